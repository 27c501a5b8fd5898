/*
 * Supplies Finnish message text for the JAZN security layer as a ListResourceBundle whose lookup
 * keys are the English messages themselves. The nested Key interface holds each English sentence
 * as a String constant, and the contents table pairs those constants with Finnish translations.
 * getContents hands that table to the ResourceBundle machinery, which builds its lookup map from
 * it on first use. A getString call with a Key constant therefore returns the Finnish row when
 * this bundle is chosen, and a key with no row here is searched for along the parent bundle chain.
 * Because the English text doubles as the key, editing a Key value changes what every bundle must
 * match.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending _fi to the base name
 * oracle.security.jazn.util.Resources, so the class name must keep that exact form for Finnish
 * locales to select it. getBundle also needs to create an instance, which works here through the
 * public no-argument constructor the class gets by default.
 */
public class Resources_fi extends ListResourceBundle {

    /**
     * Returns the shared static table instead of building a new one on each call.
     * ListResourceBundle reads the table once, when its lookup map is first built, and puts each
     * pair into a hash map. A later row with the same key as an earlier row therefore replaces it,
     * and a null key or value makes that build throw NullPointerException, so every row needs two
     * non-null elements.
     */
    public Object[][] getContents() {
        // Never null here, because the static field is assigned during class initialization, and
        // that has finished before any instance exists to call this method.
        return contents;
    }

