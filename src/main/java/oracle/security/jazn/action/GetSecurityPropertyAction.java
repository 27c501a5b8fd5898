package oracle.security.jazn.action;

import java.security.PrivilegedAction;
import java.security.Security;

/**
 * Retrieves the property from Security.
 */
public class GetSecurityPropertyAction
  implements PrivilegedAction
{
  private String _propName;
  private String _defaultVal;

  /**
   * @param  propName      property name.
   */
  public GetSecurityPropertyAction(String propName)
  {
    this(propName, null);
  }

  /**
   * @param  propName      property name.
   * @param  defaultVal    default property value.
   */
  public GetSecurityPropertyAction(String propName, String defaultVal)
  {
     _propName = propName;
     _defaultVal = defaultVal;
  }

  /**
   * Performs the specified action.  Returns the result of the specified action.
   */
  public Object run()
  {
    String s = Security.getProperty(_propName);
    return (s != null ? s : _defaultVal);
  }
}
