/*
 * Turns debug and performance switches into booleans read from system properties prefixed with
 * "jazn.", with one helper falling back to the JAZN configuration. Each lookup runs inside a
 * privileged block, and any throwable is printed and turned into null or false.
 */
package oracle.security.jazn.util;

import java.security.AccessController;
import java.security.PrivilegedAction;

import oracle.security.jazn.JAZNConfig;

public final class Dbg {

	/**
	 * Both flags are fixed at class load from system properties alone, for example the key "jazn."
	 * plus Env.PERF_LOG_ENABLE; the JAZN configuration is not consulted.
	 */
	public static boolean PERF = getBoolSystemProperty("jazn." + Env.PERF_LOG_ENABLE);
	public static boolean LOG = getBoolSystemProperty("jazn." + Env.DEBUG_LOG_ENABLE);

	private static String
	getSystemProperty(final String propKey) {
		try {
			// Running privileged lets the read succeed under a security manager even when
			// less-privileged callers are on the stack.
			return (String)AccessController.doPrivileged(new PrivilegedAction() {
				public Object run() {
					return System.getProperty( propKey );
				}
			});
		} catch (Throwable t) {t.printStackTrace(); return null;}
	}

	private static boolean getBoolSystemProperty(final String key) {
		String result = getSystemProperty(key);
        // Only "true" in any case counts, so "yes" reads as false here.
        return result!=null && "true".equalsIgnoreCase(result);
    }

    private static String
    getJAZNProperty(final String f_key) {
        try {
            return (String)AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    return JAZNConfig.getJAZNConfig().getProperty( f_key );
                }
            });
        } catch (Throwable t) {t.printStackTrace(); return null;}
    }

    private static boolean getBoolJAZNProperty(final String key) {
        String result = getJAZNProperty(key);
        return result!=null && "true".equalsIgnoreCase(result);
    }

    private static boolean getBoolJAZNAndSystemProperty(String key)
    {
    	try {
	        // The system property wins over the configuration. For key "x", "jazn.x" is checked
	        // first, and the JAZN property "x" is read only when that is absent, so a system value
	        // of "false" overrides a configured "true".
	        String result = getSystemProperty( "jazn."+key );

	        if( result==null ) {
	            result = getJAZNProperty(key);
	        }

	        return result!=null && "true".equalsIgnoreCase(result);
    	} catch (Throwable t) {t.printStackTrace(); return false;}
    }

    /**
     * A compile-time constant, so code guarded by it can be dropped by the compiler.
     */
    public static final boolean DEBUG = false;
}
