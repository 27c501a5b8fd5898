/*
 * Holds the string constants that name this package's configuration keys, their default values,
 * provider class names and LDAP schema names, plus tables that tie them together. Most settings
 * come as a key followed by a matching _DEFAULT field. The provider-type names "XML" and "LDAP"
 * select rows in the two-column provider tables. JAZN_PROPERTIES gathers most keys with their
 * defaults, and null marks a key with no default. Every field is public static and not final, and
 * each is first set during class initialization in textual order, so derived fields and table rows
 * capture the values their sources held at that moment.
 */
package oracle.security.jazn.util;

import java.io.File;

/**
 * Only static fields, with no methods and no instance state. Nothing here needs an instance.
 * Because the fields are not final, code that assigns one later changes it for every reader in the
 * JVM, but not for fields or arrays already built from it.
 */
public class Env {

    /**
     * Holds the name of a system property, not a directory. The directory is whatever value a
     * lookup under this key returns. The same holds for the next two fields.
     */
    public static String ORACLE_HOME = "oracle.home";

    public static String J2EE_HOME = "oracle.j2ee.home";

    public static String JAZN_CONFIG = "oracle.security.jazn.config";

    public static String JAZN_CONFIG_DIR_DEFAULT = "config";

    /**
     * Built once at class initialization from JAZN_CONFIG_DIR_DEFAULT and the platform separator,
     * giving "config/jazn.xml" on Unix and "config\jazn.xml" on Windows. Assigning
     * JAZN_CONFIG_DIR_DEFAULT later does not change this value. The source field must stay
     * declared above this one, since a forward read by simple name in an initializer does not
     * compile.
     */
    public static String JAZN_CONFIG_FILE_DEFAULT = JAZN_CONFIG_DIR_DEFAULT + File.separatorChar + "jazn.xml";

    /**
     * A platform JAAS property key, outside this package's own "oracle.security.jazn" key space.
     */
    public static String JAAS_POLICY = "java.security.auth.policy";


    /**
     * LDAP state factory.
     */
    public static String STATE_FACTORIES =
        "oracle.security.jazn.spi.ldap.LDAPJAZNStateFactory";

    /**
     * LDAP object factory.
     */
    public static String OBJECT_FACTORIES =
        "oracle.security.jazn.spi.ldap.LDAPJAZNObjectFactory";

    /**
     * The three accepted persistence mode values. Each *_PERSISTENCE_DEFAULT below points at
     * VM_EXIT.
     */
    public static String PERSISTENCE_VM_EXIT = "VM_EXIT";

    public static String PERSISTENCE_ALL = "ALL";

    public static String PERSISTENCE_NONE = "NONE";

    /**
     * Suffix shared by the realm, policy and xml persistence keys below, and the bare key itself.
     */
    public static String PERSISTENCE = "persistence";

    public static String PERSISTENCE_DEFAULT = PERSISTENCE_VM_EXIT;

    /**
     * Evaluates to "realm.persistence" at initialization. The policy and xml keys below follow the
     * same prefix-plus-suffix pattern, giving "policy.persistence" and "xml.persistence".
     */
    public static String REALM_PERSISTENCE = "realm." + PERSISTENCE;

    public static String REALM_PERSISTENCE_DEFAULT = PERSISTENCE_VM_EXIT;

    public static String POLICY_PERSISTENCE = "policy." + PERSISTENCE;

    public static String POLICY_PERSISTENCE_DEFAULT = PERSISTENCE_VM_EXIT;

    public static String XML_PERSISTENCE = "xml." + PERSISTENCE;

    public static String XML_PERSISTENCE_DEFAULT = PERSISTENCE_VM_EXIT;


    /**
     * Key whose values are the type names "XML" or "LDAP". Those same strings fill the first
     * column of the provider tables, so a type read under this key can be matched against that
     * column.
     */
    public static String PROVIDER_TYPE = "provider.type";

    public static String PROVIDER_TYPE_XML = "XML";

    public static String PROVIDER_TYPE_LDAP = "LDAP";

    /**
     * Type default is "XML", while PROVIDER_DEFAULT below names the generic provider class. These
     * are values of two different keys.
     */
    public static String PROVIDER_TYPE_DEFAULT = PROVIDER_TYPE_XML;

    /**
     * Suffix reused to build the component keys policy.provider, policymgr.provider,
     * permclsmgr.provider, princlsmgr.provider and realm.provider. It is also the "provider" key
     * itself in JAZN_PROPERTIES.
     */
    public static String PROVIDER = "provider";

    public static String PROVIDER_GENERIC = "oracle.security.jazn.spi.GenericProvider";

    public static String PROVIDER_LDAP = "oracle.security.jazn.spi.ldap.LDAPJAZNProvider";

    public static String PROVIDER_XML = "oracle.security.jazn.spi.xml.XMLJAZNProvider";

    /**
     * Default class name for the "provider" key, and the value paired with it in JAZN_PROPERTIES.
     */
    public static String PROVIDER_DEFAULT = PROVIDER_GENERIC;

    /**
     * Rows of {type name, provider class name}. The first two rows reuse PROVIDER_TYPE_XML and
     * PROVIDER_TYPE_LDAP, and the third uses the literal "GENERIC", which has no named constant
     * here. Row order and the two-element shape are what a reader of this table can index on. The
     * array holds the string references captured at initialization.
     */
    public static String [][] jaznProviders = {
    	{ PROVIDER_TYPE_XML, PROVIDER_XML   },
    	{ PROVIDER_TYPE_LDAP, PROVIDER_LDAP },
    	{ "GENERIC", PROVIDER_GENERIC }
    };


    /**
     * Evaluates to "policy.provider". It also appears in CUSTOMIZABLE_COMPONENTS and, with
     * POLICY_PROVIDER_DEFAULT, in JAZN_PROPERTIES.
     */
    public static String POLICY_PROVIDER = "policy." + PROVIDER;

    public static String POLICY_PROVIDER_XML = "oracle.security.jazn.spi.xml.XMLJAZNPolicy";

    public static String POLICY_PROVIDER_LDAP = "oracle.security.jazn.spi.ldap.LDAPJAZNPolicy";

    /**
     * The XML policy class is the default, in line with PROVIDER_TYPE_DEFAULT being "XML".
     */
    public static String POLICY_PROVIDER_DEFAULT = POLICY_PROVIDER_XML;

    /**
     * Same {type name, class name} shape as jaznProviders, but only XML and LDAP rows. The
     * "GENERIC" type name has no entry here.
     */
    public static String [][] policyProviders = {
    	{ PROVIDER_TYPE_XML, POLICY_PROVIDER_XML },
    	{ PROVIDER_TYPE_LDAP, POLICY_PROVIDER_LDAP }
    };


    public static String POLICYMGR_PROVIDER = "policymgr." + PROVIDER;

    public static String POLICYMGR_PROVIDER_LDAP = "oracle.security.jazn.spi.ldap.LDAPPolicyManager";

    /**
     * Reuses the XML policy class name, so under the XML type the policy and the policy-manager
     * entries name the same class.
     */
    public static String POLICYMGR_PROVIDER_XML = POLICY_PROVIDER_XML;

