package solretia;

import java.util.function.Predicate;

/** Passes on the values that pass the predicate; a dropped value is replaced by requesting one more. */
public final class FilterObserver8<T> implements Subscriber<T>, ReactiveSubscription {
    final Subscriber<? super T> downstream;
    final Predicate<? super T> predicate;
    ReactiveSubscription upstream;
    boolean done;

    FilterObserver8(Subscriber<? super T> downstream, Predicate<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        boolean pass;
        try {
            pass = predicate.test(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.cancel();
            onError(ex);
            return;
        }
        if (pass) {
            downstream.onNext(t);
        } else {
            upstream.request(1);
        }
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
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
