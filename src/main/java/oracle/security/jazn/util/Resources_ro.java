/*
 * Supplies Romanian text for the JAZN security messages through the standard ResourceBundle
 * mechanism. Each row of the contents table pairs an English message, which serves as the lookup
 * key, with its Romanian translation. The nested Key interface holds the same English strings as
 * named constants, so code can pass a Key constant to getString and get back the Romanian row when
 * this bundle is the one chosen. Because the key and the English text are one string, a constant
 * in Key and its row in contents must stay identical character for character, including trailing
 * spaces and punctuation. All lookups go through ListResourceBundle, which reads the table only
 * through getContents.
 */
package oracle.security.jazn.util;

/**
 * The _ro suffix is the locale part of the bundle name, so ResourceBundle.getBundle for the base
 * name oracle.security.jazn.util.Resources selects this class when the requested locale's language
 * is Romanian. ListResourceBundle turns the table into a hash map on first use, and getString then
 * matches keys with equals. A key that differs by one character, a missing period or an extra
 * space therefore never finds its row.
 */
public class Resources_ro extends java.util.ListResourceBundle {
  /**
   * ListResourceBundle calls this when it first needs a value or the key set. It returns the
   * shared static array itself rather than a copy. The superclass copies the pairs into its own
   * map once, so later edits to the array do not change what lookups return. Every row must have a
   * non-null key and value, because the superclass throws a NullPointerException on a null while
   * it loads the rows.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each inner array is a key and value pair. Element 0 is the English message, equal to the
   * matching Key constant, and element 1 is the Romanian text that getString returns. Non-ASCII
   * letters are written as Unicode escapes, which the compiler turns into the characters
   * themselves, so the file reads the same under any source encoding. If two rows shared a key,
   * the one loaded later would replace the earlier one in the superclass map.
   */
  private static final java.lang.Object[][] contents = {
    {"The specified GUID (Globally Unique ID) is invalid.", "GUID (Globally Unique ID) specificat este nevalid."}
  , {"Invalid input arguments.", "Argumente de intrare nevalide."}
  , {"A JAZN internal error has occurred.", "A survenit o eroare intern\u0103 JAZN."}
  , {"JAZNContext cannot be initialized.", "JAZNContext nu poate fi ini\u0163ializat."}
  , {"JAZNContext is invalid.", "JAZNContext este nevalid."}
  , {"Provider cannot be initialized or cannot be found.", "Furnizorul nu poate fi ini\u0163ializat sau nu poate fi g\u0103sit."}
  , {"Provider is invalid.", "Furnizorul este nevalid."}
  , {"A provider-specific error has occurred.", "A survenit o eroare specific\u0103 furnizorului."}
  , {"Policy cannot be initialized.", "Politica nu poate fi ini\u0163ializat\u0103."}
  , {"Policy is read-only.", "Politica este ReadOnly."}
  , {"The specified grantee already exists in the system.", "Beneficiarul specificat exist\u0103 deja \u00een sistem."}
  , {"The specified grantee does not exist in the system.", "Beneficiarul specificat nu exist\u0103 \u00een sistem."}
  , {"The specified permission has not been granted to the grantee.", "Permisiunea specificat\u0103 nu poate fi acordat\u0103 beneficiarului."}
  , {"The specified permission has already been granted to the grantee.", "Permisiunea specificat\u0103 a fost deja acordat\u0103 beneficiarului."}
  , {"The specified realm does not exist. JAAS Authorization for this realm will fail.", "Domeniul specificat nu exist\u0103. Autorizarea JAAS pentru acest domeniu va e\u015fua."}
  , {"The current user has insufficient privilege to create realms.", "Utilizatorul curent nu are privilegii suficiente pentru a crea domenii."}
  , {"The current user has insufficient privilege to drop the specified realm.", "Utilizatorul curent nu are privilegii suficiente pentru a elimina domeniul specificat."}
  , {"The current user has insufficient privilege to modify the specified realm's meta data.", "Utilizatorul curent nu are privilegii suficiente pentru a modifica metadatele domeniului specificat."}
  , {"The specified realm already exists in the system.", "Domeniul specificat exist\u0103 deja \u00een sistem."}
  , {"The specified realm does not exist in the system.", "Domeniul specificat nu exist\u0103 \u00een sistem."}
  , {"Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.", "Parametrii de intrare <nume>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <atribute> trebuie specifica\u0163i."}
  , {"Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.", "Dac\u0103 este furnizat un <adminRole>, trebuie specificat parametrul de intrare <roleMgrImplClass>."}
  , {"Please use '<name>$<value>' pairs format for defining a realm property.", "Utiliza\u0163i formatul de perechi ''<nume>$<valoare>'' pentru a defini o proprietate de domeniu."}
  , {"Please specify the following properties: ", "Specifica\u0163i urm\u0103toarele propriet\u0103\u0163i: "}
  , {"The system is unable to locate the admin user in the specified user searchbase.", "Sistemul nu poate s\u0103 localizeze utilizatorul admin \u00een baza specificat\u0103 pentru c\u0103utarea utilizatorului."}
  , {"The system is unable to locate admin role in the specified role search base.", "Sistemul nu poate s\u0103 localizeze rolul admin \u00een baza specificat\u0103 pentru c\u0103utarea rolului."}
  , {"The system is unable to create the specified realm.", "Sistemul nu poate s\u0103 creeze domeniul specificat."}
  , {"Role manager is not empty. Please delete all the roles first.", "Gestionarul de roluri nu este gol. \u015eterge\u0163i mai \u00eent\u00e2i toate rolurile."}
  , {"User manager is not empty. Please delete all the users first.", "Gestionarul de utilizatori nu este gol. \u015eterge\u0163i mai \u00eent\u00e2i to\u0163i utilizatorii."}
  , {"Permissions subtree is not empty. Please delete all the realm specific permission entries first.", "Subarborele de permisiuni nu este gol. \u015eterge\u0163i mai \u00eent\u00e2i toate intr\u0103rile de permisiuni specifice domeniului."}
  , {"Grantees subtree is not empty. Please delete all the realm specific grantee entries first.", "Subarborele de beneficiari nu este gol. \u015eterge\u0163i mai \u00eent\u00e2i toate intr\u0103rile de beneficiari specifice domeniului."}
  , {"The system is unable to delete the specified realm.", "Sistemul nu poate s\u0103 \u015ftearg\u0103 domeniul specificat."}
  , {"The system is unable to retreive the specified realm(s).", "Sistemul nu poate s\u0103 preia domeniile specificate."}
  , {"The system is unable to initialize the specified realm.", "Sistemul nu poate s\u0103 ini\u0163ializeze domeniul specificat."}
  , {"Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.", "Privilegii insuficiente - Utilizatorul LDAP nu de\u0163ine suficiente permisiuni pentru a efectua opera\u0163ia."}
  , {"Invalid credentials - the system is unable to connect to the directory or naming service.", "Acreditive nevalide - sistemul nu poate s\u0103 se conecteze la serviciul de directoare sau de nume."}
  , {"The system is unable to communicate with the directory or naming service.", "Sistemul nu poate s\u0103 comunice cu serviciul de directoare sau de nume."}
  , {"More than one realm is found. Please specify a default realm.", "Au fost g\u0103site mai multe domenii. Specifica\u0163i un domeniu prestabilit."}
  , {"The specified default realm cannot be found.", "Domeniul prestabilit specificat nu poate fi g\u0103sit."}
  , {"Unable to initialize the Role Manager for the specified realm.", "Gestionarul de roluri nu poate fi ini\u0163ializat pentru domeniul specificat."}
  , {"Unable to initialize the User Manager for the specified realm.", "Gestionarul de utilizatori nu poate fi ini\u0163ializat pentru domeniul specificat."}
  , {"The system is unable to set the property value for the specified property.", "Sistemul nu poate s\u0103 seteze valoarea pentru proprietatea specificat\u0103."}
  , {"The specified user already exists in the system.", "Utilizatorul specificat exist\u0103 deja \u00een sistem."}
  , {"The specified user does not exist in the system.", "Utilizatorul specificat nu exist\u0103 \u00een sistem."}
  , {"The system is unable to retreive the specified user(s).", "Sistemul nu poate s\u0103 preia utilizatorii specifica\u0163i."}
  , {"The system is unable to retreive the grantees for the specified role.", "Sistemul nu poate s\u0103 preia beneficiarii pentru rolul specificat."}
  , {"The system is unable to find the DN for the specified principal: ", "Sistemul nu poate s\u0103 g\u0103seasc\u0103 DN pentru responsabilul specificat: "}
  , {"The specified role already exists in the system.", "Rolul specificat exist\u0103 deja \u00een sistem."}
  , {"The specified role does not exist in the realm.", "Rolul specificat nu exist\u0103 \u00een domeniu."}
  , {"The current user has insufficient privilege to create roles.", "Utilizatorul curent nu are privilegii suficiente pentru a crea roluri."}
  , {"The current user has insufficient privilege to drop the specified role.", "Utilizatorul curent nu are privilegii suficiente pentru a elimina rolul specificat."}
  , {"The system is unable to create the specified role.", "Sistemul nu poate s\u0103 creeze rolul specificat."}
  , {"The system is unable to drop the specified role.", "Sistemul nu poate s\u0103 elimine rolul specificat."}
  , {"The system is unable to grant the specified role to the specified principal.", "Sistemul nu poate s\u0103 acorde rolul specificat responsabilului specificat."}
  , {"The system is unable to revoke the specified role from the specified principal.", "Sistemul nu poate s\u0103 revoce rolul specificat responsabilului specificat."}
  , {"The system is unable to retreive the roles granted for the specified principal.", "Sistemul nu poate s\u0103 preia rolurile acordate responsabilului specificat."}
  , {"The specified role has already been granted to the specified principal.", "Rolul specificat a fost deja acordat responsabilului specificat."}
  , {"The system is unable to retreive the specified role(s).", "Sistemul nu poate s\u0103 preia rolurile specificate."}
  , {"The system is unable to find the remote user", "Sistemul nu poate s\u0103 g\u0103seasc\u0103 utilizatorul de la distan\u0163\u0103"}
  , {"The system encounters errors while running as the authenticated identity.", "Sistemul \u00eent\u00e2mpin\u0103 erori c\u00e2nd func\u0163ioneaz\u0103 ca identitatea autentificat\u0103."}
  , {"The system is unable to retrieve the subscriber information.", "Sistemul nu poate s\u0103 g\u0103seasc\u0103 informa\u0163iile despre abonat."}
  , {"The system is unable to retrieve the user information.", "Sistemul nu poate s\u0103 preia informa\u0163iile despre utilizator."}
  , {"Unexpected Exception - unable to continue.", "Excep\u0163ie nea\u015fteptat\u0103 - nu se poate continua."}
  , {"Invalid configuration for user authentication.", "Configura\u0163ie nevalid\u0103 pentru autentificarea utilizatorului."}
  , {"Invalid usermanager configuration.", "Configura\u0163ie nevalid\u0103 pentru Gestionarul de utilizatori."}
  , {"The specified file does not exist.", "Fi\u015fierul specificat nu exist\u0103."}
  , {"Command not found.", "Comanda nu a fost g\u0103sit\u0103."}
  , {"Permission class not found.", "Clasa de permisiuni nu a fost g\u0103sit\u0103."}
  , {"Principal class not found.", "Clasa de responsabili nu a fost g\u0103sit\u0103."}
  , {"Application name not found.", "Numele aplica\u0163iei nu a fost g\u0103sit."}
  , {"Loginmodule class not found.", "Clasa Loginmodule nu a fost g\u0103sit\u0103."}
  , {"The operation is unsupported.", "Opera\u0163ia nu este acceptat\u0103."}
  , {"Invalid realm type specified.", "A fost specificat un tip nevalid de domeniu."}
  , {"A password exists for this principal.", "Exist\u0103 o parol\u0103 pentru acest responsabil."}
  , {"No password exists for this principal.", "Nu exist\u0103 nici o parol\u0103 pentru acest responsabil."}
  , {"Successful verification of user/password pair.", "Verificarea perechii utilizator/parol\u0103 a reu\u015fit."}
  , {"Unsuccessful verification of user/password pair.", "Verificarea perechii utilizator/parol\u0103 nu a reu\u015fit."}
  , {"Incorrect password.", "Parol\u0103 incorect\u0103."}
  , {"No such element or directory.", "Nu exist\u0103 un asemenea element sau director."}
  , {"JAZN has not been properly configured.", "JAZN nu a fost configurat corespunz\u0103tor."}
  , {"The operation is not permitted.", "Opera\u0163ia nu este permis\u0103."}
  , {"Cannot remove nested role.", "Rolul imbricat nu poate fi eliminat."}
  , {"The specified principal does not exist.", "Responsabilul specificat nu exist\u0103."}
  , {"The specified permission does not exist.", "Permisiunea specificat\u0103 nu exist\u0103."}
  , {"The specified loginmodule does not exist.", "Loginmodule specificat nu exist\u0103."}
  , {"The specified loginmodule already exists in the system.", "Loginmodule specificat exist\u0103 deja \u00een sistem."}
  , {"The specified option name does not exist.", "Numele specificat pentru op\u0163iune nu exist\u0103."}
  , {"The specified option name already exists for the loginmodule.", "Numele specificat pentru op\u0163iune exist\u0103 deja pentru loginmodule."}
  , {"Invalid loginmodule option value.", "Valoare nevalid\u0103 pentru op\u0163iunea loginmodule."}
  , {"No manual entry exists for this command.", "Nu exist\u0103 nici o intrare manual\u0103 pentru aceast\u0103 comand\u0103."}
  , {"An Admintool internal error has occurred.", "A survenit o eroare intern\u0103 la instrumentul de administrare."}
  , {"An error has occured in propagating the changes to the cluster.", "A survenit o eroare la propagarea modific\u0103rilor la cluster."}
  , {"The admin user is already activated.", "Utilizatorul administrator a fost deja activat."}
  , {"The system is unable to locate the admin user.", "Sistemul nu poate s\u0103 localizeze utilizatorul administrator."}
  , {"JAZN configuration failed: unable to establish a directory context.", "Configurarea JAZN a e\u015fuat: nu s-a reu\u015fit stabilirea unui context de directoare."}
  , {"JAZN configuration failed: unable to create a JAZN entity in the directory.", "Configurarea JAZN a e\u015fuat: nu s-a reu\u015fit crearea unei entit\u0103\u0163i JAZN \u00een director."}
  , {"JAZN configuration tool unable to create the default JAZN configuration file.", "Instrumentul de configurare JAZN nu a reu\u015fit s\u0103 creeze fi\u015fierul prestabilit de configurare JAZN."}
  , {"Internal Server Error. Please contact your administrator.", "Eroare intern\u0103 de server. Contacta\u0163i administratorul."}
  , {"Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.", "Browser-ul dvs. nu accept\u0103 autentificarea Windows kerberos sau nu este configurat corespunz\u0103tor. Contacta\u0163i administratorul."}
  , {"Windows Native Authentication Failed. Please contact your administrator.", "Autentificarea nativ\u0103 Windows a e\u015fuat. Contacta\u0163i administratorul."}
  , {"Incorrect password. Authentication failed for user ", "Parol\u0103 incorect\u0103. Autentificare nereu\u015fit\u0103 pentru utilizator "}
  , {"Authentication failed for user ", "Autentificare nereu\u015fit\u0103 pentru utilizator "}
  , {"Incomplete LDAP user name & password provided. Please check your configuration.", "Numele de utilizator \u015fi parola LDAP furnizate sunt incorecte. Verifica\u0163i configura\u0163ia."}
  , {"Change password operation failed. The old password entered is incorrect.", "Opera\u0163ia de schimbare a parolei a e\u015fuat. Parola veche introdus\u0103 este incorect\u0103."}
  , {"Proxy user not specified.", "Utilizatorul proxy nu a fost specificat."}
  , {"Service is not trusted to assert proxy user identity. Permission denied.", "Serviciul nu este autentificat pentru a garanta identitatea utilizatorului proxy. Permisiunea este respins\u0103."}
  , {"The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.", "Furnizorul de securitate a fost schimbat. Opera\u0163ia este temporar nevalid\u0103, p\u00e2n\u0103 ce reporne\u015fte aplica\u0163ia sau OC4J."}
  , {"The directory service is down or the LDAP host, user name or password provided is invalid.", "Serviciul de directoare este oprit sau s-a furnizat o gazd\u0103 LDAP, nume de utilizator sau parol\u0103 nevalid\u0103."}
  };

