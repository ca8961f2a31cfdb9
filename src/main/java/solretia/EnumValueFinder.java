/*
 * Resolves protobuf enum wire numbers to EnumValueType constants by delegating to
 * EnumValueType.forNumber.
 */
package solretia;

public class EnumValueFinder implements com.google.protobuf.Internal.EnumLiteMap<EnumValueType> {
    EnumValueFinder() {
    }

    @Override 
    public EnumValueType findValueByNumber(int i) {
        return EnumValueType.forNumber(i);
    }
}
