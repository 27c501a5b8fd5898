/*
 * Runs JAZNInstallHelper's main in a separate JVM to change the password of admin in realm
 * jazn.com. The result is checked in two ways: by the text the run prints and by authenticating
 * through a new configuration. One test expects the change to succeed. The other passes a wrong
 * old password and expects an error message and no change.
 */
package oracle.security.jazn.util;

import static org.junit.Assert.*;

import oracle.security.jazn.TestConfig;
import oracle.security.jazn.spi.xml.XMLRealmUser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JAZNInstallHelperTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private TestConfig cfg;

    @Before
    public void copyConfig() throws Exception
    {
        cfg = new TestConfig(tmp.getRoot());
    }

    private XMLRealmUser admin() throws Exception
    {
        // Each call builds a new configuration, so it reads what the helper saved.
        return (XMLRealmUser)cfg.config().getRealmManager().getRealm("jazn.com").getUserManager().getUser("admin");
    }

    @Test
    public void changesThePasswordOfARealmUser() throws Exception
    {
        // -oh points at the temporary folder that holds this test's copy of the configuration.
        String out = cfg.runJVM(JAZNInstallHelper.class, "-realm", "jazn.com", "-user", "admin",
                                "-oldpwd", "welcome1", "-newpwd", "newpass1", "-oh", tmp.getRoot().getPath(),
                                "-clearpwd", "true");
        assertTrue(out, out.indexOf("admin password is changed successfully") > 0);
        // The new password must work and the old one must not.
        assertTrue(admin().authenticate("newpass1"));
        assertFalse(admin().authenticate("welcome1"));
    }

    @Test
    public void refusesAWrongOldPassword() throws Exception
    {
        String out = cfg.runJVM(1, JAZNInstallHelper.class, "-realm", "jazn.com", "-user", "admin",
                                "-oldpwd", "wrong", "-newpwd", "newpass1", "-oh", tmp.getRoot().getPath(),
                                "-clearpwd", "true");
        assertTrue(out, out.indexOf("The old password entered is incorrect.") > 0);
        // The wrong old password must leave the stored password unchanged.
        assertFalse(admin().authenticate("newpass1"));
    }
}
