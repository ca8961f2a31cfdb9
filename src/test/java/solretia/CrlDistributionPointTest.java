package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.junit.Test;

/**
 * A CRL distribution point (DistributionPoint with its ReasonFlags) read from BouncyCastle's DER
 * encoding: the reason bits are kept, the tree writes the same bytes back, an element under a
 * tag the structure does not have is refused.
 */
public class CrlDistributionPointTest {

    private static DistributionPoint read(byte[] der) throws Exception {
        return DistributionPoint.getInstance(new ByteStreamReader(der).readObject());
    }

    @Test
    public void bouncyCastleEncodingRoundTrips() throws Exception {
        org.bouncycastle.asn1.x509.ReasonFlags reasons = new org.bouncycastle.asn1.x509.ReasonFlags(
                org.bouncycastle.asn1.x509.ReasonFlags.keyCompromise | org.bouncycastle.asn1.x509.ReasonFlags.superseded);
        org.bouncycastle.asn1.x509.DistributionPoint bc = new org.bouncycastle.asn1.x509.DistributionPoint(
                new DistributionPointName(new GeneralNames(
                        new GeneralName(GeneralName.uniformResourceIdentifier, "http://127.0.0.1/ca.crl"))),
                reasons,
                new GeneralNames(new GeneralName(GeneralName.dNSName, "ca.bank.test")));
        byte[] der = bc.getEncoded(ASN1Encoding.DER);

        DistributionPoint ours = read(der);
        assertEquals(reasons.getPadBits(), ours.getReasons().getPadBits());
        assertArrayEquals(reasons.getBytes(), ours.getReasons().getBytes());
        assertArrayEquals(der, ours.encode());

        org.bouncycastle.asn1.x509.DistributionPoint onlyReasons =
                new org.bouncycastle.asn1.x509.DistributionPoint(null, reasons, null);
        DistributionPoint partial = read(onlyReasons.getEncoded(ASN1Encoding.DER));
        assertNull(partial.getDistributionPoint());
        assertNull(partial.getCRLIssuer());
        assertArrayEquals(onlyReasons.getEncoded(ASN1Encoding.DER), partial.encode());
    }

    @Test
    public void anUnknownTagIsRefused() throws Exception {
        // SEQUENCE { [3] IMPLICIT BIT STRING }: only tags 0, 1 and 2 exist
        byte[] der = {0x30, 0x04, (byte) 0x83, 0x02, 0x07, (byte) 0x80};
        try {
            read(der);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
