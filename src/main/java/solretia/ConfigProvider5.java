/*
 * Provides an elliptic-curve key holder over Curve25519. createCurve hands back a newly built
 * curve after passing it through CryptoFactory.configureCurve. createKeyHolder takes its curve
 * from the inherited getConfig. It assembles a 130-character string in memory and decodes that
 * string against the curve into a key handle. It then wraps the curve, the handle, the curve's
 * order and its cofactor in an EcKeyHolder.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.djb.Curve25519;

public final class ConfigProvider5 extends LazyProvider {

    @Override
    public EcKeyHolder createKeyHolder() {
        // This one curve is used both for decoding the handle and for the holder's order and
        // cofactor, so the handle and those parameters refer to the same curve object.
        ECCurve curve = getConfig();
        // Builds the string character by character
        char[] cs = new char[130];
        // Every other element is derived from this one, directly or through a chain of earlier
        // elements, by XOR with a small constant. An XOR with 0 just copies the source char, so
        // several positions repeat another position's value.
        cs[122] = (char) (0x4743 ^ 0x4774);
        // Each statement reads only an element already written above it, so the statements cannot
        // be reordered freely. Moving one above the line that sets its source would make it read a
        // zero char and change the resulting string.
        cs[31] = (char) (cs[122] ^ 0x76);
        cs[129] = (char) (cs[122] ^ 0xe);
        cs[71] = (char) (cs[129] ^ 0);
        cs[1] = (char) (cs[122] ^ 3);
        cs[115] = (char) (cs[71] ^ 0);
        cs[38] = (char) (cs[1] ^ 0x75);
        cs[107] = (char) (cs[38] ^ 5);
        cs[116] = (char) (cs[129] ^ 0x7c);
        cs[83] = (char) (cs[122] ^ 7);
        cs[101] = (char) (cs[1] ^ 0x70);
        cs[19] = (char) (cs[31] ^ 0);
        cs[123] = (char) (cs[31] ^ 4);
        cs[100] = (char) (cs[129] ^ 0xa);
        cs[34] = (char) (cs[1] ^ 0x75);
        cs[64] = (char) (cs[19] ^ 0x74);
        cs[27] = (char) (cs[122] ^ 0x76);
        cs[95] = (char) (cs[129] ^ 8);
        cs[98] = (char) (cs[64] ^ 0xc);
        cs[75] = (char) (cs[34] ^ 0x79);
        cs[102] = (char) (cs[19] ^ 0x75);
        cs[13] = (char) (cs[19] ^ 0);
        cs[106] = (char) (cs[64] ^ 3);
        cs[56] = (char) (cs[101] ^ 5);
        cs[30] = (char) (cs[34] ^ 0);
        cs[6] = (char) (cs[98] ^ 0x78);
        cs[60] = (char) (cs[38] ^ 0);
        cs[8] = (char) (cs[19] ^ 0);
        cs[9] = (char) (cs[107] ^ 5);
        cs[78] = (char) (cs[56] ^ 0x79);
        cs[28] = (char) (cs[27] ^ 0);
        cs[65] = (char) (cs[30] ^ 0);
        cs[52] = (char) (cs[107] ^ 5);
        cs[29] = (char) (cs[102] ^ 0x75);
        cs[120] = (char) (cs[102] ^ 0x75);
        cs[80] = (char) (cs[116] ^ 7);
        cs[99] = (char) (cs[19] ^ 0x73);
        cs[79] = (char) (cs[65] ^ 0x77);
        cs[33] = (char) (cs[34] ^ 0);
        cs[0] = (char) (cs[9] ^ 0x71);
        cs[117] = (char) (cs[102] ^ 0xd);
        cs[12] = (char) (cs[9] ^ 0);
        cs[68] = (char) (cs[56] ^ 0);
        cs[110] = (char) (cs[8] ^ 0x77);
        cs[96] = (char) (cs[12] ^ 0x75);
        cs[47] = (char) (cs[101] ^ 5);
        cs[88] = (char) (cs[27] ^ 0x73);
        cs[17] = (char) (cs[56] ^ 0);
        cs[14] = (char) (cs[83] ^ 0x71);
        cs[16] = (char) (cs[0] ^ 0x71);
        cs[32] = (char) (cs[56] ^ 0);
        cs[2] = (char) (cs[116] ^ 0x77);
        cs[49] = (char) (cs[32] ^ 0);
        cs[23] = (char) (cs[79] ^ 0x77);
        cs[5] = (char) (cs[106] ^ 0x77);
        cs[40] = (char) (cs[106] ^ 0x77);
        cs[81] = (char) (cs[106] ^ 2);
        cs[114] = (char) (cs[98] ^ 0xb);
        cs[11] = (char) (cs[31] ^ 0);
        cs[46] = (char) (cs[29] ^ 0);
        cs[126] = (char) (cs[98] ^ 0x7d);
        cs[85] = (char) (cs[100] ^ 0x76);
        cs[24] = (char) (cs[56] ^ 0);
        cs[112] = (char) (cs[52] ^ 3);
        cs[59] = (char) (cs[100] ^ 0x72);
        cs[108] = (char) (cs[38] ^ 0x76);
        cs[63] = (char) (cs[30] ^ 0x75);
        cs[44] = (char) (cs[110] ^ 0x77);
        cs[82] = (char) (cs[1] ^ 0x71);
        cs[73] = (char) (cs[107] ^ 0x75);
        cs[42] = (char) (cs[31] ^ 0);
        cs[53] = (char) (cs[44] ^ 0);
        cs[25] = (char) (cs[29] ^ 0);
        cs[61] = (char) (cs[34] ^ 5);
        cs[103] = (char) (cs[80] ^ 6);
        cs[124] = (char) (cs[102] ^ 0x77);
        cs[15] = (char) (cs[53] ^ 0);
        cs[22] = (char) (cs[95] ^ 0x70);
        cs[86] = (char) (cs[123] ^ 1);
        cs[54] = (char) (cs[126] ^ 5);
        cs[92] = (char) (cs[59] ^ 0x75);
        cs[62] = (char) (cs[60] ^ 0x73);
        cs[74] = (char) (cs[33] ^ 3);
        cs[3] = (char) (cs[83] ^ 0x71);
        cs[91] = (char) (cs[56] ^ 0x76);
        cs[87] = (char) (cs[34] ^ 5);
        cs[128] = (char) (cs[28] ^ 5);
        cs[45] = (char) (cs[117] ^ 0x78);
        cs[93] = (char) (cs[15] ^ 0x79);
        cs[118] = (char) (cs[126] ^ 7);
        cs[7] = (char) (cs[56] ^ 0);
        cs[57] = (char) (cs[47] ^ 0);
        cs[36] = (char) (cs[118] ^ 2);
        cs[104] = (char) (cs[112] ^ 0x75);
        cs[119] = (char) (cs[114] ^ 7);
        cs[94] = (char) (cs[47] ^ 5);
        cs[48] = (char) (cs[78] ^ 0x79);
        cs[121] = (char) (cs[98] ^ 0xb);
        cs[20] = (char) (cs[31] ^ 0);
        cs[39] = (char) (cs[17] ^ 0);
        cs[4] = (char) (cs[25] ^ 0);
        cs[67] = (char) (cs[81] ^ 4);
        cs[105] = (char) (cs[80] ^ 7);
        cs[51] = (char) (cs[126] ^ 5);
        cs[97] = (char) (cs[101] ^ 7);
        cs[111] = (char) (cs[42] ^ 0x70);
        cs[35] = (char) (cs[24] ^ 0);
        cs[127] = (char) (cs[35] ^ 0x72);
        cs[89] = (char) (cs[33] ^ 2);
        cs[125] = (char) (cs[87] ^ 1);
        cs[26] = (char) (cs[115] ^ 0x78);
        cs[21] = (char) (cs[11] ^ 0);
        cs[37] = (char) (cs[13] ^ 0);
        cs[84] = (char) (cs[85] ^ 0x74);
        cs[76] = (char) (cs[101] ^ 5);
        cs[43] = (char) (cs[11] ^ 0);
        cs[113] = (char) (cs[99] ^ 0);
        cs[77] = (char) (cs[4] ^ 0x71);
        cs[90] = (char) (cs[7] ^ 0x76);
        cs[72] = (char) (cs[17] ^ 0);
        cs[41] = (char) (cs[52] ^ 0);
        cs[10] = (char) (cs[20] ^ 0);
        cs[109] = (char) (cs[90] ^ 0x74);
        cs[70] = (char) (cs[59] ^ 0x70);
        cs[55] = (char) (cs[89] ^ 2);
        cs[18] = (char) (cs[63] ^ 0x75);
        cs[69] = (char) (cs[57] ^ 4);
        cs[50] = (char) (cs[44] ^ 0);
        cs[58] = (char) (cs[103] ^ 5);
        cs[66] = (char) (cs[101] ^ 0x76);
        // intern returns the pooled String instance for this content, so repeated calls pass the
        // same String object to CryptoFactory.decodeKeyHandle together with the curve.
        KeyHandle handle = CryptoFactory.decodeKeyHandle(curve, new String(cs).intern());
        // The order and cofactor are read from the same curve used for decoding; the fifth
        // constructor argument is passed as null.
        return new EcKeyHolder(curve, handle, curve.getOrder(), curve.getCofactor(), null);
    }

    /**
     * A new Curve25519 is created on every call. Any reuse of the resulting curve depends on the
     * caller.
     */
    @Override
    public ECCurve createCurve() {
        // Whatever CryptoFactory.configureCurve returns for the fresh curve is handed back
        // unchanged.
        return CryptoFactory.configureCurve(new Curve25519());
    }
}
