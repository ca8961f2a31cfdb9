package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.junit.Test;

/** The PBKDF2 generator (PKCS #5 v2 over the default SHA-1 HMAC): the derived key and the refused zero count. */
public class CryptoCounterKdfTest {

    private static final byte[] SALT = "card salt".getBytes();

    /** 40 bytes (two HMAC-SHA1 blocks and a part) equal the JDK's PBKDF2WithHmacSHA1. */
    @Test
    public void derivedKeyMatchesJdk() throws Exception {
        CounterKdfGenerator generator = new CounterKdfGenerator();
        generator.init("1234".getBytes(), SALT, 1000);
        byte[] ours = ((KeyParameter) generator.createBytes(320)).getKey();
        byte[] jdk = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec("1234".toCharArray(), SALT, 1000, 320)).getEncoded();
        assertArrayEquals(jdk, ours);
    }

    @Test
    public void zeroIterationsAreRefused() {
        CounterKdfGenerator generator = new CounterKdfGenerator();
        generator.init("1234".getBytes(), SALT, 0);
        try {
            generator.createBytes(128);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
