package solretia;

import static org.junit.Assert.assertArrayEquals;

import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.PasswordConverter;
import org.bouncycastle.jcajce.PBKDF1Key;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;

/**
 * The RC2 and DES families of cipher and MAC services over the tree's engines (JsonSerializer,
 * AesEngine3) give BouncyCastle's bytes for the same key and input: CBC, CBC-MAC, CFB8-MAC and the
 * PBE ciphers, whose key derivation (scheme, digest, key and IV sizes) comes from each service;
 * the ECB service over CipherFactory3's sized engine; the DSTU 7624 key wraps; Threefish-1024 ECB
 * and CMAC; Poly1305; SHACAL-2 ECB and CMAC; GOST R 34.12-2015 CMAC.
 */
public class TreeBlockCipherServicesTest {

    private static final Provider TREE = new Provider("TreeLegacy", "1", "the tree's services") {
        {
            put("Cipher.T-CBC", DigestWrapper3.class.getName());
            put("Cipher.T-PBE1", DefaultSpec.class.getName());
            put("Cipher.T-PBE2", DefaultBlockConfig.class.getName());
            put("Mac.T-CBCMAC", BankingComponent.class.getName());
            put("Mac.T-CFBMAC1", DefaultCipherSuite.class.getName());
            put("Mac.T-CFBMAC2", DefaultManager.class.getName());
            put("Cipher.T-ECB", Kalyna128Ecb.class.getName());
            put("Cipher.T-KW128", DefaultMacEngine.class.getName());
            put("Cipher.T-KW256", ByteBufferSource.class.getName());
            put("Cipher.T-TF1024", DefaultBuffer.class.getName());
            put("Mac.T-TFCMAC", BufferedPipe.class.getName());
            put("Mac.T-POLY", DefaultCodec2.class.getName());
            put("Cipher.T-SHACAL", Shacal2Ecb.class.getName());
            put("Mac.T-SHACALCMAC", DefaultFactory2.class.getName());
            put("Mac.T-GOSTCMAC", LegacyBankingComponent.class.getName());
        }
    };

    private static final Provider BC = new BouncyCastleProvider();

