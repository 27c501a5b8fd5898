/*
 * Stand-in for Oracle Internet Directory (not available here): an UnboundID
 * in-memory LDAP server (no schema checking) loaded from an LDIF file,
 * listening on localhost only, doing OID's part for the calls the project
 * makes:
 * - every entry added (from the LDIF or by a client) gets an orclguid
 *   (32 hex characters) if it has none;
 * - an entry added with a clear userPassword gets the static verifier
 *   authpassword;oid: {SASL/MD5}base64(MD5("<normalized DN>::<password>")),
 *   the A1 that login/module/digest/DigestLoginModule checks in its
 *   server-to-server mode (user = DN normalized with Util.normalizeDN,
 *   empty realm);
 * - a base search carrying DynamicVerifierRequestControl gets the entry's
 *   authpassword {SASL/MD5}base64(MD5("<user_name>:<realm_name>:<password>"))
 *   from its clear userPassword, and a DynamicVerifierResponseControl with
 *   the error code (0, or 9024 no user name, 9023 scheme other than
 *   SASL/MD5, 9022 no userPassword);
 * - equality filters on uniquemember and member compare DNs, not strings
 *   (the server has no schema; stored member values are DNs without
 *   spaces after the commas, as the code writes them).
 * The naming contexts are the LDIF entries whose parent is not in the file.
 *
 * Start: java oid.DirectoryServer PORT LDIF [SSLPORT KEYSTORE PASSWORD]
 * (the optional keystore, PKCS12 or JKS, adds an LDAPS listener).
 */
package oid;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedAddRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSearchEntry;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSearchRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSearchResult;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;
import com.unboundid.ldap.sdk.AddRequest;
import com.unboundid.ldap.sdk.Control;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.LDAPResult;
import com.unboundid.ldap.sdk.ReadOnlySearchRequest;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldif.LDIFReader;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;

import oracle.ldap.util.Guid;
import oracle.ldap.util.Util;
import oracle.ldap.util.controls.DynamicVerifierRequestControl;
import oracle.ldap.util.controls.DynamicVerifierResponseControl;

/**
 * Starts the directory stand-in.
 */
public class DirectoryServer extends InMemoryOperationInterceptor
{
    private InMemoryDirectoryServer _server;

    private DirectoryServer()
    {
    }

    /**
     * Starts the server in this JVM.
     *
     * @param port the LDAP port on localhost (0: a free one, see
     *        getListenPort())
     * @param ldifFile the LDIF file to load
     * @return the started server
     * @throws Exception if the LDIF can't be loaded or the port opened
     */
    public static InMemoryDirectoryServer start(int port, String ldifFile)
        throws Exception
    {
        return start(port, ldifFile, -1, null, null);
    }

    /**
     * Starts the server in this JVM, also on LDAPS if a keystore is given.
     *
     * @param port the LDAP port on localhost (0: a free one)
     * @param ldifFile the LDIF file to load
     * @param sslPort the LDAPS port (0: a free one; see
     *        getListenPort("LDAPS"))
     * @param keystore the server key's keystore (PKCS12 or JKS), or null
     * @param password the keystore password
     * @return the started server
     * @throws Exception if the LDIF, the keystore or a port fails
     */
    public static InMemoryDirectoryServer start(int port, String ldifFile,
        int sslPort, String keystore, String password)
        throws Exception
    {
        List entries = new ArrayList();
        HashSet dns = new HashSet();
        LDIFReader reader = new LDIFReader(ldifFile);
        Entry e;
        while ((e = reader.readEntry()) != null) {
            complete(e);
            entries.add(e);
            dns.add(e.getParsedDN());
        }
        reader.close();
        List bases = new ArrayList();
        for (int i = 0; i < entries.size(); i++) {
            DN dn = ((Entry) entries.get(i)).getParsedDN();
            if (!dns.contains(dn.getParent())) {
                bases.add(dn);
            }
        }
        InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig(
            (DN[]) bases.toArray(new DN[bases.size()]));
        cfg.setSchema(null);
        InetAddress lo = InetAddress.getLoopbackAddress();
        List listeners = new ArrayList();
        listeners.add(InMemoryListenerConfig.createLDAPConfig("LDAP", lo, port, null));
        if (keystore != null) {
            SSLUtil ssl = new SSLUtil(
                new KeyStoreKeyManager(keystore, password.toCharArray()), null);
            listeners.add(InMemoryListenerConfig.createLDAPSConfig("LDAPS", lo,
                sslPort, ssl.createSSLServerSocketFactory(), null));
        }
        cfg.setListenerConfigs(listeners);
        DirectoryServer interceptor = new DirectoryServer();
        cfg.addInMemoryOperationInterceptor(interceptor);
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(cfg);
        interceptor._server = server;
        server.addEntries(entries);
        server.startListening();
        return server;
    }

    /**
     * Command-line start: PORT LDIF [SSLPORT KEYSTORE PASSWORD]. Runs until
     * the process is stopped.
     *
     * @param args the arguments
     * @throws Exception if the server can't start
     */
    public static void main(String[] args) throws Exception
    {
        if (args.length != 2 && args.length != 5) {
            System.err.println("usage: java oid.DirectoryServer PORT LDIF"
                               + " [SSLPORT KEYSTORE PASSWORD]");
            System.exit(2);
        }
        InMemoryDirectoryServer server = (args.length == 2)
            ? start(Integer.parseInt(args[0]), args[1])
            : start(Integer.parseInt(args[0]), args[1],
                    Integer.parseInt(args[2]), args[3], args[4]);
        System.out.println("Directory listening on localhost:"
                           + server.getListenPort("LDAP")
                           + (args.length == 5
                              ? ", LDAPS " + server.getListenPort("LDAPS") : ""));
    }

