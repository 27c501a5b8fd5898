/*
 * Tests the XML provider's policy grants, class catalogs, login-module entries, JACC policies and
 * pickup of data-file changes made by another process. Before each test, a fresh copy of the
 * configuration is made with persistence switched from VM_EXIT to ALL. Most steps write through
 * one JAZNConfig and read back through a new one from cfg.config(), so each assertion sees only
 * what reached the file. Several steps run JVMs of their own, through runJVM or startJVM, and the
 * test then inspects the files they left.
 */
package oracle.security.jazn.spi.xml;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilePermission;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.PropertyPermission;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.security.auth.Subject;
import javax.security.auth.login.AppConfigurationEntry;

import oracle.security.jacc.spi.JACCPolicy;
import oracle.security.jacc.spi.JACCRepository;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.TestConfig;
import oracle.security.jazn.examples.JACCExample;
import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.policy.AdminPermission;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassDesc;
import oracle.security.jazn.policy.PrincipalClassDesc;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPermission;
import oracle.security.jazn.spi.FilterProvider;
import oracle.security.jazn.util.ItemDesc;
import oracle.security.jazn.util.NVPair;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XMLPolicyTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private TestConfig cfg;

    @Before
    public void copyConfig() throws Exception
    {
        cfg = new TestConfig(tmp.getRoot());
        // With ALL, each change is written at once, so a new configuration in the same JVM can
        // read it. Under VM_EXIT the write would wait until the JVM exits.
        cfg.edit("jazn.xml", "persistence=\"VM_EXIT\"", "persistence=\"ALL\"");
    }

    private static XMLJAZNProvider provider(JAZNConfig config)
    {
        // The configured provider is a FilterProvider, and its delegate is cast to XMLJAZNProvider
        // to reach getLoginModuleManager and getJACCRepository.
        return (XMLJAZNProvider)((FilterProvider)config.getJAZNProvider()).getDelegate();
    }

    @Test
    public void grantsToRolesUsersAndCodeSourcesAreCheckedRevokedAndReadBack() throws Exception
    {
        JAZNConfig config = cfg.config();
        Realm realm = config.getRealmManager().getRealm("jazn.com");
        Principal jdoe = (Principal)realm.getUserManager().getUser("jdoe");
        Principal users = (Principal)realm.getRoleManager().getRole("users");
        Permission read = new FilePermission("/tmp/x", "read");
        // The path holds <, & and a double quote, which must survive being written to and read
        // back from XML.
        Permission odd = new FilePermission("/tmp/a<b&\"c", "read");
        Permission realmPerm = new RealmPermission("jazn.com", "createRealm");
        Permission admin = new AdminPermission(new FilePermission("/tmp/$x", "read"));
        CodeSource cs = new CodeSource(new URL("file:/opt/app/lib/app.jar"), (Certificate[])null);
        JAZNPolicy policy = config.getPolicy();
        policy.grant(new Grantee(users), read);
        policy.grant(new Grantee(users), odd);
        policy.grant(new Grantee(jdoe), realmPerm);
        policy.grant(new Grantee(jdoe), admin);
        // A Grantee with no principal and a code source is a grant to code rather than to a
        // principal.
        policy.grant(new Grantee(null, cs), read);

        // A new configuration re-reads the file, so the checks below see only persisted grants.
        policy = cfg.config().getPolicy();
        assertTrue(policy.hasPermission(new Grantee(users), read));
        assertTrue(policy.getPermissions(new Grantee(users), FilePermission.class).implies(odd));
        // Asking for a permission class with no grants for this grantee gives null rather than an
        // empty collection.
        assertNull(policy.getPermissions(new Grantee(users), RealmPermission.class));
        assertTrue(policy.getPermissions(new Grantee(jdoe), null).implies(realmPerm));
        assertTrue(policy.getPermissions(new Grantee(jdoe), null).implies(admin));
        Set principals = new HashSet();
        principals.add(jdoe);
        principals.add(users);
        // A Subject holding both principals receives the grants of each: read through users,
        // realmPerm through jdoe.
        PermissionCollection perms = policy.getPermissions(new Subject(false, principals, new HashSet(), new HashSet()), null);
        assertTrue(perms.implies(read));
        assertTrue(perms.implies(realmPerm));
        assertTrue(policy.getPermissions(cs).implies(read));
        // Only the exact code source granted receives read; a different jar URL gets nothing.
        assertFalse(policy.getPermissions(new CodeSource(new URL("file:/other.jar"), (Certificate[])null)).implies(read));

        policy.revoke(new Grantee(users), read);
        // The revoke goes through the re-read policy, and yet another configuration confirms it
        // was written.
        assertFalse(cfg.config().getPolicy().hasPermission(new Grantee(users), read));

        // a grant to jdoe and users together is not one to users alone
        Permission both = new PropertyPermission("user.dir", "read");
        // A Grantee built from the set of both principals is a grant that needs both together.
        policy.grant(new Grantee(principals, null), both);
        assertFalse(cfg.config().getPolicy().hasPermission(new Grantee(users), both));
    }

    @Test
    public void permissionsOfUnknownClassesAreKeptUnresolved() throws Exception
    {
        // Inserts a grant whose permission class cannot be loaded. createUser is an unrelated
        // change that makes the provider save, and the unknown permission is still in the
        // rewritten file afterwards.
        cfg.edit("system-jazn-data.xml", "<jazn-policy>",
                 "<jazn-policy><grant><grantee><principals><principal><realm-name>jazn.com</realm-name>"
                 + "<type>role</type><class>oracle.security.jazn.spi.xml.XMLRealmRole</class><name>users</name>"
                 + "</principal></principals></grantee><permissions><permission>"
                 + "<class>com.example.NoSuchPermission</class><name>thing</name><actions>act</actions>"
                 + "</permission></permissions></grant>");
        JAZNConfig config = cfg.config();
        config.getRealmManager().getRealm("jazn.com").getUserManager().createUser("bob", "pw");
        assertTrue(cfg.read("system-jazn-data.xml").indexOf("com.example.NoSuchPermission") > 0);
    }

    @Test
    public void classCatalogsSurviveSavesInLaterJVMs() throws Exception
    {
        JAZNConfig config = cfg.config();
        // One permission class with two targets and two actions, and one principal class with two
        // names, to be checked for order after several rewrites.
        config.getPermissionClassManager().addPermissionClass(new PermissionClassDesc(0,
            new ItemDesc("java.util.PropertyPermission", "properties", "PropPerm"),
            new NVPair[] { new NVPair("user.home", "home"), new NVPair("java.version", "version") },
            new NVPair[] { new NVPair("read", "read"), new NVPair("write", "write") }));
        config.getPrincipalClassManager().addPrincipalClass(new PrincipalClassDesc(1,
            new ItemDesc(XMLRealmRole.class.getName(), "roles", "XMLRole"),
            new NVPair[] { new NVPair("users", "users"), new NVPair("administrators", "admins") }));
        // Each run is a separate JVM that loads the file, adds a user and saves at exit, so the
        // catalogs have to survive two full read-and-write cycles.
        cfg.runJVM(XMLProviderTest.CreateUser.class, "hal", "pw9");
        cfg.runJVM(XMLProviderTest.CreateUser.class, "ida", "pw10");
        // empty elements, as a hand-edited file may hold them
        cfg.edit("system-jazn-data.xml", "<description>version</description>", "<description/>");
        cfg.edit("system-jazn-data.xml", "<description>admins</description>", "<description></description>");
        config = cfg.config();
        PermissionClassDesc perm = config.getPermissionClassManager().getPermissionClass("PropPerm");
        assertEquals("[user.home, java.version]", names(perm.getTargetsDesc()));
        assertEquals("[read, write]", names(perm.getActionsDesc()));
        assertEquals("[users, administrators]",
                     names(config.getPrincipalClassManager().getPrincipalClass("XMLRole").getNameDesc()));
        config.getPermissionClassManager().removePermissionClass("PropPerm", false);
        assertNull(cfg.config().getPermissionClassManager().getPermissionClass("PropPerm"));
    }

    /**
     * Maps each NVPair to its name, keeping the collection's iteration order. For example, pairs
     * for user.home and java.version give "[user.home, java.version]".
     */
    private static String names(Collection pairs)
    {
        List names = new ArrayList();
        for (Object pair : pairs)
            names.add(((NVPair)pair).getName());
        return names.toString();
    }

    @Test
    public void loginModuleEntriesAreAddedUpdatedRemovedAndPersisted() throws Exception
    {
        // After every change, a new configuration's manager is used, so each assertion reads the
        // entries back from the file.
        LoginModuleManager lmm = provider(cfg.config()).getLoginModuleManager();
        HashMap options = new HashMap();
        options.put("debug", "true");
        lmm.addAppConfigurationEntry("app1", new AppConfigurationEntry("a.B",
            AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options));
        lmm = provider(cfg.config()).getLoginModuleManager();
        AppConfigurationEntry[] entries = lmm.getAppConfigurationEntry("app1");
        assertEquals(1, entries.length);
        assertEquals("true", entries[0].getOptions().get("debug"));
        // The entry is found by application and module class, and its flag changes from REQUIRED
        // to OPTIONAL with the same options.
        lmm.updateAppConfigurationEntry("app1", "a.B", AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL, options);
        lmm = provider(cfg.config()).getLoginModuleManager();
        assertEquals(AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL,
                     lmm.getAppConfigurationEntry("app1", "a.B").getControlFlag());
        lmm.removeAppConfigurationEntry("app1", "a.B");
        // When the application's last entry is removed, a lookup of the application returns null.
        assertNull(provider(cfg.config()).getLoginModuleManager().getAppConfigurationEntry("app1"));
    }

    @Test
    public void ldapCredentialOptionIsObfuscatedInPlace() throws Exception
    {
        // Inserts an application whose credential option is written in clear, marked by a leading
        // '!'.
        cfg.edit("system-jazn-data.xml", "<jazn-loginconfig>",
                 "<jazn-loginconfig><application><name>app2</name><login-modules><login-module>"
                 + "<class>a.B</class><control-flag>required</control-flag><options><option>"
                 + "<name>oracle.security.jaas.ldap.provider.credential</name><value>!secret</value>"
                 + "</option></options></login-module></login-modules></application>");
        String value = (String)provider(cfg.config()).getLoginModuleManager()
            .getAppConfigurationEntry("app2", "a.B").getOptions().get("oracle.security.jaas.ldap.provider.credential");
        // The value read back is no longer clear. The text after its five-character prefix decodes
        // through ChecksumHelper.decAsc to the clear value without the '!'.
        assertEquals("secret", ChecksumHelper.decAsc(value.substring(5)));
    }

    @Test
    public void jaccPoliciesAreSavedAndReadBack() throws Exception
    {
        // Three separate JVMs create ctx1, create ctx2, then delete ctx2. Each run has to persist
        // its change for the next one to see it.
        cfg.runJVM(JACCExample.class, "create", "ctx1");
        cfg.runJVM(JACCExample.class, "create", "ctx2");
        cfg.runJVM(JACCExample.class, "delete", "ctx2");
        JACCRepository repo = provider(cfg.config()).getJACCRepository();
        assertFalse(repo.containsJACCPolicy("ctx2"));
        JACCPolicy policy = repo.getJACCPolicy("ctx1");
        // The expected ctx1 policy excludes reading /secret/a and leaves java.version reading
        // unchecked, but not the file read.
        assertTrue(policy.getExcludedPermissions().implies(new FilePermission("/secret/a", "read")));
        assertTrue(policy.getUncheckedPermissions().implies(new PropertyPermission("java.version", "read")));
        assertFalse(policy.getUncheckedPermissions().implies(new FilePermission("/secret/a", "read")));
    }

    @Test
    public void changesOfTheDataFileByAnotherProcessArePickedUp() throws Exception
    {
        // Turns on external synchronization and the monitor service with a sleep interval of 100.
        cfg.edit("jazn.xml", "</jazn>", "<property name=\"external.synchronization\" value=\"true\"/>"
                 + "<property name=\"monitor.service\" value=\"true\"/>"
                 + "<property name=\"monitor.service.sleep.interval\" value=\"100\"/></jazn>");
        Process watching = cfg.startJVM(WatchForGina.class);
        BufferedReader out = new BufferedReader(new InputStreamReader(watching.getInputStream()));
        // "watching" is the handshake line: the watcher has loaded the file, has not found gina
        // yet, and has finished its initial wait.
        assertEquals("watching", out.readLine());
        // the other process saves a copy, moved in at once: a half-written file would race the monitor
        TestConfig other = new TestConfig(tmp.newFolder());
        other.runJVM(XMLProviderTest.CreateUser.class, "gina", "pw8");
        Files.move(other.file("system-jazn-data.xml").toPath(), cfg.file("system-jazn-data.xml").toPath(),
                   StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        // The watcher's polling lasts about five seconds after the handshake, well inside the
        // 30-second wait.
        assertTrue(watching.waitFor(30, TimeUnit.SECONDS));
        assertEquals("found gina", out.readLine());
    }

    /**
     * Run in a JVM of its own, so that its file monitor ends with it: waits
     * for another process to add the user gina to the data file.
     */
    public static class WatchForGina
    {
        public static void main(String[] args) throws Exception
        {
            XMLJAZNProvider watching = provider(JAZNConfig.getJAZNConfig());
            // If gina is already present, the method returns without printing anything, so the
            // test's first readLine gets null and fails.
            if (gina(watching) != null)
                return;
            // The wait of 1100 ms comes before "watching" is printed, so the test's replacement of
            // the file comes at least that long after the provider loaded it.
            Thread.sleep(1100);
            System.out.println("watching");
            // Polls at most 50 times at 100 ms intervals, always asking the same provider, so gina
            // can appear only if the monitor reloads the file.
            for (int i = 0; i < 50 && gina(watching) == null; i++)
                Thread.sleep(100);
            System.out.println(gina(watching) == null ? "no gina" : "found gina");
        }

        private static Object gina(XMLJAZNProvider provider) throws Exception
        {
            // Returns the user gina from realm jazn.com, or null if no such user exists.
            return provider.getRealmManager().getRealm("jazn.com").getUserManager().getUser("gina");
        }
    }
}
