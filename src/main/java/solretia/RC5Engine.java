/*
 * RC5 block cipher on 32-bit words with 8-byte blocks. init takes the round count and key from the
 * parameters and expands the key into subKeys through setKey. It then records the direction and
 * registers a TypedValue2 describing the setup with CipherRegistry. processBlock sends each block
 * to encryptBlock or decryptBlock, which share the little-endian word helpers and the rotations.
 * init must run first, because subKeys stays null until setKey fills it.
 */
package solretia;

public class RC5Engine implements BlockCipher4 {
    /**
     * RC5 constants written as signed ints: 0xB7E15163 seeds subKeys[0], and 0x9E3779B9 is added
     * to form each later slot.
     */
    private static final int P32 = -1209970333;
    private static final int Q32 = -1640531527;
    private int rounds;
    private int[] subKeys;
    private boolean forEncryption;

    /**
     * Adds subKeys[0] and subKeys[1] to the two words first. Each round then XORs the halves,
     * rotates by the other half and adds the next subkey pair, so 12 rounds read subKeys[2]
     * through subKeys[25].
     */
    private int encryptBlock(byte[] in, int inOff, byte[] out, int outOff) {
        int left = readWord(in, inOff) + this.subKeys[0];
        int right = readWord(in, inOff + 4) + this.subKeys[1];
        for (int round = 1; round <= this.rounds; round++) {
            int mixed = rotateLeft(left ^ right, right) + this.subKeys[round * 2];
            right = rotateLeft(right ^ mixed, mixed) + this.subKeys[(round * 2) + 1];
            left = mixed;
        }
        writeWord(left, out, outOff);
        writeWord(right, out, outOff + 4);
        return 8;
    }

    private void writeWord(int word, byte[] out, int outOff) {
        out[outOff] = (byte) word;
        out[outOff + 1] = (byte) (word >> 8);
        out[outOff + 2] = (byte) (word >> 16);
        out[outOff + 3] = (byte) (word >> 24);
    }

    private void setKey(byte[] key) {
        // Packs the key bytes little-endian into words, rounding up: a 5-byte key gives 2 words,
        // with byte 4 in the low byte of the second. An empty key gives zero words, and the modulo
        // by keyWords.length below then throws ArithmeticException.
        int[] keyWords = new int[((key.length + 3) / 4)];
        for (int i = 0; i != key.length; i++) {
            int wordIndex = i / 4;
            keyWords[wordIndex] = keyWords[wordIndex] + ((key[i] & 255) << ((i % 4) * 8));
        }
        // Holds one subkey pair per round plus the initial pair, so 12 rounds give 26 entries.
        this.subKeys = new int[((this.rounds + 1) * 2)];
        this.subKeys[0] = P32;
        for (int i = 1; i < this.subKeys.length; i++) {
            int[] table = this.subKeys;
            table[i] = table[i - 1] + Q32;
        }
        // Mixes for three times the longer table: a 16-byte key (4 words) against 26 subkeys runs
        // 78 steps.
        int length = keyWords.length > this.subKeys.length ? keyWords.length * 3 : this.subKeys.length * 3;
        int subKeyIndex = 0;
        int valueA = 0;
        int valueB = 0;
        int keyIndex = 0;
        for (int step = 0; step < length; step++) {
            int[] table = this.subKeys;
            valueA = rotateLeft(table[subKeyIndex] + valueA + valueB, 3);
            table[subKeyIndex] = valueA;
            valueB = rotateLeft(keyWords[keyIndex] + valueA + valueB, valueB + valueA);
            keyWords[keyIndex] = valueB;
            subKeyIndex = (subKeyIndex + 1) % this.subKeys.length;
            keyIndex = (keyIndex + 1) % keyWords.length;
        }
    }

    /**
     * Masking keeps a zero rotation correct: Java masks a shift of 32 to 0, and the OR then
     * returns the value unchanged.
     */
    private int rotateRight(int value, int shift) {
        int bits = shift & 0x1f;
        return (value << (32 - bits)) | (value >>> bits);
    }

    private int rotateLeft(int value, int shift) {
        int bits = shift & 0x1f;
        return (value >>> (32 - bits)) | (value << bits);
    }

    /**
     * Reads four bytes as a little-endian int; the & 255 stops sign extension of negative bytes.
     */
    private int readWord(byte[] in, int inOff) {
        return (in[inOff] & 255) | ((in[inOff + 1] & 255) << 8) | ((in[inOff + 2] & 255) << 16) | ((in[inOff + 3] & 255) << 24);
    }

    /**
     * Undoes encryptBlock by running the rounds backwards and subtracting each subkey before
     * rotating right. The initial subkey pair is removed last.
     */
    private int decryptBlock(byte[] in, int inOff, byte[] out, int outOff) {
        int left = readWord(in, inOff);
        int right = readWord(in, inOff + 4);
        for (int round = this.rounds; round >= 1; round--) {
            right = rotateRight(right - this.subKeys[(round * 2) + 1], left) ^ left;
            left = rotateRight(left - this.subKeys[round * 2], right) ^ right;
        }
        writeWord(left - this.subKeys[0], out, outOff);
        writeWord(right - this.subKeys[1], out, outOff + 4);
        return 8;
    }

