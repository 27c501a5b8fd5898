/*
 * Supplies random values through the java.util.Random interface, either by delegating to a
 * platform SHA1PRNG instance or by running its own generator built on OHSH. Each constructor picks
 * the path from the static jceAvailable flag, which the class initializer sets and forceJCA can
 * change. On the internal path a shared 256-byte pool is refilled from a SeedGenerator, 20-byte
 * windows are chosen through a permuted mask, and those windows are hashed with a per-instance
 * state to produce output blocks, each of which is added back into the state.
 */
package oracle.security.jazn.util;

import java.util.Random;

public final class SecureRandom extends java.util.Random {
    private static final int DIGEST_SIZE = 20;

    private static final int MAX_SEED_LEN   = 256; // should be > 255
    private static final int MY_SEED_LEN    = 20;
    /**
     * Mask offsets run from 0 to SEED_BOUNDARY-1, so a MY_SEED_LEN-byte window copied from
     * masterSeed always stays inside the 256-byte pool.
     */
    private static final int SEED_BOUNDARY  = MAX_SEED_LEN - DIGEST_SIZE;
    private static final int SEED_ENTROPY   = -32768;
    private static final int SEED_CYCLE     = 32768;
    private static final int MASK_ENTROPY   = -524288;
    private static final int MASK_CYCLE     = 524288;

    private static byte[] masterSeed; // large byte array for internal entropy
    private static byte[] mask;       // byte array which allows for expansion of seed entropy (collisions).
    /**
     * Unused mask entries sit below this index and used ones above it; zero forces a pool refill.
     */
    private static int maskRemaining;
    /**
     * Created on the first pool refill with mixCount loops, so setSunLoops only takes effect
     * before then.
     */
    private static SeedGenerator seedGen;

    private static boolean jceAvailable = false;
    private static boolean maskMixed    = false;
    private static int  mixCount        = 1;

    private OHSH hash;
    /**
     * Advanced only by the block path of engineNextBytes; checked against nextMixAt and the cycle
     * boundaries to decide when to reseed.
     */
    private int   count;
    /**
     * Buffers output for small requests; cursor is the next unread index, and MY_SEED_LEN marks
     * the cache empty.
     */
    private byte[] cache;

    private int   cursor;
    private byte[] state;
    private int nextMixAt = 1;
    private boolean mixDone = false;
    private Random myRandom;

    private int current;

    private java.security.SecureRandom realRandom = null;

    static {
        try {
            if (java.security.SecureRandom.getInstance("SHA1PRNG").getProvider().getName().startsWith("oracle.")) {
                jceAvailable = true;
            }
        } catch (Throwable t) {
            jceAvailable = false;
        }
        if (!jceAvailable) {
            masterSeed = new byte[MAX_SEED_LEN];
            mask = new byte[SEED_BOUNDARY];
            maskRemaining = 0;
            for (int count = SEED_BOUNDARY; count-->0;) {
                mask[count] = (byte) count;
            }
        }
    }

    /**
     * A static method to set the number of breaks provided to the
     * Sun Random Number Generator to mix up the internal entropy.
     * @param loops number of loops for the Sun RNG
     * @return false if loops is negative or the seed generator already exists
     */
    public static final synchronized boolean setSunLoops(int loops) {
        if (loops < 0) {
            return false;
        }
        if (seedGen != null) {
            return false;
        }
        mixCount = loops;
        return true;
    }

    public static final boolean forceJCA(boolean flag) {
        jceAvailable = flag;
        if (flag) {
            try {
                jceAvailable = (java.security.SecureRandom.getInstance("SHA1PRNG") != null);
            } catch (Throwable t) {
                jceAvailable = false;
            }
        }
        return jceAvailable;
    }

