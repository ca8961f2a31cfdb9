package solretia;

import java.util.Locale;

/**
 * CardFormatter.getTimeFormat: hours and minutes of a day.
 */
public class TimeFormatFactory extends ThreadLocal<FormatHolder> {
    TimeFormatFactory() {
    }

    @Override
    protected FormatHolder initialValue() {
        return new FormatHolder("HH:mm", Locale.US);
    }
}
