/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util, not available
 * here): a group entry (groupOfUniqueNames) of a subscriber.
 */
package oracle.ldap.util;

import javax.naming.directory.DirContext;

/**
 * A group of the directory.
 */
public class Group
{
    private String _dn;

    Group(String dn)
    {
        _dn = dn;
    }

    /**
     * @param ctx the directory context (not used)
     * @return the group's DN
     */
    public String getDN(DirContext ctx)
    {
        return _dn;
    }

    /**
     * Reads attributes of the group entry; always from the directory, the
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
     * @param ctx the directory context
     * @return the uniquemember values (DNs), possibly none
     * @throws UtilException if the read fails
     */
    public String[] getAllUniquemembers(DirContext ctx) throws UtilException
    {
        return Subscriber.values(Util.readEntry(ctx, _dn,
            new String[] {"uniquemember"}).getPropertySet(0).getProperty(0));
    }
}
