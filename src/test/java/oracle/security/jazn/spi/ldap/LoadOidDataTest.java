/*
 * Runs LoadOidData's main in the test's own JVM against the directory that DirectorySupport
 * provides. It passes an LDIF file and a value for its s_* substitution of the admin password,
 * then inspects the entries that were written.
 */
package oracle.security.jazn.spi.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unboundid.ldap.sdk.Entry;

import oracle.security.jazn.util.LoadOidData;

import org.junit.Test;

/** util.LoadOidData loads an LDIF with its s_* substitutions. */
public class LoadOidDataTest extends DirectorySupport
{
    @Test
    public void loadsWithSubstitutions() throws Exception
    {
        LoadOidData.main(new String[] { "-h", "localhost", "-p", "" + port(), "-D", ADMIN_DN,
                                        "-w", "welcome", "-f", "config/loadoid-Oc4jAdmin.ldif",
                                        "-oc4jAdminPwd", "secret" });
        Entry user = _server.getEntry("cn=oc4jadmin,cn=Users,dc=us,dc=oracle,dc=com");
        // The value given to -oc4jAdminPwd is stored as given.
        assertEquals("secret", user.getAttributeValue("userPassword"));
        // The start date and the guid are generated, so only their form is checked: eight digits
        // followed by 000000z, and 32 uppercase hex digits.
        assertTrue(user.getAttributeValue("orclActiveStartDate").matches("[0-9]{8}000000z"));
        assertTrue(user.getAttributeValue("orclguid").matches("[0-9A-F]{32}"));
        // The LDIF also adds a group as a member of administrators.
        assertTrue(_server.getEntry("cn=administrators,cn=Groups,dc=us,dc=oracle,dc=com")
                   .hasAttributeValue("uniquemember", "cn=oc4j-administrators,cn=Groups,dc=us,dc=oracle,dc=com"));
    }
}
