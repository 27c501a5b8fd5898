package oracle.security.jazn.spi;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.AuthPermission;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNPermission;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
 * Generic provider for JAAS short cutting getXXX() methods to providers
 */
public class GenericProvider extends FilterProvider
{

    /*
     *
     * Class data members
     *
     **/
    private PolicyManager           _policyMgr          ;
    private PermissionClassManager  _permClsMgr         ;
    private PrincipalClassManager   _prinClsMgr         ;
    private LoginModuleManager      _loginModMgr        ;
    private RealmManager            _realmMgr           ;
    private JAZNPolicy              _policy             ;

    private static final Logger LOGGER =  SecurityLogger.getLogger();
    private static final Logger getLogger()
    {
         return LOGGER;
    };

    /**
     *
     * Class constructor accepting <code> JAZNConfig </code> instance.
     *
     * @param config JAZNConfig instance containing in-memory configuration
     * information.
     * @param provider JAZNProvider provider encapsulated by this provider
     * proxy.
     */
    public GenericProvider (JAZNConfig config, JAZNProvider provider)
    {   super(config, provider) ;       }

    /*
     *
     * Re-initialize provider
     *
     **/
    private void reinit ()
    {
        // drop cached providers so they are re-loaded on next access
        _policyMgr          = null ;
        _permClsMgr         = null ;
        _prinClsMgr         = null ;
        _loginModMgr        = null ;
        _realmMgr           = null ;
        _policy             = null ;
    }  // reinit

    /*
     *
     * Retrieves configuration property from in-memory JAAS configuration
     * information.
     *
     * @return <code> String </code> instance representing the property.
     *
     **/
    private String getJAZNProperty (String name)
    {   return getJAZNProperty(name, null) ;    }


    /*
     *
     * Retrieves configuration property from in-memory JAAS configuration
     * information.
     *
     * @param defValue default value to be returned in case of failure.
     * @return <code> String </code> instance representing the property.
     *
     **/
    private String getJAZNProperty (String name, String defValue)
    {
        return (String)
                AccessController.doPrivileged(
                    new GetJAZNConfigPropertyAction(
                        _jaznConfig, name, defValue)) ;
    }  // getJAZNProperty


    /*
     *
     * Creates new instance using preset in-memory configuration information
     * as JAZNConfig instance which's being encapsulated by this instance.
     *
     */
    private Object newJAZNInstance (String className)
    {
        return Misc.newJAZNInstance(_jaznConfig, className, null, true) ;
    }  // newJAZNInstance


    /**
     * Returns <code> RealmManager </code> instance holding a reference to
     * the realm manager provider implementation.
     *
     * @return <code> RealmManager </code> instance holding a reference to
     *  the realm manager provider implementation.
     */
    public RealmManager getRealmManager ()
    {
        SecurityManager sm ;

        if ((sm = System.getSecurityManager()) != null)
           sm.checkPermission(new JAZNPermission("getRealmManager")) ;

        if (_realmMgr == null)
        {
            String realmProviderProp = getJAZNProperty(Env.REALM_PROVIDER) ;
            if (realmProviderProp == null)
            {
                _realmMgr = getDelegate().getRealmManager() ;
            }
            else
            {
                String realmProviderClassName = null ;
                if (realmProviderProp.equalsIgnoreCase("XML"))
                    realmProviderClassName = Env.REALM_PROVIDER_XML ;
                else if (realmProviderProp.equalsIgnoreCase("LDAP"))
                {
                    realmProviderClassName = Env.REALM_PROVIDER_LDAP ;
                }
                else
                    realmProviderClassName = realmProviderProp ;

                _realmMgr = (RealmManager) Misc.newJAZNInstance(
                                getJAZNConfig(), realmProviderClassName,
                                "getRealmManager", true) ;

                if ( getLogger().isLoggable(Level.FINER) )
                    getLogger().log(Level.FINER, "realmMgr=" + _realmMgr) ;
            }
        }

        return _realmMgr ;
    }

    /**
     * Returns <code> JAZNPolicy </code> instance.
     *
     * @return a <code> JAZNPolicy </code> instance holding a reference to the
     *  backing policy provider implementation.
     */
    public JAZNPolicy getPolicy ()
    {
        SecurityManager sm ;

        if ((sm = System.getSecurityManager()) != null)
            sm.checkPermission(new AuthPermission("getPolicy")) ;

        return getPolicyNoCheck() ;
    }

