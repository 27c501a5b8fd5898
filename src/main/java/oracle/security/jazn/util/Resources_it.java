/*
 * Supplies Italian wording for the JAZN security messages through the standard Java resource
 * bundle mechanism. The nested Key interface holds each message's English text as a string
 * constant, and that same English text serves as the lookup key in the contents table, where it is
 * paired with its Italian translation. Code holding a Key constant passes it to the bundle's
 * getString or getObject and receives the Italian text when this bundle is the one selected.
 * ListResourceBundle performs the lookups itself from what getContents returns, so the class keeps
 * no state beyond the static array.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks a class by appending a locale suffix to a base name, so this
 * class, with its _it suffix, is the one loaded for an Italian locale under the base name
 * oracle.security.jazn.util.Resources. Lookup, key enumeration and fallback to a parent bundle are
 * inherited from ListResourceBundle; only getContents is supplied here.
 */
public class Resources_it extends ListResourceBundle
{
  /**
   * Implements the abstract method of ListResourceBundle, which calls it when it first needs its
   * lookup table and loads the returned key/value pairs into its own table. It is declared public
   * here, widening the protected access of the superclass method, so other code can also call it
   * directly.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so anything a caller writes into
    // it changes the pairs seen by every later call to this method.
    return contents;
  }

  /**
   * Each row is a two-element array of key then value: the key is the English text from a Key
   * constant and the value is the Italian text returned for it. A row keyed by Key.AUTH_FAILURE
   * matches a lookup only when the caller passes exactly that string. Row order has no effect on
   * lookup, and a key placed in two rows could yield only one Italian text. Values must stay
   * Strings, because ResourceBundle.getString casts the stored object to String.
   */
  private static final Object[][] contents = {

  {   Key.GUID_INVALID,
      "Il GUID (Identificativo univoco globale, Globally Unique ID) specificato non è valido." },

  {   Key.INVALID_ARGUMENT,
      "Argomenti di input non validi." },

  {   Key.JAZN_INTERNAL_ERROR,
      "Si è verificato un errore interno JAZN." },

  {   Key.JAZNCONTEXT_INIT_FAIL,
      "Impossibile inizializzare JAZNContext." },

  {   Key.JAZNCONTEXT_INVALID,
      "JAZNContext non valido" },

  {   Key.PROVIDER_INIT_FAIL,
      "Impossibile inizializzare o trovare il provider." },

  {   Key.PROVIDER_INVALID,
      "Provider non valido." },

  {   Key.PROVIDER_SPECIFIC_ERR,
      "Si è verificato un errore specifico del provider." },

  {   Key.POLICY_INIT_FAIL,
      "Impossibile inizializzare i criteri." },

  {   Key.POLICY_READ_ONLY,
      "Criteri di sola lettura." },

  {   Key.POLICY_GRANTEE_EXISTS,
      "Assegnatario specificato già esistente nel sistema." },

  {   Key.POLICY_GRANTEE_NOT_EXISTS,
      "Assegnatario specificato non esistente nel sistema." },

  {   Key.POLICY_NO_GRANT,
      "Autorizzazione specificata non concessa all'assegnatario." },

  {   Key.POLICY_DUPLICATE_GRANT,
      "Autorizzazione specificata già concessa all'assegnatario." },

  {   Key.POLICY_REALM_NOT_FOUND,
      "Il realm specificato non esiste. L'autorizzazione JAAS per questo realm non verrà eseguita." },

  {   Key.REALM_NO_CREATE_PERM ,
      "L'utente corrente non ha privilegi sufficienti per creare realm." },

  {   Key.REALM_NO_DROP_PERM,
      "L'utente corrente non ha privilegi sufficienti per eliminare il realm specificato." },

  {   Key.REALM_NO_MODIFY_DATA ,
      "L'utente corrente non ha privilegi sufficienti per modificare i metadati del realm specificato." },

  {   Key.REALM_EXISTS,
      "Realm specificato già esistente nel sistema. " },

  {   Key.REALM_NOT_EXISTS ,
      "Realm specificato non esistente nel sistema. " },

  {   Key.REALM_CREATE_INVALID_ARGUMENT,
      "Specificare i parametri di input come <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes>." },

  {   Key.REALM_CREATE_INVALID_ROLE_MGR,
      "Il parametro di input <roleMgrImplClass> deve essere specificato se viene fornito un <adminRole>." },
  {   Key.REALM_PROP_INVALID_FORMAT ,
      "Utilizzare il formato coppia '<name>$<value>' per definire una proprietà del realm." },
  {   Key.REALM_INVALID_PROPERTY,
      "Specificare le seguenti proprietà: " },
  {   Key.REALM_USER_NOT_FOUND ,
      "Il sistema non è in grado di individuare l'utente amministratore nella base di ricerca dell'utente specificato." },
  {   Key.REALM_ROLE_NOT_FOUND ,
      "Il sistema non è in grado di individuare il ruolo amministratore nella base di ricerca del ruolo specificato." },
  {   Key.REALM_CREATE_FAILED,
      "Il sistema non è in grado di creare il realm specificato." },
  {   Key.REALM_ROLE_MGR_NOT_EMPTY,
      "Role Manager non è vuoto. Eliminare prima tutti i ruoli." },
  {   Key.REALM_USER_MGR_NOT_EMPTY,
      "User Manager non è vuoto. Eliminare prima tutti gli utenti." },
  {   Key.REALM_PERMISSIONS_NOT_EMPTY,
      "La struttura secondaria delle autorizzazioni non è vuota. Eliminare prima tutte le voci di autorizzazione specifiche del realm." },
  {   Key.REALM_GRANTEES_NOT_EMPTY,
      "La struttura secondaria degli assegnatari non è vuota. Eliminare prima tutte le voci degli assegnatari specifici del realm." },
  {   Key.REALM_DELETE_FAILED,
      "Il sistema non è in grado di eliminare il realm specificato." },
  {   Key.REALM_GET_FAILED,
      "Il sistema non è in grado di recuperare il realm o i realm specificati." },
  {   Key.REALM_INIT_FAILED,
      "Il sistema non è in grado di inizializzare il realm specificato." },
  {   Key.INSUFFICIENT_PRIVILEGES,
      "Privilegi insufficienti: l'utente ldap non dispone di privilegi sufficienti per eseguire l'operazione." },
  {   Key.INVALID_CREDENTIALS,
      "Credenziali non valide: il sistema non è in grado di connettersi al servizio di directory o di denominazione." },
  {   Key.COMMUNICATION_FAILED,
      "Il sistema non è in grado di comunicare con il servizio di directory o di denominazione." },
  {   Key.NO_DEFAULT_REALM,
      "Trovati più realm. Specificare un realm predefinito." },
  {   Key.DEFAULT_REALM_NOT_FOUND,
      "Impossibile trovare il realm predefinito specificato." },
  {   Key.ROLE_MGR_INIT_FAILED ,
      "Impossibile inizializzare Role Manager per il realm specificato." },
  {   Key.USER_MGR_INIT_FAILED,
      "Impossibile inizializzare User Manager per il realm specificato." },
  {   Key.REALM_SETPROPERTY_FAILED ,
      "Il sistema non è in grado di impostare il valore di proprietà per la proprietà specificata." },

  {   Key.USER_EXISTS,
      "Utente specificato già esistente nel sistema." },

  {   Key.USER_NOT_EXISTS,
      "Utente specificato non esistente nel sistema." },

  {   Key.USER_GET_FAILED,
      "Il sistema non è in grado di recuperare l'utente o gli utenti specificati." },

  {   Key.GRANTEES_GET_FAILED,
      "Il sistema non è in grado di recuperare gli assegnatari per il ruolo specificato." },

  {   Key.USER_DN_NOT_FOUND,
      "Il sistema non è in grado di trovare il DN per il principal specificato:" },

  {   Key.ROLE_EXISTS,
      "Ruolo specificato già esistente nel sistema." },

  {   Key.ROLE_NOT_EXISTS,
      "Ruolo specificato non esistente nel realm." },

  {   Key.ROLE_NO_CREATE_PERM,
      "L'utente corrente non ha privilegi sufficienti per creare ruoli." },

  {   Key.ROLE_NO_DROP_PERM ,
      "L'utente corrente non ha privilegi sufficienti per eliminare il ruolo specificato." },

  {   Key.ROLE_CREATE_FAILED ,
      "Il sistema non è in grado di creare il ruolo specificato." },

  {   Key.ROLE_DROP_FAILED,
      "Il sistema non è in grado di eliminare il ruolo specificato." },

  {   Key.ROLE_GRANT_FAILED ,
      "Il sistema non è in grado di concedere il ruolo specificato al principal specificato." },

  {   Key.ROLE_REVOKE_FAILED,
      "Il sistema non è in grado di revocare il ruolo specificato dal principal specificato." },

  {   Key.ROLE_GET_GRANTED_FAILED,
      "Il sistema non è in grado di recuperare i ruoli concessi per il principal specificato. " },

  {   Key.ROLE_DUPLICATE_GRANT ,
      "Il ruolo specificato è già stato concesso al principal specificato." },

  {   Key.ROLE_GET_FAILED,
      "Il sistema non è in grado di recuperare il ruolo o i ruoli specificati." },

  {   Key.NO_REMOTE_USER,
      "Il sistema non è in grado di trovare l'utente remoto." },

  {   Key.SUBJECT_DOAS_ERROR,
      "Il sistema rileva errori quando è in esecuzione come identità autenticata." },

  {   Key.SUBSCRIBER_NOT_FOUND,
      "Il sistema non è in grado di recuperare le informazioni del destinatario." },

  {   Key.USER_NOT_FOUND,
      "Il sistema non è in grado di recuperare le informazioni dell'utente." },

  {   Key.UNEXPECTED_EXCEPTION,
      "Eccezione non prevista: impossibile continuare." },

  {   Key.INVALID_LOGIN_CONFIG,
      "Configurazione per l'autenticazione dell'utente non valida." },

  {   Key.INVALID_USERMANAGER_CONFIG,
      "Configurazione UserManager non valida." },

  {   Key.FILE_NOT_EXISTS,
      "File specificato non esistente." },

  {   Key.INVALID_COMMAND,
      "Comando non trovato." },

  {   Key.INVALID_PERMISSION_CLASS,
      "Classe dell'autorizzazione non trovata." },

  {   Key.INVALID_PRINCIPAL_CLASS,
      "Classe del principal non trovata." },

  {   Key.INVALID_APPLICATION_NAME,
      "Nome dell'applicazione non trovato." },

  {   Key.INVALID_LOGINMODULE_NAME,
      "Classe login-module non trovata." },

  {   Key.UNSUPPORTED_OPERATION,
      "Operazione non supportata." },

  {   Key.INVALID_REALM_TYPE ,
      "Il tipo di realm specificato non è valido." },

  {   Key.PASSWORD_EXISTS,
      "Password esistente per questo principal." },

  {   Key.PASSWORD_NOT_EXISTS ,
      "Nessuna password esistente per questo principal." },

  {   Key.SUCCESSFUL_VERIFICATION ,
      "Verifica della coppia utente/password completata." },

  {   Key.UNSUCCESSFUL_VERIFICATION,
      "Verifica della coppia utente/password non riuscita." },

  {   Key.BAD_PASSWORD,
      "Password errata." },

  {   Key.INVALID_DIRECTORY,
      "Nessun elemento o directory di questo tipo." },

  {   Key.INVALID_CONFIGURATION,
      "JAZN non è stato configurato correttamente." },

  {   Key.OPERATION_DISALLOWED,
      "Operazione non consentita." },

  {   Key.NESTED_ROLE_NOT_REVOKED,
      "Impossibile rimuovere il ruolo nidificato." },

  {   Key.PRINCIPAL_NOT_EXIST,
      "Principal specificato inesistente." },

  {   Key.PERMISSION_NOT_EXIST,
      "Autorizzazione specificata inesistente." },

  {   Key.LOGINMODULE_NOT_EXIST,
      "Modulo login specificato inesistente." },

  {   Key.LOGINMODULE_EXISTS,
      "Modulo login specificato già esistente nel sistema." },

  {   Key.LOGINMODULE_OPTION_NOT_EXIST,
      "Nome dell'opzione specificato inesistente." },

  {   Key.LOGINMODULE_OPTION_EXISTS,
      "Nome dell'opzione specificato già esistente per il modulo login." },

  {   Key.INVALID_LOGINMODULE_OPTION_VALUE,
      "Valore dell'opzione del modulo di login non valido." },

  {   Key.NO_MAN_PAGE,
      "Non esiste un'immissione manuale per questo comando." },

  {   Key.ADMINTOOL_GENERIC_ERROR,
      "Si è verificato un errore interno dello strumento di amministrazione." },

  {   Key.CLUSTER_UPDATECONFIG_ERROR,
      "Si è verificato un errore nella propagazione delle modifiche al cluster." },

  {   Key.ADMINUSER_NOT_DEACTIVATED,
      "L'utente amministratore è già attivato." },

  {   Key.ADMIN_USER_NOT_FOUND,
      "Il sistema non è in grado di individuare l'utente amministratore." },

  {   Key.FAILED_DIR_CONTEXT ,
      "Configurazione JAZN non riuscita: impossibile stabilire un contesto di directory." },

  {   Key.FAILED_JAZN_ENTITY,
      "Configurazione JAZN non riuscita: impossibile creare un'entità JAZN nella directory." },

  {   Key.FAILED_CONFIG_FILE,
      "Lo strumento di configurazione JAZN non è stato in grado di creare il file di configurazione JAZN " +
      "predefinito." },

  {   Key.KERB_INTERNAL_ERROR,
  "Errore interno del server. Contattare l'amministratore." },

  {   Key.KERB_BROWSER_NOT_SUPPORTED,
   "Il browser non supporta l'autenticazione Kerberos di Windows oppure non è configurato correttamente. " +
   "Contattare l'amministratore." },

  {   Key.KERB_AUTH_FAILED ,
  "Autenticazione nativa di Windows non riuscita. Contattare l'amministratore." },

  {   Key.AUTH_INCORRECT_PASSWORD,
  "Password non corretta. Autenticazione non riuscita per l'utente "},

  {   Key.AUTH_FAILURE,
  "Autenticazione non riuscita per l'utente "},

  {   Key.NO_LDAP_CONN,
  "Nome utente e password LDAP forniti non completi. Controllare la configurazione."},

  {   Key.WRONG_PASSWORD,
  "Modifica della password non riuscita. La vecchia password immessa non è corretta."},

  {   Key.PROXY_USER_NOT_FOUND,
  "Utente proxy non specificato."},

  {   Key.SERVICE_NOT_TRUSTED,
  "Il servizio non è sicuro per asserire l'identità utente proxy. Autorizzazione negata."},

  {   Key.JMX_OPERATION_INVALID,
  "Il provider della sicurezza è stato modificato. Operazione temporaneamente resa non valida fino al " +
  "riavvio dell'applicazione o di OC4J."},

  {   Key.INVALID_LDAP_CONN_OR_PARAM,
  "Il servizio di directory è inattivo oppure l'host, il nome utente o la password LDAP fornita non è valida."},

  };


