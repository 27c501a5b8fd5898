package oracle.security.jazn.spi.ldap;

import java.security.AccessController;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ldap.util.Guid;
import oracle.ldap.util.Util;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.realm.LDAPPrincipal;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.SecurityLogger;

/**
 * A user or role of an LDAP realm: a directory entry (its DN and orclguid)
 * known in the realm by a simple name. Its name is
 * <code>&lt;realm&gt;/&lt;simple name&gt;</code>, its full name the DN.
 * Two principals of the same class are equal when their DNs are (ignoring
 * case), or, if one has no DN, when their names are.
 */
public abstract class LDAPRealmPrincipal extends LDAPPrincipal
    implements RealmPrincipal
{
    protected JAZNConfig _config;
    protected String _simpleName;
    protected String _description;
    protected LDAPRealmImpl _realm;
    protected Guid _guid;
    protected int _maxretry = 5;
    protected int _sleeptime = 5000;

    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger() { return LOGGER; }

    /**
     * Creates a principal for a directory entry.
     *
     * @param config the JAZN configuration (null: the default one)
     * @param name the simple name; null to take the value of the first RDN
     * @param dn the DN of the entry
     * @param guid the orclguid of the entry, or null
     * @param realm the realm
     */
    protected LDAPRealmPrincipal(JAZNConfig config, String name, String dn,
                                 Guid guid, Realm realm)
    {
        // The Principal name is the DN when known, otherwise the simple name.
        super(dn != null ? dn : name);
        _dn = dn;
        _config = (config != null) ? config : JAZNConfig.getJAZNConfig();
        // At least one of name and dn must be non-null.
        _simpleName = (name != null) ? name : getSimpleName(dn);
        _guid = guid;
        _realm = (LDAPRealmImpl) realm;
        // Realm "us" and simple name "jdoe" give "us/jdoe"; with no realm, just "jdoe".
        _name = (realm != null) ? realm.getName() + "/" + _simpleName : _simpleName;
        // Lower-cased, so names differing only in case give the same canonical name.
        _canonicalName = (getClass().getName() + _name).toLowerCase();
        // Must follow the _config assignment, since the settings are read from it. A non-numeric
        // value throws NumberFormatException out of this constructor.
        readRetrySettings();
    }

    /**
     * Creates a principal from its name <code>&lt;realm&gt;/&lt;simple
     * name&gt;</code> (the form kept in the policy); the realm is looked up
     * in the default configuration, the DN is not known.
     *
     * @param name the principal name
     */
    protected LDAPRealmPrincipal(String name)
    {
        super(name);
        _dn = null;
        _name = name;
        int sep = name.indexOf('/');
        // Without a '/', sep is -1 and the whole name is the simple name.
        _simpleName = name.substring(sep + 1);
        _canonicalName = (getClass().getName() + _name).toLowerCase();
        try {
            _config = JAZNConfig.getJAZNConfig();
            // A leading '/' gives an empty realm part, which is not looked up.
            if (sep > 0) {
                Realm realm = _config.getRealmManager().getRealm(name.substring(0, sep));
                // A realm of another kind leaves _realm null.
                if (realm instanceof LDAPRealmImpl) {
                    _realm = (LDAPRealmImpl) realm;
                }
            }
            readRetrySettings();
        } catch (Throwable t) {
            if (getLogger().isLoggable(Level.FINE)) {
                getLogger().log(Level.FINE, t.getMessage(), t);
            }
        }
    }

    private void readRetrySettings()
    {
        // Runs privileged so the property can be read whatever the calling code's permissions.
        _maxretry = Integer.parseInt((String) AccessController.doPrivileged(
            new GetJAZNConfigPropertyAction(_config, Env.LDAP_CONNECT_MAX_RETRY, "5")));
        _sleeptime = Integer.parseInt((String) AccessController.doPrivileged(
            new GetJAZNConfigPropertyAction(_config, Env.LDAP_CONNECT_SLEEP, "5000")));
    }

    /**
     * Returns the JAZN configuration of this principal.
     *
     * @return the configuration
     */
    public JAZNConfig getJAZNConfig()
    {
        return _config;
    }

    /**
     * Returns the orclguid of the entry.
     *
     * @return the GUID, or null if not known
     */
    public Guid getID()
    {
        return _guid;
    }

    /**
     * Returns the realm of this principal.
     *
     * @return the realm, or null if it could not be found
     */
    public Realm getRealm()
    {
        return _realm;
    }

    /**
     * Returns the DN of the entry, or the name if the DN is not known.
     *
     * @return the full name
     */
    public String getFullName()
    {
        return (_dn != null) ? _dn : _name;
    }

    /**
     * Returns the description of the entry.
     *
     * @return the description, or null
     */
    public String getDescription()
    {
        return _description;
    }

    /**
     * Sets the description (not stored in the directory).
     *
     * @param desc the description
     */
    public void setDescription(String desc)
    {
        _description = desc;
    }

    /**
     * Compares the DNs (ignoring case and spacing) of two principals of the
     * same class, or their names if a DN is missing.
     *
     * @param obj the object to compare with
     * @return true if both stand for the same entry
     */
    public boolean equals(Object obj)
    {
        // Exact class match: a user and a role with the same DN are never equal.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        LDAPRealmPrincipal that = (LDAPRealmPrincipal) obj;
        // Covers principals built from "realm/name" with no DN.
        if (_dn == null || that._dn == null) {
            return getName().equalsIgnoreCase(that.getName());
        }
        return Util.normalizeDN(_dn).equals(Util.normalizeDN(that._dn));
    }

    /**
     * Returns the hash code of the class name, since equal principals may
     * differ in name or in DN.
     *
     * @return the hash code
     */
    public int hashCode()
    {
        // One value per class keeps equal principals, which may differ in DN spelling or name, in
        // the same hash bucket.
        return getClass().getName().hashCode();
    }
}