    private static final Object [][] contents =
    {
        { Key.GUID_INVALID,     "M\u00e4\u00e4ritetty GUID "+
                                "(Globally Unique ID) on "+
                                "virheellinen." },
        { Key.INVALID_ARGUMENT,   "Virheelliset sy\u00f6te"+
                                "argumentit." },
        { Key.JAZN_INTERNAL_ERROR,  "Sis\u00e4inen JAZN-virhe." },
        { Key.JAZNCONTEXT_INIT_FAIL,
                                "Kohdetta JAZNContext ei voi "+
                                "alustaa." },
        { Key.JAZNCONTEXT_INVALID,  "JAZNContext on virheellinen." },
        { Key.PROVIDER_INIT_FAIL,
                                "Toimittajaa ei voi alustaa, "+
                                "tai sit\u00e4 ei l\u00f6ydy." },
        { Key.PROVIDER_INVALID,
                                "Toimittaja on virheellinen." },
        { Key.PROVIDER_SPECIFIC_ERR,
                                "Toimittajakohtainen virhe." },
        { Key.POLICY_INIT_FAIL,
                                "K\u00e4yt\u00e4nt\u00f6\u00e4 ei voi alustaa." },
        { Key.POLICY_READ_ONLY,
                                "K\u00e4yt\u00e4nt\u00f6 on kirjoitussuojattu." },
        { Key.POLICY_GRANTEE_EXISTS,
                                "M\u00e4\u00e4ritetty oikeuksien "+
                                "saaja on jo j\u00e4rjestelm\u00e4ss\u00e4." },
        { Key.POLICY_GRANTEE_NOT_EXISTS,
                                "M\u00e4\u00e4ritetty\u00e4 oikeuksien "+
                                "saajaa ei ole j\u00e4rjestelm\u00e4ss\u00e4." },
        { Key.POLICY_NO_GRANT,
                                "M\u00e4\u00e4ritetty\u00e4 oikeutta "+
                                "ei ole my\u00f6nnetty oikeuden saajalle." },
        { Key.POLICY_DUPLICATE_GRANT,
                                "M\u00e4\u00e4ritetty oikeus on jo "+
                                "m\u00e4\u00e4ritetty oikeuden saajalle." },
        { Key.POLICY_REALM_NOT_FOUND,
                                "M\u00e4\u00e4ritetty\u00e4 aluetta ei ole. "+
                                "T\u00e4m\u00e4n alueen "+
                                "JAAS-valtuutus ep\u00e4onnistuu." },
        { Key.REALM_NO_CREATE_PERM,
                                "Nykyisen k\u00e4ytt\u00e4j\u00e4n oikeudet "+
                                "eiv\u00e4t riit\u00e4 alueiden luontiin." },
        { Key.REALM_NO_DROP_PERM,
                                "Nykyisen k\u00e4ytt\u00e4j\u00e4n "+
                                "k\u00e4ytt\u00f6oikeudet eiv\u00e4t riit\u00e4 "+
                                "m\u00e4\u00e4ritetyn alueen poistoon." },
        { Key.REALM_NO_MODIFY_DATA,
                                "Nykyisen k\u00e4ytt\u00e4j\u00e4n oikeudet "+
                                "eiv\u00e4t riit\u00e4 m\u00e4\u00e4ritetyn alueen "+
                                "metatietojen muokkaukseen." },
        { Key.REALM_EXISTS,
                                "M\u00e4\u00e4ritetty alue on jo ole "+
                                "olemassa j\u00e4rjestelm\u00e4ss\u00e4." },
        { Key.REALM_NOT_EXISTS,
                                "M\u00e4\u00e4ritetty\u00e4 aluetta ei ole "+
                                "j\u00e4rjestelm\u00e4ss\u00e4." },
        { Key.REALM_CREATE_INVALID_ARGUMENT,
                                "Sy\u00f6teparametrit, kuten "+
                                "<nimi>, <userMgrImplClass>, "+
                                "<roleMgrImplClass>, <adminRole>, "+
                                "<m\u00e4\u00e4ritteet>, on "+
                                "m\u00e4\u00e4ritett\u00e4v\u00e4." },
        { Key.REALM_CREATE_INVALID_ROLE_MGR,
                                "Sy\u00f6teparametri "+
                                "<roleMgrImplClass> on "+
                                "m\u00e4\u00e4ritett\u00e4v\u00e4, jos "+
                                "<adminRole> m\u00e4\u00e4ritet\u00e4\u00e4n." },
        { Key.REALM_PROP_INVALID_FORMAT,
                                "M\u00e4\u00e4rit\u00e4 alueen ominaisuus "+
                                "k\u00e4ytt\u00e4m\u00e4ll\u00e4 \"<nimi>$<arvo>\"-parimuotoa." },
        { Key.REALM_INVALID_PROPERTY,
                                "M\u00e4\u00e4rit\u00e4 seuraavat ominaisuudet:" },
        { Key.REALM_USER_NOT_FOUND,
                                "J\u00e4rjestelm\u00e4 ei l\u00f6yd\u00e4 "+
                                "p\u00e4\u00e4k\u00e4ytt\u00e4j\u00e4\u00e4 m\u00e4\u00e4ritetyn "+
                                "k\u00e4ytt\u00e4j\u00e4n hakukannasta." },
        { Key.REALM_ROLE_NOT_FOUND,
                                "J\u00e4rjestelm\u00e4 ei l\u00f6yd\u00e4 "+
                                "p\u00e4\u00e4k\u00e4ytt\u00e4j\u00e4n roolia "+
                                "m\u00e4\u00e4ritetyst\u00e4 roolihakukannasta." },
        { Key.REALM_CREATE_FAILED,
                                "J\u00e4rjestelm\u00e4 ei voi luoda "+
                                "m\u00e4\u00e4ritetty\u00e4 aluetta." },
        { Key.REALM_ROLE_MGR_NOT_EMPTY,
                                "Roolin hallinta ei ole tyhj\u00e4. Poista "+
                                "ensin kaikki roolit." },
        { Key.REALM_USER_MGR_NOT_EMPTY,
                                "K\u00e4ytt\u00e4j\u00e4n hallinta ei ole "+
                                "tyhj\u00e4. Poista ensin kaikki k\u00e4ytt\u00e4j\u00e4t." },
        { Key.REALM_PERMISSIONS_NOT_EMPTY,
                                "K\u00e4ytt\u00f6oikeuksien alipuu ei ole "+
                                "tyhj\u00e4. Poista ensin kaikki "+
                                "aluekohtaiset oikeuskirjaukset." },
        { Key.REALM_GRANTEES_NOT_EMPTY,
                                "Oikeuksien saajien alipuu ei ole "+
                                "tyhj\u00e4. Poista ensin kaikki "+
                                "aluekohtaiset oikeuksien "+
                                "saajien kirjaukset." },
        { Key.REALM_DELETE_FAILED,
                                "J\u00e4rjestelm\u00e4 ei voi poistaa "+
                                "m\u00e4\u00e4ritetty\u00e4 aluetta." },
        { Key.REALM_GET_FAILED,
                                "J\u00e4rjestelm\u00e4 ei voi hakea "+
                                "m\u00e4\u00e4ritettyj\u00e4 alueita." },
        { Key.REALM_INIT_FAILED,
                                "J\u00e4rjestelm\u00e4 ei voi alustaa "+
                                "m\u00e4\u00e4ritetty\u00e4 aluetta." },
        { Key.INSUFFICIENT_PRIVILEGES,
                                "Oikeudet eiv\u00e4t riit\u00e4 "+
                                "- ldap-k\u00e4ytt\u00e4j\u00e4n k\u00e4ytt\u00f6oikeudet eiv\u00e4t "+
                                "riit\u00e4 toiminnon suorittamiseen." },
        { Key.INVALID_CREDENTIALS,
                                "Virheelliset oikeudet - "+
                                "j\u00e4rjestelm\u00e4 ei pysty "+
                                "luomaan yhteytt\u00e4 hakemisto- "+
                                "tai nimipalvelimeen." },
        { Key.COMMUNICATION_FAILED,
                                "J\u00e4rjestelm\u00e4 ei pysty "+
                                "kommunikoimaan hakemisto- tai "+
                                "nimipalvelun kanssa." },
        { Key.NO_DEFAULT_REALM,
                                 "L\u00f6ytyi useita alueita. "+
                                 "M\u00e4\u00e4rit\u00e4 oletusalue." },
        { Key.DEFAULT_REALM_NOT_FOUND,
                                 "M\u00e4\u00e4ritetty\u00e4 "+
                                 "oletusaluetta ei l\u00f6ydy." },
        { Key.ROLE_MGR_INIT_FAILED,
                                 "J\u00e4rjestelm\u00e4 ei voi "+
                                 "alustaa m\u00e4\u00e4ritetyn alueen "+
                                 "roolien hallintaa." },
        { Key.USER_MGR_INIT_FAILED,
                                 "J\u00e4rjestelm\u00e4 ei voi "+
                                 "alustaa m\u00e4\u00e4ritetyn "+
                   "alueen k\u00e4ytt\u00e4ji"+
                   "en "+
                                 "hallintaa." },
        { Key.REALM_SETPROPERTY_FAILED,
                                 "J\u00e4rjestelm\u00e4 ei voi asettaa "+
                                 "m\u00e4\u00e4ritetyn ominaisuudelle "+
                                 "arvoa." },
        { Key.USER_EXISTS,
                                "M\u00e4\u00e4ritetty k\u00e4ytt\u00e4j\u00e4 "+
                                "on jo j\u00e4rjestelm\u00e4ss\u00e4." },
        { Key.USER_NOT_EXISTS,
                                "M\u00e4\u00e4ritetty\u00e4 k\u00e4ytt\u00e4j\u00e4\u00e4 "+
                                "ei ole j\u00e4rjestelm\u00e4ss\u00e4." },
        { Key.USER_GET_FAILED,
                                "J\u00e4rjestelm\u00e4 ei voi hakea "+
                                "m\u00e4\u00e4ritettyj\u00e4 "+
                                "k\u00e4ytt\u00e4ji\u00e4." },
        { Key.GRANTEES_GET_FAILED,
                                "J\u00e4rjestelm\u00e4 ei voi hakea "+
                                "m\u00e4\u00e4ritetyn roolin saajia." },
        { Key.USER_DN_NOT_FOUND,
                                "J\u00e4rjestelm\u00e4 ei l\u00f6yd\u00e4 "+
                                "DN:\u00e4\u00e4 m\u00e4\u00e4ritetylle "+
                                "p\u00e4\u00e4tasolle: " },
        { Key.ROLE_EXISTS,
                                "M\u00e4\u00e4ritetty rooli on jo "+
                                "olemassa j\u00e4rjestelm\u00e4ss\u00e4." },
        { Key.ROLE_NOT_EXISTS,
                                "M\u00e4\u00e4ritetty\u00e4 roolia ei ole "+
                                "alueella." },
        { Key.ROLE_NO_CREATE_PERM,
                                "Nykyisen k\u00e4ytt\u00e4j\u00e4n oikeudet "+
                                "eiv\u00e4t riit\u00e4 roolien luontiin." },
        { Key.ROLE_NO_DROP_PERM,
                                "Nykyisen k\u00e4ytt\u00e4j\u00e4n "+
                                "oikeudet eiv\u00e4t riit\u00e4 "+
                                "m\u00e4\u00e4ritetyn roolin poistoon." },
        { Key.ROLE_CREATE_FAILED,
                                "J\u00e4rjestelm\u00e4 ei voi luoda "+
                                "m\u00e4\u00e4ritetty\u00e4 roolia." },
        { Key.ROLE_DROP_FAILED,
                                "J\u00e4rjestel\u00e4m ei voi poistaa "+
                                "m\u00e4\u00e4ritetty\u00e4 roolia." },
        { Key.ROLE_GRANT_FAILED,
                                "J\u00e4rjestelm\u00e4 ei voi my\u00f6nt\u00e4\u00e4 "+
                                "m\u00e4\u00e4ritetty\u00e4 roolia "+
                                "m\u00e4\u00e4ritetylle p\u00e4\u00e4tasolle." },
        { Key.ROLE_REVOKE_FAILED,
                                "J\u00e4rjestelm\u00e4 ei voi poistaa "+
                                "m\u00e4\u00e4ritetty\u00e4 roolia "+
                                "m\u00e4\u00e4ritetylt\u00e4 "+
                                "p\u00e4\u00e4tasolta." },
        { Key.ROLE_DUPLICATE_GRANT,
                                "M\u00e4\u00e4ritetty rooli on jo "+
                                "my\u00f6nnetty m\u00e4\u00e4ritetylle "+
                                "p\u00e4\u00e4tasolle." },
        { Key.ROLE_GET_GRANTED_FAILED,
                                "J\u00e4rjestelm\u00e4 ei voi hakea "+
                                "m\u00e4\u00e4ritetylle p\u00e4\u00e4tasolle "+
                                "my\u00f6nnettyj\u00e4 rooleja." },
        { Key.ROLE_GET_FAILED,
                                 "J\u00e4rjestelm\u00e4 ei voi hakea "+
                                 "m\u00e4\u00e4ritettyj\u00e4 rooleja." },
        { Key.NO_REMOTE_USER,
                                 "J\u00e4rjestelm\u00e4 ei l\u00f6yd\u00e4 "+
                                 "et\u00e4k\u00e4ytt\u00e4j\u00e4\u00e4" },
        { Key.SUBJECT_DOAS_ERROR,
                                 "Virheit\u00e4 ajettaessa j\u00e4rjestelm\u00e4\u00e4 "+
                                 "k\u00e4ytt\u00e4m\u00e4ll\u00e4 todennettua henkil\u00f6llisyytt\u00e4." },
        { Key.SUBSCRIBER_NOT_FOUND,
                                 "J\u00e4rjestelm\u00e4 ei voi hakea "+
                                 "tilaajatietoja." },
        { Key.USER_NOT_FOUND,
                                 "J\u00e4rjestelm\u00e4 ei voi hakea "+
                                 "k\u00e4ytt\u00e4j\u00e4tietoja." },
        { Key.UNEXPECTED_EXCEPTION,
                                 "Odottamaton poikkeus - ei voi "+
                                 "jatkaa." },
        { Key.INVALID_LOGIN_CONFIG,
                                 "Virheellinen k\u00e4ytt\u00e4j\u00e4n "+
                                 "todennuksen kokoonpano." },
        { Key.INVALID_USERMANAGER_CONFIG,
                                 "Virheellinen k\u00e4ytt\u00e4j\u00e4n "+
                                 "hallinnan kokoonpano." },
        { Key.FILE_NOT_EXISTS,
                                "M\u00e4\u00e4ritetty\u00e4 tiedostoa "+
                                "ei ole." },
        { Key.INVALID_COMMAND,
                                "Komentoa ei l\u00f6ydy." },
        { Key.INVALID_PERMISSION_CLASS,
                                "K\u00e4ytt\u00f6oikeusluokkaa "+
                                "ei l\u00f6ydy." },
        { Key.INVALID_PRINCIPAL_CLASS,
                                "P\u00e4\u00e4luokkaa ei l\u00f6ydy." },
        { Key.INVALID_APPLICATION_NAME,
                                "Sovelluksen nime\u00e4 ei l\u00f6ydy." },
        { Key.INVALID_LOGINMODULE_NAME,
                                "Sis\u00e4\u00e4nkirjausmoduuliluokkaa "+
                                "ei l\u00f6ydy." },
        { Key.UNSUPPORTED_OPERATION,
                                "Toimintoa ei tueta." },
        { Key.INVALID_REALM_TYPE,
                                "M\u00e4\u00e4ritettiin virheellinen "+
                                "aluetyyppi." },
        { Key.PASSWORD_EXISTS,
                                "T\u00e4ll\u00e4 p\u00e4\u00e4tasolla "+
                                "on salasana." },
        { Key.PASSWORD_NOT_EXISTS,
                                "T\u00e4ll\u00e4 p\u00e4\u00e4tasolla ei "+
                                "ole salasanaa." },
        { Key.SUCCESSFUL_VERIFICATION,
                                "K\u00e4ytt\u00e4j\u00e4/salasana-parin "+
                                "tarkistus onnistui." },
        { Key.UNSUCCESSFUL_VERIFICATION,
                                "K\u00e4ytt\u00e4j\u00e4/salasana-parin "+
                                "tarkistus ep\u00e4onnistui." },
        { Key.BAD_PASSWORD,
                                "V\u00e4\u00e4r\u00e4 salasana." },
        { Key.INVALID_DIRECTORY,
                                "Elementti\u00e4 tai hakemistoa ei ole." },
        { Key.INVALID_CONFIGURATION,
                "Virhe JAZN-kokoonpanon "+
                                "m\u00e4\u00e4rityksess\u00e4." },
        { Key.OPERATION_DISALLOWED,
                                "Toimintoa ei sallita." },
        { Key.NESTED_ROLE_NOT_REVOKED,
                                "Sis\u00e4kk\u00e4ist\u00e4 "+
                                "roolia ei voi poistaa." },
        { Key.PRINCIPAL_NOT_EXIST,
                                "M\u00e4\u00e4ritetty\u00e4 p\u00e4\u00e4tekij\u00e4\u00e4"+
                                " ei ole." },
        { Key.PERMISSION_NOT_EXIST,
                                "M\u00e4\u00e4ritetty\u00e4 lupaa ei ole." },
        { Key.LOGINMODULE_NOT_EXIST,
                                "M\u00e4\u00e4ritetty\u00e4 "+
                                "sis\u00e4\u00e4nkirjausmoduulia ei ole." },
        { Key.LOGINMODULE_EXISTS,
                                "M\u00e4\u00e4ritetty "+
                                "sis\u00e4\u00e4nkirjausmoduuli on jo "+
                                "j\u00e4rjestelm\u00e4ss\u00e4." },
        { Key.LOGINMODULE_OPTION_NOT_EXIST,
                                "M\u00e4\u00e4ritetty\u00e4 valinnan nime\u00e4 "+
                                "ei ole." },
        { Key.LOGINMODULE_OPTION_EXISTS,
                                "M\u00e4\u00e4ritetty valinnan nimi on "+
                                "jo sis\u00e4\u00e4nkirjausmoduulissa." },
        { Key.INVALID_LOGINMODULE_OPTION_VALUE,
                                "Virheellinen sis\u00e4\u00e4nkirjausmoduulin "+
                                "valinnan arvo." },
        { Key.NO_MAN_PAGE,
                                "T\u00e4ll\u00e4 komennolla ei ole "+
                                "manuaalista sy\u00f6tt\u00f6\u00e4." },
        { Key.ADMINTOOL_GENERIC_ERROR,
                                "Hallintaty\u00f6kalun sis\u00e4inen "+
                                "virhe." },
        { Key.CLUSTER_UPDATECONFIG_ERROR,
                                "Virhe v\u00e4litett\u00e4ess\u00e4 "+
                                "muutoksia rypp\u00e4\u00e4seen." },
        { Key.ADMINUSER_NOT_DEACTIVATED,
                                "P\u00e4\u00e4k\u00e4ytt\u00e4j\u00e4 on "+
                                "jo k\u00e4yt\u00f6ss\u00e4." },
        { Key.ADMIN_USER_NOT_FOUND,
                                "J\u00e4rjestelm\u00e4 ei l\u00f6yd\u00e4 "+
                                "p\u00e4\u00e4k\u00e4ytt\u00e4j\u00e4\u00e4." },
        { Key.FAILED_DIR_CONTEXT,
                                "JAZN-konfigurointi ep\u00e4onnistui: "+
                                "hakemistokontekstia ei voi muodostaa." },
        { Key.FAILED_JAZN_ENTITY,
                                "JAZN-konfigurointi ep\u00e4onnistui: "+
                                "JAZN-kokonaisuutta ei voi luoda "+
                                "hakemistoon." },
        { Key.FAILED_CONFIG_FILE,
                                "JAZN-konfigurointity\u00f6kalu ei voi luoda "+
                                "JAZN-oletuskokoonpanotiedostoa." },
        { Key.KERB_INTERNAL_ERROR,
                                "Sis\u00e4inen palvelinvirhe. Ota "+
                                "yhteys p\u00e4\u00e4k\u00e4ytt\u00e4j\u00e4\u00e4n." },
        { Key.KERB_BROWSER_NOT_SUPPORTED,
                                "K\u00e4ytt\u00e4m\u00e4si selain ei tue Windowsin "+
                                "kerberos-todennusta tai sit\u00e4 ei ole m\u00e4\u00e4ritetty oikein. Ota "+
                                "yhteys p\u00e4\u00e4k\u00e4ytt\u00e4j\u00e4\u00e4n." },
        { Key.KERB_AUTH_FAILED,
                                "Windowsin oma todennus ep\u00e4onnistui. Ota "+
                                "yhteys p\u00e4\u00e4k\u00e4ytt\u00e4j\u00e4\u00e4n." },
        { Key.AUTH_INCORRECT_PASSWORD,
                                "Virheellinen salasana. K\u00e4ytt\u00e4j\u00e4n "+
                                "todennus ep\u00e4onnistui" },
        { Key.AUTH_FAILURE,
                                "K\u00e4ytt\u00e4j\u00e4n todennus ep\u00e4onnistui" },
        { Key.NO_LDAP_CONN,
                                "LDAP-k\u00e4ytt\u00e4j\u00e4tunnus "+
                                "ja salasana ovat ep\u00e4t\u00e4ydelliset. Tarkista "+
                                "kokoonpano." },
        { Key.WRONG_PASSWORD,
                                "Salasanan vaihtotoiminto "+
                                "ep\u00e4onnistui. Sy\u00f6tetty vanha salasana "+
                                "on virheellinen." },
        { Key.PROXY_USER_NOT_FOUND,
                                "Valtuutettua k\u00e4ytt\u00e4j\u00e4\u00e4 "+
                                "ei m\u00e4\u00e4ritetty." },
        { Key.SERVICE_NOT_TRUSTED,
                                "Palvelun ei luoteta vahvistavan "+
                                "valtuutetun k\u00e4ytt\u00e4j\u00e4n "+
                                "tunnistusta. Oikeutta ei my\u00f6nnetty." },
        { Key.JMX_OPERATION_INVALID,
                                "Suojauksen toimittaja on muuttunut.  "+
                                "Toiminto on v\u00e4liaikaisesti mit\u00e4t\u00f6ity, "+
                                "kunnes sovellus tai OC4J "+
                                "k\u00e4ynnistet\u00e4\u00e4n uudelleen." },
        { Key.INVALID_LDAP_CONN_OR_PARAM,
                                "Hakemistopalvelu ei ole k\u00e4ynniss\u00e4 "+
                                "tai m\u00e4\u00e4ritetty LDAP-p\u00e4\u00e4kone, "+
                                "k\u00e4ytt\u00e4j\u00e4tunnus tai salasana "+
                 "on virheellinen." }
    };

