/*
 * Supplies Hungarian message text for a resource-bundle lookup whose keys are the English messages
 * themselves. ResourceBundle.getBundle selects this class for the Hungarian locale through its _hu
 * suffix. ListResourceBundle calls getContents once, on the first lookup, and builds its
 * key-to-value map from the contents pairs. Each pair's key is a constant from the nested Key
 * interface, so one constant serves a caller both as the lookup key and as the English wording. A
 * lookup string that matches no key here falls through to the parent bundle, and throws
 * MissingResourceException if no bundle in the chain holds it.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * Keeps no per-instance state of its own. Every instance is built from the same static pairs, and
 * the inherited handleGetObject and getKeys answer from the map that ListResourceBundle fills from
 * them.
 */
public class Resources_hu extends ListResourceBundle {

  /**
   * ListResourceBundle calls this when it first needs its lookup map. It returns the shared static
   * array itself, not a copy. Because the map is built only once for each bundle instance,
   * changing the array's elements after that load would not change what that instance returns.
   * Each element must be a two-element array whose first item is a String and whose second is
   * non-null; otherwise building the map throws a NullPointerException or a ClassCastException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The rows are key-then-translation pairs, read in array order when the map is built. Keys are
   * compared by string equality, not by which constant supplied them. If two rows ever carried
   * keys with identical text, the later row's value would replace the earlier one. Apart from that
   * case, row order has no effect on lookups. Trailing spaces, doubled spaces and parenthetical
   * glosses inside the values are returned exactly as written. Every key is a compile-time
   * constant, so this initializer does not depend on the nested interface being initialized first.
   */
  private static final Object[][] contents = {
    // LOCALIZE THE SECOND OF THE PAIR OF ITEMS in each of the following rows
    { Key.GUID_INVALID, "A megadott GUID (globálisan egyedi azonosító) érvénytelen." },

    { Key.INVALID_ARGUMENT, "Érvénytelenek a bemeneti argumentumok." },

    { Key.JAZN_INTERNAL_ERROR, "JAZN belső hiba történt." },

    { Key.JAZNCONTEXT_INIT_FAIL, "A JAZNContext nem inicializálható." },

    { Key.JAZNCONTEXT_INVALID, "A JAZNContext érvénytelen." },

    { Key.PROVIDER_INIT_FAIL,
        "A szolgáltató nem inicializálható vagy nem található." },

    { Key.PROVIDER_INVALID, "A szolgáltató érvénytelen." },

    { Key.PROVIDER_SPECIFIC_ERR, "Szolgáltatóra jellemző hiba történt." },

    { Key.POLICY_INIT_FAIL, "A policy nem inicializálható." },

    { Key.POLICY_READ_ONLY, "A policy csak olvasható." },

    { Key.POLICY_GRANTEE_EXISTS,
        "A megadott kedvezményezett már létezik a rendszerben." },

    { Key.POLICY_GRANTEE_NOT_EXISTS,
        "A megadott kedvezményezett már létezik a rendszerben." },

    { Key.POLICY_NO_GRANT,
        "A megadott jogosultság még nincs biztosítva a kedvezményezett számára." },

    { Key.POLICY_DUPLICATE_GRANT,
        "A megadott jogosultság már biztosítva van a kedvezményezett számára." },

    { Key.POLICY_REALM_NOT_FOUND,
        "A megadott adatbázis-tartomány nem létezik. A JAAS-hitelesítés ennél a tartománynál sikertelen lesz." },

    { Key.REALM_NO_CREATE_PERM,
        "Az aktuális felhasználó nem rendelkezik elegendő jogosultsággal adatbázisrészek (relam) létrehozásához." },

    { Key.REALM_NO_DROP_PERM,
        "Az aktuális felhasználó nem rendelkezik elegendő jogosultsággal a megadott adatbázisrész (relam) eldobásához." },

    { Key.REALM_NO_MODIFY_DATA,
        "Az aktuális felhasználó nem rendelkezik elegendő jogosultsággal a megadott adatbázisrész (relam) metaadatainak módosításához." },

    { Key.REALM_EXISTS,
        "A megadott adatbázisrész (relam) már létezik a rendszerben." },

    { Key.REALM_NOT_EXISTS,
        "A megadott adatbázisrész (relam) nem létezik a rendszerben." },

    { Key.REALM_CREATE_INVALID_ARGUMENT,
        "Meg kell adni a <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> és az ehhez hasonló paramétereket." },

    { Key.REALM_CREATE_INVALID_ROLE_MGR,
        "Ha van megadott <adminRole>, meg kell adni a <roleMgrImplClass> bemeneti paramétert  is." },

    { Key.REALM_PROP_INVALID_FORMAT,
        "Adatbázisrész (relam) tulajdonságának definiálásához használja a '<név>$<érték>' formátumot." },

    { Key.REALM_INVALID_PROPERTY, "Adja meg a következő tulajdonságokat:" },

    { Key.REALM_USER_NOT_FOUND,
        "A rendszer nem találja az adminisztrátor felhasználót a megadott felhasználói keresési alapban." },

    { Key.REALM_ROLE_NOT_FOUND,
        "A rendszer nem találja az adminisztrátori szerepkört a megadott szerepkörkeresési alapban." },

    { Key.REALM_CREATE_FAILED,
        "A rendszer nem tudja a megadott adatbázisrészt (realm) létrehozni." },

    { Key.REALM_ROLE_MGR_NOT_EMPTY,
        "A szerepkörkezelő nem üres. Először törölje az összes szerepkört." },

    { Key.REALM_USER_MGR_NOT_EMPTY,
        "A felhasználókezelő nem üres. Először törölje az összes felhasználót." },

    { Key.REALM_PERMISSIONS_NOT_EMPTY,
        "A jogosultsági részfa nem üres. Először törölje a adatbázisrészre (relam) jellemző összes jogosultságbejegyzést." },

    { Key.REALM_GRANTEES_NOT_EMPTY,
        "A kedvezményezettek részfája nem üres. Először törölje az adatbázisrészre (realm) jellemző, kedvezményezettre  vonatkozó összes bejegyzést." },

    { Key.REALM_DELETE_FAILED,
        "A rendszer nem tudja a megadott adatbázisrészt (realm) törölni." },

    { Key.REALM_GET_FAILED,
        "A rendszer nem tudja beolvasni a megadott adatbázisrész(eke)t (realm)." },

    { Key.REALM_INIT_FAILED,
        "A rendszer nem tudja a megadott adatbázisrészt (realm) inicializálni." },

    { Key.INSUFFICIENT_PRIVILEGES,
        "Hiányzik a megfelelő jogosultság - az ldap felhasználónak nincs megfelelő jogosultsága a művelet végrehajtásához." },

    { Key.INVALID_CREDENTIALS,
        "Érvénytelen azonosítási adatok - a rendszer nem tud csatlakozni a könyvtár- vagy elnevezési szolgáltatáshoz." },

    { Key.COMMUNICATION_FAILED,
        "A rendszer nem tud kommunikálni a könyvtár- vagy elnevezési szolgáltatással." },

    { Key.NO_DEFAULT_REALM,
        "A rendszer egynél több adatbázisrészt (realm) talált. Adjon meg egy alapértelmezett adatbázisrészt (realm)." },

    { Key.DEFAULT_REALM_NOT_FOUND,
        "A megadott alapértelmezett tartomány nem található." },

    { Key.ROLE_MGR_INIT_FAILED,
        "A rendszer nem tudja a megadott adatbázisrészhez (realm) tartozó szerepkörkezelőt inicializálni." },

    { Key.USER_MGR_INIT_FAILED,
        "A rendszer nem tudja a megadott adatbázisrészhez (realm) tartozó felhasználókezelőt inicializálni." },

    { Key.REALM_SETPROPERTY_FAILED,
        "A rendszer nem tudja beállítani a megadott tulajdonság értékét " },

    { Key.USER_EXISTS, "A megadott felhasználó már létezik a rendszerben." },

    { Key.USER_NOT_EXISTS, "A megadott felhasználó nem létezik a rendszerben." },

    { Key.USER_GET_FAILED,
        "A rendszer nem tudja beolvasni a megadott felhasználót vagy felhasználókat." },

    { Key.GRANTEES_GET_FAILED,
        "A rendszer nem tudja beolvasni a megadott szerepkör kedvezményezettjeit." },

    { Key.USER_DN_NOT_FOUND,
        "A rendszer nem találja a megadott felhasználóhoz, illetve csoporthoz tartozó DN elemet." },

    { Key.ROLE_EXISTS, "A megadott szerepkör már létezik a rendszerben." },

    { Key.ROLE_NOT_EXISTS,
        "A megadott szerepkör nem létezik a adatbázisrészben (realm)." },

    { Key.ROLE_NO_CREATE_PERM,
        "Az aktuális felhasználó nem rendelkezik elegendő jogosultsággal szerepkörök létrehozásához." },

    { Key.ROLE_NO_DROP_PERM,
        "Az aktuális felhasználó nem rendelkezik elegendő jogosultsággal a megadott szerepkör eldobásához." },

    { Key.ROLE_CREATE_FAILED,
        "A rendszer nem tudja a megadott szerepkört létrehozni." },

    { Key.ROLE_DROP_FAILED,
        "A rendszer nem tudja a megadott szerepkört eldobni." },

    { Key.ROLE_GRANT_FAILED,
        "A rendszer nem tudja a megadott jogosultságot a megadott felhasználó, illetve csoport számára biztosítani." },

    { Key.ROLE_REVOKE_FAILED,
        "A rendszer nem tudja visszavonni a megadott szerepkört a megadott felhasználótól, illetve csoporttól." },

    { Key.ROLE_DUPLICATE_GRANT,
        "A megadott szerepkört a megadott egyszerű névhez tartozó kedvezményezett már megkapta." },

    { Key.ROLE_GET_GRANTED_FAILED,
        "A rendszer nem tudja beolvasni a megadott felhasználó, illetve csoport számára biztosított szerepköröket." },

    { Key.ROLE_GET_FAILED,
        "A rendszer nem tudja beolvasni a megadott szerepkört vagy szerepköröket." },

    { Key.NO_REMOTE_USER, "A rendszer nem találja a távoli felhasználót." },

    { Key.SUBJECT_DOAS_ERROR,
        "A rendszer hitelesített identitásként futva problémákba ütközik." },

    { Key.SUBSCRIBER_NOT_FOUND,
        "A rendszer nem tudja beolvasni az előfizető adatait." },

    { Key.USER_NOT_FOUND,
        "A rendszer nem tudja beolvasni a felhasználó adatait." },

    { Key.UNEXPECTED_EXCEPTION,
        "Váratlan kivétel történt, a feladat nem folytatható." },

    { Key.INVALID_LOGIN_CONFIG,
        "Érvénytelen a felhasználóhitelesítés beállítása." },

    { Key.INVALID_USERMANAGER_CONFIG,
        "Érvénytelen felhasználókezelő-beállítás." },

    { Key.FILE_NOT_EXISTS, "A megadott fájl nem létezik." },

    { Key.INVALID_COMMAND, "A parancs nem található." },

    { Key.INVALID_PERMISSION_CLASS, "A jogosultsági osztály nem található." },

    { Key.INVALID_PRINCIPAL_CLASS,
        "Nem található a felhasználó-, illetve csoportosztály." },

    { Key.INVALID_APPLICATION_NAME, "Az alkalmazás neve nem található." },

    { Key.INVALID_LOGINMODULE_NAME,
        "A bejelentkezési modul osztálya nem található." },

    { Key.UNSUPPORTED_OPERATION, "A művelet nem támogatott." },

    { Key.INVALID_REALM_TYPE,
        "Érvénytelen a megadott adatbázisrész (realm)." },

    { Key.PASSWORD_EXISTS, "Ehhez a felhasználóhoz, illetve csoporthoz már létezik jelszó." },

    { Key.PASSWORD_NOT_EXISTS,
        "Ehhez a felhasználóhoz, illetve csoporthoz nem létezik jelszó." },

    { Key.SUCCESSFUL_VERIFICATION,
        "Sikerült a felhasználó/jelszó pár ellenőrzése." },

    { Key.UNSUCCESSFUL_VERIFICATION,
        "Nem sikerült a felhasználó/jelszó pár ellenőrzése." },

    { Key.BAD_PASSWORD,
        "Érvénytelen a jelszó." },

    { Key.INVALID_DIRECTORY, "Nincs ilyen elem vagy könyvtár." },

    { Key.INVALID_CONFIGURATION,
        "A JAZN nem lett megfelelően konfigurálva." },

    { Key.OPERATION_DISALLOWED, "A művelet nem engedélyezett." },

    { Key.NESTED_ROLE_NOT_REVOKED,
        "A beágyazott szerepkör nem távolítható el." },

    { Key.PRINCIPAL_NOT_EXIST,
        "A megadott felhasználó, illetve csoport nem létezik." },

    { Key.PERMISSION_NOT_EXIST, "A megadott jogosultság nem létezik." },

    { Key.LOGINMODULE_NOT_EXIST,
        "A megadott bejelentkezési modul nem létezik." },

    { Key.LOGINMODULE_EXISTS,
        "A megadott bejelentkezési modul már létezik a rendszerben." },

    { Key.LOGINMODULE_OPTION_NOT_EXIST,
        "A megadott beállításnév nem létezik." },

    { Key.LOGINMODULE_OPTION_EXISTS,
        "A megadott beállításnév már létezik a rendszerben." },

    { Key.INVALID_LOGINMODULE_OPTION_VALUE,
        "Érvénytelen bejelentkezési modul opcióérték." },

    { Key.NO_MAN_PAGE, "Nincs kézi bejegyzés ehhez az utasításhoz." },

    { Key.ADMINTOOL_GENERIC_ERROR,
        "Admintool-belsőhiba történt." },

    { Key.CLUSTER_UPDATECONFIG_ERROR,
        "Hiba történt a csoportra vonatkozó változások érvényesítése során." },

    { Key.ADMINUSER_NOT_DEACTIVATED,
        "Az adminisztrátorfelhasználó már aktív." },

    { Key.ADMIN_USER_NOT_FOUND,
        "A rendszer nem találja az adminisztrátorfelhasználót." },

    { Key.FAILED_DIR_CONTEXT,
        "Nem sikerült a JAZN konfigurálása: nem hozható létre a könyvtárkontextus." },

    { Key.FAILED_JAZN_ENTITY,
        "Nem sikerült a JAZN konfigurálása: nem hozható létre a JAZN entitás a könyvtárban." },

    { Key.FAILED_CONFIG_FILE,
        "A JAZN-konfiguráló eszköz nem képes létrehozni az alapértelmezett JAZN-konfigurációs fájlt." },

    { Key.KERB_INTERNAL_ERROR,
        "Belső kiszolgálóhiba. Forduljon az adminisztrátorhoz." },

    { Key.KERB_BROWSER_NOT_SUPPORTED,
        "A böngészője nem támogatja a windowsos Kerberos hitelesítést, vagy nincs megfelelően konfigurálva. Forduljon az adminisztrátorhoz. " },

    { Key.KERB_AUTH_FAILED,
        "A windowsos natív hitelesítés sikertelen volt. Forduljon az adminisztrátorhoz." },

    { Key.AUTH_INCORRECT_PASSWORD,
        "Hibás a jelszó. A felhasználó hitelesítése nem sikerült." },

    { Key.AUTH_FAILURE, "A felhasználó hitelesítése nem sikerült." },

    { Key.NO_LDAP_CONN,
        "Hiányos LDAP-felhasználónév és -jelszó. Ellenőrizze a konfigurációt." },

    { Key.WRONG_PASSWORD,
        "Nem sikerült módosítani a jelszót. A megadott régi jelszó helytelen." },

    { Key.PROXY_USER_NOT_FOUND,
        "Nincs megadva proxy-felhasználó." },

    { Key.SERVICE_NOT_TRUSTED,
        "A proxy-felhasználó személyazonosságát megállapító szolgáltatás nem megbízható. Az engedély megtagadva." },

    { Key.JMX_OPERATION_INVALID, "A biztonságszolgáltató megváltozott. A rendszer a műveletet ideiglenesen érvénytelenítette az alkalmazás vagy az OC4J újraindításáig." },
    { Key.INVALID_LDAP_CONN_OR_PARAM, "Nem működik a címtárszolgáltatás, vagy érvénytelen az LDAP-gazdagép, a felhasználónév vagy a jelszó." }

  };