    public static String POLICYMGR_PROVIDER_DEFAULT = POLICYMGR_PROVIDER_XML;

    /**
     * Type-to-class table for the policy-manager component. Its XML row holds the same class name
     * as the XML row of policyProviders.
     */
    public static String [][] policyMgrProviders = {
    	{ PROVIDER_TYPE_XML, POLICYMGR_PROVIDER_XML },
    	{ PROVIDER_TYPE_LDAP, POLICYMGR_PROVIDER_LDAP }
    };


    /**
     * Evaluates to "permclsmgr.provider". The permission-class, principal-class, realm and
     * login-module manager keys below have XML and LDAP class constants but no type table like
     * policyProviders.
     */
    public static String PERMCLSMGR_PROVIDER = "permclsmgr." + PROVIDER;

    public static String PERMCLSMGR_PROVIDER_XML = "oracle.security.jazn.spi.xml.XMLPermissionClassManager";

    public static String PERMCLSMGR_PROVIDER_LDAP = "oracle.security.jazn.spi.ldap.LDAPPermissionClassManager";

    public static String PERMCLSMGR_PROVIDER_DEFAULT = PERMCLSMGR_PROVIDER_XML;


    public static String PRINCLSMGR_PROVIDER = "princlsmgr." + PROVIDER;

    public static String PRINCLSMGR_PROVIDER_XML = "oracle.security.jazn.spi.xml.XMLPrincipalClassManager";

    public static String PRINCLSMGR_PROVIDER_LDAP = "oracle.security.jazn.spi.ldap.LDAPPrincipalClassManager";

    public static String PRINCLSMGR_PROVIDER_DEFAULT = PRINCLSMGR_PROVIDER_XML;


    public static String REALM_PROVIDER = "realm." + PROVIDER;

    public static String REALM_PROVIDER_XML = "oracle.security.jazn.spi.xml.XMLRealmManager";

    public static String REALM_PROVIDER_LDAP = "oracle.security.jazn.spi.ldap.LDAPRealmManager";

    public static String REALM_PROVIDER_DEFAULT = REALM_PROVIDER_XML;


    /**
     * Joins the literal "provider" instead of PROVIDER, giving the same value
     * "loginmodmgr.provider". Unlike the keys above, it does not follow a later change to
     * PROVIDER.
     */
    public static String LOGINMODMGR_PROVIDER = "loginmodmgr." + "provider";

    public static String LOGINMODMGR_PROVIDER_XML = "oracle.security.jazn.spi.xml.XMLLoginModuleManager";

    public static String LOGINMODMGR_PROVIDER_LDAP = "oracle.security.jazn.spi.ldap.LDAPLoginModuleManager";

    public static String LOGINMODMGR_PROVIDER_DEFAULT = LOGINMODMGR_PROVIDER_XML;


    /**
     * Holds the six component keys that end in ".provider" and are backed by the XML/LDAP class
     * constants above. The top-level PROVIDER key is not among them.
     */
    public static String [] CUSTOMIZABLE_COMPONENTS = {
    	POLICY_PROVIDER,
    	POLICYMGR_PROVIDER,
    	PERMCLSMGR_PROVIDER,
    	PRINCLSMGR_PROVIDER,
    	REALM_PROVIDER,
    	LOGINMODMGR_PROVIDER
    };



    /**
     * Class names of security providers. None of them appears in the provider tables above.
     */
    public static String SECURITY_PROVIDER_LDAP = "oracle.security.jazn.jmx.LDAPSecurityProvider";

    public static String SECURITY_PROVIDER_XML = "oracle.security.jazn.jmx.XMLSecurityProvider";

    public static String SECURITY_PROVIDER_LOGINMODULE = "oracle.security.jazn.jmx.LoginModuleSecurityProvider";

    // Custom provider
    public static String SECURITY_PROVIDER_CUSTOM_LDAP = "oracle.security.jazn.jmx.CustomLDAPSecurityProvider";


    /**
     * Key names only. None of these four, nor the retry and sleep keys below, has a default
     * constant or a row in JAZN_PROPERTIES.
     */
    public static String LDAP_SCHEMA_V2 = "ldap.schema.v2";

    public static String LDAP_PERMCLSMGR_ENABLE = "ldap.permclsmgr.enable";

    public static String LDAP_PRINCLSMGR_ENABLE = "ldap.princlsmgr.enable";

    public static String LDAP_LOGINMODMGR_ENABLE = "ldap.loginmodmgr.enable";


    public static String LDAP_CONNECT_MAX_RETRY = "ldap.connect.max.retry";

    public static String LDAP_CONNECT_SLEEP = "ldap.connect.sleep";


    /**
     * Boolean-style defaults here are the strings "true" and "false", not booleans, so whoever
     * reads them must parse the text.
     */
    public static String LDAP_CACHE_ENABLE = "ldap.cache.enable";

    public static String LDAP_CACHE_ENABLE_DEFAULT = "true";


    /**
     * Tuning defaults are kept as text ("20", "0.7") so they can sit in the String[][] table
     * alongside keys; a reader must convert them to numbers.
     */
    public static String LDAP_CACHE_INITIAL_CAPACITY = "ldap.cache.initial.capacity";

    public static String LDAP_CACHE_INITIAL_CAPACITY_DEF = "20";


    public static String LDAP_CACHE_LOAD_FACTOR = "ldap.cache.load.factor";

    public static String LDAP_CACHE_LOAD_FACTOR_DEF = "0.7";


    public static String LDAP_CACHE_PURGE_INITIAL_DELAY = "ldap.cache.purge.initial.delay";

    public static String LDAP_CACHE_PURGE_INITIAL_DELAY_DEF = "3600000"; // 1 hr


    public static String LDAP_CACHE_PURGE_TIMEOUT = "ldap.cache.purge.timeout";

    public static String LDAP_CACHE_PURGE_TIMEOUT_DEF = "3600000"; // 1 hr


    /**
     * Per-resource cache switches for policy, realm and session. All three default to "false",
     * while LDAP_CACHE_ENABLE defaults to "true".
     */
    public static String LDAP_CACHE_POLICY_ENABLE = "ldap.cache.policy.enable";

    public static String LDAP_CACHE_POLICY_ENABLE_DEFAULT = "false";


    public static String LDAP_CACHE_REALM_ENABLE = "ldap.cache.realm.enable";

    public static String LDAP_CACHE_REALM_ENABLE_DEFAULT = "false";


    public static String LDAP_CACHE_SESSION_ENABLE = "ldap.cache.session.enable";

    public static String LDAP_CACHE_SESSION_ENABLE_DEFAULT = "false";


    public static String LDAP_CACHE_MAX_CAPACITY = "ldap.cache.max.capacity";

    /**
     * A null default means no value is supplied. The matching row in JAZN_PROPERTIES carries this
     * null as its second element.
     */
    public static String LDAP_CACHE_MAX_CAPACITY_DEFAULT = null;


    public static String LDAP_CACHE_SESSION_MAX_CAPACITY = "ldap.cache.max.session.capacity";

    public static String LDAP_CACHE_SESSION_MAX_CAPACITY_DEFAULT = null;


    public static String LDAP_REALM = "ldap.realm";

    public static String LDAP_REALM_DEFAULT = null;


