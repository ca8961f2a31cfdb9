package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.XECPrivateKey;
import java.security.interfaces.XECPublicKey;

import javax.crypto.KeyAgreement;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;

/**
 * The arithmetic the key agreement and hashing jobs rest on, checked against independent
 * implementations: the JDK's X25519 and a java.security.MessageDigest.
 */
public class CryptoPrimitivesTest {

    private static byte[] littleEndian32(BigInteger u) {
        byte[] be = u.toByteArray();
        byte[] le = new byte[32];
        for (int i = 0; i < 32 && i < be.length; i++) {
            le[i] = be[be.length - 1 - i];
        }
        return le;
    }

    @Test
    public void x25519PointMultiplyMatchesJdk() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("X25519");
        KeyPair alice = kpg.generateKeyPair();
        KeyPair bob = kpg.generateKeyPair();
        byte[] aliceScalar = ((XECPrivateKey) alice.getPrivate()).getScalar().get();
        byte[] bobU = littleEndian32(((XECPublicKey) bob.getPublic()).getU());

        KeyAgreement agreement = KeyAgreement.getInstance("X25519");
        agreement.init(alice.getPrivate());
        agreement.doPhase(bob.getPublic(), true);
        byte[] jdkShared = agreement.generateSecret();

        byte[] shared = new byte[32];
        Curve25519.scalarMult(aliceScalar, 0, bobU, 0, shared, 0);
        assertArrayEquals(jdkShared, shared);

        byte[] alicePublic = new byte[32];
        Curve25519.init();
        Curve25519.scalarMultBase(aliceScalar, 0, alicePublic, 0);
        assertArrayEquals(littleEndian32(((XECPublicKey) alice.getPublic()).getU()), alicePublic);
    }

    @Test
    public void keccakSpongeMatchesShake256MessageDigest() throws Exception {
        byte[] data = "card payment token".getBytes(StandardCharsets.UTF_8);
        byte[] more = new byte[300];
        for (int i = 0; i < more.length; i++) {
            more[i] = (byte) (i * 7);
        }
        byte[] ours = new byte[64];
        new KeccakDigest(256).initAndAbsorb(ours, data, data.length, more);

        MessageDigest md = MessageDigest.getInstance("SHAKE256", new BouncyCastleProvider());
        md.update(data);
        md.update(more);
        byte[] expected = md.digest();
        assertEquals(64, expected.length);
        assertArrayEquals(expected, ours);
    }
}
