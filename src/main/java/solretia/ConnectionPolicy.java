package solretia;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointCombMultiplier;
import org.bouncycastle.util.BigIntegers;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * ECDSA (X9.62 / SEC 1): signs a message digest with an EC private key (ECPrivateKeyParams) and
 * verifies (r, s) with the public point (KeyParameters). The per-signature k comes from the given
 * KGenerator (deterministic, RFC 6979) or, by default, from a random source.
 */
public class ConnectionPolicy implements ExtendedSigner {

    private static final BigInteger ONE = BigInteger.valueOf(1);

    private final KGenerator kCalculator;

    private NonNullDelegate key;

    private SecureRandom random;

    public ConnectionPolicy() {
        this(new RandomK());
    }

    public ConnectionPolicy(KGenerator kCalculator) {
        this.kCalculator = kCalculator;
    }

    /** The order n of the current key's curve group. */
    @Override
    public BigInteger getValue() {
        return key.getDelegate().getOrder();
    }

    @Override
    public void init(boolean forSigning, CipherParameters2 param) {
        SecureRandom providedRandom = null;
        if (forSigning) {
            if (param instanceof ParametersWithRandom) {
                ParametersWithRandom rParam = (ParametersWithRandom) param;
                key = (ECPrivateKeyParams) rParam.getParameters();
                providedRandom = rParam.getRandom();
            } else {
                key = (ECPrivateKeyParams) param;
            }
        } else {
            key = (KeyParameters) param;
        }
        // Only random k needs a random source.
        boolean needRandom = forSigning && !kCalculator.isDeterministic();
        random = needRandom ? (providedRandom != null ? providedRandom : CipherRegistry.defaultRandom()) : null;
    }

    /**
     * Signs the digest: r = (k*G).x mod n, s = k^-1 (e + d*r) mod n, retrying while either is 0.
     */
    @Override
    public BigInteger[] sign(byte[] message) {
        KeyContext ec = key.getDelegate();
        BigInteger n = ec.getOrder();
        BigInteger e = calculateE(n, message);
        BigInteger d = ((ECPrivateKeyParams) key).getD();

        if (kCalculator.isDeterministic()) {
            kCalculator.init(n, d, message);
        } else {
            kCalculator.initWithRandom(n, random);
        }

        FixedPointCombMultiplier basePointMultiplier = new FixedPointCombMultiplier();
        BigInteger r, s;
        do {
            BigInteger k;
            do {
                k = kCalculator.nextK();
                ECPoint p = basePointMultiplier.multiply(ec.getGenerator(), k).normalize();
                r = p.getAffineXCoord().toBigInteger().mod(n);
            } while (r.signum() == 0);
            s = BigIntegers.modOddInverse(n, k).multiply(e.add(d.multiply(r))).mod(n);
        } while (s.signum() == 0);

        return new BigInteger[]{r, s};
    }

    /**
     * Accepts (r, s) when both lie in 1..n-1 and (e*s^-1*G + r*s^-1*Q).x mod n equals r.
     */
    @Override
    public boolean verify(byte[] message, BigInteger r, BigInteger s) {
        KeyContext ec = key.getDelegate();
        BigInteger n = ec.getOrder();
        BigInteger e = calculateE(n, message);

        if (r.compareTo(ONE) < 0 || r.compareTo(n) >= 0) {
            return false;
        }
        if (s.compareTo(ONE) < 0 || s.compareTo(n) >= 0) {
            return false;
        }

        BigInteger c = BigIntegers.modOddInverseVar(n, s);
        BigInteger u1 = e.multiply(c).mod(n);
        BigInteger u2 = r.multiply(c).mod(n);

        ECPoint q = ((KeyParameters) key).getParameters();
        ECPoint point = ECAlgorithms.sumOfTwoMultiplies(ec.getGenerator(), u1, q, u2).normalize();
        if (point.isInfinity()) {
            return false;
        }
        return point.getAffineXCoord().toBigInteger().mod(n).equals(r);
    }

    /** The digest as an integer, cut to the bit length of n (its leftmost bits). */
    private static BigInteger calculateE(BigInteger n, byte[] message) {
        int log2n = n.bitLength();
        int messageBitLength = message.length * 8;
        BigInteger e = new BigInteger(1, message);
        if (log2n < messageBitLength) {
            e = e.shiftRight(messageBitLength - log2n);
        }
        return e;
    }

    /** Random k, uniform in 1..n-1. */
    private static final class RandomK implements KGenerator {
        private BigInteger q;
        private SecureRandom random;

        @Override
        public boolean isDeterministic() {
            return false;
        }

        @Override
        public void initWithRandom(BigInteger n, SecureRandom random) {
            this.q = n;
            this.random = random;
        }

        @Override
        public void init(BigInteger n, BigInteger d, byte[] message) {
            throw new IllegalStateException("Operation not supported");
        }

        @Override
        public BigInteger nextK() {
            int qBitLength = q.bitLength();
            BigInteger k;
            do {
                k = BigIntegers.createRandomBigInteger(qBitLength, random);
            } while (k.signum() < 1 || k.compareTo(q) >= 0);
            return k;
        }
    }
}
