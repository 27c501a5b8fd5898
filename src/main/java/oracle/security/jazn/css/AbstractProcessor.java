package oracle.security.jazn.css;

/**
 * <p>AbstractProcessor</p>
 * <p>
 * Description: Convenience base class for implementor of an instance that perform
 * either transform or filter on supplied characters depend on selected options on
 * constructor, and if the implementation intended to pass-through to delegatee
 * implementation.</p>
 */
public abstract class AbstractProcessor
   implements Processor
{
   private CSSDebugWriter      dbg;
   protected ProcessorSet pset = null;
   protected Processor delegatee = null;
   protected boolean isPositive;
   protected boolean isPassThru;

   /**
    * <p>Constructor for AbstractProcessor given an instance of ProcessorSet, an
    * instance of Processor, a boolean isPositive setting to true or false, and
    * a boolean
    * isPassThru flag.</p>
    * <pre>
    * - A null pset, or a null delegatee together with isPassThru set to true,
    *   results in an illegal argument.</pre>
    * @param pset ProcessorSet instance
    * @param delegatee Processor instance
    * @param isPositive boolean
    * @param isPassThru boolean
    * @throws IllegalArgumentException
    */
   AbstractProcessor(ProcessorSet pset, Processor delegatee, boolean isPositive, boolean isPassThru) {
      // A pass-through processor hands every selected character to its delegatee, so it must have
      // one. Without pass-through the delegatee is optional and may stay null.
      if ( pset == null || ( delegatee == null && isPassThru ) )
         throw new IllegalArgumentException();
      this.pset = pset;
      this.delegatee = delegatee;
      this.isPositive = isPositive;
      this.isPassThru = isPassThru;
   }

   /**
    * <p>Constructor for AbstractProcessor given an instance of ProcessorSet, an 
    * instance of Processor, and set isPositive to true and isPassThru flag to false.
    * </p>
    * 	
    * @param pset ProcessorSet instance
    * @param delegatee Processor instance
    *  @throws IllegalArgumentException
    */
   AbstractProcessor(ProcessorSet pset, Processor delegatee) {
      this(pset, delegatee, true, false);
   }

   /**
    * <p>Constructor for AbstractProcessor given an instance of ProcessorSet, an 
    * instance of Processor, and set isPositive to true, isPassThru to false, and 
    * delegatee to null.</p>
    * 	
    * @param pset ProcessorSet instance
    * @throws IllegalArgumentException
    */
   AbstractProcessor(ProcessorSet pset) {
      this(pset, null);
   }

   /**
    * <p>Get processing set used by Processor.</p>
    * 
    * @return ProcessorSet instance
    */
   public final ProcessorSet getProcessorSet() {
      return pset;
   }

   /**
    * <p>Get delegatee (the Processor that is given or delegated work to)
    * used by this Processor.</p>
    * 
    * @return Processor instance representing delegatee Processor
    */
   public final Processor getDelegator() {
      return delegatee;
   }

   /**
    * <p>Determine if an instance of AbstractProcessor is to process it characters
    * based on ProcessorSet and isPositive flag.</p>
    * 
    * @return boolean isPositive flag
    */
   public final boolean isPositive() {
      return isPositive;
   }

   /**
    * <p>Determine if this Processor passes processed characters through to its delegatee.</p>
    * 	
    * @return boolean isPassThru flag
    */
   public final boolean isPassThru() {
      return isPassThru;
   }

   /**
    * <p>Determine if an instance of Processor implementation will process
    * the token.</p>
    * 
    * @throws IllegalArgumentException if input argument is null
    */
   public boolean isProcessText(String s) {
      // Null text is rejected here rather than being passed on to the ProcessorSet.
      if ( s == null )
         throw new IllegalArgumentException();
      boolean inSet = pset.inProcessorSet(s);
      // isPositive chooses the side of the set that is processed. When true, only members of the
      // set are processed; when false, everything outside the set is.
      if ( inSet && isPositive || ( !inSet && !isPositive ) )
         return true;
      return false;
   }

   /**
    * <p>Determine if an instance of Processor implementation will process
    * the token.</p>
    */
   public boolean isProcessText(char c) {
      // The char form wraps the character in a one-character String and applies the String rule,
      // so subclasses that override only the String form still decide for single characters.
      return isProcessText(String.valueOf(c));
   }

   /**
    * <p>Process tokens specified by argument.</p>
    * 	
    * @param input input argument of processing string source
    * @return String of specified processing transformation or filtering based
    * on this Processor configuration
    */
   public synchronized String process(String input) {
      // A null input fails here with a NullPointerException from toCharArray.
      char[] carr = input.toCharArray();
      return process(carr, 0, carr.length);
   }

   /**
    * <p>Process tokens specified by argument.</p>
    * 	
    * @param c a single character of processing string source
    * @return String of specified processing transformation or filtering based
    * on this Processor configuration
    */
   public synchronized String process(char c) {
      char[] carr = new char[ 1 ];
      carr[ 0 ] = c;
      return process(carr, 0, 1);
   }

   /**
    * <p>Process tokens specified by argument.</p>
    * 
    * @param buf input argumenrt an array of processing string source
    * @param off offset location, as index, from origin base buffer to be process
    * @param len length of characters to be processed
    * @return String of specified processing transformation or filtering based
    * on this Processor configuration
    */
   public synchronized String process(char[] buf, int off, int len) {
      // The working buffer leaves room for the output to grow. It is never smaller than 256 and
      // otherwise twice len: len 10 gives 256, len 300 gives 600.
      int buf_sz = (len < 256)? 256 : (len * 2);
      char[] cbuf = new char[buf_sz];
      // Only the requested slice is copied, so the caller's buf is never changed by this method.
      System.arraycopy(buf, off, cbuf, 0, len);
      // The four-argument form rewrites cbuf in place from index 0 and returns the resulting
      // length. Any output beyond buf_sz is cut off.
      int res = process(cbuf, 0, len, buf_sz);

      return new String(cbuf, 0, res);
   }

   /**
    * <p>Process tokens specified by argument.</p>
    * 
    * @param sb StringBuffer instance to be processed
    * @return String of specified processing transformation or filtering based
    * on this Processor configuration
    */
   public synchronized String process(StringBuffer sb) {
      // Takes a snapshot of the buffer contents, so sb itself is left unchanged.
      char[] carr = new char[ sb.length() ];
      sb.getChars(0, sb.length(), carr, 0);
      return process(carr, 0, carr.length);
   }

   /**
    * <p>Get String representation of this Processor</p>
    * 
    * @return String representation of this Processor
    */
   public String toString() {
      StringBuffer sb = new StringBuffer("[AbstractProcessor:");
      sb.append(" ProcessorSet=").append(pset.toString());
      sb.append(" isPositive=").append(isPositive);
      sb.append(" isPassThru=").append(isPassThru);
      sb.append(" delegatee=");
      if ( delegatee == null ) {
         sb.append("null");
      } else {
         sb.append(delegatee.toString());
      }
      sb.append("]");
      return sb.toString();
   }

   /**
    * <p>Test if two Processor of same implementation objects point to the same</p>
    * 	
    * @return a boolean true if value and value types are mathched, false otherwise.
    */
   public boolean equals(Object obj) {
      if ( obj instanceof AbstractProcessor ) {
         AbstractProcessor ap = (AbstractProcessor) obj;
         // Two processors are equal when their set, both flags and their delegatees all match. A
         // null delegatee matches only another null delegatee.
         if ( pset.equals(ap.pset) && isPositive == ap.isPositive && isPassThru == ap.isPassThru
            && ( delegatee == null ? ap.delegatee == null : delegatee.equals(ap.delegatee) ) )
         return true;
      }
      return false;
   }
}
