/*
 * Adapts a JAZN realm role to the OC4J Group interface for administration, making its description
 * and permissions writable. Permission changes go to the JAZN configuration's policy as grants or
 * revokes for a Grantee built from the role. Policy failures are logged at FINE and rethrown as
 * IllegalStateException.
 */
package oracle.security.jazn.oc4j;

import java.security.Permission;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.util.SecurityLogger;

/**
 * Bridges between oc4j group and jazn realm role
 */
class AdminRealmGroupAdaptor extends RealmGroupAdaptor {

  // logging tools....
  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger() { return LOGGER; }

  /**
   * Creates adaptor when only role name provided
   */
  AdminRealmGroupAdaptor(GenericUserManager manager, String name) {
    super(manager, name);
  }

  /**
   * Creates adaptor when role object provided
   */
  AdminRealmGroupAdaptor(GenericUserManager manager, RealmRole role) {
    super(manager, role);
  }

  //
  // com.evermind.security.Group
  //
  public void setDescription(String description) throws UnsupportedOperationException {
    // Writes straight through to the realm role, and nothing is cached in this adaptor.
    getRealmRole().setDescription(description);
  }

  public void addPermission(Permission permission) throws UnsupportedOperationException {
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "permission=" + permission);
    }
    try {
      // Each call wraps the current realm role in a new Grantee, so the grant belongs to the role
      // and not to any one user.
      getJAZNConfig().getPolicy().grant(new Grantee(getRealmRole()), permission);
    } catch (JAZNException e) {
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, e.getMessage(), e);
      }
      // Only the message of the JAZNException is carried over, not the exception itself, so its
      // stack trace survives only in the FINE log entry.
      throw new IllegalStateException(e.getMessage());
    }
  }

  public void removePermission(Permission permission) throws UnsupportedOperationException {
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "permission=" + permission);
    }
    try {
      // Mirrors addPermission with revoke, and handles failures the same way.
      getJAZNConfig().getPolicy().revoke(new Grantee(getRealmRole()), permission);
    } catch (JAZNException e) {
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, e.getMessage(), e);
      }
      throw new IllegalStateException(e.getMessage());
    }
  }

  public String toString() {
    return "[AdminRealmGroupAdaptor: " + _name + "]";
  }
}
