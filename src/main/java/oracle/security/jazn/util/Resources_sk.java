/*
 * Supplies Slovak-language error and status messages as a java.util.ListResourceBundle, so a
 * ResourceBundle lookup for the sk locale finds translated text. The nested Key interface holds
 * String constants whose values are the English messages themselves, and those same strings are
 * the lookup keys. The static contents table pairs each key with its Slovak text. getContents
 * hands that table to the superclass, which builds its key-to-value map the first time the bundle
 * is queried. A caller passes a Key constant to getString or getObject, and the match is by exact
 * string equality, so spacing and punctuation in a key count.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * The "<b><code>Resources_sk</code></b>" class is to provide a collection 
 * of static exception keys for message identification. 
 */
public class Resources_sk extends ListResourceBundle {
    /**
     * ListResourceBundle calls this on the first lookup and copies every row into a map keyed by
     * the row's first element. Each row must be a two-element array with a String first and
     * non-null entries in both slots. During that load a null key or value raises
     * NullPointerException and a non-String key raises ClassCastException, before any message
     * comes back.
     */
    public Object[][] getContents() {
        // Returns the one static array itself, not a copy, so every instance of this bundle loads
        // the same rows.
        return contents;
    }

    /**
     * Rows are matched by key through the superclass's map, so their order carries no meaning;
     * ROLE_DUPLICATE_GRANT and ROLE_GET_GRANTED_FAILED, for example, appear here in the reverse of
     * their order in Key. Non-ASCII letters are written as Unicode escapes, which the compiler
     * turns into characters before parsing, so the source stays plain ASCII while the strings hold
     * the accented letters. Because rows name the Key constants instead of repeating their text, a
     * row always uses the current value of its key.
     */
    private static final Object[][] contents = {

       {Key.GUID_INVALID,
        "Zadan\u00e9 GUID (Globally Unique ID) je neplatn\u00e9."},
       {Key.INVALID_ARGUMENT,
        "Neplatn\u00e9 vstupn\u00e9 argumenty."},
       {Key.JAZN_INTERNAL_ERROR,
        "Vyskytla sa intern\u00e1 chyba JAZN."},
       {Key.JAZNCONTEXT_INIT_FAIL,
        "JAZNContext nie je mo\u017en\u00e9 iniciova\u0165."},
       {Key.JAZNCONTEXT_INVALID,
        "JAZNContext je neplatn\u00fd."},
       {Key.PROVIDER_INIT_FAIL,
        "Poskytovate\u013ea nie je mo\u017en\u00e9 iniciova\u0165 alebo n\u00e1js\u0165."},
       {Key.PROVIDER_INVALID,
        "Poskytovate\u013e je neplatn\u00fd."},
       {Key.PROVIDER_SPECIFIC_ERR,
        "Vyskytla sa chyba \u0161pecifick\u00e1 pre poskytovate\u013ea."},
       {Key.POLICY_INIT_FAIL,
        "Strat\u00e9giu nie je mo\u017en\u00e9 iniciova\u0165."},
       {Key.POLICY_READ_ONLY,
        "Strat\u00e9gia je len na \u010d\u00edtanie."},
       {Key.POLICY_GRANTEE_EXISTS,
        "Zadan\u00fd pr\u00edjemca privil\u00e9gi\u00ed u\u017e v syst\u00e9me existuje."},
       {Key.POLICY_GRANTEE_NOT_EXISTS,
        "Zadan\u00fd pr\u00edjemca privil\u00e9gi\u00ed v syst\u00e9me neexistuje."},
       {Key.POLICY_NO_GRANT,
        "Zadan\u00e9 povolenie nebolo pr\u00edjemcovi privil\u00e9gi\u00ed udelen\u00e9."},
       {Key.POLICY_DUPLICATE_GRANT,
        "Zadan\u00e9 povolenie u\u017e bolo pr\u00edjemcovi privil\u00e9gi\u00ed udelen\u00e9."},
       {Key.POLICY_REALM_NOT_FOUND,
        "Zadan\u00e1 str\u00e1nkov\u00e1 oblas\u0165 neexistuje. Autoriz\u00e1cia JAAS pre t\u00fato str\u00e1nkov\u00fa oblas\u0165 zlyh\u00e1."},

        // default realm

        {Key.REALM_NO_CREATE_PERM,
         "Aktu\u00e1lny pou\u017e\u00edvate\u013e m\u00e1 nedostato\u010dn\u00e9 privil\u00e9gi\u00e1 na vytv\u00e1ranie str\u00e1nkov\u00fdch oblast\u00ed."},
       {Key.REALM_NO_DROP_PERM,
        "Aktu\u00e1lny pou\u017e\u00edvate\u013e m\u00e1 nedostato\u010dn\u00e9 privil\u00e9gi\u00e1 na zru\u0161enie zadanej str\u00e1nkovej oblasti."},
       {Key.REALM_NO_MODIFY_DATA,
        "Aktu\u00e1lny pou\u017e\u00edvate\u013e m\u00e1 nedostato\u010dn\u00e9 privil\u00e9gi\u00e1 na upravenie metad\u00e1t zadanej str\u00e1nkovej oblasti."},
       {Key.REALM_EXISTS,
        "Zadan\u00e1 str\u00e1nkov\u00e1 oblas\u0165 u\u017e v syst\u00e9me existuje."},
       {Key.REALM_NOT_EXISTS,
        "Zadan\u00e1 str\u00e1nkov\u00e1 oblas\u0165 v syst\u00e9me neexistuje."},
     {Key.REALM_CREATE_INVALID_ARGUMENT,
      "Vstupn\u00e9 parametre ako <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> musia by\u0165 zadan\u00e9."},
     {Key.REALM_CREATE_INVALID_ROLE_MGR,
      "Vstupn\u00fd parameter <roleMgrImplClass> mus\u00ed by\u0165 zadan\u00fd, ak je poskytnut\u00e1 <adminRole>."},
    {Key.REALM_PROP_INVALID_FORMAT,
      "Pou\u017eite na definovanie vlastnosti str\u00e1nkovej oblasti form\u00e1t p\u00e1rov \"<n\u00e1zov>$<hodnota>\"."},
     {Key.REALM_INVALID_PROPERTY,
      "Zadajte nasleduj\u00face vlastnosti: "},
     {Key.REALM_USER_NOT_FOUND,
      "Syst\u00e9m nie je schopn\u00fd lokalizova\u0165 pou\u017e\u00edvate\u013ea admin v zadanej b\u00e1ze vyh\u013ead\u00e1vania pou\u017e\u00edvate\u013eov."},
     {Key.REALM_ROLE_NOT_FOUND,
      "Syst\u00e9m nie je schopn\u00fd lokalizova\u0165 rolu admin v zadanej b\u00e1ze vyh\u013ead\u00e1vania rol."},
     {Key.REALM_CREATE_FAILED,
      "Syst\u00e9m nie je schopn\u00fd vytvori\u0165 zadan\u00fa str\u00e1nkov\u00fa oblas\u0165."},
     {Key.REALM_ROLE_MGR_NOT_EMPTY,
      "Spr\u00e1vca rol nie je pr\u00e1zdny. Najprv odstr\u00e1\u0148te v\u0161etky roly."},
     {Key.REALM_USER_MGR_NOT_EMPTY,
      "Spr\u00e1vca pou\u017e\u00edvate\u013eov nie je pr\u00e1zdny. Najprv odstr\u00e1\u0148te v\u0161etk\u00fdch pou\u017e\u00edvate\u013eov."},
     {Key.REALM_PERMISSIONS_NOT_EMPTY,
      "Podstrom povolen\u00ed nie je pr\u00e1zdny. Najprv odstr\u00e1\u0148te polo\u017eky povolen\u00ed \u0161pecifick\u00e9 pre str\u00e1nkov\u00fa oblas\u0165."},
     {Key.REALM_GRANTEES_NOT_EMPTY,
      "Podstrom pr\u00edjemcov privil\u00e9gi\u00ed nie je pr\u00e1zdny. Najprv odstr\u00e1\u0148te polo\u017eky pr\u00edjemcov privil\u00e9gi\u00ed \u0161pecifick\u00e9 pre str\u00e1nkov\u00fa oblas\u0165."},
     {Key.REALM_DELETE_FAILED,
      "Syst\u00e9m nie je schopn\u00fd odstr\u00e1ni\u0165 zadan\u00fa str\u00e1nkov\u00fa oblas\u0165."},
     {Key.REALM_GET_FAILED,
      "Syst\u00e9m nie je schopn\u00fd vyvola\u0165 zadan\u00e9 str\u00e1nkov\u00e9 oblasti."},
     {Key.REALM_INIT_FAILED,
      "Syst\u00e9m nie je schopn\u00fd iniciova\u0165 zadan\u00fa str\u00e1nkov\u00fa oblas\u0165."},

     {Key.INSUFFICIENT_PRIVILEGES, 
      "Nedostato\u010dn\u00e9 privil\u00e9gi\u00e1 - pou\u017e\u00edvate\u013e ldap nem\u00e1 dostato\u010dn\u00e9 povolenie na vykonanie oper\u00e1cie."},
     {Key.INVALID_CREDENTIALS, 
      "Neplatn\u00e9 doklady - syst\u00e9m nie je schopn\u00fd pripoji\u0165 sa k adres\u00e1rovej slu\u017ebe alebo slu\u017ebe pomenov\u00e1vania."},
     {Key.COMMUNICATION_FAILED, 
      "Syst\u00e9m nie je schopn\u00fd komunikova\u0165 s adres\u00e1rovou slu\u017ebou alebo slu\u017ebou pomenov\u00e1vania."},
     {Key.NO_DEFAULT_REALM, 
      "Na\u0161la sa viac ako jedna str\u00e1nkov\u00e1 oblas\u0165. Zadajte predvolen\u00fa str\u00e1nkov\u00fa oblas\u0165."},
     {Key.DEFAULT_REALM_NOT_FOUND, 
      "Zadan\u00fa predvolen\u00fa str\u00e1nkov\u00fa oblas\u0165 nemo\u017eno n\u00e1js\u0165."},
     {Key.ROLE_MGR_INIT_FAILED, 
      "Nie je mo\u017en\u00e9 iniciova\u0165 Spr\u00e1vcu rol pre zadan\u00fa str\u00e1nkov\u00fa oblas\u0165."},
     {Key.USER_MGR_INIT_FAILED, 
      "Nie je mo\u017en\u00e9 iniciova\u0165 Spr\u00e1vcu pou\u017e\u00edvate\u013eov pre zadan\u00fa str\u00e1nkov\u00fa oblas\u0165."},
     {Key.REALM_SETPROPERTY_FAILED,
      "Syst\u00e9m nie je schopn\u00fd nastavi\u0165 hodnotu vlastnosti pre zadan\u00fa vlastnos\u0165."},

    // user

     {Key.USER_EXISTS,
      "Zadan\u00fd pou\u017e\u00edvate\u013e u\u017e v syst\u00e9me existuje."},
     {Key.USER_NOT_EXISTS,
      "Zadan\u00fd pou\u017e\u00edvate\u013e v syst\u00e9me neexistuje."},
     {Key.USER_GET_FAILED,
      "Syst\u00e9m nie je schopn\u00fd vyvola\u0165 zadan\u00fdch pou\u017e\u00edvate\u013eov."},
     {Key.GRANTEES_GET_FAILED,
      "Syst\u00e9m nie je schopn\u00fd vyvola\u0165 pr\u00edjemcov privil\u00e9gi\u00ed pre zadan\u00fa rolu."},
     {Key.USER_DN_NOT_FOUND,
      "Syst\u00e9m nie je schopn\u00fd n\u00e1js\u0165 DN pre zadan\u00fd princip\u00e1l: "},

    // role

     {Key.ROLE_EXISTS,
      "Zadan\u00e1 rola u\u017e v syst\u00e9me existuje."},
     {Key.ROLE_NOT_EXISTS,
      "Zadan\u00e1 rola v str\u00e1nkovej oblasti neexistuje."},
     {Key.ROLE_NO_CREATE_PERM,
      "Aktu\u00e1lny pou\u017e\u00edvate\u013e m\u00e1 nedostato\u010dn\u00e9 privil\u00e9gi\u00e1 na vytv\u00e1ranie rol."},
     {Key.ROLE_NO_DROP_PERM,
     "Aktu\u00e1lny pou\u017e\u00edvate\u013e m\u00e1 nedostato\u010dn\u00e9 privil\u00e9gi\u00e1 na zru\u0161enie zadanej roly."},
     {Key.ROLE_CREATE_FAILED,
      "Syst\u00e9m nie je schopn\u00fd vytvori\u0165 zadan\u00fa rolu."},
     {Key.ROLE_DROP_FAILED,
      "Syst\u00e9m nie je schopn\u00fd zru\u0161i\u0165 zadan\u00fa rolu."},
     {Key.ROLE_GRANT_FAILED,
      "Syst\u00e9m nie je schopn\u00fd udeli\u0165 zadan\u00fa rolu zadan\u00e9mu princip\u00e1lu."},
     {Key.ROLE_REVOKE_FAILED,
      "Syst\u00e9m nie je schopn\u00fd odobra\u0165 zadan\u00fa rolu zo zadan\u00e9ho princip\u00e1lu."},
     {Key.ROLE_GET_GRANTED_FAILED,
      "Syst\u00e9m nie je schopn\u00fd vyvola\u0165 pridelen\u00e9 roly pre zadan\u00fd princip\u00e1l."},
     {Key.ROLE_DUPLICATE_GRANT,
     "Zadan\u00e1 rola u\u017e bola pridelen\u00e1 zadan\u00e9mu princip\u00e1lu."},
     {Key.ROLE_GET_FAILED,
      "Syst\u00e9m nie je schopn\u00fd vyvola\u0165 zadan\u00e9 roly."},

    // internal

     {Key.NO_REMOTE_USER, 
      "Syst\u00e9m nem\u00f4\u017ee n\u00e1js\u0165 vzdialen\u00e9ho pou\u017e\u00edvate\u013ea"},
     {Key.SUBJECT_DOAS_ERROR,
      "Syst\u00e9m nar\u00e1\u017ea na chyby po\u010das behu ako autentifikovan\u00e1 identita."},
     {Key.SUBSCRIBER_NOT_FOUND,
      "Syst\u00e9m nem\u00f4\u017ee vyvola\u0165 inform\u00e1cie \u00fa\u010dastn\u00edka."},
     {Key.USER_NOT_FOUND,
      "Syst\u00e9m nem\u00f4\u017ee vyvola\u0165 inform\u00e1cie pou\u017e\u00edvate\u013ea."},
     {Key.UNEXPECTED_EXCEPTION,
      "Neo\u010dak\u00e1van\u00e1 v\u00fdnimka - nemo\u017eno pokra\u010dova\u0165"},
     {Key.INVALID_LOGIN_CONFIG,
      "Neplatn\u00e1 konfigur\u00e1cia pre autentifik\u00e1ciu pou\u017e\u00edvate\u013ea."},
     {Key.INVALID_USERMANAGER_CONFIG,
      "Neplatn\u00e1 konfigur\u00e1cia usermanager."},

    // command-line

     {Key.FILE_NOT_EXISTS,
      "Zadan\u00fd s\u00fabor neexistuje."},
     {Key.INVALID_COMMAND,
      "Pr\u00edkaz sa nena\u0161iel."},
     {Key.INVALID_PERMISSION_CLASS,
      "Trieda povolenia sa nena\u0161la."},
     {Key.INVALID_PRINCIPAL_CLASS,
      "Trieda princip\u00e1lu sa nena\u0161la."},
     {Key.INVALID_APPLICATION_NAME,
      "N\u00e1zov aplik\u00e1cie sa nena\u0161iel."},
     {Key.INVALID_LOGINMODULE_NAME,
      "Trieda loginmodule sa nena\u0161la."},
     {Key.UNSUPPORTED_OPERATION,
      "Oper\u00e1cia nie je podporovan\u00e1."},
     {Key.INVALID_REALM_TYPE,
      "Zadan\u00fd neplatn\u00fd typ str\u00e1nkovej oblasti."},
     {Key.PASSWORD_EXISTS,
      "Pre tento princip\u00e1l existuje heslo."},
     {Key.PASSWORD_NOT_EXISTS,
      "Pre tento princip\u00e1l neexistuje heslo."},
     {Key.SUCCESSFUL_VERIFICATION,
      "\u00daspe\u0161n\u00e9 overenie p\u00e1ru pou\u017e\u00edvate\u013e/heslo."},
     {Key.UNSUCCESSFUL_VERIFICATION,
      "Ne\u00faspe\u0161n\u00e9 overenie p\u00e1ru pou\u017e\u00edvate\u013e/heslo."},
     {Key.BAD_PASSWORD,
      "Nespr\u00e1vne heslo."},
     {Key.INVALID_DIRECTORY,
      "Tak\u00fd prvok alebo adres\u00e1r neexistuje."},
     {Key.INVALID_CONFIGURATION,
      "JAZN nie je spr\u00e1vne konfigurovan\u00fd."},
     {Key.OPERATION_DISALLOWED,
      "Oper\u00e1cia nie je povolen\u00e1."},
     {Key.NESTED_ROLE_NOT_REVOKED,
      "Nemo\u017eno odstr\u00e1ni\u0165 vnoren\u00fa rolu."},
     {Key.PRINCIPAL_NOT_EXIST,
      "Zadan\u00fd princip\u00e1l neexistuje."},
     {Key.PERMISSION_NOT_EXIST,
      "Zadan\u00e9 povolenie neexistuje."},
     {Key.LOGINMODULE_NOT_EXIST,
      "Zadan\u00fd loginmodule neexistuje."},
     {Key.LOGINMODULE_EXISTS,
      "Zadan\u00fd loginmodule u\u017e v syst\u00e9me existuje."},
     {Key.LOGINMODULE_OPTION_NOT_EXIST,
      "Zadan\u00fd n\u00e1zov vo\u013eby neexistuje."},
     {Key.LOGINMODULE_OPTION_EXISTS,
      "Zadan\u00fd n\u00e1zov vo\u013eby u\u017e pre loginmodule existuje."},
     {Key.INVALID_LOGINMODULE_OPTION_VALUE,
      "Neplatn\u00e1 hodnota vo\u013eby loginmodule."},
     {Key.NO_MAN_PAGE,
      "Pre tento pr\u00edkaz neexistuje \u017eiadna manu\u00e1lna polo\u017eka."},

    // admintool

     {Key.ADMINTOOL_GENERIC_ERROR,
      "Vyskytla sa intern\u00e1 chyba n\u00e1stroja Admintool."},
     {Key.CLUSTER_UPDATECONFIG_ERROR,
      "Pri propag\u00e1cii zmien na klaster sa vyskytla chyba."},

    // admin user

     {Key.ADMINUSER_NOT_DEACTIVATED,
      "Pou\u017e\u00edvate\u013e admin je u\u017e aktivovan\u00fd."},
     {Key.ADMIN_USER_NOT_FOUND,
      "Syst\u00e9m nie je schopn\u00fd lokalizova\u0165 pou\u017e\u00edvate\u013ea admin."},

    // JAZN config tool

     {Key.FAILED_DIR_CONTEXT,
      "Konfigur\u00e1cia JAZN zlyhala: nemo\u017eno stanovi\u0165 kontext adres\u00e1ra."},
     {Key.FAILED_JAZN_ENTITY,
      "Konfigur\u00e1cia JAZN zlyhala: nemo\u017eno vytvori\u0165 entitu JAZN v adres\u00e1ri."},
     {Key.FAILED_CONFIG_FILE,
      "N\u00e1stroj konfigur\u00e1cie JAZN nem\u00f4\u017ee vytvori\u0165 predvolen\u00fd konfigura\u010dn\u00fd s\u00fabor JAZN."},
     
    //Kerberos

   {Key.KERB_INTERNAL_ERROR, 
           "Intern\u00e1 chyba servera. Spojte sa so svoj\u00edm administr\u00e1torom."},
   {Key.KERB_BROWSER_NOT_SUPPORTED, 
           "V\u00e1\u0161 preh\u013ead\u00e1va\u010d nepodporuje autentifik\u00e1ciu Windows kerberos, alebo nie je riadne nakonfigurovan\u00fd. Spojte sa so svoj\u00edm administr\u00e1torom."},
   {Key.KERB_AUTH_FAILED, 
           "Nat\u00edvna autentifik\u00e1cia Windows zlyhala. Spojte sa so svoj\u00edm administr\u00e1torom."},
   {Key.AUTH_INCORRECT_PASSWORD,
           "Nespr\u00e1vne heslo. Autentifik\u00e1cia zlyhala pre pou\u017e\u00edvate\u013ea "},
   {Key.AUTH_FAILURE,
           "Autentifik\u00e1cia zlyhala pre pou\u017e\u00edvate\u013ea "},
  
  // LDAP
     {
       Key.NO_LDAP_CONN, 
      "Ne\u00fapln\u00e9 meno pou\u017e\u00edvate\u013ea LDAP a heslo. Skontrolujte konfigur\u00e1ciu."},
  {
       Key.WRONG_PASSWORD,
      "Oper\u00e1cia zmeny hesla zlyhala. Zadan\u00e9 star\u00e9 heslo je nespr\u00e1vne."},
     {
       Key.PROXY_USER_NOT_FOUND,
      "Nie je zadan\u00fd pou\u017e\u00edvate\u013e proxy."},
  {Key.SERVICE_NOT_TRUSTED,
      "Slu\u017eba sa nepoklad\u00e1 za d\u00f4veryhodn\u00fa na potvrdenie identity pou\u017e\u00edvate\u013ea proxy. Povolenie odmietnut\u00e9."},
  {Key.JMX_OPERATION_INVALID,
      "Poskytovate\u013e zabezpe\u010denia sa zmenil. Oper\u00e1cia je do\u010dasne invalidovan\u00e1, k\u00fdm sa nere\u0161tartuje aplik\u00e1cia alebo OC4J."},
  {Key.INVALID_LDAP_CONN_OR_PARAM,
      "Adres\u00e1rov\u00e1 slu\u017eba je mimo prev\u00e1dzky alebo je neplatn\u00fd zadan\u00fd hostite\u013e, meno pou\u017e\u00edvate\u013ea alebo heslo LDAP."}


    };
    //
    // DO NOT ADD NEW RESOURCE AFTER THIS LINE

