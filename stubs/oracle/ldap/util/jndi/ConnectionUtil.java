/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util.jndi, not
 * available here): opens a JNDI LDAP connection with a simple bind.
 */
package oracle.ldap.util.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;

/**
 * Opens directory connections.
 */
public class ConnectionUtil
{
    private ConnectionUtil()
    {
    }

    /**
     * Connects to ldap://host:port and binds.
     *
     * @param host the directory host
     * @param port the directory port
     * @param bindDN the DN to bind as
     * @param pwd its password
     * @return the bound context
     * @throws NamingException if the connection or bind fails
     */
    public static InitialLdapContext getDefaultDirCtx(String host, String port,
                                                      String bindDN, String pwd)
        throws NamingException
    {
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, "ldap://" + host + ":" + port);
        env.put(Context.SECURITY_AUTHENTICATION, "simple");
        env.put(Context.SECURITY_PRINCIPAL, bindDN);
        env.put(Context.SECURITY_CREDENTIALS, pwd);
        return new InitialLdapContext(env, null);
    }
}
