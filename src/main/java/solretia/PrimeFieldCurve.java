/*
 * Elliptic curve over a fixed prime field for the BouncyCastle curve API, with CurveFieldElement
 * as the field element type and ECPoint4 as the point type. The constructor fills in coefficients
 * a and b and the group order from encoded text, then fixes the cofactor at 1 and the coordinate
 * system at one constant. Point factories, random elements and lookup tables all use the same
 * four-int limb layout that createLookupTable copies.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * ECCurve over the prime field of FIELD_ORDER with cofactor 1; the only coordinate system it accepts
 * is JACOBIAN_COORDS.
 */
public class PrimeFieldCurve
        extends ModularGroup
{
    /**
     * Coordinate-system code set as the curve default and the only value supportsCoordinateSystem
     * accepts.
     */
    private static final int JACOBIAN_COORDS = 2;

    /**
     * Taken from CurveFieldElement so the curve and its element arithmetic share one modulus;
     * getFieldOrder and getFieldSize both read it.
     */
    public static final BigInteger FIELD_ORDER = CurveFieldElement.modulus;

    /**
     * One-element array holding the field element built from BigIntegerConstants.ONE.
     */
    static final ECFieldElement[] PRECOMPUTED = new ECFieldElement[]{
            new CurveFieldElement(BigIntegerConstants.ONE)
    };

    /**
     * A point with null coordinates, built per instance because it refers to this curve;
     * getInfinity returns this same object on every call.
     */
    protected ECPoint4 infinity = new ECPoint4(this, null, null);

    public PrimeFieldCurve()
    {
        // The modulus goes to ModularGroup before any coefficient is built from it.
        super(FIELD_ORDER);

        // each curve parameter is assembled from a char array at run time, then decoded to bytes
        char[] firstChars = new char[32];
        // Every slot of the 32-char array is set either from a constant or from a slot assigned
        // above it, so moving a line ahead of its source would read a zero char.
        firstChars[15] = (char) (0xffffdc31 ^ 0xffffdc77);
        firstChars[23] = (char) (firstChars[15] ^ 0);
        firstChars[8] = (char) (firstChars[23] ^ 0);
        firstChars[7] = (char) (firstChars[15] ^ 2);
        firstChars[13] = (char) (firstChars[23] ^ 0);
        firstChars[18] = (char) (firstChars[15] ^ 0);
        firstChars[9] = (char) (firstChars[8] ^ 0);
        firstChars[24] = (char) (firstChars[8] ^ 0);
        firstChars[3] = (char) (firstChars[18] ^ 0);
        firstChars[29] = (char) (firstChars[9] ^ 0);
        firstChars[26] = (char) (firstChars[3] ^ 0);
        firstChars[12] = (char) (firstChars[24] ^ 0);
        firstChars[31] = (char) (firstChars[13] ^ 5);
        firstChars[14] = (char) (firstChars[29] ^ 0);
        firstChars[1] = (char) (firstChars[23] ^ 0);
        firstChars[28] = (char) (firstChars[14] ^ 0);
        firstChars[2] = (char) (firstChars[7] ^ 2);
        firstChars[0] = (char) (firstChars[7] ^ 2);
        firstChars[6] = (char) (firstChars[3] ^ 0);
        firstChars[4] = (char) (firstChars[7] ^ 2);
        firstChars[5] = (char) (firstChars[13] ^ 0);
        firstChars[11] = (char) (firstChars[6] ^ 0);
        firstChars[22] = (char) (firstChars[31] ^ 5);
        firstChars[27] = (char) (firstChars[18] ^ 0);
        firstChars[25] = (char) (firstChars[12] ^ 0);
        firstChars[30] = (char) (firstChars[6] ^ 0);
        firstChars[10] = (char) (firstChars[22] ^ 0);
        firstChars[16] = (char) (firstChars[3] ^ 0);
        firstChars[17] = (char) (firstChars[7] ^ 2);
        firstChars[20] = (char) (firstChars[0] ^ 0);
        firstChars[19] = (char) (firstChars[31] ^ 5);
        firstChars[21] = (char) (firstChars[19] ^ 0);
        // The string goes through BaseCodec.decodeAll, and new BigInteger(1, bytes) reads the
        // bytes as an unsigned big-endian number, so a high first bit does not make the value
        // negative.
        byte[] firstBytes = BaseCodec.decodeAll(new String(firstChars).intern());
        this.coefficientA = fromBigInteger(new BigInteger(1, firstBytes));

        char[] secondChars = new char[32];
        // Built the same way as the first array; each slot again depends only on a constant or on
        // slots already set.
        secondChars[17] = (char) (0x4aff ^ 0x4ac7);
        secondChars[24] = (char) (secondChars[17] ^ 0xa);
        secondChars[7] = (char) (secondChars[17] ^ 9);
        secondChars[1] = (char) (secondChars[17] ^ 0);
        secondChars[29] = (char) (secondChars[24] ^ 0x77);
        secondChars[0] = (char) (secondChars[1] ^ 0x7d);
        secondChars[6] = (char) (secondChars[7] ^ 0x72);
        secondChars[12] = (char) (secondChars[0] ^ 3);
        secondChars[26] = (char) (secondChars[12] ^ 3);
        secondChars[15] = (char) (secondChars[29] ^ 1);
        secondChars[20] = (char) (secondChars[29] ^ 0x7c);
        secondChars[30] = (char) (secondChars[20] ^ 0x7d);
        secondChars[27] = (char) (secondChars[30] ^ 1);
        secondChars[13] = (char) (secondChars[0] ^ 0x71);
        secondChars[3] = (char) (secondChars[30] ^ 0x71);
        secondChars[8] = (char) (secondChars[3] ^ 4);
        secondChars[22] = (char) (secondChars[20] ^ 0xa);
        secondChars[2] = (char) (secondChars[30] ^ 0x73);
        secondChars[28] = (char) (secondChars[15] ^ 0x71);
        secondChars[14] = (char) (secondChars[13] ^ 7);
        secondChars[16] = (char) (secondChars[26] ^ 1);
        secondChars[21] = (char) (secondChars[1] ^ 1);
        secondChars[18] = (char) (secondChars[1] ^ 0xa);
        secondChars[4] = (char) (secondChars[22] ^ 4);
        secondChars[9] = (char) (secondChars[29] ^ 0x75);
        secondChars[23] = (char) (secondChars[30] ^ 7);
        secondChars[19] = (char) (secondChars[28] ^ 1);
        secondChars[10] = (char) (secondChars[7] ^ 6);
        secondChars[25] = (char) (secondChars[10] ^ 0x74);
        secondChars[31] = (char) (secondChars[0] ^ 0x76);
        secondChars[5] = (char) (secondChars[23] ^ 0x7a);
        secondChars[11] = (char) (secondChars[0] ^ 0x7c);
        byte[] secondBytes = BaseCodec.decodeAll(new String(secondChars).intern());
        // Coefficient b is wrapped as a field element through fromBigInteger, like a.
        this.coefficientB = fromBigInteger(new BigInteger(1, secondBytes));

        char[] thirdChars = new char[32];
        // Same construction for the group order; it stays a plain BigInteger because it is not a
        // field element.
        thirdChars[3] = (char) (0xffffdd4b ^ 0xffffdd0d);
        thirdChars[0] = (char) (thirdChars[3] ^ 0);
        thirdChars[7] = (char) (thirdChars[3] ^ 3);
        thirdChars[17] = (char) (thirdChars[0] ^ 0x73);
        thirdChars[15] = (char) (thirdChars[3] ^ 0x76);
        thirdChars[16] = (char) (thirdChars[17] ^ 2);
        thirdChars[26] = (char) (thirdChars[16] ^ 4);
        thirdChars[4] = (char) (thirdChars[0] ^ 0);
        thirdChars[21] = (char) (thirdChars[15] ^ 0x74);
        thirdChars[1] = (char) (thirdChars[17] ^ 0x73);
        thirdChars[28] = (char) (thirdChars[0] ^ 7);
        thirdChars[13] = (char) (thirdChars[15] ^ 0);
        thirdChars[20] = (char) (thirdChars[4] ^ 0x76);
        thirdChars[29] = (char) (thirdChars[7] ^ 0x74);
        thirdChars[31] = (char) (thirdChars[26] ^ 6);
        thirdChars[30] = (char) (thirdChars[26] ^ 2);
        thirdChars[11] = (char) (thirdChars[4] ^ 0x76);
        thirdChars[18] = (char) (thirdChars[1] ^ 7);
        thirdChars[23] = (char) (thirdChars[26] ^ 0x71);
        thirdChars[2] = (char) (thirdChars[7] ^ 3);
        thirdChars[9] = (char) (thirdChars[3] ^ 0x76);
        thirdChars[25] = (char) (thirdChars[17] ^ 5);
        thirdChars[5] = (char) (thirdChars[18] ^ 7);
        thirdChars[14] = (char) (thirdChars[28] ^ 0x71);
        thirdChars[27] = (char) (thirdChars[3] ^ 0x7e);
        thirdChars[12] = (char) (thirdChars[29] ^ 1);
        thirdChars[22] = (char) (thirdChars[1] ^ 0x77);
        thirdChars[24] = (char) (thirdChars[12] ^ 9);
        thirdChars[10] = (char) (thirdChars[12] ^ 0);
        thirdChars[6] = (char) (thirdChars[15] ^ 0x76);
        thirdChars[8] = (char) (thirdChars[16] ^ 7);
        thirdChars[19] = (char) (thirdChars[21] ^ 0x77);
        byte[] thirdBytes = BaseCodec.decodeAll(new String(thirdChars).intern());
        this.order = new BigInteger(1, thirdBytes);

        // A cofactor of 1 means the order above counts every point on the curve.
        this.cofactor = BigInteger.valueOf(1);
        this.coordinateSystem = JACOBIAN_COORDS;
    }

    public BigInteger getFieldOrder()
    {
        return FIELD_ORDER;
    }

    @Override
    public int getFieldSize()
    {
        // Bit length of the modulus; a modulus just below 2^256 gives 256.
        return FIELD_ORDER.bitLength();
    }

    @Override
    public ECPoint getInfinity()
    {
        return infinity;
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger x)
    {
        // Wraps x in CurveFieldElement, the type the other methods here cast coordinates back to.
        return new CurveFieldElement(x);
    }

    @Override
    protected ECPoint createRawPoint(ECFieldElement x, ECFieldElement y)
    {
        return new ECPoint4(this, x, y);
    }

    @Override
    protected ECPoint createRawPointWithZs(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        // zs holds the extra Z coordinates that Jacobian points carry beside x and y.
        return new ECPoint4(this, x, y, zs);
    }

    @Override
    public boolean supportsCoordinateSystem(int coord)
    {
        switch (coord)
        {
        // Only the constant set in the constructor is supported; any other code returns false.
        case JACOBIAN_COORDS:
            return true;
        default:
            return false;
        }
    }

    @Override
    protected ECCurve cloneCurve()
    {
        // A new instance runs the constructor again, so it gets its own coefficients and its own
        // infinity point.
        return new PrimeFieldCurve();
    }

    @Override
    public ECFieldElement randomFieldElement(SecureRandom r)
    {
        // A fresh limb array is filled from r and wrapped without passing through BigInteger.
        int[] x = LongArrays.create();
        FieldRandom.randomFill(r, x);
        return new CurveFieldElement(x);
    }

    @Override
    public ECFieldElement randomFieldElementVar(SecureRandom r)
    {
        int[] x = LongArrays.create();
        // Same as randomFieldElement except that the limbs come from FieldRandom.randomFillVar.
        FieldRandom.randomFillVar(r, x);
        return new CurveFieldElement(x);
    }

    @Override
    public PointBatch createLookupTable(ECPoint[] points, int off, int len)
    {
        // Each point takes four ints for x and four for y, so len 3 gives 24 ints, with point j's
        // x at 8j and y at 8j+4.
        int[] table = new int[len * 4 * 2];
        int i = 0;
        for (int j = 0; j < len; ++j)
        {
            ECPoint p = points[off + j];
            // Coordinates must be CurveFieldElement values, or the cast throws; the points read
            // are points[off] through points[off+len-1].
            LongArrays.copy(((CurveFieldElement)p.getXCoord()).limbs, 0, table, i); i += 4;
            LongArrays.copy(((CurveFieldElement)p.getYCoord()).limbs, 0, table, i); i += 4;
        }
        // The table keeps the curve, the point count and the flat limb array together for later
        // lookups.
        return new FlatPointTable(this, len, table);
    }

}
