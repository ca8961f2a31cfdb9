/*
 * Supplies one fixed elliptic curve over a binary field, and a key holder bound to it, both built
 * from constant text held in the class. createCurve parses three numbers from constant strings and
 * combines them with the field degree 191, the trinomial term 9 and cofactor 2 into an
 * ECCurve.F2m, which CryptoFactory.configureCurve finishes. createKeyHolder decodes a byte array
 * through BaseCodec, gets a curve via getConfig, decodes a public key handle against that curve,
 * and packs these with the curve's order and cofactor into an EcKeyHolder. Every constant string
 * is assembled at run time by chains of XOR on chars rather than written as a literal.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

public final class EcCurveProvider2 extends LazyProvider {

    /**
     * Decodes the byte array, then fetches the curve, then decodes the public key against that
     * curve. The same curve instance also supplies the order and cofactor handed to EcKeyHolder,
     * so all parts of the holder refer to one curve object.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // Slot 21 is seeded from two constants, and every other slot is XORed from a slot already
        // filled. The assignment order therefore matters: moving a line above the one that fills
        // its source would read an unset char and change the text.
        char[] pattern = new char[40];
        pattern[21] = (char) (0x2ef7 ^ 0x2ec0);
        pattern[0] = (char) (pattern[21] ^ 0x03);
        pattern[35] = (char) (pattern[21] ^ 0x76);
        pattern[23] = (char) (pattern[21] ^ 0x01);
        pattern[1] = (char) (pattern[35] ^ 0x04);
        pattern[17] = (char) (pattern[1] ^ 0x73);
        pattern[24] = (char) (pattern[35] ^ 0x70);
        pattern[29] = (char) (pattern[23] ^ 0x03);
        pattern[13] = (char) (pattern[24] ^ 0x07);
        pattern[33] = (char) (pattern[1] ^ 0x72);
        pattern[27] = (char) (pattern[13] ^ 0x01);
        pattern[37] = (char) (pattern[33] ^ 0x74);
        pattern[14] = (char) (pattern[17] ^ 0x0f);
        pattern[18] = (char) (pattern[33] ^ 0x00);
        pattern[34] = (char) (pattern[29] ^ 0x0c);
        pattern[15] = (char) (pattern[14] ^ 0x0f);
        pattern[30] = (char) (pattern[17] ^ 0x04);
        pattern[38] = (char) (pattern[14] ^ 0x01);
        pattern[28] = (char) (pattern[21] ^ 0x02);
        pattern[6] = (char) (pattern[21] ^ 0x02);
        pattern[26] = (char) (pattern[14] ^ 8);
        pattern[36] = (char) (pattern[15] ^ 0x0e);
        pattern[9] = (char) (pattern[18] ^ 0);
        pattern[2] = (char) (pattern[29] ^ 4);
        pattern[20] = (char) (pattern[1] ^ 0x7d);
        pattern[25] = (char) (pattern[14] ^ 0x0c);
        pattern[7] = (char) (pattern[17] ^ 2);
        pattern[10] = (char) (pattern[30] ^ 6);
        pattern[16] = (char) (pattern[14] ^ 0x7c);
        pattern[5] = (char) (pattern[28] ^ 0x74);
        pattern[11] = (char) (pattern[17] ^ 2);
        pattern[32] = (char) (pattern[5] ^ 0x73);
        pattern[22] = (char) (pattern[36] ^ 0x0d);
        pattern[4] = (char) (pattern[13] ^ 0x75);
        pattern[19] = (char) (pattern[4] ^ 0x75);
        pattern[31] = (char) (pattern[5] ^ 7);
        pattern[8] = (char) (pattern[19] ^ 4);
        pattern[39] = (char) (pattern[11] ^ 0);
        pattern[12] = (char) (pattern[27] ^ 0x73);
        pattern[3] = (char) (pattern[2] ^ 2);
        // decodeAll turns the assembled 40-char text into the bytes passed as the last EcKeyHolder
        // argument. intern() puts the text in the JVM string pool.
        byte[] s = BaseCodec.decodeAll(new String(pattern).intern());

            // getConfig is inherited from LazyProvider. The returned curve is used twice below,
            // for key decoding and for order and cofactor.
            ECCurve curve = getConfig();

            // Assembled like pattern. Its 50 slots are seeded from slot 34, and each other slot is
            // XORed from one set earlier, so the line order must be kept.
            char[] publicKey = new char[50];
            publicKey[34] = (char) (0xffffcae9 ^ 0xffffcad0);
            publicKey[5] = (char) (publicKey[34] ^ 0xa);
            publicKey[43] = (char) (publicKey[34] ^ 0x78);
            publicKey[21] = (char) (publicKey[34] ^ 0xb);
            publicKey[11] = (char) (publicKey[43] ^ 0x73);
            publicKey[7] = (char) (publicKey[21] ^ 0x73);
            publicKey[32] = (char) (publicKey[11] ^ 1);
            publicKey[33] = (char) (publicKey[11] ^ 4);
            publicKey[35] = (char) (publicKey[34] ^ 8);
            publicKey[9] = (char) (publicKey[7] ^ 0x79);
            publicKey[24] = (char) (publicKey[35] ^ 0x75);
            publicKey[10] = (char) (publicKey[32] ^ 0x72);
            publicKey[36] = (char) (publicKey[11] ^ 1);
            publicKey[22] = (char) (publicKey[35] ^ 8);
            publicKey[39] = (char) (publicKey[32] ^ 1);
            publicKey[25] = (char) (publicKey[39] ^ 5);
            publicKey[48] = (char) (publicKey[5] ^ 3);
            publicKey[4] = (char) (publicKey[22] ^ 0x7b);
            publicKey[19] = (char) (publicKey[48] ^ 4);
            publicKey[8] = (char) (publicKey[48] ^ 0x76);
            publicKey[47] = (char) (publicKey[36] ^ 0x72);
            publicKey[44] = (char) (publicKey[35] ^ 0x74);
            publicKey[37] = (char) (publicKey[8] ^ 0x71);
            publicKey[30] = (char) (publicKey[37] ^ 0xe);
            publicKey[20] = (char) (publicKey[34] ^ 0x7f);
            publicKey[41] = (char) (publicKey[35] ^ 9);
            publicKey[38] = (char) (publicKey[35] ^ 0x77);
            publicKey[12] = (char) (publicKey[38] ^ 0x75);
            publicKey[26] = (char) (publicKey[37] ^ 0x75);
            publicKey[3] = (char) (publicKey[4] ^ 0x74);
            publicKey[14] = (char) (publicKey[4] ^ 0x72);
            publicKey[28] = (char) (publicKey[3] ^ 7);
            publicKey[42] = (char) (publicKey[47] ^ 0x75);
            publicKey[18] = (char) (publicKey[38] ^ 5);
            publicKey[15] = (char) (publicKey[24] ^ 0x72);
            publicKey[1] = (char) (publicKey[24] ^ 0x76);
            publicKey[17] = (char) (publicKey[36] ^ 0xa);
            publicKey[6] = (char) (publicKey[28] ^ 0x75);
            publicKey[40] = (char) (publicKey[12] ^ 0x70);
            publicKey[23] = (char) (publicKey[41] ^ 1);
            publicKey[13] = (char) (publicKey[7] ^ 0x73);
            publicKey[2] = (char) (publicKey[25] ^ 4);
            publicKey[49] = (char) (publicKey[9] ^ 0x7c);
            publicKey[0] = (char) (publicKey[43] ^ 0x71);
            publicKey[16] = (char) (publicKey[43] ^ 7);
            publicKey[45] = (char) (publicKey[2] ^ 2);
            publicKey[29] = (char) (publicKey[35] ^ 0x70);
            publicKey[31] = (char) (publicKey[34] ^ 0x7a);
            publicKey[27] = (char) (publicKey[33] ^ 4);
            publicKey[46] = (char) (publicKey[32] ^ 0x72);

            // decodeKeyHandle reads the text relative to curve, so this key text only fits the
            // curve passed in.
            KeyHandle pubKey = CryptoFactory.decodeKeyHandle(curve, new String(publicKey).intern());
        // Order and cofactor are read back from curve rather than repeated as constants, so they
        // always agree with the curve object held.
        return new EcKeyHolder(curve, pubKey, curve.getOrder(), curve.getCofactor(), s);
    }

    /**
     * Builds the curve from three parsed numbers. By the ECCurve.F2m constructor they take the
     * places of coefficient a, coefficient b and group order n, while cofactor h is fixed at 2.
     * The result is passed through CryptoFactory.configureCurve before being returned.
     */
    @Override
    public ECCurve createCurve() {
        // The 48 slots are seeded from slot 42. Many slots copy slot 6 or one of its copies with
        // XOR 0, so they hold the same character. Each slot must be written after the slot it
        // reads.
        char[] characterArray = new char[48];
        characterArray[42] = (char) (0x551e ^ 0x555c);
        characterArray[43] = (char) (characterArray[42] ^ 0);
        characterArray[6] = (char) (characterArray[42] ^ 0x72);
        characterArray[47] = (char) (characterArray[6] ^ 5);
        characterArray[46] = (char) (characterArray[42] ^ 3);
        characterArray[18] = (char) (characterArray[6] ^ 0);
        characterArray[22] = (char) (characterArray[6] ^ 0);
        characterArray[3] = (char) (characterArray[6] ^ 0);
        characterArray[9] = (char) (characterArray[43] ^ 0x72);
        characterArray[24] = (char) (characterArray[3] ^ 0);
        characterArray[15] = (char) (characterArray[3] ^ 0);
        characterArray[31] = (char) (characterArray[6] ^ 0);
        characterArray[26] = (char) (characterArray[6] ^ 0x71);
        characterArray[23] = (char) (characterArray[18] ^ 0);
        characterArray[44] = (char) (characterArray[46] ^ 3);
        characterArray[29] = (char) (characterArray[47] ^ 0x70);
        characterArray[14] = (char) (characterArray[44] ^ 0x72);
        characterArray[40] = (char) (characterArray[44] ^ 0x7b);
        characterArray[37] = (char) (characterArray[29] ^ 0x72);
        characterArray[36] = (char) (characterArray[24] ^ 6);
        characterArray[30] = (char) (characterArray[44] ^ 0x7b);
        characterArray[38] = (char) (characterArray[42] ^ 1);
        characterArray[45] = (char) (characterArray[29] ^ 0x7c);
        characterArray[8] = (char) (characterArray[45] ^ 9);
        characterArray[0] = (char) (characterArray[9] ^ 4);
        characterArray[5] = (char) (characterArray[22] ^ 0);
        characterArray[33] = (char) (characterArray[22] ^ 3);
        characterArray[39] = (char) (characterArray[40] ^ 1);
        characterArray[19] = (char) (characterArray[42] ^ 0x72);
        characterArray[35] = (char) (characterArray[15] ^ 0);
        characterArray[17] = (char) (characterArray[47] ^ 5);
        characterArray[2] = (char) (characterArray[14] ^ 0);
        characterArray[41] = (char) (characterArray[40] ^ 0xa);
        characterArray[21] = (char) (characterArray[17] ^ 0);
        characterArray[34] = (char) (characterArray[35] ^ 9);
        characterArray[10] = (char) (characterArray[29] ^ 0x75);
        characterArray[20] = (char) (characterArray[6] ^ 0);
        characterArray[13] = (char) (characterArray[31] ^ 0);
        characterArray[4] = (char) (characterArray[21] ^ 0);
        characterArray[28] = (char) (characterArray[24] ^ 0);
        characterArray[1] = (char) (characterArray[19] ^ 0);
        characterArray[12] = (char) (characterArray[24] ^ 0);
        characterArray[27] = (char) (characterArray[13] ^ 2);
        characterArray[32] = (char) (characterArray[44] ^ 1);
        characterArray[7] = (char) (characterArray[30] ^ 9);
        characterArray[11] = (char) (characterArray[26] ^ 0x71);
        characterArray[25] = (char) (characterArray[39] ^ 0xc);
        characterArray[16] = (char) (characterArray[38] ^ 0x73);
        // The text is turned into n, which is passed to ECCurve.F2m below.
        BigInteger n = CryptoFactory.parseBigInteger(new String(characterArray).intern());
        // h is fixed at 2 and passed to ECCurve.F2m together with n.
        BigInteger h = BigInteger.valueOf(2L);


            // The third constant, seeded from slot 1 of its own 48-slot array, with the same rule
            // that each source slot is filled before it is read. It is parsed below into a.
            char[] pattern = new char[48];
            pattern[1] = (char) (0x76df ^ 0x76e7);
            pattern[0] = (char) (pattern[1] ^ 0xa);
            pattern[17] = (char) (pattern[0] ^ 0x73);
            pattern[22] = (char) (pattern[17] ^ 0x77);
            pattern[10] = (char) (pattern[1] ^ 0xe);
            pattern[4] = (char) (pattern[10] ^ 3);
            pattern[36] = (char) (pattern[17] ^ 0x77);
            pattern[47] = (char) (pattern[36] ^ 1);
            pattern[12] = (char) (pattern[47] ^ 2);
            pattern[28] = (char) (pattern[10] ^ 4);
            pattern[45] = (char) (pattern[36] ^ 4);
            pattern[38] = (char) (pattern[10] ^ 0xf);
            pattern[18] = (char) (pattern[36] ^ 0);
            pattern[25] = (char) (pattern[1] ^ 0xc);
            pattern[37] = (char) (pattern[0] ^ 6);
            pattern[29] = (char) (pattern[45] ^ 4);
            pattern[30] = (char) (pattern[1] ^ 0xc);
            pattern[35] = (char) (pattern[22] ^ 0x74);
            pattern[43] = (char) (pattern[47] ^ 5);
            pattern[5] = (char) (pattern[37] ^ 7);
            pattern[15] = (char) (pattern[30] ^ 7);
            pattern[26] = (char) (pattern[35] ^ 7);
            pattern[44] = (char) (pattern[12] ^ 3);
            pattern[2] = (char) (pattern[15] ^ 5);
            pattern[8] = (char) (pattern[10] ^ 0);
            pattern[7] = (char) (pattern[38] ^ 0x7b);
            pattern[24] = (char) (pattern[30] ^ 1);
            pattern[11] = (char) (pattern[22] ^ 1);
            pattern[40] = (char) (pattern[4] ^ 0x73);
            pattern[16] = (char) (pattern[43] ^ 4);
            pattern[46] = (char) (pattern[15] ^ 5);
            pattern[27] = (char) (pattern[44] ^ 7);
            pattern[34] = (char) (pattern[15] ^ 5);
            pattern[21] = (char) (pattern[17] ^ 0x74);
            pattern[32] = (char) (pattern[5] ^ 1);
            pattern[6] = (char) (pattern[2] ^ 1);
            pattern[41] = (char) (pattern[36] ^ 1);
            pattern[20] = (char) (pattern[45] ^ 0x74);
            pattern[39] = (char) (pattern[43] ^ 0x77);
            pattern[14] = (char) (pattern[7] ^ 0x74);
            pattern[9] = (char) (pattern[26] ^ 0x72);
            pattern[33] = (char) (pattern[37] ^ 3);
            pattern[19] = (char) (pattern[1] ^ 0);
            pattern[3] = (char) (pattern[46] ^ 0);
            pattern[31] = (char) (pattern[43] ^ 2);
            pattern[23] = (char) (pattern[18] ^ 3);
            pattern[13] = (char) (pattern[18] ^ 4);
            pattern[42] = (char) (pattern[19] ^ 0xd);
            // In the F2m curve form y^2 + xy = x^3 + a*x^2 + b, this value is coefficient a. It
            // has to fit in the 191-bit field to be a valid field element.
            BigInteger a = CryptoFactory.parseBigInteger(new String(pattern).intern());
            // Built like pattern but seeded from slot 18, and parsed into coefficient b.
            char[] origin = new char[48];
            origin[18] = (char) (0x7925 ^ 0x7967);
            origin[24] = (char) (origin[18] ^ 0x7b);
            origin[11] = (char) (origin[24] ^ 9);
            origin[23] = (char) (origin[24] ^ 0x7b);
            origin[13] = (char) (origin[11] ^ 8);
            origin[3] = (char) (origin[11] ^ 5);
            origin[14] = (char) (origin[11] ^ 6);
            origin[19] = (char) (origin[3] ^ 5);
            origin[47] = (char) (origin[18] ^ 1);
            origin[22] = (char) (origin[19] ^ 1);
            origin[4] = (char) (origin[18] ^ 7);
            origin[1] = (char) (origin[22] ^ 0x74);
            origin[29] = (char) (origin[47] ^ 0x70);
            origin[2] = (char) (origin[23] ^ 0x76);
            origin[8] = (char) (origin[13] ^ 9);
            origin[27] = (char) (origin[1] ^ 0x70);
            origin[7] = (char) (origin[47] ^ 0x74);
            origin[46] = (char) (origin[11] ^ 0x75);
            origin[32] = (char) (origin[24] ^ 0xc);
            origin[31] = (char) (origin[8] ^ 8);
            origin[15] = (char) (origin[11] ^ 0x76);
            origin[35] = (char) (origin[7] ^ 5);
            origin[6] = (char) (origin[29] ^ 6);
            origin[12] = (char) (origin[18] ^ 0x75);
            origin[0] = (char) (origin[15] ^ 0x74);
            origin[43] = (char) (origin[32] ^ 4);
            origin[30] = (char) (origin[19] ^ 0x74);
            origin[38] = (char) (origin[11] ^ 0x74);
            origin[34] = (char) (origin[23] ^ 0x74);
            origin[26] = (char) (origin[12] ^ 0xe);
            origin[45] = (char) (origin[12] ^ 2);
            origin[36] = (char) (origin[29] ^ 0x75);
            origin[37] = (char) (origin[45] ^ 0);
            origin[25] = (char) (origin[7] ^ 3);
            origin[10] = (char) (origin[18] ^ 0x72);
            origin[16] = (char) (origin[35] ^ 4);
            origin[20] = (char) (origin[35] ^ 2);
            origin[21] = (char) (origin[0] ^ 0xa);
            origin[40] = (char) (origin[35] ^ 2);
            origin[33] = (char) (origin[25] ^ 0);
            origin[42] = (char) (origin[4] ^ 4);
            origin[17] = (char) (origin[19] ^ 7);
            origin[39] = (char) (origin[23] ^ 7);
            origin[41] = (char) (origin[12] ^ 0x76);
            origin[9] = (char) (origin[16] ^ 0x70);
            origin[44] = (char) (origin[17] ^ 0xf);
            origin[5] = (char) (origin[35] ^ 0x74);
            origin[28] = (char) (origin[21] ^ 0x79);
            BigInteger b = CryptoFactory.parseBigInteger(new String(origin).intern());

            // 191 and 9 select the field polynomial x^191 + x^9 + 1. a and b are the curve
            // coefficients, n is the group order and h = 2 is the cofactor. Changing 191 or 9
            // would make the parsed a and b belong to a different field.
            ECCurve.F2m ecParams = new ECCurve.F2m(191, 9, a, b, n, h);

        // configureCurve turns the spec into the ECCurve that this method returns.
        return CryptoFactory.configureCurve(ecParams);
    }
}
