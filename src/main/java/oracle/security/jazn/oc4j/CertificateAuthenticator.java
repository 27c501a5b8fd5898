/*
 * Authenticates a client-certificate HTTP request. It takes the first X509 certificate the
 * container attached to the request, gives it and a configured mapping attribute to a
 * JAZNCallbackHandler, and runs a JAAS login through a LoginContext chosen by getLoginContext. On
 * success it records the authentication status and Subject through JAZNUserManager.putThrAttr and
 * returns the first principal's name as a PasswordAuthentication with an empty password. A null
 * return means no certificate was present or the login did not succeed. The JAZNConfig set at
 * construction supplies every property lookup, and reject answers with 403.
 */
package oracle.security.jazn.oc4j;

import com.evermind.server.http.HttpAuthenticator;

import java.io.IOException;
import java.net.PasswordAuthentication;
import java.security.AccessController;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.security.jazn.ApplicationServerProxy;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.callback.JAZNCallbackHandler;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.SecurityLogger;

/**
 * Oc4j Certificate Authenticator
 * 
 */
public class CertificateAuthenticator
    implements HttpAuthenticator
{
    ////////////////////////////////////////////////////////////////////////
    
    private static final String  
        CLASSNAME = CertificateAuthenticator.class.getName();
    
    ////////////////////////////////////////////////////////////////////////
    
    private JAZNConfig _config;
    /**
     * May be null; it is passed unchanged to each callback handler this instance creates.
     */
    private JAZNWebAppConfig _jwaConfig;

    ////////////////////////////////////////////////////////////////////////
    
    private static final Logger LOGGER = SecurityLogger.getLogger();
    
    ////////////////////////////////////////////////////////////////////////  

    private static final Logger getLogger() { return LOGGER; }

    ////////////////////////////////////////////////////////////////////////  

    public CertificateAuthenticator(JAZNConfig config, JAZNWebAppConfig jwaConfig) {
        // A null argument falls back to the global configuration, so later lookups on _config
        // never receive null from this constructor.
        _config = (config == null) ? 
            JAZNConfig.getJAZNConfig() : config;
        _jwaConfig = jwaConfig;
        if (getLogger().isLoggable(Level.FINER)) {
            // Logs the raw arguments, so a null config shows as null here even though _config
            // holds the global fallback.
            getLogger().log(Level.FINER, "JAZNConfig: " + config + 
                "; JAZNWebAppConfig: " + jwaConfig);    
        }
    }

    /**
     * Return the Authentication Type
     * e.g. CLIENT-CERT
     */
    public String getAuthType() {
        // Fixed value; it does not depend on the request or the configuration.
        return "CLIENT-CERT";
    }
    
    /**
     * Obtain the username from the client certificate of the request
     * 
     * @param request 
     * @return PasswordAuthentication object
     */
    public PasswordAuthentication getAuthentication(HttpServletRequest request) {
        // Servlet containers expose the client certificate chain as an X509Certificate array under
        // this standard attribute name.
        final String CERTIFICATE =
            "javax.servlet.request.X509Certificate";
    
        X509Certificate certs[] = (X509Certificate[])
            request.getAttribute(CERTIFICATE);

        String username = null;
        // getting first certificate from certificate chain. It should be the 
        // user's certificate.
        X509Certificate cert = null;
    
        // With no certificate attribute, the method returns null before any handler or login is
        // created.
        if(certs != null) {
            // Index 0 is taken as the end-entity certificate of the chain.
            cert = certs[0];
        }
        else {
            cert = null;
            getLogger().log(Level.WARNING,
                "No X509Certificate found in the HTTP request object.");
              return null;
        }
        
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "X509Certificate: " + cert);    
        }

        // A new handler per call keeps one request's certificate and mapping attribute separate
        // from other requests.
        CallbackHandler cbh = 
            new JAZNCallbackHandler(_config, _jwaConfig);
        if (getLogger().isLoggable(Level.FINE)) {
            getLogger().log(Level.FINE, "JAZNConfig: " + _config + 
                "; JAZNWebAppConfig:" + _jwaConfig);    
        }

        LoginContext lc = null;
        
        String mappingattr = null;

        ((JAZNCallbackHandler)cbh).setX509Certificate(cert); 
        
        // Looks in the instance config first and then in the global config. The null default lets
        // the fallback trigger, and the first non-null value wins.
        mappingattr = getJAZNProperty(_config,
            Env.X509CERT_MAPPING_ATTR, null);
        if(mappingattr == null) {
            mappingattr = getJAZNProperty(JAZNConfig.getJAZNConfig(),
                Env.X509CERT_MAPPING_ATTR, null);
        }
        
        if (mappingattr != null) {
            // Normalized so that, for example, " CN " becomes "cn" before it reaches the handler.
            mappingattr = mappingattr.toLowerCase().trim();
        }
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "mappingattr: " + mappingattr);    
        }
        ((JAZNCallbackHandler)cbh).setMappingAttribute(mappingattr);
         
        // May be null when context creation threw LoginException or when the custom provider found
        // no application name.
        lc = getLoginContext(cbh);
       
        boolean authstatus = OC4JUtil.doJAASLogin(lc);
        if (getLogger().isLoggable(Level.FINE)) {
            getLogger().log(Level.FINE, "Authentication result=" + authstatus);
        }
        
        if (authstatus) {
                                       
            Subject authsubject = lc.getSubject();
            
            // Status and Subject are recorded before the Subject null check below.
            JAZNUserManager.putThrAttr(Env.AUTH_STATUS, 
                Env.AUTH_STATUS_AUTHENTICATED); 
            
            JAZNUserManager.putThrAttr(Env.JAAS_SUBJECT, authsubject);
            
            if(authsubject != null) {
                // The subject should contain only one Principal...
                Iterator principals = 
                    authsubject.getPrincipals().iterator();
                Principal uuser = null;
        
                if(principals != null) {
                    // Only the first principal the iterator yields is used, so with several
                    // principals the choice follows the set's iteration order.
                    uuser = (Principal)principals.next();
                }
                if(uuser != null) {
                    username = uuser.getName();
                }
                else {
                    // A missing principal yields an empty name rather than null.
                    username = "";
                }
                if (getLogger().isLoggable(Level.FINE)) {
                    getLogger().log(Level.FINE, 
                        "X509Certificate username is " + username);    
                }
            }
            else {
                return null;
            }        

            
        } else {
            return null;
        }
   
        // Needs to return non null Strings for this to work
        char[] password = new char[0];        
        // The caller receives only the user name; the password array is always empty.
        return new PasswordAuthentication(username, password);
    }
    
    /**
     * Runs the lookup in doPrivileged so it is checked against this class's permissions, not those
     * of its callers; def is passed to the action as the fallback value.
     */
    private String getJAZNProperty(JAZNConfig config, String propName,
            String def) {
        return ((String)AccessController.
            doPrivileged(
                new GetJAZNConfigPropertyAction(config, propName, def)));
    }

    
    private LoginContext getLoginContext(CallbackHandler cbh) {
        LoginContext lc = null;
        
        try {
            // A value of "true", in any letter case, selects the login configuration entry named
            // after the application; any other value selects the entry named after this class.
            String custom_ldap_prov = getJAZNProperty(_config,
                Env.CUSTOM_LDAP_PROVIDER, Env.CUSTOM_LDAP_PROVIDER_DEFAULT);            
            if (custom_ldap_prov != null && 
                custom_ldap_prov.equalsIgnoreCase("true")) {
                
                String appname = 
                    ApplicationServerProxy.getApplicationName();
                if (getLogger().isLoggable(Level.FINE)) {
                    getLogger().log(Level.FINE, 
                        "Creating LoginContext for custom ldap provider, "
                        + "application name is" + appname);    
                }
                // Without an application name no context is built, and null is returned.
                if (appname != null) {
                    lc = new LoginContext(appname, cbh);
                }
            }
            else { 
                if (getLogger().isLoggable(Level.FINE)) {
                    getLogger().log(Level.FINE, 
                        "Creating LoginContext for " + CLASSNAME);    
                }
                // The JAAS configuration must define an entry under this class's fully qualified
                // name.
                lc = new LoginContext(CLASSNAME, cbh);
            }            
            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, "LoginContext=" + lc);    
            }
        }
        catch (LoginException e) {
            // Creation failures are logged and swallowed, so callers see a null context instead of
            // an exception.
            getLogger().log(Level.WARNING, 
                "LoginException caught while creating LoginContext: " + 
                e.getMessage());
        }
        return lc;
    }

    /**
     * Reject the request
     */
    public void reject(HttpServletRequest req, HttpServletResponse res, int code) 
        throws IOException, ServletException {
        // The code argument is not used; every rejection is 403 with the same message.
        res.sendError(HttpServletResponse.SC_FORBIDDEN, "Your cert's user does not have access to this resource");
    }
}
