package solretia;

/**
 * Subscribes the wrapped SourceObservable with a SafeEmitter around the incoming
 * Observer3; anything the source throws is passed on to that emitter.
 *
 * @param <T> the value type
 */
public final class WrappingObservable<T> extends Observable6<T> {

    final SourceObservable<T> source;

    public WrappingObservable(SourceObservable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        SafeEmitter<T> parent = new SafeEmitter<T>(observer);
        // The observer gets its Disposable before the source starts, so it can dispose before any
        // value arrives.
        observer.onSubscribe(parent);
        try {
            source.subscribe(parent);
        } catch (Throwable ex) {
            // A throw from the source's subscribe is reported globally and is also forwarded to
            // the observer through parent.onError.
            ErrorHandler3.report(ex);
            parent.onError(ex);
        }
    }
}
