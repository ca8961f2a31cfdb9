package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Watches the duration of one value of a flowable join (JoinSubscription): its first item or its completion ends the
 * duration, its error ends the join.
 */
final class JoinEndSubscriber2 extends AtomicReference<ReactiveSubscription> implements Subscriber<Object>, Disposable2 {
    final JoinSubscription<?, ?, ?, ?, ?> parent;
    final boolean isLeft;
    final int index;

    JoinEndSubscriber2(JoinSubscription<?, ?, ?, ?, ?> parent, boolean isLeft, int index) {
        this.parent = parent;
        this.isLeft = isLeft;
        this.index = index;
    }

    @Override
    public void dispose() {
        RequestValidator.cancel(this);
    }

    @Override
    public boolean isDisposed() {
        return RequestValidator.isCancelled(get());
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (RequestValidator.setOnce(this, s)) {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object t) {
        if (RequestValidator.cancel(this)) {
            parent.innerClose(isLeft, this);
        }
    }

    @Override
    public void onError(Throwable t) {
        parent.innerCloseError(t);
    }

    @Override
    public void onComplete() {
        parent.innerClose(isLeft, this);
    }
}
