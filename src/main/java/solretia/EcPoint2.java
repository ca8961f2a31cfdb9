/*
 * Implements point arithmetic on a binary-field curve where the y field holds L rather than the
 * affine y: getYCoord recovers y as (L + X)·X, divided by Z unless Z is one. add and twice work on
 * these scaled coordinates, and twicePlus computes 2·this + b in one pass when b is affine. A
 * point with x zero is handled separately in every method, and results with x zero are built as
 * (0, sqrt(b)). negate, detach and getCompressionYTilde use the same representation.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class EcPoint2 extends ECPoint.AbstractF2m {

    public EcPoint2(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public EcPoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint add(ECPoint b) {
        EcPoint2 ecPoint = this;
        // Infinity is the identity: either operand at infinity returns the other unchanged.
        if(isInfinity()) return b;
        if(b.isInfinity()) return ecPoint;
        ECCurve curve = ecPoint.getCurve();
        ECFieldElement x1 = ecPoint.x;
        ECFieldElement x2 = b.getRawXCoord();
        // With this point's x zero, two x-zero points sum to infinity; otherwise the operands swap
        // so b, whose x is non-zero, does the work.
        if(x1.isZero()) {
            if(x2.isZero()) return curve.getInfinity();
            return b.add(ecPoint);
        }
        ECFieldElement l1 = ecPoint.y;
        ECFieldElement z1 = ecPoint.zs[0];
        ECFieldElement l2 = b.getRawYCoord();
        ECFieldElement z2 = b.getZCoord(0);
        boolean z1IsOne = z1.isOne();
        ECFieldElement u2 = x2;
        ECFieldElement s2 = l2;
        // Cross-multiplying by the other point's Z puts both on a common denominator; when a Z is
        // one the multiply is skipped, so two affine points use x1, x2, l1, l2 directly.
        if(!z1IsOne) {
            u2 = x2.multiply(z1);
            s2 = l2.multiply(z1);
        }
        boolean z2IsOne = z2.isOne();
        ECFieldElement u1 = x1;
        ECFieldElement s1 = l1;
        if(!z2IsOne) {
            u1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        }
        // Field addition in characteristic two is XOR, so a sum is zero exactly when both values
        // are equal.
        ECFieldElement sumS = s1.add(s2);
        ECFieldElement sumU = u1.add(u2);
        // Equal scaled x: equal L means the same point, which goes through twice().
        // Different L gives infinity.
        if(sumU.isZero()) {
            if(sumS.isZero()) return ecPoint.twice();
            return curve.getInfinity();
        }
        // When b has x zero, this point is normalized to affine form and the affine formulas give
        // a result with Z one.
        if(x2.isZero()) {
            // The other point has a zero x coordinate: continue from this point's normalized form
            ECPoint normalized = ecPoint.normalize();
            ECFieldElement normX = normalized.getXCoord(), normY = normalized.getYCoord();
            ECFieldElement l = normY.add(l2).divide(normX);
            ECFieldElement x3 = l.square().add(l).add(normX).addOne();

            // On y² + xy = x³ + ax² + b, x zero forces y² = b, so y is sqrt(b).
            if(x3.isZero()) {
                return new EcPoint2(curve, x3, curve.getB().sqrt());
            }
            ECFieldElement y3 = l.multiply(normX.add(x3)).add(x3).add(normY).divide(x3).add(x3);
            ECFieldElement z = curve.fromBigInteger(BigIntegerConstants.ONE);
            return new EcPoint2(curve, x3, y3, new ECFieldElement[]{z});
        }
        // General case: x3 = sumS·u1·sumS·u2 and Z3 = sumS·sumU², scaled by each non-one Z.
        ECFieldElement sumUSquared = sumU.square();
        ECFieldElement termA = sumS.multiply(u1);
        ECFieldElement termB = sumS.multiply(u2);
        ECFieldElement x3 = termA.multiply(termB);
        if(x3.isZero()) return new EcPoint2(curve, x3, curve.getB().sqrt());
        ECFieldElement z = sumS.multiply(sumUSquared);
        if(!z2IsOne) {
            z = z.multiply(z2);
        }
        // y3 must use Z before it is multiplied by z1: squarePlusProduct gives (termB + sumU²)² +
        // Z·(l1 + z1).
        ECFieldElement y3 = termB.add(sumUSquared).squarePlusProduct(z, l1.add(z1));
        if(!z1IsOne) {
            z = z.multiply(z1);
        }
        return new EcPoint2(curve, x3, y3, new ECFieldElement[]{z});
    }

    @Override
    public ECPoint twicePlus(ECPoint b) {
        // The single-pass formula needs this point with non-zero x and b affine with non-zero x;
        // any other case falls back to twice().add(b).
        EcPoint2 ecPoint = this;
        if(isInfinity()) return b;
        if(b.isInfinity()) return ecPoint.twice();
        ECCurve curve = ecPoint.getCurve();
        ECFieldElement x1 = ecPoint.x;
        // Doubling a point with x zero gives infinity, so 2·this + b is just b.
        if(x1.isZero()) return b;
        ECFieldElement x2 = b.getRawXCoord();
        ECFieldElement z2 = b.getZCoord(0);
        if(x2.isZero() || !z2.isOne()) return ecPoint.twice().add(b);
        ECFieldElement l1 = ecPoint.y;
        ECFieldElement z1 = ecPoint.zs[0];
        ECFieldElement l2 = b.getRawYCoord();
        ECFieldElement x1Sq = x1.square();
        ECFieldElement l1Sq = l1.square();
        ECFieldElement z1Sq = z1.square();
        ECFieldElement l1z1 = l1.multiply(z1);
        ECFieldElement t = z1Sq.add(l1Sq).add(l1z1);
        ECFieldElement termA = l2.multiply(z1Sq).add(l1Sq).multiplyPlusProduct(t, x1Sq, z1Sq);
        ECFieldElement x2z1Sq = x2.multiply(z1Sq);
        ECFieldElement termB = x2z1Sq.add(t).square();
        // A zero termB either collapses to b.twice() or gives infinity, depending on termA.
        if(termB.isZero()) {
            if(termA.isZero()) return b.twice();
            return curve.getInfinity();
        }
        // A zero termA makes x3 zero, so the x-zero point (0, sqrt(b)) is returned.
        if(termA.isZero()) {
            return new EcPoint2(curve, termA, curve.getB().sqrt());
        }
        // x3 = termA²·x2·Z1², Z3 = termA·termB·Z1², and y3 mixes both with t and l2 + 1.
        ECFieldElement x3 = termA.square().multiply(x2z1Sq);
        ECFieldElement z3 = termA.multiply(termB).multiply(z1Sq);
        ECFieldElement y3 = termA.add(termB).square().multiplyPlusProduct(t, l2.addOne(), z3);
        return new EcPoint2(curve, x3, y3, new ECFieldElement[]{z3});
    }

    @Override
    public ECFieldElement getYCoord() {
        EcPoint2 ecPoint = this;
        ECFieldElement x1 = ecPoint.x;
        ECFieldElement y1 = ecPoint.y;
        // At infinity or with x zero the stored y is already the affine y and is returned
        // unchanged.
        if(isInfinity() || x1.isZero()) return y1;
        y1 = y1.add(x1).multiply(x1);
        ECFieldElement z1 = ecPoint.zs[0];
        if(!z1.isOne()) y1 = y1.divide(z1);
        return y1;
    }

    @Override
    public ECPoint negate() {
        if(isInfinity()) return this;
        ECFieldElement x1 = x;
        if(x1.isZero()) return this;
        ECFieldElement l1 = y, z1 = zs[0];
        // Negation keeps X and Z and replaces L with L + Z; a point with x zero is its own
        // negative.
        return new EcPoint2(curve, x1, l1.add(z1), new ECFieldElement[]{z1});
    }

    @Override
    protected ECPoint detach() {
        // The detached copy carries affine coordinates and no curve.
        return new EcPoint2(null, this.getAffineXCoord(), this.getAffineYCoord());
    }

    @Override
    protected boolean getCompressionYTilde() {
        // The compression bit compares the low bits of raw y and x; a zero x always gives false.
        ECFieldElement x1 = getRawXCoord();
        if(x1.isZero()) return false;
        return getRawYCoord().testBitZero() != x1.testBitZero();
    }

    @Override
    public ECPoint twice() {
        if(this.isInfinity()) return this;
        ECCurve curve = this.getCurve();
        ECFieldElement x1 = this.x;
        // A point with x zero doubles to infinity.
        if(x1.isZero()) return curve.getInfinity();
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        boolean z1IsOne = z1.isOne();
        // When Z is one the multiplies are skipped: l1z1 is L and z1Sq is one.
        ECFieldElement l1z1 = z1IsOne ? l1 : l1.multiply(z1);
        ECFieldElement z1Sq = z1IsOne ? z1 : z1.square();
        // T = L² + L·Z + Z²; a zero T means the doubled point has x zero.
        ECFieldElement t = l1.square().add(l1z1).add(z1Sq);
        if(t.isZero()) {
            return new EcPoint2(curve, t, curve.getB().sqrt());
        }
        // x3 = T², z3 = T·Z², y3 = (X·Z)² + T·L·Z + x3 + z3.
        ECFieldElement x3 = t.square();
        ECFieldElement z3 = z1IsOne ? t : t.multiply(z1Sq);
        ECFieldElement y3 = (z1IsOne ? x1 : x1.multiply(z1)).squarePlusProduct(t, l1z1).add(x3).add(z3);

        return new EcPoint2(curve, x3, y3, new ECFieldElement[]{z3});
    }
}
