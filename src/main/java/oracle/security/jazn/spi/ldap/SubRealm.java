/*
 * Resolves users, roles and role memberships of one subscriber from LDAP into LDAPRealmUser and
 * LDAPRealmRole principals. Each retry loop borrows a DirContext from DirContextPool. On a
 * CommunicationException it invalidates the pool, sleeps and tries again up to a set count, then
 * gives up with a JAZNNamingException. The subscriber and its user naming properties load once
 * under a lock and supply the nickname attribute name to the lookups. With caching on, results go
 * to the inherited cache manager under keys built from a numeric kind and a name. A per-thread
 * name/status pair carries an authenticated mark from getUser to a later getusers on the same
 * thread.
 */
package oracle.security.jazn.spi.ldap;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;

import oracle.ldap.util.Group;
import oracle.ldap.util.Guid;
import oracle.ldap.util.NoSuchUserException;
import oracle.ldap.util.Property;
import oracle.ldap.util.PropertySet;
import oracle.ldap.util.PropertySetCollection;
import oracle.ldap.util.RootOracleContext;
import oracle.ldap.util.Subscriber;
import oracle.ldap.util.User;
import oracle.ldap.util.Util;
import oracle.ldap.util.UtilException;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.NVPair;
import oracle.security.jazn.util.SecurityLogger;

/**
 * Realm over the entries below one subscriber DN, built on state and helpers inherited from
 * ExtRealm. _realmImpl supplies the subscriber DN and is handed to every principal built here, and
 * _cacheMgr holds cached results. generateKey builds cache keys, parseRPrincipalName turns
 * principal names into the names passed to the directory, and getJAZNProperty reads configuration.
 */
public class SubRealm extends ExtRealm {

    /**
     * Set only inside getSubscriber, after a successful lookup and after _userNamingProperties is
     * filled, so a non-null value means both are ready; it stays null until then and nothing here
     * resets it.
     */
    private Subscriber           _subscriber = null;
    /**
     * Property sets read from the subscriber entry; getUserNamingAttribute takes the first set and
     * looks up naming attribute names in it, such as the one holding user nicknames.
     */
    private PropertySetCollection  _userNamingProperties = null;
    /**
     * Retry bound and pause length used by every directory retry loop, fixed at construction; the
     * pause is passed to Thread.sleep and so is in milliseconds.
     */
    private int                 _maxretry, _sleeptime;

    /**
     * Logger used to log trace messages
     */
    private static final Logger LOGGER = SecurityLogger.getLogger();
    /**
     * Returns the logger.<br>
     *
     * @return the <code>Logger</code>
     */
    private static final Logger getLogger() {
        return LOGGER;
    }
    
    /**
     * Per-thread name/value pair, created empty on a thread's first access and shared by all
     * SubRealm instances. getUser writes a nickname with the authenticated status into it, and
     * getusers reads it back under Env.XATTR_WINDOWS_AUTH, so both calls must run on the same
     * thread for the mark to count.
     */
    private static ThreadLocal _tlocal = new ThreadLocal() {
        protected synchronized Object initialValue() {
            return new NVPair();
        }
    };
    /**
     * Name half of this thread's pair, the nickname last stored by setThrLocalNV.
     */
    private static String getThrLocalName() {
        return ((NVPair)_tlocal.get()).getName();
    }

    /**
     * Status half of the pair; getusers compares it with Env.AUTH_STATUS_AUTHENTICATED.
     */
    private static String getThrLocalValue() {
        return ((NVPair)_tlocal.get()).getValue();
    }

    /**
     * Overwrites both halves of the calling thread's pair; nothing shown here clears it, so the
     * mark stays for later calls on that thread until the next write.
     */
    private static void setThrLocalNV(String name, String value) {
        ((NVPair)_tlocal.get()).setName(name);
        ((NVPair)_tlocal.get()).setValue(value);
    }
    /**
     * Reads the retry count and pause from the JAZN configuration, defaulting to 5 attempts and
     * 50000 ms. With the defaults, a lookup that keeps losing the connection tries 5 times and
     * sleeps 4 times, waiting 200 seconds in all before giving up.
     */
    public SubRealm (JAZNConfig config) {
        super (config);
        String maxretry = getJAZNProperty(Env.LDAP_CONNECT_MAX_RETRY, "5");
        String sleeptime = getJAZNProperty(Env.LDAP_CONNECT_SLEEP, "50000");
        // new Integer parses the decimal string and throws NumberFormatException on a non-numeric
        // value, so a bad setting makes construction fail. A count of 0 or less makes every retry
        // loop skip its body.
        _maxretry = (new Integer(maxretry)).intValue();
        _sleeptime = (new Integer(sleeptime)).intValue();
    }

    /**
     * Lazy accessor: a null field triggers getSubscriber, which loads the subscriber and these
     * properties together. If that load runs no attempt at all, null is returned and
     * getUserNamingAttribute then yields null.
     */
    protected PropertySetCollection getUserNamingProperties() throws JAZNException  {
        if (_userNamingProperties == null) 
            getSubscriber();
        return _userNamingProperties;
    }

