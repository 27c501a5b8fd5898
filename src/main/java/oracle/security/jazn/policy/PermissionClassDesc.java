/*
 * Holds a checked description of one permission class and writes it out as a permission-class XML
 * element. The description is a type code, a class descriptor, and ordered lists of target and
 * action name/description pairs. Both constructors check the type and the class descriptor before
 * copying anything. So every built object has a type from 0 to 3 and a non-null class descriptor,
 * which writeXML and toString then read. The getters hand out this state without copying it.
 */
package oracle.security.jazn.policy;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.ItemDesc;
import oracle.security.jazn.util.NVPair;

/**
 * Describes a permission class with its target and action descriptors.
 */
public class PermissionClassDesc
{
  /**
   * These are the only type codes the constructors accept, since anything outside 0..3 is
   * rejected; writeXML renders them as jdk, jazn, orcl or ext, and toString as JDK, JAZN, ORCL or
   * EXT.
   */
  public static final int TYPE_JDK = 0;
  public static final int TYPE_JAZN = 1;
  public static final int TYPE_ORCL = 2;
  public static final int TYPE_EXT = 3;

  private int _type = -1;
  private ItemDesc _classDesc;
  /**
   * Kept in the order supplied; each element is an NVPair whose name is the target name and whose
   * value is its description, and the actions list below has the same shape.
   */
  private ArrayList _targetsDesc; // NVPair
  private ArrayList _actionsDesc; // NVPair

  private static final Logger LOGGER =
      oracle.security.jazn.util.SecurityLogger.getLogger();

  private static final Logger getLogger()
  {
    return LOGGER;
  }

  /**
   * A type outside 0..3 or a null class descriptor throws an IllegalArgumentException with no
   * message; a null targets or actions array leaves that list empty, and array elements are added
   * in order without further checks.
   */
  public PermissionClassDesc(int type, ItemDesc classDesc,
                             NVPair[] targetsDesc, NVPair[] actionsDesc)
  {
    _targetsDesc = new ArrayList();
    _actionsDesc = new ArrayList();

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,
                      "type=" + type + " classDesc=" + classDesc);

