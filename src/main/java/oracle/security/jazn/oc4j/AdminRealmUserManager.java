/*
 * Adapts the realm-based user and role store to the evermind UserManager contract for creating and
 * removing users and groups. Create calls build a RealmPrincipalInfo from the given name, use its
 * realm's user or role manager, and wrap the result first in an Admin adaptor from the overridden
 * factories, then in a JAZN adaptor. Remove calls unwrap the JAZN adaptor back to the realm
 * principal and drop it in the realm that owns it. Every create and remove calls checkValidity
 * before touching a realm, and realm failures are logged at FINE and become the exception or false
 * result the interface expects.
 */
package oracle.security.jazn.oc4j;

import com.evermind.security.Group;
import com.evermind.security.User;
import com.evermind.security.UserAlreadyExistsException;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.spi.xml.XMLRoleManager;
import oracle.security.jazn.util.SecurityLogger;

/**
 * UserManager which works with RealmUserManager
 */
class AdminRealmUserManager extends RealmUserManager {

  // logging tools....
  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger() { return LOGGER; }

  public AdminRealmUserManager() {
    super();
  }

  public AdminRealmUserManager(JAZNConfig config) {
    super(config);
  }

  /**
   * Overrides the adaptor factory so users created below are wrapped in the Admin variant bound to
   * this manager; null is rejected instead of wrapped.
   */
  protected RealmUserAdaptor getRealmUserAdaptor(RealmUser realmUser) {
    if (realmUser == null) {
      throw new IllegalArgumentException();
    }
    return new AdminRealmUserAdaptor(this, realmUser);
  }

  protected RealmGroupAdaptor getRealmGroupAdaptor(RealmRole realmRole) {
    if (realmRole == null) {
      throw new IllegalArgumentException();
    }
    return new AdminRealmGroupAdaptor(this, realmRole);
  }

  //
  // com.evermind.security.UserManager
  //
  public User createUser(String name, String password)
      throws InstantiationException, UserAlreadyExistsException {
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "name=" + name);
    }
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, toString());
    }
    // Only createUser checks for a default realm; with none, it fails before any name lookup or
    // realm call.
    if (getDefaultRealm() == null) {
      throw new InstantiationException(s_res.getString("The specified realm does not exist in the system."));
    }
    checkValidity();

    RealmUser realmUser = null;
    RealmPrincipalInfo rpi = null;
    try {
      // The realm field of the RealmPrincipalInfo built from the name picks which realm's user
      // manager creates the user.
      rpi = new RealmPrincipalInfo(this, name);
      realmUser = rpi.realm.getUserManager().createUser(name, password);
      return new JAZNUserAdaptor(getRealmUserAdaptor(realmUser));
    } catch (JAZNObjectExistsException ex) {
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, ex.getMessage(), ex);
      }
      throw new UserAlreadyExistsException(ex.getMessage());
    } catch (java.lang.Throwable e) {
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, e.getMessage(), e);
      }
      throw new InstantiationException(e.getMessage());
    }
  }

  public Group createGroup(String name)
      throws InstantiationException {
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "name=" + name);
    }
    // Unlike createUser, a null name is rejected here before checkValidity runs.
    if (name == null) {
      throw new IllegalArgumentException(s_res.getString("Invalid input arguments."));
    }

    checkValidity();

    RealmRole realmRole = null;
    JAZNGroupAdaptor result = null;
    RealmPrincipalInfo rpi = null;
    try {
      rpi = new RealmPrincipalInfo(this, name);
      realmRole = rpi.realm.getRoleManager().createRole(name);
      result = new JAZNGroupAdaptor(getRealmGroupAdaptor(realmRole));
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "rrole=" + realmRole + ", jrole=" + result);
      }
      return result;
    } catch (JAZNObjectExistsException ex) {
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, ex.getMessage(), ex);
      }
      // A duplicate role is reported as IllegalArgumentException, because this method's signature
      // declares only InstantiationException.
      throw new IllegalArgumentException(ex.getMessage());
    } catch (java.lang.Throwable e) {
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, e.getMessage(), e);
      }
      throw new InstantiationException(e.getMessage());
    }
  }

  public boolean remove(User userObject) {
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "user=" + userObject);
    }
    // Only JAZNUserAdaptor instances can be removed; a null or foreign User is an argument error,
    // not a false return.
    if ((userObject == null) || (!(userObject instanceof JAZNUserAdaptor))) {
      throw new IllegalArgumentException(s_res.getString("Invalid input arguments."));
    }

    checkValidity();

    try {

      RealmUser realmUser = ((JAZNUserAdaptor) userObject).getRealmUser();
      // A wrapper that holds no realm user yields false without touching any realm.
      if (realmUser == null) {
        return false;
      }

      // The user is dropped through its own realm's user manager, not the default realm's.
      realmUser.getRealm().getUserManager().dropUser(realmUser.getName(), true);
      return true;
    } catch (java.lang.Throwable e) {
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, e.getMessage(), e);
      }
      return false;
    }
  }

  public boolean remove(Group groupObject) {
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "group=" + groupObject);
    }
    if ((groupObject != null) && (groupObject instanceof JAZNGroupAdaptor)) {
    } else {
      throw new IllegalArgumentException(s_res.getString("Invalid input arguments."));
    }

    checkValidity();

    try {
      // If getRealmRole returns null, the NullPointerException on the next line is caught below
      // and the call returns false.
      RealmPrincipal realmPrincipal = ((JAZNGroupAdaptor) groupObject).getRealmRole();
      Realm realm = realmPrincipal.getRealm();
      if (realm == null) {
        return false;
      }
      RoleManager roleManager = realm.getRoleManager();
      // XMLRoleManager is given the two-argument dropRole with true; other role managers get the
      // one-argument form.
      if (roleManager instanceof XMLRoleManager) {
        ((XMLRoleManager) roleManager).dropRole(realmPrincipal.getName(), true);
      } else {
        roleManager.dropRole(realmPrincipal.getName());
      }
      return true;
    } catch (java.lang.Throwable e) {
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, e.getMessage(), e);
      }
      return false;
    }
  }

  /**
   * Shows only the default realm name; createUser logs this string at FINER.
   */
  public String toString() {
    return "[AdminRealmUserManager:"
        + " dftRealm=" + _dftRealmName
        + "]";
  }
}
