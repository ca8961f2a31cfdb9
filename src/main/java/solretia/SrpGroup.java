/*
 * Elliptic curve whose points are SrpGroupPoint objects and whose field elements are IntField
 * values, plugged into the curve framework through the point-creation and fromBigInteger
 * overrides. The static block derives two constants once per class load, and the constructor
 * derives a third for every instance. Each one comes from a 64-char array filled by an XOR chain,
 * decoded by BaseCodec.decodeAll and read as a non-negative BigInteger. Only coordinate system 4
 * is accepted, cloneCurve builds a fresh instance, and packPoints flattens points into an int
 * table wrapped by PrecomputedTable2.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * ECCurve over IntField elements whose group order is IntField.PRIME. Both coefficients come from
 * byte strings decoded in the static block, and the subgroup order comes from one decoded in the
 * constructor.
 */
public class SrpGroup extends ModularGroup {
    private static final int DEFAULT_SIZE = 4;
    /**
     * Passed to the parent constructor and returned by getOrder; getFieldSize reports its bit
     * length.
     */
    public static final BigInteger ORDER = IntField.PRIME;
    /**
     * Decoded in the static block; the constructor uses it as coefficient a, and it is also the
     * second entry of PRECOMPUTED.
     */
    private static final BigInteger FIELD_PRIME;
    /**
     * Decoded in the static block; the constructor uses it as coefficient b.
     */
    private static final BigInteger CURVE_PRIME;
    /**
     * Field elements with one at index 0 and the coefficient-a value at index 1.
     */
    static final ECFieldElement[] PRECOMPUTED;

