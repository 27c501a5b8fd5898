package oracle.security.jazn.spi.ldap;

import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.AuthPermission;
import javax.security.auth.Subject;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.policy.AdminPermission;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.spi.GranteeEntry;
import oracle.security.jazn.spi.PermissionEntry;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
 * LDAPJAZNPolicy is the interface implementation to the LDAP directory
 * Server for the management of policies and for authorization.
 *
 */

public class LDAPJAZNPolicy implements JAZNPolicy
{
   private JAZNConfig _config;
   private LDAPUtil _ldapUtil;

   static class Decision
   {
       private boolean _doGlobal = false;
       private boolean _doRealm = false;
       private int _numPrincipals = 0;
       private Principal _pr = null;
       private RealmUser _realmUser = null;
       private HashSet _realmRoles =  null;
       private HashSet _realmPrincipals = null;
       private HashSet _globalPrincipals = null;
       private Realm _realm = null;
       private GranteeEntry _gteEntry = null;

       public Decision()
       {
       }

       public Decision(GranteeEntry gteEntry)
       {
           if( LDAPJAZNPolicy.getLogger().isLoggable(Level.FINER))
               LDAPJAZNPolicy.getLogger().log(Level.FINER, "gteEntry=" + gteEntry);
           if( gteEntry == null)
               return;
           this._gteEntry = gteEntry;

           Set principals = gteEntry.getPrincipals();

           if( principals != null)
           {
               _numPrincipals = principals.size();
               Iterator iter = principals.iterator();

               if( _numPrincipals == 0)
               {
                   if( LDAPJAZNPolicy.getLogger().isLoggable(Level.FINER))
                       LDAPJAZNPolicy.getLogger().log(Level.FINER, "0 principal");
                   _doGlobal = true;
               }
               else if( _numPrincipals == 1)
               {
                   if( LDAPJAZNPolicy.getLogger().isLoggable(Level.FINER))
                       LDAPJAZNPolicy.getLogger().log(Level.FINER, "1 principal");
                   _pr = (Principal)iter.next();
                   if( _pr instanceof RealmPrincipal)
                   {
                       if( _realm == null)
                       {
                           _realm = ((RealmPrincipal)_pr).getRealm();
                       }
                       _doRealm = true;
                   }
                   else
                   {
                       _doGlobal = true;
                   }
               }
               else  // there are more than 1 principals in the set
               {
                   if( LDAPJAZNPolicy.getLogger().isLoggable(Level.FINER))
                       LDAPJAZNPolicy.getLogger().log(Level.FINER, "N principals");

                   while( iter.hasNext())
                   {
                       Principal p = (Principal)iter.next();
                       if( p instanceof RealmPrincipal)
                       {
                           RealmPrincipal realmPr = (RealmPrincipal)p;
                           if( _realm == null)
                           {
                               _realm = realmPr.getRealm();
                           }
                           else if( !_realm.equals(realmPr.getRealm()))
                           {
                               if( LDAPJAZNPolicy.getLogger().isLoggable(Level.FINE))
                                   LDAPJAZNPolicy.getLogger().log(Level.FINE,
                                       "JAAS-LDAP: **ERROR** Realm mismatch." +
                                       " configured realm: " + _realm +
                                       " principal's realm: " + realmPr.getRealm());
                               throw new IllegalArgumentException(
                                   Misc.getResourceBundle().getString("Invalid input arguments."));
                           }
                           if( _realmPrincipals == null)
                               _realmPrincipals = new HashSet();
                           _realmPrincipals.add(p);
                           if( p instanceof RealmUser)
                               _realmUser = (RealmUser)p;
                           else if (p instanceof RealmRole)
                           {
                               if( _realmRoles == null)
                                   _realmRoles = new HashSet();
                               _realmRoles.add(p);
                           }
                           _doRealm = true;
                       }
                       else
                       {
                           if( _globalPrincipals == null)
                               _globalPrincipals = new HashSet();
                           _globalPrincipals.add(p);
                           _doGlobal = true;
                       }
                   }
               }
           }
           else
           {
               _doGlobal = true;
           }
       }

