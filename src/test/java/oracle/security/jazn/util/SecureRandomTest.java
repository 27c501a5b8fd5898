/*
 * Checks that this package's SecureRandom fills 64-byte buffers with bytes that are not all zero,
 * and that two successive calls give different bytes.
 */
package oracle.security.jazn.util;

import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class SecureRandomTest
{
    @Test
    public void producesSeededBytes()
    {
        SecureRandom rnd = new SecureRandom();
        byte[] a = new byte[64];
        byte[] b = new byte[64];
        rnd.nextBytes(a);
        rnd.nextBytes(b);
        assertFalse(Arrays.equals(a, new byte[64]));
        assertFalse(Arrays.equals(a, b));
        byte[] c = new byte[64];
        new SecureRandom().nextBytes(c);
        // A separately created instance must not repeat the first instance's output, so two
        // instances are not seeded alike.
        assertFalse(Arrays.equals(a, c));
    }
}
