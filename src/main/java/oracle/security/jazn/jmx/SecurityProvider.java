/*
 * Exposes management operations over the JAZN configuration reached through the wrapped
 * JAZNUserManager: plain properties, login module entries per application, provider type
 * selection, LDAP default options and a staging area for "indirect" users. Every config call goes
 * through getJAZNConfig, which asks the user manager each time, so nothing is cached here.
 * Indirect users are held in memory by addIndirectUser until commitAllIndirectUsers writes them to
 * the default XML realm, or revertAllIndirectUsers drops them. Both of those act only on usernames
 * that begin with the given app name plus a dot.
 */
package oracle.security.jazn.jmx;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.security.auth.login.AppConfigurationEntry;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.JAZNObjectNotFoundException;
import oracle.security.jazn.oc4j.JAZNUserManager;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.UserManager;
import oracle.security.jazn.spi.JAZNProvider;
import oracle.security.jazn.spi.xml.XMLRealmUser;
import oracle.security.jazn.spi.xml.XMLUserManager;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;

public class SecurityProvider extends SecurityProviderSupport {

  /**
   * Source of the JAZNConfig for every operation; set once in the constructor.
   */
  private JAZNUserManager _jaznUserManager;

  /**
   * Staged username-to-password pairs, null until the first addIndirectUser call; adding a name
   * again replaces its password.
   */
  private HashMap _indirectUsers = null;

  /**
   * The keys passed to getLocalizedMessage are the English messages themselves.
   */
  protected static ResourceBundle _errMsg = Misc.getResourceBundle();

  public SecurityProvider(JAZNUserManager jaznUserMgr) {
    _jaznUserManager = jaznUserMgr;
  }

  // security provider operation
  public void setProperty(String name, String value) throws Exception {
    getJAZNConfig().setProperty(name, value);
  }

  public String getProperty(String name) throws Exception {
    return getJAZNConfig().getProperty(name);
  }

  public void removeProperty(String name) throws Exception {
    getJAZNConfig().removeProperty(name);
  }

  public void setProperties(Properties props) throws Exception {
    // Uses Hashtable.keys(), so defaults chained into props are not applied. Keys and values are
    // cast to String, and any other type throws ClassCastException. Properties are set one at a
    // time, so a failure partway leaves the earlier ones applied.
    final Enumeration enum1 = props.keys();
    String key, val;
    while (enum1.hasMoreElements()) {
      key = (String) enum1.nextElement();
      val = (String) props.get(key);
      getJAZNConfig().setProperty(key, val);
    }
  }

  public Properties getProperties() throws Exception {
    return getJAZNConfig().getPropertiesCopy();
  }

  public String[] getLoginModuleControlFlagTypes() throws Exception {
    // Order is REQUIRED, REQUISITE, SUFFICIENT, OPTIONAL, in the string form from Misc.getCtlFlg;
    // addLoginModule parses a flag through that helper's String overload.
    String[] types = new String[4];
    types[0] = Misc.getCtlFlg(AppConfigurationEntry.LoginModuleControlFlag.REQUIRED);
    types[1] = Misc.getCtlFlg(AppConfigurationEntry.LoginModuleControlFlag.REQUISITE);
    types[2] = Misc.getCtlFlg(AppConfigurationEntry.LoginModuleControlFlag.SUFFICIENT);
    types[3] = Misc.getCtlFlg(AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL);
    return types;
  }

  // loginmodule operations
  public HashMap listLoginModules() throws Exception {
    // Maps each application name to the flat Vector built by listLoginModules(appName); a null
    // name list gives an empty map.
    final HashMap result = new HashMap();
    final ArrayList vec1 = new ArrayList();
    String appName;
    ArrayList appNames = getJAZNConfig().getLoginModuleManager()
        .getApplicationNames();
    if (appNames != null) {
      for (int i = 0; i < appNames.size(); i++) {
        appName = (String) appNames.get(i);
        result.put(appName, listLoginModules(appName));
      }
    }
    return result;
  }