    protected final int next(int bits) {
        int ret = 0;
        if (bits <= 0) {
            return ret;
        }
        if (bits > 32) {
            bits = 32;
        }

        // The unsigned shift keeps the top bits, e.g. bits = 8 gives nextInt() >>> 24, a value in
        // 0..255.
        if (realRandom != null) {
            return (realRandom.nextInt() >>> (32 - bits));
        } 

        if (!mixDone) {
            checkMix((bits + 7) >> 3);
        }

        if (((bits + 7) >> 3) > (cache.length - cursor)) {
            engineNextBytes(cache, 0, MY_SEED_LEN);
        }

        // For bits = 12, 12 % 8 = 4 takes the low 4 bits of one byte, then 12 / 8 = 1 full byte is
        // shifted in, using the 2 bytes the refill check reserved.
        switch (bits % 8) {
         case 1: ret |= cache[cursor++] & 1; break;
         case 2: ret |= cache[cursor++] & 3; break;
         case 3: ret |= cache[cursor++] & 7; break;
         case 4: ret |= cache[cursor++] & 15; break;
         case 5: ret |= cache[cursor++] & 31; break;
         case 6: ret |= cache[cursor++] & 63; break;
         case 7: ret |= cache[cursor++] & 127; break;
        }
        for (int loops = bits / 8; loops-- > 0;) {
            ret = (ret << 8) | (cache[cursor++] & 0xff);
        }
        return ret;
    }

    public final void nextBytes(byte[] bytes) {
        if (realRandom!=null) {
            realRandom.nextBytes(bytes);
        } else {
            engineNextBytes(bytes, 0, bytes.length);
        }
    }

    /**
     * Spreads the seed little-endian into 32 bytes, stopping once the remaining value is zero:
     * 0x0102 gives 0x02, 0x01, then zeros. The shift sign-extends, so a negative seed fills bytes
     * 8..31 with 0xff.
     */
    public final void setSeed(long seed) {
        if (realRandom != null) {
            realRandom.setSeed(seed);
        } else if (mask != null) {
            byte[] bytes = new byte[32];
            int i = 0;
            while ((i < bytes.length) && (seed != 0)) {
                bytes[i++] = (byte)seed;
                seed >>= 8;
            }
            setSeed(bytes);
        }
    }
    public final void setSeed(byte[] bytes) {
        if (realRandom!=null) {
            realRandom.setSeed(bytes);
        } else {
            engineSetSeed(bytes);
        }
    }

//  Constructor
    public SecureRandom() {
        if (jceAvailable) {
            try {
                realRandom = java.security.SecureRandom.getInstance("SHA1PRNG");
            } catch (Exception e) {
                realRandom = null;
            }
        }
    }

    /**
     * Runs once for all instances, after seedGen reports done: each entry from index 1 up is
     * swapped with one at a random index no higher than its own. Clearing maskRemaining makes the
     * next chunk request refill the pool.
     */
    private static final synchronized boolean mixMask() {
        if (maskMixed) {
            return true;
        }
        if (!seedGen.isDone()) {
            return false;
        }
        for (int scan = 1; scan < mask.length; scan++) {
            int nextRand = seedGen.nextInt(scan + 1);
            byte temp = mask[nextRand];
            mask[nextRand] = mask[scan];
            mask[scan] = temp;
        }
        maskRemaining = 0;
        return maskMixed = true;
    }

//  Get seed chunk for entropy_mask
    private static final synchronized void getSeedChunk(int count, byte[] bytes) {
        int cursor = 0;

        if (maskRemaining == 0) {
            if (seedGen == null) {
                seedGen = new SeedGenerator(mixCount);
            }
            seedGen.nextBytes(masterSeed);
            maskRemaining = mask.length;
        }
        // The selector may be negative, so the remainder is moved into range: with 236 entries
        // left, -5 % 236 = -5 becomes 231.
        if ((cursor = (count % maskRemaining)) < 0) {
            cursor += maskRemaining;
        }
        // pick an unused mask entry and move it behind the remaining ones
        byte hnib = mask[cursor];
        mask[cursor] = mask[--maskRemaining];
        mask[maskRemaining] = hnib;
        // Mask entries are signed bytes, so & 0xff turns values above 127 back into offsets
        // 128..235.
        System.arraycopy(masterSeed, (int) hnib & 0xff, bytes, 0, bytes.length);
    }

