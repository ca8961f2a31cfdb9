package solretia;

/**
 * Source that only hands its subscriber a subscription and signals nothing else.
 */
public final class EmptySource extends Flow2<Object> {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final Flow2<Object> INSTANCE = new EmptySource();

    private EmptySource() {
    }

    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        // The subscriber never receives a terminal signal from this source.
        s.onSubscribe(EmitterSignals.INSTANCE);
    }
}
