package oracle.security.jazn.spi.ldap;

import java.security.AccessController;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.ldap.InitialLdapContext;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.spi.xml.ChecksumHelper;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
 * The directory connection of a JAZN configuration: the JNDI environment
 * built from its properties (location <code>ldap://host:port</code>,
 * <code>ldap.user</code>, <code>ldap.password</code>,
 * <code>ldap.protocol</code>, <code>ldap.initctx</code>) and the DN of the
 * site JAZN context (<code>ldap.orclrootctx</code>).
 */
public class LDAPContext
{
    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger() { return LOGGER; }

    private static HashMap s_contexts = new HashMap();

    private Hashtable _env;

    private LDAPContext(JAZNConfig config) throws JAZNException
    {
        String url = config.getLocationPath();
        if (url == null) {
            throw new JAZNException(Misc.getResourceBundle().getString(
                "The directory service is down or the LDAP host, user name or password provided is invalid."));
        }
        _env = new Hashtable();
        _env.put(Context.INITIAL_CONTEXT_FACTORY,
                 getProperty(config, Env.INITCTX, Env.INITCTX_DEFAULT));
        _env.put(Context.PROVIDER_URL, url);
        _env.put(Context.STATE_FACTORIES, Env.STATE_FACTORIES);
        _env.put(Context.OBJECT_FACTORIES, Env.OBJECT_FACTORIES);

        String user = getProperty(config, Env.DEFAULT_MGR_DN,
                                  getProperty(config, Env.DEFAULT_MGR_DN0, null));
        String pwd = getProperty(config, Env.DEFAULT_MGR_PW,
                                 getProperty(config, Env.DEFAULT_MGR_PW0, null));
        if (user != null) {
            _env.put(Context.SECURITY_AUTHENTICATION, "simple");
            _env.put(Context.SECURITY_PRINCIPAL, user);
            if (pwd != null) {
                _env.put(Context.SECURITY_CREDENTIALS, getCredential(pwd));
            }
        }
        if ("ssl".equalsIgnoreCase(getProperty(config, Env.SECURITY_PROTOCOL, null))) {
            _env.put(Context.SECURITY_PROTOCOL, "ssl");
            _env.put("java.naming.ldap.factory.socket",
                     JAZNSSLSocketFactoryImpl.class.getName());
        }
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "url=" + url + " user=" + user);
        }
    }

    /**
     * Returns the directory connection of a configuration, made on first use.
     *
     * @param config the JAZN configuration
     * @return its directory connection
     * @throws JAZNException if the configuration has no location
     */
    public static synchronized LDAPContext getLDAPContext(JAZNConfig config)
        throws JAZNException
    {
        LDAPContext ctx = (LDAPContext) s_contexts.get(config);
        if (ctx == null) {
            ctx = new LDAPContext(config);
            s_contexts.put(config, ctx);
        }
        return ctx;
    }

    /**
     * Opens a new directory context, bound as the configured user.
     *
     * @param config the JAZN configuration
     * @return an <code>InitialLdapContext</code>
     * @throws JAZNException if the directory cannot be reached or the bind
     *         fails (a JAZNNamingException holding the NamingException)
     */
    public static DirContext getDirContext(JAZNConfig config) throws JAZNException
    {
        try {
            return new InitialLdapContext(
                (Hashtable) getLDAPContext(config)._env.clone(), null);
        } catch (NamingException e) {
            if (getLogger().isLoggable(Level.FINE)) {
                getLogger().log(Level.FINE, e.getMessage(), e);
            }
            throw new JAZNNamingException(Misc.getResourceBundle().getString(
                "The directory service is down or the LDAP host, user name or password provided is invalid."), e);
        }
    }

    /**
     * Returns the DN of the site JAZN context:
     * <code>cn=JAZNContext,cn=Products,</code> followed by
     * <code>ldap.orclrootctx</code> (default <code>cn=OracleContext</code>).
     *
     * @param config the JAZN configuration
     * @return the DN
     * @throws JAZNException never thrown by this implementation
     */
    public static String getSiteJAZNCtxDN(JAZNConfig config) throws JAZNException
    {
        return "cn=" + Env.ENTRY_JAZNCONTEXT + ",cn=" + Env.ENTRY_SERVICES + ","
            + getProperty(config, Env.ORCL_ROOT_CTX, Env.ORCL_ROOT_CTX_DEFAULT);
    }

    // "!clear", "{903}..." or the 902 form, as in jazn.xml
    private static String getCredential(String pwd)
    {
        if (pwd.startsWith("!")) {
            return pwd.substring(1);
        }
        if (pwd.startsWith("{903}")) {
            return ChecksumHelper.decAsc(pwd.substring(5));
        }
        return ChecksumHelper.dbAsc(pwd);
    }

    private static String getProperty(JAZNConfig config, String name, String defVal)
    {
        return (String) AccessController.doPrivileged(
            new GetJAZNConfigPropertyAction(config, name, defVal));
    }
}
