/*
 * Keeps an in-memory list of grant entries, each pairing a grantee with a permission collection,
 * filled from the grant children of an XML policy node and written back out between the start and
 * end tags. The mutators (createGrantee, dropGrantee, grant, revoke) search that list by grantee
 * equality, change it while holding its lock, and then call conditionalPersist, which either
 * persists through the configured provider or only marks it dirty. Most lookups build a Grantee
 * from a subject, codesource or protection domain and merge the permissions of every entry whose
 * grantee implies it. The variant taking a principal array does its own codesource and principal
 * matching, with "*" wildcards, against a caller-supplied Permissions object.
 */
package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.Persistable;
import oracle.security.jazn.policy.GlobalPolicy;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.policy.RealmPolicy;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.spi.JAZNProvider;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XMLJAZNPolicy is the XML representation of a JAZNPolicy. It holds
 * the grant entries (grantees and their permissions) read from the
 * &lt;grant&gt; children of the policy node.
 */
public
class XMLJAZNPolicy
  implements JAZNPolicy, PolicyManager, GlobalPolicy, Persistable
{
  /**
   * One shared logger for all instances; every log call below is guarded by isLoggable, so message
   * strings are only built when the level is enabled.
   */
  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger() { return LOGGER; }

  /**
   * Subclasses can override these two tag methods to change the element that writeXML wraps around
   * the grant entries.
   */
  protected
  String getStartTag() { return "<jazn-policy>"; }

  protected
  String getEndTag() { return "</jazn-policy>"; }

  protected ResourceBundle _res = Misc.getResourceBundle();
  protected JAZNConfig     _config;
  /**
   * The list returned to callers by getPolicyEntries and used as the lock object for every
   * structural change, so the lock and the collection being changed are the same object.
   */
  protected List           _grantEntries = new ArrayList();
  /**
   * Checked by every mutator and by getGrantees, which throw IllegalStateException when it is
   * false; init sets it to true after a successful parse.
   */
  protected boolean        _isValid = true;

  /**
   * Create a XMLJAZNPolicy using the default config object and
   * uninitialized with respect to any underlying persistent storage.
   */
  public
  XMLJAZNPolicy()
  {
    // Passing null makes the next constructor fall back to the default config.
    this((JAZNConfig) null);
  }

  /**
   * Create a XMLJAZNPolicy using the passed config object and
   * uninitialized with respect to any underlying persistent storage.
   */
  public
  XMLJAZNPolicy(JAZNConfig config)
  {
    // A null config is replaced by JAZNConfig.getJAZNConfig(), so _config is non-null whenever
    // that call returns non-null.
    _config = (config == null) ? JAZNConfig.getJAZNConfig() : config;
  }

  /**
   * Create a XMLJAZNPolicy using the passed config and by parsing
   * the contents of the passed Node.
   */
  // Used when reading the policy file. (Node == policy branch)
  public
  XMLJAZNPolicy(JAZNConfig config, Node policyNode)
  {
    _config = (config == null) ? JAZNConfig.getJAZNConfig() : config;

    // Parsing happens in the constructor, so a malformed node makes construction fail with the
    // JAZNInitException thrown by init.
    init(policyNode);
  }

  /**
   * Init this policy reading the available XML from the passed Node.
   */
  public void init(Node policyNode)
  {
    // Only direct children are scanned, and their names are compared case-insensitively, so
    // "GRANT" also counts; other children such as whitespace text nodes are skipped. Parsed
    // entries are appended, so calling init on an object that already has entries keeps the old
    // ones.
    try
    {
      // Get all children of this policy node.
      NodeList nl = policyNode.getChildNodes();

      // Look for grants.
      for (int i = 0; i < nl.getLength(); i++)
      {
        Node n = nl.item(i);

        String name = n.getNodeName();

        // Read in grant if possible.
        if (name.equalsIgnoreCase("grant"))
        {
          // Each grant element is parsed by XMLGrantEntry with the same config as this policy.
          XMLGrantEntry grantEntry = new XMLGrantEntry(_config, n);

          synchronized (_grantEntries)
          {
            _grantEntries.add(grantEntry);
          }
        }
      }

      _isValid = true;
      return;
    }

    catch (Exception e)
    {
      if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE, e.getMessage(), e);
      // Any failure, including a failure from XMLGrantEntry parsing, is wrapped in the unchecked
      // JAZNInitException. Entries added before the failure stay in the list, and _isValid is not
      // set.
      throw new JAZNInitException(e.getMessage(), e);
    }
  }

  /**
   * Get the GlobalPolicy object
   *
   **/
  public
  GlobalPolicy getGlobalPolicy()
    throws JAZNException
  {
    // This class implements GlobalPolicy itself, so the global policy is this same object.
    return this;
  }

  /**
   * Get the RealmPolicy object specific to the passed realm.
   *
   **/
  public
  RealmPolicy getRealmPolicy(Realm realm)
    throws JAZNException
  {
    // Realm-specific policies are not supported here; every call throws.
    throw new UnsupportedOperationException();
  }

  /////////////////////////////////////////////////////////////////////////
  //
  // SECTION : PUBLIC/Policy
  //

  private final
  JAZNConfig getJAZNConfig()
  {
    return _config;
  }

  public final
  JAZNProvider getJAZNProvider()
  {
    // Persistence and refresh calls are delegated to the provider obtained from the config.
    return _config.getJAZNProvider();
  }

  private final
  boolean isValid()
  {
    return _isValid;
  }

  public final
  Collection getPolicyEntries()
  {
    // Returns the live list rather than a copy, so adding to or removing from the result changes
    // this policy.
    return _grantEntries;
  }

  // Return a collection of the grantees of all grant entries.
  public Collection getGrantees()
    throws JAZNException
  {
    // Builds a new list in entry order. Each entry must be an XMLGrantEntry whose grantee is an
    // XMLGrantee, or the casts throw ClassCastException. Grantees are not deduplicated here.
    if (!isValid())
      throw new IllegalStateException();

    ArrayList results = new ArrayList();

    Collection entries = getPolicyEntries();

    for (Iterator iter = entries.iterator(); iter.hasNext();)
    {
      XMLGrantEntry currXGrantEntry = (XMLGrantEntry)iter.next();

      XMLGrantee currXGrantee = (XMLGrantee)currXGrantEntry.getGrantee();

      Grantee currGrantee = currXGrantee.getGrantee();

      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "currGrantee=" + currGrantee);

      results.add(currGrantee);
    }

    return results;
  }

  public boolean createGrantee(Grantee grantee)
    throws JAZNException
  {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "grantee=" + grantee);

    if (!isValid())
      throw new IllegalStateException();

    // A grantee counts as existing only if it is equals() to an entry's grantee. A grantee that is
    // merely implied by an existing one still gets its own entry.
    Collection entries = getPolicyEntries();

    for (Iterator iter = entries.iterator(); iter.hasNext();)
    {
      XMLGrantEntry currXGrantEntry = (XMLGrantEntry)iter.next();

      XMLGrantee currXGrantee = (XMLGrantee)currXGrantEntry.getGrantee();

      Grantee currGrantee = currXGrantee.getGrantee();

      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "currGrantee=" + currGrantee);

      if (currGrantee.equals(grantee))
      {
        if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "Grantee already exists.");

        return false;
      }
    }

    XMLGrantee newXGrantee = new XMLGrantee(getJAZNConfig(), grantee);
    // The new entry has a null permission collection; grant later adds permissions to it through
    // the equality match.
    XMLGrantEntry newXGrantEntry = new XMLGrantEntry(getJAZNConfig(), newXGrantee, null);

    boolean result;
    synchronized (_grantEntries)
    {
      // ArrayList.add returns true, so the persist step below runs for every new grantee.
      result = entries.add(newXGrantEntry);
    }

    if (result)
      conditionalPersist();

    return result;
  }

  public boolean dropGrantee(Grantee grantee, boolean cascade)
    throws JAZNException
  {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "grantee=" + grantee);

    if (!isValid())
      throw new IllegalStateException();

    Collection entries = getPolicyEntries();

    // Needed only for cascade, because that branch keeps looping after a match; the non-cascade
    // branch returns on its first match.
    boolean gteMatch = false;

    // If 'cascade' is true, remove every entry whose grantee is implied by
    // the passed grantee; all entries are visited, and the boolean keeps
    // track of whether any matched.
    //
    // If 'cascade' is not set, remove the first equal grantee and return true.
    for (Iterator iter = entries.iterator(); iter.hasNext();)
    {
      XMLGrantEntry currXGrantEntry = (XMLGrantEntry)iter.next();

      XMLGrantee currXGrantee = (XMLGrantee)currXGrantEntry.getGrantee();

      Grantee currGrantee = currXGrantee.getGrantee();

      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "currGrantee=" + currGrantee);

      if (cascade)
      {
        // The direction matters: the grantee passed in must imply the entry's grantee, not the
        // other way round. This lets a broad grantee remove every narrower entry at once.
        if (grantee.implies(currGrantee))
        {
          if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "Matched grantee found.");

          synchronized (_grantEntries)
          {
            // Removing through the iterator avoids ConcurrentModificationException from the loop
            // that is still walking the same list.
            iter.remove();
          }

          gteMatch = true;
        }
      }
      else // not cascade delete
      {
        if (currGrantee.equals(grantee))
        {
          if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "Matched grantee found.");

          synchronized (_grantEntries)
          {
            iter.remove();
          }

          // Persists as soon as the first equal grantee is removed; any later equal entries are
          // left in place.
          conditionalPersist();

          return true;
        }
      }
    }

    // Fell through iterator without returning.
    if (cascade && gteMatch)
    {
      // A cascade persists once, after all matches are removed, rather than once per removed
      // entry.
      conditionalPersist();

      return true;
    }

    return false;
  }

  // Add the permission if grantee exists.  Create grantee if it doesn't.
  // NOTE :: This method will not create duplicate entries for a given grantee.  
  //         The grantee is deemed duplicate if it is <code>.equals()</code> to 
  //         an existing grantee
  public void grant(Grantee grantee, Permission perm)
    throws JAZNException
  {
    if (getLogger().isLoggable(Level.FINEST))
      getLogger().log(Level.FINEST, "JAZN-XML: policy.grant: gte=" + grantee + " perm=" + perm);

    if (!isValid())
      throw new IllegalStateException();

    // Rejected before any lookup, so a null grantee or permission never reaches getPermissions or
    // the equality checks below.
    if ((grantee == null) || (perm == null))
      throw new IllegalArgumentException();

    // The existing set comes from getPermissions(Grantee), which merges every entry whose grantee
    // implies this one. So a permission already held through a broader grantee also counts as a
    // duplicate.
    PermissionCollection pc = getPermissions(grantee);

    if (pc != null)
    {
      Enumeration e = pc.elements();

      while (e.hasMoreElements())
      {
        Permission p = (Permission)e.nextElement();

        // Only an equal permission stops the grant. A permission that is merely implied by an
        // existing one is logged and then still stored.
        if (p.equals(perm))
        {
          if (getLogger().isLoggable(Level.FINE))
          {
            getLogger().log(
                    Level.FINE, 
                    "JAAS-XML: Policy.grant: perm(" + perm + ") already granted " +
                    "to gte(" + grantee + "). Gte's perm set=" + pc);
          }
          
          return;  // Do not store duplicate permission.
        }
        else
        {
          if (p.implies(perm) && getLogger().isLoggable(Level.FINE))
          {
            getLogger().log(
                    Level.FINE, 
                    "JAAS-XML: Policy.grant: permission (" + perm + ") is implied " +
                    "by permissions already granted to grantee(" + grantee + "). Grantee's " +
                    "permission set (before this grant)=" + pc);
          }
        }
      }

    }

    Collection entries = getPolicyEntries();

    // The new one-permission entry is built before the search below but is added only when no
    // entry with an equal grantee exists.
    XMLPermissionCollection xperms = new XMLPermissionCollection(getJAZNConfig());
    xperms.add(perm);

    XMLGrantee xgrantee = new XMLGrantee(getJAZNConfig(), grantee);
    XMLGrantEntry xgrantEntry = new XMLGrantEntry(getJAZNConfig(), xgrantee, xperms);

    if (getLogger().isLoggable(Level.FINER))
    {
      try
      {
        // At FINER the candidate entry is written as XML to standard output; any exception from
        // this is only logged.
        xgrantEntry.writeXML(new PrintWriter(System.out));
      }

      catch (Exception e)
      {
        if (getLogger().isLoggable(Level.FINE))
          getLogger().log(Level.FINE, e.getMessage(), e);
      }
    }

    boolean newGrantEntry = true;

    for (Iterator iter = entries.iterator(); iter.hasNext();)
    {
      XMLGrantEntry currXGrantEntry = (XMLGrantEntry)iter.next();

      XMLGrantee currXGrantee = (XMLGrantee)currXGrantEntry.getGrantee();

      Grantee currGrantee = currXGrantee.getGrantee();

      if (getLogger().isLoggable(Level.FINEST))
        getLogger().log(Level.FINEST, "JAZN-XML: policy.grant: currGrantee=" + currGrantee + " grantee=" + grantee);

      // Stops at the first equal grantee, so a permission is never added to more than one entry in
      // one call.
      if (currGrantee.equals(grantee))
      {
        if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "JAZN-XML: policy.grant: **GRANTEE FOUND = " + currGrantee);

        XMLPermissionCollection currXPerms = (XMLPermissionCollection)currXGrantEntry.getPermissions();

        // The existing entry's permissions are cast to XMLPermissionCollection and changed in
        // place, so this branch needs no list lock.
        currXPerms.add(perm);

        if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "JAZN-XML: policy.grant: **PERMISSION GRANTED.");

        newGrantEntry = false;

        break;
      }
    }

    if (newGrantEntry)
    {
      synchronized (_grantEntries)
      {
        entries.add(xgrantEntry);
      }
    }

    // Runs on both paths, after the in-memory change. If persisting throws, the change has already
    // been made.
    conditionalPersist();
  }

  public void revoke(Grantee grantee, Permission perm)
    throws JAZNException
  {
    if (getLogger().isLoggable(Level.FINEST))
      getLogger().log(Level.FINEST, "JAZN-XML: policy.revoke: gte=" + grantee + " perm=" + perm);

    if (!isValid())
      throw new IllegalStateException();

    boolean permRemoved = false;

    Collection entries = getPolicyEntries();

    for (Iterator iter = entries.iterator(); iter.hasNext();)
    {
      XMLGrantEntry currXGrantEntry = (XMLGrantEntry)iter.next();

      XMLGrantee currXGrantee = (XMLGrantee)currXGrantEntry.getGrantee();

      Grantee currGrantee = currXGrantee.getGrantee();

      // Only the first entry with an equal grantee is searched. Permissions that the grantee
      // inherits from broader grantees cannot be revoked here.
      if (currGrantee.equals(grantee))
      {
        if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "JAZN-XML: policy.revoke: **GRANTEE FOUND = " + currGrantee);

        XMLPermissionCollection currXPerms = (XMLPermissionCollection)currXGrantEntry.getPermissions();

        // remove's result decides whether anything is persisted. Revoking a permission that is not
        // stored leaves both storage and the dirty bit untouched.
        permRemoved = currXPerms.remove(perm);

        break;
      }
    }

    if (permRemoved)
      conditionalPersist();
  }

  ///////////////////////////////////////////////////////////////////////////
  // 
  // SECTION : PUBLIC/PolicyManager

  /**
   * Returns the subset of the permissions for the passed grantee that are
   * instances of the passed permission class, or null if there are none.
   */
  public PermissionCollection getPermissions(
          Grantee grantee, 
          Class permCls) 
    throws JAZNException
  {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "grantee=" + grantee);

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "permCls=" + permCls);

    // The full merged set is built first and then filtered by class. For example, with permCls set
    // to FilePermission.class and a grantee holding one FilePermission and one RuntimePermission,
    // only the FilePermission is copied.
    PermissionCollection pc = getPermissions(grantee);

    if (permCls == null)
    {
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "return pc=" + pc);

      // A null class means no filter, so the complete merged collection is returned.
      return pc;
    }

    PermissionCollection results = null;

    Enumeration e = pc.elements();
    while (e.hasMoreElements())
    {
      Permission p = (Permission)e.nextElement();

      if (permCls.isInstance(p))
      {
        // Created lazily, so the caller gets null rather than an empty collection when nothing
        // matches.
        if (results == null)
          results = new Permissions();

        results.add(p);
      }
    }

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "results=" + results);

    return results;
  }

  /**
   * Determines if the passed grantee has the passed permission.
   */
  public boolean hasPermission(
          Grantee grantee, 
          Permission perm) 
    throws JAZNException 
  {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "grantee=" + grantee);

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "perm=" + perm);

    PermissionCollection pc = getPermissions(grantee);

    // Permissions.implies is used, so the answer takes in implication by any merged permission,
    // not only an exact match.
    return pc.implies(perm);
  }

  public PermissionCollection getPermissions(Subject subject, CodeSource cs)
  {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "subject=" + subject + ", cs=" + cs);

    PermissionCollection gtePerms = new Permissions();

    // A null subject gives a null principal set, so only the codesource is used in matching.
    Grantee thisGrantee = new Grantee(
                                (subject == null) ? null : subject.getPrincipals(),
                                cs);

    return getPermissions(thisGrantee);
  }

  /**
   * Get all the permissions that the passed grantee should have, i.e. the
   * permissions of every grant entry whose grantee implies the passed one.
   */
  public PermissionCollection getPermissions(Grantee targetGte)
  {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "targetGte=" + targetGte);

    // A fresh Permissions object for each call; changing it does not change any grant entry.
    Permissions pc = new Permissions();

    for (Iterator iter = getPolicyEntries().iterator(); iter.hasNext();)
    {
      XMLGrantEntry xentry = (XMLGrantEntry)iter.next();

      // The entry's grantee is used directly as a Grantee here, while getGrantees goes through
      // XMLGrantee.getGrantee().
      Grantee currGte = xentry.getGrantee();

      // The stored grantee must imply the target. Every matching entry adds its permissions, so a
      // target covered by two entries gets the union of both.
      if (currGte.implies(targetGte))
      {

        PermissionCollection perms = xentry.getPermissions();

        if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, 
                  "JAZN-XML: policy.implies(): currGte.implies(targetGte)==TRUE: " +
                  "\n\tcurrGte=" + currGte + "\n\ttargetGte=" + targetGte + 
                  "\n\tperms="  + perms);

        Enumeration pEnum = perms.elements();

        while (pEnum.hasMoreElements())
          pc.add((Permission)pEnum.nextElement());
      }
    }

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(
              Level.FINER, 
              "JAZN-XML: policy.implies(): for gte(" + targetGte + "), permissions granted=" + pc);

    return pc;
  }

  ///////////////////////////////////////////////////////////////////////////
  //
  // SECTION : PUBLIC/GlobalPolicy

  /**
   * Get all the permissions that the grantee with only the passed
   * codesource should have.
   */
  public PermissionCollection getPermissions(CodeSource codesource)
  {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "codesource=" + codesource);

    // The null principal set makes this a codesource-only grantee for the implication test.
    return getPermissions(new Grantee(null, codesource));
  }

  /*
   * ProtectionDomain has a CodeSource and principals.
   */
  public PermissionCollection getPermissions(ProtectionDomain domain)
  {
    // A null domain gets an empty, non-null collection, so callers can use it without a null
    // check.
    if (domain == null)
      return new Permissions();

    // Create a principal set.
    HashSet principalSet = null;

    Principal[] domainPrincipals = domain.getPrincipals();

    // A null or empty principal array leaves principalSet null, the same form used by the
    // codesource-only lookup.
    if ((domainPrincipals != null) && (domainPrincipals.length != 0))
    {
      principalSet = new HashSet();
      for (int i = 0; i < domainPrincipals.length; i++)
        principalSet.add(domainPrincipals[i]);
    }

    Grantee gte = new Grantee(
                    principalSet,
                    domain.getCodeSource()); // Get all relevant grants for grantee.

    PermissionCollection pc = getPermissions(gte);

    return pc;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Section : BEGIN/Internal/Auth
  //

  /**
   * Add to the passed permissions those granted for the passed CodeSource
   * and active principals, and return them.
   */
  public Permissions getPermissions(
          Permissions perms, 
          CodeSource cs,
          Principal[] principals)
  {
    // Unlike the other lookups, this method does not use Grantee.implies; it matches codesource
    // and principals itself and adds the results to the caller's Permissions, which it then
    // returns.
    boolean addPerms = false;

    int numEntries;
    
    // Get number of grant entries.
    synchronized (_grantEntries)
    {
      // The size is read once under the lock. The loop then re-locks for each entry, so other
      // threads can change the list between entries.
      numEntries = _grantEntries.size();
    }

    // Get permissions for the current subject.
    for (int i = 0; i < numEntries; i++)
    {
      // Reset for each entry so that one entry's match never leaks into the next.
      addPerms = false;  // Should this perm be granted to gte?

      synchronized (_grantEntries)
      {
        // The list may have shrunk since its size was read.
        if (i >= _grantEntries.size())
          break;

        // GRANTEE
        XMLGrantEntry entry = (XMLGrantEntry)_grantEntries.get(i);
        // Entries added after the size was read are not visited in this call.
        Grantee gte = entry.getGrantee();

        // codesource.
        final CodeSource csCopy = cs;

        final CodeSource policyCS = gte.getCodeSource();

        // The implication test runs inside doPrivileged, so it is checked against this class's own
        // protection domain and not against those of its callers.
        Boolean evalResult1 = (Boolean)AccessController.doPrivileged(
          new PrivilegedAction()
          {
            public Object run()
            {
              // A grant with no codesource matches every active codesource. Otherwise the policy
              // codesource must imply the active one.
              return (policyCS == null 
                 ? Boolean.TRUE 
                 : (policyCS.implies(csCopy) ? Boolean.TRUE : Boolean.FALSE));
            }
          });

        if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "evaluation(codesource)=" + evalResult1 + 
            ":\n\tpolicyCS=" + policyCS + "\n\tactiveCS=" + cs);



        // The principal check runs only when the codesource check passed. Entries that fail it add
        // nothing.
        if (evalResult1.equals(Boolean.TRUE))
        {
          // Evaluate principal set.
          Set policyPS = gte.getPrincipals();

          // PRINCIPAL NO
          // No policy principals: the codesource alone decides.
          if (policyPS.size() == 0)
            addPerms = true;

          // PRINCIPAL YES
          else if (principals.length == 0)
            addPerms = false;

          else    // Every policy principal must be implied ==> grant
          {
            // Every policy principal must be matched by some active principal. For example, a
            // policy set {A "alice", B "*"} against active principals [A alice, B bob] grants, but
            // against [A alice] alone it stops at B with addPerms false.
            for (Iterator iter = policyPS.iterator(); iter.hasNext();)
            {
              Principal pr = (Principal)iter.next();

              // Plain principals are wrapped in XMLPrincipal so that the wildcard-aware class and
              // name getters can be used.
              XMLPrincipal xmlPr = pr instanceof XMLPrincipal 
                                    ? (XMLPrincipal)pr : new XMLPrincipal(getJAZNConfig(), pr);

              // The assignment keeps the result of the last principal checked. Breaking on the
              // first miss leaves addPerms false.
              if (!(addPerms = activePSImpliesPolicyPr(principals, xmlPr)))
                break;
            }
          }

          if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, 
              "evaluation(CS & PS)=" + addPerms + 
              ":\n\tactiveCS=" + cs +
              "\n\tpolicyCS=" + policyCS + 
              "\n\tactivePS=" + Misc.principalsToStr(principals) + 
              "\n\tpolicyPS=" + policyPS);

          // Grant perms for this grantee.
          if (addPerms)
          {
            PermissionCollection pc = entry.getPermissions();
            Enumeration elements = pc.elements();
            while (elements.hasMoreElements())
            {
              Permission p = (Permission)elements.nextElement();
              if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "granting " + p);

              // Permissions are added to the caller's object, so results build up across entries
              // and across repeated calls with the same object.
              perms.add(p);
            }
          }
        }
      } // END-synch
    }   // ENDOF-for

    return perms;
  }

  /**
   * Determines if the subject with the passed principals implies the
   * passed policy principal.
   */
  private boolean activePSImpliesPolicyPr(
                    Principal[] activePS,
                    XMLPrincipal policyPr)
  {
    for (int i = 0; i < activePS.length; i++)
    {  
      // "*" matches any class or any name. Otherwise the class string must equal the active
      // principal's runtime class name exactly, so a subclass does not match. A policy principal
      // with class "*" and name "alice" matches any principal named alice.
      if ((policyPr.getPrincipalClass().equals("*") ||
           policyPr.getPrincipalClass().equals(activePS[i].getClass().getName()))

          &&

          (policyPr.getPrincipalName().equals("*") ||
           policyPr.getPrincipalName().equals(activePS[i].getName())))
      {
        if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, 
            "implies=TRUE: activePS=" + Misc.principalsToStr(activePS) + " policyPrincipal=" + policyPr);

        return true;
      }
    }

    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, 
        "implies=FALSE: activePS=" + Misc.principalsToStr(activePS) + " policyPrincipal=" + policyPr);

    return false;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // SECTION : BEGIN/INTERNAL
  //

  public void refresh()
  {
    if (getLogger().isLoggable(Level.FINEST))
      getLogger().finest("policy.refresh() - calling XMLJAZNProvider.refresh.");

    // The policy has no reload logic of its own; refreshing is entirely up to the provider.
    getJAZNProvider().refresh();
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // SECTION : PUBLIC/Persistable
  //

  /**
   * @see oracle.security.jazn.Persistable#setDirtyBit()
   */
  public synchronized void setDirtyBit()
  {
    // The dirty state belongs to the provider rather than this object, so marking one policy dirty
    // marks the whole provider.
    getJAZNProvider().setDirtyBit();
  }

  /**
   * @see oracle.security.jazn.Persistable#setDirtyBit(boolean)
   */
  public synchronized void setDirtyBit(boolean isDirty)
  {
    getJAZNProvider().setDirtyBit(isDirty);
  }

  /**
   * @see oracle.security.jazn.Persistable#isDirty()
   */
  public synchronized boolean isDirty()
  {
    return getJAZNProvider().isDirty();
  }

  /**
   * @see oracle.security.jazn.Persistable#getPersistenceMode()
   */
  public synchronized int getPersistenceMode()
  {
    return getJAZNConfig().getPersistenceMode();
  }

  // Persist right away in mode 2, otherwise only mark the provider dirty.
  synchronized
  void conditionalPersist() 
    throws JAZNException
  {
    // Called only after a mutation has already changed the list, so a persistence failure reaches
    // the caller with the in-memory change still in place.
    if (getPersistenceMode() == 2)
      persist();
    else
      setDirtyBit();
  }

  /**
   * @see oracle.security.jazn.Persistable#persist()
   */
  public synchronized void persist()
    throws JAZNException
  {
    // Delegate to underlying JAZNProvider.
    getJAZNProvider().persist();
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // SECTION : PUBLIC/Persistence
  //

  public void writeXML(Writer writer) 
    throws IOException
  {
    // Writes at indentation level zero.
    writeXML(0, writer);
  }

  /**
   * Write this object's XML representation out to the given writer.
   */
  public void writeXML(int indentation, Writer writer)
    throws IOException
  {
    // A negative indentation or a null writer is rejected before anything is written.
    if ((indentation < 0) || (writer == null))
      throw new IllegalArgumentException();

    // An empty policy writes nothing at all, not even the start and end tags.
    if (getPolicyEntries() == null || getPolicyEntries().size() == 0)
      return;

    // Get a FormattedWriter
    FormattedWriter fwriter = new FormattedWriter(writer, indentation);

    // The tags go through the FormattedWriter at the given indentation, while each entry is
    // written one level deeper straight to the underlying writer.
    fwriter.writeln(getStartTag());

    Iterator iter = getPolicyEntries().iterator();
    while (iter.hasNext())
    {
      XMLGrantEntry grantEntry = (XMLGrantEntry)iter.next();
      grantEntry.writeXML(indentation + 1, writer);
    }

    fwriter.writeln(getEndTag());
  }

  ///////////////////////////////////////////////////////////////////////////////
  //
  // SECTION : PUBLIC OBJECT
  //

  /**
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    // The grant entries are included only when FINER logging is enabled, which keeps the normal
    // string short.
    if (getLogger().isLoggable(Level.FINER))
    {
      return "[XMLJAZNPolicy: location=" + _config.getLocationURL() +
              " grantEntries=" + _grantEntries +
              "]";
    }
    else
      return "[XMLJAZNPolicy: location=" + _config.getLocationURL() +
              "]";
  }

}
