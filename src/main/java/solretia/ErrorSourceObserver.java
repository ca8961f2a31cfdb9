package solretia;

/**
 * Observer ErrorSource subscribes to its source: subscription and completion pass straight down; an
 * error that the ErrorSource's onError predicate accepts completes the downstream instead, any other
 * error passes down as it is.
 */
final class ErrorSourceObserver implements EventObserver2 {

    final ErrorSource parent;

    final EventObserver2 downstream;

    ErrorSourceObserver(ErrorSource parent, EventObserver2 downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onError(Throwable e) {
        boolean complete;
        try {
            complete = parent.onError.test(e);
        } catch (Throwable ex) {
            // A failing predicate reports the original error and its own together.
            Exceptions.throwIfFatal(ex);
            downstream.onError(new CompositeException2(e, ex));
            return;
        }
        if (complete) {
            downstream.onComplete();
        } else {
            downstream.onError(e);
        }
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
