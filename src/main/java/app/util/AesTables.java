/*
 * Builds the AES lookup tables once, when the class loads, and derives decryption key schedules
 * from them. The static block computes the S-box by walking every nonzero field element, then
 * fills the inverse S-box, four rotated inverse-MixColumns tables and the round constants.
 * expandKey builds the encryption schedule and reorders it into the form
 * AesInputStream.decryptBlock consumes. unpackBytes splits an int into four rows of 2-bit values.
 */
package app.util;

public final class AesTables {
    // ========== AES tables (one-time init via static block) ==========
    private static byte[] sbox    = new byte[256];
    static final    byte[] invSbox = new byte[256];
    static final int[] table0 = new int[256];
    static final int[] table1 = new int[256];
    static final int[] table2 = new int[256];
    static final int[] table3 = new int[256];
    /**
     * Round constants, one per round, in the high byte; expandKey can use at most ten.
     */
    private static int[] rcon = new int[10];

    static {
        // p and q stay inverses: each pass multiplies p by 3 and divides q by 3, so p visits every
        // nonzero byte while q holds its inverse.
        byte p = 1, q = 1;
        do {
            // multiply p by 3
            p = (byte) (p ^ (p << 1) ^ ((p & 0x80) != 0 ? 0x1B : 0));
            // divide q by 3
            q ^= q << 1;
            q ^= q << 2;
            q ^= q << 4;
            q ^= (q & 0x80) != 0 ? 0x09 : 0;

            int sb = p & 0xFF;
            int q_1 = q & 0xFF;
            // Affine step: q is xored with its left rotations by 1 to 4 bits and with 0x63; the
            // cast drops the bits shifted past 8.
            byte sVal = (byte)(q ^ 0x63 ^ ((q_1 << 1) | (q_1 >> 7))
                    ^ ((q_1 << 2) | (q_1 >> 6))
                    ^ ((q_1 << 3) | (q_1 >> 5))
                    ^ (q_1 >> 4 | q_1 << 4));            sbox[sb] = sVal;
            // p returns to 1 after all 255 nonzero values, so the S-box is complete here; 0 has no
            // inverse and gets 0x63 directly.
            if (sb == 1) {
                sbox[0] = (byte)0x63;
                for (int i = 0; i < 256; i++) {
                    int si = sbox[i] & 0xFF;
                    invSbox[si] = (byte)i;

                    // multiples of i in GF(2^8)
                    int m2 = (i << 1) ^ ((i & 0x80) != 0 ? 0x11B : 0);
                    int m4 = (m2 << 1) ^ ((m2 & 0x80) != 0 ? 0x11B : 0);
                    int m8 = (m4 << 1) ^ ((m4 & 0x80) != 0 ? 0x11B : 0);
                    int m9 = m8 ^ i;

                    // Packs i times 14, 9, 13 and 11 at table0[sbox[i]], so one lookup applies the
                    // inverse S-box and inverse MixColumns together. table1 to table3 hold the
                    // same word rotated right by 8, 16 and 24 bits.
                    int t0 = (m2 ^ m4 ^ m8) << 24
                            | m9 << 16
                            | (m9 ^ m4) <<  8
                            | (m9 ^ m2);

                    table0[si] = t0;
                    table1[si] = t0 >>>  8 | t0 << 24;
                    table2[si] = t0 >>> 16 | t0 << 16;
                    table3[si] = t0 <<  8  | t0 >>> 24;
                }
                rcon[0] = 0x01000000;

                int r = 1;
                // Each constant doubles the previous one in the field: 1, 2, 4 up to 0x80, then
                // 0x1B and 0x36.
                for (int i = 1; i < 10; i++) {
                    r = (r << 1) ^ ((r & 0x80) != 0 ? 0x1B : 0);
                    rcon[i] = (r & 0xFF) << 24;
                }
                break;
            }
        } while (true);
    }

    /**
     * Splits each byte of xx, low byte first, into four 2-bit values, low bits first. Example:
     * 0xE4 in the low byte gives row 0 as {0, 1, 2, 3}, and zero bytes give {0, 0, 0, 0}.
     */
    public static byte[][] unpackBytes(int xx) {
        byte[][] result = new byte[4][];
        for (int i = 0; i < 4; i++) {
            int val = xx >>> (i << 3);
            byte[] arr = new byte[4];
            arr[0] = (byte)( val       & 3);
            arr[1] = (byte)((val >> 2) & 3);
            arr[2] = (byte)((val >> 4) & 3);
            arr[3] = (byte)((val >> 6) & 3);
            result[i] = arr;
        }
        return result;
    }

