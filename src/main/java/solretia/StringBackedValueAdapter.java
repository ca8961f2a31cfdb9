package solretia;

import java.io.IOException;

public class StringBackedValueAdapter extends TypeAdapter2<StringBackedValue> {
    @Override
    public StringBackedValue read(JsonReader2 in) throws IOException {
        // A JSON null is consumed and read back as null.
        if (in.peek() == JsonTokenType.NULL) {
            in.nextNull();
            return null;
        }
        return new StringBackedValue(in.nextString());
    }

    @Override
    public void write(JsonWriter2 out, StringBackedValue value) throws IOException {
        // The whole value is passed to writeValue, whereas read takes a plain string.
        out.writeValue(value);
    }
}
