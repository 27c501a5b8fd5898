package oracle.security.jazn.action;

import java.security.PrivilegedAction;

/**
 * Retrieves the property from System.
 */
public class GetSystemPropertyAction
  implements PrivilegedAction
{
  private String propName;
  private String defaultVal;

  /**
   * @param  propName    property name.
   */
  public GetSystemPropertyAction(String propName)
  {
     this(propName, null);
  }

  /**
   * @param  propName      property name.
   * @param  defaultVal    default property value.
   */
  public GetSystemPropertyAction(String propName, String defaultVal)
  {
     this.propName = propName;
     this.defaultVal = defaultVal;
  }

  /**
   * Performs the specified action.  Returns the result of the specified action.
   */
  public Object run()
  {
    String s = System.getProperty(propName);
    return (s != null ? s : defaultVal);
  }
}
