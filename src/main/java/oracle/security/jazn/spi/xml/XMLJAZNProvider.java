/*
 * Loads security configuration (realms, policy, JACC repository, permission and principal classes,
 * login configuration) from a jazn-data XML document and writes it back. A store class chosen from
 * the configuration supplies the document, and a file-system store whose data file is missing gets
 * an empty skeleton written in its place. parseDataFile parses the document and hands each
 * top-level section element to a freshly created section manager, and each section getter runs
 * that parse whenever its manager is still null. persist and writeXML serialize all sections back
 * through the store in a fixed order, and refresh discards the parsed managers and reloads.
 * Methods touching shared state are synchronized on the instance, and a static factory keeps one
 * default instance.
 */
package oracle.security.jazn.spi.xml;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URL;
import java.security.AccessController;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.AuthPermission;

import oracle.security.jacc.spi.JACCRepository;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.JAZNPermission;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.action.GetPropertyAction;
import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.spi.JAZNProvider;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.Base64;


/**
 * The section managers are built together in parseDataFile, so a null manager field means the data
 * has not been loaded yet or was cleared by reinit; the JACC repository differs in that it is
 * created once and afterwards only re-initialised.
 */
public class XMLJAZNProvider extends JAZNProvider
{
    //
    // used ONLY for diagnostic purposes
    //
    private static long s_counter = 0;
    /**
     * Diagnostic instance number from nextID, printed by toString only when FINE logging is
     * enabled.
     */
    private long _id;
    /**
     * Synchronized on the class so instances built concurrently never share an id; the first
     * instance gets 0 because the counter is post-incremented.
     */
    private static final synchronized long nextID()
    {
        return s_counter++;
    }

    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger() { return (LOGGER); }

    /**
     * The section managers below stay null until parseDataFile builds them; the getters treat null
     * as the signal to parse.
     */
    private XMLRealmManager _realmMgr;
    private XMLJAZNPolicy _policy;
    private XMLLoginModuleManager _loginModuleMgr;
    private XMLPermissionClassManager _permClsMgr;
    private XMLPrincipalClassManager _prinClsMgr;
    /**
     * Backing store, created on the first getStore call from the configured class name and kept
     * for the life of the provider.
     */
    private XMLStore _store;
    private XMLJACCRepository _jaccRepo;

    /**
     * Shared default instance handed out by getProvider, created on first request with a null
     * configuration.
     */
    private static XMLJAZNProvider _provider;

    /**
     * Nulls the realm, permission-class, principal-class and policy managers and parses again; the
     * login module manager is replaced by the parse anyway, while the existing JACC repository
     * object is kept and re-initialised from the new document.
     */
    private void reinit()
    {
        //
        // clear out existing maps
        //
        _realmMgr = null;
        _permClsMgr = null;
        _prinClsMgr = null;
        _policy = null;

        parseDataFile();
    }

    /**
     * Delegates with a null configuration; how that is handled is left to the base class.
     */
    public XMLJAZNProvider()
    {
        this(null);
    }

    public XMLJAZNProvider(JAZNConfig config)
    {
        super(config);

        // Registers this instance through the base class's synchronizable and persistable
        // registration; no data is read here, loading waits for the first getter call.
        registerSynchronizable(this);
        registerPersistable(this);

        _id = nextID();
        if(getLogger().isLoggable(Level.FINER)){
            getLogger().log(Level.FINER, toString());
        }
    }

    /**
     * Shorthand for the two-argument lookup with a null default.
     */
    private String getJAZNProperty(String name)
    {
        return getJAZNProperty(name, null);
    }

    /**
     * Runs the configuration lookup inside doPrivileged, so callers further up the stack do not
     * need the permission the lookup requires.
     */
    private String getJAZNProperty(String name, String defaultValue)
    {
        return (String)AccessController.doPrivileged(
            new GetJAZNConfigPropertyAction(_jaznConfig, name, defaultValue));
    }

