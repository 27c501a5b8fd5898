/*
 * Wraps a java.security CodeSource for the policy XML, built either directly from an existing
 * CodeSource or by parsing a codesource element whose url child gives the codebase. Parsing keeps
 * the raw url text in _urlProp and derives a canonicalized CodeSource with no certificates from
 * the expanded text. writeXML writes the raw text when there is one, so unexpanded property
 * references are written back as they were read; otherwise it falls back to the CodeSource
 * location.
 */
package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.CodeSource;
import java.security.cert.Certificate;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.spi.PolicyUtil;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XMLCodeSource IS-A XMLJAZNObject
 *
 */


public class XMLCodeSource implements XMLJAZNObject {
    private JAZNConfig _config;
    private String _urlProp;
    private CodeSource _cs;

  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger(){
    return LOGGER;
  }

    public XMLCodeSource(JAZNConfig config, CodeSource cs) {
        _config = config;
        _cs = cs;
    }

    public XMLCodeSource(JAZNConfig config, org.w3c.dom.Node node) {
        _config = config;
        init(node);
    }

    /**
     * Every child named url, matched case-insensitively, is processed. _urlProp ends up holding
     * the text of the last such child, while url keeps the last value that parsed successfully.
     */
    private void init(org.w3c.dom.Node csNode) {

        CodeSource cs = null;
        URL url = null;
        NodeList nl = csNode.getChildNodes();
        for (int i=0; i<nl.getLength(); i++) {
            org.w3c.dom.Node n = nl.item(i);
            if (n.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE &&
                n.getNodeName().equalsIgnoreCase("url")) {
                org.w3c.dom.Node urlText = n.getFirstChild();
                _urlProp = urlText.getNodeValue();
                if (_urlProp != null) {

                    String expandURL = null;
                    try {
                        expandURL = Misc.expand(_urlProp);
                    } catch (Exception e) {
              if(getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, e.getMessage(),e);
                    }

                    // Expansion can throw or return null; in either case the raw text is used as
                    // is.
                    if (expandURL == null) {
                        if(getLogger().isLoggable(Level.CONFIG))
                          getLogger().log(Level.CONFIG, "Property expansion failed for url : "+ _urlProp);
            if(getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "Property expansion failed. Using (" +_urlProp+
                           ") as codebase url.");
                        expandURL = _urlProp;
                    }
                    // There are three attempts in order: the expanded text, the raw text, then
                    // "file:" plus the expanded text. For "/opt/app/lib" the first two throw
                    // MalformedURLException and the third gives file:/opt/app/lib. If all three
                    // fail, url keeps its earlier value.
                    try {
                        url = new URL(expandURL);
            if(getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "url=" +_urlProp+
                           " expandURL=" +expandURL+
                           " url(expandURL)=" +url);
                    } catch (Exception e) {
              if(getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, e.getMessage(),e);

                        try {
                            url = new URL(_urlProp);
                        } catch (Exception e1) {
              if(getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, e1.getMessage(),e1);
              if(getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "Invalid url=" +_urlProp);

                            // last resort: treat the value as a file path
                            try {
                                url = new URL("file:" + expandURL);
                            } catch (MalformedURLException e2) {
                if(getLogger().isLoggable(Level.FINER))
                  getLogger().log(Level.FINER, e1.getMessage(),e1);
                            }
                        }

                    }
                }
            }
        }


        // With no usable url, _cs stays null and getCodeSource returns null.
        if (url != null) {
            CodeSource tmpcs = new CodeSource(url, (Certificate[])null);
            _cs = PolicyUtil.canonicalizeCodebase(tmpcs,false);
      if(getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "tmpcs=" +tmpcs+ " canonCS=" +_cs);
        }

    }


    private JAZNConfig getJAZNConfig() {
        return _config;
    }

    public String getURLProp() {
        return _urlProp;
    }

    public final CodeSource getCodeSource() {
        return _cs;
    }

    public void writeXML(Writer writer) throws IOException {
        writeXML(0,writer);
    }

    /**
     * A negative indentation or a null writer is rejected. The url line is nested one level
     * deeper; when there is neither raw text nor a CodeSource, an empty codesource element is
     * written.
     */
    public void writeXML(int indentation, Writer writer) throws IOException {
        if (indentation < 0 || writer == null) {
            throw new IllegalArgumentException();
        }
        FormattedWriter fwriter = new FormattedWriter(writer,indentation);
        FormattedWriter nestedWriter = new FormattedWriter(writer,indentation+1);
        fwriter.writeln("<codesource>");
        if (getURLProp() != null) {
            nestedWriter.writeln("<url>" + XMLRealmRole.escapeXML(getURLProp()) + "</url>");
        } else if (getCodeSource() != null) {
            nestedWriter.writeln("<url>" + XMLRealmRole.escapeXML(getCodeSource().getLocation().toString()) +
                          "</url>");
        }
        fwriter.writeln("</codesource>");
    }

}
