package oracle.security.jazn.action;

import java.security.PrivilegedAction;

import oracle.security.jazn.JAZNWebAppConfig;

/**
 * Retrieves the property from JAZNWebAppConfig.
 */
public class GetJAZNWebAppConfigPropertyAction
  implements PrivilegedAction
{
  private JAZNWebAppConfig _jwaConfig;
  private String _propName;
  private String _defaultVal;

  /**
   * @param  jwaConfig     JAZNWebAppConfig object to retrieve property from.
   * @param  propName      property name.
   */
  public GetJAZNWebAppConfigPropertyAction(JAZNWebAppConfig jwaConfig,
                                           String propName)
  {
    this(jwaConfig, propName, null);
  }

  /**
   * @param  jwaConfig     JAZNWebAppConfig object to retrieve property from.
   * @param  propName      property name.
   * @param  defaultVal    default property value.
   */
  public GetJAZNWebAppConfigPropertyAction(JAZNWebAppConfig jwaConfig,
                                           String propName, String defaultVal)
  {
    _jwaConfig = jwaConfig;
    _propName = propName;
    _defaultVal = defaultVal;
  }

  /**
   * Performs the specified action.  Returns the result of the specified action.
   */
  public Object run()
  {
    String s = _jwaConfig.getProperty(_propName);
    return (s != null ? s : _defaultVal);
  }
}
