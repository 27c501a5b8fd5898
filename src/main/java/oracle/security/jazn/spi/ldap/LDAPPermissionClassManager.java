package oracle.security.jazn.spi.ldap;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.ldap.util.Guid;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.policy.PermissionClassDesc;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.ItemDesc;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.NVPair;
import oracle.security.jazn.util.SecurityLogger;

/**
 * The LDAPPermissionClassManager class provides the core LDAP implementations
 * for the LDAP PermissionClassManager. <br>
 *
 */
public class LDAPPermissionClassManager implements PermissionClassManager
{
    private JAZNConfig _config;

    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger()
    {
	return LOGGER;
    }

    public LDAPPermissionClassManager(JAZNConfig config)
    {
        if (config == null)
            _config = JAZNConfig.getJAZNConfig();
        else
            _config = config;
    }
    /**
     *
     * Return the JAZNconfig.
     *
     * @return JAZNConfig
     */
    public JAZNConfig getJAZNConfig()
    {
      return _config;
    }


    /**
     * Return a collection of <code>PermissionClassDesc</code> objects.
     * There is one <code>PermissionClassDesc</code> objects for each
     * permission class in the policy model.
     *
     * @return A collection of the PermissionClassDesc objects
     * @exception JAZNException
     *                if an error occurs while retrieving the permission
     *                class information
     */
    public Collection getPermissionClasses() throws JAZNException
    {
        return get_permission_classes(null);
    }


       /**
     * Return a <code>PermissionClassDesc</code> object for a permission class
     *
      * @return A PermissionClassDesc object, or null if none is found or
      *         an error occurs
     */
    public PermissionClassDesc getPermissionClass(String permname)
    {
       try
       {
            Collection perms = get_permission_classes(permname);
            Iterator permIter = perms.iterator();

            if (permIter.hasNext() == false) {
                return null;
            }
            return (PermissionClassDesc) permIter.next();
        }
        catch (Exception e)
        {
            return null;
        }

    }



