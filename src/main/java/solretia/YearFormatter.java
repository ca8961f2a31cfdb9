/*
 * Writes a Calendar's year as its remainder modulo 100 through DateFormatUtil.appendIndent and
 * reports a fixed length of 2.
 */
package solretia;

import java.io.IOException;
import java.util.Calendar;

public class YearFormatter implements TextFormatter2 {

    /** Shared instance; thread-safe because it is stateless. */
    static final YearFormatter INSTANCE = new YearFormatter();

    YearFormatter() { }

    @Override
    public void appendTo(Appendable buffer, Calendar calendar)
            throws IOException {

        // A year ending in 05 passes 5; any padding up to the reported two characters is left to
        // DateFormatUtil.appendIndent.
        appendIndent(buffer, calendar.get(Calendar.YEAR) % 100);
    }

    @Override
    public final void appendIndent(Appendable buffer, int value)
            throws IOException {

        DateFormatUtil.appendIndent(buffer, value);
    }

    @Override
    public int length() {
        return 2;
    }

}