    static {
        // Every slot is set either from the seed pair or from a slot filled earlier, so these
        // assignments must keep their order; moving one above its source makes it read a
        // still-zero char and changes the decoded number.
        char[] primeChars = new char[64];
        // Seed slot: every other slot in this array derives from it, directly or through a chain
        // of earlier slots.
        primeChars[14] = (char) (0x1bad ^ 0x1bec);
        primeChars[27] = (char) (primeChars[14] ^ 0);
        primeChars[13] = (char) (primeChars[14] ^ 0);
        primeChars[42] = (char) (primeChars[13] ^ 0);
        primeChars[19] = (char) (primeChars[13] ^ 0);
        primeChars[9] = (char) (primeChars[42] ^ 0);
        primeChars[38] = (char) (primeChars[19] ^ 0);
        primeChars[12] = (char) (primeChars[14] ^ 0);
        primeChars[31] = (char) (primeChars[13] ^ 0);
        primeChars[3] = (char) (primeChars[12] ^ 0);
        // A slot XORed with a non-zero constant differs from its source, while one XORed with 0 is
        // a plain copy.
        primeChars[56] = (char) (primeChars[13] ^ 0x75);
        primeChars[46] = (char) (primeChars[31] ^ 0);
        primeChars[6] = (char) (primeChars[27] ^ 0);
        primeChars[51] = (char) (primeChars[46] ^ 0);
        primeChars[36] = (char) (primeChars[13] ^ 0);
        primeChars[58] = (char) (primeChars[13] ^ 0x70);
        primeChars[57] = (char) (primeChars[14] ^ 0x78);
        primeChars[39] = (char) (primeChars[3] ^ 0);
        primeChars[2] = (char) (primeChars[14] ^ 0);
        primeChars[61] = (char) (primeChars[51] ^ 0x70);
        primeChars[52] = (char) (primeChars[12] ^ 0);
        primeChars[32] = (char) (primeChars[42] ^ 0);
        primeChars[8] = (char) (primeChars[36] ^ 0);
        primeChars[18] = (char) (primeChars[14] ^ 0);
        primeChars[53] = (char) (primeChars[46] ^ 0);
        primeChars[7] = (char) (primeChars[2] ^ 0);
        primeChars[23] = (char) (primeChars[38] ^ 0);
        primeChars[59] = (char) (primeChars[38] ^ 0x75);
        primeChars[40] = (char) (primeChars[6] ^ 0);
        primeChars[29] = (char) (primeChars[38] ^ 0);
        primeChars[55] = (char) (primeChars[3] ^ 0x79);
        primeChars[54] = (char) (primeChars[14] ^ 0x78);
        primeChars[44] = (char) (primeChars[31] ^ 0);
        primeChars[4] = (char) (primeChars[18] ^ 0);
        primeChars[30] = (char) (primeChars[8] ^ 0);
        primeChars[28] = (char) (primeChars[29] ^ 0);
        primeChars[63] = (char) (primeChars[4] ^ 0x75);
        primeChars[34] = (char) (primeChars[63] ^ 0x75);
        primeChars[43] = (char) (primeChars[40] ^ 0);
        primeChars[10] = (char) (primeChars[52] ^ 0);
        primeChars[48] = (char) (primeChars[13] ^ 0);
        primeChars[62] = (char) (primeChars[53] ^ 0x75);
        primeChars[26] = (char) (primeChars[53] ^ 0);
        primeChars[50] = (char) (primeChars[3] ^ 0);
        primeChars[37] = (char) (primeChars[36] ^ 0);
        primeChars[11] = (char) (primeChars[59] ^ 0x75);
        primeChars[22] = (char) (primeChars[12] ^ 0);
        primeChars[49] = (char) (primeChars[55] ^ 0x79);
        primeChars[35] = (char) (primeChars[6] ^ 0);
        primeChars[33] = (char) (primeChars[57] ^ 0x78);
        primeChars[20] = (char) (primeChars[30] ^ 0);
        primeChars[16] = (char) (primeChars[2] ^ 0);
        primeChars[60] = (char) (primeChars[14] ^ 0);
        primeChars[47] = (char) (primeChars[56] ^ 0x75);
        primeChars[24] = (char) (primeChars[44] ^ 0);
        primeChars[45] = (char) (primeChars[40] ^ 0);
        primeChars[1] = (char) (primeChars[10] ^ 0);
        primeChars[25] = (char) (primeChars[39] ^ 0);
        primeChars[15] = (char) (primeChars[61] ^ 0x70);
        primeChars[0] = (char) (primeChars[9] ^ 0x73);
        primeChars[41] = (char) (primeChars[40] ^ 0);
        primeChars[21] = (char) (primeChars[60] ^ 0);
        primeChars[5] = (char) (primeChars[35] ^ 0);
        primeChars[17] = (char) (primeChars[22] ^ 0);
        // All 64 slots are set above, so no zero char reaches the decoder; intern places the
        // string in the JVM string pool.
        byte[] primeBytes = BaseCodec.decodeAll(new String(primeChars).intern());
        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a leading byte with its
        // top bit set still gives a positive value.
        FIELD_PRIME = new BigInteger(1, primeBytes);

        // Built the same way with its own seed and chain; every slot must be set before the string
        // is made, and the assignment order again matters.
        char[] curveChars = new char[64];
        // Seed slot for this array; the later slots chain from it.
        curveChars[48] = (char) (0x2cef ^ 0x2cdd);
        curveChars[50] = (char) (curveChars[48] ^ 2);
        curveChars[20] = (char) (curveChars[50] ^ 4);
        curveChars[49] = (char) (curveChars[20] ^ 2);
        curveChars[37] = (char) (curveChars[49] ^ 0x74);
        curveChars[6] = (char) (curveChars[50] ^ 0x74);
        curveChars[12] = (char) (curveChars[49] ^ 4);
        curveChars[56] = (char) (curveChars[20] ^ 3);
        curveChars[41] = (char) (curveChars[56] ^ 0x72);
        curveChars[13] = (char) (curveChars[50] ^ 5);
        curveChars[61] = (char) (curveChars[48] ^ 0xa);
        curveChars[26] = (char) (curveChars[61] ^ 1);
        curveChars[5] = (char) (curveChars[56] ^ 0x72);
        curveChars[14] = (char) (curveChars[56] ^ 0x72);
        curveChars[58] = (char) (curveChars[6] ^ 0x75);
        curveChars[2] = (char) (curveChars[5] ^ 0x71);
        curveChars[27] = (char) (curveChars[56] ^ 0);
        curveChars[53] = (char) (curveChars[37] ^ 7);
        curveChars[15] = (char) (curveChars[2] ^ 0x70);
        curveChars[43] = (char) (curveChars[58] ^ 1);
        curveChars[0] = (char) (curveChars[53] ^ 0x72);
        curveChars[39] = (char) (curveChars[49] ^ 4);
        curveChars[35] = (char) (curveChars[13] ^ 0xc);
        curveChars[62] = (char) (curveChars[41] ^ 0x73);
        curveChars[30] = (char) (curveChars[12] ^ 0);
        curveChars[9] = (char) (curveChars[56] ^ 0);
        curveChars[17] = (char) (curveChars[58] ^ 8);
        curveChars[21] = (char) (curveChars[61] ^ 0xa);
        curveChars[23] = (char) (curveChars[30] ^ 0x77);
        curveChars[60] = (char) (curveChars[56] ^ 0x74);
        curveChars[32] = (char) (curveChars[21] ^ 0x77);
        curveChars[33] = (char) (curveChars[35] ^ 0x7d);
        curveChars[55] = (char) (curveChars[5] ^ 6);
        curveChars[19] = (char) (curveChars[33] ^ 6);
        curveChars[22] = (char) (curveChars[26] ^ 0xc);
        curveChars[45] = (char) (curveChars[37] ^ 0x75);
        curveChars[8] = (char) (curveChars[9] ^ 0xe);
        curveChars[31] = (char) (curveChars[19] ^ 0x77);
        curveChars[54] = (char) (curveChars[61] ^ 1);
        curveChars[59] = (char) (curveChars[37] ^ 0x72);
        curveChars[1] = (char) (curveChars[33] ^ 6);
        curveChars[4] = (char) (curveChars[12] ^ 7);
        curveChars[38] = (char) (curveChars[35] ^ 0xd);
        curveChars[52] = (char) (curveChars[13] ^ 0);
        curveChars[28] = (char) (curveChars[39] ^ 0x70);
        curveChars[34] = (char) (curveChars[62] ^ 6);
        curveChars[36] = (char) (curveChars[41] ^ 0x72);
        curveChars[3] = (char) (curveChars[17] ^ 0xb);
        curveChars[40] = (char) (curveChars[6] ^ 0x71);
        curveChars[44] = (char) (curveChars[61] ^ 1);
        curveChars[46] = (char) (curveChars[27] ^ 0x75);
        curveChars[51] = (char) (curveChars[53] ^ 7);
        curveChars[57] = (char) (curveChars[50] ^ 7);
        curveChars[29] = (char) (curveChars[31] ^ 1);
        curveChars[16] = (char) (curveChars[33] ^ 0x74);
        curveChars[18] = (char) (curveChars[61] ^ 0xf);
        curveChars[25] = (char) (curveChars[56] ^ 7);
        curveChars[10] = (char) (curveChars[15] ^ 6);
        curveChars[11] = (char) (curveChars[26] ^ 0xd);
        curveChars[42] = (char) (curveChars[33] ^ 0);
        curveChars[24] = (char) (curveChars[58] ^ 0x75);
        curveChars[63] = (char) (curveChars[25] ^ 4);
        curveChars[7] = (char) (curveChars[27] ^ 7);
        curveChars[47] = (char) (curveChars[44] ^ 0xd);
        byte[] curveBytes = BaseCodec.decodeAll(new String(curveChars).intern());
        // Read unsigned as before; this becomes coefficient b.
        CURVE_PRIME = new BigInteger(1, curveBytes);

        // Built after both constants, since index 1 needs the value decoded first.
        PRECOMPUTED = new ECFieldElement[]{
            new IntField(BigIntegerConstants.ONE),
            new IntField(FIELD_PRIME)
        };
    }

