/*
 * Every request to the server passes through three stages in order: the Authentication filter, the
 * filter the user manager gives for the web application's config, and the Servlet. Authentication
 * stores the request, response and application name in thread locals for the length of the
 * request, and Proxy reads them whenever JAZN calls back into the container. main installs the
 * proxy and security properties, builds one read-only user manager with dynamic role mapping, and
 * installs a Java 2 policy from its config. It then starts Jetty with an HTTP connector, an
 * optional HTTPS connector, and three contexts that all share that user manager.
 */
package oracle.security.jazn.examples;

import com.evermind.security.Group;
import com.evermind.security.User;
import com.evermind.server.http.HttpAuthenticator;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.PasswordAuthentication;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.Policy;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Properties;
import java.util.PropertyPermission;
import java.util.UUID;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.security.jazn.ApplicationServerProxy;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.callback.JAZNCallbackHandler;
import oracle.security.jazn.login.module.digest.DigestResponse;
import oracle.security.jazn.oc4j.BasicAuthenticator;
import oracle.security.jazn.oc4j.JAZNUserManager;
import oracle.security.jazn.spi.Java2PolicyProvider;
import oracle.security.jazn.util.Env;

import org.eclipse.jetty.server.HttpConfiguration;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.SecureRequestCustomizer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.ssl.SslContextFactory;

/**
 * Plays OC4J's web container around JAZN in embedded Jetty: installs the
 * ApplicationServerProxy (the request of the current thread), creates the
 * application's user manager by class name (read-only, so users are cached in
 * the session), and serves three web applications, <code>/basic</code>,
 * <code>/digest</code> and <code>/cert</code>, each authenticating with the
 * HTTP authenticator the user manager gives (or <code>BasicAuthenticator</code>,
 * or for DIGEST a JAAS login with <code>DigestLoginModule</code>), then running
 * <code>JAZNFilter</code> in run-as mode in front of a servlet that prints the
 * user and checks <code>PropertyPermission user.home read</code>.
 * <p>
 * Usage: <code>WebExample http-port [https-port keystore password]</code>
 * (port 0: any free port); the keystore holds the server key and the trusted
 * client certificates.
 */
public class WebExample {

    /**
     * Realm named in the Digest challenge and handed to the fallback BasicAuthenticator.
     */
    private static final String REALM = "jazn.com";
    /**
     * Set at the start of Authentication.doFilter and removed in its finally block, so Proxy sees
     * a value only while a filtered request runs on this thread; any other time it gets null.
     */
    private static final ThreadLocal REQUEST = new ThreadLocal();
    private static final ThreadLocal RESPONSE = new ThreadLocal();
    private static final ThreadLocal APP = new ThreadLocal();

    /** OC4J's callouts: the application and request of the current thread. */
    public static class Proxy extends OC4JExample.Proxy {
        /**
         * Null on threads that are not inside Authentication.doFilter.
         */
        public String doGetApplicationName() { return (String) APP.get(); }
        public HttpServletRequest doGetHttpServletRequest() { return (HttpServletRequest) REQUEST.get(); }
        public HttpServletResponse doGetHttpServletResponse() { return (HttpServletResponse) RESPONSE.get(); }
        /**
         * Returns null outside a request; otherwise the session follows the servlet rule for
         * create, so false never makes a new one.
         */
        public HttpSession doGetHttpSession(boolean create) {
            HttpServletRequest req = doGetHttpServletRequest();
            return (req == null) ? null : req.getSession(create);
        }
        /**
         * Copies the certificate chain from the standard servlet attribute, which Jetty fills on
         * HTTPS, to the attribute name JAZN asks for.
         */
        public void doSetCertificateAsAttribute(ServletRequest req, String name) {
            req.setAttribute(name, req.getAttribute("javax.servlet.request.X509Certificate"));
        }
    }

    /** The web container's authentication of each request of an application. */
    static class Authentication implements Filter {
        private final JAZNUserManager _um;
        /**
         * Null when the user manager gives no authenticator and the method is not BASIC; a null
         * value makes both authenticate and doFilter take the Digest path.
         */
        private final HttpAuthenticator _auth;
        private final JAZNWebAppConfig _webCfg;
        private final String _app;

        Authentication(JAZNUserManager um, HttpAuthenticator auth, JAZNWebAppConfig webCfg, String app) {
            _um = um;
            _auth = auth;
            _webCfg = webCfg;
            _app = app;
        }

        public void init(FilterConfig config) { }

        public void destroy() { }

