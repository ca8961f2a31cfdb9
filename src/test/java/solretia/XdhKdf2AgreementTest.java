package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.NamedParameterSpec;

import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.generators.KDF2BytesGenerator;
import org.bouncycastle.crypto.params.KDFParameters;
import org.bouncycastle.crypto.util.PrivateKeyFactory;
import org.bouncycastle.crypto.util.PublicKeyFactory;
import org.junit.Test;

/**
 * DefaultConfig11: X25519 agreement whose raw value goes through KDF2 over the digest
 * DigestRegistry.newSha3_512() gives (DefaultDigest2, SHA-512).
 */
public class XdhKdf2AgreementTest {

    private static KeyPair x25519() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("XDH");
        g.initialize(NamedParameterSpec.X25519);
        return g.generateKeyPair();
    }

    private static byte[] agree(KeyPair own, KeyPair peer) throws Exception {
        DefaultConfig11 spi = new DefaultConfig11();
        spi.engineInit(own.getPrivate(), null);
        spi.engineDoPhase(peer.getPublic(), true);
        return spi.engineGenerateSecret();
    }

    @Test
    public void bothPartiesDeriveTheSameKdf2Secret() throws Exception {
        KeyPair a = x25519();
        KeyPair b = x25519();
        byte[] secretA = agree(a, b);
        assertArrayEquals(secretA, agree(b, a));

        X25519Agreement raw = new X25519Agreement();
        raw.init(PrivateKeyFactory.createKey(a.getPrivate().getEncoded()));
        byte[] z = new byte[raw.getAgreementSize()];
        raw.calculateAgreement(PublicKeyFactory.createKey(b.getPublic().getEncoded()), z, 0);
        KDF2BytesGenerator kdf = new KDF2BytesGenerator(new SHA512Digest());
        kdf.init(new KDFParameters(z, null));
        byte[] expected = new byte[z.length];
        kdf.generateBytes(expected, 0, expected.length);
        assertEquals(32, secretA.length);
        assertArrayEquals(expected, secretA);
    }

    @Test
    public void refusesParametersAndASecretBeforeThePhase() throws Exception {
        KeyPair a = x25519();
        DefaultConfig11 spi = new DefaultConfig11();
        try {
            spi.engineInit(a.getPrivate(), NamedParameterSpec.X25519, null);
            fail("parameters accepted");
        } catch (InvalidAlgorithmParameterException expected) {
        }
        spi.engineInit(a.getPrivate(), null);
        try {
            spi.engineGenerateSecret();
            fail("secret before doPhase");
        } catch (IllegalStateException expected) {
        }
    }
}
