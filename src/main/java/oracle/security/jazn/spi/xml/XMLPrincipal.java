/*
 * Wraps a Principal for the XML policy store, either around an existing principal object or from a
 * principal DOM element whose realm-name, type, class and name children are read into string
 * fields. For an element, processPrincipal looks the name up as a user or role in the named realm,
 * trying this instance's config first and then the default JAZNConfig, or builds the principal
 * through PolicyUtil when no realm is found. getName, equals, hashCode and toString delegate to
 * the resolved principal when there is one, and otherwise fall back to the stored class and name
 * strings. writeXML emits the same tags that processPrincipal reads. The config field is
 * transient, so serialization carries a copy of its properties and rebuilds a JAZNConfig from it
 * on read.
 */
package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.Writer;
import java.security.Principal;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.spi.PolicyUtil;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implements java.security.Principal interface. Delegates calls to the
 * contained Principal instance. Principal instance may be the Principal
 * that is managed by JAZN Principal Class Manager or RealmPrincipal
 * proxies for which is provided by the corresponding Realm.
 *
 * @see <code>oracle.security.jazn.spi.xml.XMLPrincipalClassManager</code>
 * @see <code>oracle.security.jazn.realm.RealmPrincipal</code>
 * @see <code>oracle.security.jazn.realm.RealmUser</code>
 * @see <code>oracle.security.jazn.realm.RealmRole</code>
 */
public class XMLPrincipal implements Principal, XMLJAZNObject, Serializable
{
  /**
   * Compared with equalsIgnoreCase, so the lowercase "user" that the Principal constructor stores
   * still matches.
   */
  public final static String PRINCIPAL_TYPE_USER = "USER";
  public final static String PRINCIPAL_TYPE_ROLE = "ROLE";

  private static ResourceBundle _res = Misc.getResourceBundle();
  private transient JAZNConfig  _config;
  /**
   * Filled only in writeObject and read back in readObject to rebuild the transient _config.
   */
  private Properties _jaznConfigProps;
  /**
   * May stay null when no realm or PolicyUtil lookup succeeds, and getPrincipal then retries on
   * each call.
   */
  private Principal _principal;

  private String _principalRealmName;
  private String _principalType;
  private String _principalClass;
  private String _principalName;


  // Static Logger
   private static final Logger LOGGER = SecurityLogger.getLogger();
   private static final Logger getLogger()
   {
     return LOGGER;
   }

  /**
   * Nested wrappers are refused. Realm name and type are set only for RealmPrincipal instances, so
   * for other principals they stay null and writeXML leaves those tags out.
   */
  public XMLPrincipal(JAZNConfig config, Principal principal)
  {
    // Check that this a not an instance of XMLPrincipal
    if (principal instanceof XMLPrincipal)
      throw new IllegalArgumentException();

    _config = config;
    _principal = principal;
    if (_principal instanceof RealmPrincipal)
    {
       RealmPrincipal rp = (RealmPrincipal)principal;
      _principalRealmName = rp.getRealm().getName();
      _principalType = rp instanceof RealmUser ? "user" : "role";
    }
    _principalClass = principal.getClass().getName();
    _principalName = principal.getName();

  }


  public XMLPrincipal(JAZNConfig config, Node node)
  {
    _config = config;
    processPrincipal(node);
  }


