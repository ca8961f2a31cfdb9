/*
 * Supplies elliptic-curve key material on the P-521 curve for the lazy provider base class.
 * createCurve builds the curve. createKeyHolder builds two strings at run time and gets the curve
 * through the inherited getConfig. It turns one string into bytes and the other into a key handle
 * bound to that curve. It then packs the curve, the key handle, the curve's order and cofactor,
 * and the bytes into one EcKeyHolder.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecP521R1Curve;

/**
 * Only the two factory methods are overridden; when and how often they are called is left to
 * LazyProvider.
 */
public final class ConfigProvider4 extends LazyProvider {
    public ConfigProvider4() {
        super();
    }

    /**
     * Works in four steps: build and decode the data string, fetch the curve, build and decode the
     * key string, then combine everything into the holder. If decoding the data throws, the curve
     * is never fetched.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // Obfuscated string constants are assembled character by character.
        char[] cs = new char[40];
        // The seed slot is the XOR of two int literals whose high bits match, so those bits
        // cancel. The (char) cast keeps only the low 16 bits.
        cs[17] = (char) (0xffffaf6a ^ 0xffffaf5c);
        cs[28] = (char) (cs[17] ^ 0xe);
        cs[37] = (char) (cs[28] ^ 0xc);
        cs[38] = (char) (cs[28] ^ 0x7a);
        cs[21] = (char) (cs[28] ^ 0xf);
        cs[7] = (char) (cs[28] ^ 8);
        cs[30] = (char) (cs[28] ^ 0x79);
        cs[22] = (char) (cs[28] ^ 9);
        // Here cs[4] depends on cs[38], not on the seed directly. Chains run several steps deep,
        // so changing one constant changes every slot that depends on it.
        cs[4] = (char) (cs[38] ^ 0x7a);
        cs[1] = (char) (cs[28] ^ 8);
        cs[35] = (char) (cs[38] ^ 3);
        cs[14] = (char) (cs[37] ^ 1);
        cs[32] = (char) (cs[4] ^ 0x79);
        cs[26] = (char) (cs[7] ^ 3);
        cs[34] = (char) (cs[26] ^ 0x77);
        cs[24] = (char) (cs[30] ^ 0x72);
        cs[20] = (char) (cs[1] ^ 6);
        // XOR with 0 copies the value, so cs[13] always equals cs[4].
        cs[13] = (char) (cs[4] ^ 0);
        cs[33] = (char) (cs[20] ^ 6);
        cs[12] = (char) (cs[4] ^ 0x7a);
        cs[3] = (char) (cs[28] ^ 0x7d);
        cs[11] = (char) (cs[20] ^ 0x75);
        cs[9] = (char) (cs[33] ^ 9);
        cs[31] = (char) (cs[32] ^ 0);
        cs[8] = (char) (cs[34] ^ 0x76);
        cs[19] = (char) (cs[20] ^ 0x75);
        cs[36] = (char) (cs[9] ^ 0xf);
        cs[5] = (char) (cs[35] ^ 0x79);
        cs[27] = (char) (cs[8] ^ 0);
        cs[6] = (char) (cs[17] ^ 6);
        cs[10] = (char) (cs[11] ^ 0x72);
        cs[25] = (char) (cs[33] ^ 9);
        cs[16] = (char) (cs[17] ^ 0xf);
        cs[39] = (char) (cs[1] ^ 0x71);
        // cs[0] comes late because its source cs[31] is only set further up. The statements follow
        // data dependencies, not index order.
        cs[0] = (char) (cs[31] ^ 5);
        cs[2] = (char) (cs[27] ^ 0xb);
        cs[18] = (char) (cs[14] ^ 0x76);
        cs[29] = (char) (cs[26] ^ 7);
        cs[15] = (char) (cs[25] ^ 0xa);
        cs[23] = (char) (cs[30] ^ 0x76);
        // new String copies the finished char array, and intern() returns the pooled canonical
        // instance for those contents. BaseCodec.decodeAll turns it into the byte array passed as
        // the holder's last argument.
        byte[] data = BaseCodec.decodeAll(new String(cs).intern());
        // The curve is read once and this single instance is used for key decoding, order and
        // cofactor, so every part of the holder refers to the same curve.
        ECCurve curve = getConfig();
        char[] cs1 = new char[266];
        // As with the first array, both literals share their high bits, and the cast keeps the low
        // 16 bits as the seed.
        cs1[262] = (char) (0xffffe7e6 ^ 0xffffe7d0);
        // Later entries may only read slots set earlier in this sequence. The seed slot 262 and
        // its direct children, such as 55 and 54, must stay first.
        cs1[55] = (char) (cs1[262] ^ 0xe);
        cs1[54] = (char) (cs1[262] ^ 0x70);
        cs1[188] = (char) (cs1[55] ^ 0x79);
        cs1[149] = (char) (cs1[188] ^ 3);
        cs1[230] = (char) (cs1[55] ^ 8);
        cs1[74] = (char) (cs1[230] ^ 5);
        cs1[172] = (char) (cs1[230] ^ 0x76);
        cs1[65] = (char) (cs1[172] ^ 2);
        cs1[228] = (char) (cs1[230] ^ 0x71);
        cs1[212] = (char) (cs1[230] ^ 0x76);
        // XOR with 0 makes cs1[185] a copy of cs1[55]. The same holds for each other "^ 0"
        // assignment in both arrays.
        cs1[185] = (char) (cs1[55] ^ 0);
        cs1[3] = (char) (cs1[54] ^ 0x76);
        cs1[182] = (char) (cs1[54] ^ 0x72);
        cs1[143] = (char) (cs1[230] ^ 0x71);
        cs1[46] = (char) (cs1[228] ^ 0x71);
        cs1[245] = (char) (cs1[46] ^ 2);
        cs1[229] = (char) (cs1[230] ^ 0x74);
        cs1[85] = (char) (cs1[143] ^ 0x79);
        cs1[108] = (char) (cs1[245] ^ 0x71);
        cs1[20] = (char) (cs1[185] ^ 0x7b);
        cs1[2] = (char) (cs1[3] ^ 0);
        cs1[101] = (char) (cs1[188] ^ 4);
        cs1[136] = (char) (cs1[229] ^ 0x75);
        cs1[87] = (char) (cs1[143] ^ 4);
        cs1[127] = (char) (cs1[54] ^ 0x74);
        cs1[233] = (char) (cs1[3] ^ 1);
        cs1[199] = (char) (cs1[85] ^ 0xe);
        cs1[131] = (char) (cs1[245] ^ 0x76);
        cs1[25] = (char) (cs1[136] ^ 0x74);
        cs1[193] = (char) (cs1[245] ^ 5);
        cs1[124] = (char) (cs1[108] ^ 0x70);
        cs1[9] = (char) (cs1[54] ^ 3);
        cs1[133] = (char) (cs1[65] ^ 0x72);
        cs1[219] = (char) (cs1[87] ^ 0x70);
        cs1[200] = (char) (cs1[188] ^ 0x73);
        cs1[216] = (char) (cs1[20] ^ 0x77);
        cs1[222] = (char) (cs1[74] ^ 0x77);
        cs1[224] = (char) (cs1[212] ^ 0x76);
        cs1[253] = (char) (cs1[124] ^ 0x76);
        cs1[66] = (char) (cs1[224] ^ 3);
        cs1[157] = (char) (cs1[212] ^ 7);
        cs1[217] = (char) (cs1[108] ^ 0x73);
        cs1[223] = (char) (cs1[149] ^ 0x7b);
        cs1[179] = (char) (cs1[172] ^ 0x71);
        cs1[171] = (char) (cs1[222] ^ 0x7a);
        cs1[170] = (char) (cs1[229] ^ 0x7d);
        cs1[72] = (char) (cs1[46] ^ 4);
        cs1[106] = (char) (cs1[65] ^ 6);
        cs1[58] = (char) (cs1[149] ^ 3);
        cs1[119] = (char) (cs1[216] ^ 0xd);
        cs1[187] = (char) (cs1[74] ^ 2);
        cs1[94] = (char) (cs1[212] ^ 7);
        cs1[98] = (char) (cs1[119] ^ 0x78);
        cs1[243] = (char) (cs1[233] ^ 3);
        cs1[156] = (char) (cs1[20] ^ 0x7b);
        cs1[78] = (char) (cs1[170] ^ 0x7c);
        cs1[242] = (char) (cs1[182] ^ 0x75);
        cs1[194] = (char) (cs1[85] ^ 0xa);
        cs1[235] = (char) (cs1[2] ^ 5);
        cs1[145] = (char) (cs1[200] ^ 0xa);
        cs1[174] = (char) (cs1[233] ^ 5);
        cs1[69] = (char) (cs1[20] ^ 2);
        cs1[154] = (char) (cs1[219] ^ 0);
        cs1[22] = (char) (cs1[179] ^ 0xe);
        cs1[50] = (char) (cs1[262] ^ 0x74);
        cs1[205] = (char) (cs1[199] ^ 0x73);
        cs1[201] = (char) (cs1[58] ^ 2);
        cs1[173] = (char) (cs1[235] ^ 0);
        cs1[168] = (char) (cs1[124] ^ 0x77);
        cs1[96] = (char) (cs1[205] ^ 3);
        cs1[166] = (char) (cs1[85] ^ 9);
        cs1[63] = (char) (cs1[199] ^ 0x74);
        cs1[114] = (char) (cs1[145] ^ 0xc);
        cs1[138] = (char) (cs1[85] ^ 0xb);
        cs1[21] = (char) (cs1[9] ^ 1);
        cs1[33] = (char) (cs1[212] ^ 0x73);
        cs1[184] = (char) (cs1[187] ^ 1);
        cs1[41] = (char) (cs1[173] ^ 1);
        cs1[126] = (char) (cs1[41] ^ 0x77);
        cs1[7] = (char) (cs1[114] ^ 1);
        cs1[42] = (char) (cs1[216] ^ 0xc);
        cs1[29] = (char) (cs1[119] ^ 0xf);
        cs1[110] = (char) (cs1[170] ^ 1);
        cs1[61] = (char) (cs1[124] ^ 3);
        cs1[177] = (char) (cs1[242] ^ 0x78);
        cs1[221] = (char) (cs1[78] ^ 0x75);
        cs1[147] = (char) (cs1[21] ^ 5);
        cs1[225] = (char) (cs1[25] ^ 0x74);
        cs1[1] = (char) (cs1[138] ^ 7);
        cs1[140] = (char) (cs1[61] ^ 2);
        cs1[118] = (char) (cs1[154] ^ 0x73);
        cs1[115] = (char) (cs1[219] ^ 7);
        cs1[43] = (char) (cs1[78] ^ 0x74);
        cs1[109] = (char) (cs1[216] ^ 5);
        cs1[76] = (char) (cs1[194] ^ 5);
        cs1[102] = (char) (cs1[98] ^ 0x72);
        cs1[73] = (char) (cs1[217] ^ 0x72);
        cs1[10] = (char) (cs1[78] ^ 0x75);
        cs1[44] = (char) (cs1[78] ^ 0x76);
        cs1[236] = (char) (cs1[54] ^ 0x75);
        cs1[209] = (char) (cs1[177] ^ 0);
        cs1[137] = (char) (cs1[217] ^ 8);
        cs1[80] = (char) (cs1[72] ^ 0x71);
        cs1[198] = (char) (cs1[222] ^ 0x74);
        cs1[30] = (char) (cs1[170] ^ 0xb);
        cs1[250] = (char) (cs1[109] ^ 9);
        cs1[257] = (char) (cs1[98] ^ 0x77);
        cs1[234] = (char) (cs1[145] ^ 0xb);
        cs1[104] = (char) (cs1[119] ^ 0xd);
        cs1[249] = (char) (cs1[184] ^ 6);
        cs1[192] = (char) (cs1[198] ^ 7);
        cs1[158] = (char) (cs1[21] ^ 0x71);
        cs1[141] = (char) (cs1[124] ^ 0xa);
        cs1[195] = (char) (cs1[50] ^ 0x75);
        cs1[113] = (char) (cs1[157] ^ 0);
        cs1[160] = (char) (cs1[119] ^ 0x7b);
        cs1[75] = (char) (cs1[184] ^ 0x73);
        cs1[237] = (char) (cs1[58] ^ 2);
        cs1[134] = (char) (cs1[78] ^ 0x75);
        cs1[39] = (char) (cs1[87] ^ 6);
        cs1[125] = (char) (cs1[228] ^ 0x70);
        cs1[178] = (char) (cs1[149] ^ 0x77);
        cs1[18] = (char) (cs1[201] ^ 6);
        cs1[144] = (char) (cs1[10] ^ 7);
        cs1[226] = (char) (cs1[173] ^ 6);
        cs1[206] = (char) (cs1[249] ^ 7);
        cs1[11] = (char) (cs1[102] ^ 5);
        cs1[165] = (char) (cs1[106] ^ 6);
        cs1[14] = (char) (cs1[133] ^ 6);
        cs1[34] = (char) (cs1[54] ^ 4);
        cs1[189] = (char) (cs1[172] ^ 0);
        cs1[120] = (char) (cs1[50] ^ 0x75);
        cs1[232] = (char) (cs1[80] ^ 0x73);
        cs1[100] = (char) (cs1[138] ^ 0x77);
        cs1[24] = (char) (cs1[250] ^ 0xb);
        cs1[86] = (char) (cs1[41] ^ 0x72);
        cs1[142] = (char) (cs1[144] ^ 1);
        cs1[92] = (char) (cs1[61] ^ 2);
        cs1[17] = (char) (cs1[125] ^ 5);
        cs1[227] = (char) (cs1[2] ^ 0x76);
        cs1[62] = (char) (cs1[237] ^ 0x75);
        // cs1[265] reads cs1[227], set just above. Near-adjacent pairs like this are the easiest
        // to break by reordering.
        cs1[265] = (char) (cs1[227] ^ 0x76);
        cs1[202] = (char) (cs1[209] ^ 0);
        cs1[211] = (char) (cs1[131] ^ 1);
        cs1[84] = (char) (cs1[232] ^ 4);
        cs1[155] = (char) (cs1[22] ^ 0x7a);
        cs1[56] = (char) (cs1[142] ^ 4);
        cs1[121] = (char) (cs1[55] ^ 0x7d);
        cs1[32] = (char) (cs1[184] ^ 0xf);
        cs1[152] = (char) (cs1[44] ^ 3);
        cs1[49] = (char) (cs1[193] ^ 0x71);
        cs1[88] = (char) (cs1[236] ^ 2);
        cs1[263] = (char) (cs1[73] ^ 0x74);
        cs1[64] = (char) (cs1[46] ^ 4);
        cs1[204] = (char) (cs1[192] ^ 0x74);
        cs1[191] = (char) (cs1[46] ^ 0x74);
        cs1[129] = (char) (cs1[108] ^ 0x76);
        cs1[93] = (char) (cs1[265] ^ 7);
        cs1[81] = (char) (cs1[61] ^ 7);
        cs1[218] = (char) (cs1[229] ^ 7);
        cs1[251] = (char) (cs1[171] ^ 0);
        cs1[164] = (char) (cs1[134] ^ 7);
        cs1[207] = (char) (cs1[245] ^ 0);
        cs1[159] = (char) (cs1[188] ^ 7);
        cs1[12] = (char) (cs1[219] ^ 0x77);
        cs1[241] = (char) (cs1[217] ^ 6);
        cs1[246] = (char) (cs1[237] ^ 0);
        cs1[183] = (char) (cs1[43] ^ 5);
        // cs1[0] cannot move earlier than the assignment of cs1[165], which it reads.
        cs1[0] = (char) (cs1[165] ^ 0x74);
        cs1[247] = (char) (cs1[25] ^ 0x77);
        cs1[38] = (char) (cs1[22] ^ 0);
        cs1[59] = (char) (cs1[126] ^ 5);
        cs1[123] = (char) (cs1[20] ^ 6);
        cs1[151] = (char) (cs1[262] ^ 6);
        cs1[197] = (char) (cs1[50] ^ 7);
        cs1[186] = (char) (cs1[100] ^ 0x75);
        cs1[112] = (char) (cs1[158] ^ 3);
        cs1[89] = (char) (cs1[177] ^ 0x7d);
        cs1[111] = (char) (cs1[129] ^ 0);
        cs1[83] = (char) (cs1[197] ^ 0x7c);
        cs1[67] = (char) (cs1[195] ^ 0x73);
        cs1[15] = (char) (cs1[195] ^ 3);
        cs1[97] = (char) (cs1[10] ^ 0x76);
        cs1[162] = (char) (cs1[118] ^ 0x74);
        cs1[27] = (char) (cs1[187] ^ 0x75);
        cs1[181] = (char) (cs1[66] ^ 0x71);
        cs1[116] = (char) (cs1[111] ^ 0xc);
        cs1[77] = (char) (cs1[182] ^ 3);
        cs1[36] = (char) (cs1[257] ^ 2);
        cs1[4] = (char) (cs1[131] ^ 7);
        cs1[203] = (char) (cs1[44] ^ 4);
        cs1[23] = (char) (cs1[141] ^ 0x7c);
        cs1[244] = (char) (cs1[170] ^ 0xe);
        cs1[48] = (char) (cs1[194] ^ 1);
        cs1[148] = (char) (cs1[123] ^ 0x76);
        cs1[5] = (char) (cs1[1] ^ 2);
        cs1[210] = (char) (cs1[198] ^ 3);
        cs1[91] = (char) (cs1[159] ^ 0x77);
        cs1[254] = (char) (cs1[251] ^ 1);
        cs1[68] = (char) (cs1[104] ^ 0x76);
        cs1[190] = (char) (cs1[222] ^ 0);
        cs1[261] = (char) (cs1[44] ^ 2);
        cs1[256] = (char) (cs1[50] ^ 0x75);
        cs1[45] = (char) (cs1[55] ^ 1);
        cs1[26] = (char) (cs1[235] ^ 0x76);
        cs1[135] = (char) (cs1[171] ^ 9);
        cs1[79] = (char) (cs1[211] ^ 3);
        cs1[252] = (char) (cs1[96] ^ 4);
        cs1[213] = (char) (cs1[88] ^ 5);
        cs1[117] = (char) (cs1[84] ^ 0x70);
        cs1[35] = (char) (cs1[86] ^ 0x72);
        cs1[47] = (char) (cs1[143] ^ 0x74);
        cs1[40] = (char) (cs1[42] ^ 0xe);
        cs1[220] = (char) (cs1[202] ^ 0xc);
        cs1[31] = (char) (cs1[174] ^ 7);
        cs1[169] = (char) (cs1[24] ^ 0xa);
        cs1[146] = (char) (cs1[242] ^ 0x78);
        cs1[70] = (char) (cs1[245] ^ 0x73);
        cs1[161] = (char) (cs1[195] ^ 3);
        cs1[60] = (char) (cs1[24] ^ 5);
        cs1[259] = (char) (cs1[166] ^ 0x77);
        cs1[90] = (char) (cs1[65] ^ 7);
        cs1[248] = (char) (cs1[110] ^ 0xc);
        cs1[52] = (char) (cs1[121] ^ 0x77);
        cs1[139] = (char) (cs1[61] ^ 9);
        cs1[51] = (char) (cs1[31] ^ 6);
        cs1[153] = (char) (cs1[102] ^ 7);
        cs1[122] = (char) (cs1[226] ^ 4);
        cs1[13] = (char) (cs1[246] ^ 0x74);
        cs1[175] = (char) (cs1[183] ^ 0);
        cs1[214] = (char) (cs1[20] ^ 0x71);
        cs1[258] = (char) (cs1[20] ^ 0x7a);
        cs1[19] = (char) (cs1[252] ^ 0x7b);
        cs1[208] = (char) (cs1[235] ^ 0xc);
        cs1[82] = (char) (cs1[60] ^ 3);
        cs1[99] = (char) (cs1[186] ^ 9);
        cs1[180] = (char) (cs1[17] ^ 0xd);
        cs1[95] = (char) (cs1[174] ^ 6);
        cs1[255] = (char) (cs1[136] ^ 5);
        // cs1[8] depends on cs1[255], set on the preceding line, which in turn depends on
        // cs1[136].
        cs1[8] = (char) (cs1[255] ^ 0xc);
        cs1[238] = (char) (cs1[30] ^ 5);
        cs1[16] = (char) (cs1[84] ^ 2);
        cs1[130] = (char) (cs1[69] ^ 3);
        cs1[28] = (char) (cs1[17] ^ 2);
        cs1[150] = (char) (cs1[182] ^ 0x77);
        cs1[264] = (char) (cs1[7] ^ 0);
        cs1[107] = (char) (cs1[111] ^ 6);
        cs1[167] = (char) (cs1[139] ^ 0x7b);
        cs1[163] = (char) (cs1[224] ^ 0x73);
        cs1[53] = (char) (cs1[202] ^ 8);
        cs1[103] = (char) (cs1[81] ^ 4);
        cs1[231] = (char) (cs1[117] ^ 0x75);
        cs1[239] = (char) (cs1[103] ^ 3);
        cs1[37] = (char) (cs1[108] ^ 0x71);
        cs1[71] = (char) (cs1[50] ^ 0x73);
        cs1[128] = (char) (cs1[68] ^ 7);
        cs1[196] = (char) (cs1[106] ^ 0x71);
        cs1[215] = (char) (cs1[214] ^ 4);
        cs1[260] = (char) (cs1[261] ^ 0x75);
        cs1[6] = (char) (cs1[236] ^ 0xb);
        cs1[132] = (char) (cs1[68] ^ 0x74);
        cs1[176] = (char) (cs1[13] ^ 3);
        cs1[240] = (char) (cs1[151] ^ 8);
        cs1[105] = (char) (cs1[23] ^ 0x7d);
        // This is the last slot filled, so the string is complete only after this statement.
        cs1[57] = (char) (cs1[142] ^ 0xe);
        // The key handle is decoded against the same curve instance, so its points and scalars
        // belong to that curve's field and group.
        KeyHandle keyHandle = CryptoFactory.decodeKeyHandle(curve, new String(cs1).intern());
        // Order and cofactor are read from the curve on each call rather than stored, so they
        // always match the curve passed alongside them.
        return new EcKeyHolder(curve, keyHandle, curve.getOrder(), curve.getCofactor(), data);
    }

    /**
     * Wraps a new SecP521R1Curve on every call, so no curve instance is shared between callers of this
     * method.
     */
    @Override
    public ECCurve createCurve() {
        // SecP521R1Curve is the Bouncy Castle implementation of secp521r1 (NIST P-521), with field
        // arithmetic specialised for that prime. The result of CryptoFactory.configureCurve is
        // returned unchanged.
        return CryptoFactory.configureCurve(new SecP521R1Curve());
    }

}
