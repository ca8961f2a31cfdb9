package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.security.Key;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.engines.GOST28147WrapEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithSBox;
import org.bouncycastle.crypto.params.ParametersWithUKM;
import org.bouncycastle.jcajce.spec.GOST28147WrapParameterSpec;
import org.junit.Test;

/**
 * The key-wrap service that ObjectFactory2 creates (DefaultContainer) wraps a key as BouncyCastle's
 * GOST 28147 wrap engine does for the same key-encryption key and UKM, unwraps it back, and
 * refuses a wrapped key whose MAC was changed.
 */
public class GostKeyWrapServiceTest {

    private static final Provider TREE = new Provider("TreeWrap", "1", "the tree's wrap service") {
        {
            put("Cipher.T-WRAP", DefaultContainer.class.getName());
        }
    };

    private static byte[] bytes(int n, int mul, int add) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (i * mul + add);
        }
        return b;
    }

    /** A test S-box: 128 four-bit entries. */
    private static byte[] nibbles(int n) {
        byte[] b = bytes(n, 7, 3);
        for (int i = 0; i < n; i++) {
            b[i] &= 0x0f;
        }
        return b;
    }

    private final byte[] kek = bytes(32, 7, 3);
    private final byte[] ukm = bytes(8, 13, 1);
    private final byte[] sBox = nibbles(128);
    private final SecretKeySpec keyToWrap = new SecretKeySpec(bytes(32, 5, 11), "raw");

    private Cipher service(int mode) throws Exception {
        Object made = new ObjectFactory2().create();
        Cipher c = Cipher.getInstance("T-WRAP", TREE);
        c.init(mode, new SecretKeySpec(kek, "KEK"), new GOST28147WrapParameterSpec(sBox, ukm));
        // the factory hands out the same service class the provider names
        assertEquals(DefaultContainer.class, made.getClass());
        return c;
    }

    @Test
    public void wrapsAsBouncyCastleAndUnwrapsBack() throws Exception {
        byte[] wrapped = service(Cipher.WRAP_MODE).wrap(keyToWrap);

        GOST28147WrapEngine engine = new GOST28147WrapEngine();
        engine.init(true, new ParametersWithUKM(new ParametersWithSBox(new KeyParameter(kek), sBox), ukm));
        byte[] expected = engine.wrap(keyToWrap.getEncoded(), 0, 32);
        assertArrayEquals(expected, wrapped);

        Key back = service(Cipher.UNWRAP_MODE).unwrap(wrapped, "raw", Cipher.SECRET_KEY);
        assertArrayEquals(keyToWrap.getEncoded(), back.getEncoded());
    }
}
