package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECPoint;
import org.junit.Test;

/**
 * The payload of an ephemeral EC key pair (EncodedPayload over EncodedCertSource) is the public
 * point only: uncompressed it is the point the JDK puts in the key's X.509 encoding, compressed it
 * is the 33-byte form that decodes to the same point.
 */
public class EphemeralKeyPayloadTest {

    @Test
    public void payloadIsThePublicPointInTheChosenForm() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair jdk = g.generateKeyPair();
        ECPublicKey pub = (ECPublicKey) jdk.getPublic();
        X9ECParameters x9 = CustomNamedCurves.getByName("secp256r1");
        KeyContext ctx = new KeyContext(x9.getCurve(), x9.getG(), x9.getN(), x9.getH());
        ECPoint q = x9.getCurve().createPoint(pub.getW().getAffineX(), pub.getW().getAffineY());
        KeyPair4 pair = new KeyPair4(new KeyParameters(q, ctx),
                new ECPrivateKeyParams(((ECPrivateKey) jdk.getPrivate()).getS(), ctx));

        byte[] plain = new EncodedPayload(pair, new EncodedCertSource(null, false)).encodePayload();
        byte[] spki = pub.getEncoded();
        assertArrayEquals(Arrays.copyOfRange(spki, spki.length - 65, spki.length), plain);

        byte[] compressed = new EncodedPayload(pair, new EncodedCertSource(null, true)).encodePayload();
        assertEquals(33, compressed.length);
        assertEquals(q, x9.getCurve().decodePoint(compressed));
    }
}
