/*
 * Checks the users and roles that the LDAP provider reads from the directory set up by
 * DirectorySupport, in the realms jazn.com and us and in an application realm that the test
 * creates itself. Role queries are made with true for direct grants only and with false to also
 * follow grants made through other roles. The second test builds a grant chain of user, role and
 * role in the new realm, then revokes and drops parts of it. Each name is compared in the form
 * realm/name, as names() renders it.
 */
package oracle.security.jazn.spi.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Hashtable;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.realm.InitRealmInfo;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.RoleManager;

import org.junit.Test;

/** Users and roles of ExtRealm (jazn.com), SubRealm (us) and AppRealm; authentication. */
public class LDAPRealmUsersRolesTest extends DirectorySupport
{
    @Test
    public void externalAndSubscriberRealms() throws Exception
    {
        // Both realms should hold the same entries, so one loop checks them and only the prefix
        // changes, for example "us/admin".
        String[] realms = { "jazn.com", "us" };
        for (int i = 0; i < realms.length; i++) {
            String r = realms[i] + "/";
            Realm realm = _config.getRealmManager().getRealm(realms[i]);
            RoleManager rm = realm.getRoleManager();
            RealmUser admin = realm.getUserManager().getUser("admin");
            assertEquals("[" + r + "admin, " + r + "jdoe]", names(realm.getUserManager().getUsers()));
            assertEquals("[" + r + "administrators, " + r + "users]", names(rm.getRoles()));
            // The admin of either realm resolves to the same directory entry, ADMIN_DN.
            assertEquals(ADMIN_DN, ((LDAPRealmUser) admin).getDN());
            // Directly, admin holds only administrators. With false, the grant of users to
            // administrators is followed, which adds users.
            assertEquals("[" + r + "administrators]", names(rm.getGrantedRoles(admin, true)));
            assertEquals("[" + r + "administrators, " + r + "users]", names(rm.getGrantedRoles(admin, false)));
            RealmRole users = rm.getRole("users");
            // The direct grantees of users are one role, administrators, and one user, jdoe.
            assertEquals("[" + r + "administrators, " + r + "jdoe]", names(rm.getGrantees(users, true)));
        }
        Realm realm = _config.getRealmManager().getRealm("jazn.com");
        // With false, admin also appears, because admin holds users through administrators.
        assertEquals("[jazn.com/admin, jazn.com/administrators, jazn.com/jdoe]",
                     names(realm.getRoleManager().getGrantees(realm.getRoleManager().getRole("users"), false)));
        LDAPRealmUser jdoe = (LDAPRealmUser) realm.getUserManager().getUser("jdoe");
        // A right password returns normally. A wrong one must throw JAZNException, and fail()
        // catches the case where it doesn't.
        jdoe.authenticate("welcome1");
        try {
            jdoe.authenticate("wrong");
            fail();
        } catch (JAZNException e) {
        }
    }

    @Test
    public void applicationRealmRoles() throws Exception
    {
        Hashtable attrs = new Hashtable();
        // These attributes tell the new application realm where its users live: the user container
        // of the us realm, filtered by object class.
        attrs.put("jazn.realm.users.ldap.searchBase", "cn=Users,dc=us,dc=oracle,dc=com");
        attrs.put("jazn.realm.users.ldap.objectClass", "inetOrgPerson");
        ((LDAPRealmManager) _config.getRealmManager()).createRealm("app",
            new InitRealmInfo(InitRealmInfo.RealmType.APPLICATION_REALM, "admin", "appadmins", attrs));
        Realm realm = _config.getRealmManager().getRealm("app");
        RoleManager rm = realm.getRoleManager();
        RealmUser jdoe = realm.getUserManager().getUser("jdoe");
        // This builds a chain from jdoe to managers to appadmins, so jdoe reaches appadmins only
        // through managers.
        RealmRole managers = rm.createRole("managers");
        rm.grantRole(jdoe, managers);
        rm.grantRole(managers, rm.getRole("appadmins"));
        assertEquals("[app/managers]", names(rm.getGrantedRoles(jdoe, true)));
        assertEquals("[app/appadmins, app/managers]", names(rm.getGrantedRoles(jdoe, false)));
        // admin is a grantee because it was named in InitRealmInfo. managers is a direct grantee,
        // and jdoe comes in through managers.
        assertEquals("[app/admin, app/jdoe, app/managers]", names(rm.getGrantees(rm.getRole("appadmins"), false)));
        // Revoking jdoe's only direct grant also removes the role it held through that grant,
        // which leaves [].
        rm.revokeRole(jdoe, managers);
        assertEquals("[]", names(rm.getGrantedRoles(jdoe, false)));
        rm.dropRole("managers");
        assertEquals("[app/appadmins]", names(rm.getRoles()));
    }
}
