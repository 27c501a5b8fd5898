package oracle.security.jazn.policy;

import java.util.Collection;

import oracle.security.jazn.JAZNException;

/**
 * The catalog of principal classes, each with its names described.
 * @see PrincipalClassDesc
 */
public interface PrincipalClassManager
{
  /** Returns the {@link PrincipalClassDesc}s of the catalog. */
  public Collection getPrincipalClasses() throws JAZNException;

  /** Adds a principal class. */
  public boolean addPrincipalClass(PrincipalClassDesc prinClassDesc) throws JAZNException;

  /** Returns the principal class of that name, or null. */
  public PrincipalClassDesc getPrincipalClass(String prinClassName);

  /** Removes the principal class of that name. */
  public boolean removePrincipalClass(String prinClassName, boolean cascade) throws JAZNException;
}
