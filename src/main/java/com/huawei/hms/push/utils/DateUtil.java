/*
 * Converts between epoch milliseconds and date-time text. parseMilliSecondToString formats a
 * millisecond value with a pattern built at run time by fillCharsFromSeed, and logs and returns
 * null on any failure. parseUtcToMillisecond trims the input around a separator, appends a suffix
 * character, and parses the result with a pattern from fillCharsFromKey in a fixed time zone. No
 * state is shared between calls, and each call creates its own SimpleDateFormat, so no formatter
 * is used by two threads at once.
 */
package com.huawei.hms.push.utils;

import com.huawei.hms.support.log.HMSLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * time tools
 *
 */
public class DateUtil {
    /**
     * Only static helpers exist, so instances are blocked.
     */
    private DateUtil() {
    }

    /**
     * change millisecond to string time
     *
     * @param millis Long millis
     * @return String, or null if millis is null or formatting fails
     */
    public static String parseMilliSecondToString(Long millis) {
        // A null input returns null without logging, unlike the failure path below.
        if (millis == null) {
            return null;
        }
        try {
            // The single-argument SimpleDateFormat constructor uses the default locale and time
            // zone, so output varies by device. format(Object) accepts the Long as a Number and
            // formats its longValue as epoch milliseconds.
            SimpleDateFormat format = new SimpleDateFormat(new String(fillCharsFromSeed(1529243583 - 853003819 + 115)).intern());
            return format.format(millis);
        } catch (Exception e) {
            // Each tag character after index 0 is derived by XOR from one already set, so the
            // assignment order matters.
            char[] tagChars = new char[8];
            tagChars[0] = (char) (0xffff8147 ^ 0xffff8103);
            tagChars[6] = (char) (tagChars[0] ^ 0x2d);
            tagChars[2] = (char) (tagChars[6] ^ 0x1d);
            tagChars[4] = (char) (tagChars[0] ^ 0x11);
            tagChars[7] = (char) (tagChars[4] ^ 0x39);
            tagChars[5] = (char) (tagChars[7] ^ 0x18);
            tagChars[3] = (char) (tagChars[2] ^ 0x11);
            tagChars[1] = (char) (tagChars[6] ^ 8);
            String tag = new String(tagChars).intern();
            // The 35-character log message is built the same way, with every element set from one
            // assigned before it.
            char[] messageChars = new char[35];
            messageChars[0] = (char) (0xffffd67a ^ 0xffffd60a);
            messageChars[34] = (char) (messageChars[0] ^ 0x5e);
            messageChars[30] = (char) (messageChars[0] ^ 4);
            messageChars[9] = (char) (messageChars[34] ^ 0x47);
            messageChars[16] = (char) (messageChars[34] ^ 0x7a);
            messageChars[32] = (char) (messageChars[0] ^ 0x1f);
            messageChars[24] = (char) (messageChars[16] ^ 0x74);
            messageChars[6] = (char) (messageChars[0] ^ 0x19);
            messageChars[4] = (char) (messageChars[16] ^ 0x31);
            messageChars[2] = (char) (messageChars[16] ^ 0x26);
            messageChars[22] = (char) (messageChars[4] ^ 0xb);
            messageChars[14] = (char) (messageChars[9] ^ 7);
            messageChars[21] = (char) (messageChars[30] ^ 0x1d);
            messageChars[31] = (char) (messageChars[14] ^ 7);
            messageChars[1] = (char) (messageChars[30] ^ 0x15);
            messageChars[25] = (char) (messageChars[30] ^ 0x31);
            messageChars[7] = (char) (messageChars[1] ^ 0xd);
            messageChars[18] = (char) (messageChars[16] ^ 7);
            messageChars[26] = (char) (messageChars[6] ^ 0x11);
            messageChars[17] = (char) (messageChars[24] ^ 0x4f);
            messageChars[13] = (char) (messageChars[31] ^ 6);
            messageChars[5] = (char) (messageChars[4] ^ 0x28);
            messageChars[29] = (char) (messageChars[31] ^ 0x19);
            messageChars[8] = (char) (messageChars[4] ^ 9);
            messageChars[19] = (char) (messageChars[22] ^ 0x1a);
            messageChars[12] = (char) (messageChars[1] ^ 2);
            messageChars[23] = (char) (messageChars[1] ^ 6);
            messageChars[11] = (char) (messageChars[1] ^ 4);
            messageChars[20] = (char) (messageChars[19] ^ 6);
            messageChars[33] = (char) (messageChars[8] ^ 2);
            messageChars[27] = (char) (messageChars[16] ^ 0x37);
            messageChars[28] = (char) (messageChars[4] ^ 0);
            messageChars[15] = (char) (messageChars[22] ^ 0xa);
            messageChars[3] = (char) (messageChars[30] ^ 7);
            messageChars[10] = (char) (messageChars[2] ^ 0x21);
            // The exception is passed to the logger, so its stack trace is kept alongside the
            // message.
            HMSLog.e(tag, new String(messageChars).intern(), e);
            return null;
        }
    }

