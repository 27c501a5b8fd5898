/*
 * Stand-in for Oracle's XML parser v2 (xmlparserv2, not available here):
 * the element class of parsed documents, a Xerces ElementNSImpl made by
 * XMLDocument, with XMLNode's XPath selection and printing.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathExpressionException;

import org.apache.xerces.dom.ElementNSImpl;
import org.w3c.dom.NodeList;

/**
 * An element of an XMLDocument.
 */
public class XMLElement extends ElementNSImpl implements XMLNode
{
    /**
     * Creates an element without a namespace (DOM Level 1).
     *
     * @param owner the owning document
     * @param name the element name
     */
    protected XMLElement(XMLDocument owner, String name)
    {
        super(owner, name);
    }

    /**
     * Creates an element in a namespace.
     *
     * @param owner the owning document
     * @param namespaceURI the namespace, or null
     * @param qualifiedName the qualified name
     */
    protected XMLElement(XMLDocument owner, String namespaceURI,
                         String qualifiedName)
    {
        super(owner, namespaceURI, qualifiedName);
    }

    /**
     * Creates an element in a namespace with its local name known.
     *
     * @param owner the owning document
     * @param namespaceURI the namespace, or null
     * @param qualifiedName the qualified name
     * @param localpart the local name
     */
    protected XMLElement(XMLDocument owner, String namespaceURI,
                         String qualifiedName, String localpart)
    {
        super(owner, namespaceURI, qualifiedName, localpart);
    }

    /**
     * Selects the nodes an XPath expression finds from this element.
     *
     * @param xpath the XPath expression
     * @return the nodes found
     * @throws XPathExpressionException if the expression is not valid
     */
    public NodeList selectNodes(String xpath) throws XPathExpressionException
    {
        return XMLDocument.selectNodes(this, xpath);
    }

    /**
     * Prints this element as XML.
     *
     * @param out the writer to print to
     * @throws IOException if the element cannot be written
     */
    public void print(Writer out) throws IOException
    {
        XMLDocument.print(this, new StreamResult(out), null);
    }

    /**
     * Prints this element as XML in the given encoding.
     *
     * @param out the stream to print to
     * @param encoding the character encoding
     * @throws IOException if the element cannot be written
     */
    public void print(OutputStream out, String encoding) throws IOException
    {
        XMLDocument.print(this, new StreamResult(out), encoding);
    }
}
