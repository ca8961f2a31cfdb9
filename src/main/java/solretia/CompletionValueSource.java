package solretia;

import java.util.concurrent.Callable;

/**
 * Turns a completable source into a single: when the source completes, the result is what callable
 * returns (called on every completion) or, without a callable, the stored value. The work is done by
 * {@link ValueObserver4}.
 */
public final class CompletionValueSource<T> extends Observable6<T> {
    final EventListener source;

    final Callable<? extends T> callable;

    final T value;

    public CompletionValueSource(EventListener source, Callable<? extends T> callable, T value) {
        this.source = source;
        this.callable = callable;
        this.value = value;
    }

    @Override
    protected void subscribeActual(Observer3<? super T> observer) {
        source.onEvent(new ValueObserver4(this, observer));
    }
}