    /**
     * Declares the lookup keys as String constants. In an interface these fields are public,
     * static and final even without the modifiers, so the explicit ones change nothing. Each
     * constant's value is the English sentence that serves as the map key. They are compile-time
     * constants, so any class that uses them, including the contents table above, copies the text
     * in at compile time and never needs Key initialized at run time. After a value is changed,
     * those classes must be recompiled, or they keep looking up the old text.
     */
    public static interface Key
    {
        /**
         * Matched by the first row of contents. The key string includes the parenthesized
         * expansion of GUID, so rewording that expansion also changes the key, and the Finnish row
         * would then no longer be found.
         */
        public static final String GUID_INVALID
        ="The specified GUID (Globally Unique ID) is invalid.";

        /**
         * Short generic key, separate from REALM_CREATE_INVALID_ARGUMENT. Callers that need the
         * realm-specific wording must use that key instead, since the two texts and their Finnish
         * rows differ.
         */
        public static final String INVALID_ARGUMENT
        ="Invalid input arguments.";

        /**
         * General internal-error text for the JAZN layer. ADMINTOOL_GENERIC_ERROR is its
         * counterpart for the admin tool, and each has its own row.
         */
        public static final String JAZN_INTERNAL_ERROR
        ="A JAZN internal error has occurred.";

