package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.IssuerSerial;
import org.bouncycastle.asn1.x509.Target;
import org.bouncycastle.asn1.x509.TargetInformation;
import org.bouncycastle.asn1.x509.V2Form;
import org.junit.Test;

/**
 * General names as the access-description and target holders read them, checked against
 * BouncyCastle's encodings of the same structures.
 */
public class X509GeneralNamesTest {

    @Test
    public void holdersReadCompareAndReencodeNamesAsBouncyCastle() throws Exception {
        GeneralName uri = new GeneralName(GeneralName.uniformResourceIdentifier, "http://127.0.0.1/ca");
        byte[] access = new AccessDescription(new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.2.3.6"), uri).getEncoded();
        OidValuePair pair = OidValuePair.getInstance(ValueNode.decode(access));
        assertEquals("1.2.3.6", pair.getIdentifier().getOid());
        assertArrayEquals(access, pair.asNode().getEncoded());
        assertEquals(ECPointWrapper.getInstance(uri.getEncoded()), pair.getValue());
        assertNotEquals(ECPointWrapper.getInstance(new GeneralName(GeneralName.uniformResourceIdentifier,
                "http://127.0.0.1/other").getEncoded()), pair.getValue());

        // A target holds its name under an explicit [0].
        GeneralName dns = new GeneralName(GeneralName.dNSName, "localhost");
        byte[] target = new Target(Target.targetName, dns).getEncoded();
        PairHolder2 holder = PairHolder2.cast(ValueNode.decode(target));
        assertArrayEquals(dns.getEncoded(), holder.getSecond().asNode().getEncoded());
        assertArrayEquals(target, holder.toValueNode().getEncoded());
    }

    @Test
    public void refusesAChoiceNumberAboveEight() throws Exception {
        byte[] bad = new org.bouncycastle.asn1.DERTaggedObject(false, 9,
                new org.bouncycastle.asn1.DEROctetString(new byte[] {1})).getEncoded();
        try {
            ECPointWrapper.getInstance(bad);
            fail("choice 9 accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    /** General names carried in an extension are found by the extension's identifier, as BouncyCastle's fromExtensions does. */
    @Test
    public void generalNamesReadFromExtensionsAsBouncyCastle() throws Exception {
        GeneralName uri = new GeneralName(GeneralName.uniformResourceIdentifier, "http://127.0.0.1/ca");
        GeneralName dns = new GeneralName(GeneralName.dNSName, "localhost");
        byte[] value = new GeneralNames(new GeneralName[] {uri, dns}).getEncoded();
        byte[] other = new org.bouncycastle.asn1.DEROctetString(new byte[] {1}).getEncoded();
        org.bouncycastle.asn1.ASN1ObjectIdentifier bcId = new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.2.3.7");
        Extensions bc = new Extensions(new Extension[] {
                new Extension(new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.2.3.8"), false, other),
                new Extension(bcId, false, value)});

        Asn1Tagged ours = new Asn1Tagged(new TagType[] {
                new TagType(new ObjectIdentifier("1.2.3.8"), false, other),
                new TagType(new ObjectIdentifier("1.2.3.7"), false, value)});
        NameArray names = NameArray.getInstance(ours, new ObjectIdentifier("1.2.3.7"));
        assertArrayEquals(GeneralNames.fromExtensions(bc, bcId).getEncoded(), names.asNode().getEncoded());
        assertEquals(ECPointWrapper.getInstance(dns.getEncoded()), names.getNames()[1]);
        assertNull(NameArray.getInstance(ours, new ObjectIdentifier("1.2.3.9")));
    }

    /**
     * A distribution point name's second choice, a relative name (a set) under [1]; the first choice
     * (general names under [0]) is read through the distribution point in CrlDistributionPointTest.
     */
    @Test
    public void distributionPointRelativeNameAsBouncyCastle() throws Exception {
        RDN rdn = new RDN(new AttributeTypeAndValue(new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.2.3.10"),
                new org.bouncycastle.asn1.ASN1Integer(7)));
        DistributionPointName bcRelative = new DistributionPointName(1, rdn);
        TaggedValue5 relative = TaggedValue5.getInstance((TaggedObject) ValueNode.decode(
                new org.bouncycastle.asn1.DERTaggedObject(true, 0, bcRelative).getEncoded()), true);
        assertEquals(1, relative.getTagNo());
        assertTrue(relative.getObject() instanceof AbstractAsnSet);
        assertArrayEquals(bcRelative.getEncoded(), relative.asNode().getEncoded());
    }

    /** The attribute-certificate issuer form with its [0] issuer/serial reads and re-encodes as BouncyCastle; a short issuer/serial is refused. */
    @Test
    public void issuerFormWithIssuerSerialAsBouncyCastle() throws Exception {
        GeneralNames issuer = new GeneralNames(new GeneralName(GeneralName.uniformResourceIdentifier, "http://127.0.0.1/issuer"));
        IssuerSerial serial = new IssuerSerial(issuer, java.math.BigInteger.valueOf(4711));
        byte[] form = new V2Form(issuer, serial).getEncoded();
        TaggedCardInfo ours = TaggedCardInfo.getInstance(ValueNode.decode(form));
        assertArrayEquals(serial.getEncoded(), ours.getSecondary().asNode().getEncoded());
        assertArrayEquals(form, ours.asNode().getEncoded());

        byte[] shortForm = new org.bouncycastle.asn1.DERSequence(new org.bouncycastle.asn1.DERTaggedObject(false, 0,
                new org.bouncycastle.asn1.DERSequence(new org.bouncycastle.asn1.ASN1Integer(1)))).getEncoded();
        try {
            TaggedCardInfo.getInstance(ValueNode.decode(shortForm));
            fail("one-element issuer/serial accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    /** A digest held by location (name, digest algorithm, digest bits) builds and reads as BouncyCastle's external value. */
    @Test
    public void externalValueAsBouncyCastle() throws Exception {
        GeneralName location = new GeneralName(GeneralName.uniformResourceIdentifier, "http://127.0.0.1/key");
        byte[] digest = {9, 8, 7, 6, 5};
        byte[] bc = new org.bouncycastle.asn1.bc.ExternalValue(location,
                new org.bouncycastle.asn1.x509.AlgorithmIdentifier(new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.2.3.11")),
                digest).getEncoded();
        ParameterSequence ours = new ParameterSequence(ECPointWrapper.getInstance(location.getEncoded()),
                new AlgorithmIdentifier(new ObjectIdentifier("1.2.3.11")), digest);
        assertArrayEquals(bc, ours.asNode().getEncoded());

        ParameterSequence back = ParameterSequence.getInstance(ValueNode.decode(bc));
        assertEquals("1.2.3.11", back.getSecond().getAlgorithm().getOid());
        assertArrayEquals(digest, back.getThird().getOctets());
    }

    /** Target information (a sequence of target lists) builds and reads as BouncyCastle's. */
    @Test
    public void targetInformationAsBouncyCastle() throws Exception {
        GeneralName group = new GeneralName(GeneralName.dNSName, "group.localhost");
        byte[] bc = new TargetInformation(new Target[] {new Target(Target.targetGroup, group)}).getEncoded();
        ShapeStrokeList ours = new ShapeStrokeList(new PairHolder2[] {
                new PairHolder2(PairHolder2.KIND_SECOND, ECPointWrapper.getInstance(group.getEncoded()))});
        assertArrayEquals(bc, ours.asNode().getEncoded());

        PairHolder2 read = ShapeStrokeList.from(ValueNode.decode(bc)).getItems()[0].getPairs()[0];
        assertNull(read.getSecond());
        assertEquals(ECPointWrapper.getInstance(group.getEncoded()), read.getFirst());
    }
}
