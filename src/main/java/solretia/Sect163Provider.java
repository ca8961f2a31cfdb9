/*
 * Supplies a curve over the binary field of degree 163 and a key holder built on a curve.
 * createCurve fixes the field exponents, sets both coefficients to 1 and the cofactor to 2, and
 * takes the order from a text built at runtime. It then constructs an ECCurve.F2m and returns it
 * through CryptoFactory.configureCurve. createKeyHolder takes its curve from the inherited
 * getConfig, builds a second text, turns it into a KeyHandle with CryptoFactory.decodeKeyHandle,
 * and wraps curve, handle, order and cofactor in an EcKeyHolder. Both texts are assembled in char
 * arrays by chains of XORs rather than written as literals.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

public final class Sect163Provider extends LazyProvider {

    @Override
    public EcKeyHolder createKeyHolder() {
        // The curve is fetched once, and the same object is used both to decode the handle and for
        // the holder's curve values.
        ECCurve curve = getConfig();
        char[] chars = new char[86];
        // The two seed constants share their upper 16 bits, so those cancel in the XOR and the
        // char cast keeps the whole result. Each later line XORs a small constant into a slot
        // written on an earlier line.
        chars[56] = (char) (0xffffaa5f ^ 0xffffaa6c);
        chars[74] = (char) (chars[56] ^ 0x77);
        chars[70] = (char) (chars[56] ^ 3);
        chars[24] = (char) (chars[70] ^ 0x74);
        chars[37] = (char) (chars[56] ^ 0x70);
        chars[27] = (char) (chars[37] ^ 0x70);
        // XOR with 0 copies the slot unchanged, so chars[8] equals chars[37].
        chars[8] = (char) (chars[37] ^ 0);
        chars[19] = (char) (chars[70] ^ 0x73);
        chars[69] = (char) (chars[27] ^ 3);
        chars[51] = (char) (chars[74] ^ 2);
        chars[20] = (char) (chars[37] ^ 2);
        chars[40] = (char) (chars[20] ^ 4);
        chars[64] = (char) (chars[70] ^ 1);
        chars[73] = (char) (chars[24] ^ 0x72);
        chars[43] = (char) (chars[40] ^ 0x7d);
        chars[4] = (char) (chars[43] ^ 0x7e);
        chars[30] = (char) (chars[73] ^ 2);
        chars[10] = (char) (chars[40] ^ 0x70);
        chars[50] = (char) (chars[30] ^ 4);
        chars[42] = (char) (chars[64] ^ 0x74);
        chars[14] = (char) (chars[24] ^ 6);
        chars[3] = (char) (chars[30] ^ 6);
        chars[22] = (char) (chars[70] ^ 0);
        chars[16] = (char) (chars[69] ^ 1);
        chars[11] = (char) (chars[27] ^ 0);
        chars[26] = (char) (chars[43] ^ 1);
        chars[44] = (char) (chars[26] ^ 9);
        chars[59] = (char) (chars[3] ^ 0x74);
        chars[55] = (char) (chars[3] ^ 0x76);
        chars[72] = (char) (chars[3] ^ 1);
        chars[12] = (char) (chars[64] ^ 6);
        chars[52] = (char) (chars[10] ^ 0x77);
        chars[67] = (char) (chars[69] ^ 0x75);
        chars[79] = (char) (chars[27] ^ 0x70);
        chars[82] = (char) (chars[43] ^ 0x79);
        chars[0] = (char) (chars[52] ^ 0x72);
        chars[32] = (char) (chars[67] ^ 0x73);
        chars[46] = (char) (chars[32] ^ 0xe);
        chars[15] = (char) (chars[43] ^ 0x7b);
        chars[39] = (char) (chars[51] ^ 0x72);
        chars[77] = (char) (chars[44] ^ 8);
        chars[54] = (char) (chars[43] ^ 0xd);
        chars[85] = (char) (chars[26] ^ 0);
        chars[47] = (char) (chars[79] ^ 0x7a);
        chars[33] = (char) (chars[52] ^ 6);
        chars[83] = (char) (chars[70] ^ 3);
        chars[76] = (char) (chars[55] ^ 0x77);
        chars[60] = (char) (chars[83] ^ 6);
        chars[9] = (char) (chars[3] ^ 2);
        chars[35] = (char) (chars[59] ^ 3);
        chars[23] = (char) (chars[37] ^ 0x74);
        chars[41] = (char) (chars[50] ^ 0x75);
        chars[29] = (char) (chars[69] ^ 0x75);
        chars[57] = (char) (chars[0] ^ 8);
        chars[21] = (char) (chars[30] ^ 0x75);
        chars[31] = (char) (chars[55] ^ 1);
        chars[48] = (char) (chars[41] ^ 0x75);
        chars[62] = (char) (chars[10] ^ 6);
        chars[78] = (char) (chars[74] ^ 7);
        chars[25] = (char) (chars[67] ^ 0x72);
        chars[17] = (char) (chars[23] ^ 6);
        chars[61] = (char) (chars[72] ^ 0xb);
        chars[7] = (char) (chars[37] ^ 0x70);
        chars[66] = (char) (chars[17] ^ 3);
        chars[38] = (char) (chars[56] ^ 0xa);
        chars[18] = (char) (chars[82] ^ 0);
        chars[6] = (char) (chars[21] ^ 0x70);
        chars[45] = (char) (chars[41] ^ 0x77);
        chars[58] = (char) (chars[40] ^ 3);
        chars[49] = (char) (chars[73] ^ 1);
        chars[36] = (char) (chars[9] ^ 5);
        chars[80] = (char) (chars[20] ^ 5);
        chars[5] = (char) (chars[6] ^ 0x74);
        chars[63] = (char) (chars[31] ^ 0x77);
        chars[2] = (char) (chars[56] ^ 3);
        chars[75] = (char) (chars[59] ^ 0x73);
        chars[84] = (char) (chars[40] ^ 1);
        chars[34] = (char) (chars[80] ^ 0x71);
        chars[71] = (char) (chars[30] ^ 1);
        chars[68] = (char) (chars[66] ^ 0xa);
        chars[13] = (char) (chars[64] ^ 0x73);
        chars[53] = (char) (chars[11] ^ 3);
        chars[65] = (char) (chars[19] ^ 5);
        chars[81] = (char) (chars[45] ^ 0x73);
        chars[28] = (char) (chars[68] ^ 0x7c);
        chars[1] = (char) (chars[76] ^ 7);
        // intern returns the pooled instance for this content, so equal texts built on separate
        // calls share one String object.
        String text = new String(chars).intern();
        // The curve from getConfig and the built text go to CryptoFactory.decodeKeyHandle, and the
        // result is passed on in EcKeyHolder. The last EcKeyHolder argument is always null here.
        KeyHandle c = CryptoFactory.decodeKeyHandle(curve, text);
        // Order and cofactor are read from the same curve object passed as the first argument, so
        // the holder's values match that curve.
        return new EcKeyHolder(curve, c, curve.getOrder(), curve.getCofactor(), null);
    }

    @Override
    public ECCurve createCurve() {
        // The binary field has degree t = 163 with middle exponents k0 < k1 < k2, passed to
        // ECCurve.F2m in ascending order.
        int t = 163;
        int k0 = 3;
        int k1 = 6;
        int k2 = 7;
        // With a and b both 1, the curve in ECCurve.F2m's form y^2 + xy = x^3 + ax^2 + b becomes
        // y^2 + xy = x^3 + x^2 + 1.
        BigInteger a = BigInteger.valueOf(1L);
        BigInteger b = BigInteger.valueOf(1L);
        // Uses the same XOR-chain scheme as createKeyHolder, here 42 chars long; the seed's two
        // constants cancel in their high byte.
        char[] chars = new char[42];
        chars[14] = (char) (0x1912 ^ 0x1922);
        chars[21] = (char) (chars[14] ^ 2);
        chars[11] = (char) (chars[14] ^ 0);
        chars[1] = (char) (chars[14] ^ 4);
        chars[37] = (char) (chars[14] ^ 8);
        chars[41] = (char) (chars[37] ^ 0x7e);
        chars[36] = (char) (chars[37] ^ 0x7e);
        chars[2] = (char) (chars[37] ^ 8);
        chars[31] = (char) (chars[37] ^ 0x7b);
        chars[25] = (char) (chars[41] ^ 0x7e);
        chars[16] = (char) (chars[37] ^ 8);
        chars[0] = (char) (chars[25] ^ 8);
        chars[28] = (char) (chars[25] ^ 0x7d);
        chars[12] = (char) (chars[41] ^ 0x76);
        chars[8] = (char) (chars[12] ^ 0);
        chars[20] = (char) (chars[0] ^ 0);
        chars[26] = (char) (chars[21] ^ 0x73);
        chars[40] = (char) (chars[28] ^ 0);
        chars[33] = (char) (chars[31] ^ 7);
        chars[15] = (char) (chars[11] ^ 0);
        chars[9] = (char) (chars[21] ^ 2);
        chars[7] = (char) (chars[20] ^ 0);
        chars[30] = (char) (chars[40] ^ 6);
        chars[4] = (char) (chars[0] ^ 0);
        chars[29] = (char) (chars[15] ^ 0);
        chars[19] = (char) (chars[14] ^ 0);
        chars[17] = (char) (chars[15] ^ 0);
        chars[32] = (char) (chars[30] ^ 0x73);
        chars[38] = (char) (chars[29] ^ 0x71);
        chars[13] = (char) (chars[11] ^ 0);
        chars[23] = (char) (chars[4] ^ 1);
        chars[10] = (char) (chars[33] ^ 0x74);
        chars[34] = (char) (chars[33] ^ 0x7d);
        chars[39] = (char) (chars[33] ^ 0x71);
        chars[27] = (char) (chars[19] ^ 2);
        chars[18] = (char) (chars[17] ^ 0);
        chars[3] = (char) (chars[21] ^ 2);
        chars[35] = (char) (chars[11] ^ 9);
        chars[6] = (char) (chars[36] ^ 0x76);
        chars[5] = (char) (chars[17] ^ 0);
        chars[22] = (char) (chars[33] ^ 0x74);
        chars[24] = (char) (chars[34] ^ 9);
        String text = new String(chars).intern();
        // The built text goes through CryptoFactory.parseBigInteger, and the BigInteger it returns
        // becomes q2.
        BigInteger q2 = CryptoFactory.parseBigInteger(text);
        // The arguments follow ECCurve.F2m(m, k1, k2, k3, a, b, order, cofactor), so q2 fills the
        // order position and r, which is 2, the cofactor.
        BigInteger r = BigInteger.valueOf(2L);
        ECCurve.F2m params = new ECCurve.F2m(t, k0, k1, k2, a, b, q2, r);
        // The curve is not returned directly; CryptoFactory.configureCurve receives it, and its
        // result is what callers get.
        return CryptoFactory.configureCurve(params);
    }
}
