package oracle.security.jazn.realm;

/**
The LDAPPrincipal represents a principal object 
 used in the LDAP special realm object.
<p>
A JAZN realm object needed to provide an implementation class to enable the representation of a user that is referred through its distinguished name (which is an LDAP string). 
@see GenericPrincipal
@see RealmPermission
@see RealmPrincipal
@see RealmUser
@see RealmRole
 */

public class LDAPPrincipal extends GenericPrincipal
{
	protected String _dn;

    /**
	 * returns an instance with a realm entry with the input DN.
	 *
     * @param dn a distinguished name referring an object
	 */
	public LDAPPrincipal(String dn)
	{
		super(dn);
		
		_dn = dn;
		_name = getSimpleName(dn);
	}
	
	/**
	 * returns the DN of this principal object.
	 * @return the DN of this principal object
	 */
	public String getDN()
	{
		return _dn;
	}
	
    /**
	 * returns the simple name of the input distinguished name.
	 *
     * @return simple name of the input distinguished name
	 */
	protected String getSimpleName(String dn)
	{
		String simpleName = "";
		int indexOfEqual = dn.indexOf("=");
		int indexOfComma = dn.indexOf(",");
		int begin;
		int end;
		begin = indexOfEqual + 1;

		if ((begin >= 0) && (indexOfComma <= dn.length()) && (begin < indexOfComma))
		{
			end = indexOfComma;
			simpleName = dn.substring(begin, end);
		}
        
		else if((begin >= 0) && (begin <= dn.length()))
		{
			simpleName = dn.substring(begin);
		}
		return simpleName;
	}
}
