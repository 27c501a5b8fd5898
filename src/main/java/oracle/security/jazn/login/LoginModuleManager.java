package oracle.security.jazn.login;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.security.auth.login.AppConfigurationEntry;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNObjectNotFoundException;
import oracle.security.jazn.util.Misc;

/**
 * The login-module configuration: for each application, the ordered list of
 * its login modules as <code>AppConfigurationEntry</code>s.
 * Providers keep the entries in <code>_appConfigEntries</code> (application
 * name to an <code>ArrayList</code> of entries) or override the accessors.
 */
public abstract class LoginModuleManager
{
    protected Map _appConfigEntries = new HashMap();

    /**
     * Reads the configuration again from its store.
     */
    public abstract void refresh();

    /**
     * Returns the names of the configured applications.
     */
    public ArrayList getApplicationNames()
    {
        return new ArrayList(_appConfigEntries.keySet());
    }

    /**
     * Returns the login modules of the application, or null if it has none.
     */
    public AppConfigurationEntry[] getApplicationConfigurationEntry(String applicationName)
    {
        ArrayList entries = (ArrayList)_appConfigEntries.get(applicationName);
        if (entries == null)
            return null;
        return (AppConfigurationEntry[])entries.toArray(new AppConfigurationEntry[entries.size()]);
    }

    /**
     * Returns the login modules of the application, or null if it has none
     * (the form <code>javax.security.auth.login.Configuration</code> uses).
     */
    public AppConfigurationEntry[] getAppConfigurationEntry(String applicationName)
    {
        return getApplicationConfigurationEntry(applicationName);
    }

    /**
     * Returns the entry of the application for that login module class, or null.
     */
    public AppConfigurationEntry getAppConfigurationEntry(String applicationName,
                                                          String loginModuleClass)
    {
        AppConfigurationEntry[] entries = getApplicationConfigurationEntry(applicationName);
        for (int i = 0; entries != null && i < entries.length; i++)
        {
            if (entries[i].getLoginModuleName().equals(loginModuleClass))
                return entries[i];
        }
        return null;
    }

    /**
     * Adds a login module at the end of the application's list.
     */
    public void addAppConfigurationEntry(String applicationName,
                                         AppConfigurationEntry appConfigEntry)
        throws JAZNException
    {
        ArrayList entries = (ArrayList)_appConfigEntries.get(applicationName);
        if (entries == null)
        {
            entries = new ArrayList();
            _appConfigEntries.put(applicationName, entries);
        }
        entries.add(appConfigEntry);
        changed();
    }

    /**
     * Replaces the control flag and options of the application's login module.
     */
    public void updateAppConfigurationEntry(String applicationName,
                                            String loginModuleClass,
                                            AppConfigurationEntry.LoginModuleControlFlag controlFlag,
                                            Map options)
        throws JAZNException
    {
        ArrayList entries = (ArrayList)_appConfigEntries.get(applicationName);
        int i = indexOf(entries, loginModuleClass);
        entries.set(i, new AppConfigurationEntry(loginModuleClass, controlFlag, options));
        changed();
    }

    /**
     * Removes the application's login module; the application goes with its
     * last module.
     */
    public void removeAppConfigurationEntry(String applicationName,
                                            String loginModuleClass)
        throws JAZNException
    {
        ArrayList entries = (ArrayList)_appConfigEntries.get(applicationName);
        entries.remove(indexOf(entries, loginModuleClass));
        if (entries.isEmpty())
            _appConfigEntries.remove(applicationName);
        changed();
    }

    /**
     * Called after each change of the entries; providers that write the
     * configuration to a store override it.
     */
    protected void changed()
        throws JAZNException
    {
    }

    private int indexOf(ArrayList entries, String loginModuleClass)
        throws JAZNObjectNotFoundException
    {
        for (int i = 0; entries != null && i < entries.size(); i++)
        {
            if (((AppConfigurationEntry)entries.get(i)).getLoginModuleName().equals(loginModuleClass))
                return i;
        }
        throw new JAZNObjectNotFoundException(
            Misc.getResourceBundle().getString("Invalid input arguments."));
    }
}
