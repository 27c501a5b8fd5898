/*
 * Supplies Turkish message text for the JAZN security layer through the standard Java resource
 * bundle mechanism. The nested Key interface defines each message key as a constant whose value is
 * the English message itself, so a key doubles as readable English text wherever it appears. The
 * contents table pairs those same constants with Turkish strings, and getContents hands the table
 * to ListResourceBundle, which does all lookup work. Callers pass a Key constant to getString or
 * getObject and receive the Turkish text. No state changes after class initialization, and no call
 * order is required beyond obtaining the bundle first.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * The _tr suffix follows the ResourceBundle naming convention for the Turkish language, so
 * ResourceBundle.getBundle with base name oracle.security.jazn.util.Resources and a Turkish locale
 * resolves to this class. It inherits handleGetObject and getKeys from ListResourceBundle and
 * overrides only getContents. If a key is absent here, the inherited lookup falls back to any
 * parent bundle and otherwise throws MissingResourceException.
 */
public class Resources_tr extends ListResourceBundle {
    /**
     * ListResourceBundle calls this on the first lookup and copies every key/value pair into an
     * internal map that later lookups reuse, so the table is read once per bundle instance. Each
     * pair must hold a non-null String key and a non-null value, or that first lookup fails with
     * an exception. A null key passed to getString fails with NullPointerException rather than
     * returning anything.
     */
    public Object[][] getContents() {
        // Returns the static table itself rather than building a new array on each call. The
        // inherited loader only reads the pairs, and entry order does not matter because lookup
        // goes through the map.
        return contents;
    }
    
