/*
 * Acts as a java.security.Policy and also serves the JAZNPolicy grant, revoke and query calls.
 * Every call is forwarded unchanged to one Java2PolicyProvider built at construction. The class
 * keeps no state beyond that delegate, so policy data, refresh behaviour and exceptions all come
 * from Java2PolicyProvider.
 */
package oracle.security.jazn.spi;

import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;

import java.security.Policy;
import javax.security.auth.Subject;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;

public class PolicyProvider extends Policy implements JAZNPolicy {
    /**
     * Created once per instance in the constructor and never replaced.
     */
    private Java2PolicyProvider _j2provider;

    /**
     * Passes a null configuration through to Java2PolicyProvider, which decides how null is
     * treated.
     */
    public PolicyProvider() {
        this((JAZNConfig)null);
    }

    public PolicyProvider(JAZNConfig config) {
        _j2provider = new Java2PolicyProvider(config);
    }

    public void grant(Grantee grantee, Permission perm) throws JAZNException {
        _j2provider.grant(grantee, perm);
    }

    public void revoke(Grantee grantee, Permission perm) throws JAZNException {
        _j2provider.revoke(grantee, perm);
    }

    public PermissionCollection getPermissions(Grantee grantee, Class permCls)
        throws JAZNException {
        return _j2provider.getPermissions(grantee, permCls);
    }

    public boolean hasPermission(Grantee grantee, Permission perm) throws JAZNException {
        return _j2provider.hasPermission(grantee, perm);
    }

    public PermissionCollection getPermissions(Subject subject, CodeSource cs) {
        return _j2provider.getPermissions(subject, cs);
    }

    public PermissionCollection getPermissions(CodeSource codesource) {
        return _j2provider.getPermissions(codesource);
    }

    public PermissionCollection getPermissions(ProtectionDomain domain) {
        return _j2provider.getPermissions(domain);
    }

    /**
     * Reloading is left entirely to the delegate.
     */
    public void refresh() {
        _j2provider.refresh();
    }
}
