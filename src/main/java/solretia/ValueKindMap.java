package solretia;

/** The value map of {@link ValueKind}: a wire number to its constant, null when none has it. */
public class ValueKindMap implements com.google.protobuf.Internal.EnumLiteMap<ValueKind> {
    ValueKindMap() {
    }

    @Override
    public ValueKind findValueByNumber(int number) {
        return ValueKind.forNumber(number);
    }
}
