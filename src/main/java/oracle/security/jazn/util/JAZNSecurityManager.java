package oracle.security.jazn.util;

import java.security.AccessController;
import java.security.CodeSource;
import java.security.Permission;
import java.security.ProtectionDomain;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.policy.Grantee;

/**
  * A SecurityManager that verifies permissions against the
  * JAZN policy.
  */

public final class JAZNSecurityManager
extends SecurityManager
{

  private JAZNConfig _jaznConfig ; // cached JAZN configuration
  
  // whether to check permission after retrieving
  // set to false for SecurityManager installed by default
  private boolean _checkPermission;

  //
  // protection domain and code source of this class
  //
  private static ProtectionDomain _thisPD;
  private static CodeSource _thisCS;

  private static final Logger LOGGER = SecurityLogger.getLogger();

  private static final Logger getLogger(){
    return LOGGER;
  }

  /**
    * Creates a security manager using the default JAZN configuration.
    */
  public JAZNSecurityManager ()
  {
    this(null);
  }

  /**
    * Constructor to allow object creation without passing a boolean argument.
    */
  public JAZNSecurityManager ( JAZNConfig config )
  {
     this(config, false);
  }

  /**
    * Creates a security manager for the given configuration, or the
    * default JAZN configuration if it is null.
    */
  public JAZNSecurityManager ( JAZNConfig config, boolean checkPermission )
  {
    if ( config == null ) {
      _jaznConfig = JAZNConfig.getJAZNConfig();
    } else {
      _jaznConfig = config ;
    }
    this._checkPermission = checkPermission;

    _thisPD = JAZNSecurityManager.class.getProtectionDomain();
    _thisCS = _thisPD.getCodeSource();
  }

  /**
  *  Return the JAZN configuration for this SecurityManager
  */
  public final JAZNConfig getJAZNConfig()
  {
    return _jaznConfig ;
  }

   
   /** 
    * @param   privClasses the privileged classes
    * @return  best guess of caller class:
    *          the first class on the stack whose protection domain is neither
    *          this one nor listed in privClasses; the last class on the
    *          stack if privClasses is null or empty
    */ 
   private final Class getCallerClass(Class[] privClasses) {
       Class[] clsCtx = getClassContext();
       int clsCtxLen = clsCtx.length;
       if (getLogger().isLoggable(Level.FINER)) {
           for (int i = 0; i < clsCtxLen; i++) {
               getLogger().log(Level.FINER, "clsCtx["+i+"]="+clsCtx[i]);
           }
       }

       HashSet privPDs = null;
       if (privClasses != null && privClasses.length != 0) {
         privPDs = new HashSet();
         for (int i = 0; i < privClasses.length; i++) {
           privPDs.add(privClasses[i].getProtectionDomain());
         }
       }
       
       //start from cls(0)
       //find first protection domain
       //that is different from this security manager context
       //and not listed as privileged in privClasses
       Class cls = null;
       for (int i = 0; i < clsCtxLen; i++) {
         cls = clsCtx[i]; 
         ProtectionDomain pd = cls.getProtectionDomain(); 
         if (getLogger().isLoggable(Level.FINER)) {
               getLogger().log(Level.FINER, "pd="+pd);
         }
         CodeSource cs = pd.getCodeSource();
         if (getLogger().isLoggable(Level.FINER)) {
               getLogger().log(Level.FINER, "cs="+cs);
         }
         if ((pd == _thisPD) || 
             (privPDs == null) || 
             privPDs.contains(pd)) { // either we are yet in this context 
           // keep searching
         } else break;
       }        
       if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "result cls="+cls);
       }
       return cls;
   }
   
   
  /**
   * Verifies permission against the caller's protection domain. 
   * The protection domain of the caller is picked from within the call stack
   * as the first one that is not this security manager nor whose PD is in privClasses.
   * 
   * @param perm permission to verify
   * @param privClasses list of privileged classes whose protection domain prevail over 'this' class
   * @throws SecurityException if the current ProtectionDomain does not imply the permission
   */
  public void verifyPermission(Permission perm, Class[] privClasses)
  throws SecurityException
  {
         if ( getLogger().isLoggable(Level.FINER) ) {
           getLogger().log(Level.FINER, "perm="+perm+" privClasses="+privClasses);
         }
     
         Class cls = getCallerClass(privClasses);
         if ( getLogger().isLoggable(Level.FINER) ) {
           getLogger().log(Level.FINER, "*caller* cls="+cls);
         }
         
         CodeSource cs = null;
         if (cls != null) {
            ProtectionDomain pd = cls.getProtectionDomain(); 
            if ( getLogger().isLoggable(Level.FINER) ) {
              getLogger().log(Level.FINER, "pd="+pd);
            }
            cs = pd.getCodeSource();
            if ( getLogger().isLoggable(Level.FINER) ) {
              getLogger().log(Level.FINER, "cs="+cs);
            }
         }
         try {
           Grantee gte = new Grantee(null, cs);
           boolean result = getJAZNConfig().getPolicy().hasPermission(gte, perm);
           if ( getLogger().isLoggable(Level.FINER) ) {
             getLogger().log(Level.FINER, "for gte="+gte+" perm="+perm+" result="+result);
           }
           if (!result) {
             throw new SecurityException("access denied " + perm);
           }
         } catch (JAZNException e) {
           e.printStackTrace();
           throw new SecurityException("access denied " + perm);
         }
   }
   
      
  /**
    * Returns the class three frames up the call stack, or null if the
    * stack is not deep enough.
    */
  private final Class getCallerClass() {
       Class[] clsCtx = getClassContext();
       int clsCtxLen = clsCtx.length;
       if (getLogger().isLoggable(Level.FINER)) {
           for (int i = 0; i < clsCtxLen; i++) {
               getLogger().log(Level.FINER, "clsCtx["+i+"]="+clsCtx[i]);
           }
       }
       
       if (clsCtxLen < 4) return null; // not enough frame stack elements
       
       Class result = clsCtx[3];
       if (getLogger().isLoggable(Level.FINER)) {
             getLogger().log(Level.FINER, "result cls="+result);
       }
       return result;
   }
   
      
        
  /**
    * Verifies permission against the caller's protection domain. 
    * The caller is taken to be the class three frames up the call stack.
    * 
    * @param perm permission to verify
    * @throws SecurityException if the current ProtectionDomain does not imply the permission
    */
  public void verifyPermission(Permission perm)
  throws SecurityException
  {
         if ( getLogger().isLoggable(Level.FINER) ) {
           getLogger().log(Level.FINER, "perm="+perm);
         }
     
         Class cls = getCallerClass();
         if ( getLogger().isLoggable(Level.FINER) ) {
           getLogger().log(Level.FINER, "cls="+cls);
         }
         
         CodeSource cs = null;
         if (cls != null) {
            ProtectionDomain pd = cls.getProtectionDomain(); 
            if ( getLogger().isLoggable(Level.FINER) ) {
              getLogger().log(Level.FINER, "pd="+pd);
            }
            cs = pd.getCodeSource();
            if ( getLogger().isLoggable(Level.FINER) ) {
              getLogger().log(Level.FINER, "cs="+cs);
            }
         }
         try {
           Grantee gte = new Grantee(null, cs);
           boolean result = getJAZNConfig().getPolicy().hasPermission(gte, perm);
           if ( getLogger().isLoggable(Level.FINER) ) {
             getLogger().log(Level.FINER, "for gte="+gte+" perm="+perm+" result="+result);
           }
           if (!result) {
             throw new SecurityException("access denied " + perm);
           }
         } catch (JAZNException e) {
           e.printStackTrace();
           throw new SecurityException("access denied " + perm);
         }
   }
   


  /**
    * Checks permission with java.security.AccessController in this context
    * if permission checking is enabled.
    */
  public final void checkPermission ( Permission perm )
  {
    if ( _checkPermission ) {
       AccessController.checkPermission(perm);
    }
    return;
  }
   
}
