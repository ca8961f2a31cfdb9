/*
 * Each subscription subscribes the wrapped source with an ErrorReturnSubscriber, which holds the
 * downstream subscriber and the Function4 from Throwable to a value.
 */
package solretia;

import solretia.functions.Function4;

public final class OnErrorReturn<T> extends Observable4<T, T> {
    final Function4<? super Throwable, ? extends T> fallbackSupplier;

    public OnErrorReturn(Observable2<T> observable2, Function4<? super Throwable, ? extends T> function4) {
        super(observable2);
        this.fallbackSupplier = function4;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new ErrorReturnSubscriber<T>(subscriber, this.fallbackSupplier));
    }
}