    public interface Key {
        //
        // The <key_name> is the constant field name of the <key>.
        // The ending double-quote(") of the <key_name> must 
        // be followed by one more space character to align
        // the beginning double-quote(") value of the <key>.
        //

        public static final String GUID_INVALID = "The specified GUID (Globally Unique ID) is invalid.";
        /**
         * Fields of an interface are implicitly public, static and final. Each value here is both
         * English text and lookup key. These are compile-time constant Strings, so Java copies
         * their values into any class that reads them. Changing a value here therefore changes the
         * key at once for the rows in contents, but other classes keep the old string until they
         * are recompiled.
         */
        public static final String INVALID_ARGUMENT = "Invalid input arguments.";
        /**
         * Since the key is the English sentence, code that holds only the constant already has
         * readable English text; this bundle adds the Slovak form for that same key.
         */
        public static final String JAZN_INTERNAL_ERROR = "A JAZN internal error has occurred.";
        public static final String JAZNCONTEXT_INIT_FAIL = "JAZNContext cannot be initialized.";
        public static final String JAZNCONTEXT_INVALID = "JAZNContext is invalid.";
        public static final String PROVIDER_INIT_FAIL = "Provider cannot be initialized or cannot be found.";
        public static final String PROVIDER_INVALID = "Provider is invalid.";
        public static final String PROVIDER_SPECIFIC_ERR = "A provider-specific error has occurred.";
        public static final String POLICY_INIT_FAIL = "Policy cannot be initialized.";
        /**
         * The spaces after the semicolon lie outside the literal, so they never become part of the
         * key; only the characters between the quotes are matched.
         */
        public static final String POLICY_READ_ONLY = "Policy is read-only."; 
        public static final String POLICY_GRANTEE_EXISTS = "The specified grantee already exists in the system.";
        public static final String POLICY_GRANTEE_NOT_EXISTS = "The specified grantee does not exist in the system.";
        public static final String POLICY_NO_GRANT = "The specified permission has not been granted to the grantee.";
        /**
         * POLICY_NO_GRANT and this key differ only in wording, which is enough to keep them as
         * separate map entries. If two constants ever held identical text, they would collide into
         * one entry when the superclass loads the rows, and only one of the two translations would
         * be returned.
         */
        public static final String POLICY_DUPLICATE_GRANT = "The specified permission has already been granted to the grantee.";
        /**
         * Both sentences form a single key and a single value, and the Slovak row carries both
         * sentences as well, so the whole message comes from one lookup.
         */
        public static final String POLICY_REALM_NOT_FOUND = "The specified realm does not exist. JAAS Authorization for this realm will fail.";

