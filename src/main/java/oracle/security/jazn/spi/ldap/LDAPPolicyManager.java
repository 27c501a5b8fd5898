package oracle.security.jazn.spi.ldap;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.policy.GlobalPolicy;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.policy.RealmPolicy;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.util.Misc;

/**
 * The policies of the LDAP provider: the global policy of the site JAZN
 * context and the policy of each LDAP realm.
 */
public class LDAPPolicyManager implements PolicyManager
{
    private JAZNConfig _config;

    /**
     * Creates the policy manager of a configuration.
     *
     * @param config the JAZN configuration (null: the default one)
     */
    public LDAPPolicyManager(JAZNConfig config)
    {
        _config = (config != null) ? config : JAZNConfig.getJAZNConfig();
    }

    /**
     * Returns the global policy.
     *
     * @return an LDAPGlobalPolicy
     * @throws JAZNException if the site JAZN context cannot be named
     */
    public GlobalPolicy getGlobalPolicy() throws JAZNException
    {
        return new LDAPGlobalPolicy(_config);
    }

    /**
     * Returns the policy of a realm.
     *
     * @param realm an LDAP realm
     * @return its LDAPRealmPolicy
     * @throws JAZNException never thrown by this implementation
     */
    public RealmPolicy getRealmPolicy(Realm realm) throws JAZNException
    {
        if (!(realm instanceof LDAPRealmImpl)) {
            throw new IllegalArgumentException(
                Misc.getResourceBundle().getString("Invalid input arguments."));
        }
        return ((LDAPRealmImpl) realm).getRealmPolicy();
    }
}
