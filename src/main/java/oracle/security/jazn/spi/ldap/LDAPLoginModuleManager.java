package oracle.security.jazn.spi.ldap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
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
import javax.naming.ldap.Rdn;
import javax.security.auth.login.AppConfigurationEntry;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

public class LDAPLoginModuleManager extends LoginModuleManager {

  private JAZNConfig _config;
  private Hashtable _appConfigEntries;

  private Hashtable _JAZNLMproperties;

  private static final Logger LOGGER = SecurityLogger.getLogger();

  private static final Logger getLogger() {
    return LOGGER;
  }

  public LDAPLoginModuleManager(JAZNConfig config) {
    if( config == null ) {
      _config = JAZNConfig.getJAZNConfig();
    } else {
      _config = config;
    }
  }

  public JAZNConfig getJAZNConfig() {
    return _config;
  }

  public ArrayList getApplicationNames() {
    // generate the filter string
    ArrayList appNames = new ArrayList();
    try {
      SearchControls constraints = new SearchControls();
      constraints.setSearchScope( javax.naming.directory.SearchControls.ONELEVEL_SCOPE );
      String filter = "(&" +
        "(" + Env.OC +
        "=" + Env.OC_JAZN_APPLOGINCONFIG + ")" +
        ")";
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, "filter=" + filter );
      }
      String siteCtx = LDAPContext.getSiteJAZNCtxDN( getJAZNConfig() );
      String base = Env.ATTR_CN + "=" + Env.ENTRY_LOGIN_CONFIGURATION + "," + siteCtx;
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, "base=" + base );
      }
      NamingEnumeration appResults = LDAPUtil.getLDAPUtil( getJAZNConfig() ).
        search( base, filter, constraints );
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, "appResults=" + appResults );
      }
      String appName = null;

      //each appResult represents an application login configuration entry
      while( appResults != null && appResults.hasMore() ) {
        SearchResult si = ( SearchResult )appResults.next();
        Attributes attrs = si.getAttributes();
        if( getLogger().isLoggable( Level.FINER ) ) {
          getLogger().log( Level.FINER, "search-result=" + si );
        }
        if( getLogger().isLoggable( Level.FINER ) ) {
          getLogger().log( Level.FINER, "attrs=" + attrs );
        }
        if( attrs == null ) {
          if( getLogger().isLoggable( Level.FINER ) ) {
            getLogger().log( Level.FINER, "No attributes" );
          }
        } else {
          // We need to enumerate through like this because the entry may
          // have multiple classes and some attributes might be multivalued
          NamingEnumeration ae = attrs.getAll();
          while( ae.hasMoreElements() ) {
            Attribute attr = ( Attribute )ae.next();
            String attrid = attr.getID();
            if( attrid.equalsIgnoreCase( Env.ATTR_DISPLAY_NAME ) ) {
              appName = ( String )attr.get();
              getLogger().log( Level.FINER, "appName : " + appName );
              appNames.add( appName );
            } //endif
          } //end while
        } //end else
      } //end while
    } catch( JAZNException e ) {
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, e.getMessage(), e );
      }
      String err = Misc.getResourceBundle().getString( "Unexpected Exception - unable to continue." );
      throw new JAZNRuntimeException( err, e );
    } catch( NamingException e ) {
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, e.getMessage(), e );
      }
      String err = Misc.getResourceBundle().getString( "Unexpected Exception - unable to continue." );
      throw new JAZNRuntimeException( err, e );
    }
    return ( appNames );
  }

  public AppConfigurationEntry[] getApplicationConfigurationEntry(
    String applicationName ) {

    // generate the filter string
    ArrayList appConfigEntries = null;
    try {
      SearchControls constraints = new SearchControls();
      constraints.setSearchScope( javax.naming.directory.SearchControls.SUBTREE_SCOPE );
      String filter = "(&" +
        "(" + Env.OC +
        "=" + Env.OC_JAZN_APPLOGINCONFIG + ")" +
        "(" + Env.ATTR_CN + "=" + escapeFilterValue( getCNfromDisplayName( applicationName ) ) +
        "))";
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, "filter=" + filter );
      }
      String siteCtx = LDAPContext.getSiteJAZNCtxDN( getJAZNConfig() );
      String base = Env.ATTR_CN + "=" + Env.ENTRY_LOGIN_CONFIGURATION + "," + siteCtx;
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, "base=" + base );
      }
      NamingEnumeration appResults = LDAPUtil.getLDAPUtil( getJAZNConfig() ).
        search( base, filter, constraints );
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, "appResults=" + appResults );
      }

      String appName = null;
      String loginModuleOrder = null;

      //each appResult represents an application login configuration entry
      while( appResults != null && appResults.hasMore() ) {
        SearchResult si = ( SearchResult )appResults.next();
        Attributes attrs = si.getAttributes();
        if( getLogger().isLoggable( Level.FINER ) ) {
          getLogger().log( Level.FINER, "search-result=" + si );
        }
        if( getLogger().isLoggable( Level.FINER ) ) {
          getLogger().log( Level.FINER, "attrs=" + attrs );
        }
        if( attrs == null ) {
          if( getLogger().isLoggable( Level.FINER ) ) {
            getLogger().log( Level.FINER, "No attributes" );
          }
        } else {
          // We need to enumerate through like this because the entry may
          // have multiple classes and some attributes might be multivalued
          NamingEnumeration ae = attrs.getAll();
          while( ae.hasMoreElements() ) {
            Attribute attr = ( Attribute )ae.next();
            String attrid = attr.getID();
            if( attrid.equalsIgnoreCase( Env.ATTR_JAZN_LMORDER ) ) {
              //comma-delimited list of login module CNs, parsed below
              loginModuleOrder = ( String )attr.get();
            } else if( attrid.equalsIgnoreCase( Env.ATTR_DISPLAY_NAME ) ) {
              appName = ( String )attr.get();
            } // endelse if
          } //end while
        } //end else
        //take the names that are here and search again for those entries
        StringTokenizer loginModules = new StringTokenizer( loginModuleOrder, "," );
        appConfigEntries = new ArrayList( loginModules.countTokens() );

        // loop through the login modules for this application
        while( loginModules.hasMoreTokens() ) {
          String curLoginModuleCN = loginModules.nextToken();
          // generate the filter string
          filter = "(&" +
            "(" + Env.OC +
            "=" + Env.OC_JAZN_LOGINMODULE + ")" +
            "(" + Env.ATTR_CN + "=" + escapeFilterValue( curLoginModuleCN ) +
            "))";
          base = Env.ATTR_CN + "=" + Rdn.escapeValue( getCNfromDisplayName( appName ) ) + "," +
            Env.ATTR_CN + "=" + Env.ENTRY_LOGIN_CONFIGURATION + "," + siteCtx;
          String lmClass = null;
          AppConfigurationEntry.LoginModuleControlFlag lmControlFlag = null;
          Map lmOptions = new HashMap( 0 );

          NamingEnumeration lmResults = LDAPUtil.getLDAPUtil( getJAZNConfig() ).
            search( base, filter, constraints );
          while( lmResults != null && lmResults.hasMore() ) {
            SearchResult lmR = ( SearchResult )lmResults.next();
            Attributes lmAttrs = lmR.getAttributes();
            if( lmAttrs == null ) {
              if( getLogger().isLoggable( Level.FINER ) ) {
                getLogger().log( Level.FINER, "No Login Module attributes" );
              }
            } else {
              NamingEnumeration ae = lmAttrs.getAll();
              while( ae.hasMoreElements() ) {
                Attribute attr = ( Attribute )ae.next();
                String attrid = attr.getID();
                if( attrid.equalsIgnoreCase( Env.ATTR_JAVACLASS ) ) {
                  lmClass = ( String )attr.get();
                } else if( attrid.equalsIgnoreCase( Env.ATTR_JAZN_CONTROLFLAG ) ) {
                  // Control Flag string value must be converted
                  // to the corresponding static member variables in class
                  // AppConfigurationEntry.LoginModuleControlFlag
                  lmControlFlag = Misc.getCtlFlg( ( String )attr.get() );
                } else if( attrid.equalsIgnoreCase( Env.ATTR_JAZN_LMOPTIONS ) ) {
                  // options to this login module are name value pairs separated
                  // by ",". Name and value are separated by =. Must be put into
                  // a Map object
                  StringTokenizer options = new StringTokenizer( ( String )attr.get(), "," );
                  lmOptions = new HashMap( options.countTokens() );
                  while( options.hasMoreTokens() ) {
                    StringTokenizer nvpair = new StringTokenizer(
                      options.nextToken(), "=" );
                    if( nvpair.countTokens() == 2 ) {
                      lmOptions.put( nvpair.nextToken(), nvpair.nextToken() );
                    }
                  } //end while - parsing options
                } //end else - reading lmOptions
              } // end while
            } //end else
          } //end while
          if( getLogger().isLoggable( Level.FINER ) ) {
            getLogger().log( Level.FINER, "lmClass=" + lmClass + " lmControlFlag=" +
                    lmControlFlag + " lmOptions=" + lmOptions );
          }
          appConfigEntries.add( new AppConfigurationEntry( lmClass, lmControlFlag, lmOptions ) );
        }
      } //end while
    } catch( JAZNException e ) {
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, e.getMessage(), e );
      }
      String err = Misc.getResourceBundle().getString( "Unexpected Exception - unable to continue." );
      throw new JAZNRuntimeException( err, e );
    } catch( NamingException e ) {
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, e.getMessage(), e );
      }
      String err = Misc.getResourceBundle().getString( "Unexpected Exception - unable to continue." );
      throw new JAZNRuntimeException( err, e );
    }
    AppConfigurationEntry[] returnValue = null;
    if( appConfigEntries != null ) {
      returnValue = new AppConfigurationEntry[appConfigEntries.size()];
      for( int i = 0; i < appConfigEntries.size(); i++ ) {
        returnValue[i] = ( AppConfigurationEntry )appConfigEntries.get( i );
      } //end for
    } //end if
    return ( returnValue );
  }

  public void refresh() {}

  public void addAppConfigurationEntry( String applicationName,
                                        AppConfigurationEntry appConfigEntry ) throws JAZNException {
    addEntry( applicationName, null, appConfigEntry.getLoginModuleName(),
              appConfigEntry.getControlFlag(), appConfigEntry.getOptions(), -1 );
  }

  public void addAppConfigurationEntry( String applicationName,
                                        String loginModuleName,
                                        String loginModuleClass,
                                        AppConfigurationEntry.LoginModuleControlFlag controlFlag,
                                        Map options ) throws JAZNException {
    addEntry( applicationName, loginModuleName, loginModuleClass,
              controlFlag, options, -1 );
  }

  public void updateAppConfigurationEntry( String applicationName,
                                           String loginModuleClass,
                                           AppConfigurationEntry.LoginModuleControlFlag controlFlag,
                                           Map loginModuleOptions ) throws JAZNException {
    updateEntry( applicationName, null, loginModuleClass, controlFlag,
                 loginModuleOptions );

  }

  public void insertAppConfigurationEntry( String applicationName,
                                           String loginModuleName,
                                           String loginModuleClass,
                                           AppConfigurationEntry.LoginModuleControlFlag controlFlag,
                                           Map options,
                                           int index ) throws JAZNException {
    addEntry( applicationName, loginModuleName, loginModuleClass,
              controlFlag, options, index );
  }

  public void removeAppConfigurationEntry( String applicationName,
                                           String loginModuleName ) throws JAZNException {
    // Construct DN and use LDAPUtil to destroy context at that DN,
    // then update the entry order
    try {
      String siteCtx = LDAPContext.getSiteJAZNCtxDN( getJAZNConfig() );
      String loginmoduleDN = Env.ATTR_CN + "=" +
        Rdn.escapeValue( getCNfromDisplayName( loginModuleName ) ) + "," +
        Env.ATTR_CN + "=" + Rdn.escapeValue( getCNfromDisplayName( applicationName ) ) +
        "," + Env.ATTR_CN + "=" +
        Env.ENTRY_LOGIN_CONFIGURATION + "," + siteCtx;
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, "loginmoduleDN=" + loginmoduleDN );
      }
      String appDN = Env.ATTR_CN + "=" + Rdn.escapeValue( getCNfromDisplayName( applicationName ) ) +
        "," + Env.ATTR_CN + "=" + Env.ENTRY_LOGIN_CONFIGURATION +
        "," + siteCtx;
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, "appDN=" + appDN );
      }
      LDAPUtil.getLDAPUtil( getJAZNConfig() ).destroySubcontext( loginmoduleDN );
      Attributes attrs = LDAPUtil.getLDAPUtil( getJAZNConfig() ).getAttributes( appDN );
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, "attrs=" + attrs );
      }
      String curModuleOrder = ( String )attrs.get( Env.ATTR_JAZN_LMORDER ).get();

      // if there are no more modules, destroy the whole app entry
      // otherwise, modify the login module order
      String newModuleOrder = "";
      StringTokenizer modules = new StringTokenizer( curModuleOrder, "," );
      int moduleCount = modules.countTokens();
      for( int i = 0; i < moduleCount; i++ ) {
        String curModule = modules.nextToken();
        if( i == 0 && !curModule.equals( getCNfromDisplayName( loginModuleName ) ) ) {
          newModuleOrder = curModule;
          if( getLogger().isLoggable( Level.FINER ) ) {
            getLogger().log( Level.FINER, "newLMOrder=" + newModuleOrder );
          }
        } else if( i != 0 && !curModule.equals( getCNfromDisplayName( loginModuleName ) ) ) {
          newModuleOrder = newModuleOrder + "," + curModule;
          if( getLogger().isLoggable( Level.FINER ) ) {
            getLogger().log( Level.FINER, "newLMOrder=" + newModuleOrder );
          }
        }
      }
      if( newModuleOrder.equals( "" ) ) {
        LDAPUtil.getLDAPUtil( getJAZNConfig() ).destroySubcontext( appDN );
      } //endif
      else {
        Attributes attr = new BasicAttributes();
        Attribute moduleorder = new BasicAttribute( Env.ATTR_JAZN_LMORDER, newModuleOrder );
        attr.put( moduleorder );

        if( getLogger().isLoggable( Level.FINER ) ) {
          getLogger().log( Level.FINER, "attr=" + attr );
        }
        LDAPUtil.getLDAPUtil( getJAZNConfig() ).modifyAttributes( appDN, DirContext.REPLACE_ATTRIBUTE, attr );
      } //endelse
    } //end try
    catch( NamingException e ) {
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, e.getMessage(), e );
      }
      String err = Misc.getResourceBundle().getString( "The operation is not permitted." );
      throw new JAZNNamingException( err, e );
    } //end catch
    catch( JAZNException e ) {
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, e.getMessage(), e );
      }
      String err = Misc.getResourceBundle().getString( "The operation is not permitted." );
      throw new JAZNException( err, e );
    } //end catch
  }

  public void removeApplication( String applicationName ) throws JAZNException {
    removeAppConfigurationEntry( applicationName );
  }

  public void removeAppConfigurationEntry( String applicationName ) throws JAZNException {
    try {
      // first enumerate the login modules for this application, and destroy them
      String siteCtx = LDAPContext.getSiteJAZNCtxDN( getJAZNConfig() );
      String appDN = Env.ATTR_CN + "=" + Rdn.escapeValue( getCNfromDisplayName( applicationName ) ) +
        "," + Env.ATTR_CN + "=" +
        Env.ENTRY_LOGIN_CONFIGURATION + "," + siteCtx;
      String lmOrder = ( String )LDAPUtil.getLDAPUtil( getJAZNConfig() ).
        getAttributes( appDN ).get( Env.ATTR_JAZN_LMORDER ).get();
      StringTokenizer loginModules = new StringTokenizer( lmOrder, "," );
      while( loginModules.hasMoreTokens() ) {
        String loginmoduleDN = Env.ATTR_CN + "=" +
          Rdn.escapeValue( loginModules.nextToken() ) +
          "," + appDN;
        LDAPUtil.getLDAPUtil( getJAZNConfig() ).destroySubcontext( loginmoduleDN );
      } //endwhile
      // then the app object itself
      LDAPUtil.getLDAPUtil( getJAZNConfig() ).destroySubcontext( appDN );
    } //end try
    catch( NamingException e ) {
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, e.getMessage(), e );
      }
      String err = Misc.getResourceBundle().getString( "The operation is not permitted." );
      throw new JAZNNamingException( err, e );
    } //end catch
    catch( JAZNException e ) {
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, e.getMessage(), e );
      }
      String err = Misc.getResourceBundle().getString( "The operation is not permitted." );
      throw new JAZNException( err, e );
    } //end catch
  }

  private void addEntry( String applicationName,
                         String loginModuleName,
                         String loginModuleClass,
                         AppConfigurationEntry.LoginModuleControlFlag controlFlag,
                         Map loginModuleOptions,
                         int insertIndex ) throws JAZNException {

    if( getLogger().isLoggable( Level.FINER ) ) {
      getLogger().log( Level.FINER, "appName=" + applicationName + " lmName=" +
              loginModuleName + " lmCls=" + loginModuleClass +
              " ctlFlag=" + controlFlag + " options=" + loginModuleOptions +
              " insertIndex=" + insertIndex );
    }
    // set when a new application entry already carries the module order
    boolean updatedOrder = false;
    if( applicationName != null && !applicationName.equals( "" ) &&
      loginModuleClass != null && !loginModuleClass.equals( "" ) &&
      controlFlag != null &&
      loginModuleOptions != null ) {
      SearchControls constraints = new SearchControls();
      constraints.setSearchScope( javax.naming.directory.SearchControls.SUBTREE_SCOPE );
      // generate the filter string
      String filter = "(&" +
        "(" + Env.OC +
        "=" + Env.OC_JAZN_APPLOGINCONFIG + ")" +
        "(" + Env.ATTR_CN + "=" + escapeFilterValue( getCNfromDisplayName( applicationName ) ) +
        "))";
      String siteCtx = LDAPContext.getSiteJAZNCtxDN( getJAZNConfig() );
      String base = Env.ATTR_CN + "=" + Env.ENTRY_LOGIN_CONFIGURATION + "," + siteCtx;

      String appDN = Env.ATTR_CN + "=" + Rdn.escapeValue( getCNfromDisplayName( applicationName ) ) +
        "," + Env.ATTR_CN + "=" + Env.ENTRY_LOGIN_CONFIGURATION +
        "," + siteCtx;

      // first try to find the application entry - if not found, need to
      // add it, otherwise update the Login Module Order
      NamingEnumeration appResults = null;
      try {
        appResults = LDAPUtil.getLDAPUtil( getJAZNConfig() ).search( base, filter,
                                                                     constraints );
        if( appResults == null || !appResults.hasMore() ) {
          // NO application found, so need to add an object for it
          // Attribute objectclasses
          Attribute appobjclasses = new BasicAttribute( Env.OC );
          appobjclasses.add( Env.OC_JAZN_APPLOGINCONFIG );
          // Remaining attributes
          Attributes attr = new BasicAttributes();
          Attribute cn = new BasicAttribute( Env.ATTR_CN,
                                            getCNfromDisplayName( applicationName ) );
          Attribute appdisplayname = new BasicAttribute( Env.ATTR_DISPLAY_NAME,
                                                        applicationName );
          Attribute moduleorder = null;
          if( loginModuleName != null && !loginModuleName.equals( "" ) ) {
            moduleorder = new BasicAttribute( Env.ATTR_JAZN_LMORDER,
                                              getCNfromDisplayName( loginModuleName ) );
          } else {
            moduleorder = new BasicAttribute( Env.ATTR_JAZN_LMORDER,
                                              loginModuleClass );
          }
          // Put all the attributes in attr
          attr.put( appobjclasses );
          attr.put( cn );
          attr.put( appdisplayname );
          attr.put( moduleorder );

          if( getLogger().isLoggable( Level.FINER ) ) {
            getLogger().log( Level.FINER, "appDN=" + appDN );
          }
          if( getLogger().isLoggable( Level.FINER ) ) {
            getLogger().log( Level.FINER, "attr =" + attr );
          }
          LDAPUtil.getLDAPUtil( getJAZNConfig() ).createSubcontext( appDN, attr );
          updatedOrder = true;
        } //endif
      }
      catch( NamingException e ) {
        if( getLogger().isLoggable( Level.FINER ) ) {
          getLogger().log( Level.FINER, e.getMessage(), e );
        }
        String err = Misc.getResourceBundle().getString( "The operation is not permitted." );
        throw new JAZNNamingException( err, e );
      } //end catch
      catch( JAZNException e ) {
        if( getLogger().isLoggable( Level.FINER ) ) {
          getLogger().log( Level.FINER, e.getMessage(), e );
        }
        String err = Misc.getResourceBundle().getString( "The operation is not permitted." );
        throw new JAZNException( err, e );
      } //end catch
      // Adding the LoginModuleEntry
      // DN for new login module entry
      //loginmoduleDN=cn=loginModuleName, cn = applicationName, liveEntryLoginConfigurationDN
      String lmCN;
      if( loginModuleName != null && !loginModuleName.equals( "" ) ) {
        lmCN = getCNfromDisplayName( loginModuleName );
      } else {
        lmCN = loginModuleClass;
      }
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, "loginModuleName=" + loginModuleName +
                " lmCN=" + lmCN );
      }
      // Attribute objectclasses
      Attribute lmobjclasses = new BasicAttribute( Env.OC );
      lmobjclasses.add( Env.OC_JAZN_LOGINMODULE );

      // Remaining attributes
      Attributes lmAttr = new BasicAttributes();
      Attribute cn = new BasicAttribute( Env.ATTR_CN, lmCN );
      Attribute javaclass = new BasicAttribute( Env.ATTR_JAVACLASS,
                                                loginModuleClass );
      Attribute ctlflg = new BasicAttribute( Env.ATTR_JAZN_CONTROLFLAG,
                                             Misc.getCtlFlg( controlFlag ) );

      Attribute options = new BasicAttribute( Env.ATTR_JAZN_LMOPTIONS,
                                              getOptionsString( loginModuleOptions ) );
      // Put all the attributes in lmAttr
      lmAttr.put( lmobjclasses );
      lmAttr.put( cn );
      lmAttr.put( javaclass );
      lmAttr.put( ctlflg );
      lmAttr.put( javaclass );
      lmAttr.put( options );
      if( loginModuleName != null && !loginModuleName.equals( "" ) ) {
        lmAttr.put( new BasicAttribute( Env.ATTR_DISPLAY_NAME,
                                        getCNfromDisplayName( loginModuleName ) ) );
      }
      try {
        String loginmoduleDN = Env.ATTR_CN + "=" + Rdn.escapeValue( lmCN ) +
          "," + Env.ATTR_CN + "=" +
          Rdn.escapeValue( getCNfromDisplayName( applicationName ) ) + "," + Env.ATTR_CN +
          "=" + Env.ENTRY_LOGIN_CONFIGURATION + "," + siteCtx;
        if( getLogger().isLoggable( Level.FINER ) ) {
          getLogger().log( Level.FINER, "loginmoduleDN=" + loginmoduleDN );
        }
        if( getLogger().isLoggable( Level.FINER ) ) {
          getLogger().log( Level.FINER, "lmAttr=" + lmAttr );
        }
        LDAPUtil.getLDAPUtil( getJAZNConfig() ).createSubcontext( loginmoduleDN, lmAttr );
        // Then insert this module into the login module order attribute
        // at insertIndex (at the end when -1 or out of range)
        if( !updatedOrder ) {
          Attributes attrs = LDAPUtil.getLDAPUtil( getJAZNConfig() ).getAttributes( appDN );
          if( getLogger().isLoggable( Level.FINER ) ) {
            getLogger().log( Level.FINER, "attrs=" + attrs );
          }
          String curModuleOrder = ( String )attrs.get( Env.ATTR_JAZN_LMORDER ).get();

          String newModuleOrder = null;
          StringTokenizer modules = new StringTokenizer( curModuleOrder, "," );
          int moduleCount = modules.countTokens();
          if( getLogger().isLoggable( Level.FINER ) ) {
            getLogger().log( Level.FINER, "moduleCount=" + moduleCount );
          }
          if( insertIndex > moduleCount ||
            insertIndex == -1 ) {
            insertIndex = moduleCount;
          }
          for( int i = 0; i < moduleCount; i++ ) {
            if( i == ( insertIndex - 1 ) ) {
              //do the insert
              if( newModuleOrder == null ) {
                //this will put the new module after the first one
                newModuleOrder = modules.nextToken() + "," +
                  getCNfromDisplayName( lmCN );
              } //end if
              else {
                //this will tack the new module in the correct position
                newModuleOrder = newModuleOrder + "," + modules.nextToken() + "," +
                  getCNfromDisplayName( lmCN );
              } //end else
              if( getLogger().isLoggable( Level.FINER ) ) {
                getLogger().log( Level.FINER, "newLMOrder=" + newModuleOrder );
              }
            } //end if
            else if( i == 0 && insertIndex == 0 ) {
              newModuleOrder = getCNfromDisplayName( lmCN ) + "," + modules.nextToken();
              if( getLogger().isLoggable( Level.FINER ) ) {
                getLogger().log( Level.FINER, "newLMOrder=" + newModuleOrder );
              }
            } //end elseif
            else if( i == 0 && insertIndex != 0 ) {
              newModuleOrder = modules.nextToken();
              if( getLogger().isLoggable( Level.FINER ) ) {
                getLogger().log( Level.FINER, "newLMOrder=" + newModuleOrder );
              }
            } //end elseif
            else {
              if( newModuleOrder == null ) {
                newModuleOrder = modules.nextToken();
              } //end if
              else {
                newModuleOrder = newModuleOrder + "," + modules.nextToken();
              } //end else
              if( getLogger().isLoggable( Level.FINER ) ) {
                getLogger().log( Level.FINER, "newLMOrder=" + newModuleOrder );
              }
            }
          } //end for
          Attributes attr = new BasicAttributes();
          Attribute moduleorder = new BasicAttribute( Env.ATTR_JAZN_LMORDER, newModuleOrder );
          attr.put( moduleorder );
          if( getLogger().isLoggable( Level.FINER ) ) {
            getLogger().log( Level.FINER, "attr=" + attr );
          }
          LDAPUtil.getLDAPUtil( getJAZNConfig() ).modifyAttributes( appDN,
                                                                    DirContext.REPLACE_ATTRIBUTE,
                                                                    attr );
        } //end if
      }
      catch( NamingException e ) {
        if( getLogger().isLoggable( Level.FINER ) ) {
          getLogger().log( Level.FINER, e.getMessage(), e );
        }
        String err = Misc.getResourceBundle().getString( "The operation is not permitted." );
        throw new JAZNNamingException( err, e );
      } //end catch
    } //endif
    else {
      String err = Misc.getResourceBundle().getString( "Invalid input arguments." );
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, err );
      }
      throw new IllegalArgumentException( err );
    }
  }

  private void updateEntry( String applicationName,
                            String loginModuleName,
                            String loginModuleClass,
                            AppConfigurationEntry.LoginModuleControlFlag controlFlag,
                            Map loginModuleOptions ) throws JAZNException {

    if( getLogger().isLoggable( Level.FINER ) ) {
      getLogger().log( Level.FINER, "appName=" + applicationName + " lmName=" +
              loginModuleName + " lmCls=" + loginModuleClass +
              " ctlFlag=" + controlFlag + " options=" + loginModuleOptions );
    }
    DirContext dcontext = null;
    if( applicationName != null && !applicationName.equals( "" ) &&
      loginModuleClass != null && !loginModuleClass.equals( "" ) &&
      controlFlag != null &&
      loginModuleOptions != null ) {
      // DN for the login module entry
      //loginmoduleDN=cn=loginModuleName, cn = applicationName, liveEntryLoginConfigurationDN
      String lmCN;
      if( loginModuleName != null && !loginModuleName.equals( "" ) ) {
        lmCN = getCNfromDisplayName( loginModuleName );
      } else {
        lmCN = loginModuleClass;
      }
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, "loginModuleName=" + loginModuleName +
                " lmCN=" + lmCN );
      }
      // Remaining attributes
      Attributes lmAttr = new BasicAttributes();
      Attribute ctlflg = new BasicAttribute( Env.ATTR_JAZN_CONTROLFLAG,
                                             Misc.getCtlFlg( controlFlag ) );

      Attribute options = new BasicAttribute( Env.ATTR_JAZN_LMOPTIONS,
                                              getOptionsString( loginModuleOptions ) );
      // Put all the attributes in lmAttr
      lmAttr.put( ctlflg );
      lmAttr.put( options );
      try {
        String siteCtx = LDAPContext.getSiteJAZNCtxDN( getJAZNConfig() );
        String loginmoduleDN = Env.ATTR_CN + "=" + Rdn.escapeValue( lmCN ) +
          "," + Env.ATTR_CN + "=" +
          Rdn.escapeValue( getCNfromDisplayName( applicationName ) ) + "," + Env.ATTR_CN +
          "=" + Env.ENTRY_LOGIN_CONFIGURATION + "," + siteCtx;
        if( getLogger().isLoggable( Level.FINER ) ) {
          getLogger().log( Level.FINER, "loginmoduleDN=" + loginmoduleDN );
        }
        if( getLogger().isLoggable( Level.FINER ) ) {
          getLogger().log( Level.FINER, "lmAttr=" + lmAttr );
        }
        dcontext = DirContextPool.getPool( getJAZNConfig() ).acquireContext();
        dcontext.modifyAttributes( loginmoduleDN, DirContext.REPLACE_ATTRIBUTE, lmAttr );
      }
      catch( NamingException e ) {
        if( getLogger().isLoggable( Level.FINER ) ) {
          getLogger().log( Level.FINER, e.getMessage(), e );
        }
        String err = Misc.getResourceBundle().getString( "The operation is not permitted." );
        throw new JAZNNamingException( err, e );
      } //end catch
      finally {
        if( dcontext != null ) {
          DirContextPool.getPool( getJAZNConfig() ).releaseContext( dcontext );
        }
      }
    } //endif
    else {
      String err = Misc.getResourceBundle().getString( "Invalid input arguments." );
      if( getLogger().isLoggable( Level.FINER ) ) {
        getLogger().log( Level.FINER, err );
      }
      throw new IllegalArgumentException( err );
    }
  }

  private static String getCNfromDisplayName( String displayName ) {
    // Take the display name and convert to a CN that can be used
    // by joining its whitespace-separated words with "_".
    //e.g. converts JAAS Sample =>JAAS_Sample
    if( displayName != null && !displayName.equals( "" ) ) {
      StringTokenizer displayWords = new StringTokenizer( displayName );
      if( displayWords.countTokens() == 1 ) {
        return ( displayName );
      } //endif
      //else do the replace for spaces
      String cn = displayWords.nextToken();
      while( displayWords.hasMoreTokens() ) {
        cn = cn + "_" + displayWords.nextToken();
      } //endwhile
      return ( cn );
    } //endif
    return ( new String( "" ) );
  }

  private static String escapeFilterValue( String value ) {
    StringBuffer sb = new StringBuffer();
    for( int i = 0; i < value.length(); i++ ) {
      char c = value.charAt( i );
      switch( c ) {
        case '\\': sb.append( "\\5c" ); break;
        case '*': sb.append( "\\2a" ); break;
        case '(': sb.append( "\\28" ); break;
        case ')': sb.append( "\\29" ); break;
        case '\u0000': sb.append( "\\00" ); break;
        default: sb.append( c );
      }
    }
    return sb.toString();
  }

  private static String getOptionsString( Map options ) {
    String optionString = "";
    Iterator optionNames = options.keySet().iterator();
    if( optionNames.hasNext() ) {
      String name = ( String )optionNames.next();
      String value = ( String )options.get( name );
      optionString = name + "=" + value;
    } //endif
    while( optionNames.hasNext() ) {
      String name = ( String )optionNames.next();
      String value = ( String )options.get( name );
      optionString = optionString + "," + name + "=" + value;
    } //endwhile
    return ( optionString );
  }
}