        /**
         * The type name JAZNContext appears as literal text both here and in the Finnish row, so
         * the two strings stay as they are even if that type is renamed.
         */
        public static final String JAZNCONTEXT_INIT_FAIL
        ="JAZNContext cannot be initialized.";

        public static final String JAZNCONTEXT_INVALID
        ="JAZNContext is invalid.";

        /**
         * One message covers both a provider that fails to initialize and one that cannot be
         * found, so the text alone does not tell a reader which case occurred.
         */
        public static final String PROVIDER_INIT_FAIL
        ="Provider cannot be initialized or cannot be found.";

        public static final String PROVIDER_INVALID
        ="Provider is invalid.";

        public static final String PROVIDER_SPECIFIC_ERR
        ="A provider-specific error has occurred.";

        public static final String POLICY_INIT_FAIL
        ="Policy cannot be initialized.";

        /**
         * The read-only policy message has its own row, so it is reported in Finnish in the same
         * way as the grant messages that follow.
         */
        public static final String POLICY_READ_ONLY
        ="Policy is read-only.";

        /**
         * Paired with POLICY_GRANTEE_NOT_EXISTS. Their English texts must differ: two constants
         * with equal text are one map key, so the later Finnish row would overwrite the earlier
         * one and both lookups would return the same message.
         */
        public static final String POLICY_GRANTEE_EXISTS
        ="The specified grantee already exists in the system.";

