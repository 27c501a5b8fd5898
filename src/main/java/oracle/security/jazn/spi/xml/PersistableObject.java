/*
 * Keeps a JAZNConfig and forwards dirty-flag and persist calls to that config's JAZNProvider, so
 * every object sharing a provider shares one dirty state. conditionalPersist picks between writing
 * at once and only marking dirty for a later persist().
 */
package oracle.security.jazn.spi.xml;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.Persistable;
import oracle.security.jazn.spi.JAZNProvider;

/**
 * PersistableObject IS-A Persistable.
 *
 *
 */


public class PersistableObject
    implements Persistable {
    protected JAZNConfig _config;


    /**
     * A null config falls back to the shared JAZNConfig.getJAZNConfig(), as the no-argument
     * constructor does.
     */
    PersistableObject(JAZNConfig config) {
        if (config == null) {
            _config = JAZNConfig.getJAZNConfig();
        } else {
            _config = config;
        }
    }

    PersistableObject() {
        _config = JAZNConfig.getJAZNConfig();
    }


    public JAZNConfig getJAZNConfig() {
        return _config;
    }

    public JAZNProvider getJAZNProvider() {
        return getJAZNConfig().getJAZNProvider();
    }

    /**
     * The lock is on this object, but the flag lives on the provider, so objects sharing that
     * provider synchronize separately.
     */
    public synchronized void setDirtyBit() {
        getJAZNProvider().setDirtyBit();
    }

    public synchronized void setDirtyBit(boolean isDirty) {
        getJAZNProvider().setDirtyBit(isDirty);
    }

    public synchronized boolean isDirty() {
        return getJAZNProvider().isDirty();
    }

    public synchronized int getPersistenceMode() {
        return getJAZNConfig().getPersistenceMode();
    }

    public synchronized void conditionalPersist()
        throws JAZNException {
        // mode 2: persist immediately, otherwise only mark as dirty
        if (getPersistenceMode() == 2) {
            persist();
        } else {
            setDirtyBit();
        }
    }

    public synchronized void persist()
        throws JAZNException {
        getJAZNProvider().persist();
    }
}
