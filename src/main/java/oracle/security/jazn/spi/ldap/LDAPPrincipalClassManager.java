/*
 * Stores and reads principal class descriptions as directory entries under one container,
 * cn=principal classes below cn=metadata and cn=policy in the site context taken from the
 * configuration. Adding, removing and looking up each take a DirContext from the pool tied to
 * _config, do one create, destroy or subtree search, and give the context back in a finally block.
 * An entry's CN is derived from its display name, so add, remove and lookup by display name all
 * reach the same entry. Name/description pairs are packed into one attribute as "name,desc$"
 * segments and the type is stored as a keyword; the search path parses both back.
 */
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
import oracle.security.jazn.policy.PrincipalClassDesc;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.ItemDesc;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.NVPair;
import oracle.security.jazn.util.SecurityLogger;

public class LDAPPrincipalClassManager implements PrincipalClassManager
{
    /**
     * Configuration that picks both the context pool and the site DN for every directory call; set
     * once in the constructor.
     */
    private JAZNConfig _config;
    private static final Logger LOGGER = SecurityLogger.getLogger();

    private static final Logger getLogger()
    {
      return LOGGER;
    }

    /**
     * A null config falls back to the default JAZNConfig, so _config is never left null by this
     * constructor.
     */
    public LDAPPrincipalClassManager(JAZNConfig config)
    {
        if (config == null)
        {
            //get default jaznconfig
            _config = JAZNConfig.getJAZNConfig();
        }
        else
        {
            _config = config;
        }
    }

    public JAZNConfig getJAZNConfig()
    {
        return _config;
    }

    /**
     * A null name means the search has no CN clause, so every principal class entry in the
     * container is returned.
     */
    public Collection getPrincipalClasses() 
                                  throws JAZNException
    {
        return get_principal_classes(null);
     }  

    /**
     * Returns the first element of the matched set, or null when nothing matches; any exception,
     * including JAZNException, is swallowed and also yields null. If more than one entry matches,
     * which one is returned depends on HashSet iteration order.
     */
    public PrincipalClassDesc getPrincipalClass(String prncplname)
    {
        try
        { 
          Collection prncpls = get_principal_classes(prncplname);
          Iterator prncplIter = prncpls.iterator();
          if (!prncplIter.hasNext())
              return null;
          
          return (PrincipalClassDesc)prncplIter.next();

        } catch (Exception e)
        {
            return null;
        }
    } 

