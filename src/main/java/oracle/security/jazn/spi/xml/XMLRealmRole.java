package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNObjectNotFoundException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.realm.UserManager;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A realm role together with the users and roles it is granted to, its grantees. Each grant made
 * by init is held on both sides: in the grantee list here and in the grantee's granted-role list.
 */
public class XMLRealmRole extends XMLRealmPrincipal implements RealmRole, Serializable
{
	private ArrayList _roleGrantees;

	private ArrayList _userGrantees;

	/**
	 * A zero-length array used only as a monitor by the writeXML overloads that walk a grantee
	 * list.
	 */
	private byte[] _lock = new byte[0];

  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger() { return LOGGER; }

	/**
	 *
	 * Constructor
	 *
	 *  @param realm          the realm to which the role belongs
	 *  @param nickName       role name
	 *  @param displayName    role display name
	 *  @param description    role description
	 *  @param isAdmin        is role admin
	 */
  public XMLRealmRole(JAZNConfig config, XMLRealm realm, String nickName, String displayName,
	                           String description, boolean isAdmin)
  {
	  super(config);

	  if ((realm == null) || (nickName == null))
	  {
	    throw new IllegalArgumentException();
	  }

	  _realm = realm;

		// Ensure that we are dealing with a nick name
		nickName = XMLRealmPrincipal.getNickName(nickName);

	  // Any realm prefix on nickName has been dropped, so the full name always uses the given
	  // realm. With realm "jazn.com", "other/hr" becomes "jazn.com/hr".
	  _name = realm.getName() + "/" + nickName;
		_nickName = nickName;
		_canonicalName = getClass().getName() + _name;
		_canonicalName = _canonicalName.toLowerCase();
	  _displayName = displayName;
	  _description = description;
	  _isAdmin = isAdmin;
	  _roleGrantees = new ArrayList();
	  _userGrantees = new ArrayList();
  }

	/**
	 *
	 * Constructor
	 *
	 *  @param name           role name
	 *  @param isAdmin        is role admin
	 */
  public XMLRealmRole(JAZNConfig config, String name, boolean isAdmin)
  {
	  super(config);

		try
		{
			// name must be a full "realm/role" name. It throws IllegalArgumentException when there
			// is no '/', when the config's realm manager does not know the realm, and in place of
			// any JAZNException.
			int sep = name.indexOf('/');

			if (sep == -1)
			{
				throw new IllegalArgumentException();
			}

			String realm_name = name.substring(0,sep);
      XMLRealmManager realmMgr = (XMLRealmManager)_config.getRealmManager();
		  _realm = (XMLRealm)realmMgr.getRealm(realm_name);

			if (_realm == null)
			{
				throw new IllegalArgumentException();
			}

			// Display name and description stay null with this constructor.
			_name = name;
			_nickName = name.substring(sep + 1);
			_canonicalName = getClass().getName() + _name;
			_canonicalName = _canonicalName.toLowerCase();
		  _isAdmin = isAdmin;
		  _userGrantees = new ArrayList();
		  _roleGrantees = new ArrayList();
		}
		catch (JAZNException e)
		{
			e.printStackTrace();

			throw new IllegalArgumentException(e.getMessage());
		}
  }

	/**
	 *
	 * Constructor
	 *
	 *  @param name           role name
	 */
  public XMLRealmRole(String name)
  {
	  this(null, name);
  }

