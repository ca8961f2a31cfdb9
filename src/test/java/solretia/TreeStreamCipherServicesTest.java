package solretia;

import static org.junit.Assert.assertArrayEquals;

import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;

/**
 * The stream cipher services (BaseConfig) give BouncyCastle's bytes and decrypt back: over
 * BouncyCastle engines (ZUC-128, HC-256, RC4 without an IV), over the tree's ChaCha (RFC 7539
 * counter) engine, and over one of the tree's own engines driven through the bridge (VMPC with the
 * KSA3 key schedule).
 */
public class TreeStreamCipherServicesTest {

    private static final Provider TREE = new Provider("TreeStreams", "1", "the tree's stream ciphers") {
        {
            put("Cipher.T-ZUC", GcmCipher.class.getName());
            put("Cipher.T-VMPC3", DefaultConfig4.class.getName());
            put("Cipher.T-CHACHA", RouterService.class.getName());
            put("Cipher.T-HC256", DefaultBufferPool.class.getName());
            put("Cipher.T-RC4", DefaultRequestHandler.class.getName());
        }
    };

    private static byte[] bytes(int n, int mul, int add) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (i * mul + add);
        }
        return b;
    }

    @Test
    public void streamCiphersEqualBouncyCastleAndDecryptBack() throws Exception {
        byte[] plain = bytes(53, 13, 6);
        check("T-ZUC", "ZUC-128", new SecretKeySpec(bytes(16, 31, 2), "ZUC-128"), bytes(16, 5, 9), plain);
        check("T-VMPC3", "VMPC-KSA3", new SecretKeySpec(bytes(16, 19, 4), "VMPC-KSA3"), bytes(16, 3, 11), plain);
        check("T-CHACHA", "CHACHA7539", new SecretKeySpec(bytes(32, 7, 1), "CHACHA7539"), bytes(12, 9, 2), plain);
        check("T-HC256", "HC256", new SecretKeySpec(bytes(32, 11, 3), "HC256"), bytes(32, 17, 5), plain);
        check("T-RC4", "ARC4", new SecretKeySpec(bytes(16, 23, 8), "ARC4"), null, plain);
    }

    private static void check(String ours, String theirs, SecretKeySpec key, byte[] iv, byte[] plain) throws Exception {
        // A cipher without an IV (RC4) is keyed alone.
        IvParameterSpec spec = iv == null ? null : new IvParameterSpec(iv);
        Cipher tree = Cipher.getInstance(ours, TREE);
        tree.init(Cipher.ENCRYPT_MODE, key, spec);
        byte[] sealed = tree.doFinal(plain);

        Cipher bc = Cipher.getInstance(theirs, new BouncyCastleProvider());
        bc.init(Cipher.ENCRYPT_MODE, key, spec);
        assertArrayEquals(bc.doFinal(plain), sealed);

        tree.init(Cipher.DECRYPT_MODE, key, spec);
        assertArrayEquals(plain, tree.doFinal(sealed));
    }
}
