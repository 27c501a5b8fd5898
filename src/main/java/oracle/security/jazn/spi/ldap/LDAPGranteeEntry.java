/*
 * Converts policy grantees to and from LDAP directory attributes, in two directions. The attribute
 * constructors parse an entry that carries the grantee object class into an id, a display name,
 * principals and a canonicalized CodeSource. Any failure while parsing leaves the instance
 * invalid, and the validity-checked accessors then throw IllegalStateException. The GranteeEntry
 * constructors seed an attribute set with object classes, and getAttributes later adds the id and
 * principal values to it. The static getAttrsToBind helpers build the attributes for binding: they
 * add object class, id and display name only when absent, and set principal and codebase values
 * from the grantee.
 */
package oracle.security.jazn.spi.ldap;

import java.net.URL;
import java.security.CodeSource;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

import oracle.ldap.util.Guid;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.spi.GranteeEntry;
import oracle.security.jazn.spi.PolicyUtil;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
 * The LDAPGranteeEntry class represents a Grantee for use with LDAP.
 *
 * @see oracle.security.jazn.spi.GranteeEntry
 *
 */
public class LDAPGranteeEntry
{

  /**
   * Set by both init methods, falling back to JAZNConfig.getJAZNConfig() when the caller passes
   * null.
   */
  private JAZNConfig _config;
  /**
   * Set only by the attribute init when a non-null name is given; stays null for instances built
   * from a GranteeEntry.
   */
  private Name       _name;
  private String     _displayName;
  private Guid       _id;
  /**
   * Built by the attribute parse or cloned from the caller's entry; the principal and CodeSource
   * accessors read through it.
   */
  private GranteeEntry _gteEntry;
  /**
   * Created only by init(JAZNConfig, GranteeEntry) with the object class values; getAttributes
   * adds the id and principal values to it.
   */
  private BasicAttributes _attrs;
  /**
   * Starts false and becomes true only at the end of a successful init; every
   * checkValidity-guarded accessor depends on it.
   */
  private boolean    _isValid;

  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger() {
    return LOGGER;
  }

  /**
   * Ids returned by getLDAPAttributes; the separate codebase protocol, host, port and file
   * attributes that init also reads are not listed.
   */
  private static String s_ldapAttrs[] = {
    Env.OC,
    Env.ATTR_ID,
    Env.ATTR_DN,
    Env.ATTR_DISPLAY_NAME,
    Env.ATTR_CODEBASE,
    Env.ATTR_PRINCIPAL,
    Env.ATTR_SIGNER
  };
  
  /**
   * Constructs an LDAPGranteeEntry given the specified Grantee.
   *
   * @param gteEntry a grantee with zero or more members.
   */
  public LDAPGranteeEntry(GranteeEntry gteEntry) {
    // A null config makes init fall back to the global JAZNConfig.
    this(null, gteEntry);
  }

  /**
   * Constructs an LDAPGranteeEntry given the specified Grantee.
   *
   * @param config   an existing Config instance.
   * @param gteEntry a grantee with zero or more members.
   */
  public LDAPGranteeEntry(JAZNConfig config, GranteeEntry gteEntry) {
    init(config, gteEntry);
  }

  /**
   * Constructs an LDAPGranteeEntry given the specified Grantee Distinguished
   * Name and attributes.
   *
   * @param name the Grantee's dn.
   * @param attrs the Grantee's attributes.
   */
  public LDAPGranteeEntry(Name name, Attributes attrs) {
    this(null, name, attrs);
  }

  /**
   * Constructs an LDAPGranteeEntry given the specified Grantee attributes.
   *
   * @param config   an existing Config instance.
   * @param attrs the Grantee's attributes.
   */
  public LDAPGranteeEntry(JAZNConfig config, Attributes attrs) {
    this(config, null, attrs);
  }

  /**
   * Constructs an LDAPGranteeEntry from the specified Grantee dn and attributes.
   *
   * @param config an existing Config instance.
   * @param name the dn for the Grantee.
   * @param attrs the Grantee's attributes.
   */
  public LDAPGranteeEntry(JAZNConfig config, Name name, Attributes attrs) {
    init(config, name, attrs);
  }

  //----------------------------------------------------------------------------
  // package-private methods
  //----------------------------------------------------------------------------

  void init(JAZNConfig config, Name name, Attributes inAttrs) {

    // Every exception raised in the try block, including the IllegalArgumentException for null
    // attributes, a bad id, port or principal, is caught at the end and only leaves _isValid
    // false, so a bad entry shows up later through isValid or IllegalStateException.
    _config = (config != null) ? config : JAZNConfig.getJAZNConfig();

    try {
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "name="+name+", inAttrs="+inAttrs);
      }

