/*
 * Gson adapter that writes dates with one DateFormat and reads them by trying several formats in
 * turn, falling back to ISO 8601. Each constructor builds the list with a US-locale format first,
 * then the default-locale form when the default locale is not US. For the style constructors on
 * Java 9 or later, it then adds a pre-Java 9 US format. A creator turns the parsed Date into the
 * target subtype T.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class DefaultDateTypeAdapter<T extends Date> extends TypeAdapter<T> {
  private static final String TAG = "DefaultDateTypeAdapter";

  /**
   * Order matters: entry 0 is used for writing and for toString, and parsing stops at the first
   * format that succeeds. The list is shared across threads, so format calls lock on it.
   */
  private final List<DateFormat> formats = new ArrayList<DateFormat>();
  private final DateTypeAdapter4<T> dateCreator;

  private DefaultDateTypeAdapter(DateTypeAdapter4<T> creator, int style) {
      // A null creator fails here with NullPointerException, so read never meets one.
      dateCreator = Objects.requireNonNull(creator);

    formats.add(DateFormat.getDateInstance(style, Locale.US));

    {
      if (!Locale.getDefault().equals(Locale.US)) {
        formats.add(DateFormat.getDateInstance(style));
      }

      if (JavaVersion.isJava9OrLater()) {
        formats.add(PreJava9DateFormatProvider.getUsDateFormat(style));
      }
    }
  }

  private DefaultDateTypeAdapter(DateTypeAdapter4<T> creator, int dateStyle, int timeStyle) {
      dateCreator = Objects.requireNonNull(creator);

    formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));

    {
      if (!Locale.getDefault().equals(Locale.US)) {
        formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
      }

      if (JavaVersion.isJava9OrLater()) {
        formats.add(PreJava9DateFormatProvider.getUsDateTimeFormat(dateStyle, timeStyle));
      }
    }
  }

  /**
   * Pattern-based lists get no Java 9 fallback, so they hold one or two formats.
   */
  private DefaultDateTypeAdapter(DateTypeAdapter4<T> creator, String datePattern) {
      dateCreator = Objects.requireNonNull(creator);

    formats.add(new SimpleDateFormat(datePattern, Locale.US));

    if (!Locale.getDefault().equals(Locale.US)) {
      formats.add(new SimpleDateFormat(datePattern));
    }
  }

  @Override
  public void write(JsonWriter out, Date value) throws IOException {
    // A null date is written as JSON null.
    if (value == null) {
      out.nullValue();
      return;
    }
    DateFormat dateFormat = formats.get(0);
    String dateFormatAsString;
    // Use a synchronized block because SimpleDateFormat.format() is not thread safe.
    synchronized (formats) {
      dateFormatAsString = dateFormat.format(value);
    }
    out.value(dateFormatAsString);
  }

  @Override
  public T read(JsonReader in) throws IOException {
    // A JSON null must be consumed with nextNull before returning null, or the reader stays on
    // that token.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    Date date = parseDate(in);
    return dateCreator.deserialize(date);
  }

  private Date parseDate(JsonReader in) throws IOException {
    String s = in.nextString();
    synchronized (formats) {
      // DateFormat.parse may stop before the end of the text, so the first format that matches a
      // prefix wins.
      for (DateFormat dateFormat : formats) {
        try {
          return dateFormat.parse(s);
        } catch (ParseException ignored) {
        }
      }
    }
    try {
      // Reached only after every format failed; parsing starts at position 0.
      return Iso8601Utils.parse(s, new ParsePosition(0));
    } catch (ParseException e) {
        // The message carries the raw text and the JSON path, and the ParseException is kept as
        // the cause.
        throw new JsonParseException(
              "Failed parsing '" + s + "' as Date; at path " + in.getPath(), e);
    }
  }

  @Override
  public String toString() {
    DateFormat defaultFormat = formats.get(0);
    if (defaultFormat instanceof SimpleDateFormat) {
      return "DefaultDateTypeAdapter("
          + ((SimpleDateFormat) defaultFormat).toPattern()
          + ')';
    } else {
      return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ')';
    }
  }
}
