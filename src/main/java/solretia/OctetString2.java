/*
 * Wraps a byte array as an encodable value. It can be built from the first element of an
 * ElementSequence, and toPrimitive encodes the bytes as one AsnEncodable inside a CachedDERSet.
 */
package solretia;

public class OctetString2 extends AbstractWrapper {
    private byte[] octets;

    public OctetString2(ElementSequence sequence) {
        // Copies the first element's bytes, so later changes to the sequence's data do not reach
        // this object; the byte[] constructor instead keeps the caller's array.
        this.octets = ByteArrays3.copyOf(OctetString.from(sequence.elementAt(0)).getBytes());
    }

    public OctetString2(byte[] octets) {
        this.octets = octets;
    }

    /**
     * Returns the given object as an OctetString2, or null for null.
     */
    public static OctetString2 fromObject(Object obj) {
        if (obj instanceof OctetString2) {
            return (OctetString2) obj;
        } else if (obj != null) {
            // Any other non-null object is first converted through ElementSequence.fromObject,
            // then its first element is read.
            return new OctetString2(ElementSequence.fromObject(obj));
        }

        return null;
    }


    public byte[] getOctets() {
        return octets;
    }

    @Override
    public ValueNode toPrimitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.a(new AsnEncodable(this.octets));

        return new CachedDERSet(v);
    }
}
