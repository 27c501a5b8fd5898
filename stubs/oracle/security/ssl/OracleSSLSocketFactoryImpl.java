/*
 * Stand-in for Oracle SSL's OracleSSLSocketFactoryImpl (Oracle's SSL
 * library, not available here), used by spi/ldap/JAZNSSLSocketFactoryImpl.
 * It hands on to a JSSE SSLContext made from an OracleSSLCredential.
 */
package oracle.security.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Makes SSL sockets with the key and trust material of a wallet.
 */
public class OracleSSLSocketFactoryImpl extends SSLSocketFactory
{
    private OracleSSLCredential _credential = new OracleSSLCredential();
    private SSLSocketFactory _factory;

    /**
     * Creates a factory with JSSE's default key and trust material.
     */
    public OracleSSLSocketFactoryImpl()
    {
    }

    /**
     * Sets the wallet the sockets use.
     *
     * @param credential the credential holding the wallet
     */
    public synchronized void setSSLCredentials(OracleSSLCredential credential)
    {
        _credential = credential;
        _factory = null;
    }

    /**
     * Sets the protocol version (0x300 for SSL 3.0 and so on). JSSE no
     * longer offers SSL 3.0: every version maps to "TLS", which negotiates
     * the highest version both sides have.
     *
     * @param version the protocol version
     */
    public void setSSLProtocolVersion(int version)
    {
    }

    private synchronized SSLSocketFactory getFactory() throws IOException
    {
        if (_factory == null) {
            try {
                SSLContext ctx = SSLContext.getInstance("TLS");
                ctx.init(_credential.getKeyManagers(),
                         _credential.getTrustManagers(), null);
                _factory = ctx.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new IOException(e.getMessage(), e);
            }
        }
        return _factory;
    }

    /**
     * Layers SSL over a connected socket, closing it with the SSL socket.
     *
     * @param s the connected socket
     * @return the SSL socket
     * @throws IOException if the SSL socket cannot be made
     */
    public Socket createSocket(Socket s) throws IOException
    {
        return getFactory().createSocket(s, s.getInetAddress().getHostName(),
                                         s.getPort(), true);
    }

    /**
     * Layers SSL over a connected socket.
     *
     * @param s the connected socket
     * @param host the server host
     * @param port the server port
     * @param autoClose whether closing the SSL socket closes s
     * @return the SSL socket
     * @throws IOException if the SSL socket cannot be made
     */
    public Socket createSocket(Socket s, String host, int port,
                               boolean autoClose) throws IOException
    {
        return getFactory().createSocket(s, host, port, autoClose);
    }

    /**
     * Connects an SSL socket.
     *
     * @param host the server host
     * @param port the server port
     * @return the SSL socket
     * @throws IOException if the connection fails
     */
    public Socket createSocket(String host, int port) throws IOException
    {
        return getFactory().createSocket(host, port);
    }

    /**
     * Connects an SSL socket.
     *
     * @param host the server address
     * @param port the server port
     * @return the SSL socket
     * @throws IOException if the connection fails
     */
    public Socket createSocket(InetAddress host, int port) throws IOException
    {
        return getFactory().createSocket(host, port);
    }

    /**
     * Connects an SSL socket from a local address and port.
     *
     * @param host the server host
     * @param port the server port
     * @param localAddr the local address
     * @param localPort the local port
     * @return the SSL socket
     * @throws IOException if the connection fails
     */
    public Socket createSocket(String host, int port, InetAddress localAddr,
                               int localPort) throws IOException
    {
        return getFactory().createSocket(host, port, localAddr, localPort);
    }

    /**
     * Connects an SSL socket from a local address and port.
     *
     * @param host the server address
     * @param port the server port
     * @param localAddr the local address
     * @param localPort the local port
     * @return the SSL socket
     * @throws IOException if the connection fails
     */
    public Socket createSocket(InetAddress host, int port,
                               InetAddress localAddr, int localPort)
        throws IOException
    {
        return getFactory().createSocket(host, port, localAddr, localPort);
    }

    /**
     * Returns the cipher suites enabled by default.
     *
     * @return the default cipher suites
     */
    public String[] getDefaultCipherSuites()
    {
        return getFactoryUnchecked().getDefaultCipherSuites();
    }

    /**
     * Returns the cipher suites that can be enabled.
     *
     * @return the supported cipher suites
     */
    public String[] getSupportedCipherSuites()
    {
        return getFactoryUnchecked().getSupportedCipherSuites();
    }

    private SSLSocketFactory getFactoryUnchecked()
    {
        try {
            return getFactory();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
