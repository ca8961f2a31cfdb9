/*
 * Supplies the elliptic-curve setup for a LazyProvider. createCurve builds a BouncyCastle
 * sect283r1 curve. createKeyHolder combines the curve returned by getConfig with two values
 * decoded from runtime-assembled strings: the first becomes a byte array through
 * BaseCodec.decodeAll, and the second becomes a KeyHandle through CryptoFactory.decodeKeyHandle.
 * Because that decode needs the curve, the curve is fetched first. The resulting EcKeyHolder
 * carries the curve, the handle, the curve's order and cofactor, and the decoded bytes.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecT283R1Curve;

/**
 * Final, so neither override can be changed further by subclassing this provider.
 */
public final class ScreenConfigProvider extends LazyProvider {
    /**
     * Builds a new EcKeyHolder on every call; nothing is cached in this class. Any exception from
     * either decode step propagates, and then no holder is returned.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        char[] chars = new char[40];
        // Only this first slot is computed from two literals; each later line XORs an already
        // assigned slot with a constant.
        chars[23] = (char) (31591 ^ 31569);
        chars[20] = (char) (chars[23] ^ 114);
        chars[11] = (char) (chars[20] ^ 6);
        chars[27] = (char) (chars[11] ^ 1);
        // XOR with 0 copies a slot, so chars[33] equals chars[23]; likewise chars[12] and
        // chars[32] end up equal because both are chars[31] ^ 116.
        chars[33] = (char) (chars[23] ^ 0);
        chars[28] = (char) (chars[27] ^ 123);
        chars[0] = (char) (chars[33] ^ 1);
        chars[15] = (char) (chars[27] ^ 112);
        chars[1] = (char) (chars[23] ^ 1);
        chars[31] = (char) (chars[0] ^ 115);
        chars[25] = (char) (chars[1] ^ 115);
        chars[17] = (char) (chars[20] ^ 5);
        chars[14] = (char) (chars[23] ^ 14);
        chars[35] = (char) (chars[25] ^ 6);
        chars[19] = (char) (chars[28] ^ 124);
        chars[13] = (char) (chars[31] ^ 2);
        chars[39] = (char) (chars[17] ^ 4);
        chars[37] = (char) (chars[20] ^ 112);
        chars[22] = (char) (chars[31] ^ 6);
        chars[21] = (char) (chars[11] ^ 119);
        chars[6] = (char) (chars[28] ^ 15);
        chars[24] = (char) (chars[28] ^ 10);
        chars[2] = (char) (chars[21] ^ 112);
        chars[29] = (char) (chars[2] ^ 125);
        chars[34] = (char) (chars[22] ^ 0);
        chars[3] = (char) (chars[33] ^ 4);
        chars[5] = (char) (chars[11] ^ 114);
        chars[16] = (char) (chars[29] ^ 10);
        chars[18] = (char) (chars[21] ^ 3);
        chars[4] = (char) (chars[25] ^ 6);
        chars[10] = (char) (chars[5] ^ 117);
        chars[30] = (char) (chars[2] ^ 6);
        chars[7] = (char) (chars[17] ^ 114);
        chars[12] = (char) (chars[31] ^ 116);
        chars[32] = (char) (chars[31] ^ 116);
        chars[9] = (char) (chars[24] ^ 2);
        chars[26] = (char) (chars[7] ^ 117);
        chars[38] = (char) (chars[2] ^ 7);
        chars[36] = (char) (chars[35] ^ 122);
        chars[8] = (char) (chars[21] ^ 2);

        // The interned text is decoded into raw bytes, which become the last EcKeyHolder argument.
        byte[] data = BaseCodec.decodeAll(new String(chars).intern());

        // The curve comes from the inherited getConfig, not from a direct createCurve call here,
        // and is read before the second string is used because decodeKeyHandle needs it.
        ECCurve curve = getConfig();

        // A second, 146-character string is built with the same ordered XOR scheme, independent of
        // the first array.
        char[] storageChars = new char[146];
        // Only this first slot comes from two literals; the lines after it XOR an existing slot
        // with a constant.
        storageChars[76] = (char) (28052 ^ 28066);
        storageChars[116] = (char) (storageChars[76] ^ 6);
        storageChars[22] = (char) (storageChars[116] ^ 4);
        storageChars[96] = (char) (storageChars[22] ^ 112);
        storageChars[43] = (char) (storageChars[22] ^ 1);
        storageChars[1] = (char) (storageChars[116] ^ 4);
        storageChars[137] = (char) (storageChars[76] ^ 3);
        storageChars[28] = (char) (storageChars[137] ^ 119);
        storageChars[71] = (char) (storageChars[43] ^ 5);
        storageChars[126] = (char) (storageChars[71] ^ 7);
        storageChars[85] = (char) (storageChars[1] ^ 0);
        storageChars[46] = (char) (storageChars[96] ^ 5);
        storageChars[51] = (char) (storageChars[22] ^ 4);
        storageChars[67] = (char) (storageChars[85] ^ 2);
        storageChars[118] = (char) (storageChars[137] ^ 113);
        storageChars[131] = (char) (storageChars[22] ^ 7);
        storageChars[12] = (char) (storageChars[46] ^ 3);
        storageChars[65] = (char) (storageChars[46] ^ 5);
        storageChars[59] = (char) (storageChars[28] ^ 122);
        storageChars[91] = (char) (storageChars[85] ^ 13);
        storageChars[26] = (char) (storageChars[118] ^ 115);
        storageChars[82] = (char) (storageChars[126] ^ 113);
        storageChars[124] = (char) (storageChars[1] ^ 2);
        storageChars[108] = (char) (storageChars[118] ^ 114);
        storageChars[117] = (char) (storageChars[28] ^ 7);
        storageChars[9] = (char) (storageChars[12] ^ 119);
        storageChars[50] = (char) (storageChars[124] ^ 14);
        storageChars[31] = (char) (storageChars[28] ^ 4);
        storageChars[107] = (char) (storageChars[131] ^ 2);
        storageChars[32] = (char) (storageChars[96] ^ 1);
        storageChars[8] = (char) (storageChars[65] ^ 118);
        storageChars[141] = (char) (storageChars[8] ^ 3);
        storageChars[138] = (char) (storageChars[117] ^ 7);
        storageChars[25] = (char) (storageChars[124] ^ 117);
        // XOR with 0 makes storageChars[3] an exact copy of storageChars[9], so the line setting
        // slot 9 must come before this one.
        storageChars[3] = (char) (storageChars[9] ^ 0);
        storageChars[127] = (char) (storageChars[124] ^ 15);
        storageChars[92] = (char) (storageChars[126] ^ 15);
        storageChars[47] = (char) (storageChars[107] ^ 114);
        storageChars[54] = (char) (storageChars[138] ^ 7);
        storageChars[37] = (char) (storageChars[12] ^ 6);
        storageChars[88] = (char) (storageChars[1] ^ 5);
        storageChars[78] = (char) (storageChars[108] ^ 0);
        storageChars[112] = (char) (storageChars[9] ^ 5);
        storageChars[21] = (char) (storageChars[59] ^ 11);
        storageChars[17] = (char) (storageChars[65] ^ 116);
        storageChars[14] = (char) (storageChars[131] ^ 119);
        storageChars[81] = (char) (storageChars[22] ^ 0);
        storageChars[144] = (char) (storageChars[31] ^ 0);
        storageChars[105] = (char) (storageChars[137] ^ 1);
        storageChars[24] = (char) (storageChars[17] ^ 8);
        storageChars[70] = (char) (storageChars[144] ^ 116);
        storageChars[90] = (char) (storageChars[116] ^ 114);
        storageChars[89] = (char) (storageChars[8] ^ 113);
        storageChars[35] = (char) (storageChars[78] ^ 115);
        storageChars[10] = (char) (storageChars[126] ^ 15);
        storageChars[18] = (char) (storageChars[10] ^ 125);
        storageChars[16] = (char) (storageChars[10] ^ 1);
        storageChars[75] = (char) (storageChars[81] ^ 7);
        storageChars[98] = (char) (storageChars[85] ^ 118);
        storageChars[42] = (char) (storageChars[16] ^ 12);
        storageChars[63] = (char) (storageChars[43] ^ 112);
        storageChars[72] = (char) (storageChars[8] ^ 7);
        storageChars[41] = (char) (storageChars[82] ^ 126);
        storageChars[34] = (char) (storageChars[26] ^ 5);
        storageChars[55] = (char) (storageChars[67] ^ 7);
        storageChars[7] = (char) (storageChars[70] ^ 11);
        storageChars[11] = (char) (storageChars[14] ^ 0);
        storageChars[87] = (char) (storageChars[1] ^ 0);
        storageChars[79] = (char) (storageChars[75] ^ 11);
        storageChars[0] = (char) (storageChars[138] ^ 114);
        storageChars[6] = (char) (storageChars[0] ^ 3);
        storageChars[74] = (char) (storageChars[112] ^ 0);
        storageChars[5] = (char) (storageChars[8] ^ 11);
        storageChars[66] = (char) (storageChars[63] ^ 125);
        storageChars[120] = (char) (storageChars[35] ^ 7);
        storageChars[15] = (char) (storageChars[18] ^ 1);
        storageChars[94] = (char) (storageChars[66] ^ 125);
        storageChars[102] = (char) (storageChars[118] ^ 116);
        storageChars[113] = (char) (storageChars[71] ^ 2);
        storageChars[19] = (char) (storageChars[6] ^ 2);
        storageChars[136] = (char) (storageChars[8] ^ 6);
        storageChars[83] = (char) (storageChars[98] ^ 7);
        storageChars[23] = (char) (storageChars[55] ^ 119);
        storageChars[57] = (char) (storageChars[18] ^ 125);
        storageChars[110] = (char) (storageChars[50] ^ 126);
        storageChars[106] = (char) (storageChars[16] ^ 12);
        storageChars[142] = (char) (storageChars[18] ^ 116);
        storageChars[36] = (char) (storageChars[116] ^ 117);
        storageChars[139] = (char) (storageChars[72] ^ 112);
        storageChars[143] = (char) (storageChars[28] ^ 112);
        storageChars[101] = (char) (storageChars[83] ^ 1);
        storageChars[53] = (char) (storageChars[0] ^ 2);
        storageChars[61] = (char) (storageChars[118] ^ 0);
        storageChars[49] = (char) (storageChars[53] ^ 113);
        storageChars[68] = (char) (storageChars[90] ^ 0);
        storageChars[64] = (char) (storageChars[81] ^ 119);
        storageChars[93] = (char) (storageChars[142] ^ 119);
        storageChars[56] = (char) (storageChars[1] ^ 13);
        storageChars[86] = (char) (storageChars[68] ^ 115);
        storageChars[52] = (char) (storageChars[7] ^ 124);
        storageChars[115] = (char) (storageChars[66] ^ 13);
        storageChars[111] = (char) (storageChars[115] ^ 2);
        storageChars[33] = (char) (storageChars[16] ^ 122);
        storageChars[132] = (char) (storageChars[83] ^ 3);
        storageChars[103] = (char) (storageChars[78] ^ 4);
        storageChars[20] = (char) (storageChars[138] ^ 123);
        storageChars[30] = (char) (storageChars[110] ^ 2);
        storageChars[130] = (char) (storageChars[110] ^ 119);
        storageChars[48] = (char) (storageChars[14] ^ 125);
        storageChars[44] = (char) (storageChars[5] ^ 14);
        storageChars[128] = (char) (storageChars[130] ^ 114);
        storageChars[2] = (char) (storageChars[30] ^ 116);
        storageChars[13] = (char) (storageChars[50] ^ 15);
        storageChars[140] = (char) (storageChars[50] ^ 0);
        storageChars[122] = (char) (storageChars[72] ^ 13);
        storageChars[58] = (char) (storageChars[49] ^ 5);
        storageChars[39] = (char) (storageChars[108] ^ 3);
        storageChars[62] = (char) (storageChars[61] ^ 6);
        storageChars[100] = (char) (storageChars[12] ^ 114);
        storageChars[73] = (char) (storageChars[90] ^ 113);
        storageChars[69] = (char) (storageChars[1] ^ 5);
        storageChars[121] = (char) (storageChars[110] ^ 118);
        storageChars[4] = (char) (storageChars[63] ^ 3);
        storageChars[104] = (char) (storageChars[19] ^ 115);
        storageChars[119] = (char) (storageChars[130] ^ 117);
        storageChars[77] = (char) (storageChars[113] ^ 5);
        storageChars[29] = (char) (storageChars[75] ^ 3);
        storageChars[40] = (char) (storageChars[34] ^ 112);
        storageChars[134] = (char) (storageChars[33] ^ 7);
        storageChars[80] = (char) (storageChars[61] ^ 113);
        storageChars[114] = (char) (storageChars[94] ^ 118);
        storageChars[109] = (char) (storageChars[121] ^ 118);
        storageChars[123] = (char) (storageChars[120] ^ 112);
        storageChars[125] = (char) (storageChars[142] ^ 6);
        storageChars[95] = (char) (storageChars[103] ^ 4);
        storageChars[97] = (char) (storageChars[103] ^ 6);
        storageChars[38] = (char) (storageChars[37] ^ 118);
        storageChars[99] = (char) (storageChars[33] ^ 113);
        storageChars[27] = (char) (storageChars[6] ^ 3);
        storageChars[45] = (char) (storageChars[107] ^ 116);
        storageChars[60] = (char) (storageChars[127] ^ 122);
        storageChars[133] = (char) (storageChars[64] ^ 115);
        storageChars[135] = (char) (storageChars[114] ^ 117);
        storageChars[84] = (char) (storageChars[56] ^ 11);
        storageChars[145] = (char) (storageChars[128] ^ 119);
        storageChars[129] = (char) (storageChars[62] ^ 122);

        // The same curve object is given to both decodeKeyHandle and EcKeyHolder, so the handle
        // and the holder refer to one curve.
        KeyHandle keyStorage = CryptoFactory.decodeKeyHandle(curve, new String(storageChars).intern());

        // Order and cofactor are read from the curve itself rather than stored separately, so they
        // match the curve passed in the same call.
        return new EcKeyHolder(curve, keyStorage, curve.getOrder(), curve.getCofactor(), data);
    }

    /**
     * SecT283R1Curve is BouncyCastle's implementation of the SEC 2 sect283r1 curve over the binary
     * field GF(2^283); whatever CryptoFactory.configureCurve returns for it is what this method
     * hands back.
     */
    @Override
    public ECCurve createCurve() {
        return CryptoFactory.configureCurve(new SecT283R1Curve());
    }
}
