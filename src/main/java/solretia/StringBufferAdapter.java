/*
 * Gson adapter that writes a StringBuffer as a JSON string and reads a JSON string back into a new
 * StringBuffer. JSON null maps to a null reference in both directions.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class StringBufferAdapter extends TypeAdapter<StringBuffer> {
    @Override
    public StringBuffer read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past it before null is returned.
            in.nextNull();
            return null;
        }
        return new StringBuffer(in.nextString());
    }
    @Override
    public void write(JsonWriter out, StringBuffer value) throws IOException {
        // The cast selects the value(String) overload, so a null buffer is written as JSON null.
        out.value(value == null ? (String)null : value.toString());
    }
}
