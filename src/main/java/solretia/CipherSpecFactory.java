/*
 * Supplies a fixed elliptic curve over a binary field and a key holder built on a curve.
 * createCurve() rebuilds four numeric parameters, three parsed from text held in XOR-chained char
 * arrays and one literal, and hands them to BouncyCastle's F2m curve. createKeyHolder() takes its
 * curve from the inherited getConfig(), decodes a point string against it and packs curve, point,
 * order and cofactor into an EcKeyHolder. Neither method keeps state in fields of this class.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

public final class CipherSpecFactory extends LazyProvider {

    /**
     * Order and cofactor are read off the same curve the point is decoded against, so the holder's
     * parts always agree with one another.
     */
    @Override
    public EcKeyHolder createKeyHolder() {

        // The returned holder is built on the curve from getConfig(), so the point decoded below
        // must be decoded against that same curve.
        ECCurve curve = getConfig();

        // constant string assembled at runtime from obfuscated char data
        char[] pointChars = new char[46];
        // Every slot is computed from a slot filled earlier, starting from this seed pair, so the
        // statements must keep their order; moving one above the slot it reads would XOR against
        // an unassigned slot, which still holds char 0. The seed operands share their high bits,
        // which cancel, and the char cast keeps only the low 16 bits.
        pointChars[38] = (char) (0xffff9bd4 ^ 0xffff9b91);
        pointChars[14] = (char) (pointChars[38] ^ 7);
        pointChars[5] = (char) (pointChars[38] ^ 0x73);
        pointChars[36] = (char) (pointChars[38] ^ 0x7d);
        pointChars[1] = (char) (pointChars[36] ^ 0xb);
        pointChars[24] = (char) (pointChars[36] ^ 0x7a);
        pointChars[37] = (char) (pointChars[36] ^ 0x7b);
        pointChars[2] = (char) (pointChars[14] ^ 0x7a);
        // XOR with 0 copies the source slot, so this slot always equals slot 2.
        pointChars[22] = (char) (pointChars[2] ^ 0);
        pointChars[30] = (char) (pointChars[2] ^ 0xe);
        pointChars[18] = (char) (pointChars[38] ^ 3);
        pointChars[33] = (char) (pointChars[30] ^ 5);
        pointChars[13] = (char) (pointChars[1] ^ 0xb);
        pointChars[9] = (char) (pointChars[38] ^ 0x73);
        pointChars[44] = (char) (pointChars[24] ^ 0x7b);
        pointChars[45] = (char) (pointChars[1] ^ 0xb);
        pointChars[23] = (char) (pointChars[45] ^ 0x7a);
        pointChars[8] = (char) (pointChars[14] ^ 0x7a);
        pointChars[21] = (char) (pointChars[30] ^ 6);
        pointChars[16] = (char) (pointChars[38] ^ 0x75);
        pointChars[32] = (char) (pointChars[21] ^ 0x76);
        pointChars[40] = (char) (pointChars[14] ^ 0x76);
        pointChars[29] = (char) (pointChars[24] ^ 0x7a);
        pointChars[41] = (char) (pointChars[18] ^ 7);
        pointChars[27] = (char) (pointChars[2] ^ 0);
        pointChars[11] = (char) (pointChars[45] ^ 0xf);
        pointChars[6] = (char) (pointChars[22] ^ 0x7b);
        pointChars[43] = (char) (pointChars[6] ^ 0x74);
        pointChars[4] = (char) (pointChars[21] ^ 1);
        pointChars[15] = (char) (pointChars[24] ^ 0x74);
        pointChars[28] = (char) (pointChars[32] ^ 3);
        pointChars[7] = (char) (pointChars[41] ^ 0x73);
        pointChars[19] = (char) (pointChars[18] ^ 0x7f);
        pointChars[26] = (char) (pointChars[2] ^ 0x79);
        pointChars[25] = (char) (pointChars[44] ^ 0xd);
        pointChars[42] = (char) (pointChars[5] ^ 3);
        pointChars[35] = (char) (pointChars[1] ^ 0xa);
        pointChars[39] = (char) (pointChars[29] ^ 8);
        pointChars[3] = (char) (pointChars[35] ^ 0x7d);
        pointChars[20] = (char) (pointChars[36] ^ 0x7e);
        pointChars[17] = (char) (pointChars[9] ^ 6);
        pointChars[31] = (char) (pointChars[40] ^ 4);
        pointChars[0] = (char) (pointChars[44] ^ 9);
        pointChars[10] = (char) (pointChars[2] ^ 0xe);
        pointChars[12] = (char) (pointChars[29] ^ 1);
        pointChars[34] = (char) (pointChars[26] ^ 0x73);
        // Each of the 46 slots is written exactly once above, so the string carries no leftover
        // zero chars; intern() returns the pooled instance on repeated calls.
        KeyHandle point = CryptoFactory.decodeKeyHandle(curve, new String(pointChars).intern());

        // The final argument is passed as null.
        return new EcKeyHolder(
                curve,
                point,
                curve.getOrder(),
                curve.getCofactor(),
                null
        );
    }

    /**
     * Every parameter is rebuilt on each call; this method caches nothing, so callers wanting one
     * shared curve must keep the result.
     */
    @Override
    public ECCurve createCurve() {

        // Each of these is assigned once below, before all of them go into the F2m constructor.
        BigInteger p, a, b;
        BigInteger gy;

        char[] pChars = new char[42];
        // Same chained scheme as the point string: each of the 42 slots is written once, each from
        // a slot set earlier, so reordering the statements changes the parsed number.
        pChars[39] = (char) (0xffffdf4d ^ 0xffffdf7b);
        pChars[3] = (char) (pChars[39] ^ 6);
        pChars[17] = (char) (pChars[3] ^ 6);
        pChars[12] = (char) (pChars[17] ^ 0x73);
        pChars[16] = (char) (pChars[39] ^ 0x70);
        pChars[11] = (char) (pChars[12] ^ 0x72);
        pChars[29] = (char) (pChars[16] ^ 7);
        pChars[30] = (char) (pChars[3] ^ 1);
        pChars[20] = (char) (pChars[17] ^ 3);
        pChars[23] = (char) (pChars[3] ^ 9);
        pChars[26] = (char) (pChars[30] ^ 3);
        pChars[9] = (char) (pChars[20] ^ 6);
        pChars[0] = (char) (pChars[26] ^ 2);
        pChars[34] = (char) (pChars[12] ^ 0x75);
        pChars[31] = (char) (pChars[26] ^ 0xb);
        pChars[36] = (char) (pChars[11] ^ 0x71);
        pChars[35] = (char) (pChars[20] ^ 3);
        pChars[13] = (char) (pChars[26] ^ 0x71);
        pChars[24] = (char) (pChars[0] ^ 0x74);
        pChars[1] = (char) (pChars[30] ^ 0);
        pChars[14] = (char) (pChars[11] ^ 0x76);
        pChars[28] = (char) (pChars[36] ^ 0x76);
        pChars[33] = (char) (pChars[34] ^ 0x75);
        pChars[27] = (char) (pChars[35] ^ 0x74);
        pChars[32] = (char) (pChars[23] ^ 0x7a);
        pChars[41] = (char) (pChars[39] ^ 0x72);
        pChars[18] = (char) (pChars[16] ^ 0x77);
        pChars[40] = (char) (pChars[36] ^ 7);
        pChars[2] = (char) (pChars[14] ^ 0x71);
        pChars[15] = (char) (pChars[12] ^ 0x71);
        pChars[10] = (char) (pChars[33] ^ 0x7c);
        pChars[4] = (char) (pChars[14] ^ 0x78);
        pChars[25] = (char) (pChars[35] ^ 0);
        pChars[7] = (char) (pChars[24] ^ 0x77);
        pChars[5] = (char) (pChars[39] ^ 4);
        pChars[37] = (char) (pChars[5] ^ 0x77);
        pChars[22] = (char) (pChars[29] ^ 0x78);
        pChars[8] = (char) (pChars[7] ^ 4);
        pChars[19] = (char) (pChars[40] ^ 0x75);
        pChars[38] = (char) (pChars[2] ^ 2);
        pChars[6] = (char) (pChars[4] ^ 0xc);
        pChars[21] = (char) (pChars[14] ^ 0x76);
        // parseBigInteger turns the assembled text into p, which the F2m constructor later
        // receives in its order position, so getOrder() on the built curve reports it.
        p = CryptoFactory.parseBigInteger(new String(pChars).intern());

        // gy is a literal rather than assembled text and goes where the constructor expects the
        // cofactor, so getCofactor() on the built curve reports it.
        gy = BigInteger.valueOf(65390);

        char[] aChars = new char[44];
        // Seed for the 44 slots of a; the operand high bits cancel and only the low 16 bits
        // survive the char cast.
        aChars[6] = (char) (0x1d51 ^ 0x1d63);
        aChars[13] = (char) (aChars[6] ^ 0x71);
        aChars[0] = (char) (aChars[13] ^ 6);
        aChars[5] = (char) (aChars[0] ^ 7);
        aChars[36] = (char) (aChars[5] ^ 3);
        aChars[27] = (char) (aChars[36] ^ 0x77);
        aChars[24] = (char) (aChars[5] ^ 6);
        aChars[21] = (char) (aChars[0] ^ 0x7c);
        aChars[40] = (char) (aChars[24] ^ 7);
        aChars[31] = (char) (aChars[36] ^ 0x77);
        aChars[25] = (char) (aChars[13] ^ 0x73);
        aChars[41] = (char) (aChars[40] ^ 0x7a);
        aChars[10] = (char) (aChars[27] ^ 6);
        aChars[34] = (char) (aChars[6] ^ 6);
        aChars[3] = (char) (aChars[24] ^ 0x72);
        aChars[14] = (char) (aChars[10] ^ 4);
        aChars[8] = (char) (aChars[6] ^ 0xb);
        aChars[22] = (char) (aChars[34] ^ 0x76);
        aChars[12] = (char) (aChars[40] ^ 0x76);
        aChars[42] = (char) (aChars[27] ^ 6);
        aChars[38] = (char) (aChars[14] ^ 0x71);
        aChars[4] = (char) (aChars[31] ^ 0x72);
        aChars[11] = (char) (aChars[38] ^ 0x73);
        aChars[43] = (char) (aChars[38] ^ 7);
        aChars[37] = (char) (aChars[10] ^ 8);
        aChars[23] = (char) (aChars[14] ^ 0xc);
        aChars[2] = (char) (aChars[11] ^ 0x73);
        aChars[16] = (char) (aChars[10] ^ 7);
        aChars[15] = (char) (aChars[22] ^ 0x72);
        aChars[30] = (char) (aChars[3] ^ 0xf);
        aChars[1] = (char) (aChars[13] ^ 0x77);
        aChars[33] = (char) (aChars[6] ^ 2);
        aChars[26] = (char) (aChars[12] ^ 0xc);
        aChars[32] = (char) (aChars[8] ^ 0xe);
        aChars[35] = (char) (aChars[37] ^ 0x7a);
        aChars[7] = (char) (aChars[40] ^ 0x7a);
        aChars[20] = (char) (aChars[30] ^ 0xa);
        aChars[28] = (char) (aChars[20] ^ 4);
        aChars[19] = (char) (aChars[41] ^ 0x7d);
        aChars[29] = (char) (aChars[43] ^ 0);
        aChars[39] = (char) (aChars[32] ^ 0xe);
        aChars[17] = (char) (aChars[42] ^ 0x74);
        aChars[9] = (char) (aChars[12] ^ 0);
        aChars[18] = (char) (aChars[9] ^ 0xc);
        // a becomes the curve's a coefficient in the F2m constructor.
        a = CryptoFactory.parseBigInteger(new String(aChars).intern());

        char[] bChars = new char[44];
        // b follows the same pattern with its own seed, its 44 slots each written once from
        // earlier ones.
        bChars[35] = (char) (0xffffb464 ^ 0xffffb427);
        bChars[14] = (char) (bChars[35] ^ 7);
        bChars[10] = (char) (bChars[14] ^ 0x72);
        bChars[29] = (char) (bChars[14] ^ 6);
        bChars[32] = (char) (bChars[35] ^ 5);
        bChars[40] = (char) (bChars[35] ^ 5);
        bChars[17] = (char) (bChars[40] ^ 3);
        bChars[43] = (char) (bChars[35] ^ 0x71);
        bChars[28] = (char) (bChars[29] ^ 0);
        bChars[0] = (char) (bChars[17] ^ 0x70);
        bChars[18] = (char) (bChars[28] ^ 1);
        bChars[6] = (char) (bChars[17] ^ 0x75);
        bChars[33] = (char) (bChars[28] ^ 1);
        bChars[39] = (char) (bChars[40] ^ 0x76);
        bChars[22] = (char) (bChars[43] ^ 0x73);
        bChars[20] = (char) (bChars[14] ^ 0x77);
        bChars[38] = (char) (bChars[0] ^ 0x70);
        bChars[42] = (char) (bChars[17] ^ 3);
        bChars[41] = (char) (bChars[29] ^ 4);
        bChars[34] = (char) (bChars[17] ^ 0);
        bChars[7] = (char) (bChars[0] ^ 0x74);
        bChars[13] = (char) (bChars[18] ^ 0x77);
        bChars[27] = (char) (bChars[32] ^ 0x7f);
        bChars[16] = (char) (bChars[14] ^ 0x7c);
        bChars[21] = (char) (bChars[38] ^ 0x76);
        bChars[15] = (char) (bChars[32] ^ 3);
        bChars[19] = (char) (bChars[10] ^ 7);
        bChars[12] = (char) (bChars[21] ^ 2);
        bChars[4] = (char) (bChars[12] ^ 5);
        bChars[37] = (char) (bChars[35] ^ 2);
        bChars[9] = (char) (bChars[37] ^ 4);
        bChars[26] = (char) (bChars[10] ^ 0x73);
        bChars[1] = (char) (bChars[13] ^ 0x70);
        bChars[3] = (char) (bChars[14] ^ 5);
        bChars[2] = (char) (bChars[19] ^ 0x75);
        bChars[25] = (char) (bChars[1] ^ 0x7c);
        bChars[5] = (char) (bChars[6] ^ 7);
        bChars[8] = (char) (bChars[0] ^ 0x77);
        bChars[36] = (char) (bChars[2] ^ 0x74);
        bChars[31] = (char) (bChars[4] ^ 3);
        bChars[24] = (char) (bChars[26] ^ 0x77);
        bChars[30] = (char) (bChars[1] ^ 0);
        bChars[23] = (char) (bChars[21] ^ 0x76);
        bChars[11] = (char) (bChars[40] ^ 0x72);
        // b becomes the curve's b coefficient.
        b = CryptoFactory.parseBigInteger(new String(bChars).intern());

        // In BouncyCastle's F2m constructor 176 is the field degree m and 1, 2, 43 are the
        // pentanomial terms k1 < k2 < k3, giving the reduction polynomial x^176 + x^43 + x^2 + x +
        // 1; a and b are the coefficients and p and gy fill the order and cofactor slots. What
        // configureCurve returns, not the raw curve, is handed back.
        ECCurve curve = CryptoFactory.configureCurve(new ECCurve.F2m(176, 1, 2, 43, a, b, p, gy));

        return curve;
    }
}
