/*
 * Point arithmetic for an elliptic curve over a binary field, built on Bouncy Castle's
 * ECPoint.AbstractF2m with raw coordinates x, y and one z. The stored y is not the affine y:
 * getYCoord recovers that as (y + x)·x, divided by z unless z is one. add, twicePlus, twice and
 * negate compute on raw coordinates and return new points. twicePlus can fall back to
 * twice().add(), and add to twice() or to swapped operands. Results found to have x zero are built
 * as (0, sqrt(b)).
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class BinaryFieldPoint extends ECPoint.AbstractF2m {

    public BinaryFieldPoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public BinaryFieldPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint add(ECPoint other) {
        // The point at infinity is the identity, so either operand at infinity returns the other
        // unchanged.
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }

        ECCurve curve = getCurve();

        ECFieldElement x1 = x;
        ECFieldElement x2 = other.getRawXCoord();
        if (x1.isZero()) {
            if (x2.isZero()) {
                // x2 is also zero, the result is the point at infinity
                return curve.getInfinity();
            }

            // With this x zero and other's nonzero, the operands swap so the x2.isZero() branch
            // below treats the zero-x point as other.
            return other.add(this);
        }

        ECFieldElement y1 = y;
        ECFieldElement z1 = zs[0];
        ECFieldElement y2 = other.getRawYCoord();
        ECFieldElement z2 = other.getZCoord(0);

        ECFieldElement U1, S1;
        ECFieldElement U2, S2;
        // Multiplying each side by the other point's z puts both on a common z; the isOne checks
        // skip a multiply, e.g. z1 = 1 leaves U2 = x2 and S2 = y2.
        boolean z1IsOne = z1.isOne();
        if (z1IsOne) {
            U2 = x2;
            S2 = y2;
        } else {
            U2 = x2.multiply(z1);
            S2 = y2.multiply(z1);
        }
        boolean z2IsOne = z2.isOne();
        if (z2IsOne) {
            U1 = x1;
            S1 = y1;
        } else {
            U1 = x1.multiply(z2);
            S1 = y1.multiply(z2);
        }
        ECFieldElement A = S1.add(S2);
        ECFieldElement B = U1.add(U2);
        // Addition is subtraction in a binary field, so B zero means equal x: with A also zero the
        // points are the same and get doubled, otherwise their sum is infinity.
        if (B.isZero()) {
            if (A.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        ECFieldElement X3;
        ECFieldElement Y3;
        ECFieldElement Z3;
        // Reached only when this x is nonzero and other's x is zero; the result here is given z
        // one.
        if (x2.isZero()) {
            // work from the normalized form of this point
            ECPoint normalized = normalize();

            ECFieldElement normX = normalized.getXCoord();
            ECFieldElement normL = normalized.getYCoord();
            ECFieldElement t = normL.add(y2).divide(normX);
            X3 = t.square().add(t).add(normX).addOne();
            if (X3.isZero()) {
                // A zero x result is returned as the point (0, sqrt(b)), the same form twice and
                // twicePlus use.
                return new BinaryFieldPoint(curve, X3, curve.getB().sqrt());
            }
            Y3 = t.multiply(normX.add(X3)).add(X3).add(normL).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(BigIntegerConstants.ONE);
        } else {
            ECFieldElement Bsq = B.square();
            ECFieldElement AU1 = A.multiply(U1);
            ECFieldElement AU2 = A.multiply(U2);

            X3 = AU1.multiply(AU2);
            if (X3.isZero()) {
                return new BinaryFieldPoint(curve, X3, curve.getB().sqrt());
            }

            ECFieldElement ABsq = A.multiply(Bsq);
            // ABsq carries z2 only for an unnormalized other; the same product feeds Y3 and, times
            // z1 when z1 is not one, becomes Z3.
            if (!z2IsOne) {
                ABsq = ABsq.multiply(z2);
            }
            Y3 = AU2.add(Bsq).squarePlusProduct(ABsq, y1.add(z1));
            Z3 = !z1IsOne ? ABsq.multiply(z1) : ABsq;
        }
        return new BinaryFieldPoint(curve, X3, Y3, new ECFieldElement[]{Z3});
    }

    // computes 2 * this + other
    @Override
    public ECPoint twicePlus(ECPoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }

        ECCurve curve = getCurve();

        ECFieldElement x1, y1, z1;
        x1 = x;
        if (x1.isZero()) {
            // twice() of a zero-x point is infinity, so 2·this + other reduces to other.
            return other;
        }
        ECFieldElement x2 = other.getRawXCoord();
        ECFieldElement z2 = other.getZCoord(0);
        if (x2.isZero() || !z2.isOne()) {
            // The fused formula below needs other normalized with nonzero x; anything else doubles
            // and adds in two steps.
            return twice().add(other);
        }
        y1 = y;
        z1 = zs[0];
        ECFieldElement y2 = other.getRawYCoord();

        // z2 is one
        ECFieldElement T1 = x1.square();
        ECFieldElement S1 = y1.square();
        ECFieldElement T2 = z1.square();
        ECFieldElement W1 = y1.multiply(z1);
        ECFieldElement Z2 = T2.add(S1).add(W1);
        ECFieldElement S2 = y2.multiply(T2).add(S1).multiplyPlusProduct(Z2, T1, T2);
        ECFieldElement R1 = x2.multiply(T2);
        ECFieldElement U2 = R1.add(Z2).square();
        if (U2.isZero()) {
            if (S2.isZero()) {
                // U2 zero with S2 zero hands the result to other.twice(); U2 zero alone gives
                // infinity.
                return other.twice();
            }
            return curve.getInfinity();
        }
        if (S2.isZero()) {
            return new BinaryFieldPoint(curve, S2, curve.getB().sqrt());
        }

        ECFieldElement S2Square = S2.square();
        ECFieldElement X3 = S2Square.multiply(R1);
        ECFieldElement Z3 = S2.multiply(U2).multiply(T2);
        ECFieldElement Y3 = S2.add(U2).square().multiplyPlusProduct(Z2, y2.addOne(), Z3);
        return new BinaryFieldPoint(curve, X3, Y3, new ECFieldElement[]{Z3});
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement X = x, Y = y;

        if (isInfinity() || X.isZero()) {
            return Y;
        }

        // (Y + X) * X, divided by Z unless Z is one
        ECFieldElement Z = zs[0];
        boolean normalizedZ = Z.isOne();
        if (!normalizedZ) {
            return Y.add(X).multiply(X).divide(Z);
        }
        return Y.add(X).multiply(X);
    }

    @Override
    public ECPoint negate() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement X = x;
        if (X.isZero()) {
            // The zero-x point is its own negative; otherwise x and z stay and z is added to the
            // stored y.
            return this;
        }
        ECFieldElement Y = y;
        ECFieldElement Z = zs[0];
        return new BinaryFieldPoint(curve, X, Y.add(Z), new ECFieldElement[]{Z});
    }

    @Override
    protected ECPoint detach() {
        return new BinaryFieldPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    protected boolean getCompressionYTilde() {
        ECFieldElement X = getRawXCoord();
        if (X.isZero()) {
            return false;
        }
        ECFieldElement Y = getRawYCoord();
        // True only when bit zero of raw y differs from bit zero of raw x; zero x gives false.
        if (Y.testBitZero() == X.testBitZero()) {
            return false;
        }

        return true;
    }

    @Override
    public ECPoint twice() {
        if (isInfinity()) {
            return this;
        }

        ECCurve curve = getCurve();

        ECFieldElement x1 = x;
        if (x1.isZero()) {
            return curve.getInfinity();
        }

        ECFieldElement y1 = y;
        ECFieldElement z1 = zs[0];

        boolean z1IsOne = z1.isOne();
        ECFieldElement L1Z1 = z1IsOne ? y1 : y1.multiply(z1);
        ECFieldElement Z1Sq = z1IsOne ? z1 : z1.square();
        ECFieldElement T = y1.square().add(L1Z1).add(Z1Sq);
        if (T.isZero()) {
            // x3 is T squared, so T zero means the double has x zero and is built as (0, sqrt(b)).
            return new BinaryFieldPoint(curve, T, curve.getB().sqrt());
        }
        ECFieldElement x3 = T.square();
        ECFieldElement z3 = z1IsOne ? T : T.multiply(Z1Sq);
        ECFieldElement L1plusX1Sq = y1.add(x1).square();

        ECFieldElement L3 = L1plusX1Sq.add(T).add(Z1Sq).multiply(L1plusX1Sq).add(x3);
        ECFieldElement y3 = L3;
        return new BinaryFieldPoint(curve, x3, y3, new ECFieldElement[]{z3});
    }
}
