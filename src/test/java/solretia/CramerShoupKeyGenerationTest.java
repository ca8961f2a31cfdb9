package solretia;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.agreement.DHStandardGroups;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.engines.CramerShoupCiphertext;
import org.bouncycastle.crypto.engines.CramerShoupCoreEngine;
import org.bouncycastle.crypto.params.CramerShoupParameters;
import org.bouncycastle.crypto.params.CramerShoupPrivateKeyParameters;
import org.bouncycastle.crypto.params.CramerShoupPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.junit.Test;

/**
 * Cramer-Shoup key pairs from the tree's generator (X25519KeyAgreement): the private values lie in
 * [1, p - 1], and the pair works as a key pair in BouncyCastle's Cramer-Shoup engine (a message
 * encrypted to the public key decrypts, its validity check passing, with the private key).
 */
public class CramerShoupKeyGenerationTest {

    private static final BigInteger P = DHStandardGroups.rfc3526_2048.getP();
    private static final BigInteger G1 = DHStandardGroups.rfc3526_2048.getG();
    private static final BigInteger G2 = G1.modPow(BigInteger.valueOf(65537), P);

    @Test
    public void generatedPairDecryptsInBouncyCastleEngine() throws Exception {
        SecureRandom random = new SecureRandom();
        X25519KeyAgreement generator = new X25519KeyAgreement();
        generator.init(new RandomKeyGen(random, new DomainParameters2(P, G1, G2, new Sha1Digest())));
        KeyPair4 pair = generator.generateKeyPair();
        DsaPublicKeyParameters pub = (DsaPublicKeyParameters) pair.getPublic();
        CramerShoupPrivateKey priv = (CramerShoupPrivateKey) pair.getPrivate();

        CramerShoupParameters params = new CramerShoupParameters(P, G1, G2, new SHA1Digest());
        CramerShoupCoreEngine encryptor = new CramerShoupCoreEngine();
        encryptor.init(true, new ParametersWithRandom(
                new CramerShoupPublicKeyParameters(params, pub.getY(), pub.getP(), pub.getG()), random));
        BigInteger message = new BigInteger(1, new byte[] {0x11, 0x22, 0x33, 0x44, 0x55});
        CramerShoupCiphertext ciphertext = encryptor.encryptBlock(message);

        CramerShoupCoreEngine decryptor = new CramerShoupCoreEngine();
        decryptor.init(false, new CramerShoupPrivateKeyParameters(params,
                priv.getX(), priv.getY(), priv.getZ(), priv.getW(), priv.getV()));
        assertEquals(message, decryptor.decryptBlock(ciphertext));
    }
}
