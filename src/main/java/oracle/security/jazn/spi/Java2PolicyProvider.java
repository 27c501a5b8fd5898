/*
 * Adapts a JAZN policy to the java.security.Policy contract. Each constructor sets the wrapped
 * policy once and computes the extensions-directory code source in _extCS. JAZN-style grant,
 * revoke, lookup and refresh calls pass straight through. Code-source and subject queries
 * canonicalize the code source under privilege, then either return a collection holding only
 * AllPermission for principal-less extension or null code sources, or delegate to the wrapped
 * policy. A ProtectionDomain query merges the policy's dynamic permissions with the domain's own
 * static ones.
 */
package oracle.security.jazn.spi;

import java.io.File;
import java.security.AccessController;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.Policy;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.spi.xml.XMLJAZNPolicy;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
 * Java 2 policy provider wrapping a JAZN policy.
 */
public class Java2PolicyProvider extends Policy implements JAZNPolicy {
    private final static Logger LOGGER = SecurityLogger.getLogger();

    private static final Logger getLogger() {
        return LOGGER;
    }

    /**
     * Every delegating method dereferences this field. It is assigned by each constructor and
     * never changes afterwards.
     */
    private JAZNPolicy _policy;

    /**
     * Canonical code source matching every file directly inside ${java.home}/lib/ext. It stays
     * null when initExtCS fails, which disables each extension test below.
     */
    private CodeSource _extCS;

    /**
     * Constructor. Set up the policy that is wrapped by this provider.
     */
    public Java2PolicyProvider() {
        init(null);
    }

    public Java2PolicyProvider(JAZNConfig config) {
        init(config);
    }

