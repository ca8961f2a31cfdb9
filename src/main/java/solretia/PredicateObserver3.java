/*
 * Forwards items and completion unchanged, but turns an error into a normal completion when the
 * predicate accepts it; any other error passes through as is.
 */
package solretia;

import java.util.function.Predicate;
import io.reactivex.rxjava3.exceptions.CompositeException;

public final class PredicateObserver3<T> implements ReactiveObserver<T>, Disposable3 {

    final Predicate<? super Throwable> predicate;
    final ReactiveObserver<? super T> downstream;
    Disposable3 upstream;

    public PredicateObserver3(ReactiveObserver<? super T> actual, Predicate<? super Throwable> predicate) {
        this.downstream = actual;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // Downstream is subscribed only when DisposableHelper.validate accepts the new upstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext2(T t) {
        this.downstream.onNext2(t);
    }

    @Override
    public void onError(Throwable t) {
        boolean b;
        try {
            b = this.predicate.test(t);
        } catch (Throwable ex) {
            ErrorHandler3.handle(ex);
            this.downstream.onError(new CompositeException(t, ex));
            return;
        }

        if (b) {
            this.downstream.onComplete();
        } else {
            this.downstream.onError(t);
        }

    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Disposal and its status are delegated to upstream, so onSubscribe must have run first.
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

}
