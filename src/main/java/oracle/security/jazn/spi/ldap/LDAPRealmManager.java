/*
 * Stores and reads security realms as entries in an LDAP directory, under a realms container
 * inside the site's JAZN context. Lookups by name, by subscriber DN or for all realms build an
 * LDAP filter and go through searchRealms, which turns each result into an LDAPRealmImpl. When the
 * realm cache is enabled, the cache manager is checked before searching and filled afterwards, and
 * createRealm and both dropRealm methods refuse to run. createRealm validates the InitRealmInfo,
 * resolves the admin user and role DNs, writes the realm entry and its manager and policy
 * subentries in a fixed order, adds access-control values, and grants admin permissions through
 * the configured policy. Settings are read from system properties first and from the JAZN
 * configuration second.
 */
package oracle.security.jazn.spi.ldap;

import java.security.AccessController;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.CommunicationException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeInUseException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.ldap.util.Guid;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.JAZNObjectNotFoundException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.action.GetSystemPropertyAction;
import oracle.security.jazn.policy.AdminPermission;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.RoleAdminPermission;
import oracle.security.jazn.realm.InitRealmInfo;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.realm.RealmPermission;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
 * LDAPRealmManager provides methods to manipulate LDAP realm
 * data.
 *
 * @see RealmManager
 * @see Realm
 * @see RoleManager
 * @see JAZNPolicy
 */
public class LDAPRealmManager extends RealmManager
{
    /**
     * Lazily built shared instance returned by the no-argument getRealmManager(); managers built
     * for an explicit config are never stored here.
     */
    private static LDAPRealmManager _realmMgr = null;
    /**
     * Configuration used for every directory, policy and property lookup in this class; never null
     * after construction, because a null argument falls back to JAZNConfig.getJAZNConfig().
     */
    private JAZNConfig _config;
    /**
     * Fixed at construction. When true, lookups go through the cache, and createRealm and both
     * dropRealm methods throw UnsupportedOperationException before doing anything else.
     */
    private boolean _isCacheEnabled;
    /**
     * Cache key under which getRealms stores the full realm set; it shares the Env.LDAP_REALM
     * component with the per-name keys and per-subscriber-DN keys used elsewhere.
     */
    private static String ALL_REALMS = "ALLREALMS";
    /**
     * Stays null when caching is disabled; every use sits behind an isCacheEnabled() check, so it
     * is never dereferenced in that case.
     */
    private CacheManager _cacheMgr;
    /**
     * Schema version read from the directory by getVersion on first use and then kept for the life
     * of this manager.
     */
    private String _version = null;

    /**
     * Shared security logger. Every log call in this class is guarded by isLoggable, so message
     * strings are only concatenated when that level is enabled.
     */
    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger()
    {
        return LOGGER;
    }

    /**
     * Passes null so the two-argument constructor picks up the default configuration.
     */
    private LDAPRealmManager()
    {
       this(null);
    }

    private LDAPRealmManager(JAZNConfig config)
    {
        // _config must be assigned before the property lookup below, because getJAZNProperty reads
        // it.
        if (config == null)
            _config = JAZNConfig.getJAZNConfig();
        else
            _config = config;

        // The setting is taken from a system property if one is set, otherwise from the JAZN
        // configuration, otherwise from the default. Only the exact string "true" enables caching,
        // since equals is case-sensitive; "TRUE" or "yes" leave it off.
        _isCacheEnabled =
            getSystemJAZNProperty(Env.LDAP_CACHE_REALM_ENABLE,
                                  Env.LDAP_CACHE_REALM_ENABLE_DEFAULT
                                 ).equals("true");

        if (_isCacheEnabled)
        {
            // Registers the realm component so that later get and put calls under Env.LDAP_REALM
            // have a cache to use.
            _cacheMgr = CacheManager.getCacheManager();
            _cacheMgr.registerComponentCache(Env.LDAP_REALM);
        }
    }

    /**
     * Accessor that every LDAPUtil, LDAPContext and policy call in this class goes through, so all
     * of them target the same configuration.
     */
    JAZNConfig getJAZNConfig()
    {
        return _config;
    }

    /**
     * Get the singleton interface for realm manager.
     */
    public static RealmManager getRealmManager()
    {
        // Created on the first call; later calls return the same object.
        if (_realmMgr == null)
        {
            _realmMgr = new LDAPRealmManager();
        }
        return (RealmManager)_realmMgr;
    }

    /**
     * Get a realm manager for the given configuration.
     * If config is null, the singleton realm manager is returned.
     * @param       config JAZNConfig
     * @return The realm manager
     */
    public static RealmManager getRealmManager(JAZNConfig config)
    {
        // A non-null config always produces a new, uncached manager, and each such manager
        // registers the realm component again when caching is on.
        if (config == null)
            return getRealmManager();
        else
            return new LDAPRealmManager(config);
    }

    /**
     * Get all the realms in system.
     * @return set of Realm objects
     * @exception JAZNException if the realms cannot be retrieved.
     */
    public Set getRealms() throws JAZNException
    {
        // A cache hit skips the LDAP search entirely; the instanceof test ignores any non-Set
        // value that happens to be stored under the key.
        if (isCacheEnabled())
        {
            Object obj = _cacheMgr.get(Env.LDAP_REALM, ALL_REALMS);
            if (obj != null && (obj instanceof Set))
            {
                if (Dbg.PERF)
                    System.out.println("getrealm - get all realms from cache "+obj);
                return (Set)obj;
            }
        }

        // Filter of the form "(" + OC + "=" + OC_REALM + ")", which matches every realm entry
        // directly under the realms container.
        StringBuffer filter = new StringBuffer();
        filter.append(Env.OPAREN).append(Env.OC).append(Env.EQUAL).
	    			  append(Env.OC_REALM).append(Env.CPAREN);
   	// Besides building the set, searchRealms caches each realm under its name when caching is
   	// enabled.
   	Set s = searchRealms(filter.toString());

        if (isCacheEnabled())
        {
            // The same Set object is cached that is returned here, so later callers that hit the
            // cache share this instance.
            _cacheMgr.put(Env.LDAP_REALM, ALL_REALMS, s);
            if (Dbg.PERF)
                System.out.println("getrealm - put all realms to cache ");
        }
        return s;
    }

    /**
     * Get a realm.
     * @param name name of the realm to be retrieved
     * @return a realm object in the Realm interface
     * @exception JAZNException if the realm cannot be retrieved.
     */
    public Realm getRealm(String name) throws JAZNException
    {
        // A null name skips the cache lookup but still goes on to the directory search.
        if (isCacheEnabled() && name != null)
        {
            Object obj = _cacheMgr.get(Env.LDAP_REALM, name);
            if (obj != null && (obj instanceof Realm))
            {
	      if (Dbg.PERF)
		System.out.println("getrealm - get realm from cache "+obj);
	      return (Realm)obj;
	    }
        }

        // Starts as the object-class clause, then "(&" is prepended and "(cn=<value>))" appended,
        // giving "(&(oc=realm)(cn=value))". The value is escaped first: for the name "sales(1)"
        // the filter receives "sales\281\29", so its parentheses cannot close the filter early.
        StringBuffer filter = new StringBuffer();
        filter.append(Env.OPAREN).append(Env.OC).append(Env.EQUAL).
	    			  append(Env.OC_REALM).append(Env.CPAREN);
        filter.insert(0, "(&");
        filter.append(Env.OPAREN).append(Env.ATTR_CN).append(
	Env.EQUAL).append(escapeFilterValue(name)).append("))");

        // searchRealms has already cached each result under its realm name, so this method does
        // not put anything into the cache itself.
        Set s =
        searchRealms(filter.toString());

	// Only the first element yielded by the set's iterator is returned; if the search matched
	// nothing, the method falls through and returns null.
	if (!s.isEmpty())
        {
	  Iterator iter = s.iterator();
          Object o = iter.next();
          if (o instanceof Realm)
          {
	    if (getLogger().isLoggable(Level.FINER))
		getLogger().log(Level.FINER, "getRealm: name="+name+" returning "+o);
            return (Realm)o;
          }
	}
	return null;
    }