    /**
     * Default is the JDK's JNDI LDAP context factory class name, paired with this key in
     * JAZN_PROPERTIES.
     */
    public static String INITCTX = "ldap.initctx";

    public static String DEFAULT_SERVICE = "ldap.service";

    /**
     * Two distinct keys, "ldap.mgrpw" and "ldap.password", and likewise "ldap.mgrdn" and
     * "ldap.user" further down. Each key has its own row with a null default in JAZN_PROPERTIES.
     */
    public static String DEFAULT_MGR_PW0 = "ldap.mgrpw";

    public static String DEFAULT_MGR_PW = "ldap.password";

    public static String SECURITY_PROTOCOL = "ldap.protocol";

    public static String WALLET_LOCATION = "ldap.walletloc";

    public static String WALLET_PASSWORD = "ldap.walletpwd";

    public static String DEFAULT_MGR_DN0 = "ldap.mgrdn";

    public static String DEFAULT_MGR_DN = "ldap.user";


    /**
     * String form of the comma, for concatenation. SEPARATOR below holds the same character as a
     * char, for char-based calls.
     */
    public static String LDAP_SEPARATOR = ",";

    /**
     * String form of the dollar sign. DOLLAR below is the char form of the same character.
     */
    public static String REALM_SEPARATOR = "$";

    /**
     * Single-character delimiters matching LDAP filter and DN syntax. For example, OPAREN + "cn" +
     * EQUAL + "x" + CPAREN yields "(cn=x)".
     */
    public static char OPAREN = '(';

    public static char CPAREN = ')';

    public static char EQUAL = '=';

    public static char SEPARATOR = ',';

    public static char DOLLAR = '$';

    /**
     * Key with no default in JAZN_PROPERTIES. ORCL_ROOT_CTX_DEFAULT further down supplies a value
     * separately.
     */
    public static String ORCL_ROOT_CTX = "ldap.orclrootctx";


    /**
     * Schema names for LDAP entries. Names prefixed OC_ are object classes, ATTR_ are attribute
     * names, and ENTRY_ are entry names. LDAP matches these names case-insensitively, so mixed
     * case such as "orclPrivilegeGroup" is only spelling.
     */
    public static String OC = "objectclass";

    public static String OC_TOP = "top";

    public static String OC_GROUP_OF_UNIQUE_NAMES = "groupofuniquenames";

    public static String OC_PRIVILEGE_GROUP = "orclPrivilegeGroup";

    public static String ATTR_UNIQUE_MEMBER = "uniquemember";

    public static String ATTR_CN = "cn";

    /**
     * "dn" here doubles as X509CERT_MAPPING_ATTR_LDAP_DEFAULT, and "cn" above as the XML default.
     */
    public static String ATTR_DN = "dn";

    public static String ATTR_VERSION = "orclproductversion";

    public static String OC_ORCL_ROOT_CTX = "orclRootContext";

    public static String OC_ORCL_CONTAINER = "orclContainer";

    public static String ATTR_ID = "orclguid";

    public static String ATTR_ACI = "orclaci";

    public static String OC_OBJECT = "orcljaznobject";

    public static String OC_JAZN_APPLOGINCONFIG = "orcljaznapploginconfig";

    public static String OC_JAZN_LOGINMODULE = "orcljaznloginmodule";

    public static String OC_JAZN_PRINCIPALDESC = "orcljaznprincipalclassdesc";

    public static String OC_JAZN_PERMISSIONDESC = "orcljaznpermissionclassdesc";

    public static String ATTR_PRINCIPAL_NAMEDESC = "orcljaznprincipalnamedesc";

    public static String ATTR_JAZN_CONTROLFLAG = "orcljaznlmcontrolflag";

    public static String ATTR_JAZN_LMOPTIONS = "orcljaznlmoptions";

    public static String ATTR_JAZN_CLASSTYPE = "orcljaznclasstype";

    /**
     * Alias that shares its value with ATTR_JAZN_CLASSTYPE. It is captured at initialization, so
     * reassigning one field does not update the other.
     */
    public static String ATTR_CLASSTYPE = ATTR_JAZN_CLASSTYPE;

    public static String ATTR_JAZN_LMORDER = "orcljaznlmorder";

    public static String ATTR_DESCRIPTION = "description";

    /**
     * Bare entry names without an "attr=" prefix. A caller must add the naming attribute to form
     * an RDN.
     */
    public static String ENTRY_METADATA = "Metadata";

    public static String ENTRY_PERMISSIONCLASSES = "PermissionClasses";

    public static String ENTRY_PRINCIPALCLASSES = "PrincipalClasses";

    public static String ENTRY_LOGIN_CONFIGURATION = "LoginConfiguration";

    public static String ATTR_PRINCIPAL_PARAMS = "orcljaznprincipalparams";

    public static String OC_GRANTEE = "orcljazngrantee";

    public static String OC_PERMISSION = "orcljaznpermission";

    public static String OC_PRINCIPAL = "orcljaznprincipal";

    public static String ATTR_CODEBASE = "orcljazncodebase";

    /**
     * Each of these five appends an LDAP attribute option to the base codebase attribute, for
     * example "orcljazncodebase;host". All five share the base attribute name.
     */
    public static String ATTR_CODEBASE_HOST = ATTR_CODEBASE + ";host";

    public static String ATTR_CODEBASE_PORT = ATTR_CODEBASE + ";port";

    public static String ATTR_CODEBASE_FILE = ATTR_CODEBASE + ";file";

    public static String ATTR_CODEBASE_PATH = ATTR_CODEBASE + ";path";

    public static String ATTR_CODEBASE_PROTOCOL = ATTR_CODEBASE + ";protocol";

    public static String ATTR_SIGNER = "orcljaznsigner";

    /**
     * Same string as OC_PRINCIPAL, one used as an attribute name and the other as an object class
     * name.
     */
    public static String ATTR_PRINCIPAL = "orcljaznprincipal";

    public static String ATTR_JAVACLASS = "orcljaznjavaclass";

    public static String ATTR_PERMISSION_TARGET = "orcljaznpermissiontarget";

    public static String ATTR_PERMISSION_ACTIONS = "orcljaznpermissionactions";

    public static String ATTR_PERMISSION_SIGNER = "orcljaznpermissionsigner";

    public static String ATTR_DISPLAY_NAME = "displayName";

    /**
     * Alias of ATTR_DISPLAY_NAME, captured at initialization like the other aliases here.
     */
    public static String ATTR_JAZN_DISPLAYNAME = ATTR_DISPLAY_NAME;

    public static String ENTRY_POLICY = "Policy";

    public static String ENTRY_GRANTEES = "Grantees";

    public static String ENTRY_PERMISSIONS = "Permissions";

    /**
     * Realm object class and its attributes. The user-manager and role-manager groups below each
     * have their own object class, search-base, naming-attribute and object-class attributes.
     */
    public static String OC_REALM = "orcljaznrealm";

    public static String ATTR_PROPERTY = "orcljaznrealmproperty";

    public static String ATTR_ADMIN = "orcljaznrealmadmin";

    public static String ATTR_ADMIN_ROLE = "orcljaznrealmadminrole";

    public static String ATTR_SUBSCRIBER_DN = "orcljaznsubscriberdn";

