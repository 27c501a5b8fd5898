/*
 * A JAAS Callback that carries one DigestResponse, stored by the setter and returned by the
 * getter.
 */
package oracle.security.jazn.login.module.digest;

import javax.security.auth.callback.Callback;

public class DigestResponseCallback
  implements Callback
{
  /**
   * Stays null until setDigestResponse is called.
   */
  private DigestResponse _digResp;
  
  public DigestResponse getDigestResponse()
  {
    return this._digResp;
  }
  
  public void setDigestResponse(DigestResponse digResp)
  {
    this._digResp = digResp;
  }
}
