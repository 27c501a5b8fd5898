/*
 * Represents a named group tied to a GenericUserManager and gathers the permissions that two
 * policies grant it into one set. The first is the policy from the manager's JAZN configuration
 * and the second is the policy from the static JAZNConfig.getJAZNConfig(). The constructor needs a
 * non-null manager, because every policy lookup goes through it. The realm and realm role are
 * always null.
 */
package oracle.security.jazn.oc4j;

import java.io.Serializable;
import java.security.Permission;
import java.security.PermissionCollection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.util.SecurityLogger;

/**
 * <b>NOT for External Use.</b> Generic Group implementation.
 */

class GenericGroup
extends AbstractGroup
implements Serializable
{
  /**
   * Constructors.
   */

  protected GenericGroup() {
  }

  protected GenericGroup(GenericUserManager userManager, String name) {
    super(name);

    // A null manager is rejected here, because getJAZNConfig() would otherwise fail later on a
    // null dereference.
    if (userManager == null)
      throw new IllegalArgumentException();

    _userMgr = userManager;
  }

  public GenericUserManager getUserManager() {
    return _userMgr;
  }

  public JAZNConfig getJAZNConfig() {
    return getUserManager().getJAZNConfig();
  }

  public Realm getRealm() {
    return null;
  }

  public RealmRole getRealmRole() {
    return null;
  }

  public Set getPermissions()
  throws UnsupportedOperationException {
    //collects permissions from the application policy and the global policy

    Set perms = new HashSet();

    // Any Throwable raised while querying either policy is logged at FINE and swallowed. The
    // caller then gets whatever was collected before the failure, which may be an empty set.
    try {
      JAZNPolicy jazn = getJAZNConfig().getPolicy();
      // One Grantee built from this group is used for both the application-level lookup and the
      // global lookup.
      Grantee grantee = new Grantee(this);
      PermissionCollection pc = jazn.getPermissions(grantee, null);

      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER,
                        new StringBuffer()
                          .append("APP-SPECIFIC policy pc=")
                          .append(pc)
                          .toString());      

      // The loop body sits in the update clause and casts each element to Permission. Because the
      // target is a HashSet, a permission that both policies grant (equal by equals/hashCode)
      // appears only once.
      for (Enumeration elements = pc.elements();
           elements.hasMoreElements();
           perms.add((Permission) elements.nextElement()));

      // This lookup uses the static JAZNConfig rather than the manager's, so when both are the
      // same configuration the same grants are simply added again and deduplicated.
      pc = JAZNConfig.getJAZNConfig().getPolicy().getPermissions(grantee, null);

      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER,
                        new StringBuffer()
                          .append("GLOBAL policy pc=")
                          .append(pc)
                          .toString());      

      for (Enumeration elements = pc.elements();
           elements.hasMoreElements();
           perms.add((Permission) elements.nextElement()));
    }
    catch (Throwable th) {
      if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE, th.getMessage(), th);      
    }

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,
                      new StringBuffer()
                        .append("this=")
                        .append(this)
                        .append(" perms=")
                        .append(perms)
                        .toString());      

    return perms;
  }

  /**
   * Uses the raw _name held by the superclass, for example "[GenericGroup: admins]".
   */
  public String toString() {
    StringBuffer buff = new StringBuffer();

    buff.append("[")
        .append("GenericGroup: ")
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

  private static final Logger LOGGER = SecurityLogger.getLogger();
}
