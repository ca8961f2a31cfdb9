/*
 * Adds, doubles, triples and negates points on a prime-field curve. add and doublePoint work
 * directly on 17-limb arrays through NatMath, and the other operations are built from those two.
 * Both formula methods reuse a few scratch arrays in a fixed order, so each buffer is overwritten
 * only after its last read. A point whose Z is one skips the Z multiplications.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/** Elliptic-curve point in Jacobian coordinates; field elements are held as 17-limb int arrays. */
public class ProjectivePoint extends ECPoint.AbstractFp
{
    public ProjectivePoint(ECCurve pCurve, ECFieldElement pX, ECFieldElement pY, ECFieldElement[] pZ)
    {
        super(pCurve, pX, pY, pZ);
    }

    public ProjectivePoint(ECCurve pCurve, ECFieldElement pX, ECFieldElement pY)
    {
        super(pCurve, pX, pY);
    }

    protected ECFieldElement reducedProductPlus(ECFieldElement pX1, ECFieldElement pX2, ECFieldElement pA2, ECFieldElement pB2)
    {
        return pX1.multiply(pX2).reduce().add(pA2).add(pB2);
    }

    @Override
    public ECPoint add(ECPoint pG) {
        if (this.isInfinity())
            return pG;
        if (pG.isInfinity())
            return this;
        if (this == pG)
            return doublePoint();

        ECCurve curve = this.getCurve();
        Coordinates X1 = ((Coordinates)this.x);
        Coordinates Y1 = ((Coordinates)this.y);
        Coordinates X2 = ((Coordinates)pG.getRawX());
        Coordinates Y2 = ((Coordinates)pG.getRawY());
        Coordinates Z1 = ((Coordinates)this.zs[0]);
        Coordinates Z2 = ((Coordinates)pG.getZ(0));

        // c is the 33-limb scratch passed to every NatMath multiply and square, and the 17-limb
        // buffers u1, u2, s1 and s2 each hold several intermediate values in turn.
        int[] c = BigIntegerCodec.create(33);
        int[] u1 = BigIntegerCodec.create(17);
        int[] u2 = BigIntegerCodec.create(17);
        int[] s1 = BigIntegerCodec.create(17);
        int[] s2 = BigIntegerCodec.create(17);

        boolean Z1IsOne = Z1.isOne();
        int[] U2, S2;
        // When Z1 is one, X2 and Y2 are used as they are; otherwise U2 = X2·Z1² and S2 = Y2·Z1³,
        // with s1 stepping from Z1² to Z1³ before the last product.
        if (Z1IsOne)
        {
            U2 = X2.limbs;
            S2 = Y2.limbs;
        }
        else
        {
            NatMath.square(Z1.limbs, s1, c);
            NatMath.multiply(s1, X2.limbs, u2, c);
            NatMath.multiply(s1, Z1.limbs, s1, c);
            NatMath.multiply(s1, Y2.limbs, s1, c);
            U2 = u2;
            S2 = s1;
        }

        boolean Z2IsOne = Z2.isOne();
        int[] U1, S1;
        // The same scaling by Z2 gives U1 = X1·Z2² and S1 = Y1·Z2³ when Z2 is not one.
        if (Z2IsOne)
        {
            U1 = X1.limbs;
            S1 = Y1.limbs;
        }
        else
        {
            NatMath.square(Z2.limbs, s2, c);
            NatMath.multiply(s2, X1.limbs, u1, c);
            NatMath.multiply(s2, Z2.limbs, s2, c);
            NatMath.multiply(s2, Y1.limbs, s2, c);
            U1 = u1;
            S1 = s2;
        }

        int[] H = BigIntegerCodec.create(17);
        NatMath.add(U1, U2, H);
        // R takes over u2's storage, since U2 is last read in the line above.
        int[] R = u2;
        NatMath.add(S1, S2, R);

        // A zero H together with a zero R falls back to doubling this point, while a zero H alone
        // gives the point at infinity.
        if (BigIntegerCodec.isZero(17,H))
        {
            if (BigIntegerCodec.isZero(17,R))
                return this.doublePoint();
            return curve.getInfinity();
        }

        // s1 becomes H², then G = H³ and s1 = H²·U1; S1·G goes into u1 only after U1 has been
        // read, because u1 may hold U1.
        NatMath.square(H,s1,c);

        int[] G = BigIntegerCodec.create(17);
        NatMath.multiply(s1, H, G, c);
        NatMath.multiply(s1, U1,  s1, c);

        NatMath.multiply(S1, G, u1, c);

        // X3, created from s2 (which may hold S1, last read above), is set to R² − G + 2·H²·U1.
        Coordinates X3 = new Coordinates(s2);
        NatMath.square(R, X3.limbs, c);
        NatMath.subtract(X3.limbs, G, X3.limbs);
        NatMath.add(X3.limbs, s1, X3.limbs);
        NatMath.add(X3.limbs, s1, X3.limbs);

        // Y3 = (H²·U1 + X3)·R + S1·G, and R's buffer takes the product because R is not read
        // afterwards.
        Coordinates Y3 = new Coordinates(G);
        NatMath.add(s1, X3.limbs, Y3.limbs);
        NatMath.multiply(Y3.limbs, R, R, c);
        NatMath.add(R, u1, Y3.limbs);

        // Z3 = H·Z1·Z2, leaving out each factor that is one.
        Coordinates Z3 = new Coordinates(H);
        if(!Z1IsOne)
        {
            NatMath.multiply(Z3.limbs, Z1.limbs, Z3.limbs, c);
        }
        if(!Z2IsOne)
        {
            NatMath.multiply(Z3.limbs, Z2.limbs, Z3.limbs, c);
        }
        ECFieldElement[] Z3s = new ECFieldElement[] { Z3 };
        return new ProjectivePoint(curve, X3, Y3, Z3s);
    }

