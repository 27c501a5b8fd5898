package oracle.security.jazn.realm;

/**
 * A role of a {@link Realm}; users and other roles are granted roles.
 * @see RoleManager
 */
public interface RealmRole extends RealmPrincipal
{
}