  /**
   * Holds the lookup keys as public static final strings whose values are the English wording.
   * Compile-time constants like these are copied into each class that uses them when that class is
   * compiled. If a value here is edited, code compiled afterward looks up the new text. Classes
   * compiled earlier keep passing the old text, which then matches no row.
   */
  public static interface Key {
    /**
     * This is the key of the first row in contents. The parenthetical is part of the key, so the
     * match needs the whole string, character for character, including the final period.
     */
    static final public String GUID_INVALID = "The specified GUID (Globally Unique ID) is invalid.";

    static final public String INVALID_ARGUMENT = "Invalid input arguments.";

    static final public String JAZN_INTERNAL_ERROR = "A JAZN internal error has occurred.";

    static final public String JAZNCONTEXT_INIT_FAIL = "JAZNContext cannot be initialized.";

    static final public String JAZNCONTEXT_INVALID = "JAZNContext is invalid.";

    /**
     * A single key covers both "cannot be initialized" and "cannot be found". A lookup cannot tell
     * the two cases apart, and its Hungarian value joins them with "vagy" (or).
     */
    static final public String PROVIDER_INIT_FAIL = "Provider cannot be initialized or cannot be found.";

    static final public String PROVIDER_INVALID = "Provider is invalid.";

    static final public String PROVIDER_SPECIFIC_ERR = "A provider-specific error has occurred.";

