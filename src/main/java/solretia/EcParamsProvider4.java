/*
 * Supplies one fixed elliptic-curve setup and a key holder bound to it, each built from char
 * arrays that are filled at run time. createCurve rebuilds four 64-char strings and turns each
 * into a BigInteger with CryptoFactory.parseBigInteger. It passes them, with a cofactor of 1, to
 * BouncyCastle's ECCurve.Fp, and CryptoFactory.configureCurve decides the final curve.
 * createKeyHolder takes its curve from the inherited getConfig and rebuilds a 40-char string for
 * BaseCodec.decodeAll and a 130-char string for CryptoFactory.decodeKeyHandle. It bundles the
 * curve, the handle, the curve's order and cofactor, and the decoded bytes into an EcKeyHolder. No
 * fields are declared, so each call rebuilds its strings from scratch.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Being final, the class keeps these two overrides as the last word on how this provider builds
 * its curve and key holder.
 */
public final class EcParamsProvider4 extends LazyProvider {
  @Override
  public EcKeyHolder createKeyHolder() {
    char[] encodedChars = new char[40];
    // The XOR is computed as an int and narrowed by the (char) cast, so only its low 16 bits reach
    // the array.
    encodedChars[13] = (char) (0x3127 ^ 0x3113);
    encodedChars[6] = (char) (encodedChars[13] ^ 4);
    encodedChars[35] = (char) (encodedChars[6] ^ 0x76);
    // Slot 35 was made from slot 6 with mask 0x76, and applying 0x76 again undoes it. So slot 39
    // ends up equal to slot 6; reordering these two steps would break that link.
    encodedChars[39] = (char) (encodedChars[35] ^ 0x76);
    encodedChars[9] = (char) (encodedChars[13] ^ 2);
    encodedChars[38] = (char) (encodedChars[13] ^ 0xd);
    encodedChars[12] = (char) (encodedChars[38] ^ 9);
    encodedChars[23] = (char) (encodedChars[6] ^ 1);
    encodedChars[16] = (char) (encodedChars[38] ^ 0xf);
    encodedChars[7] = (char) (encodedChars[6] ^ 8);
    // A mask of 0 copies the char, so slot 32 is a duplicate of slot 7. Slots 2 and 26 copy slot
    // 38 the same way, and slot 29 copies slot 9.
    encodedChars[32] = (char) (encodedChars[7] ^ 0);
    encodedChars[28] = (char) (encodedChars[13] ^ 6);
    encodedChars[31] = (char) (encodedChars[13] ^ 3);
    encodedChars[0] = (char) (encodedChars[38] ^ 0x7a);
    encodedChars[36] = (char) (encodedChars[12] ^ 7);
    encodedChars[27] = (char) (encodedChars[6] ^ 0x74);
    encodedChars[2] = (char) (encodedChars[38] ^ 0);
    encodedChars[25] = (char) (encodedChars[0] ^ 0x70);
    encodedChars[10] = (char) (encodedChars[6] ^ 0x75);
    encodedChars[4] = (char) (encodedChars[0] ^ 0x70);
    encodedChars[14] = (char) (encodedChars[0] ^ 0x7a);
    encodedChars[3] = (char) (encodedChars[12] ^ 0x74);
    encodedChars[37] = (char) (encodedChars[13] ^ 0x71);
    encodedChars[29] = (char) (encodedChars[9] ^ 0);
    encodedChars[17] = (char) (encodedChars[38] ^ 0x78);
    encodedChars[34] = (char) (encodedChars[35] ^ 0x7f);
    encodedChars[21] = (char) (encodedChars[13] ^ 0xc);
    encodedChars[22] = (char) (encodedChars[34] ^ 0x7c);
    encodedChars[30] = (char) (encodedChars[4] ^ 0x71);
    encodedChars[8] = (char) (encodedChars[35] ^ 0x7e);
    encodedChars[18] = (char) (encodedChars[36] ^ 1);
    encodedChars[1] = (char) (encodedChars[23] ^ 5);
    encodedChars[5] = (char) (encodedChars[35] ^ 0x70);
    encodedChars[11] = (char) (encodedChars[7] ^ 0xf);
    encodedChars[20] = (char) (encodedChars[9] ^ 1);
    encodedChars[15] = (char) (encodedChars[7] ^ 0xb);
    encodedChars[26] = (char) (encodedChars[38] ^ 0);
    encodedChars[19] = (char) (encodedChars[39] ^ 6);
    encodedChars[24] = (char) (encodedChars[3] ^ 0x75);
    encodedChars[33] = (char) (encodedChars[37] ^ 0x74);
    // new String copies the filled array, and intern() returns the pooled string with the same
    // contents, so BaseCodec.decodeAll sees identical text either way. The bytes it returns are
    // not touched again here and become the last EcKeyHolder argument.
    byte[] encodedShared = BaseCodec.decodeAll(new String(encodedChars).intern());
    // The curve comes from the inherited getConfig, not from calling createCurve directly. This
    // one instance is used both to decode the handle and to build the holder, so the two cannot
    // disagree about which curve they use.
    ECCurve curve = getConfig();
    // Same scheme at 130 slots, seeded at slot 86. Each slot's value depends on the whole chain of
    // slots leading back to that seed, so editing one mask early on changes every slot derived
    // from it.
    char[] handleChars = new char[130];
    // The seed's two constants share their high byte, which cancels in the XOR. The (char) cast
    // then keeps the low 16 bits as the first char of the chain.
    handleChars[86] = (char) (0x66e4 ^ 0x66a1);
    handleChars[20] = (char) (handleChars[86] ^ 7);
    handleChars[96] = (char) (handleChars[20] ^ 0x73);
    handleChars[66] = (char) (handleChars[86] ^ 0x71);
    handleChars[87] = (char) (handleChars[66] ^ 0x76);
    handleChars[67] = (char) (handleChars[20] ^ 4);
    handleChars[28] = (char) (handleChars[20] ^ 3);
    handleChars[123] = (char) (handleChars[20] ^ 0x75);
    // Slot 45 comes straight off the seed slot, and many later slots (1, 35, 69, 74, 113) branch
    // from it. Changing this mask therefore ripples through a large part of the string.
    handleChars[45] = (char) (handleChars[86] ^ 7);
    handleChars[14] = (char) (handleChars[67] ^ 0x72);
    handleChars[89] = (char) (handleChars[86] ^ 4);
    handleChars[74] = (char) (handleChars[45] ^ 4);
    handleChars[71] = (char) (handleChars[14] ^ 6);
    handleChars[58] = (char) (handleChars[28] ^ 5);
    handleChars[79] = (char) (handleChars[123] ^ 0x71);
    handleChars[93] = (char) (handleChars[20] ^ 4);
    handleChars[48] = (char) (handleChars[67] ^ 7);
    handleChars[104] = (char) (handleChars[20] ^ 0x77);
    handleChars[59] = (char) (handleChars[74] ^ 0x7e);
    handleChars[8] = (char) (handleChars[96] ^ 0x77);
    handleChars[12] = (char) (handleChars[123] ^ 5);
    handleChars[21] = (char) (handleChars[14] ^ 0x77);
    handleChars[127] = (char) (handleChars[28] ^ 0x70);
    handleChars[56] = (char) (handleChars[28] ^ 0x75);
    handleChars[115] = (char) (handleChars[74] ^ 4);
    handleChars[103] = (char) (handleChars[96] ^ 2);
    handleChars[32] = (char) (handleChars[66] ^ 0x72);
    handleChars[82] = (char) (handleChars[56] ^ 0xc);
    handleChars[47] = (char) (handleChars[93] ^ 0x75);
    handleChars[1] = (char) (handleChars[45] ^ 0x76);
    handleChars[80] = (char) (handleChars[12] ^ 0xb);
    handleChars[72] = (char) (handleChars[79] ^ 3);
    handleChars[78] = (char) (handleChars[79] ^ 0x71);
    handleChars[18] = (char) (handleChars[59] ^ 0x7e);
    handleChars[77] = (char) (handleChars[59] ^ 0x79);
    handleChars[114] = (char) (handleChars[32] ^ 5);
    handleChars[40] = (char) (handleChars[96] ^ 9);
    handleChars[54] = (char) (handleChars[96] ^ 2);
    handleChars[65] = (char) (handleChars[28] ^ 0x77);
    handleChars[108] = (char) (handleChars[123] ^ 4);
    handleChars[10] = (char) (handleChars[12] ^ 0x77);
    handleChars[70] = (char) (handleChars[127] ^ 5);
    handleChars[95] = (char) (handleChars[77] ^ 4);
    handleChars[98] = (char) (handleChars[67] ^ 0x74);
    handleChars[63] = (char) (handleChars[72] ^ 0x77);
    handleChars[19] = (char) (handleChars[108] ^ 0xb);
    handleChars[102] = (char) (handleChars[14] ^ 7);
    handleChars[75] = (char) (handleChars[59] ^ 0x7d);
    handleChars[43] = (char) (handleChars[71] ^ 0x76);
    handleChars[92] = (char) (handleChars[47] ^ 3);
    handleChars[36] = (char) (handleChars[71] ^ 2);
    handleChars[126] = (char) (handleChars[66] ^ 1);
    handleChars[42] = (char) (handleChars[59] ^ 0xa);
    handleChars[100] = (char) (handleChars[40] ^ 0x7b);
    handleChars[117] = (char) (handleChars[74] ^ 0x70);
    handleChars[35] = (char) (handleChars[45] ^ 0x75);
    handleChars[22] = (char) (handleChars[71] ^ 0x77);
    handleChars[0] = (char) (handleChars[58] ^ 0x74);
    handleChars[94] = (char) (handleChars[10] ^ 0x7c);
    handleChars[61] = (char) (handleChars[19] ^ 0);
    handleChars[62] = (char) (handleChars[117] ^ 0x75);
    handleChars[125] = (char) (handleChars[126] ^ 0x73);
    handleChars[97] = (char) (handleChars[21] ^ 0x75);
    handleChars[76] = (char) (handleChars[93] ^ 0x77);
    handleChars[112] = (char) (handleChars[12] ^ 0x71);
    handleChars[41] = (char) (handleChars[77] ^ 0x70);
    handleChars[5] = (char) (handleChars[100] ^ 0x74);
    handleChars[121] = (char) (handleChars[58] ^ 0x7c);
    handleChars[124] = (char) (handleChars[62] ^ 1);
    handleChars[64] = (char) (handleChars[65] ^ 0xf);
    handleChars[84] = (char) (handleChars[65] ^ 0x73);
    handleChars[30] = (char) (handleChars[10] ^ 0x71);
    handleChars[57] = (char) (handleChars[115] ^ 0x77);
    handleChars[91] = (char) (handleChars[28] ^ 2);
    handleChars[29] = (char) (handleChars[0] ^ 4);
    handleChars[33] = (char) (handleChars[102] ^ 1);
    handleChars[109] = (char) (handleChars[0] ^ 1);
    handleChars[6] = (char) (handleChars[70] ^ 0x70);
    handleChars[90] = (char) (handleChars[103] ^ 4);
    handleChars[101] = (char) (handleChars[62] ^ 6);
    handleChars[128] = (char) (handleChars[41] ^ 0x77);
    handleChars[34] = (char) (handleChars[82] ^ 0xf);
    handleChars[60] = (char) (handleChars[36] ^ 9);
    handleChars[2] = (char) (handleChars[32] ^ 0x70);
    handleChars[85] = (char) (handleChars[86] ^ 0x72);
    handleChars[23] = (char) (handleChars[103] ^ 5);
    handleChars[88] = (char) (handleChars[93] ^ 0x72);
    handleChars[31] = (char) (handleChars[14] ^ 4);
    handleChars[111] = (char) (handleChars[2] ^ 0x73);
    handleChars[26] = (char) (handleChars[28] ^ 0x77);
    handleChars[107] = (char) (handleChars[29] ^ 0x76);
    handleChars[49] = (char) (handleChars[126] ^ 5);
    handleChars[129] = (char) (handleChars[108] ^ 6);
    handleChars[52] = (char) (handleChars[64] ^ 0x78);
    handleChars[83] = (char) (handleChars[29] ^ 0x71);
    handleChars[105] = (char) (handleChars[43] ^ 0x73);
    handleChars[81] = (char) (handleChars[127] ^ 0x73);
    handleChars[11] = (char) (handleChars[87] ^ 0x73);
    handleChars[122] = (char) (handleChars[6] ^ 0x77);
    handleChars[38] = (char) (handleChars[56] ^ 3);
    handleChars[24] = (char) (handleChars[29] ^ 0x71);
    handleChars[106] = (char) (handleChars[124] ^ 0x74);
    // Slot 45 was made from slot 86 with mask 7, and XORing with 7 again cancels it. So slot 113
    // equals the seed slot 86.
    handleChars[113] = (char) (handleChars[45] ^ 7);
    handleChars[46] = (char) (handleChars[71] ^ 1);
    handleChars[9] = (char) (handleChars[23] ^ 4);
    handleChars[4] = (char) (handleChars[107] ^ 0x73);
    handleChars[116] = (char) (handleChars[80] ^ 0x7b);
    handleChars[39] = (char) (handleChars[62] ^ 7);
    handleChars[27] = (char) (handleChars[126] ^ 6);
    handleChars[37] = (char) (handleChars[9] ^ 1);
    handleChars[120] = (char) (handleChars[70] ^ 2);
    handleChars[17] = (char) (handleChars[49] ^ 7);
    handleChars[25] = (char) (handleChars[95] ^ 0x70);
    handleChars[7] = (char) (handleChars[90] ^ 6);
    // Slot 116 was also made from slot 80 with mask 0x7b, so slots 99 and 116 hold the same char.
    handleChars[99] = (char) (handleChars[80] ^ 0x7b);
    handleChars[3] = (char) (handleChars[125] ^ 4);
    // A zero mask makes slot 110 an exact copy of slot 126. Slot 68, filled a few steps later from
    // slot 110, therefore depends on slot 126 as well.
    handleChars[110] = (char) (handleChars[126] ^ 0);
    handleChars[73] = (char) (handleChars[10] ^ 0x77);
    handleChars[15] = (char) (handleChars[7] ^ 3);
    handleChars[44] = (char) (handleChars[103] ^ 0x76);
    handleChars[119] = (char) (handleChars[75] ^ 0x75);
    handleChars[55] = (char) (handleChars[28] ^ 0x78);
    handleChars[50] = (char) (handleChars[26] ^ 0x70);
    handleChars[51] = (char) (handleChars[3] ^ 0x76);
    handleChars[53] = (char) (handleChars[50] ^ 0x77);
    handleChars[118] = (char) (handleChars[32] ^ 0x72);
    handleChars[13] = (char) (handleChars[6] ^ 7);
    handleChars[68] = (char) (handleChars[110] ^ 0x70);
    handleChars[16] = (char) (handleChars[117] ^ 2);
    handleChars[69] = (char) (handleChars[45] ^ 0x71);
    // The curve is handed in with the string, so the handle is decoded against this provider's
    // curve. Nothing in this method catches exceptions, so a failure in decodeKeyHandle, or in
    // decodeAll earlier, reaches the caller and no holder is built.
    KeyHandle handle = CryptoFactory.decodeKeyHandle(curve, new String(handleChars).intern());
    // Order and cofactor are read back from the same curve object that was passed in first, so
    // they match it by construction. The five arguments are positional, and swapping the two
    // BigInteger values would still compile.
    return new EcKeyHolder(curve, handle, curve.getOrder(), curve.getCofactor(), encodedShared);
  }

