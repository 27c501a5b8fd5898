package oracle.security.jazn.oc4j;

import java.security.PrivilegedAction;

import javax.security.auth.login.LoginContext;

/**
 * <b>NOT for External Use.</b> Logs a login context in; the result is a
 * Boolean (see {@link OC4JUtil#doJAASLogin}).
 */
class DoJAASLoginAction implements PrivilegedAction {

  private LoginContext _lc;

  DoJAASLoginAction(LoginContext lc) {
    _lc = lc;
  }

  public Object run() {
    return Boolean.valueOf(OC4JUtil.doJAASLogin(_lc));
  }
}
