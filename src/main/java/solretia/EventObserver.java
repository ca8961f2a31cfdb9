/*
 * The callbacks an observer receives from a source (subscription handles, items, completion or
 * errors), plus a query for whether it is disposed.
 */
package solretia;

public interface EventObserver<T> {
    void onComplete();

    void onSubscribe(ThrowingRunnable d);

    void onSubscribeDisposable(Disposable3 s);

    void onNext(T t);

    void onError(Throwable t);

    boolean tryOnError(Throwable t);

    boolean isDisposed();
}
