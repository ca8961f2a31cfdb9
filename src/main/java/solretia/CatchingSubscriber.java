/*
 * Runs the parent's action on each value before passing the value on, and turns a throwing action
 * into a terminal error. The done flag is set by the first error, so any later value or error is
 * dropped without being forwarded.
 */
package solretia;

public class CatchingSubscriber implements ValueObserver3 {
    final PeekingSource sink;

    final ValueObserver3 downstream;

    boolean done;

    CatchingSubscriber(PeekingSource parent, ValueObserver3 actual) {
        this.sink = parent;
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(Disposable2 disposable2) {
        downstream.onSubscribe(disposable2);
    }

    @Override
    public void onValue(Object val) {
        if (done) {
            return;
        }
        try {
            sink.action.accept(val);
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            done = true;
            downstream.onError(e);
            return;
        }

        // Reached only when the action returned normally, so downstream never sees a value whose
        // action failed.
        downstream.onValue(val);
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            return;
        }
        done = true;
        downstream.onError(e);
    }

}
