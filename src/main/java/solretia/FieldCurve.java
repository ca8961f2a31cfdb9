/*
 * Builds one fixed curve on top of EllipticCurve2. The constructor passes four integer constants
 * to super and creates the point at infinity. It then decodes curveA, curveB and order from text
 * through BaseCodec.decodeAll, and sets cofactor 2 and coordinate system 6. Points are made as
 * CurvePoint6 through createPoint and createPointWithZs, and field elements as FieldElementImpl
 * through fromBigInteger, which the constructor also uses for curveA and curveB. packPoints lays
 * the raw coordinates of a run of points into one long array for a BatchPoints, and cloneCurve
 * reruns the whole constructor.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import java.math.BigInteger;

/**
 * ECCurve whose parameters all come from constants. getM, getM2, getCurveParamA, getDimension and
 * getFieldSize return the same numbers passed to super, so they must change together with them.
 */
public class FieldCurve extends EllipticCurve2 {

    public FieldCurve() {
        super(
                131, 2, 3, 8
        );

        // getInfinity returns this same instance every time, so all callers of one curve share one
        // infinity object.
        this.infinity = new CurvePoint6(this, null, null);

        char[] betamText = new char[34];
        betamText[26] = (char) (0xffffa6d2 ^ 0xffffa6e3);
        betamText[31] = (char) (betamText[26] ^ 2);
        betamText[18] = (char) (betamText[31] ^ 7);
        betamText[0] = (char) (betamText[18] ^ 4);
        betamText[3] = (char) (betamText[0] ^ 5);
        betamText[2] = (char) (betamText[0] ^ 0x75);
        betamText[24] = (char) (betamText[18] ^ 0x77);
        betamText[29] = (char) (betamText[31] ^ 6);
        betamText[13] = (char) (betamText[3] ^ 0x74);
        betamText[12] = (char) (betamText[31] ^ 0x70);
        betamText[25] = (char) (betamText[12] ^ 0x71);
        betamText[10] = (char) (betamText[29] ^ 0x71);
        betamText[20] = (char) (betamText[12] ^ 0x76);
        betamText[33] = (char) (betamText[25] ^ 0);
        betamText[4] = (char) (betamText[33] ^ 0x73);
        betamText[23] = (char) (betamText[18] ^ 3);
        betamText[7] = (char) (betamText[24] ^ 0x7a);
        betamText[6] = (char) (betamText[20] ^ 0xd);
        betamText[8] = (char) (betamText[33] ^ 3);
        betamText[14] = (char) (betamText[29] ^ 0x73);
        betamText[19] = (char) (betamText[2] ^ 0x74);
        betamText[11] = (char) (betamText[33] ^ 5);
        betamText[9] = (char) (betamText[13] ^ 0x78);
        betamText[15] = (char) (betamText[0] ^ 0x73);
        betamText[32] = (char) (betamText[14] ^ 4);
        betamText[27] = (char) (betamText[0] ^ 7);
        betamText[17] = (char) (betamText[7] ^ 0x7f);
        betamText[30] = (char) (betamText[31] ^ 4);
        betamText[21] = (char) (betamText[20] ^ 0x73);
        betamText[22] = (char) (betamText[26] ^ 1);
        betamText[5] = (char) (betamText[32] ^ 0x7a);
        betamText[28] = (char) (betamText[31] ^ 5);
        betamText[1] = (char) (betamText[28] ^ 5);
        betamText[16] = (char) (betamText[21] ^ 4);
        // BigInteger(1, bytes) reads the decoded bytes as an unsigned big-endian magnitude, so the
        // value is non-negative even when the first byte is 0x80 or more; fromBigInteger then
        // wraps it as a FieldElementImpl.
        byte[] betam = BaseCodec.decodeAll(new String(betamText).intern());
        this.curveA = fromBigInteger(new BigInteger(
                1, betam
        ));

        char[] betbText = new char[34];
        betbText[26] = (char) (0x3f97 ^ 0x3fa7);
        betbText[14] = (char) (betbText[26] ^ 5);
        betbText[24] = (char) (betbText[26] ^ 8);
        betbText[12] = (char) (betbText[14] ^ 0);
        betbText[23] = (char) (betbText[24] ^ 0xb);
        betbText[19] = (char) (betbText[24] ^ 0xb);
        betbText[32] = (char) (betbText[23] ^ 0xa);
        betbText[20] = (char) (betbText[14] ^ 1);
        betbText[13] = (char) (betbText[14] ^ 3);
        betbText[5] = (char) (betbText[24] ^ 0xe);
        betbText[18] = (char) (betbText[14] ^ 2);
        betbText[8] = (char) (betbText[20] ^ 0);
        betbText[3] = (char) (betbText[8] ^ 0xc);
        betbText[15] = (char) (betbText[12] ^ 2);
        betbText[30] = (char) (betbText[24] ^ 0xa);
        betbText[22] = (char) (betbText[14] ^ 0x70);
        betbText[6] = (char) (betbText[32] ^ 0xf);
        betbText[21] = (char) (betbText[12] ^ 0x76);
        betbText[33] = (char) (betbText[18] ^ 5);
        betbText[28] = (char) (betbText[19] ^ 0xb);
        betbText[29] = (char) (betbText[32] ^ 0x7f);
        betbText[4] = (char) (betbText[20] ^ 6);
        betbText[16] = (char) (betbText[18] ^ 0x76);
        betbText[31] = (char) (betbText[6] ^ 7);
        betbText[11] = (char) (betbText[18] ^ 2);
        betbText[1] = (char) (betbText[28] ^ 0xc);
        betbText[2] = (char) (betbText[33] ^ 0x70);
        betbText[9] = (char) (betbText[24] ^ 0xe);
        betbText[10] = (char) (betbText[22] ^ 6);
        betbText[17] = (char) (betbText[23] ^ 0x70);
        betbText[25] = (char) (betbText[22] ^ 3);
        betbText[0] = (char) (betbText[11] ^ 5);
        betbText[27] = (char) (betbText[21] ^ 0x72);
        betbText[7] = (char) (betbText[12] ^ 0x74);
        // Turned into a field element the same way as curveA: unsigned magnitude first, then
        // fromBigInteger.
        byte[] betb = BaseCodec.decodeAll(new String(betbText).intern());
        this.curveB = fromBigInteger(new BigInteger(
                1, betb
        ));

        char[] ecoaText = new char[34];
        ecoaText[4] = (char) (0x78e0 ^ 0x78d0);
        ecoaText[9] = (char) (ecoaText[4] ^ 0);
        ecoaText[23] = (char) (ecoaText[9] ^ 2);
        ecoaText[20] = (char) (ecoaText[23] ^ 7);
        ecoaText[33] = (char) (ecoaText[23] ^ 0x74);
        ecoaText[27] = (char) (ecoaText[23] ^ 6);
        ecoaText[12] = (char) (ecoaText[9] ^ 0);
        ecoaText[24] = (char) (ecoaText[33] ^ 0x75);
        ecoaText[17] = (char) (ecoaText[9] ^ 1);
        ecoaText[19] = (char) (ecoaText[24] ^ 0xa);
        ecoaText[15] = (char) (ecoaText[33] ^ 0x76);
        ecoaText[1] = (char) (ecoaText[20] ^ 1);
        ecoaText[25] = (char) (ecoaText[12] ^ 3);
        ecoaText[2] = (char) (ecoaText[20] ^ 5);
        ecoaText[26] = (char) (ecoaText[4] ^ 0);
        ecoaText[5] = (char) (ecoaText[2] ^ 0);
        ecoaText[28] = (char) (ecoaText[4] ^ 9);
        ecoaText[3] = (char) (ecoaText[9] ^ 0);
        ecoaText[8] = (char) (ecoaText[24] ^ 3);
        ecoaText[32] = (char) (ecoaText[3] ^ 8);
        ecoaText[29] = (char) (ecoaText[26] ^ 0x72);
        ecoaText[16] = (char) (ecoaText[27] ^ 4);
        ecoaText[30] = (char) (ecoaText[1] ^ 0x75);
        ecoaText[21] = (char) (ecoaText[26] ^ 4);
        ecoaText[31] = (char) (ecoaText[17] ^ 8);
        ecoaText[13] = (char) (ecoaText[33] ^ 0x76);
        ecoaText[11] = (char) (ecoaText[29] ^ 0x72);
        ecoaText[6] = (char) (ecoaText[31] ^ 9);
        ecoaText[0] = (char) (ecoaText[6] ^ 0);
        ecoaText[18] = (char) (ecoaText[8] ^ 6);
        ecoaText[22] = (char) (ecoaText[6] ^ 0x71);
        ecoaText[10] = (char) (ecoaText[33] ^ 0x76);
        ecoaText[7] = (char) (ecoaText[4] ^ 0);
        ecoaText[14] = (char) (ecoaText[29] ^ 0x72);
        byte[] ecoa = BaseCodec.decodeAll(new String(ecoaText).intern());
        // Unlike curveA and curveB, the order stays a plain BigInteger and is not passed through
        // fromBigInteger.
        this.order = new BigInteger(
                1, ecoa
        );

        this.cofactor = BigInteger.valueOf(2L);

        // Must equal the one value supportsCoordinate accepts; changing only one of the two leaves
        // the curve set to a coordinate system it reports as unsupported.
        this.coordinateSystem = DEFAULT_COORDINATES;
    }

