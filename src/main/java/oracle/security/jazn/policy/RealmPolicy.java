package oracle.security.jazn.policy;

/**
 * The part of the policy whose grantees are principals of one realm.
 * @see PolicyManager#getRealmPolicy(oracle.security.jazn.realm.Realm)
 */
public interface RealmPolicy
{
}
