package solretia;

/**
 * Base of the 64-bit-word SHA-2 digests (SHA-384, SHA-512, SHA-512/t; FIPS 180-4): 128-byte
 * blocks, a 128-bit message length, eight working words h1..h8. Subclasses set the initial words
 * and write out as many of them as their output takes.
 */
public abstract class BaseHashState implements CountedSource, Copyable {
    private static final int BYTE_LENGTH = 128;

    /** First 64 bits of the fractional parts of the cube roots of the first eighty primes. */
    static final long[] K = {
        0x428a2f98d728ae22L, 0x7137449123ef65cdL, 0xb5c0fbcfec4d3b2fL, 0xe9b5dba58189dbbcL,
        0x3956c25bf348b538L, 0x59f111f1b605d019L, 0x923f82a4af194f9bL, 0xab1c5ed5da6d8118L,
        0xd807aa98a3030242L, 0x12835b0145706fbeL, 0x243185be4ee4b28cL, 0x550c7dc3d5ffb4e2L,
        0x72be5d74f27b896fL, 0x80deb1fe3b1696b1L, 0x9bdc06a725c71235L, 0xc19bf174cf692694L,
        0xe49b69c19ef14ad2L, 0xefbe4786384f25e3L, 0x0fc19dc68b8cd5b5L, 0x240ca1cc77ac9c65L,
        0x2de92c6f592b0275L, 0x4a7484aa6ea6e483L, 0x5cb0a9dcbd41fbd4L, 0x76f988da831153b5L,
        0x983e5152ee66dfabL, 0xa831c66d2db43210L, 0xb00327c898fb213fL, 0xbf597fc7beef0ee4L,
        0xc6e00bf33da88fc2L, 0xd5a79147930aa725L, 0x06ca6351e003826fL, 0x142929670a0e6e70L,
        0x27b70a8546d22ffcL, 0x2e1b21385c26c926L, 0x4d2c6dfc5ac42aedL, 0x53380d139d95b3dfL,
        0x650a73548baf63deL, 0x766a0abb3c77b2a8L, 0x81c2c92e47edaee6L, 0x92722c851482353bL,
        0xa2bfe8a14cf10364L, 0xa81a664bbc423001L, 0xc24b8b70d0f89791L, 0xc76c51a30654be30L,
        0xd192e819d6ef5218L, 0xd69906245565a910L, 0xf40e35855771202aL, 0x106aa07032bbd1b8L,
        0x19a4c116b8d2d0c8L, 0x1e376c085141ab53L, 0x2748774cdf8eeb99L, 0x34b0bcb5e19b48a8L,
        0x391c0cb3c5c95a63L, 0x4ed8aa4ae3418acbL, 0x5b9cca4f7763e373L, 0x682e6ff3d6b2b8a3L,
        0x748f82ee5defb2fcL, 0x78a5636f43172f60L, 0x84c87814a1f0ab72L, 0x8cc702081a6439ecL,
        0x90befffa23631e28L, 0xa4506cebde82bde9L, 0xbef9a3f7b2c67915L, 0xc67178f2e372532bL,
        0xca273eceea26619cL, 0xd186b8c721c0c207L, 0xeada7dd6cde0eb1eL, 0xf57d4f7fee6ed178L,
        0x06f067aa72176fbaL, 0x0a637dc5a2c898a6L, 0x113f9804bef90daeL, 0x1b710b35131c471bL,
        0x28db77f523047d84L, 0x32caab7b40c72493L, 0x3c9ebe0a15c9bebcL, 0x431d67c49c100d4cL,
        0x4cc5d4becb3e42b6L, 0x597f299cfc657e2aL, 0x5fcb6fab3ad6faecL, 0x6c44198c4a475817L
    };

    private final byte[] xBuf = new byte[8];
    private int xBufOff;

    private long byteCount1;
    private long byteCount2;

    protected final Algorithm algorithm;

    protected long h1, h2, h3, h4, h5, h6, h7, h8;

    private final long[] w = new long[80];
    private int wOff;

