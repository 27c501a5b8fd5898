package oracle.security.jazn.spi.xml;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import oracle.security.jazn.JAZNConfigException;

/**
 * Reversible obfuscation of the credentials kept in the XML data and
 * configuration files.
 * <p>
 * An obfuscated credential is an 8 byte salt followed by the clear bytes
 * XORed with a SHA-1 key stream of the key and the salt. The 902 format
 * (<code>ob</code>/<code>db</code>) and the 903 format
 * (<code>enc</code>/<code>dec</code>, written with a <code>{903}</code>
 * prefix) differ in their key. The <code>...Asc</code> forms take and give
 * the base64 text found in the files.
 */
public final class ChecksumHelper {

    private static final int SALT_LEN = 8;

    private static final byte[] KEY_902 = bytes("oracle.security.jazn.902");

    private static final byte[] KEY_903 = bytes("oracle.security.jazn.903");

    private static final SecureRandom s_random = new SecureRandom();

    private ChecksumHelper() {
    }

    /** Obfuscates a clear credential in the 902 format with a new salt. */
    public static byte[] ob(String clr) {
        return xform(KEY_902, newSalt(), bytes(clr), true);
    }

    /** Obfuscates a clear credential in the 902 format with the given salt. */
    public static byte[] ob(byte[] clr, byte[] salt) {
        return xform(KEY_902, salt, clr, true);
    }

    /** Gives back the clear bytes of a 902 credential. */
    public static byte[] db(byte[] cred) {
        return xform(KEY_902, cred, cred, false);
    }

    /** Obfuscates a clear credential in the 903 format with a new salt. */
    public static byte[] enc(String clr) {
        return enc(bytes(clr));
    }

    /** Obfuscates clear bytes in the 903 format with a new salt. */
    public static byte[] enc(byte[] clr) {
        return xform(KEY_903, newSalt(), clr, true);
    }

    /** Obfuscates clear bytes in the 903 format with the given salt. */
    public static byte[] encWithSalt(byte[] clr, byte[] salt) {
        return xform(KEY_903, salt, clr, true);
    }

    /** Gives back the clear bytes of a 903 credential made with the key (the default key when null). */
    public static byte[] dec(byte[] cred, byte[] key) {
        return xform(key == null ? KEY_903 : key, cred, cred, false);
    }

    /** Returns the base64 text of a 902 credential. */
    public static String obAsc(byte[] clr) {
        return Base64.getEncoder().encodeToString(xform(KEY_902, newSalt(), clr, true));
    }

    /** Returns the clear text of the base64 text of a 902 credential. */
    public static String dbAsc(String asc) {
        return string(db(Base64.getMimeDecoder().decode(asc)));
    }

    /** Returns the base64 text of a 903 credential. */
    public static String encAsc(byte[] clr) {
        return Base64.getEncoder().encodeToString(enc(clr));
    }

    /** Returns the base64 text of a 903 credential made with the key. */
    public static String encAsc(byte[] clr, byte[] key) {
        return Base64.getEncoder().encodeToString(xform(key == null ? KEY_903 : key, newSalt(), clr, true));
    }

    /** Returns the clear text of the base64 text of a 903 credential. */
    public static String decAsc(String asc) {
        return string(dec(Base64.getMimeDecoder().decode(asc), null));
    }

    private static byte[] newSalt() {
        byte[] salt = new byte[SALT_LEN];
        s_random.nextBytes(salt);
        return salt;
    }

    // encrypt: salt || data^stream; decrypt: (salt taken from the head of data) data[8..]^stream
    private static byte[] xform(byte[] key, byte[] salt, byte[] data, boolean encrypt) {
        if (data == null || salt == null || salt.length < SALT_LEN)
            throw new JAZNConfigException("Invalid credential.");
        int from = encrypt ? 0 : SALT_LEN;
        int len = data.length - from;
        if (len < 0)
            throw new JAZNConfigException("Invalid credential.");
        byte[] out = new byte[(encrypt ? SALT_LEN : 0) + len];
        int to = encrypt ? SALT_LEN : 0;
        if (encrypt)
            System.arraycopy(salt, 0, out, 0, SALT_LEN);
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] block = null;
            for (int i = 0; i < len; i++) {
                if (i % 20 == 0) {
                    md.update(key);
                    md.update(salt, 0, SALT_LEN);
                    md.update((byte) (i / 20));
                    block = md.digest();
                }
                out[to + i] = (byte) (data[from + i] ^ block[i % 20]);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new JAZNConfigException(e.getMessage());
        }
        return out;
    }

    private static byte[] bytes(String s) {
        try {
            return s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new JAZNConfigException(e.getMessage());
        }
    }

    private static String string(byte[] b) {
        try {
            return new String(b, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new JAZNConfigException(e.getMessage());
        }
    }
}
