package oracle.security.jazn.callback;

import javax.security.auth.callback.Callback;

import oracle.security.jazn.JAZNConfig;

/**
 * Callback to store JAZNConfig object.
 */
public class JAZNConfigCallback
  implements Callback
{
  private JAZNConfig _jaznConfig;

  /**
   * Returns JAZNConfig object.
   *
   * @return JAZNConfig object.
   */
  public JAZNConfig getJAZNConfig()
  {
    return _jaznConfig;
  }

  /**
   * Sets the specified JAZN Config.
   *
   * @param jaznConfig JAZN Config.
   */
  public void setJAZNConfig(JAZNConfig jaznConfig)
  {
    _jaznConfig = jaznConfig;
  }
}