    /**
     * Created right after the parent constructor returns and before the constructor body below
     * runs; getInfinity hands out this one instance with null coordinates rather than a new point
     * each call.
     */
    protected SrpGroupPoint infinityPoint = new SrpGroupPoint(this, null, null);

    /**
     * Sets the coefficients from the class constants, then decodes the subgroup order per
     * instance, so every construction, including each cloneCurve call, repeats that decode.
     */
    public SrpGroup() {
        super(ORDER);

        // fromBigInteger wraps each value as an IntField element.
        this.coefficientA = fromBigInteger(FIELD_PRIME);
        this.coefficientB = fromBigInteger(CURVE_PRIME);

        // Third constant, built with the same XOR-chain scheme but inside the constructor;
        // assignment order matters here too.
        char[] orderChars = new char[64];
        // The high 16 bits of the two operands cancel in the XOR, and the char cast keeps only the
        // low 16.
        orderChars[31] = (char) (0xffff829c ^ 0xffff82ac);
        orderChars[44] = (char) (orderChars[31] ^ 9);
        orderChars[54] = (char) (orderChars[31] ^ 1);
        orderChars[52] = (char) (orderChars[54] ^ 7);
        orderChars[11] = (char) (orderChars[54] ^ 1);
        orderChars[47] = (char) (orderChars[11] ^ 6);
        orderChars[59] = (char) (orderChars[44] ^ 0xc);
        orderChars[60] = (char) (orderChars[59] ^ 0x71);
        orderChars[46] = (char) (orderChars[44] ^ 0x7d);
        orderChars[28] = (char) (orderChars[54] ^ 1);
        orderChars[23] = (char) (orderChars[44] ^ 9);
        orderChars[38] = (char) (orderChars[31] ^ 0x74);
        orderChars[6] = (char) (orderChars[46] ^ 0x74);
        orderChars[29] = (char) (orderChars[28] ^ 0);
        orderChars[55] = (char) (orderChars[60] ^ 5);
        orderChars[63] = (char) (orderChars[28] ^ 0x74);
        orderChars[34] = (char) (orderChars[54] ^ 0x75);
        orderChars[20] = (char) (orderChars[52] ^ 6);
        orderChars[17] = (char) (orderChars[46] ^ 0x74);
        orderChars[8] = (char) (orderChars[28] ^ 0);
        orderChars[4] = (char) (orderChars[17] ^ 0);
        orderChars[14] = (char) (orderChars[29] ^ 0);
        orderChars[25] = (char) (orderChars[34] ^ 0x74);
        orderChars[22] = (char) (orderChars[60] ^ 0x74);
        orderChars[56] = (char) (orderChars[34] ^ 0x71);
        orderChars[57] = (char) (orderChars[20] ^ 0x73);
        orderChars[0] = (char) (orderChars[56] ^ 4);
        orderChars[42] = (char) (orderChars[6] ^ 0x76);
        orderChars[43] = (char) (orderChars[14] ^ 7);
        orderChars[53] = (char) (orderChars[0] ^ 2);
        orderChars[19] = (char) (orderChars[53] ^ 3);
        orderChars[45] = (char) (orderChars[42] ^ 5);
        orderChars[15] = (char) (orderChars[53] ^ 3);
        orderChars[26] = (char) (orderChars[44] ^ 9);
        orderChars[35] = (char) (orderChars[53] ^ 0x76);
        orderChars[37] = (char) (orderChars[55] ^ 0x78);
        orderChars[3] = (char) (orderChars[6] ^ 0);
        orderChars[51] = (char) (orderChars[54] ^ 3);
        orderChars[18] = (char) (orderChars[3] ^ 0);
        orderChars[9] = (char) (orderChars[18] ^ 0);
        orderChars[48] = (char) (orderChars[23] ^ 5);
        orderChars[2] = (char) (orderChars[42] ^ 0x76);
        orderChars[7] = (char) (orderChars[25] ^ 0);
        orderChars[61] = (char) (orderChars[56] ^ 6);
        orderChars[58] = (char) (orderChars[8] ^ 0x76);
        orderChars[24] = (char) (orderChars[15] ^ 0);
        orderChars[49] = (char) (orderChars[18] ^ 8);
        orderChars[1] = (char) (orderChars[0] ^ 1);
        orderChars[39] = (char) (orderChars[6] ^ 0x75);
        orderChars[10] = (char) (orderChars[24] ^ 0);
        orderChars[30] = (char) (orderChars[45] ^ 0x73);
        orderChars[62] = (char) (orderChars[60] ^ 1);
        orderChars[13] = (char) (orderChars[46] ^ 0x74);
        orderChars[21] = (char) (orderChars[4] ^ 0);
        orderChars[40] = (char) (orderChars[24] ^ 0x71);
        orderChars[5] = (char) (orderChars[1] ^ 0);
        orderChars[12] = (char) (orderChars[55] ^ 0x71);
        orderChars[50] = (char) (orderChars[51] ^ 3);
        orderChars[33] = (char) (orderChars[56] ^ 1);
        orderChars[27] = (char) (orderChars[39] ^ 0x75);
        orderChars[16] = (char) (orderChars[18] ^ 0);
        orderChars[41] = (char) (orderChars[19] ^ 2);
        orderChars[32] = (char) (orderChars[26] ^ 1);
        orderChars[36] = (char) (orderChars[38] ^ 2);
        byte[] bytes = BaseCodec.decodeAll(new String(orderChars).intern());

        // Read as an unsigned magnitude, as with the class constants.
        this.subgroupOrder = new BigInteger(1, bytes);
        // The cofactor is the fixed value 8, not derived from the decoded order.
        this.cofactor = BigInteger.valueOf(8L);
        // Must match supportsCoordinateSystem, which accepts only 4; in BouncyCastle's numbering 4
        // is the modified Jacobian system.
        this.coordinateSystem = 4;
    }