    /**
     * Get a realm.
     * @param subscriber_dn subscriber dn
     * @return a realm object in the Realm interface
     * @exception JAZNException if the realm cannot be retrieved.
     */
    public Realm getRealmByDN(String subscriber_dn) throws JAZNException
    {
	// Logged before the null check, so a null DN also appears in the trace.
	if (getLogger().isLoggable(Level.FINER))
         getLogger().log(Level.FINER, "getRealmByDN() dn:"+subscriber_dn);

	// A null DN returns before any cache access or directory search takes place.
	if (subscriber_dn == null)
	  return null;

        if (isCacheEnabled())
        {
            // Cached under the subscriber DN itself, a key separate from the realm-name key used
            // by getRealm, although both share the Env.LDAP_REALM component.
            Object obj = _cacheMgr.get(Env.LDAP_REALM, subscriber_dn);
            if (obj != null && (obj instanceof Realm))
            {
	      if (Dbg.PERF)
		System.out.println("getRealmByDN - get realm from cache "+obj);
	      return (Realm)obj;
	    }
        }

        // Builds "(&(oc=realm)(subscriberDN-attribute=value))" in the same way getRealm builds its
        // filter; the DN is escaped so that characters such as '*' or parentheses inside it are
        // matched literally.
        StringBuffer filter = new StringBuffer();
        filter.append(Env.OPAREN).append(Env.OC).append(Env.EQUAL).
	    			  append(Env.OC_REALM).append(Env.CPAREN);
        filter.insert(0, "(&");
        filter.append(Env.OPAREN).append(Env.ATTR_SUBSCRIBER_DN).append(
	Env.EQUAL).append(escapeFilterValue(subscriber_dn)).append("))");

        Set s =
        searchRealms(filter.toString());

	if (!s.isEmpty())
        {
	  Iterator iter = s.iterator();
          Object subRealm = iter.next();
          if (subRealm instanceof Realm)
          {
            // Stored under the DN in addition to the name key that searchRealms used, so the same
            // realm object can later be found through either key.
            if (isCacheEnabled())
            {
	      if (Dbg.PERF)
		System.out.println("put realm object to cache "+subRealm);
              _cacheMgr.put(Env.LDAP_REALM, subscriber_dn, subRealm);
            }
	    if (getLogger().isLoggable(Level.FINER))
		getLogger().log(Level.FINER, "getRealmByDN: returning "+subRealm);
            return (Realm)subRealm;
          }
	}
	// Reached when no realm entry carries this subscriber DN.
	return null;
    }

