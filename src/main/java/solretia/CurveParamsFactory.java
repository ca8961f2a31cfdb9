/*
 * Supplies a fixed elliptic curve and a key holder that pairs that curve with key material,
 * computing every number and key text except the cofactor at call time from character arrays.
 * createCurve parses four 28-character texts into the prime, the two coefficients and the order,
 * adds a cofactor of 4, and passes the resulting ECCurve.Fp through CryptoFactory.configureCurve.
 * createKeyHolder decodes a 40-character text into public key bytes, takes a curve from the
 * inherited getConfig, decodes a 58-character text against that curve into a private handle, and
 * packs all of it into an EcKeyHolder. The class has no fields, so neither method keeps state of
 * its own between calls.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

public final class CurveParamsFactory extends LazyProvider {

    /**
     * Gathers three inputs in a fixed order: public key bytes, then the curve, then the private
     * handle, which needs the curve to decode. Order and cofactor are read back from the fetched
     * curve rather than from createCurve's locals, so they match whatever getConfig returns. Each
     * call builds fresh arrays, fresh strings and a new EcKeyHolder.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // string literals are assembled character by character at runtime
        char[] chars = new char[40];
        // Slot 23 is the only one seeded from a pair of constants. Every other slot is the XOR of
        // an already filled slot and a small constant, so moving a line above the one that fills
        // its source would read an unset zero character and corrupt the text silently, with no
        // exception.
        chars[23] = (char) (0x266F ^ 0x265E);
        chars[38] = (char) (chars[23] ^ 0x75);
        chars[30] = (char) (chars[23] ^ 0x00);
        chars[39] = (char) (chars[23] ^ 0x05);
        chars[25] = (char) (chars[23] ^ 0x00);
        chars[0] = (char) (chars[25] ^ 0x01);
        chars[1] = (char) (chars[23] ^ 0x01);
        chars[21] = (char) (chars[23] ^ 0x04);
        chars[7] = (char) (chars[38] ^ 0x75);
        chars[17] = (char) (chars[21] ^ 0x02);
        chars[24] = (char) (chars[17] ^ 0x02);
        chars[15] = (char) (chars[25] ^ 0x74);
        chars[6] = (char) (chars[39] ^ 0x75);
        chars[10] = (char) (chars[7] ^ 0x05);
        chars[31] = (char) (chars[30] ^ 0x07);
        chars[35] = (char) (chars[24] ^ 0x70);
        chars[2] = (char) (chars[21] ^ 0x07);
        chars[37] = (char) (chars[25] ^ 0x73);
        chars[26] = (char) (chars[2] ^ 0x05);
        chars[3] = (char) (chars[38] ^ 0x73);
        chars[13] = (char) (chars[24] ^ 0x0C);
        chars[4] = (char) (chars[13] ^ 0x0C);
        chars[32] = (char) (chars[37] ^ 0x01);
        chars[27] = (char) (chars[7] ^ 0x04);
        chars[18] = (char) (chars[17] ^ 0x01);
        chars[8] = (char) (chars[37] ^ 0x73);
        chars[9] = (char) (chars[39] ^ 0x05);
        chars[29] = (char) (chars[0] ^ 0x03);
        chars[34] = (char) (chars[10] ^ 0x01);
        chars[33] = (char) (chars[24] ^ 0x05);
        chars[5] = (char) (chars[0] ^ 0x07);
        chars[19] = (char) (chars[9] ^ 0x09);
        chars[16] = (char) (chars[24] ^ 0x03);
        chars[28] = (char) (chars[30] ^ 0x04);
        chars[36] = (char) (chars[28] ^ 0x05);
        chars[20] = (char) (chars[30] ^ 0x06);
        chars[14] = (char) (chars[7] ^ 0x07);
        chars[12] = (char) (chars[2] ^ 0x04);
        chars[11] = (char) (chars[33] ^ 0x74);
        chars[22] = (char) (chars[28] ^ 0x03);
        // All 40 slots are set by this point. The text goes to BaseCodec.decodeAll, and the
        // returned byte array is passed unchanged as the last argument of EcKeyHolder. Nothing
        // here checks its length or catches a failure, so a decoding error ends the method before
        // any curve is fetched.
        byte[] publicKey = BaseCodec.decodeAll(new String(chars).intern());
        // The private handle and the holder's order and cofactor all come from this one ECCurve
        // object. Fetching it again for any of them could pair a key with a different curve.
        ECCurve curve = getConfig();
        // Same scheme as the first block, sized 58 and seeded from slot 49 alone. Each of the 58
        // slots is assigned exactly once, and every source slot is filled before it is read. The
        // finished text is used only together with curve in CryptoFactory.decodeKeyHandle.
        char[] chars1 = new char[58];
        chars1[49] = (char) (0x6464 ^ 0x6457);
        chars1[11] = (char) (chars1[49] ^ 0x0B);
        chars1[21] = (char) (chars1[11] ^ 0x7C);
        chars1[42] = (char) (chars1[11] ^ 0x0B);
        chars1[13] = (char) (chars1[21] ^ 0x76);
        chars1[15] = (char) (chars1[42] ^ 0x07);
        chars1[31] = (char) (chars1[13] ^ 0x76);
        chars1[12] = (char) (chars1[15] ^ 0x0D);
        chars1[23] = (char) (chars1[42] ^ 0x03);
        chars1[22] = (char) (chars1[31] ^ 0x00);
        chars1[52] = (char) (chars1[13] ^ 0x0B);
        chars1[14] = (char) (chars1[42] ^ 0x71);
        chars1[44] = (char) (chars1[15] ^ 0x00);
        chars1[0] = (char) (chars1[13] ^ 0x02);
        chars1[57] = (char) (chars1[23] ^ 0x07);
        chars1[36] = (char) (chars1[57] ^ 0x71);
        chars1[6] = (char) (chars1[42] ^ 0x03);
        chars1[30] = (char) (chars1[52] ^ 0x78);
        chars1[29] = (char) (chars1[52] ^ 0x0A);
        chars1[35] = (char) (chars1[15] ^ 0x02);
        chars1[19] = (char) (chars1[11] ^ 0x0C);
        chars1[53] = (char) (chars1[57] ^ 0x02);
        chars1[55] = (char) (chars1[0] ^ 0x75);
        chars1[47] = (char) (chars1[44] ^ 0x71);
        chars1[45] = (char) (chars1[53] ^ 0x02);
        chars1[5] = (char) (chars1[12] ^ 0x0A);
        chars1[56] = (char) (chars1[22] ^ 0x7D);
        chars1[43] = (char) (chars1[14] ^ 0x75);
        chars1[28] = (char) (chars1[56] ^ 0x0D);
        chars1[50] = (char) (chars1[6] ^ 0x06);
        chars1[3] = (char) (chars1[35] ^ 0x74);
        chars1[20] = (char) (chars1[31] ^ 0x7D);
        chars1[2] = (char) (chars1[52] ^ 0x0D);
        chars1[40] = (char) (chars1[14] ^ 0x70);
        chars1[26] = (char) (chars1[56] ^ 0x01);
        chars1[41] = (char) (chars1[50] ^ 0x73);
        chars1[38] = (char) (chars1[42] ^ 0x0B);
        chars1[10] = (char) (chars1[45] ^ 0x72);
        chars1[27] = (char) (chars1[11] ^ 0x0E);
        chars1[4] = (char) (chars1[53] ^ 0x74);
        chars1[18] = (char) (chars1[14] ^ 0x74);
        chars1[8] = (char) (chars1[27] ^ 0x74);
        chars1[51] = (char) (chars1[10] ^ 0x00);
        chars1[17] = (char) (chars1[19] ^ 0x05);
        chars1[46] = (char) (chars1[20] ^ 0x7D);
        chars1[33] = (char) (chars1[21] ^ 0x00);
        chars1[9] = (char) (chars1[29] ^ 0x06);
        chars1[16] = (char) (chars1[21] ^ 0x01);
        chars1[25] = (char) (chars1[18] ^ 0x04);
        chars1[48] = (char) (chars1[41] ^ 0x03);
        chars1[37] = (char) (chars1[48] ^ 0x73);
        chars1[54] = (char) (chars1[13] ^ 0x04);
        chars1[32] = (char) (chars1[50] ^ 0x75);
        chars1[39] = (char) (chars1[27] ^ 0x0E);
        chars1[7] = (char) (chars1[8] ^ 0x03);
        chars1[24] = (char) (chars1[50] ^ 0x0F);
        chars1[34] = (char) (chars1[27] ^ 0x02);
        chars1[1] = (char) (chars1[56] ^ 0x0D);
        // No exception is caught here, so if decodeKeyHandle rejects the text or the curve, the
        // call fails without building a holder. The public key bytes decoded above are then simply
        // discarded.
        KeyHandle privateHandle = CryptoFactory.decodeKeyHandle(curve, new String(chars1).intern());
        // EcKeyHolder takes its arguments in the order curve, private handle, order, cofactor,
        // public key bytes. Order and cofactor are both BigInteger, so swapping them would still
        // compile but would hand the holder wrong values.
        return new EcKeyHolder(
                curve,
                privateHandle,
                curve.getOrder(),
                curve.getCofactor(),
                publicKey);
    }

    /**
     * Builds a new curve on every call from four parsed numbers and a literal cofactor. Nothing in
     * this class caches the result, so each call repeats the parsing and the ECCurve.Fp
     * construction.
     */
    @Override
    public ECCurve createCurve() {
        // Each of the four 28-character blocks below has its own array, one slot seeded from two
        // constants, and the rest filled from earlier slots. An edit inside one block therefore
        // cannot shift the characters of another, but reordering lines within a block can.
        char[] chars = new char[28];
        chars[13] = (char) (0xFFFFB8D9 ^ 0xFFFFB89C);
        chars[26] = (char) (chars[13] ^ 0x7D);
        chars[6] = (char) (chars[26] ^ 0x7A);
        chars[17] = (char) (chars[26] ^ 0x08);
        chars[12] = (char) (chars[6] ^ 0x77);
        chars[23] = (char) (chars[6] ^ 0x06);
        chars[2] = (char) (chars[26] ^ 0x0F);
        chars[9] = (char) (chars[2] ^ 0x05);
        chars[0] = (char) (chars[6] ^ 0x06);
        chars[22] = (char) (chars[6] ^ 0x03);
        chars[21] = (char) (chars[0] ^ 0x01);
        chars[1] = (char) (chars[12] ^ 0x77);
        chars[11] = (char) (chars[12] ^ 0x06);
        chars[24] = (char) (chars[13] ^ 0x77);
        chars[3] = (char) (chars[13] ^ 0x06);
        chars[8] = (char) (chars[13] ^ 0x73);
        chars[25] = (char) (chars[11] ^ 0x03);
        chars[14] = (char) (chars[8] ^ 0x00);
        chars[4] = (char) (chars[1] ^ 0x70);
        chars[16] = (char) (chars[17] ^ 0x08);
        chars[19] = (char) (chars[21] ^ 0x73);
        chars[10] = (char) (chars[17] ^ 0x75);
        chars[18] = (char) (chars[19] ^ 0x01);
        chars[15] = (char) (chars[4] ^ 0x04);
        chars[27] = (char) (chars[17] ^ 0x72);
        chars[7] = (char) (chars[24] ^ 0x74);
        chars[5] = (char) (chars[0] ^ 0x05);
        chars[20] = (char) (chars[9] ^ 0x70);
        // The first parsed value fills the prime-modulus position, the first argument of
        // ECCurve.Fp, which sets the field every later coordinate is reduced in.
        BigInteger p = CryptoFactory.parseBigInteger(new String(chars).intern());
        char[] chars1 = new char[28];
        // Seeded from slot 14 alone; the other 27 slots of this block follow from it in the order
        // written.
        chars1[14] = (char) (0xFFFFB791 ^ 0xFFFFB7A1);
        chars1[19] = (char) (chars1[14] ^ 0x06);
        chars1[21] = (char) (chars1[14] ^ 0x73);
        chars1[0] = (char) (chars1[21] ^ 0x75);
        chars1[16] = (char) (chars1[19] ^ 0x77);
        chars1[8] = (char) (chars1[19] ^ 0x06);
        chars1[22] = (char) (chars1[21] ^ 0x73);
        chars1[5] = (char) (chars1[8] ^ 0x02);
        chars1[9] = (char) (chars1[5] ^ 0x07);
        chars1[12] = (char) (chars1[14] ^ 0x08);
        chars1[23] = (char) (chars1[8] ^ 0x75);
        chars1[11] = (char) (chars1[9] ^ 0x06);
        chars1[1] = (char) (chars1[14] ^ 0x01);
        chars1[17] = (char) (chars1[16] ^ 0x00);
        chars1[18] = (char) (chars1[12] ^ 0x7E);
        chars1[26] = (char) (chars1[11] ^ 0x01);
        chars1[10] = (char) (chars1[0] ^ 0x70);
        chars1[4] = (char) (chars1[21] ^ 0x00);
        chars1[2] = (char) (chars1[5] ^ 0x00);
        chars1[6] = (char) (chars1[4] ^ 0x77);
        chars1[15] = (char) (chars1[5] ^ 0x73);
        chars1[13] = (char) (chars1[1] ^ 0x70);
        chars1[24] = (char) (chars1[14] ^ 0x76);
        chars1[27] = (char) (chars1[2] ^ 0x71);
        chars1[25] = (char) (chars1[14] ^ 0x00);
        chars1[20] = (char) (chars1[14] ^ 0x05);
        chars1[7] = (char) (chars1[18] ^ 0x05);
        chars1[3] = (char) (chars1[13] ^ 0x76);
        // The second parsed value fills the coefficient a of the curve equation, the second
        // argument of ECCurve.Fp.
        BigInteger a = CryptoFactory.parseBigInteger(new String(chars1).intern());
        char[] chars2 = new char[28];
        // Seeded from slot 5 alone; the rest of this block is derived from it step by step.
        chars2[5] = (char) (0xFFFFD899 ^ 0xFFFFD8A8);
        chars2[16] = (char) (chars2[5] ^ 0x77);
        chars2[26] = (char) (chars2[16] ^ 0x76);
        chars2[9] = (char) (chars2[16] ^ 0x02);
        chars2[12] = (char) (chars2[26] ^ 0x75);
        chars2[7] = (char) (chars2[16] ^ 0x77);
        chars2[14] = (char) (chars2[12] ^ 0x72);
        chars2[11] = (char) (chars2[12] ^ 0x70);
        chars2[19] = (char) (chars2[7] ^ 0x02);
        chars2[2] = (char) (chars2[11] ^ 0x71);
        chars2[6] = (char) (chars2[14] ^ 0x0F);
        chars2[10] = (char) (chars2[5] ^ 0x73);
        chars2[4] = (char) (chars2[9] ^ 0x02);
        chars2[21] = (char) (chars2[16] ^ 0x05);
        chars2[0] = (char) (chars2[26] ^ 0x05);
        chars2[17] = (char) (chars2[21] ^ 0x00);
        chars2[18] = (char) (chars2[6] ^ 0x7B);
        chars2[22] = (char) (chars2[18] ^ 0x7B);
        chars2[1] = (char) (chars2[10] ^ 0x73);
        chars2[20] = (char) (chars2[6] ^ 0x0C);
        chars2[3] = (char) (chars2[18] ^ 0x06);
        chars2[15] = (char) (chars2[2] ^ 0x70);
        chars2[24] = (char) (chars2[3] ^ 0x01);
        chars2[27] = (char) (chars2[12] ^ 0x7C);
        chars2[13] = (char) (chars2[2] ^ 0x00);
        chars2[23] = (char) (chars2[2] ^ 0x71);
        chars2[8] = (char) (chars2[24] ^ 0x71);
        chars2[25] = (char) (chars2[19] ^ 0x04);
        // The third parsed value fills the coefficient b, the third argument of ECCurve.Fp.
        BigInteger b = CryptoFactory.parseBigInteger(new String(chars2).intern());
        char[] chars3 = new char[28];
        // Seeded from slot 13 alone, like the first block of this method.
        chars3[13] = (char) (0x68D3 ^ 0x68E4);
        chars3[7] = (char) (chars3[13] ^ 0x71);
        chars3[11] = (char) (chars3[7] ^ 0x7E);
        chars3[0] = (char) (chars3[7] ^ 0x75);
        chars3[20] = (char) (chars3[7] ^ 0x76);
        chars3[5] = (char) (chars3[7] ^ 0x07);
        chars3[3] = (char) (chars3[13] ^ 0x71);
        chars3[25] = (char) (chars3[3] ^ 0x76);
        chars3[8] = (char) (chars3[13] ^ 0x73);
        chars3[10] = (char) (chars3[11] ^ 0x7A);
        chars3[24] = (char) (chars3[7] ^ 0x02);
        chars3[22] = (char) (chars3[11] ^ 0x0A);
        chars3[6] = (char) (chars3[11] ^ 0x79);
        chars3[19] = (char) (chars3[10] ^ 0x73);
        chars3[1] = (char) (chars3[3] ^ 0x70);
        chars3[16] = (char) (chars3[0] ^ 0x04);
        chars3[26] = (char) (chars3[16] ^ 0x03);
        chars3[18] = (char) (chars3[0] ^ 0x72);
        chars3[27] = (char) (chars3[6] ^ 0x03);
        chars3[4] = (char) (chars3[25] ^ 0x00);
        chars3[15] = (char) (chars3[4] ^ 0x09);
        chars3[21] = (char) (chars3[20] ^ 0x05);
        chars3[17] = (char) (chars3[26] ^ 0x77);
        chars3[2] = (char) (chars3[11] ^ 0x7C);
        chars3[12] = (char) (chars3[8] ^ 0x00);
        chars3[9] = (char) (chars3[25] ^ 0x08);
        chars3[23] = (char) (chars3[2] ^ 0x74);
        chars3[14] = (char) (chars3[5] ^ 0x74);
        // The fourth parsed value is the order, which ECCurve.Fp receives next to the cofactor.
        // Their product is the point count the curve is declared to have; for example, an order n
        // with cofactor 4 declares 4·n points.
        BigInteger order = CryptoFactory.parseBigInteger(new String(chars3).intern());
        // Unlike the other four numbers, the cofactor is a literal rather than parsed text, so
        // changing the parsed order does not update it. The two must be edited together.
        BigInteger cofactor = BigInteger.valueOf(4);
        // The parameters pass through ECCurve.Fp before the ECCurve is produced, so any check it
        // makes sees the full set at once.
        return CryptoFactory.configureCurve(new ECCurve.Fp(
                p,
                a,
                b,
                order,
                cofactor,
                true));

    }
}
