/*
 * Supplies Portuguese message text for a resource bundle that Java's ResourceBundle lookup picks
 * for Portuguese locales by the _pt suffix of the class name. The nested Key interface holds
 * string constants whose values are the English message sentences, and those same strings are the
 * lookup keys. The contents table pairs Key constants with their Portuguese translations, and
 * getContents hands that table to ListResourceBundle, which builds its key-to-message map from it
 * the first time the bundle is queried. A message is fetched by passing a Key constant to the
 * loaded bundle's getString, which returns the Portuguese row for that key.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * Portuguese Resources for Oracle Java Security.
 *
 */
public class Resources_pt extends ListResourceBundle {

  /**
   * Predefined keys used to retrieve localized messages.
   */
  public static interface Key {
    /**
     * Each constant's value is both the English message and the bundle key, so rewording the
     * English text changes the key. The contents table refers to the constant rather than
     * repeating the text, so its row still matches after such an edit.
     */
    static final String GUID_INVALID =
    "The specified GUID (Globally Unique ID) is invalid.";

    /**
     * Fields declared in an interface are implicitly public, static and final, so the modifiers
     * here are redundant. Each constant is reachable as Resources_pt.Key.NAME from any package.
     */
    static final String INVALID_ARGUMENT =
    "Invalid input arguments.";

    /**
     * Because these are compile-time constant strings, the compiler copies their values into any
     * class that uses them. After a value changes, those classes must be recompiled, or they will
     * keep looking up the old key.
     */
    static final String JAZN_INTERNAL_ERROR =
    "A JAZN internal error has occurred.";

    /**
     * The key string is the whole sentence, period included, so a lookup must pass exactly this
     * text, which is simplest to do through the constant.
     */
    static final String JAZNCONTEXT_INIT_FAIL =
    "JAZNContext cannot be initialized.";

    static final String JAZNCONTEXT_INVALID =
    "JAZNContext is invalid.";

    static final String PROVIDER_INIT_FAIL =
    "Provider cannot be initialized or cannot be found.";

    static final String PROVIDER_INVALID =
    "Provider is invalid.";

    static final String PROVIDER_SPECIFIC_ERR =
    "A provider-specific error has occurred.";

    /**
     * Policy messages from here to POLICY_REALM_NOT_FOUND concern grants of permissions to
     * grantees. Their Portuguese rows render grantee as adquirente and policy as perfil.
     */
    static final String POLICY_INIT_FAIL =
    "Policy cannot be initialized.";

    static final String POLICY_READ_ONLY =
    "Policy is read-only.";

    static final String POLICY_GRANTEE_EXISTS =
    "The specified grantee already exists in the system.";

    static final String POLICY_GRANTEE_NOT_EXISTS =
    "The specified grantee does not exist in the system.";

    static final String POLICY_NO_GRANT =
    "The specified permission has not been granted to the grantee.";

    static final String POLICY_DUPLICATE_GRANT =
    "The specified permission has already been granted to the grantee.";

    /**
     * The two literals joined with + are folded by the compiler into one constant. The key is
     * therefore the full two-sentence text, including the single space after the first period.
     */
    static final String POLICY_REALM_NOT_FOUND =
    "The specified realm does not exist. " +
    "JAAS Authorization for this realm will fail.";

    /**
     * The privilege messages for creating, dropping and modifying realms differ only in wording,
     * so each has a distinct key and a row of its own.
     */
    static final String REALM_NO_CREATE_PERM =
    "The current user has insufficient privilege to create realms.";

    static final String REALM_NO_DROP_PERM =
    "The current user has insufficient privilege to drop the specified realm.";

    /**
     * The split across two literals joins on the space after specified, giving one continuous
     * sentence as the key.
     */
    static final String REALM_NO_MODIFY_DATA =
    "The current user has insufficient privilege to modify the specified " +
    "realm's meta data.";

    static final String REALM_EXISTS =
    "The specified realm already exists in the system.";

    static final String REALM_NOT_EXISTS =
    "The specified realm does not exist in the system.";