    @Override
    protected ECPoint createPoint(ECFieldElement x, ECFieldElement y) {
        return new SrpGroupPoint(this, x, y);
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger value) {
        return new IntField(value);
    }

    @Override
    public ECPoint getInfinity() {
        return infinityPoint;
    }

    @Override
    protected ECPoint createPointWithZs(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new SrpGroupPoint(this, x, y, zs);
    }

    public BigInteger getOrder() {
        return ORDER;
    }

    @Override
    protected ECCurve cloneCurve() {
        return new SrpGroup();
    }

    @Override
    public boolean supportsCoordinateSystem(int coord) {
        return coord == 4;
    }

    @Override
    public int getFieldSize() {
        return ORDER.bitLength();
    }

    @Override
    public PointBatch packPoints(ECPoint[] points, int off, int len) {
        // Eight 32-bit words per field element, so each coordinate spans 256 bits in the table.
        int FE_INTS = 8;
        int[] table = new int[len * 2 * FE_INTS];
        for (int i = 0, pos = 0; i < len; ++i) {
            ECPoint p = points[off + i];
            FieldElementFactory.copy(((IntField)p.getXCoord()).words, 0, table, pos);
            pos += FE_INTS;
            FieldElementFactory.copy(((IntField)p.getYCoord()).words, 0, table, pos);
            pos += FE_INTS;
        }
        return new PrecomputedTable2(this, len, table);
    }

    @Override
    public ECFieldElement randomElement(SecureRandom r) {
        int[] x = FieldElementFactory.create();
        FieldRandom.random(r, x);

        return new IntField(x);
    }

    @Override
    public ECFieldElement randomElementSecure(SecureRandom r) {
        int[] x = FieldElementFactory.create();
        FieldRandom.randomSecure(r, x);

        return new IntField(x);
    }

}
