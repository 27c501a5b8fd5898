package oracle.security.jazn.oc4j;

import com.evermind.security.Group;
import com.evermind.security.User;

import java.security.AccessController;
import java.security.Permission;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.SecurityLogger;

/**
 * <p>This is a class representation of an oc4j RealmUser.</p>
 *
 */
class CachingRealmUserAdaptor extends RealmUserAdaptor {

  private Realm         _realm;
  private RealmUser     _realmUser;
  private Set           _grantedRoles;
  private Set           _oc4jGroups;

  private static final Logger LOGGER = SecurityLogger.getLogger();

  private static final Logger getLogger() {
    return LOGGER;
  }

  /**
   * Constructor taking a RealmUser instance.
   * @param genUserMgr GenericUserManager instance
   * @param jaznUsr RealmUser instance
   */
  CachingRealmUserAdaptor(final GenericUserManager genUserMgr, final RealmUser jaznUsr) {
    super(genUserMgr, RealmPrincipalInfo.fullName(jaznUsr));
    _realm = jaznUsr.getRealm();
    _realmUser = jaznUsr;
  }

  /**
   * Constructor taking a RealmUser's name as the user name.
   * @param usrname target user name to be represented as this JAZNUser.
   * @param genUserMgr GenericUserManager instance
   */
  CachingRealmUserAdaptor(final GenericUserManager genUserMgr, final String usrname) {
    super(genUserMgr, usrname);
    try {
      // for future operations, eagerly seek an instance of this RealmUser's Realm.
        _realm = _userMgr.getJAZNConfig().getRealmManager().getRealm(_prInfo.realmName);
      _realmUser = _realm.getUserManager().getUser(usrname);
    } catch (Throwable th) {
        if (getLogger().isLoggable(Level.FINE))
          getLogger().log(Level.FINE, th.getMessage(), th);
      throw new JAZNInitException(th.getMessage(), th);
    }
  }

  private String getJAZNProperty(final String name) {
    return getJAZNProperty(name, null);
  }
  
  private String getJAZNProperty(final String name, final String deflt) {
    return (String)AccessController.doPrivileged(
             new GetJAZNConfigPropertyAction(getJAZNConfig(), name,
                                             deflt)
           );
  }

  /**
   * Return the realm instance.
   * @return Realm realm
   */
  public Realm getRealm() {
    return _realm;
  }

  /**
   * Return (cached) realm user instance.
   * @return RealmUser realm user
   */
  public RealmUser getRealmUser() {
    return _realmUser;
  }


  /**
   * Returns the cached realm user.
   */
  protected RealmUser getRealmUserInternal() {
    return getRealmUser();
  }


  /**
   * <p>Checks to see if the associated realm user has the supplied permission
   * instance.</p>
   * @param perm Permission instance
   * @return <code>true</code> if the permission is granted to this realm user,
   * otherwise <code>false</code>.
   */
  public boolean hasPermission(final Permission perm) {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "permission="+perm);

    try {

      // Check granted permissions of associated/own groups membership and user itself
      HashSet accum = (HashSet)((HashSet)getGrantedRoles()).clone();
      accum.add(getRealmUser());
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "grantedRoles="+accum);

      boolean res = getJAZNConfig().getPolicy().hasPermission(
                      new Grantee(accum, null), perm);

      if (getLogger().isLoggable(Level.FINE)) {
        if (!res) {
          getLogger().log(Level.FINE, "JAAS-OC4J: Permission check for permission: " + 
            perm + " failed for user: " + getName());
        }
      }

