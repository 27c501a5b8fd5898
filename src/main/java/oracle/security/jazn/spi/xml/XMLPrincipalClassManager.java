/*
 * Keeps an in-memory list of principal class descriptions, built by init from the child elements
 * of a DOM node and written back out as a jazn-principal-classes XML element. Each element child
 * of the root becomes one PrincipalClassDesc, built from its name, description, type, class and
 * name-description-map children. Adding and removing change the list and then call
 * conditionalPersist from the parent class. Lookup and removal match a name against getDisplayName
 * of each entry's ItemDesc. A static accessor lazily creates one shared instance, which has no
 * config and an empty list.
 */
package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.policy.PrincipalClassDesc;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.ItemDesc;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.NVPair;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLPrincipalClassManager
  extends PersistableObject
  implements PrincipalClassManager
{
  /**
   * Shared instance, created on the first call to getPrincipalClassManager and guarded by that
   * method's class-level lock.
   */
  private static XMLPrincipalClassManager _prncplClsMgr = null;
  private JAZNConfig    _config;
  /**
   * PrincipalClassDesc entries, replaced on each init call; getPrincipalClasses returns this live
   * list itself, not a copy.
   */
  private ArrayList _prncplClasses;
  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger()
  {
    return LOGGER;
  }


  /**
   * Constructor.
   */
  public XMLPrincipalClassManager()
  {
    // A null config and a null root node lead init to build an empty list.
    this(null, null);
  }

  /**
   * Public constructor
   *
   * @see PrincipalClassManager
   */
  public XMLPrincipalClassManager(JAZNConfig config)
  {
    this(config, null);
  }

  public XMLPrincipalClassManager(JAZNConfig config, Node rootNode)
  {
    super(config);
    init(rootNode);
  }


  public void init(Node rootNode)
  {

    if(getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "rootNode=" + rootNode);

    // A null root leaves an empty but non-null list, so the other methods can iterate it without
    // null checks.
    if(rootNode == null)
    {
      _prncplClasses = new ArrayList();
      return;
    }

    try
    {
      NodeList principals = rootNode.getChildNodes();
      _prncplClasses = new ArrayList();

      for(int i=0; i<principals.getLength(); i++)
      {
        // Text children such as whitespace are skipped. Any element child still yields a
        // descriptor, even with none of the expected children; then name, class and description
        // stay empty and the type stays -1.
        if(principals.item(i).getNodeType() == Node.ELEMENT_NODE) {

        String prncplName = "";
        int prncplType = -1;
        String prncplClass = "";
        String prncplDesc = "";
        NVPair[] prncplParams = null;

        NodeList principal = principals.item(i).getChildNodes();

        for(int j=0; j<principal.getLength(); j++)
        {
          Node curNode = principal.item(j);
          if(curNode.getNodeType() == Node.ELEMENT_NODE)
          {
            String curNodeName = curNode.getNodeName();
            if(getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER,"curNodeName=" + curNodeName);

            if(curNodeName.equalsIgnoreCase("name"))
              prncplName = curNode.getTextContent();
              else if(curNodeName.equalsIgnoreCase("description"))
                prncplDesc = curNode.getTextContent();
            else if(curNodeName.equalsIgnoreCase("type"))
              prncplType = getType(curNode.getTextContent());
            else if(curNodeName.equalsIgnoreCase("class"))
              prncplClass = curNode.getTextContent();
            else if(curNodeName.equalsIgnoreCase("name-description-map"))
            {
              NodeList prncplParamNodes = curNode.getChildNodes();
              // The array is sized from every child node, element or not. A non-element child
              // still fills its slot with an NVPair whose name and description are empty.
              prncplParams = new NVPair[prncplParamNodes.getLength()];

              for(int k=0; k<prncplParamNodes.getLength(); k++)
              {
                String paramName = "";
                String paramDesc = "";

                NodeList paramPair = prncplParamNodes.item(k).getChildNodes();

                for(int l=0; l<paramPair.getLength(); l++)
                {
                  Node paramPairNode = paramPair.item(l);
                  if(paramPairNode.getNodeType() == Node.ELEMENT_NODE)
                  {
                    String paramPairNodeName = paramPairNode.getNodeName();

                    if(paramPairNodeName.equalsIgnoreCase("name"))
                      paramName = paramPairNode.getTextContent();
                    else if(paramPairNodeName.equalsIgnoreCase("description"))
                      paramDesc = paramPairNode.getTextContent();
                  }
                }
                prncplParams[k] = new NVPair(paramName, paramDesc);
              }
            }
          }
        }

        // Added only after all children are scanned. The params stay null when the element has no
        // name-description-map child.
        _prncplClasses.add(new PrincipalClassDesc(prncplType,
                                                  new ItemDesc(prncplClass, prncplDesc, prncplName),
                                                  prncplParams));
        }

      }
    }
    catch(Exception e) { e.printStackTrace(); }
  }


  /**
   * Returns the singleton instance.
   *
   * @see PrincipalClassManager
   */
  public static synchronized PrincipalClassManager getPrincipalClassManager()
  {
    // Synchronization makes concurrent first calls share a single instance.
    if( _prncplClsMgr == null)
      _prncplClsMgr = new XMLPrincipalClassManager();
    return _prncplClsMgr;
  }


  /**
   * Returns a Collection of PrincipalClassDesc objects.
   */
  public Collection getPrincipalClasses()
    throws JAZNException
  {
    return  _prncplClasses;
  }

  /**
   * Add a new principal class to the manager.
   */
  public boolean addPrincipalClass(PrincipalClassDesc prinClassDesc)
    throws JAZNException
  {

    if (getLogger().isLoggable(Level.FINER))
     getLogger().log(Level.FINER, "prinClassDesc=" + prinClassDesc);

    // contains relies on PrincipalClassDesc.equals. A duplicate throws before the add, so the list
    // is left unchanged and nothing is persisted.
    if (_prncplClasses.contains(prinClassDesc))
      throw new JAZNException(Misc.getResourceBundle().getString("The operation is not permitted."));
    _prncplClasses.add(prinClassDesc);
    conditionalPersist();
    return true;
  }

  public PrincipalClassDesc getPrincipalClass(String prinClassName)
  {
    // Returns the first entry whose display name equals the argument exactly, case-sensitively, or
    // null when none does.
    Iterator prinIter = _prncplClasses.iterator();
    PrincipalClassDesc curPrin = null;
    while(prinIter.hasNext())
    {
      curPrin = (PrincipalClassDesc)prinIter.next();
      if(curPrin.getClassDesc().getDisplayName().equals(prinClassName))
      {
        return curPrin;
      }
    }
    return null;
  }


  public boolean removePrincipalClass(String prinClassName, boolean cascade)
    throws JAZNException
  {

    // The loop walks a shallow copy, so removing from the real list does not disturb the iterator.
    // Every matching entry is removed, and persistence is attempted after each removal. The method
    // returns true even when nothing matched.
    ArrayList prinClassClone = (ArrayList)_prncplClasses.clone();
    PrincipalClassDesc prin = null;
    for(Iterator prinIter = prinClassClone.iterator();
        prinIter.hasNext();)
    {
      prin = (PrincipalClassDesc)prinIter.next();
      if(prin.getClassDesc().getDisplayName().equals(prinClassName))
      {
        // indexOf uses equals, so the first element equal to the matched one is removed.
        _prncplClasses.remove(_prncplClasses.indexOf(prin));
         conditionalPersist();
      }
    }
    return true;
  }


  /**
   * Returns an int corresponding to the specified principal type.
   *
   * @param type the string representation of the principal type.
   * @return the int value of the principal type.
   */
  private static int getType(String type)
  {
    // The match ignores case; for example "Orcl" gives 2 and "ext" gives 3.
    if(type.equalsIgnoreCase("jdk"))
      return 0;
    else if(type.equalsIgnoreCase("jazn"))
      return 1;
    else if(type.equalsIgnoreCase("orcl"))
      return 2;
    else if(type.equalsIgnoreCase("ext"))
      return 3;
    else
      return -1;
  }

  public void writeXML(Writer writer)
    throws IOException
  {
    writeXML(0, writer);
  }

  public void writeXML(int indentation, Writer writer)
    throws IOException
  {
    // Invalid arguments are rejected before any output is written.
    if (indentation < 0 || writer == null)
      throw new IllegalArgumentException();

    FormattedWriter fwriter = new FormattedWriter(writer, indentation);
    Iterator prncplIter = _prncplClasses.iterator();

    fwriter.writeln("<jazn-principal-classes>");
    while (prncplIter.hasNext())
    {
      PrincipalClassDesc curPC = (PrincipalClassDesc)prncplIter.next();
      // Each descriptor is written one indentation level deeper. It goes straight to the
      // underlying writer rather than through fwriter.
      curPC.writeXML(indentation+1, writer);
    }
    fwriter.writeln("</jazn-principal-classes>");
  }

}
