/*
 * Represents one user of an XML-backed realm, holding its realm, names, admin flag, granted roles,
 * deactivated state and stored credential bytes. Users are built either from a clear password,
 * from credential bytes, by copying a user already registered under a "realm/nick" name, or empty
 * and then filled by init from a DOM user element. Two stored formats exist, 902 and 903, chosen
 * from the config property read by obScheme. authenticate, getClrCredentials and the setters
 * branch on _format, and writeXML emits the form that init parses. Changes that must reach the
 * repository set the provider's dirty bit.
 */
package oracle.security.jazn.spi.xml;

import java.io.IOException;
import java.io.Writer;
import java.security.AccessController;
import java.security.Permission;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNConfigException;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNPermission;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.realm.DeactivatableUser;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.JAZNSecurityManager;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

import java.util.Base64;

public class XMLRealmUser extends XMLRealmPrincipal
	implements
		RealmUser, DeactivatableUser,
		java.io.Serializable
{
	// Credential String type definitions
	public static final int	CRED_OBFUSCATION_FORMAT_UNSET = -1;
	public static final int CRED_OBFUSCATION_FORMAT_902 = 0;
	public static final int CRED_OBFUSCATION_FORMAT_903 = 1;
	/**
	 * Used when the config names no scheme: obScheme returns -1 for any value other than "902" or
	 * "903", and every branch then falls to the 903 path.
	 */
	public static final int CRED_OBFUSCATION_FORMAT_DEFAULT = CRED_OBFUSCATION_FORMAT_903;

	/**
	 * Stays UNSET for a user built by the (config, realm) constructor until init reads a
	 * credentials element; with UNSET, getClrCredentials and authenticate take their non-903 or
	 * 902 branches respectively.
	 */
	private int			_format = CRED_OBFUSCATION_FORMAT_UNSET;
	/**
	 * Non-null only when init loaded a clear credential while auto-encoding was OFF; it keeps the
	 * leading "!" so writeXML can write the clear form back and init can read it again.
	 */
	private String 		_clrCred;
	/**
	 * Stored credential bytes; authenticate uses the first 8 bytes as the salt when rebuilding a
	 * candidate, so a non-null value must be at least that long.
	 */
	private byte[] 		_cred;
	private boolean 	_deactivated;

	// Used to verify permission to access the clear credentials.
	private transient JAZNSecurityManager	_jaznSM;

	private static final Logger LOGGER = SecurityLogger.getLogger();
    /**
     * Static accessor so the static helpers and the instance code share one logger.
     */
    private static final Logger getLogger()
    {
        return LOGGER;
    }

	XMLRealmUser(JAZNConfig config, XMLRealm realm,
			String nickName, String passwd, boolean isAdmin,
			boolean deactivated)
	{
		this(config, realm, nickName, passwd, null, null, isAdmin, deactivated);
	}

	XMLRealmUser(JAZNConfig config, XMLRealm realm,
			String nickName, String passwd,
			String displayName, String description, boolean isAdmin,
			boolean deactivated)
	{
		this(config, realm, nickName, obfuscate(config, passwd), displayName, description, isAdmin, deactivated);
	}

	/**
	 * A null password stays null, giving a user with no credentials; config is required only
	 * because the scheme is read from it. Any scheme other than "902", including an unset one,
	 * takes the enc path.
	 */
	private static byte[] obfuscate(JAZNConfig config, String s) {
		if (s == null) return null;
		if (config == null) throw new IllegalArgumentException();
		byte result[] = null;
		if (obScheme(config) == CRED_OBFUSCATION_FORMAT_902) { // old way
			result = ChecksumHelper.ob(s);
		} else {
			result = ChecksumHelper.enc(s); // 903, default
		}
		return result;
	}

	XMLRealmUser(JAZNConfig config, XMLRealm realm,
			String nickName, byte[] cred, boolean isAdmin,
			boolean deactivated)
	{
		this(config, realm, nickName, cred, null, null, isAdmin, deactivated);
	}

	XMLRealmUser(JAZNConfig config, XMLRealm realm,
			String nickName, byte[] cred, String displayName,
			String description, boolean isAdmin, boolean deactivated)
	{
		super(config);

		if (realm == null || nickName == null)
			throw new IllegalArgumentException();
		
		// Normalises the nick name first, so _name, _nickName and _canonicalName below are all
		// built from the normalised value.
		nickName = XMLRealmPrincipal.getNickName(nickName);
		_realm = realm;
		_name = realm.getName()+"/"+nickName;
		_nickName = nickName;
		// The canonical name joins the class name and "realm/nick" with no separator and
		// lowercases it, e.g. realm "realmA" and nick "User1" give
		// "oracle.security.jazn.spi.xml.xmlrealmuserrealma/user1".
		_canonicalName = this.getClass().getName()+_name;
		_canonicalName = _canonicalName.toLowerCase();
		_displayName = displayName;
		_description = description;
		_isAdmin = isAdmin;
		_deactivated = deactivated;
		_grantedRoles = new ArrayList();
		this._cred = cred;
		
		
		// The format comes from the current config, not from the bytes passed in, so callers must
		// pass bytes already in the config's scheme.
		if (obScheme(_config) == CRED_OBFUSCATION_FORMAT_902) { // old way
			_format = CRED_OBFUSCATION_FORMAT_902;
		} else { // 903, default
			_format = CRED_OBFUSCATION_FORMAT_903;
		}
	}

	public XMLRealmUser(String name)
	{
		this(null, name);
	}

	public XMLRealmUser(JAZNConfig config, String name)
	{
		super(config);

		if (name == null)
			throw new IllegalArgumentException();

		try
		{
			if (getLogger().isLoggable(Level.FINER))
				getLogger().log(Level.FINER, "constructing XMLRealmUser with name="+name);

			// The name must be "realm/nick" split at the first slash: "realmA/user1" gives realm
			// "realmA" and nick "user1". A name with no slash, an unknown realm or an unregistered
			// user each raise IllegalArgumentException.
			int sep = name.indexOf('/');
			if (sep == -1)
				throw new IllegalArgumentException();
			String realm_name = name.substring(0, sep);

			if (getLogger().isLoggable(Level.FINER))
				getLogger().log(Level.FINER, "realm_name="+realm_name);

			XMLRealmManager realmMgr = (XMLRealmManager)_config.getRealmManager();
			_realm = (XMLRealm)realmMgr.getRealm(realm_name);
			if (_realm == null)
				throw new IllegalArgumentException();

			_name = name;
			_nickName = name.substring(sep+1);
			_canonicalName = this.getClass().getName()+_name;
			_canonicalName = _canonicalName.toLowerCase();
			// State is copied from the registered user, with roles copied into a new list; the
			// format, however, comes from the config rather than from that user.
			XMLRealmUser user = (XMLRealmUser) _realm.getUserManager().getUser(name);
			if (user == null)
				throw new IllegalArgumentException();
			_isAdmin = user.isAdmin();
			_deactivated = user.isDeactivated();
			_grantedRoles = new ArrayList(user.getGrantedRoles());
			_cred = user.getCredentials();
			
			if (obScheme(_config) == CRED_OBFUSCATION_FORMAT_902) { // old way
				_format = CRED_OBFUSCATION_FORMAT_902;
			} else { // 903, default
				_format = CRED_OBFUSCATION_FORMAT_903;
			}

		}
		catch (JAZNException e)
		{
			e.printStackTrace();
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	/**
	 * Leaves name, credentials and format to be filled by init.
	 */
	XMLRealmUser(JAZNConfig config, XMLRealm realm)
	{
		super(config, realm);
	}

	private static boolean autoObf(JAZNConfig config)
	{
		String autoObfVal = getJAZNProperty(config, Env.XML_CRED_AUTO_OBFUSCATE, Env.XML_CRED_AUTO_OBFUSCATE_DEFAULT);
		// Only "OFF" (case-insensitive) disables it; any other value, including the default,
		// enables it.
		boolean autoObf = !(autoObfVal.equalsIgnoreCase("OFF"));
		if (getLogger().isLoggable(Level.FINER))
			getLogger().log(Level.FINER, "autoObf="+autoObf);
		return autoObf;
	}

	private static boolean autoMigrate903(JAZNConfig config)
	{
		String autoMigrate903Val = getJAZNProperty(config, Env.XML_CRED_AUTO_MIGRATE_903, Env.XML_CRED_AUTO_MIGRATE_903_DEFAULT);
		boolean autoMigrate903 = !(autoMigrate903Val.equalsIgnoreCase("OFF"));
		if (getLogger().isLoggable(Level.FINER))
			getLogger().log(Level.FINER, "autoMigrate903="+autoMigrate903);
		return autoMigrate903;
	}

	/**
	 * Maps "902" to 0 and "903" to 1 case-insensitively; anything else, including the empty
	 * default, gives -1.
	 */
	private static int obScheme(JAZNConfig config)
	{
		String obSchemeVal  = getJAZNProperty(config, Env.XML_CRED_OBFUSCATION_FORMAT, "");
		if( getLogger().isLoggable(Level.FINER) )
			getLogger().log(Level.FINER, "obScheme="+obSchemeVal);
		int obScheme = -1;

		if( obSchemeVal.equalsIgnoreCase("902"))
			obScheme = CRED_OBFUSCATION_FORMAT_902;
		else if( obSchemeVal.equalsIgnoreCase("903"))
			obScheme = CRED_OBFUSCATION_FORMAT_903;

		return obScheme;
	}

	void init(org.w3c.dom.Node userNode) throws JAZNException
	{
		super.init(userNode);

		org.w3c.dom.Node deactivateNode = userNode.getAttributes().getNamedItem("deactivated");
		// Any value other than "true" leaves _deactivated as set by the constructor.
		if (deactivateNode != null && deactivateNode.getNodeValue().equalsIgnoreCase("true")) {
			_deactivated = true;
			if (getLogger().isLoggable(Level.FINE))
				getLogger().log(Level.FINE, "JAZN-XML: XMLRealmUser.init: user("+getName()+") is deactivated.");
		}

		try
		{
			org.w3c.dom.NodeList nl = userNode.getChildNodes();
			for (int i=0; i < nl.getLength(); i++)
			{
				org.w3c.dom.Node n = nl.item(i);
				if (n.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE)
					continue;
				if (n.getNodeName().equalsIgnoreCase("credentials"))
				{
					String cred = null;
					if (n.getFirstChild() != null)
                    {
						cred = n.getFirstChild().getNodeValue();
                    }
                    if (cred != null)
					{
						org.w3c.dom.Node clearPd = n.getAttributes().getNamedItem("clear");
						// A credential is taken as clear text when it starts with '!' or its
						// element carries clear="true"; "!pw" is stored from "pw", while
						// clear="true" keeps the text whole.
						if ((cred.charAt(0) == '!') || (clearPd != null && clearPd.getNodeValue().equalsIgnoreCase("true")))
						{
							String clearCred = cred;
							if (cred.charAt(0) == '!') clearCred = cred.substring(1);
							if (getLogger().isLoggable(Level.FINER))
								getLogger().log(Level.FINER, "clearCred= "+Env.PASSWD_IN_DEBUG);
								
							if (obScheme(this.getJAZNConfig()) == CRED_OBFUSCATION_FORMAT_902) {
								if (getLogger().isLoggable(Level.FINER))
									getLogger().log(Level.FINER, "**WARNING** 902 format!");
								this._cred = ChecksumHelper.ob(clearCred);
								_format = CRED_OBFUSCATION_FORMAT_902;
							}
							else {
								this._cred = ChecksumHelper.enc(clearCred);
								_format = CRED_OBFUSCATION_FORMAT_903;
							}

							// Read with no default, so a missing property counts as ON here. When
							// ON, the dirty bit makes the provider rewrite the repository with the
							// encoded form. When OFF, the clear text is kept for writeXML.
							String autoObf = getJAZNProperty(Env.XML_CRED_AUTO_OBFUSCATE);
							if (autoObf != null && autoObf.equalsIgnoreCase("OFF"))
								_clrCred = "!" + clearCred;
							else		
								this.getJAZNConfig().getJAZNProvider().setDirtyBit(); // RE-write
						}
						else
						{
							// Leading or trailing whitespace around the base64 block would break authentication.
							String trimmedCred = cred.trim();
							if( trimmedCred.length() < cred.length() ){ 
								if (getLogger().isLoggable(Level.FINE))
									getLogger().log(Level.FINE, "Original password is obfuscated and has leading or trailing whitespace. " +
											"The password has been trimmed to remove leading and trailing whitespace.");										
								cred = trimmedCred;
							}							
							
							// decode
							Base64.Decoder b64dec = Base64.getMimeDecoder();
							byte currCred[] = null;
							int currFormat = CRED_OBFUSCATION_FORMAT_902; // default
							// The "{903}" prefix is 5 characters, so substring(5) leaves just the
							// base64 body. Text without the prefix is read as the 902 format.
							if (cred.startsWith("{903}")) { // 903
								this._cred = b64dec.decode(cred.substring(5));
								currFormat = CRED_OBFUSCATION_FORMAT_903;
								_format = CRED_OBFUSCATION_FORMAT_903;
							} else { // 902 (pre-existing)
								if (getLogger().isLoggable(Level.FINER))
									getLogger().log(Level.FINER, "Original password in 902 format");	
								currCred = b64dec.decode(cred);
								if (!autoMigrate903(this.getJAZNConfig())) {
									// don't migrate, keep 902 cred
									_format = CRED_OBFUSCATION_FORMAT_902;
									this._cred = currCred;
								} else { // auto-migrate 902 to 903
									if (getLogger().isLoggable(Level.FINER))
										getLogger().log(Level.FINER, "Converting 902 -> 903 format");	
									// conversion might throw ArrayIndexOutOfBoundsException or JAZNConfigException
									try {										
										// Migration passes the 902 bytes through ChecksumHelper.db
										// and re-encodes the result with enc, then sets the dirty
										// bit so the 903 form is written back.
										byte clrCred[] = ChecksumHelper.db(currCred);
										this._cred = ChecksumHelper.enc(clrCred);										
										_format = CRED_OBFUSCATION_FORMAT_903;
										this.getJAZNConfig().getJAZNProvider().setDirtyBit();
									} catch (ArrayIndexOutOfBoundsException e) {
										throw new IllegalStateException("Malformatted credentials for user " + this.getName() + ". Please check your JAZN repository.");
									} catch (JAZNConfigException e) {
										throw new JAZNConfigException("Malformatted credentials for user " + this.getName() + ". Please check your JAZN repository.", e.getCause());										
									}
								}									
							}
						}
					}
				}
			}
		}
		catch (IllegalArgumentException e)
		{
			// Base64 decoding of malformed text throws IllegalArgumentException; it is surfaced as
			// IllegalStateException, matching the malformed-credential case above.
			e.printStackTrace();
			throw new IllegalStateException(e.getMessage());
		}
	}

	private String getJAZNProperty(String name){
		return getJAZNProperty(name, null);
	}

	private String getJAZNProperty(String name, String defaultValue){
		return getJAZNProperty(getJAZNConfig(), name, defaultValue);
	}

	/**
	 * Run inside doPrivileged so callers lacking the permission still reach the config property;
	 * the cast relies on the action returning a String.
	 */
	private static String getJAZNProperty(JAZNConfig config, String name, String defaultValue){
		return (String)AccessController.doPrivileged(new GetJAZNConfigPropertyAction(config, name, defaultValue));
	}

	public boolean isDeactivated() {
		return _deactivated;
	}

	public void setDeactivated(boolean deactivate) {
		// The dirty bit is set only on an actual change, so repeated calls with the same value do
		// not force a rewrite.
		if (this._deactivated != deactivate) {
			this._deactivated = deactivate;
			this.getJAZNConfig().getJAZNProvider().setDirtyBit();
		}
	}

	public byte[] getClrCredentials()
	{
		// Checked by the JVM security manager when one is installed; otherwise only when
		// jazn.authz.enable is "true", through a JAZNSecurityManager built lazily. Its field is
		// transient, so it is rebuilt after deserialization.
		Permission p = new JAZNPermission("getClrCredentials");
		SecurityManager sm = System.getSecurityManager();
		if (sm != null)
		{
			sm.checkPermission(p);
		}
		else
		{
			// No JVM security manager.  Check to see if we should enforce JAAS authz.
			String authz = getJAZNProperty("jazn.authz.enable");
			if (authz != null && authz.equalsIgnoreCase("true"))
			{
				if (_jaznSM == null)
					_jaznSM = new JAZNSecurityManager(this.getJAZNConfig());
				_jaznSM.verifyPermission(p, null);
			}
		}

		// Only the 903 format goes through dec; 902 and UNSET both go through db.
		return _format == CRED_OBFUSCATION_FORMAT_903 ? ChecksumHelper.dec(_cred, null) : ChecksumHelper.db(_cred);
	}

	private byte[] getCredentials()
	{
		return _cred;
	}

	public boolean hasCredentials()
	{
		return getCredentials() != null;
	}

	public void setCredentials(String oldCredentials, String newCredentials)
	{
		try
		{
			SecurityManager sm = System.getSecurityManager();
			if (sm != null)
				sm.checkPermission(new JAZNPermission("setCredentials"));
			
			// user may be changing his/her own pd
			if (!(authenticate(oldCredentials))) {
				String err = Misc.getResourceBundle().getString("Change password operation failed. The old password entered is incorrect.");
				throw new SecurityException(err);				
			}
			if (newCredentials == null)
			{
				this._cred = null;						
				this._clrCred = null;
			}
			else
			{
				// A 902 user stays 902; any other format, including UNSET, is written as 903.
				if (_format == CRED_OBFUSCATION_FORMAT_902) { // old way
					this._cred = ChecksumHelper.ob(newCredentials);									
				} else {
					this._cred = ChecksumHelper.enc(newCredentials);
					_format = CRED_OBFUSCATION_FORMAT_903;
				}
				// A clear copy is refreshed only if one was already held, so writeXML keeps
				// writing the same form as before.
				if (this._clrCred != null)
					this._clrCred = "!"+newCredentials;				
			}
			// A JAZNException from persisting is rethrown as JAZNRuntimeException, after the
			// in-memory credentials have already changed.
			conditionalPersist();
		}
		catch (JAZNException e)
		{
			e.printStackTrace();
			throw new JAZNRuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same update as setCredentials, minus the old-password check, and guarded by its own
	 * permission name.
	 */
	public void setCredentialsNoCheck(String newCredentials)
	{
		try
		{
			SecurityManager sm = System.getSecurityManager();
			if (sm != null)
				sm.checkPermission(new JAZNPermission("setCredentialsNoCheck"));
	
			if (newCredentials == null)
			{
				this._cred = null;						
				this._clrCred = null;
			}
			else
			{
				if (_format == CRED_OBFUSCATION_FORMAT_902) { // old way
					this._cred = ChecksumHelper.ob(newCredentials);									
				} else {
					this._cred = ChecksumHelper.enc(newCredentials);
					_format = CRED_OBFUSCATION_FORMAT_903;
				}
				if (this._clrCred != null)
					this._clrCred = "!"+newCredentials;				
			}
			conditionalPersist();
		}
		catch (JAZNException e)
		{
			e.printStackTrace();
			throw new JAZNRuntimeException(e.getMessage(), e);
		}
	}

	public synchronized boolean authenticate(char[] credentials) {
		return (authenticate(new String(credentials)));
	}
	
	public synchronized boolean authenticate(String credentials)
	{
		// Checks run in order: a deactivated user fails; no stored credentials succeeds for any
		// input; a null or empty input then fails.
		if (_deactivated) {
			if (getLogger().isLoggable(Level.INFO)) {
				getLogger().log(Level.INFO, "User("+getName()+") is deactivated. AUTH FAILURE.");
			}
			return false;
		}
		
		if (_cred == null)
		{
			return true;
		}
		else if (credentials == null && _cred != null)
		{
			return false;
		}

		if ( credentials.equals("") && _cred != null )
			return false;
			
		try
		{
			byte[] salt = new byte[8];
			// Takes the salt from the first 8 stored bytes; stored bytes shorter than 8 make
			// arraycopy throw, which the catch below turns into false.
			System.arraycopy(_cred, 0, salt, 0, salt.length);
			byte[] obsPD = null;
			
			if (getLogger().isLoggable(Level.FINER)) {				
				getLogger().log(Level.FINER, "Authenticating cred="+Env.PASSWD_IN_DEBUG+"  _format="+_format);					
			}

			if (_format == CRED_OBFUSCATION_FORMAT_902) {// old way
				obsPD = ChecksumHelper.ob(credentials.getBytes(), salt);
			} else {
				obsPD = ChecksumHelper.encWithSalt(credentials.getBytes(), salt);																	
			}			
			
			// The candidate must match the stored bytes in length and then in every byte; the
			// first mismatch returns false.
			if (obsPD.length != _cred.length)
			{
				if (getLogger().isLoggable(Level.FINER))
					getLogger().log(Level.FINER, "AUTH FAILURE: obsPD.length != _cred.length");
				return false;
			}
			for (int i = 0; i < obsPD.length; i++)
			{
				if (obsPD[i] != _cred[i])
				{
					if (getLogger().isLoggable(Level.FINER))
						getLogger().log(Level.FINER, "AUTH FAILURE: obsPD["+i+"] != _cred["+i+"]");
					return false;
				}
			}
			if (getLogger().isLoggable(Level.FINER))
				getLogger().log(Level.FINER, "AUTH SUCCESS");
			return true;
		}
		catch (Exception e)
		{
			getLogger().log(Level.FINER, e.getMessage(), e);
			return false;
		}
	}

	public boolean equals(Object another)
	{
		if (another instanceof XMLRealmUser)
		{
			XMLRealmUser otherUser = (XMLRealmUser) another;
			// Compares realm and full "realm/nick" name case-sensitively, unlike the lowercased
			// canonical name.
			return getRealm().equals(otherUser.getRealm()) && getName().equals(otherUser.getName());
		}
		return false;
	}

	public String toString()
	{
		return "RealmUser: "+this.getName();
	}

	public void writeXML(int indentation, Writer writer) throws IOException {
		if (indentation < 0 || writer == null)
		    throw new IllegalArgumentException();

		FormattedWriter fwriter = new FormattedWriter(writer, indentation);
		// The second writer indents child elements one level deeper than the user element.
		FormattedWriter fwriter1 = new FormattedWriter(writer, indentation + 1);

		if (_deactivated) {
			fwriter.writeln("<user deactivated=\"true\">");
		}
		else {
			fwriter.writeln("<user>");
		}

		fwriter1.writeln("<name>"+XMLRealmRole.escapeXML(this.getNickName())+"</name>");

		if (this.getDisplayName() != null)
		    fwriter1.writeln("<display-name>"+XMLRealmRole.escapeXML(this.getDisplayName())+"</display-name>");
		
		if (this.getDescription() != null)
		    fwriter1.writeln("<description>"+XMLRealmRole.escapeXML(this.getDescription())+"</description>");
		
		if (this.hasCredentials())
		{
			StringBuffer sb = new StringBuffer("<credentials>");
			// Writes the clear "!" form only when auto-encoding is OFF and a clear copy is held.
			// Otherwise it writes base64, prefixed with "{903}" for the 903 format, which is
			// exactly what init parses back.
			if (! autoObf(this.getJAZNConfig()) && this._clrCred != null)
			{
				sb.append(XMLRealmRole.escapeXML(_clrCred));
			}
			else
			{
				if (_format == CRED_OBFUSCATION_FORMAT_903) // 903
					sb.append("{903}" );
				// encode
				Base64.Encoder b64enc = Base64.getEncoder();
				String b64str = b64enc.encodeToString(_cred);
				sb.append(b64str);
			}
			sb.append("</credentials>");
			fwriter1.writeln(sb.toString());
		}
		
		fwriter.writeln("</user>");
	}

	public void writeXML(java.io.Writer writer) throws java.io.IOException
	{
		// Starts the user element with no indentation.
		writeXML(0, writer);
	}
}
