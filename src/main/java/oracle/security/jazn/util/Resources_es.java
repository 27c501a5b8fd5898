/*
 * Supplies the Spanish message text for the JAZN security code as a Java resource bundle that
 * ResourceBundle.getBundle picks for locales whose language is Spanish. The nested Key interface
 * holds English sentences, and each sentence is both the lookup key and the English wording. The
 * contents table pairs each Key constant with its Spanish translation. ListResourceBundle calls
 * getContents on the first lookup and builds a map from those pairs; after that, getString(Key.X)
 * returns the Spanish string for X. Each table row names a Key constant instead of repeating the
 * English text, so the table's keys always equal the strings callers pass in.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * Lookup, key enumeration and fallback to a parent bundle all come from ListResourceBundle, so
 * this class only provides the table. The "_es" suffix on the class name is what lets getBundle
 * choose it for a Spanish-language locale.
 */
public class Resources_es extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
     * constructor, so this constructor must stay public and take no parameters. It has nothing to
     * set up because the table is static.
     */
    public Resources_es()
    {
    }

    /**
     * ListResourceBundle calls this on the first key lookup and builds its own lookup map from the
     * pairs, so the order of rows does not change any result. A null key or null value in any row
     * makes that first load throw NullPointerException. If two rows share a key, the value from
     * the later row is kept.
     */
    public Object[][] getContents()
    {
        // Returns the static table itself, the same array on every call and for every instance.
        // For example, getString("Provider is invalid.") goes through the map built from this
        // array and returns "El proveedor no es válido.". A string that is not a key here falls
        // back to the parent bundle, if one is set, and getString throws MissingResourceException
        // when no bundle has it.
        return contents;
    }

    /**
     * Members of an interface are implicitly public, static and final, and a nested interface is
     * implicitly static, so the modifiers written here add nothing. Every constant is a
     * compile-time constant, so its text is inlined into any class that uses it when that class
     * compiles. An edited sentence reaches such a class only after it is recompiled. The table
     * below picks up the new text on its own because it refers to the constants.
     */
    static public interface Key
    {
        /**
         * Keys match by exact string equality, so changing any character, including punctuation,
         * case or a trailing space, makes a different key.
         */
        public static final String GUID_INVALID = "The specified GUID (Globally Unique ID) is invalid.";
        public static final String INVALID_ARGUMENT = "Invalid input arguments.";
        public static final String JAZN_INTERNAL_ERROR = "A JAZN internal error has occurred.";
        public static final String JAZNCONTEXT_INIT_FAIL = "JAZNContext cannot be initialized.";
        public static final String JAZNCONTEXT_INVALID = "JAZNContext is invalid.";
        /**
         * One key covers two cases, initialisation failing and the provider not being found, and
         * the Spanish value also names both.
         */
        public static final String PROVIDER_INIT_FAIL = "Provider cannot be initialized or cannot be found.";
        public static final String PROVIDER_INVALID = "Provider is invalid.";
        public static final String PROVIDER_SPECIFIC_ERR = "A provider-specific error has occurred.";
        /**
         * The POLICY_ constants below each have their own key, so a caller chooses the exact
         * wording by choosing the constant.
         */
        public static final String POLICY_INIT_FAIL= "Policy cannot be initialized.";
        public static final String POLICY_READ_ONLY= "Policy is read-only.";
        /**
         * This text and the next differ only by "not", yet they are two separate keys with two
         * separate Spanish rows.
         */
        public static final String POLICY_GRANTEE_EXISTS= "The specified grantee already exists in the system.";
        public static final String POLICY_GRANTEE_NOT_EXISTS= "The specified grantee does not exist in the system.";
        public static final String POLICY_NO_GRANT= "The specified permission has not been granted to the grantee.";
        public static final String POLICY_DUPLICATE_GRANT= "The specified permission has already been granted to the grantee.";
        /**
         * The key is both sentences, including the warning that JAAS authorization for the realm
         * will fail, and the Spanish value keeps that warning too.
         */
        public static final String POLICY_REALM_NOT_FOUND= "The specified realm does not exist. JAAS Authorization for this realm will fail.";

        /**
         * Creating realms, dropping a realm and changing realm metadata each get their own
         * privilege message, so each has its own key.
         */
        public static final String REALM_NO_CREATE_PERM = "The current user has insufficient privilege to create realms.";
        public static final String REALM_NO_DROP_PERM= "The current user has insufficient privilege to drop the specified realm.";
        public static final String REALM_NO_MODIFY_DATA= "The current user has insufficient privilege to modify the specified realm's meta data.";
        public static final String REALM_EXISTS = "The specified realm already exists in the system.";
        public static final String REALM_NOT_EXISTS = "The specified realm does not exist in the system.";

        /**
         * Two literals joined with + still form one compile-time constant, so the key is the whole
         * sentence. The space between "<roleMgrImplClass>, " and "<adminRole>" sits at the end of
         * the first literal. The angle-bracket parameter names are literal text and stay unchanged
         * in the Spanish value.
         */
        public static final String REALM_CREATE_INVALID_ARGUMENT = "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, " +
                        "<adminRole>, <attributes> must be specified.";

        /**
         * The angle-bracket names here also stay in English inside the Spanish value, because they
         * name parameters and are not prose.
         */
        public static final String REALM_CREATE_INVALID_ROLE_MGR = "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";

        /**
         * java.text.MessageFormat reads two apostrophes in a row as one. The English key uses
         * single apostrophes, while the Spanish value writes them doubled and translates the
         * placeholders to <nombre>$<valor>.
         */
        public static final String REALM_PROP_INVALID_FORMAT = "Please use '<name>$<value>' pairs format for defining a realm property.";

        /**
         * The text ends with a colon and a space, and the Spanish value ends the same way.
         * Anything concatenated directly onto the looked-up text therefore stays separated from
         * the colon.
         */
        public static final String REALM_INVALID_PROPERTY = "Please specify the following properties: ";

        /**
         * The second literal starts with a space, which gives "admin user in the specified user
         * searchbase.". Without that space the key would read "userin" and would no longer be the
         * same string.
         */
        public static final String REALM_USER_NOT_FOUND= "The system is unable to locate the admin user"
                                             +" in the specified user searchbase.";
        public static final String REALM_ROLE_NOT_FOUND= "The system is unable to locate admin role in the specified role search base.";
        public static final String REALM_CREATE_FAILED= "The system is unable to create the specified realm.";
        /**
         * The leading space in the second literal separates the two sentences. The joined key is
         * "Role manager is not empty. Please delete all the roles first.".
         */
        public static final String REALM_ROLE_MGR_NOT_EMPTY= "Role manager is not empty."
                                  + " Please delete all the roles first.";
        /**
         * Same pattern as the role manager message: the key is the two sentences joined by the
         * space that opens the second literal.
         */
        public static final String REALM_USER_MGR_NOT_EMPTY= "User manager is not empty."
                                  +" Please delete all the users first.";
        /**
         * This key and the next describe the two subtrees, permissions and grantees. Each message
         * asks for the realm-specific entries to be deleted first.
         */
        public static final String REALM_PERMISSIONS_NOT_EMPTY= "Permissions subtree is not empty."
                             +" Please delete all the realm specific permission entries first.";
        public static final String REALM_GRANTEES_NOT_EMPTY= "Grantees subtree is not empty."
                             +" Please delete all the realm specific grantee entries first.";
        /**
         * Delete, get and initialise failures for a realm each use a separate key, so the constant
         * picks which operation the message names.
         */
        public static final String REALM_DELETE_FAILED= "The system is unable to delete the specified realm.";
        public static final String REALM_GET_FAILED= "The system is unable to retreive the specified realm(s).";
        public static final String REALM_INIT_FAILED= "The system is unable to initialize the specified realm.";
        /**
         * The joined key ends "...sufficient permission to perform the operation.". The Spanish
         * value writes a colon where the English uses a dash.
         */
        public static final String INSUFFICIENT_PRIVILEGES= "Insufficient privileges - the ldap user does not have sufficient permission"
                                                       +" to perform the operation.";
        /**
         * The text covers a connection failure as well as bad credentials. The Spanish value keeps
         * the same two-part form, with a colon after the first part.
         */
        public static final String INVALID_CREDENTIALS= "Invalid credentials - the system is unable to connect to the directory or naming service.";
        public static final String COMMUNICATION_FAILED= "The system is unable to communicate with the directory or naming service.";
        /**
         * The text reports that more than one realm was found and asks for a default realm. The
         * next key covers a named default realm that cannot be found.
         */
        public static final String NO_DEFAULT_REALM= "More than one realm is found. Please specify a default realm.";
        public static final String DEFAULT_REALM_NOT_FOUND= "The specified default realm cannot be found.";
        /**
         * The role manager and user manager initialisation messages differ only in the manager
         * named, and each has its own row.
         */
        public static final String ROLE_MGR_INIT_FAILED= "Unable to initialize the Role Manager for the specified realm.";
        public static final String USER_MGR_INIT_FAILED= "Unable to initialize the User Manager for the specified realm.";
        public static final String REALM_SETPROPERTY_FAILED= "The system is unable to set the property value for the specified property.";
        /**
         * The directory entry name in angle brackets is literal text inside the key. The string
         * also ends with a space after "directory.", and that space is part of the key as well.
         */
        public static final String OID_VERSION_NOT_FOUND= "Unable to look up the jazn version from the directory. Please check if"
                                   +" <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
        /**
         * USER_EXISTS and USER_NOT_EXISTS pair up the same way as the realm and role constants
         * that exist and do not exist.
         */
        public static final String USER_EXISTS = "The specified user already exists in the system.";
        public static final String USER_NOT_EXISTS = "The specified user does not exist in the system.";
        public static final String USER_GET_FAILED = "The system is unable to retreive the specified user(s).";
        public static final String GRANTEES_GET_FAILED = "The system is unable to retreive the grantees for the specified role.";
        /**
         * Ends with a colon and a space, as does its Spanish value, so a principal name added
         * right after the looked-up text stays separated.
         */
        public static final String USER_DN_NOT_FOUND = "The system is unable to find the DN for the specified principal: ";

        /**
         * The role messages mirror the realm ones: exists, does not exist, privilege to create or
         * drop, and failure to create or drop.
         */
        public static final String ROLE_EXISTS = "The specified role already exists in the system.";
        public static final String ROLE_NOT_EXISTS = "The specified role does not exist in the realm.";
        public static final String ROLE_NO_CREATE_PERM = "The current user has insufficient privilege to create roles.";
        public static final String ROLE_NO_DROP_PERM= "The current user has insufficient privilege to drop the specified role.";
        public static final String ROLE_CREATE_FAILED= "The system is unable to create the specified role.";
        public static final String ROLE_DROP_FAILED= "The system is unable to drop the specified role.";
        /**
         * Grant and revoke failures are separate keys. Revoke wording says "from" the principal,
         * and grant wording says "to" the principal.
         */
        public static final String ROLE_GRANT_FAILED= "The system is unable to grant the specified role to the specified principal.";
        public static final String ROLE_REVOKE_FAILED= "The system is unable to revoke the specified role from the specified principal.";
        /**
         * The table lists this key after ROLE_GET_GRANTED_FAILED, the reverse of the order here.
         * That makes no difference because lookup goes through the map built from the pairs.
         */
        public static final String ROLE_DUPLICATE_GRANT= "The specified role has already been granted to the specified principal.";
        public static final String ROLE_GET_GRANTED_FAILED = "The system is unable to retreive the roles granted for the specified principal.";
        public static final String ROLE_GET_FAILED = "The system is unable to retreive the specified role(s).";

        /**
         * The sentence has no closing period, and the Spanish value has none either, so both read
         * the same way if text is added after them.
         */
        public static final String NO_REMOTE_USER = "The system is unable to find the remote user";
        /**
         * Refers to running work under the authenticated identity, and the Spanish value says the
         * same.
         */
        public static final String SUBJECT_DOAS_ERROR = "The system encounters errors while running as the authenticated identity.";
        public static final String SUBSCRIBER_NOT_FOUND = "The system is unable to retrieve the subscriber information.";
        /**
         * This key is different text from USER_NOT_EXISTS, though the constant names look alike.
         * Only the string value decides which Spanish row is used.
         */
        public static final String USER_NOT_FOUND = "The system is unable to retrieve the user information.";
        public static final String UNEXPECTED_EXCEPTION = "Unexpected Exception - unable to continue.";

        /**
         * The constants from here to INVALID_LOGINMODULE_NAME report bad configuration or items
         * that cannot be found, such as a command, a permission class or a principal class.
         */
        public static final String INVALID_LOGIN_CONFIG = "Invalid configuration for user authentication.";
        public static final String INVALID_USERMANAGER_CONFIG = "Invalid usermanager configuration.";
        public static final String FILE_NOT_EXISTS = "The specified file does not exist.";
        public static final String INVALID_COMMAND = "Command not found.";
        public static final String INVALID_PERMISSION_CLASS = "Permission class not found.";
        public static final String INVALID_PRINCIPAL_CLASS = "Principal class not found.";
        public static final String INVALID_APPLICATION_NAME = "Application name not found.";
        /**
         * The text says "Loginmodule class", and the Spanish row translates the whole phrase
         * instead of keeping the identifier.
         */
        public static final String INVALID_LOGINMODULE_NAME = "Loginmodule class not found.";

        /**
         * The constants below are single short sentences, so each Spanish row is also one
         * sentence.
         */
        public static final String UNSUPPORTED_OPERATION = "The operation is unsupported.";
        public static final String INVALID_REALM_TYPE = "Invalid realm type specified.";
        public static final String PASSWORD_EXISTS = "A password exists for this principal.";
        public static final String PASSWORD_NOT_EXISTS = "No password exists for this principal.";
        /**
         * Both verification outcomes have keys, so a caller can report success as well as failure
         * through this bundle.
         */
        public static final String SUCCESSFUL_VERIFICATION = "Successful verification of user/password pair.";
        public static final String UNSUCCESSFUL_VERIFICATION = "Unsuccessful verification of user/password pair.";
        /**
         * "Incorrect password." is its own key. AUTH_INCORRECT_PASSWORD starts with the same words
         * but is a different key because the full sentence is longer.
         */
        public static final String BAD_PASSWORD = "Incorrect password.";
        public static final String INVALID_DIRECTORY = "No such element or directory.";
        public static final String INVALID_CONFIGURATION = "JAZN has not been properly configured.";
        public static final String OPERATION_DISALLOWED = "The operation is not permitted.";
        /**
         * States that a nested role cannot be removed. The Spanish value says "eliminar", while
         * other removal messages use "suprimir" or "borrar".
         */
        public static final String NESTED_ROLE_NOT_REVOKED = "Cannot remove nested role.";
        public static final String PRINCIPAL_NOT_EXIST = "The specified principal does not exist.";
        public static final String PERMISSION_NOT_EXIST = "The specified permission does not exist.";

        /**
         * The login module group covers the module existing or not existing, an option name
         * existing or not existing, and an invalid option value.
         */
        public static final String LOGINMODULE_NOT_EXIST = "The specified loginmodule does not exist.";
        public static final String LOGINMODULE_EXISTS = "The specified loginmodule already exists in the system.";
        public static final String LOGINMODULE_OPTION_NOT_EXIST = "The specified option name does not exist.";
        public static final String LOGINMODULE_OPTION_EXISTS = "The specified option name already exists for the loginmodule.";
        /**
         * The Spanish value keeps "loginmodule" as a literal word instead of translating it as the
         * other rows do.
         */
        public static final String INVALID_LOGINMODULE_OPTION_VALUE = "Invalid loginmodule option value.";

        /**
         * The messages below report tool and cluster problems as well as JAZN configuration steps
         * failing.
         */
        public static final String NO_MAN_PAGE = "No manual entry exists for this command.";
        public static final String ADMINTOOL_GENERIC_ERROR = "An Admintool internal error has occurred.";
        public static final String CLUSTER_UPDATECONFIG_ERROR = "An error has occured in propagating the changes to the cluster.";
        /**
         * Going by its text, this key covers the case where the admin user is already active. The
         * Spanish value says the same.
         */
        public static final String ADMINUSER_NOT_DEACTIVATED = "The admin user is already activated.";
        public static final String ADMIN_USER_NOT_FOUND = "The system is unable to locate the admin user.";
        /**
         * The three "JAZN configuration" messages share an opening, and the Spanish rows keep it
         * as "Fallo de configuración de JAZN:".
         */
        public static final String FAILED_DIR_CONTEXT = "JAZN configuration failed: unable to establish a directory context.";
        public static final String FAILED_JAZN_ENTITY = "JAZN configuration failed: unable to create a JAZN entity in the directory.";
        public static final String FAILED_CONFIG_FILE = "JAZN configuration tool unable to create the default JAZN configuration file.";
        /**
         * The three Kerberos messages each end by telling the reader to contact an administrator,
         * and their Spanish values do the same.
         */
        public static final String KERB_INTERNAL_ERROR = "Internal Server Error. Please contact your administrator.";
        public static final String KERB_BROWSER_NOT_SUPPORTED = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
        public static final String KERB_AUTH_FAILED = "Windows Native Authentication Failed. Please contact your administrator.";
        /**
         * Ends with a space after "user", and the Spanish value ends with a space after "usuario".
         * A user name concatenated onto either one stays a separate word.
         */
        public static final String AUTH_INCORRECT_PASSWORD = "Incorrect password. Authentication failed for user ";
        /**
         * Same trailing space as the message above, so the user name can be added directly after
         * the text.
         */
        public static final String AUTH_FAILURE = "Authentication failed for user ";
        /**
         * The "&" is literal text in the key. The Spanish value writes the conjunction out as "y".
         */
        public static final String NO_LDAP_CONN = "Incomplete LDAP user name & password provided. Please check your configuration.";
        public static final String WRONG_PASSWORD = "Change password operation failed. The old password entered is incorrect.";
        public static final String PROXY_USER_NOT_FOUND = "Proxy user not specified.";
        /**
         * The key is both sentences, ending with "Permission denied.", and the Spanish value also
         * ends with "Permiso denegado.".
         */
        public static final String SERVICE_NOT_TRUSTED = "Service is not trusted to assert proxy user identity. Permission denied.";

        /**
         * The key is two sentences about the security provider having changed and operations
         * waiting for a restart.
         */
        public static final String JMX_OPERATION_INVALID = "The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";
        /**
         * The last Key constant. The table's last row maps it, and that row is the only one with
         * no comma after it.
         */
        public static final String INVALID_LDAP_CONN_OR_PARAM = "The directory service is down or the LDAP host, user name or password provided is invalid.";
    }

    private static final Object contents[][] = {
        {Key.GUID_INVALID,
            "El Identificador \u00danico Global (GUID) especificado no es v\u00e1lido."},
        {Key.INVALID_ARGUMENT,
            "Argumentos de entrada no v\u00e1lidos."},
        {Key.JAZN_INTERNAL_ERROR,
            "Se ha producido un error interno de JAZN."},
        {Key.JAZNCONTEXT_INIT_FAIL,
            "No se puede inicializar JAZNContext."},
        {Key.JAZNCONTEXT_INVALID,
            "JAZNContext no es v\u00e1lido."},
        {Key.PROVIDER_INIT_FAIL,
            "No se ha encontrado o no se puede inicializar el proveedor."},
        {Key.PROVIDER_INVALID,
            "El proveedor no es v\u00e1lido."},
        {Key.PROVIDER_SPECIFIC_ERR,
            "Se ha producido un error espec\u00edfico del proveedor."},
        {Key.POLICY_INIT_FAIL,
            "No se puede inicializar la pol\u00edtica."},
        {Key.POLICY_READ_ONLY,
            "La pol\u00edtica es de s\u00f3lo lectura."},
        {Key.POLICY_GRANTEE_EXISTS,
            "La persona a la que se otorga derecho de acceso especificada ya existe en el sistema."},
        {Key.POLICY_GRANTEE_NOT_EXISTS,
            "La persona a la que se otorga derecho de acceso especificada no existe en el sistema."},
        {Key.POLICY_NO_GRANT,
            "El permiso especificado no ha sido otorgado a la persona a la que se otorga derecho de acceso."},
        {Key.POLICY_DUPLICATE_GRANT,
            "El permiso especificado ya se ha otorgado a la persona a la que se otorga derecho de acceso."},
        {Key.POLICY_REALM_NOT_FOUND,
            "El dominio especificado no existe. La autorizaci\u00f3n de JAAS fallar\u00e1 para este dominio."},
        {Key.REALM_NO_CREATE_PERM,
            "El usuario actual no tiene privilegios suficientes para crear dominios."},
        {Key.REALM_NO_DROP_PERM,
            "El usuario actual no tiene privilegios suficientes para borrar el dominio especificado."},
        {Key.REALM_NO_MODIFY_DATA,
            "El usuario actual no tiene privilegios suficientes para modificar los metadatos del dominio especificado."},
        {Key.REALM_EXISTS,
            "El dominio especificado ya existe en el sistema."},
        {Key.REALM_NOT_EXISTS,
            "El dominio especificado no existe en el sistema."},
        {Key.REALM_CREATE_INVALID_ARGUMENT,
            "Se deben especificar los par\u00e1metros de entrada <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes>."},
        {Key.REALM_CREATE_INVALID_ROLE_MGR,
            "Se debe especificar el par\u00e1metro de entrada <roleMgrImplClass> si se proporciona <adminRole>."},
        {Key.REALM_PROP_INVALID_FORMAT,
            "Utilice el formato de pares ''<nombre>$<valor>'' para definir una propiedad de dominio."},
        {Key.REALM_INVALID_PROPERTY,
            "Especifique las siguientes propiedades: "},
        {Key.REALM_USER_NOT_FOUND,
            "El sistema no ha encontrado el usuario administrador en la base de b\u00fasqueda del usuario especificado."},
        {Key.REALM_ROLE_NOT_FOUND,
            "El sistema no ha encontrado el rol administrativo en la base de b\u00fasqueda del rol especificado."},
        {Key.REALM_CREATE_FAILED,
            "El sistema no ha podido crear el dominio especificado."},
        {Key.REALM_ROLE_MGR_NOT_EMPTY,
            "El Gestor de Roles no est\u00e1 vac\u00edo. Suprima primero todos los roles."},
        {Key.REALM_USER_MGR_NOT_EMPTY,
            "El Gestor de Usuarios no est\u00e1 vac\u00edo. Suprima primero todos los usuarios."},
        {Key.REALM_PERMISSIONS_NOT_EMPTY,
            "El \u00e1rbol secundario de permisos no est\u00e1 vac\u00edo. Suprima primero todas las entradas de permisos espec\u00edficas del dominio."},
        {Key.REALM_GRANTEES_NOT_EMPTY,
            "El \u00e1rbol secundario de las personas a las que se otorga derecho de acceso no est\u00e1 vac\u00edo. Suprima primero todas las entradas de las personas a las que se otorga derecho de acceso espec\u00edficas del dominio."},
        {Key.REALM_DELETE_FAILED,
            "El sistema no ha podido suprimir el dominio especificado."},
        {Key.REALM_GET_FAILED,
            "El sistema no ha podido recuperar los dominios especificados."},
        {Key.REALM_INIT_FAILED,
            "El sistema no ha podido inicializar el dominio especificado."},
        {Key.INSUFFICIENT_PRIVILEGES,
            "Privilegios insuficientes: El usuario de LDAP no tiene los permisos suficientes para realizar la operaci\u00f3n."},
        {Key.INVALID_CREDENTIALS,
            "Credenciales no v\u00e1lidas: El sistema no ha podido conectar al servicio de directorios o nomenclatura."},
        {Key.COMMUNICATION_FAILED,
            "El sistema no se ha podido comunicar con el servicio de directorios o nomenclatura."},
        {Key.NO_DEFAULT_REALM,
            "Se ha encontrado m\u00e1s de un dominio. Especifique un dominio por defecto."},
        {Key.DEFAULT_REALM_NOT_FOUND,
            "No se ha encontrado el dominio por defecto especificado."},
        {Key.ROLE_MGR_INIT_FAILED,
            "No se ha podido inicializar el Gestor de Roles para el dominio especificado."},
        {Key.USER_MGR_INIT_FAILED,
            "No se ha podido inicializar el Gestor de Usuarios para el dominio especificado."},
        {Key.REALM_SETPROPERTY_FAILED,
            "El sistema no ha podido definir el valor de propiedad para la propiedad especificada."},
        {Key.USER_EXISTS,
            "El usuario especificado ya existe en el sistema."},
        {Key.USER_NOT_EXISTS,
            "El usuario especificado no existe en el sistema."},
        {Key.USER_GET_FAILED,
            "El sistema no ha podido recuperar los usuarios especificados."},
        {Key.GRANTEES_GET_FAILED,
            "El sistema no ha podido recuperar las personas a las que se otorga derecho de acceso para el rol especificado."},
        {Key.USER_DN_NOT_FOUND,
            "El sistema no ha encontrado el DN para el principal especificado: "},
        {Key.ROLE_EXISTS,
            "El rol especificado ya existe en el sistema."},
        {Key.ROLE_NOT_EXISTS,
            "El rol especificado no existe en el dominio."},
        {Key.ROLE_NO_CREATE_PERM,
            "El usuario actual no tiene privilegios suficientes para crear roles."},
        {Key.ROLE_NO_DROP_PERM,
            "El usuario actual no tiene privilegios suficientes para borrar el rol especificado."},
        {Key.ROLE_CREATE_FAILED,
            "El sistema no ha podido crear el rol especificado."},
        {Key.ROLE_DROP_FAILED,
            "El sistema no ha podido borrar el rol especificado."},
        {Key.ROLE_GRANT_FAILED,
            "El sistema no ha podido otorgar el rol especificado al principal especificado."},
        {Key.ROLE_REVOKE_FAILED,
            "El sistema no ha podido revocar el rol especificado del principal especificado."},
        {Key.ROLE_GET_GRANTED_FAILED,
            "El sistema no ha podido recuperar los roles otorgados para el principal especificado."},
        {Key.ROLE_DUPLICATE_GRANT,
            "El rol especificado ya se ha otorgado al principal especificado."},
        {Key.ROLE_GET_FAILED,
            "El sistema no ha podido recuperar los roles especificados."},
        {Key.NO_REMOTE_USER,
            "El sistema no ha encontrado el usuario remoto"},
        {Key.SUBJECT_DOAS_ERROR,
            "El sistema ha encontrado errores al ejecutarse como la identidad autenticada."},
        {Key.SUBSCRIBER_NOT_FOUND,
            "El sistema no ha podido recuperar la informaci\u00f3n del suscriptor."},
        {Key.USER_NOT_FOUND,
            "El sistema no ha podido recuperar la informaci\u00f3n del usuario."},
        {Key.UNEXPECTED_EXCEPTION,
            "Excepci\u00f3n Inesperada: No se puede continuar."},
        {Key.INVALID_LOGIN_CONFIG,
            "Configuraci\u00f3n no v\u00e1lida para la autenticaci\u00f3n de usuario."},
        {Key.INVALID_USERMANAGER_CONFIG,
            "Configuraci\u00f3n de usermanager no v\u00e1lida."},
        {Key.FILE_NOT_EXISTS,
            "El archivo especificado no existe."},
        {Key.INVALID_COMMAND,
            "No se ha encontrado el comando."},
        {Key.INVALID_PERMISSION_CLASS,
            "No se ha encontrado la clase de permiso."},
        {Key.INVALID_PRINCIPAL_CLASS,
            "No se ha encontrado la clase de principal."},
         {Key.INVALID_APPLICATION_NAME,
            "No se ha encontrado el nombre de aplicaci\u00f3n."},
        {Key.INVALID_LOGINMODULE_NAME,
            "No se ha encontrado la clase de m\u00f3dulo de conexi\u00f3n."},
        {Key.UNSUPPORTED_OPERATION,
            "La operaci\u00f3n no est\u00e1 soportada."},
        {Key.INVALID_REALM_TYPE,
            "Se ha especificado un tipo de dominio no v\u00e1lido."},
        {Key.PASSWORD_EXISTS,
            "Existe una contrase\u00f1a para este principal."},
        {Key.PASSWORD_NOT_EXISTS,
            "No existe ninguna contrase\u00f1a para este principal."},
        {Key.SUCCESSFUL_VERIFICATION,
            "Verificaci\u00f3n correcta del par usuario/contrase\u00f1a."},
        {Key.UNSUCCESSFUL_VERIFICATION,
            "Verificaci\u00f3n incorrecta del par usuario/contrase\u00f1a."},
        {Key.BAD_PASSWORD,
            "Contrase\u00f1a incorrecta."},
        {Key.INVALID_DIRECTORY,
            "No existe este elemento o directorio."},
        {Key.INVALID_CONFIGURATION,
            "JAZN no se ha configurado correctamente."},
        {Key.OPERATION_DISALLOWED,
            "No est\u00e1 permitida la operaci\u00f3n."},
        {Key.NESTED_ROLE_NOT_REVOKED,
            "No se puede eliminar el rol anidado."},
        {Key.PRINCIPAL_NOT_EXIST,
            "No existe el principal especificado."},
        {Key.PERMISSION_NOT_EXIST,
            "No existe el permiso especificado."},
        {Key.LOGINMODULE_NOT_EXIST,
            "El m\u00f3dulo de conexi\u00f3n especificado no existe."},
        {Key.LOGINMODULE_EXISTS,
            "El m\u00f3dulo de conexi\u00f3n especificado ya existe en el sistema."},
        {Key.LOGINMODULE_OPTION_NOT_EXIST,
            "El nombre de opci\u00f3n especificado no existe."},
        {Key.LOGINMODULE_OPTION_EXISTS,
            "El nombre de opci\u00f3n especificado ya existe para el m\u00f3dulo de conexi\u00f3n."},
        {Key.INVALID_LOGINMODULE_OPTION_VALUE,
            "El valor de la opci\u00f3n loginmodule no es v\u00e1lido."},
        {Key.NO_MAN_PAGE,
            "No existe ninguna entrada manual para este comando."},
         {Key.ADMINTOOL_GENERIC_ERROR,
            "Se ha producido un error interno de Admintool."},
        {Key.CLUSTER_UPDATECONFIG_ERROR,
            "Se ha producido un error al propagar los cambios al cluster."},
        {Key.ADMINUSER_NOT_DEACTIVATED,
                "El usuario administrador ya est\u00e1 activado."},
        {Key.ADMIN_USER_NOT_FOUND,
            "El sistema no ha encontrado el usuario administrador."},
        {Key.FAILED_DIR_CONTEXT,
            "Fallo de configuraci\u00f3n de JAZN: No se ha podido establecer un contexto de directorios."},
        {Key.FAILED_JAZN_ENTITY,
            "Fallo de configuraci\u00f3n de JAZN: No se ha podido crear una entidad de JAZN en el directorio."},
        {Key.FAILED_CONFIG_FILE,
            "La herramienta de configuraci\u00f3n de JAZN no ha podido crear el archivo de configuraci\u00f3n de JAZN por defecto."},
        {Key.KERB_INTERNAL_ERROR,
                "Error Interno del Servidor. P\u00f3ngase en contacto con el administrador."},
        {Key.KERB_BROWSER_NOT_SUPPORTED,
                "El explorador no soporta la autenticaci\u00f3n de kerberos de Windows o no se ha configurado correctamente. P\u00f3ngase en contacto con el administrador."},
        {Key.KERB_AUTH_FAILED,
                "Fallo de autenticaci\u00f3n de Windows Native. P\u00f3ngase en contacto con el administrador."},
        {Key.AUTH_INCORRECT_PASSWORD,
                "Contrase\u00f1a incorrecta. Fallo de autenticaci\u00f3n del usuario "},
        {Key.AUTH_FAILURE,
                "Fallo de autenticaci\u00f3n del usuario "},
        {Key.NO_LDAP_CONN,
                "Se ha proporcionado una contrase\u00f1a y un nombre de usuario de LDAP incompletos. Compruebe la configuraci\u00f3n."},
        {Key.WRONG_PASSWORD,
                "Fallo al cambiar la contrase\u00f1a. La contrase\u00f1a antigua introducida no es correcta."},
        {Key.PROXY_USER_NOT_FOUND,
                "No se ha especificado el usuario de proxy."},
        {Key.SERVICE_NOT_TRUSTED,
                "No es fiable el servicio que afirma la identidad del usuario de proxy. Permiso denegado."},
        {Key.JMX_OPERATION_INVALID,
                "El proveedor de seguridad se ha cambiado. Operaci\u00f3n temporalmente invalidada hasta el reinicio de la aplicaci\u00f3n u OC4J."},
        {Key.INVALID_LDAP_CONN_OR_PARAM,
                "El servicio de directorios est\u00e1 ca\u00eddo o el host LDAP, el nombre de usuario o la contrase\u00f1a proporcionados no son v\u00e1lidos."}
    };
}
