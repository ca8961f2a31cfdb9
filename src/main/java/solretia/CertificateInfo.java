package solretia;

import java.math.BigInteger;
import java.util.Date;

public class CertificateInfo extends AbstractWrapper {
    private final BigInteger version;
    private final IssuerElement issuer;
    private final AsnValue2 notBefore;
    private final AsnValue2 notAfter;
    private final PublicKeyInfo subjectPublicKeyInfo;
    private final String friendlyName;

    @Override
    public ValueNode asNode() {
        // The element order must match the indexes read in the private constructor: version,
        // issuer, notBefore, notAfter, key info, then the optional name.
        final ElementVector v = new ElementVector(6);
        v.add(new ASN1Integer(this.version));
        v.add(this.issuer);
        v.add(this.notBefore);
        v.add(this.notAfter);
        v.add(this.subjectPublicKeyInfo);
        // The friendly name is optional. Leaving it out produces five elements, which the parser
        // reads back as a null name.
        if (this.friendlyName != null)
            v.add(new PlainText(friendlyName));
        return new CachedDERSet(v);
    }

    public BigInteger getVersion() {
        return version;
    }

    private CertificateInfo(ElementSequence sequence) {
        this.version = ASN1Integer.getInstance(sequence.elementAt(0)).getValue();
        this.issuer = IssuerElement.getInstance(sequence.elementAt(1));
        this.notBefore = AsnValue2.getInstance(sequence.elementAt(2));
        this.notAfter = AsnValue2.getInstance(sequence.elementAt(3));
        this.subjectPublicKeyInfo = PublicKeyInfo.getInstance(sequence.elementAt(4));
        // Only a sixth element is read as the friendly name. Any other size leaves it null.
        if (sequence.size() == 6)
            this.friendlyName = StringElement.fromObject((Object) sequence.elementAt(5)).getLabel();
        else
            this.friendlyName = null;
    }

    public CertificateInfo(
            IssuerElement issuer,
            Date notBefore,
            Date notAfter,
            PublicKeyInfo subjectPublicKeyInfo,
            String friendlyName
    ) {
        // Certificates built here always carry version 1, whatever the dates or key.
        this.version = BigInteger.valueOf(1);

        this.issuer = issuer;
        this.notBefore = new TimeValue(notBefore);
        this.notAfter = new TimeValue(notAfter);

        this.subjectPublicKeyInfo = subjectPublicKeyInfo;
        this.friendlyName = friendlyName;
    }

    /**
     * Returns the given object as a CertificateInfo, reading it from a sequence
     * when it is not one already; null gives null.
     */
    public static CertificateInfo getInstance(
            Object  obj)
    {
        // An existing instance is returned as is rather than copied.
        if (obj instanceof CertificateInfo)
        {
            return (CertificateInfo)obj;
        }
        else if (obj != null)
        {
            // Anything else non-null must convert to an ElementSequence laid out as asNode writes
            // it.
            return new CertificateInfo(ElementSequence.fromObject(obj));
        }

        return null;
    }

    public PublicKeyInfo getPublicKeyInfo() {
        return this.subjectPublicKeyInfo;
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }

    public AsnValue2 getNotAfter() {
        return notAfter;
    }

    public AsnValue2 getNotBefore() {
        return notBefore;
    }


    public IssuerElement getIssuer() {
        return issuer;
    }
}
