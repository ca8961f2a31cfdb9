package solretia;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * One cell of StripedCounterBase's table (Guava's Striped64.Cell): a value that threads add to
 * with compare-and-set, so contended updates spread over several cells.
 */
final class CounterCell {
    private static final AtomicLongFieldUpdater<CounterCell> VALUE =
            AtomicLongFieldUpdater.newUpdater(CounterCell.class, "value");

    volatile long value;

    CounterCell(long x) {
        value = x;
    }

    /** Sets the value to val if it is still cmp; false when another thread changed it first. */
    boolean cas(long cmp, long val) {
        return VALUE.compareAndSet(this, cmp, val);
    }
}
