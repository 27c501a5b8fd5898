package oracle.security.jazn.policy;

import java.security.CodeSource;
import java.security.Principal;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.spi.xml.XMLPrincipal;

/**
 * class Grantee describes participants in Grant.
 *
 * It provides equals()/clone() methods.
 *
 */
public class Grantee implements Cloneable
{
  protected String _displayName = null;

  protected oracle.ldap.util.Guid _guid = null;

  protected Set _principals = null;

  protected CodeSource _cs = null;

  private static final Logger LOGGER =
      oracle.security.jazn.util.SecurityLogger.getLogger();

  private static final Logger getLogger()
  {
    return LOGGER;
  }

  protected Grantee()
  {
  }

  protected void setDisplayName(String displayName)
  {
    _displayName = displayName;
  }

  protected void setPrincipalSet(Set prs)
  {
    _principals = prs;
  }

  protected void setCodeSource(CodeSource cs)
  {
    _cs = cs;
  }

  /**
   * Constructor from a Principal.
   * @param principal the grantee's principal
   */
  public Grantee(Principal principal)
  {
    // A null principal gives a grantee with an empty principal set, never a set holding null.
    if (null == principal)
    {
      init((oracle.ldap.util.Guid)null, null, null, null);
    }
    else
    {
      HashSet set = new HashSet();
      set.add(principal);
      init((oracle.ldap.util.Guid)null, null, set, null);
    }
  }

  public Grantee(Set principals, CodeSource codesource)
  {
    this((oracle.ldap.util.Guid) null, null, principals, codesource);
  }

  public Grantee(oracle.ldap.util.Guid id, String displayName, Set principals,
                 CodeSource codesource)
  {
    init(id, displayName, principals, codesource);
  }

  /**
   * Copies the principals into a fresh set, so later changes to the caller's set do not alter this
   * grantee. A null set becomes an empty HashSet.
   */
  private void init(oracle.ldap.util.Guid id, String displayName,
                    Set principals, CodeSource cs)
  {
    if (null == principals)
    {
      _principals = new HashSet();
    }
    else
    {
      Iterator iter = principals.iterator();

      Class cls = principals.getClass();

      try
      {
        // Tries to keep the caller's set class. This needs an accessible no-argument constructor.
        _principals = (Set) cls.newInstance();
      }
      catch (java.lang.InstantiationException ie)
      {
        // this is not a fatal failure. There are cases Set.newInstance() can
        // not instantiate an object,
        // for example if the Set is a single-element Set. In this case, we
        // will use HashSet instead.
        if (getLogger().isLoggable(Level.FINER))
        {
          getLogger().log(Level.FINER,
                          "*NOTE* unable to instantiate cls=" + cls +
                          " now use HashSet instead");
        }

        // A set class that cannot be instantiated falls back to HashSet. Any other reflective
        // failure is rethrown as JAZNRuntimeException.
        _principals = new HashSet();

      }
      catch (Exception e)
      {
        if (getLogger().isLoggable(Level.FINER))
        {
          getLogger().log(Level.FINER, e.getMessage(), e);
        }
        throw new JAZNRuntimeException(e.getMessage(), e);
      }

      while (iter.hasNext())
      {
        Principal p = (Principal) iter.next();
        _principals.add(p);
      }
    }
    _cs = cs;

    _guid = id;
    // Without an explicit display name, one is derived only from a single XMLRealmPrincipal. With
    // zero or several principals, it stays null.
    if (null == displayName)
    {
      if (null != principals && principals.size() == 1)
      {
        Object[] arr = principals.toArray();
        if (arr[0] instanceof oracle.security.jazn.spi.xml.XMLRealmPrincipal)
          _displayName = ( (oracle.security.jazn.spi.xml.XMLRealmPrincipal)
                          arr[0]).
              getDisplayName();
      }
    }
    else
    {
      _displayName = displayName;
    }
  }

  /**
   * Returns a Guid representing this grantee.
   * @return Guid id corresponding to Grantee
   */
  public final oracle.ldap.util.Guid getGuid()
  {
    return _guid;
  }

