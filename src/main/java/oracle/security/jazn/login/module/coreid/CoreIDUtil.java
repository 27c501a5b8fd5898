package oracle.security.jazn.login.module.coreid;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.util.SecurityLogger;

/**
 * Helpers of the CoreID (Oblix Access Server) login module.
 */
public final class CoreIDUtil
{
    private static final Logger LOGGER = SecurityLogger.getLogger();

    private static boolean s_initialized = false;

    private CoreIDUtil()
    {
    }

    /**
     * Initializes the Access Server SDK once per JVM. The SDK in use
     * (<code>com.oblix.access</code>) reads its configuration with each
     * session, so there is nothing to start; this only records the first call.
     */
    public static synchronized void initAccessSDK()
    {
        if (s_initialized)
            return;
        s_initialized = true;
        if (LOGGER.isLoggable(Level.FINE))
            LOGGER.log(Level.FINE, "[CoreIDUtil]: Access Server SDK initialized");
    }
}
