/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util, not available
 * here): a generated orclguid value, as util/LoadOidData puts into the LDIF
 * it loads.
 */
package oracle.ldap.util;

/**
 * A generated orclguid (32 hex characters).
 */
public class OrclGuid extends Guid
{
    /**
     * Wraps an orclguid value.
     *
     * @param guid the value
     */
    public OrclGuid(String guid)
    {
        super(guid);
    }

    /**
     * Generates a new identifier.
     *
     * @return the new identifier
     */
    public static OrclGuid newInstance()
    {
        return new OrclGuid(newValue());
    }
}
