/*
 * Holds one grant target for the policy: a set of Principals plus an optional CodeSource, with an
 * optional Guid and display name. init() copies the principals into a private HashSet and turns an
 * empty CodeSource into null. It also builds the display string and hash code once, which
 * toString() and hashCode() then return. implies() decides whether this entry covers another
 * entry, and equals() tests for an exact match. Both compare only the code source and the
 * principals.
 */
package oracle.security.jazn.spi;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.CodeSource;
import java.security.Principal;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ldap.util.Guid;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.SecurityLogger;

/**
 * The <code>GranteeEntry</code> encapsulates a list of {@link Principal}
 * and the <code>CodeSource</code>.
 */
public class GranteeEntry implements Cloneable
{
  /**
   * The Guid and the display name appear only in the display string; equals, implies and hashCode
   * ignore them.
   */
  protected Guid         _guid;
  protected String       _displayName;
  /**
   * After init this set is never null, even when no principals or a null Principal were passed in.
   */
  protected HashSet      _principals;
  protected CodeSource   _cs;
  /**
   * _str and _hashCode are computed only in init, so later changes to the set returned by
   * getPrincipals leave them describing the old contents.
   */
  private String         _str;            // display form
  private int            _hashCode;

  private final static Logger LOGGER = SecurityLogger.getLogger();

  private static final Logger getLogger()
  { return LOGGER; }

  public GranteeEntry(Principal principal)
  {
    if (principal == null)
    {
      // A null principal produces an entry with an empty principal set, not a set holding null.
      init(null, null, null, null);
    }
    else
    {
      HashSet principals = new HashSet();
      principals.add(principal);
      init(null, null, principals, null);
    }
  }

  public GranteeEntry(Set principals, CodeSource cs)
  { this(null, null, principals, cs); }

  public GranteeEntry(Guid guid, String displayName, Set principals, CodeSource cs)
  {
    init(guid, displayName, principals, cs);
  }

  /**
   * All constructors end here. The caller's set is only read, never kept, so changes made to it
   * after construction do not reach this entry.
   */
  private void init(Guid guid, String displayName,
                    Set  principals,
                    CodeSource cs )
  {
    if (getLogger().isLoggable(Level.FINER))
    { getLogger().log(Level.FINER, new StringBuffer().append("id=").append(guid).append(", name=").append(displayName).append("prs=").append(principals).append(", cs=").append( cs).toString()); }
    _guid        = guid;
    _displayName = displayName;
    StringBuffer sb = new StringBuffer("[GranteeEntry: ");
    sb.append("id=").append(_guid);
    sb.append(" displayName=").append(_displayName);

    _principals = new HashSet();
    if (principals != null)
    {
      Iterator iter = principals.iterator();
      while (iter.hasNext())
      {
        Principal p = (Principal) iter.next();
        // Each principal's class and name go into the display string, which toString() returns
        // unchanged later.
        sb.append(", (principal: cls=").append(p.getClass().getName());
        sb.append(", name=").append(p.getName()).append(")");
        _principals.add(p);
      }
    }

    // A CodeSource whose location and certificates are both null is stored as null. implies and
    // equals then treat it exactly like a missing code source.
    _cs = isNull(cs) ? null : cs;
    sb.append(", cs=").append(_cs).append("]");

    _str = sb.toString();
    // The hash code is the hash of the principal set plus the CodeSource hash, or 0 when there is
    // no code source. It agrees with equals because both use only these two parts.
    _hashCode = _principals.hashCode() + (_cs == null ? 0 : _cs.hashCode());

    if (getLogger().isLoggable(Level.FINER))
    { getLogger().log(Level.FINER, new StringBuffer().append("_str=").append(_str).append(" hashCode=").append(_hashCode).toString()); }
  }

  public Guid getGuid()
  { return _guid; }

  public String getDisplayName()
  { return _displayName; }

  /**
   * This returns the internal set itself, not a copy.
   */
  public Set getPrincipals()
  { return _principals; }

  public CodeSource getCodeSource()
  { return _cs; }

  private boolean isNull(CodeSource cs)
  { return (cs == null || (cs.getLocation() == null && cs.getCertificates() == null)); }

  public Object clone()
  {
    // Going through the constructor makes init copy the principals into a new HashSet. The clone
    // therefore shares the Principal objects but not the set, and it rebuilds its own display
    // string and hash.
    GranteeEntry gteEntry = new GranteeEntry(_guid, _displayName, _principals, _cs);
    return gteEntry;
  }