    public static String OC_USER_MGR = "orcljaznusermanager";

    public static String ATTR_USER_SEARCH_BASE = "orcljaznrealmusersearchbase";

    public static String ATTR_USER_NAMING_ATTR = "orcljaznrealmusernamingattribute";

    public static String ATTR_IS_EXTERNAL = "orcljaznrealmisexternal";

    public static String ATTR_USER_MGR_CLS = "orcljaznuserobjectclass";

    public static String OC_ROLE_MGR = "orcljaznrolemanager";

    public static String ATTR_ROLE_SEARCH_BASE = "orcljaznrealmrolesearchbase";

    public static String ATTR_ROLE_NAMING_ATTR = "orcljaznrealmrolenamingattribute";

    public static String ATTR_ROLE_MEMBER_ATTR = "orcljaznmemberattribute";

    public static String ATTR_ROLE_MGR_CLS = "orcljaznroleobjectclass";

   // common attributes for LM: start

    public static String ATTR_COMMON_NICK_NAME = "orclCommonNicknameAttribute";

    /**
     * The shared user and group search-base attributes used with ATTR_COMMON_NICK_NAME.
     */
    public static String ATTR_COMMON_USER_SEARCHBASE = "orclCommonUserSearchBase";

    public static String ATTR_COMMON_GROUP_SEARCHBASE = "orclCommonGroupSearchBase";

    // common attributes for LM: end

    public static String ENTRY_USER_MGR = "usermgr";

    public static String ENTRY_ROLE_MGR = "rolemgr";

    public static String ENTRY_REALMS = "Realms";

    public static String ENTRY_SERVICES = "Products";

    public static String ENTRY_JAZNCONTEXT = "JAZNContext";

    /**
     * Unlike the bare ENTRY_ names, this and ENTRY_COMMON already include the "cn=" naming
     * attribute, so they form a complete RDN.
     */
    public static String ENTRY_ORACLE_CONTEXT = "cn=OracleContext";

    public static String ENTRY_COMMON = "cn=Common";

    /**
     * Default for ORCL_ROOT_CTX, but it does not appear in JAZN_PROPERTIES. That table pairs
     * ORCL_ROOT_CTX with null.
     */
    public static String ORCL_ROOT_CTX_DEFAULT = ENTRY_ORACLE_CONTEXT;

    public static String INITCTX_DEFAULT = "com.sun.jndi.ldap.LdapCtxFactory";

    public static String XML_SAX_PARSER = "xml.sax.parser";

    /**
     * Default SAX parser class name for the xml.sax.parser key. Neither this key nor the default
     * appears in JAZN_PROPERTIES.
     */
    public static String XML_SAX_PARSER_DEFAULT = "oracle.xml.parser.v2.SAXParser";

    public static String XML_POLICY = "xml.policy";

    public static String XML_REALM = "xml.realm";

    public static String XML_PERMCLSMGR = "xml.permclsmgr";

    public static String XML_PRINCLSMGR = "xml.princlsmgr";

    public static String XML_PERMCLSMGR_ENABLE = "xml.permclsmgr.enable";

    public static String XML_PRINCLSMGR_ENABLE = "xml.princlsmgr.enable";

    public static String XML_STORE = "xml.store";

    /**
     * Default store class name. The three FS keys below give its file locations, each defaulting
     * to a path under the current directory.
     */
    public static String XML_STORE_DEFAULT = "oracle.security.jazn.spi.xml.FSXMLStore";

    public static String XML_STORE_FS_JAZN = "xml.store.fs.jazn";

    /**
     * Built with the platform separator, giving "./jazn-data.xml" on Unix and ".\jazn-data.xml" on
     * Windows. The policy and realm defaults follow the same pattern.
     */
    public static String XML_STORE_FS_JAZN_DEFAULT = "." + File.separatorChar + "jazn-data.xml";

    public static String XML_STORE_FS_POLICY = "xml.store.fs.policy";

    public static String XML_STORE_FS_POLICY_DEFAULT = "." + File.separatorChar + "jazn-policy.xml";

    public static String XML_STORE_FS_REALM = "xml.store.fs.realm";

    public static String XML_STORE_FS_REALM_DEFAULT = "." + File.separatorChar + "jazn-realm.xml";


    public static String DEPLOYMENT_URL = "deployment.url";

    /**
     * From here on, XATTR_ names hold hyphenated or plain attribute names and PROP_ names hold
     * dotted property keys. Some pairs share one string, such as "config" and "provider".
     */
    public static String XATTR_CONFIG = "config";

    public static String PROP_CONFIG = XATTR_CONFIG;

    public static String XATTR_DEFAULT_REALM = "default-realm";

    /**
     * Here the pair differs: the attribute is "default-realm", but the property key is
     * "realm.default".
     */
    public static String PROP_DEFAULT_REALM = "realm.default";

    public static String XATTR_PROVIDER = "provider";

    public static String PROP_PROVIDER = XATTR_PROVIDER;

    /**
     * The literal "XML", equal to PROVIDER_TYPE_XML in value but written separately. A later
     * change to one is not seen by the other.
     */
    public static String PROP_PROVIDER_DEFAULT = "XML";

    /**
     * Both names resolve to "persistence", the same key suffix used to build the realm, policy and
     * xml persistence keys.
     */
    public static String XATTR_PERSISTENCE = PERSISTENCE;

    public static String PROP_PERSISTENCE = XATTR_PERSISTENCE;

    public static String PROP_PERSISTENCE_DEFAULT = PERSISTENCE_DEFAULT;

    public static String XATTR_LOCATION = "location";

    public static String PROP_LOCATION = XATTR_LOCATION;

    /**
     * Derived at initialization from XATTR_CONFIG, giving "config/jazn-data.xml" on Unix. Its
     * value matches the path form of XML_STORE_FS_JAZN_DEFAULT only in file name, not in
     * directory.
     */
    public static String PROP_LOCATION_DEFAULT = XATTR_CONFIG + File.separatorChar + "jazn-data.xml";

    public static String XATTR_AUTH_METHOD = "auth-method";

    public static String PROP_AUTH_METHOD = "authentication.method";

    /**
     * Null defaults here and for the run-as and privileged-mode properties mean no value is
     * supplied unless one is configured.
     */
    public static String PROP_AUTH_METHOD_DEFAULT = null;

    public static String XATTR_RUNAS_MODE = "runas-mode";

    public static String PROP_RUNAS_MODE = "runas.mode";

    public static String PROP_RUNAS_MODE_DEFAULT = null;

    public static String XATTR_DOASPRIV_MODE = "doasprivileged-mode";

    public static String PROP_DOASPRIV_MODE = "doasprivileged.mode";

    public static String PROP_DOASPRIV_MODE_DEFAULT = null;

    public static String XATTR_JAAS_MODE = "jaas-mode";

    public static String PROP_JAAS_MODE = "jaas.mode";

    /**
     * The two accepted jaas-mode values. Their spelling matches the Subject.doAs and
     * Subject.doAsPrivileged method names of the platform.
     */
    public static String JAAS_MODE_DOAS = "doAs";

    public static String JAAS_MODE_DOAS_PRIVILEGED = "doAsPrivileged";

