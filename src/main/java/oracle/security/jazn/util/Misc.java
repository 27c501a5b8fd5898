package oracle.security.jazn.util;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.AccessController;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.security.auth.login.AppConfigurationEntry.LoginModuleControlFlag;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.action.GetPropertyAction;

/**
 * Small helpers shared by the JAZN classes: the message bundle, URLs and
 * paths, <code>${...}</code> expansion, class loading, control flags and
 * debug strings.
 */
public final class Misc
{
    private static final String BUNDLE = "oracle.security.jazn.util.Resources";

    private Misc()
    {
    }

    /**
     * Returns the message bundle, whose keys are the English texts.
     */
    public static ResourceBundle getResourceBundle()
    {
        return ResourceBundle.getBundle(BUNDLE);
    }

    /**
     * Resolves <code>spec</code> (a URL, or a file path) against
     * <code>base</code>; a relative path without a base is taken from the
     * working directory.
     */
    public static URL getURL(URL base, String spec)
        throws MalformedURLException
    {
        if (spec.indexOf(':') > 1)
            return new URL(spec);
        File f = new File(spec);
        if (f.isAbsolute() || base == null)
            return fileToEncodedURL(f.getAbsoluteFile());
        return new URL(base, spec.replace(File.separatorChar, '/'));
    }

    /**
     * Turns a class path (entries separated by the path separator) into
     * URLs, relative entries taken from <code>parent</code>.
     */
    public static URL[] toURLs(String classpath, String parent)
    {
        StringTokenizer st = new StringTokenizer(classpath, File.pathSeparator);
        URL[] urls = new URL[st.countTokens()];
        for (int i = 0; i < urls.length; i++)
        {
            File f = new File(st.nextToken());
            if (!f.isAbsolute() && parent != null)
                f = new File(parent, f.getPath());
            urls[i] = fileToEncodedURL(f);
        }
        return urls;
    }

