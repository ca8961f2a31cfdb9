/*
 * Supplies elliptic-curve material for the LazyProvider base class: createCurve builds a curve
 * from SecT193R1Curve through CryptoFactory, and createKeyHolder pairs the curve returned by the
 * inherited getConfig with a byte array and a key handle. The byte array and the key handle come
 * from two strings assembled at call time. In each string, one entry comes from two literals and
 * each later entry is XORed from an entry set on an earlier line. Each string is interned before
 * it is decoded, and the holder also receives the order and the cofactor read from that same curve
 * object.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecT193R1Curve;

public final class KeyInfoProvider extends LazyProvider {

    /**
     * Builds the holder from one ECCurve instance, a key handle for that curve, the curve's own
     * order and cofactor, and bytes decoded from an embedded string.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // All 40 entries are filled here, each exactly once, and each right-hand side reads only
        // an entry assigned on an earlier line, so moving a line above its source would read a
        // zero char and change the decoded bytes.
        char[] chars = new char[40];
        // Only this entry comes from two literals; the char cast keeps the low 16 bits of the XOR,
        // and the other 39 entries descend from it.
        chars[10] = (char) (0x72d0 ^ 0x72e6);
        chars[4] = (char) (chars[10] ^ 0x77);
        chars[39] = (char) (chars[4] ^ 0x71);
        chars[26] = (char) (chars[10] ^ 1);
        chars[3] = (char) (chars[4] ^ 7);
        chars[29] = (char) (chars[4] ^ 7);
        chars[22] = (char) (chars[3] ^ 0x73);
        chars[35] = (char) (chars[22] ^ 4);
        // XOR with 0 copies an entry unchanged; several lines below use the same pattern.
        chars[14] = (char) (chars[10] ^ 0);
        chars[32] = (char) (chars[10] ^ 0x74);
        chars[33] = (char) (chars[39] ^ 1);
        chars[34] = (char) (chars[4] ^ 0x78);
        chars[18] = (char) (chars[4] ^ 0x76);
        chars[12] = (char) (chars[34] ^ 0xf);
        chars[0] = (char) (chars[14] ^ 7);
        chars[11] = (char) (chars[39] ^ 9);
        chars[27] = (char) (chars[14] ^ 1);
        chars[15] = (char) (chars[14] ^ 1);
        chars[24] = (char) (chars[32] ^ 0x75);
        chars[37] = (char) (chars[26] ^ 0x71);
        chars[7] = (char) (chars[15] ^ 0);
        chars[16] = (char) (chars[3] ^ 0x70);
        chars[31] = (char) (chars[37] ^ 0x73);
        chars[30] = (char) (chars[14] ^ 0x75);
        chars[36] = (char) (chars[31] ^ 0x70);
        chars[13] = (char) (chars[36] ^ 0);
        chars[9] = (char) (chars[34] ^ 0x7d);
        chars[19] = (char) (chars[15] ^ 2);
        chars[21] = (char) (chars[19] ^ 4);
        chars[5] = (char) (chars[33] ^ 0x74);
        chars[17] = (char) (chars[19] ^ 0xd);
        chars[8] = (char) (chars[37] ^ 0x72);
        chars[20] = (char) (chars[5] ^ 0x73);
        chars[28] = (char) (chars[14] ^ 1);
        chars[2] = (char) (chars[16] ^ 5);
        chars[23] = (char) (chars[7] ^ 6);
        chars[1] = (char) (chars[4] ^ 0x71);
        chars[25] = (char) (chars[31] ^ 0);
        chars[6] = (char) (chars[25] ^ 0x76);
        chars[38] = (char) (chars[20] ^ 5);
        // The bytes are decoded before getConfig runs, so a string that BaseCodec.decodeAll cannot
        // handle fails before any curve is requested.
        byte[] getPubKey = BaseCodec.decodeAll(new String(chars).intern());
        ECCurve curve = getConfig();
        // The 102-entry array follows the same rule as the first: one seed from two literals, then
        // each line reads only entries already assigned above it.
        char[] chars2 = new char[102];
        chars2[5] = (char) (0xfffff184 ^ 0xfffff1b0);
        chars2[49] = (char) (chars2[5] ^ 1);
        chars2[80] = (char) (chars2[5] ^ 0x70);
        chars2[60] = (char) (chars2[5] ^ 0x72);
        chars2[16] = (char) (chars2[80] ^ 0x70);
        chars2[79] = (char) (chars2[16] ^ 0x75);
        chars2[74] = (char) (chars2[5] ^ 0xd);
        chars2[39] = (char) (chars2[60] ^ 0x74);
        chars2[24] = (char) (chars2[74] ^ 0x7d);
        chars2[51] = (char) (chars2[24] ^ 0x75);
        chars2[32] = (char) (chars2[51] ^ 0x73);
        chars2[35] = (char) (chars2[74] ^ 8);
        chars2[73] = (char) (chars2[60] ^ 7);
        chars2[21] = (char) (chars2[74] ^ 0x7d);
        chars2[37] = (char) (chars2[79] ^ 0x78);
        chars2[77] = (char) (chars2[37] ^ 0x78);
        chars2[0] = (char) (chars2[80] ^ 0x74);
        chars2[59] = (char) (chars2[79] ^ 0x78);
        chars2[44] = (char) (chars2[37] ^ 0x7d);
        chars2[54] = (char) (chars2[59] ^ 0xb);
        chars2[75] = (char) (chars2[16] ^ 0x71);
        chars2[3] = (char) (chars2[59] ^ 8);
        chars2[72] = (char) (chars2[37] ^ 0x7c);
        chars2[15] = (char) (chars2[0] ^ 8);
        chars2[56] = (char) (chars2[77] ^ 4);
        chars2[63] = (char) (chars2[39] ^ 2);
        chars2[47] = (char) (chars2[80] ^ 0x74);
        chars2[8] = (char) (chars2[16] ^ 0x76);
        chars2[31] = (char) (chars2[39] ^ 6);
        chars2[78] = (char) (chars2[16] ^ 5);
        chars2[89] = (char) (chars2[79] ^ 0x71);
        chars2[6] = (char) (chars2[79] ^ 0x79);
        chars2[38] = (char) (chars2[80] ^ 0x72);
        chars2[82] = (char) (chars2[38] ^ 1);
        chars2[41] = (char) (chars2[44] ^ 0x77);
        chars2[17] = (char) (chars2[75] ^ 4);
        chars2[93] = (char) (chars2[37] ^ 0x78);
        chars2[19] = (char) (chars2[0] ^ 4);
        chars2[96] = (char) (chars2[35] ^ 0x72);
        chars2[65] = (char) (chars2[16] ^ 3);
        chars2[45] = (char) (chars2[3] ^ 9);
        chars2[18] = (char) (chars2[17] ^ 0x76);
        chars2[22] = (char) (chars2[8] ^ 0x74);
        chars2[42] = (char) (chars2[49] ^ 2);
        chars2[33] = (char) (chars2[56] ^ 3);
        chars2[71] = (char) (chars2[96] ^ 0x70);
        chars2[40] = (char) (chars2[89] ^ 5);
        chars2[87] = (char) (chars2[19] ^ 7);
        chars2[46] = (char) (chars2[32] ^ 1);
        chars2[58] = (char) (chars2[33] ^ 0x7f);
        chars2[7] = (char) (chars2[47] ^ 1);
        chars2[25] = (char) (chars2[54] ^ 0x74);
        chars2[83] = (char) (chars2[32] ^ 4);
        chars2[90] = (char) (chars2[7] ^ 0);
        chars2[81] = (char) (chars2[41] ^ 2);
        chars2[13] = (char) (chars2[42] ^ 0x71);
        chars2[86] = (char) (chars2[6] ^ 0x7a);
        chars2[48] = (char) (chars2[74] ^ 0x7a);
        chars2[95] = (char) (chars2[44] ^ 0x73);
        chars2[1] = (char) (chars2[83] ^ 0x72);
        chars2[64] = (char) (chars2[95] ^ 4);
        chars2[101] = (char) (chars2[35] ^ 4);
        chars2[98] = (char) (chars2[15] ^ 9);
        chars2[94] = (char) (chars2[37] ^ 0x7f);
        chars2[10] = (char) (chars2[60] ^ 0x73);
        chars2[23] = (char) (chars2[45] ^ 0x7b);
        chars2[88] = (char) (chars2[7] ^ 3);
        chars2[61] = (char) (chars2[78] ^ 3);
        chars2[27] = (char) (chars2[48] ^ 5);
        chars2[4] = (char) (chars2[24] ^ 2);
        chars2[53] = (char) (chars2[13] ^ 0x76);
        chars2[100] = (char) (chars2[64] ^ 3);
        chars2[30] = (char) (chars2[79] ^ 7);
        chars2[20] = (char) (chars2[83] ^ 7);
        chars2[69] = (char) (chars2[94] ^ 5);
        chars2[11] = (char) (chars2[46] ^ 5);
        chars2[52] = (char) (chars2[61] ^ 2);
        chars2[55] = (char) (chars2[32] ^ 0x77);
        chars2[66] = (char) (chars2[60] ^ 0x77);
        chars2[57] = (char) (chars2[98] ^ 2);
        chars2[62] = (char) (chars2[98] ^ 8);
        chars2[9] = (char) (chars2[78] ^ 0x72);
        chars2[97] = (char) (chars2[64] ^ 0x76);
        chars2[91] = (char) (chars2[41] ^ 0x71);
        chars2[43] = (char) (chars2[41] ^ 1);
        chars2[28] = (char) (chars2[52] ^ 0x74);
        chars2[85] = (char) (chars2[37] ^ 9);
        chars2[12] = (char) (chars2[38] ^ 6);
        chars2[84] = (char) (chars2[51] ^ 0x73);
        chars2[34] = (char) (chars2[75] ^ 0x73);
        chars2[50] = (char) (chars2[11] ^ 3);
        chars2[26] = (char) (chars2[38] ^ 0);
        chars2[70] = (char) (chars2[62] ^ 0x7f);
        chars2[92] = (char) (chars2[56] ^ 0x73);
        chars2[29] = (char) (chars2[90] ^ 0x74);
        chars2[36] = (char) (chars2[100] ^ 7);
        chars2[76] = (char) (chars2[64] ^ 0);
        chars2[14] = (char) (chars2[0] ^ 0x76);
        chars2[68] = (char) (chars2[4] ^ 5);
        chars2[2] = (char) (chars2[17] ^ 0x71);
        chars2[67] = (char) (chars2[19] ^ 6);
        chars2[99] = (char) (chars2[72] ^ 7);
        // The same curve instance that the holder receives is passed to decodeKeyHandle, so the
        // handle is tied to that object and not to a separately built curve.
        KeyHandle keyHandle = CryptoFactory.decodeKeyHandle(curve, new String(chars2).intern());
        // Order and cofactor are read from curve at this point rather than passed in, so they
        // always match the curve stored in the holder.
        return new EcKeyHolder(curve,
                keyHandle, curve.getOrder(), curve.getCofactor(), getPubKey);
    }

    /**
     * Every call builds a new ECCurve from a fresh SecT193R1Curve.
     */
    @Override
    public ECCurve createCurve() {
        // No field keeps the result, so two calls return two separately configured curves built
        // from two SecT193R1Curve objects.
        return CryptoFactory.configureCurve(new SecT193R1Curve());
    }
}
