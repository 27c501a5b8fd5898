package oracle.security.jazn.realm;

import oracle.security.jazn.JAZNException;

/**
 * A realm: a named set of users and roles, each kept by its manager.
 * @see RealmManager
 * @see UserManager
 * @see RoleManager
 */
public interface Realm
{
	/** Returns the name of the realm. */
	public String getName();

	/** Returns the manager of the realm's users. */
	public UserManager getUserManager() throws JAZNException;

	/** Returns the manager of the realm's roles. */
	public RoleManager getRoleManager() throws JAZNException;
}
