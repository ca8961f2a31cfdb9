package solretia;

import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Subscriber of CollectOperator: requests everything, accumulates each item into the container,
 * and at completion emits the finisher's result as the single value. A failing accumulator
 * cancels the upstream and ends with its error.
 */
final class CollectorSubscriber<T, A, R> extends ForwardingSubscriber5<R> implements Subscriber<T> {
    private static final long serialVersionUID = -229544830565448758L;

    final BiConsumer<A, T> accumulator;

    final Function<A, R> finisher;

    A container;

    ReactiveSubscription upstream;

    boolean done;

    @SuppressWarnings("unchecked")
    CollectorSubscriber(Subscriber<? super R> downstream, A container, BiConsumer<A, ? super T> accumulator,
            Function<A, R> finisher) {
        super(downstream);
        this.container = container;
        this.accumulator = (BiConsumer<A, T>) accumulator;
        this.finisher = finisher;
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
        if (done) {
            return;
        }
        try {
            accumulator.accept(container, t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.cancel();
            onError(ex);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.onError(t);
            return;
        }
        done = true;
        upstream = SubscriptionHelper.CANCELLED;
        container = null;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        upstream = SubscriptionHelper.CANCELLED;
        A c = container;
        container = null;
        R v;
        try {
            v = Objects.requireNonNull(finisher.apply(c));
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }
        complete(v);
    }

    @Override
    public void cancel() {
        super.cancel();
        upstream.cancel();
    }
}
