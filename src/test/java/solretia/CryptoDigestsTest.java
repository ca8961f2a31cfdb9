package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.security.MessageDigest;

import javax.crypto.spec.DHParameterSpec;

import org.bouncycastle.asn1.oiw.ElGamalParameter;
import org.bouncycastle.crypto.digests.CSHAKEDigest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.crypto.signers.HMacDSAKCalculator;
import org.junit.Test;

/**
 * The crypto family's digests (the SHA-2 family, SHA-1, MD5, SHAKE), each checked against the JDK's
 * MessageDigest or BouncyCastle's served SHAKE.
 */
public class CryptoDigestsTest {

    private static byte[] message(int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (i * 29 + 3);
        }
        return b;
    }

    private static byte[] digest(ByteStream d, byte[] in) {
        // a single byte, then the rest, so both input paths run
        d.writeByte(in[0]);
        d.write(in, 1, in.length - 1);
        byte[] out = new byte[d.size()];
        d.read(out, 0);
        return out;
    }

    /** Each fixed-length digest of the registry gives the JDK's value over a multi-block message. */
    @Test
    public void digestsMatchJdk() throws Exception {
        byte[] in = message(300);
        Object[][] cases = {
            {DigestRegistry.newSha3_512(), "SHA-512"},
            {DigestRegistry.newBlake2b(), "SHA-384"},
            {DigestRegistry.newSha512_224(), "SHA-512/224"},
            {DigestRegistry.newSha512_256(), "SHA-512/256"},
            {DigestRegistry.newSha3_256(), "SHA-256"},
            {DigestRegistry.newSha3_384(), "SHA-224"},
            {DigestRegistry.newSha3_224(), "SHA-1"},
            {DigestRegistry.newSha3Shake(), "MD5"},
        };
        for (Object[] c : cases) {
            byte[] expected = MessageDigest.getInstance((String) c[1]).digest(in);
            assertArrayEquals((String) c[1], expected, digest((ByteStream) c[0], in));
            // the digest starts over after its output
            assertArrayEquals((String) c[1], expected, digest((ByteStream) c[0], in));
        }
    }

    /** A copy taken mid-message carries the running state and goes on independently. */
    @Test
    public void copyDigestKeepsRunningState() throws Exception {
        byte[] in = message(200);
        ByteStream original = DigestRegistry.newSha3_512();
        original.write(in, 0, 150);
        ByteStream copy = DigestRegistry.copyDigest(original);
        original.write(in, 150, 50);
        copy.write(in, 150, 50);
        byte[] a = new byte[64];
        byte[] b = new byte[64];
        original.read(a, 0);
        copy.read(b, 0);
        assertArrayEquals(MessageDigest.getInstance("SHA-512").digest(in), a);
        assertArrayEquals(a, b);
    }

    /** SHAKE128/256 output, read in two pieces, equals BouncyCastle's in one. */
    @Test
    public void shakeMatchesBouncyCastle() {
        byte[] in = message(500);
        for (int bits : new int[] {128, 256}) {
            CipherEngine ours = new AuthenticatedCipher(bits);
            ours.write(in, 0, in.length);
            byte[] out = new byte[200];
            ours.processBytes(out, 0, 70);
            ours.processFinal(out, 70, 130);

            SHAKEDigest reference = new SHAKEDigest(bits);
            reference.update(in, 0, in.length);
            byte[] expected = new byte[200];
            reference.doFinal(expected, 0, 200);
            assertArrayEquals("SHAKE" + bits, expected, out);
        }
    }

    /** cSHAKE256 with a customization string gives BouncyCastle's value, and the same again after it starts over. */
    @Test
    public void cshakeCustomizationMatchesSample() {
        byte[] in = message(200);
        byte[] s = "Email Signature".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        KeyedStreamCipher ours = new KeyedStreamCipher(256, null, s);
        byte[] out = new byte[64];
        ours.write(in, 0, in.length);
        ours.processFinal(out, 0, out.length);

        CSHAKEDigest reference = new CSHAKEDigest(256, null, s);
        reference.update(in, 0, in.length);
        byte[] expected = new byte[64];
        reference.doFinal(expected, 0, 64);
        assertArrayEquals(expected, out);

        byte[] again = new byte[64];
        ours.write(in, 0, in.length);
        ours.processFinal(again, 0, again.length);
        assertArrayEquals(expected, again);
    }

    /** Deterministic k over SHA-256 (RFC 6979): the RFC's P-256 "sample" value, and BouncyCastle's next one. */
    @Test
    public void deterministicKMatchesRfc6979() throws Exception {
        BigInteger q = new BigInteger("FFFFFFFF00000000FFFFFFFFFFFFFFFFBCE6FAADA7179E84F3B9CAC2FC632551", 16);
        BigInteger x = new BigInteger("C9AFA9D845BA75166B5C215767B1D6934E50C3DB36E89B127B8A622B120F6721", 16);
        byte[] h = MessageDigest.getInstance("SHA-256").digest("sample".getBytes("US-ASCII"));

        KGenerator ours = new DeterministicKGenerator(DigestRegistry.newSha3_256());
        ours.init(q, x, h);
        assertEquals(new BigInteger("A6E3C57DD01ABE90086538398355DD4C3B17AA873382B0F24D6129493D8AAD60", 16), ours.nextK());

        HMacDSAKCalculator reference = new HMacDSAKCalculator(new SHA256Digest());
        reference.init(q, x, h);
        reference.nextK();
        assertEquals(reference.nextK(), ours.nextK());
    }

    /** ElGamal/DH parameters encode as SEQUENCE { p, g } (BouncyCastle's ElGamalParameter) and decode back to p and g. */
    @Test
    public void dhParametersRoundTripThroughDer() throws Exception {
        BigInteger p = new BigInteger("FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD1", 16);
        BigInteger g = BigInteger.valueOf(2);
        DHAlgorithmParameters ours = new DHAlgorithmParameters();
        ours.engineInit(new DHParameterSpec(p, g, 160));
        byte[] encoded = ours.engineGetEncoded();
        assertArrayEquals(new ElGamalParameter(p, g).getEncoded(), encoded);

        DHAlgorithmParameters decoded = new DHAlgorithmParameters();
        decoded.engineInit(encoded);
        DHParameterSpec spec = (DHParameterSpec) decoded.engineGetParameterSpec(DHParameterSpec.class);
        assertEquals(p, spec.getP());
        assertEquals(g, spec.getG());
    }

    /** SHA-512/t takes whole-byte lengths below 512 other than 384 (SHA-384 has its own IV). */
    @Test
    public void sha512tRejectsLength384() {
        try {
            new SizedDigest(384);
            fail();
        } catch (IllegalArgumentException expected) {
            // rejected
        }
        assertEquals(20, new SizedDigest(160).size());
    }
}
