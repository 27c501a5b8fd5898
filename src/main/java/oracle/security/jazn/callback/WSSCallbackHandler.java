/*
 * Hands preset web-services security credentials to the callbacks that a login module passes in.
 * Values arrive through the constructors or the setters and are kept in fields. handle() then
 * walks the callback array in order and copies the matching field into each callback. reset()
 * clears every credential field so the handler can be loaded again, while the JAZN config stays in
 * place. Because the handler holds one set of values at a time, callers must set them before
 * handle() runs.
 */
package oracle.security.jazn.callback;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

import oracle.security.jazn.JAZNConfig;
import oracle.security.xmlsec.saml.Assertion;

/** 
 * <p>WSSCallbackHandler</p>
 * <p>Description: javax.security.auth.callback.CallbackHandler implementation for
 *    handling web-services security callbacks (name, password, digest, nonce,
 *    created, JAZN context, X509 token and SAML token).</p>
 */
public class WSSCallbackHandler implements CallbackHandler {

    /**
     * Every credential field starts null unless given to the constructor or a setter, and handle()
     * passes null values on unchanged.
     */
    private String _user;
    private char[] _password;
    private byte[] _digest;
    private byte[] _nonce;
    private Date _created;
    private JAZNConfig _jazncfg;
    /**
     * The certificate, assertion and subject name are not constructor arguments and can only be
     * supplied through their setters.
     */
    private X509Certificate _x509 = null;
    private Assertion _assertion = null;
    private String _x509SubjectName = null;

    /**
     * Leaves every credential null and sets only the JAZN config, so credentials must be supplied
     * through the setters before handle() has anything to return.
     */
    public WSSCallbackHandler (JAZNConfig jazncfg) {
        this(null, null, null, null, null, jazncfg);
    }

    public WSSCallbackHandler (String user, char[] password, byte[] digest, byte[] nonce, Date created, JAZNConfig jazncfg ) { 
        _user = user; 
        _password = password;
        _digest = digest;
        _nonce = nonce;	  
        _created = created;
        _jazncfg = jazncfg;
    }

    /**
     * A null array throws IllegalArgumentException, while an empty array returns without doing
     * anything.
     */
    public void handle(Callback[] callbacks)
        throws IOException, UnsupportedCallbackException, IllegalArgumentException {

        if ( callbacks == null ) {
            throw new IllegalArgumentException(
                                               "No callback specified ");
        }

        for ( int i=0; i<callbacks.length; i++ ) {
            
            Callback c = callbacks[i];
            // The first matching instanceof test decides what a callback receives. A null element
            // matches none of the tests, so it reaches the final branch and throws.
            if ( c instanceof NameCallback ) {
                ((NameCallback)c).setName(getUsername());
            } 
            else if ( c instanceof PasswordCallback ) {
                ((PasswordCallback)c).setPassword(getPassword());
            } 
            else if ( c instanceof DigestCallback ) {
                ((DigestCallback)c).setDigest(getDigest());
            } 
            else if ( c instanceof NonceCallback ) {
                ((NonceCallback)c).setNonce(getNonce());
            } 
            else if ( c instanceof CreatedCallback ) {
                ((CreatedCallback)c).setCreated(getCreated());
            } 
            else if ( c instanceof JAZNContextCallback ) {
                ((JAZNContextCallback)c).setJAZNConfig(getJAZNConfig());
            } 
            else if ( c instanceof JAZNContextCallback ) {
                ((JAZNContextCallback)c).setJAZNConfig(getJAZNConfig());
            } 
            else if ( c instanceof X509TokenCallback ) {
                X509TokenCallback xcb = (X509TokenCallback)c;
                // Passes null if setCertificate was never called or reset() has run since.
                xcb.setX509Certificate ( getCertificate() );
            } 
            else if ( c instanceof SAMLTokenCallbackInternal ) {
                // A SAML callback is filled from two separate fields, the assertion and the
                // signing certificate's subject name, which are set independently.
                SAMLTokenCallbackInternal scb = (SAMLTokenCallbackInternal)c;
                scb.setAssertion ( getAssertion() );
                scb.setSignCertSubjectName ( getX509SubjectName() );
            } 
            else  {
                // Throwing stops the loop, but callbacks earlier in the array have already been
                // filled. For example, with [NameCallback, unknown], the name is set before the
                // exception.
                throw new UnsupportedCallbackException (c,
                                                        new StringBuffer().append("callback of type : ")
                                                        .append(c).append("is not supported ").toString());
            } 
        }
    } 

    public void setUsername(String user) { 
        _user = user; 
    } 

    public void setPassword(char[] passwd) {
        // Stores the caller's array reference itself, so later changes the caller makes to that
        // array show through getPassword().
        _password = passwd;
    }

    public void setDigest(byte[] digest) {
        _digest = digest;
    }

    public void setNonce(byte[] nonce) {
        _nonce = nonce;	  
    }

    public void setCreated(Date created) {
        _created = created;
    }

    public void setJAZNConfig(JAZNConfig jazncfg) {
        _jazncfg = jazncfg;
    }

    public String getUsername() { 
        return _user; 
    }

    public char[] getPassword() {
        // Returns the stored array rather than a copy.
        return _password;
    }

    public byte[] getDigest() {
        return _digest;
    }

    public byte[] getNonce() {
        return _nonce;	  
    }

    public Date getCreated() {
        return _created;
    }

    public JAZNConfig getJAZNConfig() {
        return _jazncfg;
    }

    public X509Certificate getCertificate() {
        return _x509;
    }

    public void setCertificate(X509Certificate x509) {
        _x509 = x509;
    }

    public void setAssertion(Assertion assertion) {
        _assertion = assertion;
    }

    public Assertion getAssertion() {
        return _assertion;
    }

    public void setX509SubjectName(String name) {
        _x509SubjectName = name;
    }

    public String getX509SubjectName() {
        return _x509SubjectName;
    }

    /**
     * Clears everything except the JAZN config, which survives reset and is reused by the next
     * round of callbacks.
     */
    public void reset() {
        setUsername(null);
        setPassword(null);
        setDigest(null);
        setNonce(null);
        setCreated(null);
        setCertificate(null);
        setAssertion(null);
        setX509SubjectName(null);
    }

}
