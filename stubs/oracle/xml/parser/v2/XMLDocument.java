/*
 * Stand-in for Oracle's XML parser v2 (xmlparserv2, not available here):
 * the parsed document. It is a Xerces DocumentImpl that makes XMLElements,
 * selects nodes with javax.xml.xpath and prints, indented, with an identity
 * Transformer.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An XML document whose elements are XMLElements.
 */
public class XMLDocument extends DocumentImpl implements XMLNode
{
    /**
     * Creates an empty document (the parser calls this by class name).
     */
    public XMLDocument()
    {
        super();
    }

    /**
     * Creates an element without a namespace.
     *
     * @param tagName the element name
     * @return a new XMLElement
     */
    public Element createElement(String tagName) throws DOMException
    {
        if (errorChecking && !isXMLName(tagName, "1.1".equals(getXmlVersion()))) {
            throw new DOMException(DOMException.INVALID_CHARACTER_ERR, tagName);
        }
        return new XMLElement(this, tagName);
    }

    /**
     * Creates an element in a namespace.
     *
     * @param namespaceURI the namespace, or null
     * @param qualifiedName the qualified name
     * @return a new XMLElement
     */
    public Element createElementNS(String namespaceURI, String qualifiedName)
        throws DOMException
    {
        return new XMLElement(this, namespaceURI, qualifiedName);
    }

    /**
     * Creates an element in a namespace with its local name known (the
     * Xerces parser calls this).
     *
     * @param namespaceURI the namespace, or null
     * @param qualifiedName the qualified name
     * @param localpart the local name
     * @return a new XMLElement
     */
    public Element createElementNS(String namespaceURI, String qualifiedName,
                                   String localpart) throws DOMException
    {
        return new XMLElement(this, namespaceURI, qualifiedName, localpart);
    }

    /**
     * Selects the nodes an XPath expression finds from this document.
     *
     * @param xpath the XPath expression
     * @return the nodes found
     * @throws XPathExpressionException if the expression is not valid
     */
    public NodeList selectNodes(String xpath) throws XPathExpressionException
    {
        return selectNodes(this, xpath);
    }

    /**
     * Prints this document as XML.
     *
     * @param out the writer to print to
     * @throws IOException if the document cannot be written
     */
    public void print(Writer out) throws IOException
    {
        print(this, new StreamResult(out), null);
    }

    /**
     * Prints this document as XML in the given encoding.
     *
     * @param out the stream to print to
     * @param encoding the character encoding
     * @throws IOException if the document cannot be written
     */
    public void print(OutputStream out, String encoding) throws IOException
    {
        print(this, new StreamResult(out), encoding);
    }

    static NodeList selectNodes(Node node, String xpath)
        throws XPathExpressionException
    {
        return (NodeList) XPathFactory.newInstance().newXPath()
            .evaluate(xpath, node, XPathConstants.NODESET);
    }

    static void print(Node node, Result result, String encoding)
        throws IOException
    {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            if (encoding != null) {
                t.setOutputProperty(OutputKeys.ENCODING, encoding);
            }
            t.transform(new DOMSource(node), result);
        } catch (TransformerException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