    protected BaseHashState() {
        this(Algorithm.DEFAULT);
    }

    protected BaseHashState(Algorithm algorithm) {
        this.algorithm = algorithm;
        xBufOff = 0;
        reset();
    }

    protected BaseHashState(BaseHashState t) {
        this.algorithm = t.algorithm;
        copyIn(t);
    }

    protected void copyIn(BaseHashState t) {
        System.arraycopy(t.xBuf, 0, xBuf, 0, t.xBuf.length);
        xBufOff = t.xBufOff;
        byteCount1 = t.byteCount1;
        byteCount2 = t.byteCount2;
        h1 = t.h1;
        h2 = t.h2;
        h3 = t.h3;
        h4 = t.h4;
        h5 = t.h5;
        h6 = t.h6;
        h7 = t.h7;
        h8 = t.h8;
        System.arraycopy(t.w, 0, w, 0, t.w.length);
        wOff = t.wOff;
    }

    /** Writes the running state (buffer, counts, words, pending schedule words) into state. */
    protected void populateState(byte[] state) {
        System.arraycopy(xBuf, 0, state, 0, xBufOff);
        Pack.writeInt(xBufOff, state, 8);
        Pack.longToBigEndian(byteCount1, state, 12);
        Pack.longToBigEndian(byteCount2, state, 20);
        Pack.longToBigEndian(h1, state, 28);
        Pack.longToBigEndian(h2, state, 36);
        Pack.longToBigEndian(h3, state, 44);
        Pack.longToBigEndian(h4, state, 52);
        Pack.longToBigEndian(h5, state, 60);
        Pack.longToBigEndian(h6, state, 68);
        Pack.longToBigEndian(h7, state, 76);
        Pack.longToBigEndian(h8, state, 84);
        Pack.writeInt(wOff, state, 92);
        for (int i = 0; i < wOff; i++) {
            Pack.longToBigEndian(w[i], state, 96 + i * 8);
        }
    }

    /** Reads back what populateState wrote. */
    protected void restoreState(byte[] encodedState) {
        xBufOff = Pack.readInt(encodedState, 8);
        System.arraycopy(encodedState, 0, xBuf, 0, xBufOff);
        byteCount1 = Pack.readLong(encodedState, 12);
        byteCount2 = Pack.readLong(encodedState, 20);
        h1 = Pack.readLong(encodedState, 28);
        h2 = Pack.readLong(encodedState, 36);
        h3 = Pack.readLong(encodedState, 44);
        h4 = Pack.readLong(encodedState, 52);
        h5 = Pack.readLong(encodedState, 60);
        h6 = Pack.readLong(encodedState, 68);
        h7 = Pack.readLong(encodedState, 76);
        h8 = Pack.readLong(encodedState, 84);
        wOff = Pack.readInt(encodedState, 92);
        for (int i = 0; i < wOff; i++) {
            w[i] = Pack.readLong(encodedState, 96 + i * 8);
        }
    }

    protected int getEncodedStateSize() {
        return 96 + wOff * 8;
    }

    public void update(byte in) {
        xBuf[xBufOff++] = in;
        if (xBufOff == xBuf.length) {
            processWord(xBuf, 0);
            xBufOff = 0;
        }
        byteCount1++;
    }

    public void update(byte[] in, int inOff, int len) {
        // fill the current word
        while ((xBufOff != 0) && (len > 0)) {
            update(in[inOff]);
            inOff++;
            len--;
        }
        // whole words
        while (len >= xBuf.length) {
            processWord(in, inOff);
            inOff += xBuf.length;
            len -= xBuf.length;
            byteCount1 += xBuf.length;
        }
        // the rest
        while (len > 0) {
            update(in[inOff]);
            inOff++;
            len--;
        }
    }

    /** Pads the message (0x80, zeros, 128-bit bit count) and runs the last block. */
    public void finish() {
        adjustByteCounts();
        long lowBitLength = byteCount1 << 3;
        long hiBitLength = byteCount2;

        update((byte) 128);
        while (xBufOff != 0) {
            update((byte) 0);
        }
        processLength(lowBitLength, hiBitLength);
        processBlock();
    }

