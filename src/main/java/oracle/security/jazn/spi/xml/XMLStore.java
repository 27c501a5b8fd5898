package oracle.security.jazn.spi.xml;

import java.io.Reader;
import java.io.Writer;
import java.util.Hashtable;

import oracle.security.jazn.JAZNException;

/**
 * The store that holds the XML (jazn-data) document of the XML provider.
 * The class named by the <code>xml.store</code> property implements it;
 * {@link FSXMLStore} keeps the document in a file.
 */
public interface XMLStore {

    /**
     * Initializes the store with its properties.
     */
    public void init(Hashtable props) throws JAZNException;

    /**
     * Returns a reader of the stored document.
     */
    public Reader getJAZNReader() throws JAZNException;

    /**
     * Returns a writer that replaces the stored document.
     */
    public Writer getJAZNWriter() throws JAZNException;

    /**
     * Returns whether the stored document changed since it was last read
     * or written through this store.
     */
    public boolean isOutOfSync();

    /**
     * Marks the store as out of sync.
     */
    public void invalidate();
}
