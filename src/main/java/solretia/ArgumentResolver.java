/*
 * Converts an ASN.1 object by reading its raw bytes and building an AsnInteger from them.
 */
package solretia;

public final class ArgumentResolver extends BaseConverter {
    public ArgumentResolver(Class type, int tag) {
        super(type, tag);
    }

    @Override
    public ValueNode rejectSource(AsnEncodable asn1Object) {
        return AsnInteger.fromBytes(asn1Object.getBytes(), false);
    }
}
