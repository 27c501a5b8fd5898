/*
 * Supplies Traditional Chinese (Taiwan) message text for the JAZN security code as a
 * java.util.ListResourceBundle. The nested Key interface holds each message's English sentence as
 * a String constant. That same English string is the lookup key in the contents table, so one
 * constant is both the key and the English wording. When ResourceBundle.getBundle picks this class
 * for the zh_TW locale, ListResourceBundle reads the rows on the first lookup and keeps them in
 * its own map. A getString call with a Key constant then returns the translated sentence, and keys
 * with no row here are looked up in the parent bundle chain.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _zh_TW suffix on the base name Resources in
 * this package, so renaming or moving it stops it from being chosen for that locale. It must also
 * stay public with a public no-argument constructor (the implicit one here) so getBundle can
 * create it reflectively.
 */
public class Resources_zh_TW extends ListResourceBundle {
/**
 * ListResourceBundle calls this lazily, on the first handleGetObject or key enumeration, and
 * copies the rows into a hash map it keeps, so normally it runs once per bundle instance;
 * getBundle caches those instances.
 */
public Object[][] getContents() { return contents; }

	    /**
	     * Each row is a {key, value} pair, and ListResourceBundle casts the key to String when it
	     * loads, so a non-String key throws ClassCastException and a null key or value throws
	     * NullPointerException at first lookup. Row order does not affect lookup, and a later row
	     * with an equal key would overwrite an earlier one. For example, getString("Incorrect
	     * password.") finds the row whose key is Key.BAD_PASSWORD.
	     */
	    private static final Object[][] contents = {

        // General

        {Key.GUID_INVALID,                 "指定的 GUID (全域唯一 ID) 無效."},
        {Key.INVALID_ARGUMENT,             "無效的輸入引數."},

        // JAAS
        {Key.JAZN_INTERNAL_ERROR,           "發生 JAZN 內部錯誤."},
        {Key.JAZNCONTEXT_INIT_FAIL,         "無法起始 JAZNContext."},
        {Key.JAZNCONTEXT_INVALID,           "JAZNContext 無效."},
        {Key.PROVIDER_INIT_FAIL,            "無法起始或找不到提供者."},
        {Key.PROVIDER_INVALID,              "提供者無效."},
        {Key.PROVIDER_SPECIFIC_ERR,         "發生提供者特定的錯誤."},

        {Key.POLICY_INIT_FAIL,              "無法起始原則."},
        {Key.POLICY_READ_ONLY,              "原則是唯讀的."},
        {Key.POLICY_GRANTEE_EXISTS,         "指定的受權者已經在系統中."},
        {Key.POLICY_GRANTEE_NOT_EXISTS,     "指定的受權者不在系統中."},
        {Key.POLICY_NO_GRANT,               "尚未將指定的權限授與受權者."},
        {Key.POLICY_DUPLICATE_GRANT,        "指定的權限已經授與受權者."},
        {Key.POLICY_REALM_NOT_FOUND,        "指定的範圍不存在. 此範圍的「JAAS 授權」失敗."},

        {Key.REALM_NO_CREATE_PERM,         "目前的使用者沒有建立範圍所需的權限."},
        {Key.REALM_NO_DROP_PERM,           "目前的使用者沒有刪除指定之範圍的權限."},
        {Key.REALM_NO_MODIFY_DATA,         "目前的使用者沒有修改指定之範圍的描述資料的權限."},
        {Key.REALM_EXISTS,                 "指定的範圍已經在系統中."},
        {Key.REALM_NOT_EXISTS,             "指定的範圍不在系統中."},
        {Key.REALM_CREATE_INVALID_ARGUMENT,"必須指定下列的參數 <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes>."},
        {Key.REALM_CREATE_INVALID_ROLE_MGR,"如果已經有 <adminRole> 參數, 就必須指定 <roleMgrImplClass> 輸入參數."},
        {Key.REALM_PROP_INVALID_FORMAT,    "請使用 '<name>$<value>' 格式來定義範圍特性."},
        {Key.REALM_INVALID_PROPERTY,       "請指定下列的特性: "},
        {Key.REALM_USER_NOT_FOUND,         "系統在指定的使用者搜尋基底中找不到管理員使用者."},
        {Key.REALM_ROLE_NOT_FOUND,        "系統在指定的角色搜尋依據中找不到管理員角色."},
        {Key.REALM_CREATE_FAILED,          "系統無法建立指定的範圍."},
        {Key.REALM_ROLE_MGR_NOT_EMPTY,     "角色管理員是空的. 請先將所有的角色刪除."},
        {Key.REALM_USER_MGR_NOT_EMPTY,     "使用者管理員是空的. 請先將所有的使用者刪除."},
        {Key.REALM_PERMISSIONS_NOT_EMPTY,  "權限子樹狀結構不是空的. 請先將所有的範圍特定權限項目刪除."},
        {Key.REALM_GRANTEES_NOT_EMPTY,     "受權者子樹狀結構不是空的. 請先將所有的範圍特定受權者項目刪除."},
        {Key.REALM_DELETE_FAILED,          "系統無法刪除指定的範圍."},
        {Key.REALM_GET_FAILED,             "系統無法擷取指定的範圍."},
        {Key.REALM_INIT_FAILED,            "系統無法起始指定的範圍."},
        {Key.INSUFFICIENT_PRIVILEGES,      "權限不足 - 此 LDAP 使用者沒有足夠的權限來執行這項作業."},
        {Key.INVALID_CREDENTIALS,          "證明資料無效 - 系統無法連線到目錄或命名服務."},
        {Key.COMMUNICATION_FAILED,         "系統無法與目錄或命名服務通訊."},
        {Key.NO_DEFAULT_REALM,             "找到一個以上的範圍. 請指定一個預設範圍."},
        {Key.DEFAULT_REALM_NOT_FOUND,      "找不到指定的預設範圍."},
        {Key.ROLE_MGR_INIT_FAILED,         "無法起始指定範圍的「角色管理員」."},
        {Key.USER_MGR_INIT_FAILED,         "無法起始指定範圍的「使用者管理員」."},
        {Key.REALM_SETPROPERTY_FAILED,     "系統無法設定指定之特性的特性值."},

        {Key.USER_EXISTS,                  "指定的使用者已經在系統中."},
        {Key.USER_NOT_EXISTS,              "指定的使用者不在系統中."},
        {Key.USER_GET_FAILED,              "系統無法擷取指定的使用者."},
        {Key.GRANTEES_GET_FAILED,          "系統無法擷取指定之角色的受權者."},
        {Key.USER_DN_NOT_FOUND,            "系統找不到指定之主要項目的 DN: "},

        {Key.ROLE_EXISTS,                  "指定的角色已經在系統中."},
        {Key.ROLE_NOT_EXISTS,              "指定的角色不在範圍中."},
        {Key.ROLE_NO_CREATE_PERM,          "目前的使用者沒有建立角色所需的權限."},
        {Key.ROLE_NO_DROP_PERM,            "目前的使用者沒有刪除指定之角色所需的權限."},
        {Key.ROLE_CREATE_FAILED,           "系統無法建立指定的角色."},
        {Key.ROLE_DROP_FAILED,             "系統無法刪除指定的角色."},
        {Key.ROLE_GRANT_FAILED,            "系統無法將指定的角色授與指定的主要項目."},
        {Key.ROLE_REVOKE_FAILED,           "系統無法撤消指定之主要項目的指定角色."},
        {Key.ROLE_GET_GRANTED_FAILED,      "系統無法擷取授與指定之主要項目的角色."},
        {Key.ROLE_DUPLICATE_GRANT,         "已將指定的角色授與指定的主要項目."},
        {Key.ROLE_GET_FAILED,              "系統無法擷取指定的角色."},

        {Key.NO_REMOTE_USER,               "系統找不到遠端使用者"},
        {Key.SUBJECT_DOAS_ERROR,           "系統在以認證的身份執行時發生錯誤."},
        {Key.SUBSCRIBER_NOT_FOUND,          "系統無法擷取訂戶資訊."},
        {Key.USER_NOT_FOUND,               "系統無法擷取使用者資訊."},
        {Key.UNEXPECTED_EXCEPTION,         "未預期的異常狀況 - 無法繼續."},
        {Key.INVALID_LOGIN_CONFIG,         "使用者認證的組態無效."},
        {Key.INVALID_USERMANAGER_CONFIG,   "無效的使用者管理員組態."},
        {Key.FILE_NOT_EXISTS,              "指定的檔案不存在."},
        {Key.INVALID_COMMAND,                  "找不到命令."},
        {Key.INVALID_PERMISSION_CLASS,         "找不到權限類別."},
        {Key.INVALID_PRINCIPAL_CLASS,          "找不到主要類別."},
        {Key.INVALID_APPLICATION_NAME,         "找不到應用程式名稱."},
        {Key.INVALID_LOGINMODULE_NAME,         "找不到登入模組類別."},
        {Key.UNSUPPORTED_OPERATION,            "作業不支援."},
        {Key.INVALID_REALM_TYPE,               "指定的範圍類型無效."},

        {Key.PASSWORD_EXISTS,              "此主要項目有密碼."},
        {Key.PASSWORD_NOT_EXISTS,          "此主要項目沒有密碼."},
        {Key.SUCCESSFUL_VERIFICATION,      "成功驗證使用者/密碼組."},
        {Key.UNSUCCESSFUL_VERIFICATION,    "驗證使用者/密碼組失敗."},
        {Key.BAD_PASSWORD,                 "密碼錯誤."},
        {Key.INVALID_DIRECTORY,            "沒有此元素或目錄."},
        {Key.INVALID_CONFIGURATION, "未正確設定 JAZN."},
        {Key.OPERATION_DISALLOWED,             "作業不允許."},
        {Key.NESTED_ROLE_NOT_REVOKED,          "無法移除巢狀角色."},
        {Key.PRINCIPAL_NOT_EXIST,              "指定的主要項目不存在."},
        {Key.PERMISSION_NOT_EXIST,             "指定的權限不存在."},
        {Key.LOGINMODULE_NOT_EXIST,             "指定的登入模組不存在."},
        {Key.LOGINMODULE_EXISTS,               "指定的登入模組已經在系統中."},
        {Key.LOGINMODULE_OPTION_NOT_EXIST,     "指定的選項名稱不存在."},
        {Key.LOGINMODULE_OPTION_EXISTS,        "登入模組已經有指定的選項名稱."},
        {Key.INVALID_LOGINMODULE_OPTION_VALUE, "無效的 loginmodule 選項值."},
        {Key.NO_MAN_PAGE,                      "此命令沒有手動項目."},
        {Key.ADMINTOOL_GENERIC_ERROR,          "發生管理工具內部錯誤."},
        {Key.CLUSTER_UPDATECONFIG_ERROR,       "將變更傳用至叢集時發生錯誤."},
        {Key.ADMINUSER_NOT_DEACTIVATED,        "已經啟動此管理員使用者."},
        {Key.ADMIN_USER_NOT_FOUND,             "系統找不到管理員使用者."},
        {Key.FAILED_DIR_CONTEXT,               "JAZN 組態失敗: 無法建立目錄相關資訊環境."},
        {Key.FAILED_JAZN_ENTITY,               "JAZN 組態失敗: 無法在目錄建立 JAZN 個體."},
        {Key.FAILED_CONFIG_FILE,               "JAZN 組態工具無法建立預設的 JAZN 組態檔."},

	//authentication 
	{Key.KERB_INTERNAL_ERROR,	"內部伺服器錯誤. 請洽詢您的管理員."},
        {Key.KERB_BROWSER_NOT_SUPPORTED,        "您的瀏覽器不支援 Windows Kerberos 認證或未正確設定. 請洽詢您的管理員."},
        {Key.KERB_AUTH_FAILED,        "Windows Native 認證失敗. 請洽詢您的管理員."},
	{Key.AUTH_INCORRECT_PASSWORD, "密碼不正確. 認證以下使用者失敗: "},
        {Key.AUTH_FAILURE,          "認證以下使用者失敗: "},
        {Key.NO_LDAP_CONN,                      "提供的 LDAP 使用者名稱和密碼不完整. 請檢查您的組態."},
	{Key.WRONG_PASSWORD,                   "變更密碼作業失敗. 輸入的舊密碼不正確."},
	{Key.PROXY_USER_NOT_FOUND,                   "未指定代理主機使用者."},
	{Key.SERVICE_NOT_TRUSTED,                   "不是信任的服務, 無法判斷代理主機使用者識別. 權限被拒."},
	{Key.JMX_OPERATION_INVALID,                   "已經變更安全提供者. 作業要等到重新啟動應用程式或 OC4J 時才有效."},
	{Key.INVALID_LDAP_CONN_OR_PARAM,                   "目錄服務已經停止, 或者輸入的 LDAP 主機, 使用者名稱或密碼無效."}
    };

