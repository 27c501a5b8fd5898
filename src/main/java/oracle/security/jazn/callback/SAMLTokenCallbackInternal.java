package oracle.security.jazn.callback;

import javax.security.auth.callback.Callback;

import oracle.security.xmlsec.saml.Assertion;

/**
 * Contains the information related to signature of the SAML token.
 */
public class SAMLTokenCallbackInternal
  implements Callback
{
  private String _signCertSubjectName = null;

  private Assertion _assertion = null;

  /**
   * Sets the signature certificate subject name.  Used for validating SAML token.
   * @param  x509SubjectName x509SubjectName
   */
  public void setSignCertSubjectName(String x509SubjectName)
  {
    _signCertSubjectName = x509SubjectName;
  }

  /**
   * Returns signature certificate subject name. 
   * @return x509SubjectName
   */
  public String getSignCertSubjectName()
  {
    return _signCertSubjectName;
  }

  /**
   * Sets the assertion.  Used for creating SAML token.
   * @param a assertion
   */
  public void setAssertion(Assertion a)
  {
    if (a == null)
    {
        throw new IllegalArgumentException("Invalid assertion ");
    }
    _assertion = a;
  }

  /**
   * Returns the assertion.
   * @return assertion
   */
  public Assertion getAssertion()
  {
    return _assertion;
  }
}
