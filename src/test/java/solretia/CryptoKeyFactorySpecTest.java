package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.math.BigInteger;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;

/** The encoded-key factory: keys from their PKCS#8 / X.509 encodings, other specs refused. */
public class CryptoKeyFactorySpecTest {

    @Test
    public void encodedKeysComeBackWithTheirEncoding() throws Exception {
        new BouncyCastleProvider();
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
        kpg.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = kpg.generateKeyPair();
        SafeKeyFactory factory = new SafeKeyFactory();
        PrivateKey priv = factory.engineGeneratePrivate(new PKCS8EncodedKeySpec(pair.getPrivate().getEncoded()));
        PublicKey pub = factory.engineGeneratePublic(new X509EncodedKeySpec(pair.getPublic().getEncoded()));
        assertArrayEquals(pair.getPublic().getEncoded(), pub.getEncoded());
        assertEquals(((ECPrivateKey) pair.getPrivate()).getS(), ((ECPrivateKey) priv).getS());
    }

    @Test
    public void otherSpecIsRefused() {
        try {
            new SafeKeyFactory().engineGeneratePublic(new RSAPublicKeySpec(BigInteger.TEN, BigInteger.ONE));
            fail();
        } catch (InvalidKeySpecException expected) {
        }
    }
}
