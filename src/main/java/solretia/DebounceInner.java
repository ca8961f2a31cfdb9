package solretia;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The debounce window of one value: when its selector source signals a value or completes, the
 * value is emitted (unless a newer value has replaced this window). Emits at most once.
 */
public final class DebounceInner<T, U> extends AtomicReference<Disposable3> implements ReactiveSubscriber<U>, Disposable3 {
    private static final long serialVersionUID = 6812032969491025141L;

    final DebounceSubscriber2<T, U> parent;
    final long index;
    final T value;
    final AtomicBoolean once = new AtomicBoolean();
    boolean done;

    DebounceInner(DebounceSubscriber2<T, U> parent, long index, T value) {
        this.parent = parent;
        this.index = index;
        this.value = value;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(U t) {
        if (done) {
            return;
        }
        done = true;
        dispose();
        flush();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.onError(t);
            return;
        }
        done = true;
        parent.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        flush();
    }

    /** Emits the value of this window, once. */
    void flush() {
        if (once.compareAndSet(false, true)) {
            parent.emit(index, value);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
