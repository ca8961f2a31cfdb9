/*
 * Holds two key buffers and an optional extra byte array, checks them against fixed size bounds,
 * and renders a description that hides the first key's bytes. The constructor wraps each byte
 * array in a KeyHolder. isValid reads the holders' lengths and keyOne's own validity check.
 * toString joins run-time-built text segments with the parts.
 */
package solretia;

import app.codec11.KeyHolder;

public final class EncryptionParams extends Attachment {
    /**
     * isValid turns these into inclusive ranges of 1 to 1024 bytes for extra, 4 to 8 for keyOne
     * and 1 to 8192 for keyTwo, because the zero minimums are compared with >.
     */
    private static final int MAX_EXTRA_SIZE = 1024;
    private static final int MIN_EXTRA_SIZE = 0;
    private static final int MIN_HEADER_SIZE = 4;
    private static final int MAX_HEADER_SIZE = 8;
    private static final int MAX_SIZE = 8192;
    private static final int MIN_SIZE = 0;

    private final KeyHolder keyOne;
    private final KeyHolder keyTwo;
    private final byte[] extra;

    /**
     * The extra array is stored as passed, so later changes the caller makes to it show through
     * getExtra and isValid.
     */
    public EncryptionParams(byte[] keyOneBytes, byte[] keyTwoBytes, byte[] extra) {
        keyOne = new KeyHolder(keyOneBytes);
        keyTwo = new KeyHolder(keyTwoBytes);
        this.extra = extra;
    }

    public final KeyHolder getKeyOne() {
        return keyOne;
    }

    public final KeyHolder getKeyTwo() {
        return keyTwo;
    }

    public final byte[] getExtra() {
        return extra;
    }

    /**
     * All three parts must pass. For example, a keyOne of length 6 whose holder reports valid, a
     * keyTwo of length 32 and a null extra return true. A keyOne of length 3, a keyTwo of length 0
     * or an empty extra array each return false. Only keyOne also needs its holder's own isValid;
     * keyTwo is judged by length alone.
     */
    public final boolean isValid() {
        int keyOneLength = keyOne.getLength();
        int keyTwoLength = keyTwo.getLength();

        boolean keyOneValid =
                keyOne.isValid()
                        && keyOneLength >= MIN_HEADER_SIZE
                        && keyOneLength <= MAX_HEADER_SIZE;

        boolean keyTwoValid =
                keyTwoLength > MIN_SIZE
                        && keyTwoLength <= MAX_SIZE;

        // no extra data is allowed; present extra data must be non-empty and within bounds
        boolean extraValid =
                extra == null
                        || (extra.length > MIN_EXTRA_SIZE
                        && extra.length <= MAX_EXTRA_SIZE);

        return keyOneValid && keyTwoValid && extraValid;
    }

    /**
     * The first key appears only as a run of one fixed character, repeated once per key byte; a
     * 6-byte key gives six copies, and its contents are never printed. keyTwo goes through its own
     * toString. The extra array, passed to append as an Object, prints the array's type and
     * identity hash rather than its bytes, or null when absent.
     */
    @Override
    public final String toString() {
        String keyOneDescription = "";
        for (int index = 0; index < getKeyOne().getLength(); index++) {
            keyOneDescription += new String(new char[]{(char) (0x6f8c ^ 0x6fa6)}).intern();
        }

        return new StringBuilder(
                new String(decodeTable47()).intern()
        ).append(keyOneDescription)
                .append(
                        new String(decodeTable14()).intern()
                )
                .append(getKeyTwo()).append(
                        new String(decodeTable24()).intern()
                )
                .append(getExtra()).append(
                        new String(decodeTable2()).intern()
                ).toString();
    }

