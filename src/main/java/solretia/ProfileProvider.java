/*
 * Supplies key material on the Bouncy Castle SecT193R2 binary curve for the LazyProvider base.
 * createCurve returns a freshly configured curve. createKeyHolder rebuilds two character strings
 * at run time, decodes the first into a byte array with BaseCodec and the second into a key handle
 * via CryptoFactory, then bundles them with the curve from getConfig, its order and its cofactor
 * into an EcKeyHolder. The class keeps no fields, so each call repeats the whole construction.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecT193R2Curve;

/**
 * Stateless subclass: its two overrides are the only behaviour it adds to LazyProvider.
 */
public final class ProfileProvider extends LazyProvider {
    /**
     * Builds a new EcKeyHolder on every call and caches nothing. The byte data is produced before
     * getConfig is consulted, so an exception from BaseCodec.decodeAll surfaces before the curve
     * is obtained. An exception from CryptoFactory.decodeKeyHandle stops the method before any
     * EcKeyHolder exists.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // string assembled from XOR-linked characters
        char[] dataChars = new char[40];
        dataChars[38] = (char) (0x5057 ^ 0x5066);
        dataChars[19] = (char) (dataChars[38] ^ 4);
        dataChars[11] = (char) (dataChars[19] ^ 3);
        dataChars[35] = (char) (dataChars[38] ^ 0x70);
        dataChars[9] = (char) (dataChars[38] ^ 7);
        dataChars[13] = (char) (dataChars[11] ^ 0);
        dataChars[33] = (char) (dataChars[9] ^ 6);
        dataChars[8] = (char) (dataChars[38] ^ 8);
        dataChars[39] = (char) (dataChars[8] ^ 8);
        dataChars[12] = (char) (dataChars[39] ^ 6);
        dataChars[21] = (char) (dataChars[35] ^ 0x76);
        dataChars[4] = (char) (dataChars[21] ^ 0x75);
        dataChars[15] = (char) (dataChars[8] ^ 0xe);
        dataChars[36] = (char) (dataChars[33] ^ 2);
        dataChars[10] = (char) (dataChars[35] ^ 4);
        dataChars[37] = (char) (dataChars[13] ^ 4);
        dataChars[20] = (char) (dataChars[36] ^ 3);
        dataChars[3] = (char) (dataChars[36] ^ 5);
        dataChars[23] = (char) (dataChars[15] ^ 6);
        dataChars[5] = (char) (dataChars[3] ^ 3);
        dataChars[22] = (char) (dataChars[19] ^ 0);
        dataChars[25] = (char) (dataChars[12] ^ 0);
        dataChars[34] = (char) (dataChars[37] ^ 0x76);
        dataChars[29] = (char) (dataChars[38] ^ 0);
        dataChars[28] = (char) (dataChars[34] ^ 5);
        dataChars[14] = (char) (dataChars[23] ^ 9);
        dataChars[32] = (char) (dataChars[29] ^ 0x75);
        dataChars[18] = (char) (dataChars[29] ^ 0);
        dataChars[17] = (char) (dataChars[9] ^ 0);
        dataChars[0] = (char) (dataChars[22] ^ 4);
        dataChars[27] = (char) (dataChars[36] ^ 0xa);
        dataChars[2] = (char) (dataChars[8] ^ 0x7b);
        dataChars[24] = (char) (dataChars[22] ^ 6);
        dataChars[16] = (char) (dataChars[36] ^ 7);
        dataChars[30] = (char) (dataChars[11] ^ 0);
        dataChars[1] = (char) (dataChars[19] ^ 5);
        dataChars[6] = (char) (dataChars[32] ^ 0);
        dataChars[26] = (char) (dataChars[15] ^ 0x74);
        dataChars[7] = (char) (dataChars[25] ^ 1);
        dataChars[31] = (char) (dataChars[29] ^ 0x77);
        // new String copies the array, and intern returns the pooled canonical instance, so equal
        // strings built on later calls share one object. BaseCodec.decodeAll turns the 40
        // characters into the byte array that is later passed as the last EcKeyHolder argument.
        byte[] data = BaseCodec.decodeAll(new String(dataChars).intern());
        // getConfig comes from the LazyProvider base. This one curve object is used both to decode
        // the point string and as the holder's curve, so both steps work on the same curve.
        ECCurve curve = getConfig();
        // Second chain of 102 characters, built the same way as dataChars but never reading it.
        // Only the order of lines within this block matters.
        char[] pointChars = new char[102];
        // The seed XORs two negative int literals. Their shared high bits cancel in the XOR, and
        // the (char) cast keeps only the low 16 bits.
        pointChars[32] = (char) (0xfffffb59 ^ 0xfffffb1a);
        pointChars[54] = (char) (pointChars[32] ^ 0);
        pointChars[34] = (char) (pointChars[54] ^ 0x72);
        pointChars[6] = (char) (pointChars[32] ^ 1);
        pointChars[60] = (char) (pointChars[34] ^ 4);
        pointChars[11] = (char) (pointChars[54] ^ 0x7a);
        pointChars[13] = (char) (pointChars[60] ^ 0x70);
        pointChars[3] = (char) (pointChars[32] ^ 0x73);
        pointChars[20] = (char) (pointChars[6] ^ 0x72);
        pointChars[39] = (char) (pointChars[32] ^ 0x72);
        pointChars[14] = (char) (pointChars[3] ^ 0);
        pointChars[78] = (char) (pointChars[20] ^ 0x74);
        pointChars[46] = (char) (pointChars[32] ^ 0x75);
        pointChars[24] = (char) (pointChars[13] ^ 0x7c);
        pointChars[71] = (char) (pointChars[39] ^ 8);
        pointChars[31] = (char) (pointChars[46] ^ 4);
        pointChars[17] = (char) (pointChars[46] ^ 1);
        pointChars[72] = (char) (pointChars[54] ^ 6);
        pointChars[88] = (char) (pointChars[46] ^ 0x70);
        pointChars[95] = (char) (pointChars[88] ^ 5);
        pointChars[85] = (char) (pointChars[39] ^ 4);
        pointChars[10] = (char) (pointChars[11] ^ 8);
        pointChars[101] = (char) (pointChars[60] ^ 0x76);
        pointChars[43] = (char) (pointChars[39] ^ 0x70);
        pointChars[22] = (char) (pointChars[13] ^ 3);
        pointChars[51] = (char) (pointChars[95] ^ 5);
        pointChars[83] = (char) (pointChars[51] ^ 0x77);
        pointChars[81] = (char) (pointChars[72] ^ 4);
        pointChars[33] = (char) (pointChars[60] ^ 0x74);
        pointChars[65] = (char) (pointChars[10] ^ 2);
        pointChars[91] = (char) (pointChars[72] ^ 0x72);
        pointChars[26] = (char) (pointChars[46] ^ 7);
        pointChars[23] = (char) (pointChars[31] ^ 1);
        pointChars[37] = (char) (pointChars[60] ^ 3);
        pointChars[52] = (char) (pointChars[26] ^ 1);
        pointChars[76] = (char) (pointChars[46] ^ 0x70);
        pointChars[82] = (char) (pointChars[24] ^ 9);
        pointChars[97] = (char) (pointChars[91] ^ 0x72);
        pointChars[63] = (char) (pointChars[82] ^ 7);
        pointChars[68] = (char) (pointChars[13] ^ 4);
        pointChars[5] = (char) (pointChars[63] ^ 0xe);
        pointChars[19] = (char) (pointChars[60] ^ 0xd);
        pointChars[66] = (char) (pointChars[46] ^ 6);
        pointChars[29] = (char) (pointChars[83] ^ 0x74);
        pointChars[94] = (char) (pointChars[82] ^ 4);
        pointChars[47] = (char) (pointChars[63] ^ 6);
        pointChars[67] = (char) (pointChars[51] ^ 0x72);
        pointChars[41] = (char) (pointChars[54] ^ 0x76);
        pointChars[58] = (char) (pointChars[26] ^ 2);
        pointChars[87] = (char) (pointChars[58] ^ 5);
        pointChars[30] = (char) (pointChars[19] ^ 0);
        pointChars[16] = (char) (pointChars[63] ^ 1);
        pointChars[99] = (char) (pointChars[94] ^ 0x72);
        pointChars[77] = (char) (pointChars[3] ^ 0x72);
        pointChars[80] = (char) (pointChars[37] ^ 0x75);
        pointChars[38] = (char) (pointChars[82] ^ 5);
        pointChars[27] = (char) (pointChars[33] ^ 0);
        pointChars[48] = (char) (pointChars[67] ^ 3);
        pointChars[69] = (char) (pointChars[38] ^ 0x76);
        pointChars[96] = (char) (pointChars[69] ^ 7);
        pointChars[53] = (char) (pointChars[85] ^ 4);
        pointChars[75] = (char) (pointChars[37] ^ 0x73);
        pointChars[8] = (char) (pointChars[67] ^ 3);
        pointChars[40] = (char) (pointChars[20] ^ 3);
        pointChars[35] = (char) (pointChars[48] ^ 3);
        pointChars[4] = (char) (pointChars[10] ^ 0x75);
        pointChars[18] = (char) (pointChars[6] ^ 1);
        pointChars[74] = (char) (pointChars[3] ^ 0x74);
        pointChars[59] = (char) (pointChars[80] ^ 0x70);
        pointChars[73] = (char) (pointChars[3] ^ 7);
        pointChars[89] = (char) (pointChars[63] ^ 0xe);
        pointChars[1] = (char) (pointChars[66] ^ 4);
        pointChars[49] = (char) (pointChars[91] ^ 0x72);
        pointChars[57] = (char) (pointChars[65] ^ 7);
        pointChars[21] = (char) (pointChars[8] ^ 4);
        pointChars[100] = (char) (pointChars[74] ^ 0x72);
        pointChars[62] = (char) (pointChars[60] ^ 5);
        pointChars[25] = (char) (pointChars[13] ^ 0);
        pointChars[92] = (char) (pointChars[74] ^ 0x76);
        pointChars[61] = (char) (pointChars[60] ^ 3);
        pointChars[98] = (char) (pointChars[80] ^ 0);
        pointChars[7] = (char) (pointChars[54] ^ 0x75);
        pointChars[45] = (char) (pointChars[94] ^ 0x71);
        pointChars[15] = (char) (pointChars[20] ^ 3);
        pointChars[56] = (char) (pointChars[46] ^ 0xf);
        pointChars[86] = (char) (pointChars[22] ^ 0x7f);
        pointChars[55] = (char) (pointChars[76] ^ 3);
        pointChars[9] = (char) (pointChars[5] ^ 0x7d);
        pointChars[70] = (char) (pointChars[6] ^ 0x70);
        pointChars[42] = (char) (pointChars[26] ^ 1);
        pointChars[2] = (char) (pointChars[45] ^ 0x75);
        pointChars[79] = (char) (pointChars[39] ^ 8);
        pointChars[93] = (char) (pointChars[52] ^ 2);
        pointChars[0] = (char) (pointChars[4] ^ 0x74);
        pointChars[84] = (char) (pointChars[7] ^ 0x70);
        pointChars[44] = (char) (pointChars[87] ^ 0x77);
        pointChars[90] = (char) (pointChars[97] ^ 0x77);
        pointChars[28] = (char) (pointChars[53] ^ 6);
        pointChars[36] = (char) (pointChars[5] ^ 0x78);
        pointChars[50] = (char) (pointChars[39] ^ 9);
        pointChars[12] = (char) (pointChars[41] ^ 7);
        pointChars[64] = (char) (pointChars[38] ^ 0x76);
        // CryptoFactory.decodeKeyHandle reads the 102-character string against the same curve.
        // EcKeyHolder receives that handle, the order and cofactor taken straight from the
        // ECCurve, and the decoded byte data.
        return new EcKeyHolder(curve, CryptoFactory.decodeKeyHandle(curve, new String(pointChars).intern()), curve.getOrder(), curve.getCofactor(), data);
    }

    /**
     * Wraps a fresh SecT193R2Curve in CryptoFactory.configureCurve and returns that method's
     * result, so callers get whatever configuration it applies rather than the bare curve.
     */
    @Override
    public ECCurve createCurve() {
        // A new SecT193R2Curve is created on every call.
        return CryptoFactory.configureCurve(new SecT193R2Curve());
    }
}
