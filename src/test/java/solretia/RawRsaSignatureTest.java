package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.Signature;

import org.junit.Test;

/**
 * The raw-data RSA signature (PKCS#1 v1.5 padding over the tree's RSA engine, no digest): the same
 * bytes as the JDK's NONEwithRSA, and a changed message is refused.
 */
public class RawRsaSignatureTest {

    @Test
    public void signatureEqualsJdkNoneWithRsaAndBindsTheData() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        KeyPair keys = g.generateKeyPair();
        byte[] hash = new byte[32];
        for (int i = 0; i < hash.length; i++) {
            hash[i] = (byte) (i * 13 + 5);
        }
        Provider tree = new Provider("tree", "1", "the tree's services") {
            {
                put("Signature.Tree", DefaultClient2.class.getName());
            }
        };
        Signature ours = Signature.getInstance("Tree", tree);
        ours.initSign(keys.getPrivate());
        ours.update(hash);
        byte[] sig = ours.sign();

        Signature jdk = Signature.getInstance("NONEwithRSA");
        jdk.initSign(keys.getPrivate());
        jdk.update(hash);
        assertArrayEquals(jdk.sign(), sig);

        ours.initVerify(keys.getPublic());
        ours.update(hash);
        assertTrue(ours.verify(sig));
        hash[0] ^= 1;
        ours.update(hash);
        assertFalse(ours.verify(sig));
    }
}
