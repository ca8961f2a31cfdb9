package solretia;

/**
 * Point on a curve with one extra z coordinate kept in zs[0]; a point whose x is zero gets special
 * handling in every operation below.
 */
public class CurvePoint6 extends AbstractECPoint {
    public CurvePoint6(Curve curve, FieldElement7 x, FieldElement7 y) {
        super(curve, x, y);
    }

    public CurvePoint6(Curve curve, FieldElement7 x, FieldElement7 y, FieldElement7[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    protected ECPoint3 copy() {
        return new CurvePoint6(null, getX(), getY());
    }

    @Override
    public boolean hasSignDifference() {
        // A point with zero x always reports false.
        FieldElement7 xc2 = getRawXCoord();
        if (xc2.isZero()) {
            return false;
        }
        return getRawYCoord().toBigInteger() != xc2.toBigInteger();
    }

    /**
     * Either operand at infinity returns the other. When only this x is zero, the operands are
     * swapped so that case is handled in the branch for b's zero x.
     */
    @Override
    public ECPoint3 add(ECPoint3 b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement7 xc1 = this.x;
        FieldElement7 xc2 = b.getRawXCoord();
        if (xc1.isZero()) {
            if (xc2.isZero()) {
                return curve.getInfinity();
            }
            return b.add(this);
        }
        FieldElement7 yc1 = this.y;
        FieldElement7 zc1 = this.zs[0];
        FieldElement7 yc2 = b.getRawYCoord();
        FieldElement7 zc2 = b.getZCoord(0);
        FieldElement7 U2 = yc2;
        FieldElement7 S2 = xc2;
        // Each side is multiplied by the other's z so U and S compare over a common denominator
        // without inversion; a z of one skips the multiply.
        boolean c1 = zc1.isOne();
        if (!c1) {
            U2 = U2.multiply(zc1);
            S2 = S2.multiply(zc1);
        }
        boolean c2 = zc2.isOne();
        FieldElement7 U1 = yc1;
        FieldElement7 S1 = xc1;
        if (!c2) {
            U1 = U1.multiply(zc2);
            S1 = S1.multiply(zc2);
        }
        FieldElement7 A = U1.add(U2);
        FieldElement7 B = S1.add(S2);
        // Equal S sums together with equal U sums mean the same point, so doubling is used; equal
        // S sums alone give infinity.
        if (B.isZero()) {
            if (A.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        FieldElement7 W;
        FieldElement7 W2;
        FieldElement7 acc;
        // With zero x in b, this point is normalized and combined through its affine x and
        // slope(), so the result has a z of one.
        if (xc2.isZero()) {
            ECPoint3 aff = normalize();
            FieldElement7 xp = aff.getAffineX();
            FieldElement7 yp = aff.slope();
            FieldElement7 L1 = yp.add(yc2).divide(xp);
            W = L1.square().add(L1).add(xp).add(curve.getA());
            // A zero result x yields the affine point (0, sqrt(b)).
            if (W.isZero()) {
                return new CurvePoint6(curve, W, curve.getB().sqrt());
            }
            W2 = L1.multiply(xp.add(W)).add(W).add(yp).divide(W).add(W);
            acc = curve.fromBigInteger(BigIntegerConstants.ONE);
        } else {
            FieldElement7 B2 = B.square();
            FieldElement7 AS1 = A.multiply(S1);
            FieldElement7 T2 = A.multiply(S2);
            W = AS1.multiply(T2);
            if (W.isZero()) {
                return new CurvePoint6(curve, W, curve.getB().sqrt());
            }
            FieldElement7 B3 = A.multiply(B2);
            acc = B3;
            // acc takes the zc2 factor before W2 uses it and the zc1 factor only afterwards;
            // swapping these steps changes W2.
            if (!c2) {
                acc = acc.multiply(zc2);
            }
            W2 = T2.add(B2).multiplyPlus(acc, yc1.add(zc1));
            if (!c1) {
                acc = acc.multiply(zc1);
            }
        }
        return new CurvePoint6(curve, W, W2, new FieldElement7[]{acc});
    }

    /**
     * The direct formula below runs only when b has nonzero x and a z of one; otherwise the result
     * is twice().add(b).
     */
    @Override
    public ECPoint3 subtract(ECPoint3 b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return twice();
        }
        Curve curve = getCurve();
        FieldElement7 xc1 = this.x;
        if (xc1.isZero()) {
            return b;
        }
        FieldElement7 xc2 = b.getRawXCoord();
        FieldElement7 zc2 = b.getZCoord(0);
        if (xc2.isZero() || !zc2.isOne()) {
            return twice().add(b);
        }
        FieldElement7 yc1 = this.y;
        FieldElement7 zc1 = this.zs[0];
        FieldElement7 yc2 = b.getRawYCoord();
        FieldElement7 A4 = xc1.square();
        FieldElement7 B4 = yc1.square();
        FieldElement7 C4 = zc1.square();
        FieldElement7 D4 = yc1.multiply(zc1);
        FieldElement7 W1 = curve.getA().multiply(C4).add(B4).add(D4);
        FieldElement7 yc2MP = yc2.invert();
        FieldElement7 W1M = curve.getA().add(yc2MP).multiply(C4).add(B4).multiplyPlusProduct(W1, A4, C4);
        FieldElement7 xc2Z2 = xc2.multiply(C4);
        FieldElement7 M = xc2Z2.add(W1).square();
        // Zero M together with zero W1M hands off to b.twice(); zero M alone gives infinity.
        if (M.isZero()) {
            if (W1M.isZero()) {
                return b.twice();
            }
            return curve.getInfinity();
        }
        if (W1M.isZero()) {
            return new CurvePoint6(curve, W1M, curve.getB().sqrt());
        }
        FieldElement7 L2 = W1M.square().multiply(xc2Z2);
        FieldElement7 Z3 = W1M.multiply(M).multiply(C4);
        FieldElement7 W3 = W1M.add(M).square().multiplyPlusProduct(W1, yc2MP, Z3);
        return new CurvePoint6(curve, L2, W3, new FieldElement7[]{Z3});
    }

    /**
     * For a finite point with nonzero x this returns (y + x) * x, divided by z unless z is one;
     * otherwise y is returned unchanged.
     */
    @Override
    public FieldElement7 slope() {
        FieldElement7 L = this.x;
        FieldElement7 M = this.y;
        if (!isInfinity() && !L.isZero()) {
            FieldElement7 M2 = M.add(L).multiply(L);
            FieldElement7 Z = this.zs[0];
            if (!Z.isOne()) {
                M2 = M2.divide(Z);
            }
            return M2;
        }
        return M;
    }

    /**
     * x and z are kept and y becomes y + z; infinity and zero-x points come back as the same
     * instance.
     */
    @Override
    public ECPoint3 negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement7 L = this.x;
        if (L.isZero()) {
            return this;
        }
        FieldElement7 M = this.y;
        FieldElement7 Z = this.zs[0];
        return new CurvePoint6(this.curve, L, M.add(Z), new FieldElement7[]{Z});
    }

    /**
     * Doubling a zero-x point gives infinity and a zero L1 gives (0, sqrt(b)). The c1 flag skips
     * multiplications by a z of one.
     */
    @Override
    public ECPoint3 twice() {
        if (isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement7 X1 = this.x;
        if (X1.isZero()) {
            return curve.getInfinity();
        }
        FieldElement7 Y1 = this.y;
        FieldElement7 Z1 = this.zs[0];
        boolean c1 = Z1.isOne();
        FieldElement7 T = Y1;
        if (!c1) {
            T = T.multiply(Z1);
        }
        FieldElement7 Z1Sq = Z1;
        if (!c1) {
            Z1Sq = Z1Sq.square();
        }
        FieldElement7 a4 = curve.getA();
        FieldElement7 a4Z1Sq = a4;
        if (!c1) {
            a4Z1Sq = a4Z1Sq.multiply(Z1Sq);
        }
        FieldElement7 L1 = Y1.square().add(T).add(a4Z1Sq);
        if (L1.isZero()) {
            return new CurvePoint6(curve, L1, curve.getB().sqrt());
        }
        FieldElement7 M1 = L1.square();
        FieldElement7 Z2 = L1;
        if (!c1) {
            Z2 = Z2.multiply(Z1Sq);
        }
        FieldElement7 X1Z1 = X1;
        if (!c1) {
            X1Z1 = X1Z1.multiply(Z1);
        }
        return new CurvePoint6(curve, M1, X1Z1.multiplyPlus(L1, T).add(M1).add(Z2), new FieldElement7[]{Z2});
    }
}
