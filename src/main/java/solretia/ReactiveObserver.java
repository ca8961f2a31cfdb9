/*
 * Callback contract that receives a Disposable3 on subscribe, each item through onNext2, and error
 * or completion signals.
 */
package solretia;

public interface ReactiveObserver<T> {
    void onComplete();

    void onError(Throwable th);

    void onNext2(T t);

    void onSubscribe(Disposable3 disposable3);
}
