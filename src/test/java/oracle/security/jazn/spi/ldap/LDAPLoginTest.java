/*
 * Logs directory users in through JAAS. Three tests run the JVM-host or OC4J example in a child
 * JVM and inspect its output, and one calls the X.509 login helpers in this JVM. Child JVMs read
 * the TestConfig folder, so any file naming the directory address must point at the running
 * server's port first.
 */
package oracle.security.jazn.spi.ldap;

import static org.junit.Assert.*;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginException;

import oracle.security.jazn.examples.JVMHostExample;
import oracle.security.jazn.examples.OC4JExample;
import oracle.security.jazn.login.module.X509LoginModuleTest;

import org.junit.Test;

/**
 * Directory users logging in through JAAS in a second JVM (the JVM-host
 * example), with the login modules of the instance data file.
 */
public class LDAPLoginTest extends DirectorySupport
{
    @Test
    public void ldapLoginModuleAddsTheUserAndItsNestedGroups() throws Exception
    {
        // The instance data file also names localhost:3060, so it is pointed at this test's
        // directory port before the child starts.
        _tc.edit("system-jazn-data.xml", "localhost:3060", "localhost:" + port());
        String out = _tc.runJVM(JVMHostExample.class, "ldap-example", "jdoe", "welcome1");
        assertTrue(out, out.indexOf("principal: jdoe (oracle.security.jazn.realm.LDAPPrincipal)") >= 0);
        assertTrue(out, out.indexOf("principal: users (oracle.security.jazn.realm.LDAPPrincipal)") >= 0);
        // Failing runs use the overload with a leading 1; the wrong password and the unknown user
        // must each print their own failure text.
        out = _tc.runJVM(1, JVMHostExample.class, "ldap-example", "jdoe", "wrong");
        assertTrue(out, out.indexOf("login failed") >= 0);
        out = _tc.runJVM(1, JVMHostExample.class, "ldap-example", "nobody", "welcome1");
        assertTrue(out, out.indexOf("unable to find user nobody") >= 0);
    }

    @Test
    public void realmLoginModuleChecksTheDirectoryPolicy() throws Exception
    {
        // The directory policy lets the users role read user.home but not user.dir.
        String out = _tc.runJVM(JVMHostExample.class, "jazn-example", "jdoe", "welcome1",
                                "java.util.PropertyPermission", "user.home", "read");
        assertTrue(out, out.indexOf("principal: jazn.com/users (oracle.security.jazn.spi.ldap.LDAPRealmRole)") >= 0);
        assertTrue(out, out.indexOf("granted: true") >= 0);
        out = _tc.runJVM(JVMHostExample.class, "jazn-example", "jdoe", "welcome1",
                         "java.util.PropertyPermission", "user.dir", "read");
        assertTrue(out, out.indexOf("granted: false") >= 0);
        // This run only has to go through the failing-run overload; its output is not checked.
        _tc.runJVM(1, JVMHostExample.class, "jazn-example", "jdoe", "wrong");
    }

    @Test
    public void certificateMapsToTheUserOfTheDefaultSubscriber() throws Exception
    {
        // The subject DN names a user under the us subscriber, and the login adds exactly one
        // LDAPRealmUser, us/jdoe.
        Subject subject = new Subject();
        X509LoginModuleTest.login(_config, X509LoginModuleTest.certificate(tmp.getRoot(),
            "CN=jdoe,CN=Users,DC=us,DC=oracle,DC=com"), null, subject);
        assertEquals("[us/jdoe]", names(subject.getPrincipals(LDAPRealmUser.class)));
        // A DN with no matching directory user must end in a LoginException, which the empty catch
        // expects.
        try {
            X509LoginModuleTest.login(_config, X509LoginModuleTest.certificate(tmp.getRoot(),
                "CN=nobody,CN=Users,DC=us,DC=oracle,DC=com"), null, new Subject());
            fail();
        } catch (LoginException e) {
        }
    }

    @Test
    public void oc4jUserManagerAuthenticatesAndListsDirectoryUsers() throws Exception
    {
        // The user list shows the directory's two users.
        String out = _tc.runJVM(OC4JExample.class, "jdoe", "welcome1");
        assertTrue(out, out.indexOf("user jazn.com/jdoe authenticate: true") >= 0);
        assertTrue(out, out.indexOf("users: [admin, jdoe]") >= 0);
        out = _tc.runJVM(OC4JExample.class, "jdoe", "wrong");
        assertTrue(out, out.indexOf("user jazn.com/jdoe authenticate: false") >= 0);
    }
}
