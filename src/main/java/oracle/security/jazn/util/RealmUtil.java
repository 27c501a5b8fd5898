package oracle.security.jazn.util;

import oracle.security.jazn.JAZNConfig;

/**
 * Realm helpers of the configuration.
 */
public final class RealmUtil
{
    private RealmUtil()
    {
    }

    /**
     * Returns the default realm of the configuration (its
     * <code>realm.default</code> property), or null.
     */
    public static String getDefaultRealmName(JAZNConfig config)
    {
        return getDefaultRealmName(config, null);
    }

    /**
     * Returns the default realm: the delegate's when there is a delegate
     * configuration, else the <code>realm.default</code> property.
     */
    public static String getDefaultRealmName(JAZNConfig config, JAZNConfig delegate)
    {
        if (delegate != null)
            return delegate.getDefaultRealm();
        if (config == null)
            return null;
        return config.getProperty(Env.PROP_DEFAULT_REALM);
    }
}
