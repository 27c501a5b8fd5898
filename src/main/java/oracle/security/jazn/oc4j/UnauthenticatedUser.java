package oracle.security.jazn.oc4j;

/**
 * <b>NOT for External Use.</b> The user of requests not yet authenticated;
 * it never authenticates.
 */
class UnauthenticatedUser extends GenericUser {

  UnauthenticatedUser(GenericUserManager userManager, String name) {
    super(userManager, name);
  }

  public boolean authenticate(String password) {
    return false;
  }
}
