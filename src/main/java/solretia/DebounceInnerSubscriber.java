package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The debounce window of one value of {@link DebounceSubscriber} (the flowable debounce with a
 * selector): the first item or the completion of the value's selector source emits the value,
 * unless a newer value has replaced this window; an error of the selector source ends the main
 * stream. Emits at most once.
 */
final class DebounceInnerSubscriber<T, U> extends DisposableSubscriber2<U> {
    final DebounceSubscriber<T, U> parent;
    final long index;
    final T value;
    final AtomicBoolean once = new AtomicBoolean();
    boolean done;

    DebounceInnerSubscriber(DebounceSubscriber<T, U> parent, long index, T value) {
        this.parent = parent;
        this.index = index;
        this.value = value;
    }

    @Override
    public void onNext(U t) {
        if (done) {
            return;
        }
        done = true;
        cancel();
        emit();
    }

    /** Hands the value of this window to the parent, once. */
    void emit() {
        if (once.compareAndSet(false, true)) {
            parent.emit(index, value);
        }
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
        emit();
    }
}
