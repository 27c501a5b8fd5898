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
import oracle.security.jazn.policy.PermissionClassDesc;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.ItemDesc;
import oracle.security.jazn.util.NVPair;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Manages Permission Classes defined in the Xml policy store
 */
public class XMLPermissionClassManager extends PersistableObject implements PermissionClassManager {
  private Document _permClassDoc;  
  private ArrayList _permClasses;


  private static final Logger LOGGER = SecurityLogger.getLogger();

  private static final Logger getLogger() {
    return LOGGER;
  }

  //Constructors
  /**
  * Constructs a  XMLPermissionClassManager object based on the default JAZNConfig
  */
  public XMLPermissionClassManager() {
    this((JAZNConfig)null,(Node)null);
  }  

  /**
  * Creates and initializes a XMLPermissionClassManager object using the passed in JAZNConfig object.
  *
  * @param   config     -  A JAZNConfig object containing the configuration parameters.
  */  
  public XMLPermissionClassManager(JAZNConfig config) {
    this(config,(Node)null);
  }
 
  /**
  * Creates and initializes a XMLPermissionClassManager object using the passed in JAZNConfig
  * and DOM tree representation of encoded permission class data
  *
  * @param   config     -  A JAZNConfig object containing the configuration parameters.
  * @param   rootNode   -  DOM Tree representing encoded permission class data.
  */
  public XMLPermissionClassManager(JAZNConfig config, Node rootNode) {
    super(config);
    init(rootNode);
  }

