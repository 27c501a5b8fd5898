/*
 * Supplies the Canadian French text for the JAZN security layer's user-facing messages, such as
 * realm, role, user, policy, login-module, LDAP and Kerberos errors. The nested Key interface
 * holds each message's English wording, and that English string is the lookup key. The contents
 * table pairs each key with its French translation, and getContents hands that table to
 * ListResourceBundle, which answers getString and getObject lookups from it. For example, a lookup
 * of Key.POLICY_READ_ONLY passes "Policy is read-only." and returns "La règle est en lecture
 * seule.". Nothing here keeps mutable state; the only shared object is the static contents array.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * By the standard ResourceBundle naming rule, the _fr_CA suffix makes getBundle pick this class
 * for base name oracle.security.jazn.util.Resources when the requested locale is Canadian French
 * (for example Locale.CANADA_FRENCH). A key missing from contents is then looked up in any parent
 * bundle in the chain, and getString throws MissingResourceException if no bundle in the chain
 * holds it.
 */
public class Resources_fr_CA extends ListResourceBundle 
{
    /**
     * Fields of an interface are implicitly public, static and final, so each constant is a
     * compile-time String. Other classes that use Key.X get the text inlined at compile time and
     * must be recompiled to see a changed wording. The value does two jobs: it is the lookup key
     * into contents, and it is the English wording of the message.
     */
    public interface Key 
    {
        /**
         * Key matching uses String equality on the full sentence, so a lookup only succeeds when
         * the caller passes a string equal to this constant, including its final period. For
         * example, "The specified GUID (Globally Unique ID) is invalid" without the period would
         * miss this row.
         */
        final static String GUID_INVALID                  = "The specified GUID (Globally Unique ID) is invalid.";
        final static String INVALID_ARGUMENT              = "Invalid input arguments.";
        final static String JAZN_INTERNAL_ERROR           = "A JAZN internal error has occurred.";
        final static String JAZNCONTEXT_INIT_FAIL         = "JAZNContext cannot be initialized.";
        final static String JAZNCONTEXT_INVALID           = "JAZNContext is invalid.";
        final static String PROVIDER_INIT_FAIL            = "Provider cannot be initialized or cannot be found.";
        final static String PROVIDER_INVALID              = "Provider is invalid.";
        final static String PROVIDER_SPECIFIC_ERR         = "A provider-specific error has occurred.";
        final static String POLICY_INIT_FAIL              = "Policy cannot be initialized.";
        final static String POLICY_READ_ONLY              = "Policy is read-only.";
        final static String POLICY_GRANTEE_EXISTS         = "The specified grantee already exists in the system.";
        final static String POLICY_GRANTEE_NOT_EXISTS     = "The specified grantee does not exist in the system.";
        final static String POLICY_NO_GRANT               = "The specified permission has not been granted to the grantee.";
        final static String POLICY_DUPLICATE_GRANT        = "The specified permission has already been granted to the grantee.";
        /**
         * The English key is two sentences, and the whole text, including the second sentence,
         * must match exactly for the French row to be found.
         */
        final static String POLICY_REALM_NOT_FOUND        = "The specified realm does not exist. JAAS Authorization for this realm will fail.";
        final static String REALM_NO_CREATE_PERM          = "The current user has insufficient privilege to create realms.";
        final static String REALM_NO_DROP_PERM            = "The current user has insufficient privilege to drop the specified realm.";
        final static String REALM_NO_MODIFY_DATA          = "The current user has insufficient privilege to modify the specified realm's meta data.";
        final static String REALM_EXISTS                  = "The specified realm already exists in the system.";
        final static String REALM_NOT_EXISTS              = "The specified realm does not exist in the system.";
        /**
         * The angle-bracket names are literal text inside the message, not placeholders. No
         * MessageFormat substitution happens here, so they appear unchanged in the French value as
         * well.
         */
        final static String REALM_CREATE_INVALID_ARGUMENT = "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
        final static String REALM_CREATE_INVALID_ROLE_MGR = "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
        /**
         * The '$' in the key is ordinary text. ListResourceBundle does no pattern processing on
         * keys or values, so the pair format shown to the user is exactly '<name>$<value>'.
         */
        final static String REALM_PROP_INVALID_FORMAT     = "Please use '<name>$<value>' pairs format for defining a realm property.";
        /**
         * The key ends with ": " (a colon and a space), and the French value "Indiquez les
         * propriétés suivantes : " also ends with a space, so text joined directly after the
         * looked-up message stays separated in both languages.
         */
        final static String REALM_INVALID_PROPERTY        = "Please specify the following properties: ";
        final static String REALM_USER_NOT_FOUND          = "The system is unable to locate the admin user in the specified user searchbase.";
        final static String REALM_ROLE_NOT_FOUND          = "The system is unable to locate admin role in the specified role search base.";
        final static String REALM_CREATE_FAILED           = "The system is unable to create the specified realm.";
        final static String REALM_ROLE_MGR_NOT_EMPTY      = "Role manager is not empty. Please delete all the roles first.";
        final static String REALM_USER_MGR_NOT_EMPTY      = "User manager is not empty. Please delete all the users first.";
        final static String REALM_PERMISSIONS_NOT_EMPTY   = "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
        final static String REALM_GRANTEES_NOT_EMPTY      = "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";
        final static String REALM_DELETE_FAILED           = "The system is unable to delete the specified realm.";
        final static String REALM_GET_FAILED              = "The system is unable to retreive the specified realm(s).";
        final static String REALM_INIT_FAILED             = "The system is unable to initialize the specified realm.";
        /**
         * The key and value both mention LDAP, and from here on several messages deal with the
         * directory or naming service and with realm defaults rather than with the policy store.
         */
        final static String INSUFFICIENT_PRIVILEGES       = "Insufficient privileges - the ldap user does not have sufficient permission to perform the operation.";
        final static String INVALID_CREDENTIALS           = "Invalid credentials - the system is unable to connect to the directory or naming service.";
        final static String COMMUNICATION_FAILED          = "The system is unable to communicate with the directory or naming service.";
        /**
         * The English text talks about more than one realm while the constant name suggests no
         * default realm. Lookups depend only on the string value, so this mismatch has no effect
         * on which row is returned.
         */
        final static String NO_DEFAULT_REALM              = "More than one realm is found. Please specify a default realm.";
        final static String DEFAULT_REALM_NOT_FOUND       = "The specified default realm cannot be found.";
        final static String ROLE_MGR_INIT_FAILED          = "Unable to initialize the Role Manager for the specified realm.";
        final static String USER_MGR_INIT_FAILED          = "Unable to initialize the User Manager for the specified realm.";
        final static String REALM_SETPROPERTY_FAILED      = "The system is unable to set the property value for the specified property.";
        final static String OID_VERSION_NOT_FOUND         = "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
        final static String USER_EXISTS                   = "The specified user already exists in the system.";
        final static String USER_NOT_EXISTS               = "The specified user does not exist in the system.";
        final static String USER_GET_FAILED               = "The system is unable to retreive the specified user(s).";
        final static String GRANTEES_GET_FAILED           = "The system is unable to retreive the grantees for the specified role.";
        /**
         * The key ends with ": " and the matching French value ends with a colon. Any principal
         * name joined after the returned text follows directly on from the punctuation that is in
         * the value actually returned.
         */
        final static String USER_DN_NOT_FOUND             = "The system is unable to find the DN for the specified principal: ";
        final static String ROLE_EXISTS                   = "The specified role already exists in the system.";
        final static String ROLE_NOT_EXISTS               = "The specified role does not exist in the realm.";
        final static String ROLE_NO_CREATE_PERM           = "The current user has insufficient privilege to create roles.";
        final static String ROLE_NO_DROP_PERM             = "The current user has insufficient privilege to drop the specified role.";
        final static String ROLE_CREATE_FAILED            = "The system is unable to create the specified role.";
        final static String ROLE_DROP_FAILED              = "The system is unable to drop the specified role.";
        final static String ROLE_GRANT_FAILED             = "The system is unable to grant the specified role to the specified principal.";
        final static String ROLE_REVOKE_FAILED            = "The system is unable to revoke the specified role from the specified principal.";
        final static String ROLE_DUPLICATE_GRANT          = "The specified role has already been granted to the specified principal.";
        final static String ROLE_GET_GRANTED_FAILED       = "The system is unable to retreive the roles granted for the specified principal.";
        final static String ROLE_GET_FAILED               = "The system is unable to retreive the specified role(s).";
	    /**
	     * The line is indented with a tab where its neighbours use spaces. The layout has no
	     * effect on the constant, and the key carries no closing period, so callers must pass the
	     * text exactly as written.
	     */
	    final static String NO_REMOTE_USER                = "The system is unable to find the remote user";
        final static String SUBJECT_DOAS_ERROR            = "The system encounters errors while running as the authenticated identity.";
        final static String SUBSCRIBER_NOT_FOUND          = "The system is unable to retrieve the subscriber information.";
    	/**
    	 * The key text is a full sentence ending in a period, which keeps it distinct from the
    	 * similar USER_NOT_EXISTS and ADMIN_USER_NOT_FOUND keys. Each message therefore maps to
    	 * its own row in contents.
    	 */
    	final static String USER_NOT_FOUND				  = "The system is unable to retrieve the user information.";
        final static String UNEXPECTED_EXCEPTION          = "Unexpected Exception - unable to continue.";
        final static String INVALID_LOGIN_CONFIG          = "Invalid configuration for user authentication.";
        final static String INVALID_USERMANAGER_CONFIG    = "Invalid usermanager configuration.";
        final static String FILE_NOT_EXISTS               = "The specified file does not exist.";
        final static String INVALID_COMMAND               = "Command not found.";
        final static String INVALID_PERMISSION_CLASS      = "Permission class not found.";
        final static String INVALID_PRINCIPAL_CLASS       = "Principal class not found.";
        final static String INVALID_APPLICATION_NAME      = "Application name not found.";
        final static String INVALID_LOGINMODULE_NAME      = "Loginmodule class not found.";
        final static String UNSUPPORTED_OPERATION         = "The operation is unsupported.";
        final static String INVALID_REALM_TYPE            = "Invalid realm type specified.";
        final static String PASSWORD_EXISTS               = "A password exists for this principal.";
        final static String PASSWORD_NOT_EXISTS           = "No password exists for this principal.";
        final static String SUCCESSFUL_VERIFICATION       = "Successful verification of user/password pair.";
        final static String UNSUCCESSFUL_VERIFICATION     = "Unsuccessful verification of user/password pair.";
        final static String BAD_PASSWORD                  = "Incorrect password.";
        final static String INVALID_DIRECTORY             = "No such element or directory.";
        final static String INVALID_CONFIGURATION         = "JAZN has not been properly configured.";
        final static String OPERATION_DISALLOWED          = "The operation is not permitted.";
        final static String NESTED_ROLE_NOT_REVOKED       = "Cannot remove nested role.";
        final static String PRINCIPAL_NOT_EXIST           = "The specified principal does not exist.";
        final static String PERMISSION_NOT_EXIST          = "The specified permission does not exist.";
        final static String LOGINMODULE_NOT_EXIST         = "The specified loginmodule does not exist.";
        final static String LOGINMODULE_EXISTS            = "The specified loginmodule already exists in the system.";
        final static String LOGINMODULE_OPTION_NOT_EXIST  = "The specified option name does not exist.";
        final static String LOGINMODULE_OPTION_EXISTS     = "The specified option name already exists for the loginmodule.";
        /**
         * The declaration is split over two lines because of the long name. It is still a single
         * constant whose value, "Invalid loginmodule option value.", is the key matched in
         * contents.
         */
        final static String INVALID_LOGINMODULE_OPTION_VALUE
                                                          = "Invalid loginmodule option value.";
        final static String NO_MAN_PAGE                   = "No manual entry exists for this command.";
        final static String ADMINTOOL_GENERIC_ERROR       = "An Admintool internal error has occurred.";
        final static String CLUSTER_UPDATECONFIG_ERROR    = "An error has occured in propagating the changes to the cluster.";
        final static String ADMINUSER_NOT_DEACTIVATED     = "The admin user is already activated.";
        final static String ADMIN_USER_NOT_FOUND          = "The system is unable to locate the admin user.";
        final static String FAILED_DIR_CONTEXT            = "JAZN configuration failed: unable to establish a directory context.";
        final static String FAILED_JAZN_ENTITY            = "JAZN configuration failed: unable to create a JAZN entity in the directory.";
        final static String FAILED_CONFIG_FILE            = "JAZN configuration tool unable to create the default JAZN configuration file.";
    	/**
    	 * Key names starting with KERB cover browser-based Windows Kerberos authentication. Their
    	 * French values keep the closing request to contact the administrator.
    	 */
    	final static String KERB_INTERNAL_ERROR 		  = "Internal Server Error. Please contact your administrator.";
    	final static String KERB_BROWSER_NOT_SUPPORTED 	  = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
    	final static String KERB_AUTH_FAILED              = "Windows Native Authentication Failed. Please contact your administrator.";
    	/**
    	 * This key ends with "user " including the trailing space, and so does the French value
    	 * "...de l'utilisateur ". Appending a user name straight after the returned message
    	 * therefore yields a spaced sentence in either language.
    	 */
    	final static String AUTH_INCORRECT_PASSWORD       = "Incorrect password. Authentication failed for user ";
    	/**
    	 * Like AUTH_INCORRECT_PASSWORD, the text ends with a space so that a name can follow it.
    	 * The two keys differ only by the leading "Incorrect password. " sentence, so they are
    	 * separate rows in contents.
    	 */
    	final static String AUTH_FAILURE                  = "Authentication failed for user ";
    	final static String NO_LDAP_CONN                  = "Incomplete LDAP user name & password provided. Please check your configuration.";
    	final static String WRONG_PASSWORD                = "Change password operation failed. The old password entered is incorrect.";
    	final static String PROXY_USER_NOT_FOUND          = "Proxy user not specified.";
    	final static String SERVICE_NOT_TRUSTED           = "Service is not trusted to assert proxy user identity. Permission denied.";
        /**
         * The value mentions OC4J by name in both languages, so the restart advice stays the same
         * after translation.
         */
        final static String JMX_OPERATION_INVALID         = "The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";
    	/**
    	 * The last key declared in Key. Each row in contents refers to a Key constant rather than
    	 * repeating the literal, so changing a wording here moves this bundle's key with it.
    	 * Callers that pass the old literal text would then no longer match.
    	 */
    	final static String INVALID_LDAP_CONN_OR_PARAM    = "The directory service is down or the LDAP host, user name or password provided is invalid.";
    }    

