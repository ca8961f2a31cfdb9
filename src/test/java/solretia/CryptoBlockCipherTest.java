package solretia;

import static org.junit.Assert.assertArrayEquals;

import java.security.Provider;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;

/** A JCE cipher over one of the tree's block engines (the 64-bit IDEA engine under DefaultCache4). */
public class CryptoBlockCipherTest {

    /** CBC with PKCS#5 padding gives BouncyCastle's IDEA ciphertext and decrypts back. */
    @Test
    public void cbcOverTheTreeEngineMatchesBouncyCastle() throws Exception {
        Provider tree = new Provider("TreeCiphers", 1.0, "the tree's block ciphers") {
            {
                put("Cipher.IDEA", DefaultCache4.class.getName());
            }
        };
        SecretKeySpec key = new SecretKeySpec("0123456789abcdef".getBytes(), "IDEA");
        IvParameterSpec iv = new IvParameterSpec("8bytesIV".getBytes());
        byte[] message = "twenty-one byte text.".getBytes();

        Cipher ours = Cipher.getInstance("IDEA/CBC/PKCS5Padding", tree);
        ours.init(Cipher.ENCRYPT_MODE, key, iv);
        byte[] sealed = ours.doFinal(message);
        Cipher bc = Cipher.getInstance("IDEA/CBC/PKCS5Padding", new BouncyCastleProvider());
        bc.init(Cipher.ENCRYPT_MODE, key, iv);
        assertArrayEquals(bc.doFinal(message), sealed);

        ours.init(Cipher.DECRYPT_MODE, key, iv);
        assertArrayEquals(message, ours.doFinal(sealed));
    }
}
