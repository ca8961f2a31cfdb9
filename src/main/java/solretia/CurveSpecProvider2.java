/*
 * Supplies an elliptic curve over a prime field and a key holder for it, with every number fixed
 * in the code rather than read from input. createCurve rebuilds three 64-character texts and one
 * 4-character text, each by its own chain of XORs. It parses each text with
 * CryptoFactory.parseBigInteger, hands the values to BouncyCastle's ECCurve.Fp, and passes the new
 * curve through CryptoFactory.configureCurve. createKeyHolder takes a curve from the inherited
 * getConfig and rebuilds a further 64-character text the same way. It then pairs that parsed value
 * with BigIntegerConstants.ZERO in a key handle. The class has no fields of its own, and both
 * methods recompute their texts on every call.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Builds the key holder and the curve from fixed numbers that are assembled as text one character
 * at a time and then parsed with CryptoFactory.parseBigInteger.
 */
public final class CurveSpecProvider2 extends LazyProvider {
  /**
   * Builds the holder around the curve returned by getConfig, not around a fresh createCurve call.
   * The order and cofactor stored in the holder are therefore whatever that curve reports, and the
   * handle and the holder are built on the same curve object.
   */
  @Override
  public EcKeyHolder createKeyHolder() {
    ECCurve curve = getConfig();
    // Stays ZERO throughout. It is only passed as the second argument of createKeyHandle, ahead of
    // the parsed value.
    BigInteger bigInteger = BigIntegerConstants.ZERO;
    // Each slot here is written once, and each right-hand side reads a slot written by an earlier
    // statement, so the statements cannot be freely reordered. A slot read before it is written
    // still holds the char value 0, and that would silently change the text that gets parsed.
    char[] chars = new char[64];
    // The seed is the XOR of two int literals whose upper 16 bits match, so those bits cancel. The
    // (char) cast would keep only the low 16 bits anyway. Every later slot is some earlier slot
    // XORed with a small constant.
    chars[3] = (char) (0xffff9b1c ^ 0xffff9b5f);
    chars[1] = (char) (chars[3] ^ 0x72);
    chars[0] = (char) (chars[1] ^ 5);
    chars[5] = (char) (chars[3] ^ 0x76);
    // XOR with 0 copies a slot unchanged, so chars[11] always equals chars[1]. The same holds for
    // the other "^ 0" lines, such as chars[14] with chars[22].
    chars[11] = (char) (chars[1] ^ 0);
    chars[33] = (char) (chars[11] ^ 0x75);
    chars[54] = (char) (chars[33] ^ 0x74);
    chars[58] = (char) (chars[0] ^ 0x76);
    chars[2] = (char) (chars[54] ^ 0x75);
    chars[22] = (char) (chars[11] ^ 9);
    chars[55] = (char) (chars[0] ^ 0x70);
    chars[43] = (char) (chars[54] ^ 4);
    chars[47] = (char) (chars[3] ^ 5);
    chars[52] = (char) (chars[47] ^ 0x73);
    chars[53] = (char) (chars[58] ^ 0x77);
    chars[23] = (char) (chars[43] ^ 7);
    chars[32] = (char) (chars[23] ^ 7);
    chars[41] = (char) (chars[0] ^ 0);
    chars[30] = (char) (chars[23] ^ 0x76);
    chars[50] = (char) (chars[2] ^ 0x73);
    chars[4] = (char) (chars[11] ^ 0x74);
    chars[9] = (char) (chars[3] ^ 0x70);
    chars[6] = (char) (chars[43] ^ 1);
    chars[18] = (char) (chars[3] ^ 1);
    chars[36] = (char) (chars[1] ^ 0x72);
    chars[27] = (char) (chars[0] ^ 0xc);
    chars[35] = (char) (chars[18] ^ 6);
    chars[31] = (char) (chars[50] ^ 0x73);
    chars[44] = (char) (chars[30] ^ 0x74);
    chars[10] = (char) (chars[0] ^ 3);
    chars[29] = (char) (chars[44] ^ 1);
    chars[48] = (char) (chars[47] ^ 0x75);
    chars[51] = (char) (chars[10] ^ 0x72);
    chars[19] = (char) (chars[41] ^ 0x72);
    chars[13] = (char) (chars[19] ^ 7);
    chars[8] = (char) (chars[58] ^ 0x76);
    chars[34] = (char) (chars[11] ^ 5);
    chars[60] = (char) (chars[58] ^ 0);
    chars[14] = (char) (chars[22] ^ 0);
    chars[63] = (char) (chars[29] ^ 7);
    chars[15] = (char) (chars[58] ^ 1);
    chars[16] = (char) (chars[58] ^ 0x71);
    chars[56] = (char) (chars[13] ^ 7);
    chars[45] = (char) (chars[4] ^ 4);
    chars[7] = (char) (chars[4] ^ 0x72);
    chars[20] = (char) (chars[23] ^ 0);
    chars[12] = (char) (chars[3] ^ 0x72);
    chars[61] = (char) (chars[48] ^ 0x71);
    chars[37] = (char) (chars[48] ^ 7);
    chars[39] = (char) (chars[12] ^ 1);
    chars[21] = (char) (chars[12] ^ 6);
    chars[24] = (char) (chars[50] ^ 0x75);
    chars[46] = (char) (chars[0] ^ 0xc);
    chars[40] = (char) (chars[48] ^ 0x77);
    chars[49] = (char) (chars[46] ^ 0xe);
    chars[38] = (char) (chars[3] ^ 0x77);
    chars[42] = (char) (chars[41] ^ 2);
    chars[62] = (char) (chars[3] ^ 0x75);
    chars[57] = (char) (chars[53] ^ 0x71);
    chars[28] = (char) (chars[12] ^ 0x72);
    chars[25] = (char) (chars[31] ^ 1);
    chars[59] = (char) (chars[2] ^ 0x76);
    chars[26] = (char) (chars[21] ^ 7);
    chars[17] = (char) (chars[28] ^ 0);
    // intern() returns the pooled instance for this text, so repeated calls share one String
    // object. The parsed value becomes the third argument of createKeyHandle.
    BigInteger parsedValue = CryptoFactory.parseBigInteger(new String(chars).intern());
    // The holder receives the same curve used for the handle, that curve's getOrder() and
    // getCofactor(), and null as its fifth argument.
    return new EcKeyHolder(curve, CryptoFactory.createKeyHandle(curve, bigInteger, parsedValue), curve.getOrder(), curve.getCofactor(), null);
  }

