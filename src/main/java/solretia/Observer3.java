package solretia;

/** Receiver of a single value or an error. */
public interface Observer3<T> {
    void onSubscribe(Disposable3 d);

    void onSuccess(T value);

    void onError(Throwable e);
}
