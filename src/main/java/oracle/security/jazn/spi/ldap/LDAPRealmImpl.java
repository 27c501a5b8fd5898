package oracle.security.jazn.spi.ldap;

import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.ldap.util.Guid;
import oracle.ldap.util.Util;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.policy.RealmPolicy;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPermission;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.realm.UserManager;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
 * LDAPRealmImpl object represents an JAAS-LDAP realm.
 */
public class LDAPRealmImpl implements Realm {
	private JAZNConfig _config;

	private RoleManager _roleMgr;
	private UserManager _userMgr;
	private RealmPolicy _realmPolicy;

	// Realm specific members
	private String _name;
	private Hashtable _properties;
	private Guid _id;
	private String _adminUsername;
	private String _adminRolename;
	private String _subscriberDN;
	private String _sub_jaznctxDN;
	private Guid _subscriberGuid;

	private RealmUser _adminUser;
	private RealmRole _adminRole;
	private String _realmDN;
	
	
	private static final Logger LOGGER = SecurityLogger.getLogger();
	private static final Logger getLogger() {
		return LOGGER;
	}

	/***
	 * Create an LDAPRealmImpl object that represents an JAAS-LDAP realm.
	 */
	public LDAPRealmImpl(JAZNConfig config, 
			String name,
			Guid id,
			String adminUser, 
			String adminRole,
			String subscriberDN, Guid subscriberGuid,
			Hashtable properties) {
		this(config, name, id, adminUser, adminRole, subscriberDN, subscriberGuid, null, properties);
	}
	
