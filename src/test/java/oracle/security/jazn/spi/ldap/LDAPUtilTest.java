/*
 * Queries an application's verifier and trust status through an LDAPUtil built from the shared
 * configuration. LDAPUtil's main is then run in a separate JVM with host, port, bind DN and
 * password.
 */
package oracle.security.jazn.spi.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** LDAPUtil: its main (host port bindDN password), the verifier and trust checks it makes. */
public class LDAPUtilTest extends DirectorySupport
{
    @Test
    public void mainAndChecks() throws Exception
    {
        String dumApp = "orclApplicationCommonName=DumApp1, cn=DAS, cn=Products,cn=OracleContext";
        String dasApp = "orclApplicationCommonName=DASApp, cn=DAS, cn=Products,cn=OracleContext";
        LDAPUtil util = LDAPUtil.getLDAPUtil(_config);
        // The verifier is expected to be the stored authpassword;oid value with its first ten
        // characters removed.
        assertEquals(_server.getEntry(dumApp).getAttributeValue("authpassword;oid").substring(10),
                     util.getVerifier(dumApp));
        assertTrue(util.isAppTrusted(dasApp));
        assertFalse(util.isAppTrusted(dumApp));
        // An empty result means main printed nothing.
        assertEquals("", _tc.runJVM(LDAPUtil.class, "localhost", "" + port(), ADMIN_DN, "welcome"));
    }
}
