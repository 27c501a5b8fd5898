package oracle.security.jazn.examples;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.Permission;
import java.security.Policy;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.util.Iterator;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.callback.JAZNCallbackHandler;
import oracle.security.jazn.spi.Java2PolicyProvider;

/**
 * Plays the application's part with the JVM as the host of JAZN: installs
 * JAZN's login configuration and policy, logs a user in through JAAS, prints
 * the Subject's principals and checks a permission as that Subject.
 * <p>
 * Usage: <code>JVMHostExample app user password [permClass name [actions]]</code>;
 * the configuration is <code>-Doracle.security.jazn.config=...</code> or
 * <code>config/jazn.xml</code> in the working directory.
 */
public class JVMHostExample {

    /**
     * Runs the example.
     *
     * @param args app, user, password and an optional permission
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: JVMHostExample <app> <user> <password> [<permission class> <name> [<actions>]]");
            System.exit(2);
        }
        JAZNConfig config = JAZNConfig.getJAZNConfig();
        // login.configuration.provider = spi.LoginConfigProvider
        JAZNConfig.setSecurityProperties();
        // JDK 17 reads no auth.policy.provider: install the Java 2 policy itself
        Policy.setPolicy(new Java2PolicyProvider(config));

        LoginContext lc = null;
        try {
            lc = new LoginContext(args[0],
                new JAZNCallbackHandler(config, null, args[1], args[2]));
            lc.login();
        } catch (LoginException e) {
            System.out.println("login failed: " + e);
            System.exit(1);
        }
        Subject subject = lc.getSubject();
        for (Iterator it = subject.getPrincipals().iterator(); it.hasNext(); ) {
            Principal p = (Principal)it.next();
            System.out.println("principal: " + p.getName() + " (" + p.getClass().getName() + ")");
        }

        if (args.length > 4) {
            Class cls = Class.forName(args[3]);
            final Permission perm = (Permission)(args.length > 5
                ? cls.getConstructor(new Class[] { String.class, String.class }).newInstance(new Object[] { args[4], args[5] })
                : cls.getConstructor(new Class[] { String.class }).newInstance(new Object[] { args[4] }));
            Object granted = Subject.doAsPrivileged(subject, new PrivilegedAction() {
                public Object run() {
                    try {
                        AccessController.checkPermission(perm);
                        return Boolean.TRUE;
                    } catch (AccessControlException e) {
                        return Boolean.FALSE;
                    }
                }
            }, null);
            System.out.println(perm + " granted: " + granted);
        }
        lc.logout();
    }
}
