package oracle.security.jazn.util;

/**
 * An object kept in step with an external store: {@link MonitorService}
 * asks {@link #isOutOfSync()} and calls {@link #refresh()} when it is.
 */
public interface Synchronizable
{
    /** Returns whether the store changed since the object last read it. */
    public boolean isOutOfSync();

    /** Sets or clears the out-of-sync mark. */
    public void setOutOfSyncBit(boolean outOfSyncBit);

    /** Reads the object again from its store. */
    public void refresh();
}
