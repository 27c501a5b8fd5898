package oracle.security.jazn.spi.ldap;

import java.security.CodeSource;
import java.security.Permission;
import java.security.Permissions;
import java.security.Principal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.ldap.util.Guid;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.spi.GranteeEntry;
import oracle.security.jazn.spi.PermissionEntry;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
 * The grants kept under a <code>cn=Policy</code> entry of the directory.
 * Each grantee is an entry <code>orclguid=&lt;id&gt;,cn=Grantees,...</code>
 * (object class orcljazngrantee, see LDAPGranteeEntry) and each permission
 * granted to it an entry <code>orclguid=&lt;id&gt;</code> below it (object
 * class orcljaznpermission, see LDAPPermissionEntry); both are bound and
 * read through LDAPJAZNStateFactory and LDAPJAZNObjectFactory.
 */
public abstract class LDAPLocalPolicy
{
    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger() { return LOGGER; }

    protected JAZNConfig _config;
    private String _policyDN;
    private Realm _realm;

    /**
     * @param config the JAZN configuration
     * @param policyDN the DN of the <code>cn=Policy</code> entry
     * @param realm the realm whose roles count for its principals, or null
     */
    protected LDAPLocalPolicy(JAZNConfig config, String policyDN, Realm realm)
    {
        _config = config;
        _policyDN = policyDN;
        _realm = realm;
    }

    /**
     * Grants a permission to a grantee, adding the grantee entry if it is
     * not there yet. A permission already granted is left as it is.
     *
     * @param gteEntry the grantee
     * @param permEntry the permission
     * @throws JAZNException if the directory cannot be updated
     */
    public void grant(GranteeEntry gteEntry, PermissionEntry permEntry)
        throws JAZNException
    {
        try {
            LDAPUtil util = LDAPUtil.getLDAPUtil(_config);
            String gteDN = findGrantee(gteEntry);
            if (gteDN == null) {
                gteDN = Env.ATTR_ID + "=" + Guid.newInstance() + ",cn="
                    + Env.ENTRY_GRANTEES + "," + _policyDN;
                util.bind(gteDN, gteEntry, null);
            } else if (!findPermissions(gteDN, permEntry.getPermission()).isEmpty()) {
                return;
            }
            util.bind(Env.ATTR_ID + "=" + Guid.newInstance() + "," + gteDN,
                      permEntry, null);
        } catch (NamingException e) {
            throw namingError(e);
        }
    }

    /**
     * Revokes a permission from a grantee; the grantee entry goes when it
     * holds no more permissions. Nothing happens if it was not granted.
     *
     * @param gteEntry the grantee
     * @param permEntry the permission
     * @throws JAZNException if the directory cannot be updated
     */
    public void revoke(GranteeEntry gteEntry, PermissionEntry permEntry)
        throws JAZNException
    {
        try {
            LDAPUtil util = LDAPUtil.getLDAPUtil(_config);
            String gteDN = findGrantee(gteEntry);
            if (gteDN == null) {
                return;
            }
            List dns = findPermissions(gteDN, permEntry.getPermission());
            for (int i = 0; i < dns.size(); i++) {
                util.destroySubcontext((String) dns.get(i));
            }
            if (findPermissions(gteDN, null).isEmpty()) {
                util.destroySubcontext(gteDN);
            }
        } catch (NamingException e) {
            throw namingError(e);
        }
    }

    /**
     * Adds the permissions of every stored grantee that the given grantee
     * implies: all the stored principals are among its principals (or the
     * roles of the realm granted to them, directly or not) and the stored
     * code base, if any, implies its code source.
     *
     * @param gteEntry the grantee, e.g. the principals of a subject
     * @param perms the collection to add the permissions to
     * @throws JAZNException if the directory cannot be read
     */
    public void getPermissions(GranteeEntry gteEntry, Permissions perms)
        throws JAZNException
    {
        try {
            Set keys = getKeys(gteEntry.getPrincipals(), true);
            CodeSource cs = gteEntry.getCodeSource();
            NamingEnumeration res = searchGrantees(true);
            while (res != null && res.hasMore()) {
                SearchResult sr = (SearchResult) res.next();
                if (!(sr.getObject() instanceof LDAPGranteeEntry)
                    || !((LDAPGranteeEntry) sr.getObject()).isValid()
                    || !keys.containsAll(getKeys(sr.getAttributes()))) {
                    continue;
                }
                CodeSource gteCS = ((LDAPGranteeEntry) sr.getObject()).getCodeSource();
                if (gteCS == null || (cs != null && gteCS.implies(cs))) {
                    NamingEnumeration pres = searchPermissions(sr.getNameInNamespace());
                    while (pres.hasMore()) {
                        Object o = ((SearchResult) pres.next()).getObject();
                        if (o instanceof LDAPPermissionEntry
                            && ((LDAPPermissionEntry) o).getPermission() != null) {
                            perms.add(((LDAPPermissionEntry) o).getPermission());
                        }
                    }
                }
            }
        } catch (NamingException e) {
            throw namingError(e);
        }
    }

