package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Writer;
import java.security.AccessController;
import java.security.Permission;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.JAZNObjectNotFoundException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPermission;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.UserManager;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Loads a user manager from an XMLDocument. Also writes it back to an 
 * XMLDocument.
 * 
 */
public class XMLUserManager extends PersistableObject 
  implements UserManager 
{
  private ResourceBundle _res = Misc.getResourceBundle();

  private XMLRealm _realm;
  private ArrayList _users = new ArrayList();
  private byte[] _lock = new byte[0];

  private static final Logger LOGGER = SecurityLogger.getLogger();
  /** 
   * Accessor for logger.
   */
  private static final Logger getLogger() { return LOGGER; }

  XMLUserManager(JAZNConfig config, XMLRealm realm)
  {
    super(config);
    if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER,"config="+config+", realm="+realm);
    _realm = realm;
  }

  void init(Node usersNode) throws JAZNException 
  {
    NodeList usersNL = usersNode.getChildNodes();
    if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER,"There are "+usersNL.getLength()+" users.");
    _users = new ArrayList(usersNL.getLength());
    int noUsersNL = usersNL.getLength();
    JAZNConfig _config = getJAZNConfig();
    for (int i = 0; i < noUsersNL; i++)
    {
      Node userNode = usersNL.item(i);
      if (userNode.getNodeType() != Node.ELEMENT_NODE) 
      {
        continue;
      }
      String name = userNode.getNodeName();
      if (name.equalsIgnoreCase("user")) 
      {
        XMLRealmUser xuser = new XMLRealmUser(_config, _realm);
        xuser.init(userNode);
        _users.add(xuser);
      }
    }
  }

  public void setRealm(Realm realm) throws JAZNException
  {
    throw new UnsupportedOperationException();
  }

  public void initialize(Hashtable attributes) throws JAZNException 
  {
    /* Not used by XMLUserManager */
  }

  public void refresh()
  {
    /* Not used by XMLUserManager */
  }

  public Realm getRealm()
  {
    return _realm;
  }

  /**
   * Gets all the users belonging to a Realm.
   * 
   * @return               returns a Set of the users in the system. Returns an
   *                       empty Set if no users are found. Each element of the
   *                       set is of type <code>RealmUser</code>.
   * 
   * @exception            JAZNException if an error occurred while performing
   *                       this operation.
   */
  public Set getUsers() throws JAZNException 
  {
    return new HashSet(_users);    
  }

  /**
   * Gets the number of users in this realm.
   * 
   * @return               returns the number of users belonging to a realm.
   * 
   * @exception            JAZNException if an error occurred while performing
   *                       this operation.
   */
  public int getUserCount() throws JAZNException 
  {
    return _users.size();
  }

  /**
   * The <code>adminUser</code> attribute specifies the Realm's security
   * administrator user.
   * 
   * @return               a <code>RealmUser</code> object which represents the 
   *                       security administrator for this realm. Returns null
   *                       if the user does not exist.
   * 
   * @exception            JAZNException if an error occurred while performing
   *                       this operation.
   */
  public RealmUser getAdminUser() throws JAZNException 
  {
    String adminUser = getJAZNProperty(Env.ADMIN_USER
      , Env.ADMIN_USER_XML);
    if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE,"JAZN-XML: UserManager.getAdminUser: "+
          "admin.user="+adminUser);
    return getUser(adminUser);
  }

  /**
   * The <code>anonymousUser</code> attribute specifies the application user.
   *
   * @return               <code>RealmUser</code> object which represents the 
   *                       anonymous user for this realm. Returns null
   *                       if the user does not exist.
   * 
   * @exception            JAZNException if an error occurred while performing
   *                       this operation.
   */
  public RealmUser getAnonymousUser() throws JAZNException 
  {
    String anonymousUser = getJAZNProperty(Env.ANONYMOUS_USER
      , Env.ANONYMOUS_USER_XML);
    if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE,"JAZN-XML: UserManager.getAnonymousUser: "+
          "anonymous.user="+anonymousUser);
    return getUser(anonymousUser);
  }

  /**
   * Gets a user object for the given user name.
   * 
   * @param   name         the name of the user to be found.
   * 
   * @return               a <code>RealmUser</code> object which represents the 
   *                       user. Returns null if the user does not exist.
   * 
   * @exception            JAZNException if an error occurred while performing
   *                       this operation.
   */
  public RealmUser getUser(String name) throws JAZNException 
  {
    Iterator iter = _users.iterator();
    while (iter.hasNext())
    {
      XMLRealmUser user = (XMLRealmUser)iter.next();
      if (user.getNickName().equals(XMLRealmPrincipal.getNickName(name)))
        return user;
    }
    return null;
  }

  /**
   * Creates a new user in the system with no password.
   * 
   * @param  name          name that identifies the user.
   * @return               The RealmUser created.
   * 
   * @exception            JAZNException if an error occurred while performing
   *                       this operation.
   * 
   */
  public RealmUser createUser(String name) throws JAZNException                                                      
  {
    return createUser(name, (byte[])null, null, null, false);
  }

  /**
   * Creates a new user in the system.
   * 
   * @param   name         name that identifies the user.
   * @param   passwd       a plaintext representation of the password.
   * 
   * @return               The RealmUser created.
   * 
   * @exception            JAZNException if an error occurred while performing
   *                       this operation.
   * 
   */
  public RealmUser createUser(String name, String passwd)                                   
    throws JAZNException                                                      
  {
    return createUser(name, passwd, null, null, false);
  }

  /**
   * Creates a new user in the system.
   * 
   * @param   name         name that identifies the user.
   * @param   cred         a plaintext representation of the credential (password).
   * @param   displayName  a user-friendly name used to identify the user.
   * @param   description  a textual description.
   * @param   isAdmin      true if user is an administrator.
   * 
   * @return               The RealmUser created.
   * 
   * @exception            JAZNException if an error occurred while performing
   *                       this operation.
   */
  public RealmUser createUser(String name, String cred, 
                              String displayName, String description, 
                              boolean isAdmin)
  throws JAZNException 
  {
    return createUser(name, cred, displayName, description
      , isAdmin, false);
  }

  /**
   * Creates a new user in the system.
   * 
   * @param   name         name that identifies the user.
   * @param   cred         a plaintext representation of the credential (password).
   * @param   displayName  a user-friendly name used to identify the user.
   * @param   description  a textual description.
   * @param   isAdmin      true if user is an administrator.
   * @param   deactivated  true if user is deactivated upon creation.
   * 
   * @return               The RealmUser created.
   * 
   * @exception            JAZNException if an error occurred while performing
   *                       this operation.
   */
  public RealmUser createUser(String name, String cred,
                              String displayName, String description,
                              boolean isAdmin, boolean deactivated)
    throws JAZNException
  {
    if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER,"name="+name+" dispName="+displayName+
          " desc="+description+
          " admin="+isAdmin);
    if (name == null)
    {
      throw new IllegalArgumentException(_res.getString("Invalid input arguments."));
    }
    Permission p = new RealmPermission(getRealm().getName(), "createUser");
    SecurityManager sm = System.getSecurityManager();
    if (sm != null) sm.checkPermission(p);
    if (getUser(name) != null)
    {
      throw new JAZNObjectExistsException(_res.getString("The specified user already exists in the system."));
    }
    XMLRealmUser user = new XMLRealmUser(getJAZNConfig(), _realm, name, cred, displayName, description, isAdmin, deactivated);
    synchronized (_lock) {
      _users.add(user);
      conditionalPersist();
    }
    return user;
  }

  /**
   * Creates a new user in the system.
   * 
   * @param   name         name that identifies the user.
   * @param   cred         a ciphertext representation of the credential (password).
   * @param   displayName  a user-friendly name used to identify the user.
   * @param   description  a textual description.
   * @param   isAdmin      true if user is an administrator.
   * 
   * @return               The RealmUser created.
   * 
   * @exception            JAZNException if an error occurred while performing
   *                       this operation.
   */
  public RealmUser createUser(String name, byte[] cred, 
                              String displayName, String description, 
                              boolean isAdmin)
    throws JAZNException
  {
    return createUser(name, cred, displayName, description, isAdmin, true);
  }

  /**
   * Creates a new user in the system.
   * 
   * @param   name         name that identifies the user.
   * @param   cred         a ciphertext representation of the credential (password).
   * @param   displayName  a user-friendly name used to identify the user.
   * @param   description  a textual description.
   * @param   isAdmin      true if user is an administrator.
   * @param   deactivated  true if user is deactivated upon creation.
   * 
   * @return               The RealmUser created.
   * 
   * @exception            JAZNException if an error occurred while performing
   *                       this operation.
   */
  public RealmUser createUser(String name, byte[] cred,
                              String displayName, String description,
                              boolean isAdmin, boolean deactivated)
    throws JAZNException
  {
    if (name == null)
    {
      throw new IllegalArgumentException(_res.getString("Invalid input arguments."));
    }
    SecurityManager sm = System.getSecurityManager();
    if (sm != null)
      sm.checkPermission(new RealmPermission(getRealm().getName(), "createUser"));
                              
    if (getUser(name) != null)
    {
      throw new JAZNObjectExistsException(_res.getString("The specified user already exists in the system."));
    }
    
    XMLRealmUser user = new XMLRealmUser(getJAZNConfig(), (XMLRealm)getRealm(), name, cred, displayName, description, isAdmin, deactivated);
    synchronized (_lock) 
    {
      _users.add(user);
      conditionalPersist();
    }
    return user;
  }

  /**
   * Removes the user from the system.
   * 
   * @param   name         user name.
   * 
   * @exception            JAZNException if an error occurred while performing
   *                       this operation.
   */
  public void dropUser(String name) throws JAZNException
  {
    dropUser(name, false);
  }

  /**
   * Removes the user from the system.
   * 
   * @param   name         user name.
   * @param   cascade      if true, the user will be removed from all policies.
   * 
   * @exception            JAZNException if an error occurred while performing
   *                       this operation.
   */
  public void dropUser(String name, boolean cascade) throws JAZNException                                                              
  {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER,"name="+name+" cascade="+cascade);
    if (name == null)
    {
      throw new IllegalArgumentException(_res.getString("Invalid input arguments."));
    }
    Permission p = new RealmPermission(getRealm().getName(), "dropUser");
    SecurityManager sm = System.getSecurityManager();
    if (sm != null) sm.checkPermission(p);
    XMLRealmUser user = (XMLRealmUser)getUser(name);
    if (user == null)
    {
      throw new JAZNObjectNotFoundException(_res.getString("The specified user does not exist in the system."));
    }
    synchronized (_lock) {
      if (cascade) 
      {
        // get policy and remove grantee from each entitlement
        JAZNPolicy policy = getJAZNConfig().getPolicy();
        if (policy instanceof XMLJAZNPolicy) {
          XMLJAZNPolicy xpolicy = (XMLJAZNPolicy)policy;
          Grantee gte = new Grantee(user);
          if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER,"removing grantee="+gte);
          xpolicy.dropGrantee(gte, true);
        }
        // need to remove the grantee from any role it belongs to
        List grantedRoles = user.getGrantedRoles();
        for (int i = 0; i < grantedRoles.size(); i++)
        {
          XMLRealmRole role = (XMLRealmRole)grantedRoles.get(i);
          if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER,"removing user from role="+role);
          role.removeUserGrantee(user);
        }
      }
      _users.remove(user);
      conditionalPersist();
    }
  }

  private XMLRealmManager getXMLRealmManager() { return _realm.getXMLRealmManager(); }

  public String toString()
  {
    if (getLogger().isLoggable(Level.FINER))
      return "[XMLUserManager realm="+_realm.getName()+" ,users="+_users+"]";
    else
      return "[XMLUserManager realm="+_realm.getName()+"]";
  }

  /**
   * Writes out the configuration in XML format.
   */
  public void writeXML(int indentation, Writer writer) throws IOException
  {
    if (indentation < 0 || writer == null) {
      throw new IllegalArgumentException();
    }
    FormattedWriter fwriter = null;
    if (writer instanceof FormattedWriter)
    {
      fwriter = (FormattedWriter)writer;
    }
    else {
      fwriter = new FormattedWriter(writer, indentation);
    }
    
    // Write users
    fwriter.writeln("<users>");
    synchronized (_lock) {
      if (!_users.isEmpty()) {
        Iterator iter = _users.iterator();
        while (iter.hasNext()) {
          XMLRealmUser user = (XMLRealmUser)iter.next();
          if (getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER,"user="+user);
          user.writeXML(indentation + 1, writer);
        }
      }
    }
    fwriter.writeln("</users>");
  }
  /**
   * Writes out the configuration in XML format with no indentation.
   */
  public void writeXML(Writer writer) throws IOException
  {
    writeXML(0, writer);
  }

  private String getJAZNProperty(String name)
  {
    return getJAZNProperty(name, null);
  }
  private String getJAZNProperty(String name, String default_value)
  {
    return (String)AccessController.doPrivileged(new GetJAZNConfigPropertyAction(getJAZNConfig(), name, default_value));
  }
  private boolean getBoolJAZNProperty(String name, String default_value)
  {
    return Boolean.valueOf(getJAZNProperty(name, default_value)).booleanValue();
  }
}
