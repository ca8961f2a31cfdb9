/*
 * Supplies a fixed elliptic curve over a prime field and a key holder on it. createCurve rebuilds
 * the field prime, the order and the a and b coefficients from char tables, parses each with
 * CryptoFactory.parseBigInteger, and wraps them in a BouncyCastle ECCurve.Fp that
 * CryptoFactory.configureCurve receives and returns. createKeyHolder takes its curve from
 * getConfig, rebuilds a private key value the same way, pairs it with a zero public value in a
 * KeyHandle, and packs both into an EcKeyHolder with that curve's order and cofactor.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Overrides LazyProvider's two factory methods and holds no fields, so every call to either method
 * rebuilds its tables and values from scratch.
 */
public final class CurveSpecFactory2 extends LazyProvider {

    /**
     * Builds p, n, a and b, fixes the cofactor h at one, and hands the assembled spec to
     * CryptoFactory.configureCurve.
     */
    @Override
    public ECCurve createCurve() {
        // each parameter is rebuilt at runtime from an XOR-chained char table
        char[] pChars = new char[64];
        // The two int literals share their upper bits, so the XOR clears them and the cast keeps
        // the low 16 bits as the seed char. Each later entry is the XOR of an entry set on an
        // earlier line with a small constant, so the lines must keep this order; moving one above
        // its source would read the array's default zero char and shift every value built from it.
        pChars[28] = (char) (0xffff8c09 ^ 0xffff8c4a);
        pChars[18] = (char) (pChars[28] ^ 0x72);
        pChars[25] = (char) (pChars[28] ^ 1);
        pChars[35] = (char) (pChars[28] ^ 0x77);
        pChars[33] = (char) (pChars[35] ^ 0x72);
        pChars[34] = (char) (pChars[25] ^ 0x7a);
        pChars[41] = (char) (pChars[18] ^ 9);
        pChars[12] = (char) (pChars[35] ^ 0xc);
        pChars[29] = (char) (pChars[18] ^ 9);
        pChars[13] = (char) (pChars[29] ^ 9);
        pChars[61] = (char) (pChars[34] ^ 0xd);
        pChars[24] = (char) (pChars[41] ^ 0xe);
        pChars[17] = (char) (pChars[33] ^ 4);
        pChars[21] = (char) (pChars[18] ^ 9);
        pChars[48] = (char) (pChars[61] ^ 2);
        pChars[22] = (char) (pChars[61] ^ 0);
        pChars[10] = (char) (pChars[21] ^ 0);
        pChars[63] = (char) (pChars[22] ^ 0x77);
        pChars[45] = (char) (pChars[17] ^ 0x73);
        pChars[50] = (char) (pChars[28] ^ 0x7a);
        pChars[57] = (char) (pChars[45] ^ 3);
        pChars[11] = (char) (pChars[41] ^ 0xd);
        pChars[14] = (char) (pChars[22] ^ 5);
        pChars[4] = (char) (pChars[18] ^ 7);
        pChars[49] = (char) (pChars[50] ^ 0);
        pChars[3] = (char) (pChars[34] ^ 0x7e);
        pChars[23] = (char) (pChars[63] ^ 7);
        pChars[39] = (char) (pChars[61] ^ 3);
        pChars[59] = (char) (pChars[3] ^ 2);
        pChars[26] = (char) (pChars[11] ^ 1);
        pChars[58] = (char) (pChars[3] ^ 0x74);
        pChars[55] = (char) (pChars[28] ^ 0x7a);
        pChars[30] = (char) (pChars[4] ^ 0x77);
        pChars[16] = (char) (pChars[14] ^ 0x71);
        pChars[9] = (char) (pChars[23] ^ 4);
        pChars[15] = (char) (pChars[61] ^ 2);
        pChars[51] = (char) (pChars[45] ^ 9);
        pChars[31] = (char) (pChars[49] ^ 0x78);
        pChars[42] = (char) (pChars[10] ^ 1);
        pChars[38] = (char) (pChars[45] ^ 9);
        pChars[46] = (char) (pChars[42] ^ 0x7d);
        pChars[54] = (char) (pChars[49] ^ 0x7b);
        pChars[8] = (char) (pChars[15] ^ 2);
        pChars[27] = (char) (pChars[31] ^ 0x70);
        pChars[60] = (char) (pChars[34] ^ 0xf);
        pChars[44] = (char) (pChars[17] ^ 0x77);
        pChars[40] = (char) (pChars[16] ^ 0x76);
        pChars[47] = (char) (pChars[63] ^ 0x71);
        pChars[37] = (char) (pChars[18] ^ 0x74);
        pChars[52] = (char) (pChars[27] ^ 0x77);
        pChars[53] = (char) (pChars[37] ^ 0x72);
        pChars[56] = (char) (pChars[24] ^ 6);
        pChars[32] = (char) (pChars[34] ^ 0x7b);
        pChars[62] = (char) (pChars[45] ^ 8);
        pChars[7] = (char) (pChars[27] ^ 0x77);
        pChars[1] = (char) (pChars[49] ^ 0x7b);
        pChars[5] = (char) (pChars[16] ^ 0x71);
        pChars[36] = (char) (pChars[49] ^ 0xf);
        pChars[19] = (char) (pChars[50] ^ 0x7c);
        pChars[6] = (char) (pChars[28] ^ 0x76);
        pChars[0] = (char) (pChars[40] ^ 0xe);
        pChars[2] = (char) (pChars[54] ^ 0x7b);
        pChars[43] = (char) (pChars[46] ^ 0x74);
        pChars[20] = (char) (pChars[23] ^ 6);
        // The String is built only after the last slot is set, because new String copies the array
        // at that moment; intern returns the pooled instance for that text, and that instance is
        // what parseBigInteger turns into p.
        BigInteger p =
                CryptoFactory.parseBigInteger(new String(pChars).intern());
        // n is built like p, in its own 64-char array seeded from a separate XOR pair, so editing
        // one table never changes another parameter.
        char[] nChars = new char[64];
        // Seed for the n table; 0x172d and 0x1769 have the same high byte, so it cancels and only
        // the low byte survives the cast.
        nChars[42] = (char) (0x172d ^ 0x1769);
        nChars[34] = (char) (nChars[42] ^ 0x76);
        nChars[16] = (char) (nChars[34] ^ 0x73);
        nChars[19] = (char) (nChars[42] ^ 1);
        nChars[8] = (char) (nChars[19] ^ 0x70);
        nChars[26] = (char) (nChars[19] ^ 0x71);
        nChars[27] = (char) (nChars[19] ^ 0x74);
        nChars[0] = (char) (nChars[16] ^ 0x78);
        nChars[14] = (char) (nChars[8] ^ 5);
        nChars[45] = (char) (nChars[19] ^ 7);
        nChars[30] = (char) (nChars[27] ^ 0x70);
        nChars[48] = (char) (nChars[0] ^ 0x7f);
        nChars[13] = (char) (nChars[30] ^ 0x70);
        nChars[11] = (char) (nChars[8] ^ 0);
        nChars[40] = (char) (nChars[14] ^ 1);
        nChars[15] = (char) (nChars[48] ^ 0x71);
        nChars[2] = (char) (nChars[26] ^ 0xd);
        nChars[20] = (char) (nChars[45] ^ 1);
        nChars[57] = (char) (nChars[15] ^ 0xf);
        nChars[28] = (char) (nChars[42] ^ 7);
        nChars[62] = (char) (nChars[20] ^ 1);
        nChars[23] = (char) (nChars[57] ^ 0x7d);
        nChars[56] = (char) (nChars[40] ^ 8);
        nChars[6] = (char) (nChars[42] ^ 0x71);
        nChars[37] = (char) (nChars[11] ^ 6);
        nChars[7] = (char) (nChars[40] ^ 0x77);
        nChars[21] = (char) (nChars[40] ^ 9);
        nChars[36] = (char) (nChars[16] ^ 0);
        nChars[55] = (char) (nChars[14] ^ 5);
        nChars[17] = (char) (nChars[16] ^ 3);
        nChars[54] = (char) (nChars[36] ^ 0x77);
        nChars[31] = (char) (nChars[8] ^ 0x74);
        nChars[33] = (char) (nChars[54] ^ 0xe);
        nChars[12] = (char) (nChars[14] ^ 8);
        nChars[44] = (char) (nChars[27] ^ 0x77);
        nChars[39] = (char) (nChars[16] ^ 0x70);
        nChars[35] = (char) (nChars[20] ^ 0);
        nChars[52] = (char) (nChars[12] ^ 0xb);
        nChars[51] = (char) (nChars[11] ^ 0x73);
        nChars[10] = (char) (nChars[21] ^ 0);
        nChars[58] = (char) (nChars[51] ^ 0x7f);
        nChars[49] = (char) (nChars[58] ^ 9);
        nChars[3] = (char) (nChars[8] ^ 0x73);
        nChars[50] = (char) (nChars[23] ^ 0x77);
        nChars[5] = (char) (nChars[56] ^ 9);
        nChars[59] = (char) (nChars[14] ^ 8);
        nChars[41] = (char) (nChars[17] ^ 7);
        nChars[29] = (char) (nChars[21] ^ 0);
        nChars[9] = (char) (nChars[34] ^ 0x73);
        nChars[25] = (char) (nChars[9] ^ 3);
        nChars[63] = (char) (nChars[31] ^ 0x78);
        nChars[46] = (char) (nChars[39] ^ 6);
        nChars[47] = (char) (nChars[14] ^ 4);
        nChars[4] = (char) (nChars[55] ^ 3);
        nChars[53] = (char) (nChars[55] ^ 0x74);
        nChars[43] = (char) (nChars[4] ^ 0x72);
        nChars[24] = (char) (nChars[62] ^ 0x74);
        nChars[22] = (char) (nChars[19] ^ 0x70);
        nChars[60] = (char) (nChars[17] ^ 0x72);
        nChars[18] = (char) (nChars[24] ^ 7);
        nChars[38] = (char) (nChars[2] ^ 0xc);
        nChars[32] = (char) (nChars[17] ^ 0x77);
        nChars[61] = (char) (nChars[44] ^ 4);
        nChars[1] = (char) (nChars[47] ^ 0x76);
        // n is passed as the order argument of ECCurve.Fp below.
        BigInteger n =
                CryptoFactory.parseBigInteger(new String(nChars).intern());
        // The a coefficient uses a third 64-char table with the same rule that each line reads
        // only entries set above it.
        char[] aChars = new char[64];
        // Seed for the a table; the high byte 0x60 appears in both literals and cancels.
        aChars[13] = (char) (0x60dc ^ 0x60ed);
        aChars[35] = (char) (aChars[13] ^ 5);
        aChars[11] = (char) (aChars[13] ^ 4);
        aChars[29] = (char) (aChars[13] ^ 9);
        aChars[1] = (char) (aChars[35] ^ 0x76);
        aChars[61] = (char) (aChars[13] ^ 4);
        aChars[34] = (char) (aChars[29] ^ 0);
        aChars[31] = (char) (aChars[61] ^ 0x74);
        aChars[9] = (char) (aChars[34] ^ 0x79);
        aChars[56] = (char) (aChars[34] ^ 8);
        aChars[53] = (char) (aChars[35] ^ 3);
        aChars[28] = (char) (aChars[11] ^ 0x76);
        aChars[51] = (char) (aChars[28] ^ 0x7b);
        aChars[3] = (char) (aChars[28] ^ 5);
        aChars[15] = (char) (aChars[9] ^ 0x76);
        aChars[60] = (char) (aChars[9] ^ 0x76);
        aChars[63] = (char) (aChars[28] ^ 0x7b);
        aChars[17] = (char) (aChars[13] ^ 0x73);
        aChars[49] = (char) (aChars[28] ^ 0x7a);
        aChars[46] = (char) (aChars[34] ^ 0x7c);
        aChars[22] = (char) (aChars[31] ^ 0x74);
        aChars[32] = (char) (aChars[60] ^ 0x74);
        aChars[38] = (char) (aChars[31] ^ 0x79);
        aChars[54] = (char) (aChars[35] ^ 0x76);
        aChars[21] = (char) (aChars[15] ^ 0xf);
        aChars[59] = (char) (aChars[46] ^ 0);
        aChars[62] = (char) (aChars[60] ^ 0xe);
        aChars[47] = (char) (aChars[34] ^ 0xb);
        aChars[30] = (char) (aChars[51] ^ 0x79);
        aChars[23] = (char) (aChars[11] ^ 0x70);
        aChars[33] = (char) (aChars[29] ^ 0x7e);
        aChars[16] = (char) (aChars[63] ^ 0x79);
        aChars[12] = (char) (aChars[32] ^ 0x7b);
        aChars[6] = (char) (aChars[17] ^ 0x77);
        aChars[44] = (char) (aChars[3] ^ 0x73);
        aChars[8] = (char) (aChars[22] ^ 0);
        aChars[20] = (char) (aChars[35] ^ 0x77);
        aChars[24] = (char) (aChars[47] ^ 5);
        aChars[10] = (char) (aChars[1] ^ 0x7a);
        aChars[42] = (char) (aChars[60] ^ 0xe);
        aChars[25] = (char) (aChars[17] ^ 0);
        aChars[52] = (char) (aChars[15] ^ 0x71);
        aChars[36] = (char) (aChars[46] ^ 0x72);
        aChars[18] = (char) (aChars[8] ^ 4);
        aChars[2] = (char) (aChars[63] ^ 1);
        aChars[27] = (char) (aChars[49] ^ 8);
        aChars[39] = (char) (aChars[9] ^ 0x77);
        aChars[4] = (char) (aChars[38] ^ 0xe);
        aChars[50] = (char) (aChars[28] ^ 0x7a);
        aChars[19] = (char) (aChars[47] ^ 0x76);
        aChars[57] = (char) (aChars[28] ^ 0x71);
        aChars[41] = (char) (aChars[2] ^ 1);
        aChars[45] = (char) (aChars[13] ^ 0);
        aChars[58] = (char) (aChars[9] ^ 0x73);
        aChars[14] = (char) (aChars[51] ^ 8);
        aChars[43] = (char) (aChars[39] ^ 6);
        aChars[26] = (char) (aChars[52] ^ 0x72);
        aChars[40] = (char) (aChars[59] ^ 0x73);
        aChars[48] = (char) (aChars[44] ^ 2);
        aChars[5] = (char) (aChars[61] ^ 5);
        aChars[7] = (char) (aChars[46] ^ 2);
        aChars[55] = (char) (aChars[35] ^ 0xd);
        aChars[0] = (char) (aChars[15] ^ 0xe);
        aChars[37] = (char) (aChars[22] ^ 0x70);
        // a is the coefficient of x in y^2 = x^3 + a x + b, the curve form ECCurve.Fp takes, over
        // the field of size p.
        BigInteger a =
                CryptoFactory.parseBigInteger(new String(aChars).intern());
        // b's text is only four chars, so its table has four slots, each built from the slot just
        // before it; it is parsed the same way as the other parameters.
        char[] bChars = new char[4];
        // The sign-extended literals cancel above the low byte, leaving the seed for slot 0.
        bChars[0] = (char) (0xffffaebb ^ 0xffffae83);
        bChars[1] = (char) (bChars[0] ^ 8);
        bChars[2] = (char) (bChars[1] ^ 5);
        bChars[3] = (char) (bChars[2] ^ 0x74);
        BigInteger b =
                CryptoFactory.parseBigInteger(new String(bChars).intern());
        // h, like n, is stored in the ECCurve.Fp, so later getCofactor calls on that curve return
        // it.
        BigInteger h = BigIntegerConstants.ONE;

        // Arguments follow ECCurve.Fp's order: field prime p, then a and b, then order n and
        // cofactor h, with true as the constructor's trailing flag.
        final ECCurve.Fp spec = new ECCurve.Fp(p, a, b,
                n, h, true);
        // This method keeps no reference to the ECCurve that configureCurve returns.
        return CryptoFactory.configureCurve(spec);
    }

