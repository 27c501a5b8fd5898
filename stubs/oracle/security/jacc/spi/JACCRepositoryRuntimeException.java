/*
 * Stand-in for the JACC provider SPI of Oracle (oracle.security.jacc.spi,
 * not available here): the types that spi/xml/XMLJACC*.java implement and
 * that the JACC provider (the host) calls.
 */
package oracle.security.jacc.spi;

/**
 * An unchecked failure of the JACC repository.
 */
public class JACCRepositoryRuntimeException extends RuntimeException
{
    /**
     * Creates the exception.
     *
     * @param message the detail message
     */
    public JACCRepositoryRuntimeException(String message)
    {
        super(message);
    }

    /**
     * Creates the exception.
     *
     * @param message the detail message
     * @param cause the cause
     */
    public JACCRepositoryRuntimeException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
