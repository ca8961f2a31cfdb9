package solretia;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader3 reader) throws IOException {
        JsonToken peek = reader.peek();
        // The null token must be consumed, or the next read would meet it again.
        if (peek == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        /* coerce booleans to strings */
        if (peek == JsonToken.BOOLEAN) {
            return Boolean.toString(reader.nextBoolean());
        }
        return reader.nextString();


    }

    @Override
    public void write(JsonWriter3 writer, String value) throws IOException {
       writer.value(value);

    }
}
