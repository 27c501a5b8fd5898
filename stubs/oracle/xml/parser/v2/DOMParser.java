/*
 * Stand-in for Oracle's XML parser v2 (xmlparserv2, not available here):
 * the DOM parser. It hands on to the Xerces DOMParser, set to build an
 * XMLDocument (so that elements are XMLElements) without deferred nodes.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Parses XML into an XMLDocument.
 */
public class DOMParser
{
    private org.apache.xerces.parsers.DOMParser _parser =
        new org.apache.xerces.parsers.DOMParser();
    private PrintStream _err = System.err;
    private boolean _showWarnings = false;

    /**
     * Creates a non-validating parser.
     */
    public DOMParser()
    {
        try {
            _parser.setProperty(
                "http://apache.org/xml/properties/dom/document-class-name",
                XMLDocument.class.getName());
            _parser.setFeature(
                "http://apache.org/xml/features/dom/defer-node-expansion",
                false);
        } catch (SAXException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        _parser.setErrorHandler(new ErrorHandler() {
            public void warning(SAXParseException e) {
                if (_showWarnings) {
                    _err.println(message("Warning", e));
                }
            }
            public void error(SAXParseException e) throws SAXException {
                _err.println(message("Error", e));
                throw e;
            }
            public void fatalError(SAXParseException e) throws SAXException {
                _err.println(message("Fatal Error", e));
                throw e;
            }
        });
    }

    private static String message(String kind, SAXParseException e)
    {
        return "[" + kind + "] " + e.getSystemId() + ":" + e.getLineNumber()
            + ":" + e.getColumnNumber() + ": " + e.getMessage();
    }

    /**
     * Sets where parse errors and warnings are printed.
     *
     * @param err the stream for messages
     */
    public void setErrorStream(PrintStream err)
    {
        _err = err;
    }

    /**
     * Sets whether warnings are printed.
     *
     * @param show true to print warnings
     */
    public void showWarnings(boolean show)
    {
        _showWarnings = show;
    }

    /**
     * Sets the validation mode: 0 does not validate; any other mode
     * validates against the DTD or XML Schema the document names.
     *
     * @param mode the validation mode
     */
    public void setValidationMode(int mode)
    {
        boolean on = (mode != 0);
        try {
            _parser.setFeature("http://xml.org/sax/features/validation", on);
            _parser.setFeature(
                "http://apache.org/xml/features/validation/dynamic", on);
            _parser.setFeature(
                "http://apache.org/xml/features/validation/schema", on);
        } catch (SAXException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Parses the document at a URL.
     *
     * @param url where the document is
     * @throws SAXException if the document is not well-formed (or not valid)
     * @throws IOException if the document cannot be read
     */
    public void parse(URL url) throws SAXException, IOException
    {
        _parser.parse(new InputSource(url.toString()));
        dropWhitespace(_parser.getDocument());
    }

    /**
     * Parses the document a reader gives.
     *
     * @param reader the document's characters
     * @throws SAXException if the document is not well-formed (or not valid)
     * @throws IOException if the document cannot be read
     */
    public void parse(Reader reader) throws SAXException, IOException
    {
        _parser.parse(new InputSource(reader));
        dropWhitespace(_parser.getDocument());
    }

    private static void dropWhitespace(Node node)
    {
        Node child = node.getFirstChild();
        while (child != null) {
            Node next = child.getNextSibling();
            if (child.getNodeType() == Node.TEXT_NODE
                && child.getNodeValue().trim().length() == 0) {
                node.removeChild(child);
            } else {
                dropWhitespace(child);
            }
            child = next;
        }
    }

    /**
     * Returns the document last parsed.
     *
     * @return the document, or null
     */
    public XMLDocument getDocument()
    {
        return (XMLDocument) _parser.getDocument();
    }

    /**
     * Lets go of the document last parsed, so that the parser can be reused.
     */
    public void reset()
    {
        _parser.dropDocumentReferences();
    }
}
