package oracle.security.jazn.realm;

/**
 * A realm user that can be deactivated; a deactivated user cannot
 * authenticate.
 */
public interface DeactivatableUser extends RealmUser
{
	/** Returns whether the user is deactivated. */
	public boolean isDeactivated();

	/** Deactivates or reactivates the user. */
	public void setDeactivated(boolean deactivate);
}
