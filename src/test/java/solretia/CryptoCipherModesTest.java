package solretia;

import static org.junit.Assert.assertArrayEquals;

import java.security.Provider;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.macs.DSTU7624Mac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.jcajce.PKCS12KeyWithParameters;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;

/** The JCE ciphers over the CBC, CFB and OFB modes with the tree's AES engine, and the Kalyna MAC. */
public class CryptoCipherModesTest {

    private static final Provider TREE = new Provider("TreeModes", 1.0, "the tree's cipher modes") {
        {
            put("Cipher.PBEAES", AesKeyParams.class.getName());
            put("Cipher.AESOFB", DefaultBuffer3.class.getName());
            put("Cipher.AESCFB", Aes128Wrapper.class.getName());
        }
    };

    private static final byte[] MESSAGE = "a message of thirty-seven bytes long.".getBytes();

    /**
     * PKCS#12 password-based AES-256 in CBC mode (key and IV from SHA-1) gives BouncyCastle's
     * ciphertext for the same password, salt and count, and decrypts back.
     */
    @Test
    public void pkcs12PbeAesCbcMatchesBouncyCastle() throws Exception {
        PKCS12KeyWithParameters key =
                new PKCS12KeyWithParameters("pass word".toCharArray(), "saltsalt".getBytes(), 1000);
        Cipher ours = Cipher.getInstance("PBEAES", TREE);
        ours.init(Cipher.ENCRYPT_MODE, key);
        byte[] sealed = ours.doFinal(MESSAGE);
        Cipher bc = Cipher.getInstance("PBEWITHSHAAND256BITAES-CBC-BC", new BouncyCastleProvider());
        bc.init(Cipher.ENCRYPT_MODE, key);
        assertArrayEquals(bc.doFinal(MESSAGE), sealed);

        ours.init(Cipher.DECRYPT_MODE, key);
        assertArrayEquals(MESSAGE, ours.doFinal(sealed));
    }

    /** Output feedback and cipher feedback over the tree's AES give the JDK's AES/OFB and AES/CFB. */
    @Test
    public void ofbAndCfbMatchJdk() throws Exception {
        SecretKeySpec key = new SecretKeySpec("0123456789abcdef0123456789abcdef".getBytes(), "AES");
        IvParameterSpec iv = new IvParameterSpec("sixteen byte iv.".getBytes());
        for (String mode : new String[] {"OFB", "CFB"}) {
            Cipher ours = Cipher.getInstance("AES" + mode, TREE);
            ours.init(Cipher.ENCRYPT_MODE, key, iv);
            byte[] sealed = ours.doFinal(MESSAGE);
            Cipher jdk = Cipher.getInstance("AES/" + mode + "/NoPadding", "SunJCE");
            jdk.init(Cipher.ENCRYPT_MODE, key, iv);
            assertArrayEquals(mode, jdk.doFinal(MESSAGE), sealed);

            ours.init(Cipher.DECRYPT_MODE, key, iv);
            assertArrayEquals(mode, MESSAGE, ours.doFinal(sealed));
        }
    }

    /**
     * The Kalyna (DSTU 7624) MAC gives BouncyCastle's tag over whole blocks and starts over after
     * each tag; a message that is not a whole number of blocks is refused.
     */
    @Test
    public void kalynaMacMatchesBouncyCastleAndRefusesPartialBlocks() {
        byte[] key = "0123456789abcdef0123456789abcdef".getBytes();
        byte[] message = "forty-eight bytes: three whole Kalyna blocks ok.".getBytes();
        DSTU7624Mac bc = new DSTU7624Mac(128, 128);
        bc.init(new KeyParameter(key));
        bc.update(message, 0, message.length);
        byte[] expected = new byte[16];
        bc.doFinal(expected, 0);

        CbcBlockMode ours = new CbcBlockMode(128, 128);
        ours.init(new solretia.KeyParameter(key));
        for (int round = 0; round < 2; round++) {
            ours.update(message, 0, message.length);
            byte[] tag = new byte[16];
            ours.doFinal(tag, 0);
            assertArrayEquals(expected, tag);
        }
        ours.update(message, 0, 40);
        try {
            ours.doFinal(new byte[16], 0);
            org.junit.Assert.fail();
        } catch (ServiceException expectedRefusal) {
        }
    }
}
