package solretia;

/** Receiver of a single value or an error. */
public interface ValueObserver3<T> {
    void onSubscribe(Disposable2 d);

    void onValue(T value);

    void onError(Throwable e);
}