       public boolean doGlobal()
       {
           return _doGlobal;
       }

       public boolean doRealm()
       {
           return _doRealm;
       }

       public int getNumPrincipals()
       {
           return _numPrincipals;
       }

       public Principal getPrincipal()
       {
           return _pr;
       }

       public java.util.Set getRealmRoles()
       {
           return _realmRoles;
       }

       public Realm getRealm()
       {
           return _realm;
       }

       public java.security.Principal getRealmUser()
       {
           return _realmUser;
       }

       public Set getGlobalPrincipals()
       {
           return _globalPrincipals;
       }

       public GranteeEntry getGranteeEntry()
       {
           return _gteEntry;
       }

       public String toString()
       {
           StringBuffer sb = new StringBuffer("{LDAPJAZNPolicy.Decision:");
           sb.append(" doGlobal=").append(_doGlobal);
           sb.append(" ,doRealm=").append(_doRealm);
           sb.append(" ,numPrincipals=").append(_numPrincipals);
           if( _pr != null)
           {
               sb.append(" ,principal=").append(_pr.getClass().getName()).
                   append("$").append(_pr.getName());
           }
           if( _doGlobal && _pr == null && _globalPrincipals != null)
           {
               Iterator iter = _globalPrincipals.iterator();
               while( iter.hasNext())
               {
                   Principal p = (Principal)iter.next();
                   sb.append(" ,globalPrincipal=").append(p.getClass().getName()).
                       append("$").append(p.getName());
               }
           }
           if( _doRealm && _pr == null)
           {
               sb.append(", realm=").append(_realm.getName());
               if( _realmUser != null)
                   sb.append(", realmUser=").append(_realmUser.getName());
               if( _realmRoles != null)
               {
                   Iterator iter = _realmRoles.iterator();
                   while( iter.hasNext())
                   {
                       Principal p = (Principal)iter.next();
                       sb.append(" ,realmRole=").append(p.getName());
                   }
               }
           }
           sb.append("}");
           return sb.toString();
       }
   }

   private HashMap _realmModBaseHM = new HashMap();

   private static final Logger LOGGER = SecurityLogger.getLogger();

   private static final Logger getLogger()
   {
       return LDAPJAZNPolicy.LOGGER;
   }

   /**
    * Default constructor
    */
   public LDAPJAZNPolicy()
   {
       this(null);
   }

   /**
    * Cunstructs a LDAPJAZNPolicy w/ a given JAZNConfig
    *
    * @param config is the JAZN configuration object
    */
   public LDAPJAZNPolicy(JAZNConfig config)
   {
      if (config == null)
         _config = JAZNConfig.getJAZNConfig();
      else
         _config = config;
      _ldapUtil = LDAPUtil.getLDAPUtil(_config);
      return;
   }

   JAZNConfig getJAZNConfig()
   {
       return _config;
   }

   LDAPUtil getLDAPUtil()
   {
       return _ldapUtil;
   }

