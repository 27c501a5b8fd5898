/*
 * JNDI directory object factory that turns directory entries into policy objects by their object
 * class attribute. The five-argument getObjectInstance builds an LDAPGranteeEntry for the grantee
 * class or an LDAPPermissionEntry for the permission class. It returns null when the attributes or
 * object class are absent or match neither class. The four-argument form is unsupported.
 */
package oracle.security.jazn.spi.ldap;

import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.spi.DirObjectFactory;

import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.SecurityLogger;

/**
 * JNDI object factory that builds LDAPGranteeEntry and LDAPPermissionEntry
 * objects from directory attributes.
 */
public class LDAPJAZNObjectFactory implements DirObjectFactory
{
  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger() {
    return LOGGER;
  }

  public LDAPJAZNObjectFactory()
  {
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "ENTRY");
    }
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "RETURN");
    }
  }

  public Object getObjectInstance(Object objClass, Name name, Context nameCtx,
                                  Hashtable env, Attributes attrs)
    throws Exception
  {
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "ENTRY");
    }

    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "obj = " + objClass);
    }

    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "name = " + name);
    }

    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "nameCtx = " + nameCtx);
    }

    if (getLogger().isLoggable(Level.FINER)) {
      // Only the environment's key set is logged, keeping its values out of the log.
      getLogger().log(Level.FINER, "env keys = " + (env == null ? null : env.keySet()));
    }

    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "inAttrs = " + attrs);
    }

    Object object;
    LDAPPermissionEntry jaznPerm;
    LDAPGranteeEntry jaznGrantee;

    if (attrs != null) {

      Attribute attr_oc = attrs.get(Env.OC);
      if (attr_oc != null) {
        // The grantee test comes first, so an entry carrying both classes becomes a grantee.
        // LDAPGranteeEntry does not throw on bad attributes, so callers may receive an invalid
        // instance.
        if (attr_oc.contains(Env.OC_GRANTEE)) {
          jaznGrantee = new LDAPGranteeEntry(name, attrs);

          if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "grantee entry = " + jaznGrantee);
          }
          object = jaznGrantee;
        }
        else if (attr_oc.contains(Env.OC_PERMISSION)) {
          jaznPerm = new LDAPPermissionEntry(name, attrs);

          if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "permission entry = " + jaznPerm);
          }
          object = jaznPerm;
        }
        else {
          if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "attr_oc = " + attr_oc +
                                         " is NOT PERMISSION or GRANTEE");
          }
          object = null;
        }
      }
      else {
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "**attr_oc == NULL!");
        }
        object = null;
      }
    }
    else {
      // A null result tells the caller this factory produced no object for the entry.
      object = null;
    }
    return object;
  }

  public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env)
    throws Exception
  {
    // Creation without attributes is not handled; callers must use the five-argument form.
    throw new UnsupportedOperationException();
  }
}
