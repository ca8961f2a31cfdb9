/*
 * Resolves wire numbers to ValueKind4 constants by delegating to ValueKind4.forNumber.
 */
package solretia;

public class ValueKindValueMap implements EnumLiteMap<ValueKind4> {
    ValueKindValueMap() {
    }

    @Override
    public ValueKind4 findValueByNumber(int number) {
        return ValueKind4.forNumber(number);
    }
}