   protected void grant(GranteeEntry gteEntry, PermissionEntry permEntry)
        throws JAZNException
   {
       try
       {
           if( getLogger().isLoggable(Level.FINE))
               getLogger().log(Level.FINE, "JAAS-LDAP: Grant permission: " + permEntry +
                   " to grantee: " + gteEntry);

           Decision dsn = new Decision(gteEntry);

           if( getLogger().isLoggable(Level.FINER))
               getLogger().log(Level.FINER, "dsn=" + dsn);

           if( dsn.doRealm() && dsn.doGlobal())
           {
              // error. cannot grant permission to this grantee
              if( getLogger().isLoggable(Level.FINE))
                  getLogger().log(Level.FINE, "JAAS-LDAP: **ERROR** Cannot grant permission: " +
                      permEntry + " to INVALID grantee: " + gteEntry );
              throw new IllegalArgumentException(
                  Misc.getResourceBundle().getString("Invalid input arguments."));
           }

           LDAPPolicyManager policyMgr = new LDAPPolicyManager(getJAZNConfig());

           LDAPLocalPolicy policy = null;
           if( dsn.doRealm())
           {
                policy = (LDAPLocalPolicy)policyMgr.getRealmPolicy(dsn.getRealm());
           }
           else
           {
                policy = (LDAPLocalPolicy)policyMgr.getGlobalPolicy();
           }

           policy.grant(gteEntry, permEntry);
       }
       catch(JAZNException je)
       {
           if( getLogger().isLoggable(Level.FINE))
               getLogger().log(Level.FINE, je.getMessage(), je);
           throw je;
       }
       catch(UnsupportedOperationException e)
       {
           if( getLogger().isLoggable(Level.FINE))
               getLogger().log(Level.FINE, e.getMessage(), e);
           throw e;
       }
       catch(Throwable t)
       {
           if( getLogger().isLoggable(Level.FINE))
               getLogger().log(Level.FINE, t.getMessage(), t);
           throw new JAZNRuntimeException(t.getMessage(), t);
       }
       return;
   }

   /**
    * Grants <CODE>perm</CODE> to <CODE>grantee</CODE> in the security policy.
    *
    * @param grantee for whom the permission is to be granted.
    * @param perm is the permission to be granted.
    * @throws IllegalArgumentException if the grantee or permission is invalid
    * @throws SecurityException if the caller is not authorized to perform this
    *         operation.
    * @throws UnsupportedOperationException  If PolicyManager does not
    *         support dynamic updates to this policy.
    * @throws JAZNException if a generic error occurs while performing this
    *         operation.
    */
   public void grant(Grantee grantee, Permission perm) throws JAZNException
   {
      if( getLogger().isLoggable(Level.FINE))
          getLogger().log(Level.FINE, "JAAS-LDAP: Grant permission: " + perm +
              " to grantee: " + grantee);

      if( perm ==  null)
      {
          if( getLogger().isLoggable(Level.FINE))
              getLogger().log(Level.FINE,
                  "JAAS-LDAP: **ERROR** Attempt to grant NULL permission to grantee: " +
                  grantee);
          throw new IllegalArgumentException(
              Misc.getResourceBundle().getString("Invalid input arguments."));
      }

      SecurityManager sm = System.getSecurityManager();
      if (sm != null)
      {
         if( perm instanceof AdminPermission)
            sm.checkPermission(perm);
         else
            sm.checkPermission(new AdminPermission(perm));
      }

      PermissionEntry permEntry = new PermissionEntry(perm);
      GranteeEntry gteEntry = (grantee == null)?
          new GranteeEntry(null, null) :
          new GranteeEntry(grantee.getPrincipals(), grantee.getCodeSource());

      grant(gteEntry, permEntry);
   }

   protected void revoke(GranteeEntry gteEntry, PermissionEntry permEntry)
        throws JAZNException
   {
      if( getLogger().isLoggable(Level.FINE))
          getLogger().log(Level.FINE, "JAAS-LDAP: Revoke permission: " + permEntry +
              " from grantee: " + gteEntry);
      Decision dsn = new Decision(gteEntry);

      if( getLogger().isLoggable(Level.FINER))
          getLogger().log(Level.FINER, "dsn=" + dsn);

      if( dsn.doRealm() && dsn.doGlobal())
      {
         // error. cannot revoke permission from this grantee
         if( getLogger().isLoggable(Level.FINE))
             getLogger().log(Level.FINE, "JAAS-LDAP: **ERROR** Cannot grant permission: " +
                 permEntry + " to INVALID grantee: " + gteEntry );
         throw new IllegalArgumentException(
             Misc.getResourceBundle().getString("Invalid input arguments."));
      }

      LDAPPolicyManager policyMgr = new LDAPPolicyManager(getJAZNConfig());

      LDAPLocalPolicy policy = null;
      if( dsn.doRealm())
      {
           policy = (LDAPLocalPolicy)policyMgr.getRealmPolicy(dsn.getRealm());
      }
      else  // global policy
      {
           policy = (LDAPLocalPolicy)policyMgr.getGlobalPolicy();
      }

      policy.revoke(gteEntry, permEntry);
   }

