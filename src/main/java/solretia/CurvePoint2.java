/*
 * A point on a binary-field elliptic curve, built on BouncyCastle's ECPoint.AbstractF2m, with add,
 * twice, twicePlus and negate done in projective form. Each result is a new CurvePoint2 carrying
 * X, a stored y that getYCoord must convert back to the affine y, and a single Z in zs[0]. The
 * point with X equal to zero is special throughout: negate returns it unchanged and twice sends it
 * to infinity, so it is its own inverse.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class CurvePoint2
    extends ECPoint.AbstractF2m
{
    public CurvePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y)
    {
        super(curve, x, y);
    }

    public CurvePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        super(curve, x, y, zs);
    }

    @Override
    protected ECPoint detach()
    {
        // Makes a curve-less copy from the affine X and the converted y.
        return new CurvePoint2(null, getAffineXCoord(), getAffineYCoord());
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
        // When this point's X is zero the operands are swapped, so the other point's X-zero branch
        // below handles it. If both X are zero they are the same self-inverse point, so the sum is
        // infinity.
        if (X1.isZero())
        {
            if (X2.isZero())
            {
                return curve.getInfinity();
            }
            return b.add(this);
        }

        ECFieldElement Y1 = this.y;
        ECFieldElement Z1 = this.zs[0];
        ECFieldElement Y2 = b.getRawYCoord();
        ECFieldElement Z2 = b.getZCoord(0);

        boolean Z1IsOne = Z1.isOne();
        // Each side's coordinates are scaled by the other side's Z so both share a common
        // denominator; a Z of one skips the multiply.
        ECFieldElement X2A = X2, Y2A = Y2;
        if (!Z1IsOne)
        {
            X2A = X2A.multiply(Z1);
            Y2A = Y2A.multiply(Z1);
        }

        boolean Z2IsOne = Z2.isOne();
        ECFieldElement X1A = X1, Y1A = Y1;
        if (!Z2IsOne)
        {
            X1A = X1A.multiply(Z2);
            Y1A = Y1A.multiply(Z2);
        }

        // Adding in a binary field is the same as subtracting, so A and B are zero exactly when
        // the scaled stored y values, or the scaled X values, match.
        ECFieldElement A = Y1A.add(Y2A);
        ECFieldElement B = X1A.add(X2A);

        // Equal X together with equal stored y means the same point, so doubling is used; equal X
        // alone means the other point is the inverse, which gives infinity.
        if (B.isZero())
        {
            if (A.isZero())
            {
                return twice();
            }

            return curve.getInfinity();
        }

        ECFieldElement X3, Y3, Z3;

        if (X2.isZero())
        {
            // The other point has X == 0, so add using this point in normalized form
            ECPoint p = normalize();
            ECFieldElement D = p.getXCoord();
            ECFieldElement L = p.getYCoord();
            ECFieldElement E = L.add(Y2).divide(D);

            X3 = E.square().add(E).add(D);
            // An X3 of zero means the sum is the X-zero point, returned with curve.getB() as its
            // y. Because p was normalized, a non-zero result gets its Z from
            // BigIntegerConstants.ONE.
            if (X3.isZero())
            {
                return new CurvePoint2(curve, X3, curve.getB());
            }

            Y3 = E.multiply(D.add(X3)).add(X3).add(L).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(BigIntegerConstants.ONE);
        }
        else
        {
            // General case: C is B squared, D and E are A times each scaled X, and X3 is their
            // product; Z3 collects A·C and both input Zs, so no division is needed.
            ECFieldElement C = B.square();
            ECFieldElement D = A.multiply(X1A);
            ECFieldElement E = A.multiply(X2A);
            X3 = D.multiply(E);

            if (X3.isZero())
            {
                return new CurvePoint2(curve, X3, curve.getB());
            }

            ECFieldElement AC = A.multiply(C);
            if (!Z2IsOne)
            {
                AC = AC.multiply(Z2);
            }
            Y3 = E.add(C).squarePlusProduct(AC, Y1.add(Z1));
            Z3 = AC;
            if (!Z1IsOne)
            {
                Z3 = Z3.multiply(Z1);
            }
        }
        return new CurvePoint2(curve, X3, Y3, new ECFieldElement[] {
            Z3
        });
    }

    // Doubles this point and adds b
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
        // Doubling an X-zero point gives infinity, so the result is just b.
        if (X1.isZero())
        {
            return b;
        }

        ECFieldElement X2 = b.getRawXCoord();
        ECFieldElement Z2 = b.getZCoord(0);

        // The combined formula needs b in affine form (Z of one) and not the X-zero point;
        // otherwise it falls back to doubling and then adding.
        if (X2.isZero() || !Z2.isOne())
        {
            return twice().add(b);
        }

        ECFieldElement Y1 = this.y;
        ECFieldElement Z1 = this.zs[0];
        ECFieldElement Y2 = b.getRawYCoord();

        ECFieldElement X1Squared = X1.square(), Y1Squared = Y1.square(), Z1Squared = Z1.square();

        ECFieldElement T1 = Y1Squared.add(Y1.multiply(Z1));
        ECFieldElement T2 = Y2.addOne(), T3 = T2.multiply(Z1Squared).add(Y1Squared);
        ECFieldElement T4 = T3.multiplyPlusProduct(T1, X1Squared, Z1Squared);
        ECFieldElement X2Z1Squared = X2.multiply(Z1Squared);
        ECFieldElement T5 = X2Z1Squared.add(T1).square();

        // T5 zero means the doubled point and b share an X. With T4 also zero they coincide, so
        // b.twice() is returned; otherwise they cancel to infinity.
        if (T5.isZero())
        {
            if (T4.isZero())
            {
                return b.twice();
            }

            return curve.getInfinity();
        }

        // A T4 of zero makes X3 zero, so the result is the X-zero point with curve.getB() as its
        // y.
        if (T4.isZero())
        {
            return new CurvePoint2(curve, T4, curve.getB());
        }

        ECFieldElement X3 = T4.square().multiply(X2Z1Squared);
        ECFieldElement T6 = T4.multiply(T5).multiply(Z1Squared);
        ECFieldElement Y3 = T4.add(T5).square().multiplyPlusProduct(T1, T2, T6);

        return new CurvePoint2(curve, X3, Y3, new ECFieldElement[]
        {
            T6
        });
    }

    @Override
    public ECPoint negate()
    {
        if (this.isInfinity())
        {
            return this;
        }

        ECFieldElement X = this.x;
        if (X.isZero())
        {
            return this;
        }

        // Negation keeps X and Z and adds Z to the stored y; with Z of one, a stored y of s
        // becomes s + 1.
        ECFieldElement Y = this.y, Z = this.zs[0];
        return new CurvePoint2(this.curve, X, Y.add(Z), new ECFieldElement[]
        {
            Z
        });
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
        if (X1.isZero())
        {
            return curve.getInfinity();
        }

        ECFieldElement Y1 = this.y, Z1 = this.zs[0];

        boolean Z1IsOne = Z1.isOne();
        // Z1Squared, and Z1Pow4 below, reuse Z1 when it is one, since every power of one is one,
        // which saves squarings.
        ECFieldElement Z1Squared = Z1;
        if (!Z1IsOne)
        {
            Z1Squared = Z1.square();
        }

        ECFieldElement T;
        if (Z1IsOne)
        {
            T = Y1.square().add(Y1);
        }
        else
        {
            T = Y1.add(Z1).multiply(Y1);
        }

        // T zero would make X3 zero, so the doubled point is the X-zero point with curve.getB() as
        // its y.
        if (T.isZero())
        {
            return new CurvePoint2(curve, T, curve.getB());
        }

        ECFieldElement X3 = T.square();

        ECFieldElement Z3 = Z1IsOne ? T : T.multiply(Z1Squared);

        ECFieldElement T2 = Y1.add(X1).square();
        ECFieldElement Z1Pow4 = Z1IsOne ? Z1 : Z1Squared.square();

        ECFieldElement Y3 = T2.add(T).add(Z1Squared).multiply(T2).add(Z1Pow4).add(X3).add(Z3);

        return new CurvePoint2(curve, X3, Y3, new ECFieldElement[]
        {
            Z3
        });
    }

    @Override
    public ECFieldElement getYCoord()
    {
        ECFieldElement X = this.x, Y = this.y;
        if (this.isInfinity() || X.isZero())
        {
            return Y;
        }

        // Affine y is the stored y plus X, times X, divided by Z when Z is not one. Infinity and
        // the X-zero point return the stored value as it is.
        ECFieldElement L = Y.add(X).multiply(X);

        ECFieldElement Z = this.zs[0];
        if (!Z.isOne())
        {
            L = L.divide(Z);
        }
        return L;
    }

    @Override
    public boolean getCompressionYTilde()
    {
        ECFieldElement X1 = this.getRawXCoord();
        if (X1.isZero())
        {
            return false;
        }

        ECFieldElement Y = this.getRawYCoord();
        // The compression bit is whether bit zero of the raw y differs from bit zero of X; it is
        // false for the X-zero point.
        return Y.testBitZero() != X1.testBitZero();
    }
}