  /**
   * Names the English message strings; each value is also the key of one row in contents.
   * Interface fields are implicitly public, static and final, and because these are initialised
   * with string literals they are compile-time constants. The compiler copies their text into
   * every class that uses them, so changing one here without recompiling those classes leaves them
   * looking up the old string.
   */
  public interface Key
  {
    /**
     * Each of these general failure messages ends in a period, as does its row in contents.
     * Dropping or adding the period on only one side makes the lookup miss.
     */
    public static final java.lang.String GUID_INVALID = "The specified GUID (Globally Unique ID) is invalid.";
    public static final java.lang.String INVALID_ARGUMENT = "Invalid input arguments.";
    public static final java.lang.String JAZN_INTERNAL_ERROR = "A JAZN internal error has occurred.";

    /**
     * The two context messages differ only in their last words, "cannot be initialized" and "is
     * invalid". Each maps to its own row, so the two cases stay distinguishable in Romanian too.
     */
    public static final java.lang.String JAZNCONTEXT_INIT_FAIL = "JAZNContext cannot be initialized.";
    public static final java.lang.String JAZNCONTEXT_INVALID = "JAZNContext is invalid.";

    /**
     * Provider failures are split into three keys: failure to start or locate, an invalid
     * provider, and an error the provider itself reports. Each has one translated row.
     */
    public static final java.lang.String PROVIDER_INIT_FAIL = "Provider cannot be initialized or cannot be found.";
    public static final java.lang.String PROVIDER_INVALID = "Provider is invalid.";
    public static final java.lang.String PROVIDER_SPECIFIC_ERR = "A provider-specific error has occurred.";

