package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;

import org.bouncycastle.jcajce.spec.DHUParameterSpec;
import org.bouncycastle.jcajce.spec.MQVParameterSpec;
import org.junit.Test;

/**
 * The two-key EC agreements (static and ephemeral keys on each side): MQV and the unified cofactor
 * agreement with the concatenation KDF: both sides reach the same secret.
 */
public class CryptoMqvAgreementTest {

    private static KeyPair pair() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
        kpg.initialize(new ECGenParameterSpec("secp256r1"));
        return kpg.generateKeyPair();
    }

    /** Both parties, each with a static and an ephemeral key, reach the same secret. */
    @Test
    public void bothSidesReachTheSameSecret() throws Exception {
        KeyPair aStatic = pair(), aEphemeral = pair(), bStatic = pair(), bEphemeral = pair();

        DefaultTileSource ours = new DefaultTileSource();
        ours.engineInit(aStatic.getPrivate(), new MQVParameterSpec(aEphemeral, bEphemeral.getPublic()), null);
        ours.engineDoPhase(bStatic.getPublic(), true);

        DefaultTileSource peer = new DefaultTileSource();
        peer.engineInit(bStatic.getPrivate(), new MQVParameterSpec(bEphemeral, aEphemeral.getPublic()), null);
        peer.engineDoPhase(aStatic.getPublic(), true);

        assertArrayEquals(peer.engineGenerateSecret(), ours.engineGenerateSecret());
    }

    /** The unified agreement with its KDF and user keying material. */
    @Test
    public void unifiedBothSidesReachTheSameSecret() throws Exception {
        KeyPair aStatic = pair(), aEphemeral = pair(), bStatic = pair(), bEphemeral = pair();
        byte[] ukm = "card token".getBytes();

        DefaultKeyProvider3 ours = new DefaultKeyProvider3();
        ours.engineInit(aStatic.getPrivate(), new DHUParameterSpec(aEphemeral, bEphemeral.getPublic(), ukm), null);
        ours.engineDoPhase(bStatic.getPublic(), true);

        DefaultKeyProvider3 peer = new DefaultKeyProvider3();
        peer.engineInit(bStatic.getPrivate(), new DHUParameterSpec(bEphemeral, aEphemeral.getPublic(), ukm), null);
        peer.engineDoPhase(aStatic.getPublic(), true);

        assertArrayEquals(peer.engineGenerateSecret(), ours.engineGenerateSecret());
    }

    /** A plain EC private key without the ephemeral keys is refused. */
    @Test
    public void plainKeyWithoutMqvSpecIsRefused() throws Exception {
        try {
            new DefaultTileSource().engineInit(pair().getPrivate(), null);
            fail();
        } catch (InvalidKeyException expected) {
        }
    }
}
