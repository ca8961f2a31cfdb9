package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.Signature;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;

import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;
import org.bouncycastle.math.ec.ECCurve;

import org.junit.Test;

/** ECDSA through the JCA (ServiceBase2 over ConnectionPolicy), checked against the JDK's ECDSA. */
public class CryptoEcdsaTest {

    private static final Provider TREE = new Provider("TreeEcdsa", 1.0, "the tree's ECDSA") {
        {
            put("Signature.SHA3-384withDetECDSA", DefaultProviderSpec.class.getName());
        }
    };

    /** Deterministic SHA3-384 ECDSA: the JDK verifies it, it verifies the JDK's, a changed message fails. */
    @Test
    public void signaturesInteroperateWithJdk() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
        gen.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = gen.generateKeyPair();
        byte[] message = "pay 12.50 EUR to card 1234".getBytes();

        Signature ours = Signature.getInstance("SHA3-384withDetECDSA", TREE);
        ours.initSign(pair.getPrivate());
        ours.update(message);
        byte[] sig = ours.sign();
        ours.initSign(pair.getPrivate());
        ours.update(message);
        assertArrayEquals("RFC 6979 k: same key and message, same signature", sig, ours.sign());

        Signature jdk = Signature.getInstance("SHA3-384withECDSA");
        jdk.initVerify(pair.getPublic());
        jdk.update(message);
        assertTrue(jdk.verify(sig));

        jdk.initSign(pair.getPrivate());
        jdk.update(message);
        byte[] jdkSig = jdk.sign();
        ours.initVerify(pair.getPublic());
        ours.update(message);
        assertTrue(ours.verify(jdkSig));

        ours.initVerify(pair.getPublic());
        ours.update("pay 99.50 EUR to card 1234".getBytes());
        assertFalse(ours.verify(jdkSig));
    }
    /** The digest signer (SignatureEngine) signs only with a private key and verifies only with a public one. */
    @Test
    public void signerRefusesAKeyOfTheWrongKind() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
        gen.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = gen.generateKeyPair();
        java.security.spec.ECParameterSpec spec = ((ECPublicKey) pair.getPublic()).getParams();
        ECCurve curve = EC5Util.convertCurve(spec.getCurve());
        KeyContext domain = new KeyContext(curve, EC5Util.convertPoint(curve, spec.getGenerator()), spec.getOrder());
        ECPrivateKeyParams priv = new ECPrivateKeyParams(((ECPrivateKey) pair.getPrivate()).getS(), domain);
        KeyParameters pub = new KeyParameters(EC5Util.convertPoint(curve, ((ECPublicKey) pair.getPublic()).getW()), domain);

        SignatureEngine signer = new SignatureEngine(new ConnectionPolicy(), DigestRegistry.newKeccak384());
        signer.init(true, priv);
        byte[] message = "limit 500".getBytes();
        signer.update(message, 0, message.length);
        byte[] sig = signer.generateSignature();
        signer.init(false, pub);
        signer.update(message, 0, message.length);
        assertTrue(signer.verifySignature(sig));

        try {
            signer.init(true, pub);
            fail("signing with a public key must be refused");
        } catch (IllegalArgumentException expected) {
        }
        try {
            signer.init(false, priv);
            fail("verifying with a private key must be refused");
        } catch (IllegalArgumentException expected) {
        }
    }
}
