/*
 * Stand-in for the JACC provider SPI of Oracle (oracle.security.jacc.spi,
 * not available here): the types that spi/xml/XMLJACC*.java implement and
 * that the JACC provider (the host) calls.
 */
package oracle.security.jacc.spi;

/**
 * A store of JACC policies, one per policy context ID.
 */
public interface JACCRepository
{
    /**
     * Tells whether a policy exists for a context ID.
     *
     * @param contextID the policy context ID
     * @return true if the repository holds that policy
     */
    boolean containsJACCPolicy(String contextID);

    /**
     * Returns the policy of a context ID.
     *
     * @param contextID the policy context ID
     * @return the policy, or null if there is none
     * @throws JACCRepositoryException if the repository cannot be read
     */
    JACCPolicy getJACCPolicy(String contextID) throws JACCRepositoryException;

    /**
     * Creates an empty policy for a new context ID.
     *
     * @param contextID the policy context ID
     * @return the new policy
     * @throws JACCRepositoryException if the policy cannot be stored
     */
    JACCPolicy newJACCPolicy(String contextID) throws JACCRepositoryException;

    /**
     * Removes the policy of a context ID.
     *
     * @param contextID the policy context ID
     * @throws JACCRepositoryException if the repository cannot be changed
     */
    void deleteJACCPolicy(String contextID) throws JACCRepositoryException;
}
