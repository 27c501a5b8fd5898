/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util.controls, not
 * available here): the request control that asks Oracle Internet Directory
 * for a password verifier computed on the fly (spi/ldap/LDAPUtil
 * getDynamicVerifier). The OID is our own choice (under the documentation
 * enterprise number 32473), as is the value: the key=value pairs set, one a
 * line, in UTF-8. The directory stand-in (oid.DirectoryServer) decodes it.
 * The control is not critical.
 */
package oracle.ldap.util.controls;

import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.ldap.Control;

/**
 * Dynamic-verifier request control; keys crypto_scheme (e.g. SASL/MD5),
 * user_name and realm_name.
 */
public class DynamicVerifierRequestControl implements Control
{
    /** The control's OID. */
    public static final String OID = "1.3.6.1.4.1.32473.1.1";

    private Hashtable _values = new Hashtable();

    /**
     * Creates the control without values.
     */
    public DynamicVerifierRequestControl()
    {
    }

    /**
     * Sets a value.
     *
     * @param key the key
     * @param value the value (null removes it)
     */
    public void set(String key, String value)
    {
        if (value == null) {
            _values.remove(key);
        } else {
            _values.put(key, value);
        }
    }

    /**
     * @return the OID
     */
    public String getID()
    {
        return OID;
    }

    /**
     * @return false
     */
    public boolean isCritical()
    {
        return false;
    }

    /**
     * @return the lines key=value, UTF-8
     */
    public byte[] getEncodedValue()
    {
        StringBuffer sb = new StringBuffer();
        for (Enumeration e = _values.keys(); e.hasMoreElements();) {
            Object key = e.nextElement();
            sb.append(key).append('=').append(_values.get(key)).append('\n');
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }
}
