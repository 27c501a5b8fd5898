/*
 * Stand-in for the Oblix (COREid) Access Server SDK's ObUserSession (the SDK
 * and its Access Server are not available): a small sign-in service that lets
 * CoreIDLoginModule run. It checks names and passwords against a users file,
 * issues its own session cookies (random tokens, kept in memory until logoff)
 * and answers authorization requests from the same file.
 *
 * The users file is a properties file named by the system property
 * com.oblix.access.users (read anew for each session):
 *
 *   # the credential names of the sign-in, i.e. the login module's options
 *   # coreid.name.attribute and coreid.password.attribute; without
 *   # password.attribute a name alone signs in (identity assertion: X.509, SAML)
 *   name.attribute=uid
 *   password.attribute=password
 *   # one line per user (names with '=', ':' or spaces escaped with '\'):
 *   #   user.<name> = <password> | <resource> | <resource> ...
 *   # each <resource> the user may use is
 *   #   <resource type> <resource name> <operation> <action>=<value> ...
 *   # and its actions are what getActions(<resource type>) returns after
 *   # isAuthorized; CoreIDLoginModule reads each value as ':'-separated groups
 *   user.alice = welcome1 | jazn /jazn/groups GET groups=admins:users
 *
 * getStatus() is 1 while the session is logged in, else 0.
 */
package com.oblix.access;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Hashtable;
import java.util.Properties;

/**
 * A user's session with the Access Server.
 */
public class ObUserSession {

    private static final Hashtable SESSIONS = new Hashtable(); // cookie -> user name
    private static final SecureRandom RANDOM = new SecureRandom();

    private String _token;
    private String _user;
    private String[] _entry; // the user's line split at '|'
    private Hashtable _actions = new Hashtable(); // type -> actions of the last authorized request

    /**
     * Resumes the session of a cookie.
     *
     * @param cookie the session cookie
     * @throws ObAccessException if the cookie is not that of a live session
     */
    public ObUserSession(String cookie) throws ObAccessException {
        String user = (cookie == null) ? null : (String) SESSIONS.get(cookie);
        if (user == null) {
            throw new ObAccessException("Not a session cookie: " + cookie);
        }
        _entry = getEntry(loadUsers(), user);
        if (_entry == null) {
            throw new ObAccessException("No such user: " + user);
        }
        _user = user;
        _token = cookie;
    }

    /**
     * Signs a user in; the session is logged in if the credentials are right.
     *
     * @param request the resource asked for
     * @param credentials the credentials, keyed by the names in the users file
     * @throws ObAccessException if the users file or the user name is missing
     */
    public ObUserSession(ObResourceRequest request, Hashtable credentials)
        throws ObAccessException {
        Properties users = loadUsers();
        String nameAttr = users.getProperty("name.attribute");
        String passwordAttr = users.getProperty("password.attribute");
        String user = (nameAttr == null) ? null : (String) credentials.get(nameAttr);
        if (user == null) {
            throw new ObAccessException("No user name among the credentials " + credentials.keySet());
        }
        String[] entry = getEntry(users, user);
        if (entry == null
            || (passwordAttr != null && !entry[0].equals(credentials.get(passwordAttr)))) {
            return;
        }
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        _token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        _user = user;
        _entry = entry;
        SESSIONS.put(_token, user);
    }

    private static Properties loadUsers() throws ObAccessException {
        String path = System.getProperty("com.oblix.access.users");
        if (path == null) {
            throw new ObAccessException("System property com.oblix.access.users is not set");
        }
        Properties users = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            users.load(in);
        } catch (IOException e) {
            throw new ObAccessException("Cannot read " + path + ": " + e.getMessage());
        }
        return users;
    }

    private static String[] getEntry(Properties users, String user) {
        String line = users.getProperty("user." + user);
        if (line == null) {
            return null;
        }
        String[] entry = line.split("\\|");
        for (int i = 0; i < entry.length; i++) {
            entry[i] = entry[i].trim();
        }
        return entry;
    }

    /**
     * Returns the status of this session.
     *
     * @return 1 if logged in, else 0
     */
    public int getStatus() {
        return (_token != null && _entry != null && SESSIONS.containsKey(_token)) ? 1 : 0;
    }

    /**
     * Returns the session cookie.
     *
     * @return the cookie, or null if not logged in
     */
    public String getSessionToken() {
        return (getStatus() == 1) ? _token : null;
    }

    /**
     * Returns the name of the signed-in user.
     *
     * @return the user name, or null if not logged in
     */
    public String getUserIdentity() {
        return (getStatus() == 1) ? _user : null;
    }

    /**
     * Tells whether the user may do the requested operation on the resource,
     * and keeps the actions of that resource for {@link #getActions}.
     *
     * @param request the request
     * @return true if authorized
     * @throws ObAccessException if not logged in
     */
    public boolean isAuthorized(ObResourceRequest request) throws ObAccessException {
        checkStatus();
        for (int i = 1; i < _entry.length; i++) {
            String[] words = _entry[i].split("\\s+");
            if (words.length >= 3 && words[0].equals(request._type)
                && words[1].equals(request._name) && words[2].equals(request._operation)) {
                Hashtable actions = new Hashtable();
                for (int j = 3; j < words.length; j++) {
                    int eq = words[j].indexOf('=');
                    if (eq > 0) {
                        actions.put(words[j].substring(0, eq), words[j].substring(eq + 1));
                    }
                }
                _actions.put(request._type, actions);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the actions of the last authorized request of a resource type.
     *
     * @param resType the resource type
     * @return action names and their String values
     * @throws ObAccessException if not logged in
     */
    public Hashtable getActions(String resType) throws ObAccessException {
        checkStatus();
        Hashtable actions = (Hashtable) _actions.get(resType);
        return (actions == null) ? new Hashtable() : actions;
    }

    private void checkStatus() throws ObAccessException {
        if (getStatus() != 1) {
            throw new ObAccessException("The user is not logged in");
        }
    }

    /**
     * Logs the session off; its cookie is no longer accepted.
     */
    public void logoff() {
        if (_token != null) {
            SESSIONS.remove(_token);
        }
    }

    /**
     * Releases what this object holds (not the session: see {@link #logoff}).
     */
    public void finalize() {
        _entry = null;
        _actions.clear();
    }
}
