/*
 * Encrypts or decrypts 8-byte blocks as four 16-bit words under a 16-byte key, mixing addition
 * modulo 65536, XOR and multiplication modulo 65537. init must run first: it expands the
 * KeyParameter bytes into 52 subkeys, inverting them for decryption, and stores them in subkeys.
 * processBlock then checks the buffers and passes each block to cryptBlock, which reads words with
 * readWord, runs eight rounds and an output step, and writes with writeWord. Both directions share
 * this round code, and only the subkey schedule differs.
 */
package solretia;

import org.bouncycastle.crypto.OutputLengthException;

public class Block64Cipher implements BlockCipher4 {
    
    protected static final int ROUNDS = 8;
    private static final int MODULUS = 65537;
    private static final int MASK16 = 65535;
    
    /**
     * Stays null until init succeeds, and while null processBlock throws. Afterwards it holds 52
     * 16-bit subkeys: six for each of eight rounds plus four for the output step, already inverted
     * when decrypting.
     */
    private int[] subkeys = null;
    private boolean encrypting;
    
    public Block64Cipher() {
        super();
        // Registers with a fixed 128 before any key is known, and init registers again with the
        // real key length in bits.
        CipherRegistry.register(
            new TypedValue2(this.getAlgorithmName(), 128));
    }
    
    // Multiplicative inverse modulo 65537.
    private int mulInverse(int n) {
        // 0 and 1 are their own inverses: 1·1 = 1, and 0 stands for 65536 ≡ −1, so 65536·65536 ≡
        // 1.
        if (n < 2) {
            return n;
        }
        // Extended Euclid: after the first division of 65537 by n, the loop alternates remainders
        // between n and n3 and keeps the matching coefficients in n4 and n2, reduced to 16 bits.
        int n2 = 65537 / n;
        int n3 = 65537 % n;
        int n4 = 1;
        while (n3 != 1) {
            final int quotient = n / n3;
            n %= n3;
            n4 = n4 + quotient * n2 & 0xFFFF;
            if (n == 1) {
                return n4;
            }
            final int quotient2 = n3 / n;
            n3 %= n;
            n2 = n2 + quotient2 * n4 & 0xFFFF;
        }
        // Reached when n3 hits 1 before n does. For example, n = 2 gives n2 = 32768 and n3 = 1, so
        // the loop is skipped and the result is (1 − 32768) masked, which is 32769, since 2·32769
        // = 65538 ≡ 1.
        return 1 - n2 & 0xFFFF;
    }
    
    // Multiplication modulo 65537, where 0 stands for 65536.
    private int mulMod(int n, final int n2) {
        int n3;
        // Since 0 stands for 65536 ≡ −1, the product is −n2, that is 65537 − n2. When both are 0
        // this gives 65537, which the final mask turns into 1, matching 65536·65536 ≡ 1.
        if (n == 0) {
            n3 = 65537 - n2;
        }
        else if (n2 == 0) {
            n3 = 65537 - n;
        }
        else {
            // The product of two 16-bit values can exceed Integer.MAX_VALUE and go negative. The
            // low-half mask and the unsigned >>> shift still read the same 32 bits, so the split
            // stays correct.
            final int n4 = n * n2;
            n = (n4 & MASK16);
            final int n5 = n4 >>> 16;
            // Since 65536 ≡ −1, low − high is the residue; if it would be negative, adding 65537
            // is the same as adding 1 after the mask. For example, 300·300 = 90000 gives low
            // 24464, high 1 and result 24463, and 256·256 gives low 0, high 1 and result 0, which
            // stands for 65536.
            n3 = n - n5 + ((n < n5) ? 1 : 0);
        }
        return n3 & 0xFFFF;
    }
    
    private int readWord(final byte[] array, final int n) {
        // Big-endian: bytes 0x12 and 0x34 give 0x1234. The masks drop the sign extension of
        // negative bytes, so the result is 0 to 65535.
        return (array[n] << 8 & 0xFF00) + (array[n + 1] & 0xFF);
    }
    