    /**
     * Policy messages cover setup, read-only state and grantee and grant bookkeeping. The
     * duplicate-grant and missing-grant keys are separate strings with separate rows, so a caller
     * can report which of the two conditions held.
     */
    public static final java.lang.String POLICY_INIT_FAIL = "Policy cannot be initialized.";
    public static final java.lang.String POLICY_READ_ONLY = "Policy is read-only.";
    public static final java.lang.String POLICY_GRANTEE_EXISTS = "The specified grantee already exists in the system.";
    public static final java.lang.String POLICY_GRANTEE_NOT_EXISTS = "The specified grantee does not exist in the system.";
    public static final java.lang.String POLICY_NO_GRANT = "The specified permission has not been granted to the grantee.";
    public static final java.lang.String POLICY_DUPLICATE_GRANT = "The specified permission has already been granted to the grantee.";
    /**
     * This key holds two sentences. The whole text, with both periods and the space between them,
     * must match the row for the lookup to succeed.
     */
    public static final java.lang.String POLICY_REALM_NOT_FOUND = "The specified realm does not exist. JAAS Authorization for this realm will fail.";

    /**
     * Realm privilege and existence messages. The apostrophe in "realm's" is a plain character
     * here and in the key of the row, so it needs no escaping for getString.
     */
    public static final java.lang.String REALM_NO_CREATE_PERM = "The current user has insufficient privilege to create realms.";
    public static final java.lang.String REALM_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified realm.";
    public static final java.lang.String REALM_NO_MODIFY_DATA = "The current user has insufficient privilege to modify the specified realm's meta data.";
    public static final java.lang.String REALM_EXISTS = "The specified realm already exists in the system.";
    public static final java.lang.String REALM_NOT_EXISTS = "The specified realm does not exist in the system.";

