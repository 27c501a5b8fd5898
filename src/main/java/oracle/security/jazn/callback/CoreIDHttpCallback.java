package oracle.security.jazn.callback;

import javax.security.auth.callback.Callback;

/**
 * Callback for HTTP header information.
 */
public class CoreIDHttpCallback
  implements Callback
{
  private String _headerNameValue = null;
  private char[] _headerPwdValue = null;

  /**
   * Constructs an instance of this class.
   */
  public CoreIDHttpCallback()
  {
    _headerNameValue = null;
    _headerPwdValue = null;
  }

  /**
   * Sets the httpHeaderName.
   * @param headerNameValue httpHeaderName
   */
  public void setHeaderNameValue(String headerNameValue)
  {
    _headerNameValue = headerNameValue;
  }

  /**
   * Returns the httpHeaderName.
   * @return httpHeaderName
   */
  public String getHeaderNameValue()
  {
    return _headerNameValue;
  }

  /**
   * Sets the httpHeaderPassword.
   * @param headerPwdValue httpHeaderPassword
   */
  public void setHeaderPasswordValue(char[] headerPwdValue)
  {
    _headerPwdValue = headerPwdValue;
  }

  /**
   * Returns the httpHeaderPassword.
   * @return httpHeaderPassword
   */
  public char[] getHeaderPasswordValue()
  {
    return _headerPwdValue;
  }
}
