/*
 * Builds an elliptic-curve key holder from values that exist only as character arrays filled in at
 * runtime and then parsed. createCurve assembles four strings, parses each into a BigInteger and
 * passes them, with cofactor 1, to a prime-field ECCurve that CryptoFactory.configureCurve
 * finishes. createKeyHolder assembles a byte string and a key-handle string, obtains the curve
 * through the inherited cached getConfig, and bundles curve, key handle, order, cofactor and bytes
 * into an EcKeyHolder. Going through getResult and getConfig builds each object once per instance;
 * calling either create method directly builds a fresh object every time.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Supplies an EcKeyHolder and its ECCurve, both built from character strings assembled at runtime.
 * LazyProvider's synchronized getters cache each result, so each build runs at most once per
 * instance.
 */
public final class CurveProvider2 extends LazyProvider {
    /**
     * Works in three steps: decode the first string to bytes, fetch the curve, then decode the key
     * handle against that curve. The curve must come before the key handle because decodeKeyHandle
     * takes it as an argument. The method itself is not synchronized; only its getConfig call
     * takes the instance lock. A direct call from another thread can therefore run alongside
     * getResult and build a second, uncached holder that shares the same curve.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // Encoded inputs are assembled from XOR-masked characters at runtime
        char[] chars2 = new char[40];
        chars2[31] = (char) (0xffff9d2d ^ 0xffff9d19);
        chars2[9] = (char) (chars2[31] ^ 0x71);
        chars2[11] = (char) (chars2[31] ^ 0x70);
        chars2[5] = (char) (chars2[31] ^ 0x76);
        chars2[12] = (char) (chars2[31] ^ 2);
        chars2[16] = (char) (chars2[31] ^ 2);
        chars2[21] = (char) (chars2[5] ^ 0x77);
        chars2[17] = (char) (chars2[12] ^ 1);
        chars2[36] = (char) (chars2[9] ^ 0x76);
        chars2[33] = (char) (chars2[36] ^ 1);
        chars2[38] = (char) (chars2[17] ^ 0x75);
        chars2[32] = (char) (chars2[16] ^ 1);
        chars2[2] = (char) (chars2[17] ^ 0x71);
        chars2[29] = (char) (chars2[2] ^ 0x7f);
        chars2[1] = (char) (chars2[12] ^ 6);
        chars2[39] = (char) (chars2[11] ^ 0x75);
        chars2[4] = (char) (chars2[1] ^ 0);
        chars2[19] = (char) (chars2[21] ^ 0xd);
        chars2[22] = (char) (chars2[11] ^ 0x72);
        chars2[3] = (char) (chars2[11] ^ 0x71);
        chars2[35] = (char) (chars2[3] ^ 0xd);
        chars2[14] = (char) (chars2[31] ^ 2);
        chars2[27] = (char) (chars2[33] ^ 7);
        chars2[20] = (char) (chars2[33] ^ 5);
        chars2[37] = (char) (chars2[4] ^ 0x76);
        chars2[0] = (char) (chars2[27] ^ 5);
        chars2[30] = (char) (chars2[4] ^ 0);
        chars2[8] = (char) (chars2[27] ^ 0xd);
        chars2[18] = (char) (chars2[35] ^ 0xe);
        chars2[13] = (char) (chars2[30] ^ 9);
        chars2[7] = (char) (chars2[3] ^ 7);
        chars2[10] = (char) (chars2[30] ^ 4);
        chars2[26] = (char) (chars2[12] ^ 1);
        chars2[6] = (char) (chars2[37] ^ 0x76);
        chars2[23] = (char) (chars2[36] ^ 2);
        chars2[28] = (char) (chars2[1] ^ 2);
        chars2[24] = (char) (chars2[11] ^ 0x71);
        chars2[15] = (char) (chars2[11] ^ 1);
        chars2[34] = (char) (chars2[9] ^ 0x72);
        chars2[25] = (char) (chars2[4] ^ 1);
        // new String copies the array, and intern returns the pooled instance shared with any
        // equal interned string. The decoded bytes are not used again until they become the last
        // EcKeyHolder argument.
        byte[] bytesAll = BaseCodec.decodeAll(new String(chars2).intern());
        // This goes through getConfig rather than createCurve so the holder and key handle share
        // the cached ECCurve. When reached from getResult, the nested synchronized call re-enters
        // the same monitor, so it does not block.
        ECCurve config2 = getConfig();
        // This string does not depend on the curve even though it is built after getConfig
        // returns. It fills 58 slots with the same scheme of one seed and a chain of XORs against
        // already-set slots.
        char[] chars3 = new char[58];
        // Seed for the key-handle string; as above, each following line XORs a slot that is
        // already assigned with a small mask.
        chars3[41] = (char) (0xffff8356 ^ 0xffff8362);
        chars3[0] = (char) (chars3[41] ^ 4);
        chars3[48] = (char) (chars3[0] ^ 0);
        chars3[18] = (char) (chars3[48] ^ 6);
        chars3[45] = (char) (chars3[41] ^ 6);
        chars3[52] = (char) (chars3[0] ^ 0x76);
        chars3[31] = (char) (chars3[52] ^ 0x7e);
        chars3[22] = (char) (chars3[41] ^ 0x72);
        chars3[39] = (char) (chars3[45] ^ 5);
        chars3[51] = (char) (chars3[31] ^ 0x7e);
        chars3[43] = (char) (chars3[39] ^ 7);
        chars3[54] = (char) (chars3[41] ^ 3);
        chars3[27] = (char) (chars3[39] ^ 7);
        chars3[10] = (char) (chars3[41] ^ 0xd);
        chars3[35] = (char) (chars3[48] ^ 5);
        chars3[47] = (char) (chars3[27] ^ 0x75);
        chars3[4] = (char) (chars3[27] ^ 4);
        chars3[37] = (char) (chars3[51] ^ 0);
        chars3[33] = (char) (chars3[31] ^ 0x7b);
        chars3[20] = (char) (chars3[10] ^ 0xc);
        chars3[36] = (char) (chars3[22] ^ 7);
        chars3[50] = (char) (chars3[36] ^ 0x71);
        chars3[6] = (char) (chars3[52] ^ 0x71);
        chars3[19] = (char) (chars3[36] ^ 3);
        chars3[56] = (char) (chars3[10] ^ 9);
        chars3[8] = (char) (chars3[50] ^ 3);
        chars3[25] = (char) (chars3[35] ^ 7);
        chars3[57] = (char) (chars3[6] ^ 7);
        chars3[28] = (char) (chars3[22] ^ 0x7f);
        chars3[15] = (char) (chars3[36] ^ 4);
        chars3[49] = (char) (chars3[48] ^ 0x75);
        chars3[26] = (char) (chars3[36] ^ 7);
        chars3[16] = (char) (chars3[25] ^ 0x77);
        chars3[14] = (char) (chars3[41] ^ 1);
        chars3[32] = (char) (chars3[10] ^ 0);
        chars3[40] = (char) (chars3[26] ^ 0x74);
        chars3[5] = (char) (chars3[56] ^ 8);
        chars3[30] = (char) (chars3[52] ^ 7);
        chars3[24] = (char) (chars3[10] ^ 0x7a);
        chars3[44] = (char) (chars3[4] ^ 0x75);
        chars3[42] = (char) (chars3[47] ^ 6);
        chars3[12] = (char) (chars3[31] ^ 0xd);
        chars3[1] = (char) (chars3[41] ^ 0);
        chars3[3] = (char) (chars3[25] ^ 0xb);
        chars3[17] = (char) (chars3[1] ^ 3);
        chars3[23] = (char) (chars3[49] ^ 0x7c);
        chars3[7] = (char) (chars3[48] ^ 2);
        chars3[9] = (char) (chars3[54] ^ 0xe);
        chars3[38] = (char) (chars3[22] ^ 0x7e);
        chars3[11] = (char) (chars3[12] ^ 0xc);
        chars3[55] = (char) (chars3[12] ^ 0);
        chars3[53] = (char) (chars3[1] ^ 3);
        chars3[13] = (char) (chars3[44] ^ 0);
        chars3[2] = (char) (chars3[49] ^ 0x75);
        chars3[29] = (char) (chars3[52] ^ 0x7e);
        chars3[46] = (char) (chars3[5] ^ 0xb);
        chars3[34] = (char) (chars3[11] ^ 0x7c);
        chars3[21] = (char) (chars3[43] ^ 5);
        // decodeKeyHandle receives the same cached curve instance that the next line stores in the
        // holder.
        KeyHandle createKeyHandle = CryptoFactory.decodeKeyHandle(config2, new String(chars3).intern());
        // Order and cofactor are read from config2 rather than repeated here. The holder therefore
        // carries whatever that curve reports, and a change to the parameters in createCurve flows
        // through without edits.
        return new EcKeyHolder(config2, createKeyHandle, config2.getOrder(), config2.getCofactor(), bytesAll);
    }

    /**
     * This override is required. The inherited version calls createKeyHolder, which calls getConfig
     * while config is still null, which calls createCurve again and recurses without end.
     */
    @Override
    public ECCurve createCurve() {
        // ECCurve parameters are assembled from XOR-masked characters at runtime
        char[] chars2 = new char[28];
        // Seed for the first of four 28-character parameter strings. Each string follows the same
        // pattern of one seed and then a chain of XORs against already-set slots, and is parsed
        // right after it is assembled.
        chars2[8] = (char) (0x535d ^ 0x536b);
        chars2[4] = (char) (chars2[8] ^ 4);
        chars2[7] = (char) (chars2[8] ^ 0x70);
        chars2[3] = (char) (chars2[8] ^ 0x75);
        chars2[16] = (char) (chars2[3] ^ 0x7b);
        chars2[23] = (char) (chars2[3] ^ 7);
        chars2[22] = (char) (chars2[8] ^ 0x77);
        chars2[10] = (char) (chars2[8] ^ 0x73);
        chars2[26] = (char) (chars2[22] ^ 0x79);
        chars2[15] = (char) (chars2[22] ^ 0x77);
        chars2[6] = (char) (chars2[8] ^ 0x74);
        chars2[19] = (char) (chars2[8] ^ 0);
        chars2[17] = (char) (chars2[22] ^ 0x71);
        chars2[1] = (char) (chars2[4] ^ 0x70);
        chars2[27] = (char) (chars2[1] ^ 0);
        chars2[18] = (char) (chars2[3] ^ 0x74);
        chars2[5] = (char) (chars2[26] ^ 0x79);
        chars2[11] = (char) (chars2[5] ^ 0x72);
        chars2[9] = (char) (chars2[10] ^ 0x77);
        chars2[14] = (char) (chars2[11] ^ 5);
        chars2[25] = (char) (chars2[27] ^ 0x72);
        chars2[2] = (char) (chars2[11] ^ 4);
        chars2[13] = (char) (chars2[10] ^ 0);
        chars2[24] = (char) (chars2[10] ^ 0x77);
        chars2[21] = (char) (chars2[1] ^ 7);
        chars2[20] = (char) (chars2[11] ^ 0x71);
        chars2[12] = (char) (chars2[17] ^ 5);
        chars2[0] = (char) (chars2[13] ^ 1);
        // First parsed value, passed to ECCurve.Fp as the field modulus q.
        BigInteger decodeBigInteger = CryptoFactory.parseBigInteger(new String(chars2).intern());
        char[] chars3 = new char[28];
        chars3[19] = (char) (0x927 ^ 0x911);
        chars3[5] = (char) (chars3[19] ^ 0x77);
        chars3[1] = (char) (chars3[19] ^ 0x74);
        chars3[26] = (char) (chars3[19] ^ 0xe);
        chars3[9] = (char) (chars3[26] ^ 0xa);
        chars3[24] = (char) (chars3[19] ^ 4);
        chars3[10] = (char) (chars3[24] ^ 0x77);
        chars3[0] = (char) (chars3[24] ^ 0x76);
        chars3[4] = (char) (chars3[0] ^ 0x76);
        chars3[7] = (char) (chars3[26] ^ 0x7e);
        chars3[27] = (char) (chars3[26] ^ 0);
        chars3[17] = (char) (chars3[10] ^ 0x75);
        chars3[21] = (char) (chars3[26] ^ 0x7d);
        chars3[18] = (char) (chars3[17] ^ 7);
        chars3[12] = (char) (chars3[27] ^ 0xd);
        chars3[2] = (char) (chars3[9] ^ 5);
        chars3[20] = (char) (chars3[24] ^ 0x70);
        chars3[3] = (char) (chars3[20] ^ 1);
        chars3[8] = (char) (chars3[20] ^ 0x74);
        chars3[25] = (char) (chars3[19] ^ 6);
        chars3[13] = (char) (chars3[18] ^ 0x72);
        chars3[15] = (char) (chars3[27] ^ 0xe);
        chars3[16] = (char) (chars3[12] ^ 0xd);
        chars3[23] = (char) (chars3[18] ^ 0x73);
        chars3[11] = (char) (chars3[21] ^ 0x76);
        chars3[22] = (char) (chars3[25] ^ 0x71);
        chars3[14] = (char) (chars3[19] ^ 0);
        chars3[6] = (char) (chars3[13] ^ 7);
        // Second parsed value, passed as the curve coefficient a in y^2 = x^3 + ax + b.
        BigInteger decodeBigInteger2 = CryptoFactory.parseBigInteger(new String(chars3).intern());
        char[] chars4 = new char[28];
        chars4[2] = (char) (0xffffb35c ^ 0xffffb365);
        chars4[26] = (char) (chars4[2] ^ 0xb);
        chars4[17] = (char) (chars4[2] ^ 0x7c);
        chars4[10] = (char) (chars4[2] ^ 0xa);
        chars4[9] = (char) (chars4[2] ^ 0xd);
        chars4[14] = (char) (chars4[2] ^ 0x7c);
        chars4[22] = (char) (chars4[2] ^ 0xe);
        chars4[27] = (char) (chars4[2] ^ 0xb);
        chars4[7] = (char) (chars4[27] ^ 0x73);
        chars4[11] = (char) (chars4[17] ^ 0x7c);
        chars4[20] = (char) (chars4[2] ^ 8);
        chars4[25] = (char) (chars4[20] ^ 0x73);
        chars4[12] = (char) (chars4[14] ^ 0x74);
        chars4[6] = (char) (chars4[10] ^ 0x71);
        chars4[4] = (char) (chars4[12] ^ 0x77);
        chars4[3] = (char) (chars4[12] ^ 0x74);
        chars4[15] = (char) (chars4[9] ^ 0x71);
        chars4[1] = (char) (chars4[9] ^ 1);
        chars4[5] = (char) (chars4[3] ^ 0x7d);
        chars4[13] = (char) (chars4[17] ^ 0x73);
        chars4[16] = (char) (chars4[22] ^ 0x73);
        chars4[8] = (char) (chars4[1] ^ 5);
        chars4[18] = (char) (chars4[16] ^ 0x7c);
        chars4[19] = (char) (chars4[7] ^ 0x78);
        chars4[21] = (char) (chars4[22] ^ 6);
        chars4[0] = (char) (chars4[26] ^ 4);
        chars4[24] = (char) (chars4[8] ^ 2);
        chars4[23] = (char) (chars4[15] ^ 0x75);
        // Third parsed value, passed as the coefficient b.
        BigInteger decodeBigInteger3 = CryptoFactory.parseBigInteger(new String(chars4).intern());
        char[] chars5 = new char[28];
        chars5[18] = (char) (0x25ba ^ 0x25fe);
        chars5[27] = (char) (chars5[18] ^ 0x71);
        chars5[17] = (char) (chars5[18] ^ 0x7c);
        chars5[20] = (char) (chars5[18] ^ 5);
        chars5[5] = (char) (chars5[17] ^ 0x79);
        chars5[14] = (char) (chars5[18] ^ 0x73);
        chars5[9] = (char) (chars5[27] ^ 7);
        chars5[10] = (char) (chars5[5] ^ 4);
        chars5[0] = (char) (chars5[5] ^ 5);
        chars5[13] = (char) (chars5[27] ^ 0x70);
        chars5[6] = (char) (chars5[14] ^ 0x75);
        chars5[8] = (char) (chars5[5] ^ 0x77);
        chars5[16] = (char) (chars5[6] ^ 0x70);
        chars5[26] = (char) (chars5[9] ^ 0x71);
        chars5[22] = (char) (chars5[17] ^ 0xe);
        chars5[25] = (char) (chars5[13] ^ 0x74);
        chars5[19] = (char) (chars5[13] ^ 3);
        chars5[11] = (char) (chars5[22] ^ 5);
        chars5[21] = (char) (chars5[6] ^ 1);
        chars5[4] = (char) (chars5[27] ^ 7);
        chars5[3] = (char) (chars5[14] ^ 0x74);
        chars5[23] = (char) (chars5[16] ^ 7);
        chars5[1] = (char) (chars5[5] ^ 3);
        chars5[2] = (char) (chars5[1] ^ 0x75);
        chars5[15] = (char) (chars5[8] ^ 0);
        chars5[12] = (char) (chars5[22] ^ 3);
        chars5[7] = (char) (chars5[18] ^ 2);
        chars5[24] = (char) (chars5[6] ^ 0x74);
        // Fourth parsed value, passed as the group order; createKeyHolder later asks the curve for
        // it with getOrder.
        BigInteger decodeBigInteger4 = CryptoFactory.parseBigInteger(new String(chars5).intern());
        // The positional ECCurve.Fp arguments are q, a, b, order and cofactor; a cofactor of 1
        // means the curve's point count equals that order. getConfig caches the value returned by
        // configureCurve, not the Fp instance built here.
        return CryptoFactory.configureCurve(new ECCurve.Fp(decodeBigInteger, decodeBigInteger2, decodeBigInteger3, decodeBigInteger4, BigInteger.valueOf(1), true));
    }
}
