package oracle.security.jazn.callback;

import com.evermind.security.UserManager;

import javax.security.auth.callback.Callback;

/**
 * Callback to pass a user manager to the CallbackHandler.
 */
public class UserManagerCallback
  implements Callback
{
  private UserManager _usrMgr;

  /**
   * Returns the user manager.
   * @return UserManager object
   */
  public UserManager getUserManager()
  {
    return _usrMgr;
  }

  /**
   * Sets the user manager.
   * @param usrMgr UserManager object
   */
  public void setUserManager(UserManager usrMgr)
  {
    _usrMgr = usrMgr;
  }
}
