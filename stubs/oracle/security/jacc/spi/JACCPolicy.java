/*
 * Stand-in for the JACC provider SPI of Oracle (oracle.security.jacc.spi,
 * not available here): the types that spi/xml/XMLJACC*.java implement and
 * that the JACC provider (the host) calls.
 */
package oracle.security.jacc.spi;

import java.security.PermissionCollection;

/**
 * The JACC policy of one policy context: excluded, unchecked and role
 * permissions.
 */
public interface JACCPolicy
{
    /**
     * Returns the policy context ID.
     *
     * @return the context ID
     */
    String getContextID();

    /**
     * Returns the policy of excluded permissions.
     *
     * @return the provider's excluded policy
     * @throws JACCRepositoryException if it cannot be had
     */
    Object getExcludedPolicy() throws JACCRepositoryException;

    /**
     * Returns the policy of unchecked permissions.
     *
     * @return the provider's unchecked policy
     * @throws JACCRepositoryException if it cannot be had
     */
    Object getUncheckedPolicy() throws JACCRepositoryException;

    /**
     * Returns the policy mapping roles to permissions.
     *
     * @return the provider's role policy
     * @throws JACCRepositoryException if it cannot be had
     */
    Object getRolePolicy() throws JACCRepositoryException;

    /**
     * Returns the excluded permissions.
     *
     * @return the excluded permissions
     * @throws JACCRepositoryException if they cannot be had
     */
    PermissionCollection getExcludedPermissions()
        throws JACCRepositoryException;

    /**
     * Returns the unchecked permissions.
     *
     * @return the unchecked permissions
     * @throws JACCRepositoryException if they cannot be had
     */
    PermissionCollection getUncheckedPermissions()
        throws JACCRepositoryException;

    /**
     * Removes the unchecked permissions.
     *
     * @throws JACCRepositoryException if the policy cannot be changed
     */
    void deleteUncheckedPolicy() throws JACCRepositoryException;

    /**
     * Removes the excluded permissions.
     *
     * @throws JACCRepositoryException if the policy cannot be changed
     */
    void deleteExcludedPolicy() throws JACCRepositoryException;

    /**
     * Removes the role permissions.
     *
     * @throws JACCRepositoryException if the policy cannot be changed
     */
    void deleteRolePolicy() throws JACCRepositoryException;

    /**
     * Removes all permissions of this policy.
     *
     * @throws JACCRepositoryException if the policy cannot be changed
     */
    void delete() throws JACCRepositoryException;

    /**
     * Reloads the policy from its store.
     *
     * @throws JACCRepositoryException if the store cannot be read
     */
    void refresh() throws JACCRepositoryException;

    /**
     * Writes the policy to its store.
     *
     * @throws JACCRepositoryException if the store cannot be written
     */
    void persist() throws JACCRepositoryException;
}
