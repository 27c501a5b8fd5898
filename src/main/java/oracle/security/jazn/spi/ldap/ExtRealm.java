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
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.ldap.util.Guid;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.action.GetSystemPropertyAction;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.realm.UserManager;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/** 
 * This class implements <code>RoleManager</code> and <code>UserManager</code>.
 */

public class ExtRealm implements RoleManager, UserManager {
    private static final Logger logger = SecurityLogger.getLogger();
    protected JAZNConfig _config = null;
    protected boolean _isSubscriber = false;
    protected Hashtable _prop = null;
    protected LDAPRealmImpl _realmImpl = null;
    protected String _usersSearchbase = null;
    protected String _rolesSearchbase = null;
    protected String _rolesSearchbase2 = null;
    protected String _usersNickname = null;
    protected String _usersObjClass = null;
    protected String _rolesObjClass = null;
    protected String _rolesObjClassFilter = null;
    protected String _rolesNickname = null;
    protected String _rolesMA = null; //role member attribute
    protected static boolean _isCacheEnabled = false;
    protected CacheManager _cacheMgr = null;
    final protected int ITEM_USER = 1;
    final protected int ITEM_ROLE = 2;
    final protected int ITEM_GRANTEDROLES = 3; // direct grants
    final protected int ITEM_GRANTEDROLES_INDIRECT = 4; // indirect grants
    final protected int ITEM_GRANTEES = 5;
    final protected int ITEM_GRANTEES_INDIRECT = 6; // indirect grants
    
    public ExtRealm(JAZNConfig config) {
        if ( config == null ) {
            _config = JAZNConfig.getJAZNConfig();
        } else {
            _config = config;
        }
    } //constructor

    protected JAZNConfig getJAZNConfig() {
        return _config;
    }
    
    protected String getSystemJAZNProperty(String name, final String defaultValue ) {
        String value = getSystemProperty(name,null);
        if ( value == null ) {
            value = getJAZNProperty(name,defaultValue);
        }
        return value;
    }
    
    protected String getSystemProperty(final String name, final String defaultValue ) {
        return (String) AccessController.doPrivileged(new GetSystemPropertyAction(name,defaultValue));
    }

    protected String getJAZNProperty(final String name, final String defaultValue ) {
        return (String) AccessController.doPrivileged(new GetJAZNConfigPropertyAction(_config,name,defaultValue));
    }

    public void initialize(Hashtable attributes) throws JAZNException
    {
        _prop = attributes;    
        // Turn on or off Cache functionality.
        _isCacheEnabled = getSystemJAZNProperty(Env.LDAP_CACHE_REALM_ENABLE, 
            Env.LDAP_CACHE_REALM_ENABLE_DEFAULT).equals("true"); 
        if( logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "ExtRealm - realm Cache Enabled? "+_isCacheEnabled);
        }
        if(_isCacheEnabled)
            _cacheMgr = CacheManager.getCacheManager();
        
