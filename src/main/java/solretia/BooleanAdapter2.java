/*
 * Gson adapter that stores Boolean values as quoted JSON strings, and maps JSON null to null in
 * both directions.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class BooleanAdapter2 extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(JsonReader reader) throws IOException {

        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // Only "true", in any letter case, yields true; any other string, such as "1", yields
        // false.
        return Boolean.valueOf(reader.nextString());
    }

    @Override
    public void write(JsonWriter writer, Boolean value) throws IOException {
        writer.value(value == null ? null : value.toString());
    }
}
