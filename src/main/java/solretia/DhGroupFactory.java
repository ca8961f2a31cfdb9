/*
 * Builds a prime-field elliptic curve and a key holder tied to a curve, with the large numbers
 * produced at run time rather than written as literals. Each number starts as a 64-slot char array
 * filled by a chain of XOR steps from a seed value, is turned into a String, interned, and parsed
 * by CryptoFactory.parseBigInteger. createCurve feeds four such numbers plus ONE into ECCurve.Fp
 * and returns the result of passing that curve through CryptoFactory.configureCurve.
 * createKeyHolder takes its curve from the inherited getConfig and derives one more number the
 * same way. It then pairs that curve's own order and cofactor with the resulting key handle.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Provides a curve and the key holder built on it.
 *
 */
public final class DhGroupFactory extends LazyProvider {

  /**
   * Assembles the key holder from the configured curve, a key handle derived from it, and that
   * curve's order and cofactor. The order and cofactor are read from the curve object itself
   * rather than from separate constants, so they always match whatever curve getConfig returns.
   */
  @Override public EcKeyHolder createKeyHolder() {
    // Fetched once and reused for both the handle and the holder, so within one call both refer to
    // the same curve instance.
    ECCurve curve = getConfig();
    BigInteger one = BigIntegerConstants.ONE;
    char[] chars = new char[64];
    // Seed of the chain: two int constants are XORed, and the cast to char keeps only the low 16
    // bits of the result.
    chars[38] = (char) (0xffff8d2e ^ 0xffff8d16);
    chars[7] = (char) (chars[38] ^ 0xb);
    chars[59] = (char) (chars[7] ^ 2);
    chars[15] = (char) (chars[59] ^ 1);
    chars[46] = (char) (chars[7] ^ 0x75);
    chars[36] = (char) (chars[7] ^ 0x70);
    chars[5] = (char) (chars[7] ^ 1);
    chars[14] = (char) (chars[5] ^ 0xa);
    chars[39] = (char) (chars[46] ^ 0x73);
    chars[56] = (char) (chars[5] ^ 3);
    chars[21] = (char) (chars[38] ^ 0x7b);
    chars[17] = (char) (chars[15] ^ 8);
    chars[52] = (char) (chars[17] ^ 0x7e);
    chars[23] = (char) (chars[56] ^ 0x74);
    chars[41] = (char) (chars[39] ^ 0x71);
    chars[43] = (char) (chars[14] ^ 0xb);
    chars[47] = (char) (chars[7] ^ 0x71);
    chars[61] = (char) (chars[46] ^ 3);
    chars[13] = (char) (chars[47] ^ 0x74);
    chars[62] = (char) (chars[59] ^ 0x77);
    chars[51] = (char) (chars[43] ^ 0x71);
    chars[11] = (char) (chars[41] ^ 0x7d);
    chars[10] = (char) (chars[11] ^ 0x7f);
    chars[53] = (char) (chars[5] ^ 0xa);
    chars[1] = (char) (chars[7] ^ 0x75);
    chars[16] = (char) (chars[62] ^ 4);
    // XOR with 0 copies the source slot unchanged, so lines like this duplicate a character rather
    // than alter it.
    chars[30] = (char) (chars[61] ^ 0);
    chars[8] = (char) (chars[11] ^ 0xc);
    chars[44] = (char) (chars[21] ^ 6);
    chars[20] = (char) (chars[53] ^ 9);
    chars[29] = (char) (chars[41] ^ 0x74);
    chars[25] = (char) (chars[47] ^ 0x70);
    chars[40] = (char) (chars[47] ^ 0x7a);
    chars[48] = (char) (chars[53] ^ 0xf);
    chars[27] = (char) (chars[62] ^ 0x76);
    chars[31] = (char) (chars[38] ^ 0xd);
    chars[0] = (char) (chars[39] ^ 6);
    chars[50] = (char) (chars[38] ^ 0xc);
    chars[37] = (char) (chars[17] ^ 1);
    chars[58] = (char) (chars[13] ^ 1);
    chars[32] = (char) (chars[5] ^ 0x71);
    chars[49] = (char) (chars[61] ^ 0x71);
    chars[60] = (char) (chars[29] ^ 7);
    chars[33] = (char) (chars[40] ^ 0xd);
    chars[28] = (char) (chars[11] ^ 0xe);
    chars[12] = (char) (chars[31] ^ 3);
    chars[63] = (char) (chars[14] ^ 0x7b);
    chars[18] = (char) (chars[58] ^ 4);
    chars[45] = (char) (chars[37] ^ 0x7a);
    chars[9] = (char) (chars[49] ^ 0xd);
    chars[19] = (char) (chars[56] ^ 0x75);
    chars[35] = (char) (chars[50] ^ 1);
    chars[2] = (char) (chars[0] ^ 0x72);
    chars[42] = (char) (chars[38] ^ 8);
    chars[54] = (char) (chars[33] ^ 0x71);
    chars[4] = (char) (chars[53] ^ 9);
    chars[57] = (char) (chars[9] ^ 0xe);
    chars[24] = (char) (chars[0] ^ 0x71);
    chars[55] = (char) (chars[47] ^ 0x75);
    chars[6] = (char) (chars[2] ^ 0x75);
    chars[26] = (char) (chars[16] ^ 1);
    chars[34] = (char) (chars[41] ^ 0x70);
    chars[22] = (char) (chars[5] ^ 1);
    chars[3] = (char) (chars[34] ^ 0xc);
    // The parsed value becomes the third argument of createKeyHandle, after the curve and ONE.
    // intern() returns the pooled String with the same characters, so parsing sees identical text
    // either way.
    KeyHandle handle = CryptoFactory.createKeyHandle(
        curve,
        one,
        CryptoFactory.parseBigInteger(new String(chars).intern()));
    // The holder receives the curve, the new handle, curve.getOrder() and curve.getCofactor(),
    // with null as its fifth argument.
    return new EcKeyHolder(curve, handle, curve.getOrder(), curve.getCofactor(), null);
  }

