package solretia;

import solretia.functions.Function4;

/**
 * Drops a value whose key equals (by comparer) the key of the value before it; the first value
 * always passes.
 */
public final class DistinctUntilChangedObserver<T, K> implements ReactiveSubscriber<T>, Disposable3 {
    final ReactiveSubscriber<? super T> downstream;
    final Function4<? super T, K> keySelector;
    final ThrowingBiPredicate<? super K, ? super K> comparer;
    Disposable3 upstream;
    boolean done;
    K last;
    boolean hasValue;

    DistinctUntilChangedObserver(ReactiveSubscriber<? super T> downstream, Function4<? super T, K> keySelector,
            ThrowingBiPredicate<? super K, ? super K> comparer) {
        this.downstream = downstream;
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        K key;
        try {
            key = keySelector.apply(t);
            if (hasValue) {
                boolean equal = comparer.test(last, key);
                last = key;
                if (equal) {
                    return;
                }
            } else {
                hasValue = true;
                last = key;
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
