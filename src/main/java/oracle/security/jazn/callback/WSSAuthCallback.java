package oracle.security.jazn.callback;

/**
 * Interface to perform Authentication in different web service security scenario.
 */
public interface WSSAuthCallback
{
  /**
   * Set up call back handler for WS security.
   * @param transform token type
   * @param cb Call back handler
   */
  public void setupCallback(int transform, WSSCallbackHandler cb);    
}
