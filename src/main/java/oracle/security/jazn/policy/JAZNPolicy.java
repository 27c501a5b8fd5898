package oracle.security.jazn.policy;

import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;
import javax.security.auth.Subject;

import oracle.security.jazn.JAZNException;

/**
 * The JAZN policy: permissions granted to grantees (principals and code
 * sources), and the permission checks made against them.
 * @see Grantee
 * @see PolicyManager
 */
public interface JAZNPolicy
{
  /** Grants the permission to the grantee. */
  public void grant(Grantee grantee, Permission perm) throws JAZNException;

  /** Revokes the permission from the grantee. */
  public void revoke(Grantee grantee, Permission perm) throws JAZNException;

  /**
   * Returns the permissions of the grantee that are instances of
   * <code>permCls</code> (all of them when it is null).
   */
  public PermissionCollection getPermissions(Grantee grantee, Class permCls)
    throws JAZNException;

  /** Returns whether the grantee has the permission. */
  public boolean hasPermission(Grantee grantee, Permission perm)
    throws JAZNException;

  /** Returns the permissions granted to the subject's principals running code from <code>cs</code>. */
  public PermissionCollection getPermissions(Subject subject, CodeSource cs);

  /** Returns the permissions granted to the code source. */
  public PermissionCollection getPermissions(CodeSource cs);

  /** Returns the permissions granted to the protection domain. */
  public PermissionCollection getPermissions(ProtectionDomain domain);

  /** Reads the policy again from its store. */
  public void refresh();
}
