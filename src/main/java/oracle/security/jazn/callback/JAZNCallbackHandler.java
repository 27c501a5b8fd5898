package oracle.security.jazn.callback;

import com.evermind.security.UserManager;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextOutputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.login.module.digest.DigestResponse;
import oracle.security.jazn.login.module.digest.DigestResponseCallback;
import oracle.security.jazn.util.SecurityLogger;

/**
 * CallbackHandler that supplies stored credentials and context objects
 * to the callbacks it is given.
 */
public class JAZNCallbackHandler
  implements CallbackHandler
{
  private static final Logger LOGGER = SecurityLogger.getLogger();

  private JAZNConfig            _config;
  private JAZNWebAppConfig      _jwaConfig;
  private UserManager           _usrMgr;
  private String                _name;
  private char[]                _passwd;
  private DigestResponse        _digResp;
  private X509Certificate       _x509;
  private String                _mappingAttr;
  private String                _cookie;
  private String                _httpHeaderNameValue;
  private char[]                _httpHeaderPasswordValue;

  /**
   * Constructs argument-less instance of this class.
   * @param  config     JAZN config.
   * @param  jwaConfig  JAZN web app config.
   */
  public JAZNCallbackHandler(JAZNConfig config, JAZNWebAppConfig jwaConfig)
  {
    this(config, jwaConfig, null, (char[]) null);
  }

  /**
   * Constructs an instance of this class with specified name and plain password.
   * @param  config     JAZN config.
   * @param  jwaConfig  JAZN web app config.
   * @param  name       name.
   * @param  passwd     password in clear-text.
   */
  public JAZNCallbackHandler(JAZNConfig config, JAZNWebAppConfig jwaConfig,
                             String name, String passwd)
  {
    this(config, jwaConfig, name, passwd.toCharArray());
  }

  /**
   * Constructs an instance of this class with specified name and plain password.
   * @param  config     JAZN config.
   * @param  jwaConfig  JAZN web app config.
   * @param  name       name.
   * @param  passwd     password in clear-text.
   */
  public JAZNCallbackHandler(JAZNConfig config, JAZNWebAppConfig jwaConfig,
                             String name, char[] passwd)
  {
    this(config, jwaConfig, null, name, passwd, null);
  }

  /**
   * Constructs an instance of this class with specified HTTP header name and password.
   * @param  config     JAZN config.
   * @param  jwaConfig  JAZN web app config.
   * @param  httpHeaderNameValue httpHeaderName.
   * @param  httpHeaderPasswordValue password in clear-text.
   * @param  dummy      dummy.
   */
  public JAZNCallbackHandler(JAZNConfig config, JAZNWebAppConfig jwaConfig,
                             String httpHeaderNameValue, char[] httpHeaderPasswordValue, boolean dummy)
  {
    _config = config;
    _jwaConfig = jwaConfig;

    _httpHeaderNameValue = httpHeaderNameValue;
    _httpHeaderPasswordValue = httpHeaderPasswordValue;
  }


  /**
   * Constructs an instance of this class with specified cookie.
   * @param  config     JAZN config.
   * @param  jwaConfig  JAZN web app config.
   * @param  cookie     CoreID cookie
   */
  public JAZNCallbackHandler(JAZNConfig config, JAZNWebAppConfig jwaConfig,
                             String cookie)
  {
    _config = config;
    _jwaConfig = jwaConfig;

    _cookie = cookie;
  }

  /**
   * Constructs an instance of this class.
   * @param  config     JAZN config.
   * @param  jwaConfig  JAZN web app config.
   * @param  usrMgr     user manager.
   * @param  name       name.
   * @param  passwd     password in clear-text.
   * @param  digResp    digest blob of password.
   */
  public JAZNCallbackHandler(JAZNConfig config, JAZNWebAppConfig jwaConfig,
                             UserManager usrMgr, String name, char[] passwd,
                             DigestResponse digResp)
  {
    if (getLogger().isLoggable(Level.FINER))
    {
      getLogger().log(Level.FINER,
        "config=" + config + " jwaConfig=" + jwaConfig + " name=" + name +
        " password=" + (passwd == null ? "NULL" : "*******"));
    }
    _config = config;
    _jwaConfig = jwaConfig;
    _usrMgr = usrMgr;
    _name = name;
    _passwd = passwd;
    _digResp = digResp;
  }

  private static final Logger getLogger()
  {
    return LOGGER;
  }

  /**
   * Returns JAZNConfig object.
   * @return JAZNConfig object.
   */
  public JAZNConfig getJAZNConfig()
  {
    return _config;
  }

  /**
   * Returns JAZNWebAppConfig object.
   * @return JAZNWebAppConfig object.
   */
  public JAZNWebAppConfig getJAZNWebAppConfig()
  {
    return _jwaConfig;
  }

  /**
   * Sets the specified JAZN web app config object.
   * @param jwaConfig JAZN web app config.
   */
  public void setJAZNWebAppConfig(JAZNWebAppConfig jwaConfig)
  {
    _jwaConfig = jwaConfig;
  }

  /**
   * Returns user manager.
   *  @return UserManager object
   */
  public UserManager getUserManager()
  {
    return _usrMgr;
  }

  /**
   * Sets user manager.
   *  @param usrMgr UserManager object
   */
  public void setUserManager(UserManager usrMgr)
  {
    _usrMgr = usrMgr;
  }

  /**
   * Returns the name.
   * @return the name.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Sets the name.
   * @param  name  name.
   */
  public void setName(String name)
  {
    _name = name;
  }

  /**
   * Returns the digest response.
   * @return DigestResponse instance.
   */
  public DigestResponse getDigestResponse()
  {
    return _digResp;
  }

  /**
   * Sets the digest response.
   * @param  digResp  DigestResponse instance.
   */
  public void setDigestResponse(DigestResponse digResp)
  {
    _digResp = digResp;
  }

  /**
   * Returns the password.
   *  @return  password in char[].
   */
  public char[] getPassword()
  {
    return _passwd;
  }

  /**
   * Sets the password.
   *  @param  passwd  password in char[].
   */
  public void setPassword(char[] passwd)
  {
    _passwd = new char[ passwd.length];
    System.arraycopy(passwd, 0, _passwd, 0, passwd.length);
  }

  /**
   * Returns the X509 certificate.
   * @return X509Certificate instance.
   */
  public X509Certificate getX509Certificate()
  {
    return _x509;
  }

  /**
   * Sets the X509 certificate.
   * @param  x509  X509Certificate instance.
   */
  public void setX509Certificate(X509Certificate x509)
  {
    _x509 = x509;
  }

  /**
   * Returns the certificate attribute that names the user.
   * @return the attribute, or null for the provider's default.
   */
  public String getMappingAttribute()
  {
    return _mappingAttr;
  }

  /**
   * Sets the certificate attribute that names the user (e.g. "cn", "dn").
   * @param  mappingAttr  the attribute, or null for the provider's default.
   */
  public void setMappingAttribute(String mappingAttr)
  {
    _mappingAttr = mappingAttr;
  }

  /**
   * Performs the specified Callbacks.
   *
   * @param  callbacks  the specified Callbacks.
   * @exception IOException if an input/output error occurs.
   * @exception UnsupportedCallbackException if a callback is not
   *            recognized
   */
  public void handle(Callback[] callbacks)
    throws
    java.io.IOException,
    UnsupportedCallbackException
  {
    if (getLogger().isLoggable(Level.FINER))
    {
      getLogger().log(Level.FINER, "callbacks=" + callbacks);
    }
	  
	  
    for (int i = 0; i < callbacks.length; i++)
    {
      if (getLogger().isLoggable(Level.FINER))
      {
        getLogger().log(Level.FINER, "callbacks[" + i + "]=" +
          callbacks[i]);
      }

      if (callbacks[i] instanceof TextOutputCallback)
      {
        // display the message according to the specified type
        TextOutputCallback toc = (TextOutputCallback)callbacks[i];
        switch (toc.getMessageType())
        {
          case TextOutputCallback.INFORMATION:
            System.out.println(toc.getMessage());
            break;
          case TextOutputCallback.ERROR:
            System.out.println("ERROR: " + toc.getMessage());
            break;
          case TextOutputCallback.WARNING:
            System.out.println("WARNING: " + toc.getMessage());
            break;
          default:
            throw new IOException(
                "Unsupported message type: " + toc.getMessageType());
        }
      }
      else if (callbacks[i] instanceof NameCallback)
      {
        // supply the stored name
        NameCallback nc = (NameCallback)callbacks[i];
        nc.setName(getName());
      }
      else if (callbacks[i] instanceof PasswordCallback)
      {
        // supply the stored password
        PasswordCallback pc = (PasswordCallback)callbacks[i];
        pc.setPassword(getPassword());
      }
      else if (callbacks[i] instanceof JAZNConfigCallback)
      {
        JAZNConfigCallback jc = (JAZNConfigCallback)callbacks[i];
        jc.setJAZNConfig(getJAZNConfig());
      }
      else if (callbacks[i] instanceof JAZNContextCallback)
      {
        JAZNContextCallback jcc = (JAZNContextCallback)callbacks[i];
        jcc.setJAZNConfig(getJAZNConfig());
        jcc.setJAZNWebAppConfig(getJAZNWebAppConfig());
      }
      else if (callbacks[i] instanceof UserManagerCallback)
      {
        UserManagerCallback jumc = (UserManagerCallback)callbacks[i];
        jumc.setUserManager(getUserManager());
      }
      else if (callbacks[i] instanceof DigestResponseCallback)
      {
        DigestResponseCallback drc = (DigestResponseCallback)callbacks[i];
        drc.setDigestResponse(getDigestResponse());
      }
      else if (callbacks[i] instanceof X509TokenCallback)
      {
        X509TokenCallback x509cb = (X509TokenCallback)callbacks[i];
        x509cb.setX509Certificate(getX509Certificate());
        x509cb.setMappingAttribute(getMappingAttribute());
      }
      else if (callbacks[i] instanceof CoreIDCookieCallback)
      {
        CoreIDCookieCallback cicb = (CoreIDCookieCallback)callbacks[i];
        cicb.setCookie(_cookie);
      }
      else if (callbacks[i] instanceof CoreIDHttpCallback)
      {
        CoreIDHttpCallback httpcb = (CoreIDHttpCallback)callbacks[i];
        httpcb.setHeaderNameValue(_httpHeaderNameValue);
        httpcb.setHeaderPasswordValue(_httpHeaderPasswordValue);
      }
      else
      {
        throw new UnsupportedCallbackException(callbacks[i],
          "Unrecognized Callback");
      }
    }
  }
}
