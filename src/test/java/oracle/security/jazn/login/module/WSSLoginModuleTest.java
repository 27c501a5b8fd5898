/*
 * Runs WSSLoginModule with three kinds of WS-Security credential passed in a WSSCallbackHandler: a
 * plain password, a password digest with nonce and creation time, and an X.509 certificate. It
 * also loads the module by entry name in a second JVM. Each test starts with a fresh copy of the
 * configuration and its own subject, and principals are compared by name.
 */
package oracle.security.jazn.login.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.TestConfig;
import oracle.security.jazn.callback.WSSCallbackHandler;
import oracle.security.jazn.examples.WSSExample;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** WSSLoginModule with the values a WS-Security stack hands over in a WSSCallbackHandler. */
public class WSSLoginModuleTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private TestConfig _cfg;
    private JAZNConfig _config;
    private Subject _subject = new Subject();

    @Before
    public void copyConfig() throws Exception
    {
        _cfg = new TestConfig(tmp.getRoot());
        _config = _cfg.config();
    }

    private boolean login(WSSCallbackHandler handler) throws Exception
    {
        // A new module each time, but the shared subject field collects what commit adds.
        WSSLoginModule module = new WSSLoginModule();
        module.initialize(_subject, handler, new HashMap(), new HashMap());
        boolean ok = module.login();
        // commit runs even when login returned false, so the wrong-digest test can show that
        // nothing was added.
        module.commit();
        return ok;
    }

    /** Logs in with a UsernameToken whose digest is made from <code>password</code>. */
    private boolean loginDigest(String user, String password) throws Exception
    {
        byte[] nonce = "a-nonce-16-bytes".getBytes(StandardCharsets.UTF_8);
        // The creation time is truncated to whole seconds; the hashed text and the Date given to
        // the handler, parsed from that same text, then describe the same instant.
        String created = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        // digest(byte[]) feeds the password before finishing, so the hashed input is nonce, then
        // created, then password.
        MessageDigest sha = MessageDigest.getInstance("SHA-1");
        sha.update(nonce);
        sha.update(created.getBytes(StandardCharsets.UTF_8));
        byte[] digest = sha.digest(password.getBytes(StandardCharsets.UTF_8));
        // The plain password is null and the digest, nonce and creation time are set, so only the
        // digest can authenticate.
        return login(new WSSCallbackHandler(user, null, digest, nonce, Date.from(Instant.parse(created)), _config));
    }

    private Set names()
    {
        Set names = new HashSet();
        for (Iterator it = _subject.getPrincipals().iterator(); it.hasNext(); )
            names.add(((java.security.Principal)it.next()).getName());
        return names;
    }

    /**
     * Expected names after a jdoe login: the user and its single role.
     */
    private static final Set JDOE = new HashSet(Arrays.asList(new String[] { "jdoe", "users" }));

    @Test
    public void plainPasswordLogsInRealmUser() throws Exception
    {
        assertTrue(login(new WSSCallbackHandler("jdoe", "welcome1".toCharArray(), null, null, null, _config)));
        assertEquals(JDOE, names());
    }

    @Test(expected = FailedLoginException.class)
    public void wrongPlainPasswordFails() throws Exception
    {
        login(new WSSCallbackHandler("jdoe", "wrong".toCharArray(), null, null, null, _config));
    }

    @Test
    public void digestOfRightPasswordLogsIn() throws Exception
    {
        assertTrue(loginDigest("jdoe", "welcome1"));
        assertEquals(JDOE, names());
    }

    @Test
    public void digestOfWrongPasswordFails() throws Exception
    {
        // A wrong digest for a known user makes login return false rather than throw, and the
        // subject stays empty after commit.
        assertFalse(loginDigest("jdoe", "wrong"));
        assertTrue(_subject.getPrincipals().isEmpty());
    }

    @Test(expected = LoginException.class)
    public void digestOfUnknownUserFails() throws Exception
    {
        // An unknown user with a digest throws, unlike the known-user wrong-digest case above.
        loginDigest("nobody", "welcome1");
    }

    @Test
    public void certificateMapsToUser() throws Exception
    {
        // Only the configuration is given; no name or password is set, so the user must come from
        // the certificate subject, here CN=jdoe.
        WSSCallbackHandler handler = new WSSCallbackHandler(_config);
        handler.setCertificate(X509LoginModuleTest.certificate(tmp.getRoot(), "CN=jdoe, O=example"));
        assertTrue(login(handler));
        assertEquals(JDOE, names());
    }

    @Test(expected = LoginException.class)
    public void certificateOfUnknownUserFails() throws Exception
    {
        WSSCallbackHandler handler = new WSSCallbackHandler(_config);
        // Same mapping, but nobody is not a realm user, so login throws.
        handler.setCertificate(X509LoginModuleTest.certificate(tmp.getRoot(), "CN=nobody, O=example"));
        login(handler);
    }

    @Test
    public void loadedFromTheLoginConfiguration() throws Exception
    {
        // The second JVM runs the example with entry wss-example, user admin and -digest. Success
        // prints the principal with its class; a wrong password must exit with status 1 and print
        // login failed.
        String out = _cfg.runJVM(WSSExample.class, "wss-example", "admin", "-digest", "welcome1");
        assertTrue(out, out.indexOf("principal: admin (oracle.security.jazn.spi.xml.XMLRealmUser)") >= 0);
        out = _cfg.runJVM(1, WSSExample.class, "wss-example", "admin", "-digest", "wrong");
        assertTrue(out, out.indexOf("login failed") >= 0);
    }
}
