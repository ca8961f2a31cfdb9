package solretia;

import java.util.concurrent.atomic.AtomicReference;
import solretia.functions.Function2;

/**
 * Maps the single value of a ValueObserver3 source to an inner source and relays the inner source's
 * signals downstream. The AtomicReference holds the inner source's disposable; an upstream error
 * goes downstream as is.
 */
public final class ValueFlatMapObserver<T, R> extends AtomicReference<Disposable2> implements ValueObserver3<T>, Disposable2 {
    private static final long serialVersionUID = -8948264376121066673L;

    final Observer2<? super R> downstream;
    final Function2<? super T, ? extends Subscribable<? extends R>> mapper;
    Disposable2 upstream;

    ValueFlatMapObserver(Observer2<? super R> downstream, Function2<? super T, ? extends Subscribable<? extends R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onValue(T t) {
        Subscribable<? extends R> o;
        try {
            o = ObjectHelper2.requireNonNull(mapper.apply(t), "The mapper returned a null Subscribable");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }
        if (!isDisposed()) {
            o.subscribe(new InnerObserver<R>(this));
        }
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void dispose() {
        upstream.dispose();
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }

    static final class InnerObserver<R> implements Observer2<R> {
        final ValueFlatMapObserver<?, R> parent;

        InnerObserver(ValueFlatMapObserver<?, R> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            DisposableHelper2.setOnce(parent, d);
        }

        @Override
        public void onNext(R value) {
            parent.downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            parent.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            parent.downstream.onComplete();
        }
    }
}
