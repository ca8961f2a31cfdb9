package solretia;

import static org.junit.Assert.assertArrayEquals;

import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;

/**
 * The block cipher MACs over the tree's engines give BouncyCastle's bytes for the same key and
 * message: the CFB-8 MAC over IDEA, the 64-bit CBC MAC over Triple-DES.
 */
public class BlockCipherMacTest {

    @Test
    public void blockCipherMacsEqualBouncyCastle() throws Exception {
        byte[] key = new byte[16];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) (i * 17 + 3);
        }
        byte[] message = new byte[45];
        for (int i = 0; i < message.length; i++) {
            message[i] = (byte) (i * 7 + 1);
        }
        Provider tree = new Provider("tree", "1", "the tree's services") {
            {
                put("Mac.Tree", DefaultProvider.class.getName());
            }
        };
        Mac ours = Mac.getInstance("Tree", tree);
        ours.init(new SecretKeySpec(key, "IDEA"));
        ours.update(message[0]);
        ours.update(message, 1, message.length - 1);

        Mac bc = Mac.getInstance("IDEAMAC/CFB8", new BouncyCastleProvider());
        bc.init(new SecretKeySpec(key, "IDEA"));
        assertArrayEquals(bc.doFinal(message), ours.doFinal());

        byte[] desedeKey = new byte[24];
        System.arraycopy(key, 0, desedeKey, 0, 16);
        System.arraycopy(key, 0, desedeKey, 16, 8);
        desedeKey[20] ^= 0x55;
        Provider tree64 = new Provider("tree64", "1", "the tree's services") {
            {
                put("Mac.Tree64", HmacSha1Mac.class.getName());
            }
        };
        Mac ours64 = Mac.getInstance("Tree64", tree64);
        ours64.init(new SecretKeySpec(desedeKey, "DESede"));
        Mac bc64 = Mac.getInstance("DESEDEMAC64", new BouncyCastleProvider());
        bc64.init(new SecretKeySpec(desedeKey, "DESede"));
        assertArrayEquals(bc64.doFinal(message), ours64.doFinal(message));
    }
}
