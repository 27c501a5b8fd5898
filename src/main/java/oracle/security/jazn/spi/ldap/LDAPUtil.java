/*
 * Wraps directory operations (create, destroy, search, list, read and modify attributes, bind) so
 * that each one borrows a context from DirContextPool for its configuration, runs a single JNDI
 * call and returns the context to the pool. On a CommunicationException it invalidates the pool,
 * sleeps and retries, up to a count read once when the instance is built. Instances are cached per
 * JAZNConfig in a static map, so callers obtain them through getLDAPUtil rather than a
 * constructor. Built on the same pool and retry pattern are recursive subtree deletion, a check
 * that an application entry belongs to its trusted group, and retrieval of stored and dynamically
 * computed password verifiers, plus a helper that extracts the value of a name's first component.
 */
package oracle.security.jazn.spi.ldap;

import java.security.AccessController;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.CommunicationException;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;

import oracle.ldap.util.Property;
import oracle.ldap.util.PropertySetCollection;
import oracle.ldap.util.Util;
import oracle.ldap.util.controls.DynamicVerifierRequestControl;
import oracle.ldap.util.controls.DynamicVerifierResponseControl;
import oracle.ldap.util.jndi.ConnectionUtil;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
 * Responsible for creating and using ldap contexts for searches, identities,
 * etc.. while also dealing with failover of contexts
 */
public class LDAPUtil {

  private static final Logger LOGGER = SecurityLogger.getLogger();

  private static final Logger getLogger() {
    return LOGGER;
  }
  
  /**
   * Creates an <code>LDAPUtil</code> object that corresponds to a specific
   * <code>JAZNConfig</code>, and provided for future use.
   */
  private LDAPUtil(JAZNConfig config) {
    // A null config resolves to the default configuration here, yet getLDAPUtil still caches the
    // instance under the null key, so later null lookups reuse this default-backed instance.
    if (config == null) {
      // default
      _config = JAZNConfig.getJAZNConfig();
    }
    else {
      // specifies configuration
      _config = config;
    }
    //read failover and retries from the configuration file
    String maxretry = getJAZNProperty(Env.LDAP_CONNECT_MAX_RETRY, "5");
    String sleeptime = getJAZNProperty(Env.LDAP_CONNECT_SLEEP, "5000");
    // Integer.valueOf throws NumberFormatException for a non-numeric property value, and that
    // exception leaves both the constructor and getLDAPUtil, so no instance is cached. With the
    // defaults, an operation makes up to 5 attempts with 5000 ms pauses between them.
    _maxretry = Integer.valueOf(maxretry).intValue();
    _sleeptime = Integer.valueOf(sleeptime).intValue();
  }

  JAZNConfig getJAZNConfig() {
    return _config;
  }

  // //////////////////////////////////
  // // PRIVATE MEMBER VARIABLES
  // //////////////////////////////////

  private JAZNConfig _config;
  /**
   * Maps each JAZNConfig, or null, to its LDAPUtil. It is only touched inside the synchronized
   * getLDAPUtil, and nothing in this class removes entries, so an instance lives as long as the
   * class.
   */
  private static HashMap _utilMap = new HashMap();
  // this value will only read at creation
  private int _maxretry;
  /**
   * Pause in milliseconds between retry attempts, passed straight to Thread.sleep.
   */
  private int _sleeptime;

  // //////////////////////////////////
  // // STATIC METHODS
  // //////////////////////////////////

  public static synchronized LDAPUtil getLDAPUtil(JAZNConfig config) {

    // Lookup relies on JAZNConfig equality and hashing. Two equal configs share one instance and
    // therefore one retry setting.
    if (_utilMap.containsKey(config)) {
      // reuse the instance created for this configuration
      return (LDAPUtil) _utilMap.get(config);
    }
    else {
      LDAPUtil util = new LDAPUtil(config);
      _utilMap.put(config, util);
      return util;
    }
  }

  // //////////////////////////////////
  // // PUBLIC API
  // //////////////////////////////////

