/*
 * Represents one JACC policy context in the XML-backed store: a context ID plus three
 * XMLJAZNPolicy sub-policies for excluded permissions, unchecked permissions and
 * role-to-permission mappings, each built with a back-reference to this object. An instance is
 * either created empty for a given context ID or filled by init from a DOM element, which hands
 * each recognised child element to the matching sub-policy. Delete methods null out sub-policies
 * and then call conditionalPersist. Depending on the configured persistence mode, that either
 * writes the owning repository at once or marks the provider dirty. writeXML writes a jacc-policy
 * element holding the context ID and whichever sub-policies are non-null.
 */
package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Writer;
import java.security.AccessController;
import java.security.PermissionCollection;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jacc.spi.JACCPolicy;
import oracle.security.jacc.spi.JACCRepositoryException;
import oracle.security.jacc.spi.JACCRepositoryRuntimeException;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.spi.JAZNProvider;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLJACCPolicy implements JACCPolicy
{
    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger() { return LOGGER; }
    private JAZNConfig _config;
    private XMLJACCRepository _jaccRepo; // the owning JACC repository
    /**
     * Set by the first constructor, or by init from a contextID element; stays null if the parsed
     * XML has none.
     */
    private String _contextID; 
    private XMLJAZNPolicy _excludedPolicy; // represents excluded perms
    private XMLJAZNPolicy _uncheckedPolicy; // represents unchecked perms
    private XMLJAZNPolicy _rolePolicy; // represents role=>perms map

    /**
     * Set true after init parses successfully and false when parsing throws.
     */
    private boolean _isValid = true;

    // constructor
    XMLJACCPolicy(JAZNConfig config,
                  XMLJACCRepository jaccRepo,
                  String contextID )
    {
        // Both constructors reject a missing repository because getJAZNProvider and persist
        // delegate to it.
        if (jaccRepo == null) {
            throw new IllegalArgumentException("JACC: JACC Repository is not set.");
        }
        if (contextID == null) {
            throw new IllegalArgumentException("JACC: contextID is not set.");
        }
        // A null config falls back to the instance-wide XML configuration.
        _config = (config != null ? config : JAZNConfig.getOC4JInstanceXMLConfig());
        _jaccRepo = jaccRepo;
        _contextID = contextID;

        // The sub-policies start empty here; they are only filled later through their own init or
        // the policy getters.
        _excludedPolicy = new XMLJACCExcludedPolicy(_config, this);
        _uncheckedPolicy = new XMLJACCUncheckedPolicy(_config, this);
        _rolePolicy = new XMLJACCRolePolicy(_config, this);

    }

    // constructor
    XMLJACCPolicy(JAZNConfig config,
                  XMLJACCRepository jaccRepo,
                  Node rootNode )
    {
        if (jaccRepo == null) {
            throw new IllegalArgumentException("JACC: JACC Repository is not set.");
        }
        if (rootNode == null) {
            throw new IllegalArgumentException("JACC: rootNode is null.");
        }
        // The context ID is left for init to read from the XML.
        _config = (config != null ? config : JAZNConfig.getOC4JInstanceXMLConfig());

        _jaccRepo = jaccRepo;
        init(rootNode);
    }

    /**
     * Recreates all three sub-policies before parsing, so any earlier contents are dropped.
     * Non-element children such as text and comments are skipped, names match ignoring case, and
     * unknown elements are ignored. If an element repeats, the last contextID wins and a
     * sub-policy's init runs again on the same object.
     */
    public void init(Node root) {
        if (getLogger().isLoggable(Level.FINER)) {
            String s = (root == null ? "NULL" : root.getNodeName());
            getLogger().log(Level.FINER, "root.name=" + s);
        }
        // initialize the sub-policies
        _excludedPolicy = new XMLJACCExcludedPolicy(_config, this);
        _uncheckedPolicy = new XMLJACCUncheckedPolicy(_config, this);
        _rolePolicy = new XMLJACCRolePolicy(_config, this);

        // parse them, i.e. initialize them from the XML tree
        try {
            NodeList subPolicyNodes = root.getChildNodes();
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "There are " + subPolicyNodes.getLength() + " JACC sub-policies.");
            for (int i = 0; i < subPolicyNodes.getLength(); i++) {
                Node subPolicyNode = subPolicyNodes.item(i);
                if (subPolicyNode.getNodeType() != Node.ELEMENT_NODE)
                    continue;
                if (getLogger().isLoggable(Level.FINER))
                    getLogger().log(Level.FINER, "subPolicyNode.name=" + subPolicyNode.getNodeName() + " value=" + subPolicyNode.getNodeValue());
                if (subPolicyNode.getNodeName().equalsIgnoreCase("contextID")) {
                    // An empty contextID element has no first child, so this throws a
                    // NullPointerException, which the catch below turns into an
                    // IllegalStateException.
                    _contextID = subPolicyNode.getFirstChild().getNodeValue();
                }
                else if (subPolicyNode.getNodeName().equalsIgnoreCase("excluded-policy")) {
                    _excludedPolicy.init(subPolicyNode);
                }
                else if (subPolicyNode.getNodeName().equalsIgnoreCase("unchecked-policy")) {
                    _uncheckedPolicy.init(subPolicyNode);
                }
                else if (subPolicyNode.getNodeName().equalsIgnoreCase("role-policy")) {
                    _rolePolicy.init(subPolicyNode);
                }
            }
            _isValid = true;
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "JACC-REPO: XMLJACCPolicy.init: after parsing: "+this);
        }
        catch (Exception e) {
            // Any parse failure, including one from a sub-policy's init, marks the policy invalid.
            // It is rethrown unchecked with only the message; the original cause is kept only in
            // the FINER log.
            _isValid = false;
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, e.getMessage(), e);
            throw new IllegalStateException(e.getMessage());
        }
    }

    private String getJAZNProperty(String name, String defaultValue)
    {
        // Reads the config property inside doPrivileged, so the read is checked against this
        // code's permissions rather than those of its callers.
        return ((String)AccessController.doPrivileged(new 
                GetJAZNConfigPropertyAction(_config, name, defaultValue)));
    }

    JAZNConfig getJAZNConfig() { return _config; }
    JAZNProvider getJAZNProvider()
    {
        return _jaccRepo.getJAZNProvider();
    }

    public String getContextID() { return _contextID; }

    public Object getExcludedPolicy() throws JACCRepositoryException
    {
        // If a delete method nulled this sub-policy, the getter recreates it empty, so callers
        // never receive null. The new object is not persisted or marked dirty here.
        if (_excludedPolicy == null) {
            _excludedPolicy = new XMLJACCExcludedPolicy(_config, this);
        }
        return _excludedPolicy;
    }

    public Object getUncheckedPolicy() throws JACCRepositoryException
    {
        if (_uncheckedPolicy == null) {
            _uncheckedPolicy = new XMLJACCUncheckedPolicy(_config, this);
        }
        return _uncheckedPolicy;
    }

    public Object getRolePolicy() throws JACCRepositoryException
    {
        if (_rolePolicy == null) {
            _rolePolicy = new XMLJACCRolePolicy(_config, this);
        }
        return _rolePolicy;
    }

    public PermissionCollection getExcludedPermissions()
        throws JACCRepositoryException
    {
        // Excluded permissions are not tied to a principal, so the whole set is fetched for a
        // Grantee built with null; unchecked permissions below work the same way.
        return ((XMLJAZNPolicy)getExcludedPolicy()).getPermissions(new Grantee(null));
    }

    public PermissionCollection getUncheckedPermissions()
        throws JACCRepositoryException
    {
        return ((XMLJAZNPolicy)getUncheckedPolicy()).getPermissions(new Grantee(null));
    }

    public void deleteUncheckedPolicy() throws JACCRepositoryException
    {
        // Once nulled, the sub-policy is left out of writeXML until a getter recreates it.
        _uncheckedPolicy = null;
        conditionalPersist();
    }

    public void deleteExcludedPolicy() throws JACCRepositoryException
    {
        _excludedPolicy = null;
        conditionalPersist();
    }

    public void deleteRolePolicy() throws JACCRepositoryException
    {
        _rolePolicy = null;
        conditionalPersist();
    }

    public void delete() throws JACCRepositoryException
    {
        // The context ID survives, so writeXML still emits a jacc-policy element that holds only
        // the contextID.
        _excludedPolicy = null;
        _uncheckedPolicy = null;
        _rolePolicy = null;
        conditionalPersist();
    }

    public void refresh() throws JACCRepositoryException 
    {
        // Refreshes through the shared provider, not just this context.
        getJAZNProvider().refresh();
    }

    public void persist() throws JACCRepositoryException 
    {
        try {
            // Writes the whole owning repository, not only this policy; a JAZNException is printed
            // and wrapped in the checked JACCRepositoryException.
            _jaccRepo.persist();
        }
        catch (JAZNException ex) {
            ex.printStackTrace();
            throw new JACCRepositoryException (ex.getMessage(), ex);
        }
    }

    public synchronized void setDirtyBit()
    {
        // The dirty state lives in the provider, not in this object, so it covers every policy
        // that shares the provider.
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
     * Mode 2 persists immediately; any other mode only sets the dirty bit. A persist failure is
     * rethrown as an unchecked JACCRepositoryRuntimeException, so the delete methods can throw it.
     */
    synchronized void conditionalPersist()
    {
        // persistence mode 2: persist immediately
        if (getPersistenceMode() == 2) {
            try { persist(); }
            catch (JACCRepositoryException ex) {
                ex.printStackTrace();
                throw new JACCRepositoryRuntimeException (ex.getMessage(), ex);
            }
        }
        // otherwise only mark the provider dirty
        else {
            setDirtyBit();
        }
    }

    public void writeXML(Writer writer) throws IOException
    {
        writeXML(0, writer);
    }

    public synchronized void writeXML(int indentation, Writer writer) throws IOException
    {
        // Rejects a negative indentation or a null writer.
        if (!((indentation >= 0) && (writer != null))) {
            throw new IllegalArgumentException();
        }
        FormattedWriter fwriter = new FormattedWriter(writer, indentation);
        // fwriter1 indents the contextID line one level deeper than the enclosing tags. The
        // sub-policies receive the raw writer together with indentation+1 and do their own
        // formatting.
        FormattedWriter fwriter1 = new FormattedWriter(writer, indentation+1);
        fwriter.writeln("<jacc-policy>");
        fwriter1.writeln("<contextID>" + XMLRealmRole.escapeXML(getContextID()) + "</contextID>");
        if (_excludedPolicy != null) {
            ((XMLJAZNPolicy)_excludedPolicy).writeXML(indentation+1, writer);
        }
        
        if (_uncheckedPolicy != null) {
            ((XMLJAZNPolicy)_uncheckedPolicy).writeXML(indentation+1, writer);
        }
        
        if (_rolePolicy != null) {
            ((XMLJAZNPolicy)_rolePolicy).writeXML(indentation+1, writer);
        }
        fwriter.writeln("</jacc-policy>");
    }

    public String toString()
    {
        // The full dump of the three sub-policies is built only when FINE logging is on; otherwise
        // the result is the short form, such as "[XMLJACCPolicy(ctx)]" for context ID ctx.
        if (getLogger().isLoggable(Level.FINE)) {
            StringBuffer sb = new StringBuffer("[XMLJACCPolicy("+_contextID+"):");
            sb.append("\n\texcludedPolicy=" + _excludedPolicy);
            sb.append("\n\tuncheckedPolicy=" + _uncheckedPolicy);
            sb.append("\n\trolePolicy=" + _rolePolicy);
            sb.append("]");
            return sb.toString();
        }
        else {
            return "[XMLJACCPolicy("+_contextID+")]";
        }
    }
}