  /**
   * Builds the curve from four 64-char values, each parsed by CryptoFactory.parseBigInteger, plus
   * the fixed BigInteger 1 and a true flag. The result is whatever CryptoFactory.configureCurve returns
   * for that spec.
   */
  @Override
  public ECCurve createCurve() {
    // Built like the arrays in createKeyHolder, but nearly every mask here is 0 or 0x76, with
    // three 0x77 steps. The 64 slots therefore take only a handful of distinct chars, all tied to
    // the seed in slot 22.
    char[] pChars = new char[64];
    // Seed for the chain: the int XOR of two constants is cast to char, and every other slot in
    // pChars is derived from it.
    pChars[22] = (char) (0xdd1 ^ 0xde1);
    pChars[0] = (char) (pChars[22] ^ 0x76);
    pChars[12] = (char) (pChars[22] ^ 0);
    pChars[59] = (char) (pChars[22] ^ 0x76);
    pChars[6] = (char) (pChars[22] ^ 0x76);
    pChars[62] = (char) (pChars[22] ^ 0x76);
    pChars[31] = (char) (pChars[0] ^ 0x76);
    pChars[60] = (char) (pChars[0] ^ 0);
    pChars[32] = (char) (pChars[59] ^ 0x76);
    pChars[43] = (char) (pChars[6] ^ 0);
    pChars[1] = (char) (pChars[59] ^ 0);
    pChars[20] = (char) (pChars[1] ^ 0x76);
    pChars[42] = (char) (pChars[6] ^ 0);
    pChars[55] = (char) (pChars[43] ^ 0);
    pChars[37] = (char) (pChars[43] ^ 0x76);
    pChars[46] = (char) (pChars[0] ^ 0);
    pChars[63] = (char) (pChars[22] ^ 0x76);
    pChars[21] = (char) (pChars[1] ^ 0x76);
    pChars[18] = (char) (pChars[63] ^ 0x76);
    pChars[11] = (char) (pChars[55] ^ 0x76);
    pChars[25] = (char) (pChars[18] ^ 0);
    pChars[24] = (char) (pChars[62] ^ 0x76);
    pChars[2] = (char) (pChars[1] ^ 0);
    pChars[39] = (char) (pChars[25] ^ 0);
    pChars[9] = (char) (pChars[24] ^ 0);
    pChars[7] = (char) (pChars[2] ^ 0);
    pChars[15] = (char) (pChars[55] ^ 0x77);
    // Slot 15 came from slot 55 with mask 0x77, and XORing with 0x77 again undoes that. So slot 56
    // equals slot 55, and the later slot 50, made the same way, does too.
    pChars[56] = (char) (pChars[15] ^ 0x77);
    pChars[48] = (char) (pChars[39] ^ 0x76);
    pChars[4] = (char) (pChars[9] ^ 0x76);
    pChars[57] = (char) (pChars[32] ^ 0x76);
    pChars[27] = (char) (pChars[7] ^ 0x76);
    pChars[35] = (char) (pChars[18] ^ 0);
    pChars[36] = (char) (pChars[11] ^ 0);
    pChars[13] = (char) (pChars[59] ^ 0x76);
    pChars[51] = (char) (pChars[25] ^ 0x76);
    pChars[61] = (char) (pChars[24] ^ 0x76);
    pChars[19] = (char) (pChars[7] ^ 0x76);
    pChars[5] = (char) (pChars[62] ^ 0);
    pChars[44] = (char) (pChars[1] ^ 0);
    pChars[47] = (char) (pChars[60] ^ 0);
    pChars[52] = (char) (pChars[11] ^ 0x76);
    pChars[26] = (char) (pChars[51] ^ 0x76);
    pChars[16] = (char) (pChars[12] ^ 0);
    pChars[23] = (char) (pChars[27] ^ 0);
    pChars[45] = (char) (pChars[26] ^ 0x76);
    pChars[8] = (char) (pChars[56] ^ 0x76);
    pChars[29] = (char) (pChars[18] ^ 0);
    pChars[34] = (char) (pChars[39] ^ 0);
    pChars[17] = (char) (pChars[32] ^ 0);
    pChars[58] = (char) (pChars[35] ^ 0x76);
    pChars[40] = (char) (pChars[31] ^ 0x76);
    pChars[10] = (char) (pChars[19] ^ 0);
    pChars[33] = (char) (pChars[57] ^ 0x76);
    pChars[3] = (char) (pChars[63] ^ 0);
    pChars[53] = (char) (pChars[44] ^ 0);
    pChars[30] = (char) (pChars[63] ^ 0x76);
    pChars[54] = (char) (pChars[16] ^ 0x76);
    pChars[38] = (char) (pChars[11] ^ 0);
    pChars[49] = (char) (pChars[17] ^ 0x76);
    pChars[41] = (char) (pChars[22] ^ 0x76);
    pChars[50] = (char) (pChars[15] ^ 0x77);
    pChars[14] = (char) (pChars[36] ^ 0);
    pChars[28] = (char) (pChars[62] ^ 0x76);
    // This value goes into ECCurve.Fp's first parameter, which the library takes as the field
    // modulus q. A parse failure throws out of createCurve before any curve exists.
    BigInteger pointP = CryptoFactory.parseBigInteger(new String(pChars).intern());
    char[] aChars = new char[64];
    // Seed for aChars, placed in slot 56; the rest of the array is derived from it through XOR
    // chains.
    aChars[56] = (char) (0x1096 ^ 0x10d0);
    aChars[54] = (char) (aChars[56] ^ 0);
    aChars[13] = (char) (aChars[56] ^ 0x76);
    aChars[26] = (char) (aChars[13] ^ 0);
    aChars[29] = (char) (aChars[56] ^ 0x76);
    aChars[10] = (char) (aChars[56] ^ 0x76);
    aChars[35] = (char) (aChars[29] ^ 0);
    aChars[63] = (char) (aChars[35] ^ 0x73);
    aChars[18] = (char) (aChars[35] ^ 0);
    aChars[0] = (char) (aChars[13] ^ 0x76);
    aChars[55] = (char) (aChars[26] ^ 0x76);
    // Slot 63 was made from slot 35 with mask 0x73, so this second 0x73 step makes slot 38 equal
    // to slot 35. Slot 24 then copies slot 38.
    aChars[38] = (char) (aChars[63] ^ 0x73);
    aChars[11] = (char) (aChars[54] ^ 0x76);
    aChars[16] = (char) (aChars[18] ^ 0);
    aChars[14] = (char) (aChars[10] ^ 0);
    aChars[7] = (char) (aChars[29] ^ 0x76);
    aChars[17] = (char) (aChars[26] ^ 0);
    aChars[33] = (char) (aChars[16] ^ 0);
    aChars[60] = (char) (aChars[26] ^ 0x76);
    aChars[48] = (char) (aChars[16] ^ 0x76);
    // Slots 57 and 53 are both derived from slot 63 with mask 5, so they hold the same char, and
    // slots 42 and 51 copy slot 57.
    aChars[57] = (char) (aChars[63] ^ 5);
    aChars[62] = (char) (aChars[48] ^ 0);
    aChars[40] = (char) (aChars[26] ^ 0x76);
    aChars[46] = (char) (aChars[48] ^ 0);
    aChars[36] = (char) (aChars[17] ^ 0);
    aChars[23] = (char) (aChars[14] ^ 0);
    aChars[42] = (char) (aChars[57] ^ 0);
    aChars[24] = (char) (aChars[38] ^ 0);
    aChars[49] = (char) (aChars[54] ^ 0);
    aChars[32] = (char) (aChars[54] ^ 0x76);
    aChars[39] = (char) (aChars[62] ^ 0x76);
    aChars[27] = (char) (aChars[14] ^ 0);
    aChars[43] = (char) (aChars[48] ^ 0);
    aChars[2] = (char) (aChars[18] ^ 0x76);
    aChars[31] = (char) (aChars[33] ^ 0);
    aChars[34] = (char) (aChars[36] ^ 0);
    aChars[52] = (char) (aChars[2] ^ 0);
    aChars[6] = (char) (aChars[7] ^ 0);
    aChars[45] = (char) (aChars[32] ^ 0x76);
    aChars[28] = (char) (aChars[32] ^ 0);
    aChars[30] = (char) (aChars[43] ^ 0x76);
    aChars[58] = (char) (aChars[29] ^ 0x76);
    aChars[19] = (char) (aChars[62] ^ 0x76);
    aChars[47] = (char) (aChars[29] ^ 0x76);
    aChars[20] = (char) (aChars[40] ^ 0x76);
    aChars[37] = (char) (aChars[29] ^ 0);
    aChars[22] = (char) (aChars[56] ^ 0x76);
    aChars[25] = (char) (aChars[10] ^ 0);
    aChars[9] = (char) (aChars[35] ^ 0);
    aChars[8] = (char) (aChars[9] ^ 0);
    aChars[5] = (char) (aChars[6] ^ 0);
    aChars[3] = (char) (aChars[17] ^ 0x76);
    aChars[61] = (char) (aChars[28] ^ 0x76);
    aChars[59] = (char) (aChars[14] ^ 0x76);
    aChars[1] = (char) (aChars[47] ^ 0);
    aChars[44] = (char) (aChars[2] ^ 0);
    aChars[21] = (char) (aChars[30] ^ 0);
    aChars[15] = (char) (aChars[49] ^ 0x77);
    aChars[12] = (char) (aChars[36] ^ 0);
    aChars[51] = (char) (aChars[42] ^ 0);
    aChars[41] = (char) (aChars[62] ^ 0);
    aChars[4] = (char) (aChars[6] ^ 0);
    aChars[50] = (char) (aChars[9] ^ 0x76);
    aChars[53] = (char) (aChars[63] ^ 5);
    // Second of the four positional values handed to ECCurve.Fp.
    BigInteger pointA = CryptoFactory.parseBigInteger(new String(aChars).intern());
    char[] bChars = new char[64];
    // Seed for bChars in slot 33. This array uses a wider set of masks than the two before it, so
    // fewer slots repeat one another.
    bChars[33] = (char) (0x4b57 ^ 0x4b62);
    bChars[35] = (char) (bChars[33] ^ 0x71);
    bChars[47] = (char) (bChars[33] ^ 3);
    bChars[15] = (char) (bChars[47] ^ 1);
    bChars[9] = (char) (bChars[47] ^ 0x77);
    bChars[37] = (char) (bChars[33] ^ 3);
    bChars[6] = (char) (bChars[33] ^ 0x71);
    bChars[63] = (char) (bChars[47] ^ 0x74);
    bChars[48] = (char) (bChars[33] ^ 6);
    bChars[12] = (char) (bChars[15] ^ 0xe);
    bChars[53] = (char) (bChars[47] ^ 0x75);
    bChars[20] = (char) (bChars[12] ^ 0x7b);
    bChars[23] = (char) (bChars[15] ^ 2);
    // Slot 20 was also derived from slot 12 with mask 0x7b, so slots 16 and 20 match. Slots 19 and
    // 38 later copy slot 16.
    bChars[16] = (char) (bChars[12] ^ 0x7b);
    bChars[25] = (char) (bChars[37] ^ 0);
    bChars[11] = (char) (bChars[23] ^ 0x74);
    bChars[13] = (char) (bChars[33] ^ 6);
    bChars[32] = (char) (bChars[9] ^ 0x77);
    bChars[44] = (char) (bChars[48] ^ 0x71);
    bChars[19] = (char) (bChars[16] ^ 0);
    bChars[45] = (char) (bChars[23] ^ 5);
    bChars[22] = (char) (bChars[15] ^ 2);
    bChars[7] = (char) (bChars[47] ^ 0xe);
    bChars[41] = (char) (bChars[19] ^ 1);
    // Slots 41 and 2 are both slot 19 XOR 1, so they hold the same char.
    bChars[2] = (char) (bChars[19] ^ 1);
    bChars[39] = (char) (bChars[13] ^ 3);
    bChars[42] = (char) (bChars[15] ^ 2);
    bChars[21] = (char) (bChars[22] ^ 0x71);
    bChars[18] = (char) (bChars[22] ^ 0x70);
    bChars[34] = (char) (bChars[11] ^ 0x70);
    bChars[1] = (char) (bChars[20] ^ 3);
    bChars[24] = (char) (bChars[18] ^ 0x72);
    bChars[30] = (char) (bChars[21] ^ 6);
    bChars[59] = (char) (bChars[34] ^ 3);
    bChars[5] = (char) (bChars[21] ^ 0x71);
    bChars[8] = (char) (bChars[53] ^ 2);
    bChars[10] = (char) (bChars[22] ^ 6);
    bChars[17] = (char) (bChars[48] ^ 0);
    bChars[38] = (char) (bChars[19] ^ 0);
    bChars[4] = (char) (bChars[44] ^ 0x71);
    bChars[57] = (char) (bChars[37] ^ 1);
    bChars[40] = (char) (bChars[21] ^ 7);
    bChars[62] = (char) (bChars[24] ^ 3);
    bChars[14] = (char) (bChars[62] ^ 0x71);
    bChars[29] = (char) (bChars[32] ^ 0);
    bChars[61] = (char) (bChars[42] ^ 5);
    bChars[31] = (char) (bChars[30] ^ 1);
    bChars[60] = (char) (bChars[39] ^ 6);
    bChars[54] = (char) (bChars[18] ^ 0x76);
    bChars[0] = (char) (bChars[30] ^ 0x77);
    bChars[43] = (char) (bChars[60] ^ 5);
    bChars[3] = (char) (bChars[20] ^ 0x74);
    bChars[26] = (char) (bChars[60] ^ 0xf);
    bChars[27] = (char) (bChars[44] ^ 0x7a);
    bChars[50] = (char) (bChars[48] ^ 0x70);
    bChars[56] = (char) (bChars[22] ^ 7);
    bChars[46] = (char) (bChars[16] ^ 4);
    bChars[49] = (char) (bChars[21] ^ 6);
    bChars[55] = (char) (bChars[54] ^ 0x76);
    bChars[36] = (char) (bChars[57] ^ 7);
    bChars[58] = (char) (bChars[19] ^ 6);
    bChars[52] = (char) (bChars[0] ^ 6);
    bChars[51] = (char) (bChars[62] ^ 0x71);
    bChars[28] = (char) (bChars[24] ^ 0xf);
    // Third of the four positional values handed to ECCurve.Fp.
    BigInteger pointB = CryptoFactory.parseBigInteger(new String(bChars).intern());
    char[] rChars = new char[64];
    // The shared 0xffff high half cancels in the int XOR. The cast keeps only the low 16 bits, so
    // the leading f's do not change the seed char.
    rChars[62] = (char) (0xffff9b40 ^ 0xffff9b75);
    rChars[16] = (char) (rChars[62] ^ 0x73);
    rChars[55] = (char) (rChars[16] ^ 0x74);
    rChars[42] = (char) (rChars[62] ^ 4);
    rChars[46] = (char) (rChars[42] ^ 9);
    rChars[5] = (char) (rChars[46] ^ 0x7e);
    // Built from slot 46 with the same 0x7e mask as slot 5, so slots 5 and 21 are equal. Slots 23,
    // 17, 20, 2 and 7 then copy slot 21 through zero masks.
    rChars[21] = (char) (rChars[46] ^ 0x7e);
    rChars[23] = (char) (rChars[21] ^ 0);
    rChars[33] = (char) (rChars[16] ^ 5);
    rChars[52] = (char) (rChars[46] ^ 0x7b);
    rChars[29] = (char) (rChars[42] ^ 0x77);
    rChars[17] = (char) (rChars[23] ^ 0);
    rChars[10] = (char) (rChars[62] ^ 5);
    rChars[48] = (char) (rChars[62] ^ 0x73);
    rChars[32] = (char) (rChars[5] ^ 4);
    rChars[8] = (char) (rChars[21] ^ 0x76);
    rChars[57] = (char) (rChars[8] ^ 0x73);
    // Slot 8 is slot 21 XOR 0x76, so a second 0x76 returns slot 30 to the value of slot 21.
    rChars[30] = (char) (rChars[8] ^ 0x76);
    rChars[61] = (char) (rChars[5] ^ 0x73);
    rChars[51] = (char) (rChars[23] ^ 0x7f);
    rChars[47] = (char) (rChars[29] ^ 0x72);
    // Slot 61 is slot 5 XOR 0x73, so this step restores slot 5's char in slot 0.
    rChars[0] = (char) (rChars[61] ^ 0x73);
    rChars[28] = (char) (rChars[47] ^ 0x72);
    rChars[43] = (char) (rChars[47] ^ 3);
    rChars[20] = (char) (rChars[21] ^ 0);
    rChars[39] = (char) (rChars[28] ^ 2);
    rChars[35] = (char) (rChars[55] ^ 4);
    rChars[45] = (char) (rChars[10] ^ 0x75);
    rChars[54] = (char) (rChars[57] ^ 0);
    rChars[37] = (char) (rChars[28] ^ 7);
    rChars[41] = (char) (rChars[0] ^ 0x71);
    rChars[12] = (char) (rChars[29] ^ 0x76);
    rChars[24] = (char) (rChars[48] ^ 0);
    rChars[19] = (char) (rChars[35] ^ 0x70);
    rChars[2] = (char) (rChars[23] ^ 0);
    rChars[4] = (char) (rChars[62] ^ 0x73);
    rChars[7] = (char) (rChars[2] ^ 0);
    rChars[56] = (char) (rChars[48] ^ 0);
    rChars[40] = (char) (rChars[10] ^ 0x71);
    rChars[59] = (char) (rChars[4] ^ 0x75);
    rChars[11] = (char) (rChars[61] ^ 5);
    rChars[9] = (char) (rChars[55] ^ 2);
    rChars[14] = (char) (rChars[24] ^ 0x76);
    rChars[27] = (char) (rChars[54] ^ 5);
    rChars[50] = (char) (rChars[45] ^ 7);
    rChars[22] = (char) (rChars[55] ^ 0x74);
    rChars[34] = (char) (rChars[50] ^ 7);
    rChars[1] = (char) (rChars[50] ^ 4);
    rChars[58] = (char) (rChars[34] ^ 0x73);
    rChars[38] = (char) (rChars[5] ^ 7);
    rChars[18] = (char) (rChars[62] ^ 0x73);
    rChars[36] = (char) (rChars[58] ^ 0x70);
    rChars[13] = (char) (rChars[27] ^ 0x76);
    rChars[15] = (char) (rChars[32] ^ 0x72);
    rChars[49] = (char) (rChars[52] ^ 0x70);
    rChars[26] = (char) (rChars[34] ^ 3);
    rChars[3] = (char) (rChars[28] ^ 0);
    rChars[31] = (char) (rChars[22] ^ 0);
    rChars[53] = (char) (rChars[56] ^ 7);
    rChars[63] = (char) (rChars[7] ^ 0x77);
    rChars[60] = (char) (rChars[55] ^ 0);
    rChars[6] = (char) (rChars[61] ^ 0x73);
    rChars[25] = (char) (rChars[51] ^ 0x7f);
    rChars[44] = (char) (rChars[18] ^ 0x7f);
    // Fourth of the four positional values handed to ECCurve.Fp.
    BigInteger pointR = CryptoFactory.parseBigInteger(new String(rChars).intern());
    // ECCurve.Fp takes its arguments by position, and the first five are all BigInteger. Swapping
    // any two still compiles but describes a different curve, so the order pointP, pointA, pointB,
    // pointR, 1 must match the constructor.
    ECCurve.Fp spec = new ECCurve.Fp(pointP, pointA, pointB, pointR, BigInteger.valueOf(1l), true);
    // The spec stays local, so configureCurve is the only code that sees this exact instance. Any
    // exception it throws, like those from the four parseBigInteger calls, is not caught and
    // leaves createCurve without a result.
    return CryptoFactory.configureCurve(spec);
  }
}