  public DirContext createSubcontext(String name, Attributes attrs)
      throws NamingException, JAZNException {
    // Retry pattern shared by every pooled operation below: attempt i runs from 0 to _maxretry-1,
    // and on success i is forced to _maxretry so the trailing i++ ends the loop. With 5 retries
    // and 5000 ms, four failures cost about 20 s of sleep before the fifth failure is rethrown.
    DirContext dcontext = null;
    DirContext result = null;
    int i = 0;
    while (i < _maxretry) {
      try {
        dcontext = DirContextPool.getPool(getJAZNConfig())
            .acquireContext();

        // Only a CommunicationException is retried. Other NamingExceptions, such as a missing
        // parent or an existing entry, propagate at once, and the finally block still returns the
        // context.
        result = dcontext.createSubcontext(name, attrs);
        // success!!!
        i = _maxretry;
      }
      catch (CommunicationException e) {
        // Clearing the reference keeps finally from handing a broken connection back to the pool.
        // Invalidating the pool makes the next acquireContext build fresh connections instead of
        // reusing stale ones.
        dcontext = null;
        // invalidate Context pool
        DirContextPool.invalidatePool(getJAZNConfig());
        // On the last allowed attempt the original CommunicationException is rethrown unchanged,
        // so callers see the real cause.
        if (i == _maxretry - 1) {
          throw e;
        }
        else {
          try {
            // An interrupt during the pause is only logged and the loop goes on to the next
            // attempt. Thread.sleep clears the thread's interrupted status when it throws, so the
            // interrupt is not kept.
            Thread.sleep(_sleeptime);
          }
          catch (InterruptedException er) {
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, er.getMessage(), er);
            }
          }
        }
      }
      catch (JAZNException e) {
        // A JAZNException comes from pool lookup or acquisition, not from the server, so it is
        // logged and rethrown without any retry.
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, e.getMessage(), e);
        }
        throw e;
      }
      finally {
        // Runs on success, on the rethrow paths and between retries. After a communication failure
        // dcontext is null, so nothing is released for that attempt.
        if (dcontext != null) {
          DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
        }
      }
      i++;
    } // end of while

    // Stays null if _maxretry is zero or negative, because the loop body never runs.
    return result;
  }

  public void destroySubcontext(String name) throws NamingException,
      JAZNException {
    DirContext dcontext = null;
    int i = 0;
    while (i < _maxretry) {
      try {
        dcontext = DirContextPool.getPool(getJAZNConfig())
            .acquireContext();

        // Same retry and release pattern as createSubcontext. Deleting an entry that still has
        // children fails with a non-communication NamingException that is not retried; bulkDelete
        // handles subtrees.
        dcontext.destroySubcontext(name);
        // success!!!
        i = _maxretry;
      }
      catch (CommunicationException e) {
        dcontext = null;
        // invalidate Context pool
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == _maxretry - 1) {
          throw e;
        }
        else {
          try {
            Thread.sleep(_sleeptime);
          }
          catch (InterruptedException er) {
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, er.getMessage(), er);
            }
          }
        }
      }
      catch (JAZNException e) {
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, e.getMessage(), e);
        }
        throw e;
      }
      finally {
        if (dcontext != null) {
          DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
        }
      }
      i++;
    } // end of while
  }

  public NamingEnumeration search(String name, String filter,
      SearchControls cons) throws NamingException, JAZNException {
    DirContext dcontext = null;
    NamingEnumeration result = null;
    int i = 0;
    while (i < _maxretry) {
      try {
        dcontext = DirContextPool.getPool(getJAZNConfig())
            .acquireContext();

        // The enumeration is handed to the caller after its context has already gone back to the
        // pool in the finally block.
        result = dcontext.search(name, filter, cons);
        // success!!!
        i = _maxretry;
      }
      catch (CommunicationException e) {
        dcontext = null;
        // invalidate Context pool
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == _maxretry - 1) {
          throw e;
        }
        else {
          try {
            Thread.sleep(_sleeptime);
          }
          catch (InterruptedException er) {
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, er.getMessage(), er);
            }
          }
        }
      }
      catch (JAZNException e) {
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, e.getMessage(), e);
        }
        throw e;
      }
      finally {
        if (dcontext != null) {
          DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
        }
      }
      i++;
    } // end of while

    return result;
  }

  public NamingEnumeration search(String name, Attributes matchingAttrs,
      String[] attrsToReturn) throws NamingException, JAZNException {
    DirContext dcontext = null;
    NamingEnumeration result = null;
    int i = 0;
    while (i < _maxretry) {
      try {
        dcontext = DirContextPool.getPool(getJAZNConfig())
            .acquireContext();

        // Matches entries whose attributes equal matchingAttrs and returns only the attributes
        // named in attrsToReturn, through the same retry and release pattern.
        result = dcontext.search(name, matchingAttrs, attrsToReturn);
        // success!!!
        i = _maxretry;
      }
      catch (CommunicationException e) {
        dcontext = null;
        // invalidate Context pool
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == _maxretry - 1) {
          throw e;
        }
        else {
          try {
            Thread.sleep(_sleeptime);
          }
          catch (InterruptedException er) {
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, er.getMessage(), er);
            }
          }
        }
      }
      catch (JAZNException e) {

        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, e.getMessage(), e);
        }
        throw e;
      }
      finally {
        if (dcontext != null) {
          DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
        }
      }
      i++;
    } // end of while

    return result;
  }

  public NamingEnumeration search(String name, Attributes matchingAttrs)
      throws NamingException, JAZNException {
    DirContext dcontext = null;
    NamingEnumeration result = null;
    int i = 0;
    while (i < _maxretry) {
      try {
        dcontext = DirContextPool.getPool(getJAZNConfig())
            .acquireContext();

        // Same as the previous overload but returns all attributes of each match.
        result = dcontext.search(name, matchingAttrs);
        // success!!!
        i = _maxretry;
      }
      catch (CommunicationException e) {
        dcontext = null;
        // invalidate Context pool
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == _maxretry - 1) {
          throw e;
        }
        else {
          try {
            Thread.sleep(_sleeptime);
          }
          catch (InterruptedException er) {
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, er.getMessage(), er);
            }
          }
        }
      }
      catch (JAZNException e) {
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, e.getMessage(), e);
        }
        throw e;
      }
      finally {
        if (dcontext != null) {
          DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
        }
      }
      i++;
    } // end of while

    return result;
  }

  public NamingEnumeration list(String name) throws NamingException,
      JAZNException {
    DirContext dcontext = null;
    NamingEnumeration result = null;
    int i = 0;
    while (i < _maxretry) {
      try {
        dcontext = DirContextPool.getPool(getJAZNConfig())
            .acquireContext();

        // Returns name/class pairs for the immediate children only. bulkDelete repeats this call
        // with its own retry loop rather than calling this method.
        result = dcontext.list(name);
        // success!!!
        i = _maxretry;
      }
      catch (CommunicationException e) {
        dcontext = null;
        // invalidate Context pool
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == _maxretry - 1) {
          throw e;
        }
        else {
          try {
            Thread.sleep(_sleeptime);
          }
          catch (InterruptedException er) {
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, er.getMessage(), er);
            }
          }
        }
      }
      catch (JAZNException e) {

        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, e.getMessage(), e);
        }
        throw e;
      }
      finally {
        if (dcontext != null) {
          DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
        }
      }
      i++;
    } // end of while

    return result;
  }

  public Attributes getAttributes(String name, String[] attrIds)
      throws NamingException, JAZNException {
    DirContext dcontext = null;
    Attributes result = null;
    int i = 0;
    while (i < _maxretry) {
      try {
        dcontext = DirContextPool.getPool(getJAZNConfig())
            .acquireContext();

        // Reads only the listed attribute ids of one entry, under the same retry rules.
        result = dcontext.getAttributes(name, attrIds);
        // success!!!
        i = _maxretry;
      }
      catch (CommunicationException e) {
        dcontext = null;
        // invalidate Context pool
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == _maxretry - 1) {
          throw e;
        }
        else {
          try {
            Thread.sleep(_sleeptime);
          }
          catch (InterruptedException er) {
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, er.getMessage(), er);
            }
          }
        }
      }
      catch (JAZNException e) {
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, e.getMessage(), e);
        }
        throw e;
      }
      finally {
        if (dcontext != null) {
          DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
        }
      }
      i++;
    } // end of while

    return result;
  }

  public Attributes getAttributes(String name) throws NamingException,
      JAZNException {
    DirContext dcontext = null;
    Attributes result = null;
    int i = 0;
    while (i < _maxretry) {
      try {
        dcontext = DirContextPool.getPool(getJAZNConfig())
            .acquireContext();

        // Reads every attribute of one entry, under the same retry rules.
        result = dcontext.getAttributes(name);
        // success!!!
        i = _maxretry;
      }
      catch (CommunicationException e) {
        dcontext = null;
        // invalidate Context pool
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == _maxretry - 1) {
          throw e;
        }
        else {
          try {
            Thread.sleep(_sleeptime);
          }
          catch (InterruptedException er) {
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, er.getMessage(), er);
            }
          }
        }
      }
      catch (JAZNException e) {
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, e.getMessage(), e);
        }
        throw e;
      }
      finally {
        if (dcontext != null) {
          DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
        }
      }
      i++;
    } // end of while

    return result;
  }

  public void modifyAttributes(String name, ModificationItem[] mods)
      throws NamingException, JAZNException {
    DirContext dcontext = null;
    int i = 0;
    while (i < _maxretry) {
      try {
        dcontext = DirContextPool.getPool(getJAZNConfig())
            .acquireContext();

        // The whole ModificationItem array is passed in a single call. If a communication failure
        // triggers a retry, the full array is sent again on the next attempt.
        dcontext.modifyAttributes(name, mods);
        // success!!!
        i = _maxretry;
      }
      catch (CommunicationException e) {
        dcontext = null;
        // invalidate Context pool
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == _maxretry - 1) {
          throw e;
        }
        else {
          try {
            Thread.sleep(_sleeptime);
          }
          catch (InterruptedException er) {
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, er.getMessage(), er);
            }
          }
        }
      }
      catch (JAZNException e) {
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, e.getMessage(), e);
        }
        throw e;
      }
      finally {
        if (dcontext != null) {
          DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
        }
      }
      i++;
    } // end of while
  }

  public void modifyAttributes(String name, int mod_op, Attributes attrs)
      throws NamingException, JAZNException {
    DirContext dcontext = null;
    int i = 0;
    while (i < _maxretry) {
      try {
        dcontext = DirContextPool.getPool(getJAZNConfig())
            .acquireContext();

        // mod_op is a DirContext modification code applied to every attribute in attrs.
        dcontext.modifyAttributes(name, mod_op, attrs);
        // success!!!
        i = _maxretry;
      }
      catch (CommunicationException e) {
        dcontext = null;
        // invalidate Context pool
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == _maxretry - 1) {
          throw e;
        }
        else {
          try {
            Thread.sleep(_sleeptime);
          }
          catch (InterruptedException er) {
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, er.getMessage(), er);
            }
          }
        }
      }
      catch (JAZNException e) {
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, e.getMessage(), e);
        }
        throw e;
      }
      finally {
        if (dcontext != null) {
          DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
        }
      }
      i++;
    } // end of while
  }

  public void bind(String name, Object obj, Attributes attrs)
      throws NamingException, JAZNException {
    DirContext dcontext = null;
    int i = 0;
    while (i < _maxretry) {
      try {
        dcontext = DirContextPool.getPool(getJAZNConfig())
            .acquireContext();

        // Binds obj with attrs under name through the same retry and release loop.
        dcontext.bind(name, obj, attrs);
        // success!!!
        i = _maxretry;
      }
      catch (CommunicationException e) {
        dcontext = null;
        // invalidate Context pool
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == _maxretry - 1) {
          throw e;
        }
        else {
          try {
            Thread.sleep(_sleeptime);
          }
          catch (InterruptedException er) {
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, er.getMessage(), er);
            }
          }
        }
      }
      catch (JAZNException e) {
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, e.getMessage(), e);
        }
        throw e;
      }
      finally {
        if (dcontext != null) {
          DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
        }
      }
      i++;
    } // end of while
  }

  /**
   * Returns the value of the first component, or the input unchanged when nothing is parsed or an
   * exception occurs. Example: "cn=alice,dc=x" with "cn" gives i=0+2, beginIndex 3, endIndex 8, so
   * the result is "alice".
   */
  public static String extractName(String name, String attribute) {
    String result = name;
    try {
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "ENTRY");
      }
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER,
            new StringBuffer().append("name ").append(name).append("; attribute ").append(attribute).toString());
      }

      // Assumption is first relative name is of the nature "attribute="
      if (name != null && name.length() > 0) {
        // indexOf matches the first occurrence of attribute anywhere in name, while endIndex is
        // the first comma in the whole string.
        int i = name.indexOf(attribute);
        int endIndex = name.indexOf(",");
        // Skips the attribute text; the next line skips one more character, which is taken to be
        // "=".
        i += attribute.length();
        // move past the "="
        int beginIndex = i + 1;
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER,
              new StringBuffer().append("beginIndex ").append(beginIndex).append("; aendIndex ").append(endIndex).toString());
        }
        // With no comma, endIndex is -1, so this branch fails and the next one takes the rest. For
        // example, "cn=bob" gives beginIndex 3 and the result "bob".
        if (beginIndex >= 0 && endIndex <= name.length()
            && beginIndex < endIndex) {
          result = name.substring(beginIndex, endIndex);
        }
        else if (beginIndex >= 0 && beginIndex <= name.length()) {
          result = name.substring(beginIndex);
        }
      }
    }
    catch (Exception e) {
      // Any runtime failure, such as a null attribute, is only logged at FINER, and the original
      // name is returned.
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, e.getMessage(), e);
      }
    }
    finally {
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "RETURN");
      }
    }
    return result;
  }

  /**
   * Deletes the entry together with all of its children.
   */
  public void bulkDelete(String entryDN) throws NamingException,
      JAZNException {
    // Works depth first: it lists the children, recursively deletes each child's subtree, then
    // destroys the entry itself, because a directory entry can only be removed once it has no
    // children.
    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "ENTRY");
    }

    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER,
          new StringBuffer().append("entry DN: ").append(entryDN).toString());
    }

    // A null DN ends the recursion quietly instead of failing in the list call.
    if (entryDN == null) {
      return;
    }

    DirContext dcontext = null;
    try {
      NamingEnumeration results = null;
      int i = 0;
      // Only the list call is retried here. The later destroySubcontext and the recursive calls
      // run without this loop, apart from their own list retries.
      while (i < _maxretry) {
        try {
          dcontext = DirContextPool.getPool(getJAZNConfig())
              .acquireContext();

          results = dcontext.list(entryDN);
          // success!!!
          i = _maxretry;
        }
        catch (CommunicationException e) {
          if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, e.getMessage(), e);
          }
          dcontext = null;
          // invalidate Context pool
          DirContextPool.invalidatePool(getJAZNConfig());
          if (i == _maxretry - 1) {
            // After the final communication failure the cause is wrapped in a JAZNNamingException
            // with a localized message, instead of rethrowing the raw CommunicationException as
            // the other methods do.
            String err = Misc.getResourceBundle().getString("The system is unable to communicate with the directory or naming service.");
            throw new JAZNNamingException(err, e);
          }
          else {
            try {
              Thread.sleep(_sleeptime);
            }
            catch (InterruptedException er) {
              if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, er.getMessage(), er);
              }
            }
          }
        }
        i++;
      } // end of while

      // The context from the successful list stays checked out while the recursion runs, so a
      // subtree of depth d holds d pooled contexts at its deepest point.
      while (results != null && results.hasMoreElements()) {
        // this contains the relative DN
        NameClassPair n = (NameClassPair) results.next();
        // construct absolute DN
        String childDN = new StringBuffer().append(n.getName()).append(",").append(entryDN).toString();
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER,
              new StringBuffer().append("child DN: ").append(childDN).toString());
        }
        // Each child name is relative, so it is joined with the parent DN. For example, child
        // "cn=a" under "cn=p,dc=x" becomes "cn=a,cn=p,dc=x".
        bulkDelete(childDN);
      }

      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER,
            new StringBuffer().append("Okay to delete: ").append(entryDN).toString());
      }

      // no more children left under the parent
      dcontext.destroySubcontext(entryDN);

      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER,
            new StringBuffer().append("Dropped entry ").append(entryDN).toString());
      }
    }
    catch (NamingException e) {
      // Any NamingException from the list, the recursion or the final delete is logged and
      // rethrown, which stops the rest of the subtree deletion at that point.
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, e.getMessage(), e);
      }
      throw e;
    }
    catch (JAZNException e) {
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, e.getMessage(), e);
      }
      throw e;
    }
    finally {
      // Returns only the context acquired by this level of the recursion. Each recursive call
      // releases its own.
      if (dcontext != null) {
        DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
      }
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "RETURN");
      }
    }
  }

  // ////////////////////////
  // MISC UTILITIES
  // ///////////////////////

  /**
   * Returns the value of the named JAZNConfig property.
   */
  protected final String getJAZNProperty(String name, String defaultValue) {
    // Runs inside doPrivileged, so reading the property depends on this code's permissions rather
    // than the caller's. The constructor sets _config before calling this, and that order is
    // required.
    return (String) AccessController.doPrivileged(new GetJAZNConfigPropertyAction(_config, name, defaultValue));
  }

  // escapes a value for use inside an LDAP search filter (RFC 4515)
  private static String escapeFilterValue(String value) {
    // Each character is handled independently, so backslashes added by the escaping are never
    // escaped again. For example, "a*(b)" becomes "a\2a\28b\29".
    if (value == null) {
      return null;
    }
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '\\':
          sb.append("\\5c");
          break;
        case '*':
          sb.append("\\2a");
          break;
        case '(':
          sb.append("\\28");
          break;
        case ')':
          sb.append("\\29");
          break;
        case '\0':
          sb.append("\\00");
          break;
        default:
          sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Is the app trusted by LDAP or not
   */
  public boolean isAppTrusted(String appDN) throws JAZNException {

    DirContext dcontext = null;

    // Any failure, including pool errors, turns into false after a FINE log. The single borrowed
    // context goes back to the pool in finally.
    try {
      dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();

      return isAppTrusted(dcontext, appDN);
    }
    catch (Exception e) {

      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, e.getMessage(), e);
      }

      return false;
    }
    finally {
      if (dcontext != null) {
        DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
      }
    }
  }

  /**
   * Decides trust in two lookups: it reads the trusted-group DN from the application entry, then
   * searches that group for a uniquemember equal to the application DN.
   */
  public boolean isAppTrusted(DirContext ctx, String appDN) throws Exception {
    try {
      PropertySetCollection psc = null;
      try {
        // A NamingException here is only logged, so psc stays null and the method answers false
        // further down.
        psc = Util.getEntryDetails(ctx, appDN, "objectclass=*", 0, new String[] { "orcltrustedapplicationgroup" });
      }
      catch (NamingException ne) {

        if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, ne.getMessage(), ne);
        }
      }

      if (getLogger().isLoggable(Level.FINE)) {
        // The whole result set is printed only when FINE logging is on.
        Util.printResults(psc);
      }

      String trustedGroupDN = null;

      if (psc != null) {
        // Uses the first value of the first property of the first entry. Any missing index throws,
        // and the outer Throwable handler turns that into false.
        trustedGroupDN = (String) psc.getPropertySet(0).getProperty(0).getValue(0);
      }

      if (trustedGroupDN == null) {
        if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, "trustedGroupDN is not specified in the App DN");
        }

        return false;
      }

      // The DN is escaped before it is placed in the filter, so characters such as '*' or ')'
      // match literally instead of changing the search.
      PropertySetCollection psc1 = Util.getEntryDetails(ctx, trustedGroupDN, "uniquemember=" + escapeFilterValue(appDN), 0, new String[] { "dn" });

      // One or more matching entries means the application is a member of its trusted group.
      if ((psc1 == null) || (psc1.size() < 1)) {
        if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE, "JAAS-LDAP: Incoming App not Trusted");
        }

        return false;
      }

      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, "JAAS-LDAP: Incoming App Trusted");
      }

      return true;
    }
    catch (Throwable t) {
      // Catching Throwable means callers of this overload never see an exception, despite its
      // throws clause; every failure yields false.
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, t.getMessage(), t);
      }

      return false;
    }
  }

  /**
   * Get Verifier from OID
   */
  public String getVerifier(String dn) throws JAZNException {

    DirContext dcontext = null;
    try {
      // Borrows a context for the overload below. Exceptions from it, including a null result set,
      // are logged and returned as null.
      dcontext = DirContextPool.getPool(getJAZNConfig()).acquireContext();
      return getVerifier(dcontext, dn);
    }
    catch (Exception e) {

      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, e.getMessage(), e);
      }
      return null;
    }
    finally {

      if (dcontext != null) {
        DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
      }
    }
  }

  public String getVerifier(DirContext ctx, String dn) throws Exception {
    PropertySetCollection psc = null;
    try {
      // A NamingException is only logged, leaving psc null. The dereference below then throws,
      // which this overload lets propagate.
      psc = Util.getEntryDetails(ctx, dn, "objectclass=*", 0, new String[] { "authpassword;oid" });
    }
    catch (NamingException ne) {
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, ne.getMessage(), ne);
      }
    }

    if (getLogger().isLoggable(Level.FINE)) {
      Util.printResults(psc);
    }

    Property prop = psc.getPropertySet(0).getProperty(0);

    String verifierValue = null;

    if (prop.size() > 0) {
      // The first value that starts with the scheme prefix wins, and later values are ignored.
      for (int i = 0; i < prop.size(); i++) {
        String curVal = (String) prop.getValue(i);

        if (curVal.startsWith("{SASL/MD5}")) {
          // The prefix "{SASL/MD5}" is 10 characters long, so substring(10) keeps only the text
          // after it.
          verifierValue = curVal.substring(10);
          break;
        }
      }
    }

    if (verifierValue == null) {
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, new StringBuffer().append("JAAS-LDAP: Password verifier does not exist for DN=").append(dn).toString());
      }

      return null;
    }

    if (getLogger().isLoggable(Level.FINE)) {
      // The log line appends the Env.PASSWD_IN_DEBUG constant instead of the verifier value
      // itself.
      getLogger().log(Level.FINE, new StringBuffer().append("Incoming App password verifier fetched from OID: ").append(Env.PASSWD_IN_DEBUG).toString());
      getLogger().log(Level.FINE, "");
    }

    return verifierValue;
  }

  /**
   * Uses the pool of the config argument, not this instance's configuration. A request control
   * names the crypto scheme, user and realm; after the search, the response control reports
   * whether the server could produce the verifier.
   */
  public String getDynamicVerifier(String username, String realmName, String DN, JAZNConfig config, String alg) throws JAZNException,
      NamingException {
    InitialLdapContext ctx = null;
    String err = null;
    if (getLogger().isLoggable(Level.FINEST)) {
      getLogger().log(Level.FINEST,
          new StringBuffer().append("Get dynamic verifier for user : ").append(username).append(" realm : ").append(realmName).append(" DN : ").append(DN).toString());
    }
    PropertySetCollection psc = null;
    int i = 0;
    while (i < _maxretry) {
      try {

        DirContext dctx = DirContextPool.getPool(config).acquireContext();
        // The request and response controls need an LDAP context. Any other kind of context is
        // reported as an SSL configuration problem.
        if (dctx instanceof InitialLdapContext) {
          ctx = (InitialLdapContext) dctx;
        }
        else {
          err = "Cannot retrieve password verifier, SSL is not configured ";
          getLogger().log(Level.SEVERE, err);
          throw new JAZNRuntimeException(err);
        }

        DynamicVerifierRequestControl dvCtl = new DynamicVerifierRequestControl();
        dvCtl.set("crypto_scheme", alg);
        dvCtl.set("user_name", username);
        dvCtl.set("realm_name", realmName);

        ctx.setRequestControls(new Control[] { dvCtl });

        // Registering the response control factory lets getResponseControls return a typed
        // DynamicVerifierResponseControl instead of a generic control.
        ctx.addToEnvironment("java.naming.factory.control", "oracle.ldap.util.controls.DynamicVerifierResponseControlFactory");

        psc = Util.ldapSearch(ctx, DN, "objectclass=*", 0, new String[] { "authpassword" });

        Control[] rspControls = ctx.getResponseControls();
        if (rspControls != null) {
          // Only the first response control is checked. The three codes map to the messages below,
          // and any other code leaves err unset so the value is read normally.
          if (rspControls[0] instanceof DynamicVerifierResponseControl) {
            DynamicVerifierResponseControl dvRspCtl = (DynamicVerifierResponseControl) rspControls[0];
            int errorCode = dvRspCtl.getErrorCode();
            if (errorCode == 9023) {
              err = new StringBuffer().append("Unable to fetch verifier for : ").append(username).append(" Crypto Scheme not supported").toString();
            }
            else if (errorCode == 9022) {
              err = new StringBuffer().append("Unable to fetch verifier for : ").append(username).append(" user without reversible password").toString();
            }
            else if (errorCode == 9024) {
              err = "Unable to fetch verifier - user name missing ";
            }
          }
          else
            err = new StringBuffer().append(" Invalid response control for : ").append(username).toString();
        }

        if (err != null) {
          getLogger().log(Level.SEVERE, err);
          // This JAZNException is caught by the generic Exception handler below and leaves the
          // method as a JAZNRuntimeException, not as a JAZNException.
          throw new JAZNException(err);
        }
        // Takes the first value of the first property of the first result. A missing result throws
        // and is wrapped by the generic handler.
        String authPasswordValue = (String) psc.getPropertySet(0).getProperty(0).getValue(0);

        if (authPasswordValue == null) {
          err = new StringBuffer().append("Empty verifier found for : ").append(username).toString();
          getLogger().log(Level.SEVERE, err);
          throw new JAZNRuntimeException(err);
        }
        return authPasswordValue;
      }
      catch (CommunicationException e) {
        // As in the other retry loops, the failed context is not released, and the pool for the
        // given config is invalidated before the next attempt.
        ctx = null;
        DirContextPool.invalidatePool(config);
        if (i == _maxretry - 1) {
          throw e;
        }
        else {
          try {
            Thread.sleep(_sleeptime);
          }
          catch (InterruptedException er) {
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, er.getMessage(), er);
            }
          }
        }
      }
      catch (Exception ex) {
        // The JAZNRuntimeException is built from the caught exception's message and its cause, not
        // from the caught exception itself.
        err = new StringBuffer().append(" Error fetching dynamic verifier : ").append(username).toString();
        getLogger().log(Level.SEVERE, err, ex);
        throw new JAZNRuntimeException(ex.getMessage(), ex.getCause());
      }
      finally {
        if (ctx != null) {
          DirContextPool.getPool(config).releaseContext(ctx);
        }
      }
      i++;
    }

    // Reached only when _maxretry is zero or negative. Every loop pass either returns or throws,
    // except communication retries, which go on to the next attempt.
    return null;
  }

  public static void main(String[] args) throws Exception {

    try {
      // Expects four command-line arguments and passes them straight through. Missing arguments
      // throw, and the handler below prints the exception.
      ConnectionUtil.getDefaultDirCtx(args[0], args[1], args[2], args[3]);

      JAZNConfig jznCfg = JAZNConfig.getJAZNConfig();

      String appDN = "orclApplicationCommonName=DumApp1, cn=DAS, cn=Products,cn=OracleContext";
      // A manual driver: both results are discarded, so it only exercises the lookups and their
      // FINE logging.
      getLDAPUtil(jznCfg).getVerifier(appDN);

      appDN = "orclApplicationCommonName=DASApp, cn=DAS, cn=Products,cn=OracleContext";
      getLDAPUtil(jznCfg).isAppTrusted(appDN);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

}
