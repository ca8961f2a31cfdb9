package solretia;

import java.util.Locale;
import java.util.SimpleTimeZone;

/** A time zone at a fixed offset from UTC, without daylight saving, named like "GMT+01:30". */
final class FixedOffsetTimeZone extends SimpleTimeZone {

    FixedOffsetTimeZone(boolean negative, int hours, int minutes) {
        super((negative ? -1 : 1) * (hours * 3600000 + minutes * 60000),
                String.format(Locale.ROOT, "GMT%c%02d:%02d", negative ? '-' : '+', hours, minutes));
    }
}
