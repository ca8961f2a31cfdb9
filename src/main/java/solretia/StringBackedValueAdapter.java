/*
 * Gson adapter that reads a JSON token as a LazilyParsedNumber holding its raw text, and writes it
 * back through the number writer.
 */
package solretia;

import com.google.gson.internal.LazilyParsedNumber;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class StringBackedValueAdapter extends TypeAdapter<LazilyParsedNumber> {
    @Override
    public LazilyParsedNumber read(JsonReader in) throws IOException {
        // A JSON null is consumed and mapped to null, since nextString would reject a null token.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new LazilyParsedNumber(in.nextString());
    }

    @Override
    public void write(JsonWriter out, LazilyParsedNumber value) throws IOException {
        // JsonWriter.value(Number) writes JSON null when the value is null.
        out.value(value);
    }
}