        public static final String POLICY_GRANTEE_NOT_EXISTS
        ="The specified grantee does not exist in the system.";

        /**
         * Paired with POLICY_DUPLICATE_GRANT. One key reports a missing grant and the other a
         * repeated one, and each is matched by its own row.
         */
        public static final String POLICY_NO_GRANT
        ="The specified permission has not been granted to the grantee.";

        public static final String POLICY_DUPLICATE_GRANT
        ="The specified permission has already been granted to the grantee.";

        /**
         * Two sentences in one key. The Finnish row spreads them over three fragments, and the
         * space kept after the first full stop is what keeps the sentences apart after folding.
         */
        public static final String POLICY_REALM_NOT_FOUND
        ="The specified realm does not exist. JAAS Authorization for this realm will fail.";

        /**
         * First of three privilege messages for realms, covering creating, dropping and modifying
         * meta data. Each has its own key, so the Finnish text names the specific operation that
         * was refused.
         */
        public static final String REALM_NO_CREATE_PERM
        ="The current user has insufficient privilege to create realms.";

        public static final String REALM_NO_DROP_PERM
        ="The current user has insufficient privilege to drop the specified realm.";

        public static final String REALM_NO_MODIFY_DATA
        ="The current user has insufficient privilege to modify the specified realm's meta data.";

