package solretia;

/** The empty, already-disposed Disposable2 handed to an Observer5 observer that terminates at once. */
public enum EmptyDisposable3 implements Disposable2 {
    a;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    /** onSubscribe with the empty disposable, then completion. */
    public static void complete(Observer5<?> observer) {
        observer.onSubscribe(a);
        observer.onComplete();
    }

    /** onSubscribe with the empty disposable, then the error. */
    public static void error(Throwable error, Observer5<?> observer) {
        observer.onSubscribe(a);
        observer.onError(error);
    }
}
