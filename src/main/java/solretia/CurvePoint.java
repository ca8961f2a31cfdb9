package solretia;

/**
 * Elliptic curve point.
 */
public class CurvePoint
        extends AbstractECPoint
{
    /**
     * @param curve  Curve the point is on
     * @param x  x co-ordinate
     * @param y  y co-ordinate
     */
    public CurvePoint(Curve curve, FieldElement7 x, FieldElement7 y)
    {
        super(curve, x, y);
    }

    /**
     * @param curve  Curve the point is on
     * @param x      x co-ordinate
     * @param y      y co-ordinate
     * @param zs     z co-ordinates
     */
    public CurvePoint(Curve curve, FieldElement7 x, FieldElement7 y, FieldElement7[] zs)
    {
        super(curve, x, y, zs);
    }

    /**
     * False for a point whose x is zero. Otherwise true when bit zero of the raw y differs from
     * bit zero of x.
     */
    @Override
    public boolean getCompressionYTilde()
    {
        FieldElement7 X = this.getRawXCoord();
        if (X.isZero())
        {
            return false;
        }

        return this.getRawYCoord().testBitZero() != X.testBitZero();
    }

    @Override
    protected ECPoint3 detach()
    {
        // The copy has no curve and carries the affine co-ordinates.
        return new CurvePoint(null, this.getAffineXCoord(), this.getAffineYCoord());
    }

    @Override
    public ECPoint3 add(ECPoint3 b)
    {
        // Infinity is the identity for addition.
        if (this.isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            return this;
        }

        Curve curve = this.getCurve();

        FieldElement7 X1 = this.x;
        FieldElement7 X2 = b.getRawXCoord();

        // When this x is zero and b's x isn't, the operands are swapped. The swapped call can't
        // come back here because its own x is nonzero.
        if (X1.isZero())
        {
            if (X2.isZero())
            {
                return curve.getInfinity();
            }

            return b.add(this);
        }

        FieldElement7 L1 = this.y, Z1 = this.zs[0];
        FieldElement7 L2 = b.getRawYCoord(), Z2 = b.getZCoord(0);

        // Each side is multiplied by the other's Z so both share a denominator. A Z of one skips
        // that multiplication.
        final boolean Z1IsOne = Z1.isOne();
        FieldElement7 U2, S2;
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
        FieldElement7 S1;
        if (!Z2IsOne)
        {
            X1 = X1.multiply(Z2);
            S1 = L1.multiply(Z2);
        }
        else
        {
            S1 = L1;
        }

        FieldElement7 B = S1.add(S2);
        FieldElement7 A = X1.add(U2);

        // A zero A means equal x co-ordinates. If B is also zero the points are equal and the
        // point is doubled. Otherwise the sum is infinity.
        if (A.isZero())
        {
            if (B.isZero())
            {
                return this.twice();
            }

            return curve.getInfinity();
        }

        FieldElement7 X3, L3, Z3;
        if (X2.isZero())
        {
            // The other point has x = 0: work from this point's normalized co-ordinates
            ECPoint3 p = this.normalize();
            FieldElement7 X1n = p.getXCoord();
            FieldElement7 Y1 = p.getYCoord();

            FieldElement7 L = Y1.add(L2).divide(X1n);
            X3 = L.square().add(L).add(X1n).add(curve.getA());
            // A zero x gives the point (0, sqrt(b)), built with Z equal to one.
            if (X3.isZero())
            {
                return new CurvePoint(curve, X3, curve.getB().sqrt());
            }

            L3 = L.multiply(X1n.add(X3)).add(X3).add(Y1).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(CurveConstants.ONE);
        }
        else
        {
            FieldElement7 AA = A.square();
            FieldElement7 AU1 = B.multiply(X1);
            FieldElement7 AU2 = B.multiply(U2);

            X3 = AU1.multiply(AU2);
            if (X3.isZero())
            {
                return new CurvePoint(curve, X3, curve.getB().sqrt());
            }

            FieldElement7 ABZ2 = B.multiply(AA);
            if (!Z2IsOne)
            {
                ABZ2 = ABZ2.multiply(Z2);
            }

            // Z3 is ABZ2, multiplied by Z1 only when Z1 isn't one.
            L3 = AU2.add(AA).squarePlusProduct(ABZ2, L1.add(Z1));

            Z3 = !Z1IsOne ? ABZ2.multiply(Z1) : ABZ2;
        }

        return new CurvePoint(curve, X3, L3, new FieldElement7[] { Z3 });
    }

    /**
     * Computes 2·this + b. The combined formula is used only when b has nonzero x and Z equal to
     * one; otherwise this is doubled and then b is added.
     */
    @Override
    public ECPoint3 twicePlus(ECPoint3 b)
    {
        if (this.isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            return twice();
        }

        Curve curve = this.getCurve();

        FieldElement7 X1 = this.x;
        if (X1.isZero())
        {
            // A point with x = 0 doubles to infinity
            return b;
        }

        FieldElement7 X2 = b.getRawXCoord(), Z2 = b.getZCoord(0);
        if (!X2.isZero() && Z2.isOne())
        {
            FieldElement7 L1 = this.y, Z1 = this.zs[0];
            FieldElement7 L2 = b.getRawYCoord();

            FieldElement7 X1Sq = X1.square();
            FieldElement7 L1Sq = L1.square();
            FieldElement7 Z1Sq = Z1.square();
            FieldElement7 L1Z1 = L1.multiply(Z1);

            FieldElement7 T = curve.getA().multiply(Z1Sq).add(L1Sq).add(L1Z1);
            FieldElement7 L2plus1 = L2.addOne();
            FieldElement7 A = curve.getA().add(L2plus1).multiply(Z1Sq).add(L1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
            FieldElement7 X2Z1Sq = X2.multiply(Z1Sq);
            FieldElement7 B = X2Z1Sq.add(T).square();

            // With B zero the result is b doubled when A is also zero, else infinity.
            if (B.isZero())
            {
                if (A.isZero())
                {
                    return b.twice();
                }

                return curve.getInfinity();
            }

            // A zero A yields the point (0, sqrt(b)).
            if (A.isZero())
            {
                return new CurvePoint(curve, A, curve.getB().sqrt());
            }

            FieldElement7 X3 = A.square().multiply(X2Z1Sq);
            FieldElement7 Z3 = A.multiply(B).multiply(Z1Sq);
            FieldElement7 L3 = A.add(B).square().multiplyPlusProduct(T, L2plus1, Z3);

            return new CurvePoint(curve, X3, L3, new FieldElement7[] { Z3 });
        }

        return twice().add(b);
    }

    @Override
    public FieldElement7 getYCoord()
    {
        // The raw y holds L rather than y. y is (L + X)·X, divided by Z unless Z is one. Infinity
        // and x = 0 return L unchanged.
        FieldElement7 X = this.x, L = this.y;

        if (!this.isInfinity() && !X.isZero())
        {
            FieldElement7 Y = L.add(X).multiply(X);

            FieldElement7 Z = this.zs[0];
            return !Z.isOne() ? Y.divide(Z) : Y;
        }

        return L;
    }

    @Override
    public ECPoint3 negate()
    {
        if (this.isInfinity())
        {
            return this;
        }

        FieldElement7 X = this.x;
        // A point with x equal to zero is its own negative. Otherwise X and Z are kept and L
        // becomes L + Z.
        if (X.isZero())
        {
            return this;
        }

        FieldElement7 L = this.y, Z = this.zs[0];
        return new CurvePoint(this.curve, X, L.add(Z), new FieldElement7[] { Z });
    }

    @Override
    public ECPoint3 twice()
    {
        if (this.isInfinity())
        {
            return this;
        }

        Curve curve = this.getCurve();

        FieldElement7 X1 = this.x;
        // A point with x equal to zero doubles to infinity.
        if (X1.isZero())
        {
            return curve.getInfinity();
        }

        FieldElement7 L1 = this.y, Z1 = this.zs[0];

        final boolean Z1IsOne = Z1.isOne();
        // Each Z1IsOne branch skips a multiplication that would only multiply by one.
        FieldElement7 L1Z1 = Z1IsOne ? L1 : L1.multiply(Z1);
        FieldElement7 Z1Sq = Z1IsOne ? Z1 : Z1.square();
        FieldElement7 A = curve.getA();
        FieldElement7 aZ1Sq = Z1IsOne ? A : A.multiply(Z1Sq);
        FieldElement7 T = L1.square().add(L1Z1).add(aZ1Sq);
        // A zero T gives the point (0, sqrt(b)).
        if (T.isZero())
        {
            return new CurvePoint(curve, T, curve.getB().sqrt());
        }

        FieldElement7 X3 = T.square();
        FieldElement7 Z3 = Z1IsOne ? T : T.multiply(Z1Sq);

        FieldElement7 X1Z1 = Z1IsOne ? X1 : X1.multiply(Z1);
        FieldElement7 L3 = X1Z1.squarePlusProduct(T, L1Z1).add(X3).add(Z3);

        return new CurvePoint(curve, X3, L3, new FieldElement7[] { Z3 });
    }
}
