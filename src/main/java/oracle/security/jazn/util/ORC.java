package oracle.security.jazn.util;

/**
 * Stream mixer used by {@link SeedGenerator}: an RC4 key schedule over the
 * gathered entropy, whose key stream is XORed into the output.
 */
final class ORC
{
    private final int[] _s = new int[256];
    private int _i;
    private int _j;

    /** Keys the mixer from the first <code>len</code> bytes of <code>key</code>. */
    void i(byte[] key, int len)
    {
        for (int k = 0; k < 256; k++)
            _s[k] = k;
        _i = 0;
        _j = 0;
        r(key, len);
    }

    /** Mixes more key material into the current state. */
    void r(byte[] key, int len)
    {
        if (len <= 0)
            return;
        int j = _j;
        for (int k = 0; k < 256; k++) {
            j = (j + _s[k] + key[k % len]) & 0xff;
            int t = _s[k];
            _s[k] = _s[j];
            _s[j] = t;
        }
        _j = j;
    }

    /** XORs the key stream into the first <code>len</code> bytes of <code>data</code>. */
    void x(byte[] data, int len)
    {
        for (int k = 0; k < len; k++) {
            _i = (_i + 1) & 0xff;
            _j = (_j + _s[_i]) & 0xff;
            int t = _s[_i];
            _s[_i] = _s[_j];
            _s[_j] = t;
            data[k] ^= (byte) _s[(_s[_i] + _s[_j]) & 0xff];
        }
    }
}
