package solretia;

import static org.junit.Assert.assertArrayEquals;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/**
 * The AES counter-mode key stream CipherWrapper4 hands out (its four-argument transform) is the
 * JDK's AES/CTR over zeros with a zero initial counter, for the key prefix it is given.
 */
public class CipherWrapper4CtrTest {

    @Test
    public void keyStreamIsAesCtrUnderTheKeyPrefixWithZeroCounter() throws Exception {
        byte[] keyBytes = new byte[40];
        for (int i = 0; i < keyBytes.length; i++) {
            keyBytes[i] = (byte) (i * 7 + 3);
        }
        byte[] out = new byte[37];
        new CipherWrapper4().transform(out, keyBytes, 32, out.length);

        Cipher jdk = Cipher.getInstance("AES/CTR/NoPadding");
        byte[] key = java.util.Arrays.copyOf(keyBytes, 32);
        jdk.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        assertArrayEquals(jdk.doFinal(new byte[37]), out);
    }
}
