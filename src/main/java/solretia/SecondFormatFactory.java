package solretia;

import java.util.Locale;

/**
 * CardFormatter.getSecondFormat: the backend's date and time to the second, as in a transaction's transactionDateTime.
 */
public class SecondFormatFactory extends ThreadLocal<FormatHolder> {
    SecondFormatFactory() {
    }

    @Override
    protected FormatHolder initialValue() {
        return new FormatHolder("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    }
}