    /**
     * The angle-bracketed parameter names are kept verbatim in the Portuguese row, so a user sees
     * the same parameter identifiers in either language.
     */
    static final String REALM_CREATE_INVALID_ARGUMENT =
    "Input parameters such as <name>, <userMgrImplClass>, " +
    "<roleMgrImplClass>, <adminRole>, <attributes> must be specified.";

    /**
     * This message states a dependency: a role manager class is required whenever an admin role is
     * given. The translation keeps both bracketed parameter names unchanged.
     */
    static final String REALM_CREATE_INVALID_ROLE_MGR =
    "Input parameter <roleMgrImplClass> must be specified if an " +
    "<adminRole> is provided.";

    /**
     * The dollar sign is the separator the message tells users to type between name and value. The
     * Portuguese row renames the placeholders to nome and valor but keeps the quotes and the
     * dollar sign, so the described format is the same.
     */
    static final String REALM_PROP_INVALID_FORMAT =
    "Please use '<name>$<value>' pairs format for defining a realm property.";

    /**
     * The text ends with a colon and a space so that a list of property names can be appended
     * directly. The Portuguese row also ends with ": " for the same reason.
     */
    static final String REALM_INVALID_PROPERTY =
    "Please specify the following properties: ";

    /**
     * The English key splits searchbase as one word while REALM_ROLE_NOT_FOUND writes search base.
     * Both are just part of their key strings and need no match elsewhere.
     */
    static final String REALM_USER_NOT_FOUND =
    "The system is unable to locate the admin user in the specified user " +
    "searchbase.";

    static final String REALM_ROLE_NOT_FOUND =
    "The system is unable to locate admin role in the specified role " +
    "search base.";

    static final String REALM_CREATE_FAILED =
    "The system is unable to create the specified realm.";

    static final String REALM_ROLE_MGR_NOT_EMPTY =
    "Role manager is not empty. Please delete all the roles first.";

    static final String REALM_USER_MGR_NOT_EMPTY =
    "User manager is not empty. Please delete all the users first.";

    static final String REALM_PERMISSIONS_NOT_EMPTY =
    "Permissions subtree is not empty. Please delete all the realm specific " +
    "permission entries first.";

    static final String REALM_GRANTEES_NOT_EMPTY =
    "Grantees subtree is not empty. Please delete all the realm specific " +
    "grantee entries first.";

    static final String REALM_DELETE_FAILED =
    "The system is unable to delete the specified realm.";

    static final String REALM_GET_FAILED =
    "The system is unable to retreive the specified realm(s).";

    static final String REALM_INIT_FAILED =
    "The system is unable to initialize the specified realm.";

    /**
     * This message and INVALID_CREDENTIALS and COMMUNICATION_FAILED describe directory access
     * failures. Each key is distinct text, so each maps to its own Portuguese row.
     */
    static final String INSUFFICIENT_PRIVILEGES =
    "Insufficient privileges - the ldap user does not have sufficient " +
    "permission to perform the operation.";

    static final String INVALID_CREDENTIALS =
    "Invalid credentials - the system is unable to connect to the directory " +
    "or naming service.";

    static final String COMMUNICATION_FAILED =
    "The system is unable to communicate with the directory or naming " +
    "service.";

    /**
     * The message reports that more than one realm was found while no default was named. Its
     * Portuguese row translates default as por omissão, the same term DEFAULT_REALM_NOT_FOUND
     * uses.
     */
    static final String NO_DEFAULT_REALM =
    "More than one realm is found. Please specify a default realm.";

    static final String DEFAULT_REALM_NOT_FOUND =
    "The specified default realm cannot be found.";

    static final String ROLE_MGR_INIT_FAILED =
    "Unable to initialize the Role Manager for the specified realm.";

    static final String USER_MGR_INIT_FAILED =
    "Unable to initialize the User Manager for the specified realm.";

    static final String REALM_SETPROPERTY_FAILED =
    "The system is unable to set the property value for the specified property.";

