package solretia;

import java.util.Calendar;
import java.util.Date;

/**
 * Date rules of the transaction lists: the period the backend is asked for (from three months
 * ago up to today, as ISO dates), the age after which wallet transactions are dropped (the start
 * of that period), day grouping of the history, and the check whether a moment lies in a range.
 */
public final class CardTypes {

    // How far back the transaction lists reach.
    private static final int PERIOD_MONTHS = 3;

    private CardTypes() {
    }

    /**
     * Midnight at the start of the day PERIOD_MONTHS months before today.
     */
    public static Date getExpiredAfterDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -PERIOD_MONTHS);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static String getPeriodStart() {
        return CardFormatter.getIsoDateFormat().format(getExpiredAfterDate());
    }

    public static String getPeriodEnd() {
        return CardFormatter.getIsoDateFormat().format(new Date());
    }

    /**
     * Same calendar day in the default time zone; false when either date is null.
     */
    public static boolean isSameDay(final Date first, final Date second) {
        if (first == null || second == null) {
            return false;
        }
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * True when the moment lies between from and to, both ends included.
     */
    public static boolean isWithinRange(final Calendar moment, final Date from, final Date to) {
        Date time = moment.getTime();
        return !time.before(from) && !time.after(to);
    }
}
