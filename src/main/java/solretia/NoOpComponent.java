package solretia;

/** A disposable and an observer that do nothing: what a disposed SafeObserver5 is left holding. */
public enum NoOpComponent implements Disposable2, Observer<Object> {
    INSTANCE;

    @SuppressWarnings("unchecked")
    public static <T> Observer<T> asObserver() {
        return (Observer<T>) INSTANCE;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        d.dispose();
    }

    @Override
    public void onNext(Object t) {
    }

    @Override
    public void onError(Throwable e) {
        RxErrors.onError(e);
    }

    @Override
    public void onComplete() {
    }
}