    /**
     * Add a permission class to the permission class store.
     *
     *
     * @param permClassDesc
     *               permission class description
     * @return true if display name of class has been successfully
     *              added to the permission class store
     * @exception JAZNException
     *                if an error occurs while adding permission class or
     *                the operation is not permitted
     */
    public boolean addPermissionClass(PermissionClassDesc permClassDesc) throws JAZNException
    {
	boolean             returnValue = false;
	DirContext          dcontext    = null;

	//
	// Load all elements of the permission into strings
	//
	String permName    = permClassDesc.getClassDesc().getDisplayName();
	String permClass   = permClassDesc.getClassDesc().getName();
	String permDesc    = permClassDesc.getClassDesc().getValue();

	int    permType    = permClassDesc.getType();

	String permActions = "";

	if (permClassDesc.getActionsDesc() != null)
	{
	    Iterator actions   = permClassDesc.getActionsDesc().iterator();

	    while (actions.hasNext())
	    {
		NVPair action       = (NVPair)actions.next();
		String actionName   = action.getName();
		String actionDesc   = action.getValue();
		permActions = permActions + actionName + "," + actionDesc + "$";
	    }
	}

	String permTargets = "";

	if (permClassDesc.getTargetsDesc() != null)
	{
	    Iterator targets   = permClassDesc.getTargetsDesc().iterator();

	    while (targets.hasNext())
	    {
		NVPair target       = (NVPair)targets.next();
		String targetName   = target.getName();
		String targetDesc   = target.getValue();
		permTargets = permTargets + targetName + "," + targetDesc + "$";
	    }
	}
	//
	// Check that values were supplied for all required parameters
	//
	if (permName == null || permName.equals("") ||
	    permClass == null || permClass.equals("") ||
	    permType == -1 ||
	    permTargets == null || permTargets.equals(""))
	{
            String err = Misc.getResourceBundle().getString(
                "Invalid input arguments.");
            if (getLogger().isLoggable(Level.FINER))
            {
                    getLogger().log(Level.FINER, err);
            }
            throw new IllegalArgumentException(err);
	}

	//
	// Figure out the object class definition of this object
	//
	Attribute objclasses = new BasicAttribute(Env.OC);
	objclasses.add(Env.OC_JAZN_PERMISSIONDESC);

	//
	// Build up the values to be put into the store
	//
	Attributes attr = new BasicAttributes();
	Attribute cn          = new BasicAttribute(Env.ATTR_CN, getCNfromDisplayName(permName));
	Attribute displayname = new BasicAttribute(Env.ATTR_DISPLAY_NAME, permName);
	Attribute classtype   = new BasicAttribute(Env.ATTR_JAZN_CLASSTYPE, getType(permType));
	Attribute javaclass   = new BasicAttribute(Env.ATTR_JAVACLASS, permClass);
	Attribute permission_actions = new BasicAttribute(Env.ATTR_PERMISSION_ACTIONS, permActions);
	Attribute permission_targets = new BasicAttribute(Env.ATTR_PERMISSION_TARGET, permTargets);
	Attribute description = new BasicAttribute(Env.ATTR_DESCRIPTION, permDesc);

	Guid gid            = Guid.newInstance();
	BasicAttribute id   = new BasicAttribute(Env.ATTR_ID, gid.toString());
	String siteCtx = LDAPContext.getSiteJAZNCtxDN(getJAZNConfig());

	//
	// Now add all attributes of the node to be created
	//
	attr.put(objclasses);
	attr.put(cn);
	attr.put(displayname);
	attr.put(classtype);
	attr.put(id);

	attr.put(javaclass);
	attr.put(permission_actions);
	attr.put(permission_targets);
	attr.put(description);

	try
	{
	    //
	    // Finally create the node
	    //
            StringBuffer permissionDN = new StringBuffer(Env.ATTR_CN).append("=");
            permissionDN.append(getCNfromDisplayName(permName)).append(",");
            permissionDN.append(Env.ATTR_CN).append("=").append(Env.ENTRY_PERMISSIONCLASSES).append(",");
            permissionDN.append(Env.ATTR_CN).append("=").append(Env.ENTRY_METADATA).append(",");
            permissionDN.append(Env.ATTR_CN).append("=").append(Env.ENTRY_POLICY).append(",");
            permissionDN.append(siteCtx);

	    dcontext    = (DirContextPool.getPool(getJAZNConfig())).acquireContext();
	    dcontext.createSubcontext(permissionDN.toString(), attr);

	    returnValue = true;
	}
	catch (NamingException e)
	{
	    if (getLogger().isLoggable(Level.FINER))
	    {
		getLogger().log(Level.FINER,
			       e.getMessage(),
			       e);
	    }

	    String err = Misc.getResourceBundle().getString("The operation is not permitted.");

	    throw new JAZNNamingException(err, e);
	} catch (JAZNException e)
	{
	    if (getLogger().isLoggable(Level.FINER))
	    {
        	getLogger().log(Level.FINER,
        		    e.getMessage(),
        		    e);
	    }

  	    String err = Misc.getResourceBundle().getString("The operation is not permitted.");
  
  	    throw new JAZNException(err, e);
	}
	finally
	{
	    if (dcontext != null)
	        DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
	}

	return returnValue;
    }


    /**
     * Remove a permission class from the permission class store.
     *
     *
     * @param permClassName
     *               Name of the permission class being removed
     * @param cascade
     *               Not used by this implementation
     * @return true if the permission class has been successfully
     *              removed from the permission class store
     * @exception JAZNException
     *                if an error occurs or the operation is not permitted
     */
    public boolean removePermissionClass(String permClassName,
                                         boolean cascade)
      throws JAZNException
    {
	boolean returnValue = false;
	DirContext dcontext = null;

	try
	{
	    String siteCtx = LDAPContext.getSiteJAZNCtxDN(getJAZNConfig());
            StringBuffer permissionDN = new StringBuffer(Env.ATTR_CN).append("=");
	    permissionDN.append(getCNfromDisplayName(permClassName)).append(",");
	    permissionDN.append(Env.ATTR_CN).append("=").append(Env.ENTRY_PERMISSIONCLASSES).append(",");
	    permissionDN.append(Env.ATTR_CN).append("=").append(Env.ENTRY_METADATA).append(",");
	    permissionDN.append(Env.ATTR_CN).append("=").append(Env.ENTRY_POLICY).append(",");
	    permissionDN.append(siteCtx);

	    dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();
	    dcontext.destroySubcontext(permissionDN.toString());
	    returnValue = true;

	}
	catch (NamingException e)
	{
	    if (getLogger().isLoggable(Level.FINER))
	    {
		getLogger().log(Level.FINER,
			       e.getMessage(),
			       e);
	    }

	    String err = Misc.getResourceBundle().getString("The operation is not permitted.");

	    throw new JAZNNamingException(err, e);
        } catch (JAZNException e)
        {
	    if (getLogger().isLoggable(Level.FINER))
	    {
	        getLogger().log(Level.FINER,
		            e.getMessage(),
		            e);
	    }


  	    String err = Misc.getResourceBundle().getString("The operation is not permitted.");

  	    throw new JAZNException(err, e);
        }
	finally
	{
	    if (dcontext != null)
	        DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
	}

	return returnValue;
    }

