/*
 * Provides a base UserManager whose lookups go to an optional parent manager and return null when
 * no parent is set. Subclasses supply the JAZN configuration, the public group and the
 * unauthenticated user, and the provider and provider type are read from that configuration. The
 * update, invalidate and store hooks do nothing. Counting, paging, creation, removal and
 * default-group methods throw UnsupportedOperationException, and filter and HTTP authenticator
 * lookups return null by default. setParent has to be called before name, certificate or anonymous
 * lookups can return anything other than null.
 */
package oracle.security.jazn.oc4j;

import com.evermind.security.Group;
import com.evermind.security.User;
import com.evermind.security.UserAlreadyExistsException;
import com.evermind.security.UserManager;
import com.evermind.server.http.HttpAuthenticator;

import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.http.HttpServletRequest;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.spi.JAZNProvider;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.SecurityLogger;

abstract class AbstractUserManager implements UserManager, OC4JCallback {

  /**
   * Manager that lookups fall back to. It stays null until setParent is called, and while it is
   * null every delegating getter returns null.
   */
  protected UserManager _parent;

  // logging tools....
  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger() { return LOGGER; }

  /**
   * Always false, so this manager never reports that it needs a reload, and update does nothing
   * either.
   */
  public boolean isUpdated() {
    return false;
  }

  public void update() throws InstantiationException {
  }

  public void invalidate() {
  }

  public void store() throws IOException {
  }

  public abstract void init(Properties p);

  public void setParent(UserManager parent) {
    _parent = parent;
  }

 
  /*
  ** GETTERS/SETTERS
  */
  /**
   * Gets JAZNConfig
   */
  protected abstract JAZNConfig getJAZNConfig();

  /**
   * Gets public group
   */
  protected abstract Group getPublicGroup();

  /**
   * Gets unauthenticated user
   */
  protected abstract User getUnauthenticatedUser();

  /*
  ** Configurations....
  */
  protected JAZNProvider getJAZNProvider() {
    // The provider comes from whatever configuration the subclass returns, so a null configuration
    // makes this throw NullPointerException.
    return getJAZNConfig().getJAZNProvider();
  }

  protected String getProviderType() {
    return getJAZNConfig().getProviderType();
  }

  protected String getPublicGroupName() {
    return Env.PUBLIC_GROUP_DEFAULT;
  }

  protected Realm getDefaultRealm() {
    return null;
  }

  /**
   * The cache and external-sync defaults return false and the RBAC hierarchy default returns true,
   * so subclasses override only the switches they need.
   */
  protected boolean isCacheEnabled() {
    return false;
  }

  protected boolean isRBACHierarchyEnabled() {
    return true;
  }

  protected boolean isExtSyncEnabled() {
    return false;
  }

/**
 * Lookups from a request are not resolved here and always give null, unlike getUser(String), which
 * goes to the parent.
 */
public User getUser(HttpServletRequest request, String realm)
{
    //Stub
   return null;
}

/**
* Returns a Filter which can be installed in the Servlet
* Chain by considering this UserManager as the UserManager
* for the Application
*
* @return   Filter if it exists for this UserManager.
* null otherwise.
*/
public Filter getFilter()
{
    //If the UserManager is present as part of global-config
    //we may not have JAZNConfig... so no config is passed.
    return getFilter(null);
}
/**
 * The base class returns no filter whatever config is passed, so the no-argument getFilter also
 * gives null unless a subclass overrides this overload.
 */
public Filter getFilter(JAZNWebAppConfig config)
{
    return null;
}

public HttpAuthenticator getHttpAuthenticator()
{
    //If the UserManager is present as part of global-config
    //we may not have JAZNConfig... so no config is passed.
    return getHttpAuthenticator(null,0);
}
/**
 * The no-argument form calls this with a null config and index 0, so an override has to accept a
 * null config.
 */
public HttpAuthenticator getHttpAuthenticator(JAZNWebAppConfig config, int index)
{
    //No authenticator by default.
    return null;
}

  public UserManager getParent() {
    return _parent;
  }

  public User getUser(String name) {
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "name=" + name);
    }
    // The parent's answer is returned as it is, even null. The FINER warning is logged only when
    // there is no parent at all.
    if (getParent() != null) {
      return getParent().getUser(name);
    }
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "**WARNING** getUser(" + name + ")=" + "NULL");
    }
    return null;
  }

  public Group getGroup(String name) {
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "name=" + name);
    }
    if (getParent() != null) {
      return getParent().getGroup(name);
    }
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "**WARNING** getGroup(" + name + ")=" + "NULL");
    }
    return null;
  }

  public User getUser(String name, BigInteger serialNumber) {
    // Certificate-style lookups key on an issuer name plus a serial number, and unlike the name
    // lookups they do no logging.
    if (getParent() != null) {
      return getParent().getUser(name, serialNumber);
    } else {
      return null;
    }
  }

  public User getUser(X509Certificate cert) {
    // The certificate is matched by its issuer DN, not its subject. For example, a certificate
    // issued by "CN=CA" with serial 42 becomes getUser("CN=CA", 42). A null certificate throws
    // NullPointerException.
    return getUser(cert.getIssuerDN().getName(), cert.getSerialNumber());
  }

  /**
   * Synchronized on this manager, unlike the other getters, so concurrent anonymous-user lookups
   * on one instance run one at a time.
   */
  public synchronized User getAnonymousUser() {
    if (getParent() != null) {
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "Geting anonymousUser from parent...");
      }
      return getParent().getAnonymousUser();
    } else {
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "**WARNING** getAnonymousUser==NULL");
      }
      return null;
    }
  }

  public User getAdminUser() {
    return null;
  }

  public Set getDefaultGroups() {
    return null;
  }

  /**
   * Counting, paging, creation and removal are not supported in this base class, so callers get
   * UnsupportedOperationException unless a subclass overrides them.
   */
  public int getUserCount() {
    throw new UnsupportedOperationException();
  }

  public int getGroupCount() {
    throw new UnsupportedOperationException();
  }

  public List getUsers(int from, int to) {
    throw new UnsupportedOperationException();
  }

  public List getGroups(int from, int to) {
    throw new UnsupportedOperationException();
  }

  public User createUser(String userName, String password) throws InstantiationException, UserAlreadyExistsException {
    throw new UnsupportedOperationException();
  }

  public Group createGroup(String groupName) throws InstantiationException {
    throw new UnsupportedOperationException();
  }

  public boolean remove(User userObject) {
    throw new UnsupportedOperationException();
  }

  public boolean remove(Group groupObject) {
    throw new UnsupportedOperationException();
  }

  public void addDefaultGroup(String groupName) {
    throw new UnsupportedOperationException();
  }

  public String toString() {
    return "[AbstractUserManager]";
  }
}