	/**
	 *
	 * Constructor
	 *
	 *  @param name           role name
	 */
  public XMLRealmRole(JAZNConfig config, String name)
  {
	  // Builds a copy of a role that already exists in the realm, taking the admin flag and the
	  // three lists from the stored role.
	  super(config);

	  if (name == null)
	  {
	    throw new IllegalArgumentException();
	  }

	  if (getLogger().isLoggable(Level.FINER))    
	  {
		  getLogger().log(Level.FINER,"name=" + name);    
	  }

		try
		{
			int sep = name.indexOf('/');

			if (sep == -1)
			{
				throw new IllegalArgumentException();
			}

			String realm_name = name.substring(0,sep);
      XMLRealmManager realmMgr = (XMLRealmManager)_config.getRealmManager();
		  _realm = (XMLRealm)realmMgr.getRealm(realm_name);

			if (_realm == null)
			{
	      if (getLogger().isLoggable(Level.FINER))                                   
	      {                                                                          
	        getLogger().log(Level.FINER,"realm_name=" + realm_name + " NOT FOUND."); 
	      }                                                                          

				throw new IllegalArgumentException();
			}

			_name = name;
			_nickName = name.substring(sep + 1);
			_canonicalName = getClass().getName() + _name;
			_canonicalName = _canonicalName.toLowerCase();

		  // The lookup uses the full name. A role the realm's role manager does not return throws
		  // IllegalArgumentException.
		  XMLRealmRole role = (XMLRealmRole)_realm.getRoleManager().getRole(name);

			if (role == null)
			{
	      if (getLogger().isLoggable(Level.FINER))                         
	      {                                                                
	        getLogger().log(Level.FINER,"role name="  + name + " NOT FOUND."); 
	      }                                                                

				throw new IllegalArgumentException();
			}

			_isAdmin = role.isAdmin();
			// The lists are new ArrayLists holding the same elements, so adding or removing grants
			// here leaves the stored role's lists unchanged.
			_grantedRoles = new ArrayList(role.getGrantedRoles());
		  _roleGrantees = new ArrayList(role.getRoleGrantees());
		  _userGrantees = new ArrayList(role.getUserGrantees());
		}
		catch (JAZNException e)
		{
			e.printStackTrace();

			throw new IllegalArgumentException(e.getMessage());
		}
  }

	/**
   * Constructor for internal use
   *
   *  @param realm            the role belongs to realm
   */
  XMLRealmRole(JAZNConfig config, XMLRealm realm)
  {
    // The grantee lists start empty, and init fills them.
    super(config, realm);
    _userGrantees = new ArrayList();
    _roleGrantees = new ArrayList();
  }

	/**
   *
   * @exception JAZNException
   */
  void init(Node roleNode)
			throws JAZNException
  {
		// Names are read first. Members are then resolved through the realm's role and user
		// managers, so every member must already be known to them.
		super.init(roleNode);

		// need to get all user and role grantees now
		Realm realm = getRealm();
		RoleManager roleMgr = realm.getRoleManager();
		UserManager userMgr = realm.getUserManager();

		try
		{
			NodeList nl = roleNode.getChildNodes();
			int noRoleNode = nl.getLength();

			for (int i = 0; i < noRoleNode; i++)
			{
				Node n = nl.item(i);

				if (n.getNodeType() == Node.ELEMENT_NODE)
				{
					String name = n.getNodeName();

					// determines if the list is called 'members'

					if (name.equals("members"))
					{
						NodeList memberNL = n.getChildNodes();

				    if (getLogger().isLoggable(Level.FINER))                                 
						{
				      getLogger().log(Level.FINER,"There are " + memberNL.getLength()      
							                               + " members.");                            
						}

						int noMemberNL = memberNL.getLength();

						for (int j = 0; j < noMemberNL; j++)
						{
							Node memberNode = memberNL.item(j);

							if (memberNode.getNodeType() == Node.ELEMENT_NODE)
							{
								NodeList subMemberNL = memberNode.getChildNodes();

								String memberType = null, memberName = null;

								int noSubMemberNL = subMemberNL.getLength();

								for (int k = 0; k < noSubMemberNL; k++)
								{
									Node subMemberNode = subMemberNL.item(k);

									if (subMemberNode.getNodeType() == Node.ELEMENT_NODE)
									{
										String subMemberNodeName = subMemberNode.getNodeName();

										if (subMemberNodeName.equalsIgnoreCase("type"))
										{
											memberType = subMemberNode.getFirstChild().getNodeValue();

							        if (getLogger().isLoggable(Level.FINER))                                    
											{
	                      getLogger().log(Level.FINER,"type="  + memberType);    
											}
										}
										else if (subMemberNodeName.equalsIgnoreCase("name"))
										{
											memberName = subMemberNode.getFirstChild().getNodeValue();

							        if (getLogger().isLoggable(Level.FINER))                                   
											{
	                      getLogger().log(Level.FINER,"name="  + memberName);    
											}
										}
									}
								}

								// Now we have memberType and memberName
								// Does member corresponds to an user or role?

								if (memberType.equalsIgnoreCase("user"))
								{
									XMLRealmUser user = (XMLRealmUser)userMgr.getUser(memberName);

									if (user == null)
									{
			              if (getLogger().isLoggable(Level.FINER))                         
			              {                                                                
			                getLogger().log(Level.FINER,"user name="  + memberName + " NOT FOUND."); 
			              }                                                                

										throw new JAZNObjectNotFoundException();
									}

									// The grant is linked both ways: this role lists the user, and
									// the user lists this role as granted.
									_userGrantees.add(user);
									user.getGrantedRoles().add(this);
								}
								else if (memberType.equalsIgnoreCase("role"))
								{
									XMLRealmRole role = (XMLRealmRole)roleMgr.getRole(memberName);

									if (role == null)
									{
			              if (getLogger().isLoggable(Level.FINER))                         
			              {                                                                
			                getLogger().log(Level.FINER,"role name="  + memberName + " NOT FOUND."); 
			              }                                                                

										throw new JAZNObjectNotFoundException();
									}

									_roleGrantees.add(role);
									role.getGrantedRoles().add(this);
								}
							}
						}
					}
				}
			}
		}
		catch (JAZNException je)
		{
			// An unknown member stops the scan and marks the role invalid. Members linked before
			// it stay linked, and the exception is not rethrown.
			je.printStackTrace();

			_isValid = false;
		}
  }

