package oracle.security.jazn.css;

/**
 * <p>CharEncoder</p>
 * <p>Description: Default character encoding implementation for mapping ASCII-based char
 *    to its entity encoding found in a CharEncoderProcessorSet. Note that, characters not 
 *    found in the set will not be translated.</p>
 */
public class CharEncoder
   extends AbstractProcessor
{
   private CSSDebugWriter dbg;

   /**
    * <p>Constructor for CharEncoder given a specific char encoding set, its 
    * transformation implementation and its pass thru flag.</p>
    * 
    * @param pset CharEncoderProcessorSet
    * @param delegatee Processor instance
    * @param isPassThru boolean
    */
   public CharEncoder(CharEncoderProcessorSet pset, Processor delegatee, boolean isPassThru) {
      super(pset, delegatee, true, isPassThru);
   }

   /**
    * <p>Determine if an instance of Processor implementation will process
    * the token.</p>
    */
   public synchronized boolean isProcessText(char c) {
      // Checks the char directly against the set instead of building a one-character String for
      // each input character. The cast holds because the only constructor takes a
      // CharEncoderProcessorSet.
      boolean inSet = ((CharProcessorSet)pset).inProcessorSet(c);
      if ( inSet && isPositive || ( !inSet && !isPositive ) )
         return true;
      return false;
   }

   /**
    * <p>Obtain  a copy of entity encoded characters to this CharEncoder.</p>
    * 
    * @return String encoded instance of the supplied input
    */
   public synchronized String process(String input) {
      StringBuffer sb = new StringBuffer(256);
      int input_len = input.length();
      boolean badCFound = false;
      CharEncoderProcessorSet ceps = (CharEncoderProcessorSet)pset;
		
      for ( int i=0; i<input_len; i++ ) {
         char curr = input.charAt(i);
         if ( isProcessText(curr) ) {
            // In pass-through mode the delegatee receives the raw character, and this set's
            // encoding is not applied at all.
            if ( isPassThru ) {
               sb.append(delegatee.process(curr));
            } else {
               // isPositive is always true for this class, so curr is in the set and its paired
               // encoding is looked up. The encoded text then goes to the delegatee, if there is
               // one.
               String s = ceps.getEncoding(curr);
               if ( delegatee != null ) {
                  s = delegatee.process(s);
               }
               sb.append(s);
            }
         } else {
            // Characters outside the set are copied unchanged.
            sb.append(curr);
         }
      } 
      return sb.toString();
   }
	
   /**
    * <p>Obtain an entity encoded copy of supplied input.</p>
    * 
    * @param buf charcter array representing origin source of buffer
    * @param off offset by index from origin buffer to begin 
    * @param text_len length of valid character represented by this buffer
    * @param max_len max length of valid character for this buffer
    * @return int number of length processed
    */
   public synchronized int process(char[] buf, int off, int text_len, int max_len) {
      StringBuffer sb = new StringBuffer(max_len);
      int copy_pos=0;
      CharEncoderProcessorSet ceps = (CharEncoderProcessorSet)pset;
		
      for ( int i=off; i<off+text_len; i++ ) {
         char curr = buf[i];
         if ( isProcessText(curr) ) {
            if ( isPassThru ) {
               sb.append(delegatee.process(curr));
            } else {
               String s = ceps.getEncoding(curr);
               if ( delegatee != null ) {
                  s = delegatee.process(s);
               }
               sb.append(s);
            }
         } else {
            sb.append(curr);
         }
      } 
		
      // Output longer than max_len is cut to max_len. For example, 300 encoded chars with max_len
      // 256 writes 256 chars, so buf must hold off + ret_len chars.
      int ret_len = ( sb.length() < max_len)? sb.length() : max_len;
      sb.getChars(0, ret_len, buf, off);
      return ret_len;
   }
	
}