    /**
     * Gives an added entry its orclguid and static verifier.
     */
    private static void complete(Entry e)
    {
        if (!e.hasAttribute("orclguid")) {
            e.addAttribute("orclguid", Guid.newInstance().toString());
        }
        String pwd = e.getAttributeValue("userPassword");
        if (pwd != null && !e.hasAttribute("authpassword;oid")) {
            e.addAttribute("authpassword;oid",
                md5(Util.normalizeDN(e.getDN()) + "::" + pwd));
        }
    }

    private static String md5(String a1)
    {
        try {
            byte[] d = MessageDigest.getInstance("MD5")
                .digest(a1.getBytes(StandardCharsets.UTF_8));
            return "{SASL/MD5}" + Base64.getEncoder().encodeToString(d);
        } catch (java.security.NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Completes entries added by clients.
     *
     * @param request the add request
     */
    public void processAddRequest(InMemoryInterceptedAddRequest request)
    {
        Entry e = request.getRequest().toEntry();
        complete(e);
        AddRequest add = new AddRequest(e);
        add.setControls(request.getRequest().getControls());
        request.setRequest(add);
    }

    /**
     * Matches member DNs as DNs, not strings, and works out the dynamic
     * verifier of a base search that asks for one.
     *
     * @param request the search request
     * @throws LDAPException if the base entry can't be read
     */
    public void processSearchRequest(InMemoryInterceptedSearchRequest request)
        throws LDAPException
    {
        ReadOnlySearchRequest r = request.getRequest();
        SearchRequest dnMatch = r.duplicate();
        dnMatch.setFilter(dnValues(r.getFilter()));
        request.setRequest(dnMatch);
        Control c = r.getControl(DynamicVerifierRequestControl.OID);
        if (c == null || r.getScope() != SearchScope.BASE) {
            return;
        }
        Properties p = new Properties();
        String[] lines = (c.hasValue() ? c.getValue().stringValue() : "").split("\n");
        for (int i = 0; i < lines.length; i++) {
            int eq = lines[i].indexOf('=');
            if (eq > 0) {
                p.setProperty(lines[i].substring(0, eq), lines[i].substring(eq + 1));
            }
        }
        String user = p.getProperty("user_name");
        Entry e = _server.getEntry(r.getBaseDN());
        String pwd = (e == null) ? null : e.getAttributeValue("userPassword");
        int code = (user == null || user.length() == 0) ? 9024
            : !"SASL/MD5".equalsIgnoreCase(p.getProperty("crypto_scheme")) ? 9023
            : (pwd == null) ? 9022 : 0;
        request.setProperty("dv.code", Integer.valueOf(code));
        if (code == 0) {
            request.setProperty("dv.value", md5(user + ":"
                + p.getProperty("realm_name", "") + ":" + pwd));
        }
    }

    /**
     * Rewrites (unique)member equality values to DNs without spaces, the
     * form stored, so that "a=x, b=y" finds "a=x,b=y" (case is ignored
     * anyway).
     */
    private static Filter dnValues(Filter f) throws LDAPException
    {
        byte type = f.getFilterType();
        if (type == Filter.FILTER_TYPE_AND || type == Filter.FILTER_TYPE_OR) {
            Filter[] c = f.getComponents();
            for (int i = 0; i < c.length; i++) {
                c[i] = dnValues(c[i]);
            }
            return (type == Filter.FILTER_TYPE_AND)
                ? Filter.createANDFilter(c) : Filter.createORFilter(c);
        }
        if (type == Filter.FILTER_TYPE_NOT) {
            return Filter.createNOTFilter(dnValues(f.getNOTComponent()));
        }
        if (type == Filter.FILTER_TYPE_EQUALITY
            && (f.getAttributeName().equalsIgnoreCase("uniquemember")
                || f.getAttributeName().equalsIgnoreCase("member"))
            && DN.isValidDN(f.getAssertionValue())) {
            return Filter.createEqualityFilter(f.getAttributeName(),
                new DN(f.getAssertionValue()).toMinimallyEncodedString());
        }
        return f;
    }

    /**
     * Adds the dynamic verifier to the entry as authpassword.
     *
     * @param entry the entry to be returned
     */
    public void processSearchEntry(InMemoryInterceptedSearchEntry entry)
    {
        String v = (String) entry.getProperty("dv.value");
        if (v != null) {
            Entry e = entry.getSearchEntry().duplicate();
            e.setAttribute("authpassword", v);
            entry.setSearchEntry(e);
        }
    }

    /**
     * Adds the dynamic-verifier response control to the search result.
     *
     * @param result the search result
     */
    public void processSearchResult(InMemoryInterceptedSearchResult result)
    {
        Integer code = (Integer) result.getProperty("dv.code");
        if (code != null) {
            LDAPResult r = result.getResult();
            result.setResult(new LDAPResult(r.getMessageID(), r.getResultCode(),
                r.getDiagnosticMessage(), r.getMatchedDN(), r.getReferralURLs(),
                new Control[] {new Control(DynamicVerifierResponseControl.OID,
                    false, new ASN1OctetString(code.toString()))}));
        }
    }
}
