/*
 * Adapts the LDAP-backed JAZN policy to the standard java.security.Policy interface so it can be
 * installed as the JVM-wide policy. The constructor takes the policy from the shared provider
 * instance. getPermissions and refresh then pass their calls to that policy, each wrapped in
 * FINER-level ENTRY and RETURN log records.
 */
package oracle.security.jazn.spi.ldap;

import java.security.CodeSource;
import java.security.PermissionCollection;
import java.security.Policy;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.util.SecurityLogger;

/**
 * The LDAPJava2Policy class provides permissions to the codeSource by
 * calling the LDAPJAZNPolicy.getPermissions() method.
 * <p>
 *
 * The policy provider is specified by modifying the java security
 * property <code>policy.provider</code> in the java.security
 * properties file.
 * <p>
 * @see         java.security.Policy
 * @see         oracle.security.jazn.spi.ldap.LDAPJAZNPolicy
 */

public class LDAPJava2Policy extends Policy {
    /**
     * Set once in the constructor; every later getPermissions and refresh call goes to this same
     * instance.
     */
    private LDAPJAZNPolicy _jaznPolicy;
    
    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger()
    {
        return LOGGER;
    }

    public LDAPJava2Policy() {
        if (getLogger().isLoggable(Level.FINER))
        {    
            getLogger().log(Level.FINER, "ENTRY");
        }

        // Calls getPolicyNoCheck instead of getPolicy, so no AuthPermission("getPolicy") check
        // runs here. The cast holds because getPolicyNoCheck only ever creates an LDAPJAZNPolicy.
        _jaznPolicy  = (LDAPJAZNPolicy)
           LDAPJAZNProvider.getProvider().getPolicyNoCheck();

        if (getLogger().isLoggable(Level.FINER))
        {
            getLogger().log(Level.FINER, "RETURN");
        }
    }

    public PermissionCollection getPermissions(CodeSource codesource) {
        PermissionCollection pc;
        
        try
        {
            if (getLogger().isLoggable(Level.FINER))
            {    
                getLogger().log(Level.FINER, "ENTRY");
            }

            if (getLogger().isLoggable(Level.FINER))
            {    
                getLogger().log(Level.FINER, "cs="+codesource);
            }
       
            // The first argument is passed as null, so the delegate is given only the code source.
            pc = _jaznPolicy.getPermissions(null,
                          codesource);

            if (getLogger().isLoggable(Level.FINER))
            {    
                getLogger().log(Level.FINER, "pc=" + pc);
            }
                
            return pc;
        }
        finally
        {
            // Runs in finally, so RETURN is logged even when the delegate throws.
            if (getLogger().isLoggable(Level.FINER))
            {    
                getLogger().log(Level.FINER, "RETURN");
            }
        }
    }

    public void refresh() {
        if (getLogger().isLoggable(Level.FINER))
        {    
            getLogger().log(Level.FINER, "ENTRY");
        }
       
        _jaznPolicy.refresh();

        if (getLogger().isLoggable(Level.FINER))
        {    
            getLogger().log(Level.FINER, "RETURN");
        }
    }

}
