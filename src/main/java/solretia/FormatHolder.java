package solretia;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A date format of CardFormatter's per-thread caches that remembers the locale it was made for,
 * so CardFormatter can tell when the app language changed and the format must be made again.
 */
public class FormatHolder extends SimpleDateFormat {
    private final Locale locale;

    public FormatHolder(final String pattern, final Locale locale) {
        super(pattern, locale);
        this.locale = locale;
    }

    public static Locale getLocale(final FormatHolder holder) {
        return holder.locale;
    }
}
