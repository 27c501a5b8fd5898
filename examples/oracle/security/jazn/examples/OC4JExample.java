package oracle.security.jazn.examples;

import com.evermind.security.Group;
import com.evermind.security.User;
import com.evermind.security.UserManager;

import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.PropertyPermission;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.security.jazn.ApplicationServerProxy;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.jmx.JAZNSecurityProvider;
import oracle.security.jazn.oc4j.JAZNUserManager;
import oracle.security.jazn.util.Env;

/**
 * Plays OC4J's part as the host of JAZN: installs an ApplicationServerProxy
 * and JAZN's login configuration, creates the application's user manager by
 * its class name, looks a user up, authenticates it, prints its groups and a
 * permission check, then the JMX security provider's listings.
 * <p>
 * Usage: <code>OC4JExample user password</code>; the configuration is
 * <code>-Doracle.security.jazn.config=...</code> or <code>config/jazn.xml</code>
 * in the working directory; the application is <code>jazn-example</code>.
 */
public class OC4JExample {

    /** OC4J's callouts: an application name, no request. */
    public static class Proxy extends ApplicationServerProxy {
        public String doGetApplicationName() { return "jazn-example"; }
        public HttpServletRequest doGetHttpServletRequest() { return null; }
        public HttpServletResponse doGetHttpServletResponse() { return null; }
        public HttpSession doGetHttpSession(boolean create) { return null; }
        public String doGetRunAsRole(HttpServletRequest req) { return null; }
        public UserManager doGetUserManager() { return null; }
        public String doGetApplicationRootDirectoryPath() { return null; }
        public List doGetGroupsForRole(String roleName) { return null; }
        public void doSetCertificateAsAttribute(ServletRequest req, String baseName) { }
        public Object doCreatePasswordCredential(String user, char[] pwd, String domain) { return null; }
        public Object doCreateGSSUPName(String user, String realm) { return null; }
        public byte[] doBase64Decode(char[] input) { return Base64.getDecoder().decode(new String(input)); }
    }

    /**
     * Runs the example.
     *
     * @param args user and password
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: OC4JExample <user> <password>");
            System.exit(2);
        }
        ApplicationServerProxy.setProxy(new Proxy());
        JAZNConfig.setSecurityProperties();

        UserManager um = (UserManager) Class.forName(Env.JAZN_UM_APP)
            .getDeclaredConstructor().newInstance();
        um.init(new Properties());

        User user = um.getUser(args[0]);
        if (user == null) {
            System.out.println("no such user: " + args[0]);
            System.exit(1);
        }
        System.out.println("user " + user.getName() + " authenticate: "
            + user.authenticate(args[1]));
        for (Iterator it = user.getGroups().iterator(); it.hasNext(); )
            System.out.println("group: " + ((Group) it.next()).getName());
        PropertyPermission perm = new PropertyPermission("user.home", "read");
        System.out.println(perm + " granted: " + user.hasPermission(perm));

        JAZNSecurityProvider jmx = new JAZNSecurityProvider((JAZNUserManager) um);
        String realm = ((JAZNUserManager) um).getJAZNConfig().getDefaultRealm();
        System.out.println("realms: " + jmx.listRealms());
        System.out.println("users: " + jmx.listUsers(realm));
        System.out.println("roles: " + jmx.listRoles(realm));
        System.out.println("user roles: " + jmx.listUserRoles(realm));
    }
}
