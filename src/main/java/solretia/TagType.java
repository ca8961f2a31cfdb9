package solretia;

import java.io.IOException;

/**
 * One X.509 extension: its identifier, the critical flag and the octets of its value. The
 * extension store (AttributeStore) builds and reads these; Asn1Tagged keeps them by identifier.
 * The identifier constants other callers name on this class (TagType.OCTET_STRING, EXPLICIT,
 * EXTENSION_SET, ...) are extension identifiers whose values the code does not give.
 */
public class TagType {

    private final ObjectIdentifier id;
    private final boolean critical;
    private final OctetString value;

    public TagType(ObjectIdentifier id, boolean critical, byte[] value) {
        this(id, critical, new AsnEncodable(value));
    }

    public TagType(ObjectIdentifier id, boolean critical, AsnEncodable value) {
        this.id = id;
        this.critical = critical;
        this.value = value;
    }

    public ObjectIdentifier getId() {
        return id;
    }

    public boolean isCritical() {
        return critical;
    }

    public OctetString getValue() {
        return value;
    }

    /** The value's octets read as one ASN.1 object; octets that do not parse are refused. */
    public ValueNode getParsedValue() {
        try {
            return ValueNode.decode(value.getOctets());
        } catch (IOException e) {
            throw new IllegalArgumentException();
        }
    }
}
