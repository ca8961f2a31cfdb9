/*
 * An observer that stores the upstream's outcome in a ValueSubscriber and then subscribes that
 * subscriber to other, leaving delivery of the stored value or error to it. Each terminal callback
 * first replaces upstream with DisposableHelper3.a, then records the value or error, then calls
 * subscribeOther. Disposing cancels upstream and hands downstream to SubscriptionHelper2.a.
 */
package solretia;

public final class TakeUntilObserver2<T, U> implements ReactiveObserver<T>, Disposable3 {
    final ValueSubscriber<T> downstream;
    final Publisher<U> other;
    Disposable3 upstream;

    TakeUntilObserver2(ReactiveObserver<? super T> actual, Publisher<U> other) {
        downstream = new ValueSubscriber<>(actual);
        this.other = other;
    }

    @Override
    public void dispose() {
        upstream.dispose();
        upstream = DisposableHelper3.a;
        SubscriptionHelper2.a(downstream);
    }

    @Override
    public boolean isDisposed() {
        // The disposed state is read from downstream, which dispose() passes to SubscriptionHelper2.a.
        return downstream.get() == SubscriptionHelper2.a;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // onSubscribe is forwarded, with this as the disposable, only when DisposableHelper3.a accepts d.
        if (DisposableHelper3.a(upstream, d)) {
            upstream = d;

            // The actual observer receives this rather than d, so disposal from below goes through
            // dispose() here and reaches both upstream and downstream.
            downstream.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext2(T t) {
        // upstream is replaced before other is subscribed, so a later dispose() disposes
        // DisposableHelper3.a and not the finished source.
        upstream = DisposableHelper3.a;
        downstream.value = t;

        subscribeOther();
    }

    @Override
    public void onError(Throwable e) {
        upstream = DisposableHelper3.a;

        downstream.error = e;

        subscribeOther();
    }

    @Override
    public void onComplete() {
        upstream = DisposableHelper3.a;

        subscribeOther();
    }

    void subscribeOther() {
        other.subscribe(downstream);
    }
}
