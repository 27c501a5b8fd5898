package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Writer;

/**
 * An object of the XML provider that writes itself as an element of the
 * jazn-data document.
 */
public interface XMLJAZNObject {

    /**
     * Writes the object's XML at indentation 0.
     */
    public void writeXML(Writer writer) throws IOException;

    /**
     * Writes the object's XML, each line indented by
     * <code>indentation</code> levels.
     */
    public void writeXML(int indentation, Writer writer) throws IOException;
}