    // shown in debug output in place of a password
    public static String PASSWD_IN_DEBUG = "********";

    /**
     * The Kerberos and domain-separator attribute and property names use the same string. Each
     * PROP_ form has a null-default row in JAZN_PROPERTIES.
     */
    public static String XATTR_KERB_SSO_FALLBACK = "kerberos-osso-enable";

    public static String PROP_KERB_SSO_FALLBACK = "kerberos-osso-enable";

    public static String XATTR_KERB_SERVICE_NAME = "kerberos-servicename";

    public static String PROP_KERB_SERVICE_NAME = "kerberos-servicename";

    public static String XATTR_WIN_DOMAIN_SEP = "windows-domain-separator-char";

    public static String PROP_WIN_DOMAIN_SEP = "windows-domain-separator-char";

    /**
     * Uppercase underscore value, unlike the hyphenated attribute names around it. It has no PROP_
     * partner.
     */
    public static String XATTR_WINDOWS_AUTH = "WINDOWS_KERBEROS_AUTH";

    public static String XML_PARSER_VALIDATION_MODE = "xml.parser.validation.mode";

    /**
     * Validation is off by default. It is the string "false", paired with its key in
     * JAZN_PROPERTIES.
     */
    public static String XML_PARSER_VALIDATION_MODE_DEFAULT = "false";

    /**
     * Full dotted key in the "oracle.security.jazn" namespace. It has no default and no table row,
     * unlike the short debug.log.enable key below.
     */
    public static String JAZN_DEBUG = "oracle.security.jazn.debug";

    public static String CLASSPATH = "classpath";

    public static String DEBUG_LOG_ENABLE = "debug.log.enable";

    public static String DEBUG_LOG_ENABLE_DEFAULT = "false";

    public static String PERF_LOG_ENABLE = "performance.log.enable";

    public static String PERF_LOG_ENABLE_DEFAULT = "false";

    /**
     * Monitor-service switch and sleep interval, with "2000" as the interval default text.
     */
    public static String MONITOR_SERVICE = "monitor.service";

    public static String MONITOR_SERVICE_DEFAULT = "false";

    public static String MONITOR_SERVICE_SLEEP_INTERVAL = "monitor.service.sleep.interval";

    public static String MONITOR_SERVICE_SLEEP_INTERVAL_DEFAULT = "2000";

    public static String EXT_SYNC = "external.synchronization";

    public static String EXT_SYNC_DEFAULT = "false";

    /**
     * Reuses the monitor key string, so the external-sync interval and the monitor interval are
     * read under the same key, "monitor.service.sleep.interval". Their defaults are also the same
     * "2000". JAZN_PROPERTIES therefore lists this key in two rows with identical values.
     */
    public static String EXT_SYNC_SLEEP_INTERVAL = MONITOR_SERVICE_SLEEP_INTERVAL;

    public static String EXT_SYNC_SLEEP_INTERVAL_DEFAULT = MONITOR_SERVICE_SLEEP_INTERVAL_DEFAULT;

    public static String XML_CRED_AUTO_OBFUSCATE = "xml.credentials.auto.obfuscate";

    public static String XML_CRED_AUTO_OBFUSCATE_DEFAULT = "ON";

    public static String XML_CRED_AUTO_MIGRATE_903 = "xml.credentials.auto.migrate.903";

    public static String XML_CRED_AUTO_MIGRATE_903_DEFAULT = "ON";

    public static String XML_CRED_OBFUSCATION_FORMAT = "xml.credentials.obfuscation.format";

    public static String XML_CRED_OBFUSCATION_FORMAT_DEFAULT = "903";

    public static String CSIV2_IDENTITY_ASSERTION = "csiv2.identity.assertion";

    public static String CSIV2_IDENTITY_ASSERTION_DEFAULT = "true";

    public static String PUBLIC_GROUP = "public.group";

    /**
     * Double-braced default group name, as with UNAUTH_USER further down.
     */
    public static String PUBLIC_GROUP_DEFAULT = "{{PUBLIC}}";

    public static String RBAC_HIERARCHY = "rbac.hierarchy";

    public static String RBAC_HIERARCHY_DEFAULT = "true";

    public static String ROLE_MAPPING_PROVIDER = "role.mapping.provider";

    /**
     * The one named value for the role-mapping provider. The default is null, so no provider is
     * set unless configured.
     */
    public static String ROLE_MAPPING_PROVIDER_JAAS_BASIC = "JAAS.BASIC";

    public static String ROLE_MAPPING_PROVIDER_DEFAULT = null;

    public static String ROLE_MAPPING_DYNAMIC = "role.mapping.dynamic";

    public static String ROLE_MAPPING_DYNAMIC_DEFAULT = "false";

    public static String ROLE_MAPPING_CLASS = "role.mapping.class";

    public static String ROLE_MAPPING_CLASS_DEFAULT = "false";

    public static String CUSTOM_LDAP_PROVIDER = "custom.ldap.provider";

    public static String CUSTOM_LDAP_PROVIDER_DEFAULT = "false";

    public static String CUSTOM_LOGINMODULE_PROVIDER = "custom.loginmodule.provider";

    public static String CUSTOM_LOGINMODULE_PROVIDER_DEFAULT = "false";


    public static String CALLER_PRINCIPAL_CLASS = "caller.principal.class";

    public static String CALLER_PRINCIPAL_CLASS_DEFAULT = null;

    public static String CALLER_ROLE_CLASS = "caller.role.class";

    public static String CALLER_ROLE_CLASS_DEFAULT = null;

    public static String JAAS_USERNAME_SIMPLE = "jaas.username.simple";

    public static String JAAS_USERNAME_SIMPLE_DEFAULT = "false";

    public static String DIGEST_AUTH_ALG = "digest.auth.algorithm";

    /**
     * Algorithm tokens spelled as in HTTP Digest authentication. The default takes "MD5".
     */
    public static String DIGEST_AUTH_ALG_MD5 = "MD5";

    public static String DIGEST_AUTH_ALG_MD5_SESS = "MD5-sess";

    public static String DIGEST_AUTH_ALG_DEFAULT = DIGEST_AUTH_ALG_MD5;


    public static String DIGEST_AUTH_QOP = "digest.auth.qop";

    /**
     * Quality-of-protection tokens spelled as in HTTP Digest, "auth" and "auth-int". The default
     * takes "auth".
     */
    public static String DIGEST_AUTH_QOP_AUTH = "auth";

    public static String DIGEST_AUTH_QOP_INTEGRITY = "auth-int";

    public static String DIGEST_AUTH_QOP_DEFAULT = DIGEST_AUTH_QOP_AUTH;


    public static String DIGEST_AUTH_BASIC_FALLBACK = "digest.auth.basic.fallback";

    public static String DIGEST_AUTH_BASIC_FALLBACK_DEFAULT = "false";

    /**
     * Nonce timeout key and default "60000". Neither is listed in JAZN_PROPERTIES.
     */
    public static String DIGEST_AUTH_NONCE_TIMEOUT = "digest.auth.nonce.timeout";

    public static String DIGEST_AUTH_NONCE_TIMEOUT_DEFAULT = "60000";

