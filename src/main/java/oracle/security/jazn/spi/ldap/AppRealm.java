package oracle.security.jazn.spi.ldap;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.ldap.Rdn;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.JAZNObjectNotFoundException;
import oracle.security.jazn.policy.RoleAdminPermission;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPermission;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
 * The implementation of the interface <code>RealmImpl</code>
 * so it can be plugged into the <code>Realm</code>.
 *
 * To do so, some states of a <code>Realm</code> are delegated to
 * <code>RealmImpl</code> and managed by it.
 *
 * This implementation keeps the application roles of the realm
 * in the LDAP directory.
 */
public class AppRealm extends ExtRealm {

  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger() { return LOGGER; }

  /**
   * Constructor that takes the JAZNConfig object and
   * passes it to the parent constructor.
   *
   * @param jaznConfig the JAZNConfig object.
   */
  public AppRealm(JAZNConfig jaznConfig) {
    super(jaznConfig);
  }

  /*
   * Stores the realm this implementation belongs to.
   */
  public void setRealm(Realm realm) throws JAZNException {
    super.setRealm(realm);

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "ENTRY");

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "RETURN");
  }

  /**
   * Prepares for this implementation use within a given
   * <code>Realm</code> and sets up the search base of the roles
   * from the site JAZN context.
   *
   * @param attr the Hashtable object containing the mapping of
   *         provider configuration properties and their values.
   * @exception JAZNException if an error occurs.
   */
  public void initialize(Hashtable attr) throws JAZNException {

    super.initialize(attr);

    try {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "ENTRY");

      String siteCtx = LDAPContext.getSiteJAZNCtxDN(getJAZNConfig());
      // For a realm named r1 the DN takes the form cn=r1,cn=<ENTRY_REALMS>,<site JAZN context DN>.
      String realmdn = Env.ATTR_CN + "=" +
                       _realmImpl.getName() + "," +
                       Env.ATTR_CN + "=" +
                       Env.ENTRY_REALMS + "," + siteCtx;
      
      if (realmdn == null) {
        if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "realmdn is null");
      }
      else {
        // roles are kept under the role manager entry of the realm
        _rolesSearchbase = Env.ATTR_CN + "=" +
                           Env.ENTRY_ROLE_MGR + "," + realmdn;

        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "_rolesSearchbase is " +
                                       _rolesSearchbase);
        }
      }
    } catch (Exception e){
      String err = Misc.getResourceBundle().
        getString("The system is unable to initialize the specified realm.");
      throw new JAZNException(err, e);
    } finally {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "RETURN");
    }
  }

  /**
   * Create a role in the identity store
   *
   * @param roleName the role's name
   *
   * @return a <code>RealmRole</code> object.
   * @exception JAZNException if the method fails.
   */
  public RealmRole createRole(String roleName) throws JAZNException {

    RealmRole r     = null;
    DirContext dcontext = null;

    try {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "ENTRY");

      SecurityManager sm = System.getSecurityManager();
      // The permission is checked before any directory access, so a denied caller writes nothing.
      // The SecurityException is not a NamingException or JAZNException, so it leaves unwrapped.
      if (sm != null) { // need createRole permission for the realm
        sm.checkPermission(new RealmPermission(_realmImpl.getName(),
                                               "createRole"));
      }

      // stuff the new role dn with the role's name at the top of
      // the role dn tree.
      String roledn = "cn=" + Rdn.escapeValue(roleName) + Env.LDAP_SEPARATOR + _rolesSearchbase;
      
      Attribute objclasses = new BasicAttribute("objectclass");
      objclasses.add("top");
      objclasses.add("groupOfUniqueNames");
      objclasses.add(Env.OC_PRIVILEGE_GROUP);
      // The role name was passed through Rdn.escapeValue for the DN above, so a name like a,b
      // becomes cn=a\,b and stays a single RDN. The cn value here keeps the raw name, because
      // attribute values are not DN-escaped.
      Attribute cn = new BasicAttribute("cn", roleName);
      Attributes attr = new BasicAttributes();

      // uniqueMember must have a dn value, so it is
      // seeded with the role's own dn
      Attribute member = new BasicAttribute("uniqueMember", roledn);
      attr.put(objclasses);
      attr.put(cn);
      attr.put(member);

      dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();
      // If an entry with this DN already exists, the directory rejects the create, and the caller
      // sees JAZNObjectExistsException.
      dcontext.createSubcontext(roledn, attr);

      System.out.println("Added entry " + roledn);
      
      r = new LDAPRealmRole(getJAZNConfig(), roleName, roledn,
                            _realmImpl);

    } catch(NameAlreadyBoundException e) {
      // This clause must stay ahead of the NamingException one, since NameAlreadyBoundException is
      // a subclass of NamingException.
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, e.getMessage(), e);

      String err = Misc.getResourceBundle().
        getString("The specified role already exists in the system.");

      throw new JAZNObjectExistsException(err, e);
    } catch(NamingException e) {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, e.getMessage(), e);
      String err = Misc.getResourceBundle().
        getString("The system is unable to create the specified role.");

      throw new JAZNNamingException(err, e);
    } catch (JAZNException e) {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, e.getMessage(), e);
      String err = Misc.getResourceBundle().
        getString("The system is unable to create the specified role.");

      throw new JAZNException(err, e);
    } finally {
      // dcontext stays null when acquisition itself failed, so only a context actually taken from
      // the pool is handed back.
      if (dcontext != null) {
        DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
      }
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "RETURN");
    }
    // Every failure path throws, so r is non-null whenever this returns.
    return r;
  }

  /**
   * Drop a role in the identity store
   *
   * @param role the role to drop.
   * @exception JAZNException if the method fails.
   */
  public void dropRole(RealmRole role) throws JAZNException {

    DirContext dcontext = null;
    try {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "ENTRY");

      SecurityManager sm = System.getSecurityManager();
      if (sm != null) { // need dropRole permission for the realm
        sm.checkPermission(new RealmPermission(_realmImpl.getName(),
                                               "dropRole"));
      }

      // revoke the roles granted to this role before dropping it
      Set set = getGrantedRoles(role, true);
      // A null set means there is nothing to revoke, and the drop goes straight to the entry
      // removal.
      if (set != null) {
        if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "revoke granted roles of " +
                                       role.getName());

        // Each granted role still lists this role's DN in its uniqueMember, so that value is
        // removed before the entry is destroyed. These revokes run before a context is acquired
        // below, so none is held while revokeRole acquires its own. Each one also passes
        // revokeRole's RoleAdminPermission check.
        Iterator iter = set.iterator();
        while (iter.hasNext()) {
          RealmRole grantedRole = (RealmRole)iter.next();
          revokeRole(role, grantedRole);
        }
      }

      // The role must be an LDAPRealmRole. Another type fails here with a ClassCastException,
      // which none of the catch clauses below map.
      String dn = ((LDAPRealmRole)role).getDN();
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "Role to be dropped:" + dn);

      dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();
      dcontext.destroySubcontext(dn);
      
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "Role dropped");
      
    } catch(NameNotFoundException e) {
      // Must precede the NamingException clause, since NameNotFoundException is a subclass of it.
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, e.getMessage(), e);

      String err = Misc.getResourceBundle().
        getString("The specified role does not exist in the realm.");
      throw new JAZNObjectNotFoundException(err, e);
    } catch(NamingException e) {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, e.getMessage(), e);
      String err = Misc.getResourceBundle().
        getString("The system is unable to drop the specified role.");
      
      throw new JAZNNamingException(err, e);
    } catch (JAZNException e) {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, e.getMessage(), e);
      String err = Misc.getResourceBundle().
        getString("The system is unable to drop the specified role.");
      
      throw new JAZNException(err, e);
    } finally {
      if (dcontext != null) {
        DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
      }
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "RETURN");
    }
  }

  /**
   * Drop a role in the identity store
   *
   * @param roleName the name of the role to drop.
   * @exception JAZNException if the method fails.
   */
  public void dropRole(String roleName) throws JAZNException {

    try {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "ENTRY");

      // A missing role is reported as not found here, before any permission check or directory
      // write in dropRole(RealmRole).
      RealmRole r = getRole(roleName);
      if (r == null) {
        String err = Misc.getResourceBundle().
          getString("The specified role does not exist in the realm.");

        throw new JAZNObjectNotFoundException(err, null);
      }
      dropRole(r);
      
    } catch(JAZNObjectNotFoundException e) {
      // Rethrown as is, so the caller sees the not-found type and not the generic drop failure
      // below.
      throw e;
    } catch (JAZNException e) {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, e.getMessage(), e);
      String err = Misc.getResourceBundle().
        getString("The system is unable to drop the specified role.");
      
      throw new JAZNException(err, e);
    } finally {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "RETURN");
    }
  }

  /**
   * Grant a role to a principal
   *
   * @param principal the principal of interest.
   * @param role the role to be granted.
   * @exception JAZNException if an error occurs.
   */
  public void grantRole(RealmPrincipal principal, RealmRole role) throws JAZNException {

    DirContext dcontext = null;

    try {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "ENTRY");

      SecurityManager sm = System.getSecurityManager();
      if (sm != null) { // need role admin permission for the role
        sm.checkPermission(new RoleAdminPermission(role));
      }

      String realmName = principal.getRealm().getName();
      // Realm names are compared ignoring case, so "Realm1" and "realm1" count as the same realm.
      if (! role.getRealm().getName().equalsIgnoreCase(realmName)) {
        if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "cannot grant role to a principal"
                                       + " in a different realm!");

        String err = Misc.getResourceBundle().
          getString("Invalid input arguments.");
          
        // IllegalArgumentException is not a JAZNException or NamingException, so neither catch
        // clause below wraps it and the caller receives it as is.
        throw new IllegalArgumentException(err);
      }

      String dn = ((LDAPRealmPrincipal)principal).getDN();
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "principal dn: " + dn);

      // The role is read through LDAPRealmPrincipal, so the passed role must be of that type as
      // well.
      String roledn = ((LDAPRealmPrincipal)role).getDN();
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "role dn: " + roledn);

      // if the principal to be granted to is a role also, then
      // make sure no circular granting; that is, make sure the
      // principal is not among the roles granted to the role
      if (principal instanceof RealmRole) {
        // Refuse a grant that would close a loop. After grantRole(B, A) puts B's DN in A's
        // uniqueMember, a later grantRole(A, B) finds A among the roles granted to B and fails
        // here. The match relies on the equals of the returned role objects.
        Set result = getGrantedRoles(role, false);
        Iterator iter = result.iterator();

        while (iter.hasNext()) {
          Object grole = iter.next();
          if (grole.equals(principal)) {

            if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "Circular role membership not allowed");

            String err = Misc.getResourceBundle().
              getString("The system is unable to grant the specified role to the specified principal.");

            throw new JAZNException(err);
          }
        }
      }

      Attribute member = new BasicAttribute("uniqueMember", dn);
      ModificationItem[] mods = new ModificationItem[1];
      // ADD_ATTRIBUTE appends the principal's DN as one more uniqueMember value and keeps the
      // existing ones. A directory that already holds that value rejects the add, and that
      // surfaces as JAZNNamingException.
      mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE, member);

      dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();
      dcontext.modifyAttributes(roledn, mods);

      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "Role[" + roledn
                                     + "] granted to principal["
                                     + dn + "]");

    } catch(NamingException e) {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, e.getMessage(), e);

      String err = Misc.getResourceBundle().
        getString("The system is unable to grant the specified role to the specified principal.");
      throw new JAZNNamingException(err, e);
    } catch (JAZNException e) {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, e.getMessage(), e);
      String err = Misc.getResourceBundle().
        getString("The system is unable to grant the specified role to the specified principal.");

      throw new JAZNException(err, e);
    } finally {
      if (dcontext != null) {
        DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
      }
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "RETURN");
    }
  }

  /**
   * Revoke a role from a principal
   *
   * @param principal the principal of interest.
   * @param role the role to be revoked.
   * @exception JAZNException if an error occurs.
   */
  public void revokeRole(RealmPrincipal principal, RealmRole role)
    throws JAZNException {

    DirContext dcontext = null;

    try {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "ENTRY");

        SecurityManager sm = System.getSecurityManager();
      if (sm != null) { // need role admin permission for the role
        sm.checkPermission(new RoleAdminPermission(role));
      }

      String dn = ((LDAPRealmPrincipal)principal).getDN();
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "principal dan: " + dn);

      String roledn = ((LDAPRealmPrincipal)role).getDN();
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "role dn: " + roledn);

      Attribute member = new BasicAttribute("uniqueMember", dn);
      ModificationItem[] mods = new ModificationItem[1];
      // REMOVE_ATTRIBUTE with a value removes only that DN and leaves other members in place.
      // Removing a DN that is not a member is rejected by the directory and surfaces as
      // JAZNNamingException.
      mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE, member);
      
      dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();
      dcontext.modifyAttributes(roledn, mods);
      
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "Role[" + roledn
                                     + "] revoked from principal[" 
                                     + dn + "]");

    } catch(NamingException e) {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, e.getMessage(), e);

      String err = Misc.getResourceBundle().
        getString("The system is unable to revoke the specified role from the specified principal.");
      throw new JAZNNamingException(err, e);
    } catch (JAZNException e) {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, e.getMessage(), e);
      String err = Misc.getResourceBundle().
        getString("The system is unable to revoke the specified role from the specified principal.");

      throw new JAZNException(err, e);
    } finally {
      if (dcontext != null) {
        DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
      }
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "RETURN");
    }
  }

  /**
   * Get the search parameters for this implementation.
   *
   * @exception JAZNException if failed to get the search parameters.
   */
  protected void getSearchParam() throws JAZNException {

    try {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "ENTRY");

      // This block is skipped only once both search bases are set. initialize may already have set
      // _rolesSearchbase. While the users searchBase property is absent, _usersSearchbase stays
      // null and every call rereads all properties.
      if (_rolesSearchbase == null || _usersSearchbase == null) {
        Object obj = null;
        String realmdn = _realmImpl.getRealmDN();

        if (realmdn == null) {
          if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "realmdn is null");
        }
        else {
          // roles are kept under the role manager entry of the realm
          _rolesSearchbase = Env.ATTR_CN + "=" +
                             Env.ENTRY_ROLE_MGR + ',' + realmdn;
          if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "_rolesSearchbase is " +
                                         _rolesSearchbase);
          }
        }

        // pick up necessary variables from properties
        _usersSearchbase = (String)_prop.get(
          "jazn.realm.users.ldap.searchBase");

        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "usersSearchbase is " +
                                       _usersSearchbase);
        }

        obj = _prop.get("jazn.realm.users.ldap.nameAttribute");

        // The user name attribute defaults to cn when the property is absent.
        _usersNickname = (obj == null) ? "cn" : (String)obj;    
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "usersNickname is " +
                                       _usersNickname);
        }

        obj = _prop.get("jazn.realm.users.ldap.objectClass");

        // With no objectClass property, _usersObjClass keeps whatever value it already had.
        if (obj != null) {
          _usersObjClass = (String)obj;
        }

        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "usersObjClass is " +
                                       _usersObjClass);
        }

        obj = _prop.get("jazn.realm.roles.ldap.nameAttribute");
        _rolesNickname = (obj == null) ? "cn" : (String)obj;    

        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "rolesNicakname is " +
                                       _rolesNickname);
        }

        obj = _prop.get("jazn.realm.roles.ldap.objectClass");
        _rolesObjClass = (obj == null) ? Env.OC_GROUP_OF_UNIQUE_NAMES
                                       : (String)obj;    
        // For a roles objectClass of groupOfNames, the filter becomes
        // "(objectclass=groupOfNames)".
        _rolesObjClassFilter = "(objectclass=" + _rolesObjClass + ")";

        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "rolesObjClass is " +
                                       _rolesObjClass);
        }

        obj = _prop.get("jazn.realm.roles.ldap.roleMemberAttribute");
        // The role member attribute defaults to Env.ATTR_UNIQUE_MEMBER when the property is
        // absent.
        _rolesMA = (obj == null) ? Env.ATTR_UNIQUE_MEMBER
                                 : (String)obj;    

      } // if (_rolesSearchbase == null || _usersSearchbase == null)

    } catch (JAZNException e) {
      // Rethrown unchanged, and the finally block still logs RETURN.
      throw e;
    } finally {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "RETURN");
    }
  }
}
