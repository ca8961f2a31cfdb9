/*
 * Implements addition, doubling, tripling and negation for a prime-field curve point held in
 * Jacobian coordinates (X, Y, Z), on top of Bouncy Castle's ECPoint.AbstractFp. Coordinates are
 * CurveFieldElement values whose int word arrays are changed in place by the CurveField and
 * FieldWords helpers. Scratch buffers are reused, so the order of steps matters. add and twice do
 * the arithmetic, while twicePlus and threeTimes reduce to them after the infinity and zero-y
 * cases. Each result is a new point with one unnormalized Z.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class CurvePoint5 extends ECPoint.AbstractFp {
    public CurvePoint5(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public CurvePoint5(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint add(ECPoint b) {

        if (isInfinity()) {
            return b;
        }

        if (b.isInfinity()) {
            return this;
        }

        // Reference identity only: an equal but distinct point falls through and is caught by the
        // zero test on H and R below.
        if (this == b) {
            return twice();
        }

        ECCurve curve = getCurve();

        CurveFieldElement X1 = (CurveFieldElement) x;
        CurveFieldElement Y1 = (CurveFieldElement) y;

        CurveFieldElement X2 = (CurveFieldElement) b.getRawXCoord();
        CurveFieldElement Y2 = (CurveFieldElement) b.getRawYCoord();

        CurveFieldElement Z1 = (CurveFieldElement) zs[0];
        CurveFieldElement Z2 = (CurveFieldElement) b.getZCoord(0);

        int[] tt1 = FieldWords.createExt();
        int[] t2 = FieldWords.create();
        int[] t3 = FieldWords.create();
        int[] t4 = FieldWords.create();

        boolean Z1IsOne = Z1.isOne();
        int[] U2, S2;
        // When Z1 is one, U2 = X2*Z1^2 and S2 = Y2*Z1^3 reduce to X2 and Y2, so the
        // multiplications are skipped.
        if (Z1IsOne) {
            U2 = X2.words;
            S2 = Y2.words;
        } else {
            // t3 goes Z1^2, Z1^3, then Y2*Z1^3, while t2 receives X2*Z1^2.
            CurveField.squareViaTemp(Z1.words, t3);
            CurveField.multiplyReduce(t3, X2.words, t2);
            CurveField.multiplyReduce(t3, Z1.words, t3);
            CurveField.multiplyReduce(t3, Y2.words, t3);
            U2 = t2;
            S2 = t3;
        }

        boolean Z2IsOne = Z2.isOne();
        int[] U1, S1;
        if (Z2IsOne) {
            U1 = X1.words;
            S1 = Y1.words;
        } else {
            // Mirror of the block above: U1 = X1*Z2^2 goes into the wide buffer tt1 and S1 =
            // Y1*Z2^3 into t4.
            CurveField.squareViaTemp(Z2.words, t4);
            CurveField.multiplyReduce(t4, X1.words, tt1);
            CurveField.multiplyReduce(t4, Z2.words, t4);
            CurveField.multiplyReduce(t4, Y1.words, t4);
            U1 = tt1;
            S1 = t4;
        }

        int[] H = FieldWords.create();
        // H must be computed before R, because R reuses t2, which may still hold U2.
        CurveField.subtract(U1, U2, H);

        int[] R = t2;
        CurveField.subtract(S1, S2, R);

        // Equal x with equal y (R zero) is the same point, so it doubles; equal x with different y
        // means the points are negatives, so the sum is infinity.
        if (FieldWords.isZero(H)) {
            if (FieldWords.isZero(R)) {
                return twice();
            }

            return curve.getInfinity();
        }

        // t3 becomes H^2 and t6 becomes H^3, then t3 is overwritten with V = U1*H^2.
        CurveField.squareViaTemp(H, t3);

        int[] t6 = FieldWords.create();
        CurveField.multiplyReduce(t3, H, t6);

        CurveField.multiplyReduce(t3, U1, t3);

        // t6 is negated to -H^3 and multiplied by S1 into tt1; S1, held in t4, is read here before
        // t4 becomes X3's storage.
        CurveField.subtractFromModulus(t6, t6);
        FieldWords.mul(S1, t6, tt1);

        // t6 becomes 2V - H^3, so the next lines give X3 = R^2 + H^3 - 2V.
        CurveField.reduce32(FieldWords.addBothTo(t3, t3, t6), t6);

        CurveFieldElement X3 = new CurveFieldElement(t4);
        CurveField.squareViaTemp(R, X3.words);
        CurveField.subtract(X3.words, t6, X3.words);

        CurveFieldElement Y3 = new CurveFieldElement(t6);
        // Y3 = R*(V - X3) - S1*H^3 is summed in the wide buffer tt1 and reduced once.
        CurveField.subtract(t3, X3.words, Y3.words);
        CurveField.multiplyAddToExt(Y3.words, R, tt1);
        CurveField.reduce(tt1, Y3.words);

        // Z3 = H*Z1*Z2, with each factor skipped when that Z is one.
        CurveFieldElement Z3 = new CurveFieldElement(H);

        if (!Z1IsOne) {
            CurveField.multiplyReduce(Z3.words, Z1.words, Z3.words);
        }

        if (!Z2IsOne) {
            CurveField.multiplyReduce(Z3.words, Z2.words, Z3.words);
        }

        ECFieldElement[] zs = new ECFieldElement[]{Z3};
        return new CurvePoint5(curve, X3, Y3, zs);
    }

    @Override
    public ECPoint twicePlus(ECPoint b) {
        if (this == b) {
            return threeTimes();
        }

        if (isInfinity()) {
            return b;
        }

        if (b.isInfinity()) {
            return twice();
        }

        // With y zero, twice() is infinity, so 2P + b is just b.
        if (y.isZero()) {
            return b;
        }

        return twice().add(b);
    }

    @Override
    public ECPoint threeTimes() {
        // With y zero, the doubled point is infinity, so 3P equals P.
        if (isInfinity() || y.isZero()) {
            return this;
        }

        return twice().add(this);
    }

    @Override
    public ECPoint negate() {
        if (isInfinity()) {
            return this;
        }

        // Only y is negated; x and the Z array are shared with this point.
        return new CurvePoint5(curve, x, y.negate(), zs);
    }

    /**
     * Returns a copy of this point that is not attached to any curve.
     *
     * @return a new ECPoint
     */
    @Override
    protected ECPoint detach() {
        return new CurvePoint5(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint twice() {
        if (isInfinity()) {
            return this;
        }

        ECCurve curve = getCurve();

        CurveFieldElement Y1 = (CurveFieldElement) y;
        if (Y1.isZero()) {
            return curve.getInfinity();
        }

        CurveFieldElement X1 = (CurveFieldElement) x;
        CurveFieldElement Z1 = (CurveFieldElement) zs[0];

        int[] Y1Squared = FieldWords.create();
        CurveField.squareViaTemp(Y1.words, Y1Squared);
        int[] T = FieldWords.create();
        CurveField.squareViaTemp(Y1Squared, T);

        int[] M = FieldWords.create();
        // M = 3*X1^2 with no a*Z1^4 term, so these doubling formulas hold only for curve
        // coefficient a equal to zero.
        CurveField.squareViaTemp(X1.words, M);
        CurveField.reduce32(FieldWords.addBothTo(M, M, M), M);

        int[] S = Y1Squared;
        // S = 4*X1*Y1^2: the product is shifted up 2 bits across 7 words and the returned carry is
        // passed to reduce32.
        CurveField.multiplyReduce(Y1Squared, X1.words, S);
        CurveField.reduce32(WordShifts.shiftUpBits(7, S, 2, 0), S);

        int[] t1 = FieldWords.create();
        // t1 = 8*Y1^4, from a 3-bit shift of T = Y1^4.
        CurveField.reduce32(WordShifts.shiftUpBitsTo(7, T, 3, 0, t1), t1);

        // X3 = M^2 - 2S, written into T's buffer now that t1 holds its scaled copy.
        CurveFieldElement X3 = new CurveFieldElement(T);
        CurveField.squareViaTemp(M, X3.words);
        CurveField.subtract(X3.words, S, X3.words);
        CurveField.subtract(X3.words, S, X3.words);

        // Y3 = M*(S - X3) - 8*Y1^4, written over S's buffer.
        CurveFieldElement Y3 = new CurveFieldElement(S);
        CurveField.subtract(S, X3.words, Y3.words);
        CurveField.multiplyReduce(Y3.words, M, Y3.words);
        CurveField.subtract(Y3.words, t1, Y3.words);

        CurveFieldElement Z3 = new CurveFieldElement(M);
        // Z3 = 2*Y1*Z1, written into M's buffer after M's last use.
        CurveField.twice(Y1.words, Z3.words);
        if (!Z1.isOne()) {
            CurveField.multiplyReduce(Z3.words, Z1.words, Z3.words);
        }

        return new CurvePoint5(curve, X3, Y3, new ECFieldElement[]{Z3});
    }
}
