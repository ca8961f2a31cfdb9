package solretia;

import java.util.Locale;

/**
 * CardFormatter.getIsoDateFormat: the ISO date the backend takes in queries.
 */
public class IsoDateFormatFactory extends ThreadLocal<FormatHolder> {
    IsoDateFormatFactory() {
    }

    @Override
    protected FormatHolder initialValue() {
        return new FormatHolder("yyyy-MM-dd", Locale.US);
    }
}
