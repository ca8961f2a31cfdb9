package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

public final class HandshakeFactory extends LazyProvider {
    /**
     * Builds a holder from a new curve, a key parsed from the fixed text below, and that curve's
     * generator coordinates. Nothing here caches the result, so each call rebuilds every array and
     * parses the values again.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // The key below is parsed against this ECCurve instance, and the holder receives the same
        // instance, so the key and the curve always come from one set of parameters.
        ECCurve curve = createCurve();
        // key text, assembled character by character
        char[] chars = new char[130];
        // The two int constants share their upper 16 bits, so those bits cancel in the XOR and the
        // char cast loses nothing. For example, 0xffff0041 ^ 0xffff0003 gives 0x42. This is the
        // only slot seeded from constants, and every other slot in this array is derived from it,
        // directly or through other slots.
        chars[107] = (char) (0xffffcd21 ^ 0xffffcd19);
        chars[5] = (char) (chars[107] ^ 0xb);
        chars[4] = (char) (chars[5] ^ 0x71);
        chars[101] = (char) (chars[4] ^ 0x73);
        chars[43] = (char) (chars[101] ^ 0x77);
        chars[85] = (char) (chars[101] ^ 3);
        chars[48] = (char) (chars[4] ^ 0x72);
        chars[50] = (char) (chars[85] ^ 4);
        chars[88] = (char) (chars[5] ^ 0x75);
        chars[110] = (char) (chars[43] ^ 5);
        chars[100] = (char) (chars[4] ^ 0x72);
        chars[19] = (char) (chars[5] ^ 2);
        chars[63] = (char) (chars[19] ^ 0x72);
        // XOR with 0 copies the source, so this slot always holds the same character as slot 48.
        chars[104] = (char) (chars[48] ^ 0);
        chars[1] = (char) (chars[43] ^ 0x72);
        chars[118] = (char) (chars[88] ^ 0x73);
        chars[109] = (char) (chars[118] ^ 1);
        chars[3] = (char) (chars[107] ^ 0xe);
        // This has the same source and constant as the line above, so slots 3 and 125 always hold
        // the same character.
        chars[125] = (char) (chars[107] ^ 0xe);
        chars[45] = (char) (chars[50] ^ 0xe);
        chars[12] = (char) (chars[50] ^ 0x75);
        chars[53] = (char) (chars[63] ^ 0x7a);
        chars[116] = (char) (chars[109] ^ 5);
        chars[91] = (char) (chars[110] ^ 0x70);
        chars[75] = (char) (chars[19] ^ 9);
        chars[59] = (char) (chars[19] ^ 8);
        chars[89] = (char) (chars[125] ^ 6);
        chars[84] = (char) (chars[100] ^ 9);
        chars[14] = (char) (chars[5] ^ 0);
        chars[79] = (char) (chars[43] ^ 0x72);
        chars[11] = (char) (chars[45] ^ 0xe);
        chars[92] = (char) (chars[89] ^ 0x75);
        chars[122] = (char) (chars[12] ^ 0x76);
        chars[35] = (char) (chars[45] ^ 0x7b);
        chars[46] = (char) (chars[53] ^ 0x7b);
        chars[119] = (char) (chars[100] ^ 0x71);
        chars[98] = (char) (chars[119] ^ 0x73);
        chars[112] = (char) (chars[12] ^ 6);
        chars[52] = (char) (chars[119] ^ 2);
        chars[108] = (char) (chars[52] ^ 6);
        chars[29] = (char) (chars[125] ^ 2);
        chars[69] = (char) (chars[46] ^ 0x70);
        chars[7] = (char) (chars[46] ^ 0x76);
        chars[18] = (char) (chars[118] ^ 6);
        chars[117] = (char) (chars[112] ^ 0x74);
        chars[113] = (char) (chars[53] ^ 8);
        chars[90] = (char) (chars[48] ^ 0x76);
        chars[74] = (char) (chars[19] ^ 0x72);
        chars[47] = (char) (chars[84] ^ 0xe);
        chars[94] = (char) (chars[112] ^ 0);
        chars[58] = (char) (chars[109] ^ 0x70);
        chars[27] = (char) (chars[7] ^ 0xd);
        chars[73] = (char) (chars[116] ^ 6);
        chars[6] = (char) (chars[100] ^ 0x74);
        chars[66] = (char) (chars[12] ^ 0x75);
        chars[78] = (char) (chars[122] ^ 5);
        chars[42] = (char) (chars[48] ^ 0x71);
        chars[24] = (char) (chars[101] ^ 5);
        chars[128] = (char) (chars[42] ^ 7);
        chars[129] = (char) (chars[89] ^ 0x72);
        chars[115] = (char) (chars[27] ^ 0xa);
        chars[32] = (char) (chars[69] ^ 0xb);
        chars[21] = (char) (chars[91] ^ 0xb);
        chars[56] = (char) (chars[110] ^ 0x71);
        chars[33] = (char) (chars[122] ^ 0);
        chars[105] = (char) (chars[19] ^ 6);
        chars[37] = (char) (chars[118] ^ 2);
        chars[23] = (char) (chars[78] ^ 0x74);
        chars[36] = (char) (chars[92] ^ 0x77);
        chars[124] = (char) (chars[117] ^ 1);
        chars[44] = (char) (chars[117] ^ 8);
        chars[57] = (char) (chars[85] ^ 0x76);
        chars[80] = (char) (chars[56] ^ 0xb);
        chars[123] = (char) (chars[90] ^ 0x72);
        chars[62] = (char) (chars[84] ^ 0xc);
        chars[76] = (char) (chars[119] ^ 3);
        chars[77] = (char) (chars[59] ^ 0xb);
        chars[64] = (char) (chars[42] ^ 7);
        chars[15] = (char) (chars[4] ^ 0x7b);
        chars[30] = (char) (chars[104] ^ 2);
        chars[120] = (char) (chars[115] ^ 2);
        chars[83] = (char) (chars[90] ^ 0);
        chars[81] = (char) (chars[19] ^ 0);
        chars[61] = (char) (chars[79] ^ 0x72);
        chars[65] = (char) (chars[23] ^ 2);
        chars[114] = (char) (chars[18] ^ 0xb);
        chars[13] = (char) (chars[120] ^ 0);
        chars[111] = (char) (chars[94] ^ 0x7c);
        chars[39] = (char) (chars[62] ^ 7);
        chars[10] = (char) (chars[53] ^ 0xc);
        chars[25] = (char) (chars[117] ^ 6);
        chars[71] = (char) (chars[81] ^ 1);
        chars[103] = (char) (chars[123] ^ 7);
        chars[26] = (char) (chars[71] ^ 4);
        chars[17] = (char) (chars[81] ^ 0x73);
        chars[93] = (char) (chars[27] ^ 0x7a);
        chars[60] = (char) (chars[122] ^ 0xd);
        chars[67] = (char) (chars[6] ^ 0x75);
        chars[31] = (char) (chars[76] ^ 0x71);
        chars[121] = (char) (chars[122] ^ 0);
        chars[86] = (char) (chars[75] ^ 0xf);
        chars[95] = (char) (chars[129] ^ 4);
        chars[126] = (char) (chars[46] ^ 0x70);
        chars[49] = (char) (chars[119] ^ 0x70);
        chars[82] = (char) (chars[15] ^ 8);
        chars[9] = (char) (chars[76] ^ 0x71);
        chars[96] = (char) (chars[91] ^ 0xb);
        chars[40] = (char) (chars[73] ^ 0x73);
        chars[55] = (char) (chars[63] ^ 2);
        chars[97] = (char) (chars[3] ^ 0x75);
        chars[41] = (char) (chars[122] ^ 0x76);
        chars[106] = (char) (chars[100] ^ 0x75);
        chars[87] = (char) (chars[73] ^ 6);
        chars[20] = (char) (chars[18] ^ 2);
        chars[34] = (char) (chars[100] ^ 8);
        chars[0] = (char) (chars[108] ^ 0x75);
        chars[22] = (char) (chars[116] ^ 2);
        chars[51] = (char) (chars[93] ^ 0x77);
        chars[54] = (char) (chars[93] ^ 0x74);
        chars[72] = (char) (chars[50] ^ 0x70);
        chars[99] = (char) (chars[51] ^ 3);
        chars[38] = (char) (chars[57] ^ 0);
        chars[102] = (char) (chars[99] ^ 0x74);
        chars[70] = (char) (chars[107] ^ 0x7d);
        chars[8] = (char) (chars[67] ^ 0x72);
        chars[16] = (char) (chars[54] ^ 0x72);
        chars[2] = (char) (chars[102] ^ 1);
        chars[68] = (char) (chars[103] ^ 7);
        chars[28] = (char) (chars[109] ^ 0x70);
        chars[127] = (char) (chars[25] ^ 0x74);
        KeyHandle key = CryptoFactory.decodeKeyHandle(curve, new String(chars).intern());
        // The generator coordinates are read from the curve the key was parsed against, not stored
        // separately, so they cannot drift from it.
        return new EcKeyHolder(curve, key, curve.getOrder(), curve.getCofactor(), null);
    }

    /**
     * Builds the curve from four 64-character texts, each decoded to a BigInteger, plus the
     * constant one and a true flag. Every call repeats all four decodes.
     */
    @Override
    public ECCurve createCurve() {
        // curve parameters, each assembled character by character
        char[] firstChars = new char[64];
        // This uses the same scheme as the key text. The upper 16 bits of the two constants
        // cancel, this is the only constant-seeded slot in the array, and every later line reads a
        // slot filled earlier, so the lines cannot be reordered freely.
        firstChars[1] = (char) (0xffffc6bf ^ 0xffffc68e);
        firstChars[42] = (char) (firstChars[1] ^ 0x72);
        firstChars[19] = (char) (firstChars[1] ^ 3);
        firstChars[40] = (char) (firstChars[42] ^ 2);
        firstChars[16] = (char) (firstChars[19] ^ 3);
        firstChars[45] = (char) (firstChars[19] ^ 0x73);
        firstChars[15] = (char) (firstChars[42] ^ 5);
        firstChars[59] = (char) (firstChars[40] ^ 4);
        firstChars[32] = (char) (firstChars[42] ^ 0x70);
        firstChars[17] = (char) (firstChars[40] ^ 0x71);
        firstChars[63] = (char) (firstChars[16] ^ 2);
        firstChars[26] = (char) (firstChars[16] ^ 5);
        firstChars[34] = (char) (firstChars[32] ^ 5);
        firstChars[9] = (char) (firstChars[17] ^ 0x72);
        firstChars[20] = (char) (firstChars[42] ^ 0x75);
        firstChars[13] = (char) (firstChars[34] ^ 3);
        firstChars[33] = (char) (firstChars[15] ^ 0x7f);
        firstChars[35] = (char) (firstChars[59] ^ 0x74);
        firstChars[49] = (char) (firstChars[9] ^ 0x7a);
        // XOR with 0 copies slot 1, so slots 1 and 18 always match.
        firstChars[18] = (char) (firstChars[1] ^ 0);
        firstChars[57] = (char) (firstChars[15] ^ 0x7e);
        firstChars[41] = (char) (firstChars[18] ^ 0x73);
        firstChars[56] = (char) (firstChars[26] ^ 0x70);
        firstChars[6] = (char) (firstChars[41] ^ 0x7a);
        firstChars[48] = (char) (firstChars[20] ^ 0x73);
        firstChars[37] = (char) (firstChars[34] ^ 0x72);
        firstChars[54] = (char) (firstChars[15] ^ 0x73);
        firstChars[50] = (char) (firstChars[42] ^ 5);
        firstChars[55] = (char) (firstChars[35] ^ 2);
        firstChars[0] = (char) (firstChars[48] ^ 3);
        firstChars[11] = (char) (firstChars[42] ^ 2);
        firstChars[31] = (char) (firstChars[34] ^ 0x74);
        firstChars[14] = (char) (firstChars[19] ^ 0xa);
        firstChars[58] = (char) (firstChars[54] ^ 3);
        firstChars[23] = (char) (firstChars[14] ^ 0);
        firstChars[46] = (char) (firstChars[55] ^ 5);
        firstChars[8] = (char) (firstChars[48] ^ 0x75);
        firstChars[25] = (char) (firstChars[20] ^ 0x73);
        firstChars[12] = (char) (firstChars[0] ^ 2);
        firstChars[24] = (char) (firstChars[20] ^ 0x75);
        firstChars[62] = (char) (firstChars[12] ^ 0x74);
        firstChars[52] = (char) (firstChars[42] ^ 5);
        firstChars[36] = (char) (firstChars[13] ^ 0x74);
        firstChars[53] = (char) (firstChars[0] ^ 0x75);
        firstChars[60] = (char) (firstChars[56] ^ 0x7d);
        firstChars[61] = (char) (firstChars[62] ^ 0x73);
        firstChars[29] = (char) (firstChars[45] ^ 0x72);
        firstChars[5] = (char) (firstChars[13] ^ 2);
        firstChars[51] = (char) (firstChars[26] ^ 0x77);
        firstChars[44] = (char) (firstChars[24] ^ 0);
        firstChars[27] = (char) (firstChars[52] ^ 0x74);
        firstChars[2] = (char) (firstChars[36] ^ 7);
        firstChars[10] = (char) (firstChars[53] ^ 0);
        firstChars[21] = (char) (firstChars[40] ^ 5);
        firstChars[4] = (char) (firstChars[51] ^ 0x72);
        firstChars[38] = (char) (firstChars[33] ^ 0x7b);
        firstChars[39] = (char) (firstChars[17] ^ 0x73);
        firstChars[22] = (char) (firstChars[0] ^ 3);
        firstChars[43] = (char) (firstChars[15] ^ 0x7e);
        firstChars[3] = (char) (firstChars[42] ^ 7);
        firstChars[30] = (char) (firstChars[36] ^ 0x74);
        firstChars[7] = (char) (firstChars[22] ^ 6);
        firstChars[28] = (char) (firstChars[8] ^ 4);
        firstChars[47] = (char) (firstChars[59] ^ 1);
        BigInteger first = CryptoFactory.parseBigInteger(new String(firstChars).intern());
        char[] secondChars = new char[64];
        // The second value starts from its own constant pair and reads only its own array. Editing
        // this block changes only the second value and leaves the first untouched.
        secondChars[13] = (char) (0xffffe9cc ^ 0xffffe9f9);
        // XOR with 0 copies slot 13, so slots 13 and 30 always match.
        secondChars[30] = (char) (secondChars[13] ^ 0);
        secondChars[24] = (char) (secondChars[13] ^ 0x76);
        secondChars[40] = (char) (secondChars[30] ^ 0x74);
        secondChars[50] = (char) (secondChars[40] ^ 7);
        secondChars[26] = (char) (secondChars[50] ^ 0x72);
        secondChars[41] = (char) (secondChars[26] ^ 0x76);
        secondChars[12] = (char) (secondChars[40] ^ 5);
        secondChars[6] = (char) (secondChars[30] ^ 0xd);
        secondChars[58] = (char) (secondChars[41] ^ 0x74);
        secondChars[22] = (char) (secondChars[50] ^ 3);
        secondChars[38] = (char) (secondChars[58] ^ 0x74);
        secondChars[45] = (char) (secondChars[22] ^ 4);
        secondChars[7] = (char) (secondChars[41] ^ 1);
        secondChars[20] = (char) (secondChars[26] ^ 2);
        secondChars[21] = (char) (secondChars[45] ^ 5);
        secondChars[15] = (char) (secondChars[12] ^ 2);
        secondChars[32] = (char) (secondChars[15] ^ 0x75);
        secondChars[33] = (char) (secondChars[22] ^ 0x7c);
        secondChars[57] = (char) (secondChars[32] ^ 0xb);
        secondChars[46] = (char) (secondChars[13] ^ 3);
        secondChars[37] = (char) (secondChars[24] ^ 7);
        secondChars[14] = (char) (secondChars[24] ^ 0x7b);
        secondChars[9] = (char) (secondChars[45] ^ 3);
        secondChars[17] = (char) (secondChars[37] ^ 0x74);
        secondChars[23] = (char) (secondChars[46] ^ 0xe);
        secondChars[0] = (char) (secondChars[38] ^ 4);
        secondChars[25] = (char) (secondChars[14] ^ 0x7d);
        secondChars[52] = (char) (secondChars[22] ^ 3);
        secondChars[18] = (char) (secondChars[6] ^ 9);
        secondChars[34] = (char) (secondChars[0] ^ 0x70);
        secondChars[2] = (char) (secondChars[37] ^ 2);
        secondChars[35] = (char) (secondChars[46] ^ 7);
        secondChars[8] = (char) (secondChars[30] ^ 5);
        secondChars[43] = (char) (secondChars[26] ^ 0xc);
        secondChars[19] = (char) (secondChars[9] ^ 0x70);
        secondChars[49] = (char) (secondChars[7] ^ 0x7b);
        secondChars[54] = (char) (secondChars[6] ^ 0xd);
        secondChars[10] = (char) (secondChars[21] ^ 0x77);
        secondChars[48] = (char) (secondChars[19] ^ 0x77);
        secondChars[4] = (char) (secondChars[49] ^ 9);
        secondChars[56] = (char) (secondChars[6] ^ 0x7c);
        secondChars[31] = (char) (secondChars[19] ^ 0x70);
        secondChars[1] = (char) (secondChars[20] ^ 7);
        secondChars[28] = (char) (secondChars[23] ^ 0xc);
        secondChars[53] = (char) (secondChars[14] ^ 0xb);
        secondChars[36] = (char) (secondChars[15] ^ 7);
        secondChars[60] = (char) (secondChars[40] ^ 0x78);
        secondChars[44] = (char) (secondChars[50] ^ 5);
        secondChars[16] = (char) (secondChars[24] ^ 0x72);
        secondChars[39] = (char) (secondChars[50] ^ 5);
        secondChars[51] = (char) (secondChars[4] ^ 0x72);
        secondChars[5] = (char) (secondChars[4] ^ 6);
        secondChars[3] = (char) (secondChars[9] ^ 6);
        secondChars[11] = (char) (secondChars[40] ^ 0);
        secondChars[63] = (char) (secondChars[52] ^ 0x76);
        secondChars[55] = (char) (secondChars[22] ^ 0x76);
        secondChars[29] = (char) (secondChars[35] ^ 2);
        secondChars[42] = (char) (secondChars[5] ^ 0x74);
        secondChars[59] = (char) (secondChars[45] ^ 4);
        secondChars[27] = (char) (secondChars[55] ^ 1);
        secondChars[47] = (char) (secondChars[13] ^ 0x71);
        secondChars[61] = (char) (secondChars[11] ^ 2);
        secondChars[62] = (char) (secondChars[18] ^ 1);
        // The decode follows the last assignment to secondChars, so every slot this block fills is
        // in place when it is read.
        BigInteger second = CryptoFactory.parseBigInteger(new String(secondChars).intern());
        char[] thirdChars = new char[64];
        // The third value is also self-contained, and it is seeded only from this constant pair.
        // Its chain runs from slot 6 through slot 49 to the rest, so changing either of those
        // slots shifts most of the text.
        thirdChars[6] = (char) (0xffffcf21 ^ 0xffffcf62);
        thirdChars[49] = (char) (thirdChars[6] ^ 0x73);
        thirdChars[42] = (char) (thirdChars[49] ^ 0x72);
        thirdChars[37] = (char) (thirdChars[42] ^ 1);
        thirdChars[40] = (char) (thirdChars[49] ^ 0x75);
        thirdChars[41] = (char) (thirdChars[40] ^ 0x71);
        thirdChars[14] = (char) (thirdChars[37] ^ 0x70);
        thirdChars[8] = (char) (thirdChars[42] ^ 0x77);
        thirdChars[0] = (char) (thirdChars[14] ^ 0x76);
        thirdChars[47] = (char) (thirdChars[49] ^ 0);
        thirdChars[31] = (char) (thirdChars[14] ^ 0x75);
        thirdChars[18] = (char) (thirdChars[49] ^ 4);
        thirdChars[54] = (char) (thirdChars[8] ^ 0xc);
        thirdChars[20] = (char) (thirdChars[41] ^ 0x76);
        thirdChars[44] = (char) (thirdChars[40] ^ 4);
        thirdChars[3] = (char) (thirdChars[41] ^ 1);
        thirdChars[33] = (char) (thirdChars[3] ^ 0x73);
        thirdChars[39] = (char) (thirdChars[0] ^ 4);
        thirdChars[4] = (char) (thirdChars[54] ^ 0xa);
        thirdChars[28] = (char) (thirdChars[4] ^ 0x70);
        thirdChars[52] = (char) (thirdChars[3] ^ 0x70);
        thirdChars[26] = (char) (thirdChars[20] ^ 0x76);
        thirdChars[32] = (char) (thirdChars[33] ^ 2);
        thirdChars[38] = (char) (thirdChars[6] ^ 0x7a);
        thirdChars[10] = (char) (thirdChars[18] ^ 6);
        thirdChars[30] = (char) (thirdChars[49] ^ 0);
        thirdChars[22] = (char) (thirdChars[41] ^ 3);
        thirdChars[53] = (char) (thirdChars[10] ^ 0x76);
        thirdChars[12] = (char) (thirdChars[10] ^ 0x73);
        thirdChars[46] = (char) (thirdChars[38] ^ 1);
        thirdChars[51] = (char) (thirdChars[33] ^ 0x73);
        thirdChars[17] = (char) (thirdChars[32] ^ 0);
        thirdChars[24] = (char) (thirdChars[8] ^ 1);
        thirdChars[50] = (char) (thirdChars[14] ^ 4);
        thirdChars[23] = (char) (thirdChars[47] ^ 5);
        thirdChars[21] = (char) (thirdChars[14] ^ 0x72);
        thirdChars[57] = (char) (thirdChars[24] ^ 0x76);
        thirdChars[36] = (char) (thirdChars[20] ^ 0x72);
        thirdChars[29] = (char) (thirdChars[4] ^ 3);
        thirdChars[59] = (char) (thirdChars[52] ^ 7);
        thirdChars[13] = (char) (thirdChars[28] ^ 0x7a);
        thirdChars[60] = (char) (thirdChars[51] ^ 0x77);
        thirdChars[62] = (char) (thirdChars[59] ^ 0x71);
        thirdChars[16] = (char) (thirdChars[4] ^ 3);
        thirdChars[63] = (char) (thirdChars[13] ^ 0x7f);
        thirdChars[34] = (char) (thirdChars[47] ^ 0x75);
        thirdChars[55] = (char) (thirdChars[0] ^ 0x73);
        thirdChars[15] = (char) (thirdChars[46] ^ 8);
        thirdChars[19] = (char) (thirdChars[60] ^ 3);
        thirdChars[2] = (char) (thirdChars[63] ^ 0x75);
        thirdChars[56] = (char) (thirdChars[6] ^ 0x74);
        thirdChars[61] = (char) (thirdChars[36] ^ 7);
        thirdChars[48] = (char) (thirdChars[34] ^ 0x76);
        thirdChars[27] = (char) (thirdChars[28] ^ 0x77);
        thirdChars[58] = (char) (thirdChars[4] ^ 4);
        thirdChars[43] = (char) (thirdChars[3] ^ 4);
        thirdChars[5] = (char) (thirdChars[12] ^ 7);
        thirdChars[45] = (char) (thirdChars[17] ^ 0x75);
        thirdChars[35] = (char) (thirdChars[16] ^ 0x73);
        thirdChars[9] = (char) (thirdChars[48] ^ 7);
        thirdChars[25] = (char) (thirdChars[51] ^ 0x74);
        thirdChars[1] = (char) (thirdChars[35] ^ 6);
        thirdChars[7] = (char) (thirdChars[21] ^ 0);
        thirdChars[11] = (char) (thirdChars[4] ^ 0xb);
        // Like the blocks above, this decode must stay after the whole thirdChars block.
        BigInteger third = CryptoFactory.parseBigInteger(new String(thirdChars).intern());
        char[] fourthChars = new char[64];
        // The fourth value is self-contained too, seeded from slot 16. Slots 12 and 63 sit early
        // in its chain, and most of the later slots depend on them.
        fourthChars[16] = (char) (0xffffdecc ^ 0xffffdefd);
        fourthChars[12] = (char) (fourthChars[16] ^ 0x75);
        fourthChars[22] = (char) (fourthChars[12] ^ 1);
        fourthChars[41] = (char) (fourthChars[16] ^ 1);
        fourthChars[37] = (char) (fourthChars[12] ^ 0x73);
        fourthChars[10] = (char) (fourthChars[16] ^ 2);
        fourthChars[63] = (char) (fourthChars[12] ^ 0x75);
        fourthChars[53] = (char) (fourthChars[63] ^ 5);
        fourthChars[52] = (char) (fourthChars[53] ^ 0x70);
        fourthChars[3] = (char) (fourthChars[63] ^ 0x75);
        fourthChars[19] = (char) (fourthChars[63] ^ 3);
        fourthChars[13] = (char) (fourthChars[37] ^ 2);
        fourthChars[24] = (char) (fourthChars[52] ^ 7);
        fourthChars[47] = (char) (fourthChars[41] ^ 4);
        fourthChars[61] = (char) (fourthChars[12] ^ 0x71);
        fourthChars[59] = (char) (fourthChars[53] ^ 2);
        fourthChars[9] = (char) (fourthChars[13] ^ 0x77);
        fourthChars[34] = (char) (fourthChars[24] ^ 7);
        fourthChars[57] = (char) (fourthChars[12] ^ 0x72);
        fourthChars[51] = (char) (fourthChars[41] ^ 0x74);
        fourthChars[55] = (char) (fourthChars[47] ^ 0xd);
        fourthChars[5] = (char) (fourthChars[24] ^ 0x74);
        fourthChars[2] = (char) (fourthChars[59] ^ 0x70);
        fourthChars[48] = (char) (fourthChars[5] ^ 6);
        fourthChars[35] = (char) (fourthChars[48] ^ 0x72);
        fourthChars[4] = (char) (fourthChars[9] ^ 0x73);
        fourthChars[26] = (char) (fourthChars[59] ^ 2);
        fourthChars[62] = (char) (fourthChars[4] ^ 0x74);
        fourthChars[27] = (char) (fourthChars[52] ^ 0x76);
        fourthChars[54] = (char) (fourthChars[52] ^ 0x71);
        fourthChars[45] = (char) (fourthChars[2] ^ 0);
        fourthChars[8] = (char) (fourthChars[53] ^ 4);
        fourthChars[43] = (char) (fourthChars[10] ^ 1);
        fourthChars[58] = (char) (fourthChars[16] ^ 0x75);
        fourthChars[18] = (char) (fourthChars[12] ^ 0x75);
        fourthChars[38] = (char) (fourthChars[27] ^ 0x77);
        fourthChars[46] = (char) (fourthChars[18] ^ 8);
        fourthChars[29] = (char) (fourthChars[13] ^ 6);
        fourthChars[42] = (char) (fourthChars[47] ^ 0x70);
        fourthChars[33] = (char) (fourthChars[43] ^ 1);
        fourthChars[14] = (char) (fourthChars[19] ^ 0xa);
        fourthChars[44] = (char) (fourthChars[24] ^ 1);
        fourthChars[31] = (char) (fourthChars[33] ^ 0x71);
        fourthChars[36] = (char) (fourthChars[18] ^ 7);
        fourthChars[50] = (char) (fourthChars[62] ^ 3);
        fourthChars[28] = (char) (fourthChars[55] ^ 0xd);
        fourthChars[60] = (char) (fourthChars[43] ^ 7);
        fourthChars[49] = (char) (fourthChars[4] ^ 0x77);
        fourthChars[21] = (char) (fourthChars[44] ^ 6);
        fourthChars[20] = (char) (fourthChars[63] ^ 7);
        fourthChars[15] = (char) (fourthChars[20] ^ 0x70);
        fourthChars[7] = (char) (fourthChars[37] ^ 0x74);
        fourthChars[23] = (char) (fourthChars[9] ^ 0x7a);
        fourthChars[0] = (char) (fourthChars[52] ^ 2);
        fourthChars[56] = (char) (fourthChars[5] ^ 0x74);
        fourthChars[40] = (char) (fourthChars[44] ^ 0x76);
        fourthChars[32] = (char) (fourthChars[42] ^ 0x71);
        fourthChars[25] = (char) (fourthChars[2] ^ 3);
        fourthChars[6] = (char) (fourthChars[25] ^ 0x7d);
        fourthChars[1] = (char) (fourthChars[3] ^ 0x75);
        fourthChars[30] = (char) (fourthChars[5] ^ 2);
        fourthChars[11] = (char) (fourthChars[10] ^ 0x72);
        fourthChars[17] = (char) (fourthChars[15] ^ 0x76);
        fourthChars[39] = (char) (fourthChars[20] ^ 7);
        // The decode reads fourthChars only after all of its assignments, which keeps the
        // dependency order intact.
        BigInteger fourth = CryptoFactory.parseBigInteger(new String(fourthChars).intern());
        // The fifth ECCurve.Fp argument is fixed at one rather than decoded from text.
        BigInteger one = BigInteger.valueOf(1L);
        // ECCurve.Fp receives its values by position: first, second, third, fourth, one, then the
        // flag. Swapping any two of them builds a different spec, so their order must be kept.
        // Whatever CryptoFactory.configureCurve returns for this spec is the ECCurve that callers get.
        return CryptoFactory.configureCurve(new ECCurve.Fp(first, second, third, fourth, one, true));
    }
}
