/*
 * Supplies the SecP384R1 curve and an EcKeyHolder built from a curve, a key handle and seed bytes.
 * createKeyHolder fills one char array by chained XOR and turns it into seed bytes with
 * BaseCodec.decodeAll. It takes a curve from getConfig, fills a second char array the same way and
 * decodes it into a KeyHandle with CryptoFactory.decodeKeyHandle against that curve. It then
 * passes curve, handle, order, cofactor and seed to the holder.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecP384R1Curve;

/**
 * Factory for EcKeyHolder.
 */
public final class SecureConfigFactory extends LazyProvider {

    /**
     * Builds a new SecP384R1Curve on every call; nothing here caches the returned ECCurve.
     */
    @Override
    public ECCurve createCurve() {
        // configureCurve receives the freshly built curve, and its return value is what callers
        // get.
        return CryptoFactory.configureCurve(new SecP384R1Curve());
    }

    @Override
    public EcKeyHolder createKeyHolder() {
        // Character data is assembled at runtime.
        char[] seedChars = new char[40];
        // The only seed slot not computed from another slot. The two literals share their high
        // bits, which cancel, so the cast to char loses nothing. Every later seed line reads a
        // slot written above it, so moving a line earlier than its source would read the array's
        // default zero char.
        seedChars[13] = (char) (0xffff8f01 ^ 0xffff8f33);
        seedChars[11] = (char) (seedChars[13] ^ 0xb);
        // Same source and mask as slot 36 below, so slots 8 and 36 hold the same character.
        seedChars[8] = (char) (seedChars[13] ^ 0x73);
        seedChars[9] = (char) (seedChars[8] ^ 0x72);
        seedChars[10] = (char) (seedChars[13] ^ 3);
        seedChars[14] = (char) (seedChars[13] ^ 5);
        seedChars[31] = (char) (seedChars[11] ^ 0xb);
        seedChars[36] = (char) (seedChars[13] ^ 0x73);
        // Slot 35 is built the same way from slot 36, so slots 17 and 35 are equal.
        seedChars[17] = (char) (seedChars[36] ^ 5);
        seedChars[2] = (char) (seedChars[13] ^ 1);
        seedChars[35] = (char) (seedChars[36] ^ 5);
        seedChars[38] = (char) (seedChars[35] ^ 0x73);
        seedChars[32] = (char) (seedChars[10] ^ 6);
        seedChars[34] = (char) (seedChars[2] ^ 0x70);
        seedChars[22] = (char) (seedChars[8] ^ 0x77);
        // XOR with 0 copies slot 22, so slots 6 and 22 hold the same character.
        seedChars[6] = (char) (seedChars[22] ^ 0);
        seedChars[23] = (char) (seedChars[14] ^ 0x76);
        // Same expression as slot 23 on the line above, so slots 15 and 23 are equal.
        seedChars[15] = (char) (seedChars[14] ^ 0x76);
        seedChars[3] = (char) (seedChars[13] ^ 7);
        // XOR with 0 copies slot 10 into slot 16.
        seedChars[16] = (char) (seedChars[10] ^ 0);
        seedChars[33] = (char) (seedChars[11] ^ 0x78);
        seedChars[26] = (char) (seedChars[2] ^ 4);
        seedChars[4] = (char) (seedChars[14] ^ 0xe);
        // XOR with 0 copies slot 34 into slot 37.
        seedChars[37] = (char) (seedChars[34] ^ 0);
        seedChars[29] = (char) (seedChars[13] ^ 6);
        seedChars[21] = (char) (seedChars[8] ^ 0x78);
        // XOR with 0 copies slot 15, which already equals slot 23, so slots 7, 15 and 23 all
        // match.
        seedChars[7] = (char) (seedChars[15] ^ 0);
        seedChars[19] = (char) (seedChars[26] ^ 7);
        // XOR with 0 copies slot 26 into slot 25.
        seedChars[25] = (char) (seedChars[26] ^ 0);
        seedChars[18] = (char) (seedChars[29] ^ 4);
        seedChars[24] = (char) (seedChars[29] ^ 2);
        seedChars[12] = (char) (seedChars[32] ^ 0x76);
        seedChars[39] = (char) (seedChars[15] ^ 0x72);
        seedChars[5] = (char) (seedChars[38] ^ 5);
        seedChars[1] = (char) (seedChars[33] ^ 0x72);
        seedChars[0] = (char) (seedChars[22] ^ 0x77);
        seedChars[30] = (char) (seedChars[22] ^ 0xe);
        seedChars[20] = (char) (seedChars[4] ^ 1);
        // XOR with 0 copies slot 39 into slot 27.
        seedChars[27] = (char) (seedChars[39] ^ 0);
        // Slot 7 was set earlier, so slot 28 matches slots 7, 15 and 23 as well.
        seedChars[28] = (char) (seedChars[7] ^ 0);
        // All 40 slots have been written exactly once by the 40 lines above, so no zero char
        // reaches the decoder. The string is interned before decoding, so equal contents share one
        // pooled instance.
        byte[] seed = BaseCodec.decodeAll(new String(seedChars).intern());
        // This one ECCurve instance is used both for the key handle and for the order and cofactor
        // given to the holder below.
        ECCurve curve = getConfig();
        // The alias array is built the same way as the seed. Each of its 194 slots is set from a
        // slot written on an earlier line, so the order of these lines must be kept.
        char[] aliasChars = new char[194];
        // The only alias slot not computed from another slot; as with the seed, the literals'
        // shared high bits cancel.
        aliasChars[173] = (char) (0xffffaef7 ^ 0xffffaeb2);
        aliasChars[1] = (char) (aliasChars[173] ^ 0x71);
        // Slot 128 below uses the same source and mask, so slots 8 and 128 are equal.
        aliasChars[8] = (char) (aliasChars[1] ^ 6);
        aliasChars[37] = (char) (aliasChars[1] ^ 0x70);
        aliasChars[128] = (char) (aliasChars[1] ^ 6);
        aliasChars[54] = (char) (aliasChars[37] ^ 0x70);
        aliasChars[48] = (char) (aliasChars[1] ^ 0xd);
        aliasChars[107] = (char) (aliasChars[173] ^ 0x73);
        aliasChars[180] = (char) (aliasChars[8] ^ 6);
        aliasChars[181] = (char) (aliasChars[128] ^ 1);
        aliasChars[189] = (char) (aliasChars[128] ^ 0x73);
        aliasChars[92] = (char) (aliasChars[180] ^ 3);
        aliasChars[149] = (char) (aliasChars[48] ^ 0x78);
        aliasChars[150] = (char) (aliasChars[107] ^ 5);
        aliasChars[7] = (char) (aliasChars[54] ^ 0x75);
        aliasChars[139] = (char) (aliasChars[54] ^ 0xc);
        aliasChars[176] = (char) (aliasChars[92] ^ 0xe);
        aliasChars[174] = (char) (aliasChars[181] ^ 0xb);
        aliasChars[0] = (char) (aliasChars[7] ^ 0x71);
        // XOR with 0 copies slot 8, so slots 8, 41 and 128 hold the same character.
        aliasChars[41] = (char) (aliasChars[8] ^ 0);
        aliasChars[53] = (char) (aliasChars[1] ^ 3);
        aliasChars[38] = (char) (aliasChars[139] ^ 0xb);
        aliasChars[64] = (char) (aliasChars[149] ^ 0x72);
        aliasChars[101] = (char) (aliasChars[8] ^ 5);
        // XOR with 0 copies the root slot 173 into slot 11.
        aliasChars[11] = (char) (aliasChars[173] ^ 0);
        aliasChars[86] = (char) (aliasChars[189] ^ 0x74);
        aliasChars[165] = (char) (aliasChars[180] ^ 4);
        aliasChars[50] = (char) (aliasChars[38] ^ 6);
        aliasChars[94] = (char) (aliasChars[8] ^ 2);
        aliasChars[106] = (char) (aliasChars[181] ^ 0xa);
        aliasChars[36] = (char) (aliasChars[101] ^ 6);
        aliasChars[2] = (char) (aliasChars[8] ^ 0x73);
        aliasChars[135] = (char) (aliasChars[11] ^ 1);
        aliasChars[188] = (char) (aliasChars[139] ^ 0x7d);
        aliasChars[122] = (char) (aliasChars[8] ^ 0xb);
        aliasChars[140] = (char) (aliasChars[50] ^ 0xc);
        aliasChars[52] = (char) (aliasChars[92] ^ 0x71);
        aliasChars[154] = (char) (aliasChars[140] ^ 0x7b);
        aliasChars[19] = (char) (aliasChars[165] ^ 0x75);
        aliasChars[28] = (char) (aliasChars[139] ^ 0xa);
        aliasChars[20] = (char) (aliasChars[165] ^ 0x72);
        aliasChars[78] = (char) (aliasChars[2] ^ 0x73);
        aliasChars[155] = (char) (aliasChars[36] ^ 4);
        aliasChars[185] = (char) (aliasChars[189] ^ 2);
        aliasChars[183] = (char) (aliasChars[19] ^ 1);
        aliasChars[83] = (char) (aliasChars[185] ^ 2);
        aliasChars[5] = (char) (aliasChars[122] ^ 0xe);
        aliasChars[45] = (char) (aliasChars[185] ^ 0x74);
        aliasChars[42] = (char) (aliasChars[188] ^ 0x7d);
        aliasChars[159] = (char) (aliasChars[38] ^ 0xb);
        aliasChars[168] = (char) (aliasChars[42] ^ 0x7b);
        aliasChars[69] = (char) (aliasChars[7] ^ 0x73);
        aliasChars[82] = (char) (aliasChars[1] ^ 7);
        aliasChars[47] = (char) (aliasChars[155] ^ 0x77);
        aliasChars[129] = (char) (aliasChars[174] ^ 1);
        aliasChars[95] = (char) (aliasChars[78] ^ 0x73);
        aliasChars[175] = (char) (aliasChars[7] ^ 0x70);
        aliasChars[16] = (char) (aliasChars[122] ^ 0xa);
        aliasChars[114] = (char) (aliasChars[11] ^ 0x70);
        aliasChars[182] = (char) (aliasChars[106] ^ 8);
        aliasChars[105] = (char) (aliasChars[0] ^ 0x71);
        // XOR with 0 copies slot 154 into slot 43.
        aliasChars[43] = (char) (aliasChars[154] ^ 0);
        aliasChars[90] = (char) (aliasChars[150] ^ 4);
        aliasChars[162] = (char) (aliasChars[150] ^ 3);
        aliasChars[121] = (char) (aliasChars[106] ^ 0x7f);
        aliasChars[184] = (char) (aliasChars[19] ^ 0x72);
        aliasChars[98] = (char) (aliasChars[47] ^ 0x71);
        aliasChars[119] = (char) (aliasChars[8] ^ 0xa);
        aliasChars[127] = (char) (aliasChars[174] ^ 0x7b);
        aliasChars[84] = (char) (aliasChars[185] ^ 0x76);
        aliasChars[79] = (char) (aliasChars[101] ^ 0xe);
        aliasChars[187] = (char) (aliasChars[79] ^ 9);
        aliasChars[192] = (char) (aliasChars[28] ^ 7);
        aliasChars[26] = (char) (aliasChars[122] ^ 0x7f);
        aliasChars[170] = (char) (aliasChars[149] ^ 0x70);
        aliasChars[160] = (char) (aliasChars[84] ^ 0x76);
        aliasChars[35] = (char) (aliasChars[135] ^ 1);
        aliasChars[141] = (char) (aliasChars[155] ^ 0x74);
        aliasChars[161] = (char) (aliasChars[155] ^ 5);
        aliasChars[172] = (char) (aliasChars[37] ^ 0x73);
        aliasChars[130] = (char) (aliasChars[50] ^ 0x73);
        aliasChars[167] = (char) (aliasChars[127] ^ 0x72);
        aliasChars[163] = (char) (aliasChars[107] ^ 0x77);
        aliasChars[104] = (char) (aliasChars[129] ^ 0xd);
        aliasChars[15] = (char) (aliasChars[78] ^ 7);
        aliasChars[132] = (char) (aliasChars[141] ^ 7);
        aliasChars[148] = (char) (aliasChars[130] ^ 2);
        aliasChars[23] = (char) (aliasChars[7] ^ 0x76);
        aliasChars[91] = (char) (aliasChars[38] ^ 1);
        aliasChars[99] = (char) (aliasChars[175] ^ 7);
        aliasChars[68] = (char) (aliasChars[114] ^ 5);
        aliasChars[60] = (char) (aliasChars[182] ^ 4);
        aliasChars[65] = (char) (aliasChars[99] ^ 0xe);
        aliasChars[55] = (char) (aliasChars[35] ^ 0x74);
        aliasChars[120] = (char) (aliasChars[60] ^ 0x77);
        aliasChars[142] = (char) (aliasChars[5] ^ 6);
        aliasChars[138] = (char) (aliasChars[95] ^ 0x73);
        aliasChars[190] = (char) (aliasChars[141] ^ 0x71);
        aliasChars[32] = (char) (aliasChars[99] ^ 1);
        aliasChars[34] = (char) (aliasChars[172] ^ 1);
        aliasChars[179] = (char) (aliasChars[65] ^ 0x79);
        aliasChars[49] = (char) (aliasChars[170] ^ 9);
        aliasChars[156] = (char) (aliasChars[174] ^ 0x7e);
        aliasChars[144] = (char) (aliasChars[104] ^ 3);
        aliasChars[171] = (char) (aliasChars[42] ^ 0x7c);
        aliasChars[123] = (char) (aliasChars[121] ^ 0x74);
        aliasChars[164] = (char) (aliasChars[37] ^ 0x72);
        aliasChars[25] = (char) (aliasChars[130] ^ 3);
        aliasChars[72] = (char) (aliasChars[141] ^ 0x74);
        aliasChars[67] = (char) (aliasChars[19] ^ 0x70);
        // Slot 12 below uses the same source and mask, so slots 12 and 89 are equal.
        aliasChars[89] = (char) (aliasChars[192] ^ 0xd);
        aliasChars[21] = (char) (aliasChars[32] ^ 6);
        aliasChars[112] = (char) (aliasChars[188] ^ 0x73);
        aliasChars[74] = (char) (aliasChars[139] ^ 0x7a);
        aliasChars[9] = (char) (aliasChars[19] ^ 0x77);
        aliasChars[133] = (char) (aliasChars[78] ^ 6);
        aliasChars[109] = (char) (aliasChars[55] ^ 7);
        aliasChars[108] = (char) (aliasChars[90] ^ 5);
        aliasChars[80] = (char) (aliasChars[28] ^ 4);
        aliasChars[29] = (char) (aliasChars[2] ^ 0x71);
        aliasChars[85] = (char) (aliasChars[65] ^ 0xc);
        // XOR with 0 copies slot 128, so slot 110 joins slots 8, 41 and 128.
        aliasChars[110] = (char) (aliasChars[128] ^ 0);
        aliasChars[33] = (char) (aliasChars[121] ^ 0x72);
        aliasChars[70] = (char) (aliasChars[150] ^ 0x75);
        aliasChars[125] = (char) (aliasChars[55] ^ 3);
        aliasChars[63] = (char) (aliasChars[127] ^ 2);
        aliasChars[145] = (char) (aliasChars[52] ^ 5);
        aliasChars[177] = (char) (aliasChars[35] ^ 1);
        aliasChars[66] = (char) (aliasChars[99] ^ 3);
        aliasChars[31] = (char) (aliasChars[95] ^ 5);
        aliasChars[12] = (char) (aliasChars[192] ^ 0xd);
        aliasChars[134] = (char) (aliasChars[43] ^ 0x73);
        aliasChars[61] = (char) (aliasChars[50] ^ 1);
        aliasChars[118] = (char) (aliasChars[139] ^ 1);
        // Slot 71 later uses the same expression, so slots 59 and 71 are equal.
        aliasChars[59] = (char) (aliasChars[21] ^ 3);
        aliasChars[143] = (char) (aliasChars[21] ^ 5);
        aliasChars[153] = (char) (aliasChars[154] ^ 0x71);
        aliasChars[46] = (char) (aliasChars[29] ^ 9);
        aliasChars[113] = (char) (aliasChars[123] ^ 0x74);
        // XOR with 0 copies slot 68 into slot 57.
        aliasChars[57] = (char) (aliasChars[68] ^ 0);
        aliasChars[157] = (char) (aliasChars[175] ^ 1);
        // XOR with 0 copies slot 48 into slot 186.
        aliasChars[186] = (char) (aliasChars[48] ^ 0);
        aliasChars[14] = (char) (aliasChars[153] ^ 3);
        // XOR with 0 copies slot 11, so slots 11, 56 and 173 all match.
        aliasChars[56] = (char) (aliasChars[11] ^ 0);
        aliasChars[136] = (char) (aliasChars[64] ^ 0x71);
        aliasChars[51] = (char) (aliasChars[107] ^ 0xf);
        // Slot 146 later uses the same expression, so slots 146 and 169 are equal.
        aliasChars[169] = (char) (aliasChars[65] ^ 0x7d);
        aliasChars[40] = (char) (aliasChars[134] ^ 7);
        aliasChars[97] = (char) (aliasChars[15] ^ 2);
        // Slot 44 later uses the same expression, so slots 30 and 44 are equal.
        aliasChars[30] = (char) (aliasChars[29] ^ 0x71);
        aliasChars[39] = (char) (aliasChars[91] ^ 0x70);
        aliasChars[126] = (char) (aliasChars[188] ^ 1);
        aliasChars[137] = (char) (aliasChars[154] ^ 6);
        aliasChars[10] = (char) (aliasChars[140] ^ 0x7b);
        aliasChars[96] = (char) (aliasChars[52] ^ 4);
        aliasChars[117] = (char) (aliasChars[26] ^ 3);
        // XOR with 0 copies slot 150 into slot 27.
        aliasChars[27] = (char) (aliasChars[150] ^ 0);
        aliasChars[116] = (char) (aliasChars[2] ^ 0x78);
        aliasChars[151] = (char) (aliasChars[180] ^ 5);
        aliasChars[6] = (char) (aliasChars[55] ^ 0x72);
        aliasChars[4] = (char) (aliasChars[101] ^ 0xf);
        aliasChars[193] = (char) (aliasChars[108] ^ 0x74);
        aliasChars[147] = (char) (aliasChars[14] ^ 9);
        aliasChars[44] = (char) (aliasChars[29] ^ 0x71);
        aliasChars[88] = (char) (aliasChars[46] ^ 0xa);
        aliasChars[3] = (char) (aliasChars[159] ^ 0x79);
        // XOR with 0 copies slot 145 into slot 111.
        aliasChars[111] = (char) (aliasChars[145] ^ 0);
        aliasChars[24] = (char) (aliasChars[47] ^ 0x73);
        aliasChars[103] = (char) (aliasChars[60] ^ 0x70);
        aliasChars[124] = (char) (aliasChars[104] ^ 0xd);
        aliasChars[87] = (char) (aliasChars[45] ^ 0x72);
        aliasChars[22] = (char) (aliasChars[112] ^ 0x75);
        aliasChars[77] = (char) (aliasChars[180] ^ 1);
        aliasChars[71] = (char) (aliasChars[21] ^ 3);
        aliasChars[18] = (char) (aliasChars[45] ^ 0xf);
        aliasChars[100] = (char) (aliasChars[136] ^ 0x73);
        aliasChars[131] = (char) (aliasChars[95] ^ 0x79);
        aliasChars[102] = (char) (aliasChars[25] ^ 1);
        aliasChars[166] = (char) (aliasChars[1] ^ 0x76);
        aliasChars[17] = (char) (aliasChars[80] ^ 1);
        aliasChars[158] = (char) (aliasChars[107] ^ 0x74);
        aliasChars[146] = (char) (aliasChars[65] ^ 0x7d);
        aliasChars[75] = (char) (aliasChars[103] ^ 3);
        aliasChars[73] = (char) (aliasChars[77] ^ 0x71);
        aliasChars[81] = (char) (aliasChars[136] ^ 1);
        aliasChars[13] = (char) (aliasChars[38] ^ 0x71);
        aliasChars[152] = (char) (aliasChars[140] ^ 8);
        aliasChars[191] = (char) (aliasChars[23] ^ 0x72);
        aliasChars[93] = (char) (aliasChars[153] ^ 5);
        aliasChars[62] = (char) (aliasChars[12] ^ 0xa);
        aliasChars[178] = (char) (aliasChars[18] ^ 0xf);
        aliasChars[76] = (char) (aliasChars[102] ^ 0x71);
        aliasChars[58] = (char) (aliasChars[20] ^ 0x7a);
        aliasChars[115] = (char) (aliasChars[22] ^ 7);
        // The handle is decoded against the same curve that is passed to the holder, so both use
        // one set of curve parameters.
        KeyHandle handle = CryptoFactory.decodeKeyHandle(curve, new String(aliasChars).intern());
        return new EcKeyHolder(curve, handle, curve.getOrder(), curve.getCofactor(), seed);
    }
}