    /**
     * The angle-bracket names are literal text, not MessageFormat placeholders, which use braces.
     * The Romanian value translates some of them, such as name and attributes, and leaves the
     * class-name and admin-role parameters in English.
     */
    public static final java.lang.String REALM_CREATE_INVALID_ARGUMENT = "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
    public static final java.lang.String REALM_CREATE_INVALID_ROLE_MGR = "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
    /**
     * The English key wraps the pair format in single quotes, while the Romanian value doubles
     * each quote. java.text.MessageFormat reads a doubled quote as one literal quote; when the
     * value is used straight from getString, both quotes stay in the text.
     */
    public static final java.lang.String REALM_PROP_INVALID_FORMAT = "Please use '<name>$<value>' pairs format for defining a realm property.";
    /**
     * The text ends with a colon and a space, and the Romanian value keeps both. Anything joined
     * after the returned string is therefore separated the same way in either language.
     */
    public static final java.lang.String REALM_INVALID_PROPERTY = "Please specify the following properties: ";
    /**
     * Admin user and admin role lookup failures are named by search base. The two keys differ in
     * wording ("searchbase" versus "search base", "the admin role" versus "admin role"), and each
     * must be kept as written to match its row.
     */
    public static final java.lang.String REALM_USER_NOT_FOUND = "The system is unable to locate the admin user in the specified user searchbase.";
    public static final java.lang.String REALM_ROLE_NOT_FOUND = "The system is unable to locate admin role in the specified role search base.";
    public static final java.lang.String REALM_CREATE_FAILED = "The system is unable to create the specified realm.";

