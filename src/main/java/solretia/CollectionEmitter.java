package solretia;

import java.util.Collection;

/**
 * Subscriber of {@link CollectObservable} (a flowable collected into one value): requests all
 * items, adds each to the collection and, when the source completes, hands the collection to the
 * single observer; an error drops the collection. Disposing cancels the source.
 */
final class CollectionEmitter<T, U extends Collection<? super T>> implements Subscriber<T>, Disposable3 {
    final Observer3<? super U> downstream;
    ReactiveSubscription upstream;
    U value;

    CollectionEmitter(Observer3<? super U> downstream, U collection) {
        this.downstream = downstream;
        this.value = collection;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        value.add(t);
    }

    @Override
    public void onError(Throwable t) {
        value = null;
        upstream = SubscriptionHelper.CANCELLED;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        upstream = SubscriptionHelper.CANCELLED;
        U v = value;
        value = null;
        downstream.onSuccess(v);
    }

    @Override
    public void dispose() {
        upstream.cancel();
        upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return upstream == SubscriptionHelper.CANCELLED;
    }
}