   /**
    * Revokes <CODE>perm</CODE> from <CODE>grantee</CODE> in the security policy.
    *
    * @param grantee from whom the permission is to be revoked.
    * @param perm   is the permission to be revoked.
    * @throws IllegalArgumentException if the grantee or permission is invalid
    * @throws SecurityException if the caller is not authorized to perform this
    *         operation.
    * @throws UnsupportedOperationException  If PolicyManager does not
    *         support dynamic updates to this policy.
    * @throws JAZNException if a generic error occurs while performing this
    *         operation.
    */
   public void revoke(Grantee grantee, Permission perm) throws JAZNException
   {
       if( getLogger().isLoggable(Level.FINE))
           getLogger().log(Level.FINE, "JAAS-LDAP: Revoke permission: " + perm +
               " from grantee: " + grantee);

      if( perm == null)
      {
          if( getLogger().isLoggable(Level.FINE))
              getLogger().log(Level.FINE,
                  "JAAS-LDAP: **ERROR** Attempt to revoke NULL permission from grantee: " +
                  grantee);
          throw new IllegalArgumentException(
              Misc.getResourceBundle().getString("Invalid input arguments."));
      }
      if( grantee == null)
         grantee = new Grantee(null);

      SecurityManager sm = System.getSecurityManager();
      if (sm != null)
      {
         if( perm instanceof AdminPermission)
            sm.checkPermission(perm);
         else
            sm.checkPermission(new AdminPermission(perm));
      }

      PermissionEntry permEntry = new PermissionEntry(perm);
      GranteeEntry gteEntry = new GranteeEntry(grantee.getPrincipals(), grantee.getCodeSource());

      revoke(gteEntry, permEntry);
   }

    /**
     * Returns the set of permissions currently granted to <CODE>gteEntry</CODE>
     * of type <CODE>permCls</CODE>
     *
     * <p>Note that this is an expensive operation and should be called once
     *    for a <CODE>gteEntry</CODE>.</p>
     *
     * @param gteEntry whose permissions are to be retrieved
     * @param permCls limit the permissions to this permission class. If it is
     *          null it means all permissions of the grantee are to be returned.
     * @throws JAZNException if a generic error occurs while performing this
     *           operation.
     * @return <CODE>PermissionCollection</CODE> that contains the requested
     *           permissions, or null if none matches <CODE>permCls</CODE>.
     */
   public PermissionCollection getPermissions(GranteeEntry gteEntry, Class permCls)
       throws JAZNException
   {
      if( getLogger().isLoggable(Level.FINE))
          getLogger().log(Level.FINE, "JAAS-LDAP: Retrieve permissions for grantee: " +
              gteEntry + " restricted to permission class: " + permCls);
      PermissionCollection pc = getPermissions(gteEntry);

      if( permCls == null)
      {
          if( getLogger().isLoggable(Level.FINE))
              getLogger().log(Level.FINE, "JAAS-LDAP: Grantee: " + gteEntry +
                  " has permissions: " + pc);
          return pc;
      }

      // Get only matching permissions
      PermissionCollection results = null;
      for (Enumeration e = pc.elements(); e.hasMoreElements();)
      {
         Permission p = (Permission) e.nextElement();
         if (permCls.isInstance(p))
         {
            if (results == null)
               results = new Permissions();
            results.add(p);
         }
      }

      if( getLogger().isLoggable(Level.FINE))
          getLogger().log(Level.FINE, "JAAS-LDAP: Grantee: " + gteEntry +
              " has permissions: " + results);
      return results;
   }

