package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A disposable that removes itself from its source exactly once,
 * in an atomic fashion.
 *
 * @param <T> the value type received by the downstream observer
 */
public final class SubscriptionDisposable<T>
        extends AtomicBoolean
        implements Disposable2 {

    private static final long serialVersionUID = 7514387411091976596L;

    /** The downstream observer. */
    final ValueObserver3<? super T> downstream;

    /** The source this disposable is removed from. */
    final ObserverRegistry<T> source;

    SubscriptionDisposable(ValueObserver3<? super T> downstream,
                           ObserverRegistry<T> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public boolean isDisposed() {
        // The disposed state is the AtomicBoolean value itself.
        return get();
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first dispose call remove this from the source, even under
        // concurrent calls. Later calls do nothing.
        if (compareAndSet(false, true)) {
            source.remove(this);
        }
    }

}