    private static final int DEFAULT_COORDINATES = 6;

    /**
     * Static one-element array with the FieldElementImpl of BigIntegerConstants.ONE, shared by
     * every instance of the class.
     */
    static final ECFieldElement[] DEFAULT_ELEMENT = {
            new FieldElementImpl(BigIntegerConstants.ONE),
    };

    /**
     * Assigned only in the constructor and returned unchanged by getInfinity.
     */
    protected CurvePoint6 infinity;

    public int getFieldSize() {
        return 131;
    }

    @Override
    public ECPointValue getInfinity() {
        return this.infinity;
    }

    @Override
    public PointBatch packPoints(final ECPointValue[] points, int off, final int len) {

        // 每个点的 x、y 坐标各占 3 个 long
        final long[] table = new long[len * 3 * 2];
        // Reads points[off] through points[off + len - 1], so the caller must keep that range
        // inside the array, and every raw coordinate must be a FieldElementImpl or the cast throws
        // ClassCastException. j advances by 3 after each coordinate, x before y. Example: len = 2
        // gives a 12-long table, with point 0 in slots 0 to 5 and point 1 in slots 6 to 11 (x at
        // 6, y at 9).
        for (int i = 0, j = 0; i < len; ++i) {
            final ECPointValue p = points[off + i];
            bmq.a(((FieldElementImpl) p.getRawX()).limbs, 0, table, j);
            j += 3;
            bmq.a(((FieldElementImpl) p.getRawY()).limbs, 0, table, j);
            j += 3;
        }

        // The same table array built above is handed to BatchPoints together with len.
        return new BatchPoints(this, len, table);
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger x) {
        // Every BigInteger this curve turns into a field element goes through here, including
        // curveA and curveB in the constructor.
        return new FieldElementImpl(x);
    }

    @Override
    protected ECPointValue createPoint(ECFieldElement x, ECFieldElement y) {
        return new CurvePoint6(this, x, y);
    }


    @Override
    protected ECPointValue createPointWithZs(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        // zs is passed straight to CurvePoint6 without any length check in this method.
        return new CurvePoint6(this, x, y, zs);
    }


    public int getM2() {
        return 131;
    }
    @Override
    public int getM() {
        return 131;
    }

    public boolean isSupersingular() {
        return false;
    }

    public int getCurveParamA() {
        return 2;
    }

    public int getDimension() {
        return 3;
    }


    @Override
    public boolean hasFastDoubling() {
        return false;
    }

    @Override
    protected ECCurve cloneCurve() {
        // Runs the constructor again, so the copy decodes every constant anew and gets its own
        // infinity point instead of sharing this one.
        return new FieldCurve();
    }

    @Override
    public boolean supportsCoordinate(int coord) {
        // Only DEFAULT_COORDINATES (6) gives true; every other value falls through to false.
        switch (coord) {
            case DEFAULT_COORDINATES: {
                return true;
            }
        }

        return false;
    }

}