  /**
   * Logs the parts of a URL at FINER; calls with a null URL log nothing.
   */
  private void dbg(String prefix, URL url)
  {
    if (url != null)
    {
      if (getLogger().isLoggable(Level.FINER))
      { getLogger().log(Level.FINER, new StringBuffer().append(prefix).append(".url.host=").append(url.getHost()).toString()); }
      if (getLogger().isLoggable(Level.FINER))
      { getLogger().log(Level.FINER, new StringBuffer().append(prefix).append(".url.file=").append(url.getFile()).toString()); }
      if (getLogger().isLoggable(Level.FINER))
      { getLogger().log(Level.FINER, new StringBuffer().append(prefix).append(".url.port=").append(url.getPort()).toString());  }
      if (getLogger().isLoggable(Level.FINER))
      { getLogger().log(Level.FINER,  new StringBuffer().append(prefix).append(".url.protocol=").append(url.getProtocol()).toString());  }
    }
  }

  /**
   * Logs the CodeSource and its location, then passes the location to the URL overload with the
   * prefix extended by ".cs".
   */
  private void dbg(String prefix, CodeSource cs)
  {
    if (cs != null)
    {
      if (getLogger().isLoggable(Level.FINER))
      { getLogger().log(Level.FINER, new StringBuffer().append(prefix).append(".cs=").append(cs).toString()); }
      if (getLogger().isLoggable(Level.FINER))
      { getLogger().log(Level.FINER, new StringBuffer().append(prefix).append(".cs.location=").append(cs.getLocation()).toString());}
      if (getLogger().isLoggable(Level.FINER))
      { dbg (new StringBuffer().append(prefix).append(".cs").toString(), cs.getLocation());}
    }
  }

  /**
   * Returns true when this entry covers that entry. If this entry has a code source, that entry
   * must have one this one implies. Every principal of this entry must also be in that entry. For
   * example, {A} implies {A,B}, but {A,B} does not imply {A}. An entry with no code source and no
   * principals implies every entry.
   */
  public boolean implies(GranteeEntry that)
  {
    long begin_time = 0;
    long end_time = 0;
    if (Dbg.PERF)
    { begin_time = System.currentTimeMillis(); }
    if (getLogger().isLoggable(Level.FINER))
    { getLogger().log(Level.FINER, new StringBuffer().append("this=").append(this).toString()); }
    if (getLogger().isLoggable(Level.FINER))
    { getLogger().log(Level.FINER, new StringBuffer().append("that=").append(that).toString()); }

    // cannot compare cs free with cs entry
    if (getCodeSource() != null)
    {
      // An entry that has a code source never implies an entry without one. The reverse case skips
      // the code source check entirely.
      if (that.getCodeSource() == null)
      {
        if (getLogger().isLoggable(Level.FINER))
        { getLogger().log(Level.FINER, "this.cs.implies(that.cs)=FALSE"); }
        return false;
      }
      else
      {
        try
        {
          CodeSource thatCS = that.getCodeSource();
          URL thatURL = thatCS.getLocation();

          // rebuild a host-less file URL without its leading character
          CodeSource thatNewCS = thatCS;
          // For a file URL with a null host, the first character of the path is dropped before
          // comparing. For example, a file of "/app/lib/" becomes "file:app/lib/", which is
          // wrapped in a new CodeSource with the same certificates.
          if (thatURL != null && thatURL.getProtocol().equalsIgnoreCase("file") && thatURL.getHost() == null)
          {
            String thatFile = thatURL.getFile();
            URL thatNewURL = new URL(new StringBuffer().append("file:").append(thatFile.substring(1)).toString());
            thatNewCS = new CodeSource(thatNewURL, thatCS.getCertificates());
          }

          // The comparison uses CodeSource.implies with this entry's code source as the wider one.
          if (getCodeSource().implies(thatNewCS) == false)
          {
            if (getLogger().isLoggable(Level.FINER))
            { getLogger().log(Level.FINER, "this.cs.implies(that.cs)=false"); }
            return false;
          }
          else
          {
            if (getLogger().isLoggable(Level.FINER))
            { getLogger().log(Level.FINER, "this.cs.implies(that.cs)=true"); }
          }

        }
        catch (MalformedURLException e)
        {
          // If the rebuilt URL cannot be parsed, the entry is treated as not implied rather than
          // throwing.
          if (getLogger().isLoggable(Level.FINER))
          { getLogger().log(Level.FINER, e.getMessage(), e); }
          return false;
        }
      }
    }

    if (getPrincipals() != null)
    {
      if (that.getPrincipals() == null)
      { return false; }

      // The casts depend on init always storing a HashSet.
      HashSet myPrincipals = (HashSet) getPrincipals();
      HashSet otherPrincipals = (HashSet) that.getPrincipals();
      if (getLogger().isLoggable(Level.FINER))
      { getLogger().log(Level.FINER, new StringBuffer().append("myPrs=").append(myPrincipals).toString()); }
      if (getLogger().isLoggable(Level.FINER))
      { getLogger().log(Level.FINER, new StringBuffer().append("otherPrs=").append(otherPrincipals).toString()); }

      Iterator iter = myPrincipals.iterator();
      while (iter.hasNext())
      {
        Principal p = (Principal) iter.next();
        // Principals are matched by contains, so their equals and hashCode decide the match. Extra
        // principals in that entry do not matter.
        if (otherPrincipals.contains(p) == false)
        {
          if (getLogger().isLoggable(Level.FINER))
          { getLogger().log(Level.FINER, new StringBuffer().append("otherPrs does NOT contain p=").append(p).toString()); }
          if (getLogger().isLoggable(Level.FINER))
          { getLogger().log(Level.FINER, "myPrs.implies(otherPrs)=FALSE"); }
          return false;
        }
      }
    }

    // The timing line is printed only on the path that returns true.
    if (Dbg.PERF)
    {
      end_time = System.currentTimeMillis();
      System.out.println(new StringBuffer().append("METHOD_TIME(implies)=").append(end_time-begin_time).toString());
    }

    return true;
  }

