/*
 * Reads a system property once, when the class loads, to decide whether auditing is on. When it is
 * on, the lazily built singleton sets up a dedicated logger that writes INFO records under
 * log/security/audit. When it is off, info calls are silently dropped.
 */
package oracle.security.jazn.util;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLHandler;

/**
 * AuditLogger class.
 */
public class AuditLogger
{
    public static final String AUDIT_LOGGER = "oracle.j2ee.security.audit";

    /**
     * Stays null unless auditing was enabled when the singleton was constructed; info checks this
     * null to discard messages.
     */
    private static Logger _audLog=null;

    private static AuditLogger _auditLogger = null;
    private static boolean _isAuditON = false;

    /**
     * Constructs AuditLogger object which audit is enabled via following
     * system property: -Doracle.security.audit.enable=true[yes]|false[no]
     */
    private AuditLogger() {

        if (_isAuditON) {

            _audLog = Logger.getLogger(AUDIT_LOGGER);
            // Audit records go to log/security/audit

            File cfgDir = new File("log");
            File securityDir = new File(cfgDir, "security");
            File logDir = new File(securityDir, "audit");

            ODLHandler t = new ODLHandler(logDir.getPath());

            // Detaching from parent handlers keeps audit records out of the root logger's output,
            // so they land only in the audit directory.
            _audLog.setUseParentHandlers(false);
            _audLog.addHandler(t);
            _audLog.setLevel(Level.INFO);
        }            
    }

    /**
     * Get the AuditLogger object.
     */
    public static AuditLogger getAuditLogger()
    {
        // The first call builds the instance, and the logger configuration happens inside that
        // constructor.
        if (_auditLogger == null) {
            _auditLogger = new AuditLogger();
        }

        return _auditLogger;
    }      

    /**
     * Is AuditLogger enabled
     */        
    public static boolean isAuditON() {
        return _isAuditON;
    }

    /**
     * audit message as information
     *
     * @param message the message
     */
    public void info(String message)
    {    
      if (_audLog!=null) {
         _audLog.info(message);
      }
    }

    static {
        String foo;

        foo = System.getProperty("oracle.security.audit.enable");

        if (foo != null) {
            // Only "true" or "yes", in any letter case, enable auditing. Any other value, such as
            // "on", turns it off, and an absent property keeps the false default.
            _isAuditON = (foo.equalsIgnoreCase("true") ||
                foo.equalsIgnoreCase("yes"));
        }
    }    
}
