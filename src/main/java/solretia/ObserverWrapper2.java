package solretia;

import solretia.functions.Function2;

/**
 * Relays a single-value source; an error is replaced by the value that the parent's
 * resumeFunction gives for it, or by the parent's defaultValue when there is no function.
 */
public final class ObserverWrapper2<T> implements ValueObserver3<T> {
    final OnErrorReturnSource<T> parent;
    final ValueObserver3<? super T> downstream;

    ObserverWrapper2(OnErrorReturnSource<T> parent, ValueObserver3<? super T> downstream) {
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
        T v;
        Function2<? super Throwable, ? extends T> f = parent.resumeFunction;
        if (f != null) {
            try {
                v = f.apply(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(new CompositeException2(e, ex));
                return;
            }
        } else {
            v = parent.defaultValue;
        }
        if (v == null) {
            NullPointerException npe = new NullPointerException("Value supplied was null");
            npe.initCause(e);
            downstream.onError(npe);
            return;
        }
        downstream.onValue(v);
    }
}
