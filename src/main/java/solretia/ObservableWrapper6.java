/*
 * On each subscription, subscribes the source with the observer wrapped in a SerializedObserver3.
 */
package solretia;

final public class ObservableWrapper6<T> extends AbstractObservable<T,T> {

    public ObservableWrapper6(Flow2<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        source.subscribe(new SerializedObserver3<T>(observer));
    }
}
