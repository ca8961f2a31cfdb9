package solretia;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a date with a SimpleDateFormat pattern. Log time stamps use it, so the digits and names are
 * always English, whatever the device's language.
 */
public final class DateFormats {
    private DateFormats() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }
}
