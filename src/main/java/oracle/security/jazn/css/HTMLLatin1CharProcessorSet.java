package oracle.security.jazn.css;

/**
 * <p>HTMLLatin1CharProcessorSet</p>
 * <p>
 * Description: Processor set to check processed characters definition.
 * This HTMLLatin1CharProcessorSet extends CharProcessorSet and restricts
 * its characters to the Latin1 range of 256 characters.</p>
 */

public class HTMLLatin1CharProcessorSet
   extends CharProcessorSet
{   
   public static final HTMLLatin1CharProcessorSet defaultSet;
   public static final char[] defaultChars = new char[] {'<', '>', '"', '\'', '%', ';', ')', '(', '&'};
   public static final int LATIN1_SZ = 256;

   static {
      defaultSet = new HTMLLatin1CharProcessorSet(defaultChars);
   }

   private boolean[] bset;

   /**
    * <p>no argument constructor</p>
    */
   public HTMLLatin1CharProcessorSet() {
      this(defaultChars);
   }

   /**
    * <p>Constructor to process character name group.</p>
    * 	
    * @param carr character array group holding valid encoding chars
    */
   public HTMLLatin1CharProcessorSet(char[] carr) {
      super(carr);
      for ( int i=0; i<carr.length; i++ ) {
         if ( carr[i] >= LATIN1_SZ )
         throw new IllegalArgumentException();
      }
      bset = new boolean[LATIN1_SZ];
      for ( int i=0; i<carr.length; i++ )
     	 bset[carr[i]] = true;
   }

   /**
    * <p>Return true if character range is specified in this set and false otherwise</p>
    * 	
    * @param c charcter to be processed for
    * @return boolean flag, "true" if the character is processable and "false" otherwise
    */
   public boolean inProcessorSet(char c) {
      if ( c >= LATIN1_SZ ) return false;
      return bset[c];
   }
}
