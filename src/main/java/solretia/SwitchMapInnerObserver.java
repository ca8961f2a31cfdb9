package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The window of one item of {@link SwitchMapObserver} (debounce with a selector source): the first
 * item or the end of the item's selector source emits the item, unless a newer item has arrived;
 * an error of the selector source ends the main stream. Emits at most once; cancel stops it.
 */
final class SwitchMapInnerObserver<T, U> extends DisposableObserver<U> {
    final SwitchMapObserver<T, U> parent;
    final long index;
    final T value;
    final AtomicBoolean once = new AtomicBoolean();
    boolean done;

    SwitchMapInnerObserver(SwitchMapObserver<T, U> parent, long index, T value) {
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
        dispose();
        emit();
    }

    void emit() {
        if (once.compareAndSet(false, true)) {
            parent.emit(index, value);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorHandler2.onError(t);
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

    /** Stops the window: its item is not emitted any more. */
    void cancel() {
        once.set(true);
        dispose();
    }
}