	/***
	 * Create an LDAPRealmImpl object that represents an JAAS-LDAP realm.
	 */
	public LDAPRealmImpl(JAZNConfig config, 
			String name,
			Guid id,
			String adminUser, 
			String adminRole,
			String subscriberDN, 
			Guid subscriberGuid,
			RealmPolicy realmPolicy, 
			Hashtable properties) {
		if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, "name="+name+" id="+id+" realmPolicy="+realmPolicy);
		}
		
		if(config == null) {
			_config = JAZNConfig.getJAZNConfig();
		} else {
			_config = config;
		}

		_name = name;
		_adminUsername = adminUser;
		_adminRolename = adminRole;
		_subscriberDN = subscriberDN;
		_realmPolicy = (realmPolicy != null) ? realmPolicy : new LDAPRealmPolicy(_config, this);
		
		if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, "_realmPolicy="+_realmPolicy);
		}

		_properties = (properties != null) ? properties : new Hashtable();
		_subscriberGuid = subscriberGuid;
	}

       /**
         * Get the JAZNConfig object.
         * This method exists for internal support. DO NOT USE this method in your application.
         *
         * @return the JAZNConfig object associated with this realm instance.
         */
       JAZNConfig getJAZNConfig()
       {
        	return _config;
       }

	/***
	 * Get this realm name.
	 *
	 * @return the name of this realm.
	 */
	public String getName() {
		return _name;
	}

	/***
	 * Get the full name of this realm. The full name is the subscriber DN
	 * if one was specified when the realm was created, otherwise the
	 * distinguished name of the realm entry.
	 * 
	 * @return the full name of this realm, or null if the realm DN
	 * cannot be determined.
	 */
    public String getFullName()
    {
      try {
      	if (_subscriberDN != null) 
      	  return _subscriberDN;
      	else
      	  return getRealmDN();
      } catch (Exception e) {
      	if (getLogger().isLoggable(Level.FINER)) {
      	  getLogger().log(Level.FINER, "Exception " + e);
      	}
        return null;
      }
    }

	/***
	 * Get the string representation of this realm. 
	 *
	 * @return the name of this realm.
	 */
	public String toString() {
		return _name;
	}
	
	/***
	 * Get the adminstrative user for this realm, looked up through the
	 * user manager. Returns null if no administrator name is set.
	 *
	 * @return the administrator of this realm.
	 */
	public RealmUser getAdministrator() throws JAZNException {
		if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, "ENTRY");
		}
		
		if(_adminUser == null && _adminUsername != null) {
			UserManager um = getUserManager();
			_adminUser = um.getUser(_adminUsername);
		}
				
		return _adminUser;
	}
	
	/***
	 * Get the adminstrative role for this realm, looked up through the
	 * role manager. Returns null if no administrator role name is set.
	 *
	 * @return the administrator role of this realm.
	 */
	public RealmRole getAdminRole() throws JAZNException {
		if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, "ENTRY");
		}
		
		if(_adminRole == null && _adminRolename != null) {
			RoleManager rm = getRoleManager();
			_adminRole = rm.getRole(_adminRolename);
		}
		
		return _adminRole;	
	}

	/***
	 * Get the property for this realm.
	 *
	 * @return the value of the property specified by the key, or null if
	 * this realm has no properties.
	 */
	public String getProperty(String key) {
		if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, "ENTRY");
		}

		if (_properties != null) {
			return (String) _properties.get(key);
		} else {
			return null;
		}
	}
	
	/***
	 * Set the property for this realm.
	 */
	public void setProperty(String key, String value) 
	  throws JAZNException {
	  DirContext dcontext = null;
	  try {
	      if (getLogger().isLoggable(Level.FINER)) {
		getLogger().log(Level.FINER, "ENTRY");
	      }

	      SecurityManager sm = System.getSecurityManager();
	      if (sm != null) {
		sm.checkPermission(new RealmPermission(_name, 
		    "modifyRealmMetaData"));
	      }

	      if (getLogger().isLoggable(Level.FINER)) { 
		getLogger().log(Level.FINER, "key: " + key + "; value: +" + value);
	      }
 
	      BasicAttribute attr = null;

	      // Only properties already known to this realm are updated;
	      // the stored attribute value has the "key$value" format.
	      if (_properties == null) {
		if (getLogger().isLoggable(Level.FINER)) {
		  getLogger().log(Level.FINER, "Property key not found - ignore");
		}
		return;
	      } 
    
	      if (_properties.get(key) == null) 
		return;

	      // Concatinate the key and value
	      StringBuffer attrVal = new StringBuffer();
	
	      attrVal.append(key).append(Env.DOLLAR).append(value);
			
	      attr = new BasicAttribute(Env.ATTR_PROPERTY, attrVal.toString());
			
	      ModificationItem[] mods = new ModificationItem[2];
	      mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
		  new BasicAttribute(Env.ATTR_PROPERTY, key + Env.DOLLAR + _properties.get(key)));
	      mods[1] = new ModificationItem(DirContext.ADD_ATTRIBUTE, attr);
	
	      if (getLogger().isLoggable(Level.FINER)) {
		getLogger().log(Level.FINER, "modification dn" + getRealmDN());
	      }
	      dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();
	      dcontext.modifyAttributes(getRealmDN(), mods);

	      // in case the call to modifyAttributes succeeded, then set the value in the hashtable too
	      _properties.put(key, value);
	  } 
	  catch (JAZNNamingException e) {
		if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, e.getMessage(), e);
		}	
		String err= Misc.getResourceBundle().getString(
			"The system is unable to set the property value for the specified property.");
		throw new JAZNException(err,e);
	  } catch(NamingException e)
	    {
		if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, e.getMessage(), e);
		}	
		String err= Misc.getResourceBundle().getString(
			"The system is unable to set the property value for the specified property.");
		throw new JAZNNamingException(err,e);
	   } finally {
		if (dcontext != null)
		   DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
	   }
	}
	
    /***
	 * Get the role manager of this realm. The role manager class is
	 * looked up from the role manager entry in the directory and
	 * instantiated on first use. Returns null if no such entry exists.
	 *
	 * @return the role manager for this realm.
	 */
	public synchronized RoleManager getRoleManager() throws JAZNException {
	    try {
		if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, "ENTRY");
		}
		
		if(_roleMgr == null) {
			// get the role mgr from directory
			SearchControls constraints = new SearchControls();
			constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
			
			String searchbase = getMgrSearchbase();
			
			// search for role mgr entry
			StringBuffer filter = new StringBuffer();
			filter.append(Env.OPAREN);
			filter.append(Env.OC);
			filter.append(Env.EQUAL);
			filter.append(Env.OC_ROLE_MGR);
			filter.append(Env.CPAREN);

			if (getLogger().isLoggable(Level.FINER)) {
			  getLogger().log(Level.FINER, 
				"filter " + filter);
			  getLogger().log(Level.FINER, 
				"search base :" + searchbase);
			}

			NamingEnumeration res = LDAPUtil.getLDAPUtil(_config).search(searchbase, filter.toString(), constraints);
			Hashtable prop = new Hashtable();
			String roleMgrCls = null;
			if (res == null || res.hasMore() == false) {
				// No entry found. This realm does not have
				// a supported role manager type.
				if (getLogger().isLoggable(Level.FINER)) {
					getLogger().log(Level.FINER, "No rolemgr entry found. return null");
				}
				return null;
			}
			
			//let us process role mgr entry
			while (res.hasMore()) {
				SearchResult sr = (SearchResult) res.next();
				Attributes atts = sr.getAttributes();
		
				if (atts == null) {
					if (getLogger().isLoggable(Level.FINER)) {
						getLogger().log(Level.FINER, "No attributes");
					}
					return null;
				}
		
				NamingEnumeration ae = atts.getAll();
				while (ae.hasMoreElements()) {
					Attribute attr = (Attribute) ae.next();
					String attrid = attr.getID();
					if (attrid.equalsIgnoreCase(Env.ATTR_ROLE_SEARCH_BASE))
					{ 
						prop.put("jazn.realm.roles.ldap.searchBase", attr.get());
						// put in realm properties as well
						_properties.put("jazn.realm.roles.ldap.searchBase", attr.get());
					}
					else if (attrid.equalsIgnoreCase(Env.ATTR_ROLE_NAMING_ATTR)) {
						prop.put("jazn.realm.roles.ldap.nameAttribute", attr.get());
						// put in realm properties as well
						_properties.put("jazn.realm.roles.ldap.nameAttribute", attr.get());
					} else if (attrid.equalsIgnoreCase(Env.ATTR_IS_EXTERNAL)) {
						prop.put("jazn.realm.roles.ldap.isExternal", attr.get());
						// put in realm properties as well
						_properties.put("jazn.realm.roles.ldap.isExternal", attr.get());
					} else if (attrid.equalsIgnoreCase(Env.ATTR_ROLE_MGR_CLS)) {
						prop.put("jazn.realm.roles.ldap.objectClass", attr.get());
						// put in realm properties as well
						_properties.put("jazn.realm.roles.ldap.objectClass", attr.get());
					} else if (attrid.equalsIgnoreCase(Env.ATTR_JAVACLASS)) {
						roleMgrCls = (String) attr.get();
					} 
				} 
			} 

			//Get the realm version
           		String version = ((LDAPRealmManager)LDAPRealmManager.getRealmManager(_config)).getVersion();
			if (getLogger().isLoggable(Level.FINER)) {
				getLogger().log(Level.FINER, "version = " + version);
			}
			if (getLogger().isLoggable(Level.FINER)) {
				getLogger().log(Level.FINER, "realm name = " + _name);
			}
			if(version.equalsIgnoreCase("90400") 
			   && !(_name.equalsIgnoreCase("abcrealm") 
			   || _name.equalsIgnoreCase("jazn.com")
			   || _name.equalsIgnoreCase("sample_subrealm")) 
			   && getSubscriberDN() != null){
		    		// a sub-realm
		    		roleMgrCls = "oracle.security.jazn.spi.ldap.SubRealm";
			}
			if (getLogger().isLoggable(Level.FINER)) {
				getLogger().log(Level.FINER, "roleMgrCls = "+ roleMgrCls);
			}
			// instantiate the role mgr class
			_roleMgr = (RoleManager) Misc.newJAZNInstance(getJAZNConfig(), roleMgrCls, null, true);
			_roleMgr.setRealm(this);

			_roleMgr.initialize(prop);
			

		}
	    }
	    catch(NamingException e)
	    {
			if (getLogger().isLoggable(Level.FINER)) {
				getLogger().log(Level.FINER, e.getMessage(), e);
			}
			String err= Misc.getResourceBundle().getString(
			"Unable to initialize the Role Manager for the specified realm.");
			throw new JAZNNamingException(err,e);
	    }
	    catch(Exception e)
	    {
			if (getLogger().isLoggable(Level.FINER)) {
				getLogger().log(Level.FINER, e.getMessage(), e);
			}
			String err= Misc.getResourceBundle().getString(
			"Unable to initialize the Role Manager for the specified realm.");
			throw new JAZNException(err,e);
	    }

		return _roleMgr;
	}
	

	/*
	 * get the user manager associated for this realm instance
	 * this method also initializes the user manager as well
	 *
	 * @return UserManager from this realm
	 */
	public synchronized UserManager getUserManager() throws JAZNException {
	    try {
		if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, "ENTRY");
		}
		
		if(_userMgr == null) {
			// get the user mgr from directory
			SearchControls constraints = new SearchControls();
			constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
			
			String searchbase = getMgrSearchbase();
			// search for user mgr entry
			StringBuffer filter = new StringBuffer();
			filter.append(Env.OPAREN);
			filter.append(Env.OC);
			filter.append(Env.EQUAL);
			filter.append(Env.OC_USER_MGR);
			filter.append(Env.CPAREN);

			if (getLogger().isLoggable(Level.FINER)) {
			  getLogger().log(Level.FINER, "filter " + filter);
			  getLogger().log(Level.FINER, "search base :" + searchbase);
			}

			NamingEnumeration res = LDAPUtil.getLDAPUtil(_config).search(searchbase, filter.toString(), constraints);

			Hashtable prop = new Hashtable();
			String userMgrCls = null;
			
			//let us process user mgr entry
			while (res != null && res.hasMore() ) {
				SearchResult sr = (SearchResult) res.next();
				
				Attributes atts = sr.getAttributes();
				
				if (atts == null) {
					if (getLogger().isLoggable(Level.FINER)) {
					  getLogger().log(Level.FINER, "No attributes");
					}
					continue;
				}
				
				NamingEnumeration ae = atts.getAll();
				while (ae.hasMoreElements()) {
					Attribute attr = (Attribute) ae.next();
					String attrid = attr.getID();
					
					if (attrid.equalsIgnoreCase(Env.ATTR_USER_SEARCH_BASE)) { 
						prop.put("jazn.realm.users.ldap.searchBase", attr.get());
						// put in realm properties as well
						_properties.put("jazn.realm.users.ldap.searchBase", attr.get());
					} else if (attrid.equalsIgnoreCase(Env.ATTR_USER_NAMING_ATTR)) {
						prop.put("jazn.realm.users.ldap.nameAttribute", attr.get());
						// put in realm properties as well
						_properties.put("jazn.realm.users.ldap.nameAttribute", attr.get());
					} else if (attrid.equalsIgnoreCase(Env.ATTR_IS_EXTERNAL)) {
						prop.put("jazn.realm.users.ldap.isExternal", attr.get());
					} else if (attrid.equalsIgnoreCase(Env.ATTR_USER_MGR_CLS)) {
						prop.put("jazn.realm.users.ldap.objectClass", attr.get());
					} else if (attrid.equalsIgnoreCase(Env.ATTR_JAVACLASS)) {
						userMgrCls = (String) attr.get();
					}
				} 
			} 
			//Get the realm version
           		String version = ((LDAPRealmManager)LDAPRealmManager.getRealmManager(_config)).getVersion();
			if (getLogger().isLoggable(Level.FINER)) {
				getLogger().log(Level.FINER, "version = " + version);
			}
			if (getLogger().isLoggable(Level.FINER)) {
				getLogger().log(Level.FINER, "realm name = " + _name);
			}
			if(version.equalsIgnoreCase("90400") 
			   && !(_name.equalsIgnoreCase("abcrealm") 
			   || _name.equalsIgnoreCase("jazn.com")
			   || _name.equalsIgnoreCase("sample_subrealm"))
			   && getSubscriberDN() != null){
		    		// a sub-realm
		    		userMgrCls = "oracle.security.jazn.spi.ldap.SubRealm";
			}
			if (getLogger().isLoggable(Level.FINER)) {
				getLogger().log(Level.FINER, "userMgrCls = "+ userMgrCls);
			}
			// instantiate the user mgr class
			_userMgr = (UserManager) Misc.newJAZNInstance(getJAZNConfig(), userMgrCls, null, true);
			_userMgr.setRealm(this);
			
			_userMgr.initialize(prop);
		}
	    }
	    catch(NamingException e)
	    {
			if (getLogger().isLoggable(Level.FINER)) {
				getLogger().log(Level.FINER, e.getMessage(), e);
			}
			String err= Misc.getResourceBundle().getString(
			"Unable to initialize the User Manager for the specified realm.");
			throw new JAZNNamingException(err, e);
	    }
	    catch(Exception e)
	    {
			if (getLogger().isLoggable(Level.FINER)) {
				getLogger().log(Level.FINER, e.getMessage(), e);
			}
			String err= Misc.getResourceBundle().getString(
			"Unable to initialize the User Manager for the specified realm.");
			throw new JAZNException(err,e);
	    }

		return _userMgr;
	}

	/***
	 * Get the realm policy object.
	 *
	 * @return the realm policy object.
	 */
	public RealmPolicy getRealmPolicy() {
	    return _realmPolicy;
	}

    	/**
	 * Get the ID for the given subscription in the directory.
	 *
	 * @return the subscriber GUID if a subscriber DN is set, otherwise
	 * the realm GUID; null if the lookup fails.
	 */
	public Guid getID() throws JAZNException {
 
	  if (getLogger().isLoggable(Level.FINER)) {
		getLogger().log(Level.FINER, "ENTRY");
	  }

	  DirContext dcontext = null;
	  try {
		if (_subscriberDN != null) {
          if (_subscriberGuid == null) {
            SearchControls constraints = new SearchControls();
	    constraints.setReturningAttributes(_ldapAttrs);
            constraints.setSearchScope(SearchControls.OBJECT_SCOPE);

            String searchbase = getSubscriberDN();


            // read the subscriber entry itself
            StringBuffer filter = new StringBuffer();
            filter.append(Env.OPAREN);
            filter.append(Env.OC);
	    filter.append("=*)");
   

            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, "search base :" + searchbase);
            }

            dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();
            NamingEnumeration res = dcontext.search(searchbase, filter.toString(),
                constraints);

            while (res.hasMore()) {
              SearchResult sr = (SearchResult) res.next();

              if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, "sr" + sr);
              }
              Attributes atts = sr.getAttributes();

              if (atts == null) {
                if (getLogger().isLoggable(Level.FINER)) {
                  getLogger().log(Level.FINER, "No attributes");
                }
                continue;
              }

              NamingEnumeration ae = atts.getAll();

              while (ae.hasMoreElements()) {
                Attribute attr = (Attribute) ae.next();
                String attrid = attr.getID();
                if (attrid.equalsIgnoreCase(Env.ATTR_ID)) {
                   _subscriberGuid = new Guid((String) attr.get());
	  	   if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, "Subscriber GUID " + _subscriberGuid);
	   	   }	
                }
              }
            }
          } 
          return _subscriberGuid;
        }

		if(_id == null) {
		  SearchControls constraints = new SearchControls();
		  constraints.setReturningAttributes(_ldapAttrs);
		  constraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);
		  
		  String searchbase = getRealmDN();
			
		  
		  // search for orclSubscriber entries below the realm entry
		  StringBuffer filter = new StringBuffer();
		  filter.append(Env.OPAREN);
		  filter.append(Env.OC);
	  	  filter.append("=orclSubscriber)");
		  

		  if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, 
			  "search base :" + searchbase);
		  }
	
		  dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();
		  NamingEnumeration res = dcontext.search(searchbase, filter.toString(), 
			constraints);
		  
		  while (res.hasMore()) {
			SearchResult sr = (SearchResult) res.next();
	  
			if (getLogger().isLoggable(Level.FINER)) {
				getLogger().log(Level.FINER, "sr" + sr);
			}
			Attributes atts = sr.getAttributes();
	  
			if (atts == null) {
			   if (getLogger().isLoggable(Level.FINER)) {
				getLogger().log(Level.FINER, "No attributes");
			   }
			   continue;
			}
	  
			NamingEnumeration ae = atts.getAll();
	  
			while (ae.hasMoreElements()) {
				  Attribute attr = (Attribute) ae.next();
				  String attrid = attr.getID();
				  if(attrid.equalsIgnoreCase(Env.ATTR_ID))
				  {
					_id = new Guid((String)attr.get());
					if (getLogger().isLoggable(Level.FINER)) {
						getLogger().log(Level.FINER, "Realm GUID " + _id);
					}
				  }

			}
		  }
		}
	   return _id;
	 }
	 catch (NamingException e) {
		if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, e.getMessage(), e);
		}
		if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, "Failed to get Guid");
		}
		return null;
	 }
	 catch (Exception e) {
		if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, e.getMessage(), e);
		}
		if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, "Failed to get Guid");
		}
		return null;
	 } finally {
		if (dcontext != null)
		   DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
	 }
  }

	/**
         * Return the subscriber JAZN context.
         *
         */
        protected String getSubscriberJAZNCtx()
        {
                if (_subscriberDN != null && _sub_jaznctxDN == null ) {
                StringBuffer s = new StringBuffer();
                s.append("cn=")
                        .append(Env.ENTRY_JAZNCONTEXT).append(",cn=")
                        .append(Env.ENTRY_SERVICES)
                        .append(Env.SEPARATOR)
                        .append(Env.ENTRY_ORACLE_CONTEXT)
                        .append(Env.SEPARATOR)
                        .append(_subscriberDN);

                _sub_jaznctxDN = s.toString();
                }
                return _sub_jaznctxDN;
        }

	/*
	 * Get the manager search base
	 */
	private String getMgrSearchbase() 
	  throws JAZNException {
		if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, "ENTRY");
		}

		String searchbase=null;

		if (_subscriberDN != null) { 
		  searchbase = getSubscriberJAZNCtx();
		} else {
		  searchbase = getRealmDN();
		}
		

		if (getLogger().isLoggable(Level.FINER)) {
			getLogger().log(Level.FINER, "manager searchbase " + searchbase);
		}

		return searchbase;
	}

    protected String getRealmDN()
        throws JAZNException
    {
        String siteCtx = null;
	if (_realmDN == null)
        {
            siteCtx = LDAPContext.getSiteJAZNCtxDN(this.getJAZNConfig());
	    StringBuffer dn = new StringBuffer();
	    dn.append(Env.ATTR_CN).append(Env.EQUAL).append(_name).append(Env.SEPARATOR).append(Env.ATTR_CN).append(Env.EQUAL).append(Env.ENTRY_REALMS).append(Env.SEPARATOR).append(siteCtx);
	    _realmDN = Util.normalizeDN(dn.toString());
	}

	return _realmDN;
     }

	protected String getSubscriberDN() {
		return _subscriberDN;
	}
	
	private static String[] _ldapAttrs = {Env.OC, Env.ATTR_ID, Env.ATTR_DN, Env.ATTR_SUBSCRIBER_DN,
		Env.ATTR_ADMIN, Env.ATTR_ADMIN_ROLE, Env.ATTR_PROPERTY
	};
	
	public static final String[] getLDAPAttributes() {
		return _ldapAttrs;
	}

	//Object
	public boolean equals(Object that) {
		if(!(that instanceof LDAPRealmImpl)) return false;
		try {
			LDAPRealmImpl thatRealm = (LDAPRealmImpl)that;
			boolean res = getRealmDN().equalsIgnoreCase(thatRealm.getRealmDN());
			if(getLogger().isLoggable(Level.FINE) && res == false) {
                          getLogger().log(Level.FINE, "JAAS-LDAP: Realm mismatch - this.realmDN: " + getRealmDN() + " that.realmDN: " +thatRealm.getRealmDN());
			}
			return res;
		} catch(Throwable t) {
			if(getLogger().isLoggable(Level.FINE)) {
				getLogger().log(Level.FINE, t.getMessage(), t);
			}
		}
		return false;
	}
}
