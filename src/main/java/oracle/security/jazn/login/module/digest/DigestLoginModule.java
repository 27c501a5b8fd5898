/*
 * Checks an HTTP Digest response inside a JAAS login. login() fills three callbacks (JAZN context,
 * user manager, parsed digest response) through the callback handler, then authenticate()
 * recomputes the expected digest and compares it with the client's. The expected digest is MD5 of
 * the A1 hash, the nonce, the optional nc/cnonce/qop fields and the A2 hash. The A1 hash comes
 * from a stored LDAP verifier or from a string built with the user manager's password, depending
 * on the configuration. The two callback fields set by login() are read later by getJAZNConfig()
 * and computeA1(), so authenticate() relies on login() having run first.
 */
package oracle.security.jazn.login.module.digest;

import com.evermind.security.User;
import com.evermind.security.UserManager;

import java.io.File;
import java.io.IOException;
import java.security.AccessController;
import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.internet.MimeUtility;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServletRequest;

import oracle.ldap.util.Util;
import oracle.security.jazn.ApplicationServerProxy;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.callback.JAZNContextCallback;
import oracle.security.jazn.callback.UserManagerCallback;
import oracle.security.jazn.login.module.RealmLoginModule;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.spi.ldap.LDAPRealmManager;
import oracle.security.jazn.spi.ldap.LDAPRealmUser;
import oracle.security.jazn.spi.ldap.LDAPUtil;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.RealmUtil;
import oracle.security.jazn.util.SecurityLogger;

import java.util.Base64;