        return;
    } //initialize
   
    public void setRealm(Realm realm) throws JAZNException
    {
        if(_realmImpl == null) {
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "setting realm ");
            }
            _realmImpl = (LDAPRealmImpl)realm;
            if(_realmImpl.getSubscriberDN() != null) {               
                _isSubscriber = true;
            }        
            
        }
        return;
    } //setRealm

    public void refresh() {
        // the cache manager only exists when caching is enabled
        if(_cacheMgr != null) {
            _cacheMgr.invalidate(Env.LDAP_REALM);  
        }
    } //refresh


    public Realm getRealm() {
        return _realmImpl;
    }

    /**
     * Get all roles in this realm; returns an empty set if there is no role.
     */
    public Set getRoles() throws JAZNException {
        String key = "";
        if(isCacheEnabled()) {
            key = generateKey(this.ITEM_ROLE, null);
            Object obj = _cacheMgr.get(Env.LDAP_REALM, key);
            if(obj != null && ((obj instanceof Set)==true)) {
                if(Dbg.PERF) System.out.println("getRoles - get all roles from cache. Key "+key);
                return (Set)obj;    
            }       
        }

        Set s = getroles(null);
        if(isCacheEnabled()) {
            _cacheMgr.put(Env.LDAP_REALM, key, s);
            if(Dbg.PERF) System.out.println("getRoles - put all roles to cache. key "+key);
        }
        return s;
    }

    public int getRoleCount() throws JAZNException {
        return getroles(null).size();
    }

    public RealmRole getRole(String name) throws JAZNException {

        if(name == null) throw new IllegalArgumentException();
        if(isCacheEnabled()) {
            String key = generateKey(this.ITEM_ROLE, name);
            Object obj = _cacheMgr.get(Env.LDAP_REALM, key);
            if(obj != null && ((obj instanceof RealmRole)==true)) {
                if(Dbg.PERF) System.out.println("getRole - get role from cache. key "+key);
                return (RealmRole)obj;    
            }           
        }        
        
        Set s = getroles(name);
        if(!s.isEmpty()) {
            Iterator iter = s.iterator();
            Object o = iter.next();
            if(o instanceof RealmRole) 
                return (RealmRole)o;
        }
       
        return null;
    } //getRole

    public Set getGrantees(RealmRole role, boolean direct_grant) 
        throws JAZNException {
        Set s = null;
        try {
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "getting granted principals for role " + role.getName());
            }
            if ( direct_grant == true ) {
                s = getDirectGrantees(role);
                return s;
            }

            if(isCacheEnabled()) {
                String key = generateKey(this.ITEM_GRANTEES_INDIRECT, role.getName());
                if(Dbg.PERF) System.out.println("getting indirectGrantees from cache ");
                Object obj = _cacheMgr.get(Env.LDAP_REALM, key);
                if(obj != null) {
                    if(Dbg.PERF) 
                        System.out.println("getInDirectGrantees from cache which is non-null "+key);
                    return (Set)obj;
                }
            }
            s = new HashSet();
            getIndirectGrantees(role, s);
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "getIndirectGrantees - results");
            }
            if ( logger.isLoggable(Level.FINER) ) {
                printSet(s);
            }
            if(isCacheEnabled()) {
                String key = generateKey(this.ITEM_GRANTEES_INDIRECT, role.getName());
                if(Dbg.PERF) System.out.println("put to cache with key="+key);
                _cacheMgr.put(Env.LDAP_REALM, key, s);
            }
            return s;
        } catch ( JAZNException e ) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, e.getMessage(), e);
            }
            throw e;
        } catch ( Throwable t ) {
            if ( logger.isLoggable(Level.FINE) ){
                logger.log(Level.FINE, t.getMessage(), t);
            }
            throw new JAZNRuntimeException(t.getMessage(),t);
        }
    } //getGrantees

    public Set getGrantedRoles(RealmPrincipal principal, 
                               boolean direct_grant) 
        throws JAZNException {
        try {
            if ( direct_grant == true ) {
                if ( logger.isLoggable(Level.FINER) ) {
                    logger.log(Level.FINER, "getting direct granted roles for [" + principal.getName()+"]");
                }
                Set set = getDirectGrantedRoles(principal);
                return set;
            }
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "getting indirect granted roles for [" + principal.getName()+"]");
            }
            if(isCacheEnabled()) {
                String key = generateKey(this.ITEM_GRANTEDROLES_INDIRECT, principal.getFullName());
                Object obj = _cacheMgr.get(Env.LDAP_REALM, key);
                if(obj != null) {
                    if(Dbg.PERF) 
                        System.out.println("getInDirectGrantedRoles(p) which is non-null "+key);
                    return (Set)obj;
                }
            }
            Set[] sets = new Set[1];
            sets[0] = new HashSet();
            getIndirectGrantedRoles(principal, sets);
            HashSet granted = (HashSet)sets[0];
            if(isCacheEnabled()) {        
                String key = generateKey(this.ITEM_GRANTEDROLES_INDIRECT, principal.getFullName());
                if(Dbg.PERF) System.out.println("put to cache with key="+key);
                _cacheMgr.put(Env.LDAP_REALM, key, granted);
            }
            return granted;
        } catch ( JAZNException e ) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, e.getMessage(), e);
            }
            throw e;
        } catch ( Throwable t ) {
            if ( logger.isLoggable(Level.FINE) ){
                logger.log(Level.FINE, t.getMessage(), t);
            }
            throw new JAZNRuntimeException(t.getMessage(),t);
        }        
    } //getGrantedRoles

   public RealmRole createRole(String roleName) throws JAZNException {
        throw new UnsupportedOperationException();
   } //createRole

   public void dropRole(RealmRole role) throws JAZNException {
        throw new UnsupportedOperationException();
   } //dropRole

   public void dropRole(String roleName) throws JAZNException {
        throw new UnsupportedOperationException();
   } //dropRole

   public void grantRole(RealmPrincipal principal, RealmRole role) 
        throws JAZNException {
        throw new UnsupportedOperationException();
   } //grantRole

   public void revokeRole(RealmPrincipal principal, RealmRole role) 
        throws JAZNException {
        throw new UnsupportedOperationException();
   } //revokeRole

   public Set getUsers() throws JAZNException {
        String key = "";
        if(isCacheEnabled()) {
            key = generateKey(this.ITEM_USER, null);
            Object obj = _cacheMgr.get(Env.LDAP_REALM, key);
            if(obj != null && ((obj instanceof Set)==true)) {
                if(Dbg.PERF) System.out.println("getUsers - get all users from cache. Key "+key);
                return (Set)obj;    
            }       
        }

        Set s = getusers(null);
        if(isCacheEnabled()){
            _cacheMgr.put(Env.LDAP_REALM, key, s);
            if(Dbg.PERF) System.out.println("getUsers - put all users to cache. key "+key);
        }
        
        return s;
   } //getUsers

   public int getUserCount() throws JAZNException {
        return getusers(null).size();
   } //getUserCount

   public RealmUser getAdminUser() throws JAZNException {
        String adminUser = getJAZNProperty(Env.ADMIN_USER,Env.ADMIN_USER_LDAP);
        if ( logger.isLoggable(Level.FINE) ) {
            logger.log(Level.FINE, "JAZN-LDAP: UserManager.getAdminUser: admin.user=" + adminUser);
        }
        return getUser(adminUser);
   } //getAdminUser

   public RealmUser getAnonymousUser() throws JAZNException {
        String anonymousUser = 
            getJAZNProperty(Env.ANONYMOUS_USER,Env.ANONYMOUS_USER_LDAP);
        if ( logger.isLoggable(Level.FINE) ) {
            logger.log(Level.FINE, "JAZN-LDAP: UserManager.getAnonymousUser: anonymous.user=" + anonymousUser);
        }
        return getUser(anonymousUser);
   } //getAnonymousUser

   public RealmUser getUser(String name) throws JAZNException {
        if(name == null) throw new IllegalArgumentException();
        if(isCacheEnabled()) {
            String key = generateKey(this.ITEM_USER, name);
            Object obj = _cacheMgr.get(Env.LDAP_REALM, key);
            if(obj != null && ((obj instanceof RealmUser)==true)) {
                if(Dbg.PERF) System.out.println("getUser - get user from cache. key "+key);
                return (RealmUser)obj;    
            }           
        }        
       
        Set s = getusers(name);
        if(!s.isEmpty()) {
            Iterator iter = s.iterator();
            Object o = iter.next();
            if(o instanceof RealmUser) 
                return (RealmUser)o;
        }
       
        return null;
   } //getUser

   public RealmUser createUser(String name) throws JAZNException {
        throw new UnsupportedOperationException();
   } //createUser

   public RealmUser createUser(String name, String password) 
        throws JAZNException {
        throw new UnsupportedOperationException();
   } //createUser

   public void dropUser(String userName) throws JAZNException {
        throw new UnsupportedOperationException();
   } //dropUser

   public void dropUser(String userName, boolean deleteFromJPS) 
        throws JAZNException {
        throw new UnsupportedOperationException();    
   } //dropUser
    
   private void fetchSBFromSubscriber() throws JAZNException,NamingException{
        try {
            if(_usersSearchbase != null && _rolesSearchbase != null) return;
            String oraclectx = 
               Env.ENTRY_ORACLE_CONTEXT + ","+_realmImpl.getSubscriberDN();
            _rolesSearchbase2 = "cn=groups," + oraclectx;
            String dn = 
                Env.ENTRY_COMMON + ",cn=" + 
                Env.ENTRY_SERVICES + "," + oraclectx;
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "subscriber common entry: " + dn);
            }
            String[] attrs = 
                {Env.ATTR_COMMON_NICK_NAME, 
                 Env.ATTR_COMMON_USER_SEARCHBASE,
                 Env.ATTR_COMMON_GROUP_SEARCHBASE};
            Attributes result = LDAPUtil.getLDAPUtil(getJAZNConfig()).getAttributes(dn, attrs);
            if(result  == null) {
                String err = 
                    Misc.getResourceBundle().
                            getString("Invalid input arguments.");
                if ( logger.isLoggable(Level.FINER) ) {
                    logger.log(
                        Level.FINER, "Failed to find subscriber common entry");
                }
                throw new IllegalArgumentException(err);
            }
            Attribute att = result.get(Env.ATTR_COMMON_NICK_NAME);
            if(att != null) {
                NamingEnumeration vals = att.getAll();
                _usersNickname = (String)vals.nextElement();
                if ( logger.isLoggable(Level.FINER) ) {
                    logger.log(Level.FINER, "Nick name: " + _usersNickname);
                }
            } else {
                _usersNickname = "cn";
            }
            att = result.get(Env.ATTR_COMMON_USER_SEARCHBASE);
            if(att == null) {
                if ( logger.isLoggable(Level.FINER) ) {
                   logger.log(Level.FINER, 
                               "Failed to find in subscriber oracle context: " + 
                               Env.ATTR_COMMON_USER_SEARCHBASE);
                }
                String err = 
                    Misc.getResourceBundle().
                            getString("Invalid input arguments.");
                err += ("SUBSCRIBER_DN");
                throw new IllegalArgumentException(err);
            }
            NamingEnumeration vals = att.getAll();
            _usersSearchbase = (String)vals.nextElement();
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "User searhbase: " + _usersSearchbase);
            }
            att = result.get(Env.ATTR_COMMON_GROUP_SEARCHBASE);
            if(att == null) {
                if ( logger.isLoggable(Level.FINER) ) {
                    logger.log(Level.FINER, 
                           "Failed to find in subscriber oracle context: " + 
                           Env.ATTR_COMMON_GROUP_SEARCHBASE);
                }
                String err = Misc.getResourceBundle().
                            getString("Invalid input arguments.");
                err += ("SUBSCRIBER_DN");
                throw new IllegalArgumentException(err);
            }
            NamingEnumeration groupVals = att.getAll();
            _rolesSearchbase = (String)groupVals.nextElement();
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "Group searhbase: " + _rolesSearchbase);
            }
        } catch(JAZNException e) {
            if ( logger.isLoggable(Level.FINE) ){
                logger.log(Level.FINE, e.getMessage(), e);
            }
            throw e;
        } catch(NamingException e) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, e.getMessage(), e);
            }
            throw e;
        } catch ( Throwable t ) {
            if ( logger.isLoggable(Level.FINE) ){
                logger.log(Level.FINE, t.getMessage(), t);
            }
            throw new JAZNRuntimeException(t.getMessage(),t);
        }
    } //fetchSBFromSubscriber
    
    protected void getSearchParam() throws JAZNException, NamingException{
        try {
            if(_rolesSearchbase == null || _usersSearchbase == null) {
                Object obj = null;
                if(_isSubscriber){
                   fetchSBFromSubscriber();
                } else {
                    _rolesSearchbase = (String)_prop.get("jazn.realm.roles.ldap.searchBase");
                    _usersSearchbase = (String)_prop.get("jazn.realm.users.ldap.searchBase");
                    obj = _prop.get("jazn.realm.users.ldap.nameAttribute");  
                    _usersNickname = obj == null ? "cn" : (String)obj;
                }
                if ( logger.isLoggable(Level.FINER) ) {
                    logger.log(Level.FINER,"usersSearchbase is "+_usersSearchbase);
                    logger.log(Level.FINER,"roleSearchbase is "+_rolesSearchbase);
                }
                obj = _prop.get("jazn.realm.users.ldap.objectClass");
                if(obj != null) _usersObjClass = (String)obj;
                if ( logger.isLoggable(Level.FINER) ) {
                    logger.log(Level.FINER,"usersObjClass is "+_usersObjClass);
                }
                obj = _prop.get("jazn.realm.roles.ldap.nameAttribute");
                _rolesNickname = obj == null ? "cn" : (String)obj;
                obj = _prop.get("jazn.realm.roles.ldap.objectClass");
                _rolesObjClass = obj == null ? 
                        Env.OC_GROUP_OF_UNIQUE_NAMES : (String)obj;                                 
                if ( logger.isLoggable(Level.FINER) ) {
                    logger.log(Level.FINER, "rolesObjClass is "+_rolesObjClass);
                }
                StringBuffer filter = new StringBuffer();
                filter.append("(objectclass=").append(_rolesObjClass).append(Env.CPAREN);
                _rolesObjClassFilter = filter.toString();
                obj = _prop.get("jazn.realm.roles.ldap.roleMemberAttribute");
                _rolesMA = obj == null ? Env.ATTR_UNIQUE_MEMBER : (String)obj;
            }            
        } catch(JAZNException e) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, e.getMessage(), e);
            }
            throw e;
        } catch(NamingException e) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, e.getMessage(), e);
            }
            throw e;
        } catch ( Throwable t ) {
            if ( logger.isLoggable(Level.FINE) ){
                logger.log(Level.FINE, t.getMessage(), t);
            }
            throw new JAZNRuntimeException(t.getMessage(),t);
        }
    } //getSearchParam

    protected Set getusers(String name) throws JAZNException
    {
        HashSet set = new HashSet();
        
        try {
            getSearchParam();
            SearchControls constraints = new SearchControls();
            constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
            String[] returnAttrs = {"orclguid", "description"};
            constraints.setReturningAttributes(returnAttrs);
            StringBuffer filter = new StringBuffer();
            if(_usersObjClass != null) { 
                filter.append("(objectclass=");
                filter.append(_usersObjClass).append(Env.CPAREN);
            }
            if ( name == null ) {
                name = "*";
            } else {
                name = escapeFilterValue(parseRPrincipalName(name));
            }
            if ( logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "getusers - name "+name);
            }
          
            if(filter.length() > 0) {
                filter.insert(0, "(&");
                filter.append(Env.OPAREN);
                filter.append(_usersNickname);
                filter.append(Env.EQUAL);
                filter.append(name);
                filter.append("))");
            } else {
                filter.append(Env.OPAREN);
                filter.append(_usersNickname);
                filter.append(Env.EQUAL);
                filter.append(name);
                filter.append(Env.CPAREN);
            }
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "getusers - search filter="+filter);
            }
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "getusers - user search base"+_usersSearchbase);
            }
            NamingEnumeration results = null;
            results = LDAPUtil.getLDAPUtil(getJAZNConfig()).search(_usersSearchbase, filter.toString(), constraints);
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER,"getusers - search done ");
            }
            while(results != null && results.hasMore()) {
                SearchResult si = (SearchResult)results.next();
                String rdn = si.getName();
                if ( !rdn.equals("")) {
                    String dn = rdn + Env.LDAP_SEPARATOR + _usersSearchbase;                                                             
                    if ( logger.isLoggable(Level.FINER) ) {
                        logger.log(Level.FINER, "found name with dn: " + dn);
                    }  
                    String uname = LDAPUtil.extractName(rdn, _usersNickname);

                    String guid = 
                        (String)si.getAttributes().get("orclguid").get();
                    Attribute descAttr = 
                        si.getAttributes().get("description");
                    String description =
                        (descAttr == null ? null : (String)descAttr.get());

                    RealmUser user = new LDAPRealmUser(getJAZNConfig(), uname, dn, 
                        new Guid(guid), _realmImpl, description);                  
                    set.add(user);

                    if(isCacheEnabled()) {               
                        String key = generateKey(this.ITEM_USER, uname);
                        _cacheMgr.put(Env.LDAP_REALM, key, user);
                        if(Dbg.PERF) System.out.println("getusers - add user to cache. key "+key);
                    }
                }               
            }                    
        } catch (CommunicationException e) {
           if ( logger.isLoggable(Level.FINE) ) {
               logger.log(Level.FINE, e.getMessage(), e);
           }
           String err = Misc.getResourceBundle().
                                 getString("The system is unable to communicate with the directory or naming service.");
           throw new JAZNNamingException(err, e);       
        } catch(NoPermissionException e) {
           if ( logger.isLoggable(Level.FINE) ) {
               logger.log(Level.FINE, e.getMessage(), e);
           }
        } catch(NamingException e) {
           if ( logger.isLoggable(Level.FINE) ) {
               logger.log(Level.FINE, e.getMessage(), e);
           }
           String err = Misc.getResourceBundle().
                getString("The system is unable to retreive the specified user(s).");
           throw new JAZNNamingException(err, e);
        } catch (JAZNException e) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, e.getMessage(), e);
            }
            String err = Misc.getResourceBundle().
                getString("The system is unable to retreive the specified user(s).");
            throw new JAZNException(err, e);
        } catch ( Throwable t ) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, t.getMessage(), t);
            }
            String err = Misc.getResourceBundle().
                getString("The system is unable to retreive the specified user(s).");
            throw new JAZNRuntimeException(err,t);
        }

        return set;       	
    } //getusers

    protected Set getroles(String name) throws JAZNException {
        HashSet set = new HashSet();

        try {
            getSearchParam();

            SearchControls constraints = new SearchControls();
            constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
            String[] returnAttrs = {};
            constraints.setReturningAttributes(returnAttrs);
            StringBuffer filter = new StringBuffer(_rolesObjClassFilter);
            if (name != null) {
                if ( logger.isLoggable(Level.FINER) ) {
                    logger.log(Level.FINER, "get roles, name" + name);
                }
                name = escapeFilterValue(parseRPrincipalName(name)); 
                filter.insert(0, "(&");
                filter.append(Env.OPAREN);
                filter.append(_rolesNickname);
                filter.append(Env.EQUAL);
                filter.append(name);
                filter.append("))");
            }
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "getroles - search filter="+filter);
            }
            
            NamingEnumeration results = LDAPUtil.getLDAPUtil(getJAZNConfig()).search(_rolesSearchbase, filter.toString(), constraints);
            while(results != null && results.hasMore()) {
                SearchResult si = (SearchResult)results.next();
                String rdn = si.getName();
                if ( !rdn.equals("")) {
                    String dn = rdn + Env.LDAP_SEPARATOR + _rolesSearchbase;                                                          
                    if ( logger.isLoggable(Level.FINER) ) {
                        logger.log(Level.FINER, "found dn: " + dn);
                    }  
                    String uname = LDAPUtil.extractName(dn, _rolesNickname);
                    RealmRole role = new LDAPRealmRole(getJAZNConfig(), uname, dn, _realmImpl);
                    set.add(role);
                    
                    if(isCacheEnabled()) {
                        String key = generateKey(this.ITEM_ROLE, uname);
                        _cacheMgr.put(Env.LDAP_REALM, key, role);              
                        if(Dbg.PERF) System.out.println("getroles - add role to cache. key "+key);                        
                    }
                }                
            }
            // nothing found for a subscriber: search again under the subscriber's groups container
            if(set.isEmpty() && _isSubscriber) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, 
                        "search again, _rolesSearchbase2: " + _rolesSearchbase2);
                }
                results = 
                    LDAPUtil.getLDAPUtil(getJAZNConfig()).search(
                        _rolesSearchbase2, filter.toString(), constraints);
                while(results != null && results.hasMore()) {
                    SearchResult si = (SearchResult)results.next();
                    String rdn = si.getName();
                    if (!rdn.equals("")) {
                        String dn = rdn + Env.LDAP_SEPARATOR + _rolesSearchbase2;                                                          
                        if (logger.isLoggable(Level.FINER)) {
                            logger.log(Level.FINER, "found dn: " + dn);
                        }  
                        String uname = LDAPUtil.extractName(dn, _rolesNickname);
                        RealmRole role = new LDAPRealmRole(getJAZNConfig(), uname, dn, _realmImpl);
                        set.add(role);
                        
                        if(isCacheEnabled()) {
                            String key = generateKey(this.ITEM_ROLE, uname);
                            _cacheMgr.put(Env.LDAP_REALM, key, role);              
                            if(Dbg.PERF) System.out.println("getroles - add role to cache. key "+key);                        
                        }
                    }                
                }
            }
        }  catch (CommunicationException e) {
           if ( logger.isLoggable(Level.FINE) ) {
               logger.log(Level.FINE, e.getMessage(), e);
           }
           String err = Misc.getResourceBundle().
                                 getString("The system is unable to communicate with the directory or naming service.");
           throw new JAZNNamingException(err, e);       
        } catch(NamingException e) {
           if ( logger.isLoggable(Level.FINE) ) {
               logger.log(Level.FINE, e.getMessage(), e);
           }
           String err = Misc.getResourceBundle().
                getString("The system is unable to retreive the specified role(s).");
           throw new JAZNNamingException(err, e);
        } catch ( JAZNException e ) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, e.getMessage(), e);
            }
            String err = Misc.getResourceBundle().
                getString("The system is unable to retreive the specified role(s).");
            throw new JAZNException(err, e);
        } catch ( Throwable t ) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, t.getMessage(), t);
            }
            String err = Misc.getResourceBundle().
                getString("The system is unable to retreive the specified role(s).");
            throw new JAZNRuntimeException(err,t);
        }

        return set;       	
    } //getroles

    protected void getIndirectGrantedRoles(RealmPrincipal p, Set[] resultSet) 
        throws JAZNException {
        Object obj = null;
        
        try {
            if ( logger.isLoggable(Level.FINER) ) {
              logger.log(Level.FINER, "getIndirectGrantedRoles for:" + p.getName());
            } 
            Set s = getDirectGrantedRoles(p);
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "got direct roles  for " + p.getName());
            }  
            if ( logger.isLoggable(Level.FINER) ) {
                printSet(s);
            } 
            Iterator iter = s.iterator();
            while(iter.hasNext()) {
                RealmPrincipal pp = (RealmPrincipal)iter.next();
                if(resultSet[0].add(pp)) {
                    getIndirectGrantedRoles(pp, resultSet);
                }
                if ( logger.isLoggable(Level.FINER) ) {
                    logger.log(Level.FINER, "***Added [" + pp.getName() +  
                       "] to resultset");
                }
            }                
        } catch(Exception e) {
            if ( logger.isLoggable(Level.FINE) ){
                logger.log(Level.FINE, e.getMessage(), e);
            }
            String err = 
                Misc.getResourceBundle().getString(
                    "The system is unable to retreive the roles granted for the specified principal."
                );
            throw new JAZNException(err, e);
        } catch ( Throwable t ) {
            if ( logger.isLoggable(Level.FINE) ){
                logger.log(Level.FINE, t.getMessage(), t);
            }
            String err = 
                Misc.getResourceBundle().getString(
                    "The system is unable to retreive the roles granted for the specified principal."
                );
            throw new JAZNRuntimeException(err,t);
        }
    } //getIndirectGrantedRoles
    
    protected Set getDirectGrantedRoles(RealmPrincipal p) 
        throws JAZNException {
        if(isCacheEnabled()) {
            String key = generateKey(this.ITEM_GRANTEDROLES, p.getFullName());
            Object obj = _cacheMgr.get(Env.LDAP_REALM, key);
            if(obj != null ) {
                if(Dbg.PERF) 
                    System.out.println("getDirectGrantedRoles with key="+key);
                return (Set)obj;        
            }
        }
        Set set = new HashSet();
        try {        
            getSearchParam();
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "loading direct granted roles ");
            }
            SearchControls constraints = new SearchControls();
            constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
            String[] returnAttrs = {};
            constraints.setReturningAttributes(returnAttrs);
            StringBuffer filter = new StringBuffer(_rolesObjClassFilter); 
            String pdn = null;
            if(p instanceof LDAPRealmPrincipal) {
                pdn = ((LDAPRealmPrincipal)p).getDN();
                if ( logger.isLoggable(Level.FINER) ) {
                    logger.log(Level.FINER, "search for principal with dn: " + pdn);
                }  
            } else {
                String err = Misc.getResourceBundle().
                            getString("The system is unable to find the DN for the specified principal: ");
                if ( logger.isLoggable(Level.FINER) ) {
                    logger.log(Level.FINER, err + p.getName());
                }
                throw new JAZNException(err + p.getName());
            }
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "rolesSearchbase: " + _rolesSearchbase);
            }
            filter.insert(0, "(&");
            filter.append(Env.OPAREN).append(_rolesMA);
            filter.append(Env.EQUAL).append(escapeFilterValue(pdn)).append("))");
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "search filter="+filter);
            }
            NamingEnumeration results = LDAPUtil.getLDAPUtil(getJAZNConfig()).search(_rolesSearchbase, filter.toString(), constraints);    
            while(results != null && results.hasMore()) {
                SearchResult si = (SearchResult)results.next();
                String rdn = si.getName();
                String dn = rdn + Env.LDAP_SEPARATOR + _rolesSearchbase;                
                if ( logger.isLoggable(Level.FINER) ) {
                    logger.log(Level.FINER, "dn found: " + dn);
                }  
                String uname = LDAPUtil.extractName(dn, _rolesNickname);
                RealmRole role = new LDAPRealmRole(getJAZNConfig(), uname, dn, _realmImpl);
                if(!p.equals(role)) {
                    set.add(role);
                }  
            }

            if(isCacheEnabled()) {
                String key = generateKey(this.ITEM_GRANTEDROLES, p.getFullName());
                _cacheMgr.put(Env.LDAP_REALM, key, set);
                if(Dbg.PERF) 
                    System.out.println("ExtRealm.getDirectGrantedRoles(p), put to cache with key="+key);
            }

        }  catch (CommunicationException e) {
           if ( logger.isLoggable(Level.FINE) ) {
               logger.log(Level.FINE, e.getMessage(), e);
           }
           String err = Misc.getResourceBundle().
                                 getString("The system is unable to communicate with the directory or naming service.");
           throw new JAZNNamingException(err, e);       
        } catch (NamingException e) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, e.getMessage(), e);
            }
            String err = Misc.getResourceBundle().
                getString("The system is unable to retreive the roles granted for the specified principal.");
            throw new JAZNNamingException(err, e);      
        } catch ( JAZNException e ) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, e.getMessage(), e);
            }
            String err = Misc.getResourceBundle().
                getString("The system is unable to retreive the roles granted for the specified principal.");
            throw new JAZNException(err, e);            
        } catch ( Throwable t ) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, t.getMessage(), t);
            }
            String err = Misc.getResourceBundle().
                getString("The system is unable to retreive the roles granted for the specified principal.");
            throw new JAZNRuntimeException(err,t);
        }
        
        return set; 
    } //getDirectGrantedRoles
    
    protected void getIndirectGrantees(RealmRole r, Set allset) 
        throws JAZNException {
        try {
            Set directSet = null;
            directSet = getDirectGrantees(r);
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "got direct grantees for role " + r);
            } 
            if ( logger.isLoggable(Level.FINER) ) {
                printSet(directSet);
            }
            Iterator iter = directSet.iterator();
            while (iter.hasNext()) {
                Object obj = iter.next(); 
                if(allset.add(obj) && obj instanceof RealmRole) {
                   getIndirectGrantees((RealmRole)obj, allset);
                }
            }            
            return;
        } catch(JAZNException e) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, e.getMessage(), e);
            } 
            throw e;
        } catch(Throwable t) { 
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, t.getMessage(), t);
            } 
            throw new JAZNRuntimeException(t.getMessage(),t);          
        }
    } //getIndirectGrantees
    
    protected Set getDirectGrantees(RealmRole r) 
        throws JAZNException {
        if(isCacheEnabled()) {
            String key = generateKey(this.ITEM_GRANTEES, r.getName());
            if(Dbg.PERF) System.out.println("ExtRealm.getDirectGrantees from cache ");
            Object obj = _cacheMgr.get(Env.LDAP_REALM, key);
            if(obj != null) {
                if(Dbg.PERF) 
                    System.out.println("getDirectGrantees with key="+key);
                return (Set)obj;
            }
        }

        HashSet set = new HashSet();
        try {
            getSearchParam();
            SearchControls constraints = new SearchControls();
            constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
            String roleName = escapeFilterValue(parseRPrincipalName(r.getName()));
            StringBuffer filter = new StringBuffer();
            filter.append(Env.OPAREN).append(_rolesNickname).append(Env.EQUAL);
            filter.append(roleName).append(Env.CPAREN);
            filter.insert(0, "(&");
            filter.append(_rolesObjClassFilter).append(Env.CPAREN);
            if ( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, "search base: "+_rolesSearchbase);
                logger.log(Level.FINER, "search filter:"+ filter);
            }
            NamingEnumeration results = LDAPUtil.getLDAPUtil(getJAZNConfig()).search(_rolesSearchbase, filter.toString(), constraints);    
            if(_isSubscriber && (results == null || !results.hasMore())) {
                results = LDAPUtil.getLDAPUtil(getJAZNConfig()).search(_rolesSearchbase2, filter.toString(), constraints);
            }
            while(results != null && results.hasMore()) {
                SearchResult si = (SearchResult)results.next();
                si.getName();
                if ( logger.isLoggable(Level.FINER) ) {
                    logger.log(Level.FINER, "name: " + si.getName());
                }  
                Attributes attrs = si.getAttributes();
                if ( attrs == null ) {
                    if ( logger.isLoggable(Level.FINER) ) {
                        logger.log(Level.FINER, "No attributes");
                    }  
                } else {
                    for (NamingEnumeration ae = attrs.getAll(); ae.hasMoreElements();) {
                        Attribute attr = (Attribute)ae.next();
                        String attrid = attr.getID();
                        if(attrid.equalsIgnoreCase(_rolesMA)) {
                            Enumeration vals = attr.getAll();
                            while(vals.hasMoreElements()) {
                                String dn = (String)vals.nextElement();
                                if ( logger.isLoggable(Level.FINER) ) {
                                    logger.log(Level.FINER, "Found role memeber. dn:" + dn);
                                }
                                String cn = LDAPUtil.extractName(dn, _rolesNickname);    
                                //determine if dn is a role or a user
                                Attributes atts = LDAPUtil.getLDAPUtil(getJAZNConfig()).getAttributes(dn);
                                Attribute att = atts.get(Env.OC);
                                boolean isRole = false;
                                for( Enumeration val = att.getAll(); val.hasMoreElements(); ) {
                                    String obj = (String)val.nextElement();
                                    if(obj.equalsIgnoreCase(_rolesObjClass)) {
                                        isRole = true;
                                    }
                                }
                                if ( logger.isLoggable(Level.FINER) ) {
                                    logger.log(Level.FINER, "Principal [" + dn + "] is a role: " + isRole);
                                }  
                                if(isRole) {
                                     LDAPRealmPrincipal p = 
                                        new LDAPRealmRole(getJAZNConfig(), cn, dn, _realmImpl);
                                     if(!p.equals(r))  set.add(p);
                                } else {
                                    att = atts.get(Env.ATTR_DESCRIPTION);
                                    String description = 
                                         (att == null ? null : (String)att.get());
                                     LDAPRealmPrincipal p = 
                                         new LDAPRealmUser(getJAZNConfig(), cn, dn, _realmImpl, description);
                                     set.add(p);
                                }
                            }                            
                        }
                    }
                }
            }
            
            if(isCacheEnabled()) {
                String key = generateKey(this.ITEM_GRANTEES, r.getName());
                _cacheMgr.put(Env.LDAP_REALM, key, set);
                if(Dbg.PERF) 
                    System.out.println("ExtRealm.getDirectGrantees, put to cache with key="+key);
            }
        }  catch (CommunicationException e) {
           if ( logger.isLoggable(Level.FINE) ) {
               logger.log(Level.FINE, e.getMessage(), e);
           }
           String err = Misc.getResourceBundle().
                                 getString("The system is unable to communicate with the directory or naming service.");
           throw new JAZNNamingException(err, e);     
        } catch (NamingException e) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, e.getMessage(), e);
            }
            String err = Misc.getResourceBundle().
                getString("The system is unable to retreive the grantees for the specified role.");
            throw new JAZNNamingException(err, e);     
        } catch (Throwable t) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, t.getMessage(), t);
            }
            String err = Misc.getResourceBundle().
                getString("The system is unable to retreive the grantees for the specified role.");
            throw new JAZNException(err, t);        
        }

        return set;
    } //getDirectGrantees

    String getRolesSearchBase() throws JAZNException {
        
        try {
            if(_rolesSearchbase == null) getSearchParam();
        } catch (CommunicationException e) {
           if ( logger.isLoggable(Level.FINE) ) {
               logger.log(Level.FINE, e.getMessage(), e);
           }
           String err = Misc.getResourceBundle().
                                 getString("The system is unable to communicate with the directory or naming service.");
           throw new JAZNNamingException(err, e);       
        } catch(NamingException e) {
           if ( logger.isLoggable(Level.FINE) ) {
               logger.log(Level.FINE, e.getMessage(), e);
           }
           String err = Misc.getResourceBundle().
                getString("The system is unable to retreive the specified role(s).");
           throw new JAZNNamingException(err, e);
        } 
        
        return _rolesSearchbase;
    } //getRolesSearchBase

    String getUsersSearchBase() throws JAZNException {
        try {
            if(_usersSearchbase == null) getSearchParam();
        } catch (CommunicationException e) {
           if ( logger.isLoggable(Level.FINE) ) {
               logger.log(Level.FINE, e.getMessage(), e);
           }
           String err = Misc.getResourceBundle().
                                 getString("The system is unable to communicate with the directory or naming service.");
           throw new JAZNNamingException(err, e);       
        } catch(NamingException e) {
           if ( logger.isLoggable(Level.FINE) ) {
               logger.log(Level.FINE, e.getMessage(), e);
           }
           String err = Misc.getResourceBundle().
                getString("The system is unable to retreive the specified user(s).");
           throw new JAZNNamingException(err, e);
        } 
        return _usersSearchbase;
    } //getUsersSearchBase

    protected final boolean isCacheEnabled() {
        return _isCacheEnabled && _cacheMgr != null;
    } //isCacheEnabled
    
    protected String parseRPrincipalName(String fullname) { 
        int i = fullname.indexOf("/");
        String pName = fullname;
        if(i > 0) 
            pName = fullname.substring(i+1);
        return pName;
    } //parseRPrincipalName

    /**
     * Escapes the characters that are special in an LDAP search filter value (RFC 4515).
     */
    private static String escapeFilterValue(String value) {
        if(value == null) return null;
        StringBuffer sb = new StringBuffer(value.length());
        for(int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch(c) {
                case '\\': sb.append("\\5c"); break;
                case '*':  sb.append("\\2a"); break;
                case '(':  sb.append("\\28"); break;
                case ')':  sb.append("\\29"); break;
                case '\u0000': sb.append("\\00"); break;
                default:   sb.append(c);
            }
        }
        return sb.toString();
    } //escapeFilterValue

    protected String generateKey(int item, String name) {
        if ( logger.isLoggable(Level.FINER) ) {
            logger.log(Level.FINER, "generateKey enter");     
        }   
        if ( logger.isLoggable(Level.FINER) ) {
            logger.log(Level.FINER, "item="+item+" name="+name);     
        }  
        StringBuffer key = new StringBuffer();
        
        if(item == this.ITEM_USER) {
            key.append("LDAPRealmUser:");
        } else if(item == this.ITEM_ROLE) {
            key.append("LDAPRealmRole:");
        } else if(item == this.ITEM_GRANTEDROLES ) {
            key.append("GRANTED_ROLES:");         
        }else if(item == this.ITEM_GRANTEDROLES_INDIRECT) {
            key.append("GRANTED_ROLES_INDIRECT:");         
        }else if(item == this.ITEM_GRANTEES) {
            key.append("GRANTEES:");            
        } else if(item == this.ITEM_GRANTEES_INDIRECT) {
            key.append("GRANTEES_INDIRECT:");            
        }
        
        if(name == null && 
            (item == this.ITEM_USER || item == this.ITEM_ROLE) ){                     
            key.append(getRealm().getName()).append(":ALL");
        } else {
            int i = name.indexOf("/");
            if(i < 0) {
                key.append(getRealm().getName()).append("/").append(name);                
            } else {
                key.append(name);                
            }
        }
        if ( logger.isLoggable(Level.FINER) ) {
            logger.log(Level.FINER, "key="+key.toString());     
        }
        return key.toString();
    } //generateKey
    
    private void printSet(Set set) {
       if(set == null || set.isEmpty()) return;
       Iterator iter = set.iterator();
       while (iter.hasNext()) {
           logger.log(Level.FINER, "element " + iter.next());
       }
    }

   /** Compares two ExtRealm objects for equality.
    * The two ExtRealm objects are equal if and only if the DNs of their realms
    * are equal, ignoring case.
    *
    * @return true if the two ExtRealm objects are equal
    */
    public boolean equals(Object that) {
        if ( !(that instanceof ExtRealm) ) {
            return false;
        }
        try {
            ExtRealm thatRealm = (ExtRealm)that;
            boolean res = _realmImpl.getRealmDN().equalsIgnoreCase(thatRealm._realmImpl.getRealmDN());
            if ( logger.isLoggable(Level.FINE) && !res ) {
                logger.log(Level.FINE, "JAAS-LDAP: Realm mismatch - this.realmDN: " + _realmImpl.getRealmDN() + " that.realmDN: " + thatRealm._realmImpl.getRealmDN());
            }
            return res;
        } catch ( Throwable t ) {
            if ( logger.isLoggable(Level.FINE) ){
                logger.log(Level.FINE, t.getMessage(), t);
            }
            return false;
        }
    } //equals
}