    /**
     * Returns the file URL of <code>f</code> with its characters encoded.
     */
    public static URL fileToEncodedURL(File f)
    {
        try
        {
            return f.toURI().toURL();
        }
        catch (MalformedURLException e)
        {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * Decodes a URL-encoded (UTF-8) string.
     */
    public static String decode(String s)
    {
        try
        {
            return URLDecoder.decode(s, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            return s;
        }
    }

    /**
     * Replaces each <code>${name}</code> by the system property of that
     * name (<code>${/}</code> by the file separator); returns null when a
     * property is not set.
     */
    public static String expand(String s)
    {
        if (s == null)
            return null;
        StringBuffer sb = new StringBuffer();
        int i = 0;
        int start;
        while ((start = s.indexOf("${", i)) >= 0)
        {
            int end = s.indexOf('}', start);
            if (end < 0)
                break;
            sb.append(s.substring(i, start));
            String name = s.substring(start + 2, end);
            String value = name.equals("/") ? File.separator
                : (String)AccessController.doPrivileged(new GetPropertyAction(name));
            if (value == null)
                return null;
            sb.append(value);
            i = end + 1;
        }
        sb.append(s.substring(i));
        return sb.toString();
    }

    /**
     * Loads a class by name, or returns null if it can't be loaded.
     */
    public static Class getClassInstance(String className)
    {
        return getClassInstance(null, null, className);
    }

    /**
     * Loads a class by name through <code>loader</code>, else the class
     * loader of <code>config</code>, else the thread's context class loader;
     * returns null if it can't be loaded.
     */
    public static Class getClassInstance(ClassLoader loader, JAZNConfig config, String className)
    {
        if (loader == null && config != null)
            loader = config.getClassLoader();
        if (loader == null)
            loader = Thread.currentThread().getContextClassLoader();
        try
        {
            return Class.forName(className, true, loader);
        }
        catch (Throwable t)
        {
            try
            {
                return Class.forName(className);
            }
            catch (Throwable t2)
            {
                return null;
            }
        }
    }

    /**
     * @see #newJAZNInstance(ClassLoader, JAZNConfig, String, String, boolean)
     */
    public static Object newJAZNInstance(JAZNConfig config, String className,
                                         String factoryMethod, boolean withConfig)
    {
        return newJAZNInstance(null, config, className, factoryMethod, withConfig);
    }

    /**
     * Creates an instance of a JAZN class by name: through its static
     * <code>factoryMethod</code> when it has one, else its constructor;
     * with <code>withConfig</code> the one that takes the
     * <code>JAZNConfig</code> is preferred.
     * @throws JAZNInitException if the class can't be loaded or created
     */
    public static Object newJAZNInstance(ClassLoader loader, JAZNConfig config,
                                         String className, String factoryMethod,
                                         boolean withConfig)
    {
        Class cls = getClassInstance(loader, config, className);
        if (cls == null)
            throw new JAZNInitException(getResourceBundle().getString(
                "Provider cannot be initialized or cannot be found.") + " " + className, null);
        Class[] cfgArg = new Class[] { JAZNConfig.class };
        Object[] cfgVal = new Object[] { config };
        try
        {
            if (factoryMethod != null)
            {
                try
                {
                    Method m = withConfig ? cls.getMethod(factoryMethod, cfgArg)
                                          : cls.getMethod(factoryMethod, new Class[0]);
                    return m.invoke(null, withConfig ? cfgVal : new Object[0]);
                }
                catch (NoSuchMethodException e)
                {
                    // no such factory: use a constructor
                }
            }
            if (withConfig)
            {
                try
                {
                    Constructor c = cls.getConstructor(cfgArg);
                    return c.newInstance(cfgVal);
                }
                catch (NoSuchMethodException e)
                {
                    // no constructor with the config: use the no-arg one
                }
            }
            return cls.getConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (InvocationTargetException e)
        {
            Throwable t = e.getTargetException();
            throw new JAZNInitException(t.getMessage(), t);
        }
        catch (Exception e)
        {
            throw new JAZNInitException(e.getMessage(), e);
        }
    }

    /**
     * Returns the control flag of its name (required, requisite, sufficient
     * or optional), or null.
     */
    public static LoginModuleControlFlag getCtlFlg(String flag)
    {
        if (flag == null)
            return null;
        flag = flag.trim();
        if (flag.equalsIgnoreCase("required"))
            return LoginModuleControlFlag.REQUIRED;
        if (flag.equalsIgnoreCase("requisite"))
            return LoginModuleControlFlag.REQUISITE;
        if (flag.equalsIgnoreCase("sufficient"))
            return LoginModuleControlFlag.SUFFICIENT;
        if (flag.equalsIgnoreCase("optional"))
            return LoginModuleControlFlag.OPTIONAL;
        return null;
    }

    /**
     * Returns the name of the control flag.
     */
    public static String getCtlFlg(LoginModuleControlFlag flag)
    {
        if (flag == LoginModuleControlFlag.REQUIRED)
            return "required";
        if (flag == LoginModuleControlFlag.REQUISITE)
            return "requisite";
        if (flag == LoginModuleControlFlag.SUFFICIENT)
            return "sufficient";
        if (flag == LoginModuleControlFlag.OPTIONAL)
            return "optional";
        return null;
    }

    /**
     * Returns the path of <code>config/jazn-data.xml</code> under the J2EE
     * home (<code>oracle.j2ee.home</code>, else
     * <code>${oracle.home}/j2ee/home</code>, else the working directory).
     */
    public static String getJ2eeHomeJAZNDataFilePath(boolean inConfigDir)
    {
        return getJ2eeHomeFilePath(inConfigDir, "jazn-data.xml");
    }

    /**
     * Returns the path of <code>config/jazn.xml</code> under the J2EE home.
     * @see #getJ2eeHomeJAZNDataFilePath(boolean)
     */
    public static String getJ2eeHomeJAZNConfigFilePath(boolean inConfigDir)
    {
        return getJ2eeHomeFilePath(inConfigDir, "jazn.xml");
    }

    private static String getJ2eeHomeFilePath(boolean inConfigDir, String name)
    {
        String home = (String)AccessController.doPrivileged(new GetPropertyAction(Env.J2EE_HOME));
        if (home == null)
        {
            String oraHome = (String)AccessController.doPrivileged(new GetPropertyAction(Env.ORACLE_HOME));
            home = (oraHome != null) ? oraHome + File.separator + "j2ee" + File.separator + "home"
                : (String)AccessController.doPrivileged(new GetPropertyAction("user.dir"));
        }
        File dir = inConfigDir ? new File(home, "config") : new File(home);
        return new File(dir, name).getPath();
    }

    /**
     * Returns the names of the principals, for debug output.
     */
    public static String principalsToStr(Principal[] principals)
    {
        if (principals == null)
            return "null";
        StringBuffer sb = new StringBuffer("{");
        for (int i = 0; i < principals.length; i++)
        {
            if (i > 0)
                sb.append(", ");
            sb.append(principals[i] == null ? "null"
                : principals[i].getClass().getName() + "/" + principals[i].getName());
        }
        return sb.append("}").toString();
    }

    /**
     * Returns the code source and principals of a protection domain, for
     * debug output.
     */
    public static String PDtoStr(ProtectionDomain pd)
    {
        if (pd == null)
            return "null";
        return "{PD cs=" + pd.getCodeSource() + " principals=" + principalsToStr(pd.getPrincipals()) + "}";
    }

    /**
     * Returns the hex digest (lower case) of the UTF-8 bytes of the text.
     */
    public static String hexDigest(String algorithm, String text)
    {
        try
        {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            return toHex(md.digest(text.getBytes("UTF-8")));
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * Returns the bytes in lower case hex.
     */
    public static String toHex(byte[] bytes)
    {
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++)
        {
            sb.append(Character.forDigit((bytes[i] >> 4) & 0xf, 16));
            sb.append(Character.forDigit(bytes[i] & 0xf, 16));
        }
        return sb.toString();
    }
}
