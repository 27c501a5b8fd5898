package oracle.security.jazn.oc4j;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;

/**
 * <b>NOT for External Use.</b> A user or role name split into realm and
 * nick name: <code>realm/name</code>, or a bare name of the user manager's
 * default realm. <code>realm</code> is null if the realm is unknown here.
 */
class RealmPrincipalInfo {

  Realm realm;
  String realmName;
  String nickName;
  String fullName;

  RealmPrincipalInfo(GenericUserManager userManager, String name) {
    int i = name.indexOf('/');

    try {
      if (i < 0) {
        realm = userManager.getDefaultRealm();
        realmName = (realm == null) ? null : realm.getName();
      }
      else {
        realmName = name.substring(0, i);
        realm = userManager.getJAZNConfig().getRealmManager()
                           .getRealm(realmName);
      }
    }
    catch (JAZNException e) {
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
    nickName = name.substring(i + 1);
    fullName = realmName + "/" + nickName;
  }

  /**
   * Returns <code>realm/name</code> for a realm principal, whichever form
   * its provider's getName() gives (XML: the name alone by default; LDAP:
   * <code>realm/name</code>, the full name being the DN).
   */
  static String fullName(RealmPrincipal principal) {
    String name = principal.getName();
    return principal.getRealm().getName() + "/" + name.substring(name.lastIndexOf('/') + 1);
  }
}
