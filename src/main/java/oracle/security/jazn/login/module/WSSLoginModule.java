/*
 * Extends the realm login module to accept WS-Security style tokens read through the callback
 * handler, trying three paths in order: an X509 certificate, then a password digest, then a plain
 * username and password through the parent. A certificate is mapped to a user by its subject DN or
 * one of its attributes. The search runs in the LDAP default subscriber realm, or through the
 * parent's realm lookup for other providers, and finding the user is enough to succeed. A digest
 * is recomputed from an XML realm user's clear stored password with the supplied nonce and created
 * time, then compared byte for byte. Each path audits its outcome and sets the inherited principal
 * and, when enabled, the role state.
 */
package oracle.security.jazn.login.module;

import com.phaos.utils.Utils;
import com.phaos.xml.wss.utils.WSSTokenUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.Callback;
import javax.security.auth.login.LoginException;

import oracle.ldap.util.Util;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.callback.CreatedCallback;
import oracle.security.jazn.callback.DigestCallback;
import oracle.security.jazn.callback.NonceCallback;
import oracle.security.jazn.callback.X509TokenCallback;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.spi.ldap.LDAPRealmManager;
import oracle.security.jazn.spi.ldap.SubRealm;
import oracle.security.jazn.spi.xml.XMLRealmUser;
import oracle.security.jazn.util.MappingAttributeUtil;
import oracle.security.jazn.util.SecurityLogger;

/**
 * The WSSLoginModule provides the mechanism to authenticate UserName
 * Password Tokens and X509 Tokens. 
 * In the case of User Name tokens, a password digest is checked against
 * the clear credentials of an XML provider user; a plain password is
 * authenticated by the RealmLoginModule.
 * 
 * In the case of X509 Tokens, the user is found using the mapping attribute
 * from the callbackhandler (by default the cn for the XML provider and the
 * DN for the LDAP provider). Authentication succeeds if such a user is
 * present in the system.
 */
public class WSSLoginModule extends RealmLoginModule
{
    private static MessageDigest _mdigest = null;
    
    /**
     * Defaults used when the callback supplies no mapping attribute: the certificate's cn for the
     * XML provider. For LDAP the default is "dn", meaning the whole subject DN is matched.
     */
    private static final String DEFAULT_MAPPING_ATTR_FOR_XML = "cn";
    private static final String DEFAULT_MAPPING_ATTR_FOR_LDAP = "dn";
        
    static {
        try { 
            // Class initialization fails with IllegalStateException if no SHA1 provider is
            // registered.
            _mdigest = MessageDigest.getInstance("SHA1");
        } catch(NoSuchAlgorithmException nsae) {
            throw new IllegalStateException("Message Digest provider cannot be initialized" );
        } 
    }

  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger() {
    return LOGGER;
  }
    
    public WSSLoginModule()
    {
        super();
    }

