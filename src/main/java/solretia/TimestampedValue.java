/*
 * A node holding a value and its timestamp. Through the inherited atomic reference, each node can
 * link atomically to a next node.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class TimestampedValue<T> extends AtomicReference<TimestampedValue<T>> {

    private static final long serialVersionUID = 6404226426336033100L;

    final T value;
    final long time;

    TimestampedValue(T value, long time) {
        this.value = value;
        this.time = time;
    }

}