    /**
     * Each inner array is one {key, value} pair, which is the layout ListResourceBundle requires
     * from getContents. Index 0 is the English Key constant, used as a String key, and index 1 is
     * the French text returned by getString. Rows that use the same key would collide in the
     * bundle's key lookup, so each key should appear once. Row order has no effect on lookups. A
     * key that has no row here is not an error in this class: the lookup continues to the parent
     * bundle, if any, and otherwise fails with MissingResourceException. For example, a lookup of
     * Key.FILE_NOT_EXISTS finds the row pairing "The specified file does not exist." with "Le
     * fichier indiqué n'existe pas.".
     */
    private final static Object[][] contents = {
    {Key.GUID_INVALID, "Le GUID (Globally Unique ID) indiqué n'est pas valide."}
    ,{Key.INVALID_ARGUMENT, "Les arguments d'entrée ne sont pas valides."}
    ,{Key.JAZN_INTERNAL_ERROR, "Une erreur interne JAZN s'est produite."}
    ,{Key.JAZNCONTEXT_INIT_FAIL, "Impossible d'initialiser JAZNContext"}
    ,{Key.JAZNCONTEXT_INVALID, "JAZNContext n'est pas valide."}
    ,{Key.PROVIDER_INIT_FAIL, "Impossible d'initialiser ou de trouver le fournisseur."}
    ,{Key.PROVIDER_INVALID, "Le fournisseur n'est pas valide."}
    ,{Key.PROVIDER_SPECIFIC_ERR, "Une erreur propre au fournisseur s'est produite."}
    ,{Key.POLICY_INIT_FAIL, "Impossible d'initialiser la règle"}
    ,{Key.POLICY_READ_ONLY, "La règle est en lecture seule."}
    ,{Key.POLICY_GRANTEE_EXISTS, "Le bénéficiaire indiqué existe déjà dans le système."}
    ,{Key.POLICY_GRANTEE_NOT_EXISTS, "Le bénéficiaire indiqué n'existe pas dans le système."}
    ,{Key.POLICY_NO_GRANT, "Le droit d'accès indiqué n'a pas été octroyé au bénéficiaire."}
    ,{Key.POLICY_DUPLICATE_GRANT, "Le droit d'accès indiqué a déjà été octroyé au bénéficiaire."}
    ,{Key.POLICY_REALM_NOT_FOUND, "Le domaine (realm) indiqué n'existe pas. L'autorisation JAAS de ce domaine va échouer."}
    ,{Key.REALM_NO_CREATE_PERM, "Les privilèges de l'utilisateur en cours sont insuffisants pour créer des domaines (realms)."}
    ,{Key.REALM_NO_DROP_PERM, "Les privilèges de l'utilisateur en cours sont insuffisants pour supprimer le domaine (realm) indiqué."}
    ,{Key.REALM_NO_MODIFY_DATA, "Les privilèges de l'utilisateur en cours sont insuffisants pour modifier les métadonnées du domaine (realm) indiqué."}
    ,{Key.REALM_EXISTS, "Le domaine (realm) indiqué existe déjà dans le système."}
    ,{Key.REALM_NOT_EXISTS, "Le domaine (realm) indiqué n'existe pas dans le système."}
    ,{Key.REALM_CREATE_INVALID_ARGUMENT, "Des paramètres d'entrée tels que <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> doivent être indiqués."}
    ,{Key.REALM_CREATE_INVALID_ROLE_MGR, "Vous devez indiquer le paramètre d'entrée <roleMgrImplClass> si <adminRole> est fourni."}
    ,{Key.REALM_PROP_INVALID_FORMAT, "Utilisez la combinaison '<name>$<value>' pour définir une propriété de domaine."}
    ,{Key.REALM_INVALID_PROPERTY, "Indiquez les propriétés suivantes : "}
    ,{Key.REALM_USER_NOT_FOUND, "Le système ne peut pas localiser l'utilisateur admin dans la base indiquée pour la recherche des utilisateurs."}
    ,{Key.REALM_ROLE_NOT_FOUND, "Le système ne peut pas localiser le rôle d'administrateur dans la base indiquée pour la recherche des rôles."}
    ,{Key.REALM_CREATE_FAILED, "Le système ne peut pas créer le domaine (realm) indiqué."}
    ,{Key.REALM_ROLE_MGR_NOT_EMPTY, "Le gestionnaire de rôles n'est pas vide. Supprimez d'abord tous les rôles."}
    ,{Key.REALM_USER_MGR_NOT_EMPTY, "Le gestionnaire d'utilisateurs n'est pas vide. Supprimez d'abord tous les utilisateurs."}
    ,{Key.REALM_PERMISSIONS_NOT_EMPTY, "La sous-arborescence des permissions n'est pas vide. Supprimez d'abord toutes les entrées de droits d'accès propres au domaine (realm)."}
    ,{Key.REALM_GRANTEES_NOT_EMPTY, "La sous-arborescence des bénéficiaires n'est pas vide. Supprimez d'abord toutes les entrées de bénéficiaires propres au domaine (realm)."}
    ,{Key.REALM_DELETE_FAILED, "Le système ne peut pas supprimer le domaine (realm) indiqué."}
    ,{Key.REALM_GET_FAILED, "Le système ne peut pas extraire les domaines (realms) indiqués."}
    ,{Key.REALM_INIT_FAILED, "Le système ne peut pas initialiser le domaine (realm) indiqué."}
    ,{Key.INSUFFICIENT_PRIVILEGES, "Privilèges insuffisants - l'utilisateur LDAP n'a pas de droits d'accès suffisants pour effectuer l'opération."}
    ,{Key.INVALID_CREDENTIALS, "Informations d'identification et de connexion non valides - Le système ne peut pas se connecter au répertoire ou au service de noms."}
    ,{Key.COMMUNICATION_FAILED, "Le système ne peut pas communiquer avec le répertoire ou le service de noms."}
    ,{Key.NO_DEFAULT_REALM, "Plusieurs domaines (realm) trouvés. Indiquez un domaine (realm) par défaut."}
    ,{Key.DEFAULT_REALM_NOT_FOUND, "Le domaine (realm) par défaut indiqué est introuvable."}
    ,{Key.ROLE_MGR_INIT_FAILED, "Impossible d'initialiser le gestionnaire de rôles pour le domaine (realm) indiqué."}
    ,{Key.USER_MGR_INIT_FAILED, "Impossible d'initialiser le gestionnaire d'utilisateurs pour le domaine (realm) indiqué."}
    ,{Key.REALM_SETPROPERTY_FAILED, "Le système ne peut pas définir la valeur de la propriété indiquée."}
    ,{Key.USER_EXISTS, "L'utilisateur indiqué existe déjà dans le système."}
    ,{Key.USER_NOT_EXISTS, "L'utilisateur indiqué n'existe pas dans le système."}
    ,{Key.USER_GET_FAILED, "Le système ne peut pas extraire les utilisateurs indiqués."}
    ,{Key.GRANTEES_GET_FAILED, "Le système ne peut pas extraire les bénéficiaires pour le rôle indiqué."}
    ,{Key.USER_DN_NOT_FOUND, "Le système ne trouve pas le DN correspondant à l'identité utilisateur (principal) indiquée :"}
    ,{Key.ROLE_EXISTS, "Le rôle indiqué existe déjà dans le système."}
    ,{Key.ROLE_NOT_EXISTS, "Le rôle indiqué n'existe pas dans le domaine (realm)."}
    ,{Key.ROLE_NO_CREATE_PERM, "Les privilèges de l'utilisateur en cours sont insuffisants pour créer des rôles."}
    ,{Key.ROLE_NO_DROP_PERM, "Les privilèges de l'utilisateur en cours sont insuffisants pour supprimer le rôle indiqué."}
    ,{Key.ROLE_CREATE_FAILED, "Le système ne peut pas créer le rôle indiqué."}
    ,{Key.ROLE_DROP_FAILED, "Le système ne peut pas supprimer le rôle indiqué."}
    ,{Key.ROLE_GRANT_FAILED, "Le système ne peut pas octroyer le rôle indiqué à l'identité utilisateur (principal) spécifiée."}
    ,{Key.ROLE_REVOKE_FAILED, "Le système ne peut pas révoquer le rôle indiqué à partir de l'identité utilisateur (principal) indiquée."}
    ,{Key.ROLE_DUPLICATE_GRANT, "Le rôle indiqué a déjà été octroyé à l'identité utilisateur (principal) indiquée."}
    ,{Key.ROLE_GET_GRANTED_FAILED, "Le système ne peut pas extraire les rôles octroyés à l'identité utilisateur (principal) indiquée."}
    ,{Key.ROLE_GET_FAILED, "Le système ne peut pas extraire les rôles indiqués."}
    ,{Key.NO_REMOTE_USER, "Le système ne trouve pas l'utilisateur distant"}
    ,{Key.SUBJECT_DOAS_ERROR, "Le système a rencontré des erreurs lors de l'exécution sous l'identité authentifiée."}
    ,{Key.SUBSCRIBER_NOT_FOUND, "Le système ne peut pas extraire les informations sur l'abonné."}
    ,{Key.USER_NOT_FOUND, "Le système ne peut pas extraire les informations sur l'utilisateur."}
    ,{Key.UNEXPECTED_EXCEPTION, "Exception inattendue - impossible de continuer"}
    ,{Key.INVALID_LOGIN_CONFIG, "Configuration non valide pour l'authentification de l'utilisateur"}
    ,{Key.INVALID_USERMANAGER_CONFIG, "Configuration de UserManager non valide."}
    ,{Key.FILE_NOT_EXISTS, "Le fichier indiqué n'existe pas."}
    ,{Key.INVALID_COMMAND, "Commande introuvable."}
    ,{Key.INVALID_PERMISSION_CLASS, "Impossible de trouver la classe du droit d'accès."}
    ,{Key.INVALID_PRINCIPAL_CLASS, "Impossible de trouver la classe de l'identité utilisateur (principal)."}
    ,{Key.INVALID_APPLICATION_NAME, "Nom d'application introuvable."}
    ,{Key.INVALID_LOGINMODULE_NAME, "Classe de module de connexion introuvable."}
    ,{Key.UNSUPPORTED_OPERATION, "L'opération n'est pas prise en charge."}
    ,{Key.INVALID_REALM_TYPE, "Le type de domaine (realm) indiqué n'est pas valide."}
    ,{Key.PASSWORD_EXISTS, "Il existe un mot de passe pour cette identité utilisateur (principal)."}
    ,{Key.PASSWORD_NOT_EXISTS, "Aucun mot de passe n'existe pour cette identité utilisateur (principal)."}
    ,{Key.SUCCESSFUL_VERIFICATION, "La vérification de la combinaison utilisateur/mot de passe a réussi."}
    ,{Key.UNSUCCESSFUL_VERIFICATION, "La vérification de la combinaison utilisateur/mot de passe a échoué."}
    ,{Key.BAD_PASSWORD, "Mot de passe incorrect."}
    ,{Key.INVALID_DIRECTORY, "Impossible de trouver cet élément ou ce répertoire."}
    ,{Key.INVALID_CONFIGURATION, "JAZN n'a pas été correctement configuré."}
    ,{Key.OPERATION_DISALLOWED, "Cette opération n'est pas autorisée."}
    ,{Key.NESTED_ROLE_NOT_REVOKED, "Impossible d'enlever le rôle imbriqué."}
    ,{Key.PRINCIPAL_NOT_EXIST, "L'identité utilisateur (principal) indiquée n'existe pas."}
    ,{Key.PERMISSION_NOT_EXIST, "Le droit d'accès indiqué n'existe pas."}
    ,{Key.LOGINMODULE_NOT_EXIST, "Le module de connexion indiqué n'existe pas."}
    ,{Key.LOGINMODULE_EXISTS, "Le module de connexion indiqué existe déjà dans le système."}
    ,{Key.LOGINMODULE_OPTION_NOT_EXIST, "Le nom d'option indiqué n'existe pas."}
    ,{Key.LOGINMODULE_OPTION_EXISTS, "Le nom d'option indiqué existe déjà pour le module de connexion."}
    ,{Key.INVALID_LOGINMODULE_OPTION_VALUE, "Valeur d'option du module de connexion non valide."}
    ,{Key.NO_MAN_PAGE, "Il n'existe pas d'entrée manuelle pour cette commande."}
    ,{Key.ADMINTOOL_GENERIC_ERROR, "Erreur interne liée à un outil d'administration."}
    ,{Key.CLUSTER_UPDATECONFIG_ERROR, "Une erreur s'est produite lors de la répercussion des modifications sur le cluster."}
    ,{Key.ADMINUSER_NOT_DEACTIVATED, "L'utilisateur admin est déjà activé."}
    ,{Key.ADMIN_USER_NOT_FOUND, "Le système ne peut pas localiser l'utilisateur admin."}
    ,{Key.FAILED_DIR_CONTEXT, "Echec de la configuration JAZN : impossible d'établir un contexte de répertoire."}
    ,{Key.FAILED_JAZN_ENTITY, "Echec de la configuration JAZN : impossible de créer une entité JAZN dans le répertoire."}
    ,{Key.FAILED_CONFIG_FILE, "L'outil de configuration JAZN est incapable de créer le fichier de configuration JAZN par défaut."}
    ,{Key.KERB_INTERNAL_ERROR, "Erreur interne du serveur. Contactez votre administrateur."}
    ,{Key.KERB_BROWSER_NOT_SUPPORTED, "Votre navigateur ne prend pas en charge l'authentification Kerberos Windows ou n'est pas configuré correctement. Contactez votre administrateur."}
    ,{Key.KERB_AUTH_FAILED, "Echec de l'authentification native Windows. Contactez votre administrateur."}
    ,{Key.AUTH_INCORRECT_PASSWORD, "Mot de passe incorrect. Echec de l'authentification de l'utilisateur "}
    ,{Key.AUTH_FAILURE, "Echec de l'authentification de l'utilisateur "}
    ,{Key.NO_LDAP_CONN, "Nom utilisateur et mot de passe LDAP incomplets. Vérifiez votre configuration."}
    ,{Key.WRONG_PASSWORD, "Le changement de mot de passe n'a pas réussi. L'ancien mot de passe saisi est incorrect."}
    ,{Key.PROXY_USER_NOT_FOUND, "Utilisateur de proxy non indiqué."}
    ,{Key.SERVICE_NOT_TRUSTED, "Le service n'est pas sécurisé pour l'assertion de l'identité de l'utilisateur de proxy. Droit d'accès refusé."}
    ,{Key.JMX_OPERATION_INVALID, "Le fournisseur de sécurité a été changé. Opération momentanément invalidée jusqu'au redémarrage de l'application ou de OC4J."}
    ,{Key.INVALID_LDAP_CONN_OR_PARAM, "Le service d'annuaire est arrêté, ou l'hôte LDAP, le nom utilisateur ou le mot de passe indiqué n'est pas valide."}
  };

  /**
   * ResourceBundle.getBundle creates the bundle through reflection, which requires a public class
   * with a public no-argument constructor. This empty constructor meets that requirement and
   * leaves all setup to ListResourceBundle.
   */
  public Resources_fr_CA()
  {
  }
  
  /**
   * Returns the contents of this ResourceBundle.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call, not a copy, so every caller shares one
    // table. ListResourceBundle reads the key/value pairs from this array to answer lookups;
    // changing an element in place would alter what the shared table holds.
    return contents;
  }
}
