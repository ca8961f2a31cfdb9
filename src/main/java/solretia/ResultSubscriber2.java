/*
 * Observer that stores its upstream Disposable2 in itself, set once through DisposableHelper2.
 * Both onNext and onComplete call the downstream's otherComplete, ignoring the item value, and
 * onError goes to otherError.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Reports every signal of the observed source to {@link Downstream}.
 *
 * @param <U> the result type
 */
public final class ResultSubscriber2<U> extends AtomicReference<Disposable2>
        implements Observer2<U> {

    /**
     * Needed because AtomicReference is Serializable.
     */
    private static final long serialVersionUID = -1266041316834525931L;

    final Downstream<?, U> downstream;

    ResultSubscriber2(Downstream<?, U> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper2.setOnce(this, d);
    }

    @Override
    public void onNext(Object t) {
        this.downstream.otherComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        this.downstream.otherError(throwable);
    }

    @Override
    public void onComplete() {
        downstream.otherComplete();
    }
}