    JAZNPolicy getPolicyNoCheck()
    {
        if ( getLogger().isLoggable(Level.FINER) )
            getLogger().log(Level.FINER, "ENTRY") ;
        
        if (_policy == null) {
            String  policyProviderProp =
            (String)
                getJAZNProperty(Env.POLICY_PROVIDER) ;
            if (policyProviderProp == null) {
                _policy = (JAZNPolicy) AccessController.doPrivileged(
                                new PrivilegedAction() {
                                        public Object run()
                                        {   return getDelegate().getPolicy() ;   }
                                    }
                            ) ;
            }
            else {
                String policyProviderClassName = null ;

                if (policyProviderProp != null) {
                    if (policyProviderProp.equalsIgnoreCase("XML"))
                        policyProviderClassName = Env.POLICY_PROVIDER_XML ;
                    else if (policyProviderProp.equalsIgnoreCase("LDAP"))
                        policyProviderClassName = Env.POLICY_PROVIDER_LDAP ;
                    else
                        policyProviderClassName = policyProviderProp ;
                }

                _policy  = (JAZNPolicy) newJAZNInstance(policyProviderClassName) ;
                if ( getLogger().isLoggable(Level.FINER) )
                    getLogger().log(Level.FINER, "policy=" + _policy) ;
            }
        }

        return _policy ;
    }

    public PolicyManager getPolicyManager ()
    {
        SecurityManager sm ;

        if ((sm = System.getSecurityManager()) != null)
           sm.checkPermission(new JAZNPermission("getPolicyManager")) ;

        if (_policyMgr == null) {
            String policyMgrProviderProp =
                getJAZNProperty(Env.POLICYMGR_PROVIDER) ;

            if (policyMgrProviderProp == null) {
                _policyMgr  = (PolicyManager) AccessController.doPrivileged(
                                new PrivilegedAction() {
                                        public Object run()
                                        {   return getDelegate().getPolicyManager() ;    }
                                }
                            ) ;
            }
            else {
                String policyMgrProviderClassName = null ;

                if (policyMgrProviderProp != null) {
                    if (policyMgrProviderProp.equalsIgnoreCase("XML")) {
                        _policyMgr  = (PolicyManager) getPolicyNoCheck() ;
                    }
                    else if (policyMgrProviderProp.equalsIgnoreCase("LDAP")) {
                        policyMgrProviderClassName = Env.POLICYMGR_PROVIDER_LDAP ;
                    }
                    else
                        policyMgrProviderClassName = policyMgrProviderProp ;
                }

                if ( getLogger().isLoggable(Level.FINER) )
                    getLogger().log(Level.FINER, "policyMgrProviderClassName=" + policyMgrProviderClassName) ;
                
                if (_policyMgr == null)
                    _policyMgr  = (PolicyManager) newJAZNInstance(policyMgrProviderClassName) ;
                    
                if ( getLogger().isLoggable(Level.FINER) )
                    getLogger().log(Level.FINER, "policyMgr=" + _policyMgr) ;
            }
        }

        return _policyMgr ;
    }


    public PermissionClassManager  getPermissionClassManager ()
    {
        SecurityManager sm ;

        if ((sm = System.getSecurityManager()) != null)
        	sm.checkPermission(new JAZNPermission("getPermissionClassManager")) ;

        if (_permClsMgr == null)
        {
            String permClsMgrProp =
                getJAZNProperty(Env.PERMCLSMGR_PROVIDER) ;

            if (permClsMgrProp == null)
            {
                _permClsMgr  = (PermissionClassManager) AccessController.doPrivileged(
                            new PrivilegedAction() {
                                public Object run()
                                {   return getDelegate().getPermissionClassManager() ; }
                            }
                            ) ;
            }
            else
            {
                String permClsMgrClassName = null ;

                if (permClsMgrProp!= null)
                {
                    if (permClsMgrProp.equalsIgnoreCase("XML"))
                        permClsMgrClassName = Env.PERMCLSMGR_PROVIDER_XML ;
                    else if (permClsMgrProp.equalsIgnoreCase("LDAP"))
                    {
                        /* LDAP provider must be enabled by the concrete
                         * LDAP context; otherwise, do not touch it.
                         **/

                        if (getJAZNProperty(Env.LDAP_PERMCLSMGR_ENABLE, "false").
                                equalsIgnoreCase("false"))
                            throw new UnsupportedOperationException() ;

                        permClsMgrClassName = Env.PERMCLSMGR_PROVIDER_LDAP ;
                    }

                    else
                        permClsMgrClassName = permClsMgrProp ;
                }

                _permClsMgr  = (PermissionClassManager) newJAZNInstance(
                                    permClsMgrClassName) ;
                if ( getLogger().isLoggable(Level.FINER) )
                    getLogger().log(Level.FINER, "permClsMgr=" + _permClsMgr) ;
            }

        }

        return _permClsMgr ;

    }  // getPermissionClassManager


