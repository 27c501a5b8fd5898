/*
 * Supplies a default for every operation of SecurityProviderCallbackIf. Each method, whether it
 * lists, adds, removes, grants, revokes, counts or configures, throws a checked Exception before
 * doing anything, so it never returns a value and never changes state. The message comes from one
 * shared resource bundle, looked up under the key "The operation is unsupported.", so callers see
 * whatever text the bundle maps to that key. The class and its methods are not final, so a
 * subclass can override just the operations it backs, and calls to the rest still fail the same
 * way.
 */
package oracle.security.jazn.jmx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.security.jazn.util.Misc;

/**
 * Lets an instance be passed wherever a SecurityProviderCallbackIf is expected even when none of
 * its operations are available. Callers must therefore be ready to catch Exception from every
 * call.
 */
public class SecurityProviderSupport implements SecurityProviderCallbackIf {

  /**
   * Loaded once when the class is initialized and shared by all instances and subclasses.
   * ResourceBundle.getString throws the unchecked MissingResourceException if the key is absent.
   * In that case every method fails with that exception instead of the checked Exception built
   * here.
   */
  private static ResourceBundle _errMsg = Misc.getResourceBundle();


  /**
   * Declared to return a realm list, but no list is ever built, so a caller never receives a
   * partial or empty result.
   */
  public ArrayList listRealms() throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * None of the four arguments is read, so null or empty values fail exactly as valid ones do, and
   * no realm or admin account is created.
   */
  public void addRealm(String realm, String realmDescriptor, String adminUser, String adminPwd) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * The call fails before touching anything, so retrying it changes nothing.
   */
  public void remRealm(String realm) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * Both listUsers overloads behave the same way, and supplying a realm name does not change the
   * outcome.
   */
  public ArrayList listUsers() throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public ArrayList listUsers(String realm) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * The role name is ignored, so an unknown role gives the same exception as a known one.
   */
  public ArrayList listUserswRole(String realm, String role) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * The permission class name and action array are never inspected, so a null or empty array does
   * not produce a different error.
   */
  public String listUserswPerm(String realm, String permClass, String[] perActions) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * All three listRoles overloads throw, whether or not a realm or a caller is given.
   */
  public ArrayList listRoles() throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public ArrayList listRoles(String realm) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public ArrayList listRoles(String realm, String caller) throws Exception {
      throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public ArrayList listRoleRoles(String realm, String user) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * The HashMap, Vector and String results of the login-module listings are never produced, and
   * the config and class names are ignored.
   */
  public HashMap listLoginModules() throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public Vector listLoginModules(String configName) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public String listLoginModule(String configName, String className) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * The password argument is neither checked nor stored.
   */
  public void addUser(String realm, String user, String pwd) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void addRole(String realm, String name) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * Hosts, ports and bind credentials are ignored, and no connection is attempted before the
   * throw.
   */
  public void addLDAPRealm(String name, String hosts, String port, String SSLPort, String bDn, String bDnPwd) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * The add, update and set methods for login modules take the same parameters and all throw
   * before reading the options map, so its contents, or a null map, make no difference.
   */
  public void addLoginModule(String configName, String className, String jaasName, Map options) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void updateLoginModule(String configName, String className, String jaasName, Map options) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void setLoginModule(String configName, String className, String jaasName, Map options) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * Removal of users, roles and login modules fails before any lookup, so a missing name is not
   * reported differently from an existing one.
   */
  public void remUser(String realm, String user) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void remRole(String realm, String role) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void remLoginModule(String configName, String className) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * The user, role and principal permission listings all throw, regardless of the realm or code
   * given.
   */
  public ArrayList listUserPerms(String realm, String user) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public ArrayList listRolePerms(String realm, String role) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public ArrayList listPrncplPerms(String realm, String code) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * The grant methods never read the perms array, so an empty array fails rather than acting as a
   * no-op.
   */
  public void grantUserPerm(String realm, String user, String className, String[] perms) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void grantRolePerm(String realm, String role, String className, String[] perms) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void grantPrncplPerm(String realm, String code, String className, String[] perms) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void grantUserRole(String realm, String user, String role) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * The users list is ignored, so even an empty list throws instead of granting nothing.
   */
  public void grantUserRoles(ArrayList users, String realm, String role) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void grantRoleRole(String realm, String parent, String role) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void revokeUserRole(String realm, String user, String role) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * Like grantUserRoles, the list is not iterated, and no user has a role revoked before the
   * failure.
   */
  public void revokeUserRoles(ArrayList users, String realm, String role) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void revokeRoleRole(String realm, String parent, String role) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * The revoke methods for permissions mirror the grants and share the same unsupported path.
   */
  public void revokeUserPerm(String realm, String user, String className, String[] perms) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void revokeRolePerm(String realm, String role, String className, String[] perms) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void revokePrncplPerm(String realm, String code, String className, String[] perms) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * The old password is not verified and the new one is not stored.
   */
  public void setPasswd(String realm, String user, String oldPwd, String newPwd) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * Neither TRUE nor FALSE is ever returned, so the exception is distinct from a negative password
   * check.
   */
  public Boolean checkPwd(String realm, String user, String pwd) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * xmlData is not parsed, so malformed input produces the same exception as well-formed input.
   */
  public void parseOrionXML(String name, String xmlData) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * The property methods share no storage, so a value passed to setProperty can never be read back
   * through getProperty or getProperties.
   */
  public void setProperty(String name, String value) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public String getProperty(String name) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void removeProperty(String name) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void setProperties(Properties properties) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public Properties getProperties() throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * Declared to return an int, but no count is returned, not even zero, so an empty realm cannot
   * be told apart from this failure by the return value.
   */
  public int getRealmRoleCount(String name) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public int getRealmUserCount(String name) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * The per-realm and per-role count maps are never built, so there are no keys for a caller to
   * iterate.
   */
  public Map getRealmsRoleCount() throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public Map getRealmsUserCount() throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public Map getRolesUserCount(String name) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public HashMap listUserRoles(String realm) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public String getJaznDataDescriptor() throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * Neither the provider name nor its options are kept, so getSecurityProvider has nothing to
   * report.
   */
  public void setSecurityProvider(String name, Properties options) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public String getSecurityProvider() throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public Map getLDAPLoginModuleDefaultOptions(String loginModuleName) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * No control-flag list is produced, so callers cannot use this method to populate choices.
   */
  public String[] getLoginModuleControlFlagTypes() throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * addIndirectUser throws, so there is never a pending set of users for commit or revert to act
   * on.
   */
  public void addIndirectUser(String realmName, String userName) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  public void commitAllIndirectUsers(String realmName) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }


  /**
   * Revert throws just like commit, so neither call can be used to discard a pending state.
   */
  public void revertAllIndirectUsers(String realmName) throws Exception {
    throw new Exception(_errMsg.getString("The operation is unsupported."));
  }

}