    static final public String POLICY_INIT_FAIL = "Policy cannot be initialized.";

    /**
     * The key names read-only state, but this bundle only maps the text. It neither enforces nor
     * checks whether anything is read-only.
     */
    static final public String POLICY_READ_ONLY = "Policy is read-only.";

    static final public String POLICY_GRANTEE_EXISTS = "The specified grantee already exists in the system.";

    static final public String POLICY_GRANTEE_NOT_EXISTS = "The specified grantee does not exist in the system.";

    static final public String POLICY_NO_GRANT = "The specified permission has not been granted to the grantee.";

    static final public String POLICY_DUPLICATE_GRANT = "The specified permission has already been granted to the grantee.";

    /**
     * This key holds two sentences. A lookup that passes only the first sentence finds no row,
     * because ListResourceBundle matches whole keys, not prefixes.
     */
    static final public String POLICY_REALM_NOT_FOUND = "The specified realm does not exist. JAAS Authorization for this realm will fail.";

    static final public String REALM_NO_CREATE_PERM = "The current user has insufficient privilege to create realms.";

    static final public String REALM_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified realm.";

    static final public String REALM_NO_MODIFY_DATA = "The current user has insufficient privilege to modify the specified realm's meta data.";

    static final public String REALM_EXISTS = "The specified realm already exists in the system.";

