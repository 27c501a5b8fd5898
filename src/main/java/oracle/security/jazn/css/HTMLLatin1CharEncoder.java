package oracle.security.jazn.css;

/**
 * <p>HTMLLatin1CharEncoder</p>
 * <p>Description: HTML Latin-1 numeric character encoding implementation for 
 * mapping characters of its set to their numeric entity encoding (&amp;#NN;).</p>
 */
public class HTMLLatin1CharEncoder
   extends AbstractProcessor
{
   private CSSDebugWriter dbg;
   private static final String prefix = "&#";
   private static final String suffix = ";";

   /**
    * These are lookup tables indexed by char code 0-255. A set char at 256 or above makes the
    * constructor throw ArrayIndexOutOfBoundsException.
    */
   private boolean[] bset;
   private char[][] numericchars;

   /**
    * <p>public constructor for Latin1 processor character encoder, 
    * the HTMLLatin1CharEncoder processor given its default character set, null delegation
    * specification, and setting PassThru to "false"</p>
    */
   public HTMLLatin1CharEncoder() {
      this(HTMLLatin1CharProcessorSet.defaultSet, null, false);
   }

   /**
    * <p>Constructor for HTMLLatin1CharEncoder given a specific char encoding set, its 
    * transformation implementation and its pass thru flag.</p>
    */
   public HTMLLatin1CharEncoder(HTMLLatin1CharProcessorSet pset, Processor delegatee, boolean isPassThru) {
      super(pset, delegatee, true, isPassThru);
      char[] cset = pset.toCharArray();
      int len = cset.length;
      bset = new boolean[256];
      numericchars = new char[256][];
      for ( int i=0; i<len; i++ ) {
         bset[cset[i]] = true;
         // Builds the decimal entity for each char: code 233 becomes "&#233;", which is 3 digits
         // plus the 3 chars "&", "#" and ";", 6 in all.
         String num = String.valueOf((int)cset[i]);
         int digits = num.length();
         numericchars[cset[i]] = new char[digits + 3];
         numericchars[cset[i]][0] = '&';
         numericchars[cset[i]][1] = '#';
         int j;
         for ( j=0; j<digits; j++ ) {
            numericchars[cset[i]][j+2] = num.charAt(j);
         }
         numericchars[cset[i]][j+2] = ';';
      }
   }

   /**
    * <p>Obtain  a copy of entity encoded characters to this HTMLLatin1CharEncoder.</p>
    * 
    * @return String encoded instance of the supplied input
    */
   public synchronized String process(StringBuffer sb)
   {
      char[] carr = new char[ sb.length() ];
      sb.getChars(0, sb.length(), carr, 0);
      return process(carr, 0, carr.length);
   }

   /**
    * <p>Obtain  a copy of entity encoded characters to this HTMLLatin1CharEncoder.</p>
    * 
    * @return String encoded instance of the supplied input
    */
   public synchronized String process(String input)
   {
      StringBuffer sb = null;
      int input_len = input.length();
      char[] cbuf = new char[input_len];
      input.getChars(0, input_len, cbuf, 0);
      int startInd = 0;
		
      for ( int i=0; i<input_len; i++ ) {
         char curr = cbuf[i];
         // The curr < 256 test must come first so bset is never indexed out of range. Characters
         // at 256 or above are kept as they are.
         if ( (curr < 256) && bset[curr] ) {
            if ( sb == null ) {
               // The buffer is created only once a char needs encoding and is sized 10% above the
               // input. StringBuffer grows beyond that if needed.
               sb = new StringBuffer((int)( input_len * 1.1 ));
            }
            // Appends the unchanged run since the last encoded char, then the entity, and resumes
            // after curr.
            sb.append(cbuf, startInd, i - startInd);
            sb.append(numericchars[curr]);
            startInd = i + 1;
         }
      } 
      // When nothing was encoded, the same input String is returned without copying.
      if ( sb == null ) return input;

      // Appends the tail that follows the last encoded char.
      sb.append(cbuf, startInd, input_len - startInd);
      return sb.toString();
   }

   /**
    * <p>Obtain an entity encoded copy of supplied input.</p>
    * 
    */
   public synchronized int process(char[] buf, int off, int text_len, int max_len)
   {
      StringBuffer sb = null;
      int startInd = off;
      for ( int i=off; i<off+text_len; i++ ) {
         char curr = buf[i];
         if ( (curr < 256) && bset[curr] ) {
            if ( sb == null ) {
               sb = new StringBuffer((int)( text_len * 1.1 ));
            }
            sb.append(buf, startInd, i - startInd);
            sb.append(numericchars[curr]);
            startInd = i + 1;
         }
      } 
      int ret_len;
      if ( sb == null ) {
         // When nothing was encoded, buf is left as it is and only the length, capped at max_len,
         // is returned.
         ret_len = ( text_len < max_len)? text_len : max_len;
      } else {
         sb.append(buf, startInd, off + text_len - startInd);
         // Output beyond max_len is cut off. The result is written back starting at off, over the
         // original text.
         ret_len = ( sb.length() < max_len)? sb.length() : max_len;
         sb.getChars(0, ret_len, buf, off);
      }
      return ret_len;
   }

}
