/*
 * Holds key material as two pairs of byte arrays, leftKey and rightKey, on top of a KeyWrapper
 * built with true and the cipher suite. It can be built from two ready pairs, from four separate
 * arrays, or from one encoded array whose length is four times the suite's mode. Getters return
 * single parts through ByteArrays3.copy or joined forms, and getSignature and getEncodedAll also
 * put the superclass key's getEncKey() result first.
 */
package solretia;

public class KeyMaterial2 extends KeyWrapper {
    /**
     * Set once by each constructor and only read afterwards.
     */
    final LeftKey leftKey;
    final RightKey rightKey;

    /**
     * Package-private form that takes pairs already built.
     */
    KeyMaterial2(CipherSuite3 params, LeftKey leftKey, RightKey rightKey) {
        super(true, params);
        this.leftKey = leftKey;
        this.rightKey = rightKey;
    }

    public KeyMaterial2(CipherSuite3 params, byte[] encoded) {
        super(true, params);
        // mode is the byte length of each of the four parts.
        int mode = params.getMode();
        // The encoding holds four parts of equal length.
        if (encoded.length == mode * 4) {
            // With mode 32, a 128-byte input is cut at offsets 0, 32, 64 and 96; the first two
            // slices form leftKey and the last two form rightKey.
            byte[] leftFirst = ByteArrays3.range(encoded, 0, mode);
            byte[] leftSecond = ByteArrays3.range(encoded, mode, mode * 2);
            this.leftKey = new LeftKey(leftFirst, leftSecond);
            int pos = mode * 2;
            byte[] rightFirst = ByteArrays3.range(encoded, pos, mode * 3);
            byte[] rightSecond = ByteArrays3.range(encoded, mode * 3, mode * 4);
            this.rightKey = new RightKey(rightFirst, rightSecond);
            return;
        }
        // Any other length, empty input included, ends in an IllegalArgumentException whose
        // message is assembled below.
        char[] chars = new char[46];
        chars[1] = (char) (0x73e7 ^ 0x7395);
        chars[18] = (char) (chars[1] ^ 0x1c);
        chars[31] = (char) (chars[1] ^ 0x13);
        chars[17] = (char) (chars[31] ^ 8);
        chars[13] = (char) (chars[31] ^ 0xf);
        chars[38] = (char) (chars[31] ^ 0x13);
        chars[23] = (char) (chars[13] ^ 0xb);
        chars[6] = (char) (chars[38] ^ 0x17);
        chars[8] = (char) (chars[18] ^ 5);
        chars[36] = (char) (chars[8] ^ 0x1b);
        chars[28] = (char) (chars[13] ^ 0x1a);
        chars[43] = (char) (chars[31] ^ 4);
        chars[34] = (char) (chars[23] ^ 0xd);
        chars[27] = (char) (chars[43] ^ 0xa);
        chars[45] = (char) (chars[13] ^ 0x1d);
        chars[35] = (char) (chars[31] ^ 0x41);
        chars[22] = (char) (chars[13] ^ 1);
        chars[0] = (char) (chars[31] ^ 0x11);
        chars[26] = (char) (chars[27] ^ 1);
        chars[21] = (char) (chars[6] ^ 1);
        chars[4] = (char) (chars[18] ^ 0xf);
        chars[42] = (char) (chars[13] ^ 0x1a);
        chars[25] = (char) (chars[18] ^ 0x4e);
        chars[40] = (char) (chars[45] ^ 0x1e);
        chars[3] = (char) (chars[28] ^ 2);
        chars[32] = (char) (chars[31] ^ 0x15);
        chars[11] = (char) (chars[6] ^ 0x45);
        chars[20] = (char) (chars[4] ^ 0x41);
        chars[14] = (char) (chars[45] ^ 0x10);
        chars[29] = (char) (chars[17] ^ 0x49);
        chars[44] = (char) (chars[8] ^ 0x19);
        chars[5] = (char) (chars[29] ^ 0x54);
        chars[12] = (char) (chars[40] ^ 8);
        chars[33] = (char) (chars[11] ^ 0x43);
        chars[24] = (char) (chars[22] ^ 0x1c);
        chars[2] = (char) (chars[34] ^ 1);
        chars[16] = (char) (chars[35] ^ 0x44);
        chars[41] = (char) (chars[32] ^ 0x11);
        chars[30] = (char) (chars[26] ^ 3);
        chars[10] = (char) (chars[4] ^ 0x18);
        chars[37] = (char) (chars[38] ^ 0x13);
        chars[15] = (char) (chars[24] ^ 0x1c);
        chars[9] = (char) (chars[24] ^ 0x16);
        chars[7] = (char) (chars[37] ^ 0x41);
        chars[19] = (char) (chars[7] ^ 0x47);
        chars[39] = (char) (chars[44] ^ 0x13);
        throw new IllegalArgumentException(new String(chars).intern());
    }

    /**
     * Arguments pair by position: aFirst and bFirst become leftKey, aSecond and bSecond become
     * rightKey.
     */
    public KeyMaterial2(CipherSuite3 params, byte[] aFirst, byte[] bFirst, byte[] aSecond, byte[] bSecond) {
        super(true, params);
        this.leftKey = new LeftKey(aFirst, bFirst);
        this.rightKey = new RightKey(aSecond, bSecond);
    }

    public byte[] getLeftKey() {
        // Returns the second part of leftKey, not the first.
        return ByteArrays3.copy(this.leftKey.second);
    }

    public byte[] getCombinedRight() {
        // Right first part followed by right second part.
        return ByteArrays3.join(this.rightKey.first, this.rightKey.second);
    }

    public byte[] getRightKeyA() {
        return ByteArrays3.copy(this.rightKey.first);
    }

    public byte[] getRightKeyB() {
        return ByteArrays3.copy(this.rightKey.second);
    }

    public byte[] getSignature() {
        // getKey().getEncKey() first, then both right parts in order.
        return ByteArrays3.concat(getKey().getEncKey(), this.rightKey.first, this.rightKey.second);
    }

    public byte[] getLeftKeyA() {
        return ByteArrays3.copy(this.leftKey.first);
    }

    public byte[] getEncodedAll() {
        // Five parts in order: getKey().getEncKey(), left first, left second, right first, right
        // second.
        return ByteArrays3.joinAll(new byte[][]{getKey().getEncKey(), this.leftKey.first, this.leftKey.second, this.rightKey.first, this.rightKey.second});
    }
}