    /**
      * Returns the subscriber of this realm, looking it up on first use
      * together with its user naming properties.
      * 
      * @return the subscriber
      * @throws jazn exception
      */
    protected synchronized Subscriber getSubscriber() throws JAZNException {

        // The isLoggable guard keeps the message string from being built when FINER is off; the
        // same pattern is used throughout.
        if (getLogger().isLoggable(Level.FINER)) {
             getLogger().log(Level.FINER, "SubRealm.getSubscriber() ");
        }
    
        // The method lock keeps two threads from loading at once. Once the subscriber is set,
        // later calls skip the directory and return the stored object.
        if (_subscriber == null) {
            // DN of the subscriber entry, supplied by the realm implementation and looked up below
            // with Util.IDTYPE_DN.
            String dn = _realmImpl.getSubscriberDN() ;
            DirContext dcontext = null;

            // keep on trying for maxretry number of times
            for (int i=0; i< _maxretry; i++) {
                try {
                    // A context is borrowed on every attempt because a failed one is dropped, and
                    // the pool invalidated, before the next try.
                    dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();
                    // get a root oracle context object
                    RootOracleContext rc = new RootOracleContext(dcontext);

                    // get the subscriber for the given dn
                    Subscriber sub = rc.getSubscriber(dcontext, Util.IDTYPE_DN, dn, null);
                    // Reads the subscriber's properties with selector 3 before either field is
                    // assigned, so a failure here leaves both fields null and the next call
                    // repeats the whole load.
                    _userNamingProperties = sub.getProperties(dcontext, 3, null);
                    _subscriber = sub;
                    
                    if (getLogger().isLoggable(Level.FINER)) 
                         getLogger().log(Level.FINER, "_userNamingProperties object initialized: "+_userNamingProperties);
                    
                    // Pushes the counter past the bound so the loop ends after this pass; the
                    // finally block still returns the context to the pool.
                    i = _maxretry;

                    if (getLogger().isLoggable(Level.FINER)) 
                         getLogger().log(Level.FINER, "got oid subscriber " + _subscriber);
                } catch (UtilException e) {
                    // A naming failure other than a lost connection ends the load at once. A
                    // CommunicationException wrapped in the UtilException takes the same retry
                    // path as one thrown directly.
                    if (e.isNamingException()) {
                        NamingException ne = e.returnNamingException();
                        if (!(ne instanceof CommunicationException)) {
                            String err =  Misc.getResourceBundle().
                                          getString("The system is unable to retrieve the subscriber information.");
                            throw new JAZNException(err, e);
                        }
                        if (ne instanceof CommunicationException) {
                            dcontext = null;
                            // The context is nulled before the pool is invalidated so the finally
                            // block does not hand a broken connection back to the pool.
                            DirContextPool.invalidatePool(getJAZNConfig());
                            // On the last permitted attempt the failure is reported instead of
                            // waiting; with 5 attempts that is when i is 4.
                            if (i == (_maxretry-1)) {
                                String err = Misc.getResourceBundle().
                                      getString("The system is unable to communicate with the directory or naming service.");
                                throw new JAZNNamingException(err, ne);
                            } else {
                                // wait for sometime and try again
                                try {
                                    // An interrupted wait is only logged, so the next attempt
                                    // simply starts earlier.
                                    Thread.sleep(_sleeptime);    
                                } catch(InterruptedException er) {
                                    if (getLogger().isLoggable(Level.FINER)) 
                                         getLogger().log(Level.FINER, er.getMessage(), er);
                                }
                            }        
                        }
                    } else {
                        if (getLogger().isLoggable(Level.FINER)) 
                             getLogger().log(Level.FINER, e.getMessage(), e);
                             
                        String err =  Misc.getResourceBundle().
                                      getString("The system is unable to retrieve the subscriber information.");
                        throw new JAZNException(err, e);
                    }
                } catch (CommunicationException e) {
                    // A directly thrown CommunicationException follows the same steps as a wrapped
                    // one: drop the context, invalidate the pool, fail on the last attempt, and
                    // otherwise sleep and retry.
                    dcontext = null;
                    DirContextPool.invalidatePool(getJAZNConfig());
                    if (i == (_maxretry-1)) {
                        String err = Misc.getResourceBundle().
                              getString("The system is unable to communicate with the directory or naming service.");
                        throw new JAZNNamingException(err, e);
                    } else {
                        // wait for sometime and try again
                        try {
                            Thread.sleep(_sleeptime);    
                        } catch(InterruptedException er) {
                            if (getLogger().isLoggable(Level.FINER)) 
                                 getLogger().log(Level.FINER, er.getMessage(), er);
                        }
                    }        
                } catch (Exception e) {
                    // Any other exception, runtime ones included, ends the load at once without a
                    // retry.
                    if (getLogger().isLoggable(Level.FINER)) 
                         getLogger().log(Level.FINER, e.getMessage(), e);
                         
                    String err =  Misc.getResourceBundle().
                                  getString("The system is unable to retrieve the subscriber information.");
                    throw new JAZNException(err, e);
                } finally {
                    // Runs after every attempt; dcontext is null here after a communication
                    // failure, so only contexts that did not fail go back to the pool.
                    if (dcontext != null) 
                        DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext); 
                }
            }        
        }

