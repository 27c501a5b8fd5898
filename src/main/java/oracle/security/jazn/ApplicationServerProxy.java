/*
 * Gives security code one entry point to operations whose implementation depends on the hosting
 * application server, such as reaching the current servlet request, response and session, the user
 * manager, credential objects and Base64 decoding. A single concrete subclass instance is
 * installed through setProxy and kept in a static field. Each public static method fetches that
 * instance with getProxy and forwards its arguments unchanged to the matching abstract do method,
 * returning its result. setProxy must run before any routed call, or getProxy throws
 * IllegalStateException.
 */
package oracle.security.jazn;

import com.evermind.security.UserManager;

import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Callout to behavior that has application server specific implementations.
 **/
public abstract class ApplicationServerProxy
{
  //
  // Implementation API
  //

  private static ApplicationServerProxy m_proxy = null;
  
  public abstract String
    doGetApplicationName();
    
  public abstract HttpServletRequest
    doGetHttpServletRequest();

  public abstract HttpServletResponse
   doGetHttpServletResponse();
   
  public abstract HttpSession
    doGetHttpSession(boolean create);
    
  public abstract String
    doGetRunAsRole(HttpServletRequest req);
 
  public abstract UserManager 
    doGetUserManager();
    
  public abstract String 
    doGetApplicationRootDirectoryPath(); 
 
  public abstract List
    doGetGroupsForRole(String roleName);
 
  public abstract void
    doSetCertificateAsAttribute(ServletRequest req, String baseName);
   
  public abstract Object 
    doCreatePasswordCredential(String username, char[] password, 
      String domain);
  
  public abstract Object 
    doCreateGSSUPName(String username, String realm);
      
  public abstract byte[] 
    doBase64Decode(char[] input);  
    
  /**
   * Fails fast instead of returning null, so every routed static method throws
   * IllegalStateException while no proxy is installed.
   */
  public static ApplicationServerProxy getProxy()
  {
    if (m_proxy == null)
      throw new IllegalStateException("ApplicationServerProxy not initialized");
    
    return m_proxy;
  }
  
  /**
   * Replaces any previously installed instance; passing null puts the class back into the
   * uninitialized state in which getProxy throws.
   */
  public static void 
    setProxy(ApplicationServerProxy proxy)
  {
    m_proxy = proxy;
  }
  
  
  //
  // Public static methods that route to the installed proxy.
  //
  public static final String getApplicationName()
  {
    return getProxy().doGetApplicationName();
  }
  
  public static final HttpServletRequest getHttpServletRequest()
  {
    return getProxy().doGetHttpServletRequest(); 
  }
  
  public static final HttpServletResponse getHttpServletResponse()
  { 
    return getProxy().doGetHttpServletResponse();
  }

  public static final HttpSession getHttpSession(boolean create)
  {
    return getProxy().doGetHttpSession(create);
  }
    
  public static String 
    getRunAsRole(HttpServletRequest req)
  { 
    return getProxy().doGetRunAsRole(req);
  }

  public static List 
    getGroupsForRole(String roleName)
  { 
    return getProxy().doGetGroupsForRole(roleName);
  }

  public static void 
    setCertificateAsAttribute(ServletRequest req, String baseName)
  { 
    getProxy().doSetCertificateAsAttribute(req, baseName);
  }
  
  /**
   * The result is typed as Object; its concrete class is whatever the installed implementation
   * creates, and callers must cast it themselves.
   */
  public static Object 
    createPasswordCredential(String username, char[] password, String domain)
  { 
    return getProxy().doCreatePasswordCredential(username, password, domain);
  }

  public static Object 
    createGSSUPName(String username, String realm)
  { 
    return getProxy().doCreateGSSUPName(username, realm);
  }

  public static byte[] 
    base64Decode(char[] input)
  {
    return getProxy().doBase64Decode(input);
  }
  
  public static com.evermind.security.UserManager 
    getUserManager()
  { 
    return getProxy().doGetUserManager();
  }
  
  public static String getApplicationRootDirectoryPath()
  { 
    return getProxy().doGetApplicationRootDirectoryPath();
  }
}
