/*
 * Answers the container's user and group lookups from the JAZN realms of a configuration, wrapping
 * each realm user or role in the adaptor a subclass supplies and then in a JAZN adaptor. init must
 * run first: it records the default realm name and sets the flag that checkValidity tests, and
 * reset clears both. Single-name lookups go through RealmPrincipalInfo to a realm and fall back to
 * the parent manager when the realm gives nothing or fails. Counts and listings use only the
 * default realm. Lookup errors are logged at FINE and swallowed, while counts, listings and the
 * admin user rethrow them as JAZNRuntimeException.
 */
package oracle.security.jazn.oc4j;

import com.evermind.security.Group;
import com.evermind.security.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.SecurityLogger;

/**
 * <b>NOT for External Use.</b> User manager over the users and roles of the
 * JAZN realms; bare names belong to the default realm. What the realms lack
 * is asked of the parent.
 */
abstract class RealmUserManager extends GenericUserManager {

  /**
   * Set only by init and cleared by reset; while it is false, checkValidity throws.
   */
  protected boolean _isValid;
  protected String _dftRealmName;

  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger() { return LOGGER; }

  public RealmUserManager() {
  }

  public RealmUserManager(JAZNConfig config) {
    super(config);
  }

  /**
   * Wraps a realm user in this manager's kind of adaptor.
   */
  protected abstract RealmUserAdaptor getRealmUserAdaptor(RealmUser user);

  /**
   * Wraps a realm role in this manager's kind of adaptor.
   */
  protected abstract RealmGroupAdaptor getRealmGroupAdaptor(RealmRole role);

  protected void reset() {
    super.reset();
    _isValid = false;
    _dftRealmName = null;
  }

  protected synchronized void init(JAZNConfig config) {
    super.init(config);
    _dftRealmName = _config.getDefaultRealm();
    _isValid = true;
  }

  protected String getDefaultRealmName() {
    return _dftRealmName;
  }

  protected Realm getDefaultRealm() {
    try {
      // The checked exception is rethrown unchecked, with the cause kept.
      return _config.getRealmManager().getRealm(getDefaultRealmName());
    }
    catch (JAZNException e) {
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
  }

  protected void checkValidity() {
    if (!_isValid)
      throw new JAZNRuntimeException
                  (s_res.getString("Invalid usermanager configuration."));
  }

  /**
   * A missing realm user maps to null, so getUser can go on to the parent manager.
   */
  private User toUser(RealmUser realmUser) {
    return (realmUser == null)
             ? null : new JAZNUserAdaptor(getRealmUserAdaptor(realmUser));
  }

  public User getUser(String name) {
    if (name == null)
      throw new IllegalArgumentException
                  (s_res.getString("Invalid input arguments."));

    // The unauthenticated user name is answered before the validity check, so it resolves even
    // before init.
    if (name.equals(Env.UNAUTH_USER))
      return getUnauthenticatedUser();

    checkValidity();

    RealmPrincipalInfo info = new RealmPrincipalInfo(this, name);
    User user = null;

    try {
      if (info.realm != null)
        user = toUser(info.realm.getUserManager().getUser(info.nickName));
    }
    catch (JAZNException e) {
      if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE, e.getMessage(), e);
    }
    // A missing realm, a null result and a failed lookup all end here; the parent is asked by the
    // nick name, not by the full name given.
    if (user == null && getParent() != null)
      user = getParent().getUser(info.nickName);

    return user;
  }

  public Group getGroup(String name) {
    if (name == null)
      throw new IllegalArgumentException
                  (s_res.getString("Invalid input arguments."));

    // The public group, like the unauthenticated user, is answered before the validity check.
    if (name.equals(getPublicGroupName()))
      return getPublicGroup();

    checkValidity();

    RealmPrincipalInfo info = new RealmPrincipalInfo(this, name);
    RealmRole role = null;

    try {
      if (info.realm != null)
        role = info.realm.getRoleManager().getRole(info.nickName);
    }
    catch (JAZNException e) {
      if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE, e.getMessage(), e);
    }
    if (role != null)
      return new JAZNGroupAdaptor(getRealmGroupAdaptor(role));

    // An unknown role with no parent manager gives null rather than an exception.
    return (getParent() == null) ? null : getParent().getGroup(info.nickName);
  }

  public synchronized User getAnonymousUser() {
    checkValidity();

    User user = null;
    try {
      user = toUser(getDefaultRealm().getUserManager().getAnonymousUser());
    }
    catch (JAZNException e) {
      if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE, e.getMessage(), e);
    }
    // If the default realm has no anonymous user or the lookup fails, the generic anonymous user
    // of the superclass is returned.
    return (user == null) ? super.getAnonymousUser() : user;
  }

  public User getAdminUser() {
    checkValidity();

    try {
      return toUser(getDefaultRealm().getUserManager().getAdminUser());
    }
    catch (JAZNException e) {
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
  }

  public int getUserCount() {
    checkValidity();

    try {
      return getDefaultRealm().getUserManager().getUserCount();
    }
    catch (JAZNException e) {
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
  }

  public int getGroupCount() {
    checkValidity();

    try {
      return getDefaultRealm().getRoleManager().getRoleCount();
    }
    catch (JAZNException e) {
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
  }

  public List getUsers(int start, int max) {
    checkValidity();

    List users = new ArrayList();
    try {
      Iterator it = getDefaultRealm().getUserManager().getUsers().iterator();
      while (it.hasNext())
        users.add(toUser((RealmUser) it.next()));
    }
    catch (JAZNException e) {
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
    // Collections.sort throws ClassCastException unless the adaptors are mutually Comparable.
    Collections.sort(users);
    // The second argument acts as an end index clipped to the size, not a count. With 10 users,
    // getUsers(5, 8) gives sorted users 5 to 7 and getUsers(5, 20) gives 5 to 9. A start past that
    // end throws. The result is a view of the sorted list.
    return users.subList(start, Math.min(max, users.size()));
  }

  public List getGroups(int start, int max) {
    checkValidity();

    List groups = new ArrayList();
    try {
      Iterator it = getDefaultRealm().getRoleManager().getRoles().iterator();
      while (it.hasNext())
        groups.add(new JAZNGroupAdaptor
                         (getRealmGroupAdaptor((RealmRole) it.next())));
    }
    catch (JAZNException e) {
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
    Collections.sort(groups);
    // Same paging as getUsers. With 3 roles, getGroups(0, 2) gives the first two sorted groups.
    return groups.subList(start, Math.min(max, groups.size()));
  }

  /**
   * Writes the realms and the policy to their store.
   */
  public void store() throws IOException {
    try {
      // Persisting writes through the JAZN provider; a failure is rethrown as IOException with the
      // JAZNException as its cause.
      getJAZNProvider().persist();
    }
    catch (JAZNException e) {
      throw new IOException(e.getMessage(), e);
    }
  }
}
