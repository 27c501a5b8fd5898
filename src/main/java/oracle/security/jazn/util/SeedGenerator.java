/*
 * Produces seed bytes by gathering clock, free and total memory, local address and host-name bytes
 * into an entropy buffer, then post-processing them. The constructor resolves the host under
 * doPrivileged, sizes the entropy and scratch buffers, and can start a chain of background
 * SecureRandom warm-ups that fill seedRandoms one slot at a time and finally set mixDone.
 * nextBytes calls getSystemEntropy repeatedly; each call writes a 17-byte header and then runs one
 * of seven randomly chosen seedStrategy routines over the shared entropy and scratch buffers.
 * Until mixDone is set, output is XORed with a rotating multiplicative value; after that, with the
 * warmed-up generators taken in turn.
 */
package oracle.security.jazn.util;

import java.net.InetAddress;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Random;

final class SeedGenerator {
    // local address / host name
    private long localAddr;
    /**
     * If the host name is longer than 64 bytes, its length sets the size of entropy and scratch.
     */
    private byte[] hostBuf;
    private static final int BLOCKSIZE     = 8;
    // Knuth's multiplicative hashing constant
    private static final long KNUTH = 2654435761L;

    /**
     * Work buffers reused by every getSystemEntropy call; several strategies read bytes that
     * earlier calls left in them.
     */
    private byte[] entropy,
        scratch;
    private Runtime runtime;
    private ORC mixer;
    private Random random,
        seedRandoms[];
    private boolean mixDone = false,
        initialized;
    /**
     * count grows by one for each output byte and feeds the rot update in nextBytes; cursor is the
     * next seedRandoms slot that nextInt reads.
     */
    private int count = 1,
        cursor = 0;
    private long rot;

    /**
     * Runs inside AccessController.doPrivileged so the permission check for the local-host lookup
     * stops at this code's protection domain; any failure leaves both fields null, and the
     * constructor then substitutes loopback defaults.
     */
    class myPA implements PrivilegedAction {
        private InetAddress m_addr;
        private String m_host;

        public final InetAddress getAddr() {
			return m_addr;
        }
        public final String getHost() {
            return m_host;
        }
        public final Object run() {
            try {
                m_addr = InetAddress.getLocalHost();
                m_host = m_addr.getHostName();
            } catch (Exception e) { }
            return null;
        }
    }

//  exported method to get next entropy seed (int less than or equal to array range)
    final int nextInt(int range) {
        // Reads the generators in round-robin order, so with three slots the cursor runs 0, 1, 2
        // and wraps to 0. nextBytes only calls this once isDone is true, which is when every slot
        // has been filled.
        int ret = seedRandoms[cursor++].nextInt(range);
        if (cursor >= seedRandoms.length) {
            cursor = 0;
        }
        return ret;
    }

    /**
     * isDone and setDone are synchronized so that the flag a background thread sets is visible to
     * the thread calling nextBytes.
     */
    final synchronized boolean isDone() {
        return mixDone;
    }

    final synchronized void setDone() {
        mixDone = true;
    }

