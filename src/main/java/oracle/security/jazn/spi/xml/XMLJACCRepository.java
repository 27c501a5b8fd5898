/*
 * Holds the JACC policies of an XML JAZN store in a map keyed by context ID, loaded once by init
 * from the jacc-policy child elements of a repository node. New and deleted policies change the
 * map and then call conditionalPersist. That call either persists through the configuration's JAZN
 * provider at once (persistence mode 2) or only marks the provider dirty. Dirty state and
 * persistence belong to the provider, not to this object. writeXML writes a jacc-repository
 * element wrapping each policy's own XML. The map is locked while it is changed and while it is
 * written.
 */
package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Writer;
import java.security.AccessController;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jacc.spi.JACCPolicy;
import oracle.security.jacc.spi.JACCRepository;
import oracle.security.jacc.spi.JACCRepositoryException;
import oracle.security.jacc.spi.JACCRepositoryRuntimeException;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.Persistable;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.spi.JAZNProvider;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLJACCRepository implements JACCRepository, Persistable
{

    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger() { return LOGGER; }
    private JAZNConfig _config;
    /**
     * Maps context ID strings to XMLJACCPolicy instances; the live map is also handed out by
     * getJACCPolicyMap.
     */
    private HashMap _jaccPolicyMap = new HashMap(); // JACC policies
    private boolean _isValid = true;
    private boolean _initialized = false;

    /**
     * A null config falls back to the instance-specific XML config; if that is also null,
     * construction fails with a runtime exception rather than leaving _config null.
     */
    XMLJACCRepository(JAZNConfig config)
    {
        _config = (config != null ? config : JAZNConfig.getOC4JInstanceXMLConfig());
        if (_config == null) {
            String err = "JACC-REPO: XMLJACCRepository.<ctr> initialization error";
            getLogger().log(Level.SEVERE, err);
            throw new JACCRepositoryRuntimeException(err); 
        }
    }

    /**
     * Only the first successful call loads policies; later calls log and return. Child nodes that
     * are not elements, such as whitespace text or comments, are skipped, and elements with other
     * names are ignored. A null root makes getChildNodes throw, which ends up as an
     * IllegalStateException.
     */
    void init(Node root)
    {
        if (_initialized) {
            if (getLogger().isLoggable(Level.FINE)) {
                getLogger().log(Level.FINE, "JACC: jaccRepo.init - JACCRepository already initialized. repo="
                                                                         + toString() + " node=" + root);
            }
            return;
        }
        else {
            if (getLogger().isLoggable(Level.FINE)) {
                getLogger().log(Level.FINE, "JACC: jaccRepo.init - JACCRepository initializing ..."); 
            }
        }

        if (getLogger().isLoggable(Level.FINER)) {
            String s = (root == null ? "NULL" : root.getNodeName());
            getLogger().log(Level.FINER, "root.name=" + s);
        }
        try {
            NodeList jaccPolicyNodes = root.getChildNodes();
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "There are " + jaccPolicyNodes.getLength() + " JACC policies.");
            for (int i = 0; i < jaccPolicyNodes.getLength(); i++) {
                Node jaccPolicyNode = jaccPolicyNodes.item(i);
                if (jaccPolicyNode.getNodeType() != Node.ELEMENT_NODE)
                    continue;
                if (getLogger().isLoggable(Level.FINER))
                    getLogger().log(Level.FINER, "jaccPolicyNode.name=" + jaccPolicyNode.getNodeName() + " value=" + jaccPolicyNode.getNodeValue());
                if (jaccPolicyNode.getNodeName().equalsIgnoreCase("jacc-policy")) {
                    XMLJACCPolicy jaccPolicy = new XMLJACCPolicy(_config, this, jaccPolicyNode);
                    // If two elements carry the same context ID, the later one replaces the
                    // earlier in the map.
                    _jaccPolicyMap.put(jaccPolicy.getContextID(), jaccPolicy);
                }
            }
            _isValid = true;
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "JACC-REPO: XMLJACCRepository.init: after parsing: "+this);
        }
        catch (Exception e) {
            // _initialized is not set on failure, so a later init parses again; policies put
            // before the failure stay in the map.
            _isValid = false;
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, e.getMessage(), e);
            throw new IllegalStateException(e.getMessage());
        }
        _initialized = true;
    }

    /**
     * Reads a configuration property inside doPrivileged, so the read is checked against this
     * code's permissions rather than those of every caller on the stack.
     */
    private String getJAZNProperty(String name, String defaultValue)
    {
        return ((String)AccessController.doPrivileged(new 
                GetJAZNConfigPropertyAction(_config, name, defaultValue)));
    }

    JAZNConfig getJAZNConfig() { return _config; }
    JAZNProvider getJAZNProvider()
    {
        return _config.getJAZNProvider(); 
    }

    /**
     * Returns the live map, not a copy; code that changes it should lock on it as newJACCPolicy
     * and deleteJACCPolicy do.
     */
    Map getJACCPolicyMap() { return _jaccPolicyMap; }

    public boolean containsJACCPolicy(String contextID)
    {
        return _jaccPolicyMap.containsKey(contextID);
    }

    /**
     * Returns null, not an exception, when no policy has the given context ID.
     */
    public JACCPolicy getJACCPolicy(String contextID)
        throws JACCRepositoryException
    {
        assert (contextID != null);
        assert (_isValid);
        JACCPolicy result = null;
        result = (JACCPolicy) _jaccPolicyMap.get(contextID);
        if (result == null && getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "JACCPolicy:" + contextID + ") not found."
                                                         + " xmlJACCPolicyMgr(this)=" + this);
        return result;
    }

    public JACCPolicy newJACCPolicy(String contextID)
        throws JACCRepositoryException
    {
        assert (contextID != null);
        assert (_isValid);
        // A context ID already in the map is rejected with IllegalArgumentException before any
        // policy is created.
        if (getJACCPolicy(contextID) != null) {
            throw new IllegalArgumentException("policy with context ID="
                                               +contextID+" already exists.");
        }
        XMLJACCPolicy jaccPolicy = new XMLJACCPolicy(_config, this, contextID);
        synchronized(_jaccPolicyMap) {
            ((Map)getJACCPolicyMap()).put(contextID, jaccPolicy);
        }
        // Runs after the map change, so an immediate persist writes out the new policy.
        conditionalPersist();

        if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "JACC-REPO: XMLJACCRepo.newPolicy: \n\tpolicy="+jaccPolicy+" \n\trepo="+toString());

        return jaccPolicy;
    }

    /**
     * Removing an unknown context ID leaves the map unchanged but still persists or marks the
     * provider dirty.
     */
    public void deleteJACCPolicy(String contextID)
        throws JACCRepositoryException
    {
        assert (_isValid);
        synchronized(_jaccPolicyMap) {
            ((Map)getJACCPolicyMap()).remove(contextID);
        }
        conditionalPersist();
    }

    public synchronized void setDirtyBit()
    {
        getJAZNProvider().setDirtyBit();
    }

    public synchronized void setDirtyBit(boolean isDirty)
    {
        getJAZNProvider().setDirtyBit(isDirty);
    }

    public synchronized boolean isDirty()
    {
        return getJAZNProvider().isDirty();
    }

    public synchronized int getPersistenceMode() 
    {
        return getJAZNConfig().getPersistenceMode(); 
    }

    /**
     * A JAZNException from persisting is rethrown unchecked, so it leaves newJACCPolicy or
     * deleteJACCPolicy after the map has already changed.
     */
    synchronized void conditionalPersist()
    {
        // persistence mode 2: persist immediately
        if (getPersistenceMode() == 2) {
            try { persist(); }
            catch (JAZNException ex) {
                ex.printStackTrace();
                throw new JACCRepositoryRuntimeException (ex.getMessage(), ex);
            }
        }
        // otherwise only mark the provider dirty
        else {
            setDirtyBit();
        }
    }

    public synchronized void persist() throws JAZNException
    {
        getJAZNProvider().persist();
    }

    public void writeXML(Writer writer) throws IOException
    {
        writeXML(0, writer);
    }

    /**
     * Rejects a negative indentation or a null writer. Each policy is written one level deeper
     * than the wrapper; for indentation 0 the tags are at level 0 and the policies at level 1.
     * Locking the map keeps newJACCPolicy and deleteJACCPolicy from changing it during the loop.
     */
    public void writeXML(int indentation, Writer writer) throws IOException
    {
        if (!((indentation >= 0) && (writer != null))) {
            throw new IllegalArgumentException();
        }
        if (getLogger().isLoggable(Level.FINE)) {
            getLogger().log(Level.FINE, "JACC: xmlJACCRepo.writeXML: repo="+toString());
        }
        FormattedWriter fwriter = new FormattedWriter(writer, indentation);
        fwriter.writeCommentLn("JACC Repository Data");
        fwriter.writeln("<jacc-repository>");

        synchronized(_jaccPolicyMap) {
            Collection policies = _jaccPolicyMap.values();
            if (!policies.isEmpty()) {
                Iterator iter = policies.iterator();
                while (iter.hasNext()) {
                    XMLJACCPolicy policy = (XMLJACCPolicy) iter.next();
                    // Policies write to the raw writer with their own indentation rather than
                    // through fwriter.
                    policy.writeXML(indentation+1, writer);
                }
            }
        }
        fwriter.writeln("</jacc-repository>");
    }

    public String toString()
    {
        // At FINE the validity flag and every context ID and policy are included; otherwise only
        // the configuration is shown.
        if (getLogger().isLoggable(Level.FINE)) {
            return "[XMLJACCRepository"
                    + " isValid=" + _isValid
                    + " \n\tjaznConfig=" + _config
                    + " \n\tjaccPolicyMap.keySet=" + _jaccPolicyMap.keySet()
                    + " \n\tjaccPolicyMap.values=" + _jaccPolicyMap.values()
                    + "]";
        }
        else {
            return "[XMLJACCRepository config=" + _config + "]";
        }
    }
}