  /**
   * Constants in an interface are implicitly public, static and final, so each is reachable as
   * Resources_it.Key.NAME from any package, and the repeated static final modifiers add nothing.
   * Each value is both the English message and the key into contents, so its exact characters,
   * including spelling, spacing and punctuation, are what a lookup must match. Because these are
   * compile-time constant strings, Java copies their values into every class that references them;
   * after one is edited, those classes must be recompiled or they keep looking up the old key.
   */
  public static interface Key {

    /**
     * Each row in contents refers to its constant by name, so a changed value is picked up on both
     * sides of the pair at once. A renamed constant, by contrast, stops contents from compiling
     * until its row is updated.
     */
    static final String GUID_INVALID = "The specified GUID (Globally Unique ID) is invalid.";
    static final String INVALID_ARGUMENT = "Invalid input arguments.";
    static final String JAZN_INTERNAL_ERROR = "A JAZN internal error has occurred.";
    static final String JAZNCONTEXT_INIT_FAIL = "JAZNContext cannot be initialized.";
    static final String JAZNCONTEXT_INVALID = "JAZNContext is invalid.";
    static final String PROVIDER_INIT_FAIL = "Provider cannot be initialized or cannot be found.";
    static final String PROVIDER_INVALID = "Provider is invalid.";
    static final String PROVIDER_SPECIFIC_ERR = "A provider-specific error has occurred.";
    static final String POLICY_INIT_FAIL = "Policy cannot be initialized.";
    static final String POLICY_READ_ONLY = "Policy is read-only.";
    static final String POLICY_GRANTEE_EXISTS = "The specified grantee already exists in the system.";
    static final String POLICY_GRANTEE_NOT_EXISTS = "The specified grantee does not exist in the system.";
    static final String POLICY_NO_GRANT  = "The specified permission has not been granted to the grantee.";
    static final String POLICY_DUPLICATE_GRANT = "The specified permission has already been granted to the grantee.";
    /**
     * The + joins two literals at compile time, so the value is still a constant expression. The
     * leading space of the second literal separates the sentences, giving "The specified realm
     * does not exist. JAAS Authorization for this realm will fail."; dropping that space would
     * change both the message and the key.
     */
    static final String POLICY_REALM_NOT_FOUND = "The specified realm does not exist." +
        " JAAS Authorization for this realm will fail.";
    static final String REALM_NO_CREATE_PERM = "The current user has insufficient privilege to create realms.";
    static final String REALM_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified" +
        " realm.";
    static final String REALM_NO_MODIFY_DATA = "The current user has insufficient privilege to modify the" +
        " specified realm's meta data.";
    static final String REALM_EXISTS = "The specified realm already exists in the system.";
    static final String REALM_NOT_EXISTS = "The specified realm does not exist in the system.";
    /**
     * The bracketed names such as <userMgrImplClass> are literal characters in the message and in
     * the key, not substituted values. The Italian row lists the same five bracketed names in the
     * same order.
     */
    static final String REALM_CREATE_INVALID_ARGUMENT = "Input parameters such as <name>, <userMgrImplClass>," +
        " <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
    static final String REALM_CREATE_INVALID_ROLE_MGR = "Input parameter <roleMgrImplClass> must be specified" +
        " if an <adminRole> is provided.";
    /**
     * The dollar sign in '<name>$<value>' is an ordinary character in a Java string literal.
     * Nothing in this bundle formats it, and the Italian text keeps it unchanged.
     */
    static final String REALM_PROP_INVALID_FORMAT = "Please use '<name>$<value>' pairs format for defining a" +
        " realm property.";
    /**
     * The value ends with a colon and a trailing space, and the Italian row ends the same way.
     * Text appended directly to the looked-up message is therefore separated from the colon by
     * that space.
     */
    static final String REALM_INVALID_PROPERTY = "Please specify the following properties: ";
    static final String REALM_USER_NOT_FOUND = "The system is unable to locate the admin user in the specified" +
        " user searchbase.";
    static final String REALM_ROLE_NOT_FOUND = "The system is unable to locate admin role in the specified role" +
        " search base.";
    static final String REALM_CREATE_FAILED = "The system is unable to create the specified realm.";
    static final String REALM_ROLE_MGR_NOT_EMPTY  = "Role manager is not empty. Please delete all the roles first.";
    static final String REALM_USER_MGR_NOT_EMPTY  = "User manager is not empty. Please delete all the users first.";
    static final String REALM_PERMISSIONS_NOT_EMPTY  = "Permissions subtree is not empty. Please delete all the" +
        " realm specific permission entries first.";
    static final String REALM_GRANTEES_NOT_EMPTY  = "Grantees subtree is not empty. Please delete all the realm" +
        " specific grantee entries first.";
    static final String REALM_DELETE_FAILED  = "The system is unable to delete the specified realm.";
    static final String REALM_GET_FAILED  = "The system is unable to retreive the specified realm(s).";
    static final String REALM_INIT_FAILED  = "The system is unable to initialize the specified realm.";
    /**
     * The English text joins its label and explanation with " - ", while the Italian value uses a
     * colon. Only the English text takes part in lookup, so the punctuation of an Italian value
     * can be edited freely without breaking the pair.
     */
    static final String INSUFFICIENT_PRIVILEGES  = "Insufficient privileges - the ldap user does not have sufficient" +
        " permission to perform the operation.";
    static final String INVALID_CREDENTIALS  = "Invalid credentials - the system is unable to connect to the" +
        " directory or naming service.";
    static final String COMMUNICATION_FAILED  = "The system is unable to communicate with the directory or naming" +
        " service.";
    static final String NO_DEFAULT_REALM  = "More than one realm is found. Please specify a default realm.";
    static final String DEFAULT_REALM_NOT_FOUND  = "The specified default realm cannot be found.";
    static final String ROLE_MGR_INIT_FAILED   = "Unable to initialize the Role Manager for the specified realm.";
    static final String USER_MGR_INIT_FAILED  = "Unable to initialize the User Manager for the specified realm.";
    static final String REALM_SETPROPERTY_FAILED  = "The system is unable to set the property value for the" +
        " specified property.";
    /**
     * No row in contents uses this key. A lookup of OID_VERSION_NOT_FOUND through this bundle is
     * therefore passed to its parent bundle, if one is set, and ResourceBundle throws
     * MissingResourceException when no bundle in the chain has the key.
     */
    static final String OID_VERSION_NOT_FOUND = "Unable to look up the jazn version from the directory." +
        " Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
    static final String USER_EXISTS  = "The specified user already exists in the system.";
    static final String USER_NOT_EXISTS  = "The specified user does not exist in the system.";
    static final String USER_GET_FAILED  = "The system is unable to retreive the specified user(s).";
    static final String GRANTEES_GET_FAILED = "The system is unable to retreive the grantees for the" +
        " specified role.";
    static final String USER_DN_NOT_FOUND = "The system is unable to find the DN for the specified principal: ";
    static final String ROLE_EXISTS  = "The specified role already exists in the system.";
    static final String ROLE_NOT_EXISTS = "The specified role does not exist in the realm.";
    static final String ROLE_NO_CREATE_PERM = "The current user has insufficient privilege to create roles.";
    static final String ROLE_NO_DROP_PERM  = "The current user has insufficient privilege to drop the specified role.";
    static final String ROLE_CREATE_FAILED  = "The system is unable to create the specified role.";
    static final String ROLE_DROP_FAILED  = "The system is unable to drop the specified role.";
    static final String ROLE_GRANT_FAILED  = "The system is unable to grant the specified role to the specified" +
        " principal.";
    static final String ROLE_REVOKE_FAILED  = "The system is unable to revoke the specified role from the specified" +
        " principal.";
    /**
     * The Italian row for this key sits before the row for ROLE_GET_GRANTED_FAILED, the reverse of
     * the order here. That makes no difference, because ListResourceBundle matches rows by key,
     * not by position.
     */
    static final String ROLE_DUPLICATE_GRANT = "The specified role has already been granted to the specified principal.";
    static final String ROLE_GET_GRANTED_FAILED = "The system is unable to retreive the roles granted for the" +
        " specified principal.";
    static final String ROLE_GET_FAILED  = "The system is unable to retreive the specified role(s).";
    static final String NO_REMOTE_USER  = "The system is unable to find the remote user";
    static final String SUBJECT_DOAS_ERROR = "The system encounters errors while running as the authenticated identity.";
    static final String SUBSCRIBER_NOT_FOUND = "The system is unable to retrieve the subscriber information.";
    static final String USER_NOT_FOUND = "The system is unable to retrieve the user information.";
    static final String UNEXPECTED_EXCEPTION  = "Unexpected Exception - unable to continue.";
    static final String INVALID_LOGIN_CONFIG = "Invalid configuration for user authentication.";
    static final String INVALID_USERMANAGER_CONFIG = "Invalid usermanager configuration.";
    static final String FILE_NOT_EXISTS = "The specified file does not exist.";
    static final String INVALID_COMMAND = "Command not found.";
    static final String INVALID_PERMISSION_CLASS = "Permission class not found.";
    static final String INVALID_PRINCIPAL_CLASS  = "Principal class not found.";
    static final String INVALID_APPLICATION_NAME  = "Application name not found.";
    static final String INVALID_LOGINMODULE_NAME  = "Loginmodule class not found.";
    static final String UNSUPPORTED_OPERATION  = "The operation is unsupported.";
    static final String INVALID_REALM_TYPE  = "Invalid realm type specified.";
    static final String PASSWORD_EXISTS  = "A password exists for this principal.";
    static final String PASSWORD_NOT_EXISTS  = "No password exists for this principal.";
    /**
     * This value and UNSUCCESSFUL_VERIFICATION differ only by the leading "Un". Lookups compare
     * whole strings, so each maps to its own Italian row.
     */
    static final String SUCCESSFUL_VERIFICATION  = "Successful verification of user/password pair.";
    static final String UNSUCCESSFUL_VERIFICATION = "Unsuccessful verification of user/password pair.";
    static final String BAD_PASSWORD  = "Incorrect password.";
    static final String INVALID_DIRECTORY  = "No such element or directory.";
    static final String INVALID_CONFIGURATION  = "JAZN has not been properly configured.";
    static final String OPERATION_DISALLOWED  = "The operation is not permitted.";
    static final String NESTED_ROLE_NOT_REVOKED  = "Cannot remove nested role.";
    static final String PRINCIPAL_NOT_EXIST  = "The specified principal does not exist.";
    static final String PERMISSION_NOT_EXIST  = "The specified permission does not exist.";
    static final String LOGINMODULE_NOT_EXIST  = "The specified loginmodule does not exist.";
    static final String LOGINMODULE_EXISTS  = "The specified loginmodule already exists in the system.";
    static final String LOGINMODULE_OPTION_NOT_EXIST  = "The specified option name does not exist.";
    static final String LOGINMODULE_OPTION_EXISTS  = "The specified option name already exists for the loginmodule.";
    static final String INVALID_LOGINMODULE_OPTION_VALUE  = "Invalid loginmodule option value.";
    static final String NO_MAN_PAGE = "No manual entry exists for this command.";
    static final String ADMINTOOL_GENERIC_ERROR = "An Admintool internal error has occurred.";
    static final String CLUSTER_UPDATECONFIG_ERROR = "An error has occured in propagating the changes to the cluster.";
    static final String ADMINUSER_NOT_DEACTIVATED  = "The admin user is already activated.";
    static final String ADMIN_USER_NOT_FOUND  = "The system is unable to locate the admin user.";
    static final String FAILED_DIR_CONTEXT  = "JAZN configuration failed: unable to establish a directory context.";
    static final String FAILED_JAZN_ENTITY = "JAZN configuration failed: unable to create a JAZN entity in the directory.";
    static final String FAILED_CONFIG_FILE = "JAZN configuration tool unable to create the default JAZN configuration file.";
    /**
     * This constant and the two after it each hold one sentence that ends by referring the user to
     * an administrator. In contents, the Italian browser message is split across two literals
     * joined with +, which compiles to the same single string as writing it whole.
     */
    static final String KERB_INTERNAL_ERROR  = "Internal Server Error. Please contact your administrator.";
    static final String KERB_BROWSER_NOT_SUPPORTED   = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
    static final String KERB_AUTH_FAILED  = "Windows Native Authentication Failed. Please contact your administrator.";
    /**
     * This value is AUTH_FAILURE's text prefixed with "Incorrect password. ", yet the two are
     * distinct strings, so each has its own row and Italian text. Both end in "user " with a
     * trailing space, which both Italian rows keep, so an appended name stays separated: appending
     * "ab" to AUTH_FAILURE's Italian text gives "Autenticazione non riuscita per l'utente ab".
     */
    static final String AUTH_INCORRECT_PASSWORD = "Incorrect password. Authentication failed for user ";
    static final String AUTH_FAILURE = "Authentication failed for user ";
    static final String NO_LDAP_CONN = "Incomplete LDAP user name & password provided. Please check your configuration.";
    static final String WRONG_PASSWORD = "Change password operation failed. The old password entered is incorrect.";
    static final String PROXY_USER_NOT_FOUND = "Proxy user not specified.";
    static final String SERVICE_NOT_TRUSTED = "Service is not trusted to assert proxy user identity. Permission denied.";
    /**
     * The Italian row for this key is two literals joined with +; the first ends in "fino al " so
     * the joined text reads "fino al riavvio". As with the English constants, the join happens at
     * compile time and yields one string.
     */
    static final String JMX_OPERATION_INVALID = "The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";
    /**
     * This is the last constant, and its Italian row is the last row of contents. The comma after
     * that final row is allowed by Java's array initializer syntax and adds no empty pair.
     */
    static final String INVALID_LDAP_CONN_OR_PARAM = "The directory service is down or the LDAP host, user name or password provided is invalid.";
  }

}