        // default realm
 
        public static final String REALM_NO_CREATE_PERM = "The current user has insufficient privilege to create realms.";
        public static final String REALM_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified realm.";
        public static final String REALM_NO_MODIFY_DATA = "The current user has insufficient privilege to modify the specified realm's meta data."; 
        public static final String REALM_EXISTS = "The specified realm already exists in the system.";
        public static final String REALM_NOT_EXISTS = "The specified realm does not exist in the system.";
        /**
         * The bracketed parameter names are literal characters in the message, not placeholders
         * filled in by this class. The bundle returns text exactly as stored, and the Slovak row
         * keeps the same bracketed names unchanged.
         */
        public static final String REALM_CREATE_INVALID_ARGUMENT = "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
        /**
         * As in the row above, the Slovak text repeats <roleMgrImplClass> and <adminRole>
         * verbatim, so the parameter names read the same in both languages.
         */
        public static final String REALM_CREATE_INVALID_ROLE_MGR = "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
        /**
         * The English key wraps the format in single quotes, while the Slovak value uses escaped
         * double quotes inside its Java literal. The $ separator between name and value appears in
         * both, and the translation renames only the two bracketed words.
         */
        public static final String REALM_PROP_INVALID_FORMAT = "Please use '<name>$<value>' pairs format for defining a realm property.";      
        /**
         * The value ends with a colon and a space, and the Slovak row does too, so text appended
         * right after the returned message stays separated: appending a, b gives Please specify
         * the following properties: a, b.
         */
        public static final String REALM_INVALID_PROPERTY = "Please specify the following properties: ";
        public static final String REALM_USER_NOT_FOUND = "The system is unable to locate the admin user in the specified user searchbase.";
        public static final String REALM_ROLE_NOT_FOUND = "The system is unable to locate admin role in the specified role search base.";
        public static final String REALM_CREATE_FAILED = "The system is unable to create the specified realm.";
        /**
         * This key and the three after it each name one subtree (roles, users, permissions,
         * grantees) that still holds entries, and each has its own row, so the message tells which
         * part must be emptied first.
         */
        public static final String REALM_ROLE_MGR_NOT_EMPTY = "Role manager is not empty. Please delete all the roles first.";
        public static final String REALM_USER_MGR_NOT_EMPTY = "User manager is not empty. Please delete all the users first.";
        public static final String REALM_PERMISSIONS_NOT_EMPTY = "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
        public static final String REALM_GRANTEES_NOT_EMPTY = "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";
        public static final String REALM_DELETE_FAILED = "The system is unable to delete the specified realm.";
        public static final String REALM_GET_FAILED = "The system is unable to retreive the specified realm(s).";
        public static final String REALM_INIT_FAILED = "The system is unable to initialize the specified realm.";