  /**
   * Requires equal code sources, both null or equal by CodeSource.equals, and principal sets with
   * the same size where every principal of this set is in the other.
   */
  public boolean equals(Object obj)
  {
    if (getLogger().isLoggable(Level.FINER))
    { getLogger().log(Level.FINER, new StringBuffer().append("this=").append(this).toString()); }
    if (getLogger().isLoggable(Level.FINER))
    { getLogger().log(Level.FINER, new StringBuffer().append("that=").append(obj).toString()); }

    if (obj instanceof GranteeEntry)
    {
      GranteeEntry that = (GranteeEntry) obj;

      // compare CodeSources
      if (this.getCodeSource() != null)
      {
        if (that.getCodeSource() == null)
        {
          if (getLogger().isLoggable(Level.FINER))
          { getLogger().log(Level.FINER, "this.cs != null && that.cs == null"); }
          return false;
        }
        else
        {
          if (getLogger().isLoggable(Level.FINER))
          { dbg("this", this.getCodeSource()); }
          if (getLogger().isLoggable(Level.FINER))
          { dbg("that", that.getCodeSource()); }

          // When the code sources differ, the locations are compared only to choose a log message;
          // the result is false either way.
          if (this.getCodeSource().equals(that.getCodeSource()) == false)
          {
            if (getLogger().isLoggable(Level.FINER))
            { getLogger().log(Level.FINER, "this.cs != that.cs"); }
            URL thisLocation = this.getCodeSource().getLocation();
            URL thatLocation = that.getCodeSource().getLocation();

            if ((thisLocation == null ? thatLocation == null : thisLocation.equals(thatLocation)) == false)
            {
              if (getLogger().isLoggable(Level.FINER))
              { getLogger().log(Level.FINER, "this.location != that.location"); }
            }
            else
            {
              if (getLogger().isLoggable(Level.FINER))
              { getLogger().log(Level.FINER, "this.location == that.location"); }
            }
            return false;
          }
        }
      }
      else if (that.getCodeSource() != null)
      {
        if (getLogger().isLoggable(Level.FINER))
        { getLogger().log(Level.FINER, "this.cs == null && that.cs != null"); }
        return false;
      }

      // compare Principals
      if (this._principals != null)
      {
        if (that.getPrincipals() == null)
        {
          if (getLogger().isLoggable(Level.FINER))
          { getLogger().log(Level.FINER, "this.prs != null && that.prs == null"); }
          return false;
        }

        Set thatPrincipals = that.getPrincipals();
        // The size check plus the containment loop makes this set equality. For example, {A}
        // against {A,B} fails on size before any lookup.
        if (thatPrincipals.size() != this._principals.size())
        { return false; }
        Iterator thisIter = this._principals.iterator();
        while (thisIter.hasNext())
        {
          Principal thisPrincipal = (Principal) thisIter.next();
          if (thatPrincipals.contains(thisPrincipal) == false)
          {
            if (getLogger().isLoggable(Level.FINER))
            { getLogger().log(Level.FINER, new StringBuffer().append("thisPrincipal=").append(thisPrincipal).append(" is NOT contained in that.prs").toString()); }
            if (getLogger().isLoggable(Level.FINER) && thisPrincipal != null)
            { getLogger().log(Level.FINER, new StringBuffer().append("thisPrincipal.hashCode=").append(thisPrincipal.hashCode()).toString()); }
            return false;
          }
        }
      }
      else
      {
        if (that.getPrincipals() != null)
        {
          if (getLogger().isLoggable(Level.FINER))
          { getLogger().log(Level.FINER, "this.prs == null & that.prs != null"); }
          return false;
        }
      }
    }
    else
    { return false; }

    return true;
  }

  public String toString()
  { return _str; }

  /**
   * The method is final and returns the value computed in init, so subclasses cannot make it
   * disagree with the hash built from the principals and code source.
   */
  public final int hashCode()
  { return _hashCode; }
}
