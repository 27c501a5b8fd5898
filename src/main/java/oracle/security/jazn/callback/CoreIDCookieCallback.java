package oracle.security.jazn.callback;

import javax.security.auth.callback.Callback;

/**
 * Callback for CoreID cookie information.
 */
public class CoreIDCookieCallback
  implements Callback
{
  private String  _cookie = null;

  /**
   * Constructs an instance of this class.
   */
  public CoreIDCookieCallback()
  {
    _cookie = null;
  }

  /**
   * Sets the cookie.
   * @param  cookie cookie
   */
  public void setCookie(String cookie)
  {
    _cookie = cookie;
  }

  /**
   * Returns the cookie.
   * @return cookie
   */
  public String getCookie()
  {
    return _cookie;
  }
}
