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

    public void setX509Certificate(X509Certificate x509)
	{
		_x509 = x509;
	}

    public X509Certificate getX509Certificate()
	{
		return _x509;
	}
}
