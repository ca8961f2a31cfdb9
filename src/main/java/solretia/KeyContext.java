package solretia;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/**
 * The domain of elliptic-curve keys: the curve, its base point G, the order n of G, the cofactor h
 * and the seed the curve was generated from, if any.
 */
public class KeyContext {
    private final ECCurve curve;
    private final ECPoint generator;
    private final BigInteger order;
    private final BigInteger cofactor;
    private final byte[] seed;

    public KeyContext(EcKeyHolder parameters) {
        this(parameters.getCurve(), parameters.getPublicPoint(), parameters.getPublicX(), parameters.getSeed(),
                parameters.getEncodedCopy());
    }

    public KeyContext(ECCurve curve, ECPoint generator, BigInteger order) {
        this(curve, generator, order, BigInteger.ONE, null);
    }

    public KeyContext(ECCurve curve, ECPoint generator, BigInteger order, BigInteger cofactor) {
        this(curve, generator, order, cofactor, null);
    }

    public KeyContext(ECCurve curve, ECPoint generator, BigInteger order, BigInteger cofactor, byte[] seed) {
        if (curve == null) {
            throw new NullPointerException("curve");
        }
        if (order == null) {
            throw new NullPointerException("n");
        }
        this.curve = curve;
        this.order = order;
        this.cofactor = cofactor;
        this.seed = ByteArrays3.copy(seed);
        this.generator = decodePoint(curve, generator);
    }

    /**
     * The point imported onto this curve and made affine; the point at infinity and points off the
     * curve are refused.
     */
    public ECPoint decodePoint(ECPoint point) {
        return decodePoint(curve, point);
    }

    private static ECPoint decodePoint(ECCurve curve, ECPoint point) {
        if (point == null) {
            throw new NullPointerException("Point cannot be null");
        }
        ECPoint q = ECAlgorithms.importPoint(curve, point).normalize();
        if (q.isInfinity()) {
            throw new IllegalArgumentException("Point at infinity");
        }
        if (!q.isValid()) {
            throw new IllegalArgumentException("Point not on curve");
        }
        return q;
    }

    public ECCurve getCurve() {
        return curve;
    }

    public ECPoint getGenerator() {
        return generator;
    }

    public BigInteger getOrder() {
        return order;
    }

    public BigInteger getCofactor() {
        return cofactor;
    }

    public byte[] getSeed() {
        return ByteArrays3.copy(seed);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyContext)) {
            return false;
        }
        KeyContext other = (KeyContext) obj;
        return curve.equals(other.curve) && generator.equals(other.generator) && order.equals(other.order);
    }

    @Override
    public int hashCode() {
        int hc = 4;
        hc *= 257;
        hc ^= curve.hashCode();
        hc *= 257;
        hc ^= generator.hashCode();
        hc *= 257;
        hc ^= order.hashCode();
        return hc;
    }
}
