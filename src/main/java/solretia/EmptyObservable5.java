package solretia;

public final class EmptyObservable5
        extends Observable7<Object> {
    /**
     * Shared singleton. A subscriber gets onSubscribe with EmptyDisposable3.a and no other signal.
     */
    public static final Observable7<Object> EMPTY = new EmptyObservable5();

    private EmptyObservable5() {
    }

    @Override
    public void subscribeActual(Observer5<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable3.a);
    }

}
