package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.InvalidParameterException;
import java.security.SecureRandom;

import org.bouncycastle.crypto.params.DESedeParameters;
import org.junit.Test;

/** The triple-DES key generator: key lengths by strength, parity, weak keys refused. */
public class CryptoDesedeKeyGenTest {

    private static void assertOddParity(byte[] key) {
        for (byte b : key) {
            assertEquals(1, Integer.bitCount(b & 0xff) & 1);
        }
    }

    /** Without init a three-key (24 byte) key comes out, with 112 bits a two-key (16 byte) one. */
    @Test
    public void keysHaveTheirLengthAndOddParity() {
        ResourceDescriptor generator = new ResourceDescriptor();
        byte[] key = generator.engineGenerateKey().getEncoded();
        assertEquals(24, key.length);
        assertOddParity(key);
        assertFalse(DESedeParameters.isWeakKey(key, 0, key.length));
        assertTrue(DESedeParameters.isRealEDEKey(key, 0));

        generator.engineInit(112, new SecureRandom());
        byte[] twoKey = generator.engineGenerateKey().getEncoded();
        assertEquals(16, twoKey.length);
        assertOddParity(twoKey);
    }

    /** Any other strength is refused. */
    @Test
    public void otherStrengthIsRefused() {
        try {
            new ResourceDescriptor().engineInit(64, new SecureRandom());
            fail();
        } catch (InvalidParameterException expected) {
        }
    }
}
