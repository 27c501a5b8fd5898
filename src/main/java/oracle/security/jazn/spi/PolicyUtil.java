/*
 * Static helpers used when reading policy data. They canonicalize a CodeSource's location into a
 * file URL and can reduce its certificates to signer certificates. They also build Permission and
 * Principal objects by reflection from class-name strings. Constructors are looked up with shared
 * empty, one-String and two-String parameter arrays, built during class initialization. Class
 * loading goes through Misc.getClassInstance, and failures are logged at FINER level.
 */
package oracle.security.jazn.spi;

import java.io.File;
import java.io.FilePermission;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.security.CodeSource;
import java.security.Permission;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

public final class PolicyUtil {
    /**
     * Declared first with no initializer, so it is still null when PARAMS1 is built; that
     * initializer loads String and PARAMS2 then reuses it.
     */
    static Class stringClass;

    /**
     * Constructor signatures tried by the reflective factories: no arguments, (String), and
     * (String, String).
     */
    private static final Class[] PARAMS0 = { };

    private static final Class[] PARAMS1 =
    { (stringClass == null ? (stringClass = classForName("java.lang.String")) :
       stringClass) };

    private static final Class[] PARAMS2 =
    { (stringClass == null ? (stringClass = classForName("java.lang.String")) :
       stringClass),
      (stringClass == null ? (stringClass = classForName("java.lang.String")) :
       stringClass) };

    private final static Logger LOGGER = SecurityLogger.getLogger();

    private static final Logger getLogger() {
        return LOGGER;
    }

    /**
     * Reduces a certificate list to the first certificate of each issuer chain. Returns null when
     * the source has no certificates, and the unreduced list when any entry is not X.509.
     */
    private static Certificate[] getSignerCertificates(CodeSource cs) {
        Certificate[] certs = null;

        if ((certs = cs.getCertificates()) == null)
            return null;

        // if not X509Certificates then just return
        for (int i = 0; i < certs.length; i++) {
            if (! (certs[i] instanceof X509Certificate)) {
                return cs.getCertificates();
            }
        }

        // see if cert chain is in X509 correct order
        int i = 0;
        // For each chain start, the inner loop walks forward while a certificate's issuer equals
        // the next one's subject, so count ends as the number of chains.
        int count = 0;

        for (; i < certs.length; i++, count++) {
            while ( (i + 1) < certs.length &&
                   ( (X509Certificate)certs[i]).getIssuerDN().equals( ( (
                X509Certificate)certs[i + 1]).getSubjectDN()) == true) {
                i++;
            }
        }

        // user cert chain in correct order
        if (count == certs.length) {
            // Equal counts mean each chain is a single certificate, so nothing is dropped.
            return certs;
        }
        // find extra certs (CA and/or Code signers?)
        else {
            ArrayList userCertList = new ArrayList();

            // Example: for [A issued by B, B, D], A's issuer equals B's subject, so A and B form
            // one chain; the list keeps A and D and drops B.
            for (i = 0; i < certs.length; i++) {
                userCertList.add(certs[i]);

                // traverse i up to last in chain
                while ( (i + 1) < certs.length &&
                       ( (X509Certificate)certs[i]).getIssuerDN().equals( ( (
                    X509Certificate)certs[i + 1]).
                    getSubjectDN()) == true) {
                    i++;
                }
            }

            Certificate[] userCerts = new Certificate[userCertList.size()];
            userCertList.toArray(userCerts);

            return userCerts;
        }
    }

    /**
     * Canonicalize a code source's location URL.
     * Also extract Signer certificates if requested.
     */
    public static final CodeSource canonicalizeCodebase(CodeSource cs,
        boolean extractSignerCerts) {
        // Null input gives null. If the location yields no local path, the original location is
        // kept, and the result is the given object itself unless signer certificates are
        // requested. The same holds if canonicalization fails.
        if (cs == null)
            return null;

        String path = null;
        CodeSource canonCs = cs;
        URL u = cs.getLocation();

        if (u != null) {
            Permission p; // codesource read permission

            try {
                // The connection's permission names the local file behind the URL; an IOException
                // is treated as having no permission.
                p = u.openConnection().getPermission();
            } catch (IOException ioe) {
                p = null;
            }

            if (p instanceof FilePermission) {
                path = p.getName();
            }
            // Handle local files without a connection permission
            else if (p == null && u.getProtocol().equals("file")) {
                // Without a connection permission, a file: URL's path is converted to platform
                // separators and passed through Misc.decode.
                path = u.getFile().replace('/', File.separatorChar);
                path = Misc.decode(path);
            }
        }

        if (path != null) {
            try {
                URL csUrl = null;

                // canonicalise JAR-style codebase
                if (path.endsWith("*")) {
                    // get rid of the wildcard
                    path = path.substring(0, path.length() - 1);

                    // get canonical version of path minus the wildcard
                    boolean appendFileSep = false;

                    if (path.endsWith(File.separator)) {
                        appendFileSep = true;
                    }

                    // catch ${user.dir}
                    if (path.equals("")) {
                        // A bare "*" leaves an empty path, which is taken as the current working
                        // directory.
                        path = System.getProperty("user.dir");
                    }

                    File f = new File(path);
                    path = f.getCanonicalPath();
                    StringBuffer sb = new StringBuffer(path);

                    if ( (!path.endsWith(File.separator)) &&
                        (appendFileSep || f.isDirectory())) {
                        sb.append(File.separatorChar);
                    }

                    sb.append('*');

                    path = sb.toString();
                }
                // canonicalise non-JAR style codebase
                else {
                    path = new File(path).getCanonicalPath();
                }

                // convert canonical path to URL
                csUrl = Misc.fileToEncodedURL(new File(path));

                // create canonicalised codesource; certs optional
                if (extractSignerCerts) {
                    // Signer extraction keeps only the first certificate of each chain; otherwise
                    // the original certificates go with the new URL.
                    canonCs = new CodeSource(csUrl, getSignerCertificates(cs));
                } else {
                    canonCs = new CodeSource(csUrl, cs.getCertificates());
                }
            } catch (IOException ioe) {
                // something went horribly wrong but proceed as best we can...

                // update codesource with signer certs if requested
                if (extractSignerCerts) {
                    // Canonicalization or URL conversion failed, so only the certificates can be
                    // updated.
                    canonCs = new CodeSource(cs.getLocation(),
                                             getSignerCertificates(cs));
                }
            }
        } else // no local file system path
        {
            // update codesource with signer certs if requested
            if (extractSignerCerts) {
                canonCs = new CodeSource(cs.getLocation(),
                                         getSignerCertificates(cs));
            }
        }

        return canonCs;
    }

