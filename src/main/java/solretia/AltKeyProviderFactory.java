/*
 * Supplies an elliptic-curve key holder on the SecT163K1 binary curve from Bouncy Castle.
 * createCurve builds the curve. createKeyHolder gets the curve through the inherited getConfig and
 * builds a string at run time. It turns that string into a key handle for the curve, then puts the
 * curve, the handle, the order and the cofactor into one EcKeyHolder. This holder carries no extra
 * byte data.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecT163K1Curve;

/**
 * A final LazyProvider subclass that fills in both factory hooks for one fixed curve.
 */
public final class AltKeyProviderFactory extends LazyProvider {
    @Override
    public EcKeyHolder createKeyHolder() {
        // The same curve instance decodes the handle and supplies the order and the cofactor, so
        // every part of the holder refers to one curve.
        ECCurve curve = getConfig();
        char[] chars = new char[86];
        // Each slot is set by XOR from a constant or from a slot assigned earlier, so the
        // statements depend on their order. Moving one ahead of its source would read a char that
        // is still zero.
        chars[51] = (char) (0xffff8120 ^ 0xffff8166); chars[19] = (char) (chars[51] ^ 5); chars[56] = (char) (chars[51] ^ 0x75); chars[61] = (char) (chars[19] ^ 0x7b); chars[63] = (char) (chars[19] ^ 0x71); chars[13] = (char) (chars[56] ^ 0x71); chars[47] = (char) (chars[13] ^ 0x7b); chars[0] = (char) (chars[61] ^ 8); chars[31] = (char) (chars[61] ^ 0x7d); chars[73] = (char) (chars[19] ^ 0x75); chars[65] = (char) (chars[51] ^ 0); chars[50] = (char) (chars[0] ^ 0); chars[79] = (char) (chars[0] ^ 0x73); chars[81] = (char) (chars[79] ^ 2); chars[41] = (char) (chars[73] ^ 0x73); chars[10] = (char) (chars[61] ^ 0xd); chars[76] = (char) (chars[10] ^ 6); chars[52] = (char) (chars[41] ^ 7); chars[11] = (char) (chars[51] ^ 0x75); chars[14] = (char) (chars[79] ^ 1); chars[3] = (char) (chars[41] ^ 0x77); chars[49] = (char) (chars[73] ^ 1); chars[32] = (char) (chars[76] ^ 5); chars[80] = (char) (chars[65] ^ 2); chars[16] = (char) (chars[49] ^ 6); chars[12] = (char) (chars[10] ^ 2); chars[40] = (char) (chars[81] ^ 4); chars[22] = (char) (chars[12] ^ 7); chars[72] = (char) (chars[12] ^ 4); chars[35] = (char) (chars[63] ^ 0x77); chars[53] = (char) (chars[65] ^ 0x76); chars[67] = (char) (chars[10] ^ 0x70); chars[55] = (char) (chars[63] ^ 0x76); chars[43] = (char) (chars[14] ^ 0x7a); chars[24] = (char) (chars[49] ^ 0x73); chars[75] = (char) (chars[11] ^ 6); chars[37] = (char) (chars[22] ^ 0x73); chars[23] = (char) (chars[32] ^ 1); chars[38] = (char) (chars[65] ^ 0x7f); chars[36] = (char) (chars[11] ^ 6); chars[54] = (char) (chars[40] ^ 0x70); chars[26] = (char) (chars[72] ^ 0xa); chars[77] = (char) (chars[19] ^ 0x7b); chars[9] = (char) (chars[47] ^ 9); chars[71] = (char) (chars[61] ^ 0xd); chars[70] = (char) (chars[35] ^ 0x75); chars[28] = (char) (chars[71] ^ 0x71); chars[62] = (char) (chars[77] ^ 0xb); chars[17] = (char) (chars[32] ^ 7); chars[42] = (char) (chars[70] ^ 0x75); chars[64] = (char) (chars[32] ^ 7); chars[59] = (char) (chars[41] ^ 3); chars[34] = (char) (chars[50] ^ 5); chars[74] = (char) (chars[40] ^ 1); chars[48] = (char) (chars[14] ^ 0x72); chars[85] = (char) (chars[59] ^ 0x7f); chars[69] = (char) (chars[65] ^ 0x76); chars[27] = (char) (chars[61] ^ 0xb); chars[6] = (char) (chars[43] ^ 9); chars[15] = (char) (chars[43] ^ 0x7b); chars[68] = (char) (chars[50] ^ 8); chars[7] = (char) (chars[67] ^ 0x76); chars[1] = (char) (chars[79] ^ 0x77); chars[78] = (char) (chars[55] ^ 7); chars[58] = (char) (chars[49] ^ 0x71); chars[82] = (char) (chars[42] ^ 4); chars[57] = (char) (chars[70] ^ 8); chars[39] = (char) (chars[81] ^ 0x75); chars[66] = (char) (chars[35] ^ 0x77); chars[44] = (char) (chars[42] ^ 0x75); chars[83] = (char) (chars[44] ^ 3); chars[18] = (char) (chars[23] ^ 0x76); chars[5] = (char) (chars[10] ^ 0x70); chars[45] = (char) (chars[82] ^ 0x73); chars[21] = (char) (chars[45] ^ 0x73); chars[60] = (char) (chars[69] ^ 5); chars[25] = (char) (chars[66] ^ 5); chars[8] = (char) (chars[85] ^ 0x7a); chars[30] = (char) (chars[66] ^ 6); chars[2] = (char) (chars[75] ^ 5); chars[29] = (char) (chars[0] ^ 0x75); chars[4] = (char) (chars[2] ^ 0x76); chars[84] = (char) (chars[29] ^ 1); chars[20] = (char) (chars[82] ^ 0); chars[33] = (char) (chars[3] ^ 0x76); chars[46] = (char) (chars[54] ^ 0xd);
        // The interned string goes with the curve to CryptoFactory.decodeKeyHandle. Nothing here
        // catches an exception from it, so any exception leaves createKeyHolder.
        KeyHandle keyHandle = CryptoFactory.decodeKeyHandle(curve, new String(chars).intern());
        // The last argument is null here, so this holder gets no byte array. The order and the
        // cofactor are read from the curve, not kept separately.
        return new EcKeyHolder(curve, keyHandle, curve.getOrder(), curve.getCofactor(), null);
    }

    /**
     * The new SecT163K1Curve goes through CryptoFactory.configureCurve, and callers get whatever
     * that call returns.
     */
    @Override
    public ECCurve createCurve() {
        // Each call wraps a newly created SecT163K1Curve.
        return CryptoFactory.configureCurve(new SecT163K1Curve());
    }
}
