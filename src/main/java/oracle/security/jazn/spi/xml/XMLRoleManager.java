package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.JAZNObjectNotFoundException;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.RoleAdminPermission;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLRoleManager extends PersistableObject implements RoleManager {
  private ResourceBundle _res = Misc.getResourceBundle();

  private XMLRealm _realm;
  
  // map of role names (nicknames) to role objects
  private HashMap _roles;
  
  private byte[] _lock = new byte[0];

  private static final Logger LOGGER = SecurityLogger.getLogger();

  private static final Logger getLogger() {
    return(LOGGER);
  }


  XMLRoleManager(JAZNConfig config, XMLRealm realm) {
    super(config);
    _realm = realm;
    _roles = new HashMap();
  }

  /*
   *  Initializes the RoleManager.
   */
  void init(Node rolesNode) throws JAZNException {
                                 
    NodeList rolesNL = rolesNode.getChildNodes();
    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "There are " + rolesNL.getLength() + " roles.");
    }
    _roles = new HashMap(rolesNL.getLength());
    for (int i = 0; i < rolesNL.getLength(); i++) {
      Node roleNode = rolesNL.item(i);
      if (roleNode.getNodeType() != Node.ELEMENT_NODE) {
        continue;
      }

      String name = roleNode.getNodeName();
      if (name.equalsIgnoreCase("role")) {
        XMLRealmRole xrole = new XMLRealmRole(getJAZNConfig(), _realm);
        xrole.init(roleNode);
        _roles.put(xrole.getNickName(), xrole);
      }
    }
      
  }
  
  /**
   *  This method is *not* supported.
   */
  public void setRealm(Realm realm) throws JAZNException {
    throw(new UnsupportedOperationException());
  }

  
  /**
   *  This method does nothing.
   */
  public void initialize(Hashtable attributes) throws JAZNException {
    // do nothing       
  }
  
  /**
   *  This method is *not* supported.
   */
  public void refresh() {
    throw(new UnsupportedOperationException());
  }

  /**
   *  Returns the Realm that is associated with this RoleManager object.
   *  <p>
   *  @return The realm that this RoleManager belongs to.
   */
  public Realm getRealm() {
    return(_realm);
  }
  
  /**
   *  Returns a Set containing all the roles held by all users of this
   *  Realm.
   *  <p>
   *
   *  @return Set containing all Roles.
   */
  public Set getRoles() throws JAZNException {
    return(new HashSet(_roles.values()));
  }
  
  /**
   *  Returns the map of role nicknames to the roles of this Realm.
   *  <p>
   *
   *  @return Map containing all RealmRole entries.
   */
  public Map  getRoleMap() throws JAZNException {
    return(_roles);
  }
  
  /**
   *  Returns the number of roles in this Realm.
   *  <p>
   *
   *  @return The number of roles in this Realm
   */
  public int getRoleCount() throws JAZNException {
    return getRoleMap().size();
  }
  
  /**
   *  Returns a named role managed by this RoleManager object.
   *  <p>
   *
   *  A given RoleManager will return the same Role object for the 
   *  same Role name on subsequent calls.  In other words,  a role
   *  can only be represented by a single Java language object within
   *  the JVM.
   *  <p>
   *
   *  The format of the name parameter is subject to the specific realm
   *  delegate specification.
   *  <p>
   *
   *  @param name The name of the role
   *  @return The role corresponding to the name, or null if it doesn't exist
   */
  public RealmRole getRole(String name) throws JAZNException {
    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "name=" + name);
        getLogger().log(Level.FINER, "this=" + this);
    }
    return (RealmRole)getRoleMap().get(XMLRealmPrincipal.getNickName(name));
  }

  /**
   *  Returns a Set of all RealmPrincipal objects which are granted this
   *  role.
   *  <p>
   *
   *  @param role The role of which we wish to determine the grantees.
   *  @param direct_grant Specifies if only directly granted roles should be returned,
   *           or if the search should include nested roles.
   *  @return A Set of all RealmPrincipal objects granted this role.
   */
  public Set getGrantees(RealmRole role, boolean direct_grant) throws JAZNException {
    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "role=" + role + ", direct_grant=" + direct_grant);
    }
    HashSet resultSet = new HashSet();
    if ((role != null) && (role instanceof XMLRealmRole)) {
      XMLRealmRole xrole = (XMLRealmRole)role;
      List users = xrole.getUserGrantees();
      List roles = xrole.getRoleGrantees();
      if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "user grantees=" + users);
      }
      if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "role grantees=" + roles);
      }
      resultSet.addAll(users);
      resultSet.addAll(roles);
      if (!direct_grant) {
        //  grantees of role are roles/users granted to role.
        ListIterator iter = roles.listIterator();
        while (iter.hasNext()) {
          XMLRealmRole childRole = (XMLRealmRole)iter.next();
          Set childRoleGrantees = getGrantees(childRole,false);
          resultSet.addAll(childRoleGrantees);
        }
      }
      if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "resultSet=" + resultSet);
      }
      return(resultSet);
    } else {
      if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "role is null or not member of XMLRealmRole - return empty set");
      }
      return(resultSet);
    }
  }

  /**
   *  Returns a Set containing all the roles granted to a user or role.
   *  <p>
   *
   *  @param principal The user or role for whom we wish to find all roles.
   *  @param direct_grant Specifies if only directly granted roles should be returned,
   *           or if the search should include nested roles.
   *  @return Set containing the roles granted to the specified RealmPrincipal.
   */
  public Set getGrantedRoles(RealmPrincipal principal, boolean direct_grant) throws JAZNException {
    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "principal=" + principal + ", direct_grant=" + direct_grant);
    }
    HashSet resultSet = new HashSet();
    if ((principal != null) && (principal instanceof XMLRealmPrincipal)) {
      XMLRealmPrincipal xpr = (XMLRealmPrincipal)principal;
      List grantedRoles = xpr.getGrantedRoles();
      resultSet.addAll(grantedRoles);
      if (!direct_grant) {
        ListIterator iter = grantedRoles.listIterator();
        while (iter.hasNext()) {
          XMLRealmRole currRole = (XMLRealmRole)iter.next();
          Set grantedRolesOfCurrRole = getGrantedRoles(currRole,false);
          resultSet.addAll(grantedRolesOfCurrRole);
        }
      }
      if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "resultSet=" + resultSet);
      }
      return(resultSet);
    }  else {
      if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "principal is null or not member of XMLRealmPrincipal - return empty set");
      }
      return(resultSet);
    }
  }


  /**
   *  Helper method to create and return a named role.
   */
  public RealmRole createRole(String name) throws JAZNException {
    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "name=" + name);
    }
    return(createRole(name, null, null, false));
  }


  /**
   *  Creates a new role that has not been previously present in this Manager. <p>
   *
   *  @param name The name of this role.
   *  @param displayName The display name of this role.
   *  @param description The description of this role.
   *  @param isAdmin Specify if the grant of the returned role is to be a role
   *         administration role. Specifically, this defines whether the returned
   *         role may be granted or revoked from users using the grantRole
   *         and revokeRole methods defined in this interface.
   *  @return The named role
   */
  public RealmRole createRole(String name, String displayName, String description, boolean isAdmin) throws JAZNException {
    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "name=" + name + ", displayName=" + displayName + ", description=" + description + ", isAdmin=" + isAdmin);
    }
    if ( getRole(name) != null ) {
      throw(new JAZNObjectExistsException(_res.getString("The specified role already exists in the system.")));
    }
    XMLRealmRole role = new XMLRealmRole(getJAZNConfig(), _realm, name, displayName, description, isAdmin);
    synchronized(_lock) {
      getRoleMap().put(role.getNickName(), role);
      conditionalPersist();
    }
    return(role);
  }

  /**
   *  Drops the specified role from the system. <p>
   *
   *  @param role The role to be dropped
   */
  public void dropRole(RealmRole role) throws JAZNException {
    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "role=" + role);
    }
    dropRole(((XMLRealmRole)role).getNickName());
  }


  /**
   *  Deletes a role given the role's name.
   *  <p>
   *
   *  @param name The name of the role to be deleted
   */
  public void dropRole(String name) throws JAZNException {
    dropRole(name, false);
  }


  
  /**
   *  Drops the specified role from the system. <p>
   *
   *  @param name The name of the role to be dropped.
   *  @param cascade specifies whether the role should also be removed from
   *         its user and role grantees, from the granted roles of other roles,
   *         and from the JAZN policy.
   */
  public void dropRole(String name, boolean cascade) throws JAZNException {


    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "name=" + name + " cascade=" + cascade);
    }
    XMLRealmRole role = (XMLRealmRole)getRole(name);
    if (role == null) {
      throw(new JAZNObjectNotFoundException());
    }
    if (cascade) {
      // first, remove from grantees
      List users = role.getUserGrantees();
      Iterator iter = users.iterator();
      while (iter.hasNext()) {
        XMLRealmUser user = (XMLRealmUser)iter.next();
        if (user.removeGrantedRole(role) && getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "role removed from granteeRoles of user " + user);
        }
      }
      Collection roles  = _roles.values();
      if (roles != null) {
        XMLRealmRole[] xroles = (XMLRealmRole[]) roles.toArray(new XMLRealmRole[]{role});
        for (int i=0;i<xroles.length;i++) {
          if (xroles[i].removeRoleGrantee(role) && getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "role removed from granteeRoles of " + xroles[i]);
          }
          List grantedRoles = xroles[i].getGrantedRoles();
          if (grantedRoles.remove(role) && getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "role removed from grantedRoles of " + xroles[i]);
          }
        }
      }
      JAZNPolicy policy = getJAZNConfig().getPolicy();
      if (policy instanceof XMLJAZNPolicy) {
        XMLJAZNPolicy xpolicy = (XMLJAZNPolicy)policy;
        Grantee gte = new Grantee(role);
        xpolicy.dropGrantee(gte,true);
      }
    }
    synchronized(_lock) {
      getRoleMap().remove(XMLRealmPrincipal.getNickName(name));
      conditionalPersist();
    }
  }

  /**
   *  Grants to a user or role of a specified role. <p>
   *
   *
   *  The RoleAdminPermission for the role is required in order to execute this
   *  method.
   *  <p>
   *
   *
   *  @param principal The user or role to whom we want to grant a role
   *  @param role The role that we want to grant to the specified principal.
   */
  public void grantRole(RealmPrincipal principal, RealmRole role) throws JAZNException {
    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "principal=" + principal + ", role=" + role );
    }
    if ((!(principal instanceof XMLRealmPrincipal))||
        (!(role instanceof XMLRealmRole))||
        (principal == null)||
        (role == null)) {
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "role / principal is null or not memeber of XMLRealm* - return");
      }
      return;
    }
    SecurityManager sm = System.getSecurityManager();
    if (sm != null) sm.checkPermission(new RoleAdminPermission(role));
    Set grantees = getGrantees(role, true);
    if (grantees.contains(principal)) {
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "Role is already directly granted");
      }
      throw(new IllegalArgumentException(_res.getString("The specified role has already been granted to the specified principal.")));
    }
    // role dependency check
    if (principal instanceof RealmRole) {
        RealmRole granteeRole = (RealmRole)principal;
        Set roles = getGrantees(granteeRole,false);
        if (roles.contains(role)) {
            throw(new IllegalArgumentException());
        }
    }
    
    // grant to grantedRoles list and grantees to list
    XMLRealmPrincipal xpr = (XMLRealmPrincipal)principal;
    XMLRealmRole xrole = (XMLRealmRole)role;
    xpr.addGrantedRole(xrole);
    if (xpr instanceof XMLRealmUser) {
      xrole.addUserGrantee((XMLRealmUser)xpr);
    } else if (xpr instanceof XMLRealmRole) {
      xrole.addRoleGrantee((XMLRealmRole)xpr);
    }
    conditionalPersist();
  }

  /**
   *  Removes the specified role from a user of role. <p>
   *
   *  The RoleAdminPermission for the role is required in order to execute this
   *  method.
   *  <p>
   *
   *  @param principal The user or role from whom we want to remove a role.
   *  @param role The role that we want to remove from the specified principal.
   *  @throws IllegalArgumentException if an attempt is made to remove an indirectly granted role.
   */
  public void revokeRole(RealmPrincipal principal, RealmRole role) throws JAZNException {
    if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "principal=" + principal + ", role=" + role );
    }
    if ((!(principal instanceof XMLRealmPrincipal))||
        (!(role instanceof XMLRealmRole))||
        (principal == null)||
        (role == null)) {
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "role is null or not member of XMLRealmRole or XMLRealmPrincipal - return");
      }
      return;
    }
    SecurityManager sm = System.getSecurityManager();
    if (sm != null) sm.checkPermission(new RoleAdminPermission(role));
    
    if (!getGrantees(role, false).contains(principal)) {
      throw(new IllegalArgumentException(_res.getString("The system is unable to revoke the specified role from the specified principal.")));
    }
    if (!getGrantees(role, true).contains(principal)) {
      throw(new IllegalArgumentException(_res.getString("Cannot remove nested role.")));
    }

    XMLRealmPrincipal xpr = (XMLRealmPrincipal)principal;
    XMLRealmRole xrole = (XMLRealmRole)role;
    // remove from grantedRoles list and grantees from list
    xpr.removeGrantedRole(xrole);
    if (xpr instanceof XMLRealmUser) {
      xrole.removeUserGrantee((XMLRealmUser)xpr);
    } else if (xpr instanceof XMLRealmRole)  {
      xrole.removeRoleGrantee((XMLRealmRole)xpr);
    }
    conditionalPersist();
  } 

  private XMLRealmManager getXMLRealmManager() {
    return(_realm.getXMLRealmManager());
  }


  public String toString() {
    if (getLogger().isLoggable(Level.FINER)) {
        return("[XMLRoleManager realm=" + _realm.getName() + " ," +
               "roles=" + _roles + "]");
    } else {
        return("[XMLRoleManager realm=" + _realm.getName() +  "]");
    }
  }


  public void writeXML(Writer writer) throws IOException {
    writeXML(0, writer);
  }

  public void writeXML(int indentation, Writer writer) throws IOException {
    if ((indentation < 0) ||
        (writer == null)) throw(new IllegalArgumentException());

    FormattedWriter fwriter = new FormattedWriter(writer, indentation);
    fwriter.writeln("<roles>");

    // roles are written after the roles granted to them
    synchronized(_lock) {
        ArrayList orderedRoles = topologicalRoleSort(_roles);
        for (int i = 0; i < orderedRoles.size(); i++) {
            XMLRealmRole role = (XMLRealmRole)_roles.get((String)orderedRoles.get(i));
            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, "role=" + role);
            }
            role.writeXML(indentation + 1, writer);
        }
    }
    
    fwriter.writeln("</roles>");
  }



    private static ArrayList topologicalRoleSort(HashMap entries) {
        ArrayList sortedOutput = new ArrayList(entries.size());
        HashMap dependencyTable = new HashMap(entries.size());
        Iterator roles;

        // see how many dependencies each role has
        roles = entries.keySet().iterator();
        while (roles.hasNext()) {
            String roleName = (String)roles.next();
            XMLRealmRole roleObj = (XMLRealmRole)entries.get(roleName);
            dependencyTable.put(roleName, new Integer(roleObj.getRoleGrantees().size()));
        }

        while (dependencyTable.size() > 0) {
            roles = dependencyTable.keySet().iterator();
            ArrayList lastRemovedRoles = new ArrayList(entries.size());
            HashMap tempTable = (HashMap)dependencyTable.clone();

            // add all roles with zero dependencies
            while (roles.hasNext()) {
                String curRole = (String)roles.next();
                if (((Integer)dependencyTable.get(curRole)).intValue() == 0) {
                    sortedOutput.add(curRole);
                    lastRemovedRoles.add(curRole);
                    tempTable.remove(curRole);
                }
            }
            dependencyTable = (HashMap)tempTable.clone();
            roles = dependencyTable.keySet().iterator();

            // now go through rest of roles, and subtract out dependencies
            // of last removed roles
            while (roles.hasNext()) {
                String curRole = (String)roles.next();
                XMLRealmRole roleObj = (XMLRealmRole)entries.get(curRole);
                for (int i = 0; i < lastRemovedRoles.size(); i++) {
                    Iterator dependentRoles = roleObj.getRoleGrantees().iterator();
                    while (dependentRoles.hasNext()) {
                        XMLRealmRole curDependentRole = (XMLRealmRole)dependentRoles.next();
                        if (curDependentRole.getNickName().equals((String)lastRemovedRoles.get(i))) {
                            int dependencyCount = ((Integer)tempTable.get(curRole)).intValue();
                            tempTable.put(curRole, new Integer(dependencyCount - 1));
                        }
                    }
                }
            }
            dependencyTable = (HashMap)tempTable.clone();
        }

        return sortedOutput;
    }

}
