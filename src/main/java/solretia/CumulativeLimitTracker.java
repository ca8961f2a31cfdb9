/*
 * Keeps a running total of transaction amounts against a limit, plus the time of the last
 * transaction so a caller can tell whether a new one falls on the same calendar day. exceedsLimit
 * only tests, accumulate only adds and resetAccumulator only zeroes. The class enforces no order
 * among these calls, so the caller decides when to check, add or reset.
 */
package solretia;

import java.util.Calendar;
import java.util.Date;

public class CumulativeLimitTracker {
    private int recordId = 1;
    private double limit = 0.0d;
    private double accumulator = 0.0d;
    /**
     * Epoch milliseconds of the last recorded transaction; 0 means none is recorded yet.
     */
    private long lastTxnTime = 0;
    private long prolongTime = 0L;

    /**
     * True only when the total after this amount would be strictly above limit, and nothing is
     * added here. For example, with limit 100 and accumulator 80, an amount of 20 gives false and
     * 20.01 gives true.
     */
    public boolean exceedsLimit(final double transactionAmount) {
        boolean limitExceeded;

        // A limit of zero means that no limit is set
        if (0.0d == limit) {
            Logger8.log(bKq.a(1378));
            return false;
        }

        Logger8.log(bKq.a(1379) + transactionAmount + bKq.a(1380) + accumulator + bKq.a(1381) + limit);

        limitExceeded = (transactionAmount + accumulator) > limit;

        Logger8.log(bKq.a(1382) + limitExceeded);

        return limitExceeded;
    }

    /**
     * Adds unconditionally, even past limit, and returns the new total; a negative amount lowers
     * it.
     */
    public double accumulate(final double transactionAmount)
    {
        Logger8.log(bKq.a(1375) + transactionAmount + bKq.a(1376) + accumulator + bKq.a(1377) + limit);
        accumulator = accumulator + transactionAmount;
        return accumulator;
    }

    public double resetAccumulator()
    {
        Logger8.log(bKq.a(1383), new Object[0]);
        accumulator = 0.0d;
        return accumulator;
    }

    /**
     * Compares day, month and year in the default time zone from Calendar.getInstance. It gives
     * false while lastTxnTime is 0 or negative, so the first transaction never counts as the same
     * day.
     */
    public boolean isSameDay(final Date ongoingHceTransactionDate)
    {
        boolean isSameDay = false;
        if (0 < lastTxnTime) {
            final Calendar cal1 = Calendar.getInstance();
            cal1.setTime(new Date(lastTxnTime));

            final Calendar cal2 = Calendar.getInstance();
            cal2.setTime(ongoingHceTransactionDate);

            isSameDay =  (cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)) &&
                    (cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)) &&
                    (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR));
        }

        return isSameDay;
    }

    /**
     * Stores the date as epoch milliseconds; a null date throws NullPointerException.
     */
    public void setLastTxnDate(final Date transactionDate)
    {
        lastTxnTime = transactionDate.getTime();
    }

    public double getLimit() {
        return limit;
    }

    public void setLimit(final double cumulativeLimitDailyMax) {
        limit = cumulativeLimitDailyMax;
    }

    public double getAccumulator() {
        return accumulator;
    }

    public void setAccumulator(final double accumulatorDailyMax) {
        accumulator = accumulatorDailyMax;
    }

    public long getLastTxnTime() {
        return lastTxnTime;
    }

    public void setLastTxnTime(final long timestamp) {
        lastTxnTime = timestamp;
    }

    public void setProlongTime(final long timestamp) {
        prolongTime = timestamp;
    }

    public long getProlongTime() {
        return prolongTime;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(final int id) {
        recordId = id;
    }
}
