package solretia;

import java.io.IOException;
import java.util.Calendar;

/**
 * Prints a Calendar field as an integer padded to a fixed number of digits.
 */
public class PaddedFieldPrinter implements TextFormatter2 {

    private final int field;
    private final int digits;

    /**
     * Constructor.
     *
     * @param field field from Calendar to use
     * @param digits number of digits to pad
     * @throws IllegalArgumentException if digits is smaller than 3
     */
    PaddedFieldPrinter(int field, int digits) {
        // Rejects widths under 3; for example, 2 throws. The field is not checked here and fails
        // at Calendar.get on first use.
        if (digits < 3) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        this.digits = digits;
    }

    @Override
    public int length() {
        // Reports the configured pad width.
        return digits;
    }

    @Override
    public void appendTo(Appendable buf, Calendar calendar) throws IOException {
        final int value = calendar.get(field);
        appendIndent(buf, value);
    }

    /**
     * Append padded integer to buffer.
     *
     * @param buf buffer to append to
     * @param value integer to be appended
     */
    @Override
    public final void appendIndent(Appendable buf, int value) throws IOException {
        DateFormatUtil.appendPadded(buf, value, digits);
    }
}
