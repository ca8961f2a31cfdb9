/*
 * Builds an elliptic curve with coefficients a = 0 and b = 7 over the field whose modulus is
 * FieldElement.modulus, and uses its own field elements and point class for it. The constructor
 * passes the modulus up to ModularGroup and sets both coefficients. It then fills a 64-character
 * buffer, decodes it with BaseCodec into bytes and reads them as the group order, and fixes the
 * cofactor at 1 and the dimension at 2. Every point made by createPoint or createPointWithZs is a
 * BinaryCurvePoint tied to this curve. precompute packs point coordinates into one int array for
 * PrecomputedTable4.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * ECCurve with coefficients a = 0 and b = 7 over the field of FieldElement.modulus. The constructor
 * fixes the group order, a cofactor of 1 and dimension 2.
 */
public class BinaryFieldCurve extends ModularGroup {

    /**
     * The only dimension that isSupportedDimension accepts; the constructor stores the same value
     * in dimension.
     */
    private static final int binaryDimension = 2;
    static final ECFieldElement[] constants = new ECFieldElement[]{new FieldElement(BigIntegerConstants.ONE)};
    /**
     * getOrder returns this field modulus and getFieldSize uses its bit length; it is a separate
     * value from groupOrder, which the constructor decodes.
     */
    public static final BigInteger order = FieldElement.modulus;
    /**
     * A per-instance point with null coordinates, returned by getInfinity; it is built after
     * super() returns and before the rest of the constructor body runs.
     */
    protected BinaryCurvePoint infinity = new BinaryCurvePoint(this, null, null);

    public BinaryFieldCurve() {
        super(order);
        // fromBigInteger wraps the value in a FieldElement, so both coefficients share the
        // representation used by points on this curve.
        coefficientA = fromBigInteger(BigIntegerConstants.ZERO);
        coefficientB = fromBigInteger(BigInteger.valueOf(7));
        // Each entry below is XORed from an entry set earlier, so the order of the assignments
        // must stay as it is: moving one above its source would read a slot that still holds zero.
        char[] cs = new char[64];
        cs[6] = (char) (0x775 ^ 0x733);
        cs[40] = (char) (cs[6] ^ 7);
        cs[56] = (char) (cs[40] ^ 5);
        cs[3] = (char) (cs[6] ^ 0);
        cs[24] = (char) (cs[3] ^ 0);
        cs[2] = (char) (cs[3] ^ 0);
        cs[12] = (char) (cs[40] ^ 7);
        cs[8] = (char) (cs[40] ^ 7);
        cs[62] = (char) (cs[56] ^ 0x70);
        cs[42] = (char) (cs[12] ^ 0x72);
        cs[60] = (char) (cs[42] ^ 0);
        cs[46] = (char) (cs[6] ^ 0x75);
        cs[5] = (char) (cs[3] ^ 0);
        cs[54] = (char) (cs[56] ^ 0x7c);
        cs[37] = (char) (cs[8] ^ 5);
        cs[49] = (char) (cs[3] ^ 0);
        cs[7] = (char) (cs[5] ^ 0);
        cs[58] = (char) (cs[46] ^ 0);
        cs[1] = (char) (cs[60] ^ 0x72);
        cs[51] = (char) (cs[40] ^ 0x73);
        cs[25] = (char) (cs[49] ^ 0);
        cs[28] = (char) (cs[6] ^ 0);
        cs[17] = (char) (cs[8] ^ 0);
        cs[43] = (char) (cs[8] ^ 0x7e);
        cs[19] = (char) (cs[46] ^ 0x75);
        cs[20] = (char) (cs[42] ^ 0x72);
        cs[13] = (char) (cs[19] ^ 0);
        cs[22] = (char) (cs[20] ^ 0);
        cs[48] = (char) (cs[19] ^ 4);
        cs[39] = (char) (cs[58] ^ 5);
        cs[55] = (char) (cs[5] ^ 5);
        cs[63] = (char) (cs[13] ^ 0x77);
        cs[33] = (char) (cs[24] ^ 7);
        cs[45] = (char) (cs[7] ^ 0x76);
        cs[41] = (char) (cs[39] ^ 0x70);
        cs[50] = (char) (cs[54] ^ 0x7c);
        cs[36] = (char) (cs[1] ^ 2);
        cs[53] = (char) (cs[7] ^ 3);
        cs[16] = (char) (cs[12] ^ 0);
        cs[47] = (char) (cs[40] ^ 3);
        cs[30] = (char) (cs[41] ^ 0);
        cs[31] = (char) (cs[41] ^ 3);
        cs[11] = (char) (cs[25] ^ 0);
        cs[9] = (char) (cs[46] ^ 0x75);
        cs[4] = (char) (cs[8] ^ 0);
        cs[59] = (char) (cs[62] ^ 2);
        cs[32] = (char) (cs[36] ^ 6);
        cs[27] = (char) (cs[22] ^ 0);
        cs[35] = (char) (cs[58] ^ 0x76);
        cs[52] = (char) (cs[63] ^ 4);
        cs[38] = (char) (cs[31] ^ 0);
        cs[0] = (char) (cs[24] ^ 0);
        cs[26] = (char) (cs[2] ^ 0);
        cs[18] = (char) (cs[54] ^ 0x7e);
        cs[23] = (char) (cs[13] ^ 0);
        cs[21] = (char) (cs[8] ^ 0);
        cs[34] = (char) (cs[46] ^ 0x72);
        cs[57] = (char) (cs[20] ^ 0x76);
        cs[10] = (char) (cs[53] ^ 3);
        cs[61] = (char) (cs[31] ^ 0x74);
        cs[29] = (char) (cs[21] ^ 0);
        cs[14] = (char) (cs[43] ^ 0x7e);
        cs[15] = (char) (cs[54] ^ 0x7e);
        cs[44] = (char) (cs[0] ^ 7);
        // All 64 characters are assigned above; the resulting string goes to BaseCodec.decodeAll,
        // which returns the raw bytes of the group order.
        byte[] data = BaseCodec.decodeAll(new String(cs).intern());
        // A signum of 1 reads the bytes as an unsigned big-endian magnitude, so a first byte with
        // its high bit set still gives a positive order.
        groupOrder = new BigInteger(1, data);
        cofactor = BigInteger.valueOf(1);
        dimension = binaryDimension;
    }

