/*
 * Supplies Danish wording for a set of security-framework messages through the standard
 * java.util.ResourceBundle mechanism. Resources_da pairs each key it lists with a Danish sentence
 * in one static two-column table, and getContents hands that table to ListResourceBundle, which
 * turns it into its lookup map the first time a message is requested. The nested Key interface
 * holds the keys, and each key is itself the English wording of its message. Code that names a Key
 * constant therefore both selects the Danish row here and carries an English text of its own. The
 * _da suffix on the class name is what lets ResourceBundle.getBundle choose this class for a
 * Danish locale.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited getString and getObject, which search this bundle first and
 * then its parent chain, where getBundle links the base-name bundle as parent when one exists. A
 * key missing from every bundle in the chain raises MissingResourceException. The class holds no
 * instance state, so all instances serve the same table.
 */
public class Resources_da extends ListResourceBundle
{
    /**
     * Called by ListResourceBundle, not by message users, when it builds its key-to-value map.
     * Each row must hold a String key at index 0 and the value at index 1, and a null key or value
     * makes that build throw NullPointerException.
     */
    public Object[][]
    getContents( )
    {
        // Returns the shared static array itself rather than a copy, so every instance hands back
        // the same rows. ListResourceBundle reads them once into its own map, and later lookups
        // use that map instead of this array.
        return contents;
    }

