package solretia;

/** Receiver of at most one value: a value, an error, or completion with no value. */
public interface MaybeObserver<T> {
    void onSubscribe(Disposable2 d);

    void onSuccess(T value);

    void onError(Throwable e);

    void onComplete();
}
