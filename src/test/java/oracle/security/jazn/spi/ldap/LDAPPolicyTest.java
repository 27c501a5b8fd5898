/*
 * Grants one permission to a realm role and one to an X.500 principal, then checks the directory
 * entries this creates and the policy's answers for the grantees and for a subject. It then
 * revokes both grants and checks that the entries are gone. Realm grants and global grants live
 * under separate Grantees containers.
 */
package oracle.security.jazn.spi.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.cert.Certificate;
import java.util.PropertyPermission;

import javax.security.auth.Subject;
import javax.security.auth.x500.X500Principal;

import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;

import org.junit.Test;

/** Grants in the directory: to a realm role and to a global grantee. */
public class LDAPPolicyTest extends DirectorySupport
{
    @Test
    public void grantCheckRevoke() throws Exception
    {
        JAZNPolicy policy = _config.getPolicy();
        Realm realm = _config.getRealmManager().getRealm("jazn.com");
        RealmRole users = realm.getRoleManager().getRole("users");
        X500Principal x500 = new X500Principal("CN=guest");
        Permission home = new PropertyPermission("user.home", "read");
        Permission version = new PropertyPermission("java.version", "read");
        // A realm role is a realm grantee and an X500Principal is a global one, so the two grants
        // land in different containers.
        policy.grant(new Grantee(users), home);
        policy.grant(new Grantee(x500), version);

        String realmGrantees = "cn=Grantees,cn=Policy,cn=jazn.com,cn=Realms,cn=JAZNContext,cn=Products,cn=OracleContext";
        String globalGrantees = "cn=Grantees,cn=Policy,cn=JAZNContext,cn=Products,cn=OracleContext";
        // the container, a grantee entry and a permission entry below it
        assertEquals(3, _server.countEntriesBelow(realmGrantees));
        assertEquals(3, _server.countEntriesBelow(globalGrantees));
        // The grantee entry records the principal as its class name, a dollar sign and the
        // realm-qualified role name.
        assertEquals("oracle.security.jazn.spi.ldap.LDAPRealmRole$jazn.com/users",
                     _server.search(realmGrantees, com.unboundid.ldap.sdk.SearchScope.ONE,
                                    "(objectclass=orcljazngrantee)").getSearchEntries().get(0)
                            .getAttributeValue("orcljaznprincipal"));

        // Each grantee holds only its own grant.
        assertTrue(policy.hasPermission(new Grantee(users), home));
        assertFalse(policy.hasPermission(new Grantee(users), version));
        assertTrue(policy.hasPermission(new Grantee(x500), version));

        // The subject holds only the user principal, yet its permissions imply the users role's
        // grant, so getPermissions resolves the user's roles through the realm. The global grant
        // to CN=guest is not included.
        Subject jdoe = new Subject();
        jdoe.getPrincipals().add(realm.getUserManager().getUser("jdoe"));
        PermissionCollection pc = ((LDAPJAZNPolicy) policy).getPermissions(jdoe,
            new CodeSource(new URL("file:/app/"), (Certificate[]) null));
        assertTrue(pc.implies(home));
        assertFalse(pc.implies(version));

        policy.revoke(new Grantee(users), home);
        policy.revoke(new Grantee(x500), version);
        // A null code source is accepted here.
        assertFalse(((LDAPJAZNPolicy) policy).getPermissions(jdoe, null).implies(home));
        assertFalse(policy.hasPermission(new Grantee(x500), version));
        // After both revokes only the containers remain, so the now-empty grantee entries were
        // removed as well.
        assertEquals(1, _server.countEntriesBelow(realmGrantees));
        assertEquals(1, _server.countEntriesBelow(globalGrantees));
    }
}