    private static byte[] bytes(int n, int mul, int add) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (i * mul + add);
        }
        return b;
    }

    @Test
    public void rc2CbcEncryptsAsBouncyCastleAndDecryptsBack() throws Exception {
        SecretKeySpec key = new SecretKeySpec(bytes(16, 29, 5), "RC2");
        IvParameterSpec iv = new IvParameterSpec(bytes(8, 3, 1));
        byte[] plain = bytes(37, 11, 2);

        // The service is CBC with PKCS#7 padding as built: no mode or padding is named.
        Cipher ours = Cipher.getInstance("T-CBC", TREE);
        ours.init(Cipher.ENCRYPT_MODE, key, iv);
        byte[] sealed = ours.doFinal(plain);

        Cipher bc = Cipher.getInstance("RC2/CBC/PKCS5Padding", BC);
        bc.init(Cipher.ENCRYPT_MODE, key, iv);
        assertArrayEquals(bc.doFinal(plain), sealed);

        ours.init(Cipher.DECRYPT_MODE, key, iv);
        assertArrayEquals(plain, ours.doFinal(sealed));
    }

    @Test
    public void blockCipherMacsEqualBouncyCastle() throws Exception {
        byte[] message = bytes(45, 7, 1);
        SecretKeySpec rc2Key = new SecretKeySpec(bytes(16, 17, 3), "RC2");
        SecretKeySpec desKey = new SecretKeySpec(bytes(8, 41, 9), "DES");

        assertArrayEquals(mac("RC2MAC", BC, rc2Key, message), mac("T-CBCMAC", TREE, rc2Key, message));
        assertArrayEquals(mac("RC2MAC/CFB8", BC, rc2Key, message), mac("T-CFBMAC1", TREE, rc2Key, message));
        assertArrayEquals(mac("DESMAC/CFB8", BC, desKey, message), mac("T-CFBMAC2", TREE, desKey, message));
        SecretKeySpec polyKey = new SecretKeySpec(bytes(32, 13, 5), "POLY1305");
        assertArrayEquals(mac("POLY1305", BC, polyKey, message), mac("T-POLY", TREE, polyKey, message));
    }

    @Test
    public void pbeCiphersDeriveKeysAsBouncyCastle() throws Exception {
        PBKDF1Key password = new PBKDF1Key("correct horse".toCharArray(), PasswordConverter.ASCII);
        PBEParameterSpec spec = new PBEParameterSpec(bytes(8, 13, 7), 1000);
        byte[] plain = bytes(21, 5, 3);

        assertArrayEquals(pbe("PBEWITHSHA1ANDRC2", BC, password, spec, plain), pbe("T-PBE1", TREE, password, spec, plain));
        assertArrayEquals(pbe("PBEWITHMD2ANDDES", BC, password, spec, plain), pbe("T-PBE2", TREE, password, spec, plain));
    }

    @Test
    public void kalynaEcbFactoryBuildsTheHundredTwentyEightBitEngine() throws Exception {
        SecretKeySpec key = new SecretKeySpec(bytes(16, 23, 1), "DSTU7624");
        byte[] plain = bytes(32, 9, 4);

        Cipher ours = Cipher.getInstance("T-ECB/ECB/NoPadding", TREE);
        ours.init(Cipher.ENCRYPT_MODE, key);
        Cipher bc = Cipher.getInstance("DSTU7624/ECB/NoPadding", BC);
        bc.init(Cipher.ENCRYPT_MODE, key);
        assertArrayEquals(bc.doFinal(plain), ours.doFinal(plain));
    }

    @Test
    public void threefishCipherAndCmacEqualBouncyCastle() throws Exception {
        SecretKeySpec key = new SecretKeySpec(bytes(128, 7, 3), "Threefish-1024");
        byte[] plain = bytes(256, 5, 1);

        Cipher ours = Cipher.getInstance("T-TF1024/ECB/NoPadding", TREE);
        ours.init(Cipher.ENCRYPT_MODE, key);
        Cipher bc = Cipher.getInstance("Threefish-1024/ECB/NoPadding", BC);
        bc.init(Cipher.ENCRYPT_MODE, key);
        assertArrayEquals(bc.doFinal(plain), ours.doFinal(plain));

        byte[] message = bytes(300, 3, 9);
        assertArrayEquals(mac("Threefish-1024CMAC", BC, key, message), mac("T-TFCMAC", TREE, key, message));
    }

    @Test
    public void kalynaKeyWrapsEqualBouncyCastleAndUnwrap() throws Exception {
        check("T-KW128", "DSTU7624-128KW", new SecretKeySpec(bytes(16, 3, 7), "DSTU7624"));
        check("T-KW256", "DSTU7624-256KW", new SecretKeySpec(bytes(32, 5, 1), "DSTU7624"));
    }

    private static void check(String ours, String theirs, SecretKeySpec kek) throws Exception {
        SecretKeySpec key = new SecretKeySpec(bytes(32, 11, 2), "AES");
        Cipher tree = Cipher.getInstance(ours, TREE);
        tree.init(Cipher.WRAP_MODE, kek);
        byte[] wrapped = tree.wrap(key);

        Cipher bc = Cipher.getInstance(theirs, BC);
        bc.init(Cipher.WRAP_MODE, kek);
        assertArrayEquals(bc.wrap(key), wrapped);

        tree.init(Cipher.UNWRAP_MODE, kek);
        assertArrayEquals(key.getEncoded(), tree.unwrap(wrapped, "AES", Cipher.SECRET_KEY).getEncoded());
    }

    @Test
    public void shacal2AndGost3412ServicesEqualBouncyCastle() throws Exception {
        SecretKeySpec shacalKey = new SecretKeySpec(bytes(64, 9, 2), "Shacal2");
        byte[] plain = bytes(64, 3, 5);
        Cipher ours = Cipher.getInstance("T-SHACAL/ECB/NoPadding", TREE);
        ours.init(Cipher.ENCRYPT_MODE, shacalKey);
        Cipher bc = Cipher.getInstance("Shacal2/ECB/NoPadding", BC);
        bc.init(Cipher.ENCRYPT_MODE, shacalKey);
        assertArrayEquals(bc.doFinal(plain), ours.doFinal(plain));

        byte[] message = bytes(77, 5, 3);
        assertArrayEquals(mac("Shacal-2CMAC", BC, shacalKey, message), mac("T-SHACALCMAC", TREE, shacalKey, message));
        SecretKeySpec gostKey = new SecretKeySpec(bytes(32, 13, 1), "GOST3412-2015");
        assertArrayEquals(mac("GOST3412MAC", BC, gostKey, message), mac("T-GOSTCMAC", TREE, gostKey, message));
    }

    /** The ECB cipher service over SessionFactory5, as BouncyCastle builds one over an engine factory. */
    public static class Shacal2Ecb extends AbstractCipher {
        public Shacal2Ecb() {
            super(new SessionFactory5());
        }
    }

    /** The ECB cipher service over CipherFactory3, as BouncyCastle builds one over an engine factory. */
    public static class Kalyna128Ecb extends AbstractCipher {
        public Kalyna128Ecb() {
            super(new CipherFactory3());
        }
    }

    private static byte[] mac(String name, Provider provider, SecretKeySpec key, byte[] message) throws Exception {
        Mac mac = Mac.getInstance(name, provider);
        mac.init(key);
        mac.update(message[0]);
        mac.update(message, 1, message.length - 1);
        return mac.doFinal();
    }

    private static byte[] pbe(String name, Provider provider, PBKDF1Key key, PBEParameterSpec spec, byte[] plain)
            throws Exception {
        Cipher cipher = Cipher.getInstance(name, provider);
        cipher.init(Cipher.ENCRYPT_MODE, key, spec);
        return cipher.doFinal(plain);
    }
}