    /**
     * Creates one entry and returns true; every failure leaves by an exception instead of
     * returning false.
     */
    public boolean addPrincipalClass(PrincipalClassDesc prncplClassDesc)
                                                throws JAZNException
    {
        boolean returnValue = false;
        DirContext dcontext = null;
         
        String prncplName = prncplClassDesc.getClassDesc().getDisplayName();
        String prncplClass = prncplClassDesc.getClassDesc().getName();
        String prncplDesc = prncplClassDesc.getClassDesc().getValue();
        int prncplType = prncplClassDesc.getType();
        // Each pair is appended as name + "," + value + "$", e.g. pairs (user, User name) and
        // (grp, Group) give "user,User name$grp,Group$". The read side splits on '$' and ',' to
        // rebuild the pairs.
        String prncplParams = "";
        if (prncplClassDesc.getNameDesc() != null )
        {
          Iterator params = prncplClassDesc.getNameDesc().iterator();
          while (params.hasNext())
          {
            NVPair param = (NVPair)params.next();
            String paramName = param.getName();
            String paramDesc = param.getValue();
            prncplParams = prncplParams + paramName + "," + paramDesc + "$";
          }
        }

        // Requires a non-empty display name and class, a type other than -1, and at least one name
        // pair, since a null or empty pair collection leaves prncplParams as "".
        if ( (prncplName == null) || (prncplName.equals("")) ||
             (prncplClass == null) || (prncplClass.equals("")) ||
             (prncplType == -1) || 
             (prncplParams == null) || (prncplParams.equals("")))
        {
          String err = Misc.getResourceBundle().getString(
                                           "Invalid input arguments." );

          if ( getLogger().isLoggable(java.util.logging.Level.FINER) )
            getLogger().log(java.util.logging.Level.FINER, err);

          throw new IllegalArgumentException(err);
        }

        Attribute objclasses = new BasicAttribute(Env.OC);
        objclasses.add(Env.OC_JAZN_PRINCIPALDESC);
        Attributes attr = new BasicAttributes();
        // The CN is the display name with whitespace runs joined by "_", e.g. "Realm User" becomes
        // "Realm_User".
        Attribute cn = new BasicAttribute(Env.ATTR_CN,
                                        this.getCNfromDisplayName(prncplName));
        Attribute displayname = new BasicAttribute(Env.ATTR_DISPLAY_NAME,
                                                   prncplName);
        Attribute classtype = new BasicAttribute(Env.ATTR_JAZN_CLASSTYPE,
                                           this.getType(prncplType));
        Attribute javaclass = new BasicAttribute(Env.ATTR_JAVACLASS, prncplClass);
        Attribute principal_params = new BasicAttribute(Env.ATTR_PRINCIPAL_NAMEDESC,
                                                        prncplParams);
        Attribute description = new BasicAttribute(Env.ATTR_DESCRIPTION, prncplDesc);
        // Every added entry gets a freshly generated GUID as its id attribute.
        Guid gid = Guid.newInstance();
        BasicAttribute id = new BasicAttribute(Env.ATTR_ID, gid.toString());

        String siteCtx =  LDAPContext.getSiteJAZNCtxDN(getJAZNConfig());
        attr.put(objclasses);
        attr.put(cn);
        attr.put(displayname);
        attr.put(classtype);
        attr.put(id);
        attr.put(javaclass);
        attr.put(principal_params);
        attr.put(description);
        try
        {
          // This DN must match the one built in removePrincipalClass and the search base in
          // get_principal_classes, or entries created here cannot be found or removed. An existing
          // entry with the same CN makes createSubcontext throw a NamingException, reported as
          // "not permitted".
          String principalDN = Env.ATTR_CN + "=" + 
                               this.getCNfromDisplayName(prncplName) + "," +
                               Env.ATTR_CN + "=" + Env.ENTRY_PRINCIPALCLASSES +
                               "," + Env.ATTR_CN + "=" + Env.ENTRY_METADATA + "," +
                               Env.ATTR_CN + "=" + Env.ENTRY_POLICY + "," + siteCtx;
          
          // The context is only assigned once acquired, so the finally block releases only a
          // context that was really taken from the pool.
          dcontext = (DirContext)(DirContextPool.getPool(
                                  getJAZNConfig()).acquireContext());
          dcontext.createSubcontext(principalDN, attr);
          returnValue = true;
        }
        catch(NamingException e)
        {
          e.printStackTrace();
          if ( getLogger().isLoggable(java.util.logging.Level.FINER) )
            getLogger().log(java.util.logging.Level.FINER, e.getMessage(), e);

          // Directory errors are rethrown as JAZNNamingException with a localized message, keeping
          // the original as the cause.
          String err = Misc.getResourceBundle().getString(
                                             "The operation is not permitted.");
          throw new JAZNNamingException(err, e);
        }
        catch(JAZNException e)
        {
          // JAZNException can come from the site DN lookup or the pool; it is rewrapped with the
          // same localized message.
          if ( getLogger().isLoggable(java.util.logging.Level.FINER) )
            getLogger().log(java.util.logging.Level.FINER, e.getMessage(), e);

          String err = Misc.getResourceBundle().getString(
                                             "The operation is not permitted.");
          throw new JAZNException(err, e);
        }
        finally
        {
          if (dcontext != null)
            DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
        }
        // Only reached after createSubcontext succeeds, so this is true.
        return returnValue;
    }

