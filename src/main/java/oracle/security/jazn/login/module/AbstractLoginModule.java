package oracle.security.jazn.login.module;

import java.io.IOException;
import java.security.Principal;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.callback.JAZNContextCallback;
import oracle.security.jazn.util.SecurityLogger;

/**
 * Base of the JAZN realm login modules. <code>login()</code> gathers the
 * user name, the password and the JAZN configuration through a
 * <code>NameCallback</code>, a <code>PasswordCallback</code> and a
 * <code>JAZNContextCallback</code>, then calls {@link #authenticate()};
 * the subclass sets {@link #_authPrincipal}, {@link #_grantedRoles} and
 * {@link #_privCred}, which <code>commit()</code> adds to the Subject and
 * <code>abort()</code>/<code>logout()</code> remove again.
 * <p>
 * Options of the login module entry (values "true" or "false"):
 * <ul>
 * <li><code>debug</code>: log the steps (default false);</li>
 * <li><code>addRoles</code>: add the user's roles as principals (default true);</li>
 * <li><code>addAllRoles</code>: add the roles granted indirectly too (default true);</li>
 * <li><code>supportNullPassword</code>: allow an empty password where the
 *     realm would otherwise refuse it (default false);</li>
 * <li><code>storePrivateCredentials</code>: keep name and password as a
 *     private credential (default false);</li>
 * <li><code>supportCSIv2</code>: make that credential a CSIv2 password
 *     credential of the application server (default false).</li>
 * </ul>
 */
public abstract class AbstractLoginModule implements LoginModule {

    private static final Logger LOGGER = SecurityLogger.getLogger();

    private static final Logger getLogger() {
        return LOGGER;
    }

    protected Subject _subject;
    protected CallbackHandler _callbackHandler;
    protected Map _sharedState;
    protected Map _options;

    protected boolean _debug;
    protected boolean _addRoles;
    protected boolean _addAllRoles;
    protected boolean _supportNullPassword;
    protected boolean _storePrivateCredentials;
    protected boolean _supportCSIv2;

    protected JAZNConfig _jznCfg;
    protected String _name;
    protected char[] _password;

    protected boolean _succeeded;
    protected Principal _authPrincipal;
    protected Set _grantedRoles;
    protected Object _privCred;

    private boolean _commitSucceeded;
    private Set _addedPrincipals = new HashSet();
    private boolean _privCredAdded;

    /**
     * Authenticates the user from the state gathered by <code>login()</code>.
     *
     * @return true if the user is authenticated
     * @exception LoginException if the authentication fails
     */
    protected abstract boolean authenticate() throws LoginException;

    /**
     * Initializes this login module and reads its options.
     *
     * @param subject the Subject to be authenticated
     * @param callbackHandler the handler that supplies name, password and config
     * @param sharedState state shared with the other login modules
     * @param options the options of this module's entry
     */
    public void initialize(Subject subject, CallbackHandler callbackHandler,
                           Map sharedState, Map options) {
        _subject = subject;
        _callbackHandler = callbackHandler;
        _sharedState = sharedState;
        _options = options;

        _debug = getOption("debug", false);
        _addRoles = getOption("addRoles", true);
        _addAllRoles = getOption("addAllRoles", true);
        _supportNullPassword = getOption("supportNullPassword", false);
        _storePrivateCredentials = getOption("storePrivateCredentials", false);
        _supportCSIv2 = getOption("supportCSIv2", false);

        if (_debug)
            getLogger().log(Level.FINE, "options=" + options);
    }

    private boolean getOption(String name, boolean defaultValue) {
        Object value = (_options == null) ? null : _options.get(name);
        return (value == null) ? defaultValue
                               : value.toString().trim().equalsIgnoreCase("true");
    }

    /**
     * Gathers name, password and JAZN configuration and authenticates the user.
     *
     * @return true if the user is authenticated
     * @exception LoginException if the authentication fails
     */
    public boolean login() throws LoginException {
        if (_callbackHandler == null)
            throw new LoginException("JAAS-" + getClass().getName() +
                ": no CallbackHandler available to gather authentication " +
                "information from the user.");

        NameCallback nc = new NameCallback("Username: ");
        PasswordCallback pc = new PasswordCallback("Password: ", false);
        JAZNContextCallback jcc = new JAZNContextCallback();
        try {
            _callbackHandler.handle(new Callback[] { nc, pc });
            try {
                _callbackHandler.handle(new Callback[] { jcc });
                _jznCfg = jcc.getJAZNConfig();
            } catch (UnsupportedCallbackException e) {
                _jznCfg = JAZNConfig.getJAZNConfig();
            }
        } catch (UnsupportedCallbackException e) {
            throw new LoginException("UnsupportedCallbackException: " +
                e.getCallback() + " not available to gather authentication " +
                "information from the user");
        } catch (IOException e) {
            throw new LoginException("IOException: " + e);
        }
        _name = nc.getName();
        _password = pc.getPassword();
        pc.clearPassword();

        if (_debug)
            getLogger().log(Level.FINE, "login: name=" + _name);

        _succeeded = authenticate();
        return _succeeded;
    }

    /**
     * Adds the authenticated principal, its roles and the private credential
     * to the Subject.
     *
     * @return true if the authentication succeeded, false if this module is
     *         to be ignored
     * @exception LoginException if the Subject is read-only
     */
    public boolean commit() throws LoginException {
        if (!_succeeded) {
            cleanup();
            return false;
        }
        if (_subject.isReadOnly())
            throw new LoginException("Subject is read-only");

        Set principals = _subject.getPrincipals();
        if (_authPrincipal != null && principals.add(_authPrincipal))
            _addedPrincipals.add(_authPrincipal);
        if (_grantedRoles != null) {
            for (Iterator iter = _grantedRoles.iterator(); iter.hasNext(); ) {
                Object role = iter.next();
                if (principals.add(role))
                    _addedPrincipals.add(role);
            }
        }
        if (_privCred != null)
            _privCredAdded = _subject.getPrivateCredentials().add(_privCred);

        if (_debug)
            getLogger().log(Level.FINE, "commit: subject=" + _subject);

        _password = null;
        _commitSucceeded = true;
        return true;
    }

    /**
     * Aborts the authentication and removes what <code>commit()</code> added.
     *
     * @return false if this module's authentication had failed, else true
     */
    public boolean abort() throws LoginException {
        if (!_succeeded) {
            cleanup();
            return false;
        }
        if (_commitSucceeded)
            return logout();
        _succeeded = false;
        cleanup();
        return true;
    }

    /**
     * Removes from the Subject what <code>commit()</code> added.
     *
     * @return true
     */
    public boolean logout() throws LoginException {
        _succeeded = false;
        _commitSucceeded = false;
        cleanup();
        return true;
    }

    /**
     * Removes from the Subject the principals and credential this module
     * added, and clears the state of the authentication.
     */
    protected void cleanup() {
        if (_subject != null && !_subject.isReadOnly()) {
            _subject.getPrincipals().removeAll(_addedPrincipals);
            if (_privCredAdded)
                _subject.getPrivateCredentials().remove(_privCred);
        }
        _addedPrincipals.clear();
        _privCredAdded = false;
        _authPrincipal = null;
        _grantedRoles = null;
        _privCred = null;
        _name = null;
        _password = null;
    }
}
