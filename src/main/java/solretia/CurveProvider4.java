/*
 * Supplies one fixed elliptic curve over a binary field and a key holder tied to that curve, both
 * through the LazyProvider base. createCurve sets the field and coefficients from constants,
 * parses the group order from text that it builds one character at a time, and returns the curve
 * as passed through CryptoFactory.configureCurve. createKeyHolder gets a curve from getConfig,
 * decodes a key handle from a second text built the same way against that curve, and copies the
 * curve's own order and cofactor into the holder. The key handle is decoded against that curve, so
 * the two methods must keep describing the same curve.
 */
package solretia;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * The class is final, so a subclass cannot swap in other curve parameters or key text while
 * keeping this type.
 */
public final class CurveProvider4 extends LazyProvider {

  /**
   * The result is built from the curve given by getConfig: the key handle is decoded against it,
   * and its order and cofactor are passed through as they are, so the holder cannot carry a group
   * size that differs from its curve.
   */
  @Override public EcKeyHolder createKeyHolder() {
    // This one curve object is used both to decode the handle and as the source of order and
    // cofactor, so all four holder fields describe the same group.
    ECCurve curve = getConfig();
    // obfuscated string, assembled at run time
    char[] chars = new char[210];
// The seed is the only slot computed without reading the array. Both constants carry the same
// upper sixteen bits, which cancel in the XOR, so the result fits in a char and the cast keeps it
// whole.
chars[82] = (char) (0xffffbb19 ^ 0xffffbb5c);
// From here on, each slot is the XOR of a slot written earlier with a small constant. A slot must
// be written before any later line reads it, so these lines cannot be freely reordered, and
// changing one value shifts every slot derived from it.
chars[115] = (char) (chars[82] ^ 7);
// Chains run deep: chars[69] comes from chars[115], which comes from the seed. Many later slots
// then build on chars[69], among them chars[140], chars[12] and chars[36].
chars[69] = (char) (chars[115] ^ 0x72);
chars[97] = (char) (chars[82] ^ 3);
chars[185] = (char) (chars[82] ^ 0x70);
chars[41] = (char) (chars[69] ^ 7);
chars[30] = (char) (chars[41] ^ 0xf);
chars[43] = (char) (chars[82] ^ 0x76);
chars[46] = (char) (chars[41] ^ 0x74);
chars[183] = (char) (chars[46] ^ 0x71);
chars[62] = (char) (chars[97] ^ 0x71);
chars[207] = (char) (chars[41] ^ 0xf);
chars[170] = (char) (chars[62] ^ 0x73);
chars[10] = (char) (chars[82] ^ 0x73);
chars[144] = (char) (chars[41] ^ 5);
chars[106] = (char) (chars[115] ^ 0x72);
chars[162] = (char) (chars[207] ^ 0x7d);
chars[96] = (char) (chars[144] ^ 0x71);
chars[18] = (char) (chars[96] ^ 2);
chars[56] = (char) (chars[41] ^ 0x75);
chars[95] = (char) (chars[183] ^ 2);
chars[158] = (char) (chars[144] ^ 7);
chars[150] = (char) (chars[62] ^ 0x76);
chars[146] = (char) (chars[43] ^ 0xa);
chars[192] = (char) (chars[82] ^ 0x72);
chars[53] = (char) (chars[30] ^ 0x7b);
chars[159] = (char) (chars[82] ^ 0x74);
chars[135] = (char) (chars[162] ^ 0x7c);
chars[149] = (char) (chars[192] ^ 0x72);
chars[142] = (char) (chars[144] ^ 5);
chars[100] = (char) (chars[192] ^ 7);
chars[126] = (char) (chars[53] ^ 0x72);
chars[140] = (char) (chars[69] ^ 6);
chars[148] = (char) (chars[106] ^ 8);
chars[72] = (char) (chars[97] ^ 0x7f);
chars[182] = (char) (chars[183] ^ 7);
chars[137] = (char) (chars[115] ^ 1);
chars[124] = (char) (chars[97] ^ 4);
chars[48] = (char) (chars[56] ^ 0x76);
chars[29] = (char) (chars[43] ^ 2);
chars[151] = (char) (chars[135] ^ 0xd);
chars[196] = (char) (chars[158] ^ 3);
chars[64] = (char) (chars[43] ^ 0x70);
chars[21] = (char) (chars[142] ^ 0x76);
chars[160] = (char) (chars[126] ^ 7);
chars[157] = (char) (chars[207] ^ 0xa);
chars[67] = (char) (chars[43] ^ 7);
chars[3] = (char) (chars[146] ^ 9);
chars[68] = (char) (chars[41] ^ 1);
chars[195] = (char) (chars[43] ^ 0xb);
chars[66] = (char) (chars[43] ^ 0x70);
chars[71] = (char) (chars[140] ^ 0xe);
chars[164] = (char) (chars[21] ^ 4);
chars[122] = (char) (chars[72] ^ 0x78);
chars[101] = (char) (chars[21] ^ 0x73);
chars[6] = (char) (chars[148] ^ 0x7e);
chars[38] = (char) (chars[122] ^ 0x71);
chars[190] = (char) (chars[95] ^ 0x71);
chars[91] = (char) (chars[38] ^ 3);
chars[125] = (char) (chars[68] ^ 0x77);
chars[127] = (char) (chars[190] ^ 5);
chars[83] = (char) (chars[137] ^ 6);
chars[109] = (char) (chars[53] ^ 0x70);
chars[200] = (char) (chars[91] ^ 7);
chars[70] = (char) (chars[151] ^ 5);
chars[27] = (char) (chars[64] ^ 5);
chars[74] = (char) (chars[148] ^ 0x7a);
// XOR with zero copies a slot unchanged, so chars[186] always ends up equal to chars[21].
chars[186] = (char) (chars[21] ^ 0);
chars[93] = (char) (chars[106] ^ 5);
chars[34] = (char) (chars[124] ^ 0x72);
chars[112] = (char) (chars[135] ^ 9);
chars[156] = (char) (chars[124] ^ 0x71);
chars[60] = (char) (chars[74] ^ 4);
chars[171] = (char) (chars[29] ^ 0x70);
chars[33] = (char) (chars[66] ^ 0x72);
chars[108] = (char) (chars[135] ^ 0x7c);
chars[12] = (char) (chars[69] ^ 8);
chars[107] = (char) (chars[127] ^ 0x75);
chars[13] = (char) (chars[69] ^ 0x76);
chars[205] = (char) (chars[146] ^ 9);
chars[175] = (char) (chars[108] ^ 6);
chars[136] = (char) (chars[43] ^ 0xa);
chars[65] = (char) (chars[164] ^ 0x77);
chars[197] = (char) (chars[137] ^ 0x70);
chars[155] = (char) (chars[106] ^ 6);
chars[152] = (char) (chars[135] ^ 0xb);
chars[50] = (char) (chars[107] ^ 3);
chars[42] = (char) (chars[34] ^ 0x75);
chars[179] = (char) (chars[34] ^ 9);
chars[73] = (char) (chars[69] ^ 0x75);
chars[63] = (char) (chars[30] ^ 0x7b);
chars[169] = (char) (chars[149] ^ 0x76);
chars[209] = (char) (chars[136] ^ 0x7b);
chars[99] = (char) (chars[158] ^ 0xc);
chars[128] = (char) (chars[137] ^ 2);
chars[188] = (char) (chars[71] ^ 1);
chars[154] = (char) (chars[200] ^ 0x71);
chars[77] = (char) (chars[43] ^ 0x72);
chars[206] = (char) (chars[100] ^ 2);
chars[114] = (char) (chars[154] ^ 0x75);
chars[80] = (char) (chars[99] ^ 0xf);
chars[47] = (char) (chars[192] ^ 0xf);
chars[178] = (char) (chars[196] ^ 0x73);
chars[78] = (char) (chars[200] ^ 0x75);
chars[8] = (char) (chars[152] ^ 7);
chars[22] = (char) (chars[146] ^ 0x7b);
chars[189] = (char) (chars[107] ^ 0x72);
// Another copy: chars[15] equals chars[188]. That value goes back through chars[71], chars[140],
// chars[69] and chars[115] to the seed.
chars[15] = (char) (chars[188] ^ 0);
chars[177] = (char) (chars[157] ^ 0);
chars[176] = (char) (chars[56] ^ 0x76);
chars[24] = (char) (chars[71] ^ 0);
chars[19] = (char) (chars[182] ^ 0x71);
chars[20] = (char) (chars[42] ^ 0x76);
chars[36] = (char) (chars[69] ^ 0x76);
chars[134] = (char) (chars[152] ^ 0);
chars[32] = (char) (chars[156] ^ 1);
chars[2] = (char) (chars[36] ^ 0x76);
chars[76] = (char) (chars[169] ^ 0x72);
chars[193] = (char) (chars[72] ^ 0x78);
chars[11] = (char) (chars[38] ^ 5);
chars[90] = (char) (chars[10] ^ 0x74);
chars[165] = (char) (chars[20] ^ 0x72);
chars[147] = (char) (chars[175] ^ 0x72);
chars[7] = (char) (chars[83] ^ 0x75);
chars[201] = (char) (chars[36] ^ 0x7e);
chars[202] = (char) (chars[179] ^ 0x7d);
chars[86] = (char) (chars[202] ^ 0x76);
chars[87] = (char) (chars[189] ^ 6);
chars[102] = (char) (chars[189] ^ 0x70);
chars[31] = (char) (chars[197] ^ 7);
chars[203] = (char) (chars[188] ^ 1);
chars[168] = (char) (chars[112] ^ 0x75);
chars[123] = (char) (chars[148] ^ 0x7b);
chars[26] = (char) (chars[200] ^ 4);
chars[5] = (char) (chars[6] ^ 0x76);
chars[208] = (char) (chars[24] ^ 0xe);
chars[94] = (char) (chars[43] ^ 7);
chars[37] = (char) (chars[80] ^ 0x72);
chars[52] = (char) (chars[197] ^ 0x72);
chars[61] = (char) (chars[60] ^ 0x70);
chars[51] = (char) (chars[179] ^ 0xe);
chars[116] = (char) (chars[201] ^ 0xf);
chars[4] = (char) (chars[124] ^ 0x74);
chars[113] = (char) (chars[65] ^ 7);
chars[167] = (char) (chars[30] ^ 8);
chars[98] = (char) (chars[149] ^ 0);
chars[110] = (char) (chars[29] ^ 7);
chars[17] = (char) (chars[67] ^ 5);
chars[58] = (char) (chars[52] ^ 7);
chars[35] = (char) (chars[110] ^ 0x73);
chars[139] = (char) (chars[137] ^ 0x77);
chars[54] = (char) (chars[80] ^ 0x75);
// chars[16] is written only now, long after higher indices. The write order does not follow index
// order. Only the String constructor reads the slots from 0 upward.
chars[16] = (char) (chars[15] ^ 0x7a);
chars[25] = (char) (chars[32] ^ 0xb);
chars[1] = (char) (chars[96] ^ 0x77);
chars[143] = (char) (chars[22] ^ 0x7a);
chars[81] = (char) (chars[146] ^ 0xb);
chars[57] = (char) (chars[139] ^ 0xc);
chars[40] = (char) (chars[116] ^ 0xf);
chars[131] = (char) (chars[148] ^ 0x7e);
chars[181] = (char) (chars[57] ^ 0xd);
chars[187] = (char) (chars[135] ^ 0x78);
chars[119] = (char) (chars[37] ^ 1);
chars[89] = (char) (chars[7] ^ 1);
chars[172] = (char) (chars[61] ^ 3);
chars[111] = (char) (chars[63] ^ 0x7a);
chars[141] = (char) (chars[78] ^ 0x71);
chars[79] = (char) (chars[38] ^ 0x71);
chars[85] = (char) (chars[140] ^ 4);
chars[129] = (char) (chars[57] ^ 0x7b);
chars[153] = (char) (chars[114] ^ 7);
chars[45] = (char) (chars[7] ^ 7);
chars[88] = (char) (chars[76] ^ 3);
chars[105] = (char) (chars[60] ^ 0x70);
chars[118] = (char) (chars[15] ^ 0xd);
chars[55] = (char) (chars[35] ^ 3);
chars[174] = (char) (chars[55] ^ 0x70);
chars[84] = (char) (chars[35] ^ 0x77);
chars[23] = (char) (chars[24] ^ 9);
chars[120] = (char) (chars[197] ^ 7);
chars[161] = (char) (chars[108] ^ 0x70);
chars[104] = (char) (chars[33] ^ 5);
chars[49] = (char) (chars[174] ^ 0x75);
chars[184] = (char) (chars[156] ^ 2);
chars[75] = (char) (chars[84] ^ 7);
chars[121] = (char) (chars[153] ^ 5);
chars[173] = (char) (chars[85] ^ 0x74);
chars[132] = (char) (chars[170] ^ 0x74);
chars[14] = (char) (chars[32] ^ 6);
chars[204] = (char) (chars[27] ^ 3);
chars[28] = (char) (chars[113] ^ 2);
chars[103] = (char) (chars[114] ^ 7);
chars[133] = (char) (chars[71] ^ 0xc);
chars[117] = (char) (chars[177] ^ 0x71);
chars[191] = (char) (chars[71] ^ 0xa);
chars[39] = (char) (chars[114] ^ 9);
chars[180] = (char) (chars[74] ^ 1);
chars[145] = (char) (chars[192] ^ 0x71);
chars[59] = (char) (chars[84] ^ 0xb);
chars[198] = (char) (chars[96] ^ 6);
chars[44] = (char) (chars[36] ^ 0x76);
chars[163] = (char) (chars[158] ^ 0xc);
chars[199] = (char) (chars[2] ^ 0x73);
chars[92] = (char) (chars[24] ^ 0xd);
// Slot 0 is one of the last filled. If any slot in 0 to 209 were never written, it would stay the
// char zero and end up inside the key text.
chars[0] = (char) (chars[13] ^ 0x76);
chars[130] = (char) (chars[123] ^ 1);
chars[194] = (char) (chars[170] ^ 0x71);
chars[166] = (char) (chars[14] ^ 5);
chars[9] = (char) (chars[93] ^ 0x73);
// This is the last write. The whole array must be filled before the String is built from it on the
// next line.
chars[138] = (char) (chars[30] ^ 0xb);
// The text is decoded relative to the curve, so the same text given another curve would decode
// against different parameters. intern returns the pooled canonical instance of the text.
KeyHandle keyHandle = CryptoFactory.decodeKeyHandle(curve, new String(chars).intern());
    // Order and cofactor are read from the curve rather than written out again here, so they match
    // what createCurve set whenever getConfig returns that curve. The last argument is passed as
    // null.
    return new EcKeyHolder(curve, keyHandle, curve.getOrder(), curve.getCofactor(), null);
  }

