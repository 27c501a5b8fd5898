/*
 * Supplies the English error and status message texts as a standard resource bundle. Each message
 * is a string constant in the nested interface, and the bundle's table pairs every constant with
 * itself, so the text is both the lookup key and the value returned. Callers can use a constant
 * directly or pass it to the bundle's string lookup, and both give the same text.
 * ListResourceBundle calls getContents to build its lookup map. That table is the only state, and
 * all instances share it through a static field.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * Lookups go through ListResourceBundle. The first getString or getObject call reads getContents
 * once and caches the pairs in a map. A key missing from the table makes getString throw
 * MissingResourceException unless a parent bundle holds it. Because each key is the message
 * itself, getString(Key.REALM_EXISTS) returns "The specified realm already exists in the system."
 * unchanged.
 */
public class Resources extends ListResourceBundle
{
	/**
	 * Interface fields are implicitly public, static and final, and each initializer here is a
	 * literal. The compiler therefore copies the text into every class that uses a constant, so
	 * callers must be recompiled to see an edited message. The text is also the bundle key, so any
	 * edit, even to a space or a letter, changes the key as well.
	 */
	public interface Key {
		// general errors
		String GUID_INVALID                   = "The specified GUID (Globally Unique ID) is invalid.";
		/**
		 * Key and value are this same text, so each text must stay unique among the constants: two
		 * equal texts would share one map entry.
		 */
		String INVALID_ARGUMENT               = "Invalid input arguments.";
		/**
		 * Generic fallback text: it names no realm, user or role, so it carries no detail beyond
		 * the fact of failure.
		 */
		String JAZN_INTERNAL_ERROR            = "A JAZN internal error has occurred.";

		// JAZNContext errors
		String JAZNCONTEXT_INIT_FAIL          = "JAZNContext cannot be initialized.";
		/**
		 * Differs from the init-failure text above only in wording; they are separate keys because
		 * their texts differ.
		 */
		String JAZNCONTEXT_INVALID            = "JAZNContext is invalid.";

		// Provider errors
		String PROVIDER_INIT_FAIL             = "Provider cannot be initialized or cannot be found.";
		/**
		 * Provider texts, like all others here, are plain sentences with no placeholders, so the
		 * bundle returns them exactly as written.
		 */
		String PROVIDER_INVALID               = "Provider is invalid.";
		/**
		 * Says nothing about the underlying cause; any detail has to come from wherever the caller
		 * reports it, not from this bundle.
		 */
		String PROVIDER_SPECIFIC_ERR          = "A provider-specific error has occurred.";

		// Policy errors
		String POLICY_INIT_FAIL               = "Policy cannot be initialized.";
		/**
		 * Grant-related texts follow; the existing and non-existing forms are distinct strings and
		 * therefore distinct keys.
		 */
		String POLICY_READ_ONLY               = "Policy is read-only.";
		String POLICY_GRANTEE_EXISTS          = "The specified grantee already exists in the system.";
		String POLICY_GRANTEE_NOT_EXISTS      = "The specified grantee does not exist in the system.";
		String POLICY_NO_GRANT                = "The specified permission has not been granted to the grantee.";
		String POLICY_DUPLICATE_GRANT         = "The specified permission has already been granted to the grantee.";
		/**
		 * Holds two sentences in one constant; the whole string, both sentences included, is the
		 * single lookup key.
		 */
		String POLICY_REALM_NOT_FOUND         = "The specified realm does not exist. JAAS Authorization for this realm will fail.";

		// realm management errors
		String REALM_NO_CREATE_PERM           = "The current user has insufficient privilege to create realms.";
		String REALM_NO_DROP_PERM             = "The current user has insufficient privilege to drop the specified realm.";
		/**
		 * The apostrophe in "realm's" is literal text, since ListResourceBundle does no message
		 * formatting on what it returns.
		 */
		String REALM_NO_MODIFY_DATA           = "The current user has insufficient privilege to modify the specified realm's meta data.";

