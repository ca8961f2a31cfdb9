/*
 * Receives the events of a Future2: start, success with its result, failure with the error thrown,
 * and cancellation.
 */
package solretia;

public interface ResultCallback11<T> {
    void onCancelled();

    void onStarted(Future2<T> future2);

    void onSuccess(Future2<T> future2, T t);

    void onFailure(Future2<T> future2, Throwable throwable);
}
