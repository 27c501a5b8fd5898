/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util, not available
 * here): one attribute of a search result, its name and values.
 */
package oracle.ldap.util;

import java.util.Vector;

/**
 * An attribute with its values.
 */
public class Property
{
    private String _name;
    private Vector _values = new Vector();

    Property(String name)
    {
        _name = name;
    }

    void add(Object value)
    {
        _values.add(value);
    }

    /**
     * @return the attribute name
     */
    public String getName()
    {
        return _name;
    }

    /**
     * @return the number of values
     */
    public int size()
    {
        return _values.size();
    }

    /**
     * @param i the index
     * @return the value at i (a String, or byte[] for binary attributes),
     *         or null if there is none
     */
    public Object getValue(int i)
    {
        return (i < _values.size()) ? _values.get(i) : null;
    }
}