    static final String OID_VERSION_NOT_FOUND =
    "Unable to look up the jazn version from the directory. " +
    "Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly " +
    "in your directory. ";
    static final String USER_EXISTS =
    "The specified user already exists in the system.";

    static final String USER_NOT_EXISTS =
    "The specified user does not exist in the system.";

    /**
     * The key text keeps the spelling retreive as written. Since the constant is the key,
     * correcting the spelling here changes the key too; the row below still matches because it
     * uses the constant.
     */
    static final String USER_GET_FAILED =
    "The system is unable to retreive the specified user(s).";

    static final String GRANTEES_GET_FAILED =
    "The system is unable to retreive the grantees for the specified role.";

    /**
     * The trailing colon and space leave room for the principal's name to be appended. The
     * Portuguese row ends with ": " as well, so the name follows the colon after one space.
     */
    static final String USER_DN_NOT_FOUND =
    "The system is unable to find the DN for the specified principal: ";

    static final String ROLE_EXISTS =
    "The specified role already exists in the system.";

    /**
     * Unlike ROLE_EXISTS, which says in the system, this text says in the realm. The two keys
     * differ in more than the negation, and each has its own row.
     */
    static final String ROLE_NOT_EXISTS =
    "The specified role does not exist in the realm.";

    static final String ROLE_NO_CREATE_PERM =
    "The current user has insufficient privilege to create roles.";

    static final String ROLE_NO_DROP_PERM =
    "The current user has insufficient privilege to drop the specified role.";

    static final String ROLE_CREATE_FAILED =
    "The system is unable to create the specified role.";

    static final String ROLE_DROP_FAILED =
    "The system is unable to drop the specified role.";

    /**
     * The message joins a role and a principal. ROLE_REVOKE_FAILED is its counterpart for removal,
     * and ROLE_DUPLICATE_GRANT covers a grant that already exists.
     */
    static final String ROLE_GRANT_FAILED =
    "The system is unable to grant the specified role to the " +
    "specified principal.";

    static final String ROLE_REVOKE_FAILED =
    "The system is unable to revoke the specified role from the " +
    "specified principal.";

    static final String ROLE_DUPLICATE_GRANT =
    "The specified role has already been granted to the specified principal.";

    static final String ROLE_GET_GRANTED_FAILED =
    "The system is unable to retreive the roles granted for the " +
    "specified principal.";

    static final String ROLE_GET_FAILED =
    "The system is unable to retreive the specified role(s).";

    /**
     * This key has no closing period, and its Portuguese row has none either, so any punctuation a
     * caller adds reads the same in both languages.
     */
    static final String NO_REMOTE_USER =
    "The system is unable to find the remote user";

    static final String SUBJECT_DOAS_ERROR =
    "The system encounters errors while running as " +
    "the authenticated identity.";

    static final String SUBSCRIBER_NOT_FOUND =
    "The system is unable to retrieve the subscriber information.";

    static final String USER_NOT_FOUND =
    "The system is unable to retrieve the user information.";

    static final String UNEXPECTED_EXCEPTION =
    "Unexpected Exception - unable to continue.";

    static final String INVALID_LOGIN_CONFIG =
    "Invalid configuration for user authentication.";

    static final String INVALID_USERMANAGER_CONFIG =
    "Invalid usermanager configuration.";

    static final String FILE_NOT_EXISTS =
    "The specified file does not exist.";

    static final String INVALID_COMMAND =
    "Command not found.";

    static final String INVALID_PERMISSION_CLASS =
    "Permission class not found.";

    static final String INVALID_PRINCIPAL_CLASS =
    "Principal class not found.";

    static final String INVALID_APPLICATION_NAME =
    "Application name not found.";

    static final String INVALID_LOGINMODULE_NAME =
    "Loginmodule class not found.";

    static final String UNSUPPORTED_OPERATION =
    "The operation is unsupported.";

    static final String INVALID_REALM_TYPE =
    "Invalid realm type specified.";

