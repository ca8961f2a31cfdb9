/*
 * Provides one shared source that completes each subscriber at once without emitting anything, and
 * reports null as its scalar value.
 */
package solretia;

public final class EmptyObservable6 extends Observable2<Object> implements ThrowingSupplier<Object> {
    public static final Observable2<Object> INSTANCE = new EmptyObservable6();

    private EmptyObservable6() {
        // No-op
    }

    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        EmptySubscription.complete(s);
    }

    @Override
    public Object get() {
        // an empty source has no scalar value
        return null;
    }
}
