/*
 * Checks that two policy providers built on the same configuration grant the shipped role
 * permission and nothing more. Each provider is installed as the JVM policy only while its checks
 * run.
 */
package oracle.security.jazn.spi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.Permission;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.util.PropertyPermission;

import javax.security.auth.Subject;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.TestConfig;
import oracle.security.jazn.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The shipped policy grants reading user.home to the role "users" of jazn.com.
 */
public class Java2PolicyProviderTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs checkPermission under the subject with a null access control context, so only the
     * subject's principals and this class's protection domain take part. A denial is returned as
     * false instead of thrown.
     */
    private static boolean granted(Subject subject, final Permission perm)
    {
        return ((Boolean)Subject.doAsPrivileged(subject, new PrivilegedAction() {
            public Object run() {
                try {
                    AccessController.checkPermission(perm);
                    return Boolean.TRUE;
                } catch (AccessControlException e) {
                    return Boolean.FALSE;
                }
            }
        }, null)).booleanValue();
    }

    private void check(Policy policy, Realm realm) throws Exception
    {
        Subject users = new Subject();
        users.getPrincipals().add(realm.getRoleManager().getRole("users"));
        Subject admins = new Subject();
        admins.getPrincipals().add(realm.getRoleManager().getRole("administrators"));
        Permission perm = new PropertyPermission("user.home", "read");

        // The previous policy is restored in finally, so a failed assertion cannot leave this
        // provider installed for later tests.
        Policy old = Policy.getPolicy();
        Policy.setPolicy(policy);
        try {
            // The users role may read user.home but not write it, and the administrators role may
            // not read it.
            assertTrue(granted(users, perm));
            assertFalse(granted(users, new PropertyPermission("user.home", "write")));
            assertFalse(granted(admins, perm));
        } finally {
            Policy.setPolicy(old);
        }
    }

    @Test
    public void roleGrantUnderDoAsPrivileged() throws Exception
    {
        JAZNConfig config = new TestConfig(tmp.getRoot()).config();
        Realm realm = config.getRealmManager().getRealm("jazn.com");

        // Both providers must give the same three results.
        check(new Java2PolicyProvider(config), realm);
        check(new PolicyProvider(config), realm);
    }
}