  public Vector listLoginModules(String appName) throws Exception {
    // The Vector is flat, with three elements per entry: the flag string, the class name and the
    // options map. For example, two modules give six elements, and module j sits at indices 3j to
    // 3j+2. An unknown application (null entry array) gives an empty Vector.
    final Vector result = new Vector();
    AppConfigurationEntry entry[];
    entry = getJAZNConfig().getLoginModuleManager()
        .getApplicationConfigurationEntry(appName);
    if (entry != null) {
      for (int j = 0; j < entry.length; j++) {
        result.add(Misc.getCtlFlg(entry[j].getControlFlag()));

        result.add(entry[j].getLoginModuleName());

        result.add(entry[j].getOptions());
      }
    }
    return result;
  }

  public String listLoginModule(String appName,
      String loginModuleClassName) throws Exception {
    StringBuffer result = null;
    // The application is checked before the class, so a missing application reports "Application
    // name not found." rather than the missing-loginmodule message. Output looks like
    // "\napplication:\nmyApp\n\nclass:\n...\n\ncontrol_flag:\n...\n\noptions:\nk=v\n\n", with
    // options in the map's iteration order.
    final AppConfigurationEntry[] entry = getJAZNConfig()
        .getLoginModuleManager().getApplicationConfigurationEntry(appName);
    if (entry != null) {
      AppConfigurationEntry ace = getJAZNConfig()
          .getLoginModuleManager().getAppConfigurationEntry(appName,
            loginModuleClassName);
      if (ace == null) {
        throw new Exception(
            getLocalizedMessage("The specified loginmodule does not exist."));
      }
      result = new StringBuffer();
      result.append("\n");
      result.append("application");
      result.append(":\n");
      result.append(appName).append("\n\n");
      result.append("class");
      result.append(":\n");
      result.append(ace.getLoginModuleName()).append("\n\n");
      result.append("control_flag");
      result.append(":\n");
      result.append(Misc.getCtlFlg(ace.getControlFlag())).append("\n\n");
      result.append("options");
      result.append(":\n");
      Set s = null;
      Iterator it = null;
      String key = null, value = null;
      Map options = ace.getOptions();
      if (!options.isEmpty()) {
        s = options.keySet();
        for (it = s.iterator(); it.hasNext();) {
          key = (String) it.next();
          // Option values are cast to String, so a non-String value throws ClassCastException.
          value = (String) options.get(key);
          result.append(key).append("=").append(value).append("\n");
        }
      }
      result.append("\n");
    } else {
      throw new Exception(
          getLocalizedMessage("Application name not found."));
    }
    return result.toString();
  }

  public void addLoginModule(String appName, String loginModuleClassName,
      String controlFlag, Map options) throws Exception {
    AppConfigurationEntry.LoginModuleControlFlag flag = Misc
        .getCtlFlg(controlFlag);
    // A null flag means the string matched no known control flag.
    if (flag == null) {
      throw new Exception(
          getLocalizedMessage("Invalid input arguments."));
    }
    AppConfigurationEntry ace = new AppConfigurationEntry(
        loginModuleClassName, flag, options);
    getJAZNConfig().getLoginModuleManager().addAppConfigurationEntry(
        appName, ace);
  }

  public void updateLoginModule(String appName,
      String loginModuleClassName, String controlFlag, Map options)
      throws Exception {
    AppConfigurationEntry.LoginModuleControlFlag flag = Misc
        .getCtlFlg(controlFlag);
    if (flag == null) {
      throw new Exception(
          getLocalizedMessage("Invalid input arguments."));
    }
    // The entry must already exist; setLoginModule checks this before it delegates here.
    Map oldOptions = getJAZNConfig().getLoginModuleManager()
        .getAppConfigurationEntry(appName, loginModuleClassName).getOptions();
    // Any old option key the caller left out is copied into the caller's map, so the map must be
    // mutable and is changed in place. Omitting a key cannot remove an option. For example, old
    // {a=1, b=2} with new {b=3} becomes {a=1, b=3}.
    Iterator iter = oldOptions.keySet().iterator();
    Object key;
    while (iter.hasNext()) {
      key = iter.next();
      if (!options.containsKey(key)) {
        options.put(key, oldOptions.get(key));
      }
    }
    getJAZNConfig().getLoginModuleManager().updateAppConfigurationEntry(
        appName, loginModuleClassName, flag, options);
  }