    //S2S Authentication Support
    public static String S2S_AUTH_SUPPORT = "s2s.auth.support";
    /**
     * Server-to-server and proxy identity assertion are off by default ("false"). The header-name
     * keys below supply default HTTP header names, and all of them have rows in JAZN_PROPERTIES.
     */
    public static String S2S_AUTH_SUPPORT_DEFAULT = "false";
    //Proxy Identity Assertion
    public static String PROXY_IDENTITY_ASSERTION = "proxy.identity.assertion";
    public static String PROXY_IDENTITY_ASSERTION_DEFAULT = "false";
    //Proxy Identity Assertion Default User
    public static String PROXY_IDENTITY_ASSERTION_DEFAULT_USER = "proxy.identity.assertion.defaultUser";
    public static String PROXY_IDENTITY_ASSERTION_DEFAULT_USER_DEFAULT = "developer";
    //Proxy Identity Assertion Proxy User Header Name
    public static String PROXY_IDENTITY_ASSERTION_HEADER = "proxy.identity.assertion.header";
    public static String PROXY_IDENTITY_ASSERTION_HEADER_DEFAULT = "ORA_S2S_PROXY_USER";
    //Proxy Identity Assertion Proxy userDN Header Name
    public static String PROXY_IDENTITY_ASSERTION_HEADER_DN = "proxy.identity.assertion.header.dn";
    public static String PROXY_IDENTITY_ASSERTION_HEADER_DN_DEFAULT = "ORA_S2S_PROXY_USER_DN";
    //Proxy Identity Assertion Proxy user GUID Header Name
    public static String PROXY_IDENTITY_ASSERTION_HEADER_GUID = "proxy.identity.assertion.header.guid";
    public static String PROXY_IDENTITY_ASSERTION_HEADER_GUID_DEFAULT = "ORA_S2S_PROXY_USER_GUID";


    public static String USERMGR_READONLY = "usermanager.readonly";

    public static String USERMGR_READONLY_DEFAULT = "false";


    public static String ADMIN_USER = "admin.user";

    /**
     * The XML and LDAP admin names are the same string, and the default takes the XML one.
     */
    public static String ADMIN_USER_XML = "admin";

    public static String ADMIN_USER_LDAP = "admin";

    public static String ADMIN_USER_DEFAULT = ADMIN_USER_XML;


    public static String ANONYMOUS_USER = "anonymous.user";

    public static String ANONYMOUS_USER_XML = "anonymous";

    /**
     * Anonymous names differ between XML and LDAP. The default takes the XML value "anonymous",
     * which is the value paired with this key in JAZN_PROPERTIES.
     */
    public static String ANONYMOUS_USER_LDAP = "oc4j-anonymous";

    public static String ANONYMOUS_USER_DEFAULT = ANONYMOUS_USER_XML;


    public static String JAZN_UM_APP = "oracle.security.jazn.oc4j.JAZNUserManager";

    /**
     * Marker user names: a double-braced placeholder for an unauthenticated caller and a plain
     * constant for an authenticated one.
     */
    public static String UNAUTH_USER = "{{UNAUTH_USER}}";

    public static String AUTH_USER = "AUTHENTICATED_USER";

    public static String JAAS_SUBJECT = "jaas.subject";

    /**
     * Key "auth.req" with its two value constants, required and optional. The status keys below
     * follow the same key-plus-values layout.
     */
    public static String AUTH_REQ = "auth.req";

    public static String AUTH_REQ_REQUIRED = "AUTH_REQ_REQUIRED";

    public static String AUTH_REQ_OPTIONAL = "AUTH_REQ_OPTIONAL";


    public static String AUTH_STATUS = "auth.status";

    public static String AUTH_STATUS_AUTHENTICATED = "AUTH_STATUS_AUTHENTICATED";

    public static String AUTH_STATUS_UNAUTHENTICATED = "AUTH_STATUS_UNAUTHENTICATED";

    public static String AUTH_STATUS_AUTHENTICATION_FAILURE = "AUTH_STATUS_AUTHENTICATION_FAILURE";

    /**
     * Separate key for digest-specific status, with values for a stale nonce and a missing nonce.
     */
    public static String AUTH_STATUS_DIGEST = "auth.status.digest";

    public static String AUTH_STATUS_DIGEST_NONCE_STALE = "AUTH_STATUS_DIGEST_NONCE_STALE";

    public static String AUTH_STATUS_DIGEST_NONCE_NOT_FOUND = "AUTH_STATUS_DIGEST_NONCE_NOT_FOUND";


    /**
     * Context-pool sizes as text: initial "5", increment "10", threshold "100", and weak
     * references on by default.
     */
    public static String JNDI_CTX_POOL_INIT_SIZE = "jndi.ctx_pool.init_size";

    public static String JNDI_CTX_POOL_INIT_SIZE_DEFAULT = "5";

    public static String JNDI_CTX_POOL_INC_SIZE = "jndi.ctx_pool.inc_size";

    public static String JNDI_CTX_POOL_INC_SIZE_DEFAULT = "10";

    public static String JNDI_CTX_POOL_WEAKREF_ENABLE = "jndi.ctx_pool.weakref.enable";

    public static String JNDI_CTX_POOL_WEAKREF_ENABLE_DEFAULT = "true";

    /**
     * Two literals joined at initialization into "jndi.ctx_pool.threshold_size", the same as
     * writing it whole.
     */
    public static String JNDI_CTX_POOL_THRESHOLD_SIZE = "jndi." + "ctx_pool.threshold_size";

    public static String JNDI_CTX_POOL_THRESHOLD_SIZE_DEFAULT = "100";

    // milliseconds a pooled context may stay unused (0: no limit)
    public static String JNDI_CTX_POOL_TIMEOUT = "jndi.ctx_pool.timeout";

    public static String JNDI_CTX_POOL_TIMEOUT_DEFAULT = "0";

    // environment key of a pooled context holding its last use time
    public static String JAZN_JNDI_CTX_LAST_USED_TIME = "oracle.security.jazn.jndi.ctx.lastused";


    // LDAPJAZNLoginModule specific properties
    public static String LDAP_PROVIDER_URL = "oracle.security.jaas.ldap.provider.url";

    /**
     * Connection settings for the LDAP login module. All four have null defaults in
     * JAZN_PROPERTIES, so each must be configured to take effect.
     */
    public static String LDAP_PROVIDER_USER = "oracle.security.jaas.ldap.provider.user";

    public static String LDAP_PROVIDER_CREDENTIAL = "oracle.security.jaas.ldap.provider.credential";

    public static String LDAP_PROVIDER_TYPE = "oracle.security.jaas.ldap.provider.type";


    /**
     * The module's connection pooling is on by default ("true").
     */
    public static String LDAP_PROVIDER_CONNECT_POOL = "oracle.security.jaas.ldap.provider.connect.pool";

    public static String LDAP_PROVIDER_CONNECT_POOL_DEFAULT = "true";


    /**
     * User and role search settings for the login module. The scope keys take the
     * LDAP_SEARCH_SCOPE_ values below, but carry null defaults in the table.
     */
    public static String LDAP_USER_SEARCH_BASE = "oracle.security.jaas.ldap.user.searchbase";

    public static String LDAP_USER_SEARCH_SCOPE = "oracle.security.jaas.ldap.user.searchscope";