    /**
     * Builds the holder on the curve that getConfig returns rather than calling createCurve
     * directly, so it relies on LazyProvider's getConfig supplying a usable ECCurve; the private
     * value is rebuilt from its own table on each call.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // Read first because the KeyHandle and the holder's order and cofactor all come from this
        // one curve object.
        final ECCurve curve = this.getConfig();
        // The public value given to createKeyHandle is zero; only the private value comes from a
        // table.
        final BigInteger publicKeyValue = BigIntegerConstants.ZERO;
        // Same scheme as the curve parameters: a 64-char array whose lines read entries set
        // earlier, so their order must be kept.
        char[] pointChars = new char[64];
        // Seed for slot 33; the two literals have the same high byte, which cancels.
        pointChars[33] = (char) (0x7b90 ^ 0x7bd4);
        pointChars[41] = (char) (pointChars[33] ^ 0x70);
        pointChars[63] = (char) (pointChars[33] ^ 0x73);
        pointChars[28] = (char) (pointChars[63] ^ 0x74);
        pointChars[13] = (char) (pointChars[63] ^ 0x76);
        pointChars[38] = (char) (pointChars[63] ^ 3);
        pointChars[32] = (char) (pointChars[63] ^ 3);
        pointChars[52] = (char) (pointChars[41] ^ 1);
        pointChars[53] = (char) (pointChars[38] ^ 1);
        pointChars[43] = (char) (pointChars[28] ^ 0x77);
        pointChars[47] = (char) (pointChars[33] ^ 2);
        pointChars[1] = (char) (pointChars[32] ^ 5);
        pointChars[58] = (char) (pointChars[43] ^ 0x76);
        pointChars[35] = (char) (pointChars[52] ^ 0x71);
        pointChars[4] = (char) (pointChars[38] ^ 0x71);
        pointChars[14] = (char) (pointChars[35] ^ 0x7c);
        pointChars[30] = (char) (pointChars[38] ^ 0x71);
        pointChars[42] = (char) (pointChars[28] ^ 0x75);
        pointChars[44] = (char) (pointChars[41] ^ 5);
        pointChars[5] = (char) (pointChars[58] ^ 0x77);
        pointChars[62] = (char) (pointChars[53] ^ 3);
        pointChars[6] = (char) (pointChars[41] ^ 1);
        pointChars[39] = (char) (pointChars[14] ^ 8);
        pointChars[45] = (char) (pointChars[44] ^ 0x70);
        pointChars[25] = (char) (pointChars[47] ^ 2);
        pointChars[3] = (char) (pointChars[13] ^ 2);
        pointChars[12] = (char) (pointChars[3] ^ 0x72);
        pointChars[36] = (char) (pointChars[33] ^ 7);
        pointChars[21] = (char) (pointChars[4] ^ 0x72);
        pointChars[29] = (char) (pointChars[30] ^ 0x75);
        pointChars[55] = (char) (pointChars[43] ^ 0x70);
        pointChars[51] = (char) (pointChars[38] ^ 0x71);
        pointChars[19] = (char) (pointChars[30] ^ 3);
        pointChars[24] = (char) (pointChars[63] ^ 0x74);
        pointChars[50] = (char) (pointChars[38] ^ 2);
        pointChars[10] = (char) (pointChars[43] ^ 3);
        pointChars[46] = (char) (pointChars[5] ^ 0xd);
        pointChars[34] = (char) (pointChars[41] ^ 0);
        pointChars[22] = (char) (pointChars[58] ^ 0x7a);
        pointChars[56] = (char) (pointChars[47] ^ 0);
        pointChars[54] = (char) (pointChars[50] ^ 6);
        pointChars[31] = (char) (pointChars[19] ^ 3);
        pointChars[40] = (char) (pointChars[35] ^ 0);
        pointChars[11] = (char) (pointChars[3] ^ 0x72);
        pointChars[49] = (char) (pointChars[45] ^ 0x77);
        pointChars[7] = (char) (pointChars[36] ^ 0x74);
        pointChars[60] = (char) (pointChars[1] ^ 0x73);
        pointChars[15] = (char) (pointChars[42] ^ 0x75);
        pointChars[57] = (char) (pointChars[24] ^ 7);
        pointChars[27] = (char) (pointChars[53] ^ 0xd);
        pointChars[16] = (char) (pointChars[31] ^ 0x76);
        pointChars[23] = (char) (pointChars[7] ^ 4);
        pointChars[48] = (char) (pointChars[51] ^ 0x76);
        pointChars[8] = (char) (pointChars[38] ^ 0);
        pointChars[20] = (char) (pointChars[30] ^ 0x76);
        pointChars[0] = (char) (pointChars[19] ^ 0x72);
        pointChars[9] = (char) (pointChars[62] ^ 5);
        pointChars[59] = (char) (pointChars[10] ^ 4);
        pointChars[2] = (char) (pointChars[43] ^ 0x71);
        pointChars[61] = (char) (pointChars[41] ^ 0x76);
        pointChars[37] = (char) (pointChars[42] ^ 2);
        pointChars[17] = (char) (pointChars[49] ^ 0x75);
        pointChars[18] = (char) (pointChars[15] ^ 1);
        pointChars[26] = (char) (pointChars[61] ^ 0x72);
        // The interned text is parsed into the private key value by the same parseBigInteger used
        // for p, n, a and b.
        final BigInteger privateKeyValue =
                CryptoFactory.parseBigInteger(new String(pointChars).intern());
        // createKeyHandle receives the curve, the zero public value and the private value, in that
        // order.
        final KeyHandle privateKey = CryptoFactory.createKeyHandle(curve, publicKeyValue, privateKeyValue);

        // Order and cofactor are read back from the curve, so they always match whatever that
        // curve was built with; the last argument is null.
        return new EcKeyHolder(curve,
                privateKey, curve.getOrder(), curve.getCofactor(), null);
    }

}
