package oracle.security.jazn.login.module;

import java.io.IOException;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;
import javax.servlet.http.HttpServletRequest;

import oracle.security.jazn.ApplicationServerProxy;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.callback.X509TokenCallback;
import oracle.security.jazn.realm.LDAPPrincipal;
import oracle.security.jazn.spi.ldap.CacheManager;
import oracle.security.jazn.spi.xml.ChecksumHelper;
import oracle.security.jazn.util.AuditLogger;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
 * The interface for a JAAS authentication methods. Conforms to <b>javax.security.auth.spi.LoginModule</b>
 *
 * @see javax.security.auth.spi.LoginModule
 *
 */

public class LDAPLoginModule implements LoginModule {

  //search type
  private static final String LDAP_LM = "ldaplm";
  private static final String USERDN  = "userdn:";
  private static final String DIRECTROLES  = "directroles:";
  private static final String INDIRECTROLES  = "indirectroles:";

  private static boolean _connectPoolInitialized = false;
  private boolean _isCacheEnabled = false;

  private static final Logger LOGGER = SecurityLogger.getLogger();

  private static final Logger getLogger()
  {
    return (LOGGER);
  }

  //----Class Variables----------//
  private Subject                _subject;
  private CallbackHandler        _callbackHandler;
  private Map                    _sharedState;
  private Map                    _options;
  private CacheManager           _cacheMgr;
  private String                 _lmID;

  //----Default properties------//
  private String    _ldapServer;
  private String    _ldapUser;
  private String    _ldapPwd;
  private String    _ldapType;
  private String    _useConnectPool;
  private String    _searchType;

  private Vector         _userSearchBase;
  private String    _userSearchScope;
  private String    _userNameAttr;
  private String    _userObjClass;
  private String    _userPwdAttr;
  private Vector         _roleSearchBase;
  private String    _roleSearchScope;
  private String    _roleNameAttr;
  private String    _roleObjClass;
  private String    _membershipSearchScope;
  private String    _memberAttr;

  //login state//
  private boolean	_succeeded;
  private boolean  	 _commitSucceeded;

  //userDN of authenticated user
  private Principal _authUser;
  private Set       _grantedRoles;
  private String    _authUserDN;
  private String    _mappingAttrValue;


  /**
   * Initialize this <code>LoginModule</code>.
   *
   * @param subject the <code>Subject</code> to be authenticated.
   *
   * @param callbackHandler a <code>CallbackHandler</code> for communication
   *			with the end user (prompting for usernames and
   *			passwords, for example).
   *
   * @param sharedState shared <code>LoginModule</code> state.
   *
   * @param options options specified in the login <i>Configuration</i> for this particular
   *			<code>LoginModule</code>.
   */

  public void initialize(Subject subject,CallbackHandler callbackHandler,
		   Map sharedState,Map options)
  {
    try {
      //Set the class variables
      if (getLogger().isLoggable(Level.FINER)) getLogger().log(Level.FINER,"callbackhandler: "+callbackHandler);
      _subject   = subject;
      _callbackHandler = callbackHandler;
      _sharedState = sharedState;
      _options          = options;

      _ldapServer  = getProperty(_options,Env.LDAP_PROVIDER_URL);
      _ldapUser    = getProperty(_options,Env.LDAP_PROVIDER_USER);
      _ldapPwd     = getProperty(_options,Env.LDAP_PROVIDER_CREDENTIAL);
      _ldapType    = getProperty(_options,Env.LDAP_PROVIDER_TYPE);
      String cp  = getPropertyNoCheck(_options,Env.LDAP_PROVIDER_CONNECT_POOL);
      _useConnectPool = (cp != null && !cp.equals(""))?cp:"true";

      _userSearchBase  = getProperties(_options,Env.LDAP_USER_SEARCH_BASE);
      _userSearchScope = getProperty(_options,Env.LDAP_USER_SEARCH_SCOPE);
      _userNameAttr    = getProperty(_options,Env.LDAP_USER_NAME_ATTR);
      _userObjClass    = getPropertyNoCheck(_options,Env.LDAP_USER_OBJ_CLASS);

      _roleSearchBase  = getProperties(_options,Env.LDAP_ROLE_SEARCH_BASE);
      _roleSearchScope = getProperty(_options,Env.LDAP_ROLE_SEARCH_SCOPE);
      _roleNameAttr    = getProperty(_options,Env.LDAP_ROLE_NAME_ATTR);
      _roleObjClass    = getPropertyNoCheck(_options,Env.LDAP_ROLE_OBJ_CLASS);

      // membership search info
      _membershipSearchScope = getProperty(_options,Env.LDAP_MEMBERSHIP_SEARCH_SCOPE);
      _searchType = _membershipSearchScope.equalsIgnoreCase(Env.LDAP_MEMBERSHIP_SEARCH_SCOPE_DIRECT)?
                       DIRECTROLES:INDIRECTROLES;
      _memberAttr = getProperty(_options,Env.LDAP_MEMBER_ATTR);


      // search cache
      String cacheEnabled = getPropertyNoCheck(_options, Env.LDAP_LM_CACHE_ENABLED);
      _isCacheEnabled = (cacheEnabled != null)?
                        cacheEnabled.equalsIgnoreCase("true"):
                        Env.LDAP_LM_CACHE_ENABLED_DEFAULT.equalsIgnoreCase("true");

      if( _isCacheEnabled) {
         _cacheMgr = CacheManager.getCacheManager();
         String appName = ApplicationServerProxy.getApplicationName();
         _lmID = (appName!=null)?new StringBuffer().
               append(LDAP_LM).
               append(appName).toString():
               LDAP_LM;

         _cacheMgr.registerComponentCache(_lmID);
      }

      if( !_connectPoolInitialized) {
        initConnectPool();
      }

      JAZNConfig config = JAZNConfig.getJAZNConfig();
      _mappingAttrValue = config.getProperty(Env.MAPPING_ATTRIBUTE_PROPERTY);

      if( _mappingAttrValue == null){
          Object omp = _options.get(Env.MAPPING_ATTRIBUTE_PROPERTY);
          if( omp != null)
               _mappingAttrValue = omp.toString();
      }

    } catch (IllegalArgumentException e){
      getLogger().log(Level.WARNING,"IllegalArugumentException: "+e.getMessage());
    }

   }

