package solretia;

import java.io.IOException;

import org.bouncycastle.asn1.x509.Extension;

/**
 * One X.509 extension: its identifier, the critical flag and the octets of its value. The
 * extension store (AttributeStore) builds and reads these; Asn1Tagged keeps them by identifier.
 * OCTET_STRING and EXPLICIT are the key identifier extensions, as their readers show; the other
 * identifier constants callers name on this class (EXTENSION_SET, ...) are extension identifiers
 * whose values the code does not give.
 */
public class TagType {

    /** The subject key identifier extension (read by OctetStringHolder). */
    public static final ObjectIdentifier OCTET_STRING = new ObjectIdentifier(Extension.subjectKeyIdentifier.getId());

    /** The authority key identifier extension (read by PrivateKeyStructure). */
    public static final ObjectIdentifier EXPLICIT = new ObjectIdentifier(Extension.authorityKeyIdentifier.getId());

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
