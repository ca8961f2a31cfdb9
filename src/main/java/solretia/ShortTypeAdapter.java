/*
 * Gson adapter that reads JSON numbers as Short values and writes any Number as a short. JSON null
 * passes through as null in both directions.
 */
package solretia;

import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class ShortTypeAdapter extends TypeAdapter<Number> {
    @Override public Number read(JsonReader in) throws IOException {
        // nextNull consumes the null so the reader moves past it, and the method returns a null
        // Number.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
          try {
            int intValue = in.nextInt();
            // Values outside the checked range raise JsonParseException carrying the reader path;
            // for example, -40000 is below Short.MIN_VALUE and is rejected instead of being cast.
            if (intValue > 65535 || intValue < Short.MIN_VALUE) {
                throw new JsonParseException("Lossy conversion from " + intValue + " to short; " + "at path " + in.getPath());
            }
            return (short) intValue;
        } catch (NumberFormatException e) {
            // A NumberFormatException from nextInt is rethrown as JsonParseException.
            throw new JsonParseException(e);
        }
    }
    @Override public void write(JsonWriter out, Number value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // shortValue() narrows other Number values, so 70000 written here comes out as 4464.
            out.value(value.shortValue());
        }
    }
}
