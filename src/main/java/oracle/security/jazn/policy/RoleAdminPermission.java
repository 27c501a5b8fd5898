/*
 * Models a Permission whose name is either * or realm/role, and decides from names alone whether
 * one such permission covers another. Realm and role names are lowercased when the permission is
 * built. getRole looks the RealmRole up lazily through the realm manager of JAZNContext and caches
 * what it finds.
 */
package oracle.security.jazn.policy;

import java.security.Permission;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNContext;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RoleManager;

public class RoleAdminPermission
    extends Permission
{
  private RealmRole _role = null;
  private String _realmName = null;
  private String _roleName = null;
  private boolean _bMatchAll = false;

  private static final Logger LOGGER =
      oracle.security.jazn.util.SecurityLogger.getLogger();

  private static final Logger getLogger()
  {
    return LOGGER;
  }

  /**
   * Splits the name at the first slash, so Sales/Team/Leads gives realm sales and role team/leads;
   * a name with no slash throws an IllegalArgumentException.
   */
  public RoleAdminPermission(String name)
  {
    super(name);

    if (name.equals("*"))
    {
      // match all
      _realmName = "";
      _roleName = "";
      _bMatchAll = true;
    }
    else
    {
      int i = name.indexOf("/");
      String err = "Illegal parameter to RoleAdminPermission constructor";
      if (i < 0)
      {
        throw new IllegalArgumentException(err);
      }
      _realmName = name.substring(0, i).toLowerCase();
      _roleName = name.substring(i + 1).toLowerCase();

      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER,
                        "rolename " + _roleName + "realm name " + _realmName);

    }
  }

  /**
   * The actions string is ignored, and getActions always returns the empty string.
   */
  public RoleAdminPermission(String name, String actions)
  {
    this(name);
  }

  /**
   * Here the permission name is the role's toString, while the realm and role fields come from the
   * role's own name and its realm's name.
   */
  public RoleAdminPermission(RealmRole r)
  {
    super(r.toString());
    _role = r;
    _roleName = r.getName().toLowerCase();
    _realmName = r.getRealm().getName().toLowerCase();

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,
                      "rolename " + _roleName + ", realm name " + _realmName);

  }

  /**
   * On the first call, resolves the role through the realm manager, the realm and its role
   * manager, returning null if any of them is missing, and keeps any role it finds for later
   * calls; a role name of * skips the lookup.
   */
  public RealmRole getRole()
      throws JAZNException
  {
    if (null == _role && ! _roleName.equals("*"))
    {
      RealmManager rmgr = JAZNContext.getRealmManager();
      if (null != rmgr)
      {
        Realm realm = rmgr.getRealm(_realmName);

        if (null != realm)
        {
          RoleManager rm = realm.getRoleManager();

          if (null != rm)
          {
            _role = rm.getRole(_roleName);
          }
        }
      }
    }
    return _role;
  }

  public boolean implies(Permission p)
  {
    if (! (p instanceof RoleAdminPermission))
    {
      return false;
    }

    RoleAdminPermission raperm = (RoleAdminPermission) p;

    if (_bMatchAll)
    {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "match all");
      return true;
    }

    String s = raperm.getName();
    int i = s.indexOf("/");
    // a match-all permission has no realm/role separator
    if (i < 0)
    {
      return false;
    }
    String realm = s.substring(0, i);
    String role = s.substring(i + 1);

    // role implies p only if
    // 1. they are for the same realm
    if (! realm.equalsIgnoreCase(_realmName))
    {
      return false;
    }

    // 2. this.rolename identifies p.rolename
    if (! _roleName.equals("*"))
    {
      if (! role.equalsIgnoreCase(_roleName))
      {
        return false;
      }
    }

    return true;
  }

  public String getActions()
  {
    return "";
  }

  /**
   * Passes each character through upper case and then lower case, so names that differ only in
   * case hash the same, in line with equals comparing toString while ignoring case.
   */
  public int hashCode()
  {
    String s = getName();
    int h = 0;
    for (int k = 0; k < s.length(); k++)
    {
      h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(k)));
    }
    return h;
  }

  public boolean equals(Object o)
  {
    if (! (o instanceof RoleAdminPermission))
    {
      return false;
    }
    RoleAdminPermission raperm = (RoleAdminPermission) o;
    return toString().equalsIgnoreCase(raperm.toString());
  }
}
