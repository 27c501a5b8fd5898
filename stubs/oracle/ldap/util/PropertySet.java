/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util, not available
 * here): one entry of a search result, its attributes in the order asked for.
 */
package oracle.ldap.util;

import java.util.Vector;

/**
 * The attributes of one directory entry.
 */
public class PropertySet
{
    private String _dn;
    private Vector _props = new Vector();

    PropertySet(String dn)
    {
        _dn = dn;
    }

    void add(Property p)
    {
        _props.add(p);
    }

    String getDN()
    {
        return _dn;
    }

    /**
     * @return the number of attributes
     */
    public int size()
    {
        return _props.size();
    }

    /**
     * @param i the index; the attributes asked for come first, in order
     * @return the attribute at i, or null
     */
    public Property getProperty(int i)
    {
        return (i < _props.size()) ? (Property) _props.get(i) : null;
    }

    /**
     * @param name the attribute name (any case)
     * @return the attribute, or null if the entry has none of that name
     */
    public Property getProperty(String name)
    {
        for (int i = 0; i < _props.size(); i++) {
            Property p = (Property) _props.get(i);
            if (p.getName().equalsIgnoreCase(name) && p.size() > 0) {
                return p;
            }
        }
        return null;
    }
}
