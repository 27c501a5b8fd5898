/*
 * Keeps the XML provider's realms in a map keyed by realm name, in the order they were read. init
 * parses a jazn-realm element into XMLRealm objects and passes each realm's users and roles nodes
 * to that realm's own managers. writeXML walks the same map to write the element back in that
 * order. persist goes through the configured provider's persist.
 */
package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Writer;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The realms of the XML provider, read from and written to the
 * <code>&lt;jazn-realm&gt;</code> element of the jazn-data document.
 */
public class XMLRealmManager extends RealmManager implements XMLJAZNObject {

    private JAZNConfig _config;
    /**
     * Realm name to XMLRealm; a LinkedHashMap, so writeXML writes realms in the order init read
     * them.
     */
    private Map _realms = new LinkedHashMap();

    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger() { return LOGGER; }

    public XMLRealmManager(JAZNConfig config) {
        // A null config falls back to the default configuration.
        _config = (config == null) ? JAZNConfig.getJAZNConfig() : config;
    }

    /**
     * Reads the realms of a <code>&lt;jazn-realm&gt;</code> element: for each
     * <code>&lt;realm&gt;</code> its name, then its users, then its roles.
     */
    void init(Node realmsNode) throws JAZNException {
        // Starting from a fresh map drops every realm from an earlier init, so a second call
        // reloads rather than merges.
        _realms = new LinkedHashMap();
        NodeList realmNL = realmsNode.getChildNodes();
        for (int i = 0; i < realmNL.getLength(); i++) {
            Node realmNode = realmNL.item(i);
            if (realmNode.getNodeType() != Node.ELEMENT_NODE
                || !realmNode.getNodeName().equalsIgnoreCase("realm"))
                continue;
            Node users = null;
            Node roles = null;
            String name = null;
            NodeList nl = realmNode.getChildNodes();
            for (int j = 0; j < nl.getLength(); j++) {
                Node n = nl.item(j);
                // A name element with no child, as in an empty name element, leaves name unset;
                // with several name elements the last one wins.
                if (n.getNodeName().equalsIgnoreCase("name") && n.getFirstChild() != null)
                    name = n.getFirstChild().getNodeValue().trim();
                else if (n.getNodeName().equalsIgnoreCase("users"))
                    users = n;
                else if (n.getNodeName().equalsIgnoreCase("roles"))
                    roles = n;
            }
            // A realm without a usable name is skipped along with its users and roles.
            if (name == null)
                continue;
            XMLRealm realm = new XMLRealm(_config, name, this);
            // A repeated realm name replaces the earlier XMLRealm but keeps the first one's
            // position in the map.
            _realms.put(name, realm);
            if (users != null)
                ((XMLUserManager)realm.getUserManager()).init(users);
            if (roles != null)
                ((XMLRoleManager)realm.getRoleManager()).init(roles);
            // The level check avoids building the message when FINER logging is off.
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "realm=" + realm);
        }
    }

    /**
     * Returns the realms, each an {@link XMLRealm}.
     */
    public Set getRealms() throws JAZNException {
        // A copy, so callers can't change the map through it; being a HashSet, it does not keep
        // the read order.
        return new HashSet(_realms.values());
    }

    /**
     * Returns the realm of that name, or null.
     */
    public Realm getRealm(String name) throws JAZNException {
        return (Realm)_realms.get(name);
    }

    /**
     * Writes the provider's data, realms included, to its store.
     */
    public void persist() throws JAZNException {
        _config.getJAZNProvider().persist();
    }

    public void writeXML(Writer writer) throws IOException {
        writeXML(0, writer);
    }

    public void writeXML(int indentation, Writer writer) throws IOException {
        // The three writers share one underlying writer and differ only in indentation: the
        // jazn-realm element, each realm, and each realm's name one level deeper.
        FormattedWriter fwriter = new FormattedWriter(writer, indentation);
        FormattedWriter fwriter1 = new FormattedWriter(writer, indentation + 1);
        FormattedWriter fwriter2 = new FormattedWriter(writer, indentation + 2);
        fwriter.writeln("<jazn-realm>");
        for (Iterator it = _realms.values().iterator(); it.hasNext(); ) {
            XMLRealm realm = (XMLRealm)it.next();
            fwriter1.writeln("<realm>");
            fwriter2.writeln("<name>" + XMLRealmRole.escapeXML(realm.getName()) + "</name>");
            ((XMLUserManager)realm.getUserManager()).writeXML(indentation + 2, writer);
            ((XMLRoleManager)realm.getRoleManager()).writeXML(indentation + 2, writer);
            fwriter1.writeln("</realm>");
        }
        fwriter.writeln("</jazn-realm>");
    }
}
