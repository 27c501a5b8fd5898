package oracle.security.jazn.util;

import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 digest used by {@link SecureRandom} for its generator state.
 */
final class OHSH
{
    private final MessageDigest _md;

    OHSH()
    {
        try {
            _md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    void update(byte[] bytes)
    {
        _md.update(bytes);
    }

    void reset()
    {
        _md.reset();
    }

    /**
     * Completes the digest into <code>buf</code> at <code>ofs</code> and
     * returns the number of bytes written (20).
     */
    int digest(byte[] buf, int ofs, int len)
    {
        try {
            return _md.digest(buf, ofs, len);
        } catch (DigestException e) {
            throw new IllegalArgumentException(e.toString());
        }
    }
}
