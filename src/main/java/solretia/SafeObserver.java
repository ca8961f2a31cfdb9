/*
 * Wraps an Observer3 so that the owner's callbacks, a two-argument consumer given either a value
 * or an error, run before the delegate learns the outcome. If the callback fails in onSuccess, the
 * delegate receives onError instead. If it fails in onError, its failure is combined with the
 * original error.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;

public final class SafeObserver implements Observer3 {
    final ObservableOwner mUpdateManager;
    private final Observer3 delegate;

    SafeObserver(final ObservableOwner mUpdateManager, Observer3 delegate) {
        this.mUpdateManager = mUpdateManager;
        this.delegate = delegate;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        delegate.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        try {
            mUpdateManager.callbacks.accept(value, null);
        } catch (Throwable e) {
            // Throwables that ErrorHandler3.throwIfFatal does not rethrow become the delegate's
            // error. The return keeps onSuccess from also firing, so the delegate gets a single
            // terminal call on this path.
            ErrorHandler3.throwIfFatal(e);
            delegate.onError(e);
            return;
        }

        delegate.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        Throwable h = null;
        try {
            mUpdateManager.callbacks.accept(null, e);
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            // For example, an original IOException and a callback IllegalStateException reach the
            // delegate as one CompositeException holding both.
            h = new CompositeException(e, ex);
        }
        delegate.onError(h != null ? h : e);
    }
}
