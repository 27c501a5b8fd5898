package oracle.security.jazn.oc4j;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.util.SecurityLogger;

/**
 * <p>Group adaptor that caches the JAZN realm and realm role
 * it represents.</p>
 *
 */

class CachingRealmGroupAdaptor extends RealmGroupAdaptor {

  /**
   * Realm instance.
   */
  protected Realm _realm;
  /**
   * RealmRole instance.
   */
  protected RealmRole _realmRole;

  private static final Logger LOGGER = SecurityLogger.getLogger();

  private static final Logger getLogger() {
    return LOGGER;
  }

  /**
   * Constructor taking a group name.
   * @param genUserMgr a GenericUserManager instance.
   * @param groupName the target group name to be represented by this adaptor.
   */
  CachingRealmGroupAdaptor(final GenericUserManager genUserMgr, final String groupName) {
    super(genUserMgr, groupName);

    // for future operations, eagerly seek an instance of this RealmRole's Realm
    try {
      _realm = _userMgr.getJAZNConfig().getRealmManager().getRealm(_prInfo.realmName);
      _realmRole = _realm.getRoleManager().getRole(groupName);
    } catch (Throwable th) {
        if (getLogger().isLoggable(Level.FINE))
          getLogger().log(Level.FINE, th.getMessage(), th);
      throw new JAZNInitException(th.getMessage(), th);
    }
  }

  /**
   * Constructor taking a RealmRole instance.
   * @param genUserMgr GenericUserManager instance
   * @param jaznRealmRole RealmRole
   */
  CachingRealmGroupAdaptor(GenericUserManager genUserMgr, RealmRole jaznRealmRole) {
    super(genUserMgr, RealmPrincipalInfo.fullName(jaznRealmRole));
    _realm = jaznRealmRole.getRealm();
    _realmRole = jaznRealmRole;
  }

  /**
   * Returns the realm instance.
   * @return Realm
   */
  public Realm getRealm() {
    return _realm;
  }

  /**
   * Returns the role instance.
   * @return RealmRole
   */
  public RealmRole getRealmRole() {
    return _realmRole;
  }

  /**
   * Return the string representation of this object.
   */
  public String toString() {
    return "[CachingRealmGroupAdaptor: "+_name+"]";
  }

}