    @Override
    public PointBatch precompute(final ECPoint[] points, final int begin, final int length) {
        // Each point takes 16 ints: 8 for x, then 8 for y. For example, length 3 needs 48 ints,
        // and point j's x starts at 16j and its y at 16j + 8.
        int[] input = new int[length * 8 * 2];
        int offset = 0;
        for (int j = 0; j < length; j++) {
            // Points are read from points[begin] through points[begin + length - 1], and their raw
            // coordinates are used as stored, with no normalization here.
            final ECPoint point = points[begin + j];
            final FieldElement xCoord = (FieldElement) point.getRawX();
            FieldElementFactory.copy(xCoord.limbs, 0, input, offset);
            offset += 8;
            final FieldElement yCoord = (FieldElement) point.getRawY();
            FieldElementFactory.copy(yCoord.limbs, 0, input, offset);
            offset += 8;
        }
        return new PrecomputedTable4(this, length, input);
    }

    @Override
    public ECFieldElement fromBigInteger(final BigInteger x) {
        return new FieldElement(x);
    }

    @Override
    public ECFieldElement randomElement(final SecureRandom r) {
        // randomElement and randomElementSafe differ only in which GF2mArith fill routine writes
        // into the fresh limb buffer.
        int[] buff = FieldElementFactory.create();
        GF2mArith.fillRandom(r, buff);
        return new FieldElement(buff);
    }

    @Override
    protected ECPoint createPoint(final ECFieldElement x, final ECFieldElement y) {
        return new BinaryCurvePoint(this, x, y);
    }

    @Override
    protected ECPoint createPointWithZs(final ECFieldElement x, final ECFieldElement y,
                                         final ECFieldElement[] zs) {
        return new BinaryCurvePoint(this, x, y, zs);
    }

    /**
     * Returns the field modulus, not the decoded groupOrder.
     */
    public BigInteger getOrder() {
        return order;
    }

    @Override
    public ECFieldElement randomElementSafe(final SecureRandom r) {
        int[] buff = FieldElementFactory.create();
        GF2mArith.fillRandomSafe(r, buff);
        return new FieldElement(buff);
    }

    @Override
    public boolean isSupportedDimension(int dimension) {
        return dimension == binaryDimension;
    }

    @Override
    public int getFieldSize() {
        return order.bitLength();
    }

    @Override
    public ECPoint getInfinity() {
        return infinity;
    }

    @Override
    protected ECCurve cloneCurve() {
        // The clone repeats the whole constructor, decoding included, rather than copying this
        // instance's fields.
        return new BinaryFieldCurve();
    }

}
