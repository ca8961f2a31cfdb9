package solretia;

/**
 * Point on a binary-field curve with one projective Z coordinate in zs[0]. A Z of one marks the
 * affine case, and the formulas skip the multiplications by Z in that case.
 */
public class BinaryFieldPoint extends AbstractECPoint {

    public BinaryFieldPoint(Curve curve, FieldElement7 x, FieldElement7 y) {
        super(curve, x, y);
    }

    public BinaryFieldPoint(Curve curve, FieldElement7 x, FieldElement7 y, FieldElement7[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint3 add(ECPoint3 other) {
        // Infinity is the identity, so the other operand is returned unchanged.
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }

        Curve curve = getCurve();

        FieldElement7 x1 = x;
        FieldElement7 x2 = other.getRawXCoord();
        // When this point has x zero, the operands are swapped. The x-zero point is then handled
        // by the x2-zero branch further down.
        if (x1.isZero()) {
            if (x2.isZero()) {
                // x2 is also zero, the result is the point at infinity
                return curve.getInfinity();
            }

            return other.add(this);
        }

        FieldElement7 y1 = y;
        FieldElement7 z1 = zs[0];
        FieldElement7 y2 = other.getRawYCoord();
        FieldElement7 z2 = other.getZCoord(0);

        FieldElement7 U1, S1;
        FieldElement7 U2, S2;
        boolean z1IsOne = z1.isOne();
        // Cross-multiplying by the other point's Z puts both points over a common denominator. A Z
        // of one skips the product.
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
        FieldElement7 A = S1.add(S2);
        FieldElement7 B = U1.add(U2);
        // Equal U means equal x. If S is equal too, the points are the same and must be doubled;
        // otherwise the sum is infinity.
        if (B.isZero()) {
            if (A.isZero()) {
                return doublePoint();
            }
            return curve.getInfinity();
        }
        FieldElement7 X3;
        FieldElement7 Y3;
        FieldElement7 Z3;
        // Reached when the other point has x zero, as after the swap above. It works on the affine
        // values of this point, so the result has Z one.
        if (x2.isZero()) {
            // work from the normalized form of this point
            ECPoint3 normalized = normalize();

            FieldElement7 normX = normalized.getXCoord();
            FieldElement7 normL = normalized.getLambda();
            FieldElement7 t = normL.add(y2).divide(normX);
            X3 = t.square().add(t).add(normX).addOne();
            // A zero X3 gives the x-zero point, with y set to the curve's square root of b.
            if (X3.isZero()) {
                return new BinaryFieldPoint(curve, X3, curve.getSqrtB());
            }
            Y3 = t.multiply(normX.add(X3)).add(X3).add(normL).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(BigIntegerConstants.ONE);
        } else {
            FieldElement7 Bsq = B.square();
            FieldElement7 AU1 = A.multiply(U1);
            FieldElement7 AU2 = A.multiply(U2);

            X3 = AU1.multiply(AU2);
            if (X3.isZero()) {
                return new BinaryFieldPoint(curve, X3, curve.getSqrtB());
            }

            FieldElement7 ABsq = A.multiply(Bsq);
            // Z3 needs the product Z1·Z2. z2 is folded into ABsq here and z1 at the end, and each
            // factor is skipped when it is one.
            if (!z2IsOne) {
                ABsq = ABsq.multiply(z2);
            }
            Y3 = AU2.add(Bsq).squarePlusProduct(ABsq, y1.add(z1));
            Z3 = !z1IsOne ? ABsq.multiply(z1) : ABsq;
        }
        return new BinaryFieldPoint(curve, X3, Y3, new FieldElement7[]{Z3});
    }

    // computes 2 * this + other
    @Override
    public ECPoint3 subtract(ECPoint3 other) {
        if (isInfinity()) {
            return other;
        }
        // With other at infinity, the result is just twice this point.
        if (other.isInfinity()) {
            return doublePoint();
        }

        Curve curve = getCurve();

        FieldElement7 x1, y1, z1;
        x1 = x;
        if (x1.isZero()) {
            return other;
        }
        FieldElement7 x2 = other.getRawXCoord();
        FieldElement7 z2 = other.getZCoord(0);
        // The formula below needs other to be affine with a nonzero x. Any other case falls back
        // to doubling and then adding.
        if (x2.isZero() || !z2.isOne()) {
            return doublePoint().add(other);
        }
        y1 = y;
        z1 = zs[0];
        FieldElement7 y2 = other.getRawYCoord();

        // z2 is one
        FieldElement7 T1 = x1.square();
        FieldElement7 S1 = y1.square();
        FieldElement7 T2 = z1.square();
        FieldElement7 W1 = y1.multiply(z1);
        FieldElement7 Z2 = T2.add(S1).add(W1);
        FieldElement7 S2 = y2.multiply(T2).add(S1).multiplyPlusProduct(Z2, T1, T2);
        FieldElement7 R1 = x2.multiply(T2);
        FieldElement7 U2 = R1.add(Z2).square();
        // Zero U2 means the doubled point shares its x with other. Zero S2 as well means they are
        // equal, so other is doubled; otherwise the result is infinity.
        if (U2.isZero()) {
            if (S2.isZero()) {
                return other.doublePoint();
            }
            return curve.getInfinity();
        }
        // Zero S2 yields the x-zero point, with y set to the square root of b.
        if (S2.isZero()) {
            return new BinaryFieldPoint(curve, S2, curve.getSqrtB());
        }

        FieldElement7 S2Square = S2.square();
        FieldElement7 X3 = S2Square.multiply(R1);
        FieldElement7 Z3 = S2.multiply(U2).multiply(T2);
        FieldElement7 Y3 = S2.add(U2).square().multiplyPlusProduct(Z2, y2.addOne(), Z3);
        return new BinaryFieldPoint(curve, X3, Y3, new FieldElement7[]{Z3});
    }

    @Override
    public FieldElement7 getLambda() {
        FieldElement7 X = x, Y = y;

        // Infinity and the x-zero point return the raw y as it is.
        if (isInfinity() || X.isZero()) {
            return Y;
        }

        // (Y + X) * X, divided by Z unless Z is one
        FieldElement7 Z = zs[0];
        boolean normalizedZ = Z.isOne();
        if (!normalizedZ) {
            return Y.add(X).multiply(X).divide(Z);
        }
        return Y.add(X).multiply(X);
    }

    @Override
    public ECPoint3 negate() {
        // Negation adds Z to the raw y. Infinity and the x-zero point are returned unchanged.
        if (isInfinity()) {
            return this;
        }
        FieldElement7 X = x;
        if (X.isZero()) {
            return this;
        }
        FieldElement7 Y = y;
        FieldElement7 Z = zs[0];
        return new BinaryFieldPoint(curve, X, Y.add(Z), new FieldElement7[]{Z});
    }

    @Override
    protected ECPoint3 copy() {
        return new BinaryFieldPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public boolean isNonSingular() {
        FieldElement7 X = getRawXCoord();
        if (X.isZero()) {
            return false;
        }
        FieldElement7 Y = getRawYCoord();
        if (Y.testBitZero() == X.testBitZero()) {
            return false;
        }

        return true;
    }

    @Override
    public ECPoint3 doublePoint() {
        if (isInfinity()) {
            return this;
        }

        Curve curve = getCurve();

        FieldElement7 x1 = x;
        // Doubling the x-zero point gives infinity.
        if (x1.isZero()) {
            return curve.getInfinity();
        }

        FieldElement7 y1 = y;
        FieldElement7 z1 = zs[0];

        boolean z1IsOne = z1.isOne();
        // When Z1 is one, L1·Z1 reduces to L1 and Z1² reduces to Z1, so both products are skipped.
        FieldElement7 L1Z1 = z1IsOne ? y1 : y1.multiply(z1);
        FieldElement7 Z1Sq = z1IsOne ? z1 : z1.square();
        FieldElement7 T = y1.square().add(L1Z1).add(Z1Sq);
        // Zero T gives the x-zero point, with y set to the square root of b.
        if (T.isZero()) {
            return new BinaryFieldPoint(curve, T, curve.getSqrtB());
        }
        FieldElement7 x3 = T.square();
        FieldElement7 z3 = z1IsOne ? T : T.multiply(Z1Sq);
        FieldElement7 L1plusX1Sq = y1.add(x1).square();

        FieldElement7 L3 = L1plusX1Sq.add(T).add(Z1Sq).multiply(L1plusX1Sq).add(x3);
        FieldElement7 y3 = L3;
        return new BinaryFieldPoint(curve, x3, y3, new FieldElement7[]{z3});
    }
}