    /**
     * Each row is {key, value}: the key is a Key constant, meaning the full English sentence, and
     * the value is its Turkish text. Lookup compares keys with String.equals, which is exact and
     * case-sensitive with no locale folding, so Turkish casing rules play no part in matching. If
     * two constants ever held identical text they would form one map key, and the row loaded later
     * would win. Where a Turkish value is split with +, the pieces join at compile time into one
     * constant string.
     */
    static private final Object[][] contents = {
        { Key.GUID_INVALID, 
          "Belirlenen GUID (Genel Olarak Benzersiz Kimlik) geçersiz." },
        { Key.INVALID_ARGUMENT, 
          "Geçersiz girdi bağımsız değişkenleri." },
        { Key.JAZN_INTERNAL_ERROR,
          "JAZN dahili hatası oluştu." },
        { Key.JAZNCONTEXT_INIT_FAIL, 
          "JAZNContext başlatılamadı." },
        { Key.JAZNCONTEXT_INVALID, 
          "JAZNContext geçersiz." },
        { Key.PROVIDER_INIT_FAIL, 
          "Sağlayıcı başlatılamıyor veya bulunamıyor." },
        { Key.PROVIDER_INVALID, 
          "Sağlayıcı geçersiz." },
        { Key.PROVIDER_SPECIFIC_ERR, 
          "Sağlayıcıya özel bir hata oluştu." },
        { Key.POLICY_INIT_FAIL, 
          "Kural başlatılamıyor." },
        { Key.POLICY_READ_ONLY, 
          "Kural salt okunur." },
        { Key.POLICY_GRANTEE_EXISTS, 
          "Belirlenen yetki alan zaten sistemde mevcut." },
        { Key.POLICY_GRANTEE_NOT_EXISTS, 
          "Belirlenen yetki alan sistemde mevcut değil." },
        { Key.POLICY_NO_GRANT, 
          "Belirlenen izin yetki alana verilmemiş." },
        { Key.POLICY_DUPLICATE_GRANT, 
          "Belirlenen izin yetki alana zaten verilmiş." },
        { Key.POLICY_REALM_NOT_FOUND, 
          "Belirlenen adlandırılmış alan yok. "+
          "Bu adlandırılmış alanın JAAS Yetkilendirmesi başarısız olacak." },
        { Key.REALM_NO_CREATE_PERM, 
          "Geçerli kullanıcının adlandırılmış alan yaratmak için yeterli yetkisi yok." },
        { Key.REALM_NO_DROP_PERM, 
          "Geçerli kullanıcının belirlenen adlandırılmış alanı iptal etmek için yeterli yetkisi yok." },
        { Key.REALM_NO_MODIFY_DATA, 
          "Geçerli kullanıcının belirlenen adlandırılmış alanın meta verilerini "+
          "değiştirmek için yeterli yetkisi yok." },
        { Key.REALM_EXISTS, 
          "Belirlenen adlandırılmış alan sistemde zaten mevcut." },
        { Key.REALM_NOT_EXISTS, 
          "Belirlenen adlandırılmış alan sistemde mevcut değil." },
        { Key.REALM_CREATE_INVALID_ARGUMENT, 
          "<adı>, "+
          "<kullncİdrcUygSnf>, "+
          "<rolİdrcUygSnf>, "+
          "<yöntcRolü>"+
          "ve <özellikler> gibi girdi parametreleri belirlenmelidir." },
        { Key.REALM_CREATE_INVALID_ROLE_MGR, 
          "<yöntcRolü> sağlanmışsa <rolİdrcUygSnf> girdi parametresi de belirlenmelidir." },
        { Key.REALM_PROP_INVALID_FORMAT, 
          "Lütfen adlandırılmış alan niteliği tanımlarken '<ad>$<değer>' çifti formatını kullanın." },
        { Key.REALM_INVALID_PROPERTY, 
          "Lütfen aşağıdaki nitelikleri belirleyin: " },
        { Key.REALM_USER_NOT_FOUND, 
          "Sistem, belirlenen kullanıcı arama tabanında yönetici "+
          "kullanıcısını bulamıyor." },
        { Key.REALM_ROLE_NOT_FOUND, 
          "Sistem, belirlenen rol arama tabanında yönetici rolünü bulamıyor." },
        { Key.REALM_CREATE_FAILED, 
          "Sistem, belirlenen adlandırılmış alanı yaratamıyor." },
        { Key.REALM_ROLE_MGR_NOT_EMPTY, 
          "Rol idarecisi boş değil. Lütfen önce tüm rolleri silin." },
        { Key.REALM_USER_MGR_NOT_EMPTY, 
          "Kullanıcı idarecisi boş değil. Lütfen önce tüm kullanıcıları silin." },
        { Key.REALM_PERMISSIONS_NOT_EMPTY, 
          "İzin alt ağacı boş değil. Lütfen önce adlandırılmış alanlara özel "+
          "tüm izin girişlerini silin." },
        { Key.REALM_GRANTEES_NOT_EMPTY, 
          "Yetki alanlar alt ağacı boş değil. Lütfen önce adlandırılmış alanlara "+
          "özel tüm yetki alan girişlerini silin." },
        { Key.REALM_DELETE_FAILED, 
          "Sistem, belirlenen adlandırılmış alanı silemiyor." },
        { Key.REALM_GET_FAILED, 
          "Sistem, belirlenen adlandırılmış alanları alamıyor." },
          { Key.REALM_INIT_FAILED, 
          "Sistem, belirlenen adlandırılmış alanı başlatamıyor." },
        { Key.INSUFFICIENT_PRIVILEGES, 
          "Yetersiz ayrıcalıklar - Ldap kullanıcı adı bu işlemi gerçekleştirmek için "+
          "yeterli izne sahip değil." },
        { Key.INVALID_CREDENTIALS, 
          "Geçersiz kimlik bilgileri - sistem dizine veya adlandırma hizmetine bağlanamıyor." },
        { Key.COMMUNICATION_FAILED, 
          "Sistem dizinle veya adlandırma hizmetiyle iletişim kuramıyor." },
        { Key.NO_DEFAULT_REALM, 
          "Birden çok bölge bulundu. Lütfen bölge öndeğeri belirleyin." },
        { Key.DEFAULT_REALM_NOT_FOUND, 
          "Belirlenen alan öndeğeri bulunamadı." },
        { Key.ROLE_MGR_INIT_FAILED, 
          "Belirlenen adlandırılmış alan için Rol İdarecisi başlatılamıyor." },
        { Key.USER_MGR_INIT_FAILED, 
          "Belirlenen adlandırılmış alan için Kullanıcı İdarecisi başlatılamıyor." },
        { Key.REALM_SETPROPERTY_FAILED, 
          "Sistem, belirlenen nitelik için nitelik değerini ayarlayamıyor." },
        { Key.USER_EXISTS, 
          "Belirlenen kullanıcı sistemde zaten mevcut." },
        { Key.USER_NOT_EXISTS, 
          "Belirlenen kullanıcı sistemde mevcut değil." },
        { Key.USER_GET_FAILED, 
          "Sistem, belirlenen kullanıcıları alamıyor." },
        { Key.GRANTEES_GET_FAILED, 
          "Sistem, belirlenen rol için yetki alanları alamıyor." },
        { Key.USER_DN_NOT_FOUND, 
          "Sistem, belirlenen esas DN'yi bulamıyor: " },
        { Key.ROLE_EXISTS, 
          "Belirlenen rol sistemde zaten mevcut." },
        { Key.ROLE_NOT_EXISTS, 
          "Belirlenen rol adlandırılmış alanda mevcut değil." },
        { Key.ROLE_NO_CREATE_PERM, 
          "Geçerli kullanıcının rol yaratmak için yetkileri yetersiz." },
        { Key.ROLE_NO_DROP_PERM, 
          "Geçerli kullanıcının belirlenen rolü iptal etmek için yetkileri yetersiz." },
        { Key.ROLE_CREATE_FAILED, 
          "Sistem, belirlenen rolü yaratamıyor." },
        { Key.ROLE_DROP_FAILED, 
          "Sistem, belirlenen rolü iptal edemiyor." },
        { Key.ROLE_GRANT_FAILED, 
          "Sistem, belirlenen esas için belirlenen rol yetkisini veremiyor." },
        { Key.ROLE_REVOKE_FAILED, 
          "Sistem, belirlenen esastan belirlenen rolü kaldıramıyor." },
        { Key.ROLE_DUPLICATE_GRANT, 
          "Belirlenen rol, belirlenen esasa zaten verilmiş." },
        { Key.ROLE_GET_GRANTED_FAILED, 
          "Sistem, belirlenen esasa verilen rolleri alamıyor." },
        { Key.ROLE_GET_FAILED, 
          "Sistem, belirlenen rolleri alamıyor." },
        { Key.NO_REMOTE_USER, 
          "Sistem, uzak kullanıcıyı bulamıyor" },
        { Key.SUBJECT_DOAS_ERROR, 
          "Sistem yetki doğrulaması yapmış olarak çalışırken hatalarla karşılaşıyor." },
        { Key.SUBSCRIBER_NOT_FOUND, 
          "Sistem, abone bilgilerini alamıyor." },
        { Key.USER_NOT_FOUND, 
          "Sistem, kullanıcı bilgilerini alamıyor." },
        { Key.UNEXPECTED_EXCEPTION, 
          "Beklenmeyen İstisna - devam edilemiyor." },
        { Key.INVALID_LOGIN_CONFIG, 
          "Kullanıcı yetki doğrulaması için geçersiz konfigürasyon." },
        { Key.INVALID_USERMANAGER_CONFIG, 
          "Geçersiz kullanıcıyönetici konfigürasyonu." },
        { Key.FILE_NOT_EXISTS, 
          "Belirlenen dosya mevcut değil." },
        { Key.INVALID_COMMAND, 
          "Komut bulunamadı." },
        { Key.INVALID_PERMISSION_CLASS, 
          "İzin sınıfı bulunamadı." },
        { Key.INVALID_PRINCIPAL_CLASS, 
          "Esas sınıfı bulunamadı." },
        { Key.INVALID_APPLICATION_NAME, 
          "Uygulama adı bulunamadı." },
        { Key.INVALID_LOGINMODULE_NAME, 
          "Giriş modülü sınıfı bulunamadı." },
        { Key.UNSUPPORTED_OPERATION, 
          "İşlem desteklenmiyor." },
        { Key.INVALID_REALM_TYPE, 
          "Geçersiz adlandırılmış alan türü belirlendi." },
        { Key.PASSWORD_EXISTS, 
          "Bu esas için parola mevcut." },
        { Key.PASSWORD_NOT_EXISTS, 
          "Bu esas için parola mevcut değil." },
        { Key.SUCCESSFUL_VERIFICATION, 
          "Kullanıcı/parola çifti doğrulaması başarılı." },
        { Key.UNSUCCESSFUL_VERIFICATION, 
          "Kullanıcı/parola çiftinin doğrulaması başarısız." },
        { Key.BAD_PASSWORD, 
          "Yanlış parola." },
        { Key.INVALID_DIRECTORY, 
          "Böyle bir öğe veya dizin yok." },
        { Key.INVALID_CONFIGURATION, 
          "JAZN düzgün konfigüre edilmedi." },
        { Key.OPERATION_DISALLOWED, 
          "Bu işleme izin verilmez." },
        { Key.NESTED_ROLE_NOT_REVOKED, 
          "İç içe geçmiş rol kaldırılamaz." },
        { Key.PRINCIPAL_NOT_EXIST, 
          "Belirlenen esas mevcut değil." },
        { Key.PERMISSION_NOT_EXIST, 
          "Belirlenen izin mevcut değil." },
        { Key.LOGINMODULE_NOT_EXIST, 
          "Belirlenen giriş modülü yok." },
        { Key.LOGINMODULE_EXISTS, 
          "Belirlenen giriş modülü sistemde zaten var." },
        { Key.LOGINMODULE_OPTION_NOT_EXIST, 
          "Belirlenen seçenek adı yok." },
        { Key.LOGINMODULE_OPTION_EXISTS, 
          "Belirlenen seçenek adı, giriş modülünde zaten var." },
        { Key.INVALID_LOGINMODULE_OPTION_VALUE, 
          "Geçersiz giriş modülü seçenek değeri." },
        { Key.NO_MAN_PAGE, 
          "Bu komut için manuel giriş yok." },
        { Key.ADMINTOOL_GENERIC_ERROR, 
          "Admintool dahili hatası oluştu." },
        { Key.CLUSTER_UPDATECONFIG_ERROR, 
          "Değişiklikler öbeğe aktarılırken hata ortaya çıktı." },
        { Key.ADMINUSER_NOT_DEACTIVATED, 
          "Yönetici kullanıcı zaten etkinleştirilmiş." },
        { Key.ADMIN_USER_NOT_FOUND, 
          "Sistem, yönetici kullanıcıyı bulamıyor" },
        { Key.FAILED_DIR_CONTEXT, 
          "JAZN konfigürasyonu başarısız oldu: dizin içeriği oluşturulamadı." },
        { Key.FAILED_JAZN_ENTITY, 
          "JAZN konfigürasyonu başarısız oldu: dizinde JAZN varlığı yaratılamadı." },
        { Key.FAILED_CONFIG_FILE, 
          "JAZN konfigürasyon aracı, JAZN konfigürasyon dosyası öndeğerini yaratamadı." },
        { Key.KERB_INTERNAL_ERROR, 
          "Dahili Sunucu Hatası. Lütfen yöneticinize başvurun." },
        { Key.KERB_BROWSER_NOT_SUPPORTED, 
          "Gözatıcınız pencere kerberos yetki doğrulamasını desteklemiyor veya "+
          "konfigürasyonu düzgün tanımlanmadı. Lütfen yöneticinize başvurun." },
        { Key.KERB_AUTH_FAILED, 
          "Pencere Doğal Yetki Doğrulaması Başarısız. Lütfen yöneticinize başvurun." },
        { Key.AUTH_INCORRECT_PASSWORD, 
          "Yanlış parola. Kullanıcı yetki doğrulaması başarısız" },
        { Key.AUTH_FAILURE, 
          "Kullanıcı yetki doğrulaması başarısız" },
        { Key.NO_LDAP_CONN, 
          "Eksik LDAP kullanıcı adı ve parolası girildi. "+
          "Lütfen konfigürasyonunuzu denetleyin." },
        { Key.WRONG_PASSWORD, 
          "Parola değiştirme işlemi başarısız oldu. Girilen eski parola yanlış." },
        { Key.PROXY_USER_NOT_FOUND, 
          "Proxy kullanıcısı belirlenmedi." },
        { Key.SERVICE_NOT_TRUSTED,
          "Proxy kullanıcı kimliğinin onaylanması için hizmete güvenilmiyor. "+
          "İzin reddedildi." },  
        { Key.JMX_OPERATION_INVALID,
          "Güvenlik sağlayıcısı değiştirildi. "+
          "Uygulama veya OC4J yeniden başlatılana kadar işlem "+
          "geçici olarak geçersiz kılınacak."
        },
        { Key.INVALID_LDAP_CONN_OR_PARAM,
          "Dizin hizmeti devre dışı veya "+
          "girilen LDAP ana bilgisayarı, kullanıcı adı veya "+
          "parola geçersiz."
        }
                           
    };