      if (inAttrs == null) {
        throw new IllegalArgumentException(Misc.getResourceBundle().getString("Invalid input arguments."));
      }

      if (name != null) {
        _name = name;
      }
      else {
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "name="+"NULL");
        }
      }

      // Entries without the grantee object class are skipped entirely, so a fresh instance stays
      // invalid.
      Attribute attr_oc = inAttrs.get(Env.OC);
      if ((attr_oc != null) && attr_oc.contains(Env.OC_GRANTEE)) {
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "inAttrs contains Grantee objectclass.");
        }

        // cs_host and cs_file default to empty and cs_port to -1 so that URL(protocol, host, port,
        // file) uses the protocol's default port when no port attribute appears.
        Set principals = new HashSet();
        String cbStr = null;
        String cs_host = "";
        String cs_prot = null;
        String cs_file = "";
        int cs_port = -1;

        NamingEnumeration attrEntries = inAttrs.getAll();

        while (attrEntries.hasMore()) {

          Attribute inAttr = (Attribute)attrEntries.next();
          if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "attr="+inAttr);
          }

          // Id, display name and principal attribute ids match ignoring case, while the codebase
          // ids below must match exactly.
          if (inAttr.getID().equalsIgnoreCase(Env.ATTR_ID)) {
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, "id match: "+inAttr);
            }
            // The Guid is converted back to a string and compared with the stored value; any value
            // whose string form does not survive the round trip unchanged is rejected.
            _id = new Guid((String)inAttr.get());
            if (!_id.toString().equals((String)inAttr.get())) {
              if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, "_id="+_id+" attr ID="+(String)inAttr.get());
              }
              throw new JAZNRuntimeException();
            }
          }

          else if (inAttr.getID().equalsIgnoreCase(Env.ATTR_DISPLAY_NAME)) {
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, "name match: "+inAttr);
            }
            _displayName = (String)inAttr.get();
          }

          else if (inAttr.getID().equals(Env.ATTR_CODEBASE)) {
            cbStr = (String)inAttr.get();
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, "cb="+cbStr);
            }
            if (cbStr != null) {
              // The expanded form replaces the raw codebase only when expand returns non-null.
              String tmpCB = Misc.expand(cbStr);
              if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, "cb(expand)="+tmpCB);
              }
              if (tmpCB != null) {
                cbStr = tmpCB;
              }
            }
          }

          else if (inAttr.getID().equals(Env.ATTR_CODEBASE_PROTOCOL)) {
            cs_prot = (String)inAttr.get();
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, "cs_prot="+cs_prot);
            }
          }

          else if (inAttr.getID().equals(Env.ATTR_CODEBASE_HOST)) {
            cs_host = (String)inAttr.get();
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, "cs_host="+cs_host);
            }
          }

          else if (inAttr.getID().equals(Env.ATTR_CODEBASE_PORT)) {
            // A non-numeric port throws NumberFormatException, which makes the entry invalid.
            cs_port  = (new Integer((String)inAttr.get())).intValue();
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, "cs_port="+cs_port);
            }
          }

          else if (inAttr.getID().equals(Env.ATTR_CODEBASE_FILE)) {
            cs_file = (String)inAttr.get();
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, "cs_file="+cs_file);
            }
            if (cs_file != null) {
              String tmpCBF = Misc.expand(cs_file);
              if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, "cs_file(expand)="+tmpCBF);
              }
              if (tmpCBF != null) {
                cs_file = tmpCBF;
              }
            }
          }

          else if (inAttr.getID().equalsIgnoreCase(Env.ATTR_PRINCIPAL)) {
            if (getLogger().isLoggable(Level.FINER)) {
              getLogger().log(Level.FINER, "principal match: "+inAttr);
            }
            NamingEnumeration attrValues = inAttr.getAll();
            while (attrValues.hasMore()) {
              String val = (String)attrValues.next();
              // each value has the form <principal class>$<principal name>
              StringTokenizer pstk = new StringTokenizer(val, "$");
              try {
                Principal principal =  PolicyUtil.getPrincipalInstance(pstk.nextToken(), pstk.nextToken());
                if (getLogger().isLoggable(Level.FINER)) {
                  getLogger().log(Level.FINER, "principal instancee="+principal);
                }
                // A null principal is skipped rather than treated as an error.
                if (principal != null) {
                  principals.add(principal);
                }
              }
              catch (Exception ex) {
                if (getLogger().isLoggable(Level.FINER)) {
                  getLogger().log(Level.FINER, ex.getMessage(), ex);
                }
                // Rethrown so the outer catch marks the whole entry invalid.
                throw ex;
              }
            } // while
          }

        } // while

        // A full codebase attribute wins over the part attributes; with neither, url stays null
        // and the CodeSource has no location.
        URL url = null;
        if (cbStr != null) {
          url = new URL(cbStr);
        }
        else if (cs_prot != null) {
          url = new URL(cs_prot, cs_host, cs_port, cs_file);
        }

        CodeSource tmpcs = new CodeSource(url, (Certificate[])null);
        CodeSource canonCS = PolicyUtil.canonicalizeCodebase(tmpcs, false);
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "tmpcs="+tmpcs+" canonCS="+canonCS);
        }

        _gteEntry = new GranteeEntry(_id, _displayName, principals, canonCS);
        if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "_gteEntry="+_gteEntry);
        }

        // Reached only when parsing, URL construction and canonicalization all succeeded.
        _isValid = true;
      } // if
    }
    catch (Exception ex) {
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, ex.getMessage(), ex);
      }
      _isValid = false;
    }
  }

  void init(JAZNConfig config, GranteeEntry gteEntry) {

    // A null gteEntry fails with NullPointerException, since nothing here catches it. The id and
    // display name are read from the passed entry, not the clone.
    _config = (config != null) ? config : JAZNConfig.getJAZNConfig();

    _gteEntry = (GranteeEntry)gteEntry.clone();
    _id = gteEntry.getGuid();
    _displayName = gteEntry.getDisplayName();

    // Only the object class values go in now; getAttributes adds the id and principal attributes
    // on demand.
    _attrs = new BasicAttributes();

    Attribute oc_attr = new BasicAttribute(Env.OC);
    oc_attr.add(Env.OC_TOP);
    oc_attr.add(Env.OC_GRANTEE);
    _attrs.put(oc_attr);

    _isValid = true;
  }

  final boolean isValid() {
    return _isValid;
  }

  /**
   * Guard used by the accessors, so a failed parse surfaces as IllegalStateException rather than
   * null fields.
   */
  final void checkValidity() {
    if (!isValid()) {
      throw new IllegalStateException(Misc.getResourceBundle().getString("A JAZN internal error has occurred."));
    }
  }

  /**
   * Not validity-checked; returns null when the instance was built from a GranteeEntry or without
   * a name.
   */
  Name getName() { return _name; }

  GranteeEntry getGranteeEntry() {
    checkValidity();
    return _gteEntry;
  }

  //----------------------------------------------------------------------------
  // public methods
  //----------------------------------------------------------------------------

  /**
   * Returns a string representation of this LDAPGranteeEntry.
   *
   * @return a String description of this Grantee.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("{");
    sb.append("LDAPGranteeEntry");
    sb.append(" isValid=").append(_isValid);
    sb.append(" name=").append(_name);
    sb.append(" gteEntry=").append(_gteEntry);
    sb.append(" attrs=").append(_attrs);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns this Grantee's name.
   *
   * @return the display name for this Grantee.
   * @throws  IllegalStateException if isValid() returns false.
   */
  public String getDisplayName() {
    checkValidity();
    return _displayName;
  }

  /**
   * Returns the id for this Grantee.
   *
   * @return the Grantee's id.
   * @throws  IllegalStateException if isValid() returns false.
   */
  public Guid getGuid() {
    checkValidity();
    return _id;
  }

  /**
   * Returns a set of principals associated with this Grantee.  When
   * an LDAPGranteeEntry instance is created from attributes, the return
   * value is a set containing the principals extracted from the
   * ATTR_PRINCIPAL attribute.
   *
   * @return The Principals for this Grantee, a Set of {@link java.security.Principal}.
   * @throws  IllegalStateException if isValid() returns false.
   */
  public Set getPrincipals() {
    checkValidity();
    return _gteEntry.getPrincipals();
  }

  /**
   * Return the CodeSource for this Grantee.  When an
   * LDAPGranteeEntry instance is created from attributes, the return value
   * is the canonicalized CodeSource with the codebase built from the
   * codebase attributes, and a <code>null</code> certificates list.
   *
   * @return the CodeSource for this Grantee.
   * @throws  IllegalStateException if isValid() returns false.
   */
  public CodeSource getCodeSource() {
    checkValidity();
    return _gteEntry.getCodeSource();
  }

  Attributes getAttributes() {
    checkValidity();

    // A missing id is generated once and stored in _id, so repeated calls and getGuid return the
    // same value.
    Guid id = getGuid();
    if (id == null) {
      id = Guid.newInstance();
      _id = id;
    }

    _attrs.put(Env.ATTR_ID, id.toString());

    Set principals = _gteEntry.getPrincipals();

    if (principals != null) {
      Attribute pAttr = new BasicAttribute(Env.ATTR_PRINCIPAL);
      Iterator itr = principals.iterator();
      while (itr.hasNext()) {
        // Principals are written as class name, '$', principal name, the format the attribute init
        // parses back.
        Principal p = (Principal)itr.next();
        StringBuffer sb = new StringBuffer();
        sb.append(p.getClass().getName());
        sb.append("$");
        sb.append(p.getName());
        pAttr.add(sb.toString());
      }
      // An empty principal set adds no principal attribute.
      if (pAttr.size() > 0) {
        _attrs.put(pAttr);
      }
    }
    // Returns a clone, so callers editing the result leave _attrs unchanged.
    return (Attributes)_attrs.clone();
  }

  //----------------------------------------------------------------------------
  // public static methods
  //----------------------------------------------------------------------------

  public static final String[] getLDAPAttributes() {
    return s_ldapAttrs;
  }

  public static Attributes getAttrsToBind(GranteeEntry grantee, Name name,
                                           Attributes inAttrs) throws NamingException {

    // The Name overloads delegate through the name's string form.
    return getAttrsToBind(grantee, name.toString(), inAttrs);
  }

  public static Attributes getAttrsToBind(GranteeEntry grantee, String name,
                                           Attributes inAttrs) throws NamingException {

    // Repackages the GranteeEntry as a policy Grantee with the same id, display name, principals
    // and CodeSource.
    Grantee jaznGrantee = new Grantee(grantee.getGuid(),
                                      grantee.getDisplayName(),
                                      grantee.getPrincipals(),
                                      grantee.getCodeSource());

    return getAttrsToBind(jaznGrantee, name, inAttrs);

  }

  public static Attributes getAttrsToBind(Grantee grantee, Name name,
                                           Attributes inAttrs) throws NamingException {

    return getAttrsToBind(grantee, name.toString(), inAttrs);
  }

  public static Attributes getAttrsToBind(Grantee grantee, String name,
                                           Attributes inAttrs) throws NamingException {

    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "grantee="+grantee+", name="+name+", inAttrs="+inAttrs);
    }

    // Works on a clone so the caller's attributes are not modified; a null input starts a
    // case-insensitive attribute set.
    Attributes origAttributes;
    if (inAttrs == null) {
      origAttributes = new BasicAttributes(true);
    }
    else {
      origAttributes = (Attributes)inAttrs.clone();
    }
    BasicAttribute oc_attr;

    Attribute attr;                                 // cached attribute

    // An existing object class attribute is kept as given, even if it lacks the grantee class.
    if (origAttributes.get(Env.OC) == null) {
      oc_attr = new BasicAttribute(Env.OC, Env.OC_GRANTEE);
      oc_attr.add(Env.OC_TOP);
      origAttributes.put(oc_attr);
    }

    String idStr = null;
    // The id is pulled from the entry name only when the input has none; idStr is reused for the
    // display-name fallback below.
    if (origAttributes.get(Env.ATTR_ID) == null) {
      idStr = LDAPUtil.extractName(name, Env.ATTR_ID);
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "id="+idStr);
      }
      origAttributes.put(Env.ATTR_ID, idStr);
    }

    if (origAttributes.get(Env.ATTR_DISPLAY_NAME) == null) {
      String dispName = grantee.getDisplayName();
      if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "displayName="+dispName);
      }
      if (dispName != null) {
        origAttributes.put(Env.ATTR_DISPLAY_NAME, dispName);
      }
      else {
        // idStr is still null when the input already had an id, so the id is extracted from the
        // name again here.
        if (idStr == null) {
          idStr = LDAPUtil.extractName(name, Env.ATTR_ID);
        }
        origAttributes.put(Env.ATTR_DISPLAY_NAME, idStr);
      }
    }

    // A non-empty principal set replaces any principal attribute from the input; an empty or null
    // set leaves it untouched.
    Set principals = grantee.getPrincipals();
    if ((principals != null) && !principals.isEmpty()) {
      attr = new BasicAttribute(Env.ATTR_PRINCIPAL);
      Iterator itr = principals.iterator();
      while (itr.hasNext()) {
        Principal p = (Principal)itr.next();
        StringBuffer sb = new StringBuffer();
        sb.append(p.getClass().getName());
        sb.append("$").append(p.getName());
        attr.add(sb.toString());
      }
      origAttributes.put(attr);
    }

    // Only the location is written, replacing any existing codebase value; certificates are not
    // stored.
    CodeSource cs = grantee.getCodeSource();
    if (cs != null) {
      URL url = cs.getLocation();
      if (url != null) {
        origAttributes.put(Env.ATTR_CODEBASE, url.toString());
      }
    }

    if (getLogger().isLoggable(Level.FINER)) {
      getLogger().log(Level.FINER, "outAttrs="+origAttributes);
    }
    return origAttributes;
  }

}
