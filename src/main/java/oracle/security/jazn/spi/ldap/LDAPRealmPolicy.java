package oracle.security.jazn.spi.ldap;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.policy.RealmPolicy;
import oracle.security.jazn.util.Env;

/**
 * The grants to the principals of an LDAP realm, kept under the
 * <code>cn=Policy</code> entry of the realm (of the subscriber's JAZN
 * context for a subscriber realm). A principal of the realm also gets what
 * is granted to the roles the realm grants it.
 */
public class LDAPRealmPolicy extends LDAPLocalPolicy implements RealmPolicy
{
    /**
     * Creates the policy of a realm.
     *
     * @param config the JAZN configuration
     * @param realm the realm
     */
    public LDAPRealmPolicy(JAZNConfig config, LDAPRealmImpl realm)
    {
        super(config, "cn=" + Env.ENTRY_POLICY + "," + getBaseDN(realm), realm);
    }

    private static String getBaseDN(LDAPRealmImpl realm)
    {
        try {
            return (realm.getSubscriberJAZNCtx() != null)
                ? realm.getSubscriberJAZNCtx() : realm.getRealmDN();
        } catch (JAZNException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
