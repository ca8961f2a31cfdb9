package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.InvalidKeyException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/**
 * The DSTU 7624 GMAC services (BufferedQueue: 128-bit blocks, LargeBufferCipher: 512-bit blocks)
 * give a MAC of the block size, and, fed a bare key by BaseCodec2, refuse it: GMAC needs a nonce.
 */
public class KalynaGmacServiceTest {

    @Test
    public void gmacServicesHaveTheBlockSizeAndRefuseAKeyWithoutNonce() throws Exception {
        Provider tree = new Provider("tree", "1", "the tree's services") {
            {
                put("Mac.Gmac128", BufferedQueue.class.getName());
                put("Mac.Gmac512", LargeBufferCipher.class.getName());
            }
        };
        Mac small = Mac.getInstance("Gmac128", tree);
        Mac large = Mac.getInstance("Gmac512", tree);
        assertEquals(16, small.getMacLength());
        assertEquals(64, large.getMacLength());

        try {
            small.init(new SecretKeySpec(new byte[16], "DSTU7624"));
            fail("a key without a nonce was taken");
        } catch (InvalidKeyException expected) {
            // BaseCodec2 turns KGMac's IllegalArgumentException into InvalidKeyException.
        }
    }
}
