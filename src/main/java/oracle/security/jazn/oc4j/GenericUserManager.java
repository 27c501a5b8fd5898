/*
 * Acts as a user manager that builds users and groups on demand from a JAZN configuration.
 * init(Properties) turns the properties into a configuration, clears the manager's state, then
 * sets up the public group and the unauthenticated user in that order. getUser() and getGroup()
 * return those shared objects for their reserved names. For any other name they return a new
 * adaptor around a fresh GenericUser or GenericGroup on every call. The manager also supplies a
 * certificate authenticator for authentication type 8 and a JAZNFilter for web applications.
 */
package oracle.security.jazn.oc4j;

import com.evermind.security.Group;
import com.evermind.security.User;
import com.evermind.server.http.HttpAuthenticator;

import java.security.AccessController;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.http.HttpServletRequest;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
 * <b>NOT for External Use.</b> This class implements JAZN OC4J UserManager.
 */

class GenericUserManager
extends AbstractUserManager
{
  /**
   * Default Constructor.
   *
   */

  public GenericUserManager() {
  }

  /**
   * A null configuration falls back to the global JAZNConfig. Only this constructor draws an ID
   * from the shared counter.
   */
  public GenericUserManager(JAZNConfig jaznCfg) {
    if (jaznCfg == null)
      _config = JAZNConfig.getJAZNConfig();
    else
      _config = jaznCfg;

    _id = nextID();
  }

  /**
   * init() calls reset() and never calls nextID(), so after init() _id stays -1.
   */
  protected void reset() {
    _id = -1L;
    _config = null;

    _anonymousUser = null;

    _publicGroupName = null;
    _publicGroup = null;

    _unauthenticatedUser = null;
  }

  private void initJAZNConfig(Properties props)
  throws JAZNException {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,
                      new StringBuffer()
                                .append("props=")
                                .append(props)
                                .toString());

    // Empty or null properties become a null configuration, which the overload below replaces with
    // the global one.
    initJAZNConfig(toJAZNConfig(props));
  }

  private void initJAZNConfig(JAZNConfig jaznCfg) {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,
                      new StringBuffer()
                                .append("config=")
                                .append(jaznCfg)
                                .toString());

    // This uses the same null fallback as the constructor, so _config is non-null after this call.
    if (jaznCfg == null)
      _config = JAZNConfig.getJAZNConfig();
    else
      _config = jaznCfg;
  }

  private void initPublicGroup() {
    // This must run after initJAZNConfig(), because getJAZNProperty() reads _config. The group
    // name is the configured value or Env's default.
    _publicGroupName = getJAZNProperty
                         (Env.PUBLIC_GROUP, Env.PUBLIC_GROUP_DEFAULT);

    _publicGroup = new GenericGroup(this, _publicGroupName);

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,
                      new StringBuffer()
                                .append("this=")
                                .append(toString())
                                .append("_publicGroupName=")
                                .append(_publicGroupName)
                                .append(" ")
                                .append("_publicGroup=")
                                .append(_publicGroup)
                                .toString());
  }

  private void initUnauthenticatedUser() {
    // This is the single shared instance that getUser() returns for Env.UNAUTH_USER.
    _unauthenticatedUser = new UnauthenticatedUser
                              (this, Env.UNAUTH_USER);

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,
                      new StringBuffer()
                                .append("_unauthenticatedUser=")
                                .append(_unauthenticatedUser)
                                .toString());
  }

  public synchronized void init(Properties props) {
    if (getLogger().isLoggable(Level.FINE))
      getLogger().log(Level.FINE,
                      new StringBuffer()
                                .append("JAAS-OC4J: ")
                                .append("UserManager.init properties=")
                                .append(props)
                                .toString());

    init(toJAZNConfig(props));
  }

  /**
   * The order matters: the state is cleared, then the configuration is set, then the public group
   * is created because it reads the configuration, then the unauthenticated user is created. Any
   * failure is rethrown as JAZNInitException and may leave the manager partly initialized after
   * reset(). synchronized keeps this from interleaving with init(Properties) or getFilter() on the
   * same instance.
   */
  protected synchronized void init(JAZNConfig jaznCfg) {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,
                      new StringBuffer()
                                .append("config=")
                                .append(jaznCfg)
                                .toString());

    try {
      reset();
      initJAZNConfig(jaznCfg);
      initPublicGroup();
      initUnauthenticatedUser();
    }
    catch (Throwable th) {
      if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE, th.getMessage(), th);

      throw new JAZNInitException(th.getMessage(), th);
    }
  }

  //------------------------------------------------------------------------
  //Jazn-specific
  //------------------------------------------------------------------------

  static JAZNConfig toJAZNConfig(Properties props) {
    JAZNConfig jaznCfg = null;

    // Null properties, or properties with no names at all, produce null. For example new
    // Properties() yields null, so callers end up with JAZNConfig.getJAZNConfig().
    if (props != null && props.propertyNames().hasMoreElements()) {
      jaznCfg = new JAZNConfig(props);
    }

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,
                      new StringBuffer()
                                .append("jaznCfg=")
                                .append(jaznCfg)
                                .toString());

    return jaznCfg;
  }

  protected synchronized static long nextID() {
    // The counter is incremented after its value is returned, so the first ID is 0. The static
    // synchronized lock on the class keeps IDs distinct across threads.
    return s_counter ++;
  }

  protected JAZNConfig getJAZNConfig() {
    return _config;
  }

  protected String getPublicGroupName() {
    return _publicGroupName;
  }

  protected Group getPublicGroup() {
    return _publicGroup;
  }

  protected User getUnauthenticatedUser() {
    return _unauthenticatedUser;
  }

  protected Realm getDefaultRealm() {
    return null;
  }

  protected boolean isCacheEnabled() {
    return false;
  }

  protected boolean isRBACHierarchyEnabled() {
    return true;
  }

  protected boolean isExtSyncEnabled() {
    return false;
  }

  public User getUser(HttpServletRequest req, String x509Name) {
    return null;
  }

  public HttpAuthenticator getHttpAuthenticator(JAZNWebAppConfig webAppCfg,
                                                int type) {
    //type 8 is client certificate authentication
    if (type == 8) {
      // Per the comment above, type 8 gets a certificate authenticator bound to this manager's
      // configuration. Every other type gets null.
      return new CertificateAuthenticator(getJAZNConfig(), webAppCfg);
    }

    return null;
  }

  protected boolean installFilter(JAZNWebAppConfig webAppCfg) {
    return true;
  }

  public synchronized Filter getFilter(JAZNWebAppConfig webAppCfg) {
    // installFilter() returns true here, so each call builds a new JAZNFilter. An override
    // returning false would make this return null.
    return installFilter(webAppCfg)
             ? (Filter) new JAZNFilter(this, getJAZNConfig(), webAppCfg)
             : (Filter) null;
  }

  private String getJAZNProperty(String key) {
    return getJAZNProperty(key, null);
  }

  private String getJAZNProperty(String key, String def) {
    String v = (String) AccessController.doPrivileged
                               (new GetJAZNConfigPropertyAction
                                        (_config, key, def));

    return v;
  }

  private boolean getBoolJAZNProperty(String key, String d) {
    String v = getJAZNProperty(key, d);

    // Only "true" in any letter case gives true, and a null value gives false.
    boolean b = (v != null)?new Boolean(v).booleanValue():false;

    return b;
  }

  //------------------------------------------------------------------------
  //public methods
  //------------------------------------------------------------------------

  public User getUser(String name) {
      if (getLogger().isLoggable(Level.FINER))
        getLogger()
          .log(Level.FINER,
               new StringBuffer().append("name=").append(name).toString());

      // The message is looked up in the resource bundle, with the English text itself used as the
      // key.
      if (name == null)
        throw new IllegalArgumentException
                    (s_res.getString("Invalid input arguments."));

      // Only the reserved name returns a shared object. Every other name gets a new adaptor each
      // call, so callers must compare users with equals() rather than by identity.
      if (name.equals(Env.UNAUTH_USER))
        return getUnauthenticatedUser();

      return new JAZNUserAdaptor(new GenericUser(this, name));
  }

  public Group getGroup(String name) {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,
                      new StringBuffer()
                                .append("name=")
                                .append(name)
                                .toString());

    if (name == null)
      throw new IllegalArgumentException
                  (s_res.getString("Invalid input arguments."));

    // The public group is returned as the bare shared GenericGroup, while other names are wrapped
    // in a new JAZNGroupAdaptor each call.
    if (name.equals(getPublicGroupName()))
      return getPublicGroup();

    return new JAZNGroupAdaptor(new GenericGroup(this, name));
  }

  //super-class overwrite

  public boolean equals(Object obj) {
    if (! (obj instanceof GenericUserManager))
      return false;

    GenericUserManager um = (GenericUserManager) obj;

    // Managers count as equal when their configurations are equal, whatever their _id values are.
    return (getJAZNConfig().equals(um.getJAZNConfig()));
  }

  public String toString() {
    StringBuffer buff = new StringBuffer()
                              .append("[")
                              .append("GenericUserManager")
                              .append("]");

    return buff.toString();
  }

  //misc.

  private static final Logger getLogger() {
    return LOGGER;
  }

  //------------------------------------------------------------------------
  //data members
  //------------------------------------------------------------------------

  protected static long s_counter;
  /**
   * A single resource bundle shared by all instances supplies the error messages.
   */
  protected static ResourceBundle s_res = Misc.getResourceBundle();

  protected long _id;
  protected JAZNConfig _config;

  protected User _anonymousUser;

  protected String _publicGroupName;
  protected Group _publicGroup;

  protected User _unauthenticatedUser;

  private static final Logger LOGGER = SecurityLogger.getLogger();
}
