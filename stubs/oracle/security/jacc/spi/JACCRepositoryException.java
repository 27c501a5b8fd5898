/*
 * Stand-in for the JACC provider SPI of Oracle (oracle.security.jacc.spi,
 * not available here): the types that spi/xml/XMLJACC*.java implement and
 * that the JACC provider (the host) calls.
 */
package oracle.security.jacc.spi;

/**
 * A checked failure of the JACC repository.
 */
public class JACCRepositoryException extends Exception
{
    /**
     * Creates the exception.
     *
     * @param message the detail message
     * @param cause the cause
     */
    public JACCRepositoryException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