        /**
         * Paired with REALM_NOT_EXISTS. As with the grantee pair, the two keys differ in wording,
         * so they stay separate entries in the lookup map.
         */
        public static final String REALM_EXISTS
        ="The specified realm already exists in the system.";

        public static final String REALM_NOT_EXISTS
        ="The specified realm does not exist in the system.";

        /**
         * The angle-bracketed names are literal text, and this class substitutes nothing into
         * them. The Finnish row keeps <userMgrImplClass>, <roleMgrImplClass> and <adminRole>
         * verbatim, because they name input parameters.
         */
        public static final String REALM_CREATE_INVALID_ARGUMENT
        ="Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";

        /**
         * States a dependency between inputs: a role manager class is required whenever an admin
         * role is given. The Finnish row keeps both bracketed parameter names unchanged.
         */
        public static final String REALM_CREATE_INVALID_ROLE_MGR
        ="Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";

        /**
         * The English key quotes the pattern with single quotes. The Finnish row quotes it with
         * double quotes, escaped as \" inside the Java literal. In both, a property is written as
         * a name, a dollar sign, then a value.
         */
        public static final String REALM_PROP_INVALID_FORMAT
        ="Please use '<name>$<value>' pairs format for defining a realm property.";

        /**
         * Ends with a colon in both languages, so the message introduces whatever text is placed
         * after it. The English key also carries a trailing space, and that space is part of the
         * key that a lookup must match exactly.
         */
        public static final String REALM_INVALID_PROPERTY
        ="Please specify the following properties: ";

        /**
         * Paired with REALM_ROLE_NOT_FOUND. One covers the admin user's search base and the other
         * the admin role's, and each has its own Finnish row.
         */
        public static final String REALM_USER_NOT_FOUND
        ="The system is unable to locate the admin user in the specified user searchbase.";

        public static final String REALM_ROLE_NOT_FOUND
        ="The system is unable to locate admin role in the specified role search base.";

        /**
         * Create, delete, get and init failures for realms each use a separate key. Their Finnish
         * rows follow the same wording pattern, differing only in the verb.
         */
        public static final String REALM_CREATE_FAILED
        ="The system is unable to create the specified realm.";

        /**
         * First of four texts that name what must be emptied before a realm can be removed: roles
         * here, then users, realm-specific permission entries and grantee entries. Each is its own
         * key, so the message names the one condition that blocked the removal.
         */
        public static final String REALM_ROLE_MGR_NOT_EMPTY
        ="Role manager is not empty. Please delete all the roles first.";

        public static final String REALM_USER_MGR_NOT_EMPTY
        ="User manager is not empty. Please delete all the users first.";

        public static final String REALM_PERMISSIONS_NOT_EMPTY
        ="Permissions subtree is not empty. Please delete all the realm specific permission entries first.";

        /**
         * Last of the four emptiness conditions. Its Finnish row spans four fragments, and each
         * fragment ends in a space so the words stay separate after folding.
         */
        public static final String REALM_GRANTEES_NOT_EMPTY
        ="Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";

        public static final String REALM_DELETE_FAILED
        ="The system is unable to delete the specified realm.";

        public static final String REALM_GET_FAILED
        ="The system is unable to retreive the specified realm(s).";

        public static final String REALM_INIT_FAILED
        ="The system is unable to initialize the specified realm.";

        /**
         * This message and the next two describe directory access failures: not enough LDAP
         * privilege, rejected credentials, and no communication. Their distinct keys let a reader
         * tell the three causes apart.
         */
        public static final String INSUFFICIENT_PRIVILEGES
        ="Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.";

        public static final String INVALID_CREDENTIALS
        ="Invalid credentials - the system is unable to connect to the directory or naming service.";

        public static final String COMMUNICATION_FAILED
        ="The system is unable to communicate with the directory or naming service." ;

        /**
         * Reports that more than one realm was found with none chosen as default.
         * DEFAULT_REALM_NOT_FOUND covers the different case where a default was named but does not
         * exist.
         */
        public static final String NO_DEFAULT_REALM
        ="More than one realm is found. Please specify a default realm." ;

        public static final String DEFAULT_REALM_NOT_FOUND
        ="The specified default realm cannot be found." ;

        /**
         * Paired with USER_MGR_INIT_FAILED. Each names the manager that could not be initialized
         * for the realm.
         */
        public static final String ROLE_MGR_INIT_FAILED
        ="Unable to initialize the Role Manager for the specified realm." ;

        /**
         * In its Finnish row, the fragments "käyttäji" and "en" join with no space, so after
         * folding they read as a single word.
         */
        public static final String USER_MGR_INIT_FAILED
        ="Unable to initialize the User Manager for the specified realm." ;

        public static final String REALM_SETPROPERTY_FAILED
        ="The system is unable to set the property value for the specified property.";

