package solretia;

import java.util.Collection;

/**
 * Subscriber of one buffer's close publisher: its first item or its completion closes that buffer
 * in the parent; its error ends the parent.
 */
public final class BufferCloseSubscriber<T, U extends Collection<? super T>, Open, Close> extends DisposableSubscriber2<Close> {
    final BufferOpenCloseSubscriber<T, U, Open, Close> parent;
    final U value;
    boolean done;

    BufferCloseSubscriber(U value, BufferOpenCloseSubscriber<T, U, Open, Close> parent) {
        this.parent = parent;
        this.value = value;
    }

    @Override
    public void onNext(Close t) {
        onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.report(t);
            return;
        }
        parent.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        parent.closeBuffer(value, this);
    }
}
