/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util, not available
 * here): the exception of the utility calls. When a directory call failed,
 * the JNDI NamingException is its cause (callers retry on a
 * CommunicationException).
 */
package oracle.ldap.util;

import javax.naming.NamingException;

/**
 * A failed directory utility call.
 */
public class UtilException extends Exception
{
    /**
     * @param msg the message
     */
    public UtilException(String msg)
    {
        super(msg);
    }

    /**
     * @param msg the message
     * @param cause the cause, typically a NamingException
     */
    public UtilException(String msg, Throwable cause)
    {
        super(msg, cause);
    }

    /**
     * @return true if the cause is a NamingException
     */
    public boolean isNamingException()
    {
        return getCause() instanceof NamingException;
    }

    /**
     * @return the NamingException that caused this, or null
     */
    public NamingException returnNamingException()
    {
        return isNamingException() ? (NamingException) getCause() : null;
    }
}
