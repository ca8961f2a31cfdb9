/*
 * Supplies elliptic-curve parameters for the SEC 2 curve sect409k1, a binary Koblitz curve over a
 * 409-bit field, through Bouncy Castle. createCurve wraps a new SecT409K1Curve with
 * CryptoFactory.configureCurve. createKeyHolder takes a curve from getConfig, builds a fixed
 * 210-char string in place, and decodes it against that curve with CryptoFactory.decodeKeyHandle.
 * It then packs the decoded result, together with the curve's order and cofactor, into an
 * EcKeyHolder.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecT409K1Curve;

/**
 * Neither override keeps state in this class, so each call recomputes its result.
 */
public final class SessionProvider2 extends LazyProvider {

    @Override
    public ECCurve createCurve() {
        // Builds a fresh ECCurve from a new SecT409K1Curve on every call.
        return CryptoFactory.configureCurve(new SecT409K1Curve());
    }

    /**
     * Each call rebuilds the 210-char string and decodes it again; nothing here caches the
     * returned EcKeyHolder.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // Read once into a local so that the decode step, the order and the cofactor all come from
        // the same curve object.
        ECCurve config = getConfig();
        // The first assignment XORs two literals, and each of the rest XORs another entry with a
        // constant, so the order of these lines is part of the resulting value.
        char[] cArr = new char[210];
        // This is the only entry set from literals alone; every other entry derives from it
        // through a chain of XORs, so changing it changes every char that depends on it.
        cArr[22] = (char) (0x5dec ^ 0x5dae);
        cArr[103] = (char) (cArr[22] ^ 0x75);
        cArr[55] = (char) (cArr[103] ^ 0x71);
        cArr[12] = (char) (cArr[103] ^ 0xf);
        cArr[67] = (char) (cArr[12] ^ 0xc);
        cArr[17] = (char) (cArr[22] ^ 0x73);
        cArr[31] = (char) (cArr[22] ^ 0x76);
        cArr[129] = (char) (cArr[17] ^ 0x72);
        cArr[13] = (char) (cArr[22] ^ 4);
        cArr[77] = (char) (cArr[129] ^ 2);
        cArr[46] = (char) (cArr[17] ^ 0x72);
        cArr[178] = (char) (cArr[129] ^ 6);
        // XOR with 0 copies an entry unchanged, so cArr[175] ends up equal to cArr[46].
        cArr[175] = (char) (cArr[46] ^ 0);
        cArr[183] = (char) (cArr[67] ^ 6);
        cArr[14] = (char) (cArr[67] ^ 0);
        cArr[154] = (char) (cArr[46] ^ 6);
        cArr[65] = (char) (cArr[22] ^ 0x70);
        cArr[6] = (char) (cArr[55] ^ 0);
        cArr[204] = (char) (cArr[154] ^ 0);
        // Two-step chain: cArr[31] is cArr[22] XOR 0x76, so cArr[128] equals cArr[22] XOR (0x76
        // XOR 0x75), which is cArr[22] XOR 0x03.
        cArr[128] = (char) (cArr[31] ^ 0x75);
        cArr[25] = (char) (cArr[17] ^ 8);
        cArr[172] = (char) (cArr[128] ^ 0x74);
        cArr[107] = (char) (cArr[22] ^ 0x73);
        cArr[19] = (char) (cArr[129] ^ 7);
        cArr[32] = (char) (cArr[204] ^ 0x77);
        cArr[69] = (char) (cArr[172] ^ 5);
        cArr[168] = (char) (cArr[172] ^ 0x70);
        cArr[206] = (char) (cArr[103] ^ 5);
        cArr[51] = (char) (cArr[178] ^ 0x72);
        cArr[196] = (char) (cArr[13] ^ 0x70);
        cArr[102] = (char) (cArr[175] ^ 0x70);
        cArr[188] = (char) (cArr[12] ^ 1);
        cArr[23] = (char) (cArr[17] ^ 0);
        cArr[203] = (char) (cArr[178] ^ 0x7d);
        cArr[161] = (char) (cArr[22] ^ 0x77);
        cArr[82] = (char) (cArr[22] ^ 7);
        cArr[176] = (char) (cArr[183] ^ 6);
        cArr[187] = (char) (cArr[178] ^ 4);
        cArr[139] = (char) (cArr[25] ^ 0xd);
        cArr[38] = (char) (cArr[103] ^ 7);
        cArr[2] = (char) (cArr[67] ^ 4);
        cArr[111] = (char) (cArr[55] ^ 0x7f);
        cArr[151] = (char) (cArr[12] ^ 0xc);
        cArr[209] = (char) (cArr[13] ^ 4);
        cArr[61] = (char) (cArr[67] ^ 2);
        cArr[81] = (char) (cArr[67] ^ 6);
        cArr[1] = (char) (cArr[111] ^ 0xd);
        cArr[181] = (char) (cArr[161] ^ 0);
        cArr[157] = (char) (cArr[103] ^ 5);
        cArr[21] = (char) (cArr[187] ^ 0);
        cArr[60] = (char) (cArr[12] ^ 0x7e);
        cArr[42] = (char) (cArr[111] ^ 0x7c);
        cArr[95] = (char) (cArr[21] ^ 0x71);
        cArr[34] = (char) (cArr[176] ^ 4);
        cArr[29] = (char) (cArr[65] ^ 3);
        cArr[36] = (char) (cArr[2] ^ 0x76);
        cArr[150] = (char) (cArr[21] ^ 0);
        cArr[199] = (char) (cArr[55] ^ 5);
        cArr[114] = (char) (cArr[129] ^ 0x73);
        cArr[194] = (char) (cArr[1] ^ 1);
        cArr[153] = (char) (cArr[42] ^ 0x72);
        cArr[146] = (char) (cArr[55] ^ 0x7f);
        cArr[115] = (char) (cArr[32] ^ 0x70);
        cArr[174] = (char) (cArr[19] ^ 0x72);
        cArr[118] = (char) (cArr[38] ^ 4);
        cArr[152] = (char) (cArr[17] ^ 3);
        cArr[64] = (char) (cArr[21] ^ 2);
        cArr[93] = (char) (cArr[183] ^ 7);
        cArr[148] = (char) (cArr[25] ^ 1);
        cArr[86] = (char) (cArr[176] ^ 6);
        cArr[180] = (char) (cArr[183] ^ 0x71);
        cArr[197] = (char) (cArr[174] ^ 5);
        cArr[205] = (char) (cArr[60] ^ 0x76);
        cArr[200] = (char) (cArr[199] ^ 0x77);
        cArr[159] = (char) (cArr[187] ^ 0x70);
        cArr[66] = (char) (cArr[102] ^ 0x70);
        cArr[27] = (char) (cArr[152] ^ 0x74);
        cArr[49] = (char) (cArr[93] ^ 0x76);
        cArr[149] = (char) (cArr[27] ^ 3);
        cArr[44] = (char) (cArr[204] ^ 0x75);
        cArr[43] = (char) (cArr[115] ^ 0x71);
        cArr[185] = (char) (cArr[200] ^ 1);
        cArr[89] = (char) (cArr[196] ^ 7);
        cArr[92] = (char) (cArr[206] ^ 7);
        cArr[7] = (char) (cArr[176] ^ 4);
        cArr[58] = (char) (cArr[157] ^ 0x74);
        // This line must come after cArr[7] is assigned just above, because it copies cArr[7];
        // placed earlier, it would copy the default zero char.
        cArr[0] = (char) (cArr[7] ^ 0);
        cArr[9] = (char) (cArr[17] ^ 0x77);
        cArr[192] = (char) (cArr[176] ^ 3);
        cArr[116] = (char) (cArr[12] ^ 0xf);
        cArr[78] = (char) (cArr[2] ^ 0x71);
        cArr[79] = (char) (cArr[38] ^ 0x71);
        cArr[16] = (char) (cArr[67] ^ 0x77);
        cArr[166] = (char) (cArr[44] ^ 1);
        cArr[73] = (char) (cArr[129] ^ 6);
        cArr[41] = (char) (cArr[55] ^ 0x71);
        cArr[10] = (char) (cArr[12] ^ 0xe);
        cArr[141] = (char) (cArr[93] ^ 5);
        cArr[97] = (char) (cArr[36] ^ 0);
        cArr[54] = (char) (cArr[204] ^ 6);
        cArr[71] = (char) (cArr[41] ^ 0xf);
        cArr[53] = (char) (cArr[181] ^ 0x76);
        cArr[182] = (char) (cArr[111] ^ 0xc);
        cArr[8] = (char) (cArr[166] ^ 4);
        cArr[50] = (char) (cArr[60] ^ 0x74);
        cArr[126] = (char) (cArr[23] ^ 0);
        cArr[155] = (char) (cArr[139] ^ 2);
        cArr[83] = (char) (cArr[194] ^ 0x70);
        cArr[101] = (char) (cArr[22] ^ 0x70);
        cArr[120] = (char) (cArr[58] ^ 0x72);
        cArr[134] = (char) (cArr[95] ^ 2);
        cArr[39] = (char) (cArr[176] ^ 0xd);
        cArr[137] = (char) (cArr[41] ^ 0x74);
        cArr[90] = (char) (cArr[27] ^ 4);
        cArr[169] = (char) (cArr[199] ^ 0x70);
        cArr[30] = (char) (cArr[115] ^ 0x7a);
        cArr[163] = (char) (cArr[46] ^ 0x7a);
        cArr[105] = (char) (cArr[29] ^ 7);
        cArr[160] = (char) (cArr[181] ^ 3);
        cArr[37] = (char) (cArr[61] ^ 0x72);
        cArr[57] = (char) (cArr[159] ^ 9);
        cArr[45] = (char) (cArr[14] ^ 3);
        cArr[164] = (char) (cArr[36] ^ 3);
        cArr[132] = (char) (cArr[97] ^ 0x76);
        cArr[74] = (char) (cArr[19] ^ 6);
        cArr[142] = (char) (cArr[27] ^ 0x71);
        cArr[110] = (char) (cArr[73] ^ 0x73);
        cArr[20] = (char) (cArr[34] ^ 3);
        cArr[52] = (char) (cArr[183] ^ 0x73);
        cArr[48] = (char) (cArr[77] ^ 0x75);
        cArr[193] = (char) (cArr[65] ^ 0x73);
        cArr[112] = (char) (cArr[66] ^ 0x73);
        // Longer chain: cArr[131] copies cArr[9], which is cArr[17] XOR 0x77, and cArr[17] is the
        // seed cArr[22] XOR 0x73, so cArr[131] equals cArr[22] XOR 0x04.
        cArr[131] = (char) (cArr[9] ^ 0);
        cArr[167] = (char) (cArr[118] ^ 4);
        cArr[186] = (char) (cArr[19] ^ 5);
        cArr[11] = (char) (cArr[45] ^ 2);
        cArr[5] = (char) (cArr[107] ^ 1);
        cArr[143] = (char) (cArr[10] ^ 0xe);
        cArr[195] = (char) (cArr[111] ^ 1);
        cArr[133] = (char) (cArr[115] ^ 0x76);
        cArr[62] = (char) (cArr[39] ^ 0xe);
        cArr[198] = (char) (cArr[166] ^ 0x74);
        cArr[165] = (char) (cArr[78] ^ 0);
        cArr[173] = (char) (cArr[16] ^ 5);
        cArr[145] = (char) (cArr[27] ^ 0);
        cArr[171] = (char) (cArr[183] ^ 0x73);
        cArr[190] = (char) (cArr[69] ^ 0x71);
        cArr[202] = (char) (cArr[39] ^ 0x7d);
        cArr[68] = (char) (cArr[93] ^ 3);
        cArr[59] = (char) (cArr[73] ^ 0x7c);
        cArr[80] = (char) (cArr[78] ^ 0x77);
        cArr[88] = (char) (cArr[150] ^ 3);
        cArr[147] = (char) (cArr[51] ^ 6);
        cArr[140] = (char) (cArr[205] ^ 6);
        cArr[207] = (char) (cArr[92] ^ 0xd);
        cArr[119] = (char) (cArr[151] ^ 0x71);
        cArr[72] = (char) (cArr[82] ^ 0x7c);
        cArr[100] = (char) (cArr[195] ^ 8);
        cArr[108] = (char) (cArr[46] ^ 6);
        cArr[201] = (char) (cArr[194] ^ 0xd);
        cArr[91] = (char) (cArr[23] ^ 2);
        cArr[184] = (char) (cArr[12] ^ 9);
        cArr[15] = (char) (cArr[206] ^ 0xb);
        cArr[191] = (char) (cArr[10] ^ 4);
        cArr[136] = (char) (cArr[51] ^ 0xe);
        cArr[56] = (char) (cArr[112] ^ 0x72);
        cArr[96] = (char) (cArr[52] ^ 2);
        cArr[104] = (char) (cArr[204] ^ 0x71);
        cArr[121] = (char) (cArr[199] ^ 0x71);
        cArr[70] = (char) (cArr[199] ^ 0x72);
        cArr[24] = (char) (cArr[163] ^ 1);
        cArr[87] = (char) (cArr[8] ^ 0x70);
        cArr[189] = (char) (cArr[114] ^ 0x73);
        cArr[106] = (char) (cArr[90] ^ 0x72);
        cArr[179] = (char) (cArr[134] ^ 0xb);
        cArr[113] = (char) (cArr[157] ^ 7);
        cArr[177] = (char) (cArr[55] ^ 0x74);
        cArr[3] = (char) (cArr[186] ^ 0x71);
        cArr[138] = (char) (cArr[46] ^ 0x70);
        cArr[85] = (char) (cArr[79] ^ 0x73);
        cArr[35] = (char) (cArr[51] ^ 0x72);
        cArr[28] = (char) (cArr[126] ^ 6);
        cArr[158] = (char) (cArr[73] ^ 0x70);
        cArr[94] = (char) (cArr[16] ^ 0x77);
        cArr[162] = (char) (cArr[46] ^ 6);
        cArr[26] = (char) (cArr[143] ^ 8);
        cArr[99] = (char) (cArr[1] ^ 0xd);
        cArr[18] = (char) (cArr[48] ^ 0x75);
        cArr[75] = (char) (cArr[15] ^ 0xc);
        cArr[84] = (char) (cArr[61] ^ 4);
        cArr[47] = (char) (cArr[189] ^ 0x7b);
        cArr[144] = (char) (cArr[99] ^ 0xb);
        cArr[109] = (char) (cArr[151] ^ 7);
        cArr[130] = (char) (cArr[200] ^ 0x76);
        cArr[125] = (char) (cArr[23] ^ 0x70);
        cArr[127] = (char) (cArr[137] ^ 7);
        cArr[63] = (char) (cArr[39] ^ 0x7a);
        cArr[122] = (char) (cArr[155] ^ 0x77);
        cArr[208] = (char) (cArr[116] ^ 1);
        cArr[117] = (char) (cArr[179] ^ 0x7a);
        cArr[135] = (char) (cArr[65] ^ 0xb);
        cArr[124] = (char) (cArr[53] ^ 1);
        cArr[40] = (char) (cArr[178] ^ 0x7d);
        cArr[33] = (char) (cArr[0] ^ 1);
        cArr[76] = (char) (cArr[207] ^ 0x79);
        cArr[98] = (char) (cArr[61] ^ 0x73);
        cArr[4] = (char) (cArr[66] ^ 0x75);
        cArr[170] = (char) (cArr[54] ^ 7);
        cArr[123] = (char) (cArr[50] ^ 0x71);
        cArr[156] = (char) (cArr[201] ^ 0xb);
        // new String(cArr) takes all 210 entries, and intern returns the pooled instance. The
        // holder is then built from the curve, the decoded handle, the curve's getOrder and
        // getCofactor, and a null last argument.
        return new EcKeyHolder(config, CryptoFactory.decodeKeyHandle(config, new String(cArr).intern()), config.getOrder(), config.getCofactor(), null);
    }
}
