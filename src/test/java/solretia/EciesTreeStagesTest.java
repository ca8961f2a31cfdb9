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

import org.junit.Test;

/**
 * ECIES over the tree's EC agreement, KDF2 and HMAC (DefaultPipeline3): BouncyCastle's own ECIES
 * service reads what the tree's service seals and the other way round, and a changed message is
 * refused by the tree's MAC check.
 */
public class EciesTreeStagesTest {

    @Test
    public void interoperatesWithBouncyCastleAndRefusesATamperedMessage() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair keys = g.generateKeyPair();
        byte[] message = "pay 12.50 to card 4242".getBytes(StandardCharsets.UTF_8);

        Provider tree = new Provider("tree", "1", "the tree's services") {
            {
                put("Cipher.Tree", DefaultPipeline3.class.getName());
                put("Cipher.Oracle", "org.bouncycastle.jcajce.provider.asymmetric.ec.IESCipher$ECIES");
            }
        };
        Cipher ours = Cipher.getInstance("Tree", tree);
        Cipher bc = Cipher.getInstance("Oracle", tree);

        ours.init(Cipher.ENCRYPT_MODE, keys.getPublic());
        byte[] sealed = ours.doFinal(message);
        bc.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        assertArrayEquals(message, bc.doFinal(sealed));

        bc.init(Cipher.ENCRYPT_MODE, keys.getPublic());
        byte[] fromBc = bc.doFinal(message);
        ours.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        assertArrayEquals(message, ours.doFinal(fromBc));

        fromBc[fromBc.length - 25] ^= 1;
        try {
            ours.doFinal(fromBc);
            fail();
        } catch (BadPaddingException expected) {
        }
    }
}
