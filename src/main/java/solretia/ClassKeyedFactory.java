/*
 * Converter whose rejectSource turns the given source into a value node built from that source's
 * encoded bytes.
 */
package solretia;

public final class ClassKeyedFactory
        extends BaseConverter {
    public ClassKeyedFactory(Class type, int capability) {
        super(type, capability);
    }

    @Override
    public ValueNode rejectSource(AsnEncodable source) {
        return ValueNodeFactory.fromBytes(source.getEncoded());
    }
}
