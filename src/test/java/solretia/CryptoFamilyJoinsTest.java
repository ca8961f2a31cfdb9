package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.engines.VMPCKSA3Engine;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.junit.Test;

/**
 * The crypto family's joined pieces, each checked against a published vector or an independent
 * implementation (BouncyCastle's served engines, the OpenSSL command line).
 */
public class CryptoFamilyJoinsTest {

    private static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    private static byte[] ascending(int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (i * 13 + 7);
        }
        return b;
    }

    /** The HMAC codec over Keccak-384 gives the same tag as BouncyCastle's HMac over its KeccakDigest. */
    @Test
    public void hmacKeccak384CodecMatchesBouncyCastle() throws Exception {
        byte[] key = ascending(20);
        byte[] message = ascending(300);
        Key384Buffer codec = new Key384Buffer();
        codec.engineInit(new SecretKeySpec(key, "HMAC"), null);
        codec.engineUpdate(message, 0, message.length);
        byte[] ours = codec.engineDoFinal();

        HMac reference = new HMac(new org.bouncycastle.crypto.digests.KeccakDigest(384));
        reference.init(new org.bouncycastle.crypto.params.KeyParameter(key));
        reference.update(message, 0, message.length);
        byte[] expected = new byte[reference.getMacSize()];
        reference.doFinal(expected, 0);
        assertArrayEquals(expected, ours);
    }

    /** SHA3-256("abc") from FIPS 202; a copy taken mid-message finishes to the same digest on its own. */
    @Test
    public void sha3OfAbcMatchesFips202AndCopiesCarryTheState() {
        ByteStream digest = new CopyImpl(256);
        digest.write("ab".getBytes(StandardCharsets.US_ASCII), 0, 2);
        ByteStream copy = new CopyFactory().copy(digest);
        digest.writeByte((byte) 'c');
        copy.writeByte((byte) 'c');
        byte[] first = new byte[32];
        byte[] second = new byte[32];
        assertEquals(32, digest.read(first, 0));
        copy.read(second, 0);
        assertArrayEquals(hex("3a985da74fe225b2045c172d6bd390bd855f086e3e9d525b46bfe24511431532"), first);
        assertArrayEquals(first, second);
    }

    /** The OpenSSL-scheme factory (MD5, 192-bit key) derives what `openssl enc -aes-192-cbc -md md5 -P` prints. */
    @Test
    public void openSslSchemeKeyMatchesOpensslEnc() throws Exception {
        SecretKey key = new KeySpecProvider().engineGenerateSecret(
                new PBEKeySpec("card-pin".toCharArray(), hex("0102030405060708"), 1));
        assertArrayEquals(hex("A05ACABF5EA604D19C671BE78B8863E2A5AEC3161407CBE6"), key.getEncoded());
    }

    /**
     * The PKCS#12-scheme factory (SHA-1, 128-bit key) derives what OpenSSL's PKCS12KDF gives for id 1 (password as a
     * BMPString).
     */
    @Test
    public void pkcs12SchemeKeyMatchesOpensslPkcs12Kdf() throws Exception {
        SecretKey key = new DefaultAlgorithmSpec3().engineGenerateSecret(
                new PBEKeySpec("card-pin".toCharArray(), hex("0102030405060708"), 1000));
        assertArrayEquals(hex("F41E2A38517F237D4FF7CFD03BBF7112"), key.getEncoded());
    }

    /**
     * Without a salt nothing is derived: the key encodes the password the PKCS#12 way (UTF-16BE, two closing
     * zeros).
     */
    @Test
    public void pbeKeyWithoutSaltEncodesThePasswordOnly() throws Exception {
        SecretKey key = new DefaultSettings7().engineGenerateSecret(new PBEKeySpec("ab".toCharArray()));
        assertArrayEquals(new byte[]{0, 'a', 0, 'b', 0, 0}, key.getEncoded());
        try {
            new DefaultSettings7().engineGenerateSecret(new KeySpec() { });
            fail("a spec that is no PBEKeySpec is refused");
        } catch (InvalidKeySpecException expected) {
            // refused
        }
    }

    /** The VMPC-KSA3 cipher gives BouncyCastle's VMPC-KSA3 keystream, and reset starts it over. */
    @Test
    public void vmpcKsa3StreamMatchesBouncyCastleAndResetRestarts() {
        byte[] key = ascending(16);
        byte[] iv = ascending(16);
        iv[0] ^= 0x55;
        byte[] plain = ascending(600);

        Rc4Cipher ours = new Rc4Cipher();
        ours.init(true, new AeadParameters(new KeyParameter(key), iv));
        byte[] out = new byte[plain.length];
        assertEquals(plain.length, ours.processBytes(plain, 0, plain.length, out, 0));

        VMPCKSA3Engine reference = new VMPCKSA3Engine();
        reference.init(true, new ParametersWithIV(new org.bouncycastle.crypto.params.KeyParameter(key), iv));
        byte[] expected = new byte[plain.length];
        reference.processBytes(plain, 0, plain.length, expected, 0);
        assertArrayEquals(expected, out);

        ours.reset();
        assertEquals(expected[0], ours.processByte(plain[0]));
    }

    /** The two-key DH parameters derive the public value g^x mod p, and refuse one from another group. */
    @Test
    public void dhKeyPairDerivesThePublicValueAndRefusesAnotherGroup() {
        Curve4 group = new Curve4(BigInteger.valueOf(23), BigInteger.valueOf(5), null, 0);
        EcPrivateKeyParameters first = new EcPrivateKeyParameters(BigInteger.valueOf(4), group);
        EcPrivateKeyParameters second = new EcPrivateKeyParameters(BigInteger.valueOf(6), group);
        DhKeyPair pair = new DhKeyPair(first, second);
        assertEquals(BigInteger.valueOf(8), pair.getParams().getValue());

        Curve4 other = new Curve4(BigInteger.valueOf(23), BigInteger.valueOf(7), null, 0);
        try {
            new DhKeyPair(first, second, new Key3(BigInteger.ONE, other));
            fail("a public value of another group is refused");
        } catch (IllegalArgumentException expected) {
            // refused
        }
        assertNotEquals(group, other);
    }

    /** The GCM parameter generator hands out parameters with a fresh 12-byte nonce and a 128-bit tag. */
    @Test
    public void gcmParameterGeneratorMakesTwelveByteNonces() throws Exception {
        AlgorithmParameters params = new GcmAlgorithmParameters().engineGenerateParameters();
        GCMParameterSpec spec = params.getParameterSpec(GCMParameterSpec.class);
        assertEquals(12, spec.getIV().length);
        assertEquals(128, spec.getTLen());
    }

    /**
     * The integrity checks by their codes give the published check values of "123456789" (CRC-32 CBF43926,
     * CRC-64/XZ 995DC9BBDF1939FA, both stored little-endian) and SHA-256 of "abc"; an unknown code is refused.
     */
    @Test
    public void integrityChecksByCodeGivePublishedValues() throws Exception {
        byte[] digits = "123456789".getBytes(StandardCharsets.US_ASCII);
        HashFunction2 crc32 = HashFunction2.create(1);
        crc32.update(digits);
        assertArrayEquals(hex("2639F4CB"), crc32.digest());
        HashFunction2 crc64 = HashFunction2.create(4);
        crc64.update(digits);
        assertArrayEquals(hex("FA3919DFBBC95D99"), crc64.digest());
        HashFunction2 sha256 = HashFunction2.create(10);
        sha256.update("abc".getBytes(StandardCharsets.US_ASCII));
        assertArrayEquals(hex("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad"), sha256.digest());
        assertEquals(0, HashFunction2.create(0).digest().length);
        try {
            HashFunction2.create(2);
            fail("code 2 names no check");
        } catch (SizeOverflowException expected) {
            // refused
        }
    }

    /** The claims verifier accepts an expiry within the clock skew and refuses one beyond it. */
    @Test
    public void claimsVerifierAllowsTheClockSkewOnExpiry() throws Exception {
        ClaimsVerifier<com.nimbusds.jose.proc.SecurityContext> verifier =
                new ClaimsVerifier<>((com.nimbusds.jwt.JWTClaimsSet) null, null);
        long now = System.currentTimeMillis();
        verifier.verify(new com.nimbusds.jwt.JWTClaimsSet.Builder()
                .expirationTime(new java.util.Date(now - 30_000L)).build(), null);
        try {
            verifier.verify(new com.nimbusds.jwt.JWTClaimsSet.Builder()
                    .expirationTime(new java.util.Date(now - 120_000L)).build(), null);
            fail("expired beyond the 60 s skew");
        } catch (com.nimbusds.jwt.proc.BadJWTException expected) {
            // refused
        }
    }

    private static int[] words(BigInteger v, int n) {
        int[] w = new int[n];
        for (int i = 0; i < n; i++) {
            w[i] = v.shiftRight(32 * i).intValue();
        }
        return w;
    }

    private static BigInteger value(int[] w) {
        BigInteger v = BigInteger.ZERO;
        for (int i = w.length - 1; i >= 0; i--) {
            v = v.shiftLeft(32).or(BigInteger.valueOf(w[i] & 0xffffffffL));
        }
        return v;
    }

    /** The 512-bit Karatsuba product and square (over the served 256-bit word arithmetic) equal BigInteger's. */
    @Test
    public void fieldMath512BitProductAndSquareMatchBigInteger() {
        java.util.Random random = new java.util.Random(7);
        BigInteger x = new BigInteger(512, random);
        BigInteger y = new BigInteger(512, random);
        int[] z = new int[32];
        FieldMath.multiplyField(words(x, 16), words(y, 16), z);
        assertEquals(x.multiply(y), value(z));
        FieldMath.squareField(words(x, 16), z);
        assertEquals(x.multiply(x), value(z));
    }

    /** The constant-time inverse modulo an odd prime equals BigInteger's, and zero has none. */
    @Test
    public void modularInverseMatchesBigIntegerAndRefusesZero() {
        BigInteger p = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
        BigInteger x = new BigInteger("1234567890123456789012345678901234567890");
        int[] z = new int[8];
        assertEquals(-1, LimbArithmetic.computeModularInverse(words(p, 8), words(x, 8), z));
        assertEquals(x.modInverse(p), value(z));
        assertEquals(0, LimbArithmetic.computeModularInverse(words(p, 8), new int[8], z));
    }

    /** In the binary polynomial ring and in GF(2^256), squaring by bit spreading equals self-multiplication. */
    @Test
    public void binaryFieldSquareEqualsSelfProduct() {
        BinaryFieldArithmetic field = new BinaryFieldArithmetic(127);
        long[] x = {0x0123456789abcdefL, 0x7edcba9876543210L};
        long[] squared = field.newArray();
        long[] product = field.newArray();
        field.square(x, squared);
        field.multiplyReduce(x, x, product);
        assertArrayEquals(product, squared);

        long[] y = {0x0123456789abcdefL, 0x7edcba9876543210L, 0x1111222233334444L, 0x5555666677778888L};
        long[] ySquared = new long[4];
        long[] yProduct = new long[4];
        BinaryFieldOps.square(y, ySquared);
        BinaryFieldOps.multiply(y, y, yProduct);
        assertArrayEquals(yProduct, ySquared);
    }

    /**
     * Arithmetic in GF(2^163) (multiply, square, invert, square root, half-trace) gives BouncyCastle's SecT163Field
     * results.
     */
    @Test
    public void gf2m163ArithmeticMatchesBouncyCastle() {
        java.util.Random random = new java.util.Random(11);
        long[] x = Gf2Field163.fromBigInteger(new BigInteger(163, random));
        long[] y = Gf2Field163.fromBigInteger(new BigInteger(163, random));
        long[] ours = new long[3];
        long[] theirs = new long[3];
        Gf2Field163.multiply(x, y, ours);
        org.bouncycastle.math.ec.custom.sec.SecT163Field.multiply(x, y, theirs);
        assertArrayEquals(theirs, ours);
        Gf2Field163.squareReduced(x, ours);
        org.bouncycastle.math.ec.custom.sec.SecT163Field.square(x, theirs);
        assertArrayEquals(theirs, ours);
        Gf2Field163.invert(x, ours);
        org.bouncycastle.math.ec.custom.sec.SecT163Field.invert(x, theirs);
        assertArrayEquals(theirs, ours);
        Gf2Field163.unpackFromBits(x, ours);
        org.bouncycastle.math.ec.custom.sec.SecT163Field.sqrt(x, theirs);
        assertArrayEquals(theirs, ours);
        // the tree's sqrt is the half-trace (sum of x^(4^j))
        Gf2Field163.sqrt(x, ours);
        org.bouncycastle.math.ec.custom.sec.SecT163Field.halfTrace(x, theirs);
        assertArrayEquals(theirs, ours);
    }

    /** GF(2^571): multiplying through the precomputed table, inverting and taking roots give SecT571Field's results. */
    @Test
    public void gf2m571ArithmeticMatchesBouncyCastle() {
        java.util.Random random = new java.util.Random(5);
        long[] x = Sect571Field.fromBigInteger(new BigInteger(571, random));
        long[] y = Sect571Field.fromBigInteger(new BigInteger(571, random));
        long[] ours = new long[9];
        long[] theirs = new long[9];
        Sect571Field.multiply(x, Sect571Field.precomputeTable(y), ours);
        org.bouncycastle.math.ec.custom.sec.SecT571Field.multiply(x, y, theirs);
        assertArrayEquals(theirs, ours);
        Sect571Field.invert(x, ours);
        org.bouncycastle.math.ec.custom.sec.SecT571Field.invert(x, theirs);
        assertArrayEquals(theirs, ours);
        Sect571Field.sqrt(x, ours);
        org.bouncycastle.math.ec.custom.sec.SecT571Field.sqrt(x, theirs);
        assertArrayEquals(theirs, ours);
        assertEquals(org.bouncycastle.math.ec.custom.sec.SecT571Field.trace(x), Sect571Field.trace(x));
    }

    /** Arithmetic modulo 2^224 - 2^32 - 6803 gives BouncyCastle's SecP224K1Field results. */
    @Test
    public void p224k1FieldArithmeticMatchesBouncyCastle() {
        java.util.Random random = new java.util.Random(3);
        BigInteger p = BigInteger.ONE.shiftLeft(224).subtract(BigInteger.ONE.shiftLeft(32))
                .subtract(BigInteger.valueOf(6803));
        int[] x = ModularFieldOps.fromBigInteger(new BigInteger(224, random).mod(p));
        int[] y = ModularFieldOps.fromBigInteger(new BigInteger(224, random).mod(p));
        int[] ours = new int[7];
        int[] theirs = new int[7];
        ModularFieldOps.multiplyReduce(x, y, ours);
        org.bouncycastle.math.ec.custom.sec.SecP224K1Field.multiply(x, y, theirs);
        assertArrayEquals(theirs, ours);
        ModularFieldOps.addIfCarry(x, y, ours);
        org.bouncycastle.math.ec.custom.sec.SecP224K1Field.subtract(x, y, theirs);
        assertArrayEquals(theirs, ours);
        ModularFieldOps.halve(x, ours);
        org.bouncycastle.math.ec.custom.sec.SecP224K1Field.half(x, theirs);
        assertArrayEquals(theirs, ours);
        ModularFieldOps.modularDivide(x, ours);
        org.bouncycastle.math.ec.custom.sec.SecP224K1Field.inv(x, theirs);
        assertArrayEquals(theirs, ours);
    }

    /** The JSON form of a Base64 value is its text as a JSON string literal. */
    @Test
    public void base64ValueJsonFormQuotesAndEscapes() {
        assertEquals("\"ab\\\"c\"", new Base64Value("ab\"c").encodeAlt());
    }
}
