/*
 * Authenticates a named user against a realm from the JAZN configuration and, on success, records
 * the principal, an optional private credential and optional granted roles in the inherited module
 * state. The public authenticate methods all lead to the four-argument form. It resolves the realm
 * in one of three ways: an explicit realm name, the prefix before '/' in the username, or the
 * default realm. It then fetches the user from that realm's user manager, checks the password
 * according to the user's type, audits the outcome and calls setInternalState. A null
 * configuration at any step falls back to the global JAZNConfig, and JAZNException is converted to
 * LoginException.
 */
package oracle.security.jazn.login.module;

import java.util.Date;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.jazn.ApplicationServerProxy;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.RealmUserPrivateCredential;
import oracle.security.jazn.spi.ldap.LDAPRealmUser;
import oracle.security.jazn.spi.xml.XMLRealmUser;
import oracle.security.jazn.util.AuditLogger;
import oracle.security.jazn.util.SecurityLogger;

/**
 * Authenticates a user against a realm. Without a realm name the realm
 * is taken from a hierarchical username ("realm/user") or the default realm.
 */

public class RealmLoginModule extends AbstractLoginModule {		

    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger() {
        return LOGGER;
    }

    /**
     * Uses the inherited configuration, name and password fields and passes no realm name, so the
     * realm is always derived from the username.
     */
    public boolean authenticate() throws LoginException {
	return authenticate(_jznCfg, null, _name, _password); // realm name = null
    }

    public boolean authenticate(JAZNConfig jcfg, String username, char[] password)
        throws LoginException {
	
	return authenticate(jcfg, null, username, password);
    }
    
    /**
     * Returns true or throws; it never returns false. A missing user gives a LoginException, and a
     * wrong password gives a FailedLoginException after the failure is audited and cleanup runs.
     * Any JAZNException from lookup or state setup is rethrown as a LoginException carrying its
     * text.
     */
    public boolean authenticate(JAZNConfig jcfg, String realmname, String username, 
        char[] password) throws LoginException {
        
	if(_debug) 
	    getLogger().log(Level.FINE,
			    	new StringBuffer().append("jaznConfig=").append(jcfg)
					  .append(" realmname=").append(realmname) 
					  .append(" username=").append(username)
					  .toString());
	
        try {
            if(jcfg == null)
	        jcfg = JAZNConfig.getJAZNConfig();            
  		
	    RealmUser realmUser = getRealmUser(jcfg, realmname, username);
	    if(realmUser == null) {
                throw new LoginException(new StringBuffer().append("User [").append(username)
					.append("] does not exist in system.")
					.toString()); 
	    }
           
	    // Kept in the inherited _succeeded field rather than a local, so the outcome remains
	    // visible after this call returns.
	    _succeeded = authenticate(realmUser, password, _supportNullPassword);
	
	    if(!_succeeded) {
		auditAuthenticationEvent(_succeeded, username);
		if(_debug) 
		    getLogger().log(Level.FINE, "\t\t[RealmLoginModule] authentication failed");
	 	cleanup();
		throw new FailedLoginException();
	    }
	
            auditAuthenticationEvent(_succeeded, username);
	    if(_debug) 
                getLogger().log(Level.FINE, "\t\t[RealmLoginModule] authentication succeeded");
	
	    // State is set only after a successful check and audit, so a failed login sets no
	    // principal, credential or roles in this call.
	    setInternalState(realmUser, password);
            
	    return true;

        } catch(JAZNException ex) {
            if(_debug) 
                getLogger().log(Level.FINE, ex.getMessage(), ex);
            throw new LoginException(ex.toString());
        }
    }

    /**
     * setInternalState(.) will set the authenticated principal to the realm user,
     * add Roles if necessary and store private credentials if necessary.
     *
     * @param realmUser that was already authenticated
     * @param password is the user password
     * @throws JAZNException
     */
    protected void setInternalState(RealmUser realmUser, char[] password)
            throws JAZNException {

	// A null user leaves all state untouched.
	if(realmUser == null) return;

        _authPrincipal = realmUser;

        if(_storePrivateCredentials) {
	    // With CSIv2 support the credential comes from the application server proxy under the name
	    // "default". Otherwise a RealmUserPrivateCredential built from the user name and password
	    // is stored.
	    _privCred = _supportCSIv2 ? ApplicationServerProxy.createPasswordCredential(
					  new String(realmUser.getName()), password, "default")
                                      : new RealmUserPrivateCredential(realmUser.getName(), password);
	}        
        if(_addRoles) {
            // The flag passed is the negation of _addAllRoles. When all roles are wanted, the role
            // manager is therefore asked with false.
            _grantedRoles = realmUser.getRealm().getRoleManager().getGrantedRoles(realmUser, !_addAllRoles);
        }
    }

