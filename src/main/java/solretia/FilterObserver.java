package solretia;

import java.util.function.Predicate;

/**
 * Observer that checks whether every item of the source satisfies a predicate.
 *
 * <p><b>Algorithm:</b></p>
 * <ol>
 *   <li>For each item, tests if it matches the predicate.</li>
 *   <li>If an item fails the predicate, disposes the upstream and emits {@code false} followed by completion.</li>
 *   <li>If the source completes with every item passing, emits {@code true} followed by completion.</li>
 *   <li>If the predicate throws, disposes the upstream and terminates with the error.</li>
 * </ol>
 *
 * @param <T> the type of items in the source stream
 * @see ReactiveSubscriber
 */
public final class FilterObserver<T> implements ReactiveSubscriber<T>, Disposable3 {
    final ReactiveSubscriber<? super Boolean> actual;
    final Predicate<? super T> predicate;
    Disposable3 upstream;
    /**
     * Marks that a terminal event has gone downstream. After that, onNext and onComplete do
     * nothing, and later errors go to RxErrors.
     */
    boolean done;

    /**
     * Creates a new observer instance.
     *
     * @param actual the downstream ReactiveSubscriber to receive results
     * @param predicate the predicate to test each item
     */
    FilterObserver(ReactiveSubscriber<? super Boolean> actual, Predicate<? super T> predicate) {
        this.actual = actual;
        this.predicate = predicate;
    }

    /**
     * Subscribes to the upstream source and forwards subscription to downstream.
     *
     * @param d the Disposable for stream control
     */
    @Override
    public void onSubscribe(Disposable3 d) {
        // validate rejects a second subscription. Only the first one is stored and handed
        // downstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.actual.onSubscribe(this);
        }

    }

    /**
     * Processes an item and tests it against the predicate.
     *
     * <p>If the item fails the predicate, immediately stops the stream and
     * emits {@code false} followed by completion. If the item passes, continues
     * processing.</p>
     *
     * @param t the item to test
     */
    @Override
    public void onNext(T t) {
        if (!this.done) {
            boolean b;
            try {
                b = this.predicate.test(t);
            } catch(Throwable e) {
                // Fatal errors are rethrown here, before the upstream is disposed.
                ErrorHandler3.throwIfFatal(e);
                // Upstream is disposed first so no further items arrive. onError then sets done
                // and forwards the error.
                this.upstream.dispose();
                this.onError(e);
                return;
            }

            if (!b) {
                // done is set before emitting, so a reentrant onComplete from upstream cannot send
                // a second result.
                this.done = true;
                this.upstream.dispose();
                this.actual.onNext(false);
                this.actual.onComplete();
            }
        }
    }

    /**
     * Handles errors from the upstream source.
     *
     * @param t the error throwable
     */
    @Override
    public void onError(Throwable t) {
        if (this.done) {
            // The stream has already terminated, so the error goes to the global handler and
            // downstream still sees exactly one terminal event.
            RxErrors.onError(t);
        } else {
            this.done = true;
            this.actual.onError(t);
        }
    }

    /**
     * Handles completion of the upstream source.
     *
     * <p>Emits {@code true} if all items passed the predicate, then completes.</p>
     */
    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            // An empty source also reaches here and yields true.
            this.actual.onNext(true);
            this.actual.onComplete();
        }
    }

    /**
     * Disposes the upstream subscription.
     */
    @Override
    public void dispose() {
        // Requires onSubscribe to have run first, because upstream is null before that.
        this.upstream.dispose();
    }

    /**
     * Returns whether the upstream subscription is disposed.
     *
     * @return {@code true} if upstream is disposed, {@code false} otherwise
     */
    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
