/*
 * Builds an elliptic curve over the field of size ORDER with coefficients a = 0 and b = 7,
 * creating FieldElement3 elements and CurvePoint points. The constructor sets the coefficients and
 * decodes the subgroup order from an encoded string. It fixes the cofactor at 1 and the coordinate
 * system at DEGREE. createLookupTable flattens point coordinates into one int array for
 * PointBatchTable. The random-element methods fill a fresh LimbBuffer through FieldRandom.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * ECCurve with a = 0 and b = 7 over the field of size ORDER, using affine points stored as five-int
 * limbs.
 */
public class BinaryFieldCurve2 extends ModularGroup {
    /**
     * Serves both as the coordinate-system id and as the number of coordinates stored per point in
     * the lookup table, x then y.
     */
    private static final int DEGREE = 2;

    /**
     * Shared with FieldElement3, so the curve and its elements use the same field size.
     */
    public static final BigInteger ORDER = FieldElement3.ORDER;

    static final ECFieldElement DEFAULT_ELEMENTS[] = {
            new FieldElement3(BigIntegerConstants.ONE)
    };

    /**
     * Built with null coordinates; getInfinity returns this same instance for a given curve.
     */
    protected CurvePoint infinityPoint = new CurvePoint(this, null, null);

    public BinaryFieldCurve2() {
        // The field size goes to ModularGroup first, because fromBigInteger is called on the next
        // lines.
        super((ORDER));
        this.coefficientA = fromBigInteger((BigIntegerConstants.ZERO));
        this.coefficientB = fromBigInteger(BigInteger.valueOf(7));
        // Each of the 42 characters is derived by XOR from chars[37], and every index is written
        // before it is read, so these assignments depend on their order.
        char[] chars = new char[42];
        chars[37] = (char) (0xffffa654 ^ 0xffffa662);
        chars[29] = (char) (chars[37] ^ 0x70);
        chars[9] = (char) (chars[29] ^ 0x76);
        chars[35] = (char) (chars[37] ^ 0x77);
        chars[18] = (char) (chars[35] ^ 0x71);
        chars[14] = (char) (chars[9] ^ 0);
        chars[24] = (char) (chars[14] ^ 0x76);
        chars[28] = (char) (chars[18] ^ 0x74);
        chars[16] = (char) (chars[35] ^ 0x71);
        chars[39] = (char) (chars[28] ^ 0x72);
        chars[26] = (char) (chars[39] ^ 7);
        chars[34] = (char) (chars[28] ^ 7);
        chars[23] = (char) (chars[29] ^ 0x7e);
        chars[7] = (char) (chars[14] ^ 0);
        chars[31] = (char) (chars[24] ^ 4);
        chars[25] = (char) (chars[24] ^ 7);
        chars[38] = (char) (chars[16] ^ 0x72);
        chars[4] = (char) (chars[18] ^ 0);
        chars[33] = (char) (chars[35] ^ 0);
        chars[12] = (char) (chars[9] ^ 0);
        chars[5] = (char) (chars[38] ^ 0x72);
        chars[19] = (char) (chars[9] ^ 0);
        chars[41] = (char) (chars[24] ^ 0x75);
        chars[30] = (char) (chars[41] ^ 0x72);
        chars[15] = (char) (chars[5] ^ 0);
        chars[22] = (char) (chars[31] ^ 0);
        chars[3] = (char) (chars[29] ^ 0x76);
        chars[1] = (char) (chars[15] ^ 1);
        chars[2] = (char) (chars[5] ^ 0);
        chars[20] = (char) (chars[24] ^ 0x76);
        chars[11] = (char) (chars[23] ^ 8);
        chars[13] = (char) (chars[23] ^ 8);
        chars[21] = (char) (chars[18] ^ 1);
        chars[6] = (char) (chars[21] ^ 1);
        chars[27] = (char) (chars[34] ^ 0x75);
        chars[8] = (char) (chars[21] ^ 1);
        chars[0] = (char) (chars[21] ^ 1);
        chars[36] = (char) (chars[5] ^ 1);
        chars[40] = (char) (chars[9] ^ 0x72);
        chars[32] = (char) (chars[38] ^ 0x7b);
        chars[17] = (char) (chars[16] ^ 0);
        chars[10] = (char) (chars[33] ^ 0x71);
        // Signum 1 makes the decoded bytes a non-negative big-endian value whatever the top bit of
        // the first byte.
        this.subgroupOrder =
                new BigInteger(1, BaseCodec.decodeAll(new String(chars).intern()));
        // A cofactor of 1 means the subgroup order equals the number of points on the curve.
        this.cofactor = BigInteger.valueOf(1);
        this.coordinateSystem = DEGREE;
    }

    @Override
    public PointBatch createLookupTable(ECPoint[] points, int offset, int length) {
        // Each coordinate holds 5 ints, so for length 3 the table has 3 * 5 * 2 = 30 ints, and
        // point i's x starts at 10 * i and its y at 10 * i + 5. Raw coordinates are copied without
        // normalization. Every point must carry FieldElement3 coordinates, or the cast throws.
        int FE_INTS = 5;
        int[] table = new int[length * FE_INTS * DEGREE];
        int pos = 0;
        for (int i = 0; i < length; ++i) {
            ECPoint p = points[offset + i];
            LimbBuffer.copy(((FieldElement3) p.getRawXCoord()).limbs, 0, table, pos);
            pos += FE_INTS;
            LimbBuffer.copy(((FieldElement3) p.getRawYCoord()).limbs, 0, table, pos);
            pos += FE_INTS;
        }
        return new PointBatchTable(this, length, table);
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger x) {
        return new FieldElement3(x);
    }

    @Override
    public ECFieldElement randomElementFrom(SecureRandom sr) {
        // Fills a new limb buffer from sr through FieldRandom.random; randomElement below uses
        // FieldRandom.randomMult instead.
        int[] tmp = LimbBuffer.create();
        FieldRandom.random(sr, tmp);
        return new FieldElement3(tmp);
    }

    @Override
    protected ECPoint createRawPoint(ECFieldElement x, ECFieldElement y) {
        return new CurvePoint(this, x, y);
    }

    @Override
    protected ECPoint createRawPointWithZs(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new CurvePoint(this, x, y, zs);
    }

    public BigInteger getOrder() {
        return ORDER;
    }

    @Override
    public ECFieldElement randomElement(SecureRandom r) {
        int[] tmp = LimbBuffer.create();
        FieldRandom.randomMult(r, tmp);
        return new FieldElement3(tmp);
    }

    @Override
    public boolean isCharacteristicTwo(int m) {
        return (DEGREE == m);
    }

    @Override
    public int getFieldSize() {
        // Reports the bit length of ORDER.
        return ORDER.bitLength();
    }

    @Override
    public ECPoint getInfinity() {
        return infinityPoint;
    }

    @Override
    protected ECCurve cloneCurve() {
        // Creates a fresh curve, so the constructor runs again and the copy gets its own infinity
        // point.
        return new BinaryFieldCurve2();
    }

}
