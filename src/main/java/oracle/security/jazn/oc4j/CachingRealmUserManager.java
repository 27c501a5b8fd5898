/*
 * Adds a default realm and a per-HTTP-session cache of the looked-up user to the realm-backed user
 * manager. init and update run the parent's setup and then resolve the default realm by name
 * through the config's realm manager, while reset clears it. getUser first reuses a user adaptor
 * stored in the current session when its name matches. Otherwise it asks the realm that
 * RealmPrincipalInfo derives from the name, stores the result in the session, and falls back to
 * the parent manager with the short name. getGroup takes the same realm-then-parent path without
 * session caching, and getGroups lists the default realm's roles sorted.
 */
package oracle.security.jazn.oc4j;

import com.evermind.security.Group;
import com.evermind.security.User;

import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpSession;

import oracle.security.jazn.ApplicationServerProxy;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.SecurityLogger;

/**
 * This class is for managing security users and its security roles (or
 * groups). It is a caching version of super class.
 */

class CachingRealmUserManager extends RealmUserManager {

    /**
     * Realm named by getDefaultRealmName(), set by initDefaultRealm during init and update and
     * cleared by reset; getGroups reads it through getDefaultRealm, so it stays null until
     * initialisation succeeds.
     */
    protected Realm    _dftRealm;
    
    ////////////////////////////////////////////////////////////////////////

    private static final Logger LOGGER = SecurityLogger.getLogger();
    
    ////////////////////////////////////////////////////////////////////////  

    private static final Logger getLogger() { return LOGGER; }

    /**
     * Empty constructor for class instantiation purpose.
     */
    public CachingRealmUserManager() {
    }

    /**
     * Constructor with default <code>JAZNConfig</code> object as
     * instance variable.
     */ 
    public CachingRealmUserManager(JAZNConfig config) {
        super(config); 
    } 

    ////////////////////////////////////////////////////////////////////////

    /* 
     * @see oracle.security.jazn.oc4j.RealmUserManager#getRealmUserAdaptor(oracle.security.jazn.realm.RealmUser)
     */
    protected RealmUserAdaptor getRealmUserAdaptor(RealmUser user) {
        // Rejects null up front so no adaptor is ever built around a missing user.
        if (user == null) {
            throw new IllegalArgumentException();
        }
        // Each call builds a new caching adaptor that keeps a reference back to this manager.
        return (new CachingRealmUserAdaptor(this, user));
    }

    /* 
     * @see oracle.security.jazn.oc4j.RealmUserManager#getRealmGroupAdaptor(oracle.security.jazn.realm.RealmRole)
     */
    protected RealmGroupAdaptor getRealmGroupAdaptor(RealmRole role) {
        if (role == null) {
            throw new IllegalArgumentException();
        }
        return (new CachingRealmGroupAdaptor(this, role));
    }

    protected Realm getDefaultRealm() {
        return ( _dftRealm );
    }

    /**
     * Reports caching as switched on for every instance of this class, with no configuration
     * lookup.
     */
    protected boolean isCacheEnabled() {
        return ( true );
    }

    ////////////////////////////////////////////////////////////////////////

    private String getJAZNProperty(String propName) {
        return (getJAZNProperty(propName, null));
    }

    private String getJAZNProperty(String propName, String defaultValue) {
        // Reads the property inside doPrivileged, so the config lookup is checked against this
        // code's own permissions rather than those of its callers.
        return ((String)AccessController.
            doPrivileged(
                new GetJAZNConfigPropertyAction(_config, propName, defaultValue)));
    }

    private boolean getBoolJAZNProperty(String propName, String defaultValue) {
        // Boolean.valueOf yields true only for "true" in any letter case; a missing property with
        // a null default, or any other text, gives false.
        return (Boolean.valueOf(
            getJAZNProperty(propName, defaultValue)).booleanValue());
    }

    ////////////////////////////////////////////////////////////////////////
    // private helper methods

    /**
     * Reset internal state variables. 
     */
    protected void reset() {
        // The parent state is reset first, then the default realm is dropped so it must be
        // resolved again.
        super.reset();
        _dftRealm = null;
    }

    private synchronized void initDefaultRealm() throws JAZNException {
        // Stores whatever the realm manager returns for the configured name; a lookup failure
        // propagates as JAZNException to init or update.
        _dftRealm = _config.getRealmManager().getRealm(getDefaultRealmName());
    }

    ////////////////////////////////////////////////////////////////////////
    // override parent's methods