    static final public String REALM_NOT_EXISTS = "The specified realm does not exist in the system.";

    /**
     * The angle-bracketed parameter names are literal characters in both the key and the Hungarian
     * value. This class performs no substitution or formatting on them.
     */
    static final public String REALM_CREATE_INVALID_ARGUMENT = "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";

    /**
     * The Hungarian value keeps the same angle-bracketed names, so any caller text that looks for
     * those names finds them in either language.
     */
    static final public String REALM_CREATE_INVALID_ROLE_MGR = "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";

    /**
     * The dollar sign inside the quoted format is an ordinary character here. Nothing in this
     * bundle treats it as a separator or as a pattern.
     */
    static final public String REALM_PROP_INVALID_FORMAT = "Please use '<name>$<value>' pairs format for defining a realm property.";

    /**
     * The key ends in a colon followed by a space, and both characters belong to the key. The
     * wording reads as if a list follows, but the bundle returns only this fixed text.
     */
    static final public String REALM_INVALID_PROPERTY = "Please specify the following properties: ";

    static final public String REALM_USER_NOT_FOUND = "The system is unable to locate the admin user in the specified user searchbase.";

    static final public String REALM_ROLE_NOT_FOUND = "The system is unable to locate admin role in the specified role search base.";

    static final public String REALM_CREATE_FAILED = "The system is unable to create the specified realm.";