  /**
  * Initializes the PermissionClassManager with the passed in DOM tree.
  * DOM Tree represents encoded XML data
  *
  * @param   rootNode  -  DOMTree representing encoded policy data
  */
  public void init(Node rootNode) {

	if(getLogger().isLoggable(Level.FINER)){
      	 getLogger().log(Level.FINER,"rootNode="+rootNode);
	}

    // Check to see if it's a new policy
    if (rootNode == null) {
      _permClasses = new ArrayList();
      return;
    }

    try {
      NodeList permissions = rootNode.getChildNodes();
      _permClasses = new ArrayList();

      for (int i = 0; i < permissions.getLength(); i++) {
        if (permissions.item(i).getNodeType() == Node.ELEMENT_NODE){

          String permName = "";
          String permDesc = "";
          int    permType = -1;
          String permClass = "";
          NVPair[] permActions = null;
          NVPair[] permTargets = null;
    
          NodeList permission = permissions.item(i).getChildNodes();
          for (int j = 0; j < permission.getLength(); j++) {
            Node curNode = permission.item(j);
            if(curNode.getNodeType() == Node.ELEMENT_NODE) {
              String curNodeName = curNode.getNodeName();
              if(getLogger().isLoggable(Level.FINER)){
                 getLogger().log(Level.FINER,"curNodeName="+curNodeName);
              }

  
              if(curNodeName.equalsIgnoreCase("name")) {
                permName = curNode.getTextContent();
              } else  if (curNodeName.equalsIgnoreCase("description")) {
                permDesc = curNode.getTextContent();
              } else if (curNodeName.equalsIgnoreCase("type")){
                permType = getType(curNode.getTextContent()); 
              } else if (curNodeName.equalsIgnoreCase("class")) {
              	 	permClass = curNode.getTextContent();
              } else if (curNodeName.equalsIgnoreCase("actions") ||
                         curNodeName.equalsIgnoreCase("action-descriptors")) {
                 NodeList actions = curNode.getChildNodes();
                 permActions = parsePermissionActions(actions);
              } else if (curNodeName.equalsIgnoreCase("targets") ||
                         curNodeName.equalsIgnoreCase("target-descriptors")){
                NodeList targets = curNode.getChildNodes();
                permTargets = parsePermissionTargets(targets);
              }
            }
          }
          // Save the permission class
          _permClasses.add( new PermissionClassDesc(permType, new ItemDesc(permClass, permDesc,permName),permTargets,permActions) );
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return;
  } 

  private NVPair[] parsePermissionActions(NodeList actions){
     ArrayList permActions = new ArrayList();
     for(int k =0; k < actions.getLength(); k++){
        if (actions.item(k).getNodeType() != Node.ELEMENT_NODE)
          continue;
        NodeList actionParams = actions.item(k).getChildNodes();
        String permActionName = "";
        String permActionDesc = "";
        
        for(int l=0; l < actionParams.getLength(); l++){
          Node actionParamNode = actionParams.item(l);
          if(actionParamNode.getNodeType() == Node.ELEMENT_NODE){
           String actionParamNodeName = actionParamNode.getNodeName();
           if(getLogger().isLoggable(Level.FINER)){
              getLogger().log(Level.FINER,"actionParamNodeName="+actionParamNodeName);
           }
           if (actionParamNodeName.equalsIgnoreCase("name")) {
             permActionName = actionParamNode.getTextContent();
             if(getLogger().isLoggable(Level.FINER)){
             	 getLogger().log(Level.FINER,"permActionName="+permActionName);
             }
           } else if (actionParamNodeName.equalsIgnoreCase("description")) {
             permActionDesc = actionParamNode.getTextContent();
             if(getLogger().isLoggable(Level.FINER)){
              	getLogger().log(Level.FINER,"permActionDesc="+permActionDesc);
             }
           }
          }
        }
        permActions.add(new NVPair(permActionName,permActionDesc));
     }
     return (NVPair[]) permActions.toArray(new NVPair[permActions.size()]);
  }

  private NVPair[] parsePermissionTargets(NodeList targets){
     ArrayList permTargets = new ArrayList();
     for(int k =0; k < targets.getLength(); k++){
        if (targets.item(k).getNodeType() != Node.ELEMENT_NODE)
          continue;
        NodeList targetParams = targets.item(k).getChildNodes();
        String permTargetName = "";
        String permTargetDesc = "";
        
        for(int l=0; l < targetParams.getLength(); l++){
          Node targetParamNode = targetParams.item(l);
          if(targetParamNode.getNodeType() == Node.ELEMENT_NODE){
           String targetParamNodeName = targetParamNode.getNodeName();
           if (targetParamNodeName.equalsIgnoreCase("name")) {
             permTargetName = targetParamNode.getTextContent();
             if(permTargetName.equals("ALL_FILES"))
               permTargetName = "<<ALL_FILES>>";
             if(getLogger().isLoggable(Level.FINER)){
              getLogger().log(Level.FINER,"permTargetName="+permTargetName);
             }
           } else if (targetParamNodeName.equalsIgnoreCase("description")) {
             permTargetDesc = targetParamNode.getTextContent();
             if(getLogger().isLoggable(Level.FINER)){
              getLogger().log(Level.FINER,"permTargetDesc="+permTargetDesc);
             }
           }
          }
        }
        permTargets.add(new NVPair(permTargetName,permTargetDesc));
     }
     return (NVPair[]) permTargets.toArray(new NVPair[permTargets.size()]);
  }

  
  //----------------------------- Public Methods Implementing PermissionClassManager ------------------------  
  /**
  * This method retrieves the the permission classes defined in the policy store
  *
  * @return  a ArrayList of PermissionClassDesc objects representing the
  *          permission classes defined in the policy represented by the
  *          PermissionClassManager instance. 
  */
  public Collection getPermissionClasses() throws JAZNException {
    return _permClasses;
    
  }
  
  /**
  * This method adds a permission class to the policy represented by the
  * PermissionClassManager instance. If the permission class already exists
  * the method throws a JAZNException.
  *
  * @param permClassDesc - A PermissionClassDesc object representing the permission class
  *                     to be added to the policy
  * 
  * @return             - true upon successful completion of the call
  */
  public boolean addPermissionClass(PermissionClassDesc permClassDesc) throws JAZNException {
    if (_permClasses.contains(permClassDesc))
      throw(new JAZNException("Permission class already exists"));
    _permClasses.add(permClassDesc);
    conditionalPersist();
    return true;
  }

  /**
  * This method returns the the PermissionClassDesc object for a permission class 
  * defined in the policy. If a permission with the passed in name does not
  * exist this method returns null 
  *
  * @param permClassName the name of the permission class
  * 
  * @return            PermissionClassDesc object representing the permission class 
  */
  public PermissionClassDesc getPermissionClass(String permClassName){
    Iterator permIter = _permClasses.iterator();
    while (permIter.hasNext()) {
      PermissionClassDesc curPerm = (PermissionClassDesc) permIter.next();
      if(curPerm.getClassDesc().getDisplayName().equals(permClassName))
        return curPerm;
    }
    return null;
  }

  /**
  * This method removes every permission class with the given display name
  * from the policy represented by the PermissionClassManager instance.
  * The cascade flag is not used.
  *
  * @param  permClassName     - permission class name as String
  * @param  cascade       - ignored
  *
  * @return boolean      always true
  */
  public boolean removePermissionClass(String permClassName, boolean cascade) throws JAZNException{
    Iterator permIter = ((ArrayList)_permClasses.clone()).iterator();
    while (permIter.hasNext()) {
      PermissionClassDesc perm = (PermissionClassDesc) permIter.next();
      if (perm.getClassDesc().getDisplayName().equals(permClassName)){
          _permClasses.remove(_permClasses.indexOf(perm));
          conditionalPersist();
      }    
    }
    return true;
  }

  // Helper Functions
  private static int getType(String type) {
    if (type.equalsIgnoreCase("jdk"))
      return 0;
    else if (type.equalsIgnoreCase("jazn"))
      return 1;  
    else if (type.equalsIgnoreCase("orcl"))
      return 2;  
    else if (type.equalsIgnoreCase("ext"))
      return 3;  
    
    return -1;
  }

  //XMLJAZNObject methods
  /**
   * Writes the XML representation of the Object to the provided Writer
   * @param   writer        Writer used to output Encoded XML data
   */  
  public void writeXML(Writer writer) throws IOException {
    writeXML(0, writer);
  }

  /**
   * Writes the XML representation of the Object the provided Writer
   * @param   indentation   -  number of white spaces used to indent XML
   * @param   writer        Writer used to output Encoded XML data
   */
  public void writeXML(int indentation, Writer writer) throws IOException {
    if ((indentation < 0) || (writer == null))
      throw(new IllegalArgumentException());  

    FormattedWriter fwriter = new FormattedWriter(writer,indentation);
    Iterator permIter = _permClasses.iterator();

    fwriter.writeln("<jazn-permission-classes>");
    while (permIter.hasNext()) {
      PermissionClassDesc curPerm = (PermissionClassDesc) permIter.next();
      curPerm.writeXML(indentation+1, writer);
    }
    fwriter.writeln("</jazn-permission-classes>");
    return;
  }
}
