package oracle.security.jazn;

/**
 * Exception signalling that a requested object does not exist.
 */
public class JAZNObjectNotFoundException extends JAZNException
{
  /**
   * Leaves the message to JAZNException's no-argument constructor.
   */
  public JAZNObjectNotFoundException()
  {
  }

  public JAZNObjectNotFoundException(String message)
  {
    super(message);
  }

  /**
   * Hands both the message and the cause to JAZNException.
   */
  public JAZNObjectNotFoundException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
