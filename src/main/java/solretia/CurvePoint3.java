/*
 * Represents a point on a binary-field curve y^2 + xy = x^3 + ax^2 + b in lambda-projective
 * coordinates: the x field holds X, the y field holds L and zs[0] holds Z, and getYCoord converts
 * back to y. add, twice and twicePlus return new CurvePoint3 objects in the same form, so chained
 * operations stay in it. Infinity and the single point with x = 0 are handled before the general
 * formulas; that point has y^2 = b and is its own negative. Any result whose X is zero is rebuilt
 * as that point with y = sqrt(b).
 */
package solretia;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class CurvePoint3 extends ECPoint.AbstractF2m {
    public CurvePoint3(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public CurvePoint3(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint add(ECPoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = this.x;
        ECFieldElement x2 = other.getRawXCoord();
        // When this point has x = 0, the operands are swapped so the general path below runs with
        // a nonzero x1. Two x = 0 points are the same self-negating point, so their sum is
        // infinity.
        if (x1.isZero()) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return other.add(this);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        ECFieldElement l2 = other.getRawYCoord();
        ECFieldElement z2 = other.getZCoord(0);
        boolean z1IsOne = z1.isOne();
        ECFieldElement u2;
        ECFieldElement s2;
        // Each side is scaled by the other's Z so that both points share a denominator. The
        // multiplications are skipped when a Z is one, as for affine input.
        if (!z1IsOne) {
            u2 = x2.multiply(z1);
            s2 = l2.multiply(z1);
        } else {
            u2 = x2;
            s2 = l2;
        }
        boolean z2IsOne = z2.isOne();
        ECFieldElement s1;
        if (!z2IsOne) {
            x1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        } else {
            s1 = l1;
        }
        ECFieldElement u = s1.add(s2);
        ECFieldElement v = x1.add(u2);
        // Equal scaled x values mean the points are the same or opposite. If the scaled L values
        // also match, the point is doubled; otherwise the points cancel to infinity.
        if (v.isZero()) {
            if (u.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        ECFieldElement x3;
        ECFieldElement l3;
        ECFieldElement z3;
        if (x2.isZero()) {
            // the other point has x = 0, so the sum is built from this point in affine form
            ECPoint normalized = normalize();
            ECFieldElement affineX = normalized.getXCoord();
            ECFieldElement affineY = normalized.getYCoord();
            // For an x = 0 point, getYCoord returns the raw value, so l2 is its true y and the
            // slope is (y1 + y2) / x1.
            ECFieldElement slope = affineY.add(l2).divide(affineX);
            x3 = slope.square().add(slope).add(affineX).add(curve.getA());
            if (x3.isZero()) {
                return new CurvePoint3(curve, x3, curve.getB().sqrt());
            }
            l3 = slope.multiply(affineX.add(x3)).add(x3).add(affineY).divide(x3).add(x3);
            z3 = curve.fromBigInteger(ECConstants.ONE);
        } else {
            // Stays projective to avoid division: with u and v as the sums above, X3 = u*x1 *
            // u*u2, Z3 = u*v^2 scaled by both Z values, and L3 comes from squarePlusProduct.
            ECFieldElement vSquared = v.square();
            ECFieldElement uTimesX1 = u.multiply(x1);
            ECFieldElement uTimesU2 = u.multiply(u2);
            x3 = uTimesX1.multiply(uTimesU2);
            if (x3.isZero()) {
                return new CurvePoint3(curve, x3, curve.getB().sqrt());
            }
            ECFieldElement vz = u.multiply(vSquared);
            if (!z2IsOne) {
                vz = vz.multiply(z2);
            }
            l3 = uTimesU2.add(vSquared).squarePlusProduct(vz, l1.add(z1));
            z3 = !z1IsOne ? vz.multiply(z1) : vz;
        }
        return new CurvePoint3(curve, x3, l3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint twicePlus(ECPoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = this.x;
        // Doubling an x = 0 point gives infinity, so 2P + Q is just Q.
        if (x1.isZero()) {
            return other;
        }
        ECFieldElement x2 = other.getRawXCoord();
        ECFieldElement z2 = other.getZCoord(0);
        // The fast formula needs other to be affine (Z one) and not at x = 0; otherwise it falls
        // back to doubling and then adding.
        if (x2.isZero() || !z2.isOne()) {
            return twice().add(other);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        ECFieldElement l2 = other.getRawYCoord();
        ECFieldElement x1Sq = x1.square();
        ECFieldElement l1Sq = l1.square();
        ECFieldElement z1Sq = z1.square();
        ECFieldElement l1z1 = l1.multiply(z1);
        ECFieldElement t = curve.getA().multiply(z1Sq).add(l1Sq).add(l1z1);
        ECFieldElement l2PlusOne = l2.addOne();
        ECFieldElement aTerm = curve.getA().add(l2PlusOne).multiply(z1Sq).add(l1Sq).multiplyPlusProduct(t, x1Sq, z1Sq);
        ECFieldElement x2z1Sq = x2.multiply(z1Sq);
        ECFieldElement bTerm = x2z1Sq.add(t).square();
        // A zero bTerm means 2P and Q share an x value. If aTerm is also zero they are equal and
        // the result is 2Q; otherwise they cancel.
        if (bTerm.isZero()) {
            return aTerm.isZero() ? other.twice() : curve.getInfinity();
        }
        if (aTerm.isZero()) {
            return new CurvePoint3(curve, aTerm, curve.getB().sqrt());
        }
        ECFieldElement x3 = aTerm.square().multiply(x2z1Sq);
        ECFieldElement z3 = aTerm.multiply(bTerm).multiply(z1Sq);
        ECFieldElement l3 = aTerm.add(bTerm).square().multiplyPlusProduct(t, l2PlusOne, z3);
        return new CurvePoint3(curve, x3, l3, new ECFieldElement[]{z3});
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement xCoord = this.x;
        ECFieldElement lCoord = this.y;
        // Converts L back to y as y = (L + X) * X / Z. Infinity and the x = 0 point keep the raw
        // value, which is y itself.
        if (isInfinity() || xCoord.isZero()) {
            return lCoord;
        }
        ECFieldElement yCoord = lCoord.add(xCoord).multiply(xCoord);
        ECFieldElement zCoord = this.zs[0];
        return !zCoord.isOne() ? yCoord.divide(zCoord) : yCoord;
    }

    @Override
    public ECPoint negate() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement xCoord = this.x;
        if (xCoord.isZero()) {
            return this;
        }
        ECFieldElement lCoord = this.y;
        ECFieldElement zCoord = this.zs[0];
        // Negation maps y to x + y, which in these coordinates means L + Z with X and Z unchanged.
        return new CurvePoint3(this.curve, xCoord, lCoord.add(zCoord), new ECFieldElement[]{zCoord});
    }

    @Override
    protected ECPoint detach() {
        // The detached copy has no curve and is built from the affine X and Y.
        return new CurvePoint3(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public boolean getCompressionYTilde() {
        ECFieldElement rawX = getRawXCoord();
        if (rawX.isZero()) {
            return false;
        }
        // Field addition is XOR, so this is bit zero of L + X, which for a normalized point equals
        // y / x.
        return getRawYCoord().testBitZero() != rawX.testBitZero();
    }

    @Override
    public ECPoint twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = this.x;
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        boolean z1IsOne = z1.isOne();
        ECFieldElement l1z1 = z1IsOne ? l1 : l1.multiply(z1);
        ECFieldElement z1Sq = z1IsOne ? z1 : z1.square();
        ECFieldElement curveA = curve.getA();
        ECFieldElement aZ1Sq = z1IsOne ? curveA : curveA.multiply(z1Sq);
        // t is the doubling term L^2 + L*Z + a*Z^2; when it is zero, the double is the x = 0
        // point.
        ECFieldElement t = l1.square().add(l1z1).add(aZ1Sq);
        if (t.isZero()) {
            return new CurvePoint3(curve, t, curve.getB().sqrt());
        }
        ECFieldElement x3 = t.square();
        ECFieldElement z3 = z1IsOne ? t : t.multiply(z1Sq);
        ECFieldElement l3 = (z1IsOne ? x1 : x1.multiply(z1)).squarePlusProduct(t, l1z1).add(x3).add(z3);
        return new CurvePoint3(curve, x3, l3, new ECFieldElement[]{z3});
    }
}