    /**
     * Interface fields are implicitly public, static and final, so the written modifiers are
     * redundant and every constant is reachable from any package as Resources_zh_TW.Key.NAME. Each
     * value is a constant expression, so javac copies the literal into every class that uses it.
     * Editing a value changes the key used by rows that refer to the constant, while callers
     * compiled earlier keep passing the old text until they are recompiled.
     */
    public interface Key {
        /**
         * Because the text itself is the key, two constants with identical wording would be one
         * key and share a single translated row, so each message needs distinct wording.
         */
        static final String GUID_INVALID                 = "The specified GUID (Globally Unique ID) is invalid.";
        /**
         * The key is matched by String equality on the whole sentence, including the final period
         * and any trailing spaces.
         */
        static final String INVALID_ARGUMENT             = "Invalid input arguments.";

        // JAAS
        static final String JAZN_INTERNAL_ERROR          = "A JAZN internal error has occurred.";
        /**
         * The JAAS group runs from here to the realm constants; the grouping is only for readers,
         * since lookup uses the string values alone.
         */
        static final String JAZNCONTEXT_INIT_FAIL        = "JAZNContext cannot be initialized.";
        static final String JAZNCONTEXT_INVALID          = "JAZNContext is invalid.";
        static final String PROVIDER_INIT_FAIL           = "Provider cannot be initialized or cannot be found.";
        static final String PROVIDER_INVALID             = "Provider is invalid.";
        static final String PROVIDER_SPECIFIC_ERR        = "A provider-specific error has occurred.";

