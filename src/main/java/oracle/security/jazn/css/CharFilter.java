package oracle.security.jazn.css;

/**
 * <p>CharFilter</p>
 * <p>Description: Filter char set implementation for filtering ASCII-based characters.
 *    Processing filter will filter out any character of the supplied String that is
 *    selected by its processor set.</p>
 */
public class CharFilter
   extends AbstractProcessor
{
   private CSSDebugWriter dbg;

   /**
    * <p>Constructor for CharFilter given a specific char filter set, its filter
    * implementation and its pass thru flag.</p>
    */
   public CharFilter(CharProcessorSet pset, Processor delegatee, boolean isPositive, boolean isPassThru) {
      super(pset, delegatee, isPositive, isPassThru);
   }

   /**
    * <p>Constructor for CharFilter given a specific char filter set, its filter
    * implementation, and default behavior as positive filter and non-passThru flagged.</p>
    */
   public CharFilter(CharProcessorSet pset) {
      this(pset, null, true, false);
   }

   /**
    * <p>Determine if an instance of Processor implementation will process and then
    * filter  a characters from the toke.</p>
    */
   public boolean isProcessText(String s) {
      if ( s != null && s.length() == 1 ) {
         return isProcessText(s.charAt(0));
      }
      throw new IllegalArgumentException();
   }

   /**
    * <p>Determine if an instance of Processor implementation will process and then
    * filter  a characters from the toke.</p>
    */
   public synchronized boolean isProcessText(char c) {
      boolean inSet = ((CharProcessorSet)pset).inProcessorSet(c);
      if ( inSet && isPositive || ( !inSet && !isPositive ) )
         return true;
      return false;
   }

   /**
    * <p>Filter out any overlapping characters specified by the argument Processor to 
    * return a copy memory instance of pre-filtering characters.</p>
    */
   public synchronized String process(char c) {
      if ( isProcessText(c) ) {
         if ( isPassThru )
            return delegatee.process(c);
         return null;
      }
      return String.valueOf(c);
   }

   /**
    * <p>Filter out any overlapping characters specified by the argument Processor to 
    * return a copy memory instance of pre-filtering characters.</p>
    */
   public synchronized int process(char[] src, int off, int len, int max_len) {
      char[] copy = new char[max_len]; // not necessary same length as parm's
      char[] tmp = new char[256];
      int copy_idx = 0;
      for ( int src_idx=off; src_idx<(off + len) && copy_idx<max_len; src_idx++ ) {
         char src_ch = src[src_idx];
         if ( isProcessText(src_ch) ) {
            if ( isPassThru ) {
               String s = delegatee.process(src_ch);
               if ( s != null ) {
                  int s_len = s.length();
                  s.getChars(0, s_len, tmp, 0);
                  int addlen = s_len;
                  if ( (addlen + copy_idx) >= max_len ) {
                     addlen = max_len - copy_idx;
                  }
                  for ( int k=0; k<addlen; k++ ) {
                     copy[copy_idx+k] = tmp[k];
                  }
                  copy_idx += addlen;
               }
            }
         } else {
            copy[copy_idx++] = src_ch;
         }
      }
      System.arraycopy(copy, 0, src, off, copy_idx);
      return copy_idx;
   }

}
