/*
 * Computes an elliptic-curve Diffie-Hellman style shared value from the private key stored by init
 * and a peer public key. getFieldSize reports the curve's field size in whole bytes, and
 * calculateAgreement returns the affine x-coordinate of the scalar product. calculateAgreement
 * throws IllegalStateException when the peer's domain differs from ours, when the peer point is at
 * infinity, or when the product is at infinity. init must run first, because getFieldSize and
 * calculateAgreement both read the key it stores.
 */
package solretia;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import java.math.BigInteger;

public class RsaBlindingEngine implements BasicAgreement {
    /**
     * Null until init runs; getFieldSize and calculateAgreement both dereference it.
     */
    private ECPrivateKeyParams privateKey;

    @Override
    public int getFieldSize() {
        ECCurve curve = this.privateKey.getDelegate().getCurve();
        // Converts the field size from bits to bytes, rounding up: a 256-bit field gives (256 + 7)
        // / 8 = 32 and a 521-bit field gives (521 + 7) / 8 = 66.
        int size = (curve.getFieldSize() + 7) / 8;
        return size;
    }

    @Override
    public void init(CipherParameters2 params) {
        // The cast throws ClassCastException for any other parameter type, before anything is
        // assigned.
        this.privateKey = (ECPrivateKeyParams) params;
        char[] chars = new char[4];
        chars[3] = (char) (0xffffd289 ^ 0xffffd2c1);
        chars[1] = (char) (chars[3] ^ 0xb);
        chars[0] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[3] ^ 0xc);
        Descriptor5 record = ChipFactory.createProperties((new String(chars)).intern(), this.privateKey);
        CipherRegistry.register(record);
    }

    @Override
    public BigInteger calculateAgreement(CipherParameters2 params) {
        // Any parameter type other than KeyParameters fails this cast.
        KeyParameters publicKey = (KeyParameters) params;
        KeyContext domain = this.privateKey.getDelegate();
        ECPoint point;
        // Agreement is computed only when the peer key's domain equals our own; otherwise the
        // final else branch throws.
        if (domain.equals(publicKey.getDelegate())) {
            // cleanPoint imports the peer point onto our curve object and throws
            // IllegalArgumentException if the point belongs to a different curve, so the
            // arithmetic below runs on a single curve instance.
            point = ECAlgorithms.cleanPoint(domain.getCurve(), publicKey.getParameters());
            // A peer point at infinity is rejected before any scalar multiplication.
            if (point.isInfinity()) {
                char[] chars = new char[43];
                chars[11] = (char) (0x781b ^ 0x783b);
                chars[26] = (char) (chars[11] ^ 0x42);
                chars[21] = (char) (chars[11] ^ 0x49);
                chars[37] = (char) (chars[26] ^ 0x10);
                chars[33] = (char) (chars[21] ^ 0x10);
                chars[0] = (char) (chars[37] ^ 0x3b);
                chars[3] = (char) (chars[26] ^ 0xb);
                chars[9] = (char) (chars[26] ^ 0xb);
                chars[18] = (char) (chars[33] ^ 0xf);
                chars[17] = (char) (chars[37] ^ 0x52);
                chars[7] = (char) (chars[17] ^ 0x59);
                chars[41] = (char) (chars[17] ^ 0x64);
                chars[32] = (char) (chars[41] ^ 0x21);
                chars[38] = (char) (chars[0] ^ 0x69);
                chars[5] = (char) (chars[0] ^ 0x20);
                chars[10] = (char) (chars[41] ^ 0x37);
                chars[35] = (char) (chars[38] ^ 0x46);
                chars[36] = (char) (chars[35] ^ 9);
                chars[24] = (char) (chars[37] ^ 2);
                chars[2] = (char) (chars[38] ^ 0x46);
                chars[15] = (char) (chars[41] ^ 0x64);
                chars[4] = (char) (chars[17] ^ 0x4e);
                chars[30] = (char) (chars[4] ^ 0x4e);
                chars[31] = (char) (chars[30] ^ 0x4b);
                chars[20] = (char) (chars[31] ^ 7);
                chars[29] = (char) (chars[7] ^ 0x1a);
                chars[42] = (char) (chars[20] ^ 0x24);
                chars[25] = (char) (chars[21] ^ 0x1c);
                chars[8] = (char) (chars[37] ^ 0x52);
                chars[34] = (char) (chars[30] ^ 0);
                chars[40] = (char) (chars[36] ^ 0x2c);
                chars[13] = (char) (chars[8] ^ 0x4f);
                chars[39] = (char) (chars[36] ^ 0x2a);
                chars[23] = (char) (chars[37] ^ 0x52);
                chars[6] = (char) (chars[32] ^ 0x11);
                chars[28] = (char) (chars[25] ^ 0x1c);
                chars[27] = (char) (chars[36] ^ 3);
                chars[22] = (char) (chars[21] ^ 0xd);
                chars[1] = (char) (chars[40] ^ 0x2d);
                chars[12] = (char) (chars[10] ^ 0x1d);
                chars[16] = (char) (chars[13] ^ 0xe);
                chars[14] = (char) (chars[3] ^ 0x1d);
                chars[19] = (char) (chars[29] ^ 2);
                String message = new String(chars);
                message = message.intern();
                throw new IllegalStateException(message);
            } else {
                BigInteger cofactor = domain.getCofactor();
                BigInteger d = this.privateKey.getD();
                // a cofactor other than one is folded into the scalar and the point
                if (!cofactor.equals(BigIntegerConstants.ONE)) {
                    // Worked example with order n = 7 and cofactor h = 4: the inverse of 4 mod 7
                    // is 2, since 4·2 = 8 ≡ 1. A scalar d = 5 becomes 2·5 mod 7 = 3, and the point
                    // becomes 4·P. For P of order 7, 3·(4·P) = 12·P = 5·P, which equals d·P, while
                    // any small-order component of P is removed by the multiplication by h.
                    // modInverse throws ArithmeticException if h and n share a factor.
                    BigInteger scale = cofactor.modInverse(domain.getOrder());
                    d = scale.multiply(d);
                    d = d.mod(domain.getOrder());
                    point = ECAlgorithms.referenceMultiply(point, cofactor);
                }

                // normalize puts the product in affine form, which getAffineXCoord below requires.
                // A product at infinity, for example from a peer point of small order, is rejected
                // next.
                ECPoint shared = point.multiply(d).normalize();
                if (shared.isInfinity()) {
                    char[] chars = new char[48];
                    chars[40] = (char) (0x3eef ^ 0x3e89);
                    chars[47] = (char) (chars[40] ^ 0x2e);
                    chars[8] = (char) (chars[40] ^ 0x46);
                    chars[7] = (char) (chars[47] ^ 0x31);
                    chars[39] = (char) (chars[40] ^ 0x46);
                    chars[45] = (char) (chars[47] ^ 0xb);
                    chars[31] = (char) (chars[8] ^ 0x4e);
                    chars[3] = (char) (chars[8] ^ 0x49);
                    chars[35] = (char) (chars[45] ^ 0x22);
                    chars[15] = (char) (chars[31] ^ 0x4e);
                    chars[2] = (char) (chars[47] ^ 0x2e);
                    chars[38] = (char) (chars[35] ^ 4);
                    chars[21] = (char) (chars[45] ^ 0x2a);
                    chars[9] = (char) (chars[8] ^ 0x49);
                    chars[18] = (char) (chars[40] ^ 0x10);
                    chars[19] = (char) (chars[47] ^ 0x29);
                    chars[43] = (char) (chars[9] ^ 0x49);
                    chars[25] = (char) (chars[18] ^ 0x11);
                    chars[24] = (char) (chars[2] ^ 7);
                    chars[29] = (char) (chars[31] ^ 3);
                    chars[16] = (char) (chars[43] ^ 0x41);
                    chars[0] = (char) (chars[35] ^ 0x28);
                    chars[1] = (char) (chars[35] ^ 0xf);
                    chars[42] = (char) (chars[18] ^ 4);
                    chars[4] = (char) (chars[38] ^ 0xb);
                    chars[10] = (char) (chars[24] ^ 0x12);
                    chars[33] = (char) (chars[38] ^ 0x45);
                    chars[22] = (char) (chars[43] ^ 0x44);
                    chars[27] = (char) (chars[35] ^ 4);
                    chars[32] = (char) (chars[31] ^ 0x1a);
                    chars[23] = (char) (chars[7] ^ 0x59);
                    chars[37] = (char) (chars[35] ^ 0x14);
                    chars[17] = (char) (chars[42] ^ 0x52);
                    chars[36] = (char) (chars[27] ^ 9);
                    chars[12] = (char) (chars[8] ^ 0x4e);
                    chars[44] = (char) (chars[25] ^ 0x22);
                    chars[28] = (char) (chars[22] ^ 1);
                    chars[20] = (char) (chars[4] ^ 2);
                    chars[41] = (char) (chars[20] ^ 3);
                    chars[30] = (char) (chars[40] ^ 3);
                    chars[11] = (char) (chars[44] ^ 0x65);
                    chars[26] = (char) (chars[43] ^ 0x52);
                    chars[46] = (char) (chars[22] ^ 0x20);
                    chars[6] = (char) (chars[8] ^ 0x54);
                    chars[34] = (char) (chars[20] ^ 0x1a);
                    chars[14] = (char) (chars[37] ^ 1);
                    chars[13] = (char) (chars[24] ^ 0xe);
                    chars[5] = (char) (chars[28] ^ 0xc);
                    String message = new String(chars);
                    message = message.intern();
                    throw new IllegalStateException(message);
                }
                // Only the x-coordinate is returned, as a non-negative BigInteger whose byte
                // length is at most getFieldSize().
                ECFieldElement x = shared.getAffineXCoord();
                return x.toBigInteger();
            }
        } else {
            // Reached when the peer key belongs to a different domain than our private key.
            char[] chars = new char[43];
            chars[15] = (char) (0x785d ^ 0x787d);
            chars[6] = (char) (chars[15] ^ 0x55);
            chars[0] = (char) (chars[15] ^ 0x65);
            chars[17] = (char) (chars[0] ^ 0x24);
            chars[33] = (char) (chars[15] ^ 0x50);
            chars[32] = (char) (chars[15] ^ 0);
            chars[35] = (char) (chars[0] ^ 0x37);
            chars[25] = (char) (chars[35] ^ 0x52);
            chars[34] = (char) (chars[17] ^ 0);
            chars[26] = (char) (chars[25] ^ 0x44);
            chars[11] = (char) (chars[35] ^ 0x52);
            chars[3] = (char) (chars[26] ^ 0x2c);
            chars[1] = (char) (chars[33] ^ 0x33);
            chars[18] = (char) (chars[34] ^ 0x12);
            chars[40] = (char) (chars[35] ^ 0x17);
            chars[16] = (char) (chars[3] ^ 0x20);
            chars[41] = (char) (chars[6] ^ 7);
            chars[13] = (char) (chars[11] ^ 0x45);
            chars[12] = (char) (chars[34] ^ 0xa);
            chars[5] = (char) (chars[11] ^ 0x50);
            chars[9] = (char) (chars[35] ^ 0x1b);
            chars[23] = (char) (chars[17] ^ 0xf);
            chars[27] = (char) (chars[13] ^ 0xa);
            chars[31] = (char) (chars[41] ^ 0x1c);
            chars[28] = (char) (chars[34] ^ 0xc);
            chars[30] = (char) (chars[26] ^ 0xd);
            chars[39] = (char) (chars[16] ^ 0x1c);
            chars[2] = (char) (chars[39] ^ 0x30);
            chars[22] = (char) (chars[6] ^ 0x1a);
            chars[7] = (char) (chars[16] ^ 0xa);
            chars[19] = (char) (chars[28] ^ 0x4d);
            chars[38] = (char) (chars[17] ^ 4);
            chars[4] = (char) (chars[28] ^ 0x4d);
            chars[42] = (char) (chars[17] ^ 0x12);
            chars[29] = (char) (chars[42] ^ 0x12);
            chars[20] = (char) (chars[35] ^ 5);
            chars[14] = (char) (chars[27] ^ 0x16);
            chars[36] = (char) (chars[42] ^ 0x12);
            chars[8] = (char) (chars[31] ^ 2);
            chars[10] = (char) (chars[12] ^ 8);
            chars[24] = (char) (chars[14] ^ 0x1e);
            chars[21] = (char) (chars[33] ^ 2);
            chars[37] = (char) (chars[14] ^ 0x14);
            String message = new String(chars);
            message = message.intern();
            throw new IllegalStateException(message);
        }
    }
}
