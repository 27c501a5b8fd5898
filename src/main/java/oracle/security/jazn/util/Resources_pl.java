/*
 * Supplies Polish text for the JAZN error and status messages through Java's ListResourceBundle
 * mechanism. The nested Key interface holds English sentences as constants, and each constant's
 * text is the lookup key for one Polish value in the table that getContents returns. By the
 * standard naming convention, ResourceBundle.getBundle with the base name
 * oracle.security.jazn.util.Resources and a Polish locale loads this class. A caller then passes a
 * Key constant to getString, and the bundle matches it against the table by exact string equality.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * JAZN messages in Polish.
 **/
public class Resources_pl extends ListResourceBundle {
  // Provide accessor for the String keys for each message
  public interface Key {
    /**
     * Every member of Key is implicitly public, static and final, and each is set from a literal
     * or a join of literals, so it is a compile-time constant that javac copies into each class
     * using it. A caller compiled against older wording keeps the old string, which then matches
     * no row here; getString then searches the parent bundles and throws MissingResourceException
     * if none holds it.
     */
    String GUID_INVALID = "The specified GUID (Globally Unique ID) is invalid.";
    /**
     * Lookup uses String.equals on the whole text, so case, punctuation and spacing are all part
     * of the key; "Invalid input arguments" without the final period would not find this row.
     */
    String INVALID_ARGUMENT =
      "Invalid input arguments.";
    String JAZN_INTERNAL_ERROR =
      "A JAZN internal error has occurred.";
    String JAZNCONTEXT_INIT_FAIL =
      "JAZNContext cannot be initialized.";
    String JAZNCONTEXT_INVALID =
      "JAZNContext is invalid.";
    /**
     * One key covers two failure cases, a provider that cannot be initialized and one that cannot
     * be found, and the Polish row names both in a single sentence.
     */
    String PROVIDER_INIT_FAIL =
      "Provider cannot be initialized or cannot be found.";
    String PROVIDER_INVALID =
      "Provider is invalid.";
    String PROVIDER_SPECIFIC_ERR =
      "A provider-specific error has occurred.";
    String POLICY_INIT_FAIL =
      "Policy cannot be initialized.";
    String POLICY_READ_ONLY =
      "Policy is read-only.";
    String POLICY_GRANTEE_EXISTS =
      "The specified grantee already exists in the system.";
    String POLICY_GRANTEE_NOT_EXISTS =
      "The specified grantee does not exist in the system.";
    String POLICY_NO_GRANT =
      "The specified permission has not been granted to the grantee.";
    String POLICY_DUPLICATE_GRANT =
      "The specified permission has already been granted to the grantee.";
    /**
     * The text carries two sentences, the missing realm and the later JAAS authorization failure
     * for it, and the Polish value keeps both in the same order.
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
     * The angle-bracket names are literal text, not run-time placeholders, because getString
     * returns the stored value unchanged; the Polish row keeps <name>, <userMgrImplClass>,
     * <roleMgrImplClass>, <adminRole> and <attributes> untranslated and in the same order.
     */
    String REALM_CREATE_INVALID_ARGUMENT =
      "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
    /**
     * States a dependency between two inputs: <roleMgrImplClass> is required only when <adminRole>
     * is given, so a call with neither is covered by this sentence's condition.
     */
    String REALM_CREATE_INVALID_ROLE_MGR =
      "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
    /**
     * The Polish value renders the pair as <nazwa>$<wartość> but keeps the '$' separator, so a
     * property written as "port$389" fits the format in either language.
     */
    String REALM_PROP_INVALID_FORMAT =
      "Please use '<name>$<value>' pairs format for defining a realm property.";
    /**
     * Ends with a colon and a space in both the key and the Polish value, so a list appended after
     * it reads as "...: a, b"; removing that trailing space changes the key and loses the match.
     */
    String REALM_INVALID_PROPERTY =
      "Please specify the following properties: ";
    String REALM_USER_NOT_FOUND =
      "The system is unable to locate the admin user in the specified user searchbase.";
    String REALM_ROLE_NOT_FOUND =
      "The system is unable to locate admin role in the specified role search base.";
    String REALM_CREATE_FAILED =
      "The system is unable to create the specified realm.";
    /**
     * This key and the next three each name one subtree, roles, users, permission entries or
     * grantee entries, that the message asks to be emptied first.
     */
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
     * Any edit to this text, even of one letter, gives a new key, and callers compiled with the
     * old constant would stop finding the row below.
     */
    String REALM_GET_FAILED =
      "The system is unable to retreive the specified realm(s).";
    String REALM_INIT_FAILED =
      "The system is unable to initialize the specified realm.";
    /**
     * This key and the next two separate LDAP failures into missing privilege, rejected
     * credentials and no communication, and each has its own Polish row.
     */
    String INSUFFICIENT_PRIVILEGES =
      "Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.";
    String INVALID_CREDENTIALS =
      "Invalid credentials - the system is unable to connect to the directory or naming service.";
    String COMMUNICATION_FAILED =
      "The system is unable to communicate with the directory or naming service.";
    /**
     * The extra spaces before '=' are only source layout; the key is the text of the literal
     * alone.
     */
    String NO_DEFAULT_REALM  =
      "More than one realm is found. Please specify a default realm.";
    String DEFAULT_REALM_NOT_FOUND =
      "The specified default realm cannot be found.";
    String ROLE_MGR_INIT_FAILED =
      "Unable to initialize the Role Manager for the specified realm.";
    String USER_MGR_INIT_FAILED =
      "Unable to initialize the User Manager for the specified realm.";
    String REALM_SETPROPERTY_FAILED =
      "The system is unable to set the property value for the specified property.";
    /**
     * The two literals are joined at compile time into one constant whose key text ends with a
     * space. No row in contents uses this key, so getString on this bundle resolves it through the
     * parent chain that getBundle set up and throws MissingResourceException if no ancestor holds
     * it.
     */
    String OID_VERSION_NOT_FOUND =
     "Unable to look up the jazn version from the directory. " +
     "Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
    String USER_EXISTS =
      "The specified user already exists in the system.";
    String USER_NOT_EXISTS =
      "The specified user does not exist in the system.";
    String USER_GET_FAILED =
      "The system is unable to retreive the specified user(s).";
    String GRANTEES_GET_FAILED =
      "The system is unable to retreive the grantees for the specified role.";
    /**
     * Ends with ": " in both the key and the Polish value, so a distinguished principal name
     * appended after it follows the colon with one space.
     */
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
     * Its row sits after ROLE_GET_GRANTED_FAILED in contents, which is a different order from Key;
     * row order does not affect lookup, because ListResourceBundle indexes the rows by key.
     */
    String ROLE_DUPLICATE_GRANT=
     "The specified role has already been granted to the specified principal.";
    String ROLE_GET_GRANTED_FAILED =
      "The system is unable to retreive the roles granted for the specified principal.";
    /**
     * The whole constant sits on one line; the key is only the literal, wherever the line breaks
     * fall.
     */
    String ROLE_GET_FAILED ="The system is unable to retreive the specified role(s).";
    /**
     * Has no final period, and neither does its Polish value, so the key must be used exactly as
     * written here.
     */
    String NO_REMOTE_USER = "The system is unable to find the remote user";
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
    String PASSWORD_EXISTS =
      "A password exists for this principal.";
    String PASSWORD_NOT_EXISTS =
      "No password exists for this principal.";
    /**
     * Not every key reports an error: this one and the next report the result of a user/password
     * check, and each has its own Polish row.
     */
    String SUCCESSFUL_VERIFICATION =
      "Successful verification of user/password pair.";
    String UNSUCCESSFUL_VERIFICATION =
      "Unsuccessful verification of user/password pair.";
    /**
     * The text differs from AUTH_INCORRECT_PASSWORD, which begins with the same words, so the two
     * are separate keys with separate rows.
     */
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
    /**
     * This key and the next five cover missing or duplicate principals, permissions, login modules
     * and login-module options, and each has its own Polish row.
     */
    String PRINCIPAL_NOT_EXIST =
      "The specified principal does not exist.";
    String PERMISSION_NOT_EXIST =
      "The specified permission does not exist.";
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
    String FAILED_DIR_CONTEXT =
      "JAZN configuration failed: unable to establish a directory context.";
    String FAILED_JAZN_ENTITY =
      "JAZN configuration failed: unable to create a JAZN entity in the directory.";
    String FAILED_CONFIG_FILE =
      "JAZN configuration tool unable to create the default JAZN configuration file.";
    /**
     * This key and the next two are Kerberos messages worded for an end user in a browser, and
     * each tells that user to contact the administrator.
     */
    String KERB_INTERNAL_ERROR =
      "Internal Server Error. Please contact your administrator.";
    String KERB_BROWSER_NOT_SUPPORTED =
      "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
    String KERB_AUTH_FAILED =
      "Windows Native Authentication Failed. Please contact your administrator.";
    /**
     * Ends with "user " plus a trailing space in the key, and the Polish value also ends with a
     * space, so appending a name such as "admin" gives "...użytkownika admin" with no extra
     * spacing work.
     */
    String AUTH_INCORRECT_PASSWORD =
      "Incorrect password. Authentication failed for user ";
    /**
     * Shares the trailing "user " ending with the key above, so a caller can append the same name
     * after either message.
     */
    String AUTH_FAILURE =
      "Authentication failed for user ";
    String NO_LDAP_CONN =
      "Incomplete LDAP user name & password provided. Please check your configuration.";
    String WRONG_PASSWORD =
      "Change password operation failed. The old password entered is incorrect.";
    String PROXY_USER_NOT_FOUND =
      "Proxy user not specified.";
    String SERVICE_NOT_TRUSTED =
      "Service is not trusted to assert proxy user identity. Permission denied.";
    /**
     * The space after '=' is outside the literal and has no effect on the key.
     */
    String JMX_OPERATION_INVALID = 
      "The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";
    /**
     * The last key declared; its row closes contents and is the last row ListResourceBundle reads
     * when it loads the table.
     */
    String INVALID_LDAP_CONN_OR_PARAM = 
      "The directory service is down or the LDAP host, user name or password provided is invalid.";
  }