    /**
     * Looks first for an X509 token, then for a password digest, and
     * finally authenticates the username and password.
     */
    public boolean authenticate() throws LoginException {
        // A handler is required because the certificate probe below always goes through it.
        if(_callbackHandler == null)
            throw new LoginException("Error: no CallbackHandler available");
        
        // First look for an X509 token
        X509TokenCallback x509TokenCb = new X509TokenCallback();
        boolean succeeded = false;
        
        // When a certificate is present it alone decides the result. The digest and password paths
        // are not tried, and a failed mapping throws instead of falling through.
        X509Certificate cert = getX509Certificate(x509TokenCb);
        if( cert != null) {
            succeeded = authenticateX509Cert(cert, x509TokenCb.getMappingAttribute() );
            return succeeded;
        }
        
        
        // Without a password, try a password digest
        if ( !_supportNullPassword && (_password == null || _password.length == 0) ) {            
            // The digest path is taken only when null passwords are not supported and no password
            // was supplied. With support enabled, even an empty password goes straight to the
            // parent.
            DigestCallback digestCb = new DigestCallback();
            NonceCallback nonceCb = new NonceCallback();
            CreatedCallback createdCb = new CreatedCallback();
            
            Callback[] cbs = new Callback[] {digestCb, nonceCb, createdCb};
            try {
                // Any exception in this block, including the LoginExceptions thrown inside it, is
                // caught below and replaced by a new LoginException that keeps only the message.
                _callbackHandler.handle( cbs );
                
                byte[] digest = digestCb.getDigest();
                if( digest != null) {
                    byte[] nonce = nonceCb.getNonce();
                    Date created = createdCb.getCreated();
                    
                    // Nonce and created time are both inputs to the digest, so a digest arriving
                    // without either is refused rather than compared.
                    if( nonce == null || created == null ) {
                        getLogger().log(Level.WARNING, "Digest requires nonce & created");
                        throw new LoginException("Digest requires nonce & created");
                    }
                        
                    // The level check avoids Base64-encoding the digest and nonce unless the
                    // finest level is enabled.
                    if( getLogger().isLoggable(Level.FINEST) ) {
                        getLogger().log(Level.FINEST, new StringBuffer()
                                 .append( "Digest = " )
                                 .append( Utils.toBase64(digest) )
                                 .append( " Nonce = " )
                                 .append( Utils.toBase64(nonce) )
                                 .append( " Created = " )
                                 .append( created )
                                 .append( " Username = " )
                                 .append( _name )
                                 .toString()
                        );
                    }
                    
                   
                    JAZNConfig jcfg = _jznCfg;
                    if(jcfg == null) {
                        jcfg = JAZNConfig.getJAZNConfig();
                        if( getLogger().isLoggable(Level.FINEST) ) {
                            getLogger().log(Level.FINEST, "Using default JAZN Config");
                        }
                    } 

                    // The user is resolved as in a plain login: the realm comes from a "realm/"
                    // prefix in _name, or else the default realm.
                    RealmUser realmUser = getRealmUser(jcfg, null, _name);
                    if( realmUser == null ) {
                        auditAuthenticationEvent(false, _name);
                        throw new LoginException( "User does not exist in the system" );
                    }

                    if(realmUser instanceof XMLRealmUser) {

                        // Only XML users expose clear credentials, so only they can be checked by
                        // digest. The stored bytes are decoded with the platform default charset
                        // into the password used for recomputation.
                        byte[] passwd = ((XMLRealmUser)realmUser).getClrCredentials();
                        char[] password = (new String(passwd)).toCharArray();
                        // True only when the recomputed bytes match the supplied digest exactly. A
                        // null result from computeDigest compares unequal, since the supplied
                        // digest is non-null here.
                        succeeded = Arrays.equals( digest, computeDigest( password, nonce, created) );
                        setInternalState( realmUser, password );
                        auditAuthenticationEvent(succeeded, _name);
                        return succeeded;
                    } else {
                        auditAuthenticationEvent(false, _name);
                        throw new LoginException("Unsupported user type for digest authentication");
                    }

                } else {
                    if(getLogger().isLoggable(Level.FINEST) ) {
                        getLogger().log(Level.WARNING, "Digest callback returned null");
                        throw new LoginException("Digest callback returned null");
                    }
                }
            } catch(Exception e) {
               throw new LoginException(e.getMessage());
            }
            auditAuthenticationEvent(false, _name);
            return false;
        } 
        

       // Finally just get username & password from callback & authenticate
       succeeded = super.authenticate();
       auditAuthenticationEvent(succeeded, _name);
       return succeeded;
    }
    
    
    /**
     * Compute Password digest 
     * @return the digest, or null if it cannot be computed
     * @param password
     * @param nonce
     * @param creationTime
     */
    private byte[] computeDigest( char[] password, byte[] nonce, Date creationTime ) {
        byte[] result = null;
        try {
            // A username token is created only to reach computePasswordDigest. The result is
            // computed from the nonce, the created time converted by createCreated, and the
            // password given here.
            result = WSSTokenUtils.createUsernameToken("dummy","dummy")
                    .computePasswordDigest(nonce, WSSTokenUtils.createCreated(creationTime), password);
        } catch( Exception e) {
             // Errors are logged and swallowed, leaving null, which the caller's Arrays.equals
             // treats as a mismatch.
             getLogger().log(Level.SEVERE, "Error computing Digest", e);
        } 
        
        return result;
    }
    
    
    
