package solretia;

/**
 * Uses y as the L coordinate and zs[0] as Z. Results with a zero x are built with y = sqrt(b) and
 * no Z.
 */
public class EcPoint2 extends AbstractECPoint {

    public EcPoint2(Curve curve, FieldElement7 x, FieldElement7 y) {
        super(curve, x, y);
    }

    public EcPoint2(Curve curve, FieldElement7 x, FieldElement7 y, FieldElement7[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint3 add(ECPoint3 b) {
        EcPoint2 ecPoint = this;
        // Infinity is the identity, so the other operand is returned as it is.
        if(isInfinity()) return b;
        if(b.isInfinity()) return ecPoint;
        Curve curve = ecPoint.getCurve();
        FieldElement7 x1 = ecPoint.x;
        FieldElement7 x2 = b.getRawXCoord();
        // A zero x on this point is not handled here. If both x are zero the sum is infinity;
        // otherwise the operands swap so the other point's zero-x branch below runs.
        if(x1.isZero()) {
            if(x2.isZero()) return curve.getInfinity();
            return b.add(ecPoint);
        }
        FieldElement7 l1 = ecPoint.y;
        FieldElement7 z1 = ecPoint.zs[0];
        FieldElement7 l2 = b.getRawYCoord();
        FieldElement7 z2 = b.getZCoord(0);
        boolean z1IsOne = z1.isOne();
        FieldElement7 u2 = x2;
        FieldElement7 s2 = l2;
        // Cross-multiply by the other point's Z so both sides share a denominator. This is skipped
        // when Z is one, which saves multiplications.
        if(!z1IsOne) {
            u2 = x2.multiply(z1);
            s2 = l2.multiply(z1);
        }
        boolean z2IsOne = z2.isOne();
        FieldElement7 u1 = x1;
        FieldElement7 s1 = l1;
        if(!z2IsOne) {
            u1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        }
        FieldElement7 sumS = s1.add(s2);
        FieldElement7 sumU = u1.add(u2);
        // Equal scaled x: equal L means the same point, which goes through twiceInverse().
        // Different L gives infinity.
        if(sumU.isZero()) {
            if(sumS.isZero()) return ecPoint.twiceInverse();
            return curve.getInfinity();
        }
        if(x2.isZero()) {
            // The other point has a zero x coordinate: continue from this point's normalized form
            ECPoint3 normalized = ecPoint.normalize();
            FieldElement7 normX = normalized.getXCoord(), normY = normalized.slope();
            FieldElement7 l = normY.add(l2).divide(normX);
            FieldElement7 x3 = l.square().add(l).add(normX).addOne();

            if(x3.isZero()) {
                return new EcPoint2(curve, x3, curve.getB().sqrt());
            }
            FieldElement7 y3 = l.multiply(normX.add(x3)).add(x3).add(normY).divide(x3).add(x3);
            // This branch works from normalized values, so the result carries Z equal to one.
            FieldElement7 z = curve.fromBigInteger(BigIntegerConstants.ONE);
            return new EcPoint2(curve, x3, y3, new FieldElement7[]{z});
        }
        FieldElement7 sumUSquared = sumU.square();
        FieldElement7 termA = sumS.multiply(u1);
        FieldElement7 termB = sumS.multiply(u2);
        FieldElement7 x3 = termA.multiply(termB);
        if(x3.isZero()) return new EcPoint2(curve, x3, curve.getB().sqrt());
        FieldElement7 z = sumS.multiply(sumUSquared);
        // Z takes z2 before y3 is computed and z1 only after it. Reordering changes y3.
        if(!z2IsOne) {
            z = z.multiply(z2);
        }
        FieldElement7 y3 = termB.add(sumUSquared).squarePlusProduct(z, l1.add(z1));
        if(!z1IsOne) {
            z = z.multiply(z1);
        }
        return new EcPoint2(curve, x3, y3, new FieldElement7[]{z});
    }

    @Override
    public ECPoint3 twice(ECPoint3 b) {
        EcPoint2 ecPoint = this;
        if(isInfinity()) return b;
        if(b.isInfinity()) return ecPoint.twiceInverse();
        Curve curve = ecPoint.getCurve();
        FieldElement7 x1 = ecPoint.x;
        // When this point has a zero x, b is returned unchanged.
        if(x1.isZero()) return b;
        FieldElement7 x2 = b.getRawXCoord();
        FieldElement7 z2 = b.getZCoord(0);
        if(x2.isZero() || !z2.isOne()) return ecPoint.twiceInverse().add(b);
        FieldElement7 l1 = ecPoint.y;
        FieldElement7 z1 = ecPoint.zs[0];
        FieldElement7 l2 = b.getRawYCoord();
        FieldElement7 x1Sq = x1.square();
        FieldElement7 l1Sq = l1.square();
        FieldElement7 z1Sq = z1.square();
        FieldElement7 l1z1 = l1.multiply(z1);
        FieldElement7 t = z1Sq.add(l1Sq).add(l1z1);
        FieldElement7 termA = l2.multiply(z1Sq).add(l1Sq).multiplyPlusProduct(t, x1Sq, z1Sq);
        FieldElement7 x2z1Sq = x2.multiply(z1Sq);
        FieldElement7 termB = x2z1Sq.add(t).square();
        // A zero termB either collapses to b.twiceInverse() or gives infinity, depending on termA.
        if(termB.isZero()) {
            if(termA.isZero()) return b.twiceInverse();
            return curve.getInfinity();
        }
        if(termA.isZero()) {
            return new EcPoint2(curve, termA, curve.getB().sqrt());
        }
        FieldElement7 x3 = termA.square().multiply(x2z1Sq);
        FieldElement7 z3 = termA.multiply(termB).multiply(z1Sq);
        FieldElement7 y3 = termA.add(termB).square().multiplyPlusProduct(t, l2.addOne(), z3);
        return new EcPoint2(curve, x3, y3, new FieldElement7[]{z3});
    }

    @Override
    public FieldElement7 slope() {
        EcPoint2 ecPoint = this;
        FieldElement7 x1 = ecPoint.x;
        FieldElement7 y1 = ecPoint.y;
        if(isInfinity() || x1.isZero()) return y1;
        y1 = y1.add(x1).multiply(x1);
        FieldElement7 z1 = ecPoint.zs[0];
        if(!z1.isOne()) y1 = y1.divide(z1);
        return y1;
    }

    @Override
    public ECPoint3 negate() {
        if(isInfinity()) return this;
        FieldElement7 x1 = x;
        if(x1.isZero()) return this;
        FieldElement7 l1 = y, z1 = zs[0];
        // Negation keeps X and Z and replaces L with L + Z.
        return new EcPoint2(curve, x1, l1.add(z1), new FieldElement7[]{z1});
    }

    @Override
    protected ECPoint3 copy() {
        // The copy is affine and carries a null curve.
        return new EcPoint2(null, this.getAffineXCoord(), this.getAffineYCoord());
    }

    @Override
    public boolean hasSign() {
        FieldElement7 x1 = getRawXCoord();
        if(x1.isZero()) return false;
        return getRawYCoord().testBitZero() != x1.testBitZero();
    }

    @Override
    public ECPoint3 twiceInverse() {
        if(this.isInfinity()) return this;
        Curve curve = this.getCurve();
        FieldElement7 x1 = this.x;
        if(x1.isZero()) return curve.getInfinity();
        FieldElement7 l1 = this.y;
        FieldElement7 z1 = this.zs[0];
        boolean z1IsOne = z1.isOne();
        // With Z equal to one, l1 and z1 stand in for their products to skip a multiply and a
        // square.
        FieldElement7 l1z1 = z1IsOne ? l1 : l1.multiply(z1);
        FieldElement7 z1Sq = z1IsOne ? z1 : z1.square();
        FieldElement7 t = l1.square().add(l1z1).add(z1Sq);
        if(t.isZero()) {
            return new EcPoint2(curve, t, curve.getB().sqrt());
        }
        FieldElement7 x3 = t.square();
        FieldElement7 z3 = z1IsOne ? t : t.multiply(z1Sq);
        FieldElement7 y3 = (z1IsOne ? x1 : x1.multiply(z1)).squarePlusProduct(t, l1z1).add(x3).add(z3);

        return new EcPoint2(curve, x3, y3, new FieldElement7[]{z3});
    }
}
