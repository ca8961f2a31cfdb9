/*
 * Gson adapter that maps JSON numbers to int and back, reading and writing JSON null as Java null.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class NumberTypeAdapter2 extends TypeAdapter<Number> {


    @Override
    public Number read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        try {
            return in.nextInt();
        } catch (NumberFormatException e) {
            // nextInt rejects values such as 1.5 or 3000000000 with NumberFormatException, which
            // is rethrown here as JsonParseException.
            throw new JsonParseException(e);
        }
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // intValue truncates, so 2.9 is written as 2.
        out.value(value.intValue());
    }
}
