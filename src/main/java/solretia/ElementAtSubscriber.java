package solretia;

import java.util.NoSuchElementException;

/**
 * Emits the value at the given index, then cancels the upstream. A shorter flow emits the default
 * value, or fails with NoSuchElementException when errorOnFewer and there is no default.
 */
public final class ElementAtSubscriber<T> extends ForwardingSubscriber5<T> implements Subscriber<T> {
    private static final long serialVersionUID = 4066607327284737757L;

    final long index;
    final T defaultValue;
    final boolean errorOnFewer;

    ReactiveSubscription upstream;
    long count;
    boolean done;

    ElementAtSubscriber(Subscriber<? super T> actual, long index, T defaultValue, boolean errorOnFewer) {
        super(actual);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnFewer = errorOnFewer;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        long c = count;
        if (c == index) {
            done = true;
            upstream.cancel();
            complete(t);
            return;
        }
        count = c + 1;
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
        if (!done) {
            done = true;
            T v = defaultValue;
            if (v == null) {
                if (errorOnFewer) {
                    downstream.onError(new NoSuchElementException());
                } else {
                    downstream.onComplete();
                }
            } else {
                complete(v);
            }
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        upstream.cancel();
    }
}
