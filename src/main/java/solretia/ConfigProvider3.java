/*
 * Supplies an EcKeyHolder and the ECCurve it is built on, as the two overrides LazyProvider asks
 * for. createCurve returns a SecT113R1Curve passed through CryptoFactory.configureCurve.
 * createKeyHolder does not build a curve of its own: it reads one back through getConfig and uses
 * that same curve for every curve-dependent part of the holder. The holder also takes two strings
 * assembled in place from XOR chains. BaseCodec turns the first into bytes, and CryptoFactory
 * turns the second into a key handle against the curve.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecT113R1Curve;

/**
 * Builds one EcKeyHolder on demand from the ECCurve that createCurve supplies as this provider's
 * config.
 */
final public class ConfigProvider3 extends LazyProvider {
    /**
     * Both strings are rebuilt and decoded on every call, and the result depends on getConfig
     * returning a usable curve.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // Assembles a 40-character string in place, and each of its 40 slots is assigned exactly
        // once. The first slot comes from the XOR of two int constants, and each later slot XORs
        // an already filled slot with a small constant. The statements therefore depend on their
        // order: moving one above the slot it reads would pick up the array's default zero char
        // and change every value derived from it.
        char[] encodedChars = new char[40];
        encodedChars[12] = (char) (26424 ^ 26369);
        encodedChars[13] = (char) (encodedChars[12] ^ 15);
        encodedChars[14] = (char) (encodedChars[13] ^ 115);
        encodedChars[38] = (char) (encodedChars[14] ^ 4);
        encodedChars[21] = (char) (encodedChars[12] ^ 15);
        encodedChars[16] = (char) (encodedChars[12] ^ 14);
        encodedChars[30] = (char) (encodedChars[12] ^ 123);
        encodedChars[1] = (char) (encodedChars[38] ^ 113);
        encodedChars[22] = (char) (encodedChars[21] ^ 7);
        encodedChars[18] = (char) (encodedChars[14] ^ 125);
        encodedChars[7] = (char) (encodedChars[1] ^ 114);
        encodedChars[24] = (char) (encodedChars[12] ^ 8);
        encodedChars[9] = (char) (encodedChars[21] ^ 2);
        encodedChars[25] = (char) (encodedChars[16] ^ 0);
        encodedChars[39] = (char) (encodedChars[38] ^ 120);
        encodedChars[8] = (char) (encodedChars[7] ^ 115);
        encodedChars[31] = (char) (encodedChars[13] ^ 112);
        encodedChars[37] = (char) (encodedChars[18] ^ 1);
        encodedChars[20] = (char) (encodedChars[14] ^ 112);
        encodedChars[6] = (char) (encodedChars[1] ^ 113);
        encodedChars[26] = (char) (encodedChars[12] ^ 12);
        encodedChars[23] = (char) (encodedChars[12] ^ 12);
        encodedChars[0] = (char) (encodedChars[14] ^ 116);
        encodedChars[3] = (char) (encodedChars[18] ^ 15);
        encodedChars[4] = (char) (encodedChars[26] ^ 7);
        encodedChars[5] = (char) (encodedChars[16] ^ 4);
        encodedChars[10] = (char) (encodedChars[22] ^ 117);
        encodedChars[34] = (char) (encodedChars[23] ^ 118);
        encodedChars[29] = (char) (encodedChars[23] ^ 112);
        encodedChars[15] = (char) (encodedChars[31] ^ 112);
        encodedChars[27] = (char) (encodedChars[20] ^ 3);
        encodedChars[36] = (char) (encodedChars[27] ^ 2);
        encodedChars[17] = (char) (encodedChars[14] ^ 115);
        encodedChars[2] = (char) (encodedChars[9] ^ 113);
        encodedChars[28] = (char) (encodedChars[16] ^ 113);
        encodedChars[19] = (char) (encodedChars[29] ^ 114);
        encodedChars[35] = (char) (encodedChars[24] ^ 115);
        encodedChars[32] = (char) (encodedChars[10] ^ 124);
        encodedChars[11] = (char) (encodedChars[19] ^ 1);
        encodedChars[33] = (char) (encodedChars[29] ^ 3);
        // intern() yields the pooled String for these chars, and BaseCodec.decodeAll turns it into
        // the byte array that becomes the holder's last argument.
        byte[] decoded = BaseCodec.decodeAll(new String(encodedChars).intern());
        // The same ECCurve is used for the handle lookup and for both values, so every part of the
        // holder comes from one config.
        ECCurve c = this.getConfig();
        // A second string, 62 chars long, built the same way from a single seeded slot;
        // CryptoFactory.decodeKeyHandle reads it together with curve c.
        char[] handleChars = new char[62];
        // Seed of the second chain; as above, each later line XORs a slot already assigned in this
        // array.
        handleChars[7] = (char) (27965 ^ 27918);
        handleChars[1] = (char) (handleChars[7] ^ 7);
        handleChars[9] = (char) (handleChars[1] ^ 5);
        handleChars[38] = (char) (handleChars[1] ^ 7);
        handleChars[32] = (char) (handleChars[7] ^ 3);
        handleChars[57] = (char) (handleChars[32] ^ 3);
        handleChars[20] = (char) (handleChars[1] ^ 4);
        handleChars[40] = (char) (handleChars[1] ^ 6);
        handleChars[42] = (char) (handleChars[38] ^ 4);
        handleChars[50] = (char) (handleChars[57] ^ 119);
        handleChars[52] = (char) (handleChars[20] ^ 3);
        handleChars[39] = (char) (handleChars[9] ^ 1);
        handleChars[28] = (char) (handleChars[7] ^ 112);
        handleChars[43] = (char) (handleChars[39] ^ 9);
        handleChars[61] = (char) (handleChars[38] ^ 5);
        handleChars[22] = (char) (handleChars[38] ^ 119);
        handleChars[19] = (char) (handleChars[39] ^ 4);
        handleChars[31] = (char) (handleChars[39] ^ 118);
        handleChars[23] = (char) (handleChars[57] ^ 4);
        handleChars[29] = (char) (handleChars[22] ^ 117);
        handleChars[54] = (char) (handleChars[50] ^ 113);
        handleChars[13] = (char) (handleChars[38] ^ 6);
        handleChars[24] = (char) (handleChars[13] ^ 6);
        handleChars[53] = (char) (handleChars[32] ^ 1);
        handleChars[49] = (char) (handleChars[9] ^ 5);
        handleChars[30] = (char) (handleChars[38] ^ 3);
        handleChars[6] = (char) (handleChars[42] ^ 0);
        handleChars[51] = (char) (handleChars[1] ^ 5);
        handleChars[2] = (char) (handleChars[22] ^ 116);
        handleChars[36] = (char) (handleChars[1] ^ 6);
        handleChars[4] = (char) (handleChars[2] ^ 9);
        handleChars[15] = (char) (handleChars[53] ^ 5);
        handleChars[45] = (char) (handleChars[40] ^ 10);
        handleChars[17] = (char) (handleChars[32] ^ 114);
        handleChars[25] = (char) (handleChars[4] ^ 12);
        handleChars[44] = (char) (handleChars[57] ^ 6);
        handleChars[11] = (char) (handleChars[38] ^ 117);
        handleChars[34] = (char) (handleChars[1] ^ 117);
        handleChars[58] = (char) (handleChars[1] ^ 5);
        handleChars[37] = (char) (handleChars[32] ^ 8);
        handleChars[26] = (char) (handleChars[61] ^ 0);
        handleChars[12] = (char) (handleChars[6] ^ 4);
        handleChars[47] = (char) (handleChars[22] ^ 1);
        handleChars[33] = (char) (handleChars[31] ^ 118);
        handleChars[55] = (char) (handleChars[17] ^ 7);
        handleChars[46] = (char) (handleChars[55] ^ 0);
        handleChars[35] = (char) (handleChars[13] ^ 0);
        handleChars[5] = (char) (handleChars[17] ^ 6);
        handleChars[10] = (char) (handleChars[9] ^ 7);
        handleChars[41] = (char) (handleChars[24] ^ 4);
        handleChars[16] = (char) (handleChars[7] ^ 114);
        handleChars[21] = (char) (handleChars[28] ^ 116);
        handleChars[18] = (char) (handleChars[2] ^ 1);
        handleChars[48] = (char) (handleChars[54] ^ 13);
        handleChars[60] = (char) (handleChars[48] ^ 0);
        handleChars[3] = (char) (handleChars[42] ^ 7);
        handleChars[27] = (char) (handleChars[16] ^ 115);
        handleChars[59] = (char) (handleChars[54] ^ 13);
        handleChars[56] = (char) (handleChars[33] ^ 116);
        handleChars[14] = (char) (handleChars[37] ^ 126);
        handleChars[0] = (char) (handleChars[46] ^ 117);
        handleChars[8] = (char) (handleChars[18] ^ 7);
        // The holder arguments in order are: the curve, the handle decoded from the second string
        // on that curve, the order and cofactor the curve reports, and the bytes from the first
        // string.
        return new EcKeyHolder(c, CryptoFactory.decodeKeyHandle(c, new String(handleChars).intern()), c.getOrder(), c.getCofactor(), decoded);
    }

    @Override
    public ECCurve createCurve() {
        // The config is a curve built over a new SecT113R1Curve each time this is called.
        return CryptoFactory.configureCurve(new SecT113R1Curve());
    }
}
