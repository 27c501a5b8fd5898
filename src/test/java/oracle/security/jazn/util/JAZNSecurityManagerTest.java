package oracle.security.jazn.util;

import static org.junit.Assert.fail;

import java.security.Permission;
import java.util.PropertyPermission;

import oracle.security.jazn.TestConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * verifyPermission answers for the caller of the method that calls it, from
 * the grants to that caller's code source (here: this test class).
 */
public class JAZNSecurityManagerTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private JAZNSecurityManager _sm;

    /** Plays a protected API method that checks its caller. */
    private void protectedCall(Permission perm)
    {
        // verifyPermission judges the caller of this method, the test method, whose code source is
        // this class's location.
        _sm.verifyPermission(perm);
    }

    @Test
    public void grantToTheCallersCodeSource() throws Exception
    {
        TestConfig cfg = new TestConfig(tmp.getRoot());
        // Only read on user.home is granted, to this class's code source location.
        cfg.edit("system-jazn-data.xml", "<jazn-policy>", "<jazn-policy><grant><grantee><codesource><url>"
            + getClass().getProtectionDomain().getCodeSource().getLocation()
            + "</url></codesource></grantee><permissions><permission>"
            + "<class>java.util.PropertyPermission</class><name>user.home</name><actions>read</actions>"
            + "</permission></permissions></grant>");
        _sm = new JAZNSecurityManager(cfg.config());

        protectedCall(new PropertyPermission("user.home", "read"));
        try {
            // write is not granted to this code source, so verifyPermission must throw.
            protectedCall(new PropertyPermission("user.home", "write"));
            fail();
        } catch (SecurityException e) {
            // denied
        }
    }
}
