package solretia;

/**
 * The AES block cipher (FIPS-197): 16-byte blocks under a 16, 24 or 32 byte key, giving 10, 12 or
 * 14 rounds. The S-box and its inverse are worked out once from the multiplicative inverse in
 * GF(2^8) and the affine map of the standard.
 */
public class DefaultKeyProvider implements BlockCipher4 {
    private static final int BLOCK_SIZE = 16;
    private static final byte[] SBOX = new byte[256];
    private static final byte[] INV_SBOX = new byte[256];

    static {
        for (int a = 0; a < 256; a++) {
            int inv = 0;
            if (a != 0) {
                // a^254 is the inverse of a in GF(2^8)
                inv = 1;
                int base = a;
                for (int e = 254; e != 0; e >>= 1) {
                    if ((e & 1) != 0) {
                        inv = mul(inv, base);
                    }
                    base = mul(base, base);
                }
            }
            int s = inv ^ rotl8(inv, 1) ^ rotl8(inv, 2) ^ rotl8(inv, 3) ^ rotl8(inv, 4) ^ 0x63;
            SBOX[a] = (byte) s;
            INV_SBOX[s & 0xff] = (byte) a;
        }
    }

    private int[] roundKeys;
    private int rounds;
    private boolean forEncryption;

    public DefaultKeyProvider() {
    }

    public static DefaultKeyProvider create() {
        return new DefaultKeyProvider();
    }

    public static DefaultKeyProvider createDefault() {
        return new DefaultKeyProvider();
    }

    public static DefaultKeyProvider get() {
        return new DefaultKeyProvider();
    }

    public static DefaultKeyProvider getDefault() {
        return new DefaultKeyProvider();
    }

    public static DefaultKeyProvider newInstance() {
        return new DefaultKeyProvider();
    }

    private static int rotl8(int x, int n) {
        return ((x << n) | (x >>> (8 - n))) & 0xff;
    }

    /** Product in GF(2^8) modulo x^8 + x^4 + x^3 + x + 1. */
    private static int mul(int a, int b) {
        int p = 0;
        while (b != 0) {
            if ((b & 1) != 0) {
                p ^= a;
            }
            a <<= 1;
            if ((a & 0x100) != 0) {
                a ^= 0x11b;
            }
            b >>= 1;
        }
        return p;
    }

    private static int subWord(int w) {
        return (SBOX[w >>> 24] & 0xff) << 24 | (SBOX[(w >>> 16) & 0xff] & 0xff) << 16
                | (SBOX[(w >>> 8) & 0xff] & 0xff) << 8 | (SBOX[w & 0xff] & 0xff);
    }

    @Override
    public void init(boolean forEncryption, CipherParameters2 params) {
        if (!(params instanceof KeyParameter)) {
            throw new IllegalArgumentException("AES needs a KeyParameter");
        }
        byte[] key = ((KeyParameter) params).getKey();
        int nk = key.length / 4;
        if (key.length != 16 && key.length != 24 && key.length != 32) {
            throw new IllegalArgumentException("AES key must be 16, 24 or 32 bytes");
        }
        rounds = nk + 6;
        int[] w = new int[4 * (rounds + 1)];
        for (int i = 0; i < nk; i++) {
            w[i] = (key[4 * i] & 0xff) << 24 | (key[4 * i + 1] & 0xff) << 16
                    | (key[4 * i + 2] & 0xff) << 8 | (key[4 * i + 3] & 0xff);
        }
        int rcon = 1;
        for (int i = nk; i < w.length; i++) {
            int t = w[i - 1];
            if (i % nk == 0) {
                t = subWord((t << 8) | (t >>> 24)) ^ (rcon << 24);
                rcon = mul(rcon, 2);
            } else if (nk > 6 && i % nk == 4) {
                t = subWord(t);
            }
            w[i] = w[i - nk] ^ t;
        }
        this.roundKeys = w;
        this.forEncryption = forEncryption;
    }

