/*
 * Formats a millisecond duration as a signed string of day, hour, minute, second and millisecond
 * parts, such as +1h2m3s4ms, optionally right-aligned with spaces to a given width. formatDuration
 * splits the value into parts, sizes the padded output with componentWidth and writes each part
 * with appendComponent into one shared static buffer. The public methods hold LOCK across both the
 * formatting and the read of the buffer, since every call writes into the same array.
 */
package solretia;

import java.io.PrintWriter;

public final class DurationFormatter {
    private static final int SECONDS_PER_MINUTE = 60;
    private static final int SECONDS_PER_HOUR = 60 * 60;
    private static final int SECONDS_PER_DAY = 24 * 60 * 60;
    public static final int DURATION_FIELD_LENGTH = 19;

    private static final Object LOCK = new Object();
    /**
     * Grown by formatDuration when a wider field is requested; read and written only under LOCK.
     */
    private static char[] buffer = new char[24];

    private static int appendComponent(char[] buf, int value, char unit,
                                       int pos, boolean always, int mode) {
        if (always || value > 0) {
            int startPos = pos;
            // Hundreds and above are written as one whole number, so 1234 gives 12 here and then
            // the digits 3 and 4.
            if ((always && mode >= 3) || value > 99) {
                int h = value / 100;
                String hs = Integer.toString(h);
                hs.getChars(0, hs.length(), buf, pos);
                pos += hs.length();
                value -= h * 100;
            }
            // Once a leading digit is written, the tens digit must follow even when zero, so 105
            // prints as 105 and not 15.
            if ((always && mode >= 2) || value > 9 || startPos != pos) {
                int t = value / 10;
                buf[pos++] = (char) (t + '0');
                value -= t * 10;
            }
            buf[pos++] = (char) (value + '0');
            buf[pos++] = unit;
        }
        return pos;
    }

    private static int formatDuration(long millis, int width) {
        char[] buf = buffer.length < width ? (buffer = new char[width]) : buffer;

        if (millis == 0) {
            // Right-align the single '0' within the requested width.
            int k = 0;
            while (k < width - 1) {
                buf[k++] = ' ';
            }
            buf[k] = '0';
            return k + 1;
        }

        int sign;
        if (millis > 0) {
            sign = '+';
        } else {
            sign = '-';
            millis = -millis;
        }

        int frac = (int) (millis % 1000);
        int secs = (int) Math.floor(millis / 1000);

        int days = 0;
        if (secs > SECONDS_PER_DAY) {
            days = secs / SECONDS_PER_DAY;
            secs -= days * SECONDS_PER_DAY;
        }

        int hours = 0;
        if (secs > SECONDS_PER_HOUR) {
            hours = secs / SECONDS_PER_HOUR;
            secs -= hours * SECONDS_PER_HOUR;
        }

        int mins = 0;
        if (secs > SECONDS_PER_MINUTE) {
            mins = secs / SECONDS_PER_MINUTE;
            secs -= mins * SECONDS_PER_MINUTE;
        }

        int start = 0;
        // With a width, the padded parts are sized first: for 3723004 ms, 1h, 02m, 03s and 004ms
        // plus the sign give 14 characters, so width 16 adds two leading spaces.
        if (width != 0) {
            int needed = 0;
            int w = componentWidth(days, 1, false, 0);
            if (w > 0) needed += w;
            w = componentWidth(hours, 1, needed > 0, 2);
            if (w > 0) needed += w;
            w = componentWidth(mins, 1, needed > 0, 2);
            if (w > 0) needed += w;
            w = componentWidth(secs, 1, needed > 0, 2);
            if (w > 0) needed += w;

            needed += componentWidth(frac, 2, true, needed > 0 ? 3 : 0) + 1;

            while (needed < width) {
                buf[start++] = ' ';
                needed++;
            }
        }

        buf[start++] = (char) sign;
        int pos = start;
        boolean leftPad = width != 0;

        pos = appendComponent(buf, days, 'd', pos, false, 0);
        // always is pos != start, so once a larger unit has been written, every smaller unit is
        // printed even when zero.
        pos = appendComponent(buf, hours, 'h', pos, pos != start, leftPad ? 2 : 0);
        pos = appendComponent(buf, mins, 'm', pos, pos != start, leftPad ? 2 : 0);
        pos = appendComponent(buf, secs, 's', pos, pos != start, leftPad ? 2 : 0);
        // The millisecond part is always printed; its unit m plus the s written next form ms.
        pos = appendComponent(buf, frac, 'm', pos, true, (leftPad && pos != start) ? 3 : 0);
        buf[pos++] = 's';

        return pos;
    }

    /** Appends the formatted duration to the provided builder. */
    public static void appendDuration(long millis, StringBuilder sb) {
        synchronized (LOCK) {
            int len = formatDuration(millis, 0);
            // Reads buffer after formatDuration, because that call may have replaced it with a
            // larger array.
            sb.append(buffer, 0, len);
        }
    }

    /** Prints the formatted duration to the provided writer. */
    public static void printDuration(long millis, PrintWriter writer, int width) {
        synchronized (LOCK) {
            int len = formatDuration(millis, width);
            writer.print(new String(buffer, 0, len));
        }
    }

    public static void printDurationDefault(long millis, PrintWriter writer) {
        printDuration(millis, writer, 0);
    }

    public static void printDelta(long millis, long baseline, PrintWriter writer) {
        // Zero is tested before subtracting the baseline, so a raw zero prints -- while millis
        // equal to baseline prints 0.
        if (millis == 0) {
            writer.print("--");
        } else {
            millis -= baseline;
            printDuration(millis, writer, 0);
        }
    }

    private DurationFormatter() {}

    /**
     * Mirrors the branches of appendComponent to count characters without writing; base is the
     * unit suffix length, 1 for a single letter and 2 for ms.
     */
    private static int componentWidth(int value, int base, boolean always, int mode) {
        if ((always && mode >= 3) || value > 99) return base + 2 + Integer.toString(value / 100).length();
        if ((always && mode >= 2) || value > 9) return base + 2;
        if (always || value > 0) return base + 1;
        return 0;
    }
}
