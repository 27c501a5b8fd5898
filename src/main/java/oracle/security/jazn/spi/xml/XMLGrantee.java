/*
 * Adapts a Grantee, meaning principals plus an optional code source, to the policy XML form,
 * either by copying an existing Grantee or by parsing a grantee element. Parsing collects the
 * display name, the principal elements as XMLPrincipal objects and the codesource element as
 * XMLCodeSource, then builds an inner Grantee from them. Queries such as getPrincipals, implies,
 * equals and toString delegate to that inner Grantee. writeXML prefers the parsed XML objects, so
 * their original form is written back, and otherwise converts the inner Grantee's principals and
 * code source.
 */
package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Writer;
import java.security.CodeSource;
import java.security.Principal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XMLGrantee IS-A Grantee and
 * IS-A XMLJAZNObject
 *
 */

public class XMLGrantee extends Grantee
    implements XMLJAZNObject {

    private JAZNConfig _config;
    /**
     * Delegate that holds the effective grantee for every overridden query method.
     */
    private Grantee _grantee;

    // Internal Data Structure
    private ArrayList _xprs;
    /**
     * Like _xprs, this is set only by parsing and stays null after the copy constructor; writeXML
     * then builds a fresh XMLCodeSource from the delegate's CodeSource.
     */
    private XMLCodeSource _xcs;

    private static final Logger LOGGER = SecurityLogger.getLogger();

    private static final Logger getLogger() {
        return LOGGER;
    }

    /**
     * Escapes only &, < and >, which covers element text but not attribute values; for example
     * "R&D <x>" becomes "R&amp;D &lt;x&gt;".
     */
    private static String escapeXML(String s) {
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * Copies the guid, display name, principals and code source into a new Grantee instead of
     * keeping the caller's instance as the delegate.
     */
    public XMLGrantee(JAZNConfig config, Grantee grantee) {
        _config = config;
        _grantee = new Grantee(grantee.getGuid(),
                               grantee.getDisplayName(),
                               grantee.getPrincipals(),
                               grantee.getCodeSource());
    }

    public XMLGrantee(JAZNConfig config, org.w3c.dom.Node node) {
        _config = config;
        init(node);
        if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "_grantee=" +_grantee);
    }



    /**
     * Child names are matched case-insensitively, and both displayName and display-name are
     * accepted. Whitespace text nodes fall into the warning branch, and a repeated element
     * overwrites an earlier one. A parsed grantee has a null guid. Any exception, including one
     * from principal or code source parsing, is rethrown as JAZNInitException.
     */
    private void init(org.w3c.dom.Node node) {
        try {
            NodeList nl = node.getChildNodes();

            String displayName = null;
            CodeSource cs = null;

            for (int i=0; i<nl.getLength(); i++) {
                org.w3c.dom.Node n = nl.item(i);
                String name = n.getNodeName();
                if (getLogger().isLoggable(Level.FINER))
                    getLogger().log(Level.FINER, "node.name=" +name);

                if (name.equalsIgnoreCase("displayName") ||
                    name.equalsIgnoreCase("display-name")) {
                    org.w3c.dom.Node nameText = n.getFirstChild();
                    displayName = (nameText == null ? null : nameText.getNodeValue());
                } else if (name.equalsIgnoreCase("principals")) {

                    _xprs = parsePrincipals(n);
                    if (getLogger().isLoggable(Level.FINER))
                        getLogger().log(Level.FINER, "xprs=" +_xprs);
                } else if (name.equalsIgnoreCase("codesource")) {
                    if (getLogger().isLoggable(Level.FINER))
                        getLogger().log(Level.FINER, "codesource match.");
                              _xcs = new XMLCodeSource(_config,n);
                    if (getLogger().isLoggable(Level.FINER))
                        getLogger().log(Level.FINER, "cs=" +_xcs);

                } else {
                    if (getLogger().isLoggable(Level.FINER))
                        getLogger().log(Level.FINER, "**WARNING** node.name=" +name+
                                        " has no match!");
                }
            }

            // The HashSet drops principals that are equal to one another, while _xprs keeps
            // document order and duplicates for writing back.
            _grantee = new Grantee(null,
                                   displayName,
                                   (_xprs == null ? null : new HashSet(_xprs)),
                                   (_xcs == null ? null : _xcs.getCodeSource()));

        } catch (Exception e) {
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, e.getMessage(),e);
            throw new JAZNInitException(e.getMessage(), e);
        }
    }


    /**
     * Returns null rather than an empty list when there are no principal children, so init passes
     * null principals to the Grantee.
     */
    ArrayList parsePrincipals(org.w3c.dom.Node node) {

        ArrayList xprs = null;

        NodeList nl = node.getChildNodes();
        org.w3c.dom.Node n = null;

        for (int i=0; i<nl.getLength(); i++) {
            n = nl.item(i);

            if (n.getNodeName().equalsIgnoreCase("principal")) {
                XMLPrincipal xpr = new XMLPrincipal(_config,n);
                if (xprs == null) { xprs = new ArrayList();}
                xprs.add(xpr);
            }
        }
        return xprs;
    }


    public Grantee getGrantee() {
        return _grantee;
    }

    public XMLCodeSource getXMLCodeSource() {
        return _xcs;
    }


    public Set getPrincipals() {
        return _grantee.getPrincipals();
    }

    public CodeSource getCodeSource() {
        return _grantee.getCodeSource();
    }

    public boolean implies(Grantee grantee) {
        return _grantee.implies(grantee);
    }

    public boolean equals(Object obj) {
        return _grantee.equals(obj);
    }

    public Object clone() {
        return _grantee.clone();
    }

    public String toString() {
        return _grantee.toString();
    }



    public void writeXML(Writer writer) throws IOException {
        writeXML(0,writer);
    }

    /**
     * Principals and the code source get explicit indentation of +2 and +1 and are written through
     * fwriter as the target writer.
     */
    public void writeXML(int indentation, Writer writer) throws IOException {

        if (indentation < 0 || writer == null) {
            throw new IllegalArgumentException();
        }
        FormattedWriter fwriter = new FormattedWriter(writer,indentation);
        FormattedWriter nestedWriter = new FormattedWriter(writer,indentation + 1);

        fwriter.writeln("<grantee>");

        if (getGrantee().getDisplayName() != null) {
            fwriter.writeln("<display-name>" + escapeXML(getGrantee().getDisplayName()) +
                            "</display-name>");
        }

        // A parsed list is written first, in document order. Otherwise the delegate's principals
        // are written, reusing XMLPrincipal instances and wrapping any other Principal. An empty
        // set with no parsed list writes no principals element.
        if (_xprs != null) {
            nestedWriter.writeln("<principals>");
            for (int i=0; i<_xprs.size(); i++) {
                XMLPrincipal xpr = (XMLPrincipal) _xprs.get(i);
                xpr.writeXML(indentation+2,fwriter);
            }
            nestedWriter.writeln("</principals>");
        } else if (_grantee.getPrincipals().size() != 0) {
            nestedWriter.writeln("<principals>");

            Iterator iter = _grantee.getPrincipals().iterator();
            while (iter.hasNext()) {
                Principal p = (Principal) iter.next();
                XMLPrincipal xp = (p instanceof XMLPrincipal ?
                                   (XMLPrincipal)p : new XMLPrincipal(_config,p));
                xp.writeXML(indentation+2,fwriter);
            }
            nestedWriter.writeln("</principals>");
        }

        // The parsed code source is preferred, so its raw url text is written back; otherwise the
        // delegate's CodeSource is wrapped. When neither exists, the codesource element is left
        // out.
        XMLCodeSource xcs = null;
        if (_xcs != null) {
            xcs = _xcs;
        } else if (getCodeSource() != null) {
            xcs = new XMLCodeSource(_config, getCodeSource());
        }
        if (xcs != null) {
            xcs.writeXML(indentation+1,fwriter);
        }
        fwriter.writeln("</grantee>");
    }

}
