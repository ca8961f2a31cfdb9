/*
 * Chains a completion source to a second source for a ReactiveObserver. Errors go straight
 * downstream, while completion subscribes the downstream to source through an ObserverAdapter.
 * Extending AtomicReference stores the current upstream Disposable3, which dispose and isDisposed
 * pass to DisposableHelper.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionObserver<T> extends AtomicReference<Disposable3> implements CompletionObserver2, Disposable3 {
    private static final long serialVersionUID = 703409937383992161L;
    final ReactiveObserver<? super T> downstream;
    final SourceAcceptor<T> source;

    SubscriptionObserver(ReactiveObserver<? super T> actual, SourceAcceptor<T> source) {
        this.downstream = actual;
        this.source = source;
    }

    @Override
    public void onSubscribe(Disposable3 disposable) {
        // The downstream receives this object as its disposable only when the DisposableHelper
        // call returns true.
        if (!DisposableHelper.a((AtomicReference)this, disposable)) return;
        this.downstream.onSubscribe(this);
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    // Once this completes, the downstream observer is subscribed to the source.
    @Override
    public void onComplete() {
        this.source.accept(new ObserverAdapter<T>(this, this.downstream));
    }

    @Override
    public void dispose() {
        DisposableHelper.a((AtomicReference)this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.a(this.get());
    }
}
