/*
 * Stand-in for Oracle Diagnostic Logging's ODLHandler (ODL, not available
 * here): a java.util.logging Handler that writes the records to files under
 * a directory. It hands on to a JDK FileHandler with a SimpleFormatter.
 */
package oracle.core.ojdl.logging;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/**
 * Appends log records to the file audit0.log in a directory.
 */
public class ODLHandler extends Handler
{
    private FileHandler _handler;

    /**
     * Creates the handler, making the directory if it does not exist.
     *
     * @param dir the directory of the log files
     */
    public ODLHandler(String dir)
    {
        new File(dir).mkdirs();
        try {
            _handler = new FileHandler(dir + "/audit%g.log", true);
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        _handler.setFormatter(new SimpleFormatter());
    }

    /**
     * Writes a record if this handler's level lets it through.
     *
     * @param record the record
     */
    public void publish(LogRecord record)
    {
        if (isLoggable(record)) {
            _handler.publish(record);
        }
    }

    /**
     * Flushes the log file.
     */
    public void flush()
    {
        _handler.flush();
    }

    /**
     * Closes the log file.
     */
    public void close()
    {
        _handler.close();
    }
}
