package oracle.security.jazn.css;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * <p>CharProcessorSet</p>
 * <p>Description: Processing set to check processed characters definition. Given a
 * character array defines what characters are processed.</p>
 */
public class CharProcessorSet
   implements ProcessorSet
{
   /**
    * Holds the processable characters. Duplicates are allowed, and for CharEncoderProcessorSet the
    * index pairs each char with its encoding.
    */
   protected char[] cset = null;

   /**
    * <p>Constructor to process character group.</p>
    * 	
    * @param carr character array group to process for
    */
   public CharProcessorSet(char[] carr) {
      if ( carr == null )
         throw new IllegalArgumentException();
      init(carr);
   }

   /**
    * <p>Constructor taking the characters of a String.</p>
    * 	
    * @param s String to process for
    */
   public CharProcessorSet(String s) {
      if ( s == null )
         throw new IllegalArgumentException();	
      init(s.toCharArray());
   }

   /**
    * <p>initialization.</p>
    */
   protected void init(char[] carr) {
      // Copies the array so the set does not share storage with the caller.
      this.cset = new char[carr.length];
      System.arraycopy(carr, 0, this.cset, 0, carr.length);
   }

   /**
    * <p>return copy of internal character array.</p>
    *
    * @return char[] copy of all characters 
    */
   public char[] toCharArray() {
      int len = cset.length;
      char[] copy = new char[len];
      System.arraycopy(cset, 0, copy, 0, len);
      return copy;
   }

   /**
    * <p>Determines if the supplied char represent a processable character.</p>
    * 	
    * @param c charcter to be processed for
    * @return boolean flag, "true" if the character is processable and "false" otherwise
    */
   public boolean inProcessorSet(char c) {
      int len = cset.length;
      for ( int i=0; i<len; i++ ) {
         if ( c == cset[i] )
            return true;
      }
      return false;
   }

   /**
    * <p>Determines if the supplied String represent a processable String.</p>
    * 	
    * @param s String to be processed for
    * @return boolean flag, "true" if the String is processable and "false" otherwise
    */
   public boolean inProcessorSet(String s) {
      // Only a String of length one can match, so empty and longer strings are never processable.
      // A null String throws NullPointerException.
      if ( s.length() == 1 ) {
         return inProcessorSet(s.charAt(0));
      }
      return false; // only a single-character String can be processable
   }

   /**
    * <p>Test if two CharProcessorSet of same implementation objects point to the same</p>
    * 	
    * @return a boolean true if value and value types are mathched, false otherwise.
    */
   public boolean equals(Object obj) {
      if ( obj instanceof CharProcessorSet ) {
         CharProcessorSet cps = (CharProcessorSet)obj;
         boolean match = false;
         // Every char of this set must occur in obj, but chars found only in obj are not checked.
         // An empty set therefore equals any CharProcessorSet.
         for ( int i=0; i<cset.length; i++ ) {
            match = false;
            for ( int j=0; j<cps.cset.length; j++ ) {
               if ( cset[i] == cps.cset[j] )
                  match = true;
            }
            if ( !match )
               return false;
         }
         return true;
      }
      return false;
   }

   /**
    * <p>Get String representation of this CharProcessorSet.</p>
    * 	
    * @return String representation of this CharProcessorSet
    */
   public String toString() {
      StringBuffer sb = new StringBuffer("[CharProcSet: {");
      for ( int i=0; i<cset.length; i++ ) {
         sb.append(cset[i]);
         if ( i != (cset.length - 1) ) sb.append(',');
      }
      sb.append("} ]");
      return sb.toString();
   }

   /**
    * <p>Get an Enumeration interator of Character encodings.</p>
    * 	
    * @return an Enumeration type of Character encoding
    */
   public Enumeration elements() {
      // Each call returns a fresh enumeration starting at index 0. It reads the internal array
      // directly rather than a copy.
      return new CharArrEnum(cset);
   }


   /** Inner class of Character Array Enumeration service. */
   class CharArrEnum implements Enumeration {
      private char[] cset;
      int index = 0;

      /**
    * <p>Constructor to CharArrEnum</p>
    */
      CharArrEnum(char[] cset) 
      {
         if ( cset == null ) throw new IllegalArgumentException();
         this.cset = cset;
      }

      /**
    * <p>Determines if the set of Character has more elements for enumeration.</p>
    * @return boolean "true" if set of Character contains more element, otherwise "false"
    */
      public boolean hasMoreElements()
      {
         // The index only advances in nextElement, so repeated calls here do not skip elements.
         if ( index < cset.length )
            return true;
         return false;
      }

      /**
    * <p>Get the next character element from the array of character encoding.
    * Iterating cset array internal index with as a side effect.</p>
    * 	
    * @return Object containing next element of character encoding
    * @throws NoSuchElementException if no more characters remain
    */
      public Object nextElement()
      {
         // Each call boxes one char and moves forward. Past the end it throws
         // NoSuchElementException, as Enumeration requires.
         if ( index < cset.length ) 
           return new Character(cset[ index++ ]);
         throw new NoSuchElementException();
      }

   };
}