    /**
     * Builds the opening text segment of toString. One slot is set from a constant pair and every
     * other slot is XOR-derived from an earlier slot, so the lines must run in this order.
     */
    private static char[] decodeTable47() {
        char[] chars = new char[47];
        chars[23] = (char) (0x6a75 ^ 0x6a06);
        chars[30] = (char) (chars[23] ^ 0);
        chars[21] = (char) (chars[23] ^ 0x1d);
        chars[1] = (char) (chars[30] ^ 6);
        chars[2] = (char) (chars[1] ^ 6);
        chars[33] = (char) (chars[1] ^ 0x1a);
        chars[24] = (char) (chars[33] ^ 0x1c);
        chars[44] = (char) (chars[2] ^ 0x16);
        chars[4] = (char) (chars[24] ^ 0x1c);
        chars[10] = (char) (chars[2] ^ 7);
        chars[7] = (char) (chars[10] ^ 6);
        chars[28] = (char) (chars[4] ^ 0x3f);
        chars[5] = (char) (chars[21] ^ 3);
        chars[42] = (char) (chars[10] ^ 0x1b);
        chars[27] = (char) (chars[10] ^ 6);
        chars[0] = (char) (chars[7] ^ 0x31);
        chars[40] = (char) (chars[5] ^ 0x1e);
        chars[36] = (char) (chars[0] ^ 0x38);
        chars[25] = (char) (chars[0] ^ 0x36);
        chars[39] = (char) (chars[4] ^ 0x1c);
        chars[3] = (char) (chars[23] ^ 7);
        chars[17] = (char) (chars[40] ^ 0x12);
        chars[19] = (char) (chars[5] ^ 4);
        chars[31] = (char) (chars[3] ^ 7);
        chars[11] = (char) (chars[23] ^ 0x1b);
        chars[32] = (char) (chars[42] ^ 0xc);
        chars[22] = (char) (chars[32] ^ 0x2a);
        chars[13] = (char) (chars[36] ^ 0x15);
        chars[20] = (char) (chars[24] ^ 0x1c);
        chars[6] = (char) (chars[23] ^ 0x16);
        chars[29] = (char) (chars[0] ^ 0x22);
        chars[9] = (char) (chars[3] ^ 1);
        chars[15] = (char) (chars[42] ^ 6);
        chars[26] = (char) (chars[23] ^ 0x16);
        chars[8] = (char) (chars[24] ^ 0x32);
        chars[35] = (char) (chars[0] ^ 0x26);
        chars[18] = (char) (chars[24] ^ 7);
        chars[16] = (char) (chars[32] ^ 0);
        chars[41] = (char) (chars[31] ^ 0x10);
        chars[43] = (char) (chars[13] ^ 0xa);
        chars[38] = (char) (chars[25] ^ 0x14);
        chars[12] = (char) (chars[41] ^ 6);
        chars[46] = (char) (chars[4] ^ 0x48);
        chars[14] = (char) (chars[46] ^ 0x53);
        chars[45] = (char) (chars[17] ^ 0x5c);
        chars[37] = (char) (chars[27] ^ 2);
        chars[34] = (char) (chars[9] ^ 0x11);
        return chars;
    }

    /**
     * Same XOR chain scheme, giving the segment placed between keyOne's character run and keyTwo.
     */
    private static char[] decodeTable14() {
        char[] chars = new char[14];
        chars[0] = (char) (0x22c6 ^ 0x22ea);
        chars[9] = (char) (chars[0] ^ 0x5e);
        chars[7] = (char) (chars[0] ^ 0x43);
        chars[11] = (char) (chars[9] ^ 0x1f);
        chars[4] = (char) (chars[11] ^ 0x14);
        chars[10] = (char) (chars[7] ^ 0xe);
        chars[6] = (char) (chars[11] ^ 0x19);
        chars[1] = (char) (chars[7] ^ 0x4f);
        chars[8] = (char) (chars[6] ^ 0x13);
        chars[13] = (char) (chars[9] ^ 0x55);
        chars[2] = (char) (chars[9] ^ 0x11);
        chars[3] = (char) (chars[0] ^ 0x5e);
        chars[12] = (char) (chars[6] ^ 0x49);
        chars[5] = (char) (chars[2] ^ 0x13);
        return chars;
    }

    /**
     * Same XOR chain scheme, giving the segment placed between keyTwo and the extra array.
     */
    private static char[] decodeTable24() {
        char[] chars = new char[24];
        chars[4] = (char) (0x20b7 ^ 0x20c5);
        chars[2] = (char) (chars[4] ^ 0x52);
        chars[0] = (char) (chars[4] ^ 0x55);
        chars[6] = (char) (chars[2] ^ 0x50);
        chars[20] = (char) (chars[2] ^ 0x54);
        chars[12] = (char) (chars[20] ^ 0x19);
        chars[5] = (char) (chars[4] ^ 0xb);
        chars[10] = (char) (chars[6] ^ 2);
        chars[17] = (char) (chars[0] ^ 0x46);
        chars[14] = (char) (chars[6] ^ 8);
        chars[11] = (char) (chars[4] ^ 0x13);
        chars[8] = (char) (chars[2] ^ 0x4f);
        chars[13] = (char) (chars[12] ^ 0x28);
        chars[21] = (char) (chars[5] ^ 0x18);
        chars[7] = (char) (chars[6] ^ 4);
        chars[9] = (char) (chars[5] ^ 0x1e);
        chars[23] = (char) (chars[17] ^ 0x46);
        chars[1] = (char) (chars[4] ^ 0x5e);
        chars[18] = (char) (chars[2] ^ 0x64);
        chars[15] = (char) (chars[21] ^ 0x15);
        chars[22] = (char) (chars[12] ^ 0x50);
        chars[16] = (char) (chars[13] ^ 0x37);
        chars[3] = (char) (chars[5] ^ 0x1a);
        chars[19] = (char) (chars[12] ^ 0xc);
        return chars;
    }

    /**
     * Two-char closing segment of toString, built the same way.
     */
    private static char[] decodeTable2() {
        char[] chars = new char[2];
        chars[0] = (char) (0xfffff773 ^ 0xfffff754);
        chars[1] = (char) (chars[0] ^ 0x5a);
        return chars;
    }
}
