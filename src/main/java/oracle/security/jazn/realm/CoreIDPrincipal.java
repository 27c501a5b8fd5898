package oracle.security.jazn.realm;

import java.security.Principal;

/**
 * A user or group that the CoreID (Oblix) Access Server authenticated;
 * <code>CoreIDLoginModule</code> adds one for the user and one per group.
 * Two are equal when their names are.
 */
public class CoreIDPrincipal implements Principal
{
    private final String _name;

    /**
     * Creates the principal.
     *
     * @param name the user or group name
     */
    public CoreIDPrincipal(String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name is null");
        _name = name;
    }

    /** Returns the user or group name. */
    public String getName()
    {
        return _name;
    }

    /** Tells whether <code>o</code> is a CoreIDPrincipal of the same name. */
    public boolean equals(Object o)
    {
        return (o instanceof CoreIDPrincipal) && _name.equals(((CoreIDPrincipal)o)._name);
    }

    /** Returns the hash code of the name. */
    public int hashCode()
    {
        return _name.hashCode();
    }

    /** Returns the name. */
    public String toString()
    {
        return _name;
    }
}
