package solretia;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Date arithmetic of the pairing schedule.
 */
public final class DateMath {

    private DateMath() {
    }

    /** The date the given number of minutes after (negative: before) the given one. */
    public static Date add(final Date date, final long minutes) {
        return new Date(date.getTime() + TimeUnit.MINUTES.toMillis(minutes));
    }
}
