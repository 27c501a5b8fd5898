package oracle.security.jazn.policy;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.realm.Realm;

/**
 * Gives the global policy and the policy of each realm.
 * @see GlobalPolicy
 * @see RealmPolicy
 */
public interface PolicyManager
{
  /** Returns the policy of grants that belong to no realm. */
  public GlobalPolicy getGlobalPolicy() throws JAZNException;

  /** Returns the policy of the realm. */
  public RealmPolicy getRealmPolicy(Realm realm) throws JAZNException;
}