    /*
     * Searches the permission class store and returns the matching
     * PermissionClassDesc objects; all of them if permClassName is null.
     */
    private Collection get_permission_classes(String permClassName)
	   throws JAZNException
    {
	HashSet set = new HashSet();	// HashSet of PermissionClassDesc objects
	DirContext dcontext = null;	// directory context
        String filter =null;

	try
	{
	    //
	    // Iterate through the nodes that have a specified object class
	    //
	    SearchControls constraints = new SearchControls();
	    constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);

            StringBuffer filterBuff = new StringBuffer("(").append(Env.OC).append("=");
            filterBuff.append(Env.OC_JAZN_PERMISSIONDESC).append(")");

	    if (permClassName != null)
            {
              StringBuffer permClease = new StringBuffer("(&").append(filterBuff);
              permClease.append("(").append(Env.ATTR_CN).append("=");
              permClease.append(escapeFilterValue(getCNfromDisplayName(permClassName))).append("))");
              filter=permClease.toString();
            } else {
              filter=filterBuff.toString();
            }

            String siteCtx = LDAPContext.getSiteJAZNCtxDN(getJAZNConfig());
            StringBuffer permbaseBuff = new StringBuffer(Env.ATTR_CN).append("=");
            permbaseBuff.append(Env.ENTRY_PERMISSIONCLASSES).append(",");
            permbaseBuff.append(Env.ATTR_CN).append("=").append(Env.ENTRY_METADATA).append(",");
            permbaseBuff.append(Env.ATTR_CN).append("=").append(Env.ENTRY_POLICY).append(",");
            permbaseBuff.append(siteCtx);
            String permbase=permbaseBuff.toString();

	    dcontext = (DirContextPool.getPool(getJAZNConfig())).acquireContext();
	    NamingEnumeration results = dcontext.search(permbase, filter, constraints);

	    //
	    // For each node found add the PermissionClassDesc object
	    // to the HashSet
	    //
	    while ((results != null) && results.hasMore())
	    {
		SearchResult   si      = (SearchResult) results.next();
		String         permName = null;
		String         permClass = null;
		int            permType = -1;
		NVPair[]       permActions = null;
		NVPair[]       permTargets=null;
		String         permDesc = null;

                permName = si.getName();

		Attributes attrs = si.getAttributes();
		if (attrs == null)
		{
		   if (getLogger().isLoggable(Level.FINER))
		   {
			getLogger().log(Level.FINER,
				      "No attributes");
		   }
		} else
		{
		  NamingEnumeration ae = attrs.getAll();
		  while (ae.hasMoreElements())
		  {
		    Attribute attr = (Attribute) ae.next();
		    String attrid = attr.getID();
		    if (attrid.equalsIgnoreCase(Env.ATTR_JAVACLASS))
		    {
			permClass = (String) attr.get();
                    } else if (attrid.equalsIgnoreCase(Env.ATTR_DESCRIPTION))
                    {
                            permDesc = (String) attr.get();
                    } else if (attrid.equalsIgnoreCase(Env.ATTR_JAZN_CLASSTYPE))
		    {
			permType = getType((String) attr.get());
		    } else if (attrid.equalsIgnoreCase(Env.ATTR_DISPLAY_NAME))
		    {
			permName = (String) attr.get();
		    } else if (attrid.equalsIgnoreCase(Env.ATTR_PERMISSION_TARGET))
		    {
			String targets = (String) attr.get();
			if (targets != null){
			    StringTokenizer targetTokens = new StringTokenizer(targets, "$");
			    int targetCount = targetTokens.countTokens();
			    permTargets = new NVPair[targetCount];
			    for (int i = 0; i < targetCount; i++)
			    {
				String nextString = targetTokens.nextToken();
				StringTokenizer targetPair = new StringTokenizer(nextString, ",");
				if (targetPair.countTokens() == 1)
				    permTargets[i] = new NVPair(targetPair.nextToken(), "");
				else
				    permTargets[i] = new NVPair(targetPair.nextToken(), targetPair.nextToken());
			    }
			} else {
			    permTargets = new NVPair[0];
			}
                    } else if (attrid.equalsIgnoreCase(Env.ATTR_PERMISSION_ACTIONS))
		    {
			String actions = (String) attr.get();
			if (actions != null){
			    StringTokenizer actionTokens = new StringTokenizer(actions, "$");
			    int actionCount = actionTokens.countTokens();
			    permActions = new NVPair[actionCount];
			    for (int i = 0; i < actionCount; i++)
			    {
				String nextString = actionTokens.nextToken();
				StringTokenizer actionPair = new StringTokenizer(nextString, ",");
				if (actionPair.countTokens() == 1)
				    permActions[i] = new NVPair(actionPair.nextToken(), "");
				else
				    permActions[i] = new NVPair(actionPair.nextToken(), actionPair.nextToken());
			    }
			} else {
			    permActions = new NVPair[0];
			}
                    }
                  }
		}
		set.add(new PermissionClassDesc(permType, new ItemDesc(permClass, permDesc, permName), permTargets, permActions));
		}
	} catch (JAZNException e)
	{
	    if (getLogger().isLoggable(Level.FINER))
	    {
	      getLogger().log(Level.FINER,
			    e.getMessage(),
			    e);
	    }

	    String err = Misc.getResourceBundle().getString("Unexpected Exception - unable to continue.");

	    throw new JAZNException(err, e);
	} catch (NamingException e)
	{
	    if (getLogger().isLoggable(Level.FINER))
	    {
	      getLogger().log(Level.FINER,
			    e.getMessage(),
			    e);
	    }

	    String err = Misc.getResourceBundle().getString("Unexpected Exception - unable to continue.");

	    throw new JAZNNamingException(err, e);
	}
	finally
	{
	    if (dcontext != null)
	        DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
	}

