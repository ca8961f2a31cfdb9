/*
 * Supplies the curve and key material for a provider subclass. createCurve assembles GLV type B
 * endomorphism parameters and passes them, with a new SecP224K1Curve, to
 * CryptoFactory.configureCurve. createKeyHolder takes its curve from getConfig(), decodes a fixed
 * string into a KeyHandle against that curve, and wraps both in an EcKeyHolder along with the
 * curve's order and cofactor. Each big constant is rebuilt on every call by filling a character
 * array through XOR chains and then parsing or decoding the resulting text. The two methods share
 * no fields, and createKeyHolder never calls createCurve itself.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecP224K1Curve;
import org.bouncycastle.math.ec.endo.GLVTypeBParameters;
import org.bouncycastle.math.ec.endo.ScalarSplitParameters;
import java.math.BigInteger;

/**
 * Declares no fields, so nothing is cached here and each call to either method recomputes all of
 * its constants from the start.
 */
public final class ParamSetFactory extends LazyProvider {
    /**
     * Builds seven strings (beta, lambda, both components of v1, the first component of v2, g1 and
     * g2) and parses each one as a base-16 BigInteger. These are nested as ScalarSplitParameters
     * inside GLVTypeBParameters. No array depends on another, but one parsed string is reused for
     * v2's second component. If any string is malformed, the BigInteger constructor throws
     * NumberFormatException, and no curve is built.
     */
    @Override
    public ECCurve createCurve() {
        // Each hex constant below is rebuilt from an XOR-chained character array.
        char[] betaChars = new char[56];
        // The seed is the XOR of two int literals whose upper 16 bits match. Those bits cancel, so
        // the result already fits in a char before the cast. Every other entry of betaChars is
        // derived from this one value.
        betaChars[40] = (char) (0xffffabd6 ^ 0xffffabe2);
        // Each step XORs an element set on an earlier line with a small literal. Order matters
        // here. If a line is moved above the line that sets its source, it reads the array's
        // default zero char instead, and every character chained after it shifts too.
        betaChars[6] = (char) (betaChars[40] ^ 4);
        betaChars[48] = (char) (betaChars[6] ^ 0x52);
        betaChars[37] = (char) (betaChars[48] ^ 0x5a);
        betaChars[32] = (char) (betaChars[6] ^ 0);
        betaChars[42] = (char) (betaChars[48] ^ 1);
        betaChars[21] = (char) (betaChars[40] ^ 1);
        betaChars[24] = (char) (betaChars[42] ^ 0x52);
        betaChars[2] = (char) (betaChars[37] ^ 8);
        betaChars[50] = (char) (betaChars[6] ^ 4);
        betaChars[22] = (char) (betaChars[24] ^ 0);
        betaChars[34] = (char) (betaChars[21] ^ 6);
        betaChars[45] = (char) (betaChars[40] ^ 0x57);
        betaChars[25] = (char) (betaChars[50] ^ 0x50);
        betaChars[17] = (char) (betaChars[40] ^ 0xd);
        betaChars[46] = (char) (betaChars[24] ^ 0x57);
        betaChars[19] = (char) (betaChars[37] ^ 0);
        betaChars[13] = (char) (betaChars[17] ^ 0xa);
        betaChars[44] = (char) (betaChars[17] ^ 0xe);
        betaChars[55] = (char) (betaChars[17] ^ 1);
        betaChars[53] = (char) (betaChars[46] ^ 0x51);
        betaChars[49] = (char) (betaChars[22] ^ 9);
        betaChars[51] = (char) (betaChars[46] ^ 2);
        betaChars[33] = (char) (betaChars[24] ^ 0x53);
        betaChars[8] = (char) (betaChars[34] ^ 6);
        betaChars[30] = (char) (betaChars[45] ^ 0x5b);
        betaChars[14] = (char) (betaChars[24] ^ 6);
        betaChars[35] = (char) (betaChars[34] ^ 0x55);
        betaChars[43] = (char) (betaChars[48] ^ 0x51);
        betaChars[41] = (char) (betaChars[42] ^ 0x5a);
        betaChars[52] = (char) (betaChars[13] ^ 5);
        betaChars[38] = (char) (betaChars[35] ^ 4);
        betaChars[0] = (char) (betaChars[8] ^ 0x53);
        betaChars[15] = (char) (betaChars[44] ^ 1);
        betaChars[1] = (char) (betaChars[19] ^ 0x5d);
        betaChars[10] = (char) (betaChars[19] ^ 0xc);
        betaChars[3] = (char) (betaChars[30] ^ 0x5d);
        betaChars[7] = (char) (betaChars[38] ^ 0x52);
        betaChars[18] = (char) (betaChars[0] ^ 0x56);
        betaChars[31] = (char) (betaChars[25] ^ 0x51);
        betaChars[12] = (char) (betaChars[32] ^ 8);
        betaChars[23] = (char) (betaChars[49] ^ 0xb);
        betaChars[11] = (char) (betaChars[49] ^ 0x5d);
        betaChars[29] = (char) (betaChars[49] ^ 0x59);
        betaChars[54] = (char) (betaChars[2] ^ 6);
        betaChars[36] = (char) (betaChars[12] ^ 0xd);
        betaChars[39] = (char) (betaChars[51] ^ 0x53);
        betaChars[5] = (char) (betaChars[36] ^ 2);
        betaChars[4] = (char) (betaChars[25] ^ 0x5c);
        betaChars[47] = (char) (betaChars[31] ^ 0);
        betaChars[28] = (char) (betaChars[32] ^ 2);
        betaChars[9] = (char) (betaChars[23] ^ 0x51);
        betaChars[20] = (char) (betaChars[10] ^ 0x57);
        betaChars[16] = (char) (betaChars[0] ^ 0x57);
        betaChars[26] = (char) (betaChars[51] ^ 0x51);
        betaChars[27] = (char) (betaChars[55] ^ 0xd);
        // All 56 slots must be assigned by this point, because new String copies the whole array;
        // a slot still at zero would make the parse below throw. intern() returns the pooled
        // instance of the same text, which does not change the number parsed from it.
        String betaHex = new String(betaChars).intern();
        // With radix 16 each character is one hex digit, so 56 characters bound beta to at most
        // 224 bits. Apart from a single leading sign, any character that is not a hex digit raises
        // NumberFormatException.
        BigInteger beta = new BigInteger(betaHex, 16);
        char[] lambdaChars = new char[56];
        // lambda uses the same scheme with its own seed and its own chain. It reads nothing from
        // betaChars, so editing one chain cannot disturb the other.
        lambdaChars[13] = (char) (0xfffffda3 ^ 0xfffffdc0);
        lambdaChars[46] = (char) (lambdaChars[13] ^ 0x53);
        lambdaChars[5] = (char) (lambdaChars[13] ^ 0x51);
        lambdaChars[6] = (char) (lambdaChars[5] ^ 3);
        lambdaChars[38] = (char) (lambdaChars[5] ^ 1);
        lambdaChars[39] = (char) (lambdaChars[46] ^ 1);
        lambdaChars[28] = (char) (lambdaChars[46] ^ 1);
        lambdaChars[53] = (char) (lambdaChars[5] ^ 5);
        lambdaChars[32] = (char) (lambdaChars[53] ^ 0xe);
        lambdaChars[8] = (char) (lambdaChars[46] ^ 4);
        lambdaChars[49] = (char) (lambdaChars[8] ^ 0x57);
        lambdaChars[20] = (char) (lambdaChars[39] ^ 0x54);
        lambdaChars[52] = (char) (lambdaChars[8] ^ 0);
        lambdaChars[17] = (char) (lambdaChars[32] ^ 0xf);
        lambdaChars[9] = (char) (lambdaChars[8] ^ 0x57);
        lambdaChars[35] = (char) (lambdaChars[32] ^ 0xa);
        lambdaChars[42] = (char) (lambdaChars[39] ^ 8);
        lambdaChars[29] = (char) (lambdaChars[38] ^ 3);
        lambdaChars[26] = (char) (lambdaChars[53] ^ 0x53);
        lambdaChars[3] = (char) (lambdaChars[52] ^ 0x57);
        lambdaChars[27] = (char) (lambdaChars[32] ^ 0xf);
        lambdaChars[44] = (char) (lambdaChars[46] ^ 3);
        lambdaChars[7] = (char) (lambdaChars[27] ^ 6);
        lambdaChars[15] = (char) (lambdaChars[8] ^ 0x56);
        lambdaChars[23] = (char) (lambdaChars[13] ^ 0x51);
        lambdaChars[0] = (char) (lambdaChars[28] ^ 7);
        lambdaChars[40] = (char) (lambdaChars[42] ^ 0xe);
        lambdaChars[25] = (char) (lambdaChars[29] ^ 0x54);
        lambdaChars[47] = (char) (lambdaChars[3] ^ 0x57);
        lambdaChars[54] = (char) (lambdaChars[13] ^ 0x5b);
        lambdaChars[11] = (char) (lambdaChars[25] ^ 7);
        lambdaChars[50] = (char) (lambdaChars[47] ^ 0xd);
        lambdaChars[10] = (char) (lambdaChars[13] ^ 0x57);
        lambdaChars[24] = (char) (lambdaChars[13] ^ 1);
        lambdaChars[12] = (char) (lambdaChars[53] ^ 0x55);
        lambdaChars[45] = (char) (lambdaChars[7] ^ 3);
        lambdaChars[14] = (char) (lambdaChars[27] ^ 6);
        lambdaChars[37] = (char) (lambdaChars[35] ^ 0x56);
        lambdaChars[30] = (char) (lambdaChars[25] ^ 0x53);
        lambdaChars[43] = (char) (lambdaChars[37] ^ 7);
        lambdaChars[19] = (char) (lambdaChars[24] ^ 7);
        lambdaChars[18] = (char) (lambdaChars[14] ^ 0x55);
        lambdaChars[22] = (char) (lambdaChars[5] ^ 0x51);
        lambdaChars[34] = (char) (lambdaChars[12] ^ 1);
        lambdaChars[21] = (char) (lambdaChars[15] ^ 4);
        lambdaChars[41] = (char) (lambdaChars[12] ^ 4);
        lambdaChars[4] = (char) (lambdaChars[9] ^ 7);
        lambdaChars[31] = (char) (lambdaChars[19] ^ 0x56);
        lambdaChars[55] = (char) (lambdaChars[41] ^ 0x5e);
        lambdaChars[16] = (char) (lambdaChars[30] ^ 0x52);
        lambdaChars[2] = (char) (lambdaChars[52] ^ 0x50);
        lambdaChars[48] = (char) (lambdaChars[53] ^ 1);
        lambdaChars[51] = (char) (lambdaChars[18] ^ 0);
        lambdaChars[33] = (char) (lambdaChars[6] ^ 0x54);
        lambdaChars[1] = (char) (lambdaChars[55] ^ 8);
        lambdaChars[36] = (char) (lambdaChars[11] ^ 0x57);
        String lambdaHex = new String(lambdaChars).intern();
        BigInteger lambda = new BigInteger(lambdaHex, 16);
        BigInteger[] v1 = new BigInteger[2];
        char[] v1FirstChars = new char[28];
        v1FirstChars[18] = (char) (0xffffda48 ^ 0xffffda7f);
        v1FirstChars[24] = (char) (v1FirstChars[18] ^ 7);
        v1FirstChars[9] = (char) (v1FirstChars[18] ^ 0x54);
        v1FirstChars[8] = (char) (v1FirstChars[9] ^ 0x57);
        v1FirstChars[0] = (char) (v1FirstChars[24] ^ 6);
        v1FirstChars[23] = (char) (v1FirstChars[24] ^ 7);
        v1FirstChars[12] = (char) (v1FirstChars[18] ^ 2);
        v1FirstChars[27] = (char) (v1FirstChars[8] ^ 5);
        v1FirstChars[25] = (char) (v1FirstChars[23] ^ 2);
        v1FirstChars[16] = (char) (v1FirstChars[27] ^ 8);
        v1FirstChars[2] = (char) (v1FirstChars[9] ^ 0x5b);
        v1FirstChars[1] = (char) (v1FirstChars[25] ^ 0x57);
        v1FirstChars[17] = (char) (v1FirstChars[8] ^ 1);
        v1FirstChars[3] = (char) (v1FirstChars[12] ^ 0x56);
        v1FirstChars[15] = (char) (v1FirstChars[25] ^ 0xd);
        v1FirstChars[10] = (char) (v1FirstChars[18] ^ 0x56);
        v1FirstChars[22] = (char) (v1FirstChars[16] ^ 0xf);
        v1FirstChars[6] = (char) (v1FirstChars[25] ^ 2);
        v1FirstChars[26] = (char) (v1FirstChars[12] ^ 0xc);
        v1FirstChars[14] = (char) (v1FirstChars[25] ^ 0xd);
        v1FirstChars[20] = (char) (v1FirstChars[24] ^ 9);
        v1FirstChars[4] = (char) (v1FirstChars[24] ^ 0x56);
        v1FirstChars[5] = (char) (v1FirstChars[4] ^ 0x56);
        v1FirstChars[13] = (char) (v1FirstChars[18] ^ 0x54);
        v1FirstChars[21] = (char) (v1FirstChars[14] ^ 0x5c);
        v1FirstChars[11] = (char) (v1FirstChars[22] ^ 1);
        v1FirstChars[7] = (char) (v1FirstChars[15] ^ 0x5c);
        v1FirstChars[19] = (char) (v1FirstChars[10] ^ 5);
        String v1FirstHex = new String(v1FirstChars).intern();
        v1[0] = new BigInteger(v1FirstHex, 16);
        char[] v1SecondChars = new char[29];
        // This seed XORs two positive literals that share their upper byte, so that byte cancels
        // in the same way. The second component has 29 characters, which allows up to 116 bits.
        v1SecondChars[13] = (char) (0x5cd6 ^ 0x5cb4);
        v1SecondChars[25] = (char) (v1SecondChars[13] ^ 0x54);
        v1SecondChars[7] = (char) (v1SecondChars[13] ^ 0x51);
        v1SecondChars[22] = (char) (v1SecondChars[7] ^ 0x50);
        v1SecondChars[17] = (char) (v1SecondChars[22] ^ 0x53);
        v1SecondChars[21] = (char) (v1SecondChars[13] ^ 0x54);
        v1SecondChars[24] = (char) (v1SecondChars[17] ^ 0x53);
        v1SecondChars[4] = (char) (v1SecondChars[24] ^ 7);
        v1SecondChars[16] = (char) (v1SecondChars[24] ^ 0x57);
        v1SecondChars[15] = (char) (v1SecondChars[22] ^ 0x50);
        v1SecondChars[27] = (char) (v1SecondChars[25] ^ 1);
        v1SecondChars[8] = (char) (v1SecondChars[16] ^ 3);
        v1SecondChars[12] = (char) (v1SecondChars[21] ^ 0x53);
        v1SecondChars[0] = (char) (v1SecondChars[25] ^ 0x1b);
        v1SecondChars[28] = (char) (v1SecondChars[17] ^ 0x54);
        v1SecondChars[20] = (char) (v1SecondChars[21] ^ 0x57);
        v1SecondChars[2] = (char) (v1SecondChars[24] ^ 0x5b);
        v1SecondChars[19] = (char) (v1SecondChars[24] ^ 5);
        v1SecondChars[26] = (char) (v1SecondChars[8] ^ 4);
        v1SecondChars[1] = (char) (v1SecondChars[28] ^ 6);
        v1SecondChars[5] = (char) (v1SecondChars[25] ^ 0x50);
        v1SecondChars[23] = (char) (v1SecondChars[17] ^ 9);
        v1SecondChars[11] = (char) (v1SecondChars[12] ^ 0x53);
        v1SecondChars[3] = (char) (v1SecondChars[13] ^ 3);
        v1SecondChars[10] = (char) (v1SecondChars[17] ^ 0x51);
        v1SecondChars[9] = (char) (v1SecondChars[8] ^ 0xf);
        v1SecondChars[18] = (char) (v1SecondChars[26] ^ 0xa);
        v1SecondChars[6] = (char) (v1SecondChars[12] ^ 0x54);
        v1SecondChars[14] = (char) (v1SecondChars[3] ^ 0x56);
        String v1SecondHex = new String(v1SecondChars).intern();
        v1[1] = new BigInteger(v1SecondHex, 16);
        BigInteger[] v2 = new BigInteger[2];
        char[] v2FirstChars = new char[29];
        // Only v2's first component gets a chain of its own. Its second component is taken from an
        // existing string instead of a new array.
        v2FirstChars[25] = (char) (0x602f ^ 0x6019);
        v2FirstChars[13] = (char) (v2FirstChars[25] ^ 7);
        v2FirstChars[5] = (char) (v2FirstChars[25] ^ 0x53);
        v2FirstChars[7] = (char) (v2FirstChars[5] ^ 7);
        v2FirstChars[12] = (char) (v2FirstChars[25] ^ 0);
        v2FirstChars[15] = (char) (v2FirstChars[25] ^ 0x54);
        v2FirstChars[24] = (char) (v2FirstChars[15] ^ 0x51);
        v2FirstChars[19] = (char) (v2FirstChars[12] ^ 1);
        v2FirstChars[22] = (char) (v2FirstChars[24] ^ 0x52);
        v2FirstChars[23] = (char) (v2FirstChars[19] ^ 7);
        v2FirstChars[4] = (char) (v2FirstChars[7] ^ 3);
        v2FirstChars[6] = (char) (v2FirstChars[12] ^ 7);
        v2FirstChars[3] = (char) (v2FirstChars[6] ^ 2);
        v2FirstChars[20] = (char) (v2FirstChars[22] ^ 0x59);
        v2FirstChars[1] = (char) (v2FirstChars[6] ^ 3);
        v2FirstChars[27] = (char) (v2FirstChars[25] ^ 6);
        v2FirstChars[0] = (char) (v2FirstChars[24] ^ 2);
        v2FirstChars[17] = (char) (v2FirstChars[7] ^ 0x5b);
        v2FirstChars[21] = (char) (v2FirstChars[13] ^ 1);
        v2FirstChars[14] = (char) (v2FirstChars[1] ^ 1);
        v2FirstChars[16] = (char) (v2FirstChars[27] ^ 0x53);
        v2FirstChars[10] = (char) (v2FirstChars[5] ^ 0x52);
        v2FirstChars[9] = (char) (v2FirstChars[19] ^ 0x53);
        v2FirstChars[11] = (char) (v2FirstChars[12] ^ 7);
        v2FirstChars[18] = (char) (v2FirstChars[0] ^ 0x57);
        v2FirstChars[8] = (char) (v2FirstChars[13] ^ 5);
        v2FirstChars[2] = (char) (v2FirstChars[11] ^ 5);
        v2FirstChars[26] = (char) (v2FirstChars[27] ^ 9);
        v2FirstChars[28] = (char) (v2FirstChars[10] ^ 0x52);
        String v2FirstHex = new String(v2FirstChars).intern();
        v2[0] = new BigInteger(v2FirstHex, 16);
        // Parsing v1FirstHex again gives v2[1] the same value as v1[0], as a separate BigInteger
        // object. Editing the chain for v1's first component therefore changes both vectors.
        v2[1] = new BigInteger(v1FirstHex, 16);
        char[] g1Chars = new char[32];
        g1Chars[17] = (char) (0xffff9eac ^ 0xffff9e99);
        g1Chars[29] = (char) (g1Chars[17] ^ 2);
        g1Chars[9] = (char) (g1Chars[17] ^ 0x56);
        g1Chars[22] = (char) (g1Chars[9] ^ 0x55);
        g1Chars[6] = (char) (g1Chars[22] ^ 1);
        g1Chars[2] = (char) (g1Chars[9] ^ 0x5b);
        g1Chars[8] = (char) (g1Chars[22] ^ 2);
        g1Chars[0] = (char) (g1Chars[17] ^ 3);
        g1Chars[5] = (char) (g1Chars[22] ^ 6);
        g1Chars[24] = (char) (g1Chars[29] ^ 7);
        g1Chars[21] = (char) (g1Chars[0] ^ 0x52);
        g1Chars[18] = (char) (g1Chars[17] ^ 2);
        g1Chars[30] = (char) (g1Chars[17] ^ 0x54);
        g1Chars[4] = (char) (g1Chars[2] ^ 0x5e);
        g1Chars[19] = (char) (g1Chars[2] ^ 0x5c);
        g1Chars[13] = (char) (g1Chars[9] ^ 0);
        g1Chars[20] = (char) (g1Chars[6] ^ 0xe);
        g1Chars[11] = (char) (g1Chars[21] ^ 0x53);
        g1Chars[10] = (char) (g1Chars[4] ^ 7);
        g1Chars[15] = (char) (g1Chars[5] ^ 8);
        g1Chars[26] = (char) (g1Chars[30] ^ 0x58);
        g1Chars[3] = (char) (g1Chars[24] ^ 0x53);
        g1Chars[1] = (char) (g1Chars[15] ^ 0x5a);
        g1Chars[14] = (char) (g1Chars[29] ^ 0xf);
        g1Chars[27] = (char) (g1Chars[19] ^ 0x54);
        g1Chars[28] = (char) (g1Chars[2] ^ 0xb);
        g1Chars[7] = (char) (g1Chars[5] ^ 0x54);
        g1Chars[12] = (char) (g1Chars[24] ^ 5);
        g1Chars[31] = (char) (g1Chars[29] ^ 3);
        g1Chars[25] = (char) (g1Chars[30] ^ 0x54);
        g1Chars[23] = (char) (g1Chars[22] ^ 1);
        g1Chars[16] = (char) (g1Chars[13] ^ 0x5a);
        String g1Hex = new String(g1Chars).intern();
        BigInteger g1 = new BigInteger(g1Hex, 16);
        char[] g2Chars = new char[32];
        // The same upper-half cancellation as the other seeds keeps this value inside char range
        // before the cast.
        g2Chars[13] = (char) (0xffff931c ^ 0xffff932b);
        g2Chars[2] = (char) (g2Chars[13] ^ 0x56);
        g2Chars[17] = (char) (g2Chars[13] ^ 0xe);
        g2Chars[16] = (char) (g2Chars[13] ^ 7);
        g2Chars[22] = (char) (g2Chars[17] ^ 0);
        g2Chars[1] = (char) (g2Chars[22] ^ 1);
        g2Chars[28] = (char) (g2Chars[1] ^ 0x59);
        g2Chars[12] = (char) (g2Chars[13] ^ 0x55);
        g2Chars[26] = (char) (g2Chars[13] ^ 0);
        g2Chars[5] = (char) (g2Chars[2] ^ 0x50);
        g2Chars[14] = (char) (g2Chars[1] ^ 0xb);
        g2Chars[25] = (char) (g2Chars[28] ^ 0x52);
        g2Chars[21] = (char) (g2Chars[13] ^ 0x54);
        g2Chars[31] = (char) (g2Chars[26] ^ 2);
        g2Chars[15] = (char) (g2Chars[2] ^ 0x55);
        g2Chars[11] = (char) (g2Chars[25] ^ 0x56);
        g2Chars[23] = (char) (g2Chars[31] ^ 0x56);
        g2Chars[0] = (char) (g2Chars[25] ^ 0x51);
        g2Chars[18] = (char) (g2Chars[15] ^ 0x52);
        g2Chars[10] = (char) (g2Chars[5] ^ 7);
        g2Chars[30] = (char) (g2Chars[15] ^ 0x52);
        g2Chars[8] = (char) (g2Chars[31] ^ 0xd);
        g2Chars[7] = (char) (g2Chars[21] ^ 0x54);
        g2Chars[4] = (char) (g2Chars[5] ^ 0x57);
        g2Chars[19] = (char) (g2Chars[17] ^ 0x58);
        g2Chars[24] = (char) (g2Chars[0] ^ 0x54);
        g2Chars[20] = (char) (g2Chars[23] ^ 0x55);
        g2Chars[27] = (char) (g2Chars[20] ^ 0x54);
        g2Chars[6] = (char) (g2Chars[22] ^ 0xa);
        g2Chars[29] = (char) (g2Chars[10] ^ 1);
        g2Chars[3] = (char) (g2Chars[18] ^ 2);
        g2Chars[9] = (char) (g2Chars[13] ^ 0x56);
        String g2Hex = new String(g2Chars).intern();
        BigInteger g2 = new BigInteger(g2Hex, 16);
        // In the library's decomposition, a scalar k is multiplied by g1 and by g2, and each
        // product is shifted right by 240 bits with rounding to give b1 and b2. For example, if
        // k·g1 were 3·2^239, bit 239 is set, the shift yields 1, and rounding adds 1, so b1 = 2.
        // The two halves are then k − b1·v1[0] − b2·v2[0] and −(b1·v1[1] + b2·v2[1]). The shift
        // count is tied to g1 and g2, so changing one without the others changes b1 and b2.
        ScalarSplitParameters theStuff = new ScalarSplitParameters(v1, v2, g1, g2, 240);
        // A type B endomorphism maps a point (x, y) to (beta·x, y), and the library treats this as
        // multiplying the point by lambda. beta is used as a field element and lambda as a scalar,
        // so the first two arguments cannot be swapped.
        GLVTypeBParameters rdin = new GLVTypeBParameters(beta, lambda, theStuff);
        // The curve returned to callers is whatever this call produces from a new SecP224K1Curve
        // and the group.
        return CryptoFactory.configureCurve(new SecP224K1Curve(), rdin);
    }

