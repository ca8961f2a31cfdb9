package solretia;

/**
 * Receiver of a backpressured stream. Written here rather than taken from org.reactivestreams because
 * its onSubscribe takes the project's {@link ReactiveSubscription}.
 */
public interface Subscriber<T> {
    void onSubscribe(ReactiveSubscription s);

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}
