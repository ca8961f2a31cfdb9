package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;

/**
 * Observer of {@link ObservableOnErrorResumeNext}: hands an error to the parent's function before
 * the error goes downstream; if the function fails too, both errors go down together. Values pass
 * through unchanged.
 */
final class OnErrorObserver<T> implements ValueObserver3<T> {
    final ObservableOnErrorResumeNext<T> parent;

    final ValueObserver3<? super T> downstream;

    OnErrorObserver(ObservableOnErrorResumeNext<T> parent, ValueObserver3<? super T> downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onValue(T value) {
        downstream.onValue(value);
    }

    @Override
    public void onError(Throwable e) {
        try {
            parent.resumeFunction.accept(e);
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            e = new CompositeException(e, ex);
        }
        downstream.onError(e);
    }
}