        /**
         * The policy constants pair up as exists and not-exists, and granted and not-granted, and
         * each pair has its own row in contents.
         */
        static final String POLICY_INIT_FAIL             = "Policy cannot be initialized.";
        static final String POLICY_READ_ONLY             = "Policy is read-only.";
        static final String POLICY_GRANTEE_EXISTS        = "The specified grantee already exists in the system.";
        static final String POLICY_GRANTEE_NOT_EXISTS    = "The specified grantee does not exist in the system.";
        static final String POLICY_NO_GRANT              = "The specified permission has not been granted to the grantee.";
        static final String POLICY_DUPLICATE_GRANT       = "The specified permission has already been granted to the grantee.";
        /**
         * The two sentences form a single key and a single value; the translated row holds both
         * sentences in one string as well.
         */
        static final String POLICY_REALM_NOT_FOUND       = "The specified realm does not exist. JAAS Authorization for this realm will fail.";

        /**
         * The three REALM_NO_* constants describe missing privileges for create, drop and metadata
         * changes, and each one maps to its own translated row.
         */
        static final String REALM_NO_CREATE_PERM         = "The current user has insufficient privilege to create realms.";
        static final String REALM_NO_DROP_PERM           = "The current user has insufficient privilege to drop the specified realm.";
        static final String REALM_NO_MODIFY_DATA         = "The current user has insufficient privilege to modify the specified realm's meta data.";
        static final String REALM_EXISTS                 = "The specified realm already exists in the system.";
        static final String REALM_NOT_EXISTS             = "The specified realm does not exist in the system.";
        /**
         * The angle-bracketed names are literal text. getString returns the value unchanged, with
         * no placeholder substitution, so any real parameter names would have to be added by the
         * caller.
         */
        static final String REALM_CREATE_INVALID_ARGUMENT = "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
        static final String REALM_CREATE_INVALID_ROLE_MGR = "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
        /**
         * The quotes and the dollar sign are plain characters in the key. Only a caller that
         * passes the text through java.text.MessageFormat would give the single quotes a special
         * meaning.
         */
        static final String REALM_PROP_INVALID_FORMAT     = "Please use '<name>$<value>' pairs format for defining a realm property.";
        /**
         * The value ends in a colon and a space, and the translated row keeps the same ending ":
         * ", so text appended after the looked-up string reads the same in either language.
         */
        static final String REALM_INVALID_PROPERTY         = "Please specify the following properties: ";
        static final String REALM_USER_NOT_FOUND           = "The system is unable to locate the admin user in the specified user searchbase.";
        static final String REALM_ROLE_NOT_FOUND           = "The system is unable to locate admin role in the specified role search base.";
        static final String REALM_CREATE_FAILED            = "The system is unable to create the specified realm.";
        static final String REALM_ROLE_MGR_NOT_EMPTY       = "Role manager is not empty. Please delete all the roles first.";
        static final String REALM_USER_MGR_NOT_EMPTY       = "User manager is not empty. Please delete all the users first.";
        static final String REALM_PERMISSIONS_NOT_EMPTY    = "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
        static final String REALM_GRANTEES_NOT_EMPTY       = "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";
        static final String REALM_DELETE_FAILED            = "The system is unable to delete the specified realm.";
        static final String REALM_GET_FAILED               = "The system is unable to retreive the specified realm(s).";
        static final String REALM_INIT_FAILED              = "The system is unable to initialize the specified realm.";
        /**
         * The three directory-service constants, this one through COMMUNICATION_FAILED, have
         * separate keys and rows, so a caller picks the message by which constant it passes.
         */
        static final String INSUFFICIENT_PRIVILEGES        = "Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.";
        static final String INVALID_CREDENTIALS            = "Invalid credentials - the system is unable to connect to the directory or naming service.";
        static final String COMMUNICATION_FAILED           = "The system is unable to communicate with the directory or naming service.";
        /**
         * A single constant carries both the condition and the requested action; the translated
         * row also holds both in one string.
         */
        static final String NO_DEFAULT_REALM               = "More than one realm is found. Please specify a default realm.";
        static final String DEFAULT_REALM_NOT_FOUND        = "The specified default realm cannot be found.";
        static final String ROLE_MGR_INIT_FAILED           = "Unable to initialize the Role Manager for the specified realm.";
        static final String USER_MGR_INIT_FAILED           = "Unable to initialize the User Manager for the specified realm.";
        static final String REALM_SETPROPERTY_FAILED       = "The system is unable to set the property value for the specified property.";
        /**
         * No row in the contents table uses this key. A zh_TW lookup for it is therefore answered
         * by the parent bundle chain, and getString throws MissingResourceException if no bundle
         * in that chain has it.
         */
        static final String OID_VERSION_NOT_FOUND          = "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";

