/*
 * Gson adapter that turns JSON strings, numbers and booleans into Java String, maps null both
 * ways, and writes values as JSON strings.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader reader) throws IOException {
        JsonToken peek = reader.peek();
        if (peek == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        /* coerce booleans to strings */
        if (peek == JsonToken.BOOLEAN) {
            return Boolean.toString(reader.nextBoolean());
        }
        // JsonReader.nextString also returns numbers as their text, but throws
        // IllegalStateException on an array or object token.
        return reader.nextString();


    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
       // JsonWriter.value(null) writes a JSON null, so a null read in is written back as null.
       writer.value(value);

    }
}
