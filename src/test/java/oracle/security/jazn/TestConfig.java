package oracle.security.jazn;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Test helper: a copy of the shipped config/ folder in a temp folder, and a
 * second JVM run on it.
 */
public class TestConfig
{
    /**
     * Folder holding the copied files; every name passed to the helpers below is resolved against
     * it.
     */
    public final File dir;

    public TestConfig(File dir) throws IOException
    {
        this.dir = dir;
        // Only these two files are copied. Files.copy fails when the target already exists, so
        // each folder can hold one TestConfig.
        for (String name : new String[] { "jazn.xml", "system-jazn-data.xml" })
            Files.copy(new File("config", name).toPath(), new File(dir, name).toPath());
    }

    public File file(String name)
    {
        return new File(dir, name);
    }

    public String read(String name) throws IOException
    {
        return new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.UTF_8);
    }

    /** Replaces text in a file of the copy. */
    public void edit(String name, String from, String to) throws IOException
    {
        String s = read(name);
        // Failing on missing text stops an outdated edit from leaving the file unchanged. Every
        // occurrence is replaced, not just the first.
        if (s.indexOf(from) < 0)
            throw new IllegalArgumentException(from);
        Files.write(file(name).toPath(), s.replace(from, to).getBytes(StandardCharsets.UTF_8));
    }

    public JAZNConfig config()
    {
        return new JAZNConfig(file("jazn.xml").getPath());
    }

    /**
     * Runs <code>mainClass</code> in a new JVM with this copy's jazn.xml as
     * the JVM's configuration; returns its output, failing on a non-zero exit.
     */
    public String runJVM(Class mainClass, String... args) throws Exception
    {
        return runJVM(0, mainClass, args);
    }

    /** As {@link #runJVM(Class, String...)}, failing unless it exits with <code>status</code>. */
    public String runJVM(int status, Class mainClass, String... args) throws Exception
    {
        Process p = startJVM(mainClass, args);
        // Output is read to end of stream before waiting, so a child that fills the pipe cannot
        // block. startJVM merges stderr into this stream.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor(60, TimeUnit.SECONDS);
        if (p.exitValue() != status)
            throw new AssertionError("exit " + p.exitValue() + ": " + out);
        return out;
    }

    /** Starts <code>mainClass</code> as {@link #runJVM(Class, String...)} does, without waiting. */
    public Process startJVM(Class mainClass, String... args) throws IOException
    {
        List cmd = new ArrayList();
        cmd.add(System.getProperty("java.home") + "/bin/java");
        cmd.add("-cp");
        cmd.add(System.getProperty("java.class.path"));
        // The child reads this copy's jazn.xml, so files it writes stay in the temp folder and
        // leave config/ untouched.
        cmd.add("-Doracle.security.jazn.config=" + file("jazn.xml").getPath());
        cmd.add(mainClass.getName());
        cmd.addAll(Arrays.asList(args));
        return new ProcessBuilder(cmd).redirectErrorStream(true).start();
    }
}
