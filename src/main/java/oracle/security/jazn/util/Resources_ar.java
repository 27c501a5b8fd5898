/*
 * Supplies Arabic translations of the JAZN security layer's error and status messages as a
 * java.util.ListResourceBundle. The nested Key interface holds each message's English text as a
 * String constant, and that English text is itself the lookup key; the contents table pairs Key
 * constants with their Arabic wording. Because the class name ends in _ar,
 * ResourceBundle.getBundle selects it for an Arabic locale when asked for the base name
 * oracle.security.jazn.util.Resources. A call such as getString(Resources_ar.Key.REALM_EXISTS)
 * then returns the Arabic sentence. The base class reads getContents to build its lookup table, so
 * the table is the only state involved.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden. Lookup, caching, key enumeration and fallback to a parent bundle
 * all come from ListResourceBundle and ResourceBundle, which call getContents and turn the rows
 * into a key-to-value map.
 */
public class Resources_ar extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to fill its internal map, normally once per loaded bundle
     * instance before the first lookup. The keys it returns are what getKeys and containsKey
     * report for this locale.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance and caller sees
        // the same rows. Each row must hold a non-null String key at index 0 and a non-null value
        // at index 1, or loading the bundle fails.
        return contents;
    }

    /**
     * Each row is {key, translation}, where the key is a Key constant (the English message) and
     * the value is its Arabic text. Row order does not affect lookup, because the base class
     * hashes the keys. Two rows with the same key would leave only one value reachable. Because
     * rows refer to the Key constants instead of repeating the English text, a wording change in
     * Key moves the key on both sides at once. Callers still find the new entry only after they
     * are recompiled, since Java inlines String constants.
     */
    static private final Object[][] contents = {
        {Key.GUID_INVALID, 
         "GUID (المعرف الفريد العام) المحدد غير صالح."},        
        {Key.INVALID_ARGUMENT, "وسائط مدخلات غير صحيحة."},
        {Key.JAZN_INTERNAL_ERROR, "حدث خطأ JAZN داخلي."},
        {Key.JAZNCONTEXT_INIT_FAIL, "لا يمكن تهيئة JAZNContext."},
        {Key.JAZNCONTEXT_INVALID, "JAZNContext غير صالح."},
        {Key.PROVIDER_INIT_FAIL, 
         "لا يمكن تهيئة الموفر أو لا يمكن العثور عليه."},
        {Key.PROVIDER_INVALID, "الموفر غير صالح."},
        {Key.PROVIDER_SPECIFIC_ERR, "حدث خطأ خاص بالموفر."},
        {Key.POLICY_INIT_FAIL, "لا يمكن تهيئة النظام."},
        {Key.POLICY_READ_ONLY, "النظام للقراءة فقط."},
        {Key.POLICY_GRANTEE_EXISTS, "الممنوح المحدد موجود بالفعل في النظام."},
        {Key.POLICY_GRANTEE_NOT_EXISTS, "الممنوح المحدد غير موجود في النظام."},
        {Key.POLICY_NO_GRANT, "لم يتم بالفعل منح الإذن المحدد إلى الممنوح."},
        {Key.POLICY_DUPLICATE_GRANT, "تم بالفعل منح الإذن المحدد إلى الممنوح."},
        {Key.POLICY_REALM_NOT_FOUND, 
         "المجال المحدد غير موجود. ستفشل إجازة JAAS الخاصة بهذا المجال."},
        {Key.REALM_NO_CREATE_PERM, 
         "امتيازات المستخدم الحالي غير كافية لتكوين مجالات."},
        {Key.REALM_NO_DROP_PERM, 
         "امتيازات المستخدم الحالي غير كافية لإسقاط المجال المحدد."},
        {Key.REALM_NO_MODIFY_DATA, 
         "امتيازات المستخدم الحالي غير كافية لتعديل بيانات تعريف المجال المحدد."},
        {Key.REALM_EXISTS, "المجال المحدد موجود بالفعل في النظام."},
        {Key.REALM_NOT_EXISTS, "المجال المحدد غير موجود في النظام."},
        {Key.REALM_CREATE_INVALID_ARGUMENT, 
         "يجب أن تكون معلمات المدخلات مثل <name> و<userMgrImplClass> و<roleMgrImplClass> و<adminRole> و<attributes> محددة."},
        {Key.REALM_CREATE_INVALID_ROLE_MGR, 
         "يجب أن تكون معلمة المدخلات <roleMgrImplClass> محددة إذا تم توفير <adminRole>."},
        {Key.REALM_PROP_INVALID_FORMAT, 
         "الرجاء استخدام صيغة أزواج '<name>$<value>' لتعريف خاصية مجال."},
        {Key.REALM_INVALID_PROPERTY, "الرجاء تحديد الخصائص التالية: "},
        {Key.REALM_USER_NOT_FOUND, 
         "النظام غير قادر على تحديد موقع المستخدم المسئول في قاعدة بحث المستخدم المحددة."},
        {Key.REALM_ROLE_NOT_FOUND, 
         "النظام غير قادر على تحديد موقع دور المسئول في قاعدة بحث الدور المحددة."},
        {Key.REALM_CREATE_FAILED, 
         "النظام غير قادر على تكوين المجال المحدد."},
        {Key.REALM_ROLE_MGR_NOT_EMPTY, 
         "مدير الأدوار غير خالٍ. الرجاء حذف كل الأدوار أولاً."},
        {Key.REALM_USER_MGR_NOT_EMPTY, 
         "مدير المستخدمين غير خالٍ. الرجاء حذف كل المستخدمين أولاً."},
        {Key.REALM_PERMISSIONS_NOT_EMPTY, 
         "الشجرة الفرعية للأذون غير فارغة. الرجاء حذف كل إدخالات الإذن الخاصة بالمجال أولاً."},
        {Key.REALM_GRANTEES_NOT_EMPTY, 
         "الشجرة الفرعية للممنوحين ليست فارغة. الرجاء حذف كل إدخالات الممنوح الخاصة بالمجال أولاً."},
        {Key.REALM_DELETE_FAILED, "النظام غير قادر على حذف المجال المحدد."},
        {Key.REALM_GET_FAILED, 
         "النظام غير قادر على استرجاع المجال (المجالات) المحددة:"},
        {Key.REALM_INIT_FAILED, 
         "النظام غير قادر على تهيئة المجال المحدد."},
        {Key.INSUFFICIENT_PRIVILEGES, 
         "الامتيازات غير كافية - لا يمتلك مستخدم ldap الأذون اللازمة لأداء العملية."},
        {Key.INVALID_CREDENTIALS, 
         "صلاحيات غير صالحة - النظام غير قادر على الاتصال بالدليل أو خدمة التسمية."},
        {Key.COMMUNICATION_FAILED, 
         "النظام غير قادر على الاتصال بالدليل أو خدمة التسمية."},
        {Key.NO_DEFAULT_REALM, 
         "تم العثور على أكثر من مجال. برجاء تحديد مجال افتراضي."},
        {Key.DEFAULT_REALM_NOT_FOUND, 
         "لا يمكن العثور على المجال الافتراضي المحدد."},
        {Key.ROLE_MGR_INIT_FAILED, 
         "غير قادر على تهيئة مدير الأدوار للمجال المحدد."},
        {Key.USER_MGR_INIT_FAILED, 
         "غير قادر على تهيئة مدير الأدوار للمجال المحدد."},
        {Key.REALM_SETPROPERTY_FAILED, 
         "النظام غير قادر على تعيين قيمة الخاصية للخاصية المحددة."},
        {Key.USER_EXISTS, "المستخدم المحدد موجود بالفعل في النظام."},
        {Key.USER_NOT_EXISTS, "المستخدم المحدد غير موجود في النظام."},
        {Key.USER_GET_FAILED, 
         "النظام غير قادر على استرجاع المستخدم (المستخدمين) المحددين."},
        {Key.GRANTEES_GET_FAILED, 
         "النظام غير قادر على استرجاع الممنوحين للدور المحدد."},
        {Key.USER_DN_NOT_FOUND, 
         "النظام غير قادر على العثور على الاسم المميز للرئيس المحدد: "},
        {Key.ROLE_EXISTS, "الدور المحدد موجود بالفعل في النظام."},
        {Key.ROLE_NOT_EXISTS, "الدور المحدد غير موجود في المجال."},
        {Key.ROLE_NO_CREATE_PERM, 
         "امتيازات المستخدم الحالي غير كافية لتكوين أدوار."},
        {Key.ROLE_NO_DROP_PERM, 
         "امتيازات المستخدم الحالي غير كافية لإسقاط الدور المحدد."},
        {Key.ROLE_CREATE_FAILED, 
         "النظام غير قادر على تكوين الدور المحدد."},
        {Key.ROLE_DROP_FAILED, 
         "النظام غير قادر على إسقاط الدور المحدد."},
        {Key.ROLE_GRANT_FAILED, 
         "النظام غير قادر على منح الدور المحدد للرئيس المحدد."},
        {Key.ROLE_REVOKE_FAILED, 
         "النظام غير قادر على سحب الدور المحدد من الرئيس المحدد."},
        {
         Key.ROLE_DUPLICATE_GRANT, 
         "تم بالفعل منح الدور المحدد إلى الرئيس المحدد."},
        {
         Key.ROLE_GET_GRANTED_FAILED, 
         "النظام غير قادر على استرجاع الأدوار الممنوحة للرئيس المحدد."},
        {Key.ROLE_GET_FAILED, 
         "النظام غير قادر على استرجاع الدور (الأدوار) المحددة."},
        {Key.NO_REMOTE_USER, "النظام غير قادر على العثور على المستخدم البعيد"},
        {
         Key.SUBJECT_DOAS_ERROR, 
         "يصادف النظام أخطاءً أثناء تشغيله ككيان تم تصديقه."},
        {
         Key.SUBSCRIBER_NOT_FOUND, 
         "النظام غير قادر على استرجاع معلومات المشترك."},
        {Key.USER_NOT_FOUND, "النظام غير قادر على استرجاع معلومات المستخدم."},
        {Key.UNEXPECTED_EXCEPTION, 
         "استثناء غير متوقع - غير قادر على الاستمرار."},
        {Key.INVALID_LOGIN_CONFIG, 
         "تكوين غير صالح لتصديق المستخدم."},
        {Key.INVALID_USERMANAGER_CONFIG, 
         "تكوين مدير المستخدم غير صالح"},
        {Key.FILE_NOT_EXISTS, "الملف المحدد غير موجود."},
        {Key.INVALID_COMMAND, "تعذر العثور على الأمر."},
        {Key.INVALID_PERMISSION_CLASS, "تعذر العثور على طبقة الإذن."},
        {Key.INVALID_PRINCIPAL_CLASS, "تعذر العثور على الطبقة الرئيسية."},
        {Key.INVALID_APPLICATION_NAME, "لم يتم العثور على اسم التطبيق."},
        {Key.INVALID_LOGINMODULE_NAME, 
         "لم يتم العثور على طبقة Loginmodule."},
        {Key.UNSUPPORTED_OPERATION, "العملية غير مدعومة."},
        {Key.INVALID_REALM_TYPE, "تم تحديد نوع مجال غير صالح."},
        {Key.PASSWORD_EXISTS, "توجد كلمة سر لهذا الرئيس."},
        {Key.PASSWORD_NOT_EXISTS, "لا توجد كلمة سر لهذا الرئيس."},
        {Key.SUCCESSFUL_VERIFICATION, 
         "حدث تدقيق ناجح لأزواج المستخدم/كلمة السر."},
        {Key.UNSUCCESSFUL_VERIFICATION, 
         "حدث تدقيق غير ناجح لأزواج المستخدم/كلمة السر."},
        {Key.BAD_PASSWORD, "كلمة سر غير صحيحة."},
        {Key.INVALID_DIRECTORY, "هذا العنصر أو هذا الدليل غير موجود."},
        {Key.INVALID_CONFIGURATION, "لم يتم تكوين JAZN بطريقة صحيحة."},
        {Key.OPERATION_DISALLOWED, "غير مسموح بهذه العملية."},
        {Key.NESTED_ROLE_NOT_REVOKED, "لا يمكن إزالة الدور المتداخل."},
        {Key.PRINCIPAL_NOT_EXIST, "الرئيس المحدد غير موجود."},
        {Key.PERMISSION_NOT_EXIST, "الإذن المحدد غير موجود."},
        {Key.LOGINMODULE_NOT_EXIST, "loginmodule المحدد غير موجود."},
        {Key.LOGINMODULE_EXISTS, 
         "loginmodule المحدد موجود بالفعل في النظام."},
        {Key.LOGINMODULE_OPTION_NOT_EXIST, 
         "اسم الخيار المحدد غير موجود."},
        {Key.LOGINMODULE_OPTION_EXISTS, 
         "اسم الخيار المحدد موجود بالفعل لـ loginmodule."},
        {Key.INVALID_LOGINMODULE_OPTION_VALUE, 
         "قيمة خيار loginmodule غير صالحة."},
        {Key.NO_MAN_PAGE, 
         "لا يوجد إدخال يدوي لهذا الأمر."},
        {Key.ADMINTOOL_GENERIC_ERROR, 
         "حدث خطأ داخلي خاص بـ Admintool."},
        {Key.CLUSTER_UPDATECONFIG_ERROR, 
         "حدث خطأ أثناء نشر التغييرات في العنقود."},
        {Key.ADMINUSER_NOT_DEACTIVATED, 
         "تم بالفعل تنشيط المستخدم المسئول.."},
        {Key.ADMIN_USER_NOT_FOUND, 
         "النظام غير قادر على تحديد المستخدم المسئول."},
        {Key.FAILED_DIR_CONTEXT, 
         "فشل تكوين JAZN: غير قادر على تأسيس سياق دليل."},
        {Key.FAILED_JAZN_ENTITY, 
         "فشل تكوين JAZN: غير قادر على تكوين كيان JAZN في الدليل."},
        {Key.FAILED_CONFIG_FILE, 
         "أداة تكوين JAZN غير قادرة على تكوين ملف تكوين JAZN الافتراضي."},
        {Key.KERB_INTERNAL_ERROR, "خطأ خادم داخلي. الرجاء الاتصال بالمسئول."},
        {Key.KERB_BROWSER_NOT_SUPPORTED, 
         "المستعرض الخاص بك لا يدعم نوافذ تصديق kerberos أو لم يتم تكوينه بشكل مناسب. الرجاء الاتصال بالمسئول."},
        {Key.KERB_AUTH_FAILED, 
         "فشل تصديق النوافذ المحلي. الرجاء الاتصال بالمسئول."},
        {Key.AUTH_INCORRECT_PASSWORD, 
         "كلمة سر غير صحيحة. فشل التصديق للمستخدم "},
        {Key.AUTH_FAILURE, "فشل التصديق للمستخدم "},
        {Key.NO_LDAP_CONN, 
         "تم توفير اسم مستخدم وكلمة سر LDAP غير مكتمل. الرجاء مراجعة التكوين."},
        {Key.WRONG_PASSWORD, 
         "فشلت عملية تغيير كلمة المرور. كلمة السر القديمة التي تم إدخالها غير صحيحة."},
        {Key.PROXY_USER_NOT_FOUND, 
         "مستخدم البروكسي غير محدد."},
        {Key.SERVICE_NOT_TRUSTED, 
         "الخدمة ليست محل ثقة لتأكيد هوية مستخدم البروكسي. تم رفض الإذن."},
        {Key.JMX_OPERATION_INVALID, 
         "تم تغيير موفر الأمن. تم تعطيل العملية بشكل مؤقت إلى أن يتم إعادة تشغيل التطبيق أو OC4J."},
        {Key.INVALID_LDAP_CONN_OR_PARAM, 
         "خدمة الدليل معطلة أو أن مضيف LDAP أو اسم المستخدم أو كلمة السر التي تم تقديمها غير صالحة."}
    };
    
    /**
     * A nested interface used purely as a holder of String constants. Fields declared in an
     * interface are implicitly public, static and final, so the repeated modifiers add nothing.
     * Each value is the English message itself, so callers can pass it straight to getString as a
     * key or show it as untranslated text.
     */
    static public interface Key {
        /**
         * The Arabic row keeps the acronym GUID and puts its expansion in parentheses, following
         * the same layout as this English text.
         */
        static final public String GUID_INVALID = 
            "The specified GUID (Globally Unique ID) is invalid.";
        static final public String INVALID_ARGUMENT = 
            "Invalid input arguments.";
        static final public String JAZN_INTERNAL_ERROR = 
            "A JAZN internal error has occurred.";
        static final public String JAZNCONTEXT_INIT_FAIL = 
            "JAZNContext cannot be initialized.";
        static final public String JAZNCONTEXT_INVALID = 
            "JAZNContext is invalid.";
        static final public String PROVIDER_INIT_FAIL = 
            "Provider cannot be initialized or cannot be found.";
        static final public String PROVIDER_INVALID = "Provider is invalid.";
        static final public String PROVIDER_SPECIFIC_ERR = 
            "A provider-specific error has occurred.";
        static final public String POLICY_INIT_FAIL = 
            "Policy cannot be initialized.";
        static final public String POLICY_READ_ONLY = "Policy is read-only.";
        static final public String POLICY_GRANTEE_EXISTS = 
            "The specified grantee already exists in the system.";
        static final public String POLICY_GRANTEE_NOT_EXISTS = 
            "The specified grantee does not exist in the system.";
        static final public String POLICY_NO_GRANT = 
            "The specified permission has not been granted to the grantee.";
        static final public String POLICY_DUPLICATE_GRANT = 
            "The specified permission has already been granted to the grantee.";
        /**
         * This message has two sentences: one reports the missing realm, the other warns that JAAS
         * authorization for that realm will fail. The Arabic row carries both sentences.
         */
        static final public String POLICY_REALM_NOT_FOUND = 
            "The specified realm does not exist. JAAS Authorization for this realm will fail.";
        static final public String REALM_NO_CREATE_PERM = 
            "The current user has insufficient privilege to create realms.";
        static final public String REALM_NO_DROP_PERM = 
            "The current user has insufficient privilege to drop the specified realm.";
        static final public String REALM_NO_MODIFY_DATA = 
            "The current user has insufficient privilege to modify the specified realm's meta data.";
        static final public String REALM_EXISTS = 
            "The specified realm already exists in the system.";
        static final public String REALM_NOT_EXISTS = 
            "The specified realm does not exist in the system.";
        /**
         * The angle-bracketed names are literal text, not format placeholders; getString returns
         * them unchanged. The Arabic row leaves the same names in Latin script so they still match
         * the real parameter names.
         */
        static final public String REALM_CREATE_INVALID_ARGUMENT = 
            "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
        /**
         * The rule this message states links two inputs: <roleMgrImplClass> becomes required once
         * <adminRole> is given. Both names appear verbatim in the Arabic row too.
         */
        static final public String REALM_CREATE_INVALID_ROLE_MGR = 
            "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
        /**
         * The message describes a property written as a name and a value joined by a dollar sign,
         * for example timeout$30. The Arabic row keeps '<name>$<value>' exactly, so the format
         * users are told to type is the same in both languages.
         */
        static final public String REALM_PROP_INVALID_FORMAT = 
            "Please use '<name>$<value>' pairs format for defining a realm property.";
        /**
         * Ends with a colon and a trailing space, so any list of property names concatenated after
         * it stays separated from the prompt. The Arabic row also ends with a colon and a space.
         */
        static final public String REALM_INVALID_PROPERTY = 
            "Please specify the following properties: ";
        static final public String REALM_USER_NOT_FOUND = 
            "The system is unable to locate the admin user in the specified user searchbase.";
        static final public String REALM_ROLE_NOT_FOUND = 
            "The system is unable to locate admin role in the specified role search base.";
        static final public String REALM_CREATE_FAILED = 
            "The system is unable to create the specified realm.";
        static final public String REALM_ROLE_MGR_NOT_EMPTY = 
            "Role manager is not empty. Please delete all the roles first.";
        static final public String REALM_USER_MGR_NOT_EMPTY = 
            "User manager is not empty. Please delete all the users first.";
        static final public String REALM_PERMISSIONS_NOT_EMPTY = 
            "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
        static final public String REALM_GRANTEES_NOT_EMPTY = 
            "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";
        static final public String REALM_DELETE_FAILED = 
            "The system is unable to delete the specified realm.";
        /**
         * Because the key is the exact English text, its spelling, including "retreive", is part
         * of the key. Editing a single character here creates a new key, which only callers
         * recompiled against this constant will use.
         */
        static final public String REALM_GET_FAILED = 
            "The system is unable to retreive the specified realm(s).";
        static final public String REALM_INIT_FAILED = 
            "The system is unable to initialize the specified realm.";
        static final public String INSUFFICIENT_PRIVILEGES = 
            "Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.";
        static final public String INVALID_CREDENTIALS = 
            "Invalid credentials - the system is unable to connect to the directory or naming service.";
        static final public String COMMUNICATION_FAILED = 
            "The system is unable to communicate with the directory or naming service.";
        static final public String NO_DEFAULT_REALM = 
            "More than one realm is found. Please specify a default realm.";
        static final public String DEFAULT_REALM_NOT_FOUND = 
            "The specified default realm cannot be found.";
        static final public String ROLE_MGR_INIT_FAILED = 
            "Unable to initialize the Role Manager for the specified realm.";
        static final public String USER_MGR_INIT_FAILED = 
            "Unable to initialize the User Manager for the specified realm.";
        static final public String REALM_SETPROPERTY_FAILED = 
            "The system is unable to set the property value for the specified property.";
        /**
         * Built from two literals joined with +. Java folds them into one compile-time constant,
         * so the key is the full joined sentence. The second piece starts with a space so the
         * sentences do not run together, and the result ends with a trailing space.
         */
        static final public String OID_VERSION_NOT_FOUND = 
            "Unable to look up the jazn version from the directory." +
            " Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
        static final public String USER_EXISTS = 
            "The specified user already exists in the system.";
        static final public String USER_NOT_EXISTS = 
            "The specified user does not exist in the system.";
        static final public String USER_GET_FAILED = 
            "The system is unable to retreive the specified user(s).";
        static final public String GRANTEES_GET_FAILED = 
            "The system is unable to retreive the grantees for the specified role.";
        /**
         * Ends with ": ", so a principal name appended by the caller reads as, for example,
         * "...specified principal: admin". The Arabic row likewise ends with a colon and a space.
         */
        static final public String USER_DN_NOT_FOUND = 
            "The system is unable to find the DN for the specified principal: ";
        static final public String ROLE_EXISTS = 
            "The specified role already exists in the system.";
        static final public String ROLE_NOT_EXISTS = 
            "The specified role does not exist in the realm.";
        static final public String ROLE_NO_CREATE_PERM = 
            "The current user has insufficient privilege to create roles.";
        static final public String ROLE_NO_DROP_PERM = 
            "The current user has insufficient privilege to drop the specified role.";
        static final public String ROLE_CREATE_FAILED = 
            "The system is unable to create the specified role.";
        static final public String ROLE_DROP_FAILED = 
            "The system is unable to drop the specified role.";
        static final public String ROLE_GRANT_FAILED = 
            "The system is unable to grant the specified role to the specified principal.";
        static final public String ROLE_REVOKE_FAILED = 
            "The system is unable to revoke the specified role from the specified principal.";
        static final public String ROLE_DUPLICATE_GRANT = 
            "The specified role has already been granted to the specified principal.";
        /**
         * The "(s)" and "roles granted" wording covers both a single principal's role list and
         * several roles. The same text doubles as the key, so it must be matched character for
         * character.
         */
        static final public String ROLE_GET_GRANTED_FAILED = 
            "The system is unable to retreive the roles granted for the specified principal.";
        static final public String ROLE_GET_FAILED = 
            "The system is unable to retreive the specified role(s).";
        /**
         * Unlike most messages, this one has no closing period, and its Arabic row has none
         * either. The key comparison is exact, so adding a period would produce a different key.
         */
        static final public String NO_REMOTE_USER = 
            "The system is unable to find the remote user";
        static final public String SUBJECT_DOAS_ERROR = 
            "The system encounters errors while running as the authenticated identity.";
        static final public String SUBSCRIBER_NOT_FOUND = 
            "The system is unable to retrieve the subscriber information.";
        static final public String USER_NOT_FOUND = 
            "The system is unable to retrieve the user information.";
        static final public String UNEXPECTED_EXCEPTION = 
            "Unexpected Exception - unable to continue.";
        static final public String INVALID_LOGIN_CONFIG = 
            "Invalid configuration for user authentication.";
        static final public String INVALID_USERMANAGER_CONFIG = 
            "Invalid usermanager configuration.";
        static final public String FILE_NOT_EXISTS = 
            "The specified file does not exist.";
        static final public String INVALID_COMMAND = "Command not found.";
        static final public String INVALID_PERMISSION_CLASS = 
            "Permission class not found.";
        static final public String INVALID_PRINCIPAL_CLASS = 
            "Principal class not found.";
        static final public String INVALID_APPLICATION_NAME = 
            "Application name not found.";
        static final public String INVALID_LOGINMODULE_NAME = 
            "Loginmodule class not found.";
        static final public String UNSUPPORTED_OPERATION = 
            "The operation is unsupported.";
        static final public String INVALID_REALM_TYPE = 
            "Invalid realm type specified.";
        static final public String PASSWORD_EXISTS = 
            "A password exists for this principal.";
        static final public String PASSWORD_NOT_EXISTS = 
            "No password exists for this principal.";
        /**
         * Not every key is an error: this one and the next report the outcome of a user/password
         * check, so the bundle also serves informational messages.
         */
        static final public String SUCCESSFUL_VERIFICATION = 
            "Successful verification of user/password pair.";
        static final public String UNSUCCESSFUL_VERIFICATION = 
            "Unsuccessful verification of user/password pair.";
        static final public String BAD_PASSWORD = "Incorrect password.";
        static final public String INVALID_DIRECTORY = 
            "No such element or directory.";
        static final public String INVALID_CONFIGURATION = 
            "JAZN has not been properly configured.";
        static final public String OPERATION_DISALLOWED = 
            "The operation is not permitted.";
        static final public String NESTED_ROLE_NOT_REVOKED = 
            "Cannot remove nested role.";
        static final public String PRINCIPAL_NOT_EXIST = 
            "The specified principal does not exist.";
        static final public String PERMISSION_NOT_EXIST = 
            "The specified permission does not exist.";
        static final public String LOGINMODULE_NOT_EXIST = 
            "The specified loginmodule does not exist.";
        static final public String LOGINMODULE_EXISTS = 
            "The specified loginmodule already exists in the system.";
        static final public String LOGINMODULE_OPTION_NOT_EXIST = 
            "The specified option name does not exist.";
        static final public String LOGINMODULE_OPTION_EXISTS = 
            "The specified option name already exists for the loginmodule.";
        static final public String INVALID_LOGINMODULE_OPTION_VALUE = 
            "Invalid loginmodule option value.";
        static final public String NO_MAN_PAGE = 
            "No manual entry exists for this command.";
        static final public String ADMINTOOL_GENERIC_ERROR = 
            "An Admintool internal error has occurred.";
        /**
         * The spelling "occured" is part of the lookup key. Changing it alters the key, not just
         * the displayed text.
         */
        static final public String CLUSTER_UPDATECONFIG_ERROR = 
            "An error has occured in propagating the changes to the cluster.";
        /**
         * Go by the text, not the constant name: the message says the admin user is already
         * activated, and the Arabic row says the same.
         */
        static final public String ADMINUSER_NOT_DEACTIVATED = 
            "The admin user is already activated.";
        static final public String ADMIN_USER_NOT_FOUND = 
            "The system is unable to locate the admin user.";
        static final public String FAILED_DIR_CONTEXT = 
            "JAZN configuration failed: unable to establish a directory context.";
        static final public String FAILED_JAZN_ENTITY = 
            "JAZN configuration failed: unable to create a JAZN entity in the directory.";
        static final public String FAILED_CONFIG_FILE = 
            "JAZN configuration tool unable to create the default JAZN configuration file.";
        static final public String KERB_INTERNAL_ERROR = 
            "Internal Server Error. Please contact your administrator.";
        /**
         * Two literals are folded into one constant key. The second piece begins with a space, so
         * "...windows kerberos" + " authentication..." reads as one sentence with a single space
         * at the join.
         */
        static final public String KERB_BROWSER_NOT_SUPPORTED = 
            "Your browser does not support the windows kerberos" +
            " authentication or not configured properly. Please contact your administrator.";
        /**
         * Like the previous constant, this is a folded concatenation: "Windows Native
         * Authentication Failed." followed by " Please contact your administrator.", with the
         * leading space of the second piece separating the sentences.
         */
        static final public String KERB_AUTH_FAILED = 
            "Windows Native Authentication Failed." +
            " Please contact your administrator.";
        /**
         * Ends with "for user " and a trailing space, so a user name appended by the caller
         * yields, for example, "...Authentication failed for user admin". The Arabic row also ends
         * with a space for the same join.
         */
        static final public String AUTH_INCORRECT_PASSWORD = 
            "Incorrect password. Authentication failed for user ";
        /**
         * Shares its wording with the end of AUTH_INCORRECT_PASSWORD and, like it, ends with a
         * space so an appended user name stays separated. The two remain distinct keys because the
         * texts are not equal.
         */
        static final public String AUTH_FAILURE = 
            "Authentication failed for user ";
        static final public String NO_LDAP_CONN = 
            "Incomplete LDAP user name & password provided. Please check your configuration.";
        static final public String WRONG_PASSWORD = 
            "Change password operation failed. The old password entered is incorrect.";
        static final public String PROXY_USER_NOT_FOUND = 
            "Proxy user not specified.";
        static final public String SERVICE_NOT_TRUSTED = 
            "Service is not trusted to assert proxy user identity. Permission denied.";
        /**
         * Folded from two literals; the second starts with a space to separate the sentences. The
         * Arabic row keeps the product name OC4J in Latin script.
         */
        static final public String JMX_OPERATION_INVALID = 
            "The security provider has been changed." +
            " Operation temporarily invalidated till application or OC4J restart.";
        /**
         * The final constant, again a folded concatenation: "...the LDAP host, user name" + " or
         * password provided is invalid." gives one sentence with a single space at the join, and
         * that full sentence is the key matched in contents.
         */
        static final public String INVALID_LDAP_CONN_OR_PARAM = 
            "The directory service is down or the LDAP host, user name" +
            " or password provided is invalid.";
    }
}