    /**
     * This key and the one below differ only in the words role and user. They stay distinct keys
     * because the whole string is compared.
     */
    static final public String REALM_ROLE_MGR_NOT_EMPTY = "Role manager is not empty. Please delete all the roles first.";

    static final public String REALM_USER_MGR_NOT_EMPTY = "User manager is not empty. Please delete all the users first.";

    static final public String REALM_PERMISSIONS_NOT_EMPTY = "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";

    static final public String REALM_GRANTEES_NOT_EMPTY = "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";

    /**
     * The delete, get and init keys that follow share the opening "The system is unable to". Only
     * the full text decides which row a lookup matches.
     */
    static final public String REALM_DELETE_FAILED = "The system is unable to delete the specified realm.";

    static final public String REALM_GET_FAILED = "The system is unable to retreive the specified realm(s).";

    static final public String REALM_INIT_FAILED = "The system is unable to initialize the specified realm.";

    /**
     * The text before the dash and the text after it together form one key. A caller that shortens
     * it to the first phrase gets no match.
     */
    static final public String INSUFFICIENT_PRIVILEGES = "Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.";

    static final public String INVALID_CREDENTIALS = "Invalid credentials - the system is unable to connect to the directory or naming service.";

    /**
     * This key shares its ending with INVALID_CREDENTIALS above, but the full strings differ, so
     * each one maps to its own Hungarian row.
     */
    static final public String COMMUNICATION_FAILED = "The system is unable to communicate with the directory or naming service.";

