/*
 * Implements the XTEA block cipher on 8-byte blocks with a 16-byte key. init checks the
 * parameters, records the direction and expands the key once into two subkey tables. processBlock
 * then checks readiness and buffer bounds and runs 32 rounds forward or backward. Words are read
 * and written big-endian, so decryptBlock exactly inverts encryptBlock for the same key, and
 * processBlock fails until an init call has completed.
 */
package solretia;

import org.bouncycastle.crypto.OutputLengthException;

public class XteaCipher implements BlockCipher4 {

    private static final int BLOCK_SIZE = 8;
    private static final int ROUNDS = 32;
    /**
     * Key-schedule constant added to the running sum once per round; int arithmetic wraps modulo
     * 2^32, which is the arithmetic the round function relies on.
     */
    private static final int DELTA = 0x9E3779B9;

    /**
     * Holds the key as four big-endian words, while roundKeysA and roundKeysB hold sum plus the
     * selected key word for each half-round, precomputed so the block loops do no key selection.
     */
    private int[] key = new int[4];
    private int[] roundKeysA = new int[ROUNDS];
    private int[] roundKeysB = new int[ROUNDS];
    private boolean encrypt;
    /**
     * Stays false until init has expanded a valid key, and processBlock refuses to run while it is
     * false.
     */
    private boolean initialized = false;

    @Override
    public void init(boolean forEncryption, CipherParameters2 params) {
        // Only a KeyParameter carries raw key bytes; anything else is rejected with a message
        // ending in the received parameter class name.
        if (!(params instanceof KeyParameter)) {
            char[] chars = new char[39];
            chars[32] = (char) (0xffffce84 ^ 0xffffceed);
            chars[12] = (char) (chars[32] ^ 4);
            chars[29] = (char) (chars[32] ^ 0x2c);
            chars[25] = (char) (chars[12] ^ 0x19);
            chars[8] = (char) (chars[29] ^ 0x35);
            chars[11] = (char) (chars[25] ^ 0x15);
            chars[15] = (char) (chars[11] ^ 4);
            chars[19] = (char) (chars[32] ^ 8);
            chars[27] = (char) (chars[29] ^ 0x65);
            chars[22] = (char) (chars[19] ^ 4);
            chars[26] = (char) (chars[22] ^ 0xa);
            chars[17] = (char) (chars[8] ^ 0x50);
            chars[5] = (char) (chars[19] ^ 8);
            chars[28] = (char) (chars[26] ^ 0x3b);
            chars[37] = (char) (chars[32] ^ 0x44);
            chars[23] = (char) (chars[22] ^ 1);
            chars[34] = (char) (chars[27] ^ 0x49);
            chars[38] = (char) (chars[25] ^ 0x54);
            chars[36] = (char) (chars[32] ^ 0x49);
            chars[30] = (char) (chars[17] ^ 0x61);
            chars[2] = (char) (chars[34] ^ 0x1f);
            chars[24] = (char) (chars[11] ^ 0x41);
            chars[3] = (char) (chars[12] ^ 0xc);
            chars[33] = (char) (chars[8] ^ 0x1e);
            chars[35] = (char) (chars[3] ^ 0x15);
            chars[7] = (char) (chars[32] ^ 0x49);
            chars[0] = (char) (chars[36] ^ 0x49);
            chars[14] = (char) (chars[0] ^ 0x1d);
            chars[6] = (char) (chars[19] ^ 5);
            chars[16] = (char) (chars[17] ^ 0x52);
            chars[21] = (char) (chars[8] ^ 3);
            chars[10] = (char) (chars[30] ^ 0x33);
            chars[20] = (char) (chars[22] ^ 0x16);
            chars[13] = (char) (chars[33] ^ 0xb);
            chars[31] = (char) (chars[24] ^ 0);
            chars[4] = (char) (chars[15] ^ 9);
            chars[9] = (char) (chars[16] ^ 0x13);
            chars[1] = (char) (chars[23] ^ 0xa);
            chars[18] = (char) (chars[33] ^ 0x1e);
            String prefix = new String(chars).intern();
            String msg = new StringBuilder(prefix).append(params.getClass().getName()).toString();
            throw new IllegalArgumentException(msg);
        }
        this.encrypt = forEncryption;
        // Cleared before expansion so that a key of the wrong length, which makes initKey throw,
        // leaves the instance refusing processBlock instead of running the old key schedule under
        // the newly set direction.
        this.initialized = false;

        initKey(((KeyParameter) params).getKey());
        this.initialized = true;

        // Only after a successful setup is a TypedValue2, built from the algorithm name, 128, the
        // parameters and a CipherFactory4 for the same direction, passed to
        // CipherRegistry.register.
        String alg = getAlgorithmName();
        TypedValue2 tv = new TypedValue2(alg, 128, params,
                CipherFactory4.create(forEncryption));
        CipherRegistry.register(tv);
    }

