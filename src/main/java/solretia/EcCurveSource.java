/*
 * Builds a curve over a prime field and a point on it from constant text held in the code, for a
 * LazyProvider subclass. createCurve fills four character arrays one after another, parses each
 * into a BigInteger through CryptoFactory.parseBigInteger, adds a cofactor set in code, and passes
 * the resulting ECCurve.Fp to CryptoFactory.configureCurve. createKeyHolder does not call
 * createCurve itself: it takes its curve from the inherited getConfig, decodes a point against it
 * from a fifth filled array, and wraps curve, point, order and cofactor in an EcKeyHolder. No
 * fields are shared between the two methods.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Supplies a fixed curve and base point to LazyProvider. Both are rebuilt from encoded text on
 * every call to createCurve or createKeyHolder, with no caching in this class.
 */
public final class EcCurveSource extends LazyProvider {

  /**
   * Produces the key holder in three steps: obtain the curve, rebuild the point text in a local
   * array, and decode that text against the same curve. Because the curve is fetched once and
   * reused for decoding and for the holder, the point and the curve stored in the EcKeyHolder come
   * from one instance.
   */
  @Override
  public EcKeyHolder createKeyHolder() {
    // The curve comes from getConfig rather than from a direct createCurve call in this method, so
    // whatever getConfig returns decides the curve the point is decoded on.
    var curve = getConfig();
    // Encoded string assembled character by character.
    char[] pointChars = new char[114];
    pointChars[7] = (char) (0x25a7 ^ 0x259e);
    // Chained example: slot 24 is slot 7 XOR 0x7b, slot 79 is slot 24 XOR 0x7a, and slot 96 is
    // slot 79 XOR 1. Changing the seed on the line above therefore shifts slots 7, 24, 79, 96 and
    // every slot derived from them further down.
    pointChars[24] = (char) (pointChars[7] ^ 0x7b);
    pointChars[79] = (char) (pointChars[24] ^ 0x7a);
    pointChars[110] = (char) (pointChars[24] ^ 0x72);
    pointChars[8] = (char) (pointChars[7] ^ 0x78);
    pointChars[35] = (char) (pointChars[7] ^ 0x7c);
    pointChars[96] = (char) (pointChars[79] ^ 1);
    pointChars[20] = (char) (pointChars[24] ^ 0x72);
    pointChars[88] = (char) (pointChars[20] ^ 2);
    // XOR with 0 copies the source unchanged, so slots 60 and 8 always hold the same character.
    pointChars[60] = (char) (pointChars[8] ^ 0);
    pointChars[91] = (char) (pointChars[96] ^ 0xc);
    pointChars[41] = (char) (pointChars[8] ^ 0x76);
    pointChars[56] = (char) (pointChars[20] ^ 7);
    pointChars[49] = (char) (pointChars[88] ^ 0x76);
    pointChars[45] = (char) (pointChars[7] ^ 0x7c);
    pointChars[9] = (char) (pointChars[56] ^ 0x73);
    pointChars[25] = (char) (pointChars[91] ^ 7);
    pointChars[4] = (char) (pointChars[79] ^ 1);
    pointChars[0] = (char) (pointChars[88] ^ 2);
    pointChars[11] = (char) (pointChars[60] ^ 2);
    pointChars[51] = (char) (pointChars[41] ^ 0x72);
    pointChars[44] = (char) (pointChars[0] ^ 1);
    pointChars[48] = (char) (pointChars[11] ^ 5);
    pointChars[83] = (char) (pointChars[41] ^ 0x72);
    pointChars[97] = (char) (pointChars[91] ^ 0xc);
    pointChars[57] = (char) (pointChars[44] ^ 0x75);
    pointChars[89] = (char) (pointChars[91] ^ 1);
    pointChars[81] = (char) (pointChars[8] ^ 4);
    pointChars[76] = (char) (pointChars[56] ^ 0x74);
    pointChars[66] = (char) (pointChars[56] ^ 0);
    pointChars[50] = (char) (pointChars[96] ^ 0x7c);
    pointChars[75] = (char) (pointChars[48] ^ 0x72);
    pointChars[40] = (char) (pointChars[51] ^ 0x74);
    pointChars[73] = (char) (pointChars[96] ^ 0x7f);
    pointChars[47] = (char) (pointChars[97] ^ 0x7c);
    pointChars[72] = (char) (pointChars[11] ^ 0x75);
    pointChars[111] = (char) (pointChars[75] ^ 6);
    pointChars[62] = (char) (pointChars[40] ^ 4);
    pointChars[84] = (char) (pointChars[75] ^ 0x77);
    pointChars[52] = (char) (pointChars[0] ^ 1);
    pointChars[32] = (char) (pointChars[91] ^ 0xd);
    pointChars[104] = (char) (pointChars[91] ^ 0x71);
    pointChars[63] = (char) (pointChars[84] ^ 0x75);
    pointChars[98] = (char) (pointChars[75] ^ 0x77);
    pointChars[37] = (char) (pointChars[62] ^ 0x76);
    pointChars[59] = (char) (pointChars[98] ^ 0x7b);
    pointChars[102] = (char) (pointChars[57] ^ 2);
    pointChars[61] = (char) (pointChars[35] ^ 4);
    pointChars[90] = (char) (pointChars[63] ^ 5);
    pointChars[82] = (char) (pointChars[60] ^ 0x75);
    pointChars[112] = (char) (pointChars[61] ^ 2);
    pointChars[86] = (char) (pointChars[50] ^ 4);
    pointChars[10] = (char) (pointChars[60] ^ 0x73);
    pointChars[78] = (char) (pointChars[104] ^ 6);
    pointChars[6] = (char) (pointChars[62] ^ 7);
    pointChars[54] = (char) (pointChars[104] ^ 7);
    pointChars[26] = (char) (pointChars[41] ^ 0x76);
    pointChars[93] = (char) (pointChars[112] ^ 1);
    pointChars[23] = (char) (pointChars[61] ^ 0x72);
    pointChars[34] = (char) (pointChars[54] ^ 0x7a);
    pointChars[2] = (char) (pointChars[75] ^ 4);
    pointChars[106] = (char) (pointChars[11] ^ 0x74);
    pointChars[92] = (char) (pointChars[57] ^ 0x70);
    pointChars[15] = (char) (pointChars[45] ^ 6);
    pointChars[80] = (char) (pointChars[57] ^ 0x7d);
    pointChars[28] = (char) (pointChars[26] ^ 0x76);
    pointChars[71] = (char) (pointChars[76] ^ 0x71);
    pointChars[1] = (char) (pointChars[102] ^ 0x72);
    pointChars[101] = (char) (pointChars[79] ^ 0xb);
    pointChars[55] = (char) (pointChars[106] ^ 7);
    pointChars[14] = (char) (pointChars[11] ^ 0x76);
    pointChars[74] = (char) (pointChars[63] ^ 4);
    pointChars[58] = (char) (pointChars[102] ^ 0x73);
    pointChars[64] = (char) (pointChars[34] ^ 0x7f);
    pointChars[68] = (char) (pointChars[55] ^ 0x73);
    pointChars[108] = (char) (pointChars[34] ^ 8);
    pointChars[77] = (char) (pointChars[48] ^ 0x70);
    pointChars[16] = (char) (pointChars[84] ^ 5);
    pointChars[53] = (char) (pointChars[2] ^ 2);
    pointChars[69] = (char) (pointChars[96] ^ 9);
    pointChars[17] = (char) (pointChars[98] ^ 0x77);
    pointChars[46] = (char) (pointChars[4] ^ 0xf);
    pointChars[107] = (char) (pointChars[7] ^ 0xf);
    pointChars[29] = (char) (pointChars[71] ^ 0x76);
    pointChars[21] = (char) (pointChars[104] ^ 0x7c);
    pointChars[65] = (char) (pointChars[8] ^ 0x76);
    pointChars[103] = (char) (pointChars[62] ^ 3);
    pointChars[109] = (char) (pointChars[82] ^ 0);
    pointChars[5] = (char) (pointChars[58] ^ 5);
    pointChars[12] = (char) (pointChars[15] ^ 0x74);
    pointChars[67] = (char) (pointChars[106] ^ 5);
    pointChars[33] = (char) (pointChars[8] ^ 2);
    pointChars[87] = (char) (pointChars[103] ^ 0x75);
    pointChars[38] = (char) (pointChars[54] ^ 6);
    pointChars[85] = (char) (pointChars[29] ^ 0);
    pointChars[27] = (char) (pointChars[28] ^ 0xf);
    pointChars[95] = (char) (pointChars[64] ^ 3);
    pointChars[113] = (char) (pointChars[66] ^ 0x73);
    pointChars[22] = (char) (pointChars[86] ^ 0x73);
    pointChars[39] = (char) (pointChars[51] ^ 0x76);
    pointChars[3] = (char) (pointChars[45] ^ 1);
    pointChars[31] = (char) (pointChars[63] ^ 0);
    pointChars[30] = (char) (pointChars[20] ^ 0x73);
    pointChars[105] = (char) (pointChars[2] ^ 3);
    pointChars[70] = (char) (pointChars[73] ^ 0x71);
    pointChars[13] = (char) (pointChars[25] ^ 0x77);
    pointChars[36] = (char) (pointChars[44] ^ 5);
    pointChars[99] = (char) (pointChars[14] ^ 0x74);
    pointChars[43] = (char) (pointChars[80] ^ 0x7a);
    pointChars[19] = (char) (pointChars[77] ^ 2);
    pointChars[94] = (char) (pointChars[83] ^ 0x7c);
    pointChars[42] = (char) (pointChars[70] ^ 3);
    pointChars[100] = (char) (pointChars[45] ^ 4);
    pointChars[18] = (char) (pointChars[14] ^ 6);
    // new String copies the filled array, and intern() returns the JVM's pooled instance, so
    // repeated calls pass decodeKeyHandle the same String object. The curve is passed along with
    // the text, so the point returned is tied to that curve.
    var point = CryptoFactory.decodeKeyHandle(curve, new String(pointChars).intern());
    // Order and cofactor are read back from the curve instead of being repeated here, so the
    // holder carries the values the curve was actually built with and cannot drift from them if
    // createCurve changes.
    return new EcKeyHolder(curve, point, curve.getOrder(), curve.getCofactor(), null);
  }