        /**
         * The thread locals are set before authenticate so that any callout made during login or
         * the later filters resolves to this request and application.
         */
        public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
            HttpServletRequest req = (HttpServletRequest) request;
            HttpServletResponse res = (HttpServletResponse) response;
            REQUEST.set(req);
            RESPONSE.set(res);
            APP.set(_app);
            try {
                final User user = authenticate(req);
                // There are three outcomes: the authenticator writes its own rejection, the Digest
                // path sends a 401 challenge itself, or the request goes on wrapped.
                if (user == null && _auth != null) {
                    _auth.reject(req, res, HttpServletResponse.SC_UNAUTHORIZED);
                } else if (user == null) {
                    // The challenge carries the realm, qop auth and a new random nonce on each
                    // rejection.
                    res.setHeader("WWW-Authenticate", "Digest realm=\"" + REALM
                        + "\", qop=\"auth\", nonce=\"" + UUID.randomUUID() + "\"");
                    res.sendError(HttpServletResponse.SC_UNAUTHORIZED);
                } else {
                    // The wrapper reports the authenticated user to the JAZN filter and servlet. A
                    // role counts only if the user manager has a group of that exact name and the
                    // user belongs to it, so an unknown role gives false.
                    chain.doFilter(new HttpServletRequestWrapper(req) {
                        public String getAuthType() { return _webCfg.getAuthenticationMethod(); }
                        public String getRemoteUser() { return user.getName(); }
                        public Principal getUserPrincipal() { return user; }
                        public boolean isUserInRole(String role) {
                            Group group = _um.getGroup(role);
                            return group != null && user.isMemberOf(group);
                        }
                    }, res);
                }
            } finally {
                // The cleanup runs even when the chain throws, so a pooled Jetty thread's next
                // request starts with no request, application, auth status or JAAS subject left
                // over.
                REQUEST.remove();
                RESPONSE.remove();
                APP.remove();
                JAZNUserManager.putThrAttr(Env.AUTH_STATUS, null);
                JAZNUserManager.putThrAttr(Env.JAAS_SUBJECT, null);
            }
        }

