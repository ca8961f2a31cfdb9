/*
 * Callback contract for a stream of T values, with subscription, item, error and completion
 * signals.
 */
package solretia;

public interface ReactiveSubscriber<T>
{
    void onComplete();

    void onError(Throwable t);

    void onNext(T t);

    void onSubscribe(Disposable3 c);
}
