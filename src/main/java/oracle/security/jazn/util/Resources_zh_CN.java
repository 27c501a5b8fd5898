/*
 * Supplies simplified Chinese text for the error and status messages of the jazn utilities through
 * the standard ResourceBundle lookup. The nested Key interface defines each message as a String
 * constant whose value is the English sentence itself. The contents table pairs each of those
 * English strings with its Chinese rendering, so the English text serves both as the lookup key
 * and as readable documentation. ResourceBundle.getBundle picks this class for the zh_CN locale by
 * its name suffix and creates it with the public no-argument constructor. ListResourceBundle then
 * reads getContents to answer getString or getObject calls, and a key with no row here is looked
 * for in the parent bundle chain, ending in MissingResourceException if nothing maps it.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; the base class turns the
 * returned pairs into its key lookup and key enumeration, while parent resolution, caching and
 * locale fallback come from ResourceBundle itself.
 */
public class Resources_zh_CN extends ListResourceBundle   {
    
    /**
     * ResourceBundle.getBundle instantiates bundle classes reflectively through a public
     * no-argument constructor, so this constructor must stay public and parameterless; it has
     * nothing to set up because all data lives in the static table.
     */
    public Resources_zh_CN () {
    }
    /**
     * Returns the shared static array itself rather than a copy; ListResourceBundle reads it when
     * the bundle first needs a lookup and builds its own map from the pairs, so later changes to
     * the array are not seen by a bundle that has already loaded it.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Each row is a two-element array of key and value: the key is a Key constant, that is its
     * English sentence, and the value is the Chinese message that getString returns. Row order
     * does not matter for lookup because the base class puts the pairs in a map, but a key
     * appearing in two rows would leave only one of its values reachable. A Key constant without a
     * row here, such as OID_VERSION_NOT_FOUND, is not answered by this bundle.
     */
    private static final Object[][] contents = {
        {Key.GUID_INVALID,"指定的 GUID (全局唯一 ID) 无效。"},
        {Key.INVALID_ARGUMENT,"输入变量无效。"},
        {Key.JAZN_INTERNAL_ERROR,"出现了 JAZN 内部错误。"},
        {Key.JAZNCONTEXT_INIT_FAIL,"无法初始化 JAZNContext。"},
        {Key.JAZNCONTEXT_INVALID,"JAZNContext 无效。"},
        {Key.PROVIDER_INIT_FAIL,"提供方无法初始化或未找到。"},
        {Key.PROVIDER_INVALID,"提供方无效。"},
        {Key.PROVIDER_SPECIFIC_ERR,"出现特定于提供方的错误。"},
        {Key.POLICY_INIT_FAIL,"无法初始化策略。"},
        {Key.POLICY_READ_ONLY,"策略是只读的。"},
        {Key.POLICY_GRANTEE_EXISTS,"系统中已存在指定的被授予者。"},
        {Key.POLICY_GRANTEE_NOT_EXISTS,"系统中不存在指定的被授予者。"},
        {Key.POLICY_NO_GRANT,"尚未将指定的权限授予被授予者。"},
        {Key.POLICY_DUPLICATE_GRANT,"已将指定的权限授予被授予者。"},
        {Key.POLICY_REALM_NOT_FOUND,"指定领域不存在。此领域的 JAAS 授权将失败。"},
        {Key.REALM_NO_CREATE_PERM,"当前用户没有足够的权限来创建领域。"},
        {Key.REALM_NO_DROP_PERM,"当前用户没有足够的权限来删除指定的领域。"},
        {Key.REALM_NO_MODIFY_DATA,"当前用户没有足够的权限来修改指定领域的元数据。"},
        {Key.REALM_EXISTS,"系统中已存在指定的领域。"},
        {Key.REALM_NOT_EXISTS,"系统中不存在指定的领域。"},
        {Key.REALM_CREATE_INVALID_ARGUMENT,"必须指定输入一些参数, 例如 <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes>。"},
        {Key.REALM_CREATE_INVALID_ROLE_MGR,"如果提供了 <adminRole>, 则必须指定输入参数 <roleMgrImplClass>。"},
        {Key.REALM_PROP_INVALID_FORMAT,"请使用 '<name>$<value>' 对的格式来定义领域属性。"},
        {Key.REALM_INVALID_PROPERTY,"请指定以下属性: "},
        {Key.REALM_USER_NOT_FOUND,"系统在指定的用户搜索基础中未找到管理员用户。"},
        {Key.REALM_ROLE_NOT_FOUND,"系统在指定的角色搜索基础中未找到管理员角色。"},
        {Key.REALM_CREATE_FAILED,"系统无法创建指定的领域。"},
        {Key.REALM_ROLE_MGR_NOT_EMPTY,"角色管理器非空。请先删除所有的角色。"},
        {Key.REALM_USER_MGR_NOT_EMPTY,"用户管理器非空。请先删除所有的用户。"},
        {Key.REALM_PERMISSIONS_NOT_EMPTY,"权限子树非空。请先删除所有特定于领域的权限。"},
        {Key.REALM_GRANTEES_NOT_EMPTY,"被授予者子树非空。请先删除所有特定于领域的被授予者条目。"},
        {Key.REALM_DELETE_FAILED,"系统无法删除指定的领域。"},
        {Key.REALM_GET_FAILED,"系统未检索到指定的领域。"},
        {Key.REALM_INIT_FAILED,"系统无法初始化指定的领域。"},
        {Key.INSUFFICIENT_PRIVILEGES,"权限不足 - LDAP 用户没有足够权限来执行此操作。"},
        {Key.INVALID_CREDENTIALS,"身份证明无效 - 系统无法连接到该目录或命名服务。"}, 
        {Key.COMMUNICATION_FAILED,"系统无法与该目录或命名服务通信。"},
        {Key.NO_DEFAULT_REALM,"找到多个领域。请指定默认领域。"},
        {Key.DEFAULT_REALM_NOT_FOUND,"找不到指定的默认领域。"},
        {Key.ROLE_MGR_INIT_FAILED,"无法初始化指定领域的角色管理器。"},
        {Key.USER_MGR_INIT_FAILED,"无法初始化指定领域的用户管理器。"},
        {Key.REALM_SETPROPERTY_FAILED,"系统无法设置指定属性的属性值。"},
        {Key.USER_EXISTS,"系统中已存在指定的用户。"},
        {Key.USER_NOT_EXISTS,"系统中不存在指定的用户。"},
        {Key.USER_GET_FAILED,"系统未检索到指定的用户。"},
        {Key.GRANTEES_GET_FAILED,"系统未检索到指定角色的被授予者。"},
        {Key.USER_DN_NOT_FOUND,"系统未找到指定的主用户 (组) 的域名: "},
        {Key.ROLE_EXISTS,"系统中已存在指定角色。"},
        {Key.ROLE_NOT_EXISTS,"领域中不存在指定角色。"},
        {Key.ROLE_NO_CREATE_PERM,"当前用户没有足够的权限来创建角色。"},
        {Key.ROLE_NO_DROP_PERM,"当前用户没有足够的权限来删除指定的角色。"},
        {Key.ROLE_CREATE_FAILED,"系统无法创建指定的角色。"},
    	{Key.ROLE_DROP_FAILED,"系统无法删除指定的角色。"},
    	{Key.ROLE_GRANT_FAILED,"系统无法向指定的主用户 (组) 授予指定的角色。"},
    	{Key.ROLE_REVOKE_FAILED,"系统无法撤销指定主用户 (组) 的指定角色。"},
    	{Key.ROLE_GET_GRANTED_FAILED,"系统未检索到指定主用户 (组) 被授予的角色。"},
    	{Key.ROLE_DUPLICATE_GRANT,"已向指定的主用户 (组) 授予指定的角色。"},
        {Key.ROLE_GET_FAILED,"系统未检索到指定的角色。"},
        {Key.NO_REMOTE_USER,"系统未找到远程用户"},
        {Key.SUBJECT_DOAS_ERROR,"系统以经过验证的身份运行时出现错误。"},
        {Key.SUBSCRIBER_NOT_FOUND,"系统未检索到订户信息。"},
        {Key.USER_NOT_FOUND, "系统未检索到用户信息。"},
        {Key.UNEXPECTED_EXCEPTION,"意外异常错误 - 无法继续。"},
        {Key.INVALID_LOGIN_CONFIG,"用户验证的配置无效。"},
        {Key.INVALID_USERMANAGER_CONFIG,"用户管理器配置无效。"},
        {Key.FILE_NOT_EXISTS,"指定的文件不存在。"},
        {Key.INVALID_COMMAND,"未找到命令。"},
        {Key.INVALID_PERMISSION_CLASS,"未找到权限类。"},
        {Key.INVALID_PRINCIPAL_CLASS,"未找到主用户 (组) 类。"},
        {Key.INVALID_APPLICATION_NAME,"未找到应用程序名。"},
        {Key.INVALID_LOGINMODULE_NAME,"未找到登录模块类。"},
        {Key.UNSUPPORTED_OPERATION,"不支持此操作。"},
        {Key.INVALID_REALM_TYPE,"指定的领域类型无效。"},
        {Key.PASSWORD_EXISTS,"此主用户 (组) 具有口令。  "},
        {Key.PASSWORD_NOT_EXISTS,"此主用户 (组) 没有口令。"},
        {Key.SUCCESSFUL_VERIFICATION,"用户/口令对的验证成功。"},
        {Key.UNSUCCESSFUL_VERIFICATION,"用户/口令对的验证失败。"},
        {Key.BAD_PASSWORD,"口令不正确。"},
        {Key.INVALID_DIRECTORY,"不存在此类元素或目录。"},
        {Key.INVALID_CONFIGURATION,"尚未正确配置 JAZN。"},
        {Key.OPERATION_DISALLOWED,"不允许执行此操作。"},
        {Key.NESTED_ROLE_NOT_REVOKED,"无法删除嵌套的角色。"},
        {Key.PRINCIPAL_NOT_EXIST,"指定的主用户 (组) 不存在。"},
        {Key.PERMISSION_NOT_EXIST,"指定的权限不存在。"},
        {Key.LOGINMODULE_NOT_EXIST,"指定的登录模块不存在。"},
        {Key.LOGINMODULE_EXISTS,"指定的登录模块已存在于系统中。"},
        {Key.LOGINMODULE_OPTION_NOT_EXIST,"指定的选项名不存在。"},
        {Key.LOGINMODULE_OPTION_EXISTS,"指定的选项名对于登录模块已存在。"},
        {Key.INVALID_LOGINMODULE_OPTION_VALUE,"无效的 loginmodule 选项值。"},
        {Key.NO_MAN_PAGE,"此命令不存在 manual 条目。"},
        {Key.ADMINTOOL_GENERIC_ERROR,"出现 Admintool 内部错误。"},
        {Key.CLUSTER_UPDATECONFIG_ERROR,"将更改传播到该群集时出错。"},
        {Key.ADMINUSER_NOT_DEACTIVATED,"管理用户已激活。"},
        {Key.ADMIN_USER_NOT_FOUND,"系统无法找到管理用户。"},
        {Key.FAILED_DIR_CONTEXT,"JAZN 配置失败: 无法建立目录上下文。"}, 
        {Key.FAILED_JAZN_ENTITY,"JAZN 配置失败: 无法在该目录中创建 JAZN 实体。"}, 
        {Key.FAILED_CONFIG_FILE,"JAZN 配置工具无法创建默认的 JAZN 配置文件。"}, 
        {Key.KERB_INTERNAL_ERROR,"内部服务器错误。请与管理员联系。"},
        {Key.KERB_BROWSER_NOT_SUPPORTED,"您的浏览器不支持 Windows Kerberos 验证或配置不正确。请与管理员联系。"},
        {Key.KERB_AUTH_FAILED,"Windows 本机验证失败。请与管理员联系。"},        
        {Key.AUTH_INCORRECT_PASSWORD,"口令不正确。用户验证失败"},
        {Key.AUTH_FAILURE,"用户验证失败"},        
        {Key.NO_LDAP_CONN,"所提供的 LDAP 用户名和口令不完整。请检查配置。"},
        {Key.WRONG_PASSWORD,"更改口令操作失败。输入的旧口令不正确。"},        
        {Key.PROXY_USER_NOT_FOUND,"未指定代理用户。"},
        {Key.SERVICE_NOT_TRUSTED,"服务不受信任, 无法声明代理用户身份。许可被拒。"},
        {Key.JMX_OPERATION_INVALID,"安全提供方已更改。在重新启动应用程序或 OC4J 之前, 操作将临时失效。"},
        { Key.INVALID_LDAP_CONN_OR_PARAM,"目录服务已关闭, 或者提供的 LDAP 主机, 用户名或口令无效。"}
        
  };
    /**
     * Holds the message identifiers as compile-time String constants. Because they are constant
     * expressions, javac copies their values into every class that references them, so editing a
     * sentence here changes the key only for classes recompiled afterwards, and a class compiled
     * against the old text would ask for a key this bundle no longer holds.
     */
    public interface Key {
        /**
         * The value doubles as the key and as the English message; looking up this exact string in
         * the zh_CN bundle yields the Chinese text paired with it in contents.
         */
        public static final String GUID_INVALID = "The specified GUID (Globally Unique ID) is invalid.";
        public static final String INVALID_ARGUMENT = "Invalid input arguments."; 
        public static final String JAZN_INTERNAL_ERROR = "A JAZN internal error has occurred.";
        public static final String JAZNCONTEXT_INIT_FAIL = "JAZNContext cannot be initialized.";
        public static final String JAZNCONTEXT_INVALID = "JAZNContext is invalid.";
        public static final String PROVIDER_INIT_FAIL = "Provider cannot be initialized or cannot be found.";
        public static final String PROVIDER_INVALID = "Provider is invalid.";
        public static final String PROVIDER_SPECIFIC_ERR = "A provider-specific error has occurred.";
        public static final String POLICY_INIT_FAIL = "Policy cannot be initialized.";
        public static final String POLICY_READ_ONLY = "Policy is read-only.";
        public static final String POLICY_GRANTEE_EXISTS = "The specified grantee already exists in the system.";
        public static final String POLICY_GRANTEE_NOT_EXISTS = "The specified grantee does not exist in the system.";
        public static final String POLICY_NO_GRANT = "The specified permission has not been granted to the grantee.";
        public static final String POLICY_DUPLICATE_GRANT = "The specified permission has already been granted to the grantee.";
        public static final String POLICY_REALM_NOT_FOUND = "The specified realm does not exist. JAAS Authorization for this realm will fail.";
        public static final String REALM_NO_CREATE_PERM = "The current user has insufficient privilege to create realms.";
        public static final String REALM_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified realm.";
        public static final String REALM_NO_MODIFY_DATA = "The current user has insufficient privilege to modify the specified realm's meta data.";
        public static final String REALM_EXISTS = "The specified realm already exists in the system.";
        public static final String REALM_NOT_EXISTS = "The specified realm does not exist in the system.";
        /**
         * The angle-bracketed names are literal text inside the message, not placeholders; this
         * class applies no MessageFormat or other substitution, and the Chinese row repeats the
         * same bracketed names.
         */
        public static final String REALM_CREATE_INVALID_ARGUMENT = "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
        public static final String REALM_CREATE_INVALID_ROLE_MGR = "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
        /**
         * The sentence describes the realm property syntax as a name and a value joined by a
         * dollar sign, for example name$value; the Chinese row keeps that literal pattern, so
         * users see the same syntax in both languages.
         */
        public static final String REALM_PROP_INVALID_FORMAT = "Please use '<name>$<value>' pairs format for defining a realm property.";
        /**
         * Ends in a colon and a space, as does the Chinese value, leaving room for the list of
         * required properties to follow the looked-up message.
         */
        public static final String REALM_INVALID_PROPERTY = "Please specify the following properties: ";
        public static final String REALM_USER_NOT_FOUND = "The system is unable to locate the admin user in the specified user searchbase.";
        public static final String REALM_ROLE_NOT_FOUND = "The system is unable to locate admin role in the specified role search base.";
        public static final String REALM_CREATE_FAILED = "The system is unable to create the specified realm.";
        public static final String REALM_ROLE_MGR_NOT_EMPTY  = "Role manager is not empty. Please delete all the roles first.";
        public static final String REALM_USER_MGR_NOT_EMPTY  = "User manager is not empty. Please delete all the users first.";
        public static final String REALM_PERMISSIONS_NOT_EMPTY  = "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
        public static final String REALM_GRANTEES_NOT_EMPTY  = "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";
        public static final String REALM_DELETE_FAILED = "The system is unable to delete the specified realm.";
        public static final String REALM_GET_FAILED = "The system is unable to retreive the specified realm(s).";
        public static final String REALM_INIT_FAILED = "The system is unable to initialize the specified realm.";
        public static final String INSUFFICIENT_PRIVILEGES  =  "Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.";
        public static final String INVALID_CREDENTIALS  = "Invalid credentials - the system is unable to connect to the directory or naming service.";
        public static final String COMMUNICATION_FAILED = "The system is unable to communicate with the directory or naming service.";
        public static final String NO_DEFAULT_REALM = "More than one realm is found. Please specify a default realm.";
        public static final String DEFAULT_REALM_NOT_FOUND = "The specified default realm cannot be found.";
        public static final String ROLE_MGR_INIT_FAILED = "Unable to initialize the Role Manager for the specified realm.";
        public static final String USER_MGR_INIT_FAILED = "Unable to initialize the User Manager for the specified realm.";
        public static final String REALM_SETPROPERTY_FAILED = "The system is unable to set the property value for the specified property.";
        /**
         * This constant has no matching row in contents, so a lookup with it passes to the parent
         * bundle and throws MissingResourceException if no bundle in the chain maps it. The
         * bracketed directory entry name is literal message text.
         */
        public static final String OID_VERSION_NOT_FOUND = "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
        public static final String USER_EXISTS = "The specified user already exists in the system.";
        public static final String USER_NOT_EXISTS = "The specified user does not exist in the system.";
        public static final String USER_GET_FAILED = "The system is unable to retreive the specified user(s).";
        public static final String GRANTEES_GET_FAILED = "The system is unable to retreive the grantees for the specified role.";
        /**
         * Ends with a colon and a space, matching its Chinese row, so the name of the principal
         * that was not found can follow the message directly.
         */
        public static final String USER_DN_NOT_FOUND = "The system is unable to find the DN for the specified principal: ";
        public static final String ROLE_EXISTS = "The specified role already exists in the system.";
        public static final String ROLE_NOT_EXISTS = "The specified role does not exist in the realm.";
        public static final String ROLE_NO_CREATE_PERM = "The current user has insufficient privilege to create roles.";
        public static final String ROLE_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified role.";
        public static final String ROLE_CREATE_FAILED = "The system is unable to create the specified role.";
        public static final String ROLE_DROP_FAILED = "The system is unable to drop the specified role.";
        public static final String ROLE_GRANT_FAILED = "The system is unable to grant the specified role to the specified principal.";        
        public static final String ROLE_REVOKE_FAILED = "The system is unable to revoke the specified role from the specified principal.";        
        /**
         * Its row sits after ROLE_GET_GRANTED_FAILED in contents while the constant comes before
         * it here; the difference has no effect because lookups go by key, not by position.
         */
        public static final String ROLE_DUPLICATE_GRANT = "The specified role has already been granted to the specified principal.";
        public static final String ROLE_GET_GRANTED_FAILED = "The system is unable to retreive the roles granted for the specified principal.";
        public static final String ROLE_GET_FAILED = "The system is unable to retreive the specified role(s).";
        /**
         * Has no closing period in either language; since keys are matched by exact string
         * equality, adding one here would change the key and detach it from its Chinese row.
         */
        public static final String NO_REMOTE_USER = "The system is unable to find the remote user";
        public static final String SUBJECT_DOAS_ERROR = "The system encounters errors while running as the authenticated identity.";        
        public static final String SUBSCRIBER_NOT_FOUND = "The system is unable to retrieve the subscriber information.";
        public static final String USER_NOT_FOUND = "The system is unable to retrieve the user information.";
        public static final String UNEXPECTED_EXCEPTION = "Unexpected Exception - unable to continue.";
        public static final String INVALID_LOGIN_CONFIG = "Invalid configuration for user authentication."; 
        public static final String INVALID_USERMANAGER_CONFIG = "Invalid usermanager configuration.";
        public static final String FILE_NOT_EXISTS = "The specified file does not exist.";
        public static final String INVALID_COMMAND = "Command not found.";
        public static final String INVALID_PERMISSION_CLASS = "Permission class not found.";
        public static final String INVALID_PRINCIPAL_CLASS = "Principal class not found.";
        public static final String INVALID_APPLICATION_NAME = "Application name not found.";
        public static final String INVALID_LOGINMODULE_NAME = "Loginmodule class not found.";
        public static final String UNSUPPORTED_OPERATION = "The operation is unsupported.";
        public static final String INVALID_REALM_TYPE = "Invalid realm type specified.";
        public static final String PASSWORD_EXISTS = "A password exists for this principal.";
        public static final String PASSWORD_NOT_EXISTS = "No password exists for this principal.";
        public static final String SUCCESSFUL_VERIFICATION = "Successful verification of user/password pair.";
        public static final String UNSUCCESSFUL_VERIFICATION = "Unsuccessful verification of user/password pair.";
        /**
         * Distinct from AUTH_INCORRECT_PASSWORD even though both begin with the same two words,
         * because the full strings differ; each therefore maps to its own row.
         */
        public static final String BAD_PASSWORD = "Incorrect password.";
        public static final String INVALID_DIRECTORY = "No such element or directory.";
        public static final String INVALID_CONFIGURATION = "JAZN has not been properly configured.";
        public static final String OPERATION_DISALLOWED = "The operation is not permitted.";
        public static final String NESTED_ROLE_NOT_REVOKED = "Cannot remove nested role.";
        public static final String PRINCIPAL_NOT_EXIST = "The specified principal does not exist.";
        public static final String PERMISSION_NOT_EXIST = "The specified permission does not exist.";
        public static final String LOGINMODULE_NOT_EXIST = "The specified loginmodule does not exist.";
        public static final String LOGINMODULE_EXISTS = "The specified loginmodule already exists in the system."; 
        public static final String LOGINMODULE_OPTION_NOT_EXIST = "The specified option name does not exist.";
        public static final String LOGINMODULE_OPTION_EXISTS = "The specified option name already exists for the loginmodule.";
        public static final String INVALID_LOGINMODULE_OPTION_VALUE = "Invalid loginmodule option value.";
        public static final String NO_MAN_PAGE  = "No manual entry exists for this command.";
        public static final String ADMINTOOL_GENERIC_ERROR  = "An Admintool internal error has occurred.";
        public static final String CLUSTER_UPDATECONFIG_ERROR = "An error has occured in propagating the changes to the cluster.";
        public static final String ADMINUSER_NOT_DEACTIVATED  = "The admin user is already activated.";
        public static final String ADMIN_USER_NOT_FOUND = "The system is unable to locate the admin user.";
        public static final String FAILED_DIR_CONTEXT = "JAZN configuration failed: unable to establish a directory context.";
        public static final String FAILED_JAZN_ENTITY = "JAZN configuration failed: unable to create a JAZN entity in the directory.";
        public static final String FAILED_CONFIG_FILE = "JAZN configuration tool unable to create the default JAZN configuration file.";
        public static final String KERB_INTERNAL_ERROR = "Internal Server Error. Please contact your administrator.";
        public static final String KERB_BROWSER_NOT_SUPPORTED = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
        public static final String KERB_AUTH_FAILED = "Windows Native Authentication Failed. Please contact your administrator.";
        /**
         * Its text ends with the whole AUTH_FAILURE sentence, trailing space included, yet the two
         * keys are different strings and so map to separate rows in contents; only exact equality
         * of the whole string matters for lookup.
         */
        public static final String AUTH_INCORRECT_PASSWORD  = "Incorrect password. Authentication failed for user ";
        public static final String AUTH_FAILURE = "Authentication failed for user "; 
        public static final String NO_LDAP_CONN = "Incomplete LDAP user name & password provided. Please check your configuration.";
        public static final String WRONG_PASSWORD = "Change password operation failed. The old password entered is incorrect.";
        public static final String PROXY_USER_NOT_FOUND = "Proxy user not specified.";
        public static final String SERVICE_NOT_TRUSTED = "Service is not trusted to assert proxy user identity. Permission denied.";
        /**
         * Like every key here, this sentence is matched character for character, spacing and
         * punctuation included, so even a small edit to its wording would leave its Chinese row
         * unreachable.
         */
        public static final String JMX_OPERATION_INVALID =  "The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";
        /**
         * Last constant, and its row is also the last in contents; a new message needs both a
         * constant here and a row in the table before zh_CN users see Chinese text for it.
         */
        public static final String INVALID_LDAP_CONN_OR_PARAM = "The directory service is down or the LDAP host, user name or password provided is invalid.";
    }
}
