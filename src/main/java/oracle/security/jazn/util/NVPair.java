package oracle.security.jazn.util;

/**
 * A name/value pair of strings.
 */
public class NVPair
{
    private String _name;
    private String _value;

    public NVPair()
    {
    }

    public NVPair(String name, String value)
    {
        _name = name;
        _value = value;
    }

    /** Returns the name. */
    public String getName()
    {
        return _name;
    }

    /** Sets the name. */
    public void setName(String name)
    {
        _name = name;
    }

    /** Returns the value. */
    public String getValue()
    {
        return _value;
    }

    /** Sets the value. */
    public void setValue(String value)
    {
        _value = value;
    }

    public String toString()
    {
        return _name + "=" + _value;
    }
}