	return (Collection) set;
    }


    /**
     * Get the int value from the string representation of the class type
     *
     * @param type
     *          The string value of the class type
     *
     * @return int
     *         An int representation of the class type, or -1 if unknown
     */

    private static int getType(String type)
    {
        if (type.equalsIgnoreCase("jdk"))
            return 0;
        if (type.equalsIgnoreCase("jazn"))
            return 1;
        if (type.equalsIgnoreCase("orcl"))
            return 2;
        if (type.equalsIgnoreCase("ext"))
            return 3;
	return -1;
    }

    /**
     * Get the string representation of the class type from the
     * integer value
     *
     * @param type
     *          The integer value of the class type
     *
     * @return string
     *         A string representation of the class type, or null if unknown
     */

    private static String getType(int type)
    {
      String returnValue;

      switch (type)
      {
        case 0 :
          returnValue = "jdk";
          break;
        case 1 :
          returnValue = "jazn";
          break;
        case 2 :
          returnValue = "orcl";
          break;
        case 3 :
          returnValue = "ext";
          break;

        default : returnValue = null;
        }

        return returnValue;
    }
    /**
     * Get the cn value from the display name
     *
     *
     * @param displayName
     *          The display name value of the class
     *
     * @return String
     *         The cn value of the class
     */

    private static String getCNfromDisplayName(String displayName)
    {
	if ((displayName != null) && (!displayName.equals("")))
        {
            StringTokenizer displayWords = new StringTokenizer(displayName);

            if (displayWords.countTokens() == 1)
                return displayName;

            String cn = displayWords.nextToken();

            while (displayWords.hasMoreTokens())
            {
                cn = cn + "_" + displayWords.nextToken();
            }

            return cn;
        }

        return new String("");
    }

    /**
     * Escape the characters that are special in an LDAP search filter value.
     *
     * @param value
     *          The raw value
     *
     * @return String
     *         The value with filter special characters escaped
     */

    private static String escapeFilterValue(String value)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
                case '\\' : sb.append("\\5c"); break;
                case '*' : sb.append("\\2a"); break;
                case '(' : sb.append("\\28"); break;
                case ')' : sb.append("\\29"); break;
                case '\0' : sb.append("\\00"); break;
                default : sb.append(c);
            }
        }
        return sb.toString();
    }

}
