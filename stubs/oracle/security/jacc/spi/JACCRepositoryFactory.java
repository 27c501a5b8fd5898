/*
 * Stand-in for the JACC provider SPI of Oracle (oracle.security.jacc.spi,
 * not available here): the types that spi/xml/XMLJACC*.java implement and
 * that the JACC provider (the host) calls.
 */
package oracle.security.jacc.spi;

/**
 * Gives the JACC provider its repository of JACC policies.
 */
public abstract class JACCRepositoryFactory
{
    /**
     * Creates the factory.
     */
    public JACCRepositoryFactory()
    {
    }

    /**
     * Returns the repository.
     *
     * @return the JACC repository
     * @throws JACCRepositoryException if the repository cannot be had
     */
    public abstract JACCRepository getJACCRepository()
        throws JACCRepositoryException;
}
