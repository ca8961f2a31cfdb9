package solretia;

@SuppressWarnings("rawtypes")
public final class EmptyObservable extends Observable6<Object> {
    public static final Observable6<Object> INSTANCE = new EmptyObservable();

    private EmptyObservable() {
    }

    @Override
    public void subscribeActual(Observer3<? super Object> handler) {
        // Subscribers get only onSubscribe; no item or terminal event follows from here.
        handler.onSubscribe(ErrorNotifier.INSTANCE);
    }
}