    /**
     * PASSWORD_EXISTS and PASSWORD_NOT_EXISTS differ only by the No at the start. They are still
     * separate keys, each with its own row.
     */
    static final String PASSWORD_EXISTS =
    "A password exists for this principal.";

    static final String PASSWORD_NOT_EXISTS =
    "No password exists for this principal.";

    static final String SUCCESSFUL_VERIFICATION =
    "Successful verification of user/password pair.";

    static final String UNSUCCESSFUL_VERIFICATION =
    "Unsuccessful verification of user/password pair.";

    /**
     * This key is the first sentence of AUTH_INCORRECT_PASSWORD, but the keys are not equal, so
     * they stay two separate map entries. If two constants ever held identical text, they would
     * share one entry, and the later row in contents would decide the message.
     */
    static final String BAD_PASSWORD =
    "Incorrect password.";

    static final String INVALID_DIRECTORY =
    "No such element or directory.";

    static final String INVALID_CONFIGURATION =
    "JAZN has not been properly configured.";

    static final String OPERATION_DISALLOWED =
    "The operation is not permitted.";

    /**
     * The constant is written without a space before the equals sign. Java ignores this, so it is
     * declared like every other constant.
     */
    static final String NESTED_ROLE_NOT_REVOKED=
    "Cannot remove nested role.";

    static final String PRINCIPAL_NOT_EXIST =
    "The specified principal does not exist.";

    static final String PERMISSION_NOT_EXIST =
    "The specified permission does not exist.";

    static final String LOGINMODULE_NOT_EXIST =
    "The specified loginmodule does not exist.";

    static final String LOGINMODULE_EXISTS =
    "The specified loginmodule already exists in the system.";

    static final String LOGINMODULE_OPTION_NOT_EXIST =
    "The specified option name does not exist.";

    static final String LOGINMODULE_OPTION_EXISTS =
    "The specified option name already exists for the loginmodule.";

    static final String INVALID_LOGINMODULE_OPTION_VALUE =
    "Invalid loginmodule option value.";

    /**
     * The text refers to a per-command manual entry. Its Portuguese row reads entrada manual.
     */
    static final String NO_MAN_PAGE =
    "No manual entry exists for this command.";

    static final String ADMINTOOL_GENERIC_ERROR =
    "An Admintool internal error has occurred.";

    static final String CLUSTER_UPDATECONFIG_ERROR =
    "An error has occured in propagating the changes to the cluster.";

    static final String ADMINUSER_NOT_DEACTIVATED =
    "The admin user is already activated.";

    static final String ADMIN_USER_NOT_FOUND =
    "The system is unable to locate the admin user.";

    static final String FAILED_DIR_CONTEXT =
    "JAZN configuration failed: unable to establish a directory context.";

    static final String FAILED_JAZN_ENTITY =
    "JAZN configuration failed: unable to create a JAZN entity in the " +
    "directory.";

    static final String FAILED_CONFIG_FILE =
    "JAZN configuration tool unable to create the default JAZN " +
    "configuration file.";

    static final String KERB_INTERNAL_ERROR =
    "Internal Server Error. Please contact your administrator.";

    /**
     * This key is built from two literals that join on the space after or. Its Portuguese row is
     * likewise split across two literals that join into one sentence.
     */
    static final String KERB_BROWSER_NOT_SUPPORTED =
    "Your browser does not support the windows kerberos authentication or " +
    "not configured properly. Please contact your administrator.";

    static final String KERB_AUTH_FAILED =
    "Windows Native Authentication Failed. Please contact your administrator.";

    /**
     * The text ends with a space so that the user name can be appended. The Portuguese row keeps
     * that trailing space, so with the name admin the result reads Senha incorrecta. Falha na
     * autenticação do utilizador admin.
     */
    static final String AUTH_INCORRECT_PASSWORD =
    "Incorrect password. Authentication failed for user ";

    /**
     * As with AUTH_INCORRECT_PASSWORD, the trailing space separates the message from an appended
     * user name, and the Portuguese row ends with a space too.
     */
    static final String AUTH_FAILURE =
    "Authentication failed for user ";