    /**
     * Create a realm.
     * @param name realm name
     * @param realmInfo Initial Realm information
     * 			The external realm type :
       			init.setRealmType("external realm");
       			init.setUserMgrImplClass("oracle.security.jazn.spi.ldap.LDAPUserManager");
       			init.setRoleMgrImplClass("oracle.security.jazn.spi.ldap.LDAPRoleManager");
       			init.setAdminRole("JAZNAdmins");
       			init.setAdminUser("realmadmin");
       			attrs.put("jazn.realm.users.ldap.objectClass", "inetorgperson");
       			attrs.put("jazn.realm.users.ldap.searchBase", "ou=users,dc=us,dc=com");
       			attrs.put("jazn.realm.users.ldap.nameAttribute", "cn");
       			attrs.put("jazn.realm.roles.ldap.objectClass", "groupOfUniqueNames");
       			attrs.put("jazn.realm.roles.ldap.searchBase", "ou=groups,dc=us,dc=com");
       			attrs.put("jazn.realm.roles.ldap.nameAttribute", "cn");
       			attrs.put("jazn.realm.roles.ldap.roleMemberAttribute", "uniquemember");
       			init.setAttributes(attrs);
       	The subscriber realm type :
                        init.setRealmType("subscriber realm");
                        init.setUserMgrImplClass("oracle.security.jazn.spi.ldap.LDAPUserManager");
                        init.setRoleMgrImplClass("oracle.security.jazn.spi.ldap.LDAPRoleManager");
                        init.setAdminRole("JAZNAdmins");
                        init.setAdminUser("realmadmin");
       		        attrs.put("jazn.realm.ldap.subscriberdn", "OU=SalesDept,DC=Sales,cc=com");
                        attrs.put("jazn.realm.users.ldap.objectClass", "inetorgperson");
                        attrs.put("jazn.realm.users.ldap.nameAttribute", "cn");
                        attrs.put("jazn.realm.roles.ldap.objectClass", "groupOfUniqueNames");
                        attrs.put("jazn.realm.roles.ldap.nameAttribute", "cn");
                        attrs.put("jazn.realm.roles.ldap.roleMemberAttribute", "uniquemember");
                        init.setAttributes(attrs);
                The application realm type :
                        // only allow user mgmt for app realm
                        init.setRealmType("application realm");
                        init.setUserMgrImplClass("oracle.security.jazn.spi.ldap.LDAPUserManager");
                        init.setRoleMgrImplClass("oracle.security.jazn.spi.jdbc.JDBCRoleManager");
                        init.setAdminRole("JAZNAdmins");
                        init.setAdminUser("realmadmin");
        		attrs.put("jazn.realm.users.ldap.objectClass", "inetorgperson");
                        attrs.put("jazn.realm.users.ldap.searchBase", "ou=users,dc=us,dc=com");
                        attrs.put("jazn.realm.users.ldap.nameAttribute", "cn");
                        init.setAttributes(attrs);
     *   The realm type is "subscriber realm" if a subscriber dn is provided; if users and roles are
     *   in LDAP it is "external realm"; if only users are in LDAP it is "application realm".
     * @return realm the realm object that is created
     * @exception JAZNException if the realm cannot be created.
     */
    public Realm createRealm(String name, InitRealmInfo realmInfo) throws JAZNException
    {
        // Thrown before the permission check and before any validation, so no directory write can
        // happen while caching is on.
        if (isCacheEnabled())
        {
            throw new UnsupportedOperationException();
        }

        // The permission check runs before the parameters are validated, so it is done even when
        // name is null.
        SecurityManager sm = System.getSecurityManager();
        if (sm != null)
        {
            sm.checkPermission(new RealmPermission(name, "createRealm"));
        }
        // realmInfo must not be null. Its realm type must not be null either, because it is
        // compared with equals further down.
        String realmType = realmInfo.getRealmType();
        Class userMgrImplClass = realmInfo.getUserMgrImplClass();
        Class roleMgrImplClass = realmInfo.getRoleMgrImplClass();
        String adminUser = realmInfo.getAdminUser();
        String adminRole = realmInfo.getAdminRole();
        // The attributes table must be non-null, because it is read straight away for the user and
        // role settings.
        Hashtable attributes = realmInfo.getAttributes();

        // Filled only for subscriber realms, from the "jazn.realm.ldap.subscriberdn" attribute.
        String subscriberDN = null;
        // No branch in this method sets this flag to false, so the user manager entry is always
        // written as external.
        boolean usersIsExternal = true;
        // For subscriber realms, the search bases and the user naming attribute read here are
        // replaced later by values from the subscriber's common entry.
        String userSearchbase = (String)attributes.get("jazn.realm.users.ldap.searchBase");
        String userCN = (String)attributes.get("jazn.realm.users.ldap.nameAttribute");
        String userOC = (String)attributes.get("jazn.realm.users.ldap.objectClass");
        boolean rolesIsExternal = true;
        String roleSearchbase = (String)attributes.get("jazn.realm.roles.ldap.searchBase");
        String roleCN = (String)attributes.get("jazn.realm.roles.ldap.nameAttribute");
        String roleOC = (String)attributes.get("jazn.realm.roles.ldap.objectClass");
        String roleMA = (String)attributes.get("jazn.realm.roles.ldap.roleMemberAttribute");

	if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "realm name "+name);
	if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "userMgrImplClass "+userMgrImplClass);
	if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "roleMgrImplClass "+roleMgrImplClass);
	if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "adminRole "+adminRole);
	if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "adminUser "+adminUser);

        // validate params
        if (name == null || adminRole == null ||
            userMgrImplClass == null || roleMgrImplClass == null)
        {
            // The string passed to getString is a resource-bundle key; the message actually thrown
            // is the localized text it maps to.
            String err = Misc.getResourceBundle().getString("Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.");
	    if (getLogger().isLoggable(Level.FINER))
               getLogger().log(Level.FINER, err);
            throw new IllegalArgumentException(err);
        }
        // The realm type decides what else is required. A subscriber realm needs a subscriber DN;
        // an external realm needs both search bases; an application realm needs a user search base
        // and keeps its roles internal. Any other type string passes with no extra checks and is
        // treated as having external roles.
        if (realmType.equals("subscriber realm"))
        {
	    subscriberDN = (String)attributes.get("jazn.realm.ldap.subscriberdn");
            if (subscriberDN == null)
            {
                String err = Misc.getResourceBundle().getString("Invalid input arguments.");
		// This detailed text is only logged; the exception that is thrown carries the generic
		// localized message.
		String error = "Suscriber DN must be provided for creating a subscriber realm ";
		if (getLogger().isLoggable(Level.FINER))
                  getLogger().log(Level.FINER, error);
                throw new IllegalArgumentException(err);
            }
        }
        else if (realmType.equals("external realm"))
        {
            if (userSearchbase == null || roleSearchbase == null)
            {
                String err = Misc.getResourceBundle().getString("Invalid input arguments.");
                throw new IllegalArgumentException(err);
            }
        }
        else if (realmType.equals("application realm"))
        {
            // This is the only place rolesIsExternal becomes false. Later it makes the method
            // create the admin role inside the realm and grant role-management rights.
            rolesIsExternal = false;
            if (userSearchbase == null)
            {
                String err = Misc.getResourceBundle().getString("Invalid input arguments.");
                throw new IllegalArgumentException(err);
            }
        }
        if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "done validating RealmInfo parameters ");

        // The realm entry gets the top and realm object classes, its cn set to the realm name, and
        // the admin attributes.
        Attribute objclasses = new BasicAttribute(Env.OC);
        objclasses.add(Env.OC_TOP);
        objclasses.add(Env.OC_REALM);
        Attributes attr = new BasicAttributes();
        Attribute cn = new BasicAttribute(Env.ATTR_CN, name);
        Attribute realmadmin = null;
        // The admin user is optional and its attribute is only written when given. The admin role
        // is always written, because validation above made it mandatory.
        if (adminUser != null)
            realmadmin = new BasicAttribute(Env.ATTR_ADMIN, adminUser);
        Attribute realmadminRole = null;
        realmadminRole = new BasicAttribute(Env.ATTR_ADMIN_ROLE, adminRole);

        // The subscriber DN is written onto the realm entry; searchRealms reads it back from there
        // and uses it when rebuilding the realm object.
        if (realmInfo.getRealmType().equals("subscriber realm"))
        {
            Attribute subDN = new BasicAttribute(Env.ATTR_SUBSCRIBER_DN, subscriberDN);
            attr.put(subDN);
        }
        // Copies any keys that do not start with "jazn.realm" into the property attribute before
        // the core attributes are added.
        addCustomizedProperty(attributes, attr);

        attr.put(objclasses);
        attr.put(cn);
        if (realmadmin != null)
            attr.put(realmadmin);
        attr.put(realmadminRole);

        // entry for role mgr
        Attribute a = null;
        Attributes roleMgrAttrs = null;
        // The role manager entry. It records whether roles are external, the optional LDAP mapping
        // settings and the implementation class name.
        Attribute roleMgrCls = new BasicAttribute(Env.OC);
        roleMgrCls.add(Env.OC_TOP);
        roleMgrCls.add(Env.OC_ROLE_MGR);
        Attribute rolecn = new BasicAttribute(Env.ATTR_CN, Env.ENTRY_ROLE_MGR);
        roleMgrAttrs = new BasicAttributes();
        roleMgrAttrs.put(roleMgrCls);
        roleMgrAttrs.put(rolecn);

        // Stored as the literal string "true" or "false".
        String isExternal = (rolesIsExternal)?"true":"false";
        a = new BasicAttribute(Env.ATTR_IS_EXTERNAL, isExternal);
        roleMgrAttrs.put(a);

        // Each mapping attribute is added only when it was supplied; an application realm normally
        // supplies none of them.
        if (roleCN != null)
        {
            a = new BasicAttribute(Env.ATTR_ROLE_NAMING_ATTR, roleCN);
            roleMgrAttrs.put(a);
        }
        if (roleOC != null)
        {
            a = new BasicAttribute(Env.ATTR_ROLE_MGR_CLS, roleOC);
            roleMgrAttrs.put(a);
        }
        if (roleSearchbase != null)
        {
            a = new BasicAttribute(Env.ATTR_ROLE_SEARCH_BASE, roleSearchbase);
            roleMgrAttrs.put(a);
        }
        if (roleMA != null)
        {
            a = new BasicAttribute(Env.ATTR_ROLE_MEMBER_ATTR, roleMA);
            roleMgrAttrs.put(a);
        }
        // The role manager's implementation class is stored by its fully qualified name.
        a = new BasicAttribute(Env.ATTR_JAVACLASS, roleMgrImplClass.getName());
        roleMgrAttrs.put(a);

        // entry for user mgr
        Attributes userMgrAttrs = new BasicAttributes();
        // The user manager entry follows the same layout as the role manager entry, but it has no
        // member attribute.
        Attribute userMgrCls = new BasicAttribute(Env.OC);
        userMgrCls.add(Env.OC_TOP);
        userMgrCls.add(Env.OC_USER_MGR);
        userMgrAttrs.put(userMgrCls);
        Attribute usercn = new BasicAttribute(Env.ATTR_CN, Env.ENTRY_USER_MGR);
        userMgrAttrs.put(usercn);
        isExternal = (usersIsExternal)?"true":"false";
        a = new BasicAttribute(Env.ATTR_IS_EXTERNAL, isExternal);
        userMgrAttrs.put(a);

        if (userCN != null)
        {
            a = new BasicAttribute(Env.ATTR_USER_NAMING_ATTR, userCN);
            userMgrAttrs.put(a);
        }
        if (userOC != null)
        {
            a = new BasicAttribute(Env.ATTR_USER_MGR_CLS, userOC);
            userMgrAttrs.put(a);
        }
        if (userSearchbase != null)
        {
            a = new BasicAttribute(Env.ATTR_USER_SEARCH_BASE, userSearchbase);
            userMgrAttrs.put(a);
        }
        a = new BasicAttribute(Env.ATTR_JAVACLASS, userMgrImplClass.getName());
        userMgrAttrs.put(a);

        // entry for policy
        Attributes policyAttrs = new BasicAttributes();
        // This one object-class attribute instance is put on the policy, permissions, grantees and
        // subscriber-context entries alike.
        Attribute containerCls = new BasicAttribute(Env.OC);
        containerCls.add(Env.OC_TOP);
        containerCls.add(Env.OC_ORCL_CONTAINER);
        policyAttrs.put(containerCls);
        Attribute pcn = new BasicAttribute(Env.ATTR_CN, Env.ENTRY_POLICY);
        policyAttrs.put(pcn);

        // entry for permissions
        Attributes permsAttrs = new BasicAttributes();
        // The permissions and grantees entries reuse the container object class and differ only in
        // their cn.
        permsAttrs.put(containerCls);
        Attribute permcn = new BasicAttribute(Env.ATTR_CN, Env.ENTRY_PERMISSIONS);
        permsAttrs.put(permcn);

        // entry for grantees
        Attributes grantAttrs = new BasicAttributes();
        grantAttrs.put(containerCls);
        Attribute gcn = new BasicAttribute(Env.ATTR_CN, Env.ENTRY_GRANTEES);
        grantAttrs.put(gcn);

        try
        {
            // The realm DN is "cn=<name>,cn=<ENTRY_REALMS>,<site context>"; for the name "sales"
            // that is cn=sales under the realms container. The name is used here without filter
            // escaping, because this is a DN and not a search filter.
            String siteCtx = LDAPContext.getSiteJAZNCtxDN(getJAZNConfig());
            String realmdn =
                Env.ATTR_CN + "=" + name + "," +
                Env.ATTR_CN + "=" + Env.ENTRY_REALMS + "," + siteCtx;

            String adminUserDN = null;
            String adminRoleDN = null;
            // Set to true only when roles are internal (application realms); the admin role is
            // then created after the entries are written.
            boolean bCreateInternalRole = false;

            if (realmType.equals("subscriber realm"))
            {
                // read the nick name attribute and the user/group search bases
                // from the subscriber's common entry
                String dn =
                Env.ENTRY_COMMON + ",cn=" + Env.ENTRY_SERVICES + "," +
                Env.ENTRY_ORACLE_CONTEXT + "," + subscriberDN;
                if (getLogger().isLoggable(Level.FINER))
                 getLogger().log(Level.FINER, "subscriber common entry: "+dn);
                // For subscriber realms, the nickname attribute and both search bases are read
                // from the subscriber's common entry and override any values given in the
                // attributes table.
                String[] attrs = new String[3];
                attrs[0] = Env.ATTR_COMMON_NICK_NAME;
                attrs[1] = Env.ATTR_COMMON_USER_SEARCHBASE;
                attrs[2] = Env.ATTR_COMMON_GROUP_SEARCHBASE;
                Attributes result = LDAPUtil.getLDAPUtil(getJAZNConfig()).getAttributes(dn, attrs);
                // A missing common entry or a missing search base raises IllegalArgumentException.
                // The nickname is optional. Only the first value of each attribute is used.
                if (result != null)
                {
                    //nick name
                    Attribute att =  result.get(Env.ATTR_COMMON_NICK_NAME);
                    if (att != null)
                    {
                        NamingEnumeration vals = att.getAll();
                        userCN = (String)vals.nextElement();
			if (getLogger().isLoggable(Level.FINER))
                          getLogger().log(Level.FINER, "Nick name: "+userCN);
                    }
                    // get user searchbase
                    att = result.get(Env.ATTR_COMMON_USER_SEARCHBASE);
                    if (att != null)
                    {
                        NamingEnumeration vals = att.getAll();
                        userSearchbase = (String)vals.nextElement();
			if (getLogger().isLoggable(Level.FINER))
                          getLogger().log(Level.FINER, "User searhbase: "+userSearchbase);
                    }
                    else
                    {
		        if (getLogger().isLoggable(Level.FINER))
                          getLogger().log(Level.FINER, "Failed to find in subscriber oracle context: "+Env.ATTR_COMMON_USER_SEARCHBASE);
                        String err = Misc.getResourceBundle().getString("Invalid input arguments.");
                        // The literal text "SUBSCRIBER_DN" is appended to the localized message to
                        // show which input was at fault.
                        err = err + "SUBSCRIBER_DN";
                        throw new IllegalArgumentException(err);
                    }
                    // get role searchbase
                    att = result.get(Env.ATTR_COMMON_GROUP_SEARCHBASE);
                    if (att != null)
                    {
                        NamingEnumeration vals = att.getAll();
                        roleSearchbase = (String)vals.nextElement();
			if (getLogger().isLoggable(Level.FINER))
                          getLogger().log(Level.FINER, "Group searhbase: "+roleSearchbase);
                    }
                    else
                    {
		        if (getLogger().isLoggable(Level.FINER))
                          getLogger().log(Level.FINER, "Failed to find in subscriber oracle context: "+Env.ATTR_COMMON_GROUP_SEARCHBASE);
                        String err = Misc.getResourceBundle().getString("Invalid input arguments.");
                        err = err + "SUBSCRIBER_DN";
                        throw new IllegalArgumentException(err);
                    }
                }
                else
                {
		    String err = Misc.getResourceBundle().getString("Invalid input arguments.");
		    if (getLogger().isLoggable(Level.FINER))
                      getLogger().log(Level.FINER, "Failed to find subscriber oracle context");
		    throw new IllegalArgumentException(err);
                }
            }
            else
            {
                // add ACI on the user searchbase for non-subscriber realms
                Attribute aci = new BasicAttribute(Env.ATTR_ACI);
                // For realms that are not subscriber realms, an access-control value is added at
                // the user search base. It allows only the group named in the string to compare
                // userPassword values, and denies that attribute to everyone else.
                String acistring = "access to attr=(userPassword) filter=(objectclass=inetorgperson) by group=\"cn=authenticationServices,cn=Groups,cn=OracleContext\" (compare) by * (none)";
                aci.add(acistring);
                ModificationItem[] mods = new ModificationItem[1];
                mods[0] =  new ModificationItem(DirContext.ADD_ATTRIBUTE, aci);
                try
                {
                    LDAPUtil.getLDAPUtil(getJAZNConfig()).modifyAttributes(userSearchbase, mods);
            	    if (getLogger().isLoggable(Level.FINER))
            		getLogger().log(Level.FINER, "added ACI to user searchbase for non-subscriber realm. searchbase = "+userSearchbase+" aci="+acistring);
                }
                catch (AttributeInUseException aiue) {} // attribute value exist, do nothing
                catch (NoPermissionException noe)
                {
    	            if (getLogger().isLoggable(Level.FINE))
    		        getLogger().log(Level.FINE, noe.getMessage(), noe);
                    // Turned into a plain NamingException, which the outer handler below wraps as
                    // a JAZNNamingException. An AttributeInUseException just above means the value
                    // is already present, so repeating realm creation over the same search base is
                    // accepted.
                    throw new NamingException("LDAP user has insufficient privilege for modifying orclaci at the user searchbase. Please correct it. "+noe.toString());
                }
            }

            // usersIsExternal is always true here, so the admin user is looked up whenever one is
            // given. With userCN "cn", userOC "inetorgperson" and admin "realmadmin", the filter
            // is "(&(objectclass=inetorgperson)(cn=realmadmin))". Without an object class, it is
            // just "(cn=realmadmin)".
            if (usersIsExternal && adminUser != null)
            {
                // search user entry
		if (getLogger().isLoggable(Level.FINER))
                  getLogger().log(Level.FINER, "getting DN for admin user");
                SearchControls constraints = new SearchControls();
                constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
                if (userCN == null)
                    userCN = "cn";
                String filter = "(" + userCN + "=" + escapeFilterValue(adminUser) + ")";
                if (userOC != null)
                    filter = "(&(objectclass=" + userOC + ")" + filter + ")";
		if (getLogger().isLoggable(Level.FINER))
                  getLogger().log(Level.FINER, "search filter="+filter);

                NamingEnumeration results =
                        LDAPUtil.getLDAPUtil(getJAZNConfig()).search(userSearchbase, filter, constraints);
                // IllegalArgumentException is unchecked and none of the catch blocks below handles
                // it, so it reaches the caller as it is. At this point no entry has been written
                // yet.
                if (results == null || !results.hasMore())
                {
                    String err = Misc.getResourceBundle().getString("The system is unable to locate the admin user in the specified user searchbase.");
                    throw new IllegalArgumentException(err);
                }
                // Only the first match is used. Its name is relative to the search base, so the
                // full DN is built by appending the base, for example "cn=realmadmin" joined to
                // "ou=users,dc=us,dc=com".
                SearchResult si = (SearchResult)results.next();
                String rdn = si.getName();
                adminUserDN = rdn + Env.LDAP_SEPARATOR + userSearchbase;
		if (getLogger().isLoggable(Level.FINER))
                  getLogger().log(Level.FINER, "found admin user with dn: "+adminUserDN);
            }


            // search role entry
            if (rolesIsExternal)
            {
		if (getLogger().isLoggable(Level.FINER))
                  getLogger().log(Level.FINER, "getting DN for admin role");
                // Unlike the user search, this one always filters on object class: it defaults to
                // Env.OC_GROUP_OF_UNIQUE_NAMES when none was given.
                SearchControls  constraints = new SearchControls();
                constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
                if (roleCN == null)
                    roleCN = "cn";
                String filter = "(" + roleCN  + "=" + escapeFilterValue(adminRole) + ")";
                if (roleOC == null)
                    roleOC = Env.OC_GROUP_OF_UNIQUE_NAMES;
                filter = "(&(objectclass=" + roleOC + ")" + filter + ")";
		if (getLogger().isLoggable(Level.FINER))
                  getLogger().log(Level.FINER, "search filter="+filter);
                NamingEnumeration results =
                        LDAPUtil.getLDAPUtil(getJAZNConfig()).search(roleSearchbase, filter, constraints);
                if (results == null || !results.hasMore())
                {
                    String err = Misc.getResourceBundle().getString("The system is unable to locate admin role in the specified role search base.");
                    throw new IllegalArgumentException(err);
                }
                SearchResult si = (SearchResult)results.next();
                String rdn = si.getName();
                adminRoleDN = rdn + Env.LDAP_SEPARATOR + roleSearchbase;
		if (getLogger().isLoggable(Level.FINER))
                  getLogger().log(Level.FINER, "found admin role with dn: "+adminRoleDN);
            }
            else
            {
                // roles are internal; the admin role is created below
                bCreateInternalRole = true;
            }

            // For subscriber realms, the manager and policy entries go under a JAZN context inside
            // the subscriber's tree; for all other types they go under the realm entry itself.
            String jaznctxDN = null;
            if (realmType.equals("subscriber realm"))
            {
                // add the JAZN context entry under the subscriber's Oracle context
                String oracleDN = new StringBuffer().append(Env.ENTRY_ORACLE_CONTEXT).append(",").
		    		  append(subscriberDN).toString();
	        jaznctxDN = "cn=" + Env.ENTRY_JAZNCONTEXT + ",cn=" + Env.ENTRY_SERVICES + "," + oracleDN;
		if (getLogger().isLoggable(Level.FINER))
                  getLogger().log(Level.FINER, "creating subscriber jaznctx "+jaznctxDN);

                Attributes jaznctxAttrs = new BasicAttributes();
                jaznctxAttrs.put(containerCls);
                Attribute jcn = new BasicAttribute(Env.ATTR_CN, Env.ENTRY_JAZNCONTEXT);
                jaznctxAttrs.put(jcn);
                Attribute aci = new BasicAttribute(Env.ATTR_ACI);
                // The subscriber context's access-control values name the admin group under the
                // site context. That group is given browse, add and delete rights on the entry and
                // search, read, write and compare rights on its attributes; everyone else gets
                // none.
                String admindn = "cn=JAZNAdminGroup,cn=Groups," + siteCtx;
                String acistring =
                "access to entry by group = \"" + admindn + "\" (browse, add, delete) by * (none)";
                aci.add(acistring);
                String acistring2 =
                "access to attr=(*) by group = \"" + admindn + "\" (search, read, write, compare) by *  (none)";
                aci.add(acistring2);
                jaznctxAttrs.put(aci);
                if (getLogger().isLoggable(Level.FINER))
                 getLogger().log(Level.FINER, "added ACI: "+acistring);
                if (getLogger().isLoggable(Level.FINER))
                 getLogger().log(Level.FINER, "added ACI: "+acistring2);
                // Every lookup and check that can fail has already run before this first write. An
                // existing entry at any of the DNs created from here on raises
                // NameAlreadyBoundException, which is reported as JAZNObjectExistsException.
                LDAPUtil.getLDAPUtil(getJAZNConfig()).createSubcontext(jaznctxDN, jaznctxAttrs);
                if (getLogger().isLoggable(Level.FINER))
                  getLogger().log(Level.FINER, "Added entry "+jaznctxDN);
            }

            // create realm entry
            LDAPUtil.getLDAPUtil(getJAZNConfig()).createSubcontext(realmdn, attr);
	    if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "Added entry "+realmdn);

            // create role manager entry
            String dn = Env.ATTR_CN + "=" + Env.ENTRY_ROLE_MGR + Env.LDAP_SEPARATOR;
            // The role manager DN is "cn=<ENTRY_ROLE_MGR>" joined to the parent DN, which is the
            // subscriber JAZN context or the realm DN depending on the realm type.
            dn = dn + ((realmType.equals("subscriber realm"))?jaznctxDN:realmdn);
            LDAPUtil.getLDAPUtil(getJAZNConfig()).createSubcontext(dn, roleMgrAttrs);
	    if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "Added entry "+dn);

            // create user manager entry
            dn = Env.ATTR_CN + "=" + Env.ENTRY_USER_MGR + Env.LDAP_SEPARATOR;
            dn = dn +((realmType.equals("subscriber realm"))?jaznctxDN:realmdn);
            LDAPUtil.getLDAPUtil(getJAZNConfig()).createSubcontext(dn, userMgrAttrs);
	    if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "Added entry "+dn);

            // create policy entry
            String pdn = Env.ATTR_CN + "=" + Env.ENTRY_POLICY + Env.LDAP_SEPARATOR;
            // pdn is kept because the permissions and grantees entries below are its children, so
            // the policy entry has to exist before they are created.
            pdn = pdn + ((realmType.equals("subscriber realm"))?jaznctxDN:realmdn);
            LDAPUtil.getLDAPUtil(getJAZNConfig()).createSubcontext(pdn, policyAttrs);
	    if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "Added entry "+pdn);

            // create permissions entry
            dn = Env.ATTR_CN + "=" + Env.ENTRY_PERMISSIONS + Env.LDAP_SEPARATOR + pdn;
            LDAPUtil.getLDAPUtil(getJAZNConfig()).createSubcontext(dn, permsAttrs);
	    if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "Added entry "+dn);

            // create grantees entry
            dn = Env.ATTR_CN + "=" + Env.ENTRY_GRANTEES + Env.LDAP_SEPARATOR + pdn;
            LDAPUtil.getLDAPUtil(getJAZNConfig()).createSubcontext(dn, grantAttrs);
	    if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "Added entry "+dn);

            // create role
            LDAPRealmImpl realm = new LDAPRealmImpl(getJAZNConfig(), name, null, adminUser, adminRole, subscriberDN, null, attributes);
            // The in-memory realm is built with a null id and the full attributes table, including
            // the "jazn.realm" keys. searchRealms, by contrast, passes only the custom properties.
            RealmPrincipal p = null;
            if (adminUser != null)
                p = new LDAPRealmUser(getJAZNConfig(), adminUser, adminUserDN, realm, null);
            RealmRole r = null;
            // For internal roles, the admin role is created through the realm's role manager and
            // granted to the admin user, if one was given. Its DN is then taken from the created
            // role, and the cast assumes that role is an LDAPRealmRole.
            if (bCreateInternalRole)
            {
                //create role
                if (getLogger().isLoggable(Level.FINER))
                  getLogger().log(Level.FINER, "creating internal role ");
	        RoleManager rmgr = realm.getRoleManager();
                if (rmgr != null)
                {
                    r = rmgr.createRole(adminRole);
                    if (p != null)
                        rmgr.grantRole(p, r);
                }
		// Only now is the internal role's DN known, which is why the realm's access-control values
		// are added after this point.
		adminRoleDN = ((LDAPRealmRole)r).getDN();
            }
            else
                r = new LDAPRealmRole(getJAZNConfig(), adminRole, adminRoleDN, realm);

            // add acl on the realm entry
            Attribute acis = new BasicAttribute(Env.ATTR_ACI);
            // The admin role group is given browse, add and delete rights on the realm entry and
            // full attribute access; everyone else gets none.
            String entryaci = "access to entry by group = \"" + adminRoleDN + "\" (browse, add, delete) by * (none)";
            String attraci = "access to attr=(*) by group = \"" + adminRoleDN + "\" (search, read, write, compare) by * (none)";
	    if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "adding ACI for realm: "+entryaci);
	    if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "adding ACI for realm: "+attraci);
            acis.add(entryaci);
            acis.add(attraci);
            ModificationItem[] mods = new ModificationItem[1];
            mods[0] =  new ModificationItem(DirContext.ADD_ATTRIBUTE, acis);
            // These values are added to the realm entry that was created above.
            LDAPUtil.getLDAPUtil(getJAZNConfig()).modifyAttributes(realmdn, mods);

            // grant permission(s) to role for managing this realm
            // and roles/users if applicable...
            // bCreateInternalRole is one of the conditions under which
            // we will allow roles/users mgmt.
            grantAdminPrivileges(r, (!rolesIsExternal));

            // create policy
            new LDAPRealmPolicy(getJAZNConfig(), realm);

            // Reached only after the policy grants and the policy object have been created. The
            // LDAPRealmPolicy instance itself is not kept.
            return (Realm)realm;
        }
        catch (CommunicationException e)
        {
	    // CommunicationException and NameAlreadyBoundException are subclasses of NamingException,
	    // so their handlers have to come before the general NamingException one to be reached.
	    if (getLogger().isLoggable(Level.FINE))
		getLogger().log(Level.FINE, e.getMessage(), e);
            String err = Misc.getResourceBundle().getString("The system is unable to communicate with the directory or naming service.");
            throw new JAZNNamingException(err, e);
        }
        catch (NameAlreadyBoundException e)
        {
	    if (getLogger().isLoggable(Level.FINE))
		getLogger().log(Level.FINE, e.getMessage(), e);
            String err = Misc.getResourceBundle().getString("The specified realm already exists in the system.");
            throw new JAZNObjectExistsException(err, e);
        }
        catch (NamingException e)
        {
	    // The underlying exception's text is appended to the generic message, so the directory's
	    // reason shows up in the thrown exception.
	    if (getLogger().isLoggable(Level.FINE))
		getLogger().log(Level.FINE, e.getMessage(), e);
            String err = Misc.getResourceBundle().getString("The system is unable to create the specified realm.");
            throw new JAZNNamingException(err + " " + e.toString(), e);
        }
        catch (JAZNException e)
        {
    	    // A JAZNException from the role manager or the policy is wrapped in a new
    	    // JAZNException with the generic create message, so callers do not see its original
    	    // subtype.
    	    if (getLogger().isLoggable(Level.FINE))
		      getLogger().log(Level.FINE, e.getMessage(), e);
            String err = Misc.getResourceBundle().getString("The system is unable to create the specified realm.");
            throw new JAZNException(err, e);
        }
    }

    /**
     * Drop a realm.
     * @param name Realm name
     * @exception JAZNException if the realm cannot be dropped.
     */
    public void dropRealm(String name) throws JAZNException
    {
        // This check also runs inside dropRealm(Realm), but here it stops the call before any
        // lookup is done.
        if (isCacheEnabled())
        {
            throw new UnsupportedOperationException();
        }

        try
        {
            // getRealm may return a cached realm object when caching is enabled; otherwise it
            // searches the directory.
            Realm r = getRealm(name);
            if (r == null)
            {
                String err = Misc.getResourceBundle().getString("The specified realm does not exist in the system.");
                throw new JAZNObjectNotFoundException(err, null);
            }
            // Delegates the permission check and the deletion to the Realm overload.
            this.dropRealm(r);
        }
        catch (JAZNException e)
        {
	    // Rethrown unchanged, including the not-found exception raised just above.
	    throw e;
        }
    }

    /**
     * Drop a realm.
     * @param realm Realm object
     * @exception JAZNException if the realm cannot be dropped.
     */
    public void dropRealm(Realm realm) throws JAZNException
    {
        try
        {
            // Thrown from inside the try block, but UnsupportedOperationException is not caught
            // here, so it propagates unchanged.
            if (isCacheEnabled())
            {
                throw new UnsupportedOperationException();
            }

            SecurityManager sm = System.getSecurityManager();
            if (sm != null)
            {
                // realm must not be null, because its name is read here and cast below.
                sm.checkPermission(new RealmPermission(realm.getName(), "dropRealm"));
            }
	    if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "drop realm "+realm.getName());

            // Only LDAPRealmImpl realms can be dropped. Any other Realm type fails this cast with
            // a ClassCastException, which none of the handlers below catch.
            String realmdn = ((LDAPRealmImpl)realm).getRealmDN();
            String subscriberJAZNCtx = ((LDAPRealmImpl)realm).getSubscriberJAZNCtx();

	    if (getLogger().isLoggable(Level.FINER))
	      getLogger().log(Level.FINER, "Realm to be dropped:"+realmdn);

            // A non-null subscriber JAZN context marks a subscriber realm. Its subtree, which
            // holds the manager and policy entries, is deleted before the realm entry.
            if (subscriberJAZNCtx != null) // subsc realm
            {
                // drop subctx
		if (getLogger().isLoggable(Level.FINER))
		    getLogger().log(Level.FINER, "Dropping subscriber JAZNContext subtree: "+subscriberJAZNCtx);
                // bulkDelete is given the root DN of the subtree to remove.
                LDAPUtil.getLDAPUtil(getJAZNConfig()).bulkDelete(subscriberJAZNCtx);
            }

            // drop top realm entry
            LDAPUtil.getLDAPUtil(getJAZNConfig()).bulkDelete(realmdn);
        }
        catch (NamingException e)
        {
	    // Every directory failure, including one in the middle of the deletions, is reported with
	    // the same generic delete message.
	    if (getLogger().isLoggable(Level.FINE))
		getLogger().log(Level.FINE, e.getMessage(), e);
            String err = Misc.getResourceBundle().getString("The system is unable to delete the specified realm.");
            throw new JAZNNamingException(err, e);
        }
        catch (JAZNException e)
        {
	    if (getLogger().isLoggable(Level.FINE))
		getLogger().log(Level.FINE, e.getMessage(), e);
            String err = Misc.getResourceBundle().getString("The system is unable to delete the specified realm.");
            throw new JAZNException(err, e);
        }
    }

    /**
     * Get the default subscriber realm.
     * @return realm of the default subscriber, or null if none is configured
     * @exception JAZNException if the default subscriber cannot be retrieved
     */
    public Realm getDefaultSubscriberRealm() throws JAZNException
    {
        // All three values stay null unless the directory entry supplies them; in that case the
        // method returns null.
        String defaultrealm = null;
        String defaultsub = null;
        String nicknameattr = null;

        //
        // look up default subscriber DN from ldap.
        //
        String[] attrs = new String[2];
        // The default subscriber DN and the name of its nickname attribute are both read from a
        // fixed entry, in a single getAttributes call.
        attrs[0] = "orcldefaultsubscriber";
        attrs[1] = "orclsubscribernicknameattribute";
        try
        {
            Attributes result = LDAPUtil.getLDAPUtil(getJAZNConfig()).
                            getAttributes("cn=common,cn=products,cn=oraclecontext", attrs);
            if (result != null)
            {
                // Attribute.get() returns the first value only, so any further values are ignored.
                Attribute a = result.get("orcldefaultsubscriber");
                if (a != null)
                    defaultsub = (String)a.get();
                a = result.get("orclsubscribernicknameattribute");
                if (a != null)
                    nicknameattr = (String)a.get();

		if (getLogger().isLoggable(Level.FINER))
                  getLogger().log(Level.FINER, "defaultsub "+defaultsub);
		if (getLogger().isLoggable(Level.FINER))
                  getLogger().log(Level.FINER, "nicknameattr "+nicknameattr);

                // A realm name is derived only when both values are present; it comes from the
                // subscriber DN, using the nickname attribute.
                if (defaultsub != null && nicknameattr  != null)
                {
                    defaultrealm = LDAPUtil.extractName(defaultsub, nicknameattr);
		    if (getLogger().isLoggable(Level.FINER))
                      getLogger().log(Level.FINER, "default sub realm "+defaultrealm);
                }
            }
        }
        catch (CommunicationException e)
        {
	    if (getLogger().isLoggable(Level.FINE))
		getLogger().log(Level.FINE, e.getMessage(), e);
            String err = Misc.getResourceBundle().getString("The system is unable to communicate with the directory or naming service.");
            throw new JAZNNamingException(err, e);
        }
        catch (Exception e)
        {
	    // This broad handler also catches NamingException and casting failures, and wraps all of
	    // them in a plain JAZNException.
	    if (getLogger().isLoggable(Level.FINE))
		getLogger().log(Level.FINE, "JAZN-LDAP: Exception getting default subscriber name");
	    if (getLogger().isLoggable(Level.FINE))
		getLogger().log(Level.FINE, e.getMessage(), e);
            String err = Misc.getResourceBundle().getString("The system is unable to retreive the specified realm(s).");
            throw new JAZNException(err, e);
        }

        // The realm name is resolved through getRealm, which can itself return null if no realm
        // carries that name.
        if (defaultrealm != null)
            return getRealm(defaultrealm);

        return null;
    }

    //
    // private methods
    //

    //--------------------------------------------------------------------------
    //
    //  Search realm(s) satisfying with a given filter
    //
    //--------------------------------------------------------------------------
    private Set searchRealms(String filter) throws JAZNException
    {
	// Shared by every lookup in this class; it always returns a set, which is empty when nothing
	// matches.
	if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "searchRealms - filter: "+filter);

        HashSet set = new HashSet();
        try
        {
            SearchControls constraints = new SearchControls();
            // A one-level search returns only the direct children of the realms container, so
            // nested entries such as the manager and policy entries are never returned as realms.
            constraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);  // one level scope
            // Only the attributes LDAPRealmImpl declares are requested, which keeps each result
            // down to what the loop below reads.
            constraints.setReturningAttributes(LDAPRealmImpl.getLDAPAttributes());  // return attributes

            // The search base is "cn=<ENTRY_REALMS>" joined to the site JAZN context DN, the same
            // container createRealm writes realm entries into.
            String siteCtx = LDAPContext.getSiteJAZNCtxDN(getJAZNConfig());
            StringBuffer realmbase = new StringBuffer();
            realmbase.append(Env.ATTR_CN).append(Env.EQUAL).append(Env.ENTRY_REALMS).
	    			  append(Env.SEPARATOR).append(siteCtx);
	    if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "searchRealms - search base: "+realmbase);
            NamingEnumeration  results =
                    LDAPUtil.getLDAPUtil(getJAZNConfig()).search(realmbase.toString(), filter, constraints);

            // The loop ends when results is null or exhausted; a null result simply yields an
            // empty set.
            while (results != null && results.hasMore())
            {
                // get one entry
                SearchResult si = (SearchResult)results.next();

                String rname = null;
                Hashtable prop = new Hashtable();
		String subscriberDN = null;
                String admin=null;
                String id=null;
                String adminRole=null;

                // The name is relative to the search base, such as "cn=sales"; the realm name is
                // pulled out of it further down.
                rname = si.getName();
		if (getLogger().isLoggable(Level.FINER))
                  getLogger().log(Level.FINER, "name: "+si.getName());

                // read the realm's attributes
                Attributes attrs = si.getAttributes();
                // A result with no attributes still produces a realm, with a null admin, admin
                // role, subscriber DN and id.
                if (attrs == null)
                {
		    if (getLogger().isLoggable(Level.FINER))
                      getLogger().log(Level.FINER, "No attributes");
                }
                else
                {
		  // Attribute IDs are compared without regard to case. Unrecognized IDs are skipped. For
		  // single-valued settings, only the first value is taken.
		  NamingEnumeration ae = attrs.getAll();
                  while (ae.hasMoreElements())
                  {
                    Attribute attr = (Attribute)ae.next();
                    String attrid = attr.getID();

                    // Custom properties written as "key$value" by addCustomizedProperty are split
                    // back into the prop table.
                    if (attrid.equalsIgnoreCase(Env.ATTR_PROPERTY))
                    {
                        extractProperties(attr, prop);
                    }
                    else if (attrid.equalsIgnoreCase(Env.ATTR_SUBSCRIBER_DN))
                    {
                        subscriberDN = (String)attr.get();
                    }
                    else if (attrid.equalsIgnoreCase(Env.ATTR_ADMIN))
                    {
                        admin = (String)attr.get();
                    }
                    else if (attrid.equalsIgnoreCase(Env.ATTR_ID))
                    {
                        id = (String)attr.get();
                    }
                    else if (attrid.equalsIgnoreCase(Env.ATTR_ADMIN_ROLE))
                    {
                        adminRole = (String)attr.get();
                    }
                  }
              }

	      if (getLogger().isLoggable(Level.FINER))
                 getLogger().log(Level.FINER, "subscriberDN = "+subscriberDN);
	      if (getLogger().isLoggable(Level.FINER))
                 getLogger().log(Level.FINER, "realm admin= "+admin);
	      if (getLogger().isLoggable(Level.FINER))
                 getLogger().log(Level.FINER, "realm adminRole= "+adminRole);

              //extract realm name from name
              String cn = new String(Env.ATTR_CN);
              // Strips the naming attribute from the relative name, so the realm is known by its
              // plain name.
              rname = LDAPUtil.extractName(rname, cn);

              // create LDAPRealmImpl
              Guid gid = new Guid(id);

              // create realm
	      if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "Instantiating realm "+rname);

              // With caching on, an existing LDAPRealmImpl cached under the name is reused, so the
              // same object is returned across searches; in that case the attributes just read are
              // not applied to it.
              Object rr = null;
              if (isCacheEnabled())
              {
                  Object obj = _cacheMgr.get(Env.LDAP_REALM, rname);
                  if (obj != null && (obj instanceof LDAPRealmImpl))
                  {
		      if (Dbg.PERF)
                      	System.out.println("got realm object from cache "+obj);
                      rr = obj;
                  }
              }
              // A new realm is built only on a cache miss or when caching is off, and is cached
              // under its name so the next search reuses it.
              if (rr == null)
              {
                  rr = new LDAPRealmImpl(getJAZNConfig(), rname, gid, admin, adminRole, subscriberDN, null, prop);
                  if (isCacheEnabled())
                  {
                      if (Dbg.PERF)
                          System.out.println("put realm object to cache "+rr);
                      _cacheMgr.put(Env.LDAP_REALM, rname, rr);
                  }
              }

              // The result is a HashSet, so which realm getRealm and getRealmByDN take as "first"
              // depends on iteration order.
              set.add(rr);
            }
        }
        catch (CommunicationException e)
        {
	    if (getLogger().isLoggable(Level.FINE))
		getLogger().log(Level.FINE, e.getMessage(), e);
        String err = Misc.getResourceBundle().getString("The system is unable to communicate with the directory or naming service.");
        throw new JAZNNamingException(err, e);
        }
        catch (JAZNException e)
        {
  	    // A JAZNException is logged and rethrown unchanged, so it is not rewrapped by the
  	    // Throwable handler below.
  	    if (getLogger().isLoggable(Level.FINE))
		getLogger().log(Level.FINE, e.getMessage(), e);
           throw e;
        }
        catch (Throwable t)
        {
    	    // Any other failure, including runtime errors such as a failed cast, is wrapped in a
    	    // JAZNException with the generic retrieve message.
    	    if (getLogger().isLoggable(Level.FINE))
		getLogger().log(Level.FINE, t.getMessage(), t);
	    String err = Misc.getResourceBundle().getString("The system is unable to retreive the specified realm(s).");
            throw new JAZNException(err, t);
        }

	if (getLogger().isLoggable(Level.FINER) && set!=null)
              getLogger().log(Level.FINER, "searchRealms: returning a set of "+set.size()+" elmenents");

        return set;
    }

    /**
     * Grants the admin role rights over its own realm through the configured policy. Realm-level
     * rights are always granted; role-management rights are granted only when bGrantRolePrivs is
     * true, which createRealm passes for internal roles.
     */
    private void grantAdminPrivileges(RealmRole r, boolean bGrantRolePrivs) throws JAZNException
    {
        try
        {
	    if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "realm role: "+r+"; bGrantRolePrivs: "+bGrantRolePrivs);
            // The policy comes from the configuration; without one, nothing can be granted, so the
            // method fails.
            JAZNPolicy policy = getJAZNConfig().getPolicy();
            // fail if there is no built-in policy
            if (policy == null)
            {
		String err = Misc.getResourceBundle().getString("Policy cannot be initialized.");
                throw new JAZNException(err);
            }
            // Every permission target is the realm's name, taken from the role's realm, so the
            // grants cover only this realm.
            String realm = r.getRealm().getName();
            // A single Grantee wrapping the role receives all of the grants below.
            Grantee grantee = new Grantee(r);
            // Each of the three realm permissions is granted both directly and wrapped in an
            // AdminPermission.
            RealmPermission p1 = new RealmPermission(realm, "createRealm");
            RealmPermission p2 = new RealmPermission(realm, "dropRealm");
            RealmPermission p3 = new RealmPermission(realm, "modifyRealmMetaData");
            policy.grant(grantee, p1);
            policy.grant(grantee, p2);
            policy.grant(grantee, p3);
	    if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "granting AdminPermission");
            policy.grant(grantee, new AdminPermission(p1));
            policy.grant(grantee, new AdminPermission(p2));
            policy.grant(grantee, new AdminPermission(p3));

            // The create and drop role permissions are granted only in their AdminPermission form,
            // not directly.
            if (bGrantRolePrivs)
            {
                // grant permission to enable role/user mgmt to this realm
		    if (getLogger().isLoggable(Level.FINER))
              	getLogger().log(Level.FINER, "granting permissions for role mgmt");
                RealmPermission p4 = new RealmPermission(realm, "createRole");
                RealmPermission p5 = new RealmPermission(realm, "dropRole");
                policy.grant(grantee, new AdminPermission(p4));
                policy.grant(grantee, new AdminPermission(p5));

                // grant permission to manage roles & role grants
                String target = realm + "/*";
                RoleAdminPermission rap = new RoleAdminPermission(target);
                policy.grant(grantee, rap);
                policy.grant(grantee, new AdminPermission(rap));
            }
        }
        catch (JAZNException e)
        {
            // Rethrown unchanged; only JAZNException is named here, so other exceptions pass
            // through as they are.
            throw e;
        }
    }

    /**
     * Collects every key that does not start with "jazn.realm" into one multi-valued property
     * attribute, one "key$value" value per entry, so key "color" with value "blue" becomes
     * "color$blue". If there are no such keys, no attribute is added. Every value must be a
     * String.
     */
    private void addCustomizedProperty(Hashtable table, Attributes attr)
    {
        BasicAttribute property = null;
        Enumeration e = table.keys();
        while (e.hasMoreElements())
        {
            String key = (String)e.nextElement();
            // Keys starting with "jazn.realm" configure the realm's LDAP mapping and are stored on
            // the manager entries instead.
            if (!key.startsWith("jazn.realm"))
            {
                if (property == null)
                    property = new BasicAttribute(Env.ATTR_PROPERTY);
                String p = key + "$" + (String)table.get(key);
                property.add(p);
                // Putting the same attribute object again on each pass just replaces it with
                // itself, so the entry ends up holding one attribute with all the values.
                attr.put(property);
            }
        }
    }

    /**
     * Reverses addCustomizedProperty. Each value is split at the first Env.REALM_SEPARATOR: the
     * text before it becomes the key and the rest becomes the value. If the separator is '$',
     * "a$b$c" gives key "a" and value "b$c". A repeated key keeps the last value read.
     */
    private void extractProperties(Attribute attr, Hashtable prop) throws NamingException
    {
        Enumeration vals = attr.getAll();
        while (vals.hasMoreElements())
        {
            String s = (String)vals.nextElement();
            int i = s.indexOf(Env.REALM_SEPARATOR);
            String n = s.substring(0, i);
            s = s.substring(i+1);
            // Hashtable.put replaces any earlier value stored under the same name.
            prop.put(n, s);
        }
    }

    // escape the special characters of a value used in an LDAP search filter
    private static String escapeFilterValue(String value)
    {
        // Null comes back as null; every other input gets each special character replaced by a
        // backslash and two hex digits.
        if (value == null)
            return null;
        StringBuffer sb = new StringBuffer();
        // Characters are handled one at a time, so the escapes cannot stack; "a*(b)" becomes
        // "a\2a\28b\29", and a backslash becomes "\5c".
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
                case '\\': sb.append("\\5c"); break;
                case '*':  sb.append("\\2a"); break;
                case '(':  sb.append("\\28"); break;
                case ')':  sb.append("\\29"); break;
                case '\0': sb.append("\\00"); break;
                default:   sb.append(c);
            }
        }
        return sb.toString();
    }

    //
    // JAZN Configuration support
    //
    protected final String getSystemJAZNProperty(String name, String defaultValue)
    {
        // A system property, if one is set, always wins. The default is applied only at the JAZN
        // configuration step, when neither source has a value.
        String value = getSystemProperty(name, null);
        if (value == null)
        {
            value = getJAZNProperty(name, defaultValue);
        }
        return value;
    }

    protected final String getSystemProperty(String name, String defaultValue)
    {
        // Runs inside doPrivileged, so reading the property uses this class's permissions rather
        // than those of the code that called it.
        return (String)
            AccessController.doPrivileged(new GetSystemPropertyAction(name, defaultValue));
    }

    protected final String getJAZNProperty(String name, String defaultValue)
    {
        // Reads from _config, which is why the constructor sets it before the first property
        // lookup.
        return (String)
            AccessController.doPrivileged(new GetJAZNConfigPropertyAction(_config, name, defaultValue));
    }

    /**
     * Set once in the constructor, so every call gives the same answer.
     */
    protected final boolean isCacheEnabled()
    {
        return _isCacheEnabled;
    }

    /**
     * Synchronized so that concurrent first calls perform the directory read only once and all see
     * the same cached value.
     */
    protected synchronized String getVersion() throws JAZNException
    {
        // After a failure, _version stays null, so the next call tries the directory again.
        if (_version == null)
        {
            try
            {
                String searchroot = "cn=JAZN,cn=OracleSchemaVersion";
                String[] attrList = new String[1];
                attrList[0] = Env.ATTR_VERSION;
                Attributes attrs = LDAPUtil.getLDAPUtil(_config).getAttributes(searchroot, attrList);

                // If the version attribute is missing, attrs.get returns null and the call on it
                // fails. The Exception handler below reports that with the same message as a
                // NamingException.
                _version = (String)attrs.get(Env.ATTR_VERSION).get();
		if (getLogger().isLoggable(Level.FINER))
                  getLogger().log(Level.FINER, "version = "+_version);
            }
            catch (NamingException e)
            {
	  	if (getLogger().isLoggable(Level.FINE))
		    getLogger().log(Level.FINE, e.getMessage(), e);
                String err = Misc.getResourceBundle().getString("Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ");
                throw new JAZNNamingException(err, e);
            }
            catch (Exception e)
            {
		// Catches non-naming failures, such as a missing attribute or a failed cast, and reports
		// them as a plain JAZNException.
		if (getLogger().isLoggable(Level.FINE))
		    getLogger().log(Level.FINE, e.getMessage(), e);
                String err = Misc.getResourceBundle().getString("Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ");
                throw new JAZNException(err, e);
            }
        }

        return _version;
    }
}