    /**
     * Returns the set of permissions currently granted to <CODE>grantee</CODE>
     * of type <CODE>permCls</CODE>
     *
     * <p>Note that this is an expensive operation and should be called once
     *    for a <CODE>grantee</CODE>.</p>
     *
     * @param grantee whose permissions are to be retrieved
     * @param permCls limit the permissions to this permission class. If it is
     *          null it means all permissions of the grantee are to be returned.
     * @throws JAZNException if a generic error occurs while performing this
     *           operation.
     * @return <CODE>PermissionCollection</CODE> that contains the requested
     *           permissions.
     */
   public PermissionCollection getPermissions(Grantee grantee, Class permCls)
       throws JAZNException
   {
      GranteeEntry gteEntry =
          new GranteeEntry(grantee.getPrincipals(), grantee.getCodeSource());

      return getPermissions(gteEntry, permCls);
   }

    /**
     * Checks if <CODE>perm</CODE> has been granted to <CODE>gteEntry</CODE>.
     *
     * <p>Note that this is an expensive operation and should be used
     *    sparingly.</p>
     *
     * @param gteEntry for which the permission is to be checked
     * @param perm is the permission to check
     * @throws IllegalArgumentException if <CODE>perm</CODE> is null
     * @throws JAZNException if a generic error occurs while performing this
     *           operation.
     * @return <CODE>true</CODE> if grantee has the permission
     */
   public boolean hasPermission(GranteeEntry gteEntry, Permission perm)
       throws JAZNException
   {
      if(perm == null)
        throw new IllegalArgumentException(
            Misc.getResourceBundle().getString("Invalid input arguments."));
      PermissionCollection pc = getPermissions(gteEntry, null);
      boolean res = pc.implies(perm);

      if( !res && getLogger().isLoggable(Level.FINE))
      {
          getLogger().log(Level.FINE, "JAAS-LDAP: Permission check failure for grantee: " +
              gteEntry + " and permission: " + perm);
      }

      return res;
   }

   /**
    * Checks if <CODE>perm</CODE> has been granted to <CODE>grantee</CODE>.
    *
    * <p>Note that this is an expensive operation and should be used sparingly.
    *
    * @param grantee for which the permission is to be checked
    * @param perm is the permission to check
    * @throws IllegalArgumentException if <CODE>perm</CODE> is null
    * @throws JAZNException if a generic error occurs while performing this
    *         operation.
    * @return <CODE>true</CODE> if grantee has the permission
    */
   public boolean hasPermission(Grantee grantee, Permission perm)
                 throws JAZNException
   {
      GranteeEntry gteEntry =
          (grantee == null)?
          new GranteeEntry(null, null) :
          new GranteeEntry(grantee.getPrincipals(), grantee.getCodeSource());

      return hasPermission(gteEntry, perm);
   }

   public PermissionCollection getPermissions(GranteeEntry gteEntry)
        throws JAZNException
   {
       if( getLogger().isLoggable(Level.FINER))
           getLogger().log(Level.FINER, "gteEntry=" + gteEntry);

       Decision dsn = new Decision(gteEntry);

       Permissions resPerms = new Permissions();

       JAZNConfig config = getJAZNConfig();
       PolicyManager policyMgr = config.getPolicyManager();

       LDAPGlobalPolicy gblPolicy = (LDAPGlobalPolicy)policyMgr.getGlobalPolicy();
       gblPolicy.getPermissions(gteEntry, resPerms);

       if( dsn.doRealm())
       {
            LDAPRealmPolicy realmPolicy = (LDAPRealmPolicy)policyMgr.getRealmPolicy(dsn.getRealm());
            realmPolicy.getPermissions(gteEntry, resPerms);
       }

       if( getLogger().isLoggable(Level.FINE))
           getLogger().log(Level.FINE, "JAAS-LDAP: getPermissions(" + gteEntry + ")=" + resPerms);
       return resPerms;
   }

