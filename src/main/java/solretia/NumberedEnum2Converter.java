package solretia;

/** The value map of {@link NumberedEnum2}: a wire number to its constant, null when none has it. */
public class NumberedEnum2Converter implements com.google.protobuf.Internal.EnumLiteMap<NumberedEnum2> {
    NumberedEnum2Converter() {
    }

    @Override
    public NumberedEnum2 findValueByNumber(int number) {
        return NumberedEnum2.forNumber(number);
    }
}
