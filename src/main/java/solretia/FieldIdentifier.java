package solretia;

import java.math.BigInteger;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

/**
 * The field of an elliptic curve (ANSI X9.62 FieldID): SEQUENCE { fieldType OBJECT IDENTIFIER,
 * parameters }. A prime field carries its prime; a characteristic-two field carries m and the
 * trinomial or pentanomial basis.
 */
public class FieldIdentifier extends AbstractWrapper {
    static final ObjectIdentifier PRIME_FIELD = new ObjectIdentifier(X9ObjectIdentifiers.prime_field.getId());
    static final ObjectIdentifier CHARACTERISTIC_TWO_FIELD =
            new ObjectIdentifier(X9ObjectIdentifiers.characteristic_two_field.getId());
    static final ObjectIdentifier TP_BASIS = new ObjectIdentifier(X9ObjectIdentifiers.tpBasis.getId());
    static final ObjectIdentifier PP_BASIS = new ObjectIdentifier(X9ObjectIdentifiers.ppBasis.getId());

    private final ObjectIdentifier id;
    private final ValueNode parameters;

    public FieldIdentifier(BigInteger primeP) {
        this.id = PRIME_FIELD;
        this.parameters = new ASN1Integer(primeP);
    }

    public FieldIdentifier(int m, int k1) {
        this(m, k1, 0, 0);
    }

    public FieldIdentifier(int m, int k1, int k2, int k3) {
        this.id = CHARACTERISTIC_TWO_FIELD;
        EncodableVector v = new EncodableVector(3);
        v.add(new ASN1Integer(m));
        if (k2 == 0) {
            if (k3 != 0) {
                throw new IllegalArgumentException("inconsistent k values");
            }
            v.add(TP_BASIS);
            v.add(new ASN1Integer(k1));
        } else {
            if (k2 <= k1 || k3 <= k2) {
                throw new IllegalArgumentException("inconsistent k values");
            }
            v.add(PP_BASIS);
            EncodableVector pentanomial = new EncodableVector(3);
            pentanomial.add(new ASN1Integer(k1));
            pentanomial.add(new ASN1Integer(k2));
            pentanomial.add(new ASN1Integer(k3));
            v.add(new CachedDERSet(pentanomial));
        }
        this.parameters = new CachedDERSet(v);
    }

    private FieldIdentifier(ElementSequence seq) {
        this.id = ObjectIdentifier.getInstance(seq.elementAt(0));
        this.parameters = seq.elementAt(1).toValueNode();
    }

    public static FieldIdentifier fromObject(Object obj) {
        if (obj instanceof FieldIdentifier) {
            return (FieldIdentifier) obj;
        }
        if (obj != null) {
            return new FieldIdentifier(ElementSequence.fromObject(obj));
        }
        return null;
    }

    public ObjectIdentifier getIdentifier() {
        return id;
    }

    public ValueNode getParameters() {
        return parameters;
    }

    @Override
    public ValueNode toASN1Primitive() {
        EncodableVector v = new EncodableVector(2);
        v.add(id);
        v.add(parameters);
        return new CachedDERSet(v);
    }
}
