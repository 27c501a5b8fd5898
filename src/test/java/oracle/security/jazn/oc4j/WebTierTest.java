/*
 * Runs the web example as a separate server JVM and drives it over HTTP and HTTPS to check Basic,
 * client-certificate and Digest authentication, the filter that runs requests as the user, and
 * session caching. Class setup makes keystores with keytool in the temporary folder, starts the
 * server on the copied jazn.xml and reads back the two ports it prints. Each test builds requests
 * through get, with basic, digest or ssl supplying the credentials. The static dir, server, http
 * and https fields are set once by start and shared by every test, and stop kills the server.
 */
package oracle.security.jazn.oc4j;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import oracle.security.jazn.TestConfig;
import oracle.security.jazn.examples.WebExample;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * OC4J's web tier in embedded Jetty: WebExample in a JVM of its own (the JAAS
 * configuration and the policy are per JVM) on a copy of config/, with
 * keystores made by keytool, reached over HTTP(S).
 */
public class WebTierTest
{
    /**
     * A class-level rule, so one folder holds the keystores, the configuration copy and server.err
     * for the whole class, and it is deleted only after stop has run.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Password of every keystore; it is also passed to the server and used to load the client
     * keystores.
     */
    private static final String PWD = "changeit";
    private static File dir;
    /**
     * Stays null until start launches the process, which is why stop checks it.
     */
    private static Process server;
    /**
     * Base URLs built from the ports parsed out of the server's first output line.
     */
    private static String http, https;

    /** A response: status, headers, body. */
    static class Response
    {
        int code;
        String body;
        /**
         * Kept so that header can read response headers after the body has been consumed.
         */
        HttpURLConnection con;

        String header(String name) { return con.getHeaderField(name); }
    }

    /**
     * Runs the JDK's keytool in dir and appends the store password to every command, so dir must
     * already be set. Merged stdout and stderr become the failure message when the exit status is
     * not 0.
     */
    private static void keytool(String... args) throws Exception
    {
        List cmd = new ArrayList();
        cmd.add(System.getProperty("java.home") + "/bin/keytool");
        cmd.addAll(Arrays.asList(args));
        cmd.addAll(Arrays.asList("-storepass", PWD));
        Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
        // The output is read before waitFor, so a full pipe cannot block the process.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, p.waitFor());
    }