  /**
   * ListResourceBundle calls this to get its rows, each a {String key, Object value} pair. The
   * standard implementation reads the rows once, on the first lookup, into its own map. A null key
   * or value makes that load throw NullPointerException, a non-String key fails the cast to
   * String, and if two rows share a key the later row replaces the earlier one.
   */
  public Object[][] getContents() {
    // Returns the static field itself, so every instance of this bundle class reads the same rows;
    // the field is a static final array set when the class loads, so it is never null at this
    // point.
    return contents;
  }

  // Contains (key, value) pairs containing the resources
  private static final Object[][] contents = {
    { Key.GUID_INVALID,"Podany identyfikator GUID (Globally Unique ID) jest niepoprawny."},
    { Key.INVALID_ARGUMENT, "Niepoprawne argumenty wejściowe."},
    { Key.JAZN_INTERNAL_ERROR, "Wystąpił błąd wewnętrzny JAZN."},
    { Key.JAZNCONTEXT_INIT_FAIL, "Nie można zainicjalizować kontekstu JAZN."},
    { Key.JAZNCONTEXT_INVALID, "Kontekst JAZN jest niepoprawny."},
    { Key.PROVIDER_INIT_FAIL,"Dostawcy nie można zainicjalizować bądź znaleźć."},
    { Key.PROVIDER_INVALID,"Dostawca jest niepoprawny."},
    { Key.PROVIDER_SPECIFIC_ERR,"Wystąpił błąd specyficzny dla dostawcy."},
    { Key.POLICY_INIT_FAIL,"Nie można zainicjalizować założenia systemowego."},
    { Key.POLICY_READ_ONLY,"Założenie systemowe jest tylko do odczytu."},
    { Key.POLICY_GRANTEE_EXISTS,"Podany uprawniony (uprawniona) już istnieje w systemie."},
    { Key.POLICY_GRANTEE_NOT_EXISTS,"Podany uprawniony (uprawniona) nie istnieje w systemie."},
    { Key.POLICY_NO_GRANT,"Podane uprawnienie nie zostało nadane uprawnionemu (uprawnionej)."},
    { Key.POLICY_DUPLICATE_GRANT,"Podane uprawnienie już zostało nadane uprawnionemu (uprawnionej)."},
    { Key.POLICY_REALM_NOT_FOUND,"Podana dziedzina nie istnieje. Autoryzacja JAAS dla tej dziedziny zakończy się niepowodzeniem."},
    { Key.REALM_NO_CREATE_PERM,"Bieżący użytkownik ma niewystarczające uprawnienia, aby tworzyć dziedziny."},
    { Key.REALM_NO_DROP_PERM,"Bieżący użytkownik ma niewystarczające uprawnienia, aby usunąć podaną dziedzinę."},
    { Key.REALM_NO_MODIFY_DATA,"Bieżący użytkownik ma niewystarczające uprawnienia, aby zmodyfikować metadane podanej dziedziny."},
    { Key.REALM_EXISTS,"Podana dziedzina już istnieje w systemie."},
    { Key.REALM_NOT_EXISTS,"Podana dziedzina nie istnieje w systemie."},
    { Key.REALM_CREATE_INVALID_ARGUMENT,"Parametry wejściowe, takie jak <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole> i <attributes>, muszą być podane."},
    { Key.REALM_CREATE_INVALID_ROLE_MGR,"Parametr wejściowy <roleMgrImplClass> musi być podanym, jeśli jest podawana rola <adminRole>."},
    { Key.REALM_PROP_INVALID_FORMAT,"Do zdefiniowania właściwości dziedziny proszę użyć par <nazwa>$<wartość>."},
    { Key.REALM_INVALID_PROPERTY,"Proszę określić następujące właściwości: "},
    { Key.REALM_USER_NOT_FOUND,"System nie może znaleźć użytkownika admin w podanej bazie wyszukiwania użytkowników."},
    { Key.REALM_ROLE_NOT_FOUND,"System nie może znaleźć roli admin w podanej bazie wyszukiwania ról."},
    { Key.REALM_CREATE_FAILED,"System nie może utworzyć podanej dziedziny."},
    { Key.REALM_ROLE_MGR_NOT_EMPTY,"Menedżer ról nie jest pusty. Proszę najpierw usunąć wszystkie role."},
    { Key.REALM_USER_MGR_NOT_EMPTY,"Menedżer użytkowników nie jest pusty. Proszę najpierw usunąć wszystkich użytkowników."},
    { Key.REALM_PERMISSIONS_NOT_EMPTY,"Poddrzewo uprawnień nie jest puste. Najpierw proszę usunąć wszystkie wpisy uprawnień właściwe dla dziedziny."},
    { Key.REALM_GRANTEES_NOT_EMPTY,"Poddrzewo uprawnionych nie jest puste. Najpierw proszę usunąć wszystkie wpisy uprawnionych, właściwe dla danej dziedziny."},
    { Key.REALM_DELETE_FAILED,"System nie może usunąć podanej dziedziny."},
    { Key.REALM_GET_FAILED,"System nie może wyszukać podanej dziedziny."},
    { Key.REALM_INIT_FAILED,"System nie może zainicjalizować podanej dziedziny."},
    { Key.INSUFFICIENT_PRIVILEGES,"Niewystarczające uprawnienia - użytkownik LDAP nie ma wystarczających uprawnień do wykonania tej operacji."},
    { Key.INVALID_CREDENTIALS,"Niepoprawne uwierzytelnienia - system nie może połączyć się z usługą katalogową lub nazewniczą."},
    { Key.COMMUNICATION_FAILED,"System nie może się skomunikować z katalogiem bądź z usługą nazewniczą."},
    { Key.NO_DEFAULT_REALM,"Znaleziono więcej niż jedną dziedzinę. Proszę podać dziedzinę domyślną."},
    { Key.DEFAULT_REALM_NOT_FOUND,"Nie znaleziono podanej dziedziny domyślnej."},
    { Key.ROLE_MGR_INIT_FAILED,"Nie można zainicjalizować Menedżera ról dla podanej dziedziny."},
    { Key.USER_MGR_INIT_FAILED,"Nie można zainicjalizować Menedżera użytkowników dla podanej dziedziny."},
    { Key.REALM_SETPROPERTY_FAILED,"System nie może ustawić wartości dla podanej właściwości."},
    { Key.USER_EXISTS,"Podany użytkownik już istnieje w systemie."},
    { Key.USER_NOT_EXISTS,"Podany użytkownik nie istnieje w systemie."},
    { Key.USER_GET_FAILED,"System nie może wyszukać podanego użytkownika."},
    { Key.GRANTEES_GET_FAILED,"System nie może wyszukać użytkowników, którym podaną rolę przypisano."},
    { Key.USER_DN_NOT_FOUND,"System nie może znaleźć nazwy DN dla podanego obiektu principal: "},
    { Key.ROLE_EXISTS,"Podana rola już istnieje w systemie."},
    { Key.ROLE_NOT_EXISTS,"Podana rola nie istnieje w systemie."},
    { Key.ROLE_NO_CREATE_PERM,"Bieżący użytkownik ma niewystarczające uprawnienia, aby tworzyć role."},
    { Key.ROLE_NO_DROP_PERM,"Bieżący użytkownik ma niewystarczające uprawnienia, aby usunąć podaną rolę."},
    { Key.ROLE_CREATE_FAILED,"System nie może utworzyć podanej roli."},
    { Key.ROLE_DROP_FAILED,"System nie może usunąć podanej roli."},
    { Key.ROLE_GRANT_FAILED,"System nie może nadać podanej roli podanemu obiektowi principal."},
    { Key.ROLE_REVOKE_FAILED,"System nie może odebrać podanej roli podanemu obiektowi principal."},
    { Key.ROLE_GET_GRANTED_FAILED,"System nie może wyszukać ról nadanych podanemu obiektowi principal."},
    { Key.ROLE_DUPLICATE_GRANT,"Podana rola już została nadana podanemu obiektowi principal."},
    { Key.ROLE_GET_FAILED,"System nie może wyszukać podanej roli."},
    { Key.NO_REMOTE_USER,"System nie może znaleźć odległego użytkownika"},
    { Key.SUBJECT_DOAS_ERROR,"System napotkał błędy podczas pracy jako jednostka zidentyfikowana."},
    { Key.SUBSCRIBER_NOT_FOUND,"System nie może wyszukać informacji o subskrybencie."},
    { Key.USER_NOT_FOUND,"System nie może wyszukać informacji o użytkowniku."},
    { Key.UNEXPECTED_EXCEPTION,"Nieoczekiwany wyjątek - nie można kontynuować."},
    { Key.INVALID_LOGIN_CONFIG,"Niepoprawna konfiguracja, aby przeprowadzić identyfikację użytkownika."},
    { Key.INVALID_USERMANAGER_CONFIG,"Niepoprawna konfiguracja menedżera użytkowników."},
    { Key.FILE_NOT_EXISTS,"Podany plik nie istnieje."},
    { Key.INVALID_COMMAND,"Nie znaleziono polecenia."},
    { Key.INVALID_PERMISSION_CLASS,"Nie znaleziono klasy uprawnień."},
    { Key.INVALID_PRINCIPAL_CLASS,"Nie znaleziono klasy principal."},
    { Key.INVALID_APPLICATION_NAME,"Nie znaleziono nazwy aplikacji."},
    { Key.INVALID_LOGINMODULE_NAME,"Nie znaleziono klasy modułu logowania (Loginmodule)."},
    { Key.UNSUPPORTED_OPERATION,"Ta operacja nie jest obsługiwana."},
    { Key.INVALID_REALM_TYPE,"Podano niepoprawny typ dziedziny."},
    { Key.PASSWORD_EXISTS,"Istnieje hasło dla tego obiektu principal"},
    { Key.PASSWORD_NOT_EXISTS,"Dla tego obiektu principal nie istnieje żadne hasło."},
    { Key.SUCCESSFUL_VERIFICATION,"Pomyślna weryfikacja pary użytkownik/hasło."},
    { Key.UNSUCCESSFUL_VERIFICATION,"Niepowodzenie weryfikacji pary użytkownik/hasło."},
    { Key.BAD_PASSWORD,"Niepoprawne hasło."},
    { Key.INVALID_DIRECTORY,"Nie ma takiego elementu ani katalogu."},

    { Key.INVALID_CONFIGURATION,"JAZN nie został poprawnie skonfigurowany."},
    { Key.OPERATION_DISALLOWED,"Ta operacja nie jest dozwolona."},
    { Key.NESTED_ROLE_NOT_REVOKED,"Nie można usunąć zagnieżdżonej roli."},
    { Key.PRINCIPAL_NOT_EXIST,"Podany obiekt principal nie istnieje."},
    { Key.PERMISSION_NOT_EXIST,"Podane uprawnienie nie istnieje."},
    { Key.LOGINMODULE_NOT_EXIST,"Podany moduł logowania nie istnieje."},
    { Key.LOGINMODULE_EXISTS,"Podany moduł logowania już istnieje w systemie."},
    { Key.LOGINMODULE_OPTION_NOT_EXIST,"Podana nazwa opcji nie istnieje."},
    { Key.LOGINMODULE_OPTION_EXISTS,"Podana nazwa opcji już istnieje dla modułu logowania."},
    { Key.INVALID_LOGINMODULE_OPTION_VALUE,"Niepoprawna wartość opcji modułu logowania."},
    { Key.NO_MAN_PAGE,"Nie istnieje żaden ręczny wpis dla tego polecenia."},
    { Key.ADMINTOOL_GENERIC_ERROR,"Wystąpił wewnętrzny błąd narzędzia Admintool."},
    { Key.CLUSTER_UPDATECONFIG_ERROR,"Wystąpił błąd podczas propagacji zmian w klasterze."},
    { Key.ADMINUSER_NOT_DEACTIVATED,"Użytkownik admin już jest uaktywniony."},
    { Key.ADMIN_USER_NOT_FOUND,"System nie może znaleźć użytkownika admin."},

    { Key.FAILED_DIR_CONTEXT,"Niepowodzenie konfiguracji JAZN: nie można ustanowić kontekstu katalogu."},
    { Key.FAILED_JAZN_ENTITY,"Niepowodzenie konfiguracji JAZN: w katalogu nie można utworzyć encji JAZN."},
    { Key.FAILED_CONFIG_FILE,"Narzędzie konfiguracji JAZN nie może utworzyć domyślnego pliku konfiguracyjnego JAZN."},
    { Key.KERB_INTERNAL_ERROR,"Wewnętrzny błąd serwera. Proszę się skontaktować z administratorem"},
    { Key.KERB_BROWSER_NOT_SUPPORTED,"Przeglądarka albo nie obsługuje identyfikacji Kerberos dla Windows, albo jest niepoprawnie skonfigurowana. "+
     "Proszę się skontaktować z administratorem."},
    { Key.KERB_AUTH_FAILED,"Niepowodzenie identyfikacji właściwej dla systemu Windows. Proszę się skontaktować z administratorem."},
    { Key.AUTH_INCORRECT_PASSWORD,"Niepoprawne hasło. Nie udało się zidentyfikować użytkownika "},
    { Key.AUTH_FAILURE,"Nie udało się zidentyfikować użytkownika "},
    { Key.NO_LDAP_CONN,"Podano niepełną nazwę użytkownika LDAP i hasło. Proszę sprawdzić swoją konfigurację."},
    { Key.WRONG_PASSWORD,"Niepowodzenie operacji zmiany hasła. Podane stare hasło jest niepoprawne."},
    { Key.PROXY_USER_NOT_FOUND,"Nie określono użytkownika proxy."},
    { Key.SERVICE_NOT_TRUSTED,"Usługa nie należy do tych zaufanych, które mogą potwierdzać tożsamość użytkownika proxy. Odmowa uprawnienia."},
    { Key.JMX_OPERATION_INVALID,"Dostawca zabezpieczeń uległ zmianie. Operacja tymczasowo unieważniona do chwili zrestartowania aplikacji lub zrestartowania OC4J."},
    { Key.INVALID_LDAP_CONN_OR_PARAM,"Usługa katalogowa jest wyłączona albo podane informacje (host LDAP, nazwa użytkownika lub hasło) są niepoprawne."}
  };
}
