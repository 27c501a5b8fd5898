/*
 * Logs in through a LoginContext for the coreid-example entry, resolved by LoginConfigProvider,
 * with users read from config/coreid-users.properties. Tests cover name and password, a session
 * cookie obtained by first signing the user in through the session API, logout ending that
 * session, and an unknown cookie. Only CoreIDPrincipal names are compared, so other principal
 * types on the subject do not change the sets.
 */
package oracle.security.jazn.login.module.coreid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import com.oblix.access.ObResourceRequest;
import com.oblix.access.ObUserSession;

import oracle.security.jazn.callback.JAZNCallbackHandler;
import oracle.security.jazn.realm.CoreIDPrincipal;
import oracle.security.jazn.spi.LoginConfigProvider;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * CoreIDLoginModule loaded from the login-module entry coreid-example (with
 * its coreid.* options), against the Access Server stand-in's users in
 * config/coreid-users.properties.
 */
public class CoreIDLoginModuleTest
{
    @BeforeClass
    public static void users()
    {
        // Set once for the class, before any login reads the user file.
        System.setProperty("com.oblix.access.users", "config/coreid-users.properties");
    }

    private static LoginContext login(CallbackHandler handler) throws LoginException
    {
        // Passing a Configuration makes the context look the entry up in LoginConfigProvider
        // instead of the JVM-wide JAAS configuration.
        LoginContext lc = new LoginContext("coreid-example", new Subject(), handler, new LoginConfigProvider());
        lc.login();
        return lc;
    }

    private static Set names(Subject subject)
    {
        Set names = new HashSet();
        for (Iterator it = subject.getPrincipals(CoreIDPrincipal.class).iterator(); it.hasNext(); )
            names.add(((CoreIDPrincipal)it.next()).getName());
        return names;
    }

    @Test
    public void nameAndPasswordLogInUserAndGroups() throws Exception
    {
        // The four-argument handler carries name and password; the three-argument form used by the
        // cookie tests carries only the token.
        LoginContext lc = login(new JAZNCallbackHandler(null, null, "alice", "welcome1"));
        // Commit adds the user and both of its groups as CoreIDPrincipal objects.
        assertEquals(new HashSet(Arrays.asList(new String[] { "alice", "admins", "users" })), names(lc.getSubject()));
        lc.logout();
    }

    @Test
    public void wrongPasswordFailsAfterARightOne() throws Exception
    {
        // A successful login comes first, so the later rejection cannot be explained by a missing
        // session; the wrong password must still fail with a not-logged-in message.
        login(new JAZNCallbackHandler(null, null, "alice", "welcome1"));
        try {
            login(new JAZNCallbackHandler(null, null, "alice", "wrong"));
            fail();
        } catch (LoginException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("not logged in") >= 0);
        }
    }

    @Test
    public void cookieLogsInAndLogoutEndsTheSession() throws Exception
    {
        // the Access Server signs bob in and issues his session cookie
        Hashtable credentials = new Hashtable();
        credentials.put("uid", "bob");
        credentials.put("password", "welcome2");
        // Signing in with uid and password for a resource request yields the session whose token
        // is handed to the module as the cookie.
        ObUserSession session = new ObUserSession(new ObResourceRequest("jazn", "/jazn/groups", "GET"), credentials);
        String cookie = session.getSessionToken();

        LoginContext lc = login(new JAZNCallbackHandler(null, null, cookie));
        Subject subject = lc.getSubject();
        assertEquals(new HashSet(Arrays.asList(new String[] { "bob", "users" })), names(subject));
        lc.logout();
        // logout both empties the subject and ends the session, whose status drops to 0; the same
        // cookie is then refused as not valid.
        assertTrue(subject.getPrincipals().isEmpty());
        assertEquals(0, session.getStatus());
        try {
            login(new JAZNCallbackHandler(null, null, cookie));
            fail();
        } catch (LoginException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("not valid") >= 0);
        }
    }

    @Test(expected = LoginException.class)
    public void unknownCookieFails() throws Exception
    {
        // A token that no session issued is rejected with LoginException.
        login(new JAZNCallbackHandler(null, null, "no-such-cookie"));
    }
}
