package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * java.sql.Timestamp through the Gson instance's java.util.Date adapter (TimestampAdapterFactory's): read as a Date
 * and widened to a Timestamp of the same instant, written as that Date. A JSON null stays null both ways.
 */
final class TimestampTypeAdapter extends TypeAdapter<Timestamp> {
    private final TypeAdapter<Date> dateTypeAdapter;

    TimestampTypeAdapter(TypeAdapter<Date> dateTypeAdapter) {
        this.dateTypeAdapter = dateTypeAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = dateTypeAdapter.read(in);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        dateTypeAdapter.write(out, value);
    }
}