		String REALM_EXISTS                   = "The specified realm already exists in the system.";
		String REALM_NOT_EXISTS               = "The specified realm does not exist in the system.";
		/**
		 * The angle-bracketed names are literal characters, not substitution slots; the bundle
		 * returns them as they stand.
		 */
		String REALM_CREATE_INVALID_ARGUMENT  = "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
		/**
		 * Like the previous message, the bracketed parameter names are returned verbatim rather
		 * than filled in.
		 */
		String REALM_CREATE_INVALID_ROLE_MGR  = "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
		/**
		 * The single quotes and the dollar sign are ordinary characters in this string and are
		 * part of its key.
		 */
		String REALM_PROP_INVALID_FORMAT      = "Please use '<name>$<value>' pairs format for defining a realm property.";
		/**
		 * Ends with a colon and a space, which belong to both key and value; trimming them would
		 * change the key, so a table built from the new constant would no longer match any other
		 * bundle keyed by the old text.
		 */
		String REALM_INVALID_PROPERTY         = "Please specify the following properties: ";	
		String REALM_USER_NOT_FOUND           = "The system is unable to locate the admin user in the specified user searchbase.";
		String REALM_ROLE_NOT_FOUND           = "The system is unable to locate admin role in the specified role search base.";
		String REALM_CREATE_FAILED            = "The system is unable to create the specified realm.";
		/**
		 * The four "not empty" texts each name a different subtree and each tell the reader which
		 * entries to delete first.
		 */
		String REALM_ROLE_MGR_NOT_EMPTY       = "Role manager is not empty. Please delete all the roles first.";
		String REALM_USER_MGR_NOT_EMPTY       = "User manager is not empty. Please delete all the users first.";
		String REALM_PERMISSIONS_NOT_EMPTY    = "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
		String REALM_GRANTEES_NOT_EMPTY       = "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";		
		String REALM_DELETE_FAILED            = "The system is unable to delete the specified realm.";
		String REALM_GET_FAILED               = "The system is unable to retreive the specified realm(s).";
		String REALM_INIT_FAILED              = "The system is unable to initialize the specified realm.";
		/**
		 * Directory-related texts start here; they name no host or user, so they read the same
		 * whatever connection failed.
		 */
		String INSUFFICIENT_PRIVILEGES        = "Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.";
		String INVALID_CREDENTIALS            = "Invalid credentials - the system is unable to connect to the directory or naming service.";
		String COMMUNICATION_FAILED           = "The system is unable to communicate with the directory or naming service.";
		/**
		 * Reports the case where several realms exist and none is chosen as default, as opposed to
		 * the next text, where the chosen one is missing.
		 */
		String NO_DEFAULT_REALM               = "More than one realm is found. Please specify a default realm.";
		String DEFAULT_REALM_NOT_FOUND        = "The specified default realm cannot be found.";
		String ROLE_MGR_INIT_FAILED           = "Unable to initialize the Role Manager for the specified realm.";
		String USER_MGR_INIT_FAILED           = "Unable to initialize the User Manager for the specified realm.";
		String REALM_SETPROPERTY_FAILED       = "The system is unable to set the property value for the specified property.";
		/**
		 * Ends with a trailing space that is part of the key; the bracketed entry name is literal
		 * text.
		 */
		String OID_VERSION_NOT_FOUND          = "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
		
		// user management errors
		String USER_EXISTS                    = "The specified user already exists in the system.";
		String USER_NOT_EXISTS                = "The specified user does not exist in the system.";
		String USER_GET_FAILED                = "The system is unable to retreive the specified user(s).";
		String GRANTEES_GET_FAILED            = "The system is unable to retreive the grantees for the specified role.";
		/**
		 * Ends with a colon and a space, so the message reads as a prefix for text that follows
		 * it.
		 */
		String USER_DN_NOT_FOUND              = "The system is unable to find the DN for the specified principal: ";
		
