package oracle.security.jazn;

/**
 * Runtime exception signalling that a JAZN component (configuration,
 * provider, store) could not be initialized.
 */
public class JAZNInitException extends JAZNRuntimeException
{
  public JAZNInitException()
  {
  }

  public JAZNInitException(String message)
  {
    super(message);
  }

  public JAZNInitException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
