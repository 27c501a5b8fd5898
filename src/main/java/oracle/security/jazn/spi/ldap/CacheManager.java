package oracle.security.jazn.spi.ldap;

import java.security.AccessController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.spi.ldap.util.CacheObject;
import oracle.security.jazn.spi.ldap.util.Cacheable;
import oracle.security.jazn.spi.ldap.util.LRUCache;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.SecurityLogger;

/**
 * The <code>CacheManager</code> class is a singleton-based class. 
 * It implements and provides caching services that performs basic 
 * operations like put(), get(), invalidate() and isPresent() on cache 
 * objects. Cache objects will be added with a key value and a corresponding 
 * object. Expired objects are periodically removed from the cache by a
 * background thread.
 *
 */
public final class CacheManager 
{


    // Logger
    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger() {return LOGGER;} // getLogger
    
    // The CacheManager instance
    static private CacheManager _cacheMgr = null;
    // Maps each component id to the LRUCache that holds its objects
    static private HashMap _cacheList;
    // Initial size of the cache list
    private static int _initialSize = 8;
    // default initial capacity of cache
    private static int _initialCapacity;
    // Default Load factor of cache
    private static float _loadFactor; 
    // Time interval for first clean up after start of cache
    private long _initialDelay;
    // Time interval for consecutive clean up
    private long _timeout;
    // Cache Objects periodic cleanup thread 
    static private PurgeThread _threadCleaner;
    
    /**
     * Returns the handle to the CacheManager Singleton object. 
     *  
     * @return <code>CacheManager</code>
     */
    static public synchronized CacheManager getCacheManager() {
        // The first call builds the singleton under the class lock, reads the cache settings and
        // starts the purge thread. If the constructor throws, _cacheMgr stays null and the next
        // call tries again.
        if (_cacheMgr == null)
            _cacheMgr = new CacheManager();
        return _cacheMgr;
    } // getCacheManager
    
    //----------------------------------------------------------------------------
    private CacheManager() {
        if (Dbg.PERF)
            System.out.println("Creating singleton CacheManager...");
        Object prop;
        prop = getJAZNProperty(
            Env.LDAP_CACHE_INITIAL_CAPACITY, 
            Env.LDAP_CACHE_INITIAL_CAPACITY_DEF
        );
        // A non-numeric property value throws NumberFormatException out of the constructor, so no
        // CacheManager is created.
        _initialCapacity = Integer.parseInt((String)prop);
        if (Dbg.PERF)
            System.out.println("CacheManager: initialCapacity="+_initialCapacity);
            
        prop = getJAZNProperty(
            Env.LDAP_CACHE_LOAD_FACTOR, 
            Env.LDAP_CACHE_LOAD_FACTOR_DEF
        );
        _loadFactor = Float.parseFloat((String)prop);
        if (Dbg.PERF)
            System.out.println("CacheMamager: loadfactor="+_loadFactor);
            
        prop = getJAZNProperty(
            Env.LDAP_CACHE_PURGE_INITIAL_DELAY,
            Env.LDAP_CACHE_PURGE_INITIAL_DELAY_DEF
        );
        _initialDelay = Long.parseLong((String) prop);
        if (Dbg.PERF)
            System.out.println("CacheManager: initialDelay="+_initialDelay);
            
        prop = getJAZNProperty(Env.LDAP_CACHE_PURGE_TIMEOUT, 
                               Env.LDAP_CACHE_PURGE_TIMEOUT_DEF
        );
        _timeout = Long.parseLong((String) prop);
        if (Dbg.PERF)
            System.out.println("CacheManager: purge timeout="+_timeout);
        
        // Create the hashMap for cache list.
        _cacheList = new HashMap(_initialSize);
        
        // Now start Purge Thread
        _threadCleaner = new PurgeThread();
        // Daemon, so the endless purge loop never keeps the JVM alive.
        _threadCleaner.setDaemon(true);
        if (Dbg.PERF)
            System.out.println("CacheManager: start thread cleaner");
        _threadCleaner.start();
    } // CacheManager
        
    /**
     * Runs the configuration read with this class's permissions rather than the caller's.
     */
    static final String getJAZNProperty(String name, String defaultValue)
    {
        return (String) AccessController.doPrivileged(
            new GetJAZNConfigPropertyAction(JAZNConfig.getJAZNConfig(), name, defaultValue)
        );
    }

    
    //----------------------------------------------------------------------------
    /** 
     * Retrieves an object from the specified component cache list
     * with the specified key value. Returns a null value if the object 
     * is not found in the cache.
     *
     * @param componentId The componentId of the component owning the cache.
     * @param key         key that identifies the object in the cache
     *
     * @return returns the Object which is encapsulated by the supplied key.
     * @throws JAZNException
     * @see #put(String,Object,Object)
     */
    public Object get(String componentId, Object key) throws JAZNException 
    {
        if (Dbg.PERF)
            System.out.println("CacheManger.get(componentId,key) "+componentId+"; "+key);
        Object m = _cacheList.get(componentId);
        CacheObject cacheObj = null;
        if (m != null)
        {
            synchronized(m)
            {
                // Locks the component's cache, the same monitor the purge thread holds while it
                // scans and removes entries.
                cacheObj = (CacheObject)((LRUCache)m).get(key);
            }
        }
        if (cacheObj != null)
        {      
            if (Dbg.PERF)
                System.out.println("CacheManger.get(componentId,key), returning "+cacheObj);
            // Expiry is not checked here; an expired object is still returned until the purge
            // thread removes it.
            return cacheObj.getObject();
        }
        return null;
    } // get
    
