package solretia;

import io.reactivex.rxjava3.functions.Function;

/**
 * Subscribes to the source with an observer that also receives the error value supplier.
 *
 * @param <T> the value type
 */
public final class ErrorFallbackObservable2<T> extends Observable9<T> {

    final CompletableSource source;

    final Function<? super Throwable, ? extends T> valueSupplier;

    public ErrorFallbackObservable2(
            CompletableSource source,
            Function<? super Throwable, ? extends T> valueSupplier) {
        this.source = source;
        this.valueSupplier = valueSupplier;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        // Each subscription wraps its observer in a new OnErrorReturnObserver that shares the same
        // supplier.
        source.subscribe(new OnErrorReturnObserver<T>(observer, valueSupplier));
    }
}
