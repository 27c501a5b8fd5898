/*
 * Shows a realm role as an OC4J group: RealmPrincipalInfo splits the name into realm and nick
 * name, and the RealmRole is looked up only when first needed, unless the constructor was given
 * one.
 */
package oracle.security.jazn.oc4j;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;

/**
 * <b>NOT for External Use.</b> A role of a JAZN realm seen as a group.
 */
abstract class RealmGroupAdaptor extends GenericGroup {

  protected RealmPrincipalInfo _prInfo;
  private RealmRole _realmRole;

  RealmGroupAdaptor(GenericUserManager userManager, String name) {
    super(userManager, name);
    _prInfo = new RealmPrincipalInfo(userManager, name);
  }

  RealmGroupAdaptor(GenericUserManager userManager, RealmRole role) {
    // Rebuilds the name as realm/name so both constructors parse it the same way, then keeps the
    // role so no lookup is needed.
    this(userManager, RealmPrincipalInfo.fullName(role));
    _realmRole = role;
  }

  public Realm getRealm() {
    return _prInfo.realm;
  }

  public RealmRole getRealmRole() {
    // Looks the role up by nick name in the realm's role manager; a JAZNException is rethrown as
    // an unchecked JAZNRuntimeException.
    if (_realmRole == null) {
      try {
        _realmRole = getRealm().getRoleManager().getRole(_prInfo.nickName);
      }
      catch (JAZNException e) {
        throw new JAZNRuntimeException(e.getMessage(), e);
      }
    }
    return _realmRole;
  }
}
