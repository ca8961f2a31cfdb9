/*
 * Builds elliptic-curve parameters for the Bouncy Castle library from text assembled in code.
 * createCurve assembles four strings, parses each into a BigInteger and feeds them to an
 * ECCurve.Fp that CryptoFactory.configureCurve then finishes. createKeyHolder assembles two more
 * strings: one becomes raw bytes through BaseCodec.decodeAll, the other a KeyHandle that
 * CryptoFactory.decodeKeyHandle resolves against the curve from getConfig. The holder it returns
 * bundles that curve with its order and cofactor, the key handle and the decoded bytes. Every
 * string is built the same way: one slot gets a seed character, and each later slot is an XOR of
 * an earlier slot with a small constant.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

public final class KeyParamsProvider extends LazyProvider {
    @Override
    public EcKeyHolder createKeyHolder() {
        char[] c = new char[40];

        // The two constants share their high bits, so the XOR cancels them and the char cast keeps
        // only the low 16 bits.
        c[24] = (char)(0xffffb19f^0xffffb1db);
        c[35] = (char)(c[24]^0x75);
        c[34] = (char)(c[35]^3);
        c[3] = (char)(c[24]^0x71);
        c[28] = (char)(c[3]^7);
        c[5] = (char)(c[34]^0x77);
        c[2] = (char)(c[5]^0x71);
        c[0] = (char)(c[34]^1);
        c[18] = (char)(c[28]^7);
        c[33] = (char)(c[2]^5);
        c[20] = (char)(c[5]^0x7c);
        c[38] = (char)(c[18]^0x71);
        c[11] = (char)(c[38]^0x76);
        c[7] = (char)(c[3]^0x73);
        c[23] = (char)(c[5]^0x7d);
        c[12] = (char)(c[28]^0);
        c[31] = (char)(c[34]^0x73);
        c[4] = (char)(c[24]^5);
        c[10] = (char)(c[0]^7);
        c[37] = (char)(c[38]^0x72);
        c[26] = (char)(c[31]^0x79);
        c[32] = (char)(c[4]^4);
        c[14] = (char)(c[37]^0);
        c[27] = (char)(c[5]^0x74);
        c[36] = (char)(c[10]^0xd);
        c[13] = (char)(c[18]^0x73);
        c[22] = (char)(c[31]^0x73);
        c[16] = (char)(c[0]^0x76);
        c[9] = (char)(c[38]^0x7c);
        c[25] = (char)(c[11]^1);
        c[1] = (char)(c[26]^8);
        c[21] = (char)(c[25]^6);
        c[15] = (char)(c[21]^1);
        c[29] = (char)(c[31]^0x71);
        c[17] = (char)(c[33]^0x75);
        c[39] = (char)(c[23]^0xd);
        c[8] = (char)(c[29]^0x73);
        c[30] = (char)(c[20]^0x7c);
        c[6] = (char)(c[3]^3);
        c[19] = (char)(c[11]^5);
        // The whole array becomes one string only after all assignments have run.
        String encoded = new String(c);

        // decodeAll turns the assembled text into bytes, which are passed unchanged as the last
        // argument of the EcKeyHolder.
        byte[] decoded = BaseCodec.decodeAll(encoded.intern());
        // The curve comes from getConfig instead of this class's own createCurve. The order and
        // cofactor read below, and the key decoding, all use that returned curve.
        ECCurve curve = getConfig();
        // Same chained-XOR construction with a longer array. Its seed on the next line is again an
        // XOR of two constants whose high bits cancel.
        char[] c2 = new char[98];

        c2[70] = (char)(0xffffce9e^0xffffceaf);
        c2[4] = (char)(c2[70]^9);
        c2[73] = (char)(c2[4]^0x7c);
        c2[33] = (char)(c2[73]^0x74);
        c2[83] = (char)(c2[70]^2);
        c2[62] = (char)(c2[4]^0x7c);
        c2[0] = (char)(c2[62]^0x74);
        c2[48] = (char)(c2[62]^0x75);
        c2[93] = (char)(c2[62]^0x7d);
        c2[90] = (char)(c2[70]^0);
        c2[58] = (char)(c2[83]^0x75);
        c2[20] = (char)(c2[0]^0x72);
        c2[76] = (char)(c2[20]^0x70);
        c2[72] = (char)(c2[0]^0x75);
        c2[25] = (char)(c2[4]^0x7a);
        c2[85] = (char)(c2[70]^8);
        c2[86] = (char)(c2[48]^6);
        c2[11] = (char)(c2[4]^8);
        c2[56] = (char)(c2[72]^0x7c);
        c2[88] = (char)(c2[86]^0x76);
        c2[80] = (char)(c2[33]^0x74);
        c2[65] = (char)(c2[11]^8);
        c2[5] = (char)(c2[83]^0x77);
        c2[89] = (char)(c2[86]^6);
        c2[26] = (char)(c2[56]^0xd);
        c2[17] = (char)(c2[65]^0xe);
        c2[78] = (char)(c2[48]^0x72);
        c2[34] = (char)(c2[80]^2);
        c2[16] = (char)(c2[5]^2);
        c2[96] = (char)(c2[11]^1);
        c2[68] = (char)(c2[96]^0);
        c2[2] = (char)(c2[20]^0x73);
        c2[97] = (char)(c2[78]^0x72);
        c2[38] = (char)(c2[0]^0);
        c2[43] = (char)(c2[16]^0x74);
        c2[41] = (char)(c2[25]^6);
        c2[23] = (char)(c2[65]^8);
        c2[61] = (char)(c2[26]^0xc);
        c2[24] = (char)(c2[5]^1);
        c2[63] = (char)(c2[97]^0x70);
        c2[52] = (char)(c2[16]^0x77);
        c2[14] = (char)(c2[5]^0x7d);
        c2[18] = (char)(c2[89]^6);
        c2[32] = (char)(c2[76]^2);
        c2[66] = (char)(c2[61]^0xe);
        c2[60] = (char)(c2[63]^2);
        c2[37] = (char)(c2[70]^0x77);
        c2[27] = (char)(c2[5]^0x77);
        c2[36] = (char)(c2[56]^0x7f);
        c2[95] = (char)(c2[11]^8);
        c2[6] = (char)(c2[34]^7);
        c2[50] = (char)(c2[72]^0x75);
        c2[35] = (char)(c2[95]^0xc);
        c2[82] = (char)(c2[89]^6);
        c2[7] = (char)(c2[36]^0x7e);
        c2[81] = (char)(c2[80]^0x71);
        c2[54] = (char)(c2[56]^0xb);
        c2[28] = (char)(c2[54]^0x73);
        c2[39] = (char)(c2[43]^0x73);
        c2[92] = (char)(c2[7]^0xf);
        c2[74] = (char)(c2[2]^7);
        c2[69] = (char)(c2[28]^0x71);
        c2[46] = (char)(c2[74]^7);
        c2[15] = (char)(c2[82]^7);
        c2[13] = (char)(c2[62]^0x74);
        c2[77] = (char)(c2[20]^0x76);
        c2[31] = (char)(c2[13]^8);
        c2[1] = (char)(c2[83]^7);
        c2[79] = (char)(c2[78]^7);
        c2[49] = (char)(c2[25]^0x70);
        c2[94] = (char)(c2[74]^2);
        c2[53] = (char)(c2[32]^9);
        c2[40] = (char)(c2[60]^5);
        c2[42] = (char)(c2[48]^9);
        c2[47] = (char)(c2[69]^0);
        c2[22] = (char)(c2[68]^3);
        c2[30] = (char)(c2[56]^1);
        c2[3] = (char)(c2[76]^0xa);
        c2[59] = (char)(c2[35]^0x72);
        c2[55] = (char)(c2[18]^0x75);
        c2[84] = (char)(c2[43]^0x74);
        c2[75] = (char)(c2[74]^0x74);
        c2[12] = (char)(c2[69]^3);
        c2[51] = (char)(c2[17]^1);
        c2[44] = (char)(c2[31]^0x7e);
        c2[9] = (char)(c2[94]^0x71);
        c2[19] = (char)(c2[12]^0x70);
        c2[57] = (char)(c2[80]^0x71);
        c2[91] = (char)(c2[5]^1);
        c2[64] = (char)(c2[22]^5);
        c2[29] = (char)(c2[41]^0x75);
        c2[71] = (char)(c2[23]^1);
        c2[10] = (char)(c2[28]^3);
        c2[67] = (char)(c2[38]^3);
        c2[45] = (char)(c2[63]^7);
        c2[87] = (char)(c2[0]^7);
        c2[8] = (char)(c2[18]^7);
        c2[21] = (char)(c2[47]^0x76);
        // The key text is interpreted relative to the curve, so it has to be decoded after
        // getConfig has supplied that curve.
        KeyHandle key = CryptoFactory.decodeKeyHandle(curve, new String(c2).intern());

        // Order and cofactor are taken from the curve object, not from separately parsed values.
        // The holder therefore always matches whatever curve getConfig returned.
        return new EcKeyHolder(curve, key, curve.getOrder(), curve.getCofactor(), decoded);
    }

    @Override
    public ECCurve createCurve() {
        // Each of the four 48-slot arrays is filled by the same chained XOR and then parsed with
        // CryptoFactory.parseBigInteger. Here most steps XOR with 0, so those slots copy the seed
        // character, and only a few steps with a non-zero constant introduce a different
        // character.
        char[] c = new char[48];

        // Seed slot: unlike the other seeds, these constants are small positive ints, but the XOR
        // still leaves a value that fits in a char.
        c[8] = (char)(0x2c3^0x285);
        c[42] = (char)(c[8]^0);
        c[4] = (char)(c[8]^0);
        c[33] = (char)(c[4]^0);
        c[41] = (char)(c[33]^0);
        c[7] = (char)(c[33]^0);
        c[38] = (char)(c[42]^0);
        c[0] = (char)(c[8]^0);
        c[16] = (char)(c[8]^0);
        c[14] = (char)(c[38]^0);
        c[13] = (char)(c[8]^0);
        c[32] = (char)(c[16]^0);
        c[27] = (char)(c[32]^0);
        c[43] = (char)(c[7]^0);
        c[9] = (char)(c[0]^0);
        c[39] = (char)(c[14]^0);
        c[1] = (char)(c[0]^0);
        c[37] = (char)(c[43]^0);
        c[2] = (char)(c[16]^0);
        c[20] = (char)(c[16]^0);
        c[6] = (char)(c[1]^0);
        c[12] = (char)(c[42]^0);
        c[22] = (char)(c[14]^0);
        c[11] = (char)(c[22]^0);
        c[44] = (char)(c[37]^0);
        c[3] = (char)(c[0]^0);
        c[10] = (char)(c[14]^0);
        c[15] = (char)(c[3]^0);
        c[34] = (char)(c[7]^0);
        c[24] = (char)(c[16]^0);
        c[25] = (char)(c[38]^0);
        c[45] = (char)(c[43]^0);
        c[29] = (char)(c[11]^0);
        c[18] = (char)(c[34]^0);
        c[28] = (char)(c[18]^0);
        c[23] = (char)(c[8]^0);
        c[36] = (char)(c[41]^0);
        c[46] = (char)(c[24]^0);
        c[21] = (char)(c[1]^0);
        c[17] = (char)(c[46]^0);
        c[31] = (char)(c[16]^3);
        c[35] = (char)(c[9]^0);
        c[40] = (char)(c[17]^0);
        c[47] = (char)(c[32]^0);
        c[26] = (char)(c[7]^0);
        c[19] = (char)(c[36]^0);
        c[5] = (char)(c[26]^0);
        c[30] = (char)(c[7]^0);
        // The string is interned before parsing, so equal text shares one pooled instance.
        String firstText = new String(c);
        // A parse failure here propagates, and createCurve returns no curve at all.
        BigInteger firstValue = CryptoFactory.parseBigInteger(firstText.intern());
        // The second array follows the same pattern: a seed, many zero-XOR copies and a few slots
        // with a small non-zero XOR.
        char[] c2 = new char[48];

        c2[38] = (char)(0xffffec4a^0xffffec0c);
        c2[0] = (char)(c2[38]^0);
        c2[24] = (char)(c2[0]^0);
        c2[14] = (char)(c2[0]^0);
        c2[10] = (char)(c2[0]^0);
        c2[11] = (char)(c2[10]^0);
        c2[30] = (char)(c2[24]^0);
        c2[40] = (char)(c2[24]^0);
        c2[7] = (char)(c2[30]^0);
        c2[16] = (char)(c2[0]^0);
        c2[43] = (char)(c2[30]^0);
        c2[47] = (char)(c2[0]^5);
        c2[5] = (char)(c2[40]^0);
        c2[31] = (char)(c2[11]^3);
        c2[2] = (char)(c2[10]^0);
        c2[41] = (char)(c2[11]^0);
        c2[13] = (char)(c2[47]^5);
        c2[6] = (char)(c2[41]^0);
        c2[45] = (char)(c2[38]^0);
        c2[9] = (char)(c2[6]^0);
        c2[17] = (char)(c2[5]^0);
        c2[22] = (char)(c2[2]^0);
        c2[12] = (char)(c2[40]^0);
        c2[27] = (char)(c2[47]^5);
        c2[37] = (char)(c2[27]^0);
        c2[4] = (char)(c2[27]^0);
        c2[18] = (char)(c2[40]^0);
        c2[46] = (char)(c2[27]^0);
        c2[36] = (char)(c2[45]^0);
        c2[42] = (char)(c2[11]^0);
        c2[20] = (char)(c2[11]^0);
        c2[34] = (char)(c2[47]^5);
        c2[3] = (char)(c2[36]^0);
        c2[21] = (char)(c2[38]^0);
        c2[15] = (char)(c2[36]^0);
        c2[39] = (char)(c2[11]^0);
        c2[33] = (char)(c2[46]^0);
        c2[35] = (char)(c2[16]^0);
        c2[29] = (char)(c2[7]^0);
        c2[26] = (char)(c2[24]^0);
        c2[44] = (char)(c2[24]^0);
        c2[25] = (char)(c2[30]^0);
        c2[28] = (char)(c2[22]^0);
        c2[23] = (char)(c2[37]^0);
        c2[19] = (char)(c2[31]^3);
        c2[1] = (char)(c2[39]^0);
        c2[8] = (char)(c2[19]^0);
        c2[32] = (char)(c2[18]^0);
        String secondText = new String(c2);

        // Parsed exactly like the first value. Its position in the ECCurve.Fp call below decides
        // its role, not its name.
        BigInteger secondValue = CryptoFactory.parseBigInteger(secondText.intern());
        // This third array uses varied XOR constants throughout, not mostly zeros, so its
        // characters differ from slot to slot.
        char[] c3 = new char[48];

        c3[6] = (char)(0xffff930b^0xffff933a);
        c3[23] = (char)(c3[6]^0x73);
        c3[28] = (char)(c3[23]^0x71);
        c3[21] = (char)(c3[28]^0xa);
        c3[47] = (char)(c3[21]^8);
        c3[9] = (char)(c3[6]^4);
        c3[44] = (char)(c3[6]^0x73);
        c3[18] = (char)(c3[21]^0x78);
        c3[40] = (char)(c3[6]^0x72);
        c3[12] = (char)(c3[21]^1);
        c3[35] = (char)(c3[9]^0xd);
        c3[10] = (char)(c3[40]^0x7a);
        c3[19] = (char)(c3[28]^4);
        c3[0] = (char)(c3[28]^5);
        c3[3] = (char)(c3[28]^2);
        c3[37] = (char)(c3[23]^7);
        c3[22] = (char)(c3[23]^3);
        c3[2] = (char)(c3[6]^3);
        c3[14] = (char)(c3[35]^0x7d);
        c3[33] = (char)(c3[40]^6);
        c3[39] = (char)(c3[0]^0x75);
        c3[1] = (char)(c3[0]^2);
        c3[30] = (char)(c3[37]^0x71);
        c3[13] = (char)(c3[33]^0x75);
        c3[34] = (char)(c3[14]^7);
        c3[38] = (char)(c3[44]^7);
        c3[4] = (char)(c3[35]^8);
        c3[41] = (char)(c3[22]^0x70);
        c3[15] = (char)(c3[13]^7);
        c3[25] = (char)(c3[34]^0x70);
        c3[24] = (char)(c3[10]^0xe);
        c3[8] = (char)(c3[25]^0x77);
        c3[11] = (char)(c3[30]^0x77);
        c3[31] = (char)(c3[37]^0x7c);
        c3[45] = (char)(c3[14]^0x7c);
        c3[32] = (char)(c3[10]^0x7f);
        c3[29] = (char)(c3[4]^0);
        c3[20] = (char)(c3[4]^0x75);
        c3[5] = (char)(c3[41]^4);
        c3[7] = (char)(c3[5]^0xc);
        c3[17] = (char)(c3[3]^0x77);
        c3[42] = (char)(c3[47]^5);
        c3[46] = (char)(c3[28]^0x71);
        c3[36] = (char)(c3[37]^1);
        c3[27] = (char)(c3[0]^2);
        c3[16] = (char)(c3[5]^5);
        c3[43] = (char)(c3[3]^7);
        c3[26] = (char)(c3[47]^3);
        String thirdText = new String(c3);

        // Parsed the same way. The four values are passed to ECCurve.Fp in the order first,
        // second, third, fourth.
        BigInteger thirdValue = CryptoFactory.parseBigInteger(thirdText.intern());
        // The fourth array mixes zero and non-zero XOR steps. Its seed is again an XOR of two
        // constants with matching high bits.
        char[] c4 = new char[48];

        c4[14] = (char)(0xffff95eb^0xffff95ad);
        c4[40] = (char)(c4[14]^4);
        c4[5] = (char)(c4[40]^4);
        c4[42] = (char)(c4[14]^2);
        c4[2] = (char)(c4[40]^4);
        c4[1] = (char)(c4[2]^0);
        c4[39] = (char)(c4[14]^0x77);
        c4[46] = (char)(c4[2]^0x75);
        c4[11] = (char)(c4[14]^0);
        c4[32] = (char)(c4[46]^2);
        c4[7] = (char)(c4[14]^0);
        c4[45] = (char)(c4[5]^0x7e);
        c4[21] = (char)(c4[14]^0);
        c4[3] = (char)(c4[40]^4);
        c4[9] = (char)(c4[32]^0x77);
        c4[17] = (char)(c4[39]^0x77);
        c4[23] = (char)(c4[17]^0);
        c4[35] = (char)(c4[5]^4);
        c4[25] = (char)(c4[2]^0x7f);
        c4[27] = (char)(c4[45]^0x7d);
        c4[10] = (char)(c4[7]^0);
        c4[16] = (char)(c4[14]^0);
        c4[4] = (char)(c4[27]^3);
        c4[41] = (char)(c4[42]^0x70);
        c4[33] = (char)(c4[7]^0x72);
        c4[44] = (char)(c4[40]^0x70);
        c4[18] = (char)(c4[4]^0);
        c4[20] = (char)(c4[10]^0);
        c4[19] = (char)(c4[46]^0x75);
        c4[36] = (char)(c4[7]^5);
        c4[30] = (char)(c4[23]^0x75);
        c4[24] = (char)(c4[25]^0);
        c4[47] = (char)(c4[45]^9);
        c4[43] = (char)(c4[30]^1);
        c4[26] = (char)(c4[4]^2);
        c4[15] = (char)(c4[24]^0x7f);
        c4[28] = (char)(c4[17]^0);
        c4[12] = (char)(c4[35]^4);
        c4[38] = (char)(c4[43]^0x70);
        c4[37] = (char)(c4[47]^8);
        c4[34] = (char)(c4[3]^0x70);
        c4[13] = (char)(c4[12]^0);
        c4[31] = (char)(c4[34]^0);
        c4[0] = (char)(c4[35]^4);
        c4[8] = (char)(c4[39]^0x77);
        c4[6] = (char)(c4[11]^0);
        c4[22] = (char)(c4[42]^2);
        c4[29] = (char)(c4[3]^0x7e);
        String fourthText = new String(c4);

        // Last of the four parsed values. Together with h, it completes the curve arguments.
        BigInteger fourthValue = CryptoFactory.parseBigInteger(fourthText.intern());
        // A fixed 1 sits in the fifth argument position of ECCurve.Fp, between the four parsed
        // values and the flag.
        BigInteger h = BigInteger.valueOf(1);
        // In Bouncy Castle's ECCurve.Fp, the positions are field prime, coefficient a, coefficient
        // b, group order, cofactor, then a boolean flag.
        ECCurve.Fp curveSpec = new ECCurve.Fp(firstValue, secondValue, thirdValue, fourthValue, h, true);

        // configureCurve receives the constructed curve and decides the final returned instance.
        return CryptoFactory.configureCurve(curveSpec);
    }
}
