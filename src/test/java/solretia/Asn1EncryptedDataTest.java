package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The versioned encrypted-content structure (content type, algorithm, [0] IMPLICIT octets in a BER
 * sequence), checked against BouncyCastle's PKCS#7 EncryptedData for the same values.
 */
public class Asn1EncryptedDataTest {

    private static final String TYPE = "1.2.3.4";
    private static final String ALG = "1.2.3.5";

    @Test
    public void encodesAsBouncyCastleAndReadsBack() throws Exception {
        byte[] content = {1, 2, 3, 4, 5};
        SchemeParameters ours = new SchemeParameters(new ObjectIdentifier(TYPE),
                new AlgorithmIdentifier(new ObjectIdentifier(ALG)), new AsnEncodable(content));
        org.bouncycastle.asn1.pkcs.EncryptedData bc = new org.bouncycastle.asn1.pkcs.EncryptedData(
                new org.bouncycastle.asn1.ASN1ObjectIdentifier(TYPE),
                new org.bouncycastle.asn1.x509.AlgorithmIdentifier(new org.bouncycastle.asn1.ASN1ObjectIdentifier(ALG)),
                new org.bouncycastle.asn1.DEROctetString(content));
        byte[] ber = bc.getEncoded();
        assertArrayEquals(ber, ours.asNode().getEncoded());

        // The tree's reader takes definite lengths: read back BouncyCastle's definite-length form.
        byte[] dl = org.bouncycastle.asn1.ASN1Primitive.fromByteArray(ber).getEncoded("DL");
        SchemeParameters back = SchemeParameters.getInstance(ValueNode.decode(dl));
        assertEquals(TYPE, back.getAlgorithm().getOid());
        assertEquals(ALG, back.getPublicKeyInfo().getAlgorithm().getOid());
        assertArrayEquals(content, back.getOptionalData().getOctets());
    }

    @Test
    public void refusesAVersionOtherThanZero() throws Exception {
        byte[] dl = new org.bouncycastle.asn1.DLSequence(new org.bouncycastle.asn1.ASN1Encodable[] {
                new org.bouncycastle.asn1.ASN1Integer(1),
                new org.bouncycastle.asn1.DLSequence(new org.bouncycastle.asn1.ASN1ObjectIdentifier(TYPE))}).getEncoded();
        try {
            SchemeParameters.getInstance(ValueNode.decode(dl));
            fail("version 1 accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