    //----------------------------------------------------------------------------
    /**
     * Stores an object into the specified component cache list.
     *
     * @param componentId The componentId of the component owning the cache.
     * @param key         key that identifies the object in the cache
     * @param val         The object to be stored in the cache.
     *
     * @exception JAZNException if exception occurs during cache access.
     * @see #get(String,Object)
     */
    public void put(String componentId, Object key, Object val) throws JAZNException 
    {
        if (Dbg.PERF)
            System.out.println("CacheManger.put(componentId,key,val) "+componentId+"; "+key + "; " + val);
        Object m = _cacheList.get(componentId);
        // Every stored value is wrapped, because the purge thread casts each map value to
        // Cacheable.
        CacheObject wrapper = new CacheObject(val);
        // A put for a component that was never registered is silently dropped.
        if (m != null)
            synchronized(m)
            {
                ((LRUCache)m).put(key, wrapper);
            }
    } // put
    
    //----------------------------------------------------------------------------
    /**
     * Returns true if an object exists in the cache for a given key 
     * else false.
     * 
     * @param componentId The componentId of the component owning the cache.
     * @param key         key that identifies the object in the cache
     *
     * @return true     if an object exists in the cache for the given key. 
     */
    public boolean isPresent (String componentId, Object key) 
    {
        if (Dbg.PERF)
            System.out.println("CacheManger.isPresent(componentId,key) "+componentId+"; "+key);
        Object m = _cacheList.get(componentId);
        if (m != null)
            return ((LRUCache)m).containsKey(key);
        return false;
    } // isPresent
    
    //----------------------------------------------------------------------------
    /** 
     * Removes the object with the supplied key value from the specified 
     * component cache list.
     *
     * @param componentId The componentId of the component owning the cache.
     * @param key         key that identifies the object in the cache
     */
    public void invalidate(String componentId, Object key) 
    {
        if (Dbg.PERF)
            System.out.println("CacheManger.invalidate(componentId,key) "+componentId+"; "+key);
        Object m = _cacheList.get(componentId);
        if (m != null)
            synchronized(m)
            {
                ((LRUCache)m).remove(key);
            }
    } // invalidate
    
    //----------------------------------------------------------------------------
    /** 
     * Removes all the objects currently stored in the component cache. 
     *
     * @param componentId The componentId of the component owning the cache.
     * @see #get(String,Object)
     */
    public void invalidate(String componentId) 
    {
        if (Dbg.PERF)
            System.out.println("CacheManger.invalidate(componentId) "+componentId);
        Object m = _cacheList.get(componentId);
        if (m != null)
            synchronized(m)
            {                 
                ((LRUCache)m).clear();
            }
    } // invalidate
    
    //----------------------------------------------------------------------------
    /**
     * Add componentId into the HashMap of cache list and register a cache 
     * with the associated component Id
     * 
     * @param componentId The componentId of the component owning the cache.
     */
     
    public void registerComponentCache (String componentId) 
    {
        // add the componentId key into the HashMap
        synchronized(_cacheList) {
        // Registering the same component again keeps the existing cache and its contents.
        if (!_cacheList.containsKey(componentId))
        {
            if (Dbg.PERF)
                System.out.println("CacheManager.registerComponentCache "+componentId);
            // Every component cache gets the same capacity and load factor, read once when the
            // singleton was built.
            LRUCache lc = new LRUCache(_initialCapacity, _loadFactor);
            _cacheList.put(componentId,lc);
        }
        }
    } // registerComponentCache
    
    //----------------------------------------------------------------------------
    private class PurgeThread extends Thread {
        // This method loops through the Cache objects continuously 
        // looking for Cache Objects that have expired and removes
        // them from the CacheList.
        public void run() {
            try {
                // The first scan waits _initialDelay milliseconds, and later scans wait _timeout
                // milliseconds.
                Thread.sleep(_initialDelay);
                while(true) {
                    if (Dbg.PERF)
                        System.out.println("PurgeThread Scanning for Expired Objects...");
                    Iterator allmaps;
                    synchronized(_cacheList) {
                        // Copies the caches under the list lock, so a component registered during
                        // a scan cannot disturb the iteration.
                        allmaps = new ArrayList(_cacheList.values()).iterator();
                    }
                    while(allmaps.hasNext())
                    {
                        Map map = (Map)allmaps.next();
                        // Each cache stays locked for its whole scan, so get, put and invalidate
                        // wait until it finishes.
                        synchronized(map) {
                            Set keySet = map.keySet();
                            Iterator keys = keySet.iterator();
            
                            while (keys.hasNext())
                            {            
                                Object key = keys.next();
                                Cacheable value = (Cacheable) map.get(key);
                 
                                if (value.expired())
                                {
                                    if (Dbg.PERF)
                                        System.out.println("ThreadCleaner Running. Found an Expired Object with key= "+ key);
                                    // Removes through the iterator, because a map.remove here
                                    // would make the next keys.next() throw
                                    // ConcurrentModificationException.
                                    keys.remove();
                                }
                            }    
                        }
                    }
                    Thread.sleep(_timeout);
                }
            } catch(Exception e) {
                // Any exception, including an interrupt, ends the loop for good, and after that
                // nothing is purged again. It is logged only at FINER.
                getLogger().log(Level.FINER, e.getMessage(), e);
            }
        } // run
    } // PurgeThread
    
}
