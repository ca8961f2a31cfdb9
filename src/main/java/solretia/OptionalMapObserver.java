package solretia;

import java.util.Optional;
import solretia.functions.Function4;

/** Maps each value to an Optional and passes on the contents of the present ones. */
public final class OptionalMapObserver<T, R> implements ReactiveSubscriber<T>, Disposable3 {
    final ReactiveSubscriber<? super R> downstream;
    final Function4<? super T, Optional<? extends R>> mapper;
    Disposable3 upstream;
    boolean done;

    OptionalMapObserver(ReactiveSubscriber<? super R> downstream, Function4<? super T, Optional<? extends R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        Optional<? extends R> v;
        try {
            v = ObjectHelper2.requireNonNull(mapper.apply(t), "The mapper returned a null Optional");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }
        if (v.isPresent()) {
            downstream.onNext(v.get());
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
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
