package solretia;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;

/**
 * The little-endian DSTU 4145 signature (the signature octets reversed): BouncyCastle's
 * DSTU4145LE verifies it, and it verifies BouncyCastle's; the big-endian service does not accept it.
 */
public class Dstu4145LittleEndianTest {

    @Test
    public void agreesWithBouncyCastleLittleEndianService() throws Exception {
        BouncyCastleProvider bcProvider = new BouncyCastleProvider();
        KeyPairGenerator g = KeyPairGenerator.getInstance("DSTU4145", bcProvider);
        g.initialize(new ECGenParameterSpec("1.2.804.2.1.1.1.1.3.1.1.2.0"));
        KeyPair keys = g.generateKeyPair();
        byte[] message = "pay 12.50".getBytes(StandardCharsets.UTF_8);
        Provider tree = new Provider("tree", "1", "the tree's services") {
            {
                put("Signature.DSTU4145LE", ReversingSignature.class.getName());
            }
        };

        Signature ours = Signature.getInstance("DSTU4145LE", tree);
        ours.initSign(keys.getPrivate());
        ours.update(message);
        byte[] sig = ours.sign();

        Signature bc = Signature.getInstance("GOST3411WITHDSTU4145LE", bcProvider);
        bc.initVerify(keys.getPublic());
        bc.update(message);
        assertTrue(bc.verify(sig));

        bc.initSign(keys.getPrivate());
        bc.update(message);
        byte[] theirs = bc.sign();
        ours.initVerify(keys.getPublic());
        ours.update(message);
        assertTrue(ours.verify(theirs));
    }
}