        /**
         * The user constants repeat the exists, not-exists and get-failed pattern of the role and
         * realm groups, each as a separate key.
         */
        static final String USER_EXISTS                  = "The specified user already exists in the system.";
        static final String USER_NOT_EXISTS              = "The specified user does not exist in the system.";
        static final String USER_GET_FAILED              = "The system is unable to retreive the specified user(s).";
        static final String GRANTEES_GET_FAILED          = "The system is unable to retreive the grantees for the specified role.";
        /**
         * This value also ends in ": " in both languages, which leaves room for a principal name
         * to be appended after lookup.
         */
        static final String USER_DN_NOT_FOUND            = "The system is unable to find the DN for the specified principal: ";

        /**
         * Only the text "in the realm" separates this group's ROLE_NOT_EXISTS wording from
         * USER_NOT_EXISTS, but the two strings differ, so they are distinct keys.
         */
        static final String ROLE_EXISTS                  = "The specified role already exists in the system.";
        static final String ROLE_NOT_EXISTS              = "The specified role does not exist in the realm.";
        static final String ROLE_NO_CREATE_PERM          = "The current user has insufficient privilege to create roles.";
        static final String ROLE_NO_DROP_PERM            = "The current user has insufficient privilege to drop the specified role.";
        static final String ROLE_CREATE_FAILED           = "The system is unable to create the specified role.";
        static final String ROLE_DROP_FAILED             = "The system is unable to drop the specified role.";
        static final String ROLE_GRANT_FAILED            = "The system is unable to grant the specified role to the specified principal.";
        static final String ROLE_REVOKE_FAILED           = "The system is unable to revoke the specified role from the specified principal.";
        /**
         * The contents table lists ROLE_GET_GRANTED_FAILED before this constant, the reverse of
         * the order here. This is harmless because lookup goes by key, not by position.
         */
        static final String ROLE_DUPLICATE_GRANT         = "The specified role has already been granted to the specified principal.";
        static final String ROLE_GET_GRANTED_FAILED      = "The system is unable to retreive the roles granted for the specified principal.";
        static final String ROLE_GET_FAILED              = "The system is unable to retreive the specified role(s).";

