package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Writer;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.UnresolvedPermission;
import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.css.HTMLLatin1CharEncoder;
import oracle.security.jazn.spi.PermissionWrapper;
import oracle.security.jazn.spi.PolicyUtil;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * "List of" Permission data for an entity(Subject, or Codesource)
 * This object is used to store Permissions as found in the &lt;permissions&gt;
 * subtree of the Xml policy file.
 * 
  @see      java.security.PermissionCollection
  @see      java.security.Permission
 */
public class XMLPermissionCollection extends PermissionCollection implements XMLJAZNObject {
  private JAZNConfig _config;
  private Permissions _pc = new Permissions();
  private boolean _readOnly;

  private static final Logger LOGGER = SecurityLogger.getLogger();

  private static final Logger getLogger() {
    return LOGGER;
  }

  public XMLPermissionCollection() {
    this((JAZNConfig)null);
  }  

  public XMLPermissionCollection( JAZNConfig config) {
    _config = (config == null) ? JAZNConfig.getJAZNConfig() : config;
  }

  public XMLPermissionCollection( JAZNConfig config, Node node) {

     if(getLogger().isLoggable(Level.FINER)){
       getLogger().log(Level.FINER,"config="+config+", node="+node);
     }

    _config = config;
    // parse the DOM tree to get permissions
    NodeList nl = node.getChildNodes();
    Node n = null;
    for(int i=0; i < nl.getLength(); i++) {
      n = nl.item(i);
      if(n.getNodeName().equalsIgnoreCase("permission")) {
        Permission p = parsePermissionNode(n);
        _pc.add(p);
      }
    }
  }

  private Permission parsePermissionNode(Node permNode) {
    NodeList nl = permNode.getChildNodes();
    String permCls = null;
    String permName = null;
    String permActions = null;

    for(int i=0; i < nl.getLength(); i++) {
      Node n = nl.item(i);
      String name = n.getNodeName();
      if(name.equalsIgnoreCase("class")) {
        permCls = n.getFirstChild().getNodeValue();
        if(getLogger().isLoggable(Level.FINER)){
          getLogger().log(Level.FINER,"permCls="+permCls);
        }
      }else if(name.equalsIgnoreCase("name")) {
        permName = n.getFirstChild().getNodeValue();
        if(getLogger().isLoggable(Level.FINER)){
          getLogger().log(Level.FINER,"permName="+permName);
        }
      }else if(name.equalsIgnoreCase("actions")) {
        permActions = n.getFirstChild().getNodeValue();
        if(getLogger().isLoggable(Level.FINER)){
          getLogger().log(Level.FINER,"permActions="+permActions);
        }
      }
    }
    if(permCls == null)
      throw(new IllegalArgumentException(Misc.getResourceBundle().getString("Invalid input arguments.")));

    Permission perm = null;
    try {
      perm = PolicyUtil.getPermissionInstance(permCls, permName, permActions);
    } catch (ClassNotFoundException cnfe) {
       if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, cnfe.getMessage(), cnfe);

      perm = new UnresolvedPermission(permCls, permName, permActions,null); 
      if (getLogger().isLoggable(Level.FINER))
         getLogger().log(Level.FINER, "Permission cannot be resolved. Added URP="+perm);
    }catch (Exception e) {
       if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, e.getMessage(), e);
       throw(new JAZNRuntimeException(e.getMessage(), e));
    }

    return perm;
  }
  
  //XMLJAZNObject implemented methods
  public void writeXML(int indentation, Writer writer, Permission perm) throws IOException {
    if ((indentation < 0) || (writer == null))
      throw(new IllegalArgumentException());  
    FormattedWriter fwriter = new FormattedWriter(writer,indentation);
    FormattedWriter fwriter1 = new FormattedWriter(writer,indentation + 1);
    fwriter.writeln("<permission>");
    PermissionWrapper pw = new PermissionWrapper(perm);
    fwriter1.writeln("<class>"+pw.getClassName()+"</class>");
    if(!(pw.getClassName().equals("java.security.AllPermission"))) {
      fwriter1.writeln("<name>"+htmlEncode(pw.getName())+"</name>");
      if((pw.getActions() != null) && !(pw.getActions().equals(""))) {
        fwriter1.writeln("<actions>"+htmlEncode(pw.getActions())+"</actions>");
      }
    }
    fwriter.writeln("</permission>");
    return;
  }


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
    Permission perm;

    FormattedWriter fwriter = new FormattedWriter(writer,indentation);
    fwriter.writeln("<permissions>");

    Enumeration elements = elements();
    while ( elements.hasMoreElements() ) {
      perm = (Permission)elements.nextElement();
      writeXML(indentation + 1, writer, perm);
    }
    fwriter.writeln("</permissions>");
    return;
  }

   public synchronized boolean remove(Permission perm) {
    if (_readOnly) {
      throw new SecurityException();
    }
    // Permissions offers no removal, so rebuild it without the
    // matching entries
    boolean permRemoved = false;
    Permissions perms = new Permissions();
    Enumeration elements = _pc.elements();
    while (elements.hasMoreElements()) {
        Permission p = (Permission) elements.nextElement();
        if(p.equals(perm)) {
          permRemoved = true;
          continue;
        }

        perms.add(p);
    }

    if(permRemoved) {
      _pc = perms;
    }

    return permRemoved;
  }

  public synchronized void add(Permission permission) {
    if (_readOnly) {
      throw new SecurityException();
    }
    if (permission != null)
      _pc.add(permission);
  }

  public boolean implies(Permission permission) {
     return _pc.implies(permission);
  }

  public Enumeration elements() {
     return _pc.elements();
  }


  /**
   * Marks this PermissionCollection as readonly. Modifications to
   * a readonly PermissionCollection are disallowed. A SecurityException 
   * will be thrown if add or remove is called on a readonly
   * PermissionCollection instance.
   */
  public void setReadOnly() {
    _readOnly = true;
  }

  /**
   * Returns whether or not this PermissionCollection instance is readonly.
   *
   * @return  boolean It returns true if the PermissionCollection instance 
   *         is readonly, and false otherwise. 
   */
  public boolean isReadOnly() {
    return _readOnly;
  }

  private static HTMLLatin1CharEncoder s_encoder = new HTMLLatin1CharEncoder();
  private static String htmlEncode(String s) {
     return s == null ? s : s_encoder.process(s);
  }

} // end of class