public class DigestLoginModule
  extends RealmLoginModule
{
  private static final Logger LOGGER = SecurityLogger.getLogger();
  
  private static final Logger getLogger()
  {
    return LOGGER;
  }
  
  private final String QOP_AUTH = "auth";
  private final String QOP_AUTH_INT = "auth-int";
  private final String ALG_MD5 = "MD5";
  private final String ALG_MD5_SESS = "MD5-sess";
  private final char DOUBLE_QUOTE = '"';
  private final char COMMA = ',';
  private final char EQUAL = '=';
  private final char COLON = ':';
  private final char SPACE = ' ';
  /**
   * Both callback fields are assigned only in login(). getJAZNConfig() falls back to the global
   * config while _jaznCtxCB is null. In non-s2s mode computeA1() dereferences _usrMgrCB, and the
   * resulting exception is wrapped as a JAZNRuntimeException.
   */
  private JAZNContextCallback _jaznCtxCB;
  private UserManagerCallback _usrMgrCB;
  private char[] _password;
  private byte[] _A1;
  
  /**
   * Returns true only on success. A digest mismatch throws FailedLoginException, and callback or
   * config failures are rethrown as LoginException. UnsupportedOperationException from the digest
   * computation is not caught here and passes out unchanged.
   */
  public boolean login()
    throws LoginException
  {
    if (_callbackHandler == null) {
      throw new LoginException(
        "Error: no CallbackHandler available to garner authentication information from the user");
    }
    _jaznCtxCB = new JAZNContextCallback();
    _usrMgrCB = new UserManagerCallback();
    DigestResponseCallback digRespCB = new DigestResponseCallback();
    Callback[] callbacks = {_jaznCtxCB, _usrMgrCB, digRespCB };
    try
    {
      // One handle() call fills all three callbacks. If the handler cannot supply one, the
      // UnsupportedCallbackException names it, and the catch below reports that callback.
      _callbackHandler.handle(callbacks);
      
      DigestResponse digResp = digRespCB.getDigestResponse();
      String userName = digResp.getUserName();
      
      // Only the principal name is MIME-decoded (for example an encoded-word form). authenticate()
      // still computes the digest from the raw username held in digResp.
      userName = MimeUtility.decodeText(userName);
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, "JAAS: DigestLM: userName=" + userName);
      }
      boolean res = authenticate(digResp);
      if (res)
      {
        // When s2s and identity assertion are both on, the principal becomes the user named by the
        // proxy header, or the configured default user. The digest has already been checked
        // against the original name.
        if (s2sMode() && identityAssertionMode()) {
          HttpServletRequest request = (HttpServletRequest)_jaznCtxCB.getContextObject(
            "javax.servlet.http.HttpServletRequest", null);
          String proxyUser = getAssertedIdentity(request);
          if (proxyUser != null) {
            userName = proxyUser;
          }
        }
        if (userName != null)
        {
          _authPrincipal = getRealmUser(getJAZNConfig(), null, userName);
          if (getLogger().isLoggable(Level.FINE)) {
            getLogger().log(Level.FINE, 
              "JAAS: DigestLM: Authorization Principal set to: " + _authPrincipal);
          }
        }
        _succeeded = true;
      }
      // A false result skips the block above, so _succeeded stays false and the login fails here.
      if (!res) {
        throw new FailedLoginException("Error: digest authentication failed");
      }
      return true;
    }
    catch (JAZNException je)
    {
      if (_debug) {
        getLogger().log(Level.FINE, je.getMessage(), je);
      }
      throw new LoginException(je.getMessage());
    }
    catch (IOException ioe)
    {
      if (_debug) {
        getLogger().log(Level.FINE, ioe.getMessage(), ioe);
      }
      throw new LoginException(ioe.getMessage());
    }
    catch (UnsupportedCallbackException uce)
    {
      if (_debug) {
        getLogger().log(Level.FINE, uce.getMessage(), uce);
      }
      throw new LoginException("Error: " + uce.getCallback().toString() + 
        " not available to garner authentication information from the user");
    }
  }
  
  /**
   * Compares ignoring case, so a hex digest in upper case ("A1B2...") matches one in lower case
   * ("a1b2..."). A response with no "response" field gives null, and equalsIgnoreCase(null)
   * returns false, so the login fails.
   */
  public boolean authenticate(DigestResponse digResp)
  {
    String computedDigest = computeRequestDigest(digResp);
    if (getLogger().isLoggable(Level.FINE)) {
      getLogger().log(Level.FINE, "JAAS: DigestLM: computedDigest=" + computedDigest);
    }
    String clientResponse = digResp.getResponse();
    if (getLogger().isLoggable(Level.FINE)) {
      getLogger().log(Level.FINE, "JAAS: DigestLM: clientResponse=" + clientResponse);
    }
    if (computedDigest.equalsIgnoreCase(clientResponse))
    {
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, "JAAS: DigestLM: Authentication succeeded.");
      }
      return true;
    }
    if (getLogger().isLoggable(Level.FINE)) {
      getLogger().log(Level.FINE, "JAAS: DigestLM: Authentication failed.");
    }
    return false;
  }
  
  /**
   * The header name is itself configurable. When the request lacks that header, the configured
   * default user is returned instead.
   */
  private String getAssertedIdentity(HttpServletRequest request)
  {
    if (getLogger().isLoggable(Level.FINE)) {
      dumpRequestInfo(request);
    }
    String proxyHeader = getJAZNProperty(Env.PROXY_IDENTITY_ASSERTION_HEADER, 
      Env.PROXY_IDENTITY_ASSERTION_HEADER_DEFAULT);
    String proxyUser = request.getHeader(proxyHeader);
    if (getLogger().isLoggable(Level.FINE))
    {
      getLogger().log(Level.FINE, 
        "JAAS: DigestLM: proxyHeader(" + proxyHeader + ")=" + proxyUser);
    }
    if (proxyUser == null)
    {
      proxyUser = getJAZNProperty(
        Env.PROXY_IDENTITY_ASSERTION_DEFAULT_USER, 
        Env.PROXY_IDENTITY_ASSERTION_DEFAULT_USER_DEFAULT);
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, 
          "JAAS: DigestLM: **WARNING**  proxyHeader(" + proxyHeader + 
          ") NOT set. Set ID to" + " default user:" + proxyUser);
      }
    }
    return proxyUser;
  }
  
  /**
   * Assembles the request digest from its parts. With qop=auth the hashed string is
   * "HA1:nonce:nc:cnonce:auth:HA2", for example "ab..:n1:00000001:c1:auth:cd..". Without qop it is
   * the shorter "HA1:nonce:HA2".
   */
  private String computeRequestDigest(DigestResponse digResp)
  {
    String A1Hash = null;
    if (s2sMode())
    {
      A1Hash = Misc.hexDigest("MD5", computeA1(digResp));
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, "JAAS: DigestLM: computed A1Hash(MD5)=" +  Env.PASSWD_IN_DEBUG);
      };
      A1Hash = retrievePasswordVerifierFromLDAP(digResp);
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, "JAAS: DigestLM: OID A1Hash(MD5)=" + Env.PASSWD_IN_DEBUG);
      }
    }
    else
    {
      // With an LDAP realm manager the stored verifier is already the A1 hash, converted to hex.
      // Otherwise the plain A1 string is built and hashed here.
      if ((getJAZNConfig().getRealmManager()  instanceof LDAPRealmManager))
      {
        A1Hash = computeA1ForOID(digResp);
      }
      else {
        A1Hash = Misc.hexDigest("MD5", computeA1(digResp));
      }
    }
    if (getLogger().isLoggable(Level.FINE)) {
      getLogger().log(Level.FINE, "JAAS: DigestLM: A1Hash(MD5)=" + Env.PASSWD_IN_DEBUG);
    }
    String A2Hash = Misc.hexDigest("MD5", computeA2(digResp));
    if (getLogger().isLoggable(Level.FINE)) {
      getLogger().log(Level.FINE, "JAAS: DigestLM: A2Hash(MD5)=" + A2Hash);
    }
    StringBuffer sb = new StringBuffer();
    sb.append(A1Hash);
    sb.append(':');
    sb.append(digResp.getNonce());
    sb.append(':');
    // Any qop value other than exactly "auth" or "auth-int" is treated as if qop were absent. In
    // that case nc, cnonce and qop are left out of the hashed string.
    if ((digResp.getQOP() != null) && ((digResp.getQOP().equals("auth")) || 
      (digResp.getQOP().equals("auth-int"))))
    {
      sb.append(digResp.getNonceCount());
      sb.append(':');
      sb.append(digResp.getClientNonce());
      sb.append(':');
      sb.append(digResp.getQOP());
      sb.append(':');
    }
    sb.append(A2Hash);
    if (getLogger().isLoggable(Level.FINE)) {
      getLogger().log(Level.FINE, "JAAS: DigestLM: request-digest=" + Env.PASSWD_IN_DEBUG);
    }
    String digestHash = Misc.hexDigest("MD5", sb.toString());
    if (getLogger().isLoggable(Level.FINE)) {
      getLogger().log(Level.FINE, "JAAS: DigestLM: digestHash(MD5)=" + digestHash);
    }
    return digestHash;
  }
  
  /**
   * Builds "user:realm:password". MD5-sess is rejected before anything is appended. In s2s mode
   * the user part is the normalized DN and the realm slot is left empty, giving "dn::...".
   */
  private String computeA1(DigestResponse digResp)
  {
    StringBuffer sb = new StringBuffer();
    if ((digResp.getAlgorithm() != null) && 
      (digResp.getAlgorithm().equals("MD5-sess"))) {
      throw new UnsupportedOperationException("algorithm=MD5-sess not supported.");
    }
    if (s2sMode())
    {
      String normalizedDN = Util.normalizeDN(digResp.getUserName());
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, "JAAS: DigestLM: DN=" + digResp.getUserName() + 
          " normalizedDN=" + normalizedDN);
      }
      sb.append(normalizedDN);
    }
    else
    {
      sb.append(digResp.getUserName());
    }
    sb.append(':');
    if (!s2sMode()) {
      sb.append(digResp.getRealmName());
    }
    try
    {
      sb.append(':');
      if (s2sMode())
      {
        sb.append("welcome1");
      }
      else
      {
        UserManager usrMgr = _usrMgrCB.getUserManager();
        String passwd = null;
        // Looks the user up by the undecoded digest username. A missing user or a null password
        // ends the computation with a JAZNRuntimeException.
        User user = usrMgr.getUser(digResp.getUserName());
        if (user == null)
        {
          getLogger().log(Level.SEVERE, 
            " JAAS: DigestLM : Cannot find user with name : " + 
            digResp.getUserName());
          throw new JAZNRuntimeException("Cannot find user with name : " + 
            digResp.getUserName());
        }
        passwd = user.getPassword();
        if (passwd == null)
        {
          getLogger().log(Level.SEVERE, 
            " JAAS: DigestLM : Invalid password" + " for user with  name : " + 
            digResp.getUserName());
          throw new JAZNRuntimeException(" Invalid password" + 
            " for user with  name : " + digResp.getUserName());
        }
        sb.append(passwd);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
    if (getLogger().isLoggable(Level.FINE)) {
      getLogger().log(Level.FINE, "JAAS: DigestLM: A1= " + Env.PASSWD_IN_DEBUG);
    }
    return sb.toString();
  }
  
  /**
   * The HTTP method comes from the current servlet request, not from the digest fields. A GET of
   * "/app/x" therefore yields "GET:/app/x". auth-int is rejected because no entity-body hash is
   * computed.
   */
  private String computeA2(DigestResponse digResp)
  {
    String method = ApplicationServerProxy.getHttpServletRequest().getMethod();
    if ((digResp.getQOP() != null) && 
      (digResp.getQOP().equals("auth-int"))) {
      throw new UnsupportedOperationException();
    }
    StringBuffer sb = new StringBuffer();
    sb.append(method);
    sb.append(':');
    sb.append(digResp.getURI());
    if (getLogger().isLoggable(Level.FINE)) {
      getLogger().log(Level.FINE, "JAAS: DigestLM: A2=" + sb.toString());
    }
    return sb.toString();
  }
  
  private JAZNConfig getJAZNConfig()
  {
    if (_jaznCtxCB != null) {
      return _jaznCtxCB.getJAZNConfig();
    }
    if (getLogger().isLoggable(Level.FINE)) {
      getLogger().log(Level.FINE, 
        "**WARNING** JAAS-OC4J: DigestLM: JAZNContextCallback not" + 
        " set. Using default JAZNConfig.");
    }
    return JAZNConfig.getJAZNConfig();
  }
  
  /**
   * Boolean.valueOf yields true only for "true" in any letter case. Any other value, including
   * null, counts as false.
   */
  private boolean getBoolJAZNProperty(String name, String defaultValue)
  {
    return Boolean.valueOf(getJAZNProperty(name, defaultValue)).booleanValue();
  }
  
  /**
   * Reads the property inside doPrivileged, so the read runs with this class's own permissions
   * rather than those of its callers.
   */
  private String getJAZNProperty(String name, String defaultValue)
  {
    return (String)AccessController.doPrivileged(
      new GetJAZNConfigPropertyAction(
      getJAZNConfig(), 
      name, 
      defaultValue));
  }
  
  private String getJAZNProperty(JAZNConfig config, String name, String defaultValue)
  {
    return (String)AccessController.doPrivileged(
      new GetJAZNConfigPropertyAction(
      config, 
      name, 
      defaultValue));
  }
  
  private boolean identityAssertionMode()
  {
    return getBoolJAZNProperty(
      Env.PROXY_IDENTITY_ASSERTION, 
      Env.PROXY_IDENTITY_ASSERTION_DEFAULT);
  }
  
  private boolean s2sMode()
  {
    // Both conditions must hold: the s2s property is true and the provider type is "LDAP",
    // ignoring case. The property is re-read on every call, and a single login calls this several
    // times.
    return (getBoolJAZNProperty(
      Env.S2S_AUTH_SUPPORT, 
      Env.S2S_AUTH_SUPPORT_DEFAULT)) && (getJAZNConfig().getProviderType().equalsIgnoreCase("LDAP"));
  }
  
  /**
   * The stored verifier is base64 text. It is decoded and re-encoded as hex so it can take the
   * place of the A1 hash string. The MIME decoder ignores characters outside the base64 alphabet,
   * such as line breaks.
   */
  private String retrievePasswordVerifierFromLDAP(DigestResponse digResp)
  {
    try
    {
      String b64Verifier = 
        LDAPUtil.getLDAPUtil(getJAZNConfig()).
        getVerifier(digResp.getUserName());
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, "JAAS: DigestLM: app(" + 
          digResp.getUserName() + ")'s b64 A1/verifier=" + 
          Env.PASSWD_IN_DEBUG);
      }
      Base64.Decoder b64DC = Base64.getMimeDecoder();
      byte[] verifierBytes = b64DC.decode(b64Verifier);
      return Misc.toHex(verifierBytes);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
  }
  
  private void dumpRequestInfo(HttpServletRequest request)
  {
    Enumeration headers = request.getHeaderNames();
    while (headers.hasMoreElements())
    {
      String header = (String)headers.nextElement();
      if (getLogger().isLoggable(Level.FINE)) {
        getLogger().log(Level.FINE, "JAAS: DigestLM: header(" + header + 
          ")=" + request.getHeader(header));
      }
    }
  }
  
  /**
   * A name in the form "realm/user" is split at the first slash, so "us/jdoe" gives realm "us" and
   * user "jdoe". A name without a slash uses the config's default realm. The SASL/MD5 dynamic
   * verifier for the user's DN is fetched, then decoded from base64 to hex.
   */
  private String computeA1ForOID(DigestResponse digResp)
  {
    try
    {
      String username = digResp.getUserName();
      
      int index = username.indexOf('/');
      
      JAZNConfig config = getJAZNConfig();
      
      String realmname = null;
      if (index != -1)
      {
        realmname = username.substring(0, index);
        username = username.substring(index + 1);
      }
      else
      {
        realmname = RealmUtil.getDefaultRealmName(config);
      }
      String userDN = getUserDN(username, realmname, config);
      
      String dynVerifier = 
        LDAPUtil.getLDAPUtil(config).getDynamicVerifier(
        username, 
        realmname, 
        userDN, 
        config, 
        "SASL/MD5");
      
      // drop the leading "{...}" scheme prefix before base64 decoding
      int loc = dynVerifier.indexOf("}");
      if (loc != -1) {
        dynVerifier = dynVerifier.substring(loc + 1);
      }

      return Misc.toHex(Base64.getMimeDecoder().decode(dynVerifier));
    }
    catch (Exception e)
    {
      String err = " JAAS : Digest Login Module : " + "error retrieving password verifier ";
      
      getLogger().log(Level.SEVERE, err, e);
      
      throw new JAZNRuntimeException(e.getMessage(), e.getCause());
    }
  }
  
  /**
   * Resolves the name within the given realm. LDAP users yield their DN, and any other user type
   * yields the plain name. A missing user and any JAZNException both end in a
   * JAZNRuntimeException.
   */
  private String getUserDN(String username, String realmname, JAZNConfig config)
  {
    try
    {
      Realm realm = config.getRealmManager().getRealm(realmname);
      
      RealmUser user = realm.getUserManager().getUser(username);
      if (user == null)
      {
        String err = " JAAS: Digest Login Module : cannot find  user with name : " + 
          username;
        
        getLogger().log(Level.SEVERE, err);
        
        throw new JAZNRuntimeException(err);
      }
      if (!(user instanceof LDAPRealmUser)) {
        return username;
      }
      return ((LDAPRealmUser)user).getDN();
    }
    catch (JAZNException je)
    {
      getLogger().log(
        Level.SEVERE, 
        "JAAS: Digest Login Module : Error retrieving user DN" + username, 
        je);
      throw new JAZNRuntimeException(je.getMessage(), je);
    }
  }
}
