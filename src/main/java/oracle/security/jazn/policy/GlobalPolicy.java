package oracle.security.jazn.policy;

/**
 * The part of the policy whose grantees belong to no realm.
 * @see PolicyManager#getGlobalPolicy()
 */
public interface GlobalPolicy
{
}
