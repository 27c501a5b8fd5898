/*
 * Represents a named user tied to a GenericUserManager, which handles authentication, permission
 * checks and group membership. authenticate() either takes a one-shot result from the thread
 * attribute AUTH_STATUS or runs a JAAS login under the JAZN class loader. A successful login
 * stores the Subject both in this object and in the thread attribute JAAS_SUBJECT. hasPermission()
 * reads this object's Subject, while isMemberOf() reads the thread's Subject, so both depend on an
 * earlier successful authenticate(). Equality, hashing and ordering all use getName(), which may
 * be the shortened name.
 */
package oracle.security.jazn.oc4j;

import com.evermind.security.Group;
import com.evermind.security.User;

import java.io.Serializable;
import java.security.AccessController;
import java.security.Permission;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;

import oracle.security.jazn.ApplicationServerProxy;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.callback.JAZNCallbackHandler;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
 * <b>NOT for External Use.</b> Generic User implemenation.
 */

class GenericUser
extends AbstractUser
implements Serializable
{
  /**
   * Constructors.
   */

  protected GenericUser() {
  }

  protected GenericUser(GenericUserManager userManager, String name) {
    super(name);

    if (userManager == null)
      throw new IllegalArgumentException();

    _userMgr = userManager;
  }

  public JAZNConfig getJAZNConfig() {
    return getUserManager().getJAZNConfig();
  }

  public GenericUserManager getUserManager() {
    return _userMgr;
  }

  public Subject getSubject() {
    return _subject;
  }

  public String getFullName() {
    return getName();
  }

  public String getName() {
    // When the simple-name property is "true", everything up to and including the first '/' is
    // dropped. For example "realm/alice" gives "alice", "alice" stays "alice", and "a/b/c" gives
    // "b/c".
    if (getBoolJAZNProperty(Env.JAAS_USERNAME_SIMPLE,
                            Env.JAAS_USERNAME_SIMPLE_DEFAULT))
    {
      // The shortened name is computed once and cached in _simpleName. If _name is null, the cache
      // stays null and null is returned.
      if (_simpleName == null && _name != null) {
        int idx = _name.indexOf('/');

        if (idx >= 0)
          _simpleName = _name.substring(idx + 1);
        else
          _simpleName = _name;

        if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER,
                          new StringBuffer()
                            .append("get simple name: longname ")
                            .append(_name)
                            .append(";")
                            .append("simpleName ")
                            .append(_simpleName)
                            .toString());
      }

      return _simpleName;
    }

    return _name;
  }

  public RealmUser getRealmUser() {
    return null;
  }

  public Realm getRealm() {
    return null;
  }

  private boolean getBoolJAZNProperty(String key, String d) {
    String v = getJAZNProperty(key, d);

    // new Boolean(v) is true only for "true" in any letter case, so any other value, or a null
    // value, counts as false.
    boolean b = (v != null)?new Boolean(v).booleanValue():false;

    return b;
  }

  private String getJAZNProperty(String key) {
    return getJAZNProperty(key, null);
  }

  private String getJAZNProperty(String key, String def) {
    // The property is read inside doPrivileged, so the read is checked against this code's
    // protection domain rather than its callers'.
    String v = (String) AccessController.doPrivileged
                               (new GetJAZNConfigPropertyAction
                                        (getJAZNConfig(), key, def));

    return v;
  }

  public boolean authenticate(String password) {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,
                      new StringBuffer()
                        .append("this=")
                        .append(this)
                        .append(" password=")
                        .append("********")
                        .toString());
  
    // The thread attribute can carry an authentication result decided elsewhere on this thread. An
    // AUTHENTICATED or AUTHENTICATION_FAILURE status is reset to UNAUTHENTICATED before returning,
    // so it answers only one call. Any other value falls through to a real JAAS login.
    String authStatus = (String) JAZNUserManager.getThrAttr(Env.AUTH_STATUS);

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,
                      new StringBuffer()
                        .append("auth_status=")
                        .append(authStatus)
                        .toString());

    if (authStatus != null) {
      if (Env.AUTH_STATUS_AUTHENTICATED.equals(authStatus)) {
        JAZNUserManager.putThrAttr(Env.AUTH_STATUS,
                                   Env.AUTH_STATUS_UNAUTHENTICATED);

        return true;
      }
      else if (Env.AUTH_STATUS_AUTHENTICATION_FAILURE.equals(authStatus)) {
        JAZNUserManager.putThrAttr(Env.AUTH_STATUS,
                                   Env.AUTH_STATUS_UNAUTHENTICATED);

        return false;
      }
    }

    //perform the JAAS login with the JAZN class loader

    final String f_appName   = ApplicationServerProxy.getApplicationName();
    // The callback handler receives the full _name, not the shortened getName(), together with the
    // plain password.
    final CallbackHandler f_cbHandler =
      new JAZNCallbackHandler(getJAZNConfig(), null, _name, password);

    // The login runs inside a PrivilegedAction passed to OC4JUtil.doWithJAZNClsLdr, which performs
    // it with the JAZN class loader as the comment above says. The action returns a Boolean that
    // is unboxed here.
    boolean authStatus2 =
      ((Boolean) OC4JUtil.doWithJAZNClsLdr
                  (getJAZNConfig(),
                   new PrivilegedAction() {
                     public Object run() {
                       LoginContext lc =
                         OC4JUtil.getLoginContext
                           (f_appName, (CallbackHandler) f_cbHandler);

                       boolean auth = OC4JUtil.doJAASLogin(lc);

                       if (auth) {
                         // _subject is replaced only on success, so a failed login leaves any
                         // earlier Subject in place.
                         _subject = lc.getSubject();

                         // Publishing the Subject as a thread attribute is what lets isMemberOf()
                         // on the same thread find the user's principals.
                         JAZNUserManager.putThrAttr(Env.JAAS_SUBJECT,
                                                    _subject);

                         if (getLogger().isLoggable(Level.FINER))
                           getLogger()
                             .log(Level.FINER,
                                  new StringBuffer()
                                        .append("Authentication:PASS. ")
                                        .append("subject=")
                                        .append(_subject)
                                        .toString());
                       }

                       return new Boolean(auth);
                     }
          })).booleanValue();

    if (getLogger().isLoggable(Level.FINE) && !authStatus2)
      getLogger()
        .log(Level.FINE,
             new StringBuffer()
               .append("JAAS-OC4J: Authentication failure for user: ")
               .append(getName())
               .toString());

    return authStatus2;
  }

  public boolean hasPermission(Permission permission) {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,
                      new StringBuffer()
                        .append("permission=")
                        .append(permission)
                        .toString());
  
    boolean hasPerm = false;

    try {
      // The check uses this instance's _subject, which is set only by a successful authenticate()
      // on this object.
      hasPerm = getJAZNConfig()
                  .getPolicy()
                  .getPermissions(getSubject(), null)
                  .implies(permission);

      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER,
                        new StringBuffer()
                          .append("APP-SPECIFIC policy check=")
                          .append(hasPerm)
                          .toString());

      // The global policy is consulted only when the application policy denies, so the result is
      // true if either policy implies the permission. If either query throws, the catch below
      // leaves hasPerm false.
      if (!hasPerm) {
        hasPerm = JAZNConfig.getJAZNConfig()
                            .getPolicy()
                            .getPermissions(getSubject(), null)
                            .implies(permission);

        if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER,
                          new StringBuffer()
                            .append("GLOBAL policy check=")
                            .append(hasPerm)
                            .toString());
      }
    }
    catch (Throwable th) {
      if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE, th.getMessage(), th);
    }

    if (getLogger().isLoggable(Level.FINE) && !hasPerm)
      getLogger()
        .log(Level.FINE,
             new StringBuffer()
               .append("JAAS-OC4J: ")
               .append("Permission check for permission: ")
               .append(permission)
               .append(" failed for user: ")
               .append(getName())
               .toString());

    return hasPerm;
  }

  public boolean isMemberOf(Group group) {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,
                      new StringBuffer()
                        .append("isMemberOf(group) this=")
                        .append(this)
                        .append(" ,group=")
                        .append(group)
                        .toString());
  
    // A null group is rejected before the try block, so this exception reaches the caller instead
    // of becoming false.
    if (group == null)
      throw new IllegalArgumentException();

    try {
      String g = getUserManager().getPublicGroupName();

      // For the public group, membership means the name does not contain the substring "anonymous"
      // anywhere. For example "alice" is a member, but "anonymous" and "anonymous2" are not.
      if (group.getName().equals(g)) {
        return (getName().indexOf("anonymous") == -1); 
      }

      // The unauthenticated user belongs to no group other than the public group, which was
      // handled above.
      if (getName().equals(Env.UNAUTH_USER))
        return false;

      //here need to check if I have a  JAAS subject

      Subject subject =
        (Subject) JAZNUserManager.getThrAttr(Env.JAAS_SUBJECT);

      if (getLogger().isLoggable(Level.FINER))
        getLogger()
          .log(Level.FINER,
               new StringBuffer()
                 .append("check subject(")
                 .append(subject)
                 .append(") for group=")
                 .append(group)
                 .toString());

      // The Subject comes from the thread attribute set by authenticate(), not from _subject.
      // Without a prior login on this thread, no group other than the public group matches.
      if (subject != null) {
        Set principals = null;

        // The configured role-mapping class, or Env's default, limits which principals are
        // compared with the group name.
        String cName =
          getJAZNProperty
            (Env.ROLE_MAPPING_CLASS, Env.ROLE_MAPPING_CLASS_DEFAULT);

        if (getLogger().isLoggable(Level.FINER))
          getLogger()
            .log(Level.FINER,
                 new StringBuffer()
                   .append("prClsName=")
                   .append(cName)
                   .toString());

        if (cName != null) {
          try {
            // A failure to load the class is wrapped in JAZNRuntimeException. The outer catch
            // below takes it, so the caller sees false.
            Class prCls = Misc.getClassInstance(null, getJAZNConfig(), cName);

            if (getLogger().isLoggable(Level.FINER))
              getLogger()
                .log(Level.FINER,
                     new StringBuffer()
                       .append("prCls=")
                       .append(prCls)
                       .toString());

            if (prCls != null) {
              principals = subject.getPrincipals(prCls);

              if (getLogger().isLoggable(Level.FINER))
                getLogger()
                  .log(Level.FINER,
                       new StringBuffer()
                         .append("principals=")
                         .append(principals)
                         .toString());
            }
          }
          catch (Throwable th) {
            if (getLogger().isLoggable(Level.FINE))
              getLogger().log(Level.FINE, th.getMessage(), th);
   
            throw new JAZNRuntimeException(th.getMessage(), th);
          }
        }

        // When no class name is configured or the class resolves to null, every principal of the
        // Subject is compared.
        if (principals == null) {
          principals = subject.getPrincipals();

          if (getLogger().isLoggable(Level.FINER))
            getLogger()
              .log(Level.FINER,
                   new StringBuffer()
                     .append("principals=")
                     .append(principals)
                     .toString());
        }

        if (principals != null) {
          Iterator iter = principals.iterator();

          while (iter.hasNext()) {
            Principal role = (Principal) iter.next();

            // A principal matches when its name equals the group name exactly, with case counting.
            // A null name on either side throws, and the outer catch turns that into false.
            if (role.getName().equals(group.getName())) {
              if (getLogger().isLoggable(Level.FINER))
                getLogger()
                  .log(Level.FINER,
                       new StringBuffer()
                         .append("for group=")
                         .append(group)
                         .append(" ")
                         .append("mactching role=")
                         .append(role)
                         .append(" found.")
                         .toString());
   
              return true;
            }
          }
        }
      }

      if (getLogger().isLoggable(Level.FINER))
        getLogger()
          .log(Level.FINER,
               new StringBuffer()
                 .append("for group=")
                 .append(group)
                 .append(" there's no matching role found.")
                 .toString());
  
      return false;
    }
    catch (Throwable th) {
      if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE, th.getMessage(), th);
    }

    // Reached only after an exception has been caught above, since every normal path has already
    // returned.
    if (getLogger().isLoggable(Level.FINE))
      getLogger()
        .log(Level.FINE,
             new StringBuffer()
               .append("JAAS-OC4J: ")
               .append("Membership check for group: ")
               .append(group.getName())
               .append(" failed for user: ")
               .append(getName())
               .toString());

    return false;
  }

  /**
   * Any User whose getName() is equal counts as equal. With simple names enabled, "realm/alice"
   * and "alice" are therefore equal, which stays consistent with hashCode() below.
   */
  public boolean equals(Object obj) {
    if (obj == null)
      return false;

    if (! (obj instanceof User))
      return false;

    return getName().equals(((User) obj).getName());
  }

  public int hashCode() {
    return getName().hashCode();
  }

  public int compareTo(GenericUser user) {
    return getName().compareTo(user.getName());
  }

  /**
   * Throws ClassCastException when the argument is not a GenericUser.
   */
  public int compareTo(Object obj) {
    return compareTo((GenericUser) obj);
  }

  public String toString() {
    StringBuffer buff = new StringBuffer()
                              .append("[")
                              .append("GenericUser: ")
                              .append(_name)
                              .append("]");

    return buff.toString();
  }

  //misc.

  private static final Logger getLogger() {
    return LOGGER;
  }

  //------------------------------------------------------------------------
  //data members
  //------------------------------------------------------------------------

  protected GenericUserManager _userMgr;
  protected Subject _subject;

  /**
   * Caches the shortened name that getName() derives from _name.
   */
  protected String _simpleName= null;

  private static final Logger LOGGER = SecurityLogger.getLogger();
}
