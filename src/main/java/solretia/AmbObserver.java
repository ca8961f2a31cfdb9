package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared observer of raced single-value sources: the first to signal wins (the flag), all
 * sources are disposed, and its value or error goes downstream; later errors are reported.
 */
public final class AmbObserver<T> extends AtomicBoolean implements ValueObserver3<T> {
    private static final long serialVersionUID = -1944085461036028108L;

    final ValueObserver3<? super T> downstream;
    final CompositeDisposable3 set;

    AmbObserver(ValueObserver3<? super T> downstream, CompositeDisposable3 set) {
        this.downstream = downstream;
        this.set = set;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        set.add(d);
    }

    @Override
    public void onValue(T value) {
        if (compareAndSet(false, true)) {
            set.dispose();
            downstream.onValue(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (compareAndSet(false, true)) {
            set.dispose();
            downstream.onError(e);
        } else {
            ErrorHandler2.report(e);
        }
    }
}