    final synchronized void addRand(int index, Random obj) {
        seedRandoms[index] = obj;
    }

//  nested class to honor the sun random number generator
    class invokeSunRnd implements Runnable {
        private Random _sr;
        private int _index;
        invokeSunRnd _next;
        public void run() {
            // The first draw forces the generator to seed itself here, off the caller's thread.
            _sr.nextInt();
            done();
        }
        void done() {
            addRand(_index, _sr);
            if (_next != null) {
                _next.go();
            } else {
                setDone();
            }
	}
        void go() {
            try {
                _sr = java.security.SecureRandom.getInstance("SHA1PRNG", "SUN");
            } catch (Throwable t) {
                _sr = new Random(System.currentTimeMillis());
            }
            try {
                Thread thread = new Thread(this);
                thread.setDaemon(true);
                thread.start();
            } catch (Throwable t) {
                // If no thread can be started, the link completes on the current thread so the
                // chain still reaches setDone.
                done();
            }
	}
        invokeSunRnd(invokeSunRnd next, int index) {
            _next = next;
            _index = index;
        }
    }

//  constructor
    SeedGenerator(int sunLoops) {
        myPA pfrwk = new myPA();
        try {
            AccessController.doPrivileged(pfrwk);
            if (pfrwk.getAddr() != null) {
                localAddr = toLong(pfrwk.getAddr().getAddress());
            }
            if (pfrwk.getHost() != null) {
                hostBuf = pfrwk.getHost().getBytes();
            }
        } catch (Exception e) {
            // local host does not have a valid internet address
        }
        if (localAddr == 0) {
            //  Fall back to the loopback address.
            localAddr = 2130706433L;  //  127.0.0.1
        }
        if (hostBuf == null) {
            //  Fall back to the loopback host name.
            hostBuf = "localhost".getBytes();
        }

        // Buffers are at least 64 bytes, which leaves room for the 17-byte header and the longs
        // the strategies append.
        int count = hostBuf.length > 64 ? hostBuf.length : 64;
        entropy =  new byte[count];
        scratch = new byte[count];
        mixer    = new ORC();
        runtime  = Runtime.getRuntime();
        rot = KNUTH + System.currentTimeMillis();
        random = new Random(5 + (~System.currentTimeMillis()));

        if (sunLoops > 0) {
            invokeSunRnd first   = null;
            seedRandoms = new Random[sunLoops];
            // Links are built from the highest index down, so with sunLoops 3 the chain runs 0,
            // then 1, then 2, and only index 2 has no successor.
            while (sunLoops-- > 0) {
                first = new invokeSunRnd(first, sunLoops);
            }
            if (first != null) {
                first.go();
            }
        } else {
            // With no warm-ups, the plain Random becomes the only generator and the round-robin
            // branch of nextBytes is used from the start.
            mixDone = true;
            seedRandoms = new Random[1];
            seedRandoms[0] = random;
            cursor = 0;
        }
    }

