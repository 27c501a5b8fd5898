/*
 * Holds the settings of a jazn-web-app element, namely its authentication method, run-as mode and
 * doAsPrivileged mode, in a Properties object. The object is built either from ready properties or
 * from a DOM node whose three attributes are copied into a new Properties. Public getters return
 * trimmed values after asking any installed SecurityManager for a JAZNPermission named after the
 * key. writeXML and toString read values back through those getters, so they trigger the same
 * checks.
 */
package oracle.security.jazn;

import java.io.IOException;
import java.io.Writer;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * <p>The <code>JAZNWebAppConfig</code> class represents programmatic 
 * interface to the jazn-web-app configuration element.
 */
public class JAZNWebAppConfig
{
  private Properties  _props;

  private static  final Logger LOGGER = SecurityLogger.getLogger();
  private static  final Logger getLogger()
  {
    return LOGGER;
  }
  
  /**
   * <p>Constructs an instance of the <code>JAZNWebAppConfig</code> class.
   *
   * <p>Parameters object hold the configuration parameter with Properties .
   *
   * @param props a object with parameter of 
   *             Authentication method,
   *             RunAs settings,
   *             doAsPrivileged settings
   *
   * @throws IllegalStateException if props is null.
   *                               
   */
  public JAZNWebAppConfig(Properties props)
  { 
    if (getLogger().isLoggable(Level.FINER)) getLogger().log(Level.FINER, "props=" + props);
    init(props);
  }
  
  public JAZNWebAppConfig(Node node)
  {
    if (getLogger().isLoggable(Level.FINER)) getLogger().log(Level.FINER, "node=" + node);
    // Parses the node first, so a null node or one with another element name throws
    // IllegalArgumentException from the parser, not the IllegalStateException of init.
    init(parseJAZNWebAppConfig(node));
  }
  
  private void init(Properties props)
  {
    try
    {
      // The IllegalArgumentException raised here is caught just below and surfaces as an
      // IllegalStateException without message or cause, which is what the public constructors
      // document.
      if (props == null) throw new IllegalArgumentException();
      _props = props;
      if (getLogger().isLoggable(Level.FINER)) getLogger().log(Level.FINER, "_props=" + _props);
    }
    catch(Exception e)
    {
      if (getLogger().isLoggable(Level.FINER)) getLogger().log(Level.FINER, e.getMessage(), e);
      throw new IllegalStateException();
    }
  }

  private Properties getProperties()
  { return _props; }

  /**
   * Reads the raw table entry: no permission check, no trimming and no lookup in Properties
   * defaults; a non-String value makes the cast throw ClassCastException.
   */
  private String getPropertyNoCheck(String key)
  { return (String)getProperties().get(key); }
  
  private String getPropertyNoCheck(String key, String defaultValue)
  {
    String value = getPropertyNoCheck(key);
    return value == null ? defaultValue : value;
  }
  
  /**
   * <p>Get a property value from property name .
   * 
   * @param key name
   */
  public String getProperty(String key)
  {
    if (_props == null) return null;
    SecurityManager sm = System.getSecurityManager();
    // The permission name joins a fixed prefix and the key, so each property is guarded
    // separately; a denied check throws SecurityException before any value is read.
    if (sm != null) 
      sm.checkPermission(new JAZNPermission("getProperty."+key));
      
    String value = _props.getProperty(key);
    // Surrounding whitespace is stripped, so a stored value of " abc " comes back as "abc".
    if (value != null) value = value.trim();
    return value;
  }
  
  /**
   * <p>Get authentication method .
   * 
   * @return the authentication method or null if it is undefined.
   */
  public String getAuthenticationMethod()
  { return getProperty(Env.PROP_AUTH_METHOD); }

  /**
   * <p>Get the run-as mode setting .
   * 
   * @return the run-as mode or null if it is undefined.
   */
  public String getRunAsMode()
  { return getProperty(Env.PROP_RUNAS_MODE); }
   
