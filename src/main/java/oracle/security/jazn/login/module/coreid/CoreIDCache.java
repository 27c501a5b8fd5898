package oracle.security.jazn.login.module.coreid;

import java.util.Vector;

/**
 * What <code>CoreIDLoginModule</code> caches about an authenticated user:
 * the session cookie (if any), the user name and its groups.
 */
public class CoreIDCache
{
    private final String _cookie;
    private final String _user;
    private final Vector _groups;

    /**
     * Creates the entry.
     *
     * @param cookie the session cookie, or null
     * @param user the user name
     * @param groups the group names (Strings)
     */
    public CoreIDCache(String cookie, String user, Vector groups)
    {
        _cookie = cookie;
        _user = user;
        _groups = groups;
    }

    /** Returns the session cookie, or null. */
    public String getCookie()
    {
        return _cookie;
    }

    /** Returns the user name. */
    public String getUser()
    {
        return _user;
    }

    /** Returns the group names. */
    public Vector getGroups()
    {
        return _groups;
    }
}
