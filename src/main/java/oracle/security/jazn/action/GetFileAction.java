package oracle.security.jazn.action;

import java.io.File;
import java.security.PrivilegedAction;

/**
 * Creates an instance of java.io.File
 */
public class GetFileAction
  implements PrivilegedAction
{
  private File _parentFile;
  private String _parent;
  private String _child;

  /**
   * Creates an instance of java.io.File with the specified pathname.
   * @param file the specified pathname
   */
  public GetFileAction(String file)
  {
    this((File) null, file);
  }

  /**
   * Creates an instance of java.io.File with the specified parent
   * (of type File) and specified pathname.
   * @param parent the specified parent
   * @param child the specified pathname
   */
  public GetFileAction(File parent, String child)
  {
    _parentFile = parent;
    _child = child;
  }

  /**
   * Creates an instance of java.io.File with the specified parent
   * (of type String) and specified pathname.
   * @param parent the specified parent
   * @param child the specified pathname
   */
  public GetFileAction(String parent, String child)
  {
    _parent = parent;
    _child = child;
  }

  /**
   * Performs the specified action.  Returns the result of the specified action.
   */
 public Object run()
 {
   if (_parentFile != null)
     return new File(_parentFile, _child);
   else
     return new File(_parent, _child);
 }
}
