/*
 * An Observable2 source that emits nothing: each subscriber only receives
 * EmptySubscription.INSTANCE through onSubscribe, with no item or terminal call made here.
 */
package solretia;

final public class EmptyObservable7 extends Observable2<Object> {
    /** A singleton instance. */
    public static final Observable2<Object> INSTANCE = new EmptyObservable7();

    private EmptyObservable7() {
    }

    @Override
    public void subscribeActual(Subscriber<? super Object> subscriber) {
        subscriber.onSubscribe(EmptySubscription.INSTANCE);
    }
}
