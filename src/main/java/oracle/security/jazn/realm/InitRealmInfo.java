/*
 * Holds the settings for creating an initial realm: a type string, an admin user and role, an
 * attribute table, and the classes that implement user and role management. The constructor checks
 * the type against the three RealmType constants and picks a default implementation class for both
 * managers: ExtRealm for external and subscriber realms, AppRealm for application realms. The
 * setters let a caller replace a default, but only after creating an instance of the candidate and
 * checking it against the UserManager or RoleManager type, which are loaded on first use into
 * static caches.
 */
package oracle.security.jazn.realm;

import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.util.SecurityLogger;

public class InitRealmInfo
{
  public interface RealmType
  {
    public static final String APPLICATION_REALM = "application realm";
    public static final String EXTERNAL_REALM = "external realm";
    public static final String SUBSCRIBER_REALM = "subscriber realm";
  };

  /**
   * Both defaults are loaded when the class initializes, so a missing class surfaces as the
   * NoClassDefFoundError from loadClass and InitRealmInfo itself fails to load.
   */
  protected static Class _extRealm = loadClass("oracle.security.jazn.spi.ldap.ExtRealm");
  protected static Class _appRealm = loadClass("oracle.security.jazn.spi.ldap.AppRealm");
  
  protected String _type = null;
  protected Hashtable _attributes = null;
  protected Class _userMgrImplClass;
  protected Class _roleMgrImplClass;
  protected String _adminUser;
  protected String _adminRole;
  private static final Logger LOGGER = SecurityLogger.getLogger();

    /**
      * Get the logger
      */
    private static final Logger getLogger() {
        return LOGGER;
    }

    public InitRealmInfo(final String initRealmType, final String adminUser, 
                         final String adminRole, final Hashtable initRealmAttributes)
    {
      // adminUser may be null; only the type and the role are required.
      if (initRealmType == null ||
          adminRole == null)
      {
        throw new IllegalArgumentException();
      }
      else
      {
        _type = initRealmType;
        _adminUser = adminUser;
        _adminRole = adminRole;
        _attributes = initRealmAttributes;
        // The comparison is exact and case-sensitive, so "External Realm" matches no branch and is
        // rejected by the final else.
        if (_type.equals(RealmType.EXTERNAL_REALM))
        {
          _userMgrImplClass = _extRealm;
          _roleMgrImplClass = _extRealm;
        }
        else if (_type.equals(RealmType.APPLICATION_REALM))
        {
          _userMgrImplClass = _appRealm;
          _roleMgrImplClass = _appRealm;
        }
        else if (_type.equals(RealmType.SUBSCRIBER_REALM))
        {
          _userMgrImplClass = _extRealm;
          _roleMgrImplClass = _extRealm;
        }
        else
        {
          throw new IllegalArgumentException();
        }
      }
    }
  
    public String getRealmType()
    {
      return _type;
    }
    
    public Hashtable getAttributes()
    {
      // Returns the same table the constructor received, so changes made through either reference
      // are seen by both.
      return _attributes;
    }
    
    public void setUserMgrImplClass(Class c)
    {
		try
		{
			if ( getLogger().isLoggable( Level.FINER ) )
			{ 
               getLogger().log(Level.FINER, "ENTRY");
         }
		  
			if ( getLogger().isLoggable( Level.FINER ) )
			{ 
               getLogger().log(Level.FINER, "userMgrImplClass: " + c);
			}
		
			// The instance only probes that the class can be created and is of the right type; it
			// is then discarded. A null c throws NullPointerException here, which is not caught.
			Object o = c.newInstance();
			// The first call loads UserManager into userManagerClassCache and later calls reuse
			// it; the check and assignment are not synchronized.
			if (!(userManagerClassCache == null ? (userManagerClassCache = loadClass("oracle.security.jazn.realm.UserManager")):userManagerClassCache).isInstance(o))
			{
			  throw new IllegalArgumentException();
			} 
        // Reached only when the type check passed, so a rejected class leaves the earlier class in
        // place.
        _userMgrImplClass = c;
     } 
     
     catch (InstantiationException ie)
     {
			if ( getLogger().isLoggable( Level.FINER ) )
			{ 
               getLogger().log(Level.FINER, "ENTRY");
         }
			if ( getLogger().isLoggable( Level.FINER ) )
			{
               getLogger().log(Level.FINER, ie.getMessage(), ie);
			}
		
			// Both failure paths throw a bare IllegalArgumentException, so the cause is kept only
			// in the FINER log.
			throw new IllegalArgumentException();
			
     } 
     catch (IllegalAccessException iae)
     {
			if ( getLogger().isLoggable( Level.FINER ) )
			{
               getLogger().log(Level.FINER, iae.getMessage(), iae);
			}
		
			throw new IllegalArgumentException();
     }

	finally
	{
		// Runs whether the method returned normally or threw, so RETURN is logged in both cases.
		if ( getLogger().isLoggable( Level.FINER ) )
		{ 
               getLogger().log(Level.FINER, "RETURN");
         }
	}
   }

   public Class getUserMgrImplClass()
   {
      return _userMgrImplClass;
   } 
  
   public void setRoleMgrImplClass(Class c)
  	{
 		try
		{
			if ( getLogger().isLoggable( Level.FINER ) )
			{ 
 			  getLogger().log(Level.FINER, "ENTRY");
 			} 

			if ( getLogger().isLoggable( Level.FINER ) )
			{ 
 			  getLogger().log(Level.FINER, "roleMgrImplClass: " + c);
			} 
		
			Object o = c.newInstance();
 		
 			if (!(roleManagerClassCache == null ? (roleManagerClassCache = loadClass("oracle.security.jazn.realm.RoleManager")):roleManagerClassCache).isInstance(o))
			{
			  throw new IllegalArgumentException();
			} 

			_roleMgrImplClass = c;
 		} 
		
 		catch (InstantiationException ie)
		{
			if ( getLogger().isLoggable( Level.FINER ) )
			{
				getLogger().log(Level.FINER, ie.getMessage(), ie);
			}
		
			throw new IllegalArgumentException();
      }
      
		catch (IllegalAccessException iae)
		{
			if ( getLogger().isLoggable( Level.FINER ) )
			{
 			  getLogger().log(Level.FINER, iae.getMessage(), iae);
			} 
		
			throw new IllegalArgumentException();
		}
		
		finally
		{
			if ( getLogger().isLoggable( Level.FINER ) )
			{ 
 			  getLogger().log(Level.FINER, "RETURN");
			 } 
		}
    }

	public Class getRoleMgrImplClass()
	{
 		return _roleMgrImplClass;
 	} 
	
	public String getAdminUser()
	{
		return _adminUser;
	}
	
	public String getAdminRole()
	{
		return _adminRole;
	} 
	
	/**
	 * Turns the checked ClassNotFoundException into an Error so the method can be used in static
	 * field initializers.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		} 
		catch (ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		} 
	}
	/**
	 * Static caches, shared by all instances and filled on the first call to the matching setter.
	 */
	static Class userManagerClassCache = null;
	static Class roleManagerClassCache = null;
 }