    @Override
    public String getAlgorithmName() {
        // The name is rebuilt from a char array on every call and interned, so repeated calls
        // return the same String instance.
        char[] chars = new char[4];
        chars[2] = (char) (0xffffa2ac ^ 0xffffa2e9);
        chars[1] = (char) (chars[2] ^ 0x11);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[1] ^ 0x15);
        return new String(chars).intern();
    }

    @Override
    public int getBlockSize() {
        return BLOCK_SIZE;
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        // Without a completed init there is no key schedule for this key or direction, so the call
        // fails with the algorithm name prefixed to the message.
        if (!initialized) {
            String name = getAlgorithmName();
            char[] chars = new char[16];
            chars[10] = (char) (0x6dae ^ 0x6dcf);
            chars[6] = (char) (chars[10] ^ 0xf);
            chars[7] = (char) (chars[6] ^ 7);
            chars[14] = (char) (chars[6] ^ 0xb);
            chars[0] = (char) (chars[14] ^ 0x45);
            chars[8] = (char) (chars[7] ^ 0x1d);
            chars[5] = (char) (chars[0] ^ 0x49);
            chars[3] = (char) (chars[0] ^ 0x54);
            chars[4] = (char) (chars[14] ^ 0x45);
            chars[1] = (char) (chars[3] ^ 0x1a);
            chars[15] = (char) (chars[6] ^ 0xa);
            chars[9] = (char) (chars[6] ^ 7);
            chars[13] = (char) (chars[14] ^ 0x16);
            chars[2] = (char) (chars[6] ^ 1);
            chars[11] = (char) (chars[7] ^ 5);
            chars[12] = (char) (chars[14] ^ 0xc);
            throw new IllegalStateException(name + new String(chars).intern());
        }
        // The 8-byte window must fit: with a 16-byte input, inOff 8 reads bytes 8 to 15, while
        // inOff 9 would need byte 16 and is rejected.
        if (inOff + BLOCK_SIZE > in.length) {
            char[] chars = new char[22];
            chars[19] = (char) (0x11b8 ^ 0x11d7);
            chars[2] = (char) (chars[19] ^ 0x1f);
            chars[7] = (char) (chars[19] ^ 0x1a);
            chars[18] = (char) (chars[7] ^ 0x1d);
            chars[8] = (char) (chars[19] ^ 9);
            chars[20] = (char) (chars[8] ^ 0x14);
            chars[11] = (char) (chars[18] ^ 0x1a);
            chars[4] = (char) (chars[20] ^ 6);
            chars[0] = (char) (chars[4] ^ 0x1d);
            chars[21] = (char) (chars[19] ^ 0x1b);
            chars[16] = (char) (chars[0] ^ 0x49);
            chars[17] = (char) (chars[16] ^ 0x53);
            chars[10] = (char) (chars[17] ^ 0x16);
            chars[5] = (char) (chars[8] ^ 0x46);
            chars[12] = (char) (chars[4] ^ 0x54);
            chars[13] = (char) (chars[16] ^ 0x54);
            chars[14] = (char) (chars[16] ^ 0x4f);
            chars[9] = (char) (chars[4] ^ 0x12);
            chars[15] = (char) (chars[11] ^ 0x1d);
            chars[3] = (char) (chars[5] ^ 0x55);
            chars[1] = (char) (chars[8] ^ 8);
            chars[6] = (char) (chars[10] ^ 7);
            throw new ServiceException(new String(chars).intern());
        }
        // Applies the same window rule to the output buffer, reported as an OutputLengthException.
        if (outOff + BLOCK_SIZE > out.length) {
            char[] chars = new char[23];
            chars[14] = (char) (0x15e1 ^ 0x1595);
            chars[20] = (char) (chars[14] ^ 0x1b);
            chars[17] = (char) (chars[20] ^ 0x4f);
            chars[2] = (char) (chars[20] ^ 0x1b);
            chars[4] = (char) (chars[17] ^ 0x55);
            chars[8] = (char) (chars[2] ^ 1);
            chars[10] = (char) (chars[14] ^ 0x12);
            chars[1] = (char) (chars[14] ^ 1);
            chars[3] = (char) (chars[20] ^ 0x1f);
            chars[0] = (char) (chars[17] ^ 0x4f);
            chars[11] = (char) (chars[3] ^ 0x15);
            chars[19] = (char) (chars[10] ^ 0xe);
            chars[22] = (char) (chars[8] ^ 1);
            chars[13] = (char) (chars[17] ^ 0);
            chars[16] = (char) (chars[20] ^ 0);
            chars[21] = (char) (chars[13] ^ 0x52);
            chars[7] = (char) (chars[1] ^ 0x17);
            chars[9] = (char) (chars[16] ^ 9);
            chars[18] = (char) (chars[4] ^ 6);
            chars[5] = (char) (chars[16] ^ 0x1b);
            chars[6] = (char) (chars[21] ^ 0x52);
            chars[12] = (char) (chars[1] ^ 7);
            chars[15] = (char) (chars[12] ^ 0x1d);
            throw new OutputLengthException(new String(chars).intern());
        }
        // The flag fixed at init picks the direction, and both paths return BLOCK_SIZE, the number
        // of bytes written.
        return encrypt
                ? encryptBlock(in, inOff, out, outOff)
                : decryptBlock(in, inOff, out, outOff);
    }

    /**
     * Nothing is cleared here: the key schedule and direction set by init stay in force.
     */
    @Override
    public void reset() {
        // no state to reset
    }

    // -------------------------------------------------------------------------
    // Internal implementation
    // -------------------------------------------------------------------------

    private void initKey(byte[] k) {
        // XTEA needs exactly 128 bits; any other length fails before the key or round-key arrays
        // are touched.
        if (k.length != 16) {
            char[] chars = new char[26];
            chars[1] = (char) (0xffff8d26 ^ 0xffff8d43);
            chars[7] = (char) (chars[1] ^ 0);
            chars[5] = (char) (chars[7] ^ 0xc);
            chars[23] = (char) (chars[1] ^ 0x11);
            chars[24] = (char) (chars[1] ^ 0x16);
            chars[21] = (char) (chars[23] ^ 0x16);
            chars[22] = (char) (chars[23] ^ 0x1d);
            chars[14] = (char) (chars[23] ^ 0x16);
            chars[6] = (char) (chars[1] ^ 0x1f);
            chars[20] = (char) (chars[7] ^ 0x45);
            chars[17] = (char) (chars[21] ^ 0x53);
            chars[15] = (char) (chars[20] ^ 0x45);
            chars[4] = (char) (chars[7] ^ 0x16);
            chars[8] = (char) (chars[22] ^ 0x49);
            chars[10] = (char) (chars[24] ^ 6);
            chars[25] = (char) (chars[1] ^ 0x4b);
            chars[18] = (char) (chars[20] ^ 0x12);
            chars[9] = (char) (chars[6] ^ 0x17);
            chars[11] = (char) (chars[20] ^ 0x53);
            chars[12] = (char) (chars[21] ^ 0x16);
            chars[3] = (char) (chars[1] ^ 0x45);
            chars[0] = (char) (chars[24] ^ 0x38);
            chars[2] = (char) (chars[7] ^ 0x1c);
            chars[16] = (char) (chars[15] ^ 0x45);
            chars[19] = (char) (chars[22] ^ 0x51);
            chars[13] = (char) (chars[24] ^ 0x53);
            throw new IllegalArgumentException(new String(chars).intern());
        }

        int offset = 0;
        // Bytes 0 to 3 become key[0], bytes 4 to 7 become key[1], and so on, each read big-endian.
        for (int i = 0; i < 4; i++) {
            key[i] = readWord(k, offset);
            offset += 4;
        }

        // sum is i times DELTA for the first half-round and i plus one times DELTA for the second;
        // its low two bits pick the key word for roundKeysA and bits 11 and 12 pick it for
        // roundKeysB. For i = 0, sum 0 gives roundKeysA[0] = key[0], then sum becomes 0x9E3779B9,
        // whose bits 11 and 12 are both 1, so roundKeysB[0] = 0x9E3779B9 + key[3]. For i = 1, sum
        // & 3 is 1, so roundKeysA[1] = 0x9E3779B9 + key[1].
        int sum = 0;
        for (int i = 0; i < ROUNDS; i++) {
            roundKeysA[i] = sum + key[sum & 3];
            sum += DELTA;
            roundKeysB[i] = sum + key[(sum >>> 11) & 3];
        }
    }

    private int encryptBlock(byte[] in, int inOff, byte[] out, int outOff) {
        int v0 = readWord(in, inOff);
        int v1 = readWord(in, inOff + 4);

        // Each round first mixes v1 into v0 using shifts, an add and the first subkey, then mixes
        // the updated v0 into v1 with the second subkey. Because + binds tighter than ^, the
        // shifted value plus v1 is formed before the XOR.
        for (int i = 0; i < ROUNDS; i++) {
            v0 = v0 + (((v1 << 4) ^ (v1 >>> 5)) + v1 ^ roundKeysA[i]);
            v1 = v1 + (((v0 << 4) ^ (v0 >>> 5)) + v0 ^ roundKeysB[i]);
        }

        writeWord(v0, out, outOff);
        writeWord(v1, out, outOff + 4);
        return BLOCK_SIZE;
    }

    private int decryptBlock(byte[] in, int inOff, byte[] out, int outOff) {
        int v0 = readWord(in, inOff);
        int v1 = readWord(in, inOff + 4);

        // Runs the rounds in reverse and undoes the v1 update before the v0 update in each one,
        // because encryption did v0 first and v1 second; subtraction wraps just like the addition
        // it reverses.
        for (int i = ROUNDS - 1; i >= 0; i--) {
            v1 = v1 - (((v0 << 4) ^ (v0 >>> 5)) + v0 ^ roundKeysB[i]);
            v0 = v0 - (((v1 << 4) ^ (v1 >>> 5)) + v1 ^ roundKeysA[i]);
        }

        writeWord(v0, out, outOff);
        writeWord(v1, out, outOff + 4);
        return BLOCK_SIZE;
    }

    /**
     * Reads big-endian, so bytes 01 02 03 04 give 0x01020304. The first byte is left unmasked
     * because shifting by 24 pushes its sign-extension bits out, so byte 0x80 yields 0x80000000.
     * The others are masked with 0xff, since otherwise a byte such as 0xFF would widen to -1 and
     * set every higher bit.
     */
    private int readWord(byte[] in, int inOff) {
        return (in[inOff++] << 24)
                | ((in[inOff++] & 0xff) << 16)
                | ((in[inOff++] & 0xff) << 8)
                | (in[inOff] & 0xff);
    }

    /**
     * Inverts readWord: the cast keeps only the low 8 bits of each shift, so 0x01020304 is written
     * as 01 02 03 04.
     */
    private void writeWord(int v, byte[] out, int outOff) {
        out[outOff++] = (byte) (v >>> 24);
        out[outOff++] = (byte) (v >>> 16);
        out[outOff++] = (byte) (v >>> 8);
        out[outOff] = (byte) v;
    }
}
