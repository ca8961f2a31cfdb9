/*
 * Holds an algorithm identifier, a public-key algorithm identifier and an optional tagged octet
 * string, kept as one element sequence. Built directly from parts, it always has three elements.
 * Read through getInstance, it takes element 1 of an outer sequence whose element 0 must be zero,
 * and asNode writes that outer form back. The getters read params by position.
 */
package solretia;

public class SchemeParameters extends AbstractWrapper {
    ElementSequence params;

    public SchemeParameters(ObjectIdentifier algorithm, AlgorithmIdentifier parameters, AsnValue value) {
        ASN1EncodableVector v = new ASN1EncodableVector(3);
        v.a(algorithm);
        v.a(parameters.asNode());
        // The value is stored under tag 0 with the flag false, which matches how getOptionalData
        // reads element 2 back.
        v.a(new TaggedWriter(false, 0, value));

        params = new BerWriter(v);
    }

    private SchemeParameters(ElementSequence seq) {
        // Only input whose first element is zero is accepted, matching the ASN1Integer(0L) that
        // asNode writes. Any other input is rejected with IllegalArgumentException.
        if (((ASN1Integer) seq.elementAt(0)).getValue().signum() == 0) {
            params = ElementSequence.fromObject(seq.elementAt(1));
        } else {
            char[] chars = new char[22];
            chars[2] = (char) (0xffffd286 ^ 0xffffd2f7);
            chars[16] = (char) (chars[2] ^ 2);
            chars[1] = (char) (chars[16] ^ 0x16);
            chars[6] = (char) (chars[16] ^ 0x10);
            chars[4] = (char) (chars[16] ^ 0x16);
            chars[18] = (char) (chars[4] ^ 0xa);
            chars[21] = (char) (chars[2] ^ 0x41);
            chars[10] = (char) (chars[16] ^ 0x1c);
            chars[20] = (char) (chars[10] ^ 0x4f);
            chars[14] = (char) (chars[18] ^ 0xa);
            chars[7] = (char) (chars[6] ^ 6);
            chars[13] = (char) (chars[20] ^ 0x56);
            chars[5] = (char) (chars[1] ^ 0xb);
            chars[0] = (char) (chars[6] ^ 0x10);
            chars[9] = (char) (chars[6] ^ 0xd);
            chars[12] = (char) (chars[7] ^ 0x45);
            chars[19] = (char) (chars[5] ^ 0);
            chars[8] = (char) (chars[14] ^ 0x45);
            chars[17] = (char) (chars[5] ^ 7);
            chars[3] = (char) (chars[1] ^ 0x10);
            chars[11] = (char) (chars[9] ^ 0x1a);
            chars[15] = (char) (chars[18] ^ 0x1d);
            String message = new String(chars).intern();
            // Construction fails here, and getInstance passes the exception on to its caller.
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns an existing instance as it is and null for null; any other object is parsed as a
     * sequence.
     */
    public static SchemeParameters getInstance(Object obj) {
        if (obj instanceof SchemeParameters) {
            return (SchemeParameters) obj;
        } else if (obj != null) {
            return new SchemeParameters(ElementSequence.fromObject(obj));
        }

        return null;
    }

    public ObjectIdentifier getAlgorithm() {
        return ObjectIdentifier.getInstance(params.elementAt(0));
    }

    public OctetString getOptionalData() {
        // Only a three-element sequence carries the optional data; a two-element one yields null.
        if (params.size() == 3) {
            return OctetString.getInstance(TaggedObject.getInstance((Object) params.elementAt(2)), false);
        } else {
            return null;
        }
    }

    public AlgorithmIdentifier getPublicKeyInfo() {
        return AlgorithmIdentifier.getInstance(params.elementAt(1));
    }

    /**
     * Writes an outer pair: a leading ASN1Integer(0L), then params. The private constructor reads params
     * back from element 1.
     */
    @Override
    public ValueNode asNode() {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.a(new ASN1Integer(0L));
        v.a(params);

        return new BerWriter(v);
    }
}
