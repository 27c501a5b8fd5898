/*
 * Wraps another JAZNProvider and forwards each provider call to it, so a subclass can override
 * only the calls it needs to change and pass the rest through. The delegate is fixed at
 * construction and read through getDelegate(). Equality and hash code also follow the delegate, so
 * two filters that wrap equal providers compare as equal.
 */
package oracle.security.jazn.spi;

import java.security.AccessController;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.realm.RealmManager;

public class FilterProvider extends JAZNProvider
{
    protected JAZNProvider      _delegate ;

    public FilterProvider (JAZNConfig config, JAZNProvider delegate)
    {
        super(config) ;
        // Rejecting null here lets every forwarding method call getDelegate() without a null
        // check.
        if (delegate == null)
            throw new IllegalArgumentException() ;
        _delegate = delegate ;
    }

    private String getJAZNProperty (String name)
    {
        return getJAZNProperty(name, null) ;
    }

    /**
     * Runs the lookup inside AccessController.doPrivileged, so the config read is checked against
     * this code's permissions rather than every caller's on the stack; the one-argument form
     * passes null as the default.
     */
    private String getJAZNProperty (String name, String defaultValue)
    {
        return((String)
                AccessController.doPrivileged(
                   new GetJAZNConfigPropertyAction(
                       _jaznConfig, name, defaultValue))) ;
    }

    /**
     * Final, so a subclass cannot redirect the forwarding methods to a different provider by
     * overriding this accessor.
     */
    public final JAZNProvider getDelegate()
    {   return  _delegate ;     }

    /* Delegated JAZNProvider methods */

    public LoginModuleManager getLoginModuleManager ()
    {
        return getDelegate().getLoginModuleManager() ;
    }

    public RealmManager getRealmManager()
    {
        return getDelegate().getRealmManager() ;
    }

    public JAZNPolicy getPolicy()
    {
        return getDelegate().getPolicy() ;
    }


    public PolicyManager getPolicyManager()
    {
        return getDelegate().getPolicyManager() ;
    }

    public PermissionClassManager getPermissionClassManager()
    {
        return getDelegate().getPermissionClassManager() ;
    }

    public PrincipalClassManager getPrincipalClassManager()
    {
        return getDelegate().getPrincipalClassManager() ;
    }

    public void setOutOfSyncBit (boolean outOfSyncBit)
    {   getDelegate().setOutOfSyncBit(outOfSyncBit) ;   }

    public boolean isOutOfSync ( )
    {   return  getDelegate().isOutOfSync() ;        }

    public void refresh()
    {   getDelegate().refresh() ;   }


    public void setDirtyBit ()
    {   getDelegate().setDirtyBit() ;   }


    public void setDirtyBit (boolean isDirty)
    {   getDelegate().setDirtyBit(isDirty) ;    }

    /**
     * Unlike the setters, this is final: subclasses may change how the dirty bit is set but not
     * how it is read.
     */
    public final boolean isDirty()
    {   return getDelegate().isDirty() ;  }

    /**
     * Any JAZNException from the delegate propagates unchanged.
     */
    public void persist()
    throws JAZNException
    {   getDelegate().persist() ;   }


    /**
     *  Returns delegate hash code.
     */
    public int hashCode ()
    {   return getDelegate().hashCode() ;   }


    /**
     *  Delegates equality check to the delegate.
     *
     *  @param o object to check for equality.
     *  @returns <bold> true </bold> if delegate returns <bold>true</bold>.
     */
    public boolean equals (Object o)
    {
        // Only another filter can be equal, whatever its subclass; a plain provider is rejected
        // here even though hashCode returns its hash.
        if (! (o instanceof FilterProvider))
            return false ;

        FilterProvider that  = (FilterProvider) o ;
        return getDelegate().equals(that.getDelegate()) ;
    }

}
/* End of File */
