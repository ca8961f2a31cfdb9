package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.interfaces.XECPrivateKey;
import java.security.interfaces.XECPublicKey;

import javax.crypto.AEADBadTagException;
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

    private static byte[] nestedEncoding() throws IOException {
        AsnValue inner = new CachedDERSet(new AsnValue[]{
                new AsnEncodable(new byte[]{1, 2, 3}), new ASN1Integer(-129)});
        return new CachedDERSet(new AsnValue[]{
                new ObjectIdentifier("1.2.840.113549.1.1.1"), inner, new ASN1Integer(300)}).encode();
    }

    @Test
    public void asn1NestedSequenceRoundTrips() throws Exception {
        byte[] der = nestedEncoding();
        // SEQUENCE { OID, SEQUENCE { OCTET STRING 010203, INTEGER -129 }, INTEGER 300 }
        assertEquals(0x30, der[0] & 0xFF);
        assertEquals(der.length - 2, der[1]);

        ElementSequence outer = (ElementSequence) ASN1Primitive.decode(der);
        assertEquals(3, outer.size());
        assertEquals("1.2.840.113549.1.1.1", ((ObjectIdentifier) outer.elementAt(0)).getOid());
        ElementSequence inner = (ElementSequence) outer.elementAt(1);
        assertArrayEquals(new byte[]{1, 2, 3}, OctetString.getInstance(inner.elementAt(0)).getOctets());
        assertEquals(BigInteger.valueOf(-129), ASN1Integer.getInstance(inner.elementAt(1)).getValue());
        assertEquals(300, ASN1Integer.getInstance(outer.elementAt(2)).intValue());

        assertArrayEquals(der, outer.encode());
    }

    @Test
    public void asn1DecodeRefusesTrailingBytes() throws Exception {
        byte[] der = nestedEncoding();
        byte[] padded = java.util.Arrays.copyOf(der, der.length + 1);
        try {
            ASN1Primitive.decode(padded);
            fail("trailing byte accepted");
        } catch (IOException expected) {
            assertTrue(expected.getMessage().length() > 0);
        }
    }

    @Test
    public void aesGcmRoundTripsAndRefusesWrongTag() throws Exception {
        byte[] key = new byte[16];
        byte[] iv = new byte[12];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) (i * 11 + 3);
        }
        for (int i = 0; i < iv.length; i++) {
            iv[i] = (byte) (0xA0 + i);
        }
        byte[] plain = "tap to pay 12.50 EUR".getBytes(StandardCharsets.UTF_8);

        byte[] sealed = AesCipherUtil.doFinal(AesCipherUtil.newGcmEncryptCipher(key, iv), plain);
        assertEquals(plain.length + 16, sealed.length);

        byte[] out = new byte[sealed.length];
        int n = AesCipherUtil.doFinalAt(AesCipherUtil.newGcmDecryptCipher(key, iv), sealed, 0, sealed.length, out, 0);
        assertArrayEquals(plain, java.util.Arrays.copyOf(out, n));

        sealed[sealed.length - 1] ^= 1;
        try {
            AesCipherUtil.doFinalAt(AesCipherUtil.newGcmDecryptCipher(key, iv), sealed, 0, sealed.length, out, 0);
            fail("altered tag accepted");
        } catch (AEADBadTagException expected) {
            // the tag check refuses the message before any plaintext is released
        }
    }

    @Test
    public void rsaPssSignatureInteroperatesWithJdk() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048);
        KeyPair pair = kpg.generateKeyPair();
        PSSParameterSpec spec = new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1);
        byte[] message = "card 4111 token refresh".getBytes(StandardCharsets.UTF_8);

        AlgorithmParamsBase ours = new AlgorithmParamsBase(new AlgorithmIdentifier2(), spec) { };
        ours.engineInitSign(pair.getPrivate());
        ours.engineUpdate(message, 0, message.length);
        byte[] signature = ours.engineSign();

        Signature jdk = Signature.getInstance("RSASSA-PSS");
        jdk.setParameter(spec);
        jdk.initVerify(pair.getPublic());
        jdk.update(message);
        assertTrue(jdk.verify(signature));

        jdk.initSign(pair.getPrivate());
        jdk.update(message);
        byte[] jdkSignature = jdk.sign();
        ours.engineInitVerify(pair.getPublic());
        ours.engineUpdate(message, 0, message.length);
        assertTrue(ours.engineVerify(jdkSignature));

        message[0] ^= 1;
        ours.engineUpdate(message, 0, message.length);
        assertFalse(ours.engineVerify(jdkSignature));
    }
}
