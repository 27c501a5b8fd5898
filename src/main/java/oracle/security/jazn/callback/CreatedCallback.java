package oracle.security.jazn.callback;

import java.util.Date;

import javax.security.auth.callback.Callback;

/**
 * Callback used for WS-Security.
 */
public class CreatedCallback
  implements Callback
{
  private Date _created = null;

  /**
   * Sets the created.
   * @param created created
   */
  public void setCreated(Date created) {
    _created = created;
  }

  /**
   * Returns the created.
   * @return the created
   */
  public Date getCreated() {
    return _created;
  }
}
