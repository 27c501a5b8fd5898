package oracle.security.jazn.oc4j;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.util.SecurityLogger;

/**
 * <b>NOT for External Use.</b> JAAS login helpers of the OC4J integration.
 */
final class OC4JUtil {

  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger() { return LOGGER; }

  private OC4JUtil() {
  }

  /**
   * Runs the action privileged with the configuration's class loader (if it
   * has one) as the thread's context class loader.
   */
  static Object doWithJAZNClsLdr(JAZNConfig config, PrivilegedAction action) {
    ClassLoader ldr = (config == null) ? null : config.getClassLoader();
    Thread thread = Thread.currentThread();
    ClassLoader old = thread.getContextClassLoader();

    if (ldr != null)
      thread.setContextClassLoader(ldr);
    try {
      return AccessController.doPrivileged(action);
    }
    finally {
      thread.setContextClassLoader(old);
    }
  }

  /**
   * Returns a login context of the application, or null if it has no
   * login modules.
   */
  static LoginContext getLoginContext(String appName, CallbackHandler handler) {
    try {
      return new LoginContext(appName, handler);
    }
    catch (LoginException e) {
      if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE, e.getMessage(), e);
      return null;
    }
  }

  /**
   * Logs in; false on failure or without a login context.
   */
  static boolean doJAASLogin(LoginContext lc) {
    if (lc == null)
      return false;
    try {
      lc.login();
      return true;
    }
    catch (LoginException e) {
      if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE, e.getMessage(), e);
      return false;
    }
  }
}
