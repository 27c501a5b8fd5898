/*
 * Checked exception that stores its own cause, using the exception itself as the marker for a
 * cause not yet set, and that adds class-context and access-control-context debug output to
 * printStackTrace when the security logger is at FINER.
 */
package oracle.security.jazn;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.util.DbgWriter;
import oracle.security.jazn.util.SecurityLogger;

/**
 * Exception class to signal the exceptions specific to JAZN 
 * <code>Authorization</code> components. This exception may be 
 * thrown as a result of authorization.
 */
public class JAZNException extends java.lang.Exception
{
  /**
   * Holding this, rather than null, means no cause was given, so a cause passed as null to the
   * two-argument constructor still counts as set.
   */
  protected Throwable _cause = this;
  
  private static  final Logger LOGGER = SecurityLogger.getLogger();
  private static  final Logger getLogger()
  {
    return LOGGER;
  }
  
  public JAZNException()
  {
  }

  public JAZNException(String message)
  {
    super(message);
  }
  
  public JAZNException(String message, Throwable cause)
  {
    super(message);
    _cause = cause;
  }
  
  public Throwable getCause()
  {
    return _cause == this ? null : _cause;
  }
  
  public synchronized Throwable initCause(Throwable cause)
  {
    // The cause may be set only once: after the two-argument constructor or an earlier initCause
    // call, this throws.
    if(_cause != this)
    {
      throw new IllegalStateException("Can't overwrite cause");
    }
    if(cause == this)
    {
      throw new IllegalArgumentException("Self-causation not permitted");
    }
    _cause = cause;
    return this;
  }
  
  public void printStackTrace()
  {
    super.printStackTrace();
    if (getLogger().isLoggable(Level.FINER))
      DbgWriter.getDbgWriter().printClassContextDetails();
    if (getLogger().isLoggable(Level.FINER))
      DbgWriter.getDbgWriter().printACC();
  }  
}