    //
    // Reads and parses the jazn-data document from the configured store;
    // a missing data file is created as an empty skeleton.
    //
    private XMLDocument getJAZNDataXMLDoc()
    {
        try {
            DOMParser parser = new DOMParser();

            //
            // check if validation is required
            //
            String validation_mode
                = (String)AccessController.doPrivileged(
                    new GetPropertyAction(Env.XML_PARSER_VALIDATION_MODE));
            // Validation is switched on only when the system property named by
            // Env.XML_PARSER_VALIDATION_MODE equals "true" in any letter case; an absent property
            // or any other value leaves the parser's default mode.
            if (validation_mode != null &&
                validation_mode.equalsIgnoreCase("true"))
                parser.setValidationMode(3);
            // Parser errors and warnings are printed to standard error.
            parser.setErrorStream(System.err);
            parser.showWarnings(true);

            // Stays null when a missing data file is replaced by a skeleton, which makes
            // parseDataFile build empty managers without reading any sections.
            XMLDocument pdoc = null;

            XMLStore xmlStore = (XMLStore)getStore();
            // File-system stores are read through their data file's URL so a missing file can be
            // detected and created; every other store type is parsed from its reader in the else
            // branch.
            if (xmlStore != null && (xmlStore instanceof FSXMLStore)) {
                FSXMLStore fsxmlStore = (FSXMLStore)xmlStore;
                URL url = fsxmlStore.getJAZNDataURL();
                try {
                    String fname = url.toString();
                    File f = fsxmlStore.getJAZNDataFile();
                    if (getLogger().isLoggable(Level.FINE)) { 
                        getLogger().log(Level.FINE, "JAAS-XML: url=" + url + " fname=" + fname + " file=" + f);
                    } 
                    // A missing data file is not treated as an error: after diagnostics it is
                    // created holding only the XML declaration and an empty jazn-data element, and
                    // this call returns null instead of parsing the new file.
                    if (!f.exists()) {
                        if (getLogger().isLoggable(Level.FINE)) { 
                            // Diagnostics only: logs the absolute and canonical forms of the path,
                            // whether each exists, and every entry of the parent directory, to
                            // help locate a wrong path.
                            File absF = f.getAbsoluteFile();
                            File canF = f.getCanonicalFile();
                            File parent = f.getParentFile();
                            if (getLogger().isLoggable(Level.FINE)) { 
                                getLogger().log(Level.FINE, "JAAS-XML: can(f)=" + canF + " abs(f)=" + absF + " parent=" + parent + " can(f).exists()=" + canF.exists() + " abs(f).exists()=" + absF.exists());
                            } 
                            String[] files = parent.list();
                            if (files != null) {
                                for (int i = 0; i < files.length; ++i) {
                                    getLogger().log(Level.FINE, "JAAS-XML: files[" + i + "]=" + files[i]);
                                }
                            }
                        }
                        if (getLogger().isLoggable(Level.FINE)) { 
                            getLogger().log(Level.FINE, "JAAS-XML: **WARNING** JAZN Data file=" +
                                                                             f + " does not exist.");
                        } 
                        if (getLogger().isLoggable(Level.FINE)) { 
                            getLogger().log(Level.FINE, "JAAS-XML: **WARNING** Creating new empty jazn data file=" +
                                                                             f);
                        } 
                        // Any failure while creating or writing the skeleton is printed but
                        // swallowed, so loading continues with a null document.
                        try {
                            f.createNewFile();
                            FileWriter writer = new FileWriter(f);
                            writeSkeletonXML(0, writer);
                            writer.close();
                        } catch (Throwable t) {
                            if (getLogger().isLoggable(Level.FINE)) { 
                                getLogger().log(Level.FINE, "JAAS-XML: **ERROR** Cannot generate new policy file.");
                            } 
                            t.printStackTrace();
                        }
                    } else {
                        // The document is taken from the URL; the store's reader is then opened
                        // and closed without being read.
                        parser.parse(url);
                        pdoc = parser.getDocument();
                        Reader jaznReader = getStore().getJAZNReader();
                        jaznReader.close();
                    }
                    
                } catch (Exception e) {
                    // Logged at FINE and rethrown so the outer handler turns it into an
                    // IllegalStateException.
                    if (getLogger().isLoggable(Level.FINE)) { 
                        e.printStackTrace();
                        getLogger().log(Level.FINE, 
                            e.getMessage(), e);                                              
                    }
                    throw e;
                }
            } else {
                // the store is read through its reader
                Reader jaznReader = getStore().getJAZNReader();
                parser.parse(jaznReader);
                pdoc = parser.getDocument();
                jaznReader.close();
            }
        
            // At FINER the whole document is logged, but secrets are first overwritten with
            // Env.PASSWD_IN_DEBUG in the live DOM and put back afterwards; the restore must happen
            // before returning because parseDataFile reads these same nodes.
            if (getLogger().isLoggable(Level.FINER)) {
                StringWriter sw = new StringWriter();
               
                String[] cachedCred = null;
                NodeList nl = null;
                if (pdoc != null) {
                    // Every credentials element anywhere in the document is masked, and its
                    // original text is cached by position so the restore loop can put each value
                    // back at the same index.
                    nl = pdoc.getElementsByTagName("credentials");
                    cachedCred = new String[nl.getLength()];
                    for (int i=0; i<nl.getLength(); i++) {
                        XMLElement newNode = (XMLElement)nl.item(i);
                        cachedCred[i] =(String)newNode.getFirstChild().getNodeValue();
                        newNode.getFirstChild().setNodeValue(Env.PASSWD_IN_DEBUG);
                    }
                }
            
                // hide the passwords for any LDAP Adapter definitions
                NodeList nl2 = (pdoc != null) ? pdoc.getElementsByTagName("option") : null;
                // Holds the original LDAP credential values in document order; the restore loop
                // walks the same option list in the same order and takes them from the front.
                Vector cachedldapCred = new Vector();
                if (nl2 != null) {
                    for (int i=0; i<nl2.getLength(); i++) {
                        XMLElement n = (XMLElement)nl2.item(i);
                        if (n != null  && n.getElementsByTagName("name") != null) {
                            String nameVal = (String)(n.getElementsByTagName("name").item(0).getFirstChild().getNodeValue());
                            // Only an option whose first name child matches
                            // Env.LDAP_PROVIDER_CREDENTIAL, ignoring case, has the text of its
                            // first value child masked.
                            if (nameVal.equalsIgnoreCase(Env.LDAP_PROVIDER_CREDENTIAL)) {
                                cachedldapCred.add(n.getElementsByTagName("value").item(0).getFirstChild().getNodeValue());
                                n.getElementsByTagName("value").item(0).getFirstChild().setNodeValue(Env.PASSWD_IN_DEBUG);
                            }
                        }
                    }
                }

                if (pdoc != null) {
                    pdoc.print(sw);
                    getLogger().log(Level.FINER, sw.toString());
                }

                // reset the passwords 
                if (pdoc != null) {
                    // nl is the same list used for masking, so index i maps straight back to
                    // cachedCred[i].
                    for (int i=0; i<nl.getLength(); i++) {
                        XMLElement newNode = (XMLElement)nl.item(i);
                        newNode.getFirstChild().setNodeValue(cachedCred[i]);
                    }
                }

                if (nl2 != null) {
                    for (int i=0; i<nl2.getLength(); i++) {
                        XMLElement n = (XMLElement)nl2.item(i);
                        if (n != null  && n.getElementsByTagName("name") != null) {
                            String nameVal = (String)(n.getElementsByTagName("name").item(0).getFirstChild().getNodeValue());
                            if (nameVal.equalsIgnoreCase(Env.LDAP_PROVIDER_CREDENTIAL)) {
                                //reset the real value back
                                 String tmp = (String)cachedldapCred.firstElement();
                                 n.getElementsByTagName("value").item(0).getFirstChild().setNodeValue(tmp);
                                 cachedldapCred.remove(tmp);
                            }
                        }
                    }
                }
            }
       
            // Null here means a skeleton file was just created.
            return pdoc;
        } catch(java.io.FileNotFoundException e) {
            if (getLogger().isLoggable(Level.FINE)) { 
                getLogger().log(Level.FINE, e.getMessage(), e);                                              
            }
            throw new IllegalStateException(e.toString());
        } catch(Exception e) {
            if (getLogger().isLoggable(Level.FINE)) { 
                getLogger().log(Level.FINE, e.getMessage(), e);                                              
            }
            throw new IllegalStateException(e.getMessage());
        }
    }