    @Override
    public String getAlgorithmName() {
        return "AES";
    }

    @Override
    public int getBlockSize() {
        return BLOCK_SIZE;
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        if (roundKeys == null) {
            throw new IllegalStateException("AES engine not initialised");
        }
        if (inOff + BLOCK_SIZE > in.length || outOff + BLOCK_SIZE > out.length) {
            throw new IllegalArgumentException("block out of range");
        }
        // state[c * 4 + r] holds row r of column c, as the bytes come in
        int[] s = new int[16];
        for (int i = 0; i < 16; i++) {
            s[i] = in[inOff + i] & 0xff;
        }
        if (forEncryption) {
            addRoundKey(s, 0);
            for (int round = 1; round < rounds; round++) {
                subBytes(s, SBOX);
                shiftRows(s, false);
                mixColumns(s, false);
                addRoundKey(s, round);
            }
            subBytes(s, SBOX);
            shiftRows(s, false);
            addRoundKey(s, rounds);
        } else {
            addRoundKey(s, rounds);
            for (int round = rounds - 1; round > 0; round--) {
                shiftRows(s, true);
                subBytes(s, INV_SBOX);
                addRoundKey(s, round);
                mixColumns(s, true);
            }
            shiftRows(s, true);
            subBytes(s, INV_SBOX);
            addRoundKey(s, 0);
        }
        for (int i = 0; i < 16; i++) {
            out[outOff + i] = (byte) s[i];
        }
        return BLOCK_SIZE;
    }

    private void addRoundKey(int[] s, int round) {
        for (int c = 0; c < 4; c++) {
            int k = roundKeys[round * 4 + c];
            s[c * 4] ^= k >>> 24;
            s[c * 4 + 1] ^= (k >>> 16) & 0xff;
            s[c * 4 + 2] ^= (k >>> 8) & 0xff;
            s[c * 4 + 3] ^= k & 0xff;
        }
    }

    private static void subBytes(int[] s, byte[] box) {
        for (int i = 0; i < 16; i++) {
            s[i] = box[s[i]] & 0xff;
        }
    }

    /** Row r moves r columns left (right when inverse). */
    private static void shiftRows(int[] s, boolean inverse) {
        int[] t = s.clone();
        for (int r = 1; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                int from = inverse ? (c - r + 4) % 4 : (c + r) % 4;
                s[c * 4 + r] = t[from * 4 + r];
            }
        }
    }

    private static void mixColumns(int[] s, boolean inverse) {
        for (int c = 0; c < 4; c++) {
            int a0 = s[c * 4], a1 = s[c * 4 + 1], a2 = s[c * 4 + 2], a3 = s[c * 4 + 3];
            if (!inverse) {
                s[c * 4] = mul(a0, 2) ^ mul(a1, 3) ^ a2 ^ a3;
                s[c * 4 + 1] = a0 ^ mul(a1, 2) ^ mul(a2, 3) ^ a3;
                s[c * 4 + 2] = a0 ^ a1 ^ mul(a2, 2) ^ mul(a3, 3);
                s[c * 4 + 3] = mul(a0, 3) ^ a1 ^ a2 ^ mul(a3, 2);
            } else {
                s[c * 4] = mul(a0, 14) ^ mul(a1, 11) ^ mul(a2, 13) ^ mul(a3, 9);
                s[c * 4 + 1] = mul(a0, 9) ^ mul(a1, 14) ^ mul(a2, 11) ^ mul(a3, 13);
                s[c * 4 + 2] = mul(a0, 13) ^ mul(a1, 9) ^ mul(a2, 14) ^ mul(a3, 11);
                s[c * 4 + 3] = mul(a0, 11) ^ mul(a1, 13) ^ mul(a2, 9) ^ mul(a3, 14);
            }
        }
    }

    @Override
    public void reset() {
        // AES keeps no state between blocks
    }
}
