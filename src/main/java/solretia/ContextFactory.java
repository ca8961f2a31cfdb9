/*
 * Supplies an elliptic-curve configuration and a key holder built on that curve by overriding two
 * LazyProvider hooks. createCurve builds four numbers, each from a character array parsed by
 * CryptoFactory.parseBigInteger. It assembles them into a prime-field ECCurve.Fp and hands that
 * curve to CryptoFactory.configureCurve. createKeyHolder reads the configured curve back through
 * getConfig and derives a key handle from a rebuilt name. It then packs the curve, the handle, the
 * order and the cofactor into an EcKeyHolder. No fields cache anything here, so every call repeats
 * the character building and the parsing.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

public final class ContextFactory extends LazyProvider {

    /**
     * The key holder is assembled from the configured curve and the id that CryptoFactory.decodeKeyHandle decodes
     * for the built name. The last argument is passed as null.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // The order and the cofactor below are read from this same curve object, so they always
        // match the curve passed to EcKeyHolder.
        ECCurve specification = getConfig();
        String idName = buildIdName();
        // The handle depends on both the curve and the name, and buildIdName produces the same
        // text on each call.
        KeyHandle id = CryptoFactory.decodeKeyHandle(specification, idName);
        BigInteger order = specification.getOrder();
        BigInteger cofactor = specification.getCofactor();
        return new EcKeyHolder(specification, id, order, cofactor, null);
    }

    // Builds the text passed to decodeKeyHandle.
    private String buildIdName() {
        // The array length fixes the result at 82 characters, and any slot left unassigned keeps
        // the char value zero.
        char[] arr = new char[82];
        // The seed is the XOR of two int constants, cast to char. Every later slot is the XOR of
        // another slot with a small constant, and many slots read ones filled above them, so
        // moving a line changes the resulting text.
        arr[55] = (char) (-8191 ^ -8136);
        arr[22] = (char) (arr[55] ^ 15);
        arr[43] = (char) (arr[22] ^ 114);
        arr[27] = (char) (arr[55] ^ 123);
        arr[2] = (char) (arr[43] ^ 6);
        arr[38] = (char) (arr[55] ^ 11);
        arr[58] = (char) (arr[55] ^ 127);
        arr[24] = (char) (arr[58] ^ 4);
        arr[36] = (char) (arr[38] ^ 116);
        arr[73] = (char) (arr[55] ^ 8);
        arr[42] = (char) (arr[36] ^ 7);
        arr[11] = (char) (arr[55] ^ 123);
        arr[3] = (char) (arr[38] ^ 3);
        arr[41] = (char) (arr[27] ^ 122);
        arr[71] = (char) (arr[11] ^ 117);
        arr[81] = (char) (arr[22] ^ 114);
        arr[10] = (char) (arr[3] ^ 8);
        arr[79] = (char) (arr[11] ^ 114);
        arr[23] = (char) (arr[71] ^ 3);
        arr[74] = (char) (arr[38] ^ 7);
        arr[78] = (char) (arr[81] ^ 1);
        arr[13] = (char) (arr[22] ^ 2);
        arr[70] = (char) (arr[13] ^ 3);
        arr[32] = (char) (arr[71] ^ 116);
        arr[9] = (char) (arr[42] ^ 3);
        arr[28] = (char) (arr[13] ^ 4);
        arr[17] = (char) (arr[28] ^ 1);
        arr[69] = (char) (arr[23] ^ 7);
        arr[34] = (char) (arr[3] ^ 7);
        arr[39] = (char) (arr[17] ^ 2);
        arr[65] = (char) (arr[71] ^ 3);
        arr[52] = (char) (arr[3] ^ 6);
        arr[68] = (char) (arr[43] ^ 112);
        arr[51] = (char) (arr[70] ^ 116);
        arr[54] = (char) (arr[79] ^ 1);
        arr[31] = (char) (arr[79] ^ 115);
        arr[64] = (char) (arr[54] ^ 9);
        arr[50] = (char) (arr[17] ^ 6);
        arr[12] = (char) (arr[3] ^ 2);
        arr[40] = (char) (arr[50] ^ 0);
        arr[67] = (char) (arr[11] ^ 118);
        arr[60] = (char) (arr[54] ^ 8);
        arr[77] = (char) (arr[32] ^ 122);
        arr[57] = (char) (arr[32] ^ 114);
        arr[19] = (char) (arr[11] ^ 123);
        arr[37] = (char) (arr[73] ^ 119);
        arr[15] = (char) (arr[13] ^ 114);
        arr[72] = (char) (arr[70] ^ 5);
        arr[16] = (char) (arr[28] ^ 115);
        arr[49] = (char) (arr[81] ^ 6);
        arr[62] = (char) (arr[77] ^ 8);
        arr[61] = (char) (arr[77] ^ 0);
        arr[75] = (char) (arr[17] ^ 3);
        arr[21] = (char) (arr[27] ^ 7);
        arr[66] = (char) (arr[9] ^ 112);
        arr[53] = (char) (arr[52] ^ 116);
        arr[59] = (char) (arr[32] ^ 115);
        arr[8] = (char) (arr[52] ^ 4);
        arr[33] = (char) (arr[34] ^ 4);
        arr[0] = (char) (arr[51] ^ 115);
        arr[1] = (char) (arr[34] ^ 2);
        arr[7] = (char) (arr[74] ^ 4);
        arr[14] = (char) (arr[62] ^ 116);
        arr[46] = (char) (arr[36] ^ 113);
        arr[29] = (char) (arr[2] ^ 119);
        arr[6] = (char) (arr[65] ^ 118);
        arr[18] = (char) (arr[51] ^ 112);
        arr[48] = (char) (arr[37] ^ 126);
        arr[76] = (char) (arr[18] ^ 112);
        arr[4] = (char) (arr[72] ^ 11);
        arr[20] = (char) (arr[1] ^ 3);
        arr[63] = (char) (arr[78] ^ 7);
        arr[25] = (char) (arr[54] ^ 112);
        arr[44] = (char) (arr[66] ^ 118);
        arr[26] = (char) (arr[0] ^ 117);
        arr[56] = (char) (arr[11] ^ 116);
        arr[30] = (char) (arr[58] ^ 7);
        arr[35] = (char) (arr[40] ^ 2);
        arr[80] = (char) (arr[12] ^ 114);
        arr[47] = (char) (arr[2] ^ 115);
        arr[5] = (char) (arr[53] ^ 122);
        arr[45] = (char) (arr[49] ^ 116);
        // new String copies the array, and intern returns the pooled instance, so repeated calls
        // return the identical String object.
        return new String(arr).intern();
    }


    /**
     * Every call rebuilds the four parameter strings and converts each one through
     * CryptoFactory.parseBigInteger.
     */
    @Override
    public ECCurve createCurve() {
        // The order goes into the fourth constructor slot, after q, a and b, even though it is
        // parsed first.
        BigInteger ecOrder = CryptoFactory.parseBigInteger(buildOrder());
        // A constant 1 is passed to ECCurve.Fp right after the order.
        BigInteger k = BigInteger.valueOf(1);
        // In ECCurve.Fp, q is the prime field modulus, and a and b are the coefficients of y² = x³
        // + ax + b.
        BigInteger ecQ = CryptoFactory.parseBigInteger(buildQ());
        BigInteger ecA = CryptoFactory.parseBigInteger(buildA());
        BigInteger ecB = CryptoFactory.parseBigInteger(buildB());
        // In BouncyCastle's ECCurve.Fp constructor the fifth argument is the cofactor and the
        // final boolean is the isInternal flag.
        ECCurve.Fp ecCurveParams = new ECCurve.Fp(ecQ, ecA, ecB, ecOrder, k, true);
        // Returns whatever ECCurve CryptoFactory.configureCurve creates from the spec.
        return CryptoFactory.configureCurve(ecCurveParams);
    }

    /**
     * Rebuilds the 40-character text that createCurve parses as the curve order, using the same
     * seeded XOR chain as buildIdName.
     */
    private String buildOrder() {
        char[] arr = new char[40];
        // The seed comes from two int constants, and each following slot depends on an earlier
        // slot, so the assignment order matters.
        arr[15] = (char) (15639 ^ 15700);
        arr[12] = (char) (arr[15] ^ 118);
        arr[37] = (char) (arr[12] ^ 118);
        arr[34] = (char) (arr[37] ^ 117);
        arr[3] = (char) (arr[37] ^ 6);
        arr[0] = (char) (arr[15] ^ 6);
        arr[18] = (char) (arr[37] ^ 7);
        arr[36] = (char) (arr[18] ^ 2);
        arr[6] = (char) (arr[3] ^ 112);
        arr[4] = (char) (arr[0] ^ 113);
        arr[25] = (char) (arr[0] ^ 113);
        arr[30] = (char) (arr[12] ^ 1);
        arr[38] = (char) (arr[15] ^ 115);
        arr[10] = (char) (arr[15] ^ 116);
        arr[16] = (char) (arr[0] ^ 115);
        arr[2] = (char) (arr[18] ^ 113);
        arr[24] = (char) (arr[6] ^ 113);
        arr[17] = (char) (arr[15] ^ 115);
        arr[32] = (char) (arr[16] ^ 15);
        arr[33] = (char) (arr[32] ^ 124);
        arr[20] = (char) (arr[12] ^ 0);
        arr[14] = (char) (arr[36] ^ 2);
        arr[5] = (char) (arr[16] ^ 119);
        arr[7] = (char) (arr[37] ^ 5);
        arr[21] = (char) (arr[3] ^ 124);
        arr[22] = (char) (arr[25] ^ 13);
        arr[8] = (char) (arr[2] ^ 2);
        arr[28] = (char) (arr[7] ^ 116);
        arr[13] = (char) (arr[15] ^ 122);
        arr[11] = (char) (arr[21] ^ 9);
        arr[1] = (char) (arr[37] ^ 122);
        arr[31] = (char) (arr[1] ^ 9);
        arr[26] = (char) (arr[32] ^ 12);
        arr[35] = (char) (arr[1] ^ 9);
        arr[23] = (char) (arr[30] ^ 5);
        arr[9] = (char) (arr[18] ^ 119);
        arr[29] = (char) (arr[12] ^ 12);
        arr[39] = (char) (arr[32] ^ 0);
        arr[19] = (char) (arr[36] ^ 0);
        arr[27] = (char) (arr[14] ^ 116);

        // Interning makes every call return one shared String instance for this text.
        return new String(arr).intern();
    }


    /**
     * Produces the 40-character text that createCurve parses into q, the field modulus.
     */
    private String buildQ() {
        char[] arr = new char[40];
        // This is the seed for the chain, and all remaining slots are XORed from slots already
        // set.
        arr[22] = (char) (-32018 ^ -32081);
        arr[1] = (char) (arr[22] ^ 120);
        arr[26] = (char) (arr[22] ^ 3);
        arr[37] = (char) (arr[1] ^ 11);
        arr[10] = (char) (arr[22] ^ 118);
        arr[4] = (char) (arr[1] ^ 13);
        arr[19] = (char) (arr[10] ^ 113);
        arr[6] = (char) (arr[4] ^ 1);
        arr[31] = (char) (arr[26] ^ 113);
        arr[34] = (char) (arr[10] ^ 6);
        arr[24] = (char) (arr[1] ^ 0);
        arr[36] = (char) (arr[34] ^ 7);
        arr[28] = (char) (arr[31] ^ 119);
        arr[23] = (char) (arr[10] ^ 115);
        arr[21] = (char) (arr[6] ^ 2);
        arr[2] = (char) (arr[37] ^ 7);
        arr[7] = (char) (arr[4] ^ 114);
        arr[3] = (char) (arr[28] ^ 1);
        arr[15] = (char) (arr[2] ^ 118);
        arr[25] = (char) (arr[37] ^ 7);
        arr[39] = (char) (arr[15] ^ 5);
        arr[14] = (char) (arr[34] ^ 117);
        arr[13] = (char) (arr[24] ^ 0);
        arr[27] = (char) (arr[15] ^ 112);
        arr[30] = (char) (arr[31] ^ 2);
        arr[32] = (char) (arr[23] ^ 125);
        arr[16] = (char) (arr[1] ^ 15);
        arr[11] = (char) (arr[31] ^ 3);
        arr[38] = (char) (arr[23] ^ 116);
        arr[5] = (char) (arr[15] ^ 2);
        arr[0] = (char) (arr[6] ^ 112);
        arr[17] = (char) (arr[6] ^ 5);
        arr[12] = (char) (arr[36] ^ 3);
        arr[33] = (char) (arr[0] ^ 112);
        arr[9] = (char) (arr[39] ^ 117);
        arr[35] = (char) (arr[13] ^ 12);
        arr[8] = (char) (arr[25] ^ 2);
        arr[20] = (char) (arr[3] ^ 6);
        arr[29] = (char) (arr[37] ^ 10);
        arr[18] = (char) (arr[31] ^ 119);
        return new String(arr).intern();
    }

    /**
     * Produces the 40-character text that createCurve parses into the coefficient a.
     */
    private String buildA() {
        char[] arr = new char[40];
        // This is the seed slot, and each later slot is derived by XOR from an existing one.
        arr[12] = (char) (-30034 ^ -30053);
        arr[8] = (char) (arr[12] ^ 2);
        arr[38] = (char) (arr[12] ^ 5);
        arr[13] = (char) (arr[8] ^ 14);
        arr[16] = (char) (arr[38] ^ 6);
        arr[39] = (char) (arr[16] ^ 117);
        arr[33] = (char) (arr[12] ^ 0);
        arr[9] = (char) (arr[12] ^ 6);
        arr[5] = (char) (arr[12] ^ 116);
        arr[34] = (char) (arr[12] ^ 4);
        arr[11] = (char) (arr[34] ^ 1);
        arr[35] = (char) (arr[39] ^ 118);
        arr[19] = (char) (arr[12] ^ 115);
        arr[26] = (char) (arr[39] ^ 1);
        arr[21] = (char) (arr[35] ^ 2);
        arr[15] = (char) (arr[34] ^ 114);
        arr[6] = (char) (arr[39] ^ 118);
        arr[2] = (char) (arr[8] ^ 2);
        arr[22] = (char) (arr[26] ^ 3);
        arr[23] = (char) (arr[5] ^ 5);
        arr[28] = (char) (arr[23] ^ 0);
        arr[18] = (char) (arr[22] ^ 5);
        arr[31] = (char) (arr[35] ^ 6);
        arr[29] = (char) (arr[38] ^ 8);
        arr[37] = (char) (arr[31] ^ 1);
        arr[32] = (char) (arr[33] ^ 12);
        arr[25] = (char) (arr[37] ^ 7);
        arr[36] = (char) (arr[6] ^ 3);
        arr[0] = (char) (arr[19] ^ 3);
        arr[4] = (char) (arr[15] ^ 119);
        arr[27] = (char) (arr[25] ^ 6);
        arr[30] = (char) (arr[27] ^ 2);
        arr[24] = (char) (arr[11] ^ 9);
        arr[7] = (char) (arr[8] ^ 113);
        arr[14] = (char) (arr[38] ^ 116);
        arr[20] = (char) (arr[34] ^ 114);
        arr[17] = (char) (arr[9] ^ 3);
        arr[3] = (char) (arr[14] ^ 1);
        arr[10] = (char) (arr[39] ^ 116);
        arr[1] = (char) (arr[11] ^ 9);
        return new String(arr).intern();
    }

    /**
     * Produces the 40-character text that createCurve parses into the coefficient b.
     */
    private String buildB() {
        char[] arr = new char[40];
        // This is the seed slot for the chain, and the later assignments depend on their order.
        arr[34] = (char) (26451 ^ 26470);
        arr[0] = (char) (arr[34] ^ 2);
        arr[22] = (char) (arr[34] ^ 1);
        arr[30] = (char) (arr[0] ^ 7);
        arr[11] = (char) (arr[34] ^ 6);
        arr[38] = (char) (arr[22] ^ 12);
        arr[35] = (char) (arr[30] ^ 5);
        arr[9] = (char) (arr[0] ^ 114);
        arr[25] = (char) (arr[38] ^ 124);
        arr[33] = (char) (arr[38] ^ 123);
        arr[26] = (char) (arr[35] ^ 116);
        arr[36] = (char) (arr[25] ^ 2);
        arr[6] = (char) (arr[9] ^ 115);
        arr[23] = (char) (arr[22] ^ 112);
        arr[32] = (char) (arr[22] ^ 1);
        arr[2] = (char) (arr[34] ^ 0);
        arr[7] = (char) (arr[9] ^ 1);
        arr[14] = (char) (arr[0] ^ 0);
        arr[5] = (char) (arr[32] ^ 119);
        arr[37] = (char) (arr[11] ^ 0);
        arr[13] = (char) (arr[26] ^ 3);
        arr[16] = (char) (arr[38] ^ 13);
        arr[12] = (char) (arr[16] ^ 0);
        arr[28] = (char) (arr[16] ^ 2);
        arr[3] = (char) (arr[36] ^ 115);
        arr[21] = (char) (arr[11] ^ 112);
        arr[10] = (char) (arr[22] ^ 1);
        arr[4] = (char) (arr[38] ^ 14);
        arr[27] = (char) (arr[0] ^ 118);
        arr[17] = (char) (arr[27] ^ 112);
        arr[8] = (char) (arr[33] ^ 2);
        arr[31] = (char) (arr[33] ^ 1);
        arr[1] = (char) (arr[8] ^ 0);
        arr[18] = (char) (arr[25] ^ 1);
        arr[39] = (char) (arr[7] ^ 116);
        arr[24] = (char) (arr[1] ^ 118);
        arr[19] = (char) (arr[0] ^ 115);
        arr[15] = (char) (arr[36] ^ 4);
        arr[20] = (char) (arr[28] ^ 5);
        arr[29] = (char) (arr[33] ^ 2);
        return new String(arr).intern();
    }
}
