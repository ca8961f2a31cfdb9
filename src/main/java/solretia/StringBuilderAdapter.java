package solretia;

import java.io.IOException;

public class StringBuilderAdapter extends TypeAdapter2<StringBuilder> {
    @Override
    public StringBuilder read(JsonReader2 in) throws IOException {
        // A JSON null is consumed and read as a null builder, not an empty one.
        if (in.peek() == JsonTokenType.NULL) {
            in.nextNull();
            return null;
        }
        return new StringBuilder(in.nextString());
    }

    @Override
    public void write(JsonWriter2 out, StringBuilder value) throws IOException {
        // A null builder is written as JSON null.
        out.value(value == null ? null : value.toString());
    }
}
