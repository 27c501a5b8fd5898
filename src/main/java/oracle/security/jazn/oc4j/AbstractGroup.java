package oracle.security.jazn.oc4j;

import com.evermind.security.Group;

import java.security.Permission;
import java.security.Principal;

/**
 * <b>NOT for External Use.</b> Base of the JAZN OC4J groups, also a
 * principal (a policy grantee); the changes are unsupported.
 */
abstract class AbstractGroup implements Group, Principal {

  protected String _name;

  protected AbstractGroup() {
  }

  protected AbstractGroup(String name) {
    _name = name;
  }

  public String getName() {
    return _name;
  }

  public void setDescription(String description)
  throws UnsupportedOperationException {
    throw new UnsupportedOperationException();
  }

  public void addPermission(Permission permission)
  throws UnsupportedOperationException {
    throw new UnsupportedOperationException();
  }

  public void removePermission(Permission permission)
  throws UnsupportedOperationException {
    throw new UnsupportedOperationException();
  }
}
