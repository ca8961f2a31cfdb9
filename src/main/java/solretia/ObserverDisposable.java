package solretia;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiConsumer;

/**
 * Handler of a {@link CompletionStageObservable}'s outcome: a value is emitted and followed by
 * completion, a failure ends the stream; a stage completed with null is an error. Disposing it
 * clears the stage's callback, so a later outcome reaches no one.
 */
final class ObserverDisposable<T> extends AtomicBoolean implements Disposable3, BiConsumer<T, Throwable> {
    private static final long serialVersionUID = 4665335664328839859L;

    final ReactiveSubscriber<? super T> downstream;

    final SequentialDisposable2<T> whenReference;

    ObserverDisposable(ReactiveSubscriber<? super T> downstream, SequentialDisposable2<T> whenReference) {
        this.downstream = downstream;
        this.whenReference = whenReference;
    }

    @Override
    public void accept(T item, Throwable error) {
        if (get()) {
            return;
        }
        if (error != null) {
            downstream.onError(error);
        } else if (item != null) {
            downstream.onNext(item);
            if (!get()) {
                downstream.onComplete();
            }
        } else {
            downstream.onError(new NullPointerException());
        }
    }

    @Override
    public void dispose() {
        if (compareAndSet(false, true)) {
            whenReference.set(null);
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
