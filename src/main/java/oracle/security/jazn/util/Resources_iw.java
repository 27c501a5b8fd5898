/*
 * Supplies Hebrew message text for the security layer's error and status messages through the
 * standard java.util.ResourceBundle mechanism. The nested Key interface holds English sentences
 * that serve as both the lookup keys and the readable default wording. The contents table pairs
 * each of those keys with its Hebrew rendering. ResourceBundle.getBundle picks this class for a
 * Hebrew locale because the iw suffix is a Hebrew language code that its candidate-name search
 * matches. ListResourceBundle then pulls the table through getContents on the first lookup and
 * answers every later getString or getObject call from that data.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates it reflectively from its name. The name must remain the base
 * bundle name followed by _iw, or the Hebrew candidate search will not find it, and lookups will
 * fall through to a more general bundle.
 */
public class Resources_iw extends ListResourceBundle {

    /**
     * ListResourceBundle calls this lazily, on the first key lookup, and loads the returned pairs
     * into its own internal map. Later lookups use that map and never call this method again. A
     * null key or value in the returned rows makes that first load fail with a
     * NullPointerException.
     */
    public Object[][] getContents() {
        // Returns the single static array itself rather than a copy, so every instance of this
        // bundle hands ListResourceBundle the same rows.
        return contents;
    }

        /**
         * Members of an interface are implicitly public, static and final, so each entry is a
         * String compile-time constant whose value is the lookup key. Because javac inlines such
         * constants into the classes that use them, changing a sentence here takes effect in a
         * caller only after that caller is recompiled. Until then the caller keeps asking for the
         * old text, finds no match and falls back to other bundles or a MissingResourceException.
         * The constant's value also has to match the first column of the corresponding row in
         * contents exactly, since lookup compares the whole string.
         */
        public interface Key {
            /**
             * General failures come first, for GUID parsing, bad arguments, internal errors,
             * context setup and provider loading. These are keyed by the full English sentence, so
             * a typo fix in the text is also a key change.
             */
            public static final String GUID_INVALID = "The specified GUID (Globally Unique ID) is invalid.";
            public static final String INVALID_ARGUMENT = "Invalid input arguments.";
            public static final String JAZN_INTERNAL_ERROR = "A JAZN internal error has occurred.";
            public static final String JAZNCONTEXT_INIT_FAIL = "JAZNContext cannot be initialized.";
            public static final String JAZNCONTEXT_INVALID = "JAZNContext is invalid.";
            public static final String PROVIDER_INIT_FAIL = "Provider cannot be initialized or cannot be found.";
            public static final String PROVIDER_INVALID = "Provider is invalid.";
            public static final String PROVIDER_SPECIFIC_ERR = "A provider-specific error has occurred.";
            /**
             * Policy messages cover initialization, read-only stores and grant bookkeeping. The
             * EXISTS/NOT_EXISTS and NO_GRANT/DUPLICATE_GRANT pairs are distinct keys, so each has
             * its own row in the table.
             */
            public static final String POLICY_INIT_FAIL = "Policy cannot be initialized.";
            public static final String POLICY_READ_ONLY = "Policy is read-only.";
            public static final String POLICY_GRANTEE_EXISTS = "The specified grantee already exists in the system.";
            public static final String POLICY_GRANTEE_NOT_EXISTS = "The specified grantee does not exist in the system.";
            public static final String POLICY_NO_GRANT = "The specified permission has not been granted to the grantee.";
            public static final String POLICY_DUPLICATE_GRANT = "The specified permission has already been granted to the grantee.";
            public static final String POLICY_REALM_NOT_FOUND = "The specified realm does not exist. JAAS Authorization for this realm will fail.";

