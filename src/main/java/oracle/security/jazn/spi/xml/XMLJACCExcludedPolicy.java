/*
 * Represents the excluded-policy section of a JACC policy as an XML JAZN policy. It keeps a
 * reference to its owning JACC policy, supplies the excluded-policy element's start and end tags,
 * and describes itself in more or less detail depending on the logger level.
 */
package oracle.security.jazn.spi.xml;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jacc.spi.JACCPolicy;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;

public class XMLJACCExcludedPolicy extends XMLJAZNPolicy
{
    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger() { return LOGGER; }
    /**
     * Set once by either constructor; the asserts require it to be non-null.
     */
    private JACCPolicy _jaccPolicy; // the associated JACC policy

    public XMLJACCExcludedPolicy(JAZNConfig config,
                                 JACCPolicy jaccPolicy)
    {
        super(config);
        assert (jaccPolicy != null);
        _jaccPolicy = jaccPolicy;
    }

    public XMLJACCExcludedPolicy(JAZNConfig config,
                                 JACCPolicy jaccPolicy,
                                 Node policyNode)
    {
        super(config, policyNode);
        assert (jaccPolicy != null);
        _jaccPolicy = jaccPolicy;
    }

    // JAZN Policy 

    protected String getStartTag() { return "<excluded-policy>"; }
    protected String getEndTag() { return "</excluded-policy>"; }

    /**
     * At FINER the inherited grant entries are appended to the location; at coarser levels only
     * the configuration location is shown, keeping log lines short.
     */
    public String toString()
    {
        if (getLogger().isLoggable(Level.FINER)) {
            return "[XMLJACCExcludedPolicy: location=" + _config.getLocationURL()
                                             + " grantEntries=" +  _grantEntries
                                             + "]";
        }
        else {
            return "[XMLJACCExcludedPolicy: location=" + _config.getLocationURL()
                                             + "]";
        }
    }
}
