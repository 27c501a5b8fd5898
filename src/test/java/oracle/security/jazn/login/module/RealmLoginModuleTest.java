/*
 * Drives the realm login module directly through initialize, login and commit on a fresh copy of
 * the shipped configuration. It checks which principals reach the subject for right, wrong, empty
 * and unknown credentials, and that logout removes them.
 */
package oracle.security.jazn.login.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.TestConfig;
import oracle.security.jazn.callback.JAZNCallbackHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RealmLoginModuleTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Subject _subject = new Subject();
    private RealmLoginModule _module = new RealmLoginModule();

    private void login(String user, String password) throws Exception
    {
        // TestConfig copies with Files.copy without a replace option, which fails when the target
        // exists; login can therefore run only once per test.
        JAZNConfig config = new TestConfig(tmp.getRoot()).config();
        _module.initialize(_subject, new JAZNCallbackHandler(config, null, user, password),
                           new HashMap(), new HashMap());
        // commit is reached only when login returns normally; a rejected credential surfaces as
        // the exception thrown by login.
        _module.login();
        _module.commit();
    }

    private static Set names(Subject subject)
    {
        Set names = new HashSet();
        for (Iterator it = subject.getPrincipals().iterator(); it.hasNext(); )
            names.add(((java.security.Principal)it.next()).getName());
        return names;
    }

    @Test
    public void rightPasswordAddsUserAndRoles() throws Exception
    {
        login("jdoe", "welcome1");
        // Commit adds the user principal plus one principal per role, and jdoe belongs only to
        // users.
        assertEquals(new HashSet(java.util.Arrays.asList(new String[] { "jdoe", "users" })), names(_subject));
    }

    @Test(expected = FailedLoginException.class)
    public void wrongPasswordFails() throws Exception
    {
        login("jdoe", "wrong");
    }

    @Test(expected = FailedLoginException.class)
    public void emptyPasswordFails() throws Exception
    {
        // An empty password is rejected exactly like a wrong one, with FailedLoginException.
        login("jdoe", "");
    }

    @Test
    public void unknownUserFails() throws Exception
    {
        try {
            login("nobody", "welcome1");
            fail();
        } catch (LoginException e) {
            // For an unknown user any LoginException will do, but its message must name the user.
            assertTrue(e.getMessage().indexOf("nobody") >= 0);
        }
    }

    @Test
    public void logoutRemovesWhatCommitAdded() throws Exception
    {
        login("admin", "welcome1");
        assertTrue(names(_subject).contains("administrators"));
        _module.logout();
        // An empty subject shows that logout removed the role principal as well as the user.
        assertTrue(_subject.getPrincipals().isEmpty());
    }
}
