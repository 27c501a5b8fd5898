package oracle.security.jazn.spi.ldap.util;

import java.security.AccessController;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.util.Env;

/**
 * Wraps an object put in the cache and remembers when it was put there. It
 * expires once it has been cached for the purge timeout
 * (<code>ldap.cache.purge.timeout</code> of the default configuration).
 */
public class CacheObject implements Cacheable
{
    private static long s_timeToLive = -1;

    private Object _object;
    private long _created;

    /**
     * Wraps an object.
     *
     * @param obj the object to cache
     */
    public CacheObject(Object obj)
    {
        _object = obj;
        _created = System.currentTimeMillis();
    }

    /**
     * Returns the wrapped object.
     *
     * @return the cached object
     */
    public Object getObject()
    {
        return _object;
    }

    /**
     * Tells whether the object has been cached for the purge timeout.
     *
     * @return true if the object is older than the purge timeout
     */
    public boolean expired()
    {
        return System.currentTimeMillis() - _created >= getTimeToLive();
    }

    private static synchronized long getTimeToLive()
    {
        if (s_timeToLive < 0) {
            s_timeToLive = Long.parseLong((String) AccessController.doPrivileged(
                new GetJAZNConfigPropertyAction(JAZNConfig.getJAZNConfig(),
                    Env.LDAP_CACHE_PURGE_TIMEOUT, Env.LDAP_CACHE_PURGE_TIMEOUT_DEF)));
        }
        return s_timeToLive;
    }
}
