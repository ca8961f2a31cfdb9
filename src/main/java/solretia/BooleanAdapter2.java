package solretia;

import java.io.IOException;

public class BooleanAdapter2 extends TypeAdapter2<Boolean> {

    @Override
    public Boolean read(JsonReader2 reader) throws IOException {

        if (reader.peek() == TokenKind.NULL) {
            reader.nextNull();
            return null;
        }

        return Boolean.valueOf(reader.nextValue());
    }

    @Override
    public void write(JsonOutput writer, Boolean value) throws IOException {
        writer.value(value == null ? "null" : value.toString());
    }
}