      return res;

    } catch (final Throwable th) {
      if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE, th.getMessage(), th);
      throw new JAZNRuntimeException(th.getMessage(), th);
    }
  }

  /**
   * This method will return <code>true</code> if the specified
   * group object is an oracle.security.jazn.oc4j.JAZNGroupAdaptor instance
   * whose realm role is granted to this realm user.
   * Otherwise the check is delegated to the superclass.
   * @return boolean
   * @param group Group to check for membership.
   */
  public boolean isMemberOf(final Group group) {
    
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "isMemberOf(group) this="+this+" ,group="+group);

    if (!(group instanceof JAZNGroupAdaptor)) {
      // If group isn't a JAZNGroupAdaptor instance, delegate to the superclass.
      return super.isMemberOf(group);
    }

    try {
      // If group object is instance of JAZNGroupAdaptor, then
      // its own JAZN Role instance is checked against this user's
      // granted roles.
      
      RealmRole jaznRole = ((JAZNGroupAdaptor)group).getRealmRole();

      boolean isMember = getGrantedRoles().contains((RealmRole)jaznRole);
      return isMember;

    } catch (final Throwable th) {
        if (getLogger().isLoggable(Level.FINE))
          getLogger().log(Level.FINE, th.getMessage(), th);
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, "JAAS-OC4J: Membership check for group: " + 
          group.getName() + " failed for user: " + getName());
      }
      return false;
    }

  }


  /**
   * <p>Gets the set of authorized groups of the JAZN user.</p>
   * <p>Each granted role is wrapped in a JAZNGroupAdaptor; the result
   * is cached.</p>
   * @throws UnsupportedOperationException
   * @return Set
   */
  public synchronized Set getGroups() throws UnsupportedOperationException {
    if (_oc4jGroups != null) {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "get cached oc4j groups");
      return _oc4jGroups;
    }

    try {
      Set accum = new HashSet();
  
      // Get proxy "view" of all granted roles.
      Set roles = getGrantedRoles();
      Iterator iter = roles.iterator();
      while (iter.hasNext()) {
        RealmRole jaznRole = (RealmRole)iter.next();
        CachingRealmGroupAdaptor grp = new CachingRealmGroupAdaptor(getUserManager(), jaznRole);
   
        JAZNGroupAdaptor oc4jGrp = new JAZNGroupAdaptor(grp);
        accum.add(oc4jGrp);
      }
  
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "oc4jGroups="+accum);

      _oc4jGroups = accum;
      return accum;

    } catch (final JAZNException e) {
        if (getLogger().isLoggable(Level.FINE))
          getLogger().log(Level.FINE, e.getMessage(), e);
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
    
  }


  /**
   * Gets all granted roles for this user.
   * @return Set this user's granted roles as a Set of JAZN Role instances.
   * @throws JAZNException A JAZN exception occurred.
   */
  protected synchronized Set getGrantedRoles() throws oracle.security.jazn.JAZNException  {
    if (_grantedRoles != null) {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "get cached granted roles");
      return _grantedRoles;
    }

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "jaznUserAdptr(this)="+this);

    Realm jaznRealm = getRealm();
    RoleManager rmgr = jaznRealm.getRoleManager();

    boolean explicit = false;
    try {
      explicit = !(Boolean.valueOf(
                     getJAZNProperty(Env.RBAC_HIERARCHY, Env.RBAC_HIERARCHY_DEFAULT)
                         ).booleanValue());
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "rbac.hierarchy="+!explicit);
    } catch (Exception x) {
        if (getLogger().isLoggable(Level.FINE))
          getLogger().log(Level.FINE, x.getMessage(), x);
    }
    Set granted = rmgr.getGrantedRoles(getRealmUser(), explicit);

    // Cache the granted roles.
    if (_userMgr.isCacheEnabled())
      _grantedRoles = granted;
    
    return granted;

  }


  /**
   * Returns <code>true</code> if this object is equal to the specified object.
   * This implementation considers two Users equal, only when the two realm
   * user names are the same.
   * @param userObj A possible User instance to compare to this User.
   * @return <code>true</code> if the given object is equal to this object.
   */
  public boolean equals(Object userObj) {
    return ((userObj != null) && (userObj instanceof User)) ?
      getName().equals(((User)userObj).getName()) : false;
  }


  /**
   * Return the string representation of this object.
   */
  public String toString() {
    return "[CachingRealmUserAdaptor: "+_name+"]";
  }

}