    /**
     * Each sentence in this message describes a condition, but the bundle evaluates none of it. It
     * only returns the Hungarian text for this exact string.
     */
    static final public String NO_DEFAULT_REALM = "More than one realm is found. Please specify a default realm.";

    static final public String DEFAULT_REALM_NOT_FOUND = "The specified default realm cannot be found.";

    static final public String ROLE_MGR_INIT_FAILED = "Unable to initialize the Role Manager for the specified realm.";

    static final public String USER_MGR_INIT_FAILED = "Unable to initialize the User Manager for the specified realm.";

    /**
     * The key ends with a period, while its Hungarian value ends with a trailing space instead.
     * Both are returned or matched exactly as written.
     */
    static final public String REALM_SETPROPERTY_FAILED = "The system is unable to set the property value for the specified property.";

    static final public String OID_VERSION_NOT_FOUND = "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";

    static final public String USER_EXISTS = "The specified user already exists in the system.";

    static final public String USER_NOT_EXISTS = "The specified user does not exist in the system.";

    static final public String USER_GET_FAILED = "The system is unable to retreive the specified user(s).";

    static final public String GRANTEES_GET_FAILED = "The system is unable to retreive the grantees for the specified role.";

    /**
     * The key ends in a colon and a space. A lookup has to pass them along with the words for the
     * match to succeed.
     */
    static final public String USER_DN_NOT_FOUND = "The system is unable to find the DN for the specified principal: ";

    static final public String ROLE_EXISTS = "The specified role already exists in the system.";

    /**
     * The key refers to "the realm", while ROLE_EXISTS above refers to "the system". They are
     * different strings and map to separate rows.
     */
    static final public String ROLE_NOT_EXISTS = "The specified role does not exist in the realm.";

    static final public String ROLE_NO_CREATE_PERM = "The current user has insufficient privilege to create roles.";

    static final public String ROLE_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified role.";

    static final public String ROLE_CREATE_FAILED = "The system is unable to create the specified role.";