	/**
	 *
	 * Get list of users who are granted this realm role
	 *
	 *  @return the {@link List} of users
	 */
  List getUserGrantees()
  {
    return _userGrantees;
  }

	/**
	 *
	 * Get list of roles who are granted this realm role
	 *
	 *  @return the {@link List} of roles
	 */
  List getRoleGrantees()
  {
    return _roleGrantees;
  }

	/**
	 * Add user to list of users who are granted this realm role
	 *
	 *  @param user     the {@link RealmUser} user to be added
	 *  @return         <code>true</code> if successfully added
	 */
  boolean addUserGrantee(XMLRealmUser user)
  {
    if (getLogger().isLoggable(Level.FINER))    
    {
      getLogger().log(Level.FINER,"user=" + user);    
    }

    synchronized(_userGrantees)
    {
      return _userGrantees.add(user);
    }
  }

	/**
   * Removes a user from the the <_code>List<_code> of users who are
   * provided the assigned realm role.
   *
   * @param   user      the {@link RealmUser} to be removed
   * @return            <code>true</code> only if this <code>List<_code>
   *                    contained the user.
   */
  boolean removeUserGrantee(XMLRealmUser user)
  {
    if (getLogger().isLoggable(Level.FINER))    
    {
      getLogger().log(Level.FINER,"user=" + user);    
    }

    synchronized(_userGrantees)
    {
    	return _userGrantees.remove(user);
    }
  }

	/**
   * Add role to list of roles who are granted this realm role
   *
   * @param role    the role for which this realm role is granted
   * @return        <code>true</code> if successfully added
   */
  boolean addRoleGrantee(XMLRealmRole role)
  {
    if (getLogger().isLoggable(Level.FINER))    
    {
      getLogger().log(Level.FINER,"role=" + role);    
    }

    synchronized(_roleGrantees)
    {
    	return _roleGrantees.add(role);
    }
  }

	/**
   * Removes a role from the the <_code>List<_code> of roles who are
   * provided the assigned realm role.
   *
   * @param   role      the role to be removed
   * @return            <code>true</code> only if this <code>List<_code>
   *                    contained the role.
   */
  boolean removeRoleGrantee(XMLRealmRole role)
  {
    if (getLogger().isLoggable(Level.FINER))    
    {
      getLogger().log(Level.FINER,"role=" + role);    
    }

    synchronized(_roleGrantees)
    {
    	return getRoleGrantees().remove(role);
    }
  }

  public boolean equals(Object other)
  {
		// Only another XMLRealmRole can be equal, compared by realm and getName().
		if (other instanceof XMLRealmRole)
		{
			XMLRealmRole otherRole = (XMLRealmRole)other;
			return (getRealm().equals(otherRole.getRealm()) &&
							getName().equals(otherRole.getName()));
		}

		return false;
	}