  public final String getDisplayName()
  {
    return _displayName;
  }

  /**
   * Returns the Principal attribute of this Grantee.
   * @return Set principals describing grantee(s)
   */
  public Set getPrincipals()
  {
    return _principals;
  }

  /**
   * Returns the CodeSource atribute of this Grantee.
   * @return the codeSource used in grantee.
   */
  public CodeSource getCodeSource()
  {
    return _cs;
  }

  public Object clone()
  {
    // The clone carries only principals and code source. Guid and an explicit display name are not
    // copied.
    return new Grantee(_principals, _cs);
  }

  /**
   * Check if this grantee describes the same grantee as
   * another grantee (i.e. codesources/principals are identical).
   * @param that grantee to compare to
   * @return true if this principal set describes the same principals
   * as grantee passed to the call.
   */
  boolean matches(Grantee that)
  {
    // Exact match: code sources must be equal, and null matches only null. Principal sets must
    // hold the same principals in any order.
    boolean result = true;

    // we first go through the trivial CodeSource checks, as this has
    // best chances to eliminate the Grants we are trying to match
    CodeSource thisCS = getCodeSource();
    CodeSource thatCS = that.getCodeSource();
    if (null == thisCS)
    {
      result = (null == thatCS);
    }
    else
    {
      result = (null != thatCS && thisCS.equals(thatCS));
    }

    // Logs only when one side has no code source. Two unequal non-null code sources fail without a
    // log entry.
    if (! result && (null == thisCS || null == thatCS))
    {
      if (getLogger().isLoggable(Level.FINE))
      {
        getLogger().log(Level.FINE, "JAZN: gte.matches()==FALSE: thisCS=" +
                        thisCS + " thatCS=" + thatCS);
      }

    }

    if (result == true)
    {
      // CS checks as performed above were successfull, now
      // let's check if the Principals referenced by this
      // grant matche those in the Grant we are matching it to

      Set thisPrs = _principals;
      Set thatPrs = that.getPrincipals();

      // A null set and an empty set count as the same thing on both sides.
      if (null == thisPrs || thisPrs.size() == 0)
      {
        result = (null == thatPrs || thatPrs.size() == 0);
      }
      else
      {
        // every Principal of this grantee must be contained
        // in the other grantee's set, and both sets must be the same size
        if (thatPrs.size() != thisPrs.size())
          result = false;
        Iterator iter = thisPrs.iterator();
        while (result && iter.hasNext())
        {
          Principal curr = (Principal) iter.next();
          if (! thatPrs.contains(curr))
            result = false;
        }
      }

      if (! result)
      {
        if (getLogger().isLoggable(Level.FINE))
        {
          getLogger().log(Level.FINE, "JAZN: gte.matches()==FALSE: " +
                          "thisPrs(" + thisPrs + ") != thatPrs(" + thatPrs + ")");
        }
      }
    }

    return result;
  }

  /**
   * Checks if this grantee implies other grantees.  A grantee implies
   * another grantee if the CodeSource attribute of the grantee implies
   * the CodeSource attribute of the other grantee and all the principals
   * of the grantee imply the principals of the other grantee.
   *
   * @param grantee, the grantee being checked for implication.
   *
   * @return true if this grantee implies the other grantee,
   *         otherwise returns false.
   */

