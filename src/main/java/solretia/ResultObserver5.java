/*
 * Callback interface with one method per value of type T and one method each for failure and for
 * completion.
 */
package solretia;

public interface ResultObserver5<T> {

    void onError(final Throwable error);

    void onComplete();

    void onNext(final T value);
}
