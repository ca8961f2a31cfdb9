/*
 * Point arithmetic on a binary-field curve where the stored y holds a lambda value rather than y,
 * and zs[0] is a projective Z. getYCoord turns the stored value back into y. add, twice and
 * twicePlus carry Z along, so they avoid division except where add meets a b whose x is zero. A
 * point with x zero is its own negative, so several paths treat it as a special case. Each
 * operation returns a new or existing point and leaves this one unchanged.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class CurvePoint6 extends ECPoint.AbstractF2m {
    public CurvePoint6(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public CurvePoint6(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    protected ECPoint detach() {
        return new CurvePoint6(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    protected boolean getCompressionYTilde() {
        ECFieldElement xc2 = getRawXCoord();
        // No bit is derived when x is zero, so false is returned; otherwise the bit is whether the
        // lowest bits of λ and x differ.
        if (xc2.isZero()) {
            return false;
        }
        return getRawYCoord().testBitZero() != xc2.testBitZero();
    }

    @Override
    public ECPoint add(ECPoint b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement xc1 = this.x;
        ECFieldElement xc2 = b.getRawXCoord();
        // Two x-zero points are equal, so their sum is infinity. If only this point has x zero,
        // swapping the operands moves the work to b, whose x is nonzero.
        if (xc1.isZero()) {
            if (xc2.isZero()) {
                return curve.getInfinity();
            }
            return b.add(this);
        }
        ECFieldElement yc1 = this.y;
        ECFieldElement zc1 = this.zs[0];
        ECFieldElement yc2 = b.getRawYCoord();
        ECFieldElement zc2 = b.getZCoord(0);
        // Each point's λ and x are multiplied by the other point's Z so both share a denominator;
        // isOne skips the multiply for affine inputs.
        ECFieldElement U2 = yc2;
        ECFieldElement S2 = xc2;
        boolean c1 = zc1.isOne();
        if (!c1) {
            U2 = U2.multiply(zc1);
            S2 = S2.multiply(zc1);
        }
        boolean c2 = zc2.isOne();
        ECFieldElement U1 = yc1;
        ECFieldElement S1 = xc1;
        if (!c2) {
            U1 = U1.multiply(zc2);
            S1 = S1.multiply(zc2);
        }
        ECFieldElement A = U1.add(U2);
        ECFieldElement B = S1.add(S2);
        // Same x and same λ means the same point, so it is doubled; same x with a different λ
        // means b is the negative.
        if (B.isZero()) {
            if (A.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        ECFieldElement W;
        ECFieldElement W2;
        ECFieldElement acc;
        // The projective formula needs b's x to be nonzero, so here this point is normalized and
        // the sum is done in affine form, with slope L1 and Z one.
        if (xc2.isZero()) {
            ECPoint aff = normalize();
            ECFieldElement xp = aff.getAffineXCoord();
            ECFieldElement yp = aff.getYCoord();
            ECFieldElement L1 = yp.add(yc2).divide(xp);
            W = L1.square().add(L1).add(xp).add(curve.getA());
            // A zero x means the sum is the x-zero point, whose y satisfies y² = b on y² + xy = x³
            // + ax² + b.
            if (W.isZero()) {
                return new CurvePoint6(curve, W, curve.getB().sqrt());
            }
            W2 = L1.multiply(xp.add(W)).add(W).add(yp).divide(W).add(W);
            acc = curve.fromBigInteger(BigIntegerConstants.ONE);
        } else {
            ECFieldElement B2 = B.square();
            ECFieldElement AS1 = A.multiply(S1);
            ECFieldElement T2 = A.multiply(S2);
            W = AS1.multiply(T2);
            if (W.isZero()) {
                return new CurvePoint6(curve, W, curve.getB().sqrt());
            }
            ECFieldElement B3 = A.multiply(B2);
            acc = B3;
            if (!c2) {
                acc = acc.multiply(zc2);
            }
            // acc carries Z2 for this λ and gains Z1 only afterwards, for the new Z.
            W2 = T2.add(B2).squarePlusProduct(acc, yc1.add(zc1));
            if (!c1) {
                acc = acc.multiply(zc1);
            }
        }
        return new CurvePoint6(curve, W, W2, new ECFieldElement[]{acc});
    }

    @Override
    public ECPoint twicePlus(ECPoint b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement xc1 = this.x;
        // Doubling an x-zero point gives infinity, so 2·this + b is simply b.
        if (xc1.isZero()) {
            return b;
        }
        ECFieldElement xc2 = b.getRawXCoord();
        ECFieldElement zc2 = b.getZCoord(0);
        // The combined formula needs b affine with a nonzero x; otherwise it falls back to a
        // separate double and add.
        if (xc2.isZero() || !zc2.isOne()) {
            return twice().add(b);
        }
        ECFieldElement yc1 = this.y;
        ECFieldElement zc1 = this.zs[0];
        ECFieldElement yc2 = b.getRawYCoord();
        ECFieldElement A4 = xc1.square();
        ECFieldElement B4 = yc1.square();
        ECFieldElement C4 = zc1.square();
        ECFieldElement D4 = yc1.multiply(zc1);
        ECFieldElement W1 = curve.getA().multiply(C4).add(B4).add(D4);
        ECFieldElement yc2MP = yc2.addOne();
        ECFieldElement W1M = curve.getA().add(yc2MP).multiply(C4).add(B4).multiplyPlusProduct(W1, A4, C4);
        ECFieldElement xc2Z2 = xc2.multiply(C4);
        ECFieldElement M = xc2Z2.add(W1).square();
        // M zero means 2·this and b share x. Equal λ makes them the same point, so b is doubled;
        // otherwise they cancel to infinity.
        if (M.isZero()) {
            if (W1M.isZero()) {
                return b.twice();
            }
            return curve.getInfinity();
        }
        if (W1M.isZero()) {
            return new CurvePoint6(curve, W1M, curve.getB().sqrt());
        }
        ECFieldElement L2 = W1M.square().multiply(xc2Z2);
        ECFieldElement Z3 = W1M.multiply(M).multiply(C4);
        ECFieldElement W3 = W1M.add(M).square().multiplyPlusProduct(W1, yc2MP, Z3);
        return new CurvePoint6(curve, L2, W3, new ECFieldElement[]{Z3});
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement L = this.x;
        ECFieldElement M = this.y;
        // At infinity and for the x-zero point the stored y is returned as is. Otherwise the
        // result is (λ + x)·x, which is affine y when Z is one and is divided once by Z when it is
        // not.
        if (!isInfinity() && !L.isZero()) {
            ECFieldElement M2 = M.add(L).multiply(L);
            ECFieldElement Z = this.zs[0];
            if (!Z.isOne()) {
                M2 = M2.divide(Z);
            }
            return M2;
        }
        return M;
    }

    @Override
    public ECPoint negate() {
        if (isInfinity()) {
            return this;
        }
        // Adding Z to λ gives the negative while keeping x and Z; the x-zero point returns itself.
        ECFieldElement L = this.x;
        if (L.isZero()) {
            return this;
        }
        ECFieldElement M = this.y;
        ECFieldElement Z = this.zs[0];
        return new CurvePoint6(this.curve, L, M.add(Z), new ECFieldElement[]{Z});
    }

    @Override
    public ECPoint twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement X1 = this.x;
        if (X1.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement Y1 = this.y;
        ECFieldElement Z1 = this.zs[0];
        boolean c1 = Z1.isOne();
        // T is λ·Z, Z1Sq is Z² and a4Z1Sq is a·Z², and each multiply is skipped when Z is one.
        ECFieldElement T = Y1;
        if (!c1) {
            T = T.multiply(Z1);
        }
        ECFieldElement Z1Sq = Z1;
        if (!c1) {
            Z1Sq = Z1Sq.square();
        }
        ECFieldElement a4 = curve.getA();
        ECFieldElement a4Z1Sq = a4;
        if (!c1) {
            a4Z1Sq = a4Z1Sq.multiply(Z1Sq);
        }
        ECFieldElement L1 = Y1.square().add(T).add(a4Z1Sq);
        if (L1.isZero()) {
            return new CurvePoint6(curve, L1, curve.getB().sqrt());
        }
        ECFieldElement M1 = L1.square();
        ECFieldElement Z2 = L1;
        if (!c1) {
            Z2 = Z2.multiply(Z1Sq);
        }
        ECFieldElement X1Z1 = X1;
        if (!c1) {
            X1Z1 = X1Z1.multiply(Z1);
        }
        return new CurvePoint6(curve, M1, X1Z1.squarePlusProduct(L1, T).add(M1).add(Z2), new ECFieldElement[]{Z2});
    }
}
