/*
 * subscribeActual does not subscribe to source directly. Instead it subscribes upstream with a
 * SubscribeSink that wraps the observer and source.
 */
package solretia;

public final class LiftedObservable<T, U> extends BaseObservable<T> {

    final ObservableSource<T> source;

    final ObservableSource3<U> upstream;

    public LiftedObservable(ObservableSource<T> source, ObservableSource3<U> upstream) {
        this.source = source;
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(ValueObserver3<? super T> o) {
        upstream.subscribe(new SubscribeSink<>(o, source));
    }
}
