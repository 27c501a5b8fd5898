/*
 * Represents a role policy as an XMLJAZNPolicy whose start and end tag hooks return the
 * role-policy element tags. Each constructor stores a JACCPolicy reference alongside the
 * configuration handled by the superclass. toString reports the configuration's location URL and
 * adds the grant entries only when FINER logging is on.
 */
package oracle.security.jazn.spi.xml;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jacc.spi.JACCPolicy;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;

public class XMLJACCRolePolicy extends XMLJAZNPolicy
{
    private static final Logger LOGGER = SecurityLogger.getLogger();
    
    private static final Logger getLogger()
    {
        return LOGGER;
    }


    /**
     * Set once by each constructor; the non-null precondition is checked only when assertions are
     * enabled.
     */
    private JACCPolicy _jaccPolicy;

    public XMLJACCRolePolicy(JAZNConfig jaznConfig, JACCPolicy jaccPolicy)
    {
        super(jaznConfig);
        
        // --> Precondition
        assert jaccPolicy != null;
        
        _jaccPolicy = jaccPolicy;
    }
    
    /**
     * Same as the other constructor, but also passes a DOM node to the superclass constructor
     * along with the config.
     */
    public XMLJACCRolePolicy(JAZNConfig jaznConfig, JACCPolicy jaccPolicy, Node node)
    {
        super(jaznConfig, node);
        
        // --> Precondition
        assert jaccPolicy != null;

        _jaccPolicy = jaccPolicy;
    }

    protected String getStartTag() 
    {
        return "<role-policy>";
    }


    protected String getEndTag()
    {
        return "</role-policy>";
    }
    
    public String toString()
    {
        // Grant entries are included only when the shared security logger accepts FINER, so
        // default output shows just the location.
        if (XMLJACCRolePolicy.getLogger().isLoggable(Level.FINER))
        {
            return new StringBuffer().append("[XMLJACCRolePolicy: location=").append(
                _config.getLocationURL()).append(" grantEntries=").append(
                _grantEntries).append("]").toString();
        } else 
        {
            return new StringBuffer().append("[XMLJACCRolePolicy: location=").append(
                _config.getLocationURL()).append("]").toString();
        }
    }
}