	public String toString() {
		return "RealmRole: " + getName();
	}

	/**
	 * Escapes the characters that have a special meaning in XML text.
	 */
	static String escapeXML(String value) {
		// null stays null. For example, "R&D <x>" becomes "R&amp;D &lt;x&gt;".
		if (value == null) {
			return null;
		}

		StringBuffer sb = new StringBuffer(value.length());

		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);

			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}

		return sb.toString();
	}

	/**
	 *
	 * Write the role data into the specified writer in XML format.
	 *
	 *  @param indentation the indentation to use
	 *  @param writer Writer to write XML to
	 */
  public void writeXML(int indentation, Writer writer)
	  throws IOException {

		// Writes <role> with its name, an optional display name and description, then <members>,
		// each level one indentation step deeper. Names are written as nick names, which is the
		// form init reads back.
		if ((indentation < 0)||(writer == null)) {
			throw new IllegalArgumentException();
		}

		FormattedWriter fwriter = new FormattedWriter(writer, indentation);
		FormattedWriter fwriter1 = new FormattedWriter(writer, indentation+1);

		fwriter.writeln("<role>");
		fwriter1.writeln("<name>" + escapeXML(getNickName()) + "</name>");

		if (getDisplayName() != null) {
			fwriter1.writeln("<display-name>" + escapeXML(getDisplayName()) + "</display-name>");
		}

		if (getDescription() != null) {
			fwriter1.writeln("<description>" + escapeXML(getDescription()) + "</description>");
		}

		// Print the list of users and roles this role is granted to.
		fwriter1.write("<members>\n");

		// User members (type 0) are written before role members (type 1), two levels inside
		// <role>.
		if (_userGrantees != null) {
			writeXML(0, _userGrantees, indentation+2, writer);
		}

		if (_roleGrantees != null) {
			writeXML(1, _roleGrantees, indentation+2, writer);
		}

		fwriter1.writeln("</members>");

		fwriter.writeln("</role>");
	}

	/**
	 *
	 * Write the role data into the specified writer in XML format.
	 *
	 *  @param writer Writer to write XML to
	 */
  public void writeXML(Writer writer)
	  throws IOException {
			// Writes at indentation 0.
			writeXML(0, writer);
	}

	void writeXML(int type, ArrayList grantees, int indentation, Writer writer) throws IOException {
		// Type 0 writes user members and type 1 writes role members. Any other value throws
		// IllegalArgumentException after "<member>" has already been written. Every entry must be
		// an XMLRealmPrincipal.
		if ((indentation < 0)||(writer == null)) {
			throw new IllegalArgumentException();
		}

		FormattedWriter fwriter = new FormattedWriter(writer, indentation);
		FormattedWriter fwriter1 = new FormattedWriter(writer, indentation + 1);

		if (grantees != null) {
			synchronized(_lock)
			{
				for (int i= 0; i < grantees.size(); i++)
				{
					fwriter.writeln("<member>");
					XMLRealmPrincipal pr = (XMLRealmPrincipal) grantees.get(i);

					if (type == 0)
					{
						fwriter1.writeln("<type>user</type>");
					}
					else if (type == 1)
					{
						fwriter1.writeln("<type>role</type>");
					}
					else
					{
						throw new IllegalArgumentException();
					}

					fwriter1.writeln("<name>" + escapeXML(pr.getNickName()) + "</name>");
					fwriter.writeln("</member>");
				}
			}
		}
	}

	void writeXML(int type, ArrayList grantees, Writer writer)
	  throws IOException {
		// An unindented variant of the overload above with the same type codes, writing one
		// element per line.
		if (grantees != null) {
			synchronized(_lock)
			{
				for (int i= 0; i < grantees.size(); i++)
				{
					writer.write("<member>\n");
					XMLRealmPrincipal pr = (XMLRealmPrincipal) grantees.get(i);

					if (type == 0)
					{
						writer.write("<type>user</type>\n");
					}
					else if (type == 1)
					{
						writer.write("<type>role</type>\n");
					}
					else
					{
						throw new IllegalArgumentException();
					}

					writer.write("<name>");
					writer.write(escapeXML(pr.getNickName()));
					writer.write("</name>\n");
					writer.write("</member>\n");
				}
			}
		}
	}
}
