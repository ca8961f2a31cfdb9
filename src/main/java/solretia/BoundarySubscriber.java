package solretia;

import java.util.Collection;

/**
 * Observer of the boundary source that notifies the parent on the first item or on completion
 * and forwards the first error to the parent.
 *
 * @param <T> the value type of the source and the Subscriber
 * @param <U> the collection type
 * @param <B> the value type of the other Subscriber
 */
public final class BoundarySubscriber<T, U extends Collection<? super T>, B> extends DisposableObserver<B> {
    /**
     * This is the buffer operator that this boundary signals.
     */
    final BufferBoundarySubscriber2<T, U, B> parent;

    /** Set once the parent has been notified. */
    boolean done;

    BoundarySubscriber(BufferBoundarySubscriber2<T, U, B> parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(B t) {
        if (done) {
            return;
        }
        // done is set before dispose() and parent.next(), so an item or completion arriving again
        // during those calls is ignored.
        done = true;
        dispose();

        parent.next();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // The parent was already notified, so a late error cannot reach it and goes to the
            // global handler.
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
        // Completing without any item still counts as a boundary, so the parent is notified just
        // as for a first item.
        done = true;

        parent.next();
    }

}
