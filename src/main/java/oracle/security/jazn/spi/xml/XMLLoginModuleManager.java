/*
 * Reads JAAS login module settings from a DOM tree into the inherited _appConfigEntries map, keyed
 * by application name with a list of AppConfigurationEntry values, and writes that map back out as
 * a <jazn-loginconfig> XML section. The constructors store the root node and call init, which
 * walks each application element and hands its login-module list to parseLoginModules, which in
 * turn hands each options list to parseLMOptions; refresh reruns init on the stored root. While
 * options are parsed, a clear-text LDAP credential is replaced in the DOM node itself by an
 * encoded form, and the instance provider is marked dirty so a later save writes the encoded
 * value. writeXML serializes the map with indentation and escaping, and changed persists through a
 * PersistableObject built from the stored config.
 */
package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.login.AppConfigurationEntry;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class manages the login module configuration parameters for XML based
 * implementation of JAZN configuration.
 */

public class XMLLoginModuleManager
    extends LoginModuleManager
{
    private HashMap  _JAZNLMproperties;
    private Node    _rootNode;
    /**
     * Stays null unless the package-private constructor sets it; only changed reads it, passing it
     * to PersistableObject.
     */
    private JAZNConfig _config;

    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger(){ return LOGGER; }

    /**
     * Construct an empty XMLLoginModuleManager object with no configurations.
     */
    public XMLLoginModuleManager()
    {
        // A null root makes init log and return, so the map starts empty.
        this(null);
    }

    /**
     * Construct XMLLoginModuleManager object by parsing the DOM rootNode;
     * its changes are persisted with the given configuration's provider.
     */
    XMLLoginModuleManager(JAZNConfig config, Node rootNode)
    {
        this(rootNode);
        // Assigned after this(rootNode), so the parsing done during construction runs while
        // _config is still null.
        _config = config;
    }

    /**
     * Persists a change of the entries as the configuration's persistence
     * mode says.
     */
    protected void changed()
        throws JAZNException
    {
        new PersistableObject(_config).conditionalPersist();
    }

    /**
     * Construct XMLLoginModuleManager object by parsing the DOM rootNode.
     */
    public XMLLoginModuleManager(Node rootNode)
    {
        _rootNode = rootNode;
        init(rootNode);
    }

    /**
     * Refresh the internal data from the stored rootnode.
     */
    public void refresh()
    {
        // init only puts entries, replacing applications of the same name; it never removes
        // entries already in the map.
        init(_rootNode);
    }

    /**
     * Initializes the object loading the data from XML document.
     */
    public void init(Node rootNode)
    {
        String appName;
        ArrayList LMEntries;

        // With no root the map is left exactly as it was.
        if (rootNode == null)
        {
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "**WARNING** rootNode==null");

            return;
        }

        // Get the childnodes below
        NodeList applications = rootNode.getChildNodes();

        // Parse the <application> tags.
        for (int i = 0; i < applications.getLength(); i++)
        {
            // Reset for each application so a name or module list from the previous application
            // never carries over; an application with no module element is stored with an empty
            // list, and one with no name element is dropped.
            appName = null;
            LMEntries = new ArrayList();
            Node   appNode = applications.item(i);

            // Skips whitespace text and comment nodes that sit between the application elements.
            if (appNode.getNodeType() != Node.ELEMENT_NODE)
                continue;

            // Get all the properties of the <application>
            NodeList appProperties = appNode.getChildNodes();

            // Loop through the properties of <application>
            for (int j=0; j< appProperties.getLength(); j++)
            {
                Node appPropNode = appProperties.item(j);

                // Into one of the <name></name>?
                if (appPropNode.getNodeType() == Node.ELEMENT_NODE)
                {
                    // Element names are matched case-insensitively; the name element must have a
                    // text child holding the application name.
                    if (appPropNode.getNodeName().equalsIgnoreCase("name"))
                        appName = appPropNode.getFirstChild().getNodeValue();
                    else
                    {
                        // Any element child other than name is parsed as the login-modules
                        // container; if there are several, the last one wins. For example
                        // <application><name>app1</name><login-modules>...</login-modules></application>
                        // ends up stored under the key "app1".
                        NodeList curLoginModules = appPropNode.getChildNodes();
                        LMEntries = parseLoginModules(curLoginModules);
                    }
                }
            }

            // Finished parsing a complete application
            if (appName != null)
            {
                // Added a new application JAZN config.
                _appConfigEntries.put(appName, LMEntries);

                if (getLogger().isLoggable(Level.FINER))
                    getLogger().log(Level.FINER,
                        "added app="+appName+
                        " config="+LMEntries);
            }
        }
    }

    /**
     * Creates login module entries from the XML nodes representing
     * Login-Modules.  Each node NodeList entry represents a complete
     * module <login-module>..</login-module>
     */
    private ArrayList parseLoginModules(NodeList curLoginModules)
    {
        ArrayList LMEntries = new ArrayList();
        String moduleName = null;
        String moduleDesc = null;
        String moduleClass = null;
        AppConfigurationEntry.LoginModuleControlFlag moduleCtlFlg = null;
        String curLMNodeName;
        HashMap moduleOptions = null;

        // Parse each login-module
        for (int k=0; k< curLoginModules.getLength(); k++)
        {
            if (curLoginModules.item(k).getNodeType() != Node.ELEMENT_NODE)
                continue;

            // Each login-module gets a fresh options map, so modules never share options; the map
            // stays empty when there is no options element.
            moduleOptions = new HashMap();
            NodeList curLMProperties = curLoginModules.item(k).getChildNodes();

            // Within the <login-module>node
            for (int l=0; l < curLMProperties.getLength(); l++)
            {
                Node curLMNode = curLMProperties.item(l);

                if (curLMNode.getNodeType() != Node.ELEMENT_NODE)
                    continue;

                curLMNodeName = curLMNode.getNodeName();

                // The name and description values are only logged; the entry built below uses just
                // the class, the control flag and the options.
                if (curLMNodeName.equalsIgnoreCase("name"))
                    moduleName = curLMNode.getFirstChild().getNodeValue();
                else
                if (curLMNodeName.equalsIgnoreCase("description"))
                    moduleDesc = curLMNode.getFirstChild().getNodeValue();
                else
                if (curLMNodeName.equalsIgnoreCase("class"))
                    moduleClass = curLMNode.getFirstChild().getNodeValue();
                else
                if (curLMNodeName.equalsIgnoreCase("control-flag"))
                    moduleCtlFlg = Misc.getCtlFlg(curLMNode.getFirstChild().getNodeValue());
                else
                if (curLMNodeName.equalsIgnoreCase("options"))
                {
                    NodeList optionsList = curLMNode.getChildNodes();
                    moduleOptions = parseLMOptions(optionsList);
                }
            }

            // The credential is swapped for Env.PASSWD_IN_DEBUG only for the length of the log
            // call and then put back, so the entry built below still gets the real stored value;
            // the restore has to come before the entry is constructed.
            if (getLogger().isLoggable(Level.FINER))
            {
                // Mask the credential while the options are logged.
                String oldCred = new String();
                oldCred = (String)moduleOptions.get(Env.LDAP_PROVIDER_CREDENTIAL);

                if (oldCred != null)
                {
                    moduleOptions.remove(Env.LDAP_PROVIDER_CREDENTIAL);
                    moduleOptions.put(Env.LDAP_PROVIDER_CREDENTIAL, Env.PASSWD_IN_DEBUG);
                }
                getLogger().log(Level.FINER,
                "moduleName="+moduleName+
                " class="+moduleClass+
                " desc="+moduleDesc+
                " ctlFlag="+moduleCtlFlg+
                " options="+moduleOptions);

                if (oldCred != null)
                {
                    moduleOptions.remove(Env.LDAP_PROVIDER_CREDENTIAL);
                    moduleOptions.put(Env.LDAP_PROVIDER_CREDENTIAL, oldCred);
                }
            }

            // Finished parsing a complete login module
            if (    (moduleClass != null)
                 && (moduleCtlFlg != null)
               )
            {
                // Added a new login module entry to LMEntries.
                AppConfigurationEntry newEntry =
                    new AppConfigurationEntry( moduleClass,
                                               moduleCtlFlg,
                                               moduleOptions
                                             );
                // Only modules with both a class and a control flag become entries, and they are
                // added in document order; any other module is skipped with the warning below.
                LMEntries.add(newEntry);

                if (getLogger().isLoggable(Level.FINER))
                    getLogger().log(Level.FINER, "added entry="+newEntry);
            }
            else
            {
                if (getLogger().isLoggable(Level.FINER))
                    getLogger().log(Level.FINER, "**WARNING** Missing config entries");
            }
        } // end of for loop

        return LMEntries;
    }

    /**
     * Parse the authenticator's option properties. Option <name>name</name>
     * <value>value</value> pairs used by specific authenticator.
     */
    private HashMap parseLMOptions(NodeList optionsList)
    {
        // Only element children named option count; whitespace text nodes are named "#text" and
        // fall through.
        HashMap moduleOptions = new HashMap(optionsList.getLength());

        for (int m=0; m < optionsList.getLength(); m++)
        {
            // The match on "option" is case-insensitive, just like the tag matching elsewhere in
            // this class.
            if (optionsList.item(m).getNodeName().equalsIgnoreCase("option"))
            {
                // Get all the authenticator properties of the <options>
                NodeList optionProperties= optionsList.item(m).getChildNodes();
                String optionName = null;
                String optionValue = null;
                String optionDesc = null;
                String optionNodeName;

                // Loop through the authenticator properties of <options>
                for (int n=0; n< optionProperties.getLength(); n++)
                {
                    Node optionNode = optionProperties.item(n);

                    if (optionNode.getNodeType() != Node.ELEMENT_NODE)
                        continue;

                    optionNodeName = optionNode.getNodeName();

                    if (optionNodeName.equalsIgnoreCase("name"))
                        optionName = optionNode.getFirstChild().getNodeValue();
                    else
                    if (optionNodeName.equalsIgnoreCase("value"))
                        optionValue = optionNode.getFirstChild().getNodeValue();
                    else
                    if (optionNodeName.equalsIgnoreCase("description"))
                        optionDesc = optionNode.getFirstChild().getNodeValue();

                    // The test runs after every child element, so the pair is stored as soon as
                    // both a name and a value have been seen.
                    if ((optionName != null) && (optionValue != null))
                    {
                        // The option name is compared with Env.LDAP_PROVIDER_CREDENTIAL without
                        // regard to case.
                        if (optionName.equalsIgnoreCase(Env.LDAP_PROVIDER_CREDENTIAL))
                        {
                            String obCred = null;

                            // Obfuscate the credential if it is still in clear text.
                            if (!optionValue.startsWith("{903}"))
                            {
                                String pwd = optionValue;

                                // A leading "!" is dropped before encoding, so "!secret" and
                                // "secret" encode the same text.
                                if (optionValue.startsWith("!"))
                                    pwd = optionValue.substring(1);

                                // getBytes with no argument uses the platform default charset.
                                byte [] clrCred = pwd.getBytes();

                                // The stored form is the marker followed by the output of
                                // ChecksumHelper.encAsc on those bytes.
                                obCred = "{903}" + ChecksumHelper.encAsc(clrCred);

                                //Update the DOM tree.
                                optionNode.getFirstChild().setNodeValue(obCred);
                                //Mark it as modified.
                                JAZNConfig.getOC4JInstanceXMLConfig().getJAZNProvider().setDirtyBit();

                                // The options map, and so the AppConfigurationEntry, holds the
                                // encoded value rather than the clear text.
                                optionValue = obCred;
                            }
                        }
                        moduleOptions.put(optionName, optionValue);
                    }
                }
            }
        } // end of for loop

        return moduleOptions;
    }

    /**
     * Writes the configuration data to the Writer. This method writes out
     * an <jazn-loginconfig>...</jazn-loginconfig> section based on the current data.
     */
    public void writeXML(Writer writer)
        throws IOException
    {
        // Starts at indentation level 0.
        writeXML(0, writer);
    }

    public void writeXML(int level, Writer writer)
            throws IOException
    {
        // Rejects a negative indentation level or a null writer before anything is written.
        if ((level < 0) || (writer == null)) throw new IllegalArgumentException();

        String appName, optionName, optionValue;
        AppConfigurationEntry LMEntry;
        ArrayList loginModules;
        Set apps = _appConfigEntries.keySet();
        Map options;
        Iterator appsIter, optionsIter;

        // With no applications nothing at all is written, not even an empty <jazn-loginconfig>
        // element.
        if ((apps == null) || (apps.size() == 0))
            return;

        // Each FormattedWriter wraps the same writer at a fixed depth, one per nesting level from
        // level to level+6.
        FormattedWriter fw0 = new FormattedWriter(writer, level);

        fw0.writeCommentLn("Login Module Data");
        fw0.writeln("<jazn-loginconfig>");

        FormattedWriter fw1 = new FormattedWriter(writer, level+1);
        FormattedWriter fw2 = new FormattedWriter(writer, level+2);
        FormattedWriter fw3 = new FormattedWriter(writer, level+3);
        FormattedWriter fw4 = new FormattedWriter(writer, level+4);
        FormattedWriter fw5 = new FormattedWriter(writer, level+5);
        FormattedWriter fw6 = new FormattedWriter(writer, level+6);

        // Save each application one-by-one.
        for (appsIter=apps.iterator(); appsIter.hasNext();)
        {
            appName = (String)appsIter.next();

            fw1.writeln("<application>");
            // The application name and option names and values are escaped; the class name and the
            // control flag are written as they are.
            fw2.writeln("<name>"+escapeXML(appName)+"</name>");
            fw2.writeln("<login-modules>");
            loginModules = (ArrayList)_appConfigEntries.get(appName);
            for (int i=0; i<loginModules.size(); i++)
            {
                LMEntry = (AppConfigurationEntry)loginModules.get(i);
                fw3.writeln("<login-module>");
                // Only the class, control flag and options are written; module names and
                // descriptions read by parseLoginModules are not written back.
                fw4.writeln("<class>"+LMEntry.getLoginModuleName()+"</class>");
                // Here the Misc.getCtlFlg overload turns the flag back into its text form.
                fw4.writeln("<control-flag>"+Misc.getCtlFlg(LMEntry.getControlFlag())+"</control-flag>");

                options = LMEntry.getOptions();
                // The options element is omitted entirely when a module has no options.
                if (options.size() > 0)
                {
                    fw4.writeln("<options>");
                    for (optionsIter=options.keySet().iterator(); optionsIter.hasNext();)
                    {
                        optionName = (String)optionsIter.next();
                        optionValue = (String)options.get(optionName);

                        fw5.writeln("<option>");
                        fw6.writeln("<name>"+escapeXML(optionName)+"</name>");
                        // A credential read through parseLMOptions is written in its encoded form,
                        // since that is the value held in the map.
                        fw6.writeln("<value>"+escapeXML(optionValue)+"</value>");
                        fw5.writeln("</option>");
                    }
                    fw4.writeln("</options>");
                }

                fw3.writeln("</login-module>");
            }

            fw2.writeln("</login-modules>");
            fw1.writeln("</application>");
        }
        fw0.writeln("</jazn-loginconfig>");
    }

    /**
     * Escapes &, <, > and the double quote and passes every other character through unchanged;
     * null comes back as null. For example "a<b" becomes "a&lt;b".
     */
    private static String escapeXML(String s)
    {
        if (s == null)
            return null;
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
