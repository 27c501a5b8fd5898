/*
 * Creates self-signed certificates with the JDK keytool and logs in with them through
 * X509LoginModule, which maps a certificate to a realm user. By default the mapping uses the
 * common name; a named subject attribute can select another part. certificate and login are static
 * so that WSSLoginModuleTest can reuse them.
 */
package oracle.security.jazn.login.module;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginException;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.TestConfig;
import oracle.security.jazn.callback.JAZNCallbackHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class X509LoginModuleTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Subject _subject = new Subject();

    /** Makes a self-signed certificate for <code>dname</code> with keytool. */
    public static X509Certificate certificate(File dir, String dname) throws Exception
    {
        // The keystore path is fixed per folder; deleting the old file first prevents keytool from
        // failing on the already present alias when a folder is reused.
        File ks = new File(dir, "test.p12");
        ks.delete();
        Process p = new ProcessBuilder(new String[] {
            System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "jdoe",
            "-keyalg", "RSA", "-dname", dname, "-validity", "1",
            "-storetype", "PKCS12", "-keystore", ks.getPath(), "-storepass", "changeit" })
            .redirectErrorStream(true).start();
        // A non-zero keytool exit fails here, before the keystore is opened.
        assertEquals(0, p.waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(new FileInputStream(ks), "changeit".toCharArray());
        // The alias is always jdoe, whatever dname says, so this lookup matches the -alias
        // argument above.
        return (X509Certificate)store.getCertificate("jdoe");
    }

    /** Logs in with the certificate through the configuration's realm. */
    public static void login(JAZNConfig config, X509Certificate cert, String mappingAttr, Subject subject)
        throws Exception
    {
        JAZNCallbackHandler handler = new JAZNCallbackHandler(config, null);
        handler.setX509Certificate(cert);
        // With null the default common-name mapping applies; with "ou" the user is read from the
        // OU attribute.
        handler.setMappingAttribute(mappingAttr);
        X509LoginModule module = new X509LoginModule();
        module.initialize(subject, handler, new HashMap(), new HashMap());
        module.login();
        module.commit();
    }

    /** Logs in with a self-signed certificate for "CN=jdoe, OU=nobody". */
    private void login(String mappingAttr) throws Exception
    {
        File dir = tmp.getRoot();
        // Copies the configuration into the folder, which succeeds only once per test because
        // TestConfig does not overwrite.
        login(new TestConfig(dir).config(), certificate(dir, "CN=jdoe, OU=nobody"), mappingAttr, _subject);
    }

    @Test
    public void certificateCommonNameIsTheUser() throws Exception
    {
        login(null);
        // The user jdoe and its one role give two principals; the assertion takes the first one
        // iterated as the user.
        Principal user = (Principal)_subject.getPrincipals().iterator().next();
        assertEquals("jdoe", user.getName());
        assertEquals(2, _subject.getPrincipals().size()); // jdoe and its role
    }

    @Test(expected = LoginException.class)
    public void mappingAttributeToUnknownUserFails() throws Exception
    {
        // The OU value nobody is not a realm user, so mapping by that attribute makes login throw.
        login("ou");
    }
}
