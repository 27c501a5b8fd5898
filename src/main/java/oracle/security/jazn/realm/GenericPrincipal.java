package oracle.security.jazn.realm;

import oracle.security.jazn.util.Misc;

/**
The GenericPrincipal represents a principal object to serve as a parent class of any other type of principal.
@see RealmPrincipal
@see Realm
@see RealmUser
@see RealmRole
@see RealmPermission
 */

public class GenericPrincipal implements RealmPrincipal, Comparable
{
	protected String _name;
	protected String _desc = "";
	protected String _canonicalName;
	
	/**
	 * returns an instance with a realm entry with the name.
	 * <br>
	 * Also, the instance has a default description.
	 * @param name  the realm entry name that the principal has
	 *
	 */
	public GenericPrincipal(String name)
	{	
		if ((name == null) || (name.length() == 0))
		{
			throw new IllegalArgumentException(Misc.getResourceBundle().getString("Invalid input arguments."));
		}
		_name = name;
		
		// canonical name
		_canonicalName = (new StringBuffer()
                            .append(getClass().getName())
                            .append(_name).toString()).toLowerCase();
	}
  	
	/**
	 * Returns the realm entry name which has the Principal
	 * 
	 * @return the realm entry name which has the Principal
   */
	public String getName() { return _name; }

  /**
   * Not supported by this class.
   * 
   * @throws UnsupportedOperationException always
   */
  public Realm getRealm() { throw new UnsupportedOperationException(); }
   
  /**
   * Returns the fully Qualified Principal Name,
   * <br>
   * It should be globally unique. 
   * 
   * @return the fully Qualified Principal Name
   */
  public String getFullName() { return _name; }
   
  /**
   * Returns the display name of the Principal
   * 
   * @return the display name of the Principal
   */
	public String getDisplayName() { return _name; }

  /**
   * Returns the description of the Principal.
   * 
   * @return the description of the Principal
   */
	public String getDescription() { return _desc; }
	
	/**
	 * sets this instance description with the input parameter.
	 * 
	 * @param desc description of this principal
	 */
	public void setDescription (String desc)  
	{
		_desc = desc;
	}
	
	public int hashCode()
	{ 
		return _canonicalName.hashCode(); 
	}
	public String toString()
	{
		return getName();
	}

    public int compareTo(GenericPrincipal obj)
    {
        return getName().compareTo(obj.getName());
    }
    
    public int compareTo(Object obj)
    {
        return compareTo((GenericPrincipal)obj);
    }    
}
