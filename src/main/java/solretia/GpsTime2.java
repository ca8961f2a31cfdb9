package solretia;

import java.util.Locale;

/**
 * Converts a system time in milliseconds into GPS-style fields, all computed once in the
 * constructor. The fields are total seconds after an offset, seconds within the week, a week count
 * reduced modulo 1024, and how many whole 1024-week spans it had. Getters only read these fields;
 * toString prints rollovers, week and seconds-of-week.
 */
public class GpsTime2 {
    private long gpsSeconds;
    private int rollovers;
    private int secondsOfWeek;
    private int week;

    public GpsTime2(long systemMillis) {
        parseMillis(systemMillis);
    }

    private void parseMillis(long systemMillis) {
        // Integer division drops the milliseconds, so 1000 ms and 1999 ms both become 1 second.
        long gpsUtcOffset = systemMillis / 1000;
        long gpsEpochDiff = gpsUtcOffset + 18;
        // Example: 316569582000 ms gives 316569582 s. Adding 18 gives 316569600, and subtracting
        // 315964800 leaves 604800, so secondsOfWeek is 0, week is 1 and rollovers is 0.
        long totalSeconds = gpsEpochDiff - 315964800;
        this.gpsSeconds = totalSeconds;
        // 604800 is the number of seconds in a 7-day week. For input before the offset,
        // totalSeconds is negative, and Java's % keeps the sign, so both secondsOfWeek and week
        // come out negative.
        this.secondsOfWeek = (int) (totalSeconds % 604800);
        this.week = (int) (totalSeconds / 604800);
        // Rollovers must be taken before the modulo below shrinks week. For example, week 2100
        // gives rollovers 2 and week 52.
        this.rollovers = this.week / 1024;
        this.week %= 1024;
    }

    public int getRollovers() {
        return this.rollovers;
    }

    public int getStartOfDay() {
        // Rounds secondsOfWeek down to a whole day, so 200000 gives day 2 and returns 172800.
        int dayOfWeek = this.secondsOfWeek / 86400;
        return dayOfWeek * 86400;
    }

    public int getSecondsOfWeek() {
        return this.secondsOfWeek;
    }

    public int getWeek() {
        return this.week;
    }

    public long getGpsSeconds() {
        return this.gpsSeconds;
    }

    @Override
    public String toString() {
        Object[] values = {this.rollovers, this.week, this.secondsOfWeek};
        // The format string is assembled character by character here. It is then applied to the
        // three values above in their listed order.
        char[] value = new char[44];
        value[2] = (char) (0x1535 ^ 0x1550);
        value[0] = (char) (value[2] ^ 0x12);
        value[24] = (char) (value[0] ^ 0x57);
        value[34] = (char) (value[24] ^ 0x73);
        value[9] = (char) (value[0] ^ 0x4d);
        value[25] = (char) (value[9] ^ 7);
        value[11] = (char) (value[2] ^ 0x40);
        value[17] = (char) (value[25] ^ 0x56);
        value[41] = (char) (value[2] ^ 0x45);
        value[5] = (char) (value[25] ^ 0x52);
        value[1] = (char) (value[17] ^ 0xe);
        value[18] = (char) (value[9] ^ 0x74);
        value[35] = (char) (value[11] ^ 0x40);
        value[15] = (char) (value[0] ^ 0x12);
        value[40] = (char) (value[0] ^ 0x4d);
        value[3] = (char) (value[11] ^ 0x4e);
        value[43] = (char) (value[40] ^ 0x5e);
        value[36] = (char) (value[3] ^ 8);
        value[20] = (char) (value[0] ^ 0x1a);
        value[6] = (char) (value[40] ^ 0x4f);
        value[13] = (char) (value[15] ^ 0x45);
        value[7] = (char) (value[36] ^ 0xd);
        value[28] = (char) (value[40] ^ 0x5e);
        value[12] = (char) (value[41] ^ 0x44);
        value[38] = (char) (value[28] ^ 0xa);
        value[26] = (char) (value[20] ^ 0x4d);
        value[32] = (char) (value[2] ^ 0);
        value[29] = (char) (value[41] ^ 0);
        value[19] = (char) (value[43] ^ 0x11);
        value[33] = (char) (value[3] ^ 0);
        value[4] = (char) (value[36] ^ 0x31);
        value[21] = (char) (value[15] ^ 7);
        value[8] = (char) (value[11] ^ 0x41);
        value[10] = (char) (value[29] ^ 0);
        value[23] = (char) (value[9] ^ 0x48);
        value[39] = (char) (value[19] ^ 0x11);
        value[42] = (char) (value[3] ^ 0x4e);
        value[37] = (char) (value[34] ^ 0x3c);
        value[14] = (char) (value[42] ^ 0x52);
        value[30] = (char) (value[12] ^ 0x13);
        value[27] = (char) (value[0] ^ 0x52);
        value[16] = (char) (value[3] ^ 0xe);
        value[22] = (char) (value[2] ^ 0);
        value[31] = (char) (value[4] ^ 0x37);
        String format = new String(value).intern();
        // Locale.ENGLISH keeps the output the same whatever the default locale is.
        return String.format(Locale.ENGLISH, format, values);
    }
}
