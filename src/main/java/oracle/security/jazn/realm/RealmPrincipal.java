package oracle.security.jazn.realm;

import java.security.Principal;

/**
 * A principal that belongs to a {@link Realm}: a realm user or a realm role.
 * @see RealmUser
 * @see RealmRole
 */
public interface RealmPrincipal extends Principal
{
	/** Returns the realm of this principal. */
	public Realm getRealm();

	/** Returns the name qualified with its realm. */
	public String getFullName();

	/** Returns the name shown to people. */
	public String getDisplayName();

	/** Returns the description. */
	public String getDescription();

	/** Sets the description. */
	public void setDescription(String desc);
}
