package oracle.security.jazn.oc4j;

import com.evermind.server.http.HttpAuthenticator;

import java.io.IOException;
import java.net.PasswordAuthentication;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.security.jazn.ApplicationServerProxy;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.callback.JAZNCallbackHandler;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.SecurityLogger;

/**
 * <p>Implemented as an OC4J interface {@link HttpAuthenticator}.  This
 * class is used to authenticate web module requests.</p>
 */
public class BasicAuthenticator implements HttpAuthenticator {
  private JAZNConfig                   _config;
  private JAZNWebAppConfig             _jwaConfig;
  private String                       _appName;
  private LoginContext                 _loginCtx;
  private JAZNCallbackHandler          _cbHandler;

  /**
   * The authentication realm name, "JAAS" by default.
   */
  protected String _realm = "JAAS";

  private static final Logger LOGGER = SecurityLogger.getLogger();

  /**
   * Get logger for this class.
   */
  private static final Logger getLogger() {
    return LOGGER;
  }

  /**
   * Default constructor.
   */
  public BasicAuthenticator() {
    this(null);
  }

  /**
   * Constructor taking JAZNConfig as a parameter.
   * @param jazncfg a JAZNConfig instance. 
   */
  public BasicAuthenticator(JAZNConfig jazncfg) {
    this(jazncfg, null, null);
  }

  /**
   *
   * @param jazncfg JAZNConfig
   * @param jwacfg JAZNWebAppConfig
   * @param realm String
   */
  public BasicAuthenticator(JAZNConfig jazncfg, JAZNWebAppConfig jwacfg, String realm) {
    // A null config falls back to the global JAZNConfig, and a null realm keeps "JAAS".
    if (jazncfg != null) {
      _config = jazncfg;
    } else {
      _config = JAZNConfig.getJAZNConfig();
    }
    _jwaConfig = jwacfg;
    if (realm != null) {
      _realm = realm;
    }
  }

  /**
   * Get JAZNConfig.
   * @return JAZNConfig.
   */
  public JAZNConfig getJAZNConfig() {
    return _config;
  }

  /**
   * Get JAZNWebAppConfig.
   * @return JAZNWebAppConfig.
   */
  public JAZNWebAppConfig getJAZNWebAppConfig() {
    return _jwaConfig;
  }

  /**
   * Get auth type.
   * @return this web container's authentication type.
   */
  public String getAuthType() {
    return "BASIC";
  }