    /**
     * Builds a fresh set of section managers, then passes each child of the first jazn-data
     * element to the matching manager by element name; unknown names, text and comment nodes are
     * skipped. Managers are created before the null check, so a missing document still leaves
     * non-null, empty managers and the getters do not keep re-parsing. Any failure becomes a
     * JAZNInitException carrying the original exception as its cause.
     */
    private void parseDataFile()
    {
        try {
            XMLDocument pdoc = getJAZNDataXMLDoc();
            _loginModuleMgr = new XMLLoginModuleManager(getJAZNConfig(), null);
            _realmMgr = new XMLRealmManager(getJAZNConfig());
            _policy = new XMLJAZNPolicy(getJAZNConfig());
            _permClsMgr = new XMLPermissionClassManager(getJAZNConfig());
            _prinClsMgr = new XMLPrincipalClassManager(getJAZNConfig());
            // The JACC repository survives refreshes: only the first parse creates it.
            if (_jaccRepo == null)
                _jaccRepo = new XMLJACCRepository(getJAZNConfig());

            if(pdoc == null)    {
                return;
            }

            pdoc.getDocumentElement();
                
            NodeList nl = pdoc.getElementsByTagName("jazn-data");
            int j = 0, len = 0;
            if(nl != null)  {
                    // Only the first jazn-data element is read; any further ones are ignored.
                    NodeList nl2 = nl.item(0).getChildNodes();
                    len = nl2.getLength();
                    for (j = 0; j < len; j++) {
                        Node n2 = nl2.item(j);
                        String name = n2.getNodeName();
                        if(getLogger().isLoggable(Level.FINER)){
                            getLogger().log(Level.FINER, "n2.name=" + name + 
                                    " n2.value=" + n2.getNodeValue());
                        }

                        if(name.equals("jazn-realm"))   {
                            _realmMgr.init(n2);
                        } else  if(name.equals("jazn-policy"))  {
                            _policy.init(n2);
                        } else  if(name.equals("jacc-repository"))  {
                            //
                            // NOTE: the JACC repository is created only once
                            // and kept across refreshes.
                            //
                            _jaccRepo.init(n2);
                            if (getLogger().isLoggable(Level.FINER)) {
                                getLogger().log(Level.FINER, "JACC-XML: XMLJAZNProvider.parseDataFile: jaccRepo=" + _jaccRepo);
                            }
                        }
                        else if(name.equals("jazn-permission-classes")) {
                            _permClsMgr.init(n2);
                        } else  if(name.equals("jazn-principal-classes")) {
                            _prinClsMgr.init(n2);
                        }
                        else if(name.equals("jazn-loginconfig"))   {
                            _loginModuleMgr.init(n2);
                        }
                    }
            } // nl
            // If the provider is flagged dirty once all sections are loaded, the data is written
            // back at once; persist and the getters it calls are synchronized, which the calling
            // thread may re-enter because Java monitors are reentrant.
            if (isDirty()) {
                if(getLogger().isLoggable(Level.FINER)){
                    getLogger().log(Level.FINER, "==>AUTO PERSIST");
                }
                persist();
            }
        } catch(Exception e) {
            if (getLogger().isLoggable(Level.FINE)) { 
                getLogger().log(Level.FINE, e.getMessage(), e);                                              
            }
            throw new JAZNInitException(e.getMessage(), e);
        }
    }

