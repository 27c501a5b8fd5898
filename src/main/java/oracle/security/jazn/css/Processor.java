package oracle.security.jazn.css;

/**
 * <p>Processor</p>
 * <p>Description: A character stream service that transforms or filters the
 * characters of its {@link ProcessorSet}.</p>
 */
public interface Processor {

   /**
    * <p>Processes a string.</p>
    * @return the processed string
    */
   public String process(String input);

   /**
    * <p>Processes one character.</p>
    * @return the processed characters
    */
   public String process(char c);

   /**
    * <p>Processes <code>text_len</code> characters of <code>buf</code> from
    * <code>off</code> in place; the result may grow up to <code>max_len</code>.</p>
    * @return the length of the processed text in <code>buf</code>
    */
   public int process(char[] buf, int off, int text_len, int max_len);
}