    if (0 <= type && type <= 3 && null != classDesc)
    {
      _type = type;

      // Stores a new ItemDesc built from the caller's descriptor instead of the caller's own
      // instance.
      _classDesc = new ItemDesc(classDesc);

      int i = 0;
      if (null != targetsDesc)
      {
        for (i = 0; i < targetsDesc.length; i++)
          _targetsDesc.add(targetsDesc[i]);
      }

      if (null != actionsDesc)
      {
        for (i = 0; i < actionsDesc.length; i++)
          _actionsDesc.add(actionsDesc[i]);
      }

    }
    else
    {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Makes the same checks as the array constructor but logs no trace; each collection element is
   * cast to NVPair, so any other element type fails with a ClassCastException.
   */
  public PermissionClassDesc(int type, ItemDesc classDesc,
                             Collection targetsDesc, Collection actionsDesc)
  {
    _targetsDesc = new ArrayList();
    _actionsDesc = new ArrayList();

    if (0 <= type && type <= 3 && null != classDesc)
    {
      _type = type;

      _classDesc = new ItemDesc(classDesc);

      Iterator iter = null;

      if (null != targetsDesc)
      {
        iter = targetsDesc.iterator();
        while (iter.hasNext())
          _targetsDesc.add( (NVPair) iter.next());
      }

      if (null != actionsDesc)
      {
        iter = actionsDesc.iterator();
        while (iter.hasNext())
          _actionsDesc.add( (NVPair) iter.next());
      }

    }
    else
    {
      throw new IllegalArgumentException();
    }
  }

  public int getType()
  {
    return _type;
  }

  public ItemDesc getClassDesc()
  {
    return _classDesc;
  }

  /**
   * Returns the internal list itself, so a caller that adds or removes entries changes what
   * writeXML later writes.
   */
  public Collection getTargetsDesc()
  {
    return _targetsDesc;
  }

  public Collection getActionsDesc()
  {
    return _actionsDesc;
  }

  public void writeXML(Writer writer)
      throws IOException
  {
    writeXML(0, writer);
  }

  /**
   * Every FormattedWriter wraps the same Writer at a fixed extra indentation, so which writer
   * emits an element decides its nesting depth. Elements reach the Writer in the order written
   * below.
   */
  public void writeXML(int indentation, Writer writer)
      throws IOException
  {
    FormattedWriter fwriter = new FormattedWriter(writer, indentation);
    FormattedWriter fwriter1 = new FormattedWriter(writer, indentation + 1);
    FormattedWriter fwriter2 = new FormattedWriter(writer, indentation + 2);
    FormattedWriter fwriter3 = new FormattedWriter(writer, indentation + 3);
    FormattedWriter fwriter4 = new FormattedWriter(writer, indentation + 4);

    String permType = null;

    switch (_type)
    {
      case TYPE_JDK:
        permType = "jdk";
        break;
      case TYPE_JAZN:
        permType = "jazn";
        break;
      case TYPE_ORCL:
        permType = "orcl";
        break;
      case TYPE_EXT:
        permType = "ext";
        break;
    }

    fwriter.writeln("<permission-class>");

    fwriter1.writeln("<name>" + escapeXML(_classDesc.getDisplayName()) + "</name>");
    // The class description element is written only when its value is not the empty string, so the
    // value must be non-null here.
    if (! (_classDesc.getValue().equals("")))
      fwriter1.writeln("<description>" + escapeXML(_classDesc.getValue()) +
                       "</description>");

    fwriter1.writeln("<type>" + permType + "</type>");
    fwriter1.writeln("<class>" + escapeXML(_classDesc.getName()) + "</class>");

    fwriter2.writeln("<target-descriptors>");

    Iterator targetsIter = _targetsDesc.iterator();
    while (targetsIter.hasNext())
    {
      NVPair target = (NVPair) (targetsIter.next());

      String targetName = target.getName();
      String targetDesc = target.getValue();
      // Without this step the literal name <<ALL_FILES>> would be escaped to
      // &lt;&lt;ALL_FILES&gt;&gt;, so it is written as plain ALL_FILES instead.
      if (target.getName().equals("<<ALL_FILES>>"))
        targetName = "ALL_FILES";

      fwriter3.writeln("<target-descriptor>");

      // For targets and actions alike, an empty name or an empty description leaves out that child
      // element, so a pair with both empty writes a descriptor element with no children.
      if (! (targetName.equals("")))
        fwriter4.writeln("<name>" + escapeXML(targetName) + "</name>");
      if (! (targetDesc.equals("")))
        fwriter4.writeln("<description>" + escapeXML(targetDesc) + "</description>");

      fwriter3.writeln("</target-descriptor>");
    }

    fwriter2.writeln("</target-descriptors>");
    fwriter2.writeln("<action-descriptors>");

    Iterator actionsIter = _actionsDesc.iterator();
    while (actionsIter.hasNext())
    {
      NVPair action = (NVPair) (actionsIter.next());

      String actionName = action.getName();
      String actionDesc = action.getValue();

      fwriter3.writeln("<action-descriptor>");

      if (! (actionName.equals("")))
        fwriter4.writeln("<name>" + escapeXML(actionName) + "</name>");
      if (! (actionDesc.equals("")))
        fwriter4.writeln("<description>" + escapeXML(actionDesc) + "</description>");

      fwriter3.writeln("</action-descriptor>");
    }

    fwriter2.writeln("</action-descriptors>");

    fwriter.writeln("</permission-class>\n");
  }

  /**
   * Replaces only &, < and > with entity references, so a<b&c becomes a&lt;b&amp;c while quotes
   * pass through unchanged; a null input is returned as null.
   */
  private static String escapeXML(String s)
  {
    if (null == s)
      return s;
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&':
          buf.append("&amp;");
          break;
        case '<':
          buf.append("&lt;");
          break;
        case '>':
          buf.append("&gt;");
          break;
        default:
          buf.append(c);
      }
    }
    return buf.toString();
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer("[PermissionClassDesc: ");

    buf.append("type=");
    switch (_type)
    {
      case TYPE_JDK:
        buf.append("JDK");
        break;
      case TYPE_JAZN:
        buf.append("JAZN");
        break;
      case TYPE_ORCL:
        buf.append("ORCL");
        break;
      case TYPE_EXT:
        buf.append("EXT");
        break;
    }
    buf.append(", classDesc=").append(_classDesc.toString());

    if (null != _targetsDesc)
    {
      buf.append(", targetsDesc=").append(_targetsDesc.toString());
    }

    if (null != _actionsDesc)
    {
      buf.append(", actionsDesc=").append(_actionsDesc.toString());
    }

    buf.append("]");

    return buf.toString();
  }
}
