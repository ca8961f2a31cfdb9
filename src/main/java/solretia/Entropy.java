package solretia;

/**
 * SHA-256 (FIPS 180-4) over the 32-bit block digest base: 64-byte blocks, eight 32-bit words,
 * 32-byte output.
 */
public class Entropy extends BlockDigest {
    private static final int DIGEST_LENGTH = 32;

    /** First 32 bits of the fractional parts of the cube roots of the first sixty-four primes. */
    static final int[] K = {
        0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
        0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
        0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
        0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
        0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
        0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
        0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
        0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2
    };

    protected int h1, h2, h3, h4, h5, h6, h7, h8;

    private final int[] x = new int[64];
    private int xOff;

    /** A new SHA-256 digest. */
    public static ByteStream newInstance() {
        return new Entropy();
    }

    /** A copy of the given SHA-256 digest, state included. */
    public static ByteStream newInstance(ByteStream digest) {
        return new Entropy((Entropy) digest);
    }

    public Entropy() {
        this(Algorithm.ANY);
    }

    public Entropy(Algorithm purpose) {
        super(purpose);
        CipherRegistry.checkConstraints(getServiceProperties());
        flush();
    }

    public Entropy(Entropy t) {
        super(t);
        CipherRegistry.checkConstraints(getServiceProperties());
        copyIn(t);
    }

    private void copyIn(Entropy t) {
        h1 = t.h1;
        h2 = t.h2;
        h3 = t.h3;
        h4 = t.h4;
        h5 = t.h5;
        h6 = t.h6;
        h7 = t.h7;
        h8 = t.h8;
        System.arraycopy(t.x, 0, x, 0, t.x.length);
        xOff = t.xOff;
    }

    @Override
    public String describe() {
        return "SHA-256";
    }

    @Override
    public int size() {
        return DIGEST_LENGTH;
    }

    @Override
    public void processBlock(byte[] in, int inOff) {
        x[xOff] = Pack.readInt(in, inOff);
        if (++xOff == 16) {
            finalizeBlock();
        }
    }

    @Override
    public void processLength(long bitLength) {
        if (xOff > 14) {
            finalizeBlock();
        }
        x[14] = (int) (bitLength >>> 32);
        x[15] = (int) (bitLength & 0xffffffff);
    }

    @Override
    public int read(byte[] out, int outOff) {
        finish();
        Pack.writeInt(h1, out, outOff);
        Pack.writeInt(h2, out, outOff + 4);
        Pack.writeInt(h3, out, outOff + 8);
        Pack.writeInt(h4, out, outOff + 12);
        Pack.writeInt(h5, out, outOff + 16);
        Pack.writeInt(h6, out, outOff + 20);
        Pack.writeInt(h7, out, outOff + 24);
        Pack.writeInt(h8, out, outOff + 28);
        flush();
        return DIGEST_LENGTH;
    }

    /** Initial words: the first 32 bits of the fractional parts of the square roots of the first eight primes. */
    @Override
    public void flush() {
        super.flush();
        h1 = 0x6a09e667;
        h2 = 0xbb67ae85;
        h3 = 0x3c6ef372;
        h4 = 0xa54ff53a;
        h5 = 0x510e527f;
        h6 = 0x9b05688c;
        h7 = 0x1f83d9ab;
        h8 = 0x5be0cd19;
        xOff = 0;
        for (int i = 0; i != x.length; i++) {
            x[i] = 0;
        }
    }

    @Override
    public void finalizeBlock() {
        // expand 16 words into 64
        for (int t = 16; t <= 63; t++) {
            x[t] = theta1(x[t - 2]) + x[t - 7] + theta0(x[t - 15]) + x[t - 16];
        }

        int a = h1;
        int b = h2;
        int c = h3;
        int d = h4;
        int e = h5;
        int f = h6;
        int g = h7;
        int h = h8;

        for (int t = 0; t < 64; t++) {
            int t1 = h + sum1(e) + ch(e, f, g) + K[t] + x[t];
            int t2 = sum0(a) + maj(a, b, c);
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

        xOff = 0;
        for (int i = 0; i < 16; i++) {
            x[i] = 0;
        }
    }

    private static int ch(int x, int y, int z) {
        return (x & y) ^ ((~x) & z);
    }

    private static int maj(int x, int y, int z) {
        return (x & y) ^ (x & z) ^ (y & z);
    }

    private static int sum0(int x) {
        return ((x >>> 2) | (x << 30)) ^ ((x >>> 13) | (x << 19)) ^ ((x >>> 22) | (x << 10));
    }

    private static int sum1(int x) {
        return ((x >>> 6) | (x << 26)) ^ ((x >>> 11) | (x << 21)) ^ ((x >>> 25) | (x << 7));
    }

    private static int theta0(int x) {
        return ((x >>> 7) | (x << 25)) ^ ((x >>> 18) | (x << 14)) ^ (x >>> 3);
    }

    private static int theta1(int x) {
        return ((x >>> 17) | (x << 15)) ^ ((x >>> 19) | (x << 13)) ^ (x >>> 10);
    }

    @Override
    public Copyable copy() {
        return new Entropy(this);
    }

    @Override
    public void copyFrom(Copyable other) {
        Entropy t = (Entropy) other;
        super.copyFrom(t);
        copyIn(t);
    }

    @Override
    public Descriptor5 getServiceProperties() {
        return ItemFactory2.create(this, 256, algorithm);
    }
}
