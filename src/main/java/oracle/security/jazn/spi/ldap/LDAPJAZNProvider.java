package oracle.security.jazn.spi.ldap;

import java.security.AccessController;

import javax.security.auth.AuthPermission;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNPermission;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.spi.JAZNProvider;
import oracle.security.jazn.util.Env;

/**
 * The LDAPJAZNProvider class provides LDAP authorization implementations
 * by implementing the methods declared in the abstract JAZNProvider class.
 */

public class LDAPJAZNProvider extends JAZNProvider
{
    private PolicyManager _policyMgr;
    private RealmManager _realmMgr;
    private JAZNPolicy _policy;
    private LDAPPermissionClassManager _permClsMgr;
    private LDAPPrincipalClassManager _prinClsMgr;
    private LDAPLoginModuleManager _loginModMgr;

    private static LDAPJAZNProvider _provider;

    public LDAPJAZNProvider()
    {
        this(null);
    }

    public LDAPJAZNProvider(JAZNConfig config)
    {
        super (config);
        registerPersistable(this);
    }

    /*
        Gets the JAZN config property associated with
        the specified config name

      @param name  config name
      @return The config property value
    */
    private String getJAZNProperty(final String name)
    {
        return getJAZNProperty(name, null);
    }

    /*
        Gets the JAZN config property associated with
        the specified config name, or return the default value if the
        config property is not found

      @param name  config name
      @param defaultValue  The suggested default value
      @return The config property value
    */
    private String getJAZNProperty(final String name,
                                   final String defaultValue)
    {
        String value =
            (String) AccessController.doPrivileged(
                 new GetJAZNConfigPropertyAction(_jaznConfig, name,
                                                 defaultValue));

        return value;
    }

    /**
      Returns the <code>RealmManager</code> associated with this provider.

      @return The <code>RealmManager</code> associated with this provider
    */
    public RealmManager getRealmManager()
    {
        SecurityManager sm = System.getSecurityManager();
        if (sm != null)
            sm.checkPermission(new JAZNPermission("getRealmManager"));

        if (_realmMgr == null)
            _realmMgr = LDAPRealmManager.getRealmManager(_jaznConfig);

        return _realmMgr;
    }

    /**
      Returns the <code>JAZNPolicy</code> associated with this provider.

      @return The <code>JAZNPolicy</code> associated with this provider
    */
    public JAZNPolicy getPolicy()
    {
        SecurityManager sm = System.getSecurityManager();
        if (sm != null)
            sm.checkPermission(new AuthPermission("getPolicy"));

        return getPolicyNoCheck();
    }

    // getPolicy without checking javax.security.auth.AuthPermission("getPolicy")
    JAZNPolicy getPolicyNoCheck()
    {
        if (_policy == null)
            _policy = new LDAPJAZNPolicy(_jaznConfig);

        return _policy;
    }

    /**
      Returns the <code>PolicyManager</code> associated with this provider.

      @return The <code>PolicyManager</code> associated with this provider
    */
    public PolicyManager getPolicyManager()
    {
        SecurityManager sm = System.getSecurityManager();
        if (sm != null)
            sm.checkPermission(new JAZNPermission("getPolicyManager"));

        if (_policyMgr == null)
            _policyMgr = new LDAPPolicyManager(_jaznConfig);

        return _policyMgr;
    }

    /**
      Returns the <code>PermissionClassManager</code> implemented by this provider.

      @return The <code>PermissionClassManager</code> associated with this provider
      @throws UnsupportedOperationException if permission class management is not enabled
    */
    public PermissionClassManager getPermissionClassManager()
    {

        if (getJAZNProperty(Env.LDAP_PERMCLSMGR_ENABLE, "false").equalsIgnoreCase("false"))
          throw new UnsupportedOperationException();

        SecurityManager sm = System.getSecurityManager();
        if (sm != null)
            sm.checkPermission(
                new JAZNPermission("getPermissionClassManager"));

        if (_permClsMgr == null)
            _permClsMgr = new LDAPPermissionClassManager(_jaznConfig);

        return _permClsMgr;
    }

    /**
      Returns the <code>PrincipalClassManager</code> implemented
      by this provider.

      @return The <code>PrincipalClassManager</code> associated with
              this provider
      @throws UnsupportedOperationException if principal class management is not enabled
    */
    public PrincipalClassManager getPrincipalClassManager()
    {
        if (getJAZNProperty(Env.LDAP_PRINCLSMGR_ENABLE, "false").equalsIgnoreCase("false"))
          throw new UnsupportedOperationException();

        SecurityManager sm = System.getSecurityManager();
        if (sm != null)
            sm.checkPermission(
                new JAZNPermission("getPrincipalClassManager"));

        if (_prinClsMgr == null)
            _prinClsMgr = new LDAPPrincipalClassManager(_jaznConfig);

        return _prinClsMgr;
    }

    /**
      Returns the <code>LoginModuleManager</code> implemented by
      this provider.

      @return The <code>LoginModuleManager</code> associated
              with this provider
      @throws UnsupportedOperationException if login module management is disabled
    */
    public LoginModuleManager getLoginModuleManager()
    {
       if (getJAZNProperty(Env.LDAP_LOGINMODMGR_ENABLE, "true").equalsIgnoreCase("false"))
         throw new UnsupportedOperationException();

       SecurityManager sm = System.getSecurityManager();
       if (sm != null)
           sm.checkPermission(
               new JAZNPermission("getLoginModuleManager"));

       if (_loginModMgr == null)
           _loginModMgr = new LDAPLoginModuleManager(_jaznConfig);

       return _loginModMgr;
    }


    /**
      Does nothing; changes are not saved by this provider.

      @throws JAZNException never thrown by this implementation
    */
    public void persist() throws JAZNException
    {
        //
        // The save operation is not implemented for LDAP.
        // Thus this method does nothing.
        //
        return;
    }

    /*
      Returns a shared provider instance, creating it with the default
      configuration on first use.
    */
    public static LDAPJAZNProvider getProvider()
    {
        if (_provider == null)
            _provider = new LDAPJAZNProvider();

        return _provider;
    }


}
