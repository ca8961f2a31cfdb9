package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;
import javax.crypto.KeyAgreement;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.KDF2BytesGenerator;
import org.bouncycastle.crypto.params.KDFParameters;
import org.junit.Test;

/** ECDH: the JCE agreement SPI, the agreement over the named-curve holders' domains, the domain check. */
public class CryptoEcAgreementTest {

    private static final BigInteger K =
            new BigInteger("6f1e0c2d3b4a59687766554433221100ffeeddccbbaa99887766554433221101", 16);

    private static ECParameterSpec p256() throws Exception {
        AlgorithmParameters ap = AlgorithmParameters.getInstance("EC");
        ap.init(new ECGenParameterSpec("secp256r1"));
        return ap.getParameterSpec(ECParameterSpec.class);
    }

    /**
     * The EC key agreement SPI (basic ECDH, KDF2 over SHA-256) gives KDF2 of the JDK's ECDH
     * secret; the cofactor agreement gives the JDK's secret itself.
     */
    @Test
    public void agreementMatchesJdkEcdh() throws Exception {
        ECParameterSpec spec = p256();
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
        kpg.initialize(spec);
        ECPublicKey peerKey = (ECPublicKey) kpg.generateKeyPair().getPublic();
        KeyFactory kf = KeyFactory.getInstance("EC");
        PrivateKey ownKey = kf.generatePrivate(new ECPrivateKeySpec(K, spec));
        KeyAgreement jdk = KeyAgreement.getInstance("ECDH");
        jdk.init(ownKey);
        jdk.doPhase(peerKey, true);
        byte[] z = jdk.generateSecret();

        StreamSession spi = new StreamSession();
        spi.engineInit(ownKey, null);
        spi.engineDoPhase(peerKey, true);
        byte[] expected = new byte[32];
        KDF2BytesGenerator kdf2 = new KDF2BytesGenerator(new SHA256Digest());
        kdf2.init(new KDFParameters(z, null));
        kdf2.generateBytes(expected, 0, 32);
        assertArrayEquals(expected, spi.engineGenerateSecret());

        KeyContext domain = new KeyContext(new EcParamsProvider4().getResult());
        java.security.spec.ECPoint w = peerKey.getW();
        EcKeyAgreement cofactor = new EcKeyAgreement();
        cofactor.init(new ECPrivateKeyParams(K, domain));
        assertEquals(new BigInteger(1, z), cofactor.calculateAgreement(
                new KeyParameters(domain.getCurve().createPoint(w.getAffineX(), w.getAffineY()), domain)));
    }

    /** A peer key over another curve is refused. */
    @Test
    public void peerKeyOfAnotherDomainIsRefused() throws Exception {
        KeyContext p256 = new KeyContext(new EcParamsProvider4().getResult());
        KeyContext p521 = new KeyContext(new NamedCurveProvider().getResult());
        EcKeyAgreement agreement = new EcKeyAgreement();
        agreement.init(new ECPrivateKeyParams(K, p256));
        try {
            agreement.calculateAgreement(new KeyParameters(p521.getGenerator(), p521));
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
