/*
 * Defines an elliptic curve whose field elements are FieldElement2 values, with ORDER passed to
 * the superclass and used for getOrder and getFieldSize. The constructor runs three blocks that
 * rebuild coefficientA, coefficientB and ordinate from encoded text, then fixes the cofactor at 1
 * and the coordinate system at 2. Points are ECPointImpl instances made by the raw factory
 * methods, and one shared infinity point is kept per curve. createPrecomputedPoints flattens point
 * coordinates into one limb array for CurvePointTable. Random field elements come from fresh limb
 * buffers filled by RandomFields.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * ECCurve over FieldElement2 values whose order is FieldElement2.MODULUS. Its two coefficients and
 * the ordinate are rebuilt from encoded text each time it is constructed.
 */
public class BinaryFieldCurve3 extends ModularGroup {
    /**
     * supportsCoordinateDimension accepts only this value.
     */
    private static final int COORD_DIMENSION = 2;
    /**
     * Passed to the superclass constructor and returned by getOrder; its bit length is reported as
     * the field size.
     */
    public static final BigInteger ORDER = FieldElement2.MODULUS;
    /**
     * Holds exactly one entry, the FieldElement2 built from the value one.
     */
    static final ECFieldElement[] CONSTANTS = {
        new FieldElement2(BigIntegerConstants.ONE)
    };
    /**
     * Created with null coordinates; getInfinity returns this same instance on every call.
     */
    protected ECPointImpl infinity = new ECPointImpl(this, null, null);