    static final public String ROLE_DROP_FAILED = "The system is unable to drop the specified role.";

    /**
     * This key and the revoke key below differ in the verb and the preposition only. The map keeps
     * them apart by full-string equality.
     */
    static final public String ROLE_GRANT_FAILED = "The system is unable to grant the specified role to the specified principal.";

    static final public String ROLE_REVOKE_FAILED = "The system is unable to revoke the specified role from the specified principal.";

    static final public String ROLE_DUPLICATE_GRANT = "The specified role has already been granted to the specified principal.";

    static final public String ROLE_GET_GRANTED_FAILED = "The system is unable to retreive the roles granted for the specified principal.";

    static final public String ROLE_GET_FAILED = "The system is unable to retreive the specified role(s).";

    /**
     * Unlike most keys, this text has no closing period. Adding one would change the key, so the
     * matching row and every compiled caller would have to change together.
     */
    static final public String NO_REMOTE_USER = "The system is unable to find the remote user";

    static final public String SUBJECT_DOAS_ERROR = "The system encounters errors while running as the authenticated identity.";

    static final public String SUBSCRIBER_NOT_FOUND = "The system is unable to retrieve the subscriber information.";

    static final public String USER_NOT_FOUND = "The system is unable to retrieve the user information.";

    /**
     * The dash and the phrase after it are part of this key. Its Hungarian row renders the full
     * meaning as a single sentence.
     */
    static final public String UNEXPECTED_EXCEPTION = "Unexpected Exception - unable to continue.";

    static final public String INVALID_LOGIN_CONFIG = "Invalid configuration for user authentication.";

    static final public String INVALID_USERMANAGER_CONFIG = "Invalid usermanager configuration.";

    static final public String FILE_NOT_EXISTS = "The specified file does not exist.";

    /**
     * The class-not-found keys that follow, from here through INVALID_LOGINMODULE_NAME, each name
     * a different item. That keeps all of their keys distinct even though the phrasing is
     * parallel.
     */
    static final public String INVALID_COMMAND = "Command not found.";

    static final public String INVALID_PERMISSION_CLASS = "Permission class not found.";

    static final public String INVALID_PRINCIPAL_CLASS = "Principal class not found.";

    static final public String INVALID_APPLICATION_NAME = "Application name not found.";

    static final public String INVALID_LOGINMODULE_NAME = "Loginmodule class not found.";

    static final public String UNSUPPORTED_OPERATION = "The operation is unsupported.";

    static final public String INVALID_REALM_TYPE = "Invalid realm type specified.";

    /**
     * This key and the one below differ only in "A" versus "No". Whole-string matching sends each
     * to its own Hungarian row.
     */
    static final public String PASSWORD_EXISTS = "A password exists for this principal.";

    static final public String PASSWORD_NOT_EXISTS = "No password exists for this principal.";

    /**
     * This key and the one below differ by the "Un" prefix. Because matching uses equality, not
     * prefix or substring tests, neither key can match the other.
     */
    static final public String SUCCESSFUL_VERIFICATION = "Successful verification of user/password pair.";

    static final public String UNSUCCESSFUL_VERIFICATION = "Unsuccessful verification of user/password pair.";

    /**
     * This key, AUTH_INCORRECT_PASSWORD and WRONG_PASSWORD all begin with or contain "Incorrect
     * password" or similar wording. Each is a separate string and so a separate row.
     */
    static final public String BAD_PASSWORD = "Incorrect password.";

    static final public String INVALID_DIRECTORY = "No such element or directory.";

    static final public String INVALID_CONFIGURATION = "JAZN has not been properly configured.";

    static final public String OPERATION_DISALLOWED = "The operation is not permitted.";

    /**
     * This key and its value only describe a role that cannot be removed. Nothing in this class
     * checks role nesting.
     */
    static final public String NESTED_ROLE_NOT_REVOKED = "Cannot remove nested role.";

    static final public String PRINCIPAL_NOT_EXIST = "The specified principal does not exist.";

    static final public String PERMISSION_NOT_EXIST = "The specified permission does not exist.";

