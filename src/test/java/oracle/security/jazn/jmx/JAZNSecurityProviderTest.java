/*
 * Exercises the JMX security provider wrapped around a user manager built on a temporary copy of
 * the shipped configuration. The listing test runs in this JVM against that copy. The login-module
 * and indirect-user tests run InstanceData in a second JVM, whose changes land in the copy's
 * system-jazn-data.xml. They then check that file, or a fresh configuration read from it. The
 * temporary-folder rule gives each test its own copy, so no test sees another's writes.
 */
package oracle.security.jazn.jmx;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.TestConfig;
import oracle.security.jazn.oc4j.JAZNUserManager;
import oracle.security.jazn.oc4j.JAZNUserManagerTest;
import oracle.security.jazn.spi.xml.XMLRealmUser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The JMX security provider over a JAZN user manager: listings, login
 * modules (persisted) and indirect users.
 */
public class JAZNSecurityProviderTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Class name of the login module that the second-JVM steps add, alter and remove; it is also
     * expected inside the listing that the remLoginModule step prints.
     */
    static final String LM = "oracle.security.jazn.login.module.RealmLoginModule";

    private TestConfig cfg;
    private JAZNSecurityProvider sp;

    @Before
    public void copyConfig() throws Exception
    {
        // Rebuilt before every test, so each one starts from the unmodified shipped data.
        cfg = new TestConfig(tmp.getRoot());
        sp = new JAZNSecurityProvider(provider());
    }

    private JAZNUserManager provider() throws Exception
    {
        // Readonly false selects the non-caching manager, and persistence NONE means changes reach
        // the file only through store().
        return (JAZNUserManager)JAZNUserManagerTest.manager(cfg, "false", "NONE");
    }

    private static HashSet set(Object... items)
    {
        return new HashSet(Arrays.asList(items));
    }

    @Test
    public void listingsAndCounts() throws Exception
    {
        // The shipped data has one realm with two users, each in exactly one of two roles; the
        // calls below query that fixture from several directions.
        assertEquals(Collections.singletonList("jazn.com"), sp.listRealms());
        assertEquals(set("jdoe", "admin"), new HashSet(sp.listUsers("jazn.com")));
        assertEquals(set("users", "administrators"), new HashSet(sp.listRoles("jazn.com")));
        assertEquals(Collections.singletonList("jdoe"), sp.listUserswRole("jazn.com", "users"));
        assertEquals(Collections.singletonList("users"), sp.listRoles("jdoe", "jazn.com"));
        assertEquals(Collections.singletonList("administrators"), sp.listUserRoles("jazn.com").get("admin"));
        // Only jdoe holds the read permission on user.home; the result comes back as a
        // newline-terminated string, here holding that single name.
        assertEquals("jdoe\n", sp.listUserswPerm("jazn.com", "java.util.PropertyPermission",
            new String[] { "user.home", "read" }));
        // These counts match the listings above: two users and two roles in the realm, and one
        // member in users.
        assertEquals(2, sp.getRealmUserCount("jazn.com"));
        assertEquals(Integer.valueOf(2), sp.getRealmsRoleCount().get("jazn.com"));
        assertEquals(Integer.valueOf(1), sp.getRolesUserCount("jazn.com").get("users"));
        try {
            // The same manager under the LDAP-flavoured provider must reject addUser by throwing
            // with the fixed unsupported-operation message.
            new CustomLDAPSecurityProvider(provider()).addUser("jazn.com", "x", "y");
            fail();
        } catch (Exception unsupported) {
            assertEquals("The operation is unsupported.", unsupported.getMessage());
        }
    }

    @Test
    public void loginModulesAreChangedAndPersisted() throws Exception
    {
        // The first JVM adds app2 as required with a debug option, then switches its flag to
        // optional; the persisted file must show both the app2 entry and the optional flag.
        cfg.runJVM(InstanceData.class, "addLoginModule");
        String data = cfg.read("system-jazn-data.xml");
        assertTrue(data, data.indexOf("<name>app2</name>") >= 0 && data.indexOf("optional") >= 0);
        // The second JVM prints the stored entry before removing it: the optional flag, the class,
        // and the debug option kept from the add, followed by the keys of all entries, which
        // include jazn-example.
        String out = cfg.runJVM(InstanceData.class, "remLoginModule");
        assertTrue(out, out.indexOf("[optional, " + LM + ", {debug=true}]") >= 0);
        assertTrue(out, out.indexOf("jazn-example") >= 0);
        // After the remove the app2 entry no longer appears anywhere in the file.
        assertTrue(cfg.read("system-jazn-data.xml").indexOf("app2") < 0);
    }

    @Test
    public void indirectUsersAreCommittedToTheInstanceData() throws Exception
    {
        // After three commit rounds in the second JVM, a fresh configuration read from the copy
        // must hold the last batch's passwords. The user jack, reverted before any commit, must
        // not exist.
        cfg.runJVM(InstanceData.class, "indirectUsers");
        JAZNConfig config = cfg.config();
        // Users are looked up by their full default.-prefixed names, and the result is cast so
        // that authenticate can be called on it.
        XMLRealmUser ivan = (XMLRealmUser)config.getRealmManager().getRealm("jazn.com")
            .getUserManager().getUser("default.ivan");
        assertTrue(ivan.authenticate("pw3".toCharArray()));
        XMLRealmUser kate = (XMLRealmUser)config.getRealmManager().getRealm("jazn.com")
            .getUserManager().getUser("default.kate");
        assertTrue(kate.authenticate("pw4".toCharArray()));
        assertNull(config.getRealmManager().getRealm("jazn.com").getUserManager().getUser("default.jack"));
    }

    /**
     * Run in a second JVM: the login modules and indirect users live in the
     * instance data (system-jazn-data.xml beside the JVM's jazn.xml).
     */
    public static class InstanceData
    {
        public static void main(String[] args) throws Exception
        {
            // init gets empty properties; the manager finds its data through the JVM configuration
            // property that startJVM sets.
            JAZNUserManager um = new JAZNUserManager();
            um.init(new Properties());
            SecurityProvider sp = new JAZNSecurityProvider(um);
            // args[0] selects the step; any value other than the two login-module steps runs the
            // indirect-user sequence.
            if (args[0].equals("addLoginModule")) {
                Map options = new HashMap();
                options.put("debug", "true");
                // The options map set here is still reported as {debug=true} after the next call,
                // which changes only the control flag.
                sp.addLoginModule("app2", LM, "required", options);
                sp.setLoginModule("app2", LM, "optional", new HashMap());
            } else if (args[0].equals("remLoginModule")) {
                System.out.println(sp.listLoginModules("app2") + " " + sp.listLoginModules().keySet());
                sp.remLoginModule("app2", LM);
            } else {
                // ivan is committed first. jack is then added and reverted, so the commit that
                // follows has nothing of his to write.
                sp.addIndirectUser("default.ivan", "pw1");
                sp.commitAllIndirectUsers("default");
                sp.addIndirectUser("default.jack", "pw2");
                sp.revertAllIndirectUsers("default");
                sp.commitAllIndirectUsers("default");
                // one batch: ivan exists (his password is reset), kate is new
                sp.addIndirectUser("default.ivan", "pw3");
                sp.addIndirectUser("default.kate", "pw4");
                sp.commitAllIndirectUsers("default");
            }
        }
    }
}