  public void setLoginModule(String appName, String loginModuleClassName,
      String controlFlag, Map options) throws Exception {
    // Acts as an upsert: it adds when no entry exists for this app and class, and updates
    // otherwise.
    if (getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(
        appName, loginModuleClassName) == null) {
      addLoginModule(appName, loginModuleClassName, controlFlag, options);
    } else {
      updateLoginModule(appName, loginModuleClassName, controlFlag, options);
    }
  }

  public void remLoginModule(String appName, String loginModuleClassName)
      throws Exception {
    try {
      getJAZNConfig().getLoginModuleManager()
          .removeAppConfigurationEntry(appName, loginModuleClassName);
    } catch (JAZNObjectNotFoundException onfe) {
      throw new Exception(
          getLocalizedMessage("Loginmodule class not found."));
    }
  }

  public void setSecurityProvider(String providerType, Properties providerProps)
      throws Exception {
    // The caller's properties are applied first, so the flag changes below override any same-named
    // keys in providerProps.
    setProperties(providerProps);
    // Type matching ignores case, and an unrecognized type applies only the properties. XML and
    // LDAP clear both custom flags. Custom LDAP forces the provider type to LDAP and sets its
    // flag. Custom loginmodule sets only its own flag and leaves PROVIDER_TYPE as it was.
    if (Env.PROVIDER_TYPE_XML.equalsIgnoreCase(providerType)) {
      removeProperty(Env.CUSTOM_LDAP_PROVIDER);
      removeProperty(Env.CUSTOM_LOGINMODULE_PROVIDER);
      setProperty(Env.PROVIDER_TYPE, Env.PROVIDER_TYPE_XML);
    } else if (Env.PROVIDER_TYPE_LDAP.equalsIgnoreCase(providerType)) {
      removeProperty(Env.CUSTOM_LDAP_PROVIDER);
      removeProperty(Env.CUSTOM_LOGINMODULE_PROVIDER);
      setProperty(Env.PROVIDER_TYPE, Env.PROVIDER_TYPE_LDAP);
    } else if (Env.CUSTOM_LDAP_PROVIDER.equalsIgnoreCase(providerType)) {
      removeProperty(Env.CUSTOM_LOGINMODULE_PROVIDER);
      setProperty(Env.PROVIDER_TYPE, Env.PROVIDER_TYPE_LDAP);
      setProperty(Env.CUSTOM_LDAP_PROVIDER, "true");
    } else if (Env.CUSTOM_LOGINMODULE_PROVIDER.equalsIgnoreCase(providerType)) {
      removeProperty(Env.CUSTOM_LDAP_PROVIDER);
      setProperty(Env.CUSTOM_LOGINMODULE_PROVIDER, "true");
    }
  }

  public String getSecurityProvider() throws Exception {
    // check if this is a custom provider
    Properties config = getJAZNConfig().getPropertiesCopy();
    // The custom flags are checked before PROVIDER_TYPE, so a custom LDAP setup is reported as
    // CUSTOM_LDAP_PROVIDER even though its provider type is LDAP. Null is returned when nothing
    // matches.
    String option = (String) config
        .getProperty(Env.CUSTOM_LDAP_PROVIDER);
    if ("true".equalsIgnoreCase(option)) {
      return Env.CUSTOM_LDAP_PROVIDER;
    }
    option = (String) config
        .getProperty(Env.CUSTOM_LOGINMODULE_PROVIDER);
    if ("true".equalsIgnoreCase(option)) {
      return Env.CUSTOM_LOGINMODULE_PROVIDER;
    }
    option = (String) config.getProperty(Env.PROVIDER_TYPE);
    if (Env.PROVIDER_TYPE_XML.equalsIgnoreCase(option)) {
      return Env.PROVIDER_TYPE_XML;
    }
    option = (String) config.getProperty(Env.PROVIDER_TYPE);
    if (Env.PROVIDER_TYPE_LDAP.equalsIgnoreCase(option)) {
      return Env.PROVIDER_TYPE_LDAP;
    }
    return null;
  }

