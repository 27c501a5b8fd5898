package oracle.security.jazn.util;

/**
 * This class specifies <code>ItemDesc</code> for particular provider resources.
 * It contains (name, value, displayName) triple and it allows to update
 * and access to them.
 */


public class ItemDesc extends NVPair
{
    private String _displayName;

    /**
    * Constructs an <code>ItemDesc</code> with default values.
    */
    public ItemDesc()
    {
    }

    /**
    * Constructs an <code>ItemDesc</code> with (name, value, displayName) triple from given <code>itemDesc</code>.
    *
    * @param itemDesc a base <code>ItemDesc</code> object to get attribute's name, value and display name.
    */
    public ItemDesc(ItemDesc itemDesc)
    {
        this(itemDesc.getName(), itemDesc.getValue(), itemDesc.getDisplayName());
    }

    /**
    * Constructs an <code>ItemDesc</code> with given (name, value, displayName) triple.
    *
    * @param name the name (first part) for this name-value-pair.
    * @param value the value (second part) for this name-value-pair.
    * @param displayName the display name for this name-value-pair.
    */
    public ItemDesc(String name, String value, String displayName)
    {
        super(name, value);
        _displayName = displayName;
    }

    /**
    * Gets the display name of this name-value-pair.
    *
    * @return the display name of this name-value-pair.
    */
    public String getDisplayName()
    {
        return _displayName;
    }

    /**
    * Sets the display name of this name-value-pair.
    *
    * @param displayName the display name for this name-value-pair.
    */
    public void setDisplayName(String displayName)
    {
        _displayName = displayName;
    }

    //
    // debug: convert to string
    //

    public String toString()
    {
        StringBuffer buf = new StringBuffer("{ItemDesc: ");
        buf.append("name=").append(getName());
        buf.append(", value=").append(getValue());
        buf.append(", displayName=").append(_displayName);
        buf.append("}");
        return buf.toString();
    }
}