    private final void initMixer(byte[] entropy, int len) {
        // The first call goes to mixer.i and every later call to mixer.r.
        if (!initialized) {
            mixer.i(entropy, len);
        } else {
            mixer.r(entropy, len);
        }
        initialized = true;
    }

//  exported method to fill the buffer with mixed system entropy
    final void nextBytes(byte[] bytes) {
        int ofs = 0;
        int temp = bytes.length;
        // Each pass rebuilds the entropy buffer and copies its leading chunk bytes. ofs is passed
        // in as the nib byte, so ofs 0 gives ~0 % 257 = -1, which is byte 0xFF.
        while (temp > 0) {
            int chunk = getSystemEntropy((byte) (~ofs % 257));

            if (chunk > temp) {
                chunk = temp;
            }
            System.arraycopy(entropy, 0, bytes, ofs, chunk);
            ofs  += chunk;
            temp -= chunk;
        }
        int tempHash=0;
        // Second pass over every byte: once warm-ups are done, XOR with the next generator in
        // turn; before that, XOR with bits of rot, which is rehashed with KNUTH and the growing
        // count for each byte.
        if (isDone()) {
            for (tempHash = 0; tempHash < bytes.length; tempHash++) {
                bytes[tempHash] = (byte) (bytes[tempHash] ^ nextInt(256));
            }
        } else {
            for (tempHash = 0; tempHash < bytes.length; tempHash++) {
                rot = KNUTH * (~(rot + count++));
                bytes[tempHash] = (byte) (bytes[tempHash] ^ ((rot >> 5)^ (rot >> 15)));
            }
        }
        mixer.x(bytes, bytes.length); // final mix
    }

//  internal method to generate entropy
    private final int getSystemEntropy(byte nib) {
        // The header is the clock in bytes 0 to 7, a random long in bytes 8 to 15 and nib at byte
        // 16, so each strategy receives pos 17.
        int pos = 0;
        pos = long2bytes(entropy, pos, System.currentTimeMillis());
        pos = long2bytes(entropy, pos, random.nextLong());
        entropy[pos++] = nib;
        switch (random.nextInt(7)) {
        case 0:
            pos = seedStrategy0(pos);
            break;
        case 1:
            pos = seedStrategy1(pos);
            break;
        case 2:
            pos = seedStrategy2(pos);
            break;
        case 3:
            pos = seedStrategy3(pos);
            break;
        case 4:
            pos = seedStrategy4(pos);
            break;
        case 5:
            pos = seedStrategy5(pos);
            break;
        case 6:
        default:
            pos = seedStrategy6(pos);
            break;
        }
        // XORs a random int over the first four bytes and returns the larger of 4 and pos, which
        // nextBytes uses as its chunk length.
        int siz = int2bytes(scratch, 0, random.nextInt());
        return xorbytes(entropy, pos, scratch, siz);
    }

//  generate firm entropy
    private final int seedStrategy6(int pos) {
        int ofs = 0;
        initMixer(entropy, pos);
        long temp = (random.nextLong() ^ runtime.freeMemory()) + localAddr;
        // scratch gets an 8-byte value followed by as much host name as fits; only the shorter of
        // entropy's pos bytes and scratch's ofs bytes is XORed.
        ofs = long2bytes(scratch, ofs, temp);
        ofs = getHostName(scratch, ofs);                    //  +ofs
        mixer.x(scratch, ofs);
        return xorbytes(entropy, pos, scratch, ofs);
    }

//  generate firm entropy
    private final int seedStrategy5(int pos) {
        int ofs = 0;
        // toLong folds the whole entropy buffer, including bytes left by earlier calls, into one
        // long.
        long temp = toLong(entropy) + runtime.freeMemory();
        ofs += long2bytes(scratch, ofs, temp);
        initMixer(scratch, ofs);
        temp = localAddr * random.nextInt() + runtime.totalMemory();
        ofs = long2bytes(scratch, ofs, temp);
        mixer.x(scratch, ofs);
        System.arraycopy(entropy, 0, hostBuf, 0, hostBuf.length);
        if (pos < hostBuf.length) {
            pos = hostBuf.length;
        }
        return xorbytes(entropy, pos, scratch, ofs);
    }

//  generate irregular entropy
    private final int seedStrategy4(int pos) {
        initMixer(entropy, pos);
        long temp = localAddr + runtime.freeMemory();
        temp = ~localAddr % random.nextLong() ^ temp;
        // Rewrites entropy from index 0 and returns 8, so the header falls outside the length that
        // is returned.
        pos = long2bytes(entropy, 0, temp);
        mixer.x(entropy, pos);
        return pos;
    }

//  generate firm entropy
    private final int seedStrategy3(int pos) {
        long temp;
        int start = 0;
        int siz;
        int ofs = long2bytes(scratch, 0, random.nextLong());
        initMixer(scratch, ofs);
        temp = System.currentTimeMillis() ^ runtime.freeMemory();
        temp = localAddr | temp;
        siz = long2bytes(scratch, 0, temp);
        pos = xorbytes(entropy, pos, scratch, siz);
        mixer.x(entropy, pos);
        // The first BLOCKSIZE scratch bytes are zeroed so that none of the earlier long remains
        // when the last mixer.x call and the final XOR use them.
        start = BLOCKSIZE;
        while (start-- > 0) {
            scratch[start] = 0;
        }
        mixer.x(scratch, BLOCKSIZE);

        return xorbytes(entropy, pos, scratch, BLOCKSIZE);
    }

//  generate seed
    private final int seedStrategy2(int pos) {
        long temp;
        int ofs = 0;
        temp = localAddr + System.currentTimeMillis();
        ofs = long2bytes(scratch, ofs, temp);
        initMixer(scratch, ofs);
        temp = (toLong(hostBuf) + random.nextLong()) * runtime.totalMemory();
        // Writing at 0 again means only this second long reaches entropy; the first one is used
        // only by initMixer.
        ofs = long2bytes(scratch, 0, temp);
        return xorbytes(entropy, pos, scratch, ofs);
    }

//  generate seed
    private final int seedStrategy1(int pos) {
        long temp;
        int ofs = 0;
        temp = random.nextLong();
        ofs = long2bytes(scratch, ofs, temp);
        initMixer(scratch, ofs);
        long now = System.currentTimeMillis();
        temp = runtime.freeMemory() + now;
        // Appends two longs after the header, so pos grows from 17 to 33.
        pos = long2bytes(entropy, pos, (localAddr + now) % temp);
        pos = long2bytes(entropy, pos, temp);
        mixer.x(entropy, pos);
        return pos;
    }

//  generate seed
    private final int seedStrategy0(int pos) {
        int ofs = 0, siz;
        // Saves the current entropy prefix to scratch, rewrites entropy from 0 with four longs (32
        // bytes) and XORs the saved prefix back; with pos 17 the first 17 bytes get the old header
        // and 32 is returned.
        siz = pos;
        System.arraycopy(entropy, ofs, scratch, ofs, siz);
        pos = 0;
        pos = long2bytes(entropy, pos, localAddr);
        pos = long2bytes(entropy, pos, System.currentTimeMillis());
        pos = long2bytes(entropy, pos, runtime.freeMemory());
        pos = long2bytes(entropy, pos, random.nextLong());
        mixer.x(entropy, pos);
        return xorbytes(entropy, pos, scratch, siz);
    }

//  internal method to copy the Host Name into act at pos
    private final int getHostName(byte[] act, int pos) {
        // Copies as much of hostBuf as fits after pos (at most 56 bytes with a 64-byte buffer and
        // pos 8) and returns the end position.
        int room = act.length - pos;
        int siz = (hostBuf.length > room) ? room : hostBuf.length;
        System.arraycopy(hostBuf, 0, act, pos, siz);
        return pos + siz;
    }