  /**
   * Begin user authentication.
   * <p>
   * Acquire a <code>NameCallback</code> and <code>PasswordCallback</code>.
   * The <code>CallbackHandler</code> for this <code>LoginModule</code>
   * prompts for these usernames and passwords.
   *
   * Verify the password against the <i>LDAP DSA</i>.
   *
   * @exception FailedLoginException if the authentication fails.<p>
   * @see javax.security.auth.spi.LoginModule
   */

  public boolean login() throws LoginException {

      if( _sharedState != null && (_sharedState.size() > 0) )
      {
        Object osname = _sharedState.get("SAML_SUBJECT_NAMEID");
        String sname = (osname!=null)? osname.toString():null;
        if( getLogger().isLoggable(Level.FINEST))
        {
           getLogger().log(Level.FINEST, " SharedState : SAML_SUBJECT_NAMEID : "+
           sname);
        }

        if( sname != null)
        {
          Object omappingAttr = _sharedState.get("SAML_MAPPING_ATTR");
          String mappingAttr = (omappingAttr!=null)? omappingAttr.toString():null;
          if( getLogger().isLoggable(Level.FINEST))
          {
            getLogger().log(Level.FINEST, " SharedState : SAML_MAPPING_ATTR: "+
                      mappingAttr);
          }
          return mapSAMLSubject(sname, mappingAttr);
        }
      }
      if (_callbackHandler == null) {
          String err = "JAAS-LDAPLoginModule: no CallbackHandler " +
                       "available to gather authentication information " +
                       "from the user." ;
          getLogger().log(Level.WARNING, err);
          throw new LoginException (err);
        }

	// setup the authentication Callbacks
	Callback[] callbacks = new Callback[3];
        callbacks[0] = new NameCallback("Username: ");
        callbacks[1] = new PasswordCallback("Password: ", false);
        callbacks[2] = new X509TokenCallback();

        // interact with the CallbackHandler to get the UserName,Pwd //
        try {
		_callbackHandler.handle(callbacks);
                             // get the X509Certificate
	        X509Certificate x509 = ( (X509TokenCallback) callbacks[2]).getX509Certificate();
                if (x509 != null) {
                  return authenticateX509Cert(x509);
                }
	        String username = ((NameCallback)callbacks[0]).getName();
                String password =
                    new String(((PasswordCallback)callbacks[1]).getPassword());

	        if (username == null || username.length() == 0) {
                  getLogger().log(Level.SEVERE, " JAAS-LDAPLoginModule : invalid username ");
                  throw new LoginException(" JAAS-LDAPLoginModule : invalid username ");
                }
                if (password == null || password.length() == 0){
                  String err = "JAAS-LDAPLoginModule: password must not be null";
                  if (getLogger().isLoggable(Level.FINE)) {
                        getLogger().log(Level.FINE,err);
                  }
                  throw new LoginException (err);
                }
                //Clear the password right away //
                ((PasswordCallback)callbacks[1]).clearPassword();
                callbacks[0] = null;
                callbacks[1] = null;

                try {
                   if( !authenticate(username,password)) {
                     throw new FailedLoginException("Authentication Failure");
                   }
                   auditAuthenticationEvent(true, username);
                   return true;
                }catch (FailedLoginException e){
                   auditAuthenticationEvent(false, username);
                   throw e;
                }

	} catch (UnsupportedCallbackException uce) {
            String err = "UnsupportedCallbackException: " +
                           uce.getCallback().toString() +
                           " not available to gather authentication " +
                           "information from the user" ;
            getLogger().log(Level.WARNING, err);
            throw new LoginException (err);
	} catch (IOException e) {
          String err = "JAAS-LDAPLoginModule: IOException: "+e.toString();
          getLogger().log(Level.WARNING, err);
          throw new LoginException(err);
	}

   }