  /**
   * The curve is built over GF(2^409) with a trinomial basis and returned only after
   * CryptoFactory.configureCurve has processed it. The order is the only parameter that does not
   * come from a plain constant.
   */
  @Override public ECCurve createCurve() {
    // The a coefficient is zero. With b at 1, the curve equation becomes y^2 + xy = x^3 + 1 over
    // the binary field.
    BigInteger left = ECConstants.ZERO;
    // The second coefficient is fixed at 1 here.
    BigInteger right = BigInteger.valueOf(1);
    // obfuscated string, assembled at run time
    char[] chars = new char[102];
// The seed for the order text is formed the same way: the shared upper bits cancel, so the cast
// keeps a value that fits in a char.
chars[55] = (char) (0x72d8 ^ 0x72eb);
chars[98] = (char) (chars[55] ^ 6);
chars[44] = (char) (chars[98] ^ 0x73);
chars[32] = (char) (chars[98] ^ 0x73);
chars[42] = (char) (chars[55] ^ 0x75);
chars[57] = (char) (chars[42] ^ 0x74);
chars[94] = (char) (chars[55] ^ 0x76);
chars[62] = (char) (chars[57] ^ 0);
chars[4] = (char) (chars[94] ^ 3);
chars[34] = (char) (chars[32] ^ 0);
chars[30] = (char) (chars[94] ^ 3);
chars[90] = (char) (chars[44] ^ 0x7e);
// Many slots here are XOR-with-zero copies. For example, chars[1], chars[9] and chars[34] all
// equal chars[32], and chars[7] copies chars[9], so they all trace back to chars[98].
chars[1] = (char) (chars[32] ^ 0);
chars[8] = (char) (chars[90] ^ 0x7e);
chars[9] = (char) (chars[32] ^ 0);
chars[91] = (char) (chars[94] ^ 0x76);
chars[79] = (char) (chars[98] ^ 6);
chars[60] = (char) (chars[8] ^ 3);
chars[7] = (char) (chars[9] ^ 0);
chars[89] = (char) (chars[79] ^ 0x70);
chars[73] = (char) (chars[57] ^ 0x76);
chars[100] = (char) (chars[57] ^ 0x71);
chars[67] = (char) (chars[32] ^ 3);
chars[43] = (char) (chars[1] ^ 0);
chars[48] = (char) (chars[44] ^ 0);
chars[53] = (char) (chars[73] ^ 2);
chars[49] = (char) (chars[30] ^ 0);
chars[38] = (char) (chars[42] ^ 0);
chars[85] = (char) (chars[53] ^ 4);
chars[26] = (char) (chars[49] ^ 0);
chars[69] = (char) (chars[26] ^ 0x72);
chars[64] = (char) (chars[91] ^ 7);
chars[13] = (char) (chars[34] ^ 0);
chars[76] = (char) (chars[55] ^ 0x77);
chars[87] = (char) (chars[9] ^ 4);
chars[66] = (char) (chars[43] ^ 0x76);
chars[12] = (char) (chars[69] ^ 0x72);
chars[25] = (char) (chars[49] ^ 0);
chars[82] = (char) (chars[25] ^ 5);
chars[24] = (char) (chars[94] ^ 3);
chars[52] = (char) (chars[91] ^ 6);
chars[95] = (char) (chars[8] ^ 0x76);
chars[22] = (char) (chars[76] ^ 2);
chars[54] = (char) (chars[13] ^ 0x7e);
chars[27] = (char) (chars[55] ^ 0x75);
chars[41] = (char) (chars[1] ^ 0);
chars[86] = (char) (chars[25] ^ 0x72);
chars[15] = (char) (chars[12] ^ 0);
chars[2] = (char) (chars[26] ^ 0);
chars[10] = (char) (chars[100] ^ 5);
chars[50] = (char) (chars[89] ^ 5);
chars[47] = (char) (chars[30] ^ 0);
chars[93] = (char) (chars[60] ^ 0x7d);
chars[45] = (char) (chars[94] ^ 3);
chars[28] = (char) (chars[7] ^ 0);
chars[17] = (char) (chars[28] ^ 0);
chars[3] = (char) (chars[17] ^ 0);
chars[19] = (char) (chars[26] ^ 0);
chars[70] = (char) (chars[7] ^ 0x73);
chars[18] = (char) (chars[44] ^ 0);
chars[101] = (char) (chars[87] ^ 4);
chars[99] = (char) (chars[76] ^ 2);
chars[20] = (char) (chars[50] ^ 0);
chars[84] = (char) (chars[86] ^ 1);
chars[92] = (char) (chars[10] ^ 4);
chars[78] = (char) (chars[90] ^ 0x7d);
chars[83] = (char) (chars[48] ^ 7);
chars[40] = (char) (chars[52] ^ 0x73);
chars[35] = (char) (chars[64] ^ 0x72);
chars[75] = (char) (chars[38] ^ 3);
chars[97] = (char) (chars[89] ^ 6);
chars[65] = (char) (chars[30] ^ 0x76);
chars[56] = (char) (chars[67] ^ 7);
chars[36] = (char) (chars[79] ^ 0x75);
chars[39] = (char) (chars[90] ^ 0x7e);
chars[58] = (char) (chars[22] ^ 2);
chars[37] = (char) (chars[65] ^ 0x76);
chars[71] = (char) (chars[20] ^ 0x73);
chars[61] = (char) (chars[95] ^ 0x71);
chars[96] = (char) (chars[7] ^ 0x77);
chars[80] = (char) (chars[62] ^ 0x77);
chars[33] = (char) (chars[43] ^ 0);
chars[46] = (char) (chars[7] ^ 0);
chars[11] = (char) (chars[66] ^ 0x76);
chars[21] = (char) (chars[43] ^ 0);
chars[81] = (char) (chars[39] ^ 0x71);
chars[14] = (char) (chars[53] ^ 0);
chars[16] = (char) (chars[100] ^ 5);
chars[77] = (char) (chars[80] ^ 0x76);
chars[5] = (char) (chars[64] ^ 0x72);
chars[0] = (char) (chars[24] ^ 0x71);
chars[29] = (char) (chars[11] ^ 0);
chars[88] = (char) (chars[28] ^ 0x73);
chars[6] = (char) (chars[56] ^ 4);
chars[63] = (char) (chars[86] ^ 4);
chars[72] = (char) (chars[58] ^ 0x73);
chars[68] = (char) (chars[12] ^ 5);
chars[31] = (char) (chars[66] ^ 0x76);
chars[59] = (char) (chars[98] ^ 1);
chars[74] = (char) (chars[21] ^ 0x73);
chars[51] = (char) (chars[78] ^ 0);
// This is the last write before the array becomes a String. All 102 slots are assigned above, and
// only once they are all set is the order text complete.
chars[23] = (char) (chars[54] ^ 0x7e);
// The assembled text must be in whatever form CryptoFactory.parseBigInteger accepts. If any slot
// is changed, the order handed to the curve changes with it.
BigInteger order = CryptoFactory.parseBigInteger(new String(chars).intern());
    // getCofactor on the finished curve returns this 4, and createKeyHolder passes it to
    // EcKeyHolder alongside the parsed order.
    BigInteger cofactor = BigInteger.valueOf(4);
    // In the F2m constructor, 409 is the field degree and 87 the middle exponent, which gives the
    // reduction polynomial x^409 + x^87 + 1. The curve is returned as CryptoFactory.configureCurve
    // gives it back, not as constructed.
    return CryptoFactory.configureCurve(new ECCurve.F2m(409, 87, left, right, order, cofactor));
  }
}
