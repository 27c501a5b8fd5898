package oracle.security.jazn.callback;

import java.security.cert.X509Certificate;

import javax.security.auth.callback.Callback;

/**
 * <p>X509TokenCallback</p>
 * <p>Description: javax.security.auth.callback.Callback implementation for getting and
 *    setting X509 certificate used in X509 token  authentication.</p>
 */

public class X509TokenCallback
   implements Callback
{
	private X509Certificate _x509 = null;
	private String _mappingAttr = null;

    public void setX509Certificate(X509Certificate x509)
	{
		_x509 = x509;
	}

    public X509Certificate getX509Certificate()
	{
		return _x509;
	}

    /**
     * Sets the certificate attribute that names the user (e.g. "cn", "dn").
     * @param mappingAttr the attribute, or null for the provider's default
     */
    public void setMappingAttribute(String mappingAttr)
	{
		_mappingAttr = mappingAttr;
	}

    /**
     * Returns the certificate attribute that names the user.
     * @return the attribute, or null for the provider's default
     */
    public String getMappingAttribute()
	{
		return _mappingAttr;
	}
}
