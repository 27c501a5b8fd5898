/*
 * Supplies Swedish wording for the package's error and status messages through the standard Java
 * ResourceBundle mechanism. The nested Key interface holds English message sentences, and those
 * same sentences serve as the lookup keys, so a caller holding a Key constant can either use its
 * English text directly or pass it to getString to get the Swedish text. The contents table pairs
 * each Key constant with its translation, and getContents hands that table to ListResourceBundle,
 * which turns it into its internal key-to-value map when the bundle is first searched.
 * ResourceBundle picks this class for locales that resolve to the "_sv" suffix of the Resources
 * base name.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/** Exception message strings for messages requiring locale sensitivity. */
public class Resources_sv extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to read the pairs, treating index 0 of each row as the String
   * key and index 1 as the value; it returns the static array itself rather than a copy. A key
   * missing from the table is searched for in the parent bundle, and if no bundle in the chain has
   * it, getString throws MissingResourceException. Because the map is filled by putting rows in
   * order, two Key constants with identical text would merge into one key, and the row that comes
   * later in the table would win.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Row order carries no meaning here, because lookups go through a map built from the rows rather
   * than by position, so new rows can go anywhere. Every row refers to a Key constant rather than
   * repeating the English sentence, so editing a Key value changes the lookup key here as well. A
   * row with a null key or null value makes ListResourceBundle throw NullPointerException when the
   * map is built. A few values end in a colon or a trailing space, for example
   * REALM_INVALID_PROPERTY, so text appended to them stays separated from the message.
   */
  private static final Object[][] contents =
    {
      { Key.GUID_INVALID,                 "Angivet GUID (Globally Unique ID) är ogiltigt." },
      { Key.INVALID_ARGUMENT,             "Ogiltiga indataargument." },
      { Key.JAZN_INTERNAL_ERROR,          "Ett internt fel har uppstått i JAZN." },
      { Key.JAZNCONTEXT_INIT_FAIL,        "JAZNContext kan inte initieras." },
      { Key.JAZNCONTEXT_INVALID,          "JAZNContext är ogiltig." },
      { Key.PROVIDER_INIT_FAIL,           "Det går inte att initiera leverantören eller leverantören saknas." },
      { Key.PROVIDER_INVALID,             "Leverantören är ogiltig." },
      { Key.PROVIDER_SPECIFIC_ERR,        "Ett leverantörsspecifikt fel har uppstått." },
      { Key.POLICY_INIT_FAIL,             "Policyn kan inte initieras." },
      { Key.POLICY_READ_ONLY,             "Policyn är skrivskyddad." },
      { Key.POLICY_GRANTEE_EXISTS,        "Den angivna tilldelade personen finns redan i systemet." },
      { Key.POLICY_GRANTEE_NOT_EXISTS,    "Den angivna tilldelade personen finns inte i systemet." },
      { Key.POLICY_NO_GRANT,              "Den angivna behörigheten har inte tilldelats den tilldelade personen." },
      { Key.POLICY_DUPLICATE_GRANT,       "Den angivna behörigheten har redan tilldelats den tilldelade personen." },
      { Key.POLICY_REALM_NOT_FOUND,       "Den angivna resursen finns inte. JAAS-behörighet för den här resursen misslyckades." },
      { Key.REALM_NO_CREATE_PERM,         "Den aktuella användaren saknar behörighet att skapa resurser." },
      { Key.REALM_NO_DROP_PERM,           "Den aktuella användaren saknar behörighet att ta bort den angivna resursen." },
      { Key.REALM_NO_MODIFY_DATA,         "Den aktuella användaren saknar behörighet att ändra den angivna resursens metadata." },
      { Key.REALM_EXISTS,                 "Den angivna resursen finns redan i systemet." },
      { Key.REALM_NOT_EXISTS,             "Den angivna resursen finns inte i systemet." },
      { Key.REALM_CREATE_INVALID_ARGUMENT,"Indataparametrar som <namn>, <userMgrImplClass>, <roleMgrImplClass>, <adminRoll>, <attribut> måste anges." },
      { Key.REALM_CREATE_INVALID_ROLE_MGR,"Indataparametern <roleMgrImplClass> måste anges när <adminRoll> används." },
      { Key.REALM_PROP_INVALID_FORMAT,    "Använd värdepar i formatet '<namn>$<värde>' för att definiera en resursegenskap." },
      { Key.REALM_INVALID_PROPERTY,       "Ange följande egenskaper: " },
      { Key.REALM_USER_NOT_FOUND,         "Systemet kan inte hitta admin-användaren i den angivna användarsökbasen." },
      { Key.REALM_ROLE_NOT_FOUND,         "Systemet kan inte hitta admin-rollen i den angivna rollsökbasen." },
      { Key.REALM_CREATE_FAILED,          "Systemet kan inte skapa den angivna resursen." },
      { Key.REALM_ROLE_MGR_NOT_EMPTY,     "Rollhanteraren är inte tom. Ta bort alla roller först." },
      { Key.REALM_USER_MGR_NOT_EMPTY,     "Användarhanteraren är inte tom. Ta bort alla användare först." },
      { Key.REALM_PERMISSIONS_NOT_EMPTY,  "Behörighetsdelträdet är inte tomt. Ta först bort alla behörighetsposter som hör till resursen." },
      { Key.REALM_GRANTEES_NOT_EMPTY,     "Delträdet för tilldelade är inte tomt. Ta först bort alla tilldelningsposter som hör till resursen." },
      { Key.REALM_DELETE_FAILED,          "Systemet kan inte ta bort den angivna resursen." },
      { Key.REALM_GET_FAILED,             "Systemet kan inte hämta den/de angivna resurserna." },
      { Key.REALM_INIT_FAILED,            "Systemet kan inte initiera den angivna resursen." },
      { Key.INSUFFICIENT_PRIVILEGES,      "Otillräckliga behörigheter - LDAP-användaren har inte tillräckliga behörigheter för att utföra den här åtgärden." },
      { Key.INVALID_CREDENTIALS,          "Ogiltig referens - systemet kan inte ansluta till katalogen eller namntjänsten." },
      { Key.COMMUNICATION_FAILED,         "Systemet kan inte kommunicera med katalogen eller namntjänsten." },
      { Key.NO_DEFAULT_REALM,             "Fler än en resurs hittades. Ange en standardresurs." },
      { Key.DEFAULT_REALM_NOT_FOUND,      "Det går inte att hitta den angivna standardresursen." },
      { Key.ROLE_MGR_INIT_FAILED,         "Kan inte initiera rollhanteraren för den angivna resursen." },
      { Key.USER_MGR_INIT_FAILED,         "Kan inte initiera användarhanteraren för den angivna resursen." },
      { Key.REALM_SETPROPERTY_FAILED,     "Systemet kan inte ställa in ett värde för den angivna egenskapen." },
      { Key.USER_EXISTS,                  "Den angivna användaren finns redan i systemet." },
      { Key.USER_NOT_EXISTS,              "Den angivna användaren finns inte i systemet." },
      { Key.USER_GET_FAILED,              "Systemet kan inte hämta den/de angivna användarna." },
      { Key.GRANTEES_GET_FAILED,          "Systemet kan inte hämta de behöriga för den angivna rollen." },
      { Key.USER_DN_NOT_FOUND,            "Systemet kan inte hitta det unika namnet på den angivna principalen:" },
      { Key.ROLE_EXISTS,                  "Den angivna rollen finns redan i systemet." },
      { Key.ROLE_NOT_EXISTS,              "Den angivna rollen finns inte i resursen." },
      { Key.ROLE_NO_CREATE_PERM,          "Den aktuella användaren saknar behörighet att skapa roller." },
      { Key.ROLE_NO_DROP_PERM,            "Den aktuella användaren saknar behörighet att ta bort den angivna rollen." },
      { Key.ROLE_CREATE_FAILED,           "Systemet kan inte skapa den angivna rollen." },
      { Key.ROLE_DROP_FAILED,             "Systemet kan inte ta bort den angivna rollen." },
      { Key.ROLE_GRANT_FAILED,            "Systemet kan inte tilldela den angivna rollen till den angivna principalen." },
      { Key.ROLE_REVOKE_FAILED,           "Systemet kan inte upphäva den angivna rollen från den angivna principalen." },
      { Key.ROLE_GET_GRANTED_FAILED,      "Systemet kan inte hämta de roller som tilldelats den angivna principalen." },
      { Key.ROLE_DUPLICATE_GRANT,         "Den angivna rollen har redan tilldelats den angivna principalen." },
      { Key.ROLE_GET_FAILED,              "Systemet kan inte hämta den/de angivna rollerna." },
      { Key.NO_REMOTE_USER,               "Systemet hittar inte fjärranvändaren" },
      { Key.SUBJECT_DOAS_ERROR,           "Fel uppstår när systemet kör den autentiserade identiteten." },
      { Key.SUBSCRIBER_NOT_FOUND,         "Systemet kan inte hämta prenumerantinformationen." },
      { Key.USER_NOT_FOUND,               "Systemet kan inte hämta användarinformationen." },
      { Key.UNEXPECTED_EXCEPTION,         "Oväntat undantag - kan inte fortsätta." },
      { Key.INVALID_LOGIN_CONFIG,         "Ogiltig konfiguration för användarautentisering." },
      { Key.INVALID_USERMANAGER_CONFIG,   "Ogiltig usermanager-konfiguration." },
      { Key.FILE_NOT_EXISTS,              "Den angivna filen finns inte." },
      { Key.INVALID_COMMAND,              "Kommandot hittades inte." },
      { Key.INVALID_PERMISSION_CLASS,     "Behörighetsklassen hittades inte." },
      { Key.INVALID_PRINCIPAL_CLASS,      "Principalklassen hittades inte." },
      { Key.INVALID_APPLICATION_NAME,     "Applikationsnamnet hittades inte." },
      { Key.INVALID_LOGINMODULE_NAME,     "Loginmodule-klassen hittades inte." },
      { Key.UNSUPPORTED_OPERATION,        "Åtgärden stöds inte." },
      { Key.INVALID_REALM_TYPE,           "Ogiltig resurstyp har angetts." },
      { Key.PASSWORD_EXISTS,              "Principalen har ett lösenord." },
      { Key.PASSWORD_NOT_EXISTS,          "Principalen har inget lösenord." },
      { Key.SUCCESSFUL_VERIFICATION,      "Användar/lösenord-paret har verifierats." },
      { Key.UNSUCCESSFUL_VERIFICATION,    "Verifieringen av användar/lösenord-paret misslyckades." },
      { Key.BAD_PASSWORD,                 "Felaktigt lösenord." },
      { Key.INVALID_DIRECTORY,            "Elementet eller katalogen finns inte." },
      { Key.INVALID_CONFIGURATION,        "JAZN har inte konfigurerats korrekt." },
      { Key.OPERATION_DISALLOWED,         "Åtgärden är inte tillåten." },
      { Key.NESTED_ROLE_NOT_REVOKED,      "Kan inte ta bort kapslad roll." },
      { Key.PRINCIPAL_NOT_EXIST,          "Angiven principal finns inte." },
      { Key.PERMISSION_NOT_EXIST,         "Angiven behörighet finns inte." },
      { Key.LOGINMODULE_NOT_EXIST,        "Den angivna inloggningsmodulen finns inte." },
      { Key.LOGINMODULE_EXISTS,           "Den angivna inloggningsmodulen finns redan i systemet." },
      { Key.LOGINMODULE_OPTION_NOT_EXIST, "Det angivna alternativnamnet finns inte." },
      { Key.LOGINMODULE_OPTION_EXISTS,    "Det angivna alternativnamnet för inloggningsmodulen finns redan." },
      { Key.INVALID_LOGINMODULE_OPTION_VALUE,"Ogiltigt värde för inloggningsmodulalternativ." },
      { Key.NO_MAN_PAGE,                  "Ingen manuell inmatning kan göras i detta kommando." },
      { Key.ADMINTOOL_GENERIC_ERROR,      "Det har inträffat ett internt fel i Admintool." },
      { Key.CLUSTER_UPDATECONFIG_ERROR,   "Det inträffade ett fel vid överföringen av ändringarna till klustret." },
      { Key.ADMINUSER_NOT_DEACTIVATED,    "Administrationsanvändaren är redan aktiverad." },
      { Key.ADMIN_USER_NOT_FOUND,         "Systemet hittar inte administrationsanvändaren." },
      { Key.FAILED_DIR_CONTEXT,           "JAZN-konfigurationen misslyckades: kunde inte skapa en katalogkontext." },
      { Key.FAILED_JAZN_ENTITY,           "JAZN-konfigurationen misslyckades: kunde inte skapa en JAZN-enhet i katalogen." },
      { Key.FAILED_CONFIG_FILE,           "JAZN-konfigurationsverktyget kunde inte skapa standardfil för JAZN-konfiguration." },
      { Key.KERB_INTERNAL_ERROR,          "Internt serverfel. Kontakta administratören." },
      { Key.KERB_BROWSER_NOT_SUPPORTED,   "Din webbläsare stöder inte windows kerberos-autentisering, eller så är den inte korrekt konfigurerad. Kontakta administratören." },
      { Key.KERB_AUTH_FAILED,             "Intern Windows-autentisering misslyckades. Kontakta administratören." },
      { Key.AUTH_INCORRECT_PASSWORD,      "Felaktigt lösenord. Autentisering av användaren misslyckades " },
      { Key.AUTH_FAILURE,                 "Autentisering av användaren misslyckades" },
      { Key.NO_LDAP_CONN,                 "Ofullständigt LDAP-användarnamn & lösenord angavs. Kontrollera konfigurationen." },
      { Key.WRONG_PASSWORD,               "Det gick inte att ändra lösenord. Det gamla lösenordet som angavs är felaktigt." },
      { Key.PROXY_USER_NOT_FOUND,         "Proxy-användare har inte angetts." },
      { Key.SERVICE_NOT_TRUSTED,          "Tjänsten har inte behörighet att göra anspråk på proxy-användaridentitet. Åtkomst nekad." },
      { Key.JMX_OPERATION_INVALID,        "Säkerhetsleverantören har ändrats. Åtgärden är temporärt ogiltig tills applikationen eller OC4J startats om." },
      { Key.INVALID_LDAP_CONN_OR_PARAM,   "Katalogtjänsten är inte aktiverad, eller så är LDAP-värden, användarnamnet eller lösenordet ogiltigt." }
    };

  /** String keys */
  public static interface Key {
    /**
     * Each constant is both the English message and the key used for lookups in this bundle, so a
     * lookup matches only when the string passed in is equal, character for character, to the
     * constant's current value. These are static final Strings set from literals, so the Java
     * compiler copies their values into every class that references them. After any text here is
     * edited, the referring classes must be recompiled; otherwise they keep passing the old
     * sentence and no longer find the new row in contents.
     */
    public static final String
      GUID_INVALID =
        "The specified GUID (Globally Unique ID) is invalid.",
      INVALID_ARGUMENT =
        "Invalid input arguments.",
      JAZN_INTERNAL_ERROR =
        "A JAZN internal error has occurred.",
      JAZNCONTEXT_INIT_FAIL =
        "JAZNContext cannot be initialized.",
      JAZNCONTEXT_INVALID =
        "JAZNContext is invalid.",
      PROVIDER_INIT_FAIL =
        "Provider cannot be initialized or cannot be found.",
      PROVIDER_INVALID =
        "Provider is invalid.",
      PROVIDER_SPECIFIC_ERR =
        "A provider-specific error has occurred.",
      POLICY_INIT_FAIL =
        "Policy cannot be initialized.",
      POLICY_READ_ONLY =
        "Policy is read-only.",
      POLICY_GRANTEE_EXISTS =
        "The specified grantee already exists in the system.",
      POLICY_GRANTEE_NOT_EXISTS =
        "The specified grantee does not exist in the system.",
      POLICY_NO_GRANT =
        "The specified permission has not been granted to the grantee.",
      POLICY_DUPLICATE_GRANT =
        "The specified permission has already been granted to the grantee.",
      POLICY_REALM_NOT_FOUND =
        "The specified realm does not exist. JAAS Authorization for this realm will fail.",
      REALM_NO_CREATE_PERM =
        "The current user has insufficient privilege to create realms.",
      REALM_NO_DROP_PERM =
        "The current user has insufficient privilege to drop the specified realm.",
      REALM_NO_MODIFY_DATA =
        "The current user has insufficient privilege to modify the specified realm's meta data.",
      REALM_EXISTS =
        "The specified realm already exists in the system.",
      REALM_NOT_EXISTS =
        "The specified realm does not exist in the system.",
      REALM_CREATE_INVALID_ARGUMENT =
        "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.",
      REALM_CREATE_INVALID_ROLE_MGR =
        "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.",
      REALM_PROP_INVALID_FORMAT =
        "Please use '<name>$<value>' pairs format for defining a realm property.",
      REALM_INVALID_PROPERTY =
        "Please specify the following properties: ",
      REALM_USER_NOT_FOUND =
        "The system is unable to locate the admin user in the specified user searchbase.",
      REALM_ROLE_NOT_FOUND =
        "The system is unable to locate admin role in the specified role search base.",
      REALM_CREATE_FAILED =
        "The system is unable to create the specified realm.",
      REALM_ROLE_MGR_NOT_EMPTY =
        "Role manager is not empty. Please delete all the roles first.",
      REALM_USER_MGR_NOT_EMPTY =
        "User manager is not empty. Please delete all the users first.",
      REALM_PERMISSIONS_NOT_EMPTY =
        "Permissions subtree is not empty. Please delete all the realm specific permission entries first.",
      REALM_GRANTEES_NOT_EMPTY =
        "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.",
      REALM_DELETE_FAILED =
        "The system is unable to delete the specified realm.",
      REALM_GET_FAILED =
        "The system is unable to retreive the specified realm(s).",
      REALM_INIT_FAILED =
        "The system is unable to initialize the specified realm.",
      INSUFFICIENT_PRIVILEGES = 
        "Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.",
      INVALID_CREDENTIALS =
        "Invalid credentials - the system is unable to connect to the directory or naming service.",
      COMMUNICATION_FAILED =
        "The system is unable to communicate with the directory or naming service.",
      NO_DEFAULT_REALM =
        "More than one realm is found. Please specify a default realm.",
      DEFAULT_REALM_NOT_FOUND =
        "The specified default realm cannot be found.",
      ROLE_MGR_INIT_FAILED =
        "Unable to initialize the Role Manager for the specified realm.",
      USER_MGR_INIT_FAILED =
        "Unable to initialize the User Manager for the specified realm.",
      REALM_SETPROPERTY_FAILED =
        "The system is unable to set the property value for the specified property.",
      OID_VERSION_NOT_FOUND =
        "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ",
      USER_EXISTS =
        "The specified user already exists in the system.",
      USER_NOT_EXISTS =
        "The specified user does not exist in the system.",
      USER_GET_FAILED =
        "The system is unable to retreive the specified user(s).",
      GRANTEES_GET_FAILED =
        "The system is unable to retreive the grantees for the specified role.",
      USER_DN_NOT_FOUND =
        "The system is unable to find the DN for the specified principal: ",
      ROLE_EXISTS =
        "The specified role already exists in the system.",
      ROLE_NOT_EXISTS =
        "The specified role does not exist in the realm.",
      ROLE_NO_CREATE_PERM =
        "The current user has insufficient privilege to create roles.",
      ROLE_NO_DROP_PERM =
        "The current user has insufficient privilege to drop the specified role.",
      ROLE_CREATE_FAILED =
        "The system is unable to create the specified role.",
      ROLE_DROP_FAILED =
        "The system is unable to drop the specified role.",
      ROLE_GRANT_FAILED =
        "The system is unable to grant the specified role to the specified principal.",
      ROLE_REVOKE_FAILED =
        "The system is unable to revoke the specified role from the specified principal.",
      ROLE_DUPLICATE_GRANT =
        "The specified role has already been granted to the specified principal.",
      ROLE_GET_GRANTED_FAILED =
        "The system is unable to retreive the roles granted for the specified principal.",
      ROLE_GET_FAILED =
        "The system is unable to retreive the specified role(s).",
      NO_REMOTE_USER =
        "The system is unable to find the remote user",
      SUBJECT_DOAS_ERROR =
        "The system encounters errors while running as the authenticated identity.",
      SUBSCRIBER_NOT_FOUND =
        "The system is unable to retrieve the subscriber information.",
      USER_NOT_FOUND =
        "The system is unable to retrieve the user information.",
      UNEXPECTED_EXCEPTION =
        "Unexpected Exception - unable to continue.",
      INVALID_LOGIN_CONFIG =
        "Invalid configuration for user authentication.",
      INVALID_USERMANAGER_CONFIG =
        "Invalid usermanager configuration.",
      FILE_NOT_EXISTS =
        "The specified file does not exist.",
      INVALID_COMMAND =
        "Command not found.",
      INVALID_PERMISSION_CLASS =
        "Permission class not found.",
      INVALID_PRINCIPAL_CLASS =
        "Principal class not found.",
      INVALID_APPLICATION_NAME =
        "Application name not found.",
      INVALID_LOGINMODULE_NAME =
        "Loginmodule class not found.",
      UNSUPPORTED_OPERATION =
        "The operation is unsupported.",
      INVALID_REALM_TYPE =
        "Invalid realm type specified.",
      PASSWORD_EXISTS =
        "A password exists for this principal.",
      PASSWORD_NOT_EXISTS =
        "No password exists for this principal.",
      SUCCESSFUL_VERIFICATION =
        "Successful verification of user/password pair.",
      UNSUCCESSFUL_VERIFICATION =
        "Unsuccessful verification of user/password pair.",
      BAD_PASSWORD =
        "Incorrect password.",
      INVALID_DIRECTORY =
        "No such element or directory.",
      INVALID_CONFIGURATION =
        "JAZN has not been properly configured.",
      OPERATION_DISALLOWED =
        "The operation is not permitted.",
      NESTED_ROLE_NOT_REVOKED =
        "Cannot remove nested role.",
      PRINCIPAL_NOT_EXIST =
        "The specified principal does not exist.",
      PERMISSION_NOT_EXIST =
        "The specified permission does not exist.",
      LOGINMODULE_NOT_EXIST =
        "The specified loginmodule does not exist.",
      LOGINMODULE_EXISTS =
        "The specified loginmodule already exists in the system.",
      LOGINMODULE_OPTION_NOT_EXIST =
        "The specified option name does not exist.",
      LOGINMODULE_OPTION_EXISTS =
        "The specified option name already exists for the loginmodule.",
      INVALID_LOGINMODULE_OPTION_VALUE =
        "Invalid loginmodule option value.",
      NO_MAN_PAGE =
        "No manual entry exists for this command.",
      ADMINTOOL_GENERIC_ERROR =
        "An Admintool internal error has occurred.",
      CLUSTER_UPDATECONFIG_ERROR =
        "An error has occured in propagating the changes to the cluster.",
      ADMINUSER_NOT_DEACTIVATED =
        "The admin user is already activated.",      
      ADMIN_USER_NOT_FOUND =
        "The system is unable to locate the admin user.",      
      FAILED_DIR_CONTEXT =
        "JAZN configuration failed: unable to establish a directory context.",      
      FAILED_JAZN_ENTITY =
        "JAZN configuration failed: unable to create a JAZN entity in the directory.",      
      FAILED_CONFIG_FILE =
        "JAZN configuration tool unable to create the default JAZN configuration file.",
      KERB_INTERNAL_ERROR =
        "Internal Server Error. Please contact your administrator.",
      KERB_BROWSER_NOT_SUPPORTED =
        "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.",
      KERB_AUTH_FAILED =
        "Windows Native Authentication Failed. Please contact your administrator.",
      AUTH_INCORRECT_PASSWORD =
        "Incorrect password. Authentication failed for user ",
      AUTH_FAILURE =
        "Authentication failed for user ",
      NO_LDAP_CONN =
        "Incomplete LDAP user name & password provided. Please check your configuration.",
      WRONG_PASSWORD =
        "Change password operation failed. The old password entered is incorrect.",
      PROXY_USER_NOT_FOUND =
        "Proxy user not specified.",
      SERVICE_NOT_TRUSTED =
        "Service is not trusted to assert proxy user identity. Permission denied.",
      JMX_OPERATION_INVALID =
        "The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.",
      INVALID_LDAP_CONN_OR_PARAM =
        "The directory service is down or the LDAP host, user name or password provided is invalid."
    ;
  }

}
