/*
 * Reads a named attribute from a DOM node, falling back to a default when the attribute is absent
 * or has no value.
 */
package oracle.security.jazn.spi.xml;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;

public class XMLUtils
{
  private static final Logger LOGGER = SecurityLogger.getLogger();
  /** 
   * Accessor for logger.
   */
  private static final Logger getLogger() { return LOGGER; }
  public static final String getAttribute(Node node, String attrName)
  {
    // Absent attributes yield "" instead of null.
    return getAttribute(node, attrName, "");
  }

  public static final String getAttribute(Node node, String attrName, String attrDefVal)
  {
    // The node must be an Element, since DOM gives other node types null attributes.
    Node attrNode = node.getAttributes().getNamedItem(attrName);
    if (attrNode == null) {
      return attrDefVal;
    }
    String val = attrNode.getNodeValue();
    // The guard avoids building the log string unless FINER is enabled.
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,"attr name="+attrName+" default="+attrDefVal+" val="+val);
    if (val == null)
    {
      return attrDefVal;
    }
    return val;
  }

}