    // DN of the grantee entry with exactly the principals and code base given
    private String findGrantee(GranteeEntry gteEntry)
        throws NamingException, JAZNException
    {
        Set keys = getKeys(gteEntry.getPrincipals(), false);
        CodeSource cs = gteEntry.getCodeSource();
        String cb = (cs == null || cs.getLocation() == null)
            ? null : cs.getLocation().toString();
        NamingEnumeration res = searchGrantees(false);
        while (res != null && res.hasMore()) {
            SearchResult sr = (SearchResult) res.next();
            Attribute cbAttr = sr.getAttributes().get(Env.ATTR_CODEBASE);
            String storedCB = (cbAttr == null) ? null : (String) cbAttr.get();
            if (keys.equals(getKeys(sr.getAttributes()))
                && (cb == null ? storedCB == null : cb.equals(storedCB))) {
                return sr.getNameInNamespace();
            }
        }
        return null;
    }

    // DNs of the permission entries of a grantee holding perm (null: all)
    private List findPermissions(String gteDN, Permission perm)
        throws NamingException, JAZNException
    {
        ArrayList dns = new ArrayList();
        NamingEnumeration res = searchPermissions(gteDN);
        while (res.hasMore()) {
            SearchResult sr = (SearchResult) res.next();
            if (perm == null || (sr.getObject() instanceof LDAPPermissionEntry
                && ((LDAPPermissionEntry) sr.getObject()).matches(perm))) {
                dns.add(sr.getNameInNamespace());
            }
        }
        return dns;
    }

    private NamingEnumeration searchGrantees(boolean objects)
        throws NamingException, JAZNException
    {
        SearchControls sc = new SearchControls();
        sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        sc.setReturningObjFlag(objects);
        return LDAPUtil.getLDAPUtil(_config).search(
            "cn=" + Env.ENTRY_GRANTEES + "," + _policyDN,
            "(" + Env.OC + "=" + Env.OC_GRANTEE + ")", sc);
    }

    private NamingEnumeration searchPermissions(String gteDN)
        throws NamingException, JAZNException
    {
        SearchControls sc = new SearchControls();
        sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        sc.setReturningObjFlag(true);
        return LDAPUtil.getLDAPUtil(_config).search(
            gteDN, "(" + Env.OC + "=" + Env.OC_PERMISSION + ")", sc);
    }

    // "<class>$<name>" in lower case for the principals, and with
    // withRoles for the roles the realm grants to its principals
    private Set getKeys(Set principals, boolean withRoles) throws JAZNException
    {
        HashSet keys = new HashSet();
        Iterator iter = (principals == null) ? new HashSet().iterator()
                                             : principals.iterator();
        while (iter.hasNext()) {
            Principal p = (Principal) iter.next();
            keys.add(getKey(p));
            if (withRoles && _realm != null && p instanceof LDAPRealmPrincipal
                && _realm.equals(((LDAPRealmPrincipal) p).getRealm())) {
                Iterator roles = _realm.getRoleManager()
                    .getGrantedRoles((RealmPrincipal) p, false).iterator();
                while (roles.hasNext()) {
                    keys.add(getKey((Principal) roles.next()));
                }
            }
        }
        return keys;
    }

    private static Set getKeys(Attributes attrs) throws NamingException
    {
        HashSet keys = new HashSet();
        Attribute attr = attrs.get(Env.ATTR_PRINCIPAL);
        for (int i = 0; attr != null && i < attr.size(); i++) {
            keys.add(((String) attr.get(i)).toLowerCase());
        }
        return keys;
    }

    private static String getKey(Principal p)
    {
        return (p.getClass().getName() + "$" + p.getName()).toLowerCase();
    }

    private JAZNException namingError(NamingException e)
    {
        if (getLogger().isLoggable(Level.FINE)) {
            getLogger().log(Level.FINE, e.getMessage(), e);
        }
        return new JAZNNamingException(Misc.getResourceBundle().getString(
            "A provider-specific error has occurred."), e);
    }
}
