package oracle.security.jazn.css;

/**
 * <p>CharEncoderProcessorSet</p>
 * <p>Description: Encoding processor set to check processed characters definition.
 * This CharEncoderProcessorSet extends CharProcessorSet and adds into the pair of
 * mapping character to its encoding strings.</p>
 */

public class CharEncoderProcessorSet
   extends CharProcessorSet
{
   protected String[] encodings;

   /**
    * <p>Constructor to process character name group.</p>
    * 	
    * @param carr character array group holding valid encoding chars
    * @param encodings encoding strings, one for each character in carr
    */
   public CharEncoderProcessorSet(char[] carr, String[] encodings) {
      super(carr);
      // super(carr) has already rejected a null carr. This check adds the pairing rule:
      // encodings[i] is the encoding of carr[i].
      if ( carr == null || encodings == null || carr.length != encodings.length )
         throw new IllegalArgumentException();
      init(encodings);
   }

   /**
    * <p>private initialization.</p>
    */
   private void init(String[] encodings) {
      int len = encodings.length;
      this.encodings = new String[len];
      // Keeps its own copy, so later changes to the caller's array do not alter the mapping.
      System.arraycopy(encodings, 0, this.encodings, 0, len);
   }

   /**
    * <p>returns copy of internal string encodings.</p>
    *
    * @return String[] copy of all string encodings 
    */
   public String[] getEncodings() {
      int len = encodings.length;
      String[] copy = new String[len];
      System.arraycopy(encodings, 0, copy, 0, len);
      return copy;
   }

   /**
    * <p>returns associated encoded strings based on supplied character processing 
    * argument.</p>
    * 
    * @param c a single charcter of mapping encoding
    * @return String based on specified character
    */
   public String getEncoding(char c) {
      int len = cset.length;
      // This is a linear search where the first match wins. If a char appears twice, only the
      // encoding of its first occurrence is ever returned.
      for ( int i=0; i<cset.length; i++ ) {
         if ( c == cset[i] )
            return encodings[i];
      }
      // Characters not in the set have no encoding and yield null.
      return null;
   }

   /**
    * <p>Test if two CharEncoderProcessorSet of same implementation objects point to the same</p>
    * 
    * @return a boolean true if value and value types are mathched, false otherwise.
    */
   public boolean equals(Object obj) {
      if ( obj instanceof CharEncoderProcessorSet ) {
         CharEncoderProcessorSet ceps = (CharEncoderProcessorSet)obj;
         boolean match = false;
         // Only checks that every (char, encoding) pair of this set also occurs in obj. Pairs that
         // exist only in obj are not examined.
         for ( int i=0; i<cset.length; i++ ) {
            match = false;
            for ( int j=0; j<ceps.cset.length; j++ ) {
               if ( cset[i] == ceps.cset[j] && (encodings[i] == null ? ceps.encodings[j] == null : encodings[i].equals(ceps.encodings[j])) ) {
                  match = true;
                  break;
               }
            }
            if ( !match )
               return false;
         }
         return true;
      }
      return false;
   }

   /**
    * <p>Get String representation of this CharEncoderProcessorSet.</p>
    * 
    * @return String representation of this CharEncoderProcessorSet
    */
   public String toString() {
      StringBuffer sb = new StringBuffer("[CharEncProcSet: cset={");
      int i;
      for ( i=0; i<cset.length; i++ ) {
         sb.append(cset[i]);
         if ( i != (cset.length - 1) ) sb.append(',');
      }
      sb.append("}, {");
      for ( i=0; i<encodings.length; i++ ) {
         // A null encoding is printed as "null".
         sb.append(encodings[i]);
         if ( i != (encodings.length - 1) ) sb.append(',');
      }
      sb.append("}");
      return sb.toString();
   }
}
