package oracle.security.jazn;

/**
 * Exception signalling that an object to be created already exists.
 */
public class JAZNObjectExistsException extends JAZNException
{
  /**
   * Leaves the message to JAZNException's no-argument constructor.
   */
  public JAZNObjectExistsException()
  {
  }

  public JAZNObjectExistsException(String message)
  {
    super(message);
  }

  /**
   * Hands both the message and the cause to JAZNException.
   */
  public JAZNObjectExistsException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
