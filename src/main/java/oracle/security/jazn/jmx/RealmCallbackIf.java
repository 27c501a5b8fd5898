package oracle.security.jazn.jmx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The realm, user and role operations of a security provider.
 */
public interface RealmCallbackIf {

  /** Lists all realms. */
  public ArrayList listRealms() throws Exception;

  /** Adds a new realm. */
  public void addRealm(String realm, String realmDescriptor, String adminUser,
      String adminPwd) throws Exception;

  /** Removes the given realm. */
  public void remRealm(String realm) throws Exception;

  /** Adds a new LDAP realm. */
  public void addLDAPRealm(String name, String hosts, String port,
      String sslPort, String baseDn, String baseDnPwd) throws Exception;

  /** Lists all users. */
  public ArrayList listUsers() throws Exception;

  /** Lists all users in a given realm. */
  public ArrayList listUsers(String realm) throws Exception;

  /** Lists all users in a given realm that have the given role. */
  public ArrayList listUserswRole(String realm, String role) throws Exception;

  /** Lists all roles. */
  public ArrayList listRoles() throws Exception;

  /** Lists all roles in a given realm. */
  public ArrayList listRoles(String realm) throws Exception;

  /** Lists all roles in a given realm for the given user. */
  public ArrayList listRoles(String user, String realm) throws Exception;

  /** Lists all roles granted to the given role in a given realm. */
  public ArrayList listRoleRoles(String role, String realm) throws Exception;

  /** Lists all roles for all the users in a given realm. */
  public HashMap listUserRoles(String realm) throws Exception;

  /** Adds a new user to the given realm. */
  public void addUser(String realm, String user, String pwd) throws Exception;

  /** Adds a new role to the given realm. */
  public void addRole(String realm, String name) throws Exception;

  /** Removes the given user from the given realm. */
  public void remUser(String realm, String user) throws Exception;

  /** Removes the given role from the given realm. */
  public void remRole(String realm, String role) throws Exception;

  /** Grants the given role to the given user. */
  public void grantUserRole(String realm, String user, String role)
      throws Exception;

  /** Grants the given role to the given users. */
  public void grantUserRoles(ArrayList users, String realm, String role)
      throws Exception;

  /** Grants the given role to the given role. */
  public void grantRoleRole(String realm, String parent, String role)
      throws Exception;

  /** Revokes the given role from the given user. */
  public void revokeUserRole(String realm, String user, String role)
      throws Exception;

  /** Revokes the given role from the given users. */
  public void revokeUserRoles(ArrayList users, String realm, String role)
      throws Exception;

  /** Revokes the given role from the given role. */
  public void revokeRoleRole(String realm, String parent, String role)
      throws Exception;

  /** Changes the password of the given user. */
  public void setPasswd(String realm, String user, String oldPwd,
      String newPwd) throws Exception;

  /** Authenticates the given user. */
  public Boolean checkPwd(String realm, String user, String pwd)
      throws Exception;

  /** Returns the number of roles in the given realm. */
  public int getRealmRoleCount(String realm) throws Exception;

  /** Returns the number of users in the given realm. */
  public int getRealmUserCount(String realm) throws Exception;

  /** Returns the number of roles of each realm. */
  public Map getRealmsRoleCount() throws Exception;

  /** Returns the number of users of each realm. */
  public Map getRealmsUserCount() throws Exception;

  /** Returns the number of users of each role of the given realm. */
  public Map getRolesUserCount(String realm) throws Exception;

  /** Adds a user for indirect password. */
  public void addIndirectUser(String user, String password) throws Exception;

  /** Creates the application's indirect users in the instance data. */
  public void commitAllIndirectUsers(String appName) throws Exception;

  /** Forgets the application's indirect users. */
  public void revertAllIndirectUsers(String appName) throws Exception;
}