    /**
     * Builds the key parameters for the curve returned by getConfig(). The point, order and
     * cofactor below all come from that one object.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // This reference is read once and reused for the decode, the order and the cofactor.
        // Whatever getConfig() returns is the curve everything below is tied to.
        ECCurve providerA = getConfig();
        // The base point encoding is rebuilt from an XOR-chained character array.
        char[] idx = new char[114];
        {
            // The 114-character array follows the same seed-and-chain scheme. The braces only
            // limit scope and declare nothing of their own. Each line again reads only entries set
            // above it, so the order of the lines cannot be changed freely.
            idx[80] = (char) (0xffffb562 ^ 0xffffb526);
            idx[0] = (char) (idx[80] ^ 0x74);
            idx[66] = (char) (idx[80] ^ 0x73);
            idx[34] = (char) (idx[80] ^ 1);
            idx[40] = (char) (idx[34] ^ 4);
            idx[89] = (char) (idx[34] ^ 0x72);
            idx[75] = (char) (idx[89] ^ 5);
            idx[22] = (char) (idx[0] ^ 2);
            idx[83] = (char) (idx[22] ^ 5);
            idx[77] = (char) (idx[80] ^ 5);
            idx[20] = (char) (idx[0] ^ 0x76);
            idx[15] = (char) (idx[80] ^ 0x7d);
            idx[74] = (char) (idx[34] ^ 0x7d);
            idx[36] = (char) (idx[22] ^ 5);
            idx[90] = (char) (idx[77] ^ 2);
            idx[17] = (char) (idx[20] ^ 0);
            idx[16] = (char) (idx[15] ^ 0x7d);
            idx[18] = (char) (idx[22] ^ 1);
            idx[96] = (char) (idx[16] ^ 0x71);
            idx[11] = (char) (idx[66] ^ 0x73);
            idx[53] = (char) (idx[22] ^ 5);
            idx[112] = (char) (idx[77] ^ 0);
            idx[12] = (char) (idx[89] ^ 0x71);
            idx[97] = (char) (idx[74] ^ 1);
            idx[105] = (char) (idx[11] ^ 6);
            idx[59] = (char) (idx[96] ^ 0x70);
            idx[8] = (char) (idx[20] ^ 0x75);
            idx[6] = (char) (idx[80] ^ 0x71);
            idx[84] = (char) (idx[36] ^ 0x72);
            idx[19] = (char) (idx[89] ^ 7);
            idx[73] = (char) (idx[77] ^ 0x73);
            idx[24] = (char) (idx[12] ^ 7);
            idx[94] = (char) (idx[20] ^ 4);
            idx[44] = (char) (idx[75] ^ 5);
            idx[113] = (char) (idx[89] ^ 2);
            idx[92] = (char) (idx[8] ^ 0x71);
            idx[106] = (char) (idx[74] ^ 0xd);
            idx[60] = (char) (idx[8] ^ 3);
            idx[69] = (char) (idx[19] ^ 0x71);
            idx[51] = (char) (idx[80] ^ 0x72);
            idx[87] = (char) (idx[69] ^ 0x78);
            idx[38] = (char) (idx[34] ^ 0x72);
            idx[41] = (char) (idx[16] ^ 0x7d);
            idx[103] = (char) (idx[97] ^ 0x7b);
            idx[91] = (char) (idx[69] ^ 0x71);
            idx[107] = (char) (idx[94] ^ 0x77);
            idx[54] = (char) (idx[80] ^ 5);
            idx[63] = (char) (idx[103] ^ 4);
            idx[111] = (char) (idx[20] ^ 0x77);
            idx[23] = (char) (idx[6] ^ 0xd);
            idx[110] = (char) (idx[51] ^ 0);
            idx[50] = (char) (idx[73] ^ 0x70);
            idx[72] = (char) (idx[41] ^ 0xd);
            idx[2] = (char) (idx[113] ^ 0x74);
            idx[26] = (char) (idx[44] ^ 1);
            idx[48] = (char) (idx[92] ^ 0x72);
            idx[68] = (char) (idx[53] ^ 0x75);
            idx[1] = (char) (idx[19] ^ 4);
            idx[78] = (char) (idx[23] ^ 0x7e);
            idx[58] = (char) (idx[22] ^ 5);
            idx[82] = (char) (idx[83] ^ 0x71);
            idx[57] = (char) (idx[69] ^ 2);
            idx[55] = (char) (idx[16] ^ 0x70);
            idx[98] = (char) (idx[11] ^ 1);
            idx[67] = (char) (idx[23] ^ 0x7e);
            idx[4] = (char) (idx[41] ^ 0xd);
            idx[71] = (char) (idx[96] ^ 1);
            idx[79] = (char) (idx[66] ^ 0x75);
            idx[99] = (char) (idx[89] ^ 5);
            idx[39] = (char) (idx[23] ^ 0xd);
            idx[65] = (char) (idx[60] ^ 0x74);
            idx[52] = (char) (idx[58] ^ 0x75);
            idx[100] = (char) (idx[44] ^ 0x74);
            idx[5] = (char) (idx[17] ^ 0x73);
            idx[61] = (char) (idx[79] ^ 0x7a);
            idx[49] = (char) (idx[110] ^ 0x73);
            idx[70] = (char) (idx[53] ^ 4);
            idx[81] = (char) (idx[57] ^ 0x75);
            idx[62] = (char) (idx[49] ^ 0x7c);
            idx[43] = (char) (idx[62] ^ 0x7f);
            idx[30] = (char) (idx[73] ^ 4);
            idx[47] = (char) (idx[70] ^ 6);
            idx[7] = (char) (idx[92] ^ 0);
            idx[29] = (char) (idx[24] ^ 0x75);
            idx[33] = (char) (idx[87] ^ 0);
            idx[21] = (char) (idx[29] ^ 0x77);
            idx[109] = (char) (idx[66] ^ 0x73);
            idx[85] = (char) (idx[16] ^ 0x77);
            idx[14] = (char) (idx[17] ^ 0x7f);
            idx[101] = (char) (idx[72] ^ 0x75);
            idx[76] = (char) (idx[23] ^ 0x7b);
            idx[35] = (char) (idx[100] ^ 0x77);
            idx[32] = (char) (idx[90] ^ 6);
            idx[102] = (char) (idx[91] ^ 4);
            idx[9] = (char) (idx[44] ^ 4);
            idx[104] = (char) (idx[89] ^ 0x73);
            idx[108] = (char) (idx[73] ^ 4);
            idx[93] = (char) (idx[108] ^ 6);
            idx[37] = (char) (idx[7] ^ 0x72);
            idx[27] = (char) (idx[32] ^ 0x7c);
            idx[10] = (char) (idx[72] ^ 0);
            idx[25] = (char) (idx[80] ^ 0x75);
            idx[86] = (char) (idx[77] ^ 0x70);
            idx[95] = (char) (idx[105] ^ 6);
            idx[46] = (char) (idx[50] ^ 0x74);
            idx[13] = (char) (idx[111] ^ 1);
            idx[88] = (char) (idx[73] ^ 0x74);
            idx[64] = (char) (idx[67] ^ 3);
            idx[45] = (char) (idx[86] ^ 0x74);
            idx[31] = (char) (idx[50] ^ 0x75);
            idx[42] = (char) (idx[87] ^ 9);
            idx[28] = (char) (idx[110] ^ 0x77);
            idx[56] = (char) (idx[30] ^ 3);
            idx[3] = (char) (idx[65] ^ 0x75);
        }
        // new String copies all 114 slots, so a slot left unassigned would stay in the text as a
        // zero char. intern() returns the pooled copy of those same characters, and
        // decodeKeyHandle receives them together with providerA.
        KeyHandle handle = CryptoFactory.decodeKeyHandle(providerA, new String(idx).intern());
        // ECCurve.getOrder() and getCofactor() return whatever the curve object holds, and a curve
        // built without them yields null. Any such null would be passed on into the EcKeyHolder
        // unchanged.
        return new EcKeyHolder(providerA, handle, providerA.getOrder(), providerA.getCofactor(), null);
    }
}
