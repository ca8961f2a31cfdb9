package solretia;

import java.util.Locale;

/**
 * CardFormatter.getShortTimeFormat: hours without a leading zero and minutes.
 */
public class ShortTimeFormatFactory extends ThreadLocal<FormatHolder> {
    ShortTimeFormatFactory() {
    }

    @Override
    protected FormatHolder initialValue() {
        return new FormatHolder("H:mm", Locale.US);
    }
}
