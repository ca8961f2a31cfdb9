package solretia;

import static org.junit.Assert.assertArrayEquals;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import javax.crypto.KeyAgreement;

import org.bouncycastle.crypto.agreement.kdf.ConcatenationKDFGenerator;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.params.KDFParameters;
import org.junit.Test;

/** The cofactor ECDH agreement with the concatenation KDF over SHA-256. */
public class CryptoEcdhcCkdfTest {

    @Test
    public void secretIsConcatenationKdfOfJdkSecret() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
        kpg.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair own = kpg.generateKeyPair(), peer = kpg.generateKeyPair();

        KeyAgreement jdk = KeyAgreement.getInstance("ECDH");
        jdk.init(own.getPrivate());
        jdk.doPhase(peer.getPublic(), true);
        byte[] z = jdk.generateSecret();
        byte[] expected = new byte[z.length];
        ConcatenationKDFGenerator kdf = new ConcatenationKDFGenerator(new SHA256Digest());
        kdf.init(new KDFParameters(z, new byte[0]));
        kdf.generateBytes(expected, 0, expected.length);

        NamedExecutor spi = new NamedExecutor();
        spi.engineInit(own.getPrivate(), null);
        spi.engineDoPhase(peer.getPublic(), true);
        assertArrayEquals(expected, spi.engineGenerateSecret());
    }
}
