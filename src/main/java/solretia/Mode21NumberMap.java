package solretia;

/** The value map of {@link Mode21}: a wire number to its constant, null when none has it. */
public class Mode21NumberMap implements com.google.protobuf.Internal.EnumLiteMap<Mode21> {
    Mode21NumberMap() {
    }

    @Override
    public Mode21 findValueByNumber(int number) {
        return Mode21.forNumber(number);
    }
}
