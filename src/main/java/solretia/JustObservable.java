/*
 * On each subscription, hands the observer an empty disposable, then delivers the stored value
 * through onSuccess.
 */
package solretia;

public final class JustObservable<T> extends Observable6<T> {

    final T source;

    public JustObservable(T value) {
        this.source = value;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        observer.onSubscribe(Disposable3.empty());
        observer.onSuccess(source);
    }
}
