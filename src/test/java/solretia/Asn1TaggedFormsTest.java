package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.junit.Test;

/**
 * The definite-length and BER tagged objects (and the OID/[0]/SET pair sequence built on the first),
 * checked against BouncyCastle's encodings of the same values.
 */
public class Asn1TaggedFormsTest {

    private static final String OID = "1.2.3.4.5";

    /** A pair with its optional set encodes as BouncyCastle's DL sequence and reads back to the same parts. */
    @Test
    public void pairSequenceRoundTripMatchesBouncyCastle() throws Exception {
        PairSequence2 pair = new PairSequence2(new ObjectIdentifier(OID), new ASN1Integer(42),
                new UnsortedSetView(false, new AsnValue[] {new ASN1Integer(7)}));
        byte[] ours = pair.asNode().getEncoded();

        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();
        v.add(new org.bouncycastle.asn1.ASN1ObjectIdentifier(OID));
        v.add(new org.bouncycastle.asn1.DLTaggedObject(true, 0, new org.bouncycastle.asn1.ASN1Integer(42)));
        v.add(new org.bouncycastle.asn1.DLSet(new org.bouncycastle.asn1.ASN1Integer(7)));
        assertArrayEquals(new org.bouncycastle.asn1.DLSequence(v).getEncoded(), ours);

        PairSequence2 back = PairSequence2.getInstance(ValueNode.decode(ours));
        assertEquals(OID, back.getPrimaryValue().getOid());
        assertEquals(BigInteger.valueOf(42), ((ASN1Integer) back.getSecondaryValue()).getValue());
        assertEquals(1, back.getOptionalValue().size());
        assertArrayEquals(ours, back.asNode().getEncoded());
    }

    /** Implicit tagging of a constructed value replaces its tag and keeps the constructed bit, as BouncyCastle does. */
    @Test
    public void implicitTagOverSequenceMatchesBouncyCastle() throws Exception {
        byte[] ours = new TaggedValue6(false, 1, new ImmutableSequenceView(new ASN1Integer(5))).getEncoded();
        byte[] bc = new org.bouncycastle.asn1.DLTaggedObject(false, 1,
                new org.bouncycastle.asn1.DLSequence(new org.bouncycastle.asn1.ASN1Integer(5))).getEncoded();
        assertArrayEquals(bc, ours);
    }

    /** The BER tagged writer: explicit tagging wraps the value in an indefinite length, implicit tagging retags the BER sequence. */
    @Test
    public void berTaggedWriterMatchesBouncyCastle() throws Exception {
        byte[] explicit = new TaggedWriter(true, 2, new ASN1Integer(9)).getEncoded();
        assertArrayEquals(new org.bouncycastle.asn1.BERTaggedObject(true, 2,
                new org.bouncycastle.asn1.ASN1Integer(9)).getEncoded(), explicit);

        ElementVector v = new ElementVector();
        v.add(new ASN1Integer(1));
        v.add(new ASN1Integer(2));
        byte[] implicit = new TaggedWriter(false, 3, new BerWriter(v)).getEncoded();
        org.bouncycastle.asn1.ASN1EncodableVector bv = new org.bouncycastle.asn1.ASN1EncodableVector();
        bv.add(new org.bouncycastle.asn1.ASN1Integer(1));
        bv.add(new org.bouncycastle.asn1.ASN1Integer(2));
        assertArrayEquals(new org.bouncycastle.asn1.BERTaggedObject(false, 3,
                new org.bouncycastle.asn1.BERSequence(bv)).getEncoded(), implicit);
        assertEquals(implicit.length, new TaggedWriter(false, 3, new BerWriter(v)).encodedLength(true));
    }
}
