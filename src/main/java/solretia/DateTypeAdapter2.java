/*
 * Gson adapter that writes Dates with the US default date-time format and reads them by trying
 * several formats in turn, then ISO 8601. The constructor fills the format list, and read and
 * write both use it while holding a lock on that list.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateTypeAdapter2 extends TypeAdapter<Date> {
  public static final ResourceLoader2 FACTORY = new DateTypeAdapterFactory();

  private final List<DateFormat> formats = new ArrayList<>();

  public DateTypeAdapter2() {
    // The US format always comes first, so write uses it whatever the default locale is.
    formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
    // The locale-default format is added only when it differs from US, so no format is tried
    // twice.
    if (!Locale.getDefault().equals(Locale.US)) {
      formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
    }
    // From Java 9 on, the older US pattern is added as well, so strings in that layout still
    // parse.
    if (JavaVersion.isJava9OrLater()) {
      formats.add(PreJava9DateFormatProvider.getUsDateTimeFormat(DateFormat.DEFAULT, DateFormat.DEFAULT));
    }
  }

  @Override public Date read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    return readDate(in);
  }

  /**
   * The first format that parses wins, and a ParseException moves on to the next one. If none
   * match, ISO 8601 is tried from position 0, and a failure there becomes a JsonParseException
   * naming the text and the JSON path.
   */
  private Date readDate(JsonReader in) throws IOException {
    String s = in.nextString();

    // DateFormat is not thread-safe, so access is synchronized on the list
    synchronized (formats) {
      for (DateFormat format : formats) {
        try {
          return format.parse(s);
        } catch (ParseException ignored) {
        }
      }
    }

    try {
      return ISO8601Utils.parse(s, new ParsePosition(0));
    } catch (ParseException e) {
      throw new JsonParseException("Failed parsing '" + s + "' as Date; at path " + in.getPath(), e);
    }
  }

  @Override public void write(JsonWriter out, Date value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    // The list is changed only in the constructor, so fetching the first format needs no lock; the
    // formatting call itself runs under the lock.
    DateFormat dateFormat = formats.get(0);
    String dateFormatAsString;
    synchronized (formats) {
      dateFormatAsString = dateFormat.format(value);
    }
    out.value(dateFormatAsString);
  }

}
