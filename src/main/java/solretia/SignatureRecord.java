package solretia;

/**
 * X.509 IssuerSerial: the issuer's general names, the certificate serial number and an optional
 * issuer unique id (a bit string), read from and written as a sequence. The attribute-certificate
 * issuer form (TaggedCardInfo) carries it under an implicit [0].
 */
public class SignatureRecord extends AbstractWrapper {

    private final NameArray issuer;
    private final ASN1Integer serial;
    private ASN1Converter issuerUid;

    /** Two or three elements; any other count is refused. */
    private SignatureRecord(ElementSequence seq) {
        if (seq.size() != 2 && seq.size() != 3) {
            throw new IllegalArgumentException();
        }
        this.issuer = NameArray.getInstance(seq.elementAt(0));
        this.serial = ASN1Integer.getInstance(seq.elementAt(1));
        if (seq.size() == 3) {
            this.issuerUid = ASN1Converter.getInstance((Object) seq.elementAt(2));
        }
    }

    public static SignatureRecord getInstance(TaggedObject tagged, boolean explicit) {
        return new SignatureRecord(ElementSequence.fromStream(tagged, explicit));
    }

    @Override
    public ValueNode toValueNode() {
        ASN1EncodableVector v = new ASN1EncodableVector(3);
        v.add(issuer);
        v.add(serial);
        if (issuerUid != null) {
            v.add(issuerUid);
        }
        return new CachedDERSet(v);
    }
}
