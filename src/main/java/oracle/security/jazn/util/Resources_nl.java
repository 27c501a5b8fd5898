/*
 * Supplies Dutch message text for the JAZN error and status keys as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle picks for locales whose language is
 * nl. The nested Key interface holds one String constant per message, and the English text of each
 * constant is itself the lookup key. The contents table pairs each Key constant with its Dutch
 * translation. ListResourceBundle calls getContents once per bundle instance, on the first lookup,
 * and turns the pairs into a hash map. From then on, getString(key) returns the Dutch text for a
 * key that equals a constant character for character.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

public class Resources_nl 
  extends ListResourceBundle 
{
  /**
   * Each row is a two-element {key, value} pair, where the key must be a String and the value may
   * be any non-null Object. ListResourceBundle throws NullPointerException while building its map
   * if either element is null. Row order has no effect on lookup, and a repeated key would keep
   * only the last row's value. A key with no row here is searched for in the parent bundle chain,
   * and getString throws MissingResourceException if no bundle has it. Because rows name Key
   * constants rather than literals, editing a constant's text changes the key in this table too.
   */
  private final static Object[][] contents = 
  {
  { Key.GUID_INVALID, "De opgegeven GUID (globale unieke ID) is ongeldig." },
  { Key.INVALID_ARGUMENT, "Ongeldige invoerargumenten." },
  { Key.JAZN_INTERNAL_ERROR, "Er heeft zich een interne JAZN-fout voorgedaan." },
  { Key.JAZNCONTEXT_INIT_FAIL, "JAZNContext kan niet worden geïnitialiseerd." },
  { Key.JAZNCONTEXT_INVALID, "JAZNContext is ongeldig." },
  { Key.PROVIDER_INIT_FAIL, "Provider kan niet worden geïnitialiseerd of kan niet worden gevonden." },
  { Key.PROVIDER_INVALID, "Provider is ongeldig." },
  { Key.PROVIDER_SPECIFIC_ERR, "Er heeft zich een providerspecifieke fout voorgedaan." },

  { Key.POLICY_INIT_FAIL, "Policy kan niet worden geïnitialiseerd." },
  { Key.POLICY_READ_ONLY, "Policy is alleen-lezen." },
  { Key.POLICY_GRANTEE_EXISTS, "De opgegeven gerechtigde komt al voor in het systeem." },
  { Key.POLICY_GRANTEE_NOT_EXISTS, "De opgegeven gerechtigde komt niet voor in het systeem." },
  { Key.POLICY_NO_GRANT, "De opgegeven rechten is niet toegekend aan de gerechtigde." },
  { Key.POLICY_DUPLICATE_GRANT, "De opgegeven rechten is al toegekend aan de gerechtigde." },
  { Key.POLICY_REALM_NOT_FOUND, "De opgegeven realm bestaat niet. JAAS-verificatie voor deze realm mislukt." },

  { Key.REALM_NO_CREATE_PERM, "De huidige gebruiker heeft onvoldoende rechten om realms aan te maken." },
  { Key.REALM_NO_DROP_PERM, "De huidige gebruiker heeft onvoldoende rechten om de opgegeven realm te verwijderen." },
  { Key.REALM_NO_MODIFY_DATA, "De huidige gebruiker heeft onvoldoende rechten om de metagegevens van de opgegeven realm te wijzigen." },
  { Key.REALM_EXISTS, "De opgegeven realm komt al voor in het systeem." },
  { Key.REALM_NOT_EXISTS, "De opgegeven realm komt niet voor in het systeem." },
  { Key.REALM_CREATE_INVALID_ARGUMENT, "Invoerparameters zoals <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> moeten worden opgegeven." },
  { Key.REALM_CREATE_INVALID_ROLE_MGR, "De invoerparameter <roleMgrImplClass> moet worden opgegeven als er een <adminRole> wordt verschaft." },
  { Key.REALM_PROP_INVALID_FORMAT, "Gebruik de notatie van '<name>$<value>'-paren om een realmeigenschap te definiëren." },
  { Key.REALM_INVALID_PROPERTY, "Geef de volgende eigenschappen op: " },
  { Key.REALM_USER_NOT_FOUND, "Het systeem kan de beheerder niet vinden in de opgegeven gebruikerzoekbasis. " },
  { Key.REALM_ROLE_NOT_FOUND, "Het systeem kan de beheerrol niet vinden in de opgegeven rolzoekbasis." },
  { Key.REALM_CREATE_FAILED, "Het systeem kan de opgegeven realm niet aanmaken." },
  { Key.REALM_ROLE_MGR_NOT_EMPTY, "Rolmanager is niet leeg. Verwijder eerst alle rollen. " },
  { Key.REALM_USER_MGR_NOT_EMPTY, "Gebruikermanager is niet leeg. Verwijder eerst alle gebruikers." },
  { Key.REALM_PERMISSIONS_NOT_EMPTY, "Substructuur met toegangsrechten is niet leeg. Verwijder eerst alle realmspecifieke items." },
  { Key.REALM_GRANTEES_NOT_EMPTY, "Substructuur met gerechtigden is niet leeg. Verwijder eerst alle realmspecifieke gerechtigdeningangen." },
  { Key.REALM_DELETE_FAILED, "Het systeem kan de opgegeven realm niet verwijderen." },
  { Key.REALM_GET_FAILED, "Het systeem kan de opgegeven realm(s) niet ophalen." },
  { Key.REALM_INIT_FAILED, "Het systeem kan de opgegeven realm niet initialiseren." },
  { Key.INSUFFICIENT_PRIVILEGES, "Onvoldoende rechten: de LDAP-gebruiker heeft onvoldoende rechten om deze bewerking uit te voeren." },
  { Key.INVALID_CREDENTIALS, "Ongeldige referenties - het systeem kan geen verbinding maken met de directory of naamservice." },
  { Key.COMMUNICATION_FAILED, "Het systeem kan niet communiceren met de directory of naamservice." },
  { Key.NO_DEFAULT_REALM, "Er zijn meerdere realms gevonden. Geef een standaardrealm op." },
  { Key.DEFAULT_REALM_NOT_FOUND, "De opgegeven standaardrealm kan niet worden gevonden." },
  
  { Key.ROLE_MGR_INIT_FAILED, "Kan de rolmanager niet initialiseren voor de opgegeven realm." },
  { Key.USER_MGR_INIT_FAILED, "Kan de gebruikersmanager niet initialiseren voor de opgegeven realm." },
  { Key.REALM_SETPROPERTY_FAILED, "Het systeem kan de eigenschapwaarde niet instellen voor de opgegeven eigenschap." },
  
  { Key.USER_EXISTS, "De opgegeven gebruiker komt al in het systeem voor." },
  { Key.USER_NOT_EXISTS, "De opgegeven gebruiker komt niet voor in het systeem." },
  { Key.USER_GET_FAILED, "Het systeem kan de opgegeven gebruiker(s) niet ophalen." },
  { Key.GRANTEES_GET_FAILED, "Het systeem kan de gerechtigden voor de opgegeven rol niet ophalen." },
  { Key.USER_DN_NOT_FOUND, "Het systeem kan de DN van de opgegeven hoofdklasse niet vinden:"},
  
  { Key.ROLE_EXISTS, "De opgegeven rol komt al voor in het systeem. " },
  { Key.ROLE_NOT_EXISTS, "De opgegeven rol komt niet voor in de realm." },
  { Key.ROLE_NO_CREATE_PERM, "De huidige gebruiker heeft onvoldoende rechten om rollen aan te maken." },
  { Key.ROLE_NO_DROP_PERM, "De huidige gebruiker heeft onvoldoende rechten om de opgegeven rol te verwijderen." },
  { Key.ROLE_CREATE_FAILED, "Het systeem kan de opgegeven rol niet aanmaken." },
  { Key.ROLE_DROP_FAILED, "Het systeem kan de opgegeven rol niet verwijderen." },
  { Key.ROLE_GRANT_FAILED, "Het systeem kan de opgegeven rol niet toekennen aan de opgegeven hoofdklasse." },
  { Key.ROLE_REVOKE_FAILED, "Het systeem kan de opgegeven rol niet intrekken van de opgegeven hoofdklasse." },
  { Key.ROLE_DUPLICATE_GRANT, "De opgegeven rol is al toegekend aan de opgegeven hoofdklasse." },
  { Key.ROLE_GET_GRANTED_FAILED, "Het systeem kan de rollen die zijn toegekend aan de opgegeven hoofdklasse, niet ophalen." },  
  { Key.ROLE_GET_FAILED, "Het systeem kan de opgegeven rol(len) niet ophalen." },  
  
  { Key.NO_REMOTE_USER, "Het systeem kan de externe gebruiker niet vinden." },
  { Key.SUBJECT_DOAS_ERROR, "Het systeem treft fouten aan terwijl het actief is als de geverifieerde identiteit." },
  { Key.SUBSCRIBER_NOT_FOUND, "Het systeem kan de informatie van de aanmelding niet ophalen." },
  { Key.USER_NOT_FOUND, "Het systeem kan de gebruikersinformatie niet ophalen." },
  { Key.UNEXPECTED_EXCEPTION, "Onverwachte uitzondering - kan niet doorgaan." },
  
  { Key.INVALID_LOGIN_CONFIG, "Ongeldige configuratie voor gebruikersverificatie." },
  { Key.INVALID_USERMANAGER_CONFIG, "Ongeldige gebruikersbeheerconfiguratie" },
  { Key.FILE_NOT_EXISTS, "Het opgegeven bestand bestaat niet." },
  
  { Key.INVALID_COMMAND, "Opdracht niet gevonden." },
  { Key.INVALID_PERMISSION_CLASS, "Toegangsklasse niet gevonden." },
  { Key.INVALID_PRINCIPAL_CLASS, "Hoofdklasse niet gevonden." },
  { Key.INVALID_APPLICATION_NAME, "Applicatienaam is niet gevonden." },
  { Key.INVALID_LOGINMODULE_NAME, "Klasse van inlogmodule is niet gevonden." },
  { Key.UNSUPPORTED_OPERATION, "De bewerking wordt niet ondersteund." },
  { Key.INVALID_REALM_TYPE, "Ongeldig realmtype opgegeven." },
  { Key.PASSWORD_EXISTS, "Er is al een wachtwoord voor deze hoofdklasse." },
  { Key.PASSWORD_NOT_EXISTS, "Er is geen wachtwoord voor deze hoofdklasse." },
  { Key.SUCCESSFUL_VERIFICATION, "Succesvolle verificatie van combinatie van gebruiker en wachtwoord." },
  { Key.UNSUCCESSFUL_VERIFICATION, "Geen succesvolle verificatie van combinatie van gebruiker en wachtwoord." },
  { Key.BAD_PASSWORD, "Onjuist wachtwoord. " },
  { Key.INVALID_DIRECTORY, "Element of directory bestaat niet." },
  
  { Key.INVALID_CONFIGURATION, "JAZN is niet goed geconfigureerd." },
  { Key.OPERATION_DISALLOWED, "De bewerking is niet toegestaan." },
  { Key.NESTED_ROLE_NOT_REVOKED, "Kan geneste rol niet verwijderen." },

  { Key.PRINCIPAL_NOT_EXIST, "Het opgegeven hoofd bestaat niet." },
  { Key.PERMISSION_NOT_EXIST, "De opgegeven rechten bestaat niet." },
  { Key.LOGINMODULE_NOT_EXIST, "De opgegeven inlogmodule bestaat niet." },
  { Key.LOGINMODULE_EXISTS, "De opgegeven inlogmodule komt al voor in het systeem." },
  { Key.LOGINMODULE_OPTION_NOT_EXIST, "De opgegeven optienaam bestaat niet." },
  { Key.LOGINMODULE_OPTION_EXISTS, "De opgegeven optienaam bestaat al voor de inlogmodule." },
  { Key.INVALID_LOGINMODULE_OPTION_VALUE, "Ongeldige waarde voor optie van inlogmodule." },
  { Key.NO_MAN_PAGE, "Er bestaat geen handmatige invoer voor deze opdracht." },
  
  { Key.ADMINTOOL_GENERIC_ERROR, "Er heeft zich een interne Admintool fout voorgedaan." },
  { Key.CLUSTER_UPDATECONFIG_ERROR, "Er heeft zich een fout voorgedaan bij het overbrengen van de wijzigingen naar de cluster." },
  { Key.ADMINUSER_NOT_DEACTIVATED, "De beheerder is al geactiveerd." },
  { Key.ADMIN_USER_NOT_FOUND, "De beheerder is niet gevonden." },
   
  { Key.FAILED_DIR_CONTEXT, "JAZN-configuratie is mislukt. Kan geen directorycontext instellen." },
  { Key.FAILED_JAZN_ENTITY, "JAZN-configuratie is mislukt. Kan geen JAZN-entiteit in de directory aanmaken." },
  { Key.FAILED_CONFIG_FILE, "Het JAZN-configuratieprogramma kan het standaard JAZN-configuratiebestand niet aanmaken." },
  { Key.KERB_INTERNAL_ERROR, "Interne serverfout. Neem contact op met de beheerder." },
  { Key.KERB_BROWSER_NOT_SUPPORTED, "Uw browser ondersteunt de kerebos-verificatie van Windows niet of is verkeerd geconfigureerd. Neem contact op met de beheerder." },
  { Key.KERB_AUTH_FAILED, "De native verificatie van Windows is mislukt. Neem contact op met de beheerder." },  
  { Key.AUTH_INCORRECT_PASSWORD, "Verkeerd wachtwoord. De verificatie is mislukt voor gebruiker" },
  { Key.AUTH_FAILURE, "Verificatie is mislukt voor gebruiker" },
  { Key.NO_LDAP_CONN, "Er is een onvolledige LDAP-gebruikersnaam & -wachtwoord opgegeven. Controleer de configuratie." },
  { Key.WRONG_PASSWORD, "Het wachtwoord is niet gewijzigd. Het ingevoerde oude wachtwoord is onjuist." },
  
  { Key.PROXY_USER_NOT_FOUND, "Geen proxygebruiker opgegeven" },
  { Key.SERVICE_NOT_TRUSTED, "Niet-vertrouwde service voor vaststellen identiteit proxygebruiker. Toegang geweigerd." },
  { Key.JMX_OPERATION_INVALID, "De beveiligingsprovider is gewijzigd. De bewerking is ongeldig gemaakt totdat de applicatie of OC4J opnieuw is gestart." },
  { Key.INVALID_LDAP_CONN_OR_PARAM, "De directoryservice is inactief, of de opgegeven LDAP-host, de gebruikersnaam of het wachtwoord is ongeldig." },
	
  };

  /**
   * ResourceBundle.getBundle creates bundle classes by reflection, so this public no-argument
   * constructor must stay.
   */
  public Resources_nl()
  {
   // Builds no lookup table; ListResourceBundle defers that until the first getString, getObject
   // or getKeys call.
   super();
  }

  /**
   * Fields of an interface are implicitly public, static and final, and every one here is a
   * compile-time constant string. Callers therefore get the text inlined when they compile, so a
   * changed constant takes effect in a caller only after that caller is recompiled. Each value is
   * both the English wording and the key used against contents.
   */
  public interface Key
  {
  /**
   * Keys are compared with String.equals, so case, punctuation and spacing all count. For example,
   * a lookup with "Invalid input arguments" (no final period) would not match INVALID_ARGUMENT.
   */
  public static final String GUID_INVALID = "The specified GUID (Globally Unique ID) is invalid.";  
  public static final String INVALID_ARGUMENT = "Invalid input arguments.";
  public static final String JAZN_INTERNAL_ERROR = "A JAZN internal error has occurred.";
    
  /**
   * The two context keys differ only in their final words, and each maps to its own Dutch row in
   * contents.
   */
  public static final String JAZNCONTEXT_INIT_FAIL = "JAZNContext cannot be initialized.";
  public static final String JAZNCONTEXT_INVALID = "JAZNContext is invalid.";
    
  /**
   * Provider failures split into three keys: failure to initialise or find, an invalid provider,
   * and a provider-specific error.
   */
  public static final String PROVIDER_INIT_FAIL = "Provider cannot be initialized or cannot be found.";
  public static final String PROVIDER_INVALID = "Provider is invalid.";
  public static final String PROVIDER_SPECIFIC_ERR = "A provider-specific error has occurred.";
  
  /**
   * Policy keys cover read-only state, grantee presence or absence, and whether a permission has
   * already been granted. Each key has one matching row in contents.
   */
  public static final String POLICY_INIT_FAIL = "Policy cannot be initialized.";
  public static final String POLICY_READ_ONLY = "Policy is read-only.";
  public static final String POLICY_GRANTEE_EXISTS = "The specified grantee already exists in the system.";
  public static final String POLICY_GRANTEE_NOT_EXISTS = "The specified grantee does not exist in the system.";
  public static final String POLICY_NO_GRANT = "The specified permission has not been granted to the grantee.";
  public static final String POLICY_DUPLICATE_GRANT = "The specified permission has already been granted to the grantee.";
  /**
   * The key holds two sentences; the Dutch row translates both, so the whole two-sentence string
   * is what a caller must pass.
   */
  public static final String POLICY_REALM_NOT_FOUND = "The specified realm does not exist. JAAS Authorization for this realm will fail.";
  
  
  /**
   * The first three realm keys describe missing privileges for create, drop and metadata changes
   * on a realm.
   */
  public static final String REALM_NO_CREATE_PERM = "The current user has insufficient privilege to create realms.";
  public static final String REALM_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified realm.";
  public static final String REALM_NO_MODIFY_DATA = "The current user has insufficient privilege to modify the specified realm's meta data.";
  public static final String REALM_EXISTS = "The specified realm already exists in the system.";
  public static final String REALM_NOT_EXISTS = "The specified realm does not exist in the system.";
  /**
   * The angle-bracket names are plain characters in both the key and the Dutch value. Nothing in
   * this bundle fills them in.
   */
  public static final String REALM_CREATE_INVALID_ARGUMENT = "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified."; 
  /**
   * States the dependency between two realm-creation inputs: roleMgrImplClass is required whenever
   * adminRole is given.
   */
  public static final String REALM_CREATE_INVALID_ROLE_MGR = "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";  
  /**
   * The single quotes and the dollar sign are stored as ordinary characters in this key and in its
   * Dutch value.
   */
  public static final String REALM_PROP_INVALID_FORMAT = "Please use '<name>$<value>' pairs format for defining a realm property.";
  /**
   * Both this key and its Dutch value end with a colon followed by a space. The space is part of
   * the key, so a lookup must include it.
   */
  public static final String REALM_INVALID_PROPERTY = "Please specify the following properties: ";

  /**
   * Two lookup failures during realm setup: one for the admin user in the user search base, one
   * for the admin role in the role search base.
   */
  public static final String REALM_USER_NOT_FOUND = "The system is unable to locate the admin user in the specified user searchbase.";
  public static final String REALM_ROLE_NOT_FOUND = "The system is unable to locate admin role in the specified role search base.";
  public static final String REALM_CREATE_FAILED = "The system is unable to create the specified realm.";
  /**
   * The four NOT_EMPTY keys each pair a condition with a required cleanup step. Their Dutch rows
   * keep the same two-sentence shape.
   */
  public static final String REALM_ROLE_MGR_NOT_EMPTY = "Role manager is not empty. Please delete all the roles first.";
  public static final String REALM_USER_MGR_NOT_EMPTY = "User manager is not empty. Please delete all the users first.";
  public static final String REALM_PERMISSIONS_NOT_EMPTY = "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
  public static final String REALM_GRANTEES_NOT_EMPTY = "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";
  /**
   * The realm operation failures for delete, retrieval and initialisation come last in this group.
   */
  public static final String REALM_DELETE_FAILED = "The system is unable to delete the specified realm.";
  public static final String REALM_GET_FAILED = "The system is unable to retreive the specified realm(s).";
  public static final String REALM_INIT_FAILED = "The system is unable to initialize the specified realm.";
  
  /**
   * The directory keys cover privilege, credential and connection failures, plus the choice of
   * default realm when more than one realm exists.
   */
  public static final String INSUFFICIENT_PRIVILEGES = "Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.";
  public static final String INVALID_CREDENTIALS = "Invalid credentials - the system is unable to connect to the directory or naming service.";
  public static final String COMMUNICATION_FAILED = "The system is unable to communicate with the directory or naming service.";
  public static final String NO_DEFAULT_REALM = "More than one realm is found. Please specify a default realm.";
  public static final String DEFAULT_REALM_NOT_FOUND = "The specified default realm cannot be found.";
    
  /**
   * Failure to initialise either manager for a realm, plus failure to set a realm property value.
   */
  public static final String ROLE_MGR_INIT_FAILED = "Unable to initialize the Role Manager for the specified realm.";
  public static final String USER_MGR_INIT_FAILED = "Unable to initialize the User Manager for the specified realm.";
  public static final String REALM_SETPROPERTY_FAILED = "The system is unable to set the property value for the specified property.";
  
  /**
   * Both literals are constants, so the compiler folds them into one key string. That string has a
   * single space between the two sentences, taken from the start of the second literal, and it
   * also ends with a space.
   */
  public static final String OID_VERSION_NOT_FOUND = 
   "Unable to look up the jazn version from the directory." + 
   " Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
  
  /**
   * User keys mirror the role keys below: an existence check in each direction, then retrieval
   * failures.
   */
  public static final String USER_EXISTS = "The specified user already exists in the system.";
  public static final String USER_NOT_EXISTS = "The specified user does not exist in the system.";
  public static final String USER_GET_FAILED = "The system is unable to retreive the specified user(s).";
  public static final String GRANTEES_GET_FAILED = "The system is unable to retreive the grantees for the specified role.";
  /**
   * The key ends with a colon and a space, and lookups must match that exactly.
   */
  public static final String USER_DN_NOT_FOUND = "The system is unable to find the DN for the specified principal: ";
  
  /**
   * Role keys cover existence, create and drop privileges and their failures, grant and revoke
   * failures, duplicate grants, and retrieval.
   */
  public static final String ROLE_EXISTS = "The specified role already exists in the system.";  
  public static final String ROLE_NOT_EXISTS = "The specified role does not exist in the realm.";
  public static final String ROLE_NO_CREATE_PERM = "The current user has insufficient privilege to create roles.";
  public static final String ROLE_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified role.";
  public static final String ROLE_CREATE_FAILED = "The system is unable to create the specified role.";
  public static final String ROLE_DROP_FAILED = "The system is unable to drop the specified role.";
  public static final String ROLE_GRANT_FAILED = "The system is unable to grant the specified role to the specified principal.";
  public static final String ROLE_REVOKE_FAILED = "The system is unable to revoke the specified role from the specified principal.";  
  /**
   * Role counterpart of POLICY_DUPLICATE_GRANT. The two keys differ in wording, so they resolve to
   * different Dutch rows.
   */
  public static final String ROLE_DUPLICATE_GRANT = "The specified role has already been granted to the specified principal.";
  public static final String ROLE_GET_GRANTED_FAILED = "The system is unable to retreive the roles granted for the specified principal.";
  public static final String ROLE_GET_FAILED = "The system is unable to retreive the specified role(s).";
  
  /**
   * This key has no final period, unlike most others, so a lookup has to leave the period off too.
   */
  public static final String NO_REMOTE_USER = "The system is unable to find the remote user";
  /**
   * Runtime identity failures: running as the authenticated identity, or retrieving subscriber or
   * user information.
   */
  public static final String SUBJECT_DOAS_ERROR = "The system encounters errors while running as the authenticated identity.";
  public static final String SUBSCRIBER_NOT_FOUND = "The system is unable to retrieve the subscriber information.";
  public static final String USER_NOT_FOUND = "The system is unable to retrieve the user information.";
  public static final String UNEXPECTED_EXCEPTION = "Unexpected Exception - unable to continue.";
  
  /**
   * Configuration and file-presence keys.
   */
  public static final String INVALID_LOGIN_CONFIG = "Invalid configuration for user authentication.";
  public static final String INVALID_USERMANAGER_CONFIG = "Invalid usermanager configuration.";
  public static final String FILE_NOT_EXISTS = "The specified file does not exist.";
  
  /**
   * Each of the five "not found" keys names what could not be found: command, permission class,
   * principal class, application name or login module class.
   */
  public static final String INVALID_COMMAND = "Command not found.";
  public static final String INVALID_PERMISSION_CLASS = "Permission class not found.";
  public static final String INVALID_PRINCIPAL_CLASS = "Principal class not found.";
  public static final String INVALID_APPLICATION_NAME = "Application name not found.";
  public static final String INVALID_LOGINMODULE_NAME = "Loginmodule class not found.";
  public static final String UNSUPPORTED_OPERATION = "The operation is unsupported.";
  public static final String INVALID_REALM_TYPE = "Invalid realm type specified.";
  /**
   * PASSWORD_EXISTS and PASSWORD_NOT_EXISTS differ only in their opening words, yet each is a
   * separate key with its own translation.
   */
  public static final String PASSWORD_EXISTS = "A password exists for this principal.";
  public static final String PASSWORD_NOT_EXISTS = "No password exists for this principal.";
  /**
   * The verification outcome keys differ only by the prefix "Un", which is enough for
   * String.equals to keep them apart.
   */
  public static final String SUCCESSFUL_VERIFICATION = "Successful verification of user/password pair.";
  public static final String UNSUCCESSFUL_VERIFICATION = "Unsuccessful verification of user/password pair.";
  /**
   * The key is "Incorrect password." with no trailing space, so a lookup with a space after the
   * period would miss this row.
   */
  public static final String BAD_PASSWORD = "Incorrect password.";
  public static final String INVALID_DIRECTORY = "No such element or directory.";
  
  /**
   * General configuration and permission keys, plus the nested-role removal failure.
   */
  public static final String INVALID_CONFIGURATION = "JAZN has not been properly configured.";
  public static final String OPERATION_DISALLOWED = "The operation is not permitted.";
  public static final String NESTED_ROLE_NOT_REVOKED = "Cannot remove nested role.";
  
  /**
   * The principal, permission and login module keys follow the same pattern as the user and role
   * keys, each with one Dutch row.
   */
  public static final String PRINCIPAL_NOT_EXIST = "The specified principal does not exist.";
  public static final String PERMISSION_NOT_EXIST = "The specified permission does not exist.";
  public static final String LOGINMODULE_NOT_EXIST = "The specified loginmodule does not exist.";
  public static final String LOGINMODULE_EXISTS = "The specified loginmodule already exists in the system.";
  /**
   * The option-name keys come in an exists and a not-exists pair; a third key covers an invalid
   * option value.
   */
  public static final String LOGINMODULE_OPTION_NOT_EXIST = "The specified option name does not exist.";
  public static final String LOGINMODULE_OPTION_EXISTS = "The specified option name already exists for the loginmodule.";
  public static final String INVALID_LOGINMODULE_OPTION_VALUE = "Invalid loginmodule option value.";
  /**
   * The key text contains "manual entry", which the Dutch row translates word for word.
   */
  public static final String NO_MAN_PAGE = "No manual entry exists for this command.";
  
  /**
   * Admin tool and cluster propagation keys, plus two admin-user state keys.
   */
  public static final String ADMINTOOL_GENERIC_ERROR = "An Admintool internal error has occurred.";
  public static final String CLUSTER_UPDATECONFIG_ERROR = "An error has occured in propagating the changes to the cluster.";
  public static final String ADMINUSER_NOT_DEACTIVATED = "The admin user is already activated.";
  public static final String ADMIN_USER_NOT_FOUND = "The system is unable to locate the admin user.";
  
  /**
   * The three configuration failures keep "JAZN" as a literal token in both languages.
   */
  public static final String FAILED_DIR_CONTEXT = "JAZN configuration failed: unable to establish a directory context.";
  public static final String FAILED_JAZN_ENTITY = "JAZN configuration failed: unable to create a JAZN entity in the directory.";
  public static final String FAILED_CONFIG_FILE = "JAZN configuration tool unable to create the default JAZN configuration file."; 
  /**
   * The three Kerberos and Windows authentication keys each end with "Please contact your
   * administrator." The Dutch rows translate that sentence.
   */
  public static final String KERB_INTERNAL_ERROR = "Internal Server Error. Please contact your administrator.";
  public static final String KERB_BROWSER_NOT_SUPPORTED = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
  public static final String KERB_AUTH_FAILED = "Windows Native Authentication Failed. Please contact your administrator.";    
  /**
   * AUTH_INCORRECT_PASSWORD is AUTH_FAILURE with "Incorrect password. " in front. Both end with a
   * space, so they are two distinct keys whose full text must be matched, trailing space included.
   */
  public static final String AUTH_INCORRECT_PASSWORD = "Incorrect password. Authentication failed for user ";
  public static final String AUTH_FAILURE = "Authentication failed for user "; 
  /**
   * The ampersand is a literal character in both the key and the Dutch value.
   */
  public static final String NO_LDAP_CONN = "Incomplete LDAP user name & password provided. Please check your configuration.";
  /**
   * The change-password failure key is separate from BAD_PASSWORD and AUTH_INCORRECT_PASSWORD,
   * each with its own translation.
   */
  public static final String WRONG_PASSWORD = "Change password operation failed. The old password entered is incorrect.";
  
  /**
   * Proxy-user keys: one for a missing proxy user, one for a service that is not allowed to assert
   * the proxy user's identity.
   */
  public static final String PROXY_USER_NOT_FOUND = "Proxy user not specified.";
  /**
   * With no spaces around the equals sign this is still an ordinary constant, no different from
   * the others.
   */
  public static final String SERVICE_NOT_TRUSTED="Service is not trusted to assert proxy user identity. Permission denied.";
  /**
   * The key names OC4J as the container whose restart clears the invalidated state, and the Dutch
   * row keeps that name.
   */
  public static final String JMX_OPERATION_INVALID="The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";
  /**
   * Last key in the interface; its Dutch row is also the last entry in contents.
   */
  public static final String INVALID_LDAP_CONN_OR_PARAM="The directory service is down or the LDAP host, user name or password provided is invalid.";
  }
  
  /**
   * ListResourceBundle calls this when it builds its lookup map, once per bundle instance and on
   * first use.
   */
  public Object [][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance reads the same
    // rows.
    return contents;
  }
}
