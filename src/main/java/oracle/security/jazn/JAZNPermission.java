package oracle.security.jazn;

import java.security.BasicPermission;

/**
 * Named permission guarding JAZN operations such as
 * <code>getProperty.&lt;name&gt;</code>, <code>getRealmManager</code> or
 * <code>setCredentials</code>. It has no actions.
 */
public final class JAZNPermission extends BasicPermission
{
  public JAZNPermission(String name)
  {
    super(name);
  }
}
