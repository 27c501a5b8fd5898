/*
 * Stand-in for Oracle's oracle.security.misc.Checksum (Oracle's security
 * library, not available here). JAZNInstallHelper decodes obfuscated (hex)
 * passwords with SHA(data, key). Here SHA is a keyed transform that is its
 * own inverse: the data XORed with a keystream of SHA-1(key || counter)
 * blocks, so applying it to a clear password gives the obfuscated bytes and
 * applying it again gives the password back.
 */
package oracle.security.misc;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Keyed obfuscation built on SHA-1.
 */
public class Checksum
{
    private Checksum()
    {
    }

    /**
     * XORs data with the SHA-1 keystream of a key; applying it twice with
     * the same key gives the data back.
     *
     * @param data the bytes to transform
     * @param key the key
     * @return the transformed bytes, as many as data
     */
    public static byte[] SHA(byte[] data, byte[] key)
    {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        byte[] out = new byte[data.length];
        byte[] block = null;
        int counter = 0;
        for (int i = 0; i < data.length; i++) {
            int pos = i % 20;
            if (pos == 0) {
                md.update(key);
                md.update((byte) (counter >>> 24));
                md.update((byte) (counter >>> 16));
                md.update((byte) (counter >>> 8));
                md.update((byte) counter);
                block = md.digest();
                counter++;
            }
            out[i] = (byte) (data[i] ^ block[pos]);
        }
        return out;
    }
}
