/*
 * Produces a Long-typed observable from a source. Subscribing wraps the observer in a
 * CountingSubscriber on that source, and toFlowable passes a CountingSource over the same source
 * through RxErrors.wrap.
 */
package solretia;

public final class LongObservable<T> extends Observable6<Long> implements Operator4<Long> {

    final Observable2<T> source;

    public LongObservable(Observable2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer3<? super Long> observer) {
        source.subscribe(new CountingSubscriber(observer));
    }

    @Override
    public Observable2<Long> toFlowable() {
        return RxErrors.wrap(new CountingSource(source));
    }
}
