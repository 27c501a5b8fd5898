package oracle.security.jazn.action;

import java.security.PrivilegedAction;

import oracle.security.jazn.JAZNConfig;

/**
 * Retrieves the property from JAZNConfig.
 */
public class GetJAZNConfigPropertyAction
  implements PrivilegedAction
{
  private JAZNConfig _config;
  private String _propName;
  private String _defaultVal;
  private boolean _delegate = true;

  /**
   * @param  config        JAZNConfig object to retrieve property from.
   * @param  propName      property name.
   */
  public GetJAZNConfigPropertyAction(JAZNConfig config, String propName)
  {
    this(config, propName, null);
  }

  /**
   * @param  config        JAZNConfig object to retrieve property from.
   * @param  propName      property name.
   * @param  defaultVal    default property value.
   */
  public GetJAZNConfigPropertyAction(JAZNConfig config, String propName,
                                     String defaultVal)
  {
    _config = config;
    _propName = propName;
    _defaultVal = defaultVal;
  }

  /**
   * @param  config        JAZNConfig object to retrieve property from.
   * @param  propName      property name.
   * @param  defaultVal    default property value.
   * @param  delegate      passed on to JAZNConfig.getProperty.
   */
  public GetJAZNConfigPropertyAction(JAZNConfig config, String propName,
                                     String defaultVal, boolean delegate)
  {
    _config = config;
    _propName = propName;
    _defaultVal = defaultVal;
    _delegate = delegate;
  }

  /**
   * Performs the specified action.  Returns the result of the specified action.
   */
  public Object run()
  {
    String s = _config.getProperty(_propName, _delegate);
    return (s != null ? s : _defaultVal);
  }
}
