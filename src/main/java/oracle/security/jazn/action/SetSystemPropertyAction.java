package oracle.security.jazn.action;

import java.security.PrivilegedAction;

/**
 * Sets the system property.
 */
public class SetSystemPropertyAction
  implements PrivilegedAction
{
  private String _name;
  private String _value;

  /**
   * Sets the system property.
   * @param name property key
   * @param value property value
   */
  public SetSystemPropertyAction(String name, String value)
  {
    _name = name;
    _value = value;
  }

  /**
   * Sets the system property.
   */
  public Object run()
  {
    System.setProperty(_name, _value);
    return null;
  }
}
