/*
 * Supplies English description texts for security provider management operations through Java's
 * ListResourceBundle, which looks up each text by its string key. Every key has the prefix
 * "securityprovidermanager_" followed by an operation or attribute name, such as listUsers_realm
 * or grantUserRole, so a caller can build a key from the name it is describing. getContents hands
 * the static table to the bundle machinery, which builds its key-to-text lookup map from it the
 * first time a key is requested.
 */
package oracle.security.jazn.jmx;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it can be loaded by ResourceBundle.getBundle under its fully
 * qualified class name, and it acts as the base bundle for that name when no locale-specific class
 * is found.
 */
public class SecurityProviderResources extends ListResourceBundle {

  /**
   * ResourceBundle.getBundle creates bundle classes reflectively, so this public no-argument
   * constructor must stay; it does no work of its own.
   */
  public SecurityProviderResources() {
  }

  /**
   * ListResourceBundle calls this to fill its lookup map; each inner array must hold exactly two
   * elements, a String key followed by its value, and a null key or null value makes that loading
   * fail with NullPointerException.
   */
  public Object[][] getContents() {
    // The same static array backs every instance, so all bundles of this class share one fixed set
    // of entries.
    return contents;
  }

  /**
   * Rows are grouped by kind: provider lookup and properties, listing of users, roles, realms and
   * login modules, create and delete operations, policy grants and revokes, password operations,
   * counts and provider settings, and indirect users. Keys must stay unique, because
   * ListResourceBundle puts the pairs into its map in order, so a repeated key would silently
   * replace the earlier row. A key that is absent here makes getString throw
   * MissingResourceException unless a parent bundle supplies it. The trailing comma after the last
   * row is legal in a Java array initializer.
   */
  private static final Object[][] contents = {
      {"securityprovidermanager_properties", "Configuration properties"},
      {"securityprovidermanager_securityProvider", "Security provider type"},
      {"securityprovidermanager_getSecurityProvider",
      "Get the Objectname of the "
          + "Security Provider MBean for a given application."},
      {"securityprovidermanager_getAvailableSecurityProviders",
          "Get all supported security providers."},

      // Security provider op
      {"securityprovidermanager_setProperty",
          "Set the security provider property"},
      {"securityprovidermanager_getProperty",
          "Get the security provider property"},
      {"securityprovidermanager_removeProperty",
          "Remove the security provider property"},

      // user operations
      {"securityprovidermanager_listUsers", "List all users"},
      {"securityprovidermanager_listUsers_realm",
          "List all users in a given realm"},
      {"securityprovidermanager_listUserswRole",
          "List all users in a given realm that have the given role"},
      {"securityprovidermanager_listUserswPerm",
          "List all users in a given realm that have the given permission"},
      // role operations
      {"securityprovidermanager_listRoles", "List all roles"},
      {"securityprovidermanager_listRoles_realm", "List all roles in a given realm"},
      {"securityprovidermanager_listRoles_realm_user",
          "List all roles in a given realm for the given user"},
      {"securityprovidermanager_listUserRoles",
          "List all roles for all the users in a given realm"},
      {"securityprovidermanager_listRoleRoles",
          "List all roles in a given realm that have the given role"},
      // realm operations
      {"securityprovidermanager_listRealms", "List all realms"},
      // loginmodule operations
      {"securityprovidermanager_listLoginModules",
          "List all login modules for all applications"},
      {"securityprovidermanager_listLoginModules_application",
          "List all login modules for the given application"},
      {"securityprovidermanager_listLoginModule",
          "List details of the given loginmodule of the given application"},
      // create operations
      {"securityprovidermanager_addUser", "Add a new user to the given realm"},
      {"securityprovidermanager_addRole", "Add a new role to the given realm"},
      {"securityprovidermanager_addRealm", "Add a new realm"},
      {"securityprovidermanager_setLoginModule",
          "Update the given loginmodule of the given application if it is "
              + "already configured, otherwise add a new loginmodule for the application"},
      // delete operations
      {"securityprovidermanager_remUser", "Remove the given user from the given realm"},
      {"securityprovidermanager_remRole", "Remove the given role from the given realm"},
      {"securityprovidermanager_remRealm", "Remove the given realm"},
      {"securityprovidermanager_remLoginModule",
          "Remove the given loginmodule from the given application"},
      // policy operations
      {"securityprovidermanager_listUserPerms",
          "List all permissions granted for the given user"},
      {"securityprovidermanager_listRolePerms",
          "List all permissions granted for the given role"},
      {"securityprovidermanager_listPrncplPerms",
          "List all permissions granted for the given principal"},
      {"securityprovidermanager_grantUserPerm",
    	  "Grant the given permission to the given user"},
      {"securityprovidermanager_grantRolePerm",
    	  "Grant the given permission to the given role"},
      {"securityprovidermanager_grantPrncplPerm",
          "Grant the given permission to the given principal"},
      {"securityprovidermanager_grantUserRole", "Grant the given role to the given user"},
      {"securityprovidermanager_grantUserRoles", "Grant the given roles to the given user"},
      {"securityprovidermanager_grantRoleRole", "Grant the given role to the given role"},
      {"securityprovidermanager_revokeUserRole", "Revoke the given role from the given user"},
      {"securityprovidermanager_revokeUserRoles", "Revoke the given roles from the given user"},
      {"securityprovidermanager_revokeRoleRole", "Revoke the given role from the given role"},
      {"securityprovidermanager_revokeUserPerm",
          "Revoke the given permission from the given user"},
      {"securityprovidermanager_revokeRolePerm",
          "Revoke the given permission from the given role"},
      {"securityprovidermanager_revokePrncplPerm",
          "Revoke the given permission from the given principal"},
      // user operations
      {"securityprovidermanager_setPasswd", "Change the password for the given user"},
      {"securityprovidermanager_checkPwd", "Authenticate the given user"},
      // other
      {"securityprovidermanager_parseOrionXML", "Parse Orion specific provider"},
      {"securityprovidermanager_getRealmRoleCount",
          "Get the number of roles in the given realm"},
      {"securityprovidermanager_getRealmUserCount",
          "Get the number of users in the given realm"},
      {"securityprovidermanager_getRealmsRoleCount", "Get the number of roles in all realms"},
      {"securityprovidermanager_getRealmsUserCount", "Get the number of users in all realms"},
      {"securityprovidermanager_getRolesUserCount",
          "Get the number of users in all roles for the given realm"},
      {"securityprovidermanager_getJaznDataDescriptor",
          "Get the provider data for this application"},
      {"securityprovidermanager_setSecurityProvider",
          "Set the security provider and the security provider properties"},
      {"securityprovidermanager_getLDAPLoginModuleDefaultOptions",
          "Get the default values of loginmodule options for the given server."},
      {"securityprovidermanager_getLoginModuleControlFlagTypes",
          "Get all possible values of loginmodule control flag."},
      {"securityprovidermanager_addIndirectUser",
          "Add a user for indirect password."},
      {"securityprovidermanager_commitAllIndirectUsers",
          "Commit all indirect users in instance level jazn-data.xml"},
      {"securityprovidermanager_revertAllIndirectUsers",
          "Revert all changes to indirect users"},
  };
}
