/*
 * Holds a name/value pair (via NVPair) together with the three XML tag names used to write it: an
 * enclosing tag, "property" by default, and tags for the name and the value. It can be built from
 * strings, from another NVPair, or from a DOM node whose attributes, named by the name and value
 * tags, supply the pair; a null tag argument keeps the current tag through init. writeXML emits
 * the enclosing tag, then name and value elements with &, < and > escaped; the static writeXML
 * wraps any NVPair in a temporary XMLNVPair to produce the same output.
 */
package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.util.NVPair;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class XMLNVPair
	extends NVPair 
{
	/**
	 * These defaults stay in place whenever a constructor or init receives a null tag.
	 */
	private String _nvTag = "property";
	private String _nameTag = "name";
	private String _valueTag = "value";
	
	private static final Logger LOGGER = SecurityLogger.getLogger();
	private static final Logger getLogger(){ return LOGGER; }

	public XMLNVPair()
	{
	}
	public
	XMLNVPair(XMLNVPair xnvpair)
	{
		// The copy takes the tag names as well as the name and value.
		super(xnvpair.getName(), xnvpair.getValue());
		_nvTag = xnvpair.getNVTag();
		_nameTag = xnvpair.getNameTag();
		_valueTag = xnvpair.getValueTag();
	}
	public XMLNVPair(NVPair nvpair, String nvTag, String nameTag, String valueTag)
	{
		this(nvpair.getName(), nvpair.getValue(),
			 nvTag, nameTag, valueTag);
	}
	
	public XMLNVPair(String name, String value, String nvTag, String nameTag, String valueTag)
	{
		super(name, value);
		init(nvTag, nameTag, valueTag);
	}
	
	public XMLNVPair(Node nvpairNode)
	{
		// With all tags null, the node must carry attributes named "name" and "value".
		this(nvpairNode, null, null, null);
	}
	public XMLNVPair(Node nvpairNode, String nvTag, String nameTag, String valueTag)
	{
		if (getLogger().isLoggable(Level.FINER))
			getLogger().log(Level.FINER, "nvpairNode="+nvpairNode+", nvTag="+nvTag
							+", nameTag="+nameTag+", valueTag="+valueTag);
		// init has to run first because getNameTag and getValueTag choose which attributes are
		// read; with nameTag "key", for example, the name comes from the key attribute. Both
		// attributes must be present.
		init(nvTag, nameTag, valueTag);
		
		NamedNodeMap attrs = nvpairNode.getAttributes();
		//get name attribute
        String name = attrs.getNamedItem(getNameTag()).getNodeValue();
		//get value attribute
        String val = attrs. getNamedItem(getValueTag()).getNodeValue();
		
		setName(name);
        setValue(val);
	}

	/**
	 * Each null argument leaves the corresponding tag unchanged.
	 */
	void init(String nvTag, String nameTag, String valueTag)
	{
		if (nvTag != null)
			_nvTag = nvTag;
		if (nameTag != null)
			_nameTag = nameTag;
		if (valueTag != null)
			_valueTag = valueTag;
	}
	void init(Node nvpairNode)
	{
		// Reads by position: the name comes from the text under the first child, and the value
		// from the node value of the second child.
		setName(nvpairNode.getFirstChild().getFirstChild().getNodeValue());
		setValue(nvpairNode.getChildNodes().item(1).getNodeValue());
	}
	
	public String getNVTag() { return _nvTag; }
	public String getNameTag() { return _nameTag; }
	public String getValueTag() { return _valueTag; }

	public void setNVTag(String nvTag) { _nvTag = nvTag; }
	public void setNameTag(String nameTag) { _nameTag = nameTag; }
	public void setValueTag(String valueTag) { _valueTag = valueTag; }
	
	public void writeXML(Writer writer)
		throws IOException
	{
    	// With the default tags, name "a" and value "1", the output is
    	// "<property>\n<name>a</name>\n<value>1</value>\n</property>\n".
    	writeBeginTag(_nvTag, writer, true);
		writeBeginTag(_nameTag, writer);
		writer.write(escapeXML(getName()));
		writeEndTag(_nameTag, writer, true);
		writeBeginTag(_valueTag, writer);
		writer.write(escapeXML(getValue()));
		writeEndTag(_valueTag, writer, true);
		writeEndTag(_nvTag, writer, true);
	}
	
	/**
	 * Escapes only &, < and >; quotes are kept, and null comes back as null.
	 */
	private static String escapeXML(String s)
	{
		if (s == null)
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
				default: buf.append(c);
			}
		}
		return buf.toString();
	}
	
	public static void writeXML(Writer writer, NVPair nvpair)
		throws IOException
	{
		writeXML(writer, nvpair, null, null, null);
	}
	public static void writeXML(Writer writer, NVPair nvpair, String nvTag, String nameTag, String valueTag)
		throws IOException
	{
		// Null tag arguments give the default tags, so writeXML(writer, pair) produces the
		// property/name/value layout.
		XMLNVPair xnvpair = new XMLNVPair(nvpair, nvTag, nameTag, valueTag);
		xnvpair.writeXML(writer);
	}
	private void writeBeginTag(String tag, Writer writer)
		throws IOException
	{
		writeBeginTag(tag, writer, false);
	}
    private void writeBeginTag(String tag, Writer writer, boolean newLine)
        throws IOException
	{
		writer.write('<');
		writer.write(tag);
		writer.write('>');
		if (newLine)
			writer.write('\n');
	}
	private void writeEndTag(String tag, Writer writer)
		throws IOException
	{
		writeEndTag(tag, writer, false);
	}
	private void writeEndTag(String tag, Writer writer, boolean newLine)
		throws IOException
	{
		writer.write("</");
		writer.write(tag);
		writer.write('>');
		if (newLine)
			writer.write('\n');
	}
	
	public String toString()
	{
		StringBuffer buf = new StringBuffer("{XMLNVPair: ");
		
		buf.append("nvTag=").append(_nvTag);
		buf.append(", nameTag=").append(_nameTag);
		buf.append(", valueTag=").append(_valueTag);

		buf.append(super.toString());
		
		buf.append("}");
		
		return(buf.toString());
	}
	
}
