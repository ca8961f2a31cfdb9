/*
 * Point on a binary-field elliptic curve, built on Bouncy Castle's ECPoint.AbstractF2m and kept in
 * projective form: x holds X, the raw y field holds a lambda-style value L from which getYCoord
 * rebuilds y, and zs[0] holds Z, where Z equal to one means affine. add, twice, twicePlus and
 * negate work directly on these three values and return new points rather than changing this one.
 * The point with x = 0 is special throughout: it is its own negative and doubles to infinity.
 * Results that land on x = 0 are built as (0, sqrt(b)), because at x = 0 the curve y² + xy = x³ +
 * ax² + b reduces to y² = b.
 */
package solretia;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Elliptic curve point.
 */
public class CurvePoint
        extends ECPoint.AbstractF2m
{
    /**
     * @param curve  ECCurve the point is on
     * @param x  x co-ordinate
     * @param y  y co-ordinate
     */
    public CurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y)
    {
        super(curve, x, y);
    }

    /**
     * @param curve  ECCurve the point is on
     * @param x      x co-ordinate
     * @param y      y co-ordinate
     * @param zs     z co-ordinates
     */
    public CurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        super(curve, x, y, zs);
    }

    @Override
    public boolean getCompressionYTilde()
    {
        // For a normalized point, L equals x + y/x, so comparing the lowest bits of L and X yields
        // bit zero of y/x. A point with x = 0 gives false.
        ECFieldElement X = this.getRawXCoord();
        if (X.isZero())
        {
            return false;
        }

        return this.getRawYCoord().testBitZero() != X.testBitZero();
    }

    @Override
    protected ECPoint detach()
    {
        // Rebuilds the point from its affine coordinates, with no curve attached.
        return new CurvePoint(null, this.getAffineXCoord(), this.getAffineYCoord());
    }

    @Override
    public ECPoint add(ECPoint b)
    {
        if (this.isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            return this;
        }

        ECCurve curve = this.getCurve();

        ECFieldElement X1 = this.x;
        ECFieldElement X2 = b.getRawXCoord();

        // A zero x on this side is handed to b by swapping the operands, so only the X2 = 0 branch
        // below needs the special formula. Two x = 0 points are the same order-two point, and
        // their sum is infinity.
        if (X1.isZero())
        {
            if (X2.isZero())
            {
                return curve.getInfinity();
            }

            return b.add(this);
        }

        ECFieldElement L1 = this.y, Z1 = this.zs[0];
        ECFieldElement L2 = b.getRawYCoord(), Z2 = b.getZCoord(0);

        final boolean Z1IsOne = Z1.isOne();
        ECFieldElement U2, S2;
        if (!Z1IsOne)
        {
            U2 = X2.multiply(Z1);
            S2 = L2.multiply(Z1);
        }
        else
        {
            U2 = X2;
            S2 = L2;
        }

        final boolean Z2IsOne = Z2.isOne();
        ECFieldElement S1;
        if (!Z2IsOne)
        {
            X1 = X1.multiply(Z2);
            S1 = L1.multiply(Z2);
        }
        else
        {
            S1 = L1;
        }

        // Cross-multiplying by the other point's Z puts both points over a common denominator. A
        // is zero exactly when the affine x values match; B then tells whether the points are
        // equal (double them) or negatives of each other (infinity).
        ECFieldElement B = S1.add(S2);
        ECFieldElement A = X1.add(U2);

        if (A.isZero())
        {
            if (B.isZero())
            {
                return this.twice();
            }

            return curve.getInfinity();
        }

        ECFieldElement X3, L3, Z3;
        if (X2.isZero())
        {
            // The other point has x = 0: work from this point's normalized co-ordinates
            ECPoint p = this.normalize();
            ECFieldElement X1n = p.getXCoord();
            ECFieldElement Y1 = p.getYCoord();

            // For the x = 0 point, L2 holds y itself, since getYCoord returns L unchanged there.
            // That makes this the chord slope (y1 + y2) / x1, and X3 follows the affine rule
            // slope² + slope + x1 + x2 + a with x2 = 0. The result is affine, hence Z3 = 1.
            ECFieldElement L = Y1.add(L2).divide(X1n);
            X3 = L.square().add(L).add(X1n).add(curve.getA());
            if (X3.isZero())
            {
                return new CurvePoint(curve, X3, curve.getB().sqrt());
            }

            L3 = L.multiply(X1n.add(X3)).add(X3).add(Y1).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(ECConstants.ONE);
        }
        else
        {
            ECFieldElement AA = A.square();
            ECFieldElement AU1 = B.multiply(X1);
            ECFieldElement AU2 = B.multiply(U2);

            X3 = AU1.multiply(AU2);
            if (X3.isZero())
            {
                return new CurvePoint(curve, X3, curve.getB().sqrt());
            }

            // ABZ2 takes the Z2 factor, and Z3 the Z1 factor, only when that Z is not one, so
            // affine inputs skip those multiplications.
            ECFieldElement ABZ2 = B.multiply(AA);
            if (!Z2IsOne)
            {
                ABZ2 = ABZ2.multiply(Z2);
            }

            L3 = AU2.add(AA).squarePlusProduct(ABZ2, L1.add(Z1));

            Z3 = !Z1IsOne ? ABZ2.multiply(Z1) : ABZ2;
        }

        return new CurvePoint(curve, X3, L3, new ECFieldElement[] { Z3 });
    }

    @Override
    public ECPoint twicePlus(ECPoint b)
    {
        if (this.isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            return twice();
        }

        ECCurve curve = this.getCurve();

        ECFieldElement X1 = this.x;
        // A point with x = 0 has order two, so 2P is infinity and 2P + Q is just Q.
        if (X1.isZero())
        {
            // A point with x = 0 doubles to infinity
            return b;
        }

        ECFieldElement X2 = b.getRawXCoord(), Z2 = b.getZCoord(0);
        // The combined 2P + Q formula needs Q affine with a nonzero x. Any other Q falls back to
        // twice().add(b).
        if (!X2.isZero() && Z2.isOne())
        {
            ECFieldElement L1 = this.y, Z1 = this.zs[0];
            ECFieldElement L2 = b.getRawYCoord();

            ECFieldElement X1Sq = X1.square();
            ECFieldElement L1Sq = L1.square();
            ECFieldElement Z1Sq = Z1.square();
            ECFieldElement L1Z1 = L1.multiply(Z1);

            ECFieldElement T = curve.getA().multiply(Z1Sq).add(L1Sq).add(L1Z1);
            ECFieldElement L2plus1 = L2.addOne();
            ECFieldElement A = curve.getA().add(L2plus1).multiply(Z1Sq).add(L1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
            ECFieldElement X2Z1Sq = X2.multiply(Z1Sq);
            ECFieldElement B = X2Z1Sq.add(T).square();

            // B zero means 2P has the same x as Q. If A is also zero, 2P equals Q and the sum is
            // 2Q; otherwise 2P = -Q and the sum is infinity.
            if (B.isZero())
            {
                if (A.isZero())
                {
                    return b.twice();
                }

                return curve.getInfinity();
            }

            // A zero puts the sum at x = 0, the point (0, sqrt(b)).
            if (A.isZero())
            {
                return new CurvePoint(curve, A, curve.getB().sqrt());
            }

            ECFieldElement X3 = A.square().multiply(X2Z1Sq);
            ECFieldElement Z3 = A.multiply(B).multiply(Z1Sq);
            ECFieldElement L3 = A.add(B).square().multiplyPlusProduct(T, L2plus1, Z3);

            return new CurvePoint(curve, X3, L3, new ECFieldElement[] { Z3 });
        }

        return twice().add(b);
    }

    @Override
    public ECFieldElement getYCoord()
    {
        ECFieldElement X = this.x, L = this.y;

        // Infinity and the x = 0 point keep y directly in L. Otherwise y is rebuilt as (L + X)·X,
        // divided by Z unless Z is one.
        if (!this.isInfinity() && !X.isZero())
        {
            ECFieldElement Y = L.add(X).multiply(X);

            ECFieldElement Z = this.zs[0];
            return !Z.isOne() ? Y.divide(Z) : Y;
        }

        return L;
    }

    @Override
    public ECPoint negate()
    {
        if (this.isInfinity())
        {
            return this;
        }

        ECFieldElement X = this.x;
        // On a binary curve -(x, y) = (x, x + y), so the x = 0 point is its own negative. For the
        // others, adding Z to L adds one to the lambda value, which gives the negative.
        if (X.isZero())
        {
            return this;
        }

        ECFieldElement L = this.y, Z = this.zs[0];
        return new CurvePoint(this.curve, X, L.add(Z), new ECFieldElement[] { Z });
    }

    @Override
    public ECPoint twice()
    {
        if (this.isInfinity())
        {
            return this;
        }

        ECCurve curve = this.getCurve();

        ECFieldElement X1 = this.x;
        // x = 0 marks the point of order two, so doubling gives infinity.
        if (X1.isZero())
        {
            return curve.getInfinity();
        }

        ECFieldElement L1 = this.y, Z1 = this.zs[0];

        final boolean Z1IsOne = Z1.isOne();
        ECFieldElement L1Z1 = Z1IsOne ? L1 : L1.multiply(Z1);
        ECFieldElement Z1Sq = Z1IsOne ? Z1 : Z1.square();
        ECFieldElement A = curve.getA();
        ECFieldElement aZ1Sq = Z1IsOne ? A : A.multiply(Z1Sq);
        ECFieldElement T = L1.square().add(L1Z1).add(aZ1Sq);
        // T zero means the doubled point lands at x = 0, returned as (0, sqrt(b)).
        if (T.isZero())
        {
            return new CurvePoint(curve, T, curve.getB().sqrt());
        }

        ECFieldElement X3 = T.square();
        ECFieldElement Z3 = Z1IsOne ? T : T.multiply(Z1Sq);

        ECFieldElement X1Z1 = Z1IsOne ? X1 : X1.multiply(Z1);
        ECFieldElement L3 = X1Z1.squarePlusProduct(T, L1Z1).add(X3).add(Z3);

        return new CurvePoint(curve, X3, L3, new ECFieldElement[] { Z3 });
    }
}