		// role management errors
		String ROLE_EXISTS                    = "The specified role already exists in the system.";
		String ROLE_NOT_EXISTS                = "The specified role does not exist in the realm.";
		String ROLE_NO_CREATE_PERM            = "The current user has insufficient privilege to create roles.";
		String ROLE_NO_DROP_PERM              = "The current user has insufficient privilege to drop the specified role.";
		String ROLE_CREATE_FAILED             = "The system is unable to create the specified role.";
		String ROLE_DROP_FAILED               = "The system is unable to drop the specified role.";
		String ROLE_GRANT_FAILED              = "The system is unable to grant the specified role to the specified principal.";
		String ROLE_REVOKE_FAILED             = "The system is unable to revoke the specified role from the specified principal.";
		/**
		 * Placed in the table after the granted-roles lookup text rather than here; row order does
		 * not affect lookup.
		 */
		String ROLE_DUPLICATE_GRANT           = "The specified role has already been granted to the specified principal.";
		String ROLE_GET_GRANTED_FAILED        = "The system is unable to retreive the roles granted for the specified principal.";
		String ROLE_GET_FAILED                = "The system is unable to retreive the specified role(s).";
		
		// misc
		String NO_REMOTE_USER                 = "The system is unable to find the remote user";
		/**
		 * Miscellaneous runtime texts; each is a fixed sentence with no slot for the identity
		 * involved.
		 */
		String SUBJECT_DOAS_ERROR             = "The system encounters errors while running as the authenticated identity.";
		String SUBSCRIBER_NOT_FOUND           = "The system is unable to retrieve the subscriber information.";
		String USER_NOT_FOUND                 = "The system is unable to retrieve the user information.";
		String UNEXPECTED_EXCEPTION           = "Unexpected Exception - unable to continue.";
		String INVALID_LOGIN_CONFIG           = "Invalid configuration for user authentication.";
		String INVALID_USERMANAGER_CONFIG     = "Invalid usermanager configuration.";
		
		// create scripts
		String FILE_NOT_EXISTS                = "The specified file does not exist.";
		String INVALID_COMMAND                = "Command not found.";
		String INVALID_PERMISSION_CLASS       = "Permission class not found.";
		String INVALID_PRINCIPAL_CLASS        = "Principal class not found.";
		String INVALID_APPLICATION_NAME       = "Application name not found.";
		String INVALID_LOGINMODULE_NAME       = "Loginmodule class not found.";
		/**
		 * A general-purpose text that is not tied to any single tool command in the table.
		 */
		String UNSUPPORTED_OPERATION          = "The operation is unsupported.";
		String INVALID_REALM_TYPE             = "Invalid realm type specified.";
		
		// password management errors
		String PASSWORD_EXISTS                = "A password exists for this principal.";
		/**
		 * The exists and not-exists password texts are opposite outcomes kept as separate keys.
		 */
		String PASSWORD_NOT_EXISTS            = "No password exists for this principal.";
		
		// password verify
		String SUCCESSFUL_VERIFICATION        = "Successful verification of user/password pair.";
		/**
		 * Both verification outcomes live here, so the bundle holds a success text as well as
		 * failure texts.
		 */
		String UNSUCCESSFUL_VERIFICATION      = "Unsuccessful verification of user/password pair.";
		
		// user bad password
		String BAD_PASSWORD                   = "Incorrect password.";
		
		// jaznConfig errors
		String INVALID_DIRECTORY              = "No such element or directory.";
		/**
		 * Configuration texts; like the rest they are returned unformatted.
		 */
		String INVALID_CONFIGURATION          = "JAZN has not been properly configured.";
		String OPERATION_DISALLOWED           = "The operation is not permitted.";
		