   public PermissionCollection getPermissions(Subject subject, CodeSource cs)
   {
       try
       {
           if( getLogger().isLoggable(Level.FINER))
               getLogger().log(Level.FINER, "subject=" + subject + ", cs=" + cs);

           GranteeEntry gteEntry =
                new GranteeEntry(subject == null? null : subject.getPrincipals(), cs);

           PermissionCollection pc = getPermissions(gteEntry);

           if( getLogger().isLoggable(Level.FINER))
               getLogger().log(Level.FINER, "for subject=" + subject + ", cs=" + cs +
                   ", pc=" + pc);

           return pc;
       }
       catch( JAZNException je)
       {
           if( getLogger().isLoggable(Level.FINE))
               getLogger().log(Level.FINE,
                   "JAAS-LDAP: Caught Exception: " + je.getMessage() +
                   " while retrieving permissions for subject: " + subject +
                   " and codesource: " + cs);

           if( getLogger().isLoggable(Level.FINE))
               getLogger().log(Level.FINE, je.getMessage(), je);

           return null;
       }
       catch( Throwable t)
       {
           if( getLogger().isLoggable(Level.FINE))
               getLogger().log(Level.FINE, t.getMessage(), t);

           if( getLogger().isLoggable(Level.FINE))
               getLogger().log(Level.FINE,
                   "JAAS-LDAP: Caught Exception: " + t.getMessage() +
                   " while retrieving permissions for subject: " + subject +
                   " and codesource: " + cs);

           return null;
       }
   }

   /**
    * Returns the set of permissions currently granted to a given code source
    * CodeSource source
    * <p>Note that this is an expensive operation
    *
    * @param codesource is the code source that has the permission
    * @return the permissions for the supplied code source
    */
   public PermissionCollection getPermissions(CodeSource codesource)
   {
       PermissionCollection pc = getPermissions(null, codesource);
       return pc;
   }

   /**
    * Returns the set of permissions currently granted to a given protection
    * domain
    * <p>Note that this is an expensive operation
    *
    * @param domain is the protection domain for which the permissions are
    *               computed
    * @return the permissions for the supplied domain
    */
   public PermissionCollection getPermissions(ProtectionDomain domain)
   {
       try
       {
           if( domain == null)
               return new Permissions();
           HashSet principalSet = null;
           Principal[] domainPrincipals = domain.getPrincipals();
           if( domainPrincipals != null && domainPrincipals.length != 0)
           {
               principalSet = new HashSet();
               for ( int i=0; i<domainPrincipals.length; i++)
               {
                   principalSet.add(domainPrincipals[i]);
               }
           }
           GranteeEntry gteEntry =
                new GranteeEntry(principalSet, domain.getCodeSource());
           PermissionCollection pc = getPermissions(gteEntry);
           return pc;
       }
       catch( JAZNException je)
       {
           if( getLogger().isLoggable(Level.FINE))
               getLogger().log(Level.FINE, je.getMessage(), je);

           if( getLogger().isLoggable(Level.FINE))
               getLogger().log(Level.FINE,
                   "JAAS-LDAP: Caught Exception: " + je.getMessage() +
                   " while retrieving permissions for domain: " + domain);
           return null;
       }
       catch( Throwable t)
       {
           if( getLogger().isLoggable(Level.FINE))
               getLogger().log(Level.FINE, t.getMessage(), t);

           if( getLogger().isLoggable(Level.FINE))
               getLogger().log(Level.FINE,
                   "JAAS-LDAP: Caught Exception: " + t.getMessage() +
                   " while retrieving permissions for domain: " + domain);
           return null;
       }
   }

   /* refresh the Policy object
    */
   public void refresh()
   {
      SecurityManager sm = System.getSecurityManager();
      if( sm != null)
          sm.checkPermission(new AuthPermission("refreshPolicy"));
   }

}