    /**
     * With a security manager installed this checks the JAZNPermission of the same name, then
     * loads the data on first use; the other section getters repeat this pattern.
     */
    public synchronized LoginModuleManager getLoginModuleManager()
    {
        // check permission
        SecurityManager sm = System.getSecurityManager();
        if (sm != null) {
            sm.checkPermission(new JAZNPermission("getLoginModuleManager"));
        }
        // A null manager triggers a full parse that replaces every section manager, not only this
        // one.
        if(_loginModuleMgr == null) {
            parseDataFile();
        }
        return _loginModuleMgr;
    }

    public synchronized RealmManager getRealmManager()
    {
        // check permission
        SecurityManager sm = System.getSecurityManager();
        if (sm != null) {
            sm.checkPermission(new JAZNPermission("getRealmManager"));
        }

        if(_realmMgr == null) {
            parseDataFile();
        }
        return _realmMgr;
    }

    /**
     * Guarded by an AuthPermission named getPolicy rather than a JAZNPermission, unlike the
     * sibling getters.
     */
    public synchronized JAZNPolicy getPolicy()
    {
        // check permission
        SecurityManager sm = System.getSecurityManager();
        if (sm != null) {
            sm.checkPermission(new AuthPermission("getPolicy"));
        }

        return getPolicyNoCheck();
    }

    /**
     * Package-private route to the policy that skips the permission check; it still parses the
     * data when the policy is not loaded.
     */
    synchronized JAZNPolicy getPolicyNoCheck()
    {
        if(_policy == null) {
            parseDataFile();
        }
        return _policy;
    }

