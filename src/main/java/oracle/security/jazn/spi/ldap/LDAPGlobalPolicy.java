package oracle.security.jazn.spi.ldap;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.policy.GlobalPolicy;
import oracle.security.jazn.util.Env;

/**
 * The grants to grantees that are not realm principals, kept under the
 * <code>cn=Policy</code> entry of the site JAZN context.
 */
public class LDAPGlobalPolicy extends LDAPLocalPolicy implements GlobalPolicy
{
    /**
     * Creates the global policy of a configuration.
     *
     * @param config the JAZN configuration
     * @throws JAZNException if the site JAZN context cannot be named
     */
    public LDAPGlobalPolicy(JAZNConfig config) throws JAZNException
    {
        super(config, "cn=" + Env.ENTRY_POLICY + ","
              + LDAPContext.getSiteJAZNCtxDN(config), null);
    }
}
