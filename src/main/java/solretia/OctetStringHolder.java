/*
 * Wraps a byte array as an ASN.1 octet-string value. Bytes pass through ByteArrays3.copy both at
 * construction and in getOctets. The getInstance overloads convert tagged objects or arbitrary
 * objects through OctetString.
 */
package solretia;

public class OctetStringHolder
        extends AbstractWrapper {
    private byte[] data;

    protected OctetStringHolder(OctetString octString) {
        this(octString.getOctets());
    }

    public OctetStringHolder(byte[] bytes) {
        this.data = ByteArrays3.copy(bytes);
    }

    public static OctetStringHolder getInstance(TaggedObject taggedObject, boolean explicit) {
        return OctetStringHolder.getInstance(OctetString.getInstance(taggedObject, explicit));
    }

    public static OctetStringHolder getInstance(Asn1Tagged asn1TaggedObject) {
        return OctetStringHolder.getInstance(Asn1Tagged.getParsedValue(asn1TaggedObject, TagType.OCTET_STRING));
    }

    public static OctetStringHolder getInstance(Object object) {
        // An existing holder is returned as is and null gives null; any other object is handed to
        // OctetString.getInstance, which decides what input it accepts.
        if (object instanceof OctetStringHolder) {
            return (OctetStringHolder) object;
        }
        if (object != null) {
            return new OctetStringHolder(OctetString.getInstance(object));
        }
        return null;
    }

    public byte[] getOctets() {
        return ByteArrays3.copy(this.data);
    }

    @Override
    public ASN1Primitive asNode() {
        // The node is built from getOctets, so its bytes also pass through ByteArrays3.copy
        // instead of using the field directly.
        return new AsnEncodable(this.getOctets());
    }
}
