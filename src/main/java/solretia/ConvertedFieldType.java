/*
 * Converts an AsnEncodable by handing its primitive form to DhKeyHolderC.fromPrimitive.
 */
package solretia;

public final class ConvertedFieldType extends BaseConverter {
    public ConvertedFieldType(Class targetClass, int expectedValues) {
        super(targetClass, expectedValues);
    }

    @Override
    public ValueNode rejectSource(AsnEncodable source) {
        return DhKeyHolderC.fromPrimitive(source.getPrimitive());
    }
}
