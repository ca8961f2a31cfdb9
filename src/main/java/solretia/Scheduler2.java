package solretia;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/**
 * EC MQV key agreement (ANSI X9.63 / SEC 1): keyed with our static and ephemeral private keys
 * (a SessionPair), it agrees with the other party's static and ephemeral public keys
 * (SessionPublicPair) on the x coordinate of the shared point.
 */
public class Scheduler2 implements BasicAgreement {
    private SessionPair privParams;

    @Override
    public void init(CipherParameters2 key) {
        this.privParams = (SessionPair) key;
    }

    @Override
    public int getFieldSize() {
        return (privParams.getFirst().getDelegate().getCurve().getFieldSize() + 7) / 8;
    }

    @Override
    public BigInteger calculateAgreement(CipherParameters2 pubKey) {
        SessionPublicPair pubParams = (SessionPublicPair) pubKey;
        ECPrivateKeyParams staticPrivateKey = privParams.getFirst();
        KeyContext parameters = staticPrivateKey.getDelegate();
        if (!parameters.equals(pubParams.getStaticKey().getDelegate())) {
            throw new IllegalStateException("ECMQV public key components have wrong domain parameters");
        }
        ECPoint agreement = calculateMqvAgreement(parameters, staticPrivateKey, privParams.getSecond(),
                privParams.getContext(), pubParams.getStaticKey(), pubParams.getEphemeralKey()).normalize();
        if (agreement.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid agreement value for MQV");
        }
        return agreement.getAffineXCoord().toBigInteger();
    }

    private static ECPoint calculateMqvAgreement(KeyContext parameters, ECPrivateKeyParams d1U,
            ECPrivateKeyParams d2U, KeyParameters q2U, KeyParameters q1V, KeyParameters q2V) {
        BigInteger n = parameters.getOrder();
        int e = (n.bitLength() + 1) / 2;
        BigInteger powE = BigInteger.ONE.shiftLeft(e);

        ECCurve curve = parameters.getCurve();
        ECPoint q2u = ECAlgorithms.cleanPoint(curve, q2U.getParameters());
        ECPoint q1v = ECAlgorithms.cleanPoint(curve, q1V.getParameters());
        ECPoint q2v = ECAlgorithms.cleanPoint(curve, q2V.getParameters());

        // implicit signature: s = d1U * (x(Q2U) mod 2^e + 2^e) + d2U mod n
        BigInteger q2uBar = q2u.getAffineXCoord().toBigInteger().mod(powE).setBit(e);
        BigInteger s = d1U.getD().multiply(q2uBar).add(d2U.getD()).mod(n);

        BigInteger q2vBar = q2v.getAffineXCoord().toBigInteger().mod(powE).setBit(e);
        BigInteger hs = parameters.getCofactor().multiply(s).mod(n);

        // h * s * (Q2V + Q2VBar * Q1V)
        return ECAlgorithms.sumOfTwoMultiplies(q1v, q2vBar.multiply(hs).mod(n), q2v, hs);
    }
}
