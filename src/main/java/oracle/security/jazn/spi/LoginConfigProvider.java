package oracle.security.jazn.spi;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.util.SecurityLogger;

/**
 * Login Configuration Provider for the JAAS Login Module system.
 */
public class LoginConfigProvider extends Configuration {
    private LoginModuleManager _lmm =
    JAZNConfig.getOC4JInstanceXMLConfig().getLoginModuleManager();

    private final static Logger LOGGER = SecurityLogger.getLogger();

    private static final Logger getLogger() {
        return LOGGER;
    }

    /**
     * Constructor. The {@link LoginModuleManager} is cached on
     * field initialization.
     */
    public LoginConfigProvider() {
        if (getLogger().isLoggable(Level.FINE)) {
            getLogger().log(Level.FINE,
                            "LoginConfigProvider.ctr: lmm=" + _lmm);
        }
    }

    /**
     * Called by the JAAS <tt>LoginContext</tt>.
     * <p>
     * The sequence of calls is as follows:
     * <br><tt>LoginContext(appName)</tt> -&gt;
     * <tt>Configuration.getConfiguration()</tt> -&gt;
     * <tt>getAppConfigurationEntry(appName)</tt>
     * <p>
     *
     * @param applicationName the application name to retrieve the
     *                        login modules for.
     * @return an array of AppConfigurationEntries designating the
     *         configured login modules for the application.
     */
    public AppConfigurationEntry[] getAppConfigurationEntry(
        String applicationName) {
        return _lmm.getAppConfigurationEntry(applicationName);
    }

    /**
     * Reloads the login module entries.
     */
    public void refresh() {
        _lmm.refresh();
    }
}