            /**
             * The realm-administration group begins here and covers privilege checks for create,
             * drop and metadata changes, existence checks, argument validation, property parsing
             * and the not-empty preconditions checked before a realm is deleted.
             */
            public static final String REALM_NO_CREATE_PERM = "The current user has insufficient privilege to create realms.";
            public static final String REALM_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified realm.";
            /**
             * The two literal pieces are joined at compile time into one constant. The trailing
             * space on the first piece is therefore part of the key, and removing it changes the
             * key to "...specifiedrealm's meta data.".
             */
            public static final String REALM_NO_MODIFY_DATA = "The current user has insufficient privilege to modify the specified " +
                "realm's meta data.";
            public static final String REALM_EXISTS = "The specified realm already exists in the system.";
            public static final String REALM_NOT_EXISTS = "The specified realm does not exist in the system.";
            /**
             * The angle-bracket names are literal text, not placeholders. The Hebrew row keeps the
             * same tokens unchanged, so the parameter names read identically in both languages.
             */
            public static final String REALM_CREATE_INVALID_ARGUMENT = "Input parameters such as <name>, <userMgrImplClass>, " +
                "<roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
            public static final String REALM_CREATE_INVALID_ROLE_MGR = "Input parameter <roleMgrImplClass> must be specified if " +
                "an <adminRole> is provided.";
            /**
             * Values are returned verbatim by getString. Only if a caller passes this text to
             * java.text.MessageFormat would the single quotes around the name$value sample be
             * treated as quoting marks and dropped from the output.
             */
            public static final String REALM_PROP_INVALID_FORMAT = "Please use '<name>$<value>' pairs format for defining a realm property.";
            /**
             * The English text ends with a colon and a space, so anything concatenated onto it
             * reads as a list after the colon. The Hebrew value ends with a colon but no trailing
             * space, so appended text follows that colon directly.
             */
            public static final String REALM_INVALID_PROPERTY = "Please specify the following properties: ";
            public static final String REALM_USER_NOT_FOUND = "The system is unable to locate the admin user in the specified user searchbase.";
            public static final String REALM_ROLE_NOT_FOUND = "The system is unable to locate admin role in the specified role search base.";
            public static final String REALM_CREATE_FAILED = "The system is unable to create the specified realm.";
            /**
             * The three NOT_EMPTY messages, plus the grantees one below, describe preconditions
             * that must hold before a realm can be deleted: roles, users, permission entries and
             * grantee entries must each be removed first.
             */
            public static final String REALM_ROLE_MGR_NOT_EMPTY = "Role manager is not empty. Please delete all the roles first.";
            public static final String REALM_USER_MGR_NOT_EMPTY = "User manager is not empty. Please delete all the users first.";
            public static final String REALM_PERMISSIONS_NOT_EMPTY = "Permissions subtree is not empty. Please delete all the realm " +
                "specific permission entries first.";
            public static final String REALM_GRANTEES_NOT_EMPTY = "Grantees subtree is not empty. Please delete all the realm " +
                "specific grantee entries first.";
            public static final String REALM_DELETE_FAILED = "The system is unable to delete the specified realm.";
            public static final String REALM_GET_FAILED = "The system is unable to retreive the specified realm(s).";
            public static final String REALM_INIT_FAILED = "The system is unable to initialize the specified realm.";
            /**
             * The directory and naming-service group covers insufficient privileges, bad bind
             * credentials and lost connectivity. Each concatenated key keeps a space at the end of
             * its first piece, so the joined sentence reads normally.
             */
            public static final String INSUFFICIENT_PRIVILEGES = "Insufficient privileges - the ldap user does not have sufficient " +
                "permission to perform the operation.";
            public static final String INVALID_CREDENTIALS = "Invalid credentials - the system is unable to connect to " +
                "the directory or naming service.";
            public static final String COMMUNICATION_FAILED = "The system is unable to communicate with the directory or " +
                "naming service.";
            /**
             * Realm selection messages: one covers several realms found with none chosen as
             * default, the other a named default realm that does not exist. The role and user
             * manager initialization failures follow after them.
             */
            public static final String NO_DEFAULT_REALM = "More than one realm is found. Please specify a default realm.";
            public static final String DEFAULT_REALM_NOT_FOUND = "The specified default realm cannot be found.";
            public static final String ROLE_MGR_INIT_FAILED = "Unable to initialize the Role Manager for the specified realm.";
            public static final String USER_MGR_INIT_FAILED = "Unable to initialize the User Manager for the specified realm.";
            public static final String REALM_SETPROPERTY_FAILED = "The system is unable to set the property value for the " +
                "specified property.";
            /**
             * The value names a directory entry in angle brackets and ends with a trailing space.
             * Both are part of the key, so any caller matching on the literal must reproduce them
             * exactly.
             */
            public static final String OID_VERSION_NOT_FOUND = "Unable to look up the jazn version from the directory. Please " +
                "check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up " +
                "properly in your directory. ";

