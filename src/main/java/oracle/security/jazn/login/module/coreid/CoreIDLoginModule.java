package oracle.security.jazn.login.module.coreid;

import com.oblix.access.ObAccessException;
import com.oblix.access.ObResourceRequest;
import com.oblix.access.ObUserSession;

import java.io.IOException;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import oracle.ldap.util.Util;
import oracle.security.jazn.ApplicationServerProxy;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.callback.CoreIDCookieCallback;
import oracle.security.jazn.callback.CoreIDHttpCallback;
import oracle.security.jazn.callback.X509TokenCallback;
import oracle.security.jazn.realm.CoreIDPrincipal;
import oracle.security.jazn.spi.ldap.CacheManager;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.MappingAttributeUtil;
import oracle.security.jazn.util.SecurityLogger;

/**
 * This JAAS login module governs the authentications of CoreID AccessServer
 * users against OC4J subject.
 * 
 */
public class CoreIDLoginModule implements LoginModule {

  private static final Logger _LOGGER = SecurityLogger.getLogger();

  private Subject _subject;

  private CallbackHandler _cbh;

  private java.util.Map _state;

  private java.util.Map _options;

  // if the login was successful, _user contains
  // principal for the user.
  private String _user;

  // _groups is a vector of Strings
  private Vector _groups;

  // resource request used to fetch the user's groups
  private ObResourceRequest _grpResReq;

  private CacheManager _cacheMgr;

  private ObUserSession _userSession;

  private String _resType;

  private String _resName;

  private String _resOprn;

  private String _appName;

  private String _cacheLMID;

  // extracted from state during each authentication attempt
  private String _samlSubjectName;

  private String _samlSubjectAttr;

  private X509Certificate _x509Cert;

  private String _userName;

  private char[] _userPassword; 

  private String _httpHeaderNameValue;

  private char[] _httpHeaderPasswordValue;

  private String _httpCookie;

  static {
    // Init the Access SSO SDK.
    CoreIDUtil.initAccessSDK();
  }

  /**
   * Initialize the LoginModule with a subject and callback handler.
   * 
   * @param subject
   *          the Subject to be authenticated.
   * @param cbh
   *          a <code>CallbackHandler</code> for communication with the end
   *          user (prompting for user names and passwords, for example).
   * @param state
   *          shared <code>LoginModule</code> state.
   * @param options
   *          options specified in the login <code>Configuration</code> for
   *          this particular <code>LoginModule</code>.
   */
  public void initialize(final Subject subject, final CallbackHandler cbh,
      final Map state, final Map options) {
    // save the initialization state needed by the login method;
    _subject = subject;
    _cbh = cbh;
    _state = state;
    _options = options;

    // Create the resource..
    try {
      // getMendatoryPropertyValue throws IllegalArgumentException, which the ObAccessException
      // catch below does not handle. A missing resource option therefore propagates out of
      // initialize.
      _resType = getMendatoryPropertyValue(_options,
          "coreid.resource.type");
      _resName = getMendatoryPropertyValue(_options,
          "coreid.resource.name");
      _resOprn = getMendatoryPropertyValue(_options,
          "coreid.resource.operation");
      // The resource request is built after the static SDK initializer has run. It is shared by
      // all attribute logins and group lookups on this instance.
      _grpResReq = new ObResourceRequest(_resType, _resName, _resOprn);
    } catch (ObAccessException oae) {
      final String msg = new StringBuffer().
          append(
              "[CoreIDLoginModule]: Could not create resource request. Please ").
          append(
              "check if you have configured the resources in Access Server correctly. ").
          append("Excetion: ").append(oae.getMessage()).toString();
      // The failure is only logged. _grpResReq stays null, and later attribute logins and group
      // lookups run with it.
      _LOGGER.log(Level.SEVERE, msg);
    }

    // Fall back to a default id when no application name is available
    try {
      _appName = ApplicationServerProxy.getApplicationName();
    } catch (IllegalStateException ise) {
      _appName = null; // no application server (the JVM as host)
    }
    // Every module running outside an application server shares this default id, and therefore
    // shares one cache namespace.
    _appName = ((_appName != null) ? _appName : "CACHE_COREID_APP_ID");
    // For example, application "myapp" gives "myapp#CACHE_COREID_LOGIN_MODULE_ID". All cache calls
    // in this class use this id as the component name.
    _cacheLMID = new StringBuffer().
        append(_appName).
        append("#").
        append("CACHE_COREID_LOGIN_MODULE_ID").toString();

    // Get the login module specific cache instance...
    _cacheMgr = CacheManager.getCacheManager();
    // The component must be registered before any isPresent, put or get call that uses _cacheLMID.
    _cacheMgr.registerComponentCache(_cacheLMID);

  } // initialize



  /**
   * Constructor for CoreIDLoginModule.
   */
  public CoreIDLoginModule() {
  } // Constructor


