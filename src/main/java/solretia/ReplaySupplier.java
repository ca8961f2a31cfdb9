/*
 * Stores a source and replay settings so that every get call invokes source.replay with the saved
 * buffer size, time window, unit, scheduler and eagerTruncate flag. Nothing is cached between
 * calls.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class ReplaySupplier<T> implements ThrowingSupplier<Stream2<T>> {
    final Observable3<T> source;

    final int bufferSize;

    final long time;

    final TimeUnit unit;

    final Scheduler7 scheduler;

    final boolean eagerTruncate;

    ReplaySupplier(Observable3<T> source,
                               int bufferSize, long time, TimeUnit unit, Scheduler7 scheduler, boolean eagerTruncate) {
        this.source = source;
        this.bufferSize = bufferSize;
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
        this.eagerTruncate = eagerTruncate;
    }

    @Override
    public Stream2<T> get() {
        // Each call hands its result straight back, so separate get calls do not share a value
        // kept here.
        return source.replay(bufferSize, time, unit, scheduler, eagerTruncate);
    }
}
