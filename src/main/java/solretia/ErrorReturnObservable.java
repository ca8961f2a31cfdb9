package solretia;

import solretia.functions.Function4;

public final class ErrorReturnObservable<T> extends AbstractObservable<T, T> {
    final Function4<? super Throwable, ? extends T> fallbackFunction;

    public ErrorReturnObservable(Publisher<T> source, Function4<? super Throwable, ? extends T> fallbackFunction) {
        super(source);
        this.fallbackFunction = fallbackFunction;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new ErrorReturnSubscriber<>(s, fallbackFunction));
    }

}
