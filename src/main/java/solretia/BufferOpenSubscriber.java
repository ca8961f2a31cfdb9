package solretia;

import java.util.Collection;

/**
 * Observer of the open source of {@link BoundaryBufferSubscriber}: each item opens a buffer, an error
 * ends the stream, its completion counts the open source as finished.
 */
final class BufferOpenSubscriber<T, U extends Collection<? super T>, Open, Close> extends DisposableObserver<Open> {
    final BoundaryBufferSubscriber<T, U, Open, Close> parent;

    boolean done;

    BufferOpenSubscriber(BoundaryBufferSubscriber<T, U, Open, Close> parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(Open t) {
        if (done) {
            return;
        }
        parent.openBuffer(t);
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
        parent.boundaryComplete(this);
    }
}
