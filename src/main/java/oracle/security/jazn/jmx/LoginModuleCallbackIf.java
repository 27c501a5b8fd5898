package oracle.security.jazn.jmx;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * The login module operations of a security provider.
 */
public interface LoginModuleCallbackIf {

  /** Lists all login modules of all applications. */
  public HashMap listLoginModules() throws Exception;

  /** Lists all login modules of the given application. */
  public Vector listLoginModules(String appName) throws Exception;

  /** Lists the details of the given login module of the given application. */
  public String listLoginModule(String appName, String className)
      throws Exception;

  /** Adds a login module to the given application. */
  public void addLoginModule(String appName, String className,
      String controlFlag, Map options) throws Exception;

  /** Updates the given login module of the given application. */
  public void updateLoginModule(String appName, String className,
      String controlFlag, Map options) throws Exception;

  /** Updates the given login module of the application, or adds it. */
  public void setLoginModule(String appName, String className,
      String controlFlag, Map options) throws Exception;

  /** Removes the given login module from the given application. */
  public void remLoginModule(String appName, String className)
      throws Exception;
}
