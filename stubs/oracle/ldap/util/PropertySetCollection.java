/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util, not available
 * here): the entries of a search result.
 */
package oracle.ldap.util;

import java.util.Vector;

/**
 * The entries found by a search, one PropertySet each.
 */
public class PropertySetCollection
{
    private Vector _sets = new Vector();

    PropertySetCollection()
    {
    }

    void add(PropertySet ps)
    {
        _sets.add(ps);
    }

    /**
     * @return the number of entries
     */
    public int size()
    {
        return _sets.size();
    }

    /**
     * @param i the index
     * @return the entry at i, or null
     */
    public PropertySet getPropertySet(int i)
    {
        return (i < _sets.size()) ? (PropertySet) _sets.get(i) : null;
    }
}