    /**
     * The key contains an ampersand as plain text. ListResourceBundle does no escaping, so the
     * character is only part of the key string.
     */
    static final String NO_LDAP_CONN =
    "Incomplete LDAP user name & password provided. " +
    "Please check your configuration.";

    static final String WRONG_PASSWORD =
    "Change password operation failed. " +
    "The old password entered is incorrect.";

    static final String PROXY_USER_NOT_FOUND =
    "Proxy user not specified.";

    /**
     * The message is about proxy identity assertion. PROXY_USER_NOT_FOUND covers a proxy user that
     * was never named, and this one covers a service that may not assert one.
     */
    static final String SERVICE_NOT_TRUSTED =
    "Service is not trusted to assert proxy user identity. " +
    "Permission denied.";

    static final String JMX_OPERATION_INVALID =
    "The security provider has been changed. Operation temporarily " +
    "invalidated till application or OC4J restart.";

    /**
     * This message reports that either the directory service is down or the connection parameters
     * are invalid. Its Portuguese row keeps the term LDAP unchanged.
     */
    static final String INVALID_LDAP_CONN_OR_PARAM =
    "The directory service is down or the LDAP host, user name " +
    "or password provided is invalid.";

  }

  /**
   * ListResourceBundle calls this when it first builds the bundle's lookup map, rather than
   * callers using it directly. It returns the static table itself rather than a copy.
   */
  public Object[][] getContents() {
    // The field is declared below this method. Reading it from a method body is legal, and class
    // initialization fills it in before any instance can call this method.
    return contents;
  }

