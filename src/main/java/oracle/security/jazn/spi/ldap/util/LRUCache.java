package oracle.security.jazn.spi.ldap.util;

import java.util.LinkedHashMap;

/**
 * The map of one component cache of the CacheManager: keys to
 * CacheObject values. Entries stay in insertion order, since the purge
 * thread of the CacheManager reads entries while it walks the keys (an
 * access-ordered map would fail it); the cache is not bounded in size.
 */
public class LRUCache extends LinkedHashMap
{
    /**
     * Creates an empty cache.
     *
     * @param initialCapacity the initial capacity
     * @param loadFactor the load factor
     */
    public LRUCache(int initialCapacity, float loadFactor)
    {
        super(initialCapacity, loadFactor);
    }
}
