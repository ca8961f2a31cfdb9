package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;

import org.bouncycastle.crypto.agreement.DHStandardGroups;
import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.jcajce.provider.asymmetric.elgamal.KeyPairGeneratorSpi;
import org.bouncycastle.jce.interfaces.ElGamalPrivateKey;
import org.bouncycastle.jce.interfaces.ElGamalPublicKey;
import org.bouncycastle.jce.spec.ElGamalParameterSpec;
import org.junit.Test;

/**
 * KeyConverter2 turns BouncyCastle's ElGamal keys and plain javax DH keys into the tree's key
 * parameters (BigIntegerParams, DhPublicParams) with the same values, keeps the two halves apart,
 * and refuses any other key.
 */
public class ElGamalKeyConversionTest {

    /** A plain javax DH key (neither BouncyCastle's nor an ElGamal key). */
    private static final class PlainKey implements DHPrivateKey, DHPublicKey {
        private final BigInteger value;
        private final DHParameterSpec params;

        PlainKey(BigInteger value, BigInteger p, BigInteger g) {
            this.value = value;
            this.params = new DHParameterSpec(p, g);
        }

        @Override public BigInteger getX() { return value; }
        @Override public BigInteger getY() { return value; }
        @Override public DHParameterSpec getParams() { return params; }
        @Override public String getAlgorithm() { return "test"; }
        @Override public String getFormat() { return null; }
        @Override public byte[] getEncoded() { return null; }
    }

    private static KeyPair elGamalPair() throws Exception {
        KeyPairGeneratorSpi g = new KeyPairGeneratorSpi();
        DHParameters group = DHStandardGroups.rfc2409_768;
        g.initialize(new ElGamalParameterSpec(group.getP(), group.getG()), new SecureRandom());
        return g.generateKeyPair();
    }

    @Test
    public void bouncyCastleKeysAndPlainDhKeysGiveTheSameParameters() throws Exception {
        KeyPair pair = elGamalPair();
        ElGamalPrivateKey priv = (ElGamalPrivateKey) pair.getPrivate();
        ElGamalPublicKey pub = (ElGamalPublicKey) pair.getPublic();
        BigInteger p = priv.getParams().getP();
        BigInteger g = priv.getParams().getG();

        BigIntegerParams fromBc = (BigIntegerParams) KeyConverter2.toPrivateParams(priv);
        assertTrue(fromBc.isPrivate());
        assertEquals(priv.getX(), fromBc.getValue());
        assertEquals(fromBc, KeyConverter2.toPrivateParams(new PlainKey(priv.getX(), p, g)));
        // the same x in another group is another key
        assertNotEquals(fromBc, KeyConverter2.toPrivateParams(new PlainKey(priv.getX(), p, g.add(BigInteger.ONE))));

        DhPublicParams pubFromBc = (DhPublicParams) KeyConverter2.toPublicParams(pub);
        assertFalse(pubFromBc.isPrivate());
        assertFalse(KeyConverter2.toPublicParams(new PlainKey(pub.getY(), p, g)).isPrivate());
    }

    @Test
    public void refusesKeysOfOtherKinds() {
        PrivateKey otherPrivate = new PrivateKey() {
            @Override public String getAlgorithm() { return "other"; }
            @Override public String getFormat() { return null; }
            @Override public byte[] getEncoded() { return null; }
        };
        PublicKey otherPublic = new PublicKey() {
            @Override public String getAlgorithm() { return "other"; }
            @Override public String getFormat() { return null; }
            @Override public byte[] getEncoded() { return null; }
        };
        assertThrows(InvalidKeyException.class, () -> KeyConverter2.toPrivateParams(otherPrivate));
        assertThrows(InvalidKeyException.class, () -> KeyConverter2.toPublicParams(otherPublic));
    }
}