    /**
     * Each of the three blocks fills a char array in a fixed order, where every entry after the
     * first is an XOR of an entry already set. Reordering the assignments would read unset zero
     * chars and change the text. The text is decoded with BaseCodec.decodeAll, and the bytes are
     * read as a BigInteger.
     */
    public BinaryFieldCurve3() {
        super(ORDER);
        {
            // This block's result becomes coefficientA, wrapped as a FieldElement2 through
            // fromBigInteger.
            char[] chars = new char[40];
            chars[39] = (char) (0xffffc2ee ^ 0xffffc2ad);
            chars[15] = (char) (chars[39] ^ 5);
            chars[4] = (char) (chars[39] ^ 5);
            chars[32] = (char) (chars[15] ^ 0x71);
            chars[7] = (char) (chars[32] ^ 0x71);
            chars[17] = (char) (chars[7] ^ 0);
            chars[24] = (char) (chars[32] ^ 0x71);
            chars[3] = (char) (chars[7] ^ 0);
            chars[31] = (char) (chars[24] ^ 0);
            chars[28] = (char) (chars[17] ^ 0);
            chars[35] = (char) (chars[31] ^ 0);
            chars[12] = (char) (chars[3] ^ 0);
            chars[27] = (char) (chars[4] ^ 0);
            chars[29] = (char) (chars[4] ^ 0);
            chars[8] = (char) (chars[35] ^ 0);
            chars[0] = (char) (chars[12] ^ 0);
            chars[38] = (char) (chars[24] ^ 0);
            chars[34] = (char) (chars[39] ^ 5);
            chars[21] = (char) (chars[17] ^ 0);
            chars[25] = (char) (chars[27] ^ 0);
            chars[14] = (char) (chars[12] ^ 0);
            chars[37] = (char) (chars[38] ^ 0);
            chars[6] = (char) (chars[0] ^ 0);
            chars[19] = (char) (chars[28] ^ 0);
            chars[9] = (char) (chars[12] ^ 0);
            chars[11] = (char) (chars[31] ^ 0);
            chars[26] = (char) (chars[24] ^ 0);
            chars[18] = (char) (chars[39] ^ 5);
            chars[36] = (char) (chars[14] ^ 0);
            chars[30] = (char) (chars[18] ^ 0);
            chars[20] = (char) (chars[36] ^ 0);
            chars[13] = (char) (chars[17] ^ 0);
            chars[33] = (char) (chars[36] ^ 0);
            chars[5] = (char) (chars[21] ^ 0);
            chars[10] = (char) (chars[17] ^ 0);
            chars[22] = (char) (chars[17] ^ 0);
            chars[1] = (char) (chars[30] ^ 0);
            chars[2] = (char) (chars[31] ^ 0);
            chars[16] = (char) (chars[6] ^ 0);
            chars[23] = (char) (chars[0] ^ 0);

            // just before string creation
            byte[] bytes = BaseCodec.decodeAll(new String(chars).intern());
            // Signum 1 reads the bytes as a non-negative magnitude, so a leading byte with its top
            // bit set does not make the value negative.
            coefficientA = fromBigInteger(new BigInteger(1, bytes));
        }

        {
            // Second block; its value becomes coefficientB in the same way as the first block's
            // value becomes coefficientA.
            char[] chars = new char[40];
            chars[20] = (char) (0x3e53 ^ 0x3e15);
            chars[35] = (char) (chars[20] ^ 0x73);
            chars[7] = (char) (chars[20] ^ 5);
            chars[37] = (char) (chars[20] ^ 7);
            chars[30] = (char) (chars[35] ^ 0x74);
            chars[10] = (char) (chars[37] ^ 3);
            chars[31] = (char) (chars[35] ^ 0x71);
            chars[28] = (char) (chars[7] ^ 7);
            chars[34] = (char) (chars[10] ^ 0x74);
            chars[22] = (char) (chars[30] ^ 0x78);
            chars[29] = (char) (chars[30] ^ 0x75);
            chars[39] = (char) (chars[20] ^ 0x73);
            chars[21] = (char) (chars[35] ^ 0xd);
            chars[11] = (char) (chars[29] ^ 0x70);
            chars[23] = (char) (chars[34] ^ 0x70);
            chars[6] = (char) (chars[21] ^ 0x7e);
            chars[0] = (char) (chars[22] ^ 8);
            chars[19] = (char) (chars[23] ^ 5);
            chars[17] = (char) (chars[31] ^ 0x71);
            chars[2] = (char) (chars[10] ^ 0x7b);
            chars[24] = (char) (chars[29] ^ 0xc);
            chars[3] = (char) (chars[22] ^ 0xe);
            chars[4] = (char) (chars[35] ^ 0x77);
            chars[9] = (char) (chars[19] ^ 0x77);
            chars[5] = (char) (chars[9] ^ 0x71);
            chars[25] = (char) (chars[4] ^ 0x73);
            chars[38] = (char) (chars[11] ^ 0x70);
            chars[27] = (char) (chars[6] ^ 0x72);
            chars[15] = (char) (chars[37] ^ 3);
            chars[26] = (char) (chars[31] ^ 0);
            chars[36] = (char) (chars[26] ^ 2);
            chars[32] = (char) (chars[17] ^ 0x76);
            chars[14] = (char) (chars[36] ^ 0x7e);
            chars[13] = (char) (chars[27] ^ 0x75);
            chars[8] = (char) (chars[7] ^ 0x76);
            chars[16] = (char) (chars[4] ^ 0x74);
            chars[18] = (char) (chars[11] ^ 5);
            chars[1] = (char) (chars[28] ^ 7);
            chars[12] = (char) (chars[17] ^ 2);
            chars[33] = (char) (chars[14] ^ 0xd);

            // just before string creation
            byte[] bytes = BaseCodec.decodeAll(new String(chars).intern());
            coefficientB = fromBigInteger(new BigInteger(1, bytes));
        }

        {
            // Third block, 42 chars long; unlike the two coefficients, its value is stored in
            // ordinate as a plain BigInteger rather than as a field element.
            char[] chars = new char[42];
            chars[3] = (char) (0x7021 ^ 0x7011);
            chars[35] = (char) (chars[3] ^ 0x71);
            chars[4] = (char) (chars[3] ^ 0);
            chars[2] = (char) (chars[3] ^ 0);
            chars[15] = (char) (chars[3] ^ 0);
            chars[23] = (char) (chars[35] ^ 0x75);
            chars[24] = (char) (chars[15] ^ 0x73);
            chars[20] = (char) (chars[4] ^ 0);
            chars[13] = (char) (chars[2] ^ 0);
            chars[11] = (char) (chars[13] ^ 0);
            chars[36] = (char) (chars[35] ^ 0x76);
            chars[5] = (char) (chars[2] ^ 0);
            chars[30] = (char) (chars[20] ^ 0x71);
            chars[41] = (char) (chars[36] ^ 0);
            chars[28] = (char) (chars[23] ^ 6);
            chars[16] = (char) (chars[28] ^ 2);
            chars[34] = (char) (chars[16] ^ 0x73);
            chars[6] = (char) (chars[2] ^ 0);
            chars[32] = (char) (chars[23] ^ 0x70);
            chars[12] = (char) (chars[5] ^ 0);
            chars[8] = (char) (chars[20] ^ 0);
            chars[10] = (char) (chars[3] ^ 0);
            chars[26] = (char) (chars[41] ^ 0x71);
            chars[7] = (char) (chars[2] ^ 0);
            chars[17] = (char) (chars[26] ^ 0x76);
            chars[33] = (char) (chars[23] ^ 7);
            chars[27] = (char) (chars[5] ^ 9);
            chars[9] = (char) (chars[15] ^ 0);
            chars[37] = (char) (chars[26] ^ 0x73);
            chars[25] = (char) (chars[5] ^ 8);
            chars[21] = (char) (chars[35] ^ 0x70);
            chars[14] = (char) (chars[28] ^ 2);
            chars[18] = (char) (chars[3] ^ 0);
            chars[38] = (char) (chars[28] ^ 0);
            chars[31] = (char) (chars[27] ^ 0x7c);
            chars[22] = (char) (chars[18] ^ 0x76);
            chars[19] = (char) (chars[14] ^ 0);
            chars[39] = (char) (chars[2] ^ 2);
            chars[29] = (char) (chars[7] ^ 7);
            chars[0] = (char) (chars[37] ^ 5);
            chars[1] = (char) (chars[39] ^ 3);
            chars[40] = (char) (chars[13] ^ 5);

            // just before string creation
            byte[] bytes = BaseCodec.decodeAll(new String(chars).intern());
            ordinate = new BigInteger(1, bytes);
        }
        // Set only after the three blocks have run, together with the coordinate system id.
        cofactor = BigInteger.valueOf(1);
        coordinateSystem = 2;
    }

