package solretia;

import java.util.Locale;

/**
 * CardFormatter.getHourFormat: the hour of the day.
 */
public class HourFormatFactory extends ThreadLocal<FormatHolder> {
    HourFormatFactory() {
    }

    @Override
    protected FormatHolder initialValue() {
        return new FormatHolder("HH", Locale.US);
    }
}
