/*
 * Supplies a LazyProvider subclass with elliptic-curve settings. createCurve hands back a
 * configured P-256 curve. createKeyHolder packages the curve from getConfig() with a base point
 * and a byte array. Both of those inputs come from strings built at run time by XOR chains over
 * char arrays, then passed to BaseCodec.decodeAll and CryptoFactory.decodeKeyHandle. The curve has
 * to be obtained before the second string is decoded, because the point is parsed against that
 * curve.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecP256R1Curve;

/**
 * Declared final, so no further subclass can replace the two overridden hooks below.
 */
public final class DilithiumKeyPairSpi
    extends LazyProvider
{
    /**
     * Builds parameters for the curve returned by getConfig(). They combine a base point parsed
     * from the second assembled string, the curve's own order and cofactor, and bytes decoded from
     * the first string.
     */
    @Override
    public EcKeyHolder createKeyHolder()
    {
        // Obfuscated string, assembled one character at a time
        char[] chars = new char[40];
        // All 40 indexes from 0 to 39 are assigned exactly once before the array becomes a String,
        // so no slot keeps the default zero char. Here both int operands share the same upper 16
        // bits, so the XOR clears them and the (char) cast keeps only the low 16 bits. This slot
        // is the seed that every other slot of the array is derived from.
        chars[35] = (char) (0xffffb54d ^ 0xffffb50b);
        // Each following line XORs a slot that an earlier line already filled with a small
        // constant, so the block is a dependency chain. Moving a line above the one that fills its
        // source slot would read a zero char and change the string.
        chars[24] = (char) (chars[35] ^ 0x77);
        chars[21] = (char) (chars[35] ^ 0x7e);
        chars[36] = (char) (chars[35] ^ 0x71);
        chars[38] = (char) (chars[21] ^ 1);
        chars[28] = (char) (chars[24] ^ 3);
        chars[18] = (char) (chars[35] ^ 0x70);
        chars[6] = (char) (chars[28] ^ 2);
        chars[22] = (char) (chars[35] ^ 3);
        chars[34] = (char) (chars[22] ^ 0x7c);
        // XOR with 0 leaves a char unchanged, so chars[5] ends up equal to chars[18].
        chars[5] = (char) (chars[18] ^ 0);
        chars[23] = (char) (chars[34] ^ 8);
        chars[25] = (char) (chars[38] ^ 0xa);
        // This computes the same expression as chars[21] (chars[35] ^ 0x7e), so those two slots
        // hold the same char.
        chars[32] = (char) (chars[35] ^ 0x7e);
        chars[1] = (char) (chars[28] ^ 6);
        chars[30] = (char) (chars[1] ^ 0x76);
        chars[13] = (char) (chars[18] ^ 2);
        chars[8] = (char) (chars[22] ^ 0x7d);
        chars[39] = (char) (chars[32] ^ 8);
        chars[0] = (char) (chars[22] ^ 6);
        chars[17] = (char) (chars[38] ^ 0x78);
        chars[20] = (char) (chars[34] ^ 0xe);
        chars[33] = (char) (chars[28] ^ 3);
        chars[26] = (char) (chars[20] ^ 0xe);
        chars[15] = (char) (chars[1] ^ 7);
        chars[4] = (char) (chars[32] ^ 0xb);
        chars[31] = (char) (chars[21] ^ 0xf);
        chars[10] = (char) (chars[30] ^ 7);
        chars[27] = (char) (chars[20] ^ 0x73);
        chars[19] = (char) (chars[13] ^ 2);
        chars[11] = (char) (chars[0] ^ 0x74);
        chars[16] = (char) (chars[25] ^ 5);
        chars[37] = (char) (chars[20] ^ 0x72);
        chars[2] = (char) (chars[36] ^ 0xe);
        chars[3] = (char) (chars[23] ^ 0x75);
        chars[29] = (char) (chars[8] ^ 0xe);
        chars[7] = (char) (chars[11] ^ 0xf);
        chars[9] = (char) (chars[15] ^ 5);
        chars[14] = (char) (chars[6] ^ 9);
        chars[12] = (char) (chars[13] ^ 4);
        // intern() returns the pooled instance, so equal strings built on later calls share one
        // object. The decoded bytes become the last argument of EcKeyHolder.
        byte[] encoded = BaseCodec.decodeAll(new String(chars).intern());
        // The same curve instance is used both to parse the point and to build the holder, so the
        // point, order and cofactor all belong to one curve.
        ECCurve curve = getConfig();
        // Obfuscated string, assembled one character at a time
        char[] pointChars = new char[130];
        // This is the seed for the 130-slot array and is derived like chars[35]: the matching
        // upper bits cancel in the XOR and the cast keeps the low 16 bits.
        pointChars[67] = (char) (0xffffd972 ^ 0xffffd934);
        // Every line from here on reads a slot set by an earlier line, so this block must keep its
        // current order or it will pick up zero chars.
        pointChars[102] = (char) (pointChars[67] ^ 0x75);
        pointChars[16] = (char) (pointChars[67] ^ 0x72);
        pointChars[18] = (char) (pointChars[102] ^ 0x75);
        pointChars[69] = (char) (pointChars[18] ^ 0x75);
        pointChars[121] = (char) (pointChars[16] ^ 0xc);
        pointChars[11] = (char) (pointChars[69] ^ 2);
        pointChars[91] = (char) (pointChars[69] ^ 0x70);
        pointChars[115] = (char) (pointChars[102] ^ 0x71);
        pointChars[120] = (char) (pointChars[11] ^ 7);
        // Another copy through ^ 0: pointChars[112] ends up equal to pointChars[91]. The other ^ 0
        // lines in this block duplicate slots the same way.
        pointChars[112] = (char) (pointChars[91] ^ 0);
        pointChars[25] = (char) (pointChars[91] ^ 0x76);
        pointChars[56] = (char) (pointChars[25] ^ 1);
        pointChars[107] = (char) (pointChars[18] ^ 4);
        pointChars[6] = (char) (pointChars[56] ^ 0x70);
        pointChars[72] = (char) (pointChars[11] ^ 0x74);
        pointChars[71] = (char) (pointChars[102] ^ 1);
        pointChars[62] = (char) (pointChars[121] ^ 0x7b);
        pointChars[5] = (char) (pointChars[6] ^ 0x73);
        pointChars[45] = (char) (pointChars[120] ^ 0x74);
        pointChars[85] = (char) (pointChars[62] ^ 0x74);
        pointChars[113] = (char) (pointChars[91] ^ 6);
        pointChars[129] = (char) (pointChars[85] ^ 2);
        pointChars[40] = (char) (pointChars[62] ^ 0x7b);
        pointChars[76] = (char) (pointChars[69] ^ 2);
        pointChars[114] = (char) (pointChars[45] ^ 1);
        pointChars[9] = (char) (pointChars[40] ^ 0xa);
        pointChars[20] = (char) (pointChars[114] ^ 1);
        pointChars[78] = (char) (pointChars[112] ^ 0x74);
        pointChars[1] = (char) (pointChars[129] ^ 1);
        pointChars[15] = (char) (pointChars[113] ^ 0x77);
        pointChars[68] = (char) (pointChars[114] ^ 6);
        pointChars[2] = (char) (pointChars[9] ^ 4);
        pointChars[13] = (char) (pointChars[78] ^ 0x74);
        pointChars[21] = (char) (pointChars[1] ^ 0x77);
        pointChars[101] = (char) (pointChars[120] ^ 0x73);
        pointChars[27] = (char) (pointChars[78] ^ 4);
        pointChars[50] = (char) (pointChars[69] ^ 0x75);
        pointChars[106] = (char) (pointChars[72] ^ 0x73);
        pointChars[26] = (char) (pointChars[120] ^ 0);
        pointChars[108] = (char) (pointChars[115] ^ 0x71);
        pointChars[0] = (char) (pointChars[56] ^ 4);
        pointChars[3] = (char) (pointChars[129] ^ 0x77);
        pointChars[12] = (char) (pointChars[85] ^ 5);
        pointChars[63] = (char) (pointChars[11] ^ 3);
        pointChars[47] = (char) (pointChars[11] ^ 2);
        pointChars[32] = (char) (pointChars[108] ^ 0x75);
        pointChars[61] = (char) (pointChars[113] ^ 0x7d);
        pointChars[37] = (char) (pointChars[47] ^ 0);
        pointChars[29] = (char) (pointChars[32] ^ 0x72);
        pointChars[80] = (char) (pointChars[76] ^ 8);
        pointChars[59] = (char) (pointChars[67] ^ 0x7e);
        pointChars[109] = (char) (pointChars[27] ^ 2);
        pointChars[60] = (char) (pointChars[20] ^ 0x7b);
        pointChars[30] = (char) (pointChars[26] ^ 2);
        pointChars[99] = (char) (pointChars[40] ^ 0x7a);
        pointChars[24] = (char) (pointChars[121] ^ 0x7d);
        pointChars[38] = (char) (pointChars[69] ^ 4);
        pointChars[65] = (char) (pointChars[47] ^ 5);
        pointChars[73] = (char) (pointChars[3] ^ 0x70);
        pointChars[96] = (char) (pointChars[1] ^ 5);
        pointChars[51] = (char) (pointChars[112] ^ 0x77);
        pointChars[86] = (char) (pointChars[107] ^ 7);
        pointChars[43] = (char) (pointChars[21] ^ 7);
        pointChars[119] = (char) (pointChars[68] ^ 0x75);
        pointChars[39] = (char) (pointChars[85] ^ 0x73);
        pointChars[28] = (char) (pointChars[120] ^ 0x77);
        pointChars[81] = (char) (pointChars[45] ^ 0);
        pointChars[8] = (char) (pointChars[67] ^ 0);
        pointChars[64] = (char) (pointChars[13] ^ 0x7a);
        pointChars[31] = (char) (pointChars[50] ^ 0x76);
        pointChars[70] = (char) (pointChars[1] ^ 0);
        pointChars[33] = (char) (pointChars[96] ^ 3);
        pointChars[42] = (char) (pointChars[112] ^ 0x71);
        pointChars[128] = (char) (pointChars[119] ^ 0x76);
        pointChars[98] = (char) (pointChars[15] ^ 0);
        pointChars[52] = (char) (pointChars[114] ^ 2);
        pointChars[53] = (char) (pointChars[16] ^ 5);
        pointChars[36] = (char) (pointChars[47] ^ 3);
        pointChars[110] = (char) (pointChars[121] ^ 0xd);
        pointChars[48] = (char) (pointChars[9] ^ 0x73);
        pointChars[127] = (char) (pointChars[129] ^ 4);
        pointChars[17] = (char) (pointChars[52] ^ 0x76);
        pointChars[7] = (char) (pointChars[21] ^ 0x72);
        pointChars[84] = (char) (pointChars[76] ^ 0x74);
        pointChars[79] = (char) (pointChars[62] ^ 5);
        pointChars[124] = (char) (pointChars[113] ^ 7);
        pointChars[55] = (char) (pointChars[32] ^ 0x7f);
        pointChars[23] = (char) (pointChars[33] ^ 4);
        pointChars[34] = (char) (pointChars[79] ^ 0x71);
        pointChars[44] = (char) (pointChars[37] ^ 0x76);
        pointChars[118] = (char) (pointChars[72] ^ 0x71);
        pointChars[41] = (char) (pointChars[50] ^ 0x77);
        pointChars[4] = (char) (pointChars[110] ^ 4);
        pointChars[122] = (char) (pointChars[108] ^ 0);
        pointChars[22] = (char) (pointChars[129] ^ 0x70);
        pointChars[14] = (char) (pointChars[70] ^ 0);
        pointChars[82] = (char) (pointChars[110] ^ 0xd);
        pointChars[58] = (char) (pointChars[61] ^ 0x7c);
        pointChars[97] = (char) (pointChars[84] ^ 0x73);
        pointChars[54] = (char) (pointChars[36] ^ 3);
        pointChars[75] = (char) (pointChars[29] ^ 0x71);
        pointChars[123] = (char) (pointChars[54] ^ 4);
        pointChars[87] = (char) (pointChars[98] ^ 0x70);
        pointChars[77] = (char) (pointChars[31] ^ 0x71);
        pointChars[83] = (char) (pointChars[11] ^ 0x74);
        pointChars[95] = (char) (pointChars[72] ^ 0);
        pointChars[94] = (char) (pointChars[22] ^ 0x7c);
        pointChars[104] = (char) (pointChars[59] ^ 0xd);
        pointChars[93] = (char) (pointChars[60] ^ 0x7f);
        pointChars[92] = (char) (pointChars[122] ^ 3);
        pointChars[88] = (char) (pointChars[106] ^ 2);
        pointChars[19] = (char) (pointChars[101] ^ 0x7d);
        pointChars[90] = (char) (pointChars[48] ^ 0x76);
        pointChars[116] = (char) (pointChars[87] ^ 0);
        pointChars[74] = (char) (pointChars[112] ^ 5);
        pointChars[105] = (char) (pointChars[116] ^ 0x75);
        pointChars[46] = (char) (pointChars[39] ^ 0x77);
        pointChars[126] = (char) (pointChars[120] ^ 3);
        pointChars[66] = (char) (pointChars[56] ^ 0);
        pointChars[89] = (char) (pointChars[116] ^ 3);
        pointChars[111] = (char) (pointChars[17] ^ 0x72);
        pointChars[100] = (char) (pointChars[84] ^ 6);
        pointChars[10] = (char) (pointChars[67] ^ 3);
        pointChars[117] = (char) (pointChars[100] ^ 0x75);
        pointChars[125] = (char) (pointChars[79] ^ 0);
        pointChars[35] = (char) (pointChars[83] ^ 0x72);
        pointChars[103] = (char) (pointChars[75] ^ 0x76);
        pointChars[49] = (char) (pointChars[114] ^ 0x73);
        pointChars[57] = (char) (pointChars[73] ^ 7);
        // The string is parsed as a point on the given curve, so it must be decoded with the same
        // curve object the holder receives.
        KeyHandle point = CryptoFactory.decodeKeyHandle(curve, new String(pointChars).intern());
        // Order and cofactor are read from that same curve object, so the holder's curve, order
        // and cofactor cannot disagree.
        return new EcKeyHolder(curve, point, curve.getOrder(), curve.getCofactor(), encoded);
    }

    /**
     * A new SecP256R1Curve is created on every call of this method.
     */
    @Override
    public ECCurve createCurve()
    {
        // Callers get whatever configureCurve returns for the fresh SecP256R1Curve. Nothing is
        // cached here, so callers that need one shared curve must keep the result themselves.
        return CryptoFactory.configureCurve(new SecP256R1Curve());
    }

}
