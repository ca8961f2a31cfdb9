/*
 * Converts Locale values to and from JSON strings of up to three underscore-separated parts; JSON
 * null maps to a null Locale in both directions.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

public class LocaleTypeAdapter extends TypeAdapter<Locale> {

    @Override
    public Locale read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // StringTokenizer drops empty tokens, so "en__X" yields country X rather than a variant,
        // and parts after the third are ignored.
        String locale = reader.nextString();
        StringTokenizer tokenizer = new StringTokenizer(locale, "_");
        String language = null;
        String country = null;
        String variant = null;
        if (tokenizer.hasMoreElements()) {
            language = tokenizer.nextToken();
        }
        if (tokenizer.hasMoreElements()) {
            country = tokenizer.nextToken();
        }
        if (tokenizer.hasMoreElements()) {
            variant = tokenizer.nextToken();
        }
        // "en_US" gives new Locale("en", "US"). An empty string gives no tokens, so language stays
        // null and the Locale constructor throws NullPointerException.
        return (country == null && variant == null) ?
                new Locale(language) : variant == null
                        ? new Locale(language, country)
                        : new Locale(language, country, variant);
    }

    @Override
    public void write(JsonWriter out, Locale value) throws IOException {
        // Locale.toString joins language, country and variant with underscores, which read then
        // splits again.
        out.value(value == null ? null : value.toString());
    }
}