        /**
         * contents has no row for this key, so a lookup on this bundle continues in the parent
         * bundles. If no bundle in the chain has the key, getString throws
         * MissingResourceException. The bracketed directory entry is literal text, and the key
         * ends with a space that is part of the key.
         */
        public static final String OID_VERSION_NOT_FOUND
        ="Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";

        /**
         * The user existence pair, matching the grantee and realm pairs above. Each member has its
         * own Finnish row.
         */
        public static final String USER_EXISTS
        ="The specified user already exists in the system.";

        public static final String USER_NOT_EXISTS
        ="The specified user does not exist in the system.";

        /**
         * Differs from ROLE_GET_FAILED only in the word user versus role. That one word keeps the
         * two keys, and their rows, apart.
         */
        public static final String USER_GET_FAILED
        ="The system is unable to retreive the specified user(s).";

        public static final String GRANTEES_GET_FAILED
        ="The system is unable to retreive the grantees for the specified role.";

        /**
         * Ends with a colon and a space in both languages, so any text appended after the message
         * follows the colon.
         */
        public static final String USER_DN_NOT_FOUND
        ="The system is unable to find the DN for the specified principal: ";

        public static final String ROLE_EXISTS
        ="The specified role already exists in the system.";

        /**
         * Says the role is missing from the realm, while ROLE_EXISTS speaks of the system. The
         * Finnish rows keep the same distinction.
         */
        public static final String ROLE_NOT_EXISTS
        ="The specified role does not exist in the realm.";

        /**
         * Paired with ROLE_NO_DROP_PERM. These privilege messages mirror the realm ones, with
         * separate keys for creating and for dropping.
         */
        public static final String ROLE_NO_CREATE_PERM
        ="The current user has insufficient privilege to create roles.";

        public static final String ROLE_NO_DROP_PERM
        ="The current user has insufficient privilege to drop the specified role.";

        public static final String ROLE_CREATE_FAILED
        ="The system is unable to create the specified role.";

        public static final String ROLE_DROP_FAILED
        ="The system is unable to drop the specified role.";

        /**
         * Grant and revoke failures for a role and a principal are separate keys.
         * ROLE_DUPLICATE_GRANT covers the distinct case where the role was already granted.
         */
        public static final String ROLE_GRANT_FAILED
        ="The system is unable to grant the specified role to the specified principal.";

        public static final String ROLE_REVOKE_FAILED
        ="The system is unable to revoke the specified role from the specified principal.";

        public static final String ROLE_DUPLICATE_GRANT
        ="The specified role has already been granted to the specified principal.";

        /**
         * About roles granted to one principal, as opposed to ROLE_GET_FAILED, which is about
         * retrieving the specified roles themselves.
         */
        public static final String ROLE_GET_GRANTED_FAILED
        ="The system is unable to retreive the roles granted for the specified principal.";

        public static final String ROLE_GET_FAILED
        ="The system is unable to retreive the specified role(s).";

        /**
         * Has no closing full stop in either language, so text appended after it reads as part of
         * the same sentence.
         */
        public static final String NO_REMOTE_USER
        ="The system is unable to find the remote user";

        /**
         * Reports errors raised while code runs as the authenticated identity. The Finnish row
         * spans two fragments joined by a space at the first fragment's end.
         */
        public static final String SUBJECT_DOAS_ERROR
        ="The system encounters errors while running as the authenticated identity.";

        public static final String SUBSCRIBER_NOT_FOUND
        ="The system is unable to retrieve the subscriber information.";

        public static final String USER_NOT_FOUND
        ="The system is unable to retrieve the user information.";

        /**
         * Generic fallback text. Its Finnish row keeps the dash that separates the cause from the
         * consequence.
         */
        public static final String UNEXPECTED_EXCEPTION
        ="Unexpected Exception - unable to continue.";

        /**
         * Paired with INVALID_USERMANAGER_CONFIG. One covers authentication configuration and the
         * other user manager configuration.
         */
        public static final String INVALID_LOGIN_CONFIG
        ="Invalid configuration for user authentication.";

        public static final String INVALID_USERMANAGER_CONFIG
        ="Invalid usermanager configuration.";

        /**
         * Starts the run of not-found messages for files, commands, permission classes, principal
         * classes, application names and login module classes. Each has its own key and row.
         */
        public static final String FILE_NOT_EXISTS
        ="The specified file does not exist.";

        public static final String INVALID_COMMAND
        ="Command not found.";

        public static final String INVALID_PERMISSION_CLASS
        ="Permission class not found.";

        public static final String INVALID_PRINCIPAL_CLASS
        ="Principal class not found.";

        public static final String INVALID_APPLICATION_NAME
        ="Application name not found.";

        public static final String INVALID_LOGINMODULE_NAME
        ="Loginmodule class not found.";

        public static final String UNSUPPORTED_OPERATION
        ="The operation is unsupported.";

        /**
         * Names an unsupported realm type value. It is separate from INVALID_REALM_TYPE's
         * neighbours, which report unsupported or disallowed operations.
         */
        public static final String INVALID_REALM_TYPE
        ="Invalid realm type specified.";

        /**
         * Paired with PASSWORD_NOT_EXISTS. The two keys differ by the words A and No, which is
         * enough to keep them distinct map keys.
         */
        public static final String PASSWORD_EXISTS
        ="A password exists for this principal.";

        public static final String PASSWORD_NOT_EXISTS
        ="No password exists for this principal.";

