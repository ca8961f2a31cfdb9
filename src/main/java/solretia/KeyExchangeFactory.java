/*
 * Builds a binary-field elliptic curve and a curve-bound key value, rebuilding every large
 * constant at run time from char arrays. createCurve fills three char chains, parses each with
 * CryptoFactory.parseBigInteger, and hands them with the literal 10080 to BouncyCastle's
 * ECCurve.F2m, returning whatever CryptoFactory.configureCurve makes of it. createKeyHolder takes
 * a curve from the inherited getConfig, rebuilds a fourth string, decodes it against that curve
 * with CryptoFactory.decodeKeyHandle, and wraps the result with the curve's order and cofactor in
 * an EcKeyHolder. In each chain one slot is seeded by XORing two int literals and every other
 * written slot is some slot XORed with a small constant, so statement order matters.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Implements the two creation hooks of LazyProvider and declares no fields, so each call builds
 * its arrays, strings and result objects afresh.
 */
public final class KeyExchangeFactory extends LazyProvider {
    /**
     * Gets the curve from getConfig, rebuilds a 110-char string and decodes it into a KeyHandle on
     * that curve, then bundles it with the curve's own order and cofactor. Nothing here calls
     * createCurve directly; which curve arrives depends entirely on getConfig.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // This one curve object feeds the decode call and also supplies order and cofactor, so all
        // parts of the returned holder come from the same curve.
        ECCurve curve = getConfig();
        char[] charArray = new char[110];
        charArray[60] = (char) (0xffff8692 ^ 0xffff86d4);
        // XOR by a constant is its own inverse: slot 88 equals slot 60 ^ 0x74, and slot 60 equals
        // slot 88 ^ 0x74, so each link can be traced back to the seed.
        charArray[88] = (char) (charArray[60] ^ 0x74);
        charArray[14] = (char) (charArray[88] ^ 0x73);
        charArray[9] = (char) (charArray[60] ^ 2);
        // Masks along a path combine by XOR: slot 72 is slot 9 ^ 1, and slot 9 is slot 60 ^ 2, so
        // slot 72 equals slot 60 ^ 3.
        charArray[72] = (char) (charArray[9] ^ 1);
        charArray[83] = (char) (charArray[72] ^ 0x73);
        charArray[22] = (char) (charArray[14] ^ 5);
        charArray[26] = (char) (charArray[14] ^ 0x71);
        charArray[107] = (char) (charArray[14] ^ 0x77);
        charArray[20] = (char) (charArray[72] ^ 0x73);
        charArray[0] = (char) (charArray[107] ^ 6);
        charArray[106] = (char) (charArray[22] ^ 1);
        charArray[30] = (char) (charArray[83] ^ 4);
        charArray[82] = (char) (charArray[107] ^ 5);
        charArray[61] = (char) (charArray[82] ^ 1);
        charArray[78] = (char) (charArray[9] ^ 1);
        charArray[67] = (char) (charArray[0] ^ 0x76);
        // XOR by 0 copies the source, so slot 24 always equals slot 67; slots 40, 29 and 52 are
        // likewise plain copies of slots 53, 12 and 96.
        charArray[24] = (char) (charArray[67] ^ 0);
        charArray[54] = (char) (charArray[9] ^ 0x7c);
        charArray[62] = (char) (charArray[107] ^ 0x77);
        charArray[97] = (char) (charArray[30] ^ 5);
        charArray[3] = (char) (charArray[14] ^ 0x73);
        charArray[28] = (char) (charArray[78] ^ 0x77);
        charArray[53] = (char) (charArray[88] ^ 0x77);
        charArray[5] = (char) (charArray[83] ^ 0x70);
        // Same source and same mask as slot 9, so slot 100 always holds the same char as slot 9.
        charArray[100] = (char) (charArray[60] ^ 2);
        charArray[45] = (char) (charArray[28] ^ 0x74);
        charArray[39] = (char) (charArray[62] ^ 3);
        charArray[42] = (char) (charArray[39] ^ 4);
        // Masks in this chain go no higher than 0x7f, so each step flips only the low seven bits;
        // a char reached through any number of steps keeps the bits from 0x80 upward of the char
        // it started from.
        charArray[90] = (char) (charArray[67] ^ 0x7f);
        charArray[99] = (char) (charArray[9] ^ 0x74);
        charArray[4] = (char) (charArray[28] ^ 2);
        charArray[13] = (char) (charArray[99] ^ 7);
        charArray[108] = (char) (charArray[5] ^ 4);
        charArray[31] = (char) (charArray[42] ^ 0x74);
        charArray[40] = (char) (charArray[53] ^ 0);
        charArray[74] = (char) (charArray[24] ^ 5);
        charArray[35] = (char) (charArray[5] ^ 7);
        charArray[81] = (char) (charArray[45] ^ 0x73);
        // Slot 64 is set later from slot 9 with the same 0x71 mask, so slots 48 and 64 are always
        // equal.
        charArray[48] = (char) (charArray[9] ^ 0x71);
        charArray[79] = (char) (charArray[26] ^ 9);
        charArray[44] = (char) (charArray[78] ^ 0x75);
        charArray[65] = (char) (charArray[35] ^ 0x79);
        charArray[7] = (char) (charArray[83] ^ 6);
        charArray[91] = (char) (charArray[106] ^ 0x7c);
        charArray[69] = (char) (charArray[28] ^ 0x71);
        charArray[37] = (char) (charArray[62] ^ 0x71);
        charArray[51] = (char) (charArray[65] ^ 9);
        charArray[68] = (char) (charArray[3] ^ 0xa);
        charArray[38] = (char) (charArray[74] ^ 0x72);
        charArray[92] = (char) (charArray[108] ^ 1);
        charArray[101] = (char) (charArray[44] ^ 0x72);
        charArray[96] = (char) (charArray[74] ^ 0x77);
        charArray[80] = (char) (charArray[108] ^ 0x74);
        charArray[18] = (char) (charArray[108] ^ 7);
        charArray[23] = (char) (charArray[60] ^ 0x74);
        charArray[12] = (char) (charArray[78] ^ 0x73);
        charArray[109] = (char) (charArray[9] ^ 0x73);
        charArray[29] = (char) (charArray[12] ^ 0);
        charArray[47] = (char) (charArray[106] ^ 0x72);
        charArray[73] = (char) (charArray[4] ^ 7);
        charArray[71] = (char) (charArray[99] ^ 1);
        charArray[58] = (char) (charArray[48] ^ 0x77);
        charArray[64] = (char) (charArray[9] ^ 0x71);
        charArray[76] = (char) (charArray[97] ^ 0x72);
        charArray[6] = (char) (charArray[81] ^ 0x76);
        charArray[98] = (char) (charArray[106] ^ 7);
        charArray[15] = (char) (charArray[54] ^ 1);
        // Slot 71 is also slot 99 ^ 1, so slots 19 and 71 carry the same char.
        charArray[19] = (char) (charArray[99] ^ 1);
        charArray[11] = (char) (charArray[48] ^ 0x76);
        charArray[95] = (char) (charArray[38] ^ 3);
        charArray[102] = (char) (charArray[67] ^ 2);
        charArray[56] = (char) (charArray[108] ^ 0x7a);
        charArray[46] = (char) (charArray[99] ^ 4);
        charArray[41] = (char) (charArray[79] ^ 0xd);
        charArray[63] = (char) (charArray[62] ^ 0x77);
        charArray[52] = (char) (charArray[96] ^ 0);
        charArray[85] = (char) (charArray[91] ^ 0x7f);
        charArray[34] = (char) (charArray[51] ^ 0x72);
        charArray[75] = (char) (charArray[4] ^ 5);
        charArray[1] = (char) (charArray[19] ^ 3);
        charArray[104] = (char) (charArray[62] ^ 0x71);
        charArray[55] = (char) (charArray[99] ^ 0x71);
        charArray[2] = (char) (charArray[20] ^ 7);
        charArray[86] = (char) (charArray[41] ^ 2);
        charArray[50] = (char) (charArray[81] ^ 2);
        charArray[89] = (char) (charArray[34] ^ 0x7a);
        charArray[10] = (char) (charArray[68] ^ 0xb);
        charArray[16] = (char) (charArray[60] ^ 0x7f);
        charArray[49] = (char) (charArray[102] ^ 0x7c);
        charArray[43] = (char) (charArray[30] ^ 7);
        charArray[59] = (char) (charArray[91] ^ 0x7b);
        charArray[94] = (char) (charArray[30] ^ 0x71);
        charArray[8] = (char) (charArray[39] ^ 0x77);
        charArray[93] = (char) (charArray[64] ^ 5);
        charArray[36] = (char) (charArray[95] ^ 5);
        charArray[84] = (char) (charArray[24] ^ 0x77);
        charArray[32] = (char) (charArray[40] ^ 3);
        charArray[57] = (char) (charArray[35] ^ 0x76);
        charArray[17] = (char) (charArray[83] ^ 0x72);
        charArray[66] = (char) (charArray[32] ^ 3);
        charArray[103] = (char) (charArray[5] ^ 0x71);
        charArray[105] = (char) (charArray[19] ^ 0x72);
        charArray[87] = (char) (charArray[31] ^ 0x71);
        charArray[27] = (char) (charArray[52] ^ 0xd);
        charArray[77] = (char) (charArray[23] ^ 0x74);
        charArray[21] = (char) (charArray[28] ^ 3);
        charArray[70] = (char) (charArray[4] ^ 2);
        charArray[33] = (char) (charArray[39] ^ 7);
        charArray[25] = (char) (charArray[51] ^ 5);
        // new String copies the finished array and intern maps equal text to one pooled instance;
        // decodeKeyHandle then reads that text relative to curve to produce the KeyHandle.
        KeyHandle basePoint = CryptoFactory.decodeKeyHandle(curve, new String(charArray).intern());
        // Order and cofactor are read back from curve rather than rebuilt from chars, so they stay
        // in step with whatever curve getConfig supplied; the final constructor argument is passed
        // as null.
        return new EcKeyHolder(curve, basePoint, curve.getOrder(), curve.getCofactor(), null);
    }

    /**
     * Rebuilds three numeric strings from independent char chains and parses each into a
     * BigInteger, then builds an F2m curve over GF(2^431) with reduction trinomial x^431 + x^120 +
     * 1. The chains never read each other's arrays; only the final constructor call decides which
     * parsed value fills which parameter.
     */
    @Override
    public ECCurve createCurve() {
        char[] firstChars = new char[106];
        // Seed of the first chain, formed as in createKeyHolder: the shared 0xffff upper halves of
        // both literals cancel, leaving a value below 0x10000.
        firstChars[83] = (char) (0xffffa055 ^ 0xffffa062);
        firstChars[6] = (char) (firstChars[83] ^ 7);
        // Slot 31 is set later as slot 6 ^ 3 too, so slots 16 and 31 always match.
        firstChars[16] = (char) (firstChars[6] ^ 3);
        // XOR by 0 makes slot 28 a copy of slot 16; slots 24, 29, 18 and 77 are filled by the same
        // kind of copy from slots 6, 38, 33 and 91.
        firstChars[28] = (char) (firstChars[16] ^ 0);
        firstChars[81] = (char) (firstChars[28] ^ 6);
        firstChars[67] = (char) (firstChars[83] ^ 2);
        firstChars[24] = (char) (firstChars[6] ^ 0);
        firstChars[32] = (char) (firstChars[81] ^ 1);
        firstChars[38] = (char) (firstChars[6] ^ 4);
        firstChars[52] = (char) (firstChars[6] ^ 3);
        firstChars[68] = (char) (firstChars[6] ^ 8);
        firstChars[33] = (char) (firstChars[68] ^ 8);
        // All masks in this chain stay below 0x80, so derived chars differ from the seed only in
        // their low seven bits.
        firstChars[86] = (char) (firstChars[83] ^ 0x74);
        firstChars[100] = (char) (firstChars[16] ^ 0x72);
        // Slots 6, 51 and 88 are each slot 83 ^ 7, so all three hold the same char.
        firstChars[51] = (char) (firstChars[83] ^ 7);
        firstChars[20] = (char) (firstChars[81] ^ 1);
        firstChars[54] = (char) (firstChars[100] ^ 0x71);
        firstChars[73] = (char) (firstChars[52] ^ 0x71);
        firstChars[29] = (char) (firstChars[38] ^ 0);
        firstChars[72] = (char) (firstChars[24] ^ 3);
        firstChars[18] = (char) (firstChars[33] ^ 0);
        firstChars[91] = (char) (firstChars[73] ^ 0x74);
        firstChars[87] = (char) (firstChars[28] ^ 5);
        firstChars[42] = (char) (firstChars[52] ^ 3);
        firstChars[0] = (char) (firstChars[32] ^ 4);
        firstChars[11] = (char) (firstChars[51] ^ 4);
        firstChars[36] = (char) (firstChars[81] ^ 5);
        firstChars[46] = (char) (firstChars[86] ^ 0x70);
        firstChars[71] = (char) (firstChars[28] ^ 3);
        firstChars[30] = (char) (firstChars[32] ^ 4);
        firstChars[77] = (char) (firstChars[91] ^ 0);
        firstChars[79] = (char) (firstChars[100] ^ 5);
        firstChars[62] = (char) (firstChars[54] ^ 0x76);
        firstChars[21] = (char) (firstChars[11] ^ 4);
        firstChars[95] = (char) (firstChars[71] ^ 1);
        firstChars[25] = (char) (firstChars[77] ^ 5);
        firstChars[8] = (char) (firstChars[95] ^ 5);
        firstChars[102] = (char) (firstChars[81] ^ 1);
        firstChars[45] = (char) (firstChars[81] ^ 5);
        firstChars[103] = (char) (firstChars[32] ^ 0x75);
        firstChars[12] = (char) (firstChars[86] ^ 0x73);
        firstChars[80] = (char) (firstChars[77] ^ 5);
        firstChars[3] = (char) (firstChars[21] ^ 0);
        firstChars[74] = (char) (firstChars[18] ^ 5);
        firstChars[85] = (char) (firstChars[12] ^ 0x75);
        firstChars[57] = (char) (firstChars[79] ^ 0x77);
        firstChars[50] = (char) (firstChars[57] ^ 7);
        firstChars[35] = (char) (firstChars[95] ^ 5);
        firstChars[55] = (char) (firstChars[38] ^ 7);
        firstChars[88] = (char) (firstChars[83] ^ 7);
        firstChars[31] = (char) (firstChars[6] ^ 3);
        firstChars[69] = (char) (firstChars[88] ^ 9);
        firstChars[26] = (char) (firstChars[32] ^ 0);
        firstChars[14] = (char) (firstChars[26] ^ 0);
        firstChars[105] = (char) (firstChars[87] ^ 7);
        firstChars[98] = (char) (firstChars[35] ^ 0x77);
        firstChars[27] = (char) (firstChars[52] ^ 3);
        firstChars[97] = (char) (firstChars[73] ^ 0x7b);
        firstChars[61] = (char) (firstChars[42] ^ 3);
        firstChars[59] = (char) (firstChars[38] ^ 7);
        firstChars[49] = (char) (firstChars[57] ^ 0);
        firstChars[104] = (char) (firstChars[95] ^ 8);
        firstChars[63] = (char) (firstChars[8] ^ 0x75);
        firstChars[15] = (char) (firstChars[57] ^ 3);
        firstChars[70] = (char) (firstChars[102] ^ 3);
        firstChars[39] = (char) (firstChars[85] ^ 0x75);
        firstChars[99] = (char) (firstChars[24] ^ 1);
        firstChars[76] = (char) (firstChars[11] ^ 0x77);
        firstChars[78] = (char) (firstChars[86] ^ 0x7b);
        firstChars[22] = (char) (firstChars[14] ^ 7);
        firstChars[56] = (char) (firstChars[98] ^ 0x71);
        firstChars[93] = (char) (firstChars[15] ^ 0x73);
        firstChars[40] = (char) (firstChars[39] ^ 3);
        firstChars[64] = (char) (firstChars[45] ^ 0x72);
        firstChars[44] = (char) (firstChars[32] ^ 0);
        firstChars[90] = (char) (firstChars[102] ^ 5);
        firstChars[92] = (char) (firstChars[11] ^ 5);
        firstChars[65] = (char) (firstChars[68] ^ 0xd);
        firstChars[10] = (char) (firstChars[46] ^ 0);
        firstChars[2] = (char) (firstChars[0] ^ 4);
        firstChars[47] = (char) (firstChars[70] ^ 3);
        firstChars[19] = (char) (firstChars[16] ^ 0);
        firstChars[4] = (char) (firstChars[16] ^ 0);
        firstChars[94] = (char) (firstChars[85] ^ 6);
        firstChars[84] = (char) (firstChars[72] ^ 0x75);
        firstChars[17] = (char) (firstChars[8] ^ 0);
        firstChars[58] = (char) (firstChars[54] ^ 0x73);
        firstChars[13] = (char) (firstChars[47] ^ 7);
        firstChars[60] = (char) (firstChars[33] ^ 1);
        firstChars[89] = (char) (firstChars[2] ^ 0x70);
        firstChars[75] = (char) (firstChars[104] ^ 0x7c);
        firstChars[53] = (char) (firstChars[20] ^ 0);
        firstChars[48] = (char) (firstChars[10] ^ 3);
        firstChars[43] = (char) (firstChars[48] ^ 3);
        firstChars[7] = (char) (firstChars[80] ^ 0);
        firstChars[34] = (char) (firstChars[26] ^ 7);
        firstChars[9] = (char) (firstChars[29] ^ 4);
        firstChars[101] = (char) (firstChars[2] ^ 0x70);
        firstChars[41] = (char) (firstChars[28] ^ 7);
        firstChars[5] = (char) (firstChars[60] ^ 5);
        firstChars[96] = (char) (firstChars[10] ^ 7);
        firstChars[23] = (char) (firstChars[16] ^ 7);
        firstChars[82] = (char) (firstChars[31] ^ 0xb);
        firstChars[1] = (char) (firstChars[69] ^ 0xa);
        firstChars[66] = (char) (firstChars[17] ^ 4);
        firstChars[37] = (char) (firstChars[72] ^ 0);
        // Decoded first but passed fifth to ECCurve.F2m. The variable names follow decoding
        // order, not constructor position.
        BigInteger firstNumber = CryptoFactory.parseBigInteger(new String(firstChars).intern());
        // Fixed value passed last to ECCurve.F2m. It is the only curve input not rebuilt from
        // chars.
        BigInteger fixedNumber = BigInteger.valueOf(10080L);
        // Second chain of 108 slots; every line here reads and writes only secondChars, so its
        // value does not depend on the first chain.
        char[] secondChars = new char[108];
        // Seed of the second chain; 0xffffa6fc and 0xffffa6bd share their upper 16 bits, so the
        // XOR fits in a char.
        secondChars[44] = (char) (0xffffa6fc ^ 0xffffa6bd);
        secondChars[90] = (char) (secondChars[44] ^ 0x74);
        secondChars[68] = (char) (secondChars[90] ^ 0x70);
        secondChars[0] = (char) (secondChars[68] ^ 0x74);
        secondChars[35] = (char) (secondChars[44] ^ 0x78);
        // Slot 60 is also slot 44 ^ 5, so slots 60 and 87 are equal.
        secondChars[87] = (char) (secondChars[44] ^ 5);
        secondChars[81] = (char) (secondChars[90] ^ 0x76);
        secondChars[97] = (char) (secondChars[87] ^ 0x74);
        secondChars[5] = (char) (secondChars[97] ^ 0x75);
        secondChars[25] = (char) (secondChars[44] ^ 2);
        secondChars[75] = (char) (secondChars[68] ^ 0x75);
        secondChars[60] = (char) (secondChars[44] ^ 5);
        // Slot 106 is set from slot 81 with the same 0x7b mask, so slots 2 and 106 always match.
        secondChars[2] = (char) (secondChars[81] ^ 0x7b);
        secondChars[54] = (char) (secondChars[5] ^ 4);
        secondChars[106] = (char) (secondChars[81] ^ 0x7b);
        secondChars[26] = (char) (secondChars[54] ^ 0x77);
        secondChars[79] = (char) (secondChars[81] ^ 5);
        secondChars[73] = (char) (secondChars[68] ^ 0x73);
        secondChars[74] = (char) (secondChars[90] ^ 0x71);
        secondChars[105] = (char) (secondChars[97] ^ 0x74);
        secondChars[33] = (char) (secondChars[68] ^ 0x70);
        secondChars[100] = (char) (secondChars[75] ^ 0x75);
        secondChars[49] = (char) (secondChars[79] ^ 0x75);
        secondChars[64] = (char) (secondChars[33] ^ 7);
        secondChars[50] = (char) (secondChars[74] ^ 0x76);
        secondChars[10] = (char) (secondChars[54] ^ 5);
        secondChars[43] = (char) (secondChars[100] ^ 0x71);
        secondChars[53] = (char) (secondChars[50] ^ 0x71);
        secondChars[15] = (char) (secondChars[54] ^ 4);
        secondChars[61] = (char) (secondChars[79] ^ 2);
        // XOR by 0 makes slot 21 a copy of slot 79; slots 88 and 47 copy slots 73 and 53 the same
        // way.
        secondChars[21] = (char) (secondChars[79] ^ 0);
        secondChars[84] = (char) (secondChars[97] ^ 0x75);
        secondChars[42] = (char) (secondChars[105] ^ 7);
        secondChars[32] = (char) (secondChars[60] ^ 0x7c);
        secondChars[92] = (char) (secondChars[2] ^ 0xe);
        secondChars[30] = (char) (secondChars[73] ^ 0xe);
        secondChars[83] = (char) (secondChars[60] ^ 2);
        secondChars[95] = (char) (secondChars[33] ^ 0x73);
        secondChars[67] = (char) (secondChars[35] ^ 9);
        secondChars[48] = (char) (secondChars[44] ^ 7);
        secondChars[69] = (char) (secondChars[42] ^ 1);
        secondChars[55] = (char) (secondChars[42] ^ 7);
        secondChars[20] = (char) (secondChars[15] ^ 4);
        secondChars[96] = (char) (secondChars[67] ^ 1);
        secondChars[18] = (char) (secondChars[50] ^ 6);
        secondChars[107] = (char) (secondChars[87] ^ 2);
        secondChars[93] = (char) (secondChars[55] ^ 0x7c);
        secondChars[56] = (char) (secondChars[21] ^ 4);
        secondChars[14] = (char) (secondChars[79] ^ 0x76);
        secondChars[1] = (char) (secondChars[61] ^ 5);
        secondChars[4] = (char) (secondChars[83] ^ 0x71);
        secondChars[70] = (char) (secondChars[68] ^ 0x7c);
        secondChars[23] = (char) (secondChars[67] ^ 4);
        secondChars[19] = (char) (secondChars[30] ^ 0x7b);
        secondChars[8] = (char) (secondChars[64] ^ 2);
        secondChars[77] = (char) (secondChars[18] ^ 1);
        secondChars[103] = (char) (secondChars[81] ^ 0x75);
        secondChars[65] = (char) (secondChars[77] ^ 5);
        secondChars[104] = (char) (secondChars[84] ^ 6);
        secondChars[34] = (char) (secondChars[4] ^ 4);
        secondChars[94] = (char) (secondChars[104] ^ 7);
        secondChars[51] = (char) (secondChars[75] ^ 0x71);
        secondChars[31] = (char) (secondChars[30] ^ 0x79);
        secondChars[71] = (char) (secondChars[33] ^ 0xc);
        secondChars[102] = (char) (secondChars[65] ^ 9);
        secondChars[52] = (char) (secondChars[90] ^ 5);
        secondChars[98] = (char) (secondChars[20] ^ 0x75);
        secondChars[9] = (char) (secondChars[92] ^ 0x72);
        secondChars[63] = (char) (secondChars[15] ^ 0x73);
        secondChars[78] = (char) (secondChars[44] ^ 0x76);
        secondChars[41] = (char) (secondChars[97] ^ 0x73);
        secondChars[11] = (char) (secondChars[78] ^ 1);
        secondChars[29] = (char) (secondChars[102] ^ 0x7d);
        secondChars[62] = (char) (secondChars[10] ^ 2);
        secondChars[37] = (char) (secondChars[67] ^ 0x72);
        secondChars[72] = (char) (secondChars[34] ^ 3);
        secondChars[13] = (char) (secondChars[50] ^ 0x71);
        secondChars[99] = (char) (secondChars[41] ^ 7);
        secondChars[58] = (char) (secondChars[8] ^ 0x73);
        secondChars[22] = (char) (secondChars[30] ^ 8);
        secondChars[82] = (char) (secondChars[56] ^ 0x74);
        secondChars[45] = (char) (secondChars[42] ^ 7);
        secondChars[39] = (char) (secondChars[53] ^ 0x70);
        secondChars[16] = (char) (secondChars[67] ^ 2);
        secondChars[24] = (char) (secondChars[72] ^ 6);
        secondChars[86] = (char) (secondChars[48] ^ 5);
        secondChars[59] = (char) (secondChars[68] ^ 0x7c);
        secondChars[101] = (char) (secondChars[19] ^ 0x71);
        secondChars[76] = (char) (secondChars[104] ^ 0x7a);
        secondChars[89] = (char) (secondChars[2] ^ 9);
        secondChars[7] = (char) (secondChars[49] ^ 3);
        secondChars[57] = (char) (secondChars[101] ^ 0x76);
        secondChars[36] = (char) (secondChars[45] ^ 0x71);
        secondChars[66] = (char) (secondChars[20] ^ 3);
        secondChars[91] = (char) (secondChars[41] ^ 0x77);
        secondChars[80] = (char) (secondChars[61] ^ 0x72);
        secondChars[12] = (char) (secondChars[0] ^ 0x77);
        secondChars[6] = (char) (secondChars[20] ^ 7);
        secondChars[40] = (char) (secondChars[72] ^ 6);
        secondChars[88] = (char) (secondChars[73] ^ 0);
        secondChars[47] = (char) (secondChars[53] ^ 0);
        secondChars[85] = (char) (secondChars[56] ^ 3);
        secondChars[17] = (char) (secondChars[55] ^ 0x77);
        secondChars[46] = (char) (secondChars[37] ^ 0x70);
        secondChars[3] = (char) (secondChars[20] ^ 0x73);
        secondChars[38] = (char) (secondChars[12] ^ 0x74);
        secondChars[28] = (char) (secondChars[66] ^ 0x77);
        secondChars[27] = (char) (secondChars[13] ^ 2);
        // Passed third to ECCurve.F2m, ahead of firstNumber.
        BigInteger secondNumber = CryptoFactory.parseBigInteger(new String(secondChars).intern());
        // Third chain of 108 slots, self-contained like the second: it reads only thirdChars.
        char[] thirdChars = new char[108];
        // Seed of the third chain; 0xffffb668 and 0xffffb65a share 0xffff in their upper halves,
        // so the result fits in a char.
        thirdChars[91] = (char) (0xffffb668 ^ 0xffffb65a);
        thirdChars[12] = (char) (thirdChars[91] ^ 5);
        thirdChars[64] = (char) (thirdChars[91] ^ 0xb);
        thirdChars[19] = (char) (thirdChars[91] ^ 1);
        thirdChars[55] = (char) (thirdChars[64] ^ 1);
        // Two copies in a row: slot 69 copies slot 91 and slot 43 copies slot 69, so slots 91, 69
        // and 43 all hold the seed.
        thirdChars[69] = (char) (thirdChars[91] ^ 0);
        thirdChars[43] = (char) (thirdChars[69] ^ 0);
        thirdChars[102] = (char) (thirdChars[19] ^ 0x71);
        thirdChars[44] = (char) (thirdChars[55] ^ 0xb);
        // Slot 89 is also slot 43 ^ 0xb, so slots 9 and 89 always match.
        thirdChars[9] = (char) (thirdChars[43] ^ 0xb);
        thirdChars[54] = (char) (thirdChars[64] ^ 0);
        thirdChars[65] = (char) (thirdChars[55] ^ 9);
        thirdChars[77] = (char) (thirdChars[12] ^ 0xf);
        thirdChars[57] = (char) (thirdChars[102] ^ 3);
        thirdChars[58] = (char) (thirdChars[43] ^ 4);
        thirdChars[7] = (char) (thirdChars[64] ^ 0xa);
        thirdChars[6] = (char) (thirdChars[7] ^ 0x72);
        thirdChars[82] = (char) (thirdChars[77] ^ 9);
        thirdChars[100] = (char) (thirdChars[6] ^ 0x71);
        thirdChars[89] = (char) (thirdChars[43] ^ 0xb);
        thirdChars[68] = (char) (thirdChars[77] ^ 0xe);
        thirdChars[24] = (char) (thirdChars[65] ^ 0x77);
        thirdChars[106] = (char) (thirdChars[9] ^ 8);
        thirdChars[4] = (char) (thirdChars[69] ^ 0x70);
        thirdChars[75] = (char) (thirdChars[65] ^ 1);
        thirdChars[0] = (char) (thirdChars[64] ^ 8);
        thirdChars[29] = (char) (thirdChars[43] ^ 0x74);
        thirdChars[59] = (char) (thirdChars[19] ^ 4);
        thirdChars[62] = (char) (thirdChars[57] ^ 0x74);
        thirdChars[3] = (char) (thirdChars[12] ^ 0xe);
        thirdChars[83] = (char) (thirdChars[7] ^ 0x71);
        thirdChars[46] = (char) (thirdChars[100] ^ 0x74);
        thirdChars[51] = (char) (thirdChars[82] ^ 0x74);
        thirdChars[71] = (char) (thirdChars[29] ^ 2);
        thirdChars[47] = (char) (thirdChars[54] ^ 0x7d);
        thirdChars[76] = (char) (thirdChars[69] ^ 0x73);
        thirdChars[66] = (char) (thirdChars[83] ^ 0x7b);
        thirdChars[45] = (char) (thirdChars[62] ^ 2);
        thirdChars[52] = (char) (thirdChars[59] ^ 0x73);
        thirdChars[16] = (char) (thirdChars[9] ^ 8);
        thirdChars[80] = (char) (thirdChars[9] ^ 0xe);
        thirdChars[8] = (char) (thirdChars[76] ^ 5);
        thirdChars[41] = (char) (thirdChars[64] ^ 0xf);
        thirdChars[15] = (char) (thirdChars[71] ^ 6);
        thirdChars[103] = (char) (thirdChars[24] ^ 0);
        // Slot 91 equals slot 43, so slot 88 = slot 91 ^ 0xb = slot 43 ^ 0xb, the same char as
        // slots 9 and 89.
        thirdChars[88] = (char) (thirdChars[91] ^ 0xb);
        thirdChars[78] = (char) (thirdChars[0] ^ 0x75);
        thirdChars[97] = (char) (thirdChars[64] ^ 0xc);
        thirdChars[40] = (char) (thirdChars[69] ^ 0xa);
        thirdChars[105] = (char) (thirdChars[82] ^ 7);
        thirdChars[104] = (char) (thirdChars[9] ^ 0xb);
        thirdChars[27] = (char) (thirdChars[102] ^ 0);
        thirdChars[70] = (char) (thirdChars[43] ^ 4);
        thirdChars[93] = (char) (thirdChars[52] ^ 0x7c);
        thirdChars[99] = (char) (thirdChars[46] ^ 0x7c);
        thirdChars[107] = (char) (thirdChars[58] ^ 0xe);
        thirdChars[2] = (char) (thirdChars[4] ^ 6);
        thirdChars[81] = (char) (thirdChars[29] ^ 0x75);
        thirdChars[63] = (char) (thirdChars[64] ^ 0x78);
        thirdChars[13] = (char) (thirdChars[69] ^ 0x76);
        thirdChars[67] = (char) (thirdChars[65] ^ 0x73);
        thirdChars[28] = (char) (thirdChars[45] ^ 0);
        thirdChars[30] = (char) (thirdChars[76] ^ 0x74);
        thirdChars[74] = (char) (thirdChars[68] ^ 3);
        thirdChars[38] = (char) (thirdChars[19] ^ 0x76);
        thirdChars[48] = (char) (thirdChars[70] ^ 0x75);
        thirdChars[11] = (char) (thirdChars[58] ^ 2);
        thirdChars[86] = (char) (thirdChars[28] ^ 0);
        thirdChars[32] = (char) (thirdChars[80] ^ 0xf);
        thirdChars[25] = (char) (thirdChars[64] ^ 0x7b);
        thirdChars[22] = (char) (thirdChars[55] ^ 0x79);
        thirdChars[73] = (char) (thirdChars[99] ^ 0x7d);
        thirdChars[18] = (char) (thirdChars[82] ^ 5);
        thirdChars[94] = (char) (thirdChars[62] ^ 4);
        thirdChars[37] = (char) (thirdChars[27] ^ 1);
        thirdChars[39] = (char) (thirdChars[12] ^ 0x75);
        thirdChars[36] = (char) (thirdChars[47] ^ 0x70);
        thirdChars[92] = (char) (thirdChars[69] ^ 1);
        thirdChars[34] = (char) (thirdChars[18] ^ 0x76);
        thirdChars[35] = (char) (thirdChars[48] ^ 0x73);
        thirdChars[61] = (char) (thirdChars[67] ^ 3);
        thirdChars[95] = (char) (thirdChars[25] ^ 4);
        thirdChars[5] = (char) (thirdChars[70] ^ 2);
        thirdChars[17] = (char) (thirdChars[19] ^ 6);
        thirdChars[53] = (char) (thirdChars[66] ^ 0x78);
        thirdChars[101] = (char) (thirdChars[4] ^ 0x75);
        thirdChars[79] = (char) (thirdChars[44] ^ 0x77);
        thirdChars[21] = (char) (thirdChars[92] ^ 0xa);
        thirdChars[56] = (char) (thirdChars[12] ^ 5);
        thirdChars[14] = (char) (thirdChars[25] ^ 0x7a);
        thirdChars[98] = (char) (thirdChars[21] ^ 0x7d);
        thirdChars[72] = (char) (thirdChars[9] ^ 0xd);
        thirdChars[96] = (char) (thirdChars[38] ^ 7);
        thirdChars[42] = (char) (thirdChars[82] ^ 9);
        thirdChars[49] = (char) (thirdChars[76] ^ 0x78);
        thirdChars[85] = (char) (thirdChars[101] ^ 7);
        thirdChars[1] = (char) (thirdChars[65] ^ 1);
        thirdChars[87] = (char) (thirdChars[89] ^ 0x78);
        thirdChars[20] = (char) (thirdChars[72] ^ 1);
        thirdChars[31] = (char) (thirdChars[17] ^ 1);
        thirdChars[23] = (char) (thirdChars[57] ^ 3);
        thirdChars[10] = (char) (thirdChars[29] ^ 0x76);
        thirdChars[33] = (char) (thirdChars[49] ^ 0xc);
        thirdChars[26] = (char) (thirdChars[79] ^ 0x75);
        thirdChars[90] = (char) (thirdChars[16] ^ 7);
        thirdChars[50] = (char) (thirdChars[94] ^ 0x75);
        thirdChars[84] = (char) (thirdChars[81] ^ 2);
        thirdChars[60] = (char) (thirdChars[63] ^ 0x78);
        // Passed fourth to ECCurve.F2m, between secondNumber and firstNumber.
        BigInteger thirdNumber = CryptoFactory.parseBigInteger(new String(thirdChars).intern());
        // In BouncyCastle's F2m(m, k, a, b, order, cofactor), 431 and 120 fix the field and
        // trinomial; secondNumber and thirdNumber fill the a and b positions, firstNumber the
        // order and 10080 the cofactor. All four are BigInteger, so swapping any two still
        // compiles but yields a different curve. The F2m instance goes through configureCurve, and
        // its result, not the raw curve, is returned.
        return CryptoFactory.configureCurve(new ECCurve.F2m(431, 120, secondNumber, thirdNumber, firstNumber, fixedNumber));
    }
}
