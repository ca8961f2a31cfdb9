/*
 * Pairs a time zone with its daylight-saving offset in milliseconds, kept when dstOnly is true and
 * 0 otherwise.
 */
package solretia;

import java.util.TimeZone;

public class TimeZoneOffset {

    TimeZoneOffset(TimeZone tz, boolean dstOnly) {
        this.tz = tz;
        dstSavings = dstOnly ? tz.getDSTSavings() : 0;
    }

    TimeZone tz;
    /** DST savings */
    int dstSavings;
}
