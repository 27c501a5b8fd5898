package oracle.security.jazn.realm;

import java.util.Hashtable;
import java.util.Set;

import oracle.security.jazn.JAZNException;

/**
 * <code>RoleManager</code> manages the roles of a realm: it creates, lists,
 * grants, revokes and drops them.
 * @see Realm
 * @see RealmRole
 */
public interface RoleManager
{
	public void setRealm(Realm realm) throws JAZNException;

	public void initialize(Hashtable options) throws JAZNException;

	public void refresh();

	public Realm getRealm();

	/** Returns all roles of the realm. */
	public Set getRoles() throws JAZNException;

	public int getRoleCount() throws JAZNException;

	public RealmRole getRole(String name) throws JAZNException;

	/** Returns the principals granted the role, directly or also indirectly. */
	public Set getGrantees(RealmRole role, boolean direct) throws JAZNException;

	/** Returns the roles granted to the principal, directly or also indirectly. */
	public Set getGrantedRoles(RealmPrincipal principal, boolean direct) throws JAZNException;

	public RealmRole createRole(String name) throws JAZNException;

	public void dropRole(RealmRole role) throws JAZNException;

	public void dropRole(String name) throws JAZNException;

	public void grantRole(RealmPrincipal principal, RealmRole role) throws JAZNException;

	public void revokeRole(RealmPrincipal principal, RealmRole role) throws JAZNException;
}