    /**
     * Get an instance of a permission.
     * <p>
     *
     * @param type perm class name
     * @param name perm name
     * @param actions perm actions
     * @return a permission object
     */
    public static final Permission getPermissionInstance(String type,
        String name, String actions) throws ClassNotFoundException,
        InstantiationException, IllegalAccessException, NoSuchMethodException,
        InvocationTargetException {
        Constructor c;
        // An unloadable class is logged and reported as ClassNotFoundException. Exceptions from
        // the constructor lookup and call propagate to the caller.
        Class pcls = Misc.getClassInstance(type);

        if (pcls == null) {
            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER,
                                "WARNING: Cannot load permission cls=" + type);
            }

            throw new ClassNotFoundException();
        }
        // With neither name nor actions, the no-arg constructor is tried first, then (String) with
        // a null name, then (String, String) with both null. Only the last lookup's
        // NoSuchMethodException escapes.
        if (name == null && actions == null) {
            try {
                c = pcls.getConstructor(PARAMS0);

                return (Permission)c.newInstance();
            } catch (NoSuchMethodException ne) {
                // fine - try again with one param...
                try {
                    c = pcls.getConstructor(PARAMS1);

                    return (Permission)c.newInstance(name);
                } catch (NoSuchMethodException ne1) {
                    // fine - try again with two params...
                    c = pcls.getConstructor(PARAMS2);

                    return (Permission)c.newInstance(name, actions);
                }
            }
        } else if (name != null && actions == null) {
            // A name without actions tries (String) first, then falls back to (String, String)
            // with null actions.
            try {
                c = pcls.getConstructor(PARAMS1);

                return (Permission)c.newInstance(name);
            } catch (NoSuchMethodException ne) {
                c = pcls.getConstructor(PARAMS2);

                return (Permission)c.newInstance(name, actions);
            }
        } else {
            // Any non-null actions, even with a null name, require the two-String constructor.
            c = pcls.getConstructor(PARAMS2);

            return (Permission)c.newInstance(name, actions);
        }
    }

    /**
     * Builds a principal through its single-String constructor. An unloadable class or a
     * constructor that throws gives null. A missing (String) constructor is rethrown as
     * JAZNRuntimeException.
     */
    public static final Principal getPrincipalInstance(String type, String name)
        throws ClassNotFoundException, InstantiationException,
        IllegalAccessException, NoSuchMethodException,
        InvocationTargetException {
        Constructor ctr;
        Class pcls = Misc.getClassInstance(type);

        if (pcls == null) {
            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER,
                                "WARNING: Cannot load principal cls=" + type);
            }

            return null;
        }

        try {
            ctr = pcls.getConstructor(PARAMS1);

            return (Principal)ctr.newInstance(name);
        } catch (NoSuchMethodException ne) {
            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, ne.getMessage(), ne);
            }

            throw new JAZNRuntimeException(ne.getMessage(), ne);
        } catch (InvocationTargetException ite) {
            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, ite.getMessage(), ite);
            }

            return null;
        }
    }

    /**
     * Used during static initialization. A ClassNotFoundException is wrapped as
     * NoClassDefFoundError and, like any other failure, rethrown unchecked through rethrow.
     */
    static Class classForName(String className) {
        try{
            try{
                return Class.forName(className);
            }
            catch(ClassNotFoundException e){
              throw new NoClassDefFoundError().initCause(e);
            }
        }
        catch(Throwable t){
            throw rethrow(t);
        }


    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause at the call site. The RuntimeException return type only lets callers write "throw
     * rethrow(t)".
     */
    private static <T extends Throwable>RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

}
