/*
 * Immutable value paired with a long time; as an AtomicReference to its own type, each instance
 * can also hold an atomically updated link to another instance, letting them form a chain.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class TimestampedRef<T> extends AtomicReference<TimestampedRef<T>> {
    private static final long serialVersionUID = 6404226426336033100L;
    final T value;
    final long time;

    TimestampedRef(final T value, final long time) {
        this.value = value;
        this.time = time;
    }
}
