package oracle.security.jazn.realm;

import java.util.Hashtable;
import java.util.Set;

import oracle.security.jazn.JAZNException;

/**
     <code>UserManager</code> interface provides methods for managing users in realms.
 <p>
   The <code>UserManager</code> interface is implemented by different type of realms to manage their users.
 <p>
   The following illustrates how to create, get, list, and delete users in realms when
   you have an <code>UserManager</code> object.
   <p><ul>
   	 <li> 
  	    get all users &nbsp;	&nbsp;	&nbsp;				 &nbsp;	&nbsp;	&nbsp; :	<code>Set users = userManager.getUsers();</code><p>
   	 <li>
   	    get a user &nbsp;  	&nbsp;	&nbsp;						 &nbsp;	&nbsp;	&nbsp; :	<code>RealmUser user =  userManager.getUser(userName);</code><p>
   	 <li>
   	    create a user &nbsp; &nbsp;	&nbsp;							 &nbsp;	&nbsp;	&nbsp; :    <code>RealmUser user = userManager.createUser(userName);</code><p>
   	 <li>
   	    drop a user &nbsp; 	&nbsp;	&nbsp;						 &nbsp;	&nbsp;	&nbsp; :	<code>userManager.dropUser(userName);</code><p>
   </ul>
 <p>
   Also, you may get the following information from the <code>UserManager</code> object.
   <p><ul>
   	 <li> 
   	    get total number of users in a realm 	&nbsp;	&nbsp;	&nbsp; :	<code>int count = userManager.getUserCount();</code><p>
   	 <li>
   	    get an realm administrator	     &nbsp;	&nbsp;	&nbsp;	:			<code>RealmUser user = userManager.getAdminUser();</code><p>
   	 <li>
   	    get an anonymous user  &nbsp; &nbsp;	&nbsp;		&nbsp; 	&nbsp;	 :    <code>RealmUser user = userManager.getAnonymousUser();</code><p>
 </ul>

 @see Realm
 @see RealmUser
 */

public interface UserManager
{
 	/**
   	* sets a realm object into this UserManager object.
   	* 
 	* @param realm the realm on which this instance of usermanager can perform its manager functions
 	* @exception JAZNException if the realm can not be set
   	*/
	public void setRealm(Realm realm) throws JAZNException;
	
 	/**
   	* Initializes this user manager with the given options.
   	* 
   	* @param options name/value pairs of all initialization parameters
	* @exception JAZNException if the initialization fails
  	*/
	public void initialize(Hashtable options)throws JAZNException;
	
 	/**
   	* refresh underlying realm implementation
   	*/
	public void refresh();
 
 	/**
   	* Get the realm on which this object is working.
   	* 
   	* @return RealmObject realm, the realm on which this object is working
   	*/
	public Realm getRealm();
	
 	/**
 	*  Obtain a set of the accessible users.
       * 
       * @return Set, a set of the accessible users
	 * @exception JAZNException general exception caught when your application can not get user set 
   	*/ 
 	public Set getUsers() throws JAZNException;

    /**
    * Obtain the number of accessible users.
    * 
    * @return an int:  The number of accessible users.
    * @exception JAZNException general exception caught when your application can not get user count
    */
    public int getUserCount() throws JAZNException;

	/**
	* Return a RealmUser based on 'name'.
   	* 
   	* @param  name - the user name to be obtained
   	* @return RealmUser user object
	*/
	public RealmUser getUser(String name) throws JAZNException;
	
	/**
	* creates a RealmUser based on 'name'.
   	* 
   	* @param  name - the user's name to be created
   	* @return RealmUser user object
	* @exception JAZNException general exception caught when application can not create user 
  	*/
	public RealmUser createUser(String name) throws JAZNException;

	/**
	* creates a RealmUser based on 'name' and 'password'.
   	* 
   	* @param  name - the user name to be created
   	* @param  password - the user's password
   	* @return RealmUser object, the new user with given name and password
   	* @exception JAZNException general exception caught when application can not create user by name and password
  	*/
	public RealmUser createUser(String name, String password) throws JAZNException;

	/**
	* Drops a RealmUser based on 'userName'.
   	* 
	* @param  userName - the user name to be deleted
	* @exception JAZNException general exception caught when application can not drop user 
	*/
	public void dropUser(String userName) throws JAZNException;
	
	/**
	* Drop a RealmUser based on 'userName' and dropByAdmin parameter.
   	* 
   	* @param userName - the name of user to be deleted.
   	* @param dropByAdmin - a boolean value is true only when user is deleted by administrator
   	* @exception JAZNException general exception caught when application can not drop user 
   	*/
	public void dropUser(String userName, boolean dropByAdmin) throws JAZNException;

   	/**
	* Return a first Admin user.
	*
	* @return the first user with admin role 
	* @exception JAZNException general exception caught when application can not get administration user 
  	*/
	public RealmUser getAdminUser() throws JAZNException;

   	/**
	* Return an Anonymous user.
   	*
	* @return an user with anonymous user
	* @exception JAZNException general exception caught when application can not get an anonymous user 
  	*/
	public RealmUser getAnonymousUser() throws JAZNException;

 }
