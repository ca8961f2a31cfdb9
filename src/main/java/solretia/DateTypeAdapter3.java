/*
 * Converts Date subclasses to and from JSON strings through Gson's JsonWriter and JsonReader. Each
 * constructor fills an ordered list of DateFormat objects, with the US-locale format first. Method
 * a always writes with that first entry. Method b tries the entries in order, then
 * FallbackDateParser, and maps the resulting Date to T through the DateConverter. The list also
 * serves as the lock for every use of its formats, because DateFormat instances hold mutable state
 * and are not thread-safe. When nothing parses, a ProtocolException2 carries the input text and
 * the reader's path.
 */
package solretia;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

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
import java.util.TimeZone;

/**
 * Type adapter for {@link java.util.Date} implementations, converted through a
 * {@link DateConverter}.
 */
public final class DateTypeAdapter3<T extends Date> extends fDt<T> {
    private static final String SIMPLE_NAME = "DefaultDateTypeAdapter";

    /**
     * Maps each parsed Date to the T that b returns; requireNonNull in both constructors rejects a
     * null converter.
     */
    private final DateConverter<T> converter;

    /** List of 1 or more different date formats used for de-serialization attempts. */
    private final List<DateFormat> formats = new ArrayList<>();

    /**
     * Style-based variant taking DateFormat style constants such as DateFormat.SHORT; it yields
     * one to three formats, depending on the default locale and the PlatformSupport check.
     */
    private DateTypeAdapter3(DateConverter<T> converter, int dateStyle, int timeStyle) {
        this.converter = Objects.requireNonNull(converter);

        // Always use the US locale for the default format
        this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));

        // Add the default-locale format if it's not the US locale
        if (!Locale.getDefault().equals(Locale.US)) {
            // Skipped when the default locale is US, since it would duplicate entry 0 and only
            // repeat a parse that already failed.
            this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }

        // Add a further style-based format when the platform check passes
        if (PlatformSupport.isSupported()) {
            // Appended last, so it is tried only after the locale formats fail.
            this.formats.add(StyleDateFormats.create(dateStyle, timeStyle));
        }
    }

    /**
     * Pattern-based variant: the string is a SimpleDateFormat pattern such as "yyyy-MM-dd", so the
     * list holds one entry under a US default locale and two otherwise.
     */
    DateTypeAdapter3(DateConverter<T> converter, String dateStyle) {
        this.converter = Objects.requireNonNull(converter);

        // Always use the US locale for the default format
        this.formats.add(new SimpleDateFormat(dateStyle, Locale.US));

        // Add the default-locale format if it's not the US locale
        if (!Locale.getDefault().equals(Locale.US)) {
            this.formats.add(new SimpleDateFormat(dateStyle));
        }
    }

    @Override
    public void a(JsonWriter out, Date value) throws IOException {
        // A null Date is written as JSON null rather than formatted.
        if (value == null) {
            out.nullValue();
            return;
        }
        // Output always uses entry 0, so written text stays in the US-locale form whatever the
        // default locale is.
        DateFormat dateFormat = formats.get(0);
        String dateFormatAsString;
        // Formatting takes the same lock as parsing because the DateFormat objects are shared and
        // mutable.
        synchronized (formats) {
            dateFormatAsString = dateFormat.format(value);
        }
        out.value(dateFormatAsString);
    }

    @Override
    public T b(JsonReader in) throws IOException {
        // When the next token equals fID.f, it is consumed with nextNull and null is returned
        // without calling the converter.
        if (in.peek() == fID.f) {
            in.nextNull();
            return null;
        }
        Date date = parseDate(in);
        return converter.fromDate(date);
    }

    private Date parseDate(JsonReader in) throws IOException {
        // The token is read as text once, and that same string is offered to every format.
        String value = in.nextString();
        synchronized (formats) {
            for (DateFormat format : formats) {
                // Parsing can change a DateFormat's time zone when the text carries a zone, so the
                // original is restored in finally; otherwise later writes and parses would use the
                // zone of an earlier input.
                TimeZone originalTimeZone = format.getTimeZone(); // Save the original time zone
                try {
                    // The first format that succeeds returns; a ParseException only moves on to
                    // the next entry.
                    return format.parse(value);
                } catch (ParseException e) {
                    // Do nothing to just try the next format
                } finally {
                    // Done parsing; restore the original time zone
                    format.setTimeZone(originalTimeZone);
                }
            }
        }

        // Reached only after every DateFormat failed; the ParsePosition starts at 0, so parsing
        // begins at the first character.
        try {
            // Fallback to try parsing it ourselves finally
            return FallbackDateParser.parse(value, new ParsePosition(0));
        } catch (ParseException e) {
            // The message joins a fixed prefix, the rejected value, a second fixed text and the
            // reader's JSON path, so the error shows both the input and where it sat in the
            // document.
            char[] cs = new char[16];
            cs[9] = (char) (0x399e ^ 0x39ec);
            cs[1] = (char) (cs[9] ^ 0x13);
            cs[2] = (char) (cs[9] ^ 0x1b);
            cs[7] = (char) (cs[2] ^ 0x19);
            cs[12] = (char) (cs[7] ^ 0x1e);
            cs[4] = (char) (cs[12] ^ 0xb);
            cs[3] = (char) (cs[1] ^ 0xd);
            cs[13] = (char) (cs[3] ^ 0xb);
            cs[6] = (char) (cs[7] ^ 0x50);
            cs[5] = (char) (cs[6] ^ 0x44);
            cs[11] = (char) (cs[3] ^ 0x5);
            cs[8] = (char) (cs[11] ^ 0x8);
            cs[15] = (char) (cs[13] ^ 0x40);
            cs[14] = (char) (cs[12] ^ 0x4e);
            cs[0] = (char) (cs[6] ^ 0x66);
            cs[10] = (char) (cs[1] ^ 0x12);
            String str = new String(cs).intern();
            StringBuilder string = new StringBuilder(str)
                    .append(value);
            char[] es = new char[19];
            es[5] = (char) (0x5265 ^ 0x5221);
            es[14] = (char) (es[5] ^ 0x34);
            es[6] = (char) (es[14] ^ 0x11);
            es[16] = (char) (es[6] ^ 0x15);
            es[15] = (char) (es[16] ^ 0x15);
            es[2] = (char) (es[14] ^ 0x11);
            es[0] = (char) (es[15] ^ 0x46);
            es[7] = (char) (es[5] ^ 0x30);
            es[9] = (char) (es[7] ^ 0x4f);
            es[4] = (char) (es[2] ^ 0x41);
            es[3] = (char) (es[9] ^ 0x48);
            es[12] = (char) (es[0] ^ 0x53);
            es[11] = (char) (es[5] ^ 0x25);
            es[18] = (char) (es[6] ^ 0x41);
            es[10] = (char) (es[15] ^ 0x41);
            es[13] = (char) (es[9] ^ 0x1b);
            es[8] = (char) (es[0] ^ 0x42);
            es[1] = (char) (es[10] ^ 0x0);
            es[17] = (char) (es[8] ^ 0xd);
            String str2 = new String(es).intern();
            String string2 = string.append(str2)
                    .append(in.getPath())
                    .toString();
            // The fallback's ParseException is kept as the cause.
            ProtocolException2 jsonSyntaxException = new ProtocolException2(string2, e);
            throw jsonSyntaxException;
        }
    }

    @Override
    public String toString() {
        // Describes the adapter by its entry 0. A SimpleDateFormat contributes its pattern and any
        // other format its class's simple name, after the same fixed prefix and followed by ')'.
        DateFormat defaultFormat = formats.get(0);
        if (defaultFormat instanceof SimpleDateFormat) {
            char[] cs = new char[23];
            cs[12] = (char) (0xffffed61 ^ 0xffffed18);
            cs[4] = (char) (cs[12] ^ 0xc);
            cs[14] = (char) (cs[12] ^ 0x1c);
            cs[1] = (char) (cs[4] ^ 0x10);
            cs[16] = (char) (cs[1] ^ 0x1);
            cs[22] = (char) (cs[14] ^ 0x4d);
            cs[9] = (char) (cs[1] ^ 0x11);
            cs[11] = (char) (cs[1] ^ 0x31);
            cs[2] = (char) (cs[16] ^ 0x2);
            cs[5] = (char) (cs[14] ^ 0x9);
            cs[15] = (char) (cs[22] ^ 0x69);
            cs[18] = (char) (cs[11] ^ 0x24);
            cs[17] = (char) (cs[22] ^ 0x49);
            cs[21] = (char) (cs[1] ^ 0x17);
            cs[19] = (char) (cs[15] ^ 0x35);
            cs[13] = (char) (cs[18] ^ 0x0);
            cs[8] = (char) (cs[19] ^ 0x15);
            cs[20] = (char) (cs[21] ^ 0x17);
            cs[3] = (char) (cs[13] ^ 0x11);
            cs[7] = (char) (cs[13] ^ 0x34);
            cs[6] = (char) (cs[5] ^ 0x18);
            cs[10] = (char) (cs[14] ^ 0x0);
            cs[0] = (char) (cs[10] ^ 0x21);
            String str = new String(cs).intern();
            return new StringBuilder(str)
                    .append(((SimpleDateFormat) defaultFormat).toPattern())
                    .append(')')
                    .toString();
        } else {
            char[] cs = new char[23];
            cs[12] = (char) (0xffffed61 ^ 0xffffed18);
            cs[4] = (char) (cs[12] ^ 0xc);
            cs[14] = (char) (cs[12] ^ 0x1c);
            cs[1] = (char) (cs[4] ^ 0x10);
            cs[16] = (char) (cs[1] ^ 0x1);
            cs[22] = (char) (cs[14] ^ 0x4d);
            cs[9] = (char) (cs[1] ^ 0x11);
            cs[11] = (char) (cs[1] ^ 0x31);
            cs[2] = (char) (cs[16] ^ 0x2);
            cs[5] = (char) (cs[14] ^ 0x9);
            cs[15] = (char) (cs[22] ^ 0x69);
            cs[18] = (char) (cs[11] ^ 0x24);
            cs[17] = (char) (cs[22] ^ 0x49);
            cs[21] = (char) (cs[1] ^ 0x17);
            cs[19] = (char) (cs[15] ^ 0x35);
            cs[13] = (char) (cs[18] ^ 0x0);
            cs[8] = (char) (cs[19] ^ 0x15);
            cs[20] = (char) (cs[21] ^ 0x17);
            cs[3] = (char) (cs[13] ^ 0x11);
            cs[7] = (char) (cs[13] ^ 0x34);
            cs[6] = (char) (cs[5] ^ 0x18);
            cs[10] = (char) (cs[14] ^ 0x0);
            cs[0] = (char) (cs[10] ^ 0x21);
            String str = new String(cs).intern();
            return new StringBuilder(str)
                    .append(defaultFormat.getClass().getSimpleName())
                    .append(')')
                    .toString();
        }
    }

    public static final ewS FACTORY =
            new DateAdapterFactory();
}
