/*
 * Stand-in for Oracle XML Security's SAML Assertion (Oracle's library, not
 * available here). Outside login/module/saml (kept out of the build) the
 * project only carries assertions: callback/SAMLTokenCallbackInternal and
 * callback/WSSCallbackHandler hold one and hand it on, calling nothing on it.
 */
package oracle.security.xmlsec.saml;

/**
 * A SAML assertion, held by callbacks as an opaque object.
 */
public class Assertion
{
    /**
     * Creates an assertion.
     */
    public Assertion()
    {
    }
}