    /**
     * Returns the same policy object as getPolicy, guarded by a different permission.
     */
    public synchronized PolicyManager getPolicyManager()
    {
        // check permission
        SecurityManager sm = System.getSecurityManager();
        if (sm != null) {
            sm.checkPermission(new JAZNPermission("getPolicyManager"));
        }

        if(_policy == null) {
            parseDataFile();
        }
        return _policy;
    }

    public synchronized PermissionClassManager getPermissionClassManager()
    {
        // check permission
        SecurityManager sm = System.getSecurityManager();
        if (sm != null) {
            sm.checkPermission(new JAZNPermission("getPermissionClassManager"));
        }
        
        if(_permClsMgr == null) {
            parseDataFile();
        }
        return _permClsMgr;
    }

    public synchronized PrincipalClassManager getPrincipalClassManager()
    {
        // check permission
        SecurityManager sm = System.getSecurityManager();
        if (sm != null) {
            sm.checkPermission(new JAZNPermission("getPrincipalClassManager"));
        }
        
        if(_prinClsMgr == null) {
            parseDataFile();
        }
        return _prinClsMgr;
    }

    /**
     * No permission check guards this getter; it only makes sure the data has been parsed.
     */
    public synchronized JACCRepository getJACCRepository()
    {
        if (_jaccRepo == null)
            parseDataFile();

        return _jaccRepo;
    }


