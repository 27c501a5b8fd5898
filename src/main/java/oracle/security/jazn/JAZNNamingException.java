package oracle.security.jazn;

import javax.naming.NamingException;

/**
 * Exception wrapping a JNDI <code>NamingException</code> raised while
 * JAZN works with a directory.
 */
public class JAZNNamingException extends JAZNException
{
  private NamingException _namingException;

  public JAZNNamingException(NamingException ne)
  {
    this(ne == null ? null : ne.getMessage(), ne);
  }

  public JAZNNamingException(String message, Throwable cause)
  {
    super(message, cause);
    if (cause instanceof NamingException)
      _namingException = (NamingException) cause;
  }

  /**
   * Returns the wrapped <code>NamingException</code>, or null.
   */
  public NamingException getNamingException()
  {
    return _namingException;
  }
}
