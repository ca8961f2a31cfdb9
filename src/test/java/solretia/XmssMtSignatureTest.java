package solretia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;

import org.bouncycastle.pqc.jcajce.provider.BouncyCastlePQCProvider;
import org.bouncycastle.pqc.jcajce.spec.XMSSMTParameterSpec;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The XMSS^MT signature services (tree digest in the key, message digest in the service): a signature
 * made through the tree's digests verifies with BouncyCastle's own service of the same name.
 */
public class XmssMtSignatureTest {

    private static final byte[] MESSAGE = "pay 12.50 to card 4242".getBytes(StandardCharsets.UTF_8);

    private static KeyPair sha256Keys;

    @BeforeClass
    public static void keys() throws Exception {
        sha256Keys = keyPair(XMSSMTParameterSpec.SHA256);
    }

    private static KeyPair keyPair(String treeDigest) throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("XMSSMT", new BouncyCastlePQCProvider());
        g.initialize(new XMSSMTParameterSpec(4, 2, treeDigest), new SecureRandom(new byte[] {7}));
        return g.generateKeyPair();
    }

    private static byte[] sign(Signature s, KeyPair keys, byte[] message) throws Exception {
        s.initSign(keys.getPrivate());
        s.update(message[0]);
        s.update(message, 1, message.length - 1);
        return s.sign();
    }

    private static boolean bcVerifies(String name, KeyPair keys, byte[] message, byte[] sig) throws Exception {
        Signature v = Signature.getInstance(name, new BouncyCastlePQCProvider());
        v.initVerify(keys.getPublic());
        v.update(message);
        return v.verify(sig);
    }

    @Test
    public void hashedSignaturesVerifyWithBouncyCastleAndBindTheMessage() throws Exception {
        byte[] sig = sign(new SecureKeyProvider(), sha256Keys, MESSAGE);
        assertTrue(bcVerifies("SHA256withXMSSMT-SHA256", sha256Keys, MESSAGE, sig));
        byte[] other = MESSAGE.clone();
        other[0] ^= 1;
        assertFalse(bcVerifies("SHA256withXMSSMT-SHA256", sha256Keys, other, sig));
    }

    @Test
    public void plainServiceSignsTheMessageItselfAndVerifiesItsOwnSignature() throws Exception {
        byte[] sig = sign(new DefaultKeySpec(), sha256Keys, MESSAGE);
        assertTrue(bcVerifies("XMSSMT-SHA256", sha256Keys, MESSAGE, sig));

        Signature v = new KeyPairProvider();
        v.initVerify(sha256Keys.getPublic());
        v.update(MESSAGE);
        assertTrue(v.verify(sig));
    }
}