    // Static Utility Methods
//  convert byte array to long
    private static final long toLong(byte temparray[]) {
        // Packs up to the first eight bytes big-endian; each further byte is XORed in at a shift
        // of (index mod 8) times 8, so in a 10-byte array bytes 8 and 9 land at shifts 0 and 8.
        long ret = 0;
        int pos  = (temparray.length > 8) ? 8 : temparray.length;
        int ofs = 0;
        while (ofs < pos) {
            ret = (ret << 8) | (temparray[ofs++] & 0xff);
        }
        if (pos < temparray.length) {
            ofs = pos;
            while (ofs < temparray.length) {
                ret ^= ((long)(0xff & temparray[ofs])) << ((ofs & 0x7) << 3);
                ofs++;
            }
        }
        return ret;
    }

//  convert long to byte array
    private static final int long2bytes(byte temparray[], int pos, long value) {
        // Writes lowest byte first and stops at the array end, returning the position after the
        // last byte written; pos 60 in a 64-byte array writes 4 bytes and returns 64.
        int ofs = pos;
        pos += 8;
        if (pos > temparray.length) {
            pos = temparray.length;
        }
        while (ofs < pos) {
            temparray[ofs++] = (byte)(value & (long) 0xff);
            value >>= 8;
        }
        return (pos);
    }

//  convert integer to byte array
    private static final int int2bytes(byte temparray[], int pos, int value) {
        // Same scheme as long2bytes, for four bytes.
        int ofs = pos;
        pos += 4;
        if (pos > temparray.length) {
            pos = temparray.length;
        }
        while (ofs < pos) {
            temparray[ofs++] = (byte)(value & 0xff);
            value >>= 8;
        }
        return (pos);
    }

//  xor byte array
    private static final int xorbytes(byte a[], int posa, byte b[], int posb) {
        // XORs only the first min(posa, posb) bytes of b into a and returns the larger count; posa
        // 17 and posb 4 change four bytes and return 17.
        int ret = 0;
        int pos = 0;
        if (posa < posb) {
            pos = posa;
            ret = posb;
        } else {
            pos = posb;
            ret = posa;
        }
        for (int index=0; index < pos; index++) {
            a[index] ^= b[index];
       } 
       return (ret);
    }
}
