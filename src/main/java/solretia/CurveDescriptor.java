package solretia;

import java.math.BigInteger;
import org.bouncycastle.asn1.x9.X9IntegerConverter;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;

/**
 * An elliptic curve's coefficients (ANSI X9.62 Curve): SEQUENCE { a FieldElement, b FieldElement,
 * seed BIT STRING OPTIONAL }, each field element an OCTET STRING of the field's byte length.
 */
public class CurveDescriptor extends AbstractWrapper {
    private ObjectIdentifier fieldIdentifier;
    private final ECCurve curve;
    private byte[] seed;

    public CurveDescriptor(ECCurve curve, byte[] seed) {
        this.curve = curve;
        this.seed = ByteArrays3.copy(seed);
        if (ECAlgorithms.isFpCurve(curve)) {
            this.fieldIdentifier = FieldIdentifier.PRIME_FIELD;
        } else if (ECAlgorithms.isF2mCurve(curve)) {
            this.fieldIdentifier = FieldIdentifier.CHARACTERISTIC_TWO_FIELD;
        } else {
            throw new IllegalArgumentException("This type of ECCurve is not implemented");
        }
    }

    public CurveDescriptor(FieldIdentifier fieldID, BigInteger order, BigInteger cofactor, ElementSequence seq) {
        this.fieldIdentifier = fieldID.getIdentifier();
        BigInteger a = new BigInteger(1, OctetString.getInstance(seq.elementAt(0)).getOctets());
        BigInteger b = new BigInteger(1, OctetString.getInstance(seq.elementAt(1)).getOctets());
        if (fieldIdentifier.matches(FieldIdentifier.PRIME_FIELD)) {
            BigInteger p = ASN1Integer.getInstance(fieldID.getParameters()).getValue();
            this.curve = new ECCurve.Fp(p, a, b, order, cofactor);
        } else if (fieldIdentifier.matches(FieldIdentifier.CHARACTERISTIC_TWO_FIELD)) {
            ElementSequence parameters = ElementSequence.fromObject(fieldID.getParameters());
            int m = ASN1Integer.getInstance(parameters.elementAt(0)).intValue();
            ObjectIdentifier representation = ObjectIdentifier.getInstance(parameters.elementAt(1));
            int k1;
            int k2 = 0;
            int k3 = 0;
            if (representation.matches(FieldIdentifier.TP_BASIS)) {
                k1 = ASN1Integer.getInstance(parameters.elementAt(2)).intValue();
            } else if (representation.matches(FieldIdentifier.PP_BASIS)) {
                ElementSequence pentanomial = ElementSequence.fromObject(parameters.elementAt(2));
                k1 = ASN1Integer.getInstance(pentanomial.elementAt(0)).intValue();
                k2 = ASN1Integer.getInstance(pentanomial.elementAt(1)).intValue();
                k3 = ASN1Integer.getInstance(pentanomial.elementAt(2)).intValue();
            } else {
                throw new IllegalArgumentException("This type of EC basis is not implemented");
            }
            this.curve = new ECCurve.F2m(m, k1, k2, k3, a, b, order, cofactor);
        } else {
            throw new IllegalArgumentException("This type of ECCurve is not implemented");
        }
        if (seq.size() == 3) {
            this.seed = ASN1Converter.getInstance(seq.elementAt(2)).getBytes();
        }
    }

    public ECCurve getCurve() {
        return curve;
    }

    public byte[] getSeed() {
        return ByteArrays3.copy(seed);
    }

    private static AsnEncodable encodeElement(ECFieldElement element) {
        X9IntegerConverter converter = new X9IntegerConverter();
        return new AsnEncodable(converter.integerToBytes(element.toBigInteger(), converter.getByteLength(element)));
    }

    @Override
    public ValueNode toASN1Primitive() {
        EncodableVector v = new EncodableVector(3);
        v.add(encodeElement(curve.getA()));
        v.add(encodeElement(curve.getB()));
        if (seed != null) {
            v.add(new ASN1Converter(seed));
        }
        return new CachedDERSet(v);
    }
}