  /**
   * Authenticates the user.
   * 
   * 
   * @return true if the authentication succeeded, or false if this
   *         <code>LoginModule</code> should be ignored.
   * 
   * @exception LoginException
   *              if the authentication fails.
   */
  public boolean login() throws LoginException {
    try {
      if (_cbh == null) {
        final String msg = "[CoreIDLoginModule]: No CallbackHandler available.";
        throwError(msg);
      }

      // Before each attempt re-set all incoming values...
      reset();
      
      // Different types of callbacks supported.. 
      // get the SAML usernameToken from the state
      if (isSAML()) {
        return samlAuthentication();
      // get x509 Certificate through callback
      } else if (isX509()) {
        return x509Authentication();
      // get the username token CallBack
      } else if (isUsernameToken()) {
        return usernameTokenAuthentication();
      // get the HTTP header values through callback
      } else if (isHTTPHeader()) {
        return httpAuthentication();
      }else if (isObCookie()) {
        return cookieAuthentication();
      } else {
        // Returning false tells JAAS to ignore this module when no supported credential was found.
        return false;
      }

    } catch (UnsupportedCallbackException uce) {
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: ").append(
          uce.getCallback().toString()).toString();
      throwError(msg);
    } catch (IOException ioe) {
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: IOException: ").append(
          ioe.toString()).toString();
      throwError(msg);
    }
    return false; 
  } // login()


  /**
   * check for SAML uernameToken information in state
   * 
   * @return true if SAML nameId and attribute values exist in state and false otherwise
   */
  private boolean isSAML(){
    Object osname = _state.get("SAML_SUBJECT_NAMEID");
    // Both values are taken with toString, so non-String state entries are accepted.
    _samlSubjectName = (osname != null) ? osname.toString() : null;

    Object omappingAttr = _state.get("SAML_MAPPING_ATTR");
    _samlSubjectAttr = (omappingAttr != null) ? omappingAttr.toString() : null;

    //we check for NameID and Attribute only. If any of them are not available, return false
    return !(_samlSubjectName == null || _samlSubjectAttr == null);
  }


  private boolean isX509() throws UnsupportedCallbackException, IOException {
    final X509TokenCallback x509cb = new X509TokenCallback();
    final Callback[] callbacks = new Callback[] { x509cb };
    try {
      _cbh.handle(callbacks);
    } catch (UnsupportedCallbackException uce) {
      // Returning false here lets the username token, header and cookie probes still run.
      return false; // handler has no X509 support, try other methods
    }
    _x509Cert = x509cb.getX509Certificate();

    // A handler may support the callback and still supply no certificate. In that case the next
    // probe runs.
    return !(_x509Cert == null);
  }


  private boolean isUsernameToken() throws UnsupportedCallbackException, IOException {
    final NameCallback nameCB = new NameCallback("Username: ");
    final PasswordCallback pwCB = new PasswordCallback("Password: "
        , false);
    final Callback[] callbacks = new Callback[] { nameCB, pwCB };
    // Only the X509 probe above tolerates UnsupportedCallbackException. Here, and in the header
    // and cookie probes, it reaches login's catch and becomes a LoginException. A handler without
    // NameCallback support therefore ends the attempt before the HTTP header and cookie probes
    // run.
    _cbh.handle(callbacks);
    _userName = nameCB.getName();
    _userPassword = pwCB.getPassword();
    // Only the name decides the branch. A null password is allowed and simply adds no password
    // attribute.
    return !(_userName == null);
  }


  private boolean isHTTPHeader() throws UnsupportedCallbackException, IOException {
    final CoreIDHttpCallback httpCB = new CoreIDHttpCallback();
    final Callback[] callbacks = new Callback[] { httpCB };
    _cbh.handle(callbacks);
    _httpHeaderNameValue = httpCB.getHeaderNameValue();
    _httpHeaderPasswordValue = httpCB.getHeaderPasswordValue();
    // As with the username token, a null header password is allowed.
    return !(_httpHeaderNameValue == null);
  }


  private boolean isObCookie() throws UnsupportedCallbackException, IOException {
    final CoreIDCookieCallback cookieCB = new CoreIDCookieCallback();
    final Callback[] callbacks = new Callback[] { cookieCB };
    _cbh.handle(callbacks);
    _httpCookie = cookieCB.getCookie();
    return !(_httpCookie == null);
  }


  /**
   * Authenticate using SAML NameID (i.e. SAML SubjectName)
   * 
   * @throws LoginException
   */
  private boolean samlAuthentication() throws LoginException {
    java.util.Hashtable attributes = new java.util.Hashtable();

    final String mappingAtr = getMendatoryPropertyValue(_options, "coreid.name.attribute");
    if (mappingAtr == null) {
      final String msg = "[CoreIDLoginModule]: The mapping attribute " +
      "coreid.name.attribute" + " is null or not valid.";
      throwError(msg);
    }

    // create the attribute map
    attributes.put(mappingAtr, _samlSubjectName); 

    if (_LOGGER.isLoggable(Level.FINE) || _LOGGER.isLoggable(Level.FINER)) {
      _LOGGER.log(Level.FINE, new StringBuffer().append(
      "[CoreIDLoginModule]: Authenticating using SAML Subject name: ").
      append(_samlSubjectName).append(" and attributes: ").append(attributes).toString());
    }

    // Call a real authentication code.
    return authenticateAttribute(_samlSubjectName, attributes);
  }

  
  /**
   * Authenticate using X509 token (DN in the form of cn=xxx,ou=xxx).
   * 
   * @throws LoginException
   */
  private boolean x509Authentication() throws LoginException {
    final JAZNConfig config = JAZNConfig.getJAZNConfig();
    String mappingAttr = config.getProperty(Env.MAPPING_ATTRIBUTE_PROPERTY);
    //If MAPPING_ATTRIBUTE is set, we are not authenticating on DN
    String dn = _x509Cert.getSubjectDN().getName();
    // The normalized DN is used as the attribute value when no MAPPING_ATTRIBUTE is configured.
    // Either way it is the source of the user cache key.
    dn = Util.normalizeDN(dn);
    String mappingAttrValue = dn;
    if (mappingAttr != null) {
      // When the mapping attribute cannot be extracted from the DN, this returns null and the
      // check below ends the login.
      mappingAttrValue = MappingAttributeUtil.getMappingAttrValueFromX509Token(dn, mappingAttr,
                             Env.MAPPING_ATTR_LDAP_DEFAULT);
    }

    if (mappingAttrValue == null) {
      final String msg = "[CoreIDLoginModule]: The mapping mappingAttrValue is null or not valid.";
      throwError(msg);
    }

    java.util.Hashtable attributes = new java.util.Hashtable();

    final String mappingAtr = getMendatoryPropertyValue(_options,
                               "coreid.name.attribute");
    if (mappingAtr == null) {
      final String msg = "[CoreIDLoginModule]: The mapping attribute " +
      "coreid.name.attribute" + " is null or not valid.";
      throwError(msg);
    }

    // create the attribute map with mapping attribute name and value
    attributes.put(mappingAtr, mappingAttrValue);

    if (_LOGGER.isLoggable(Level.FINE) || _LOGGER.isLoggable(Level.FINER)) {
      _LOGGER.log(Level.FINE, new StringBuffer().
          append("[CoreIDLoginModule]: Authenticating using X509 Name: ").append(
          mappingAttrValue).append(" and attributes: ").append(attributes).toString());
    }

    // Call a real authentication code.
      return authenticateAttribute(mappingAttrValue, attributes);
  }


  /**
   * Authenticate using a simple WSS Username token (i.e. by username and password).
   * 
   * @throws LoginException
   */
  private boolean usernameTokenAuthentication() throws LoginException {
    java.util.Hashtable attributes = new java.util.Hashtable();

    final String userAtr = getMendatoryPropertyValue(_options,
        "coreid.name.attribute");
    if (userAtr == null) {
      final String msg = "[CoreIDLoginModule]: The mapping attribute " +
      "coreid.name.attribute" + " is null or not valid.";
      throwError(msg);
    }

    // create the attribute map with user name and value
    attributes.put(userAtr, _userName); 

    // This option is read as mandatory here, so a missing coreid.password.attribute raises
    // IllegalArgumentException on the username token path. The HTTP header path reads the same
    // option as optional.
    final String passwordAtr = getMendatoryPropertyValue(_options,
        "coreid.password.attribute");
    if (passwordAtr != null && _userPassword != null) {
      // create the attribute map with password attr and value
      attributes.put(passwordAtr, String.valueOf(_userPassword)); 
    }

    if (_LOGGER.isLoggable(Level.FINE) || _LOGGER.isLoggable(Level.FINER)) {
      // The password attribute name is logged, never the password itself.
      _LOGGER.log(Level.FINE, new StringBuffer().append(
      "[CoreIDLoginModule]: Authenticating Username Token Name: ").append(
      _userName).append(" and Password Attribute: ").append(passwordAtr).toString());
    }

    // Call a real authentication code.
    return authenticateAttribute(_userName, attributes);
  }

  /**
   * Authenticate using http header value, which is either an ObSSOCookie
   * or a user name with an optional password.
   * 
   * @throws LoginException
   */
  private boolean httpAuthentication() throws LoginException {
    // A header value that parses as an ObSSOCookie is treated as a cookie. Any other value is
    // treated as a user name with an optional password.
    if (isCookie(_httpHeaderNameValue)) {
      if (_LOGGER.isLoggable(Level.FINE) || _LOGGER.isLoggable(Level.FINER)) {
        _LOGGER.log(Level.FINE, new StringBuffer().append(
        "[CoreIDLoginModule]: Authenticating HTTP Header Cookie : ").append(
          _httpHeaderNameValue).toString());
      }
      // Call a real authentication code.
      return authenticateCookie(_httpHeaderNameValue);
    }

    java.util.Hashtable attributes = new java.util.Hashtable();

    final String userAtr = getMendatoryPropertyValue(_options,
        "coreid.name.attribute");
    if (userAtr == null) {
      final String msg = "[CoreIDLoginModule]: The mapping attribute " +
      "coreid.name.attribute" + " is null or not valid.";
      throwError(msg);
    }

    // create the attribute map with user name and value
    attributes.put(userAtr, _httpHeaderNameValue); 

    final String passwordAtr = getOptionalPropertyValue(_options,
        "coreid.password.attribute");
    // The password is added only when both the option and a header password exist. Otherwise the
    // name alone is sent, and cache lookups stay enabled.
    if (passwordAtr != null && _httpHeaderPasswordValue != null) {
      // create the attribute map with password attr and value
      attributes.put(passwordAtr, String.valueOf(_httpHeaderPasswordValue)); 
    }

    if (_LOGGER.isLoggable(Level.FINE) || _LOGGER.isLoggable(Level.FINER)) {
      // Only the attribute names are logged, so the password value never reaches the log. Keep it
      // that way when editing this message.
      _LOGGER.log(Level.FINE, new StringBuffer().
          append("[CoreIDLoginModule]: Authenticating HTTP Header Name: ").append(
          _httpHeaderNameValue).append(" and attributes: ").
          append(attributes.keySet()).toString());
    }

    // Call a real authentication code.
    return authenticateAttribute(_httpHeaderNameValue, attributes);
  }


  /**
   * Authenticate using CoreID ObSSOCookie
   * 
   * @throws LoginException
   */
  public boolean cookieAuthentication() throws LoginException {
    if (_LOGGER.isLoggable(Level.FINE) || _LOGGER.isLoggable(Level.FINER)) {
      _LOGGER.log(Level.FINE, new StringBuffer().append(
      "[CoreIDLoginModule]: Authenticating ObSSOCookie: ").append(_httpCookie).toString());
    }

    // Call a real authentication code.
    return authenticateCookie(_httpCookie);
  }



  /**
   * Authenticate using given CoreID ObSSOCookie and return corresponding username and usergroups 
   * 
   * @throws LoginException
   */
  private boolean authenticateCookie(final String cookie) throws LoginException {
    try {

      // Check if the cookie is already cached...
      if (isCookieCached(cookie)) {
        // This entry is a CoreIDCache keyed by the cookie prefix. It is distinct from the
        // ObUserSession stored under the session prefix for the same cookie.
        final CoreIDCache cache = getCachedCookie(cookie);
        _user = cache.getUser();
        _groups = cache.getGroups();
        return true; // We are done! Cookie is a valid and active cookie
      }

      // Get the user session from cookie:
      _userSession = getUserSessionFromCookie(cookie);
      if (_userSession == null) {
        return false;
      }

      // Get the user identity..
      _user = getUserIdentity(_userSession);
      if (_user == null) {
        return false;
      }

      // Get the groups for the user..
      _groups = getUserGroups(_userSession);
      // Only fully resolved logins are cached. A null user or null groups return false with
      // nothing stored.
      if (_groups != null) {
        // Cache it for later lookup...
        cacheCookie(cookie, _user, _groups);
        return true;
      } else {
        return false;
      }

    } catch (Exception e) {
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not authentication user using ObSSOCookie token. Excetion: ").
          append(e.getMessage()).toString();
      throwError(msg);
    }

    return true;

  } // authenticateCookie


  /**
   * Authenticate using given user name and usergroups 
   * 
   * @throws LoginException
   */
  private boolean authenticateAttribute(final String user, final java.util.Hashtable attributeValues) 
                                        throws LoginException {
    try {

      // Check if the mappingAttrValue is already cached...
      if (attributeValues.size() == 1 && isUserCached(user)) { // a password is checked each time
        final CoreIDCache cache = getCachedUser(user);
        _user = cache.getUser();
        _groups = cache.getGroups();
        return true; // We are done! User & groups are valid and active.
      }

      // Get the user session from the attributes:
      _userSession = getUserSessionFromAttribute(user, attributeValues);
      if (_userSession == null) {
        return false;
      }

      // Get the user identity..
      _user = getUserIdentity(_userSession);
      if (_user == null) {
        return false;
      }

      // Get the groups for the user..
      _groups = getUserGroups(_userSession);
      if (_groups != null) {
        // Cache it for later lookup...
        cacheUser(_user, _groups);
        return true;
      } else {
        return false;
      }

    } catch (Exception e) {
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not authentication user using mappingAttrValue ").
          append(user).append(". Excetion: ").append(e.getMessage()).toString();
      throwError(msg);
    }

    return true;

  } // authenticateAttribute


  /**
   * Returns the corresponding user session for given cookie string.
   * 
   * @return user session object.
   * @throws LoginException
   */
  private ObUserSession getUserSessionFromCookie(final String cookie) 
          throws LoginException {
    ObUserSession userSession = null;
    try {

      // Sanity check...
      if (cookie == null) {
        final String msg = "[CoreIDLoginModule]: The cookie is null.";
        throwError(msg);
      }

      // Check if the user session is already exists for this cookie.
      // In our case, the session id is same as cookie...
      if (isSessionCached(cookie)) {
        // Retrieve a valid user session...
        userSession = getCachedSession(cookie);
        // Sanity check: 1 means the user is logged in
        if (userSession.getStatus() != 1) {
          final String msg = new StringBuffer().append(
              "[CoreIDLoginModule]: This cached user session for ").append(
              cookie).append(" is not valid or user is not logged in.").toString();
          throwError(msg);
        }

      } else {
        // Create a new user session using the cookie.
        try {
          // If construction fails, throwError throws, so the status check below never sees a null
          // session.
          userSession = new ObUserSession(cookie);
        } catch (ObAccessException oae) {
          oae.printStackTrace();
          final String msg = new StringBuffer().append(
              "[CoreIDLoginModule]: ObSSOCookie cookie ").append(cookie).append(
              "is not valid. Excetion: ").append(oae.getMessage()).toString();
          throwError(msg);
        }

        // Sanity check...
        if (userSession.getStatus() != 1) {
          final String msg = new StringBuffer().append(
              "[CoreIDLoginModule]: This user session for ").append(
              cookie).append(" is not valid or user is not logged in.").toString();
          throwError(msg);
        }

        // Cache it for later lookup...
        cacheSession(userSession, cookie);

      } // else
    } catch (Exception e) {
      // LoginExceptions raised by throwError inside this try are also caught here. Their message
      // is wrapped once more, for example "...from cookie. Excetion: [CoreIDLoginModule]: The
      // cookie is null."
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not get the User Session from cookie. Excetion: ").
          append(e.getMessage()).toString();
      throwError(msg);
    }
    return userSession;

  } // getUserSessionFromCookie


  /**
   * Returns the corresponding user session using given mappingAttrValue.
   * 
   * @return user session object.
   * @throws LoginException
   */
  private ObUserSession getUserSessionFromAttribute(final String user,
                                                    final java.util.Hashtable attributeValues)
          throws LoginException {
    ObUserSession userSession = null;
    try {

      // Check if the user session is already exists for this user.
      // In our case, the session id is same as user...
      if (attributeValues.size() == 1 && isSessionCached(user)) { // a password is checked each time
        // Retrieve a valid user session...
        userSession = getCachedSession(user);
        // Sanity check: 1 means the user is logged in
        if (userSession.getStatus() != 1) {
          final String msg = new StringBuffer().append(
              "[CoreIDLoginModule]: This cached user session for ").append(
              user).append(" is not valid or user is not logged in.").toString();
          throwError(msg);
        }

      } else {
        // Create a new user session using the mappingAttrValue.
        try {
          // The group resource request is also used to authenticate the attributes. A null
          // _grpResReq from a failed initialize reaches this constructor.
          userSession = new ObUserSession(_grpResReq, attributeValues);
        } catch (ObAccessException oae) {
          oae.printStackTrace();
          final String msg = new StringBuffer().append(
              "[CoreIDLoginModule]: Could not create session using ").append(
              user).append(" and credentials as ").append(attributeValues.keySet()).append(
              ". Excetion: ").append(oae.getMessage()).toString();
          throwError(msg);
        }

        // Sanity check...
        if (userSession.getStatus() != 1) {
          final String msg = new StringBuffer().append(
              "[CoreIDLoginModule]: This user session for ").append(
              user).append(" is not valid or user is not logged in.").toString();
          throwError(msg);
        }

        // Cache it for later lookup...
        cacheSession(userSession, user);

      } // else
    } catch (Exception e) {
      // As in getUserSessionFromCookie, inner throwError messages are wrapped again by this catch.
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not get the User Session from user ").
          append(user).append(". Excetion: ").append(e.getMessage()).toString();
      throwError(msg);
    }
    return userSession;

  } // getUserSessionFromAttribute


  /**
   * Returns the corresponding user identity for given user session object.
   * 
   * @return user identity.
   * @throws LoginException
   */
  private String getUserIdentity(final ObUserSession userSession) 
          throws LoginException {
    String user = null;
    try {
      // Sanity check: 1 means the user is logged in
      if (userSession.getStatus() != 1) {
        final String msg = "[CoreIDLoginModule]: This user session is not valid or user is not logged in.";
        throwError(msg);
      }

      user = userSession.getUserIdentity();
      if (user == null) {
        final String msg = 
          "[CoreIDLoginModule]: The remote user Identity does not exists.";
        throwError(msg);
      }
    } catch (Exception e) {
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not get the user Identity. Excetion: ").
          append(e.getMessage()).toString();
      throwError(msg);
    }
    return user;
  } // getUserIdentity


  /**
   * Returns the corresponding user groups a vector, for given user session.
   * 
   * @return vector object.
   * @throws LoginException
   */
  private Vector getUserGroups(final ObUserSession userSession) 
          throws LoginException {
    Vector groups = null;
    try {
      // Sanity check: 1 means the user is logged in
      if (userSession.getStatus() != 1) {
        final String msg = "[CoreIDLoginModule]: This user session is not valid or user is not logged in.";
        throwError(msg);
      }

      // Get the user groups from session now
      if (userSession.isAuthorized(_grpResReq)) {

        // The vector is created before any group is read. An authorized user with no actions gets
        // an empty, non-null vector, and authentication still succeeds with no group principals.
        groups = new java.util.Vector();

        // each value is a ':' separated list of groups
        final Hashtable ht = userSession.getActions(_resType);

        Enumeration e = ht.elements();
        while (e.hasMoreElements()) {
          final String glist = (String) e.nextElement();

          // The third argument false means the ':' delimiters are never returned as tokens.
          StringTokenizer st = new StringTokenizer(glist,":", false);
          while (st.hasMoreTokens()) {
            groups.add(st.nextToken());
          }
        }

      } else {
        // An unauthorized user raises an error instead of returning null. The null checks in the
        // callers cover only the path where groups were never assigned.
        final String msg = new StringBuffer().append(
            "[CoreIDLoginModule]: This user ").append(
            userSession.getUserIdentity()).append("is not authorized.").
            toString();
        throwError(msg);
      }

    } catch (ObAccessException oae) {
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not fetch groups from Access Server. Excetion: ").
          append(oae.getMessage()).toString();
      throwError(msg);
    } catch (Exception e) {
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not initialize the CoreID Access SDK. Excetion: ").
          append(e.getMessage()).toString();
      throwError(msg);
    }
    return groups;
  } // getUserGroups


  /**
   * Checks if the given string is a valid cookie?.
   * 
   * @param headerValue
   *          is the header value string.
   * @return true if the string is a valid cookie.
   */
  private boolean isCookie(String headerValue) {
    // A session is built only to test whether the value parses. Any exception means "not a
    // cookie". This session is not cached, so a cookie header is parsed again by
    // authenticateCookie.
    try {
      ObUserSession dummy = new ObUserSession(headerValue);
      dummy = null;
      return true;
    } catch (Exception e) {
      return false;
    }
  }


  /**
   * Reset the current instance's variables to null.
   */
  private void reset(){
    // reset _samlSubjectName and samlSubjectAttr
    _samlSubjectName = null;
    _samlSubjectAttr = null;

    _x509Cert = null;

    // reset usernametoken name and password
    _userName = null;
    _userPassword = null;

    _httpHeaderNameValue = null;
    _httpHeaderPasswordValue = null;

    _httpCookie = null;
  }


  /**
   * Aborts the authentication (second phase).
   * 
   * 
   * @exception LoginException
   *              if the abort fails.
   */
  public boolean abort() throws LoginException {
    // we need to invalidate cache...
    // so simply call below method and return true..
    try {
      // Aborting reuses logout, which logs off the session, strips CoreIDPrincipals, clears the
      // shared state and options, and invalidates the cache.
      logout();
    } catch (Exception e) {
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not abort. Excetion: ").
          append(e.getMessage()).toString();
      throwError(msg);
    }
    return true;
  }

  
  /**
   * Commits authentication (second phase).
   * 
   * @return true
   * 
   * @exception LoginException
   *              if the commit fails.
   */
  public boolean commit() throws LoginException {
    try {
      // Add the user to the principals list
      if (_user != null) {
        final CoreIDPrincipal core = new CoreIDPrincipal(_user);
        // Membership is checked first, so repeated commits or duplicate group names add each
        // principal only once.
        if (!_subject.getPrincipals().contains(core)) {
          _subject.getPrincipals().add(core);
        }
      }

      // Add the groups to the principals list
      if (_groups != null) {
        final Enumeration e = _groups.elements();
        while (e.hasMoreElements()) {
          final String group = (String) e.nextElement();
          final CoreIDPrincipal core = new CoreIDPrincipal(group);
          if (!_subject.getPrincipals().contains(core)) {
            _subject.getPrincipals().add(core);
          }
        }
      }

      // The subject is printed only when fine logging is on. printSet also writes to standard
      // output.
      if (_LOGGER.isLoggable(Level.FINE) || _LOGGER.isLoggable(Level.FINER)) {
        printSubject(_subject);
      }

    } catch (Exception e) {
      e.printStackTrace();
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not commit. Excetion: ").append(e.getMessage()).toString();
      throwError(msg);
    }
    return true;
  }
  

  /**
   * Logout the user.
   * 
   * @return true
   * 
   * @exception LoginException
   *              if the logout fails.
   */
  public boolean logout() throws LoginException {
    try {
      // logoff the user session...
      if (_userSession != null) {
        // logoff ends the Access Server session. finalize is then called directly on the SDK
        // object.
        _userSession.logoff();
        _userSession.finalize();
      }

      if (_groups != null) {
        _groups.clear();
      }

      if (_subject != null) {
        Set s = _subject.getPrincipals();
        if (s != null) {
          try {
            // getPrincipals(Class) returns a separate set, so removing its members from the live
            // set is allowed. A read-only Subject throws UnsupportedOperationException, which is
            // ignored so the rest of the cleanup still runs.
            s.removeAll(_subject.getPrincipals(CoreIDPrincipal.class));
            s = null;
          } catch (UnsupportedOperationException uoe) {
            // ignore...
          }
        }
        s = _subject.getPrivateCredentials();
        if (s != null) {
          try {
            s.removeAll(_subject.getPrivateCredentials(CoreIDPrincipal.class));
            s = null;
          } catch (UnsupportedOperationException uoe) {
            // ignore...
          }
        }
        s = _subject.getPublicCredentials();
        if (s != null) {
          try {
            s.removeAll(_subject.getPublicCredentials(CoreIDPrincipal.class));
            s = null;
          } catch (UnsupportedOperationException uoe) {
            // ignore...
          }
        }
        _subject = null;
      }

      // _state is the map shared by all modules in the login context. Clearing it removes entries
      // that other modules may have put there, including the SAML keys read by isSAML.
      if (_state != null) {
        try {
          _state.clear();
          _state = null;
        } catch (UnsupportedOperationException uoe) {
          // ignore...
        }
      }

      if (_options != null) {
        try {
          _options.clear();
          _options = null;
        } catch (UnsupportedOperationException uoe) {
          // ignore...
        }
      }

      // we need to invalidate cache...
      if (_cacheMgr != null) {
        // This invalidates the whole component registered under _cacheLMID, not only the entries
        // for this user or cookie.
        _cacheMgr.invalidate(_cacheLMID);
        _cacheMgr = null;
      }

    } catch (Exception e) {
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not logout. Excetion: ").append(e.getMessage()).toString();
      throwError(msg);
    } finally {
      // Fields are cleared even when cleanup fails. _grpResReq, _cbh and _cacheMgr become null, so
      // this instance needs initialize again before another login.
      _userSession = null;
      _subject = null;
      _cbh = null;
      _state = null;
      _options = null;
      _user = null;
      _groups = null;
      _grpResReq = null;
      _options = null;
      _state = null;
      _cacheMgr = null;
    }
    return true;
  }
  


  /**
   * Returns if the session exists in cache.
   * 
   * @param seed is the session seed (one of mappingAttrValue or cookie)
   * @return true if session exists, false otherwise.
   */
  private boolean isSessionCached(final String seed) {
    final String id = getCacheIDForSession(seed);
    return _cacheMgr.isPresent(_cacheLMID, id);
  }
  

  /**
   * Returns if the cookie exists in cache.
   * 
   * @param cookie is the cookie string.
   * @return ture if cookie exists, false otherwise.
   */
  private boolean isCookieCached(final String cookie) {
    final String id = getCacheIDForCookie(cookie);
    return _cacheMgr.isPresent(_cacheLMID, id);
  }


  /**
   * Returns if the mappingAttrValue exists in cache.
   * 
   * @param user is the mappingAttrValue string.
   * @return ture if user exists, false otherwise.
   */
  private boolean isUserCached(final String user) {
    final String id = getCacheIDForUser(user);
    return _cacheMgr.isPresent(_cacheLMID, id);
  }


  /**
   * Cache the user session object.
   * 
   * @param userSession object as value.
   * @param seed is the session seed (one of mappingAttrValue or cookie)
   * 
   * @throws LoginException
   */
  private void cacheSession(final ObUserSession userSession, 
                            final String seed) 
                            throws LoginException {
    try {
      final String id = getCacheIDForSession(seed);
      _cacheMgr.put(_cacheLMID, id, userSession);
    } catch (JAZNException jazne) {
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not cache User session ").append(
          userSession).append(". Exception: ").append(jazne.getMessage()).toString();
      throwError(msg);
    }

  } // cacheSession


  /**
   * Cache the cookie string.
   * 
   * @param cookie as the value for key.
   * @param user as the mappingAttrValue string.
   * @param groups as the list of group strings.
   * 
   * @throws LoginException
   */
  private void cacheCookie(final String cookie,
                           final String user,
                           final Vector groups) 
                           throws LoginException {
    try {
      final String id = getCacheIDForCookie(cookie);
      final CoreIDCache cache = new CoreIDCache(cookie, user, groups);
      _cacheMgr.put(_cacheLMID, id, cache);
    } catch (JAZNException jazne) {
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not cache Cookie ").append(
          cookie).append(". Exception: ").append(jazne.getMessage()).toString();
      throwError(msg);
    }

  } // cacheCookie


  /**
   * Cache the user string.
   *
   * @param user as the mappingAttrValue string.
   * @param groups as the list of group strings.
   * 
   * @throws LoginException
   */
  private void cacheUser(final String user,
                         final Vector groups) 
                         throws LoginException {
    try {
      final String id = getCacheIDForUser(user);
      final CoreIDCache cache = new CoreIDCache(null, user, groups);
      _cacheMgr.put(_cacheLMID, id, cache);
    } catch (JAZNException jazne) {
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not cache User ").append(
          user).append(". Exception: ").append(jazne.getMessage()).toString();
      throwError(msg);
    }

  } // cacheUser



  /**
   * Returns the cached user session object.
   * 
   * @param seed is the session seed (one of mappingAttrValue or cookie)
   * @return user session object.
   * 
   * @throws LoginException
   */
  private ObUserSession getCachedSession(final String seed) 
           throws LoginException {
    ObUserSession session = null;
    try {
      final String id = getCacheIDForSession(seed);
      session = (ObUserSession) _cacheMgr.get(_cacheLMID, id);
    } catch (JAZNException jazne) {
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not find cached session for ").
          append(seed).append(". Exception: ").append(jazne.getMessage()).toString();
      throwError(msg);
    }
    return session;
  } // getCachedSession



  /**
   * Returns the cached cookie object.
   * 
   * @param cookie as the cookie String.
   * @return CoreIDCache object.
   * 
   * @throws LoginException
   */
  private CoreIDCache getCachedCookie(final String cookie) throws LoginException {
    CoreIDCache cache = null;
    try {
      final String id = getCacheIDForCookie(cookie);
      cache = (CoreIDCache) _cacheMgr.get(_cacheLMID, id);
    } catch (JAZNException jazne) {
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not find cached cookie ").append(
          cookie).append(". Exception: ").append(jazne.getMessage()).toString();
      throwError(msg);
    }
    return cache;
  } // getCachedCookie

  
  /**
   * Returns the cached user object.
   * 
   * @param user as the mappingAttrValue String.
   * @return CoreIDCache object.
   * 
   * @throws LoginException
   */
  private CoreIDCache getCachedUser(final String user) throws LoginException {
    CoreIDCache cache = null;
    try {
      final String id = getCacheIDForUser(user);
      cache = (CoreIDCache) _cacheMgr.get(_cacheLMID, id);
    } catch (JAZNException jazne) {
      final String msg = new StringBuffer().append(
          "[CoreIDLoginModule]: Could not find cached user ").append(
          user).append(". Exception: ").append(jazne.getMessage()).toString();
      throwError(msg);
    }
    return cache;
  } // getCachedUser



  /**
   * Return the cache id for given session seed.
   * 
   * @param seed is the session seed (one of mappingAttrValue or cookie)
   * @return the cache id.
   */
  private String getCacheIDForSession(final String seed) {
    // Example key: with _appName "CACHE_COREID_APP_ID" and seed "u1" the key is
    // "CACHE_COREID_APP_ID#CACHE_COREID_SESSION_ID#u1". The middle segment keeps session, cookie
    // and user entries for the same seed apart.
    return new StringBuffer().append(_appName).append("#").
        append("CACHE_COREID_SESSION_ID").append("#").
        append(seed).toString();
  }


  /**
   * Return the cache id for given cookie String.
   * 
   * @param cookie is the cookie String.
   * @return the cache id.
   */
  private String getCacheIDForCookie(final String cookie) {
    // Example key: "CACHE_COREID_APP_ID#CACHE_COREID_COOKIE_ID#" followed by the full cookie
    // string.
    return new StringBuffer().append(_appName).append("#").
        append("CACHE_COREID_COOKIE_ID").append("#").
        append(cookie).toString();
  }

  
  /**
   * Return the cache id for given mappingAttrValue String.
   * 
   * @param user is the mappingAttrValue String.
   * @return the cache id.
   */
  private String getCacheIDForUser(final String user) {
    // Example key: "CACHE_COREID_APP_ID#CACHE_COREID_USER_ID#u1". For X509 logins, the seed is the
    // mapped attribute value or the normalized DN.
    return new StringBuffer().append(_appName).append("#").
        append("CACHE_COREID_USER_ID").append("#").
        append(user).toString();
  }


  /**
   * Return mendatory property value from the login module options.
   * 
   * @param propertyName is the name of the property
   * 
   * @return the value of the property name.
   */
  public static String getMendatoryPropertyValue(final Map options,
      final String propertyName)
      throws IllegalArgumentException {
    final String prop = (String) options.get(propertyName);
    // Both null and empty values are rejected. A value made only of blanks passes.
    if (prop == null || prop.equalsIgnoreCase("")) {
      final String err = new StringBuffer().append(
          "[CoreIDLoginModule] Mendatory property [").append(propertyName).
          append("] is not defined in login module.").toString();
      _LOGGER.log(Level.SEVERE, err);
      throw new IllegalArgumentException(err);
    }

    return prop;
  } // getMendatoryPropertyValue


  /**
   * Return optional property value from the login module options.
   * 
   * @param propertyName is the name of the property
   * 
   * @return the value of the property name, or null.
   */
  public static String getOptionalPropertyValue(final Map options,
      final String propertyName) {
    // A missing option gives null. A non-String value raises ClassCastException from this cast.
    final String prop = (String) options.get(propertyName);
    return prop;
  }


  // print the current subject including all the principals
  // and public credentials which have been added.
  private static void printSubject(final Subject subject) {

    if (subject == null) {
      return;
    }

    printSet(subject.getPrincipals(),
        "\n[CoreIDLoginModule] Added the following Principals:\n\n");

    printSet(subject.getPublicCredentials(),
        "\n[CoreIDLoginModule] Added the following Public Credentials:\n\n");
  }

  private static void printSet(final Set s, final String message) {
    try {
      if (message != null) {
        _LOGGER.log(Level.FINER, message);
        System.out.println(message);
      }

      if (s != null) {
        Iterator itr = s.iterator();
        while (itr.hasNext()) {
          // Every element is cast to Principal. A public credential of another type raises
          // ClassCastException, which is swallowed and ends the listing of that set.
          final Principal p = (Principal) itr.next();
          _LOGGER.log(Level.FINER, p.toString());
          System.out.println(p.toString());
        }
      }
    } catch (Exception e) {
      // ignore...
    }
  } // printSet


  // Helpers
  private void throwError(final String message) throws LoginException {
    _LOGGER.log(Level.SEVERE, message);
    // throwError always throws, so code after a call to it in the same block does not run.
    throw new LoginException(message);
  } // throwError
  

} // CoreIDLoginModule