  // //////////////////////////////////////////////////////////////////////////////
  // auxilliary methods
  // //////////////////////////////////////////////////////////////////////////////

  protected Realm getRealm(String realm) throws Exception {
    // Throws a localized error instead of returning null for an unknown realm.
    final Realm r = getRealmManager().getRealm(realm);
    if (r != null) {
      return r;
    } else {
      throw new Exception(
          getLocalizedMessage("The specified realm does not exist in the system."));
    }
  }

  protected JAZNConfig getJAZNConfig() {
    return _jaznUserManager.getJAZNConfig();
  }

  protected RealmManager getRealmManager() {
    return getJAZNProvider().getRealmManager();
  }

  protected JAZNProvider getJAZNProvider() {
    return getJAZNConfig().getJAZNProvider();
  }

  protected static void display(final String msg) {
    System.out.println(msg);
  }

  protected final String getLocalizedMessage(final String msgId) {
    // ResourceBundle.getString throws MissingResourceException when the bundle lacks the key.
    return _errMsg.getString(msgId);
  }

  public void addIndirectUser(String userName, String password)
      throws Exception {
    // A null name or password is rejected before the map is created. The pair is only staged here
    // and is not persisted until commitAllIndirectUsers runs.
    if (userName == null) {
      throw new IllegalArgumentException("Invalid username ");
    }
    if (password == null) {
      throw new IllegalArgumentException("Invalid password ");
    }

    if (_indirectUsers == null) {
      _indirectUsers = new HashMap();
    }
    _indirectUsers.put(userName, password);
  }

  private XMLUserManager getDefaultUserManager() throws JAZNException {
    // Looks up the default realm of the OC4J instance XML config, which is separate from the
    // config reached through _jaznUserManager. A non-XML user manager fails with a
    // RuntimeException.
    JAZNConfig config = JAZNConfig.getOC4JInstanceXMLConfig();
    if (config == null) {
      throw new RuntimeException("OC4J Instance XML Config not found ");
    }

    String realmName = config.getDefaultRealm();
    UserManager um = config.getRealmManager().getRealm(realmName).getUserManager();
    if (um instanceof XMLUserManager) {
      return (XMLUserManager)um;
    }
    throw new RuntimeException("Required XMLUserManager found : " +
        um.getClass().getName());     
  }

  private void resetPassword(XMLUserManager um, String username,
      String password) throws Exception {
    // reset password
    RealmUser ru = um.getUser(username);
    // When the user already has credentials, their current clear credential is passed as the old
    // value; otherwise null is passed. A user absent from the store throws.
    if (ru != null) {
      XMLRealmUser xru = (XMLRealmUser)ru;
      if (xru.hasCredentials()) {
        xru.setCredentials(new String(xru.getClrCredentials()),
            password);
      }
      else {
        xru.setCredentials(null, password);
      }        
    }
    else {
      throw new RuntimeException("User not found in jazn-data.xml");
    }    
  }