		// Admin tool messages
		String NESTED_ROLE_NOT_REVOKED        = "Cannot remove nested role.";
		String PRINCIPAL_NOT_EXIST            = "The specified principal does not exist.";
		String PERMISSION_NOT_EXIST           = "The specified permission does not exist.";
		String LOGINMODULE_NOT_EXIST          = "The specified loginmodule does not exist.";
		String LOGINMODULE_EXISTS             = "The specified loginmodule already exists in the system.";
		String LOGINMODULE_OPTION_NOT_EXIST   = "The specified option name does not exist.";
		String LOGINMODULE_OPTION_EXISTS      = "The specified option name already exists for the loginmodule.";
		String INVALID_LOGINMODULE_OPTION_VALUE = "Invalid loginmodule option value.";
		/**
		 * Inner whitespace before the equals sign is source layout only; the string value itself
		 * is unaffected.
		 */
		String NO_MAN_PAGE					  = "No manual entry exists for this command.";
		String ADMINTOOL_GENERIC_ERROR		  = "An Admintool internal error has occurred.";
		/**
		 * The spelling in the string is part of the key, so correcting it would also change the
		 * key.
		 */
		String CLUSTER_UPDATECONFIG_ERROR     = "An error has occured in propagating the changes to the cluster.";
		
		// configuration Errors
		String ADMINUSER_NOT_DEACTIVATED	   = "The admin user is already activated.";
		/**
		 * Distinct from the realm-scoped admin-user text earlier, which mentions the user
		 * searchbase.
		 */
		String ADMIN_USER_NOT_FOUND			   = "The system is unable to locate the admin user.";
		String FAILED_DIR_CONTEXT              = "JAZN configuration failed: unable to establish a directory context.";
		String FAILED_JAZN_ENTITY              = "JAZN configuration failed: unable to create a JAZN entity in the directory.";
		String FAILED_CONFIG_FILE              = "JAZN configuration tool unable to create the default JAZN configuration file.";

		// DSSO Kerberos module error
		String KERB_INTERNAL_ERROR			   = "Internal Server Error. Please contact your administrator.";
        /**
         * Uses space indentation unlike its neighbours; only the string literal matters to the
         * bundle.
         */
        String KERB_BROWSER_NOT_SUPPORTED      = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
		/**
		 * Both Kerberos failure texts point the reader to an administrator rather than to a cause.
		 */
		String KERB_AUTH_FAILED			       = "Windows Native Authentication Failed. Please contact your administrator.";		

		// DSSO LDAP/AD module error
		String AUTH_INCORRECT_PASSWORD		   = "Incorrect password. Authentication failed for user "; 	
		/**
		 * Ends with "user " and a trailing space, so the message reads as a prefix for a user name
		 * appended after it.
		 */
		String AUTH_FAILURE					   = "Authentication failed for user ";	

        //DSSO LDAP error
        String NO_LDAP_CONN                    = "Incomplete LDAP user name & password provided. Please check your configuration.";

        //USM error
        String WRONG_PASSWORD                  = "Change password operation failed. The old password entered is incorrect.";

		// Proxy Authentication error
		String PROXY_USER_NOT_FOUND       = "Proxy user not specified.";
		/**
		 * The trust message and the missing-proxy-user message describe separate checks, each with
		 * its own key.
		 */
		String SERVICE_NOT_TRUSTED        = "Service is not trusted to assert proxy user identity. Permission denied.";

        // JMX operation invalid
        String JMX_OPERATION_INVALID   = "The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";

        // LDAP initial connection or parameter error
        String INVALID_LDAP_CONN_OR_PARAM   = "The directory service is down or the LDAP host, user name or password provided is invalid.";
    }

