package oracle.security.jazn.realm;

/**
 * Private credential of an authenticated realm user: its name and password,
 * kept in the Subject when the login module is told to store them.
 */
public class RealmUserPrivateCredential
{
	private String _name;
	private char[] _password;

	public RealmUserPrivateCredential(String name, char[] password)
	{
		_name = name;
		_password = password;
	}

	/** Returns the user name. */
	public String getName() { return _name; }

	/** Returns the password. */
	public char[] getPassword() { return _password; }
}
