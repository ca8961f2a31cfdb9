package solretia;

import solretia.functions.Function4;
import java.util.Objects;

/**
 * The zip of a single source: its value goes through the mapper (the zipper over a one-element
 * array) and the result, or the mapper's failure, goes downstream.
 */
public final class ZipSingleObserver<T, R> implements Observer3<T> {

    final Observer3<? super R> downstream;

    final Function4<? super T, ? extends R> mapper;

    ZipSingleObserver(Observer3<? super R> downstream, Function4<? super T, ? extends R> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        R v;
        try {
            v = Objects.requireNonNull(mapper.apply(value));
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }
        downstream.onSuccess(v);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