    public void reset() {
        byteCount1 = 0;
        byteCount2 = 0;
        xBufOff = 0;
        for (int i = 0; i < xBuf.length; i++) {
            xBuf[i] = 0;
        }
        wOff = 0;
        for (int i = 0; i != w.length; i++) {
            w[i] = 0;
        }
    }

    public abstract int doFinal(byte[] out, int outOff);

    public abstract String getAlgorithmName();

    public abstract int getDigestSize();

    public abstract Descriptor5 getServiceProperties();

    public abstract byte[] getEncodedState();

    // ByteStream/CountedSource: the tree's digest interface over the same operations.

    @Override
    public void write(byte[] b, int offset, int length) {
        update(b, offset, length);
    }

    @Override
    public void writeByte(byte b) {
        update(b);
    }

    @Override
    public int read(byte[] b, int newOffset) {
        return doFinal(b, newOffset);
    }

    @Override
    public String describe() {
        return getAlgorithmName();
    }

    @Override
    public void flush() {
        reset();
    }

    @Override
    public int size() {
        return getDigestSize();
    }

    /** Block length in bytes (what HMAC pads the key to). */
    @Override
    public int getCount() {
        return BYTE_LENGTH;
    }

    private void processWord(byte[] in, int inOff) {
        w[wOff] = Pack.readLong(in, inOff);
        if (++wOff == 16) {
            processBlock();
        }
    }

    /** Carries the low byte count's overflow into the high count (kept in bits). */
    private void adjustByteCounts() {
        if (byteCount1 > 0x1fffffffffffffffL) {
            byteCount2 += (byteCount1 >>> 61);
            byteCount1 &= 0x1fffffffffffffffL;
        }
    }

    private void processLength(long lowW, long hiW) {
        if (wOff > 14) {
            processBlock();
        }
        w[14] = hiW;
        w[15] = lowW;
    }

    private void processBlock() {
        adjustByteCounts();

        // expand 16 words into 80
        for (int t = 16; t <= 79; t++) {
            w[t] = sigma1(w[t - 2]) + w[t - 7] + sigma0(w[t - 15]) + w[t - 16];
        }

        long a = h1;
        long b = h2;
        long c = h3;
        long d = h4;
        long e = h5;
        long f = h6;
        long g = h7;
        long h = h8;

        for (int t = 0; t < 80; t++) {
            long t1 = h + sum1(e) + ch(e, f, g) + K[t] + w[t];
            long t2 = sum0(a) + maj(a, b, c);
            h = g;
            g = f;
            f = e;
            e = d + t1;
            d = c;
            c = b;
            b = a;
            a = t1 + t2;
        }

        h1 += a;
        h2 += b;
        h3 += c;
        h4 += d;
        h5 += e;
        h6 += f;
        h7 += g;
        h8 += h;

        // reset the offset and clear out the word buffer
        wOff = 0;
        for (int i = 0; i < 16; i++) {
            w[i] = 0;
        }
    }

    private static long ch(long x, long y, long z) {
        return (x & y) ^ ((~x) & z);
    }

    private static long maj(long x, long y, long z) {
        return (x & y) ^ (x & z) ^ (y & z);
    }

    private static long sum0(long x) {
        return ((x << 36) | (x >>> 28)) ^ ((x << 30) | (x >>> 34)) ^ ((x << 25) | (x >>> 39));
    }

    private static long sum1(long x) {
        return ((x << 50) | (x >>> 14)) ^ ((x << 46) | (x >>> 18)) ^ ((x << 23) | (x >>> 41));
    }

    private static long sigma0(long x) {
        return ((x << 63) | (x >>> 1)) ^ ((x << 56) | (x >>> 8)) ^ (x >>> 7);
    }

    private static long sigma1(long x) {
        return ((x << 45) | (x >>> 19)) ^ ((x << 3) | (x >>> 61)) ^ (x >>> 6);
    }
}
