package oracle.security.jazn.spi.ldap;

import oracle.ldap.util.Guid;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;

/**
 * A role of an LDAP realm: a group entry of the directory.
 */
public class LDAPRealmRole extends LDAPRealmPrincipal implements RealmRole
{
    /**
     * Creates a role for a group entry.
     *
     * @param config the JAZN configuration
     * @param name the simple name (null: the value of the first RDN)
     * @param dn the DN of the group entry
     * @param realm the realm
     */
    public LDAPRealmRole(JAZNConfig config, String name, String dn, Realm realm)
    {
        super(config, name, dn, null, realm);
    }

    /**
     * Creates a role for a group entry with a known orclguid.
     *
     * @param config the JAZN configuration
     * @param name the simple name (null: the value of the first RDN)
     * @param dn the DN of the group entry
     * @param guid the orclguid of the entry
     * @param realm the realm
     */
    public LDAPRealmRole(JAZNConfig config, String name, String dn, Guid guid,
                         Realm realm)
    {
        super(config, name, dn, guid, realm);
    }

    /**
     * Creates a role from its name <code>&lt;realm&gt;/&lt;role&gt;</code>.
     *
     * @param name the role name
     */
    public LDAPRealmRole(String name)
    {
        super(name);
    }

    /**
     * @return "RealmRole: " and the name
     */
    public String toString()
    {
        return "RealmRole: " + getName();
    }
}
