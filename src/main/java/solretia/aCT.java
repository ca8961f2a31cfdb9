package solretia;

/** Subscriber whose upstream arrives through {@code a}. */
public interface aCT<T> {
    void a(ReactiveSubscription s);

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}
