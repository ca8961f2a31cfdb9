/*
 * Implements elliptic curve point arithmetic in projective coordinates with a single Z value,
 * where the formulas below treat affine x as X/Z² and y as Y/Z³. add and twice read the raw X, Y
 * and zs[0] of their inputs, compute in int[] scratch buffers from FieldElementFactory using
 * GF2mArith, and wrap the finished buffers in new FieldElement objects to build a fresh point.
 * twicePlus and threeTimes are built from twice followed by add. Infinity and zero-Y inputs are
 * settled before any field arithmetic runs.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class BinaryCurvePoint
    extends ECPoint.AbstractFp
{
    /**
     * @param curve base curve
     * @param x x co-ordinate
     * @param y y co-ordinate
     */
    public BinaryCurvePoint(
        ECCurve   curve,
        ECFieldElement    x,
        ECFieldElement    y)
    {
        super(curve, x, y);
    }

    /**
     * @param curve base curve
     * @param x x co-ordinate
     * @param y y co-ordinate
     * @param zs z co-ordinates
     */
    public BinaryCurvePoint(
        ECCurve    curve,
        ECFieldElement    x,
        ECFieldElement    y,
        ECFieldElement[]  zs)
    {
        super(curve, x, y, zs);
    }

    @Override
    public ECPointValue add(ECPointValue b)
    {
        if (this.isInfinity()) return b;
        if (b.isInfinity()) return this;

        // Only the identical object is sent to twice here; a distinct but equal point is caught
        // further down, when both differences are zero.
        if (this == b) return twice();

        ECCurve    curve = this.getCurve();

        FieldElement  X1 = (FieldElement)this.x, Y1 = (FieldElement)this.y;
        FieldElement  X2 = (FieldElement)b.getRawX(), Y2 = (FieldElement)b.getRawY();
        FieldElement  Z1 = (FieldElement)this.zs[0];
        FieldElement  Z2 = (FieldElement)b.getZ(0);

        int[]      t0 = FieldElementFactory.createExt();
        int[]      t1 = FieldElementFactory.createExt();

        int[]      t2 = FieldElementFactory.create();
        int[]      t3 = FieldElementFactory.create();
        int[]      t4 = FieldElementFactory.create();

        // When Z1 is one, X2 and Y2 are already on this point's denominator and are used as they
        // are; otherwise U2 = X2·Z1² and S2 = Y2·Z1³.
        boolean  z1IsOne = Z1.isOne();

        int[]    U2, S2;
        if (z1IsOne)
        {
            U2 = X2.limbs; S2 = Y2.limbs;
        }
        else
        {
            GF2mArith.square(Z1.limbs, t3, t0);
            GF2mArith.multiply(t3, X2.limbs, t2, t0);
            GF2mArith.multiply(t3, Z1.limbs, t3, t0);
            GF2mArith.multiply(t3, Y2.limbs, t3, t0);
            U2 = t2; S2 = t3;
        }

        boolean  z2IsOne = Z2.isOne();

        int[]    U1, S1;
        if (z2IsOne)
        {
            U1 = X1.limbs; S1 = Y1.limbs;
        }
        else
        {
            GF2mArith.square(Z2.limbs, t4, t0);
            GF2mArith.multiply(t4, X1.limbs, t1, t0);
            GF2mArith.multiply(t4, Z2.limbs, t4, t0);
            GF2mArith.multiply(t4, Y1.limbs, t4, t0);
            U1 = t1; S1 = t4;
        }

        // A = U1 − U2 and B = S1 − S2. A zero means equal x, so the points are either equal (B
        // also zero, so double) or negatives of each other (return infinity).
        int[]  A = FieldElementFactory.create();
        GF2mArith.subtract(U1, U2, A);
        // B reuses t2, which may hold U2; U2 is consumed by the subtraction above, so this order
        // must be kept.
        int[]  B = t2;
        GF2mArith.subtract(S1, S2, B);
        if (FieldElementFactory.isZero(A))
        {
            if (FieldElementFactory.isZero(B))
            {
                return this.twice();
            }
            return curve.getInfinity();
        }

        GF2mArith.square(A, t3, t0);
        int[]  G = FieldElementFactory.create();
        GF2mArith.multiply(t3, A, G, t0);
        GF2mArith.multiply(t3, U1, t3, t0);
        GF2mArith.negate(G, G);
        // t1 holds the unreduced wide product of S1 and G so that B times the later difference can
        // be added into it before one final reduction.
        FieldElementFactory.multiply(S1, G, t1);
        GF2mArith.reduceCarry(FieldElementFactory.addBoth(t3, t3, G), G);
        // X3 takes over t4, which may hold S1; S1 was already consumed into t1, so moving this
        // line earlier would corrupt Y3.
        FieldElement  X3 = new FieldElement(t4);
        GF2mArith.square(B, X3.limbs, t0);
        GF2mArith.subtract(X3.limbs, G, X3.limbs);
        FieldElement  Y3 = new FieldElement(G);
        GF2mArith.subtract(t3, X3.limbs, Y3.limbs);
        GF2mArith.multiplyAddToExt(Y3.limbs, B, t1);
        GF2mArith.reduce(t1, Y3.limbs);
        // Z3 = A·Z1·Z2, and each multiplication is skipped when its factor is one.
        FieldElement  Z3 = new FieldElement(A);
        if (!z1IsOne)
        {
            GF2mArith.multiply(Z3.limbs, Z1.limbs, Z3.limbs, t0);
        }
        if (!z2IsOne)
        {
            GF2mArith.multiply(Z3.limbs, Z2.limbs, Z3.limbs, t0);
        }
        ECFieldElement[]    zs = {Z3};

        return new BinaryCurvePoint(curve, X3, Y3, zs);
    }

    /**
     * Returns 2·this + b; a zero Y makes the doubling infinity, which is why b alone is returned
     * in that case.
     */
    @Override
    public ECPointValue twicePlus(ECPointValue b)
    {
        if (this == b)
            return threeTimes();
        if (this.isInfinity())
            return b;
        if (b.isInfinity())
            return twice();
        if (this.y.isZero())
            return b;

        return twice().add(b);
    }

    @Override
    public ECPointValue threeTimes()
    {
        if (this.isInfinity() || this.y.isZero())
            return this;

        return twice().add(this);
    }

    /**
     * Negation changes only Y and keeps x and the Z coordinates.
     */
    @Override
    public ECPointValue negate()
    {
        if (this.isInfinity())
            return this;

        return new BinaryCurvePoint(this.curve, this.x, this.y.negate(), this.zs);
    }

    @Override
    protected ECPointValue copyWithoutCurve() {
        // Builds a point with no curve from the coordinates returned by getXCoord and getYCoord,
        // leaving the Z array out.
        return new BinaryCurvePoint(null, getXCoord(), getYCoord());
    }

    @Override
    public ECPointValue twice()
    {
        if (this.isInfinity())
        {
            return this;
        }

        ECCurve    curve = this.getCurve();

        FieldElement  X1 = (FieldElement)this.x, Y1 = (FieldElement)this.y;
        // A zero Y gives a vertical tangent, so the double is the point at infinity.
        if (Y1.isZero())
        {
            return curve.getInfinity();
        }

        FieldElement  Z1 = (FieldElement)zs[0];

        int[]      t0 = FieldElementFactory.createExt();

        int[]      T = FieldElementFactory.create();
        // T = Y1², then Y1Squared = Y1⁴ and T4 = 3·X1², the slope term M; no term from Z1 is added
        // to it.
        GF2mArith.square(Y1.limbs, T, t0);
        int[]      Y1Squared = FieldElementFactory.create();
        GF2mArith.square(T, Y1Squared, t0);
        int[]      T4 = FieldElementFactory.create();
        GF2mArith.square(X1.limbs, T4, t0);
        GF2mArith.reduceCarry(FieldElementFactory.addBoth(T4, T4, T4), T4);

        GF2mArith.multiply(T, X1.limbs, T, t0);
        // Shifting left by 2 bits quadruples, giving S = 4·X1·Y1²; the next step shifts Y1⁴ by 3
        // bits, giving 8·Y1⁴.
        GF2mArith.reduceCarry(BigIntegerCodec.shiftLeftBits(8, T, 2, 0), T);

        int[] ZSquared = FieldElementFactory.create();
        GF2mArith.reduceCarry(BigIntegerCodec.shiftLeftBits(8, Y1Squared, 3, 0, ZSquared), ZSquared);

        // X3 = M² − 2S, computed as two subtractions of S.
        FieldElement  X3 = new FieldElement(Y1Squared);
        GF2mArith.square(T4, X3.limbs, t0);
        GF2mArith.subtract(X3.limbs, T, X3.limbs);
        GF2mArith.subtract(X3.limbs, T, X3.limbs);

        FieldElement  Y3 = new FieldElement(T);
        // Y3 = M·(S − X3) − 8·Y1⁴.
        GF2mArith.subtract(T, X3.limbs, Y3.limbs);
        GF2mArith.multiply(Y3.limbs, T4, Y3.limbs, t0);
        GF2mArith.subtract(Y3.limbs, ZSquared, Y3.limbs);

        FieldElement  Z3 = new FieldElement(T4);
        // Z3 = 2·Y1·Z1, with the multiplication skipped when Z1 is one.
        GF2mArith.twice(Y1.limbs, Z3.limbs);
        if (!Z1.isOne())
        {
            GF2mArith.multiply(Z3.limbs, Z1.limbs, Z3.limbs, t0);
        }

        return new BinaryCurvePoint(curve, X3, Y3, new ECFieldElement[]{ Z3 });
    }
}