    /**
     * These messages name what must be emptied before a realm can be removed: roles, users,
     * realm-specific permission entries and realm-specific grantee entries. The last key is the
     * general failure for the removal itself.
     */
    public static final java.lang.String REALM_ROLE_MGR_NOT_EMPTY = "Role manager is not empty. Please delete all the roles first.";
    public static final java.lang.String REALM_USER_MGR_NOT_EMPTY = "User manager is not empty. Please delete all the users first.";
    public static final java.lang.String REALM_PERMISSIONS_NOT_EMPTY = "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
    public static final java.lang.String REALM_GRANTEES_NOT_EMPTY = "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";
    public static final java.lang.String REALM_DELETE_FAILED = "The system is unable to delete the specified realm.";
    /**
     * The key keeps the spelling used in its row. Correcting it on only one side would break the
     * match, and the other retrieve messages below need the same care.
     */
    public static final java.lang.String REALM_GET_FAILED = "The system is unable to retreive the specified realm(s).";
    public static final java.lang.String REALM_INIT_FAILED = "The system is unable to initialize the specified realm.";

    /**
     * Directory failures are split by cause: missing LDAP rights, rejected credentials and lost
     * communication. Each has its own row.
     */
    public static final java.lang.String INSUFFICIENT_PRIVILEGES = "Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.";
    public static final java.lang.String INVALID_CREDENTIALS = "Invalid credentials - the system is unable to connect to the directory or naming service.";
    public static final java.lang.String COMMUNICATION_FAILED = "The system is unable to communicate with the directory or naming service.";

