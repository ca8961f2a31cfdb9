package solretia;

public final class ErrorReturnObservable<T> extends AbstractObservable<T, T> {
    final gBl<? super Throwable, ? extends T> fallbackFunction;

    public ErrorReturnObservable(aVP<T> source, gBl<? super Throwable, ? extends T> fallbackFunction) {
        super(source);
        this.fallbackFunction = fallbackFunction;
    }

    @Override
    public void subscribeActual(aCT<? super T> s) {
        Downstream3.subscribe(new ErrorReturnSubscriber<>(s, fallbackFunction));
    }

}
