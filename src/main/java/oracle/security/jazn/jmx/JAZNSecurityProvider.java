/*
 * Answers read-only questions about realms, users, roles and permissions, and returns names,
 * lists, maps or counts for display. Each query takes realms through getRealmManager() or
 * getRealm(realmName) from the SecurityProvider base class and walks the realm's user manager,
 * role manager or the JAZN policy. Most per-realm methods cut each name at its first '/'. The
 * counting and map methods are built on the list methods, so they throw the same exceptions and
 * their keys are the same cut names.
 */
package oracle.security.jazn.jmx;

import java.lang.reflect.Constructor;
import java.security.Permission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.oc4j.JAZNUserManager;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.RoleManager;

public class JAZNSecurityProvider extends SecurityProvider {
	public JAZNSecurityProvider(JAZNUserManager jazn) {
		super(jazn);
	}
	
	/**
	 * Returns a list of realms
	 */	
	public ArrayList listRealms() throws Exception {
		ArrayList realms = new ArrayList();
		
		Iterator it=getRealmManager().getRealms().iterator();
		
		while (it.hasNext()) {
			Realm r=(Realm)it.next();
			realms.add(r.getName());
		}
		
		return realms;
	}	

	
	/**
	 * Returns a list of users
	 */	
	public ArrayList listUsers() throws Exception {
		ArrayList users = new ArrayList();
		
		// Names here are added without cutting at '/', unlike listUsers(realmName).
		Iterator it=getRealmManager().getRealms().iterator();
		
		while (it.hasNext()) {
			Realm realm=(Realm)it.next();
			
			Iterator i=realm.getUserManager().getUsers().iterator();
			
			while (i.hasNext()) {
				RealmUser u=(RealmUser)i.next();
				users.add(u.getName());
			}
		}
		
		return users;
	}	
	
	/**
	 * Returns a list of users in a realm
	 */
	public ArrayList listUsers(String realmName) throws Exception {
		Realm realm=getRealm(realmName);
		
		ArrayList users = new ArrayList();
		Iterator it=realm.getUserManager().getUsers().iterator();
		
		while (it.hasNext()) {
			RealmUser user=(RealmUser)it.next();
			// Keeps the text after the first '/', so "realm/alice" becomes "alice". A name with no
			// '/' gives indexOf -1 and substring(0), so it is kept whole.
			String realmUserName=user.getName().substring(user.getName().indexOf('/') + 1);
			users.add(realmUserName);
		}
		
		return users;
	}
	
	/**
	 * Returns a list of users having a role
	 */
	public ArrayList listUserswRole(String realmName,String roleName) throws Exception {
		Realm realm=getRealm(realmName);
		RoleManager rm=realm.getRoleManager();
		RealmRole theRole=rm.getRole(roleName);
				
		ArrayList users = new ArrayList();
		// Only RealmUser grantees are collected below, and any other kind of grantee the role
		// manager returns is skipped.
		Iterator it=rm.getGrantees(theRole,false).iterator();
		
		while (it.hasNext()) {
			Object obj=it.next();
			
			if (obj instanceof RealmUser) {
				RealmUser user=(RealmUser)obj;
				String realmUserName=user.getName().substring(user.getName().indexOf('/') + 1);
				users.add(realmUserName);
			}
		}
		
		return users;
	}
	
	/**
	 * Returns a list of users having a permission
	 */
	public String listUserswPerm(String realmName,String permClassName,String[] args) throws Exception {
		// Starts empty and has "name\n" appended for each matching user, so a realm with no
		// matching users returns "".
		String result=new String();
				
		JAZNPolicy policy=getJAZNConfig().getPolicy();
		
		try {
			Class cl=Class.forName(permClassName);
			Constructor[] constructors=cl.getConstructors();
			Object p=null;
			
			// Tries every public constructor with args and does not stop at the first match, so p
			// holds the instance from the last constructor that accepted the arguments. An
			// IllegalArgumentException (for example, a wrong argument count) only skips that
			// constructor, and any other failure reaches the outer catch.
			for (int i=0; i < constructors.length;i++) {
				try {
					p=constructors[i].newInstance(args);
				} catch (IllegalArgumentException ignored) {}
			}
		
			Realm realm=getRealm(realmName);
		
			// Uses a Set, so an object added by both the user pass and the role pass is listed
			// once.
			Set total=new HashSet(); //contains users and the grantees of roles
			
			/* Get all users having this permission */
			Iterator i=realm.getUserManager().getUsers().iterator();  

			while (i.hasNext()) {
				RealmUser user=(RealmUser)i.next();
			
				Grantee grantee=new Grantee(user);
				if (policy.hasPermission(grantee,(Permission)p)) { 
					total.add(user);
				}
			} 
		
			// The second pass adds every grantee of a role that holds the permission, which covers
			// users who get the permission only through a role.
			i=realm.getRoleManager().getRoles().iterator();
		
			while (i.hasNext()) {
				RealmRole role=(RealmRole)i.next();
				Grantee grantee=new Grantee(role);
				if (policy.hasPermission(grantee,(Permission)p)) {
					total.addAll(realm.getRoleManager().getGrantees(role,false));
				}
			}
		
			i=total.iterator();
		
			while (i.hasNext()) {
				Object obj=i.next();
			
				// Role grantees may include objects that are not users, and only RealmUser entries
				// are written to the result.
				if (obj instanceof RealmUser) {
					RealmUser user=(RealmUser)obj;
					String realmUserName=user.getName().substring(user.getName().indexOf('/') + 1);
					result=result + realmUserName + "\n";
				}
			}
		} catch (Exception e) {
			
			// A missing permission class becomes a localized message, and every other exception is
			// rethrown unchanged.
			if (e instanceof ClassNotFoundException) 
				throw new Exception(getLocalizedMessage("Permission class not found."));
			else 
				throw e;
			
		}
		
		return result;
	}		