    /**
     * These two constants have no space before the equals sign. That does not affect the value,
     * and their strings match their rows like the others.
     */
    public static final java.lang.String NO_DEFAULT_REALM= "More than one realm is found. Please specify a default realm.";
    public static final java.lang.String DEFAULT_REALM_NOT_FOUND= "The specified default realm cannot be found.";

    /**
     * Manager start-up failures are given per realm, for the role manager and the user manager,
     * plus a failure to set a realm property.
     */
    public static final java.lang.String ROLE_MGR_INIT_FAILED = "Unable to initialize the Role Manager for the specified realm.";
    public static final java.lang.String USER_MGR_INIT_FAILED = "Unable to initialize the User Manager for the specified realm.";
    public static final java.lang.String REALM_SETPROPERTY_FAILED = "The system is unable to set the property value for the specified property.";

    /**
     * No row in contents has this string as its key, so a lookup for it finds nothing in this
     * class. ResourceBundle then continues to any parent bundle and throws
     * MissingResourceException if none of them has it. The string also ends with a space after its
     * last period.
     */
    public static final java.lang.String OID_VERSION_NOT_FOUND = "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";

    /**
     * User messages follow the same pattern as the realm ones: exists, does not exist, and failure
     * to retrieve. Plural forms are marked with "(s)" in English and given as plurals in Romanian.
     */
    public static final java.lang.String USER_EXISTS = "The specified user already exists in the system.";
    public static final java.lang.String USER_NOT_EXISTS = "The specified user does not exist in the system.";
    public static final java.lang.String USER_GET_FAILED = "The system is unable to retreive the specified user(s).";
    public static final java.lang.String GRANTEES_GET_FAILED = "The system is unable to retreive the grantees for the specified role.";
    /**
     * The text ends with a colon and a space, and the Romanian value keeps both, so a principal
     * name joined after the returned string stays separated in either language.
     */
    public static final java.lang.String USER_DN_NOT_FOUND = "The system is unable to find the DN for the specified principal: ";

