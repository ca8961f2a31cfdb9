/*
 * Builds a fixed elliptic curve over a binary field, and a key holder on a curve. createCurve
 * rebuilds three number strings from XOR chains, parses them with CryptoFactory.parseBigInteger,
 * and passes an ECCurve.F2m to CryptoFactory.configureCurve. createKeyHolder takes its curve from
 * getConfig(), rebuilds a fourth string the same way, and decodes it against that curve. It then
 * wraps curve, key handle, order and cofactor in an EcKeyHolder. The two methods share no state
 * here; any link between them runs through the LazyProvider superclass.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Each constant string is built on the fly in a char array, not kept as a literal.
 */
public final class ParamsFactory3 extends LazyProvider {
    @Override
    public EcKeyHolder createKeyHolder() {
        // The handle below is decoded against this curve, and its order and cofactor are read from
        // it, so all parts of the holder come from one curve object.
        ECCurve curve = getConfig();
        // 由异或链还原常量字符串
        char[] pointChars = new char[62];
        // The seed is the XOR of two int constants whose high bits are equal and cancel, so the
        // result fits in a char. Every later entry is derived from it.
        pointChars[44] = (char)(0xffffb3bd ^ 0xffffb38e);
        pointChars[39] = (char)(pointChars[44] ^ 4);
        pointChars[3] = (char)(pointChars[39] ^ 15);
        pointChars[0] = (char)(pointChars[44] ^ 3);
        pointChars[33] = (char)(pointChars[44] ^ 1);
        pointChars[7] = (char)(pointChars[39] ^ 7);
        pointChars[4] = (char)(pointChars[3] ^ 126);
        pointChars[42] = (char)(pointChars[4] ^ 3);
        pointChars[5] = (char)(pointChars[0] ^ 9);
        pointChars[8] = (char)(pointChars[0] ^ 4);
        pointChars[35] = (char)(pointChars[39] ^ 14);
        pointChars[26] = (char)(pointChars[3] ^ 11);
        pointChars[22] = (char)(pointChars[35] ^ 120);
        pointChars[24] = (char)(pointChars[35] ^ 1);
        pointChars[60] = (char)(pointChars[26] ^ 3);
        pointChars[19] = (char)(pointChars[7] ^ 115);
        pointChars[25] = (char)(pointChars[60] ^ 5);
        pointChars[58] = (char)(pointChars[8] ^ 117);
        pointChars[31] = (char)(pointChars[22] ^ 119);
        pointChars[34] = (char)(pointChars[22] ^ 3);
        pointChars[57] = (char)(pointChars[39] ^ 116);
        pointChars[1] = (char)(pointChars[7] ^ 2);
        pointChars[54] = (char)(pointChars[19] ^ 115);
        pointChars[56] = (char)(pointChars[60] ^ 4);
        pointChars[13] = (char)(pointChars[57] ^ 115);
        pointChars[38] = (char)(pointChars[57] ^ 1);
        pointChars[18] = (char)(pointChars[3] ^ 124);
        pointChars[27] = (char)(pointChars[56] ^ 0);
        pointChars[55] = (char)(pointChars[1] ^ 113);
        pointChars[10] = (char)(pointChars[31] ^ 15);
        pointChars[30] = (char)(pointChars[8] ^ 3);
        pointChars[9] = (char)(pointChars[5] ^ 124);
        pointChars[43] = (char)(pointChars[25] ^ 115);
        pointChars[37] = (char)(pointChars[13] ^ 0);
        pointChars[17] = (char)(pointChars[22] ^ 121);
        pointChars[59] = (char)(pointChars[55] ^ 113);
        pointChars[61] = (char)(pointChars[27] ^ 1);
        pointChars[49] = (char)(pointChars[4] ^ 118);
        pointChars[16] = (char)(pointChars[27] ^ 119);
        pointChars[28] = (char)(pointChars[39] ^ 113);
        pointChars[11] = (char)(pointChars[24] ^ 8);
        pointChars[29] = (char)(pointChars[26] ^ 118);
        pointChars[46] = (char)(pointChars[4] ^ 0);
        pointChars[48] = (char)(pointChars[25] ^ 2);
        pointChars[41] = (char)(pointChars[22] ^ 118);
        pointChars[21] = (char)(pointChars[31] ^ 1);
        pointChars[50] = (char)(pointChars[4] ^ 127);
        pointChars[12] = (char)(pointChars[50] ^ 9);
        pointChars[2] = (char)(pointChars[55] ^ 113);
        pointChars[23] = (char)(pointChars[43] ^ 118);
        pointChars[47] = (char)(pointChars[9] ^ 112);
        pointChars[20] = (char)(pointChars[0] ^ 4);
        pointChars[53] = (char)(pointChars[44] ^ 3);
        pointChars[40] = (char)(pointChars[17] ^ 124);
        pointChars[51] = (char)(pointChars[25] ^ 115);
        pointChars[36] = (char)(pointChars[37] ^ 0);
        pointChars[52] = (char)(pointChars[49] ^ 2);
        pointChars[32] = (char)(pointChars[42] ^ 1);
        pointChars[6] = (char)(pointChars[47] ^ 113);
        pointChars[15] = (char)(pointChars[29] ^ 124);
        pointChars[45] = (char)(pointChars[41] ^ 6);
        pointChars[14] = (char)(pointChars[42] ^ 115);
        // new String copies the whole 62-char array; intern returns the pooled instance, so
        // repeated calls share one String.
        KeyHandle keyHandle = CryptoFactory.decodeKeyHandle(curve, new String(pointChars).intern());
        // The order and cofactor come from the curve, which for ECCurve.F2m are the fifth and
        // sixth constructor arguments given in createCurve. The last argument is passed as null.
        return new EcKeyHolder(curve, keyHandle, curve.getOrder(), curve.getCofactor(), null);
    }

