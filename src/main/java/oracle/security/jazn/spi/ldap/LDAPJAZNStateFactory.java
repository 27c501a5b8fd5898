package oracle.security.jazn.spi.ldap;

import java.security.Permission;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attributes;
import javax.naming.spi.DirStateFactory;

import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.spi.GranteeEntry;
import oracle.security.jazn.spi.PermissionEntry;
import oracle.security.jazn.util.SecurityLogger;

/**
 * Supplies the LDAP attributes to bind when a grantee or a permission
 * object is bound using JNDI. The attributes are built by
 * LDAPGranteeEntry and LDAPPermissionEntry.
 *
 */

public class LDAPJAZNStateFactory implements DirStateFactory
{
    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger()
    {
        return LOGGER;
    }

    /**
     * Attempt to look at the object being bound to determine the attributes
     * for binding into the directory at name.
     *
     * @param obj Object to bind
     * @param name Name of object
     * @param nameCtx Context that contains name
     * @param environment Environment used
     * @param inAttrs Attributes supplied with the object
     *
     * @return <code>DirStateFactory.Result</code> containing the attributes,
     *         or null if the object is not handled by this factory.
     */

    public DirStateFactory.Result getStateToBind(Object obj,
		 Name name,
        	 Context nameCtx, Hashtable environment,
		 Attributes inAttrs)
	throws NamingException
    {
	if (getLogger().isLoggable(Level.FINER))
	{    
	    getLogger().log(Level.FINER, "obj = " + obj);
	}

	if (getLogger().isLoggable(Level.FINER))
	{    
	    getLogger().log(Level.FINER, "name = " + name);
	}

	if (getLogger().isLoggable(Level.FINER))
	{    
	    getLogger().log(Level.FINER, "nameCtx = " + nameCtx);
	}

	if (getLogger().isLoggable(Level.FINER))
	{    
	    getLogger().log(Level.FINER, "environment = " + environment);
	}
        
	if (getLogger().isLoggable(Level.FINER))
	{    
	    getLogger().log(Level.FINER, "inAttrs = " + inAttrs);
	}

        Attributes outAttrs = null;

	if (obj instanceof GranteeEntry) {
	    outAttrs = LDAPGranteeEntry.getAttrsToBind(
		    (GranteeEntry)obj, name, inAttrs);
	    return new DirStateFactory.Result(null, outAttrs);
	} 

	if (obj instanceof Grantee) {
	    outAttrs = LDAPGranteeEntry.getAttrsToBind(
		    (Grantee)obj, name, inAttrs);
	    return new DirStateFactory.Result(null, outAttrs);
	}

	if (obj instanceof PermissionEntry) {
	    outAttrs = LDAPPermissionEntry.getAttrsToBind(
		    (PermissionEntry)obj, name, inAttrs);
	    return new DirStateFactory.Result(null, outAttrs);
	}

	if (obj instanceof Permission) {
	    outAttrs = LDAPPermissionEntry.getAttrsToBind(
		    (Permission)obj, name, inAttrs);
	    return new DirStateFactory.Result(null, outAttrs);
	}
		
	if (getLogger().isLoggable(Level.FINER))
	{    
	    getLogger().log(Level.FINER, "obj=" + obj +
			    " NOT handled by this state factory.");
	}
	
	return null;
    }
 

    /**
     * Not supported by this factory; use the variant taking attributes.
     *
     * @param obj the original java object
     * @param name Name to be bound
     * @param nameCtx Context containing binding
     * @param environment Environment to be used
     *
     * @throws OperationNotSupportedException always
     */

    public Object getStateToBind(Object obj, Name name, Context nameCtx,
                                   Hashtable environment)
        throws NamingException 
    {
	throw new OperationNotSupportedException();
    }

}
