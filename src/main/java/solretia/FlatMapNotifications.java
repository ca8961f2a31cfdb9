/*
 * Operator that keeps three functions, one for each kind of notification: a value, an error, or
 * completion. Each function yields an inner source of R, and the operator's downstream element
 * type is that inner-source type. For every subscriber, subscribeActual builds a new
 * FlatMapNotificationObserver around that subscriber and the three functions, then subscribes it
 * to the upstream source. No state is shared between subscriptions.
 */
package solretia;

import solretia.functions.Function4;

public final class FlatMapNotifications<T, R> extends Observable8<T, Subscriber2<? extends R>> {

    final Function4<? super T, ? extends Subscriber2<? extends R>> onNextMapper;
    final Function4<? super Throwable, ? extends Subscriber2<? extends R>> onErrorMapper;
    final ThrowingSupplier<? extends Subscriber2<? extends R>> onCompleteSupplier;

    public FlatMapNotifications(Subscriber2<T> source,
            Function4<? super T, ? extends Subscriber2<? extends R>> onNextMapper,
            Function4<? super Throwable, ? extends Subscriber2<? extends R>> onErrorMapper,
            ThrowingSupplier<? extends Subscriber2<? extends R>> onCompleteSupplier) {
        super(source);
        this.onNextMapper = onNextMapper;
        this.onErrorMapper = onErrorMapper;
        this.onCompleteSupplier = onCompleteSupplier;
    }

    public void subscribeActual(ReactiveSubscriber<? super Subscriber2<? extends R>> t) {
        FlatMapNotificationObserver<T, R> parent = new FlatMapNotificationObserver<T, R>(t,
                onNextMapper, onErrorMapper, onCompleteSupplier);
        source.subscribe(parent);
    }
}