    /**
     * Until mixing is settled, tries mixMask whenever count would reach nextMixAt, so attempts
     * happen at 1, 2, 4, ...; a success reinitializes from the shuffled mask.
     */
    private final void checkMix(int increment) {
        if (cache == null) {
            init(null);
        }
        if (!mixDone && ((count + increment) >= nextMixAt)) {
            mixDone = mixMask();
            if (mixDone) {
                init(null);
            } else if ((nextMixAt <<= 1) <= 0) {
                mixDone = true;
            }
        }
    }

//  init cache, state arrays
    private final void init(byte[] bytes) {
        if (hash == null) {
            reset();
        }
        cursor = MY_SEED_LEN;
        // The selector combines this instance's count with the unseeded myRandom and may be
        // negative.
        getSeedChunk(~count ^ myRandom.nextInt(), cache);
        hash.update(cache);
        if (bytes != null) {
            hash.update(bytes);
        }
        if (state==null) {
            state = new byte[MY_SEED_LEN];
            hash.digest(state, 0, state.length);
        } else {
            hash.digest(cache, 0, cache.length);
            mixState(state, cache, 0);
        }
    }

    private final void engineSetSeed(byte[] bytes) {
        init(bytes);
    }

    /**
     * Requests shorter than MY_SEED_LEN are served from cache; larger ones and cache refills are
     * produced as hash blocks, and the unread cache bytes are discarded.
     */
    private final void engineNextBytes(byte[] bytes, int ofs, int len) {
        if (!mixDone) {
            checkMix(len);
        }
        if (bytes == cache) {
            cursor = 0;
        } else {
            if (len < MY_SEED_LEN) {
                if (len > (cache.length - cursor)) {
                    engineNextBytes(cache, 0, cache.length);
                }
                System.arraycopy(cache, cursor, bytes, ofs, len);
                cursor += len;
                return;
            }
            cursor = MY_SEED_LEN;
        }
        int next = count + len;
        // Crossing a 32768 boundary of count reseeds: count = 32760 and len = 20 give next =
        // 32780, whose bits above 32767 differ, so init draws a new pool window; crossing a 524288
        // boundary feeds the whole mask into the hash instead.
        if ((len > SEED_CYCLE) || ((next & (~(SEED_CYCLE-1))) != (count & (~(SEED_CYCLE-1))))) {
            if ((len > MASK_CYCLE) || ((next & (~(MASK_CYCLE-1))) != (count & (~(MASK_CYCLE-1))))) {
                hash.update(mask);
            } else {
                init(null);
                if (bytes == cache) {
                    cursor = 0;
                }
            }
        }
        count += len;

        int iterCount = 0;
        // Each pass hashes state, writes the digest into the output and adds those output bytes
        // into state, so the next block differs.
        while (len >= MY_SEED_LEN) {
            hash.update(state);
            iterCount = hash.digest(bytes, ofs, len);
            mixState(state, bytes, ofs);
            ofs += iterCount;
            len  -= iterCount;
        }
        if ((len > 0) && (len < MY_SEED_LEN)) {
            engineNextBytes(bytes, ofs, len);
        }
    }

    private final void reset() {
        if (hash == null) {
            hash = new OHSH();
        } else {
            hash.reset();
        }
        if (myRandom == null) {
            myRandom = new Random();
        }
        if (cache == null) {
            cache = new byte[MY_SEED_LEN];
        }
        cursor = MY_SEED_LEN;
    }

    private final void mixState(byte[] state, byte[] seed, int seedOfs) {
        int carry = 1;
        int changed = 0;
        int iterCounter = MY_SEED_LEN;
        while (iterCounter-- > 0) {
            // Bytes are signed, so the carry comes from signed sums: -1 plus -1 with carry 0 gives
            // -2, stored as 0xfe with carry -1.
            int sum = state[iterCounter] + seed[seedOfs++] + carry;
            byte b = (byte) sum;
            changed |= (state[iterCounter] != b) ? 1 : 0;
            state[iterCounter] = b;
            carry = sum >> 8; //       will sign extend, much needed
        }
        if (changed == 0) {
            state[0]++; //        state unchanged, force a change
        }
    }
}
