package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base for users and roles of an XML realm. A principal has a nick name, such as "hr_role", and a
 * full name of the form "realm/nick", such as "ldaprealm/hr_role". Which of the two getName
 * returns depends on the JAAS simple user name setting.
 */
public class XMLRealmPrincipal extends PersistableObject implements RealmPrincipal,
  Comparable, Serializable
{
	/**
	 * Transient, so serialization stores _realm_name instead, and readObject looks the realm up
	 * again by that name.
	 */
	protected transient XMLRealm _realm;
	protected String _realm_name;

	protected String _name;

	protected String _nickName;

	protected String _canonicalName;

	protected String _displayName;

	protected String _description;

	protected boolean _isAdmin;

	protected boolean _isValid;

	protected ArrayList _grantedRoles;

	private static final Logger LOGGER = SecurityLogger.getLogger();
	private static final Logger getLogger() { return LOGGER; }
  /**
   * Filled in writeObject from the config so that readObject can build a new JAZNConfig from it.
   */
  private Properties _jaznConfigProps;
	/**
   * Constructor for protected/package access.
   *
   */
  XMLRealmPrincipal(JAZNConfig config) {
  	super(config);
  	_grantedRoles = new ArrayList();
  }

	/**
   * Constructor for protected/package access.
   *
   *  @param realm  the realm to which this role belongs
   */
  XMLRealmPrincipal(JAZNConfig config, XMLRealm realm)
  {
    super(config);

    if (realm == null)
    {
      throw new IllegalArgumentException();
    }

    _realm = realm;
    _grantedRoles = new ArrayList();
  }

	/**
   *
   * @exception JAZNException
   */
  void init(Node node) throws JAZNException
  {
		// Reads the name, description and display name child elements, matching element names
		// case-insensitively. A name or display name element must have a text child, or
		// getFirstChild returns null and this throws NullPointerException.
		NodeList nl = node.getChildNodes();

		for (int i = 0; i < nl.getLength(); i++)
		{
			Node n = nl.item(i);

			if (n.getNodeType() == Node.ELEMENT_NODE)
			{
				String name = n.getNodeName();

				if (getLogger().isLoggable(Level.FINER))    
				{
					getLogger().log(Level.FINER,"name=" + name);    
				}

				if (name.equalsIgnoreCase("name"))
				{
					_nickName = n.getFirstChild().getNodeValue();

					// For realm "ldaprealm" and text "hr_role", _name becomes "ldaprealm/hr_role".
					// The canonical name puts the runtime class name in front and lowercases it,
					// so an XMLRealmRole gets
					// "oracle.security.jazn.spi.xml.xmlrealmroleldaprealm/hr_role".
					_name = _realm.getName() + "/" + _nickName;
					_canonicalName = getClass().getName() + _name;
					_canonicalName = _canonicalName.toLowerCase();

					if (getLogger().isLoggable(Level.FINER))    
					{
						getLogger().log(Level.FINER,"nickName = " + _nickName + " ,name = " + _name + " ,canonicalName=" + _canonicalName);    
					}
				}

				else if (name.equalsIgnoreCase("description"))
				{
					Node descNode = n.getFirstChild();

					// to avoid any problems with input file that has
					// empty description nodes
					if (descNode != null)
					{
						_description = descNode.getNodeValue();
					}

					if (getLogger().isLoggable(Level.FINER))    
					{
						getLogger().log(Level.FINER,"desc=" + _description);    
					}
				}

				// accepts both the displayName and the display-name element
				else if (name.equalsIgnoreCase("displayName") ||
								 name.equalsIgnoreCase("display-name"))
				{
					_displayName = n.getFirstChild().getNodeValue();

					if (getLogger().isLoggable(Level.FINER))    
					{
						getLogger().log(Level.FINER,"displayName" + _displayName);    
					}
				}
			}
		}
  }

	/**
   * Set the realm to which this principal belongs
   *
   *  @param realm    associate the realm to this {@link RealmPrincipal}
   */
  void setRealm(XMLRealm realm)
  {
    _realm = realm;
  }

	/**
   *  The realm this principal belongs to.
   *
   *  @return   the realm to which this user belongs
   */
  public Realm getRealm()
  {
    return _realm;
  }

	/**
   *  The roles which this user or role has been directly assigned.
   *
   *  @return   the {@link List} of roles directly assigned
   */
  List getGrantedRoles()
  {
    return _grantedRoles;
  }

	/**
	 * Adds the role to the the <_code>List<_code> of roles which this
	 * principal has been granted a role.
	 *
	 * @param  role   the role granted
	 * @return        <code>true</code> if the role was successfully added
	 */
  boolean addGrantedRole(RealmRole role)
  {
    if (getLogger().isLoggable(Level.FINER))    
    {
      getLogger().log(Level.FINER,"role=" + role);    
    }

    // The list itself is the monitor for both add and remove.
    synchronized(_grantedRoles)
    {
      return _grantedRoles.add(role);
    }
  }

	/**
	 * Removes the role from the the <_code>List<_code> of roles to
	 * which this principal has been granted.
	 *
	 * @param   role   the role to be removed
	 * @return  <code>true</code> only if this <code>List</code>
	 *          contained the role.
	 */
  boolean removeGrantedRole(RealmRole role)
  {
    if (getLogger().isLoggable(Level.FINER))    
    {
      getLogger().log(Level.FINER,"role=" + role);    
    }

    synchronized(_grantedRoles)
    {
    	return _grantedRoles.remove(role);
    }
  }

	/**
   * Set the valid state of this role.
   *
   * @param isValid true if this role refers to a role defined in
   *        a realm and false otherwise
   */
  void setIsValid(boolean isValid)
  {
    _isValid = isValid;
  }

	/**
   * Is this a valid role or not. A role is valid only if there is a corresponding
   * role defined in a realm.
   *
   * @return <code>true</code> if this is a valid role
   */
  boolean isValid()
  {
    return _isValid;
  }

	/**
   * Set the admin flag on this role
   *
   *  @param isAdmin true if this is a role for administrators
   */
  void setIsAdmin(boolean isAdmin)
  {
    _isAdmin = isAdmin;
  }

	/**
   * Is this an administrator role or not.
   *
   *  @return <code>true</code> if this role is for  administrators
   */
  boolean isAdmin()
  {
    return _isAdmin;
  }

	/**
   *
   *  @return the display name of this role
   */
  public String getDisplayName()
  {
    return _displayName;
  }

	/**
   *
   *  @return the description of this role
   */
  public String getDescription()
  {
    return _description;
  }

	/**
	 *
	 * Sets the description of a <code>RealmRole</code>.
	 *
	 *
	 *  @param desc    the new description
	 */
  public void setDescription(String desc)
  {
    _description = desc;
  }

	public boolean equals(Object another) {

		// Compares by realm and by getName(), which is the nick or full name depending on
		// configuration.
		if (another instanceof XMLRealmPrincipal) {
			XMLRealmPrincipal otherRole = (XMLRealmPrincipal) another;
			return (getRealm().equals(otherRole.getRealm()) &&
								getName().equals(otherRole.getName()));
		}

		return false;
	}

	public int compareTo(XMLRealmPrincipal that) {
		// Orders by getName(). compareTo(Object) throws ClassCastException for an argument that is
		// not an XMLRealmPrincipal.
		return getName().compareTo(that.getName());
	}

	public int compareTo(Object o) {
		return compareTo((XMLRealmPrincipal)o);
	}

	public String toString() {
		return "[XMLRealmPrincipal: realm=" + _realm.getName() + " name=" + _name + "]";
	}

	public int hashCode() {
		// Hashes the lowercased canonical name, so names differing only in case hash alike.
		// _canonicalName must already be set by init, setName or a subclass constructor, or this
		// throws NullPointerException.
		return _canonicalName.hashCode();
	}

	void setCanonicalName(String canonicalName) {
		_canonicalName = canonicalName;
	}

	String getCanonicalName() {
		return _canonicalName;
	}

	void setNickName(String nickName) {
		_nickName = nickName;
	}

	String getNickName() {
		return _nickName;
	}

	/**
	 * Sets the name of a RealmPrincipal. The name may be a nick name or a
	 * full name of the form <_code> ldaprealm/hr_role <_code> (namely <_code>
	 * realm_name/role_name <_code>).
	 *
	 *  @param  name   set the name of a {@link RealmPrincipal}
	 */
  void setName(String name)
  {
		// Only the first '/' splits the name, so "a/b/c" keeps "a/b/c" as the full name and "b/c"
		// as the nick name. A name without '/' gets this principal's realm name in front of it.
		int sep = name.indexOf('/');

		if (sep == -1) {
			// Is has only the nick name
			_nickName = name;
			_name = getRealm().getName() + "/" + name;
		} else {
			// It has the full name.
			_name = name;
			_nickName = name.substring(sep+1);
		}

		_canonicalName = getClass().getName() + _name;
		_canonicalName = _canonicalName.toLowerCase();
  }

	/**
   *
   *  @return the nick name of the role when the simple JAAS user name
   *          setting has its default value, otherwise the full name
   *          (ldaprealm/hr_role)
   */
  public String getName()
  {
    /** Set if the external application depends on simple name */
    String jaasUsernameSimple = getJAZNProperty(_config,
        Env.JAAS_USERNAME_SIMPLE, Env.JAAS_USERNAME_SIMPLE_DEFAULT);

    // Any value other than the default yields the full name.
    if (jaasUsernameSimple.equals(Env.JAAS_USERNAME_SIMPLE_DEFAULT))
    {
      return _nickName;
    }
    else
    {
      return _name;
    }
  }

	/**
   * Returns the value of property specified by the parameter propName
   * If not found returns the defaultValue passed to it
   *
   * @param propName the property name
   * @param defaultValue the default value to return if the property is not found
   * @return the value of the property corresponding to the propName
   */
  private String getJAZNProperty(JAZNConfig jaznconfig, String propName, String defaultValue)
  {
    // The read runs in a privileged block, so it is checked against this class's protection domain
    // rather than the callers'. It is repeated on every getName call.
    return (String) AccessController.doPrivileged(
      new GetJAZNConfigPropertyAction(jaznconfig, propName, defaultValue));
  }


	/**
   *
   *  @return the full name of the role
   *          (ldaprealm/hr_role)
   */
  public String getFullName()
  {
    return _name;
  }

	static String getNickName(String name) {
		// Uses the same split as setName: the text after the first '/', or the whole name when it
		// has none.
		int sep = name.indexOf('/');

		if (sep == -1) {
			// Is has only the nick name
			return name;
		}

		// It has the full name.
		return name.substring(sep+1);
	}

   /**
	 * Writes this object to the specified output stream.
	 */
  private void writeObject(ObjectOutputStream out)
	  throws IOException {
	  // Both fields must be set before defaultWriteObject so that they are written with the
	  // object.
	  _realm_name = getRealm().getName();
	  _jaznConfigProps = new Properties();
	  _jaznConfigProps = _config.getPropertiesCopy();
	  if (getLogger().isLoggable(Level.FINEST))    
	  {
		  getLogger().log(Level.FINEST,"[XMLRealmPrincipal] Serialization Realm Name: "+
		  _realm_name + " Config: "+_config);    
	  }
	  try {
	 	   out.defaultWriteObject();
	   } catch (IOException ioe) {
	  	if (getLogger().isLoggable(Level.FINER))    
	  	{
		  getLogger().log(Level.FINER,"[XMLRealmPrincipal] Serialization error"+ioe);    
	  	}
	  }
   }

	  /**
	 * Read the object from the specified input.
	 */
	private void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException  {
			try{
				in.defaultReadObject();
                
				// The config is rebuilt from the saved properties, and the realm is resolved by
				// the saved name through that config's realm manager.
				JAZNConfig tempConfig = new JAZNConfig(_jaznConfigProps);
	       		_config = tempConfig;
	       		XMLRealmManager realmMgr = (XMLRealmManager) _config.getRealmManager();
	       		if (getLogger().isLoggable(Level.FINEST))    
	       		{
	       			getLogger().log(Level.FINEST,"[XMLRealmPrincipal] Deserialization Realm Name: "+
					_realm_name + " Config: "+_config);  
	       		}
	       		_realm = (XMLRealm) realmMgr.getRealm(_realm_name);
				// A realm name the manager does not know fails deserialization.
				if (_realm == null) {
					throw new IllegalArgumentException();
				}
			}catch (Exception e){
				if (getLogger().isLoggable(Level.FINER))    
				{
					getLogger().log(Level.FINER,"[XMLRealmPrincipal] Derialization error"+e);    
				}
				// Every failure, including a missing realm, reaches the caller as an IOException
				// with the original exception as cause.
				throw new IOException("[XMLRealmPrincipal] Deserialization error: " + e, e);
			}
		}
}
