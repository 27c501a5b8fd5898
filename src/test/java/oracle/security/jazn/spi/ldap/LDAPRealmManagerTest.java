/*
 * Runs against DirectorySupport's directory and its two starting realms, jazn.com and the
 * subscriber realm us. The test creates external, application and subscriber realms and checks
 * their users and roles. It confirms a separate JVM sees all five realms, then drops the new ones
 * and checks that the directory entries are removed. main is the entry point used for that
 * separate JVM.
 */
package oracle.security.jazn.spi.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Hashtable;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.realm.InitRealmInfo;

import org.junit.Test;

/** Realms: list, get, create (external, application, subscriber), drop. */
public class LDAPRealmManagerTest extends DirectorySupport
{
    /** In a new JVM: prints the realms of the JVM's configuration. */
    public static void main(String[] args) throws Exception
    {
        // Uses the default configuration of the new JVM, so the realms it prints are read from the
        // directory, not from the test JVM's memory.
        System.out.println("realms=" + names(JAZNConfig.getJAZNConfig().getRealmManager().getRealms()));
        System.exit(0);
    }

    @Test
    public void createGetDropRealms() throws Exception
    {
        LDAPRealmManager rm = (LDAPRealmManager) _config.getRealmManager();
        assertEquals("[jazn.com, us]", names(rm.getRealms()));
        assertNotNull(rm.getRealm("jazn.com"));
        assertNull(rm.getRealm("nosuch"));
        // the subscriber realm's ID is its subscriber entry's
        assertEquals(_server.getEntry("dc=us,dc=oracle,dc=com").getAttributeValue("orclguid"),
                     ((LDAPRealmImpl) rm.getRealm("us")).getID().toString());

        // Shared by the external and application realms: user and role searches point at the us
        // subscriber's Users and Groups containers.
        Hashtable attrs = new Hashtable();
        attrs.put("jazn.realm.users.ldap.searchBase", "cn=Users,dc=us,dc=oracle,dc=com");
        attrs.put("jazn.realm.users.ldap.objectClass", "inetOrgPerson");
        attrs.put("jazn.realm.roles.ldap.searchBase", "cn=Groups,dc=us,dc=oracle,dc=com");
        rm.createRealm("ext", new InitRealmInfo(InitRealmInfo.RealmType.EXTERNAL_REALM,
                                                "admin", "administrators", attrs));
        rm.createRealm("app", new InitRealmInfo(InitRealmInfo.RealmType.APPLICATION_REALM,
                                                "admin", "appadmins", attrs));
        // a second subscriber, sharing the users and groups of the first
        String uk = "dc=uk,dc=oracle,dc=com";
        // These entries make a minimal second subscriber: the domain entry, OracleContext,
        // Products, and a Common entry. Common names uid as nickname attribute and reuses us's
        // user and group search bases, so uk lists the same users.
        _server.add("dn: " + uk, "objectclass: domain", "objectclass: orclSubscriber", "dc: uk");
        _server.add("dn: cn=OracleContext," + uk, "objectclass: orclContainer", "cn: OracleContext");
        _server.add("dn: cn=Products,cn=OracleContext," + uk, "objectclass: orclContainer", "cn: Products");
        _server.add("dn: cn=Common,cn=Products,cn=OracleContext," + uk, "objectclass: orclContainer",
                    "cn: Common", "orclCommonNicknameAttribute: uid",
                    "orclCommonUserSearchBase: cn=Users,dc=us,dc=oracle,dc=com",
                    "orclCommonGroupSearchBase: cn=Groups,dc=us,dc=oracle,dc=com");
        Hashtable subAttrs = new Hashtable();
        subAttrs.put("jazn.realm.ldap.subscriberdn", uk);
        rm.createRealm("uk", new InitRealmInfo(InitRealmInfo.RealmType.SUBSCRIBER_REALM,
                                               "admin", "administrators", subAttrs));

        assertEquals("[app, ext, jazn.com, uk, us]", names(rm.getRealms()));
        // The external realm lists the users found under the us search base, each prefixed with
        // its own realm name.
        assertEquals("[ext/admin, ext/jdoe]", names(rm.getRealm("ext").getUserManager().getUsers()));
        // The application realm holds only the admin role named when it was created.
        assertEquals("[app/appadmins]", names(rm.getRealm("app").getRoleManager().getRoles()));
        assertEquals("[uk/admin, uk/jdoe]", names(rm.getRealm("uk").getUserManager().getUsers()));
        // The expected output includes the trailing newline printed by println.
        assertEquals("realms=[app, ext, jazn.com, uk, us]\n", _tc.runJVM(LDAPRealmManagerTest.class));

        rm.dropRealm("ext");
        rm.dropRealm("app");
        rm.dropRealm("uk");
        assertEquals("[jazn.com, us]", names(rm.getRealms()));
        // Dropping the subscriber realm deletes the JAZNContext entry created under uk's
        // OracleContext, so dropRealm removes what createRealm wrote there.
        assertNull(_server.getEntry("cn=JAZNContext,cn=Products,cn=OracleContext," + uk));
    }
}
