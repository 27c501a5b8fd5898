/*
 * Holds a checked description of one principal class and writes it out as a principal-class XML
 * element. The description is a type code, a class descriptor and an ordered list of
 * name/description pairs. Construction checks the type and the descriptor before copying the
 * pairs, so writeXML and toString can rely on a type from 0 to 3 and a non-null class descriptor.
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

public class PrincipalClassDesc
{
  /**
   * These are the accepted type codes, since anything outside 0..3 makes the constructors throw;
   * writeXML maps them to jdk, jazn, orcl or ext.
   */
  public static final int TYPE_JDK = 0;
  public static final int TYPE_JAZN = 1;
  public static final int TYPE_ORCL = 2;
  public static final int TYPE_EXT = 3;

  private int _type = -1;
  private ItemDesc _classDesc;
  private ArrayList _nameDesc; // NVPair - name/description mapping

  private static final Logger LOGGER =
      oracle.security.jazn.util.SecurityLogger.getLogger();

  private static final Logger getLogger()
  {
    return LOGGER;
  }

  /**
   * A null nameDesc array gives an empty list; a type outside 0..3 or a null classDesc throws an
   * IllegalArgumentException with no message before anything is stored.
   */
  public PrincipalClassDesc(int type, ItemDesc classDesc, NVPair[] nameDesc)
  {
    _nameDesc = new ArrayList();

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,
                      "type=" + type + " classDesc=" + classDesc);

    if (0 <= type && type <= 3 && null != classDesc)
    {
      _type = type;

      _classDesc = new ItemDesc(classDesc);

      if (null != nameDesc)
      {
        for (int i = 0; i < nameDesc.length; i++)
          _nameDesc.add(nameDesc[i]);
      }
    }
    else
    {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Differs from the array form only in the shape of its input and in logging no trace; elements
   * that are not NVPair cause a ClassCastException.
   */
  public PrincipalClassDesc(int type, ItemDesc classDesc, Collection nameDesc)
  {
    _nameDesc = new ArrayList();

    if (0 <= type && type <= 3 && null != classDesc)
    {
      _type = type;

      _classDesc = new ItemDesc(classDesc);

      Iterator iter = null;

      if (null != nameDesc)
      {
        iter = nameDesc.iterator();
        while (iter.hasNext())
        {
          _nameDesc.add( (NVPair) iter.next());
        }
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
   * Returns the live internal list, not a copy.
   */
  public Collection getNameDesc()
  {
    return _nameDesc;
  }

  public void writeXML(Writer writer)
      throws IOException
  {
    writeXML(0, writer);
  }

  /**
   * Writes the class name, description, type and class elements first, then one
   * name-description-pair element for each pair, each through a writer indented one level deeper
   * than its parent.
   */
  public void writeXML(int indentation, Writer writer)
      throws IOException
  {
    FormattedWriter fwriter = new FormattedWriter(writer, indentation);
    FormattedWriter fwriter1 = new FormattedWriter(writer, indentation + 1);
    FormattedWriter fwriter2 = new FormattedWriter(writer, indentation + 2);
    FormattedWriter fwriter3 = new FormattedWriter(writer, indentation + 3);

    String prncplType = null;

    switch (_type)
    {
      case TYPE_JDK:
        prncplType = "jdk";
        break;
      case TYPE_JAZN:
        prncplType = "jazn";
        break;
      case TYPE_ORCL:
        prncplType = "orcl";
        break;
      case TYPE_EXT:
        prncplType = "ext";
        break;
    }

    fwriter.writeln("<principal-class>");

    fwriter1.writeln("<name>" + escapeXML(_classDesc.getDisplayName()) + "</name>");
    if (! (_classDesc.getValue().equals("")))
      fwriter1.writeln("<description>" + escapeXML(_classDesc.getValue()) +
                       "</description>");

    fwriter1.writeln("<type>" + prncplType + "</type>");
    fwriter1.writeln("<class>" + escapeXML(_classDesc.getName()) + "</class>");

    fwriter1.writeln("<name-description-map>");

    Iterator nameDescIter = _nameDesc.iterator();
    while (nameDescIter.hasNext())
    {
      fwriter2.writeln("<name-description-pair>");

      NVPair nameDesc = (NVPair) (nameDescIter.next());

      // The pair's name is always written, even when empty, but its description is left out when
      // it equals the empty string.
      fwriter3.writeln("<name>" + escapeXML(nameDesc.getName()) + "</name>");
      if (! (nameDesc.getValue().equals("")))
        fwriter3.writeln("<description>" + escapeXML(nameDesc.getValue()) +
                         "</description>");

      fwriter2.writeln("</name-description-pair>");
    }

    fwriter1.writeln("</name-description-map>");

    fwriter.writeln("</principal-class>");
  }

  /**
   * Unlike the escaping in PermissionClassDesc, this one also covers double and single quotes, so
   * say "x" becomes say &quot;x&quot;; a null input is returned as null.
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
        case '&': buf.append("&amp;"); break;
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '"': buf.append("&quot;"); break;
        case '\'': buf.append("&apos;"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }

  /**
   * The type label is always one of the four cases, because the constructors accept only 0..3.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer("[PrincipalClassDesc: ");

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

    if (null != _nameDesc)
    {
      buf.append(", nameDesc=").append(_nameDesc.toString());
    }

    buf.append("]");

    return buf.toString();
  }
}
