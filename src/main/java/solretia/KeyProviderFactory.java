/*
 * Supplies an elliptic-curve key holder on the SecT113R2 binary curve from Bouncy Castle.
 * createKeyHolder builds two strings at run time. BaseCodec.decodeAll turns the first into a byte
 * array. The second becomes a key handle for the curve obtained from the inherited getConfig. The
 * curve, the handle, the curve's order and cofactor, and the decoded bytes then go into one
 * EcKeyHolder. createCurve supplies the configured curve itself.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecT113R2Curve;

/**
 * A final LazyProvider subclass that ties both factory hooks to one fixed curve and fixed encoded
 * data.
 */
public final class KeyProviderFactory extends LazyProvider {
    @Override
    public EcKeyHolder createKeyHolder() {
        char[] chars = new char[40];
        // Each slot is set by XOR from a constant or from a slot assigned earlier, so the
        // statements depend on their order. Moving one ahead of its source would read a char that
        // is still zero.
        chars[8] = (char) (0xffffe9e4 ^ 0xffffe9d3); chars[27] = (char) (chars[8] ^ 1); chars[37] = (char) (chars[8] ^ 0); chars[34] = (char) (chars[8] ^ 6); chars[9] = (char) (chars[8] ^ 1); chars[22] = (char) (chars[27] ^ 0x72); chars[23] = (char) (chars[34] ^ 7); chars[38] = (char) (chars[22] ^ 0x71); chars[15] = (char) (chars[9] ^ 0x73); chars[21] = (char) (chars[8] ^ 3); chars[17] = (char) (chars[23] ^ 7); chars[5] = (char) (chars[34] ^ 0x73); chars[2] = (char) (chars[21] ^ 0x77); chars[33] = (char) (chars[17] ^ 7); chars[12] = (char) (chars[5] ^ 0x74); chars[30] = (char) (chars[22] ^ 0x7c); chars[3] = (char) (chars[30] ^ 8); chars[19] = (char) (chars[17] ^ 0x74); chars[25] = (char) (chars[22] ^ 0x72); chars[29] = (char) (chars[38] ^ 3); chars[32] = (char) (chars[12] ^ 3); chars[7] = (char) (chars[25] ^ 3); chars[4] = (char) (chars[7] ^ 0x73); chars[26] = (char) (chars[5] ^ 7); chars[20] = (char) (chars[34] ^ 0x77); chars[1] = (char) (chars[21] ^ 4); chars[24] = (char) (chars[8] ^ 0xe); chars[11] = (char) (chars[15] ^ 0x7d); chars[10] = (char) (chars[30] ^ 8); chars[18] = (char) (chars[21] ^ 0x71); chars[31] = (char) (chars[22] ^ 0x73); chars[36] = (char) (chars[3] ^ 1); chars[6] = (char) (chars[7] ^ 4); chars[39] = (char) (chars[18] ^ 1); chars[16] = (char) (chars[3] ^ 0x76); chars[0] = (char) (chars[20] ^ 0x77); chars[35] = (char) (chars[27] ^ 3); chars[28] = (char) (chars[8] ^ 0); chars[13] = (char) (chars[38] ^ 5); chars[14] = (char) (chars[1] ^ 0x74);
        // The decoded bytes become the last EcKeyHolder argument. Nothing here catches a decoding
        // exception, so one would leave createKeyHolder before the curve is fetched.
        byte[] bytes = BaseCodec.decodeAll(new String(chars).intern());
        ECCurve curve = getConfig();
        char[] chars1 = new char[62];
        // Built the same way as the first table but independent of it. Both strings are interned
        // before use.
        chars1[2] = (char) (0x1703 ^ 0x1733); chars1[33] = (char) (chars1[2] ^ 0); chars1[58] = (char) (chars1[33] ^ 0x72); chars1[16] = (char) (chars1[2] ^ 5); chars1[28] = (char) (chars1[16] ^ 1); chars1[17] = (char) (chars1[33] ^ 0x75); chars1[55] = (char) (chars1[58] ^ 0x77); chars1[56] = (char) (chars1[33] ^ 0x72); chars1[9] = (char) (chars1[33] ^ 0x71); chars1[3] = (char) (chars1[16] ^ 4); chars1[18] = (char) (chars1[3] ^ 0x77); chars1[10] = (char) (chars1[28] ^ 3); chars1[36] = (char) (chars1[9] ^ 0); chars1[29] = (char) (chars1[9] ^ 0x76); chars1[38] = (char) (chars1[3] ^ 0x72); chars1[47] = (char) (chars1[28] ^ 3); chars1[44] = (char) (chars1[28] ^ 0x72); chars1[59] = (char) (chars1[58] ^ 3); chars1[57] = (char) (chars1[44] ^ 7); chars1[34] = (char) (chars1[56] ^ 0); chars1[40] = (char) (chars1[10] ^ 3); chars1[26] = (char) (chars1[38] ^ 0x72); chars1[20] = (char) (chars1[28] ^ 6); chars1[50] = (char) (chars1[16] ^ 5); chars1[22] = (char) (chars1[44] ^ 5); chars1[54] = (char) (chars1[55] ^ 0xc); chars1[43] = (char) (chars1[20] ^ 3); chars1[6] = (char) (chars1[58] ^ 0x75); chars1[51] = (char) (chars1[29] ^ 1); chars1[0] = (char) (chars1[33] ^ 0); chars1[46] = (char) (chars1[2] ^ 6); chars1[7] = (char) (chars1[43] ^ 0x70); chars1[21] = (char) (chars1[55] ^ 0x73); chars1[13] = (char) (chars1[20] ^ 4); chars1[27] = (char) (chars1[59] ^ 0x77); chars1[14] = (char) (chars1[18] ^ 5); chars1[24] = (char) (chars1[21] ^ 4); chars1[25] = (char) (chars1[6] ^ 0xf); chars1[45] = (char) (chars1[50] ^ 0x75); chars1[30] = (char) (chars1[57] ^ 0x78); chars1[11] = (char) (chars1[16] ^ 0x77); chars1[42] = (char) (chars1[34] ^ 6); chars1[23] = (char) (chars1[59] ^ 5); chars1[53] = (char) (chars1[36] ^ 0x77); chars1[37] = (char) (chars1[6] ^ 0x73); chars1[52] = (char) (chars1[11] ^ 7); chars1[49] = (char) (chars1[37] ^ 7); chars1[8] = (char) (chars1[14] ^ 0x75); chars1[31] = (char) (chars1[53] ^ 1); chars1[15] = (char) (chars1[43] ^ 0x70); chars1[4] = (char) (chars1[42] ^ 5); chars1[61] = (char) (chars1[51] ^ 0x72); chars1[39] = (char) (chars1[24] ^ 0x7b); chars1[48] = (char) (chars1[34] ^ 0x76); chars1[5] = (char) (chars1[6] ^ 2); chars1[19] = (char) (chars1[20] ^ 7); chars1[41] = (char) (chars1[15] ^ 4); chars1[32] = (char) (chars1[55] ^ 5); chars1[12] = (char) (chars1[30] ^ 0xb); chars1[1] = (char) (chars1[5] ^ 1); chars1[60] = (char) (chars1[10] ^ 6); chars1[35] = (char) (chars1[30] ^ 0xa);
        // The handle is decoded against the same curve instance that later supplies the order and
        // the cofactor, so the holder stays consistent.
        KeyHandle keyHandle = CryptoFactory.decodeKeyHandle(curve, new String(chars1).intern());
        // This holder gets the decoded byte array as its last argument rather than null.
        return new EcKeyHolder(curve, keyHandle, curve.getOrder(), curve.getCofactor(), bytes);
    }

    /**
     * The new SecT113R2Curve goes through CryptoFactory.configureCurve, and whatever that call
     * returns is handed back.
     */
    @Override
    public ECCurve createCurve() {
        // Each call wraps a newly created SecT113R2Curve.
        return CryptoFactory.configureCurve(new SecT113R2Curve());
    }
}
