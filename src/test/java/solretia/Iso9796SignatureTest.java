package solretia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ISO/IEC 9796-2 RSA signatures over the tree's digest and raw RSA engine, checked against
 * BouncyCastle's own service for the same digest both ways.
 */
public class Iso9796SignatureTest {

    private static KeyPair keys;

    @BeforeClass
    public static void keys() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024, new SecureRandom());
        keys = g.generateKeyPair();
    }

    private static byte[] sign(BaseCipher s, byte[] message) throws Exception {
        s.engineInitSign(keys.getPrivate());
        s.engineUpdate(message[0]);
        s.engineUpdate(message, 1, message.length - 1);
        return s.engineSign();
    }

    private static boolean verify(BaseCipher s, byte[] message, byte[] sig) throws Exception {
        s.engineInitVerify(keys.getPublic());
        s.engineUpdate(message, 0, message.length);
        return s.engineVerify(sig);
    }

    @Test
    public void signaturesAgreeWithBouncyCastleBothWaysAndBindTheMessage() throws Exception {
        // longer than the recoverable part, so the partial-recovery path runs
        byte[] message = new byte[200];
        for (int i = 0; i < message.length; i++) {
            message[i] = (byte) (i * 7 + 1);
        }
        byte[] ours = sign(new ShapeFactory(), message);
        Signature bc = Signature.getInstance("MD5withRSA/ISO9796-2", new BouncyCastleProvider());
        bc.initVerify(keys.getPublic());
        bc.update(message);
        assertTrue(bc.verify(ours));

        bc.initSign(keys.getPrivate());
        byte[] shortMessage = "card 4242".getBytes(StandardCharsets.UTF_8);
        bc.update(shortMessage);
        byte[] theirs = bc.sign();
        assertTrue(verify(new ShapeFactory(), shortMessage, theirs));

        byte[] other = message.clone();
        other[150] ^= 1;
        assertFalse(verify(new ShapeFactory(), other, ours));
    }
}