	/**
	 * Returns a list of roles
	 */
	public ArrayList listRoles() throws Exception {
		ArrayList roles = new ArrayList();
		
		Iterator i=getRealmManager().getRealms().iterator();
		
		while (i.hasNext()) {
			Realm realm=(Realm)i.next();
			
			Iterator j=realm.getRoleManager().getRoles().iterator();
			
			while (j.hasNext()) {
				RealmRole r=(RealmRole)j.next();
				// Role names across all realms are added uncut.
				roles.add(r.getName());
			}
		}
		
		return roles;
	}			
	
	/**
	 * Returns a list of roles in a realm
	 */
	public ArrayList listRoles(String realmName) throws Exception {
		Realm realm=getRealm(realmName);
		RoleManager rm=realm.getRoleManager();
		
		ArrayList roles = new ArrayList();
		Iterator it;
		
		try {
			// A JAZNNamingException from the role lookup is turned into a localized exception, and
			// no partial list is returned.
			it=rm.getRoles().iterator();
		} catch (JAZNNamingException e) {
			throw new Exception(getLocalizedMessage("The specified role does not exist in the realm."));
		}
		
		
		while (it.hasNext()) {
			RealmRole role=(RealmRole)it.next();
			String realmRoleName=role.getName().substring(role.getName().indexOf('/') + 1);
			roles.add(realmRoleName);
		}
		
		return roles;
	}	

	/**
	 * Returns a list of roles granted to a user in a realm
	 */
	public ArrayList listRoles(String userName, String realmName) throws Exception {
		ArrayList roles = new ArrayList();
		
		Realm realm=getRealm(realmName);
		RoleManager rm=realm.getRoleManager();
		
		RealmUser user=realm.getUserManager().getUser(userName);
		// An unknown user gives a localized error instead of an empty list.
		if (user==null) {
			throw new Exception(getLocalizedMessage("The specified user does not exist in the system."));
		}
		
		Iterator it=rm.getGrantedRoles(user,false).iterator();
		
		while (it.hasNext()) {
			RealmRole role=(RealmRole)it.next();
				
			String realmRoleName=role.getName().substring(role.getName().indexOf('/') + 1);
			roles.add(realmRoleName);
		}
		
		return roles;
	}			
	
	/**
	 * Returns a list of roles and respective users in a realm.
	 */
	public HashMap listUserRoles(String realmName) throws Exception {
		HashMap userList = new HashMap();
		
		// The keys are the cut user names, and the same cut names are passed back to
		// listRoles(userName, realmName) for the user lookup.
		ArrayList users=listUsers(realmName);
		
		for (int i=0; i < users.size(); i++) {
			String userName=(String)users.get(i);
			userList.put(userName,listRoles(userName,realmName));
		}
		
		return userList;
	}			

	/**
	 * Returns a list of roles granted to role
	 * @param roleName Name of the role to which roles are granted
	 */
	public ArrayList listRoleRoles(String roleName, String realmName) throws Exception {
		ArrayList roles = new ArrayList();
		
		Realm realm=getRealm(realmName);

		RoleManager rm=realm.getRoleManager();
		
		RealmRole rr=rm.getRole(roleName);
		
		Iterator i=rm.getGrantedRoles(rr,false).iterator();
		
		while (i.hasNext()) {
			
			RealmRole role=(RealmRole)i.next();
			
			String realmRoleName=role.getName().substring(role.getName().indexOf('/') + 1);
			roles.add(realmRoleName);
		}
		
		return roles;
	}			
	
	
	/**
	 * Returns the number of Roles in a realm
	 */
	public int getRealmRoleCount(String realmName) throws Exception {
		// Counts by building the full cut role list, so it throws whatever listRoles(realmName)
		// throws.
		return listRoles(realmName).size();
	}

		
	/**
	 * Returns the number of Users in a realm
	 */
	public int getRealmUserCount(String realmName) throws Exception {
		return listUsers(realmName).size();
	}
	
	/**
	 * Maps each realm name from listRealms() to its role count, and one failing realm aborts the
	 * whole map.
	 */
	public Map getRealmsRoleCount() throws Exception {
		Map roles=new HashMap();
		
		ArrayList realms=listRealms();
		
		for (int i=0; i < realms.size(); i++) {
			String realmName=(String)realms.get(i);
			
			int roleNo=getRealmRoleCount(realmName);
			Integer roleCount=new Integer(roleNo);
			
			roles.put(realmName,roleCount);
		}
		
		return roles;
	}						

	/**
	 * Builds the same kind of map as getRealmsRoleCount, using user counts instead of role counts.
	 */
	public Map getRealmsUserCount() throws Exception {
		  Map users=new HashMap();
		  
		  ArrayList realms=listRealms();
		  
		  for (int i=0; i < realms.size(); i++) {
			  String realmName=(String)realms.get(i);
			  
			  int userNo=getRealmUserCount(realmName);
			  Integer userCount=new Integer(userNo);
			  
			  users.put(realmName,userCount); 
		  }
		  
		  return users;
	  }						

	public Map getRolesUserCount(String realmName) throws Exception {
		Map roles=new HashMap();
		
		ArrayList rs=listRoles(realmName);
		
		for (int i=0; i < rs.size(); i++) {
			String roleName=(String)rs.get(i);
			
			// Passes the cut role name from listRoles(realmName) back into getRole, and counts
			// only the direct RealmUser grantees that listUserswRole keeps.
			int usersNo=listUserswRole(realmName,roleName).size();
			Integer usersCount=new Integer(usersNo);
			
			roles.put(roleName,usersCount);
		}
		
		return roles;
	}							
	
}
