/*
 * Supplies Brazilian Portuguese texts for the security package's messages through the standard
 * ResourceBundle lookup. The nested Key interface holds one String constant per message, and each
 * constant's value is the English sentence itself, so the same text serves both as the lookup key
 * and as readable English wording. The contents table pairs Key constants with their translations,
 * and getContents hands that table to ListResourceBundle, which answers getString and getObject
 * from it. Callers pass a Key constant to getString on the bundle that ResourceBundle.getBundle
 * returns, and need no other setup or call order.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * The class name follows the ResourceBundle naming scheme: base name
 * oracle.security.jazn.util.Resources plus the pt_BR locale suffix, so ResourceBundle.getBundle
 * finds this class for a Brazilian Portuguese locale without any registration, and renaming it
 * breaks that lookup. A key with no pair in contents is looked up in the parent bundle for the
 * more general locale, such as Resources_pt or Resources when such bundles exist. If no bundle in
 * that chain has the key, getString throws MissingResourceException.
 */
public class Resources_pt_BR
        extends ListResourceBundle {

    /**
     * Interface that contains the message keys of the resource bundle for
     * oracle.security.jazn and sub-packages.
     *
     */
    public static interface Key {
        /**
         * Each constant here is a compile-time constant, so the Java compiler copies its text into
         * every class that names it. After the text of a constant is edited, every class that uses
         * it must be recompiled, or it keeps looking up the old text and misses the pair in
         * contents. Because the value is both key and English wording, two constants with equal
         * text would be one and the same key. Example: getString(Key.GUID_INVALID) on this bundle
         * returns the Portuguese sentence paired with it in contents.
         */
        public static final String GUID_INVALID =
                "The specified GUID (Globally Unique ID) is invalid.";
        public static final String INVALID_ARGUMENT =
                "Invalid input arguments.";
        public static final String JAZN_INTERNAL_ERROR =
                "A JAZN internal error has occurred.";
        /**
         * JAZNContext is a class name, so it stays in English in both the key and the Portuguese
         * pair, in line with the translation rule stated on contents.
         */
        public static final String JAZNCONTEXT_INIT_FAIL =
                "JAZNContext cannot be initialized.";
        public static final String JAZNCONTEXT_INVALID =
                "JAZNContext is invalid.";
        /**
         * One key covers two outcomes, a provider that fails to initialize and one that cannot be
         * found, so a caller cannot tell them apart by message alone. The Portuguese pair keeps
         * both cases.
         */
        public static final String PROVIDER_INIT_FAIL =
                "Provider cannot be initialized or cannot be found.";
        public static final String PROVIDER_INVALID =
                "Provider is invalid.";
        public static final String PROVIDER_SPECIFIC_ERR =
                "A provider-specific error has occurred.";
        public static final String POLICY_INIT_FAIL =
                "Policy cannot be initialized.";
        public static final String POLICY_READ_ONLY =
                "Policy is read-only.";
        /**
         * This key and POLICY_GRANTEE_NOT_EXISTS differ only in the words "already exists" and
         * "does not exist", so they are distinct keys that carry opposite meanings and have
         * separate translations.
         */
        public static final String POLICY_GRANTEE_EXISTS =
                "The specified grantee already exists in the system.";
        public static final String POLICY_GRANTEE_NOT_EXISTS =
                "The specified grantee does not exist in the system.";
        /**
         * Pairs with POLICY_DUPLICATE_GRANT: this one reports a permission that is missing from
         * the grantee, the next one a permission that is already held.
         */
        public static final String POLICY_NO_GRANT =
                "The specified permission has not been granted to the grantee.";
        public static final String POLICY_DUPLICATE_GRANT =
                "The specified permission has already been granted to the grantee.";
        /**
         * The two literals are joined at compile time into one key. The leading space in the
         * second fragment keeps "this" and "realm" apart, so the stored key reads "...for this
         * realm will fail." and a lookup must match that exact joined text.
         */
        public static final String POLICY_REALM_NOT_FOUND =
                "The specified realm does not exist. JAAS Authorization for this" +
                " realm will fail.";
        public static final String REALM_NO_CREATE_PERM =
                "The current user has insufficient privilege to create realms.";
        /**
         * Split across two literals with the space kept at the end of the first fragment; dropping
         * that space would change the key to "...drop thespecified realm." and the contents pair,
         * which uses this constant, would follow it.
         */
        public static final String REALM_NO_DROP_PERM =
                "The current user has insufficient privilege to drop the " +
                "specified realm.";
        public static final String REALM_NO_MODIFY_DATA =
                "The current user has insufficient privilege to modify the " +
                "specified realm's meta data.";
        public static final String REALM_EXISTS =
                "The specified realm already exists in the system.";
        public static final String REALM_NOT_EXISTS =
                "The specified realm does not exist in the system.";
        /**
         * The names in angle brackets are literal text, not placeholders filled in by code in this
         * class. The Portuguese pair repeats them unchanged, so the same parameter names appear
         * whatever the locale.
         */
        public static final String REALM_CREATE_INVALID_ARGUMENT =
                "Input parameters such as " +
                "<name>, <userMgrImplClass>, <roleMgrImplClass>, " +
                "<adminRole>, <attributes> must be specified.";
        /**
         * Covers the case where <adminRole> is given without <roleMgrImplClass>. Like the key
         * above, its angle-bracket names are copied verbatim into the translation.
         */
        public static final String REALM_CREATE_INVALID_ROLE_MGR =
                "Input parameter <roleMgrImplClass> must be specified if " +
                "an <adminRole> is provided.";
        /**
         * The single quotes and the dollar sign are ordinary characters in this constant, and
         * getString returns the Portuguese text with them exactly as written.
         */
        public static final String REALM_PROP_INVALID_FORMAT =
                "Please use '<name>$<value>' pairs format for defining " +
                "a realm property.";
        /**
         * Ends with a colon and a space, so the space is part of the key and a lookup must include
         * it. The Portuguese pair also ends with a colon and a space.
         */
        public static final String REALM_INVALID_PROPERTY =
                "Please specify the following properties: ";
        public static final String REALM_USER_NOT_FOUND =
                "The system is unable to locate the admin user in the " +
                "specified user searchbase.";
        public static final String REALM_ROLE_NOT_FOUND =
                "The system is unable to locate admin role in the " +
                "specified role search base.";
        public static final String REALM_CREATE_FAILED =
                "The system is unable to create the specified realm.";
        /**
         * The three keys that follow share the pattern of stating which subtree or manager still
         * holds entries and asking for those entries to be deleted first, and each has its own
         * translation.
         */
        public static final String REALM_ROLE_MGR_NOT_EMPTY =
                "Role manager is not empty. Please delete all the roles first.";
        public static final String REALM_USER_MGR_NOT_EMPTY =
                "User manager is not empty. Please delete all the users first.";
        public static final String REALM_PERMISSIONS_NOT_EMPTY =
                "Permissions subtree is not empty. Please delete all the realm " +
                "specific permission entries first.";
        public static final String REALM_GRANTEES_NOT_EMPTY =
                "Grantees subtree is not empty. Please delete all the realm " +
                "specific grantee entries first.";
        public static final String REALM_DELETE_FAILED =
                "The system is unable to delete the specified realm.";
        public static final String REALM_GET_FAILED =
                "The system is unable to retreive the specified realm(s).";
        public static final String REALM_INIT_FAILED =
                "The system is unable to initialize the specified realm.";
        /**
         * Split into two literals, with a space at the end of the first one; the joined sentence
         * is the key.
         */
        public static final String INSUFFICIENT_PRIVILEGES =
                "Insufficient privileges - the ldap user does not have " +
                "sufficient permission to perform the operation.";
        public static final String INVALID_CREDENTIALS =
                "Invalid credentials - the system is unable to connect to " +
                "the directory or naming service.";
        public static final String COMMUNICATION_FAILED =
                "The system is unable to communicate with the directory or " +
                "naming service.";
        /**
         * The text describes the case where more than one realm is found and none is named as
         * default; DEFAULT_REALM_NOT_FOUND covers a default that is named but cannot be found.
         */
        public static final String NO_DEFAULT_REALM =
                "More than one realm is found. Please specify a default realm.";
        public static final String DEFAULT_REALM_NOT_FOUND =
                "The specified default realm cannot be found.";
        public static final String ROLE_MGR_INIT_FAILED =
                "Unable to initialize the Role Manager for the specified realm.";
        public static final String USER_MGR_INIT_FAILED =
                "Unable to initialize the User Manager for the specified realm.";
        public static final String REALM_SETPROPERTY_FAILED =
                "The system is unable to set the property value for the " +
                "specified property.";
        /**
         * Built from three literals that each begin with a space after the first, and the last one
         * ends with a space, so the key ends in ". " and a lookup must include that trailing
         * space.
         */
        public static final String OID_VERSION_NOT_FOUND =
                "Unable to look up the jazn version from the directory." +
                " Please check if <cn=JAZN,cn=OracleSchemaVersion>" +
                " entry is set up properly in your directory. ";
        public static final String USER_EXISTS =
                "The specified user already exists in the system.";
        public static final String USER_NOT_EXISTS =
                "The specified user does not exist in the system.";
        public static final String USER_GET_FAILED =
                "The system is unable to retreive the specified user(s).";
        public static final String GRANTEES_GET_FAILED =
                "The system is unable to retreive the grantees for the " +
                "specified role.";
        /**
         * Ends with a colon and a space; the trailing space belongs to the key, so a lookup with
         * the text trimmed would not match.
         */
        public static final String USER_DN_NOT_FOUND =
                "The system is unable to find the DN for the specified " +
                "principal: ";
        /**
         * Says "in the system", while ROLE_NOT_EXISTS below says "in the realm"; each wording is
         * its own key with its own translation.
         */
        public static final String ROLE_EXISTS =
                "The specified role already exists in the system.";
        public static final String ROLE_NOT_EXISTS =
                "The specified role does not exist in the realm.";
        public static final String ROLE_NO_CREATE_PERM =
                "The current user has insufficient privilege to create roles.";
        public static final String ROLE_NO_DROP_PERM =
                "The current user has insufficient privilege to drop the " +
                "specified role.";
        public static final String ROLE_CREATE_FAILED =
                "The system is unable to create the specified role.";
        public static final String ROLE_DROP_FAILED =
                "The system is unable to drop the specified role.";
        public static final String ROLE_GRANT_FAILED =
                "The system is unable to grant the specified role to the " +
                "specified principal.";
        public static final String ROLE_REVOKE_FAILED =
                "The system is unable to revoke the specified role from the " +
                "specified principal.";
        /**
         * In contents this pair comes after ROLE_GET_GRANTED_FAILED rather than in the order
         * declared here; order in contents does not matter because lookups go by key.
         */
        public static final String ROLE_DUPLICATE_GRANT =
                "The specified role has already been granted to the " +
                "specified principal.";
        public static final String ROLE_GET_GRANTED_FAILED =
                "The system is unable to retreive the roles granted for " +
                "the specified principal.";
        public static final String ROLE_GET_FAILED =
                "The system is unable to retreive the specified role(s).";
        /**
         * Has no closing period, and the key is matched character for character, so adding one
         * would change the key for every class that uses it.
         */
        public static final String NO_REMOTE_USER =
                "The system is unable to find the remote user";
        public static final String SUBJECT_DOAS_ERROR =
                "The system encounters errors while running as " +
                "the authenticated identity.";
        public static final String SUBSCRIBER_NOT_FOUND =
                "The system is unable to retrieve the subscriber information.";
        /**
         * Distinct from USER_NOT_EXISTS: this text reports a failure to retrieve user information,
         * not the absence of a user.
         */
        public static final String USER_NOT_FOUND =
                "The system is unable to retrieve the user information.";
        public static final String UNEXPECTED_EXCEPTION =
                "Unexpected Exception - unable to continue.";
        public static final String INVALID_LOGIN_CONFIG =
                "Invalid configuration for user authentication.";
        /**
         * Different text from INVALID_LOGIN_CONFIG, so it is a separate key with its own
         * translation.
         */
        public static final String INVALID_USERMANAGER_CONFIG =
                "Invalid usermanager configuration.";
        public static final String FILE_NOT_EXISTS =
                "The specified file does not exist.";
        public static final String INVALID_COMMAND =
                "Command not found.";
        /**
         * In the following keys, the English text names the missing kind of item, while the key
         * name uses the prefix INVALID_.
         */
        public static final String INVALID_PERMISSION_CLASS =
                "Permission class not found.";
        public static final String INVALID_PRINCIPAL_CLASS =
                "Principal class not found.";
        public static final String INVALID_APPLICATION_NAME =
                "Application name not found.";
        public static final String INVALID_LOGINMODULE_NAME =
                "Loginmodule class not found.";
        public static final String UNSUPPORTED_OPERATION =
                "The operation is unsupported.";
        public static final String INVALID_REALM_TYPE =
                "Invalid realm type specified.";
        /**
         * Pairs with PASSWORD_NOT_EXISTS. Like the two verification keys after them, these report
         * outcomes rather than errors, so the table holds status messages as well as failures.
         */
        public static final String PASSWORD_EXISTS =
                "A password exists for this principal.";
        public static final String PASSWORD_NOT_EXISTS =
                "No password exists for this principal.";
        public static final String SUCCESSFUL_VERIFICATION =
                "Successful verification of user/password pair.";
        public static final String UNSUCCESSFUL_VERIFICATION =
                "Unsuccessful verification of user/password pair.";
        /**
         * Both BAD_PASSWORD and AUTH_INCORRECT_PASSWORD begin with "Incorrect password.". They are
         * separate keys because the rest of the text differs.
         */
        public static final String BAD_PASSWORD =
                "Incorrect password.";
        public static final String INVALID_DIRECTORY =
                "No such element or directory.";
        public static final String INVALID_CONFIGURATION =
                "JAZN has not been properly configured.";
        public static final String OPERATION_DISALLOWED =
                "The operation is not permitted.";
        public static final String NESTED_ROLE_NOT_REVOKED =
                "Cannot remove nested role.";
        public static final String PRINCIPAL_NOT_EXIST =
                "The specified principal does not exist.";
        public static final String PERMISSION_NOT_EXIST =
                "The specified permission does not exist.";
        public static final String LOGINMODULE_NOT_EXIST =
                "The specified loginmodule does not exist.";
        /**
         * Pairs with LOGINMODULE_NOT_EXIST; the two option keys after them follow the same exists
         * and not-exists pattern for option names within a login module.
         */
        public static final String LOGINMODULE_EXISTS =
                "The specified loginmodule already exists in the system.";
        public static final String LOGINMODULE_OPTION_NOT_EXIST =
                "The specified option name does not exist.";
        public static final String LOGINMODULE_OPTION_EXISTS =
                "The specified option name already exists for the loginmodule.";
        public static final String INVALID_LOGINMODULE_OPTION_VALUE =
                "Invalid loginmodule option value.";
        public static final String NO_MAN_PAGE =
                "No manual entry exists for this command.";
        public static final String ADMINTOOL_GENERIC_ERROR =
                "An Admintool internal error has occurred.";
        public static final String CLUSTER_UPDATECONFIG_ERROR =
                "An error has occured in propagating the changes to the cluster.";
        /**
         * The key name is ADMINUSER_NOT_DEACTIVATED and the text reports that the admin user is
         * already activated.
         */
        public static final String ADMINUSER_NOT_DEACTIVATED =
                "The admin user is already activated.";
        public static final String ADMIN_USER_NOT_FOUND =
                "The system is unable to locate the admin user.";
        public static final String FAILED_DIR_CONTEXT =
                "JAZN configuration failed: unable to establish a directory context.";
        public static final String FAILED_JAZN_ENTITY =
                "JAZN configuration failed: unable to create a JAZN entity in the directory.";
        public static final String FAILED_CONFIG_FILE =
                "JAZN configuration tool unable to create the default JAZN configuration file.";
        public static final String KERB_INTERNAL_ERROR =
                "Internal Server Error. Please contact your administrator.";
        /**
         * Kept as one long literal, so the whole sentence, including its embedded periods, is the
         * key.
         */
        public static final String KERB_BROWSER_NOT_SUPPORTED =
                "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
        public static final String KERB_AUTH_FAILED =
                "Windows Native Authentication Failed. Please contact your administrator.";
        /**
         * Ends with the word "user" followed by a space, and that trailing space is part of the
         * key. AUTH_FAILURE below has the same ending.
         */
        public static final String AUTH_INCORRECT_PASSWORD =
                "Incorrect password. Authentication failed for user ";
        public static final String AUTH_FAILURE =
                "Authentication failed for user ";
        /**
         * Reports incomplete LDAP user name and password settings, while
         * INVALID_LDAP_CONN_OR_PARAM covers a directory that is down or values that are rejected.
         */
        public static final String NO_LDAP_CONN =
                "Incomplete LDAP user name & password provided. Please check your configuration.";
        public static final String WRONG_PASSWORD =
                "Change password operation failed. The old password entered is incorrect.";
        public static final String PROXY_USER_NOT_FOUND =
                "Proxy user not specified.";
        public static final String SERVICE_NOT_TRUSTED=
                "Service is not trusted to assert proxy user identity. Permission denied.";
        /**
         * Joined from two literals, with the space at the start of the second fragment; the
         * product name in the text is kept unchanged in the Portuguese pair.
         */
        public static final String JMX_OPERATION_INVALID =
                "The security provider has been changed. Operation temporarily invalidated" +
                " till application or OC4J restart.";
        /**
         * The last constant here, paired by the last row of contents.
         */
        public static final String INVALID_LDAP_CONN_OR_PARAM =
                "The directory service is down or the LDAP host, user name or " +
                "password provided is invalid.";


    }

    /**
     * Pairs of message key and translated message.
     * <p>
     * Important translation notes:
     * <ul>
     * <li>
     * Class and File names should remain in English so that they
     * can be easy located should an error occur.
     * </ul>
     */
    private static final Object[][] contents = {
        {Key.GUID_INVALID,
         "O GUID (Globally Unique ID) especificado é inválido."},
        {Key.INVALID_ARGUMENT,
         "Argumentos de entrada inválidos."},
        {Key.JAZN_INTERNAL_ERROR,
         "Ocorreu um erro interno de JAZN."},
        {Key.JAZNCONTEXT_INIT_FAIL,
         "JAZNContext não pode ser inicializado."},
        {Key.JAZNCONTEXT_INVALID,
         "JAZNContext é inválido."},
        {Key.PROVIDER_INIT_FAIL,
         "Provedor não pode ser inicializado ou não pode ser encontrado."},
        {Key.PROVIDER_INVALID,
         "Provedor inválido."},
        {Key.PROVIDER_SPECIFIC_ERR,
         "Ocorreu um erro específico de provedor."},
        {Key.POLICY_INIT_FAIL,
         "Política não pode ser inicializada."},
        {Key.POLICY_READ_ONLY,
         "Política é somente para leitura."},
        {Key.POLICY_GRANTEE_EXISTS,
         "O favorecido especificado já existe no sistema."},
        {Key.POLICY_GRANTEE_NOT_EXISTS,
         "O favorecido especificado não existe no sistema."},
        {Key.POLICY_NO_GRANT,
         "A permissão especificada não foi concedida ao favorecido."},
        {Key.POLICY_DUPLICATE_GRANT,
         "A permissão especificada já foi concedida ao favorecido."},
        {Key.POLICY_REALM_NOT_FOUND,
         "O realm não existe. A Autorização de JAAS para este realm falhou."},
        {Key.REALM_NO_CREATE_PERM,
         "O usuário atual tem privilégios insuficientes para criar realms."},
        {Key.REALM_NO_DROP_PERM,
         "O usuário atual tem privilégios insuficientes para eliminar o realm " +
         "especificado."},
        {Key.REALM_NO_MODIFY_DATA,
         "O usuário atual tem privilégios insuficientes para modificar os " +
         "metadados do realm especificado."},
        {Key.REALM_EXISTS,
         "O realm especificado já existe no sistema."},
        {Key.REALM_NOT_EXISTS,
         "O realm especificado não existe no sistema."},
        {Key.REALM_CREATE_INVALID_ARGUMENT,
         "É necessário especificar os parâmetros de entrada, como " +
         "<name>, <userMgrImplClass>, <roleMgrImplClass>, " +
         "<adminRole>, <attributes>."},
        {Key.REALM_CREATE_INVALID_ROLE_MGR,
         "O parâmetro de entrada <roleMgrImplClass> deverá ser especificado " +
         "se uma <adminRole> for fornecida."},
        {Key.REALM_PROP_INVALID_FORMAT,
         "Utilize o formato de pares '<name>$<value>' para " +
         "definir uma propriedade de realm."},
        {Key.REALM_INVALID_PROPERTY,
         "Especifique as seguintes propriedades: "},
        {Key.REALM_USER_NOT_FOUND,
         "O sistema não é capaz de localizar o usuário administrador na " +
         "base de pesquisa de usuário especificada."},
        {Key.REALM_ROLE_NOT_FOUND,
         "O sistema não é capaz de localizar a atribuição administrativa na " +
         "base de pesquisa de atribuição especificada."},
        {Key.REALM_CREATE_FAILED,
         "O sistema não é capaz de criar o realm especificado."},
        {Key.REALM_ROLE_MGR_NOT_EMPTY,
         "O gerenciador de atribuições não está vazio. " +
         "Delete primeiro todas as atribuições."},
        {Key.REALM_USER_MGR_NOT_EMPTY,
         "O gerenciador de usuários não está vazio. " +
         "Delete primeiro todos os usuários."},
        {Key.REALM_PERMISSIONS_NOT_EMPTY,
         "A subárvore de permissões não está vazia. " +
         "Delete primeiro todas as entradas de permissão " +
         "específicas do realm."},
        {Key.REALM_GRANTEES_NOT_EMPTY,
         "A subárvore de favorecidos não está vazia. " +
         "Delete primeiro todas as entradas de favorecidos " +
         "específicas do realm."},
        {Key.REALM_DELETE_FAILED,
         "O sistema não é capaz de deletar o realm especificado."},
        {Key.REALM_GET_FAILED,
         "O sistema não é capaz de recuperar o(s) realm(s) especificado(s)."},
        {Key.REALM_INIT_FAILED,
         "O sistema não é capaz de inicializar o realm especificado."},
        {Key.INSUFFICIENT_PRIVILEGES,
         "Privilégios insuficientes - o usuário Idap não tem permissão " +
         "suficiente para executar a operação."},
        {Key.INVALID_CREDENTIALS,
         "Credenciais inválidas - o sistema não pode conectar-se ao " +
         "diretório ou serviço de nomeação."},
        {Key.COMMUNICATION_FAILED,
         "O sistema não pode comunicar-se com o diretório ou serviço " +
         "de nomeação."},
        {Key.NO_DEFAULT_REALM,
         "Mais de um realm foi encontrado. Especifique um realm default."},
        {Key.DEFAULT_REALM_NOT_FOUND,
         "O realm default especificado não pode ser encontrado."},
        {Key.ROLE_MGR_INIT_FAILED,
         "Não é possível inicializar o Gerenciador de Atribuições para o " +
         "realm especificado."},
        {Key.USER_MGR_INIT_FAILED,
         "Não é possível inicializar o Gerenciador de Usuários para o " +
         "realm especificado."},
        {Key.REALM_SETPROPERTY_FAILED,
         "O sistema não é capaz de definir o valor de propriedade para a " +
         "propriedade especificada."},
        {Key.USER_EXISTS,
         "O usuário especificado já existe no sistema."},
        {Key.USER_NOT_EXISTS,
         "O usuário especificado não existe no sistema."},
        {Key.USER_GET_FAILED,
         "O sistema não é capaz de recuperar o(s) usuário(s) especificado(s)."},
        {Key.GRANTEES_GET_FAILED,
         "O sistema não é capaz de recuperar os favorecidos para a " +
         "atribuição especificada."},
        {Key.USER_DN_NOT_FOUND,
         "O sistema não é capaz de localizar o DN para o principal " +
         "especificado:"},
        {Key.ROLE_EXISTS,
         "A atribuição especificada já existe no sistema."},
        {Key.ROLE_NOT_EXISTS,
         "A atribuição especificada não existe no realm."},
        {Key.ROLE_NO_CREATE_PERM,
         "O usuário tem privilégios insuficientes para criar atribuições."},
        {Key.ROLE_NO_DROP_PERM,
         "O usuário atual tem privilégios insuficientes para eliminar a " +
         "atribuição especificada."},
        {Key.ROLE_CREATE_FAILED,
         "O sistema não é capaz de criar a atribuição especificada."},
        {Key.ROLE_DROP_FAILED,
         "O sistema não é capaz de eliminar a atribuição especificada."},
        {Key.ROLE_GRANT_FAILED,
         "O sistema não é capaz de conceder a atribuição especificada ao " +
         "principal especificado."},
        {Key.ROLE_REVOKE_FAILED,
         "O sistema não é capaz de revogar a atribuição especificada do " +
         "principal especificado."},
        {Key.ROLE_GET_GRANTED_FAILED,
         "O sistema não é capaz de recuperar as atribuições concedidas para " +
         "o principal especificado."},
        {Key.ROLE_DUPLICATE_GRANT,
         "A atribuição especificada já foi concedida ao principal " +
         "especificado."},
        {Key.ROLE_GET_FAILED,
         "O sistema não é capaz de recuperar a(s) atribuição(ões) " +
         "especificada(s)."},
        {Key.NO_REMOTE_USER,
         "O sistema não é capaz de localizar o usuário remoto"},
        {Key.SUBJECT_DOAS_ERROR,
         "O sistema encontra erros durante a execução como a identidade " +
         "autenticada."},
        {Key.SUBSCRIBER_NOT_FOUND,
         "O sistema não é capaz de recuperar informações sobre o assinante."},
        {Key.USER_NOT_FOUND,
         "O sistema não é capaz de recuperar informações sobre o usuário."},
        {Key.UNEXPECTED_EXCEPTION,
         "Exceção Inesperada - não é possível continuar."},
        {Key.INVALID_LOGIN_CONFIG,
         "Configuração inválida para a autenticação do usuário."},
        {Key.INVALID_USERMANAGER_CONFIG,
         "Configuração de gerenciador de usuários inválida."},
        {Key.FILE_NOT_EXISTS,
         "O arquivo especificado não existe."},
        {Key.INVALID_COMMAND,
         "Comando não encontrado."},
        {Key.INVALID_PERMISSION_CLASS,
         "Classe de permissão não encontrada."},
        {Key.INVALID_PRINCIPAL_CLASS,
         "Classe principal não encontrada."},
        {Key.INVALID_APPLICATION_NAME,
         "Nome da aplicação não encontrado."},
        {Key.INVALID_LOGINMODULE_NAME,
         "Classe de módulo de login não encontrada."},
        {Key.UNSUPPORTED_OPERATION,
         "A operação não é suportada."},
        {Key.INVALID_REALM_TYPE,
         "Foi especificado um tipo de realm inválido."},
        {Key.PASSWORD_EXISTS,
         "Existe uma senha para este principal."},
        {Key.PASSWORD_NOT_EXISTS,
         "Não existe senha para este principal."},
        {Key.SUCCESSFUL_VERIFICATION,
         "Verificação bem-sucedida do par usuário/senha."},
        {Key.UNSUCCESSFUL_VERIFICATION,
         "Verificação malsucedida do par usuário/senha."},
        {Key.BAD_PASSWORD,
         "Senha incorreta."},
        {Key.INVALID_DIRECTORY,
         "Este elemento ou diretório não existe."},
        {Key.INVALID_CONFIGURATION,
         "O JAZN não foi configurado adequadamente."},
        {Key.OPERATION_DISALLOWED,
         "A operação não é permitida."},
        {Key.NESTED_ROLE_NOT_REVOKED,
         "Não é possível remover atribuição aninhada."},
        {Key.PRINCIPAL_NOT_EXIST,
         "O principal especificado não existe."},
        {Key.PERMISSION_NOT_EXIST,
         "A permissão especificada não existe."},
        {Key.LOGINMODULE_NOT_EXIST,
         "O módulo de login especificado não existe."},
        {Key.LOGINMODULE_EXISTS,
         "O módulo de login especificado já existe no sistema."},
        {Key.LOGINMODULE_OPTION_NOT_EXIST,
         "O nome da opção especificada não existe."},
        {Key.LOGINMODULE_OPTION_EXISTS,
         "O nome da opção especificada já existe para o módulo de login."},
        {Key.INVALID_LOGINMODULE_OPTION_VALUE,
         "Valor de opção de módulo de login inválido."},
        {Key.NO_MAN_PAGE,
         "Não existe entrada manual para este comando."},
        {Key.ADMINTOOL_GENERIC_ERROR,
         "Ocorreu um erro interno na Admintool."},
        {Key.CLUSTER_UPDATECONFIG_ERROR,
         "Ocorreu um erro durante a propagação das alterações no cluster."},
        {Key.ADMINUSER_NOT_DEACTIVATED,
         "O usuário admin já está ativado."},
        {Key.ADMIN_USER_NOT_FOUND,
         "O sistema não pode localizar o usuário admin."},
        {Key.FAILED_DIR_CONTEXT,
         "Falha na configuração do JAZN: não foi possível estabelecer um " +
         "contexto de diretório."},
        {Key.FAILED_JAZN_ENTITY,
         "Falha na configuração do JAZN: não foi possível criar uma entidade " +
         "JAZN no diretório."},
        {Key.FAILED_CONFIG_FILE,
         "A ferramenta de configuração do JAZN não conseguiu criar o arquivo " +
         "de configuração default do JAZN."},
        {Key.KERB_INTERNAL_ERROR,
         "Erro Interno do Servidor. Entre em contato com o administrador."},
        {Key.KERB_BROWSER_NOT_SUPPORTED,
         "Seu browser não suporta a autenticação do kerberos no Windows ou " +
         "não está configurado da forma adequada. Entre em contato com o " +
         "administrador."},
        {Key.KERB_AUTH_FAILED,
         "A Autenticação Nativa do Windows falhou. Entre em contato com o " +
         "administrador."},
        {Key.AUTH_INCORRECT_PASSWORD,
         "Senha incorreta. Autenticação falhou para o usuário"},
        {Key.AUTH_FAILURE,
         "Autenticação falhou para o usuário"},
        {Key.NO_LDAP_CONN,
         "Nome do usuário e senha LDAP incompletos fornecidos. Verifique a "+
         "sua configuração."},
        {Key.WRONG_PASSWORD,
         "Falha na operação de alteração de senha. A senha antiga informada está incorreta."},
        {Key.PROXY_USER_NOT_FOUND,
         "Usuário proxy não especificado."},
        {Key.SERVICE_NOT_TRUSTED,
         "Serviço não confiável para asserção de identidade de usuário proxy. Permissão negada."},
        {Key.JMX_OPERATION_INVALID,
         "O provedor de segurança foi alterado. A operação ficará temporariamente invalidada até a reinicialização da aplicação ou do OC4J."},
        {Key.INVALID_LDAP_CONN_OR_PARAM,
         "O serviço de diretório está inativo ou o host LDAP, o nome de usuário ou a senha fornecida é inválida."}
    };


    /**
     * Returns the key and message pairs of this resource bundle.
     */
    public Object[][] getContents() {
        // Returns the shared static table itself rather than a copy, so anything written into the
        // returned array is seen by every later caller of this method. ListResourceBundle expects
        // each row to hold the String key first and the message second, as each row of contents
        // does with a Key constant and a Portuguese literal. For example,
        // getString(Key.REALM_EXISTS) yields "O realm especificado já existe no sistema."
        return contents;
    }

}
