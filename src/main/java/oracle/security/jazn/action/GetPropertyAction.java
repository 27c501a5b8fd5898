package oracle.security.jazn.action;

import java.security.PrivilegedAction;

import oracle.security.jazn.JAZNContext;

/**
 * Retrieves the property from System or JAZNContext.
 */
public class GetPropertyAction
  implements PrivilegedAction
{
  private String propName;
  private String defaultVal;
  private boolean useJAZNCtx;

  /**
   * Retrieves the property from System.
   *
   * @param propName - property name
   */
  public GetPropertyAction(String propName)
  {
     this(propName, null);
  }

  /**
   * Retrieves the property from System.
   *
   * @param propName - property name
   * @param defaultVal - default property value
   */
  public GetPropertyAction(String propName, String defaultVal)
  {
     this(propName, defaultVal, false);
  }

  /**
   * Retrieves the property from System or JAZNContext.
   *
   * @param propName - property name
   * @param defaultVal - default property value
   * @param useJAZNCtx - true, retrieve property value from JAZNContext; else from System.
   */
  public GetPropertyAction(String propName, String defaultVal,
                           boolean useJAZNCtx)
  {
     this.propName = propName;
     this.defaultVal = defaultVal;
     this.useJAZNCtx = useJAZNCtx;
  }

  /**
   * Performs the specified action.  Returns the result of the specified action.
   */
  public Object run()
  {
    String s;
    if (useJAZNCtx)
      s = JAZNContext.getProperty(propName);
    else
      s = System.getProperty(propName);
    return (s != null ? s : defaultVal);
  }
}