  private boolean authenticate(String username, String password) throws LoginException {
     if (getLogger().isLoggable(Level.FINE)) getLogger().log(Level.FINE,"authenticating user "+ username);
        InitialLdapContext ctx = null;
        if (username == null || username.equalsIgnoreCase("") || password == null ) {
          _succeeded = false;
          String err = "Authentication failed for user "+ username;
          if (getLogger().isLoggable(Level.FINE)) getLogger().log(Level.FINE,err);
          throw new FailedLoginException(err);
        }

        try {
	  _succeeded = false;
          //get the user's distinguished name //
          String userDN = searchUser(username);
          if (getLogger().isLoggable(Level.FINE)) {
             getLogger().log(Level.FINE,"DN for user "+username+" is "+userDN);
          }
          if (userDN == null){
            if (getLogger().isLoggable(Level.INFO)) {
              getLogger().log(Level.INFO, "User with name "+username+" does not exist.");
            }
            String err = "Authentication failed: unable to find user "+username;
            if (getLogger().isLoggable(Level.FINE)) getLogger().log(Level.FINE,err);
            throw new FailedLoginException(err);
          }
          //passing false to use a non-pooled conn
          ctx = bindAsUser(userDN, password,"false");
          _succeeded = true;
          _authUserDN = userDN;
        }catch (AuthenticationException e) {
          String err = "Authentication failed : user credential is invalid" ;
          if (getLogger().isLoggable(Level.FINE)) getLogger().log(Level.FINE,err);
          throw new FailedLoginException(err);
        }catch (NamingException e){
          if (getLogger().isLoggable(Level.FINE)) {
            getLogger().log(Level.FINE, "NamingException: "+ e.getMessage());
          }
          throw new FailedLoginException(e.getMessage());
        } catch (LoginException e) {
          throw e;
        } finally {
          try {
            if ( ctx != null){
              ctx.close();
              ctx = null;
            }
          } catch (NamingException namExp) {
              //Eat it.
          }
        }
        return true;
  }



  /**
   * Commit the authentication.<p>
   *
   * @exception LoginException if the commit operation fails.<p>
   * @see javax.security.auth.spi.LoginModule
   */

  public boolean commit() throws LoginException {

    try {
      if (!_succeeded) {
        return false;
      }else {
          _authUser = new LDAPPrincipal(_authUserDN);
	  _subject.getPrincipals().add(_authUser);
          _grantedRoles = getGrantedRoles();
          // _authUserDN is associated with a role or user
          Iterator iter = _grantedRoles.iterator();
          while (iter.hasNext()) {
            String pdn = (String)iter.next();
            LDAPPrincipal lp = new LDAPPrincipal(pdn);
            if(!_subject.getPrincipals().contains(lp))
            _subject.getPrincipals().add(lp);
          }
          if (getLogger().isLoggable(Level.FINER)) printSubject(_subject);
          _commitSucceeded = true;
      }
    } catch (JAZNNamingException e) {
      getLogger().log(Level.SEVERE,"NamingException: "+e.getNamingException());
      throw new LoginException ("LDAPLoginModule.commit failed.");
    } catch (JAZNException e){
      getLogger().log(Level.SEVERE, e.getMessage(), e);
      throw new LoginException ("LDAPLoginModule.commit failed.");
    }
    return _commitSucceeded;
   }

  /**
   * Abort the authentication.
   *
   * @exception LoginException if the abort operation fails.<p>
   * @see javax.security.auth.spi.LoginModule
   */

  public boolean abort() throws LoginException {

    if (!_succeeded) {
      cleanUp();
      return false;
    }else if (!_commitSucceeded) {
      _succeeded = false;
      cleanUp();
    }  else {
      logout();
    }
      return _succeeded;
    }