    public Java2PolicyProvider(JAZNPolicy jznPolicy) {
        // Null is rejected here because every later call goes through _policy without a null
        // check.
        if (jznPolicy == null)
            throw new IllegalArgumentException();

        _policy = jznPolicy;

        initExtCS();

        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER,
                            "Java2PolicyProvider(" + this + ") initialized.");
        }
    }

    private void init(JAZNConfig config) {
        // A null config falls back to the policy of the global JAZNConfig returned by
        // getJAZNConfig().
        _policy = (config == null) ? JAZNConfig.getJAZNConfig().getPolicy()
                                   : config.getPolicy();

        initExtCS();

        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "Java2PolicyProvider(" + this + ") initialized.");
        }
    }

    private void initExtCS() {
        // init code source for $JAVA_HOME/lib/ext/*
        try {
            File f = new File(Misc.expand("${java.home}/lib/ext/*"));
            CodeSource cs = new CodeSource(Misc.fileToEncodedURL(f),
                                           (Certificate[])null);

            CodeSource canonCS = PolicyUtil.canonicalizeCodebase(cs, false);

            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER,
                                "Java2PolicyProvider.initExtCS: cs=" + cs + " extCS/canonCS=" + canonCS);
            }

            _extCS = canonCS;
        } catch (Exception e) {
            if (getLogger().isLoggable(Level.FINE)) {
                getLogger().log(Level.FINE, e.getMessage(), e);
            }
        }
    }

    public void grant(Grantee grantee, Permission perm) throws JAZNException {
        _policy.grant(grantee, perm);
    }

    public void revoke(Grantee grantee, Permission perm) throws JAZNException {
        _policy.revoke(grantee, perm);
    }

    public PermissionCollection getPermissions(Grantee grantee, Class permCls)
        throws JAZNException {
        return _policy.getPermissions(grantee, permCls);
    }

    public boolean hasPermission(Grantee grantee, Permission perm) throws JAZNException {
        return _policy.hasPermission(grantee, perm);
    }

    public PermissionCollection getPermissions(CodeSource cs) {
        final CodeSource finalCs = cs;
        // Canonicalization runs with this class's own privileges rather than those of the code on
        // the calling stack.
        CodeSource canonCodeSource = (CodeSource)AccessController.doPrivileged(new
            PrivilegedAction() {
                public Object run() {
                    return
                        PolicyUtil.canonicalizeCodebase(finalCs, true);
                }

            });

        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER,
                            "Java2PolicyProvider.getPerms(cs): cs=" + cs + " canonCS=" + canonCodeSource);
        }

        // return <<ALL PERMS>> for $JAVA_HOME/lib/ext/* or cs=null
        if (cs == null || ( _extCS != null && _extCS.implies(cs)))
        {
            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER,
                                "Java2PolicyProvider.getPerms(cs): cs=" + cs + " system|extensions - return <<ALL PERMS>>.");
            }

            Permissions perms = new Permissions();
            perms.add(new AllPermission());

            return perms;
        }
        else {
            // Only non-extension, non-null code sources reach the wrapped policy, which receives
            // the canonical form.
            return _policy.getPermissions(canonCodeSource);
        }
    }

    public PermissionCollection getPermissions(Subject subject, CodeSource cs) {
        final CodeSource finalCs = cs;
        CodeSource canonCodeSource = (CodeSource)AccessController.doPrivileged(new
            PrivilegedAction() {
                public Object run() {
                    return
                        PolicyUtil.canonicalizeCodebase(finalCs, true);
                }

            });

        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER,
                            "Java2PolicyProvider.getPerms(s,cs): subject=" + subject +
                            " cs=" + cs + " canonCS=" + canonCodeSource);
        }

        // return <<ALL PERMS>> for $JAVA_HOME/lib/ext/* or cs=null, only for null(empty) subject
        if ((subject != null && !subject.getPrincipals().isEmpty()) || _extCS == null
            || (cs != null && !_extCS.implies(cs))) {
            return _policy.getPermissions(subject, canonCodeSource);
        }

        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER,
                            "Java2PolicyProvider.getPerms(cs): system|extensions - return <<ALL PERMS>>.");
        }

        // A new collection is built on each call, so callers may add to it without affecting later
        // results.
        Permissions perms = new Permissions();
        perms.add(new AllPermission());

        return perms;
    }

    public PermissionCollection getPermissions(ProtectionDomain pd) {
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER,
                            "Java2PolicyProvider.getPerms(PD): pd=" + Misc.PDtoStr(pd));
        }

        Permissions perms = new Permissions();

        // A null domain yields an empty, still-mutable collection rather than null.
        if (pd == null) {
            return perms;
        }

        // A zero count means no principals. Together with an extension code source, that triggers
        // the same AllPermission shortcut as the subject-based overload.
        int activePS = pd.getPrincipals().length;

        // special case: system/extension code sources w/ null Principals
        if (activePS == 0 && _extCS != null && _extCS.implies(pd.getCodeSource())) {
            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER,
                                "Java2PolicyProvider.getPerms(PD): pd=" +
                                Misc.PDtoStr(pd) + " system|extensions && activePS==0 - return <<ALL PERMS>>.");
            }

            perms.add(new AllPermission());
            return perms;
        }

        // get dynamic perms (ie subject based)
        getPermissions(perms, pd);

        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER,
                            "Java2PolicyProvider.getPerms(PD): pd=" +
                            Misc.PDtoStr(pd) + "\n\tpolicy.dyn.perms=" + perms);
        }

        // get static permissions
        PermissionCollection pc = pd.getPermissions();

        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER,
                            "Java2PolicyProvider.getPerms(PD): pd=" +
                            Misc.PDtoStr(pd) + "\n\tpd.static.perms=" + pc);
        }

        // combine
        if (pc != null) {
            // Static permissions are appended after the dynamic ones into the same collection, so
            // the result is their union.
            for (Enumeration e = pc.elements(); e.hasMoreElements(); )
                perms.add((Permission)e.nextElement());
        }

        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER,
                            "Java2PolicyProvider.getPerms(PD): pd=" +
                            Misc.PDtoStr(pd) + "\n\tcombined.perms=" + perms);
        }

        return perms;
    }

    /**
     * Fills the caller's perms in place and returns that same object. The caller in
     * getPermissions(ProtectionDomain) ignores the return value and relies on the in-place
     * additions.
     */
    private PermissionCollection getPermissions(Permissions perms, ProtectionDomain pd) {
        if (getLogger().isLoggable(Level.FINEST)) {
            getLogger().finest("Java2PolicyProvider.getPermissions(perms,pd): pd=" +
                               Misc.PDtoStr(pd) + " perms=" + perms);
        }

        // XML Policy specific
        if (_policy instanceof XMLJAZNPolicy) {
            // An XML policy receives the code source and principals directly, skipping
            // canonicalization and the extension shortcut of the subject path below.
            return ( (XMLJAZNPolicy)_policy).getPermissions(perms, pd.getCodeSource(),
                                                            pd.getPrincipals());
        }

        Principal[] principals = pd.getPrincipals();
        Subject s = null;

        // A subject is built only when principals exist. Otherwise s stays null, which
        // getPermissions(Subject, CodeSource) treats like a principal-less subject.
        if (principals.length != 0) {
            HashSet hs = new HashSet();

            if (principals != null && principals.length != 0) {
                for (int i = 0; i < principals.length; i++) {
                    hs.add(principals[i]);
                }
            }

            // The subject is read-only (first argument true) and has empty public and private
            // credential sets, so only the principals affect the lookup.
            s = new Subject(true,
                            hs, new HashSet(), new HashSet());
        }

        // This goes through the public overload, so canonicalization and the extension shortcut
        // apply here too.
        PermissionCollection pc = getPermissions(s, pd.getCodeSource());
        if (pc != null) {
            for (Enumeration e = pc.elements(); e.hasMoreElements(); )
                perms.add((Permission)e.nextElement());
        }
        return perms;
    }

    public void refresh() {
        // Only the wrapped policy reloads. _extCS is computed once at construction and is not
        // recomputed.
        _policy.refresh();
    }

    public String toString() {
        return "[Java2PolicyProvider: policy=" + _policy + "]";
    }
}