    static final public String LOGINMODULE_NOT_EXIST = "The specified loginmodule does not exist.";

    static final public String LOGINMODULE_EXISTS = "The specified loginmodule already exists in the system.";

    static final public String LOGINMODULE_OPTION_NOT_EXIST = "The specified option name does not exist.";

    /**
     * The key adds "for the loginmodule", while its Hungarian row adds "a rendszerben" (in the
     * system). The value text is independent of the key text; only the key must match.
     */
    static final public String LOGINMODULE_OPTION_EXISTS = "The specified option name already exists for the loginmodule.";

    static final public String INVALID_LOGINMODULE_OPTION_VALUE = "Invalid loginmodule option value.";

    /**
     * This key and its value are plain text returned as is. Nothing in this bundle looks up
     * command entries.
     */
    static final public String NO_MAN_PAGE = "No manual entry exists for this command.";

    static final public String ADMINTOOL_GENERIC_ERROR = "An Admintool internal error has occurred.";

    /**
     * This key spells the verb "occured". Whatever spelling the constant holds is the lookup key,
     * so the constant and every compiled caller must use the same spelling.
     */
    static final public String CLUSTER_UPDATECONFIG_ERROR = "An error has occured in propagating the changes to the cluster.";

    static final public String ADMINUSER_NOT_DEACTIVATED = "The admin user is already activated.";

    static final public String ADMIN_USER_NOT_FOUND = "The system is unable to locate the admin user.";

    /**
     * The three configuration-failure keys, from here through FAILED_CONFIG_FILE, share the prefix
     * before the colon. They still map to separate rows because the full text is compared.
     */
    static final public String FAILED_DIR_CONTEXT = "JAZN configuration failed: unable to establish a directory context.";

    static final public String FAILED_JAZN_ENTITY = "JAZN configuration failed: unable to create a JAZN entity in the directory.";

    static final public String FAILED_CONFIG_FILE = "JAZN configuration tool unable to create the default JAZN configuration file.";

    static final public String KERB_INTERNAL_ERROR = "Internal Server Error. Please contact your administrator.";

    /**
     * This is one of the longest keys. Any change to its wording, spacing or punctuation makes
     * earlier-compiled callers miss its row.
     */
    static final public String KERB_BROWSER_NOT_SUPPORTED = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";

    static final public String KERB_AUTH_FAILED = "Windows Native Authentication Failed. Please contact your administrator.";

    /**
     * The key ends with "user " including the trailing space. Its Hungarian value is a complete
     * sentence with no space at the end.
     */
    static final public String AUTH_INCORRECT_PASSWORD = "Incorrect password. Authentication failed for user ";

    /**
     * This text is also the final part of AUTH_INCORRECT_PASSWORD. Because ListResourceBundle
     * compares whole keys, a lookup with either string returns only its own row's value.
     */
    static final public String AUTH_FAILURE = "Authentication failed for user ";

    /**
     * The ampersand is a literal character in the key. No escaping or entity handling takes place
     * in this bundle.
     */
    static final public String NO_LDAP_CONN = "Incomplete LDAP user name & password provided. Please check your configuration.";

    static final public String WRONG_PASSWORD = "Change password operation failed. The old password entered is incorrect.";

    static final public String PROXY_USER_NOT_FOUND = "Proxy user not specified.";

    /**
     * This key holds two sentences that form a single lookup key. The Hungarian value likewise
     * keeps them as two sentences.
     */
    static final public String SERVICE_NOT_TRUSTED = "Service is not trusted to assert proxy user identity. Permission denied.";

    /**
     * This key and the one below are the last two rows in contents. Their Hungarian values sit on
     * single lines, and the array ends with no comma after the last row.
     */
    static final public String JMX_OPERATION_INVALID = "The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";

    /**
     * This key lists three possible causes in one sentence. A lookup returns the single Hungarian
     * sentence for it, with no choice between the causes.
     */
    static final public String INVALID_LDAP_CONN_OR_PARAM = "The directory service is down or the LDAP host, user name or password provided is invalid.";

  }

}