  private void initConnectPool(){
    String initSize = getPropertyNoCheck(_options,Env.LDAP_CONNECT_POOL_INITSIZE);
    String poolInitSize = ((initSize != null) && !initSize.equalsIgnoreCase(""))?
                    initSize:Env.LDAP_CONNECT_POOL_INITSIZE_DEFAULT;
    String maxSize = getPropertyNoCheck(_options,Env.LDAP_CONNECT_POOL_MAXSIZE);
    String poolMaxSize = ((maxSize != null) && !maxSize.equalsIgnoreCase(""))?
                    maxSize:Env.LDAP_CONNECT_POOL_MAXSIZE_DEFAULT;
    String prefSize = getPropertyNoCheck(_options,Env.LDAP_CONNECT_POOL_PREFSIZE);
    String poolPrefSize = ((prefSize != null) && !prefSize.equalsIgnoreCase(""))?
                    prefSize:Env.LDAP_CONNECT_POOL_PREFSIZE_DEFAULT;
    String timeout = getPropertyNoCheck(_options,Env.LDAP_CONNECT_POOL_TIMEOUT);
    String poolTimeout = ((timeout != null) && !timeout.equalsIgnoreCase(""))?
                    timeout:Env.LDAP_CONNECT_POOL_TIMEOUT_DEFAULT;
     System.setProperty("com.sun.jndi.ldap.connect.pool.maxsize",poolMaxSize);
     System.setProperty("com.sun.jndi.ldap.connect.pool.initsize",poolInitSize);
     System.setProperty("com.sun.jndi.ldap.connect.pool.prefsize",poolPrefSize);
     System.setProperty("com.sun.jndi.ldap.connect.pool.timeout",poolTimeout);

     if( getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE," maxSize="+poolMaxSize+
                                    "; initSize="+poolInitSize+
                                    "; prefSize="+poolPrefSize+
                                    "; timeout="+poolTimeout);
     }
     _connectPoolInitialized = true;
  }

  /**
   * <i>Cleanup</i> the local state.
   */

  private void cleanUp() {
     _authUserDN = null;
  }

  /**
   * <i>Cleanup</i> all state.
   */

  private void cleanUpAll() {

    cleanUp();

    if (_authUser != null){
      _subject.getPrincipals().remove(_authUser);
      _authUser = null;
    }
    if(_grantedRoles != null){
      // Remove all principals that this login module added to
      // the Subject. The set may be shared with the cache, so it is not cleared.
      Iterator iter = _grantedRoles.iterator();
      while (iter.hasNext()) {
        Principal role = new LDAPPrincipal((String)iter.next());
        if(_subject.getPrincipals().contains(role))
          _subject.getPrincipals().remove(role);
        if( getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER,"removed Role "+role+" from Subject");
      }
      _grantedRoles = null;
    }
  }

  /**
   * Method in the LoginModule interface
   */

  public boolean logout() throws LoginException {

    _succeeded = false;
    _commitSucceeded = false;

    cleanUpAll();
    return true;
   }

   private String searchUser(String username) throws NamingException {
     if (getLogger().isLoggable(Level.FINE)) {
       getLogger().log(Level.FINE,"getting user DN for "+username);
     }

     String key = null;
     if (_isCacheEnabled) {
        key = generateKey(USERDN, username);
        try {
           if ( _cacheMgr.isPresent( _lmID, key)) {
              if( Dbg.PERF)
                System.out.println("found user dn in cache with key "+key);
              return (String)_cacheMgr.get( _lmID, key);
           }
        }catch (JAZNException e) {
           if (getLogger().isLoggable(Level.FINE)) {
              getLogger().log(Level.FINE,"JAZNException: "+ e.getMessage());
           }
        }
      }

     String dn = null;
     InitialLdapContext ctx = null;
     NamingEnumeration results = null;

     try {
       String clrPwd = getCredential(_ldapPwd);

       //use the configured connection pool setting
       ctx = bindAsUser(_ldapUser,clrPwd, _useConnectPool);

       SearchControls cons = new SearchControls();
       if (_userSearchScope.equalsIgnoreCase(Env.LDAP_SEARCH_SCOPE_ONELEVEL)){
         cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);
       }else {
          cons.setSearchScope(SearchControls.SUBTREE_SCOPE);
       }

       //search within this user's name and using the objectClass //
       String filter = null;
       if (_userObjClass != null) {
         filter = "(objectclass=" +_userObjClass+")";
       }

       if(filter != null){
         filter = "(&"+filter+"("+_userNameAttr +"="+escapeFilterValue(username)+"))";
       }else{
         filter = "("+_userNameAttr +"="+escapeFilterValue(username)+")";
       }

       if (getLogger().isLoggable(Level.FINE)) getLogger().log(Level.FINE,"search filter: "+filter);

       Enumeration e = _userSearchBase.elements();
       while (e.hasMoreElements() && dn == null) {
          String searchBase = (String)e.nextElement();

          if (getLogger().isLoggable(Level.FINE)) getLogger().log(Level.FINE,"search base: "+searchBase);

          results = ctx.search(searchBase,filter, cons);
          while (results != null && results.hasMore()) {
             // process the search results.
             SearchResult si = (SearchResult)results.next();
             String rdn = si.getName();
             if (getLogger().isLoggable(Level.FINE)) getLogger().log(Level.FINE,"user rdn is "+rdn);

             if( !rdn.equals("")) {
               dn = rdn.trim().toLowerCase()+Env.LDAP_SEPARATOR+searchBase;
               break;
             }
          }
       }

       if (_isCacheEnabled) {
          try {
             if( Dbg.PERF)
               System.out.println("put user dn in cache with key "+key);
             _cacheMgr.put(_lmID, key,dn);
          }catch (JAZNException jex) {
              if (getLogger().isLoggable(Level.FINE)) {
                  getLogger().log(Level.FINE,"JAZNException: "+ jex.getMessage());
              }
          }
       }
     }catch (NamingException e) {
       String err = "Unable to find user "+username;
       getLogger().log(Level.WARNING, err);
       throw e;
     } finally {
         try {
           if (results != null) {
              results.close();
           }
           if (ctx != null){
             ctx.close();
           }
         } catch (NamingException e) {
             //Eat it.
         }
     }
     return dn;
   }

  /**
   * Escapes the special characters of an LDAP search filter value.
   */

  static String escapeFilterValue(String value) {
    if (value == null) {
      return null;
    }
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '\\': sb.append("\\5c"); break;
        case '*':  sb.append("\\2a"); break;
        case '(':  sb.append("\\28"); break;
        case ')':  sb.append("\\29"); break;
        case '\u0000': sb.append("\\00"); break;
        default:   sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Creates  a new instance of <code>InitialLdapContext</code>.
   * If an attempt to create a <code>InitialLdapContext</code>
   * fails, a <code>NamingException</code> is thrown.
   */

  private InitialLdapContext bindAsUser(String user, String pwd,String useConnectPool)
                  throws NamingException {
    try{
      //Prepare the authentication environment //
      Hashtable env = new Hashtable();
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE,"LDAP server: "+_ldapServer+"; LDAP user: "+
		  user+"; useConnectPool: "+useConnectPool);
      }
      env.put(Context.INITIAL_CONTEXT_FACTORY, Env.INITCTX_DEFAULT);
      env.put("com.sun.jndi.ldap.connect.pool",useConnectPool);
      env.put(Context.PROVIDER_URL,_ldapServer);
      env.put(Context.SECURITY_PRINCIPAL,user);
      env.put(Context.SECURITY_CREDENTIALS,pwd);

      //Create the InitialLdapContext //
      InitialLdapContext ctx = new InitialLdapContext(env, null);
      return ctx;
    }catch (NamingException e) {
      throw e;
    }
  }

  private Set getGrantedRoles() throws JAZNException {

    String key = generateKey( _searchType, _authUserDN);
    if (_isCacheEnabled) {
        try {
           if (_cacheMgr.isPresent( _lmID, key)) {
              if( Dbg.PERF)
                System.out.println("found roles in cache with key "+key);
              return (Set)_cacheMgr.get(_lmID, key);
           }
        }catch (JAZNException e) {
           if (getLogger().isLoggable(Level.FINE)) {
              getLogger().log(Level.FINE,"JAZNException: "+ e.getMessage());
           }
        }
      }

    InitialLdapContext ctx = null;
    Set resultset = null;

    try {
      SearchControls cons = new SearchControls();
      cons.setReturningAttributes(new String[0]);
      if (_roleSearchScope.equalsIgnoreCase(Env.LDAP_SEARCH_SCOPE_ONELEVEL)){
        cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      }else if (_roleSearchScope.equalsIgnoreCase(Env.LDAP_SEARCH_SCOPE_OBJECT)){
        cons.setSearchScope(SearchControls.OBJECT_SCOPE);
      }else {
        cons.setSearchScope(SearchControls.SUBTREE_SCOPE);
      }

      String clrPwd = getCredential(_ldapPwd);
     //use the configured connection pool setting
      ctx = bindAsUser(_ldapUser,clrPwd, _useConnectPool);

      if( _searchType.equals(DIRECTROLES)) {
          resultset =  searchDirectGrantedRoles(_authUserDN, cons, ctx);
      }else {
          Set[] sets = new Set[1];
          sets[0] = new HashSet();
          searchIndirectGrantedRoles(_authUserDN, cons, ctx, sets);
          resultset = (HashSet)sets[0];
      }
    }catch (NamingException e) {
        String err = Misc.getResourceBundle().getString("The system is unable to retreive the roles granted for the specified principal.");
        throw new JAZNNamingException(err, e);
    } catch (JAZNException e){
        throw e;
    }finally {
        try {
          if (ctx != null){
            ctx.close();
            ctx = null;
          }
        } catch (NamingException e) {
            //Eat it.
        }
    }

   if (_isCacheEnabled) {
     try {
        if( Dbg.PERF)
          System.out.println( "put roles in cache with key "+key);
        _cacheMgr.put(_lmID, key,resultset);
        }catch (JAZNException e) {
           if (getLogger().isLoggable(Level.FINE)) {
              getLogger().log(Level.FINE,"JAZNException: "+ e.getMessage());
           }
        }
      }
   return resultset;
  }

  private Set searchDirectGrantedRoles(String pdn, SearchControls cons,
                                        InitialLdapContext ctx) throws JAZNException {
    Set set = new HashSet();
    String dn = null;
    NamingEnumeration results = null;
    try {
      //search within this role's name and using the objectClass //
      String filter = null;
      if (_roleObjClass != null) {
        filter = "(objectclass=" +_roleObjClass+")";
      }
      String filter2 = "("+_memberAttr +"="+escapeFilterValue(pdn)+")";
      filter = (filter == null)? filter2 : "(&"+filter+filter2+")";
      if (getLogger().isLoggable(Level.FINE)) getLogger().log(Level.FINE,"role search filter: "+filter);

      Enumeration e = _roleSearchBase.elements();
      while (e.hasMoreElements()) {

        String searchBase = (String)e.nextElement();

        if (getLogger().isLoggable(Level.FINE)) getLogger().log(Level.FINE,"role search base: "+searchBase);

        results = ctx.search(searchBase,filter, cons);
        while (results != null && results.hasMore()) {
          // process the search results.
          SearchResult si = (SearchResult)results.next();
          String rdn = si.getName();
          dn  = (rdn.equals(""))? searchBase :rdn.trim()+Env.LDAP_SEPARATOR+searchBase;
          if (getLogger().isLoggable(Level.FINE)) getLogger().log(Level.FINE,"granted role's dn is "+dn);

          //skip the principal's own entry
          if(!pdn.equalsIgnoreCase(dn)) {
            set.add(dn);
          }
        }
      }
    } catch (CommunicationException e) {
      getLogger().log(Level.SEVERE,e.getMessage(), e);
      String err = Misc.getResourceBundle().getString("The system is unable to communicate with the directory or naming service.");
       throw new JAZNNamingException(err, e);
    }catch (NamingException e) {
      getLogger().log(Level.SEVERE,e.getMessage(), e);
      String err = Misc.getResourceBundle().getString("The system is unable to retreive the roles granted for the specified principal.");
       throw new JAZNNamingException(err, e);
     }catch (Throwable t) {
      getLogger().log(Level.SEVERE,t.getMessage(), t);
      String err = Misc.getResourceBundle().getString("The system is unable to retreive the roles granted for the specified principal.");
       throw new JAZNRuntimeException(err, t);
    } finally {
         try {
           if (results != null) {
              results.close();
           }
         } catch (NamingException e) {
             //Eat it.
         }
     }
    return set;
  }

  private void searchIndirectGrantedRoles(String pdn, SearchControls cons,
                             InitialLdapContext ctx, Set[] resultSet) throws JAZNException {

    try {
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE,"getting indrect granted roles for: "+pdn);}

      //get direct users
      Set s = searchDirectGrantedRoles(pdn, cons, ctx);
      Iterator iter = s.iterator();
      while (iter.hasNext()) {
        String pp = (String)iter.next();
        if (!resultSet[0].add(pp)) {
          continue;
        }
        //recurse
        searchIndirectGrantedRoles(pp, cons, ctx,resultSet);
        if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE,"Added ["+pp+"] to resultset");
        }
      }
    }catch (JAZNException e) {
      getLogger().log(Level.SEVERE,e.getMessage(), e);
      String err = Misc.getResourceBundle().getString("The system is unable to retreive the roles granted for the specified principal.");
       throw new JAZNException(err, e);
    }catch (Throwable t) {
      getLogger().log(Level.SEVERE,t.getMessage(), t);
      String err = Misc.getResourceBundle().getString("The system is unable to retreive the roles granted for the specified principal.");
       throw new JAZNRuntimeException(err, t);
    }
  }


  private boolean authenticateX509Cert(X509Certificate x509) throws LoginException {

    _succeeded = false;
     String dn = x509.getSubjectDN().getName();

    if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "DN in X509 Token is "+ dn);
    }
    String mappingAttrValue = null;
    String mappingAttr = _mappingAttrValue;
    if( mappingAttr == null && mappingAttr == null){
       mappingAttr = Env.MAPPING_ATTR_LDAP_DEFAULT;
    }

    if( getLogger().isLoggable(Level.FINE))
    {
       getLogger().log(Level.FINE,"cert = "+ x509.toString()+ " mapping attribute ="+mappingAttr);
    }

    if( mappingAttr.equalsIgnoreCase("DN"))
          mappingAttrValue = dn;
    else
        mappingAttrValue = getAttrValueFromDN( dn, mappingAttr);

    if (getLogger().isLoggable(Level.FINE)) {
            getLogger().log(Level.FINE, "Getting cert user using attribute value "+ mappingAttrValue);
    }

    if( mappingAttrValue == null){
            String err = " Cannot find value for mapping attr "+mappingAttr+" from X509Certificate with DN "+dn;
            getLogger().log(Level.WARNING, err);
            throw new LoginException(err);
    }

    try {
        _authUserDN = searchCertUserDN(mappingAttrValue, mappingAttr);
        if (_authUserDN !=  null) {
          _succeeded = true;
        }
        if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE,"authUserDN:" + _authUserDN);
        }
    }catch (NamingException e) {
          getLogger().log(Level.SEVERE,e.getMessage(), e);
          String err = "Authentication failed for X509 Certificate ";
          throw new FailedLoginException(err);
    }

    return _succeeded;
  }

  private String searchCertUserDN(String userName, String mappingAttr) throws NamingException {
      String searchbase = "";
      String dn = null;
      InitialLdapContext ctx = null;
      NamingEnumeration results = null;
      try {
        String clrPwd = getCredential(_ldapPwd);
        ctx = bindAsUser(_ldapUser,clrPwd, _useConnectPool);

        if(mappingAttr.equalsIgnoreCase("DN")) {
          ctx.lookup(userName);
          if (getLogger().isLoggable(Level.FINE)) {
             getLogger().log(Level.FINE,"lookup cert user with DN "+userName + " successfully.");
          }
          dn = userName;
        }else {
          SearchControls cons = new SearchControls();

          if (_userSearchScope.equalsIgnoreCase(Env.LDAP_SEARCH_SCOPE_ONELEVEL)){
             cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);
           }else {
             cons.setSearchScope(SearchControls.SUBTREE_SCOPE);
           }

           //search  using the mapping attr //
          String filter = "(" +mappingAttr +"="+escapeFilterValue(userName)+")";

          if (getLogger().isLoggable(Level.FINE)) {
             getLogger().log(Level.FINE,"search filter: "+filter);
          }
          Enumeration e = _userSearchBase.elements();
          while (e.hasMoreElements() && dn == null) {
            String searchBase = (String)e.nextElement();
            if (getLogger().isLoggable(Level.FINE)) {
              getLogger().log(Level.FINE,"search base: "+searchBase);
            }
            results = ctx.search(searchBase,filter, cons);
            while (results != null && results.hasMore()) {
              // process the search results.
              SearchResult si = (SearchResult)results.next();
              String rdn = si.getName();
              if (getLogger().isLoggable(Level.FINE)) {
                  getLogger().log(Level.FINE,"cert user rdn is "+rdn);
              }
              if(  !rdn.equals("")) {
                  dn = rdn.trim().toLowerCase()+Env.LDAP_SEPARATOR+searchBase;
                  break;
              }
            }
         }
       }
     } catch (NamingException e) {
       String err = "Unable to find cert user "+userName;
       getLogger().log(Level.WARNING, err);
       throw e;
     } finally {
       try {
         if (results != null) {
             results.close();
         }
         if (ctx != null){
             ctx.close();
         }
       }catch (NamingException e) {
           //Eat it.
       }
     }
    return dn;
  }


  private String getAttrValueFromDN(String dn, String mappingAttr)
  {

    if( dn == null)
    return null;

    HashMap attrs = getAttributesFromDN(dn, mappingAttr);
    String s = null;
    mappingAttr = mappingAttr.toLowerCase().trim();
    if(  attrs.containsKey(mappingAttr))
    {
      s = attrs.get(mappingAttr).toString();
      if (getLogger().isLoggable(Level.FINE)) {
             getLogger().log(Level.FINE, "attribute value "+s);
      }
    }
    else
    {
      getLogger().log(Level.WARNING,"Mapping Attribute of type : "+mappingAttr+" is not supported ");
    }

    return s;
  }


  private HashMap getAttributesFromDN(String dn, String mappingAttr){

      HashMap attr = new HashMap();
      //strip additional attrs
      String token  = null;
      String attrKey = null;
      String key = null;
      String attrValue = null;
      int indexOfEqual = 0;
      StringTokenizer st = new StringTokenizer(dn,",");
      while(st.hasMoreTokens())
      {
          token = st.nextToken();
          indexOfEqual = token.indexOf("=");
          if (indexOfEqual < 0) {
            if (key != null) {
              attrValue = attrValue + "," + token;
              attr.put(key, attrValue);
            }
            continue;
          }
          attrKey = token.substring(0,indexOfEqual);
          attrValue = token.substring(indexOfEqual+1);
          key = attrKey.toLowerCase().trim();
          if( key.equals(mappingAttr)){
            if( attr.containsKey(key))
            {
              getLogger().log(Level.WARNING,"Mutliple values found for mapping attribute : " +
                      mappingAttr + " in DN: " + dn);
            }
          }
          attr.put(key, attrValue);
      }

      return attr;
  }



  private static void printSubject(Subject subject) {
    try{
    if (subject == null){
      return;
    }

    Set s = null;
    s = subject.getPrincipals();
    if (s != null && s.size() != 0){
      getLogger().log(Level.FINER,"\t\t[LDAPLoginModule] added the following Principals:");
      printSet(s);
    }

    s = subject.getPublicCredentials();
    if (s != null && s.size() != 0) {
      getLogger().log(Level.FINER,"[LDAPLoginModule] added the following Public Credentials: "+
                Env.PASSWD_IN_DEBUG);
    }
    }catch (Exception e){
    }
  }

  private static void printSet(Set s){
  try{
    Iterator principalIterator = s.iterator();
    while (principalIterator.hasNext()) {
      Principal p = (Principal)principalIterator.next();
      getLogger().log(Level.FINER,p.toString());
    }
  }catch (Exception e){
  //Eat it
  }
  }

    private static String extractSimpleName(String name){
      String result = name;
      try {
        if(name != null && name.length() > 0 ) {
          int i = name.indexOf("=");
          int endIndex = name.indexOf(",");
          int beginIndex = i + 1;
          if(beginIndex >= 0 && endIndex <= name.length() && beginIndex < endIndex) {
            result = name.substring((beginIndex+1) , endIndex);
          }else if( beginIndex >= 0 && beginIndex <= name.length()) {
            result = name.substring((beginIndex+1) );
          }
        }
      }catch (Exception e){
        if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE,"simpleName:" + name +"Exception:"+ e.getMessage());
        }
      }
      return result;
    }

    private static boolean propertyDefined(String prop){
      return ( prop != null && !prop.equals(""));
    }

    private static String getCredential(String pw)
    {
        if( pw == null){
          String err = "[LDAPLoginModule] Password cannot be null. Please check that "+
                       "password has proper value.";
          getLogger().log(Level.SEVERE, err );
          throw new IllegalArgumentException( err);
         }
         String cred = null;
         if (pw.charAt(0) == '!') {
               cred = pw.substring(1);
         }else if (pw.startsWith("{903}")) {
              cred = ChecksumHelper.decAsc(pw.substring(5));
         }else
               cred = pw.substring(0);
           return cred;
    }

  private static String getProperty(Map options, String propertyName)
    throws IllegalArgumentException {
    String s = getPropertyNoCheck(options,propertyName);
    if ((s == null) || s.equalsIgnoreCase("")) {
      String err = "LDAPLoginModule option property ["+propertyName+"] is not defined!";
      getLogger().log(Level.WARNING, err);
      throw new IllegalArgumentException(err);
    }
     return s;
  }

   private static String getPropertyNoCheck(Map options,String propertyName){
   String s = (String)options.get(propertyName);
   if (getLogger().isLoggable(Level.FINE)){
      if( !propertyName.equalsIgnoreCase(Env.LDAP_PROVIDER_CREDENTIAL)){
         getLogger().log(Level.FINE, "property name: "+ propertyName+ " value: "+s );
      }else{
         getLogger().log(Level.FINE, "property name: "+ propertyName + " value:"+Env.PASSWD_IN_DEBUG);
      }
    }
   return s;
  }

  private static Vector getProperties(Map options, String propertyName)
    throws IllegalArgumentException {

  String multival = (String)options.get(propertyName);

   Vector values = new Vector();

   int start = 0;
   int end = multival.indexOf(";");

   while(end > 0){
     String s = multival.substring(start,end).trim().toLowerCase();
     values.add(s);
     start = end + 1;
     end = multival.indexOf(";",start);
   }
   values.add(multival.substring(start).trim().toLowerCase());

   if (getLogger().isLoggable(Level.FINE)) {
       getLogger().log(Level.FINE, "property name: "+ propertyName+ " values: "+values );
   }
  return values;
  }

  private String generateKey(String id, String username)
  {
        StringBuffer key = new StringBuffer();
        key.append(id);
        key.append(username);
        return key.toString();
  }

  private void auditAuthenticationEvent(boolean success, String username)
  {
    if(AuditLogger.isAuditON())
    {
      StringBuffer mesg = new StringBuffer();
      mesg.append("["+new Date().toString()+"] ");
      try
      {
        String app = ApplicationServerProxy.getApplicationName();
        HttpServletRequest req = ApplicationServerProxy.getHttpServletRequest();
        if( req != null)
          mesg.append(req.getRemoteAddr()+ " " );
        if( app != null)
          mesg.append(app + " ");
        }
      catch(IllegalStateException e)
      {
          //bypass
      }
      mesg.append(username +" " );
      if( success)
          mesg.append("authentication success ");
      else
          mesg.append( "authentication failure ");

      AuditLogger.getAuditLogger().info(mesg.toString());
    }
  }

  private boolean mapSAMLSubject(String name, String mappingAttr) throws LoginException{

     try {
        _succeeded = false;
        if (mappingAttr == null) {
          mappingAttr = (_mappingAttrValue != null)? _mappingAttrValue : Env.MAPPING_ATTR_LDAP_DEFAULT;
        }
        _authUserDN = searchCertUserDN(name, mappingAttr);
        if (_authUserDN !=  null) {
          _succeeded = true;
        }
        if (getLogger().isLoggable(Level.FINE)) {
          getLogger().log(Level.FINE,"authUserDN:" + _authUserDN);
        }
     }catch (NamingException e) {
          getLogger().log(Level.SEVERE,e.getMessage(), e);
          String err = "Authentication failed for SAML token with subject "+name;
          throw new FailedLoginException(err);
     }
     auditAuthenticationEvent(_succeeded, name);
     return _succeeded;
}

}
