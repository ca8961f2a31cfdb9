/*
 * Supplies a binary-field elliptic curve and a key holder for it. createCurve builds each large
 * curve parameter from a character array filled by chained XOR, parses it with
 * CryptoFactory.parseBigInteger, and passes the values with field degree 163 to BouncyCastle's
 * ECCurve.F2m before CryptoFactory.configureCurve. createKeyHolder builds two more strings the
 * same way. One is decoded by BaseCodec into seed bytes; the other becomes a key handle through
 * CryptoFactory.decodeKeyHandle on the curve from getConfig, whose own order and cofactor complete
 * the EcKeyHolder.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public final class hZg extends LazyProvider {

    @Override
    public EcKeyHolder createKeyHolder() {
        // The 40-character array is filled in a fixed order: the first assignment XORs two int
        // literals, and each later one XORs an already assigned element with a small constant, so
        // each line depends on its source holding its final value; moving a line above its source
        // would read the default zero char and change the string.
        char[] chars = new char[40];
        chars[26] = (char)(22463 ^ 22522);
        chars[7] = (char)(chars[26] ^ 112);
        chars[15] = (char)(chars[7] ^ 112);
        chars[38] = (char)(chars[26] ^ 112);
        chars[34] = (char)(chars[15] ^ 116);
        chars[11] = (char)(chars[38] ^ 13);
        chars[13] = (char)(chars[15] ^ 117);
        chars[39] = (char)(chars[38] ^ 1);
        chars[4] = (char)(chars[39] ^ 114);
        // An XOR with 0 copies the source character unchanged.
        chars[19] = (char)(chars[15] ^ 0);
        chars[0] = (char)(chars[38] ^ 113);
        chars[3] = (char)(chars[0] ^ 116);
        chars[31] = (char)(chars[3] ^ 7);
        chars[35] = (char)(chars[31] ^ 2);
        chars[1] = (char)(chars[13] ^ 2);
        chars[32] = (char)(chars[19] ^ 112);
        chars[12] = (char)(chars[35] ^ 3);
        chars[22] = (char)(chars[34] ^ 117);
        chars[21] = (char)(chars[34] ^ 5);
        chars[25] = (char)(chars[21] ^ 2);
        chars[20] = (char)(chars[7] ^ 115);
        chars[36] = (char)(chars[11] ^ 9);
        chars[24] = (char)(chars[39] ^ 13);
        chars[17] = (char)(chars[26] ^ 116);
        chars[23] = (char)(chars[4] ^ 112);
        chars[2] = (char)(chars[3] ^ 115);
        chars[29] = (char)(chars[36] ^ 7);
        chars[33] = (char)(chars[26] ^ 115);
        chars[28] = (char)(chars[35] ^ 2);
        chars[37] = (char)(chars[1] ^ 5);
        chars[30] = (char)(chars[25] ^ 14);
        chars[10] = (char)(chars[29] ^ 6);
        chars[18] = (char)(chars[23] ^ 115);
        chars[8] = (char)(chars[23] ^ 1);
        chars[5] = (char)(chars[22] ^ 6);
        chars[6] = (char)(chars[37] ^ 6);
        chars[14] = (char)(chars[26] ^ 1);
        chars[9] = (char)(chars[23] ^ 0);
        chars[27] = (char)(chars[38] ^ 3);
        chars[16] = (char)(chars[34] ^ 119);
        // intern returns the pooled String instance for these characters, so repeated calls share
        // one object.
        String encKey = new String(chars).intern();
        // The resulting bytes are passed as the last EcKeyHolder argument, the seed.
        byte[] pSecret = BaseCodec.decodeAll(encKey);
        // The same curve instance is used to decode the key handle and to supply order and
        // cofactor, so all three describe one curve.
        ECCurve curve = getConfig();
        // chars is rebound to a new 44-element array, so nothing from the first string carries
        // over; the fill follows the same chained XOR rule from a fresh pair of int literals.
        chars = new char[44];
        chars[41] = (char)(32415 ^ 32428);
        chars[3] = (char)(chars[41] ^ 4);
        chars[10] = (char)(chars[41] ^ 10);
        chars[38] = (char)(chars[10] ^ 124);
        chars[43] = (char)(chars[3] ^ 117);
        chars[29] = (char)(chars[3] ^ 3);
        chars[40] = (char)(chars[3] ^ 7);
        chars[35] = (char)(chars[43] ^ 113);
        chars[12] = (char)(chars[3] ^ 3);
        chars[24] = (char)(chars[43] ^ 1);
        chars[33] = (char)(chars[35] ^ 117);
        chars[25] = (char)(chars[3] ^ 116);
        chars[14] = (char)(chars[33] ^ 119);
        chars[0] = (char)(chars[29] ^ 4);
        chars[11] = (char)(chars[24] ^ 118);
        chars[4] = (char)(chars[3] ^ 118);
        chars[6] = (char)(chars[41] ^ 5);
        chars[13] = (char)(chars[40] ^ 6);
        chars[20] = (char)(chars[6] ^ 5);
        chars[16] = (char)(chars[33] ^ 117);
        chars[17] = (char)(chars[33] ^ 2);
        chars[27] = (char)(chars[29] ^ 112);
        chars[42] = (char)(chars[43] ^ 1);
        chars[23] = (char)(chars[35] ^ 117);
        chars[31] = (char)(chars[14] ^ 9);
        chars[15] = (char)(chars[29] ^ 4);
        chars[36] = (char)(chars[12] ^ 118);
        chars[39] = (char)(chars[31] ^ 0);
        chars[18] = (char)(chars[17] ^ 115);
        chars[26] = (char)(chars[25] ^ 112);
        chars[22] = (char)(chars[15] ^ 9);
        chars[8] = (char)(chars[35] ^ 10);
        chars[5] = (char)(chars[29] ^ 114);
        chars[9] = (char)(chars[14] ^ 9);
        chars[30] = (char)(chars[27] ^ 124);
        chars[2] = (char)(chars[4] ^ 113);
        chars[21] = (char)(chars[0] ^ 2);
        chars[34] = (char)(chars[22] ^ 10);
        chars[37] = (char)(chars[11] ^ 119);
        chars[28] = (char)(chars[6] ^ 1);
        chars[7] = (char)(chars[15] ^ 9);
        chars[32] = (char)(chars[41] ^ 3);
        chars[19] = (char)(chars[39] ^ 1);
        chars[1] = (char)(chars[21] ^ 1);
        String hash = new String(chars).intern();
        // The string is decoded against the curve, and the resulting handle is passed as the
        // second EcKeyHolder argument.
        KeyHandle basePoint =  CryptoFactory.decodeKeyHandle(curve, hash);
        // Order and cofactor are read from the curve object rather than parsed here, so they
        // follow whatever curve getConfig returns.
        return new EcKeyHolder(curve, basePoint, curve.getOrder(), curve.getCofactor(), pSecret);
    }

    @Override
    public ECCurve createCurve() {
        // Each of the three 42-character arrays in this method follows the chained XOR rule used
        // in createKeyHolder, starting from its own literal pair and deriving every later element
        // from one already set.
        char[] chars = new char[42];
        chars[32] = (char)(6518 ^ 6453);
        chars[25] = (char)(chars[32] ^ 5);
        chars[7] = (char)(chars[32] ^ 115);
        chars[18] = (char)(chars[25] ^ 118);
        chars[17] = (char)(chars[18] ^ 0);
        chars[40] = (char)(chars[18] ^ 115);
        chars[6] = (char)(chars[18] ^ 0);
        chars[14] = (char)(chars[32] ^ 115);
        chars[15] = (char)(chars[14] ^ 0);
        chars[0] = (char)(chars[7] ^ 0);
        chars[23] = (char)(chars[40] ^ 117);
        chars[24] = (char)(chars[18] ^ 0);
        chars[4] = (char)(chars[15] ^ 0);
        chars[39] = (char)(chars[4] ^ 118);
        chars[38] = (char)(chars[7] ^ 113);
        chars[10] = (char)(chars[40] ^ 115);
        chars[21] = (char)(chars[10] ^ 1);
        chars[1] = (char)(chars[40] ^ 119);
        chars[19] = (char)(chars[10] ^ 0);
        chars[13] = (char)(chars[38] ^ 113);
        chars[31] = (char)(chars[40] ^ 0);
        chars[16] = (char)(chars[17] ^ 0);
        chars[30] = (char)(chars[10] ^ 1);
        chars[11] = (char)(chars[24] ^ 0);
        chars[27] = (char)(chars[7] ^ 8);
        chars[22] = (char)(chars[14] ^ 117);
        chars[34] = (char)(chars[25] ^ 114);
        chars[3] = (char)(chars[18] ^ 0);
        chars[28] = (char)(chars[24] ^ 8);
        chars[20] = (char)(chars[39] ^ 118);
        chars[29] = (char)(chars[24] ^ 2);
        chars[2] = (char)(chars[11] ^ 0);
        chars[12] = (char)(chars[25] ^ 118);
        chars[41] = (char)(chars[38] ^ 112);
        chars[33] = (char)(chars[29] ^ 5);
        chars[35] = (char)(chars[16] ^ 116);
        chars[8] = (char)(chars[34] ^ 4);
        chars[36] = (char)(chars[21] ^ 112);
        chars[9] = (char)(chars[29] ^ 2);
        chars[26] = (char)(chars[29] ^ 113);
        chars[37] = (char)(chars[38] ^ 4);
        chars[5] = (char)(chars[29] ^ 2);
        String spec = new String(chars).intern();
        // Each assembled string is parsed by CryptoFactory.parseBigInteger into one BigInteger.
        BigInteger b = CryptoFactory.parseBigInteger(spec);
        // a is the constant 2 and, by its position in the F2m call, becomes the cofactor.
        BigInteger a = BigInteger.valueOf(2);
        chars = new char[42];
        chars[30] = (char)(3481 ^ 3546);
        chars[23] = (char)(chars[30] ^ 117);
        chars[38] = (char)(chars[30] ^ 118);
        chars[34] = (char)(chars[30] ^ 112);
        chars[41] = (char)(chars[38] ^ 7);
        chars[0] = (char)(chars[30] ^ 115);
        chars[11] = (char)(chars[34] ^ 1);
        chars[24] = (char)(chars[38] ^ 2);
        chars[3] = (char)(chars[24] ^ 2);
        chars[25] = (char)(chars[0] ^ 5);
        chars[4] = (char)(chars[34] ^ 7);
        chars[28] = (char)(chars[34] ^ 0);
        chars[15] = (char)(chars[0] ^ 4);
        chars[2] = (char)(chars[38] ^ 7);
        chars[37] = (char)(chars[24] ^ 114);
        chars[39] = (char)(chars[3] ^ 7);
        chars[36] = (char)(chars[30] ^ 7);
        chars[13] = (char)(chars[0] ^ 4);
        chars[9] = (char)(chars[4] ^ 7);
        chars[7] = (char)(chars[4] ^ 1);
        chars[29] = (char)(chars[2] ^ 0);
        chars[22] = (char)(chars[39] ^ 11);
        chars[17] = (char)(chars[11] ^ 0);
        chars[21] = (char)(chars[13] ^ 12);
        chars[40] = (char)(chars[15] ^ 0);
        chars[31] = (char)(chars[39] ^ 10);
        chars[18] = (char)(chars[41] ^ 119);
        chars[10] = (char)(chars[4] ^ 1);
        chars[27] = (char)(chars[28] ^ 7);
        chars[20] = (char)(chars[39] ^ 5);
        chars[16] = (char)(chars[34] ^ 1);
        chars[26] = (char)(chars[25] ^ 115);
        chars[33] = (char)(chars[24] ^ 3);
        chars[32] = (char)(chars[18] ^ 124);
        chars[8] = (char)(chars[28] ^ 7);
        chars[5] = (char)(chars[7] ^ 3);
        chars[35] = (char)(chars[36] ^ 113);
        chars[6] = (char)(chars[33] ^ 118);
        chars[12] = (char)(chars[2] ^ 1);
        chars[14] = (char)(chars[32] ^ 120);
        chars[1] = (char)(chars[18] ^ 114);
        chars[19] = (char)(chars[37] ^ 117);
        // spec and chars are reused for all three strings; each parse completes before the next
        // reassignment, so every BigInteger keeps its own value.
        spec = new String(chars).intern();
        // c is passed as the first coefficient of the curve equation.
        BigInteger c = CryptoFactory.parseBigInteger(spec);
        chars = new char[42];
        chars[5] = (char)(9157 ^ 9204);
        chars[11] = (char)(chars[5] ^ 4);
        chars[25] = (char)(chars[5] ^ 115);
        chars[35] = (char)(chars[11] ^ 115);
        chars[37] = (char)(chars[5] ^ 117);
        chars[21] = (char)(chars[5] ^ 9);
        chars[1] = (char)(chars[35] ^ 118);
        chars[38] = (char)(chars[5] ^ 117);
        chars[18] = (char)(chars[1] ^ 118);
        chars[31] = (char)(chars[35] ^ 2);
        chars[19] = (char)(chars[37] ^ 2);
        chars[14] = (char)(chars[35] ^ 118);
        chars[7] = (char)(chars[19] ^ 2);
        chars[16] = (char)(chars[18] ^ 117);
        chars[15] = (char)(chars[19] ^ 2);
        chars[39] = (char)(chars[38] ^ 112);
        chars[17] = (char)(chars[39] ^ 119);
        chars[6] = (char)(chars[38] ^ 115);
        chars[36] = (char)(chars[14] ^ 9);
        chars[0] = (char)(chars[31] ^ 116);
        chars[30] = (char)(chars[6] ^ 116);
        chars[41] = (char)(chars[1] ^ 9);
        chars[20] = (char)(chars[39] ^ 7);
        chars[3] = (char)(chars[39] ^ 13);
        chars[10] = (char)(chars[30] ^ 7);
        chars[33] = (char)(chars[18] ^ 2);
        chars[8] = (char)(chars[16] ^ 3);
        chars[9] = (char)(chars[41] ^ 15);
        chars[12] = (char)(chars[9] ^ 4);
        chars[34] = (char)(chars[30] ^ 117);
        chars[13] = (char)(chars[0] ^ 4);
        chars[26] = (char)(chars[14] ^ 2);
        chars[22] = (char)(chars[9] ^ 117);
        chars[27] = (char)(chars[35] ^ 118);
        chars[2] = (char)(chars[26] ^ 113);
        chars[40] = (char)(chars[21] ^ 124);
        chars[29] = (char)(chars[0] ^ 6);
        chars[23] = (char)(chars[27] ^ 7);
        chars[28] = (char)(chars[17] ^ 1);
        chars[24] = (char)(chars[31] ^ 112);
        chars[4] = (char)(chars[23] ^ 2);
        chars[32] = (char)(chars[31] ^ 112);
        spec = new String(chars).intern();
        // b1 is passed as the second coefficient of the curve equation.
        BigInteger b1 = CryptoFactory.parseBigInteger(spec);
        // In BouncyCastle's F2m(m, k1, k2, k3, a, b, order, cofactor) form, 163 is the field
        // degree and 1, 2 and 8 are the three middle exponents of the reduction polynomial; c, b1,
        // b and a therefore map to coefficient a, coefficient b, order and cofactor, and
        // reordering them would build a different curve.
        ECCurve.F2m field = new ECCurve.F2m(163, 1, 2, 8, c, b1, b, a);
        // The field object is handed to CryptoFactory.configureCurve, and its result is the curve this
        // holder provides.
        return CryptoFactory.configureCurve(field);
    }
}
