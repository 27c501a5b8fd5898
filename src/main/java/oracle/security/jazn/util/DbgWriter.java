package oracle.security.jazn.util;

import java.io.PrintWriter;
import java.security.AccessControlContext;
import java.security.AccessController;

/**
 * Debug writer used by the JAZN exceptions to print, at FINER level, the
 * classes on the calling stack and the current access control context.
 */
public class DbgWriter extends PrintWriter
{
    private static DbgWriter s_dbgWriter;

    private DbgWriter()
    {
        super(System.err, true);
    }

    /** Returns the shared debug writer (on standard error). */
    public static synchronized DbgWriter getDbgWriter()
    {
        if (s_dbgWriter == null)
            s_dbgWriter = new DbgWriter();
        return s_dbgWriter;
    }

    /** Prints the calling stack, one frame a line. */
    public void printClassContextDetails()
    {
        StackTraceElement[] st = new Throwable().getStackTrace();
        for (int i = 1; i < st.length; i++)
            println("JAZN: at " + st[i]);
    }

    /** Prints the current access control context. */
    public void printACC()
    {
        AccessControlContext acc = AccessController.getContext();
        println("JAZN: AccessControlContext=" + acc);
    }
}