        /**
         * This key through REALM_SETPROPERTY_FAILED follows the realm keys both here and in
         * contents; the blank line only helps readers, since grouping has no effect on lookup.
         */
        public static final String INSUFFICIENT_PRIVILEGES = "Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.";  
        /**
         * INVALID_CREDENTIALS and COMMUNICATION_FAILED both concern the directory or naming
         * service. This one ties the failure to bad credentials, and the next one covers any
         * failure to communicate.
         */
        public static final String INVALID_CREDENTIALS = "Invalid credentials - the system is unable to connect to the directory or naming service.";
        public static final String COMMUNICATION_FAILED = "The system is unable to communicate with the directory or naming service.";
        /**
         * Distinct from DEFAULT_REALM_NOT_FOUND below: this text covers finding several realms
         * with none chosen, the other covers a named default that cannot be found.
         */
        public static final String NO_DEFAULT_REALM = "More than one realm is found. Please specify a default realm.";
        public static final String DEFAULT_REALM_NOT_FOUND = "The specified default realm cannot be found.";
        public static final String ROLE_MGR_INIT_FAILED = "Unable to initialize the Role Manager for the specified realm.";   
        public static final String USER_MGR_INIT_FAILED = "Unable to initialize the User Manager for the specified realm.";
        public static final String REALM_SETPROPERTY_FAILED = "The system is unable to set the property value for the specified property.";