        /**
         * This value has no final period, and a lookup must pass exactly this text, so callers
         * should use the constant rather than retyping the sentence.
         */
        static final String NO_REMOTE_USER               = "The system is unable to find the remote user";
        static final String SUBJECT_DOAS_ERROR           = "The system encounters errors while running as the authenticated identity.";
        static final String SUBSCRIBER_NOT_FOUND          = "The system is unable to retrieve the subscriber information.";
        static final String USER_NOT_FOUND               = "The system is unable to retrieve the user information.";
        /**
         * Like every constant here, this is only message text. It holds no exception type, and the
         * bundle never throws it.
         */
        static final String UNEXPECTED_EXCEPTION         = "Unexpected Exception - unable to continue.";
        static final String INVALID_LOGIN_CONFIG         = "Invalid configuration for user authentication.";
        static final String INVALID_USERMANAGER_CONFIG   = "Invalid usermanager configuration.";
        static final String FILE_NOT_EXISTS              = "The specified file does not exist.";
	/**
	 * The tab indentation on some constants has no effect; every field in the interface is a
	 * constant in the same way.
	 */
	static final String INVALID_COMMAND                  = "Command not found.";
        static final String INVALID_PERMISSION_CLASS         = "Permission class not found.";
        static final String INVALID_PRINCIPAL_CLASS          = "Principal class not found.";
        static final String INVALID_APPLICATION_NAME         = "Application name not found.";
        static final String INVALID_LOGINMODULE_NAME         = "Loginmodule class not found.";
        static final String UNSUPPORTED_OPERATION            = "The operation is unsupported.";
        static final String INVALID_REALM_TYPE               = "Invalid realm type specified.";

