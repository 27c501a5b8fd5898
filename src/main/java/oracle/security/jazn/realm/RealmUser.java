package oracle.security.jazn.realm;

/**
 * A user of a {@link Realm}.
 * @see UserManager
 */
public interface RealmUser extends RealmPrincipal
{
}
