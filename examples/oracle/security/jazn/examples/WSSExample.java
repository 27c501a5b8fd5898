package oracle.security.jazn.examples;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;

import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.callback.WSSCallbackHandler;

/**
 * Plays the part of a WS-Security stack: takes the values of a message's
 * UsernameToken (user and password, or a password digest) or X.509 token,
 * hands them to JAZN in a <code>WSSCallbackHandler</code> and logs the user
 * in through JAAS.
 * <p>
 * Usage:
 * <ul>
 * <li><code>WSSExample app user password</code>: a plain-text password;</li>
 * <li><code>WSSExample app user -digest password [nonce created]</code>: the
 *     digest Base64(SHA-1(nonce + created + password)) computed from the
 *     password, with the Base64 nonce and the xsd:dateTime created given or
 *     new;</li>
 * <li><code>WSSExample app -cert file</code>: a certificate (PEM or DER).</li>
 * </ul>
 */
public class WSSExample {

    /**
     * Runs the example.
     *
     * @param args see the class comment
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: WSSExample <app> <user> <password> | <app> <user> -digest <password> [<nonce> <created>] | <app> -cert <file>");
            System.exit(2);
        }
        JAZNConfig config = JAZNConfig.getJAZNConfig();
        JAZNConfig.setSecurityProperties();

        WSSCallbackHandler handler;
        if (args[1].equals("-cert")) {
            handler = new WSSCallbackHandler(config);
            InputStream in = new FileInputStream(args[2]);
            handler.setCertificate((X509Certificate)CertificateFactory.getInstance("X.509").generateCertificate(in));
            in.close();
        } else if (args[2].equals("-digest") && args.length > 3) {
            byte[] nonce = new byte[16];
            String created;
            if (args.length > 5) {
                nonce = Base64.getDecoder().decode(args[4]);
                created = args[5];
            } else {
                new SecureRandom().nextBytes(nonce);
                created = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
            }
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            sha.update(nonce);
            sha.update(created.getBytes(StandardCharsets.UTF_8));
            byte[] digest = sha.digest(args[3].getBytes(StandardCharsets.UTF_8));
            System.out.println("UsernameToken: " + args[1] + " Nonce=" + Base64.getEncoder().encodeToString(nonce)
                + " Created=" + created + " PasswordDigest=" + Base64.getEncoder().encodeToString(digest));
            handler = new WSSCallbackHandler(args[1], null, digest, nonce,
                Date.from(Instant.parse(created)), config);
        } else {
            handler = new WSSCallbackHandler(args[1], args[2].toCharArray(), null, null, null, config);
        }

        LoginContext lc = null;
        try {
            lc = new LoginContext(args[0], handler);
            lc.login();
        } catch (LoginException e) {
            System.out.println("login failed: " + e);
            System.exit(1);
        }
        for (Iterator it = lc.getSubject().getPrincipals().iterator(); it.hasNext(); ) {
            Principal p = (Principal)it.next();
            System.out.println("principal: " + p.getName() + " (" + p.getClass().getName() + ")");
        }
        lc.logout();
    }
}