    /** Common method to authenticate any type of realm/user
     *
     * @param password is the user password
     * @return true if authenticate succeeded
     * @throws JAZNException
     */
    protected boolean authenticate(RealmUser realmUser, char[] password, boolean supportNullPassword)
	      throws JAZNException {
	
	if(realmUser == null) return false;

	// XML users check the password themselves, with no null or empty test here;
	// supportNullPassword only affects LDAP users.
	if(realmUser instanceof XMLRealmUser)
	    return ((XMLRealmUser)realmUser).authenticate(password);

	if(realmUser instanceof LDAPRealmUser) {
	    // A null password always fails. Example: with supportNullPassword false, an empty array
	    // fails here without contacting the directory; with it true, the empty password is passed
	    // on as an empty string.
	    if(password == null || (!supportNullPassword && password.length == 0)) return false;
	    // LDAP authentication signals failure by throwing JAZNException, so that exception is
	    // turned into false instead of propagating.
	    try {
		((LDAPRealmUser)realmUser).authenticate(new String(password));
		return true;
	    } catch(JAZNException ex) {
		return false;
	    }
	}

	// Any user type other than XML or LDAP is rejected.
	return false;
    }	

    /**
     * Retrieve realm user from realm.
     * @param name user name
     * 
     * @return a Realm User, or null if user no exist.
     *
     */
    protected RealmUser getRealmUser(JAZNConfig jcfg, String realmname, String name) 
        throws JAZNException {

	if(name == null) return null;

	if(jcfg == null)
	    jcfg = JAZNConfig.getJAZNConfig();

        Realm realm = getRealm(jcfg, realmname, name);		      
	if(realm == null) return null;
        
	return realm.getUserManager().getUser(name);
    }

    protected Realm getRealm(JAZNConfig jcfg, String realmname, String username) 
        throws JAZNException {
        
	if(username == null) return null;
	if(jcfg == null)
	    jcfg = JAZNConfig.getJAZNConfig();
        
	Realm realm = null;
	if(realmname == null) {
            // look for realm name from username
	    realm = getRealmFromUsername(jcfg, username);
	} else {
	    realm = jcfg.getRealmManager().getRealm(realmname);
 	}
	
	return realm;
    }
	
    
    protected Realm getRealmFromUsername(JAZNConfig jcfg, String username) throws JAZNException {

	if(username == null) return null;
	if(jcfg == null)
	    jcfg = JAZNConfig.getJAZNConfig();

	Realm realm = null;
	// Example: "r1/u1" looks up realm "r1", while "u1" uses the default realm. Only the text
	// before the first slash names the realm, and getRealmUser still passes the full name, prefix
	// included, to the user manager.
	int i = username.indexOf('/');
	if(i != -1) {
	    String realmname = username.substring(0, i);
	    realm = jcfg.getRealmManager().getRealm(realmname);
	} else {
	    realm = getDefaultRealm(jcfg);
	}
	
	return realm;
    }

    protected Realm getDefaultRealm(JAZNConfig jcfg) 
	      throws JAZNException {

	Realm realm = null;
       
	if(jcfg == null) 
	    jcfg = JAZNConfig.getJAZNConfig();

	RealmManager realmManager = jcfg.getRealmManager();
        if (realmManager == null) return null;

	String realmname = jcfg.getDefaultRealm();
  	// Without a configured default name, a realm is picked only when exactly one realm exists.
  	// With zero or several realms the result is null.
  	if(realmname == null) { // no luck
            // pick up only if defultRealm is null and only one realm exists
            if(realmname == null) { 
                Set realmSet = jcfg.getRealmManager().getRealms();
                if(realmSet.size() == 1)
                    realm = (Realm)realmSet.iterator().next();
            }
            return realm;
	}
	      
	realm = realmManager.getRealm(realmname);

	return realm;
    }

    protected void auditAuthenticationEvent(boolean succeed, String name) {        
        // Nothing is built unless auditing is on. The entry reads "[date] remoteAddr appname name
        // authentication success " (or failure), with each part followed by a space.
        if(AuditLogger.isAuditON()) {
            StringBuffer sb = new StringBuffer();
            sb.append(new StringBuffer().append("[").append(new Date().toString()).append("] ").toString());
            String appname = "";
            // An IllegalStateException from the proxy calls is swallowed, so the entry is still
            // written, just without the parts not yet appended.
            try {
                appname = ApplicationServerProxy.getApplicationName();
                javax.servlet.http.HttpServletRequest hreq
                    = ApplicationServerProxy.getHttpServletRequest();
                if (hreq != null) {
                    sb.append(new StringBuffer().append(hreq.getRemoteAddr()).append(" ").toString());
                }
                if (appname != null) {
                    sb.append(new StringBuffer().append(appname).append(" ").toString());
                }
            } catch(IllegalStateException nonHTTPEx) {
                // do nothing
            }
            sb.append(new StringBuffer().append(name).append(" ").toString());
            if (succeed) {
                sb.append("authentication success ");
            } else {
                sb.append("authentication failure ");
            }
            AuditLogger.getAuditLogger().info(sb.toString());
        }
    }
}
