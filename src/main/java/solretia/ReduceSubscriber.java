package solretia;

import java.util.Objects;
import java.util.function.BiFunction;

/**
 * Subscriber of {@link ReducePublisher}: requests everything, folds the values pairwise with the
 * reducer and emits the single result at completion (nothing for an empty source). A failing or
 * null-returning reducer cancels the upstream and ends with the error.
 */
final class ReduceSubscriber<T> extends ForwardingSubscriber5<T> implements Subscriber<T> {
    private static final long serialVersionUID = -4663883003264602070L;

    final BiFunction<T, T, T> reducer;

    ReactiveSubscription upstream;

    ReduceSubscriber(Subscriber<? super T> downstream, BiFunction<T, T, T> reducer) {
        super(downstream);
        this.reducer = reducer;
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
        if (upstream == SubscriptionHelper.CANCELLED) {
            return;
        }
        T v = value;
        if (v == null) {
            value = t;
        } else {
            try {
                value = Objects.requireNonNull(reducer.apply(v, t));
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                upstream.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (upstream == SubscriptionHelper.CANCELLED) {
            RxErrors.onError(t);
            return;
        }
        upstream = SubscriptionHelper.CANCELLED;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (upstream == SubscriptionHelper.CANCELLED) {
            return;
        }
        upstream = SubscriptionHelper.CANCELLED;
        T v = value;
        if (v != null) {
            complete(v);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        upstream.cancel();
        upstream = SubscriptionHelper.CANCELLED;
    }
}
