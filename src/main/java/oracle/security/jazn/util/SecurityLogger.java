/*
 * Holds one shared java.util.logging Logger named "oracle.j2ee.security", created at class load
 * and returned by getLogger.
 */
package oracle.security.jazn.util;

import java.util.logging.Logger;

public class SecurityLogger
{
  public  static final String SECURITY_LOGGER = "oracle.j2ee.security";
  private static Logger       _secLog         = Logger.getLogger( SECURITY_LOGGER );

  static public Logger getLogger()
  {
    return _secLog;
  }
  
}
