package solretia;

import static org.junit.Assert.assertArrayEquals;

import org.bouncycastle.crypto.agreement.kdf.ConcatenationKDFGenerator;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.KDF2BytesGenerator;
import org.bouncycastle.crypto.params.KDFParameters;
import org.junit.Test;

/** The two counter KDFs CipherFactory5 picks by the KDF's algorithm (X9.44 KDF2 and KDF3). */
public class CryptoKdfTest {

    private static final byte[] Z = "shared secret Z of an ECDH agreement".getBytes();
    private static final byte[] OTHER = "other info".getBytes();

    private static byte[] tree(DerivationFunction kdf) {
        kdf.init(new DerivationParameters(Z, OTHER));
        byte[] out = new byte[75];
        kdf.generate(out, 3, 70);
        return out;
    }

    /** 70 bytes (two whole SHA-256 blocks and a part) as BouncyCastle derives them. */
    @Test
    public void kdf2AndKdf3MatchBouncyCastle() {
        byte[] kdf2 = new byte[75];
        KDF2BytesGenerator bc2 = new KDF2BytesGenerator(new SHA256Digest());
        bc2.init(new KDFParameters(Z, OTHER));
        bc2.generateBytes(kdf2, 3, 70);
        assertArrayEquals(kdf2, tree(new AlgorithmParams(Entropy.newInstance())));

        byte[] kdf3 = new byte[75];
        ConcatenationKDFGenerator bc3 = new ConcatenationKDFGenerator(new SHA256Digest());
        bc3.init(new KDFParameters(Z, OTHER));
        bc3.generateBytes(kdf3, 3, 70);
        assertArrayEquals(kdf3, tree(new CharSource(Entropy.newInstance())));
    }
}
