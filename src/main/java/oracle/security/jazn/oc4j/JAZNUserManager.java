package oracle.security.jazn.oc4j;

import com.evermind.security.Group;
import com.evermind.security.User;
import com.evermind.security.UserAlreadyExistsException;
import com.evermind.security.UserManager;
import com.evermind.server.http.HttpAuthenticator;

import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.http.HttpServletRequest;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.util.Env;

/**
 * The JAZN user manager of an OC4J application, created by OC4J by its
 * class name ({@link Env#JAZN_UM_APP}). {@link #init} builds the manager
 * over the JAZN realms that every call is handed on to: a read-only,
 * caching one if the configuration sets <code>usermanager.readonly</code>
 * to true, else one that can also change users and groups.
 * <p>
 * It also holds the thread attributes that the HTTP authenticators leave
 * for the users (e.g. the authentication status and the JAAS subject).
 */
public class JAZNUserManager implements UserManager, OC4JCallback {

  private static final ThreadLocal s_thrAttrs = new ThreadLocal() {
    protected Object initialValue() {
      return new HashMap();
    }
  };

  private UserManager _parent;
  private GenericUserManager _um;

  /**
   * Creates the manager; {@link #init} configures it.
   */
  public JAZNUserManager() {
  }

  /**
   * Sets an attribute of the current thread.
   *
   * @param name the attribute name
   * @param value the value
   */
  public static void putThrAttr(String name, Object value) {
    ((Map) s_thrAttrs.get()).put(name, value);
  }

  /**
   * Returns an attribute of the current thread.
   *
   * @param name the attribute name
   * @return the value, or null
   */
  public static Object getThrAttr(String name) {
    return ((Map) s_thrAttrs.get()).get(name);
  }

  /**
   * Returns the JAZN configuration of this manager.
   *
   * @return the configuration
   */
  public JAZNConfig getJAZNConfig() {
    return _um.getJAZNConfig();
  }

  /**
   * Builds the manager from JAZN configuration properties
   * (<code>provider.type</code>, <code>location</code>,
   * <code>realm.default</code>, ...); without any, from the global JAZN
   * configuration.
   *
   * @param props the properties, or null
   */
  public synchronized void init(Properties props) {
    JAZNConfig config = GenericUserManager.toJAZNConfig(props);
    if (config == null)
      config = JAZNConfig.getJAZNConfig();

    _um = "true".equalsIgnoreCase(config.getProperty(Env.USERMGR_READONLY))
            ? (GenericUserManager) new CachingRealmUserManager()
            : new AdminRealmUserManager();
    _um.setParent(_parent);
    _um.init(config);
  }

  /**
   * Sets the manager asked for the users and groups the realms lack.
   *
   * @param parent the parent manager
   */
  public void setParent(UserManager parent) {
    _parent = parent;
    if (_um != null)
      _um.setParent(parent);
  }

  public UserManager getParent() {
    return _parent;
  }

  // The rest is handed on to the manager built by init.

  public boolean isUpdated() {
    return _um.isUpdated();
  }

  public void update() throws InstantiationException {
    _um.update();
  }

  public void invalidate() {
    _um.invalidate();
  }

  public void store() throws IOException {
    _um.store();
  }

  public User getUser(String name) {
    return _um.getUser(name);
  }

  public User getUser(String name, BigInteger serialNumber) {
    return _um.getUser(name, serialNumber);
  }

  public User getUser(X509Certificate certificate) {
    return _um.getUser(certificate);
  }

  public Group getGroup(String name) {
    return _um.getGroup(name);
  }

  public User getAnonymousUser() {
    return _um.getAnonymousUser();
  }

  public User getAdminUser() {
    return _um.getAdminUser();
  }

  public Set getDefaultGroups() {
    return _um.getDefaultGroups();
  }

  public void addDefaultGroup(String groupName) {
    _um.addDefaultGroup(groupName);
  }

  public int getUserCount() {
    return _um.getUserCount();
  }

  public int getGroupCount() {
    return _um.getGroupCount();
  }

  public List getUsers(int start, int max) {
    return _um.getUsers(start, max);
  }

  public List getGroups(int start, int max) {
    return _um.getGroups(start, max);
  }

  public User createUser(String name, String password)
  throws InstantiationException, UserAlreadyExistsException {
    return _um.createUser(name, password);
  }

  public Group createGroup(String name) throws InstantiationException {
    return _um.createGroup(name);
  }

  public boolean remove(User user) {
    return _um.remove(user);
  }

  public boolean remove(Group group) {
    return _um.remove(group);
  }

  public User getUser(HttpServletRequest request, String realm) {
    return _um.getUser(request, realm);
  }

  public Filter getFilter(JAZNWebAppConfig config) {
    return _um.getFilter(config);
  }

  public HttpAuthenticator getHttpAuthenticator(JAZNWebAppConfig config,
                                                int type) {
    return _um.getHttpAuthenticator(config, type);
  }
}
