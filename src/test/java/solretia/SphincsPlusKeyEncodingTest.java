package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.pqc.crypto.sphincsplus.SPHINCSPlusKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.sphincsplus.SPHINCSPlusKeyPairGenerator;
import org.bouncycastle.pqc.crypto.sphincsplus.SPHINCSPlusParameters;
import org.bouncycastle.pqc.crypto.sphincsplus.SPHINCSPlusPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.sphincsplus.SPHINCSPlusPublicKeyParameters;
import org.junit.Test;

/**
 * SPHINCS+ key parameters (KeyMaterial2 private, KeyMaterialParams public) read from their raw
 * parts and written back in BouncyCastle's key encodings; raw keys of the wrong length are refused.
 */
public class SphincsPlusKeyEncodingTest {

    private static final int N = 16;

    private final AsymmetricCipherKeyPair pair;
    private final CipherSuite3 suite;

    public SphincsPlusKeyEncodingTest() {
        SPHINCSPlusKeyPairGenerator generator = new SPHINCSPlusKeyPairGenerator();
        generator.init(new SPHINCSPlusKeyGenerationParameters(new SecureRandom(), SPHINCSPlusParameters.sha256_128f));
        pair = generator.generateKeyPair();
        suite = new CipherSuite3(N, SPHINCSPlusParameters.sha256_128f.getEncoded());
    }

    private byte[] rawPrivate() {
        byte[] enc = ((SPHINCSPlusPrivateKeyParameters) pair.getPrivate()).getEncoded();
        return Arrays.copyOfRange(enc, enc.length - 4 * N, enc.length);
    }

    @Test
    public void privateKeyPartsWriteBouncyCastleEncodings() {
        KeyMaterial2 key = new KeyMaterial2(suite, rawPrivate());
        SPHINCSPlusPrivateKeyParameters bcPrivate = (SPHINCSPlusPrivateKeyParameters) pair.getPrivate();
        SPHINCSPlusPublicKeyParameters bcPublic = (SPHINCSPlusPublicKeyParameters) pair.getPublic();

        assertArrayEquals(bcPrivate.getEncoded(), key.getEncodedAll());
        assertArrayEquals(bcPublic.getEncoded(), key.getSignature());
        assertArrayEquals(bcPrivate.getPrf(), key.getLeftKey());
        assertArrayEquals(bcPublic.getSeed(), key.getRightKeyA());
        assertArrayEquals(bcPublic.getRoot(), key.getRightKeyB());
    }

    @Test
    public void publicKeyPartsWriteBouncyCastleEncoding() {
        SPHINCSPlusPublicKeyParameters bcPublic = (SPHINCSPlusPublicKeyParameters) pair.getPublic();
        byte[] raw = Arrays.copyOfRange(bcPublic.getEncoded(), bcPublic.getEncoded().length - 2 * N,
                bcPublic.getEncoded().length);

        KeyMaterialParams key = new KeyMaterialParams(suite, raw);

        assertArrayEquals(bcPublic.getEncoded(), key.getEncoded());
        assertArrayEquals(bcPublic.getSeed(), key.getFirst());
        assertArrayEquals(bcPublic.getRoot(), key.getSecond());
    }

    @Test
    public void rawKeysOfWrongLengthAreRefused() {
        try {
            new KeyMaterial2(suite, new byte[4 * N - 1]);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            new KeyMaterialParams(suite, new byte[2 * N + 1]);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
