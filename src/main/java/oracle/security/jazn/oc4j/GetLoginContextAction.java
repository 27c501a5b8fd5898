package oracle.security.jazn.oc4j;

import java.security.PrivilegedAction;

import javax.security.auth.callback.CallbackHandler;

/**
 * <b>NOT for External Use.</b> Creates the login context of an application
 * (see {@link OC4JUtil#getLoginContext}).
 */
class GetLoginContextAction implements PrivilegedAction {

  private String _appName;
  private CallbackHandler _handler;

  GetLoginContextAction(String appName, CallbackHandler handler) {
    _appName = appName;
    _handler = handler;
  }

  public Object run() {
    return OC4JUtil.getLoginContext(_appName, _handler);
  }
}