    /**
     * One row per message: the Key constant, which is the English text, then its Danish
     * translation. Row order has no effect on lookup, so rows need not follow the declaration
     * order in Key. If two rows carried the same key text, the map built from them would keep only
     * the later row's value.
     */
    private static final Object[][]
    contents = new Object[][] {
        {Key.GUID_INVALID,
         "Det angivne GUID (Globally Unique ID) er ugyldigt." },
        {Key.INVALID_ARGUMENT,
         "Ugyldige inputargumenter." },
        {Key.JAZN_INTERNAL_ERROR,
         "En intern JAZN-fejl er opstået." },
        {Key.JAZNCONTEXT_INIT_FAIL,
         "JAZNContext kan ikke initialiseres." },
        {Key.JAZNCONTEXT_INVALID,
         "JAZNContext er ugyldig." },
        {Key.PROVIDER_INIT_FAIL,
         "Udbyder kan ikke initialiseres eller kan ikke findes." },
        {Key.PROVIDER_INVALID,
         "Udbyder er ugyldig." },
        {Key.PROVIDER_SPECIFIC_ERR,
         "En udbyderspecifik fejl er opstået." },
        {Key.POLICY_INIT_FAIL,
         "Regel kan ikke initialiseres." },
        {Key.POLICY_READ_ONLY,
         "Regel er skrivebeskyttet." },
        {Key.POLICY_GRANTEE_EXISTS,
         "Den angivne adgangsberettigede findes allerede i systemet." },
        {Key.POLICY_GRANTEE_NOT_EXISTS,
         "Den angivne adgangsberettigede findes ikke i systemet." },
        {Key.POLICY_NO_GRANT,
         "Den angivne tilladelse er ikke blevet tildelt til den adgangsberettigede." },
        {Key.POLICY_DUPLICATE_GRANT,
         "Den angivne tilladelse er allerede blevet tildelt til den adgangsberettigede." },
        {Key.POLICY_REALM_NOT_FOUND,
         "Det angivne område findes ikke. JAAS-autorisation for dette område udføres ikke." },
        {Key.REALM_NO_CREATE_PERM,
         "Den aktuelle bruger har ikke tilstrækkelige privilegier til at oprette områder." },
        {Key.REALM_NO_DROP_PERM,
         "Den aktuelle bruger har ikke tilstrækkelige privilegier til at droppe det angivne område." },
        {Key.REALM_NO_MODIFY_DATA,
         "Den aktuelle bruger har ikke tilstrækkelige privilegier til at ændre metadata for det angivne område." },
        {Key.REALM_EXISTS,
         "Det angivne område findes allerede i systemet." },
        {Key.REALM_NOT_EXISTS,
         "Det angivne område findes ikke i systemet." },
        {Key.REALM_CREATE_INVALID_ARGUMENT,
         "Inputparametre, f.eks. <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole> og <attributes>, skal angives." },
        {Key.REALM_CREATE_INVALID_ROLE_MGR,
         "Inputparameter <roleMgrImplClass> skal angives, hvis en <adminRole> angives." },
        {Key.REALM_PROP_INVALID_FORMAT,
         "Brug formatet '<name>$<value>'-par til definition af en områdeegenskab." },
        {Key.REALM_INVALID_PROPERTY,
         "Angiv følgende egenskaber: " },
        {Key.REALM_USER_NOT_FOUND,
         "Systemet kan ikke finde administratorbrugeren i den angivne brugersøgebase." },
        {Key.REALM_ROLE_NOT_FOUND,
         "Systemet kan ikke finde administratorrollen i den angivne rollesøgebase." },
        {Key.REALM_CREATE_FAILED,
         "Systemet kan ikke oprette det angivne område." },
        {Key.REALM_ROLE_MGR_NOT_EMPTY,
         "Rollestyring er ikke tom. Slet alle rollerne først." },
        {Key.REALM_USER_MGR_NOT_EMPTY,
         "Brugerstyring er ikke tom. Slet alle brugerne først." },
        {Key.REALM_PERMISSIONS_NOT_EMPTY,
         "Undertræ for tilladelser er ikke tomt. Slet alle de områdespecifikke tilladelsesposter først." },
        {Key.REALM_GRANTEES_NOT_EMPTY,
         "Undertræ for adgangsberettigede er ikke tomt. Slet alle de områdespecifikke poster for adgangsberettigede først." },
        {Key.REALM_DELETE_FAILED,
         "Systemet kan ikke slette det angivne område." },
        {Key.REALM_GET_FAILED,
         "Systemet kan ikke hente det eller de angivne områder." },
        {Key.REALM_INIT_FAILED,
         "Systemet kan ikke initialisere det angivne område." },
        {Key.INSUFFICIENT_PRIVILEGES,
         "Utilstrækkelige privilegier. ldap-brugeren har ikke tilladelse til at udføre denne handling." },
        {Key.INVALID_CREDENTIALS,
         "Ugyldige ID-oplysninger - systemet kan ikke oprette forbindelse til kataloget eller navngivningsservicen." },
        {Key.COMMUNICATION_FAILED,
         "Systemet kan ikke kommunikere med kataloget eller navngivningsservicen." },
        {Key.NO_DEFAULT_REALM,
         "Der blev fundet mere end ét område. Angiv et standardområde." },
        {Key.DEFAULT_REALM_NOT_FOUND,
         "Det angivne standardområde kan ikke findes." },
        {Key.ROLE_MGR_INIT_FAILED,
         "Kan ikke initialisere rollestyringen for det angivne område." },
        {Key.USER_MGR_INIT_FAILED,
         "Kan ikke initialisere brugerstyringen for det angivne område." },
        {Key.REALM_SETPROPERTY_FAILED,
         "Systemet kan ikke sætte egenskabsværdien for den angivne egenskab." },
        {Key.USER_EXISTS,
         "Den angivne bruger findes allerede i systemet." },
        {Key.USER_NOT_EXISTS,
         "Den angivne bruger findes ikke i systemet." },
        {Key.USER_GET_FAILED,
         "Systemet kan ikke hente den eller de angivne brugere." },
        {Key.GRANTEES_GET_FAILED,
         "Systemet kan ikke hente de adgangsberettigede for den angivne rolle." },
        {Key.USER_DN_NOT_FOUND,
         "Systemet kan ikke finde DN'et for den angivne principal: " },
        {Key.ROLE_EXISTS,
         "Den angivne rolle findes allerede i systemet." },
        {Key.ROLE_NOT_EXISTS,
         "Den angivne rolle findes ikke i området." },
        {Key.ROLE_NO_CREATE_PERM,
         "Den aktuelle bruger har ikke tilstrækkeligt privilegium til at oprette roller." },
        {Key.ROLE_NO_DROP_PERM,
         "Den aktuelle bruger har ikke tilstrækkelige privilegier til at droppe den angivne rolle." },
        {Key.ROLE_CREATE_FAILED,
         "Systemet kan ikke oprette den angivne rolle." },
        {Key.ROLE_DROP_FAILED,
         "Systemet kan ikke droppe den angivne rolle." },
        {Key.ROLE_GRANT_FAILED,
         "Systemet kan ikke tildele den angivne rolle til den angivne principal." },
        {Key.ROLE_REVOKE_FAILED,
         "Systemet kan ikke tilbagekalde den angivne rolle fra den angivne principal." },
        {Key.ROLE_GET_GRANTED_FAILED,
         "Systemet kan ikke hente de roller, der er tildelt den angivne principal." },
        {Key.ROLE_DUPLICATE_GRANT,
         "Den angivne rolle er allerede blevet tildelt den angivne principal." },
        {Key.ROLE_GET_FAILED,
         "Systemet kan ikke hente den eller de angivne roller." },
        {Key.NO_REMOTE_USER,
         "Systemet kan ikke finde den eksterne bruger" },
        {Key.SUBJECT_DOAS_ERROR,
         "Systemet finder fejl under kørsel som den autentificerende identitet." },
        {Key.SUBSCRIBER_NOT_FOUND,
         "Systemet kan ikke hente abonnentoplysningerne." },
        {Key.USER_NOT_FOUND,
         "Systemet kan ikke hente brugeroplysningerne." },
        {Key.UNEXPECTED_EXCEPTION,
         "Uventet undtagelse - kan ikke fortsætte." },
        {Key.INVALID_LOGIN_CONFIG,
         "Ugyldig konfiguration for brugerautentificering." },
        {Key.INVALID_USERMANAGER_CONFIG,
         "Ugyldig konfiguration af brugerstyring." },
        {Key.FILE_NOT_EXISTS,
         "Den angivne fil findes ikke." },
        {Key.INVALID_COMMAND,
         "Kommando ikke fundet." },
        {Key.INVALID_PERMISSION_CLASS,
         "Tilladelsesklasse ikke fundet." },
        {Key.INVALID_PRINCIPAL_CLASS,
         "Principalklasse ikke fundet." },
        {Key.INVALID_APPLICATION_NAME,
         "Applikationsnavn blev ikke fundet." },
        {Key.INVALID_LOGINMODULE_NAME,
         "Loginmodule-klasse blev ikke fundet." },
        {Key.UNSUPPORTED_OPERATION,
         "Operationen er ikke understøttet." },
        {Key.INVALID_REALM_TYPE,
         "Ugyldig områdetype angivet." },
        {Key.PASSWORD_EXISTS,
         "En adgangskode findes for denne principal." },
        {Key.PASSWORD_NOT_EXISTS,
        "Ingen adgangskode findes for denne principal."},
        {Key.SUCCESSFUL_VERIFICATION,
        "Verificering af bruger-/adgangskodepar er udført." },
        {Key.UNSUCCESSFUL_VERIFICATION,
         "Verificering af bruger-/adgangskodepar er ikke udført." },
        {Key.BAD_PASSWORD,
         "Forkert adgangskode." },
        {Key.INVALID_DIRECTORY,
         "Element eller katalog findes ikke." },
        {Key.INVALID_CONFIGURATION,
         "JAZN er ikke konfigureret korrekt." },
        {Key.OPERATION_DISALLOWED,
         "Operationen er ikke tilladt." },
        {Key.NESTED_ROLE_NOT_REVOKED,
         "Kan ikke fjerne indlejret rolle." },
        {Key.PRINCIPAL_NOT_EXIST,
         "Den angivne principal findes ikke." },
        {Key.PERMISSION_NOT_EXIST,
         "Den angivne tilladelse findes ikke." },
        {Key.LOGINMODULE_NOT_EXIST,
         "Det angivne loginmodule findes ikke." },
        {Key.LOGINMODULE_EXISTS,
         "Det angivne loginmodule findes allerede i systemet."},
        {Key.LOGINMODULE_OPTION_NOT_EXIST,
         "Det angivne valgnavn findes ikke." },
        {Key.LOGINMODULE_OPTION_EXISTS,
         "Det angivne valgnavn findes allerede for loginmodule." },
        {Key.INVALID_LOGINMODULE_OPTION_VALUE,
         "Den angivne værdi for loginmodule er ugyldig." },
        {Key.NO_MAN_PAGE,
         "Der findes ingen manuel indtastning for denne kommando." },
        {Key.ADMINTOOL_GENERIC_ERROR,
         "Der er opstået en intern Admintool-fejl." },
        {Key.CLUSTER_UPDATECONFIG_ERROR,
         "Der er opstået en fejl ved propagation af ændringerne til klyngen." },
        {Key.ADMINUSER_NOT_DEACTIVATED,
         "Administratorbrugeren er allerede aktiveret." },
        {Key.ADMIN_USER_NOT_FOUND,
         "Systemet kan ikke finde administratorbrugeren." },
        {Key.FAILED_DIR_CONTEXT,
         "JAZN-konfiguration fejlede: kan ikke etablere en katalogkontekst." },
        {Key.FAILED_JAZN_ENTITY,
         "JAZN-konfiguration fejlede: kan ikke oprette en JAZN-entitet i kataloget." },
        {Key.FAILED_CONFIG_FILE,
         "JAZN-konfigurationsværktøj kan ikke oprette standard-JAZN-konfigurationsfilen." },
        {Key.KERB_INTERNAL_ERROR,
         "Intern serverfejl. Kontakt administratoren." },
        {Key.KERB_BROWSER_NOT_SUPPORTED,
         "Din browser understøtter ikke windows kerberos-autentificering eller er ikke konfigureret korrekt. Kontakt administratoren." },
        {Key.KERB_AUTH_FAILED,
         "Windows' lokale autentificering fejlede. Kontakt administratoren." },
        {Key.AUTH_INCORRECT_PASSWORD,
         "Forkert adgangskode. Autentificering fejlede for bruger " },
        {Key.AUTH_FAILURE,
         "Autentificering fejlede for bruger " },
        {Key.NO_LDAP_CONN,
         "Ufuldstændigt LDAP-brugernavn & ufuldstændig adgangskode blev angivet. Tjek konfigurationen." },
        {Key.WRONG_PASSWORD,
         "Ændring af adgangskoden fejlede. Den gamle adgangskode, der blev indtastet, er ikke korrekt." },
        {Key.PROXY_USER_NOT_FOUND,
         "Proxy-bruger er ikke angivet." },
        {Key.SERVICE_NOT_TRUSTED,
         "Service kan ikke sikkert validere proxy-brugerens identitet. Tilladelse er nægtet." },
        {Key.JMX_OPERATION_INVALID,
         "Sikkerhedsudbyderen er blevet ændret. Handling er midlertidig ugyldig indtil applikation eller OC4J genstartes." },
        {Key.INVALID_LDAP_CONN_OR_PARAM,
         "Katalogservicen er nede, eller LDAP-værten, brugernavnet eller adgangskoden er angivet forkert. " }
    };