        /**
         * The angle-bracketed directory entry and the trailing space inside the quotes are both
         * part of the key string, so a lookup must match them exactly.
         */
        public static final String OID_VERSION_NOT_FOUND = "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
        
        // user

        public static final String USER_EXISTS = "The specified user already exists in the system.";
        /**
         * USER_NOT_EXISTS here and USER_NOT_FOUND in the internal group are separate keys with
         * different texts and different Slovak rows, so picking one by its name alone can give the
         * wrong message.
         */
        public static final String USER_NOT_EXISTS = "The specified user does not exist in the system.";  
        public static final String USER_GET_FAILED = "The system is unable to retreive the specified user(s).";
        public static final String GRANTEES_GET_FAILED = "The system is unable to retreive the grantees for the specified role.";
        /**
         * Ends with a colon and a space in both languages, so a principal name appended to the
         * returned text reads, for example, ...for the specified principal: admin.
         */
        public static final String USER_DN_NOT_FOUND = "The system is unable to find the DN for the specified principal: ";

        // role

        public static final String ROLE_EXISTS = "The specified role already exists in the system.";
        /**
         * ROLE_NOT_EXISTS speaks of the realm, while ROLE_EXISTS above speaks of the system; the
         * Slovak rows keep the same split.
         */
        public static final String ROLE_NOT_EXISTS = "The specified role does not exist in the realm.";  
        public static final String ROLE_NO_CREATE_PERM = "The current user has insufficient privilege to create roles.";  
        public static final String ROLE_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified role.";    
        public static final String ROLE_CREATE_FAILED = "The system is unable to create the specified role.";     
        public static final String ROLE_DROP_FAILED = "The system is unable to drop the specified role.";
        public static final String ROLE_GRANT_FAILED = "The system is unable to grant the specified role to the specified principal.";  
        public static final String ROLE_REVOKE_FAILED = "The system is unable to revoke the specified role from the specified principal.";
        /**
         * Declared before ROLE_GET_GRANTED_FAILED here but listed after it in contents; rows are
         * looked up by key, so the two orders need not agree.
         */
        public static final String ROLE_DUPLICATE_GRANT = "The specified role has already been granted to the specified principal.";
        public static final String ROLE_GET_GRANTED_FAILED = "The system is unable to retreive the roles granted for the specified principal."; 
        public static final String ROLE_GET_FAILED = "The system is unable to retreive the specified role(s).";

