/*
 * Pools LDAP directory contexts, with one pool per JAZN configuration held in a static map and
 * created lazily by getPool. Callers take a context with acquireContext and hand it back with
 * releaseContext. When the stack of idle contexts is empty, a batch of new contexts is added. In
 * weak-reference mode, idle contexts are held only through WeakReference, so the garbage collector
 * may drop them. In strong mode, a running count of contexts is kept, contexts above a threshold
 * are closed on release, and contexts idle longer than a timeout are closed on acquire.
 */
package oracle.security.jazn.spi.ldap;

import java.lang.ref.WeakReference;
import java.security.AccessController;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.action.GetSystemPropertyAction;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.SecurityLogger;

class DirContextPool
{
    private JAZNConfig _config;
    private int _initSize;
    private int _incSize;
    /**
     * Chooses the mode: true holds idle contexts as WeakReference, false holds them directly and
     * enables the threshold, count and timeout logic.
     */
    private boolean _bWeakRef = true;

    /**
     * In strong mode, once _totalSize exceeds this value, releaseContext closes a returned context
     * instead of pooling it.
     */
    private int _threshold;
    /**
     * Idle timeout in milliseconds, read only in strong mode; 0 or less turns off last-used
     * stamping and the timeout check.
     */
    private int _timeout = 0;
    /**
     * Count of contexts created and not yet closed in strong mode, including checked-out ones; it
     * is not kept in weak-reference mode.
     */
    private int _totalSize = 0;
    
    /**
     * Idle contexts, holding WeakReference objects in weak mode and DirContext objects otherwise;
     * the most recently released one is handed out first.
     */
    private Stack _ctxSk;

    private static final int DEFAULT_INIT_SIZE = 5;
    private static final int DEFAULT_INC_SIZE  = 10;

    // Logger
    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger() {return LOGGER;} // getLogger

    //----------------------------------------------------------------------------
    /**
     * Reads properties for the supplied configuration.
     */
    private String getJAZNProperty(String name, String defaultValue)
    {
        return (String) AccessController.doPrivileged(
            new GetJAZNConfigPropertyAction(_config, name, defaultValue)
        );
    }

    //----------------------------------------------------------------------------
    /**
     * Reads system properties.
     */
    private String getSystemProperty(String name, String defaultValue)
    {
        return (String) AccessController.doPrivileged(
            new GetSystemPropertyAction(name, defaultValue)
        );
    }

    //----------------------------------------------------------------------------
    // Constructs a directory context pool based on JAZN configuration
    private DirContextPool(JAZNConfig config) throws JAZNException
    {
        if (config == null)
            _config = JAZNConfig.getJAZNConfig();
        else
            _config = config;
        int initSz = DEFAULT_INIT_SIZE;
        int incSz = DEFAULT_INC_SIZE;

        try
        {
            // The "-1" default marks the JAZN property as absent, so a negative value falls back
            // to the system property of the same name and then to its default.
            initSz = Integer.valueOf(getJAZNProperty(Env.JNDI_CTX_POOL_INIT_SIZE, "-1"));
            if (initSz < 0)
            {
                initSz = Integer.valueOf(getSystemProperty(
                    Env.JNDI_CTX_POOL_INIT_SIZE, Env.JNDI_CTX_POOL_INIT_SIZE_DEFAULT
                ));
            }

            incSz = Integer.valueOf(getJAZNProperty(Env.JNDI_CTX_POOL_INC_SIZE, "-1"));
            if (incSz < 0)
            {
                incSz = Integer.valueOf(getSystemProperty(
                    Env.JNDI_CTX_POOL_INC_SIZE, Env.JNDI_CTX_POOL_INC_SIZE_DEFAULT
                ));
            }

            String weakref = getJAZNProperty(
                Env.JNDI_CTX_POOL_WEAKREF_ENABLE, Env.JNDI_CTX_POOL_WEAKREF_ENABLE_DEFAULT
            );
            // Any value other than "false", ignoring case, keeps weak-reference mode on.
            if (weakref.equalsIgnoreCase("false"))
            _bWeakRef = false;

            _threshold = Integer.valueOf(getJAZNProperty(
                Env.JNDI_CTX_POOL_THRESHOLD_SIZE, Env.JNDI_CTX_POOL_THRESHOLD_SIZE_DEFAULT
            ));

            if (getLogger().isLoggable(Level.FINER))
            {
                getLogger().log(Level.FINER, "DirContextPool: _bWeakRef = " + _bWeakRef + "; threshold = " + _threshold);
            }

            if (!_bWeakRef)
            {
                // The timeout is read only when weak references are off, since only that mode
                // stamps and checks last-used times.
                _timeout = Integer.valueOf(getJAZNProperty(
                    Env.JNDI_CTX_POOL_TIMEOUT, Env.JNDI_CTX_POOL_TIMEOUT_DEFAULT
                ));
                if (getLogger().isLoggable(Level.FINER))
                    getLogger().log(Level.FINER, "DirContextPool: timeout = " + _timeout);
            }
        }
        catch (Exception e)
        {
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, e.getMessage(), e);

            // A parse failure anywhere above, such as a NumberFormatException, resets all settings
            // to fixed values, including a threshold of 100.
            initSz = DEFAULT_INIT_SIZE;
            incSz = DEFAULT_INC_SIZE;
            _bWeakRef = true;
            _threshold = 100;  //XXX still hardcode
        }

