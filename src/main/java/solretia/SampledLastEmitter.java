/*
 * Sends sampled values downstream and finishes the stream once sampling ends. An AtomicInteger
 * work counter lets only the caller that raises it from zero run emit, and extra drain calls make
 * that caller loop again.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class SampledLastEmitter<T> extends SampleMainBase<T> {

    private static final long serialVersionUID = -3029755663834015785L;

    volatile boolean done;

    /**
     * Counts pending drain or complete requests. Zero means no thread is currently emitting.
     */
    final AtomicInteger workCounter = new AtomicInteger();

    public SampledLastEmitter(Subscriber<? super T> actual, Publisher<?> other) {
        super(actual, other);
    }

    @Override
    public void complete() {
        done = true;
        // If a drain is running, it sees done on its next pass and completes, so complete only
        // emits when no drain is active.
        if (workCounter.getAndIncrement() == 0) {
            emit();
            downstream.onComplete();
        }
    }

    @Override
    public void drain() {
        if (workCounter.getAndIncrement() == 0) {
            for (;;) {
                // done is read before emit, so a complete that arrives during emit triggers one
                // more pass, which emits and then completes.
                boolean d = done;
                emit();

                if (d) {
                    downstream.onComplete();
                    return;
                }

                if (workCounter.decrementAndGet() == 0) {
                    break;
                }
            }
        }
    }
}
