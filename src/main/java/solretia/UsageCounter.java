/*
 * Keeps a count that decrement lowers by one. Its creation time is compared with a given date
 * through CardTypes.isSameDay.
 */
package solretia;

import java.util.Date;

public final class UsageCounter {
    private final Date createdAt;
    private int remaining;

    public UsageCounter(final int startRemainingCount) {
        this(new Date(), startRemainingCount);
    }

    protected UsageCounter(final Date createdAt, final int startRemainingCount) {
        this.createdAt = createdAt;
        this.remaining = startRemainingCount;
    }

    public boolean isSameDayAs(final Date d) {
        return CardTypes.isSameDay(createdAt, d);
    }

    public void decrement() {
        // There is no lower bound, so the count can go below zero.
        --remaining;
    }

    public int getRemaining() {
        return remaining;
    }
}
