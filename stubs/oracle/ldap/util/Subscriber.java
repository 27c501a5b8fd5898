/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util, not available
 * here): a subscriber (identity realm) of the directory. Its user and group
 * search bases and the nickname attribute come from
 * cn=Common,cn=Products,cn=OracleContext,<subscriber DN>
 * (orclCommonUserSearchBase, orclCommonGroupSearchBase, both may be
 * multi-valued; orclCommonNicknameAttribute, default uid). Windows names
 * are looked up in krbPrincipalName.
 */
package oracle.ldap.util;

import java.util.Vector;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * A subscriber and the users and groups under its search bases.
 */
public class Subscriber
{
    /** getProperties type: the subscriber's Common entry. */
    private static final int COMMON_PROPERTIES = 3;

    private String _dn;
    private String _common;
    private String[] _userBases;
    private String[] _groupBases;
    private String _nickname = "uid";

    Subscriber(DirContext ctx, String dn) throws UtilException
    {
        _dn = dn;
        _common = "cn=Common,cn=Products,cn=OracleContext," + dn;
        PropertySet ps = Util.readEntry(ctx, _common, new String[] {
            "orclCommonUserSearchBase", "orclCommonGroupSearchBase",
            "orclCommonNicknameAttribute"}).getPropertySet(0);
        _userBases = values(ps.getProperty(0));
        _groupBases = values(ps.getProperty(1));
        if (ps.getProperty(2).size() > 0) {
            _nickname = (String) ps.getProperty(2).getValue(0);
        }
    }

    static String[] values(Property p)
    {
        String[] v = new String[p.size()];
        for (int i = 0; i < v.length; i++) {
            v[i] = (String) p.getValue(i);
        }
        return v;
    }

    /**
     * @param ctx the directory context (not used)
     * @return the subscriber DN
     */
    public String getDN(DirContext ctx)
    {
        return _dn;
    }

    /**
     * Reads attributes of the subscriber.
     *
     * @param ctx the directory context
     * @param type 3 for its Common entry (search bases, nickname
     *        attribute), else the subscriber entry itself
     * @param attrs the attributes (null: all)
     * @return one PropertySet
     * @throws UtilException if the read fails
     */
    public PropertySetCollection getProperties(DirContext ctx, int type,
                                               String[] attrs)
        throws UtilException
    {
        return Util.readEntry(ctx, type == COMMON_PROPERTIES ? _common : _dn,
                              attrs);
    }

    /**
     * Finds one user.
     *
     * @param ctx the directory context
     * @param idType Util.IDTYPE_DN, IDTYPE_GUID, IDTYPE_SIMPLE (nickname)
     *        or IDTYPE_WINDOWS
     * @param id the identifier
     * @param attrs not used; read attributes with User.getProperties
     * @return the user
     * @throws NoSuchUserException if no entry matches
     * @throws UtilException if the search fails
     */
    public User getUser(DirContext ctx, int idType, String id, String[] attrs)
        throws UtilException
    {
        if (idType == Util.IDTYPE_DN) {
            return byDN(ctx, id, this);
        }
        String attr = (idType == Util.IDTYPE_GUID) ? "orclguid"
                : (idType == Util.IDTYPE_SIMPLE) ? _nickname
                : (idType == Util.IDTYPE_WINDOWS) ? "krbPrincipalName" : null;
        if (attr == null) {
            throw new UtilException("Unsupported user id type " + idType);
        }
        Vector found = search(ctx, _userBases, "(" + attr + "={0})",
                              new Object[] {id},
                              SearchControls.SUBTREE_SCOPE, null);
        if (found.isEmpty()) {
            throw new NoSuchUserException("No such user: " + id);
        }
        String[] r = (String[]) found.get(0);
        return new User(r[0], r[1], this);
    }

    /**
     * Reads the user entry of a DN (anywhere in the directory).
     */
    static User byDN(DirContext ctx, String dn, Subscriber sub)
        throws UtilException
    {
        Vector found = search(ctx, new String[] {dn}, "(objectclass=*)", null,
                              SearchControls.OBJECT_SCOPE, null);
        if (found.isEmpty()) {
            throw new NoSuchUserException("No such user: " + dn);
        }
        String[] r = (String[]) found.get(0);
        return new User(r[0], r[1], sub);
    }

    /**
     * Finds users.
     *
     * @param ctx the directory context
     * @param idType Util.IDTYPE_SIMPLE (filter is a nickname pattern, e.g.
     *        "*") or IDTYPE_FILTER (an LDAP filter, parentheses optional)
     * @param filter the pattern or filter
     * @param base the search base, or null for the user search bases
     * @param attrs not used; read attributes with User.getProperties
     * @return the users found (may be empty)
     * @throws UtilException if the search fails
     */
    public User[] getUsers(DirContext ctx, int idType, String filter,
                           String base, String[] attrs)
        throws UtilException
    {
        return getUsers(ctx, idType, filter, base, attrs, null);
    }