    private void writeWord(final int n, final byte[] array, final int n2) {
        // Only the low 16 bits of n are stored, so callers may pass unmasked sums and the overflow
        // is dropped here.
        array[n2] = (byte)(n >>> 8);
        array[n2 + 1] = (byte)n;
    }
    
    // Runs the eight rounds and the output transformation on one 8-byte block.
    private void cryptBlock(final int[] array, final byte[] array2, final int n, final byte[] array3, final int n2) {
        // All four input words are read before any output is written, so the input and output
        // buffers may overlap.
        int word1 = this.readWord(array2, n);
        int word2 = this.readWord(array2, n + 2);
        int word3 = this.readWord(array2, n + 4);
        int word4 = this.readWord(array2, n + 6);
        int keyIndex = 0;
        for (int i = 0; i < 8; ++i) {
            // Each round takes six subkeys in order: one to multiply word 1, two to add to words 2
            // and 3, one to multiply word 4, and two for the mixing step. Eight rounds use subkeys
            // 0 to 47.
            final int mixed1 = this.mulMod(word1, array[keyIndex++]);
            final int mixed2 = word2 + array[keyIndex++] & 0xFFFF;
            final int mixed3 = word3 + array[keyIndex++] & 0xFFFF;
            final int mixed4 = this.mulMod(word4, array[keyIndex++]);
            // Mixing step: the XORs of the outer pair and of the middle pair pass through two key
            // multiplications and a sum, and the results are XORed back into all four words.
            final int mulMod = this.mulMod(mixed3 ^ mixed1, array[keyIndex++]);
            final int mulMod2 = this.mulMod((mixed2 ^ mixed4) + mulMod & 0xFFFF, array[keyIndex++]);
            final int sum = mulMod + mulMod2 & 0xFFFF;
            // Words 2 and 3 leave the round swapped: the new word3 comes from mixed2 and the new
            // word2 from mixed3.
            word4 = mixed4 ^ sum;
            word3 = sum ^ mixed2;
            word2 = mixed3 ^ mulMod2;
            word1 = mixed1 ^ mulMod2;
        }
        // The output step uses subkeys 48 to 51, and word3 is written before word2, which undoes
        // the last round's swap.
        this.writeWord(this.mulMod(word1, array[keyIndex++]), array3, n2);
        // Left unmasked because writeWord keeps only the low 16 bits.
        this.writeWord(word3 + array[keyIndex++], array3, n2 + 2);
        this.writeWord(word2 + array[keyIndex++], array3, n2 + 4);
        this.writeWord(this.mulMod(word4, array[keyIndex]), array3, n2 + 6);
    }
    
    private int[] prepareKeys(final boolean b, final byte[] array) {
        // Decryption expands the same key, then reorders and inverts the subkeys through
        // invertKey.
        return b ? this.expandKey(array) : this.invertKey(this.expandKey(array));
    }
    
    private int[] expandKey(byte[] array) {
        final int[] array2 = new int[52];
        // A shorter key is right-aligned into 16 zero bytes, so an 8-byte key follows eight zero
        // bytes. Only the first 16 bytes of a longer key are read.
        if (array.length < 16) {
            final byte[] array3 = new byte[16];
            System.arraycopy(array, 0, array3, 16 - array.length, array.length);
            array = array3;
        }
        for (int i = 0; i < 8; ++i) {
            array2[i] = this.readWord(array, i * 2);
        }
        // Each group of eight subkeys is the previous group, read as one 128-bit value, rotated
        // left by 25 bits. For example, subkey 8 is built from subkeys 1 and 2, subkey 14 wraps to
        // subkeys 7 and 0, and subkey 15 to subkeys 0 and 1.
        for (int j = 8; j < 52; ++j) {
            final int n = j & 0x7;
            if (n < 6) {
                array2[j] = ((array2[j - 7] & 0x7F) << 9 | array2[j - 6] >> 7) & 0xFFFF;
            }
            else if (n == 6) {
                array2[j] = ((array2[j - 7] & 0x7F) << 9 | array2[j - 14] >> 7) & 0xFFFF;
            }
            else {
                array2[j] = ((array2[j - 15] & 0x7F) << 9 | array2[j - 14] >> 7) & 0xFFFF;
            }
        }
        return array2;
    }
    
