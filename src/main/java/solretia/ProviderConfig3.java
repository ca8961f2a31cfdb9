/*
 * Supplies elliptic-curve parameters built on Bouncy Castle's SecP160R1Curve. createCurve returns
 * a newly built curve passed through CryptoFactory.configureCurve. createKeyHolder assembles two
 * strings character by character. It turns the first into raw key bytes with BaseCodec.decodeAll
 * and the second into a point handle with CryptoFactory.decodeKeyHandle, using the curve from
 * getConfig(). It then bundles both with that curve's order and cofactor in an EcKeyHolder. The
 * point decode needs the curve, so getConfig() must run before it, while the raw-key decode does
 * not depend on the curve.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecP160R1Curve;

public final class ProviderConfig3 extends LazyProvider {
    /**
     * The holder pairs the decoded raw key with a base point resolved on the curve from
     * getConfig(). Order and cofactor come from that same curve.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // The 40-char text is filled slot by slot: slot 37 is seeded by XORing two constants, and
        // each other slot XORs an already filled slot with a small constant. The lines must keep
        // this order, or a read of an unfilled slot yields char 0 and a different string.
        char[] cArray = new char[40];
        cArray[37] = (char)(18357 ^ 18310);
        cArray[20] = (char)(cArray[37] ^ 0xb);
        cArray[3] = (char)(cArray[20] ^ 0xb);
        cArray[7] = (char)(cArray[20] ^ 0xc);
        cArray[34] = (char)(cArray[3] ^ 0x75);
        cArray[13] = (char)(cArray[34] ^ 0x70);
        cArray[27] = (char)(cArray[20] ^ 0xf);
        cArray[8] = (char)(cArray[13] ^ 4);
        cArray[16] = (char)(cArray[34] ^ 3);
        cArray[23] = (char)(cArray[8] ^ 4);
        cArray[26] = (char)(cArray[8] ^ 3);
        cArray[11] = (char)(cArray[23] ^ 2);
        cArray[25] = (char)(cArray[16] ^ 0x70);
        cArray[24] = (char)(cArray[8] ^ 3);
        cArray[0] = (char)(cArray[27] ^ 6);
        cArray[21] = (char)(cArray[25] ^ 2);
        cArray[38] = (char)(cArray[0] ^ 5);
        cArray[18] = (char)(cArray[25] ^ 2);
        cArray[2] = (char)(cArray[25] ^ 0);
        cArray[15] = (char)(cArray[27] ^ 1);
        cArray[12] = (char)(cArray[3] ^ 0x77);
        cArray[36] = (char)(cArray[11] ^ 7);
        cArray[4] = (char)(cArray[20] ^ 0x7b);
        cArray[31] = (char)(cArray[13] ^ 0x74);
        cArray[22] = (char)(cArray[25] ^ 0);
        cArray[17] = (char)(cArray[2] ^ 3);
        cArray[35] = (char)(cArray[27] ^ 0xf);
        cArray[5] = (char)(cArray[24] ^ 0x75);
        cArray[28] = (char)(cArray[4] ^ 0x76);
        cArray[1] = (char)(cArray[36] ^ 3);
        cArray[6] = (char)(cArray[17] ^ 0x73);
        cArray[30] = (char)(cArray[20] ^ 0xb);
        cArray[29] = (char)(cArray[17] ^ 5);
        cArray[14] = (char)(cArray[3] ^ 0xa);
        cArray[39] = (char)(cArray[25] ^ 0);
        cArray[9] = (char)(cArray[2] ^ 0x76);
        cArray[33] = (char)(cArray[26] ^ 2);
        cArray[32] = (char)(cArray[22] ^ 0x73);
        cArray[10] = (char)(cArray[15] ^ 7);
        cArray[19] = (char)(cArray[23] ^ 0);
        // If decodeAll throws, getConfig() is never reached and no holder is built.
        byte[] rawKey = BaseCodec.decodeAll(new String(cArray).intern());
        // Fetched through the inherited getConfig() rather than by calling createCurve() here, and
        // needed before the point text is decoded.
        ECCurve curve = getConfig();
        // Reassigning cArray to a new 82-char array drops the key text; this second string uses
        // the same XOR chain, seeded at slot 62.
        cArray = new char[82];
        cArray[62] = (char)(43520 ^ 43587);
        cArray[3] = (char)(cArray[62] ^ 2);
        cArray[20] = (char)(cArray[62] ^ 0x75);
        cArray[33] = (char)(cArray[3] ^ 0x78);
        cArray[26] = (char)(cArray[3] ^ 0x77);
        cArray[73] = (char)(cArray[62] ^ 0x74);
        cArray[72] = (char)(cArray[62] ^ 0x70);
        cArray[12] = (char)(cArray[3] ^ 7);
        cArray[74] = (char)(cArray[26] ^ 1);
        cArray[61] = (char)(cArray[26] ^ 0x75);
        cArray[30] = (char)(cArray[72] ^ 0xb);
        cArray[28] = (char)(cArray[61] ^ 0);
        cArray[49] = (char)(cArray[3] ^ 0x74);
        cArray[77] = (char)(cArray[33] ^ 0xc);
        cArray[78] = (char)(cArray[73] ^ 0x71);
        cArray[81] = (char)(cArray[20] ^ 4);
        cArray[35] = (char)(cArray[49] ^ 6);
        cArray[17] = (char)(cArray[74] ^ 0xf);
        cArray[55] = (char)(cArray[72] ^ 7);
        cArray[48] = (char)(cArray[28] ^ 0x76);
        cArray[21] = (char)(cArray[61] ^ 0x77);
        cArray[1] = (char)(cArray[35] ^ 7);
        cArray[40] = (char)(cArray[49] ^ 0xd);
        cArray[45] = (char)(cArray[30] ^ 0xe);
        cArray[4] = (char)(cArray[35] ^ 0xa);
        cArray[15] = (char)(cArray[3] ^ 0x72);
        cArray[37] = (char)(cArray[20] ^ 0x74);
        cArray[16] = (char)(cArray[17] ^ 0xa);
        cArray[22] = (char)(cArray[73] ^ 1);
        cArray[79] = (char)(cArray[62] ^ 1);
        cArray[6] = (char)(cArray[81] ^ 0x70);
        cArray[8] = (char)(cArray[74] ^ 1);
        cArray[2] = (char)(cArray[30] ^ 0xc);
        cArray[67] = (char)(cArray[62] ^ 0x77);
        cArray[57] = (char)(cArray[81] ^ 0x76);
        cArray[43] = (char)(cArray[8] ^ 5);
        cArray[66] = (char)(cArray[81] ^ 2);
        cArray[13] = (char)(cArray[45] ^ 3);
        cArray[69] = (char)(cArray[37] ^ 0x71);
        cArray[64] = (char)(cArray[49] ^ 4);
        cArray[41] = (char)(cArray[48] ^ 7);
        cArray[32] = (char)(cArray[12] ^ 4);
        cArray[25] = (char)(cArray[55] ^ 0xd);
        cArray[58] = (char)(cArray[61] ^ 0x76);
        cArray[10] = (char)(cArray[55] ^ 0xc);
        cArray[71] = (char)(cArray[67] ^ 5);
        cArray[51] = (char)(cArray[30] ^ 9);
        cArray[52] = (char)(cArray[21] ^ 2);
        cArray[46] = (char)(cArray[78] ^ 0x74);
        cArray[50] = (char)(cArray[46] ^ 1);
        cArray[9] = (char)(cArray[61] ^ 0x7b);
        cArray[80] = (char)(cArray[46] ^ 1);
        cArray[65] = (char)(cArray[51] ^ 3);
        cArray[44] = (char)(cArray[21] ^ 0x75);
        cArray[76] = (char)(cArray[22] ^ 0x75);
        cArray[18] = (char)(cArray[41] ^ 6);
        cArray[14] = (char)(cArray[57] ^ 0x73);
        cArray[34] = (char)(cArray[43] ^ 2);
        cArray[53] = (char)(cArray[33] ^ 1);
        cArray[39] = (char)(cArray[64] ^ 0x72);
        cArray[59] = (char)(cArray[34] ^ 8);
        cArray[5] = (char)(cArray[65] ^ 4);
        cArray[0] = (char)(cArray[55] ^ 4);
        cArray[56] = (char)(cArray[61] ^ 0x74);
        cArray[63] = (char)(cArray[65] ^ 0xb);
        cArray[23] = (char)(cArray[71] ^ 8);
        cArray[60] = (char)(cArray[48] ^ 0x71);
        cArray[75] = (char)(cArray[58] ^ 0x74);
        cArray[19] = (char)(cArray[23] ^ 0xf);
        cArray[54] = (char)(cArray[6] ^ 0x7b);
        cArray[38] = (char)(cArray[6] ^ 4);
        cArray[11] = (char)(cArray[37] ^ 7);
        cArray[27] = (char)(cArray[73] ^ 0xf);
        cArray[7] = (char)(cArray[34] ^ 4);
        cArray[42] = (char)(cArray[48] ^ 7);
        cArray[68] = (char)(cArray[26] ^ 4);
        cArray[70] = (char)(cArray[17] ^ 0xd);
        cArray[36] = (char)(cArray[18] ^ 0x77);
        cArray[31] = (char)(cArray[76] ^ 1);
        cArray[29] = (char)(cArray[11] ^ 0x76);
        cArray[24] = (char)(cArray[76] ^ 0x7b);
        cArray[47] = (char)(cArray[50] ^ 0xb);
        // decodeKeyHandle receives the curve so the handle is read on it; if it throws, no holder
        // is returned.
        KeyHandle basePoint = CryptoFactory.decodeKeyHandle(curve, new String(cArray).intern());
        // getOrder() and getCofactor() give the curve's group order and cofactor as BigIntegers,
        // and each call builds a new holder from freshly decoded key bytes.
        return new EcKeyHolder(curve, basePoint, curve.getOrder(), curve.getCofactor(), rawKey);
    }

    /**
     * Each call wraps a new SecP160R1Curve through CryptoFactory.configureCurve.
     */
    @Override
    public ECCurve createCurve() {
        // SecP160R1Curve is Bouncy Castle's custom implementation of the SEC 2 secp160r1 curve
        // over a 160-bit prime field.
        return CryptoFactory.configureCurve(new SecP160R1Curve());
    }
}
