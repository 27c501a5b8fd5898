/*
 * Runs against DirectorySupport's directory. Two login-module entries are added to one
 * application, read back in order, then updated and removed, and finally the application itself is
 * removed. The test ends by checking that the DirContext pool got back every context it lent.
 */
package oracle.security.jazn.spi.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashMap;

import javax.naming.directory.DirContext;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.AppConfigurationEntry.LoginModuleControlFlag;

import org.junit.Test;

/** Login-module entries of an application in the directory: list, add, update, remove. */
public class LDAPLoginModuleManagerTest extends DirectorySupport
{
    static final String REALM_LM = "oracle.security.jazn.login.module.RealmLoginModule";

    @Test
    public void addUpdateRemove() throws Exception
    {
        // Records the context the pool hands out, so the assertSame at the end can show that each
        // manager call released its context.
        DirContextPool pool = DirContextPool.getPool(_config);
        DirContext ctx = pool.acquireContext();
        pool.releaseContext(ctx);
        LDAPLoginModuleManager lmm = (LDAPLoginModuleManager) _config.getJAZNProvider().getLoginModuleManager();
        HashMap options = new HashMap();
        options.put("debug", "true");
        // There are two ways to add an entry: a ready AppConfigurationEntry, or an entry name
        // ("x509 lm") together with class, flag and options. Both go to the same application, so
        // it is listed once.
        lmm.addAppConfigurationEntry("my app", new AppConfigurationEntry(
            REALM_LM, LoginModuleControlFlag.REQUIRED, options));
        lmm.addAppConfigurationEntry("my app", "x509 lm", "oracle.security.jazn.login.module.X509LoginModule",
                                     LoginModuleControlFlag.OPTIONAL, options);
        assertEquals("[my app]", lmm.getApplicationNames().toString());
        AppConfigurationEntry[] entries = lmm.getApplicationConfigurationEntry("my app");
        assertEquals(2, entries.length);
        // Entries come back in the order they were added: the realm module first, then the X509
        // one.
        assertEquals(REALM_LM, entries[0].getLoginModuleName());
        assertEquals(LoginModuleControlFlag.OPTIONAL, entries[1].getControlFlag());
        assertEquals(options, entries[1].getOptions());

        HashMap options2 = new HashMap();
        options2.put("debug", "false");
        // Updates are keyed by the module's class name, while removal here uses the entry name
        // given when it was added.
        lmm.updateAppConfigurationEntry("my app", REALM_LM, LoginModuleControlFlag.SUFFICIENT, options2);
        lmm.removeAppConfigurationEntry("my app", "x509 lm");
        entries = lmm.getApplicationConfigurationEntry("my app");
        assertEquals(1, entries.length);
        assertEquals(LoginModuleControlFlag.SUFFICIENT, entries[0].getControlFlag());
        assertEquals(options2, entries[0].getOptions());

        lmm.removeApplication("my app");
        assertEquals("[]", lmm.getApplicationNames().toString());
        // Once the application is gone, the lookup returns null rather than an empty array.
        assertNull(lmm.getApplicationConfigurationEntry("my app"));
        // each call gave its pooled context back
        assertSame(ctx, pool.acquireContext());
    }
}