    /**
     * Finds users, with the scope and limits of the given controls.
     *
     * @param ctx the directory context
     * @param idType Util.IDTYPE_SIMPLE or IDTYPE_FILTER
     * @param filter the nickname pattern or filter
     * @param base the search base, or null for the user search bases
     * @param attrs not used; read attributes with User.getProperties
     * @param sc scope and limits (null: subtree)
     * @return the users found (may be empty)
     * @throws UtilException if the search fails
     */
    public User[] getUsers(DirContext ctx, int idType, String filter,
                           String base, String[] attrs, SearchControls sc)
        throws UtilException
    {
        if (idType == Util.IDTYPE_SIMPLE) {
            filter = "(" + _nickname + "=" + filter + ")";
        } else if (idType != Util.IDTYPE_FILTER) {
            throw new UtilException("Unsupported user id type " + idType);
        }
        Vector found = search(ctx, bases(base, _userBases), filter, null,
                              SearchControls.SUBTREE_SCOPE, sc);
        User[] users = new User[found.size()];
        for (int i = 0; i < users.length; i++) {
            String[] r = (String[]) found.get(i);
            users[i] = new User(r[0], r[1], this);
        }
        return users;
    }

    /**
     * Finds groups.
     *
     * @param ctx the directory context
     * @param idType Util.IDTYPE_FILTER
     * @param filter an LDAP filter, parentheses optional
     * @param base the search base, or null for the group search bases
     * @param attrs not used; read attributes with Group.getProperties
     * @return the groups found (may be empty)
     * @throws UtilException if the search fails
     */
    public Group[] getGroups(DirContext ctx, int idType, String filter,
                             String base, String[] attrs)
        throws UtilException
    {
        if (idType != Util.IDTYPE_FILTER) {
            throw new UtilException("Unsupported group id type " + idType);
        }
        return toGroups(search(ctx, bases(base, _groupBases), filter, null,
                               SearchControls.SUBTREE_SCOPE, null));
    }

    Group[] toGroups(Vector found)
    {
        Group[] groups = new Group[found.size()];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = new Group(((String[]) found.get(i))[0]);
        }
        return groups;
    }

    /**
     * Finds one group by its cn.
     *
     * @param ctx the directory context
     * @param idType Util.IDTYPE_SIMPLE
     * @param name the group's cn
     * @param attrs not used; read attributes with Group.getProperties
     * @return the group
     * @throws UtilException if there is no such group or the search fails
     */
    public Group getGroup(DirContext ctx, int idType, String name,
                          String[] attrs)
        throws UtilException
    {
        if (idType != Util.IDTYPE_SIMPLE) {
            throw new UtilException("Unsupported group id type " + idType);
        }
        Vector found = search(ctx, _groupBases, "(cn={0})",
                              new Object[] {name},
                              SearchControls.SUBTREE_SCOPE, null);
        if (found.isEmpty()) {
            throw new UtilException("No such group: " + name);
        }
        return new Group(((String[]) found.get(0))[0]);
    }

    String[] getGroupBases()
    {
        return _groupBases;
    }

    private static String[] bases(String base, String[] dflt)
    {
        return (base != null) ? new String[] {base} : dflt;
    }

    /**
     * Searches each base (a missing base gives nothing); returns
     * {DN, orclguid} per entry found.
     */
    static Vector search(DirContext ctx, String[] bases, String filter,
                         Object[] args, int scope, SearchControls in)
        throws UtilException
    {
        if (!filter.startsWith("(")) {
            filter = "(" + filter + ")";
        }
        SearchControls sc = new SearchControls();
        sc.setSearchScope(scope);
        if (in != null) {
            sc.setSearchScope(in.getSearchScope());
            sc.setCountLimit(in.getCountLimit());
            sc.setTimeLimit(in.getTimeLimit());
        }
        sc.setReturningAttributes(new String[] {"orclguid"});
        Vector found = new Vector();
        for (int i = 0; i < bases.length; i++) {
            try {
                NamingEnumeration en = (args == null)
                    ? ctx.search(bases[i], filter, sc)
                    : ctx.search(bases[i], filter, args, sc);
                while (en.hasMore()) {
                    SearchResult sr = (SearchResult) en.next();
                    Attribute g = sr.getAttributes().get("orclguid");
                    found.add(new String[] {sr.getNameInNamespace(),
                                            g == null ? null : (String) g.get()});
                }
            } catch (NameNotFoundException e) {
                // no such base (or DN): nothing found there
            } catch (NamingException e) {
                throw new UtilException(e.getMessage(), e);
            }
        }
        return found;
    }
}