  /**
   * Builds four BigIntegers one after another. Each text has its own array and its own seed, and
   * no chain reads from another array, so one value can be changed without disturbing the other
   * three.
   */
  @Override
  public ECCurve createCurve() {
    // Uses the same scheme as createKeyHolder: one seeded slot, then each slot XORed from a slot
    // written earlier. The parsed result is the first ECCurve.Fp argument, which in BouncyCastle
    // is the field modulus q.
    char[] chars = new char[64];
    chars[19] = (char) (0x177a ^ 0x173f);
    chars[60] = (char) (chars[19] ^ 0x72);
    chars[10] = (char) (chars[19] ^ 0x7d);
    chars[24] = (char) (chars[10] ^ 0xe);
    chars[14] = (char) (chars[10] ^ 8);
    chars[31] = (char) (chars[60] ^ 0x76);
    chars[41] = (char) (chars[31] ^ 0x79);
    chars[58] = (char) (chars[41] ^ 0xa);
    chars[13] = (char) (chars[58] ^ 3);
    chars[35] = (char) (chars[41] ^ 0xc);
    chars[15] = (char) (chars[10] ^ 0xf);
    chars[12] = (char) (chars[10] ^ 0);
    chars[9] = (char) (chars[35] ^ 0x75);
    chars[62] = (char) (chars[19] ^ 0x7c);
    chars[40] = (char) (chars[58] ^ 5);
    chars[61] = (char) (chars[12] ^ 0xd);
    chars[38] = (char) (chars[61] ^ 0xd);
    chars[30] = (char) (chars[19] ^ 4);
    chars[50] = (char) (chars[14] ^ 9);
    chars[63] = (char) (chars[40] ^ 0x75);
    chars[11] = (char) (chars[35] ^ 1);
    chars[53] = (char) (chars[40] ^ 0);
    chars[26] = (char) (chars[50] ^ 0xd);
    chars[25] = (char) (chars[60] ^ 0x75);
    chars[16] = (char) (chars[61] ^ 0x74);
    chars[21] = (char) (chars[13] ^ 9);
    chars[6] = (char) (chars[58] ^ 7);
    chars[59] = (char) (chars[25] ^ 6);
    chars[44] = (char) (chars[14] ^ 5);
    chars[48] = (char) (chars[59] ^ 0x73);
    chars[46] = (char) (chars[21] ^ 0x7c);
    chars[1] = (char) (chars[48] ^ 0x75);
    chars[5] = (char) (chars[53] ^ 7);
    chars[0] = (char) (chars[60] ^ 0xe);
    chars[34] = (char) (chars[46] ^ 0x7c);
    chars[22] = (char) (chars[58] ^ 7);
    chars[37] = (char) (chars[40] ^ 0x72);
    chars[20] = (char) (chars[14] ^ 0x73);
    chars[28] = (char) (chars[38] ^ 0x7b);
    chars[18] = (char) (chars[20] ^ 0x72);
    chars[54] = (char) (chars[6] ^ 0x77);
    chars[33] = (char) (chars[53] ^ 0x71);
    chars[43] = (char) (chars[59] ^ 0x74);
    chars[2] = (char) (chars[26] ^ 0xd);
    chars[8] = (char) (chars[22] ^ 0);
    chars[3] = (char) (chars[14] ^ 0x76);
    chars[55] = (char) (chars[13] ^ 8);
    chars[29] = (char) (chars[3] ^ 0x7e);
    chars[39] = (char) (chars[22] ^ 3);
    chars[32] = (char) (chars[22] ^ 0x76);
    chars[57] = (char) (chars[61] ^ 7);
    chars[49] = (char) (chars[39] ^ 0xf);
    chars[23] = (char) (chars[33] ^ 3);
    chars[42] = (char) (chars[32] ^ 0x7a);
    chars[17] = (char) (chars[42] ^ 0x7b);
    chars[7] = (char) (chars[60] ^ 0x71);
    chars[52] = (char) (chars[37] ^ 3);
    chars[47] = (char) (chars[7] ^ 0x75);
    chars[45] = (char) (chars[22] ^ 4);
    chars[27] = (char) (chars[14] ^ 1);
    chars[36] = (char) (chars[48] ^ 1);
    chars[51] = (char) (chars[43] ^ 8);
    chars[56] = (char) (chars[31] ^ 0x71);
    chars[4] = (char) (chars[25] ^ 0x74);
    // A slot left unwritten here would put a char value 0 into the text before parsing, so each
    // chain must assign the slots it later reads.
    BigInteger bigIntP = CryptoFactory.parseBigInteger(new String(chars).intern());
    // The second array is built the same way. Its value ends up in the ECCurve.Fp position that
    // BouncyCastle treats as the group order.
    char[] chars1 = new char[64];
    // This chain has a seed of its own, so its characters do not depend on the array above.
    chars1[12] = (char) (0x1fd5 ^ 0x1fed);
    chars1[60] = (char) (chars1[12] ^ 8);
    chars1[48] = (char) (chars1[60] ^ 0x76);
    chars1[7] = (char) (chars1[60] ^ 0x76);
    chars1[59] = (char) (chars1[60] ^ 8);
    chars1[28] = (char) (chars1[59] ^ 0x7b);
    chars1[35] = (char) (chars1[59] ^ 0x7b);
    chars1[42] = (char) (chars1[48] ^ 2);
    chars1[8] = (char) (chars1[59] ^ 0xd);
    chars1[17] = (char) (chars1[60] ^ 0x72);
    chars1[24] = (char) (chars1[17] ^ 0x74);
    chars1[9] = (char) (chars1[48] ^ 7);
    chars1[21] = (char) (chars1[42] ^ 0x7c);
    chars1[23] = (char) (chars1[21] ^ 0x7d);
    chars1[53] = (char) (chars1[12] ^ 0x79);
    chars1[50] = (char) (chars1[21] ^ 0xa);
    chars1[56] = (char) (chars1[35] ^ 0x7a);
    chars1[43] = (char) (chars1[48] ^ 2);
    chars1[51] = (char) (chars1[50] ^ 0x74);
    chars1[29] = (char) (chars1[21] ^ 0);
    chars1[11] = (char) (chars1[50] ^ 7);
    chars1[5] = (char) (chars1[50] ^ 2);
    chars1[13] = (char) (chars1[28] ^ 0x72);
    chars1[54] = (char) (chars1[48] ^ 0x70);
    chars1[16] = (char) (chars1[21] ^ 0x79);
    chars1[6] = (char) (chars1[21] ^ 0xd);
    chars1[58] = (char) (chars1[24] ^ 0xf);
    chars1[62] = (char) (chars1[29] ^ 0x7a);
    chars1[36] = (char) (chars1[8] ^ 0x74);
    chars1[10] = (char) (chars1[53] ^ 0x79);
    chars1[32] = (char) (chars1[7] ^ 0x73);
    chars1[37] = (char) (chars1[35] ^ 0x70);
    chars1[40] = (char) (chars1[56] ^ 8);
    chars1[25] = (char) (chars1[58] ^ 0x7b);
    chars1[47] = (char) (chars1[48] ^ 0x72);
    chars1[45] = (char) (chars1[12] ^ 0x7a);
    chars1[55] = (char) (chars1[56] ^ 0xc);
    chars1[31] = (char) (chars1[58] ^ 0x78);
    chars1[14] = (char) (chars1[13] ^ 1);
    chars1[63] = (char) (chars1[13] ^ 8);
    chars1[52] = (char) (chars1[11] ^ 6);
    chars1[20] = (char) (chars1[35] ^ 0);
    chars1[3] = (char) (chars1[31] ^ 7);
    chars1[26] = (char) (chars1[45] ^ 0x76);
    chars1[18] = (char) (chars1[59] ^ 9);
    chars1[15] = (char) (chars1[47] ^ 3);
    chars1[4] = (char) (chars1[12] ^ 0xe);
    chars1[38] = (char) (chars1[35] ^ 0x76);
    chars1[1] = (char) (chars1[42] ^ 6);
    chars1[57] = (char) (chars1[17] ^ 0x7a);
    chars1[22] = (char) (chars1[51] ^ 0x73);
    chars1[30] = (char) (chars1[50] ^ 0x73);
    chars1[0] = (char) (chars1[29] ^ 1);
    chars1[19] = (char) (chars1[52] ^ 0x76);
    chars1[2] = (char) (chars1[21] ^ 1);
    chars1[46] = (char) (chars1[48] ^ 0x71);
    chars1[49] = (char) (chars1[11] ^ 5);
    chars1[41] = (char) (chars1[12] ^ 0x7d);
    chars1[44] = (char) (chars1[23] ^ 3);
    chars1[27] = (char) (chars1[45] ^ 0x73);
    chars1[33] = (char) (chars1[49] ^ 8);
    chars1[39] = (char) (chars1[4] ^ 7);
    // Copying through "^ 0" means chars1[61] and chars1[62] always hold the same character.
    chars1[61] = (char) (chars1[62] ^ 0);
    chars1[34] = (char) (chars1[40] ^ 3);
    BigInteger bigInteger2 = CryptoFactory.parseBigInteger(new String(chars1).intern());
    // The third array is parsed into the local named bigInteger, which ECCurve.Fp receives as the
    // curve coefficient a.
    char[] chars2 = new char[64];
    chars2[28] = (char) (0xffffe131 ^ 0xffffe172);
    chars2[25] = (char) (chars2[28] ^ 1);
    chars2[1] = (char) (chars2[28] ^ 1);
    chars2[44] = (char) (chars2[25] ^ 0x77);
    chars2[9] = (char) (chars2[44] ^ 0x74);
    chars2[8] = (char) (chars2[44] ^ 0);
    chars2[5] = (char) (chars2[8] ^ 5);
    chars2[53] = (char) (chars2[9] ^ 0x76);
    chars2[48] = (char) (chars2[28] ^ 0x74);
    chars2[51] = (char) (chars2[5] ^ 8);
    chars2[41] = (char) (chars2[28] ^ 0x7b);
    chars2[23] = (char) (chars2[53] ^ 0x72);
    chars2[21] = (char) (chars2[1] ^ 0x7a);
    chars2[19] = (char) (chars2[28] ^ 6);
    chars2[62] = (char) (chars2[53] ^ 0xe);
    chars2[17] = (char) (chars2[1] ^ 0);
    chars2[13] = (char) (chars2[19] ^ 0x74);
    chars2[52] = (char) (chars2[5] ^ 0x76);
    chars2[47] = (char) (chars2[5] ^ 3);
    chars2[15] = (char) (chars2[8] ^ 2);
    chars2[60] = (char) (chars2[41] ^ 0xf);
    chars2[37] = (char) (chars2[41] ^ 0x7d);
    chars2[45] = (char) (chars2[62] ^ 8);
    chars2[42] = (char) (chars2[1] ^ 0x7b);
    chars2[14] = (char) (chars2[8] ^ 5);
    chars2[35] = (char) (chars2[17] ^ 0x76);
    chars2[3] = (char) (chars2[45] ^ 0x77);
    chars2[56] = (char) (chars2[42] ^ 9);
    chars2[33] = (char) (chars2[13] ^ 0x77);
    chars2[50] = (char) (chars2[53] ^ 0xe);
    chars2[27] = (char) (chars2[28] ^ 0x72);
    chars2[26] = (char) (chars2[41] ^ 0xc);
    chars2[29] = (char) (chars2[48] ^ 0xf);
    chars2[10] = (char) (chars2[47] ^ 0xb);
    chars2[55] = (char) (chars2[21] ^ 1);
    chars2[34] = (char) (chars2[28] ^ 0x7b);
    chars2[18] = (char) (chars2[19] ^ 0x74);
    chars2[0] = (char) (chars2[17] ^ 0x7b);
    chars2[46] = (char) (chars2[18] ^ 0x75);
    chars2[4] = (char) (chars2[10] ^ 0xe);
    chars2[6] = (char) (chars2[60] ^ 2);
    chars2[43] = (char) (chars2[45] ^ 1);
    chars2[38] = (char) (chars2[44] ^ 0xd);
    chars2[2] = (char) (chars2[47] ^ 0xa);
    chars2[31] = (char) (chars2[10] ^ 0x79);
    chars2[30] = (char) (chars2[41] ^ 0x79);
    chars2[12] = (char) (chars2[60] ^ 0xf);
    chars2[57] = (char) (chars2[35] ^ 6);
    chars2[24] = (char) (chars2[26] ^ 2);
    chars2[63] = (char) (chars2[4] ^ 0xe);
    chars2[16] = (char) (chars2[48] ^ 0x76);
    chars2[32] = (char) (chars2[5] ^ 0x73);
    chars2[22] = (char) (chars2[57] ^ 7);
    chars2[58] = (char) (chars2[10] ^ 0xa);
    chars2[49] = (char) (chars2[35] ^ 0xd);
    chars2[54] = (char) (chars2[46] ^ 6);
    chars2[36] = (char) (chars2[15] ^ 1);
    chars2[40] = (char) (chars2[30] ^ 0x76);
    chars2[39] = (char) (chars2[38] ^ 0xe);
    chars2[11] = (char) (chars2[58] ^ 7);
    chars2[20] = (char) (chars2[28] ^ 0);
    chars2[61] = (char) (chars2[10] ^ 0xd);
    chars2[7] = (char) (chars2[19] ^ 3);
    chars2[59] = (char) (chars2[31] ^ 5);
    // This bigInteger is a local of createCurve and is unrelated to the ZERO-valued local of the
    // same name in createKeyHolder.
    BigInteger bigInteger = CryptoFactory.parseBigInteger(new String(chars2).intern());
    // A 4-slot array built the same way. Slot 3 is seeded, and slots 2, 0 and 1 follow in that
    // order, each derived from the slot written just before it.
    char[] chars3 = new char[4];
    chars3[3] = (char) (0xffff9527 ^ 0xffff9566);
    chars3[2] = (char) (chars3[3] ^ 0x74);
    chars3[0] = (char) (chars3[2] ^ 0xd);
    chars3[1] = (char) (chars3[0] ^ 8);
    // Parsed into bigIntB, which ECCurve.Fp takes as the curve coefficient b. The cofactor slot
    // gets ONE, not a parsed value.
    BigInteger bigIntB = CryptoFactory.parseBigInteger(new String(chars3).intern());
    // The arguments are not passed in the order they were parsed: the third value goes second, the
    // 4-character value third, and the second value fourth. ONE and true are fixed, and the result
    // goes through CryptoFactory.configureCurve.
    return CryptoFactory.configureCurve(new ECCurve.Fp(bigIntP, bigInteger, bigIntB, bigInteger2, BigIntegerConstants.ONE, true));
  }
}
