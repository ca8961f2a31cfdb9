package solretia;

import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimeZoneParser {
    private static final Pattern offsetPattern;
    private static final TimeZone utcZone;

    public static TimeZone getUtc() {
        return utcZone;
    }

    static {
        char[] chars = new char[41];
        chars[25] = (char) (0xffff8207 ^ 0xffff8238);
        chars[4] = (char) (chars[25] ^ '\u0017');
        chars[24] = (char) (chars[4] ^ 'L');
        chars[32] = (char) (chars[25] ^ 'c');
        chars[27] = (char) (chars[24] ^ '[');
        chars[37] = (char) (chars[32] ^ 'u');
        chars[26] = (char) (chars[27] ^ '\u0016');
        chars[13] = (char) (chars[26] ^ '\u0001');
        chars[22] = (char) (chars[32] ^ '8');
        chars[17] = (char) (chars[13] ^ 'u');
        chars[38] = (char) (chars[32] ^ 'u');
        chars[14] = (char) (chars[4] ^ 's');
        chars[7] = (char) (chars[14] ^ 'r');
        chars[8] = (char) (chars[32] ^ '\u001b');
        chars[12] = (char) (chars[32] ^ 'c');
        chars[2] = (char) (chars[8] ^ 'x');
        chars[3] = (char) (chars[2] ^ '\u0005');
        chars[21] = (char) (chars[32] ^ '\u0000');
        chars[19] = (char) (chars[3] ^ '\u0005');
        chars[11] = (char) (chars[17] ^ 't');
        chars[31] = (char) (chars[22] ^ 'L');
        chars[29] = (char) (chars[25] ^ '\u0005');
        chars[36] = (char) (chars[17] ^ 'b');
        chars[33] = (char) (chars[13] ^ 'L');
        chars[23] = (char) (chars[21] ^ '\u0000');
        chars[30] = (char) (chars[3] ^ '\u0005');
        chars[39] = (char) (chars[32] ^ 'c');
        chars[0] = (char) (chars[14] ^ '\u0005');
        chars[15] = (char) (chars[22] ^ 'O');
        chars[6] = (char) (chars[13] ^ 'A');
        chars[20] = (char) (chars[4] ^ '\u0000');
        chars[28] = (char) (chars[39] ^ '\u0017');
        chars[40] = (char) (chars[0] ^ 'z');
        chars[34] = (char) (chars[8] ^ '\u001b');
        chars[10] = (char) (chars[36] ^ 'k');
        chars[35] = (char) (chars[4] ^ 'L');
        chars[1] = (char) (chars[24] ^ 'L');
        chars[18] = (char) (chars[14] ^ 'r');
        chars[9] = (char) (chars[19] ^ 'r');
        chars[16] = (char) (chars[27] ^ '\u0012');
        chars[5] = (char) (chars[37] ^ '\u0016');
        offsetPattern = Pattern.compile(new String(chars).intern());
        utcZone = new FixedOffsetTimeZone(false, 0, 0);
    }

    public static TimeZone getZone(String id) {
        TimeZone zone = parseZone(id);
        if (zone != null) {
            return zone;
        }
        return TimeZone.getTimeZone(id);
    }

    public static TimeZone parseZone(String id) {
        char[] chars = new char[1];
        chars[0] = (char) (0x5dce ^ 0x5d94);
        if (!new String(chars).intern().equals(id)) {
            chars = new char[3];
            chars[2] = (char) (0x3a30 ^ 0x3a73);
            chars[0] = (char) (chars[2] ^ '\u0016');
            chars[1] = (char) (chars[0] ^ '\u0001');
            if (!new String(chars).intern().equals(id)) {
                Matcher m = offsetPattern.matcher(id);
                if (m.matches()) {
                    int hours = parseOffset(m.group(2));
                    int mins = parseOffset(m.group(4));
                    if (hours == 0 && mins == 0) {
                        return utcZone;
                    }
                    return new FixedOffsetTimeZone(startsWithMinus(m.group(1)), hours, mins);
                }
                return null;
            }
        }
        return utcZone;
    }

    private static int parseOffset(String str) {
        if (str != null) {
            return Integer.parseInt(str);
        }
        return 0;
    }

    private static boolean startsWithMinus(String str) {
        return str != null && str.charAt(0) == '-';
    }

    private TimeZoneParser() {
    }
}