    protected ECFieldElement square(ECFieldElement f)
    {
        return f.multiply(f);
    }

    protected ECFieldElement fourthPower(ECFieldElement f)
    {
        return square(square(f));
    }

    @Override
    public ECPoint addOrTriple(ECPoint pG)
    {
        if (this == pG)
            return triplePoint();

        if (this.isInfinity())
            return pG;
        if (pG.isInfinity())
            return doublePoint();

        if (this.y.isZero())
            return pG;

        return doublePoint().add(pG);
    }

    protected ECFieldElement cube(ECFieldElement f)
    {
        return square(f).multiply(f);
    }

    @Override
    public ECPoint triplePoint()
    {
        if (isInfinity())
        {
            return this;
        }
        // A zero y makes the doubling infinity, so 3·P = P and this is returned unchanged.
        if (y.isZero())
        {
            return this;
        }
        return doublePoint().add(this);
    }

    protected ECFieldElement eighthPower(ECFieldElement f)
    {
        return fourthPower(square(f));
    }

    @Override
    public ECPoint negate()
    {
        if (isInfinity())
            return this;
        return new ProjectivePoint(curve, x, y.negate(), zs);
    }

    @Override
    protected ECPoint normalize()
    {
        return new ProjectivePoint(null, getAffineX(), getAffineY());
    }

    @Override
    public ECPoint doublePoint()
    {
        if (this.isInfinity())
            return this;

        ECCurve curve = this.getCurve();

        Coordinates Y1 = (Coordinates)this.y;
        if (Y1.isZero())
            return curve.getInfinity();

        Coordinates X1 = (Coordinates)this.x;
        Coordinates Z1 = (Coordinates)this.zs[0];

        int[] c = BigIntegerCodec.create(33);
        // T = Y1², and M = Y1⁴ below.
        int[] Z1Squared, T = BigIntegerCodec.create(17);
        NatMath.square(Y1.limbs, T, c);

        int[] M = BigIntegerCodec.create(17);
        NatMath.square(T, M, c);

        // When Z1 is one, its own limbs stand in for Z1², which saves a squaring.
        boolean Z1IsOne = Z1.isOne();
        if(Z1IsOne)
        {
            Z1Squared = Z1.limbs;
        }
        else
        {
            Z1Squared = BigIntegerCodec.create(17);
            NatMath.square(Z1.limbs, Z1Squared, c);
        }

        int[] X1PlusZ1Squared = BigIntegerCodec.create(17);
        NatMath.add(X1.limbs, Z1Squared, X1PlusZ1Squared);

        // Z1's own limbs must not be overwritten when Z1 is one
        int[] X1MinusZ1Squared = Z1IsOne ? BigIntegerCodec.create(17) : Z1Squared;
        NatMath.subtract(X1.limbs, Z1Squared, X1MinusZ1Squared);

        // The product (X1 − Z1²)(X1 + Z1²) overwrites the difference buffer in place before the
        // further BigIntegerCodec step and the reduction.
        int[] productOfDiffAndSum = X1MinusZ1Squared;
        NatMath.multiply(X1MinusZ1Squared, X1PlusZ1Squared, productOfDiffAndSum, c);
        BigIntegerCodec.multiply(17, productOfDiffAndSum, productOfDiffAndSum, productOfDiffAndSum);
        NatMath.reduce(productOfDiffAndSum);

        // S reuses T's buffer, since M has already been formed from T; S is T·X1 shifted left by
        // two bits, giving 4·X1·Y1².
        int[] S = T;
        NatMath.multiply(T, X1.limbs, S, c);
        BigIntegerCodec.shiftLeft(17, S, 2, 0);
        NatMath.reduce(S);

        // SPlusT overwrites the sum buffer, last read in the product above, with M shifted left by
        // three bits, giving 8·Y1⁴.
        int[] SPlusT = X1PlusZ1Squared;
        BigIntegerCodec.shiftLeftInto(17, M, 3, 0, SPlusT);
        NatMath.reduce(SPlusT);

        // X3 is created from M after M's last read and is set to the squared product plus 2·S.
        Coordinates X3 = new Coordinates(M);
        NatMath.square(productOfDiffAndSum, X3.limbs, c);
        NatMath.add(X3.limbs, S, X3.limbs);
        NatMath.add(X3.limbs, S, X3.limbs);

        // Y3 = (S + X3)·product + SPlusT, computed over S's storage.
        Coordinates Y3 = new Coordinates(S);
        NatMath.add(S, X3.limbs, Y3.limbs);
        NatMath.multiply(Y3.limbs, productOfDiffAndSum, Y3.limbs, c);
        NatMath.add(Y3.limbs, SPlusT, Y3.limbs);

        // Z3 = 2·Y1·Z1, created from the product buffer after its final read.
        Coordinates Z3 = new Coordinates(productOfDiffAndSum);
        NatMath.twice(Y1.limbs, Z3.limbs);
        if(!Z1IsOne)
        {
            NatMath.multiply(Z3.limbs, Z1.limbs, Z3.limbs, c);
        }

        return new ProjectivePoint(curve, X3, Y3, new ECFieldElement[]{Z3});
    }
}