  public Map getLDAPLoginModuleDefaultOptions(String serverType)
      throws Exception {
    HashMap options = new HashMap();
    // Server type matching ignores case, and any other type returns an empty map. Only the iplanet
    // set includes a membership search scope.
    if ("Active directory".equalsIgnoreCase(serverType)) {
      options.put(Env.LDAP_PROVIDER_TYPE, "Active directory");
      options.put(Env.LDAP_PROVIDER_CONNECT_POOL, "true");
      options.put(Env.LDAP_USER_SEARCH_SCOPE, "onelevel");
      options.put(Env.LDAP_USER_NAME_ATTR, "sAMAccountName");
      options.put(Env.LDAP_USER_OBJ_CLASS, "inetOrgPerson");
      options.put(Env.LDAP_ROLE_SEARCH_SCOPE, "onelevel");
      options.put(Env.LDAP_ROLE_NAME_ATTR, "cn");
      options.put(Env.LDAP_ROLE_OBJ_CLASS, "group");
      options.put(Env.LDAP_MEMBER_ATTR, "member");
    } else if ("iplanet".equalsIgnoreCase(serverType)) {
      options.put(Env.LDAP_PROVIDER_TYPE, "iplanet");
      options.put(Env.LDAP_PROVIDER_CONNECT_POOL, "true");
      options.put(Env.LDAP_USER_SEARCH_SCOPE, "onelevel");
      options.put(Env.LDAP_USER_NAME_ATTR, "uid");
      options.put(Env.LDAP_USER_OBJ_CLASS, "inetOrgPerson");
      options.put(Env.LDAP_ROLE_SEARCH_SCOPE, "onelevel");
      options.put(Env.LDAP_ROLE_NAME_ATTR, "Cn");
      options.put(Env.LDAP_ROLE_OBJ_CLASS, "groupOfUniqueNames");
      options.put(Env.LDAP_MEMBERSHIP_SEARCH_SCOPE, "direct");
      options.put(Env.LDAP_MEMBER_ATTR, "uniquemember");
    }
    return options;    
  }

  public void commitAllIndirectUsers(String appName) 
      throws Exception {
    // The app name is accepted only if it is "default" in any case or contains a dot. For
    // "myapp.web" the prefix is "myapp.web.", so "myapp.web.alice" is committed and "other.bob" is
    // left staged. The prefix is built from the trimmed name, but validation uses the untrimmed
    // one.
    if (appName == null || !(appName.equalsIgnoreCase("default") ||
        appName.indexOf(".") != -1)) {
      throw new IllegalArgumentException("appName is invalid ");
    }

    // only usernames starting with appName followed by a dot are handled
    String prefix = appName.trim() + ".";

    XMLUserManager um = null;
    if (_indirectUsers != null) {
      Map.Entry entry = null;
      String username = null, password = null;
      try {
        // The user manager is looked up only when there is something staged.
        um = getDefaultUserManager();
        Iterator iter = _indirectUsers.entrySet().iterator();
        while (iter.hasNext()) {
          entry = (Map.Entry)iter.next();
          username = entry.getKey().toString();
          if (username.startsWith(prefix)) {
            password = entry.getValue().toString();
            try {
              // Each user is persisted on its own and then removed from staging, so a later retry
              // does not repeat work that already succeeded.
              um.createUser(username, password);
              um.persist();
              iter.remove();
            }
            catch (JAZNObjectExistsException ex) {
              try {
                resetPassword(um, username.toString(), password.toString());
                um.persist();
                iter.remove();
              }
              catch (Exception ex2) {
                throw new RuntimeException(ex2.getMessage());
              }
            }
          }
        }
      }
      catch (JAZNException ex) {
        // Any other JAZNException, including one from getDefaultUserManager, becomes a
        // RuntimeException with a fixed message that drops the cause.
        throw new RuntimeException("Error creating user");
      }
    }
  }

  public void revertAllIndirectUsers(String appName) 
      throws Exception {
    if (appName == null || !(appName.equalsIgnoreCase("default") ||
        appName.indexOf(".") != -1)) {
      throw new IllegalArgumentException("appName is invalid ");
    }

    // only usernames starting with appName followed by a dot are handled
    String prefix = appName.trim() + ".";

    // Discards matching staged entries without touching the user store. Removal goes through the
    // iterator, which avoids ConcurrentModificationException.
    if (_indirectUsers != null && _indirectUsers.size() != 0) {
      Iterator iter = _indirectUsers.entrySet().iterator();
      Map.Entry entry = null;
      String username = null;
      while (iter.hasNext()) {
        entry = (Map.Entry)iter.next();
        username = entry.getKey().toString();
        if (username.startsWith(prefix)) {
          iter.remove();
        }
      }
    }
  }
}
