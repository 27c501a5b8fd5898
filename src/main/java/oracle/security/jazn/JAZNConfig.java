/*
 * Loads, resolves and writes back the JAAS authentication and authorization configuration that the
 * security providers are built from. Each instance starts from a properties file, a jazn XML file,
 * a Properties object or a parsed jazn element, and init turns those properties into cached fields
 * such as provider type, location URL, class loader and modes, or into a delegate when a config
 * entry points at another file. Getters look first at the instance's own value and then at the
 * delegate, and several go on to a JVM-wide instance config that getOC4JInstanceConfig creates
 * lazily from the default jazn.xml path. Providers and their managers are built on demand and may
 * be shared with the instance config or the system-jazn-data.xml config. persist and writeXML
 * rebuild a jazn element from the properties. Static helpers locate the default files, set the
 * JAAS security properties and rewrite credential values in jazn.xml that lack the {903} prefix.
 */
package oracle.security.jazn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.Security;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.action.GetPropertyAction;
import oracle.security.jazn.action.GetSecurityPropertyAction;
import oracle.security.jazn.action.GetSystemPropertyAction;
import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.spi.GenericProvider;
import oracle.security.jazn.spi.JAZNProvider;
import oracle.security.jazn.spi.xml.ChecksumHelper;
import oracle.security.jazn.spi.xml.XMLNVPair;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.RealmUtil;
import oracle.security.jazn.util.SecurityLogger;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Base64;

/**
 * Provides means to configure the authentication and authorization
 * providers.
 */
public class JAZNConfig {

  /**
   * Values returned by getJaasMode; init maps the two Env JAAS mode strings onto 1 and 2, and
   * leaves 0 when the property is absent or not recognised.
   */
  public static int JAAS_MODE_NULL = 0;
  public static int JAAS_MODE_DOAS = 1;
  public static int JAAS_MODE_DOAS_PRIVILEGED = 2;

  /**
   * System property whose presence makes setSecurityProperties() keep provider security properties
   * that are already set instead of overwriting them.
   */
  private static String JAVA_SECURITY_PROPERTIES =
                                        "java.security.properties";
  /**
   * Security property that setJAASPolicyProvider fills with AUTH_POLICY_PROVIDER_DEFAULT, either
   * always or only when unset.
   */
  private static String AUTH_POLICY_PROVIDER = "auth.policy.provider";
  private static String AUTH_POLICY_PROVIDER_DEFAULT =
                                        "oracle.security.jazn.spi.PolicyProvider";

  /**
   * Security property that setJAASLoginConfigProvider fills with LOGIN_CONFIG_PROVIDER_DEFAULT
   * under the same force rule.
   */
  private static String LOGIN_CONFIG_PROVIDER = "login.configuration.provider";
  private static String LOGIN_CONFIG_PROVIDER_DEFAULT =
                                        "oracle.security.jazn.spi.LoginConfigProvider";

  /**
   * Own properties of this config, merged in by init; lookups fall back to the web-app config, the
   * delegate or the instance config only when a key is missing here.
   */
  private Properties _props = new Properties();
  private JAZNProvider _provider;

  /**
   * Read once in init from the policy.expandProperties security property; when true, expand() runs
   * the config, classpath and location values through Misc.expand.
   */
  private boolean _expandProperties;

  private URL _deploymentURL;
  private String _locationProp;
  private String _locationPath;
  private URL _locationURL;
  private String _providerType;
  private String _defaultRealm;
  private int _jaasMode = JAAS_MODE_NULL;
  /**
   * -1 means unset and lets getPersistenceMode fall back; init stores 0 for NONE, 1 for VM_EXIT, 2
   * for ALL and -2 for any other value, so an invalid value also stops the fallback.
   */
  private int _persistenceMode = -1;

  private URL[] _classpathURLs;
  private URLClassLoader _classLoader;
  /**
   * Parsed document, kept only when the config came from a .xml file; initJAZNSingleton needs it
   * to rewrite credentials in the file.
   */
  private XMLDocument _xmlDoc;
  private String _delegateJAZNConfigProp;
  private String _delegateJAZNConfigFilePath;
  /**
   * Set when the properties carry a config entry; init then returns early, so most getters find
   * their values through this delegate.
   */
  private JAZNConfig _delegate;

  /**
   * Consulted by getPropertyNoCheck before the delegate whenever it is set.
   */
  private JAZNWebAppConfig _webApp;

  /**
   * Lazily created singletons guarded by the synchronized static getters; once non-null they are
   * never rebuilt.
   */
  private static JAZNConfig s_HomeInstanceXMLConfig;
  private static JAZNConfig s_OC4JInstanceXMLConfig;
  private static JAZNConfig s_OC4JInstanceConfig;
  /**
   * Cached result of getDefaultJAZNConfigFilePath(); a null result is not kept, so the search runs
   * again on the next call.
   */
  private static String _defaultJAZNConfigFilePath;

  /**
   * Set by setJAZNConfigSystemProperty; read only by getOC4JInstanceXMLConfig, and only while that
   * singleton is still null.
   */
  private static String s_OC4JInstanceConfigDir;

  private JAZNConfig _securityProviderJAZNConfig;

  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger() { return LOGGER; }


  /**
   * Builds the instance-level config from the default jazn.xml path, which is found under
   * doPrivileged; initJAZNSingleton is its only caller.
   */
  private JAZNConfig() {
    init(getJAZNPropertiesNoCheck());
  }