            /**
             * User-management messages follow. The three retrieval failures in this file share the
             * misspelling "retreive" in their keys, and since keys match character for character,
             * correcting the spelling changes those keys.
             */
            public static final String USER_EXISTS = "The specified user already exists in the system.";
            public static final String USER_NOT_EXISTS = "The specified user does not exist in the system.";
            public static final String USER_GET_FAILED = "The system is unable to retreive the specified user(s).";
            public static final String GRANTEES_GET_FAILED = "The system is unable to retreive the grantees for the specified " +
                "role.";
            /**
             * This key ends with a colon and a space, and the Hebrew value ends with a colon, so
             * the principal's name can be appended after the message.
             */
            public static final String USER_DN_NOT_FOUND = "The system is unable to find the DN for the specified principal: ";

            /**
             * Role-management messages cover existence, create and drop privileges, and failures
             * to create, drop, grant, revoke or list roles. The DUPLICATE_GRANT entry here is
             * separate from the policy-level duplicate grant key.
             */
            public static final String ROLE_EXISTS = "The specified role already exists in the system.";
            public static final String ROLE_NOT_EXISTS = "The specified role does not exist in the realm.";
            public static final String ROLE_NO_CREATE_PERM = "The current user has insufficient privilege to create roles.";
            public static final String ROLE_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified role.";
            public static final String ROLE_CREATE_FAILED = "The system is unable to create the specified role.";
            public static final String ROLE_DROP_FAILED = "The system is unable to drop the specified role.";
            public static final String ROLE_GRANT_FAILED = "The system is unable to grant the specified role to the specified " +
                "principal.";
            public static final String ROLE_REVOKE_FAILED = "The system is unable to revoke the specified role from the specified " +
                "principal.";
            public static final String ROLE_DUPLICATE_GRANT = "The specified role has already been granted to the specified principal.";
            public static final String ROLE_GET_GRANTED_FAILED = "The system is unable to retreive the roles granted for the " +
                "specified principal.";
            public static final String ROLE_GET_FAILED = "The system is unable to retreive the specified role(s).";

