/*
 * Checks that the LDAP provider can reach the directory over LDAPS. A self-signed PKCS12 key store
 * is generated and serves as the server's certificate. The same store is named to the client as
 * its wallet. A copied jazn.xml is pointed at the LDAPS listener. LDAPRealmManagerTest then runs
 * in a separate JVM and is expected to list both realms.
 */
package oracle.security.jazn.spi.ldap;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.SelfSignedCertificateGenerator;

import oid.DirectoryServer;
import oracle.security.jazn.TestConfig;
import oracle.security.jazn.spi.xml.ChecksumHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ldap.protocol=ssl: the provider reaches the LDAPS port through
 * JAZNSSLSocketFactoryImpl, trusting the server by the wallet
 * ldap.walletloc / ldap.walletpwd of the JVM's configuration.
 */
public class LDAPSSLTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void realmsOverSSL() throws Exception
    {
        File wallet = tmp.newFile("wallet.p12");
        // newFile creates the file, so it is removed here and only its path is kept for the
        // generator, which writes the key store.
        wallet.delete();
        SelfSignedCertificateGenerator.generateSelfSignedCertificate("test", wallet, "secret", "PKCS12", "server");
        InMemoryDirectoryServer server = DirectoryServer.start(0, "config/jazn-ldap.ldif", 0, wallet.getPath(), "secret");
        try {
            TestConfig tc = new TestConfig(tmp.newFolder());
            Files.copy(new File("config/jazn-ldap.xml").toPath(), tc.file("jazn.xml").toPath(),
                       StandardCopyOption.REPLACE_EXISTING);
            // The copied configuration names a fixed port, which is swapped for the port the LDAPS
            // listener was actually given.
            tc.edit("jazn.xml", "localhost:3060", "localhost:" + server.getListenPort("LDAPS"));
            // The settings are placed just before the closing tag. The wallet password is stored
            // as {903} followed by ChecksumHelper.encAsc of its UTF-8 bytes.
            tc.edit("jazn.xml", "</jazn>", "<property name=\"ldap.protocol\" value=\"ssl\"/>"
                    + "<property name=\"ldap.walletloc\" value=\"" + wallet.getPath() + "\"/>"
                    + "<property name=\"ldap.walletpwd\" value=\"{903}"
                    + ChecksumHelper.encAsc("secret".getBytes("UTF-8")) + "\"/></jazn>");
            assertEquals("realms=[jazn.com, us]\n", tc.runJVM(LDAPRealmManagerTest.class));
        } finally {
            // This runs in finally so that the listener is closed even when the assertion fails.
            server.shutDown(true);
        }
    }
}
