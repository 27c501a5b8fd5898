/*
 * Runs against the directory prepared by DirectorySupport. One test adds, reads and removes a
 * permission class description and a principal class description through the managers from
 * _config, then checks that every pooled DirContext was returned.
 */
package oracle.security.jazn.spi.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.naming.directory.DirContext;

import oracle.security.jazn.policy.PermissionClassDesc;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PrincipalClassDesc;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.util.ItemDesc;
import oracle.security.jazn.util.NVPair;

import org.junit.Test;

/** Permission and principal class descriptions (ldap.permclsmgr.enable / ldap.princlsmgr.enable). */
public class LDAPClassManagersTest extends DirectorySupport
{
    @Test
    public void addGetRemove() throws Exception
    {
        // Acquiring a context and releasing it at once records which context the pool hands out.
        // The assertSame at the end expects that same object back, which holds only if every
        // manager call in between released what it acquired.
        DirContextPool pool = DirContextPool.getPool(_config);
        DirContext ctx = pool.acquireContext();
        pool.releaseContext(ctx);
        PermissionClassManager pcm = _config.getPermissionClassManager();
        assertTrue(pcm.addPermissionClass(new PermissionClassDesc(PermissionClassDesc.TYPE_JDK,
            new ItemDesc("java.util.PropertyPermission", "system properties", "Property Permission"),
            new NVPair[] { new NVPair("user.home", "home directory") },
            new NVPair[] { new NVPair("read", "read it") })));
        assertEquals(1, pcm.getPermissionClasses().size());
        // Descriptions are looked up by the display name, the third ItemDesc argument, not by the
        // Java class name.
        PermissionClassDesc pd = pcm.getPermissionClass("Property Permission");
        assertEquals("java.util.PropertyPermission", pd.getClassDesc().getName());
        // The only action added is the NVPair "read", so it is the first element of the actions
        // description.
        assertEquals("read", ((NVPair) pd.getActionsDesc().iterator().next()).getName());
        // Removal is also keyed by display name, and afterwards the lookup returns null.
        assertTrue(pcm.removePermissionClass("Property Permission", false));
        assertNull(pcm.getPermissionClass("Property Permission"));

        PrincipalClassManager prcm = _config.getPrincipalClassManager();
        // The principal class description has only one set of name pairs, with no separate
        // actions, and is keyed by the display name "X500".
        assertTrue(prcm.addPrincipalClass(new PrincipalClassDesc(PrincipalClassDesc.TYPE_JDK,
            new ItemDesc("javax.security.auth.x500.X500Principal", "X.500 name", "X500"),
            new NVPair[] { new NVPair("name", "the distinguished name") })));
        assertEquals("javax.security.auth.x500.X500Principal",
                     prcm.getPrincipalClass("X500").getClassDesc().getName());
        assertEquals(1, prcm.getPrincipalClasses().size());
        assertTrue(prcm.removePrincipalClass("X500", false));
        assertEquals(0, prcm.getPrincipalClasses().size());
        // each call gave its pooled context back
        assertSame(ctx, pool.acquireContext());
    }
}
