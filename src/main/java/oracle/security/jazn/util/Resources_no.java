/*
 * Supplies Norwegian wording for JAZN error and status messages through the standard
 * java.util.ResourceBundle lookup. Each constant in the nested Key interface is an English
 * sentence that itself serves as the lookup key. The private contents table pairs those constants
 * with their Norwegian text. ListResourceBundle calls getContents to build its key-to-message map,
 * so a caller passes a Key constant to getString or getObject on a bundle resolved for a Norwegian
 * locale and receives the translated sentence. Matching compares whole strings, so every character
 * of a constant, including punctuation and trailing spaces, is part of its key.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * Norwegian resource bundle
 */
public class Resources_no extends ListResourceBundle
{
  /**
    Returns the key/message pairs of this bundle
  */
  public Object[][] getContents() { 
    // Returns the shared static array itself, not a copy, so every call yields the same object.
    // ListResourceBundle reads it when it first builds its lookup map. In each row the first
    // element must be a String key and the second a non-null value; a null key or value makes that
    // loading fail with NullPointerException. If two rows carried the same key text, the later row
    // would replace the earlier one in the map.
    return contents;
  }

  // keys into resource bundle
  public static interface Key
  {
    /**
     * These are compile-time String constants, so Java copies their text into each class that
     * references them. Editing a sentence here changes the lookup key, and callers compiled
     * against the old text keep asking for the old key until they are rebuilt. The contents rows
     * refer to the constants rather than repeating the text, so rows in this bundle follow such an
     * edit on their own. The Norwegian row keeps the acronym GUID and its English expansion
     * unchanged.
     */
    public static final String GUID_INVALID =
      "The specified GUID (Globally Unique ID) is invalid.";
    /**
     * Lookup compares whole strings, so a caller that writes this text out instead of using the
     * constant must match it exactly, including the final full stop.
     */
    public static final String INVALID_ARGUMENT = "Invalid input arguments.";
    public static final String JAZN_INTERNAL_ERROR =
      "A JAZN internal error has occurred.";
    /**
     * The Norwegian rows for this key and JAZNCONTEXT_INVALID keep the identifier JAZNContext as
     * it is, so the name matches in both languages.
     */
    public static final String JAZNCONTEXT_INIT_FAIL =
      "JAZNContext cannot be initialized.";
    public static final String JAZNCONTEXT_INVALID = "JAZNContext is invalid.";
    /**
     * Provider is rendered as Leverandøren here and in PROVIDER_INVALID, and as part of a compound
     * in PROVIDER_SPECIFIC_ERR. New provider messages can reuse that word to keep the wording
     * consistent.
     */
    public static final String PROVIDER_INIT_FAIL =
      "Provider cannot be initialized or cannot be found.";
    public static final String PROVIDER_INVALID = "Provider is invalid.";
    public static final String PROVIDER_SPECIFIC_ERR =
      "A provider-specific error has occurred.";
    /**
     * Policy is rendered as Regler in the Norwegian rows for this key and POLICY_READ_ONLY.
     */
    public static final String POLICY_INIT_FAIL =
      "Policy cannot be initialized.";
    public static final String POLICY_READ_ONLY = "Policy is read-only.";
    /**
     * Grantee is rendered as adgangsberettigede in this row and in the other grantee messages,
     * including REALM_GRANTEES_NOT_EMPTY and GRANTEES_GET_FAILED.
     */
    public static final String POLICY_GRANTEE_EXISTS =
      "The specified grantee already exists in the system.";
    public static final String POLICY_GRANTEE_NOT_EXISTS =
      "The specified grantee does not exist in the system.";
    public static final String POLICY_NO_GRANT =
      "The specified permission has not been granted to the grantee.";
    public static final String POLICY_DUPLICATE_GRANT =
      "The specified permission has already been granted to the grantee.";
    /**
     * Realm is rendered as område in the Norwegian rows for this key and for every REALM_ key
     * below.
     */
    public static final String POLICY_REALM_NOT_FOUND =
      "The specified realm does not exist. JAAS Authorization for this realm will fail.";
    public static final String REALM_NO_CREATE_PERM =
      "The current user has insufficient privilege to create realms.";
    public static final String REALM_NO_DROP_PERM =
      "The current user has insufficient privilege to drop the specified realm.";
    public static final String REALM_NO_MODIFY_DATA =
      "The current user has insufficient privilege to modify the specified realm's meta data.";
    public static final String REALM_EXISTS =
      "The specified realm already exists in the system.";
    public static final String REALM_NOT_EXISTS =
      "The specified realm does not exist in the system.";
    /**
     * The angle-bracketed parameter names appear unchanged in the Norwegian row, so the names a
     * user must type are identical in both languages.
     */
    public static final String REALM_CREATE_INVALID_ARGUMENT =
      "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
    public static final String REALM_CREATE_INVALID_ROLE_MGR =
      "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
    /**
     * The Norwegian row repeats the <name>$<value> token verbatim, so the dollar-sign separator
     * that the message describes is the same in both texts.
     */
    public static final String REALM_PROP_INVALID_FORMAT =
      "Please use '<name>$<value>' pairs format for defining a realm property.";
    /**
     * The key ends with a colon and a space, and so does the Norwegian row. Both are part of the
     * key, so a caller must look it up with that trailing space intact.
     */
    public static final String REALM_INVALID_PROPERTY =
      "Please specify the following properties: ";
    public static final String REALM_USER_NOT_FOUND =
      "The system is unable to locate the admin user in the specified user searchbase.";
    public static final String REALM_ROLE_NOT_FOUND =
      "The system is unable to locate admin role in the specified role search base.";
    public static final String REALM_CREATE_FAILED =
      "The system is unable to create the specified realm.";
    /**
     * Role manager becomes rollebehandleren here and in ROLE_MGR_INIT_FAILED. User manager becomes
     * brukerbehandleren in the next key and in USER_MGR_INIT_FAILED.
     */
    public static final String REALM_ROLE_MGR_NOT_EMPTY =
      "Role manager is not empty. Please delete all the roles first.";
    public static final String REALM_USER_MGR_NOT_EMPTY =
      "User manager is not empty. Please delete all the users first.";
    public static final String REALM_PERMISSIONS_NOT_EMPTY =
      "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
    public static final String REALM_GRANTEES_NOT_EMPTY =
      "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";
    public static final String REALM_DELETE_FAILED =
      "The system is unable to delete the specified realm.";
    public static final String REALM_GET_FAILED =
      "The system is unable to retreive the specified realm(s).";
    public static final String REALM_INIT_FAILED =
      "The system is unable to initialize the specified realm.";
    /**
     * The ldap user named in the English key stays as ldap-brukeren in the Norwegian row.
     */
    public static final String INSUFFICIENT_PRIVILEGES =
      "Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.";
    /**
     * Directory or naming service is rendered as katalogen eller navngivingstjenesten here and in
     * COMMUNICATION_FAILED.
     */
    public static final String INVALID_CREDENTIALS =
      "Invalid credentials - the system is unable to connect to the directory or naming service.";
    public static final String COMMUNICATION_FAILED =
      "The system is unable to communicate with the directory or naming service.";
    public static final String NO_DEFAULT_REALM =
      "More than one realm is found. Please specify a default realm.";
    public static final String DEFAULT_REALM_NOT_FOUND =
      "The specified default realm cannot be found.";
    public static final String ROLE_MGR_INIT_FAILED =
      "Unable to initialize the Role Manager for the specified realm.";
    public static final String USER_MGR_INIT_FAILED =
      "Unable to initialize the User Manager for the specified realm.";
    public static final String REALM_SETPROPERTY_FAILED =
      "The system is unable to set the property value for the specified property.";
    /**
     * The text ends with a space after its final full stop. That space is part of the key, so any
     * lookup must include it.
     */
    public static final String OID_VERSION_NOT_FOUND =
      "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
    public static final String USER_EXISTS =
      "The specified user already exists in the system.";
    public static final String USER_NOT_EXISTS =
      "The specified user does not exist in the system.";
    public static final String USER_GET_FAILED =
      "The system is unable to retreive the specified user(s).";
    public static final String GRANTEES_GET_FAILED =
      "The system is unable to retreive the grantees for the specified role.";
    /**
     * The key ends with a colon and a space, and so does the Norwegian row. Principal is rendered
     * as prinsipalen here and in the other principal messages below.
     */
    public static final String USER_DN_NOT_FOUND =
      "The system is unable to find the DN for the specified principal: ";
    public static final String ROLE_EXISTS =
      "The specified role already exists in the system.";
    public static final String ROLE_NOT_EXISTS =
      "The specified role does not exist in the realm.";
    public static final String ROLE_NO_CREATE_PERM =
      "The current user has insufficient privilege to create roles.";
    public static final String ROLE_NO_DROP_PERM =
      "The current user has insufficient privilege to drop the specified role.";
    public static final String ROLE_CREATE_FAILED =
      "The system is unable to create the specified role.";
    public static final String ROLE_DROP_FAILED =
      "The system is unable to drop the specified role.";
    public static final String ROLE_GRANT_FAILED =
      "The system is unable to grant the specified role to the specified principal.";
    public static final String ROLE_REVOKE_FAILED =
      "The system is unable to revoke the specified role from the specified principal.";
    /**
     * ROLE_DUPLICATE_GRANT is declared here before ROLE_GET_GRANTED_FAILED, but its row comes
     * after that key in contents. Row order has no effect because the bundle finds messages by
     * key, not by position.
     */
    public static final String ROLE_DUPLICATE_GRANT =
      "The specified role has already been granted to the specified principal.";
    public static final String ROLE_GET_GRANTED_FAILED =
      "The system is unable to retreive the roles granted for the specified principal.";
    public static final String ROLE_GET_FAILED =
      "The system is unable to retreive the specified role(s).";
    /**
     * Neither this key nor its Norwegian row ends with a full stop, and a lookup must likewise
     * leave one out.
     */
    public static final String NO_REMOTE_USER =
      "The system is unable to find the remote user";
    public static final String SUBJECT_DOAS_ERROR =
      "The system encounters errors while running as the authenticated identity.";
    public static final String SUBSCRIBER_NOT_FOUND =
      "The system is unable to retrieve the subscriber information.";
    public static final String USER_NOT_FOUND =
      "The system is unable to retrieve the user information.";
    public static final String UNEXPECTED_EXCEPTION =
      "Unexpected Exception - unable to continue.";
    public static final String INVALID_LOGIN_CONFIG =
      "Invalid configuration for user authentication.";
    public static final String INVALID_USERMANAGER_CONFIG =
      "Invalid usermanager configuration.";
    /**
     * For a new message, declare a constant here and add a matching row to contents. A key with no
     * row is not found in this bundle, so ResourceBundle searches the parent bundles and throws
     * MissingResourceException if none of them has the key.
     */
    public static final String FILE_NOT_EXISTS =
      "The specified file does not exist.";
    public static final String INVALID_COMMAND = "Command not found.";
    public static final String INVALID_PERMISSION_CLASS =
      "Permission class not found.";
    public static final String INVALID_PRINCIPAL_CLASS =
      "Principal class not found.";
    public static final String INVALID_APPLICATION_NAME =
      "Application name not found.";
    /**
     * Loginmodule is rendered as påloggingsmodul, alone or in compounds, here and in most of the
     * LOGINMODULE_ messages below.
     */
    public static final String INVALID_LOGINMODULE_NAME =
      "Loginmodule class not found.";
    public static final String UNSUPPORTED_OPERATION =
      "The operation is unsupported.";
    public static final String INVALID_REALM_TYPE =
      "Invalid realm type specified.";
    public static final String PASSWORD_EXISTS =
      "A password exists for this principal.";
    public static final String PASSWORD_NOT_EXISTS =
      "No password exists for this principal.";
    /**
     * This key and UNSUCCESSFUL_VERIFICATION differ only in their first word, and each is a
     * separate key with its own row.
     */
    public static final String SUCCESSFUL_VERIFICATION =
      "Successful verification of user/password pair.";
    public static final String UNSUCCESSFUL_VERIFICATION =
      "Unsuccessful verification of user/password pair.";
    /**
     * BAD_PASSWORD and AUTH_INCORRECT_PASSWORD both begin with the same words but are distinct
     * keys, because lookup compares the whole string, not a prefix.
     */
    public static final String BAD_PASSWORD = "Incorrect password.";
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
    public static final String LOGINMODULE_EXISTS =
      "The specified loginmodule already exists in the system.";
    /**
     * Option name is rendered as alternativnavnet in this row and in LOGINMODULE_OPTION_EXISTS.
     * INVALID_LOGINMODULE_OPTION_VALUE uses the compound påloggingsmodulvalg instead.
     */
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
    /**
     * The key keeps the spelling occured, and because lookup matches text exactly, correcting it
     * here changes the key that callers must pass.
     */
    public static final String CLUSTER_UPDATECONFIG_ERROR =
      "An error has occured in propagating the changes to the cluster.";
    public static final String ADMINUSER_NOT_DEACTIVATED =
      "The admin user is already activated.";
    public static final String ADMIN_USER_NOT_FOUND =
      "The system is unable to locate the admin user.";
    /**
     * The three JAZN configuration messages share the prefix JAZN configuration failed, or a close
     * variant, in English, and their Norwegian rows keep JAZN as a fixed name.
     */
    public static final String FAILED_DIR_CONTEXT =
      "JAZN configuration failed: unable to establish a directory context.";
    public static final String FAILED_JAZN_ENTITY =
      "JAZN configuration failed: unable to create a JAZN entity in the directory.";
    public static final String FAILED_CONFIG_FILE =
      "JAZN configuration tool unable to create the default JAZN configuration file.";
    /**
     * The Kerberos keys below are written for end users rather than administrators, and each
     * Norwegian row keeps the closing request to contact the administrator.
     */
    public static final String KERB_INTERNAL_ERROR =
      "Internal Server Error. Please contact your administrator.";
    public static final String KERB_BROWSER_NOT_SUPPORTED =
      "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
    public static final String KERB_AUTH_FAILED =
      "Windows Native Authentication Failed. Please contact your administrator.";
    /**
     * The key ends with a space after the word user, and that space is part of the key. A lookup
     * without it finds no row in this bundle.
     */
    public static final String AUTH_INCORRECT_PASSWORD =
      "Incorrect password. Authentication failed for user ";
    /**
     * The key and its Norwegian row both end with a space after the word for user.
     */
    public static final String AUTH_FAILURE = "Authentication failed for user ";
    public static final String NO_LDAP_CONN =
      "Incomplete LDAP user name & password provided. Please check your configuration.";
    public static final String WRONG_PASSWORD =
      "Change password operation failed. The old password entered is incorrect.";
    /**
     * Proxy user is rendered as Proxy-brukeren here and as proxy-bruker in SERVICE_NOT_TRUSTED.
     */
    public static final String PROXY_USER_NOT_FOUND = 
      "Proxy user not specified.";
    public static final String SERVICE_NOT_TRUSTED = 
      "Service is not trusted to assert proxy user identity. Permission denied.";
    /**
     * The Norwegian row keeps OC4J unchanged. The space after the comma in that row's initializer
     * is only source layout and is not part of either string.
     */
    public static final String JMX_OPERATION_INVALID = 
      "The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";
    /**
     * This key's row is the last one in contents. A row added below it needs a comma after this
     * row to keep the array initializer valid.
     */
    public static final String INVALID_LDAP_CONN_OR_PARAM = 
      "The directory service is down or the LDAP host, user name or password provided is invalid.";
  }