  /**
   * Each row is a key and a value: column zero is a Key constant and column one is the Portuguese
   * text. ListResourceBundle throws NullPointerException on a null key or value while loading. Row
   * order matters only if two rows share a key. A key with no row here is looked up in the parent
   * bundle if there is one; otherwise getString throws MissingResourceException.
   */
  private static final Object[][] contents = {
    {Key.GUID_INVALID,
     "A GUID (ID Exclusiva Global) especificada é inválida."},
    {Key.INVALID_ARGUMENT,
     "Argumentos de entrada de dados inválidos."},

    {Key.JAZN_INTERNAL_ERROR,
     "Ocorrência de erro interno de JAZN."},

    {Key.JAZNCONTEXT_INIT_FAIL,
     "Não é possível inicializar JAZNContext."},

    {Key.JAZNCONTEXT_INVALID,
     "JAZNContext é inválido."},

    {Key.PROVIDER_INIT_FAIL,
     "Não é possível inicializar ou encontrar o fornecedor."},

    {Key.PROVIDER_INVALID,
     "O fornecedor é inválido."},

    {Key.PROVIDER_SPECIFIC_ERR,
     "Ocorrência de erro específico do fornecedor."},

    {Key.POLICY_INIT_FAIL,
     "Não é possível inicializar o perfil."},

    {Key.POLICY_READ_ONLY,
     "O perfil é só de leitura."},

    {Key.POLICY_GRANTEE_EXISTS,
     "O adquirente especificado já existe no sistema."},

    {Key.POLICY_GRANTEE_NOT_EXISTS,
     "O adquirente especificado não existe no sistema."},

    {Key.POLICY_NO_GRANT,
     "A permissão especificada não foi concedida ao adquirente."},

    {Key.POLICY_DUPLICATE_GRANT,
     "A permissão especificada já foi concedida ao adquirente."},

    {Key.POLICY_REALM_NOT_FOUND,
     "O domínio especificado não existe. " +
     "Ocorrerá uma falha na Autorização de JAAS para este domínio."},

    {Key.REALM_NO_CREATE_PERM,
     "O utilizador actual não tem privilégios suficientes para criar domínios."},

    {Key.REALM_NO_DROP_PERM,
     "O utilizador actual não tem privilégios suficientes para suprimir o " +
     "domínio especificado."},

    {Key.REALM_NO_MODIFY_DATA,
     "O utilizador actual não tem privilégios suficientes para modificar os " +
     "metadados do domínio especificado."},

    {Key.REALM_EXISTS,
     "O domínio especificado já existe no sistema."},

    {Key.REALM_NOT_EXISTS,
     "O domínio especificado não existe no sistema."},

    {Key.REALM_CREATE_INVALID_ARGUMENT,
     "É necessário especificar parâmetros de entrada de dados como, por exemplo, " +
     "<name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole> e " +
     "<attributes>."},

    {Key.REALM_CREATE_INVALID_ROLE_MGR,
     "É necessário fornecer o parâmetro de entrada de dados " +
     "<roleMgrImplClass> se for fornecido um <adminRole>."},

    {Key.REALM_PROP_INVALID_FORMAT,
     "Utilize o formato de pares '<nome>$<valor>' para definir " +
     "propriedades de domínios."},

    {Key.REALM_INVALID_PROPERTY,
     "Especifique as seguintes propriedades: "},

    {Key.REALM_USER_NOT_FOUND,
     "Não é possível ao sistema localizar o utilizador de admin na base de " +
     "pesquisa de utilizadores especificada."},

    {Key.REALM_ROLE_NOT_FOUND,
     "Não é possível ao sistema localizar o perfil de grupo de admin na base " +
     "de pesquisa de perfis de grupo especificada."},

    {Key.REALM_CREATE_FAILED,
     "Não é possível ao sistema criar o domínio especificado."},

    {Key.REALM_ROLE_MGR_NOT_EMPTY,
     "O gestor de perfis de grupo não está vazio. " +
     "Primeiro, apague todos os perfis de grupo."},

    {Key.REALM_USER_MGR_NOT_EMPTY,
     "O gestor de utilizadores não está vazio. " +
     "Primeiro, apague todos os utilizadores."},

    {Key.REALM_PERMISSIONS_NOT_EMPTY,
     "A subárvore de permissões não está vazia. " +
     "Primeiro, apague todas as entradas de permissão específicas do domínio."},

    {Key.REALM_GRANTEES_NOT_EMPTY,
     "A subárvore de adquirentes não está vazia. " +
     "Primeiro, apague todas as entradas de adquirente específicas do domínio."},

    {Key.REALM_DELETE_FAILED,
     "Não é possível ao sistema apagar o domínio especificado."},

    {Key.REALM_GET_FAILED,
     "Não é possível ao sistema obter o(s) domínio(s) especificado(s)."},

    {Key.REALM_INIT_FAILED,
     "Não é possível ao sistema inicializar o domínio especificado."},

    {Key.INSUFFICIENT_PRIVILEGES,
     "Privilégios insuficientes - o utilizador de LDAP não tem permissões " +
     "suficientes para efectuar a operação."},

    {Key.INVALID_CREDENTIALS,
     "Credenciais inválidas - não é possível ao sistema ligar ao " +
     "directório ou ao serviço de nomeação."},

    {Key.COMMUNICATION_FAILED,
     "Não é possível ao sistema comunicar com o directório ou " +
     "serviço de nomeação."},

    {Key.NO_DEFAULT_REALM,
     "Foi encontrado mais de um domínio. " +
     "Especifique um domínio por omissão."},

    {Key.DEFAULT_REALM_NOT_FOUND,
     "Não é possível encontrar o domínio por omissão especificado."},

    {Key.ROLE_MGR_INIT_FAILED,
     "Incapaz de inicializar o Gestor de Perfis de Grupo do domínio " +
     "especificado."},

    {Key.USER_MGR_INIT_FAILED,
     "Incapaz de inicializar o Gestor de Utilizadores " +
     "do domínio especificado."},

    {Key.REALM_SETPROPERTY_FAILED,
     "Não é possível ao sistema definir o valor da propriedade especificada."},

    {Key.USER_EXISTS,
     "O utilizador especificado já existe no sistema."},

    {Key.USER_NOT_EXISTS,
     "O utilizador especificado não existe no sistema."},

    {Key.USER_GET_FAILED,
     "Não é possível ao sistema obter o(s) utilizador(es) especificado(s)."},

    {Key.GRANTEES_GET_FAILED,
     "Não é possível ao sistema obter os adquirentes do perfil de grupo " +
     "especificado."},

    {Key.USER_DN_NOT_FOUND,
     "Não é possível ao sistema encontrar o DN do principal especificado: "},

    {Key.ROLE_EXISTS,
     "O perfil de grupo especificado já existe no sistema."},

    {Key.ROLE_NOT_EXISTS,
     "O perfil de grupo especificado não existe no domínio."},

    {Key.ROLE_NO_CREATE_PERM,
     "O utilizador actual não tem privilégios suficientes para criar " +
     "perfis de grupo."},

    {Key.ROLE_NO_DROP_PERM,
     "O utilizador actual não tem privilégios suficientes para suprimir o " +
     "perfil de grupo especificado."},

    {Key.ROLE_CREATE_FAILED,
     "Não é possível ao sistema criar o perfil de grupo especificado."},

    {Key.ROLE_DROP_FAILED,
     "Não é possível ao sistema suprimir o perfil de grupo especificado."},

    {Key.ROLE_GRANT_FAILED,
     "Não é possível ao sistema conceder o perfil de grupo especificado ao " +
     "principal especificado."},

    {Key.ROLE_REVOKE_FAILED,
     "Não é possível ao sistema revogar o perfil de grupo especificado do " +
     "principal especificado."},

    {Key.ROLE_DUPLICATE_GRANT,
     "O perfil de grupo especificado já foi concedido ao principal " +
     "especificado."},

    {Key.ROLE_GET_GRANTED_FAILED,
     "Não é possível ao sistema obter os perfis de grupo concedidos ao " +
     "principal especificado."},

    {Key.ROLE_GET_FAILED,
     "Não é possível ao sistema obter o(s) perfil(is) de grupo " +
     "especificado(s)."},

    {Key.NO_REMOTE_USER,
     "Não é possível ao sistema encontrar o utilizador remoto"},

    {Key.SUBJECT_DOAS_ERROR,
     "O sistema encontrou erros durante a execução como " +
     "identidade autenticada."},

    {Key.SUBSCRIBER_NOT_FOUND,
     "Não é possível ao sistema obter as informações do subscritor."},

    {Key.USER_NOT_FOUND,
     "Não é possível ao sistema obter as informações do utilizador."},

    {Key.UNEXPECTED_EXCEPTION,
     "Excepção Inesperada - incapaz de continuar."},

    {Key.INVALID_LOGIN_CONFIG,
     "Configuração inválida da autenticação do utilizador."},

    {Key.INVALID_USERMANAGER_CONFIG,
     "Configuração inválida do gestor de utilizadores."},

    {Key.FILE_NOT_EXISTS,
     "O ficheiro especificado não existe."},

    {Key.INVALID_COMMAND,
     "O comando não foi encontrado."},

    {Key.INVALID_PERMISSION_CLASS,
     "A classe de permissão não foi encontrada."},

    {Key.INVALID_PRINCIPAL_CLASS,
     "A classe do principal não foi encontrada."},

    {Key.INVALID_APPLICATION_NAME,
     "O nome da aplicação não foi encontrado."},

    {Key.INVALID_LOGINMODULE_NAME,
     "A classe do loginmodule não foi encontrada."},

    {Key.UNSUPPORTED_OPERATION,
     "A operação não é suportada."},

    {Key.INVALID_REALM_TYPE,
     "O tipo de domínio especificado é inválido."},

    {Key.PASSWORD_EXISTS,
     "Já existe uma senha para este principal."},

    {Key.PASSWORD_NOT_EXISTS,
     "Não existe nenhuma senha para este principal."},

    {Key.SUCCESSFUL_VERIFICATION,
     "Verificação com êxito do par utilizador/senha."},

    {Key.UNSUCCESSFUL_VERIFICATION,
     "Verificação sem êxito do par utilizador/senha."},

    {Key.BAD_PASSWORD,
     "Senha incorrecta."},

    {Key.INVALID_DIRECTORY,
     "O elemento ou o directório não existe."},

    {Key.INVALID_CONFIGURATION,
     "O JAZN não foi correctamente configurado."},

    {Key.OPERATION_DISALLOWED,
     "A operação não é permitida."},

    {Key.NESTED_ROLE_NOT_REVOKED,
     "Não é possível retirar o perfil de grupo encadeado."},

    {Key.PRINCIPAL_NOT_EXIST,
    "O principal especificado não existe."},

    {Key.PERMISSION_NOT_EXIST,
    "A permissão especificada não existe."},

    {Key.LOGINMODULE_NOT_EXIST,
     "O loginmodule especificado não existe."},

    {Key.LOGINMODULE_EXISTS,
     "O loginmodule especificado já existe no sistema."},

    {Key.LOGINMODULE_OPTION_NOT_EXIST,
     "O nome da opção especificada não existe."},

    {Key.LOGINMODULE_OPTION_EXISTS,
     "O nome da opção especificada já existe para o loginmodule."},

    {Key.INVALID_LOGINMODULE_OPTION_VALUE,
     "O valor da opção loginmodule é inválido."},

    {Key.NO_MAN_PAGE,
     "Não existe nenhuma entrada manual para este comando."},

    {Key.ADMINTOOL_GENERIC_ERROR,
     "Ocorrência de erro interno no Admintool."},

    {Key.CLUSTER_UPDATECONFIG_ERROR,
     "Ocorrência de erro na propagação das alterações ao cluster."},

    {Key.ADMINUSER_NOT_DEACTIVATED,
     "O utilizador de admin já foi activado."},

    {Key.ADMIN_USER_NOT_FOUND,
     "Não é possível ao sistema localizar o utilizador de admin."},

    {Key.FAILED_DIR_CONTEXT,
     "Falha na configuração do JAZN: incapaz de estabelecer o contexto do " +
     "directório."},

    {Key.FAILED_JAZN_ENTITY,
     "Falha na configuração do JAZN: incapaz de criar uma entidade JAZN no " +
     "directório."},

    {Key.FAILED_CONFIG_FILE,
     "A ferramenta de configuração do JAZN não conseguiu criar o " +
     "ficheiro de configuração por omissão do JAZN."},

    {Key.KERB_INTERNAL_ERROR,
    "Erro Interno do Servidor. Contacte o administrador."},

    {Key.KERB_BROWSER_NOT_SUPPORTED,
    "O navegador não suporta a autenticação kerberos do Windows ou não foi " +
    "correctamente configurado. Contacte o administrador."},

    {Key.KERB_AUTH_FAILED,
     "Falha na Autenticação Nativa do Windows. Contacte o administrador."},

    {Key.AUTH_INCORRECT_PASSWORD,
     "Senha incorrecta. Falha na autenticação do utilizador "},

    {Key.AUTH_FAILURE,
     "Falha na autenticação do utilizador "},

    {Key.NO_LDAP_CONN,
     "O nome de utilizador e a senha de LDAP fornecidos estão incompletos. " +
     "Verifique a configuração."},

    {Key.WRONG_PASSWORD,
     "Falha na operação de alteração da senha. " +
     "A senha antiga introduzida está incorrecta."},

    {Key.PROXY_USER_NOT_FOUND,
     "O utilizador do proxy não foi especificado."},

    {Key.SERVICE_NOT_TRUSTED,
     "O serviço não é fidedigno para indicar a identidade do utilizador do " +
     "proxy. Permissão recusada."},

    {Key.JMX_OPERATION_INVALID,
     "O fornecedor de permissão de acesso foi alterado. " +
     "A operação foi temporariamente invalidada até à reinicialização da " +
     "aplicação ou do OC4J."},

    {Key.INVALID_LDAP_CONN_OR_PARAM,
     "O serviço de directório está inactivo ou o host, nome de utilizador " +
     "ou senha de LDAP fornecido é inválido."},
  };
}
