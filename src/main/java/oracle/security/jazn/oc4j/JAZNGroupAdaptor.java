/*
 * Wraps a GenericGroup as the Group that OC4J receives, forwarding each Group method to it
 * unchanged, so the results and any UnsupportedOperationException come from the wrapped group. It
 * adds ordering by name and package access to the realm role.
 */
package oracle.security.jazn.oc4j;

import com.evermind.security.Group;

import java.io.Serializable;
import java.security.Permission;
import java.util.Set;

import oracle.security.jazn.realm.RealmRole;

/**
 * <b>NOT for External Use.</b> The group OC4J receives: hands every call on
 * to a {@link GenericGroup}.
 */
class JAZNGroupAdaptor implements Group, Comparable, Serializable {

  private GenericGroup _group;

  JAZNGroupAdaptor(GenericGroup group) {
    _group = group;
  }

  public String getName() {
    return _group.getName();
  }

  public void setDescription(String description)
  throws UnsupportedOperationException {
    _group.setDescription(description);
  }

  public Set getPermissions() throws UnsupportedOperationException {
    return _group.getPermissions();
  }

  public void addPermission(Permission permission)
  throws UnsupportedOperationException {
    _group.addPermission(permission);
  }

  public void removePermission(Permission permission)
  throws UnsupportedOperationException {
    _group.removePermission(permission);
  }

  /**
   * RealmUserAdaptor.isMemberOf reads this role to look for it among the user's granted roles.
   */
  RealmRole getRealmRole() {
    return _group.getRealmRole();
  }

  /**
   * Compares names only and casts to Group, so any Group of the same name compares as equal, and a
   * non-Group argument throws ClassCastException.
   */
  public int compareTo(Object obj) {
    return getName().compareTo(((Group) obj).getName());
  }
}