  /**
   * <p>Get whether any code called by servlet will be wrapped under AccessController.doPrivileged.
   * 
   * @return the doAsPrivileged mode or null if it is undefined.
   */
  public String getDoAsPrivilegedMode()
  { return getProperty(Env.PROP_DOASPRIV_MODE); }
  
  public static void parseJAZNWebAppConfig(Node node, Properties props)
  {
    if (getLogger().isLoggable(Level.FINER)) getLogger().log(Level.FINER, "node=" + node + " props=" + props);
    
    if (node == null || props == null) 
      throw new IllegalArgumentException(Misc.getResourceBundle().getString("Invalid input arguments."));
      
    // The element name is compared ignoring case, so JAZN-WEB-APP is accepted too.
    if(!node.getNodeName().equalsIgnoreCase("jazn-web-app"))
    {
      throw new IllegalArgumentException(Misc.getResourceBundle().getString("Invalid input arguments."));
    }
            
    NamedNodeMap nnm = node.getAttributes();

    String auth_method = null;
    // Each missing attribute leaves its property unset, so an entry already in the caller's props
    // for that key stays as it was.
    Node authmethod_node = nnm.getNamedItem(Env.XATTR_AUTH_METHOD);
    if (authmethod_node != null)
    {
      auth_method = authmethod_node.getNodeValue();
      props.setProperty(Env.PROP_AUTH_METHOD, auth_method);
    }
    
    String run_as = null;
    Node runas_node = nnm.getNamedItem(Env.XATTR_RUNAS_MODE);
    if (runas_node != null)
    {
      run_as = runas_node.getNodeValue();
      props.setProperty(Env.PROP_RUNAS_MODE, run_as);
    }
    
    String doasprivileged = null;
    Node doasprivileged_node = nnm.getNamedItem(Env.XATTR_DOASPRIV_MODE);
    if (doasprivileged_node != null)
    {
      doasprivileged = doasprivileged_node.getNodeValue();
      props.setProperty(Env.PROP_DOASPRIV_MODE, doasprivileged);
    }
  }
  
  public static Properties parseJAZNWebAppConfig(Node node)
  {
    Properties props = new Properties(); 
    parseJAZNWebAppConfig(node, props);
    return props;
  }

  public void writeXML(Writer writer) throws IOException
  { 
    writeXML(0, writer); 
  }

  public void writeXML(int offset, Writer writer) throws IOException
  {
    if (offset < 0 || writer == null)
      throw new IllegalArgumentException(Misc.getResourceBundle().getString("Invalid input arguments."));

    FormattedWriter out = new FormattedWriter(writer, offset);
    StringBuffer sb = new StringBuffer("<jazn-web-app");
    // Only settings with a value are written; with none set, the output is just the empty
    // self-closing element.
    if (getAuthenticationMethod() != null)
      sb.append(' ').append(Env.XATTR_AUTH_METHOD).append("=\"").append(getAuthenticationMethod()).append('\"');
    if (getRunAsMode() != null) 
      sb.append(' ').append(Env.XATTR_RUNAS_MODE).append("=\"").append(getRunAsMode()).append('\"');
    if (getDoAsPrivilegedMode() != null) 
      sb.append(" ").append(Env.XATTR_DOASPRIV_MODE).append("=\"").append(getDoAsPrivilegedMode()).append('\"');
    sb.append(" />");
    out.writeln(sb.toString());
  }
  
  /**
   * Unset settings appear as the text null, and each getter runs the same permission check as a
   * direct call.
   */
  public String toString()
  { 
    StringBuffer sb = new StringBuffer("[JAZNWebAppConfig: ");
    sb.append("authMethod=").append(getAuthenticationMethod());
    sb.append(" runAsMode=").append(getRunAsMode());
    sb.append(" doAsPrivMode=").append(getDoAsPrivilegedMode()); 
    sb.append("]");
    return sb.toString();
  }
}
