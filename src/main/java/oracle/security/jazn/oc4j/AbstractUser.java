/*
 * Gives OC4J user implementations a stored name, while password, groups, description and group
 * changes throw UnsupportedOperationException until a subclass overrides them.
 */
package oracle.security.jazn.oc4j;

import com.evermind.security.Group;
import com.evermind.security.User;

import java.util.Set;

/**
 * <b>NOT for External Use.</b> Base of the JAZN OC4J users: holds the name;
 * the optional operations are unsupported.
 */
abstract class AbstractUser implements User {

  protected String _name;

  /**
   * Leaves _name null, so getName returns null until a subclass assigns the protected field.
   */
  protected AbstractUser() {
  }

  protected AbstractUser(String name) {
    _name = name;
  }

  public String getName() {
    return _name;
  }

  /**
   * The throw is unchecked, so callers get it at run time without any declaration.
   */
  public String getPassword() {
    throw new UnsupportedOperationException();
  }

  public Set getGroups() throws UnsupportedOperationException {
    throw new UnsupportedOperationException();
  }

  public void setDescription(String description) {
    throw new UnsupportedOperationException();
  }

  public void addToGroup(Group group) throws UnsupportedOperationException {
    throw new UnsupportedOperationException();
  }

  public void removeFromGroup(Group group)
  throws UnsupportedOperationException {
    throw new UnsupportedOperationException();
  }
}
