package oracle.security.jazn.callback;

import javax.security.auth.callback.Callback;

/**
 * Callback used for WS-Security.
 */
public class DigestCallback
  implements Callback
{
  private byte[] _digest = null;

  /**
   * Constructs an instance of this class.
   */
  public DigestCallback()
  {
    _digest = null;
  }

  /**
   * Sets the digest.
   * @param digest digest
   */
  public void setDigest(byte[] digest) {
      _digest = digest;
  }

  /**
   * Returns the digest.
   * @return the digest
   */
  public byte[] getDigest() {
      return _digest;
  }
}