        /**
         * PASSWORD_EXISTS and PASSWORD_NOT_EXISTS differ in their opening words, so they are
         * separate keys with separate translated rows.
         */
        static final String PASSWORD_EXISTS              = "A password exists for this principal.";
        static final String PASSWORD_NOT_EXISTS          = "No password exists for this principal.";
        /**
         * The bundle also holds status text for successful outcomes, not only errors, and this
         * success message has a translated row in the same way as the failures.
         */
        static final String SUCCESSFUL_VERIFICATION      = "Successful verification of user/password pair.";
        static final String UNSUCCESSFUL_VERIFICATION    = "Unsuccessful verification of user/password pair.";
        static final String BAD_PASSWORD                 = "Incorrect password.";
        static final String INVALID_DIRECTORY            = "No such element or directory.";
        /**
         * INVALID_CONFIGURATION and INVALID_LOGIN_CONFIG above are different keys, and each has
         * its own row in contents.
         */
        static final String INVALID_CONFIGURATION        = "JAZN has not been properly configured.";
        static final String OPERATION_DISALLOWED             = "The operation is not permitted.";
        static final String NESTED_ROLE_NOT_REVOKED          = "Cannot remove nested role.";
        static final String PRINCIPAL_NOT_EXIST              = "The specified principal does not exist.";
        static final String PERMISSION_NOT_EXIST             = "The specified permission does not exist.";
        /**
         * The login-module constants cover both the module and its options: not-exist, exists, and
         * invalid value. Each one has its own row in contents.
         */
        static final String LOGINMODULE_NOT_EXIST            = "The specified loginmodule does not exist.";
        static final String LOGINMODULE_EXISTS               = "The specified loginmodule already exists in the system.";
        static final String LOGINMODULE_OPTION_NOT_EXIST     = "The specified option name does not exist.";
        static final String LOGINMODULE_OPTION_EXISTS        = "The specified option name already exists for the loginmodule.";
        static final String INVALID_LOGINMODULE_OPTION_VALUE = "Invalid loginmodule option value.";
        static final String NO_MAN_PAGE                      = "No manual entry exists for this command.";
	/**
	 * These admin-tool constants have rows in contents like the rest, so zh_TW lookups for them
	 * return the translated text.
	 */
	static final String ADMINTOOL_GENERIC_ERROR          = "An Admintool internal error has occurred.";
	static final String CLUSTER_UPDATECONFIG_ERROR       = "An error has occured in propagating the changes to the cluster.";
	static final String ADMINUSER_NOT_DEACTIVATED       = "The admin user is already activated.";
        static final String ADMIN_USER_NOT_FOUND         = "The system is unable to locate the admin user.";
        /**
         * The three FAILED_* constants share the opening "JAZN configuration" wording but differ
         * after it, so they remain distinct keys.
         */
        static final String FAILED_DIR_CONTEXT           = "JAZN configuration failed: unable to establish a directory context.";
        static final String FAILED_JAZN_ENTITY           = "JAZN configuration failed: unable to create a JAZN entity in the directory.";
        static final String FAILED_CONFIG_FILE           = "JAZN configuration tool unable to create the default JAZN configuration file.";

