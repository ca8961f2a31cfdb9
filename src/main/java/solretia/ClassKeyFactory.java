/*
 * Converts an encodable value into an octet-string node built from its raw octets.
 */
package solretia;

public final class ClassKeyFactory extends BaseConverter {
    public ClassKeyFactory(Class clazz, int bitLength) {
        super(clazz, bitLength);
    }

    @Override
    public ValueNode rejectSource(AsnEncodable encodable) {
        return Asn1OctetStringBase.fromBytes(encodable.getOctets());
    }
}