        /**
         * Differs from UNSUCCESSFUL_VERIFICATION only by the Un prefix. This is the only key in
         * the set that reports a success, yet it is looked up the same way as the error texts.
         */
        public static final String SUCCESSFUL_VERIFICATION
        ="Successful verification of user/password pair.";

        public static final String UNSUCCESSFUL_VERIFICATION
        ="Unsuccessful verification of user/password pair.";

        /**
         * Short password message, separate from AUTH_INCORRECT_PASSWORD and WRONG_PASSWORD, each
         * of which has its own longer row.
         */
        public static final String BAD_PASSWORD
        ="Incorrect password.";

        public static final String INVALID_DIRECTORY
        ="No such element or directory.";

        /**
         * General configuration message. The FAILED_ keys further down describe the specific
         * configuration steps that can fail.
         */
        public static final String INVALID_CONFIGURATION
        ="JAZN has not been properly configured.";

        public static final String OPERATION_DISALLOWED
        ="The operation is not permitted.";

        /**
         * Reports that a nested role cannot be removed. Its Finnish row joins two fragments with a
         * space kept at the end of the first.
         */
        public static final String NESTED_ROLE_NOT_REVOKED
        ="Cannot remove nested role.";

        /**
         * Start of the "does not exist" family for principals, permissions, login modules and
         * login module options. The EXISTS keys among them pair with their NOT_EXIST keys.
         */
        public static final String PRINCIPAL_NOT_EXIST
        ="The specified principal does not exist.";

        public static final String PERMISSION_NOT_EXIST
        ="The specified permission does not exist.";

        public static final String LOGINMODULE_NOT_EXIST
        ="The specified loginmodule does not exist.";

        public static final String LOGINMODULE_EXISTS
        ="The specified loginmodule already exists in the system.";

        public static final String LOGINMODULE_OPTION_NOT_EXIST
        ="The specified option name does not exist.";

        /**
         * Paired with LOGINMODULE_OPTION_NOT_EXIST. Together they cover adding an option name that
         * is already present and using one that is absent.
         */
        public static final String LOGINMODULE_OPTION_EXISTS
        ="The specified option name already exists for the loginmodule.";

        public static final String INVALID_LOGINMODULE_OPTION_VALUE
        ="Invalid loginmodule option value.";

        /**
         * Used for a command that has no manual entry. The Finnish row ends in a full stop, like
         * the English key.
         */
        public static final String NO_MAN_PAGE
        ="No manual entry exists for this command.";

        public static final String ADMINTOOL_GENERIC_ERROR
        ="An Admintool internal error has occurred.";

        /**
         * Reports a failure to propagate changes to the cluster. It is kept separate from the
         * local configuration errors.
         */
        public static final String CLUSTER_UPDATECONFIG_ERROR
        ="An error has occured in propagating the changes to the cluster.";

        public static final String ADMINUSER_NOT_DEACTIVATED
        ="The admin user is already activated.";

        public static final String ADMIN_USER_NOT_FOUND
        ="The system is unable to locate the admin user.";

        /**
         * The three FAILED_ keys describe steps of JAZN configuration: the directory context, the
         * JAZN entity in the directory, and the default configuration file. Each has its own row.
         */
        public static final String FAILED_DIR_CONTEXT
        ="JAZN configuration failed: unable to establish a directory context.";

        public static final String FAILED_JAZN_ENTITY
        ="JAZN configuration failed: unable to create a JAZN entity in the directory.";

        public static final String FAILED_CONFIG_FILE
        ="JAZN configuration tool unable to create the default JAZN configuration file.";

        /**
         * The three KERB_ texts all end by telling the user to contact the administrator. The
         * Finnish rows repeat that closing sentence in each.
         */
        public static final String KERB_INTERNAL_ERROR
        ="Internal Server Error. Please contact your administrator.";

        public static final String KERB_BROWSER_NOT_SUPPORTED
        ="Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";

        public static final String KERB_AUTH_FAILED
        ="Windows Native Authentication Failed. Please contact your administrator.";

        /**
         * Ends with a space after the word user, so a user name concatenated after the English
         * text continues the sentence. The Finnish row ends without a full stop.
         */
        public static final String AUTH_INCORRECT_PASSWORD
        ="Incorrect password. Authentication failed for user ";

        /**
         * Same trailing-space form as AUTH_INCORRECT_PASSWORD, but without the password sentence
         * in front. Its Finnish row likewise has no closing full stop.
         */
        public static final String AUTH_FAILURE
        ="Authentication failed for user ";

        /**
         * Refers to an incomplete LDAP user name and password in the configuration. The ampersand
         * in the key is literal text and must be matched exactly.
         */
        public static final String NO_LDAP_CONN
        ="Incomplete LDAP user name & password provided. Please check your configuration.";

        public static final String WRONG_PASSWORD
        ="Change password operation failed. The old password entered is incorrect.";

        /**
         * Paired with SERVICE_NOT_TRUSTED. One reports a proxy user that was not given, and the
         * other a service that may not assert a proxy identity.
         */
        public static final String PROXY_USER_NOT_FOUND
        ="Proxy user not specified.";

        public static final String SERVICE_NOT_TRUSTED
        ="Service is not trusted to assert proxy user identity. Permission denied.";

        /**
         * Names the application server in both languages. The English key contains two spaces
         * after the first sentence, and because the key must match exactly, those spaces are part
         * of it.
         */
        public static final String JMX_OPERATION_INVALID
        ="The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";

        /**
         * Last key and last row of contents. Its Finnish row keeps the word LDAP unchanged in the
         * text.
         */
        public static final String INVALID_LDAP_CONN_OR_PARAM
        ="The directory service is down or the LDAP host, user name or password provided is invalid.";
    }
}