	//authentication 
	static final String KERB_INTERNAL_ERROR	         = "Internal Server Error. Please contact your administrator.";
        /**
         * The two Windows authentication constants have rows in the authentication group at the
         * end of contents.
         */
        static final String KERB_BROWSER_NOT_SUPPORTED   = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
        static final String KERB_AUTH_FAILED             = "Windows Native Authentication Failed. Please contact your administrator.";
	/**
	 * The value ends with "user " and a trailing space, while the translated row ends with ": ".
	 * Either way a user name appended after lookup is separated from the message.
	 */
	static final String AUTH_INCORRECT_PASSWORD      = "Incorrect password. Authentication failed for user ";
        /**
         * This key is the tail of AUTH_INCORRECT_PASSWORD but is not equal to it, so the two do
         * not collide in the lookup map.
         */
        static final String AUTH_FAILURE                 = "Authentication failed for user ";
        static final String NO_LDAP_CONN                 = "Incomplete LDAP user name & password provided. Please check your configuration.";
	/**
	 * WRONG_PASSWORD and BAD_PASSWORD are different strings and therefore different keys, each
	 * with its own translated row.
	 */
	static final String WRONG_PASSWORD               = "Change password operation failed. The old password entered is incorrect.";
      	static final String PROXY_USER_NOT_FOUND         = "Proxy user not specified.";
      	/**
      	 * The leading spaces and tab before this field are only whitespace, and the constant is
      	 * declared like every other field in the interface.
      	 */
      	static final String SERVICE_NOT_TRUSTED          = "Service is not trusted to assert proxy user identity. Permission denied.";
      	static final String JMX_OPERATION_INVALID        = "The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";
      	/**
      	 * To add a message, add both a constant here and a row in contents that uses that
      	 * constant. Without the row, zh_TW lookups for the new key fall through to the parent
      	 * chain, as they do for OID_VERSION_NOT_FOUND.
      	 */
      	static final String INVALID_LDAP_CONN_OR_PARAM   = "The directory service is down or the LDAP host, user name or password provided is invalid.";
    }
}
