package oracle.security.jazn.realm;

import java.util.Set;

import oracle.security.jazn.JAZNException;

/**
 * <code>RealmManager</code> gives the realms of a provider.
 * @see Realm
 */
public abstract class RealmManager
{
	/** Returns all realms. */
	public abstract Set getRealms() throws JAZNException;

	/** Returns the realm of that name, or null. */
	public abstract Realm getRealm(String name) throws JAZNException;
}
