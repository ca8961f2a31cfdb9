package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.generators.CramerShoupParametersGenerator;
import org.bouncycastle.crypto.params.CramerShoupParameters;
import org.bouncycastle.crypto.signers.DSTU4145Signer;
import org.bouncycastle.math.ec.ECPoint;
import org.junit.Test;

/** DSTU 4145 signatures over the P-256 holder's domain, and Cramer-Shoup group generation. */
public class CryptoSignerTest {

    private static final BigInteger D =
            new BigInteger("3a1f0c2d3b4a59687766554433221100ffeeddccbbaa99887766554433221177", 16);

    /**
     * A signature of the tree's signer verifies with BouncyCastle's DSTU 4145 signer and the
     * other way round; a signature over another message does not verify.
     */
    @Test
    public void dstu4145SignaturesInteroperateWithBouncyCastle() {
        KeyContext domain = new KeyContext(new EcParamsProvider4().getResult());
        // DSTU 4145 public keys are the negated multiple of the base point.
        ECPoint q = domain.getGenerator().multiply(D).negate().normalize();
        ECDomainParameters bcDomain =
                new ECDomainParameters(domain.getCurve(), domain.getGenerator(), domain.getOrder());
        byte[] hash = new byte[32];
        for (int i = 0; i < hash.length; i++) {
            hash[i] = (byte) (i * 7 + 3);
        }

        DsaSigner ours = new DsaSigner();
        ours.init(true, new solretia.ParametersWithRandom(new ECPrivateKeyParams(D, domain), new SecureRandom()));
        BigInteger[] rs = ours.sign(hash);
        DSTU4145Signer bc = new DSTU4145Signer();
        bc.init(false, new ECPublicKeyParameters(q, bcDomain));
        assertTrue(bc.verifySignature(hash, rs[0], rs[1]));

        bc.init(true, new ParametersWithRandom(new ECPrivateKeyParameters(D, bcDomain), new SecureRandom()));
        BigInteger[] bcRs = bc.generateSignature(hash);
        ours.init(false, new KeyParameters(q, domain));
        assertTrue(ours.verify(hash, bcRs[0], bcRs[1]));
        hash[0] ^= 1;
        assertFalse(ours.verify(hash, bcRs[0], bcRs[1]));
    }

    /** From the same random source the group (safe prime's q and two generators) is BouncyCastle's. */
    @Test
    public void cramerShoupGroupMatchesBouncyCastle() throws Exception {
        SecureRandom ourRandom = SecureRandom.getInstance("SHA1PRNG", "SUN");
        ourRandom.setSeed(42L);
        SecureRandom bcRandom = SecureRandom.getInstance("SHA1PRNG", "SUN");
        bcRandom.setSeed(42L);

        EcKeyPairGenerator2 ours = new EcKeyPairGenerator2();
        ours.init(160, 20, ourRandom);
        DomainParameters2 group = ours.generateKeyPair();
        CramerShoupParametersGenerator bc = new CramerShoupParametersGenerator();
        bc.init(160, 20, bcRandom);
        CramerShoupParameters expected = bc.generateParameters();

        assertEquals(expected.getP(), group.getP());
        assertEquals(expected.getG1(), group.getG());
        assertEquals(expected.getG2(), group.getH());
    }
}
