package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.OutputLengthException;
import org.bouncycastle.crypto.agreement.kdf.DHKDFParameters;
import org.bouncycastle.crypto.agreement.kdf.DHKEKGenerator;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.junit.Test;

/**
 * The X9.42 key-encryption-key derivation (ChunkedCipher with ChunkParams) gives the same bytes as
 * BouncyCastle's DHKEKGenerator for the same wrap algorithm, key size and secret, with and without
 * party information, over several digest blocks; a too small output buffer is refused.
 */
public class X942KekDerivationTest {

    private static final String WRAP_OID = "1.2.840.113549.1.9.16.3.6";

    private static byte[] ours(int keySize, byte[] z, byte[] partyInfo, int len) throws Exception {
        ChunkedCipher kdf = new ChunkedCipher(new Sha1Digest());
        kdf.init(new ChunkParams(new ObjectIdentifier(WRAP_OID), keySize, z, partyInfo));
        byte[] out = new byte[len];
        kdf.read(out, 0, len);
        return out;
    }

    private static byte[] bc(int keySize, byte[] z, byte[] partyInfo, int len) {
        DHKEKGenerator kdf = new DHKEKGenerator(new SHA1Digest());
        kdf.init(new DHKDFParameters(new ASN1ObjectIdentifier(WRAP_OID), keySize, z, partyInfo));
        byte[] out = new byte[len];
        kdf.generateBytes(out, 0, len);
        return out;
    }

    @Test
    public void matchesBouncyCastle() throws Exception {
        byte[] z = new byte[32];
        for (int i = 0; i < z.length; i++) {
            z[i] = (byte) (i * 7 + 3);
        }
        byte[] partyInfo = "party A nonce 0001".getBytes("UTF-8");
        assertArrayEquals(bc(192, z, null, 24), ours(192, z, null, 24));
        assertArrayEquals(bc(256, z, partyInfo, 45), ours(256, z, partyInfo, 45));
    }

    @Test
    public void tooSmallOutputIsRefused() throws Exception {
        ChunkedCipher kdf = new ChunkedCipher(new Sha1Digest());
        kdf.init(new ChunkParams(new ObjectIdentifier(WRAP_OID), 128, new byte[16], null));
        try {
            kdf.read(new byte[10], 4, 8);
            fail();
        } catch (OutputLengthException expected) {
        }
    }
}
