/*
 * Wraps a GenericUser as the User that OC4J receives, forwarding each User method to it unchanged.
 * It also gives this package access to the user's realm, JAAS Subject and realm user, which the
 * OC4J User interface does not expose. Users can be ordered by name.
 */
package oracle.security.jazn.oc4j;

import com.evermind.security.Group;
import com.evermind.security.User;

import java.io.Serializable;
import java.security.Permission;
import java.util.Set;

import javax.security.auth.Subject;

import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmUser;

/**
 * <b>NOT for External Use.</b> The user OC4J receives: hands every call on
 * to a {@link GenericUser}.
 */
class JAZNUserAdaptor implements User, Comparable, Serializable {

  private GenericUser _user;

  JAZNUserAdaptor(GenericUser user) {
    _user = user;
  }

  public String getName() {
    return _user.getName();
  }

  public String getFullName() {
    return _user.getFullName();
  }

  public String getPassword() {
    return _user.getPassword();
  }

  public boolean authenticate(String password) {
    return _user.authenticate(password);
  }

  public boolean hasPermission(Permission permission) {
    return _user.hasPermission(permission);
  }

  /**
   * The wrapped user decides; for a realm user given a JAZNGroupAdaptor, the check compares realm
   * roles.
   */
  public boolean isMemberOf(Group group) {
    return _user.isMemberOf(group);
  }

  public Set getGroups() throws UnsupportedOperationException {
    return _user.getGroups();
  }

  public void setDescription(String description) {
    _user.setDescription(description);
  }

  public void addToGroup(Group group) throws UnsupportedOperationException {
    _user.addToGroup(group);
  }

  public void removeFromGroup(Group group)
  throws UnsupportedOperationException {
    _user.removeFromGroup(group);
  }

  Realm getRealm() {
    return _user.getRealm();
  }

  Subject getSubject() {
    return _user.getSubject();
  }

  RealmUser getRealmUser() {
    return _user.getRealmUser();
  }

  /**
   * Casts to User and compares names, so any User of the same name compares as equal; a non-User
   * argument throws ClassCastException.
   */
  public int compareTo(Object obj) {
    return getName().compareTo(((User) obj).getName());
  }
}
