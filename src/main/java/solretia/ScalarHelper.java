package solretia;

import java.util.concurrent.Callable;
import solretia.functions.Function2;

/**
 * Shortcut for operators on a source that holds a single value known at subscription (a source
 * that is also a Callable): the mapper runs at once instead of going through a full subscription.
 */
public final class ScalarHelper {
    private ScalarHelper() {
    }

    /**
     * If source is scalar, maps its value and subscribes the observer to the result (or completes
     * it when there is no value) and returns true; otherwise returns false and does nothing.
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean tryScalarXMap(ObservableSource3<T> source, Observer<? super R> observer,
            Function2<? super T, ? extends ObservableSource3<? extends R>> mapper) {
        if (!(source instanceof Callable)) {
            return false;
        }
        ObservableSource3<? extends R> r;
        try {
            T t = ((Callable<T>) source).call();
            if (t == null) {
                EmptyDisposable.complete(observer);
                return true;
            }
            r = ObjectHelper2.requireNonNull(mapper.apply(t), "The mapper returned a null ObservableSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return true;
        }
        if (r instanceof Callable) {
            R u;
            try {
                u = ((Callable<R>) r).call();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }
            if (u == null) {
                EmptyDisposable.complete(observer);
                return true;
            }
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onNext(u);
            observer.onComplete();
        } else {
            r.subscribe(observer);
        }
        return true;
    }
}
