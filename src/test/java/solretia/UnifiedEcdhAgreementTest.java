package solretia;

import static org.junit.Assert.assertArrayEquals;

import java.math.BigInteger;

import org.bouncycastle.crypto.agreement.ECDHCUnifiedAgreement;
import org.bouncycastle.crypto.params.ECDHUPrivateParameters;
import org.bouncycastle.crypto.params.ECDHUPublicParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.math.ec.ECPoint;
import org.junit.Test;

/**
 * The unified (static + ephemeral) cofactor ECDH agreement over P-256: both parties get the same
 * secret, and it equals BouncyCastle's ECDHCUnifiedAgreement for the same keys.
 */
public class UnifiedEcdhAgreementTest {

    private static final BigInteger STATIC_A = new BigInteger("1f2e3d4c5b6a79880123456789abcdef0fedcba9876543210112233445566778", 16);
    private static final BigInteger EPHEMERAL_A = new BigInteger("2b7e151628aed2a6abf7158809cf4f3c762e7160f38b4da56a784d9045190cfe", 16);
    private static final BigInteger STATIC_B = new BigInteger("6f1e0c2d3b4a59687766554433221100ffeeddccbbaa99887766554433221101", 16);
    private static final BigInteger EPHEMERAL_B = new BigInteger("3243f6a8885a308d313198a2e03707344a4093822299f31d0082efa98ec4e6c8", 16);

    private static byte[] tree(KeyContext domain, BigInteger s, BigInteger e, BigInteger peerS, BigInteger peerE) {
        KeyAgreementSession session = new KeyAgreementSession();
        session.initialize(new SessionPair(new ECPrivateKeyParams(s, domain), new ECPrivateKeyParams(e, domain)));
        return session.generateSecret(new SessionPublicPair(
                new KeyParameters(domain.getGenerator().multiply(peerS).normalize(), domain),
                new KeyParameters(domain.getGenerator().multiply(peerE).normalize(), domain)));
    }

    @Test
    public void bothPartiesAgreeAndMatchBouncyCastle() {
        KeyContext domain = new KeyContext(new EcParamsProvider4().getResult());
        byte[] a = tree(domain, STATIC_A, EPHEMERAL_A, STATIC_B, EPHEMERAL_B);
        byte[] b = tree(domain, STATIC_B, EPHEMERAL_B, STATIC_A, EPHEMERAL_A);
        assertArrayEquals(a, b);

        ECDomainParameters bcDomain = new ECDomainParameters(domain.getCurve(), domain.getGenerator(),
                domain.getOrder(), domain.getCofactor());
        ECPoint g = domain.getGenerator();
        ECDHCUnifiedAgreement bc = new ECDHCUnifiedAgreement();
        bc.init(new ECDHUPrivateParameters(new ECPrivateKeyParameters(STATIC_A, bcDomain),
                new ECPrivateKeyParameters(EPHEMERAL_A, bcDomain)));
        byte[] expected = bc.calculateAgreement(new ECDHUPublicParameters(
                new ECPublicKeyParameters(g.multiply(STATIC_B), bcDomain),
                new ECPublicKeyParameters(g.multiply(EPHEMERAL_B), bcDomain)));
        assertArrayEquals(expected, a);
    }
}
