/*
 * Keeps a process-wide list of weak references to Persistable objects and saves the dirty ones
 * when the JVM shuts down. The single instance is created lazily, and its constructor registers
 * PersistenceThread as a shutdown hook. At shutdown that thread locks the service, drops cleared
 * references and calls persist() on each live object that reports itself dirty. Failures are
 * logged at FINER and never stop the loop.
 */
package oracle.security.jazn.util;

import java.lang.ref.WeakReference;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.Persistable;

public class PersistenceService
{
   private static final Logger LOGGER = SecurityLogger.getLogger();
   private static final Logger getLogger()
   {
      return LOGGER;
   }

   /**
    * Created once under the class lock in getService, so the shutdown hook is registered only once
    * per JVM.
    */
   private static PersistenceService _persistService = null;

   private static final int INIT_CAPACITY = 5;

   /**
    * Holds only WeakReference entries, so registration does not keep a Persistable alive; cleared
    * entries are pruned only by the shutdown thread.
    */
   private ArrayList _pstObjs;

   public static synchronized PersistenceService getService()
   {
      if (_persistService == null)
         _persistService = new PersistenceService();

      return _persistService;
   }

   private PersistenceService()
   {
      _pstObjs = new ArrayList(INIT_CAPACITY);

      //prepare persistence thread. this thread is registered as a VM
      //shutdown hook and runs before VM shutdown
      AccessController.doPrivileged(
         new PrivilegedAction()
         {
            public Object run()
            {
               // Inside doPrivileged the hook registration is checked against this class's own
               // permissions, so callers of getService need not hold the shutdown-hook permission.
               Runtime.getRuntime().addShutdownHook(new PersistenceThread());

               return null;
            }
         }
      );

      if (getLogger().isLoggable(Level.FINER))
         getLogger().log(Level.FINER, "PersistenceThread as Shutdownhook " +
                         "registered.");
   }

   //dumps _pstObjs content for debugging
   private synchronized void dump()
   {
      // Called only when FINER logging is enabled; the lock is reentrant, so calling it from
      // registerPersistableRef is allowed.
      int size = _pstObjs.size();

      getLogger().log(Level.FINER, "_pstObjs.size()=" + size);

      WeakReference wr;
      for (int i=0; i<size; i++)
      {
         wr = (WeakReference) _pstObjs.get(i);
         getLogger().log(Level.FINER, "_pstObjs[" + i + "]=" + wr +
                         " pstObj=" + wr.get());
      }
   }

   /**
    * Register Persistable object.
    * PersistenceService keeps a WeakReference to the given pstObj. PersistenceService
    * will persist the registered Persistable object before VM shutdown.
    */
   public synchronized void registerPersistable(Persistable pstObj)
   {
      if (getLogger().isLoggable(Level.FINER))
         getLogger().log(Level.FINER, "pstObj=" + pstObj);

      registerPersistableRef(new WeakReference(pstObj));
   }

   /**
    * References are not checked for duplicates or cleared referents; each added entry is visited
    * separately at shutdown.
    */
   public synchronized void registerPersistableRef(WeakReference pstObjRef)
   {
      //keep WeakReference
      _pstObjs.add(pstObjRef);

      if (getLogger().isLoggable(Level.FINER))
         dump();
   }

   /**
    * Returns a live iterator over the list; callers must hold the service lock while iterating, as
    * PersistenceThread does, or a concurrent registration would invalidate it.
    */
   synchronized Iterator iterator()
   {
      return _pstObjs.iterator();
   }

   private static class PersistenceThread extends Thread
   {
      public void run()
      {
         // Holding the service lock for the whole loop blocks new registrations while the final
         // save runs.
         PersistenceService persistService = PersistenceService.getService();
         synchronized (persistService)
         {
            Iterator iter = persistService.iterator();
            WeakReference pstObjRef = null;
            while (iter.hasNext())
            {
               pstObjRef = (WeakReference) iter.next(); 
               final Persistable pstObj = (Persistable) pstObjRef.get();

               try
               {
                  //ALWAYS REMOVED IF THE REFERENCE IS GC'ED.
                  if (pstObj == null)
                  {
                     if (getLogger().isLoggable(Level.FINER))
                        getLogger().log(Level.FINER, "removing GC'ed ref=" + pstObjRef);

                     iter.remove();
                     continue;
                  }

                  // Clean objects are skipped and left in the list.
                  if (pstObj.isDirty())
                  {
                     //exceptions from persist() are only logged, not propagated
                     AccessController.doPrivileged(
                        new PrivilegedAction()
                        {
                           public Object run()
                           {
                              try
                              {
                                 pstObj.persist();
                              }
                              catch (JAZNException je)
                              {
                                 if (getLogger().isLoggable(Level.FINER))
                                    getLogger().log(Level.FINER, je.getMessage(), je);
                              }

                              return null;
                           }
                        }
                     );
                  }
               }
               catch (Throwable e)
               {
                  if (getLogger().isLoggable(Level.FINER))                  
                     getLogger().log(Level.FINER, e.getMessage(), e);
               }
            }
         }
      }
   }
}
