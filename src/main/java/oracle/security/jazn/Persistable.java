package oracle.security.jazn;

/**
 * An object whose state can be written to its store. Changes set the dirty
 * bit; {@link #persist()} writes them.
 */
public interface Persistable
{
  /** Marks the object as changed. */
  public void setDirtyBit();

  /** Sets or clears the changed mark. */
  public void setDirtyBit(boolean isDirty);

  /** Returns whether the object has unsaved changes. */
  public boolean isDirty();

  /** Writes the object to its store. */
  public void persist() throws JAZNException;
}
