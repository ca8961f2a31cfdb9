/*
 * Gives each thread its own FormatHolder, created lazily on first get with a one-character pattern
 * and Locale.US.
 */
package solretia;

import java.util.Locale;

public class MinuteFormatFactory extends ThreadLocal<FormatHolder> {

    MinuteFormatFactory() { }

    @Override
    protected FormatHolder initialValue() {
        return new FormatHolder(new String(new char[]{(char) (0x764a ^ 0x7610)}).intern(), Locale.US);
    }
}
