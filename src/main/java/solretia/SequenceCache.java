/*
 * Converter whose rejectSource turns an encodable value's contents into an ObjectIdentifier
 * through lookupOrCreate with false.
 */
package solretia;

public final class SequenceCache extends BaseConverter {

    public SequenceCache(Class type, int minSize) {
        super(type, minSize);
    }

    @Override
    public ValueNode rejectSource(AsnEncodable value) {
        return ObjectIdentifier.lookupOrCreate(value.getContents(), false);
    }
}
