/*
 * Gson adapter mapping StringBuilder to and from a JSON string, with JSON null carried through in
 * both directions.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class StringBuilderAdapter extends TypeAdapter<StringBuilder> {
    @Override
    public StringBuilder read(JsonReader in) throws IOException {
        // The null token is consumed so that the reader moves past it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new StringBuilder(in.nextString());
    }

    @Override
    public void write(JsonWriter out, StringBuilder value) throws IOException {
        // A null builder becomes JSON null through value(String).
        out.value(value == null ? null : value.toString());
    }
}
