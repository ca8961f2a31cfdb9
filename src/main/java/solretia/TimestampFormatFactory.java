package solretia;

import java.util.Locale;

/**
 * CardFormatter.getTimestampFormat: the backend's date and time to the millisecond.
 */
public class TimestampFormatFactory extends ThreadLocal<FormatHolder> {
    TimestampFormatFactory() {
    }

    @Override
    protected FormatHolder initialValue() {
        return new FormatHolder("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
    }
}
