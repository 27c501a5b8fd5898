/*
 * Builds client SSL sockets whose credentials come from a wallet location and password held in the
 * JAZN configuration. The constructor reads both properties, turns the stored password into a
 * credential and checks the wallet file. It then installs the credential and protocol version on a
 * static socket factory. Each createSocket overload asks that factory for a socket and passes it
 * through init, which sets client mode, enables the default cipher suites and completes the
 * handshake before returning it.
 */
package oracle.security.jazn.spi.ldap;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.AccessController;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.SocketFactory;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.spi.xml.ChecksumHelper;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.SecurityLogger;
import oracle.security.ssl.OracleSSLCredential;
import oracle.security.ssl.OracleSSLSocketFactoryImpl;

/**
 * Class introduced in order to help enable JAZN to use the jazn.wallet.location and
 * jazn.wallet.password properties to access a wallet.  This, of course,
 * can be done with the standard
 *   javax.net.ssl.keyStore, javax.net.ssl.keyStorePassword, and
 *   javax.net.ssl.trustStore properties.
 */
public class JAZNSSLSocketFactoryImpl extends SocketFactory
{
  /**
   * Shared by all instances: every constructor call replaces it, and every createSocket and init
   * reads the latest one, so the most recently built instance's credential applies to all.
   */
  private static OracleSSLSocketFactoryImpl ossl = null;
  private static final Logger LOGGER = SecurityLogger.getLogger();

  private static final Logger getLogger() {
    return LOGGER;
  }
  

  /** read the jazn configfile */
  private static String getJAZNProperty(String key, String defVal)
  {
    // Runs the lookup with this code's own privileges, so callers without configuration
    // permissions can still read it; defVal is handed to the action as the default.
    return (String)AccessController.doPrivileged
      (new GetJAZNConfigPropertyAction(JAZNConfig.getJAZNConfig(), key, defVal));
  }


  /**
   * constructor
   * @throws javax.net.ssl.SSLException
   */  
  public JAZNSSLSocketFactoryImpl() throws SSLException {
    this(System.getProperties());
  }
    
  /**
   * constructor
   * @param hashtable hashtable
   * @throws javax.net.ssl.SSLException
   */  
  public JAZNSSLSocketFactoryImpl(Hashtable hashtable) throws SSLException {
      String s = getJAZNProperty(Env.WALLET_LOCATION, null);
      String walletPW = getJAZNProperty(Env.WALLET_PASSWORD, null);
      String walletCred = null;

      // The password has three accepted forms. A leading '!' means the rest is used as-is, so
      // "!abc" gives "abc". A "{903}" prefix is stripped and the remainder goes to decAsc.
      // Anything else goes whole to dbAsc. Index errors from decoding become an
      // IllegalStateException, not an SSLException.
      if (walletPW!=null){
        try{
          // need to decode the password
          if (walletPW.charAt(0) == '!')
            walletCred = walletPW.substring(1);
          else if (walletPW.startsWith("{903}")) 
            walletCred = ChecksumHelper.decAsc(walletPW.substring("{903}".length()));
          else
            walletCred = ChecksumHelper.dbAsc(walletPW);
        } catch (ArrayIndexOutOfBoundsException e) {
          // however this happens, we want to signal the fact.
          throw new IllegalStateException(
            "Malformatted wallet credentials detected. Please check your JAZN configuration.");
        }
      }

      // Logs only whether a credential exists, never its value.
      if (getLogger().isLoggable(Level.FINER))
        getLogger().log(Level.FINER,
        "wallet loc=" + s + " cred=" + (walletCred != null ? "****" : null)
        );
      
      ossl = new OracleSSLSocketFactoryImpl();
      OracleSSLCredential ossc = new OracleSSLCredential();
      // A wallet is set only when both location and password are present; otherwise an empty
      // credential is installed.
      if(s != null && walletPW != null) {
          try {
              // Checking first turns a missing or unreadable file into a clear IOException,
              // rethrown below as an SSLException that keeps only its message.
              ckWltLoc(s);
              ossc.setWallet(s, walletCred);
              if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "wallet set");
          } catch (IOException ioexception) {
              throw new SSLException("IOException encountered while opening Oracle Wallet.  Root exception: " + ioexception.getMessage());
          }
      }
      // Must run before any createSocket call, since sockets take their credentials from the
      // factory.
      ossl.setSSLCredentials(ossc);
      ossl.setSSLProtocolVersion(0x303); // TLS 1.2

  }

  public Socket createSocket(Socket socket)
    throws IOException
  {
    return init((SSLSocket)ossl.createSocket(socket));
  }

  public Socket createSocket(String host, int port)
    throws IOException
  {
    if(getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "host: " + host + " port: " + port);
    SSLSocket ss = (SSLSocket)ossl.createSocket(host, port);
    if(getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "sslsocket " + ss);
    return init(ss);
  }

  public Socket createSocket(InetAddress addr, int port)
    throws IOException
  {
    return init((SSLSocket)ossl.createSocket(addr, port));
  }

  public Socket createSocket(String host, int port, InetAddress localAddr,
                             int localPort)
    throws IOException
  {
    return init((SSLSocket)ossl.createSocket(host, port, localAddr, localPort)
                );
  }


  /**
   * Any construction failure, including a malformed password, yields null rather than an
   * exception.
   */
  public static SocketFactory getDefault()
  {
    try {
      return new JAZNSSLSocketFactoryImpl();
    } catch(Exception exception) {
      return null;
    }
  }

  public Socket createSocket(InetAddress remoteAddr, int port,
                             InetAddress localAddr, int localPort)
    throws IOException
  {
    return init((SSLSocket)ossl.createSocket(remoteAddr,
                                             port,
                                             localAddr,
                                             localPort)
                );
  }

  /**
   * The parameter shadows the static field; this.ossl below is the static factory. The eager
   * handshake makes SSL failures surface as IOException from createSocket.
   */
  private  SSLSocket init(SSLSocket ossl)
    throws IOException
  {
    ossl.setUseClientMode(true);
    ossl.setEnabledCipherSuites(this.ossl.getDefaultCipherSuites());
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "starting handshake ");
    ossl.startHandshake();
    if (getLogger().isLoggable(Level.FINER))
      getLogger().log(Level.FINER, "return from starthandshake ");
    return ossl;
  }

  /** check that the wallet location is an existing, readable file */
  private void ckWltLoc(String s)
      throws IOException
  {
      // The checks run in order: existence, readability, then regular file, so an existing
      // readable directory fails only the last one.
      File file = new File(s);
      if(!file.exists())
          throw new IOException("The wallet \"" + s + "\" does not exist.");
      if(!file.canRead())
          throw new IOException("The wallet \"" + s + "\" cannot be read.");
      else
      if(!file.isFile())
          throw new IOException("The wallet \"" + s + "\" is not a 'normal' file.");
  }

}