  public boolean implies(Grantee grantee)
  {
    boolean result = true;

    CodeSource thisCS = getCodeSource();
    CodeSource thatCS = grantee.getCodeSource();

    // A null code source on this side implies any code source, null included. A non-null one needs
    // a non-null other side that CodeSource.implies accepts.
    if (null != thisCS)
    {
      result = (null != thatCS && thisCS.implies(thatCS));
    }

    if (! result)
    {
      if (getLogger().isLoggable(Level.FINER))
      {
        getLogger().log(Level.FINER,
                        "JAZN: Gte.implies(): thisCS[" + thisCS +
                        "].implies(thatCS[" + thatCS + "])==FALSE");
      }

      return false;
    }

    Set thisPrs = getPrincipals();
    Set thatPrs = grantee.getPrincipals();

    // No principals on this side implies any principals. Otherwise the other side needs a
    // non-empty set covering every principal of this one.
    if (null != thisPrs && thisPrs.size() != 0)
    {
      result = (null != thatPrs && thatPrs.size() != 0) && this.implies(thisPrs,
          thatPrs);
    }

    if (! result)
    {
      if (getLogger().isLoggable(Level.FINER))
      {
        getLogger().log(Level.FINER,
                        "JAZN: Gte.implies(): thisPrs[" + thisPrs +
                        "].implies(thatPrs[" + thatPrs + "])==FALSE");
      }
    }

    return result;
  }

  /**
   * Subset test. Each of our principals must equal some principal of the other side, and extra
   * ones there are ignored. For example, {A} implies {A, B}, but {A, B} does not imply {A}.
   * XMLPrincipal wrappers are unwrapped on both sides, and a null unwrapped principal makes the
   * result false.
   */
  private boolean implies(Principal[] thisPrs, Principal[] thatPrs)
  {
    for (int i = 0; i < thisPrs.length; i++)
    {
      boolean found = false;
      Principal myPr = thisPrs[i];
      if (myPr instanceof XMLPrincipal)
      {
        myPr = ((XMLPrincipal) myPr).getPrincipal();
      }
      for (int j = 0; j < thatPrs.length; j++)
      {
        Principal otherPr = thatPrs[j];
        if (otherPr instanceof XMLPrincipal)
        {
          otherPr = ((XMLPrincipal) otherPr).getPrincipal();
        }
        if (null == myPr || null == otherPr)
        {
          return false;
        }
        if (myPr.equals(otherPr))
        {
          found = true;
          break;
        }
      }
      if (! found)
      {
        return false;
      }
    }
    return true;
  }

  private boolean implies(Set thisPrs, Set thatPrs)
  {
    if (getLogger().isLoggable(Level.FINER))
    {
      getLogger().log(Level.FINER,
                      "thisPrs=" + thisPrs +
                      " thatPrs=" + thatPrs);
    }

    // Every element must be a Principal, or toArray fails with ArrayStoreException.
    Principal[] myPrs = (Principal[]) thisPrs.toArray(new Principal[0]);
    Principal[] yourPrs = (Principal[]) thatPrs.toArray(new Principal[0]);

    boolean res = implies(myPrs, yourPrs);
    if (getLogger().isLoggable(Level.FINER))
    {
      getLogger().log(Level.FINER,
                      "thisPrs.implies(thatPrs)==" + res +
                      "\n\tthisPrs=" + thisPrs +
                      "\n\tthatPrs=" + thatPrs);
    }
    return res;
  }

  /**
   * Determines if two objects (Grantee) are the same.
   *
   * @param Object obj
   * @return true if the specified object is a Grantee instance
   *         references the same Grantee
   */
  public boolean equals(Object obj)
  {
    if (obj instanceof Grantee)
    {
      Grantee that = (Grantee) obj;
      // Equality ignores guid and display name; only code source and principals count.
      return matches(that);
    }
    return false;
  }

  public int hashCode()
  {
    // Hashes the same two attributes that matches() compares. Set.hashCode does not depend on
    // order or set class. A null set is skipped and an empty set hashes to 0, so both give the
    // same hash, as matches() requires.
    int h = (null == _cs) ? 0 : _cs.hashCode();
    if (null != _principals)
      h ^= _principals.hashCode();
    return h;
  }

  /**
   * Return a formatted string describing this Grantee.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer("[Grantee: ");
    sb.append("guid=").append(_guid);
    sb.append(", displayName=").append(_displayName);
    if (_principals != null)
    {
      sb.append(", principals=").append(_principals.toString());
    }
    else
    {
      sb.append(", (principal=null)");
    }
    sb.append(", cs=").append(_cs).append("]");
    return sb.toString();
  }
}
