package oracle.security.jazn.callback;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.Callback;

import oracle.security.jazn.ApplicationServerProxy;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.util.SecurityLogger;

/**
 * Callback to JAZNContext properties (key, data, context-object tuple).
 */
public class JAZNContextCallback
  implements Callback
{
  /**
   * Key for JAZN Config property.
   */
  public static final String JAZN_CONFIG = "oracle.security.jazn.JAZNConfig";

  /**
   * Key for JAZN Web App Config property.
   */
  public static final String JAZN_WEB_APP_CONFIG = "oracle.security.jazn.JAZNWebAppConfig";

  /**
   * Key for HTTPServletRequest property.
   */
  public static final String HTTP_SERVLET_REQUEST = "javax.servlet.http.HttpServletRequest";

  /**
   * Key for HTTPServletResponse property.
   */
  public static final String HTTP_SERVLET_RESPONSE = "javax.servlet.http.HttpServletResponse";

  private static String[] s_keys =
  {
    JAZN_CONFIG,
    JAZN_WEB_APP_CONFIG,
    HTTP_SERVLET_REQUEST,
    HTTP_SERVLET_RESPONSE
  };

  private JAZNConfig _config;
  private JAZNWebAppConfig _jwaConfig;

  private static final Logger LOGGER = SecurityLogger.getLogger();

  private static final Logger getLogger()
  {
    return LOGGER;
  }

  /**
   * Returns true if this JAZNContextCallback supports the specified property
   * name; otherwise false.
   *
   * @param  key  property name.
   * @return true if this JAZNContextCallback supports the specified property
   *         name; otherwise false.
   */
  public boolean supports(String key)
  {
    for (int i=0; i < s_keys.length; i++)
    {
      if (key.equalsIgnoreCase(s_keys[i]))
        return true;
    }
    return false;
  }

  /**
   * Returns JAZNConfig object.
   *
   * @return JAZNConfig object.
   */
  public JAZNConfig getJAZNConfig()
  {
    return _config;
  }

  /**
   * Returns JAZNWebAppConfig object.
   *
   * @return JAZNWebAppConfig object.
   */
  public JAZNWebAppConfig getJAZNWebAppConfig()
  {
    return _jwaConfig;
  }

  /**
   * Sets the specified JAZN Config.
   *
   * @param config JAZN Config.
   */
  public void setJAZNConfig(JAZNConfig config)
  {
    if (getLogger().isLoggable(Level.FINER))
    {
      getLogger().log(Level.FINER, "config=" + config);
    }
    _config = (config != null? config : JAZNConfig.getJAZNConfig());
  }

  /**
   * Sets the specified JAZN Web App Config.
   *
   * @param jwaConfig JAZN Web App Config.
   */
  public void setJAZNWebAppConfig(JAZNWebAppConfig jwaConfig)
  {
    if (getLogger().isLoggable(Level.FINER))
    {
      getLogger().log(Level.FINER, "jwaConfig=" + jwaConfig);
    }
    _jwaConfig = jwaConfig;
  }

  /**
   * Returns the array of <code>String</code> property names.
   *
   * @return the array of <code>String</code> property names.
   */
  public String[] getKeys()
  {
    return s_keys;
  }

  /**
   * Returns the context object associated with the specified property name.
   *
   * @param key property name.
   * @param data data associated with the property name.
   * @return the context object associated with the property name.
   */
  public Object getContextObject(String key, Object data)
  {
    if (getLogger().isLoggable(Level.FINER))
    {
      getLogger().log(Level.FINER,
                                "key=" + key + " data=" + data);
    }
    if (key.equalsIgnoreCase(JAZN_CONFIG))
      return getJAZNConfig();
    else
    if (key.equalsIgnoreCase(JAZN_WEB_APP_CONFIG))
      return getJAZNWebAppConfig();
    else
    if (key.equalsIgnoreCase(HTTP_SERVLET_REQUEST))
      return ApplicationServerProxy.getHttpServletRequest();
    else
    if (key.equalsIgnoreCase(HTTP_SERVLET_RESPONSE))
      return ApplicationServerProxy.getHttpServletResponse();
    else
      return null;
  }
}
