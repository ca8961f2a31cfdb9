package solretia;

/**
 * Definite-length OCTET STRING. Also carries the raw contents of a primitive node read under an
 * implicit tag, before a converter turns them into their real type.
 */
public class AsnEncodable extends OctetString {

    public AsnEncodable(byte[] string) {
        super(string);
    }

    public AsnEncodable(AsnValue value) throws java.io.IOException {
        super(value.asNode().encode());
    }

    public static AsnEncodable getInstance(Object obj) {
        OctetString octets = OctetString.getInstance(obj);
        return octets == null || octets instanceof AsnEncodable
                ? (AsnEncodable) octets : new AsnEncodable(octets.getOctets());
    }

    public byte[] getContents() {
        return string;
    }

    public byte[] getValue() {
        return string;
    }
}