    /**
     * Initialize internal state variables. 
     * 
     */
    protected synchronized void init(JAZNConfig config) {
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "config=" + config);
        }

        try {
            // Parent initialisation must come first because the default realm is resolved through
            // _config's realm manager.
            super.init(config);
            initDefaultRealm();
            // The manager is marked valid only after both steps succeed; any Throwable is wrapped
            // in the unchecked JAZNInitException instead.
            _isValid = true;
        }
        catch (Throwable t) {
            if (getLogger().isLoggable(Level.FINE)) {
                getLogger().log(Level.FINE, t.getMessage(), t);
            }
            throw (new JAZNInitException(t.getMessage(), t));
        }
    }

    public synchronized void update() throws InstantiationException {
        super.update();
        // Clearing before re-resolving means a failed lookup leaves the field null rather than
        // pointing at the old realm.
        _dftRealm = null;
        try {
            initDefaultRealm();
        }
        catch (Throwable t) {
            if (getLogger().isLoggable(Level.FINE)) {
                getLogger().log(Level.FINE, t.getMessage(), t);
            }
            throw (new JAZNRuntimeException(t.getMessage(), t));
        }
    }

    /* 
     * @see com.evermind.server.http.HttpUserManager#getUser(java.lang.String)
     */
    public synchronized User getUser(String name)
    {
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "name=" + name);   
        }
        
        if (name == null) {
            throw new IllegalArgumentException(
                    s_res.getString("Invalid input arguments."));
        }

        // The unauthenticated user is returned before the validity check and without any realm or
        // session work.
        if (name.equals(Env.UNAUTH_USER)) {
            return (getUnauthenticatedUser());
        }
        checkValidity();

        try {
            // Supplies the realm, fullName and nickName used below.
            RealmPrincipalInfo userInfo = new RealmPrincipalInfo(this, name);
                
            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, "userInfo=" + userInfo);   
            }

            //get session from http request
            HttpSession httpSession = ApplicationServerProxy.getHttpSession(false);
            
            if (httpSession !=  null){
                if (Dbg.PERF) System.out.println("session exists");
                Object thisUser = httpSession.getAttribute(Env.AUTH_USER);
                if (Dbg.PERF) System.out.println
                ("obj returned from handler.request.getAttribute(AUTH_USER)" + thisUser);
                
                
                // A cached value that is not a JAZNUserAdaptor is left in the session and a fresh
                // lookup is made.
                if (thisUser != null && thisUser instanceof JAZNUserAdaptor) {
                    JAZNUserAdaptor jazn_usr = (JAZNUserAdaptor)thisUser;
                    // The match ignores case, so a cached adaptor named "ALICE" is reused for a
                    // fullName of "alice"; a different user's entry is removed before the lookup
                    // below.
                    if (jazn_usr.getName().equalsIgnoreCase(userInfo.fullName)) {
                        if (Dbg.PERF) System.out.println
                        ("get user from session cache " + jazn_usr);
                        return (jazn_usr);
                    }
                    else {
                        //some other user has been cached, we should remove it
                        //now, and proceed with the code below...
                        httpSession.removeAttribute(Env.AUTH_USER);
                    }
                }
            } else{
                if (Dbg.PERF) System.out.println("session doesn't exist -  create it");
                // Creates a session when none exists so the user found below can be cached in it.
                httpSession = ApplicationServerProxy.getHttpSession(true);
            }
             
            // if realm is null, means the user is not accessible at this
            // user manager; we should check the parent chain in this case...
            if (userInfo.realm != null) {
                // The realm's user manager is asked with the name exactly as passed in, not the
                // nickName.
                RealmUser realmUser = userInfo.realm.getUserManager().getUser(name);                
                if (null != realmUser) {
                    User user = new JAZNUserAdaptor(new CachingRealmUserAdaptor(this, realmUser));
                    // The result is still returned when no session is available; it is only left
                    // uncached.
                    if (httpSession != null){
                        httpSession.setAttribute(Env.AUTH_USER, user);
                    }
                    if (Dbg.PERF) System.out.println("put to session cache " + user);
                    return (user);
                }
            }
            
            if (getParent() == null) {
                return null;                
            }
            
            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, "getting user from parent ...");
            }
            // The parent is queried with the short nickName rather than the full name.
            return (getParent().getUser(userInfo.nickName));
        }
        catch (Throwable t) {
            if (getLogger().isLoggable(Level.FINE)) {
                getLogger().log(Level.FINE, t.getMessage(), t);
            }
            // Any failure, including one raised by the parent chain, is logged and reported as "no
            // such user".
            return null;
        }
    }    
  
    /**
     * Gets the user for anonymous access. Such a user is not really needed to
     * be a user having valid authentication credential.
     * 
     * @return anonymous <code>com.evermind.security.User</code> object.
     */
    public synchronized User getAnonymousUser() {
        checkValidity();
        
        // The parent's anonymous user is fetched once and then reused on later calls.
        if (_anonymousUser == null) {
            _anonymousUser = super.getAnonymousUser();
        }
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "anonymousUser=" + _anonymousUser);   
        }        
        return (_anonymousUser);
    }
     
    /**
     * Gets the security group by given group name.
     * 
     * @param groupName group name to fetch.
     * @return <code>com.evermind.security.Group</code> object or null if no
     * found.
     */
    public synchronized Group getGroup(String groupName) {
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "name=" + groupName);   
        }
        if (groupName == null) {
            throw new IllegalArgumentException(
                    s_res.getString("Invalid input arguments."));
        }

        // The public group is returned before the validity check, with no realm lookup.
        if (groupName.equals(getPublicGroupName())) {
            return (getPublicGroup());
        }
        
        checkValidity();

        try {
            RealmPrincipalInfo roleInfo = new RealmPrincipalInfo(
                    this, groupName);
            
            // if realm is null, means the group is not accessible at this
            // user manager; we should check the parent chain in this case...
            if (roleInfo.realm != null) {
                // Roles are looked up by nickName, unlike the user path above.
                RealmRole realmRole = roleInfo.realm.getRoleManager().
                        getRole(roleInfo.nickName);
                if (getLogger().isLoggable(Level.FINER)) {
                    getLogger().log(Level.FINER, 
                        "name=" + groupName + " role=" + realmRole);
                }
                
                if (null != realmRole) {
                    Group group = new JAZNGroupAdaptor(getRealmGroupAdaptor(realmRole));
                    if (getLogger().isLoggable(Level.FINER)) {
                        getLogger().log(Level.FINER, 
                            "name=" + groupName + " group=" + group);
                    }
                    return (group);
                }
                else {
                    if (getLogger().isLoggable(Level.FINER)) {
                        getLogger().log(Level.FINER, "**WARNING** role cannot be found.");
                    }
                    
                    if (getLogger().isLoggable(Level.FINER)) {
                        // The exception is created only to write the current call stack into the
                        // log.
                        Exception e = new Exception();
                        getLogger().log(Level.FINE, e.getMessage(), e);
                    }
                }
            }
            if (getParent() == null) {
                return null;                
            }
            
            // A role missing from the realm, or a name with no realm, ends in this parent lookup.
            return (getParent().getGroup(roleInfo.nickName));
        }
        catch (Throwable t) {
            if (getLogger().isLoggable(Level.FINE)) {
                getLogger().log(Level.FINE, t.getMessage(), t);
            }
            return null;
        }
    }

    /**
     * Gets the list of groups in OC4J security providers.
     * 
     * @param start starting index.
     * @param max maximum number of groups to be fetched.
     * @return <code>List</code> of <code>com.evermind.security.Group</code>
     * objects.
     */
    public List getGroups(int start, int max) {
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "start=" + start
                    + " ,length=" + max);
        }
        

        checkValidity();

        try {
            List oc4jGroups = new ArrayList();

            // Only roles of the default realm are listed; roles reachable through a parent manager
            // are not included.
            Set realmRoles =
                    getDefaultRealm().getRoleManager().getRoles();
            Iterator it = realmRoles.iterator();
            while (it.hasNext()) {
                RealmRole realmRole = (RealmRole)it.next();
                oc4jGroups.add(new JAZNGroupAdaptor(
                        new CachingRealmGroupAdaptor(this, realmRole)));
            }
            
            // Sorting relies on JAZNGroupAdaptor's natural ordering.
            Collections.sort(oc4jGroups);

            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, "oc4jGroups=" + oc4jGroups);   
            }
            // max acts as an end index, not a count: with 10 groups, start 2 and max 5 give
            // indices 2 to 4, and max 20 gives 2 to 9. A start beyond that end throws
            // IndexOutOfBoundsException, which the catch below does not handle.
            return (oc4jGroups.subList(start, Math.min(max, oc4jGroups.size())));
        }
        catch (JAZNException e) {
            if (getLogger().isLoggable(Level.FINE)) {
                getLogger().log(Level.FINE, e.getMessage(), e);
            }
            // A JAZNException from the role manager yields null rather than an empty list.
            return null;
        }
    }

    /* 
     * @see com.evermind.server.http.HttpUserManager#toString()
     */
    public String toString() {
        // Only the default realm is included in the description.
        StringBuffer sb = new StringBuffer(128);

        sb.append("[CachingRealmUserManager: ");
        sb.append("dftRealm=").append(_dftRealm);
        sb.append("]");
        return (sb.toString());
    }
}