    @BeforeClass
    public static void start() throws Exception
    {
        dir = tmp.getRoot();
        TestConfig cfg = new TestConfig(dir);
        keytool("-genkeypair", "-alias", "server", "-keyalg", "RSA", "-dname", "CN=localhost",
                "-ext", "san=dns:localhost", "-keystore", "server.p12");
        String[] users = { "jdoe", "nobody" };
        // Each user gets its own keystore, and its certificate is exported and imported into
        // server.p12. The one keystore handed to the server therefore also holds both client
        // certificates.
        for (int i = 0; i < users.length; i++) {
            keytool("-genkeypair", "-alias", users[i], "-keyalg", "RSA",
                    "-dname", "CN=" + users[i] + ", O=jazn.com", "-keystore", users[i] + ".p12");
            keytool("-exportcert", "-alias", users[i], "-keystore", users[i] + ".p12", "-file", users[i] + ".cer");
            keytool("-importcert", "-noprompt", "-alias", users[i], "-file", users[i] + ".cer", "-keystore", "server.p12");
        }
        // The child gets the same JDK and classpath, and the property points it at the copied
        // jazn.xml. Its stderr goes to server.err, which is quoted when startup fails.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"),
                "-Doracle.security.jazn.config=" + cfg.file("jazn.xml").getPath(),
                WebExample.class.getName(), "0", "0", new File(dir, "server.p12").getPath(), PWD)
            .redirectError(new File(dir, "server.err")).start();
        // Blocks until the server prints its first line; the result is null if the server exits
        // first.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        // String.valueOf turns a null line into the text null. The match then fails with
        // server.err in the message instead of throwing a NullPointerException.
        Matcher m = Pattern.compile("http port (\\d+), https port (\\d+)").matcher(String.valueOf(line));
        assertTrue(line + " " + cfg.read("server.err"), m.find());
        http = "http://localhost:" + m.group(1);
        https = "https://localhost:" + m.group(2);
    }

    @AfterClass
    public static void stop()
    {
        if (server != null)
            server.destroy();
    }

    /**
     * Sends a GET with optional Authorization and Cookie headers. ssl must be non-null only for
     * https URLs, because the cast fails otherwise.
     */
    private static Response get(String url, String authorization, String cookie, SSLSocketFactory ssl)
        throws Exception
    {
        Response r = new Response();
        r.con = (HttpURLConnection)new URL(url).openConnection();
        if (ssl != null)
            ((HttpsURLConnection)r.con).setSSLSocketFactory(ssl);
        if (authorization != null)
            r.con.setRequestProperty("Authorization", authorization);
        if (cookie != null)
            r.con.setRequestProperty("Cookie", cookie);
        r.code = r.con.getResponseCode();
        // getInputStream throws for status 400 and above, so those bodies come from the error
        // stream. That stream may be null, which gives an empty body.
        InputStream in = r.code < 400 ? r.con.getInputStream() : r.con.getErrorStream();
        r.body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return r;
    }

    private static String basic(String user, String pwd)
    {
        return "Basic " + Base64.getEncoder().encodeToString((user + ":" + pwd).getBytes(StandardCharsets.UTF_8));
    }

    /** An SSL socket factory trusting the server, with the key of <code>user</code> (or none). */
    private static SSLSocketFactory ssl(String user) throws Exception
    {
        // The clients trust whatever server.p12 holds, including the server's self-signed
        // certificate.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(load("server"));
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // When user is null, no key managers are passed to the context, so the client offers no
        // certificate.
        kmf.init(user == null ? null : load(user), PWD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(user == null ? null : kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return ctx.getSocketFactory();
    }

    private static KeyStore load(String name) throws Exception
    {
        // Loads dir/<name>.p12 with the shared password; start must already have set dir.
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, name + ".p12"))) {
            ks.load(in, PWD.toCharArray());
        }
        return ks;
    }

    private static String md5(String s) throws Exception
    {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        // Masking with 0xff stops negative bytes from sign-extending, and %02x pads each byte to
        // two hex digits, 32 in all for MD5.
        for (int i = 0; i < d.length; i++)
            sb.append(String.format("%02x", d[i] & 0xff));
        return sb.toString();
    }

    /** The RFC 2617 answer (qop auth) to a Digest challenge, as curl --digest sends it. */
    private static String digest(String challenge, String user, String pwd, String uri) throws Exception
    {
        Map c = new HashMap();
        // Only quoted name="value" pairs are collected, so realm, nonce and qop must be quoted;
        // unquoted parameters are ignored.
        Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(challenge);
        while (m.find())
            c.put(m.group(1), m.group(2));
        String realm = (String)c.get("realm"), nonce = (String)c.get("nonce");
        assertEquals("auth", c.get("qop"));
        // response = MD5(HA1:nonce:nc:cnonce:qop:HA2), with HA1 = MD5(user:realm:password) and HA2
        // = MD5(GET:uri). nc 00000001 and cnonce 0a4f113b are fixed, and the uri must equal the
        // requested path.
        String response = md5(md5(user + ":" + realm + ":" + pwd) + ":" + nonce + ":00000001:0a4f113b:auth:"
                + md5("GET:" + uri));
        return "Digest username=\"" + user + "\", realm=\"" + realm + "\", nonce=\"" + nonce + "\", uri=\"" + uri
            + "\", cnonce=\"0a4f113b\", nc=00000001, qop=auth, response=\"" + response + "\"";
    }

    @Test
    public void basicAuthenticator() throws Exception
    {
        // The body must name the realm-qualified user and its role membership.
        Response r = get(http + "/basic/", basic("jdoe", "welcome1"), null, null);
        assertEquals(r.body, 200, r.code);
        assertTrue(r.body, r.body.contains("user: jazn.com/jdoe"));
        assertTrue(r.body, r.body.contains("in role users: true, administrators: false"));
        // Each bad header, including a missing one and malformed values, must get 401 and the same
        // Basic challenge for jazn.com.
        String[] bad = { basic("jdoe", "wrong"), basic("nobody", "welcome1"), null, "Basic !!!", "Basic amRvZQ==" };
        for (int i = 0; i < bad.length; i++) {
            r = get(http + "/basic/", bad[i], null, null);
            assertEquals(bad[i], 401, r.code);
            assertEquals("Basic realm=\"jazn.com\"", r.header("WWW-Authenticate"));
        }
    }

    @Test
    public void certificateAuthenticator() throws Exception
    {
        // jdoe's client certificate maps to the realm user, and the body shows the certificate's
        // subject DN.
        Response r = get(https + "/cert/", null, null, ssl("jdoe"));
        assertEquals(r.body, 200, r.code);
        assertTrue(r.body, r.body.contains("user: jazn.com/jdoe"));
        assertTrue(r.body, r.body.contains("certificate: CN=jdoe, O=jazn.com"));
        // The certificate of nobody and no certificate at all both get 403, not 401.
        assertEquals(403, get(https + "/cert/", null, null, ssl("nobody")).code);
        assertEquals(403, get(https + "/cert/", null, null, ssl(null)).code);
    }

    @Test
    public void digestLoginModule() throws Exception
    {
        // An unauthenticated request yields the Digest challenge, and its nonce is answered by
        // both following requests.
        Response r = get(http + "/digest/", null, null, null);
        assertEquals(401, r.code);
        String challenge = r.header("WWW-Authenticate");
        assertTrue(challenge, challenge.startsWith("Digest "));

        r = get(http + "/digest/", digest(challenge, "jdoe", "welcome1", "/digest/"), null, null);
        assertEquals(r.body, 200, r.code);
        assertTrue(r.body, r.body.contains("user: jazn.com/jdoe"));

        // A response computed with the wrong password is refused with another Digest challenge.
        r = get(http + "/digest/", digest(challenge, "jdoe", "wrong", "/digest/"), null, null);
        assertEquals(401, r.code);
        assertTrue(r.header("WWW-Authenticate").startsWith("Digest "));
    }

    @Test
    public void jaznFilterRunsAsTheUser() throws Exception
    {
        Response r = get(http + "/basic/", basic("jdoe", "welcome1"), null, null);
        assertEquals(r.body, 200, r.code);
        // The servlet sees the wrapped request class and the subject the filter runs under, and
        // the permission check it makes is granted for jdoe.
        assertTrue(r.body, r.body.contains("request: " + JAZNServletRequest.class.getName()));
        assertTrue(r.body, r.body.contains("run as: [RealmUser: jdoe, RealmRole: users]"));
        assertTrue(r.body, r.body.contains("\"user.home\" \"read\") granted: true"));

        // admin is refused with 403, and the body shows the same permission check denied.
        r = get(http + "/basic/", basic("admin", "welcome1"), null, null);
        assertEquals(r.body, 403, r.code);
        assertTrue(r.body, r.body.contains("\"user.home\" \"read\") granted: false"));
    }

    @Test
    public void sessionCache() throws Exception
    {
        Response r = get(http + "/basic/", basic("jdoe", "welcome1"), null, null);
        // Only the name=value part of Set-Cookie is sent back.
        String cookie = r.header("Set-Cookie").split(";")[0];
        String user = r.body.split("\n")[1];
        // Replaying the session cookie must give the same second body line. A request without the
        // cookie must give a different one, even with the same credentials.
        assertEquals(user, get(http + "/basic/", basic("jdoe", "welcome1"), cookie, null).body.split("\n")[1]);
        assertNotEquals(user, get(http + "/basic/", basic("jdoe", "welcome1"), null, null).body.split("\n")[1]);
    }
}
