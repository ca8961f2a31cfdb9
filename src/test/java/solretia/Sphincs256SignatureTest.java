package solretia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Signature;

import org.bouncycastle.pqc.jcajce.provider.BouncyCastlePQCProvider;
import org.bouncycastle.pqc.jcajce.spec.SPHINCS256KeyGenParameterSpec;
import org.junit.Test;

/**
 * SPHINCS-256 with SHA-512 over the tree's SHA-512 and SHA-512/256 digests: its signatures verify
 * with BouncyCastle's own SHA512withSPHINCS256 and no longer verify for another message.
 */
public class Sphincs256SignatureTest {

    @Test
    public void signatureVerifiesWithBouncyCastleAndBindsTheMessage() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("SPHINCS256", new BouncyCastlePQCProvider());
        g.initialize(new SPHINCS256KeyGenParameterSpec(SPHINCS256KeyGenParameterSpec.SHA512_256), new SecureRandom());
        KeyPair keys = g.generateKeyPair();
        byte[] message = "transfer 10.00".getBytes(StandardCharsets.UTF_8);

        Provider tree = new Provider("tree", "1", "the tree's services") {
            {
                put("Signature.Tree", DefaultMac.class.getName());
            }
        };
        Signature ours = Signature.getInstance("Tree", tree);
        ours.initSign(keys.getPrivate(), new SecureRandom());
        ours.update(message);
        byte[] sig = ours.sign();

        Signature bc = Signature.getInstance("SHA512withSPHINCS256", new BouncyCastlePQCProvider());
        bc.initVerify(keys.getPublic());
        bc.update(message);
        assertTrue(bc.verify(sig));

        message[0] ^= 1;
        bc.initVerify(keys.getPublic());
        bc.update(message);
        assertFalse(bc.verify(sig));
    }
}
