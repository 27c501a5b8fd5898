package oracle.security.jazn.spi;

import java.security.AccessController;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.Persistable;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.MonitorService;
import oracle.security.jazn.util.PersistenceService;
import oracle.security.jazn.util.SecurityLogger;
import oracle.security.jazn.util.Synchronizable;

/**
 * The <code>JAZNProvider</code> encapsulates JAZN service providers.
 * The following JAZN service providers are available:
 *<ul>
 *<li>{@link RealmManager}</li>
 *<li>{@link PolicyManager}</li>
 *<li>{@link PrincipalClassManager}</li>
 *<li>{@link PermissionClassManager}</li>
 *<li>{@link LoginModuleManager}</li>
 *</ul>
 *
 * @see oracle.security.jazn.JAZNConfig
 */
public abstract class JAZNProvider implements Persistable, Synchronizable
{
  private final static Logger LOGGER = SecurityLogger.getLogger();

  private static final Logger getLogger()
  { return LOGGER; }

  public static interface Type
  {
    public final static int UNKNOWN = -1;
    public final static int XML     = 0;
    public final static int LDAP    = 1;
    public final static int GENERIC = 2;
    public final static int CUSTOM  = 4;
  }

  public int getProviderType(String type)
  {
    if (type.equalsIgnoreCase("XML"))
    { return Type.XML; }
    if (type.equalsIgnoreCase("LDAP"))
    { return Type.LDAP; }
    if (type.equalsIgnoreCase("GENERIC"))
    { return Type.GENERIC; }
    if (type.equalsIgnoreCase("CUSTOM"))
    { return Type.CUSTOM; }

    return Type.UNKNOWN;
  }

  protected JAZNConfig _jaznConfig;

  public JAZNProvider(JAZNConfig jaznConfig)
  {
    if (jaznConfig == null)
    { _jaznConfig = JAZNConfig.getJAZNConfig(); }
    else
    { _jaznConfig = jaznConfig; }
  }

  private String getJAZNProperty(String name)
  { return getJAZNProperty(name, null); }

  private String getJAZNProperty(String name, String defaultValue)
  { return (String) AccessController.doPrivileged(new GetJAZNConfigPropertyAction(_jaznConfig, name, defaultValue)); }



  protected void registerPersistable(Persistable pstObj)
  {
    String pst = getJAZNProperty(Env.PERSISTENCE, Env.PERSISTENCE_DEFAULT);
    if (getLogger().isLoggable(Level.FINER))
    { getLogger().log(Level.FINER, new StringBuffer().append("pst=").append(pst).append(" pstObj=").append(pstObj).toString()); }

    // persist JAZN at the end of the Java session (i.e., on exit)
    if (pst.equalsIgnoreCase(Env.PERSISTENCE_VM_EXIT))
    {
      PersistenceService pstSvc = PersistenceService.getService();
      pstSvc.registerPersistable(pstObj);
      if (getLogger().isLoggable(Level.FINER))
      { getLogger().log(Level.FINER, new StringBuffer().append("Registered pstObj=").append(pstObj).toString()); }
    }
  }

  protected void registerSynchronizable(Synchronizable syncObj)
  {
    String extSync = getJAZNProperty(Env.EXT_SYNC,      Env.EXT_SYNC_DEFAULT);
    String monSvc  = getJAZNProperty(Env.MONITOR_SERVICE, Env.MONITOR_SERVICE_DEFAULT);


    if (getLogger().isLoggable(Level.FINER))
    { getLogger().log(Level.FINER, new StringBuffer().append("extSync=").append(extSync).append(" monSvc=").append(monSvc).append(" syncObj=").append(syncObj).toString()); }

    // if external synch is turned on and the monitor service is enabled,
    // register the object with the monitor service
    if ((  extSync.equalsIgnoreCase("true") ||
           extSync.equalsIgnoreCase("ON"))
         && monSvc.equalsIgnoreCase("true"))
    {
      MonitorService monitorService = MonitorService.getService();
      monitorService.registerSynchronizable(syncObj);
      if (getLogger().isLoggable(Level.FINER))
      { getLogger().log(Level.FINER, new StringBuffer().append("Registered syncObj=").append(syncObj).toString()); }
    }
  }


  public final JAZNConfig getJAZNConfig()
  { return _jaznConfig;}

  public int hashCode()
  { return getJAZNConfig().hashCode(); }

  public boolean equals(Object obj)
  {
    if (obj instanceof JAZNProvider == false)
    { return false; }

    JAZNProvider that = (JAZNProvider) obj;
    return getJAZNConfig().equals(that.getJAZNConfig());
  }

  /**
   * return the LoginModuleManager controlled by this provider
   */
  public abstract LoginModuleManager getLoginModuleManager();

  /**
   * return the RealmManager controlled by this provider
   */
  public abstract RealmManager getRealmManager();

  /**
   * return the global Policy controlled by this provider
   */
  public abstract JAZNPolicy getPolicy();

  /**
   * return the PolicyManager controlled by this provider
   */
  public abstract PolicyManager getPolicyManager();

  /**
   * return the PermissionClassManager controlled by this provider
   */
  public abstract PermissionClassManager getPermissionClassManager();

  /**
   * return the PrincipalClassManager controlled by this provider
   */
  public abstract PrincipalClassManager getPrincipalClassManager();

  protected boolean _isDirty;

  /**
   * returns the "dirty" bit, indicating if the JAZNProvider has changed
   * after it was persisted.
   * @return boolean true if dirty - has changed since it was persisted
   */
  public boolean isDirty()
  { return _isDirty; }

  /**
   * set the "isDirty" bit, used to indicate that the JAZNProvider has changed
   */
  public void setDirtyBit()
  { setDirtyBit(true); }

  /**
   * set the "isDirty" bit
   * @param isDirty boolean true if dirty - has changed since it was persisted
   */
  public void setDirtyBit(boolean isDirty)
  { _isDirty = isDirty; }

  /**
   * persist into the backing store.
   */
  public abstract void persist()
    throws JAZNException;

  /**
   * set the out-of-sync state; does nothing by default.
   */
  public void setOutOfSyncBit(boolean outOfSyncBit)
  { /* not implemented*/ }

  /**
   * return the out-of-sync state; always false by default.
   * @return boolean true if out of sync
   */
  public boolean isOutOfSync()
  { return false; }

  /**
   * refresh from the underlying store; does nothing by default.
   */
  public void refresh()
  { /* not implemented */ }

}
