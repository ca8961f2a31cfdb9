/*
 * On each subscription, wraps the downstream observer in a new ErrorSupplierObserver that carries
 * the item supplier, a function from Throwable to T, and subscribes that wrapper to the source.
 */
package solretia;

import solretia.functions.Function4;

public final class ErrorFallbackObservable<T> extends AbstractObservable2<T, T> {
    final Function4<? super Throwable, ? extends T> itemSupplier;

    public ErrorFallbackObservable(SourceAcceptor<T> source, Function4<? super Throwable, ? extends T> itemSupplier) {
        super(source);
        this.itemSupplier = itemSupplier;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> downstream) {
        this.source.accept(new ErrorSupplierObserver<>(downstream, this.itemSupplier));
    }
}
