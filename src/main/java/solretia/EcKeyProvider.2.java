/*
 * Builds an EcKeyHolder from two strings that createKeyHolder assembles character by character,
 * each character computed by XOR from constants or from a character already placed. The first
 * string goes through BaseCodec.decodeAll to give raw bytes. The second goes to
 * CryptoFactory.decodeKeyHandle together with the ECCurve returned by getConfig. The holder then
 * receives that curve, the decoded key handle, the curve's primary and secondary values and the
 * raw bytes. createCurve is a separate factory that asks CryptoFactory.configureCurve for a curve
 * built from a new CurveOptions.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;

public final class EcKeyProvider extends LazyProvider {
    @Override
    public EcKeyHolder createKeyHolder() {
        char[] chars = new char[40];
        // This is the only statement in chars built from constants alone; every later character
        // derives from this one, directly or through a chain of earlier slots.
        chars[10] = (char) (0x47ec ^ 0x47aa);
        chars[29] = (char) (chars[10] ^ 2);
        // XOR with 0 copies the value, so slot 12 holds the same character as slot 29.
        chars[12] = (char) (chars[29] ^ 0);
        chars[37] = (char) (chars[12] ^ 0x75);
        chars[14] = (char) (chars[12] ^ 0x7d);
        chars[25] = (char) (chars[10] ^ 5);
        chars[16] = (char) (chars[37] ^ 6);
        chars[34] = (char) (chars[25] ^ 0x75);
        chars[19] = (char) (chars[16] ^ 6);
        chars[24] = (char) (chars[25] ^ 0x77);
        chars[28] = (char) (chars[12] ^ 7);
        chars[20] = (char) (chars[37] ^ 2);
        chars[5] = (char) (chars[16] ^ 2);
        chars[13] = (char) (chars[19] ^ 7);
        chars[32] = (char) (chars[10] ^ 0x72);
        chars[33] = (char) (chars[20] ^ 1);
        chars[3] = (char) (chars[29] ^ 0x7d);
        chars[39] = (char) (chars[32] ^ 0x76);
        // This line and the next apply the same XOR to slot 32, so slots 11 and 17 hold equal
        // characters.
        chars[11] = (char) (chars[32] ^ 0xd);
        chars[17] = (char) (chars[32] ^ 0xd);
        chars[35] = (char) (chars[12] ^ 0x76);
        chars[27] = (char) (chars[19] ^ 0x73);
        chars[7] = (char) (chars[10] ^ 0x72);
        chars[6] = (char) (chars[33] ^ 0x73);
        chars[9] = (char) (chars[20] ^ 4);
        chars[0] = (char) (chars[14] ^ 0xd);
        chars[36] = (char) (chars[24] ^ 6);
        chars[18] = (char) (chars[14] ^ 0xb);
        chars[23] = (char) (chars[5] ^ 0xc);
        chars[21] = (char) (chars[39] ^ 6);
        chars[30] = (char) (chars[21] ^ 0x70);
        chars[38] = (char) (chars[17] ^ 9);
        chars[26] = (char) (chars[35] ^ 6);
        chars[4] = (char) (chars[19] ^ 0x73);
        chars[1] = (char) (chars[39] ^ 0x72);
        // Same expression as the one filling slot 14, so slots 2 and 14 are equal.
        chars[2] = (char) (chars[12] ^ 0x7d);
        chars[15] = (char) (chars[26] ^ 0x72);
        chars[22] = (char) (chars[9] ^ 7);
        chars[8] = (char) (chars[32] ^ 1);
        chars[31] = (char) (chars[25] ^ 7);
        // decodeAll turns the assembled text into the byte array that becomes the holder's last
        // argument; intern returns a pooled String with the same contents, so decodeAll sees
        // identical text either way.
        final byte[] decodedBytes = BaseCodec.decodeAll(new String(chars).intern());
        // Read once and then reused for the key handle, the holder, getPrimary and getSecondary,
        // so all of these refer to the same ECCurve object.
        final ECCurve secCurve = getConfig();

        char[] handleChars = new char[210];
        // Slot 45 is the root of this array: it is the only statement here built from two
        // constants, and the statements that follow chain from it.
        handleChars[45] = (char) (0x6ead ^ 0x6e9a);
        handleChars[159] = (char) (handleChars[45] ^ 0x76);
        handleChars[8] = (char) (handleChars[159] ^ 0x77);
        handleChars[203] = (char) (handleChars[8] ^ 4);
        handleChars[48] = (char) (handleChars[203] ^ 6);
        handleChars[140] = (char) (handleChars[48] ^ 7);
        handleChars[94] = (char) (handleChars[203] ^ 6);
        handleChars[6] = (char) (handleChars[45] ^ 3);
        handleChars[123] = (char) (handleChars[159] ^ 3);
        // Same expression as the one filling slot 159, so slots 158 and 159 hold equal characters.
        handleChars[158] = (char) (handleChars[45] ^ 0x76);
        handleChars[67] = (char) (handleChars[123] ^ 1);
        handleChars[9] = (char) (handleChars[140] ^ 3);
        // XOR with 0 makes slot 21 a copy of slot 123; the same pattern recurs further down for
        // slots 26, 72, 104 and 190.
        handleChars[21] = (char) (handleChars[123] ^ 0);
        handleChars[15] = (char) (handleChars[9] ^ 0x74);
        handleChars[168] = (char) (handleChars[45] ^ 0xf);
        handleChars[129] = (char) (handleChars[45] ^ 4);
        handleChars[160] = (char) (handleChars[123] ^ 0x76);
        handleChars[66] = (char) (handleChars[6] ^ 0x70);
        handleChars[74] = (char) (handleChars[203] ^ 0xa);
        handleChars[138] = (char) (handleChars[6] ^ 3);
        handleChars[184] = (char) (handleChars[138] ^ 3);
        // Same expression as the one filling slot 168 above, so slots 12 and 168 are equal.
        handleChars[12] = (char) (handleChars[45] ^ 0xf);
        handleChars[62] = (char) (handleChars[160] ^ 0xd);
        handleChars[77] = (char) (handleChars[74] ^ 9);
        handleChars[121] = (char) (handleChars[12] ^ 0xb);
        handleChars[114] = (char) (handleChars[62] ^ 0x78);
        handleChars[181] = (char) (handleChars[114] ^ 3);
        handleChars[209] = (char) (handleChars[21] ^ 0x74);
        handleChars[70] = (char) (handleChars[94] ^ 1);
        handleChars[32] = (char) (handleChars[181] ^ 0x74);
        handleChars[90] = (char) (handleChars[74] ^ 0xe);
        handleChars[51] = (char) (handleChars[181] ^ 0x72);
        handleChars[166] = (char) (handleChars[70] ^ 0x71);
        handleChars[105] = (char) (handleChars[9] ^ 7);
        handleChars[14] = (char) (handleChars[129] ^ 0x77);
        handleChars[193] = (char) (handleChars[114] ^ 0x77);
        handleChars[101] = (char) (handleChars[105] ^ 0xe);
        handleChars[46] = (char) (handleChars[181] ^ 0x73);
        handleChars[13] = (char) (handleChars[184] ^ 0xc);
        handleChars[122] = (char) (handleChars[129] ^ 1);
        handleChars[119] = (char) (handleChars[209] ^ 3);
        handleChars[42] = (char) (handleChars[114] ^ 7);
        handleChars[186] = (char) (handleChars[140] ^ 0x77);
        handleChars[58] = (char) (handleChars[94] ^ 7);
        handleChars[201] = (char) (handleChars[193] ^ 0x77);
        handleChars[195] = (char) (handleChars[94] ^ 5);
        handleChars[170] = (char) (handleChars[12] ^ 0xb);
        handleChars[35] = (char) (handleChars[168] ^ 0xc);
        handleChars[171] = (char) (handleChars[14] ^ 0x7c);
        handleChars[107] = (char) (handleChars[15] ^ 0x74);
        handleChars[180] = (char) (handleChars[74] ^ 0xc);
        handleChars[98] = (char) (handleChars[42] ^ 4);
        handleChars[29] = (char) (handleChars[15] ^ 0x71);
        // Same expression as slot 201 above, so slots 71 and 201 are equal, and slot 104 later
        // copies slot 71.
        handleChars[71] = (char) (handleChars[193] ^ 0x77);
        handleChars[24] = (char) (handleChars[160] ^ 2);
        handleChars[83] = (char) (handleChars[122] ^ 4);
        handleChars[189] = (char) (handleChars[123] ^ 0x7a);
        handleChars[156] = (char) (handleChars[6] ^ 1);
        handleChars[100] = (char) (handleChars[94] ^ 3);
        handleChars[44] = (char) (handleChars[159] ^ 0x76);
        handleChars[150] = (char) (handleChars[156] ^ 4);
        handleChars[97] = (char) (handleChars[195] ^ 5);
        handleChars[169] = (char) (handleChars[195] ^ 0x77);
        handleChars[88] = (char) (handleChars[46] ^ 0x70);
        handleChars[194] = (char) (handleChars[181] ^ 0x7a);
        handleChars[108] = (char) (handleChars[98] ^ 0x74);
        handleChars[204] = (char) (handleChars[29] ^ 2);
        handleChars[132] = (char) (handleChars[160] ^ 0x71);
        handleChars[154] = (char) (handleChars[45] ^ 7);
        handleChars[43] = (char) (handleChars[114] ^ 0x70);
        handleChars[63] = (char) (handleChars[21] ^ 0x75);
        handleChars[152] = (char) (handleChars[15] ^ 0x7c);
        handleChars[47] = (char) (handleChars[32] ^ 0x72);
        handleChars[55] = (char) (handleChars[46] ^ 0x74);
        handleChars[54] = (char) (handleChars[204] ^ 0x71);
        handleChars[84] = (char) (handleChars[8] ^ 6);
        handleChars[106] = (char) (handleChars[63] ^ 7);
        handleChars[2] = (char) (handleChars[158] ^ 0x71);
        // Slot 30 reads slot 2, which the previous statement set from slot 158, so these three
        // statements form a chain that must keep this order.
        handleChars[30] = (char) (handleChars[2] ^ 6);
        handleChars[25] = (char) (handleChars[24] ^ 6);
        handleChars[104] = (char) (handleChars[71] ^ 0);
        handleChars[99] = (char) (handleChars[195] ^ 0x73);
        handleChars[208] = (char) (handleChars[123] ^ 0x72);
        handleChars[92] = (char) (handleChars[12] ^ 0xf);
        handleChars[37] = (char) (handleChars[156] ^ 0x76);
        handleChars[190] = (char) (handleChars[195] ^ 0);
        handleChars[5] = (char) (handleChars[84] ^ 0x74);
        handleChars[136] = (char) (handleChars[160] ^ 2);
        handleChars[87] = (char) (handleChars[156] ^ 0x70);
        handleChars[112] = (char) (handleChars[156] ^ 0x76);
        handleChars[144] = (char) (handleChars[14] ^ 7);
        handleChars[41] = (char) (handleChars[170] ^ 0x72);
        handleChars[10] = (char) (handleChars[106] ^ 0x74);
        handleChars[137] = (char) (handleChars[9] ^ 0x71);
        handleChars[64] = (char) (handleChars[180] ^ 4);
        handleChars[57] = (char) (handleChars[14] ^ 6);
        handleChars[26] = (char) (handleChars[8] ^ 0);
        handleChars[11] = (char) (handleChars[99] ^ 0x72);
        handleChars[205] = (char) (handleChars[8] ^ 5);
        handleChars[177] = (char) (handleChars[87] ^ 3);
        handleChars[197] = (char) (handleChars[12] ^ 0xb);
        handleChars[0] = (char) (handleChars[170] ^ 3);
        handleChars[196] = (char) (handleChars[107] ^ 0x73);
        // Slot 120 ends the chain 88, 46, 181, 114, 62, 160, 123, 159, 45, so changing any of
        // those statements also changes this character.
        handleChars[120] = (char) (handleChars[88] ^ 7);
        handleChars[68] = (char) (handleChars[42] ^ 0x74);
        handleChars[199] = (char) (handleChars[5] ^ 0x70);
        handleChars[149] = (char) (handleChars[152] ^ 0x7c);
        handleChars[167] = (char) (handleChars[144] ^ 0x73);
        handleChars[182] = (char) (handleChars[44] ^ 3);
        handleChars[163] = (char) (handleChars[129] ^ 7);
        handleChars[162] = (char) (handleChars[64] ^ 5);
        handleChars[117] = (char) (handleChars[83] ^ 0x74);
        handleChars[206] = (char) (handleChars[182] ^ 0x77);
        handleChars[85] = (char) (handleChars[83] ^ 5);
        handleChars[102] = (char) (handleChars[68] ^ 0xb);
        handleChars[178] = (char) (handleChars[30] ^ 0x72);
        handleChars[109] = (char) (handleChars[2] ^ 1);
        handleChars[134] = (char) (handleChars[178] ^ 0x75);
        handleChars[81] = (char) (handleChars[186] ^ 0x75);
        handleChars[19] = (char) (handleChars[26] ^ 0xf);
        handleChars[139] = (char) (handleChars[204] ^ 1);
        handleChars[153] = (char) (handleChars[97] ^ 0x70);
        handleChars[207] = (char) (handleChars[208] ^ 7);
        handleChars[198] = (char) (handleChars[140] ^ 5);
        handleChars[33] = (char) (handleChars[132] ^ 0x75);
        handleChars[72] = (char) (handleChars[194] ^ 0);
        handleChars[200] = (char) (handleChars[100] ^ 0x75);
        handleChars[185] = (char) (handleChars[159] ^ 0x71);
        handleChars[22] = (char) (handleChars[104] ^ 0x71);
        handleChars[91] = (char) (handleChars[169] ^ 0x76);
        handleChars[78] = (char) (handleChars[62] ^ 1);
        handleChars[143] = (char) (handleChars[21] ^ 0x7b);
        handleChars[148] = (char) (handleChars[72] ^ 0x7a);
        handleChars[18] = (char) (handleChars[37] ^ 0x77);
        handleChars[187] = (char) (handleChars[5] ^ 0x76);
        handleChars[27] = (char) (handleChars[102] ^ 0xd);
        handleChars[69] = (char) (handleChars[84] ^ 5);
        handleChars[3] = (char) (handleChars[63] ^ 6);
        handleChars[192] = (char) (handleChars[148] ^ 0x71);
        handleChars[110] = (char) (handleChars[45] ^ 0x75);
        handleChars[161] = (char) (handleChars[159] ^ 7);
        handleChars[79] = (char) (handleChars[27] ^ 4);
        handleChars[111] = (char) (handleChars[148] ^ 0x73);
        handleChars[93] = (char) (handleChars[208] ^ 9);
        handleChars[82] = (char) (handleChars[107] ^ 5);
        handleChars[49] = (char) (handleChars[121] ^ 0x77);
        handleChars[127] = (char) (handleChars[140] ^ 4);
        handleChars[59] = (char) (handleChars[207] ^ 3);
        handleChars[31] = (char) (handleChars[196] ^ 0x71);
        handleChars[17] = (char) (handleChars[144] ^ 0x70);
        handleChars[52] = (char) (handleChars[58] ^ 2);
        handleChars[179] = (char) (handleChars[111] ^ 0x77);
        handleChars[7] = (char) (handleChars[189] ^ 0);
        handleChars[130] = (char) (handleChars[177] ^ 0x74);
        handleChars[126] = (char) (handleChars[121] ^ 0x72);
        handleChars[56] = (char) (handleChars[37] ^ 0x76);
        handleChars[1] = (char) (handleChars[171] ^ 0xc);
        handleChars[183] = (char) (handleChars[163] ^ 0x72);
        // Slot 53 copies slot 54, and slot 113 further down copies slot 53, so all three share one
        // character.
        handleChars[53] = (char) (handleChars[54] ^ 0);
        handleChars[75] = (char) (handleChars[93] ^ 0x78);
        handleChars[133] = (char) (handleChars[29] ^ 0x71);
        handleChars[165] = (char) (handleChars[205] ^ 0xb);
        handleChars[76] = (char) (handleChars[87] ^ 0x74);
        handleChars[155] = (char) (handleChars[206] ^ 0x72);
        handleChars[147] = (char) (handleChars[106] ^ 7);
        handleChars[20] = (char) (handleChars[92] ^ 1);
        handleChars[103] = (char) (handleChars[44] ^ 1);
        handleChars[34] = (char) (handleChars[85] ^ 7);
        handleChars[188] = (char) (handleChars[187] ^ 3);
        handleChars[141] = (char) (handleChars[204] ^ 1);
        handleChars[146] = (char) (handleChars[81] ^ 0x70);
        handleChars[173] = (char) (handleChars[166] ^ 0x75);
        handleChars[61] = (char) (handleChars[32] ^ 3);
        handleChars[60] = (char) (handleChars[169] ^ 3);
        handleChars[157] = (char) (handleChars[92] ^ 0xf);
        handleChars[116] = (char) (handleChars[188] ^ 7);
        handleChars[175] = (char) (handleChars[137] ^ 7);
        handleChars[202] = (char) (handleChars[25] ^ 0);
        handleChars[135] = (char) (handleChars[177] ^ 0x76);
        handleChars[174] = (char) (handleChars[185] ^ 4);
        handleChars[176] = (char) (handleChars[0] ^ 1);
        handleChars[65] = (char) (handleChars[21] ^ 0x71);
        handleChars[28] = (char) (handleChars[13] ^ 0xf);
        handleChars[40] = (char) (handleChars[57] ^ 0x76);
        handleChars[128] = (char) (handleChars[57] ^ 0x7a);
        handleChars[151] = (char) (handleChars[161] ^ 0x7f);
        handleChars[96] = (char) (handleChars[195] ^ 4);
        handleChars[38] = (char) (handleChars[61] ^ 0x71);
        handleChars[80] = (char) (handleChars[206] ^ 0x76);
        handleChars[89] = (char) (handleChars[144] ^ 1);
        handleChars[164] = (char) (handleChars[13] ^ 0);
        handleChars[124] = (char) (handleChars[183] ^ 4);
        handleChars[50] = (char) (handleChars[136] ^ 0x74);
        handleChars[145] = (char) (handleChars[189] ^ 0xd);
        handleChars[113] = (char) (handleChars[53] ^ 0);
        handleChars[86] = (char) (handleChars[167] ^ 0x71);
        handleChars[23] = (char) (handleChars[106] ^ 0x73);
        handleChars[131] = (char) (handleChars[61] ^ 1);
        handleChars[36] = (char) (handleChars[207] ^ 6);
        handleChars[115] = (char) (handleChars[100] ^ 0x75);
        handleChars[125] = (char) (handleChars[18] ^ 0x72);
        handleChars[191] = (char) (handleChars[76] ^ 0x73);
        // XOR with 0 again: slot 39 copies slot 60, which was itself set from slot 169.
        handleChars[39] = (char) (handleChars[60] ^ 0);
        handleChars[16] = (char) (handleChars[135] ^ 0x72);
        handleChars[142] = (char) (handleChars[54] ^ 4);
        handleChars[4] = (char) (handleChars[206] ^ 0x76);
        handleChars[118] = (char) (handleChars[70] ^ 0x70);
        handleChars[95] = (char) (handleChars[37] ^ 6);
        handleChars[73] = (char) (handleChars[182] ^ 2);
        handleChars[172] = (char) (handleChars[165] ^ 0xd);
        // decodeKeyHandle receives the same secCurve that goes into the holder, together with the
        // assembled handle text; the KeyHandle it returns becomes the holder's second argument.
        final KeyHandle ourKey = CryptoFactory.decodeKeyHandle(secCurve, new String(handleChars).intern());

        // Argument order is curve, key handle, the curve's primary and secondary values, then the
        // bytes decoded from chars; getPrimary and getSecondary are read from the same curve
        // object passed first.
        return new EcKeyHolder(
                secCurve,
                ourKey,
                secCurve.getPrimary(),
                secCurve.getSecondary(),
                decodedBytes);
    }

    @Override
    public ECCurve createCurve() {
        // Each call builds a new CurveOptions with its no-argument constructor and returns
        // whatever curve CryptoFactory.configureCurve produces from it.
        return CryptoFactory.configureCurve(new CurveOptions());
    }
}
