package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.spec.ECGenParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.IESParameterSpec;
import org.junit.Test;

/**
 * ECIES with SHA-384 and Triple-DES CBC over the tree's DESede engine and digests: BouncyCastle's
 * own service decrypts what it encrypts, and a changed ciphertext is refused by the MAC.
 */
public class EciesDesedeTest {

    @Test
    public void bouncyCastleDecryptsItAndATamperedMessageIsRefused() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair keys = g.generateKeyPair();
        IESParameterSpec spec = new IESParameterSpec(null, null, 128, 192, new byte[] {1, 2, 3, 4, 5, 6, 7, 8});
        byte[] message = "card token 4242 4242".getBytes(StandardCharsets.UTF_8);

        Provider tree = new Provider("tree", "1", "the tree's services") {
            {
                put("Cipher.Tree", DefaultCipherSpec2.class.getName());
            }
        };
        Cipher ours = Cipher.getInstance("Tree", tree);
        ours.init(Cipher.ENCRYPT_MODE, keys.getPublic(), spec);
        byte[] sealed = ours.doFinal(message);

        Cipher bc = Cipher.getInstance("ECIESwithSHA384andDESEDE-CBC", new BouncyCastleProvider());
        bc.init(Cipher.DECRYPT_MODE, keys.getPrivate(), spec);
        assertArrayEquals(message, bc.doFinal(sealed));

        sealed[sealed.length - 30] ^= 1;
        ours.init(Cipher.DECRYPT_MODE, keys.getPrivate(), spec);
        try {
            ours.doFinal(sealed);
            fail();
        } catch (BadPaddingException expected) {
        }
    }
}