  /**
   * Loads a .xml file as a jazn element or any other file as Java properties; a null path is
   * rejected before any file access, while a missing file raises JAZNRuntimeException from
   * getJAZNProperties.
   */
  public JAZNConfig(String configFile) {
    if (configFile == null) {
      throw new IllegalArgumentException();
    }

    if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, "JAAS: Configuration file=" +
                                    configFile);
    }
    init(getJAZNProperties(configFile));
  }

  /**
   * Takes the given properties as they are; unless props holds Env.DEPLOYMENT_URL, relative
   * delegate, classpath and location values are resolved with a null base URL.
   */
  public JAZNConfig(Properties props) {
    init(props);
  }

  /**
   * The node must be an element named jazn; no deployment URL is added, so relative paths are
   * resolved with a null base.
   */
  public JAZNConfig(Node node) {
    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "node=" + node);
    }
    init(parseJAZNConfig(node));
  }

  /**
   * Used by init to load the file named by a config entry; the new config runs its own init and
   * may delegate again, so a chain of config entries builds a chain of delegates.
   */
  private JAZNConfig getJAZNConfig(String jaznConfigFilePath) {
    return new JAZNConfig(jaznConfigFilePath);
  }

  /**
   * Copies props into _props and derives the cached fields in a fixed order, with the deployment
   * URL first because the delegate, classpath and location are all resolved against it. Any
   * failure, including the JAZNInitException raised below for a bad URL, is caught at the end and
   * rethrown as JAZNRuntimeException. Invalid mode values only print a warning to standard output
   * and do not stop initialization.
   */
  private void init(Properties props) {
    if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, printJaznProperties(props));
    }

    try {
      // getJAZNProperties returns null on an IOException; the config is then left with empty
      // properties and every field unset, so its getters fall back to the delegate-less path.
      if (props == null) {
       if (getLogger().isLoggable(Level.FINE)) {
           getLogger().log(Level.FINE,
             "JAAS: JAZNConfig.init(): *WARNING* props=null.");
       }
       return;
      }

      _props.putAll(props);

      // expandProperties is a JVM wide security property. Getter method
      // to get expandProperties is final therefore cann't have JAZNConfig
      // level property value for expandProperties.
      String expandProp = (String) AccessController.doPrivileged(
                   new GetSecurityPropertyAction("policy.expandProperties"));
      // An absent security property leaves the field false, so expansion is off by default.
      if (expandProp != null) {
        _expandProperties = expandProp.equalsIgnoreCase("true");
      }

      // Provider type and default realm are stored untrimmed and unexpanded.
      _providerType = _props.getProperty(Env.PROVIDER_TYPE);
      _defaultRealm = _props.getProperty(Env.PROP_DEFAULT_REALM);

      String deployURL = _props.getProperty(Env.DEPLOYMENT_URL);
      if (deployURL != null) {
        try {
          _deploymentURL = new URL(deployURL);
          if (getLogger().isLoggable(Level.FINE)) {
              getLogger().log(Level.FINE,
               "JAAS: JAZNConfig.init(): deployment URL=" + _deploymentURL);
          }
        }
        catch (MalformedURLException e) {
          if (getLogger().isLoggable(Level.FINE)) {
              getLogger().log(Level.FINE, e.getMessage(), e);
          }
          throw new JAZNInitException(e.getMessage(), e);
        }
      }

      _delegateJAZNConfigProp = _props.getProperty(Env.PROP_CONFIG);

      // A config entry turns this object into a pointer: the expanded value is resolved against
      // the deployment URL, its file part is loaded as a new JAZNConfig, and the early return
      // skips classpath, location and mode parsing, so those getters read the delegate instead.
      if (_delegateJAZNConfigProp != null) {
        URL delegateConfigURL = Misc.getURL(_deploymentURL,
                  expand(_delegateJAZNConfigProp));
        _delegateJAZNConfigFilePath = delegateConfigURL.getFile();
        _delegate = getJAZNConfig(_delegateJAZNConfigFilePath);
        if (getLogger().isLoggable(Level.FINE)) {
            getLogger().log(Level.FINE,
            "JAAS JAZNConfig.init(): config=" + _delegateJAZNConfigProp +
            " path=" + _delegateJAZNConfigFilePath);
        }
        return;
      }

      String classpath = _props.getProperty(Env.CLASSPATH);
      if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE,
                        "JAAS: JAZNConfig.init(): classpath=" + classpath);
      }

      if (classpath != null) {
        classpath = expand(classpath);

        String parent = (_deploymentURL == null) ? null : _deploymentURL.getPath();

        if (parent != null && ! parent.endsWith("/"))
          parent = new File(parent).getParent();

        _classpathURLs = Misc.toURLs(classpath, parent);

        if (getLogger().isLoggable(Level.FINER)) {
          for (int i = 0; i < _classpathURLs.length; i++) {
            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER,
                 "classpathURLs[" + i + "]=" + _classpathURLs[i]);
            }
          }
        }

        // The new loader's parent is the thread context loader, or when that is null the loader of
        // JAZNConfig itself, loaded by name once and cached in jaznConfigClass; classes on the
        // configured classpath are searched after that parent.
        ClassLoader parentClsLdr = (ClassLoader) AccessController.doPrivileged(
          new PrivilegedAction() {
          public Object run() {
            ClassLoader ldr = Thread.currentThread().getContextClassLoader();
            if (ldr == null) {
              ldr = (jaznConfigClass == null ?
                     (jaznConfigClass = loadClassByName(
                               "oracle.security.jazn.JAZNConfig")) :
                     jaznConfigClass).getClassLoader();
            }
            return ldr;
          }
        });
        _classLoader = new URLClassLoader(_classpathURLs, parentClsLdr);
      }

      _locationProp = _props.getProperty(Env.PROP_LOCATION);

      if (_locationProp != null) {
        _locationPath = expand(_locationProp);
      }

      // The location URL is resolved only for the XML provider type, matched case-insensitively;
      // for other types only the expanded location path is kept and getLocationURL falls back.
      if (_providerType != null) {
        if (_providerType.equalsIgnoreCase("XML") &&
            _locationPath != null) {
          try {
            _locationURL = Misc.getURL(_deploymentURL, _locationPath);
          }
          catch (Exception e) {
             if (getLogger().isLoggable(Level.FINE)) {
                getLogger().log(Level.FINE, e.getMessage(),e);
             }
             throw new JAZNInitException(e.getMessage(), e);
          }
        }
      }

      // Matching is case-sensitive, so a lowercase none counts as invalid and stores -2.
      String mode = _props.getProperty(Env.PROP_PERSISTENCE);
      if (mode != null) {
        if (mode.equals("NONE")) {
          _persistenceMode = 0;
        }
        else if (mode.equals("VM_EXIT")) {
          _persistenceMode = 1;
        }
        else if (mode.equals("ALL")) {
          _persistenceMode = 2;
        }
        else {
          System.out.print("WARNING: " + mode +  ": " +
                           "Invalid value for attribute " +
                           Env.XATTR_PERSISTENCE);
          if (getDeploymentURL() != null) {
            System.out.print(" in " + getDeploymentURL().getFile());
          }
          System.out.println();
          _persistenceMode = -2;
        }
      }

      // The run-as and doAsPrivileged values are only checked here, case-sensitively against true
      // and false; nothing is stored, and an invalid value only prints a warning.
      String runAsMode = _props.getProperty(Env.PROP_RUNAS_MODE);
      if (runAsMode != null) {
        if(!(runAsMode.equals("true") || runAsMode.equals("false")))
          {
            System.out.print("WARNING: " + runAsMode +  ": " +
                             "Invalid value for attribute " +
                             Env.XATTR_RUNAS_MODE);
            if (getDeploymentURL() != null) {
              System.out.print(" in " + getDeploymentURL().getFile());
           }
           System.out.println();

          }
      }

      String doAsPrivMode = _props.getProperty(Env.PROP_DOASPRIV_MODE);
      if (doAsPrivMode != null) {
        if(!(doAsPrivMode.equals("true") || doAsPrivMode.equals("false")))
          {
            System.out.print("WARNING: " + doAsPrivMode +  ": " +
                             "Invalid value for attribute " +
                             Env.XATTR_DOASPRIV_MODE);
            if (getDeploymentURL() != null) {
              System.out.print(" in " + getDeploymentURL().getFile());
           }
           System.out.println();

          }
      }


      // Unlike the checks above, the JAAS mode is compared case-insensitively; an unknown value
      // prints a warning and leaves _jaasMode at JAAS_MODE_NULL.
      String jaasMode = _props.getProperty(Env.PROP_JAAS_MODE);
      if (jaasMode != null) {
        if (jaasMode.equalsIgnoreCase(Env.JAAS_MODE_DOAS)) {
          _jaasMode = JAAS_MODE_DOAS;
        }
        else if (jaasMode.equalsIgnoreCase(Env.JAAS_MODE_DOAS_PRIVILEGED)) {
          _jaasMode = JAAS_MODE_DOAS_PRIVILEGED;
        }
        else {
          System.out.print("WARNING: " + jaasMode +  ": " +
                           "Invalid value for attribute " +
                           Env.XATTR_JAAS_MODE);
          if (getDeploymentURL() != null) {
            System.out.print(" in " + getDeploymentURL().getFile());
          }
          System.out.println();
        }
      }

      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE,
                "JAAS: JAZNConfig.init(): this=" + this);
      }
    }
    catch (Throwable t) {
      if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, t.getMessage(), t);
      }
      throw new JAZNRuntimeException(Misc.getResourceBundle().getString(
                             "Provider cannot be initialized or cannot " +
                             "be found."), t);
    }
  }

  /** Returns provider type.
   *
   *  @return provider type
   */
  public String getProviderType() {
    // Resolution order is own value, delegate, then the instance config; the identity check keeps
    // the instance config from asking itself, so it returns null when it has no type of its own.
    if (_providerType != null) return _providerType;
    if (_delegate != null) return _delegate.getProviderType();

    // Falls back to the OC4J instance config
    if (this != getOC4JInstanceConfig())
       return getOC4JInstanceConfig().getProviderType();

    return null;
  }

  /** Returns JAAS mode, one of
   *  JAAS_MODE_NULL, JAAS_MODE_DOAS, JAAS_MODE_DOAS_PRIVILEGED
   *
   *  @return JAAS mode
   */
  public int getJaasMode() {
      // Reads only this object's field; a config that delegates reports JAAS_MODE_NULL, since init
      // returns before parsing the mode.
      return _jaasMode;
  }

  /** Returns deployment URL.
   *
   *  @return URL
   */
  public URL getDeploymentURL() {
    return _deploymentURL;
  }

  /** Returns the location path.
   */
  public String getLocationPath() {
    // Unlike getLocationURL, this falls back only to the delegate and never to the instance
    // config.
    if (_locationPath != null) {
      return _locationPath;
    }
    else if (_delegate != null) {
      return _delegate.getLocationPath();
    }

    return null;
  }

  /** Returns the location URL.
   */
  public URL getLocationURL() {
    // An own URL is set only for XML configs with a location; a delegate's URL wins over every
    // instance-level fallback below.
    if (_locationURL != null) {
      return _locationURL;
    }
    else if (_delegate != null) {
      return _delegate.getLocationURL();
    }

    // If this is not the OC4J instance config, fallback depends on
    // provider type:  same: return location URL of the OC4J instance config;
    // different: if provider is XML, return locationURL of global
    //            jazn-data.xml,  otherwise return null.
    // For the OC4J instance config itself, an XML provider falls back to
    // the global jazn-data.xml.
    if ( this != getOC4JInstanceConfig() ) {
        if ( getProviderType().equalsIgnoreCase(
             getOC4JInstanceConfig().getProviderType() ) ) {
             return getOC4JInstanceConfig().getLocationURL();
        }
        else {
           if ( Env.PROVIDER_TYPE_XML.equalsIgnoreCase(getProviderType())  ) {
             if (getLogger().isLoggable(Level.FINE)) {
               getLogger().log(Level.FINE,
                      "Provider is XML and is different from OC4J instance " +
                      "config's provider. LocationURL is not specified. Using " +
                      "locationURL of global jazn-data.xml");
             }
             return getOC4JInstanceXMLConfig().getLocationURL();
          }
        }
    }
    else {
         if ( Env.PROVIDER_TYPE_XML.equalsIgnoreCase(getProviderType())  ) {
             if (getLogger().isLoggable(Level.FINE)) {
               getLogger().log(Level.FINE,
                      "Provider is XML and locationURL is not specified in " +
                      "OC4J instance config. Using locationURL of global " +
                      "jazn-data.xml for OC4J instance config.");
             }
             return getOC4JInstanceXMLConfig().getLocationURL();
         }
    }

    return null;
  }

  /** Returns default realm name.
   *
   *  @return default realm name
   */
  public String getDefaultRealm() {
    // Without an own default-realm entry the name comes from RealmUtil, which is handed both this
    // config and its delegate.
    if (_defaultRealm != null) return _defaultRealm;
    return RealmUtil.getDefaultRealmName(this, _delegate);
  }

  public int getPersistenceMode() {
    // A stored -2 from an invalid value counts as set and is returned without fallback.
    if (_persistenceMode != -1) return _persistenceMode;
    if (_delegate != null) return _delegate.getPersistenceMode();

    // Falls back to the OC4J instance config
    if (this != getOC4JInstanceConfig())
       return getOC4JInstanceConfig().getPersistenceMode();

    return -1;
  }

  public JAZNConfig getDelegate() {
    return _delegate;
  }

  //-----------------------------------------------------------------------
  //// HELPERS
  //-----------------------------------------------------------------------
  public final boolean expandProperties() {
    // Fixed at init time; changing the security property later does not affect an existing config.
    return _expandProperties;
  }

  private final String expand(String s) {
    return expandProperties() ? Misc.expand(s) : s;
  }

  /**
   *  Don't do security checks in JAZNConfig class. Security checks would
   *  be performed from corresponding public accessors.
   */
  private Properties getProperties() {
    return _props;
  }

  /** Returns a cloned copy of the properties.
   */
  public Properties getPropertiesCopy() {
    // Requires JAZNPermission getProperties; the clone is a separate table, so changes to it never
    // reach this config.
    SecurityManager sm = System.getSecurityManager();
    if (sm != null)
      sm.checkPermission(new JAZNPermission("getProperties"));

    return (Properties) (_props.clone());
  }

  /** Look for property in this config, then JAZNWebAppConfig, then the
   *  delegate and then the OC4J instance config.
   */
  private String getPropertyNoCheck(String name) {
    return getPropertyNoCheck(name, true);
  }

  private String getPropertyNoCheck(String name, boolean delegate) {
    // Only values found in this config are trimmed; values from the web-app config, delegate or
    // instance config are returned as those objects give them. The delegate and instance config
    // are reached through their public getProperty, so a security manager checks the permission
    // again there. With delegate false the search stops at this config only when neither _webApp
    // nor _delegate is set.
    String value = getProperties().getProperty(name);

    if (value != null) {
      value = value.trim();
    }
    else {
      if (_webApp != null) {
        return _webApp.getProperty(name);
      }
      else if (_delegate != null) {
        return _delegate.getProperty(name);
      }
      else {
        if (delegate && this != getOC4JInstanceConfig())
          value = getOC4JInstanceConfig().getProperty(name);
      }
    }

    return value;
  }

  /**
   * defaultVal is returned only when the whole fallback chain yields null.
   */
  private String getPropertyNoCheck(String name, String defaultVal) {
    String value = getPropertyNoCheck(name);
    return (value == null) ? defaultVal : value;
  }

  private void setPropertyNoCheck(String key, String value) {
    getProperties().setProperty(key, value);
  }

  private void removePropertyNoCheck(String key) {
    getProperties().remove(key);
  }

  private String getProviderClassName()
  {
    // An explicit Env.PROVIDER class name wins; otherwise the provider type, defaulting to
    // Env.PROVIDER_TYPE_DEFAULT, is mapped case-insensitively for XML, LDAP and GENERIC, and any
    // other type string is taken as the class name itself, e.g. a type of my.pkg.CustomProvider is
    // instantiated directly.
    String providerClsName =
      getPropertyNoCheck(Env.PROVIDER);

    if (providerClsName == null)
    {
      String providerType = getPropertyNoCheck(
        Env.PROVIDER_TYPE, Env.PROVIDER_TYPE_DEFAULT);

      if (providerType != null)
      {
        if (providerType.equalsIgnoreCase("XML"))
          providerClsName = Env.PROVIDER_XML;
        else
          if (providerType.equalsIgnoreCase("LDAP"))
            providerClsName = Env.PROVIDER_LDAP;
          else
            if (providerType.equalsIgnoreCase("GENERIC"))
              providerClsName = Env.PROVIDER_GENERIC;
            else
              providerClsName = providerType;
      }
    }
    return providerClsName;
  }

  // Custom LDAP and custom login module properties take precedence over
  // the provider type.
  public String getSecurityProviderClassName()
  {
    // The custom LDAP flag is checked before the login-module flag, so with both set to true the
    // custom LDAP name wins. The comparison is case-sensitive, so TRUE does not match. Provider
    // types other than XML and LDAP, GENERIC included, leave the result null.
    String secProviderClsName = null;

    if (getPropertyNoCheck(Env.CUSTOM_LDAP_PROVIDER,
                           Env.CUSTOM_LDAP_PROVIDER_DEFAULT).equals("true"))
        secProviderClsName = Env.SECURITY_PROVIDER_CUSTOM_LDAP;
    else if (getPropertyNoCheck(Env.CUSTOM_LOGINMODULE_PROVIDER,
                           Env.CUSTOM_LOGINMODULE_PROVIDER_DEFAULT).equals("true"))
        secProviderClsName = Env.SECURITY_PROVIDER_LOGINMODULE;
    else
    {
      String providerType = getProviderType();
      if (providerType != null)
      {
        if (providerType.equalsIgnoreCase("XML"))
           secProviderClsName = Env.SECURITY_PROVIDER_XML;
        else
           if (providerType.equalsIgnoreCase("LDAP"))
              secProviderClsName = Env.SECURITY_PROVIDER_LDAP;
      }
    }
    return secProviderClsName;
  }


  /** Sets up JAZNProvider by wrapping the configured provider in a
   *  GenericProvider.
   */
  private void initJAZNProvider() {
    // provider class name

    String parentProviderClsName = getProviderClassName();

    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER,
                 "parentProviderClsName=" + parentProviderClsName);
    }

    // The configured provider is created through Misc.newJAZNInstance with this config's class
    // loader, which is null when no classpath is set in the delegate chain, and is then wrapped,
    // so _provider always holds a GenericProvider.
    JAZNProvider parentProvider = (JAZNProvider)
                Misc.newJAZNInstance(getClassLoader(), this,
                                 parentProviderClsName, null, true);

    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "parentProvider=" + parentProvider);
    }

    _provider = new GenericProvider(this, parentProvider);

    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "provider=" + _provider);
    }
  }

  private Properties getJAZNPropertiesNoCheck() {
    // Runs privileged so the property lookups, file checks and file read run with this class's
    // permissions rather than those of the callers on the stack.
    return (Properties) AccessController.doPrivileged(new PrivilegedAction() {
      public Object run() {
        return getJAZNProperties(getDefaultJAZNConfigFilePath());
      }
    });
  }

  private Properties getJAZNProperties(String configFilePath) {

    if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, "JAAS: Configuration file=" +
                                    configFilePath);
    }
    // A null path means no default config file was found; this fails with JAZNRuntimeException
    // instead of returning null.
    if (configFilePath == null) {
      if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE,"JAAS: Configuration file does not " +
                              "exist. Check your configuration settings.");
      }
      throw new JAZNRuntimeException("Configuration file does not " +
                                     "exist. Check your JAAS configuration settings.");

    }
    File configFile = new File(configFilePath);

    if (!configFile.exists()) {
      if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, "JAAS: Configuration file \"" +
                                    configFilePath +
                                   "\" does not " +
                                   "exist. Check your configuration settings.");
       }
      throw new JAZNRuntimeException("Configuration file \"" +
                                     configFilePath +
                                     "\" does not " +
                                     "exist. Check your JAAS configuration settings.");
    }

    try {
      Properties props = null;

      // The choice between XML and properties format rests only on the .xml suffix, matched
      // case-sensitively, so a file ending in .XML is read as a properties file.
      if (configFilePath.endsWith(".xml")) {
        DOMParser parser = new DOMParser();
        parser.setErrorStream(System.err);
        parser.showWarnings(true);
        String validation_mode =
          (String) AccessController.doPrivileged(
            new GetPropertyAction(Env.XML_PARSER_VALIDATION_MODE));
        // Validation is switched on only when the property named by Env.XML_PARSER_VALIDATION_MODE
        // is true, ignoring case.
        if (validation_mode != null
            && validation_mode.equalsIgnoreCase("true"))
          parser.setValidationMode(3);
        parser.parse(configFile.toURL());

        // Kept on the instance as a side effect; initJAZNSingleton relies on it to decide whether
        // the file can be rewritten. Only the first jazn element in the document is used.
        _xmlDoc = parser.getDocument();
        Node rootNode = _xmlDoc.getElementsByTagName("jazn").item(0);
        if (rootNode == null) {
          throw new IllegalArgumentException(Misc.getResourceBundle().
                          getString("Invalid input arguments."));
        }
        props = parseJAZNConfig(rootNode);
      }
      else {
        FileInputStream fin = new FileInputStream(configFile);

        props = new Properties();

        if (fin != null) {
          props.load(fin);
          fin.close();
        }
      }

      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER,
                     "configFile.toURL=" + configFile.toURL());
      }

      // Every loaded config records its own file URL, which init then uses as the base for
      // delegate, classpath and location paths; this replaces any deployment URL entry read from
      // the file.
      props.setProperty(Env.DEPLOYMENT_URL, configFile.toURL().toString());

      return props;
    }
    catch (IOException ioe) {
      if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, ioe.getMessage(), ioe);
      }
      // Read errors yield null, which init treats as an empty config; parse errors and other
      // failures throw JAZNConfigException instead.
      return null;
    }
    catch (SAXException sax) {
      if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, sax.getMessage(), sax);
      }
      throw new JAZNConfigException(sax.getMessage(), sax);
    }
    catch (Exception e) {
      if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, e.getMessage(), e);
      }
      throw new JAZNConfigException(e.getMessage(), e);
    }
  }

  /**
   * Falls back only to the delegate; a config with no classpath and no delegate returns null,
   * which initJAZNProvider passes on to Misc.newJAZNInstance.
   */
  public ClassLoader getClassLoader() {
    if (_classLoader != null) return _classLoader;
    if (_delegate != null) return _delegate.getClassLoader();
    else return null;
  }

  /**
   *  Setup JAZNProvider instance based on JAZNConfig.
   *  @return JAZNProvider instance.
   */
  public JAZNProvider getJAZNProvider() {
    // Providers are cached per config in _provider. An application-level XML config shares a
    // provider instead of building one when its location URL equals that of the instance config
    // (both XML) or, if the instance config has another type, that of system-jazn-data.xml. Since
    // getLocationURL itself falls back to those URLs, an XML config without its own location
    // normally ends up sharing. Every other case builds and caches a new provider.
    if (_provider != null) return _provider;
    if (_delegate != null) return _delegate.getJAZNProvider();

    //For application provider : if this is applicationlevel jaznconfig and
    //if type is XML and locationURL is either not specified or is same as
    // oc4jinstance's jazn-config.xml -- then get provider from
    // oc4jinstance level otherwise create a new one
    if (this != getOC4JInstanceConfig()) {
        if (Env.PROVIDER_TYPE_XML.equalsIgnoreCase(getProviderType())) {
          if (getLocationURL() != null) {
            if (Env.PROVIDER_TYPE_XML.
                    equalsIgnoreCase(getOC4JInstanceConfig().getProviderType())) {
               if (getLocationURL().equals(
                          getOC4JInstanceConfig().getLocationURL())) {
                   if (getLogger().isLoggable(Level.FINE)) {
                     getLogger().log(Level.FINE,
                     "provider is XML and location is either not specified " +
                     "or is same as the OC4J instance level config. Using " +
                     "jaznprovider of OC4J instance level config for this " +
                     "jaznconfig " + this);
                   }
                   return getOC4JInstanceConfig().getJAZNProvider();
               }
            }
            else { // OC4J instance config is different from the provider type
               // in application jazn config -- use the global jazn-data.xml if
               // this config is not itself
               if (this != getOC4JInstanceXMLConfig()) {
                   if (getLocationURL().equals(
                          getOC4JInstanceXMLConfig().getLocationURL())) {
                       if (getLogger().isLoggable(Level.FINE)) {
                         getLogger().log(Level.FINE,
                         "provider is XML and is different from the " +
                         "provider type of OC4J instance level config.");
                         getLogger().log(Level.FINE,
                         "location is either not specified or is same as the "+
                         "global jazn-data.xml. Using " +
                         "jaznprovider of global jazn-data.xml for this " +
                         "jaznconfig " + this);
                       }
                       return getOC4JInstanceXMLConfig().getJAZNProvider();
                   }
               }
           }
         }
        }
    }

    initJAZNProvider();
    return _provider;
  }

  public LoginModuleManager getLoginModuleManager() {
    // Login modules always come from the system-jazn-data.xml config's provider, whatever this
    // config's type; only that config asks its own provider.
    if (this != getOC4JInstanceXMLConfig()) {
      return getOC4JInstanceXMLConfig().getLoginModuleManager();
    }
    else
      return getJAZNProvider().getLoginModuleManager();
  }

  /**
   * Each manager accessor builds the provider on first use through getJAZNProvider, so it may be
   * served by a provider shared with another config.
   */
  public RealmManager getRealmManager() {
    return getJAZNProvider().getRealmManager();
  }

  public PolicyManager getPolicyManager() {
    return getJAZNProvider().getPolicyManager();
  }

  public PermissionClassManager getPermissionClassManager() {
    return getJAZNProvider().getPermissionClassManager();
  }

  public PrincipalClassManager getPrincipalClassManager() {
    return getJAZNProvider().getPrincipalClassManager();
  }

  public JAZNPolicy getPolicy() {
    return getJAZNProvider().getPolicy();
  }

  public String getProperty(String key) {
    return getProperty(key, true);
  }

  /**
   * The permission name is getProperty. followed by the key, e.g. key x needs JAZNPermission
   * getProperty.x. With delegate false the instance-config fallback is skipped, but the web-app
   * config and delegate are still consulted.
   */
  public String getProperty(String key, boolean delegate) {
    // _props could be null
    if (_props == null) return null;

    SecurityManager sm = System.getSecurityManager();
    if (sm != null) {
      sm.checkPermission(new JAZNPermission("getProperty."+ key));
    }

    return getPropertyNoCheck(key, delegate);
  }

  /**
   * Writes only to this config's table, never to the delegate, and does not update fields that
   * init derived; those keep their old values until a new config is built.
   */
  public void setProperty(String key, String value) {
    SecurityManager sm = System.getSecurityManager();
    if (sm != null)
      sm.checkPermission(new JAZNPermission("setProperty."+ key));

    setPropertyNoCheck(key, value);
  }

  /**
   * Like setProperty this touches only the table; once a key is removed here, lookups fall back to
   * the web-app config, delegate or instance config.
   */
  public void removeProperty(String key) {
    SecurityManager sm = System.getSecurityManager();
    if (sm != null)
      sm.checkPermission(new JAZNPermission("removeProperty."+ key));

    removePropertyNoCheck(key);
  }

  //
  //-----------------------------------------------------------------------
  //// XML
  //-----------------------------------------------------------------------
  //
  public static Properties parseJAZNConfig(Node node) {
    // Maps the attributes of a jazn element to property keys and copies its property children; a
    // jazn-web-app child is handed to JAZNWebAppConfig.parseJAZNWebAppConfig to add its own
    // entries. The element name is matched case-insensitively but child names exactly. Errors
    // inside the try, a wrong element name included, come out as JAZNRuntimeException; only a null
    // node gives a bare IllegalArgumentException.
    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "node=" + node);
    }

    if (node == null) {
      throw new IllegalArgumentException(Misc.getResourceBundle().
                          getString("Invalid input arguments."));
    }
    try {

      if (!node.getNodeName().equalsIgnoreCase("jazn")) {
        throw new IllegalArgumentException(Misc.getResourceBundle().
                         getString("Invalid input arguments."));
                      }

      NamedNodeMap nodeAttrs = node.getAttributes();

      Properties props = new Properties();

      String config = null;
      // A config attribute short-circuits parsing: the result holds only Env.PROP_CONFIG, and init
      // then builds a delegate from it, ignoring every other attribute and child.
      Node configAttr = nodeAttrs.getNamedItem(Env.XATTR_CONFIG);
      if (configAttr != null) {
        config = configAttr.getNodeValue();
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "config=" + config);
        }
        props.setProperty(Env.PROP_CONFIG, config);
                      return props;
                  }

      String provider = null;
      Node providerAttr = nodeAttrs.getNamedItem(Env.XATTR_PROVIDER);
      if (providerAttr != null) {
        provider = providerAttr.getNodeValue();
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "provider=" + provider);
        }
        props.setProperty(Env.PROVIDER_TYPE, provider);
                  }


      String location = null;
      Node locationAttr = nodeAttrs.getNamedItem(Env.XATTR_LOCATION);
      if (locationAttr != null) {
        location = locationAttr.getNodeValue();
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "location=" + location);
        }
        props.setProperty(Env.PROP_LOCATION, location);
                  }

      String defaultRealm = null;
      Node defaultRealmAttr = nodeAttrs.getNamedItem(Env.XATTR_DEFAULT_REALM);
      if (defaultRealmAttr != null) {
        defaultRealm = defaultRealmAttr.getNodeValue();
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "default-realm=" + defaultRealm);
         }
        props.setProperty(Env.PROP_DEFAULT_REALM, defaultRealm);
                  }

      String persistence = null;
      Node persistenceAttr = nodeAttrs.getNamedItem(Env.XATTR_PERSISTENCE);
      if (persistenceAttr != null) {
        persistence = persistenceAttr.getNodeValue();
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "persistence=" + persistence);
        }
        props.setProperty(Env.PERSISTENCE, persistence);
      }

      String jaasMode = null;
      Node jaasAttr = nodeAttrs.getNamedItem(Env.XATTR_JAAS_MODE);
      if (jaasAttr != null) {
        jaasMode = jaasAttr.getNodeValue();
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "jaas mode =" + jaasMode);
        }
        props.setProperty(Env.PROP_JAAS_MODE, jaasMode);
      }

      NodeList nl = node.getChildNodes();
      Node n = null;
      String nodeName = null;

      // Later property children with the same name overwrite earlier ones, and a property child
      // can overwrite a value set from an attribute when it uses the same key.
      for (int i = 0; i < nl.getLength(); i++) {
        n = nl.item(i);
        nodeName = n.getNodeName();

        if (nodeName.equals("jazn-web-app")) {
          JAZNWebAppConfig.parseJAZNWebAppConfig(n, props);
        }
        else if (nodeName.equals("property")) {
          XMLNVPair nvpair = new XMLNVPair(n);
          if (getLogger().isLoggable(Level.FINER)) {
              // Credential names are logged with Env.PASSWD_IN_DEBUG in place of their value.
              if (!isCredentialProperty(nvpair.getName()))
                getLogger().log(Level.FINER, "NVPair name=" + nvpair.getName() + " value=" + nvpair.getValue());
              else
                getLogger().log(Level.FINER, "NVPair name=" + nvpair.getName() + " value=" + Env.PASSWD_IN_DEBUG);
          }
                props.setProperty(nvpair.getName(), nvpair.getValue());
              }
      }

      if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, printJaznProperties(props));
      }

      return props;
    }
    catch (Throwable t) {
      if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, t.getMessage(), t);
      }
      throw new JAZNRuntimeException(t.getMessage(), t);
    }
  }

  /**
   * Writes this config's properties as a full jazn document, with XML declaration and schema
   * attributes, to the default jazn.xml path in UTF-8, whichever instance calls it. The writes run
   * privileged; a PrivilegedActionException keeps only the inner message, while the JAZNExceptions
   * and any other throwable reach the caller unchanged through rethrowUnchecked.
   */
  public synchronized void persist() throws JAZNException {
    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "persist called.");
    }
    try {
      try {
      if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "NOW WRITING BACK JAZN.XML >>>");
      }
      FileOutputStream fouts = new FileOutputStream(
                                   getDefaultJAZNConfigFilePath());
      OutputStreamWriter outw = new OutputStreamWriter(fouts, "UTF-8");
      FormattedWriter jaznWriter = new FormattedWriter(outw, 0);

      AccessController.doPrivileged(new PrivilegedExceptionAction() {
          public Object run() throws IOException {
             jaznWriter.writeln("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone='yes'?>");
             writeXML(jaznWriter, true);
             jaznWriter.close();
             return null;
          }
      });

      if (getLogger().isLoggable(Level.FINER)) {
         getLogger().log(Level.FINER, "DONE WRITING JAZN.XML >>>");
      }
    }
    catch (PrivilegedActionException pae) {
       throw new JAZNException(pae.getException().getMessage());
    }
    catch (UnsupportedEncodingException uee) {
       throw new JAZNException(uee.getMessage(), uee);
    }
    catch (FileNotFoundException fnfe) {
       throw new JAZNException(fnfe.getMessage(), fnfe);
    }
    }
    catch (Throwable t) {
      // rethrow it!
      throw rethrowUnchecked(t);
    }
  }

  /**
   *  For password fields with encryption info. Credential properties are
   *  converted to the {903} obfuscated format.
   */

  private String handleProperty(String name, String val) {
    // Only the three credential names, compared case-insensitively, are rewritten; any other name,
    // or a null name or value, returns val itself, the same reference, which prepareXMLDocument
    // compares against to detect a change.
    if (getLogger().isLoggable(Level.FINER)) {
        if (!isCredentialProperty(name))
          getLogger().log(Level.FINER, "name=" + name + "val=" + val);
        else
          getLogger().log(Level.FINER, "name=" + name + "val=" + Env.PASSWD_IN_DEBUG);
    }

    if (name != null && val != null) {
      if (name.equalsIgnoreCase(Env.DEFAULT_MGR_PW) ||
          name.equalsIgnoreCase(Env.DEFAULT_MGR_PW0) ||
          name.equalsIgnoreCase(Env.WALLET_PASSWORD)) {//use ! internally and {903} when writing back.
          return handleSpecial(val);
      }
    }
    return val;
  }

  /**
   * Same three names as handleProperty, used to mask values in log output; name must not be null.
   */
  private static boolean isCredentialProperty(String name) {
    return name.equalsIgnoreCase(Env.DEFAULT_MGR_PW) ||
           name.equalsIgnoreCase(Env.DEFAULT_MGR_PW0) ||
           name.equalsIgnoreCase(Env.WALLET_PASSWORD);
  }

  /**
   * Three input forms are handled: with a leading ! the rest is taken as the clear value; a value
   * already starting with {903} is returned unchanged; anything else is MIME base64-decoded and
   * passed to ChecksumHelper.db. A clear value from either path is encoded with
   * ChecksumHelper.encAsc behind a {903} prefix. Any exception is only logged, and the original
   * value is returned.
   */
  private String handleSpecial(String val) {
    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "val=" + Env.PASSWD_IN_DEBUG);
    }

    byte[] clrCred = null;
    String obCred = val;
    try {
      if (val != null) {
        // A leading "!" marks a clear text credential; anything not
        // already in {903} format is taken as 902 (base64) format.
        if (val.startsWith("!")) {
          clrCred = val.substring(1).getBytes();
        } else {
            if (!val.startsWith("{903}")) {
              // base64 does not start with {903}, if here, it is 902,
              // need to convert format which means need to get clear pwd.
              Base64.Decoder b64dec = Base64.getMimeDecoder();
              byte[] currCred = b64dec.decode(val);
              if (getLogger().isLoggable(Level.FINER)) {
                  getLogger().log(Level.FINER, "Converting 902 -> 903 format");
              }
              clrCred = ChecksumHelper.db(currCred);  // get clear pwd;
            }
        }

        if (clrCred != null) {
          obCred = "{903}" + ChecksumHelper.encAsc(clrCred);
        }
      }
    }
    catch (Throwable t) {
      if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, t.getMessage(), t);
      }
    }

    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "val= " +
            Env.PASSWD_IN_DEBUG + " obCred= " + Env.PASSWD_IN_DEBUG);
    }

    return obCred;
  }

  /**
   *  Obfuscates clear text credentials in the parsed jazn.xml document.
   */

  private void prepareXMLDocument() {
    prepareXMLDocument(_xmlDoc);
  }

  /**
   * Walks the jazn/property elements of the given node and replaces each value attribute in place
   * with the result of handleProperty, so only credential properties change. Elements lacking a
   * name or value attribute are skipped. Any error is logged and swallowed, leaving the document
   * partly updated, and initJAZNSingleton still writes it out afterwards.
   */
  private void prepareXMLDocument(XMLNode xmlNode) {
    try {
      String name = null;
      String val  = null;
      // XPath relative to the given node: with the document itself this finds the property
      // children of the root jazn element.
      NodeList nl = xmlNode.selectNodes("jazn/property");
      if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "nl=" + nl);
      }

      if (nl != null) {
        for (int i = 0; i < nl.getLength(); i++) {
          Node n = nl.item(i);
          NamedNodeMap nodeAttrs = n.getAttributes();
          Node nameAttr = nodeAttrs.getNamedItem("name");
          Node valAttr = nodeAttrs.getNamedItem("value");

          if ((nameAttr != null) & (valAttr != null)) {
            name = nameAttr.getNodeValue();
            val  = valAttr.getNodeValue();
            String newVal = handleProperty(name, val);
            // Only set the value back when it changed.
            if (newVal != val) {
              valAttr.setNodeValue(newVal);
            }
          }
        }
      }

      if (getLogger().isLoggable(Level.FINER)) {
        StringWriter sw = new StringWriter();

        // Mask the manager password while printing, then restore it.
        String origCred2 = new String();
        if (nl != null) {
          for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            NamedNodeMap nodeAttrs = n.getAttributes();
            Node nameAttr = nodeAttrs.getNamedItem("name");
            if (nameAttr.getNodeValue().equals(Env.DEFAULT_MGR_PW)) {
              origCred2 = nodeAttrs.getNamedItem("value").getNodeValue();
              nodeAttrs.getNamedItem("value").setNodeValue(Env.PASSWD_IN_DEBUG);
            }
          }
        }

        xmlNode.print(sw);

        getLogger().log(Level.FINER, sw.toString());

        if (nl != null) {
          for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            NamedNodeMap nodeAttrs = n.getAttributes();
            Node nameAttr = nodeAttrs.getNamedItem("name");
            if (nameAttr.getNodeValue().equals("ldap.password")) {
              nodeAttrs.getNamedItem("value").setNodeValue(origCred2);
            }
          }
        }
      }
    }
    catch (Throwable t) {
      if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, t.getMessage(), t);
      }
    }
  }

  // Valid only for auto obfuscation
  private void writeXMLDocument() throws IOException {
    writeXMLDocument(_xmlDoc);
  }

  // Valid only for auto obfuscation
  private void writeXMLDocument(XMLNode xmlNode) throws IOException {
    // Prints the stored document itself back over the default jazn.xml path in UTF-8, rather than
    // rebuilding it from properties as writeXML does; needs _xmlDoc, which exists only for configs
    // loaded from a .xml file.
    FileOutputStream fouts = new FileOutputStream(
                                 getDefaultJAZNConfigFilePath());
    xmlNode.print(fouts, "UTF-8");
    fouts.close();
  }

  public void writeXML(Writer writer) throws IOException {
      // The shorter overloads default to indentation 0 and no schema attributes.
      writeXML(0, writer, false);
  }

  public void writeXML(Writer writer, boolean xmlns) throws IOException {
      writeXML(0, writer,  xmlns);
  }

  public void writeXML(int indentation, Writer writer) throws IOException {
      writeXML(indentation, writer, false);
  }


  public void writeXML(int indentation, Writer writer, boolean xmlns)
    throws IOException {
    // Rebuilds a jazn element from _props only, never from the delegate or instance config. A
    // config entry yields a single self-closing element carrying just that attribute, which
    // parseJAZNConfig reads back as a delegate. Otherwise the element is self-closing unless it
    // has known properties or web-app settings to nest.
    if (indentation < 0 || writer == null)
      throw new IllegalArgumentException();

    FormattedWriter fwriter = new FormattedWriter(writer, indentation);

    StringBuffer start = new StringBuffer("<jazn");

    // this xmlns flag should be true only for write back operation.
    if (xmlns) {
      start.append(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
      start.append(" xsi:noNamespaceSchemaLocation=\"http://xmlns.oracle.com/oracleas/schema/jazn-10_0.xsd\"");
      start.append(" schema-major-version=\"10\"");
      start.append(" schema-minor-version=\"0\"");
    }

    String config = _props.getProperty(Env.PROP_CONFIG);

    if (config != null) {
      start.append(' ').append(Env.XATTR_CONFIG).append("=\"").append(escapeXml(config)).append('"').append(" />");
      fwriter.writeln(start.toString());
      return;
    }

    String provider = _props.getProperty(Env.PROVIDER_TYPE);
    if (provider != null) {
      start.append(' ').append(Env.XATTR_PROVIDER).append("=\"").append(provider).append('"');
    }

    String location = _props.getProperty(Env.PROP_LOCATION);
    if (location != null) {
      start.append(' ').append(Env.XATTR_LOCATION).append("=\"").append(escapeXml(location)).append('"');
    }

    String defaultRealm = _props.getProperty(Env.PROP_DEFAULT_REALM);
    if (defaultRealm != null) {
      start.append(' ').append(Env.XATTR_DEFAULT_REALM).append("=\"").append(escapeXml(defaultRealm)).append('"');
    }

    String persistence = _props.getProperty(Env.PERSISTENCE);
    if (persistence != null) {
      start.append(' ').append(Env.XATTR_PERSISTENCE).append("=\"").append(persistence).append('"');
    }

    String jaasMode = _props.getProperty(Env.PROP_JAAS_MODE);
    if (jaasMode != null) {
      start.append(' ').append(Env.XATTR_JAAS_MODE).append("=\"").append(jaasMode).append('"');
    }

    // Property and web-app children are written one indentation level deeper than the jazn
    // element.
    FormattedWriter fwriter2 = new FormattedWriter(writer, indentation+1);

    // This HashMap holds all embedded "property" XML tags
    HashMap embedTagMap = new HashMap();
    boolean embedTag = false;

    // Only keys listed in the first column of Env.JAZN_PROPERTIES are written; any other key in
    // _props is left out of the output. The HashMap makes the order of property elements follow
    // its iteration, not the table order.
    for (int i = 0; i < Env.JAZN_PROPERTIES.length; i++) {
      String val = null;

      if ((val = _props.getProperty(Env.JAZN_PROPERTIES[i][0])) != null) {
        if (getLogger().isLoggable(Level.FINER)) {
          if (!isCredentialProperty(Env.JAZN_PROPERTIES[i][0]))
            getLogger().log(Level.FINER, "Property: name=" + Env.JAZN_PROPERTIES[i][0] + " val=" + val);
          else
            getLogger().log(Level.FINER, "Property: name=" + Env.JAZN_PROPERTIES[i][0] + " val=" + Env.PASSWD_IN_DEBUG);
        }
        embedTagMap.put(Env.JAZN_PROPERTIES[i][0], val);
        embedTag = true;
      }
    }

    // A fresh JAZNWebAppConfig is built from the same properties only to find out whether any
    // web-app setting needs writing.
    JAZNWebAppConfig webAppConfig = new JAZNWebAppConfig(_props);

    // initially, embedTag is defined only if there are property tags
    // under jazn element, it does not consider jazn-web-app element.
    if (!embedTag)
        embedTag =  (webAppConfig.getAuthenticationMethod() != null ||
                    webAppConfig.getRunAsMode() != null ||
                    webAppConfig.getDoAsPrivilegedMode() != null);


    if (!embedTag) {
      start.append(" />");
      fwriter.writeln(start.toString());
    }
    else {
      start.append(" >");
      fwriter.writeln(start.toString());

      Set keys = embedTagMap.keySet();
      Iterator iter = keys.iterator();
      String key = null;
      String val = null;

      while (iter.hasNext()) {
        key = (String) iter.next();
        val = (String) embedTagMap.get(key);
        // Credentials are converted to the {903} form on the way out, so a value with a leading !
        // is not written as is; _props itself keeps the unconverted value.
        val = handleProperty(key, val);
        writeProperty(fwriter2, key, val);
      }

      if (webAppConfig.getAuthenticationMethod() != null ||
          webAppConfig.getRunAsMode() != null ||
          webAppConfig.getDoAsPrivilegedMode() != null )
      {
          webAppConfig.writeXML(indentation+1, writer);
      }
      fwriter.writeln("</jazn>");
    }
  }

  private void writeProperty(FormattedWriter fwriter,
                     String name, String value)
      throws IOException {
    StringBuffer sb = new StringBuffer("<property name=\"");
    sb.append(escapeXml(name)).append("\" value=\"").append(escapeXml(value)).append("\" />\n");
    fwriter.write(sb.toString());
  }

  private static String escapeXml(String s) {
    // Replaces the five XML special characters with entity references so values can sit inside
    // double-quoted attributes, e.g. a<b&"c" becomes a&lt;b&amp;&quot;c&quot;; null is returned as
    // null.
    if (s == null) return s;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&apos;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  //
  //-----------------------------------------------------------------------
  //// MISC
  //-----------------------------------------------------------------------
  //
  public String toString() {
    // The full dump of every field is built only when FINER logging is on, with credential values
    // masked by printJaznProperties; otherwise only the deployment URL is shown.
    if (getLogger().isLoggable(Level.FINER)) {
      return "[JAZNConfig \n"
         +"\tdeploymentURL=" + _deploymentURL
         +   "\n\tproviderType=" + _providerType
         +   "\n\tclassLoader=" + _classLoader
         +   "\n\tdefaultRealm=" + _defaultRealm
         +   "\n\tlocationProp=" + _locationProp
         +   "\n\tlocationPath=" + _locationPath
         +   "\n\tlocationURL=" + _locationURL
         +   "\n\tdefaultJAZNConfigFilePath=" + _defaultJAZNConfigFilePath
         +   "\n\tdelegateConfigProp=" + _delegateJAZNConfigProp
         +   "\n\tdelegateConfigFilePath=" + _delegateJAZNConfigFilePath
         +   "\n\tprops=" + printJaznProperties(_props)
         +   "]";
    }
    else {
      return "[JAZNConfig " + _deploymentURL +"]";
    }
  }

  public static JAZNConfig getXMLConfig(String jaznDataPath) {
    // Builds an XML-type config whose location is the file URL of jaznDataPath; the file's
    // existence is not checked, so any non-null path yields a config. Example:
    // /srv/cfg/system-jazn-data.xml gives provider XML and location
    // file:/srv/cfg/system-jazn-data.xml on a Unix file system. A null path returns null, and any
    // failure becomes JAZNRuntimeException.
    if (jaznDataPath == null) {
      return null;
    }

    JAZNConfig xmlConfig = null;
    try {
       File file = new File(jaznDataPath);
       String jznDt = file.toURL().toString();

       if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, "URL(jazn-data.xml)=" + jznDt);
       }

       Properties props = new Properties();
       props.setProperty(Env.PROVIDER_TYPE, "XML");
       props.setProperty(Env.PROP_LOCATION, jznDt);

       xmlConfig = new JAZNConfig(props);
    }
    catch (Throwable t) {
       throw new JAZNRuntimeException(t.getMessage(), t);
    }

    if (getLogger().isLoggable(Level.FINE)) {
       getLogger().log(Level.FINE,
            "JAAS: JAZNConfig.getXMLConfig: JAZNConfig(" + jaznDataPath +
            ")=" + xmlConfig);
    }
    return xmlConfig;
  }

  // One per JVM.
  public static synchronized JAZNConfig getHomeInstanceXMLConfig()
  {
    // If the home data path is null, getXMLConfig returns null, the field stays null and the
    // lookup is repeated on the next call.
    if (s_HomeInstanceXMLConfig == null) {
      try {
          s_HomeInstanceXMLConfig = getXMLConfig(
                Misc.getJ2eeHomeJAZNDataFilePath(true));

          if (getLogger().isLoggable(Level.FINE)) {
             getLogger().log(Level.FINE, "JAAS: JAZNConfig.getHomeInstanceXMLConfig: " +
                                     "s_XMLHomeConfigSingleton=" +
                                     s_HomeInstanceXMLConfig);
          }
      }
      catch (Throwable t) {
          throw new JAZNInitException(t.getMessage(), t);
      }
    }

    return s_HomeInstanceXMLConfig;
  }

  // One per OC4J Instance; system-jazn-data.xml is looked up in the config
  // directory, next to jazn.xml or in the working directory's config folder.
  public static synchronized JAZNConfig getOC4JInstanceXMLConfig()
  {
    // Search order is the directory set by setJAZNConfigSystemProperty, then the directory of the
    // default jazn.xml, then config under user.dir. Because getXMLConfig accepts any non-null
    // path, a later step runs only when the earlier one has no directory to offer or throws; a
    // missing file is not detected here. Example: default path /srv/cfg/jazn.xml gives
    // /srv/cfg/system-jazn-data.xml.
    if (s_OC4JInstanceXMLConfig == null) {
      try {
        if (s_OC4JInstanceConfigDir != null) {
         String jznXMLPath = s_OC4JInstanceConfigDir + File.separatorChar
                      + "system-jazn-data.xml";

         s_OC4JInstanceXMLConfig = getXMLConfig(jznXMLPath);
        }
        else {
          if (getLogger().isLoggable(Level.FINE)) {
              getLogger().log(Level.FINE, "JAZNConfig.getOC4JInstanceXMLConfig " +
                                      "config dir not set.");
          }

          String jznCfgPath = getDefaultJAZNConfigFilePath();
          if (jznCfgPath != null)
          {
            try {
              File f = new File(jznCfgPath);
              if (f.getParent() != null) {
                String jznXMLPath =  f.getParent()+ File.separatorChar
                    + "system-jazn-data.xml";
                s_OC4JInstanceXMLConfig = getXMLConfig(jznXMLPath);
              }
            }
            catch (Exception e) {
              if (getLogger().isLoggable(Level.FINE)) {
                  e.printStackTrace();
              }
            }
          }

          if (s_OC4JInstanceXMLConfig == null) {
            String workingDir = (String)AccessController.doPrivileged(
                            new GetSystemPropertyAction("user.dir"));
            String jznXMLPath = workingDir + File.separatorChar + "config" +
               File.separatorChar + "system-jazn-data.xml";
            s_OC4JInstanceXMLConfig = getXMLConfig(jznXMLPath);
          }
        }
        if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, "JAAS: JAZNConfig.getOC4JInstanceXMLConfig " +
                                 "s_OC4JInstanceXMLConfig=" +
                                 s_OC4JInstanceXMLConfig);
        }
      }
      catch (Throwable t) {
        throw new JAZNInitException(t.getMessage(), t);
      }
    }

    return s_OC4JInstanceXMLConfig;
  }

  // One per OC4J Instance.
  public static synchronized JAZNConfig getOC4JInstanceConfig()
  {
    // The first call builds the config from the default jazn.xml and may rewrite credentials in
    // that file; many getters call this, so a construction error can surface from any of them.
    if (s_OC4JInstanceConfig == null) {
        initJAZNSingleton();
    }
    return s_OC4JInstanceConfig;
  }

  public static final JAZNConfig getJAZNConfig()
  {
    return getOC4JInstanceConfig();
  }

  private static synchronized boolean fileExists(String fname) {
    if (getLogger().isLoggable(Level.FINE)) {
       getLogger().log(Level.FINE,
                "JAAS: Verify file=" + fname);
    }
    // Returns false for null, for a missing file and for any throwable, such as a
    // SecurityException from the existence check.
    if (fname == null)  {
      return false;
    }

    try {
      File f = new File(fname);
      if (!f.exists()) {
        return false;
      }
    }
    catch (Throwable t) {
      if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, t.getMessage(), t);
      }
      return false;
    }

    return true;
  }

  private static String getDefaultJAZNConfigFilePath(String j2eeHome) {
    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "j2eeHome=" + j2eeHome);
    }

    // j2eeHome must be non-empty; a trailing separator is added if missing, e.g. /opt/j2ee/home
    // becomes /opt/j2ee/home/config/jazn.xml with '/' as separator.
    if (j2eeHome.charAt(j2eeHome.length() - 1) != File.separatorChar) {
      j2eeHome += File.separatorChar;
    }

    return j2eeHome + "config" + File.separatorChar + "jazn.xml";
  }

  private static synchronized String getDefaultJAZNConfigFilePath() {
    // Search order is Env.JAZN_CONFIG, Env.JAAS_POLICY, config/jazn.xml under Env.J2EE_HOME, the
    // same under Env.ORACLE_HOME/j2ee/home, and finally Env.JAZN_CONFIG_FILE_DEFAULT. Only the
    // first value found is checked for existence; if it is missing,
    // Misc.getJ2eeHomeJAZNConfigFilePath(true) is tried, and if that is missing too the result is
    // null. A later source is not consulted when an earlier one names a missing file.
    if (_defaultJAZNConfigFilePath != null) {
      return _defaultJAZNConfigFilePath;
    }

    String j2eeHome;

    _defaultJAZNConfigFilePath = (String)AccessController.doPrivileged(
                             new GetPropertyAction(Env.JAZN_CONFIG));

    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "oracle.security.jazn.config=" +
                                 _defaultJAZNConfigFilePath);
    }

    // check for java.security.auth.policy system property since there
    // is no corresponding oracle.security.jazn.config system property

    if (_defaultJAZNConfigFilePath == null) {
      _defaultJAZNConfigFilePath =
            (String)AccessController.doPrivileged(
                 new GetPropertyAction(Env.JAAS_POLICY));

      if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "java.security.auth.policy=" +
                                   _defaultJAZNConfigFilePath);
      }
    }

    if (_defaultJAZNConfigFilePath == null) {
      // 1. If oracle.j2ee.home is set, use it;
      // 2. Otherwise use <oracle.home>/j2ee/home.

      j2eeHome = (String) AccessController.doPrivileged(
                       new GetPropertyAction(Env.J2EE_HOME));

      if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "oracle.j2ee.home=" + j2eeHome);
      }

      if (j2eeHome != null) {
        _defaultJAZNConfigFilePath = getDefaultJAZNConfigFilePath(j2eeHome);
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER,"configFile=" + _defaultJAZNConfigFilePath);
        }
      }
      else {

        String oraHome = (String) AccessController.doPrivileged(
                       new GetPropertyAction(Env.ORACLE_HOME));

        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "oracle.home=" + oraHome);
        }

        // A literal, unexpanded %ORACLE_HOME% is treated like an unset property; any other value
        // must be non-empty. Example: /u01/app gives /u01/app/j2ee/home/config/jazn.xml with '/'
        // as separator.
        if (oraHome != null && ! oraHome.equals("%ORACLE_HOME%")) {
          if (oraHome.charAt(oraHome.length() - 1) != File.separatorChar) {
            oraHome += File.separatorChar;
          }
          j2eeHome = oraHome + "j2ee" + File.separatorChar + "home";

          _defaultJAZNConfigFilePath = getDefaultJAZNConfigFilePath(j2eeHome);

          if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, "configFile=" +_defaultJAZNConfigFilePath);
          }
        }
        else { // WHEN ALL FAILS
          _defaultJAZNConfigFilePath = Env.JAZN_CONFIG_FILE_DEFAULT;
        }
      }
    }

    if (! fileExists(_defaultJAZNConfigFilePath)) {
      if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, "JAAS: Configuration file=\"" +
                                  _defaultJAZNConfigFilePath +
                                  "\" does not exist.");
      }
      _defaultJAZNConfigFilePath =
                Misc.getJ2eeHomeJAZNConfigFilePath(true);
      if (! fileExists(_defaultJAZNConfigFilePath)) {
        if (getLogger().isLoggable(Level.FINE)) {
            getLogger().log(Level.FINE, "JAAS: Configuration file=\"" +
                                    _defaultJAZNConfigFilePath +
                                    "\" does not exist.");
        }
        _defaultJAZNConfigFilePath = null;
      }
    }

    if (getLogger().isLoggable(Level.FINE)) {
        if (_defaultJAZNConfigFilePath != null) {
          getLogger().log(Level.FINE, "JAAS: Configuration file=" +
                                  _defaultJAZNConfigFilePath);
        }
        else {
          getLogger().log(Level.FINE,
             "JAAS: **WARNING** Default configuration file cannot be determined.");
        }
    }
    return _defaultJAZNConfigFilePath;
  }

  private static void initJAZNSingleton() {
    try {
        if (getLogger().isLoggable(Level.FINER)) {
             getLogger().log(Level.FINER, "Creating singleton JAZNConfig...");
        }
        // The singleton is assigned before the credentials are checked, so a failure in the
        // rewrite below still leaves it in place and the rewrite is not retried by later calls.
        s_OC4JInstanceConfig = new JAZNConfig();
        // A rewrite is possible only when the config came from a .xml file, since writeXMLDocument
        // prints the stored document.
        if (s_OC4JInstanceConfig._xmlDoc != null) {

           Properties props = s_OC4JInstanceConfig.getProperties();
           String mgrpw = props.getProperty(Env.DEFAULT_MGR_PW);
           if (mgrpw == null) {
              mgrpw = props.getProperty(Env.DEFAULT_MGR_PW0);
           }

           if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, "mgrpw= " +
                            Env.PASSWD_IN_DEBUG);
           }
           String walletpw = props.getProperty(Env.WALLET_PASSWORD);
           if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, "walletpw= " +
                            Env.PASSWD_IN_DEBUG);
           }

           // A rewrite is triggered when the manager password (Env.DEFAULT_MGR_PW, else
           // Env.DEFAULT_MGR_PW0) or the wallet password lacks the {903} prefix; a value starting
           // with ! fails that test too. Values already prefixed need no rewrite.
           if ( (mgrpw != null && (mgrpw.startsWith("!") ||
                                   !mgrpw.startsWith("{903}")) ) ||
                (walletpw != null && (walletpw.startsWith("!") ||
                                      !walletpw.startsWith("{903}")) ))
           {
               if (getLogger().isLoggable(Level.FINER)) {
                  getLogger().log(Level.FINER, "Rewrite jazn.xml!");
               }

              // Automatic obfuscation of credentials in jazn.xml can be
              // turned off.

               String autoObf =
                   props.getProperty(Env.XML_CRED_AUTO_OBFUSCATE);
               // No value, or any value other than OFF compared case-insensitively, keeps
               // automatic rewriting on.
               if (autoObf == null ||
                   (autoObf != null &&
                      (! autoObf.equalsIgnoreCase("OFF"))) ) {
                 // Runs privileged because it writes the default jazn.xml; prepareXMLDocument
                 // changes only the document, so _props keeps the original credential strings.
                 AccessController.doPrivileged(new PrivilegedExceptionAction() {
                   public Object run() throws IOException {
                       s_OC4JInstanceConfig.prepareXMLDocument();
                       s_OC4JInstanceConfig.writeXMLDocument();
                       return null;
                   }
                 });
               }
           }
        }

        if (getLogger().isLoggable(Level.FINER)) {
          Properties tprops = s_OC4JInstanceConfig.getProperties();
          // Holds the table's lock while the manager password is swapped for Env.PASSWD_IN_DEBUG
          // and put back, so synchronized Properties calls from other threads wait until the
          // original is restored.
          synchronized (tprops) {
            String ldappasswd = tprops.getProperty(Env.DEFAULT_MGR_PW);
            if (ldappasswd == null) {
              getLogger().log(Level.FINER, "s_OC4JInstanceConfig=" + s_OC4JInstanceConfig.getProperties());
            }
            else {
              tprops.setProperty(Env.DEFAULT_MGR_PW,Env.PASSWD_IN_DEBUG);
              getLogger().log(Level.FINER, "s_OC4JInstanceConfig=" + tprops);
              tprops.setProperty(Env.DEFAULT_MGR_PW,ldappasswd);
            }
          }
        }
    }
    catch (PrivilegedActionException pae) {
      // The IOException from the rewrite arrives wrapped and becomes JAZNInitException; anything
      // else passes through unchanged.
      throw new JAZNInitException(pae.getException().getMessage(),
                                  pae.getException());
    }
    catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  /** Set login.configuration.provider property.
   *
   *  @param force true for setting it without a it there check.
   */
   public static void setJAASLoginConfigProvider(boolean force) {
     setSecurityProperty(LOGIN_CONFIG_PROVIDER,
                         LOGIN_CONFIG_PROVIDER_DEFAULT,
                         force);
   }

  /** Set auth.policy.provider property.
   *
   *  @param force true for setting it without a it there check.
   */
  public static void setJAASPolicyProvider(boolean force) {
    setSecurityProperty(AUTH_POLICY_PROVIDER,
                        AUTH_POLICY_PROVIDER_DEFAULT,
                        force);
  }

  /** Set property.
   *
   *  @param name name of property.
   *  @param value value of property.
   *  @param force true for setting it without a it there check.
   */
  private static void setSecurityProperty(String name, String value,
                                             boolean force) {
    if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, "JAAS: setSecurityProperty: name=" +
                                  name + " force=" + force);
    }

    // With force the value always overwrites; without it the property is set only when
    // Security.getProperty returns null, so an existing setting is kept.
    if (force) {
      setSecurityProperty(name, value);
    }
    else {
      String origVal = Security.getProperty(name);
      if (origVal == null) {
        setSecurityProperty(name, value);
      }
    }
  }

  /**
   *  Set property to value in a privileged block.
   */
  private static void setSecurityProperty(final String name,
                                          final String value) {
    if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, "JAAS: setSecurityProperty("+
                                name + ") to value(" + value + ").");
    }
    // Privileged so the caller's own permissions are not checked when Security.setProperty looks
    // for a SecurityPermission.
    AccessController.doPrivileged(new PrivilegedAction() {
      public Object run() {
        Security.setProperty(name, value);
        return null;
      }
    });
  }

  /** Set the JAAS policy and login configuration provider security
   *  properties.
   *
   *  @param force true for setting them even if already set.
   */
  public static void setSecurityProperties(boolean force) {
    // The policy provider is set before the login configuration provider.
    setJAASPolicyProvider(force);
    setJAASLoginConfigProvider(force);
  }

  /** Set the JAAS security properties; if java.security.properties is set,
   *  only properties that are not yet set are set.
   */
  public static void setSecurityProperties() {
    // When java.security.properties is set, values from that file are kept and only missing
    // provider properties are filled; otherwise both are overwritten.
    String javaSecProps =
         (String)AccessController.doPrivileged(
                 new GetSystemPropertyAction(JAVA_SECURITY_PROPERTIES));

    if (javaSecProps != null) {
        if (getLogger().isLoggable(Level.FINE)) {
            getLogger().log(Level.FINE, "JAAS: System Property (" +
                                   JAVA_SECURITY_PROPERTIES +
                                   ") is set.");
        }
        setSecurityProperties(false);
    }
    else {
      setSecurityProperties(true);
    }
  }

  /** Sets the config directory and, unless already configured by system
   *  properties, the jazn config system property.
   */
  public static void setJAZNConfigSystemProperty(File configDir) {
    if (configDir == null) {
        if (getLogger().isLoggable(Level.FINE)) {
            getLogger().log(Level.FINE, "JAAS: JAZNConfig.setJAZNConfigSystemProperty: " +
                                    "configDir == null.");
        }
      return;
    }

    // Recorded even when the system property below is left alone; it affects only a
    // system-jazn-data.xml lookup that has not run yet. Because getDefaultJAZNConfigFilePath
    // caches a found path, this must run before the first config lookup for the new jazn.xml to be
    // used.
    s_OC4JInstanceConfigDir = configDir.getAbsolutePath();
    if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, "JAAS: JAZNConfig.getJAZNConfigSystemProperty: " +
                                "s_OC4JInstanceConfigDir="
                                 + s_OC4JInstanceConfigDir);
    }

    String jznCfg = System.getProperty(Env.JAZN_CONFIG);
    String jaasPcy = System.getProperty(Env.JAAS_POLICY);

    // Only set the property if neither system property is set.
    if (jznCfg == null && jaasPcy == null) {
      try {
         String jznCfgPath =  configDir.getAbsolutePath()
                              + File.separatorChar + "jazn.xml";

         if (getLogger().isLoggable(Level.FINE)) {
                 getLogger().log(Level.FINE, "JAAS: JAZNConfig.setJAZNConfigSystemProperty: " +
                                            "Set jznCfgPath=" + jznCfgPath);
         }

         try {
            File f = new File(jznCfgPath);
            if (!f.exists()) {

               jznCfgPath =  configDir.getAbsolutePath()
                              + File.separatorChar + "jazn.xml";

               if (getLogger().isLoggable(Level.FINE)) {
                 getLogger().log(Level.FINE, "JAAS: JAZNConfig.setJAZNConfigSystemProperty: " +
                                            "Set jznCfgPath=" + jznCfgPath);
               }
            }
         }
         catch (Exception e) {
            if (getLogger().isLoggable(Level.FINE)) {
                getLogger().log(Level.FINE, "JAAS: JAZNConfig.setJAZNConfigSystemProperty: " +
                                           e.getMessage());
             }
             return;
         }
         // The path is set without checking that the file exists; getDefaultJAZNConfigFilePath
         // checks it later and falls back when it is missing.
         System.setProperty(Env.JAZN_CONFIG, jznCfgPath);
      }
      catch (Exception e) {
          if (getLogger().isLoggable(Level.FINE)) {
              getLogger().log(Level.FINE, "JAAS: JAZNConfig.setJAZNConfigSystemProperty: " +
                                      e.getMessage());
          }
          return;
      }
    }
    else {
        if (getLogger().isLoggable(Level.FINE)) {
              getLogger().log(Level.FINE,
                              "JAAS: JAZNConfig.setJAZNConfigSystemProperty: " +
                              "-config option ignored.");
        }
    }
 }



  // Returns the JAZNConfig that stores the SecurityProvider configuration.
  public final JAZNConfig getSecurityProviderJAZNConfig() {
    return _securityProviderJAZNConfig;
  }

  public final void setSecurityProviderJAZNConfig(JAZNConfig jaznConfig) {
    _securityProviderJAZNConfig = jaznConfig;
  }

  private static String printJaznProperties(Properties props) {
    // One-line dump of every property for logs, including defaults reached through propertyNames;
    // the three credential names show Env.PASSWD_IN_DEBUG instead of their value.
    StringBuffer sbuffer = new StringBuffer();

    sbuffer.append("JAAS: Configuration properties: {");

    Enumeration names = props.propertyNames();
    while(names.hasMoreElements())
    {
      String name = (String) names.nextElement();
      if ((name.equalsIgnoreCase(Env.DEFAULT_MGR_PW)) ||
          (name.equalsIgnoreCase(Env.DEFAULT_MGR_PW0)) ||
          (name.equalsIgnoreCase(Env.WALLET_PASSWORD)))
          sbuffer.append(" ").append(name).append(" = ").append(Env.PASSWD_IN_DEBUG);
      else
          sbuffer.append(" ").append(name).append(" = ").append(props.getProperty(name)).append(",");
    }
    sbuffer.append(" }");

    return sbuffer.toString();
  }

  static Class loadClassByName(String className) {
    try {
      // Class.forName uses the loader of this class; a missing class becomes NoClassDefFoundError
      // with the ClassNotFoundException as its cause.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so checked throwables pass through
    // without a throws clause; the call never returns, and the throw written at the call sites
    // only marks the path as ending there.
    throw (T) thrown;
  }

  /**
   * Cache for the JAZNConfig class, which init uses to find a parent class loader when the thread
   * has no context loader; filled on first need.
   */
  static Class jaznConfigClass;

}