    /**
     * Instantiates the store class named by the Env.XML_STORE configuration property, or
     * Env.XML_STORE_DEFAULT when that is unset, through Misc.newJAZNInstance and caches it; a
     * failure is printed and rethrown as IllegalStateException, and since the field stays null a
     * later call tries again.
     */
    synchronized XMLStore getStore()
    {
        if (null == _store) {
            try {
                String storeClsNm =
                    (String)AccessController.doPrivileged(
                        new GetJAZNConfigPropertyAction(_jaznConfig,
                                                        Env.XML_STORE,
                                                        Env.XML_STORE_DEFAULT));
                _store = (XMLStore)Misc.newJAZNInstance(_jaznConfig,
                                                        storeClsNm,
                                                        null,
                                                        true);
            } catch (Exception e) {
                e.printStackTrace();
                throw new IllegalStateException(e.getMessage());
            }
        }
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "_store=" + _store);
        }
        return _store;
    }
    

    /**
     * Makes sure every section is loaded, writes the whole document through the store's writer,
     * then clears the dirty flag. Loading goes through the public getters, so with a security
     * manager installed the caller needs their permissions as well. Only IOException is
     * translated, into a JAZNException carrying its message.
     */
    public synchronized void persist()
        throws JAZNException
    {
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "persist called.");
        }
        try {
            //
            // make sure all parts are loaded before writing
            //
            if (_realmMgr == null)
                getRealmManager();
            if (_jaccRepo == null) {
                getJACCRepository();
            }
            if (_policy == null)
                getPolicy();
            if (_permClsMgr == null)
                getPermissionClassManager();
            if (_prinClsMgr == null)
                getPrincipalClassManager();

            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, "NOW WRITING BACK >>>");
            }
            // The writer is closed after the full document has been written; the store decides
            // where the output goes.
            Writer jaznWriter = getStore().getJAZNWriter();
            writeXML(jaznWriter);
            jaznWriter.close();
            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, "DONE WRITING >>>");
            }
            if (isDirty()) {
                setDirtyBit(false);
            }
        } catch(IOException e) {
            throw new JAZNException(e.getMessage());
        }
    }

    /**
     * Writes the full document with no indentation.
     */
    public void writeXML(Writer writer)
        throws IOException
    {
        writeXML(0, writer);
    }

    /**
     * Opening root tag with the schema-instance namespace, the schema location and schema version
     * 10.0 attributes.
     */
    private static void writeJaznDataStartTag(FormattedWriter fwriter)
        throws IOException
    {
        fwriter.writeln("<jazn-data");
        fwriter.writeln("  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
        fwriter.writeln("  xsi:noNamespaceSchemaLocation=\"http://xmlns.oracle.com/oracleas/schema/jazn-data-10_0.xsd\"");
        fwriter.writeln("  schema-major-version=\"10\"");
        fwriter.writeln("  schema-minor-version=\"0\"");
        fwriter.writeln(">");
    }

    private static void writeJaznDataEndTag(FormattedWriter fwriter)
        throws IOException
    {
         fwriter.writeln("</jazn-data>");
    }

    /**
     * Writes the XML declaration and the jazn-data root, then the sections in the order realm,
     * JACC repository, permission classes, principal classes, policy, login configuration. The
     * declaration and root tags go through a FormattedWriter, while each section writes straight
     * to the raw writer. When the realm manager is null, the realm getter at the start parses the
     * data, which also creates the managers used directly afterwards.
     */
    public void writeXML(int indentation, Writer writer)
        throws IOException
    {
        // Negative indentation or a null writer is rejected before anything is written.
        if(indentation < 0 || writer == null)   {
            throw new IllegalArgumentException();
        }

        FormattedWriter fwriter =
            new FormattedWriter(writer, indentation);

        // xml version tag
        fwriter.writeln("<?xml version=\"1.0\" " +
                           "encoding=\"UTF-8\"" +
                           " standalone='yes'?>");
        // jazn-data tag
        writeJaznDataStartTag(fwriter);

        ((XMLRealmManager)getRealmManager()).writeXML(indentation,
                                                      writer);

        // Used directly rather than through its getter, so it must already be loaded; persist
        // makes sure of that before calling.
        _jaccRepo.writeXML(indentation, writer);

        _permClsMgr.writeXML(indentation, writer);

        _prinClsMgr.writeXML(indentation, writer);

        ((XMLJAZNPolicy)getPolicy()).writeXML(indentation,
                                              writer);

        ((XMLLoginModuleManager)getLoginModuleManager()).writeXML(writer);

        // jazn-data end tag
        writeJaznDataEndTag(fwriter);
    }

    /**
     * Writes only the XML declaration and an empty jazn-data root, with the same argument checks
     * as writeXML; getJAZNDataXMLDoc uses it to seed a missing data file.
     */
    public static void writeSkeletonXML(int indentation, Writer writer)
        throws IOException
    {
        if(indentation < 0 || writer == null)   {
            throw new IllegalArgumentException();
        }

        FormattedWriter fwriter =
            new FormattedWriter(writer, indentation);

        // xml version tag
        fwriter.writeln("<?xml version=\"1.0\" " +
                           "encoding=\"UTF-8\"" +
                           " standalone='yes'?>");
        // jazn-data tag
        writeJaznDataStartTag(fwriter);
        // jazn-data end tag
        writeJaznDataEndTag(fwriter);
    }


    /**
     * Creates the shared default instance with a null configuration on the first call and returns
     * that same object on later calls.
     */
    public static XMLJAZNProvider getProvider()
    {
        if(_provider == null)   {
            _provider = new XMLJAZNProvider();
        }
        return _provider;
    }

    // Converts the credentials found at
    // jazn-data/jazn-realm/realm/users/user/credentials
    private static void convertXMLDocument(XMLDocument xmlDoc,
                                           byte[] chi,
                                           boolean toOSD)
    {
        if(xmlDoc == null)  return;
        try {
            // Each credentials text is first turned into raw bytes: a leading ! marks clear text,
            // of which only the rest of the string is kept, as bytes in the platform default
            // charset; any other text is MIME Base64-decoded and passed to ChecksumHelper.dec with
            // chi when toOSD is true, or to ChecksumHelper.db otherwise. The bytes are then
            // encoded with obAsc when toOSD is true, or with encAsc and chi otherwise, and written
            // back into the node.
            NodeList nl = xmlDoc.selectNodes("jazn-data/jazn-realm/realm/users/user/credentials");
            if(getLogger().isLoggable(Level.FINER)){
                getLogger().log(Level.FINER, "nl=" + nl);
            }
            if(nl != null)  {
                for(int i = 0, len = nl.getLength(); i < len; i++)  {
                    Node n = nl.item(i);
                    Node credNode = n.getFirstChild();
                    String cred = credNode.getNodeValue();
                    byte[] clrCred = null;
                    // Example: the text !secret yields the bytes of secret; the exclamation mark
                    // is only a marker.
                    if(cred.startsWith("!"))    {
                        clrCred = cred.substring(1).getBytes();
                    } else  {
                        byte[] tmp = Base64.getMimeDecoder().decode(cred);
                        clrCred =
                            (toOSD ? ChecksumHelper.dec(tmp, chi) :
                                     ChecksumHelper.db(tmp));
                    }
                    String encCred =
                        (toOSD ? ChecksumHelper.obAsc(clrCred) :
                                 ChecksumHelper.encAsc(clrCred, chi));
                    credNode.setNodeValue(encCred);
                }
            }
            if(getLogger().isLoggable(Level.FINER)){
                StringWriter sw = new StringWriter();
                xmlDoc.print(sw);
                getLogger().log(Level.FINER, sw.toString());
            }
        } catch(Exception e) {
            // Any failure, including a credentials element without a text child, is printed and
            // rethrown as IllegalStateException.
            e.printStackTrace();
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * Parses the document at the URL with errors and warnings sent to standard error, and resets
     * the parser once the document has been taken.
     */
    public static XMLDocument getXMLDocument(byte[] chi,
                                             URL dataFileURL)
    {
        try {
            DOMParser parser = new DOMParser();

            parser.setErrorStream(System.err);
            parser.showWarnings(true);
            parser.parse(dataFileURL);

            XMLDocument xmlDoc = parser.getDocument();
            parser.reset();
            return xmlDoc;
        } catch(Exception e)    {
            e.printStackTrace();
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * Prints the document as UTF-8 to the file at the given path, replacing any existing content;
     * failures are printed and rethrown as IllegalStateException.
     */
    public static void writeXMLDocument(XMLDocument xmlDoc,
                                        byte[] chi,
                                        String dataFileLocation)
    {
        try {
            FileOutputStream fouts = 
                new FileOutputStream(dataFileLocation);
            xmlDoc.print(fouts, "UTF-8");
            fouts.close();
        } catch(Exception e)    {
            e.printStackTrace();
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * Does nothing until the store exists. A file-system store receives the flag itself; for any
     * other store, true invalidates it and false is only logged.
     */
    public synchronized void setOutOfSyncBit(boolean outOfSyncBit)
    {
        if(getLogger().isLoggable(Level.FINER)){
            getLogger().log(Level.FINER, "outOfSyncBit=" + outOfSyncBit);
        }
        if(_store != null)  {
            if(_store instanceof FSXMLStore){
                FSXMLStore store = (FSXMLStore)_store;
                store.setOutOfSyncBit(outOfSyncBit);
            } else  {
                if(outOfSyncBit)  {
                    _store.invalidate();
                } else  {
                    if(getLogger().isLoggable(Level.FINER)){
                        getLogger().log(Level.FINER, "**WARNING** " + 
                            "setOutOfSyncBit(false) ignored for non-FSXMLStore.");
                    }
                }
            }
        }
    }

    /**
     * Reports false until the store has been created.
     */
    public synchronized boolean isOutOfSync()
    {
        if(_store != null)  {
            return _store.isOutOfSync();
        }
        return false;
    }

    /**
     * No-op until the store exists.
     */
    public synchronized void invalidate()
    {
        if(_store != null)  {
            _store.invalidate();
        }
    }

    /**
     * Reloads everything through reinit while holding the instance lock, so getters on other
     * threads wait for the new managers.
     */
    public synchronized void refresh()
    {
        reinit();
    }

    /**
     * Providers are equal when their configurations are equal; the id and the loaded state play no
     * part.
     */
    public boolean equals(Object obj)
    {
        if(!(obj instanceof XMLJAZNProvider))   {
            return false;
        }
        XMLJAZNProvider that = (XMLJAZNProvider)obj;
        return this.getJAZNConfig().equals(that.getJAZNConfig());
    }

    /**
     * When FINE is loggable the text carries the id, configuration details, JACC repository and
     * store; otherwise it carries only the store.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("{XMLJAZNProvider ");
        if (getLogger().isLoggable(Level.FINE)) { 
            sb.append("id=").append(_id);
            sb.append("\n\tjaznConfig.deploymentURL=").
                append(_jaznConfig.getDeploymentURL());
            sb.append("\n\tjaznConfig.providerType=").
                append(_jaznConfig.getProviderType());
            sb.append("\n\tjaznConfig.defaultRealm=").
                append(_jaznConfig.getDefaultRealm());
            sb.append("\n\tjaccRepo=").append(_jaccRepo);
            sb.append("\n\txmlStore=").append(_store);
        } else {
            sb.append(_store);
        }
        sb.append("}");
        return sb.toString();
    }
}
