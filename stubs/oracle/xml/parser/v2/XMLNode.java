/*
 * Stand-in for Oracle's XML parser v2 (xmlparserv2, not available here):
 * the node type whose XPath selection and printing the project uses.
 * XMLDocument and XMLElement implement it over Apache Xerces' DOM.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A DOM node that can select nodes by XPath and print itself as XML.
 */
public interface XMLNode extends Node
{
    /**
     * Selects the nodes an XPath expression finds, relative to this node.
     *
     * @param xpath the XPath expression, e.g. "jazn/property"
     * @return the nodes found
     * @throws XPathExpressionException if the expression is not valid
     */
    NodeList selectNodes(String xpath) throws XPathExpressionException;

    /**
     * Prints this node as XML.
     *
     * @param out the writer to print to
     * @throws IOException if the node cannot be written
     */
    void print(Writer out) throws IOException;

    /**
     * Prints this node as XML in the given encoding.
     *
     * @param out the stream to print to
     * @param encoding the character encoding, e.g. "UTF-8"
     * @throws IOException if the node cannot be written
     */
    void print(OutputStream out, String encoding) throws IOException;
}