    /**
     * Packs 10 ints per point: the 5 limbs of x, then the 5 limbs of y. For example, len 3 gives
     * 30 ints, and point i starts at 10*i with its y limbs at 10*i+5. Every point in points[off ..
     * off+len-1] must carry FieldElement2 coordinates, or the casts throw ClassCastException.
     */
    @Override
    public PointBatch createPrecomputedPoints(ECPoint[] points, int off, int len) {
        int[] limbs = new int[len * 5 * 2];
        int limbOff = 0;
        for (int i = 0; i < len; i++) {
            ECPoint p = points[off + i];
            LimbBuffer.copy(((FieldElement2) p.getXCoord()).limbs, 0, limbs, limbOff);
            limbOff += 5;
            LimbBuffer.copy(((FieldElement2) p.getYCoord()).limbs, 0, limbs, limbOff);
            limbOff += 5;
        }
        return new CurvePointTable(this, len, limbs);
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger x) {
        // Wraps the value directly in a FieldElement2; this method itself does no range check.
        return new FieldElement2(x);
    }

    @Override
    public ECFieldElement randomFieldElement(SecureRandom r) {
        // A fresh limb buffer is allocated on every call, so the returned elements never share
        // limbs.
        int[] limbs = LimbBuffer.newLimbs();
        RandomFields.fillRandomVar(r, limbs);
        return new FieldElement2(limbs);
    }

    @Override
    protected ECPoint createRawPoint(ECFieldElement x, ECFieldElement y) {
        return new ECPointImpl(this, x, y);
    }

    @Override
    protected ECPoint createRawPointWithZs(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new ECPointImpl(this, x, y, zs);
    }

    @Override
    public ECFieldElement randomFieldElementVar(SecureRandom r) {
        // Same construction as randomFieldElement, but the buffer is filled through
        // RandomFields.fillRandom instead of fillRandomVar.
        int[] limbs = LimbBuffer.newLimbs();
        RandomFields.fillRandom(r, limbs);
        return new FieldElement2(limbs);
    }

    public BigInteger getOrder() {
        return ORDER;
    }

    @Override
    public boolean supportsCoordinateDimension(int coord) {
        return coord == COORD_DIMENSION;
    }

    @Override
    public int getFieldSize() {
        // The field size is derived from ORDER rather than stored, so it is ORDER.bitLength().
        return ORDER.bitLength();
    }

    @Override
    public ECPoint getInfinity() {
        return infinity;
    }

    @Override
    protected ECCurve cloneCurve() {
        // Builds a new instance, so the constructor's three decoding blocks run again for every
        // clone.
        return new BinaryFieldCurve3();
    }
}
