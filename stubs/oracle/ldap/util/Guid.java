/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util, not available
 * here): the global unique identifier of a directory entry, its orclguid
 * value (32 hex characters when generated here).
 */
package oracle.ldap.util;

import java.util.UUID;

/**
 * The orclguid of a directory entry, kept as the string it was given.
 */
public class Guid
{
    private String _guid;

    /**
     * Wraps an orclguid value.
     *
     * @param guid the value; toString() gives it back unchanged
     */
    public Guid(String guid)
    {
        if (guid == null) {
            throw new IllegalArgumentException("guid is null");
        }
        _guid = guid;
    }

    /**
     * Generates a new identifier: 32 upper-case hex characters from a
     * random UUID.
     *
     * @return the new identifier
     */
    public static Guid newInstance()
    {
        return new Guid(newValue());
    }

    static String newValue()
    {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    /**
     * @return the identifier as given
     */
    public String toString()
    {
        return _guid;
    }

    /**
     * @return true if obj is a Guid with the same string
     */
    public boolean equals(Object obj)
    {
        return (obj instanceof Guid) && _guid.equals(((Guid) obj)._guid);
    }

    /**
     * @return the hash code of the string
     */
    public int hashCode()
    {
        return _guid.hashCode();
    }
}