        // Null only when the loop never ran, that is when the retry count is 0 or less, because
        // every failure path inside the loop either retries or throws.
        return _subscriber;
    }


    /**
      * Returns the set of roles that the specified principal is a member of.
      *
      * @param p the principal whose roles are to be retrieved
      * @return the roles that the specified principal is a member of
      * @throws JAZNException Exception encountered during execution
      */
    public java.util.Set getGrantedRoles(RealmPrincipal p, boolean direct_grant)
                  throws JAZNException {
    
        // Collects the roles found; it is returned empty when no group matches.
        java.util.Set set = new HashSet();
        DirContext dcontext = null;
        
        if (getLogger().isLoggable(Level.FINER)) 
             getLogger().log(Level.FINER, "ENTRY");
        
        // Only LDAPRealmRole principals take the role path. Every other principal is treated as a
        // user and is cast to LDAPRealmPrincipal for the GUID lookup below.
        boolean isUser = true;
        if ((p instanceof LDAPRealmRole))
            isUser = false;
        
        if (getLogger().isLoggable(Level.FINER)) 
             getLogger().log(Level.FINER, "getting granted roles for [" +p.getFullName() +"]" + " ;direct? " + direct_grant);
    
        // Key kind 3 holds direct grants and kind 4 the full set, so the two answers for one
        // principal are cached apart; any non-null cached object is returned as the result.
        if (isCacheEnabled()) {
            String key = ( direct_grant ? generateKey(3, p.getFullName()): generateKey(4, p.getFullName()));
            Object obj = _cacheMgr.get(Env.LDAP_REALM, key);
            
            if (obj != null)  {
                // Dbg.PERF gates console tracing of cache hits and stores, separate from the
                // logger.
                if (Dbg.PERF)
                    System.out.println("getGrantedRoles(p) which is non-null "+key);    
                return (java.util.Set) obj;
            }    
        }

        // The simple name is used only when a user has no GUID; the role path searches by full
        // name instead.
        String simpleName = parseRPrincipalName(p.getName());    
        if (getLogger().isLoggable(Level.FINER)) 
           getLogger().log(Level.FINER, "SubRealm.getGrantedRoles, simpleName " + simpleName);
        
        // keep on trying for maxretry number of times
        for (int j=0; j< _maxretry; j++) {
            try {
        
                // Only the attribute named by Env.ATTR_ID is requested for the users and groups
                // read here.
                String[] attrList = new String[1];
                attrList[0] = Env.ATTR_ID;
    
                // Cheap after the first call because the subscriber is stored. A JAZNException
                // from it is caught below and re-wrapped with the granted-roles message.
                Subscriber sub = getSubscriber();    
                dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();
            
                Group groups[] = null;
                if (isUser) {
                    // this is the case of getting granted roles for a user.
            
                    User u;
                    // A GUID, when the principal carries one, is preferred over the simple name;
                    // the GUID lookup asks for no attributes.
                    Guid gid = ((LDAPRealmPrincipal)p).getID();
                    if (gid != null)
                        u = sub.getUser(dcontext, Util.IDTYPE_GUID, gid.toString(), new String[0]);
                    else
                        u = sub.getUser(dcontext, Util.IDTYPE_SIMPLE, simpleName, attrList);
                    
                    if (getLogger().isLoggable(Level.FINER)) 
                       getLogger().log(Level.FINER, "SubRealm.getGrantedRoles, user " + u);
                    // The third argument is the negation of direct_grant, so a request for direct
                    // grants passes false and one for all grants passes true.
                    groups = u.getGroupMembership(dcontext, attrList, !direct_grant);
    
                } else {
                    // this is the case of getting the roles a role is a
                    // unique member of.
                    StringBuffer filter = new StringBuffer();
                    // Concatenates Env.OPAREN, the unique-member attribute, Env.EQUAL, the role's
                    // full name and Env.CPAREN into a search filter that finds groups listing this
                    // role as a unique member.
                    filter.append(Env.OPAREN).append(Env.ATTR_UNIQUE_MEMBER).append(Env.EQUAL).append(p.getFullName()).append(Env.CPAREN);
                    if (getLogger().isLoggable(Level.FINER)) 
                       getLogger().log(Level.FINER, "getGroups search filter=" + filter);
                    groups = sub.getGroups(dcontext, Util.IDTYPE_FILTER, filter.toString(),  null, attrList);
                }
    
                if (groups != null) {
                            if (getLogger().isLoggable(Level.FINER)) 
                               getLogger().log(Level.FINER, "found " + groups.length + " roles");
                    
                    for (int i = 0; i < groups.length; i++) {
                        String dn = groups[i].getDN(dcontext);
                        if (getLogger().isLoggable(Level.FINER)) 
                               getLogger().log(Level.FINER, "dn found: " + dn);
                        
                        // Each group becomes a role known only by its DN, with a null name. The
                        // p.equals test keeps the principal from appearing among its own roles.
                        RealmRole role = new LDAPRealmRole(getJAZNConfig(), null, dn, _realmImpl);
                        // the principal itself is not added to its own roles
                        if (!p.equals(role)) {
                            set.add(role);
                        }
                    }
                } else if (getLogger().isLoggable(Level.FINER)) 
                               getLogger().log(Level.FINER, "found zero roles");
                
                // The set is cached even when empty, so a principal with no roles is answered from
                // the cache while the entry lasts.
                if (isCacheEnabled()) {
                    String key = ( direct_grant ? generateKey(3, p.getFullName()): generateKey(4, p.getFullName()));
                    _cacheMgr.put(Env.LDAP_REALM, key, set);
                    
                    if (Dbg.PERF)
                        System.out.println("SubRealm.getGrantedRoles(p), put to cache with key="+key);
                }
                // Success ends the retry loop after this pass.
                j = _maxretry;
            } catch (UtilException e) {
                if (e.isNamingException()) {
                    NamingException ne = e.returnNamingException();
                    if (ne instanceof CommunicationException) {
                        dcontext = null;
                        DirContextPool.invalidatePool(getJAZNConfig());
                        if (j == (_maxretry-1)) {
                            String err = Misc.getResourceBundle().
                                  getString("The system is unable to communicate with the directory or naming service.");
                            throw new JAZNNamingException(err, ne);
                        } else {
                            // wait for sometime and try again
                            try {
                                Thread.sleep(_sleeptime);    
                            } catch(InterruptedException er) {
                                if (getLogger().isLoggable(Level.FINER)) 
                                     getLogger().log(Level.FINER, er.getMessage(), er);
                            }
                        }        
                    }
                } else {
                    if (getLogger().isLoggable(Level.FINER)) 
                         getLogger().log(Level.FINER, e.getMessage(), e);
                         
                    String err =  Misc.getResourceBundle().
                                  getString("The system is unable to retreive the roles granted for the specified principal.");
                    throw new JAZNException(err, e);
                }
            } catch (CommunicationException e) {
                dcontext = null;
                DirContextPool.invalidatePool(getJAZNConfig());
                if (j == (_maxretry-1)) {
                    String err = Misc.getResourceBundle().
                          getString("The system is unable to communicate with the directory or naming service.");
                    throw new JAZNNamingException(err, e);
                } else {
                    // wait for sometime and try again
                    try {
                        Thread.sleep(_sleeptime);    
                    } catch(InterruptedException er) {
                        if (getLogger().isLoggable(Level.FINER)) 
                             getLogger().log(Level.FINER, er.getMessage(), er);
                    }
                }        
            } catch (JAZNException e) {
                // Catches the JAZNException from getSubscriber and wraps it in the granted-roles
                // message, keeping it as the cause.
                if (getLogger().isLoggable(Level.FINER)) 
                     getLogger().log(Level.FINER, e.getMessage(), e);
                
                String err =  Misc.getResourceBundle().
                              getString("The system is unable to retreive the roles granted for the specified principal.");
                throw new JAZNException(err, e);
            } finally {
                // Releases the borrowed context after each attempt unless a communication failure
                // already dropped it.
                if (dcontext != null) 
                   DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
            }    
        }
    
        // Returns the same set object that was handed to the cache when caching is on.
        return set;
    }

   
    /**
      * Returns the user party identified by id.
      *
      * @param name the User's name
      * @param userIdType the type of user identifier (SIMPLE, GUID)
      * @return the user with the specified identifier.
      * @throws JAZNException Exception encountered during execution
      */
    public RealmUser getUser (String name, int userIdType, String[] attrList) throws JAZNException {

        if (getLogger().isLoggable(Level.FINER)) 
             getLogger().log(Level.FINER, "SubRealm.getUser: name= "+name + " userIdType = " + userIdType);

        // A null name is rejected before the cache or directory is touched.
        if (name == null)
            throw new IllegalArgumentException();

        // Key kind 1 is keyed by the name as passed, whatever userIdType is, so a GUID string and
        // a nickname for one user are cached as different entries.
        if (isCacheEnabled()) {
            String key = generateKey(1,name);                    
            Object obj = _cacheMgr.get(Env.LDAP_REALM, key);

            // The instanceof test matters because getUsers stores LDAPRealmUser arrays under the
            // same key kind, keyed by filter; such an entry is ignored here and the directory is
            // queried.
            if (obj != null && (obj instanceof RealmUser)) {
                if (Dbg.PERF)
                    getLogger().log(Level.FINER, "getUser - get user from cache. key " + key);
                return (RealmUser)obj;
            }    
        }    

        // Fetched before the retry loop, so a failure to load the subscriber is not retried here
        // and propagates as thrown.
        Subscriber sub = getSubscriber();
        LDAPRealmUser ruser = null;
        DirContext dcontext = null;

        // keep on trying for maxretry number of times
        for (int i=0; i< _maxretry; i++) {
            try {
                dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();

                // userIdType chooses how the directory reads name, for example Util.IDTYPE_SIMPLE
                // for a simple name or Util.IDTYPE_GUID for a GUID string.
                User user = sub.getUser(dcontext, userIdType, name, attrList);

                // Asks the subscriber's naming properties which attribute holds the nickname. That
                // attribute and the description are then read together, and only the first
                // property set returned is used.
                String userNicknameAttr = getUserNamingAttribute("orclcommonnicknameattribute");
                String[] attrs = {userNicknameAttr, Env.ATTR_DESCRIPTION};
                PropertySetCollection psc = user.getProperties(dcontext, attrs, true);
                Property descAttr = psc.getPropertySet(0).getProperty(Env.ATTR_DESCRIPTION);
                String description = ((descAttr == null) ? null : (String)descAttr.getValue(0));

                Property nicknameAttr = psc.getPropertySet(0).getProperty(userNicknameAttr);
                // When the entry has no nickname attribute the lookup name is used instead, so a
                // GUID lookup on such an entry yields a user named by the GUID string.
                String nickname = ((nicknameAttr == null) ? name : (String)nicknameAttr.getValue(0));
                // The GUID string is wrapped in a Guid carried by the user; getGrantedRoles later
                // prefers it over the simple name.
                ruser = new LDAPRealmUser(getJAZNConfig(), nickname, user.getDN(), new Guid(user.getGUID()), _realmImpl, description);                
                
                // Requested attributes are copied into a table from attribute name to all its
                // values as a String[], and attributes absent from the entry are left out. For
                // example, a two-valued mail attribute becomes one entry mapping to a two-element
                // array.
                if (attrList != null) {
                    psc = user.getProperties(dcontext,attrList);
                    Hashtable table = new Hashtable();
                    PropertySet ps = psc.getPropertySet(0);
                    for (int k = 0;k < attrList.length;k++) {
                        if (getLogger().isLoggable(Level.FINER)) 
                             getLogger().log(Level.FINER, "SubRealm.getUser: attrList["+k+"]= "+ attrList[k]);
                        
                        Property p = ps.getProperty(attrList[k]);
                        if (p != null) {
                            String[] values = new String[p.size()];
                            for (int g=0;g<p.size();g++) {
                                if (getLogger().isLoggable(Level.FINER)) 
                                     getLogger().log(Level.FINER, "SubRealm.getUser: attrList["+k+"] value= "+ (String)p.getValue(g));
                                
                                values[g] = (String)p.getValue(g);
                            }
                            table.put(p.getName(), values);
                        }
                    }
                    ruser.setProperties(table);
                }
                // The built user replaces any cached entry under key kind 1 and this name.
                if (isCacheEnabled()) {
                    String key = generateKey(1,name);
                    _cacheMgr.put(Env.LDAP_REALM, key, ruser);  
                    if (Dbg.PERF)
                        System.out.println("SubRealm.getUser - add user to cache. key " + key);                                  
                }    
                i = _maxretry;
            } catch (UtilException e) {
                if (e.isNamingException()) {
                    NamingException ne = e.returnNamingException();
                    if (!(ne instanceof CommunicationException)) {
                        String err =  Misc.getResourceBundle().
                                      getString("The system is unable to retreive the specified user(s).");
                        throw new JAZNException(err, e);
                    }
                    if (ne instanceof CommunicationException) {
                        dcontext = null;
                        DirContextPool.invalidatePool(getJAZNConfig());
                        if (i == (_maxretry-1)) {
                            String err = Misc.getResourceBundle().
                                  getString("The system is unable to communicate with the directory or naming service.");
                            throw new JAZNNamingException(err, ne);
                        } else {
                            // wait for sometime and try again
                            try {
                                Thread.sleep(_sleeptime);    
                            } catch(InterruptedException er) {
                                if (getLogger().isLoggable(Level.FINER)) 
                                     getLogger().log(Level.FINER, er.getMessage(), er);
                            }
                        }        
                    }
                } else {
                    if (getLogger().isLoggable(Level.FINER)) 
                         getLogger().log(Level.FINER, e.getMessage(), e);
                         
                    String err =  Misc.getResourceBundle().
                                  getString("The system is unable to retreive the specified user(s).");
                    throw new JAZNException(err, e);
                }
            } catch (CommunicationException e) {
                dcontext = null;
                DirContextPool.invalidatePool(getJAZNConfig());
                if (i == (_maxretry-1)) {
                    String err = Misc.getResourceBundle().
                          getString("The system is unable to communicate with the directory or naming service.");
                    throw new JAZNNamingException(err, e);
                } else {
                    // wait for sometime and try again
                    try {
                        Thread.sleep(_sleeptime);    
                    } catch(InterruptedException er) {
                        if (getLogger().isLoggable(Level.FINER)) 
                             getLogger().log(Level.FINER, er.getMessage(), er);
                    }
                }        
            } catch (JAZNException e) {
                // A JAZNException, such as one from getUserNamingAttribute, passes through
                // unchanged and without a retry.
                throw e;
            } finally {
                if (dcontext != null) 
                   DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
            }
        }

        // Runs once after the loop. The first requested attribute is taken to hold the nickname,
        // so a non-null attrList needs at least one element. Its first non-empty value is stored
        // as this thread's authenticated name, which getusers checks under Env.XATTR_WINDOWS_AUTH.
        // For example, attrList {nicknameAttr} for an entry whose nickname is user1 marks user1 as
        // authenticated on this thread.
        if (attrList != null) {
            String[] nicknames = (String[])ruser.getProperties(attrList[0]);          
            if (nicknames != null && nicknames[0] != null && !(nicknames[0]).equals("")) {
                if (getLogger().isLoggable(Level.FINER)) 
                     getLogger().log(Level.FINER, "SubRealm.getUser(): setting authenticated status for " + nicknames[0]);
                
                setThrLocalNV(nicknames[0], Env.AUTH_STATUS_AUTHENTICATED);
            }
        }
        
        if (getLogger().isLoggable(Level.FINER)) 
             getLogger().log(Level.FINER, "SubRealm.getUser, returning " + ruser);
        
        return ruser;        
    }

    /**
      * getUsers returns all the users based on the search filter.
      *
      * @param filter the search filter
      * @param filterIdType the type of user identifier (SIMPLE, WINDOWS_DOMAIN)
      * @param userSpecifiedSearchBase base from where to perform the search
      * @param attrList List of attributes to return
      * @param inSctrl SearchControl object to be used.
      * @return the users matching the filter.
      * @throws JAZNException Exception encountered during execution
      */

    public RealmUser[] getUsers(int filterIdType, String filter, 
                                String userSpecifiedSearchBase, 
                                String[] attrList, SearchControls inSctrl)
                        throws JAZNException {
    
        if (getLogger().isLoggable(Level.FINER)) 
            getLogger().log(Level.FINER, "SubRealm.getUsers : filterIfType : " + filterIdType + " filter : " + filter);

        // Unlike getUser, a null filter is rejected with a message.
        if (filter == null)
            throw new IllegalArgumentException("filter cannote be null ");

        if (isCacheEnabled()) {
            String key = generateKey(1,filter);
            Object obj = _cacheMgr.get(Env.LDAP_REALM, key);
            // Cached arrays share key kind 1 with single users and are keyed by the filter text.
            // Only an LDAPRealmUser[] entry counts as a hit, so a single user cached under the
            // same string is skipped.
            if (obj != null && (obj instanceof LDAPRealmUser[])) {

                if (Dbg.PERF)
                    System.out.println("getUsers from cache. key " + key);
                return (RealmUser[])obj;
            }
        }
        
        Subscriber sub = getSubscriber();
        LDAPRealmUser ruser = null;
        DirContext dcontext = null;
        User users[] = null;
        LDAPRealmUser[] rusers = null;

        // keep on trying for maxretry number of times
        for (int i=0; i< _maxretry; i++) {
            try {
                dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();

                // Caller-supplied SearchControls are passed on only when present; otherwise the
                // overload without them is used.
                if (inSctrl != null) { 
                    users = sub.getUsers(dcontext, filterIdType, filter, userSpecifiedSearchBase, attrList, inSctrl);
                } else {
                    users = sub.getUsers(dcontext, filterIdType, filter, userSpecifiedSearchBase, attrList);                    
                }  
                              
                // Nothing is built or cached for an empty or null result, so rusers stays null and
                // null is returned.
                if ((users != null) && (users.length > 0)) {

                    rusers = new LDAPRealmUser[users.length];
                
                    for (int j = 0; j < users.length; j++)  {

                        // Each User is converted by createRealmUser, where the nickname falls back
                        // to the filter text rather than to a user name.
                        ruser = createRealmUser(dcontext, users[j], filter, attrList);
                        rusers[j] = ruser;
                    }
                    
                    // Only non-empty results are cached, so a search that finds nobody goes to the
                    // directory again on the next call.
                    if (isCacheEnabled()) {
                        String key = generateKey(1,filter);
                        if (Dbg.PERF)
                            System.out.println("SubRealm.getUsers - add users to cache. key " + key);   
                        
                        _cacheMgr.put(Env.LDAP_REALM, key, rusers);                    

                    }
                } else {
                   if (Dbg.PERF)
                        System.out.println("No users found with filter : " + filter);
                }

                i = _maxretry;

            } catch (NoSuchUserException e) {
                // A NoSuchUserException ends the search without a retry and without an exception
                // to the caller.
                if (getLogger().isLoggable(Level.FINE)) 
                     getLogger().log(Level.FINER, e.getMessage(), e);
                break;
            } catch (UtilException e) {
                if (e.isNamingException()) {
                    NamingException ne = e.returnNamingException();
                    if (ne instanceof CommunicationException) {
                        dcontext = null;
                        DirContextPool.invalidatePool(getJAZNConfig());
                        if (i == (_maxretry-1)) {
                            String err = Misc.getResourceBundle().
                                  getString("The system is unable to communicate with the directory or naming service.");
                            throw new JAZNNamingException(err, ne);
                        } else {
                            // wait for sometime and try again
                            try {
                                Thread.sleep(_sleeptime);    
                            } catch(InterruptedException er) {
                                if (getLogger().isLoggable(Level.FINER)) 
                                     getLogger().log(Level.FINER, er.getMessage(), er);
                            }
                        }        
                    }
                } else {
                    if (getLogger().isLoggable(Level.FINER)) 
                         getLogger().log(Level.FINER, e.getMessage(), e);
                         
                    String err =  Misc.getResourceBundle().
                                  getString("The system is unable to retreive the specified user(s).");
                    throw new JAZNException(err, e);
                }
            } catch (CommunicationException e) {
                dcontext = null;
                DirContextPool.invalidatePool(getJAZNConfig());
                if (i == (_maxretry-1)) {
                    String err = Misc.getResourceBundle().
                          getString("The system is unable to communicate with the directory or naming service.");
                    throw new JAZNNamingException(err, e);
                } else {
                    // wait for sometime and try again
                    try {
                        Thread.sleep(_sleeptime);    
                    } catch(InterruptedException er) {
                        if (getLogger().isLoggable(Level.FINER)) 
                             getLogger().log(Level.FINER, er.getMessage(), er);
                    }
                }        
            } catch (JAZNException e) {
                throw e;
            } finally {
                if (dcontext != null) 
                   DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
            }
        }

        if (getLogger().isLoggable(Level.FINER)) 
             getLogger().log(Level.FINER, "SubRealm.getUser, returning " + ruser);
        // Null when nothing matched; otherwise one LDAPRealmUser per directory entry, in the order
        // the directory returned them.
        return rusers;        
    }   

    /**
     * Builds one LDAPRealmUser from a directory User. Nickname and description come from a single
     * attribute read, and requested attributes are copied into the user's property table as
     * String[] values. Directory errors propagate to the caller's retry loop.
     */
    private LDAPRealmUser createRealmUser(DirContext dcontext, User user, String filter, String[] attrList) 
                    throws UtilException, JAZNException{

        LDAPRealmUser ruser = null;

        String userNicknameAttr = getUserNamingAttribute("orclcommonnicknameattribute");
        String[] attrs = {userNicknameAttr, Env.ATTR_DESCRIPTION};
        PropertySetCollection psc = user.getProperties(dcontext, attrs, true);
        Property descAttr = psc.getPropertySet(0).getProperty(Env.ATTR_DESCRIPTION);
        String description = ((descAttr == null) ? null : (String)descAttr.getValue(0));

        Property nicknameAttr = psc.getPropertySet(0).getProperty(userNicknameAttr);
        // Falls back to the search filter text when the nickname attribute is missing, so with
        // filter "sm*" such a user would be named "sm*".
        String nickname = ((nicknameAttr == null) ? filter : (String)nicknameAttr.getValue(0));

        ruser = new LDAPRealmUser(getJAZNConfig(), nickname, user.getDN(), new Guid(user.getGUID()), _realmImpl, description);            

        if (attrList != null) {
            psc = user.getProperties(dcontext,attrList);
            Hashtable table = new Hashtable();
            PropertySet ps = psc.getPropertySet(0);
            for (int k = 0;k < attrList.length;k++) {
                if (getLogger().isLoggable(Level.FINER)) 
                     getLogger().log(Level.FINER, "SubRealm.getUser: attrList["+k+"]= "+ attrList[k]);
                
                Property p = ps.getProperty(attrList[k]);
                if (p != null) {
                    String[] values = new String[p.size()];
                    for (int g=0;g<p.size();g++) {
                        if (getLogger().isLoggable(Level.FINER)) 
                             getLogger().log(Level.FINER, "SubRealm.getUser: attrList["+k+"] value= "+ (String)p.getValue(g));
                        
                        values[g] = (String)p.getValue(g);
                    }
                    table.put(p.getName(), values);
                }
            }
            ruser.setProperties(table);
        }

        return ruser;
    }

    /**
     * Marks the nickname held in the first requested attribute as authenticated for this thread,
     * by the same rules as the tail of getUser. Nothing happens for a null attrList or for a
     * missing, null or empty first value.
     */
    private void changeUserStatusToAuthenticated(String[] attrList, LDAPRealmUser ruser) {
        if (attrList != null) {
            String[] nicknames = (String[])ruser.getProperties(attrList[0]);          
            if (nicknames != null && nicknames[0] != null && !(nicknames[0]).equals("")) {
                if (getLogger().isLoggable(Level.FINER)) 
                     getLogger().log(Level.FINER, "SubRealm.getUser(): setting authenticated status for " + nicknames[0]);
                
                setThrLocalNV(nicknames[0], Env.AUTH_STATUS_AUTHENTICATED);
            }
        }
    }     
    
    /**
      * Returns the user with the given name, or all users.
      *
      * @param name User name. if name is null all users should be returned.
      * @return set of users
      * @throws JAZNException Exception encountered during execution
      */
    protected java.util.Set getusers(String name) throws JAZNException {

        // Users found are collected here: one for a name lookup, one per entry for a full listing.
        java.util.Set set = new HashSet();
        DirContext dcontext = null;
        String             userNicknameAttr = null;
        String             description = null;

        Subscriber sub = getSubscriber();
                
        // Looked up once before the loop; it names the attribute holding the nickname, which is
        // requested together with the ID and description.
        userNicknameAttr = getUserNamingAttribute("orclcommonnicknameattribute");

        String[] attrList = { Env.ATTR_ID, userNicknameAttr, Env.ATTR_DESCRIPTION};

        // keep on trying for maxretry number of times
        for (int i=0; i< _maxretry; i++) {
            try {
                dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();
    
                // A non-null name selects a single user; null lists all users.
                if (name != null) {
                    if (getLogger().isLoggable(Level.FINER)) 
                       getLogger().log(Level.FINER, "SubRealm.getusers - name " + name);
                    
                    // Reduced to the simple name the directory lookups expect before the
                    // authentication method is consulted.
                    name = parseRPrincipalName(name);
                    
                    // The configured authentication method decides whether the name is looked up
                    // as a Util.IDTYPE_WINDOWS name or a simple name.
                    String authmethod = getJAZNProperty(Env.PROP_AUTH_METHOD, null);

                    if (getLogger().isLoggable(Level.FINER)) 
                         getLogger().log(Level.FINER, "SubRealm:getusers: auth method = "+authmethod);
                    
                    User user = null;
                    String tlocname, authstatus;
                    if (authmethod != null && authmethod.equalsIgnoreCase(Env.XATTR_WINDOWS_AUTH)) {

                        tlocname = getThrLocalName();
                        authstatus = getThrLocalValue();
                        if (getLogger().isLoggable(Level.FINER)) 
                             getLogger().log(Level.FINER, "SubRealm:getusers: thread local NV ["+tlocname+","+authstatus+"]");
                            
                        // Under Env.XATTR_WINDOWS_AUTH the thread's pair decides the lookup. If
                        // getUser earlier on this thread marked exactly this name as
                        // authenticated, the name is already a nickname and is looked up as a
                        // simple name. Otherwise it is looked up with Util.IDTYPE_WINDOWS.
                        if (tlocname != null && tlocname.equals(name) &&
                            authstatus != null && 
                            Env.AUTH_STATUS_AUTHENTICATED.equals(authstatus)) {
                            if (getLogger().isLoggable(Level.FINER)) 
                                 getLogger().log(Level.FINER, "SubRealm:getusers: User is already authenticated. Retreiving SIMPLE NAME");
                        
                            user = sub.getUser(dcontext, Util.IDTYPE_SIMPLE, name, attrList);
                        } else {
                            if (getLogger().isLoggable(Level.FINER)) 
                                 getLogger().log(Level.FINER, "SubRealm:getusers: User is NOT authenticated. Retreiving WINDOWS NAME");
                            
                            user = sub.getUser(dcontext, Util.IDTYPE_WINDOWS, name, attrList);
                            // After that lookup the name is replaced by the entry's nickname
                            // value, so the returned user and its cache key use the nickname. For
                            // example, a name that maps to an entry with nickname user1 yields a
                            // user named user1, cached under kind 1 and user1.
                            name = (String) (user.getProperties(dcontext, attrList).
                                    getPropertySet(0).getProperty(userNicknameAttr)).getValue(0);
                            if (getLogger().isLoggable(Level.FINER)) 
                                 getLogger().log(Level.FINER, "SubRealm:getusers: nickname attr value = "+name);                            
                        }
                    } else {
                        user = sub.getUser(dcontext, Util.IDTYPE_SIMPLE, name, attrList);
                    }
                    // Reads the description from the first property set; a missing description
                    // gives null.
                    PropertySetCollection psc = user.getProperties(dcontext, attrList, true);
                    Property descAttr = psc.getPropertySet(0).getProperty(Env.ATTR_DESCRIPTION);
                    description = ((descAttr == null) ? null : (String)descAttr.getValue(0));
                    
                    
                    // The user is named by name as it stands here: the simple name, or the
                    // nickname resolved above.
                    RealmUser ruser = new LDAPRealmUser(getJAZNConfig(), name, user.getDN(), new Guid(user.getGUID()), _realmImpl, description);
    
                    set.add(ruser);
                    
                    if (isCacheEnabled()) {
                        String key = generateKey(1,name);
                        _cacheMgr.put(Env.LDAP_REALM, key, ruser);  
                        if (Dbg.PERF)
                            System.out.println("getusers - add user to cache. key " + key);                                  
                    }    
                    i = _maxretry;
                } else {
                    if (getLogger().isLoggable(Level.FINER)) 
                         getLogger().log(Level.FINER, "SubRealm.getusers - get all users");

                    // Lists every user with the simple-name pattern "*" and no search base. The
                    // counter is pushed past the bound at once, so this branch runs a single pass.
                    User[] users = sub.getUsers(dcontext, Util.IDTYPE_SIMPLE, "*", null, attrList);

                    i = _maxretry;
                    
                    if (getLogger().isLoggable(Level.FINER)) 
                         getLogger().log(Level.FINER, "after getAllUsers() call");
                    
                    if (users != null) {
                        for (int j = 0; j < users.length; j++)  {
                            PropertySetCollection psc = users[j].getProperties(dcontext, attrList, true);
                            Property descAttr = psc.getPropertySet(0).getProperty(Env.ATTR_DESCRIPTION);
                            description = ((descAttr == null) ? null : (String)descAttr.getValue(0));

                            Property nicknameAttr = psc.getPropertySet(0).getProperty(userNicknameAttr);
                            // Unlike the single-user path, a missing nickname gives a null name
                            // here rather than a fallback.
                            String nickname = (nicknameAttr == null) ? null : (String)nicknameAttr.getValue(0);
                            
                            RealmUser user = new LDAPRealmUser(getJAZNConfig(), nickname, users[j].getDN(), new Guid(users[j].getGUID()), _realmImpl, description);
                            set.add(user);

                            if (isCacheEnabled()) {
                                // Each listed user is cached under key kind 1 and its name, the
                                // same kind getUser reads.
                                String key = generateKey(1,user.getName());
                                _cacheMgr.put(Env.LDAP_REALM, key, user);
                                if (Dbg.PERF)
                                    System.out.println("getusers - add user to cache. key " + key);                                              
                            }
                        }
                    }

                    i = _maxretry;
                }    
            } catch (NoSuchUserException e) {
                // A NoSuchUserException stops the loop without a retry or exception; the set is
                // returned as filled so far.
                if (getLogger().isLoggable(Level.FINE)) 
                    getLogger().log(Level.FINER, e.getMessage(), e);
                
                break;
            } catch (UtilException e) {
                if (e.isNamingException()) {
                    NamingException ne = e.returnNamingException();
                    if (ne instanceof CommunicationException) {
                        dcontext = null;
                        DirContextPool.invalidatePool(getJAZNConfig());
                        if (i == (_maxretry-1)) {
                            String err = Misc.getResourceBundle().
                                  getString("The system is unable to communicate with the directory or naming service.");
                            throw new JAZNNamingException(err, ne);
                        } else {
                            // wait for sometime and try again
                            try {
                                Thread.sleep(_sleeptime);    
                            } catch(InterruptedException er) {
                                if (getLogger().isLoggable(Level.FINER)) 
                                     getLogger().log(Level.FINER, er.getMessage(), er);
                            }
                        }        
                    }
                } else {
                    if (getLogger().isLoggable(Level.FINER)) 
                         getLogger().log(Level.FINER, e.getMessage(), e);
                         
                    String err =  Misc.getResourceBundle().
                                  getString("The system is unable to retreive the specified user(s).");
                    throw new JAZNException(err, e);
                }
            } catch (CommunicationException e) {
                dcontext = null;
                DirContextPool.invalidatePool(getJAZNConfig());
                if (i == (_maxretry-1)) {
                    String err = Misc.getResourceBundle().
                          getString("The system is unable to communicate with the directory or naming service.");
                    throw new JAZNNamingException(err, e);
                } else {
                    // wait for sometime and try again
                    try {
                        Thread.sleep(_sleeptime);    
                    } catch(InterruptedException er) {
                        if (getLogger().isLoggable(Level.FINER)) 
                             getLogger().log(Level.FINER, er.getMessage(), er);
                    }
                }        
            } catch (JAZNException e) {
                throw e;
            } finally {
                if (dcontext != null) 
                   DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
            }
        }    
    
        return set;
    }

    /**
      * Returns the role with the given name, or all roles.
      *
      * @param name Role name. if name is null all roles should be returned.
      * @return set of roles
      * @throws JAZNException Exception encountered during execution
      */
    protected java.util.Set getroles(String name) throws JAZNException {

        java.util.Set set = new HashSet();
        DirContext dcontext = null;

        Subscriber sub = getSubscriber();

        // Only the ID attribute is requested; its first value is read below as the group's GUID
        // string.
        String[] attrList = new String[1];
        attrList[0] = Env.ATTR_ID;

        // keep on trying for maxretry number of times
        for (int i=0; i< _maxretry; i++) {
            try {
                dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();
    
                if (name != null) {
                    if (getLogger().isLoggable(Level.FINER)) 
                         getLogger().log(Level.FINER, "getroles - name " + name);

                    // Reduced to the simple name used for the group lookup, the role name and the
                    // cache key.
                    name = parseRPrincipalName(name);
                    Group group = sub.getGroup(dcontext, Util.IDTYPE_SIMPLE, name, attrList);
                    
                    PropertySetCollection psc = group.getProperties(dcontext, attrList, true);
                    // The GUID comes from the first value of the ID attribute in the first
                    // property set.
                    Guid groupGUID = new Guid((String)psc.getPropertySet(0).getProperty(Env.ATTR_ID).getValue(0));
                    RealmRole rrole = new LDAPRealmRole(getJAZNConfig(), name, group.getDN(dcontext), groupGUID, _realmImpl);
    
                    set.add(rrole);
                    
                    if (isCacheEnabled()) {
                        String key = generateKey(2,name);
                        _cacheMgr.put(Env.LDAP_REALM, key, rrole);    
                        if (Dbg.PERF)
                            System.out.println("getroles - add role to cache. key " + key);
                    }
                    i = _maxretry;
                } else {
                    if (getLogger().isLoggable(Level.FINER)) 
                         getLogger().log(Level.FINER, "getroles - get all roles");

                    // All roles are the groups matched by the filter (objectclass=orclgroup) with
                    // no search base. Each is built from its DN and GUID with a null name.
                    Group[] groups = sub.getGroups(dcontext, Util.IDTYPE_FILTER, "(objectclass=orclgroup)",  null, attrList);
    
                    if (groups != null) {
                        for (int j = 0; j < groups.length; j++)  {
                            PropertySetCollection psc = groups[j].getProperties(dcontext, attrList, true);
                            Guid groupGUID = new Guid((String)psc.getPropertySet(0).getProperty(Env.ATTR_ID).getValue(0));
                            RealmRole role = new LDAPRealmRole(getJAZNConfig(), null, groups[j].getDN(dcontext), groupGUID, _realmImpl);

                            set.add(role);               
                            
                            if (isCacheEnabled()) {
                                // Cached under key kind 2, the same kind a single-role lookup uses
                                // with the simple name.
                                String key = generateKey(2,role.getName());
                                _cacheMgr.put(Env.LDAP_REALM, key, role);    
                                if (Dbg.PERF)
                                    System.out.println("getusers - add role to cache. key " + key);                                
                            }
                        }
                    }    
                    i = _maxretry;
                }
            } catch (UtilException e) {
                if (e.isNamingException()) {
                    NamingException ne = e.returnNamingException();
                    if (ne instanceof CommunicationException) {
                        dcontext = null;
                        DirContextPool.invalidatePool(getJAZNConfig());
                        if (i == (_maxretry-1)) {
                            String err = Misc.getResourceBundle().
                                  getString("The system is unable to communicate with the directory or naming service.");
                            throw new JAZNNamingException(err, ne);
                        } else {
                            // wait for sometime and try again
                            try {
                                Thread.sleep(_sleeptime);    
                            } catch(InterruptedException er) {
                                if (getLogger().isLoggable(Level.FINER)) 
                                     getLogger().log(Level.FINER, er.getMessage(), er);
                            }
                        }        
                    }
                } else {
                    if (getLogger().isLoggable(Level.FINER)) 
                         getLogger().log(Level.FINER, e.getMessage(), e);
                         
                    String err =  Misc.getResourceBundle().
                                  getString("The system is unable to retreive the specified role(s).");
                    throw new JAZNException(err, e);
                }
            } catch (CommunicationException e) {
                dcontext = null;
                DirContextPool.invalidatePool(getJAZNConfig());
                if (i == (_maxretry-1)) {
                    String err = Misc.getResourceBundle().
                          getString("The system is unable to communicate with the directory or naming service.");
                    throw new JAZNNamingException(err, e);
                } else {
                    // wait for sometime and try again
                    try {
                        Thread.sleep(_sleeptime);    
                    } catch(InterruptedException er) {
                        if (getLogger().isLoggable(Level.FINER)) 
                             getLogger().log(Level.FINER, er.getMessage(), er);
                    }
                }        
            } catch (JAZNException e) {
                throw e;
            } finally {
                if (dcontext != null) 
                   DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
            }
        }

        return set;
    }

    
    /**
      * Returns those principals that are directly granted to a role.
      *
      * @param r the role whose grantees are to be retrieved
      * @return the principals that are direct members of the specified role
      * @throws JAZNException Exception encountered during execution
      */
    protected Set getDirectGrantees(RealmRole r) throws JAZNException {
        
        if (getLogger().isLoggable(Level.FINER)) 
             getLogger().log(Level.FINER, "ENTRY");
        
        // Key kind 5 holds direct grantees; any non-null cached object is returned as the result.
        if (isCacheEnabled() ) {
            String key = generateKey(5,r.getName());
            Object obj = _cacheMgr.get(Env.LDAP_REALM, key);
            
            if (obj != null)  {
                if (Dbg.PERF)
                    System.out.println("getDirectGrantees with key="+key);                
                return (java.util.Set) obj;
            }    
        }    
        
        HashSet set = new HashSet();
        DirContext dcontext = null;
        String[]  dns = null;

        // A failure to load the subscriber is not retried here; it propagates as thrown.
        Subscriber sub = getSubscriber();

        // keep on trying for maxretry number of times
        for (int i=0; i< _maxretry; i++) {
            try {        
                dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();
                
                String simple_name = parseRPrincipalName(r.getName());
                
                // Looks the group up by the role's simple name without requesting particular
                // attributes, then reads every unique-member DN. Only this DN list leaves the
                // retry loop.
                Group g = sub.getGroup(dcontext, Util.IDTYPE_SIMPLE, simple_name,  null);
                dns = g.getAllUniquemembers(dcontext);
                
                if (getLogger().isLoggable(Level.FINER)) 
                     getLogger().log(Level.FINER, "Found "+ dns.length +" members for role "+r.getName());

                i = _maxretry;
            } catch (UtilException e) {
                if (e.isNamingException()) {
                    NamingException ne = e.returnNamingException();
                    if (!(ne instanceof CommunicationException)) {
                        String err =  Misc.getResourceBundle().
                                      getString("The system is unable to retreive the grantees for the specified role.");
                        throw new JAZNException(err, e);
                    }
                    if (ne instanceof CommunicationException) {
                        dcontext = null;
                        DirContextPool.invalidatePool(getJAZNConfig());
                        if (i == (_maxretry-1)) {
                            String err = Misc.getResourceBundle().
                                  getString("The system is unable to communicate with the directory or naming service.");
                            throw new JAZNNamingException(err, ne);
                        } else {
                            // wait for sometime and try again
                            try {
                                Thread.sleep(_sleeptime);    
                            } catch(InterruptedException er) {
                                if (getLogger().isLoggable(Level.FINER)) 
                                     getLogger().log(Level.FINER, er.getMessage(), er);
                            }
                        }        
                    }
                } else {
                    if (getLogger().isLoggable(Level.FINER)) 
                         getLogger().log(Level.FINER, e.getMessage(), e);
                         
                    String err =  Misc.getResourceBundle().
                                  getString("The system is unable to retreive the grantees for the specified role.");
                    throw new JAZNException(err, e);
                }
            } catch (CommunicationException e) {
                dcontext = null;
                DirContextPool.invalidatePool(getJAZNConfig());
                if (i == (_maxretry-1)) {
                    String err = Misc.getResourceBundle().
                          getString("The system is unable to communicate with the directory or naming service.");
                    throw new JAZNNamingException(err, e);
                } else {
                    // wait for sometime and try again
                    try {
                        Thread.sleep(_sleeptime);    
                    } catch(InterruptedException er) {
                        if (getLogger().isLoggable(Level.FINER)) 
                             getLogger().log(Level.FINER, er.getMessage(), er);
                    }
                }        
            } finally {
                if (dcontext != null) 
                   DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
            }
        }

        // Classifies each member outside the retry loop and without the pool: LDAPUtil reads the
        // entry's attributes, and a failure here ends the call at once instead of being retried.
        try {
            for (int i = 0; i < dns.length; i++) {

                Attributes attrs = LDAPUtil.getLDAPUtil(getJAZNConfig()).getAttributes(dns[i]);
                Attribute att = attrs.get( Env.OC );
                boolean isRole = false;
                
                // the entry is a role if it is a groupOfUniqueNames
                for (Enumeration val = att.getAll(); val.hasMoreElements();) {
                    Object obj = val.nextElement();
                    // Every objectclass value is compared case-insensitively with
                    // Env.OC_GROUP_OF_UNIQUE_NAMES. One match is enough, and an entry with none is
                    // handled as a user.
                    if (((String)obj).equalsIgnoreCase(Env.OC_GROUP_OF_UNIQUE_NAMES)) {
                        isRole = true;
                    }
                }
                
                if (getLogger().isLoggable(Level.FINER)) 
                     getLogger().log(Level.FINER, "Principal [" + dns[i]+"] is a role: "+ isRole);
                
                if (isRole) {
                    // Member roles are built from the DN alone with a null name; a role that lists
                    // itself as a member is left out.
                    LDAPRealmPrincipal p = new LDAPRealmRole(getJAZNConfig(), null, dns[i], _realmImpl);
                    // the role itself is not added to its own grantees
                    if (!p.equals(r)) {
                        set.add(p);
                    }
                } else {
                    // Non-role members become users whose description and nickname are the first
                    // values of those attributes, or null when an attribute is absent. Unlike
                    // getUser, they are built without a GUID argument.
                    String description = null;
                    att = attrs.get(Env.ATTR_DESCRIPTION);
                    description = ((att == null) ? null : (String) att.get());       
                    
                    // The nickname attribute name is looked up again for each member; it comes
                    // from the stored naming properties, so after the first load this does not
                    // reach the directory.
                    String userNicknameAttr = getUserNamingAttribute("orclcommonnicknameattribute");
                    att = attrs.get(userNicknameAttr); 
                    String nickname = ((att == null) ? null : (String) att.get());                   
                    
                    LDAPRealmPrincipal p = new LDAPRealmUser(getJAZNConfig(), nickname, dns[i], _realmImpl, description);
                    set.add(p);                
                }
            }
        } catch (CommunicationException e) {
            // A lost connection while classifying members is reported directly, with no pool
            // invalidation or retry.
            String err = Misc.getResourceBundle().
                  getString("The system is unable to communicate with the directory or naming service.");
            throw new JAZNNamingException(err, e);
        } catch (NamingException e) {  
            // Any other naming failure is also reported as a JAZNNamingException, but with the
            // grantee message rather than the connection one.
            if (getLogger().isLoggable(Level.FINER)) 
                 getLogger().log(Level.FINER, e.getMessage(), e);
            String err =  Misc.getResourceBundle().
                          getString("The system is unable to retreive the grantees for the specified role.");     
            throw new JAZNNamingException(err, e);
        }        
        
        // Only a fully classified set is cached, since any failure above throws before this point.
        if (isCacheEnabled() ) {
            String key = generateKey(5,r.getName());
            _cacheMgr.put(Env.LDAP_REALM, key, set);
            
            if (Dbg.PERF)
                System.out.println("SubRealm.getDirectGrantees, put to cache with key="+key);

        }    
        
        return set;
    }

    /**
      * Returns the value of the given user naming property of this subscriber,
      * e.g. the name of the attribute that holds the user nickname.
      *
      * @return the property value, or null if it is not set
      * @throws jazn exception
      */
    public String getUserNamingAttribute(String namingAttrType) throws JAZNException {

        if (getLogger().isLoggable(Level.FINER)) 
             getLogger().log(Level.FINER, "SubRealm.getUserNamingAttribute: naming type = "+namingAttrType);
        
        // Triggers the subscriber load on first use; null properties give a null result.
        PropertySetCollection psc = getUserNamingProperties();
        if (psc != null) {
            // Only the first property set is consulted, and only the first value of the property
            // is returned. For orclcommonnicknameattribute that value is the name of the attribute
            // holding user nicknames, which callers then request from user entries.
            PropertySet ps = psc.getPropertySet(0);
            Property p = ps.getProperty(namingAttrType);

            if (getLogger().isLoggable(Level.FINER)) 
                 getLogger().log(Level.FINER, "SubRealm.getUserNamingAttribute: naming type = "+namingAttrType+" property = "+ p);
                        
            if (p != null) 
            {
                String val = (String)p.getValue(0);

                if (getLogger().isLoggable(Level.FINER)) 
                     getLogger().log(Level.FINER, "SubRealm.getUserNamingAttribute: naming type = "+namingAttrType+" returning value = "+val);
                
                return val;
            }    
        }
        
        // Null when the properties are not loaded or the requested property is absent.
        return null;
     }
}