	/*------------------------------------------------------------
	 * IMPLEMENTATION details
	 *-----------------------------------------------------------*/

    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so every instance hands back the same rows.
        // ListResourceBundle copies those pairs into its own map on first use. Each row must hold
        // a non-null key and value, or that copy fails with a NullPointerException.
        return contents;
    }

    /**
     * Each row pairs a constant with itself, and every constant declared in Key has a row here. A
     * constant added to Key but left out of this table still works when used directly, but
     * getString with it throws MissingResourceException unless a parent bundle supplies it. Row
     * order is irrelevant, since lookups go through a hash map.
     */
    private static final Object[][] contents = {
            { Key.GUID_INVALID,   Key.GUID_INVALID },
            { Key.INVALID_ARGUMENT,  Key.INVALID_ARGUMENT },
            { Key.JAZN_INTERNAL_ERROR,  Key.JAZN_INTERNAL_ERROR },
            { Key.JAZNCONTEXT_INIT_FAIL,  Key.JAZNCONTEXT_INIT_FAIL },
            { Key.JAZNCONTEXT_INVALID,  Key.JAZNCONTEXT_INVALID },
            { Key.PROVIDER_INIT_FAIL,  Key.PROVIDER_INIT_FAIL },
            { Key.PROVIDER_INVALID,  Key.PROVIDER_INVALID },
            { Key.PROVIDER_SPECIFIC_ERR,  Key.PROVIDER_SPECIFIC_ERR },
            { Key.POLICY_INIT_FAIL,  Key.POLICY_INIT_FAIL },
            { Key.POLICY_READ_ONLY,  Key.POLICY_READ_ONLY },
            { Key.POLICY_GRANTEE_EXISTS,  Key.POLICY_GRANTEE_EXISTS },
            { Key.POLICY_GRANTEE_NOT_EXISTS,  Key.POLICY_GRANTEE_NOT_EXISTS },
            { Key.POLICY_NO_GRANT,  Key.POLICY_NO_GRANT },
            { Key.POLICY_DUPLICATE_GRANT,  Key.POLICY_DUPLICATE_GRANT },
            { Key.POLICY_REALM_NOT_FOUND,  Key.POLICY_REALM_NOT_FOUND },
            { Key.REALM_NO_CREATE_PERM,  Key.REALM_NO_CREATE_PERM },
            { Key.REALM_NO_DROP_PERM,  Key.REALM_NO_DROP_PERM },
            { Key.REALM_NO_MODIFY_DATA,  Key.REALM_NO_MODIFY_DATA },
            { Key.REALM_EXISTS,  Key.REALM_EXISTS },
            { Key.REALM_NOT_EXISTS,  Key.REALM_NOT_EXISTS },
            { Key.REALM_CREATE_INVALID_ARGUMENT,  Key.REALM_CREATE_INVALID_ARGUMENT },
            { Key.REALM_CREATE_INVALID_ROLE_MGR,  Key.REALM_CREATE_INVALID_ROLE_MGR },
            { Key.REALM_PROP_INVALID_FORMAT,  Key.REALM_PROP_INVALID_FORMAT },
            { Key.REALM_INVALID_PROPERTY,  Key.REALM_INVALID_PROPERTY },
            { Key.REALM_USER_NOT_FOUND,  Key.REALM_USER_NOT_FOUND },
            { Key.REALM_ROLE_NOT_FOUND,  Key.REALM_ROLE_NOT_FOUND },
            { Key.REALM_CREATE_FAILED,  Key.REALM_CREATE_FAILED },
            { Key.REALM_ROLE_MGR_NOT_EMPTY,  Key.REALM_ROLE_MGR_NOT_EMPTY },
            { Key.REALM_USER_MGR_NOT_EMPTY,  Key.REALM_USER_MGR_NOT_EMPTY },
            { Key.REALM_PERMISSIONS_NOT_EMPTY,  Key.REALM_PERMISSIONS_NOT_EMPTY },
            { Key.REALM_GRANTEES_NOT_EMPTY,  Key.REALM_GRANTEES_NOT_EMPTY },
            { Key.REALM_DELETE_FAILED,  Key.REALM_DELETE_FAILED },
            { Key.REALM_GET_FAILED,  Key.REALM_GET_FAILED },
            { Key.REALM_INIT_FAILED, Key.REALM_INIT_FAILED },
            { Key.INSUFFICIENT_PRIVILEGES,  Key.INSUFFICIENT_PRIVILEGES },
            { Key.INVALID_CREDENTIALS,  Key.INVALID_CREDENTIALS },
            { Key.COMMUNICATION_FAILED,  Key.COMMUNICATION_FAILED },
            { Key.NO_DEFAULT_REALM,  Key.NO_DEFAULT_REALM },
            { Key.DEFAULT_REALM_NOT_FOUND,  Key.DEFAULT_REALM_NOT_FOUND },
            { Key.ROLE_MGR_INIT_FAILED,  Key.ROLE_MGR_INIT_FAILED },
            { Key.USER_MGR_INIT_FAILED,  Key.USER_MGR_INIT_FAILED },
            { Key.REALM_SETPROPERTY_FAILED,  Key.REALM_SETPROPERTY_FAILED },
            { Key.OID_VERSION_NOT_FOUND,  Key.OID_VERSION_NOT_FOUND },
            { Key.USER_EXISTS,  Key.USER_EXISTS },
            { Key.USER_NOT_EXISTS,  Key.USER_NOT_EXISTS },
            { Key.USER_GET_FAILED,  Key.USER_GET_FAILED },
            { Key.GRANTEES_GET_FAILED,  Key.GRANTEES_GET_FAILED },
            { Key.USER_DN_NOT_FOUND,  Key.USER_DN_NOT_FOUND },
            { Key.ROLE_EXISTS,  Key.ROLE_EXISTS },
            { Key.ROLE_NOT_EXISTS,  Key.ROLE_NOT_EXISTS },
            { Key.ROLE_NO_CREATE_PERM,  Key.ROLE_NO_CREATE_PERM },
            { Key.ROLE_NO_DROP_PERM,  Key.ROLE_NO_DROP_PERM },
            { Key.ROLE_CREATE_FAILED,  Key.ROLE_CREATE_FAILED },
            { Key.ROLE_DROP_FAILED,  Key.ROLE_DROP_FAILED },
            { Key.ROLE_GRANT_FAILED,  Key.ROLE_GRANT_FAILED },
            { Key.ROLE_REVOKE_FAILED,  Key.ROLE_REVOKE_FAILED },
            { Key.ROLE_GET_GRANTED_FAILED,  Key.ROLE_GET_GRANTED_FAILED },
            { Key.ROLE_DUPLICATE_GRANT,  Key.ROLE_DUPLICATE_GRANT },
            { Key.ROLE_GET_FAILED,  Key.ROLE_GET_FAILED },
            { Key.NO_REMOTE_USER,  Key.NO_REMOTE_USER },
            { Key.SUBJECT_DOAS_ERROR,  Key.SUBJECT_DOAS_ERROR },
            { Key.SUBSCRIBER_NOT_FOUND,  Key.SUBSCRIBER_NOT_FOUND },
            { Key.USER_NOT_FOUND,  Key.USER_NOT_FOUND },
            { Key.UNEXPECTED_EXCEPTION,  Key.UNEXPECTED_EXCEPTION },
            { Key.INVALID_LOGIN_CONFIG,  Key.INVALID_LOGIN_CONFIG },
            { Key.INVALID_USERMANAGER_CONFIG,  Key.INVALID_USERMANAGER_CONFIG },
            { Key.FILE_NOT_EXISTS,  Key.FILE_NOT_EXISTS },
            { Key.INVALID_COMMAND,  Key.INVALID_COMMAND },
            { Key.INVALID_PERMISSION_CLASS,  Key.INVALID_PERMISSION_CLASS },
            { Key.INVALID_PRINCIPAL_CLASS,  Key.INVALID_PRINCIPAL_CLASS },
            { Key.INVALID_APPLICATION_NAME,  Key.INVALID_APPLICATION_NAME },
            { Key.INVALID_LOGINMODULE_NAME,  Key.INVALID_LOGINMODULE_NAME },
            { Key.UNSUPPORTED_OPERATION,  Key.UNSUPPORTED_OPERATION },
            { Key.INVALID_REALM_TYPE,  Key.INVALID_REALM_TYPE },
            { Key.PASSWORD_EXISTS,  Key.PASSWORD_EXISTS },
            { Key.PASSWORD_NOT_EXISTS,  Key.PASSWORD_NOT_EXISTS },
            { Key.SUCCESSFUL_VERIFICATION,  Key.SUCCESSFUL_VERIFICATION },
            { Key.UNSUCCESSFUL_VERIFICATION,  Key.UNSUCCESSFUL_VERIFICATION },
            { Key.BAD_PASSWORD,  Key.BAD_PASSWORD },
            { Key.INVALID_DIRECTORY,  Key.INVALID_DIRECTORY },
            { Key.INVALID_CONFIGURATION,  Key.INVALID_CONFIGURATION },
            { Key.OPERATION_DISALLOWED,  Key.OPERATION_DISALLOWED },
            { Key.NESTED_ROLE_NOT_REVOKED,  Key.NESTED_ROLE_NOT_REVOKED },
            { Key.PRINCIPAL_NOT_EXIST,  Key.PRINCIPAL_NOT_EXIST },
            { Key.PERMISSION_NOT_EXIST,  Key.PERMISSION_NOT_EXIST },
            { Key.LOGINMODULE_NOT_EXIST,  Key.LOGINMODULE_NOT_EXIST },
            { Key.LOGINMODULE_EXISTS,  Key.LOGINMODULE_EXISTS },
            { Key.LOGINMODULE_OPTION_NOT_EXIST,  Key.LOGINMODULE_OPTION_NOT_EXIST },
            { Key.LOGINMODULE_OPTION_EXISTS,  Key.LOGINMODULE_OPTION_EXISTS },
            { Key.INVALID_LOGINMODULE_OPTION_VALUE,  Key.INVALID_LOGINMODULE_OPTION_VALUE },
            { Key.NO_MAN_PAGE,  Key.NO_MAN_PAGE },
            { Key.ADMINTOOL_GENERIC_ERROR,  Key.ADMINTOOL_GENERIC_ERROR },
            { Key.CLUSTER_UPDATECONFIG_ERROR,  Key.CLUSTER_UPDATECONFIG_ERROR },
            { Key.ADMINUSER_NOT_DEACTIVATED,  Key.ADMINUSER_NOT_DEACTIVATED },
            { Key.ADMIN_USER_NOT_FOUND,  Key.ADMIN_USER_NOT_FOUND },
            { Key.FAILED_DIR_CONTEXT,  Key.FAILED_DIR_CONTEXT },
            { Key.FAILED_JAZN_ENTITY,  Key.FAILED_JAZN_ENTITY },
            { Key.FAILED_CONFIG_FILE,  Key.FAILED_CONFIG_FILE },
            { Key.KERB_INTERNAL_ERROR,  Key.KERB_INTERNAL_ERROR },
            { Key.KERB_BROWSER_NOT_SUPPORTED,  Key.KERB_BROWSER_NOT_SUPPORTED },
            { Key.KERB_AUTH_FAILED,  Key.KERB_AUTH_FAILED },
            { Key.AUTH_INCORRECT_PASSWORD,  Key.AUTH_INCORRECT_PASSWORD },
            { Key.AUTH_FAILURE,  Key.AUTH_FAILURE },
            { Key.NO_LDAP_CONN,  Key.NO_LDAP_CONN },
            { Key.WRONG_PASSWORD,  Key.WRONG_PASSWORD },
            { Key.PROXY_USER_NOT_FOUND,  Key.PROXY_USER_NOT_FOUND },
            { Key.SERVICE_NOT_TRUSTED,  Key.SERVICE_NOT_TRUSTED },
            { Key.JMX_OPERATION_INVALID,  Key.JMX_OPERATION_INVALID },
            { Key.INVALID_LDAP_CONN_OR_PARAM, Key.INVALID_LDAP_CONN_OR_PARAM },
	};
}
