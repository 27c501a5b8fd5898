/*
 * Stand-in for Oracle SSL's OracleSSLCredential (Oracle's SSL library, not
 * available here): the wallet that spi/ldap/JAZNSSLSocketFactoryImpl hands
 * to OracleSSLSocketFactoryImpl. Over JSSE, the wallet is a PKCS12 or JKS
 * keystore that gives both the key and the trust material.
 */
package oracle.security.ssl;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * The key and trust material of SSL connections.
 */
public class OracleSSLCredential
{
    private KeyManager[] _keyManagers;
    private TrustManager[] _trustManagers;

    /**
     * Creates a credential without a wallet: JSSE's defaults apply.
     */
    public OracleSSLCredential()
    {
    }

    /**
     * Loads a wallet: a keystore file (PKCS12 or JKS), or a directory
     * holding the file ewallet.p12.
     *
     * @param path the wallet file or directory
     * @param pwd the wallet password
     * @throws IOException if the wallet cannot be read or opened
     */
    public void setWallet(String path, String pwd) throws IOException
    {
        File file = new File(path);
        if (file.isDirectory()) {
            file = new File(file, "ewallet.p12");
        }
        char[] password = (pwd == null ? null : pwd.toCharArray());
        try {
            KeyStore ks = KeyStore.getInstance(file, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(
                KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks);
            _keyManagers = kmf.getKeyManagers();
            _trustManagers = tmf.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    KeyManager[] getKeyManagers()
    {
        return _keyManagers;
    }

    TrustManager[] getTrustManagers()
    {
        return _trustManagers;
    }
}