  /**
   * Builds the curve from four parsed values, n, p, a and b in that order, plus a cofactor of 1.
   * Each 56-char array is filled, turned into a String and parsed before the next array is
   * started. No value is used until all four exist, and only the final ECCurve.Fp construction
   * decides which value plays which role.
   */
  @Override
  public ECCurve createCurve() {
    // Encoded strings assembled character by character.
    char[] nChars = new char[56];
    // Same scheme as the point text: this seed comes from two literals, and each later line in
    // this block XORs an earlier nChars slot with a constant. As a result, the block's order of
    // lines matters and no other array feeds into n.
    nChars[15] = (char) (0x11da ^ 0x11ec);
    nChars[4] = (char) (nChars[15] ^ 5);
    nChars[51] = (char) (nChars[15] ^ 1);
    nChars[7] = (char) (nChars[15] ^ 0x77);
    nChars[52] = (char) (nChars[7] ^ 0x78);
    nChars[20] = (char) (nChars[7] ^ 0x72);
    nChars[24] = (char) (nChars[4] ^ 4);
    nChars[2] = (char) (nChars[51] ^ 0x74);
    nChars[19] = (char) (nChars[7] ^ 0x79);
    nChars[40] = (char) (nChars[20] ^ 5);
    nChars[29] = (char) (nChars[52] ^ 0x7b);
    nChars[1] = (char) (nChars[40] ^ 1);
    nChars[13] = (char) (nChars[7] ^ 0x77);
    // Slot 35 is slot 51 XOR 1, and slot 51 is itself slot 15 XOR 1, so slots 35 and 15 end up
    // equal (x ^ 1 ^ 1 == x).
    nChars[35] = (char) (nChars[51] ^ 1);
    nChars[47] = (char) (nChars[52] ^ 0xa);
    nChars[41] = (char) (nChars[19] ^ 0x7c);
    nChars[31] = (char) (nChars[1] ^ 0xf);
    nChars[0] = (char) (nChars[19] ^ 0x7c);
    nChars[28] = (char) (nChars[7] ^ 7);
    nChars[45] = (char) (nChars[15] ^ 0x75);
    nChars[39] = (char) (nChars[45] ^ 1);
    nChars[46] = (char) (nChars[2] ^ 2);
    nChars[33] = (char) (nChars[20] ^ 2);
    nChars[12] = (char) (nChars[29] ^ 0x74);
    nChars[3] = (char) (nChars[19] ^ 9);
    nChars[55] = (char) (nChars[41] ^ 2);
    nChars[27] = (char) (nChars[24] ^ 7);
    nChars[21] = (char) (nChars[13] ^ 6);
    nChars[17] = (char) (nChars[1] ^ 0x76);
    nChars[16] = (char) (nChars[55] ^ 0x74);
    nChars[5] = (char) (nChars[51] ^ 3);
    nChars[38] = (char) (nChars[17] ^ 0x75);
    nChars[42] = (char) (nChars[13] ^ 0x72);
    nChars[44] = (char) (nChars[27] ^ 0x72);
    nChars[25] = (char) (nChars[29] ^ 0x77);
    nChars[26] = (char) (nChars[2] ^ 7);
    nChars[8] = (char) (nChars[45] ^ 0x71);
    nChars[36] = (char) (nChars[40] ^ 0x74);
    nChars[37] = (char) (nChars[24] ^ 0x74);
    nChars[14] = (char) (nChars[8] ^ 0xa);
    nChars[30] = (char) (nChars[1] ^ 0xe);
    nChars[9] = (char) (nChars[0] ^ 0x72);
    nChars[18] = (char) (nChars[21] ^ 1);
    nChars[23] = (char) (nChars[13] ^ 3);
    nChars[43] = (char) (nChars[15] ^ 0x73);
    nChars[10] = (char) (nChars[25] ^ 1);
    nChars[11] = (char) (nChars[42] ^ 0x77);
    nChars[53] = (char) (nChars[11] ^ 0);
    nChars[34] = (char) (nChars[2] ^ 0x72);
    nChars[32] = (char) (nChars[34] ^ 0x75);
    nChars[49] = (char) (nChars[14] ^ 0xd);
    nChars[48] = (char) (nChars[11] ^ 0x72);
    nChars[50] = (char) (nChars[15] ^ 0x77);
    nChars[6] = (char) (nChars[12] ^ 0x77);
    nChars[54] = (char) (nChars[9] ^ 0xf);
    nChars[22] = (char) (nChars[17] ^ 0x73);
    // n is built first but is passed fourth to ECCurve.Fp, where it is the group order that
    // createKeyHolder later reads back through getOrder.
    BigInteger n = CryptoFactory.parseBigInteger(new String(nChars).intern());
    // The cofactor is fixed in code rather than parsed. Since the point count equals h times n, h
    // = 1 means the point count of the curve is n itself.
    BigInteger h = BigInteger.valueOf(1L);
    char[] pChars = new char[56];
    // pChars follows the same seed-then-chain pattern with its own seed. The value parsed from it
    // becomes the first constructor argument, the prime that defines the field.
    pChars[9] = (char) (0x3df6 ^ 0x3dc0);
    pChars[8] = (char) (pChars[9] ^ 4);
    pChars[12] = (char) (pChars[8] ^ 4);
    pChars[2] = (char) (pChars[9] ^ 0x75);
    pChars[31] = (char) (pChars[8] ^ 5);
    pChars[21] = (char) (pChars[8] ^ 2);
    pChars[37] = (char) (pChars[31] ^ 0);
    pChars[5] = (char) (pChars[8] ^ 6);
    pChars[29] = (char) (pChars[31] ^ 0);
    pChars[10] = (char) (pChars[37] ^ 3);
    pChars[30] = (char) (pChars[21] ^ 8);
    pChars[45] = (char) (pChars[10] ^ 0xd);
    pChars[17] = (char) (pChars[9] ^ 0x77);
    pChars[47] = (char) (pChars[12] ^ 3);
    pChars[27] = (char) (pChars[29] ^ 6);
    pChars[35] = (char) (pChars[30] ^ 0x7e);
    pChars[51] = (char) (pChars[12] ^ 0xe);
    pChars[48] = (char) (pChars[29] ^ 0);
    pChars[55] = (char) (pChars[48] ^ 0x71);
    pChars[53] = (char) (pChars[31] ^ 7);
    pChars[26] = (char) (pChars[27] ^ 0x75);
    pChars[13] = (char) (pChars[26] ^ 0x72);
    pChars[38] = (char) (pChars[53] ^ 5);
    pChars[40] = (char) (pChars[8] ^ 0xb);
    pChars[39] = (char) (pChars[45] ^ 0xe);
    pChars[34] = (char) (pChars[53] ^ 9);
    pChars[28] = (char) (pChars[17] ^ 5);
    pChars[24] = (char) (pChars[30] ^ 0xf);
    pChars[7] = (char) (pChars[12] ^ 0x77);
    pChars[16] = (char) (pChars[17] ^ 0x73);
    pChars[43] = (char) (pChars[30] ^ 0x79);
    pChars[52] = (char) (pChars[27] ^ 0x72);
    pChars[49] = (char) (pChars[51] ^ 0x7d);
    pChars[42] = (char) (pChars[52] ^ 7);
    pChars[32] = (char) (pChars[16] ^ 0x70);
    pChars[25] = (char) (pChars[2] ^ 0x76);
    pChars[1] = (char) (pChars[2] ^ 0x74);
    pChars[15] = (char) (pChars[47] ^ 3);
    pChars[23] = (char) (pChars[28] ^ 0x71);
    pChars[44] = (char) (pChars[24] ^ 0xf);
    pChars[36] = (char) (pChars[29] ^ 7);
    pChars[18] = (char) (pChars[30] ^ 9);
    pChars[50] = (char) (pChars[43] ^ 2);
    pChars[41] = (char) (pChars[44] ^ 0xf);
    pChars[14] = (char) (pChars[7] ^ 0x79);
    pChars[11] = (char) (pChars[52] ^ 0x70);
    pChars[3] = (char) (pChars[55] ^ 0x77);
    pChars[54] = (char) (pChars[14] ^ 0x7e);
    pChars[6] = (char) (pChars[32] ^ 3);
    pChars[4] = (char) (pChars[27] ^ 2);
    pChars[46] = (char) (pChars[52] ^ 5);
    pChars[33] = (char) (pChars[16] ^ 2);
    pChars[20] = (char) (pChars[3] ^ 2);
    pChars[22] = (char) (pChars[14] ^ 0xa);
    pChars[0] = (char) (pChars[28] ^ 0);
    pChars[19] = (char) (pChars[16] ^ 0xa);
    // p is the last value each later constructor argument depends on only positionally. a and b
    // are parsed independently of it, so the code checks no relation between them.
    BigInteger p = CryptoFactory.parseBigInteger(new String(pChars).intern());
    char[] aChars = new char[56];
    // Both literals are negative ints with equal ffff high halves, which cancel under XOR. The
    // (char) cast keeps only the low 16 bits anyway, so only the lower halves of the two literals
    // shape the seed.
    aChars[29] = (char) (0xffff9b83 ^ 0xffff9bc1);
    aChars[34] = (char) (aChars[29] ^ 0x73);
    aChars[5] = (char) (aChars[34] ^ 7);
    aChars[32] = (char) (aChars[29] ^ 0x76);
    aChars[46] = (char) (aChars[34] ^ 4);
    aChars[36] = (char) (aChars[5] ^ 4);
    aChars[26] = (char) (aChars[32] ^ 1);
    // XOR with 0 makes slot 30 a copy of slot 26.
    aChars[30] = (char) (aChars[26] ^ 0);
    aChars[20] = (char) (aChars[30] ^ 5);
    aChars[17] = (char) (aChars[20] ^ 9);
    aChars[28] = (char) (aChars[29] ^ 0x72);
    aChars[44] = (char) (aChars[32] ^ 6);
    aChars[19] = (char) (aChars[32] ^ 0xc);
    aChars[27] = (char) (aChars[36] ^ 1);
    aChars[14] = (char) (aChars[28] ^ 1);
    aChars[53] = (char) (aChars[34] ^ 0x77);
    aChars[1] = (char) (aChars[27] ^ 0xb);
    aChars[43] = (char) (aChars[27] ^ 7);
    aChars[18] = (char) (aChars[20] ^ 9);
    aChars[11] = (char) (aChars[26] ^ 0x70);
    aChars[35] = (char) (aChars[5] ^ 0xe);
    aChars[3] = (char) (aChars[27] ^ 6);
    aChars[21] = (char) (aChars[17] ^ 0xa);
    aChars[47] = (char) (aChars[36] ^ 0xb);
    aChars[8] = (char) (aChars[46] ^ 0x74);
    aChars[41] = (char) (aChars[17] ^ 9);
    aChars[50] = (char) (aChars[18] ^ 0x7d);
    aChars[55] = (char) (aChars[21] ^ 0);
    aChars[0] = (char) (aChars[20] ^ 6);
    aChars[2] = (char) (aChars[19] ^ 0x79);
    aChars[38] = (char) (aChars[46] ^ 0x71);
    aChars[42] = (char) (aChars[50] ^ 0x74);
    aChars[25] = (char) (aChars[29] ^ 0x73);
    aChars[6] = (char) (aChars[47] ^ 0xb);
    aChars[13] = (char) (aChars[46] ^ 0x76);
    aChars[49] = (char) (aChars[11] ^ 4);
    aChars[39] = (char) (aChars[8] ^ 0x79);
    aChars[23] = (char) (aChars[20] ^ 6);
    aChars[48] = (char) (aChars[17] ^ 0x7a);
    aChars[51] = (char) (aChars[26] ^ 7);
    aChars[12] = (char) (aChars[49] ^ 0x77);
    aChars[15] = (char) (aChars[29] ^ 1);
    aChars[37] = (char) (aChars[27] ^ 0x72);
    aChars[22] = (char) (aChars[1] ^ 0x79);
    aChars[24] = (char) (aChars[13] ^ 0);
    aChars[40] = (char) (aChars[37] ^ 3);
    aChars[45] = (char) (aChars[22] ^ 0);
    aChars[10] = (char) (aChars[39] ^ 0x7b);
    aChars[4] = (char) (aChars[10] ^ 6);
    aChars[33] = (char) (aChars[48] ^ 6);
    aChars[16] = (char) (aChars[40] ^ 0x70);
    aChars[54] = (char) (aChars[29] ^ 0x76);
    aChars[31] = (char) (aChars[53] ^ 0x77);
    aChars[9] = (char) (aChars[20] ^ 9);
    aChars[7] = (char) (aChars[49] ^ 2);
    aChars[52] = (char) (aChars[37] ^ 0x78);
    // a becomes the second constructor argument. Like n and p, it is derived only from its own
    // array, so editing aChars cannot affect the other values.
    BigInteger a = CryptoFactory.parseBigInteger(new String(aChars).intern());
    char[] bChars = new char[56];
    // As with aChars, the high ffff halves of these negative literals cancel, and the (char) cast
    // keeps the low 16 bits that set the seed.
    bChars[30] = (char) (0xfffff28e ^ 0xfffff2cb);
    bChars[29] = (char) (bChars[30] ^ 0x7c);
    bChars[32] = (char) (bChars[29] ^ 0xa);
    bChars[13] = (char) (bChars[30] ^ 0x74);
    bChars[5] = (char) (bChars[32] ^ 5);
    bChars[11] = (char) (bChars[30] ^ 0x71);
    // Slot 27 copies slot 32 through XOR with 0. Slot 54 is then slot 27 XOR 3, so it also depends
    // only on slot 32.
    bChars[27] = (char) (bChars[32] ^ 0);
    bChars[54] = (char) (bChars[27] ^ 3);
    bChars[14] = (char) (bChars[30] ^ 0x76);
    bChars[40] = (char) (bChars[14] ^ 5);
    bChars[21] = (char) (bChars[5] ^ 5);
    bChars[17] = (char) (bChars[29] ^ 0xe);
    bChars[44] = (char) (bChars[32] ^ 0x71);
    bChars[3] = (char) (bChars[27] ^ 3);
    bChars[55] = (char) (bChars[44] ^ 0);
    bChars[23] = (char) (bChars[55] ^ 0x73);
    bChars[7] = (char) (bChars[23] ^ 0x72);
    bChars[49] = (char) (bChars[7] ^ 0x7b);
    bChars[42] = (char) (bChars[7] ^ 7);
    bChars[9] = (char) (bChars[29] ^ 0x7f);
    bChars[6] = (char) (bChars[7] ^ 0x70);
    bChars[41] = (char) (bChars[9] ^ 0x70);
    bChars[35] = (char) (bChars[49] ^ 9);
    bChars[0] = (char) (bChars[9] ^ 0x74);
    bChars[52] = (char) (bChars[7] ^ 0x77);
    bChars[19] = (char) (bChars[23] ^ 6);
    bChars[20] = (char) (bChars[9] ^ 0x77);
    bChars[24] = (char) (bChars[9] ^ 7);
    bChars[18] = (char) (bChars[24] ^ 0x71);
    bChars[51] = (char) (bChars[11] ^ 0x77);
    bChars[43] = (char) (bChars[6] ^ 0x71);
    bChars[4] = (char) (bChars[32] ^ 0x75);
    bChars[45] = (char) (bChars[18] ^ 3);
    bChars[25] = (char) (bChars[49] ^ 1);
    bChars[10] = (char) (bChars[49] ^ 0x7d);
    bChars[50] = (char) (bChars[21] ^ 5);
    bChars[47] = (char) (bChars[21] ^ 1);
    bChars[48] = (char) (bChars[20] ^ 2);
    bChars[16] = (char) (bChars[49] ^ 0);
    bChars[8] = (char) (bChars[21] ^ 0x70);
    bChars[39] = (char) (bChars[48] ^ 1);
    bChars[38] = (char) (bChars[25] ^ 0x7d);
    bChars[15] = (char) (bChars[50] ^ 0xe);
    bChars[31] = (char) (bChars[47] ^ 1);
    bChars[2] = (char) (bChars[17] ^ 0xf);
    bChars[28] = (char) (bChars[38] ^ 0x72);
    bChars[26] = (char) (bChars[49] ^ 0xa);
    bChars[36] = (char) (bChars[48] ^ 0);
    bChars[46] = (char) (bChars[0] ^ 5);
    bChars[37] = (char) (bChars[31] ^ 6);
    bChars[1] = (char) (bChars[35] ^ 4);
    bChars[33] = (char) (bChars[29] ^ 0x7c);
    bChars[53] = (char) (bChars[44] ^ 0x72);
    bChars[22] = (char) (bChars[37] ^ 0x77);
    bChars[12] = (char) (bChars[1] ^ 1);
    bChars[34] = (char) (bChars[1] ^ 7);
    // b is the last value parsed, and it must be ready before the ECCurve.Fp below is built.
    BigInteger b = CryptoFactory.parseBigInteger(new String(bChars).intern());
    // ECCurve.Fp takes p, a, b, n, h by position, and all five are BigInteger. The compiler cannot
    // catch a swapped pair, so the order here must match the constructor and not the order in
    // which the values were built above.
    return CryptoFactory.configureCurve(new ECCurve.Fp(p, a, b, n, h, true));
  }
}
