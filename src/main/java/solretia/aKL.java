package solretia;

/** The empty, already-disposed Disposable2 handed to an Observer5 observer that terminates at once. */
public enum aKL implements Disposable2 {
    a;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    /** onSubscribe with the empty disposable, then completion. */
    public static void a(Observer5<?> observer) {
        observer.onSubscribe(a);
        observer.onComplete();
    }

    /** onSubscribe with the empty disposable, then the error. */
    public static void a(Throwable error, Observer5<?> observer) {
        observer.onSubscribe(a);
        observer.onError(error);
    }
}
