/*
 * Shows a user of a JAZN realm as an OC4J user. RealmPrincipalInfo splits the name, and the
 * RealmUser is looked up only when first needed. Membership, permissions and groups all come from
 * getGrantedRoles. On a realm error, isMemberOf and hasPermission log it at FINE and return false,
 * while getGroups and getRealmUser rethrow it as an unchecked JAZNRuntimeException.
 */
package oracle.security.jazn.oc4j;

import com.evermind.security.Group;

import java.security.Permission;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.spi.xml.XMLRealmUser;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.SecurityLogger;

/**
 * <b>NOT for External Use.</b> A user of a JAZN realm: membership, groups and
 * permissions follow the roles granted to the realm user.
 */
abstract class RealmUserAdaptor extends GenericUser {

  protected RealmPrincipalInfo _prInfo;
  private RealmUser _realmUser;

  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger() { return LOGGER; }

  RealmUserAdaptor(GenericUserManager userManager, String name) {
    super(userManager, name);
    _prInfo = new RealmPrincipalInfo(userManager, name);
  }

  RealmUserAdaptor(GenericUserManager userManager, RealmUser user) {
    // Normalises the principal to realm/name: a name ending in /alice in realm r becomes r/alice.
    // It then keeps the user, so getRealmUser needs no lookup.
    this(userManager, RealmPrincipalInfo.fullName(user));
    _realmUser = user;
  }

  public Realm getRealm() {
    return _prInfo.realm;
  }

  public RealmUser getRealmUser() {
    if (_realmUser == null) {
      try {
        // Looks the user up by nick name only: r/alice gives alice, looked up in realm r.
        _realmUser = getRealm().getUserManager().getUser(_prInfo.nickName);
      }
      catch (JAZNException e) {
        throw new JAZNRuntimeException(e.getMessage(), e);
      }
    }
    return _realmUser;
  }

  /**
   * Returns the clear password of an XML realm user (the HTTP digest check
   * needs it), else null.
   */
  public String getPassword() {
    RealmUser user = getRealmUser();
    // Any realm user that is not an XML one gives null, not an exception.
    return (user instanceof XMLRealmUser)
             ? new String(((XMLRealmUser) user).getClrCredentials()) : null;
  }

  protected RealmUser getRealmUserInternal() {
    return getRealmUser();
  }

  /**
   * Returns the roles granted to the realm user, inherited ones too unless
   * the RBAC hierarchy is off.
   */
  protected Set getGrantedRoles() throws JAZNException {
    // direct is true only when the RBAC hierarchy property equals "false", ignoring case; a
    // missing or other value keeps the inherited roles.
    boolean direct = "false".equalsIgnoreCase
                       (getJAZNConfig().getProperty(Env.RBAC_HIERARCHY));

    return getRealm().getRoleManager().getGrantedRoles(getRealmUser(), direct);
  }

  public boolean isMemberOf(Group group) {
    // Other Group implementations fall back to the base class check, because only a
    // JAZNGroupAdaptor can supply a realm role.
    if (!(group instanceof JAZNGroupAdaptor))
      return super.isMemberOf(group);

    try {
      return getGrantedRoles().contains(((JAZNGroupAdaptor) group).getRealmRole());
    }
    catch (JAZNException e) {
      if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE, e.getMessage(), e);
      return false;
    }
  }

  public boolean hasPermission(Permission permission) {
    try {
      // Copies the roles so that adding the user does not change the set the role manager
      // returned. The policy then grants a permission held by the user or by any of its roles.
      Set principals = new HashSet(getGrantedRoles());
      principals.add(getRealmUser());

      return getJAZNConfig().getPolicy()
               .hasPermission(new Grantee(principals, null), permission);
    }
    catch (JAZNException e) {
      if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE, e.getMessage(), e);
      return false;
    }
  }

  public Set getGroups() throws UnsupportedOperationException {
    Set groups = new HashSet();

    try {
      Iterator it = getGrantedRoles().iterator();
      // Each role becomes the user manager's RealmGroupAdaptor, wrapped in a JAZNGroupAdaptor for
      // OC4J. The cast requires _userMgr to be a RealmUserManager.
      while (it.hasNext())
        groups.add(new JAZNGroupAdaptor
                     (((RealmUserManager) _userMgr)
                        .getRealmGroupAdaptor((RealmRole) it.next())));
    }
    catch (JAZNException e) {
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
    return groups;
  }
}