        // internal

        public static final String NO_REMOTE_USER = "The system is unable to find the remote user"; 
        /**
         * The internal keys from NO_REMOTE_USER down to INVALID_USERMANAGER_CONFIG each have a row
         * in contents, in this same order.
         */
        public static final String SUBJECT_DOAS_ERROR = "The system encounters errors while running as the authenticated identity.";      
        public static final String SUBSCRIBER_NOT_FOUND = "The system is unable to retrieve the subscriber information.";
        public static final String USER_NOT_FOUND = "The system is unable to retrieve the user information.";
        /**
         * The English text ends with a period and the Slovak row does not; values are returned as
         * stored, so punctuation can differ by locale.
         */
        public static final String UNEXPECTED_EXCEPTION = "Unexpected Exception - unable to continue.";
        public static final String INVALID_LOGIN_CONFIG = "Invalid configuration for user authentication.";
        public static final String INVALID_USERMANAGER_CONFIG = "Invalid usermanager configuration.";

        // command-line

        public static final String FILE_NOT_EXISTS = "The specified file does not exist.";
        /**
         * The command-line keys run from here to NO_MAN_PAGE, and each of the 25 has a row in the
         * command-line group of contents.
         */
        public static final String INVALID_COMMAND = "Command not found.";
        public static final String INVALID_PERMISSION_CLASS = "Permission class not found.";
        public static final String INVALID_PRINCIPAL_CLASS = "Principal class not found.";
        public static final String INVALID_APPLICATION_NAME = "Application name not found.";
        /**
         * Despite the NAME suffix, the text reports a login module class that was not found;
         * choose keys by their text.
         */
        public static final String INVALID_LOGINMODULE_NAME = "Loginmodule class not found.";
        public static final String UNSUPPORTED_OPERATION = "The operation is unsupported.";
        public static final String INVALID_REALM_TYPE = "Invalid realm type specified.";
        public static final String PASSWORD_EXISTS = "A password exists for this principal.";
        public static final String PASSWORD_NOT_EXISTS = "No password exists for this principal.";
        /**
         * This key and the next report the outcome of a user/password check, success as well as
         * failure, so the bundle holds status text alongside errors.
         */
        public static final String SUCCESSFUL_VERIFICATION = "Successful verification of user/password pair.";
        public static final String UNSUCCESSFUL_VERIFICATION = "Unsuccessful verification of user/password pair.";
        /**
         * Separate from AUTH_INCORRECT_PASSWORD further down: this value is a complete sentence,
         * while that one ends in a space meant to precede a user name.
         */
        public static final String BAD_PASSWORD = "Incorrect password.";
        /**
         * The name says directory, but the text covers any missing element or directory.
         */
        public static final String INVALID_DIRECTORY = "No such element or directory.";
        public static final String INVALID_CONFIGURATION = "JAZN has not been properly configured.";
        public static final String OPERATION_DISALLOWED = "The operation is not permitted.";
        public static final String NESTED_ROLE_NOT_REVOKED = "Cannot remove nested role.";
        public static final String PRINCIPAL_NOT_EXIST = "The specified principal does not exist.";
        public static final String PERMISSION_NOT_EXIST = "The specified permission does not exist.";
        public static final String LOGINMODULE_NOT_EXIST = "The specified loginmodule does not exist.";
        public static final String LOGINMODULE_EXISTS = "The specified loginmodule already exists in the system.";
        public static final String LOGINMODULE_OPTION_NOT_EXIST = "The specified option name does not exist.";
        public static final String LOGINMODULE_OPTION_EXISTS = "The specified option name already exists for the loginmodule.";
        public static final String INVALID_LOGINMODULE_OPTION_VALUE = "Invalid loginmodule option value.";
        public static final String NO_MAN_PAGE = "No manual entry exists for this command.";

