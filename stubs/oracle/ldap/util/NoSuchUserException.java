/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util, not available
 * here): thrown when a user lookup finds no entry.
 */
package oracle.ldap.util;

/**
 * No user entry matches.
 */
public class NoSuchUserException extends UtilException
{
    /**
     * @param msg the message
     */
    public NoSuchUserException(String msg)
    {
        super(msg);
    }
}