    // Builds the decryption subkeys from the encryption subkeys.
    private int[] invertKey(final int[] array) {
        final int[] array2 = new int[52];
        int n = 48;
        int n2 = 4;
        // The rounds run in reverse, so the first round's input keys 0–3 become decryption keys
        // 48–51. Multiplicative keys go through mulInverse and additive keys through addInverse,
        // and the array is then filled downward through n.
        final int mulInverse = this.mulInverse(array[0]);
        final int addInverse = this.addInverse(array[1]);
        final int addInverse2 = this.addInverse(array[2]);
        array2[51] = this.mulInverse(array[3]);
        array2[50] = addInverse2;
        array2[49] = addInverse;
        array2[48] = mulInverse;
        // Each pass copies the previous round's two mixing keys unchanged, then stores inverses of
        // the next round's four input keys. The seven passes consume keys 4 to 45 and fill
        // positions 47 down to 6.
        for (int j = 1; j < 8; ++j) {
            final int n3 = array[n2++];
            final int n4 = array[n2++];
            array2[--n] = n4;
            array2[--n] = n3;
            final int mulInverse2 = this.mulInverse(array[n2++]);
            final int addInverse3 = this.addInverse(array[n2++]);
            final int addInverse4 = this.addInverse(array[n2++]);
            final int mulInverse3 = this.mulInverse(array[n2++]);
            array2[--n] = mulInverse3;
            // The two additive inverses are stored swapped because the middle words trade places
            // between rounds.
            array2[--n] = addInverse3;
            array2[--n] = addInverse4;
            array2[--n] = mulInverse2;
        }
        // The eighth round's mixing keys and the output keys fill positions 0–5, with no swap,
        // because the output step already undoes the last round's swap.
        final int n5 = array[n2++];
        final int n6 = array[n2++];
        array2[--n] = n6;
        array2[--n] = n5;
        final int mulInverse4 = this.mulInverse(array[n2++]);
        final int addInverse5 = this.addInverse(array[n2++]);
        final int addInverse6 = this.addInverse(array[n2++]);
        final int mulInverse5 = this.mulInverse(array[n2++]);
        array2[--n] = mulInverse5;
        array2[--n] = addInverse6;
        array2[--n] = addInverse5;
        array2[--n] = mulInverse4;
        return array2;
    }
    
