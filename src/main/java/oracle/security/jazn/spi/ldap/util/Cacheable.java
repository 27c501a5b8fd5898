package oracle.security.jazn.spi.ldap.util;

/**
 * An object kept by the CacheManager that can tell when it has expired.
 */
public interface Cacheable
{
    /**
     * Tells whether the object has been cached long enough to be dropped.
     *
     * @return true if the purge thread may remove the object
     */
    public boolean expired();
}
