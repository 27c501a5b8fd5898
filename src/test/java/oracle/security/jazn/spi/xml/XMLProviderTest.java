/*
 * Tests the XML provider built from a copied configuration. It covers provider construction, users
 * and their passwords, role grants (direct and through other roles), persistence under ALL and
 * VM_EXIT, and credentials written in clear. Each test gets a fresh TestConfig in a temporary
 * folder. Most assertions read through a new configuration from cfg.config(), and some changes are
 * made in separate JVMs by CreateUser.
 */
package oracle.security.jazn.spi.xml;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNConfigException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.TestConfig;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.realm.UserManager;
import oracle.security.jazn.spi.GenericProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XMLProviderTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private TestConfig cfg;

    @Before
    public void copyConfig() throws Exception
    {
        cfg = new TestConfig(tmp.getRoot());
    }

    private Realm realm(JAZNConfig config) throws Exception
    {
        return config.getRealmManager().getRealm("jazn.com");
    }

    private static Set names(Set principals)
    {
        // Collects the names of the RealmPrincipals into a set, so order is ignored in
        // comparisons.
        Set names = new HashSet();
        for (Iterator it = principals.iterator(); it.hasNext(); )
            names.add(((RealmPrincipal)it.next()).getName());
        return names;
    }

    @Test
    public void configurationBuildsTheXMLProviderOnItsDataFile() throws Exception
    {
        JAZNConfig config = cfg.config();
        // The configuration wraps its provider as a GenericProvider.
        assertTrue(config.getJAZNProvider() instanceof GenericProvider);
        assertEquals("jazn.com", config.getDefaultRealm());
        // The data file defines exactly one realm, jazn.com.
        Iterator it = config.getRealmManager().getRealms().iterator();
        assertEquals("jazn.com", ((Realm)it.next()).getName());
        assertFalse(it.hasNext());
        try {
            // A path to a missing file throws JAZNRuntimeException. Its message contains "does not
            // exist", but not at the very start.
            new JAZNConfig(cfg.file("missing.xml").getPath());
            fail();
        } catch (JAZNRuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("does not exist") > 0);
        }
    }

    @Test
    public void usersAreCreatedAuthenticatedChangedDeactivatedAndDropped() throws Exception
    {
        UserManager um = realm(cfg.config()).getUserManager();
        XMLRealmUser bob = (XMLRealmUser)um.createUser("bob", "pw1");
        assertTrue(bob.authenticate("pw1"));
        assertFalse(bob.authenticate("pw2"));
        try {
            // A wrong old password throws SecurityException and leaves the old password in effect.
            bob.setCredentials("wrong", "pw2");
            fail();
        } catch (SecurityException e) {
            assertTrue(bob.authenticate("pw1"));
        }
        bob.setCredentials("pw1", "pw2");
        assertTrue(bob.authenticate("pw2"));
        assertFalse(bob.authenticate("pw1"));
        // A deactivated user fails even with the right password, and reactivating restores access.
        bob.setDeactivated(true);
        assertFalse(bob.authenticate("pw2"));
        bob.setDeactivated(false);
        assertTrue(bob.authenticate("pw2"));
        um.dropUser("bob");
        assertNull(um.getUser("bob"));
    }

    @Test
    public void rolesAreGrantedDirectlyAndThroughRolesRevokedAndDropped() throws Exception
    {
        Realm realm = realm(cfg.config());
        RoleManager rm = realm.getRoleManager();
        RealmPrincipal jdoe = (RealmPrincipal)realm.getUserManager().getUser("jdoe");
        rm.createRole("managers");
        rm.grantRole(jdoe, rm.getRole("managers"));
        // jdoe holds administrators only through managers. With true, getGrantedRoles returns only
        // the direct roles, users and managers. With false, it also follows roles granted to
        // roles.
        rm.grantRole(rm.getRole("managers"), rm.getRole("administrators"));
        assertEquals(new HashSet(java.util.Arrays.asList(new String[] {"users", "managers"})),
                     names(rm.getGrantedRoles(jdoe, true)));
        assertTrue(names(rm.getGrantedRoles(jdoe, false)).contains("administrators"));
        // The same indirect path makes jdoe a grantee of administrators.
        assertTrue(names(rm.getGrantees(rm.getRole("administrators"), false)).contains("jdoe"));
        // Revoking managers also removes the indirect administrators grant.
        rm.revokeRole(jdoe, rm.getRole("managers"));
        assertFalse(names(rm.getGrantedRoles(jdoe, false)).contains("administrators"));
        ((XMLRoleManager)rm).dropRole("managers", true);
        assertNull(rm.getRole("managers"));
        rm.dropRole("users");
        assertNull(rm.getRole("users"));
    }

    @Test
    public void persistenceAllWritesEachChangeAtOnce() throws Exception
    {
        cfg.edit("jazn.xml", "persistence=\"VM_EXIT\"", "persistence=\"ALL\"");
        // Removes jdoe's stored credentials element from the file, so the first password is set
        // with setCredentialsNoCheck, which takes no old password.
        cfg.edit("system-jazn-data.xml", "<credentials>{903}s1hgj/FIYeUrHhgSTsyIHg==</credentials>", "");
        ((XMLRealmUser)realm(cfg.config()).getUserManager().getUser("jdoe")).setCredentialsNoCheck("pw8");
        // Each step reads a new configuration, so it passes only if ALL wrote the previous change
        // at once.
        assertTrue(((XMLRealmUser)realm(cfg.config()).getUserManager().getUser("jdoe")).authenticate("pw8"));
        ((XMLUserManager)realm(cfg.config()).getUserManager()).createUser("carol", "pw3", "Carol", "R&D <lab>", false);
        XMLRealmUser carol = (XMLRealmUser)realm(cfg.config()).getUserManager().getUser("carol");
        assertTrue(carol.authenticate("pw3"));
        assertEquals("R&D <lab>", carol.getDescription());
        // The newly written credentials carry the {903} prefix, not the clear password.
        assertTrue(cfg.read("system-jazn-data.xml").indexOf("<credentials>{903}") > 0);
    }

    /** Run in a second JVM: creates a user and exits, leaving the write to the exit hook. */
    public static class CreateUser
    {
        public static void main(String[] args) throws Exception
        {
            // Creates the user in the JVM's default configuration and makes no explicit save.
            JAZNConfig.getJAZNConfig().getRealmManager().getRealm("jazn.com")
                .getUserManager().createUser(args[0], args[1]);
        }
    }

    @Test
    public void vmExitPersistenceWritesWhenTheJVMExits() throws Exception
    {
        cfg.runJVM(CreateUser.class, "dave", "pw4");
        // The test JVM finds dave only if the other JVM's exit wrote the file.
        XMLRealmUser dave = (XMLRealmUser)realm(cfg.config()).getUserManager().getUser("dave");
        assertTrue(dave.authenticate("pw4"));
        assertFalse(dave.authenticate("pw5"));
    }

    @Test
    public void clearCredentialsAreStoredObfuscated() throws Exception
    {
        // Replaces jdoe's stored credentials with a clear value marked by '!' and adds a
        // '!'-marked ldap.password to jazn.xml. A save made by CreateUser in another JVM then
        // rewrites both files.
        cfg.edit("system-jazn-data.xml", "<credentials>{903}s1hgj/FIYeUrHhgSTsyIHg==</credentials>",
                 "<credentials>!secret</credentials>");
        cfg.edit("jazn.xml", "</jazn>", "<property name=\"ldap.password\" value=\"!ldapsecret\"/></jazn>");
        cfg.runJVM(CreateUser.class, "erin", "pw6");
        // The clear text no longer appears in the data file, yet jdoe still authenticates with it.
        assertTrue(cfg.read("system-jazn-data.xml").indexOf("secret") < 0);
        XMLRealmUser jdoe = (XMLRealmUser)realm(cfg.config()).getUserManager().getUser("jdoe");
        assertTrue(jdoe.authenticate("secret"));
        String xml = cfg.read("jazn.xml");
        // Takes the text between the {903} prefix and the closing quote of the attribute. For
        // example, value="{903}abc" gives abc.
        String val = xml.substring(xml.indexOf("{903}") + 5, xml.indexOf('"', xml.indexOf("{903}")));
        assertEquals("ldapsecret", ChecksumHelper.decAsc(val));
    }

    @Test
    public void clearCredentialsStayClearWhenAutoObfuscationIsOff() throws Exception
    {
        cfg.edit("system-jazn-data.xml", "<credentials>{903}s1hgj/FIYeUrHhgSTsyIHg==</credentials>",
                 "<credentials>!secret</credentials>");
        cfg.edit("jazn.xml", "persistence=\"VM_EXIT\">",
                 "persistence=\"ALL\"><property name=\"xml.credentials.auto.obfuscate\" value=\"OFF\"/>");
        realm(cfg.config()).getUserManager().createUser("frank", "pw7");
        // With that property OFF, the '!' value is written back unchanged and still authenticates.
        assertTrue(cfg.read("system-jazn-data.xml").indexOf("<credentials>!secret</credentials>") > 0);
        XMLRealmUser jdoe = (XMLRealmUser)realm(cfg.config()).getUserManager().getUser("jdoe");
        assertTrue(jdoe.authenticate("secret"));
    }
}
