package oracle.security.jazn;

import oracle.security.jazn.realm.RealmManager;

/**
 * Static access to the JAZN configuration of this JVM
 * ({@link JAZNConfig#getJAZNConfig()}).
 */
public final class JAZNContext
{
  private JAZNContext()
  {
  }

  /**
   * Returns the realm manager of the JVM's configuration.
   */
  public static RealmManager getRealmManager()
  {
    return JAZNConfig.getJAZNConfig().getRealmManager();
  }

  /**
   * Returns a property of the JVM's configuration, or null.
   */
  public static String getProperty(String name)
  {
    JAZNConfig config = JAZNConfig.getJAZNConfig();
    return (config == null) ? null : config.getProperty(name);
  }
}