    /**
     * Get the embedded x509 token 
     */
    private X509Certificate getX509Certificate(X509TokenCallback cb) throws LoginException {
        
        // The handler is asked only for the certificate, and a null return means no X509 token was
        // supplied. Any handler failure, such as an unsupported callback, becomes a LoginException
        // with the original message.
        try {
            Callback[] cbs = new Callback[] { cb };
            _callbackHandler.handle(cbs);
            return cb.getX509Certificate();
            
        } catch( Exception e) {
           throw new LoginException(e.getMessage());
        }
    }
    
    
    /**
     * Authenticate an X509 certificate - maps the DN of the certificate to a user
     * and validates that the user is present in the provider - if so he is
     * authenticated, otherwise a LoginException is thrown
     *@param mappingAttribute specifies the attribute of the certificate DN to use in
     *mapping the X509 Certificate to a user present in the provider; null means
     *"cn" for the XML provider and the whole DN for the LDAP provider
     * @param x509Cert
     * 
     * @throws LoginException
     * 
     */
    private boolean authenticateX509Cert(X509Certificate x509Cert, String mappingAttribute)
            throws LoginException {
            
        // The finest-level check is made once and reused for all debug output in this method.
        boolean isDebugFlagOn = getLogger().isLoggable(Level.FINEST);
        if( isDebugFlagOn ) {
           getLogger().log( Level.FINEST, new StringBuffer()
                         .append("cert = ")
                         .append( x509Cert.toString() )
                         .append( " mapping attribute = ")
                         .append( mappingAttribute ==  null ? "CN/DN" : mappingAttribute )
                         .toString()
           );
        }

        JAZNConfig jcfg = _jznCfg;
        if( jcfg == null ) {
            jcfg = JAZNConfig.getJAZNConfig();
            if( isDebugFlagOn ) {
                getLogger().log(Level.FINEST, " Using defualt JAZN Config");
            }
        } else if(isDebugFlagOn) {
            getLogger().log(Level.FINEST, " Using application specific JAZN Config ");
        }
        
        // Find the subject DN
        String dn = x509Cert.getSubjectDN().getName();
        if( isDebugFlagOn ) {
               getLogger().log(Level.FINEST, new StringBuffer()
                    .append("DN in X509 token : ")
                    .append( x509Cert )
                    .append( " is : ")
                    .append( dn )
                    .toString()
               );
        }
        
        // Look up the user in the configured provider
        RealmUser realmUser = null;
        // The provider is chosen by the realm manager's class. An LDAPRealmManager gets a
        // directory lookup; any other manager goes through getRealmUser.
        boolean isLDAP = (jcfg.getRealmManager() instanceof LDAPRealmManager);
        if(isLDAP) {
            if(isDebugFlagOn) {
                getLogger().log(Level.FINEST, "Authenticatng X509 token using LDAP Provider " );
            }
            Realm realm = null;
            SubRealm userManager = null;            
            try {
                LDAPRealmManager realmManager = (LDAPRealmManager)jcfg.getRealmManager();
                
                // Get the default subscriber realm
                if(isDebugFlagOn)
                    getLogger().log(Level.FINEST, "Getting default subscriber realm..." );
                // LDAP lookups use only the default subscriber realm.
                realm = realmManager.getDefaultSubscriberRealm();
                
                // get the default user manager
                if( isDebugFlagOn ) {
                    getLogger().log(Level.FINEST, "Getting user manager from realm ... ");
                }
                // The cast expects the realm's user manager to be a SubRealm. A ClassCastException
                // is caught below like any other failure and becomes a LoginException.
                userManager = (SubRealm)realm.getUserManager();
                
                // Get the default orclcommonnickname attribute                
                if( isDebugFlagOn ) {
                    getLogger().log(Level.FINEST, new StringBuffer()
                        .append("Got user manager : ")
                        .append(userManager)
                        .toString()
                    );
                }
               
                // The attribute name read here is the only attribute requested with the user entry
                // in both lookups below.
                String nickNameAttr = userManager.getUserNamingAttribute("orclcommonnicknameattribute");
               
                if( isDebugFlagOn ) {
                    getLogger().log(Level.FINEST, new StringBuffer()
                        .append("Looking for Nickanme attr : ")
                        .append( nickNameAttr )
                        .toString()
                    );
                }
                String[] reqAttrs = new String[]{ nickNameAttr };

               
                
                // Example: a null mapping attribute, or " DN " (trimmed, any case), looks the user
                // up by the full subject DN. "cn" instead extracts the cn value from the DN and
                // searches with a filter.
                if( mappingAttribute == null || 
                        mappingAttribute.trim().equalsIgnoreCase(DEFAULT_MAPPING_ATTR_FOR_LDAP)) {
                    // find the user using dn in the certificate
                    if(isDebugFlagOn)
                        getLogger().log(Level.FINEST,  "Getting realm user ... ");
                    realmUser = (RealmUser)userManager.getUser(
                            dn, 
                            Util.IDTYPE_DN,
                            reqAttrs);
                }else {
                    // Find the user using the Mapping Attribute - CN or other
                    String val = MappingAttributeUtil.getMappingAttrValueFromX509Token( dn, 
                            mappingAttribute, 
                            DEFAULT_MAPPING_ATTR_FOR_LDAP );
                    // null check
                    if( val == null ) {
                        // throw a login exception and return
                        String msg = new StringBuffer()
                            .append("Cannot find mapping attribute : ")
                            .append( mappingAttribute )
                            .append(" in X509 token with dn : ")
                            .append( dn )
                            .toString();
                        
                        getLogger().log(Level.WARNING, msg );
                        throw new LoginException( msg );
                    }
                    
                    
                    // Example: mapping attribute "CN" gives a filter beginning "cn=". The
                    // attribute name is only lowercased, while the value passes through
                    // LDAPLoginModule.escapeFilterValue.
                    String filter = new StringBuffer()
                        .append( mappingAttribute.toLowerCase() )
                        .append("=")
                        .append( LDAPLoginModule.escapeFilterValue( val ) )
                        .toString();
                   
                   RealmUser[] realmUsers = null;
                   if(isDebugFlagOn ) {
                        getLogger().log(Level.FINEST, new StringBuffer()
                        .append("finding LDAP user matching filter : ")
                        .append( filter )
                        .toString()
                        );
                   }
                   realmUsers = (RealmUser[]) userManager.getUsers( 
                            Util.IDTYPE_FILTER,
                            filter, 
                            null, 
                            reqAttrs, 
                            null
                    );
                    
                    // More than one matching entry is refused with a LoginException, so a
                    // certificate can map to at most one user.
                    if( realmUsers == null || realmUsers.length <= 1 ) {
                        realmUser = realmUsers == null ? null : realmUsers[0];
                    } else {
                        // multiple users found
                        String msg = new StringBuffer()
                            .append("Multiple users found with mapping attr : ")
                            .append( mappingAttribute )
                            .append( "cannot authenticate X509 token " )
                            .append( x509Cert )
                            .toString();
                        
                        getLogger().log(Level.WARNING, msg );
                        throw new LoginException( msg );
                    }
                }
            } catch( Exception e) {
                // Every failure in the LDAP branch, including the LoginExceptions thrown above, is
                // rethrown keeping only its message.
                throw new LoginException( e.getMessage() );
            }
        } else {
            // Using XML Provider
            if( isDebugFlagOn ) {
                getLogger().log(Level.FINEST, "Authenticating X509 token using XML Provider ");
            }
            try {
                // For other providers the mapped value, by default the cn, is used as the
                // username. It therefore goes through the same realm resolution as a plain login:
                // a "realm/" prefix selects that realm, otherwise the default realm is used.
                String val = MappingAttributeUtil.getMappingAttrValueFromX509Token( 
                        dn,                 
                        mappingAttribute, 
                        DEFAULT_MAPPING_ATTR_FOR_XML );
                if( val == null ) {
                    // throw a login exception
                    getLogger().log(Level.WARNING, " Cannot find CN from X509 Certificate");
                    throw new LoginException(" CN in X509 Certificate cannot be null ");
                }

                if(isDebugFlagOn)
                    getLogger().log(Level.FINEST,  "Getting Realm User ... ");
                realmUser = getRealmUser(jcfg, null, val);
            } catch(JAZNException je) {
                throw new LoginException( je.getMessage());
            }
            
        }
       if( isDebugFlagOn ) {
            getLogger().log(Level.FINEST, new StringBuffer()
                .append("Found realm user ... ")
                .append( realmUser )
                .toString()
            );          
       }
       
       
       try {
           // No password or other proof is checked: the certificate succeeds exactly when a user
           // is found. The audit entry records the DN, not the user name.
           if(realmUser == null) {
               _succeeded = false;
                auditAuthenticationEvent(_succeeded, dn);
               String msg = new StringBuffer()
                 .append("Cannot authenticate X509 certificate, ")
                 .append("User " )
                 .append( dn )
                 .append(" does not exist in our system ")
                 .toString();
               if( isDebugFlagOn ) {
                   getLogger().log(Level.FINEST, msg );
               }
               throw new LoginException( msg );
           }else {
               _succeeded = true;
                auditAuthenticationEvent(_succeeded, dn);
               getLogger().log(Level.FINEST, new StringBuffer()
                    .append("JAZN subject : ")
                    .append( _subject )
                    .toString()
               );
               // Set the authentication principal
               _authPrincipal = realmUser;
               if( isDebugFlagOn ) {
                  getLogger().log(Level.FINEST, "X509 Certificate Authenticated ");
               }
               
                // Roles are loaded the same way as in setInternalState, but this path stores no
                // private credential.
                if(_addRoles) {
                   _grantedRoles = realmUser.getRealm().getRoleManager().getGrantedRoles(realmUser, !_addAllRoles);
                }
               
               return true;
           }
       } catch( JAZNException je ) {
           throw new LoginException(je.getMessage());
       }
    }
}
