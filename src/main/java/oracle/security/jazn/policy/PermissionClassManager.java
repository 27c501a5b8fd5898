package oracle.security.jazn.policy;

import java.util.Collection;

import oracle.security.jazn.JAZNException;

/**
 * The catalog of permission classes: each class with its targets and
 * actions described.
 * @see PermissionClassDesc
 */
public interface PermissionClassManager
{
  /** Returns the {@link PermissionClassDesc}s of the catalog. */
  public Collection getPermissionClasses() throws JAZNException;

  /** Adds a permission class. */
  public boolean addPermissionClass(PermissionClassDesc permClassDesc) throws JAZNException;

  /** Returns the permission class of that name, or null. */
  public PermissionClassDesc getPermissionClass(String permClassName);

  /** Removes the permission class of that name. */
  public boolean removePermissionClass(String permClassName, boolean cascade) throws JAZNException;
}
