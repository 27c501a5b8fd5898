package oracle.security.jazn.css;

/**
 * <p>ProcessorSet</p>
 * <p>Description: The set of tokens a {@link Processor} works on.</p>
 */
public interface ProcessorSet {

   /**
    * <p>Determines whether the token is in the set.</p>
    */
   public boolean inProcessorSet(String s);
}