    @Override
    public void init(final boolean encrypting, final CipherParameters2 cipherParameters2) {
        // A 16-byte key is reported here as 128 bits.
        if (cipherParameters2 instanceof KeyParameter) {
            final byte[] key = ((KeyParameter)cipherParameters2).getKey();
            this.subkeys = this.prepareKeys(encrypting, key);
            this.encrypting = encrypting;
            CipherRegistry.register(new TypedValue2(this.getAlgorithmName(),
                                                    key.length * 8,
                                                    cipherParameters2,
                                                    CipherFactory4.create(encrypting)));
            return;
        }
        // Any other parameter type keeps the earlier subkeys and throws, with the parameter's
        // class name at the end of the message.
        final char[] array = new char[40];
        array[15] = (char)(6854 ^ 6819);
        array[0] = (char)(array[15] ^ 0xC);
        array[29] = (char)(array[15] ^ 0x21);
        array[13] = (char)(array[15] ^ 0x0);
        array[36] = (char)(array[29] ^ 0x30);
        array[39] = (char)(array[29] ^ 0x64);
        array[8] = (char)(array[15] ^ 0x15);
        array[11] = (char)(array[8] ^ 0x11);
        array[25] = (char)(array[39] ^ 0x54);
        array[18] = (char)(array[8] ^ 0x0);
        array[6] = (char)(array[8] ^ 0x14);
        array[14] = (char)(array[6] ^ 0x10);
        array[28] = (char)(array[11] ^ 0x28);
        array[1] = (char)(array[11] ^ 0xF);
        array[16] = (char)(array[39] ^ 0x52);
        array[31] = (char)(array[39] ^ 0x61);
        array[17] = (char)(array[13] ^ 0x45);
        array[34] = (char)(array[17] ^ 0x4E);
        array[22] = (char)(array[11] ^ 0x4);
        array[35] = (char)(array[18] ^ 0x19);
        array[24] = (char)(array[29] ^ 0x64);
        array[23] = (char)(array[18] ^ 0x14);
        array[3] = (char)(array[15] ^ 0x4);
        array[38] = (char)(array[29] ^ 0x69);
        array[19] = (char)(array[34] ^ 0xF);
        array[33] = (char)(array[14] ^ 0x1D);
        array[10] = (char)(array[39] ^ 0x52);
        array[32] = (char)(array[33] ^ 0x49);
        array[26] = (char)(array[25] ^ 0x1B);
        array[37] = (char)(array[35] ^ 0x49);
        array[2] = (char)(array[35] ^ 0x1F);
        array[4] = (char)(array[28] ^ 0x25);
        array[21] = (char)(array[31] ^ 0x32);
        array[30] = (char)(array[19] ^ 0x24);
        array[27] = (char)(array[37] ^ 0x0);
        array[20] = (char)(array[37] ^ 0x53);
        array[7] = (char)(array[13] ^ 0x45);
        array[5] = (char)(array[7] ^ 0x49);
        array[9] = (char)(array[14] ^ 0x15);
        array[12] = (char)(array[19] ^ 0xC);
        throw new IllegalArgumentException(new StringBuilder(new String(array).intern()).append(cipherParameters2.getClass().getName()).toString());
    }
    
    int addInverse(final int n) {
        // Additive inverse modulo 65536: 1 gives 65535 and 0 gives 0.
        return 0 - n & 0xFFFF;
    }
    
    @Override
    public String getAlgorithmName() {
        // The name is assembled on every call and interned, so each call returns the same String
        // instance.
        final char[] array = new char[4];
        array[0] = (char)(0xffffd9c1 ^ 0xffffd988);
        array[1] = (char)(array[0] ^ 0xD);
        array[2] = (char)(array[0] ^ 0xC);
        array[3] = (char)(array[0] ^ 0x8);
        return new String(array).intern();
    }
    
    @Override
    public int getBlockSize() {
        return 8;
    }
    
