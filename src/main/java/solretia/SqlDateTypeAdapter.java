package solretia;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Reads and writes java.sql.Date as text in the "MMM d, yyyy" form, US month names. */
final class SqlDateTypeAdapter extends TypeAdapter<Date> {
    private final DateFormat format = new SimpleDateFormat("MMM d, yyyy", Locale.US);

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            java.util.Date parsed;
            synchronized (this) {
                parsed = format.parse(s);
            }
            return new Date(parsed.getTime());
        } catch (ParseException e) {
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPreviousPath(), e);
        }
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String text;
        synchronized (this) {
            text = format.format(value);
        }
        out.value(text);
    }
}
