/*
 * Hands out at most two slots: tryAcquire uses compare-and-set on its own count to return 0, then
 * 1, then -1 once both are taken. markArrival reports true only on the second arrival counted in
 * pending.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class TwoSlotState<T> extends AtomicInteger {

    private static final long serialVersionUID = 473971317683868662L;

    T first;

    T second;

    final AtomicInteger pending = new AtomicInteger();

    TwoSlotState() {
    }

    int tryAcquire() {
        int curr;
        do {
            curr = get();
            if (curr >= 2) {
                return -1;
            }
        } while (!compareAndSet(curr, curr + 1));
        return curr;
    }

    boolean markArrival() {
        return pending.incrementAndGet() == 2;
    }

}