  /**
   * Get application name.
   * @return application name 
   */
  public synchronized String getApplicationName() {
    // The name is cached after the first non-null result. A null result is looked up again on
    // every call.
    if (_appName == null) {
      _appName = ApplicationServerProxy.getApplicationName();
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "appName="+_appName); 
    }
    return _appName;
  }

  /**
   * Get or create a callback handler.
   */
  public synchronized CallbackHandler getCallbackHandler(String userid, char[] passwd) {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "username="+userid+" password=****");

    // ACTION: create or initialize the callback handler
    JAZNCallbackHandler cbHandler = new JAZNCallbackHandler(getJAZNConfig(),
                                                            getJAZNWebAppConfig());
    cbHandler.setName(userid);
    cbHandler.setPassword(passwd);
    // This field is replaced on every call and is shared by all requests using this authenticator.
    _cbHandler = cbHandler;
    return cbHandler;
  }

  /**
   * Create a JAAS LoginContext object for supplied credentials.
   * @param userid user id
   * @param passwd password
   * @return LoginContext.
   */
  public synchronized LoginContext getLoginContext(String userid, char[] passwd) {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "username="+userid+" password=****");

    // ACTION: create/initialize LoginContext
    try {

      GetLoginContextAction action = new GetLoginContextAction(getApplicationName(), getCallbackHandler(userid, passwd));
      // Any Throwable from creating the context, including errors, is rethrown as
      // JAZNRuntimeException out of getAuthentication.
      _loginCtx = (LoginContext)OC4JUtil.doWithJAZNClsLdr(getJAZNConfig(), action);
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "loginCtx="+_loginCtx);

    } catch (final Throwable ex) {
      if (getLogger().isLoggable(Level.FINE))
        getLogger().log(Level.FINE, ex.getMessage(), ex);
      throw new JAZNRuntimeException(ex.getMessage(), ex);
    }

    return _loginCtx;
  }

  /**
   * Set realm name.
   */
  public void setRealm(String realm) {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "realm="+realm);
    // Unlike the constructor, null is stored as given here.
    _realm = realm;
  }

  /**
   * Authenticates HTTP requests that supply Basic Authentication credentials.
   * <p/>
   * No HTTP return is made at this point.
   * @param req HTTP servlet request
   * @return A PasswordAuthentication object containing the user name and
   * password if Basic credentials are supplied; null otherwise.
   */
  public PasswordAuthentication getAuthentication(HttpServletRequest req) {
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "request="+req);

    String authorization = req.getHeader("AUTHORIZATION");
    if (authorization == null) {
      return null;
    }

    int i = authorization.indexOf(' ');
    // The scheme must be non-empty and followed by a space, and is matched case-insensitively. A
    // header starting with a space or lacking one returns null.
    if (i > 0) {
      String authMethod = authorization.substring(0, i);
      if (authMethod.equalsIgnoreCase("Basic") == false) {
        // Only support basic
        return null;
      }
    } else {
      // No idea what they're talking about
      return null;
    }

    byte[] decoded ;
    int c;

    try {
      // Everything after the first space is base64-decoded. Malformed input that raises
      // IllegalArgumentException yields null, as if no credentials were sent; other exceptions
      // propagate.
      decoded = ApplicationServerProxy.base64Decode(authorization.substring(i+1, authorization.length()).toCharArray()) ;
      c = 0;
    } catch(IllegalArgumentException x) {
      return null;
    }
    
    // The split is at the first colon, so the user name cannot contain one but the password can.
    // For example, "alice:pa:ss" gives user "alice" and password "pa:ss".
    for (; c < decoded.length; c++) {
      if (decoded[c] == ':') {

        String username = new String(decoded, 0, c);
        // The pre-increment moves c past the colon. For "bob:pw" (6 bytes, colon at 3), c becomes
        // 4 and the password has 2 chars.
        char[] password = new char[decoded.length - ++c];
        for (int p = 0; p < decoded.length - c; p++) {
           password[p] = (char)decoded[c + p];
        }

        // The local LoginContext is used rather than the _loginCtx field, which a concurrent call
        // may overwrite.
        LoginContext loginCtx = getLoginContext(username, password);
        boolean auth_res = ((Boolean)OC4JUtil.doWithJAZNClsLdr(getJAZNConfig(),
            new DoJAASLoginAction(loginCtx)
            ) ).booleanValue();

        if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "username="+username+" password=****"+" auth_res="+auth_res);

        if (auth_res) {
          // The Subject is published only on success. A failed login leaves any earlier
          // JAAS_SUBJECT thread value in place.
          final Subject s = loginCtx.getSubject();
          if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "Subject s="+s);

          // Now put the Subject into thread local for later (post authentication)
          // retrieval.
          JAZNUserManager.putThrAttr(Env.JAAS_SUBJECT, s);

          // iff Trace level: for use later retrieval.
          if (getLogger().isLoggable(Level.FINER)) {
            // getSession() creates a session if none exists, so FINER tracing alone can create
            // sessions.
            req.getSession().setAttribute(Env.JAAS_SUBJECT, s);
          }

        }
        
        // Now we can put the user's authentication status into thread local
        // for later retrieval (i.e., post authentication).
        String auth_status = auth_res ? Env.AUTH_STATUS_AUTHENTICATED
            : Env.AUTH_STATUS_AUTHENTICATION_FAILURE;
        JAZNUserManager.putThrAttr(Env.AUTH_STATUS, auth_status);
        if (getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "Env.AUTH_STATUS="+auth_status);
             
        // Credentials are returned even when the login failed. Callers must read the AUTH_STATUS
        // thread attribute to tell success from failure.
        return new PasswordAuthentication(username, password);

      }
    }
    // Decoded data without a colon never reaches the login, and no thread attributes are set.
    return null;

  }

  /**
   * Rejects a request for basic authentication.
   * @param req HTTP servlet request
   * @param res HTTP servlet response
   * @param auth HTTP servlet auth
   * @throws IOException I/O exception
   */
  public void reject(HttpServletRequest req, HttpServletResponse res, int auth) throws IOException {

    if (!res.isCommitted()) {
      // response isn't committed, therefore we should send an error
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "**WARNING** Response not yet committed.");
      // Headers can only be set before the response is committed, which is why both steps depend
      // on isCommitted().
      res.setHeader("WWW-Authenticate", "Basic realm=\"" + _realm + '"');
      res.sendError(HttpServletResponse.SC_UNAUTHORIZED);
    }
    else {
      // response is already committed, only trace it
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER, "NOTE: Response already committed.");
    }
  } 

}