            /**
             * Runtime and admin-tool messages start here: remote-user and subject-execution
             * errors, lookup failures, configuration and file errors, and unknown command, class,
             * application or login-module names.
             */
            public static final String NO_REMOTE_USER = "The system is unable to find the remote user";
            public static final String SUBJECT_DOAS_ERROR = "The system encounters errors while running as the authenticated identity.";
            public static final String SUBSCRIBER_NOT_FOUND = "The system is unable to retrieve the subscriber information.";
            public static final String USER_NOT_FOUND = "The system is unable to retrieve the user information.";
            public static final String UNEXPECTED_EXCEPTION = "Unexpected Exception - unable to continue.";
            public static final String INVALID_LOGIN_CONFIG = "Invalid configuration for user authentication.";
            public static final String INVALID_USERMANAGER_CONFIG = "Invalid usermanager configuration.";
            public static final String FILE_NOT_EXISTS = "The specified file does not exist.";
            public static final String INVALID_COMMAND = "Command not found.";
            public static final String INVALID_PERMISSION_CLASS = "Permission class not found.";
            public static final String INVALID_PRINCIPAL_CLASS = "Principal class not found.";
            public static final String INVALID_APPLICATION_NAME = "Application name not found.";
            public static final String INVALID_LOGINMODULE_NAME = "Loginmodule class not found.";
            public static final String UNSUPPORTED_OPERATION = "The operation is unsupported.";
            public static final String INVALID_REALM_TYPE = "Invalid realm type specified.";
            /**
             * The password-state and verification-result messages (PASSWORD_EXISTS through
             * BAD_PASSWORD) report outcomes as well as errors, so SUCCESSFUL_VERIFICATION is
             * looked up exactly like a failure message.
             */
            public static final String PASSWORD_EXISTS = "A password exists for this principal.";
            public static final String PASSWORD_NOT_EXISTS = "No password exists for this principal.";
            public static final String SUCCESSFUL_VERIFICATION = "Successful verification of user/password pair.";
            public static final String UNSUCCESSFUL_VERIFICATION = "Unsuccessful verification of user/password pair.";
            public static final String BAD_PASSWORD = "Incorrect password.";
            public static final String INVALID_DIRECTORY = "No such element or directory.";
            public static final String INVALID_CONFIGURATION = "JAZN has not been properly configured.";
            public static final String OPERATION_DISALLOWED = "The operation is not permitted.";
            /**
             * Principal, permission and login-module existence checks follow. The login-module
             * option entries distinguish a missing option name, a duplicate option name and an
             * invalid option value.
             */
            public static final String NESTED_ROLE_NOT_REVOKED = "Cannot remove nested role.";
            public static final String PRINCIPAL_NOT_EXIST = "The specified principal does not exist.";
            public static final String PERMISSION_NOT_EXIST = "The specified permission does not exist.";
            public static final String LOGINMODULE_NOT_EXIST = "The specified loginmodule does not exist.";
            public static final String LOGINMODULE_EXISTS = "The specified loginmodule already exists in the system.";
            public static final String LOGINMODULE_OPTION_NOT_EXIST = "The specified option name does not exist.";
            public static final String LOGINMODULE_OPTION_EXISTS = "The specified option name already exists for the loginmodule.";
            public static final String INVALID_LOGINMODULE_OPTION_VALUE = "Invalid loginmodule option value.";
            /**
             * Admin-tool, cluster-propagation and admin-user messages come next, followed by three
             * configuration-tool failures for the directory context, the directory entity and the
             * default configuration file.
             */
            public static final String NO_MAN_PAGE = "No manual entry exists for this command.";
            public static final String ADMINTOOL_GENERIC_ERROR = "An Admintool internal error has occurred.";
            public static final String CLUSTER_UPDATECONFIG_ERROR = "An error has occured in propagating the changes to the cluster.";
            public static final String ADMINUSER_NOT_DEACTIVATED = "The admin user is already activated.";
            public static final String ADMIN_USER_NOT_FOUND = "The system is unable to locate the admin user.";
            public static final String FAILED_DIR_CONTEXT = "JAZN configuration failed: unable to establish a directory context.";
            public static final String FAILED_JAZN_ENTITY = "JAZN configuration failed: unable to create a JAZN entity in the " +
                "directory.";
            public static final String FAILED_CONFIG_FILE = "JAZN configuration tool unable to create the default JAZN " +
                "configuration file.";

            /**
             * The browser sign-on group is worded for end users and directs them to an
             * administrator, unlike the maintainer-facing messages above.
             */
            public static final String KERB_INTERNAL_ERROR = "Internal Server Error. Please contact your administrator.";
            public static final String KERB_BROWSER_NOT_SUPPORTED = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
            public static final String KERB_AUTH_FAILED = "Windows Native Authentication Failed. Please contact your administrator.";
            /**
             * Both authentication-failure keys end with "user " and a trailing space, so a user
             * name appended directly follows after a space. The Hebrew rows have the same shape,
             * with AUTH_FAILURE keeping a trailing space.
             */
            public static final String AUTH_INCORRECT_PASSWORD = "Incorrect password. Authentication failed for user ";
            public static final String AUTH_FAILURE = "Authentication failed for user ";

