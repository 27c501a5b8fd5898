/*
 * Hands out the JACC repository owned by the XML JAZN provider. It finds a JAZN configuration,
 * trying the instance-specific XML config first and the default one second. It then takes that
 * configuration's provider and, if the provider is a filter, uses its delegate. Each call resolves
 * the configuration and provider again; nothing is cached.
 */
package oracle.security.jazn.spi.xml;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jacc.spi.JACCRepository;
import oracle.security.jacc.spi.JACCRepositoryException;
import oracle.security.jacc.spi.JACCRepositoryFactory;
import oracle.security.jacc.spi.JACCRepositoryRuntimeException;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.spi.FilterProvider;
import oracle.security.jazn.spi.JAZNProvider;
import oracle.security.jazn.util.SecurityLogger;

public class XMLJACCRepositoryFactory extends JACCRepositoryFactory
{
    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger() { return LOGGER; }

    public JACCRepository getJACCRepository() 
        throws JACCRepositoryException
    {
        return (getXMLJAZNProvider().getJACCRepository()); 
    }

    /**
     * Tries the instance-specific config first, logging at INFO when it is missing, then the
     * default config; throws only when both are absent.
     */
    JAZNConfig getJAZNConfig()
    {
        JAZNConfig config = JAZNConfig.getOC4JInstanceXMLConfig();
        if (config == null) {
            if (getLogger().isLoggable(Level.INFO))
               getLogger().log(Level.INFO,
                                          "JACC-REPO: cannot locate instance-specific JAZN-XML"
                                          + " configuration.");
            config = JAZNConfig.getJAZNConfig();
            if (config == null) {
                String err = "JACC-REPO: Error: cannot locate default JAZN-XML configuration.";
                getLogger().log(Level.SEVERE, err);
                throw new JACCRepositoryRuntimeException(err);
            }
        }
        return config;
    }

    /**
     * A provider that is an XML provider is used directly. One that is neither an XML provider nor
     * a filter fails the cast, and the ClassCastException is wrapped and rethrown. A null provider
     * casts to null and is rejected by the null check below. A filter provider is accepted only if
     * its delegate is an XML provider.
     */
    XMLJAZNProvider getXMLJAZNProvider()
    {
        XMLJAZNProvider xmlProvider = null;
        JAZNProvider jznProvider =
         getJAZNConfig().getJAZNProvider();
        if (jznProvider == null ||
             jznProvider instanceof XMLJAZNProvider ||
            !(jznProvider instanceof FilterProvider)) {
            try {
                xmlProvider = (XMLJAZNProvider)jznProvider;
            }
            catch (Exception ex) {
                ex.printStackTrace();
                 getLogger().log(Level.SEVERE, ex.getMessage());
                throw new JACCRepositoryRuntimeException(ex.getMessage(), ex);
            }
        }
        else {
            JAZNProvider delegate = ((FilterProvider)jznProvider).getDelegate();
            if (!(delegate instanceof XMLJAZNProvider)) {               
                String err = "JACC-REPO: non-XML provider not supported.";
                getLogger().log(Level.SEVERE, err);
                throw new JACCRepositoryRuntimeException(err);
     			}
     			xmlProvider = (XMLJAZNProvider)delegate;
     		}
        if (xmlProvider == null) {
            String err = "JACC: cannot instantiate instance-specific JAZN-XML provider";
            getLogger().log(Level.SEVERE, err);
            throw new JACCRepositoryRuntimeException(err);
        }
        return xmlProvider;
    }

    /**
     * Resolves the configuration and provider again, so building this string can throw the same
     * runtime exceptions as getJACCRepository.
     */
    public String toString() 
    {
        return "[XMLJACCRepositoryFactory"
        + ":" + " config=" + getJAZNConfig() + " \n\tjaccRepo=" + getXMLJAZNProvider().getJACCRepository() + "]";
    }
}