    /**
     * Deletes the entry whose CN is derived from the given display name in the same way as
     * addPrincipalClass; cascade is not read. Returns true or throws.
     */
    public boolean removePrincipalClass(String prncplClassName,
                                        boolean cascade) throws JAZNException
    {
          boolean returnValue = false;
          DirContext dcontext = null;
          try
          {
            String siteCtx =  LDAPContext.getSiteJAZNCtxDN(getJAZNConfig());
            String principalDN = Env.ATTR_CN + "=" +
                                 this.getCNfromDisplayName(prncplClassName) + "," +
                                 Env.ATTR_CN + "=" + Env.ENTRY_PRINCIPALCLASSES +
                                 "," + Env.ATTR_CN + "=" + Env.ENTRY_METADATA + "," +
                                 Env.ATTR_CN + "=" + Env.ENTRY_POLICY + "," + siteCtx;

            dcontext = (DirContext)(DirContextPool.getPool(
                                    getJAZNConfig()).acquireContext());
            // destroySubcontext removes just the named entry; directory errors surface through the
            // NamingException handler below.
            dcontext.destroySubcontext(principalDN);
            returnValue = true;
          }
          catch(NamingException e)
          {
            if ( getLogger().isLoggable(java.util.logging.Level.FINER) )
              getLogger().log(java.util.logging.Level.FINER, e.getMessage(), e);

            String err = Misc.getResourceBundle().getString(
                                              "The operation is not permitted.");
            throw new JAZNNamingException(err, e);
          }
          catch(JAZNException e)
          {
            if ( getLogger().isLoggable(java.util.logging.Level.FINER) )
              getLogger().log(java.util.logging.Level.FINER, e.getMessage(), e);

            String err = Misc.getResourceBundle().getString(
                                              "The operation is not permitted.");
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
     * Runs a subtree search under the principal class container and turns each hit into a
     * PrincipalClassDesc. With a name, the filter ANDs the objectclass test with a CN test.
     */
    private Collection get_principal_classes(String prncplClassName)
                                      throws JAZNException
    {
        HashSet set = new HashSet();
        DirContext dcontext = null;
        try
        {
            SearchControls constraints = new SearchControls();
            constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);

            String filter = "(" + Env.OC + "=" + Env.OC_JAZN_PRINCIPALDESC + ")";
            // The display name is first converted to its CN and then escaped, e.g. "Realm (x)"
            // becomes cn=Realm_\28x\29 inside the filter, so its characters cannot change the
            // filter structure.
            if (prncplClassName != null)
              filter = "(&" + filter + "(" + Env.ATTR_CN + "=" +
                       escapeFilterValue(this.getCNfromDisplayName(prncplClassName)) + "))";

            String siteCtx =  LDAPContext.getSiteJAZNCtxDN(getJAZNConfig());

            String prncplbase = Env.ATTR_CN + "=" + Env.ENTRY_PRINCIPALCLASSES +
                                "," + Env.ATTR_CN + "=" + Env.ENTRY_METADATA + "," +
                                Env.ATTR_CN + "=" + Env.ENTRY_POLICY + "," + siteCtx;
            

            dcontext = (DirContext)(DirContextPool.getPool(
                                    getJAZNConfig()).acquireContext());

            NamingEnumeration results = dcontext.search(prncplbase,
                                                        filter, constraints);

            // A null enumeration is treated as no results. An entry lacking some attributes still
            // yields a descriptor, with null strings, type -1 and null pairs for whatever is
            // absent.
            while(results != null && results.hasMore())
            {
              SearchResult si = (SearchResult)results.next();

              String prncplName = null;
              String prncplClass = null;
              String prncplDesc = null;
              int prncplType = -1;
              NVPair[] prncplParams = null;

              Attributes attrs = si.getAttributes();
              if (attrs == null)
              {
                if ( getLogger().isLoggable(java.util.logging.Level.FINER) )
                  getLogger().log(java.util.logging.Level.FINER, "No attributes" );
              }
              else
              {
                NamingEnumeration ae = attrs.getAll();
                while (ae.hasMoreElements())
                {
                  Attribute attr = (Attribute)ae.next();
                  String attrid = attr.getID();
                  // Attribute IDs are compared ignoring case, and only the first value of each is
                  // read. Other attributes such as cn, id and objectclass are skipped.
                  if (attrid.equalsIgnoreCase(
                             Env.ATTR_JAVACLASS))
                  {
                    prncplClass = (String)attr.get();
                    continue;
                  }

                  if (attrid.equalsIgnoreCase(
                             Env.ATTR_DESCRIPTION))
                  {
                    prncplDesc = (String)attr.get();
                    continue;
                  }

                  if (attrid.equalsIgnoreCase(
                             Env.ATTR_JAZN_CLASSTYPE))
                  {
                    // An unrecognized type keyword maps to -1.
                    prncplType =
                         this.getType(((String)attr.get()));
                    continue;
                  }

                  if (attrid.equalsIgnoreCase(
                             Env.ATTR_DISPLAY_NAME))
                  {
                    prncplName = (String)attr.get();
                   continue;
                  }
                  if (attrid.equalsIgnoreCase(
                             Env.ATTR_PRINCIPAL_NAMEDESC))
                  {
                    String params = (String)attr.get();

                    if( params!= null) 
                    {
                      // StringTokenizer skips empty tokens, so "user,User name$grp,Group$" yields
                      // exactly two segments and the trailing '$' adds nothing. A segment without
                      // a comma, such as "user", becomes ("user", ""); a segment with more commas
                      // keeps only its first two tokens.
                      StringTokenizer paramTokens = new StringTokenizer(params, "$");
                      int paramCount = paramTokens.countTokens();
                      
                      prncplParams = new NVPair[paramCount];
                      for ( int i = 0; i < paramCount; i++ )
                      {
                        String nextString = paramTokens.nextToken();
                        StringTokenizer paramPair = new StringTokenizer(nextString, ",");

                        if (paramPair.countTokens() == 1 )
                          prncplParams[i] = new NVPair(paramPair.nextToken(),"");
                        else
                          prncplParams[i] = new NVPair(paramPair.nextToken(), 
                                                             paramPair.nextToken());
                      }
                    }
                    else { prncplParams = new NVPair[0]; }
                    continue;
                  }
                }
              }
              set.add(new PrincipalClassDesc(prncplType,
                                     new ItemDesc(prncplClass,
                                     prncplDesc, prncplName),
                                     prncplParams));
               
            }
        }
        catch(JAZNException e)
        {
          // Errors from the pool or site DN lookup are rewrapped with a generic localized message.
          if ( getLogger().isLoggable(java.util.logging.Level.FINER) )
            getLogger().log(java.util.logging.Level.FINER, e.getMessage(), e);

          String err = Misc.getResourceBundle().getString(
                                  "Unexpected Exception - unable to continue.");
          throw new JAZNException(err, e);
        }
        catch(NamingException e)
        {
          // Search and enumeration failures become JAZNNamingException with the cause kept.
          if ( getLogger().isLoggable(java.util.logging.Level.FINER) )
            getLogger().log(java.util.logging.Level.FINER, e.getMessage(), e);

          String err = Misc.getResourceBundle().getString(
                                  "Unexpected Exception - unable to continue.");
          throw new JAZNNamingException(err, e);
        }
        finally
        {
          if (dcontext != null)
            DirContextPool.getPool(getJAZNConfig()).releaseContext(dcontext);
        }
       // An empty set means no entry matched; callers such as getPrincipalClass rely on that to
       // return null.
       return set;
   }

   // Escapes characters that are special in an LDAP search filter value
   private static String escapeFilterValue(String value)
   {
       // Each character is handled once, so a backslash becomes \5c without its escape being
       // escaped again; e.g. "a*b" becomes "a\2ab". The input must be non-null;
       // getCNfromDisplayName never returns null.
       StringBuffer escaped = new StringBuffer();
       for (int i = 0; i < value.length(); i++)
       {
         char c = value.charAt(i);
         switch (c)
         {
           case '\\':
                 escaped.append("\\5c");
                 break;
           case '*':
                 escaped.append("\\2a");
                 break;
           case '(':
                 escaped.append("\\28");
                 break;
           case ')':
                 escaped.append("\\29");
                 break;
           case '\0':
                 escaped.append("\\00");
                 break;
           default:
                 escaped.append(c);
                 break;
         }
       }
       return escaped.toString();
   }

   /**
    * Maps the stored keyword to its code ignoring case: jdk 0, jazn 1, orcl 2, ext 3, anything
    * else -1.
    */
   private static int getType(String type)
   {
       int returnValue = -1;
       if ( type.equalsIgnoreCase("jdk") )
       {
         returnValue = 0;
       }
       else if ( type.equalsIgnoreCase("jazn") )
       {
         returnValue = 1;
       }
       else if ( type.equalsIgnoreCase("orcl") )
       {
         returnValue = 2;
       }
       else if ( type.equalsIgnoreCase("ext") )
       {
         returnValue = 3;
       }

       return returnValue;
  }


  /**
   * Inverse of the keyword mapping; any code outside 0 to 3 yields null.
   */
  private static String getType(int type)
  {

    String returnValue = null;

    switch(type)
    {
      case 0:
            returnValue = "jdk";
            break;
      case 1:
            returnValue = "jazn";
            break;
      case 3:
            returnValue = "ext";
            break;
      case 2:
            returnValue = "orcl";
            break;
    }

    return returnValue;
  }

  /**
   * Null or empty input gives "". A name with one whitespace-delimited word is returned unchanged,
   * keeping any surrounding whitespace, while multi-word names lose it: "  Realm   User " becomes
   * "Realm_User".
   */
  private static String getCNfromDisplayName(String displayName)
  {
      if ( (displayName == null) || (displayName.equals("")) )
      {
          return new String("");
      }

      StringTokenizer displayWords = new StringTokenizer(displayName);
      if ( displayWords.countTokens() == 1)
          return displayName;

      // Space, tab, newline, carriage return and form feed all act as separators, so any run of
      // them turns into a single "_".
      String cn = displayWords.nextToken();

      // Replace white space with "_"
      while (displayWords.hasMoreTokens())
      {
          cn = cn +"_" + displayWords.nextToken();
      }
      return cn;
      
  }    
}
