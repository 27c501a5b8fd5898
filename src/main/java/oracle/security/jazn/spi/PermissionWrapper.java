/*
 * Captures a Permission as three strings (class name, target name and actions) so callers can read
 * them without resolving the permission. For an UnresolvedPermission the strings are parsed out of
 * its toString text. Any other permission is read through its own getters. The fields are set only
 * in the constructor and exposed through read-only getters.
 */
package oracle.security.jazn.spi;

import java.security.Permission;
import java.security.UnresolvedPermission;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.util.SecurityLogger;

public class PermissionWrapper {
    private String _klass;
    private String _name;
    private String _actions;

    private final static Logger LOGGER = SecurityLogger.getLogger();

    private static final Logger getLogger() {
        return LOGGER;
    }

    public PermissionWrapper(Permission p) {
        if (p instanceof UnresolvedPermission) {
            // Splits the toString text on whitespace and reads the tokens in order: the opening
            // token, then class, name and actions. A missing trailing token leaves its field null.
            StringTokenizer stk = new StringTokenizer(p.toString());

            // ('(' in first token
            stk.nextToken();

            // permission classname
            if (stk.hasMoreTokens()) {
                _klass = stk.nextToken();
            }

            // permission targets
            if (stk.hasMoreTokens()) {
                _name = stk.nextToken();
            }

            // permission actions
            if (stk.hasMoreTokens()) {
                String tmpStr = stk.nextToken();

                // ')' in token - so lop it off
                if (tmpStr.indexOf(')') > 0) {
                    // When the actions token holds a ')' past its first character, its last
                    // character is dropped; for example "read)" becomes "read".
                    _actions = tmpStr.substring(0, tmpStr.length() - 1);
                } else {
                    _actions = tmpStr;
                }

                // 'null' - null has no actions
                if (_actions.equals("null")) {
                    // The text form writes absent actions as "null", which is turned back into a
                    // real null here.
                    _actions = null;
                }
            }

            // The level check keeps the message, including this object's toString, from being
            // built when FINER logging is off.
            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER,
                                "UnresovledPermission=" + p + " this=" + this);
            }
        } else {
            _klass = p.getClass().getName();
            _name = p.getName();
            _actions = p.getActions();

            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER,
                                "Permission=" + p + " this=" + this);
            }
        }
    }

    public String getClassName() {
        return _klass;
    }

    public String getName() {
        return _name;
    }

    public String getActions() {
        return _actions;
    }

    public String toString() {
        return "{PermissionWrapper class=" + _klass + " name=" + _name +
               " actions=" + _actions + "}";
    }
}
