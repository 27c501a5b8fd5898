/*
 * Keeps one lazily created service that holds weak references to registered Synchronizable objects
 * and polls them from a single daemon thread. On each pass the thread copies the shared list,
 * drops entries whose objects have been garbage collected, and calls refresh on any object that
 * reports isOutOfSync. An object whose check or refresh throws is removed from the list.
 * Registration and removal both lock the shared list, so callers can register from any thread
 * while the monitor is running.
 */
package oracle.security.jazn.util;

import java.lang.ref.WeakReference;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;

public class MonitorService
{
   private static final Logger LOGGER = SecurityLogger.getLogger();
   private static final Logger getLogger()
   {
      return LOGGER;
   }

   private static final int INIT_CAPACITY = 5;

   /**
    * Created on the first getService call; the synchronized accessor ensures only one instance and
    * one monitor thread exist.
    */
   private static MonitorService _monitorService;

   /**
    * Holds WeakReference entries only, so being registered does not keep an object alive; every
    * access locks on this list.
    */
   private ArrayList _syncObjs;
   private MonitorThread _monitorThread;

   public static synchronized MonitorService getService()
   {
      if (_monitorService == null)
         _monitorService = new MonitorService();

      return _monitorService;
   }

   private MonitorService()
   {
      _syncObjs = new ArrayList(INIT_CAPACITY);
      // The thread starts at construction, before anything is registered; a pass over an empty
      // list simply sleeps.
      _monitorThread = new MonitorThread(this);
      //sets as daemon.
      //it's not expecting to do anything other than monitoring
      _monitorThread.setDaemon(true);
      _monitorThread.start();
   }

   //dumps _syncObjs content for debugging
   private void dump()
   {
      synchronized (_syncObjs)
      {
         int size = _syncObjs.size();

         getLogger().log(Level.FINER, "_syncObjs.size()=" + size);

         WeakReference wr;
         for (int i=0; i<size; i++)
         {
            wr = (WeakReference) _syncObjs.get(i);
            getLogger().log(Level.FINER, "_syncObjs[" + i + "]=" + wr +
                            " syncObj=" + wr.get());
         }
      }
   }

   /**
    * Register Synchronizable object.
    * MonitorService keeps a WeakReference to the given syncObj. MonitorService
    * will check, and if necessary sync, the registered Synchronizable object
    * periodically.
    */
   public void registerSynchronizable(Synchronizable syncObj)
   {
      if (getLogger().isLoggable(Level.FINER))
         getLogger().log(Level.FINER, "syncObj=" + syncObj);

      registerSynchronizableRef(new WeakReference(syncObj));
   }

   public void registerSynchronizableRef(WeakReference syncObjRef)
   {
      // Duplicates are not checked: registering the same reference twice adds two entries, and the
      // object is checked twice per pass.
      synchronized (_syncObjs)
      {
         //keep WeakReference
         _syncObjs.add(syncObjRef);
      }

      if (getLogger().isLoggable(Level.FINER))
         dump();
   }

   private Iterator iterator()
   {
      synchronized (_syncObjs)
      {
         // A snapshot lets the monitor loop walk entries without holding the lock, so
         // registrations during a pass cause no ConcurrentModificationException and are seen on
         // the next pass.
         final Iterator it = new ArrayList(_syncObjs).iterator();
         return new Iterator()
         {
            private Object cur;
            public boolean hasNext() { return it.hasNext(); }
            public Object next() { cur = it.next(); return cur; }
            public void remove()
            {
               // WeakReference keeps Object identity equality, so this removes the first live-list
               // entry that is the same reference last returned by next.
               synchronized (_syncObjs) { _syncObjs.remove(cur); }
            }
         };
      }
   }

   private static class MonitorThread extends Thread
   {
      private final MonitorService monitorService;
      /**
       * Pause between passes in milliseconds, as passed to Thread.sleep.
       */
      private int SLEEP_TIME;

      private MonitorThread(final MonitorService monitorService)
      {
         this.monitorService = monitorService;

         // Default used when the property is null or cannot be parsed.
         SLEEP_TIME = 1000;

         final String sleepIntervalStr = (String)
            AccessController.doPrivileged(
            new GetJAZNConfigPropertyAction(
               JAZNConfig.getJAZNConfig(),
               Env.MONITOR_SERVICE_SLEEP_INTERVAL,
               Env.MONITOR_SERVICE_SLEEP_INTERVAL_DEFAULT));

         if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER,
                    "monitor.service..sleep.duration=" + sleepIntervalStr);

         if (sleepIntervalStr != null)
            try
            {
               // For example, "500" gives half-second passes, while a non-numeric value such as
               // "abc" throws NumberFormatException, which is ignored, leaving 1000.
               SLEEP_TIME = Integer.valueOf(sleepIntervalStr).intValue();
            }
            catch (Exception e) {}

         if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "MonitorThread initialized.");
      }

      public void run()
      {
         try
         {
            Iterator iter = null;
            WeakReference syncObjRef = null;
            Synchronizable syncObj = null;
            while(true)
            {
               iter = monitorService.iterator();
               while (iter.hasNext())
               {
                  syncObjRef = (WeakReference) iter.next(); 
                  // Returns null once the registered object has been collected.
                  syncObj = (Synchronizable) syncObjRef.get();

                  try
                  {
                     //ALWAYS REMOVED IF THE REFERENCE IS GC'ED.
                     if (syncObj == null)
                     {
                        if (getLogger().isLoggable(Level.FINER))
                           getLogger().log(Level.FINER, "removing GC'ed ref=" + syncObjRef);

                        iter.remove();
                        continue;
                     }

                     if (syncObj.isOutOfSync())
                     {
                        if (getLogger().isLoggable(Level.FINER))
                           getLogger().log(Level.FINER, "syncObj=" + syncObj +
                                           " isOutOfSync()==TRUE");

                        syncObj.refresh();
                     }
                  }
                  catch (Throwable e)
                  {
                     if (getLogger().isLoggable(Level.FINER))                  
                        getLogger().log(Level.FINER, e.getMessage(), e);

                     try
                     {
                        // Only live objects are removed here; if removing a collected entry failed
                        // above, it stays in the list and is tried again on the next pass.
                        if (syncObj != null)
                        {
                           if (getLogger().isLoggable(Level.FINER))
                              getLogger().log(Level.FINER, "Error while " +
                                              "sync'ing: removing " +
                                              "syncObj=" + syncObj);

                           iter.remove();
                        }
                     }
                     catch (Throwable unexpected)
                     {
                        if (getLogger().isLoggable(Level.FINER))
                           getLogger().log(Level.FINER, unexpected.getMessage(), unexpected);
                     }
                  }
               }

               // An InterruptedException here escapes to the outer catch and ends the loop, so no
               // further polling happens; as a daemon thread it never blocks JVM exit.
               Thread.sleep(SLEEP_TIME);
            }
         }
         catch (Exception e)
         {
            //stop monitor
            if (getLogger().isLoggable(Level.FINER))
               getLogger().log(Level.FINER, e.getMessage(), e);
         }
      }
   }
}
