/*
 * Buffer that stamps each value with the scheduler's time and drops old nodes from the head by
 * count and by age. wrap and unwrap add and strip the TimedValue, trimToSize enforces both maxSize
 * and timeout, and expireEntries removes only expired entries while keeping at least one.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class TimedCache<T> extends ReplayBufferBase<T> {

    private static final long serialVersionUID = 3457957419649567404L;

    final int maxSize;

    final long timeout;

    final TimeUnit unit;

    final Scheduler5 ticker;

    TimedCache(int maxSize, long timeout, TimeUnit unit, Scheduler5 scheduler) {
        super();
        this.ticker = scheduler;
        this.maxSize = maxSize;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public Object wrap(Object value) {
        return new TimedValue(value, ticker.now(unit), unit);
    }

    @Override
    public Object unwrap(Object value) {
        return ((TimedValue) value).getValue();
    }

    @Override
    public void trimToSize() {
        // Cutoff time: entries stamped at or before now minus timeout are expired.
        long now = ticker.now(unit) - timeout;
        int todelete = 0;

        ChainNode prev = (ChainNode) this.get();
        ChainNode cursor = prev.get();

        while (cursor != null) {

            // Nodes over the size limit are dropped regardless of age, before the timestamp check.
            if (size > maxSize) { // bigger than size, must delete
                todelete++;
                size--;
                prev = cursor;
                cursor = cursor.get();
                continue;
            }

            TimedValue ts = (TimedValue) cursor.value;
            if (ts.getTimestamp() <= now) { // the node is not too big but expired
                todelete++;
                size--;
                prev = cursor;
                cursor = cursor.get();
                continue;
            }

            break; // fine size and time
        }
        if (todelete != 0) {
            // Called with the last node walked past. Example: maxSize 2, size 4, third node
            // expired, fourth fresh: two nodes go for size, the third for age, the loop stops at
            // the fourth, and size ends at 1.
            removeNodes(prev);
        }
    }

    @Override
    public void expireEntries() {
        long now = ticker.now(unit) - timeout;
        int todelete = 0;

        ChainNode prev = (ChainNode) this.get();
        ChainNode cursor = prev.get();

        while (cursor != null) {

            // Stops once one entry remains, even if it is expired.
            if (size <= 1) { // keep last
                break;
            }

            TimedValue ts = (TimedValue) cursor.value;
            if (ts.getTimestamp() <= now) { // the node is expired
                todelete++;
                size--;
                prev = cursor;
                cursor = cursor.get();
                continue;
            }

            break; // fine, no need to continue
        }

        if (todelete != 0) {
            removeNodes(prev);
        }
    }

}
