package solretia;

import solretia.functions.Function2;

/**
 * Observer of {@link MapObservable2}: passes each value through the mapper; a failing mapper or a null
 * result disposes the upstream and ends the stream with the error; signals after the end are dropped
 * (a late error goes to the global handler).
 */
final class MapObserver2<T, U> implements Observer<T>, Disposable2 {
    final Observer<? super U> downstream;
    final Function2<? super T, ? extends U> mapper;
    Disposable2 upstream;
    boolean done;

    MapObserver2(Observer<? super U> downstream, Function2<? super T, ? extends U> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        U v;
        try {
            v = mapper.apply(t);
            if (v == null) {
                throw new NullPointerException("The mapper function returned a null value.");
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }
        downstream.onNext(v);
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            RxErrors.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
