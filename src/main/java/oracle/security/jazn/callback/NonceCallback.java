package oracle.security.jazn.callback;

import javax.security.auth.callback.Callback;

/**
 * Callback used for WS-Security.
 */
public class NonceCallback
  implements Callback
{
  private byte[] _nonce = null;

  /**
   * Sets the nonce.
   * @param nonce nonce
   */
  public void setNonce(byte[] nonce) {
      _nonce = nonce;
  }

  /**
   * Returns the nonce.
   * @return the nonce
   */
  public byte[] getNonce() {
      return _nonce;
  }
}