    public static String LDAP_USER_NAME_ATTR = "oracle.security.jaas.ldap.user.name.attribute";

    public static String LDAP_USER_OBJ_CLASS = "oracle.security.jaas.ldap.user.object.class";

    public static String LDAP_USER_PWD_ATTR = "oracle.security.jaas.ldap.user.password.attribute";


    public static String LDAP_ROLE_SEARCH_BASE = "oracle.security.jaas.ldap.role.searchbase";

    public static String LDAP_ROLE_SEARCH_SCOPE = "oracle.security.jaas.ldap.role.searchscope";

    public static String LDAP_ROLE_NAME_ATTR = "oracle.security.jaas.ldap.role.name.attribute";

    public static String LDAP_ROLE_OBJ_CLASS = "oracle.security.jaas.ldap.role.object.class";

    /**
     * Membership scope takes "direct" or "nested" from the constants below, and has no default in
     * the table.
     */
    public static String LDAP_MEMBERSHIP_SEARCH_SCOPE = "oracle.security.jaas.ldap.membership.searchscope";

    public static String LDAP_MEMBER_ATTR = "oracle.security.jaas.ldap.member.attribute";

    public static String LDAP_CONNECT_POOL_INITSIZE = "oracle.security.jaas.ldap.connect.pool.initsize";

    public static String LDAP_CONNECT_POOL_MAXSIZE = "oracle.security.jaas.ldap.connect.pool.maxsize";

    public static String LDAP_CONNECT_POOL_PREFSIZE = "oracle.security.jaas.ldap.connect.pool.prefsize";

    public static String LDAP_CONNECT_POOL_TIMEOUT = "oracle.security.jaas.ldap.connect.pool.timeout";


    /**
     * Pool sizes as text: initial "2", max "25", preferred "10".
     */
    public static String LDAP_CONNECT_POOL_INITSIZE_DEFAULT = "2";

    public static String LDAP_CONNECT_POOL_MAXSIZE_DEFAULT = "25";

    public static String LDAP_CONNECT_POOL_PREFSIZE_DEFAULT = "10";

    /**
     * Computed at initialization: 5 * 60 * 1000 = 300000, stored as the string "300000".
     */
    public static String LDAP_CONNECT_POOL_TIMEOUT_DEFAULT = String.valueOf(5 * 60 * 1000);


    /**
     * Accepted text values for the user and role search-scope keys.
     */
    public static String LDAP_SEARCH_SCOPE_SUBTREE = "subtree";

    public static String LDAP_SEARCH_SCOPE_ONELEVEL = "onelevel";

    public static String LDAP_SEARCH_SCOPE_OBJECT = "object";

    /**
     * Accepted text values for LDAP_MEMBERSHIP_SEARCH_SCOPE.
     */
    public static String LDAP_MEMBERSHIP_SEARCH_SCOPE_DIRECT = "direct";

    public static String LDAP_MEMBERSHIP_SEARCH_SCOPE_NESTED = "nested";


    /**
     * Login-module cache switch, on by default ("true").
     */
    public static String LDAP_LM_CACHE_ENABLED = "oracle.security.jaas.ldap.lm.cache_enabled";

    public static String LDAP_LM_CACHE_ENABLED_DEFAULT = "true";


    // Property naming the attribute used for x509 cert mapping
    public static String X509CERT_MAPPING_ATTR = "x509cert.mapping.attribute";

    /**
     * LDAP and XML defaults for the x509 mapping attribute, "dn" and "cn". Only the XML one is
     * paired with the key in JAZN_PROPERTIES.
     */
    public static String X509CERT_MAPPING_ATTR_LDAP_DEFAULT = ATTR_DN;

    public static String X509CERT_MAPPING_ATTR_XML_DEFAULT = ATTR_CN;

    /**
     * Aliases of the x509 key and its LDAP default, captured at initialization.
     */
    public static String MAPPING_ATTRIBUTE_PROPERTY = X509CERT_MAPPING_ATTR;

    public static String MAPPING_ATTR_LDAP_DEFAULT = X509CERT_MAPPING_ATTR_LDAP_DEFAULT;


