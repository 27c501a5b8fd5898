/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util, not available
 * here): a user entry. Its password is checked by a simple LDAP bind as the
 * user (on a new connection with the given context's environment), which
 * also works for hashed userPassword values.
 */
package oracle.ldap.util;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;

/**
 * A user of the directory.
 */
public class User
{
    /** Credential type: a password. */
    public static final int CREDTYPE_PASSWD = 1;

    private String _dn;
    private String _guid;
    private Subscriber _sub;

    User(String dn, String guid, Subscriber sub)
    {
        _dn = dn;
        _guid = guid;
        _sub = sub;
    }

    /**
     * Names a user.
     *
     * @param ctx the directory context
     * @param idType Util.IDTYPE_DN; with a subscriber also the other types
     *        of Subscriber.getUser
     * @param id the identifier
     * @param sub the subscriber, or null
     * @param validate true to look the entry up (and read its orclguid);
     *        a non-DN identifier is always looked up
     * @throws UtilException if the entry is not found or the lookup fails
     */
    public User(DirContext ctx, int idType, String id, Subscriber sub,
                boolean validate)
        throws UtilException
    {
        this(id, null, sub);
        if (validate || idType != Util.IDTYPE_DN) {
            User u;
            if (sub != null) {
                u = sub.getUser(ctx, idType, id, null);
            } else if (idType == Util.IDTYPE_DN) {
                u = Subscriber.byDN(ctx, id, null);
            } else {
                throw new UtilException("No subscriber for user id type " + idType);
            }
            _dn = u._dn;
            _guid = u._guid;
        }
    }

    /**
     * @return the user's DN
     */
    public String getDN()
    {
        return _dn;
    }

    /**
     * @return the user's orclguid, or null if the entry was not looked up
     */
    public String getGUID()
    {
        return _guid;
    }

    /**
     * Reads attributes of the user entry.
     *
     * @param ctx the directory context
     * @param attrs the attributes (null: all)
     * @return one PropertySet
     * @throws UtilException if the read fails
     */
    public PropertySetCollection getProperties(DirContext ctx, String[] attrs)
        throws UtilException
    {
        return Util.readEntry(ctx, _dn, attrs);
    }

    /**
     * Reads attributes of the user entry; always from the directory, the
     * flag changes nothing.
     *
     * @param ctx the directory context
     * @param attrs the attributes (null: all)
     * @param flag not used
     * @return one PropertySet
     * @throws UtilException if the read fails
     */
    public PropertySetCollection getProperties(DirContext ctx, String[] attrs,
                                               boolean flag)
        throws UtilException
    {
        return Util.readEntry(ctx, _dn, attrs);
    }

    /**
     * Finds the groups under the subscriber's group search bases whose
     * uniquemember holds this user.
     *
     * @param ctx the directory context
     * @param attrs not used; read attributes with Group.getProperties
     * @param nested true to add the groups those groups are members of,
     *        and so on
     * @return the groups (may be empty)
     * @throws UtilException if the user has no subscriber or a search fails
     */
    public Group[] getGroupMembership(DirContext ctx, String[] attrs,
                                      boolean nested)
        throws UtilException
    {
        if (_sub == null) {
            throw new UtilException("No subscriber for " + _dn);
        }
        Vector groups = new Vector();
        HashSet seen = new HashSet();
        Vector todo = new Vector();
        todo.add(_dn);
        while (!todo.isEmpty()) {
            Vector found = Subscriber.search(ctx, _sub.getGroupBases(),
                "(uniquemember={0})", new Object[] {todo.remove(0)},
                SearchControls.SUBTREE_SCOPE, null);
            for (int i = 0; i < found.size(); i++) {
                String dn = ((String[]) found.get(i))[0];
                if (seen.add(Util.normalizeDN(dn))) {
                    groups.add(found.get(i));
                    if (nested) {
                        todo.add(dn);
                    }
                }
            }
        }
        return _sub.toGroups(groups);
    }

    /**
     * Checks the user's password by binding as the user.
     *
     * @param ctx the directory context whose environment (URL, SSL) is used
     * @param credType CREDTYPE_PASSWD
     * @param password the password; empty is refused
     * @throws UtilException if the bind fails (the NamingException is the
     *         cause) or the password is empty
     */
    public void authenticateUser(DirContext ctx, int credType, String password)
        throws UtilException
    {
        if (credType != CREDTYPE_PASSWD) {
            throw new UtilException("Unsupported credential type " + credType);
        }
        if (password == null || password.length() == 0) {
            throw new UtilException("Empty password for " + _dn);
        }
        try {
            Hashtable env = (Hashtable) ctx.getEnvironment().clone();
            env.put(Context.SECURITY_AUTHENTICATION, "simple");
            env.put(Context.SECURITY_PRINCIPAL, _dn);
            env.put(Context.SECURITY_CREDENTIALS, password);
            env.remove("com.sun.jndi.ldap.connect.pool");
            new InitialDirContext(env).close();
        } catch (NamingException e) {
            throw new UtilException("Authentication failed for " + _dn, e);
        }
    }
}