  // messages for key entries for resource bundle
  private static final Object[][] contents = {
    {Key.GUID_INVALID,"Den angitte GUIDen (Globally Unique ID) er ugyldig."},
    {Key.INVALID_ARGUMENT,"Ugyldige inndataargumenter."},
    {Key.JAZN_INTERNAL_ERROR,"Det har oppstått en intern feil i JAZN."},
    {Key.JAZNCONTEXT_INIT_FAIL,"JAZNContext kan ikke initialiseres."},
    {Key.JAZNCONTEXT_INVALID,"JAZNContext er ugyldig."},
    {Key.PROVIDER_INIT_FAIL,"Leverandøren kan ikke initialiseres eller ble ikke funnet."},
    {Key.PROVIDER_INVALID,"Leverandøren er ugyldig."},
    {Key.PROVIDER_SPECIFIC_ERR,"Det har oppstått en leverandørspesifikk feil."},
    {Key.POLICY_INIT_FAIL,"Regler kan ikke initialiseres."},
    {Key.POLICY_READ_ONLY,"Regler er skrivebeskyttet."},
    {Key.POLICY_GRANTEE_EXISTS,"Den angitte adgangsberettigede finnes allerede i systemet."},
    {Key.POLICY_GRANTEE_NOT_EXISTS,"Den angitte adgangsberettigede finnes ikke i systemet."},
    {Key.POLICY_NO_GRANT,"Den angitte tillatelsen er ikke gitt til den adgangsberettigede."},
    {Key.POLICY_DUPLICATE_GRANT,"Den angitte tillatelsen er allerede gitt til den adgangsberettigede."},
    {Key.POLICY_REALM_NOT_FOUND,"Det angitte området finnes ikke. JAAS-autentisering for dette området vil mislykkes."},
    {Key.REALM_NO_CREATE_PERM,"Den gjeldende brukeren har utilstrekkelige privilegier til å opprette områder."},
    {Key.REALM_NO_DROP_PERM,"Den gjeldende brukeren har utilstrekkelige privilegier til å fjerne det angitte området."},
    {Key.REALM_NO_MODIFY_DATA,"Den gjeldende brukeren har utilstrekkelige privilegier til å endre det angitte områdets metadata."},
    {Key.REALM_EXISTS,"Det angitte området finnes allerede på systemet."},
    {Key.REALM_NOT_EXISTS,"Det angitte området finnes ikke på systemet."},
    {Key.REALM_CREATE_INVALID_ARGUMENT,"Inndataparametre som <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> må angis."},
    {Key.REALM_CREATE_INVALID_ROLE_MGR,"Inndataparameteren <roleMgrImplClass> må angis hvis det er angitt en <adminRole>."},
    {Key.REALM_PROP_INVALID_FORMAT,"Bruk formatet par av <name>$<value> for å definere en områdeegenskap."},
    {Key.REALM_INVALID_PROPERTY,"Angi følgende egenskaper: "},
    {Key.REALM_USER_NOT_FOUND,"Systemet finner ikke administrasjonsbrukeren i den angitte brukersøkebasen."},
    {Key.REALM_ROLE_NOT_FOUND,"Systemet finner ikke administrasjonsrollen i den angitte rollesøkebasen."},
    {Key.REALM_CREATE_FAILED,"Systemet kan ikke opprette det angitte området."},
    {Key.REALM_ROLE_MGR_NOT_EMPTY,"Rollebehandleren er ikke tom. Slett alle rollene først."},
    {Key.REALM_USER_MGR_NOT_EMPTY,"Brukerbehandleren er ikke tom. Slett alle brukerne først."},
    {Key.REALM_PERMISSIONS_NOT_EMPTY,"Undertreet med tillatelser er ikke tomt. Slett alle områdespesifikke tillatelser først."},
    {Key.REALM_GRANTEES_NOT_EMPTY,"Undertreet for adgangsberettigede er ikke tomt. Slett alle områdespesifikke oppføringer av adgangsberettiget først."},
    {Key.REALM_DELETE_FAILED,"Systemet kan ikke slette det angitte området."},
    {Key.REALM_GET_FAILED,"Systemet kan ikke hente de angitte områdene."},
    {Key.REALM_INIT_FAILED,"Systemet kan ikke initialisere det angitte området."},
    {Key.INSUFFICIENT_PRIVILEGES,"Utilstrekkelige privilegier - ldap-brukeren har ikke tilstrekkelige tillatelser til å utføre denne operasjonen."},
    {Key.INVALID_CREDENTIALS,"Ugyldige akkrediteringer - systemet kan ikke koble til katalogen eller navngivingstjenesten."},
    {Key.COMMUNICATION_FAILED,"Systemet kan ikke kommunisere med katalogen eller navngivingstjenesten."},
    {Key.NO_DEFAULT_REALM,"Mer enn ett område ble funnet. Angi et standardområde."},
    {Key.DEFAULT_REALM_NOT_FOUND,"Finner ikke det angitte standardområdet."},
    {Key.ROLE_MGR_INIT_FAILED,"Kan ikke initialisere rollebehandleren for det angitte området."},
    {Key.USER_MGR_INIT_FAILED,"Kan ikke initialisere brukerbehandleren for det angitte området."},
    {Key.REALM_SETPROPERTY_FAILED,"Systemet kan ikke definere egenskapsverdien for den angitte egenskapen."},
    {Key.USER_EXISTS,"Den angitte brukeren finnes allerede i systemet."},
    {Key.USER_NOT_EXISTS,"Den angitte brukeren finnes ikke på systemet."},
    {Key.USER_GET_FAILED,"Systemet kan ikke hente de angitte brukerne."},
    {Key.GRANTEES_GET_FAILED,"Systemet kan ikke hente de adgangsberettigede for den angitte rollen."},
    {Key.USER_DN_NOT_FOUND,"Systemet finner ikke det særskilte navnet for den angitte prinsipalen: "},
    {Key.ROLE_EXISTS,"Den angitte området finnes allerede på systemet."},
    {Key.ROLE_NOT_EXISTS,"Den angitte området finnes ikke i området."},
    {Key.ROLE_NO_CREATE_PERM,"Den gjeldende brukeren har utilstrekkelige privilegier til å opprette roller."},
    {Key.ROLE_NO_DROP_PERM,"Den gjeldende brukeren har utilstrekkelige privilegier til å fjerne den angitte rollen."},
    {Key.ROLE_CREATE_FAILED,"Systemet kan ikke opprette den angitte rollen."},
    {Key.ROLE_DROP_FAILED,"Systemet kan ikke fjerne den angitte rollen."},
    {Key.ROLE_GRANT_FAILED,"Systemet kan ikke gi den angitte rollen til den angitte prinsipalen."},
    {Key.ROLE_REVOKE_FAILED,"Systemet kan ikke tilbakekalle den angitte rollen fra den angitte prinsipalen."},
    {Key.ROLE_GET_GRANTED_FAILED,"Systemet kan ikke hente rollene som er gitt til den angitte prinsipalen."},
    {Key.ROLE_DUPLICATE_GRANT,"Den angitte rollen er allerede gitt til den angitte prinsipalen."},
    {Key.ROLE_GET_FAILED,"Systemet kan ikke hente de angitte rollene."},
    {Key.NO_REMOTE_USER,"Systemet finner ikke den eksterne brukeren"},
    {Key.SUBJECT_DOAS_ERROR,"Systemet fant feil under kjøring som den autentiserte IDen."},
    {Key.SUBSCRIBER_NOT_FOUND,"Systemet kunne ikke hente abonnentinformasjonen."},
    {Key.USER_NOT_FOUND,"Systemet kan ikke hente brukerinformasjonen."},
    {Key.UNEXPECTED_EXCEPTION,"Uventet unntak - kan ikke fortsette."},
    {Key.INVALID_LOGIN_CONFIG,"Ugyldig konfigurasjon for brukerautentisering."},
    {Key.INVALID_USERMANAGER_CONFIG,"Ugyldig brukerbehandlerkonfigurasjon."},
    {Key.FILE_NOT_EXISTS,"Den angitte filen finnes ikke."},
    {Key.INVALID_COMMAND,"Kommandoen ble ikke funnet."},
    {Key.INVALID_PERMISSION_CLASS,"Tillatelsesklassen ble ikke funnet."},
    {Key.INVALID_PRINCIPAL_CLASS,"Prinsipalklassen ble ikke funnet."},
    {Key.INVALID_APPLICATION_NAME,"Finner ikke applikasjonsnavnet."},
    {Key.INVALID_LOGINMODULE_NAME,"Finner ikke påloggingsmodulklassen."},
    {Key.UNSUPPORTED_OPERATION,"Operasjonen støttes ikke."},
    {Key.INVALID_REALM_TYPE,"En ugyldig områdetype er angitt."},
    {Key.PASSWORD_EXISTS,"Det finnes et passord for denne prinsipalen."},
    {Key.PASSWORD_NOT_EXISTS,"Det finnes ikke noe passord for denne prinsipalen."},
    {Key.SUCCESSFUL_VERIFICATION,"Vellykket verifisering av bruker/passord-paret."},
    {Key.UNSUCCESSFUL_VERIFICATION,"Mislykket verifisering av bruker/passord-paret."},
    {Key.BAD_PASSWORD,"Feil passord."},
    {Key.INVALID_DIRECTORY,"Ikke noe slikt element eller noen slik katalog."},
    {Key.INVALID_CONFIGURATION,"JAZN er ikke riktig konfigurert."},
    {Key.OPERATION_DISALLOWED,"Operasjonen er ikke tillatt."},
    {Key.NESTED_ROLE_NOT_REVOKED,"Kan ikke fjerne en nestet rolle."},
    {Key.PRINCIPAL_NOT_EXIST,"Den angitte prinsipalen finnes ikke."},
    {Key.PERMISSION_NOT_EXIST,"Den angitte tillatelsen finnes ikke."},
    {Key.LOGINMODULE_NOT_EXIST,"Den angitte påloggingsmodulen finnes ikke."},
    {Key.LOGINMODULE_EXISTS,"Den angitte påloggingsmodulen finnes allerede i systemet."},
    {Key.LOGINMODULE_OPTION_NOT_EXIST,"Det angitte alternativnavnet finnes ikke."},
    {Key.LOGINMODULE_OPTION_EXISTS,"Det angitte alternativnavnet finnes allerede for påloggingsmodulen."},
    {Key.INVALID_LOGINMODULE_OPTION_VALUE,"Ugyldig verdi for påloggingsmodulvalg."},
    {Key.NO_MAN_PAGE,"Det finnes ingen manuell oppføring for denne kommandoen."},
    {Key.ADMINTOOL_GENERIC_ERROR,"Det har oppstått en intern Admintool-feil."},
    {Key.CLUSTER_UPDATECONFIG_ERROR,"Det har oppstått en feil ved videreføring av endringene til klyngen."},
    {Key.ADMINUSER_NOT_DEACTIVATED,"Admin-brukeren er allerede aktivert."},
    {Key.ADMIN_USER_NOT_FOUND,"Systemet finner ikke admin-brukeren."},
    {Key.FAILED_DIR_CONTEXT,"JAZN-konfigurasjonen mislyktes: kan ikke etablere en katalogkontekst."},
    {Key.FAILED_JAZN_ENTITY,"JAZN-konfigurasjonen mislyktes: kan ikke opprette en JAZN-entitet i katalogen."},
    {Key.FAILED_CONFIG_FILE,"Verktøyet for JAZN-konfigurering kan ikke opprette standard JAZN-konfigurasjonsfil."},
    {Key.KERB_INTERNAL_ERROR,"Intern serverfeil. Ta kontakt med administratoren."},
    {Key.KERB_BROWSER_NOT_SUPPORTED,"Nettleseren støtter ikke Windows-autentiseringen Kerberos for vinduer eller er ikke riktig konfigurert. Ta kontakt med administratoren."},
    {Key.KERB_AUTH_FAILED,"Autentisering i Windows mislyktes. Ta kontakt med administratoren."},
    {Key.AUTH_INCORRECT_PASSWORD,"Feil passord.  Autentisering mislyktes for bruker"},
    {Key.AUTH_FAILURE,"Autentisering mislyktes for bruker "},
    {Key.NO_LDAP_CONN,"Ufullstendig LDAP-brukernavn og -passord er angitt. Kontroller konfigurasjonen."},
    {Key.WRONG_PASSWORD,"Endre passord-operasjonen mislyktes. Det gamle passordet er ikke riktig."},
    {Key.PROXY_USER_NOT_FOUND,"Proxy-brukeren er ikke angitt."},
    {Key.SERVICE_NOT_TRUSTED,"Tjenesten er ikke pålitelig nok til å påstå identitet for proxy-bruker. Ingen tilgang."},
    {Key.JMX_OPERATION_INVALID, "Sikkerhetsleverandøren er endret. Driften er midlertidig gjort ugyldig til applikasjonen eller OC4J er startet på nytt."},
    {Key.INVALID_LDAP_CONN_OR_PARAM,"Katalogtjenesten er nede eller LDAP-verten, brukernavnet eller passordet som ble angitt, er ugyldig."}
  };
}