    /**
     * Role messages cover existence, privilege, create, drop, grant, revoke and retrieval. The
     * duplicate-grant key differs from the grant-failed key, so each maps to its own Romanian row.
     */
    public static final java.lang.String ROLE_EXISTS = "The specified role already exists in the system.";
    public static final java.lang.String ROLE_NOT_EXISTS = "The specified role does not exist in the realm.";
    public static final java.lang.String ROLE_NO_CREATE_PERM = "The current user has insufficient privilege to create roles.";
    public static final java.lang.String ROLE_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified role.";
    public static final java.lang.String ROLE_CREATE_FAILED = "The system is unable to create the specified role.";
    public static final java.lang.String ROLE_DROP_FAILED = "The system is unable to drop the specified role.";
    public static final java.lang.String ROLE_GRANT_FAILED = "The system is unable to grant the specified role to the specified principal.";
    public static final java.lang.String ROLE_REVOKE_FAILED = "The system is unable to revoke the specified role from the specified principal.";
    public static final java.lang.String ROLE_DUPLICATE_GRANT = "The specified role has already been granted to the specified principal.";
    public static final java.lang.String ROLE_GET_GRANTED_FAILED = "The system is unable to retreive the roles granted for the specified principal.";
    public static final java.lang.String ROLE_GET_FAILED = "The system is unable to retreive the specified role(s).";

    /**
     * Unlike most keys, this one has no closing period, and its Romanian value has none either.
     * The key must be used exactly as written.
     */
    public static final java.lang.String NO_REMOTE_USER = "The system is unable to find the remote user";
    /**
     * Runtime failures during request handling and configuration checks. Each key is a complete
     * sentence ending in a period, matching its row.
     */
    public static final java.lang.String SUBJECT_DOAS_ERROR = "The system encounters errors while running as the authenticated identity.";
    public static final java.lang.String SUBSCRIBER_NOT_FOUND = "The system is unable to retrieve the subscriber information.";
    public static final java.lang.String USER_NOT_FOUND = "The system is unable to retrieve the user information.";
    public static final java.lang.String UNEXPECTED_EXCEPTION = "Unexpected Exception - unable to continue.";
    public static final java.lang.String INVALID_LOGIN_CONFIG = "Invalid configuration for user authentication.";
    public static final java.lang.String INVALID_USERMANAGER_CONFIG = "Invalid usermanager configuration.";

    /**
     * Messages for lookups by name (file, command, permission class, principal class, application,
     * login module) and for unsupported operations or realm types.
     */
    public static final java.lang.String FILE_NOT_EXISTS = "The specified file does not exist.";
    public static final java.lang.String INVALID_COMMAND = "Command not found.";
    public static final java.lang.String INVALID_PERMISSION_CLASS = "Permission class not found.";
    public static final java.lang.String INVALID_PRINCIPAL_CLASS = "Principal class not found.";
    public static final java.lang.String INVALID_APPLICATION_NAME = "Application name not found.";
    public static final java.lang.String INVALID_LOGINMODULE_NAME = "Loginmodule class not found.";
    public static final java.lang.String UNSUPPORTED_OPERATION = "The operation is unsupported.";
    public static final java.lang.String INVALID_REALM_TYPE = "Invalid realm type specified.";
    
    /**
     * These messages report outcomes, not only errors. Both the successful and the unsuccessful
     * verification texts are keys, so a caller can show either result in Romanian.
     */
    public static final java.lang.String PASSWORD_EXISTS = "A password exists for this principal.";
    public static final java.lang.String PASSWORD_NOT_EXISTS = "No password exists for this principal.";
    public static final java.lang.String SUCCESSFUL_VERIFICATION = "Successful verification of user/password pair.";
    public static final java.lang.String UNSUCCESSFUL_VERIFICATION = "Unsuccessful verification of user/password pair.";
    public static final java.lang.String BAD_PASSWORD = "Incorrect password.";
    /**
     * The remaining general messages in this block each map to one row. The nested-role text is a
     * short sentence ending in a period.
     */
    public static final java.lang.String INVALID_DIRECTORY = "No such element or directory.";
    public static final java.lang.String INVALID_CONFIGURATION = "JAZN has not been properly configured.";
    public static final java.lang.String OPERATION_DISALLOWED = "The operation is not permitted.";
    public static final java.lang.String NESTED_ROLE_NOT_REVOKED = "Cannot remove nested role.";

