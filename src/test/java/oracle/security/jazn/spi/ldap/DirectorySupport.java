package oracle.security.jazn.spi.ldap;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.Principal;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import oid.DirectoryServer;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.TestConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Test base: the directory stand-in started in this JVM on a free port from
 * the shipped config/jazn-ldap.ldif, and a TestConfig folder whose jazn.xml
 * is the shipped config/jazn-ldap.xml pointed at that port.
 */
public abstract class DirectorySupport
{
    static final String ADMIN_DN = "cn=admin,cn=Users,dc=us,dc=oracle,dc=com";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    protected InMemoryDirectoryServer _server;
    protected TestConfig _tc;
    protected JAZNConfig _config;

    @Before
    public void startDirectory() throws Exception
    {
        // Port 0 lets the server pick a free port, so the shipped 3060 need not be available.
        _server = DirectoryServer.start(0, "config/jazn-ldap.ldif");
        _tc = new TestConfig(tmp.getRoot());
        Files.copy(new File("config/jazn-ldap.xml").toPath(), _tc.file("jazn.xml").toPath(),
                   StandardCopyOption.REPLACE_EXISTING);
        // This must follow the copy and come before config(), which reads jazn.xml pointed at the
        // live port.
        _tc.edit("jazn.xml", "localhost:3060", "localhost:" + port());
        _config = _tc.config();
    }

    @After
    public void stopDirectory()
    {
        // True also closes open client connections, so the next test's server starts clean.
        _server.shutDown(true);
    }

    protected int port()
    {
        return _server.getListenPort("LDAP");
    }

    /** The sorted names of principals or realms. */
    static String names(Collection c)
    {
        // A TreeSet sorts the names and drops duplicates, so the string compares the same whatever
        // order the collection has.
        TreeSet names = new TreeSet();
        for (Iterator it = c.iterator(); it.hasNext(); ) {
            Object o = it.next();
            names.add(o instanceof Principal ? ((Principal) o).getName() : o.toString());
        }
        return names.toString();
    }
}
