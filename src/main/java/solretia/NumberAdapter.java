/*
 * Gson adapter that reads and writes JSON numbers as int and passes JSON null through as null.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class NumberAdapter extends TypeAdapter<Number> {
    @Override
    public Number read(JsonReader in) throws IOException {
        // A JSON null is consumed and mapped to null, so nextInt is never called on it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // A value that nextInt cannot turn into an int, such as 1.5, raises
            // NumberFormatException, which is rethrown as ProtocolException2.
            return in.nextInt();
        } catch (NumberFormatException e) {
            throw new ProtocolException2(e);
        }
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Any Number is narrowed by intValue, so 3.9 is written as 3.
            out.value(value.intValue());
        }
    }
}