    /**
     * change utc time to millisecond time
     *
     * @param time utc time
     * @return Long millis
     */
    public static long parseUtcToMillisecond(String time) throws ParseException, StringIndexOutOfBoundsException {
        // Locale.US keeps parsing of month and day names independent of the device language.
        SimpleDateFormat dateFormat =
                new SimpleDateFormat(new String(fillCharsFromKey(887352728 - -1155182621 - 114)).intern(), Locale.US);
        char[] zoneChars = new char[3];
        zoneChars[2] = (char) (0x6f6e ^ 0x6f2d);
        zoneChars[0] = (char) (zoneChars[2] ^ 0x16);
        zoneChars[1] = (char) (zoneChars[0] ^ 1);
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so this never
        // fails, even if the ID is wrong.
        dateFormat.setTimeZone(TimeZone.getTimeZone(new String(zoneChars).intern()));
        char[] separatorChars = {(char) (0x154f ^ 0x1561)};
        String separator = new String(separatorChars).intern();
        char[] suffixChars = {(char) (0xffffa9ca ^ 0xffffa990)};
        // This keeps everything before the first separator, then the separator plus the next three
        // characters, then appends the suffix. For example, "AAAA" + sep + "123456" becomes "AAAA"
        // + sep + "123" + suffix. If there is no separator, indexOf gives -1 and substring(0, -1)
        // throws StringIndexOutOfBoundsException. The same exception is thrown if fewer than three
        // characters follow the separator.
        String subString =
                time.substring(0, time.indexOf(separator)) + time
                    .substring(time.indexOf(separator))
                    .substring(0,4) + new String(suffixChars).intern();
        // parse throws ParseException when the trimmed text does not match the pattern. getTime
        // returns milliseconds since the epoch.
        return dateFormat.parse(subString).getTime();
    }

/**
 * Returns 28 characters that all depend on keyCode alone. Element 8 comes from keyCode, and every
 * other element is chained from it by XOR, so a change to keyCode alters the whole result.
 */
private static char[] fillCharsFromKey(int keyCode) {
char[] cArr = new char[28];
// The cast to char keeps only the low 16 bits of the XOR result.
cArr[8] = (char) (keyCode ^ 0xffff9d27);
cArr[22] = (char) (cArr[8] ^ 0x37);
cArr[18] = (char) (cArr[8] ^ 0x5e);
cArr[26] = (char) (cArr[18] ^ 0x60);
cArr[16] = (char) (cArr[18] ^ 0x57);
cArr[20] = (char) (cArr[8] ^ 0x17);
cArr[5] = (char) (cArr[22] ^ 0x1e);
cArr[12] = (char) (cArr[20] ^ 0x54);
cArr[10] = (char) (cArr[18] ^ 0x1d);
cArr[21] = (char) (cArr[10] ^ 0x9);
cArr[9] = (char) (cArr[20] ^ 0x17);
cArr[2] = (char) (cArr[26] ^ 0x23);
cArr[6] = (char) (cArr[20] ^ 0x3e);
cArr[1] = (char) (cArr[18] ^ 0x43);
cArr[7] = (char) (cArr[1] ^ 0x54);
cArr[27] = (char) (cArr[7] ^ 0xa);
cArr[17] = (char) (cArr[21] ^ 0x43);
cArr[13] = (char) (cArr[17] ^ 0x25);
cArr[14] = (char) (cArr[7] ^ 0x65);
cArr[25] = (char) (cArr[10] ^ 0x0);
cArr[24] = (char) (cArr[5] ^ 0x1e);
cArr[23] = (char) (cArr[18] ^ 0x69);
cArr[0] = (char) (cArr[20] ^ 0xa);
cArr[3] = (char) (cArr[25] ^ 0x5e);
cArr[19] = (char) (cArr[27] ^ 0x54);
cArr[15] = (char) (cArr[8] ^ 0x5e);
cArr[4] = (char) (cArr[10] ^ 0xa);
cArr[11] = (char) (cArr[15] ^ 0x6e);
return cArr;
}

/**
 * Works like fillCharsFromKey but starts the chain at element 5. The resulting array is used
 * directly as parseMilliSecondToString's format pattern.
 */
private static char[] fillCharsFromSeed(int seedCode) {
char[] cArr = new char[28];
cArr[5] = (char) (seedCode ^ 0xffff9a4a);
cArr[11] = (char) (cArr[5] ^ 0x19);
cArr[3] = (char) (cArr[11] ^ 0x2d);
cArr[20] = (char) (cArr[5] ^ 0x3e);
cArr[7] = (char) (cArr[20] ^ 0x5e);
cArr[6] = (char) (cArr[5] ^ 0x0);
cArr[16] = (char) (cArr[11] ^ 0x39);
cArr[27] = (char) (cArr[7] ^ 0xa);
cArr[25] = (char) (cArr[27] ^ 0x0);
cArr[21] = (char) (cArr[20] ^ 0x5d);
cArr[4] = (char) (cArr[20] ^ 0x5e);
cArr[17] = (char) (cArr[4] ^ 0x40);
cArr[19] = (char) (cArr[21] ^ 0x5d);
cArr[13] = (char) (cArr[7] ^ 0x65);
cArr[9] = (char) (cArr[4] ^ 0x49);
cArr[22] = (char) (cArr[27] ^ 0x74);
cArr[18] = (char) (cArr[17] ^ 0x57);
cArr[8] = (char) (cArr[3] ^ 0x1d);
cArr[10] = (char) (cArr[3] ^ 0x5e);
cArr[0] = (char) (cArr[5] ^ 0x34);
cArr[26] = (char) (cArr[18] ^ 0x60);
cArr[1] = (char) (cArr[11] ^ 0x2d);
cArr[15] = (char) (cArr[5] ^ 0x77);
cArr[24] = (char) (cArr[27] ^ 0x74);
cArr[23] = (char) (cArr[7] ^ 0x7e);
cArr[2] = (char) (cArr[23] ^ 0x2a);
cArr[12] = (char) (cArr[13] ^ 0x6f);
cArr[14] = (char) (cArr[5] ^ 0x5);
return cArr;
}
}
