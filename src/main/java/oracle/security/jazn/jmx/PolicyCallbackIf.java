package oracle.security.jazn.jmx;

import java.util.ArrayList;

/**
 * The policy operations of a security provider.
 */
public interface PolicyCallbackIf {

  /** Lists all users in a given realm that have the given permission. */
  public String listUserswPerm(String realm, String permClass,
      String[] permArgs) throws Exception;

  /** Lists all permissions granted to the given user. */
  public ArrayList listUserPerms(String realm, String user) throws Exception;

  /** Lists all permissions granted to the given role. */
  public ArrayList listRolePerms(String realm, String role) throws Exception;

  /** Lists all permissions granted to the given principal. */
  public ArrayList listPrncplPerms(String realm, String code) throws Exception;

  /** Grants the given permission to the given user. */
  public void grantUserPerm(String realm, String user, String className,
      String[] perms) throws Exception;

  /** Grants the given permission to the given role. */
  public void grantRolePerm(String realm, String role, String className,
      String[] perms) throws Exception;

  /** Grants the given permission to the given principal. */
  public void grantPrncplPerm(String realm, String code, String className,
      String[] perms) throws Exception;

  /** Revokes the given permission from the given user. */
  public void revokeUserPerm(String realm, String user, String className,
      String[] perms) throws Exception;

  /** Revokes the given permission from the given role. */
  public void revokeRolePerm(String realm, String role, String className,
      String[] perms) throws Exception;

  /** Revokes the given permission from the given principal. */
  public void revokePrncplPerm(String realm, String code, String className,
      String[] perms) throws Exception;
}
