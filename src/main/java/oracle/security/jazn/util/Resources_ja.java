/*
 * Supplies the Japanese text for the package's error and status messages as a ListResourceBundle,
 * pairing each message key with its translated string. The keys are the constants of the nested
 * Key interface, and each constant's value is itself the English wording, so a caller holding a
 * key already holds the English text. Lookups go through the standard ResourceBundle machinery,
 * which calls getContents to get the key/value table and then answers getString or getObject from
 * it. Under the usual bundle naming rule, the "_ja" suffix makes this the class chosen for
 * Japanese locales of a bundle with base name oracle.security.jazn.util.Resources.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/** Error strings in Japanese. */
public class Resources_ja extends ListResourceBundle
{
  /**
   * Hands ListResourceBundle the whole key/value table. The base class reads it on the first
   * lookup, builds its own hash map from it and keeps that map, so later getString calls do not
   * come back here. Every instance returns the same static array.
   */
  public Object[][] getContents ()
  {
    return contents;
  }

  /**
   * Each row is a two-element pair, key first and value second. The key is a Key constant and the
   * value is the Japanese text that getString returns for it. Row order has no effect on lookup.
   * While loading, ListResourceBundle throws NullPointerException if any key or value is null. A
   * key absent from this table is resolved through the parent bundle if one is set; otherwise
   * getString throws MissingResourceException. Adding a message means adding a Key constant and a
   * row here that refers to it.
   */
  private static final Object[][] contents =
  {
    {Key.GUID_INVALID, "指定されたGUID(Globally Unique ID)は無効です。" },
    {Key.INVALID_ARGUMENT, "入力した引数は無効です。" },
    {Key.JAZN_INTERNAL_ERROR, "JAZN内部エラーが発生しました。" },
    {Key.JAZNCONTEXT_INIT_FAIL, "JAZNコンテキストが初期化できません。" },
    {Key.JAZNCONTEXT_INVALID, "JAZNコンテキストが無効です。" },
    {Key.PROVIDER_INIT_FAIL, "プロバイダが初期化できないか、または見つかりません。" },
    {Key.PROVIDER_INVALID, "プロバイダが無効です。" },
    {Key.PROVIDER_SPECIFIC_ERR, "プロバイダ固有のエラーが発生しました。" },
    {Key.POLICY_INIT_FAIL, "ポリシーが初期化できません。" },
    {Key.POLICY_READ_ONLY, "ポリシーは読取り専用です。" },
    {Key.POLICY_GRANTEE_EXISTS, "指定された権限受領者はすでにシステムに存在します。" },
    {Key.POLICY_GRANTEE_NOT_EXISTS, "指定された権限受領者はシステムに存在しません。" },
    {Key.POLICY_NO_GRANT, "指定された権限はこの権限受領者に付与されていません。" },
    {Key.POLICY_DUPLICATE_GRANT, "指定された権限はこの権限受領者にすでに付与されています。" },
    {Key.POLICY_REALM_NOT_FOUND, "指定されたレルムは存在しません。レルムのJAAS認証は失敗します。" },
    {Key.REALM_NO_CREATE_PERM, "現在のユーザーはレルムを作成するのに十分な権限を持っていません。" },
    {Key.REALM_NO_DROP_PERM, "現在のユーザーは、指定されたレルムを削除するのに十分な権限を持っていません。" },
    {Key.REALM_NO_MODIFY_DATA, "現在のユーザーは、指定されたレルムのメタデータを変更するのに十分な権限を持っていません。" },
    {Key.REALM_EXISTS, "指定されたレルムはすでにシステムに存在します。" },
    {Key.REALM_NOT_EXISTS, "指定されたレルムはシステムに存在しません。" },
    {Key.REALM_CREATE_INVALID_ARGUMENT, "<name>、<userMgrImplClass>、<roleMgrImplClass>、<adminRole>、<attributes>のような入力パラメータが指定されている必要があります。" },
    {Key.REALM_CREATE_INVALID_ROLE_MGR, "<adminRole>がある場合、入力パラメータ<roleMgrImplClass>を指定する必要があります。" },
    {Key.REALM_PROP_INVALID_FORMAT, "レルムのプロパティを定義するには、'<name>$<value>' ペア書式を使用してください。" },
    {Key.REALM_INVALID_PROPERTY, "次のプロパティを指定してください: " },
    {Key.REALM_USER_NOT_FOUND, "指定されたユーザーの検索ベースで、システムがadminユーザーの位置を特定できません。"  },
    {Key.REALM_ROLE_NOT_FOUND, "指定されたユーザーの検索ベースで、システムがadminロールの位置を特定できません。"  },
    {Key.REALM_CREATE_FAILED, "システムは、指定されたレルムを作成できません。" },
    {Key.REALM_ROLE_MGR_NOT_EMPTY, "ロール・マネージャは空ではありません。最初にすべてのロールを削除してください。" },
    {Key.REALM_USER_MGR_NOT_EMPTY, "ユーザー・マネージャは空ではありません。最初にすべてのユーザーを削除してください。" },
    {Key.REALM_PERMISSIONS_NOT_EMPTY, "権限サブツリーは空ではありません。最初にすべてのレルムの指定した権限エントリを削除してください。" },
    {Key.REALM_GRANTEES_NOT_EMPTY, "権限受領者サブツリーは空ではありません。最初にすべてのレルムの指定した権限受領者エントリを削除してください。" },
    {Key.REALM_DELETE_FAILED, "システムは、指定されたレルムを削除できません。" },
    {Key.REALM_GET_FAILED, "システムは、指定されたレルムを取得できません。" },
    {Key.REALM_INIT_FAILED, "システムは、指定されたレルムを初期化できません。" },
    {Key.INSUFFICIENT_PRIVILEGES, "不十分な権限 - LDAPユーザーには、この操作を実行する十分な権限がありません。" },
    {Key.INVALID_CREDENTIALS, "無効な資格証明 - システムはディレクトリまたはNamingサービスに接続できません。" },
    {Key.COMMUNICATION_FAILED, "システムはディレクトリまたはNamingサービスと通信できません。" },
    {Key.NO_DEFAULT_REALM, "複数のレルムが見つかりました。デフォルトのレルムを指定してください。"  },
    {Key.DEFAULT_REALM_NOT_FOUND, "指定されたデフォルトのレルムが見つかりません。"  },
    {Key.ROLE_MGR_INIT_FAILED, "指定されたレルムに対して、ロール・マネージャを初期化できません。"  },
    {Key.USER_MGR_INIT_FAILED, "指定されたレルムに対して、ユーザー・マネージャを初期化できません。"  },
    {Key.REALM_SETPROPERTY_FAILED, "指定された領域に対して、システムはプロパティの値を設定できません。"  },
    {Key.USER_EXISTS, "指定されたユーザーはすでにシステムに存在します。" },
    {Key.USER_NOT_EXISTS, "指定されたユーザーはシステムに存在しません。" },
    {Key.USER_GET_FAILED, "システムは、指定されたユーザーを取得できません。" },
    {Key.GRANTEES_GET_FAILED, "システムは、指定されたロールに対する権限受領者を取得できません。" },
    {Key.USER_DN_NOT_FOUND, "システムは、指定されたプリンシパルに対するDNを検出できません: "  },
    {Key.ROLE_EXISTS, "指定されたロールはすでにシステムに存在します。" },
    {Key.ROLE_NOT_EXISTS, "指定されたロールはレルムに存在しません。" },
    {Key.ROLE_NO_CREATE_PERM, "現行のユーザーは、ロールを作成するのに十分な権限を持っていません。" },
    {Key.ROLE_NO_DROP_PERM, "現行のユーザーは、指定されたロールを削除するのに十分な権限を持っていません。" },
    {Key.ROLE_CREATE_FAILED, "システムは、指定されたロールを削除できません。" },
    {Key.ROLE_DROP_FAILED, "システムは、指定されたロールを削除できません。" },
    {Key.ROLE_GRANT_FAILED, "システムは、指定されたプリンシパルへ指定されたロールを付与できません。" },
    {Key.ROLE_REVOKE_FAILED, "システムは、指定されたプリンシパルから指定されたロールを取り消せません。" },
    {Key.ROLE_DUPLICATE_GRANT, "指定されたロールは指定されたプリンシパルにすでに付与されています。" },
    {Key.ROLE_GET_GRANTED_FAILED, "システムは、指定されたプリンシパルからロールを取得できません。" },
    {Key.ROLE_GET_FAILED, "システムは、指定されたロールを取得できません。" },
    {Key.NO_REMOTE_USER, "システムは、リモート・ユーザーを検出できません。" },
    {Key.SUBJECT_DOAS_ERROR, "システムは、認証識別を実行中にエラーになりました。" },
    {Key.SUBSCRIBER_NOT_FOUND, "システムは、サブスクライバ情報を取得できません。" },
    {Key.USER_NOT_FOUND, "システムは、ユーザー情報を取得できません。" },
    {Key.UNEXPECTED_EXCEPTION, "予期しない例外 - 続行できません。" },
    {Key.INVALID_LOGIN_CONFIG, "ユーザー認証の構成が無効です。" },
    {Key.INVALID_USERMANAGER_CONFIG, "usermanager構成が無効です。" },
    {Key.FILE_NOT_EXISTS, "指定されたファイルは存在しません。" },
    {Key.INVALID_COMMAND, "コマンドが見つかりません。"  },
    {Key.INVALID_PERMISSION_CLASS, "パーミッション・クラスが見つかりません。"  },
    {Key.INVALID_PRINCIPAL_CLASS, "プリンシパル・クラスが見つかりません。"  },
    {Key.INVALID_APPLICATION_NAME, "アプリケーション名が見つかりません。"  },
    {Key.INVALID_LOGINMODULE_NAME, "ログイン・モジュール・クラスが見つかりません。"  },
    {Key.UNSUPPORTED_OPERATION, "その操作はサポートされていません。" },
    {Key.INVALID_REALM_TYPE, "無効なレルム・タイプが指定されています。" },
    {Key.PASSWORD_EXISTS, "このプリンシパルのためのパスワードが存在します。" },
    {Key.PASSWORD_NOT_EXISTS, "このプリンシパルのためのパスワードは存在しません。" },
    {Key.SUCCESSFUL_VERIFICATION, "ユーザー/パスワードのペアの検証に成功しました。" },
    {Key.UNSUCCESSFUL_VERIFICATION, "ユーザー/パスワードのペアの検証に失敗しました。" },
    {Key.BAD_PASSWORD, "パスワードが正しくありません。" },
    {Key.INVALID_DIRECTORY, "エレメントまたはディレクトリがありません。"},
    {Key.INVALID_CONFIGURATION, "JAZNが正しく構成されていません。"},
    {Key.OPERATION_DISALLOWED, "その操作は許可されていません。"},
    {Key.NESTED_ROLE_NOT_REVOKED, "ネストしたロールを削除することができません。"},
    {Key.PRINCIPAL_NOT_EXIST, "指定されたプリンシパルは存在しません。"},
    {Key.PERMISSION_NOT_EXIST, "指定されたパーミッションは存在しません。"},
    {Key.LOGINMODULE_NOT_EXIST, "指定されたログイン・モジュールは存在しません。"},
    {Key.LOGINMODULE_EXISTS, "指定されたログイン・モジュールはすでにシステムに存在します。"},
    {Key.LOGINMODULE_OPTION_NOT_EXIST, "指定されたオプション名は存在しません。"},
    {Key.LOGINMODULE_OPTION_EXISTS, "ログイン・モジュールには、指定されたオプション名がすでに存在します。"},
    {Key.INVALID_LOGINMODULE_OPTION_VALUE, "ログイン・モジュール・オプションの値が無効です。"},
    {Key.NO_MAN_PAGE, "このコマンドに手動エントリはありません。"},
    {Key.ADMINTOOL_GENERIC_ERROR, "Admintool内部エラーが発生しました。"},
    {Key.CLUSTER_UPDATECONFIG_ERROR, "変更をクラスタへ伝播中にエラーが発生しました。"},
    {Key.ADMINUSER_NOT_DEACTIVATED, "adminユーザーはすでに有効です。" },
    {Key.ADMIN_USER_NOT_FOUND, "システムは、adminユーザーの位置を特定できません。"  },
    {Key.FAILED_DIR_CONTEXT, "JAZN構成に失敗しました: ディレクトリ・コンテキストを確立できません。"  },
    {Key.FAILED_JAZN_ENTITY, "JAZN構成に失敗しました: ディレクトリにJAZNエンティティを作成できません。"  },
    {Key.FAILED_CONFIG_FILE, "JAZN構成に失敗しました: デフォルトのJAZN構成ファイルを作成できません。" },
    {Key.KERB_INTERNAL_ERROR, "内部サーバー・エラーです。管理者に連絡してください。" },
    {Key.KERB_BROWSER_NOT_SUPPORTED, "ブラウザがWindowsのKerberos認証をサポートしていないか適切に構成されていません。管理者に連絡してください。" },
    {Key.KERB_AUTH_FAILED, "Windowsのネイティブ認証に失敗しました。管理者に連絡してください。" },
    {Key.AUTH_INCORRECT_PASSWORD, "パスワードが正しくありません。ユーザーの認証に失敗しました。" },
    {Key.AUTH_FAILURE, "ユーザーの認証に失敗しました。" },
    {Key.NO_LDAP_CONN, "指定したLDAPユーザー名とパスワードが不完全です。構成を確認してください。" },
    {Key.WRONG_PASSWORD, "パスワード変更に失敗しました。入力した旧パスワードが間違っています。" },
    {Key.PROXY_USER_NOT_FOUND, "プロキシ・ユーザーが指定されていません。" },
    {Key.SERVICE_NOT_TRUSTED, "プロキシ・ユーザーの識別情報を示すにはサービスは信頼されません。許可されませんでした。" },
    {Key.JMX_OPERATION_INVALID, "セキュリティ・プロバイダが変更されました。アプリケーションまたはOC4Jが再起動するまで、操作は一時的に無効です。" },
    {Key.INVALID_LDAP_CONN_OR_PARAM, "ディレクトリ・サービスが停止しているか、指定したLDAPホスト、ユーザー名またはパスワードが無効です。" }
  };

