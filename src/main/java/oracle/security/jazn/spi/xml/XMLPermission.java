/*
 * Wraps any java.security.Permission so it can be written as a <permission> XML element, while
 * getActions, implies, equals and hashCode all delegate to the wrapped permission. The Permission
 * superclass receives the wrapped permission's name. writeXML reads the class, name and actions
 * through PermissionWrapper, encodes name and actions with a shared HTMLLatin1CharEncoder, and
 * writes only the class for java.security.AllPermission.
 */
package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Writer;
import java.security.Permission;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.css.HTMLLatin1CharEncoder;
import oracle.security.jazn.spi.PermissionWrapper;
import oracle.security.jazn.util.FormattedWriter;

public class XMLPermission
    extends java.security.Permission
    implements XMLJAZNObject
{
    private JAZNConfig _config;
    private Permission _perm;                           // The true permission

    public Permission getPermission()
    {
        return _perm;
    }

    public XMLPermission(JAZNConfig config, Permission perm)
    {
        super(perm.getName());
        _config = config;
        _perm = perm;
    }

    // For XMLJAZNObject Interface

    public void writeXML(Writer writer)
        throws IOException
    {
        writeXML(0, writer);
    }

    public void writeXML(int level, Writer writer)
        throws IOException
    {
        // Rejects a negative indentation level or a null writer before any output.
        if ((level < 0) || (writer == null)) throw new IllegalArgumentException();

        FormattedWriter fw0 = new FormattedWriter(writer, level);
        FormattedWriter fw1 = new FormattedWriter(writer, level+1);

        fw0.writeln("<permission>");
        PermissionWrapper pw = new PermissionWrapper(_perm);
        fw1.writeln("<class>"+pw.getClassName()+"</class>");
        // For AllPermission only the class element is written.
        if (!pw.getClassName().equals("java.security.AllPermission"))
        {
            fw1.writeln("<name>"+htmlEncode(pw.getName())+"</name>");
            // The actions element is left out when the actions are null or empty.
            if(    (pw.getActions() != null)
                && (!pw.getActions().equals(""))
              )
            {
                fw1.writeln("<actions>"+htmlEncode(pw.getActions())+"</actions>");
            }
        }
        fw0.writeln("</permission>");
    }

    public String toString()
    {
        return "[XMLPermission: perm="+_perm.toString()+"]";
    }

    public String getActions()
    {
        return getPermission().getActions();
    }
    public boolean implies(Permission permission)
    {
        return getPermission().implies(permission);
    }
    public boolean equals(Object obj)
    {
        // A wrapper argument is unwrapped first, so two wrappers compare by their wrapped
        // permissions, and a wrapper can equal a bare permission of the same value.
        if (obj instanceof XMLPermission)
            obj = ((XMLPermission) obj).getPermission();
        return getPermission().equals(obj);
    }
    public int hashCode()
    {
        // Uses the wrapped permission's hash so that it stays consistent with equals above.
        return getPermission().hashCode();
    }

    /**
     * One encoder instance is shared by all XMLPermission objects.
     */
    private static HTMLLatin1CharEncoder s_encoder= new HTMLLatin1CharEncoder();

    private static String htmlEncode(String s)
    {
        return ((s == null) ? s : s_encoder.process(s));
    }
}
