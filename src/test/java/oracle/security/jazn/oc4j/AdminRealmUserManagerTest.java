/*
 * Runs three user managers in turn on one copy of the configuration. The first creates users and
 * groups, grants a permission, moves membership and stores. The second reads those changes back,
 * undoes them and stores. The third checks they are gone. Persistence NONE writes nothing until
 * store(), so each new manager sees exactly what the previous store wrote.
 */
package oracle.security.jazn.oc4j;

import static org.junit.Assert.*;

import com.evermind.security.Group;
import com.evermind.security.User;
import com.evermind.security.UserAlreadyExistsException;
import com.evermind.security.UserManager;

import java.util.PropertyPermission;

import oracle.security.jazn.TestConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * OC4J as host, the admin path: users and groups created, granted and removed
 * through the user manager reach the realm and the policy, and store() writes
 * them to the data file.
 */
public class AdminRealmUserManagerTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void changesReachTheRealmAndPolicyAndArePersisted() throws Exception
    {
        TestConfig cfg = new TestConfig(tmp.getRoot());
        UserManager um = JAZNUserManagerTest.manager(cfg, "false", "NONE");
        PropertyPermission perm = new PropertyPermission("java.home", "read");

        User erin = um.createUser("erin", "pw1");
        Group auditors = um.createGroup("auditors");
        erin.addToGroup(auditors);
        // The permission goes to the group, so erin and jdoe hold it only through membership.
        auditors.addPermission(perm);
        um.getUser("jdoe").addToGroup(auditors);
        // jdoe leaves users while joining auditors, so the check after reload can tell the two
        // groups apart.
        um.getUser("jdoe").removeFromGroup(um.getGroup("users"));
        try {
            // A realm-qualified name of an existing user also counts as a duplicate.
            um.createUser("jazn.com/jdoe", "x");
            fail();
        } catch (UserAlreadyExistsException expected) {
        }
        um.store();

        UserManager um2 = JAZNUserManagerTest.manager(cfg, "false", "NONE");
        User erin2 = um2.getUser("erin");
        assertTrue(erin2.isMemberOf(um2.getGroup("auditors")));
        assertTrue(erin2.hasPermission(perm));
        assertFalse(um2.getUser("jdoe").isMemberOf(um2.getGroup("users")));
        // jdoe is no longer in users, so this permission can come only from auditors.
        assertTrue(um2.getUser("jdoe").hasPermission(perm));

        um2.getGroup("auditors").removePermission(perm);
        // remove returns true when the member was present and has been removed.
        assertTrue(um2.remove(erin2));
        assertTrue(um2.remove(um2.getGroup("auditors")));
        um2.store();

        UserManager um3 = JAZNUserManagerTest.manager(cfg, "false", "NONE");
        assertNull(um3.getUser("erin"));
        assertNull(um3.getGroup("auditors"));
        assertFalse(um3.getUser("jdoe").hasPermission(perm));
        // After the removals only the two shipped users remain.
        assertEquals(2, um3.getUserCount());
    }
}
