/*
 * Adapts a JAZN realm user to the OC4J User interface with write support for its description and
 * group membership. Membership changes become role grants or revocations in the RoleManager of the
 * user's realm, and they clear a per-instance cache of granted roles. getGrantedRoles refills that
 * cache lazily from the superclass. The membership methods and the cache getter are synchronized
 * on the adaptor, so a cache reset and a refill cannot interleave on one instance.
 */
package oracle.security.jazn.oc4j;

import com.evermind.security.Group;
import com.evermind.security.User;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.util.SecurityLogger;

/**
 * Bridges between oc4j user and jazn realm user
 */
class AdminRealmUserAdaptor extends RealmUserAdaptor {

  // Special cache for granted roles.
  private Set _grantedRoles;

  // logging tools....
  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger() { return LOGGER; }

  /**
   * Creates adaptor when only name provided
   */
  AdminRealmUserAdaptor(GenericUserManager manager, String name) {
    super(manager, name);
  }

  /**
   * Creates adaptor when user object provided
   */
  AdminRealmUserAdaptor(GenericUserManager manager, RealmUser user) {
    super(manager, user);
  }

  //
  // com.evermind.security.User
  //
  public void setDescription(String description) {
    // Does nothing when no internal realm user is available, instead of failing.
    if (getRealmUserInternal() != null) {
      getRealmUserInternal().setDescription(description);
    }
  }

  public synchronized void addToGroup(Group group) throws UnsupportedOperationException {
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "group=" + group);
    }
    // Only a JAZNGroupAdaptor carries a realm role. A null group or any other Group gets
    // IllegalArgumentException before any role change is tried.
    if ((group != null) && (group instanceof JAZNGroupAdaptor)) {

      try {

        RealmRole role = ((JAZNGroupAdaptor) group).getRealmRole();
        // The role manager comes from the user's own realm, so the grant applies in the realm the
        // user belongs to.
        RoleManager RM = getRealmUser().getRealm().getRoleManager();
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "rolemgr=" + RM);
        }
        // The cache is cleared only after grantRole returns. If grantRole throws, _grantedRoles
        // keeps its earlier value.
        RM.grantRole(getRealmUser(), role);

        // clears granted roles cache
        _grantedRoles = null;
      } catch (java.lang.Throwable e) {
        if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, e.getMessage(), e);
        }
        // Any Throwable, including errors, is rethrown as JAZNRuntimeException with the original
        // kept as its cause.
        throw new JAZNRuntimeException(e.getMessage(), e);
      }
    } else {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Follows the same argument checks, cache reset and wrapping of exceptions as addToGroup, but
   * revokes the role.
   */
  public synchronized void removeFromGroup(Group group) throws UnsupportedOperationException {
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "group = " + group);
    }
    if ((group != null) && (group instanceof JAZNGroupAdaptor)) {
      try {
        RealmRole role = ((JAZNGroupAdaptor) group).getRealmRole();
        getRealmUser().getRealm().getRoleManager().revokeRole(getRealmUser(), role);

        // clears granted roles cache
        _grantedRoles = null;
      } catch (java.lang.Throwable e) {
        if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, e.getMessage(), e);
        }
        throw new JAZNRuntimeException(e.getMessage(), e);
      }
    } else {
      throw new IllegalArgumentException();
    }
  }

  protected synchronized Set getGrantedRoles() throws JAZNException {
    // Filled on first use and reloaded after a grant or revoke sets it to null. If the superclass
    // returns null, every call goes back to the superclass.
    if (_grantedRoles == null) {
      _grantedRoles = super.getGrantedRoles();
    }
    return _grantedRoles;
  }

  //
  // java.lang.Object
  //
  public boolean equals(Object another) {
    // Equality depends only on the name and accepts any User. For example, a user named "admin"
    // equals any other User implementation whose getName() returns "admin".
    return ((another != null) && (another instanceof User)) ? getName().equals(((User) another).getName()) : false;
  }

  public String toString() {
    return "[AdminRealmUserAdaptor: " + _name + "]";
  }
}