    @Override
    public int processBlock(final byte[] array, final int n, final byte[] array2, final int n2) {
        // A missing init is reported before either buffer is checked.
        if (this.subkeys == null) {
            final char[] array3 = new char[27];
            array3[6] = (char)(32601 ^ 32567);
            array3[3] = (char)(array3[6] ^ 0x2F);
            array3[17] = (char)(array3[6] ^ 0x0);
            array3[20] = (char)(array3[17] ^ 0x7);
            array3[26] = (char)(array3[6] ^ 0xA);
            array3[22] = (char)(array3[26] ^ 0x8);
            array3[15] = (char)(array3[22] ^ 0x4C);
            array3[1] = (char)(array3[20] ^ 0x2D);
            array3[5] = (char)(array3[6] ^ 0xB);
            array3[21] = (char)(array3[26] ^ 0x5);
            array3[11] = (char)(array3[5] ^ 0x45);
            array3[13] = (char)(array3[15] ^ 0x4F);
            array3[16] = (char)(array3[26] ^ 0xD);
            array3[2] = (char)(array3[16] ^ 0x2C);
            array3[19] = (char)(array3[13] ^ 0x1B);
            array3[0] = (char)(array3[2] ^ 0xC);
            array3[7] = (char)(array3[5] ^ 0x2);
            array3[25] = (char)(array3[22] ^ 0x9);
            array3[24] = (char)(array3[21] ^ 0x12);
            array3[8] = (char)(array3[15] ^ 0x49);
            array3[12] = (char)(array3[24] ^ 0x1D);
            array3[23] = (char)(array3[17] ^ 0x7);
            array3[14] = (char)(array3[22] ^ 0x18);
            array3[18] = (char)(array3[2] ^ 0x2C);
            array3[10] = (char)(array3[17] ^ 0xB);
            array3[4] = (char)(array3[1] ^ 0x64);
            array3[9] = (char)(array3[24] ^ 0x1D);
            throw new IllegalStateException(new String(array3).intern());
        }
        // A short input throws ServiceException and a short output throws OutputLengthException,
        // each needing eight bytes from its offset.
        if (n + 8 > array.length) {
            final char[] array4 = new char[22];
            array4[1] = (char)(41416 ^ 41382);
            array4[14] = (char)(array4[1] ^ 0x1);
            array4[0] = (char)(array4[1] ^ 0x7);
            array4[11] = (char)(array4[14] ^ 0x1D);
            array4[8] = (char)(array4[0] ^ 0xF);
            array4[2] = (char)(array4[11] ^ 0x2);
            array4[21] = (char)(array4[11] ^ 0x6);
            array4[7] = (char)(array4[11] ^ 0x7);
            array4[17] = (char)(array4[8] ^ 0x15);
            array4[20] = (char)(array4[14] ^ 0x1D);
            array4[5] = (char)(array4[21] ^ 0x54);
            array4[18] = (char)(array4[21] ^ 0x1C);
            array4[19] = (char)(array4[8] ^ 0x9);
            array4[6] = (char)(array4[21] ^ 0x16);
            array4[9] = (char)(array4[5] ^ 0x46);
            array4[12] = (char)(array4[20] ^ 0x52);
            array4[15] = (char)(array4[6] ^ 0xD);
            array4[10] = (char)(array4[7] ^ 0x10);
            array4[3] = (char)(array4[8] ^ 0x13);
            array4[4] = (char)(array4[3] ^ 0x1);
            array4[16] = (char)(array4[14] ^ 0x4F);
            array4[13] = (char)(array4[17] ^ 0x7);
            throw new ServiceException(new String(array4).intern());
        }
        if (n2 + 8 > array2.length) {
            final char[] array5 = new char[23];
            array5[0] = (char)(60101 ^ 60074);
            array5[13] = (char)(array5[0] ^ 0x4F);
            array5[2] = (char)(array5[13] ^ 0x54);
            array5[18] = (char)(array5[0] ^ 0x1C);
            array5[15] = (char)(array5[2] ^ 0x1B);
            array5[16] = (char)(array5[2] ^ 0x1B);
            array5[8] = (char)(array5[0] ^ 0x1A);
            array5[5] = (char)(array5[15] ^ 0x1B);
            array5[7] = (char)(array5[13] ^ 0x42);
            array5[9] = (char)(array5[7] ^ 0x4);
            array5[6] = (char)(array5[9] ^ 0x46);
            array5[14] = (char)(array5[15] ^ 0x1B);
            array5[20] = (char)(array5[9] ^ 0x9);
            array5[1] = (char)(array5[0] ^ 0x1A);
            array5[17] = (char)(array5[20] ^ 0x4F);
            array5[3] = (char)(array5[6] ^ 0x50);
            array5[4] = (char)(array5[15] ^ 0x1A);
            array5[19] = (char)(array5[2] ^ 0x1C);
            array5[11] = (char)(array5[1] ^ 0x10);
            array5[12] = (char)(array5[5] ^ 0x6);
            array5[21] = (char)(array5[9] ^ 0x14);
            array5[10] = (char)(array5[13] ^ 0x46);
            array5[22] = (char)(array5[1] ^ 0x1);
            throw new OutputLengthException(new String(array5).intern());
        }
        // The direction is set only by which subkeys init stored.
        this.cryptBlock(this.subkeys, array, n, array2, n2);
        return 8;
    }
    
    /**
     * There is nothing to clear, because blocks are independent and the subkeys stay in place
     * until the next init.
     */
    @Override
    public void reset() {
    }
}