  /** Error keys.
   */
  public interface Key
  {
    /**
     * Interface fields are implicitly public, static and final, so each of these is a compile-time
     * constant String. Since the English text is the key, two constants with identical text would
     * collapse into one bundle entry, and editing a text changes the key for every row and caller
     * that uses it. Java inlines such constants into the classes that reference them, so a class
     * compiled against an older text keeps looking up the old key until it is recompiled, and its
     * lookups then miss this table.
     */
    static final String GUID_INVALID = "The specified GUID (Globally Unique ID) is invalid.";
    static final String INVALID_ARGUMENT="Invalid input arguments.";
    static final String JAZN_INTERNAL_ERROR="A JAZN internal error has occurred.";
    static final String JAZNCONTEXT_INIT_FAIL="JAZNContext cannot be initialized.";
    static final String JAZNCONTEXT_INVALID="JAZNContext is invalid.";
    static final String PROVIDER_INIT_FAIL="Provider cannot be initialized or cannot be found.";
    static final String PROVIDER_INVALID="Provider is invalid.";
    static final String PROVIDER_SPECIFIC_ERR="A provider-specific error has occurred.";
    static final String POLICY_INIT_FAIL="Policy cannot be initialized.";
    static final String POLICY_READ_ONLY="Policy is read-only.";
    static final String POLICY_GRANTEE_EXISTS="The specified grantee already exists in the system.";
    static final String POLICY_GRANTEE_NOT_EXISTS="The specified grantee does not exist in the system.";
    static final String POLICY_NO_GRANT="The specified permission has not been granted to the grantee.";
    static final String POLICY_DUPLICATE_GRANT="The specified permission has already been granted to the grantee.";
    /**
     * The text reports both the missing realm and its consequence, that JAAS authorization for
     * that realm will fail.
     */
    static final String POLICY_REALM_NOT_FOUND="The specified realm does not exist. JAAS Authorization for this realm will fail.";
    static final String REALM_NO_CREATE_PERM="The current user has insufficient privilege to create realms.";
    static final String REALM_NO_DROP_PERM="The current user has insufficient privilege to drop the specified realm.";
    static final String REALM_NO_MODIFY_DATA="The current user has insufficient privilege to modify the specified realm's meta data.";
    static final String REALM_EXISTS="The specified realm already exists in the system.";
    static final String REALM_NOT_EXISTS="The specified realm does not exist in the system.";
    /**
     * The angle-bracketed names are literal characters of the message. Nothing in this class
     * replaces them, and the Japanese row quotes the same bracketed names, so both languages point
     * at the same parameters.
     */
    static final String REALM_CREATE_INVALID_ARGUMENT="Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
    /**
     * States a dependency between two inputs: an admin role requires a role manager implementation
     * class to be given as well.
     */
    static final String REALM_CREATE_INVALID_ROLE_MGR="Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
    /**
     * Describes a realm property written as a name and a value joined by a dollar sign. The single
     * quotes, angle brackets and dollar sign are all part of the message text.
     */
    static final String REALM_PROP_INVALID_FORMAT="Please use '<name>$<value>' pairs format for defining a realm property.";
    /**
     * Ends with a colon and a space, and the Japanese row ends the same way, so text appended
     * after the looked-up string follows on naturally in either language.
     */
    static final String REALM_INVALID_PROPERTY="Please specify the following properties: " ;
    static final String REALM_USER_NOT_FOUND="The system is unable to locate the admin user in the specified user searchbase." ;
    static final String REALM_ROLE_NOT_FOUND="The system is unable to locate admin role in the specified role search base." ;
    static final String REALM_CREATE_FAILED="The system is unable to create the specified realm.";
    static final String REALM_ROLE_MGR_NOT_EMPTY="Role manager is not empty. Please delete all the roles first.";
    static final String REALM_USER_MGR_NOT_EMPTY="User manager is not empty. Please delete all the users first.";
    static final String REALM_PERMISSIONS_NOT_EMPTY="Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
    static final String REALM_GRANTEES_NOT_EMPTY="Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";
    static final String REALM_DELETE_FAILED="The system is unable to delete the specified realm.";
    static final String REALM_GET_FAILED="The system is unable to retreive the specified realm(s).";
    static final String REALM_INIT_FAILED="The system is unable to initialize the specified realm." ;
    /**
     * This message and the next each start with a short label, then a dash and an explanation. The
     * Japanese rows keep the same label-dash-explanation shape.
     */
    static final String INSUFFICIENT_PRIVILEGES="Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.";
    static final String INVALID_CREDENTIALS="Invalid credentials - the system is unable to connect to the directory or naming service.";
    static final String COMMUNICATION_FAILED="The system is unable to communicate with the directory or naming service.";
    /**
     * Covers the case where more than one realm is present and none is named as the default.
     * DEFAULT_REALM_NOT_FOUND below covers a default that is named but absent.
     */
    static final String NO_DEFAULT_REALM="More than one realm is found. Please specify a default realm." ;
    static final String DEFAULT_REALM_NOT_FOUND="The specified default realm cannot be found.";
    static final String ROLE_MGR_INIT_FAILED="Unable to initialize the Role Manager for the specified realm." ;
    static final String USER_MGR_INIT_FAILED="Unable to initialize the User Manager for the specified realm." ;
    static final String REALM_SETPROPERTY_FAILED="The system is unable to set the property value for the specified property.";
    static final String OID_VERSION_NOT_FOUND="Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
    static final String USER_EXISTS="The specified user already exists in the system.";
    static final String USER_NOT_EXISTS="The specified user does not exist in the system.";
    static final String USER_GET_FAILED="The system is unable to retreive the specified user(s).";
    static final String GRANTEES_GET_FAILED="The system is unable to retreive the grantees for the specified role.";
    /**
     * Like REALM_INVALID_PROPERTY, the text ends with a colon and a space. The Japanese row ends
     * with ": " too, so a principal name can follow it.
     */
    static final String USER_DN_NOT_FOUND="The system is unable to find the DN for the specified principal: " ;
    static final String ROLE_EXISTS="The specified role already exists in the system.";
    static final String ROLE_NOT_EXISTS="The specified role does not exist in the realm.";
    static final String ROLE_NO_CREATE_PERM="The current user has insufficient privilege to create roles.";
    static final String ROLE_NO_DROP_PERM="The current user has insufficient privilege to drop the specified role.";
    static final String ROLE_CREATE_FAILED="The system is unable to create the specified role.";
    static final String ROLE_DROP_FAILED="The system is unable to drop the specified role.";
    static final String ROLE_GRANT_FAILED="The system is unable to grant the specified role to the specified principal.";
    static final String ROLE_REVOKE_FAILED="The system is unable to revoke the specified role from the specified principal.";
    static final String ROLE_DUPLICATE_GRANT="The specified role has already been granted to the specified principal.";
    static final String ROLE_GET_GRANTED_FAILED="The system is unable to retreive the roles granted for the specified principal.";
    static final String ROLE_GET_FAILED="The system is unable to retreive the specified role(s)." ;
    static final String NO_REMOTE_USER="The system is unable to find the remote user" ;
    /**
     * Covers errors raised while running as the authenticated identity, as distinct from a failure
     * to authenticate, which AUTH_FAILURE describes.
     */
    static final String SUBJECT_DOAS_ERROR="The system encounters errors while running as the authenticated identity.";
    static final String SUBSCRIBER_NOT_FOUND="The system is unable to retrieve the subscriber information.";
    static final String USER_NOT_FOUND="The system is unable to retrieve the user information.";
    static final String UNEXPECTED_EXCEPTION="Unexpected Exception - unable to continue.";
    static final String INVALID_LOGIN_CONFIG="Invalid configuration for user authentication.";
    static final String INVALID_USERMANAGER_CONFIG="Invalid usermanager configuration.";
    static final String FILE_NOT_EXISTS="The specified file does not exist.";
    /**
     * These five keys each report a lookup that found nothing: a command, a permission class, a
     * principal class, an application name and a login module class.
     */
    static final String INVALID_COMMAND="Command not found.";
    static final String INVALID_PERMISSION_CLASS="Permission class not found.";
    static final String INVALID_PRINCIPAL_CLASS="Principal class not found.";
    static final String INVALID_APPLICATION_NAME="Application name not found.";
    static final String INVALID_LOGINMODULE_NAME="Loginmodule class not found.";
    static final String UNSUPPORTED_OPERATION="The operation is unsupported.";
    static final String INVALID_REALM_TYPE="Invalid realm type specified.";
    /**
     * PASSWORD_EXISTS through UNSUCCESSFUL_VERIFICATION include plain status reports, such as a
     * successful verification. The bundle holds both outcomes and errors, so a key's presence here
     * does not by itself mean something failed.
     */
    static final String PASSWORD_EXISTS="A password exists for this principal.";
    static final String PASSWORD_NOT_EXISTS="No password exists for this principal." ;
    static final String SUCCESSFUL_VERIFICATION="Successful verification of user/password pair." ;
    static final String UNSUCCESSFUL_VERIFICATION="Unsuccessful verification of user/password pair.";
    static final String BAD_PASSWORD="Incorrect password." ;
    static final String INVALID_DIRECTORY ="No such element or directory.";
    static final String INVALID_CONFIGURATION="JAZN has not been properly configured.";
    static final String OPERATION_DISALLOWED="The operation is not permitted.";
    static final String NESTED_ROLE_NOT_REVOKED="Cannot remove nested role.";
    static final String PRINCIPAL_NOT_EXIST="The specified principal does not exist.";
    static final String PERMISSION_NOT_EXIST="The specified permission does not exist.";
    /**
     * The login module keys pair existence with non-existence for both the module and its options,
     * in the same way as the USER_, ROLE_ and REALM_ EXISTS and NOT_EXISTS pairs above.
     */
    static final String LOGINMODULE_NOT_EXIST="The specified loginmodule does not exist.";
    static final String LOGINMODULE_EXISTS="The specified loginmodule already exists in the system.";
    static final String LOGINMODULE_OPTION_NOT_EXIST="The specified option name does not exist.";
    static final String LOGINMODULE_OPTION_EXISTS="The specified option name already exists for the loginmodule.";
    static final String INVALID_LOGINMODULE_OPTION_VALUE="Invalid loginmodule option value.";
    /**
     * Together with INVALID_COMMAND, this key concerns per-command help text.
     * ADMINTOOL_GENERIC_ERROR on the next line covers internal failures of the same tool.
     */
    static final String NO_MAN_PAGE="No manual entry exists for this command.";
    static final String ADMINTOOL_GENERIC_ERROR="An Admintool internal error has occurred.";
    static final String CLUSTER_UPDATECONFIG_ERROR="An error has occured in propagating the changes to the cluster.";
    static final String ADMINUSER_NOT_DEACTIVATED="The admin user is already activated.";
    static final String ADMIN_USER_NOT_FOUND="The system is unable to locate the admin user.";
    /**
     * The three configuration-failure keys each name the step that failed: the directory context,
     * the directory entity, and then the default configuration file.
     */
    static final String FAILED_DIR_CONTEXT="JAZN configuration failed: unable to establish a directory context.";
    static final String FAILED_JAZN_ENTITY="JAZN configuration failed: unable to create a JAZN entity in the directory.";
    static final String FAILED_CONFIG_FILE="JAZN configuration tool unable to create the default JAZN configuration file.";
    /**
     * These three messages address an end user directly and ask them to contact an administrator,
     * unlike most keys above, which describe the system's state.
     */
    static final String KERB_INTERNAL_ERROR="Internal Server Error. Please contact your administrator.";
    static final String KERB_BROWSER_NOT_SUPPORTED="Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
    static final String KERB_AUTH_FAILED="Windows Native Authentication Failed. Please contact your administrator.";
    /**
     * Like AUTH_FAILURE, the English text ends with "user " and a trailing space, so a user name
     * can be appended to it.
     */
    static final String AUTH_INCORRECT_PASSWORD="Incorrect password. Authentication failed for user ";
    static final String AUTH_FAILURE="Authentication failed for user ";
    static final String NO_LDAP_CONN="Incomplete LDAP user name & password provided. Please check your configuration.";
    static final String WRONG_PASSWORD="Change password operation failed. The old password entered is incorrect.";
    static final String PROXY_USER_NOT_FOUND="Proxy user not specified.";
    /**
     * Pairs with PROXY_USER_NOT_FOUND: that key says no proxy user was given, while this one says
     * the service may not assert one.
     */
    static final String SERVICE_NOT_TRUSTED="Service is not trusted to assert proxy user identity. Permission denied.";
    /**
     * The text says the operation is only temporarily invalid after the security provider changes,
     * and stays invalid until the application or server restarts.
     */
    static final String JMX_OPERATION_INVALID="The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";
    /**
     * NO_LDAP_CONN covers incomplete credentials in the configuration, while this key covers a
     * directory that is down or connection values that are wrong. A key added after this one also
     * needs a matching row in contents, and since row order does not matter, that row can go
     * anywhere in the table.
     */
    static final String INVALID_LDAP_CONN_OR_PARAM="The directory service is down or the LDAP host, user name or password provided is invalid.";
  }

}