    /**
     * Does nothing, so the key schedule and direction survive a reset.
     */
    @Override
    public void reset() {
    }

    public RC5Engine() {
        this.rounds = 12;
        this.subKeys = null;
    }

    @Override
    public void init(boolean forEncryption, CipherParameters2 cipherParameters) {
        byte[] key;
        if (cipherParameters instanceof RC5Parameters) {
            RC5Parameters parameters = (RC5Parameters) cipherParameters;
            this.rounds = parameters.getRounds();
            key = parameters.getKey();
            setKey(key);
        } else if (cipherParameters instanceof KeyParameter) {
            KeyParameter keyParameter = (KeyParameter) cipherParameters;
            key = keyParameter.getKey();
            setKey(key);
        } else {
            // Any other parameter type ends in an IllegalArgumentException whose message is a
            // fixed text, built here, followed by the parameter's class name.
            char[] chars = new char[41];
            chars[14] = (char) (0xeba1 ^ 0xebd5);
            chars[17] = (char) (chars[14] ^ 0x54);
            chars[1] = (char) (chars[17] ^ 0x4e);
            chars[33] = (char) (chars[17] ^ 0);
            chars[21] = (char) (chars[33] ^ 0x53);
            chars[35] = (char) (chars[17] ^ 0x4e);
            chars[30] = (char) (chars[33] ^ 0x15);
            chars[3] = (char) (chars[21] ^ 0x12);
            chars[29] = (char) (chars[35] ^ 0x2d);
            chars[10] = (char) (chars[17] ^ 0x52);
            chars[37] = (char) (chars[1] ^ 0x1a);
            chars[9] = (char) (chars[33] ^ 0x41);
            chars[26] = (char) (chars[29] ^ 0x2c);
            chars[5] = (char) (chars[3] ^ 8);
            chars[27] = (char) (chars[37] ^ 0x54);
            chars[20] = (char) (chars[26] ^ 0x1c);
            chars[40] = (char) (chars[17] ^ 0);
            chars[12] = (char) (chars[27] ^ 0x4d);
            chars[8] = (char) (chars[14] ^ 4);
            chars[18] = (char) (chars[9] ^ 0x11);
            chars[13] = (char) (chars[10] ^ 0x17);
            chars[0] = (char) (chars[40] ^ 0x49);
            chars[15] = (char) (chars[14] ^ 0x11);
            chars[11] = (char) (chars[5] ^ 8);
            chars[2] = (char) (chars[35] ^ 0x18);
            chars[34] = (char) (chars[0] ^ 0);
            chars[23] = (char) (chars[3] ^ 5);
            chars[6] = (char) (chars[5] ^ 0xd);
            chars[16] = (char) (chars[14] ^ 6);
            chars[4] = (char) (chars[18] ^ 0x1c);
            chars[22] = (char) (chars[40] ^ 0x45);
            chars[38] = (char) (chars[8] ^ 0x50);
            chars[25] = (char) (chars[8] ^ 4);
            chars[39] = (char) (chars[15] ^ 0x48);
            chars[19] = (char) (chars[33] ^ 0x41);
            chars[24] = (char) (chars[10] ^ 0x52);
            chars[31] = (char) (chars[10] ^ 0x41);
            chars[7] = (char) (chars[12] ^ 0x4d);
            chars[36] = (char) (chars[27] ^ 0x49);
            chars[32] = (char) (chars[8] ^ 0x42);
            chars[28] = (char) (chars[0] ^ 0x3b);
            String prefix = new String(chars).intern();
            throw new IllegalArgumentException(new StringBuilder(prefix)
                                               .append(cipherParameters.getClass().getName()).toString());
        }
        this.forEncryption = forEncryption;
        // The key length is reported in bits, so a 16-byte key records 128.
        TypedValue2 cryptoParams =
            new TypedValue2(getAlgorithmName(), key.length * 8, cipherParameters, CipherFactory4.create(forEncryption));
        CipherRegistry.register(cryptoParams);
    }

    @Override
    public String getAlgorithmName() {
        // Rebuilds the six-character name on each call; intern makes every call return the same
        // String instance.
        char[] chars = new char[6];
        chars[1] = (char) (0xe801 ^ 0xe842);
        chars[2] = (char) (chars[1] ^ 0x76);
        chars[0] = (char) (chars[1] ^ 0x11);
        chars[3] = (char) (chars[0] ^ 0x7f);
        chars[4] = (char) (chars[1] ^ 0x70);
        chars[5] = (char) (chars[4] ^ 1);
        return new String(chars).intern();
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        // Handles exactly one 8-byte block at the given offsets, with no bounds checks, and
        // returns 8 either way.
        return this.forEncryption
                   ? encryptBlock(in, inOff, out, outOff)
                   : decryptBlock(in, inOff, out, outOff);
    }

    @Override
    public int getBlockSize() {
        return 8;
    }
}
