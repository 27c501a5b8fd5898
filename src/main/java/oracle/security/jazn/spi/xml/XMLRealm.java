package oracle.security.jazn.spi.xml;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.realm.UserManager;

/**
 * A realm of the XML provider: a <code>&lt;realm&gt;</code> element of the
 * jazn-data document with its users and roles.
 */
public class XMLRealm implements Realm {

    private String _name;
    private XMLRealmManager _realmMgr;
    private XMLUserManager _userMgr;
    private XMLRoleManager _roleMgr;

    XMLRealm(JAZNConfig config, String name, XMLRealmManager realmMgr) {
        _name = name;
        _realmMgr = realmMgr;
        _userMgr = new XMLUserManager(config, this);
        _roleMgr = new XMLRoleManager(config, this);
    }

    /**
     * Returns the name of the realm.
     */
    public String getName() {
        return _name;
    }

    /**
     * Returns the manager of the realm's users.
     */
    public UserManager getUserManager() {
        return _userMgr;
    }

    /**
     * Returns the manager of the realm's roles.
     */
    public RoleManager getRoleManager() {
        return _roleMgr;
    }

    /**
     * Returns the realm manager that holds this realm.
     */
    public XMLRealmManager getXMLRealmManager() {
        return _realmMgr;
    }

    public boolean equals(Object obj) {
        return (obj instanceof XMLRealm) && _name.equals(((XMLRealm)obj)._name);
    }

    public int hashCode() {
        return _name.hashCode();
    }

    public String toString() {
        return "[XMLRealm: " + _name + "]";
    }
}