        // admintool

        public static final String ADMINTOOL_GENERIC_ERROR = "An Admintool internal error has occurred.";
        public static final String CLUSTER_UPDATECONFIG_ERROR = "An error has occured in propagating the changes to the cluster.";

        // admin user

        public static final String ADMINUSER_NOT_DEACTIVATED = "The admin user is already activated.";
        /**
         * Differs from REALM_USER_NOT_FOUND, whose text adds the user search base; each has its
         * own row.
         */
        public static final String ADMIN_USER_NOT_FOUND = "The system is unable to locate the admin user.";

        // JAZN config tool

        public static final String FAILED_DIR_CONTEXT = "JAZN configuration failed: unable to establish a directory context.";
        /**
         * Each of the three configuration-tool keys names one failed step: the directory context,
         * the entity in the directory, or the default configuration file.
         */
        public static final String FAILED_JAZN_ENTITY = "JAZN configuration failed: unable to create a JAZN entity in the directory.";
        public static final String FAILED_CONFIG_FILE = "JAZN configuration tool unable to create the default JAZN configuration file.";
        /**
         * These declarations write the modifiers as final static and pad with spaces before the
         * equals sign. In an interface both forms yield the same public static final field, and
         * the padding lies outside the literal, so neither affects the key.
         */
        public final static String KERB_INTERNAL_ERROR             = "Internal Server Error. Please contact your administrator.";
        public final static String KERB_BROWSER_NOT_SUPPORTED      = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
        public final static String KERB_AUTH_FAILED                = "Windows Native Authentication Failed. Please contact your administrator.";
        /**
         * Ends with a space in both languages, so a user name appended after the returned text
         * stays separate, for example ...Authentication failed for user admin.
         */
        public final static String AUTH_INCORRECT_PASSWORD         = "Incorrect password. Authentication failed for user ";
        /**
         * Same trailing-space shape as AUTH_INCORRECT_PASSWORD, without the leading sentence about
         * the password.
         */
        public final static String AUTH_FAILURE                    = "Authentication failed for user ";
        