        // Zero is treated like a bad value: for example, initSz 0 becomes 5 and incSz 0 becomes
        // 10.
        _initSize = (initSz > 0) ? initSz : DEFAULT_INIT_SIZE;
        _incSize  = (incSz > 0) ? incSz : DEFAULT_INC_SIZE;

        _ctxSk = new Stack();
        // Contexts are created eagerly, so a failure here propagates out of the constructor, and
        // getPool then stores no pool.
        addContexts(_initSize);
    }

    JAZNConfig getJAZNConfig()
    {
        return _config;
    }


    //----------------------------------------------------------------------------
    // Adds directory contexts to the pool
    private void addContexts(int incSize) throws JAZNException
    {
        if (getLogger().isLoggable(Level.FINER))
            getLogger().log(
                Level.FINER,
                "**WARNING** DirContextPool is empty. Adding new Contexts."
            );

        DirContext ctx = null;
        if (_bWeakRef)
        {
            for (int i = 0; i < incSize; i++)
            {
                // Each iteration makes a fresh context through LDAPContext.getDirContext for this
                // pool's config.
                LDAPContext.getLDAPContext(getJAZNConfig());
                ctx = LDAPContext.getDirContext(getJAZNConfig());

                // Only a weak reference is stored, so an idle context may be collected and later
                // turn up as null in acquireContext.
                WeakReference ref = new WeakReference(ctx);
                _ctxSk.add(ref);
            }
        }
        else
        {
            for (int i = 0; i < incSize; i++)
            {
                LDAPContext.getLDAPContext(getJAZNConfig());
                ctx = LDAPContext.getDirContext(getJAZNConfig());

                if (ctx != null && (_timeout > 0))
                {
                    if (getLogger().isLoggable(Level.FINER))
                        getLogger().log(
                            Level.FINER,
                            "Directory context "+ctx+" started tracking last used time at " + new Date(System.currentTimeMillis())
                        );
                    try
                    {
                        // The creation time is stamped into the context environment under a pool
                        // key so that acquireContext can measure idle time.
                        ctx.addToEnvironment(Env.JAZN_JNDI_CTX_LAST_USED_TIME, (Long)(new Long(System.currentTimeMillis())));
                    }
                    catch (NamingException ne)
                    {
                        throw new JAZNNamingException(ne);
                    }
                }

                _ctxSk.add(ctx);
            }
            // The count grows by the full batch size, because every iteration adds one context.
            _totalSize += incSize;
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "** addContext["+this+"] total context = "+ _totalSize);
        }
    }

    
    //----------------------------------------------------------------------------
    /**
     * Returns the initial pool size.
     */
    int getInitialSize()
    {
        return _initSize;
    }


    //----------------------------------------------------------------------------
    /**
     * Returns the pool increment size.
     */
    int getIncrementSize()
    {
        return _incSize;
    }


    //----------------------------------------------------------------------------
    private static HashMap _poolMap = new HashMap();

    //----------------------------------------------------------------------------
    // Gets an instance of directory context pool based on a config object.
    static synchronized DirContextPool getPool(JAZNConfig config) throws JAZNException
    {
        if (config == null)
            throw new IllegalArgumentException();

        // Repeated calls with the same config return the same pool, so all its users share one
        // stack of contexts.
        if (_poolMap.containsKey(config))
            return (DirContextPool) _poolMap.get(config);

        DirContextPool pool = new DirContextPool(config);
        _poolMap.put(config, pool);
        return pool;
    }


    //----------------------------------------------------------------------------
    // Invalidates/removes the context pool associated with the specified config
    // and closes its contexts.
    static void invalidatePool(JAZNConfig config)
    {
        if (config == null)
            throw new IllegalArgumentException();

        DirContextPool p = null;
        // This is the same lock that the static synchronized getPool uses, so a pool cannot be
        // handed out while it is being removed. Closing happens outside this lock, under the
        // pool's own lock.
        synchronized (DirContextPool.class)
        {
            if (_poolMap.containsKey(config))
                p = (DirContextPool) _poolMap.remove(config);
        }
        
        // p is out of _poolMap.  Logically no one else will have it.
        if (p != null)
            p.closeContexts();
    }


    //----------------------------------------------------------------------------
    protected synchronized void closeContexts()
    {
        // Only idle contexts on the stack are closed; contexts that are checked out are not
        // touched. Exceptions from close are ignored so that every remaining entry is still
        // processed.
        if (_bWeakRef)
        {
            while (!_ctxSk.empty())
            {
                WeakReference ref = (WeakReference)_ctxSk.pop();
                DirContext ctx = (DirContext)ref.get();
                try
                {
                    if (ctx != null)
                        ctx.close();
                }
                catch (NamingException na)
                {
                }
            }
        }
        else
        {
            while (!_ctxSk.empty())
            {
                DirContext ctx = (DirContext)_ctxSk.pop();
                try
                {
                    ctx.close();
                }
                catch (NamingException na)
                {
                }
                _totalSize--;
            }
        }
    }

    //----------------------------------------------------------------------------
    // Gets a directory context from pool.
    synchronized DirContext acquireContext() throws JAZNException, JAZNNamingException, CommunicationException
    {
        DirContext dctx = null;
        try {

        long begin_time = 0;
        long end_time = 0;

        // The loop repeats until a usable context is found. Cleared weak references and timed-out
        // contexts are discarded, and an empty stack is refilled with _incSize new contexts.
        while (dctx == null)
        {
            // If ctx stack is empty (i.e. all contexts are being used), create more ctx
            if (_ctxSk.isEmpty())
                addContexts(_incSize);

            if (_bWeakRef)
            {
                // Cleared references are popped and dropped. If every one is cleared, the stack
                // empties, and the next pass of the outer loop adds fresh contexts.
                while (dctx == null && !_ctxSk.isEmpty())
                {
                    WeakReference ref = (WeakReference)_ctxSk.pop();
                    dctx = (DirContext)ref.get();
                }
            }
            else
            {
                dctx = (DirContext)_ctxSk.pop();
                if (_timeout > 0)
                {
                    Hashtable env = dctx.getEnvironment();

                    if (env != null)
                    {
                        Long lastused = (Long)dctx.getEnvironment().get(Env.JAZN_JNDI_CTX_LAST_USED_TIME);

                        if (lastused != null)
                        {
                            if (getLogger().isLoggable(Level.FINER))
                                getLogger().log(
                                    Level.FINER,
                                    "Directory context "+dctx+" last used at " + new Date(lastused.longValue())
                                );

                            // For example, with _timeout 60000 and a context last stamped 90000 ms
                            // ago, 60000 < 90000 holds, so the context is closed, the count drops
                            // and the outer loop tries the next one.
                            if (_timeout < (System.currentTimeMillis() - lastused.longValue()))
                            {
                                // Close the timed out context before discarding it.
                                getLogger().log(
                                    Level.INFO,
                                    "Closing directory context "+dctx+" that has been idle >= " + _timeout + "ms"
                                );
                                try
                                {
                                    dctx.close();
                                }
                                catch (NamingException ne)
                                {
                                }
                                _totalSize--;
                                // Try again
                                dctx = null;
                            }
                            else
                            {
                                // The stamp is refreshed when a context is handed out, so idle
                                // time is measured from its last acquisition.
                                dctx.addToEnvironment(Env.JAZN_JNDI_CTX_LAST_USED_TIME, (Long)(new Long(System.currentTimeMillis())));
                            }
                        }
                        else
                        {
                            // A context without a stamp is still handed out, but without the
                            // timeout check.
                            getLogger().log(
                                Level.WARNING,
                                "Context pool timeout not enforced as last used time cannot be retrieved from directory context "+dctx
                            );
                        }
                    }
                    else
                    {
                        getLogger().log(
                            Level.WARNING,
                            "Context pool timeout not enforced as environment cannot be retrieved from directory context "+dctx
                        );
                    }
                }
            }
        }
        }
        catch(JAZNNamingException e)
        {
            // A CommunicationException is unwrapped and thrown as itself, so callers can catch it
            // apart from other naming failures.
            if(e.getNamingException() instanceof CommunicationException)
                throw (CommunicationException)e.getNamingException();
            throw e;
        }
        catch(NamingException ne)
        {
            // Errors from getEnvironment or addToEnvironment arrive here and are wrapped.
            throw new JAZNNamingException(ne);
        }
        return dctx;
    }

    
    //----------------------------------------------------------------------------
    // Releases an instance of directory context back to the pool.
    synchronized void releaseContext(DirContext ctx) throws JAZNException
    {
        // This is when using WeakReference
        if (_bWeakRef)
        {
            // In weak mode, every context goes back on the stack, with no threshold check.
            WeakReference ref = new WeakReference(ctx);
            _ctxSk.push(ref);
            return;
        }

        // For example, with _threshold 100 and _totalSize 101, the context is closed and the count
        // drops to 100. The next release sees 100, which is not above 100, so it is pooled.
        if (_totalSize > _threshold)
        {
            _totalSize--;
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(
                    Level.FINER,
                    "releaseContext["+this+" total size is larger than threshold, " +
                    "release ctx. total is "+_totalSize
                );
            // Release context when # of contexts is over the threshold
            try
            {
                ctx.close();
            }
            catch (NamingException nne)
            {
                ;
            }
        }
        else
        {
            // Release the context to the pool
            _ctxSk.push(ctx);
        }
    }

}