    /**
     * Takes a 16-byte key and returns 4 * (r + 1) words in decryption order, so r = 10 gives 44
     * words. r must be 1 to 10: r of 0 indexes before the start of the array, and r above 10 runs
     * past rcon.
     */
    static int[] expandKey(byte[] key, int r) throws IllegalArgumentException {
        if (key.length != 16)
            throw new IllegalArgumentException();
        int end = (r + 1) << 2;
        int[] expandedKey = new int[end];

        for (int i=0, t=0; i < 4; i++) {
            // Key bytes become big-endian words.
            expandedKey[i] = key[t++] << 24
                    | (key[t++] & 0xFF) << 16
                    | (key[t++] & 0xFF) <<  8
                    |  key[t++] & 0xFF;
        }

        int rev = 0, temp;
        // rev counts down from 4, so the rotate-and-substitute step runs at i = 4, 8, 12 and so
        // on.
        for (int i = 4, k = 0; i < end; i++, rev--) {
            temp = expandedKey[i - 1];
            if (rev == 0) {
                // rotate the word by one byte, substitute its bytes and add the round constant
                temp = (sbox[(temp >>> 16) & 0xFF] << 24
                        | (sbox[(temp >>>  8) & 0xFF] & 0xFF) << 16
                        | (sbox[temp & 0xFF] & 0xFF) <<  8
                        | (sbox[temp >>> 24] & 0xFF))
                        ^ rcon[k];
                rev = 4;
                k++;
            }
            // xor with the item 4 older on the round-key list
            expandedKey[i] = expandedKey[i - 4] ^ temp;
        }

        if (key.length != 16)
            throw new IllegalArgumentException();
        // decryption schedule: round keys in reverse order, inner ones through inverse MixColumns
        int[] decKey = new int[end];
        // pos starts at the last round's four words and moves back four per round, while posN
        // moves forward.
        int pos = r << 2;
        decKey[0] = expandedKey[pos];
        decKey[1] = expandedKey[pos + 1];
        decKey[2] = expandedKey[pos + 2];
        decKey[3] = expandedKey[pos + 3];
        pos -= 4;
        int posN = 4;
        for (int i = 1; i < r; i++) {
            int k0 = expandedKey[pos];
            // table0[sbox[b]] is the inverse MixColumns column for b, so xoring the four lookups
            // applies inverse MixColumns to the key word; only the middle round keys get this.
            decKey[posN]     = table0[sbox[k0 >>> 24] & 0xFF] ^ table1[sbox[(k0 >>> 16) & 0xFF] & 0xFF]
                    ^ table2[sbox[(k0 >>> 8) & 0xFF] & 0xFF] ^ table3[sbox[k0 & 0xFF] & 0xFF];
            k0 = expandedKey[pos + 1];
            decKey[posN + 1] = table0[sbox[k0 >>> 24] & 0xFF] ^ table1[sbox[(k0 >>> 16) & 0xFF] & 0xFF]
                    ^ table2[sbox[(k0 >>> 8) & 0xFF] & 0xFF] ^ table3[sbox[k0 & 0xFF] & 0xFF];
            k0 = expandedKey[pos + 2];
            decKey[posN + 2] = table0[sbox[k0 >>> 24] & 0xFF] ^ table1[sbox[(k0 >>> 16) & 0xFF] & 0xFF]
                    ^ table2[sbox[(k0 >>> 8) & 0xFF] & 0xFF] ^ table3[sbox[k0 & 0xFF] & 0xFF];
            k0 = expandedKey[pos + 3];
            decKey[posN + 3] = table0[sbox[k0 >>> 24] & 0xFF] ^ table1[sbox[(k0 >>> 16) & 0xFF] & 0xFF]
                    ^ table2[sbox[(k0 >>> 8) & 0xFF] & 0xFF] ^ table3[sbox[k0 & 0xFF] & 0xFF];
            posN += 4;
            pos -= 4;
        }
        // The original key words end the schedule unchanged.
        decKey[posN]     = expandedKey[pos];
        decKey[posN + 1] = expandedKey[pos + 1];
        decKey[posN + 2] = expandedKey[pos + 2];
        decKey[posN + 3] = expandedKey[pos + 3];
        return decKey;
    }
}
