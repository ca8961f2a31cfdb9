package solretia;

/** Base of a source: {@code subscribe} hands the observer to the subclass's {@code subscribeActual}. */
public abstract class Observable7<T> {
    static final int BUFFER_SIZE = 128;

    /** Default prefetch and buffer size of the operators. */
    public static int bufferSize() {
        return BUFFER_SIZE;
    }

    public void subscribe(Observer5<? super T> observer) {
        ObjectHelper2.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Observer5<? super T> observer);
}
