package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import com.nimbusds.jose.CompressionAlgorithm;
import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import org.junit.Test;

/** The JWE helpers of the tree: payload compression (CipherUtil3) and the RSA key wrap (RsaKeyWrap). */
public class CryptoJoseHelpersTest {

    private static JWEHeader header(CompressionAlgorithm zip) {
        return new JWEHeader.Builder(JWEAlgorithm.RSA1_5, EncryptionMethod.A128GCM).compressionAlgorithm(zip).build();
    }

    /** zip=DEF deflates and inflates back; no zip passes the bytes through; another zip is refused. */
    @Test
    public void payloadCompressionFollowsTheZipHeader() throws Exception {
        byte[] payload = "card card card card card card card card card card card card".getBytes();

        byte[] deflated = CipherUtil3.decryptPayload(header(CompressionAlgorithm.DEF), payload);
        assertTrue(deflated.length < payload.length);
        assertArrayEquals(payload, CipherUtil3.encryptPayload(header(CompressionAlgorithm.DEF), deflated));

        assertSame(payload, CipherUtil3.decryptPayload(header(null), payload));
        try {
            CipherUtil3.decryptPayload(header(new CompressionAlgorithm("GZIP")), payload);
            fail("an unsupported compression must be refused");
        } catch (CipherException expected) {
        }
    }

    /** A wrapped AES key unwraps under the private key; an unexpected key length gives null. */
    @Test
    public void rsaKeyWrapRoundTripsAndChecksTheKeyLength() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        KeyPair pair = gen.generateKeyPair();
        SecretKey cek = new SecretKeySpec("0123456789abcdef".getBytes(), "AES");

        byte[] wrapped = RsaKeyWrap.wrapKey((RSAPublicKey) pair.getPublic(), cek, null);
        SecretKey unwrapped = RsaKeyWrap.unwrapKey(pair.getPrivate(), wrapped, 128, null);
        assertArrayEquals(cek.getEncoded(), unwrapped.getEncoded());

        assertNull(RsaKeyWrap.unwrapKey(pair.getPrivate(), wrapped, 256, null));
    }
}