            /**
             * LDAP connection, password-change and proxy-identity messages. PROXY_USER_NOT_FOUND
             * covers a proxy user that was not supplied, and SERVICE_NOT_TRUSTED covers a service
             * that may not assert one.
             */
            public static final String NO_LDAP_CONN = "Incomplete LDAP user name & password provided. Please check your configuration.";
            public static final String WRONG_PASSWORD = "Change password operation failed. The old password entered is incorrect.";
            public static final String PROXY_USER_NOT_FOUND = "Proxy user not specified.";
            /**
             * Here the space sits at the start of the second piece, so the joined key reads
             * "...proxy user identity. Permission denied." with a single space.
             */
            public static final String SERVICE_NOT_TRUSTED = "Service is not trusted to assert proxy user identity." +
                " Permission denied.";

            /**
             * Reports that a security-provider switch has suspended an operation until the
             * application or server restarts. The last entry covers an unreachable directory or a
             * bad host, user name or password.
             */
            public static final String JMX_OPERATION_INVALID = "The security provider has been changed. Operation temporarily " +
                "invalidated till application or OC4J restart.";
            public static final String INVALID_LDAP_CONN_OR_PARAM = "The directory service is down or the LDAP host, user name " +
                "or password provided is invalid.";
        }

    /**
     * Each row is a two-element {key, value} pair of Strings. Row order does not affect lookup
     * because ListResourceBundle stores the pairs in a map. A repeated key would leave only its
     * last row's value visible. A key with no row is resolved through the parent bundle chain, and
     * getString throws MissingResourceException if no bundle has it. For example,
     * getString(Key.POLICY_READ_ONLY) looks up the text "Policy is read-only.", finds the row at
     * its position in this table and returns that row's Hebrew second element. Technical tokens
     * such as GUID, JAZN, LDAP and DN stay in Latin letters inside the Hebrew values.
     */
    private static final Object[][] contents = {
        { Key.GUID_INVALID,
                "ה-GUID (זיהוי גלובלי ייחודי) שצויין אינו תקף." },
        { Key.INVALID_ARGUMENT,
                "הארגומנטים של הקלט אינם תקפים." },
        { Key.JAZN_INTERNAL_ERROR,
                "אירעה שגיאת JAZN פנימית." },
        { Key.JAZNCONTEXT_INIT_FAIL,
                "לא ניתן לאתחל את JAZNContext." },
        { Key.JAZNCONTEXT_INVALID,
                "JAZNContext אינו תקף." },
        { Key.PROVIDER_INIT_FAIL,
                "לא ניתן לאתחל או למצוא את הספק." },
        { Key.PROVIDER_INVALID,
                "הספק אינו תקף." },
        { Key.PROVIDER_SPECIFIC_ERR,
                "אירעה שגיאת ספק." },
        { Key.POLICY_INIT_FAIL,
                "לא ניתן לאתחל את המדיניות." },
        { Key.POLICY_READ_ONLY,
                "המדיניות היא לקריאה בלבד." },
        { Key.POLICY_GRANTEE_EXISTS,
                "בעל ההרשאה שצויין כבר קיים במערכת." },
        { Key.POLICY_GRANTEE_NOT_EXISTS,
                "בעל ההרשאה שצויין אינו קיים במערכת." },
        { Key.POLICY_NO_GRANT,
                "ההרשאה שצוינה לא הוענקה לבעל ההרשאה." },
        { Key.POLICY_DUPLICATE_GRANT,
                "ההרשאה שצוינה כבר הוענקה לבעל ההרשאה." },
        { Key.POLICY_REALM_NOT_FOUND,
                "התחום שצויין אינו קיים. הרשאת JAAS עבור תחום זה תיכשל." },
        { Key.REALM_NO_CREATE_PERM,
                "למשתמש הנוכחי אין די הרשאות ליצירת תחומים." },
        { Key.REALM_NO_DROP_PERM,
                "למשתמש הנוכחי אין די הרשאות למחיקת ת התחום שצויין." },
        { Key.REALM_NO_MODIFY_DATA,
                "למשתמש הנוכחי אין די הרשאות לשינוי המטא דטה של התחום שצויין." },
        { Key.REALM_EXISTS,
                "התחום שצויין כבר קיים במערכת." },
        { Key.REALM_NOT_EXISTS,
                "התחום שצויין אינו קיים במערכת." },
        { Key.REALM_CREATE_INVALID_ARGUMENT,
                "יש לציין פרמטרים בקלט כגון <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes>." },
        { Key.REALM_CREATE_INVALID_ROLE_MGR,
                "יש לציין את פרמטר הקלט <roleMgrImplClass> אם סופק <adminRole>." },
        { Key.REALM_PROP_INVALID_FORMAT,
                "השתמש בתבנית הזוגות  '<name>$<value>' כדי להגדיר מאפיין תחום." },
        { Key.REALM_INVALID_PROPERTY,
                "הגדר את המאפיינים הבאים:" },
        { Key.REALM_USER_NOT_FOUND,
                "למערכת אין אפשרות לאתר את משתמש המנהלה בבסיס חיפוש המשתמש שצויין." },
        { Key.REALM_ROLE_NOT_FOUND,
                "למערכת אין אפשרות לאתר את תפקיד המנהלה בבסיס חיפוש התפקידים שצויין." },
        { Key.REALM_CREATE_FAILED,
                "למערכת אין אפשרות ליצור את התחום שצויין." },
        { Key.REALM_ROLE_MGR_NOT_EMPTY,
                "מנהל התפקידים אינו ריק. ראשית, מחק את כל התפקידים." },
        { Key.REALM_USER_MGR_NOT_EMPTY,
                "מנהל המשתמשים אינו ריק. ראשית, מחק את כל המשתמשים." },
        { Key.REALM_PERMISSIONS_NOT_EMPTY,
                "עץ המשנה של ההרשאות אינו ריק. ראשית, מחק את כל הרשומות של הרשאות התחום." },
        { Key.REALM_GRANTEES_NOT_EMPTY,
                "עץ המשנה של בעלי ההרשאות אינו ריק. ראשית, מחק את כל הרשומות של בעלי הרשאות התחום." },
        { Key.REALM_DELETE_FAILED,
                "למערכת אין אפשרות למחוק את התחום שצויין." },
        { Key.REALM_GET_FAILED,
                "למערכת אין אפשרות לאחזר את התחומים שצויינו." },
        { Key.REALM_INIT_FAILED,
                "למערכת אין אפשרות לאתחל את התחום שצויין." },
        { Key.INSUFFICIENT_PRIVILEGES,
                "הרשאות לא מספיקות - למשתמש ldap אין הרשאה מספקת לביצוע הפעולה." },
        { Key.INVALID_CREDENTIALS,
                "נתוני ההתחברות בלתי תקפים - המערכת אינה יכולה להתחבר לספרייה או לשירות מתן שמות." },
        { Key.COMMUNICATION_FAILED,
                "המערכת אינה יכולה להתקשר לספרייה או לשירות מתן השמות." },
        { Key.NO_DEFAULT_REALM,
                "נמצא יותר מתחום אחד. ציין תחום המוגדר כברירת מחדל." },
        { Key.DEFAULT_REALM_NOT_FOUND,
                "תחום ברירת המחדל שצויין לא נמצא." },
        { Key.ROLE_MGR_INIT_FAILED,
                "לא ניתן לאתחל את מנהל התפקידים עבור התחום שצויין." },
        { Key.USER_MGR_INIT_FAILED,
                "לא ניתן לאתחל את מנהל המשתמשים עבור התחום שצויין." },
        { Key.REALM_SETPROPERTY_FAILED,
                "למערכת אין אפשרות להגדיר את ערך המאפיין עבור המאפיין שצויין." },
        { Key.USER_EXISTS,
                "המשתמש שצויין כבר קיים במערכת." },
        { Key.USER_NOT_EXISTS,
                "המשתמש שצויין אינו קיים במערכת." },
        { Key.USER_GET_FAILED,
                "למערכת אין אפשרות לאחזר את המשתמשים שצויינו." },
        { Key.GRANTEES_GET_FAILED,
                "למערכת אין אפשרות לאחזר את בעלי ההרשאות עבור התפקיד שצויין." },
        { Key.USER_DN_NOT_FOUND,
                "למערכת אין אפשרות למצוא את ה-DN עבור ה-principal שצויין:" },
        { Key.ROLE_EXISTS,
                "התפקיד שצויין כבר קיים במערכת." },
        { Key.ROLE_NOT_EXISTS,
                "התפקיד שצויין אינו קיים בתחום." },
        { Key.ROLE_NO_CREATE_PERM,
                "אין למשתמש הנוכחי די הרשאות כדי ליצור תפקידים." },
        { Key.ROLE_NO_DROP_PERM,
                "למשתמש הנוכחי אין די הרשאות למחיקת התפקיד שצויין." },
        { Key.ROLE_CREATE_FAILED,
                "למערכת אין אפשרות ליצור את התפקיד שצויין." },
        { Key.ROLE_DROP_FAILED,
                "למערכת אין אפשרות למחוק את התפקיד שצויין." },
        { Key.ROLE_GRANT_FAILED,
                "למערכת אין אפשרות להעניק את התפקיד שצויין ל-principal שצויין." },
        { Key.ROLE_REVOKE_FAILED,
                "למערכת אין אפשרות לפסול את התפקיד שצויין מה-principal שצויין." },
        { Key.ROLE_DUPLICATE_GRANT,
                "התפקיד שצויין כבר הוענק ל-principal שצויין." },
        { Key.ROLE_GET_GRANTED_FAILED,
                "למערכת אין אפשרות לאחזר את התפקידים שהוענקו ל-principal שצויין." },
        { Key.ROLE_GET_FAILED,
                "למערכת אין אפשרות לאחזר את התפקידים שצויינו." },
        { Key.NO_REMOTE_USER,
                "למערכת אין אפשרות למצוא את המשתמש המרוחק." },
        { Key.SUBJECT_DOAS_ERROR,
                "המערכת נתקלת בשגיאות בעת הריצה בתור זיהוי מאומת." },
        { Key.SUBSCRIBER_NOT_FOUND,
                "למערכת אין אפשרות לאחזר את פרטי המנוי." },
        { Key.USER_NOT_FOUND,
                "למערכת אין אפשרות לאחזר את פריטי המשתמש." },
        { Key.UNEXPECTED_EXCEPTION,
                "חריג בלתי צפוי - לא ניתן להמשיך." },
        { Key.INVALID_LOGIN_CONFIG,
                "תצורה לא תקפה עבור אימות המשתמש." },
        { Key.INVALID_USERMANAGER_CONFIG,
                "תצורת usermanager לא תקפה." },
        { Key.FILE_NOT_EXISTS,
                "הקובץ שצויין אינו קיים." },
        { Key.INVALID_COMMAND,
                "הפקודה לא נמצאה." },
        { Key.INVALID_PERMISSION_CLASS,
                "מחלקת ההרשאות לא נמצאה." },
        { Key.INVALID_PRINCIPAL_CLASS,
                "מחלקת ה-Principal לא נמצאה." },
        { Key.INVALID_APPLICATION_NAME,
                "שם היישום לא נמצא." },
        { Key.INVALID_LOGINMODULE_NAME,
                "המחלקה Loginmodule לא נמצאה." },
        { Key.UNSUPPORTED_OPERATION,
                "הפעולה אינה נתמכת." },
        { Key.INVALID_REALM_TYPE,
                "סוג התחום שצויין אינו תקף." },
        { Key.PASSWORD_EXISTS,
                "כבר יש סיסמה ל-principal זה." },
        { Key.PASSWORD_NOT_EXISTS,
                "ל-principal זה אין סיסמה." },
        { Key.SUCCESSFUL_VERIFICATION,
                "אימות הזוג משתמש/סיסמה בוצע בהצלחה." },
        { Key.UNSUCCESSFUL_VERIFICATION,
                "אימות הזוג משתמש/סיסמה לא בוצע בהצלחה." },
        { Key.BAD_PASSWORD,
                "סיסמה לא תקפה." },
        { Key.INVALID_DIRECTORY,
                "האלמנט או הספרייה אינם קיימים." },
        { Key.INVALID_CONFIGURATION,
                "תצורת ה-JAZN לא הוגדרה כראוי." },
        { Key.OPERATION_DISALLOWED,
                "הפעולה אסורה." },
        { Key.NESTED_ROLE_NOT_REVOKED,
                "לא ניתן להסיר תפקיד מקונן." },
        { Key.PRINCIPAL_NOT_EXIST,
                "היישות העיקרית שצוינה אינה קיימת." },
        { Key.PERMISSION_NOT_EXIST,
                "ההרשאה שצוינה אינה קיימת." },
        { Key.LOGINMODULE_NOT_EXIST,
                "ה-loginmodule שצויין אינו קיים." },
        { Key.LOGINMODULE_EXISTS,
                "ה-loginmodule שצויין כבר קיים במערכת." },
        { Key.LOGINMODULE_OPTION_NOT_EXIST,
                "שם האפשרות שצויין אינו קיים." },
        { Key.LOGINMODULE_OPTION_EXISTS,
                "שם האפשרות שצויין כבר קיים עבור ה-loginmodule." },
        { Key.INVALID_LOGINMODULE_OPTION_VALUE,
                "ערך אפשרות loginmodule לא תקפה." },
        { Key.NO_MAN_PAGE,
                "לא קיימת הזנה ידנית עבור פקודה זו. " },
        { Key.ADMINTOOL_GENERIC_ERROR,
                "אירעה שגיאה פנימית של Admintool." },
        { Key.CLUSTER_UPDATECONFIG_ERROR,
                "אירעה שגיאה בהפצת השינויים לאשכול." },
        { Key.ADMINUSER_NOT_DEACTIVATED,
                "משתמש המנהלן כבר מופעל." },
        { Key.ADMIN_USER_NOT_FOUND,
                "למערכת אין אפשרות לאתר את משתמש המנהלן." },
        { Key.FAILED_DIR_CONTEXT,
                "תצורת ה-JAZN נכשלה: לא ניתן לקבוע קונטקסט ספרייה." },
        { Key.FAILED_JAZN_ENTITY,
                "תצורת ה-JAZN נכשלה: לא ניתן ליצור יישות JAZN בספרייה." },
        { Key.FAILED_CONFIG_FILE,
                "כלי התצורה של JAZN אינו יכול ליצור את קובץ התצורה ברירת המחדל של JAZN." },
        { Key.KERB_INTERNAL_ERROR,
                "שגיאה פנימית בשרת. פנה אל מנהל המערכת." },
        { Key.KERB_BROWSER_NOT_SUPPORTED,
                "הדפדפן שלך אינו תומך באימות Windows Kerberos או שתצורתו אינה מוגדרת כראוי. פנה אל מנהל המערכת." },
        { Key.KERB_AUTH_FAILED,
                "האימות הטבעי של Windows נכשל. פנה אל מנהל המערכת." },
        { Key.AUTH_INCORRECT_PASSWORD,
                "הסיסמה שגויה. אימות המשתמש נכשל." },
        { Key.AUTH_FAILURE,
                "אימות המשתמש נכשל " },
        { Key.NO_LDAP_CONN,
                "שם המשתמש וסיסמת LDAP סופקו באופן חלקי. בדוק את הגדרת התצורה." },
        { Key.WRONG_PASSWORD,
                "פעולת שינוי סיסמה נכשלה. הסיסמה הישנה שהוזנה שגויה." },
        { Key.PROXY_USER_NOT_FOUND,
            "לא צוין משתמש Proxy." },
        { Key.SERVICE_NOT_TRUSTED,
            "השירות אינו מורשה לדרוש את זיהוי משתמש proxy. ההיתר נדחה." },
        { Key.JMX_OPERATION_INVALID,
            "security provider השתנה. תוקף הפעולה נפסל זמנית, עד להפעלה מחדש של היישום או של OC4J." },
        { Key.INVALID_LDAP_CONN_OR_PARAM,
            "שירות הספרייה דומם או שאחד מהבאים שסופקו אינו תקף: מארח ה-LDAP, שם משתמש או סיסמה." }
    };
}