    // These are the unique identifiers to retrieve resources.
    public interface
    Key
    {
        /**
         * Each constant is a compile-time String constant, so javac copies its text into every
         * class that uses it. Changing the wording here changes the lookup key, and classes
         * compiled against the old text keep asking for the old key until they are recompiled.
         */
        String GUID_INVALID = "The specified GUID (Globally Unique ID) is invalid.";
        /**
         * Fields declared in an interface are implicitly public, static and final, so any class
         * can refer to them as Resources_da.Key.NAME without creating an instance.
         */
        String INVALID_ARGUMENT = "Invalid input arguments.";
        String JAZN_INTERNAL_ERROR = "A JAZN internal error has occurred.";
        String JAZNCONTEXT_INIT_FAIL = "JAZNContext cannot be initialized.";
        String JAZNCONTEXT_INVALID = "JAZNContext is invalid.";
        /**
         * A lookup passes the English text as the key and gets back an Object. getString casts
         * that value to String, which succeeds for every row here because all values are string
         * literals.
         */
        String PROVIDER_INIT_FAIL = "Provider cannot be initialized or cannot be found.";
        String PROVIDER_INVALID = "Provider is invalid.";
        String PROVIDER_SPECIFIC_ERR = "A provider-specific error has occurred.";
        String POLICY_INIT_FAIL = "Policy cannot be initialized.";
        String POLICY_READ_ONLY = "Policy is read-only.";
        String POLICY_GRANTEE_EXISTS =
            "The specified grantee already exists in the system.";
        String POLICY_GRANTEE_NOT_EXISTS =
            "The specified grantee does not exist in the system.";
        String POLICY_NO_GRANT =
            "The specified permission has not been granted to the grantee.";
        String POLICY_DUPLICATE_GRANT =
            "The specified permission has already been granted to the grantee.";
        /**
         * Only the key text has to match exactly; the Danish value can be reworded freely without
         * changing which row a lookup finds.
         */
        String POLICY_REALM_NOT_FOUND =
            "The specified realm does not exist. JAAS Authorization for this realm will fail.";
        String REALM_NO_CREATE_PERM =
            "The current user has insufficient privilege to create realms.";
        String REALM_NO_DROP_PERM =
            "The current user has insufficient privilege to drop the specified realm.";
        String REALM_NO_MODIFY_DATA =
            "The current user has insufficient privilege to modify the specified realm's meta data.";
        String REALM_EXISTS =
            "The specified realm already exists in the system.";
        String REALM_NOT_EXISTS =
            "The specified realm does not exist in the system.";
        /**
         * The angle-bracketed names are literal characters of both key and value, not
         * placeholders. No text in this interface carries {0}-style markers, so nothing here
         * expects values to be substituted into it.
         */
        String REALM_CREATE_INVALID_ARGUMENT =
            "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
        String REALM_CREATE_INVALID_ROLE_MGR =
            "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
        /**
         * The dollar sign and the single quotes are literal characters of the message, describing
         * a name$value input form. The Danish row keeps the same pattern, so the example reads
         * identically in both languages.
         */
        String REALM_PROP_INVALID_FORMAT =
            "Please use '<name>$<value>' pairs format for defining a realm property.";
        /**
         * Ends in a separator, a colon and space here and for USER_DN_NOT_FOUND, a trailing space
         * for AUTH_INCORRECT_PASSWORD and AUTH_FAILURE. The matching Danish rows keep that
         * separator, so text joined after the looked-up value stays apart from it.
         */
        String REALM_INVALID_PROPERTY =
            "Please specify the following properties: ";
        String REALM_USER_NOT_FOUND =
            "The system is unable to locate the admin user in the specified user searchbase.";
        String REALM_ROLE_NOT_FOUND =
            "The system is unable to locate admin role in the specified role search base.";
        String REALM_CREATE_FAILED =
            "The system is unable to create the specified realm.";
        String REALM_ROLE_MGR_NOT_EMPTY =
            "Role manager is not empty. Please delete all the roles first.";
        String REALM_USER_MGR_NOT_EMPTY =
            "User manager is not empty. Please delete all the users first.";
        String REALM_PERMISSIONS_NOT_EMPTY =
            "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
        String REALM_GRANTEES_NOT_EMPTY =
            "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";
        String REALM_DELETE_FAILED =
            "The system is unable to delete the specified realm.";
        /**
         * Key text is matched character for character, spelling included. Rewording or respelling
         * this string, or the other keys that use the same word, alters the key that the Danish
         * row is stored under for every caller.
         */
        String REALM_GET_FAILED =
            "The system is unable to retreive the specified realm(s).";
        String REALM_INIT_FAILED =
            "The system is unable to initialize the specified realm.";
        String INSUFFICIENT_PRIVILEGES =
            "Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.";
        String INVALID_CREDENTIALS =
            "Invalid credentials - the system is unable to connect to the directory or naming service.";
        String COMMUNICATION_FAILED =
            "The system is unable to communicate with the directory or naming service.";
        String NO_DEFAULT_REALM =
            "More than one realm is found. Please specify a default realm.";
        /**
         * Per their texts, this key reports a named default realm that cannot be found, while
         * NO_DEFAULT_REALM reports that several realms exist and none was named. They are distinct
         * strings and resolve to separate Danish rows.
         */
        String DEFAULT_REALM_NOT_FOUND =
            "The specified default realm cannot be found.";
        String ROLE_MGR_INIT_FAILED =
            "Unable to initialize the Role Manager for the specified realm.";
        String USER_MGR_INIT_FAILED =
            "Unable to initialize the User Manager for the specified realm.";
        String REALM_SETPROPERTY_FAILED =
            "The system is unable to set the property value for the specified property.";
        /**
         * The two literals are joined at compile time into one key that ends in a space and
         * carries the directory entry name in angle brackets verbatim. This constant has no row in
         * contents, so a lookup for it is answered by a parent bundle if one supplies it, and
         * otherwise throws MissingResourceException.
         */
        String OID_VERSION_NOT_FOUND =
            "Unable to look up the jazn version from the directory. Please check " +
            "if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
        String USER_EXISTS =
            "The specified user already exists in the system.";
        String USER_NOT_EXISTS =
            "The specified user does not exist in the system.";
        String USER_GET_FAILED =
            "The system is unable to retreive the specified user(s).";
        String GRANTEES_GET_FAILED =
            "The system is unable to retreive the grantees for the specified role.";
        String USER_DN_NOT_FOUND =
            "The system is unable to find the DN for the specified principal: ";
        String ROLE_EXISTS =
            "The specified role already exists in the system.";
        String ROLE_NOT_EXISTS =
            "The specified role does not exist in the realm.";
        String ROLE_NO_CREATE_PERM =
            "The current user has insufficient privilege to create roles.";
        String ROLE_NO_DROP_PERM =
            "The current user has insufficient privilege to drop the specified role.";
        String ROLE_CREATE_FAILED =
            "The system is unable to create the specified role.";
        String ROLE_DROP_FAILED =
            "The system is unable to drop the specified role.";
        String ROLE_GRANT_FAILED =
            "The system is unable to grant the specified role to the specified principal.";
        String ROLE_REVOKE_FAILED =
            "The system is unable to revoke the specified role from the specified principal.";
        /**
         * ROLE_DUPLICATE_GRANT and ROLE_GET_GRANTED_FAILED appear in the opposite order in
         * contents. Because the bundle keys by text and not by position, that difference has no
         * effect on lookups.
         */
        String ROLE_DUPLICATE_GRANT =
            "The specified role has already been granted to the specified principal.";
        String ROLE_GET_GRANTED_FAILED =
            "The system is unable to retreive the roles granted for the specified principal.";
        String ROLE_GET_FAILED =
            "The system is unable to retreive the specified role(s).";
        /**
         * Unlike its neighbours, this text has no closing period, and neither does its Danish
         * value. Because the key must match exactly, adding punctuation here changes the key too.
         */
        String NO_REMOTE_USER =
            "The system is unable to find the remote user";
        String SUBJECT_DOAS_ERROR =
            "The system encounters errors while running as the authenticated identity.";
        String SUBSCRIBER_NOT_FOUND =
            "The system is unable to retrieve the subscriber information.";
        String USER_NOT_FOUND =
            "The system is unable to retrieve the user information.";
        String UNEXPECTED_EXCEPTION =
            "Unexpected Exception - unable to continue.";
        String INVALID_LOGIN_CONFIG =
            "Invalid configuration for user authentication.";
        String INVALID_USERMANAGER_CONFIG =
            "Invalid usermanager configuration.";
        String FILE_NOT_EXISTS =
            "The specified file does not exist.";
        String INVALID_COMMAND =
            "Command not found.";
        String INVALID_PERMISSION_CLASS =
            "Permission class not found.";
        String INVALID_PRINCIPAL_CLASS =
            "Principal class not found.";
        String INVALID_APPLICATION_NAME =
            "Application name not found.";
        String INVALID_LOGINMODULE_NAME =
            "Loginmodule class not found.";
        String UNSUPPORTED_OPERATION =
            "The operation is unsupported.";
        String INVALID_REALM_TYPE =
            "Invalid realm type specified.";
        /**
         * PASSWORD_EXISTS and PASSWORD_NOT_EXISTS differ only in their opening words, yet as whole
         * strings they are different keys, each paired with its own Danish row.
         */
        String PASSWORD_EXISTS =
            "A password exists for this principal.";
        String PASSWORD_NOT_EXISTS =
            "No password exists for this principal.";
        /**
         * This key reports a success rather than an error. The table therefore holds informational
         * text as well as failure messages, and the same lookup rules apply to both.
         */
        String SUCCESSFUL_VERIFICATION =
            "Successful verification of user/password pair.";
        String UNSUCCESSFUL_VERIFICATION =
            "Unsuccessful verification of user/password pair.";
        String BAD_PASSWORD =
            "Incorrect password.";
        String INVALID_DIRECTORY =
            "No such element or directory.";
        String INVALID_CONFIGURATION =
            "JAZN has not been properly configured.";
        String OPERATION_DISALLOWED =
           "The operation is not permitted.";
        String NESTED_ROLE_NOT_REVOKED =
           "Cannot remove nested role.";
        String PRINCIPAL_NOT_EXIST =
           "The specified principal does not exist.";
        String PERMISSION_NOT_EXIST =
           "The specified permission does not exist.";
        /**
         * The loginmodule keys use the lower-case word loginmodule, and the Danish rows keep that
         * word untranslated as well, since values are free text.
         */
        String LOGINMODULE_NOT_EXIST =
           "The specified loginmodule does not exist.";
        String LOGINMODULE_EXISTS =
           "The specified loginmodule already exists in the system.";
        String LOGINMODULE_OPTION_NOT_EXIST =
           "The specified option name does not exist.";
        String LOGINMODULE_OPTION_EXISTS =
           "The specified option name already exists for the loginmodule.";
        String INVALID_LOGINMODULE_OPTION_VALUE =
           "Invalid loginmodule option value.";
        String NO_MAN_PAGE =
           "No manual entry exists for this command.";
        String ADMINTOOL_GENERIC_ERROR =
           "An Admintool internal error has occurred.";
        String CLUSTER_UPDATECONFIG_ERROR =
           "An error has occured in propagating the changes to the cluster.";
        String ADMINUSER_NOT_DEACTIVATED =
           "The admin user is already activated.";
        String ADMIN_USER_NOT_FOUND =
           "The system is unable to locate the admin user.";
        /**
         * FAILED_DIR_CONTEXT, FAILED_JAZN_ENTITY and FAILED_CONFIG_FILE begin with similar wording
         * but are three separate keys. Lookup compares whole strings, so a shared prefix plays no
         * part in which row is found.
         */
        String FAILED_DIR_CONTEXT =
           "JAZN configuration failed: unable to establish a directory context.";
        String FAILED_JAZN_ENTITY =
           "JAZN configuration failed: unable to create a JAZN entity in the directory.";
        String FAILED_CONFIG_FILE =
           "JAZN configuration tool unable to create the default JAZN configuration file.";
        /**
         * Each of the three KERB keys, and each of their Danish rows, ends by asking the reader to
         * contact the administrator, which keeps the translated text in line with the key's
         * meaning.
         */
        String KERB_INTERNAL_ERROR =
           "Internal Server Error. Please contact your administrator.";
        String KERB_BROWSER_NOT_SUPPORTED =
           "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
        String KERB_AUTH_FAILED =
           "Windows Native Authentication Failed. Please contact your administrator.";
        String AUTH_INCORRECT_PASSWORD =
           "Incorrect password. Authentication failed for user ";
        String AUTH_FAILURE =
           "Authentication failed for user ";
        /**
         * The ampersand is a plain character in both key and value. ResourceBundle applies no
         * escaping to stored strings, so it is returned exactly as written.
         */
        String NO_LDAP_CONN =
           "Incomplete LDAP user name & password provided. Please check your configuration.";
        String WRONG_PASSWORD =
            "Change password operation failed. The old password entered is incorrect.";
        String PROXY_USER_NOT_FOUND =
            "Proxy user not specified.";
        String SERVICE_NOT_TRUSTED =
            "Service is not trusted to assert proxy user identity. Permission denied.";
        String JMX_OPERATION_INVALID =
            "The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";
        /**
         * The Danish value for this key ends with a trailing space that the English key lacks. The
         * value is returned exactly as stored, space included, so anything joined after it already
         * has a separator.
         */
        String INVALID_LDAP_CONN_OR_PARAM =
            "The directory service is down or the LDAP host, user name or password provided is invalid.";
    }
}