  /**
   * Builds four BigIntegers the same way as createKeyHolder, each from its own 64-slot array and
   * seed, then constructs the curve from them. The arrays share no slots, so each block can be
   * read and checked on its own.
   */
  @Override public ECCurve createCurve() {
    char[] aChars = new char[64];
    aChars[54] = (char) (0x48e2 ^ 0x48d2);
    // XOR with 0 copies an already-set slot; in this block most lines are such copies, and only
    // the few nonzero masks make characters differ.
    aChars[10] = (char) (aChars[54] ^ 0);
    aChars[58] = (char) (aChars[10] ^ 0);
    aChars[48] = (char) (aChars[54] ^ 0);
    aChars[5] = (char) (aChars[54] ^ 0);
    aChars[19] = (char) (aChars[10] ^ 0);
    aChars[49] = (char) (aChars[5] ^ 0);
    aChars[8] = (char) (aChars[19] ^ 0);
    aChars[9] = (char) (aChars[54] ^ 0);
    aChars[6] = (char) (aChars[49] ^ 0);
    aChars[42] = (char) (aChars[58] ^ 0);
    aChars[59] = (char) (aChars[48] ^ 0);
    aChars[31] = (char) (aChars[49] ^ 0);
    aChars[4] = (char) (aChars[9] ^ 0);
    aChars[29] = (char) (aChars[9] ^ 0);
    aChars[15] = (char) (aChars[9] ^ 0);
    aChars[47] = (char) (aChars[58] ^ 0);
    aChars[40] = (char) (aChars[42] ^ 0);
    aChars[50] = (char) (aChars[19] ^ 0);
    aChars[46] = (char) (aChars[8] ^ 0);
    aChars[14] = (char) (aChars[29] ^ 0);
    aChars[7] = (char) (aChars[4] ^ 0);
    aChars[36] = (char) (aChars[29] ^ 0);
    aChars[23] = (char) (aChars[19] ^ 0);
    aChars[24] = (char) (aChars[49] ^ 0);
    aChars[57] = (char) (aChars[15] ^ 0);
    aChars[55] = (char) (aChars[23] ^ 0);
    aChars[2] = (char) (aChars[24] ^ 0);
    aChars[37] = (char) (aChars[58] ^ 0);
    aChars[16] = (char) (aChars[29] ^ 0);
    aChars[28] = (char) (aChars[55] ^ 0);
    aChars[52] = (char) (aChars[50] ^ 0);
    aChars[26] = (char) (aChars[55] ^ 0);
    aChars[44] = (char) (aChars[2] ^ 0);
    aChars[33] = (char) (aChars[37] ^ 0);
    aChars[43] = (char) (aChars[23] ^ 0);
    aChars[18] = (char) (aChars[15] ^ 0);
    aChars[60] = (char) (aChars[57] ^ 0);
    aChars[32] = (char) (aChars[55] ^ 0);
    aChars[63] = (char) (aChars[33] ^ 9);
    aChars[35] = (char) (aChars[58] ^ 0);
    aChars[17] = (char) (aChars[50] ^ 0);
    aChars[0] = (char) (aChars[9] ^ 8);
    // Applying mask 8 twice cancels out: aChars[0] is aChars[9] ^ 8, so this slot is aChars[9] ^ 8
    // ^ 8, which equals aChars[9], itself a copy of the seed slot 54.
    aChars[53] = (char) (aChars[0] ^ 8);
    aChars[56] = (char) (aChars[53] ^ 0);
    aChars[11] = (char) (aChars[17] ^ 0);
    aChars[13] = (char) (aChars[23] ^ 0);
    aChars[25] = (char) (aChars[29] ^ 0);
    aChars[62] = (char) (aChars[36] ^ 9);
    aChars[39] = (char) (aChars[25] ^ 0);
    aChars[3] = (char) (aChars[43] ^ 0);
    aChars[21] = (char) (aChars[52] ^ 0);
    aChars[51] = (char) (aChars[4] ^ 0);
    aChars[1] = (char) (aChars[37] ^ 0);
    aChars[30] = (char) (aChars[2] ^ 0);
    aChars[12] = (char) (aChars[11] ^ 0);
    aChars[38] = (char) (aChars[11] ^ 0);
    aChars[22] = (char) (aChars[19] ^ 0);
    aChars[61] = (char) (aChars[19] ^ 0x73);
    aChars[27] = (char) (aChars[42] ^ 0);
    aChars[20] = (char) (aChars[57] ^ 0);
    aChars[34] = (char) (aChars[16] ^ 0);
    aChars[45] = (char) (aChars[23] ^ 0);
    aChars[41] = (char) (aChars[60] ^ 0);
    // a is parsed from the finished aChars and is the first argument handed to ECCurve.Fp.
    BigInteger a = CryptoFactory.parseBigInteger(new String(aChars).intern());
    char[] mChars = new char[64];
    // Seed of the mChars chain; as with the other seeds, the char cast keeps only the low 16 bits
    // of the XOR.
    mChars[62] = (char) (0xffffdc7b ^ 0xffffdc43);
    mChars[63] = (char) (mChars[62] ^ 0x7e);
    mChars[34] = (char) (mChars[62] ^ 0xf);
    mChars[10] = (char) (mChars[34] ^ 7);
    mChars[5] = (char) (mChars[34] ^ 7);
    mChars[14] = (char) (mChars[62] ^ 8);
    mChars[40] = (char) (mChars[62] ^ 0x7e);
    mChars[22] = (char) (mChars[40] ^ 0x76);
    mChars[36] = (char) (mChars[62] ^ 8);
    mChars[54] = (char) (mChars[34] ^ 6);
    // Slots 5, 10 and 11 are each mChars[34] ^ 7, and this line copies slot 10, so slots 5, 9, 10
    // and 11 all hold the same character.
    mChars[9] = (char) (mChars[10] ^ 0);
    mChars[17] = (char) (mChars[22] ^ 0);
    mChars[37] = (char) (mChars[5] ^ 0x73);
    mChars[33] = (char) (mChars[14] ^ 0x76);
    mChars[29] = (char) (mChars[37] ^ 0x73);
    mChars[26] = (char) (mChars[54] ^ 1);
    mChars[4] = (char) (mChars[36] ^ 0);
    mChars[1] = (char) (mChars[37] ^ 0x73);
    mChars[20] = (char) (mChars[62] ^ 8);
    mChars[21] = (char) (mChars[33] ^ 0x76);
    mChars[18] = (char) (mChars[10] ^ 0);
    mChars[30] = (char) (mChars[40] ^ 0x76);
    mChars[48] = (char) (mChars[22] ^ 0x75);
    mChars[24] = (char) (mChars[33] ^ 0x76);
    mChars[45] = (char) (mChars[18] ^ 4);
    mChars[49] = (char) (mChars[20] ^ 4);
    mChars[55] = (char) (mChars[48] ^ 7);
    mChars[52] = (char) (mChars[10] ^ 1);
    mChars[31] = (char) (mChars[54] ^ 0);
    mChars[46] = (char) (mChars[62] ^ 0x7d);
    mChars[12] = (char) (mChars[24] ^ 0);
    mChars[28] = (char) (mChars[22] ^ 0);
    mChars[47] = (char) (mChars[46] ^ 0x70);
    mChars[50] = (char) (mChars[30] ^ 9);
    mChars[11] = (char) (mChars[34] ^ 7);
    mChars[25] = (char) (mChars[9] ^ 0);
    mChars[13] = (char) (mChars[4] ^ 0);
    mChars[27] = (char) (mChars[22] ^ 0);
    mChars[0] = (char) (mChars[29] ^ 8);
    mChars[51] = (char) (mChars[20] ^ 7);
    mChars[43] = (char) (mChars[24] ^ 6);
    mChars[16] = (char) (mChars[29] ^ 0);
    mChars[42] = (char) (mChars[1] ^ 0x71);
    mChars[60] = (char) (mChars[27] ^ 1);
    mChars[19] = (char) (mChars[52] ^ 1);
    mChars[59] = (char) (mChars[21] ^ 0x71);
    mChars[57] = (char) (mChars[50] ^ 0x7a);
    mChars[23] = (char) (mChars[1] ^ 0);
    mChars[38] = (char) (mChars[29] ^ 0x76);
    mChars[53] = (char) (mChars[18] ^ 6);
    mChars[61] = (char) (mChars[51] ^ 0xe);
    mChars[3] = (char) (mChars[20] ^ 0);
    mChars[39] = (char) (mChars[37] ^ 5);
    mChars[32] = (char) (mChars[25] ^ 5);
    mChars[35] = (char) (mChars[26] ^ 0);
    mChars[8] = (char) (mChars[14] ^ 0);
    mChars[6] = (char) (mChars[8] ^ 0);
    mChars[41] = (char) (mChars[17] ^ 1);
    mChars[15] = (char) (mChars[52] ^ 1);
    mChars[2] = (char) (mChars[12] ^ 0);
    mChars[44] = (char) (mChars[61] ^ 0xb);
    mChars[56] = (char) (mChars[24] ^ 0x73);
    mChars[7] = (char) (mChars[63] ^ 0x76);
    mChars[58] = (char) (mChars[63] ^ 0x7e);
    // Built second, but passed fourth to ECCurve.Fp below.
    BigInteger m = CryptoFactory.parseBigInteger(new String(mChars).intern());
    // b is built after m even though it is passed second to the constructor. The four blocks share
    // nothing, so this build order has no effect on the values.
    char[] bChars = new char[64];
    bChars[55] = (char) (0xffffd21f ^ 0xffffd22f);
    bChars[11] = (char) (bChars[55] ^ 0);
    bChars[10] = (char) (bChars[55] ^ 0);
    bChars[54] = (char) (bChars[55] ^ 0);
    bChars[36] = (char) (bChars[10] ^ 0);
    bChars[44] = (char) (bChars[11] ^ 0);
    bChars[62] = (char) (bChars[44] ^ 9);
    bChars[23] = (char) (bChars[11] ^ 0);
    bChars[33] = (char) (bChars[11] ^ 0);
    bChars[12] = (char) (bChars[62] ^ 9);
    bChars[19] = (char) (bChars[12] ^ 0);
    bChars[20] = (char) (bChars[55] ^ 0);
    bChars[29] = (char) (bChars[20] ^ 0);
    bChars[35] = (char) (bChars[23] ^ 0);
    bChars[13] = (char) (bChars[33] ^ 0);
    bChars[2] = (char) (bChars[20] ^ 0);
    bChars[57] = (char) (bChars[35] ^ 0);
    bChars[16] = (char) (bChars[23] ^ 0);
    bChars[30] = (char) (bChars[35] ^ 0);
    bChars[37] = (char) (bChars[57] ^ 0);
    bChars[49] = (char) (bChars[35] ^ 0);
    bChars[41] = (char) (bChars[23] ^ 0);
    bChars[15] = (char) (bChars[16] ^ 0);
    bChars[52] = (char) (bChars[37] ^ 0);
    bChars[1] = (char) (bChars[41] ^ 0);
    bChars[21] = (char) (bChars[49] ^ 0);
    bChars[47] = (char) (bChars[62] ^ 9);
    bChars[46] = (char) (bChars[33] ^ 0);
    bChars[18] = (char) (bChars[12] ^ 0);
    bChars[3] = (char) (bChars[54] ^ 0);
    bChars[51] = (char) (bChars[54] ^ 0);
    bChars[31] = (char) (bChars[10] ^ 0);
    // bChars[19] holds the same character as bChars[12], which is bChars[62] ^ 9, and bChars[62]
    // is the seed ^ 9. This slot therefore works out to the seed character ^ 6.
    bChars[63] = (char) (bChars[19] ^ 6);
    bChars[38] = (char) (bChars[12] ^ 0);
    bChars[60] = (char) (bChars[38] ^ 0);
    bChars[43] = (char) (bChars[2] ^ 0);
    bChars[9] = (char) (bChars[55] ^ 0);
    bChars[56] = (char) (bChars[18] ^ 0);
    bChars[42] = (char) (bChars[2] ^ 0);
    bChars[32] = (char) (bChars[19] ^ 0);
    bChars[45] = (char) (bChars[20] ^ 0);
    bChars[5] = (char) (bChars[16] ^ 0);
    bChars[8] = (char) (bChars[20] ^ 0);
    bChars[53] = (char) (bChars[9] ^ 0);
    bChars[58] = (char) (bChars[46] ^ 0);
    bChars[27] = (char) (bChars[56] ^ 0);
    bChars[59] = (char) (bChars[13] ^ 0);
    bChars[50] = (char) (bChars[49] ^ 0);
    bChars[25] = (char) (bChars[31] ^ 0);
    bChars[4] = (char) (bChars[56] ^ 0);
    bChars[7] = (char) (bChars[13] ^ 0);
    bChars[28] = (char) (bChars[60] ^ 0);
    bChars[48] = (char) (bChars[49] ^ 0);
    bChars[17] = (char) (bChars[18] ^ 0);
    bChars[40] = (char) (bChars[42] ^ 0);
    bChars[24] = (char) (bChars[57] ^ 0);
    bChars[0] = (char) (bChars[19] ^ 8);
    bChars[6] = (char) (bChars[8] ^ 0);
    bChars[26] = (char) (bChars[21] ^ 0);
    bChars[34] = (char) (bChars[44] ^ 0);
    bChars[61] = (char) (bChars[1] ^ 0x73);
    bChars[22] = (char) (bChars[26] ^ 0);
    bChars[39] = (char) (bChars[25] ^ 0);
    bChars[14] = (char) (bChars[18] ^ 0);
    // b, parsed from bChars, is the second argument to ECCurve.Fp.
    BigInteger b = CryptoFactory.parseBigInteger(new String(bChars).intern());
    char[] pChars = new char[64];
    // Seed of pChars, the last of the four chains; its later slots read earlier ones just as in
    // the other blocks.
    pChars[52] = (char) (0x4b78 ^ 0x4b3c);
    pChars[41] = (char) (pChars[52] ^ 0x77);
    pChars[26] = (char) (pChars[52] ^ 0x77);
    pChars[60] = (char) (pChars[26] ^ 0x71);
    pChars[51] = (char) (pChars[41] ^ 0xa);
    pChars[8] = (char) (pChars[26] ^ 0x72);
    pChars[58] = (char) (pChars[52] ^ 0x75);
    pChars[14] = (char) (pChars[8] ^ 7);
    pChars[61] = (char) (pChars[8] ^ 2);
    pChars[20] = (char) (pChars[58] ^ 0x75);
    pChars[63] = (char) (pChars[60] ^ 0);
    pChars[24] = (char) (pChars[8] ^ 0x74);
    pChars[28] = (char) (pChars[58] ^ 0x77);
    pChars[6] = (char) (pChars[41] ^ 2);
    pChars[17] = (char) (pChars[26] ^ 5);
    pChars[57] = (char) (pChars[51] ^ 0x7c);
    pChars[59] = (char) (pChars[20] ^ 6);
    pChars[25] = (char) (pChars[26] ^ 0x70);
    pChars[3] = (char) (pChars[17] ^ 0x77);
    pChars[39] = (char) (pChars[14] ^ 0x75);
    pChars[18] = (char) (pChars[41] ^ 0x72);
    pChars[22] = (char) (pChars[18] ^ 2);
    pChars[40] = (char) (pChars[58] ^ 6);
    pChars[53] = (char) (pChars[52] ^ 0x70);
    pChars[31] = (char) (pChars[25] ^ 2);
    pChars[15] = (char) (pChars[63] ^ 0x7a);
    pChars[27] = (char) (pChars[6] ^ 0x75);
    pChars[45] = (char) (pChars[18] ^ 3);
    pChars[2] = (char) (pChars[57] ^ 0x74);
    pChars[4] = (char) (pChars[2] ^ 0x77);
    pChars[43] = (char) (pChars[18] ^ 7);
    pChars[34] = (char) (pChars[31] ^ 0x76);
    pChars[9] = (char) (pChars[57] ^ 0x77);
    pChars[48] = (char) (pChars[28] ^ 0x74);
    pChars[7] = (char) (pChars[58] ^ 8);
    pChars[16] = (char) (pChars[28] ^ 0x70);
    pChars[54] = (char) (pChars[8] ^ 2);
    pChars[55] = (char) (pChars[3] ^ 4);
    pChars[56] = (char) (pChars[16] ^ 1);
    pChars[42] = (char) (pChars[43] ^ 0);
    pChars[11] = (char) (pChars[40] ^ 0xe);
    pChars[35] = (char) (pChars[27] ^ 0x7d);
    pChars[30] = (char) (pChars[43] ^ 0x76);
    pChars[23] = (char) (pChars[60] ^ 0x70);
    pChars[37] = (char) (pChars[51] ^ 0xc);
    pChars[13] = (char) (pChars[3] ^ 0x74);
    pChars[46] = (char) (pChars[51] ^ 8);
    pChars[5] = (char) (pChars[57] ^ 0x71);
    pChars[33] = (char) (pChars[56] ^ 0xe);
    pChars[10] = (char) (pChars[53] ^ 2);
    pChars[19] = (char) (pChars[34] ^ 0);
    pChars[47] = (char) (pChars[9] ^ 0xa);
    pChars[62] = (char) (pChars[4] ^ 0x7e);
    pChars[12] = (char) (pChars[17] ^ 0x77);
    pChars[50] = (char) (pChars[7] ^ 0xd);
    pChars[32] = (char) (pChars[10] ^ 0x73);
    pChars[29] = (char) (pChars[58] ^ 9);
    pChars[44] = (char) (pChars[54] ^ 0x71);
    pChars[36] = (char) (pChars[17] ^ 4);
    pChars[1] = (char) (pChars[62] ^ 0x7d);
    pChars[21] = (char) (pChars[7] ^ 0xa);
    pChars[0] = (char) (pChars[5] ^ 7);
    pChars[49] = (char) (pChars[59] ^ 4);
    pChars[38] = (char) (pChars[26] ^ 0xa);
    // p, the third constructor argument, is the last value parsed before the curve is built.
    BigInteger p = CryptoFactory.parseBigInteger(new String(pChars).intern());
    // ONE goes in as the fifth constructor argument, followed by the literal true.
    BigInteger one = BigIntegerConstants.ONE;
    // ECCurve.Fp takes its values by position: a, b, p, m, then one and true. This is not the order
    // they are built in. All four are BigInteger, so swapping any two still compiles but defines a
    // different curve.
    return CryptoFactory.configureCurve(
        new ECCurve.Fp(
            a,
            b,
            p,
            m,
            one,
            true));
  }

}
