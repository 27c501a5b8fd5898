/*
 * Runs the JVM-host example in a child JVM on a fresh copy of the configuration and checks its
 * printed output. One test covers a successful login, the principals it adds and a policy
 * decision; the other covers two failures.
 */
package oracle.security.jazn.spi;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import oracle.security.jazn.TestConfig;
import oracle.security.jazn.examples.JVMHostExample;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The JVM as host: the example installs LoginConfigProvider and the policy in
 * a JVM of its own (the login configuration is a per-JVM singleton).
 */
public class LoginConfigProviderTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private TestConfig _cfg;

    @Before
    public void copyConfig() throws Exception
    {
        // A new copy is made for each test, because TemporaryFolder gives every test its own
        // folder.
        _cfg = new TestConfig(tmp.getRoot());
    }

    private String run(String... args) throws Exception
    {
        // Returns the child's output; a failing run reaches the caller as an AssertionError, which
        // the second test relies on.
        return _cfg.runJVM(JVMHostExample.class, args);
    }

    @Test
    public void loginThroughTheApplicationsEntry() throws Exception
    {
        String out = run("jazn-example", "jdoe", "welcome1", "java.util.PropertyPermission", "user.home", "read");
        // Both the user and its role are XML realm principals, and the role grant allows reading
        // user.home.
        assertTrue(out, out.indexOf("principal: jdoe (oracle.security.jazn.spi.xml.XMLRealmUser)") >= 0);
        assertTrue(out, out.indexOf("principal: users (oracle.security.jazn.spi.xml.XMLRealmRole)") >= 0);
        assertTrue(out, out.indexOf("\"user.home\" \"read\") granted: true") >= 0);
    }

    @Test
    public void wrongPasswordAndApplicationWithoutEntryFail() throws Exception
    {
        try {
            // A wrong password and an application without a login entry must each fail the run
            // with their own message.
            run("jazn-example", "jdoe", "wrong");
            fail();
        } catch (AssertionError e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("login failed: javax.security.auth.login.FailedLoginException") >= 0);
        }
        try {
            run("no-such-app", "jdoe", "welcome1");
            fail();
        } catch (AssertionError e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("No LoginModules configured for no-such-app") >= 0);
        }
    }
}
