package solretia;

/** Receiver of a completion or an error. */
public interface EventObserver2 {
    void onSubscribe(Disposable2 d);

    void onError(Throwable e);

    void onComplete();
}
