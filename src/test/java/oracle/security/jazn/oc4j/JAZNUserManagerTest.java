/*
 * Checks a UserManager that is built by class name from Env.JAZN_UM_APP over a copy of the XML
 * data file. Before each test, a fresh TestConfig is created in a temporary folder and
 * OC4JExample.Proxy is set as the application server proxy. The static manager() factory builds
 * every manager these tests query. Authentication runs OC4JExample in separate JVMs and is judged
 * by the lines it prints. The other tests look up users, groups, membership, permissions, counts
 * and pages, and check lookups that fall through to a parent manager.
 */
package oracle.security.jazn.oc4j;

import static org.junit.Assert.*;

import com.evermind.security.Group;
import com.evermind.security.User;
import com.evermind.security.UserManager;

import java.util.PropertyPermission;
import java.util.Properties;

import oracle.security.jazn.ApplicationServerProxy;
import oracle.security.jazn.TestConfig;
import oracle.security.jazn.examples.OC4JExample;
import oracle.security.jazn.util.Env;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * OC4J as host: the user manager created by class name, its users, groups,
 * membership, permissions and parent; authentication through the example in a
 * JVM of its own (the JAAS login configuration is a per-JVM singleton).
 */
public class JAZNUserManagerTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private TestConfig cfg;

    @Before
    public void copyConfig() throws Exception
    {
        cfg = new TestConfig(tmp.getRoot());
        // The proxy is set on every run, before the test body builds any manager.
        ApplicationServerProxy.setProxy(new OC4JExample.Proxy());
    }

    /**
     * A user manager as OC4J creates it, on the copy; readonly picks the
     * caching one, persistence is NONE (store() writes) or ALL.
     */
    public static UserManager manager(TestConfig cfg, String readonly, String persistence) throws Exception
    {
        Properties props = new Properties();
        props.setProperty(Env.PROVIDER_TYPE, "XML");
        props.setProperty(Env.PROP_LOCATION, cfg.file("system-jazn-data.xml").getPath());
        props.setProperty(Env.PROP_DEFAULT_REALM, "jazn.com");
        props.setProperty(Env.PROP_PERSISTENCE, persistence);
        props.setProperty(Env.USERMGR_READONLY, readonly);
        props.setProperty(Env.CLASSPATH, cfg.file("lib").getPath());
        // The manager is created with its no-argument constructor and configured by init(props),
        // which points it at the copy's system-jazn-data.xml and lib folder with jazn.com as the
        // default realm. Every query in these tests comes after init.
        UserManager um = (UserManager)Class.forName(Env.JAZN_UM_APP).getDeclaredConstructor().newInstance();
        um.init(props);
        return um;
    }

    @Test
    public void authenticateThroughTheApplicationsLoginModules() throws Exception
    {
        // The example gets a user name and password as arguments, and its output is searched for
        // expected lines. The second run passes the bare name "jdoe" and is still reported as
        // jazn.com/jdoe, so bare names resolve in the default realm.
        String out = cfg.runJVM(OC4JExample.class, "jazn.com/jdoe", "welcome1");
        assertTrue(out, out.indexOf("user jazn.com/jdoe authenticate: true") >= 0);
        assertTrue(out, out.indexOf("group: jazn.com/users") >= 0);
        out = cfg.runJVM(OC4JExample.class, "jdoe", "wrong");
        assertTrue(out, out.indexOf("user jazn.com/jdoe authenticate: false") >= 0);
    }

    @Test
    public void usersGroupsAndPermissionsFollowTheRealmAndPolicy() throws Exception
    {
        // The plain manager and the caching one must give the same answers, so the whole block
        // runs once for each readonly value.
        String[] readonly = { "false", "true" };
        for (int i = 0; i < readonly.length; i++) {
            UserManager um = manager(cfg, readonly[i], "NONE");
            User jdoe = um.getUser("jdoe");
            assertEquals("jazn.com/jdoe", um.getUser("jazn.com/jdoe").getName());
            assertNull(um.getUser("nobody"));
            Group users = um.getGroup("users");
            Group admins = um.getGroup("jazn.com/administrators");
            assertTrue(jdoe.isMemberOf(users));
            assertFalse(jdoe.isMemberOf(admins));
            assertTrue(um.getAdminUser().isMemberOf(admins));
            // jdoe belongs to exactly one group: users, not administrators.
            assertEquals(1, jdoe.getGroups().size());
            PropertyPermission perm = new PropertyPermission("user.home", "read");
            assertTrue(jdoe.hasPermission(perm));
            assertFalse(um.getAdminUser().hasPermission(perm));
            // The data file holds two users (admin and jdoe) and two groups. getUsers(0, 10) asks
            // for more than exist and lists admin first.
            assertEquals(2, um.getUserCount());
            assertEquals(2, um.getGroupCount());
            assertEquals("jazn.com/admin", ((User)um.getUsers(0, 10).get(0)).getName());
            // With two groups, the slice that starts at index 1 returns jazn.com/users as its
            // first element.
            assertEquals("jazn.com/users", ((Group)um.getGroups(1, 2).get(0)).getName());
            assertNull(um.getAnonymousUser());
            // Env.UNAUTH_USER resolves to a user, but the password that works for jdoe in the JVM
            // test does not authenticate it.
            assertFalse(um.getUser(Env.UNAUTH_USER).authenticate("welcome1"));
        }
    }

    @Test
    public void theParentIsAskedForWhatTheRealmLacks() throws Exception
    {
        // A second copy in its own folder, with jdoe renamed to erin, so the parent holds a user
        // that the child's realm lacks.
        TestConfig other = new TestConfig(tmp.newFolder());
        other.edit("system-jazn-data.xml", "<name>jdoe</name>", "<name>erin</name>");
        UserManager parent = manager(other, "false", "NONE");
        UserManager um = manager(cfg, "false", "NONE");
        // After setParent, the child looks up erin in the parent, finds jdoe in its own realm, and
        // returns null for a name neither one has.
        um.setParent(parent);
        assertEquals("jazn.com/erin", um.getUser("erin").getName());
        assertEquals("jazn.com/jdoe", um.getUser("jdoe").getName());
        assertNull(um.getUser("nobody"));
        // anonymous is created only in the parent, yet the child's getAnonymousUser returns it, so
        // that lookup also falls through to the parent.
        assertNotNull(parent.createUser("anonymous", "pw"));
        assertEquals("jazn.com/anonymous", um.getAnonymousUser().getName());

        // A DelegateUserManager with um as its parent passes lookups through to um. Its count of 2
        // equals um's own two users, not including the parent's three (admin, erin, anonymous).
        DelegateUserManager delegate = new DelegateUserManager();
        delegate.setParent(um);
        assertEquals("jazn.com/erin", delegate.getUser("erin").getName());
        assertEquals(2, delegate.getUserCount());
    }
}