    public PrincipalClassManager  getPrincipalClassManager ()
    {
        SecurityManager sm ;

        if ((sm = System.getSecurityManager()) != null)
        	sm.checkPermission(new JAZNPermission("getPrincipalClassManager")) ;

        if (_prinClsMgr == null)
        {
            String prinClsMgrProp =
                getJAZNProperty(Env.PRINCLSMGR_PROVIDER) ;

            if (prinClsMgrProp == null)
            {
                _prinClsMgr  = (PrincipalClassManager) AccessController.doPrivileged(
                            new PrivilegedAction() {
                                public Object run()
                                {   return getDelegate().getPrincipalClassManager() ;    }
                            }
                            ) ;
            }
            else
            {
                String prinClsMgrClassName = null ;

                if (prinClsMgrProp!= null)
                {
                    if (prinClsMgrProp.equalsIgnoreCase("XML"))
                        prinClsMgrClassName = Env.PRINCLSMGR_PROVIDER_XML ;

                    else if (prinClsMgrProp.equalsIgnoreCase("LDAP"))
                    {
                        /**
                         * LDAP provider must be enabled by the concrete
                         * LDAP context; otherwise, do not touch it.
                         */
                        if (getJAZNProperty(Env.LDAP_PRINCLSMGR_ENABLE, "false").
                                equalsIgnoreCase("false"))
                            throw new UnsupportedOperationException() ;

                        prinClsMgrClassName = Env.PRINCLSMGR_PROVIDER_LDAP ;

                    }
                    else
                        prinClsMgrClassName = prinClsMgrProp ;
                }

                _prinClsMgr  = (PrincipalClassManager) newJAZNInstance(
                                    prinClsMgrClassName) ;

                if ( getLogger().isLoggable(Level.FINER) )
                    getLogger().log(Level.FINER, "prinClsMgr=" + _prinClsMgr) ;
            }
        }

        return _prinClsMgr ;

    }  // getPrincipalClassManager



    /**
     * Returns <code> LoginModuleManager </code> instance holding a reference
     * to the login module manager provider implementation.
     *
     * @return <code> LoginModuleManager </code> instance holding a reference
     *  to the login module manager provider implementation.
     */
    public LoginModuleManager getLoginModuleManager ()
    {

        if ( getLogger().isLoggable(Level.FINER) )
            getLogger().log(Level.FINER, "getLoginModuleManager called") ;

        SecurityManager sm ;

        if ((sm = System.getSecurityManager()) != null)
            sm.checkPermission(new JAZNPermission("getLoginModuleManager")) ;

        if (_loginModMgr == null) {
            String lmmProviderProp =
                getJAZNProperty(Env.LOGINMODMGR_PROVIDER) ;

            if (lmmProviderProp == null) {
                _loginModMgr  = (LoginModuleManager) getDelegate().getLoginModuleManager() ;
            }
            else {
                String lmmProviderClassName = null ;

                if (lmmProviderProp != null) {
                    if (lmmProviderProp.equalsIgnoreCase("XML"))
                        lmmProviderClassName = Env.LOGINMODMGR_PROVIDER_XML ;
                    else if (lmmProviderProp.equalsIgnoreCase("LDAP"))
                    {
                        /**
                         * LDAP provider must be enabled by the concrete
                         * LDAP context; otherwise, do not touch it.
                         */
                        if (getJAZNProperty(Env.LDAP_LOGINMODMGR_ENABLE, "false").
                                equalsIgnoreCase("false"))
                            throw new UnsupportedOperationException() ;

                        lmmProviderClassName = Env.LOGINMODMGR_PROVIDER_LDAP ;
                    }
                    else
                        lmmProviderClassName = lmmProviderProp ;
                }

                _loginModMgr  = (LoginModuleManager) newJAZNInstance(
                                    lmmProviderClassName) ;
                if ( getLogger().isLoggable(Level.FINER) )
                    getLogger().log(Level.FINER, "_loginModMgr=" + _loginModMgr) ;
            }

        }

        return _loginModMgr ;
    }


    /**
     * <code> refresh () </code> is provided for forcing re-loading of the
     * backing provider implementation. The cached <code> JAZNPolicy </code>,
     * <code> PolicyManager </code>,<code> PermissionClassManager </code>,
     * <code> PrincipalClassManager </code>,<code> LoginModuleManager </code>
     * and <code> RealmManager </code> instances are dropped and the
     * encapsulated provider is refreshed. Applications should obtain new
     * instances of such objects by calling the corresponding
     * <code> get() </code> methods.
     *
     */
    public synchronized void refresh ()
    {
        if ( getLogger().isLoggable(Level.FINER) )
            getLogger().log(Level.FINER, "refresh() called.") ;

        // Flush the in-memory cache.
        reinit() ;

        // Refresh encapsulated provider.
        getDelegate().refresh() ;

    }  // refresh
}  // GenericProvider
/* End of File */
