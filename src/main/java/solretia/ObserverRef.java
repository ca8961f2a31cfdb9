package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the outcome of the main source (value or error) until the other source signals; its first
 * signal (value or completion) releases the outcome to the downstream.
 */
public final class ObserverRef<T> extends AtomicReference<ReactiveSubscription> implements Subscriber<Object> {
    private static final long serialVersionUID = -1215060610805418006L;

    final Observer2<? super T> downstream;
    T value;
    Throwable error;

    ObserverRef(Observer2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (RequestValidator.setOnce(this, s)) {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object t) {
        ReactiveSubscription s = get();
        if (s != RequestValidator.CANCELLED) {
            lazySet(RequestValidator.CANCELLED);
            s.cancel();
            onComplete();
        }
    }

    @Override
    public void onError(Throwable t) {
        Throwable e = error;
        if (e == null) {
            downstream.onError(t);
        } else {
            downstream.onError(new CompositeException2(e, t));
        }
    }

    @Override
    public void onComplete() {
        Throwable e = error;
        if (e != null) {
            downstream.onError(e);
            return;
        }
        T v = value;
        if (v != null) {
            downstream.onNext(v);
        }
        downstream.onComplete();
    }
}
