package solretia;

/**
 * The converter of Asn1OctetString2 (universal tag 21): a value carried under an implicit tag is
 * rebuilt from its contents octets.
 */
public final class UniversalTypeConverter extends BaseConverter {

    public UniversalTypeConverter(Class type, int tag) {
        super(type, tag);
    }

    @Override
    public ValueNode rejectSource(AsnEncodable contents) {
        return Asn1OctetString2.fromBytes(contents.getOctets());
    }
}
