/*
 * Watches the closing signal for one buffer: the first item or completion hands the buffer back
 * through parent.closeBuffer, and errors go to the parent unless the buffer is already closed.
 */
package solretia;

import java.util.Collection;

public final class BufferBoundarySubscriber3<T, U extends Collection<? super T>, Open, Close>
        extends DisposableObserver<Close> {

    final BoundaryBufferSubscriber<T, U, Open, Close> parent;
    final U buffer;

    boolean done;

    BufferBoundarySubscriber3(U buffer, BoundaryBufferSubscriber<T, U, Open, Close> parent) {
        this.parent = parent;
        this.buffer = buffer;
    }

    @Override
    public void onNext(Close t) {
        // Any item closes the buffer; its value is ignored.
        onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if(done) {
            // Once closed, a late error goes to the global handler instead of the parent.
            ErrorHandler2.onError(t);
            return;
        }

        parent.onError(t);
    }

    @Override
    public void onComplete() {
        if(done) {
            return;
        }

        done = true;
        parent.closeBuffer(buffer, this);
    }
}
