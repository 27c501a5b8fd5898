/*
 * Declares the full set of callbacks a security provider offers by merging the realm, policy and
 * login module callback interfaces. On top of these it adds parsing of a realm document, reading
 * and changing provider properties one at a time or as a whole set, and choosing the provider
 * type.
 */
package oracle.security.jazn.jmx;

import java.util.Map;
import java.util.Properties;

public interface SecurityProviderCallbackIf extends RealmCallbackIf,
    PolicyCallbackIf, LoginModuleCallbackIf {
  public void parseOrionXML(String realm, String doc) throws Exception;

  // oc4j security provider extensions
  public void setProperty(String name, String value) throws Exception;

  public String getProperty(String name) throws Exception;

  public void removeProperty(String name) throws Exception;

  public void setProperties(Properties props) throws Exception;

  public Properties getProperties() throws Exception;

  public String getJaznDataDescriptor() throws Exception;

  // oc4j security provider management extensions
  public void setSecurityProvider(String providerType, Properties props)
      throws Exception;

  public String getSecurityProvider() throws Exception;

  /**
   * The server type selects which set of default options is returned, and each operation here may
   * fail with any checked exception.
   */
  public Map getLDAPLoginModuleDefaultOptions(String serverType)
      throws Exception;

  public String[] getLoginModuleControlFlagTypes() throws Exception;

}