    /**
     * Principal and permission existence checks. Each key is a distinct string, so the two cases
     * stay separate after translation.
     */
    public static final java.lang.String PRINCIPAL_NOT_EXIST = "The specified principal does not exist.";
    public static final java.lang.String PERMISSION_NOT_EXIST = "The specified permission does not exist.";

    /**
     * Login module and option messages. The Romanian values keep the word loginmodule
     * untranslated, matching how the keys spell it.
     */
    public static final java.lang.String LOGINMODULE_NOT_EXIST = "The specified loginmodule does not exist.";
    public static final java.lang.String LOGINMODULE_EXISTS = "The specified loginmodule already exists in the system.";
    public static final java.lang.String LOGINMODULE_OPTION_NOT_EXIST = "The specified option name does not exist.";
    public static final java.lang.String LOGINMODULE_OPTION_EXISTS = "The specified option name already exists for the loginmodule.";
    public static final java.lang.String INVALID_LOGINMODULE_OPTION_VALUE="Invalid loginmodule option value.";
    /**
     * The manual-entry and admin tool messages each have one row. The cluster key keeps its
     * spelling as in the row.
     */
    public static final java.lang.String NO_MAN_PAGE = "No manual entry exists for this command.";

    public static final java.lang.String ADMINTOOL_GENERIC_ERROR = "An Admintool internal error has occurred.";
    public static final java.lang.String CLUSTER_UPDATECONFIG_ERROR = "An error has occured in propagating the changes to the cluster.";

    /**
     * The name says not deactivated while the text says already activated. The lookup goes by the
     * string value, so the text is what the user sees.
     */
    public static final java.lang.String ADMINUSER_NOT_DEACTIVATED = "The admin user is already activated.";
    public static final java.lang.String ADMIN_USER_NOT_FOUND = "The system is unable to locate the admin user.";
    /**
     * Configuration tool failures: no directory context, no JAZN entity created in the directory,
     * and no default configuration file written.
     */
    public static final java.lang.String FAILED_DIR_CONTEXT = "JAZN configuration failed: unable to establish a directory context.";
    public static final java.lang.String FAILED_JAZN_ENTITY = "JAZN configuration failed: unable to create a JAZN entity in the directory.";
    public static final java.lang.String FAILED_CONFIG_FILE = "JAZN configuration tool unable to create the default JAZN configuration file.";

    /**
     * Kerberos and Windows native authentication messages, each of which tells the user to contact
     * the administrator. The Romanian rows keep that instruction.
     */
    public static final java.lang.String KERB_INTERNAL_ERROR = "Internal Server Error. Please contact your administrator.";
    public static final java.lang.String KERB_BROWSER_NOT_SUPPORTED = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
    public static final java.lang.String KERB_AUTH_FAILED = "Windows Native Authentication Failed. Please contact your administrator.";

    /**
     * Both texts end with a space after "user", and the Romanian values also end with a space. A
     * user name appended to the returned string is therefore separated in either language.
     */
    public static final java.lang.String AUTH_INCORRECT_PASSWORD = "Incorrect password. Authentication failed for user ";
    public static final java.lang.String AUTH_FAILURE = "Authentication failed for user ";
    /**
     * The key joins user name and password with an ampersand, which is an ordinary character in a
     * Java string and needs no escaping for the lookup.
     */
    public static final java.lang.String NO_LDAP_CONN = "Incomplete LDAP user name & password provided. Please check your configuration.";
    public static final java.lang.String WRONG_PASSWORD = "Change password operation failed. The old password entered is incorrect.";
    
    /**
     * Proxy assertion messages: one for a proxy user not being given, and one for a service that
     * may not assert the proxy user's identity.
     */
    public static final java.lang.String PROXY_USER_NOT_FOUND = "Proxy user not specified.";
    public static final java.lang.String SERVICE_NOT_TRUSTED = "Service is not trusted to assert proxy user identity. Permission denied.";

    /**
     * This key has two sentences, and the directory key below lists host, user name or password as
     * possible causes. Both must match their rows exactly, including the abbreviation "till".
     */
    public static final java.lang.String JMX_OPERATION_INVALID = "The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";
    public static final java.lang.String INVALID_LDAP_CONN_OR_PARAM = "The directory service is down or the LDAP host, user name or password provided is invalid.";
    
  }
}
