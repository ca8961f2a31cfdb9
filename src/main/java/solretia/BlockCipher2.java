/*
 * Implements a block cipher that works on 16 bytes at a time as four 32-bit words over 32 rounds,
 * using workingKey and S-box and linear-transform helpers that come from CipherEngine10 or above
 * it. expandKey turns the raw key bytes into 132 words, which form 33 groups of four: one group
 * per round plus a closing group. decryptBlock walks those groups upward through sboxN and
 * linearTransform. encryptBlock runs the same steps in reverse order through the inverse helpers,
 * starting from the closing group. Neither block method writes workingKey, and both depend on it
 * already holding the 132-word layout that expandKey returns.
 */
package solretia;

/**
 * Round r in both block methods uses key words 4r through 4r+3 and S-box number r mod 8. For
 * example, round 9 uses words 36 to 39 with sbox1 in decryptBlock and inverseSbox1 in
 * encryptBlock.
 */
public final class BlockCipher2 extends CipherEngine10 {
    // Runs the 32 rounds from the last round key down to the first:
    // key mixing, inverse S-box and inverse linear transform.
    @Override
    public void encryptBlock(byte[] in, int inOff, byte[] out, int outOff) {
        // A new four-word state is made on each call, so calls share no scratch data. All 16 input
        // bytes are read before any output is written, so in and out may be the same array at the
        // same offset.
        int[] x = new int[4];
        // Starts with key group 32 (words 128 to 131), the group that decryptBlock XORs in last.
        // The input must supply 16 bytes from inOff.
        x[0] = workingKey[128] ^ IntCodec.readInt(in, inOff);
        x[1] = workingKey[129] ^ IntCodec.readInt(in, inOff + 4);
        x[2] = workingKey[130] ^ IntCodec.readInt(in, inOff + 8);
        x[3] = IntCodec.readInt(in, inOff + 12) ^ workingKey[131];
        // The state words are passed by value, so inverseSbox7 may overwrite x in place. It stands
        // where round 31's sbox7 stands in decryptBlock, and no inverseLinearTransform comes
        // before it because round 31 there has no linear transform.
        inverseSbox7(x, x[0], x[1], x[2], x[3]);
        // Removing key group 31 completes the reversal of round 31.
        x[0] ^= workingKey[124];
        x[1] ^= workingKey[125];
        x[2] ^= workingKey[126];
        x[3] ^= workingKey[127];
        // Reverses round 30 in the opposite order to decryptBlock: inverseLinearTransform first,
        // then inverseSbox6, then the XOR with group 30 (words 120 to 123). The same three steps
        // repeat down to round 0, with the inverse S-box number cycling from 7 to 0 four times.
        inverseLinearTransform(x);
        inverseSbox6(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[120];
        x[1] ^= workingKey[121];
        x[2] ^= workingKey[122];
        x[3] ^= workingKey[123];
        inverseLinearTransform(x);
        inverseSbox5(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[116];
        x[1] ^= workingKey[117];
        x[2] ^= workingKey[118];
        x[3] ^= workingKey[119];
        inverseLinearTransform(x);
        inverseSbox4(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[112];
        x[1] ^= workingKey[113];
        x[2] ^= workingKey[114];
        x[3] ^= workingKey[115];
        inverseLinearTransform(x);
        inverseSbox3(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[108];
        x[1] ^= workingKey[109];
        x[2] ^= workingKey[110];
        x[3] ^= workingKey[111];
        inverseLinearTransform(x);
        inverseSbox2(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[104];
        x[1] ^= workingKey[105];
        x[2] ^= workingKey[106];
        x[3] ^= workingKey[107];
        inverseLinearTransform(x);
        inverseSbox1(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[100];
        x[1] ^= workingKey[101];
        x[2] ^= workingKey[102];
        x[3] ^= workingKey[103];
        inverseLinearTransform(x);
        inverseSbox0(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[96];
        x[1] ^= workingKey[97];
        x[2] ^= workingKey[98];
        x[3] ^= workingKey[99];
        inverseLinearTransform(x);
        // A second cycle of the inverse S-boxes begins here, standing where round 23's sbox7 is in
        // decryptBlock (23 mod 8 is 7).
        inverseSbox7(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[92];
        x[1] ^= workingKey[93];
        x[2] ^= workingKey[94];
        x[3] ^= workingKey[95];
        inverseLinearTransform(x);
        inverseSbox6(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[88];
        x[1] ^= workingKey[89];
        x[2] ^= workingKey[90];
        x[3] ^= workingKey[91];
        inverseLinearTransform(x);
        inverseSbox5(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[84];
        x[1] ^= workingKey[85];
        x[2] ^= workingKey[86];
        x[3] ^= workingKey[87];
        inverseLinearTransform(x);
        inverseSbox4(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[80];
        x[1] ^= workingKey[81];
        x[2] ^= workingKey[82];
        x[3] ^= workingKey[83];
        inverseLinearTransform(x);
        inverseSbox3(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[76];
        x[1] ^= workingKey[77];
        x[2] ^= workingKey[78];
        x[3] ^= workingKey[79];
        inverseLinearTransform(x);
        inverseSbox2(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[72];
        x[1] ^= workingKey[73];
        x[2] ^= workingKey[74];
        x[3] ^= workingKey[75];
        inverseLinearTransform(x);
        inverseSbox1(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[68];
        x[1] ^= workingKey[69];
        x[2] ^= workingKey[70];
        x[3] ^= workingKey[71];
        inverseLinearTransform(x);
        inverseSbox0(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[64];
        x[1] ^= workingKey[65];
        x[2] ^= workingKey[66];
        x[3] ^= workingKey[67];
        inverseLinearTransform(x);
        inverseSbox7(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[60];
        x[1] ^= workingKey[61];
        x[2] ^= workingKey[62];
        x[3] ^= workingKey[63];
        inverseLinearTransform(x);
        inverseSbox6(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[56];
        x[1] ^= workingKey[57];
        x[2] ^= workingKey[58];
        x[3] ^= workingKey[59];
        inverseLinearTransform(x);
        inverseSbox5(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[52];
        x[1] ^= workingKey[53];
        x[2] ^= workingKey[54];
        x[3] ^= workingKey[55];
        inverseLinearTransform(x);
        inverseSbox4(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[48];
        x[1] ^= workingKey[49];
        x[2] ^= workingKey[50];
        x[3] ^= workingKey[51];
        inverseLinearTransform(x);
        inverseSbox3(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[44];
        x[1] ^= workingKey[45];
        x[2] ^= workingKey[46];
        x[3] ^= workingKey[47];
        inverseLinearTransform(x);
        inverseSbox2(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[40];
        x[1] ^= workingKey[41];
        x[2] ^= workingKey[42];
        x[3] ^= workingKey[43];
        inverseLinearTransform(x);
        inverseSbox1(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[36];
        x[1] ^= workingKey[37];
        x[2] ^= workingKey[38];
        x[3] ^= workingKey[39];
        inverseLinearTransform(x);
        inverseSbox0(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[32];
        x[1] ^= workingKey[33];
        x[2] ^= workingKey[34];
        x[3] ^= workingKey[35];
        inverseLinearTransform(x);
        inverseSbox7(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[28];
        x[1] ^= workingKey[29];
        x[2] ^= workingKey[30];
        x[3] ^= workingKey[31];
        inverseLinearTransform(x);
        inverseSbox6(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[24];
        x[1] ^= workingKey[25];
        x[2] ^= workingKey[26];
        x[3] ^= workingKey[27];
        inverseLinearTransform(x);
        inverseSbox5(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[20];
        x[1] ^= workingKey[21];
        x[2] ^= workingKey[22];
        x[3] ^= workingKey[23];
        inverseLinearTransform(x);
        inverseSbox4(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[16];
        x[1] ^= workingKey[17];
        x[2] ^= workingKey[18];
        x[3] ^= workingKey[19];
        inverseLinearTransform(x);
        inverseSbox3(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[12];
        x[1] ^= workingKey[13];
        x[2] ^= workingKey[14];
        x[3] ^= workingKey[15];
        inverseLinearTransform(x);
        inverseSbox2(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[8];
        x[1] ^= workingKey[9];
        x[2] ^= workingKey[10];
        x[3] ^= workingKey[11];
        inverseLinearTransform(x);
        inverseSbox1(x, x[0], x[1], x[2], x[3]);
        x[0] ^= workingKey[4];
        x[1] ^= workingKey[5];
        x[2] ^= workingKey[6];
        x[3] ^= workingKey[7];
        inverseLinearTransform(x);
        // inverseSbox0 stands where round 0's sbox0 is. The XORs with words 0 to 3 below remove
        // the first key group as each output word is written to the 16 bytes from outOff.
        inverseSbox0(x, x[0], x[1], x[2], x[3]);
        IntCodec.writeInt(workingKey[0] ^ x[0], out, outOff);
        IntCodec.writeInt(x[1] ^ workingKey[1], out, outOff + 4);
        IntCodec.writeInt(x[2] ^ workingKey[2], out, outOff + 8);
        IntCodec.writeInt(x[3] ^ workingKey[3], out, outOff + 12);
    }

    /**
     * Builds the 132-word schedule in stages. The key bytes become up to eight words, and the word
     * right after the key is set to 1 when the key is shorter than eight words. Eight more words
     * are derived from those, 124 further words follow from the same recurrence, and finally each
     * four-word group passes through an S-box. Example: a 16-byte key fills w[0..3], sets w[4] to
     * 1 and leaves w[5..7] at 0.
     */
    @Override
    public int[] expandKey(final byte[] key) throws IllegalArgumentException {
        // w holds up to eight key words plus eight derived ones. It starts zeroed, which is what
        // makes the words after the marker word 0.
        int[] w = new int[16];
        int i = 0, j = 0;
        // Reads every whole word except the last and stops once at most four bytes remain from i.
        // For a 16-byte key it reads offsets 0, 4 and 8 and leaves i at 12 and j at 3; for a
        // 32-byte key it stops with i at 28 and j at 7.
        while (i + 4 < key.length) {
            w[j] = IntCodec.readInt(key, i);
            i += 4;
            j++;
        }
        if (i % 4 != 0) {
            // the message is assembled at runtime
            char[] chars = new char[33];
            chars[4] = (char) (0xffffa6b3 ^ 0xffffa6de);
            chars[15] = (char) (chars[4] ^ 0x18);
            chars[10] = (char) (chars[4] ^ 8);
            chars[22] = (char) (chars[15] ^ 0x55);
            chars[21] = (char) (chars[15] ^ 0x10);
            chars[27] = (char) (chars[21] ^ 0x45);
            chars[12] = (char) (chars[21] ^ 4);
            chars[30] = (char) (chars[4] ^ 0x19);
            chars[17] = (char) (chars[10] ^ 0x11);
            chars[2] = (char) (chars[10] ^ 0x1c);
            chars[20] = (char) (chars[12] ^ 0xd);
            chars[1] = (char) (chars[21] ^ 0);
            chars[28] = (char) (chars[20] ^ 0xe);
            chars[8] = (char) (chars[10] ^ 0x45);
            chars[6] = (char) (chars[12] ^ 0x12);
            chars[7] = (char) (chars[17] ^ 0);
            chars[5] = (char) (chars[12] ^ 0x14);
            chars[31] = (char) (chars[7] ^ 0x11);
            chars[18] = (char) (chars[2] ^ 0x10);
            chars[24] = (char) (chars[18] ^ 0xf);
            chars[13] = (char) (chars[27] ^ 0);
            chars[16] = (char) (chars[2] ^ 0x15);
            chars[0] = (char) (chars[7] ^ 0x1f);
            chars[23] = (char) (chars[30] ^ 0x1b);
            chars[9] = (char) (chars[28] ^ 0);
            chars[25] = (char) (chars[1] ^ 0x45);
            chars[29] = (char) (chars[28] ^ 0x1b);
            chars[19] = (char) (chars[25] ^ 0x50);
            chars[26] = (char) (chars[9] ^ 0x56);
            chars[14] = (char) (chars[19] ^ 0x1d);
            chars[11] = (char) (chars[25] ^ 0);
            chars[32] = (char) (chars[7] ^ 7);
            chars[3] = (char) (chars[31] ^ 0x45);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }
        // Reads the last word, the one starting at i, so j then counts all key words: 4 for a
        // 16-byte key and 8 for a 32-byte key.
        w[j++] = IntCodec.readInt(key, i);
        // A key shorter than eight words gets the word 1 placed right after its last word.
        // Example: a 24-byte key leaves j at 6, so w[6] becomes 1 and w[7] stays 0. A 32-byte key
        // gets no marker.
        if (j < 8) {
            w[j] = 1;
        }
        // k receives the schedule: 33 groups of four words, one per round plus the closing group
        // 32.
        int[] k = new int[132];
        // Fills w[8..15] from the eight padded key words. Each word XORs the words 8, 5, 3 and 1
        // places back, the constant -1640531527 (0x9E3779B9) and its position counted from 0, then
        // passes the result to rotateLeft with 11. For i of 8 that means w[0], w[3], w[5], w[7]
        // and position 0.
        for (i = 8; i < 16; i++) {
            w[i] = rotateLeft(w[i - 8] ^ w[i - 5] ^ w[i - 3] ^ w[i - 1] ^ -1640531527 ^ (i - 8), 11);
        }
        // Only the derived words w[8..15] seed k[0..7]; the raw key words are not copied into the
        // schedule.
        System.arraycopy(w, 8, k, 0, 8);
        // Continues the same recurrence over k, with the position now equal to i. The eight seed
        // words held positions 0 to 7, so k[8] mixes k[0], k[3], k[5], k[7] and 8, and the count
        // simply continues.
        for (i = 8; i < 132; i++) {
            k[i] = rotateLeft(k[i - 8] ^ k[i - 5] ^ k[i - 3] ^ k[i - 1] ^ -1640531527 ^ i, 11);
        }
        // each group of four words goes through an S-box; results land in datas
        int[] datas = new int[4];
        // Group g uses S-box (3 - g) mod 8, so the order runs 3, 2, 1, 0, 7, 6, 5, 4 and repeats,
        // and group 32 (words 128 to 131) comes back to sbox3. The result lands in datas and is
        // copied back, because the four inputs are passed by value.
        sbox3(datas, k[0], k[1], k[2], k[3]);
        k[0] = datas[0];
        k[1] = datas[1];
        k[2] = datas[2];
        k[3] = datas[3];
        sbox2(datas, k[4], k[5], k[6], k[7]);
        k[4] = datas[0];
        k[5] = datas[1];
        k[6] = datas[2];
        k[7] = datas[3];
        sbox1(datas, k[8], k[9], k[10], k[11]);
        k[8] = datas[0];
        k[9] = datas[1];
        k[10] = datas[2];
        k[11] = datas[3];
        sbox0(datas, k[12], k[13], k[14], k[15]);
        k[12] = datas[0];
        k[13] = datas[1];
        k[14] = datas[2];
        k[15] = datas[3];
        sbox7(datas, k[16], k[17], k[18], k[19]);
        k[16] = datas[0];
        k[17] = datas[1];
        k[18] = datas[2];
        k[19] = datas[3];
        sbox6(datas, k[20], k[21], k[22], k[23]);
        k[20] = datas[0];
        k[21] = datas[1];
        k[22] = datas[2];
        k[23] = datas[3];
        sbox5(datas, k[24], k[25], k[26], k[27]);
        k[24] = datas[0];
        k[25] = datas[1];
        k[26] = datas[2];
        k[27] = datas[3];
        sbox4(datas, k[28], k[29], k[30], k[31]);
        k[28] = datas[0];
        k[29] = datas[1];
        k[30] = datas[2];
        k[31] = datas[3];
        sbox3(datas, k[32], k[33], k[34], k[35]);
        k[32] = datas[0];
        k[33] = datas[1];
        k[34] = datas[2];
        k[35] = datas[3];
        sbox2(datas, k[36], k[37], k[38], k[39]);
        k[36] = datas[0];
        k[37] = datas[1];
        k[38] = datas[2];
        k[39] = datas[3];
        sbox1(datas, k[40], k[41], k[42], k[43]);
        k[40] = datas[0];
        k[41] = datas[1];
        k[42] = datas[2];
        k[43] = datas[3];
        sbox0(datas, k[44], k[45], k[46], k[47]);
        k[44] = datas[0];
        k[45] = datas[1];
        k[46] = datas[2];
        k[47] = datas[3];
        sbox7(datas, k[48], k[49], k[50], k[51]);
        k[48] = datas[0];
        k[49] = datas[1];
        k[50] = datas[2];
        k[51] = datas[3];
        sbox6(datas, k[52], k[53], k[54], k[55]);
        k[52] = datas[0];
        k[53] = datas[1];
        k[54] = datas[2];
        k[55] = datas[3];
        sbox5(datas, k[56], k[57], k[58], k[59]);
        k[56] = datas[0];
        k[57] = datas[1];
        k[58] = datas[2];
        k[59] = datas[3];
        sbox4(datas, k[60], k[61], k[62], k[63]);
        k[60] = datas[0];
        k[61] = datas[1];
        k[62] = datas[2];
        k[63] = datas[3];
        sbox3(datas, k[64], k[65], k[66], k[67]);
        k[64] = datas[0];
        k[65] = datas[1];
        k[66] = datas[2];
        k[67] = datas[3];
        sbox2(datas, k[68], k[69], k[70], k[71]);
        k[68] = datas[0];
        k[69] = datas[1];
        k[70] = datas[2];
        k[71] = datas[3];
        sbox1(datas, k[72], k[73], k[74], k[75]);
        k[72] = datas[0];
        k[73] = datas[1];
        k[74] = datas[2];
        k[75] = datas[3];
        sbox0(datas, k[76], k[77], k[78], k[79]);
        k[76] = datas[0];
        k[77] = datas[1];
        k[78] = datas[2];
        k[79] = datas[3];
        sbox7(datas, k[80], k[81], k[82], k[83]);
        k[80] = datas[0];
        k[81] = datas[1];
        k[82] = datas[2];
        k[83] = datas[3];
        sbox6(datas, k[84], k[85], k[86], k[87]);
        k[84] = datas[0];
        k[85] = datas[1];
        k[86] = datas[2];
        k[87] = datas[3];
        sbox5(datas, k[88], k[89], k[90], k[91]);
        k[88] = datas[0];
        k[89] = datas[1];
        k[90] = datas[2];
        k[91] = datas[3];
        sbox4(datas, k[92], k[93], k[94], k[95]);
        k[92] = datas[0];
        k[93] = datas[1];
        k[94] = datas[2];
        k[95] = datas[3];
        sbox3(datas, k[96], k[97], k[98], k[99]);
        k[96] = datas[0];
        k[97] = datas[1];
        k[98] = datas[2];
        k[99] = datas[3];
        sbox2(datas, k[100], k[101], k[102], k[103]);
        k[100] = datas[0];
        k[101] = datas[1];
        k[102] = datas[2];
        k[103] = datas[3];
        sbox1(datas, k[104], k[105], k[106], k[107]);
        k[104] = datas[0];
        k[105] = datas[1];
        k[106] = datas[2];
        k[107] = datas[3];
        sbox0(datas, k[108], k[109], k[110], k[111]);
        k[108] = datas[0];
        k[109] = datas[1];
        k[110] = datas[2];
        k[111] = datas[3];
        sbox7(datas, k[112], k[113], k[114], k[115]);
        k[112] = datas[0];
        k[113] = datas[1];
        k[114] = datas[2];
        k[115] = datas[3];
        sbox6(datas, k[116], k[117], k[118], k[119]);
        k[116] = datas[0];
        k[117] = datas[1];
        k[118] = datas[2];
        k[119] = datas[3];
        sbox5(datas, k[120], k[121], k[122], k[123]);
        k[120] = datas[0];
        k[121] = datas[1];
        k[122] = datas[2];
        k[123] = datas[3];
        sbox4(datas, k[124], k[125], k[126], k[127]);
        k[124] = datas[0];
        k[125] = datas[1];
        k[126] = datas[2];
        k[127] = datas[3];
        sbox3(datas, k[128], k[129], k[130], k[131]);
        k[128] = datas[0];
        k[129] = datas[1];
        k[130] = datas[2];
        k[131] = datas[3];
        // The schedule is returned, not stored in workingKey here. Both block methods index it as
        // 33 groups of four words.
        return k;
    }

    // Runs the 32 rounds from the first round key up to the last:
    // key mixing, S-box and linear transform.
    @Override
    public void decryptBlock(byte[] in, int inOff, byte[] out, int outOff) {
        // All four input words are read before anything is written, so in and out may overlap at
        // the same offset.
        int[] x = {IntCodec.readInt(in, inOff), IntCodec.readInt(in, inOff + 4), IntCodec.readInt(in, inOff + 8), IntCodec.readInt(in, inOff + 12)};
        // Round 0 XORs in key group 0, applies sbox0, then linearTransform. The XORs are folded
        // into the arguments, which are evaluated before sbox0 overwrites x. Rounds 1 to 31 repeat
        // this with group r and S-box r mod 8; for example, round 12 uses words 48 to 51 and
        // sbox4.
        sbox0(x, workingKey[0] ^ x[0], workingKey[1] ^ x[1], workingKey[2] ^ x[2], workingKey[3] ^ x[3]);
        linearTransform(x);
        sbox1(x, workingKey[4] ^ x[0], workingKey[5] ^ x[1], workingKey[6] ^ x[2], workingKey[7] ^ x[3]);
        linearTransform(x);
        sbox2(x, workingKey[8] ^ x[0], workingKey[9] ^ x[1], workingKey[10] ^ x[2], workingKey[11] ^ x[3]);
        linearTransform(x);
        sbox3(x, workingKey[12] ^ x[0], workingKey[13] ^ x[1], workingKey[14] ^ x[2], workingKey[15] ^ x[3]);
        linearTransform(x);
        sbox4(x, workingKey[16] ^ x[0], workingKey[17] ^ x[1], workingKey[18] ^ x[2], workingKey[19] ^ x[3]);
        linearTransform(x);
        sbox5(x, workingKey[20] ^ x[0], workingKey[21] ^ x[1], workingKey[22] ^ x[2], workingKey[23] ^ x[3]);
        linearTransform(x);
        sbox6(x, workingKey[24] ^ x[0], workingKey[25] ^ x[1], workingKey[26] ^ x[2], workingKey[27] ^ x[3]);
        linearTransform(x);
        sbox7(x, workingKey[28] ^ x[0], workingKey[29] ^ x[1], workingKey[30] ^ x[2], workingKey[31] ^ x[3]);
        linearTransform(x);
        sbox0(x, workingKey[32] ^ x[0], workingKey[33] ^ x[1], workingKey[34] ^ x[2], workingKey[35] ^ x[3]);
        linearTransform(x);
        sbox1(x, workingKey[36] ^ x[0], workingKey[37] ^ x[1], workingKey[38] ^ x[2], workingKey[39] ^ x[3]);
        linearTransform(x);
        sbox2(x, workingKey[40] ^ x[0], workingKey[41] ^ x[1], workingKey[42] ^ x[2], workingKey[43] ^ x[3]);
        linearTransform(x);
        sbox3(x, workingKey[44] ^ x[0], workingKey[45] ^ x[1], workingKey[46] ^ x[2], workingKey[47] ^ x[3]);
        linearTransform(x);
        sbox4(x, workingKey[48] ^ x[0], workingKey[49] ^ x[1], workingKey[50] ^ x[2], workingKey[51] ^ x[3]);
        linearTransform(x);
        sbox5(x, workingKey[52] ^ x[0], workingKey[53] ^ x[1], workingKey[54] ^ x[2], workingKey[55] ^ x[3]);
        linearTransform(x);
        sbox6(x, workingKey[56] ^ x[0], workingKey[57] ^ x[1], workingKey[58] ^ x[2], workingKey[59] ^ x[3]);
        linearTransform(x);
        sbox7(x, workingKey[60] ^ x[0], workingKey[61] ^ x[1], workingKey[62] ^ x[2], workingKey[63] ^ x[3]);
        linearTransform(x);
        sbox0(x, workingKey[64] ^ x[0], workingKey[65] ^ x[1], workingKey[66] ^ x[2], workingKey[67] ^ x[3]);
        linearTransform(x);
        sbox1(x, workingKey[68] ^ x[0], workingKey[69] ^ x[1], workingKey[70] ^ x[2], workingKey[71] ^ x[3]);
        linearTransform(x);
        sbox2(x, workingKey[72] ^ x[0], workingKey[73] ^ x[1], workingKey[74] ^ x[2], workingKey[75] ^ x[3]);
        linearTransform(x);
        sbox3(x, workingKey[76] ^ x[0], workingKey[77] ^ x[1], workingKey[78] ^ x[2], workingKey[79] ^ x[3]);
        linearTransform(x);
        sbox4(x, workingKey[80] ^ x[0], workingKey[81] ^ x[1], workingKey[82] ^ x[2], workingKey[83] ^ x[3]);
        linearTransform(x);
        sbox5(x, workingKey[84] ^ x[0], workingKey[85] ^ x[1], workingKey[86] ^ x[2], workingKey[87] ^ x[3]);
        linearTransform(x);
        sbox6(x, workingKey[88] ^ x[0], workingKey[89] ^ x[1], workingKey[90] ^ x[2], workingKey[91] ^ x[3]);
        linearTransform(x);
        sbox7(x, workingKey[92] ^ x[0], workingKey[93] ^ x[1], workingKey[94] ^ x[2], workingKey[95] ^ x[3]);
        linearTransform(x);
        sbox0(x, workingKey[96] ^ x[0], workingKey[97] ^ x[1], workingKey[98] ^ x[2], workingKey[99] ^ x[3]);
        linearTransform(x);
        sbox1(x, workingKey[100] ^ x[0], workingKey[101] ^ x[1], workingKey[102] ^ x[2], workingKey[103] ^ x[3]);
        linearTransform(x);
        sbox2(x, workingKey[104] ^ x[0], workingKey[105] ^ x[1], workingKey[106] ^ x[2], workingKey[107] ^ x[3]);
        linearTransform(x);
        sbox3(x, workingKey[108] ^ x[0], workingKey[109] ^ x[1], workingKey[110] ^ x[2], workingKey[111] ^ x[3]);
        linearTransform(x);
        sbox4(x, workingKey[112] ^ x[0], workingKey[113] ^ x[1], workingKey[114] ^ x[2], workingKey[115] ^ x[3]);
        linearTransform(x);
        sbox5(x, workingKey[116] ^ x[0], workingKey[117] ^ x[1], workingKey[118] ^ x[2], workingKey[119] ^ x[3]);
        linearTransform(x);
        sbox6(x, workingKey[120] ^ x[0], workingKey[121] ^ x[1], workingKey[122] ^ x[2], workingKey[123] ^ x[3]);
        linearTransform(x);
        // Round 31 skips linearTransform. Instead, key group 32 (words 128 to 131) is XORed in as
        // each word is written out, which is exactly where encryptBlock begins.
        sbox7(x, workingKey[124] ^ x[0], workingKey[125] ^ x[1], workingKey[126] ^ x[2], workingKey[127] ^ x[3]);
        IntCodec.writeInt(workingKey[128] ^ x[0], out, outOff);
        IntCodec.writeInt(workingKey[129] ^ x[1], out, outOff + 4);
        IntCodec.writeInt(workingKey[130] ^ x[2], out, outOff + 8);
        IntCodec.writeInt(x[3] ^ workingKey[131], out, outOff + 12);
    }
}