  /**
   * Element names are matched case-insensitively and either "realm" or "realm-name" is accepted. A
   * repeated tag overwrites the earlier value. An empty element has no first child, so its value
   * read throws, and the catch below wraps that in JAZNRuntimeException.
   */
  void processPrincipal(Node prNode)
  {
    try
    {
      //get all principal node value
      NodeList nl = prNode.getChildNodes();

      if(getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "prNode has "+ nl.getLength() + " child nodes." );

      Node n = null;

      for(int i=0; i< nl.getLength(); i++)
      {
        n = nl.item(i);

        if(n.getNodeType() == Node.ELEMENT_NODE)
        {
          String name = n.getNodeName();

          if (name.equalsIgnoreCase("realm") || name.equalsIgnoreCase("realm-name"))
          {
            Node child = n.getFirstChild();
            _principalRealmName = child.getNodeValue();

            if(getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "principalRealmName=" + _principalRealmName );
          }
          else if(name.equalsIgnoreCase("class"))
          {
            Node child = n.getFirstChild();
            _principalClass = child.getNodeValue();

            if(getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "principalClass=" + _principalClass );
          }
          else if(name.equalsIgnoreCase("type"))
          {
            Node child = n.getFirstChild();
            _principalType = child.getNodeValue();

            if(getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "principalType=" + _principalType );
          }
          else if(name.equalsIgnoreCase("name"))
          {
            Node child = n.getFirstChild();
            _principalName = child.getNodeValue();

            if(getLogger().isLoggable(Level.FINER))
              getLogger().log(Level.FINER, "principalName=" + _principalName );
          }
        }
      }

      Realm realm = null;
      // With no realm name, resolution depends only on the class and name check further down.
      if (_principalRealmName != null)
      {
        JAZNConfig config = getJAZNConfig();
        realm = config.getRealmManager().getRealm(_principalRealmName);
        if (realm == null)
        {
          if (getLogger().isLoggable(Level.FINE))
            getLogger().log(
              Level.FINE,
              "JAZN-XML: realm " + _principalRealmName + " not found. Use default JAZNConfig instead.");
          config = JAZNConfig.getJAZNConfig();
          realm = config.getRealmManager().getRealm(_principalRealmName);
          if (realm==null && getLogger().isLoggable(Level.SEVERE))
            getLogger().log(
              Level.SEVERE,
              _res.getString("The specified realm does not exist. JAAS Authorization for this realm will fail."));
        }

        if (realm != null)
        {
          // When a realm is named, the type must be present. A missing type element throws here
          // and is rethrown as JAZNRuntimeException. A user or role that does not exist leaves
          // _principal as returned by the manager, and the fallback below is skipped because realm
          // is non-null.
          if (_principalType.equalsIgnoreCase(PRINCIPAL_TYPE_USER))
            _principal = realm.getUserManager().getUser(_principalName);
          else
            _principal = realm.getRoleManager().getRole(_principalName);
        }
      }
      // A "*" in either class or name skips instantiation, so wildcard entries keep a null
      // principal and later compare only by class and name strings.
      if (realm==null && !_principalClass.equals("*") && !_principalName.equals("*"))
      {
        //look for principal instance
        _principal = PolicyUtil.getPrincipalInstance(_principalClass,_principalName);
      }

      if(getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "principalInstance=" +_principal );
    }
    catch(Exception e)
    {
      if(getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, e.getMessage(), e);
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
  }

  final JAZNConfig getJAZNConfig()
  {
    return _config;
  }

  public final String getPrincipalRealmName()
  {
    return _principalRealmName;
  }

  public final String getPrincipalType()
  {
    return _principalType;
  }

  public final String getPrincipalClass()
  {
    return _principalClass;
  }

  public final String getPrincipalName()
  {
    return _principalName;
  }

  /**
   * Resolves lazily. A failure is logged at INFO and swallowed, so callers must handle a null
   * result, and the next call tries again.
   */
  public final Principal getPrincipal()
  {
    if (_principal==null)
    {
      // create a new instance
      try
      {
        //instantiate a principal Instance
        _principal = PolicyUtil.getPrincipalInstance(
          getPrincipalClass(),
          getPrincipalName());
      }
      catch(Throwable t)
      {
       if (getLogger().isLoggable(Level.INFO))
        getLogger().log(Level.INFO, t.getMessage(), t);
      }
    }
    return _principal;
  }

  public String getName()
  {
    return getPrincipal()==null? _principalName : getPrincipal().getName();
  }


  /**
   * An XMLPrincipal argument is unwrapped to its inner principal before delegating. When either
   * side is unresolved, the two are equal only if both are unresolved with the same class and
   * name. For example, two entries with class C and name "*" are equal, but a resolved entry never
   * equals an unresolved one. Any other object is passed to the inner principal's equals.
   */
  public boolean equals(Object o)
  {
    if (o == this)
      return true;
    Principal p = getPrincipal();
    if (o instanceof XMLPrincipal)
    {
      XMLPrincipal xp = (XMLPrincipal)o;
      Principal op = xp.getPrincipal();
      if (p == null || op == null)
      {
        String c = getPrincipalClass(), oc = xp.getPrincipalClass();
        String n = getPrincipalName(), on = xp.getPrincipalName();
        return p == null && op == null
          && (c == null ? oc == null : c.equals(oc))
          && (n == null ? on == null : n.equals(on));
      }
      o = op;
    }
    return p != null && p.equals(o);
  }


  /**
   * The fallback hashes only the class, which still agrees with equals because unresolved pairs
   * that are equal share the same class string.
   */
  public int hashCode()
  {
    if(getPrincipal() != null)
       return getPrincipal().hashCode();
    else
       return getPrincipalClass().hashCode();

  }


  public String toString()
  {
    StringBuffer sb = new StringBuffer("{XMLPrincipal: ");
    if(getPrincipal() != null)
      sb.append( getPrincipal().toString() );
    else
    {
       sb.append( "class=" + getPrincipalClass() );
       sb.append( " name="+ getPrincipalName() );
    }
    sb.append("}");
    return sb.toString();
  }

  /**
   * Write this object as XML.
   */
  public void writeXML(Writer writer)
    throws IOException
  {
    writeXML(0, writer);
  }

  /**
   * Indentation must be zero or more and writer non-null. Child tags use a second writer one level
   * deeper. Realm and type are written only when set, while class and name are always written.
   */
  public void writeXML(int indentation, Writer writer)
    throws IOException
  {
    if(indentation < 0 || writer == null)
      throw new IllegalArgumentException();

    FormattedWriter fwriter = new FormattedWriter(writer, indentation);
    FormattedWriter fwriter1 = new FormattedWriter(writer,indentation +1);

    fwriter.writeln("<principal>");
    if (getPrincipalRealmName() != null)
      fwriter1.writeln("<realm-name>" + escapeXML(getPrincipalRealmName())+"</realm-name>");
    if (getPrincipalType() != null)
      fwriter1.writeln("<type>" + escapeXML(getPrincipalType())+ "</type>");
    fwriter1.writeln("<class>" + escapeXML(getPrincipalClass())+ "</class>");
    fwriter1.writeln("<name>"  + escapeXML(getPrincipalName()) + "</name>");

    fwriter.writeln("</principal>");
  }

  /**
   * Escapes only &, < and > because values go into element text, not attributes. For example,
   * "a<b&c" becomes "a&lt;b&amp;c". Null passes through unchanged.
   */
  private static String escapeXML(String s)
  {
    if (s == null)
      return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '&') sb.append("&amp;");
      else if (c == '<') sb.append("&lt;");
      else if (c == '>') sb.append("&gt;");
      else sb.append(c);
    }
    return sb.toString();
  }

  /**
   * The config properties are captured before defaultWriteObject so they are written with the
   * other non-transient fields. The empty Properties created first is replaced by the copy.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
     _jaznConfigProps = new Properties();
     try
     {
       _jaznConfigProps = _config.getPropertiesCopy();
       out.defaultWriteObject();
     }
     catch(IOException ioe)
     {
       if(getLogger().isLoggable(Level.FINER))
         getLogger().log(Level.FINER, "[XMLPrincipal] Serialization error :" + ioe);
       throw ioe;
     }
  }

  /**
   * Rebuilds the transient config from the stored properties. Any exception is logged at FINER and
   * not rethrown, so _config can remain null after a failed read.
   */
  private void readObject(ObjectInputStream in)
       throws IOException, ClassNotFoundException
  {
    try
    {
      in.defaultReadObject();
      _config = new JAZNConfig(_jaznConfigProps);
    }
    catch(Exception e)
    {
      if(getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "[XMLPrincipal] Deserialization error :" + e);
    }
  }

}
