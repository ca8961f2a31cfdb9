package solretia;

/** Subscriber whose upstream arrives through {@code a}. */
public interface FlowableSubscriber<T> extends Subscriber<T> {
    void a(ReactiveSubscription s);

    @Override
    default void onSubscribe(ReactiveSubscription s) {
        a(s);
    }

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}
