package solretia;

import java.util.concurrent.atomic.AtomicReference;
import solretia.functions.Function2;

/**
 * Maps the single value of the upstream to an inner source and relays the inner source's signals
 * downstream (through a SubscriberAdapter3). The AtomicReference holds the inner source's
 * disposable; an upstream that completes without a value completes the downstream.
 */
public final class SubscriberRef<T, R> extends AtomicReference<Disposable2> implements Observer2<T>, Disposable2 {
    private static final long serialVersionUID = -8948264376121066672L;

    final Observer2<? super R> downstream;
    final Function2<? super T, ? extends Subscribable<? extends R>> mapper;
    Disposable2 upstream;
    boolean done;

    SubscriberRef(Observer2<? super R> downstream, Function2<? super T, ? extends Subscribable<? extends R>> mapper) {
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
    public void onNext(T t) {
        if (done) {
            return;
        }
        done = true;
        Subscribable<? extends R> o;
        try {
            o = ObjectHelper2.requireNonNull(mapper.apply(t), "The mapper returned a null Subscribable");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            downstream.onError(ex);
            return;
        }
        if (!isDisposed()) {
            o.subscribe(new SubscriberAdapter3(this));
        }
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
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }
}
