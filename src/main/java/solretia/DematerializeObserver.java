package solretia;

import java.util.Objects;

/**
 * Observer of FlatMapObservable7: the source's value is mapped to a {@link Notification2}, whose
 * value, completion or error goes downstream in its place. The source's own completion and error
 * pass through.
 */
public final class DematerializeObserver<T, R> implements ReactiveObserver<T>, Disposable3 {

    final ReactiveObserver<? super R> downstream;

    final Mapper<? super T, Notification2<R>> selector;

    Disposable3 upstream;

    DematerializeObserver(ReactiveObserver<? super R> downstream, Mapper<? super T, Notification2<R>> selector) {
        this.downstream = downstream;
        this.selector = selector;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext2(T t) {
        Notification2<R> notification;
        try {
            notification = Objects.requireNonNull(selector.apply(t));
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }
        if (notification.isOnNext()) {
            downstream.onNext2(notification.getValue());
        } else if (notification.isOnComplete()) {
            downstream.onComplete();
        } else {
            downstream.onError(notification.getError());
        }
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