        /** Returns the authenticated user of the request, or null. */
        private User authenticate(HttpServletRequest req) {
            if (_auth != null) {
                // If there are no credentials, the name is unknown, or the password fails, the
                // result is null, and doFilter then rejects the request.
                PasswordAuthentication pa = _auth.getAuthentication(req);
                User user = (pa == null) ? null : _um.getUser(pa.getUserName());
                return (user != null && user.authenticate(new String(pa.getPassword()))) ? user : null;
            }
            // Only a header that begins with "Digest " is accepted; any other scheme or a missing
            // header means unauthenticated.
            String header = req.getHeader("Authorization");
            if (header == null || !header.startsWith("Digest "))
                return null;
            try {
                // substring(7) drops the seven characters "Digest " and keeps the parameters, e.g.
                // "Digest username=\"ann\", realm=..." becomes "username=\"ann\", realm=...".
                DigestResponse digest = new DigestResponse(header.substring(7));
                // Runs a JAAS login under the application name, with the parsed response in the
                // callback handler. A parse error or failed login throws and turns into null; on
                // success the user is looked up by the digest's user name.
                new LoginContext(_app, new JAZNCallbackHandler(_um.getJAZNConfig(), _webCfg,
                    _um, digest.getUserName(), null, digest)).login();
                return _um.getUser(digest.getUserName());
            } catch (Exception e) {
                return null;
            }
        }
    }

    /** The application: prints the caller and checks a permission. */
    static class Servlet extends HttpServlet {
        /**
         * The check runs in whatever access control context the filters in front leave on this
         * thread, judged by the policy main installed. A denial changes only the status to 403,
         * and the body is still written.
         */
        protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
            PropertyPermission perm = new PropertyPermission("user.home", "read");
            boolean granted = true;
            try {
                AccessController.checkPermission(perm);
            } catch (AccessControlException e) {
                granted = false;
            }
            res.setStatus(granted ? HttpServletResponse.SC_OK : HttpServletResponse.SC_FORBIDDEN);
            res.setContentType("text/plain");
            PrintWriter out = res.getWriter();
            out.println("request: " + req.getClass().getName() + ", auth type " + req.getAuthType());
            out.println("user: " + req.getRemoteUser() + " (" + req.getUserPrincipal() + ")");
            out.println("in role users: " + req.isUserInRole("users")
                + ", administrators: " + req.isUserInRole("administrators"));
            // Prints a line only when something has stored a certificate array under this name.
            X509Certificate[] certs = (X509Certificate[]) req.getAttribute("java.security.cert.X509Certificate");
            if (certs != null)
                out.println("certificate: " + certs[0].getSubjectX500Principal());
            // Non-null only when the filters run this call inside a Subject's doAs.
            Subject subject = Subject.getSubject(AccessController.getContext());
            out.println("run as: " + (subject == null ? null : new ArrayList(subject.getPrincipals())));
            out.println(perm + " granted: " + granted);
        }
    }

    /** A web application: its JAZN settings, authentication, JAZNFilter and servlet. */
    private static ServletContextHandler context(JAZNUserManager um, String path, String method, String app) {
        Properties props = new Properties();
        props.setProperty(Env.PROP_AUTH_METHOD, method);
        props.setProperty(Env.PROP_RUNAS_MODE, "true");
        JAZNWebAppConfig webCfg = new JAZNWebAppConfig(props);
        // 8: client certificate; the others get none and are the container's
        HttpAuthenticator auth = um.getHttpAuthenticator(webCfg, "CLIENT-CERT".equals(method) ? 8 : 0);
        if (auth == null && "BASIC".equals(method))
            auth = new BasicAuthenticator(um.getJAZNConfig(), webCfg, REALM);

        // Sessions are on so that Proxy.doGetHttpSession can hand JAZN a session to cache users
        // in.
        ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.SESSIONS);
        ctx.setContextPath(path);
        EnumSet request = EnumSet.of(DispatcherType.REQUEST);
        // Authentication is added first, so the JAZN filter sees the wrapped request with its
        // user. Both filters apply to REQUEST dispatches only.
        ctx.addFilter(new FilterHolder(new Authentication(um, auth, webCfg, app)), "/*", request);
        ctx.addFilter(new FilterHolder(um.getFilter(webCfg)), "/*", request);
        ctx.addServlet(new ServletHolder(new Servlet()), "/*");
        return ctx;
    }

    /**
     * Starts the server.
     *
     * @param args the HTTP port, and optionally the HTTPS port, keystore and its password
     */
    public static void main(String[] args) throws Exception {
        // Accepts either the HTTP port alone or all four arguments, nothing in between.
        if (args.length != 1 && args.length != 4) {
            System.err.println("usage: WebExample <http-port> [<https-port> <keystore> <password>]");
            System.exit(2);
        }
        ApplicationServerProxy.setProxy(new Proxy());
        JAZNConfig.setSecurityProperties();

        // the application's JAZN settings: the global ones, with a read-only
        // (session caching) user manager and the request wrapped
        Properties props = JAZNConfig.getJAZNConfig().getPropertiesCopy();
        props.setProperty(Env.USERMGR_READONLY, "true");
        props.setProperty(Env.ROLE_MAPPING_DYNAMIC, "true");
        JAZNUserManager um = (JAZNUserManager) Class.forName(Env.JAZN_UM_APP)
            .getDeclaredConstructor().newInstance();
        um.init(props);
        // The policy comes from the user manager's config, which includes the properties set
        // above.
        Policy.setPolicy(new Java2PolicyProvider(um.getJAZNConfig()));

        Server server = new Server();
        ServerConnector http = new ServerConnector(server);
        // Binding to localhost limits the connector to clients on this machine.
        http.setHost("localhost");
        http.setPort(Integer.parseInt(args[0]));
        server.addConnector(http);
        ServerConnector https = null;
        if (args.length == 4) {
            SslContextFactory.Server ssl = new SslContextFactory.Server();
            ssl.setKeyStoreType("PKCS12");
            ssl.setKeyStorePath(args[2]);
            ssl.setKeyStorePassword(args[3]);
            // The server asks for a client certificate but does not require one, so a handshake
            // without it still succeeds.
            ssl.setWantClientAuth(true);
            HttpConfiguration cfg = new HttpConfiguration();
            // This customizer makes Jetty put the TLS client certificates into the request
            // attribute that Proxy copies.
            cfg.addCustomizer(new SecureRequestCustomizer());
            https = new ServerConnector(server, ssl, new HttpConnectionFactory(cfg));
            https.setHost("localhost");
            https.setPort(Integer.parseInt(args[1]));
            server.addConnector(https);
        }
        ContextHandlerCollection apps = new ContextHandlerCollection();
        apps.addHandler(context(um, "/basic", "BASIC", "jazn-example"));
        // Each context's application name is the JAAS application its Digest login uses and the
        // name Proxy reports.
        apps.addHandler(context(um, "/digest", "DIGEST", "jazn-digest-example"));
        apps.addHandler(context(um, "/cert", "CLIENT-CERT", "jazn-example"));
        server.setHandler(apps);
        server.start();
        // When the requested port is 0, getLocalPort reports the port actually bound.
        System.out.println("WebExample: http port " + http.getLocalPort()
            + (https == null ? "" : ", https port " + https.getLocalPort()));
        // Blocks the main thread until the server stops.
        server.join();
    }
}
