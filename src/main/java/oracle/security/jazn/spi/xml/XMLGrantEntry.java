/*
 * Holds one grant, made of a grantee and a permission collection, built either from given objects
 * or by reading the child elements of a DOM grant node. writeXML turns it back into a grant
 * element. Parsing creates XMLGrantee and XMLPermissionCollection instances, and writing casts
 * back to those types. An entry built through the three-argument constructor must therefore be
 * given those types to be written.
 */
package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Writer;
import java.security.PermissionCollection;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XMLGrantEntry represents a GrantEntry with an XML tag <grant/>.
 * It also IS-A  XMLJAZNObject.
 */


public class XMLGrantEntry implements XMLJAZNObject {
    /**
     * Passed on to the XMLGrantee and XMLPermissionCollection constructors when parsing.
     */
    private JAZNConfig _config;
    private Grantee _grantee;
    private PermissionCollection _pc;

  private static final Logger LOGGER = SecurityLogger.getLogger();

  private static final Logger getLogger() {
    return LOGGER;
  }

    public Grantee getGrantee() {
        return _grantee;
    }

    public PermissionCollection getPermissions() {
        return _pc;
    }


    public XMLGrantEntry(JAZNConfig config, Grantee gte, PermissionCollection pc) {
        _config = config;
        _grantee = gte;
        _pc = pc;
    }

    public XMLGrantEntry(JAZNConfig config, org.w3c.dom.Node node) {
        _config = config;
        init(node);
    }

    /**
     * Only element children are read, so text and whitespace nodes between tags are skipped. If a
     * tag repeats, the last one wins. A missing grantee or permissions tag leaves that field null.
     */
    void init(org.w3c.dom.Node grantNode) {
    if(getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "grantNode.name=" +grantNode.getNodeName());

        NodeList nl = grantNode.getChildNodes();
        org.w3c.dom.Node n = null;
        for (int i=0; i<nl.getLength(); i++) {

            n = nl.item(i);

            if (n.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
                String name = n.getNodeName();
        if(getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "node.name=" +name);

                // Tag names match case-insensitively, so <Grantee> and <GRANTEE> are both
                // accepted.
                if (name.equalsIgnoreCase("grantee")) {
                    _grantee = new XMLGrantee(_config,n);
                } else if (name.equalsIgnoreCase("permissions")) {
                    _pc = new XMLPermissionCollection(_config,n);
                }  else {
          if(getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "**WARNING** node.name=" +name+
                         " has no match!");
                }
            }
        }
    if(getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "grantee=" +_grantee+ ", perms=" +_pc);
    }


    public void writeXML(Writer writer) throws IOException {
        writeXML(0,writer);
    }

    public void writeXML(int indentation, Writer writer) throws IOException {

        // Bad arguments are rejected before anything has been written, so no half-written element
        // is produced.
        if (indentation < 0 || writer == null) {
            throw new IllegalArgumentException();
        }
        // Only the grant tags go through the FormattedWriter. The children write straight to the
        // same writer at indentation+1, which lands them between the open and close tags.
        FormattedWriter fwriter = new FormattedWriter(writer,indentation);
        fwriter.writeln("<grant>");

        ((XMLGrantee)_grantee).writeXML(indentation+1,writer);

        // When no permissions element was parsed, the permissions block is left out; the grantee
        // is written without such a check.
        if (_pc != null) {
            ((XMLPermissionCollection)_pc).writeXML(indentation+1,writer);
        }
        fwriter.writeln("</grant>");
    }

    public String toString() {
        StringBuffer buff = new StringBuffer("XMLGrantEntry:\n\t");
        buff.append("grantee=").append(_grantee).append("\n\t");
        buff.append("permissions=").append(_pc);
        return buff.toString();
    }
}
