/*
 * Converts between Character and JSON text. A JSON null reads as null. A string of exactly one
 * char reads as that char. Any other string, including the empty one, throws JsonParseException
 * naming the reader path. Writing emits either null or a one-char string.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class CharacterTypeAdapter extends TypeAdapter<Character> {
    @Override
    public Character read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token must be consumed so that the reader moves past it before returning.
            in.nextNull();
            return null;
        }
        String str = in.nextString();
        // For example "x" yields 'x', while "xy" and "" fall through to the exception.
        if (str.length() == 1) {
            return Character.valueOf(str.charAt(0));
        }
        throw new JsonParseException("Expecting character, got: " + str + "; at " + in.getPath());
    }

    @Override
    public void write(JsonWriter out, Character value) throws IOException {
        out.value(value == null ? null : value.toString());
    }
}
