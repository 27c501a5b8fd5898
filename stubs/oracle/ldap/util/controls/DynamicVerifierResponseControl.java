/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util.controls, not
 * available here): the response to DynamicVerifierRequestControl. Its OID is
 * our own choice; its value is the error code as decimal UTF-8 text (0: the
 * verifier was returned; 9022: no reversible password; 9023: crypto scheme
 * not supported; 9024: user name missing).
 */
package oracle.ldap.util.controls;

import java.nio.charset.StandardCharsets;

import javax.naming.ldap.Control;

/**
 * Dynamic-verifier response control.
 */
public class DynamicVerifierResponseControl implements Control
{
    /** The control's OID. */
    public static final String OID = "1.3.6.1.4.1.32473.1.2";

    private boolean _critical;
    private byte[] _value;

    /**
     * @param critical the criticality sent
     * @param value the encoded value
     */
    public DynamicVerifierResponseControl(boolean critical, byte[] value)
    {
        _critical = critical;
        _value = value;
    }

    /**
     * @return the error code, 0 if none
     */
    public int getErrorCode()
    {
        return (_value == null) ? 0
            : Integer.parseInt(new String(_value, StandardCharsets.UTF_8).trim());
    }

    /**
     * @return the OID
     */
    public String getID()
    {
        return OID;
    }

    /**
     * @return the criticality sent
     */
    public boolean isCritical()
    {
        return _critical;
    }

    /**
     * @return the encoded value
     */
    public byte[] getEncodedValue()
    {
        return _value;
    }
}