    /**
     * Every row is {key, default}, and a null second element means no default. The array and its
     * rows hold the string references taken at class initialization, so reassigning a field
     * afterwards does not change a row. The EXT_SYNC_SLEEP_INTERVAL row repeats the
     * MONITOR_SERVICE_SLEEP_INTERVAL key with the same default. The trailing comma after the last
     * row is allowed by Java.
     */
    public static String[][] JAZN_PROPERTIES = {
        {REALM_PERSISTENCE, REALM_PERSISTENCE_DEFAULT},
        {POLICY_PERSISTENCE, POLICY_PERSISTENCE_DEFAULT},
        {XML_PERSISTENCE, XML_PERSISTENCE_DEFAULT},
        {PROVIDER, PROVIDER_DEFAULT},
        {POLICY_PROVIDER, POLICY_PROVIDER_DEFAULT},
        {POLICYMGR_PROVIDER, POLICYMGR_PROVIDER_DEFAULT},
        {PERMCLSMGR_PROVIDER, PERMCLSMGR_PROVIDER_DEFAULT},
        {PRINCLSMGR_PROVIDER, PRINCLSMGR_PROVIDER_DEFAULT},
        {REALM_PROVIDER, REALM_PROVIDER_DEFAULT},
        {LOGINMODMGR_PROVIDER, LOGINMODMGR_PROVIDER_DEFAULT},

        // LDAP cache property
        {LDAP_CACHE_ENABLE, LDAP_CACHE_ENABLE_DEFAULT},

        // tuning parameter
        {LDAP_CACHE_INITIAL_CAPACITY, LDAP_CACHE_INITIAL_CAPACITY_DEF},
        {LDAP_CACHE_LOAD_FACTOR, LDAP_CACHE_LOAD_FACTOR_DEF},
        {LDAP_CACHE_PURGE_INITIAL_DELAY, LDAP_CACHE_PURGE_INITIAL_DELAY_DEF},
        {LDAP_CACHE_PURGE_TIMEOUT, LDAP_CACHE_PURGE_TIMEOUT_DEF},

        // cached resources
        {LDAP_CACHE_POLICY_ENABLE, LDAP_CACHE_POLICY_ENABLE_DEFAULT},
        {LDAP_CACHE_REALM_ENABLE, LDAP_CACHE_REALM_ENABLE_DEFAULT},
        {LDAP_CACHE_SESSION_ENABLE, LDAP_CACHE_SESSION_ENABLE_DEFAULT},

        // cache max capcity
        {LDAP_CACHE_MAX_CAPACITY, LDAP_CACHE_MAX_CAPACITY_DEFAULT},
        {LDAP_CACHE_SESSION_MAX_CAPACITY, LDAP_CACHE_SESSION_MAX_CAPACITY_DEFAULT},

        {LDAP_REALM, LDAP_REALM_DEFAULT},

        {INITCTX, INITCTX_DEFAULT},
        {DEFAULT_SERVICE, null},
        {DEFAULT_MGR_PW0, null},
        {DEFAULT_MGR_PW, null},
        {SECURITY_PROTOCOL, null},
        {WALLET_LOCATION, null},
        {WALLET_PASSWORD, null},
        {DEFAULT_MGR_DN0, null},
        {DEFAULT_MGR_DN, null},
        {ORCL_ROOT_CTX, null},
        {XML_PERMCLSMGR_ENABLE, null},
        {XML_PRINCLSMGR_ENABLE, null},

        {XML_STORE, XML_STORE_DEFAULT},
        {XML_STORE_FS_JAZN, XML_STORE_FS_JAZN_DEFAULT},
        {XML_STORE_FS_POLICY, XML_STORE_FS_POLICY_DEFAULT},
        {XML_STORE_FS_REALM, XML_STORE_FS_REALM_DEFAULT},

        {PROP_KERB_SSO_FALLBACK, null},
        {PROP_KERB_SERVICE_NAME, null},
        {PROP_WIN_DOMAIN_SEP, null},

        {XML_PARSER_VALIDATION_MODE, XML_PARSER_VALIDATION_MODE_DEFAULT},

        {CLASSPATH, null},

        {PERF_LOG_ENABLE, PERF_LOG_ENABLE_DEFAULT},

        {DEBUG_LOG_ENABLE, DEBUG_LOG_ENABLE_DEFAULT},


        {MONITOR_SERVICE, MONITOR_SERVICE_DEFAULT},

        {MONITOR_SERVICE_SLEEP_INTERVAL, MONITOR_SERVICE_SLEEP_INTERVAL_DEFAULT},

        {EXT_SYNC, EXT_SYNC_DEFAULT},

        {EXT_SYNC_SLEEP_INTERVAL, EXT_SYNC_SLEEP_INTERVAL_DEFAULT},

        {XML_CRED_AUTO_OBFUSCATE, XML_CRED_AUTO_OBFUSCATE_DEFAULT},

        {XML_CRED_AUTO_MIGRATE_903, XML_CRED_AUTO_MIGRATE_903_DEFAULT},

        {XML_CRED_OBFUSCATION_FORMAT, XML_CRED_OBFUSCATION_FORMAT_DEFAULT},

         // csiv2
        {CSIV2_IDENTITY_ASSERTION, CSIV2_IDENTITY_ASSERTION_DEFAULT},

        // public group name
        {PUBLIC_GROUP, PUBLIC_GROUP_DEFAULT},

        // rbac hierarchy
        {RBAC_HIERARCHY, RBAC_HIERARCHY_DEFAULT},

        {ROLE_MAPPING_DYNAMIC, ROLE_MAPPING_DYNAMIC_DEFAULT},

        {ROLE_MAPPING_CLASS, ROLE_MAPPING_CLASS_DEFAULT},

        {CUSTOM_LDAP_PROVIDER,CUSTOM_LDAP_PROVIDER_DEFAULT},

        {CUSTOM_LOGINMODULE_PROVIDER,CUSTOM_LOGINMODULE_PROVIDER_DEFAULT},

        {CALLER_PRINCIPAL_CLASS, CALLER_PRINCIPAL_CLASS_DEFAULT},

        {CALLER_ROLE_CLASS, CALLER_ROLE_CLASS_DEFAULT},

        {ROLE_MAPPING_PROVIDER,ROLE_MAPPING_PROVIDER_DEFAULT},

        {JAAS_USERNAME_SIMPLE,JAAS_USERNAME_SIMPLE_DEFAULT},

        {DIGEST_AUTH_ALG, DIGEST_AUTH_ALG_DEFAULT},

        {DIGEST_AUTH_QOP, DIGEST_AUTH_QOP_DEFAULT},

        {DIGEST_AUTH_BASIC_FALLBACK, DIGEST_AUTH_BASIC_FALLBACK_DEFAULT},

        {S2S_AUTH_SUPPORT,S2S_AUTH_SUPPORT_DEFAULT},
        {PROXY_IDENTITY_ASSERTION,PROXY_IDENTITY_ASSERTION_DEFAULT},
        {PROXY_IDENTITY_ASSERTION_DEFAULT_USER,PROXY_IDENTITY_ASSERTION_DEFAULT_USER_DEFAULT},
        {PROXY_IDENTITY_ASSERTION_HEADER,PROXY_IDENTITY_ASSERTION_HEADER_DEFAULT},
        {PROXY_IDENTITY_ASSERTION_HEADER_DN,PROXY_IDENTITY_ASSERTION_HEADER_DN_DEFAULT},
        {PROXY_IDENTITY_ASSERTION_HEADER_GUID,PROXY_IDENTITY_ASSERTION_HEADER_GUID_DEFAULT},
        {USERMGR_READONLY,USERMGR_READONLY_DEFAULT},

        {ADMIN_USER, ADMIN_USER_DEFAULT},
        {ANONYMOUS_USER, ANONYMOUS_USER_DEFAULT},

        {JNDI_CTX_POOL_INIT_SIZE, JNDI_CTX_POOL_INIT_SIZE_DEFAULT},
        {JNDI_CTX_POOL_INC_SIZE, JNDI_CTX_POOL_INC_SIZE_DEFAULT},
        {JNDI_CTX_POOL_THRESHOLD_SIZE, JNDI_CTX_POOL_THRESHOLD_SIZE_DEFAULT},
        {JNDI_CTX_POOL_WEAKREF_ENABLE, JNDI_CTX_POOL_WEAKREF_ENABLE_DEFAULT},

        // LDAPJAZNLoginModule specific properties
        {LDAP_PROVIDER_URL, null},
        {LDAP_PROVIDER_USER, null},
        {LDAP_PROVIDER_CREDENTIAL, null},
        {LDAP_PROVIDER_TYPE, null},

        {LDAP_PROVIDER_CONNECT_POOL, LDAP_PROVIDER_CONNECT_POOL_DEFAULT},

        {LDAP_USER_SEARCH_BASE, null},
        {LDAP_USER_SEARCH_SCOPE, null},
        {LDAP_USER_NAME_ATTR, null},
        {LDAP_USER_OBJ_CLASS, null},

        {LDAP_ROLE_SEARCH_BASE, null},
        {LDAP_ROLE_SEARCH_SCOPE, null},
        {LDAP_ROLE_NAME_ATTR, null},
        {LDAP_ROLE_OBJ_CLASS, null},

        {LDAP_MEMBERSHIP_SEARCH_SCOPE, null},
        {LDAP_MEMBER_ATTR, null},

        {LDAP_CONNECT_POOL_INITSIZE, LDAP_CONNECT_POOL_INITSIZE_DEFAULT},
        {LDAP_CONNECT_POOL_MAXSIZE, LDAP_CONNECT_POOL_MAXSIZE_DEFAULT},
        {LDAP_CONNECT_POOL_PREFSIZE, LDAP_CONNECT_POOL_PREFSIZE_DEFAULT},
        {LDAP_CONNECT_POOL_TIMEOUT, LDAP_CONNECT_POOL_TIMEOUT_DEFAULT},

        {LDAP_LM_CACHE_ENABLED, LDAP_LM_CACHE_ENABLED_DEFAULT},

        // X509cert mapping attribute
        {X509CERT_MAPPING_ATTR, X509CERT_MAPPING_ATTR_XML_DEFAULT},
    };

}