        // LDAP
        public final static String NO_LDAP_CONN             = "Incomplete LDAP user name & password provided. Please check your configuration.";
        /**
         * The text concerns a password change whose old password did not match. BAD_PASSWORD and
         * AUTH_INCORRECT_PASSWORD also report a wrong password, but without that context.
         */
        public final static String WRONG_PASSWORD       = "Change password operation failed. The old password entered is incorrect.";
        /**
         * Despite NOT_FOUND in the name, the text says no proxy user was specified, and the Slovak
         * row says the same.
         */
        public final static String PROXY_USER_NOT_FOUND       = "Proxy user not specified.";
        /**
         * Reports that a service may not assert a proxy user's identity; the closing refusal
         * sentence is part of the same key.
         */
        public final static String SERVICE_NOT_TRUSTED             = "Service is not trusted to assert proxy user identity. Permission denied.";
        /**
         * The name mentions JMX, but the text is about a changed security provider that
         * invalidates the operation until a restart; go by the text when choosing a key.
         */
        public final static String JMX_OPERATION_INVALID          = "The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";
        /**
         * Last constant here and last row of contents. The final row has no trailing comma, and
         * Java accepts an array initializer either way. A new message needs both a constant here
         * and a row inside the contents array before its closing brace. With only the constant,
         * this bundle has no entry for it, and the lookup goes to a parent bundle or throws
         * MissingResourceException.
         */
        public final static String INVALID_LDAP_CONN_OR_PARAM      = "The directory service is down or the LDAP host, user name or password provided is invalid.";
     }
}
