package solretia;

import java.io.IOException;

final class DateFormatUtil {

    private DateFormatUtil() {
    }

    /** Appends value as exactly two decimal digits (0 to 99). */
    static void appendTwoDigits(Appendable buf, int value) throws IOException {
        buf.append((char) (value / 10 + '0'));
        buf.append((char) (value % 10 + '0'));
    }

    /** Two-digit form used by the short year field. */
    static void appendIndent(Appendable buf, int value) throws IOException {
        appendTwoDigits(buf, value);
    }

    /** Appends a non-negative value left-padded with zeros to at least minWidth digits. */
    static void appendPadded(Appendable buf, int value, int minWidth) throws IOException {
        String digits = Integer.toString(value);
        for (int i = digits.length(); i < minWidth; i++) {
            buf.append('0');
        }
        buf.append(digits);
    }
}
