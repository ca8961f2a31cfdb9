package solretia;

/**
 * Passes the signals of another source on to its parent: each item triggers the parent,
 * the first error or completion is forwarded, later errors go to the global handler.
 *
 * @param <T> the element type of the parent
 * @param <B> the element type of the other source
 */
public final class CompanionSubscriber<T, B> extends BaseSignalObserver<B> {
    final BoundaryParent<T, B> parent;

    /**
     * Set by the first error or completion. After that, items are dropped and further errors go to
     * ErrorHandler2.
     */
    boolean done;

    CompanionSubscriber(BoundaryParent<T, B> parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(B t) {
        if (done) {
            return;
        }
        // Only the arrival of an item matters; its value is never passed to the parent.
        parent.onBoundary();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorHandler2.report(t);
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
        parent.onComplete();
    }
}