    /**
     * A member interface of a class is implicitly static, and its fields are implicitly public
     * static final, so the modifiers written on each constant add nothing. Every constant here is
     * a compile-time constant String, so the Java compiler copies its text into each class that
     * references it. Changing a constant's wording therefore changes the lookup key, and both the
     * contents rows and every compiled caller must agree on the new text.
     */
    public interface Key {
        /**
         * The constant's value is both the lookup key and the English wording.
         * getString(Key.GUID_INVALID) looks up the map entry keyed by this exact sentence and
         * returns the first Turkish string in contents.
         */
        public static final String GUID_INVALID =
          "The specified GUID (Globally Unique ID) is invalid.";
        public static final String INVALID_ARGUMENT =
          "Invalid input arguments.";
        public static final String JAZN_INTERNAL_ERROR =
          "A JAZN internal error has occurred.";
        public static final String JAZNCONTEXT_INIT_FAIL =
          "JAZNContext cannot be initialized.";
        public static final String JAZNCONTEXT_INVALID =
          "JAZNContext is invalid.";
        public static final String PROVIDER_INIT_FAIL =
          "Provider cannot be initialized or cannot be found.";
        public static final String PROVIDER_INVALID =
          "Provider is invalid.";
        public static final String PROVIDER_SPECIFIC_ERR =
          "A provider-specific error has occurred.";
        public static final String POLICY_INIT_FAIL =
          "Policy cannot be initialized.";
        public static final String POLICY_READ_ONLY =
          "Policy is read-only.";
        public static final String POLICY_GRANTEE_EXISTS =
          "The specified grantee already exists in the system.";
        public static final String POLICY_GRANTEE_NOT_EXISTS =
          "The specified grantee does not exist in the system.";
        public static final String POLICY_NO_GRANT =
          "The specified permission has not been granted to the grantee.";
        public static final String POLICY_DUPLICATE_GRANT =
          "The specified permission has already been granted to the grantee.";
        /**
         * The two literals join at compile time into the single key "The specified realm does not
         * exist. JAAS Authorization for this realm will fail." The space after "exist." lives
         * inside the first literal. Without it the joined key would read "exist.JAAS", a different
         * string, and it would no longer match a row built from the constant.
         */
        public static final String POLICY_REALM_NOT_FOUND =
          "The specified realm does not exist. "+
          "JAAS Authorization for this realm will fail.";
        public static final String REALM_NO_CREATE_PERM =
          "The current user has insufficient privilege to create realms.";
        public static final String REALM_NO_DROP_PERM =
          "The current user has insufficient privilege to drop the specified "+
          "realm.";
        public static final String REALM_NO_MODIFY_DATA =
          "The current user has insufficient privilege to modify "+
          "the specified realm's meta data.";
        public static final String REALM_EXISTS =
          "The specified realm already exists in the system.";
        public static final String REALM_NOT_EXISTS =
          "The specified realm does not exist in the system.";
        /**
         * The angle-bracketed names are plain characters in the text, not substitution markers. No
         * formatting code appears in this class, so a lookup returns them unchanged, and the
         * Turkish value carries its own bracketed words in their place.
         */
        public static final String REALM_CREATE_INVALID_ARGUMENT =
          "Input parameters such as <name>, <userMgrImplClass>, "+
          "<roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
        public static final String REALM_CREATE_INVALID_ROLE_MGR =
          "Input parameter <roleMgrImplClass> must be specified if an "+
          "<adminRole> is provided.";
        /**
         * The quote marks, angle brackets and dollar sign are literal characters of the key.
         * Because the key is a plain String used with exact matching, none of them has any pattern
         * or formatting meaning during lookup.
         */
        public static final String REALM_PROP_INVALID_FORMAT =
          "Please use '<name>$<value>' pairs format for defining a "+
          "realm property.";
        /**
         * The English key and its Turkish value both end in ": ". Text concatenated after the
         * looked-up string therefore starts after a colon and a space instead of running straight
         * into the sentence.
         */
        public static final String REALM_INVALID_PROPERTY =
          "Please specify the following properties: ";
        public static final String REALM_USER_NOT_FOUND =
          "The system is unable to locate the admin user in the specified "+
          "user searchbase.";
        public static final String REALM_ROLE_NOT_FOUND =
          "The system is unable to locate admin role in the specified "+
          "role search base.";
        public static final String REALM_CREATE_FAILED =
          "The system is unable to create the specified realm.";
        public static final String REALM_ROLE_MGR_NOT_EMPTY =
          "Role manager is not empty. Please delete all the roles first.";
        public static final String REALM_USER_MGR_NOT_EMPTY =
          "User manager is not empty. Please delete all the users first.";
        public static final String REALM_PERMISSIONS_NOT_EMPTY =
          "Permissions subtree is not empty. Please delete all the realm "+
          "specific permission entries first.";
        public static final String REALM_GRANTEES_NOT_EMPTY =
          "Grantees subtree is not empty. Please delete all "+
          "the realm specific grantee entries first.";
        public static final String REALM_DELETE_FAILED =
          "The system is unable to delete the specified realm.";
        /**
         * Matching is character-for-character, so any edit to this wording yields a new key. The
         * Turkish row in contents refers to the constant rather than repeating the literal, so it
         * follows such an edit automatically. Compiled callers elsewhere keep the old inlined text
         * until they are rebuilt.
         */
        public static final String REALM_GET_FAILED =
          "The system is unable to retreive the specified realm(s).";
        public static final String REALM_INIT_FAILED =
          "The system is unable to initialize the specified realm.";
        public static final String INSUFFICIENT_PRIVILEGES =
          "Insufficient privileges - the ldap user does not have sufficient "+
          "permission to perform the operation.";
        public static final String INVALID_CREDENTIALS =
          "Invalid credentials - the system is unable to connect to the "+
          "directory or naming service.";
        public static final String COMMUNICATION_FAILED =
          "The system is unable to communicate with the directory "+
          "or naming service.";
        /**
         * Joins two sentences in a single literal, with no concatenation. The Turkish value
         * likewise stays one entry, so a lookup returns both sentences together as one string.
         */
        public static final String NO_DEFAULT_REALM =
          "More than one realm is found. Please specify a default realm.";
        public static final String DEFAULT_REALM_NOT_FOUND =
          "The specified default realm cannot be found.";
        public static final String ROLE_MGR_INIT_FAILED =
          "Unable to initialize the Role Manager for the specified realm.";
        public static final String USER_MGR_INIT_FAILED =
          "Unable to initialize the User Manager for the specified realm.";
        public static final String REALM_SETPROPERTY_FAILED =
          "The system is unable to set the property value for the "+
          "specified property.";
        public static final String OID_VERSION_NOT_FOUND =
          "Unable to look up the jazn version from the directory. "+
          "Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set "+
          "up properly in your directory. ";
        public static final String USER_EXISTS =
          "The specified user already exists in the system.";
        public static final String USER_NOT_EXISTS =
          "The specified user does not exist in the system.";
        public static final String USER_GET_FAILED =
          "The system is unable to retreive the specified user(s).";
        public static final String GRANTEES_GET_FAILED =
          "The system is unable to retreive the grantees "+
          "for the specified role.";
        /**
         * The trailing ": " is part of the key. A caller must pass Key.USER_DN_NOT_FOUND exactly:
         * "...principal:" without the final space is a different string, and its lookup throws
         * MissingResourceException unless some parent bundle defines it.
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
          "The current user has insufficient privilege to drop the specified "+
          "role.";
        public static final String ROLE_CREATE_FAILED =
          "The system is unable to create the specified role.";
        public static final String ROLE_DROP_FAILED =
          "The system is unable to drop the specified role.";
        public static final String ROLE_GRANT_FAILED =
          "The system is unable to grant the specified role to "+
          "the specified principal.";
        public static final String ROLE_REVOKE_FAILED =
          "The system is unable to revoke the specified role from "+
          "the specified principal.";
        /**
         * The two literals join with the space that ends the first piece, giving "...granted to
         * the specified principal." The same rule holds for every split constant in this
         * interface: the separating space must sit inside one of the pieces, not between them.
         */
        public static final String ROLE_DUPLICATE_GRANT =
          "The specified role has already been granted to the "+
          "specified principal.";
        public static final String ROLE_GET_GRANTED_FAILED =
          "The system is unable to retreive the roles granted for the "+
          "specified principal.";
        public static final String ROLE_GET_FAILED =
          "The system is unable to retreive the specified role(s).";
        /**
         * This key has no final period, and its Turkish row has none either. The key is compared
         * exactly as written, so adding punctuation here alone would split it from the Turkish
         * entry, and lookups with the new text would miss.
         */
        public static final String NO_REMOTE_USER =
          "The system is unable to find the remote user";
        public static final String SUBJECT_DOAS_ERROR =
          "The system encounters errors while running as "+
          "the authenticated identity.";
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
        public static final String FILE_NOT_EXISTS =
          "The specified file does not exist.";
        public static final String INVALID_COMMAND =
          "Command not found.";
        public static final String INVALID_PERMISSION_CLASS =
          "Permission class not found.";
        public static final String INVALID_PRINCIPAL_CLASS =
          "Principal class not found.";
        public static final String INVALID_APPLICATION_NAME =
          "Application name not found.";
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
        public static final String SUCCESSFUL_VERIFICATION =
          "Successful verification of user/password pair.";
        public static final String UNSUCCESSFUL_VERIFICATION =
          "Unsuccessful verification of user/password pair.";
        /**
         * BAD_PASSWORD, AUTH_INCORRECT_PASSWORD and WRONG_PASSWORD all describe a wrong password,
         * but their texts differ. They are therefore three separate map keys, each paired with its
         * own Turkish row.
         */
        public static final String BAD_PASSWORD =
          "Incorrect password.";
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
        public static final String CLUSTER_UPDATECONFIG_ERROR =
          "An error has occured in propagating the changes to the cluster.";
        public static final String ADMINUSER_NOT_DEACTIVATED =
          "The admin user is already activated.";
        public static final String ADMIN_USER_NOT_FOUND =
          "The system is unable to locate the admin user.";
        public static final String FAILED_DIR_CONTEXT =
          "JAZN configuration failed: unable to establish a directory context.";
        public static final String FAILED_JAZN_ENTITY =
          "JAZN configuration failed: unable to create a JAZN entity in the directory.";
        public static final String FAILED_CONFIG_FILE =
          "JAZN configuration tool unable to create the default JAZN configuration file.";
        public static final String KERB_INTERNAL_ERROR =
          "Internal Server Error. Please contact your administrator.";
        public static final String KERB_BROWSER_NOT_SUPPORTED =
          "Your browser does not support the windows kerberos authentication "+
          "or not configured properly. Please contact your administrator.";
        public static final String KERB_AUTH_FAILED =
          "Windows Native Authentication Failed. Please contact your administrator.";
        /**
         * The key ends with "for user " including the trailing space. Code that appends a user
         * name directly, for example "alice", produces "...failed for user alice" from the English
         * constant. Lookup uses the whole string, space included.
         */
        public static final String AUTH_INCORRECT_PASSWORD =
          "Incorrect password. Authentication failed for user ";
        /**
         * AUTH_INCORRECT_PASSWORD's text contains this key's text as its final part, but keys are
         * matched whole, never by prefix or suffix. Each constant resolves only to its own row in
         * contents.
         */
        public static final String AUTH_FAILURE =
          "Authentication failed for user ";
        public static final String NO_LDAP_CONN =
          "Incomplete LDAP user name & password provided. "+
          "Please check your configuration.";
        public static final String WRONG_PASSWORD =
          "Change password operation failed. The old password entered is incorrect.";
        public static final String PROXY_USER_NOT_FOUND =
          "Proxy user not specified.";    
        /**
         * The key is one literal, while its Turkish row is built from two concatenated pieces. How
         * either side is split in source has no effect, since each pair of pieces joins into one
         * string at compile time.
         */
        public static final String SERVICE_NOT_TRUSTED = 
          "Service is not trusted to assert proxy user identity. Permission denied.";
        /**
         * The joined key reads "...Operation temporarily invalidated till application or OC4J
         * restart." The trailing space of the first piece supplies the only separator between the
         * two literals.
         */
        public static final String JMX_OPERATION_INVALID = 
          "The security provider has been changed. Operation temporarily invalidated "+
          "till application or OC4J restart.";
        /**
         * The last key is joined from three literals, and each separating space sits at the end of
         * the piece before it. Its Turkish value is the final row of contents and is likewise
         * built from three pieces that join into one constant string.
         */
        public static final String INVALID_LDAP_CONN_OR_PARAM = 
          "The directory service is down or the LDAP host, "+
          "user name or password provided is invalid.";
    };
}