    /**
     * Each of three char arrays is rebuilt by its own XOR chain, parsed into a BigInteger, and
     * combined with the constant 6 and the two ints into an F2m curve.
     */
    @Override
    public ECCurve createCurve() {
        // 由异或链还原常量字符串
        char[] pChars = new char[60];
        // Seeded the same way as in createKeyHolder, but at a different index and with different
        // constants.
        pChars[51] = (char)(0xffffb2c8 ^ 0xffffb2fd);
        // XOR with 0 copies a char unchanged, so several positions end up equal to their source.
        pChars[11] = (char)(pChars[51] ^ 0);
        pChars[26] = (char)(pChars[51] ^ 0);
        pChars[34] = (char)(pChars[51] ^ 7);
        pChars[30] = (char)(pChars[51] ^ 6);
        pChars[41] = (char)(pChars[30] ^ 112);
        pChars[13] = (char)(pChars[51] ^ 0);
        pChars[43] = (char)(pChars[26] ^ 4);
        pChars[9] = (char)(pChars[34] ^ 7);
        pChars[20] = (char)(pChars[26] ^ 0);
        pChars[49] = (char)(pChars[9] ^ 115);
        pChars[58] = (char)(pChars[20] ^ 7);
        pChars[5] = (char)(pChars[41] ^ 118);
        pChars[53] = (char)(pChars[51] ^ 3);
        pChars[15] = (char)(pChars[5] ^ 0);
        pChars[39] = (char)(pChars[58] ^ 7);
        pChars[44] = (char)(pChars[58] ^ 119);
        pChars[16] = (char)(pChars[20] ^ 0);
        pChars[57] = (char)(pChars[44] ^ 119);
        pChars[36] = (char)(pChars[51] ^ 13);
        pChars[0] = (char)(pChars[43] ^ 0);
        pChars[45] = (char)(pChars[15] ^ 6);
        pChars[6] = (char)(pChars[13] ^ 0);
        pChars[4] = (char)(pChars[36] ^ 13);
        pChars[19] = (char)(pChars[53] ^ 3);
        pChars[12] = (char)(pChars[6] ^ 0);
        pChars[46] = (char)(pChars[16] ^ 115);
        pChars[10] = (char)(pChars[58] ^ 7);
        pChars[42] = (char)(pChars[19] ^ 6);
        pChars[3] = (char)(pChars[34] ^ 7);
        pChars[28] = (char)(pChars[51] ^ 0);
        pChars[25] = (char)(pChars[57] ^ 7);
        pChars[27] = (char)(pChars[3] ^ 0);
        pChars[38] = (char)(pChars[46] ^ 116);
        pChars[14] = (char)(pChars[44] ^ 112);
        pChars[32] = (char)(pChars[6] ^ 3);
        pChars[22] = (char)(pChars[20] ^ 0);
        pChars[59] = (char)(pChars[45] ^ 119);
        pChars[37] = (char)(pChars[34] ^ 7);
        pChars[55] = (char)(pChars[3] ^ 1);
        pChars[33] = (char)(pChars[6] ^ 115);
        pChars[52] = (char)(pChars[32] ^ 2);
        pChars[56] = (char)(pChars[49] ^ 115);
        pChars[21] = (char)(pChars[41] ^ 118);
        pChars[48] = (char)(pChars[34] ^ 118);
        pChars[47] = (char)(pChars[22] ^ 118);
        pChars[18] = (char)(pChars[45] ^ 6);
        pChars[54] = (char)(pChars[52] ^ 6);
        pChars[35] = (char)(pChars[53] ^ 14);
        pChars[17] = (char)(pChars[28] ^ 0);
        pChars[7] = (char)(pChars[35] ^ 13);
        pChars[50] = (char)(pChars[13] ^ 4);
        pChars[2] = (char)(pChars[30] ^ 6);
        pChars[40] = (char)(pChars[50] ^ 8);
        pChars[1] = (char)(pChars[33] ^ 115);
        pChars[24] = (char)(pChars[12] ^ 0);
        pChars[29] = (char)(pChars[10] ^ 0);
        pChars[8] = (char)(pChars[42] ^ 6);
        pChars[23] = (char)(pChars[41] ^ 118);
        pChars[31] = (char)(pChars[35] ^ 123);
        // The text is converted by CryptoFactory.parseBigInteger, which defines the accepted format.
        BigInteger p = CryptoFactory.parseBigInteger(new String(pChars).intern());
        // The only one of the four BigIntegers not parsed from a rebuilt string.
        BigInteger a = BigInteger.valueOf(6L);
        char[] bChars = new char[60];
        // Here the seed constants are small, so no high bits need to cancel; the chain rule is the
        // same: assign sources before use.
        bChars[35] = (char)(0x1942 ^ 0x1971);
        bChars[40] = (char)(bChars[35] ^ 3);
        bChars[52] = (char)(bChars[35] ^ 6);
        bChars[30] = (char)(bChars[35] ^ 1);
        bChars[27] = (char)(bChars[30] ^ 6);
        bChars[42] = (char)(bChars[35] ^ 5);
        bChars[7] = (char)(bChars[30] ^ 5);
        bChars[49] = (char)(bChars[30] ^ 11);
        bChars[9] = (char)(bChars[52] ^ 2);
        bChars[47] = (char)(bChars[30] ^ 6);
        bChars[18] = (char)(bChars[52] ^ 7);
        bChars[4] = (char)(bChars[42] ^ 6);
        bChars[59] = (char)(bChars[4] ^ 118);
        bChars[20] = (char)(bChars[4] ^ 9);
        bChars[53] = (char)(bChars[7] ^ 1);
        bChars[57] = (char)(bChars[30] ^ 4);
        bChars[12] = (char)(bChars[7] ^ 1);
        bChars[19] = (char)(bChars[40] ^ 3);
        bChars[46] = (char)(bChars[20] ^ 15);
        bChars[45] = (char)(bChars[20] ^ 15);
        bChars[34] = (char)(bChars[19] ^ 6);
        bChars[28] = (char)(bChars[34] ^ 3);
        bChars[29] = (char)(bChars[35] ^ 0);
        bChars[41] = (char)(bChars[20] ^ 14);
        bChars[56] = (char)(bChars[45] ^ 115);
        bChars[15] = (char)(bChars[12] ^ 119);
        bChars[25] = (char)(bChars[42] ^ 116);
        bChars[1] = (char)(bChars[30] ^ 0);
        bChars[51] = (char)(bChars[56] ^ 114);
        bChars[22] = (char)(bChars[7] ^ 2);
        bChars[55] = (char)(bChars[15] ^ 117);
        bChars[16] = (char)(bChars[30] ^ 119);
        bChars[2] = (char)(bChars[25] ^ 113);
        bChars[44] = (char)(bChars[15] ^ 115);
        bChars[31] = (char)(bChars[41] ^ 2);
        bChars[26] = (char)(bChars[27] ^ 3);
        bChars[23] = (char)(bChars[7] ^ 1);
        bChars[3] = (char)(bChars[57] ^ 6);
        bChars[21] = (char)(bChars[52] ^ 13);
        bChars[17] = (char)(bChars[19] ^ 7);
        bChars[38] = (char)(bChars[28] ^ 119);
        bChars[24] = (char)(bChars[31] ^ 12);
        bChars[43] = (char)(bChars[41] ^ 1);
        bChars[13] = (char)(bChars[30] ^ 5);
        bChars[37] = (char)(bChars[3] ^ 3);
        bChars[32] = (char)(bChars[47] ^ 112);
        bChars[8] = (char)(bChars[34] ^ 0);
        bChars[6] = (char)(bChars[22] ^ 2);
        bChars[14] = (char)(bChars[38] ^ 7);
        bChars[50] = (char)(bChars[35] ^ 113);
        bChars[58] = (char)(bChars[30] ^ 7);
        bChars[39] = (char)(bChars[26] ^ 113);
        bChars[5] = (char)(bChars[25] ^ 115);
        bChars[10] = (char)(bChars[45] ^ 119);
        bChars[11] = (char)(bChars[43] ^ 1);
        bChars[36] = (char)(bChars[53] ^ 7);
        bChars[0] = (char)(bChars[46] ^ 2);
        bChars[54] = (char)(bChars[43] ^ 3);
        bChars[48] = (char)(bChars[31] ^ 2);
        bChars[33] = (char)(bChars[56] ^ 113);
        // Parsed by the same routine as p, so all three strings must be in the format
        // parseBigInteger accepts.
        BigInteger b = CryptoFactory.parseBigInteger(new String(bChars).intern());
        char[] gxChars = new char[60];
        gxChars[3] = (char)(0x38ab ^ 0x389c);
        gxChars[42] = (char)(gxChars[3] ^ 117);
        gxChars[35] = (char)(gxChars[42] ^ 122);
        gxChars[4] = (char)(gxChars[42] ^ 7);
        gxChars[6] = (char)(gxChars[4] ^ 115);
        gxChars[13] = (char)(gxChars[6] ^ 112);
        gxChars[52] = (char)(gxChars[42] ^ 7);
        gxChars[36] = (char)(gxChars[35] ^ 15);
        gxChars[48] = (char)(gxChars[36] ^ 5);
        gxChars[12] = (char)(gxChars[4] ^ 6);
        gxChars[11] = (char)(gxChars[42] ^ 116);
        // The char literal '|' is an operand here and is used by its numeric code like the int
        // operands elsewhere.
        gxChars[10] = (char)(gxChars[52] ^ '|');
        gxChars[7] = (char)(gxChars[42] ^ 119);
        gxChars[32] = (char)(gxChars[11] ^ 5);
        gxChars[58] = (char)(gxChars[10] ^ 13);
        gxChars[2] = (char)(gxChars[10] ^ 10);
        gxChars[30] = (char)(gxChars[2] ^ 1);
        gxChars[50] = (char)(gxChars[2] ^ 3);
        gxChars[28] = (char)(gxChars[58] ^ 119);
        gxChars[45] = (char)(gxChars[28] ^ 118);
        gxChars[47] = (char)(gxChars[52] ^ 119);
        gxChars[25] = (char)(gxChars[42] ^ 3);
        gxChars[39] = (char)(gxChars[6] ^ 4);
        gxChars[31] = (char)(gxChars[30] ^ 119);
        gxChars[22] = (char)(gxChars[4] ^ 6);
        gxChars[34] = (char)(gxChars[58] ^ 114);
        gxChars[20] = (char)(gxChars[7] ^ 119);
        gxChars[59] = (char)(gxChars[20] ^ 0);
        gxChars[37] = (char)(gxChars[39] ^ 5);
        gxChars[38] = (char)(gxChars[32] ^ 6);
        gxChars[9] = (char)(gxChars[31] ^ 116);
        gxChars[29] = (char)(gxChars[20] ^ 4);
        gxChars[23] = (char)(gxChars[25] ^ 112);
        gxChars[14] = (char)(gxChars[36] ^ 113);
        gxChars[1] = (char)(gxChars[31] ^ 117);
        gxChars[18] = (char)(gxChars[23] ^ 9);
        gxChars[8] = (char)(gxChars[13] ^ 114);
        gxChars[17] = (char)(gxChars[6] ^ 114);
        gxChars[56] = (char)(gxChars[22] ^ 1);
        gxChars[19] = (char)(gxChars[18] ^ 10);
        gxChars[46] = (char)(gxChars[35] ^ 15);
        gxChars[43] = (char)(gxChars[58] ^ 1);
        gxChars[15] = (char)(gxChars[25] ^ 113);
        gxChars[24] = (char)(gxChars[13] ^ 114);
        gxChars[33] = (char)(gxChars[34] ^ 0);
        gxChars[21] = (char)(gxChars[52] ^ 119);
        gxChars[49] = (char)(gxChars[7] ^ 115);
        gxChars[44] = (char)(gxChars[21] ^ 6);
        gxChars[5] = (char)(gxChars[45] ^ 116);
        gxChars[55] = (char)(gxChars[2] ^ 119);
        gxChars[0] = (char)(gxChars[9] ^ 4);
        gxChars[16] = (char)(gxChars[21] ^ 113);
        gxChars[27] = (char)(gxChars[50] ^ 118);
        gxChars[26] = (char)(gxChars[10] ^ 11);
        gxChars[41] = (char)(gxChars[3] ^ 2);
        gxChars[51] = (char)(gxChars[45] ^ 6);
        gxChars[53] = (char)(gxChars[47] ^ 115);
        gxChars[57] = (char)(gxChars[13] ^ 113);
        gxChars[54] = (char)(gxChars[45] ^ 118);
        gxChars[40] = (char)(gxChars[13] ^ 126);
        // In BouncyCastle's ECCurve.F2m, the two ints are the field degree m and the middle
        // exponent k of a trinomial reduction polynomial. The four BigIntegers that follow fill
        // the a coefficient, the b coefficient, the order and the cofactor, in that order. So the
        // values named b, gx, p and a below take those roles.
        BigInteger gx = CryptoFactory.parseBigInteger(new String(gxChars).intern());
        // Argument order must follow ECCurve.F2m's constructor: two ints, then b, gx, p and a.
        // Swapping the BigIntegers still compiles but yields a different curve.
        return CryptoFactory.configureCurve(new ECCurve.F2m(239, 36, b, gx, p, a));
    }
}
